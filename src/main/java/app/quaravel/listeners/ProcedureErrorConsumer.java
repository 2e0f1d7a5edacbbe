/*
 * Error handler for a procedure request on BelneTecActionActivity. Whatever the error, it loads
 * the assignable users and then hides the progress indicator.
 */
package app.quaravel.listeners;

import io.reactivex.functions.Consumer;

import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;

public final class ProcedureErrorConsumer
	implements Consumer<Throwable>
{
	private final BelneTecActionActivity activity;

	public ProcedureErrorConsumer(BelneTecActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Throwable throwable) {
		activity.loadAssignUsers();
		activity.hideProgress();
	}
}

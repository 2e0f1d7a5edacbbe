/*
 * Binds the server field and OK button of a ConfigServerFragment to its public fields and routes
 * their events into it: editor actions go to onAction and OK clicks go to onClick. unbind undoes
 * this and may run only once.
 */
package vn.welvorio.suredmslib.view.fragment.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

public class ConfigServerFragment_ViewBinding implements Unbinder {
  public ConfigServerFragment target;

  public View viewEdtServer;

  public View viewTvOk;

  public ConfigServerFragment_ViewBinding(final ConfigServerFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(ViewIds.edt_server);
    target.edtServer = Utils.castView(view, ViewIds.edt_server, "field 'edtServer'", EditText.class);
    // castView passes a missing view through as null, so a listener is attached only when its view
    // exists. The kept reference lets unbind detach it.
    if (view != null) {
      viewEdtServer = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          return target.onAction(actionId);
        }
      });
    }
    view = source.findViewById(ViewIds.tv_ok);
    target.tvOk = Utils.castView(view, ViewIds.tv_ok, "field 'tvOk'", TextView.class);
    if (view != null) {
      viewTvOk = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
      // a quick double tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ConfigServerFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtServer = null;
    target.tvOk = null;

    if (viewEdtServer != null) {
      ((TextView) viewEdtServer).setOnEditorActionListener(null);
      viewEdtServer = null;
    }
    if (viewTvOk != null) {
      viewTvOk.setOnClickListener(null);
      viewTvOk = null;
    }
  }
}

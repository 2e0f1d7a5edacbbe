/*
 * An empty interface that declares no methods and adds no behavior to an implementer.
 */
package app.timesheet.leaverequest.presenter;

public interface ExpandClickListener {
}

/*
 * Interface with no methods, implemented by BusinessTripPresenter.
 */
package app.businesstrip.presenter;

public interface TripPresenterContract {

}

package app.realm.proxy;

/**
 * Realm proxy interface of app.model.content.Rating: the accessors that the model implements.
 */
public interface RatingRealmProxyInterface {
    int getStars();

    String getProduct();

    String getReviewer();

    String getComment();
}

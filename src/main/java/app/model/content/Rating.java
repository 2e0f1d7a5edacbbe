/*
 * Realm-persisted rating that ties a reviewer and a product to an int star count and a comment.
 * Values go in through setters or the four-argument constructor and come out unchanged through the
 * RatingRealmProxyInterface getters.
 */
package app.model.content;

import app.realm.proxy.RatingRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * getStars returns stars, getProduct returns product, getReviewer returns reviewer and getComment
 * returns comment.
 */
public class Rating extends RealmObject implements RatingRealmProxyInterface {
    /**
     * A primitive int that reads 0 until set. setStars stores any int with no range check.
     */
    public int stars;
    public String product;
    public String reviewer;
    public String comment;

    public Rating() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * The argument order (reviewer, product, stars, comment) differs from the field declaration
     * order. For example, new Rating("ann", "lamp", 4, "ok") gives reviewer "ann" and product
     * "lamp". Swapping the first two Strings compiles silently.
     */
    public Rating(String reviewer, String product, int stars, String comment) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setReviewer(reviewer);
        setProduct(product);
        setStars(stars);
        setComment(comment);
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setReviewer(String reviewer) { this.reviewer = reviewer; }
    public void setProduct(String product) { this.product = product; }
    public void setComment(String comment) { this.comment = comment; }

    @Override
    public int getStars() { return stars; }
    @Override
    public String getProduct() { return product; }
    @Override
    public String getReviewer() { return reviewer; }
    @Override
    public String getComment() { return comment; }
}

/*
 * Declares getters for a label, a child count and a key, and no setters.
 */
package a1.d;

public interface k1 {

    String getLabel();

    int getChildCount();

    String getKey();
}

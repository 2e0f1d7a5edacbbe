/*
 * Realm-persisted group of an id, five strings and a list of GroupItem. It is read through the
 * y0_2 methods and written through setters. Those setters are called in turn by the full
 * constructor, or individually after the empty one.
 */
package app.model.content;

import app.realm.proxy.y0_2;
import app.model.item.GroupItem;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ItemGroup extends RealmObject implements y0_2 {

    public String id;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public RealmList<GroupItem> items;

    public ItemGroup() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments map in order to id, first, second, third, fourth, fifth and items. Five adjacent
     * String parameters mean a swapped pair still compiles and is stored in the wrong fields.
     */
    public ItemGroup(String id, String first, String second, String third, String fourth, String fifth, RealmList<GroupItem> items) {
        // Context injection runs before the setters, so a proxy is bound before any field is
        // written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        setFirst(first);
        setSecond(second);
        setThird(third);
        setFourth(fourth);
        setFifth(fifth);
        setItems(items);
    }

    /**
     * b gives id, c first, m second, p third, H fourth, V items and q fifth.
     */
    @Override
    public String b() {
        return id;
    }

    @Override
    public String c() {
        return first;
    }

    @Override
    public String m() {
        return second;
    }

    @Override
    public String p() {
        return third;
    }

    @Override
    public String H() {
        return fourth;
    }

    @Override
    public RealmList<GroupItem> V() {
        return items;
    }

    @Override
    public String q() {
        return fifth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }
    public void setFourth(String fourth) {
        this.fourth = fourth;
    }
    public void setFifth(String fifth) {
        this.fifth = fifth;
    }
    /**
     * Keeps the list reference passed in. Null leaves V returning null.
     */
    public void setItems(RealmList<GroupItem> items) {
        this.items = items;
    }


}

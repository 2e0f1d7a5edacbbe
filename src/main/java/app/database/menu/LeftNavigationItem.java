package app.database.menu;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A module menu entry (tree filter node) kept offline, keyed by ID, with its children.
 */
public class LeftNavigationItem extends RealmObject {
    @PrimaryKey
    public String ID;
    public String Name;
    public int Count;
    public String Code;
    public String IconLink;
    public boolean IsCount;
    public int NoOrder;
    public String TypeShow;
    public boolean IsSelected;
    public String IdParent;
    public String ParamValues;
    public RealmList<MenuChild> Childrens;

    public LeftNavigationItem() {
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int value) {
        this.Count = value;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public String getIconLink() {
        return IconLink;
    }

    public void setIconLink(String value) {
        this.IconLink = value;
    }

    public boolean isCount() {
        return IsCount;
    }

    public void setIsCount(boolean value) {
        this.IsCount = value;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public void setNoOrder(int value) {
        this.NoOrder = value;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public void setTypeShow(String value) {
        this.TypeShow = value;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean value) {
        this.IsSelected = value;
    }

    public String getIdParent() {
        return IdParent;
    }

    public void setIdParent(String value) {
        this.IdParent = value;
    }

    public String getParamValues() {
        return ParamValues;
    }

    public void setParamValues(String value) {
        this.ParamValues = value;
    }

    public RealmList<MenuChild> getChildrens() {
        return Childrens;
    }

    public void setChildrens(RealmList<MenuChild> value) {
        this.Childrens = value;
    }
}

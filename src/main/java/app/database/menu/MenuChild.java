package app.database.menu;

import io.realm.RealmObject;

/**
 * A child entry of a module menu item, stored with its parent.
 */
public class MenuChild extends RealmObject {
    public String ID;
    public String Name;
    public int Count;
    public String Code;
    public String IconLink;
    public boolean IsCount;
    public int NoOrder;
    public String TypeShow;
    public boolean IsSelected;
    public boolean IsHighLight;
    public String IdParent;
    public String ParamValues;

    public MenuChild() {
    }

    public MenuChild(String id, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, boolean isHighLight, String idParent, String paramValues) {
        this.ID = id;
        this.Name = name;
        this.Count = count;
        this.Code = code;
        this.IconLink = iconLink;
        this.IsCount = isCount;
        this.NoOrder = noOrder;
        this.TypeShow = typeShow;
        this.IsSelected = isSelected;
        this.IsHighLight = isHighLight;
        this.IdParent = idParent;
        this.ParamValues = paramValues;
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

    public boolean isHighLight() {
        return IsHighLight;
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
}

package app.main.core.data.realm.model.menu;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A sub-entry of a cached child menu entry.
 */
public class MenuItemChildRealm extends RealmObject {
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
    public boolean IsHighLight;
    public String IdParent;
    public String ParamValues;

    public MenuItemChildRealm() {
    }

    public MenuItemChildRealm(String iD, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, boolean isHighLight, String idParent, String paramValues) {
        this.ID = iD;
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

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getIconLink() {
        return IconLink;
    }

    public void setIconLink(String iconLink) {
        this.IconLink = iconLink;
    }

    public boolean isCount() {
        return IsCount;
    }

    public void setCount(boolean isCount) {
        this.IsCount = isCount;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public void setNoOrder(int noOrder) {
        this.NoOrder = noOrder;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    public void setTypeShow(String typeShow) {
        this.TypeShow = typeShow;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean isSelected) {
        this.IsSelected = isSelected;
    }

    public boolean isHighLight() {
        return IsHighLight;
    }

    public void setHighLight(boolean isHighLight) {
        this.IsHighLight = isHighLight;
    }

    public String getIdParent() {
        return IdParent;
    }

    public void setIdParent(String idParent) {
        this.IdParent = idParent;
    }

    public String getParamValues() {
        return ParamValues;
    }

    public void setParamValues(String paramValues) {
        this.ParamValues = paramValues;
    }
}

package app.main.core.data.realm.model.menu;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A top-level module of the home carousel, cached from GetListTreeFilterDocument.
 */
public class ModuleIconRealm extends RealmObject {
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

    public ModuleIconRealm() {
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
}

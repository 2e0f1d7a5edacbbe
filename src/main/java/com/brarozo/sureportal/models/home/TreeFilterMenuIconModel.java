/*
 * Describes one entry of a filter menu that can nest: display data such as name, icon link, count
 * and sort order, a few flags, a parameter string, and two ways to express the tree, a String
 * IdParent pointing up and a Childrens list pointing down. Accessors read and write the public
 * fields directly, and nothing keeps IdParent and Childrens consistent with each other.
 */
package com.brarozo.sureportal.models.home;

import java.util.List;

public class TreeFilterMenuIconModel {
    public String ID;
    public String Name;
    public int Count;
    public String Code;
    public String IconLink;
    public String TypeShow;
    public String IdParent;
    public boolean IsCount;
    public int NoOrder;
    public boolean IsSelected;
    public boolean IsHighLight;
    public String ParamValues;

    /**
     * Neither constructor sets Childrens, so it is null until setChildrens runs, and code that
     * walks the tree has to treat null as having no children.
     */
    public List<TreeFilterMenuIconModel> Childrens;

    /**
     * Leaves all fields at their defaults: Strings and Childrens null, Count and NoOrder 0, and
     * every flag false.
     */
    public TreeFilterMenuIconModel() {
    }
    /**
     * Parameter order is not field order: isCount and noOrder come before typeShow, and idParent
     * sits near the end. Because code and iconLink are adjacent Strings, swapping them still
     * compiles.
     */
    public TreeFilterMenuIconModel(String ID, String name, int count, String code, String iconLink, boolean isCount, int noOrder, String typeShow, boolean isSelected, boolean isHighLight, String idParent, String paramValues) {
        this.ID = ID;
        Name = name;
        Count = count;
        Code = code;
        IconLink = iconLink;
        IsCount = isCount;
        NoOrder = noOrder;
        TypeShow = typeShow;
        IsSelected = isSelected;
        IsHighLight = isHighLight;
        IdParent = idParent;
        ParamValues = paramValues;
    }

    public List<TreeFilterMenuIconModel> getChildrens() {
        return Childrens;
    }

    public String getCode() {
        return Code;
    }

    public int getCount() {
        return Count;
    }

    public String getID() {
        return ID;
    }

    public String getIconLink() {
        return IconLink;
    }

    public String getIdParent() {
        return IdParent;
    }

    public String getName() {
        return Name;
    }

    public int getNoOrder() {
        return NoOrder;
    }

    public String getParamValues() {
        return ParamValues;
    }

    public String getTypeShow() {
        return TypeShow;
    }

    /**
     * The accessor pair isHighLight and setHighLight drops the Is prefix of the field, as does
     * isSelected with setSelected.
     */
    public boolean isHighLight() {
        return IsHighLight;
    }

    /**
     * The field name already begins with Is, so the boolean getter convention doubles it to
     * isIsCount.
     */
    public boolean isIsCount() {
        return IsCount;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setChildrens(List<TreeFilterMenuIconModel> childrens) {
        Childrens = childrens;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setHighLight(boolean highLight) {
        IsHighLight = highLight;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIconLink(String iconLink) {
        IconLink = iconLink;
    }

    public void setIdParent(String idParent) {
        IdParent = idParent;
    }

    public void setIsCount(boolean isCount) {
        IsCount = isCount;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNoOrder(int noOrder) {
        NoOrder = noOrder;
    }

    public void setParamValues(String paramValues) {
        ParamValues = paramValues;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public void setTypeShow(String typeShow) {
        TypeShow = typeShow;
    }
}

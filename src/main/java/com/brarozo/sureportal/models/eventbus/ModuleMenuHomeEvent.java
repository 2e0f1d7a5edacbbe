package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.home.TreeMenuItem;

import java.util.List;

/**
 * Groups one tree menu item, a list of tree menu items and a module code, all public and writable.
 */
public class ModuleMenuHomeEvent {
    public TreeMenuItem treeMenuItem;
    public List<TreeMenuItem> list;
    public String moduleCode;

    public ModuleMenuHomeEvent(TreeMenuItem treeMenuItem, List<TreeMenuItem> list, String moduleCode) {
        this.treeMenuItem = treeMenuItem;
        this.list = list;
        this.moduleCode = moduleCode;
    }
}

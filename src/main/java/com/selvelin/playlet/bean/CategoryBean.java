package com.selvelin.playlet.bean;

/**
 * One category tab on the home page: its name and whether it is the selected one.
 */
public class CategoryBean {

    private String name;

    private boolean select;

    public CategoryBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

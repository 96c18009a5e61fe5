/*
 * Filter option with a fixed id and name; only the selected flag changes.
 */
package com.nornelix.zhulou.bean.common;

/** 筛选项: id、名称和是否选中 */
public class SelectBean {
    private int id;
    private String name;
    /**
     * Starts false, because the constructor leaves it unset.
     */
    private boolean select;

    public SelectBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

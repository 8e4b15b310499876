/*
 * Holds one refresh group's settings: a name, a description, the materialized-view entity names in
 * refresh order, and an optional DB-link name. It is serializable, and its entity list starts as
 * an empty ArrayList.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 切り替えグループの設定情報を保存するクラス.
 */
public class RefreshGroup implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループ名. */
    private String name;

    /** グループ説明. */
    private String description;

    /** マテビュエンティティ名リスト. */
    private List<String> entityList = new ArrayList<String>();

    /** dblink名. */
    private String dblink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the held list itself, so changes made through it change this group.
     */
    public List<String> getEntityList() {
        return entityList;
    }

    /**
     * Stores the given reference; passing null replaces the empty default.
     */
    public void setEntityList(List<String> entityList) {
        this.entityList = entityList;
    }

    public String getDblink() {
        return dblink;
    }

    public void setDblink(String dblink) {
        this.dblink = dblink;
    }
}

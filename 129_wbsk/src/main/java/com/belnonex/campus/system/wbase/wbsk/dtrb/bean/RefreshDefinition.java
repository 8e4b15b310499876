package com.belnonex.campus.system.wbase.wbsk.dtrb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * システム定義ファイル設定情報を保存するクラス.
 */
public class RefreshDefinition implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1454832615640420925L;

    /** dblink名. */
    private String dblink;

    /** 切り替えグループリスト. */
    private List<RefreshGroup> refreshGroupList = new ArrayList<RefreshGroup>();

    /**
     * dblink名 getter メソッド.
     * @return dblink
     */
    public String getDblink() {
        return dblink;
    }

    /**
     * dblink名 setter メソッド.
     * @param dblink セットする dblink
     */
    public void setDblink(String dblink) {
        this.dblink = dblink;
    }

    /**
     * 切り替えグループリスト名 getter メソッド.
     * @return List<RefreshGroup>
     */
    public List<RefreshGroup> getRefreshGroupList() {
        // Returns the held list itself, not a copy, so changes made by the caller show here.
        return refreshGroupList;
    }

    /**
     * 切り替えグループリスト名 setter メソッド.
     * @param refreshGroupList セットする refreshGroupList
     */
    public void setRefreshGroupList(List<RefreshGroup> refreshGroupList) {
        // Replaces the initially empty list by reference.
        this.refreshGroupList = refreshGroupList;
    }

    /**
     * refreshGroup を追加する.
     * @param refreshGroup 追加する refreshGroup
     */
    public void addRefreshGroup(RefreshGroup refreshGroup) {
        // Appends to whatever list is currently held; after setRefreshGroupList(null) this throws
        // NullPointerException.
        refreshGroupList.add(refreshGroup);
    }


}

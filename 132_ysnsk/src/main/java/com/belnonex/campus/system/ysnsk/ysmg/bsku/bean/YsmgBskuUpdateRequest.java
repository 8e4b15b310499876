/*
 * Bundles one commit's work: a list of HBsskg records and three lists of HBskgs detail records,
 * split into insert, update and delete. Every list starts as an empty ArrayList, so a caller can
 * add to what a getter returns without first calling a setter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.bean;

import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.entity.HBsskg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 指導補助業務要員設定の指導補助業務要員テーブルを登録、更新、削除用のパラメータBeanです。
 */
public class YsmgBskuUpdateRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 525863001893705485L;

    /**
     * 指導補助業務要員オブジェクト
     */
    private List<HBsskg> hBsskgList = new ArrayList<HBsskg>();

    /**
     * 指導補助業務要員詳細オブジェクト(INSERT用)
     */
    private List<HBskgs> createHBskgsList = new ArrayList<HBskgs>();

    /**
     * 指導補助業務要員詳細オブジェクト(UPDATE用)
     */
    private List<HBskgs> updateHBskgsList = new ArrayList<HBskgs>();

    /**
     * 指導補助業務要員詳細オブジェクト(DELETE用)
     */
    private List<HBskgs> deleteHBskgsList = new ArrayList<HBskgs>();

    /**
     * The accessor names spell the field Hbsskg rather than hBsskg, so bean tools that go by
     * property names see hbsskgList.
     */
    public List<HBsskg> getHbsskgList() {
        return this.hBsskgList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here too; a
     * null argument replaces the empty default with null.
     */
    public void setHbsskgList(final List<HBsskg> bsskgList) {
        this.hBsskgList = bsskgList;
    }

    /**
     * Returns the live list, so adding to it changes this request directly; the same holds for the
     * update and delete getters.
     */
    public List<HBskgs> getCreateHBskgsList() {
        return this.createHBskgsList;
    }

    public void setCreateHBskgsList(final List<HBskgs> createHBskgsList) {
        this.createHBskgsList = createHBskgsList;
    }

    public List<HBskgs> getUpdateHBskgsList() {
        return this.updateHBskgsList;
    }

    public void setUpdateHBskgsList(final List<HBskgs> updateHBskgsList) {
        this.updateHBskgsList = updateHBskgsList;
    }

    public List<HBskgs> getDeleteHBskgsList() {
        return this.deleteHBskgsList;
    }

    public void setDeleteHBskgsList(final List<HBskgs> deleteHBskgsList) {
        this.deleteHBskgsList = deleteHBskgsList;
    }

}

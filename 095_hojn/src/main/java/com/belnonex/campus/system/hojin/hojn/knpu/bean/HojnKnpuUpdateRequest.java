/*
 * Groups property rows from the update screen into three lists, for rows to create, update and
 * delete. Each list starts as an empty ArrayList, so a fresh request can be filled through the
 * getters without calling a setter.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.bean;

import com.belnonex.campus.domain.entity.Knprp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * システム共通プロパティ（法人）の更新画面からのリクエスト用Bean。
 * 
 */
public class HojnKnpuUpdateRequest implements Serializable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -5171779705512884681L;

    /**
     * 作成システム共通プロパティ（法人）リスト。
     */
    private List<Knprp> createKnprpList = new ArrayList<Knprp>();

    /**
     * 更新システム共通プロパティ（法人）リスト。
     */
    private List<Knprp> updateKnprpList = new ArrayList<Knprp>();

    /**
     * 削除システム共通プロパティ（法人）リスト。
     */
    private List<Knprp> deleteKnprpList = new ArrayList<Knprp>();

    /**
     * Returns the held list itself and not a copy, so callers can add rows to it directly.
     */
    public List<Knprp> getCreateKnprpList() {
        return createKnprpList;
    }

    /**
     * Replaces the held list. Passing null drops the empty default, and the matching getter then
     * returns null.
     */
    public void setCreateKnprpList(List<Knprp> createKnprpList) {
        this.createKnprpList = createKnprpList;
    }

    public List<Knprp> getUpdateKnprpList() {
        return updateKnprpList;
    }

    public void setUpdateKnprpList(List<Knprp> updateKnprpList) {
        this.updateKnprpList = updateKnprpList;
    }

    public List<Knprp> getDeleteKnprpList() {
        return deleteKnprpList;
    }

    public void setDeleteKnprpList(List<Knprp> deleteKnprpList) {
        this.deleteKnprpList = deleteKnprpList;
    }

}

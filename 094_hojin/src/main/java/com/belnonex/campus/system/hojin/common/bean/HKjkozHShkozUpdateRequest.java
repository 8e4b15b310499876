package com.belnonex.campus.system.hojin.common.bean;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * H_KJKOZ と H_SHKOZ の集合体 リクエスト.
 * 
 */
public class HKjkozHShkozUpdateRequest implements Serializable {

    /**
     * 生成ID.
     */
    private static final long serialVersionUID = -7561548171121756757L;

    /**
     * 新規登録の H_KJKOZ 対象 リスト.
     */
    private List<HKjkoz> createHKjkozList = new ArrayList<HKjkoz>();

    /**
     * 更新の H_KJKOZ 対象 リスト.
     */
    private List<HKjkoz> updateHKjkozList = new ArrayList<HKjkoz>();

    /**
     * 削除の H_KJKOZ 対象 リスト.
     */
    private List<HKjkoz> deleteHKjkozList = new ArrayList<HKjkoz>();

    /**
     * 新規登録の H_SHKOZ 対象 リスト.
     */
    private List<HShkoz> createHShkozList = new ArrayList<HShkoz>();

    /**
     * 更新の H_SHKOZ 対象 リスト.
     */
    private List<HShkoz> updateHShkozList = new ArrayList<HShkoz>();

    /**
     * 削除の H_SHKOZ 対象 リスト.
     */
    private List<HShkoz> deleteHShkozList = new ArrayList<HShkoz>();

    /**
     * @return 新規登録の H_KJKOZ 対象 リスト.
     */
    public List<HKjkoz> getCreateHKjkozList() {
        // Returns the live list, not a copy, so callers can add entries to it directly. The list
        // starts as an empty ArrayList, so it is null only if a setter was given null.
        return createHKjkozList;
    }

    /**
     * @param createHKjkozList
     *        新規登録の H_KJKOZ 対象 リスト.
     */
    public void setCreateHKjkozList(List<HKjkoz> createHKjkozList) {
        // Stores the caller's list itself, so later changes by the caller show up here. Passing
        // null replaces the empty default.
        this.createHKjkozList = createHKjkozList;
    }

    /**
     * @return 更新の H_KJKOZ 対象 リスト.
     */
    public List<HKjkoz> getUpdateHKjkozList() {
        return updateHKjkozList;
    }

    /**
     * @param updateHKjkozList
     *        更新の H_KJKOZ 対象 リスト.
     */
    public void setUpdateHKjkozList(List<HKjkoz> updateHKjkozList) {
        this.updateHKjkozList = updateHKjkozList;
    }

    /**
     * @return 削除の H_KJKOZ 対象 リスト.
     */
    public List<HKjkoz> getDeleteHKjkozList() {
        // Nothing here checks whether an entry also appears in a create or update list.
        return deleteHKjkozList;
    }

    /**
     * @param deleteHKjkozList
     *        削除の H_KJKOZ 対象 リスト.
     */
    public void setDeleteHKjkozList(List<HKjkoz> deleteHKjkozList) {
        this.deleteHKjkozList = deleteHKjkozList;
    }

    /**
     * @return 新規登録の H_SHKOZ 対象 リスト.
     */
    public List<HShkoz> getCreateHShkozList() {
        // The H_SHKOZ lists follow the same rules as the H_KJKOZ lists: each is empty by default
        // and is returned and stored by reference.
        return createHShkozList;
    }

    /**
     * @param createHShkozList
     *        新規登録の H_SHKOZ 対象 リスト.
     */
    public void setCreateHShkozList(List<HShkoz> createHShkozList) {
        this.createHShkozList = createHShkozList;
    }

    /**
     * @return 更新の H_SHKOZ 対象 リスト.
     */
    public List<HShkoz> getUpdateHShkozList() {
        return updateHShkozList;
    }

    /**
     * @param updateHShkozList
     *        更新の H_SHKOZ 対象 リスト.
     */
    public void setUpdateHShkozList(List<HShkoz> updateHShkozList) {
        this.updateHShkozList = updateHShkozList;
    }

    /**
     * @return 削除の H_SHKOZ 対象 リスト.
     */
    public List<HShkoz> getDeleteHShkozList() {
        return deleteHShkozList;
    }

    /**
     * @param deleteHShkozList
     *        削除の H_SHKOZ 対象 リスト.
     */
    public void setDeleteHShkozList(List<HShkoz> deleteHShkozList) {
        this.deleteHShkozList = deleteHShkozList;
    }
}

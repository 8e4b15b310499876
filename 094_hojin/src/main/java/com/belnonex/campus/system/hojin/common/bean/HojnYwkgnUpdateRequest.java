package com.belnonex.campus.system.hojin.common.bean;

import com.belnonex.campus.domain.entity.HYwkgn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * H_YWKGN の集合体 リクエスト.
 * 
 */
public class HojnYwkgnUpdateRequest implements Serializable {

    /**
     * 生成ID.
     */
    private static final long serialVersionUID = -6276747721252893035L;

    /**
     * 新規登録の H_YWKGN 対象 リスト.
     */
    private List<HYwkgn> createHYwkgnList = new ArrayList<HYwkgn>();

    /**
     * 更新の H_YWKGN 対象 リスト.
     */
    private List<HYwkgn> updateHYwkgnList = new ArrayList<HYwkgn>();

    /**
     * 削除の H_YWKGN 対象 リスト.
     */
    private List<HYwkgn> deleteHYwkgnList = new ArrayList<HYwkgn>();

    /**
     * @return 新規登録の H_YWKGN 対象 リスト.
     */
    public List<HYwkgn> getCreateHYwkgnList() {
        // Returns the live list. It starts as an empty ArrayList, so it is null only if a setter
        // was given null.
        return createHYwkgnList;
    }

    /**
     * @param createHYwkgnList
     *        新規登録の H_YWKGN 対象 リスト.
     */
    public void setCreateHYwkgnList(List<HYwkgn> createHYwkgnList) {
        // Stores the caller's list itself, without a copy, and the update and delete setters do
        // the same.
        this.createHYwkgnList = createHYwkgnList;
    }

    /**
     * @return 更新の H_YWKGN 対象 リスト.
     */
    public List<HYwkgn> getUpdateHYwkgnList() {
        return updateHYwkgnList;
    }

    /**
     * @param updateHYwkgnList
     *        更新の H_YWKGN 対象 リスト.
     */
    public void setUpdateHYwkgnList(List<HYwkgn> updateHYwkgnList) {
        this.updateHYwkgnList = updateHYwkgnList;
    }

    /**
     * @return 削除の H_YWKGN 対象 リスト.
     */
    public List<HYwkgn> getDeleteHYwkgnList() {
        // Nothing here checks whether a row appears in more than one list.
        return deleteHYwkgnList;
    }

    /**
     * @param deleteHYwkgnList
     *        削除の H_YWKGN 対象 リスト.
     */
    public void setDeleteHYwkgnList(List<HYwkgn> deleteHYwkgnList) {
        this.deleteHYwkgnList = deleteHYwkgnList;
    }
}

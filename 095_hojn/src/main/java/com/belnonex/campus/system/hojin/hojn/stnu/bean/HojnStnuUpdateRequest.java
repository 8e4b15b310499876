package com.belnonex.campus.system.hojin.hojn.stnu.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HShkoz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人勘定科目・支払いファイルアップロード 法人勘定科目・支払い情報更新用リクエスト。
 */
public class HojnStnuUpdateRequest implements Serializable {

    /**
     * Carries one save of a unit: the unit code and the payee rows split into create, update and
     * delete lists. Each list starts empty, so an unused list is never null unless null is set.
     */
    private static final long serialVersionUID = -7107746099450462212L;

    /** 法人勘定科目・支払い */
    private Code shtaniCode;

    /** 新規支払先 */
    private List<HShkoz> createList = new ArrayList<HShkoz>();

    /** 更新支払先 */
    private List<HShkoz> updateList = new ArrayList<HShkoz>();

	/** 削除支払先 */
    private List<HShkoz> deleteList = new ArrayList<HShkoz>();

    /**
     * 法人勘定科目・支払い取得
     * 
     * @return 法人勘定科目・支払い
     */
    public Code getShtaniCode() {
        // Null until set. The info panel's mappingToRequest writes screen values into the object
        // returned here, so it must be set before that call.
        return shtaniCode;
    }

    /**
     * 法人勘定科目・支払いセッター
     * 
     * @param shtaniCode
     *            法人勘定科目・支払い
     */
    public void setShtaniCode(Code shtaniCode) {
        this.shtaniCode = shtaniCode;
    }

    /**
     * 支払い先 - 新規一覧取得
     * 
     * @return 新規一覧
     */
    public List<HShkoz> getCreateList() {
        // Returns the stored list, so callers can fill it in place without calling the setter.
        return createList;
    }

    /**
     * 支払い先 - 新規一覧セッター
     * 
     * @param createList
     *            新規一覧
     */
    public void setCreateList(List<HShkoz> createList) {
        // A null set here replaces the empty default, and later readers then get null.
        this.createList = createList;
    }

    /**
     * 支払い先 - 更新一覧取得
     * 
     * @return 更新一覧
     */
    public List<HShkoz> getUpdateList() {
        return updateList;
    }

    /**
     * 支払い先 - 更新一覧セッター
     * 
     * @param updateList
     *            更新一覧
     */
    public void setUpdateList(List<HShkoz> updateList) {
        this.updateList = updateList;
    }

	/**
     * 支払い先 - 削除一覧取得
     * 
     * @return 削除一覧
     */
    public List<HShkoz> getDeleteList() {
        return deleteList;
    }

    /**
     * 支払い先 - 削除一覧セッター
     * 
     * @param deleteList
     *            削除一覧
     */
    public void setDeleteList(List<HShkoz> deleteList) {
        this.deleteList = deleteList;
    }

}

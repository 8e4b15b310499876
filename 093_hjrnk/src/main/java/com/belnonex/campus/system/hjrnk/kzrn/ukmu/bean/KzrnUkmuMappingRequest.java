/*
 * Carries one 開催 record together with three lists of HYskkz records, split into records to create,
 * update and delete, and can be serialized for transfer. Each list starts as an empty ArrayList,
 * so a caller can add entries straight through the getters without calling a setter first.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYskkz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>受講生簿入力画面のDIOです</p>
 */
public class KzrnUkmuMappingRequest implements Serializable{

    private static final long serialVersionUID = -6581025934274926127L;

    /** 開催情報 */
    private HUnkmk hunkmk;

    /** 新規リスト */
    private List<HYskkz> createList = new ArrayList<HYskkz>();

    /** 更新リスト */
    private List<HYskkz> updateList = new ArrayList<HYskkz>();

    /** 削除リスト */
    private List<HYskkz> deleteList = new ArrayList<HYskkz>();

    /**
     * 開催情報を取得します。
     * @return hunkmk
     */
    public HUnkmk getHUnkmk() {
        return hunkmk;
    }

    /**
     * 開催情報を設定します。
     * @param hunkmk 開催情報
     */
    public void setHUnkmk(HUnkmk hunkmk) {
        this.hunkmk = hunkmk;
    }

    /**
     * 新規リストを取得します。
     * @return createList
     */
    public List<HYskkz> getCreateList() {
        // Returns the live list, not a copy, so entries added through this getter become part of
        // the request.
        return createList;
    }

    /**
     * 新規リストを設定します。
     * @param createList 新規リスト
     */
    public void setCreateList(List<HYskkz> createList) {
        // Replaces the list outright, and passing null leaves getCreateList returning null; the
        // same holds for the update and delete setters.
        this.createList = createList;
    }

    /**
     * 更新リストを取得します。
     * @return updateList
     */
    public List<HYskkz> getUpdateList() {
        return updateList;
    }

    /**
     * 更新リストを設定します。
     * @param updateList 更新リスト
     */
    public void setUpdateList(List<HYskkz> updateList) {
        this.updateList = updateList;
    }

    /**
     * 削除リストを取得します。
     * @return deleteList
     */
    public List<HYskkz> getDeleteList() {
        return deleteList;
    }

    /**
     * 削除リストを設定します。
     * @param deleteList 削除リスト
     */
    public void setDeleteList(List<HYskkz> deleteList) {
        this.deleteList = deleteList;
    }

}

/*
 * Groups HYwkgn entities into create, update and delete lists so one request can carry all three
 * kinds of change. Each list starts as an empty ArrayList, so a fresh request can be read safely
 * and filled through the getters.
 */
package com.belnonex.campus.domain.hojin.bean;

import com.belnonex.campus.domain.entity.HYwkgn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 業務機能更新リクエスト
 *
 */
public class HYwkgnUpdateRequest implements Serializable {

    private static final long serialVersionUID = 2019330987475358807L;

    /** 作成処理する業務機能一覧 */
    private List<HYwkgn> createHYwkgnList;

    /** 変更処理する業務機能一覧 */
    private List<HYwkgn> updateHYwkgnList;

    /** 削除処理する業務機能一覧 */
    private List<HYwkgn> deleteHYwkgnList;

    /*
     * コンストラクタ
     */
    public HYwkgnUpdateRequest() {
        // 上記の変数を初期化
        createHYwkgnList = new ArrayList<HYwkgn>();
        updateHYwkgnList = new ArrayList<HYwkgn>();
        deleteHYwkgnList = new ArrayList<HYwkgn>();
    }

    /**
     * 作成処理する業務機能一覧を取得します。
     *
     * @return 作成処理する業務機能一覧
     */
    public List<HYwkgn> getCreateHYwkgnList() {
        return createHYwkgnList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request. Passing null replaces the empty default from the constructor.
     */
    public void setCreateHYwkgnList(List<HYwkgn> createHYwkgnList) {
        this.createHYwkgnList = createHYwkgnList;
    }

    /**
     * 変更処理する業務機能一覧を取得します。
     *
     * @return 変更処理する業務機能一覧
     */
    public List<HYwkgn> getUpdateHYwkgnList() {
        return updateHYwkgnList;
    }

    public void setUpdateHYwkgnList(List<HYwkgn> updateHYwkgnList) {
        this.updateHYwkgnList = updateHYwkgnList;
    }

    /**
     * 削除処理する業務機能一覧を取得します。
     *
     * @return 削除処理する業務機能一覧
     */
    public List<HYwkgn> getDeleteHYwkgnList() {
        return deleteHYwkgnList;
    }

    /**
     * Same reference semantics as the other setters; after setDeleteHYwkgnList(null) the getter
     * returns null instead of an empty list.
     */
    public void setDeleteHYwkgnList(List<HYwkgn> deleteHYwkgnList) {
        this.deleteHYwkgnList = deleteHYwkgnList;
    }
}

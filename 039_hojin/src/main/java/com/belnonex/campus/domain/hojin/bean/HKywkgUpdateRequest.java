/*
 * Carries HKywkg entities in three lists by the operation to apply: create, update and delete.
 * Each list starts empty, so getters return a mutable list that callers can fill directly. Setters
 * store the given reference without copying and accept null.
 */
package com.belnonex.campus.domain.hojin.bean;

import com.belnonex.campus.domain.entity.HKywkg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 業務権限更新リクエスト
 *
 */
public class HKywkgUpdateRequest implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes
     * earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8663100733923611548L;

    /** 作成処理する業務権限一覧 */
    private List<HKywkg> createHKywkgList;

    /** 変更処理する業務権限一覧 */
    private List<HKywkg> updateHKywkgList;

    /** 削除処理する業務権限一覧 */
    private List<HKywkg> deleteHKywkgList;

    /*
     * コンストラクタ
     */
    public HKywkgUpdateRequest() {
        // 上記の変数を初期化
        createHKywkgList = new ArrayList<>();
        updateHKywkgList = new ArrayList<>();
        deleteHKywkgList = new ArrayList<>();
    }

    public List<HKywkg> getCreateHKywkgList() {
        return createHKywkgList;
    }

    public void setCreateHKywkgList(List<HKywkg> createHKywkgList) {
        this.createHKywkgList = createHKywkgList;
    }

    public List<HKywkg> getUpdateHKywkgList() {
        return updateHKywkgList;
    }

    public void setUpdateHKywkgList(List<HKywkg> updateHKywkgList) {
        this.updateHKywkgList = updateHKywkgList;
    }

    public List<HKywkg> getDeleteHKywkgList() {
        return deleteHKywkgList;
    }

    public void setDeleteHKywkgList(List<HKywkg> deleteHKywkgList) {
        this.deleteHKywkgList = deleteHKywkgList;
    }
}

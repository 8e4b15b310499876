package com.belnonex.campus.system.syusy.kigy.kgpu.bean;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企業グループ保守 リクエスト/レスポンス用Bean
 */
public class KigyKgpuReqResBean implements Serializable {
    private static final long serialVersionUID = -2575875842089029094L;

    /** 企業グループ */
    private SKgygp kgygp;

    /** 追加企業 */
    private List<SKigyo> updateKigyoList;

    /** 削除対象企業の企業CDリスト */
    private List<String> deleteKigyoList;

    /**
     * インスタンスを生成します。
     */
    public KigyKgpuReqResBean() {
        // All three fields start non-null, so a new bean holds an empty group and two empty lists.
        // The setters accept null and store it as given.
        kgygp = new SKgygp();
        updateKigyoList = new ArrayList<SKigyo>();
        deleteKigyoList = new ArrayList<String>();
    }

    /**
     * 企業グループ を取得します。
     * 
     * @return 企業グループ
     */
    public SKgygp getKgygp() {
        return this.kgygp;
    }

    /**
     * 企業グループ を設定します。
     * 
     * @param kgygp 企業グループ
     */
    public void setKgygp(SKgygp kgygp) {
        this.kgygp = kgygp;
    }

    /**
     * 追加企業リスト を取得します。
     * 
     * @return 追加企業リスト
     */
    public List<SKigyo> getUpdateKigyoList() {
        return updateKigyoList;
    }

    /**
     * 追加企業リスト を設定します。
     * 
     * @param kigyoList 追加企業リスト
     */
    public void setUpdateKigyoList(List<SKigyo> kigyoList) {
        // The setter stores the caller's list itself, so later changes to that list are visible
        // through this bean.
        this.updateKigyoList = kigyoList;
    }

    /**
     * 削除対象企業の企業CDリスト を取得します。
     * 
     * @return 削除対象企業の企業CDリスト
     */
    public List<String> getDeleteKigyoList() {
        return deleteKigyoList;
    }

    /**
     * 削除対象企業の企業CDリスト を設定します。
     * 
     * @param deleteKigyoList 削除対象企業の企業CDリスト
     */
    public void setDeleteKigyoList(List<String> deleteKigyoList) {
        this.deleteKigyoList = deleteKigyoList;
    }

}

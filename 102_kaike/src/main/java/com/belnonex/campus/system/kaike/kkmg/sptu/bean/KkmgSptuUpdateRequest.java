/*
 * Bundles a pattern header with three separate lists of detail rows to insert, update and delete,
 * so one request carries every change to a pattern. Each list starts as an empty ArrayList, so a
 * consumer can loop over all three without a null check on a freshly built request.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.bean;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [概要]<br>
 * 仕訳パターン更新 更新リクエスト
 */
public class KkmgSptuUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 仕訳パターン */
    private HSwkpt hswkpt;

    /** 登録する仕訳パターン明細リスト */
    private List<DnpmsMeisaiBean> createMeisaiBeanList = new ArrayList<DnpmsMeisaiBean>();

    /** 更新する仕訳パターン明細リスト */
    private List<DnpmsMeisaiBean> updateMeisaiBeanList = new ArrayList<DnpmsMeisaiBean>();

    /** 削除する仕訳パターン明細リスト */
    private List<DnpmsMeisaiBean> deleteMeisaiBeanList = new ArrayList<DnpmsMeisaiBean>();

    /**
     * 仕訳パターンを取得する。
     *
     * @return 仕訳パターン
     */
    public HSwkpt getHswkpt() {
        return hswkpt;
    }

    /**
     * 仕訳パターンを設定する。
     *
     * @param hswkpt 仕訳パターン
     */
    public void setHswkpt(HSwkpt hswkpt) {
        this.hswkpt = hswkpt;
    }

    /**
     * 登録する仕訳パターン明細リストを取得する。
     *
     * @return 登録する仕訳パターン明細リスト
     */
    public List<DnpmsMeisaiBean> getCreateMeisaiBeanList() {
        // Returns the live list, so rows can be added to it directly instead of building a new
        // list and calling the setter.
        return createMeisaiBeanList;
    }

    /**
     * 登録する仕訳パターン明細リストを設定する。
     *
     * @param createMeisaiBeanList 登録する仕訳パターン明細リスト
     */
    public void setCreateMeisaiBeanList(List<DnpmsMeisaiBean> createMeisaiBeanList) {
        // Replaces the list wholesale; passing null removes the empty-list default, and a later
        // loop over the getter would then fail.
        this.createMeisaiBeanList = createMeisaiBeanList;
    }

    /**
     * 更新する仕訳パターン明細リストを取得する。
     *
     * @return 更新する仕訳パターン明細リスト
     */
    public List<DnpmsMeisaiBean> getUpdateMeisaiBeanList() {
        return updateMeisaiBeanList;
    }

    /**
     * 更新する仕訳パターン明細リストを設定する。
     *
     * @param updateMeisaiBeanList 更新する仕訳パターン明細リスト
     */
    public void setUpdateMeisaiBeanList(List<DnpmsMeisaiBean> updateMeisaiBeanList) {
        this.updateMeisaiBeanList = updateMeisaiBeanList;
    }

    /**
     * 削除する仕訳パターン明細リストを取得する。
     *
     * @return 削除する仕訳パターン明細リスト
     */
    public List<DnpmsMeisaiBean> getDeleteMeisaiBeanList() {
        return deleteMeisaiBeanList;
    }

    /**
     * 削除する仕訳パターン明細リストを設定する。
     *
     * @param deleteMeisaiBeanList 削除する仕訳パターン明細リスト
     */
    public void setDeleteMeisaiBeanList(List<DnpmsMeisaiBean> deleteMeisaiBeanList) {
        // As with the other list setters, null here undoes the non-null default set at
        // construction.
        this.deleteMeisaiBeanList = deleteMeisaiBeanList;
    }
}

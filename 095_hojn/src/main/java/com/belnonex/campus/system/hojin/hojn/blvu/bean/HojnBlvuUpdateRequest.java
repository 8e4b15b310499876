/*
 * Groups HBmnlv records into three lists by the action to take on them: add, change or remove. One
 * request can therefore carry a whole batch of edits. Each list starts as an empty ArrayList, so a
 * caller can add records through a getter at once without a null check.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.bean;

import com.belnonex.campus.domain.entity.HBmnlv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 * 幹部更新画面更新時パラメータクラスである。
 * </p>
 *
 */
public class HojnBlvuUpdateRequest implements Serializable {

    // ==============================================================================
    // 01_フレームワーク領域
    // ==============================================================================

    /** serialVersionUID */
    private static final long serialVersionUID = 2367692104748865490L;

    // ==============================================================================
    // 03_開発領域
    // ==============================================================================

    /** 部門リスト(追加対象レコード格納リスト) */
    private List<HBmnlv> createList = new ArrayList<HBmnlv>();

    /** 部門リスト(更新対象レコード格納リスト) */
    private List<HBmnlv> updateList = new ArrayList<HBmnlv>();

    /** 部門リスト(削除対象レコード格納リスト) */
    private List<HBmnlv> deleteList = new ArrayList<HBmnlv>();

    /**
     * 部門リスト(追加対象レコード格納リスト)の取得
     * 
     * @return 部門リスト(追加対象レコード格納リスト)
     */
    public List<HBmnlv> getCreateList() {
        // Returns the live list, not a copy, so records added through it go straight into this
        // request; the same holds for the other two getters.
        return createList;
    }

    /**
     * 部門リスト(追加対象レコード格納リスト)の設定
     * 
     * @param createList
     *            部門リスト(追加対象レコード格納リスト)
     */
    public void setCreateList(List<HBmnlv> createList) {
        // Replaces the list reference outright; passing null drops the empty default, and the
        // getter then returns null.
        this.createList = createList;
    }

    /**
     * 部門リスト(更新対象レコード格納リスト)の取得
     * 
     * @return 部門リスト(更新対象レコード格納リスト)
     */
	public List<HBmnlv> getUpdateList() {
		return updateList;
	}

    /**
     * 部門リスト(更新対象レコード格納リスト)の設定
     * 
     * @param updateList
     *            部門リスト(更新対象レコード格納リスト)
     */
	public void setUpdateList(List<HBmnlv> updateList) {
		this.updateList = updateList;
	}

    /**
     * 部門リスト(削除対象レコード格納リスト)の取得
     * 
     * @return 部門リスト(削除対象レコード格納リスト)
     */
    public List<HBmnlv> getDeleteList() {
        return deleteList;
    }

    /**
     * 部門リスト(削除対象レコード格納リスト)の設定
     * 
     * @param deleteList
     *            部門リスト(削除対象レコード格納リスト)
     */
    public void setDeleteList(List<HBmnlv> deleteList) {
        // As with the other setters, the given list is kept by reference, so later changes the
        // caller makes to it show up in this request.
        this.deleteList = deleteList;
    }
}

package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 追加・更新・削除するデータを保持する更新要求Beanクラスです。
 */
public class KkmgKsiuUpdateRequest implements Serializable, HojnKsiuUpdateRequest {

    /** シリアルバージョンID **/
    private static final long serialVersionUID = 367243021419270664L;
    /** 主分類一覧 */
    private List<HKikmk> createHKikmkList = new ArrayList<HKikmk>();
    /** 主分類一覧 */
    private List<HKikmk> updateHKikmkList = new ArrayList<HKikmk>();
    /** 主分類一覧 */
    private List<HKikmk> deleteHKikmkList = new ArrayList<HKikmk>();
    /** 主分類別区分一覧 */
    private List<HKigrp> createHKigrpList = new ArrayList<HKigrp>();
    /** 主分類別区分一覧 */
    private List<HKigrp> updateHKigrpList = new ArrayList<HKigrp>();
    /** 主分類別区分一覧 */
    private List<HKigrp> deleteHKigrpList = new ArrayList<HKigrp>();
    /** 上位分類一覧 */
    private List<HJnkmk> createHJnkmkList = new ArrayList<HJnkmk>();
    /** 上位分類一覧 */
    private List<HJnkmk> updateHJnkmkList = new ArrayList<HJnkmk>();
    /** 上位分類一覧 */
    private List<HJnkmk> deleteHJnkmkList = new ArrayList<HJnkmk>();
    /** 要素分類一覧 */
    private List<HYokmk> createHYokmkList = new ArrayList<HYokmk>();
    /** 要素分類一覧 */
    private List<HYokmk> updateHYokmkList = new ArrayList<HYokmk>();
    /** 要素分類一覧 */
    private List<HYokmk> deleteHYokmkList = new ArrayList<HYokmk>();
    /** 協力区分一覧 */
    private List<HKarik> createHKarikList = new ArrayList<HKarik>();
    /** 協力区分一覧 */
    private List<HKarik> updateHKarikList = new ArrayList<HKarik>();
    /** 協力区分一覧 */
    private List<HKarik> deleteHKarikList = new ArrayList<HKarik>();

	/**
	 * 追加する主分類一覧を取得する。
	 *
	 * @return 追加する主分類一覧。
	 */
	public List<HKikmk> getCreateHKikmkList() {
		// Returns the field itself, not a copy, so adding to this list changes what the request
		// carries. A new request starts with an empty list, never null.
		return createHKikmkList;
	}

	/**
	 * 主分類一覧を設定する。
	 *
	 * @param createHKikmkList 主分類一覧
	 */
	public void setCreateHKikmkList(List<HKikmk> createHKikmkList) {
		// Keeps the given reference as is. Passing null makes the getter return null instead of
		// the empty default. Later changes to the caller's list show up here.
		this.createHKikmkList = createHKikmkList;
	}

	/**
	 * 更新する主分類一覧を取得する。
	 *
	 * @return 更新する主分類一覧。
	 */
	public List<HKikmk> getUpdateHKikmkList() {
		// The create, update and delete lists are independent, and nothing here stops the same
		// entity appearing in more than one of them.
		return updateHKikmkList;
	}

	/**
	 * 主分類一覧を設定する。
	 *
	 * @param updateHKikmkList 主分類一覧
	 */
	public void setUpdateHKikmkList(List<HKikmk> updateHKikmkList) {
		this.updateHKikmkList = updateHKikmkList;
	}

	/**
	 * 削除する主分類一覧を取得する。
	 *
	 * @return 削除する主分類一覧。
	 */
	public List<HKikmk> getDeleteHKikmkList() {
		// Like the other lists, this one is returned live, so callers can add the rows to delete
		// directly.
		return deleteHKikmkList;
	}

	/**
	 * 主分類一覧を設定する。
	 *
	 * @param deleteHKikmkList 主分類一覧
	 */
	public void setDeleteHKikmkList(List<HKikmk> deleteHKikmkList) {
		this.deleteHKikmkList = deleteHKikmkList;
	}

	/**
	 * 追加する主分類別区分一覧を取得する。
	 *
	 * @return 追加する主分類別区分一覧。
	 */
	public List<HKigrp> getCreateHKigrpList() {
		// Each group of lists follows the same rules as the primary classification lists: they
		// start empty, are returned live and are replaced by reference.
		return createHKigrpList;
	}

	/**
	 * 主分類別区分一覧を設定する。
	 *
	 * @param createHKigrpList 主分類別区分一覧
	 */
	public void setCreateHKigrpList(List<HKigrp> createHKigrpList) {
		// For the request to serialize, a list passed in must itself be serializable; the default
		// ArrayList is.
		this.createHKigrpList = createHKigrpList;
	}

	/**
	 * 更新する主分類別区分一覧を取得する。
	 *
	 * @return 更新する主分類別区分一覧。
	 */
	public List<HKigrp> getUpdateHKigrpList() {
		return updateHKigrpList;
	}

	/**
	 * 主分類別区分一覧を設定する。
	 *
	 * @param updateHKigrpList 主分類別区分一覧
	 */
	public void setUpdateHKigrpList(List<HKigrp> updateHKigrpList) {
		this.updateHKigrpList = updateHKigrpList;
	}

	/**
	 * 削除する主分類別区分一覧を取得する。
	 *
	 * @return 削除する主分類別区分一覧。
	 */
	public List<HKigrp> getDeleteHKigrpList() {
		return deleteHKigrpList;
	}

	/**
	 * 主分類別区分一覧を設定する。
	 *
	 * @param deleteHKigrpList 主分類別区分一覧
	 */
	public void setDeleteHKigrpList(List<HKigrp> deleteHKigrpList) {
		this.deleteHKigrpList = deleteHKigrpList;
	}

	/**
	 * 追加する上位分類一覧を取得する。
	 *
	 * @return 追加する上位分類一覧。
	 */
	public List<HJnkmk> getCreateHJnkmkList() {
		return createHJnkmkList;
	}

	/**
	 * 上位分類一覧を設定する。
	 *
	 * @param createHJnkmkList 上位分類一覧
	 */
	public void setCreateHJnkmkList(List<HJnkmk> createHJnkmkList) {
		this.createHJnkmkList = createHJnkmkList;
	}

	/**
	 * 更新する上位分類一覧を取得する。
	 *
	 * @return 更新する上位分類一覧。
	 */
	public List<HJnkmk> getUpdateHJnkmkList() {
		return updateHJnkmkList;
	}

	/**
	 * 上位分類一覧を設定する。
	 *
	 * @param updateHJnkmkList 上位分類一覧
	 */
	public void setUpdateHJnkmkList(List<HJnkmk> updateHJnkmkList) {
		this.updateHJnkmkList = updateHJnkmkList;
	}

	/**
	 * 削除する上位分類一覧を取得する。
	 *
	 * @return 削除する上位分類一覧。
	 */
	public List<HJnkmk> getDeleteHJnkmkList() {
		return deleteHJnkmkList;
	}

	/**
	 * 上位分類一覧を設定する。
	 *
	 * @param deleteHJnkmkList 上位分類一覧
	 */
	public void setDeleteHJnkmkList(List<HJnkmk> deleteHJnkmkList) {
		this.deleteHJnkmkList = deleteHJnkmkList;
	}

	/**
	 * 追加する要素分類一覧を取得する。
	 *
	 * @return 追加する要素分類一覧。
	 */
	public List<HYokmk> getCreateHYokmkList() {
		// Returned live and empty by default, so callers may add to it without calling the setter
		// first.
		return createHYokmkList;
	}

	/**
	 * 要素分類一覧を設定する。
	 *
	 * @param createHYokmkList 要素分類一覧
	 */
	public void setCreateHYokmkList(List<HYokmk> createHYokmkList) {
		// Replaces the whole list. Entries already added to the previous list are dropped from
		// this request.
		this.createHYokmkList = createHYokmkList;
	}

	/**
	 * 更新する要素分類一覧を取得する。
	 *
	 * @return 更新する要素分類一覧。
	 */
	public List<HYokmk> getUpdateHYokmkList() {
		return updateHYokmkList;
	}

	/**
	 * 要素分類一覧を設定する。
	 *
	 * @param updateHYokmkList 要素分類一覧
	 */
	public void setUpdateHYokmkList(List<HYokmk> updateHYokmkList) {
		this.updateHYokmkList = updateHYokmkList;
	}

	/**
	 * 削除する要素分類一覧を取得する。
	 *
	 * @return 削除する要素分類一覧。
	 */
	public List<HYokmk> getDeleteHYokmkList() {
		return deleteHYokmkList;
	}

	/**
	 * 要素分類一覧を設定する。
	 *
	 * @param deleteHYokmkList 要素分類一覧
	 */
	public void setDeleteHYokmkList(List<HYokmk> deleteHYokmkList) {
		this.deleteHYokmkList = deleteHYokmkList;
	}

	/**
	 * 追加する協力区分一覧を取得する。
	 *
	 * @return 追加する協力区分一覧。
	 */
	public List<HKarik> getCreateHKarikList() {
		// Returned live, so whatever is added to it is what the request carries.
		return createHKarikList;
	}

	/**
	 * 協力区分一覧を設定する。
	 *
	 * @param createHKarikList 協力区分一覧
	 */
	public void setCreateHKarikList(List<HKarik> createHKarikList) {
		// Stores the reference only, so null or a shared list passes straight through to whoever
		// reads it.
		this.createHKarikList = createHKarikList;
	}

	/**
	 * 更新する協力区分一覧を取得する。
	 *
	 * @return 更新する協力区分一覧。
	 */
	public List<HKarik> getUpdateHKarikList() {
		return updateHKarikList;
	}

	/**
	 * 協力区分一覧を設定する。
	 *
	 * @param updateHKarikList 協力区分一覧
	 */
	public void setUpdateHKarikList(List<HKarik> updateHKarikList) {
		this.updateHKarikList = updateHKarikList;
	}

	/**
	 * 削除する協力区分一覧を取得する。
	 *
	 * @return 削除する協力区分一覧。
	 */
	public List<HKarik> getDeleteHKarikList() {
		return deleteHKarikList;
	}

	/**
	 * 協力区分一覧を設定する。
	 *
	 * @param deleteHKarikList 協力区分一覧
	 */
	public void setDeleteHKarikList(List<HKarik> deleteHKarikList) {
		this.deleteHKarikList = deleteHKarikList;
	}
}

/*
 * Carries one save request as separate entity lists per table and operation: create, update and
 * delete for HKikmk and HKmkkz, and create and delete only for HUkren, HKmksn and HKmkbm, the same
 * element types the tree bean's diff methods return. Every list starts as an empty ArrayList, so a
 * getter returns a non-null list unless a setter stored null.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKmkbm;
import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.domain.entity.HKmksn;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 科目編成の設定情報の更新のクライアント~サーバ間のデータ転送クラス.
 */
public class KzrnZaiuUpdateRequest implements Serializable, HojnKsiuUpdateRequest {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -1233583531051811508L;

	/** 挿入する機関科目 */
	private List<HKikmk> createHKikmkList = new ArrayList<HKikmk>();
	/** 更新する機関科目 */
	private List<HKikmk> updateHKikmkList = new ArrayList<HKikmk>();
	/** 削除する機関科目 */
	private List<HKikmk> deleteHKikmkList = new ArrayList<HKikmk>();

	/** 挿入する雛形連携 */
	private List<HUkren> createHUkrenList = new ArrayList<HUkren>();
	/** 削除する雛形連携 */
	private List<HUkren> deleteHUkrenList = new ArrayList<HUkren>();

	/** 挿入する科目体系 */
	private List<HKmkkz> createHKmkkzList = new ArrayList<HKmkkz>();
	/** 更新する科目体系 */
	private List<HKmkkz> updateHKmkkzList = new ArrayList<HKmkkz>();
	/** 削除する科目体系 */
	private List<HKmkkz> deleteHKmkkzList = new ArrayList<HKmkkz>();

	/** 挿入する科目資産リスト */
	private List<HKmksn> createHKmksnList = new ArrayList<HKmksn>();
	/** 削除する科目資産リスト */
	private List<HKmksn> deleteHKmksnList = new ArrayList<HKmksn>();

	/** 挿入する科目部門リスト */
	private List<HKmkbm> createHKmkbmList = new ArrayList<HKmkbm>();
	/** 削除する科目部門リスト */
	private List<HKmkbm> deleteHKmkbmList = new ArrayList<HKmkbm>();

	/**
	 * @return createHKikmkList 挿入する機関科目
	 */
	public List<HKikmk> getCreateHKikmkList() {
		// Returns the live list, so a caller can fill the request by adding to it instead of
		// calling the setter.
		return createHKikmkList;
	}

	/**
	 * @param createHKikmkList
	 *            挿入する機関科目
	 */
	public void setCreateHKikmkList(List<HKikmk> createHKikmkList) {
		// Stores the given reference, not a copy; later changes to the caller's list show in the
		// request.
		this.createHKikmkList = createHKikmkList;
	}

	/**
	 * @return updateHKikmkList 更新する機関科目
	 */
	public List<HKikmk> getUpdateHKikmkList() {
		return updateHKikmkList;
	}

	/**
	 * @param updateHKikmkList
	 *            更新する機関科目
	 */
	public void setUpdateHKikmkList(List<HKikmk> updateHKikmkList) {
		this.updateHKikmkList = updateHKikmkList;
	}

	/**
	 * @return deleteHKikmkList 削除する機関科目
	 */
	public List<HKikmk> getDeleteHKikmkList() {
		return deleteHKikmkList;
	}

	/**
	 * @param deleteHKikmkList
	 *            削除する機関科目
	 */
	public void setDeleteHKikmkList(List<HKikmk> deleteHKikmkList) {
		this.deleteHKikmkList = deleteHKikmkList;
	}

	/**
	 * @return createHUkrenList 挿入する雛形連携
	 */
	public List<HUkren> getCreateHUkrenList() {
		// Has the element type of getCreateHUkrenList in the tree bean, which sets the key and
		// unkamkcd on each entity.
		return createHUkrenList;
	}

	/**
	 * @param createHUkrenList
	 *            挿入する雛形連携
	 */
	public void setCreateHUkrenList(List<HUkren> createHUkrenList) {
		this.createHUkrenList = createHUkrenList;
	}

	/**
	 * @return deleteHUkrenList 削除する雛形連携
	 */
	public List<HUkren> getDeleteHUkrenList() {
		// Delete entities built by getDeleteHUkrenList hold only updateno and rowid.
		return deleteHUkrenList;
	}

	/**
	 * @param deleteHUkrenList
	 *            削除する雛形連携
	 */
	public void setDeleteHUkrenList(List<HUkren> deleteHUkrenList) {
		this.deleteHUkrenList = deleteHUkrenList;
	}

	/**
	 * @return createHKmkkzList 挿入する科目体系
	 */
	public List<HKmkkz> getCreateHKmkkzList() {
		return createHKmkkzList;
	}

	/**
	 * @param createHKmkkzList
	 *            挿入する科目体系
	 */
	public void setCreateHKmkkzList(List<HKmkkz> createHKmkkzList) {
		this.createHKmkkzList = createHKmkkzList;
	}

	/**
	 * @return updateHKmkkzList 更新する科目体系
	 */
	public List<HKmkkz> getUpdateHKmkkzList() {
		// The tree bean exposes isChangedHkmkkz for its kmkkz entity but builds no list for it, so
		// filling this list is left to the caller.
		return updateHKmkkzList;
	}

	/**
	 * @param updateHKmkkzList
	 *            更新する科目体系
	 */
	public void setUpdateHKmkkzList(List<HKmkkz> updateHKmkkzList) {
		this.updateHKmkkzList = updateHKmkkzList;
	}

	/**
	 * @return deleteHKmkkzList 削除する科目体系
	 */
	public List<HKmkkz> getDeleteHKmkkzList() {
		// Starts empty and is independent of createHKmkkzList and updateHKmkkzList; nothing here
		// checks that one entity appears in only one of them.
		return deleteHKmkkzList;
	}

	/**
	 * @param deleteHKmkkzList
	 *            削除する科目体系
	 */
	public void setDeleteHKmkkzList(List<HKmkkz> deleteHKmkkzList) {
		this.deleteHKmkkzList = deleteHKmkkzList;
	}

	/**
	 * @return createHKmksnList 挿入する科目資産リスト
	 */
	public List<HKmksn> getCreateHKmksnList() {
		// Has the element type of getCreateHKmksnList, which adds an entity for each asset without
		// a rowid.
		return createHKmksnList;
	}

	/**
	 * @param createHKmksnList
	 *            挿入する科目資産リスト
	 */
	public void setCreateHKmksnList(List<HKmksn> createHKmksnList) {
		this.createHKmksnList = createHKmksnList;
	}

	/**
	 * @return deleteHKmksnList 削除する科目資産リスト
	 */
	public List<HKmksn> getDeleteHKmksnList() {
		// Delete entities built by getDeleteHKmksnList carry updateno and rowid from the snapshot
		// asset.
		return deleteHKmksnList;
	}

	/**
	 * @param deleteHKmksnList
	 *            削除する科目資産リスト
	 */
	public void setDeleteHKmksnList(List<HKmksn> deleteHKmksnList) {
		this.deleteHKmksnList = deleteHKmksnList;
	}

	/**
	 * @return createHKmkbmList 挿入する科目部門リスト
	 */
	public List<HKmkbm> getCreateHKmkbmList() {
		// Has the element type of getCreateHKmkbmList, which puts the department code in bumoncd.
		return createHKmkbmList;
	}

	/**
	 * @param createHKmkbmList
	 *            挿入する科目部門リスト
	 */
	public void setCreateHKmkbmList(List<HKmkbm> createHKmkbmList) {
		this.createHKmkbmList = createHKmkbmList;
	}

	/**
	 * @return deleteHKmkbmList 削除する科目部門リスト
	 */
	public List<HKmkbm> getDeleteHKmkbmList() {
		return deleteHKmkbmList;
	}

	/**
	 * @param deleteHKmkbmList
	 *            削除する科目部門リスト
	 */
	public void setDeleteHKmkbmList(List<HKmkbm> deleteHKmkbmList) {
		// Passing null here makes getDeleteHKmkbmList return null, unlike the default empty list.
		this.deleteHKmkbmList = deleteHKmkbmList;
	}

}

/*
 * Holds one save operation for the app service's update method as six lists: create, update and
 * delete lists for HKkngk records, and the same three for HKkgms records. Each list starts as an
 * empty ArrayList, so a caller can add to any getter's result without a null check. A setter can
 * still replace a list with any other list, including null. Getters return the stored list itself,
 * so items added through them change this request directly.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.bean;

import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学納情報の更新リクエストクラスです。
 *
 */
public class GknoKkguUpdateRequest implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 7203418625505185966L;

	/**
	 * 登録対象の学納情報リスト
	 */
	private List<HKkngk> createHKkngkList = new ArrayList<HKkngk>();

	/**
	 * 更新対象の学納情報リスト
	 */
	private List<HKkngk> updateHKkngkList = new ArrayList<HKkngk>();

	/**
	 * 削除対象の学納情報リスト
	 */
	private List<HKkngk> deleteHKkngkList = new ArrayList<HKkngk>();

	/**
	 * 登録対象の学納明細リスト
	 */
	private List<HKkgms> createHKkgmsList = new ArrayList<HKkgms>();

	/**
	 * 更新対象の学納明細リスト
	 */
	private List<HKkgms> updateHKkgmsList = new ArrayList<HKkgms>();

	/**
	 * 削除対象の学納明細リスト
	 */
	private List<HKkgms> deleteHKkgmsList = new ArrayList<HKkgms>();

	/**
	 * 登録対象の学納情報リストを取得します。
	 * 
	 * @return 登録対象の学納情報リスト
	 */
	public List<HKkngk> getCreateHKkngkList() {
		return this.createHKkngkList;
	}

	/**
	 * 登録対象の学納情報リストを設定します。
	 * 
	 * @param createHKkngkList
	 *            登録対象の学納情報リスト
	 * 
	 */
	public void setCreateHKkngkList(List<HKkngk> createHKkngkList) {
		// Stores the caller's list reference rather than a copy, so later changes to that list
		// show through this request. Passing null here makes getCreateHKkngkList return null.
		this.createHKkngkList = createHKkngkList;
	}

	/**
	 * 更新対象の学納情報リストを取得します。
	 * 
	 * @return updateHKkngkList 更新対象の学納情報リスト
	 */
	public List<HKkngk> getUpdateHKkngkList() {
		return this.updateHKkngkList;
	}

	/**
	 * 更新対象の学納情報リストを設定します。
	 * 
	 * @param updateHKkngkList
	 *            更新対象の学納情報リスト
	 * 
	 */
	public void setUpdateHKkngkList(List<HKkngk> updateHKkngkList) {
		this.updateHKkngkList = updateHKkngkList;
	}

	/**
	 * 削除対象の学納情報リストを取得します。
	 * 
	 * @return 削除対象の学納情報リスト
	 */
	public List<HKkngk> getDeleteHKkngkList() {
		return this.deleteHKkngkList;
	}

	/**
	 * 削除対象の学納情報リストを設定します。
	 * 
	 * @param deleteHKkngkList
	 *            削除対象の学納情報リスト
	 * 
	 */
	public void setDeleteHKkngkList(List<HKkngk> deleteHKkngkList) {
		this.deleteHKkngkList = deleteHKkngkList;
	}

	/**
	 * 登録対象の学納明細リストを取得します。
	 * 
	 * @return 登録対象の学納明細リスト
	 */
	public List<HKkgms> getCreateHKkgmsList() {
		return this.createHKkgmsList;
	}

	/**
	 * 登録対象の学納明細リストを設定します。
	 * 
	 * @param createHKkgmsList
	 *            登録対象の学納明細リスト
	 * 
	 */
	public void setCreateHKkgmsList(List<HKkgms> createHKkgmsList) {
		this.createHKkgmsList = createHKkgmsList;
	}

	/**
	 * 更新対象の学納明細リストを取得します。
	 * 
	 * @return updateHKkgmsList 更新対象の学納明細リスト
	 */
	public List<HKkgms> getUpdateHKkgmsList() {
		return this.updateHKkgmsList;
	}

	/**
	 * 更新対象の学納明細リストを設定します。
	 * 
	 * @param updateHKkgmsList
	 *            更新対象の学納明細リスト
	 * 
	 */
	public void setUpdateHKkgmsList(List<HKkgms> updateHKkgmsList) {
		this.updateHKkgmsList = updateHKkgmsList;
	}

	/**
	 * 削除対象の学納明細リストを取得します。
	 * 
	 * @return 削除対象の学納明細リスト
	 */
	public List<HKkgms> getDeleteHKkgmsList() {
		// Returning the field itself lets a caller fill the delete list in place, for example
		// getDeleteHKkgmsList().add(row), with no matching set call.
		return this.deleteHKkgmsList;
	}

	/**
	 * 削除対象の学納明細リストを設定します。
	 * 
	 * @param deleteHKkgmsList
	 *            削除対象の学納明細リスト
	 * 
	 */
	public void setDeleteHKkgmsList(List<HKkgms> deleteHKkgmsList) {
		this.deleteHKkgmsList = deleteHKkgmsList;
	}

}

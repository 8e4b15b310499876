package com.belnonex.campus.system.kaike.kkmg.tkyu.bean;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 適用の更新を処理するための要求Bean
 *
 */
public class KkmgTkyuUpdateRequest extends HKywkgUpdateRequest implements
		Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 994555689251305328L;

	/** 適用マスタデータ作成用 */
	private HTekyo createHTekyo;

	/** 適用マスタデータ更新用 */
	private HTekyo updateHTekyo;

	/** 適用マスタデータ削除用 */
	private HTekyo deleteHTekyo;

	/** 適用先データの作成リスト */
	private List<HUkmty> createHUkmtyList = new ArrayList<HUkmty>();

	/** 適用先データの削除リスト */
	private List<HUkmty> deleteHUkmtyList = new ArrayList<HUkmty>();

	/** 適用先データの削除用(単対) */
	private HUkmty deleteHUkmty;

	/** 適用年データの削除用(単対) */
	private HKywkg deleteHKywkg;

	/**
	 * 適用マスタデータ作成用を取得します。
	 *
	 * @return 適用マスタデータ作成用
	 */
	public HTekyo getCreateHTekyo() {
		// The create, update and delete HTekyo fields are held separately, and any one that is not
		// set stays null.
		return createHTekyo;
	}

	/**
	 * 適用マスタデータ作成用を設定します。
	 *
	 * @param createHTekyo 適用マスタデータ作成用
	 */
	public void setCreateHTekyo(HTekyo createHTekyo) {
		this.createHTekyo = createHTekyo;
	}

	/**
	 * 適用マスタデータ更新用を取得します。
	 *
	 * @return 適用マスタデータ更新用
	 */
	public HTekyo getUpdateHTekyo() {
		return updateHTekyo;
	}

	/**
	 * 適用マスタデータ更新用を設定します。
	 *
	 * @param updateHTekyo 適用マスタデータ更新用
	 */
	public void setUpdateHTekyo(HTekyo updateHTekyo) {
		this.updateHTekyo = updateHTekyo;
	}

	/**
	 * 適用マスタデータ削除用を取得します。
	 *
	 * @return 適用マスタデータ削除用
	 */
	public HTekyo getDeleteHTekyo() {
		return deleteHTekyo;
	}

	/**
	 * 適用マスタデータ削除用を設定します。
	 *
	 * @param deleteHTekyo 適用マスタデータ削除用
	 */
	public void setDeleteHTekyo(HTekyo deleteHTekyo) {
		this.deleteHTekyo = deleteHTekyo;
	}

	/**
	 * 適用先データ作成用リストを取得します。
	 *
	 * @return データ作成用リスト
	 */
	public List<HUkmty> getCreateHUkmtyList() {
		// Returns the held list itself, not a copy, so adding entries through this getter changes
		// this request. The list starts empty, not null.
		return createHUkmtyList;
	}

	/**
	 * 適用先データ作成用リストを設定します。
	 *
	 * @param createHUkmtyList データ作成用リスト
	 */
	public void setCreateHUkmtyList(List<HUkmty> createHUkmtyList) {
		// Stores the given list as is; passing null replaces the empty default, and the getter
		// then returns null.
		this.createHUkmtyList = createHUkmtyList;
	}

	/**
	 * 適用先データ削除用リストを取得します。
	 *
	 * @return データ削除用リスト
	 */
	public List<HUkmty> getDeleteHUkmtyList() {
		return deleteHUkmtyList;
	}

	/**
	 * 適用先データ削除用リストを設定します。
	 *
	 * @param deleteHUkmtyList データ削除用リスト
	 */
	public void setDeleteHUkmtyList(List<HUkmty> deleteHUkmtyList) {
		this.deleteHUkmtyList = deleteHUkmtyList;
	}

	/**
	 * 適用先データ削除用(単対)を取得します。
	 *
	 * @return データ削除用(単対)
	 */
	public HUkmty getDeleteHUkmty() {
		// This single delete target is held apart from deleteHUkmtyList; setting one does not fill
		// the other.
		return deleteHUkmty;
	}

	/**
	 * 適用先データ削除用(単対)を設定します。
	 *
	 * @param deleteHUkmty データ削除用(単対)
	 */
	public void setDeleteHUkmty(HUkmty deleteHUkmty) {
		this.deleteHUkmty = deleteHUkmty;
	}

	/**
	 * 適用年データ削除用(単対)を取得します。
	 *
	 * @return データ削除用(単対)
	 */
	public HKywkg getDeleteHKywkg() {
		return deleteHKywkg;
	}

	/**
	 * 適用年データ削除用(単対)を設定します。
	 *
	 * @param deleteHKywkg データ削除用(単対)
	 */
	public void setDeleteHKywkg(HKywkg deleteHKywkg) {
		this.deleteHKywkg = deleteHKywkg;
	}


}

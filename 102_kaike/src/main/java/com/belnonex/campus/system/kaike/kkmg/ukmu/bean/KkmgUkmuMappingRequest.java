/*
 * Holds the kaike-side part of a master-maintenance save: the held HUnkmk plus three lists of
 * HUkren records split into created, updated and deleted, on top of whatever HKywkgUpdateRequest
 * carries. The Swing panel creates one of these and stores it in the request's original map under
 * the SYSTEM_KK key. Each list starts as an empty ArrayList, so the getters return a usable list
 * unless a setter is handed null.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.bean;

import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 開講日程メンテナンスの業務別クラス
 */
public class KkmgUkmuMappingRequest extends HKywkgUpdateRequest implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -5960552459397221330L;

	/**
	 * 履修関連
	 */
	private List<HUkren> createList = new ArrayList<HUkren>();
	/**
	 * Like createList, this and deleteList begin empty rather than null.
	 */
	private List<HUkren> updateList = new ArrayList<HUkren>();
	private List<HUkren> deleteList = new ArrayList<HUkren>();

	/** 開講クラス情報 */
	private HUnkmk hunkmk;

	/**
	 * 開講クラス情報を取得します。
	 *
	 * @return 開講クラス情報
	 */
	public HUnkmk getHUnkmk() {
		return hunkmk;
	}

	/**
	 * 開講クラス情報を設定します。
	 *
	 * @param hunkmk
	 *            開講クラス情報
	 */
	public void setHUnkmk(HUnkmk hunkmk) {
		this.hunkmk = hunkmk;
	}

	/**
	 * 新規作成された関連情報を取得します。
	 *
	 * @return 新規作成された関連情報
	 */
	public List<HUkren> getCreateList() {
		// Returns the live list, so adding to it changes this request directly.
		return createList;
	}

	/**
	 * 新規作成された関連情報を設定します。
	 *
	 * @param createList
	 *            新規作成された関連情報
	 */
	public void setCreateList(List<HUkren> createList) {
		// Stores the caller's list reference as is; later changes to that list show up here.
		this.createList = createList;
	}

	/**
	 * 更新された関連情報を取得します。
	 *
	 * @return 更新された関連情報
	 */
	public List<HUkren> getUpdateList() {
		return updateList;
	}

	/**
	 * 更新された関連情報を設定します。
	 *
	 * @param updateList
	 *            更新された関連情報
	 */
	public void setUpdateList(List<HUkren> updateList) {
		this.updateList = updateList;
	}

	/**
	 * 削除された関連情報を取得します。
	 *
	 * @return 削除された関連情報
	 */
	public List<HUkren> getDeleteList() {
		return deleteList;
	}

	/**
	 * 削除された関連情報を設定します。
	 *
	 * @param deleteList
	 *            削除された関連情報
	 */
	public void setDeleteList(List<HUkren> deleteList) {
		this.deleteList = deleteList;
	}
}

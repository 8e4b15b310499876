/*
 * Bundles every change for one HojnKunuAppService.update call into a single object. It holds
 * create and delete sets for HYosan, HojnHMoysnUpdateRequest and HCyuki, and create, update and
 * delete sets for HKaiun and HMkkun. The element types match HojnKunuDAO parameters such as
 * insertHYosan, insertHMoysn, updateHKaiun, updateHMkkun and deleteHMkkun, so each group can be
 * applied on its own. Setters store the given references as they are, and any group the caller
 * leaves unset reads as null.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 会費一覧更新ボタン押下時の、各インサート、アップデートリクエスト情報
 * 
 * 
 */
public class HojnKunuUpdateRequest implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 8675394852920208159L;

	/**
	 * 登録用予算マスタ
	 */
	private HYosan createHYosan;
	
	/**
	 * 削除用予算マスタ
	 */
	private HYosan deleteHYosan;
	
	/**
	 * 登録用指導員月別予算テーブル
	 */
	private List<HojnHMoysnUpdateRequest> createHMoysn;
	
	/**
	 * 削除用指導員月別予算テーブル
	 */
	private List<HojnHMoysnUpdateRequest> deleteHMoysn;
	
	/**
	 * インサートデータ格納用団体会費Entity
	 */
	private HKaiun createHKaiun;
	
	/**
	 * アップデートデータ格納用団体会費Entity
	 */
	private HKaiun updateHkaiun;
	
	/**
	 * DELデータ格納用団体会費Entity
	 */
	private HKaiun deleteHKaiun;
	
	/**
	 * インサートデータ格納用会費口数Entity
	 */
	private List<HMkkun>createHMkkun;
	
	/**
	 * アップデートデータ格納用会費口数Entity
	 */
	private List<HMkkun>updateHMkkun;
	
	/**
	 * DELデータ格納用会費口数Entity
	 */
	private List<HMkkun>deleteHMkkun;
	
	/**
	 * インサートデータ格納用中期契約テーブルEntity
	 */
	private List<HCyuki>createHCyuki;
	
	/**
	 * DELデータ格納用中期契約テーブルEntity
	 */
	private List<HCyuki>deleteHCyuki;

	/**
	 * {@link #createHYosan} を取得します。
	 *
	 * @return {@link #createHYosan}
	 */
	public HYosan getCreateHYosan() {
		return createHYosan;
	}

	/**
	 * {@link #createHYosan} を設定します。
	 *
	 * @param createHYosan {@link #createHYosan}
	 */
	public void setCreateHYosan(HYosan createHYosan) {
		// Stores the caller's HYosan object itself, so later changes to that object show up in
		// this request.
		this.createHYosan = createHYosan;
	}

	/**
	 * {@link #deleteHYosan} を取得します。
	 *
	 * @return {@link #deleteHYosan}
	 */
	public HYosan getDeleteHYosan() {
		return deleteHYosan;
	}

	/**
	 * {@link #deleteHYosan} を設定します。
	 *
	 * @param deleteHYosan {@link #deleteHYosan}
	 */
	public void setDeleteHYosan(HYosan deleteHYosan) {
		this.deleteHYosan = deleteHYosan;
	}

	/**
	 * {@link #createHMoysn} を取得します。
	 *
	 * @return {@link #createHMoysn}
	 */
	public List<HojnHMoysnUpdateRequest> getCreateHMoysn() {
		// The list is returned as held, so adding to or removing from it changes what this request
		// carries.
		return createHMoysn;
	}

	/**
	 * {@link #createHMoysn} を設定します。
	 *
	 * @param createHMoysn {@link #createHMoysn}
	 */
	public void setCreateHMoysn(List<HojnHMoysnUpdateRequest> createHMoysn) {
		// A null list and an empty list are both accepted here, and a consumer receives exactly
		// what was passed.
		this.createHMoysn = createHMoysn;
	}

	/**
	 * {@link #deleteHMoysn} を取得します。
	 *
	 * @return {@link #deleteHMoysn}
	 */
	public List<HojnHMoysnUpdateRequest> getDeleteHMoysn() {
		return deleteHMoysn;
	}

	/**
	 * {@link #deleteHMoysn} を設定します。
	 *
	 * @param deleteHMoysn {@link #deleteHMoysn}
	 */
	public void setDeleteHMoysn(List<HojnHMoysnUpdateRequest> deleteHMoysn) {
		this.deleteHMoysn = deleteHMoysn;
	}

	public HKaiun getCreateHKaiun() {
		return createHKaiun;
	}

	public void setCreateHKaiun(HKaiun createHKaiun) {
		this.createHKaiun = createHKaiun;
	}

	/**
	 * This accessor spells Hkaiun with a lower-case k, unlike getCreateHKaiun and getDeleteHKaiun,
	 * so name-based bean binding sees the property as updateHkaiun.
	 */
	public HKaiun getUpdateHkaiun() {
		return updateHkaiun;
	}

	public void setUpdateHkaiun(HKaiun updateHkaiun) {
		this.updateHkaiun = updateHkaiun;
	}

	public HKaiun getDeleteHKaiun() {
		return deleteHKaiun;
	}

	public void setDeleteHKaiun(HKaiun deleteHKaiun) {
		this.deleteHKaiun = deleteHKaiun;
	}

	/**
	 * Each HMkkun list is independent, and nothing here stops the same entity from appearing in
	 * more than one of the create, update and delete lists.
	 */
	public List<HMkkun> getCreateHMkkun() {
		return createHMkkun;
	}

	public void setCreateHMkkun(List<HMkkun> createHMkkun) {
		this.createHMkkun = createHMkkun;
	}

	public List<HMkkun> getUpdateHMkkun() {
		return updateHMkkun;
	}

	public void setUpdateHMkkun(List<HMkkun> updateHMkkun) {
		this.updateHMkkun = updateHMkkun;
	}

	public List<HMkkun> getDeleteHMkkun() {
		return deleteHMkkun;
	}

	public void setDeleteHMkkun(List<HMkkun> deleteHMkkun) {
		this.deleteHMkkun = deleteHMkkun;
	}

	/**
	 * HCyuki has only create and delete lists, so a changed HCyuki row can only travel as a delete
	 * plus a create.
	 */
	public List<HCyuki> getCreateHCyuki() {
		return createHCyuki;
	}

	public void setCreateHCyuki(List<HCyuki> createHCyuki) {
		this.createHCyuki = createHCyuki;
	}

	public List<HCyuki> getDeleteHCyuki() {
		return deleteHCyuki;
	}

	public void setDeleteHCyuki(List<HCyuki> deleteHCyuki) {
		this.deleteHCyuki = deleteHCyuki;
	}

}

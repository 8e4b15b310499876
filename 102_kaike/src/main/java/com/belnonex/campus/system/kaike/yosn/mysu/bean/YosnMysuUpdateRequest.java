/*
 * Bundles the budget-compilation rows sent to YosnMysuAppService.update: one list of HMoysn
 * entries to register and one to update, each held as given.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import com.belnonex.campus.domain.entity.HMoysn;

import java.io.Serializable;
import java.util.List;

/**
 * ［講座］一般講座申請処理共通：予算編成Submit（Request） Bean<br>
 * 
 */
public class YosnMysuUpdateRequest implements Serializable {

	private static final long serialVersionUID = 6066954939790985657L;

	/** 登録対象予算編成リスト */
	private List<HMoysn> createList;
	/** 更新対象予算編成リスト */
	private List<HMoysn> updateList;

	/**
	 * 
	 * コンストラクタです。<br>
	 */
	public YosnMysuUpdateRequest() {
		// 処理なし
	}

	/**
	 * @return createList
	 */
	public List<HMoysn> getCreateList() {
		// Returns the stored list itself, so a caller's changes reach this request; it is null
		// until setCreateList is called.
		return createList;
	}

	/**
	 * @param createList
	 *            セットする createList
	 */
	public void setCreateList(List<HMoysn> createList) {
		// Keeps the caller's list reference, not a copy.
		this.createList = createList;
	}

	/**
	 * @return updateList
	 */
	public List<HMoysn> getUpdateList() {
		return updateList;
	}

	/**
	 * @param updateList
	 *            セットする updateList
	 */
	public void setUpdateList(List<HMoysn> updateList) {
		this.updateList = updateList;
	}

}

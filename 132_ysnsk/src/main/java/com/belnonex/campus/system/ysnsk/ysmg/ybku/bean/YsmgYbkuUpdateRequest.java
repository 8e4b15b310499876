/*
 * Carries one batch of budget-cycle master changes to commit, split into rows to insert, update
 * and delete. Each list starts empty rather than null, so a caller can fill only the lists it
 * needs and readers can iterate all three without null checks, unless a setter has put null in
 * one. The getters return the live lists, so adding to a returned list changes the request.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.bean;

import com.belnonex.campus.domain.entity.HYwbsy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算サイクルマスタ情報更新要求Beanクラスです。
 */
public class YsmgYbkuUpdateRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -2424176571802197483L;
	
	/** 登録する予算サイクルマスタリスト */
	private List<HYwbsy> createHYwbsyList = new ArrayList<HYwbsy>();
	
	/** 更新する予算サイクルマスタリスト */
	private List<HYwbsy> updateHYwbsyList = new ArrayList<HYwbsy>();
	
	/** 削除する予算サイクルマスタリスト */
	private List<HYwbsy> deleteHYwbsyList = new ArrayList<HYwbsy>();

	/**
	 * 登録する予算サイクルマスタリストを取得します。
	 * @return 登録する予算サイクルマスタリスト
	 */
	public List<HYwbsy> getCreateHYwbsyList() {
		return createHYwbsyList;
	}

	/**
	 * 登録する予算サイクルマスタリストを設定します。
	 * @param createHYwbsyList 登録する予算サイクルマスタリスト
	 */
	public void setCreateHYwbsyList(List<HYwbsy> createHYwbsyList) {
		// Keeps the given list by reference; passing null makes the getter return null.
		this.createHYwbsyList = createHYwbsyList;
	}

	/**
	 * 更新する予算サイクルマスタリストを取得します。
	 * @return 更新する予算サイクルマスタリスト
	 */
	public List<HYwbsy> getUpdateHYwbsyList() {
		return updateHYwbsyList;
	}

	/**
	 * 更新する予算サイクルマスタリストを設定します。
	 * @param updateHYwbsyList 更新する予算サイクルマスタリスト
	 */
	public void setUpdateHYwbsyList(List<HYwbsy> updateHYwbsyList) {
		this.updateHYwbsyList = updateHYwbsyList;
	}

	/**
	 * 削除する予算サイクルマスタリストを取得します。
	 * @return 削除する予算サイクルマスタリスト
	 */
	public List<HYwbsy> getDeleteHYwbsyList() {
		return deleteHYwbsyList;
	}
	/**
	 * 削除する予算サイクルマスタリストを設定します。 
	 * @param deleteHYwbsyList 削除する予算サイクルマスタリスト
	 */
	public void setDeleteHYwbsyList(List<HYwbsy> deleteHYwbsyList) {
		this.deleteHYwbsyList = deleteHYwbsyList;
	}
}

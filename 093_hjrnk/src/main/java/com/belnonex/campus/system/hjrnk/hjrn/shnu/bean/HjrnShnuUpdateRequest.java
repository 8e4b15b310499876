/*
 * Changes sent when saving a 変換表: new target items, rows to add or update, and rows to remove. All
 * three lists start as empty ArrayLists, so a request that sets nothing describes no change and
 * can be iterated without null checks.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import com.belnonex.campus.domain.entity.HSwhts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 変換表登録・更新のリクエストbeanです。
 * </p>
 */
public class HjrnShnuUpdateRequest implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 1650158779584726499L;

	/** 追加変換対象項目リスト */
	private List<HSwhts> insertHSwhtsList = new ArrayList<HSwhts>();

	/** 追加・更新科目設定情報リスト */
	private List<HjrnShnuUpdateSwkhnInfo> updateSwkhnList = new ArrayList<HjrnShnuUpdateSwkhnInfo>();

	/** 削除科目設定情報リスト */
	private List<HjrnShnuUpdateSwkhnInfo> deleteSwkhnList = new ArrayList<HjrnShnuUpdateSwkhnInfo>();

	public List<HSwhts> getInsertHSwhtsList() {
		return insertHSwhtsList;
	}

	/**
	 * Each setter stores the given list itself, so passing null brings back the null case that the
	 * initialisers avoid.
	 */
	public void setInsertHSwhtsList(List<HSwhts> insertHSwhtsList) {
		this.insertHSwhtsList = insertHSwhtsList;
	}

	public List<HjrnShnuUpdateSwkhnInfo> getUpdateSwkhnList() {
		return updateSwkhnList;
	}

	public void setUpdateSwkhnList(List<HjrnShnuUpdateSwkhnInfo> updateSwkhnList) {
		this.updateSwkhnList = updateSwkhnList;
	}

	public List<HjrnShnuUpdateSwkhnInfo> getDeleteSwkhnList() {
		return deleteSwkhnList;
	}

	public void setDeleteSwkhnList(List<HjrnShnuUpdateSwkhnInfo> deleteSwkhnList) {
		this.deleteSwkhnList = deleteSwkhnList;
	}

}

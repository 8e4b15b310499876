/*
 * Carries three lists of JKtcsk records (to update, to create and to delete) as one serializable
 * bean. Each list starts as an empty ArrayList, so a getter returns a non-null list until its
 * setter is called. The setters store the given list reference itself, so later changes by the
 * caller show through the getters.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.bean;

import com.belnonex.campus.domain.JKtcsk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *	通勤手当情報のレスポンスBean
 */
public class TsukinSyudanJktcskResponse implements Serializable {

	private static final long serialVersionUID = -3511992354464090087L;

	private List<JKtcsk> jktcskUpdateList = new ArrayList<JKtcsk>();

	private List<JKtcsk> jktcskCreateList = new ArrayList<JKtcsk>();

	private List<JKtcsk> jktcskDeleteList = new ArrayList<JKtcsk>();

	/**
	 * 通勤手当更新情報リストを取得します
	 * 
	 * @return 通勤手当更新情報リスト
	 */
	public List<JKtcsk> getJKtcskUpdateList() {
		return this.jktcskUpdateList;
	}

	/**
	 * 通勤手当更新情報リストを設定します
	 * 
	 * @param jktcskList 通勤手当更新情報リスト
	 */
	public void setJKtcskUpdateList(List<JKtcsk> jktcskList) {
		// Stores the caller's list as is; passing null makes the matching getter return null
		// instead of an empty list.
		this.jktcskUpdateList = jktcskList;
	}

	/**
	 * 通勤手当作成情報リストを取得します
	 * 
	 * @return 通勤手当作成情報リスト
	 */
	public List<JKtcsk> getJKtcskCreateList() {
		return this.jktcskCreateList;
	}

	/**
	 * 通勤手当作成情報リストを設定します
	 * 
	 * @param jktcskCreateList 通勤手当作成情報リスト
	 */
	public void setJKtcskCreateList(List<JKtcsk> jktcskCreateList) {
		this.jktcskCreateList = jktcskCreateList;
	}

	/**
	 * 通勤手当削除情報リストを取得します
	 * 
	 * @return 通勤手当削除情報リスト
	 */
	public List<JKtcsk> getJKtcskDeleteList() {
		return this.jktcskDeleteList;
	}

	/**
	 * 通勤手当削除情報リストを設定します
	 * 
	 * @param jktcskDeleteList 通勤手当削除情報リスト
	 */
	public void setJKtcskDeleteList(List<JKtcsk> jktcskDeleteList) {
		this.jktcskDeleteList = jktcskDeleteList;
	}
}

/*
 * Extends the jikan list request with a list of kougicd strings as an extra search condition.
 */
package com.belnonex.campus.system.jikan.common.bean;

import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

import java.util.ArrayList;
import java.util.List;

public class FindJikanConditionBean extends FindJikanListRequest {

	private static final long serialVersionUID = 23085833398898979L;

	/**
	 * Starts as an empty list, so callers can add codes without a null check until setKougicdList
	 * stores another list, which may be null.
	 */
	private List<String> kougicdList = new ArrayList<>();

	/**
	 * 科目コードリストを返す
	 *
	 * @return 科目コードリスト
	 */
	public List<String> getKougicdList() {
		return kougicdList;
	}

	/**
	 * 科目コードリストを設定する
	 *
	 * @param kougicdList 科目コードリスト
	 */
	public void setKougicdList(List<String> kougicdList) {
		this.kougicdList = kougicdList;
	}
}

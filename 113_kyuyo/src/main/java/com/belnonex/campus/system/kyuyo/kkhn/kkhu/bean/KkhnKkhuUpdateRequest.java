/*
 * Carries one batch of JKyuki changes, grouped into lists for inserts, deletions and updates, plus
 * a JKyukiPK key. Each add method appends a whole list as one group, so each outer list holds
 * lists of rows rather than single rows. The three outer lists start empty, and no method replaces
 * them.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KkhnKkhuUpdateRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -8881787902857635488L;

	/**
	 * Each element is one group of rows passed to addCreateDataList. A request with nothing added
	 * returns an empty list here, not null.
	 */
	private List<List<JKyuki>> createDataList = new ArrayList<List<JKyuki>>();

	private List<List<JKyuki>> deleteDataList = new ArrayList<List<JKyuki>>();

	private List<List<JKyuki>> updateDataList = new ArrayList<List<JKyuki>>();

	private JKyukiPK jkyukiPK;
	/**
	 * @return あ取得する createDataList
	 */
	public List<List<JKyuki>> getCreateDataList() {
		// Returns the live list, not a copy, so changes made through it alter this request.
		return createDataList;
	}
	/**
	 * @return あ取得する deleteDataList
	 */
	public List<List<JKyuki>> getDeleteDataList() {
		return deleteDataList;
	}
	/**
	 * @return あ取得する updateDataList
	 */
	public List<List<JKyuki>> getUpdateDataList() {
		return updateDataList;
	}
	/**
	 * @param あ設定する createDataList
	 */
	public void addCreateDataList(List<JKyuki> createDataList) {
		// Adds the given list itself as one element, without copying, so rows added to that list
		// later also appear here. A null argument is stored as a null group.
		this.createDataList.add(createDataList);
	}
	/**
	 * @param あ設定する deleteDataList
	 */
	public void addDeleteDataList(List<JKyuki> deleteDataList) {
		this.deleteDataList.add(deleteDataList);
	}
	/**
	 * @param あ設定する updateDataList
	 */
	public void addUpdateDataList(List<JKyuki> updateDataList) {
		this.updateDataList.add(updateDataList);
	}
	/**
	 * @return あ取得する jkyukiPK
	 */
	public JKyukiPK getJkyukiPK() {
		return jkyukiPK;
	}
	/**
	 * @param あ設定する jkyukiPK
	 */
	public void setJkyukiPK(JKyukiPK jkyukiPK) {
		this.jkyukiPK = jkyukiPK;
	}

}

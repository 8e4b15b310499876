package com.belnonex.campus.system.jkcmn.kihn.fkgs.bean;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFrgpt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 追加・修正・削除オブジェクト
 *
 */
public class KihnFkgsUpdateRequest implements Serializable {
	/**
	 * One request holds at most one JFrgp for each of create, update and delete, plus JFrgpt lists
	 * to create and delete. The JFrgp fields start null and the lists start empty, so any
	 * combination may be sent.
	 */
	private static final long serialVersionUID = 3896593660357495127L;

	/** 新規JFrgps */
	private JFrgp createJFrgps;

	/** 更新JFrgps */
	private JFrgp updateJFrgps;

	/** 削除JFrgps */
	private JFrgp deleteJFrgps;

	/** 新規JFrgptList*/
	private List<JFrgpt> createJFrgptList = new ArrayList<JFrgpt>();

	/** 削除JFrgptList */
	private List<JFrgpt> deleteJFrgptList = new ArrayList<JFrgpt>();

	/**
	 * 新規JFrgpsを取得する。
	 *
	 * @return 新規JFrgps。
	 */
	public JFrgp getCreateJFrgps() {
		return createJFrgps;
	}

	/**
	 * 新規JFrgpsを設定する。
	 *
	 * @param createJFrgps 新規JFrgps。
	 */
	public void setCreateJFrgps(JFrgp createJFrgps) {
		this.createJFrgps = createJFrgps;
	}

	/**
	 * 更新JFrgpsを取得する。
	 *
	 * @return 更新JFrgps。
	 */
	public JFrgp getUpdateJFrgps() {
		return updateJFrgps;
	}

	/**
	 * 更新JFrgpsを設定する。
	 *
	 * @param updateJFrgps 更新JFrgps。
	 */
	public void setUpdateJFrgps(JFrgp updateJFrgps) {
		this.updateJFrgps = updateJFrgps;
	}

	/**
	 * 削除JFrgpsを取得する。
	 *
	 * @return 削除JFrgps。
	 */
	public JFrgp getDeleteJFrgps() {
		return deleteJFrgps;
	}

	/**
	 * 削除JFrgpsを設定する。
	 *
	 * @param deleteJFrgps 削除JFrgps。
	 */
	public void setDeleteJFrgps(JFrgp deleteJFrgps) {
		this.deleteJFrgps = deleteJFrgps;
	}

	/**
	 * 新規JFrgptListを取得する。
	 *
	 * @return 新規JFrgptList。
	 */
	public List<JFrgpt> getCreateJFrgptList() {
		// Returns the held list itself, so callers may add to it directly.
		return createJFrgptList;
	}

	/**
	 * 新規JFrgptListを設定する。
	 *
	 * @param createJFrgptList 新規JFrgptList。
	 */
	public void setCreateJFrgptList(List<JFrgpt> createJFrgptList) {
		// Replaces the list as given. A null argument is stored, so the getter can then return
		// null instead of the default empty list.
		this.createJFrgptList = createJFrgptList;
	}

	/**
	 * 削除JFrgptListを取得する。
	 *
	 * @return 削除JFrgptList。
	 */
	public List<JFrgpt> getDeleteJFrgptList() {
		return deleteJFrgptList;
	}

	/**
	 * 削除JFrgptListを設定する。
	 *
	 * @param deleteJFrgptList 削除JFrgptList。
	 */
	public void setDeleteJFrgptList(List<JFrgpt> deleteJFrgptList) {
		this.deleteJFrgptList = deleteJFrgptList;
	}
}

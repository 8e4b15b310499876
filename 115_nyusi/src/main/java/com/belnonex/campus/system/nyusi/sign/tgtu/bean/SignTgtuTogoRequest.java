package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import java.io.Serializable;

/**
 * 新入生(N_INS)
 * 
 * 
 */

public class SignTgtuTogoRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -6221882760539038012L;
	
	/** 新入生ID */
	private Integer kojinId;
	
	/** 入学年 */
	private Integer nyusinen;
	
	/** 受験校コード */
	private String[] jyusyucds = new String[] {};


	/**
	 * 新入生IDを取得する。
	 * 
	 * @return 新入生ID
	 */
	public Integer getKojinId() {
		// kojinId and nyusinen have no default and are null until set.
		return kojinId;
	}

	/**
	 * 新入生IDを設定する。
	 * 
	 * @param kojinId
	 *            新入生ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 入学年を取得する。
	 * 
	 * @return 入学年
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * 入学年を設定する。
	 * 
	 * @param nyusinen
	 *            入学年
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * 受験校コードを取得する。
	 * 
	 * @return 受験校コード
	 */
	public String[] getJyusyucds() {
		// Returns the field's own array, so changing its elements alters this request.
		return jyusyucds;
	}

	/**
	 * 受験校コードを設定する。
	 * 
	 * @param jyusyucds
	 *            受験校コード
	 */
	public void setJyusyucds(String[] jyusyucds) {
		// Null is stored as given, replacing the empty-array default.
		this.jyusyucds = jyusyucds;
	}

}

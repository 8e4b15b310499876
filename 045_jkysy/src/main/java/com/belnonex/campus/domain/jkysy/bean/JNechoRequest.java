package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is stored as given, without copy or check. syorinen is a String, so its format is
 * not checked here.
 */
public class JNechoRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = -1420230477930907598L;

	/** 個人ID */
	private Integer kojinId;

	/** 処理年 */
	private String syorinen;

	/** 処理日（除外） */
	private Date notSyoritdy;

	/** 支給区分（除外） */
	private String notShikyukn;

	/**
	 * 個人IDを取得します。
	 * @return  個人ID
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinId  個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 処理年を取得します。
	 * @return  処理年
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * 処理年を設定します。
	 * @param syorinen  処理年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 処理日（除外）を取得します。
	 * @return  処理日（除外）
	 */
	public Date getNotSyoritdy() {
		return notSyoritdy;
	}

	/**
	 * 処理日（除外）を設定します。
	 * @param notSyoritdy  処理日（除外）
	 */
	public void setNotSyoritdy(Date notSyoritdy) {
		// Keeps the caller's Date itself. Later changes to it show through.
		this.notSyoritdy = notSyoritdy;
	}

	/**
	 * 支給区分（除外）を取得します。
	 * @return  支給区分（除外）
	 */
	public String getNotShikyukn() {
		return notShikyukn;
	}

	/**
	 * 支給区分（除外）を設定します。
	 * @param notShikyukn  支給区分（除外）
	 */
	public void setNotShikyukn(String notShikyukn) {
		this.notShikyukn = notShikyukn;
	}
}

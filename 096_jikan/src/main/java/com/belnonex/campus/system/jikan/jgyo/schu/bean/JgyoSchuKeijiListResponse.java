package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 *
 * 授業計画 日程登録 経由情報記録 経由元連絡検索画面データ
 *
 */
public class JgyoSchuKeijiListResponse implements Serializable {

	/**シリアルバージョン UID*/
	private static final long serialVersionUID = 927033676129518325L;

	/*** 警示文 送信期日FROM */
	private String keijdyFInfo;

	/*** 警示文 送信期日TO */
	private String keijdyTInfo;

	/** 警示文の内容 */
	private String keijiInfo;

	/*** 授業情報 */
	private String jugyoInfo;

	/*** 状態 */
	private String jotai;

	/** 差出人 */
	private String sender;

	/*** 警示文備考 */
	private  String keijibiko;

	/*** 上位状態 */
	private String jgyjtikn;

	/** 経由元連絡登録画面データGroup */
	private JgyoSchuKeijiInputResponse jgyoSchuKeijiInputResponse;

	/**
	 * @return keijdyFInfo keijdyFInfo
	 */
	public String getKeijdyFInfo() {
		// keijdyFInfo and keijdyTInfo are Strings, unlike the Date fields of
		// JgyoSchuKeijiInputResponse. This bean stores them as given and does no formatting or
		// parsing.
		return keijdyFInfo;
	}

	/**
	 * @param keijdyFInfo keijdyFInfo をセットする
	*/
	public void setKeijdyFInfo(String keijdyFInfo) {
		this.keijdyFInfo = keijdyFInfo;
	}

	/**
	 * @return keijdyTInfo keijdyTInfo
	 */
	public String getKeijdyTInfo() {
		return keijdyTInfo;
	}
	/**
	 * @param keijdyTInfo keijdyTInfo をセットする
	*/
	public void setKeijdyTInfo(String keijdyTInfo) {
		this.keijdyTInfo = keijdyTInfo;
	}

	/**
	 * @return keijiInfo keijiInfo
	 */
	public String getKeijiInfo() {
		return keijiInfo;
	}
	/**
	 * @param keijiInfo keijiInfo をセットする
	*/
	public void setKeijiInfo(String keijiInfo) {
		this.keijiInfo = keijiInfo;
	}

	/**
	 * @return jugyoInfo jugyoInfo
	 */
	public String getJugyoInfo() {
		return jugyoInfo;
	}
	/**
	 * @param jugyoInfo jugyoInfo をセットする
	*/
	public void setJugyoInfo(String jugyoInfo) {
		this.jugyoInfo = jugyoInfo;
	}

	/**
	 * @return jotai jotai
	 */
	public String getJotai() {
		return jotai;
	}
	/**
	 * @param jotai jotai をセットする
	*/
	public void setJotai(String jotai) {
		this.jotai = jotai;
	}

	/**
	 * @return sender sender
	 */
	public String getSender() {
		return sender;
	}
	/**
	 * @param sender sender をセットする
	*/
	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * @return keijibiko keijibiko
	 */
	public String getKeijibiko() {
		return keijibiko;
	}
	/**
	 * @param keijibiko keijibiko をセットする
	*/
	public void setKeijibiko(String keijibiko) {
		this.keijibiko = keijibiko;
	}

	/**
	 * @return jgyjtikn jgyjtikn
	 */
	public String getJgyjtikn() {
		// jgyjtikn is kept independently of jotai and of any status field in the nested input
		// response. Nothing here keeps them in step.
		return jgyjtikn;
	}
	/**
	 * @param jgyjtikn jgyjtikn をセットする
	*/
	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}

	/**
	 * @return 経由元連絡登録画面データGroup
	 */
	public JgyoSchuKeijiInputResponse getJgyoSchuKeijiInputResponse() {
		// The nested bean is held by reference, so changes made through this getter show up in
		// this response. It is null until set. Because this class is Serializable, the nested type
		// must be Serializable too, which it is.
		return jgyoSchuKeijiInputResponse;
	}

	/**
	 * @param jgyoSchuKeijiInputResponse
	 *            the jgyoSchuKeijiInputResponse to set
	 */
	public void setJgyoSchuKeijiInputResponse(JgyoSchuKeijiInputResponse jgyoSchuKeijiInputResponse) {
		this.jgyoSchuKeijiInputResponse = jgyoSchuKeijiInputResponse;
	}

}

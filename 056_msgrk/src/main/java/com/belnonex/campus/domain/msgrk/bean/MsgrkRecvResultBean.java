package com.belnonex.campus.domain.msgrk.bean;

import java.io.Serializable;

/**
 * ＷＬＮ向けメッセージの連携結果を保持するjavaBean。
 * 
 * <p>
 * メッセージ受信機能から送信元へ返す連携結果（制御キー、結果コード、結果メッセージ）を保持するJavaBean。
 * </p>
 * 
 */
public class MsgrkRecvResultBean implements Serializable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/** メッセージ連携用制御キー */
	private String mesrkkey;

	/** 結果コード */
	private String resultCode;

	/** 結果メッセージ */
	private String resultMessage;

	/**
	 * Mesrkkey取得します。
	 * 
	 * @return String
	 */
	public String getMesrkkey() {
		return mesrkkey;
	}

	/**
	 * Mesrkkey設定します。
	 * 
	 * @param mesrkkey
	 *            String
	 */
	public void setMesrkkey(String mesrkkey) {
		this.mesrkkey = mesrkkey;
	}

	/**
	 * ResultCode取得します。
	 * 
	 * @return String
	 */
	public String getResultCode() {
		return resultCode;
	}

	/**
	 * ResultCode設定します。
	 * 
	 * @param resultCode
	 *            String
	 */
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * ResultMessage取得します。
	 * 
	 * @return String
	 */
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * ResultMessage設定します。
	 * 
	 * @param resultMessage
	 *            String
	 */
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

}

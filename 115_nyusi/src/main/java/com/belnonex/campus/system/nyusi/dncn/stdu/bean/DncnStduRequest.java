/*
 * Carries the upload screen's input as a serializable bean built on UploadRequest. It holds the
 * exam year and division code, the error and overwrite choices from the two enums, and a second
 * upload given as a class name, raw bytes and a file path. Every field is a plain mutable property
 * with no validation, so any of them may be null until its setter is called.
 */
package com.belnonex.campus.system.nyusi.dncn.stdu.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 個人認証情報アップロード画面用のアップロードリクエストクラスです。
 *
 */
public class DncnStduRequest extends UploadRequest {
	
	/**
	 * 標準画像のエラー動作設定用（アップロードの結果「エラー」となった場合の動作）のenum定義 
	 */
	public static enum ERROR {
		/** 処理中断 */
		INTERRUPTION,
		/** 次の処理へ */
		SKIP
	}
	
	/**
	 * 標準画像の既存上書き設定のenum定義 
	 */
	public static enum SUPERSCRIPTION_MODE {
		/** 上書き/登録 */
		ON,
		/** 登録済みデータは登録しない */
		OFF
	}
	
	/**
	 * Fixed serial version, so serialized instances stay compatible while the field set is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1603610119035645316L;
	private Integer nyusinen;
	private String nyusedcd;
	private String sednamR;
	/**
	 * Null unless set; the enum offers only INTERRUPTION or SKIP.
	 */
	private ERROR error;
	private SUPERSCRIPTION_MODE superscription;
	private String uploadClassName2;
	/**
	 * Stored and returned by reference rather than copied, so later edits to the caller's array
	 * show through the getter.
	 */
	private byte[] uploadFileBytes2;
	private String filePath2;
	
	public ERROR getError() {
		return error;
	}

	public void setError(ERROR error) {
		this.error = error;
	}
	
	public String getFilePath2() {
		return filePath2;
	}

	public void setFilePath2(String filePath2) {
		this.filePath2 = filePath2;
	}
	
	public String getUploadClassName2() {
		return uploadClassName2;
	}

	public void setUploadClassName2(String uploadClassName2) {
		this.uploadClassName2 = uploadClassName2;
	}

	public byte[] getUploadFileBytes2() {
		return uploadFileBytes2;
	}

	public void setUploadFileBytes2(byte[] uploadFileBytes2) {
		this.uploadFileBytes2 = uploadFileBytes2;
	}

	public String getNyusedcd() {
		return nyusedcd;
	}

	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
	
	public SUPERSCRIPTION_MODE getSuperscription() {
		return superscription;
	}

	public void setSuperscription(SUPERSCRIPTION_MODE superscription) {
		this.superscription = superscription;
	}

	public String getSednamR() {
		return sednamR;
	}

	public void setSednamR(String sednamR) {
		this.sednamR = sednamR;
	}

}

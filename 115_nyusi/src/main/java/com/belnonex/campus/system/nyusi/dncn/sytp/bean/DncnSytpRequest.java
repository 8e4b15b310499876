/*
 * Holds the input of an upload-and-print flow: the exam year, the uploaded file's raw bytes, the
 * file layout chosen from SYUTUGAN_TYPE, and the PrintInfo required by PrintableRequest. printInfo
 * starts as a fresh PrintInfo, so getPrintInfo returns non-null unless setPrintInfo is given null.
 * The other fields stay null until set.
 */
package com.belnonex.campus.system.nyusi.dncn.sytp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 個人認証情報アップロード画面用のリクエストクラスです。
 *
 */
public class DncnSytpRequest extends UploadRequest implements PrintableRequest {
	
	/** 
	 * 個人認証情報(DNCN)出欠情報ファイルのレイアウト情報enum<br/>
	 * 
	 */
	public static enum SYUTUGAN_TYPE {
		/** 個人認証情報認証個人番号ありのフォーマット */
		ARI,
      	/** 個人認証情報認証個人番号なしのフォーマット */
		NASI,
		/** 個人認証情報送信情報ありのフォーマット */
      	SITEINASI
	}
	
    /** 暫定形式の受付番号用定数 */
	public static final String CENDAICD = "cendaicd";
	
	/** 暫定形式の会場コード用定数 */
	public static final String CENGABCD = "cengabcd";
	
    /** 未入力の場合 */
	public static final String NONE = "";
	
	private static final long serialVersionUID = 1476167127528470575L;
	
	/**
	 * Null until set; it selects one of the three layouts ARI, NASI or SITEINASI.
	 */
	private SYUTUGAN_TYPE syutuganType;
	
	/** 入試年度 */
	private Integer nyusinen;
	
	/**
	 * Kept by reference: the setter stores the caller's array and the getter hands back that same
	 * array.
	 */
	private byte[] fileBytes;
	
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * nyusinenを取得します。
	 * 
	 * @return nyusinen
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * nyusinenを設定します。
	 * 
	 * @param nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * fileBytesを取得します。
	 * 
	 * @return fileBytes
	 */
	public byte[] getFileBytes() {
		return fileBytes;
	}

	/**
	 * fileBytesを設定します。
	 * 
	 * @param fileBytes
	 */
	public void setFileBytes(byte[] fileBytes) {
		this.fileBytes = fileBytes;
	}

	/**
	 * printInfoを取得します。
	 * 
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	/**
	 * printInfoを設定します。
	 * 
	 * @param printInfo
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	public SYUTUGAN_TYPE getSyutuganType() {
		return syutuganType;
	}

	public void setSyutuganType(SYUTUGAN_TYPE syutuganType) {
		this.syutuganType = syutuganType;
	}
	
}

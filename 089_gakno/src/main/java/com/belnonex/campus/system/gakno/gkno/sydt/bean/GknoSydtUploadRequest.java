package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.Date;

/**
 *
 * 業務共通DTO
 * アップロードDTO
 *
 */
public class GknoSydtUploadRequest extends UploadRequest {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = -4524323598922776113L;

	/** データ作成区分コード */
	private String datsbtkn;

	/** 入金日 */
	private Date nyukindy;

	/** ファイル名 */
	private String fileName;

	/**
	 * データ作成区分コードを取得する。
	 * @return データ作成区分コード
	 */
	public String getDatsbtkn() {
		return datsbtkn;
	}

	/**
	 * データ作成区分コードを設定する。
	 * @param datsbtkn データ作成区分コード
	 */
	public void setDatsbtkn(String datsbtkn) {
		this.datsbtkn = datsbtkn;
	}

	/**
	 * 入金日を取得する。
	 * @return 入金日
	 */
	public Date getNyukindy() {
		// Returns the stored Date instance itself. java.util.Date is mutable, so changing the
		// returned object also changes this request's payment date.
		return nyukindy;
	}

	/**
	 * 入金日を設定する。
	 * @param nyukindy 入金日
	 */
	public void setNyukindy(Date nyukindy) {
		// Keeps the caller's Date reference, so later changes the caller makes to it show through
		// here.
		this.nyukindy = nyukindy;
	}

	/**
	 * ファイル名を取得する。
	 * @return ファイル名
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * ファイル名を設定する。
	 * @param fileName ファイル名
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}

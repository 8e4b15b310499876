package com.belnonex.campus.system.nyusi.dncn.kskp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 個人別成績一覧表作成のリクエストBean
 */
public class DncnKskpRequest extends UploadRequest implements PrintableRequest {

	private static final long serialVersionUID = -8096253893844007920L;

	/** 姓名表示区分 **/
	public enum SHIMEI {

		/** 漢字 */
		C,
		/** カナ */
		K
	}

	/**
	 * Created here so getPrintInfo returns an instance until setPrintInfo replaces it, and
	 * setPrintInfo may replace it with null.
	 */
	private PrintInfo printInfo = new PrintInfo();

	/** ファイルバイト */
	private byte[] fileBytes;

	/** 入学年度コード */
	private String nyusedcd;

	/** 入学年度 **/
	private Integer nyusinen;

	/** 専攻名（漢字） */
	private String sednamC;

	/** 専攻名（カナ） */
	private String sednamR;

	/** 姓名表示 **/
	private SHIMEI shimeiMode;

	/**
	 * printInfo を返します。
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	/**
	 * printInfo を設定します。
	 * @param printInfo
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	/**
	 * ファイルバイトを返します。
	 * @return ファイル
	 */
	public byte[] getFileBytes() {
		// Returns the stored array itself, not a copy, so changes made by the caller show in this
		// request.
		return fileBytes;
	}

	/**
	 * ファイルバイトを設定します。
	 * @param fileBytes
	 */
	public void setFileBytes(byte[] fileBytes) {
		// Stores the caller's array without copying it; null is kept as is.
		this.fileBytes = fileBytes;
	}

	/**
	 * 入学年度コードを返します。
	 * @return 入学年度コード
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * 入学年度コードを設定します。
	 * @param nyusedcd
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * 入学年度を返します。
	 * @return 入学年度
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * 入学年度を設定します。
	 * @param nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * 専攻名（漢字）を返します。
	 * @return 専攻名（漢字）
	 */
	public String getSednamC() {
		return sednamC;
	}

	/**
	 * 専攻名（漢字）を設定します。
	 * @param sednamC
	 */
	public void setSednamC(String sednamC) {
		this.sednamC = sednamC;
	}

	/**
	 * 姓名表示を返します。
	 * @return 姓名表示
	 */
	public SHIMEI getShimeiMode() {
		return shimeiMode;
	}

	/**
	 * 姓名表示を設定します。
	 * @param shimeiMode
	 */
	public void setShimeiMode(SHIMEI shimeiMode) {
		// Accepts null; this bean sets no default mode.
		this.shimeiMode = shimeiMode;
	}

	/**
	 * 専攻名（カナ）を返します。
	 * @return 専攻名（カナ）
	 */
	public String getSednamR() {
		return sednamR;
	}

	/**
	 * 専攻名（カナ）を設定します。
	 * @param sednamR
	 */
	public void setSednamR(String sednamR) {
		this.sednamR = sednamR;
	}

}

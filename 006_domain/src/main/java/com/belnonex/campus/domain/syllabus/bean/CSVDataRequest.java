package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSVデータ取得のリクエストです。
 *
 */
public class CSVDataRequest implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = -4208377780888065341L;

	/** データ種別 */
	private String dataSyubetsu;

	/**
	 * 削除フラグの有無
	 */
	private boolean deleteFlagRequired;

	/**
	 * コンストラクタです。
	 */
	public CSVDataRequest() {

	}

	/**
	 * コンストラクタです。削除フラグの有無は true になります。
	 *
	 * @param dataSyubetsu データ種別
	 */
	public CSVDataRequest(String dataSyubetsu) {
		// Defaults deleteFlagRequired to true; use the two-argument constructor to request false.
		this(dataSyubetsu, true);
	}

	/**
	 * コンストラクタです。
	 *
	 * @param dataSyubetsu データ種別
	 * @param deleteFlagRequired 削除フラグの有無
	 */
	public CSVDataRequest(String dataSyubetsu, boolean deleteFlagRequired) {
		// dataSyubetsu is stored as given, null included; its value is not checked.
		this.dataSyubetsu = dataSyubetsu;
		this.deleteFlagRequired = deleteFlagRequired;
	}

	/**
	 * データ種別を取得します。
	 *
	 * @return データ種別
	 */
	public String getDataSyubetsu() {
		return dataSyubetsu;
	}

	/**
	 * データ種別を設定します。
	 *
	 * @param dataSyubetsu データ種別
	 */
	public void setDataSyubetsu(String dataSyubetsu) {
		this.dataSyubetsu = dataSyubetsu;
	}

	/**
	 * 削除フラグの有無を取得します。
	 * @return 削除フラグの有無
	 */
	public boolean isDeleteFlagRequired() {
		// The no-argument constructor leaves this false, unlike the one-argument constructor,
		// which sets it true.
		return deleteFlagRequired;
	}

	/**
	 * 削除フラグの有無を設定します。
	 * @param deleteFlagRequired 削除フラグの有無
	 */
	public void setDeleteFlagRequired(boolean deleteFlagRequired) {
		this.deleteFlagRequired = deleteFlagRequired;
	}
}

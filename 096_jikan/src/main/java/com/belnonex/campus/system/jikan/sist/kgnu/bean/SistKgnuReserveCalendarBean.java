package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.system.jikan.sist.common.util.AuthorityUpdateType;

import java.io.Serializable;

/**
 * 予約カレンダー画面 一括処理 インテリアボタンBean
 */
public class SistKgnuReserveCalendarBean implements Serializable {

	private static final long serialVersionUID = -5028452044101179109L;

	/** 種別コード */
	private String sstbunkn;

	/** キャンパスコード */
	private String campuscd;

	/** 棟屋コード */
	private String tateyacd;

	/** 施設コード */
	private String sisetucd;

	/** 読込区分 */
	private AuthorityUpdateType updateType;

	/** 対象テーブル名 */
	private String targetTable;

	/** 時限予約時の日程種別コード */
	private String jgydyscd;

	/** 授業予約種別コード */
	private String stkgngcd;

	/**
	 * コンストラクタ
	 */
	public SistKgnuReserveCalendarBean() {}

	/**
	 * コンストラクタ
	 * @param sstbunkn 種別コード
	 * @param campuscd キャンパスコード
	 * @param tateyacd 棟屋コード
	 * @param sisetucd 施設コード
	 * @param update 更新区分
	 * @param targetTable 対象テーブル名
	 */
	public SistKgnuReserveCalendarBean(String sstbunkn, String campuscd, String tateyacd, String sisetucd, AuthorityUpdateType update, String targetTable) {
		this.sstbunkn = sstbunkn;
		this.campuscd = campuscd;
		this.tateyacd = tateyacd;
		this.sisetucd = sisetucd;
		this.updateType = update;
		// Goes through the setter rather than assigning the field, so a constructed bean also
		// stores the prefixed table name.
		this.setTargetTable(targetTable);
	}

	/**
	 * 種別コードを取得します。
	 * @return 種別コード
	 */
	public String getSstbunkn() {
		return sstbunkn;
	}

	/**
	 * 種別コードを設定します。
	 * @param sstbunkn 種別コード
	 */
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	/**
	 * キャンパスコードを取得します。
	 * @return キャンパスコード
	 */
	public String getCampuscd() {
		return campuscd;
	}

	/**
	 * キャンパスコードを設定します
	 * @param campuscd キャンパスコード
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	/**
	 * 棟屋コードを取得します。
	 * @return 棟屋コード
	 */
	public String getTateyacd() {
		return tateyacd;
	}

	/**
	 * 棟屋コードを設定します
	 * @param tateyacd 棟屋コード
	 */
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	/**
	 * 施設コードを取得します。
	 * @return 施設コード
	 */
	public String getSisetucd() {
		return sisetucd;
	}

	/**
	 * 施設コードを設定します
	 * @param sisetucd 施設コード
	 */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	/**
	 * 読込区分を取得します。
	 * @return 読込区分
	 */
	public AuthorityUpdateType getUpdateType() {
		return updateType;
	}

	/**
	 * 読込区分を設定します
	 * @param updateType  読込区分
	 */
	public void setUpdateType(AuthorityUpdateType updateType) {
		this.updateType = updateType;
	}

	/**
	 * 読込区分に対応するテーブル名をつけて返す。
	 * @return 対象テーブル名
	 */
	public String getTargetTable() {
		// Returns the prefixed name. It is null only if neither the six-argument constructor nor
		// setTargetTable has run.
		return targetTable;
	}

	/**
	 * 読込区分に対応するテーブル名をつける
	 * @param table テーブル名
	 */
	public void setTargetTable(String table) {
		// Always prefixes "KSycl": "Abc" becomes "KSyclAbc", and null becomes "KSyclnull". A value
		// that already has the prefix gets it twice, so pass the bare name, never the result of
		// getTargetTable.
		this.targetTable = String.format("%s%s","KSycl", table);;
	}

	/**
	 * 時限予約時の日程種別コードを取得します。
	 * @return 時限予約時の日程種別コード
	 */
	public String getJgydyscd() {
		return jgydyscd;
	}

	/**
	 * 時限予約時の日程種別コードを設定します
	 * @param jgydyscd 時限予約時の日程種別コード
	 */
	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
	}

	/**
	 * 授業予約種別コードを取得します。
	 * @return 授業予約種別コード
	 */
	public String getStkgngcd() {
		return stkgngcd;
	}

	/**
	 * 授業予約種別コードを設定します
	 * @param stkgngcd 授業予約種別コード
	 */
	public void setStkgngcd(String stkgngcd) {
		this.stkgngcd = stkgngcd;
	}

}

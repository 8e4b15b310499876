package com.belnonex.campus.system.kanza.kanz.tnat.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>クラス名: [KanzTnatFindTnaosResponse]
 * <p>処理概要: [型保管場所IDコードテーブル（テナント）の取得処理(出力)]
 */
public class KanzTnatFindTnaosResponse implements Serializable {

	/**
	 * Serialized responses are matched against this value. Changing it makes streams written under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -8887901258641550092L;

	/** 資産ID */
	private Long sisanId;

	/** 部署コード */
	private String busyocd;

	/** キャンパスコード */
	private String campuscd;

	/** 建物コード */
	private String tatemncd;

	/** 居室コード */
	private String kyositcd;

	/** テナント（リース／ファイナンス）日 */
	private Date tnaorsdy;

	/** テナント結果区分コード */
	private String tnakkacd;

	/** テナント（リース／ファイナンス）結果備考 */
	private String tnaosrmk;

	/** 更新回数 */
	private Integer updateno;

	/** ROWID */
	private String rowid;

	/** 担当者社員番号 */
	private String tantsyno;

	/**
	 * 資産IDを取得する。
	 *
	 * @return sisanId 資産ID
	 */
	public Long getSisanId(){
		// Long, so this is null until set. Unboxing a null value throws NullPointerException.
		return sisanId;
	}

	/**
	 * 資産IDをセットする。<br>
	 * 資産ID
	 *
	 * @param sisanId 資産ID
	 */
	public void setSisanId(Long sisanId) {
		
		this.sisanId = sisanId;
	}

	/**
	 * 部署コードを取得する。
	 * @return busyocd
	 */
	public String getBusyocd() {
		
		return busyocd;
	}

	/**
	 * 部署コードをセットする。<br>
	 *
	 * 部署コード
	 * @param busyocd
	 */
	public void setBusyocd(String busyocd) {
		
		this.busyocd = busyocd;
	}

	/**
	 * キャンパスコードを取得する。
	 * @return campuscd
	 */
	public String getCampuscd() {
		
		return campuscd;
	}

	/**
	 * キャンパスコードをセットする。<br>
	 *
	 * キャンパスコード
	 * @param campuscd
	 */
	public void setCampuscd(String campuscd) {
		
		this.campuscd = campuscd;
	}

	/**
	 * 建物コードを取得する。
	 * @return tatemncd
	 */
	public String getTatemncd() {
		
		return tatemncd;
	}

	/**
	 * 建物コードをセットする。<br>
	 *
	 * 建物コード
	 * @param tatemncd
	 */
	public void setTatemncd(String tatemncd) {
		
		this.tatemncd = tatemncd;
	}

	/**
	 * 居室コードを取得する。
	 * @return kyositcd
	 */
	public String getKyositcd() {
		
		return kyositcd;
	}

	/**
	 * 居室コードをセットする。<br>
	 *
	 * 居室コード
	 * @param kyositcd
	 */
	public void setKyositcd(String kyositcd) {
		
		this.kyositcd = kyositcd;
	}

	/**
	 * テナント（リース／ファイナンス）日を取得する。
	 * @return tnaorsdy
	 */
	public Date getTnaorsdy() {
		
		// The Date is returned as stored. Since Date is mutable, changing the result alters this
		// response.
		return tnaorsdy;
	}

	/**
	 * テナント（リース／ファイナンス）日をセットする。<br>
	 *
	 * テナント（リース／ファイナンス）日
	 * @param tnaorsdy
	 */
	public void setTnaorsdy(Date tnaorsdy) {
		
		this.tnaorsdy = tnaorsdy;
	}


	/**
	 * テナント結果区分コードを取得する。
	 * @return tnakkacd テナント結果区分コード
	 */
	public String getTnakkacd() {
		
		return tnakkacd;
	}

	/**
	 * テナント結果区分コードをセットする。<br>
	 *
	 * テナント結果区分コード
	 * @param tnakkacd
	 */
	public void setTnakkacd(String tnakkacd) {
		
		this.tnakkacd = tnakkacd;
	}

	/**
	 * テナント（リース／ファイナンス）結果備考を取得する。
	 * @return tnaosrmk テナント（リース／ファイナンス）結果備考
	 */
	public String getTnaosrmk() {
		
		return tnaosrmk;
	}

	/**
	 * テナント（リース／ファイナンス）結果備考をセットする。<br>
	 *
	 * テナント（リース／ファイナンス）結果備考
	 * @param tnaosrmk
	 */
	public void setTnaosrmk(String tnaosrmk) {
		
		this.tnaosrmk = tnaosrmk;
	}

	/**
	 * 更新回数を取得する。
	 * @return updateno 更新回数
	 */
	public Integer getUpdateno() {
		
		// Integer, so this is null until set. Check for null before using it as an int, or
		// unboxing throws NullPointerException.
		return updateno;
	}

	/**
	 * 更新回数をセットする。<br>
	 *
	 * 更新回数
	 * @param updateno
	 */
	public void setUpdateno(Integer updateno) {
		
		this.updateno = updateno;
	}

	/**
	 * ROWIDを取得する。
	 * @return rowid ROWID
	 */
	public String getRowid() {
		
		// Stored and returned as the String given. No format is checked here.
		return rowid;
	}

	/**
	 * ROWIDをセットする。<br>
	 *
	 * ROWID
	 * @param rowid
	 */
	public void setRowid(String rowid) {
		
		this.rowid = rowid;
	}

	/**
	 * 担当者社員番号を取得する。
	 * @return tantsyno　 担当者社員番号
	 */
	public String getTantsyno() {
		
		return tantsyno;
	}

	/**
	 * 担当者社員番号をセットする。<br>
	 *
	 * 担当者社員番号
	 * @param tantsyno
	 */
	public void setTantsyno(String tantsyno) {
		
		this.tantsyno = tantsyno;
	}
}

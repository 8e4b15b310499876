package com.belnonex.campus.system.kyuyo.gtji.jfkb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 給与計算（行政限定） bean
 * フレックス超過勤務管理簿（行政限定） 受渡クラス
 * 
 *
 */
public class GtjiJfkbResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -8260210978364110936L;

	/* ----------出力項目Start--------- */
	/** 処理年 */
	private String syorinen;

	/** 処理日 */
	private Date syoritdy;

	/** 支給区分 */
	private String shikyukn;

	/** 基準日 */
	private Date kijunDy;

	/** 授与先コード */
	private String jusakicd;

	/** 授与先名 */
	private String jusaknam;

	/** 授与番号 */
	private String jusakino;

	/** 異動者 */
	private String idou;

	/** 給与人数 */
	private Long kyuyocnt;

	/** 給与金額 */
	private BigDecimal kyuyogak;

	/** 対象者人数 */
	private Long taisycnt;

	/** 対象者金額 */
	private Long taisygak;

	/** 合計人数 */
	private Long gokeicnt;

	/** 合計金額 */
	private Long gokeigak;
	/* ----------出力項目End----------- */

	/**
	 * 
	 * 処理年のgetter
	 * 
	 * @return syorinen
	 */
	public String getSyorinen() {
		// Every field is boxed and null until set, so counts and amounts need a null check before
		// arithmetic.
		return syorinen;
	}

	/**
	 * 処理年のsetter
	 * 
	 * @param syorinen 処理年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 処理日のgetter
	 * 
	 * @return 処理日
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * 処理日のsetter
	 * 
	 * @param syoritdy 処理日
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	 * 支給区分のgetter
	 * 
	 * @return 支給区分
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * 支給区分のsetter
	 * 
	 * @param shikyukn 支給区分
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * 異動者のgetter
	 * 
	 * @return 異動者
	 */
	public String getIdou() {
		return idou;
	}

	/**
	 * 異動者のsetter
	 * 
	 * @param idou 異動者
	 */
	public void setIdou(String idou) {
		this.idou = idou;
	}

	/**
	 * 授与先コードのgetter
	 * 
	 * @return 授与先コード
	 */
	public String getJusakicd() {
		return jusakicd;
	}

	/**
	 * 授与先コードのsetter
	 * 
	 * @param jusakicd 授与先コード
	 */
	public void setJusakicd(String jusakicd) {
		this.jusakicd = jusakicd;
	}

	/**
	 * 授与先CD明細のgetter
	 * 
	 * @return 授与先CD明細
	 */
	public String getJusakino() {
		return jusakino;
	}

	/**
	 * 授与先CD明細のsetter
	 * 
	 * @param jusakino 授与先CD明細
	 */
	public void setJusakino(String jusakino) {
		this.jusakino = jusakino;
	}

	/**
	 * 授与先名のgetter
	 * 
	 * @return 授与先名
	 */
	public String getJusaknam() {
		return jusaknam;
	}

	/**
	 * 授与先名のsetter
	 * 
	 * @param jusaknam 授与先名
	 */
	public void setJusaknam(String jusaknam) {
		this.jusaknam = jusaknam;
	}

	/**
	 * 
	 * 基準日のgetter
	 * 
	 * @return 基準日
	 */
	public Date getKijunDy() {
		return kijunDy;
	}

	/**
	 * 基準日のsetter
	 * 
	 * @param kijunDy 基準日
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * 給与人数のgetter
	 * @return 給与人数
	 */
	public Long getKyuyocnt() {
		return kyuyocnt;
	}

	/**
	 * 給与人数のsetter
	 * 
	 * @param kyuyocnt 給与人数
	 */
	public void setKyuyocnt(Long kyuyocnt) {
		this.kyuyocnt = kyuyocnt;
	}

	/**
	 * 給与金額のgetter
	 * 
	 * @return 給与金額
	 */
	public BigDecimal getKyuyogak() {
		// Only this amount is BigDecimal; taisygak and gokeigak are Long, so combining them needs
		// an explicit conversion such as BigDecimal.valueOf(gokeigak).
		return kyuyogak;
	}

	/**
	 * 給与金額のsetter
	 * 
	 * @param kyuyogak 給与金額
	 */
	public void setKyuyogak(BigDecimal kyuyogak) {
		this.kyuyogak = kyuyogak;
	}

	/**
	 * 合計人数の人数のgetter
	 * 
	 * @return 合計人数の人数
	 */
	public Long getGokeicnt() {
		return gokeicnt;
	}

	/**
	 * 合計人数の人数のsetter
	 * 
	 * @param gokeicnt 合計人数の人数
	 */
	public void setGokeicnt(Long gokeicnt) {
		this.gokeicnt = gokeicnt;
	}

	/**
	 * 合計人数の金額のgetter
	 * 
	 * @return 合計人数の金額
	 */
	public Long getGokeigak() {
		// Being a Long, this total holds whole units only; no fractional amount can be stored
		// here.
		return gokeigak;
	}

	/**
	 * 対象者人数のsetter
	 * 
	 * @param taisycnt 対象者人数
	 */
	public void setTaisycnt(Long taisycnt) {
		// The setters for taisycnt, taisygak and gokeigak are placed apart from their getters, so
		// a change to one of these fields has to be made in both places.
		this.taisycnt = taisycnt;
	}

	/**
	 * 対象者人数のgetter
	 * 
	 * @return 対象者人数
	 */
	public Long getTaisycnt() {
		return taisycnt;
	}

	/**
	 * 対象者金額のsetter
	 * 
	 * @param taisygak 対象者金額
	 */
	public void setTaisygak(Long taisygak) {
		this.taisygak = taisygak;
	}

	/**
	 * 対象者金額のgetter
	 * 
	 * @return 対象者金額
	 */
	public Long getTaisygak() {
		return taisygak;
	}

	/**
	 * 合計人数の金額のsetter
	 * 
	 * @param gokeigak 合計人数の金額
	 */
	public void setGokeigak(Long gokeigak) {
		this.gokeigak = gokeigak;
	}
}

package com.belnonex.campus.system.kyuyo.nnch.gsdb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.math.BigDecimal;

/**
 * 給与基礎データバッチリクエスト
 *
 */
public class NnchGsdbRequest extends FindJKysykListRequest {

	/**
	 * Changing this value breaks deserialization of requests serialized under the old value.
	 */
	private static final long serialVersionUID = -895213325369869602L;

	/** 処理年度 */
	private String syorinen;
	/** 受取銀行コード */
	private String jyusyucd;
	/** 年長加算入力 年長者支払額 */
	private BigDecimal nenchoSiharagk;
	/** 年長加算入力 未成年支払額 */
	private BigDecimal minenSiharagk;
	/** 年長加算入力 対象者支払額 */
	private BigDecimal taiskSiharagk;
	/** 年長加算入力 年長者対象フラグ */
	private boolean nenchotaisyoflg;
	/** 年長加算入力 未成年フラグ */
	private boolean minenchoflg;
	/** 年長加算入力 扶養資格フラグ */
	private boolean fuyosizkflg;
	/** 年長加算入力 子供年保フラグ */
	private boolean koknenhoflg;

	/**
	 * 処理年度を取得する。
	 *
	 * @return syorinen 処理年度
	 */
	public String getSyorinen() {
		// The year is kept as a String, so ordering or range checks compare text, not numbers,
		// unless the caller parses it.
		return this.syorinen;
	}

	/**
	 * 処理年度を設定する。
	 *
	 * @param syorinen 処理年度
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 受取銀行コードを取得する。
	 *
	 * @return jyusyucd 受取銀行コード
	 */
	public String getJyusyucd() {
		return this.jyusyucd;
	}

	/**
	 * 受取銀行コードを設定する。
	 *
	 * @param jyusyucd 受取銀行コード
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * 年加算入力年長者支払額を取得する。
	 * 
	 * @return 年長者支払額
	 */
	public BigDecimal getNenchoSiharagk() {
		// The amount fields are null until set, not zero, so arithmetic on them needs a null check
		// before use.
		return nenchoSiharagk;
	}

	/**
	 * 年加算入力年長者支払額を設定する。
	 * 
	 * @param nenchoSiharagk 年長者支払額
	 */
	public void setNenchoSiharagk(BigDecimal nenchoSiharagk) {
		this.nenchoSiharagk = nenchoSiharagk;
	}

	/**
	 * 年加算入力未成年支払額を取得する。
	 * 
	 * @return 未成年支払額
	 */
	public BigDecimal getMinenSiharagk() {
		return minenSiharagk;
	}

	/**
	 * 年加算入力未成年支払額を設定する。
	 * 
	 * @param minenSiharagk 未成年支払額
	 */
	public void setMinenSiharagk(BigDecimal minenSiharagk) {
		this.minenSiharagk = minenSiharagk;
	}

	/**
	 * 年加算入力対象者支払額を取得する。
	 * 
	 * @return 対象者支払額
	 */
	public BigDecimal getTaiskSiharagk() {
		return taiskSiharagk;
	}

	/**
	 * 年加算入力対象者支払額を設定する。
	 * 
	 * @param taiskSiharagk 対象者支払額
	 */
	public void setTaiskSiharagk(BigDecimal taiskSiharagk) {
		this.taiskSiharagk = taiskSiharagk;
	}

	/**
	 * 年加算入力年長者対象フラグを取得する。
	 * 
	 * @return 年長者対象フラグ
	 */
	public boolean getNenchotaisyoflg() {
		// The flags are primitive and default to false, so an unset flag cannot be told apart from
		// one set to false. The accessors use the get prefix rather than is, and bean mapping
		// still finds them under the field name.
		return nenchotaisyoflg;
	}

	/**
	 * 年加算入力年長者対象フラグを設定する。
	 * 
	 * @param nenchotaisyoflg 年長者対象フラグ
	 */
	public void setNenchotaisyoflg(boolean nenchotaisyoflg) {
		this.nenchotaisyoflg = nenchotaisyoflg;
	}

	/**
	 * 年加算入力未成年者フラグを取得する。
	 * 
	 * @return 未成年者フラグ
	 */
	public boolean getMinenchoflg() {
		return minenchoflg;
	}

	/**
	 * 年加算入力未成年者フラグを設定する。
	 * 
	 * @param minenchoflg 未成年者フラグ
	 */
	public void setMinenchoflg(boolean minenchoflg) {
		this.minenchoflg = minenchoflg;
	}

	/**
	 * 年加算入力扶養資格フラグを取得する。
	 * 
	 * @return 扶養資格フラグ
	 */
	public boolean getFuyosizkflg() {
		return fuyosizkflg;
	}

	/**
	 * 年加算入力扶養資格フラグを設定する。
	 * 
	 * @param fuyosizkflg 扶養資格フラグ
	 */
	public void setFuyosizkflg(boolean fuyosizkflg) {
		this.fuyosizkflg = fuyosizkflg;
	}

	/**
	 * 年加算入力子供年保フラグを取得する。
	 * 
	 * @return 子供年保フラグ
	 */
	public boolean getKoknenhoflg() {
		return koknenhoflg;
	}

	/**
	 * 年加算入力子供年保フラグを設定する。
	 * 
	 * @param koknenhoflg 子供年保フラグ
	 */
	public void setKoknenhoflg(boolean koknenhoflg) {
		this.koknenhoflg = koknenhoflg;
	}

}

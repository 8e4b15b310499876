package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 伝票番号ファイル（主キー）Entity
 */
public class HDnpnoKey implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = 5841281550994273367L;
/** 会社コード */
private String kaisyocd;
/** 会計年 */
private Integer kaikenen;
/** 伝票番号上位 */
private String dnpnojyo;

/**
 * 会社コード
 * @return 会社コード
 */
public String getKaisyocd() {
	// Company code, year and the upper part of the number together form the key. Each is null
	// until set, and an unset year throws NullPointerException on unboxing.
	return kaisyocd;
}

/**
 * 会社コード
 * @param kaisyocd 会社コード
 */
public void setKaisyocd(String kaisyocd) {
	this.kaisyocd = kaisyocd;
}

/**
 * 会計年
 * @return 会計年
 */
public Integer getKaikenen() {
	return kaikenen;
}

/**
 * 会計年
 * @param kaikenen 会計年
 */
public void setKaikenen(Integer kaikenen) {
	this.kaikenen = kaikenen;
}

/**
 * 伝票番号上位
 * @return 伝票番号上位
 */
public String getDnpnojyo() {
	return dnpnojyo;
}

/**
 * 伝票番号上位
 * @param dnpnojyo 伝票番号上位
 */
public void setDnpnojyo(String dnpnojyo) {
	this.dnpnojyo = dnpnojyo;
}

}

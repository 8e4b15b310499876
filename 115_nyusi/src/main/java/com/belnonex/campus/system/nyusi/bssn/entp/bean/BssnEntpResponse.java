/*
 * Serializable data holder for one result row, the element type of the list returned by
 * findBssnEntpList in the DAO interface. Every field is private and reached only through a plain
 * getter and setter pair with no validation, conversion or default, so each value reads back
 * exactly as it was set, and null if it was never set. hyoteavg is a BigDecimal and nyusinen an
 * Integer, while all other fields are Strings.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - 本推薦様式レスポンス情報.
 */
public class BssnEntpResponse implements Serializable {
  /** SerialVersionUID */
  private static final long serialVersionUID = -5744502213405961457L;

  /** 入試年度 */
  private Integer nyusinen;

  /** 入試コード */
  private String nyusedcd;

  /** 入学年度コード */
  private String nyugabcd;

  /** 入試区分コード */
  private String nyugakcd;

  /** 大学名 */
  private String sednamC;

  /** 受験番号（入試用） */
  private String jyukenno;

  /** 漢字氏名 */
  private String shimeiC;

  /** カナ氏名 */
  private String shimeiK;

  /** 性別区分 */
  private String seibetkn;

  /** 入試場区分 */
  private String entjyokn;

  /** 高校コード */
  private String koukoucd;

  /** 高校名 */
  private String kounamC;

  /** 高校都道府県コード */
  private String kouadrcd;

  /** 高校科コード */
  private String koukatcd;

  /** 高校学科コード */
  private String kougakcd;

  /** 高校卒業年度 */
  private String kousotdy;

  /** 評定平均値 */
  private BigDecimal hyoteavg;

  /** 予備校コード */
  private String yobikocd;

  /** 予備校名 */
  private String yobnamC;

  /** 予備校都道府県コード */
  private String yobadrcd;

  /** 代学コード */
  private String daigkCd;

  /** 代学科名 */
  private String dainamC;

  /** 代学都道府県 */
  private String daiadrcd;

  /** 提携校コード */
  private String teikeicd;

  /** 提携校名 */
  private String teinamC;

  /** 提携校都道府県 */
  private String teiadrcd;

  /** 近年中所属（学校）名 */
  private String kinnamC;

  /** 科目略名 */
  private String kainamR;

  /** 住所コード */
  private String jyusyucd;

  /** 郵便番号 */
  private String zipCd;

  /** 都道府県 */
  private String tdfknCd;

  /** 住所１ */
  private String jyusyo1;

  /** 住所２ */
  private String jyusyo2;

  /** 住所３ */
  private String jyusyo3;

  /** 住所４ */
  private String jyusyo4;

  /** 電話番号 */
  private String phoneNo;

  /** 全代コード */
  private String zendaicd;

  /**
   * Accessors are grouped in near-alphabetical order by field name rather than in declaration
   * order (zipCd comes before zendaicd), so search by name when pairing a field with its getter
   * and setter.
   */
  public String getDaiadrcd() {
    return daiadrcd;
  }

  public void setDaiadrcd(String daiadrcd) {
    this.daiadrcd = daiadrcd;
  }

  public String getDaigkCd() {
    return daigkCd;
  }

  public void setDaigkCd(String daigkCd) {
    this.daigkCd = daigkCd;
  }

  public String getDainamC() {
    return dainamC;
  }

  public void setDainamC(String dainamC) {
    this.dainamC = dainamC;
  }

  public String getEntjyokn() {
    return entjyokn;
  }

  public void setEntjyokn(String entjyokn) {
    this.entjyokn = entjyokn;
  }

  /**
   * Hands back the same BigDecimal reference that was stored; BigDecimal is immutable, so a caller
   * holding that reference cannot change the value held by this bean.
   */
  public BigDecimal getHyoteavg() {
    return hyoteavg;
  }

  /**
   * The value is stored with its scale untouched, so compare averages with compareTo:
   * BigDecimal.equals treats 4.0 and 4.00 as different, while compareTo returns 0 for them.
   */
  public void setHyoteavg(BigDecimal hyoteavg) {
    this.hyoteavg = hyoteavg;
  }

  public String getJyukenno() {
    return jyukenno;
  }

  public void setJyukenno(String jyukenno) {
    this.jyukenno = jyukenno;
  }

  /**
   * The four address parts jyusyo1 to jyusyo4 are held separately and nothing here joins them, so
   * code that needs one address string must concatenate them itself and handle any part that is
   * null.
   */
  public String getJyusyo1() {
    return jyusyo1;
  }

  public void setJyusyo1(String jyusyo1) {
    this.jyusyo1 = jyusyo1;
  }

  public String getJyusyo2() {
    return jyusyo2;
  }

  public void setJyusyo2(String jyusyo2) {
    this.jyusyo2 = jyusyo2;
  }

  public String getJyusyo3() {
    return jyusyo3;
  }

  public void setJyusyo3(String jyusyo3) {
    this.jyusyo3 = jyusyo3;
  }

  public String getJyusyo4() {
    return jyusyo4;
  }

  public void setJyusyo4(String jyusyo4) {
    this.jyusyo4 = jyusyo4;
  }

  public String getJyusyucd() {
    return jyusyucd;
  }

  public void setJyusyucd(String jyusyucd) {
    this.jyusyucd = jyusyucd;
  }

  public String getKainamR() {
    return kainamR;
  }

  public void setKainamR(String kainamR) {
    this.kainamR = kainamR;
  }

  public String getKinnamC() {
    return kinnamC;
  }

  public void setKinnamC(String kinnamC) {
    this.kinnamC = kinnamC;
  }

  public String getKouadrcd() {
    return kouadrcd;
  }

  public void setKouadrcd(String kouadrcd) {
    this.kouadrcd = kouadrcd;
  }

  public String getKougakcd() {
    return kougakcd;
  }

  public void setKougakcd(String kougakcd) {
    this.kougakcd = kougakcd;
  }

  public String getKoukatcd() {
    return koukatcd;
  }

  public void setKoukatcd(String koukatcd) {
    this.koukatcd = koukatcd;
  }

  public String getKoukoucd() {
    return koukoucd;
  }

  public void setKoukoucd(String koukoucd) {
    this.koukoucd = koukoucd;
  }

  public String getKounamC() {
    return kounamC;
  }

  public void setKounamC(String kounamC) {
    this.kounamC = kounamC;
  }

  public String getKousotdy() {
    return kousotdy;
  }

  public void setKousotdy(String kousotdy) {
    this.kousotdy = kousotdy;
  }

  public String getNyugabcd() {
    return nyugabcd;
  }

  public void setNyugabcd(String nyugabcd) {
    this.nyugabcd = nyugabcd;
  }

  public String getNyugakcd() {
    return nyugakcd;
  }

  public void setNyugakcd(String nyugakcd) {
    this.nyugakcd = nyugakcd;
  }

  public String getNyusedcd() {
    return nyusedcd;
  }

  public void setNyusedcd(String nyusedcd) {
    this.nyusedcd = nyusedcd;
  }

  /**
   * The year is a boxed Integer, so unboxing a value that was never set into an int throws
   * NullPointerException; check for null first.
   */
  public Integer getNyusinen() {
    return nyusinen;
  }

  public void setNyusinen(Integer nyusinen) {
    this.nyusinen = nyusinen;
  }

  /**
   * The phone number is a plain String stored exactly as given, with no format or length check.
   */
  public String getPhoneNo() {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  public String getSednamC() {
    return sednamC;
  }

  public void setSednamC(String sednamC) {
    this.sednamC = sednamC;
  }

  public String getSeibetkn() {
    return seibetkn;
  }

  public void setSeibetkn(String seibetkn) {
    this.seibetkn = seibetkn;
  }

  /**
   * The kanji name and the kana name in shimeiK are independent fields and neither is derived from
   * the other, so each must be set on its own.
   */
  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  public String getShimeiK() {
    return shimeiK;
  }

  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

  public String getTdfknCd() {
    return tdfknCd;
  }

  public void setTdfknCd(String tdfknCd) {
    this.tdfknCd = tdfknCd;
  }

  public String getTeiadrcd() {
    return teiadrcd;
  }

  public void setTeiadrcd(String teiadrcd) {
    this.teiadrcd = teiadrcd;
  }

  public String getTeikeicd() {
    return teikeicd;
  }

  public void setTeikeicd(String teikeicd) {
    this.teikeicd = teikeicd;
  }

  public String getTeinamC() {
    return teinamC;
  }

  public void setTeinamC(String teinamC) {
    this.teinamC = teinamC;
  }

  public String getYobadrcd() {
    return yobadrcd;
  }

  public void setYobadrcd(String yobadrcd) {
    this.yobadrcd = yobadrcd;
  }

  public String getYobikocd() {
    return yobikocd;
  }

  public void setYobikocd(String yobikocd) {
    this.yobikocd = yobikocd;
  }

  public String getYobnamC() {
    return yobnamC;
  }

  public void setYobnamC(String yobnamC) {
    this.yobnamC = yobnamC;
  }

  public String getZipCd() {
    return zipCd;
  }

  public void setZipCd(String zipCd) {
    this.zipCd = zipCd;
  }

  public String getZendaicd() {
    return zendaicd;
  }

  /**
   * Like every setter in this bean, it stores the argument without trimming or checking, so an
   * empty string and null stay distinct values.
   */
  public void setZendaicd(String zendaicd) {
    this.zendaicd = zendaicd;
  }

}

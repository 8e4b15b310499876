/*
 * Serializable result row holding one element of the list that JygyKogpDAO.findJygyKogpList
 * returns, with plain getters and setters and no logic. The year and the capacity are Integer, so
 * a missing value stays null rather than 0. Every code and flag is kept as a String.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.bean;

import java.io.Serializable;

public class JygyKogpResponse implements Serializable {

  private static final long serialVersionUID = 5628665537441185368L;

  /** 履修年度 */
  private Integer risyunen;

  /** 開講時間割学期区分 */
  private String semekikn;

  /** 講義コード */
  private String kougicd;

  /** 講義名（カナ） */
  private String rsunamC;

  /** 講義名（ローマ字） */
  private String rsunamR;

  /** 講義名（短縮名） */
  private String rsunamK;

  /** 科目名（英訳） */
  private String rsunamE;

  /** 開講学部コード */
  private String kkikancd;

  /** 代表教員職員番号 */
  private String staffNo;

  /** 代表教員氏名（漢字) */
  private String shimeiC;

  /** 定員数 */
  private Integer teiin;

  /** 授業形態コード */
  private String jyukeicd;

  /** 開設所属コード */
  private String kaisyocd;

  /** 履修登録制限フラグコード */
  private String rsnoflg;

  /** 成績登録対象外フラグコード */
  private String ssknoflg;

  /** 追再試対象外フラグコード */
  private String tusaiflg;

  /** 抽選制限フラグコード */
  private String tyusnflg;

  /**
   * May return null when no year was set, and unboxing it to int without a check throws
   * NullPointerException.
   */
  public Integer getRisyunen() {
    return risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  public String getSemekikn() {
    return semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getRsunamC() {
    return rsunamC;
  }

  public void setRsunamC(String rsunamC) {
    this.rsunamC = rsunamC;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  public String getRsunamK() {
    return rsunamK;
  }

  public void setRsunamK(String rsunamK) {
    this.rsunamK = rsunamK;
  }

  public String getRsunamE() {
    return rsunamE;
  }

  public void setRsunamE(String rsunamE) {
    this.rsunamE = rsunamE;
  }

  public String getKkikancd() {
    return kkikancd;
  }

  public void setKkikancd(String kkikancd) {
    this.kkikancd = kkikancd;
  }

  public String getStaffNo() {
    return staffNo;
  }

  public void setStaffNo(String staffNo) {
    this.staffNo = staffNo;
  }

  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * The same null rule applies here: a null capacity is distinct from 0 and must be checked before
   * it is unboxed or compared numerically.
   */
  public Integer getTeiin() {
    return teiin;
  }

  public void setTeiin(Integer teiin) {
    this.teiin = teiin;
  }

  public String getJyukeicd() {
    return jyukeicd;
  }

  public void setJyukeicd(String jyukeicd) {
    this.jyukeicd = jyukeicd;
  }

  public String getKaisyocd() {
    return kaisyocd;
  }

  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  /**
   * The four flag codes (rsnoflg, ssknoflg, tusaiflg, tyusnflg) are passed through as stored
   * strings; this bean neither checks nor converts them.
   */
  public String getRsnoflg() {
    return rsnoflg;
  }

  public void setRsnoflg(String rsnoflg) {
    this.rsnoflg = rsnoflg;
  }

  public String getSsknoflg() {
    return ssknoflg;
  }

  public void setSsknoflg(String ssknoflg) {
    this.ssknoflg = ssknoflg;
  }

  public String getTusaiflg() {
    return tusaiflg;
  }

  public void setTusaiflg(String tusaiflg) {
    this.tusaiflg = tusaiflg;
  }

  public String getTyusnflg() {
    return tyusnflg;
  }

  public void setTyusnflg(String tyusnflg) {
    this.tyusnflg = tyusnflg;
  }

}

/*
 * Carries the search, print and paging conditions for the timetable output: year, term and group
 * names, confirmed and unconfirmed filters, an exam date range, several ways of choosing teacher
 * codes, bunsyo code and name filters, a mode and fixed text. As a PrintableRequest it exposes its
 * PrintInfo, and as a Pagable it supplies the first row and the row limit. Most fields are plain
 * values that start null or false. The exceptions are the code array and the print info, which
 * start non-null, and getKyositcdLike, which turns the partial code into a prefix pattern.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * [講義大綱] 時間割ESベースサービスに渡すPOJO。
 *
 */
public class SknjJwhpRequest implements Serializable, PrintableRequest, Pagable {

  /** SerialVersionUID **/
  private static final long serialVersionUID = 141243219226285053L;

  /** 履修年度 **/
  private Integer risyunen;

  /** 学期区分名称 **/
  private String semekikn;

  /** 集中講義区分名称 **/
  private String sknkikn;

  /** 授業グループ区分名称 **/
  private String skngrpcd;

  /** 未確定のみ **/
  private boolean mikakutei;

  /** 確定済みのみ **/
  private boolean kakutei;

  /** 試験日時（自） **/
  private Date sikendyFrom;

  /** 試験日時（至） **/
  private Date sikendyTo;

  /** 教職員検索の部分一致 **/
  private String kyositcd;

  /** コードFROM **/
  private String kyositcdFrom;

  /** コードTO **/
  private String kyositcdTo;

  /** 教職員複数選択 **/
  private String[] kyositcds = new String[0];

  /** 文系(文系部分一致) **/
  private String bunteiF;

  /** 文系(文系完全一致) **/
  private String bunsyocd;

  /** 文系(和文名称) **/
  private String systemkn;

  /** 文系(和文略称) **/
  private String bunsyukn;

  /** 定期試験/授業回数 **/
  private boolean teikisknFlg;
  /** 文字列固定 **/
  private String fixedString;
  /** 処理パタン **/
  private Integer mode;
  /** 印刷情報 **/
  private PrintInfo printInfo = new PrintInfo();
  /** 取得行数FROM **/
  private Integer firstResult;
  /** 最大取得行数 **/
  private Integer maxResults;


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

  public String getSknkikn() {
    return sknkikn;
  }

  public void setSknkikn(String sknkikn) {
    this.sknkikn = sknkikn;
  }

  public String getSkngrpcd() {
    return skngrpcd;
  }

  public void setSkngrpcd(String skngrpcd) {
    this.skngrpcd = skngrpcd;
  }

  /**
   * Independent of isKakutei; nothing here stops both flags from being true, or both false, at the
   * same time.
   */
  public boolean isMikakutei() {
    return mikakutei;
  }

  public void setMikakutei(boolean mikakutei) {
    this.mikakutei = mikakutei;
  }

  public boolean isKakutei() {
    return kakutei;
  }

  public void setKakutei(boolean kakutei) {
    this.kakutei = kakutei;
  }

  /**
   * Returns the stored Date object itself, so changing it changes this request; the two range
   * bounds are never compared with each other here.
   */
  public Date getSikendyFrom() {
    return sikendyFrom;
  }

  public void setSikendyFrom(Date sikendyFrom) {
    this.sikendyFrom = sikendyFrom;
  }

  public Date getSikendyTo() {
    return sikendyTo;
  }

  public void setSikendyTo(Date sikendyTo) {
    this.sikendyTo = sikendyTo;
  }

  public String getKyositcd() {
    return kyositcd;
  }

  /**
   * Appends a percent sign to the partial code so it can serve as a prefix match in a LIKE
   * condition, e.g. kyositcd "K01" gives "K01%". When StringUtil.notEmpty rejects the value, the
   * result is an empty string, not null, so callers test for emptiness rather than null.
   */
  public String getKyositcdLike() {
    StringBuilder result = new StringBuilder();
    if (StringUtil.notEmpty(kyositcd)) {
      result.append(kyositcd);
      result.append("%");
    }
    return result.toString();
  }

  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  public String getKyositcdFrom() {
    return kyositcdFrom;
  }

  public void setKyositcdFrom(String kyositcdFrom) {
    this.kyositcdFrom = kyositcdFrom;
  }

  public String getKyositcdTo() {
    return kyositcdTo;
  }

  public void setKyositcdTo(String kyositcdTo) {
    this.kyositcdTo = kyositcdTo;
  }

  /**
   * Starts as an empty array, so it is non-null unless setKyositcds has been given null.
   */
  public String[] getKyositcds() {
    return kyositcds;
  }

  /**
   * Stores the caller's array itself, not a copy, so later changes by the caller show through
   * here.
   */
  public void setKyositcds(String[] kyositcds) {
    this.kyositcds = kyositcds;
  }

  public String getBunteiF() {
    return bunteiF;
  }

  public void setBunteiF(String bunteiF) {
    this.bunteiF = bunteiF;
  }

  public String getBunsyocd() {
    return bunsyocd;
  }

  public void setBunsyocd(String bunsyocd) {
    this.bunsyocd = bunsyocd;
  }

  public String getSystemkn() {
    return systemkn;
  }

  public void setSystemkn(String systemkn) {
    this.systemkn = systemkn;
  }

  public String getBunsyukn() {
    return bunsyukn;
  }

  public void setBunsyukn(String bunsyukn) {
    this.bunsyukn = bunsyukn;
  }

  /**
   * A primitive boolean, so it reads false until set.
   */
  public boolean isTeikisknFlg() {
    return teikisknFlg;
  }

  public void setTeikisknFlg(boolean teikisknFlg) {
    this.teikisknFlg = teikisknFlg;
  }

  public String getFixedString() {
    return fixedString;
  }

  public void setFixedString(String fixedString) {
    this.fixedString = fixedString;
  }

  public Integer getMode() {
    return mode;
  }

  public void setMode(Integer mode) {
    this.mode = mode;
  }

  /**
   * Non-null unless replaced by deserialization: the field is created with the request and has no
   * setter, so callers fill in the returned PrintInfo in place.
   */
  public PrintInfo getPrintInfo() {
    return printInfo;
  }

  /**
   * Has no default, so it returns null until setFirstResult is called.
   */
  @Override
  public Integer getFirstResult() {
    return firstResult;
  }

  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  /**
   * Also null until set; unboxing it into an int then throws NullPointerException.
   */
  @Override
  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

}

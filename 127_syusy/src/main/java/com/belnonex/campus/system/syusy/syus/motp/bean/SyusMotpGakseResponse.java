/*
 * Holds one student's basic data for one report of the course-registration printout, as returned
 * by findGakse. It covers identity, kana and kanji names, birth date, mobile numbers, sex, student
 * number, grade, study, register and residence status, judgment date, GPA total, affiliation name,
 * mail address, advisor and evaluation. It is a plain Serializable bean with no logic: every field
 * starts null, and each getter returns what its setter last stored.
 */
package com.belnonex.campus.system.syusy.syus.motp.bean;

import com.belnonex.campus.domain.Jyusy;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* 履修モッピー印刷の1学生レポートの基本の学生情報
* 
*/
public class SyusMotpGakseResponse implements Serializable {
  /**
   * Any field added here must itself be serializable, or serializing an instance fails.
   */
  private static final long serialVersionUID = 8838230217281025529L;

  /** 個人ＩＤ */
  private Integer kojinId;

  /** 住所 */
  private Jyusy jyusy;

  /** 学生氏名カナ */
  private String shimeiC;

  /** 学生氏名漢字 */
  private String shimeiK;

  /**生年月日 */
  private Date birthday;

  /** 学生携帯番号１ */
  private String mPhone1;

  /** 学生携帯番号２ */
  private String mPhone2;

  /** 性別 */
  private String seibetkn;

  /** 学籍番号 */
  private String gaksekno;

  /** 学年 */
  private String gradeCd;

  /** 学修状況 */
  private String gaksyucd;

  /** 学籍区分内容 */
  private String keirkKn;

  /** 在留区分内容 */
  private String zairyukn;

  /** 判定日 */
  private Date hanteidy;

  /** GPA取得GPA計 */
  private BigDecimal gpatotal;

  /** 所属名称（言語付）コース名称 */
  private String szknamC;

  /** メール配信時のメールアドレス */
  private String mailAdd;

  /** 担当教員 */
  private String tantokyoin;

  /** 在籍区分内容 */
  private String zaisekkn;

  /** 評価・判定 */
  private String hyoka;

  /**
   * The personal ID is an Integer, so an unset value stays null rather than zero.
   */
  public Integer getKojinId() {
    return kojinId;
  }

  public void setKojinId(Integer kojinId) {
    this.kojinId = kojinId;
  }

  /**
   * Stores the address object itself, not a copy, so changes made through another reference show
   * in this response.
   */
  public Jyusy getJyusy() {
    return jyusy;
  }

  public void setJyusy(Jyusy jyusy) {
    this.jyusy = jyusy;
  }

  /**
   * The same Date object is stored and returned, so a caller that mutates it also changes this
   * response.
   */
  public Date getBirthday() {
    return birthday;
  }

  public void setBirthday(Date birthday) {
    this.birthday = birthday;
  }

  public String getGaksekno() {
    return gaksekno;
  }

  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }

  public String getGaksyucd() {
    return gaksyucd;
  }

  public void setGaksyucd(String gaksyucd) {
    this.gaksyucd = gaksyucd;
  }

  public String getGradeCd() {
    return gradeCd;
  }

  public void setGradeCd(String gradeCd) {
    this.gradeCd = gradeCd;
  }

  public String getMailAdd() {
    return mailAdd;
  }

  public void setMailAdd(String mailAdd) {
    this.mailAdd = mailAdd;
  }

  /**
   * JavaBeans introspection names this property MPhone1, because the first two letters after get
   * are uppercase.
   */
  public String getMPhone1() {
    return mPhone1;
  }

  /**
   * The parameter is named phone1 but is assigned to mPhone1, and mobile number 2 follows the same
   * pattern.
   */
  public void setMPhone1(String phone1) {
    mPhone1 = phone1;
  }

  public String getMPhone2() {
    return mPhone2;
  }

  public void setMPhone2(String phone2) {
    mPhone2 = phone2;
  }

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

  public String getSeibetkn() {
    return seibetkn;
  }

  public void setSeibetkn(String seibetkn) {
    this.seibetkn = seibetkn;
  }

  public String getTantokyoin() {
    return tantokyoin;
  }

  public void setTantokyoin(String tantokyoin) {
    this.tantokyoin = tantokyoin;
  }

  public String getSzknamC() {
    return szknamC;
  }

  public void setSzknamC(String szknamC) {
    this.szknamC = szknamC;
  }

  public String getZaisekkn() {
    return zaisekkn;
  }

  public void setZaisekkn(String zaisekkn) {
    this.zaisekkn = zaisekkn;
  }

  public Date getHanteidy() {
    return hanteidy;
  }

  public void setHanteidy(Date hanteidy) {
    this.hanteidy = hanteidy;
  }

  public String getKeirkKn() {
    return keirkKn;
  }

  public void setKeirkKn(String keirkKn) {
    this.keirkKn = keirkKn;
  }

  public String getZairyukn() {
    return zairyukn;
  }

  public void setZairyukn(String zairyukn) {
    this.zairyukn = zairyukn;
  }

  /**
   * The GPA total is a BigDecimal, so its scale is kept as set and no binary rounding is added;
   * null means it was not set.
   */
  public BigDecimal getGpatotal() {
    return gpatotal;
  }

  public void setGpatotal(BigDecimal gpatotal) {
    this.gpatotal = gpatotal;
  }

  public String getHyoka() {
    return hyoka;
  }

  public void setHyoka(String hyoka) {
    this.hyoka = hyoka;
  }

}

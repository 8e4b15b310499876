package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;

/**
 * Serializable row for one rsykrtcd and one student. Every field starts null, and each getter
 * returns exactly what its setter stored, with no trimming or padding.
 */
public class RskkRskpResponse implements Serializable {

  /**
   * serialVersionUID | Serial version UID
   */
  private static final long serialVersionUID = 2387379862429983853L;

  private String rsykrtcd; // 履修コード
  /**
   * kartenam and hansyucd are kept as given, even though their column comments mark them as char.
   */
  private String kartenam;
  private String hansyucd;

  /**
   * gakseId is an Integer and may be null, while gaksekno is a String. The two are separate
   * fields, and neither setter fills the other.
   */
  private Integer gakseId; // 学生ID
  private String gaksekno; // 学籍番号
  /**
   * gradeCd has no column type comment. Because it is a String, any leading zeros are kept exactly
   * as set.
   */
  private String gradeCd;
  private String shimeiC; // 氏名
  /**
   * settiCd and syozkcd1 to syozkcd5 match, by name and order, the six paths in
   * RskkRskpRequest.SORT_SYOZK. Keep both in step when a level is added or removed.
   */
  private String settiCd; // 設置校
  private String syozkcd1;
  private String syozkcd2;
  private String syozkcd3;
  private String syozkcd4;
  private String syozkcd5;// 所属コード

  /**
   * RSYKRTCD | COLUMN:RSYKRTCD | Data Type = char
   * 
   * @return the RSYKRTCD
   */
  public String getRsykrtcd() {
    return rsykrtcd;
  }

  /**
   * @param rsykrtcd
   *            the rsykrtcd to set
   */
  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

  /**
   * kartenam | COLUMN:KARTENAM | Data Type = char
   * 
   * @return the kartenam
   */
  public String getKartenam() {
    return kartenam;
  }

  /**
   * @param kartenam
   *            the kartenam to set
   */
  public void setKartenam(String kartenam) {
    this.kartenam = kartenam;
  }

  /**
   * hansyucd | COLUMN:HANSYUCD | Data Type = char
   * 
   * @return the hansyucd
   */
  public String getHansyucd() {
    return hansyucd;
  }

  /**
   * @param hansyucd
   *            the hansyucd to set
   */
  public void setHansyucd(String hansyucd) {
    this.hansyucd = hansyucd;
  }

  /**
   * @return the gakseId
   */
  public Integer getGakseId() {
    return gakseId;
  }

  /**
   * @param gakseId
   *            the gakseId to set
   */
  public void setGakseId(Integer gakseId) {
    this.gakseId = gakseId;
  }

  /**
   * gaksekno | COLUMN:GAKSEKNO | Data Type = char
   * 
   * @return the gaksekno
   */
  public String getGaksekno() {
    return gaksekno;
  }

  /**
   * @param gaksekno
   *            the gaksekno to set
   */
  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }

  /**
   * @return the gradeCd
   */
  public String getGradeCd() {
    return gradeCd;
  }

  /**
   * @param gradeCd
   *            the gradeCd to set
   */
  public void setGradeCd(String gradeCd) {
    this.gradeCd = gradeCd;
  }

  /**
   * @return the shimeiC
   */
  public String getShimeiC() {
    return shimeiC;
  }

  /**
   * @param shimeiC
   *            the shimeiC to set
   */
  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * settiCd | COLUMN:SETTICD | Data Type = char
   * 
   * @return the settiCd
   */
  public String getSettiCd() {
    return settiCd;
  }

  /**
   * @param settiCd
   *            the settiCd to set
   */
  public void setSettiCd(String settiCd) {
    this.settiCd = settiCd;
  }

  /**
   * syozkcd1 | COLUMN:SYOZKCD1 | Data Type = char
   * 
   * @return the syozkcd1
   */
  public String getSyozkcd1() {
    return syozkcd1;
  }

  /**
   * @param syozkcd1
   *            the syozkcd1 to set
   */
  public void setSyozkcd1(String syozkcd1) {
    this.syozkcd1 = syozkcd1;
  }

  /**
   * syozkcd2 | COLUMN:SYOZKCD2 | Data Type = char
   * 
   * @return the syozkcd2
   */
  public String getSyozkcd2() {
    return syozkcd2;
  }

  /**
   * @param syozkcd2
   *            the syozkcd2 to set
   */
  public void setSyozkcd2(String syozkcd2) {
    this.syozkcd2 = syozkcd2;
  }

  /**
   * syozkcd3 | COLUMN:SYOZKCD3 | Data Type = char
   * 
   * @return the syozkcd3
   */
  public String getSyozkcd3() {
    return syozkcd3;
  }

  /**
   * @param syozkcd3
   *            the syozkcd3 to set
   */
  public void setSyozkcd3(String syozkcd3) {
    this.syozkcd3 = syozkcd3;
  }

  /**
   * syozkcd4 | COLUMN:SYOZKCD4 | Data Type = char
   * 
   * @return the syozkcd4
   */
  public String getSyozkcd4() {
    return syozkcd4;
  }

  /**
   * @param syozkcd4
   *            the syozkcd4 to set
   */
  public void setSyozkcd4(String syozkcd4) {
    this.syozkcd4 = syozkcd4;
  }

  /**
   * syozkcd5 | COLUMN:SYOZKCD5 | Data Type = char
   * 
   * @return the syozkcd5
   */
  public String getSyozkcd5() {
    return syozkcd5;
  }

  /**
   * @param syozkcd5
   *            the syozkcd5 to set
   */
  public void setSyozkcd5(String syozkcd5) {
    this.syozkcd5 = syozkcd5;
  }

}

/*
 * Holds one row of the supervision-duplicate check. A row pairs a staff member with one exam slot,
 * given as a date, FROM/TO period codes, names and times. It also holds the lecture code and
 * registration name in that slot. Each field is set and read on its own, and the class holds no
 * logic.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;
import java.util.Date;

public class KantkDupliCheckResultResponse implements Serializable{

  /**
   * Fixed so that serialized rows stay compatible when the class is rebuilt.
   */
  private static final long serialVersionUID = 8896204608099595393L;

  /**
   * 試験日
   */
  private Date sikendy;

  /**
   * 試験時限コード(FROM)
   */
  private String skjgcdF;

  /**
   * 試験時限コード(TO)
   */
  private String skjgcdT;

  /**
   * 試験時限名(FROM)
   */
  private String skjgNameF;

  /**
   * 試験時限名(TO)
   */
  private String skjgNameT;

    /**
     * 試験時間(FROM)
     */
    private String sknjknF;

    /**
     * 試験時間(TO)
     */
    private String sknjknT;

    /**
     * スタッフ番号
     */
    private String staffNo;

    /**
     * 氏名
     */
    private String shimeiC;

    /**
     * 講義コード
     */
    private String kougicd;

    /**
     * 履修名
     */
    private String rsunamR;

  /**
   * Returns the stored Date object itself, so mutating it changes this row's date as well.
   */
  public Date getSikendy() {
    return sikendy;
  }

  public void setSikendy(Date sikendy) {
    this.sikendy = sikendy;
  }

  /**
   * The FROM and TO codes are separate strings, and nothing checks their order or that they match
   * the names.
   */
  public String getSkjgcdF() {
    return skjgcdF;
  }

  public void setSkjgcdF(String skjgcdF) {
    this.skjgcdF = skjgcdF;
  }

  public String getSkjgcdT() {
    return skjgcdT;
  }

  public void setSkjgcdT(String skjgcdT) {
    this.skjgcdT = skjgcdT;
  }

  public String getSkjgNameF() {
    return skjgNameF;
  }

  public void setSkjgNameF(String skjgNameF) {
    this.skjgNameF = skjgNameF;
  }

  public String getSkjgNameT() {
    return skjgNameT;
  }

  public void setSkjgNameT(String skjgNameT) {
    this.skjgNameT = skjgNameT;
  }

  public String getSknjknF() {
    return sknjknF;
  }

  public void setSknjknF(String sknjknF) {
    this.sknjknF = sknjknF;
  }

  public String getSknjknT() {
    return sknjknT;
  }

  public void setSknjknT(String sknjknT) {
    this.sknjknT = sknjknT;
  }

  /**
   * Each instance holds exactly one staff number and one lecture code, so it describes only one
   * staff–lecture pair.
   */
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

  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }
}

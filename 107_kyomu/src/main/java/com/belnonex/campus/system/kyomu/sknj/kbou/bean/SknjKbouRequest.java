/*
 * Search conditions passed to the SknjKbouAppService finders. To the inherited
 * FindSknjwKougiRequest conditions it adds answer-status flags, a result code, two contact-field
 * flags, a course-code range, a course name, and a staff number given by prefix, range or list.
 * Each setter stores its argument unchanged, and no field is validated or derived.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;

public class SknjKbouRequest extends FindSknjwKougiRequest {

  /** serialVersionUID */
  private static final long serialVersionUID = 8180577222613010822L;

  /**
   * 未回答
   */
  private boolean mikaitou; 

  /**
   * 回答済
   */
  private boolean kaitouzumi;
  
  /**
   * 再試験結果 
   */
  private String sknkticd;

  /*
   * 連絡欄（試験）無し
   */
  private boolean notEmptyRenraksy;
  
  /**
   * 連絡欄（合否）無し
   */
  private boolean notEmptyRenrakgk;

  /**
   * 講義コード(範囲From)
   */
  private String kougicdFrom;

  /**
   * 講義コード(範囲To)
   */
  private String kougicdTo;

  /**
   * 講義名(検索種別に応じたlike条件)
   */
  private String rsunam;

  /**
   * 試験担当者．教職員NO(前方一致)
   */
  private String staffNo;

  /**
   * 試験担当者．教職員NO(範囲From)
   */
  private String staffNoFrom;

  /**
   * 試験担当者．教職員NO(範囲To)
   */
  private String staffNoTo;

  /**
   * 試験担当者．教職員NO(複数)
   */
  private String[] staffNos;

  /**
   * mikaitou and kaitouzumi are separate flags, so both, either or neither may be true; being
   * primitive, each is false until set.
   */
  public boolean isMikaitou() {
    return mikaitou;
  }

  public void setMikaitou(boolean mikaitou) {
    this.mikaitou = mikaitou;
  }

  public boolean isKaitouzumi() {
    return kaitouzumi;
  }

  public void setKaitouzumi(boolean kaitouzumi) {
    this.kaitouzumi = kaitouzumi;
  }

  public String getSknkticd() {
    return sknkticd;
  }
 
  public void setSknkticd(String sknkticd) {
    this.sknkticd = sknkticd;
  }

  public boolean isNotEmptyRenraksy() {
    return notEmptyRenraksy;
  }

  public void setNotEmptyRenraksy(boolean isNotEmptyRenraksy) {
    this.notEmptyRenraksy = isNotEmptyRenraksy;
  }

  public boolean isNotEmptyRenrakgk() {
    return notEmptyRenrakgk;
  }

  public void setNotEmptyRenrakgk(boolean isNotEmptyRenrakgk) {
    this.notEmptyRenrakgk = isNotEmptyRenrakgk;
  }

  /**
   * The range ends are independent strings, and the bean does not compare From with To.
   */
  public String getKougicdFrom() {
    return kougicdFrom;
  }

  public void setKougicdFrom(String kougicdFrom) {
    this.kougicdFrom = kougicdFrom;
  }

  public String getKougicdTo() {
    return kougicdTo;
  }

  public void setKougicdTo(String kougicdTo) {
    this.kougicdTo = kougicdTo;
  }

  public String getRsunam() {
    return rsunam;
  }

  public void setRsunam(String rsunam) {
    this.rsunam = rsunam;
  }

  public String getStaffNo() {
    return staffNo;
  }

  public void setStaffNo(String staffNo) {
    this.staffNo = staffNo;
  }

  public String getStaffNoFrom() {
    return staffNoFrom;
  }

  public void setStaffNoFrom(String staffNoFrom) {
    this.staffNoFrom = staffNoFrom;
  }

  public String getStaffNoTo() {
    return staffNoTo;
  }

  public void setStaffNoTo(String staffNoTo) {
    this.staffNoTo = staffNoTo;
  }

  /**
   * The array is stored and returned by reference with no copy, so a change made through it is
   * seen by the request.
   */
  public String[] getStaffNos() {
    return staffNos;
  }

  public void setStaffNos(String[] staffNos) {
    this.staffNos = staffNos;
  }

}

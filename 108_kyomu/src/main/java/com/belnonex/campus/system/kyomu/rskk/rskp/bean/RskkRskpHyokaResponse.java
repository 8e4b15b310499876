package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;

/**
 * Entity Class for RskkRskpHyokaResponse
 */
public class RskkRskpHyokaResponse implements Serializable {

  /**
   * serialVersionUID | Serial version UID
   */
  private static final long serialVersionUID = 4771141524435885876L;

  /**
   * rsykrtcd and setseqno also appear together in RskkRskpJkhuResponse and RskkRskpSheetRequest.
   * All four fields here start null and stay null until set.
   */
  private String rsykrtcd; // 履修コード
  /**
   * setseqno is an Integer, so an unset value reads back as null rather than zero. Check it for
   * null before unboxing.
   */
  private Integer setseqno; // セット通番
  private String hyknjikn;
  private String hyoukacd; // 評価コード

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
   *            | parameter RSYKRTCD | the rsykrtcd to set
   */
  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

  /**
   * hyknjikn | COLUMN:HYKNJIKN | Data Type = char
   * 
   * @return the hyknjikn
   */
  public String getHyknjikn() {
    return hyknjikn;
  }

  /**
   * @param hyknjikn
   *            | parameter HYKNJIKN | the hyknjikn to set
   */
  public void setHyknjikn(String hyknjikn) {
    this.hyknjikn = hyknjikn;
  }

  /**
   * SETSEQNO | COLUMN:SETSEQNO | Data Type = decimal
   * 
   * @return the SETSEQNO
   */
  public Integer getSetseqno() {
    return setseqno;
  }

  /**
   * setseqno | parameter SETSEQNO | the setseqno to set
   * @param setseqno to set
   */
  public void setSetseqno(Integer setseqno) {
    this.setseqno = setseqno;
  }

  /**
   * @return the hyoukacd
   */
  public String getHyoukacd() {
    return hyoukacd;
  }

  /**
   * @param hyoukacd the hyoukacd to set
   */
  public void setHyoukacd(String hyoukacd) {
    this.hyoukacd = hyoukacd;
  }

}

package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;

/**
 * Entity Class for RskkRskpJkhuResponse
 */
public class RskkRskpJkhuResponse implements Serializable {

  /**
   * serialVersionUID | Serial version UID
   */
  private static final long serialVersionUID = 6801305800858179425L;

  /**
   * Shares the rsykrtcd and setseqno pair with RskkRskpHyokaResponse. sortNo is a separate field
   * and is never derived from setseqno.
   */
  private String rsykrtcd;
  private Integer setseqno;
  /**
   * sortNo is boxed and may be null. A comparator that orders these rows by sortNo must handle
   * null, or it will throw when unboxing.
   */
  private Integer sortNo;
  /**
   * setbncd1, setbncd2, setmnnam and setnaiyo are plain strings, stored exactly as given, with no
   * type stated.
   */
  private String setbncd1;
  private String setbncd2;
  private String setmnnam;
  private String setnaiyo;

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
   * SETSEQNO | COLUMN:SETSEQNO | Data Type = decimal
   * 
   * @return the SETSEQNO
   */
  public Integer getSetseqno() {
    return setseqno;
  }

  /**
   * @param setseqno
   *            | parameter SETSEQNO | the setseqno to set
   */
  public void setSetseqno(Integer setseqno) {
    this.setseqno = setseqno;
  }

  /**
   * @return the sortNo
   */
  public Integer getSortNo() {
    return sortNo;
  }

  /**
   * @param sortNo the sortNo to set
   */
  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }

  public String getSetbncd1() {
    return setbncd1;
  }
  public void setSetbncd1(String setbncd1) {
    this.setbncd1 = setbncd1;
  }

  public String getSetbncd2() {
    return setbncd2;
  }
  public void setSetbncd2(String setbncd2) {
    this.setbncd2 = setbncd2;
  }
  public String getSetmnnam() {
    return setmnnam;
  }
  public void setSetmnnam(String setmnnam) {
    this.setmnnam = setmnnam;
  }
  public String getSetnaiyo() {
    return setnaiyo;
  }
  public void setSetnaiyo(String setnaiyo) {
    this.setnaiyo = setnaiyo;
  }

}

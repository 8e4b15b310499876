/*
 * Serializable set of values for one sheet lookup, held with plain getters and setters: a code
 * string, an Integer id, a list of strings and a sequence number.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity Class for RskkRskpSheetRequest
 */
public class RskkRskpSheetRequest implements Serializable {

  /**
   * serialVersionUID | Serial version UID
   */
  private static final long serialVersionUID = -4028804974873245751L;

  private String rsykrtcd;
  private Integer gakseId;
  /**
   * Starts as an empty ArrayList, so the getter returns a list rather than null. setJyokyokns
   * replaces it with whatever reference is passed, null included.
   */
  private List<String> jyokyokns = new ArrayList<>();
  private Integer setseqno;

  /**
   * RSYKRTCD | COLUMN:RSYKRTCD | Data Type = char
   */
  public String getRsykrtcd() {
    return rsykrtcd;
  }

  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

  /**
   * GAKSEID | COLUMN:GAKSEID | Data Type = numeric
   */
  public Integer getGakseId() {
    return gakseId;
  }

  public void setGakseId(Integer gakseId) {
    this.gakseId = gakseId;
  }

  public List<String> getJyokyokns() {
    return jyokyokns;
  }

  public void setJyokyokns(List<String> jyokyokns) {
    this.jyokyokns = jyokyokns;
  }

  public Integer getSetseqno() {
    return setseqno;
  }

  public void setSetseqno(Integer setseqno) {
    this.setseqno = setseqno;
  }

}

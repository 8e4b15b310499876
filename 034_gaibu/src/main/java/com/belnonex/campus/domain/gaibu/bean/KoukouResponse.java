/*
 * Carries one koukou result row back to callers as plain serializable values: the code, kounamC,
 * kousyukn, kouadrcd and an Integer sortNo, each set and read through its own accessor with no
 * checks or derived values.
 */
package com.belnonex.campus.domain.gaibu.bean;

import java.io.Serializable;

public class KoukouResponse implements Serializable {
  
  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 8672391320979276855L;

  private String koukoucd;
  private String kounamC;
  private String kousyukn;
  private String kouadrcd;
  /**
   * An Integer, so a row without a sort number holds null rather than zero.
   */
  private Integer sortNo;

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

  public String getKousyukn() {
    return kousyukn;
  }

  public void setKousyukn(String kousyukn) {
    this.kousyukn = kousyukn;
  }

  public String getKouadrcd() {
    return kouadrcd;
  }

  public void setKouadrcd(String kouadrcd) {
    this.kouadrcd = kouadrcd;
  }

  public Integer getSortNo() {
    return sortNo;
  }

  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }
}

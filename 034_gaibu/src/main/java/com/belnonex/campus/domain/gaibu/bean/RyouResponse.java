/*
 * Carries one ryou result row as plain serializable values, the code, ryonamC, ryoadrcd and an
 * Integer sortNo, each with a getter and setter that store and return it unchanged.
 */
package com.belnonex.campus.domain.gaibu.bean;

import java.io.Serializable;

public class RyouResponse implements Serializable {
  

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -8879927621833561380L;
  private String ryouCd;
  private String ryonamC;
  private String ryoadrcd;
  /**
   * Null until set, since it is an Integer rather than an int.
   */
  private Integer sortNo;

  public String getRyouCd() {
    return ryouCd;
  }

  public void setRyouCd(String ryouCd) {
    this.ryouCd = ryouCd;
  }

  public String getRyonamC() {
    return ryonamC;
  }

  public void setRyonamC(String ryonamC) {
    this.ryonamC = ryonamC;
  }

  public String getRyoadrcd() {
    return ryoadrcd;
  }

  public void setRyoadrcd(String ryoadrcd) {
    this.ryoadrcd = ryoadrcd;
  }

  public Integer getSortNo() {
    return sortNo;
  }

  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }
}

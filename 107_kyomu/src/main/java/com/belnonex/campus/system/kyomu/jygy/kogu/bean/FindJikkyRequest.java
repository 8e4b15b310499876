/*
 * Carries search criteria for the Jikky master: a single kyositcd and an array of kyositcds.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import java.io.Serializable;

/**
 * 実教室マスタ検索Request
 */
public class FindJikkyRequest implements Serializable {
  private static final long serialVersionUID = -6982585473824545163L;

  private String kyositcd;

  /**
   * Starts as an empty array, and setKyositcds replaces null with a new empty array, so
   * getKyositcds never returns null; calling setKyositcds() with no arguments also stores an empty
   * array.
   */
  private String[] kyositcds = new String[0];

  public String getKyositcd() {
    return kyositcd;
  }

  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  public String[] getKyositcds() {
    return kyositcds;
  }

  public void setKyositcds(String... kyositcds) {
    if (kyositcds == null) {
      this.kyositcds = new String[0];
    } else {
      this.kyositcds = kyositcds;
    }
  }
}

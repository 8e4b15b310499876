/*
 * Five-field key mixing three Strings and two Integers. It lacks an equals or hashCode override,
 * so two separately built keys with identical values are different map keys.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HYosanKey implements Serializable{
  
  private static final long serialVersionUID = 405819571108284191L;

  private String kaisyocd;
  /**
   * Integer rather than int, so an unset value is null and auto-unboxing it throws
   * NullPointerException.
   */
  private Integer kaikenen;
  /**
   * yosanNo is camel case, so its accessors are getYosanNo and setYosanNo.
   */
  private Integer yosanNo;
  private String unkamkcd;
  private String bumoncd;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
  public String getKaisyocd() {
    return kaisyocd;
  }
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }
  public Integer getKaikenen() {
    return kaikenen;
  }
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }
  public Integer getYosanNo() {
    return yosanNo;
  }
  public void setYosanNo(Integer yosanNo) {
    this.yosanNo = yosanNo;
  }
  public String getUnkamkcd() {
    return unkamkcd;
  }
  public void setUnkamkcd(String unkamkcd) {
    this.unkamkcd = unkamkcd;
  }
  public String getBumoncd() {
    return bumoncd;
  }
  public void setBumoncd(String bumoncd) {
    this.bumoncd = bumoncd;
  }
  
  
}

/*
 * Three string fields forming a key. With no equals or hashCode override, these keys compare by
 * identity, unlike HYsntkKey, which shares the first field name and compares by value.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HYokmkKey implements Serializable{
  
  private static final long serialVersionUID = -1882180024624127950L;

  private String kaisyocd;
  private String yykksikn;
  private String ksnsyocd;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
  public String getKaisyocd() {
    return kaisyocd;
  }
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }
  public String getYykksikn() {
    return yykksikn;
  }
  public void setYykksikn(String yykksikn) {
    this.yykksikn = yykksikn;
  }
  public String getKsnsyocd() {
    return ksnsyocd;
  }
  public void setKsnsyocd(String ksnsyocd) {
    this.ksnsyocd = ksnsyocd;
  }
}

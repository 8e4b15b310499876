/*
 * Serializable parameter bean with an Integer gakseId and two String codes, passed to
 * GkseIjfbDAO.findGakseIdrrkList; its accessors store and return values unchanged, without
 * validation, so unset fields stay null.
 */
package com.belnonex.campus.system.gakse.gkse.ijfb.bean;

import java.io.Serializable;

public class GkseIjfbIdrrkRequest implements Serializable {

  private static final long serialVersionUID = -418826701195096126L;

  private Integer gakseId;
  private String sinkyucd;
  private String ryunencd;

  public Integer getGakseId() {
    return gakseId;
  }
  public void setGakseId(Integer gakseId) {
    this.gakseId = gakseId;
  }
  public String getSinkyucd() {
    return sinkyucd;
  }
  public void setSinkyucd(String sinkyucd) {
    this.sinkyucd = sinkyucd;
  }
  public String getRyunencd() {
    return ryunencd;
  }
  public void setRyunencd(String ryunencd) {
    this.ryunencd = ryunencd;
  }

}

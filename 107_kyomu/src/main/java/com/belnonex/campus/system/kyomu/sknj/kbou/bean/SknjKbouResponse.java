/*
 * One row of the list that findSkngrpKougiList returns, held as plain properties with one getter
 * and one setter each. Nothing is validated or defaulted, so a property that was never set reads
 * as null.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.bean;

import java.io.Serializable;

public class SknjKbouResponse implements Serializable {

  /** serialVersionUID */
  private static final long serialVersionUID = -8907488906215995537L;

  /**
   * An Integer rather than an int, so an absent value is null, not 0.
   */
  private Integer risyunen;

  private String sknkikn;

  private String semekikn;

  private String skngrpcd;

  private String sknkticd;

  private String kougicd;

  private String rsunamR;
  
  private String shimeiC;
  
  /**
   * A second code and name pair stored beside kougicd and rsunamR; the bean keeps both pairs
   * independently.
   */
  private String syukougicd;
  
  private String syursunamR;


  public Integer getRisyunen() {
    return risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  public String getSknkikn() {
    return sknkikn;
  }

  public void setSknkikn(String sknkikn) {
    this.sknkikn = sknkikn;
  }

  public String getSemekikn() {
    return semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  public String getSkngrpcd() {
    return skngrpcd;
  }

  public void setSkngrpcd(String skngrpcd) {
    this.skngrpcd = skngrpcd;
  }

  public String getSknkticd() {
    return sknkticd;
  }

  public void setSknkticd(String sknkticd) {
    this.sknkticd = sknkticd;
  }

  public String getKougicd() {
    return kougicd;
  }

  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  public String getSyukougicd() {
    return syukougicd;
  }

  public void setSyukougicd(String syukougicd) {
    this.syukougicd = syukougicd;
  }

  public String getSyursunamR() {
    return syursunamR;
  }

  public void setSyursunamR(String syursunamR) {
    this.syursunamR = syursunamR;
  }

}

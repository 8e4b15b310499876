/*
 * Serializable row that pairs one cyosynen value with the columns cysykicd through gradeCd, which
 * GkmgKkgbInsertHKkgmsRequest also carries, plus a group of three Saki fields. The class only
 * stores values, and no setter validates or derives anything.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.bean;

import java.io.Serializable;

public class GkmgKkgbResponse implements Serializable {


  private static final long serialVersionUID = -299155891639351933L;

  private String cyokkrcd;

  private String cytanicd;

  /**
   * Unlike the request types, which carry both cyosynenMoto and cyosynenSaki, a row holds a single
   * cyosynen.
   */
  private Integer cyosynen;

  private String cysykicd;

  private String settiCd;

  private String syozkcd1;

  private String syozkcd2;

  private String syozkcd3;

  private String syozkcd4;

  private String syozkcd5;

  /**
   * nygkstnd and nyugknen are boxed Integers that may be null, matching the same-named fields of
   * GkmgKkgbInsertHKkgmsRequest.
   */
  private Integer nygkstnd;

  private Integer nyugknen;

  private String ngksemkn;

  private String gradeCd;

  /**
   * cysykicdSaki, updatenoSaki and rowidSaki form a separate group that
   * GkmgKkgbInsertHKkgmsRequest lacks, so a field-by-field copy into that request leaves them
   * behind.
   */
  private String cysykicdSaki;

  /**
   * Short holds -32768 to 32767, so a value outside that range cannot be stored here, and null is
   * allowed because the type is boxed.
   */
  private Short updatenoSaki;

  /**
   * Stored as a plain String, like jyusyRowid in GkmgGoktResponse.
   */
  private String rowidSaki;

  public String getCyokkrcd() {
    return cyokkrcd;
  }

  public void setCyokkrcd(String cyokkrcd) {
    this.cyokkrcd = cyokkrcd;
  }

  public String getCytanicd() {
    return cytanicd;
  }

  public void setCytanicd(String cytanicd) {
    this.cytanicd = cytanicd;
  }

  public Integer getCyosynen() {
    return cyosynen;
  }

  public void setCyosynen(Integer cyosynen) {
    this.cyosynen = cyosynen;
  }

  public String getCysykicd() {
    return cysykicd;
  }

  public void setCysykicd(String cysykicd) {
    this.cysykicd = cysykicd;
  }

  public String getSettiCd() {
    return settiCd;
  }

  public void setSettiCd(String settiCd) {
    this.settiCd = settiCd;
  }

  public String getSyozkcd1() {
    return syozkcd1;
  }

  public void setSyozkcd1(String syozkcd1) {
    this.syozkcd1 = syozkcd1;
  }

  public String getSyozkcd2() {
    return syozkcd2;
  }

  public void setSyozkcd2(String syozkcd2) {
    this.syozkcd2 = syozkcd2;
  }

  public String getSyozkcd3() {
    return syozkcd3;
  }

  public void setSyozkcd3(String syozkcd3) {
    this.syozkcd3 = syozkcd3;
  }

  public String getSyozkcd4() {
    return syozkcd4;
  }

  public void setSyozkcd4(String syozkcd4) {
    this.syozkcd4 = syozkcd4;
  }

  public String getSyozkcd5() {
    return syozkcd5;
  }

  public void setSyozkcd5(String syozkcd5) {
    this.syozkcd5 = syozkcd5;
  }

  public Integer getNygkstnd() {
    return nygkstnd;
  }

  public void setNygkstnd(Integer nygkstnd) {
    this.nygkstnd = nygkstnd;
  }

  public Integer getNyugknen() {
    return nyugknen;
  }

  public void setNyugknen(Integer nyugknen) {
    this.nyugknen = nyugknen;
  }

  public String getNgksemkn() {
    return ngksemkn;
  }

  public void setNgksemkn(String ngksemkn) {
    this.ngksemkn = ngksemkn;
  }

  public String getGradeCd() {
    return gradeCd;
  }

  public void setGradeCd(String gradeCd) {
    this.gradeCd = gradeCd;
  }

  public String getCysykicdSaki() {
    return cysykicdSaki;
  }

  public void setCysykicdSaki(String cysykicdSaki) {
    this.cysykicdSaki = cysykicdSaki;
  }

  public Short getUpdatenoSaki() {
    return updatenoSaki;
  }

  public void setUpdatenoSaki(Short updatenoSaki) {
    this.updatenoSaki = updatenoSaki;
  }

  public String getRowidSaki() {
    return rowidSaki;
  }

  public void setRowidSaki(String rowidSaki) {
    this.rowidSaki = rowidSaki;
  }
}

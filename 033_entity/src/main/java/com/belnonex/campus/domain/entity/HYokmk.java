/*
 * Row entity that extends a three-string key with twelve string code and name fields and the
 * standard revision counter, creation and update dates, audit strings and row identifier. Every
 * method simply reads or writes one field, so the class carries data and holds no rules of its
 * own.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HYokmk extends HYokmkKey{
  
  /**
   * Serialization covers the inherited key fields too, since the key superclass is the one that
   * implements Serializable.
   */
  private static final long serialVersionUID = -6115893826094021326L;

  /**
   * bukeiCd uses camel case unlike the sibling fields, so its accessors are getBukeiCd and
   * setBukeiCd, and property-based mappers must use that spelling.
   */
  private String bukeiCd;
  private String syokeicd;
  private String daikmkcd;
  private String cyukmkcd;
  private String syokmkcd;
  /**
   * Three parallel code slots numbered 1 to 3, each with its own accessor pair. They are
   * independent, and none is derived from another.
   */
  private String utiwk1cd;
  private String utiwk2cd;
  private String utiwk3cd;
  private String plksinam;
  private String msksinam;
  private String cyohyjkn;
  private String cyoksnkn;
  /**
   * Boxed Integer: it is null until set, so unboxing an unset value throws NullPointerException.
   */
  private Integer updateno;
  private Date createdy;
  private Date updatedy;
  private String updatskn;
  private String updatuid;
  private String rowid;
  
  
  public String getBukeiCd() {
    return bukeiCd;
  }
  public void setBukeiCd(String bukeiCd) {
    this.bukeiCd = bukeiCd;
  }
  public String getSyokeicd() {
    return syokeicd;
  }
  public void setSyokeicd(String syokeicd) {
    this.syokeicd = syokeicd;
  }
  public String getDaikmkcd() {
    return daikmkcd;
  }
  public void setDaikmkcd(String daikmkcd) {
    this.daikmkcd = daikmkcd;
  }
  public String getCyukmkcd() {
    return cyukmkcd;
  }
  public void setCyukmkcd(String cyukmkcd) {
    this.cyukmkcd = cyukmkcd;
  }
  public String getSyokmkcd() {
    return syokmkcd;
  }
  public void setSyokmkcd(String syokmkcd) {
    this.syokmkcd = syokmkcd;
  }
  public String getUtiwk1cd() {
    return utiwk1cd;
  }
  public void setUtiwk1cd(String utiwk1cd) {
    this.utiwk1cd = utiwk1cd;
  }
  public String getUtiwk2cd() {
    return utiwk2cd;
  }
  public void setUtiwk2cd(String utiwk2cd) {
    this.utiwk2cd = utiwk2cd;
  }
  public String getUtiwk3cd() {
    return utiwk3cd;
  }
  public void setUtiwk3cd(String utiwk3cd) {
    this.utiwk3cd = utiwk3cd;
  }
  public String getPlksinam() {
    return plksinam;
  }
  public void setPlksinam(String plksinam) {
    this.plksinam = plksinam;
  }
  public String getMsksinam() {
    return msksinam;
  }
  public void setMsksinam(String msksinam) {
    this.msksinam = msksinam;
  }
  public String getCyohyjkn() {
    return cyohyjkn;
  }
  public void setCyohyjkn(String cyohyjkn) {
    this.cyohyjkn = cyohyjkn;
  }
  public String getCyoksnkn() {
    return cyoksnkn;
  }
  public void setCyoksnkn(String cyoksnkn) {
    this.cyoksnkn = cyoksnkn;
  }
  public Date getCreatedy() {
    return createdy;
  }
  /**
   * Keeps the given Date reference, so later changes to that Date show through the getter.
   */
  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }
  public Date getUpdatedy() {
    return updatedy;
  }
  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }
  public Integer getUpdateno() {
    return updateno;
  }
  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }
  public String getUpdatskn() {
    return updatskn;
  }
  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }
  public String getUpdatuid() {
    return updatuid;
  }
  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }
  public String getRowid() {
    return rowid;
  }
  public void setRowid(String rowid) {
    this.rowid = rowid;
  }
 
}

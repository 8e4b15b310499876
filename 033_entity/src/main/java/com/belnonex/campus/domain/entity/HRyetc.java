/*
 * Record keyed by sinseiid and sonotano from HRyetcKey. It holds denpyId, dnprowno, the String
 * codes taisykkn, hojokncd and syhzeicd, kingaku, remark and the updateno-to-rowid fields. It also
 * holds both skysnId and an HSkysn object. The setters only assign, so nothing here keeps that id
 * and that object in step.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HRyetc extends HRyetcKey {

  private static final long serialVersionUID = 1552193475990555394L;

  private Long denpyId;

  private Integer dnprowno;

  private String taisykkn;

  /**
   * Stored separately from hSkysn. Setting this value neither loads nor replaces the object, and
   * setHSkysn does not update this number.
   */
  private Integer skysnId;

  private String hojokncd;

  private String syhzeicd;

  /**
   * Scale matters under equals, so 1000 and 1000.00 differ, while compareTo returns 0 for them.
   */
  private BigDecimal kingaku;

  private String remark;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  /**
   * Holds whatever HSkysn instance is passed in, shared rather than copied. Changes made to it
   * through another reference are visible here.
   */
  private HSkysn hSkysn;

  public Long getDenpyId() {
    return denpyId;
  }

  public void setDenpyId(Long denpyId) {
    this.denpyId = denpyId;
  }

  public Integer getDnprowno() {
    return dnprowno;
  }

  public void setDnprowno(Integer dnprowno) {
    this.dnprowno = dnprowno;
  }

  public String getTaisykkn() {
    return taisykkn;
  }

  public void setTaisykkn(String taisykkn) {
    this.taisykkn = taisykkn;
  }

  public Integer getSkysnId() {
    return skysnId;
  }

  public void setSkysnId(Integer skysnId) {
    this.skysnId = skysnId;
  }

  public String getHojokncd() {
    return hojokncd;
  }

  public void setHojokncd(String hojokncd) {
    this.hojokncd = hojokncd;
  }

  public String getSyhzeicd() {
    return syhzeicd;
  }

  public void setSyhzeicd(String syhzeicd) {
    this.syhzeicd = syhzeicd;
  }

  public BigDecimal getKingaku() {
    return kingaku;
  }

  public void setKingaku(BigDecimal kingaku) {
    this.kingaku = kingaku;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public Integer getUpdateno() {
    return updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }

  public Date getCreatedy() {
    return createdy;
  }

  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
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

  public HSkysn getHSkysn() {
    return hSkysn;
  }

  /**
   * The parameter name differs from the field, so the assignment needs no this prefix.
   */
  public void setHSkysn(HSkysn skysn) {
    hSkysn = skysn;
  }
}

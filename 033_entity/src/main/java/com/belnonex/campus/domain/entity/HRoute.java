package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Standalone Serializable record with no separate key class. It holds routeCd, routenam, remark
 * and the updateno-to-rowid fields. The name routeCd also appears in HPhjyoKey, HPhjysKey,
 * HPhsyoKey and HPhyakKey.
 */
public class HRoute implements Serializable {

  /**
   * Fixes the serialized form. Changing this number makes earlier serialized HRoute objects fail
   * to load with an InvalidClassException.
   */
  private static final long serialVersionUID = 573403659141385305L;

  /**
   * Settable like any other field; nothing in this class keeps it fixed or non-null after
   * creation.
   */
  private String routeCd;

  private String routenam;

  private String remark;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  /**
   * Passed in and out exactly as given. This class neither generates nor checks it.
   */
  private String rowid;

  public String getRouteCd() {
    return routeCd;
  }

  public void setRouteCd(String routeCd) {
    this.routeCd = routeCd;
  }

  public String getRoutenam() {
    return routenam;
  }

  public void setRoutenam(String routenam) {
    this.routenam = routenam;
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
}

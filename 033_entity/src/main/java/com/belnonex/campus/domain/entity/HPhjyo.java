/*
 * Extends HPhjyoKey so that routeCd, phase and groupno come with it. It adds groupnam, the
 * updateno-to-rowid fields and a list of HPhjys children; the key of each child repeats those same
 * three fields.
 */
package com.belnonex.campus.domain.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HPhjyo extends HPhjyoKey {

  private static final long serialVersionUID = 3306577229129666754L;

  private String groupnam;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  /**
   * Starts as an empty ArrayList, so getHPhjysList does not return null on a fresh object.
   * setHPhjysList can still replace it with null.
   */
  private List<HPhjys> hPhjysList = new ArrayList<HPhjys>();

  public String getGroupnam() {
    return groupnam;
  }

  public void setGroupnam(String groupnam) {
    this.groupnam = groupnam;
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

  public List<HPhjys> getHPhjysList() {
    return hPhjysList;
  }

  /**
   * Stores the given list reference without copying it, so later changes by the caller show up
   * here, and getHPhjysList hands back the same live list.
   */
  public void setHPhjysList(List<HPhjys> phjysList) {
    this.hPhjysList = phjysList;
  }
}

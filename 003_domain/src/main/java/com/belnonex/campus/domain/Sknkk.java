/*
 * Holds one record keyed by a composite SknkkPK, with an Integer, two Dates, two Strings,
 * references to an Skgrp and a Kyosy, and a map of extra properties. Only comp_id takes part in
 * equals, hashCode and toString, so two instances with equal keys are treated as the same object
 * however their other fields differ.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sknkk implements java.io.Serializable {

  private SknkkPK    comp_id;
  private Integer    updateno;
  private Date       createdy;
  private Date       updatedy;
  private String     updatskn;
  private String     updatuid;
  private Skgrp      skgrp;
  private Kyosy      kyosy;

  /**
   * Each argument is stored as passed; the Date, Skgrp and Kyosy objects are shared with the
   * caller rather than copied.
   */
  public Sknkk(SknkkPK comp_id, Integer updateno, Date createdy,
               Date updatedy, String updatskn, String updatuid, Skgrp skgrp,
               Kyosy kyosy) {
    this.comp_id = comp_id;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.skgrp = skgrp;
    this.kyosy = kyosy;
  }

  public Sknkk() {
  }

  /**
   * Only the key is set, so every other field stays null until its setter runs, while customProps
   * already holds an empty map.
   */
  public Sknkk(SknkkPK comp_id) {
    this.comp_id = comp_id;
  }

  public SknkkPK getComp_id() {
    return this.comp_id;
  }

  public void setComp_id(SknkkPK comp_id) {
    this.comp_id = comp_id;
  }

  public Integer getUpdateno() {
    return this.updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }

  public Date getCreatedy() {
    return this.createdy;
  }

  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return this.updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }

  public String getUpdatskn() {
    return this.updatskn;
  }

  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }

  public String getUpdatuid() {
    return this.updatuid;
  }

  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }

  public Skgrp getSkgrp() {
    return skgrp;
  }

  public void setSkgrp(Skgrp skgrp) {
    this.skgrp = skgrp;
    }

  public Kyosy getKyosy() {
    return kyosy;
  }

  public void setKyosy(Kyosy kyosy) {
    this.kyosy = kyosy;
    }

  public String toString() {
    return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
  }

  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    // Rejects null as well as any non-Sknkk argument before the cast.
    if ( (other instanceof Sknkk) == false) {
      return false;
    }
    Sknkk castOther = (Sknkk)other;
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
  }

  public int hashCode() {
    // Yields 17 * 37 + comp_id.hashCode(), that is 629 plus the key's hash, and 629 for a null
    // key.
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  private Map<String,Object> customProps = new HashMap<String,Object>();

  public Map<String,Object> getCustomProps() {
    // Recreates the map if it is null, so callers can put into the result without a null check.
    if(this.customProps == null) this.customProps = new HashMap<String,Object>();
    return customProps;
  }
  public void setCustomProps(Map<String,Object> customProps) {
    if(customProps == null) this.customProps = new HashMap<String,Object>();
    else this.customProps = customProps;
  }

}

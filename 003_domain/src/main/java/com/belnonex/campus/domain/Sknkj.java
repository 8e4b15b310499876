/*
 * Holds one record keyed by a composite SknkjPK, carrying a String code, an Integer, two Dates,
 * two Strings, an Skgrp reference and a map of extra properties. Identity is the key alone:
 * equals, hashCode and toString read only comp_id, so instances with equal keys are
 * interchangeable in sets and maps whatever their other values.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sknkj implements java.io.Serializable {

  private SknkjPK    comp_id;
  private String     sknjgcd;
  private Integer    updateno;
  private Date       createdy;
  private Date       updatedy;
  private String     updatskn;
  private String     updatuid;
  private Skgrp      skgrp;

  public Sknkj(SknkjPK comp_id, String sknjgcd, Integer updateno, Date createdy,
               Date updatedy, String updatskn, String updatuid, Skgrp skgrp) {
    this.comp_id = comp_id;
    this.sknjgcd = sknjgcd;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.skgrp = skgrp;
  }

  public Sknkj() {
  }

  /**
   * Leaves every other field null; customProps is still an empty map because field initializers
   * run before any constructor body.
   */
  public Sknkj(SknkjPK comp_id, String sknjgcd) {
    this.comp_id = comp_id;
    this.sknjgcd = sknjgcd;
  }

  public SknkjPK getComp_id() {
    return this.comp_id;
  }

  public void setComp_id(SknkjPK comp_id) {
    this.comp_id = comp_id;
  }

  public String getSknjgcd() {
    return this.sknjgcd;
  }

  public void setSknjgcd(String sknjgcd) {
    this.sknjgcd = sknjgcd;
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

  public String toString() {
    return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
  }

  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    if ( (other instanceof Sknkj) == false) {
      return false;
    }
    Sknkj castOther = (Sknkj)other;
    // EqualsBuilder treats two null keys as equal, so two instances made with the no-argument
    // constructor are equal.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
  }

  public int hashCode() {
    // HashCodeBuilder starts at 17 and multiplies by 37, giving 629 plus the key's hashCode, or
    // 629 when comp_id is null.
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  /**
   * Not used by equals or hashCode; values stored here must be serializable for the object to
   * serialize.
   */
  private Map<String,Object> customProps = new HashMap<String,Object>();

  public Map<String,Object> getCustomProps() {
    if(this.customProps == null) this.customProps = new HashMap<String,Object>();
    return customProps;
  }
  public void setCustomProps(Map<String,Object> customProps) {
    // A null argument resets to an empty map; otherwise the caller's own map is stored, not
    // copied, so later edits to it show here.
    if(customProps == null) this.customProps = new HashMap<String,Object>();
    else this.customProps = customProps;
  }

}

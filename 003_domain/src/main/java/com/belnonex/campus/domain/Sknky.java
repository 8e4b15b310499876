/*
 * Holds one record whose identity is the composite SknkyPK in comp_id; alongside it sit an
 * Integer, two Dates, two Strings, an Skgrp and a Kyost reference, and a map for extra properties.
 * equals and hashCode look at comp_id and nothing else, and toString prints just that key, so the
 * other fields can change without altering how instances compare or hash.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sknky implements java.io.Serializable {

  private SknkyPK    comp_id;
  private Integer    updateno;
  private Date       createdy;
  private Date       updatedy;
  private String     updatskn;
  private String     updatuid;
  private Skgrp      skgrp;
  private Kyost      kyost;

  /**
   * Assigns all eight values without checks or copies; any argument may be null, including the
   * key.
   */
  public Sknky(SknkyPK comp_id, Integer updateno, Date createdy,
               Date updatedy, String updatskn, String updatuid, Skgrp skgrp,
               Kyost kyost) {
    this.comp_id = comp_id;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.skgrp = skgrp;
    this.kyost = kyost;
  }

  public Sknky() {
  }

  public Sknky(SknkyPK comp_id) {
    this.comp_id = comp_id;
  }

  public SknkyPK getComp_id() {
    return this.comp_id;
  }

  public void setComp_id(SknkyPK comp_id) {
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

  public Kyost getKyost() {
    return kyost;
  }

  public void setKyost(Kyost kyost) {
    this.kyost = kyost;
    }

  public String toString() {
    return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
  }

  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    // Because instanceof is used, a subclass instance with an equal key also compares equal; null
    // returns false here.
    if ( (other instanceof Sknky) == false) {
      return false;
    }
    Sknky castOther = (Sknky)other;
    // Two instances whose keys are both null are equal, since EqualsBuilder counts a pair of nulls
    // as a match.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  /**
   * Initialized at declaration so every constructor gets an empty map; kept out of equality and
   * hashing.
   */
  private Map<String,Object> customProps = new HashMap<String,Object>();

  public Map<String,Object> getCustomProps() {
    if(this.customProps == null) this.customProps = new HashMap<String,Object>();
    return customProps;
  }
  public void setCustomProps(Map<String,Object> customProps) {
    // Null becomes a fresh empty map; a non-null map is kept as the same object, so the caller and
    // this instance share its contents.
    if(customProps == null) this.customProps = new HashMap<String,Object>();
    else this.customProps = customProps;
  }

}

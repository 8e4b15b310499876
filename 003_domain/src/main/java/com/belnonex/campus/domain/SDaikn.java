/*
 * Record identified by a composite SDaiknPK, plus update bookkeeping fields. equals and hashCode
 * depend only on comp_id, so two objects with equal keys are equal whatever their counters or
 * timestamps, and the key's own value semantics decide the result. The custom property map is
 * ignored by equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SDaikn implements Serializable
{
  //primary key
  private SDaiknPK comp_id;

  private Integer updateno;  //更新回数
  private Date createdy;  //登録日時
  private Date updatedy;  //更新日時
  private String updatskn;
  private String updatuid;  //更新USERID

  /** construct */
  public SDaikn(SDaiknPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
    this.comp_id = comp_id;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
  }

  public SDaikn() {
  }

  /**
   * Key-only constructor; all bookkeeping fields stay null.
   */
  public SDaikn(SDaiknPK comp_id) {
    this.comp_id = comp_id;
  }

  /** getter and setter */
  public SDaiknPK getComp_id()
  {
    return comp_id;
  }
  public void setComp_id(SDaiknPK value)
  {
    this.comp_id = value;
  }
  public Integer getUpdateno()
  {
    return updateno;
  }
  public void setUpdateno(Integer value)
  {
    this.updateno = value;
  }
  public Date getCreatedy()
  {
    return createdy;
  }
  public void setCreatedy(Date value)
  {
    this.createdy = value;
  }
  public Date getUpdatedy()
  {
    return updatedy;
  }
  public void setUpdatedy(Date value)
  {
    this.updatedy = value;
  }
  public String getUpdatskn()
  {
    return updatskn;
  }
  public void setUpdatskn(String value)
  {
    this.updatskn = value;
  }
  public String getUpdatuid()
  {
    return updatuid;
  }
  public void setUpdatuid(String value)
  {
    this.updatuid = value;
  }

  /** toString */
  @Override
  public String toString() {
    // Prints comp_id through SDaiknPK.toString, so both key parts appear.
    return new ToStringBuilder(this)
      .append("comp_id", getComp_id())
      .toString();
  }

  /** equals */
  @Override
  public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( ! (other instanceof SDaikn) ) return false;
    SDaikn castOther = (SDaikn) other;
    // Equal exactly when the keys are equal by SDaiknPK.equals; two objects whose comp_id is null
    // are also equal.
    return new EqualsBuilder()
      .append(this.getComp_id(), castOther.getComp_id())
      .isEquals();
  }

  /** hashcode */
  @Override
  public int hashCode() {
    // Hashes only comp_id, matching equals. Replacing or changing the key while this object sits
    // in a hash-based collection strands the entry.
    return new HashCodeBuilder()
      .append(getComp_id())
      .toHashCode();
  }

/** custom properties */
private Map<String,Object> customProps = new HashMap<>();

/**
 * Replaces a null map and returns the live map, so entries put into it stay with this object.
 */
public Map<String,Object> getCustomProps(){
    if ( customProps == null )
        customProps = new HashMap<>();
    return customProps;
}

/**
 * A null argument becomes a new empty map; any other map is kept by reference.
 */
public void setCustomProps( Map<String,Object> customProps ){
    if ( customProps == null )
        this.customProps = new HashMap<>();
    else
        this.customProps = customProps;
}

}

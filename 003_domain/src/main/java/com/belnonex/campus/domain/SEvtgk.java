/*
 * Record identified by a composite SEvtgkPK, holding three flag strings, update bookkeeping and
 * references to a Gakse and an SEvent object. equals and hashCode depend only on comp_id and
 * ignore the flags, timestamps and both references. The references are set independently of the
 * key parts, so nothing here keeps eveseqno and gakseId consistent with the linked objects. A
 * custom property map, never left null by its accessors, sits beside the mapped fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SEvtgk implements Serializable
{
  //primary key
  private SEvtgkPK comp_id;

  /**
   * The three flag strings are stored as given; no method here reads, checks or acts on them, and
   * equality ignores them.
   */
  private String yoteiflg;
  private String jiskiflg;
  private String deletflg;  //削除フラグ
  private Integer updateno;  //更新回数
  private Date createdy;  //登録日時
  private Date updatedy;  //更新日時
  private String updatskn;
  private String updatuid;  //更新USERID
  private Gakse gakse;
  /**
   * The field shares its name with its type. In expressions the bare name means this field, or the
   * parameter where one shadows it; in type positions it means the class.
   */
  private SEvent SEvent;

  /** construct */
  public SEvtgk(SEvtgkPK comp_id, String yoteiflg, String jiskiflg, String deletflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse, SEvent SEvent) {
    this.comp_id = comp_id;
    this.yoteiflg = yoteiflg;
    this.jiskiflg = jiskiflg;
    this.deletflg = deletflg;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.gakse = gakse;
    this.SEvent = SEvent;
  }

  public SEvtgk() {
  }

  /**
   * Key-only constructor; the flags, bookkeeping and both references stay null.
   */
  public SEvtgk(SEvtgkPK comp_id) {
    this.comp_id = comp_id;
  }

  /** getter and setter */
  public SEvtgkPK getComp_id()
  {
    return comp_id;
  }
  public void setComp_id(SEvtgkPK value)
  {
    this.comp_id = value;
  }
  public String getYoteiflg()
  {
    return yoteiflg;
  }
  public void setYoteiflg(String value)
  {
    this.yoteiflg = value;
  }
  public String getJiskiflg()
  {
    return jiskiflg;
  }
  public void setJiskiflg(String value)
  {
    this.jiskiflg = value;
  }
  public String getDeletflg()
  {
    return deletflg;
  }
  public void setDeletflg(String value)
  {
    this.deletflg = value;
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
  public Gakse getGakse()
  {
    return gakse;
  }
  public void setGakse(Gakse gakse)
  {
    this.gakse = gakse;
  }
  public SEvent getSEvent()
  {
    return SEvent;
  }
  /**
   * Changing the linked object does not update comp_id, so eveseqno in the key must be kept
   * consistent separately.
   */
  public void setSEvent(SEvent SEvent)
  {
    this.SEvent = SEvent;
  }

  /** toString */
  @Override
  public String toString() {
    // Prints only comp_id, so neither related object is printed or traversed.
    return new ToStringBuilder(this)
      .append("comp_id", getComp_id())
      .toString();
  }

  /** equals */
  @Override
  public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( ! (other instanceof SEvtgk) ) return false;
    SEvtgk castOther = (SEvtgk) other;
    // Equal exactly when the keys are equal by SEvtgkPK.equals; two objects with a null comp_id
    // are also equal.
    return new EqualsBuilder()
      .append(this.getComp_id(), castOther.getComp_id())
      .isEquals();
  }

  /** hashcode */
  @Override
  public int hashCode() {
    // Hashes only comp_id, matching equals. Changing the key while this object is stored in a
    // hash-based collection strands the entry.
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

/*
 * Two-part key of eveseqno and gakseId with value-based equality, which SEvtgk uses for its own
 * equals and hashCode. equals and hashCode combine the same parts in the same order, so they stay
 * consistent. It is mutable through setters and Serializable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SEvtgkPK implements Serializable
{
  //primary key
  private Integer eveseqno;  //(PK)
  private Integer gakseId;  //学生ＩＤ(PK)

  /** construct */
  public SEvtgkPK(Integer eveseqno, Integer gakseId) {
    this.eveseqno = eveseqno;
    this.gakseId = gakseId;
  }

  /**
   * Both parts start null; two empty keys are equal.
   */
  public SEvtgkPK() {
  }

  /** getter and setter */
  public Integer getEveseqno()
  {
    return eveseqno;
  }
  public void setEveseqno(Integer value)
  {
    this.eveseqno = value;
  }
  public Integer getGakseId()
  {
    return gakseId;
  }
  public void setGakseId(Integer value)
  {
    this.gakseId = value;
  }

  /** toString */
  @Override
  public String toString() {
    return new ToStringBuilder(this)
      .append("eveseqno", getEveseqno())
      .append("gakseId", getGakseId())
      .toString();
  }

  /** equals */
  @Override
  public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( ! (other instanceof SEvtgkPK) ) return false;
    SEvtgkPK castOther = (SEvtgkPK) other;
    // Both parts must match, compared null-safely, and position matters: (3, 7) equals (3, 7) but
    // not (7, 3).
    return new EqualsBuilder()
      .append(this.getEveseqno(), castOther.getEveseqno())
      .append(this.getGakseId(), castOther.getGakseId())
      .isEquals();
  }

  /** hashcode */
  @Override
  public int hashCode() {
    // Uses the same parts in the same order as equals; keep the two methods in step when changing
    // the key.
    return new HashCodeBuilder()
      .append(getEveseqno())
      .append(getGakseId())
      .toHashCode();
  }


}

/*
 * Two-part key of kyosyoid and gakseId with value-based equality, which SDaikn uses for its own
 * equals and hashCode. equals and hashCode combine the same two parts in the same order, so they
 * stay consistent. It is mutable through setters and Serializable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SDaiknPK implements Serializable
{
  //primary key
  private Integer kyosyoid;  //(PK)
  private Integer gakseId;  //学生ＩＤ(PK)

  /** construct */
  public SDaiknPK(Integer kyosyoid, Integer gakseId) {
    this.kyosyoid = kyosyoid;
    this.gakseId = gakseId;
  }

  /**
   * Both parts start null; two empty keys are equal.
   */
  public SDaiknPK() {
  }

  /** getter and setter */
  public Integer getKyosyoid()
  {
    return kyosyoid;
  }
  public void setKyosyoid(Integer value)
  {
    this.kyosyoid = value;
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
      .append("kyosyoid", getKyosyoid())
      .append("gakseId", getGakseId())
      .toString();
  }

  /** equals */
  @Override
  public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( ! (other instanceof SDaiknPK) ) return false;
    SDaiknPK castOther = (SDaiknPK) other;
    // Both parts must match, compared null-safely, and position matters: (1, 5) equals (1, 5) but
    // not (5, 1).
    return new EqualsBuilder()
      .append(this.getKyosyoid(), castOther.getKyosyoid())
      .append(this.getGakseId(), castOther.getGakseId())
      .isEquals();
  }

  /** hashcode */
  @Override
  public int hashCode() {
    // Uses the same parts in the same order as equals; keep the two methods in step when changing
    // the key.
    return new HashCodeBuilder()
      .append(getKyosyoid())
      .append(getGakseId())
      .toHashCode();
  }


}

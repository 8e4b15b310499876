/*
 * Holds the five values that together identify one record and gives it value semantics, so two
 * separately built instances with equal parts compare equal and hash alike. equals and hashCode
 * feed the same five getters, in the same order, into the Commons Lang builders. Any part added to
 * the key must go into both methods, or equal keys could land in different hash buckets. The class
 * is Serializable and mutable, with a no-argument constructor plus setters, so a key can be
 * created empty and filled afterwards.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RsuerPK implements Serializable
{
  //primary key
  private Integer gakseId;  //学生ID(PK)
  private Integer risyunen;  //履修年度(PK)
  private String semekikn;  //(PK)
  private String kougicd;  //講義CD(PK)
  private String rsuerrkn;  //(PK)

  /** construct */
  public RsuerPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd, String rsuerrkn) {
    this.gakseId = gakseId;
    this.risyunen = risyunen;
    this.semekikn = semekikn;
    this.kougicd = kougicd;
    this.rsuerrkn = rsuerrkn;
  }

  /**
   * Leaves every key part null; two such empty keys are equal and share a hash code, because
   * EqualsBuilder treats two nulls as equal.
   */
  public RsuerPK() {
  }

  /** getter and setter */
  public Integer getGakseId()
  {
    return gakseId;
  }
  public void setGakseId(Integer value)
  {
    this.gakseId = value;
  }
  public Integer getRisyunen()
  {
    return risyunen;
  }
  public void setRisyunen(Integer value)
  {
    this.risyunen = value;
  }
  public String getSemekikn()
  {
    return semekikn;
  }
  public void setSemekikn(String value)
  {
    this.semekikn = value;
  }
  public String getKougicd()
  {
    return kougicd;
  }
  public void setKougicd(String value)
  {
    this.kougicd = value;
  }
  public String getRsuerrkn()
  {
    return rsuerrkn;
  }
  public void setRsuerrkn(String value)
  {
    this.rsuerrkn = value;
  }

  /** toString */
  @Override
  public String toString() {
    return new ToStringBuilder(this)
      .append("gakseId", getGakseId())
      .append("risyunen", getRisyunen())
      .append("semekikn", getSemekikn())
      .append("kougicd", getKougicd())
      .append("rsuerrkn", getRsuerrkn())
      .toString();
  }

  /** equals */
  @Override
  public boolean equals(Object other) {
    // The same reference short-circuits to true; instanceof is false for null, so no separate null
    // check is needed.
    if ( this == other ) return true;
    if ( ! (other instanceof RsuerPK) ) return false;
    RsuerPK castOther = (RsuerPK) other;
    // Compares part by part with null-safe equals; keys that differ only in kougicd, say "A"
    // against "B", are unequal.
    return new EqualsBuilder()
      .append(this.getGakseId(), castOther.getGakseId())
      .append(this.getRisyunen(), castOther.getRisyunen())
      .append(this.getSemekikn(), castOther.getSemekikn())
      .append(this.getKougicd(), castOther.getKougicd())
      .append(this.getRsuerrkn(), castOther.getRsuerrkn())
      .isEquals();
  }

  /** hashcode */
  @Override
  public int hashCode() {
    // Combines the parts in the same order as equals, and a null part adds a fixed value instead
    // of failing. Changing a part after the key is stored in a hash-based collection changes this
    // value and strands the entry.
    return new HashCodeBuilder()
      .append(getGakseId())
      .append(getRisyunen())
      .append(getSemekikn())
      .append(getKougicd())
      .append(getRsuerrkn())
      .toHashCode();
  }


}

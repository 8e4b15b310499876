/*
 * Composite key for KSstim, made of the facility code and the image number. Both fields take part
 * in equals, hashCode and toString, so two keys match only when both values match, with null equal
 * to null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSstimPK implements Serializable {

  // Composite Fields
  /**
   * 施設コード
   */
  private String sisetucd;
  /**
   * 画像No.
   */
  private Integer imageNo;

  // All Columns
  public KSstimPK(String sisetucd, Integer imageNo) {
    // Nothing is validated, so either part may be null, and a key with both parts null equals any
    // other such key.
    this.sisetucd = sisetucd;
    this.imageNo = imageNo;
  }

  public KSstimPK() {
  }

  public String getSisetucd() {
    return sisetucd;
  }

  public void setSisetucd(String sisetucd) {
    this.sisetucd = sisetucd;
  }

  public Integer getImageNo() {
    return imageNo;
  }

  public void setImageNo(Integer imageNo) {
    this.imageNo = imageNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return new ToStringBuilder(this).append("sisetucd",
      getSisetucd()).append("imageNo", getImageNo()).toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof KSstimPK))
      return false;
    KSstimPK castOther = (KSstimPK) other;
    return new EqualsBuilder().append(this.getSisetucd(),
      castOther.getSisetucd()).append(this.getImageNo(),
      castOther.getImageNo()).isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Built from the same two fields as equals, in the same order, so equal keys always yield
    // equal hashes.
    return new HashCodeBuilder().append(getSisetucd()).append(getImageNo()).toHashCode();
  }

}

/*
 * Three-part composite key for KStkgnviw: the facility code plus the stkgngcd and sstkgnkn
 * strings. All three parts feed equals, hashCode and toString in the same order. Nulls are
 * allowed, and null matches only null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStkgnviwPK implements Serializable { 

  // Composite Fields
  /**
   * 施設コード
   */
  private String sisetucd;
  private String stkgngcd;
  private String sstkgnkn;

  // All Columns
  public KStkgnviwPK(String sisetucd, String stkgngcd, String sstkgnkn) {
    // No checks or trimming are applied, so keys that differ only in case or trailing spaces are
    // distinct.
    this.sisetucd = sisetucd;
    this.stkgngcd = stkgngcd;
    this.sstkgnkn = sstkgnkn;
  }

  public KStkgnviwPK() {
  }

  public String getSisetucd() {
    return sisetucd;
  }

  public void setSisetucd(String sisetucd) {
    this.sisetucd = sisetucd;
  }

  public String getStkgngcd() {
    return stkgngcd;
  }

  public void setStkgngcd(String stkgngcd) {
    this.stkgngcd = stkgngcd;
  }

  public String getSstkgnkn() {
    return sstkgnkn;
  }

  public void setSstkgnkn(String sstkgnkn) {
    this.sstkgnkn = sstkgnkn;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() { 
    return new ToStringBuilder(this).append("sisetucd", getSisetucd()).append("stkgngcd",
      getStkgngcd())
    .append("sstkgnkn", getSstkgnkn()).toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof KStkgnviwPK))
      return false;
    KStkgnviwPK castOther = (KStkgnviwPK) other;
    // Each part is compared with equals, and null matches only null. For example, ("S1", "A", "X")
    // equals ("S1", "A", "X") but not ("S1", "A", null).
    return new EqualsBuilder().append(this.getSisetucd(),
      castOther.getSisetucd()).append(this.getStkgngcd(),
      castOther.getStkgngcd()).append(this.getSstkgnkn(),
      castOther.getSstkgnkn()).isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal keys hash alike.
    return new HashCodeBuilder()
    .append(getSisetucd())
    .append(getStkgngcd())
    .append(getSstkgnkn())
    .toHashCode();
  }

}

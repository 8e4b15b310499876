/*
 * Composite key of five parts: reservation date, start time, end time, facility code and
 * reservation ID. equals and hashCode both use all five in the same order, so a key matches
 * another only when every part matches. The times are plain strings, so they are compared as text
 * rather than as times.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSstshPK implements Serializable { 

  // Composite Fields
  /**
   * 予約日
   */
  private Date sstyykdy;
  /**
   * 開始時間
   */
  private String stime;
  /**
   * 終了時間
   */
  private String etime;
  /**
   * 施設コード
   */
  private String sisetucd;
  /**
   * 予約ID
   */
  private long sstyykid;

  // rirekino is accepted but not stored
  public KSstshPK(Long rirekino, Date sstyykdy, String stime, String etime, String sisetucd, Long sstyykid) {
    this.sstyykdy = sstyykdy;
    this.stime = stime;
    this.etime = etime;
    this.sisetucd = sisetucd;
    // sstyykid is a primitive long, so passing a null Long here unboxes it and throws
    // NullPointerException.
    this.sstyykid = sstyykid;
  }

  /**
   * Leaves the reservation ID at 0 and the other four parts null.
   */
  public KSstshPK() {
  }

  public Date getSstyykdy() {
    return sstyykdy;
  }

  public void setSstyykdy(Date sstyykdy) {
    this.sstyykdy = sstyykdy;
  }

  public String getStime() {
    return stime;
  }

  public void setStime(String stime) {
    this.stime = stime;
  }

  public String getEtime() {
    return etime;
  }

  public void setEtime(String etime) {
    this.etime = etime;
  }

  public String getSisetucd() {
    return sisetucd;
  }

  public void setSisetucd(String sisetucd) {
    this.sisetucd = sisetucd;
  }

  /**
   * Boxes the primitive field, so this never returns null; a key whose ID was never set reports 0.
   */
  public Long getSstyykid() {
    return sstyykid;
  }

  public void setSstyykid(Long sstyykid) {
    // Unboxes the argument, so null throws NullPointerException.
    this.sstyykid = sstyykid;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() { 
    return new ToStringBuilder(this).append("sstyykdy", getSstyykdy()).append("stime",
      getStime())
    .append("etime", getEtime())
    .append("sisetucd", getSisetucd())
    .append("sstyykid", getSstyykid()).toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof KSstshPK))
      return false;
    KSstshPK castOther = (KSstshPK) other;
    // The date is compared with Date.equals, which includes milliseconds, so two keys on the same
    // day with different time-of-day parts do not match.
    return new EqualsBuilder()
    .append(this.getSstyykdy(), castOther.getSstyykdy())
    .append(this.getStime(), castOther.getStime())
    .append(this.getEtime(), castOther.getEtime())
    .append(this.getSisetucd(), castOther.getSisetucd())
    .append(this.getSstyykid(), castOther.getSstyykid())
    .isEquals();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
    .append(getSstyykdy())
    .append(getStime())
    .append(getEtime())
    .append(getSisetucd())
    .append(getSstyykid())
    .toHashCode();
  }

}

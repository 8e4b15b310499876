/*
 * Composite key of five parts used as the type of Sknkk's comp_id: three Strings and two Integers,
 * the last being kyosyoid. equals and hashCode read the same five parts in the same order, so they
 * agree, and a part that is null matches only null. All parts are settable, so a key must not
 * change while held in a hash-based set or map, or it will not be found under its new hash.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SknkkPK implements java.io.Serializable {

  private String skngrpcd;
  private Integer risyunen;
  private String semekikn;
  private String sknkikn;
  private Integer kyosyoid;

  public SknkkPK(String skngrpcd, Integer risyunen, String semekikn,
                 String sknkikn, Integer kyosyoid) {
    this.skngrpcd = skngrpcd;
    this.risyunen = risyunen;
    this.semekikn = semekikn;
    this.sknkikn = sknkikn;
    this.kyosyoid = kyosyoid;
  }

  public SknkkPK() {
  }

  public String getSkngrpcd() {
    return this.skngrpcd;
  }

  public void setSkngrpcd(String skngrpcd) {
    this.skngrpcd = skngrpcd;
  }

  public Integer getRisyunen() {
    return this.risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  public String getSemekikn() {
    return this.semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  public String getSknkikn() {
    return this.sknkikn;
  }

  public void setSknkikn(String sknkikn) {
    this.sknkikn = sknkikn;
  }

  public Integer getKyosyoid() {
    return this.kyosyoid;
  }

  public void setKyosyoid(Integer kyosyoid) {
    this.kyosyoid = kyosyoid;
  }

  public String toString() {
    // The default ToStringBuilder style prints the class name and identity hash followed by the
    // five name=value pairs in brackets.
    return new ToStringBuilder(this)
        .append("skngrpcd", getSkngrpcd())
        .append("risyunen", getRisyunen())
        .append("semekikn", getSemekikn())
        .append("sknkikn", getSknkikn())
        .append("kyosyoid", getKyosyoid())
        .toString();
  }

  public boolean equals(Object other) {
    if ( (this == other)) {
      return true;
    }
    if ( (other instanceof SknkkPK) == false) {
      return false;
    }
    SknkkPK castOther = (SknkkPK)other;
    // Both Integer parts compare with Integer.equals, not ==, so equal values match even when
    // boxed separately.
    return new EqualsBuilder()
        .append(this.getSkngrpcd(), castOther.getSkngrpcd())
        .append(this.getRisyunen(), castOther.getRisyunen())
        .append(this.getSemekikn(), castOther.getSemekikn())
        .append(this.getSknkikn(), castOther.getSknkikn())
        .append(this.getKyosyoid(), castOther.getKyosyoid())
        .isEquals();
  }

  public int hashCode() {
    // Starts from 17 with multiplier 37; a key with all five parts null hashes to 17 * 37^5 =
    // 1178847269.
    return new HashCodeBuilder()
        .append(getSkngrpcd())
        .append(getRisyunen())
        .append(getSemekikn())
        .append(getSknkikn())
        .append(getKyosyoid())
        .toHashCode();
  }

}

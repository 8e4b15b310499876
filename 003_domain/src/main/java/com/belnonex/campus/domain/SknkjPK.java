/*
 * Composite key of five parts, four Strings and an Integer, used as the type of Sknkj's comp_id.
 * equals and hashCode cover all five parts in the same order, so two keys match only when each
 * part is equal, with nulls matching only nulls. Every part has a setter, so changing one while
 * the key, or an object whose hash depends on it, sits in a hash-based collection makes it
 * unfindable there.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SknkjPK implements java.io.Serializable {

  private String skngrpcd;
  private Integer risyunen;
  private String semekikn;
  private String sknkikn;
  private String jigencd;

  public SknkjPK(String skngrpcd, Integer risyunen, String semekikn,
                 String sknkikn, String jigencd) {
    this.skngrpcd = skngrpcd;
    this.risyunen = risyunen;
    this.semekikn = semekikn;
    this.sknkikn = sknkikn;
    this.jigencd = jigencd;
  }

  public SknkjPK() {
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

  public String getJigencd() {
    return this.jigencd;
  }

  public void setJigencd(String jigencd) {
    this.jigencd = jigencd;
  }

  /**
   * Prints all five parts in declaration order, and this is the text Sknkj.toString shows for its
   * key.
   */
  public String toString() {
    return new ToStringBuilder(this)
        .append("skngrpcd", getSkngrpcd())
        .append("risyunen", getRisyunen())
        .append("semekikn", getSemekikn())
        .append("sknkikn", getSknkikn())
        .append("jigencd", getJigencd())
        .toString();
  }

  public boolean equals(Object other) {
    if ( (this == other)) {
      return true;
    }
    if ( (other instanceof SknkjPK) == false) {
      return false;
    }
    SknkjPK castOther = (SknkjPK)other;
    // EqualsBuilder stops comparing after the first unequal part; risyunen is compared with
    // Integer.equals, so equal values match even as distinct Integer objects.
    return new EqualsBuilder()
        .append(this.getSkngrpcd(), castOther.getSkngrpcd())
        .append(this.getRisyunen(), castOther.getRisyunen())
        .append(this.getSemekikn(), castOther.getSemekikn())
        .append(this.getSknkikn(), castOther.getSknkikn())
        .append(this.getJigencd(), castOther.getJigencd())
        .isEquals();
  }

  public int hashCode() {
    // Must append the same fields as equals; the order fixes the value, since each step multiplies
    // the running total by 37.
    return new HashCodeBuilder()
        .append(getSkngrpcd())
        .append(getRisyunen())
        .append(getSemekikn())
        .append(getSknkikn())
        .append(getJigencd())
        .toHashCode();
  }

}

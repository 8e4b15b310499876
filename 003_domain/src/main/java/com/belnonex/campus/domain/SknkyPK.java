/*
 * Identifies an Sknky through five parts, four Strings then kyositcd, and serves as the type of
 * its comp_id. equals and hashCode use all five parts in one order, and toString lists them, so
 * two instances are equal exactly when each pair of parts is equal or both null. Because each part
 * has a setter, a key used in a HashMap or HashSet must not be changed while stored there.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 合成ＰＫ
 */
public class SknkyPK implements java.io.Serializable {

  private String skngrpcd;
  private Integer risyunen;
  private String semekikn;
  private String sknkikn;
  private String kyositcd;

  public SknkyPK(String skngrpcd, Integer risyunen, String semekikn,
                 String sknkikn, String kyositcd) {
    this.skngrpcd = skngrpcd;
    this.risyunen = risyunen;
    this.semekikn = semekikn;
    this.sknkikn = sknkikn;
    this.kyositcd = kyositcd;
  }

  public SknkyPK() {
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

  public String getKyositcd() {
    return this.kyositcd;
  }

  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  public String toString() {
    return new ToStringBuilder(this)
        .append("skngrpcd", getSkngrpcd())
        .append("risyunen", getRisyunen())
        .append("semekikn", getSemekikn())
        .append("sknkikn", getSknkikn())
        .append("kyositcd", getKyositcd())
        .toString();
  }

  public boolean equals(Object other) {
    if ( (this == other)) {
      return true;
    }
    // The identity test has already returned early; null and objects of other types fail
    // instanceof and give false.
    if ( (other instanceof SknkyPK) == false) {
      return false;
    }
    SknkyPK castOther = (SknkyPK)other;
    // Parts are compared in declaration order and comparison stops at the first mismatch; Strings
    // compare by content, so any difference in case or spacing makes keys unequal.
    return new EqualsBuilder()
        .append(this.getSkngrpcd(), castOther.getSkngrpcd())
        .append(this.getRisyunen(), castOther.getRisyunen())
        .append(this.getSemekikn(), castOther.getSemekikn())
        .append(this.getSknkikn(), castOther.getSknkikn())
        .append(this.getKyositcd(), castOther.getKyositcd())
        .isEquals();
  }

  public int hashCode() {
    // Keeping the same fields as equals keeps equal keys on equal hashes; reordering the appends
    // would change every value produced.
    return new HashCodeBuilder()
        .append(getSkngrpcd())
        .append(getRisyunen())
        .append(getSemekikn())
        .append(getSknkikn())
        .append(getKyositcd())
        .toHashCode();
  }

}

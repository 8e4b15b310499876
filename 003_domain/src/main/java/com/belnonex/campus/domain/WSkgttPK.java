/*
 * Holds a six-part composite key of kyosyoid, risyunen, semekikn, kougicd, tuisaikn and sotnenkn
 * as a serializable value. Equality, hashing and the text form read the same six getters in the
 * same order, with two nulls counting as a match. Apart from the first part, the field names match
 * those of WSeiskPK, yet the type check in equals keeps the two key types from ever being equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkgttPK implements Serializable
  {
    /**
     * kyosyoid takes the first place in equals, hashCode and toString, the position that WSeiskPK
     * gives to gakseId.
     */
    private Integer kyosyoid;
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private String tuisaikn;
    private String sotnenkn;

    /**
     * Parameters follow the field order. The four String parts are unchecked, so passing them in
     * the wrong order yields a different key without any error.
     */
    public WSkgttPK(Integer p_kyosyoid, 
                    Integer p_risyunen, 
                    String p_semekikn, 
                    String p_kougicd, 
                    String p_tuisaikn, 
                    String p_sotnenkn)
      {
        super();
        this.kyosyoid = p_kyosyoid;
        this.risyunen = p_risyunen;
        this.semekikn = p_semekikn;
        this.kougicd = p_kougicd;
        this.tuisaikn = p_tuisaikn;
        this.sotnenkn = p_sotnenkn;
      }

    public WSkgttPK()
      {
        super();
      }

    public Integer getKyosyoid()
      {
        return kyosyoid;
      }

    public void setKyosyoid(Integer kyosyoid)
      {
        this.kyosyoid = kyosyoid;
      }

    public Integer getRisyunen()
      {
        return risyunen;
      }

    public void setRisyunen(Integer risyunen)
      {
        this.risyunen = risyunen;
      }

    public String getSemekikn()
      {
        return semekikn;
      }

    public void setSemekikn(String semekikn)
      {
        this.semekikn = semekikn;
      }

    public String getKougicd()
      {
        return kougicd;
      }

    public void setKougicd(String kougicd)
      {
        this.kougicd = kougicd;
      }

    public String getTuisaikn()
      {
        return tuisaikn;
      }

    public void setTuisaikn(String tuisaikn)
      {
        this.tuisaikn = tuisaikn;
      }

    public String getSotnenkn()
      {
        return sotnenkn;
      }

    /**
     * Every setter alters what equals and hashCode compute, so a key must stay unchanged while it
     * is stored in a hash-based set or map.
     */
    public void setSotnenkn(String sotnenkn)
      {
        this.sotnenkn = sotnenkn;
      }

    public String toString()
      {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("risyunen", getRisyunen()).append("semekikn", getSemekikn()).append("kougicd", getKougicd()).append("tuisaikn", getTuisaikn()).append("sotnenkn", getSotnenkn()).toString();
      }

    public boolean equals(Object other)
      {
        if (this == other)
          {
            return true;
          }
        // Null and every non-WSkgttPK, including a WSeiskPK with identical values, fail here.
        if (!(other instanceof WSkgttPK))
          {
            return false;
          }
        WSkgttPK castOther = (WSkgttPK) other;
        // Compares all six parts pairwise, with two nulls counting as equal. Once a pair differs,
        // the rest are skipped.
        return new EqualsBuilder().append(getKyosyoid(), castOther.getKyosyoid()).append(getRisyunen(), castOther.getRisyunen()).append(getSemekikn(), castOther.getSemekikn()).append(getKougicd(), castOther.getKougicd()).append(getTuisaikn(), castOther.getTuisaikn()).append(getSotnenkn(), castOther.getSotnenkn()).isEquals();
      }

    public int hashCode()
      {
        // Each part multiplies the running total by 37 and adds its own hash, starting from 17,
        // with int overflow wrapping. With all six parts null the total is 17 times 37 to the
        // sixth power, 43617348953, which wraps to 667675993.
        return new HashCodeBuilder().append(getKyosyoid()).append(getRisyunen()).append(getSemekikn()).append(getKougicd()).append(getTuisaikn()).append(getSotnenkn()).toHashCode();
      }


  }

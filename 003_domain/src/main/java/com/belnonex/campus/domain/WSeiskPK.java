/*
 * Holds a six-part composite key of gakseId, risyunen, semekikn, kougicd, tuisaikn and sotnenkn as
 * a serializable value. It is filled either through the all-fields constructor or by setters after
 * the no-argument constructor. equals, hashCode and toString all walk the six getters in that same
 * order, so keys match only when all six parts match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSeiskPK implements Serializable
  {
    private Integer gakseId;
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    /**
     * tuisaikn and sotnenkn extend the four parts that WRtrksPK also has. Both take part in equals
     * and hashCode just like the rest.
     */
    private String tuisaikn;
    private String sotnenkn;

    /**
     * Arguments follow the field order. The four String parts are not checked, so swapping two of
     * them still compiles and quietly builds a different key.
     */
    public WSeiskPK(Integer p_gakseId, 
                    Integer p_risyunen, 
                    String p_semekikn, 
                    String p_kougicd, 
                    String p_tuisaikn, 
                    String p_sotnenkn)
      {
        super();
        this.gakseId = p_gakseId;
        this.risyunen = p_risyunen;
        this.semekikn = p_semekikn;
        this.kougicd = p_kougicd;
        this.tuisaikn = p_tuisaikn;
        this.sotnenkn = p_sotnenkn;
      }

    public WSeiskPK()
      {
        super();
      }

    public Integer getGakseId()
      {
        return gakseId;
      }

    public void setGakseId(Integer gakseId)
      {
        this.gakseId = gakseId;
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
     * As with every setter here, this changes what equals and hashCode compute. Leave the key
     * unchanged while it is stored in a hash-based collection.
     */
    public void setSotnenkn(String sotnenkn)
      {
        this.sotnenkn = sotnenkn;
      }

    public String toString()
      {
        return new ToStringBuilder (this).append ("gakseId", getGakseId()).append("risyunen", getRisyunen()).append("semekikn", getSemekikn()).append("kougicd", getKougicd()).append("tuisaikn", getTuisaikn()).append("sotnenkn", getSotnenkn()).toString();
      }

    public boolean equals(Object other)
      {
        if (this == other)
          {
            return true;
          }
        // Rejects null and every non-WSeiskPK before the cast, so a WRtrksPK or WSkgttPK never
        // equals this key even when the shared parts match.
        if (!(other instanceof WSeiskPK))
          {
            return false;
          }
        WSeiskPK castOther = (WSeiskPK) other;
        // Compares the six parts pairwise, with two nulls counting as equal. Once one pair
        // differs, the builder skips the remaining comparisons and the result stays false.
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId()).append(getRisyunen(),
                                                                                       castOther.getRisyunen()).append(getSemekikn(), castOther.getSemekikn()).append(getKougicd(),
                                                                                                                                                                       castOther.getKougicd()).append(getTuisaikn(),
                                                                                                                                                                                                      castOther.getTuisaikn()).append(getSotnenkn(),
                                                                                                                                                                                                                                      castOther.getSotnenkn()).isEquals();
      }

    public int hashCode()
      {
        // The total starts at 17 and, for each part, is multiplied by 37 before the part's hash is
        // added, with int overflow wrapping. For example, gakseId 1 with every other part null
        // gives 630, then five more multiplications by 37 give 43686692910, which wraps to
        // 737019950.
        return new HashCodeBuilder().append(getGakseId()).append(getRisyunen()).append(getSemekikn()).append(getKougicd()).append(getTuisaikn()).append(getSotnenkn()).toHashCode();
      }


  }

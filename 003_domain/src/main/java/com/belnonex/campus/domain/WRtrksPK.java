/*
 * Holds a four-part composite key of gakseId, risyunen, semekikn and kougicd as a serializable
 * value. Equality, hashing and the text form all read the same four getters in the same order. Two
 * keys are therefore equal exactly when every part matches, with two null parts counting as a
 * match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WRtrksPK implements Serializable
  {
    private Integer gakseId;
    private Integer risyunen;
    private String semekikn;
    private String kougicd;

    public WRtrksPK(Integer p_gakseId, 
                    Integer p_risyunen, 
                    String p_semekikn, 
                    String p_kougicd)
      {
        super();
        this.gakseId = p_gakseId;
        this.risyunen = p_risyunen;
        this.semekikn = p_semekikn;
        this.kougicd = p_kougicd;
      }

    public WRtrksPK()
      {
        super();
      }

    public Integer getGakseId()
      {
        return gakseId;
      }

    /**
     * Each setter changes a value that equals and hashCode read. A key should not be changed while
     * it is held in a hash-based map or set, or later lookups for it will miss.
     */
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

    public String toString()
      {
        return new ToStringBuilder (this).append ("gakseId", getGakseId()).append("risyunen", getRisyunen()).append("semekikn", getSemekikn()).append("kougicd", getKougicd()).toString();
      }

    public boolean equals(Object other)
      {
        if (this == other)
          {
            return true;
          }
        // Null and any object that is not a WRtrksPK, or a subclass of it, fail here before the
        // cast. A WSeiskPK holding the same four values is therefore never equal to this key.
        if (!(other instanceof WRtrksPK))
          {
            return false;
          }
        WRtrksPK castOther = (WRtrksPK) other;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. For example,
        // two keys made with the no-argument constructor compare equal.
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId()).append(getRisyunen(),
                                                                                       castOther.getRisyunen()).append(getSemekikn(), castOther.getSemekikn()).append(getKougicd(),
                                                                                                                                                                       castOther.getKougicd()).isEquals();
      }

    public int hashCode()
      {
        // The hash starts at 17. Each part multiplies the running total by 37 and adds the part's
        // own hash, and a null part adds nothing. With all four parts null the steps give 629,
        // 23273, 861101 and finally 31860737.
        return new HashCodeBuilder().append(getGakseId()).append(getRisyunen()).append(getSemekikn()).append(getKougicd()).toHashCode();
      }


  }

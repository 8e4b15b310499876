/*
 * Holds a three-part composite key of gakseId, risyunen and semekikn as a serializable value.
 * Equality, hashing and text form are built from the same three getters in the same order, with
 * two nulls counting as a match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkbstPK implements Serializable
  {
    private Integer gakseId;
    private Integer risyunen;
    private String semekikn;

    public WSkbstPK(Integer p_gakseId, 
                    Integer p_risyunen, 
                    String p_semekikn)
      {
        super();
        this.gakseId = p_gakseId;
        this.risyunen = p_risyunen;
        this.semekikn = p_semekikn;
      }
      
    public WSkbstPK()
      {
        super();
      }
      
    public Integer getGakseId()
      {
        return gakseId;
      }
      
    /**
     * Changing a part changes this key's hash, so it should not be changed while stored in a
     * hash-based collection.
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

    public String toString()
      {
        return new ToStringBuilder(this).append("gakseId", getGakseId()).append("risyunen", getRisyunen()).append("semekikn", getSemekikn()).toString();
      }

    public boolean equals(Object other)
      {
        if (this == other)
          {
            return true;
          }
        // Because of this type check, a WSkbstPK never equals a WRtrksPK or WSeiskPK, even when
        // all three of its parts match theirs.
        if (!(other instanceof WSkbstPK))
          {
            return false;
          }
        WSkbstPK castOther = (WSkbstPK) other;
        // Compares the three parts in turn and stops at the first pair that differs.
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId()).append(getRisyunen(),
                                                                                       castOther.getRisyunen()).append(getSemekikn(), castOther.getSemekikn()).isEquals();
      }

    public int hashCode()
      {
        // With gakseId 1, risyunen 2 and semekikn null, the total goes 17 to 630, then 23312, then
        // 862544.
        return new HashCodeBuilder().append(getGakseId()).append(getRisyunen()).append(getSemekikn()).toHashCode();
      }
  }

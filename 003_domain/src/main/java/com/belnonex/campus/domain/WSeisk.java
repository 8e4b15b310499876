/*
 * Holds one row of values identified by a WSeiskPK composite key, with Integer, String and Date
 * fields that are set together through the full constructor or one by one through setters.
 * Identity rests on comp_id alone, because equals, hashCode and toString read only the key. Two
 * instances with the same key are equal whatever their other fields hold. A separate customProps
 * map carries extra named values. It is never null when read through its getter or after its
 * setter, and it plays no part in equality or hashing.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSeisk implements Serializable
  {
    /**
     * The composite key is the only field used by equals, hashCode and toString. It stays null
     * after the no-argument constructor until setComp_id is called.
     */
    private WSeiskPK comp_id;
    private Integer tyuTen;
    private String tyuhyocd;
    private Integer tokuten;
    private String hyoukacd;
    private String hyokmemo;
    private String adddelkn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Sets all twelve fields in parameter order, while customProps keeps the empty map from its
     * initialiser. The two Dates are stored by reference, so a caller that later changes one of
     * those Date objects also changes what this instance returns.
     */
    public WSeisk(WSeiskPK p_comp_id, 
                  Integer p_tyuTen, 
                  String p_tyuhyocd, 
                  Integer p_tokuten, 
                  String p_hyoukacd, 
                  String p_hyokmemo, 
                  String p_adddelkn, 
                  Integer p_updateno, 
                  Date p_createdy, 
                  Date p_updatedy, 
                  String p_updatskn, 
                  String p_updatuid)
      {
        super();
        this.comp_id = p_comp_id;
        this.tyuTen = p_tyuTen;
        this.tyuhyocd = p_tyuhyocd;
        this.tokuten = p_tokuten;
        this.hyoukacd = p_hyoukacd;
        this.hyokmemo = p_hyokmemo;
        this.adddelkn = p_adddelkn;
        this.updateno = p_updateno;
        this.createdy = p_createdy;
        this.updatedy = p_updatedy;
        this.updatskn = p_updatskn;
        this.updatuid = p_updatuid;
      }

    public WSeisk()
      {
        super();
      }
      

    /**
     * Builds an instance that carries only the key and leaves every other field null. That is
     * enough to compare against or hash alongside fully filled instances, since those operations
     * read only the key.
     */
    public WSeisk(final WSeiskPK compositePk) {
    		super();
    		this.comp_id = compositePk;
    }


    public WSeiskPK getComp_id()
      {
        return comp_id;
      }

    /**
     * Replacing the key changes the results of equals and hashCode. Do not call this while the
     * instance sits in a hash-based set or map.
     */
    public void setComp_id(WSeiskPK comp_id)
      {
        this.comp_id = comp_id;
      }

    public Integer getTyuTen()
      {
        return tyuTen;
      }

    public void setTyuTen(Integer tyuTen)
      {
        this.tyuTen = tyuTen;
      }

    public String getTyuhyocd()
      {
        return tyuhyocd;
      }

    public void setTyuhyocd(String tyuhyocd)
      {
        this.tyuhyocd = tyuhyocd;
      }

    public Integer getTokuten()
      {
        return tokuten;
      }

    public void setTokuten(Integer tokuten)
      {
        this.tokuten = tokuten;
      }

    public String getHyoukacd()
      {
        return hyoukacd;
      }

    public void setHyoukacd(String hyoukacd)
      {
        this.hyoukacd = hyoukacd;
      }

    public String getHyokmemo()
      {
        return hyokmemo;
      }

    public void setHyokmemo(String hyokmemo)
      {
        this.hyokmemo = hyokmemo;
      }

    public String getAdddelkn()
      {
        return adddelkn;
      }

    public void setAdddelkn(String adddelkn)
      {
        this.adddelkn = adddelkn;
      }

    public Integer getUpdateno()
      {
        return updateno;
      }

    public void setUpdateno(Integer updateno)
      {
        this.updateno = updateno;
      }

    public Date getCreatedy()
      {
        return createdy;
      }

    public void setCreatedy(Date createdy)
      {
        this.createdy = createdy;
      }

    public Date getUpdatedy()
      {
        return updatedy;
      }

    public void setUpdatedy(Date updatedy)
      {
        this.updatedy = updatedy;
      }

    public String getUpdatskn()
      {
        return updatskn;
      }

    public void setUpdatskn(String updatskn)
      {
        this.updatskn = updatskn;
      }

    public String getUpdatuid()
      {
        return updatuid;
      }

    public void setUpdatuid(String updatuid)
      {
        this.updatuid = updatuid;
      }

    public String toString()
      {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
      }

    public boolean equals(Object other)
      {
        if (this == other)
          {
            return true;
          }
        // A subclass instance passes this check, while null fails it, so equals(null) returns
        // false.
        if (!(other instanceof WSeisk))
          {
            return false;
          }
        WSeisk castOther = (WSeisk) other;
        // Two null keys count as equal here, so two instances with no key compare equal. Otherwise
        // the result is whatever WSeiskPK.equals returns for the two keys.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
      }

    public int hashCode()
      {
        // With a null key the hash is 17 times 37, which is 629. Otherwise it is 629 plus the
        // key's own hashCode, wrapping on int overflow.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
      }
      
      /**
       * Holds extra named values beside the fixed fields. They are not part of equals, hashCode or
       * toString.
       */
      private Map<String, Object> customProps = new HashMap<String, Object>();
      /**
       * @return the customProps
       */
      public Map<String, Object> getCustomProps() {
          // If the field has become null, the getter recreates an empty map, so callers can put
          // into the result without a null check. The returned map is the live field, so changes
          // made to it change this object.
          if(customProps == null) {
        	  customProps = new HashMap<String, Object>();
          }
          return customProps;
      }

      /**
       * @param customProps the customProps to set
       */
      public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced by a fresh empty map, which keeps the getter's non-null rule. A
        // non-null map is stored as given rather than copied, so the caller and this object share
        // it from then on.
        if(customProps == null){
        	this.customProps = new HashMap<String, Object>();
        }else{
        	this.customProps = customProps;
        }
      }  
  }

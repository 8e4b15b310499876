/*
 * Holds one row identified by a WSkkhnPK key, with a single String value field, an Integer, two
 * Dates and two more Strings. Only the key takes part in equals, hashCode and toString, so any two
 * instances with equal keys are treated as the same object in collections. An extra customProps
 * map holds arbitrary named values. Its getter and setter keep it from ever being null, and it
 * does not affect identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkkhn implements Serializable
  {
    /**
     * The key is the sole input to equals, hashCode and toString. It remains null after the
     * no-argument constructor unless set.
     */
    private WSkkhnPK comp_id;
    private String mikomikn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Fills all seven fields from the arguments in order. Both Dates are kept by reference, so
     * later changes to them by the caller are visible here.
     */
    public WSkkhn(WSkkhnPK p_comp_id, 
                  String p_mikomikn, 
                  Integer p_updateno, 
                  Date p_createdy, 
                  Date p_updatedy, 
                  String p_updatskn, 
                  String p_updatuid)
      {
        super();
        this.comp_id = p_comp_id;
        this.mikomikn = p_mikomikn;
        this.updateno = p_updateno;
        this.createdy = p_createdy;
        this.updatedy = p_updatedy;
        this.updatskn = p_updatskn;
        this.updatuid = p_updatuid;
      }

    public WSkkhn()
      {
        super();
      }

    /**
     * Builds a key-only instance whose other fields are null. It compares and hashes the same as
     * any filled instance with an equal key.
     */
    public WSkkhn(final WSkkhnPK compositePk) 
      {
        super();
        this.comp_id = compositePk;
      }

    public WSkkhnPK getComp_id()
      {
        return comp_id;
      }

    /**
     * Swapping the key changes the hash. Doing so while the instance is held in a hash-based
     * collection leaves it under the old bucket.
     */
    public void setComp_id(WSkkhnPK comp_id)
      {
        this.comp_id = comp_id;
      }

    public String getMikomikn()
      {
        return mikomikn;
      }

    public void setMikomikn(String mikomikn)
      {
        this.mikomikn = mikomikn;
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
        // Fails for null and for any object that is not a WSkkhn or a subclass of it.
        if (!(other instanceof WSkkhn))
          {
            return false;
          }
        WSkkhn castOther = (WSkkhn) other;
        // True when both keys are null or when WSkkhnPK.equals accepts them. The other fields are
        // never compared.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
      }

    public int hashCode()
      {
        // A null key produces 629, which is 17 times 37. A non-null key produces 629 plus its
        // hashCode, wrapping on overflow.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
      }
      
      /**
       * Holds extra named values that do not take part in equals, hashCode or toString.
       */
      private Map<String, Object> customProps = new HashMap<String, Object>();
      /**
       * @return the customProps
       */
      public Map<String, Object> getCustomProps() {
          // Recreates an empty map when the field is null, so the result is never null. It is the
          // stored map, not a copy.
          if(customProps == null) {
        	  customProps = new HashMap<String, Object>();
          }
          return customProps;
      }

      /**
       * @param customProps the customProps to set
       */
      public void setCustomProps(Map<String, Object> customProps) {
        // Turns a null argument into a fresh empty map. Any other map is kept as passed, so the
        // caller and this object share it.
        if(customProps == null){
        	this.customProps = new HashMap<String, Object>();
        }else{
        	this.customProps = customProps;
        }
      }  
  }

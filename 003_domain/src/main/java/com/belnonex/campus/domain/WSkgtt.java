/*
 * Holds one row identified by a WSkgttPK key, with an Integer, two Dates, two Strings and a
 * reference to a WSskkg object. The key alone drives equals, hashCode and toString. The WSskkg
 * reference and a separate customProps map ride along without affecting identity, and the map is
 * kept non-null by both of its accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkgtt implements Serializable
  {
    /**
     * The key is the only field read by equals, hashCode and toString, and it is null after the
     * no-argument constructor.
     */
    private WSkgttPK comp_id;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    
    /**
     * The field shares its name with its type. It is excluded from equals, hashCode and toString,
     * so two instances with the same key are equal even when they point to different WSskkg
     * objects.
     */
    private WSskkg WSskkg; 

    public WSkgtt(WSkgttPK p_comp_id, 
                  Integer p_updateno, 
                  Date p_createdy, 
                  Date p_updatedy, 
                  String p_updatskn, 
                  String p_updatuid, 
                  WSskkg WSskkg)
      {
        super();
        this.comp_id = p_comp_id;
        this.updateno = p_updateno;
        this.createdy = p_createdy;
        this.updatedy = p_updatedy;
        this.updatskn = p_updatskn;
        this.updatuid = p_updatuid;
        // The parameter hides the field of the same name, so the this. prefix is needed. Without
        // it the parameter would be assigned to itself and the field would stay null.
        this.WSskkg=WSskkg;
      }
      
    public WSkgtt()
      {
        super();
      }

    /**
     * Creates an instance carrying only the key, leaving the WSskkg reference and all other fields
     * null.
     */
    public WSkgtt(final WSkgttPK compositePk) 
      {
        super();
        this.comp_id = compositePk;
      }
    public WSkgttPK getComp_id()
      {
        return comp_id;
      }

    /**
     * A new key gives a new hash. Avoid calling this while the instance is a member of a
     * hash-based set or a key in a map.
     */
    public void setComp_id(WSkgttPK comp_id)
      {
        this.comp_id = comp_id;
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

    public WSskkg getWSskkg()
      {
        return WSskkg;
      }

    public void setWSskkg(WSskkg WSskkg)
      {
        this.WSskkg = WSskkg;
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
        // A subclass instance passes this check, while null does not.
        if (!(other instanceof WSkgtt))
          {
            return false;
          }
        WSkgtt castOther = (WSkgtt) other;
        // The instances compare equal when both keys are null or when WSkgttPK.equals accepts
        // them. No other field is consulted.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
      }

    public int hashCode()
      {
        // A null key yields 629, which is 17 times 37. Otherwise the result is 629 plus the key's
        // hashCode.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
      }
      
      /**
       * Holds extra named values that stay outside equality, hashing and the text form.
       */
      private Map<String, Object> customProps = new HashMap<String, Object>();
      /**
       * @return the customProps
       */
      public Map<String, Object> getCustomProps() {
          // Lazily replaces a null field with an empty map. The map handed back is the stored one,
          // so edits to it show up on this object.
          if(customProps == null) {
        	  customProps = new HashMap<String, Object>();
          }
          return customProps;
      }

      /**
       * @param customProps the customProps to set
       */
      public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map. A non-null one is stored as given and stays
        // shared with the caller.
        if(customProps == null){
        	this.customProps = new HashMap<String, Object>();
        }else{
        	this.customProps = customProps;
        }
      }  
  }

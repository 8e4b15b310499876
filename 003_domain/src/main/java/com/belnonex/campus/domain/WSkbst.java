/*
 * Holds one row identified by a WSkbstPK key, with two String flags, an Integer, two Dates and two
 * further Strings. Only the key decides equals, hashCode and toString, so instances with the same
 * key are interchangeable in sets and maps. An extra customProps map stores arbitrary named
 * values, always returns a usable map and never affects identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkbst implements Serializable
  {
    /**
     * The key is the only input to equals, hashCode and toString. It is null after the no-argument
     * constructor.
     */
    private WSkbstPK comp_id;
    /**
     * haneiflg and torikflg are plain Strings with no limit on their content, and neither one
     * affects equality.
     */
    private String haneiflg;
    private String torikflg;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Assigns all eight fields from the arguments in order. The Date arguments are kept by
     * reference, not copied.
     */
    public WSkbst(WSkbstPK p_comp_id, 
                  String p_haneiflg, 
                  String p_torikflg, 
                  Integer p_updateno, 
                  Date p_createdy, 
                  Date p_updatedy, 
                  String p_updatskn, 
                  String p_updatuid)
        
      {
        super();
        this.comp_id = p_comp_id;
        this.haneiflg = p_haneiflg;
        this.torikflg = p_torikflg;
        this.updateno = p_updateno;
        this.createdy = p_createdy;
        this.updatedy = p_updatedy;
        this.updatskn = p_updatskn;
        this.updatuid = p_updatuid;
      }
      
    public WSkbst()
      {
        super();
      }

    /**
     * Creates an instance holding just the key, with every other field left null. It still
     * compares and hashes like a fully filled instance with the same key.
     */
    public WSkbst(final WSkbstPK compositePk) 
      {
        super();
        this.comp_id = compositePk;
      }
    public WSkbstPK getComp_id()
      {
        return comp_id;
      }

    /**
     * Changing the key after the instance has been placed in a hash-based set or map leaves it
     * filed under its old hash.
     */
    public void setComp_id(WSkbstPK comp_id)
      {
        this.comp_id = comp_id;
      }

    public String getHaneiflg()
      {
        return haneiflg;
      }

    public void setHaneiflg(String haneiflg)
      {
        this.haneiflg = haneiflg;
      }

    public String getTorikflg()
      {
        return torikflg;
      }

    public void setTorikflg(String torikflg)
      {
        this.torikflg = torikflg;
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
        // Null and objects of other types fail here, while subclass instances pass.
        if (!(other instanceof WSkbst))
          {
            return false;
          }
        WSkbst castOther = (WSkbst) other;
        // Equal exactly when the keys are equal by WSkbstPK.equals, or when both keys are null.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
      }

    public int hashCode()
      {
        // A null key hashes to 629, which is 17 times 37. A non-null key adds its own hashCode to
        // 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
      }
      
      /**
       * The extra named values are excluded from equals, hashCode and toString.
       */
      private Map<String, Object> customProps = new HashMap<String, Object>();
      /**
       * @return the customProps
       */
      public Map<String, Object> getCustomProps() {
          // Rebuilds an empty map if the field is null, so the caller always gets a map it can
          // write to. The result is the stored map itself, not a copy.
          if(customProps == null) {
        	  customProps = new HashMap<String, Object>();
          }
          return customProps;
      }

      /**
       * @param customProps the customProps to set
       */
      public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map, while any other map is kept by reference and shared with
        // the caller.
        if(customProps == null){
        	this.customProps = new HashMap<String, Object>();
        }else{
        	this.customProps = customProps;
        }
      }  
  }

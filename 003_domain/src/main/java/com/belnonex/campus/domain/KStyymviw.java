/*
 * Carries a row keyed by KStyymviwPK together with sstyykid, stykjtkn, rsvsyucd, rsdetail and five
 * further plain fields, as a serializable bean. Unlike KStyymPK, the key here does not contain
 * sstyykid; it is an ordinary primitive field and plays no part in equality. equals and hashCode
 * look only at comp_id. The map of extra values follows the same never-null rule as in the other
 * beans.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyymviw  implements Serializable {

     private KStyymviwPK comp_id;
     /**
      * Primitive long: it reads 0 until set and cannot hold null, unlike the Long sstyykid of
      * KStyykviw and KStyymPK.
      */
     private long sstyykid;
     private String stykjtkn;
     private String rsvsyucd;
     private String rsdetail;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;

    /**
     * Passing a null Long for sstyykid unboxes it at the call and throws NullPointerException
     * before the constructor runs.
     */
    public KStyymviw(KStyymviwPK comp_id, long sstyykid, String stykjtkn, String rsvsyucd, String rsdetail, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.sstyykid = sstyykid;
        this.stykjtkn = stykjtkn;
        this.rsvsyucd = rsvsyucd;
        this.rsdetail = rsdetail;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }
    
   /**
    * Leaves sstyykid at 0 and every object field except customProps at null.
    */
   public KStyymviw() {
    }

	
    public KStyymviw(KStyymviwPK comp_id, long sstyykid, String stykjtkn) {
        this.comp_id = comp_id;
        this.sstyykid = sstyykid;
        this.stykjtkn = stykjtkn;
    }
    
    public KStyymviwPK getComp_id() {
       return this.comp_id;
    }
    
    public void setComp_id(KStyymviwPK comp_id) {
        this.comp_id = comp_id;
    }

    public long getSstyykid() {
       return this.sstyykid;
    }
    
    public void setSstyykid(long sstyykid) {
        this.sstyykid = sstyykid;
    }

    public String getStykjtkn() {
       return this.stykjtkn;
    }
    
    public void setStykjtkn(String stykjtkn) {
        this.stykjtkn = stykjtkn;
    }

    public String getRsvsyucd() {
       return this.rsvsyucd;
    }
    
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    public String getRsdetail() {
       return this.rsdetail;
    }
    
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }

    public Integer getUpdateno() {
       return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
       return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
       return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
       return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
       return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

   @Override
   public String toString() {
     return new ToStringBuilder(this)
        .append("comp_id", getComp_id())
        .toString();
   }
   
   /**
    * Decides equality from comp_id alone, so two rows with the same key but different sstyykid or
    * stykjtkn are equal; two null keys also compare equal.
    */
   @Override
   public boolean equals(Object other) {
      if ( (this == other ) ) return true;
      if ( !(other instanceof KStyymviw) ) return false;
      KStyymviw castOther = ( KStyymviw ) other;
      return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
   }
   
   /**
    * Follows the same scheme as equals, giving 17 × 37 plus comp_id's hash, so a null key yields
    * 629.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(getComp_id())
         .toHashCode();
   }

	//カスタムプロパティを追加できます。
	private Map<String,Object> customProps = new HashMap<>();

	/**
	 * Recreates an empty map if the field is null and returns the live map; entries the caller
	 * puts into it stay on this object.
	 */
	public Map<String,Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<>();
		}
		return customProps;
	}
	
	/**
	 * A null argument becomes a new empty map; any other map is kept as the same reference, not
	 * copied.
	 */
	public void setCustomProps(Map<String,Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<>();
		} else {
			this.customProps = customProps;
		}
	}
}

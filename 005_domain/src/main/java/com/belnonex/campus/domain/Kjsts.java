/*
 * Holder keyed by a KjstsPK in comp_id. It carries taisyokn, taisyId, inishflg, two Date fields,
 * updatskn, updatuid and updateno, plus a customProps map. Identity rests only on comp_id, because
 * equals, hashCode and toString read nothing else and KjstsPK decides when two keys are equal.
 * KjstsPK has the same two fields as KjstrPK, but a Kjsts key never equals a Kjstr key because
 * each key class checks instanceof its own type.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsts
    implements Serializable {

              private KjstsPK comp_id;
              private String taisyokn;
              private Integer taisyId;
              private String inishflg;
              /**
               * Each Date is stored by reference, so a caller who later changes the Date it passed
               * in also changes this object.
               */
              private Date createdy;
              private Date updatedy;
              private String updatskn;
              private String updatuid;
              /**
               * Plain Integer with no increment logic here; any counting is left to the caller
               * before it calls setUpdateno.
               */
              private Integer updateno;
              
            /**
             * Assigns all nine arguments in order; the three String arguments after taisyId are
             * easy to swap without a compile error.
             */
            public Kjsts(KjstsPK comp_id, String taisyokn, Integer taisyId, String inishflg, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {   
                this.comp_id = comp_id;
                this.taisyokn = taisyokn;
                this.taisyId = taisyId;
                this.inishflg = inishflg;
                this.createdy = createdy;
                this.updatedy = updatedy;
                this.updatskn = updatskn;
                this.updatuid = updatuid;
                this.updateno = updateno;
            }
           
        

        public Kjsts() {
        }

        /**
         * Sets only the key, taisyokn and taisyId, leaving inishflg, both dates, updatskn,
         * updatuid and updateno null.
         */
        public Kjsts(KjstsPK comp_id, String taisyokn, Integer taisyId) {
            this.comp_id = comp_id;
            this.taisyokn = taisyokn;
            this.taisyId = taisyId;
        }
        
        
	
        public KjstsPK getComp_id() {
            return this.comp_id;
        }
        
        public void setComp_id(KjstsPK comp_id) {
            this.comp_id = comp_id;
        }

        public String getTaisyokn() {
            return this.taisyokn;
        }
        
        public void setTaisyokn(String taisyokn) {
            this.taisyokn = taisyokn;
        }

        public Integer getTaisyId() {
            return this.taisyId;
        }
        
        public void setTaisyId(Integer taisyId) {
            this.taisyId = taisyId;
        }

        public String getInishflg() {
            return this.inishflg;
        }
        
        public void setInishflg(String inishflg) {
            this.inishflg = inishflg;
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

        public Integer getUpdateno() {
            return this.updateno;
        }
        
        public void setUpdateno(Integer updateno) {
            this.updateno = updateno;
        }




        /**
         * Prints only comp_id, so the data fields do not show in log output.
         */
        public String toString() {
            return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
        }
        
        /**
         * Data fields are ignored. Two instances with null comp_id compare equal; otherwise the
         * result follows KjstsPK.equals.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof Kjsts) ) return false;
		    Kjsts castOther = (Kjsts) other; 
            
		    return new EqualsBuilder()
		        .append(getComp_id(), castOther.getComp_id())
		        .isEquals();
        }
        
        /**
         * Gives 629 while comp_id is null. Assign the key before putting the instance in a hashed
         * collection, because the hash changes once comp_id is set.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
        }
        
    /**
     * Values stored here must be serializable for the holder to serialize, and the map has no
     * effect on equality.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Lazily replaces a null field with an empty map and returns the live map, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}
	
	/**
	 * Null becomes a fresh empty map; a non-null map is kept by reference and shared with the
	 * caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
    
   

}

/*
 * Holder whose identity is a KjstrPK in comp_id, with six plain data fields and a free-form
 * customProps map alongside. equals and hashCode use only comp_id and hand the field comparison to
 * KjstrPK, so two instances with the same key but different names count as equal. customProps
 * never takes part in equality, hashing or toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjstr
    implements Serializable {

              /**
               * Sole identity field, and it can be null because the no-argument constructor leaves
               * it unset.
               */
              private KjstrPK comp_id;
              private String taisyokn;
              private Integer taisyId;
              private String taisyono;
              private String tsynamC;
              private String tsynamK;
              private String tsynamE;
              
            public Kjstr(KjstrPK comp_id, String taisyokn, Integer taisyId, String taisyono, String tsynamC, String tsynamK, String tsynamE) {   
                this.comp_id = comp_id;
                this.taisyokn = taisyokn;
                this.taisyId = taisyId;
                this.taisyono = taisyono;
                this.tsynamC = tsynamC;
                this.tsynamK = tsynamK;
                this.tsynamE = tsynamE;
            }
           
        

        public Kjstr() {
        }

        /**
         * Sets only the key and leaves every data field null.
         */
        public Kjstr(KjstrPK comp_id) {
            this.comp_id = comp_id;
        }
        
        
	
        public KjstrPK getComp_id() {
            return this.comp_id;
        }
        
        public void setComp_id(KjstrPK comp_id) {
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

        public String getTaisyono() {
            return this.taisyono;
        }
        
        public void setTaisyono(String taisyono) {
            this.taisyono = taisyono;
        }

        public String getTsynamC() {
            return this.tsynamC;
        }
        
        public void setTsynamC(String tsynamC) {
            this.tsynamC = tsynamC;
        }

        public String getTsynamK() {
            return this.tsynamK;
        }
        
        public void setTsynamK(String tsynamK) {
            this.tsynamK = tsynamK;
        }

        public String getTsynamE() {
            return this.tsynamE;
        }
        
        public void setTsynamE(String tsynamE) {
            this.tsynamE = tsynamE;
        }




        /**
         * Prints only comp_id, so differing data fields do not show in log output.
         */
        public String toString() {
            return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
        }
        
        /**
         * When both comp_id values are null the instances compare equal, because EqualsBuilder
         * treats two nulls as equal; otherwise the result is whatever KjstrPK.equals returns.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof Kjstr) ) return false;
		    Kjstr castOther = (Kjstr) other; 
            
		    return new EqualsBuilder()
		        .append(getComp_id(), castOther.getComp_id())
		        .isEquals();
        }
        
        /**
         * With a null comp_id the result is 17*37 = 629. Setting comp_id changes the hash, so set
         * it before adding the instance to a hashed collection.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
        }
        
    /**
     * Starts as an empty HashMap, and every value put here must itself be serializable for the
     * holder to serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Recreates an empty map when the field is null, so callers can put entries without a null
	 * check. The map returned is the live field, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}
	
	/**
	 * A null argument is replaced by a fresh empty map. Any other map is stored as it is, so later
	 * changes the caller makes through that map are seen here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
    
   

}

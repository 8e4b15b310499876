/*
 * Holder keyed by a four-field KjsukPK in comp_id. It carries three groups of one Date plus two
 * Integer fields (start, end and stpstr/stpend, the last split into two such groups), four unyou
 * Integer fields, updateno, createdy, updatedy, updatskn, updatuid, a reference to a Kjsmn object,
 * and a customProps map. Only comp_id drives equals, hashCode and toString, so kjsmn and every
 * other field are ignored in comparisons. Nothing here checks the order of start and end values,
 * any range of the Integer fields, or that kjsmn belongs with the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjsuk
    implements Serializable {

              private KjsukPK comp_id;
              /**
               * startdy, startH and startM are set independently, and nothing combines them into
               * one value. A reader of the Date alone gets only what was stored in it.
               */
              private Date startdy;
              private Integer startH;
              private Integer startM;
              private Date enddy;
              private Integer endH;
              private Integer endM;
              /**
               * The four unyou fields, two ending in F and two in T, are separate nullable
               * Integers with no link to the Date fields.
               */
              private Integer unyouhF;
              private Integer unyoumF;
              private Integer unyouhT;
              private Integer unyoumT;
              /**
               * The stpstr and stpend groups follow the same Date-plus-two-Integers shape as start
               * and end, and any of their fields may be null independently.
               */
              private Date stpstrdy;
              private Integer stpstrH;
              private Integer stpstrM;
              private Date stpenddy;
              private Integer stpendH;
              private Integer stpendM;
              private Integer updateno;
              /**
               * Both Date fields are held by reference, so later changes made to the passed Date
               * object show up here.
               */
              private Date createdy;
              private Date updatedy;
              private String updatskn;
              private String updatuid;
              /**
               * Plain object reference set only by the full constructor or setKjsmn. It is left
               * out of equals, hashCode and toString, which also keeps toString from walking into
               * the referenced object.
               */
              private Kjsmn kjsmn;
              
            /**
             * Assigns all 23 arguments positionally. With this many Integer parameters in a row,
             * swapping two still compiles, so check the argument order against the field list when
             * calling it.
             */
            public Kjsuk(KjsukPK comp_id, Date startdy, Integer startH, Integer startM, Date enddy, Integer endH, Integer endM, Integer unyouhF, Integer unyoumF, Integer unyouhT, Integer unyoumT, Date stpstrdy, Integer stpstrH, Integer stpstrM, Date stpenddy, Integer stpendH, Integer stpendM, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kjsmn kjsmn) {   
                this.comp_id = comp_id;
                this.startdy = startdy;
                this.startH = startH;
                this.startM = startM;
                this.enddy = enddy;
                this.endH = endH;
                this.endM = endM;
                this.unyouhF = unyouhF;
                this.unyoumF = unyoumF;
                this.unyouhT = unyouhT;
                this.unyoumT = unyoumT;
                this.stpstrdy = stpstrdy;
                this.stpstrH = stpstrH;
                this.stpstrM = stpstrM;
                this.stpenddy = stpenddy;
                this.stpendH = stpendH;
                this.stpendM = stpendM;
                this.updateno = updateno;
                this.createdy = createdy;
                this.updatedy = updatedy;
                this.updatskn = updatskn;
                this.updatuid = updatuid;
                this.kjsmn = kjsmn;
            }
           
        

        /**
         * Every field, comp_id included, starts null, and two such instances compare equal.
         */
        public Kjsuk() {
        }

        /**
         * Sets only the key and leaves every other field null, kjsmn included.
         */
        public Kjsuk(KjsukPK comp_id) {
            this.comp_id = comp_id;
        }
        
        
	
        public KjsukPK getComp_id() {
            return this.comp_id;
        }
        
        /**
         * Replacing comp_id changes both equals and hashCode. Remove an instance from a HashSet or
         * HashMap key position before calling this, and add it back afterwards.
         */
        public void setComp_id(KjsukPK comp_id) {
            this.comp_id = comp_id;
        }

        public Date getStartdy() {
            return this.startdy;
        }
        
        public void setStartdy(Date startdy) {
            this.startdy = startdy;
        }

        public Integer getStartH() {
            return this.startH;
        }
        
        public void setStartH(Integer startH) {
            this.startH = startH;
        }

        public Integer getStartM() {
            return this.startM;
        }
        
        public void setStartM(Integer startM) {
            this.startM = startM;
        }

        public Date getEnddy() {
            return this.enddy;
        }
        
        public void setEnddy(Date enddy) {
            this.enddy = enddy;
        }

        public Integer getEndH() {
            return this.endH;
        }
        
        public void setEndH(Integer endH) {
            this.endH = endH;
        }

        public Integer getEndM() {
            return this.endM;
        }
        
        public void setEndM(Integer endM) {
            this.endM = endM;
        }

        public Integer getUnyouhF() {
            return this.unyouhF;
        }
        
        public void setUnyouhF(Integer unyouhF) {
            this.unyouhF = unyouhF;
        }

        public Integer getUnyoumF() {
            return this.unyoumF;
        }
        
        public void setUnyoumF(Integer unyoumF) {
            this.unyoumF = unyoumF;
        }

        public Integer getUnyouhT() {
            return this.unyouhT;
        }
        
        public void setUnyouhT(Integer unyouhT) {
            this.unyouhT = unyouhT;
        }

        public Integer getUnyoumT() {
            return this.unyoumT;
        }
        
        public void setUnyoumT(Integer unyoumT) {
            this.unyoumT = unyoumT;
        }

        public Date getStpstrdy() {
            return this.stpstrdy;
        }
        
        public void setStpstrdy(Date stpstrdy) {
            this.stpstrdy = stpstrdy;
        }

        public Integer getStpstrH() {
            return this.stpstrH;
        }
        
        public void setStpstrH(Integer stpstrH) {
            this.stpstrH = stpstrH;
        }

        public Integer getStpstrM() {
            return this.stpstrM;
        }
        
        public void setStpstrM(Integer stpstrM) {
            this.stpstrM = stpstrM;
        }

        public Date getStpenddy() {
            return this.stpenddy;
        }
        
        public void setStpenddy(Date stpenddy) {
            this.stpenddy = stpenddy;
        }

        public Integer getStpendH() {
            return this.stpendH;
        }
        
        public void setStpendH(Integer stpendH) {
            this.stpendH = stpendH;
        }

        public Integer getStpendM() {
            return this.stpendM;
        }
        
        public void setStpendM(Integer stpendM) {
            this.stpendM = stpendM;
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

        public Kjsmn getKjsmn() {
            return this.kjsmn;
        }
        
        /**
         * Does not touch comp_id, so any match between the key's fields and the referenced object
         * is up to the caller.
         */
        public void setKjsmn(Kjsmn kjsmn) {
            this.kjsmn = kjsmn;
        }




        /**
         * Prints only comp_id, so neither the data fields nor kjsmn appear.
         */
        public String toString() {
            return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
        }
        
        /**
         * Equality depends only on comp_id through KjsukPK.equals, and two null keys count as
         * equal.
         */
        public boolean equals(Object other) {
            if ( (this == other ) ) return true;
		    if ( !(other instanceof Kjsuk) ) return false;
		    Kjsuk castOther = (Kjsuk) other; 
            
		    return new EqualsBuilder()
		        .append(getComp_id(), castOther.getComp_id())
		        .isEquals();
        }
        
        /**
         * Gives 17*37 = 629 while comp_id is null and follows KjsukPK.hashCode once it is set.
         */
        public int hashCode() {
            return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
        }
        
    /**
     * Extra entries kept outside equality. Each value must be serializable for the holder to
     * serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Replaces a null field with an empty map and returns that live map.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}
	
	/**
	 * Null is swapped for a fresh empty map; any other map is stored by reference and shared with
	 * the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
    
   

}

/*
 * Mutable, serializable record keyed by the string sinseino. It holds eleven further string fields
 * (shimeiC through MAddrs2), the same update-tracking fields as TSnkjk, a reference to one TSngak
 * and a customProps map for extra keyed values. Values enter through the full or minimal
 * constructor or the setters and leave through the getters; each is a plain field read or write
 * with no validation or copying. equals and hashCode are not overridden, so equality is object
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnkjn implements Serializable {


	    // Fields    

	     private String sinseino;
	     private String shimeiC;
	     private String shimeiK;
	     private String shimeiE;
	     private String seibetkn;
	     private String gikkskkn;
	     private String kokuskcd;
	     private String honsekcd;
	     /**
	      * These four fields begin with two capitals, so under JavaBeans naming the properties
	      * derived from getMPhone1 and its siblings keep the capital M (MPhone1, not mPhone1). Any
	      * expression or mapping that names them as properties must use that spelling.
	      */
	     private String MPhone1;
	     private String MPhone2;
	     private String MAddrs1;
	     private String MAddrs2;
	     private Integer updateno;
	     private Date createdy;
	     private Date updatedy;
	     private String updatskn;
	     private String updatuid;
	     /**
	      * Kept by reference; setting it changes only this field and does nothing on the TSngak
	      * side.
	      */
	     private TSngak TSngak;


	    // Constructors

	    /** full constructor */
	    public TSnkjn(String sinseino, String shimeiC, String shimeiK, String shimeiE, String seibetkn, String gikkskkn, String kokuskcd, String honsekcd, String MPhone1, String MPhone2, String MAddrs1, String MAddrs2, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSngak TSngak) {
	        // Arguments are stored exactly as given, Dates included, with no null checks.
	        // customProps is not taken here and begins as an empty map.
	        this.sinseino = sinseino;
	        this.shimeiC = shimeiC;
	        this.shimeiK = shimeiK;
	        this.shimeiE = shimeiE;
	        this.seibetkn = seibetkn;
	        this.gikkskkn = gikkskkn;
	        this.kokuskcd = kokuskcd;
	        this.honsekcd = honsekcd;
	        this.MPhone1 = MPhone1;
	        this.MPhone2 = MPhone2;
	        this.MAddrs1 = MAddrs1;
	        this.MAddrs2 = MAddrs2;
	        this.updateno = updateno;
	        this.createdy = createdy;
	        this.updatedy = updatedy;
	        this.updatskn = updatskn;
	        this.updatuid = updatuid;
	        this.TSngak = TSngak;
	    }

	    /** default constructor */
	    public TSnkjn() {
	    }
	    
		/** minimal constructor */
	    public TSnkjn(String sinseino) {
	        // Every field but sinseino is left null. updateno is an Integer, so it is null here
	        // rather than 0, and code that unboxes it must check for null first.
	        this.sinseino = sinseino;
	    }

		// Property accessors

	    
	    public String getSinseino() {
	        return this.sinseino;
	    }
	    
	    public void setSinseino(String sinseino) {
	        this.sinseino = sinseino;
	    }

	    
	    public String getShimeiC() {
	        return this.shimeiC;
	    }
	    
	    public void setShimeiC(String shimeiC) {
	        this.shimeiC = shimeiC;
	    }

	    
	    public String getShimeiK() {
	        return this.shimeiK;
	    }
	    
	    public void setShimeiK(String shimeiK) {
	        this.shimeiK = shimeiK;
	    }

	    
	    public String getShimeiE() {
	        return this.shimeiE;
	    }
	    
	    public void setShimeiE(String shimeiE) {
	        this.shimeiE = shimeiE;
	    }

	    
	    public String getSeibetkn() {
	        return this.seibetkn;
	    }
	    
	    public void setSeibetkn(String seibetkn) {
	        this.seibetkn = seibetkn;
	    }

	    
	    public String getGikkskkn() {
	        return this.gikkskkn;
	    }
	    
	    public void setGikkskkn(String gikkskkn) {
	        this.gikkskkn = gikkskkn;
	    }

	    
	    public String getKokuskcd() {
	        return this.kokuskcd;
	    }
	    
	    public void setKokuskcd(String kokuskcd) {
	        this.kokuskcd = kokuskcd;
	    }

	    
	    public String getHonsekcd() {
	        return this.honsekcd;
	    }
	    
	    public void setHonsekcd(String honsekcd) {
	        this.honsekcd = honsekcd;
	    }

	    
	    public String getMPhone1() {
	        return this.MPhone1;
	    }
	    
	    public void setMPhone1(String MPhone1) {
	        this.MPhone1 = MPhone1;
	    }

	    
	    public String getMPhone2() {
	        return this.MPhone2;
	    }
	    
	    public void setMPhone2(String MPhone2) {
	        this.MPhone2 = MPhone2;
	    }

	    
	    public String getMAddrs1() {
	        return this.MAddrs1;
	    }
	    
	    public void setMAddrs1(String MAddrs1) {
	        this.MAddrs1 = MAddrs1;
	    }

	    
	    public String getMAddrs2() {
	        return this.MAddrs2;
	    }
	    
	    public void setMAddrs2(String MAddrs2) {
	        this.MAddrs2 = MAddrs2;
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

	    
	    /**
	     * Returns the stored Date instance, not a copy, so changing it through the result alters
	     * this record.
	     */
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

	    public TSngak getTSngak() {
	        return this.TSngak;
	    }
	    
	    public void setTSngak(TSngak TSngak) {
	        this.TSngak = TSngak;
	    }
		
		/**
		 * Only sinseino is included, so two records with equal sinseino print the same apart from
		 * the identity hash that ToStringBuilder adds.
		 */
		public String toString(){
			return new ToStringBuilder(this)
				.append("sinseino", getSinseino())
				.toString();
		}
		
		/**
		 * Serialized with the rest of the object, so every value placed here must be serializable
		 * or writing the object throws NotSerializableException.
		 */
		private Map<String, Object> customProps = new HashMap<String, Object>();
		
		/**
		 * Rebuilds and keeps an empty map when the field is null. Callers therefore always get a
		 * non-null, live map they can add to directly.
		 */
		public Map<String, Object> getCustomProps() {
			if(customProps == null) {
				customProps = new HashMap<String, Object>();
			}
	        
			return customProps ;
	    }
		
		/**
		 * Null becomes a new empty map; any other map is adopted by reference, so the caller and
		 * this object share it afterwards.
		 */
		public void setCustomProps(Map<String, Object> customProps) {
			if(customProps == null) {
				this.customProps = new HashMap<String, Object>();
			} else {
				this.customProps = customProps;
			}
	    }
	}

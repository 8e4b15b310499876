/*
 * Holds one Obog record as a serializable bean keyed by kojinId, with an int sotgynen, strings
 * stgsemkn and jyotaicd, the fields updateno through updatuid, a Kojin reference and a raw Set
 * named sinrses. Values pass in through the constructors or setters and out through the getters
 * unchanged. A customProps map holds extra values beside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Obog entity.
 */
public class Obog implements Serializable {

    // Fields    

	private Integer kojinId;
    /**
     * Primitive int: when never set it reads 0, never null.
     */
    private int sotgynen;
    private String stgsemkn;
    private String jyotaicd;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Kojin kojin;
    /**
     * Raw, untyped Set, so element types are not checked at compile time; the set passed in is
     * stored as is and getSinrses returns that same instance, so adding to it changes this
     * entity's contents.
     */
    private Set sinrses;

    // Constructors
    /** full constructor */
    public Obog(
			Integer kojinId, 
			int sotgynen, 
			String stgsemkn, 
			String jyotaicd, 
			Integer updateno, 
			Date createdy, 
			Date updatedy, 
			String updatskn, 
			String updatuid, 
			Kojin kojin, 
			Set sinrses) {
		super();
		this.kojinId = kojinId;
		this.sotgynen = sotgynen;
		this.stgsemkn = stgsemkn;
		this.jyotaicd = jyotaicd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kojin = kojin;
		this.sinrses = sinrses;
	}

    /** default constructor */
    public Obog() {
    }

	/** minimal constructor */
    public Obog(Integer kojinId, int sotgynen, String stgsemkn, String jyotaicd, Set sinrses) {
        // Sets sinrses but not kojin, so after this constructor getKojin returns null while
        // kojinId holds a value; a null sinrses argument is stored as null, not replaced by an
        // empty set.
        this.kojinId = kojinId;
        this.sotgynen = sotgynen;
        this.stgsemkn = stgsemkn;
        this.jyotaicd = jyotaicd;
        this.sinrses = sinrses;
    }

    // Property accessors

    
    public Integer getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public int getSotgynen() {
        return this.sotgynen;
    }
    
    public void setSotgynen(int sotgynen) {
        this.sotgynen = sotgynen;
    }

    public String getStgsemkn() {
        return this.stgsemkn;
    }
    
    public void setStgsemkn(String stgsemkn) {
        this.stgsemkn = stgsemkn;
    }

    public String getJyotaicd() {
        return this.jyotaicd;
    }
    
    public void setJyotaicd(String jyotaicd) {
        this.jyotaicd = jyotaicd;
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

    public Kojin getKojin() {
        return this.kojin;
    }
    
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    public Set getSinrses() {
        return this.sinrses;
    }
    
    public void setSinrses(Set sinrses) {
        this.sinrses = sinrses;
    }

    
    /**
     * Only kojinId is printed, so neither the Kojin reference nor the sinrses set is walked when
     * an instance is logged.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .toString();
    }
	
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
      // Rebuilds an empty map if the field is null and returns the stored map itself, so entries
      // put through it stay on this entity.
      if (customProps == null) {
        customProps = new HashMap<String, Object>();
      }
      return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
      // Null becomes a new empty map; any other map is shared with the caller from then on.
      if (customProps == null) {
        this.customProps = new HashMap<String, Object>();
      } else {
        this.customProps = customProps;
      }
    }

}

/*
 * Holds one object that toString identifies by ctgryCd. It carries two further String fields,
 * updateno, createdy, updatedy, updatskn and updatuid, and two associated raw Sets, CCgrpks and
 * CCtgars. Getters return exactly what was last stored, and setters assign without checks. Fields
 * a constructor leaves out stay null until their setter runs. Extra named values live in
 * customProps, a map that is never returned as null.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * As a Serializable class, its Sets and customProps are written with it and must hold serializable
 * contents.
 */
public class CCtgry  implements java.io.Serializable {

     private String ctgryCd;
     private String ctgnamC;
     private String ctgnamD;
     /**
      * updateno is an Integer, so unboxing it to int at a call site throws NullPointerException
      * while it is still null.
      */
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Both Sets are stored by reference from constructor or setter arguments, so the caller and
      * this object share one Set.
      */
     private Set CCgrpks;
     private Set CCtgars;

    /**
     * The three leading Strings and the two Dates are positional, so mixing up same-typed
     * arguments compiles and silently stores values in the wrong fields.
     */
    public CCtgry(String ctgryCd, String ctgnamC, String ctgnamD, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set CCgrpks, Set CCtgars) {
       this.ctgryCd = ctgryCd;
       this.ctgnamC = ctgnamC;
       this.ctgnamD = ctgnamD;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.CCgrpks = CCgrpks;
       this.CCtgars = CCtgars;
    }

   
    /**
     * Leaves every field null, and customProps is already an empty map from its initializer.
     */
    public CCtgry() {  }

	
    /**
     * Fills ctgryCd, the two name fields and both Sets, leaving updateno and the Date and user
     * fields null.
     */
    public CCtgry(String ctgryCd, String ctgnamC, String ctgnamD, Set CCgrpks, Set CCtgars) {
        this.ctgryCd = ctgryCd;
        this.ctgnamC = ctgnamC;
        this.ctgnamD = ctgnamD;
        this.CCgrpks = CCgrpks;
        this.CCtgars = CCtgars;
    }

    
    public String getCtgryCd() {
        return this.ctgryCd;
    }
    
    public void setCtgryCd(String ctgryCd) {
        this.ctgryCd = ctgryCd;
    }

    
    public String getCtgnamC() {
        return this.ctgnamC;
    }
    
    public void setCtgnamC(String ctgnamC) {
        this.ctgnamC = ctgnamC;
    }

    
    public String getCtgnamD() {
        return this.ctgnamD;
    }
    
    public void setCtgnamD(String ctgnamD) {
        this.ctgnamD = ctgnamD;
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
     * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
     * object's updatedy.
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

    
    public Set getCCgrpks() {
        return this.CCgrpks;
    }
    
    public void setCCgrpks(Set CCgrpks) {
        this.CCgrpks = CCgrpks;
    }

    
    public Set getCCtgars() {
        return this.CCtgars;
    }
    
    public void setCCtgars(Set CCtgars) {
        this.CCtgars = CCtgars;
    }

	
	/**
	 * Prints only ctgryCd, for example CCtgry@7852e922[ctgryCd=C1], and reads neither Set.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("ctgryCd", getCtgryCd())
            .toString();
    }



	//EL表达式里面支持map特性，customProps.XXXXX 就可以取得
	private Map<String,Object> customProps = new HashMap<String,Object>(); 
	
	/**
	 * The getter recreates the map if the field is null, so callers can always put into the result
	 * without a null check.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}
	
	/**
	 * A null argument resets the map to a new empty one and drops earlier entries, while a
	 * non-null map is kept by reference and not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String,Object>();
		} else {
			this.customProps = customProps;
		}
	}
}

/*
 * Holds one Kjnsy record: the string kjnsyucd, further strings such as kjsnamC, design, lgnhjflg
 * and contenam, an updateno, two Dates and a set of Kjsjy objects in Kjsjies. Unlike the keyed
 * classes beside it, it overrides neither equals nor hashCode. Two instances are therefore equal
 * only when they are the same object, even if their kjnsyucd values match. toString prints
 * kjnsyucd alone, and customProps carries extra values that these methods ignore.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjnsy implements Serializable {

  // Fields    

     private String kjnsyucd;
     private String kjsnamC;
     private String kjsnamR;
     private String kjsnamE;
     private String design;
     private String lgnhjflg;
     private String contenam;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Raw Set: its element type appears only in the return type of getKjsjies, and neither the
      * constructors nor setKjsjies check what the set contains.
      */
     private Set Kjsjies;


    // Constructors

    /** full constructor */
    public Kjnsy(String kjnsyucd, String kjsnamC, String kjsnamR, String kjsnamE, String design, String lgnhjflg, String contenam, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set Kjsjies) {
        this.kjnsyucd = kjnsyucd;
        this.kjsnamC = kjsnamC;
        this.kjsnamR = kjsnamR;
        this.kjsnamE = kjsnamE;
        this.design = design;
        this.lgnhjflg = lgnhjflg;
        this.contenam = contenam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.Kjsjies = Kjsjies;
    }
    
    /** default constructor */
    public Kjnsy() {
    }

	/** minimal constructor */
    public Kjnsy(String kjnsyucd, String kjsnamC, String kjsnamR, Set Kjsjies) {
        // Sets kjnsyucd, kjsnamC, kjsnamR and Kjsjies; kjsnamE, design, lgnhjflg, contenam,
        // updateno, both Dates, updatskn and updatuid stay null.
        this.kjnsyucd = kjnsyucd;
        this.kjsnamC = kjsnamC;
        this.kjsnamR = kjsnamR;
        this.Kjsjies = Kjsjies;
    }

    
    // Property accessors

    public String getKjnsyucd() {
        return this.kjnsyucd;
    }
    
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }
    public String getKjsnamC() {
        return this.kjsnamC;
    }
    
    public void setKjsnamC(String kjsnamC) {
        this.kjsnamC = kjsnamC;
    }
    public String getKjsnamR() {
        return this.kjsnamR;
    }
    
    public void setKjsnamR(String kjsnamR) {
        this.kjsnamR = kjsnamR;
    }
    public String getKjsnamE() {
        return this.kjsnamE;
    }
    
    public void setKjsnamE(String kjsnamE) {
        this.kjsnamE = kjsnamE;
    }
    public String getDesign() {
        return this.design;
    }
    
    public void setDesign(String design) {
        this.design = design;
    }
    public String getLgnhjflg() {
        return this.lgnhjflg;
    }
    
    public void setLgnhjflg(String lgnhjflg) {
        this.lgnhjflg = lgnhjflg;
    }
    public String getContenam() {
        return this.contenam;
    }
    
    public void setContenam(String contenam) {
        this.contenam = contenam;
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
    /**
     * Returns the stored set itself through an unchecked conversion from the raw field, so adding
     * or removing through the result changes this object. An element of another type only fails at
     * the point where a caller reads it as Kjsjy.
     */
    public Set<Kjsjy> getKjsjies() {
        return this.Kjsjies;
    }
    
    /**
     * Stores the caller's set by reference and keeps null as given, unlike setCustomProps, so
     * getKjsjies can return null.
     */
    public void setKjsjies(Set Kjsjies) {
        this.Kjsjies = Kjsjies;
    }




    /**
     * Only kjnsyucd is printed, so the Kjsjies set is never iterated here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kjnsyucd", getKjnsyucd())
            .toString();
    }


	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() { 
		if(customProps == null) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) { 
		if(customProps == null) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}

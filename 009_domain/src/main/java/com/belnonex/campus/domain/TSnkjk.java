/*
 * Mutable, serializable record keyed by the string sinseCd. Beyond that key it holds eleven string
 * fields (smicFlg through maddflg2), the update-tracking values (updateno, createdy, updatedy,
 * updatskn, updatuid), a reference to one TSinse and an open-ended customProps map. Callers build
 * it with one of three constructors, then read or change each value through its getter/setter
 * pair; no accessor validates or copies anything. Because equals and hashCode are not overridden,
 * two instances with the same sinseCd are distinct unless they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnkjk implements Serializable {


    // Fields    

     private String sinseCd;
     /**
      * The eleven string fields from here through maddflg2 accept any value, null included;
      * nothing in this class limits them to particular codes.
      */
     private String smicFlg;
     private String smikFlg;
     private String smieFlg;
     private String sibtFlg;
     private String gkskFlg;
     private String kkskFlg;
     private String hnskFlg;
     private String mphnflg1;
     private String mphnflg2;
     private String maddflg1;
     private String maddflg2;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Stored by reference, so later changes made to that TSinse object are visible through
      * getTSinse; setting it does not touch the TSinse object itself.
      */
     private TSinse TSinse;


    // Constructors

    /** full constructor */
    public TSnkjk(String sinseCd, String smicFlg, String smikFlg, String smieFlg, String sibtFlg, String gkskFlg, String kkskFlg, String hnskFlg, String mphnflg1, String mphnflg2, String maddflg1, String maddflg2, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TSinse TSinse) {
        // Every argument, the Date objects included, is stored by reference without copying, so a
        // caller that later mutates a passed Date also changes this record. customProps is not a
        // parameter; it starts as an empty map from its field initializer.
        this.sinseCd = sinseCd;
        this.smicFlg = smicFlg;
        this.smikFlg = smikFlg;
        this.smieFlg = smieFlg;
        this.sibtFlg = sibtFlg;
        this.gkskFlg = gkskFlg;
        this.kkskFlg = kkskFlg;
        this.hnskFlg = hnskFlg;
        this.mphnflg1 = mphnflg1;
        this.mphnflg2 = mphnflg2;
        this.maddflg1 = maddflg1;
        this.maddflg2 = maddflg2;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TSinse = TSinse;
    }

    /** default constructor */
    public TSnkjk() {
    }
    
	/** minimal constructor */
    public TSnkjk(String sinseCd) {
        // Only sinseCd is set and the other fields stay null. customProps is already an empty map
        // here because field initializers run before this constructor body.
        this.sinseCd = sinseCd;
    }

	// Property accessors

    
    public String getSinseCd() {
        return this.sinseCd;
    }
    
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    
    public String getSmicFlg() {
        return this.smicFlg;
    }
    
    public void setSmicFlg(String smicFlg) {
        this.smicFlg = smicFlg;
    }

    
    public String getSmikFlg() {
        return this.smikFlg;
    }
    
    public void setSmikFlg(String smikFlg) {
        this.smikFlg = smikFlg;
    }

    
    public String getSmieFlg() {
        return this.smieFlg;
    }
    
    public void setSmieFlg(String smieFlg) {
        this.smieFlg = smieFlg;
    }

    
    public String getSibtFlg() {
        return this.sibtFlg;
    }
    
    public void setSibtFlg(String sibtFlg) {
        this.sibtFlg = sibtFlg;
    }

    
    public String getGkskFlg() {
        return this.gkskFlg;
    }
    
    public void setGkskFlg(String gkskFlg) {
        this.gkskFlg = gkskFlg;
    }

    
    public String getKkskFlg() {
        return this.kkskFlg;
    }
    
    public void setKkskFlg(String kkskFlg) {
        this.kkskFlg = kkskFlg;
    }

    
    public String getHnskFlg() {
        return this.hnskFlg;
    }
    
    public void setHnskFlg(String hnskFlg) {
        this.hnskFlg = hnskFlg;
    }

    
    public String getMphnflg1() {
        return this.mphnflg1;
    }
    
    public void setMphnflg1(String mphnflg1) {
        this.mphnflg1 = mphnflg1;
    }

    
    public String getMphnflg2() {
        return this.mphnflg2;
    }
    
    public void setMphnflg2(String mphnflg2) {
        this.mphnflg2 = mphnflg2;
    }

    
    public String getMaddflg1() {
        return this.maddflg1;
    }
    
    public void setMaddflg1(String maddflg1) {
        this.maddflg1 = maddflg1;
    }

    
    public String getMaddflg2() {
        return this.maddflg2;
    }
    
    public void setMaddflg2(String maddflg2) {
        this.maddflg2 = maddflg2;
    }

    
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    
    /**
     * Returns the stored Date itself, so mutating the result alters this record's createdy;
     * getUpdatedy behaves the same way.
     */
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

    public TSinse getTSinse() {
        return this.TSinse;
    }
    
    public void setTSinse(TSinse TSinse) {
        this.TSinse = TSinse;
    }
	
	/**
	 * Only sinseCd is printed, after the class name and identity hash that ToStringBuilder adds.
	 * Other fields never appear, so two records with the same sinseCd look alike in log output.
	 */
	public String toString(){
		return new ToStringBuilder(this)
			.append("sinseCd", getSinseCd())
			.toString();
	}
	
	/**
	 * Holds extra values keyed by string, apart from the fixed fields. It is serialized along with
	 * the object, so every value put in it must itself be serializable or writing the object
	 * fails.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * Never returns null: if the field is null, a new empty map is stored and returned, and later
	 * calls get that same map. The result is the live map, so callers put entries into it
	 * directly.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
        
		return customProps ;
    }
	
	/**
	 * A null argument is replaced by a fresh empty map, which keeps the non-null rule that
	 * getCustomProps relies on. A non-null map is adopted by reference, not copied, so the
	 * caller's later changes to it show up here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}

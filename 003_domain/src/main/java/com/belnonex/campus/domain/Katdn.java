/*
 * Holds one record whose code katdancd is a plain String field rather than a separate key class,
 * along with names, codes, an Integer, bookkeeping fields, two raw Sets and a map of extra
 * properties. Unlike Kamok and KYykkt it does not override equals or hashCode, so two instances
 * with the same katdancd are different objects to a HashSet or HashMap and both are kept. toString
 * prints katdancd only.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Katdn implements Serializable {


    /**
     * Printed by toString but, with no equals override, not used for comparison.
     */
    private String katdancd;
	private String katnamC;
	private String katnamR;
	private String katnamK;
	private String katnamE;
	private String katbuncd;
	private String campuscd;
	/**
	 * Integer rather than int, so it stays null until set.
	 */
	private Integer soritnen;
	private String soritsmk;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

	/**
	 * Raw Sets: elements are unchecked at compile time and must be cast on read; both are held by
	 * reference and are null unless a constructor or setter supplies them.
	 */
	private Set katkms;
	private Set katgks;


	public Katdn(String katdancd, 
			String katnamC,String katnamR,String katnamK,String katnamE,
			String katbuncd,String campuscd,
			Integer soritnen,
			String soritsmk,Integer updateno,Date createdy,Date updatedy,
			String updatskn,String updatuid,
			Set katkms,Set katgks) {
		
		this.katdancd=katdancd;
		this.katnamC=katnamC;
		this.katnamR=katnamR;
		this.katnamK=katnamK;
		this.katnamE=katnamE;
		this.katbuncd=katbuncd;
		this.campuscd=campuscd;
		this.soritnen=soritnen;
		this.soritsmk=soritsmk;
		this.updateno=updateno;
		this.createdy=createdy;
		this.updatedy=updatedy;
		this.updatskn=updatskn;
		this.updatuid=updatuid;
		
		this.katkms=katkms;
		this.katgks=katgks;
		
	}
	
	public Katdn() {
	}
	
	/**
	 * Sets only katdancd, katnamC, katnamR, katbuncd and the two sets, leaving every other field,
	 * bookkeeping included, null.
	 */
	public Katdn(String katdancd,
			String katnamC,String katnamR,
			String katbuncd,
			Set katkms,Set katgks) {
		this.katdancd=katdancd;
		this.katnamC=katnamC;
		this.katnamR=katnamR;
		this.katbuncd=katbuncd;
		
		this.katkms=katkms;
		this.katgks=katgks;
	}
	
	public String getKatdancd() {
		return katdancd;
	}
	public void setKatdancd(String katdancd) {
		this.katdancd = katdancd;
	}
	public String getKatnamC() {
		return katnamC;
	}
	public void setKatnamC(String katnamC) {
		this.katnamC = katnamC;
	}
	public String getKatnamR() {
		return katnamR;
	}
	public void setKatnamR(String katnamR) {
		this.katnamR = katnamR;
	}
	public String getKatnamK() {
		return katnamK;
	}
	public void setKatnamK(String katnamK) {
		this.katnamK = katnamK;
	}
	public String getKatnamE() {
		return katnamE;
	}
	public void setKatnamE(String katnamE) {
		this.katnamE = katnamE;
	}
	public String getKatbuncd() {
		return katbuncd;
	}
	public void setKatbuncd(String katbuncd) {
		this.katbuncd = katbuncd;
	}
	public String getCampuscd() {
		return campuscd;
	}
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	public Integer getSoritnen() {
		return soritnen;
	}
	public void setSoritnen(Integer soritnen) {
		this.soritnen = soritnen;
	}
	public String getSoritsmk() {
		return soritsmk;
	}
	public void setSoritsmk(String soritsmk) {
		this.soritsmk = soritsmk;
	}
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	public Date getCreatedy() {
		return createdy;
	}
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}
	public Date getUpdatedy() {
		return updatedy;
	}
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}
	public String getUpdatskn() {
		return updatskn;
	}
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	/**
	 * Returns the stored set itself, so changes made through it affect this object.
	 */
	public Set getKatkms() {
		return katkms;
	}
	public void setKatkms(Set katkms) {
		this.katkms = katkms;
	}
	public Set getKatgks() {
		return katgks;
	}
	public void setKatgks(Set katgks) {
		this.katgks = katgks;
	}
		
	@Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("katdancd", getKatdancd())
            .toString();
    }

    /**
     * Starts as an empty HashMap on every construction path and is not printed by toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Installs an empty map if the field is null, then returns the live map rather than a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a new empty map; otherwise the given map is kept by reference and
     * shared with the caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

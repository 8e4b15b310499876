/*
 * Holds one record identified by a KYykktPK composite key. It carries int and String values, an
 * update counter, two dates, two more strings and a map of extra properties. Identity rests on the
 * key alone: equals, hashCode and toString read only comp_id, so two instances with the same key
 * but different values compare equal, hash alike and print alike. The property map is never null
 * when read through its accessors and plays no part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KYykkt implements Serializable{
	/**
	 * The only field equals and hashCode read; changing it while the object sits in a HashSet or
	 * is a HashMap key changes its hash and strands the entry.
	 */
	private KYykktPK comp_id;
	private int risyunen;
	private String semekikn;
	private String kougicd;
    /**
     * These are primitive ints, so the no-argument constructor leaves jikanNo and jygyoNo at 0
     * rather than null, unlike the Integer updateno.
     */
    private int jikanNo;
    private int jygyoNo;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
	
	/**
	 * Stores every argument by reference; the Date objects are not copied, so later changes a
	 * caller makes to them show through the getters.
	 */
	public KYykkt(KYykktPK comp_id, int risyunen,String semekikn,String kougicd,int jikanNo,int jygyoNo,Integer updateno,Date createdy,Date updatedy,String updatskn,String updatuid){
		this.comp_id=comp_id;
		this.risyunen=risyunen;
		this.semekikn=semekikn;
		this.kougicd=kougicd;
		this.jikanNo=jikanNo;
		this.jygyoNo=jygyoNo;
		this.updateno=updateno;
		this.createdy=createdy;
		this.updatedy=updatedy;
		this.updatskn=updatskn;
		this.updatuid=updatuid;
	}
	public KYykkt() {
	}
	
	/**
	 * Leaves updateno, createdy, updatedy, updatskn and updatuid null.
	 */
	public KYykkt(KYykktPK comp_id, int risyunen,String semekikn,String kougicd,int jikanNo,int jygyoNo){
		this.comp_id=comp_id;
		this.risyunen=risyunen;
		this.semekikn=semekikn;
		this.kougicd=kougicd;
		this.jikanNo=jikanNo;
		this.jygyoNo=jygyoNo;
	}
	public KYykktPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(KYykktPK comp_id) {
		this.comp_id = comp_id;
	}
	public int getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(int risyunen) {
		this.risyunen = risyunen;
	}
    public String getSemekikn() {
        return semekikn;
    }
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    public String getKougicd() {
        return kougicd;
    }
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    public int getJikanNo() {
        return jikanNo;
    }
    public void setJikanNo(int jikanNo) {
        this.jikanNo = jikanNo;
    }
    public int getJygyoNo() {
        return jygyoNo;
    }
    public void setJygyoNo(int jygyoNo) {
        this.jygyoNo = jygyoNo;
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



	
	@Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * An instance with a null key equals any other with a null key, because EqualsBuilder treats
     * two nulls as equal; a null or non-KYykkt argument fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KYykkt) ) return false;
        KYykkt castOther = (KYykkt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with an empty map before returning it; the map handed back is the live
     * field, so entries put into it change this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

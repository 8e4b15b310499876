/*
 * Holds one record keyed by a two-part PCbfldPK, pointing up to one PCbnet and down to a raw Set
 * named PCbfils. Beyond storing fields, its only behaviour is equals, hashCode and toString based
 * on comp_id alone, plus a customProps map kept out of all three. The five cbfldlv fields and
 * sortNo are plain stored values with no checks here.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * With default serialization, writing one PCbfld also writes its PCbnet, its PCbfils set and
 * everything those reach in turn.
 */
public class PCbfld implements Serializable {

    /** identifier field */
    private PCbfldPK comp_id;

    /** persistent field */
    private String cbfldnam;

    /** nullable persistent field */
    private String setsumei;

    /** persistent field */
    private int creatId;

    /** persistent field */
    private int updatId;

    /** persistent field */
    private String cbfldlv1;

    /** persistent field */
    private String cbfldlv2;

    /** persistent field */
    private String cbfldlv3;

    /** persistent field */
    private String cbfldlv4;

    /** persistent field */
    private String cbfldlv5;

    /** persistent field */
    private int sortNo;

    /** persistent field */
    private Date updmgDy;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private com.belnonex.campus.domain.PCbnet PCbnet;

    /** persistent field */
    private Set PCbfils;

    /** full constructor */
    public PCbfld(com.belnonex.campus.domain.PCbfldPK comp_id, String cbfldnam, String setsumei, int creatId, 
    		int updatId, String cbfldlv1, String cbfldlv2, String cbfldlv3, String cbfldlv4, String cbfldlv5, 
    		int sortNo, Date updmgDy, Integer updateno, Date createdy, Date updatedy, String updatskn, 
    		String updatuid, com.belnonex.campus.domain.PCbnet PCbnet, Set PCbfils) {
        // Stores every argument by reference; the Set passed as PCbfils becomes this object's set,
        // so changes made through either handle are visible to both.
        this.comp_id = comp_id;
        this.cbfldnam = cbfldnam;
        this.setsumei = setsumei;
        this.creatId = creatId;
        this.updatId = updatId;
        this.cbfldlv1 = cbfldlv1;
        this.cbfldlv2 = cbfldlv2;
        this.cbfldlv3 = cbfldlv3;
        this.cbfldlv4 = cbfldlv4;
        this.cbfldlv5 = cbfldlv5;
        this.sortNo = sortNo;
        this.updmgDy = updmgDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.PCbnet = PCbnet;
        this.PCbfils = PCbfils;
    }

    /** default constructor */
    public PCbfld() {
    }

    /** minimal constructor */
    public PCbfld(com.belnonex.campus.domain.PCbfldPK comp_id, String cbfldnam,int creatId,int updatId,String cbfldlv1,
    		String cbfldlv2,String cbfldlv3,String cbfldlv4,String cbfldlv5,int sortNo,Date updmgDy,Set PCbfils) {
        // setsumei, updateno, createdy, updatedy, updatskn, updatuid and PCbnet are left null,
        // while the PCbfils set is still taken from the caller.
        this.comp_id = comp_id;
        this.cbfldnam = cbfldnam;
        this.creatId = creatId;
        this.updatId = updatId;
        this.cbfldlv1 = cbfldlv1;
        this.cbfldlv2 = cbfldlv2;
        this.cbfldlv3 = cbfldlv3;
        this.cbfldlv4 = cbfldlv4;
        this.cbfldlv5 = cbfldlv5;
        this.sortNo = sortNo;
        this.updmgDy = updmgDy;
        this.PCbfils = PCbfils;
    }

    public com.belnonex.campus.domain.PCbfldPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The same rule as for any hash key applies: change the key only while the object is outside
     * hash-based sets and maps.
     */
    public void setComp_id(com.belnonex.campus.domain.PCbfldPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCbfldnam() {
        return this.cbfldnam;
    }

    public void setCbfldnam(String cbfldnam) {
        this.cbfldnam = cbfldnam;
    }

    public String getSetsumei() {
        return this.setsumei;
    }

    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }

    public int getCreatId() {
        return this.creatId;
    }

    public void setCreatId(int creatId) {
        this.creatId = creatId;
    }

    public int getUpdatId() {
        return this.updatId;
    }

    public void setUpdatId(int updatId) {
        this.updatId = updatId;
    }

    public String getCbfldlv1() {
        return this.cbfldlv1;
    }

    public void setCbfldlv1(String cbfldlv1) {
        this.cbfldlv1 = cbfldlv1;
    }

    public String getCbfldlv2() {
        return this.cbfldlv2;
    }

    public void setCbfldlv2(String cbfldlv2) {
        this.cbfldlv2 = cbfldlv2;
    }

    public String getCbfldlv3() {
        return this.cbfldlv3;
    }

    public void setCbfldlv3(String cbfldlv3) {
        this.cbfldlv3 = cbfldlv3;
    }

    public String getCbfldlv4() {
        return this.cbfldlv4;
    }

    public void setCbfldlv4(String cbfldlv4) {
        this.cbfldlv4 = cbfldlv4;
    }

    public String getCbfldlv5() {
        return this.cbfldlv5;
    }

    public void setCbfldlv5(String cbfldlv5) {
        this.cbfldlv5 = cbfldlv5;
    }

    /**
     * This is a primitive int, so it reads 0 when never set; this class enforces no uniqueness or
     * range on it.
     */
    public int getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public Date getUpdmgDy() {
        return this.updmgDy;
    }

    public void setUpdmgDy(Date updmgDy) {
        this.updmgDy = updmgDy;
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

    public com.belnonex.campus.domain.PCbnet getPCbnet() {
        return this.PCbnet;
    }

    /**
     * Only this side of the link changes; the PCbflds set inside the PCbnet is not touched here.
     */
    public void setPCbnet(com.belnonex.campus.domain.PCbnet PCbnet) {
        this.PCbnet = PCbnet;
    }

    /**
     * Returns the raw Set itself, not a copy. It is null after the default constructor until
     * setPCbfils runs, and its element types are not checked here.
     */
    public Set getPCbfils() {
        return this.PCbfils;
    }

    public void setPCbfils(Set PCbfils) {
        this.PCbfils = PCbfils;
    }


    /**
     * Prints only the key through PCbfldPK.toString, so the related sets are never walked.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only comp_id, delegating to PCbfldPK.equals. Two objects with null keys are equal,
     * and a null argument gives false.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof PCbfld) ) return false;
        PCbfld castOther = (PCbfld) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Agrees with equals because only comp_id is hashed; a null key yields 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Custom Properties
     */private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Creates an empty map when the field is null, so callers never receive null; the returned map
     * is the live one.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
          this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
      }
    /**
     * Null becomes a fresh empty map, and any other map is kept by reference rather than copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
          this.customProps = new HashMap<String, Object>();
        } else {
          this.customProps = customProps;
        }
      }
	
}

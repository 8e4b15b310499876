/*
 * Holds one record identified by a three-part PCbfilPK and linked to a single PCbfld, which in
 * turn holds a set named PCbfils. Both constructors and every accessor copy values in or out
 * without checks, so null and any int value are accepted. Equality, hash code and the text form
 * all come from comp_id alone. Two objects with the same key are therefore interchangeable in sets
 * and maps, whatever their other fields hold. A separate customProps map carries extra values that
 * take no part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Because the class implements Serializable, the linked PCbfld and every value in customProps are
 * written out with it, and each of them must be serializable.
 */
public class PCbfil implements Serializable {

    /** identifier field */
    private PCbfilPK comp_id;

    /** persistent field */
    private String cbfilnam;

    /** persistent field */
    private String fileNam;

    /** persistent field */
    private String fileId;

    /** persistent field */
    private String creatnam;

    /** persistent field */
    private int creatId;

    /** persistent field */
    private String updatnam;

    /** persistent field */
    private int updatId;

    /** persistent field */
    private String operngkn;

    /** nullable persistent field */
    private String setsumei;

    /** persistent field */
    private Date downdyF;

    /** persistent field */
    private int downthF;

    /** persistent field */
    private int downtmF;

    /** persistent field */
    private Date downdyT;

    /** persistent field */
    private int downthT;

    /** persistent field */
    private int downtmT;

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
    private com.belnonex.campus.domain.PCbfld PCbfld;

    /** full constructor */
    public PCbfil(com.belnonex.campus.domain.PCbfilPK comp_id, String cbfilnam, String fileNam, String fileId, 
    		String creatnam, int creatId, String updatnam, int updatId, String operngkn, String setsumei, 
    		Date downdyF, int downthF, int downtmF, Date downdyT, int downthT, int downtmT, Date updmgDy, 
    		Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, 
    		com.belnonex.campus.domain.PCbfld PCbfld) {
        // Stores each argument as given, without copying; the caller and this object share the
        // same Date objects and the same PCbfld.
        this.comp_id = comp_id;
        this.cbfilnam = cbfilnam;
        this.fileNam = fileNam;
        this.fileId = fileId;
        this.creatnam = creatnam;
        this.creatId = creatId;
        this.updatnam = updatnam;
        this.updatId = updatId;
        this.operngkn = operngkn;
        this.setsumei = setsumei;
        this.downdyF = downdyF;
        this.downthF = downthF;
        this.downtmF = downtmF;
        this.downdyT = downdyT;
        this.downthT = downthT;
        this.downtmT = downtmT;
        this.updmgDy = updmgDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.PCbfld = PCbfld;
    }

    /** default constructor */
    public PCbfil() {
    }

    /** minimal constructor */
    public PCbfil(com.belnonex.campus.domain.PCbfilPK comp_id, String cbfilnam, String fileId,String creatnam,
    		int creatId,String updatnam,int updatId,String operngkn,Date downdyF,int downthF,int downtmF,
    		Date downdyT,int downthT,int downtmT,Date updmgDy) {
        // fileNam, setsumei, updateno, createdy, updatedy, updatskn, updatuid and PCbfld are left
        // null here until their setters run.
        this.comp_id = comp_id;
        this.cbfilnam = cbfilnam;
        this.fileId = fileId;
        this.creatnam = creatnam;
        this.creatId = creatId;
        this.updatnam = updatnam;
        this.updatId = updatId;
        this.operngkn = operngkn;
        this.downdyF = downdyF;
        this.downthF = downthF;
        this.downtmF = downtmF;
        this.downdyT = downdyT;
        this.downthT = downthT;
        this.downtmT = downtmT;
        this.updmgDy = updmgDy;
    }

    /**
     * Returns the key object itself, so changing its parts changes the results of this object's
     * equals and hashCode.
     */
    public com.belnonex.campus.domain.PCbfilPK getComp_id() {
        return this.comp_id;
    }

    /**
     * If this object is in a HashSet or is a HashMap key, a new key leaves it filed under the old
     * hash and lookups then miss it; remove it first and re-add it afterwards.
     */
    public void setComp_id(com.belnonex.campus.domain.PCbfilPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCbfilnam() {
        return this.cbfilnam;
    }

    public void setCbfilnam(String cbfilnam) {
        this.cbfilnam = cbfilnam;
    }

    public String getFileNam() {
        return this.fileNam;
    }

    public void setFileNam(String fileNam) {
        this.fileNam = fileNam;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getCreatnam() {
        return this.creatnam;
    }

    public void setCreatnam(String creatnam) {
        this.creatnam = creatnam;
    }

    /**
     * This is a primitive int, so an object built with the default constructor reports 0 here
     * rather than null.
     */
    public int getCreatId() {
        return this.creatId;
    }

    public void setCreatId(int creatId) {
        this.creatId = creatId;
    }

    public String getUpdatnam() {
        return this.updatnam;
    }

    public void setUpdatnam(String updatnam) {
        this.updatnam = updatnam;
    }

    public int getUpdatId() {
        return this.updatId;
    }

    public void setUpdatId(int updatId) {
        this.updatId = updatId;
    }

    public String getOperngkn() {
        return this.operngkn;
    }

    public void setOperngkn(String operngkn) {
        this.operngkn = operngkn;
    }

    public String getSetsumei() {
        return this.setsumei;
    }

    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }

    public Date getDowndyF() {
        return this.downdyF;
    }

    public void setDowndyF(Date downdyF) {
        this.downdyF = downdyF;
    }

    public int getDownthF() {
        return this.downthF;
    }

    public void setDownthF(int downthF) {
        this.downthF = downthF;
    }

    public int getDowntmF() {
        return this.downtmF;
    }

    public void setDowntmF(int downtmF) {
        this.downtmF = downtmF;
    }

    public Date getDowndyT() {
        return this.downdyT;
    }

    public void setDowndyT(Date downdyT) {
        this.downdyT = downdyT;
    }

    public int getDownthT() {
        return this.downthT;
    }

    public void setDownthT(int downthT) {
        this.downthT = downthT;
    }

    public int getDowntmT() {
        return this.downtmT;
    }

    public void setDowntmT(int downtmT) {
        this.downtmT = downtmT;
    }

    public Date getUpdmgDy() {
        return this.updmgDy;
    }

    public void setUpdmgDy(Date updmgDy) {
        this.updmgDy = updmgDy;
    }

    /**
     * This is an Integer and may be null, so unboxing it straight into an int then throws
     * NullPointerException.
     */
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

    public com.belnonex.campus.domain.PCbfld getPCbfld() {
        return this.PCbfld;
    }

    /**
     * Only this side of the link changes; the PCbfils set held by the PCbfld is not updated here.
     */
    public void setPCbfld(com.belnonex.campus.domain.PCbfld PCbfld) {
        this.PCbfld = PCbfld;
    }


    /**
     * Prints only comp_id through PCbfilPK.toString, which shows the three key parts; no other
     * field appears.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * EqualsBuilder calls PCbfilPK.equals when both keys are non-null, treats two null keys as
     * equal and a single null key as unequal. A null argument fails the instanceof test and gives
     * false.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof PCbfil) ) return false;
        PCbfil castOther = (PCbfil) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash. With a null
     * comp_id the result is 17 * 37 = 629, which matches equals treating all unkeyed objects as
     * equal.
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
     * Never returns null, because a null field is replaced by an empty map first. The returned map
     * is the live one, so callers add and remove entries directly.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
          this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
      }
    /**
     * A null argument installs a fresh empty map; any other map is stored by reference, so later
     * changes the caller makes to it show here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
          this.customProps = new HashMap<String, Object>();
        } else {
          this.customProps = customProps;
        }
      }
	
}

package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identity is comp_id alone. ssekchkn, bfsjyocd, afsjyocd, the timestamps, the updater fields and
 * the linked ASjkrk are ignored by equals and hashCode.
 */
public class ASjkrt
  implements Serializable {

    /** identifier field */
    private ASjkrtPK comp_id;

    /** persistent field */
    private String ssekchkn;


    private String bfsjyocd;


    private String afsjyocd;


    private Integer updateno;


    private Date createdy;


    private Date updatedy;


    private String updatskn;


    private String updatuid;

    /**
     * Reference to an ASjkrk. toString, equals and hashCode never follow it, so printing or
     * hashing this object does not reach that record or its ASjkrts set.
     */
    private ASjkrk ASjkrk;
    
    /** full constructor */
    public ASjkrt(ASjkrtPK comp_id, Date rirekidy, String ssekchkn,
    		String bfsjyocd, String afsjyocd, Integer updateno,
    		 Date createdy, Date updatedy ,String updatskn 
    		,String updatuid,	ASjkrk ASjkrk) {
        // Dates are stored by reference, so later mutation by the caller shows up here.
        this.comp_id = comp_id;
        this.ssekchkn = ssekchkn;
        this.bfsjyocd = bfsjyocd;
        this.afsjyocd = afsjyocd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ASjkrk = ASjkrk;
    }

    /** default constructor */
    public ASjkrt() {
    }

    /** minimal constructor */
    public ASjkrt(ASjkrtPK comp_id, String ssekchkn) {
        // All other fields stay null, including the ASjkrk link and updateno.
        this.comp_id = comp_id;
        this.ssekchkn = ssekchkn;
    }

    /**
     * @return Returns the comp_id.
     */
    public ASjkrtPK getComp_id() {
        return this.comp_id;
    }

    /**
     * @param comp_id The comp_id to set.
     */
    public void setComp_id(ASjkrtPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return Returns the ssekchkn.
     */
    public String getSsekchkn() {
        return this.ssekchkn;
    }

    /**
     * @param ssekchkn The ssekchkn to set.
     */
    public void setSsekchkn(String ssekchkn) {
        this.ssekchkn = ssekchkn;
    }

    /**
     * @return Returns the bfsjyocd.
     */
    public String getBfsjyocd() {
        return this.bfsjyocd;
    }

    /**
     * @param bfsjyocd The bfsjyocd to set.
     */
    public void setBfsjyocd(String bfsjyocd) {
        this.bfsjyocd = bfsjyocd;
    }

    /**
     * @return Returns the afsjyocd.
     */
    public String getAfsjyocd() {
        return this.afsjyocd;
    }

    /**
     * @param afsjyocd The afsjyocd to set.
     */
    public void setAfsjyocd(String afsjyocd) {
        this.afsjyocd = afsjyocd;
    }

    /**
     * @return the updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno Set the updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * @param createdy Set the createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy Set the updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn Set the updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid Set the updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return the ASjkrk
     */
    public ASjkrk getASjkrk() {
        return ASjkrk;
    }

    /**
     * @param sjkrk Set the ASjkrk
     */
    public void setASjkrk(ASjkrk sjkrk) {
        // Sets only this side of the link. The ASjkrts set of the given ASjkrk is left unchanged,
        // so both sides must be kept in step by the caller.
        ASjkrk = sjkrk;
    }

    /**
     * Only comp_id is printed. The ASjkrk link is not followed.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof ASjkrt) ) return false;
        ASjkrt castOther = (ASjkrt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Two instances with null comp_id are equal and both hash to 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extra values outside equality and toString. They must be serializable for this Serializable
     * object to be serialized, because the field is not transient.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタムプロパティ用のマップを返します。
     * 
     * @return カスタムプロパティ
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    /**
     * カスタムプロパティ用のマップを設定します。
     * 
     * @param customProps
     * カスタムプロパティ用のマップ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // null becomes an empty map. Any other map is stored by reference, not copied.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}

/*
 * Holds one entry keyed by an SSyuszPK of seven code strings, with audit fields and a reference to
 * a Syozk. Identity comes from the key alone: equals, hashCode and toString read only comp_id. So
 * the seven codes must be filled before an instance enters a hashed collection and left unchanged
 * while it is there. customProps carries extra values outside that identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyusz implements Serializable {

    /**
     * 主キー
     */
    private SSyuszPK comp_id;

    /**
     * DB更新カウンタ
     */
    private Integer updateno;

    /**
     * 作成日
     */
    private Date createdy;

    /**
     * 更新日
     */
    private Date updatedy;

    /**
     * 更新実者名
     */
    private String updatskn;

    /**
     * 更新実者Uid
     */
    private String updatuid;

    /**
     * 所属情報
     */
    private Syozk syozk;

    /**
     * All fields are taken as given; the codes inside comp_id and the syozk reference are set
     * separately, and nothing here ties them together.
     */
    public SSyusz(SSyuszPK comp_id, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid, Syozk syozk) {
        // The explicit super() calls only Object's constructor and does nothing beyond what an
        // implicit call would.
        super();
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.syozk = syozk;
    }

    public SSyusz() {
        super();
    }

    /**
     * Key-only constructor; the audit fields and syozk remain null.
     */
    public SSyusz(SSyuszPK comp_id) {
        super();
        this.comp_id = comp_id;
    }

    public SSyuszPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(SSyuszPK comp_id) {
        // Changing the key changes hashCode, so remove the entry from any hashed collection before
        // calling this.
        this.comp_id = comp_id;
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

    public Syozk getSyozk() {
        return syozk;
    }

    public void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Equal when both keys are equal under SSyuszPK.equals, or when both are null.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyusz) ) return false;
        SSyusz castOther = (SSyusz) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Hashes only the key to stay consistent with equals; a null key yields 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced by an empty map; a non-null map is shared by reference with the caller.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

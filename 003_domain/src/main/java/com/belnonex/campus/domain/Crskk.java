package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum qualification row, keyed by CrskkPK (crclumcd, gakskkcd).
 */
public class Crskk implements Serializable {

    /** identifier field */
    private CrskkPK comp_id;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private Integer updateno;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private Date createdy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private Date updatedy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatskn;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatuid;

    /** full constructor */
    public Crskk(CrskkPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Crskk() {
    }

    public CrskkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrskkPK comp_id) {
        this.comp_id = comp_id;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Crskk) ) return false;
        Crskk castOther = (Crskk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}

/*
 * Stores one record keyed by an ASkgudPK, together with update bookkeeping fields, a raw Set of
 * related objects and a free-form map of extra properties. Identity rests on the key alone:
 * equals, hashCode and toString read only comp_id. Two instances with the same key but different
 * dates or sets therefore count as the same object in a set or map. The customProps map is kept
 * non-null by both its getter and its setter, and it plays no part in equality.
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
 * 講義詳細
 */
public class ASkgud implements Serializable {

    // Constructors

    /** full constructor */
    public ASkgud(ASkgudPK comp_id, Date syskupdy, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, Set ASsekis) {
        // Every argument is stored by reference, including the Date objects and the Set. Later
        // changes made through the caller's references show up in this object.
        this.comp_id = comp_id;
        this.syskupdy = syskupdy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ASsekis = ASsekis;
    }

    /** default constructor */
    public ASkgud() {
    }

    /** minimal constructor */
    public ASkgud(ASkgudPK comp_id, Set ASsekis) {
        // Fields not passed here, such as updateno and the dates, stay null until their setters
        // are called.
        this.comp_id = comp_id;
        this.ASsekis = ASsekis;
    }

    // Fields

    /** キー項目群 */
    private ASkgudPK comp_id;
    /** システム更新日 */
    private Date syskupdy;
    /** 更新番号 */
    private Integer updateno;
    /** 起票日 */
    private Date createdy;
    /** 更新日 */
    private Date updatedy;
    /** 更新場面 */
    private String updatskn;
    /** 更新者ＩＤ */
    private String updatuid;
    /** 出席情報 */
    private Set ASsekis;

    // Property accessors

    /** キー項目群 */
    public ASkgudPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(ASkgudPK comp_id) {
        this.comp_id = comp_id;
    }

    /** システム更新日 */
    public Date getSyskupdy() {
        // Returns the stored Date itself, so calling setTime on the result changes this record.
        // createdy and updatedy behave the same way.
        return this.syskupdy;
    }

    public void setSyskupdy(Date syskupdy) {
        this.syskupdy = syskupdy;
    }

    /** 更新番号 */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 起票日 */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日 */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新場面 */
    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新者ＩＤ */
    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /** 出席情報 */
    public Set getASsekis() {
        // Returns the stored Set itself, not a copy, and its elements are untyped. Callers must
        // cast what they read, and any add or remove alters this record's set.
        return this.ASsekis;
    }

    public void setASsekis(Set ASsekis) {
        this.ASsekis = ASsekis;
    }

    public String toString() {
        // Only the key is printed, which through ASkgudPK.toString expands to its six fields.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                                        .toString();
    }

    public boolean equals(Object other) {
        if (this == other )
            return true;
        if ( !(other instanceof ASkgud) )
            return false;
        ASkgud castOther = ( ASkgud ) other;
        // If both comp_id values are null, EqualsBuilder treats the pair as equal, so two key-less
        // instances compare equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
                                  .isEquals();
    }

    public int hashCode() {
        // Hashes the key alone, matching equals. A null key gives 17 x 37 = 629 for every such
        // instance.
        return new HashCodeBuilder().append(getComp_id())
                                    .toHashCode();
    }

    /**
     * Field initializers run before any constructor body, so every construction path starts with
     * an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so callers can put entries without
        // checking.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a fresh empty map. A non-null map is kept by reference,
        // so later edits through the caller's map are seen here.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }


}

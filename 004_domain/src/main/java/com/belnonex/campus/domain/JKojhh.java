/*
 * The smallest of these row holders: a JKojhhPK composite key, one nullable Integer haito and
 * audit values (an Integer counter, two Dates and two Strings). Values move only through the
 * constructors, getters and setters, without checks or copies. equals, hashCode and toString read
 * only comp_id. The customProps map carries extra per-instance values that do not take part in
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKojhh  implements Serializable {

    /** identifier field */
    private JKojhhPK comp_id;                           //複合キー

    /** nullable persistent field */
    private Integer haito;                              //配当

    /** nullable persistent field */
    private Integer updateno;                           //更新ＮＯ

    /** nullable persistent field */
    private java.util.Date createdy;                    //作成日

    /** nullable persistent field */
    private java.util.Date updatedy;                    //更新日

    /** nullable persistent field */
    private String updatskn;                            //更新処理

    /** nullable persistent field */
    private String updatuid;                            //更新者ＩＤ

    /** full constructor */
    public JKojhh(JKojhhPK comp_id, Integer haito, Integer updateno, Date createdy, Date updatedy, String updatskn,
                    String updatuid) {
        // Arguments are taken by position. The two adjacent Dates and the two adjacent Strings can
        // be swapped at a call site without a compile error, storing creation and update data in
        // each other's fields.
        this.comp_id = comp_id;
        this.haito = haito;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKojhh() {
    }

    /** minimal constructor */
    public JKojhh(JKojhhPK comp_id) {
        // Only the key is set; haito and every audit field stay null until their setters are
        // called.
        this.comp_id = comp_id;
    }

    /** 複合キーの取得  */
    public JKojhhPK getComp_id() {
        return this.comp_id;
    }

    /** 複合キーのセット */
    public void setComp_id(JKojhhPK comp_id) {
        // The key drives equals and hashCode, so replace it only while the instance is outside any
        // HashSet or HashMap.
        this.comp_id = comp_id;
    }

    /** 配当の取得  */
    public Integer getHaito() {
        return this.haito;
    }

    /** 配当のセット */
    public void setHaito(Integer haito) {
        this.haito = haito;
    }

    /** 更新ＮＯの取得  */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /** 更新ＮＯのセット */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 作成日の取得  */
    public Date getCreatedy() {
        return this.createdy;
    }

    /** 作成日のセット */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日の取得  */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /** 更新日のセット */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新処理の取得  */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /** 更新処理のセット */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新者ＩＤの取得  */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /** 更新者ＩＤのセット */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        // Prints only comp_id, rendered by the key's own toString; haito and the audit values are
        // left out.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKojhh) ) return false;
        JKojhh castOther = (JKojhh) other;
        // Equality delegates entirely to the key's equals, so two instances with the same key but
        // different haito values are equal. Two keyless instances are equal as well.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // The result is 17*37 + key hash = 629 + key hash, so every instance without a key hashes
        // to 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }


//=========================================================================
// customProps
//=========================================================================
private Map<String, Object> customProps = new HashMap<String, Object>();

public Map<String, Object> getCustomProps() {
    // The field starts non-null and the setter never stores null, so callers can always put into
    // the result; it is the live map, not a copy.
    if ( customProps == null) customProps = new HashMap<String, Object>();
    return customProps;
}

public void setCustomProps(Map<String, Object> customProps) {
    // null becomes a fresh empty map. Any other map is stored by reference, so the caller and this
    // instance share later changes.
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
}
}

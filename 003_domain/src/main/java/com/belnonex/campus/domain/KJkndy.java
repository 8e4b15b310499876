/*
 * Mutable record identified by a KJkndyPK held in comp_id. It carries audit values (created and
 * updated dates, function, user, update count), a reference to a Jikan object and a free-form
 * customProps map. Identity is delegated entirely to the key: equals and hashCode look only at
 * comp_id. Two instances with equal keys but different audit data or Jikan are therefore equal,
 * and toString likewise shows only the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJkndy implements Serializable {

    /**
     * The sole basis of equals and hashCode. Replacing it while the object sits in a HashSet or
     * serves as a HashMap key leaves the entry filed under the old hash.
     */
    private KJkndyPK comp_id;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    /**
     * Held as a plain reference that equals, hashCode and toString never consult.
     */
    private Jikan jikan;

    public KJkndy(KJkndyPK comp_id, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Jikan jikan) {
        this.comp_id = comp_id;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.jikan = jikan;
    }

    /**
     * コンストラクタ
     */
    public KJkndy() {
    }

    /**
     * Sets only the key; audit fields and jikan stay null, and customProps still starts as an
     * empty HashMap.
     */
    public KJkndy(KJkndyPK comp_id){
        this.comp_id = comp_id;
    }


    public KJkndyPK getComp_id() {
        return comp_id;
    }
    public void setComp_id(KJkndyPK comp_id) {
        this.comp_id = comp_id;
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

    public Integer getUpdateno() {
        return updateno;
    }
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Jikan getJikan() {
        return jikan;
    }
    public void setJikan(Jikan jikan) {
        this.jikan = jikan;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KJkndy) ) return false;
        KJkndy castOther = (KJkndy) other;
        // When both comp_id values are null, EqualsBuilder treats them as equal. Any two instances
        // built with the no-argument constructor therefore equal each other and share a hash.
        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    //*-- UserTableColumn --*//
    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * customPropsを取得します。
     * @return customProps nullのときは空のMapを返します。
     */
    public Map<String, Object> getCustomProps() {
        // Never returns null: a null field is replaced by a new empty HashMap first. The returned
        // map is the live field, not a copy.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    /**
     * customPropsを設定します。
     * @param customProps nullのときとsetしたMapが空だった場合、空Mapを設定します。
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty HashMap. Any other map, including an empty one, is kept as the
        // caller's own reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //*-- End UserTableColumn --*//

}

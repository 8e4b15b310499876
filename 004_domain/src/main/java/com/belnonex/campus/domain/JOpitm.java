/*
 * Pairs a JOpitmPK key with a name, audit-style fields, a reference to one JOpptn and a free-form
 * map of extra properties. Identity rests only on the key: equals, hashCode and toString read
 * comp_id and nothing else. Two items with equal keys but different names are therefore one
 * element in an equals-based Set, and the JOpptn reference is never followed when comparing or
 * printing. The two short constructors leave the remaining fields null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JOpitm implements Serializable{

    private JOpitmPK comp_id;

    private String itemname;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private JOpptn JOpptn;

    /**
     * The key and the JOpptn reference are stored separately and never checked against each other
     * here, so keeping them consistent is up to the caller.
     */
    public JOpitm(JOpitmPK comp_id, String itemname, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JOpptn JOpptn) {
        this.comp_id = comp_id;
        this.itemname = itemname;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JOpptn = JOpptn;
    }


    public JOpitm() {
    }


    public JOpitm(JOpitmPK comp_id, String itemname) {
        this.comp_id = comp_id;
        this.itemname = itemname;
    }

    public JOpitmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JOpitmPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getItemname() {
        return this.itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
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

    public JOpptn getJOpptn() {
        return this.JOpptn;
    }

    public void setJOpptn(JOpptn JOpptn) {
        this.JOpptn = JOpptn;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * When comp_id is null on both sides the builder reports equal, so two items made by the
     * no-argument constructor are equal until a key is set.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) {
            return true;
        }
        if ( !(other instanceof JOpitm) ) {
            return false;
        }
        JOpitm castOther = (JOpitm) other;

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

    /**
     * Kept out of equals, hashCode and toString; because the class is Serializable, every value
     * put here must itself be serializable or writing the item fails.
     */
    private Map<String, Object> customProps = new HashMap<String,Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a fresh empty map, so getCustomProps never returns null. A non-null
     * map is kept as is, not copied, so later changes made through the caller's reference show up
     * here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

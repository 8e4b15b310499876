/*
 * Holds one row keyed by the two-part MsjknPK, with a name string, audit fields and references to
 * its owning Messg and to a Jkmst. equals and hashCode read comp_id alone, so neither the
 * referenced objects nor any other field affects equality. The messg reference and the messgId
 * inside comp_id are set separately, and nothing here keeps them in step.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Msjkn implements Serializable {

    /**
     * Sole input to equals and hashCode: changing it, or a field inside it, while the object sits
     * in a HashSet or HashMap leaves it in the wrong bucket, where lookups and removal fail.
     */
    private MsjknPK comp_id;
    private String jokennam;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Messg messg;
    private Jkmst jkmst;

    public Msjkn(MsjknPK comp_id, String jokennam, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Messg messg,
            Jkmst jkmst) {
        this.comp_id = comp_id;
        this.jokennam = jokennam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.messg = messg;
        this.jkmst = jkmst;
    }

    public Msjkn() {
    }

    /**
     * Sets only the key, the name and the Jkmst, so messg and all audit fields stay null.
     */
    public Msjkn(MsjknPK comp_id, String jokennam, Jkmst jkmst) {
        this.comp_id = comp_id;
        this.jokennam = jokennam;
        this.jkmst = jkmst;
    }

    public MsjknPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(MsjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getJokennam() {
        return this.jokennam;
    }

    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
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

    public Messg getMessg() {
        return this.messg;
    }

    /**
     * Only assigns the field: it neither adds this object to the Messg's msjkns Set nor updates
     * comp_id's messgId.
     */
    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    public Jkmst getJkmst() {
        return this.jkmst;
    }

    public void setJkmst(Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof Msjkn)) {
            return false;
        }
        Msjkn castOther = (Msjkn) other;

        // Delegates to MsjknPK.equals; when both comp_ids are null EqualsBuilder treats them as
        // equal, so two instances built with the no-arg constructor compare equal and a HashSet
        // keeps only one of them.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37, so a null comp_id always yields 17*37
        // = 629 and a non-null one yields 629 + comp_id.hashCode(); equal keys thus always give
        // equal hashes.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    @SuppressWarnings("unused")
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Same lazy recreation as in Messg: the getter never returns null.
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

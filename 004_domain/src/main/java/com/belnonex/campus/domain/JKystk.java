package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKYSTK
 */
public class JKystk implements Serializable {
    //Fields
    private JKystkPK comp_id;
    /**
     * Fields ending 1, 2 and 3 form three parallel groups of the same shape (sakisot, sikisoh,
     * kihnkyo, genbkyo, hiktkyo). Nothing in this class keeps the groups consistent with each
     * other or with heikingk; each value is stored exactly as given.
     */
    private String syoriflg;
    private String sakisot1;
    private String sikisoh1;
    private Integer kihnkyo1;
    private Integer genbkyo1;
    private Integer hiktkyo1;
    private String sakisot2;
    private String sikisoh2;
    private Integer kihnkyo2;
    private Integer genbkyo2;
    private Integer hiktkyo2;
    private String sakisot3;
    private String sikisoh3;
    private Integer kihnkyo3;
    private Integer genbkyo3;
    private Integer hiktkyo3;
    /**
     * heikingk is not computed from the three groups here. It holds whatever the caller sets,
     * including null.
     */
    private Integer heikingk;
    /**
     * The ...mae and ...Go fields come in String/Integer pairs. Each setter stores its value
     * alone, so a pair can be left half set.
     */
    private String tantkmae;
    private Integer tanhjmae;
    private String chotkmae;
    private Integer chohjmae;
    private String tantkGo;
    private Integer tanhjGo;
    private String chotkGo;
    private Integer chohjGo;
    /**
     * These are wrapper types, so any of them may be null. Unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer updateno;
    /**
     * Dates are held by reference. A caller that changes the Date object after passing it in also
     * changes this entity.
     */
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    public JKystk(final JKystkPK comp_id, final String syoriflg, final String sakisot1,
            final String sikisoh1, final Integer kihnkyo1, final Integer genbkyo1,
            final Integer hiktkyo1, final String sakisot2, final String sikisoh2,
            final Integer kihnkyo2, final Integer genbkyo2, final Integer hiktkyo2,
            final String sakisot3, final String sikisoh3, final Integer kihnkyo3,
            final Integer genbkyo3, final Integer hiktkyo3, final Integer heikingk,
            final String tantkmae, final Integer tanhjmae, final String chotkmae,
            final Integer chohjmae, final String tantkGo, final Integer tanhjGo,
            final String chotkGo, final Integer chohjGo, final Integer updateno,
            final Date createdy, final Date updatedy, final String updatskn, final String updatuid) {
        // This takes 31 arguments with neighbouring Strings and Integers of the same type.
        // Swapping two neighbours compiles and silently fills the wrong field. Values are stored
        // without validation or copying.
        this.comp_id = comp_id;
        this.syoriflg = syoriflg;
        this.sakisot1 = sakisot1;
        this.sikisoh1 = sikisoh1;
        this.kihnkyo1 = kihnkyo1;
        this.genbkyo1 = genbkyo1;
        this.hiktkyo1 = hiktkyo1;
        this.sakisot2 = sakisot2;
        this.sikisoh2 = sikisoh2;
        this.kihnkyo2 = kihnkyo2;
        this.genbkyo2 = genbkyo2;
        this.hiktkyo2 = hiktkyo2;
        this.sakisot3 = sakisot3;
        this.sikisoh3 = sikisoh3;
        this.kihnkyo3 = kihnkyo3;
        this.genbkyo3 = genbkyo3;
        this.hiktkyo3 = hiktkyo3;
        this.heikingk = heikingk;
        this.tantkmae = tantkmae;
        this.tanhjmae = tanhjmae;
        this.chotkmae = chotkmae;
        this.chohjmae = chohjmae;
        this.tantkGo = tantkGo;
        this.tanhjGo = tanhjGo;
        this.chotkGo = chotkGo;
        this.chohjGo = chohjGo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * default constructor
     */
    public JKystk() {
    }

    /**
     * minimal constructor
     */
    public JKystk(final JKystkPK comp_id) {
        // Only the key is set. Every other field, including updateno, stays null until set
        // explicitly.
        this.comp_id = comp_id;
    }

    // Property accessors
    /**
     * @return the comp_id
     */
    public JKystkPK getComp_id() {
        return comp_id;
    }

    /**
     * @param comp_id the comp_id to set
     */
    public void setComp_id(final JKystkPK comp_id) {
        // Replacing the key changes both equals and hashCode. Do not call this while the object is
        // held in a hash-based set or used as a map key.
        this.comp_id = comp_id;
    }

    /**
     * @return the syoriflg
     */
    public String getSyoriflg() {
        return syoriflg;
    }

    /**
     * @param syoriflg the syoriflg to set
     */
    public void setSyoriflg(final String syoriflg) {
        this.syoriflg = syoriflg;
    }

    /**
     * @return the sakisot1
     */
    public String getSakisot1() {
        return sakisot1;
    }

    /**
     * @param sakisot1 the sakisot1 to set
     */
    public void setSakisot1(final String sakisot1) {
        this.sakisot1 = sakisot1;
    }

    /**
     * @return the sikisoh1
     */
    public String getSikisoh1() {
        return sikisoh1;
    }

    /**
     * @param sikisoh1 the sikisoh1 to set
     */
    public void setSikisoh1(final String sikisoh1) {
        this.sikisoh1 = sikisoh1;
    }

    /**
     * @return the kihnkyo1
     */
    public Integer getKihnkyo1() {
        return kihnkyo1;
    }

    /**
     * @param kihnkyo1 the kihnkyo1 to set
     */
    public void setKihnkyo1(final Integer kihnkyo1) {
        this.kihnkyo1 = kihnkyo1;
    }

    /**
     * @return the genbkyo1
     */
    public Integer getGenbkyo1() {
        return genbkyo1;
    }

    /**
     * @param genbkyo1 the genbkyo1 to set
     */
    public void setGenbkyo1(final Integer genbkyo1) {
        this.genbkyo1 = genbkyo1;
    }

    /**
     * @return the hiktkyo1
     */
    public Integer getHiktkyo1() {
        return hiktkyo1;
    }

    /**
     * @param hiktkyo1 the hiktkyo1 to set
     */
    public void setHiktkyo1(final Integer hiktkyo1) {
        this.hiktkyo1 = hiktkyo1;
    }

    /**
     * @return the sakisot2
     */
    public String getSakisot2() {
        return sakisot2;
    }

    /**
     * @param sakisot2 the sakisot2 to set
     */
    public void setSakisot2(final String sakisot2) {
        this.sakisot2 = sakisot2;
    }

    /**
     * @return the sikisoh2
     */
    public String getSikisoh2() {
        return sikisoh2;
    }

    /**
     * @param sikisoh2 the sikisoh2 to set
     */
    public void setSikisoh2(final String sikisoh2) {
        this.sikisoh2 = sikisoh2;
    }

    /**
     * @return the kihnkyo2
     */
    public Integer getKihnkyo2() {
        return kihnkyo2;
    }

    /**
     * @param kihnkyo2 the kihnkyo2 to set
     */
    public void setKihnkyo2(final Integer kihnkyo2) {
        this.kihnkyo2 = kihnkyo2;
    }

    /**
     * @return the genbkyo2
     */
    public Integer getGenbkyo2() {
        return genbkyo2;
    }

    /**
     * @param genbkyo2 the genbkyo2 to set
     */
    public void setGenbkyo2(final Integer genbkyo2) {
        this.genbkyo2 = genbkyo2;
    }

    /**
     * @return the hiktkyo2
     */
    public Integer getHiktkyo2() {
        return hiktkyo2;
    }

    /**
     * @param hiktkyo2 the hiktkyo2 to set
     */
    public void setHiktkyo2(final Integer hiktkyo2) {
        this.hiktkyo2 = hiktkyo2;
    }

    /**
     * @return the sakisot3
     */
    public String getSakisot3() {
        return sakisot3;
    }

    /**
     * @param sakisot3 the sakisot3 to set
     */
    public void setSakisot3(final String sakisot3) {
        this.sakisot3 = sakisot3;
    }

    /**
     * @return the sikisoh3
     */
    public String getSikisoh3() {
        return sikisoh3;
    }

    /**
     * @param sikisoh3 the sikisoh3 to set
     */
    public void setSikisoh3(final String sikisoh3) {
        this.sikisoh3 = sikisoh3;
    }

    /**
     * @return the kihnkyo3
     */
    public Integer getKihnkyo3() {
        return kihnkyo3;
    }

    /**
     * @param kihnkyo3 the kihnkyo3 to set
     */
    public void setKihnkyo3(final Integer kihnkyo3) {
        this.kihnkyo3 = kihnkyo3;
    }

    /**
     * @return the genbkyo3
     */
    public Integer getGenbkyo3() {
        return genbkyo3;
    }

    /**
     * @param genbkyo3 the genbkyo3 to set
     */
    public void setGenbkyo3(final Integer genbkyo3) {
        this.genbkyo3 = genbkyo3;
    }

    /**
     * @return the hiktkyo3
     */
    public Integer getHiktkyo3() {
        return hiktkyo3;
    }

    /**
     * @param hiktkyo3 the hiktkyo3 to set
     */
    public void setHiktkyo3(final Integer hiktkyo3) {
        this.hiktkyo3 = hiktkyo3;
    }

    /**
     * @return the heikingk
     */
    public Integer getHeikingk() {
        return heikingk;
    }

    /**
     * @param heikingk the heikingk to set
     */
    public void setHeikingk(final Integer heikingk) {
        this.heikingk = heikingk;
    }

    /**
     * @return the tantkmae
     */
    public String getTantkmae() {
        return tantkmae;
    }

    /**
     * @param tantkmae the tantkmae to set
     */
    public void setTantkmae(final String tantkmae) {
        this.tantkmae = tantkmae;
    }

    /**
     * @return the tanhjmae
     */
    public Integer getTanhjmae() {
        return tanhjmae;
    }

    /**
     * @param tanhjmae the tanhjmae to set
     */
    public void setTanhjmae(final Integer tanhjmae) {
        this.tanhjmae = tanhjmae;
    }

    /**
     * @return the chotkmae
     */
    public String getChotkmae() {
        return chotkmae;
    }

    /**
     * @param chotkmae the chotkmae to set
     */
    public void setChotkmae(final String chotkmae) {
        this.chotkmae = chotkmae;
    }

    /**
     * @return the chohjmae
     */
    public Integer getChohjmae() {
        return chohjmae;
    }

    /**
     * @param chohjmae the chohjmae to set
     */
    public void setChohjmae(final Integer chohjmae) {
        this.chohjmae = chohjmae;
    }

    /**
     * @return the tantkGo
     */
    public String getTantkGo() {
        return tantkGo;
    }

    /**
     * @param tantkGo the tantkGo to set
     */
    public void setTantkGo(final String tantkGo) {
        this.tantkGo = tantkGo;
    }

    /**
     * @return the tanhjGo
     */
    public Integer getTanhjGo() {
        return tanhjGo;
    }

    /**
     * @param tanhjGo the tanhjGo to set
     */
    public void setTanhjGo(final Integer tanhjGo) {
        this.tanhjGo = tanhjGo;
    }

    /**
     * @return the chotkGo
     */
    public String getChotkGo() {
        return chotkGo;
    }

    /**
     * @param chotkGo the chotkGo to set
     */
    public void setChotkGo(final String chotkGo) {
        this.chotkGo = chotkGo;
    }

    /**
     * @return the chohjGo
     */
    public Integer getChohjGo() {
        return chohjGo;
    }

    /**
     * @param chohjGo the chohjGo to set
     */
    public void setChohjGo(final Integer chohjGo) {
        this.chohjGo = chohjGo;
    }

    /**
     * @return the updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno the updateno to set
     */
    public void setUpdateno(final Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * @param createdy the createdy to set
     */
    public void setCreatedy(final Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy the updatedy to set
     */
    public void setUpdatedy(final Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn the updatskn to set
     */
    public void setUpdatskn(final String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid the updatuid to set
     */
    public void setUpdatuid(final String updatuid) {
        this.updatuid = updatuid;
    }

    @Override
    public String toString() {
        // Only the key is printed, so amounts, flags and audit fields never appear in output
        // produced by this method.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Equality depends only on comp_id, so two rows with the same key but different amounts
     * compare equal. The instanceof test lets subclass instances compare equal to this class.
     */
    @Override
    public boolean equals(final Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof JKystk)) {
            return false;
        }
        final JKystk castOther = (JKystk) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * This is built from comp_id only, to match equals. A null comp_id always yields 629 (17 *
     * 37), so keyless instances all land in one bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * This map is excluded from equals, hashCode and toString. Because the class is Serializable,
     * each stored value must be serializable too, or writing the object fails.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * @return the customProps
     */
    public Map<String, Object> getCustomProps() {
        // The map is recreated if the field is null, so callers always receive a map they can put
        // into directly. It is the live field, not a copy.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * @param customProps the customProps to set
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        // A null argument leaves an empty map rather than null. A non-null map is kept by
        // reference, so the caller and this object share later changes.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}

/*
 * Holds one persistent record as a mutable, serializable bean: a JTknspPK key, a tekenddy date, an
 * Integer kojinId, two String fields, a k group and a y group of String pairs numbered 4 through
 * 12 and then 1 through 3, and audit fields. Callers fill it through one of three constructors or
 * the setters and read it back through the matching getters, none of which validate, trim or
 * convert anything. Identity rests on the key alone, because equals, hashCode and toString all
 * consult comp_id and no other field. A separate string-keyed map carries extra values that take
 * no part in that identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field besides customProps is a plain reference set only by a constructor or its setter, so
 * any of them may be null, including comp_id after the default constructor, and no member checks
 * for that.
 */
public class JTknsp implements Serializable {

    /** identifier field */
    private JTknspPK comp_id;

    /** nullable persistent field */
    private java.util.Date tekenddy;

    /** nullable persistent field */
    private Integer kojinId;

    /** nullable persistent field */
    private String sikyuptn;

    /** nullable persistent field */
    private String ptninpkn;

    /** nullable persistent field */
    private String k4togetu;

    /** nullable persistent field */
    private String k4jigetu;

    /** nullable persistent field */
    private String k5togetu;

    /** nullable persistent field */
    private String k5jigetu;

    /** nullable persistent field */
    private String k6togetu;

    /** nullable persistent field */
    private String k6jigetu;

    /** nullable persistent field */
    private String k7togetu;

    /** nullable persistent field */
    private String k7jigetu;

    /** nullable persistent field */
    private String k8togetu;

    /** nullable persistent field */
    private String k8jigetu;

    /** nullable persistent field */
    private String k9togetu;

    /** nullable persistent field */
    private String k9jigetu;

    /** nullable persistent field */
    private String k10togetu;

    /** nullable persistent field */
    private String k10jigetu;

    /** nullable persistent field */
    private String k11togetu;

    /** nullable persistent field */
    private String k11jigetu;

    /** nullable persistent field */
    private String k12togetu;

    /** nullable persistent field */
    private String k12jigetu;

    /** nullable persistent field */
    private String k1togetu;

    /** nullable persistent field */
    private String k1jigetu;

    /** nullable persistent field */
    private String k2togetu;

    /** nullable persistent field */
    private String k2jigetu;

    /** nullable persistent field */
    private String k3togetu;

    /** nullable persistent field */
    private String k3jigetu;

    /** nullable persistent field */
    private String y4togetu;

    /** nullable persistent field */
    private String y4jigetu;

    /** nullable persistent field */
    private String y5togetu;

    /** nullable persistent field */
    private String y5jigetu;

    /** nullable persistent field */
    private String y6togetu;

    /** nullable persistent field */
    private String y6jigetu;

    /** nullable persistent field */
    private String y7togetu;

    /** nullable persistent field */
    private String y7jigetu;

    /** nullable persistent field */
    private String y8togetu;

    /** nullable persistent field */
    private String y8jigetu;

    /** nullable persistent field */
    private String y9togetu;

    /** nullable persistent field */
    private String y9jigetu;

    /** nullable persistent field */
    private String y10togetu;

    /** nullable persistent field */
    private String y10jigetu;

    /** nullable persistent field */
    private String y11togetu;

    /** nullable persistent field */
    private String y11jigetu;

    /** nullable persistent field */
    private String y12togetu;

    /** nullable persistent field */
    private String y12jigetu;

    /** nullable persistent field */
    private String y1togetu;

    /** nullable persistent field */
    private String y1jigetu;

    /** nullable persistent field */
    private String y2togetu;

    /** nullable persistent field */
    private String y2jigetu;

    /** nullable persistent field */
    private String y3togetu;

    /** nullable persistent field */
    private String y3jigetu;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** nullable persistent field */
    private Integer updateno;

    /** full constructor */
    public JTknsp(JTknspPK comp_id, java.util.Date tekenddy, Integer kojinId, String sikyuptn, String ptninpkn, String k4togetu, String k4jigetu, String k5togetu, String k5jigetu, String k6togetu,
            String k6jigetu, String k7togetu, String k7jigetu, String k8togetu,
            String k8jigetu, String k9togetu, String k9jigetu, String k10togetu, String k10jigetu,
            String k11togetu, String k11jigetu, String k12togetu, String k12jigetu, String k1togetu, String k1jigetu, String k2togetu, String k2jigetu, String k3togetu, String k3jigetu, String y4togetu,
            String y4jigetu,
            String y5togetu,
            String y5jigetu,
            String y6togetu,
            String y6jigetu,
            String y7togetu,
            String y7jigetu,
            String y8togetu,
            String y8jigetu,
            String y9togetu,
            String y9jigetu,
            String y10togetu,
            String y10jigetu,
            String y11togetu,
            String y11jigetu,
            String y12togetu,
            String y12jigetu,
            String y1togetu,
            String y1jigetu,
            String y2togetu,
            String y2jigetu,
            String y3togetu,
            String y3jigetu, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Integer updateno) {
        // Arguments are stored in parameter order: key, tekenddy, kojinId, sikyuptn, ptninpkn,
        // then the k pairs for 4 to 12 and 1 to 3 with each togetu before its jigetu, then the y
        // pairs in the same order, then createdy, updatedy, updatskn, updatuid and updateno last.
        // Those fifty String parameters in a row mean a swapped or shifted argument still
        // compiles, so callers must keep exactly this order.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
        this.sikyuptn = sikyuptn;
        this.ptninpkn = ptninpkn;
        // The k group starts at 4 and wraps to 1 after 12, and the y group below wraps the same
        // way, so parameters and fields follow that sequence rather than numeric order.
        this.k4togetu = k4togetu;
        this.k4jigetu = k4jigetu;
        this.k5togetu = k5togetu;
        this.k5jigetu = k5jigetu;
        this.k6togetu = k6togetu;
        this.k6jigetu = k6jigetu;
        this.k7togetu = k7togetu;
        this.k7jigetu = k7jigetu;
        this.k8togetu = k8togetu;
        this.k8jigetu = k8jigetu;
        this.k9togetu = k9togetu;
        this.k9jigetu = k9jigetu;
        this.k10togetu = k10togetu;
        this.k10jigetu = k10jigetu;
        this.k11togetu = k11togetu;
        this.k11jigetu = k11jigetu;
        this.k12togetu = k12togetu;
        this.k12jigetu = k12jigetu;
        this.k1togetu = k1togetu;
        this.k1jigetu = k1jigetu;
        this.k2togetu = k2togetu;
        this.k2jigetu = k2jigetu;
        this.k3togetu = k3togetu;
        this.k3jigetu = k3jigetu;
        // Each y field pairs one for one with the k field of the same number, and both share the
        // same togetu-then-jigetu order.
        this.y4togetu = y4togetu;
        this.y4jigetu = y4jigetu;
        this.y5togetu = y5togetu;
        this.y5jigetu = y5jigetu;
        this.y6togetu = y6togetu;
        this.y6jigetu = y6jigetu;
        this.y7togetu = y7togetu;
        this.y7jigetu = y7jigetu;
        this.y8togetu = y8togetu;
        this.y8jigetu = y8jigetu;
        this.y9togetu = y9togetu;
        this.y9jigetu = y9jigetu;
        this.y10togetu = y10togetu;
        this.y10jigetu = y10jigetu;
        this.y11togetu = y11togetu;
        this.y11jigetu = y11jigetu;
        this.y12togetu = y12togetu;
        this.y12jigetu = y12jigetu;
        this.y1togetu = y1togetu;
        this.y1jigetu = y1jigetu;
        this.y2togetu = y2togetu;
        this.y2jigetu = y2jigetu;
        this.y3togetu = y3togetu;
        this.y3jigetu = y3jigetu;
        // Audit values are taken exactly as passed; this constructor does not stamp the current
        // date and does not give updateno a starting value.
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    /** default constructor */
    public JTknsp() {
    }

    /** minimal constructor */
    public JTknsp(JTknspPK comp_id, java.util.Date tekenddy, Integer kojinId) {
        // Only the key, tekenddy and kojinId are set, and every other persistent field stays null.
        // customProps is still an empty map, because its field initializer runs before any
        // constructor body. The default constructor likewise leaves every persistent field null,
        // comp_id included.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
    }

    /**
     * Returns the key object itself, not a copy, so changing kyosyoid or teksttdy through this
     * reference changes this entity's equals and hashCode results.
     */
    public JTknspPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes hashCode. An instance already held in a hash-based set, or used as
     * a map key, must be removed before this call and re-added after it, or it can no longer be
     * found there.
     */
    public void setComp_id(JTknspPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored Date object itself, so calling a mutator such as setTime on it changes
     * this entity without going through the setter. The same holds for createdy and updatedy.
     */
    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    /**
     * Stores the caller's Date reference as is, so a later change the caller makes to that Date
     * also shows up in this field.
     */
    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    /**
     * kojinId is an Integer reference and stays null unless a constructor or the setter supplied
     * one, so unboxing it to int without a check throws NullPointerException.
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * sikyuptn and ptninpkn are passed through unchanged, so an empty string and null are stored
     * and returned as distinct values.
     */
    public String getSikyuptn() {
        return this.sikyuptn;
    }

    public void setSikyuptn(String sikyuptn) {
        this.sikyuptn = sikyuptn;
    }

    public String getPtninpkn() {
        return this.ptninpkn;
    }

    public void setPtninpkn(String ptninpkn) {
        this.ptninpkn = ptninpkn;
    }

    /**
     * The k and y accessors below are all plain pass-through pairs. Any String, including empty or
     * null, is stored and returned exactly, with no length or format check.
     */
    public String getK4togetu() {
        return this.k4togetu;
    }

    public void setK4togetu(String k4togetu) {
        this.k4togetu = k4togetu;
    }

    /**
     * A togetu field and the jigetu field of the same number are independent, and nothing in this
     * class keeps one consistent with the other.
     */
    public String getK4jigetu() {
        return this.k4jigetu;
    }

    public void setK4jigetu(String k4jigetu) {
        this.k4jigetu = k4jigetu;
    }

    public String getK5togetu() {
        return this.k5togetu;
    }

    public void setK5togetu(String k5togetu) {
        this.k5togetu = k5togetu;
    }

    public String getK5jigetu() {
        return this.k5jigetu;
    }

    public void setK5jigetu(String k5jigetu) {
        this.k5jigetu = k5jigetu;
    }

    public String getK6togetu() {
        return this.k6togetu;
    }

    public void setK6togetu(String k6togetu) {
        this.k6togetu = k6togetu;
    }

    public String getK6jigetu() {
        return this.k6jigetu;
    }

    public void setK6jigetu(String k6jigetu) {
        this.k6jigetu = k6jigetu;
    }

    public String getK7togetu() {
        return this.k7togetu;
    }

    public void setK7togetu(String k7togetu) {
        this.k7togetu = k7togetu;
    }

    public String getK7jigetu() {
        return this.k7jigetu;
    }

    public void setK7jigetu(String k7jigetu) {
        this.k7jigetu = k7jigetu;
    }

    public String getK8togetu() {
        return this.k8togetu;
    }

    public void setK8togetu(String k8togetu) {
        this.k8togetu = k8togetu;
    }

    public String getK8jigetu() {
        return this.k8jigetu;
    }

    public void setK8jigetu(String k8jigetu) {
        this.k8jigetu = k8jigetu;
    }

    public String getK9togetu() {
        return this.k9togetu;
    }

    public void setK9togetu(String k9togetu) {
        this.k9togetu = k9togetu;
    }

    public String getK9jigetu() {
        return this.k9jigetu;
    }

    public void setK9jigetu(String k9jigetu) {
        this.k9jigetu = k9jigetu;
    }

    public String getK10togetu() {
        return this.k10togetu;
    }

    public void setK10togetu(String k10togetu) {
        this.k10togetu = k10togetu;
    }

    public String getK10jigetu() {
        return this.k10jigetu;
    }

    public void setK10jigetu(String k10jigetu) {
        this.k10jigetu = k10jigetu;
    }

    public String getK11togetu() {
        return this.k11togetu;
    }

    public void setK11togetu(String k11togetu) {
        this.k11togetu = k11togetu;
    }

    public String getK11jigetu() {
        return this.k11jigetu;
    }

    public void setK11jigetu(String k11jigetu) {
        this.k11jigetu = k11jigetu;
    }

    public String getK12togetu() {
        return this.k12togetu;
    }

    public void setK12togetu(String k12togetu) {
        this.k12togetu = k12togetu;
    }

    public String getK12jigetu() {
        return this.k12jigetu;
    }

    public void setK12jigetu(String k12jigetu) {
        this.k12jigetu = k12jigetu;
    }

    /**
     * The accessors for 1 through 3 come after those for 12, matching the order in which the
     * fields are declared and assigned.
     */
    public String getK1togetu() {
        return this.k1togetu;
    }

    public void setK1togetu(String k1togetu) {
        this.k1togetu = k1togetu;
    }

    public String getK1jigetu() {
        return this.k1jigetu;
    }

    public void setK1jigetu(String k1jigetu) {
        this.k1jigetu = k1jigetu;
    }

    public String getK2togetu() {
        return this.k2togetu;
    }

    public void setK2togetu(String k2togetu) {
        this.k2togetu = k2togetu;
    }

    public String getK2jigetu() {
        return this.k2jigetu;
    }

    public void setK2jigetu(String k2jigetu) {
        this.k2jigetu = k2jigetu;
    }

    public String getK3togetu() {
        return this.k3togetu;
    }

    public void setK3togetu(String k3togetu) {
        this.k3togetu = k3togetu;
    }

    public String getK3jigetu() {
        return this.k3jigetu;
    }

    public void setK3jigetu(String k3jigetu) {
        this.k3jigetu = k3jigetu;
    }

    /**
     * The y accessors repeat the k pattern exactly, so a change to one group's handling has to be
     * mirrored in the other by hand.
     */
    public String getY4togetu() {
        return this.y4togetu;
    }

    public void setY4togetu(String y4togetu) {
        this.y4togetu = y4togetu;
    }

    public String getY4jigetu() {
        return this.y4jigetu;
    }

    public void setY4jigetu(String y4jigetu) {
        this.y4jigetu = y4jigetu;
    }

    public String getY5togetu() {
        return this.y5togetu;
    }

    public void setY5togetu(String y5togetu) {
        this.y5togetu = y5togetu;
    }

    public String getY5jigetu() {
        return this.y5jigetu;
    }

    public void setY5jigetu(String y5jigetu) {
        this.y5jigetu = y5jigetu;
    }

    public String getY6togetu() {
        return this.y6togetu;
    }

    public void setY6togetu(String y6togetu) {
        this.y6togetu = y6togetu;
    }

    public String getY6jigetu() {
        return this.y6jigetu;
    }

    public void setY6jigetu(String y6jigetu) {
        this.y6jigetu = y6jigetu;
    }

    public String getY7togetu() {
        return this.y7togetu;
    }

    public void setY7togetu(String y7togetu) {
        this.y7togetu = y7togetu;
    }

    public String getY7jigetu() {
        return this.y7jigetu;
    }

    public void setY7jigetu(String y7jigetu) {
        this.y7jigetu = y7jigetu;
    }

    public String getY8togetu() {
        return this.y8togetu;
    }

    public void setY8togetu(String y8togetu) {
        this.y8togetu = y8togetu;
    }

    public String getY8jigetu() {
        return this.y8jigetu;
    }

    public void setY8jigetu(String y8jigetu) {
        this.y8jigetu = y8jigetu;
    }

    public String getY9togetu() {
        return this.y9togetu;
    }

    public void setY9togetu(String y9togetu) {
        this.y9togetu = y9togetu;
    }

    public String getY9jigetu() {
        return this.y9jigetu;
    }

    public void setY9jigetu(String y9jigetu) {
        this.y9jigetu = y9jigetu;
    }

    public String getY10togetu() {
        return this.y10togetu;
    }

    public void setY10togetu(String y10togetu) {
        this.y10togetu = y10togetu;
    }

    public String getY10jigetu() {
        return this.y10jigetu;
    }

    public void setY10jigetu(String y10jigetu) {
        this.y10jigetu = y10jigetu;
    }

    public String getY11togetu() {
        return this.y11togetu;
    }

    public void setY11togetu(String y11togetu) {
        this.y11togetu = y11togetu;
    }

    public String getY11jigetu() {
        return this.y11jigetu;
    }

    public void setY11jigetu(String y11jigetu) {
        this.y11jigetu = y11jigetu;
    }

    public String getY12togetu() {
        return this.y12togetu;
    }

    public void setY12togetu(String y12togetu) {
        this.y12togetu = y12togetu;
    }

    public String getY12jigetu() {
        return this.y12jigetu;
    }

    public void setY12jigetu(String y12jigetu) {
        this.y12jigetu = y12jigetu;
    }

    public String getY1togetu() {
        return this.y1togetu;
    }

    public void setY1togetu(String y1togetu) {
        this.y1togetu = y1togetu;
    }

    public String getY1jigetu() {
        return this.y1jigetu;
    }

    public void setY1jigetu(String y1jigetu) {
        this.y1jigetu = y1jigetu;
    }

    public String getY2togetu() {
        return this.y2togetu;
    }

    public void setY2togetu(String y2togetu) {
        this.y2togetu = y2togetu;
    }

    public String getY2jigetu() {
        return this.y2jigetu;
    }

    public void setY2jigetu(String y2jigetu) {
        this.y2jigetu = y2jigetu;
    }

    public String getY3togetu() {
        return this.y3togetu;
    }

    public void setY3togetu(String y3togetu) {
        this.y3togetu = y3togetu;
    }

    public String getY3jigetu() {
        return this.y3jigetu;
    }

    public void setY3jigetu(String y3jigetu) {
        this.y3jigetu = y3jigetu;
    }

    /**
     * createdy, updatedy, updatskn, updatuid and updateno are ordinary properties here, and no
     * other setter in this class touches them.
     */
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    /**
     * updateno is returned as stored and is never incremented by this class. It is null whenever
     * the minimal or default constructor was used and the setter was not called.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Only comp_id appears in the text, rendered through JTknspPK's toString, which lists
        // kyosyoid and teksttdy. A null key prints as <null>, and no other field of this entity is
        // ever shown.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        // The same-reference shortcut returns true without building an EqualsBuilder.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. An instance of a subclass
        // passes this check and is compared by key.
        if (!(other instanceof JTknsp)) {
            return false;
        }
        JTknsp castOther = (JTknsp) other;
        // EqualsBuilder treats two null keys as equal, a single null key as unequal, and otherwise
        // calls JTknspPK.equals. So two entities made with the default constructor are equal, and
        // two entities with equal keys are equal even when every other field differs.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The hash depends on the key alone, which keeps it consistent with equals.
        // HashCodeBuilder starts at 17, multiplies by 37 and adds the key's hashCode, so a null
        // key yields 17*37 = 629 for every keyless entity.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // カスタマイズプロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタマイズプロパティのマップを戻します。
     * マップが null の場合は空のマップを生成します。
     * @return カスタマイズプロパティのマップ
     */
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so this getter never returns null. The
        // map returned is the live one stored here, so puts made by a caller are seen by later
        // calls.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * カスタマイズプロパティのマップを設定します。
     * null の場合は空のマップを設定します。
     * @param customProps カスタマイズプロパティのマップ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a fresh empty map instead of being stored, which
        // preserves the getter's non-null result.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
            return;
        }

        // The caller's map is kept by reference, not copied, so changes the caller later makes to
        // it show through getCustomProps. customProps plays no part in equals, hashCode or
        // toString.
        this.customProps = customProps;
    }
}

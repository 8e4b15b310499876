/*
 * Serializable record keyed by a Long, holding thirteen scalar fields (strings, dates and integer
 * ids) and ten collections of associated objects. Constructors and setters only store references
 * and getters only return them, so no logic runs between writing and reading a value. Each
 * collection is kept as a raw Set but handed out by its getter as a Set of one specific element
 * type. equals and hashCode are not overridden, so equality is by object identity, and toString
 * reports the identifier alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JHatri implements Serializable {

	/** identifier field */
    private Long hatureno;

    /** persistent field */
    private Date haturedy;

    /** persistent field */
    private String hatreicd;

    /** persistent field */
    private String singiKn;

    /** persistent field */
    private Date syonindy;

    /** persistent field */
    private String bunsyocd;

    /** persistent field */
    private Integer kojinId;

    /** persistent field */
    private Integer kyosyoid;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Set JCykjis;

    /** persistent field */
    private Set JTaisjs;

    /** persistent field */
    private Set JSaiyjs;

    /** persistent field */
    private Set JIdojis;

    /** persistent field */
    private Set JIinkjs;

    /** persistent field */
    private Set JSaikes;

    /** persistent field */
    private Set JKyyjis;

    /** persistent field */
    private Set JKysjis;

    /** persistent field */
    private Set JYidjis;

    /** persistent field */
    private Set JKidjis;

    /** full constructor */
    public JHatri(Long hatureno, Date haturedy, String hatreicd, String singiKn, Date syonindy, String bunsyocd, Integer kojinId, Integer kyosyoid, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set JCykjis, Set JTaisjs, Set JSaiyjs, Set JIdojis, Set JIinkjs, Set JSaikes, Set JKyyjis, Set JKysjis, Set JYidjis, Set JKidjis) {
        // All twenty-three arguments are stored by reference; the caller keeps sharing the ten
        // sets and the three Date objects, so changes made through either side are visible to the
        // other.
        this.hatureno = hatureno;
        this.haturedy = haturedy;
        this.hatreicd = hatreicd;
        this.singiKn = singiKn;
        this.syonindy = syonindy;
        this.bunsyocd = bunsyocd;
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JCykjis = JCykjis;
        this.JTaisjs = JTaisjs;
        this.JSaiyjs = JSaiyjs;
        this.JIdojis = JIdojis;
        this.JIinkjs = JIinkjs;
        this.JSaikes = JSaikes;
        this.JKyyjis = JKyyjis;
        this.JKysjis = JKysjis;
        this.JYidjis = JYidjis;
        this.JKidjis = JKidjis;
    }

    /** default constructor */
    public JHatri() {
    }

    /** minimal constructor */
    public JHatri(Long hatureno, Date haturedy, String hatreicd, Set JCykjis, Set JTaisjs, Set JSaiyjs, Set JIdojis, Set JIinkjs, Set JSaikes, Set JKyyjis, Set JKysjis, Set JYidjis, Set JKidjis) {
        // The identifier, haturedy, hatreicd and all ten sets are required here; the other ten
        // scalars, singiKn through updatuid, stay null. A set passed as null is stored as null
        // with no empty default, so the matching getter then returns null.
        this.hatureno = hatureno;
        this.haturedy = haturedy;
        this.hatreicd = hatreicd;
        this.JCykjis = JCykjis;
        this.JTaisjs = JTaisjs;
        this.JSaiyjs = JSaiyjs;
        this.JIdojis = JIdojis;
        this.JIinkjs = JIinkjs;
        this.JSaikes = JSaikes;
        this.JKyyjis = JKyyjis;
        this.JKysjis = JKysjis;
        this.JYidjis = JYidjis;
        this.JKidjis = JKidjis;
    }

    /**
     * The identifier is the only field toString reads.
     */
    public Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    public Date getHaturedy() {
        return this.haturedy;
    }

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public String getHatreicd() {
        return this.hatreicd;
    }

    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }

    public String getSingiKn() {
        return this.singiKn;
    }

    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

    public Date getSyonindy() {
        return this.syonindy;
    }

    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }

    public String getBunsyocd() {
        return this.bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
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

    /**
     * Returns the stored set itself, converted without a check from the raw field to Set<JCykji>.
     * Elements are not type-checked when the set is stored, so an element of another type put in
     * through the raw setter only fails with ClassCastException when read as a JCykji. Adding to
     * or removing from the returned set changes this object's collection directly. The nine other
     * collection getters work the same way.
     */
    public Set<JCykji> getJCykjis() {
        return this.JCykjis;
    }

    /**
     * Accepts a raw Set, so the compiler cannot check element types at this point; a null argument
     * is stored as is and getJCykjis then returns null. The other nine collection setters behave
     * alike.
     */
    public void setJCykjis(Set JCykjis) {
        this.JCykjis = JCykjis;
    }

    public Set<JTaisj> getJTaisjs() {
        return this.JTaisjs;
    }

    public void setJTaisjs(Set JTaisjs) {
        this.JTaisjs = JTaisjs;
    }

    public Set<JSaiyj> getJSaiyjs() {
        return this.JSaiyjs;
    }

    public void setJSaiyjs(Set JSaiyjs) {
        this.JSaiyjs = JSaiyjs;
    }

    public Set<JIdoji> getJIdojis() {
        return this.JIdojis;
    }

    public void setJIdojis(Set JIdojis) {
        this.JIdojis = JIdojis;
    }

    public Set<JIinkj> getJIinkjs() {
        return this.JIinkjs;
    }

    public void setJIinkjs(Set JIinkjs) {
        this.JIinkjs = JIinkjs;
    }

    public Set<JSaike> getJSaikes() {
        return this.JSaikes;
    }

    public void setJSaikes(Set JSaikes) {
        this.JSaikes = JSaikes;
    }

    public Set<JKyyji> getJKyyjis() {
        return this.JKyyjis;
    }

    public void setJKyyjis(Set JKyyjis) {
        this.JKyyjis = JKyyjis;
    }

    public Set<JKysji> getJKysjis() {
        return this.JKysjis;
    }

    public void setJKysjis(Set JKysjis) {
        this.JKysjis = JKysjis;
    }

    public Set<JYidji> getJYidjis() {
        return this.JYidjis;
    }

    public void setJYidjis(Set JYidjis) {
        this.JYidjis = JYidjis;
    }

    /**
     * After the default constructor this returns null until setJKidjis is called, as do the other
     * nine collection getters.
     */
    public Set<JKidji> getJKidjis() {
        return this.JKidjis;
    }

    public void setJKidjis(Set JKidjis) {
        this.JKidjis = JKidjis;
    }

    /**
     * None of the ten collections are touched, so printing never iterates or loads their contents.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("hatureno", getHatureno())
            .toString();
    }

}

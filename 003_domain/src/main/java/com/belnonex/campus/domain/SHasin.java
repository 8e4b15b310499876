package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the basic "s_hasin" table mapping.
 */
public class SHasin implements Serializable {

    /** The simple primary key value. */
    private Integer jhoseqno;

    /** The value of the simple sakseish property. */
    private String sakseish;

    /** The value of the simple jhomemo property. */
    private String jhomemo;

    /** The value of the simple kskknF property. */
    private Date kskknF;

    /** The value of the simple kskknT property. */
    private Date kskknT;

    /** The value of the simple mlhasnkn property. */
    private String mlhasnkn;

    /** The value of the simple hasinadd property. */
    private String hasinadd;

    /** The value of the simple title property. */
    private String title;

    /** The value of the simple naiyou property. */
    private String naiyou;

    /** The value of the simple homepage property. */
    private String homepage;

    /** The value of the simple updateno property. */
    private Integer updateno;

    /** The value of the simple createdy property. */
    private Date createdy;

    /** The value of the simple updatedy property. */
    private Date updatedy;

    /** The value of the simple updatskn property. */
    private String updatskn;

    /** The value of the simple updatuid property. */
    private String updatuid;

    /** The value of the simple remark property. */
    private String remark;

    /** The value of the simple kyremark property. */
    private String kyremark;
    
    /**
     * jobId and filename are set only by the full constructor and their own setters. The
     * constructor taking the required properties leaves both null.
     */
    private Long jobId;
    private String filename;

    /** The value of the one-to-many SKeijis association. */
    private Set SKeijis;

    /**
     * Simple constructor of SHasin instances.
     */
    public SHasin(Integer jhoseqno, String sakseish, String jhomemo, Date kskknF, Date kskknT, String mlhasnkn,
            String hasinadd, String title, String naiyou, String homepage, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, String remark, String kyremark, Long jobId, String filename,
            Set SKeijis) {
        // Every argument is stored by reference. The SKeijis set in particular is shared, so
        // additions or removals through either reference are seen by both.
        this.jhoseqno = jhoseqno;
        this.sakseish = sakseish;
        this.jhomemo = jhomemo;
        this.kskknF = kskknF;
        this.kskknT = kskknT;
        this.mlhasnkn = mlhasnkn;
        this.hasinadd = hasinadd;
        this.title = title;
        this.naiyou = naiyou;
        this.homepage = homepage;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.remark = remark;
        this.kyremark = kyremark;
        this.jobId = jobId;
        this.filename = filename;
        this.SKeijis = SKeijis;
    }

    /**
     * Default constructor of SHasin instances.
     */
    public SHasin() {
    }

    /**
     * Constructor of SHasin instances given the simple primary key and the required properties.
     * @param primaryKey
     */
    public SHasin(Integer primaryKey, String sakseish, Date kskknF, Date kskknT, String mlhasnkn,
            String title, String naiyou, Set SKeijis) {
        // Sets the key and seven properties. jhomemo, hasinadd, homepage, remark, kyremark, jobId,
        // filename and the updateno through updatuid values all stay null.
        this.jhoseqno = primaryKey;
        this.sakseish = sakseish;
        // No relation between kskknF and kskknT is checked here; each is stored exactly as given.
        this.kskknF = kskknF;
        this.kskknT = kskknT;
        this.mlhasnkn = mlhasnkn;
        this.title = title;
        this.naiyou = naiyou;
        this.SKeijis = SKeijis;
    }

    /**
     * Return the simple primary key value that identifies this object.
     * @return Integer
     */
    public Integer getJhoseqno() {
        return jhoseqno;
    }

    /**
     * Set the simple primary key value that identifies this object.
     * @param jhoseqno
     */
    public void setJhoseqno(Integer jhoseqno) {
        this.jhoseqno = jhoseqno;
    }

    /**
     * Return the value associated with the column: sakseish.
     */
    public String getSakseish() {
        return this.sakseish;
    }

    /**
     * Set the value related to the column: sakseish.
     * @param sakseish the sakseish value you wish to set
     */
    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    /**
     * Return the value associated with the column: jhomemo.
     */
    public String getJhomemo() {
        return this.jhomemo;
    }

    /**
     * Set the value related to the column: jhomemo.
     * @param jhomemo the jhomemo value you wish to set
     */
    public void setJhomemo(String jhomemo) {
        this.jhomemo = jhomemo;
    }

    /**
     * Return the value associated with the column: kskknF.
     */
    public Date getKskknF() {
        return this.kskknF;
    }

    /**
     * Set the value related to the column: kskknF.
     * @param kskknF the kskknF value you wish to set
     */
    public void setKskknF(Date kskknF) {
        this.kskknF = kskknF;
    }

    /**
     * Return the value associated with the column: kskknT.
     */
    public Date getKskknT() {
        return this.kskknT;
    }

    /**
     * Set the value related to the column: kskknT.
     * @param kskknT the kskknT value you wish to set
     */
    public void setKskknT(Date kskknT) {
        this.kskknT = kskknT;
    }

    /**
     * Return the value associated with the column: mlhasnkn.
     */
    public String getMlhasnkn() {
        return this.mlhasnkn;
    }

    /**
     * Set the value related to the column: mlhasnkn.
     * @param mlhasnkn the mlhasnkn value you wish to set
     */
    public void setMlhasnkn(String mlhasnkn) {
        this.mlhasnkn = mlhasnkn;
    }

    /**
     * Return the value associated with the column: hasinadd.
     */
    public String getHasinadd() {
        return this.hasinadd;
    }

    /**
     * Set the value related to the column: hasinadd.
     * @param hasinadd the hasinadd value you wish to set
     */
    public void setHasinadd(String hasinadd) {
        this.hasinadd = hasinadd;
    }

    /**
     * Return the value associated with the column: title.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Set the value related to the column: title.
     * @param title the title value you wish to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Return the value associated with the column: naiyou.
     */
    public String getNaiyou() {
        return this.naiyou;
    }

    /**
     * Set the value related to the column: naiyou.
     * @param naiyou the naiyou value you wish to set
     */
    public void setNaiyou(String naiyou) {
        this.naiyou = naiyou;
    }

    /**
     * Return the value associated with the column: homepage.
     */
    public String getHomepage() {
        return this.homepage;
    }

    /**
     * Set the value related to the column: homepage.
     * @param homepage the homepage value you wish to set
     */
    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    /**
     * Return the value associated with the column: updateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * Set the value related to the column: updateno.
     * @param updateno the updateno value you wish to set
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Return the value associated with the column: createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Set the value related to the column: createdy.
     * @param createdy the createdy value you wish to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Return the value associated with the column: updatedy.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * Set the value related to the column: updatedy.
     * @param updatedy the updatedy value you wish to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Return the value associated with the column: updatskn.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * Set the value related to the column: updatskn.
     * @param updatskn the updatskn value you wish to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * Return the value associated with the column: updatuid.
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * Set the value related to the column: updatuid.
     * @param updatuid the updatuid value you wish to set
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Return the value associated with the column: remark.
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * Set the value related to the column: remark.
     * @param remark the remark value you wish to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Return the value associated with the column: kyremark.
     */
    public String getKyremark() {
        return this.kyremark;
    }

    /**
     * Set the value related to the column: kyremark.
     * @param kyremark the kyremark value you wish to set
     */
    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }
    
    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Return the value associated with the column: SKeijis.
     */
    public Set<SKeiji> getSKeijis() {
        // Returns the live set, or null when none was given. It is a raw Set, so the type of its
        // elements is not checked at compile time.
        return this.SKeijis;
    }

    /**
     * Set the value related to the column: SKeijis.
     * @param SKeijis the SKeijis value you wish to set
     */
    public void setSKeijis(Set SKeijis) {
        // Replaces the reference only. The previous set is neither copied nor cleared, and any
        // other holder of it keeps it unchanged.
        this.SKeijis = SKeijis;

    }

    /**
     * Generate textual representation of this object using the simple primary key value.
     */
    public String toString() {
        // Only the key is printed, so printing never walks the SKeijis collection. equals and
        // hashCode are not overridden, so two instances with the same jhoseqno are still distinct
        // in sets and maps.
        return new ToStringBuilder(this).append("jhoseqno", this.getJhoseqno()).toString();
    }

    /**
     * This map takes no part in toString. Being a non-transient field of a Serializable class, it
     * is serialized with the object, so every value put in it must itself be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Get the custom property.
     *
     * @return A Map containing custom properties.
     */
    public Map<String, Object> getCustomProps() {
        // This getter never returns null, because a null map is replaced by an empty one on first
        // read. The returned map is the live one, so changes made through it change this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    /**
     * Set the custom property.
     *
     * @param customProps A Map containing custom properties.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument resets the field to a fresh empty map instead of storing null. A
        // non-null map is kept by reference, so the caller's later changes to it show here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the basic "s_homon" table mapping.
 */
public class SHomon implements Serializable {

    /** The composite primary key value. */
    private SHomonPK comp_id;

    /** The value of the simple kokaiflg property. */
    private String kokaiflg;

    /** The value of the simple homonkn property. */
    private String homonkn;

    /** The value of the simple homondy property. */
    private Date homondy;

    /** The value of the simple taiounam property. */
    private String taiounam;

    /** The value of the simple kigbsnam property. */
    private String kigbsnam;

    /** The value of the simple kigttnam property. */
    private String kigttnam;

    /** The value of the simple filenam1 property. */
    private String filenam1;

    /** The value of the simple filenam2 property. */
    private String filenam2;

    /** The value of the simple motomeru property. */
    private String motomeru;

    /** The value of the simple kyumikom property. */
    private String kyumikom;

    /** The value of the simple kyuhou property. */
    private String kyuhou;

    /** The value of the simple obojoken property. */
    private String obojoken;

    /** The value of the simple sikenkou property. */
    private String sikenkou;

    /** The value of the simple sikenyot property. */
    private String sikenyot;

    /** The value of the simple setuyot property. */
    private String setuyot;

    /** The value of the simple saksaiyo property. */
    private String saksaiyo;

    /** The value of the simple honsaiyo property. */
    private String honsaiyo;

    /** The value of the simple homonnai property. */
    private String homonnai;

    /** The value of the simple remark property. */
    private String remark;

    /** The value of the simple kyremark property. */
    private String kyremark;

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
    
    /** The value of the simple mchngflg property. */
    private String mchngflg;

    /**
     * Simple constructor of SHomon instances.
     */
    public SHomon(SHomonPK comp_id, String kokaiflg, String homonkn, Date homondy, String taiounam,
            String kigbsnam, String kigttnam, String filenam1, String filenam2, String motomeru, String kyumikom,
            String kyuhou, String obojoken, String sikenkou, String sikenyot, String setuyot, String saksaiyo,
            String honsaiyo, String homonnai, String remark, String kyremark, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, String mchngflg) {
        // Every argument is stored by reference. The Date values homondy, createdy and updatedy
        // are shared with the caller, not copied.
        this.comp_id = comp_id;
        this.kokaiflg = kokaiflg;
        this.homonkn = homonkn;
        this.homondy = homondy;
        this.taiounam = taiounam;
        this.kigbsnam = kigbsnam;
        this.kigttnam = kigttnam;
        this.filenam1 = filenam1;
        this.filenam2 = filenam2;
        this.motomeru = motomeru;
        this.kyumikom = kyumikom;
        this.kyuhou = kyuhou;
        this.obojoken = obojoken;
        this.sikenkou = sikenkou;
        this.sikenyot = sikenyot;
        this.setuyot = setuyot;
        this.saksaiyo = saksaiyo;
        this.honsaiyo = honsaiyo;
        this.homonnai = homonnai;
        this.remark = remark;
        this.kyremark = kyremark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.mchngflg = mchngflg;
    }

    /**
     * Default constructor of SHomon instances.
     */
    public SHomon() {
    }

    /**
     * Constructor of SHomon instances given the composite primary key and the required properties.
     * @param primaryKey
     */
    public SHomon(SHomonPK primaryKey, String homonkn, Date homondy) {
        // Sets the key plus homonkn and homondy only. kokaiflg, mchngflg and every other column
        // stay null until set.
        this.comp_id = primaryKey;
        this.homonkn = homonkn;
        this.homondy = homondy;
    }

    /**
     * Return the composite primary key value.
     */
    public SHomonPK getComp_id() {
        return comp_id;
    }

    /**
     * Set the composite primary key value.
     * @param primaryKey
     */
    public void setComp_id(SHomonPK primaryKey) {
        this.comp_id = primaryKey;
    }

    /**
     * Return the value associated with the column: kokaiflg.
     */
    public String getKokaiflg() {
        return this.kokaiflg;
    }

    /**
     * Set the value related to the column: kokaiflg.
     * @param kokaiflg the kokaiflg value you wish to set
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * Return the value associated with the column: homonkn.
     */
    public String getHomonkn() {
        return this.homonkn;
    }

    /**
     * Set the value related to the column: homonkn.
     * @param homonkn the homonkn value you wish to set
     */
    public void setHomonkn(String homonkn) {
        this.homonkn = homonkn;
    }

    /**
     * Return the value associated with the column: homondy.
     */
    public Date getHomondy() {
        return this.homondy;
    }

    /**
     * Set the value related to the column: homondy.
     * @param homondy the homondy value you wish to set
     */
    public void setHomondy(Date homondy) {
        this.homondy = homondy;
    }

    /**
     * Return the value associated with the column: taiounam.
     */
    public String getTaiounam() {
        return this.taiounam;
    }

    /**
     * Set the value related to the column: taiounam.
     * @param taiounam the taiounam value you wish to set
     */
    public void setTaiounam(String taiounam) {
        this.taiounam = taiounam;
    }

    /**
     * Return the value associated with the column: kigbsnam.
     */
    public String getKigbsnam() {
        return this.kigbsnam;
    }

    /**
     * Set the value related to the column: kigbsnam.
     * @param kigbsnam the kigbsnam value you wish to set
     */
    public void setKigbsnam(String kigbsnam) {
        this.kigbsnam = kigbsnam;
    }

    /**
     * Return the value associated with the column: kigttnam.
     */
    public String getKigttnam() {
        return this.kigttnam;
    }

    /**
     * Set the value related to the column: kigttnam.
     * @param kigttnam the kigttnam value you wish to set
     */
    public void setKigttnam(String kigttnam) {
        this.kigttnam = kigttnam;
    }

    /**
     * Return the value associated with the column: filenam1.
     */
    public String getFilenam1() {
        return this.filenam1;
    }

    /**
     * Set the value related to the column: filenam1.
     * @param filenam1 the filenam1 value you wish to set
     */
    public void setFilenam1(String filenam1) {
        this.filenam1 = filenam1;
    }

    /**
     * Return the value associated with the column: filenam2.
     */
    public String getFilenam2() {
        return this.filenam2;
    }

    /**
     * Set the value related to the column: filenam2.
     * @param filenam2 the filenam2 value you wish to set
     */
    public void setFilenam2(String filenam2) {
        this.filenam2 = filenam2;
    }

    /**
     * Return the value associated with the column: motomeru.
     */
    public String getMotomeru() {
        return this.motomeru;
    }

    /**
     * Set the value related to the column: motomeru.
     * @param motomeru the motomeru value you wish to set
     */
    public void setMotomeru(String motomeru) {
        this.motomeru = motomeru;
    }

    /**
     * Return the value associated with the column: kyumikom.
     */
    public String getKyumikom() {
        return this.kyumikom;
    }

    /**
     * Set the value related to the column: kyumikom.
     * @param kyumikom the kyumikom value you wish to set
     */
    public void setKyumikom(String kyumikom) {
        this.kyumikom = kyumikom;
    }

    /**
     * Return the value associated with the column: kyuhou.
     */
    public String getKyuhou() {
        return this.kyuhou;
    }

    /**
     * Set the value related to the column: kyuhou.
     * @param kyuhou the kyuhou value you wish to set
     */
    public void setKyuhou(String kyuhou) {
        this.kyuhou = kyuhou;
    }

    /**
     * Return the value associated with the column: obojoken.
     */
    public String getObojoken() {
        return this.obojoken;
    }

    /**
     * Set the value related to the column: obojoken.
     * @param obojoken the obojoken value you wish to set
     */
    public void setObojoken(String obojoken) {
        this.obojoken = obojoken;
    }

    /**
     * Return the value associated with the column: sikenkou.
     */
    public String getSikenkou() {
        return this.sikenkou;
    }

    /**
     * Set the value related to the column: sikenkou.
     * @param sikenkou the sikenkou value you wish to set
     */
    public void setSikenkou(String sikenkou) {
        this.sikenkou = sikenkou;
    }

    /**
     * Return the value associated with the column: sikenyot.
     */
    public String getSikenyot() {
        return this.sikenyot;
    }

    /**
     * Set the value related to the column: sikenyot.
     * @param sikenyot the sikenyot value you wish to set
     */
    public void setSikenyot(String sikenyot) {
        this.sikenyot = sikenyot;
    }

    /**
     * Return the value associated with the column: setuyot.
     */
    public String getSetuyot() {
        return this.setuyot;
    }

    /**
     * Set the value related to the column: setuyot.
     * @param setuyot the setuyot value you wish to set
     */
    public void setSetuyot(String setuyot) {
        this.setuyot = setuyot;
    }

    /**
     * Return the value associated with the column: saksaiyo.
     */
    public String getSaksaiyo() {
        return this.saksaiyo;
    }

    /**
     * Set the value related to the column: saksaiyo.
     * @param saksaiyo the saksaiyo value you wish to set
     */
    public void setSaksaiyo(String saksaiyo) {
        this.saksaiyo = saksaiyo;
    }

    /**
     * Return the value associated with the column: honsaiyo.
     */
    public String getHonsaiyo() {
        return this.honsaiyo;
    }

    /**
     * Set the value related to the column: honsaiyo.
     * @param honsaiyo the honsaiyo value you wish to set
     */
    public void setHonsaiyo(String honsaiyo) {
        this.honsaiyo = honsaiyo;
    }

    /**
     * Return the value associated with the column: homonnai.
     */
    public String getHomonnai() {
        return this.homonnai;
    }

    /**
     * Set the value related to the column: homonnai.
     * @param homonnai the homonnai value you wish to set
     */
    public void setHomonnai(String homonnai) {
        this.homonnai = homonnai;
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
     * Returns the mchngflg value as stored. Like every non-key column, it is ignored by equals,
     * hashCode and toString.
     */
    public String getMchngflg() {
        return this.mchngflg;
    }

    /**
     * Set the value related to the column: mchngflg.
     * @param mchngflg the mchngflg value you wish to set
     */
    public void setMchngflg(String mchngflg) {
        // Any string, including null, is accepted and stored as given.
        this.mchngflg = mchngflg;
    }

    /**
     * Generate textual representation using the composite primary key from this class.
     */
    public String toString() {
        // Only the key is printed, so the text is the same for two rows with the same key whatever
        // their other columns hold.
        return new ToStringBuilder(this).append("comp_id", this.getComp_id()).toString();
    }

    /**
     * See if the argument is an instance of this class (or a forwarding proxy) and represents the same composite
     * primary key value.
     * @param other the object to compare against
     * @return true if other is an instance of this class and holds the same primary key value
     */
    public boolean equals(Object other) {
        // Equality rests on comp_id alone, so two visits sharing the four key parts are equal even
        // when every other column differs.
        if (this == other) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance with the same key compares
        // equal to a plain one.
        if (!(other instanceof SHomon)) {
            return false;
        }

        SHomon castOther = (SHomon) other;

        // The key is read through getComp_id() rather than the field, so a subclass that overrides
        // the getter supplies its value here. Two instances whose keys are both null compare
        // equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Compute an aggregate hash code value.
     */
    public int hashCode() {
        // Hashes the same key that equals compares, so equal objects always hash alike. Changing
        // comp_id while the object sits in a hashed set or map leaves it under its old hash.
        return new HashCodeBuilder().append(this.getComp_id()).toHashCode();
    }

    /**
     * This map takes no part in equals, hashCode or toString. Being a non-transient field of a
     * Serializable class, it is serialized with the entity, so every value put in it must itself
     * be serializable.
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
        // A null argument resets the field to a fresh empty map rather than storing null. A
        // non-null map is kept by reference, so the caller's later changes to it show here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}

package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Filename          V1Bunya.java
 * Description       TV分野マスタのクラス
 *
 */
public class V1Bunya implements Serializable {

    /** primary key */
    private V1BunyaPK comp_id;

    /** 有効フラグ */
    private String yukreckn;

    /** 更新No */
    private int updateno;

    /** 更新日*/
    private Date updatedy;

    /** 更新者*/
    private int updatesk;

    /** 分野名称（C）*/
    private String bunnamC;

    /** 分野名称（R）*/
    private String bunnamR;

    /** 分野名称（K）*/
    private String bunnamK;

    /** 分野名称（E）*/
    private String bunnamE;

    /** 分野種類 */
    private String bunyakn;

    /** リマーク */
    private String remark;

    /** 所属 */
    private V1Syozk syozk;

    /**
     * full constructor 
     */
    public V1Bunya(V1BunyaPK comp_id, String yukreckn, int updateno,
                 Date updatedy, int updatesk, String bunnamC,
                 String bunnamR, String bunnamK, String bunnamE,
                 String bunyakn, String remark, V1Syozk syozk) {
        // Every argument is stored as given. updateno and updatesk are int, so they can never hold
        // null and read 0 when unset.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
        this.bunnamK = bunnamK;
        this.bunnamE = bunnamE;
        this.bunyakn = bunyakn;
        this.remark = remark;
        this.syozk = syozk;
    }

    /**
     * default constructor 
     */
    public V1Bunya() {
    }

    /** 
     * minimal constructor 
     */
    public V1Bunya(V1BunyaPK comp_id, String yukreckn, int updateno,
                 Date updatedy, int updatesk, String bunnamC,
                 String bunnamR, String bunyakn) {
        // bunnamK, bunnamE, remark and syozk are left null by this constructor.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.bunnamC = bunnamC;
        this.bunnamR = bunnamR;
        this.bunyakn = bunyakn;
    }

    /**
     * @return getter for 主キー
     */
    public V1BunyaPK getComp_id() {
        return comp_id;
    }

    /**
     * @param comp_id セット comp_id 主キー
     */
    public void setComp_id(V1BunyaPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return getter for 有効フラグ
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn セット yukreckn 有効フラグ
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return getter for 更新No
     */
    public int getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno セット updateno 更新No
     */
    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    /**
     * @return getter for  更新日
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy セット updatedy 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return getter for 更新者
     */
    public int getUpdatesk() {
        return updatesk;
    }

    /**
     * @param updatesk セット updatesk 更新者
     */
    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    /**
     * @return getter for 分野名称（C）
     */
    public String getBunnamC() {
        return bunnamC;
    }

    /**
     * @param bunnamC セット bunnamC 分野名称（C）
     */
    public void setBunnamC(String bunnamC) {
        this.bunnamC = bunnamC;
    }

    /**
     * @return getter for 分野名称（R）
     */
    public String getBunnamR() {
        return bunnamR;
    }

    /**
     * @param bunnamR セット bunnamR 分野名称（R）
     */
    public void setBunnamR(String bunnamR) {
        this.bunnamR = bunnamR;
    }

    /**
     * @return getter for 分野名称（K）
     */
    public String getBunnamK() {
        return bunnamK;
    }

    /**
     * @param bunnamK セット bunnamK 分野名称（K）
     */
    public void setBunnamK(String bunnamK) {
        this.bunnamK = bunnamK;
    }

    /**
     * @return getter for 分野名称（E）
     */
    public String getBunnamE() {
        return bunnamE;
    }

    /**
     * @param bunnamE セット bunnamE 分野名称（E）
     */
    public void setBunnamE(String bunnamE) {
        this.bunnamE = bunnamE;
    }

    /**
     * @return getter for 分野種類
     */
    public String getBunyakn() {
        return bunyakn;
    }

    /**
     * @param bunyakn セット bunyakn 分野種類
     */
    public void setBunyakn(String bunyakn) {
        this.bunyakn = bunyakn;
    }

    /**
     * @return getter for リマーク
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark セット remark リマーク
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return getter for 所属
     */
    public V1Syozk getSyozk() {
        return syozk;
    }

    /**
     * @param syozk セット syozk 所属
     */
    public void setSyozk(V1Syozk syozk) {
        this.syozk = syozk;
    }

    /**
     * Only the key is printed; the names, flags and the syozk link are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equality rests on comp_id only, not on the names, yukreckn or syozk. Two instances whose
     * comp_id are both null compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1Bunya) ) return false;
        V1Bunya castOther = (V1Bunya) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This is kept in step with equals. A null comp_id hashes to 629 (17 × 37). Changing comp_id
     * through setComp_id while the object is in a hash-based collection leaves it under the old
     * hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}

/*
 * Represents one JTkkir row: a JTkkirPK composite key of 適用開始日 and 在職年数, an end date, a 基本率 and
 * audit columns. Identity rests wholly on the key, since equals and hashCode look only at comp_id
 * and ignore the rate, dates and audit fields. The customProps map holds caller-defined extras
 * outside the row and plays no part in equality or printing.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JTkkirのテーブル
 */
public class JTkkir implements Serializable {

    /** 複合主キー */
    private JTkkirPK comp_id;
    /** 適用終了日 */
    private Date tekenddy;
    /** 基本率 */
    private BigDecimal kihonrit;
    /** 更新Ｎｏ */
    private Integer updateno;
    /** 作成日時 */
    private Date createdy;
    /** 更新日時 */
    private Date updatedy;
    /** 更新者識別 */
    private String updatskn;
    /** 更新者ＩＤ */
    private String updatuid;

    /** full constructor */
    public JTkkir(
            JTkkirPK comp_id,
            Date tekenddy,
            BigDecimal kihonrit,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {
        // Assigns every field as given; the key object is shared, not copied, so editing it later
        // also changes this row's equality and hash.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kihonrit = kihonrit;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JTkkir() {
    }

    /** minimal constructor */
    public JTkkir(
            JTkkirPK comp_id,
            Date tekenddy,
            BigDecimal kihonrit) {
        // Leaves updateno, both timestamps and the updater fields null.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kihonrit = kihonrit;
    }

    /**
     * 複合主キー
     *
     * @return JTkkirPK
     */

    public JTkkirPK getComp_id() {
        return this.comp_id;
    }

    /**
     * 複合主キー
     *
     * @param comp_id
     */
    public void setComp_id(JTkkirPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * 適用終了日
     *
     * @return Date
     */

    public Date getTekenddy() {
        return this.tekenddy;
    }

    /**
     * 適用終了日
     *
     * @param tekenddy
     */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    /**
     * 基本率
     *
     * @return BigDecimal
     */

    public BigDecimal getKihonrit() {
        return this.kihonrit;
    }

    /**
     * 基本率
     *
     * @param kihonrit
     */
    public void setKihonrit(BigDecimal kihonrit) {
        this.kihonrit = kihonrit;
    }

    /**
     * 更新Ｎｏ
     *
     * @return Integer
     */

    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * 更新Ｎｏ
     *
     * @param updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日時
     *
     * @return Date
     */

    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * 作成日時
     *
     * @param createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日時
     *
     * @return Date
     */

    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * 更新日時
     *
     * @param updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新者識別
     *
     * @return String
     */

    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新者識別
     *
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者ＩＤ
     *
     * @return String
     */

    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新者ＩＤ
     *
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 複合主キーのみを出力する
     *
     * @return String
     */
    @Override
    public String toString() {
        // Prints only the key; the nested JTkkirPK supplies its start date and years, and a null
        // key shows as <null>.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }


    /**
     * Two rows are equal when their keys are equal, even if 基本率 or tekenddy differ; two instances
     * whose comp_id is still null also compare equal, because EqualsBuilder treats null as
     * matching null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTkkir)) {
            return false;
        }
        JTkkir castOther = (JTkkir) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }


    /**
     * Hashes only comp_id, matching equals; a null key gives 17 × 37 = 629, so all unkeyed
     * instances share one hash value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }


    /**
     * Starts as an empty map for each instance and is excluded from equals, hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<>();
    /**
     * Replaces a null field with an empty map before returning, so the result is never null; the
     * live map is handed out, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if(customProps == null){ customProps = new HashMap<>(); }
        return customProps;
    }
    /**
     * A null argument becomes a new empty map; a non-null map is kept by reference, so the
     * caller's later edits show up here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null){this.customProps = new HashMap<>();}
        else{this.customProps = customProps;}
    }

}

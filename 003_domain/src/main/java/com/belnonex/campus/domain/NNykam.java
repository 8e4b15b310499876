/*
 * Holds one record keyed by the composite NNykamPK, with codes, a score allocation, many
 * BigDecimal statistics, counts, audit fields, and references to an NNyksy and an NKmgrp. Identity
 * rests on the key alone: equals, hashCode and toString read only comp_id. Two instances with
 * equal keys therefore count as the same record, whatever their other fields hold. Every field is
 * an object type, so any may be null, and customProps is a free-form map that the accessors keep
 * non-null.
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
 * N入試科目クラス
 *
 */
@SuppressWarnings("serial")
public class NNykam implements Serializable {

    /** 複合主キー */
    private NNykamPK comp_id;
    /** 科目群コード */
    private String kmkgrpcd;
    /** 必選科目 */
    private String hissenkn;
    /** 評価種別 */
    private String hyoukakn;
    /** 配点 */
    private Integer haiten;
    /** 特殊教科 */
    private String toksyukn;
    /** 変則教科 */
    private String hensyukn;
    /** 傾斜配点Ｊ */
    private BigDecimal keisyaJ;
    /** 傾斜配点Ｋ */
    private BigDecimal keisyaK;
    /** 素点最大 */
    private BigDecimal sotenHi;
    /** 素点最小 */
    private BigDecimal sotenLo;
    /** 素点平均 */
    private BigDecimal sotenAv;
    private BigDecimal sotenDe;
    /** 換算値最大 */
    private BigDecimal kansnHi;
    /** 換算値最小 */
    private BigDecimal kansnLo;
    /** 換算値平均 */
    private BigDecimal kansnAv;
    /** 偏差値最大 */
    private BigDecimal hensaHi;
    /** 偏差値最小 */
    private BigDecimal hensaLo;
    /** 受験数 */
    private Integer jyukensu;
    /** セ素点平均 */
    private BigDecimal centrAv;
    private BigDecimal centrDe;
    /** セ受験数 */
    private Integer cenjyusu;
    /** ソートＮＯ */
    private Integer sortNo;
    /** 更新回数 */
    private Integer updateno;
    /** 作成日時 */
    private java.util.Date createdy;
    /** 更新日時 */
    private java.util.Date updatedy;
    /** 更新機能 */
    private String updatskn;
    /** 更新ユーザーＩＤ */
    private String updatuid;

    /**
     * Not part of equality or hashing, and set only by the full constructor or setNNyksy, so the
     * shorter constructor leaves it null.
     */
    private NNyksy NNyksy;
    /** N科目群クラス */
    private NKmgrp NKmgrp;

    /**
     * Sets every field except kmkgrpcd and customProps. kmkgrpcd stays null until setKmkgrpcd is
     * called, and customProps keeps its empty initial map. Arguments are stored as given, with no
     * null checks, so passing a null comp_id yields an instance that equals any other NNykam whose
     * key is null.
     */
    public NNykam(NNykamPK comp_id, String hissenkn, String hyoukakn, Integer haiten, String toksyukn, String hensyukn, BigDecimal keisyaJ, BigDecimal keisyaK, BigDecimal sotenHi, BigDecimal sotenLo, BigDecimal sotenAv, BigDecimal sotenDe, BigDecimal kansnHi, BigDecimal kansnLo, BigDecimal kansnAv, BigDecimal hensaHi, BigDecimal hensaLo, Integer jyukensu, BigDecimal centrAv, BigDecimal centrDe, Integer cenjyusu, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.NNyksy NNyksy, com.belnonex.campus.domain.NKmgrp NKmgrp) {
        super();
        this.comp_id = comp_id;
        this.hissenkn = hissenkn;
        this.hyoukakn = hyoukakn;
        this.haiten = haiten;
        this.toksyukn = toksyukn;
        this.hensyukn = hensyukn;
        this.keisyaJ = keisyaJ;
        this.keisyaK = keisyaK;
        this.sotenHi = sotenHi;
        this.sotenLo = sotenLo;
        this.sotenAv = sotenAv;
        this.sotenDe = sotenDe;
        this.kansnHi = kansnHi;
        this.kansnLo = kansnLo;
        this.kansnAv = kansnAv;
        this.hensaHi = hensaHi;
        this.hensaLo = hensaLo;
        this.jyukensu = jyukensu;
        this.centrAv = centrAv;
        this.centrDe = centrDe;
        this.cenjyusu = cenjyusu;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NNyksy = NNyksy;
        this.NKmgrp = NKmgrp;
    }

    /**
     * Leaves every field null apart from customProps, so comp_id must be set before the instance
     * is hashed or compared; until then it compares equal to every other keyless instance.
     */
    public NNykam () {
    }

    /**
     * Fills the key, the four codes, both keisya values and the NKmgrp reference. haiten,
     * kmkgrpcd, every statistic and count, the audit fields and NNyksy all stay null.
     */
    public NNykam(NNykamPK comp_id, String hissenkn, String hyoukakn, String toksyukn, String hensyukn, BigDecimal keisyaJ, BigDecimal keisyaK, NKmgrp NKmgrp) {
        super();
        this.comp_id = comp_id;
        this.hissenkn = hissenkn;
        this.hyoukakn = hyoukakn;
        this.toksyukn = toksyukn;
        this.hensyukn = hensyukn;
        this.keisyaJ = keisyaJ;
        this.keisyaK = keisyaK;
        this.NKmgrp = NKmgrp;
    }

    public NNykamPK getComp_id() {
        return comp_id;
    }

    /**
     * Changing the key changes equals and hashCode, so an instance must not be re-keyed while it
     * sits in a hash-based set or map, or it can no longer be found there.
     */
    public void setComp_id(NNykamPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }

    public String getHissenkn() {
        return hissenkn;
    }

    public void setHissenkn(String hissenkn) {
        this.hissenkn = hissenkn;
    }

    public String getHyoukakn() {
        return hyoukakn;
    }

    public void setHyoukakn(String hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    public Integer getHaiten() {
        return haiten;
    }

    public void setHaiten(Integer haiten) {
        this.haiten = haiten;
    }

    public String getToksyukn() {
        return toksyukn;
    }

    public void setToksyukn(String toksyukn) {
        this.toksyukn = toksyukn;
    }

    public String getHensyukn() {
        return hensyukn;
    }

    public void setHensyukn(String hensyukn) {
        this.hensyukn = hensyukn;
    }

    public BigDecimal getKeisyaJ() {
        return keisyaJ;
    }

    public void setKeisyaJ(BigDecimal keisyaJ) {
        this.keisyaJ = keisyaJ;
    }

    public BigDecimal getKeisyaK() {
        return keisyaK;
    }

    public void setKeisyaK(BigDecimal keisyaK) {
        this.keisyaK = keisyaK;
    }

    public BigDecimal getSotenHi() {
        return sotenHi;
    }

    public void setSotenHi(BigDecimal sotenHi) {
        this.sotenHi = sotenHi;
    }

    public BigDecimal getSotenLo() {
        return sotenLo;
    }

    public void setSotenLo(BigDecimal sotenLo) {
        this.sotenLo = sotenLo;
    }

    public BigDecimal getSotenAv() {
        return sotenAv;
    }

    public void setSotenAv(BigDecimal sotenAv) {
        this.sotenAv = sotenAv;
    }

    public BigDecimal getSotenDe() {
        return sotenDe;
    }

    public void setSotenDe(BigDecimal sotenDe) {
        this.sotenDe = sotenDe;
    }

    public BigDecimal getKansnHi() {
        return kansnHi;
    }

    public void setKansnHi(BigDecimal kansnHi) {
        this.kansnHi = kansnHi;
    }

    public BigDecimal getKansnLo() {
        return kansnLo;
    }

    public void setKansnLo(BigDecimal kansnLo) {
        this.kansnLo = kansnLo;
    }

    public BigDecimal getKansnAv() {
        return kansnAv;
    }

    public void setKansnAv(BigDecimal kansnAv) {
        this.kansnAv = kansnAv;
    }

    public BigDecimal getHensaHi() {
        return hensaHi;
    }

    public void setHensaHi(BigDecimal hensaHi) {
        this.hensaHi = hensaHi;
    }

    public BigDecimal getHensaLo() {
        return hensaLo;
    }

    public void setHensaLo(BigDecimal hensaLo) {
        this.hensaLo = hensaLo;
    }

    public Integer getJyukensu() {
        return jyukensu;
    }

    public void setJyukensu(Integer jyukensu) {
        this.jyukensu = jyukensu;
    }

    public BigDecimal getCentrAv() {
        return centrAv;
    }

    public void setCentrAv(BigDecimal centrAv) {
        this.centrAv = centrAv;
    }

    public BigDecimal getCentrDe() {
        return centrDe;
    }

    public void setCentrDe(BigDecimal centrDe) {
        this.centrDe = centrDe;
    }

    public Integer getCenjyusu() {
        return cenjyusu;
    }

    public void setCenjyusu(Integer cenjyusu) {
        this.cenjyusu = cenjyusu;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    public com.belnonex.campus.domain.NNyksy getNNyksy() {
        return NNyksy;
    }

    public void setNNyksy(com.belnonex.campus.domain.NNyksy NNyksy) {
        this.NNyksy = NNyksy;
    }

    public com.belnonex.campus.domain.NKmgrp getNKmgrp() {
        return NKmgrp;
    }

    public void setNKmgrp(com.belnonex.campus.domain.NKmgrp NKmgrp) {
        this.NKmgrp = NKmgrp;
    }

    /**
     * Prints only the key: ToStringBuilder's default style gives the class name, identity hash and
     * [comp_id=...], and the key itself renders through NNykamPK.toString with its six parts.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares keys through EqualsBuilder, which calls NNykamPK.equals and treats two null keys as
     * equal. The instanceof test lets subclass instances match as well, and a null other fails
     * that test, so the result is false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof NNykam) ) {
            return false;
        }
        NNykam castOther = (NNykam) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17, multiplies by 37 for the appended key and adds its hashCode,
     * or adds nothing for null. A null key therefore gives 17 × 37 = 629, and any other key gives
     * 629 plus the key's hash, so equal keys always hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Not read by equals, hashCode or toString; because the field is not transient, every value
     * put here must itself be serializable for the whole object to serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates an empty map whenever the field is null, so callers can always put into the
     * result; the map is returned by reference, so changes made through it change this object.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps == null){
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument installs a fresh empty map rather than null; any other map is stored by
     * reference, so the caller and this object share it afterward.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}

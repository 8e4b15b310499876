/*
 * Holds one lecture row keyed by a CSUkougiPK. The row has a valid-record flag, update
 * bookkeeping, lecture classification codes, an int count in kogstnum and a detail code. It also
 * has nine nullable Integer counts, kogftnum and kogft2nm through kogft9nm, ten String fields
 * prefixed nai, and a remark. Every value moves in and out unchanged through getter and setter
 * pairs, and no method derives one field from another. Equality, hashing and toString depend only
 * on comp_id, so two lectures with the same key compare equal even if every other field differs.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUkougi implements Serializable{

    /**
     * 複合キー
     */
    private CSUkougiPK comp_id;

    /**
     * 有効レコード区分
     * YUKRECKN
     */
    private java.lang.String yukreckn;

    /**
     * 更新番号
     * UPDATENO
     */
    private int updateno;

    /**
     * 更新日
     * UPDATEDY
     */
    private java.util.Date updatedy;

    /**
     * 更新社員CD
     * UPDATESK
     */
    private int updatesk;

    /**
     * 講義科目CD
     * KOGKKNCD
     */
    private java.lang.String kogkkncd;

    /**
     * 講義学部区分
     * KOGWEKKN
     */
    private java.lang.String kogwekkn;

    /**
     * 講義学年CD
     * KOGJGNCD
     */
    private java.lang.String kogjgncd;

    /**
     * 講義春秋区分
     * KOGSYUCD
     */
    private java.lang.String kogsyucd;

    /**
     * 講義曜日人数
     * KOGSTNUM
     */
    private int kogstnum;

    /**
     * 講義講義詳細CD
     * KOGROMCD
     */
    private java.lang.String kogromcd;

    /**
     * 講義ＦＴ人数
     * KOGFTNUM
     */
    private java.lang.Integer kogftnum;

    /**
     * 講義ＦＴ２曜日人数
     * KOGFT2NM
     */
    private java.lang.Integer kogft2nm;

    /**
     * 講義ＦＴ３曜日人数
     * KOGFT3NM
     */
    private java.lang.Integer kogft3nm;

    /**
     * 講義ＦＴ４曜日人数
     * KOGFT4NM
     */
    private java.lang.Integer kogft4nm;

    /**
     * 講義ＦＴ５曜日人数
     * KOGFT5NM
     */
    private java.lang.Integer kogft5nm;

    /**
     * 講義ＦＴ６曜日人数
     * KOGFT6NM
     */
    private java.lang.Integer kogft6nm;

    /**
     * 講義ＦＴ７曜日人数
     * KOGFT7NM
     */
    private java.lang.Integer kogft7nm;

    /**
     * 講義ＦＴ８曜日人数
     * KOGFT8NM
     */
    private java.lang.Integer kogft8nm;

    /**
     * 講義ＦＴ９曜日人数
     * KOGFT9NM
     */
    private java.lang.Integer kogft9nm;

    /**
     * 内部実験科目区分
     * NAIJGNKN
     */
    private java.lang.String naijgnkn;

    /**
     * 内部実験１科目
     * NAIJG1KN
     */
    private java.lang.String naijg1kn;

    /**
     * 内部実験２科目
     * NAIJG2KN
     */
    private java.lang.String naijg2kn;

    /**
     * 内部科目１
     * NAIKK1KN
     */
    private java.lang.String naikk1kn;

    /**
     * 内部科目２
     * NAIKK2KN
     */
    private java.lang.String naikk2kn;

    /**
     * 内部科目３
     * NAIKK3KN
     */
    private java.lang.String naikk3kn;

    /**
     * 内部科目４
     * NAIKK4KN
     */
    private java.lang.String naikk4kn;

    /**
     * 内部週班違い１科目
     * NAISY1KN
     */
    private java.lang.String naisy1kn;

    /**
     * 内部週班違い２科目
     * NAISY2KN
     */
    private java.lang.String naisy2kn;

    /**
     * 内部週班違いｓｐ
     * NAISYCKN
     */
    private java.lang.String naisyckn;

    /**
     * 備考
     * REMARK
     */
    private java.lang.String remark;

    /**
     * Full constructor taking all thirty-one values in field order; kogstnum is a primitive int
     * here, so a caller passing a null Integer fails with NullPointerException on unboxing before
     * the body runs.
     */
    public CSUkougi(
        CSUkougiPK comp_id,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String kogkkncd,
        java.lang.String kogwekkn,
        java.lang.String kogjgncd,
        java.lang.String kogsyucd,
        int kogstnum,
        java.lang.String kogromcd,
        java.lang.Integer kogftnum,
        java.lang.Integer kogft2nm,
        java.lang.Integer kogft3nm,
        java.lang.Integer kogft4nm,
        java.lang.Integer kogft5nm,
        java.lang.Integer kogft6nm,
        java.lang.Integer kogft7nm,
        java.lang.Integer kogft8nm,
        java.lang.Integer kogft9nm,
        java.lang.String naijgnkn,
        java.lang.String naijg1kn,
        java.lang.String naijg2kn,
        java.lang.String naikk1kn,
        java.lang.String naikk2kn,
        java.lang.String naikk3kn,
        java.lang.String naikk4kn,
        java.lang.String naisy1kn,
        java.lang.String naisy2kn,
        java.lang.String naisyckn,
        java.lang.String remark
    ) {
        // Assignments follow the parameter list one to one; a new field needs its own parameter
        // and assignment here, and also in the short form below if it belongs there.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kogkkncd = kogkkncd;
        this.kogwekkn = kogwekkn;
        this.kogjgncd = kogjgncd;
        this.kogsyucd = kogsyucd;
        this.kogstnum = kogstnum;
        this.kogromcd = kogromcd;
        this.kogftnum = kogftnum;
        this.kogft2nm = kogft2nm;
        this.kogft3nm = kogft3nm;
        this.kogft4nm = kogft4nm;
        this.kogft5nm = kogft5nm;
        this.kogft6nm = kogft6nm;
        this.kogft7nm = kogft7nm;
        this.kogft8nm = kogft8nm;
        this.kogft9nm = kogft9nm;
        this.naijgnkn = naijgnkn;
        this.naijg1kn = naijg1kn;
        this.naijg2kn = naijg2kn;
        this.naikk1kn = naikk1kn;
        this.naikk2kn = naikk2kn;
        this.naikk3kn = naikk3kn;
        this.naikk4kn = naikk4kn;
        this.naisy1kn = naisy1kn;
        this.naisy2kn = naisy2kn;
        this.naisyckn = naisyckn;
        this.remark = remark;
    }

    /**
     * No-argument constructor: comp_id and every String, Date and Integer field start null, while
     * updateno, updatesk and kogstnum start at 0.
     */
    public CSUkougi() {
    }

    /**
     * Short constructor for the first ten values, ending at kogstnum; kogromcd, all nine Integer
     * counts, the ten nai fields and remark are left null.
     */
    public CSUkougi(
        CSUkougiPK comp_id,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String kogkkncd,
        java.lang.String kogwekkn,
        java.lang.String kogjgncd,
        java.lang.String kogsyucd,
        int kogstnum
    ) {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kogkkncd = kogkkncd;
        this.kogwekkn = kogwekkn;
        this.kogjgncd = kogjgncd;
        this.kogsyucd = kogsyucd;
        this.kogstnum = kogstnum;
    }

    public CSUkougiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes what equals and hashCode return, so an instance held in a HashSet
     * or as a HashMap key must be removed before this call and added back after it.
     */
    public void setComp_id(CSUkougiPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.lang.String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(java.lang.String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * updateno and updatesk are int, so they can never be null and read 0 when unset; no method in
     * this class increments updateno or changes it except through this setter and the
     * constructors.
     */
    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating the result also changes this
     * row's updatedy.
     */
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public java.lang.String getKogkkncd() {
        return this.kogkkncd;
    }

    public void setKogkkncd(java.lang.String kogkkncd) {
        this.kogkkncd = kogkkncd;
    }

    public java.lang.String getKogwekkn() {
        return this.kogwekkn;
    }

    public void setKogwekkn(java.lang.String kogwekkn) {
        this.kogwekkn = kogwekkn;
    }

    public java.lang.String getKogjgncd() {
        return this.kogjgncd;
    }

    public void setKogjgncd(java.lang.String kogjgncd) {
        this.kogjgncd = kogjgncd;
    }

    public java.lang.String getKogsyucd() {
        return this.kogsyucd;
    }

    public void setKogsyucd(java.lang.String kogsyucd) {
        this.kogsyucd = kogsyucd;
    }

    /**
     * kogstnum is the only count held as int, so it reads 0 rather than null when never set, and
     * an unset value cannot be told apart from a real zero.
     */
    public int getKogstnum() {
        return this.kogstnum;
    }

    public void setKogstnum(int kogstnum) {
        this.kogstnum = kogstnum;
    }

    public java.lang.String getKogromcd() {
        return this.kogromcd;
    }

    public void setKogromcd(java.lang.String kogromcd) {
        this.kogromcd = kogromcd;
    }

    /**
     * kogftnum through kogft9nm are Integer and may be null, for example after the short
     * constructor; code that adds them up must test each for null before unboxing, or it throws
     * NullPointerException.
     */
    public java.lang.Integer getKogftnum() {
        return this.kogftnum;
    }

    public void setKogftnum(java.lang.Integer kogftnum) {
        this.kogftnum = kogftnum;
    }

    public java.lang.Integer getKogft2nm() {
        return this.kogft2nm;
    }

    public void setKogft2nm(java.lang.Integer kogft2nm) {
        this.kogft2nm = kogft2nm;
    }

    public java.lang.Integer getKogft3nm() {
        return this.kogft3nm;
    }

    public void setKogft3nm(java.lang.Integer kogft3nm) {
        this.kogft3nm = kogft3nm;
    }

    public java.lang.Integer getKogft4nm() {
        return this.kogft4nm;
    }

    public void setKogft4nm(java.lang.Integer kogft4nm) {
        this.kogft4nm = kogft4nm;
    }

    public java.lang.Integer getKogft5nm() {
        return this.kogft5nm;
    }

    public void setKogft5nm(java.lang.Integer kogft5nm) {
        this.kogft5nm = kogft5nm;
    }

    public java.lang.Integer getKogft6nm() {
        return this.kogft6nm;
    }

    public void setKogft6nm(java.lang.Integer kogft6nm) {
        this.kogft6nm = kogft6nm;
    }

    public java.lang.Integer getKogft7nm() {
        return this.kogft7nm;
    }

    public void setKogft7nm(java.lang.Integer kogft7nm) {
        this.kogft7nm = kogft7nm;
    }

    public java.lang.Integer getKogft8nm() {
        return this.kogft8nm;
    }

    public void setKogft8nm(java.lang.Integer kogft8nm) {
        this.kogft8nm = kogft8nm;
    }

    public java.lang.Integer getKogft9nm() {
        return this.kogft9nm;
    }

    public void setKogft9nm(java.lang.Integer kogft9nm) {
        this.kogft9nm = kogft9nm;
    }

    /**
     * The nai fields that follow are plain Strings with no allowed-value check in either
     * direction; whatever a setter receives, null included, is returned as is.
     */
    public java.lang.String getNaijgnkn() {
        return this.naijgnkn;
    }

    public void setNaijgnkn(java.lang.String naijgnkn) {
        this.naijgnkn = naijgnkn;
    }

    public java.lang.String getNaijg1kn() {
        return this.naijg1kn;
    }

    public void setNaijg1kn(java.lang.String naijg1kn) {
        this.naijg1kn = naijg1kn;
    }

    public java.lang.String getNaijg2kn() {
        return this.naijg2kn;
    }

    public void setNaijg2kn(java.lang.String naijg2kn) {
        this.naijg2kn = naijg2kn;
    }

    public java.lang.String getNaikk1kn() {
        return this.naikk1kn;
    }

    public void setNaikk1kn(java.lang.String naikk1kn) {
        this.naikk1kn = naikk1kn;
    }

    public java.lang.String getNaikk2kn() {
        return this.naikk2kn;
    }

    public void setNaikk2kn(java.lang.String naikk2kn) {
        this.naikk2kn = naikk2kn;
    }

    public java.lang.String getNaikk3kn() {
        return this.naikk3kn;
    }

    public void setNaikk3kn(java.lang.String naikk3kn) {
        this.naikk3kn = naikk3kn;
    }

    public java.lang.String getNaikk4kn() {
        return this.naikk4kn;
    }

    public void setNaikk4kn(java.lang.String naikk4kn) {
        this.naikk4kn = naikk4kn;
    }

    public java.lang.String getNaisy1kn() {
        return this.naisy1kn;
    }

    public void setNaisy1kn(java.lang.String naisy1kn) {
        this.naisy1kn = naisy1kn;
    }

    public java.lang.String getNaisy2kn() {
        return this.naisy2kn;
    }

    public void setNaisy2kn(java.lang.String naisy2kn) {
        this.naisy2kn = naisy2kn;
    }

    public java.lang.String getNaisyckn() {
        return this.naisyckn;
    }

    public void setNaisyckn(java.lang.String naisyckn) {
        this.naisyckn = naisyckn;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
    }

    /**
     * Shows only comp_id, which ToStringBuilder prints by calling CSUkougiPK.toString, so the
     * output carries kaikonen and kougicd but none of this row's own fields.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal when the argument is this same object, or a CSUkougi whose comp_id matches by
     * CSUkougiPK.equals; null or another type returns false, and two instances with null keys
     * compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSUkougi) ) return false;
        CSUkougi castOther = (CSUkougi) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the same single value that equals compares: 17 × 37 plus the key's hash, so a null
     * key gives 629 and a key hashing to 10 gives 639.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}

/*
 * Holds one row of registration data as a serializable bean, together with a reference to a
 * related V1Gaksk object, and takes its identity from the composite key in comp_id alone. Callers
 * fill it through the full, minimal or no-argument constructor, then read or replace fields
 * through getters and setters that check and convert nothing. equals, hashCode and toString all go
 * through getComp_id(). The key should therefore be set before the object is compared or hashed,
 * and must not change while the object sits in a hash-based collection.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 履修情報
 */
public class V1Risyu implements Serializable {

	// 複合主キー
    private V1RisyuPK comp_id;
    // 有効フラグ
    private String yukreckn;
    // 更新回数
    private int updateno;
    // 更新日
    private Date updatedy;
    // 更新者
    private int updatesk;
    // 科目コード
    private String kamokucd;
    // 中間点
    private Integer tyuTen;
    // 得点
    private Integer tokuten;
    // 評価コード
    private String hyoukacd;
    // 取得区分
    private String syutokkn;
    // 成績区分
    private String seisekkn;
    // 決定区分
    private String ketteikn;
    // 単位
    private BigDecimal tani;
    // 分野コード
    private String bunyacd;
    // CRC対象区分
    private String crcchgkn;
    // 学年コード
    private String gradecd;
    // 開講期間コード
    private String kkikancd;
    // 履修開始区分
    private String rkaikokn;
    // 成績開始区分
    private String skaikokn;
    // 成績削除担当
    private Integer ssktanto;
    // 追再受講区分
    private String tuisaikn;
    // 不合格解除区分
    private String rsuerrkn;
    // 重複チェック自前区分
    private String jizenkn;
    // 備考
    private String remark;

	// 外部キー
    private V1Gaksk v1gaksk;

    /** full constructor */
    public V1Risyu(V1RisyuPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String kamokucd, Integer tyuTen, Integer tokuten, String hyoukacd, String syutokkn, String seisekkn, String ketteikn, BigDecimal tani, String bunyacd, String crcchgkn, String gradecd, String kkikancd, String rkaikokn, String skaikokn, Integer ssktanto, String tuisaikn, String rsuerrkn, String jizenkn, String remark,V1Gaksk v1gaksk) {

    	// Copies every argument straight into its field with no null or range check. A null
    	// comp_id here yields an object equal to any other instance whose key is also null.
    	this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamokucd = kamokucd;
        this.tyuTen = tyuTen;
        this.tokuten = tokuten;
        this.hyoukacd = hyoukacd;
        this.syutokkn = syutokkn;
        this.seisekkn = seisekkn;
        this.ketteikn = ketteikn;
        this.tani = tani;
        this.bunyacd = bunyacd;
        this.crcchgkn = crcchgkn;
        this.gradecd = gradecd;
        this.kkikancd = kkikancd;
        this.rkaikokn = rkaikokn;
        this.skaikokn = skaikokn;
        this.ssktanto = ssktanto;
        this.tuisaikn = tuisaikn;
        this.rsuerrkn = rsuerrkn;
        this.jizenkn = jizenkn;
        this.remark = remark;
        this.v1gaksk = v1gaksk;
    }

    /** default constructor */
    public V1Risyu() {
    }

    /** minimal constructor */
    public V1Risyu(V1RisyuPK comp_id, String yukreckn, int updateno, Date updatedy, int updatesk, String kamokucd, String seisekkn, BigDecimal tani, String bunyacd, String gradecd, String kkikancd, String rkaikokn, String skaikokn) {
    	// Sets only these thirteen values. tyuTen, tokuten, hyoukacd, syutokkn, ketteikn,
    	// crcchgkn, ssktanto, tuisaikn, rsuerrkn, jizenkn, remark and v1gaksk stay null, so
    	// readers of those fields must handle null.
    	this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamokucd = kamokucd;
        this.seisekkn = seisekkn;
        this.tani = tani;
        this.bunyacd = bunyacd;
        this.gradecd = gradecd;
        this.kkikancd = kkikancd;
        this.rkaikokn = rkaikokn;
        this.skaikokn = skaikokn;
    }

    public V1RisyuPK getComp_id() {
		return comp_id;
	}

	/**
	 * Replacing the key changes the results of equals and hashCode. An instance already stored in
	 * a HashSet, or used as a HashMap key, can then no longer be found there.
	 */
	public void setComp_id(V1RisyuPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getYukreckn() {
		return yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * updateno is a primitive int, so an object built with the default constructor reports 0 here
	 * rather than null.
	 */
	public int getUpdateno() {
		return updateno;
	}

	public void setUpdateno(int updateno) {
		this.updateno = updateno;
	}

	/**
	 * Returns the stored Date object itself, so mutating it through this reference also alters
	 * this entity.
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public int getUpdatesk() {
		return updatesk;
	}

	public void setUpdatesk(int updatesk) {
		this.updatesk = updatesk;
	}

	public String getKamokucd() {
		return kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	/**
	 * Unlike the int counters this is a boxed Integer, so it may be null; unboxing it without a
	 * check throws NullPointerException.
	 */
	public Integer getTyuTen() {
		return tyuTen;
	}

	public void setTyuTen(Integer tyuTen) {
		this.tyuTen = tyuTen;
	}

	public Integer getTokuten() {
		return tokuten;
	}

	public void setTokuten(Integer tokuten) {
		this.tokuten = tokuten;
	}

	public String getHyoukacd() {
		return hyoukacd;
	}

	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	public String getSyutokkn() {
		return syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public String getSeisekkn() {
		return seisekkn;
	}

	public void setSeisekkn(String seisekkn) {
		this.seisekkn = seisekkn;
	}

	public String getKetteikn() {
		return ketteikn;
	}

	public void setKetteikn(String ketteikn) {
		this.ketteikn = ketteikn;
	}

	/**
	 * BigDecimal.equals includes the scale, so 2.0 and 2.00 differ under equals; compareTo ignores
	 * the scale.
	 */
	public BigDecimal getTani() {
		return tani;
	}

	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}

	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String getCrcchgkn() {
		return crcchgkn;
	}

	public void setCrcchgkn(String crcchgkn) {
		this.crcchgkn = crcchgkn;
	}

	public String getGradecd() {
		return gradecd;
	}

	public void setGradecd(String gradecd) {
		this.gradecd = gradecd;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	public String getRkaikokn() {
		return rkaikokn;
	}

	public void setRkaikokn(String rkaikokn) {
		this.rkaikokn = rkaikokn;
	}

	public String getSkaikokn() {
		return skaikokn;
	}

	public void setSkaikokn(String skaikokn) {
		this.skaikokn = skaikokn;
	}

	public Integer getSsktanto() {
		return ssktanto;
	}

	public void setSsktanto(Integer ssktanto) {
		this.ssktanto = ssktanto;
	}

	public String getTuisaikn() {
		return tuisaikn;
	}

	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}

	public String getRsuerrkn() {
		return rsuerrkn;
	}

	public void setRsuerrkn(String rsuerrkn) {
		this.rsuerrkn = rsuerrkn;
	}

	public String getJizenkn() {
		return jizenkn;
	}

	public void setJizenkn(String jizenkn) {
		this.jizenkn = jizenkn;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * v1gaksk is set only by the full constructor or the setter. It takes no part in equals,
	 * hashCode or toString.
	 */
	public V1Gaksk getV1gaksk() {
		return this.v1gaksk;
	}

	public void setV1gaksk(V1Gaksk v1gaksk) {
		this.v1gaksk = v1gaksk;
	}

	/**
	 * Prints only comp_id, which nests V1RisyuPK.toString(); v1gaksk and the other fields are
	 * never read.
	 */
	public String toString() {
        return new ToStringBuilder(this).append("comp_id", this.getComp_id())
				.toString();
	}

	/**
	 * Two instances are equal when their keys are equal by V1RisyuPK.equals. Because instanceof
	 * accepts subclasses, a subclass instance with the same key also counts as equal. Two null
	 * keys match as well, since EqualsBuilder treats a pair of nulls as equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof V1Risyu) ) return false;
		V1Risyu castOther = ( V1Risyu ) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();

	}

	/**
	 * Hashes only comp_id, which keeps it consistent with equals. With the builder's default seed
	 * 17 and multiplier 37, the result is 629 + comp_id.hashCode(), or 629 when the key is null.
	 */
	public int hashCode() {
        return new HashCodeBuilder().append(this.getComp_id()).toHashCode();
	}

}

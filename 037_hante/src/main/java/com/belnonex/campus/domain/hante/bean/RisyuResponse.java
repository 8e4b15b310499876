/*
 * Carries one course record for tallying: SiskSyukeiResult.addRisyu reads its syutokkn, sminjflg
 * and seisekkn to choose a bucket and adds its tani there. The four fields gakseId, risyunen,
 * semekikn and kougicd act as its key. toString, equals and hashCode use only those four, and
 * equals matches them against a RisyuPK.
 */
package com.belnonex.campus.domain.hante.bean;

import com.belnonex.campus.domain.RisyuPK;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RisyuResponse implements Serializable{

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -4007479966198051740L;

	/**
	 * First of the four key fields. Two records with equal gakseId, risyunen, semekikn and kougicd
	 * give the same hashCode even when every other field differs.
	 */
	private Integer gakseId;
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String kamsyucd;
	private String kamokucd;
	private Integer tyuTen;
	private String tyuhyocd;
	private Integer tokuten;
	private String hyoukacd;
	private String hyokmemo;
	/**
	 * When this equals KubunKyomu.SYUTOKU_MITOMERU, addRisyu counts the record as earned and does
	 * not look at seisekkn.
	 */
	private String syutokkn;
	/**
	 * Consulted by addRisyu only when syutokkn is not the earned code. A value equal to
	 * KubunKyomu.SEISEKI_DEFAULT puts the record in the in-progress totals.
	 */
	private String seisekkn;
	/**
	 * For earned records, TAISYOU_YES means confirmed and null means unconfirmed; any other value
	 * leaves the record out of every total.
	 */
	private String sminjflg;
	/**
	 * Units added to the chosen bucket. This must be non-null for any record that addRisyu counts,
	 * since BigDecimal.add rejects null.
	 */
	private BigDecimal tani;
	private String bunyacd;
	private String crccgflg;
	private String gradeCd;
	private Integer ssktanto;
	private String tuisaikn;
	private String rsuerflg;
	private String kyseiflg;
	private String jizenflg;
	/** 開講機関コード */
	private String kkikancd;

	public Integer getGakseId() {
		return gakseId;
	}
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	public String getKougicd() {
		return kougicd;
	}
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	public String getKamsyucd() {
		return kamsyucd;
	}
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}
	public String getKamokucd() {
		return kamokucd;
	}
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}
	public Integer getTyuTen() {
		return tyuTen;
	}
	public void setTyuTen(Integer tyuTen) {
		this.tyuTen = tyuTen;
	}
	public String getTyuhyocd() {
		return tyuhyocd;
	}
	public void setTyuhyocd(String tyuhyocd) {
		this.tyuhyocd = tyuhyocd;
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
	public String getHyokmemo() {
		return hyokmemo;
	}
	public void setHyokmemo(String hyokmemo) {
		this.hyokmemo = hyokmemo;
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
	public String getSminjflg() {
		return sminjflg;
	}
	public void setSminjflg(String sminjflg) {
		this.sminjflg = sminjflg;
	}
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
	public String getCrccgflg() {
		return crccgflg;
	}
	public void setCrccgflg(String crccgflg) {
		this.crccgflg = crccgflg;
	}
	public String getGradeCd() {
		return gradeCd;
	}
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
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
	public String getRsuerflg() {
		return rsuerflg;
	}
	public void setRsuerflg(String rsuerflg) {
		this.rsuerflg = rsuerflg;
	}
	public String getKyseiflg() {
		return kyseiflg;
	}
	public void setKyseiflg(String kyseiflg) {
		this.kyseiflg = kyseiflg;
	}
	public String getJizenflg() {
		return jizenflg;
	}
	public void setJizenflg(String jizenflg) {
		this.jizenflg = jizenflg;
	}
	/**
	 * kkikancdを取得します
	 * @return kkikancd kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}
	/**
	 * kkikancdを設定します
	 * @param kkikancd セットする kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * toStringメソッド
	 */
	@Override
	public String toString() {
		// Prints only the key fields, so records that differ elsewhere look alike in logs such as
		// addRisyu's debug output.
		return new ToStringBuilder(this)
			.append("gakseId", getGakseId())
			.append("risyunen", getRisyunen())
			.append("semekikn", getSemekikn())
			.append("kougicd", getKougicd())
			.toString();
	}

	/**
	 * equalsメソッド: 履修の主キー(RisyuPK)と比較します
	 */
	@Override
	public boolean equals(Object other) {
		// Past this shortcut, only a RisyuPK can be equal. It is compared on the four key values,
		// and EqualsBuilder treats two nulls as a match.
		if ( (this == other )) return true;
		if ( !(other instanceof RisyuPK) ) return false;
		RisyuPK castOther = (RisyuPK) other;
		return new EqualsBuilder()
			.append(this.getGakseId(), castOther.getGakseId())
			.append(this.getRisyunen(), castOther.getRisyunen())
			.append(this.getSemekikn(), castOther.getSemekikn())
			.append(this.getKougicd(), castOther.getKougicd())
			.isEquals();
	}

	/**
	 * hashCodeメソッド
	 */
	@Override
	public int hashCode() {
		// Hashes the same four key values, in the same order that equals compares them.
		return new HashCodeBuilder()
			.append(getGakseId())
			.append(getRisyunen())
			.append(getSemekikn())
			.append(getKougicd())
			.toHashCode();
	}
}

/*
 * Holds one examination record as a serializable result row. It carries the keys (year, health
 * code, sequence), dates, and body and eye measurements as BigDecimal. Blood pressure is held as
 * Integer, and the remaining results, mostly names and symbols, are held as strings.
 * MKenkoDAO.findKenkoList returns lists of this type, filled through the setters. Only getKyobuxdy
 * hands out a copy of its Date, and every other getter returns the stored reference.
 */
package com.belnonex.campus.domain.kenko.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 健康TABLE一覧Bean
 * 
 */
public class MKenkoResponse implements Serializable {
	/**
	 * A fixed value keeps serialized instances readable across recompiles. A change to the fields
	 * that breaks compatibility needs a new value here.
	 */
	private static final long serialVersionUID = 6520693083814786651L;

	// 受診年
	private Integer jusinnen;

	// 健康コード
	private String kenkoCd;

	// 受診順番
	private Integer jyusinno;

	// 受診日
	private Date jyusindy;

	// 年齢
	private Integer nenrei;

	// 身長
	private BigDecimal sintyo;

	// 体重
	private BigDecimal taijyu;

	// ＢＭＩ
	private BigDecimal bmi;

	// 視力右
	private BigDecimal siryokR;

	// 視力左
	private BigDecimal siryokL;

	// 視力矯正右
	private BigDecimal siryokkr;

	// 視力矯正左
	private BigDecimal siryokkl;

	// 矯正コード
	private String kyoseicd;

	// 色覚結果名
	private String skikkskn;

	// 色覚結果記号
	private String skikkkkn;

	// 聴力右
	private String tyoryokr;

	// 聴力左
	private String tyoryokl;

	// 血圧高
	private Integer ketuatuh;

	// 血圧低
	private Integer ketuatul;

	// 尿糖
	private String nyoTou;

	// 尿蛋白
	private String nyoTan;

	// 尿潜血
	private String nyoSen;

	// 尿ウロビリ
	private String nyoUro;

	// 胸部Ｘ線№
	private String kyobuxno;

	// 胸部Ｘ線日付
	private Date kyobuxdy;

	// 胸部Ｘ線結果名
	private String kyobuxkn;

	// 胸部Ｘ線所見
	private String kyobuxsy;

	// 胸部Ｘ線結果記号
	private String kybxkkkn;

	// 内科所見名
	private String naikaskn;

	// 内科結果記号
	private String nikakkkn;

	// 耳鼻所見名
	private String tantoskn;

	// 耳鼻結果記号
	private String tantkkkn;

	// その他所見名
	private String sonotskn;

	// その他結果記号
	private String sontkkkn;

	/**
	 * Leaves every field null, so code that reads this bean must handle null for any value the
	 * query did not fill.
	 */
	public MKenkoResponse() {
	}

	public Integer getJusinnen() {
		return jusinnen;
	}

	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}

	public Integer getJyusinno() {
		return jyusinno;
	}

	public void setJyusinno(Integer jyusinno) {
		this.jyusinno = jyusinno;
	}

	/**
	 * Returns the stored Date itself, so mutating the result changes this bean, unlike
	 * getKyobuxdy.
	 */
	public Date getJyusindy() {
		return jyusindy;
	}

	public void setJyusindy(Date jyusindy) {
		this.jyusindy = jyusindy;
	}

	public Integer getNenrei() {
		return nenrei;
	}

	public void setNenrei(Integer nenrei) {
		this.nenrei = nenrei;
	}

	public BigDecimal getSintyo() {
		return sintyo;
	}

	public void setSintyo(BigDecimal sintyo) {
		this.sintyo = sintyo;
	}

	public BigDecimal getTaijyu() {
		return taijyu;
	}

	public void setTaijyu(BigDecimal taijyu) {
		this.taijyu = taijyu;
	}

	/**
	 * BMI is stored exactly as set. Nothing in this class derives it from height and weight, so it
	 * can disagree with them.
	 */
	public BigDecimal getBmi() {
		return bmi;
	}

	public void setBmi(BigDecimal bmi) {
		this.bmi = bmi;
	}

	/**
	 * The eye values are BigDecimal, so equals on them depends on scale as well as value: 1.0 and
	 * 1.00 are not equal, while compareTo treats them as equal.
	 */
	public BigDecimal getSiryokR() {
		return siryokR;
	}

	public void setSiryokR(BigDecimal siryokR) {
		this.siryokR = siryokR;
	}

	public BigDecimal getSiryokL() {
		return siryokL;
	}

	public void setSiryokL(BigDecimal siryokL) {
		this.siryokL = siryokL;
	}

	public BigDecimal getSiryokkr() {
		return siryokkr;
	}

	public void setSiryokkr(BigDecimal siryokkr) {
		this.siryokkr = siryokkr;
	}

	public BigDecimal getSiryokkl() {
		return siryokkl;
	}

	public void setSiryokkl(BigDecimal siryokkl) {
		this.siryokkl = siryokkl;
	}

	public String getKyoseicd() {
		return kyoseicd;
	}

	public void setKyoseicd(String kyoseicd) {
		this.kyoseicd = kyoseicd;
	}

	public String getSkikkskn() {
		return skikkskn;
	}

	public void setSkikkskn(String skikkskn) {
		this.skikkskn = skikkskn;
	}

	public String getSkikkkkn() {
		return skikkkkn;
	}

	public void setSkikkkkn(String skikkkkn) {
		this.skikkkkn = skikkkkn;
	}

	/**
	 * Hearing values are kept as text and passed through without parsing or range checks.
	 */
	public String getTyoryokr() {
		return tyoryokr;
	}

	public void setTyoryokr(String tyoryokr) {
		this.tyoryokr = tyoryokr;
	}

	public String getTyoryokl() {
		return tyoryokl;
	}

	public void setTyoryokl(String tyoryokl) {
		this.tyoryokl = tyoryokl;
	}

	/**
	 * Both blood-pressure values are stored independently. Nothing here enforces that the high
	 * value is at least the low value.
	 */
	public Integer getKetuatuh() {
		return ketuatuh;
	}

	public void setKetuatuh(Integer ketuatuh) {
		this.ketuatuh = ketuatuh;
	}

	public Integer getKetuatul() {
		return ketuatul;
	}

	public void setKetuatul(Integer ketuatul) {
		this.ketuatul = ketuatul;
	}

	public String getNyoTou() {
		return nyoTou;
	}

	public void setNyoTou(String nyoTou) {
		this.nyoTou = nyoTou;
	}

	public String getNyoTan() {
		return nyoTan;
	}

	public void setNyoTan(String nyoTan) {
		this.nyoTan = nyoTan;
	}

	public String getNyoSen() {
		return nyoSen;
	}

	public void setNyoSen(String nyoSen) {
		this.nyoSen = nyoSen;
	}

	public String getNyoUro() {
		return nyoUro;
	}

	public void setNyoUro(String nyoUro) {
		this.nyoUro = nyoUro;
	}

	public String getKyobuxno() {
		return kyobuxno;
	}

	public void setKyobuxno(String kyobuxno) {
		this.kyobuxno = kyobuxno;
	}

	/**
	 * Returns a clone so a caller cannot alter the stored date through the returned object. A null
	 * date stays null.
	 */
	public Date getKyobuxdy() {
		if (this.kyobuxdy != null) {
			return (Date) this.kyobuxdy.clone();
		}
		return null;
	}

	/**
	 * Keeps the caller's reference without copying. Later changes the caller makes to that Date
	 * are still visible here, even though the getter hands out copies.
	 */
	public void setKyobuxdy(Date kyobuxdy) {
		this.kyobuxdy = kyobuxdy;
	}

	public String getKyobuxkn() {
		return kyobuxkn;
	}

	public void setKyobuxkn(String kyobuxkn) {
		this.kyobuxkn = kyobuxkn;
	}

	public String getKyobuxsy() {
		return kyobuxsy;
	}

	public void setKyobuxsy(String kyobuxsy) {
		this.kyobuxsy = kyobuxsy;
	}

	public String getKybxkkkn() {
		return kybxkkkn;
	}

	public void setKybxkkkn(String kybxkkkn) {
		this.kybxkkkn = kybxkkkn;
	}

	public String getNaikaskn() {
		return naikaskn;
	}

	public void setNaikaskn(String naikaskn) {
		this.naikaskn = naikaskn;
	}

	public String getNikakkkn() {
		return nikakkkn;
	}

	public void setNikakkkn(String nikakkkn) {
		this.nikakkkn = nikakkkn;
	}

	public String getTantoskn() {
		return tantoskn;
	}

	public void setTantoskn(String tantoskn) {
		this.tantoskn = tantoskn;
	}

	public String getTantkkkn() {
		return tantkkkn;
	}

	public void setTantkkkn(String tantkkkn) {
		this.tantkkkn = tantkkkn;
	}

	public String getSonotskn() {
		return sonotskn;
	}

	public void setSonotskn(String sonotskn) {
		this.sonotskn = sonotskn;
	}

	public String getSontkkkn() {
		return sontkkkn;
	}

	public void setSontkkkn(String sontkkkn) {
		this.sontkkkn = sontkkkn;
	}

}

package com.belnonex.campus.system.kaike.niji.dnpt.bean;

import com.belnonex.campus.system.kaike.common.denpy.bean.DnpkmkknRelatedProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * NIJIデータ伝票取込のアップロードデータです。
 */
public class NijiDnptUploadData implements Serializable, DnpkmkknRelatedProperties {

	/** Serial Version UID */
	private static final long serialVersionUID = -1908281871740579883L;

	/**
	 * Every field starts as null until its setter runs, and the setters accept any value, null and
	 * empty strings included, so callers must null-check. The fixed serialVersionUID must not
	 * change while the stored form stays compatible. Every field type here is serializable, and a
	 * new field must be as well, or serializing the bean fails.
	 */
	private String kaisyocd;

	private String denpyono;

	/**
	 * Date is mutable. The getter and setter pass the same instance with no copy, so changing it
	 * from outside changes this bean's value.
	 */
	private Date denpyody;

	/**
	 * Integer rather than int, so an absent value stays null. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer skmnthkn;

	private String dnpsbtcd;

	private String dnpjyokn;

	private String dnpbricd;

	private String shtanicd;

	/**
	 * Boxed for the same reason as skmnthkn: null means no value was set.
	 */
	private Integer dnprowno;

	private String taisykkn;

	private String unkamkcd;

	private String bumoncd;

	private String bmnabncd;

	private String mstky1cd;

	private String mstekyo1;

	private String mstky2cd;

	private String mstekyo2;

	private String syhzeicd;

	private String hojokncd;

	/**
	 * The numbered fields from here on (m1mktkcd1 to 9 and m2mktkcd1 to 9) are separate fields,
	 * not an array. A further slot needs its own field and accessor pair, and any loop over them
	 * must name each one.
	 */
	private String ysntkecd1;

	private String m1mktkcd1;

	private String m1mktkcd2;

	private String m1mktkcd3;

	private String m1mktkcd4;

	private String m1mktkcd5;

	private String m1mktkcd6;

	private String m1mktkcd7;

	private String m1mktkcd8;

	private String m1mktkcd9;

	private String ysntkecd2;

	private String m2mktkcd1;

	private String m2mktkcd2;

	private String m2mktkcd3;

	private String m2mktkcd4;

	private String m2mktkcd5;

	private String m2mktkcd6;

	private String m2mktkcd7;

	private String m2mktkcd8;

	private String m2mktkcd9;

	private String siharacd;

	/**
	 * Boxed, so null means unset.
	 */
	private Integer kozrenno;

	/**
	 * Kept exactly as set, with no scale or rounding applied here. Compare amounts with compareTo,
	 * because equals also compares scale: 1.0 and 1.00 are not equal under equals.
	 */
	private BigDecimal dnpyoyen;

	private String seikyuno;


	/**
	 * kaisyocd(conditional-001)
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		// Returns the stored value unchanged, with no trimming or default substituted for null.
		// The other getters behave the same way.
		return this.kaisyocd;
	}
	/**
	 * kaisyocd(conditional-001)をセットします。
	 * @param kaisyocd kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * denpyono(conditional-001)
	 * @return denpyono
	 */
	public String getDenpyono() {
		return this.denpyono;
	}
	/**
	 * denpyono(conditional-001)をセットします。
	 * @param denpyono denpyono
	 */
	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	/**
	 * denpyody(conditional-001)
	 * @return denpyody
	 */
	public Date getDenpyody() {
		// Returns the stored Date instance itself, so a caller that modifies it modifies this
		// bean.
		return this.denpyody;
	}
	/**
	 * denpyody(conditional-001)をセットします。
	 * @param denpyody denpyody
	 */
	public void setDenpyody(Date denpyody) {
		// Keeps the caller's instance, so later changes the caller makes to it show up here.
		this.denpyody = denpyody;
	}

	/**
	 * skmnthkn(conditional-001)
	 * @return skmnthkn
	 */
	public Integer getSkmnthkn() {
		return this.skmnthkn;
	}
	/**
	 * skmnthkn(conditional-001)をセットします。
	 * @param skmnthkn skmnthkn
	 */
	public void setSkmnthkn(Integer skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

	/**
	 * dnpsbtcd(conditional-001)
	 * @return dnpsbtcd
	 */
	public String getDnpsbtcd() {
		return this.dnpsbtcd;
	}
	/**
	 * dnpsbtcd(conditional-001)をセットします。
	 * @param dnpsbtcd dnpsbtcd
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * dnpjyokn(conditional-001)
	 * @return dnpjyokn
	 */
	public String getDnpjyokn() {
		return this.dnpjyokn;
	}
	/**
	 * dnpjyokn(conditional-001)をセットします。
	 * @param dnpjyokn dnpjyokn
	 */
	public void setDnpjyokn(String dnpjyokn) {
		this.dnpjyokn = dnpjyokn;
	}

	/**
	 * dnpbricd(conditional-001)
	 * @return dnpbricd
	 */
	public String getDnpbricd() {
		return this.dnpbricd;
	}
	/**
	 * dnpbricd(conditional-001)をセットします。
	 * @param dnpbricd dnpbricd
	 */
	public void setDnpbricd(String dnpbricd) {
		this.dnpbricd = dnpbricd;
	}

	/**
	 * shtanicd(conditional-001)
	 * @return shtanicd
	 */
	public String getShtanicd() {
		return this.shtanicd;
	}
	/**
	 * shtanicd(conditional-001)をセットします。
	 * @param shtanicd shtanicd
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

	/**
	 * dnprowno(conditional-001)
	 * @return dnprowno
	 */
	public Integer getDnprowno() {
		return this.dnprowno;
	}
	/**
	 * dnprowno(conditional-001)をセットします。
	 * @param dnprowno dnprowno
	 */
	public void setDnprowno(Integer dnprowno) {
		this.dnprowno = dnprowno;
	}

	/**
	 * taisykkn(conditional-001)
	 * @return taisykkn
	 */
	public String getTaisykkn() {
		return this.taisykkn;
	}
	/**
	 * taisykkn(conditional-001)をセットします。
	 * @param taisykkn taisykkn
	 */
	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	/**
	 * unkamkcd(conditional-001)
	 * @return unkamkcd
	 */
	public String getUnkamkcd() {
		return this.unkamkcd;
	}
	/**
	 * unkamkcd(conditional-001)をセットします。
	 * @param unkamkcd unkamkcd
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/**
	 * bumoncd(conditional-001)
	 * @return bumoncd
	 */
	public String getBumoncd() {
		return this.bumoncd;
	}
	/**
	 * bumoncd(conditional-001)をセットします。
	 * @param bumoncd bumoncd
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * bmnabncd(conditional-001)
	 * @return bmnabncd
	 */
	public String getBmnabncd() {
		return this.bmnabncd;
	}
	/**
	 * bmnabncd(conditional-001)をセットします。
	 * @param bmnabncd bmnabncd
	 */
	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	/**
	 * mstky1cd(conditional-001)
	 * @return mstky1cd
	 */
	public String getMstky1cd() {
		return this.mstky1cd;
	}
	/**
	 * mstky1cd(conditional-001)をセットします。
	 * @param mstky1cd mstky1cd
	 */
	public void setMstky1cd(String mstky1cd) {
		this.mstky1cd = mstky1cd;
	}

	/**
	 * mstekyo1(conditional-001)
	 * @return mstekyo1
	 */
	public String getMstekyo1() {
		return this.mstekyo1;
	}
	/**
	 * mstekyo1(conditional-001)をセットします。
	 * @param mstekyo1 mstekyo1
	 */
	public void setMstekyo1(String mstekyo1) {
		this.mstekyo1 = mstekyo1;
	}

	/**
	 * mstky2cd(conditional-001)
	 * @return mstky2cd
	 */
	public String getMstky2cd() {
		return this.mstky2cd;
	}
	/**
	 * mstky2cd(conditional-001)をセットします。
	 * @param mstky2cd mstky2cd
	 */
	public void setMstky2cd(String mstky2cd) {
		this.mstky2cd = mstky2cd;
	}

	/**
	 * mstekyo2(conditional-001)
	 * @return mstekyo2
	 */
	public String getMstekyo2() {
		return this.mstekyo2;
	}
	/**
	 * mstekyo2(conditional-001)をセットします。
	 * @param mstekyo2 mstekyo2
	 */
	public void setMstekyo2(String mstekyo2) {
		this.mstekyo2 = mstekyo2;
	}

	/**
	 * syhzeicd(conditional-001)
	 * @return syhzeicd
	 */
	public String getSyhzeicd() {
		return this.syhzeicd;
	}
	/**
	 * syhzeicd(conditional-001)をセットします。
	 * @param syhzeicd syhzeicd
	 */
	public void setSyhzeicd(String syhzeicd) {
		this.syhzeicd = syhzeicd;
	}

	/**
	 * hojokncd(conditional-001)
	 * @return hojokncd
	 */
	public String getHojokncd() {
		return this.hojokncd;
	}
	/**
	 * hojokncd(conditional-001)をセットします。
	 * @param hojokncd hojokncd
	 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/**
	 * ysntkecd1(conditional-001)
	 * @return ysntkecd1
	 */
	public String getYsntkecd1() {
		return this.ysntkecd1;
	}
	/**
	 * ysntkecd1(conditional-001)をセットします。
	 * @param ysntkecd1 ysntkecd1
	 */
	public void setYsntkecd1(String ysntkecd1) {
		this.ysntkecd1 = ysntkecd1;
	}

	/**
	 * m1mktkcd1(conditional-001)
	 * @return m1mktkcd1
	 */
	public String getM1mktkcd1() {
		return this.m1mktkcd1;
	}
	/**
	 * m1mktkcd1(conditional-001)をセットします。
	 * @param m1mktkcd1 m1mktkcd1
	 */
	public void setM1mktkcd1(String m1mktkcd1) {
		this.m1mktkcd1 = m1mktkcd1;
	}

	/**
	 * m1mktkcd2(conditional-001)
	 * @return m1mktkcd2
	 */
	public String getM1mktkcd2() {
		return this.m1mktkcd2;
	}
	/**
	 * m1mktkcd2(conditional-001)をセットします。
	 * @param m1mktkcd2 m1mktkcd2
	 */
	public void setM1mktkcd2(String m1mktkcd2) {
		this.m1mktkcd2 = m1mktkcd2;
	}

	/**
	 * m1mktkcd3(conditional-001)
	 * @return m1mktkcd3
	 */
	public String getM1mktkcd3() {
		return this.m1mktkcd3;
	}
	/**
	 * m1mktkcd3(conditional-001)をセットします。
	 * @param m1mktkcd3 m1mktkcd3
	 */
	public void setM1mktkcd3(String m1mktkcd3) {
		this.m1mktkcd3 = m1mktkcd3;
	}

	/**
	 * m1mktkcd4(conditional-001)
	 * @return m1mktkcd4
	 */
	public String getM1mktkcd4() {
		return this.m1mktkcd4;
	}
	/**
	 * m1mktkcd4(conditional-001)をセットします。
	 * @param m1mktkcd4 m1mktkcd4
	 */
	public void setM1mktkcd4(String m1mktkcd4) {
		this.m1mktkcd4 = m1mktkcd4;
	}

	/**
	 * m1mktkcd5(conditional-001)
	 * @return m1mktkcd5
	 */
	public String getM1mktkcd5() {
		return this.m1mktkcd5;
	}
	/**
	 * m1mktkcd5(conditional-001)をセットします。
	 * @param m1mktkcd5 m1mktkcd5
	 */
	public void setM1mktkcd5(String m1mktkcd5) {
		this.m1mktkcd5 = m1mktkcd5;
	}

	/**
	 * m1mktkcd6(conditional-001)
	 * @return m1mktkcd6
	 */
	public String getM1mktkcd6() {
		return this.m1mktkcd6;
	}
	/**
	 * m1mktkcd6(conditional-001)をセットします。
	 * @param m1mktkcd6 m1mktkcd6
	 */
	public void setM1mktkcd6(String m1mktkcd6) {
		this.m1mktkcd6 = m1mktkcd6;
	}

	/**
	 * m1mktkcd7(conditional-001)
	 * @return m1mktkcd7
	 */
	public String getM1mktkcd7() {
		return this.m1mktkcd7;
	}
	/**
	 * m1mktkcd7(conditional-001)をセットします。
	 * @param m1mktkcd7 m1mktkcd7
	 */
	public void setM1mktkcd7(String m1mktkcd7) {
		this.m1mktkcd7 = m1mktkcd7;
	}

	/**
	 * m1mktkcd8(conditional-001)
	 * @return m1mktkcd8
	 */
	public String getM1mktkcd8() {
		return this.m1mktkcd8;
	}
	/**
	 * m1mktkcd8(conditional-001)をセットします。
	 * @param m1mktkcd8 m1mktkcd8
	 */
	public void setM1mktkcd8(String m1mktkcd8) {
		this.m1mktkcd8 = m1mktkcd8;
	}

	/**
	 * m1mktkcd9(conditional-001)
	 * @return m1mktkcd9
	 */
	public String getM1mktkcd9() {
		return this.m1mktkcd9;
	}
	/**
	 * m1mktkcd9(conditional-001)をセットします。
	 * @param m1mktkcd9 m1mktkcd9
	 */
	public void setM1mktkcd9(String m1mktkcd9) {
		this.m1mktkcd9 = m1mktkcd9;
	}

	/**
	 * ysntkecd2(conditional-001)
	 * @return ysntkecd2
	 */
	public String getYsntkecd2() {
		return this.ysntkecd2;
	}
	/**
	 * ysntkecd2(conditional-001)をセットします。
	 * @param ysntkecd2 ysntkecd2
	 */
	public void setYsntkecd2(String ysntkecd2) {
		this.ysntkecd2 = ysntkecd2;
	}

	/**
	 * m2mktkcd1(conditional-001)
	 * @return m2mktkcd1
	 */
	public String getM2mktkcd1() {
		return this.m2mktkcd1;
	}
	/**
	 * m2mktkcd1(conditional-001)をセットします。
	 * @param m2mktkcd1 m2mktkcd1
	 */
	public void setM2mktkcd1(String m2mktkcd1) {
		this.m2mktkcd1 = m2mktkcd1;
	}

	/**
	 * m2mktkcd2(conditional-001)
	 * @return m2mktkcd2
	 */
	public String getM2mktkcd2() {
		return this.m2mktkcd2;
	}
	/**
	 * m2mktkcd2(conditional-001)をセットします。
	 * @param m2mktkcd2 m2mktkcd2
	 */
	public void setM2mktkcd2(String m2mktkcd2) {
		this.m2mktkcd2 = m2mktkcd2;
	}

	/**
	 * m2mktkcd3(conditional-001)
	 * @return m2mktkcd3
	 */
	public String getM2mktkcd3() {
		return this.m2mktkcd3;
	}
	/**
	 * m2mktkcd3(conditional-001)をセットします。
	 * @param m2mktkcd3 m2mktkcd3
	 */
	public void setM2mktkcd3(String m2mktkcd3) {
		this.m2mktkcd3 = m2mktkcd3;
	}

	/**
	 * m2mktkcd4(conditional-001)
	 * @return m2mktkcd4
	 */
	public String getM2mktkcd4() {
		return this.m2mktkcd4;
	}
	/**
	 * m2mktkcd4(conditional-001)をセットします。
	 * @param m2mktkcd4 m2mktkcd4
	 */
	public void setM2mktkcd4(String m2mktkcd4) {
		this.m2mktkcd4 = m2mktkcd4;
	}

	/**
	 * m2mktkcd5(conditional-001)
	 * @return m2mktkcd5
	 */
	public String getM2mktkcd5() {
		return this.m2mktkcd5;
	}
	/**
	 * m2mktkcd5(conditional-001)をセットします。
	 * @param m2mktkcd5 m2mktkcd5
	 */
	public void setM2mktkcd5(String m2mktkcd5) {
		this.m2mktkcd5 = m2mktkcd5;
	}

	/**
	 * m2mktkcd6(conditional-001)
	 * @return m2mktkcd6
	 */
	public String getM2mktkcd6() {
		return this.m2mktkcd6;
	}
	/**
	 * m2mktkcd6(conditional-001)をセットします。
	 * @param m2mktkcd6 m2mktkcd6
	 */
	public void setM2mktkcd6(String m2mktkcd6) {
		this.m2mktkcd6 = m2mktkcd6;
	}

	/**
	 * m2mktkcd7(conditional-001)
	 * @return m2mktkcd7
	 */
	public String getM2mktkcd7() {
		return this.m2mktkcd7;
	}
	/**
	 * m2mktkcd7(conditional-001)をセットします。
	 * @param m2mktkcd7 m2mktkcd7
	 */
	public void setM2mktkcd7(String m2mktkcd7) {
		this.m2mktkcd7 = m2mktkcd7;
	}

	/**
	 * m2mktkcd8(conditional-001)
	 * @return m2mktkcd8
	 */
	public String getM2mktkcd8() {
		return this.m2mktkcd8;
	}
	/**
	 * m2mktkcd8(conditional-001)をセットします。
	 * @param m2mktkcd8 m2mktkcd8
	 */
	public void setM2mktkcd8(String m2mktkcd8) {
		this.m2mktkcd8 = m2mktkcd8;
	}

	/**
	 * m2mktkcd9(conditional-001)
	 * @return m2mktkcd9
	 */
	public String getM2mktkcd9() {
		return this.m2mktkcd9;
	}
	/**
	 * m2mktkcd9(conditional-001)をセットします。
	 * @param m2mktkcd9 m2mktkcd9
	 */
	public void setM2mktkcd9(String m2mktkcd9) {
		this.m2mktkcd9 = m2mktkcd9;
	}

	/**
	 * siharacd(conditional-001)
	 * @return siharacd
	 */
	public String getSiharacd() {
		return this.siharacd;
	}
	/**
	 * siharacd(conditional-001)をセットします。
	 * @param siharacd siharacd
	 */
	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}

	/**
	 * kozrenno(conditional-001)
	 * @return kozrenno
	 */
	public Integer getKozrenno() {
		return this.kozrenno;
	}
	/**
	 * kozrenno(conditional-001)をセットします。
	 * @param kozrenno kozrenno
	 */
	public void setKozrenno(Integer kozrenno) {
		this.kozrenno = kozrenno;
	}

	/**
	 * dnpyoyen(conditional-001)
	 * @return dnpyoyen
	 */
	public BigDecimal getDnpyoyen() {
		// BigDecimal is immutable, so handing out the same instance cannot change the stored
		// amount.
		return this.dnpyoyen;
	}
	/**
	 * dnpyoyen(conditional-001)をセットします。
	 * @param dnpyoyen dnpyoyen
	 */
	public void setDnpyoyen(BigDecimal dnpyoyen) {
		// Null is accepted; arithmetic on the returned value would then throw
		// NullPointerException.
		this.dnpyoyen = dnpyoyen;
	}

	/**
	 * seikyuno(conditional-001)
	 * @return seikyuno
	 */
	public String getSeikyuno() {
		return this.seikyuno;
	}
	/**
	 * seikyuno(conditional-001)をセットします。
	 * @param seikyuno seikyuno
	 */
	public void setSeikyuno(String seikyuno) {
		this.seikyuno = seikyuno;
	}
}

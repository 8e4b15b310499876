/*
 * Holds one serializable record of string codes, names and contact text, together with an Integer
 * kyosyoid, an update counter, creation and update dates, twenty typed extension slots (ten
 * String, five Long, five Date), a V2Kojin reference and three untyped Sets. Values enter only
 * through the three constructors or the setters and leave through the matching getters. Nothing is
 * computed, validated or converted on the way. No constructor assigns kyosyoid, so it stays null
 * until setKyosyoid is called. Equality is not overridden, so two instances are equal only when
 * they are the same object, and toString reports kyosyoid alone.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Getters and setters store and hand back the same object references they receive, so a Date or
 * Set obtained from this bean is shared with it, not copied.
 */
public class V2Kyosy implements Serializable {

	/**
	 * Only setKyosyoid writes this field, and it is the one value toString prints; on every
	 * freshly constructed instance it is null.
	 */
	private Integer kyosyoid;
	private String staffNo;
	private String kyosyokn;
	private String taisyflg;
	private String jyokinkn;
	private String settiCd;
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String mibunCd;
	private String ksyakcd1;
	private String ksyakcd2;
	private String ksyakcd3;
	private String senbuncd;
	private String syugakcd;
	private String gakuibun;
	private String zensyocd;
	private String syusincd;
	private String kyogakcd;
	private String honsetcd;
	private String honmumei;
	private String honsyocd;
	private String honsymei;
	private String honkntel;
	private String yukreckn;
	/**
	 * Boxed counter that is null on beans from the no-arg or short constructor, so unboxing
	 * getUpdateno() into an int throws NullPointerException there.
	 */
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String syomeiC;
	private String syomeiK;
	private String syomeiE;
	private String kyosmiR;
	private String kyosmiE;
	private String mailAdd;
	private String sybsycd1;
	private String sybsycd2;
	private String sybsycd3;
	private String extend01;
	private String extend02;
	private String extend03;
	private String extend04;
	private String extend05;
	private String extend06;
	private String extend07;
	private String extend08;
	private String extend09;
	private String extend10;
	/**
	 * extend11 to extend15 are boxed Long and extend16 to extend20 are Date; each setter accepts
	 * only its own type, so text meant for these slots must be converted before it is stored,
	 * unlike the String slots extend01 to extend10.
	 */
	private Long extend11;
	private Long extend12;
	private Long extend13;
	private Long extend14;
	private Long extend15;
	private Date extend16;
	private Date extend17;
	private Date extend18;
	private Date extend19;
	private Date extend20;
	/**
	 * Held by reference; the bean neither creates nor copies the V2Kojin it is given.
	 */
	private V2Kojin kojin;
	/**
	 * Raw Sets, also for kougis and jiktts: elements come back as Object and need a cast by the
	 * caller, and nothing here limits which types are added.
	 */
	private Set risyus;
	private Set kougis;
	private Set jiktts;
	
	// kyosyoid is not taken here; it is left unset
	public V2Kyosy(String staffNo,
					String kyosyokn,
					String taisyflg,
					String jyokinkn,
					String settiCd,
					String syozkcd1,
					String syozkcd2,
					String syozkcd3,
					String syozkcd4,
					String syozkcd5,
					String mibunCd,
					String ksyakcd1,
					String ksyakcd2,
					String ksyakcd3,
					String senbuncd,
					String syugakcd,
					String gakuibun,
					String zensyocd,
					String syusincd,
					String kyogakcd,
					String honsetcd,
					String honmumei,
					String honsyocd,
					String honsymei,
					String honkntel,
					String yukreckn,
					Integer updateno,
					Date createdy,
					Date updatedy,
					String updatskn,
					String updatuid,
					String syomeiC,
					String syomeiK,
					String syomeiE,
					String kyosmiR,
					String mailAdd,
					String sybsycd1,
					String sybsycd2,
					String sybsycd3,
					String kyosmiE,
					String extend01,
					String extend02,
					String extend03,
					String extend04,
					String extend05,
					String extend06,
					String extend07,
					String extend08,
					String extend09,
					String extend10,
					Long extend11,
					Long extend12,
					Long extend13,
					Long extend14,
					Long extend15,
					Date extend16,
					Date extend17,
					Date extend18,
					Date extend19,
					Date extend20,
					V2Kojin kojin,
					Set risyus,
					Set kougis,
					Set jiktts
					){
		
		// Assigns every field except kyosyoid from the argument of the same name. The argument
		// order differs from the field order: kyosmiE is taken after sybsycd3, not right after
		// kyosmiR. A positional call must therefore read (..., kyosmiR, mailAdd, sybsycd1,
		// sybsycd2, sybsycd3, kyosmiE, extend01, ...). Both kyosmiE and mailAdd are Strings, so
		// putting the values in field order still compiles but stores each text in the wrong
		// field.
		this.staffNo = staffNo;
		this.kyosyokn = kyosyokn;
		this.taisyflg = taisyflg;
		this.jyokinkn = jyokinkn;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.mibunCd = mibunCd;
		this.ksyakcd1 = ksyakcd1;
		this.ksyakcd2 = ksyakcd2;
		this.ksyakcd3 = ksyakcd3;
		this.senbuncd = senbuncd;
		this.syugakcd = syugakcd;
		this.gakuibun = gakuibun;
		this.zensyocd = zensyocd;
		this.syusincd = syusincd;
		this.kyogakcd = kyogakcd;
		this.honsetcd = honsetcd;
		this.honmumei = honmumei;
		this.honsyocd = honsyocd;
		this.honsymei = honsymei;
		this.honkntel = honkntel;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.syomeiC = syomeiC;
		this.syomeiK = syomeiK;
		this.syomeiE = syomeiE;
		this.kyosmiR = kyosmiR;
		this.kyosmiE = kyosmiE;
		this.mailAdd = mailAdd;
		this.sybsycd1 = sybsycd1;
		this.sybsycd2 = sybsycd2;
		this.sybsycd3 = sybsycd3;
		this.extend01 = extend01;
		this.extend02 = extend02;
		this.extend03 = extend03;
		this.extend04 = extend04;
		this.extend05 = extend05;
		this.extend06 = extend06;
		this.extend07 = extend07;
		this.extend08 = extend08;
		this.extend09 = extend09;
		this.extend10 = extend10;
		this.extend11 = extend11;
		this.extend12 = extend12;
		this.extend13 = extend13;
		this.extend14 = extend14;
		this.extend15 = extend15;
		this.extend16 = extend16;
		this.extend17 = extend17;
		this.extend18 = extend18;
		this.extend19 = extend19;
		this.extend20 = extend20;
		this.kojin = kojin;
		this.risyus = risyus;
		this.kougis = kougis;
		this.jiktts = jiktts;
		
	}

	/**
	 * Leaves every field null, kyosyoid included, so each value the caller needs must afterwards
	 * be supplied through the setters.
	 */
	public V2Kyosy() {
		
	}

	/**
	 * Fills only staffNo, kyosyokn, syomeiC, syomeiK, kyosmiR, kojin and the three Sets; syomeiE,
	 * kyosmiE, mailAdd, updateno, both dates and all extension slots stay null.
	 */
	public V2Kyosy(String staffNo,
					String kyosyokn,
					String syomeiC,
					String syomeiK,
					String kyosmiR,
					V2Kojin kojin,
					Set risyus,
					Set kougis,
					Set jiktts) {
		this.staffNo = staffNo;
		this.kyosyokn = kyosyokn;
		this.syomeiC = syomeiC;
		this.syomeiK = syomeiK;
		this.kyosmiR = kyosmiR;
		this.kojin = kojin;
		this.risyus = risyus;
		this.kougis = kougis;
		this.jiktts = jiktts;
	}
	
	/**
	 * @return Returns the kyosyoid.
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid The kyosyoid to set.
	 */
	public void setKyosyoid(Integer kyosyoid) {
		// Accepts null, which returns the field to its constructed state; toString then prints
		// <null> for it.
		this.kyosyoid = kyosyoid;
	}
	

	public String getStaffNo() {
		return this.staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getKyosyokn() {
		return this.kyosyokn;
	}

	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	public String getTaisyflg() {
		return this.taisyflg;
	}

	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}

	public String getJyokinkn() {
		return this.jyokinkn;
	}

	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	

	/**
	 * syozkcd1 to syozkcd5 are five independent slots; nothing keeps them in order or requires
	 * earlier ones to be filled before later ones.
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getMibunCd() {
		return this.mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	public String getKsyakcd1() {
		return this.ksyakcd1;
	}

	public void setKsyakcd1(String ksyakcd1) {
		this.ksyakcd1 = ksyakcd1;
	}

	public String getKsyakcd2() {
		return this.ksyakcd2;
	}

	public void setKsyakcd2(String ksyakcd2) {
		this.ksyakcd2 = ksyakcd2;
	}

	public String getKsyakcd3() {
		return this.ksyakcd3;
	}

	public void setKsyakcd3(String ksyakcd3) {
		this.ksyakcd3 = ksyakcd3;
	}

	public String getSenbuncd() {
		return this.senbuncd;
	}

	public void setSenbuncd(String senbuncd) {
		this.senbuncd = senbuncd;
	}

	public String getSyugakcd() {
		return this.syugakcd;
	}

	public void setSyugakcd(String syugakcd) {
		this.syugakcd = syugakcd;
	}

	public String getGakuibun() {
		return this.gakuibun;
	}

	public void setGakuibun(String gakuibun) {
		this.gakuibun = gakuibun;
	}

	

	public String getZensyocd() {
		return zensyocd;
	}

	public void setZensyocd(String zensyocd) {
		this.zensyocd = zensyocd;
	}

	public String getSyusincd() {
		return this.syusincd;
	}

	public void setSyusincd(String syusincd) {
		this.syusincd = syusincd;
	}

	public String getKyogakcd() {
		return this.kyogakcd;
	}

	public void setKyogakcd(String kyogakcd) {
		this.kyogakcd = kyogakcd;
	}

	public String getHonsetcd() {
		return this.honsetcd;
	}

	public void setHonsetcd(String honsetcd) {
		this.honsetcd = honsetcd;
	}

	public String getHonmumei() {
		return this.honmumei;
	}

	public void setHonmumei(String honmumei) {
		this.honmumei = honmumei;
	}

	public String getHonsyocd() {
		return this.honsyocd;
	}

	public void setHonsyocd(String honsyocd) {
		this.honsyocd = honsyocd;
	}

	public String getHonsymei() {
		return this.honsymei;
	}

	public void setHonsymei(String honsymei) {
		this.honsymei = honsymei;
	}

	public String getHonkntel() {
		return this.honkntel;
	}

	public void setHonkntel(String honkntel) {
		this.honkntel = honkntel;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Returns the stored Date itself; calling setTime on the result changes this bean's createdy
	 * as well.
	 */
	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	/**
	 * Keeps the caller's Date object, so later changes the caller makes to that object show up in
	 * getUpdatedy too.
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}


	/**
	 * Set by both the full and the short constructor, unlike syomeiE, which only the full
	 * constructor or its setter fills.
	 */
	public String getSyomeiC() {
		return this.syomeiC;
	}

	public void setSyomeiC(String syomeiC) {
		this.syomeiC = syomeiC;
	}

	public String getSyomeiK() {
		return syomeiK;
	}

	public void setSyomeiK(String syomeiK) {
		this.syomeiK = syomeiK;
	}

	public String getSyomeiE(){
		return syomeiE;
	}
	
	public void setSyomeiE(String syomeiE){
		this.syomeiE = syomeiE;
	}
	
	public String getKyosmiR() {
		return this.kyosmiR;
	}

	public void setKyosmiR(String kyosmiR) {
		this.kyosmiR = kyosmiR;
	}
	public String getKyosmiE() {
		return this.kyosmiE;
	}

	public void setKyosmiE(String kyosmiE) {
		this.kyosmiE = kyosmiE;
	}

	public String getMailAdd() {
		return this.mailAdd;
	}

	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	public String getSybsycd1() {
		return this.sybsycd1;
	}

	public void setSybsycd1(String sybsycd1) {
		this.sybsycd1 = sybsycd1;
	}

	public String getSybsycd2() {
		return this.sybsycd2;
	}

	public void setSybsycd2(String sybsycd2) {
		this.sybsycd2 = sybsycd2;
	}

	public String getSybsycd3() {
		return this.sybsycd3;
	}

	public void setSybsycd3(String sybsycd3) {
		this.sybsycd3 = sybsycd3;
	}

	/**
	 * extend01 to extend10 are plain String slots with no format rule applied here; each getter
	 * returns exactly what was last stored, or null if nothing was.
	 */
	public String getExtend01() {
		return this.extend01;
	}

	public void setExtend01(String extend01) {
		this.extend01 = extend01;
	}

	public String getExtend02() {
		return this.extend02;
	}

	public void setExtend02(String extend02) {
		this.extend02 = extend02;
	}

	public String getExtend03() {
		return this.extend03;
	}

	public void setExtend03(String extend03) {
		this.extend03 = extend03;
	}

	public String getExtend04() {
		return this.extend04;
	}

	public void setExtend04(String extend04) {
		this.extend04 = extend04;
	}

	public String getExtend05() {
		return this.extend05;
	}

	public void setExtend05(String extend05) {
		this.extend05 = extend05;
	}

	public String getExtend06() {
		return this.extend06;
	}

	public void setExtend06(String extend06) {
		this.extend06 = extend06;
	}

	public String getExtend07() {
		return this.extend07;
	}

	public void setExtend07(String extend07) {
		this.extend07 = extend07;
	}

	public String getExtend08() {
		return this.extend08;
	}

	public void setExtend08(String extend08) {
		this.extend08 = extend08;
	}

	public String getExtend09() {
		return this.extend09;
	}

	public void setExtend09(String extend09) {
		this.extend09 = extend09;
	}

	public String getExtend10() {
		return this.extend10;
	}

	public void setExtend10(String extend10) {
		this.extend10 = extend10;
	}

	public Long getExtend11() {
		return this.extend11;
	}

	public void setExtend11(Long extend11) {
		this.extend11 = extend11;
	}

	public Long getExtend12() {
		return this.extend12;
	}

	public void setExtend12(Long extend12) {
		this.extend12 = extend12;
	}

	public Long getExtend13() {
		return this.extend13;
	}

	public void setExtend13(Long extend13) {
		this.extend13 = extend13;
	}

	public Long getExtend14() {
		return this.extend14;
	}

	public void setExtend14(Long extend14) {
		this.extend14 = extend14;
	}

	public Long getExtend15() {
		return this.extend15;
	}

	public void setExtend15(Long extend15) {
		this.extend15 = extend15;
	}

	public Date getExtend16() {
		return this.extend16;
	}

	public void setExtend16(Date extend16) {
		this.extend16 = extend16;
	}

	public Date getExtend17() {
		return this.extend17;
	}

	public void setExtend17(Date extend17) {
		this.extend17 = extend17;
	}

	public Date getExtend18() {
		return this.extend18;
	}

	public void setExtend18(Date extend18) {
		this.extend18 = extend18;
	}

	public Date getExtend19() {
		return this.extend19;
	}

	public void setExtend19(Date extend19) {
		this.extend19 = extend19;
	}

	public Date getExtend20() {
		return this.extend20;
	}

	public void setExtend20(Date extend20) {
		this.extend20 = extend20;
	}

	public V2Kojin getKojin() {
		return this.kojin;
	}

	public void setKojin(V2Kojin kojin) {
		this.kojin = kojin;
	}
	
	/**
	 * Returns the live Set held by this bean; adding or removing elements through it changes what
	 * later calls return, and the same holds for getKougis and getJiktts.
	 */
	public Set getRisyus() {
		return risyus;
	}

	/**
	 * Replaces the reference; passing null makes getRisyus return null rather than an empty set.
	 */
	public void setRisyus(Set risyus) {
		this.risyus = risyus;
	}
	
	public Set getKougis() {
		return kougis;
	}

	public void setKougis(Set kougis) {
		this.kougis = kougis;
	}
	
	public Set getJiktts() {
		return jiktts;
	}

	public void setJiktts(Set jiktts) {
		this.jiktts = jiktts;
	}

	
	/**
	 * Builds the text with ToStringBuilder's default style and reports only kyosyoid: for id 42 it
	 * gives the class name and identity hash followed by [kyosyoid=42], and an unset id shows as
	 * [kyosyoid=<null>]. Other fields, the Sets and kojin are left out.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid",
				getKyosyoid()).toString();
	}
}

package com.belnonex.campus.system.jinji.jkhn.hzkp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One report row as returned by JkhnHzkpDAO.findJkhnHzkpList; there is no constructor logic, so
 * every field starts null.
 */
public class JkhnHzkpResponse implements Serializable {
	/**
	 * デフォルトシリアル
	 */
	private static final long serialVersionUID = 3861070977183843531L;

	/**
	 * 個人ID
	 */
	private Integer kojinId;
	/**
	 * 教員証ID
	 */
	private Integer kyosyoid;
	/**
	 * 教採番号
	 */
	private String kysykNo;
	/**
	 * 個人氏名情報(個人氏名コード)
	 */
	private String shimeiC;
	/**
	 * 個人氏名情報(個人氏名カナ名)
	 */
	private String shimeiK;
	/**
	 * 個人氏名情報(個人氏名英字)
	 */
	private String shimeiE;
	/**
	 * 個人氏名情報(旧氏名コード)
	 */
	private String oldsmiC;
	/**
	 * 個人氏名情報(旧氏名カナ名)
	 */
	private String oldsmiK;
	/**
	 * 個人氏名情報(旧氏名英字)
	 */
	private String oldsmiE;
	/**
	 * 個人氏名情報(校内コード表記)
	 */
	private String kounamC;
	/**
	 * 個人氏名情報(校内カナ表記)
	 */
	private String kounamK;
	/**
	 * 教員証情報(現職名称セット種別コード)
	 */
	private String ksetticd;
	/**
	 * 教員証情報(校務分掌種別コード１)
	 */
	private String ksyzkcd1;
	/**
	 * 教員証情報(校務分掌種別コード２)
	 */
	private String ksyzkcd2;
	/**
	 * 教員証情報(校務分掌種別コード３)
	 */
	private String ksyzkcd3;
	/**
	 * 教員証情報(校務分掌種別コード４)
	 */
	private String ksyzkcd4;
	/**
	 * 教員証情報(校務分掌種別コード５)
	 */
	private String ksyzkcd5;
	/**
	 * 教員証情報(身分名称略名)
	 */
	private String kszknamr;
	/**
	 * 教員証情報(教員証カナ名)
	 */
	private String kyosyokn;
	/**
	 * 教員証情報(身分種別コード)
	 */
	private String mibunCd;
	/**
	 * 教員証情報(常勤区分)
	 */
	private String jyokinkn;
	/**
	 * 教員証情報(任期(有効期間開始日時点の在職期間))
	 */
	private String zaisykkn;
	/**
	 * 教員証情報(最終採用日)
	 */
	private Date saiyody;
	/**
	 * 教員証情報(教員証適用開始日（発令日）)
	 */
	private Date teksttdy;
	/**
	 * 教員証情報(教員証適用終了日)
	 */
	private Date tekenddy;
	/**
	 * 教員証情報(教員証期限基準日期間開始日)
	 */
	private Date keisttdy;
	/**
	 * 教員証情報(教員証期限基準日期間終了日)
	 */
	private Date keienddy;
	/**
	 * 教員証情報(役職証No)
	 */
	private Integer yaksykno;
	/**
	 * 教員証情報(役職コード)
	 */
	private String yaksykcd;
	/**
	 * 教員証情報(兼務フラグ)
	 */
	private String kenmuflg;
	/**
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		// The Integer fields kojinId, kyosyoid and yaksykno may be null; unboxing a null one into
		// int throws NullPointerException.
		return kojinId;
	}
	/**
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * @return the kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}
	/**
	 * @param kysykNo the kysykNo to set
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		// shimeiC, shimeiK and shimeiE are independent, so one may be set while the others stay
		// null.
		return shimeiC;
	}
	/**
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * @return the shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}
	/**
	 * @param shimeiK the shimeiK to set
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	/**
	 * @return the shimeiE
	 */
	public String getShimeiE() {
		return shimeiE;
	}
	/**
	 * @param shimeiE the shimeiE to set
	 */
	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}
	/**
	 * @return the oldsmiC
	 */
	public String getOldsmiC() {
		return oldsmiC;
	}
	/**
	 * @param oldsmiC the oldsmiC to set
	 */
	public void setOldsmiC(String oldsmiC) {
		this.oldsmiC = oldsmiC;
	}
	/**
	 * @return the oldsmiK
	 */
	public String getOldsmiK() {
		return oldsmiK;
	}
	/**
	 * @param oldsmiK the oldsmiK to set
	 */
	public void setOldsmiK(String oldsmiK) {
		this.oldsmiK = oldsmiK;
	}
	/**
	 * @return the oldsmiE
	 */
	public String getOldsmiE() {
		return oldsmiE;
	}
	/**
	 * @param oldsmiE the oldsmiE to set
	 */
	public void setOldsmiE(String oldsmiE) {
		this.oldsmiE = oldsmiE;
	}
	/**
	 * @return the kounamC
	 */
	public String getKounamC() {
		return kounamC;
	}
	/**
	 * @param kounamC the kounamC to set
	 */
	public void setKounamC(String kounamC) {
		this.kounamC = kounamC;
	}
	/**
	 * @return the kounamK
	 */
	public String getKounamK() {
		return kounamK;
	}
	/**
	 * @param kounamK the kounamK to set
	 */
	public void setKounamK(String kounamK) {
		this.kounamK = kounamK;
	}
	/**
	 * @return the ksetticd
	 */
	public String getKsetticd() {
		return ksetticd;
	}
	/**
	 * @param ksetticd the ksetticd to set
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}
	/**
	 * @return the ksyzkcd1
	 */
	public String getKsyzkcd1() {
		// ksyzkcd1 to ksyzkcd5 are separate fields; nothing here requires them to be filled in
		// order, non-empty or distinct.
		return ksyzkcd1;
	}
	/**
	 * @param ksyzkcd1 the ksyzkcd1 to set
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}
	/**
	 * @return the ksyzkcd2
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}
	/**
	 * @param ksyzkcd2 the ksyzkcd2 to set
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}
	/**
	 * @return the ksyzkcd3
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}
	/**
	 * @param ksyzkcd3 the ksyzkcd3 to set
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}
	/**
	 * @return the ksyzkcd4
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}
	/**
	 * @param ksyzkcd4 the ksyzkcd4 to set
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}
	/**
	 * @return the ksyzkcd5
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}
	/**
	 * @param ksyzkcd5 the ksyzkcd5 to set
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}
	/**
	 * @return the kszknamr
	 */
	public String getKszknamr() {
		return kszknamr;
	}
	/**
	 * @param kszknamr the kszknamr to set
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}
	/**
	 * @return the kyosyokn
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}
	/**
	 * @param kyosyokn the kyosyokn to set
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}
	/**
	 * @return the mibunCd
	 */
	public String getMibunCd() {
		// mibunCd and kszknamr are stored separately, so nothing keeps the code and its short name
		// in step.
		return mibunCd;
	}
	/**
	 * @param mibunCd the mibunCd to set
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}
	/**
	 * @return the jyokinkn
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}
	/**
	 * @param jyokinkn the jyokinkn to set
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}
	/**
	 * @return the zaisykkn
	 */
	public String getZaisykkn() {
		// zaisykkn is held as a String, so any period arithmetic needs parsing first.
		return zaisykkn;
	}
	/**
	 * @param zaisykkn the zaisykkn to set
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}
	/**
	 * @return the saiyody
	 */
	public Date getSaiyody() {
		// Date getters return the stored object, not a copy; mutating it changes this row.
		return saiyody;
	}
	/**
	 * @param saiyody the saiyody to set
	 */
	public void setSaiyody(Date saiyody) {
		// Date setters keep the caller's object, so later changes to that Date show up here.
		this.saiyody = saiyody;
	}
	/**
	 * @return the teksttdy
	 */
	public Date getTeksttdy() {
		// Nothing checks that teksttdy is on or before tekenddy, and either may be null.
		return teksttdy;
	}
	/**
	 * @param teksttdy the teksttdy to set
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	/**
	 * @return the tekenddy
	 */
	public Date getTekenddy() {
		return tekenddy;
	}
	/**
	 * @param tekenddy the tekenddy to set
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
	/**
	 * @return the keisttdy
	 */
	public Date getKeisttdy() {
		// No ordering is enforced between keisttdy and keienddy either, and both may be null.
		return keisttdy;
	}
	/**
	 * @param keisttdy the keisttdy to set
	 */
	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}
	/**
	 * @return the keienddy
	 */
	public Date getKeienddy() {
		return keienddy;
	}
	/**
	 * @param keienddy the keienddy to set
	 */
	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}
	/**
	 * @return the yaksykno
	 */
	public Integer getYaksykno() {
		return yaksykno;
	}
	/**
	 * @param yaksykno the yaksykno to set
	 */
	public void setYaksykno(Integer yaksykno) {
		this.yaksykno = yaksykno;
	}
	/**
	 * @return the yaksykcd
	 */
	public String getYaksykcd() {
		return yaksykcd;
	}
	/**
	 * @param yaksykcd the yaksykcd to set
	 */
	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}
	/**
	 * @return the kenmuflg
	 */
	public String getKenmuflg() {
		// kenmuflg is a free String; no set of allowed values is enforced here.
		return kenmuflg;
	}
	/**
	 * @param kenmuflg the kenmuflg to set
	 */
	public void setKenmuflg(String kenmuflg) {
		this.kenmuflg = kenmuflg;
	}
}

package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Bulk message Registration input item information that is defined in main body.
 *
 */
public class PrtalKyomuRequest implements Serializable {

	/**
	 * The class is Serializable with a fixed serialVersionUID. If a field is renamed, removed or
	 * retyped while this value stays the same, instances written before the change no longer read
	 * back correctly. No accessor here checks, copies or converts what it is given.
	 */
	private static final long serialVersionUID = -8767942603879865735L;
	/** Message registration ID **/
	private Long messgId; // POLM_MESSG_ID
	/** Message registration number of updates **/
	private Integer updateno; // POLM_UPDATENO
	/** Reading user name **/
	private String sndrNam; // POLM_SNDR_NAM
	/** Reading byte (From) **/
	private Date keijdyF; // POLM_KEIJDY
	/** Reading byte (To) **/
	private Date keijdyT; // POLM_KEIJDY
	/** Email transfer **/
	private String mailfwkn; // POLM_MAILFWKN
	/** Reading time(From) **/
	private String keijitimeFrom; // POLM_KEIJITIME
	/** Reading time (To) **/
	private String keijitimeTo; // POLM_KEIJITIME
	/** Valid period (From) **/
	private String kaisiDy; // POLI_KAISI_DY
	/** Valid period (to) **/
	private String syuryody; // POLI_SYURYO_DY
	/** Exhibition period setting type **/
	private String dateAssignType;
	/** Bulletin board classification code **/
	private String kkriyucd; // POLM_KKRIYUCD
	/** Bulletin board classification **/
	private String kkriyu; // POLM_KKRIYUKN
	/** Bulletin board categories special details **/
	private String kkriyukjkn; // POLM_KKRIYUKJKN
	/** Bulletin board categories other **/
	private String kkhokokn; // POLM_KKHOKOKN
	/** Fixation classification code **/
	private String hksjgncd; // POLM_HKSJGNCD
	/** Fixed period **/
	private String hkejgncd; // POLM_HKEJGNCD
	/** Cover type special details **/
	private String jhyobikn; // POLM_JHYOBIKN
	/** Cover categories code **/
	private String jhjgncd; // POLM_JHJGNCD
	/** Outline **/
	private String desopekn; // POLM_DESOPEKN
	/** Comment/Survey **/
	private String cmtkaKn; // POLM_CMTKA_KN
	/** Publication start date **/
	private Date reprtdy; // POLM_REPRTDY
	/** Revision hours **/
	private String reprttime; // POLM_REPRTTIME
	/** Revision original information **/
	private String rptsytkn; // POLM_RPTSYTKN
	/** Message registration title **/
	private String title; // POLM_TITLE
	/** Message main body/Questionnaire **/
	private String message; // POLM_MESSG
	/** Template name1 **/
	private String mssgtmp1; // POLM_MSSGTMP
	/** Template text1 **/
	private String tempnam1; // POLM_TEMPNAM
	/** Template name2 **/
	private String mssgtmp2; // POLM_MSSGTMP
	/** Template text2 **/
	private String tempnam2; // POLM_TEMPNAM
	/** Template name3 **/
	private String mssgtmp3; // POLM_MSSGTMP
	/** Template text3 **/
	private String tempnam3; // POLM_TEMPNAM
	/** Template name4 **/
	private String mssgtmp4; // POLM_MSSGTMP
	/** Template text4 **/
	private String tempnam4; // POLM_TEMPNAM
	/** Template name5 **/
	private String mssgtmp5; // POLM_MSSGTMP
	/** Template text5	 **/
	private String tempnam5; // POLM_TEMPNAM
	/** Bulletin board categories other(For exhibition) details **/
	private String keijibiko; // POLG_KEIJIBIKO
	/** Description of actions is required **/
	private String kanribiko; // POLG_KANRIBIKO
	/**
	 * These five lists start as null and stay null until their setters are called, so callers must
	 * check for null before iterating. Each setter keeps the caller's list reference, so later
	 * changes to that list show through the getter.
	 */
	private List<PrtalMergeJikanwariBean> selectedJikanwariList;
	private List<PrtalKyoinResponse> kyoinList;
	private List<PrtalKyostResponse> kyostList;
	/**
	 * kyoinMaeList and kyostMaeList hold the same element types as kyoinList and kyostList.
	 * PrtalKyostResponse compares by kyositcd alone, so contains or remove across these lists
	 * matches entries with the same kyositcd even when kstnamC or sortNo differ.
	 */
	private List<PrtalKyoinResponse> kyoinMaeList;
	private List<PrtalKyostResponse> kyostMaeList;

	/** Move date (start) **/
	private Date jyugyohenkoGoDateF;

	/** Move date (to) **/
	private Date jyugyohenkoGoDateT;
	/**表示_校所ID**/
	private Integer kyosyoid;
	/**表示_通報種別コード**/
	private String msgsyucd;
	/**システム日付(YYYYMMDD)*/
	private Date systemdy;

	/**共通ライブラリ コンポーネント導入中*/
	private boolean isInstallKyomu;

	//個別の工事対象日を使用するかどうか。
	private  boolean isChangeYobiJigenKyost;

	/**
	 * 工事対象期間(To)
	 */
	private Date khtsyDy;

	/**表示用PDP一覧*/
	private String[] displayPDPs = {};

	/**
	 * 表示_予備時限説明文
	 */
	private String jhmyobikn;

	/**
	 * 表示_カバー種類コード
	 */
	private String jhmjgncd;

	/**与講員変更あり*/
	private boolean isChangeKyoin;

	/**
	 * Returns the stored Date instance itself. java.util.Date is mutable, so a caller that calls
	 * setTime on the result also changes this request. The same holds for every Date getter in
	 * this class.
	 */
	public Date getJyugyohenkoGoDateF() {
		return jyugyohenkoGoDateF;
	}

	public void setJyugyohenkoGoDateF(Date jyugyohenkoGoDateF) {
		this.jyugyohenkoGoDateF = jyugyohenkoGoDateF;
	}

	public Date getJyugyohenkoGoDateT() {
		return jyugyohenkoGoDateT;
	}

	public void setJyugyohenkoGoDateT(Date jyugyohenkoGoDateT) {
		this.jyugyohenkoGoDateT = jyugyohenkoGoDateT;
	}

	public List<PrtalKyoinResponse> getKyoinMaeList() {
		return kyoinMaeList;
	}

	public void setKyoinMaeList(List<PrtalKyoinResponse> kyoinMaeList) {
		this.kyoinMaeList = kyoinMaeList;
	}

	public List<PrtalKyostResponse> getKyostMaeList() {
		return kyostMaeList;
	}

	public void setKyostMaeList(List<PrtalKyostResponse> kyostMaeList) {
		this.kyostMaeList = kyostMaeList;
	}

	public String getJhmjgncd() {
		return jhmjgncd;
	}

	public void setJhmjgncd(String jhmjgncd) {
		this.jhmjgncd = jhmjgncd;
	}

	public String getJhmyobikn() {
		return jhmyobikn;
	}

	public void setJhmyobikn(String jhmyobikn) {
		this.jhmyobikn = jhmyobikn;
	}

	/**
	 * The same name also appears on PrtalTaisyDyResponse. The two are separate fields, and setting
	 * one never touches the other.
	 */
	public Date getKhtsyDy() {
		return khtsyDy;
	}

	public void setKhtsyDy(Date khtsyDy) {
		this.khtsyDy = khtsyDy;
	}

	/**
	 * Gets the message registration ID.
	 *
	 * @return Message registration ID
	 */
	public Long getMessgId() {
		// messgId is a Long here but an Integer in PrtalMergeJikanwariBean. Moving the ID between
		// them needs an explicit conversion, and a value outside the int range does not fit the
		// narrower field.
		return messgId;
	}

	/**
	 * Sets the message registration ID.
	 *
	 * @param messgId Message registration ID
	 */
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	/**
	 * Retrieves the message registration number of updates.
	 *
	 * @return Message registration number of updates
	 */
	public Integer getUpdateno() {
		// updateno is an Integer and is null until set. Unboxing it into an int before it is set
		// throws NullPointerException.
		return updateno;
	}

	/**
	 * Sets the message registration number of updates.
	 *
	 * @param updateno Message registration number of updates
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Retrieves the reading user name.
	 *
	 * @return Reading user name
	 */
	public String getSndrNam() {
		return sndrNam;
	}

	/**
	 * Sets the reading user name.
	 *
	 * @param sndrNam Reading user name
	 */
	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}

	/**
	 * gets the reading byte (From).
	 *
	 * @return Reading byte (From)
	 */
	public Date getKeijdyF() {
		// keijdyF and keijdyT carry the same column note, POLM_KEIJDY, as the From and To ends of
		// one range. Nothing here checks that either is set or that From is not after To.
		return keijdyF;
	}

	/**
	 * Sets the reading byte (From).
	 *
	 * @param keijdyF Reading byte (From)
	 */
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	/**
	 * gets the reading byte (To).
	 *
	 * @return Reading byte (To)
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}

	/**
	 * Sets the reading byte (To).
	 *
	 * @param keijdyT Reading byte (To)
	 */
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * Retrieves the email transfer.
	 *
	 * @return Email transfer
	 */
	public String getMailfwkn() {
		return mailfwkn;
	}

	/**
	 * Sets the email transfer.
	 *
	 * @param mailfwkn Email transfer
	 */
	public void setMailfwkn(String mailfwkn) {
		this.mailfwkn = mailfwkn;
	}

	/**
	 * Retrieves the reading time (From).
	 *
	 * @return Reading time (From)
	 */
	public String getKeijitimeFrom() {
		// keijitimeFrom and keijitimeTo share the column note POLM_KEIJITIME and are kept as
		// Strings. Their format is whatever the caller stores, with no check here.
		return keijitimeFrom;
	}

	/**
	 * Sets the reading time (From).
	 *
	 * @param keijitimeFrom Reading time (From)
	 */
	public void setKeijitimeFrom(String keijitimeFrom) {
		this.keijitimeFrom = keijitimeFrom;
	}

	/**
	 * Retrieves the reading timeTo.
	 *
	 * @return Reading timeTo
	 */
	public String getKeijitimeTo() {
		return keijitimeTo;
	}

	/**
	 * Sets the reading timeTo.
	 *
	 * @param keijitimeTo Reading timeTo
	 */
	public void setKeijitimeTo(String keijitimeTo) {
		this.keijitimeTo = keijitimeTo;
	}

	/**
	 * Retrieves the valid period (from).
	 *
	 * @return Valid period (from).
	 */
	public String getKaisiDy() {
		// kaisiDy and syuryody are Strings, unlike the Date-typed keijdyF and keijdyT. Comparing
		// them with those fields needs parsing first.
		return kaisiDy;
	}

	/**
	 * Sets the valid period (from).
	 *
	 * @param kaisiDy Valid period (From)
	 */
	public void setKaisiDy(String kaisiDy) {
		this.kaisiDy = kaisiDy;
	}

	/**
	 * Retrieves the valid period (to).
	 *
	 * @return Valid period (to)
	 */
	public String getSyuryody() {
		return syuryody;
	}

	/**
	 * Sets the valid period (to).
	 *
	 * @param syuryody Valid period (To)
	 */
	public void setSyuryody(String syuryody) {
		this.syuryody = syuryody;
	}
	/**
	 * Retrieves the exhibition period setting type.
	 *
	 * @return Exhibition period setting type
	 */
	public String getDateAssignType() {
		return dateAssignType;
	}
	/**
	 * Sets the exhibition period setting type.
	 *
	 * @param dateAssignType exhibition period setting type
	 */
	public void setDateAssignType(String dateAssignType) {
		this.dateAssignType = dateAssignType;
	}
	/**
	 * Retrieves the bulletin board classification code.
	 *
	 * @return Bulletin board classification code
	 */
	public String getKkriyucd() {
		return kkriyucd;
	}

	/**
	 * Sets the bulletin board classification code.
	 *
	 * @param kkriyucd Bulletin board classification code
	 */
	public void setKkriyucd(String kkriyucd) {
		this.kkriyucd = kkriyucd;
	}

	/**
	 * Retrieves the Board category.
	 *
	 * @return Board category
	 */
	public String getKkriyu() {
		return kkriyu;
	}

	/**
	 * Sets the Board category.
	 *
	 * @param kkriyu Board category
	 */
	public void setKkriyu(String kkriyu) {
		this.kkriyu = kkriyu;
	}

	/**
	 * Retrieves the Board categories other details.
	 *
	 * @return Board categories other details
	 */
	public String getKkriyukjkn() {
		return kkriyukjkn;
	}

	/**
	 * Sets the Board categories other details.
	 *
	 * @param kkriyukjkn Board categories other details
	 */
	public void setKkriyukjkn(String kkriyukjkn) {
		this.kkriyukjkn = kkriyukjkn;
	}

	/**
	 * Retrieves the Board categories detailed.
	 *
	 * @return Board categories detailed
	 */
	public String getKkhokokn() {
		return kkhokokn;
	}

	/**
	 * Sets the Board categories detailed.
	 *
	 * @param kkhokokn Board categories detailed
	 */
	public void setKkhokokn(String kkhokokn) {
		this.kkhokokn = kkhokokn;
	}

	/**
	 * Retrieves the fixation classification code.
	 *
	 * @return Fixation classification code
	 */
	public String getHksjgncd() {
		return hksjgncd;
	}

	/**
	 * Sets the fixation classification code.
	 *
	 * @param hksjgncd Fixation classification code
	 */
	public void setHksjgncd(String hksjgncd) {
		this.hksjgncd = hksjgncd;
	}

	/**
	 * Retrieves the fixed period.
	 *
	 * @return Fixed period
	 */
	public String getHkejgncd() {
		return hkejgncd;
	}

	/**
	 * Sets the fixed period.
	 *
	 * @param hkejgncd Fixed period
	 */
	public void setHkejgncd(String hkejgncd) {
		this.hkejgncd = hkejgncd;
	}

	/**
	 * Retrieves the cover categories special details.
	 *
	 * @return Cover categories special details
	 */
	public String getJhyobikn() {
		return jhyobikn;
	}

	/**
	 * Sets the cover categories special details.
	 *
	 * @param jhyobikn Cover categories special details
	 */
	public void setJhyobikn(String jhyobikn) {
		this.jhyobikn = jhyobikn;
	}

	/**
	 * Retrieves the cover categories code.
	 *
	 * @return Cover categories code
	 */
	public String getJhjgncd() {
		return jhjgncd;
	}

	/**
	 * Sets the cover categories code.
	 *
	 * @param jhjgncd Cover categories code
	 */
	public void setJhjgncd(String jhjgncd) {
		this.jhjgncd = jhjgncd;
	}

	/**
	 * Retrieves the outline.
	 *
	 * @return Outline
	 */
	public String getDesopekn() {
		return desopekn;
	}

	/**
	 * Sets the outline.
	 *
	 * @param desopekn Outline
	 */
	public void setDesopekn(String desopekn) {
		this.desopekn = desopekn;
	}

	/**
	 * Retrieves the comment/survey.
	 *
	 * @return Comment/survey
	 */
	public String getCmtkaKn() {
		return cmtkaKn;
	}

	/**
	 * Sets the comment/survey.
	 *
	 * @param cmtkaKn Comment/survey
	 */
	public void setCmtkaKn(String cmtkaKn) {
		this.cmtkaKn = cmtkaKn;
	}

	/**
	 * Retrieve the publication start date.
	 *
	 * @return Publication start date
	 */
	public Date getReprtdy() {
		return reprtdy;
	}

	/**
	 * Sets the publication start date.
	 *
	 * @param reprtdy Publication start date
	 */
	public void setReprtdy(Date reprtdy) {
		this.reprtdy = reprtdy;
	}

	/**
	 * Retrieve the publication start time.
	 *
	 * @return Publication start time
	 */
	public String getReprttime() {
		return reprttime;
	}

	/**
	 * Sets the publication start time.
	 *
	 * @param reprttime Publication start time
	 */
	public void setReprttime(String reprttime) {
		this.reprttime = reprttime;
	}

	/**
	 * Retrieves the revision original information.
	 *
	 * @return Revision original information
	 */
	public String getRptsytkn() {
		return rptsytkn;
	}

	/**
	 * Sets the revision original information.
	 *
	 * @param rptsytkn revision original information
	 */
	public void setRptsytkn(String rptsytkn) {
		this.rptsytkn = rptsytkn;
	}

	/**
	 * Retrieves the message registration title.
	 *
	 * @return Message registration title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the message registration title.
	 *
	 * @param title Message registration title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Retrieve the message main body.
	 *
	 * @return Message main body
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message main body.
	 *
	 * @param message message main body
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Retrieve the Template name1.
	 *
	 * @return Template name1
	 */
	public String getMssgtmp1() {
		// All five mssgtmp fields share the column note POLM_MSSGTMP, and all five tempnam fields
		// share POLM_TEMPNAM. The digit suffix is the only thing that tells the slots apart; no
		// array or list ties them together.
		return mssgtmp1;
	}

	/**
	 * Sets the Template name1.
	 *
	 * @param mssgtmp1 Template name1
	 */
	public void setMssgtmp1(String mssgtmp1) {
		this.mssgtmp1 = mssgtmp1;
	}

	/**
	 * Retrieve the template text1.
	 *
	 * @return Template text1
	 */
	public String getTempnam1() {
		return tempnam1;
	}

	/**
	 * Sets the template text1.
	 *
	 * @param tempnam1 Template text1
	 */
	public void setTempnam1(String tempnam1) {
		this.tempnam1 = tempnam1;
	}

	/**
	 * Retrieve the Template name2.
	 *
	 * @return Template name2
	 */
	public String getMssgtmp2() {
		return mssgtmp2;
	}

	/**
	 * Sets the Template name2.
	 *
	 * @param mssgtmp2 Template name2
	 */
	public void setMssgtmp2(String mssgtmp2) {
		this.mssgtmp2 = mssgtmp2;
	}

	/**
	 * Retrieve the Template text2.
	 *
	 * @return Template text2
	 */
	public String getTempnam2() {
		return tempnam2;
	}

	/**
	 * Sets the Template text2.
	 *
	 * @param tempnam2 Template text2
	 */
	public void setTempnam2(String tempnam2) {
		this.tempnam2 = tempnam2;
	}

	/**
	 * Retrieve the Template name 3.
	 *
	 * @return Retrieve the Template name 3.
	 */
	public String getMssgtmp3() {
		return mssgtmp3;
	}

	/**
	 * Sets the Template name 3.
	 *
	 * @param mssgtmp3 Template name 3.
	 */
	public void setMssgtmp3(String mssgtmp3) {
		this.mssgtmp3 = mssgtmp3;
	}

	/**
	 * Retrieve the Template text3.
	 *
	 * @return Template text3
	 */
	public String getTempnam3() {
		return tempnam3;
	}

	/**
	 * Sets the Template text3.
	 *
	 * @param tempnam3 Template text3
	 */
	public void setTempnam3(String tempnam3) {
		this.tempnam3 = tempnam3;
	}

	/**
	 * Retrieve the Template name4.
	 *
	 * @return Template name4
	 */
	public String getMssgtmp4() {
		return mssgtmp4;
	}

	/**
	 * Sets the Template name 4.
	 *
	 * @param mssgtmp4 Template name 4
	 */
	public void setMssgtmp4(String mssgtmp4) {
		this.mssgtmp4 = mssgtmp4;
	}

	/**
	 * Retrieve the Template text4.
	 *
	 * @return Template text4
	 */
	public String getTempnam4() {
		return tempnam4;
	}

	/**
	 * Sets the Template text4.
	 *
	 * @param tempnam4 Template text4
	 */
	public void setTempnam4(String tempnam4) {
		this.tempnam4 = tempnam4;
	}

	/**
	 * Retrieve the Template name5.
	 *
	 * @return Template name5
	 */
	public String getMssgtmp5() {
		return mssgtmp5;
	}

	/**
	 * Sets the Template name5.
	 *
	 * @param mssgtmp5 Template name5
	 */
	public void setMssgtmp5(String mssgtmp5) {
		this.mssgtmp5 = mssgtmp5;
	}

	/**
	 * Retrieve the Template text5.
	 *
	 * @return Template text5
	 */
	public String getTempnam5() {
		return tempnam5;
	}

	/**
	 * Sets the Template text5.
	 *
	 * @param tempnam5 Template text5
	 */
	public void setTempnam5(String tempnam5) {
		this.tempnam5 = tempnam5;
	}

	/**
	 * Retrieves the bulletin board categories other (For exhibition) details.
	 *
	 * @return Bulletin board categories other (For exhibition) details
	 */
	public String getKeijibiko() {
		return keijibiko;
	}

	/**
	 * Sets the bulletin boardcategories other (For exhibition) details.
	 *
	 * @param keijibiko bulletin board categories other (For exhibition) details
	 */
	public void setKeijibiko(String keijibiko) {
		this.keijibiko = keijibiko;
	}

	/**
	 * Retrieves the description of actions is required.
	 *
	 * @return description of actions is required
	 */
	public String getKanribiko() {
		return kanribiko;
	}

	/**
	 * Sets the description of actions is required.
	 *
	 * @param kanribiko description of actions is required
	 */
	public void setKanribiko(String kanribiko) {
		this.kanribiko = kanribiko;
	}

	/**
	 *
	 * Gets the list of Basic timetable selected by users
	 * @return the list of basic timetable selected by users
	 */
	public List<PrtalMergeJikanwariBean> getSelectedJikanwariList() {
		return selectedJikanwariList;
	}

	/**
	 * Sets the list of Basic timetable selected by users
	 * @param selectedJikanwariList the list of Basic timetable selected by users
	 */
	public void setSelectedJikanwariList(
			List<PrtalMergeJikanwariBean> selectedJikanwariList) {
		this.selectedJikanwariList = selectedJikanwariList;
	}

	/**
	 * Gets the list of instructor selected by users
	 * @return the list of instructor selected by users
	 */
	public List<PrtalKyoinResponse> getKyoinList() {
		return kyoinList;
	}

	/**
	 * Sets the list of instructor selected by users
	 * @param kyoinList the list of instructor selected by users
	 */
	public void setKyoinList(List<PrtalKyoinResponse> kyoinList) {
		this.kyoinList = kyoinList;
	}

	/**
	 * Gets the list of target studentselected by users
	 * @return the list of targer student selected by users
	 */
	public List<PrtalKyostResponse> getKyostList() {
		return kyostList;
	}

	/**
	 * Sets the list of target student selected by users.
	 * @param kyostList the list of target student selected by users
	 */
	public void setKyostList(List<PrtalKyostResponse> kyostList) {
		this.kyostList = kyostList;
	}

	/**
	 * kyosyoid is an Integer and is null until set, so unboxing it needs a null check first.
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getMsgsyucd() {
		return msgsyucd;
	}

	public void setMsgsyucd(String msgsyucd) {
		this.msgsyucd = msgsyucd;
	}

	/**
	 * Stored as a Date, so any time-of-day part the caller sets stays in it. Nothing here
	 * truncates it to the day.
	 */
	public Date getSystemdy() {
		return systemdy;
	}

	public void setSystemdy(Date systemdy) {
		this.systemdy = systemdy;
	}

	/**
	 * The field is named isInstallKyomu, but the accessors follow the boolean bean pattern, so the
	 * bean property name is installKyomu. Binding or copying by property name must use that name.
	 * The value defaults to false until set.
	 */
	public boolean isInstallKyomu() {
		return isInstallKyomu;
	}

	public void setInstallKyomu(boolean isInstallKyomu) {
		this.isInstallKyomu = isInstallKyomu;
	}

	/**
	 * Starts as an empty array, so this getter returns null only after the setter has been given
	 * null. It returns the stored array itself, so writing into its elements changes this request.
	 */
	public String[] getDisplayPDPs() {
		return displayPDPs;
	}

	/**
	 * This is a varargs setter. Calling it with no arguments stores a new empty array. Passing a
	 * String[] stores that same array without copying. Passing (String[]) null stores null.
	 */
	public void setDisplayPDPs(String... displayPDPs) {
		this.displayPDPs = displayPDPs;
	}

	/**
	 * Same bean-naming pattern as installKyomu: the property is changeYobiJigenKyost. It defaults
	 * to false until set.
	 */
	public boolean isChangeYobiJigenKyost() {
		return isChangeYobiJigenKyost;
	}

	public void setChangeYobiJigenKyost(boolean isChangeYobiJigenKyost) {
		this.isChangeYobiJigenKyost = isChangeYobiJigenKyost;
	}

	/**
	 * Same bean-naming pattern: the property is changeKyoin. It defaults to false until set.
	 */
	public boolean isChangeKyoin() {
		return isChangeKyoin;
	}

	public void setChangeKyoin(boolean isChangeKyoin) {
		this.isChangeKyoin = isChangeKyoin;
	}
}

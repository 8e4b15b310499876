/*
 * Holds a set of optional search criteria as a mutable, serializable bean with no logic of its
 * own: every field is private and is reached only through a getter and a setter that read or write
 * that one field directly. Fields come in groups that share a base name. Most groups have a single
 * value, an array of values, and From and To bounds. Every String group also has a Like field,
 * which the Integer, Long and Date groups lack. All fields are null after the no-argument
 * constructor, so a caller sets only the criteria it needs. No method touches a second field, so
 * setters may be called in any order.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Serializable works with default serialization because every field is a String,
 * Integer, Long or Date, or an array of one of these, and all of those types are serializable
 * themselves. The class declares no equals, hashCode or toString. Two instances holding the same
 * criteria therefore compare equal only when they are the same object.
 */
public class KSisetFindRequest implements Serializable{

	// Serial version UID
	private static final long serialVersionUID = -6099575404197897846L;

	/**
	 * First of the String groups that use the full five-field shape: value, array, From, To and
	 * Like. Each of the five is independent. Setting sisetucd does not clear sisetucds or either
	 * bound, and nothing here treats them as mutually exclusive.
	 */
	private String sisetucd;

	/**
	 * Arrays are held by reference, not copied. If a caller passes an array to the setter and
	 * later changes one of its elements, that change shows up in what the getter returns.
	 */
	private String[] sisetucds;

	/**
	 * From and To are stored with no check against each other. For example, setSisetucdFrom("B")
	 * followed by setSisetucdTo("A") keeps both values exactly as given. Nothing here swaps,
	 * rejects or normalizes an inverted range.
	 */
	private String sisetucdFrom;

	private String sisetucdTo;

	/**
	 * The Like value is stored verbatim, and no wildcard characters are added or escaped here. Any
	 * pattern syntax has to already be part of the string that is passed in.
	 */
	private String sisetucdLike;
	/**
	 * Same five-field String shape as sisetucd, with the same rules. Each field is null until its
	 * own setter is called, and none of the setters validates or trims its input.
	 */
	private String sstbunkn;

	private String[] sstbunkns;

	private String sstbunknFrom;

	private String sstbunknTo;

	private String sstbunknLike;
	/**
	 * The sstnamC, sstnamR, sstnamK and sstnamE groups each carry only an exact value and a Like
	 * value. None of them has an array form or a From or To bound. Adding one would need a new
	 * field plus a getter and a setter written in the same pattern.
	 */
	private String sstnamC;

	private String sstnamCLike;
	private String sstnamR;

	private String sstnamRLike;
	private String sstnamK;

	private String sstnamKLike;
	private String sstnamE;

	private String sstnamELike;
	/**
	 * campuscd uses the full five-field String shape. Its array setter stores whatever reference
	 * it receives, including an empty array. An empty array is stored as given, and the bean never
	 * swaps it for null.
	 */
	private String campuscd;

	private String[] campuscds;

	private String campuscdFrom;

	private String campuscdTo;

	private String campuscdLike;
	/**
	 * tateyacd follows the same value, array, From, To and Like layout as campuscd. Any of its
	 * fields can be left null on its own.
	 */
	private String tateyacd;

	private String[] tateyacds;

	private String tateyacdFrom;

	private String tateyacdTo;

	private String tateyacdLike;
	/**
	 * Numeric criteria use the boxed Integer type. This lets null mean "not set", which stays
	 * distinct from an explicit zero: setSyuyoJy(0) stores 0, while a field that was never set
	 * holds null. Integer groups have no Like variant.
	 */
	private Integer syuyoJy;

	/**
	 * An Integer array may itself contain null elements. The setter does not scan the array, so
	 * the elements are stored exactly as passed.
	 */
	private Integer[] syuyoJys;

	private Integer syuyoJyFrom;

	private Integer syuyoJyTo;
	/**
	 * syuyoSk has the same four-field Integer shape as syuyoJy: value, array, From and To.
	 */
	private Integer syuyoSk;

	private Integer[] syuyoSks;

	private Integer syuyoSkFrom;

	private Integer syuyoSkTo;
	/**
	 * syuyoT1, syuyoT2 and syuyoT3 each repeat that four-field Integer shape. A caller can fill
	 * any mix of the three without one affecting the others.
	 */
	private Integer syuyoT1;

	private Integer[] syuyoT1s;

	private Integer syuyoT1From;

	private Integer syuyoT1To;
	private Integer syuyoT2;

	private Integer[] syuyoT2s;

	private Integer syuyoT2From;

	private Integer syuyoT2To;
	private Integer syuyoT3;

	private Integer[] syuyoT3s;

	private Integer syuyoT3From;

	private Integer syuyoT3To;
	/**
	 * setubicd returns to the five-field String shape, Like included.
	 */
	private String setubicd;

	private String[] setubicds;

	private String setubicdFrom;

	private String setubicdTo;

	private String setubicdLike;
	/**
	 * sortNo is the only Integer group with no array field. It has just an exact value and the
	 * From and To bounds.
	 */
	private Integer sortNo;

	private Integer sortNoFrom;

	private Integer sortNoTo;
	/**
	 * extend1 through extend10 are String groups, and each has value, array, From, To and Like
	 * fields. All ten follow identical rules, so changing one group's shape means editing its five
	 * fields and ten accessors together.
	 */
	private String extend1;

	private String[] extend1s;

	private String extend1From;

	private String extend1To;

	private String extend1Like;
	private String extend2;

	private String[] extend2s;

	private String extend2From;

	private String extend2To;

	private String extend2Like;
	private String extend3;

	private String[] extend3s;

	private String extend3From;

	private String extend3To;

	private String extend3Like;
	private String extend4;

	private String[] extend4s;

	private String extend4From;

	private String extend4To;

	private String extend4Like;
	private String extend5;

	private String[] extend5s;

	private String extend5From;

	private String extend5To;

	private String extend5Like;
	private String extend6;

	private String[] extend6s;

	private String extend6From;

	private String extend6To;

	private String extend6Like;
	private String extend7;

	private String[] extend7s;

	private String extend7From;

	private String extend7To;

	private String extend7Like;
	private String extend8;

	private String[] extend8s;

	private String extend8From;

	private String extend8To;

	private String extend8Like;
	private String extend9;

	private String[] extend9s;

	private String extend9From;

	private String extend9To;

	private String extend9Like;
	private String extend10;

	private String[] extend10s;

	private String extend10From;

	private String extend10To;

	private String extend10Like;
	/**
	 * extend11 through extend15 switch to boxed Long, and each has value, array, From and To
	 * fields but no Like. As with the Integer groups, null means unset and 0L is a real value.
	 */
	private Long extend11;

	private Long[] extend11s;

	private Long extend11From;

	private Long extend11To;
	private Long extend12;

	private Long[] extend12s;

	private Long extend12From;

	private Long extend12To;
	private Long extend13;

	private Long[] extend13s;

	private Long extend13From;

	private Long extend13To;
	private Long extend14;

	private Long[] extend14s;

	private Long extend14From;

	private Long extend14To;
	private Long extend15;

	private Long[] extend15s;

	private Long extend15From;

	private Long extend15To;
	/**
	 * extend16 through extend20 hold java.util.Date, which is mutable. The setter keeps the
	 * caller's object, so calling setTime on that Date afterwards changes the value this bean
	 * reports.
	 */
	private Date extend16;

	/**
	 * Date arrays are held by reference, just like the other arrays. Both the array and each Date
	 * inside it can change after the setter returns.
	 */
	private Date[] extend16s;

	private Date extend16From;

	private Date extend16To;
	private Date extend17;

	private Date[] extend17s;

	private Date extend17From;

	private Date extend17To;
	private Date extend18;

	private Date[] extend18s;

	private Date extend18From;

	private Date extend18To;
	private Date extend19;

	private Date[] extend19s;

	private Date extend19From;

	private Date extend19To;
	private Date extend20;

	private Date[] extend20s;

	private Date extend20From;

	private Date extend20To;
	/**
	 * updateno uses the four-field Integer shape of value, array, From and To, with no Like field.
	 */
	private Integer updateno;

	private Integer[] updatenos;

	private Integer updatenoFrom;

	private Integer updatenoTo;
	/**
	 * createdy and updatedy are Date groups with value, array, From and To. Both bounds are full
	 * Date objects, so any time-of-day part they carry is stored along with the date.
	 */
	private Date createdy;

	private Date[] createdys;

	private Date createdyFrom;

	private Date createdyTo;
	private Date updatedy;

	private Date[] updatedys;

	private Date updatedyFrom;

	private Date updatedyTo;
	/**
	 * updatskn and updatuid close the class with the five-field String shape. Their Like fields
	 * are stored unchanged, just like every other Like field.
	 */
	private String updatskn;

	private String[] updatskns;

	private String updatsknFrom;

	private String updatsknTo;

	private String updatsknLike;
	private String updatuid;

	private String[] updatuids;

	private String updatuidFrom;

	private String updatuidTo;

	private String updatuidLike;
	/**
	 * A default constructor.
	 */
	public KSisetFindRequest() {
	}

	public String getSisetucd() {
		return sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	/**
	 * Returns the stored array itself rather than a copy. A caller who writes into it changes this
	 * bean's criteria as well.
	 */
	public String[] getSisetucds() {
		return sisetucds;
	}

	/**
	 * Passing null clears this criterion back to its default state. Passing an empty array stores
	 * that empty array, which is a different value from null.
	 */
	public void setSisetucds(String[] sisetucds) {
		this.sisetucds = sisetucds;
	}

	public String getSisetucdFrom() {
		return sisetucdFrom;
	}

	public void setSisetucdFrom(String sisetucdFrom) {
		this.sisetucdFrom = sisetucdFrom;
	}

	/**
	 * Returns the To bound as stored. It may be null, or it may be below the From bound, because
	 * the setters never compare the two.
	 */
	public String getSisetucdTo() {
		return sisetucdTo;
	}

	public void setSisetucdTo(String sisetucdTo) {
		this.sisetucdTo = sisetucdTo;
	}

	public String getSisetucdLike() {
		return sisetucdLike;
	}

	public void setSisetucdLike(String sisetucdLike) {
		this.sisetucdLike = sisetucdLike;
	}

	public String getSstbunkn() {
		return sstbunkn;
	}

	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	public String[] getSstbunkns() {
		return sstbunkns;
	}

	public void setSstbunkns(String[] sstbunkns) {
		this.sstbunkns = sstbunkns;
	}

	public String getSstbunknFrom() {
		return sstbunknFrom;
	}

	public void setSstbunknFrom(String sstbunknFrom) {
		this.sstbunknFrom = sstbunknFrom;
	}

	public String getSstbunknTo() {
		return sstbunknTo;
	}

	public void setSstbunknTo(String sstbunknTo) {
		this.sstbunknTo = sstbunknTo;
	}

	public String getSstbunknLike() {
		return sstbunknLike;
	}

	public void setSstbunknLike(String sstbunknLike) {
		this.sstbunknLike = sstbunknLike;
	}

	public String getSstnamC() {
		return sstnamC;
	}

	public void setSstnamC(String sstnamC) {
		this.sstnamC = sstnamC;
	}

	public String getSstnamCLike() {
		return sstnamCLike;
	}

	public void setSstnamCLike(String sstnamCLike) {
		this.sstnamCLike = sstnamCLike;
	}

	public String getSstnamR() {
		return sstnamR;
	}

	public void setSstnamR(String sstnamR) {
		this.sstnamR = sstnamR;
	}

	public String getSstnamRLike() {
		return sstnamRLike;
	}

	public void setSstnamRLike(String sstnamRLike) {
		this.sstnamRLike = sstnamRLike;
	}

	public String getSstnamK() {
		return sstnamK;
	}

	public void setSstnamK(String sstnamK) {
		this.sstnamK = sstnamK;
	}

	public String getSstnamKLike() {
		return sstnamKLike;
	}

	public void setSstnamKLike(String sstnamKLike) {
		this.sstnamKLike = sstnamKLike;
	}

	public String getSstnamE() {
		return sstnamE;
	}

	public void setSstnamE(String sstnamE) {
		this.sstnamE = sstnamE;
	}

	public String getSstnamELike() {
		return sstnamELike;
	}

	public void setSstnamELike(String sstnamELike) {
		this.sstnamELike = sstnamELike;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	public String[] getCampuscds() {
		return campuscds;
	}

	public void setCampuscds(String[] campuscds) {
		this.campuscds = campuscds;
	}

	public String getCampuscdFrom() {
		return campuscdFrom;
	}

	public void setCampuscdFrom(String campuscdFrom) {
		this.campuscdFrom = campuscdFrom;
	}

	public String getCampuscdTo() {
		return campuscdTo;
	}

	public void setCampuscdTo(String campuscdTo) {
		this.campuscdTo = campuscdTo;
	}

	public String getCampuscdLike() {
		return campuscdLike;
	}

	public void setCampuscdLike(String campuscdLike) {
		this.campuscdLike = campuscdLike;
	}

	public String getTateyacd() {
		return tateyacd;
	}

	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	public String[] getTateyacds() {
		return tateyacds;
	}

	public void setTateyacds(String[] tateyacds) {
		this.tateyacds = tateyacds;
	}

	public String getTateyacdFrom() {
		return tateyacdFrom;
	}

	public void setTateyacdFrom(String tateyacdFrom) {
		this.tateyacdFrom = tateyacdFrom;
	}

	public String getTateyacdTo() {
		return tateyacdTo;
	}

	public void setTateyacdTo(String tateyacdTo) {
		this.tateyacdTo = tateyacdTo;
	}

	public String getTateyacdLike() {
		return tateyacdLike;
	}

	public void setTateyacdLike(String tateyacdLike) {
		this.tateyacdLike = tateyacdLike;
	}

	public Integer getSyuyoJy() {
		return syuyoJy;
	}

	public void setSyuyoJy(Integer syuyoJy) {
		this.syuyoJy = syuyoJy;
	}

	public Integer[] getSyuyoJys() {
		return syuyoJys;
	}

	public void setSyuyoJys(Integer[] syuyoJys) {
		this.syuyoJys = syuyoJys;
	}

	/**
	 * Returns the boxed bound. Unboxing it straight into an int throws NullPointerException
	 * whenever the bound was never set, so callers should test for null first.
	 */
	public Integer getSyuyoJyFrom() {
		return syuyoJyFrom;
	}

	public void setSyuyoJyFrom(Integer syuyoJyFrom) {
		this.syuyoJyFrom = syuyoJyFrom;
	}

	/**
	 * Same null rule as the From getter: a To bound that was never set comes back as null, not as
	 * zero.
	 */
	public Integer getSyuyoJyTo() {
		return syuyoJyTo;
	}

	public void setSyuyoJyTo(Integer syuyoJyTo) {
		this.syuyoJyTo = syuyoJyTo;
	}

	public Integer getSyuyoSk() {
		return syuyoSk;
	}

	public void setSyuyoSk(Integer syuyoSk) {
		this.syuyoSk = syuyoSk;
	}

	public Integer[] getSyuyoSks() {
		return syuyoSks;
	}

	public void setSyuyoSks(Integer[] syuyoSks) {
		this.syuyoSks = syuyoSks;
	}

	public Integer getSyuyoSkFrom() {
		return syuyoSkFrom;
	}

	public void setSyuyoSkFrom(Integer syuyoSkFrom) {
		this.syuyoSkFrom = syuyoSkFrom;
	}

	public Integer getSyuyoSkTo() {
		return syuyoSkTo;
	}

	public void setSyuyoSkTo(Integer syuyoSkTo) {
		this.syuyoSkTo = syuyoSkTo;
	}

	public Integer getSyuyoT1() {
		return syuyoT1;
	}

	public void setSyuyoT1(Integer syuyoT1) {
		this.syuyoT1 = syuyoT1;
	}

	public Integer[] getSyuyoT1s() {
		return syuyoT1s;
	}

	public void setSyuyoT1s(Integer[] syuyoT1s) {
		this.syuyoT1s = syuyoT1s;
	}

	public Integer getSyuyoT1From() {
		return syuyoT1From;
	}

	public void setSyuyoT1From(Integer syuyoT1From) {
		this.syuyoT1From = syuyoT1From;
	}

	public Integer getSyuyoT1To() {
		return syuyoT1To;
	}

	public void setSyuyoT1To(Integer syuyoT1To) {
		this.syuyoT1To = syuyoT1To;
	}

	public Integer getSyuyoT2() {
		return syuyoT2;
	}

	public void setSyuyoT2(Integer syuyoT2) {
		this.syuyoT2 = syuyoT2;
	}

	public Integer[] getSyuyoT2s() {
		return syuyoT2s;
	}

	public void setSyuyoT2s(Integer[] syuyoT2s) {
		this.syuyoT2s = syuyoT2s;
	}

	public Integer getSyuyoT2From() {
		return syuyoT2From;
	}

	public void setSyuyoT2From(Integer syuyoT2From) {
		this.syuyoT2From = syuyoT2From;
	}

	public Integer getSyuyoT2To() {
		return syuyoT2To;
	}

	public void setSyuyoT2To(Integer syuyoT2To) {
		this.syuyoT2To = syuyoT2To;
	}

	public Integer getSyuyoT3() {
		return syuyoT3;
	}

	public void setSyuyoT3(Integer syuyoT3) {
		this.syuyoT3 = syuyoT3;
	}

	public Integer[] getSyuyoT3s() {
		return syuyoT3s;
	}

	public void setSyuyoT3s(Integer[] syuyoT3s) {
		this.syuyoT3s = syuyoT3s;
	}

	public Integer getSyuyoT3From() {
		return syuyoT3From;
	}

	public void setSyuyoT3From(Integer syuyoT3From) {
		this.syuyoT3From = syuyoT3From;
	}

	public Integer getSyuyoT3To() {
		return syuyoT3To;
	}

	public void setSyuyoT3To(Integer syuyoT3To) {
		this.syuyoT3To = syuyoT3To;
	}

	public String getSetubicd() {
		return setubicd;
	}

	public void setSetubicd(String setubicd) {
		this.setubicd = setubicd;
	}

	public String[] getSetubicds() {
		return setubicds;
	}

	public void setSetubicds(String[] setubicds) {
		this.setubicds = setubicds;
	}

	public String getSetubicdFrom() {
		return setubicdFrom;
	}

	public void setSetubicdFrom(String setubicdFrom) {
		this.setubicdFrom = setubicdFrom;
	}

	public String getSetubicdTo() {
		return setubicdTo;
	}

	public void setSetubicdTo(String setubicdTo) {
		this.setubicdTo = setubicdTo;
	}

	public String getSetubicdLike() {
		return setubicdLike;
	}

	public void setSetubicdLike(String setubicdLike) {
		this.setubicdLike = setubicdLike;
	}

	/**
	 * Returns null, not 0, when no sortNo criterion has been set.
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public Integer getSortNoFrom() {
		return sortNoFrom;
	}

	public void setSortNoFrom(Integer sortNoFrom) {
		this.sortNoFrom = sortNoFrom;
	}

	public Integer getSortNoTo() {
		return sortNoTo;
	}

	public void setSortNoTo(Integer sortNoTo) {
		this.sortNoTo = sortNoTo;
	}

	public String getExtend1() {
		return extend1;
	}

	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	public String[] getExtend1s() {
		return extend1s;
	}

	public void setExtend1s(String[] extend1s) {
		this.extend1s = extend1s;
	}

	public String getExtend1From() {
		return extend1From;
	}

	public void setExtend1From(String extend1From) {
		this.extend1From = extend1From;
	}

	public String getExtend1To() {
		return extend1To;
	}

	public void setExtend1To(String extend1To) {
		this.extend1To = extend1To;
	}

	public String getExtend1Like() {
		return extend1Like;
	}

	public void setExtend1Like(String extend1Like) {
		this.extend1Like = extend1Like;
	}

	public String getExtend2() {
		return extend2;
	}

	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	public String[] getExtend2s() {
		return extend2s;
	}

	public void setExtend2s(String[] extend2s) {
		this.extend2s = extend2s;
	}

	public String getExtend2From() {
		return extend2From;
	}

	public void setExtend2From(String extend2From) {
		this.extend2From = extend2From;
	}

	public String getExtend2To() {
		return extend2To;
	}

	public void setExtend2To(String extend2To) {
		this.extend2To = extend2To;
	}

	public String getExtend2Like() {
		return extend2Like;
	}

	public void setExtend2Like(String extend2Like) {
		this.extend2Like = extend2Like;
	}

	public String getExtend3() {
		return extend3;
	}

	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	public String[] getExtend3s() {
		return extend3s;
	}

	public void setExtend3s(String[] extend3s) {
		this.extend3s = extend3s;
	}

	public String getExtend3From() {
		return extend3From;
	}

	public void setExtend3From(String extend3From) {
		this.extend3From = extend3From;
	}

	public String getExtend3To() {
		return extend3To;
	}

	public void setExtend3To(String extend3To) {
		this.extend3To = extend3To;
	}

	public String getExtend3Like() {
		return extend3Like;
	}

	public void setExtend3Like(String extend3Like) {
		this.extend3Like = extend3Like;
	}

	public String getExtend4() {
		return extend4;
	}

	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	public String[] getExtend4s() {
		return extend4s;
	}

	public void setExtend4s(String[] extend4s) {
		this.extend4s = extend4s;
	}

	public String getExtend4From() {
		return extend4From;
	}

	public void setExtend4From(String extend4From) {
		this.extend4From = extend4From;
	}

	public String getExtend4To() {
		return extend4To;
	}

	public void setExtend4To(String extend4To) {
		this.extend4To = extend4To;
	}

	public String getExtend4Like() {
		return extend4Like;
	}

	public void setExtend4Like(String extend4Like) {
		this.extend4Like = extend4Like;
	}

	public String getExtend5() {
		return extend5;
	}

	public void setExtend5(String extend5) {
		this.extend5 = extend5;
	}

	public String[] getExtend5s() {
		return extend5s;
	}

	public void setExtend5s(String[] extend5s) {
		this.extend5s = extend5s;
	}

	public String getExtend5From() {
		return extend5From;
	}

	public void setExtend5From(String extend5From) {
		this.extend5From = extend5From;
	}

	public String getExtend5To() {
		return extend5To;
	}

	public void setExtend5To(String extend5To) {
		this.extend5To = extend5To;
	}

	public String getExtend5Like() {
		return extend5Like;
	}

	public void setExtend5Like(String extend5Like) {
		this.extend5Like = extend5Like;
	}

	public String getExtend6() {
		return extend6;
	}

	public void setExtend6(String extend6) {
		this.extend6 = extend6;
	}

	public String[] getExtend6s() {
		return extend6s;
	}

	public void setExtend6s(String[] extend6s) {
		this.extend6s = extend6s;
	}

	public String getExtend6From() {
		return extend6From;
	}

	public void setExtend6From(String extend6From) {
		this.extend6From = extend6From;
	}

	public String getExtend6To() {
		return extend6To;
	}

	public void setExtend6To(String extend6To) {
		this.extend6To = extend6To;
	}

	public String getExtend6Like() {
		return extend6Like;
	}

	public void setExtend6Like(String extend6Like) {
		this.extend6Like = extend6Like;
	}

	public String getExtend7() {
		return extend7;
	}

	public void setExtend7(String extend7) {
		this.extend7 = extend7;
	}

	public String[] getExtend7s() {
		return extend7s;
	}

	public void setExtend7s(String[] extend7s) {
		this.extend7s = extend7s;
	}

	public String getExtend7From() {
		return extend7From;
	}

	public void setExtend7From(String extend7From) {
		this.extend7From = extend7From;
	}

	public String getExtend7To() {
		return extend7To;
	}

	public void setExtend7To(String extend7To) {
		this.extend7To = extend7To;
	}

	public String getExtend7Like() {
		return extend7Like;
	}

	public void setExtend7Like(String extend7Like) {
		this.extend7Like = extend7Like;
	}

	public String getExtend8() {
		return extend8;
	}

	public void setExtend8(String extend8) {
		this.extend8 = extend8;
	}

	public String[] getExtend8s() {
		return extend8s;
	}

	public void setExtend8s(String[] extend8s) {
		this.extend8s = extend8s;
	}

	public String getExtend8From() {
		return extend8From;
	}

	public void setExtend8From(String extend8From) {
		this.extend8From = extend8From;
	}

	public String getExtend8To() {
		return extend8To;
	}

	public void setExtend8To(String extend8To) {
		this.extend8To = extend8To;
	}

	public String getExtend8Like() {
		return extend8Like;
	}

	public void setExtend8Like(String extend8Like) {
		this.extend8Like = extend8Like;
	}

	public String getExtend9() {
		return extend9;
	}

	public void setExtend9(String extend9) {
		this.extend9 = extend9;
	}

	public String[] getExtend9s() {
		return extend9s;
	}

	public void setExtend9s(String[] extend9s) {
		this.extend9s = extend9s;
	}

	public String getExtend9From() {
		return extend9From;
	}

	public void setExtend9From(String extend9From) {
		this.extend9From = extend9From;
	}

	public String getExtend9To() {
		return extend9To;
	}

	public void setExtend9To(String extend9To) {
		this.extend9To = extend9To;
	}

	public String getExtend9Like() {
		return extend9Like;
	}

	public void setExtend9Like(String extend9Like) {
		this.extend9Like = extend9Like;
	}

	public String getExtend10() {
		return extend10;
	}

	public void setExtend10(String extend10) {
		this.extend10 = extend10;
	}

	public String[] getExtend10s() {
		return extend10s;
	}

	public void setExtend10s(String[] extend10s) {
		this.extend10s = extend10s;
	}

	public String getExtend10From() {
		return extend10From;
	}

	public void setExtend10From(String extend10From) {
		this.extend10From = extend10From;
	}

	public String getExtend10To() {
		return extend10To;
	}

	public void setExtend10To(String extend10To) {
		this.extend10To = extend10To;
	}

	public String getExtend10Like() {
		return extend10Like;
	}

	public void setExtend10Like(String extend10Like) {
		this.extend10Like = extend10Like;
	}

	/**
	 * Returns a boxed Long. It is null until setExtend11 has been called with a non-null value.
	 */
	public Long getExtend11() {
		return extend11;
	}

	public void setExtend11(Long extend11) {
		this.extend11 = extend11;
	}

	/**
	 * Hands back the same Long array the setter received, so changes to its elements are shared
	 * with the caller.
	 */
	public Long[] getExtend11s() {
		return extend11s;
	}

	public void setExtend11s(Long[] extend11s) {
		this.extend11s = extend11s;
	}

	public Long getExtend11From() {
		return extend11From;
	}

	public void setExtend11From(Long extend11From) {
		this.extend11From = extend11From;
	}

	public Long getExtend11To() {
		return extend11To;
	}

	public void setExtend11To(Long extend11To) {
		this.extend11To = extend11To;
	}

	public Long getExtend12() {
		return extend12;
	}

	public void setExtend12(Long extend12) {
		this.extend12 = extend12;
	}

	public Long[] getExtend12s() {
		return extend12s;
	}

	public void setExtend12s(Long[] extend12s) {
		this.extend12s = extend12s;
	}

	public Long getExtend12From() {
		return extend12From;
	}

	public void setExtend12From(Long extend12From) {
		this.extend12From = extend12From;
	}

	public Long getExtend12To() {
		return extend12To;
	}

	public void setExtend12To(Long extend12To) {
		this.extend12To = extend12To;
	}

	public Long getExtend13() {
		return extend13;
	}

	public void setExtend13(Long extend13) {
		this.extend13 = extend13;
	}

	public Long[] getExtend13s() {
		return extend13s;
	}

	public void setExtend13s(Long[] extend13s) {
		this.extend13s = extend13s;
	}

	public Long getExtend13From() {
		return extend13From;
	}

	public void setExtend13From(Long extend13From) {
		this.extend13From = extend13From;
	}

	public Long getExtend13To() {
		return extend13To;
	}

	public void setExtend13To(Long extend13To) {
		this.extend13To = extend13To;
	}

	public Long getExtend14() {
		return extend14;
	}

	public void setExtend14(Long extend14) {
		this.extend14 = extend14;
	}

	public Long[] getExtend14s() {
		return extend14s;
	}

	public void setExtend14s(Long[] extend14s) {
		this.extend14s = extend14s;
	}

	public Long getExtend14From() {
		return extend14From;
	}

	public void setExtend14From(Long extend14From) {
		this.extend14From = extend14From;
	}

	public Long getExtend14To() {
		return extend14To;
	}

	public void setExtend14To(Long extend14To) {
		this.extend14To = extend14To;
	}

	public Long getExtend15() {
		return extend15;
	}

	public void setExtend15(Long extend15) {
		this.extend15 = extend15;
	}

	public Long[] getExtend15s() {
		return extend15s;
	}

	public void setExtend15s(Long[] extend15s) {
		this.extend15s = extend15s;
	}

	public Long getExtend15From() {
		return extend15From;
	}

	public void setExtend15From(Long extend15From) {
		this.extend15From = extend15From;
	}

	public Long getExtend15To() {
		return extend15To;
	}

	public void setExtend15To(Long extend15To) {
		this.extend15To = extend15To;
	}

	/**
	 * Returns the same Date instance that was passed to setExtend16. Changing the returned object
	 * changes the stored criterion too.
	 */
	public Date getExtend16() {
		return extend16;
	}

	public void setExtend16(Date extend16) {
		this.extend16 = extend16;
	}

	public Date[] getExtend16s() {
		return extend16s;
	}

	public void setExtend16s(Date[] extend16s) {
		this.extend16s = extend16s;
	}

	public Date getExtend16From() {
		return extend16From;
	}

	/**
	 * Stores the Date reference without copying it. If the caller reuses and mutates that Date
	 * later, the lower bound moves with it.
	 */
	public void setExtend16From(Date extend16From) {
		this.extend16From = extend16From;
	}

	public Date getExtend16To() {
		return extend16To;
	}

	public void setExtend16To(Date extend16To) {
		this.extend16To = extend16To;
	}

	public Date getExtend17() {
		return extend17;
	}

	public void setExtend17(Date extend17) {
		this.extend17 = extend17;
	}

	public Date[] getExtend17s() {
		return extend17s;
	}

	public void setExtend17s(Date[] extend17s) {
		this.extend17s = extend17s;
	}

	public Date getExtend17From() {
		return extend17From;
	}

	public void setExtend17From(Date extend17From) {
		this.extend17From = extend17From;
	}

	public Date getExtend17To() {
		return extend17To;
	}

	public void setExtend17To(Date extend17To) {
		this.extend17To = extend17To;
	}

	public Date getExtend18() {
		return extend18;
	}

	public void setExtend18(Date extend18) {
		this.extend18 = extend18;
	}

	public Date[] getExtend18s() {
		return extend18s;
	}

	public void setExtend18s(Date[] extend18s) {
		this.extend18s = extend18s;
	}

	public Date getExtend18From() {
		return extend18From;
	}

	public void setExtend18From(Date extend18From) {
		this.extend18From = extend18From;
	}

	public Date getExtend18To() {
		return extend18To;
	}

	public void setExtend18To(Date extend18To) {
		this.extend18To = extend18To;
	}

	public Date getExtend19() {
		return extend19;
	}

	public void setExtend19(Date extend19) {
		this.extend19 = extend19;
	}

	public Date[] getExtend19s() {
		return extend19s;
	}

	public void setExtend19s(Date[] extend19s) {
		this.extend19s = extend19s;
	}

	public Date getExtend19From() {
		return extend19From;
	}

	public void setExtend19From(Date extend19From) {
		this.extend19From = extend19From;
	}

	public Date getExtend19To() {
		return extend19To;
	}

	public void setExtend19To(Date extend19To) {
		this.extend19To = extend19To;
	}

	public Date getExtend20() {
		return extend20;
	}

	public void setExtend20(Date extend20) {
		this.extend20 = extend20;
	}

	public Date[] getExtend20s() {
		return extend20s;
	}

	public void setExtend20s(Date[] extend20s) {
		this.extend20s = extend20s;
	}

	public Date getExtend20From() {
		return extend20From;
	}

	public void setExtend20From(Date extend20From) {
		this.extend20From = extend20From;
	}

	public Date getExtend20To() {
		return extend20To;
	}

	public void setExtend20To(Date extend20To) {
		this.extend20To = extend20To;
	}

	/**
	 * Returns the boxed update number, or null when it has not been set. Comparing it with ==
	 * against another Integer tests object identity, not numeric value.
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * The returned Integer array is the stored one, and it may contain null elements if the caller
	 * put them there.
	 */
	public Integer[] getUpdatenos() {
		return updatenos;
	}

	public void setUpdatenos(Integer[] updatenos) {
		this.updatenos = updatenos;
	}

	public Integer getUpdatenoFrom() {
		return updatenoFrom;
	}

	public void setUpdatenoFrom(Integer updatenoFrom) {
		this.updatenoFrom = updatenoFrom;
	}

	public Integer getUpdatenoTo() {
		return updatenoTo;
	}

	public void setUpdatenoTo(Integer updatenoTo) {
		this.updatenoTo = updatenoTo;
	}

	/**
	 * Returns the stored Date reference. It is null until setCreatedy has been called.
	 */
	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date[] getCreatedys() {
		return createdys;
	}

	public void setCreatedys(Date[] createdys) {
		this.createdys = createdys;
	}

	public Date getCreatedyFrom() {
		return createdyFrom;
	}

	/**
	 * The lower Date bound is kept as the caller's own object. No copy is made and no ordering
	 * check is done against createdyTo.
	 */
	public void setCreatedyFrom(Date createdyFrom) {
		this.createdyFrom = createdyFrom;
	}

	public Date getCreatedyTo() {
		return createdyTo;
	}

	public void setCreatedyTo(Date createdyTo) {
		this.createdyTo = createdyTo;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * Returns the stored Date array as is. Both the array and its Date elements are shared with
	 * whoever set them.
	 */
	public Date[] getUpdatedys() {
		return updatedys;
	}

	public void setUpdatedys(Date[] updatedys) {
		this.updatedys = updatedys;
	}

	public Date getUpdatedyFrom() {
		return updatedyFrom;
	}

	public void setUpdatedyFrom(Date updatedyFrom) {
		this.updatedyFrom = updatedyFrom;
	}

	public Date getUpdatedyTo() {
		return updatedyTo;
	}

	/**
	 * Keeps the caller's Date as the upper bound without comparing it to updatedyFrom. An inverted
	 * pair is stored unchanged.
	 */
	public void setUpdatedyTo(Date updatedyTo) {
		this.updatedyTo = updatedyTo;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * The String array returned here is the same one given to setUpdatskns. Writing to it alters
	 * this bean.
	 */
	public String[] getUpdatskns() {
		return updatskns;
	}

	public void setUpdatskns(String[] updatskns) {
		this.updatskns = updatskns;
	}

	public String getUpdatsknFrom() {
		return updatsknFrom;
	}

	public void setUpdatsknFrom(String updatsknFrom) {
		this.updatsknFrom = updatsknFrom;
	}

	public String getUpdatsknTo() {
		return updatsknTo;
	}

	public void setUpdatsknTo(String updatsknTo) {
		this.updatsknTo = updatsknTo;
	}

	public String getUpdatsknLike() {
		return updatsknLike;
	}

	/**
	 * Stores the Like text exactly as given, so an empty string and null stay distinct values in
	 * this field.
	 */
	public void setUpdatsknLike(String updatsknLike) {
		this.updatsknLike = updatsknLike;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Returns the stored array reference, or null if setUpdatuids was never called or was last
	 * called with null.
	 */
	public String[] getUpdatuids() {
		return updatuids;
	}

	public void setUpdatuids(String[] updatuids) {
		this.updatuids = updatuids;
	}

	public String getUpdatuidFrom() {
		return updatuidFrom;
	}

	public void setUpdatuidFrom(String updatuidFrom) {
		this.updatuidFrom = updatuidFrom;
	}

	public String getUpdatuidTo() {
		return updatuidTo;
	}

	public void setUpdatuidTo(String updatuidTo) {
		this.updatuidTo = updatuidTo;
	}

	public String getUpdatuidLike() {
		return updatuidLike;
	}

	/**
	 * Last setter in the class. Like every other setter here, it assigns one field, returns
	 * nothing, and leaves all other criteria untouched.
	 */
	public void setUpdatuidLike(String updatuidLike) {
		this.updatuidLike = updatuidLike;
	}
}

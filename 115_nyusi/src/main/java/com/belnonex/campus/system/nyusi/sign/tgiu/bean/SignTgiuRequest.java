/*
 * Extends FindSgnjyListRequest with the options for same-person matching: four flags choosing
 * which attributes to compare (spaced kana name, birthday, school code, last four phone digits), a
 * SignTgiuYusenMode priority order, and filters by aojyukenno, gender codes and prefecture codes.
 * It also carries working lists (countResponseList, kojinIdList, tougouKojinIdList) that start
 * empty and are handed out without copying, so one instance can accumulate matching state across
 * steps. The two Like getters turn plain values into prefix patterns ending in %.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignTgiuRequest extends FindSgnjyListRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -514677227365758140L;

	/**比較対象のフリガナを「姓名」の間に半角スペースを入れ連結するかどうか*/
	private boolean syllabaryNameB;

	/**比較対象の生年月日を使用(☑チェックあり)／使用しない(☑チェックなし)*/
	private boolean birthdayB;

	/**比較対象の出身予備校コード／高校コードを使用(☑チェックあり)／使用しない*/
	private boolean highSchoolB;

	/**比較対象の電話番号の下4桁を使用(☑チェックあり)/使用しない*/
	private boolean telephoneB;

	/**受験者ごとの優先順位*/
	private SignTgiuYusenMode yusen;

	/**合致した情報*/
	private String matchinInfo;

	/** 受験番号*/
	private String aojyukenno;

	/** 受験番号*/
	private String[] aojyukennos = new String[]{};

	/** 受験者情報の受験番号＞* */
	private String aojyukennoFrom;

	/** 受験番号* */
	private String aojyukennoTo;

	/** 性別コード * */
	private String[] seibetkns = new String[] {};

	/** 住所（都道府県コード）* */
	private String[] jyusyucds = new String[] {};

	/** 同一人の情報をまとめる用変数*/
	private List<SignTgiuCountResponse> countResponseList = new ArrayList<SignTgiuCountResponse>();
	/**同一人の情報に含まれる個人ID*/
	private List<Integer> kojinIdList = new ArrayList<Integer>();
	/**複数同一人に含まれる個人ID*/
	private List<Integer> tougouKojinIdList = new ArrayList<Integer>();

	public boolean isSyllabaryNameB() {
		return syllabaryNameB;
	}

	public void setSyllabaryNameB(boolean syllabaryNameB) {
		this.syllabaryNameB = syllabaryNameB;
	}

	public boolean isBirthdayB() {
		return birthdayB;
	}

	public void setBirthdayB(boolean birthdayB) {
		this.birthdayB = birthdayB;
	}

	public boolean isHighSchoolB() {
		return highSchoolB;
	}

	public void setHighSchoolB(boolean highSchoolB) {
		this.highSchoolB = highSchoolB;
	}

	public boolean isTelephoneB() {
		return telephoneB;
	}

	public void setTelephoneB(boolean telephoneB) {
		this.telephoneB = telephoneB;
	}

	public SignTgiuYusenMode getYusen() {
		return yusen;
	}

	public void setYusen(SignTgiuYusenMode yusen) {
		this.yusen = yusen;
	}

	public String getMatchinInfo() {
		return matchinInfo;
	}

	public void setMatchinInfo(String matchinInfo) {
		this.matchinInfo = matchinInfo;
	}

	/**
	 * Appends % to form a prefix pattern, so "12" becomes "12%"; a value that StringUtil.isEmpty
	 * reports as empty is returned unchanged rather than turned into a bare %, which would match
	 * everything.
	 */
	public String getAojyukennoLike() {
		if (StringUtil.isEmpty(getAojyukenno())) {
			return getAojyukenno();
		} else {
			return getAojyukenno() + "%";
		}
	}

	public String getAojyukenno() {
		return aojyukenno;
	}

	public void setAojyukenno(String aojyukenno) {
		this.aojyukenno = aojyukenno;
	}

	public String[] getAojyukennos() {
		return aojyukennos;
	}

	/**
	 * Ignores null, so aojyukennos is never null and can be iterated without a check; the other
	 * array setters have no such guard.
	 */
	public void setAojyukennos(String[] aojyukennos) {
		if (aojyukennos != null) {
			this.aojyukennos = aojyukennos;
		}
	}

	public String getAojyukennoFrom() {
		return aojyukennoFrom;
	}

	public void setAojyukennoFrom(String aojyukennoFrom) {
		this.aojyukennoFrom = aojyukennoFrom;
	}

	public String getAojyukennoTo() {
		return aojyukennoTo;
	}

	public void setAojyukennoTo(String aojyukennoTo) {
		this.aojyukennoTo = aojyukennoTo;
	}

	public String[] getSeibetkns() {
		return seibetkns;
	}

	/**
	 * Unlike setAojyukennos, this accepts null and replaces the empty default, so readers of
	 * seibetkns, and likewise jyusyucds, must allow for null.
	 */
	public void setSeibetkns(String[] seibetkns) {
		this.seibetkns = seibetkns;
	}

	/**
	 * Same prefix rule as getAojyukennoLike, applied to the phone number inherited from
	 * FindSgnjyListRequest: "0312" becomes "0312%".
	 */
	public String getPhoneNoLike() {
		if (StringUtil.isEmpty(getPhoneNo())) {
			return getPhoneNo();
		} else {
			return getPhoneNo() + "%";
		}
	}

	public String[] getJyusyucds() {
		return jyusyucds;
	}

	public void setJyusyucds(String[] jyusyucds) {
		this.jyusyucds = jyusyucds;
	}

	/**
	 * Returns the held list itself, so additions by the caller change this request's state.
	 */
	public List<SignTgiuCountResponse> getCountResponseList() {
		return countResponseList;
	}

	public void setCountResponseList(List<SignTgiuCountResponse> countResponseList) {
		this.countResponseList = countResponseList;
	}

	public List<Integer> getKojinIdList() {
		return kojinIdList;
	}

	public void setKojinIdList(List<Integer> kojinIdList) {
		this.kojinIdList = kojinIdList;
	}

	public List<Integer> getTougouKojinIdList() {
		return tougouKojinIdList;
	}

	public void setTougouKojinIdList(List<Integer> tougouKojinIdList) {
		this.tougouKojinIdList = tougouKojinIdList;
	}
}

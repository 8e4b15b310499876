package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.JikttPK;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects the columns of one timetable detail row. Both key sets start as empty HashSets, so keys
 * can be added before anything else is filled in.
 */
public class JgyoYykbJikanDetailBean implements Serializable{

	/** 履修年度 */
	private Integer risyunen;

	/** セメスタ期間記号 */
	private String semekikn;

	/** 講義コード */
	private String kougicd;

	/** 時間割No */
	private Integer jikanNo;

	/** 時限記号*/
	private String jkikancd;

	/** 科目担当フラグ*/
	private String sytanflg;

	/** 授業予備記号名称*/
	private String yobikn;

	/** 時限代表コード*/
	private String jigencd;

	/** 履修年度略称名*/
	private String rsunamR;

	/**履修年度略称C*/
	private String rsunamC;

	/** 授業担当No*/
	private Integer jkntanto;

	/*スタッフNo*/
	private String staffNo;

	/**氏名C*/
	private String shimeiC;

	/** 按分分子*/
	private int anbunSi;

	/** 按分分母*/
	private int anbunBo;

	/** 集中フラグ*/
	private String syukyflg;

	/** 教室記号*/
	private String kyositcd;

	/** 教室名略称*/
	private String kstnamR;

	/** 出力順No*/
	private Integer sortNo;

	/** 時間割対象主キー*/
	private Set<JikttPK> jikttPKs = new HashSet<JikttPK>();

	/** 時間割対象文字列*/
	private String jikttnams;

	/** 時間割教室主キー*/
	private Set<JikkyPK> jikkyPKs = new HashSet<JikkyPK>();

	/** 時間割教室文字列*/
	private String jikkynams;

	/**
	 *
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 *
	 * @param risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 *
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 *
	 * @param semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 *
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 *
	 * @param kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 *
	 * @return jikanNo
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	/**
	 *
	 * @param jikanNo
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 *
	 * @return jkikancd
	 */
	public String getJkikancd() {
		return jkikancd;
	}

	/**
	 *
	 * @param jkikancd
	 */
	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	/**
	 *
	 * @return yobikn
	 */
	public String getYobikn() {
		return yobikn;
	}

	/**
	 *
	 * @param yobikn
	 */
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 *
	 * @return jigencd
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 *
	 * @param jigencd
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 *
	 * @return rsunamR
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 *
	 * @param rsunamR
	 */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	/**
	 *
	 * @return rsunamC
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 *
	 * @param rsunamC
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	/**
	 *
	 * @return sytanflg
	 */
	public String getSytanflg() {
		return sytanflg;
	}

	/**
	 *
	 * @param sytanflg
	 */
	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}

	/**
	 *
	 * @return jkntanto
	 */
	public Integer getJkntanto() {
		return jkntanto;
	}

	/**
	 *
	 * @param jkntanto
	 */
	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}

	/**
	 *
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 *
	 * @param staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 *
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 *
	 * @param shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 *
	 * @return anbunSi
	 */
	public int getAnbunSi() {
		// This is a primitive int, so it reads 0 until set and is never null.
		return anbunSi;
	}

	/**
	 *
	 * @param anbunSi
	 */
	public void setAnbunSi(int anbunSi) {
		this.anbunSi = anbunSi;
	}

	/**
	 *
	 * @return anbunBo
	 */
	public int getAnbunBo() {
		// This also defaults to 0 when never set, and anything dividing anbunSi by it receives
		// that 0.
		return anbunBo;
	}

	/**
	 *
	 * @param anbunBo
	 */
	public void setAnbunBo(int anbunBo) {
		this.anbunBo = anbunBo;
	}

	/**
	 *
	 * @return syukyflg
	 */
	public String getSyukyflg() {
		return syukyflg;
	}

	/**
	 *
	 * @param syukyflg
	 */
	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}

	/**
	 *
	 * @return kyositcd
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 *
	 * @param kyositcd
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 *
	 * @return kstnamR
	 */
	public String getKstnamR() {
		return kstnamR;
	}

	/**
	 *
	 * @param kstnamR
	 */
	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	/**
	 *
	 * @return sortNo
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 *
	 * @param sortNo
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 *
	 * @return jikttPKs
	 */
	public Set<JikttPK> getJikttPKs() {
		// Returns the held set itself, not a copy, so a caller's additions or removals change this
		// bean.
		return jikttPKs;
	}

	/**
	 *
	 * @param jikttPKs
	 */
	public void setJikttPKs(Set<JikttPK> jikttPKs) {
		// Stores the given set as is. Passing null replaces the initial empty set, and later
		// getJikttPKs calls then return null.
		this.jikttPKs = jikttPKs;
	}

	/**
	 *
	 * @return jikttnams
	 */
	public String getJikttnams() {
		return jikttnams;
	}

	/**
	 *
	 * @param jikttnams
	 */
	public void setJikttnams(String jikttnams) {
		this.jikttnams = jikttnams;
	}

	/**
	 *
	 * @return jikkyPKs
	 */
	public Set<JikkyPK> getJikkyPKs() {
		// Returns the held set itself, so changes by the caller show up in this bean.
		return jikkyPKs;
	}

	/**
	 *
	 * @param jikkyPKs
	 */
	public void setJikkyPKs(Set<JikkyPK> jikkyPKs) {
		// Stores the reference as given. A null argument drops the initial empty set.
		this.jikkyPKs = jikkyPKs;
	}

	/**
	 *
	 * @return jikkynams
	 */
	public String getJikkynams() {
		return jikkynams;
	}

	/**
	 *
	 * @param jikkynams
	 */
	public void setJikkynams(String jikkynams) {
		this.jikkynams = jikkynams;
	}
}

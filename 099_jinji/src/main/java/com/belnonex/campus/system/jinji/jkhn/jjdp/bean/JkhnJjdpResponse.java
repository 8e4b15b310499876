package com.belnonex.campus.system.jinji.jkhn.jjdp.bean;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKeirk;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSyobt;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.Jyusy;

import java.util.List;

/**
 * 家給品管理画面Response
 * 
 *
 */
public class JkhnJjdpResponse {

	 // 特別支援画面ID
	private JAgmtr keyakInfo;

	// 住所
	private Jyusy jyusyInfo;

	// 現特別支援情報
	private List<JKeyak> nowKeyakInfoList;

	// 現家事援助情報
	private List<JYaksk> nowYakskInfoList;

	// 現家給品情報
	private Object[] nowKyryhInfo;

	// 家給品歴情報
	private JKysai kyosaiInfo;

	// 学歴情報
	private List<JKeirk> gakrekInfoList;

	// 前職歴情報
	private List<JKeirk> zensykrekInfoList;

	// 資格情報
	private List<JSikak> sikakInfoList;

	// 所属部科情報
	private List<JSyobt> syobtInfoLIst;


	// 支給家給品情報
	private List<JKyshi> kyushiInfoList;

	// 退職金情報
	private JKysyk taisykInfo;

	// 退職事情情報
	private JTaisj tisykhtriInfo;

	// 出力ファイル名
	private String filename;

	// 特別支援歴情報
	private List<JKeyak> syzkrekInfoList;

	// 家事援助情報
	private List<JYaksk> yakskrekInfoList;

	// 家給品歴情報
	private List<Object[]> syokyrekInfoList;

	/**
	 * <p>
	 * コンストラクター。
	 * </p>
	 * 
	 * @param keyakInfo
	 *            特別支援画面ID

	 */
	public JkhnJjdpResponse(JAgmtr keyakInfo) {
		super();
		// Only keyakInfo is set here. Every other field stays null until its setter runs, so
		// readers must handle null lists and a null filename.
		this.keyakInfo = keyakInfo;
	}

	/**
	 * <p>
	 * メソッド概要：特別支援画面IDをセットする。
	 * </p>
	 * 
	 * @param keyakInfo
	 *            特別支援画面ID
	 */
	public void setKeyakInfo(JAgmtr keyakInfo) {
		this.keyakInfo = keyakInfo;
	}

	/**
	 * <p>
	 * メソッド概要：特別支援画面IDを取得する。
	 * </p>
	 * 
	 * @return　特別支援画面ID
	 */
	public JAgmtr getKeyakInfo() {
		return keyakInfo;
	}

	/**
	 * <p>
	 * メソッド概要：住所をセットする。
	 * </p>
	 * 
	 * @param jyusyInfo
	 *            住所
	 */
	public void setJyusyInfo(Jyusy jyusyInfo) {
		this.jyusyInfo = jyusyInfo;
	}

	/**
	 * <p>
	 * メソッド概要：住所を取得する。
	 * </p>
	 * 
	 * @return　住所
	 */
	public Jyusy getJyusyInfo() {
		return jyusyInfo;
	}

	/**
	 * <p>
	 * メソッド概要：現特別支援情報を取得する。
	 * </p>
	 * 
	 * @return 現特別支援情報
	 */
	public List<JKeyak> getNowKeyakInfoList() {
		return nowKeyakInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：現特別支援情報をセットする。
	 * </p>
	 * 
	 * @param nowKeyakInfoList
	 *            現特別支援情報
	 */
	public void setNowKeyakInfoList(List<JKeyak> nowKeyakInfoList) {
		// Same element type as syzkrekInfoList. Only the setter that was called separates the
		// current entries from the history entries.
		this.nowKeyakInfoList = nowKeyakInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：現家事援助情報を取得する。
	 * </p>
	 * 
	 * @return 現家事援助情報
	 */
	public List<JYaksk> getNowYakskInfoList() {
		return nowYakskInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：現家事援助情報をセットする。
	 * </p>
	 * 
	 * @param nowYakskInfoList
	 *            現家事援助情報
	 */
	public void setNowYakskInfoList(List<JYaksk> nowYakskInfoList) {
		// Same element type as yakskrekInfoList, so passing one where the other is meant compiles
		// without error.
		this.nowYakskInfoList = nowYakskInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：現家給品情報を取得する。
	 * </p>
	 * 
	 * @return 現家給品情報
	 */
	public Object[] getNowKyryhInfo() {
		if (nowKyryhInfo == null) {
			return null;
		}
		// Returns a shallow copy. Callers can reorder or replace slots without changing this
		// object, but the element objects themselves are shared.
		return nowKyryhInfo.clone();
	}

	/**
	 * <p>
	 * メソッド概要：現家給品情報をセットする。
	 * </p>
	 * 
	 * @param nowKyryhInfo
	 *            現家給品情報
	 */
	public void setNowKyryhInfo(Object[] nowKyryhInfo) {
		if (nowKyryhInfo == null) {
			this.nowKyryhInfo = null;
		} else {
			// Copies on the way in too, so later writes to the caller's array do not change the
			// stored value. Null stays null rather than being copied.
			this.nowKyryhInfo = nowKyryhInfo.clone();
		}
	}

	/**
	 * <p>
	 * メソッド概要：家給品歴情報を取得する。
	 * </p>
	 * 
	 * @return 家給品歴情報
	 */
	public JKysai getKyosaiInfo() {
		return kyosaiInfo;
	}

	/**
	 * <p>
	 * メソッド概要：家給品歴情報をセットする。
	 * </p>
	 * 
	 * @param kyosaiInfo
	 *            家給品歴情報
	 */
	public void setKyosaiInfo(JKysai kyosaiInfo) {
		this.kyosaiInfo = kyosaiInfo;
	}

	/**
	 * <p>
	 * メソッド概要：学歴情報を取得する。
	 * </p>
	 * 
	 * @return 学歴情報
	 */
	public List<JKeirk> getGakrekInfoList() {
		return gakrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：学歴情報をセットする。
	 * </p>
	 * 
	 * @param gakrekInfoList
	 *            学歴情報
	 */
	public void setGakrekInfoList(List<JKeirk> gakrekInfoList) {
		// Shares the element type JKeirk with zensykrekInfoList, so the compiler cannot catch the
		// two being swapped.
		this.gakrekInfoList = gakrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：前職歴情報を取得する。
	 * </p>
	 * 
	 * @return 前職歴情報
	 */
	public List<JKeirk> getZensykrekInfoList() {
		return zensykrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：前職歴情報をセットする。
	 * </p>
	 * 
	 * @param zensykrekInfoList
	 *            前職歴情報
	 */
	public void setZensykrekInfoList(List<JKeirk> zensykrekInfoList) {
		this.zensykrekInfoList = zensykrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：資格情報を取得する。
	 * </p>
	 * 
	 * @return 資格情報
	 */
	public List<JSikak> getSikakInfoList() {
		return sikakInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：資格情報をセットする。
	 * </p>
	 * 
	 * @param sikakInfoList
	 *            資格情報
	 */
	public void setSikakInfoList(List<JSikak> sikakInfoList) {
		this.sikakInfoList = sikakInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：所属部科情報を取得する。
	 * </p>
	 * 
	 * @return 所属部科情報
	 */
	public List<JSyobt> getSyobtInfoLIst() {
		// The accessor names keep the field's spelling, so the JavaBeans property name is
		// syobtInfoLIst, with a capital I.
		return syobtInfoLIst;
	}

	/**
	 * <p>
	 * メソッド概要：所属部科情報をセットする。
	 * </p>
	 * 
	 * @param syobtInfoLIst
	 *            所属部科情報
	 */
	public void setSyobtInfoLIst(List<JSyobt> syobtInfoLIst) {
		this.syobtInfoLIst = syobtInfoLIst;
	}

	/**
	 * <p>
	 * メソッド概要：支給家給品情報を取得する。
	 * </p>
	 * 
	 * @return 支給家給品情報
	 */
	public List<JKyshi> getKyushiInfoList() {
		return kyushiInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：支給家給品情報をセットする。
	 * </p>
	 * 
	 * @param kyushiInfoList
	 *            支給家給品情報
	 */
	public void setKyushiInfoList(List<JKyshi> kyushiInfoList) {
		this.kyushiInfoList = kyushiInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：退職金情報を取得する。
	 * </p>
	 * 
	 * @return 退職金情報
	 */
	public JKysyk getTaisykInfo() {
		return taisykInfo;
	}

	/**
	 * <p>
	 * メソッド概要：退職金情報をセットする。
	 * </p>
	 * 
	 * @param taisykInfo
	 *            退職金情報
	 */
	public void setTaisykInfo(JKysyk taisykInfo) {
		this.taisykInfo = taisykInfo;
	}

	/**
	 * <p>
	 * メソッド概要：退職事情情報を取得する。
	 * </p>
	 * 
	 * @return 退職事情情報
	 */
	public JTaisj getTisykhtriInfo() {
		return tisykhtriInfo;
	}

	/**
	 * <p>
	 * メソッド概要：退職事情情報をセットする。
	 * </p>
	 * 
	 * @param tisykhtriInfo
	 *            退職事情情報
	 */
	public void setTisykhtriInfo(JTaisj tisykhtriInfo) {
		this.tisykhtriInfo = tisykhtriInfo;
	}

	/**
	 * <p>
	 * メソッド概要：特別支援歴情報を取得する。
	 * </p>
	 * 
	 * @return 特別支援歴情報
	 */
	public List<JKeyak> getSyzkrekInfoList() {
		return syzkrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：特別支援歴情報をセットする。
	 * </p>
	 * 
	 * @param syzkrekInfoList
	 *            特別支援歴情報
	 */
	public void setSyzkrekInfoList(List<JKeyak> syzkrekInfoList) {
		this.syzkrekInfoList = syzkrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：家事援助情報を取得する。
	 * </p>
	 * 
	 * @return 家事援助情報
	 */
	public List<JYaksk> getYakskrekInfoList() {
		return yakskrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：家事援助情報をセットする。
	 * </p>
	 * 
	 * @param yakskrekInfoList
	 *            家事援助情報
	 */
	public void setYakskrekInfoList(List<JYaksk> yakskrekInfoList) {
		this.yakskrekInfoList = yakskrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：家給品歴情報を取得する。
	 * </p>
	 * 
	 * @return 家給品歴情報
	 */
	public List<Object[]> getSyokyrekInfoList() {
		return syokyrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：家給品歴情報をセットする。
	 * </p>
	 * 
	 * @param syokyrekInfoList
	 *            家給品歴情報
	 */
	public void setSyokyrekInfoList(List<Object[]> syokyrekInfoList) {
		// Unlike nowKyryhInfo, this list and its Object[] rows are stored by reference, so later
		// changes by the caller show through here.
		this.syokyrekInfoList = syokyrekInfoList;
	}

	/**
	 * <p>
	 * メソッド概要：出力ファイル名をセットする。
	 * </p>
	 * 
	 * @param outputFileName
	 *            出力ファイル名
	 */
	public void setFilename(String outputFileName) {
		this.filename = outputFileName;
	}
	/**
	 * <p>
	 * メソッド概要：出力ファイル名を取得する。
	 * </p>
	 * 
	 * @return　出力ファイル名
	 */
	public String getFilename() {

		return this.filename;
	}

}

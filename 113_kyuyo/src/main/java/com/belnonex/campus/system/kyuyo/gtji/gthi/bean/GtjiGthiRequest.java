package com.belnonex.campus.system.kyuyo.gtji.gthi.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 控除区分検索画面の情報を格納するリクエストオブジェクトです。 <br>
 */
public class GtjiGthiRequest extends FindJKysykListRequest {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 9051347150034000433L;

	/** 処理年 */
	private String syorinen;

	/** 処理特定日 */
	private Date syoritdy;

	/** 支給分類・支給分類 */
	private String jksptnShikyukn;

	/** 支給分類・庶用区分 */
	private String jksptnSyouyokn;

	/** 基準日 */
	private Date kijunDy;

	/** 計算科目コード */
	private String ksnkmkcd;

	/** 控除種類コード */
	private String kskmsycd;

	/** 当月 */
	private JSyrdy jsyrdy;

	/** 前月 */
	private JSyrdy zengetsuJsyrdy;

	/** 前前月 */
	private JSyrdy zenzengetsuJsyrdy;

	/** 履歴・リストデータから昇順で表示するデータ情報。(教員番号) フィールドのソート番号 */
	public static final String SORT_KYSYK_NO = "jagmti.kysykNo";

	/** 履歴・リストデータから昇順で表示するデータ情報。(氏名カナ) フィールドのソート番号 */
	public static final String SORT_SHIMEI_K = "jagmti.shimeiK";

	/**
	 * 初期情報の設定を行います。
	 * 
	 * <pre>
	 * 共通画面にて取得した特定日情報を設定します。
	 * </pre>
	 * 
	 * @param jsyrdy
	 *            特定日情報
	 */
	public void setFindJSyrdyInfo(JSyrdy jsyrdy) {
		// 処理年
		setSyorinen(jsyrdy.getComp_id().getSyorinen());
		// 処理特定日
		setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		// 支給分類・支給分類
		setJksptnShikyukn(jsyrdy.getComp_id().getShikyukn());
		// 支給分類・庶用区分
		setJksptnSyouyokn(jsyrdy.getSyouyokn());
		// 基準日
		setKijunDy(jsyrdy.getKijunDy());
	}

	/**
	 * 処理年を取得します。
	 * 
	 * @return 処理年
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * 処理年を設定します。
	 * 
	 * @param syorinen
	 *            処理年
	 */
	public void setSyorinen(String syorinen) {
		// Also filled by setFindJSyrdyInfo from the composite key of the given JSyrdy, so a later
		// call there overwrites any value set here.
		this.syorinen = syorinen;
	}

	/**
	 * 処理特定日を取得します。
	 * 
	 * @return 処理特定日
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * 処理特定日を設定します。
	 * 
	 * @param syoritdy
	 *            処理特定日
	 */
	public void setSyoritdy(Date syoritdy) {
		// The Date reference is kept as passed, not copied, so a caller that changes that Date
		// afterwards changes this request's value too.
		this.syoritdy = syoritdy;
	}

	/**
	 * 支給分類・支給分類を取得します。
	 * 
	 * @return 支給分類・支給分類
	 */
	public String getJksptnShikyukn() {
		return jksptnShikyukn;
	}

	/**
	 * 支給分類・支給分類を設定します。
	 * 
	 * @param shikyukn
	 *            支給分類・支給分類
	 */
	public void setJksptnShikyukn(String shikyukn) {
		jksptnShikyukn = shikyukn;
	}

	/**
	 * 支給分類・庶用区分を取得します。
	 * 
	 * @return 支給分類・庶用区分
	 */
	public String getJksptnSyouyokn() {
		return jksptnSyouyokn;
	}

	/**
	 * 支給分類・庶用区分を設定します。
	 * 
	 * @param syouyokn
	 *            支給分類・庶用区分
	 */
	public void setJksptnSyouyokn(String syouyokn) {
		// Unlike the other values setFindJSyrdyInfo copies, this one comes from the JSyrdy itself,
		// not from its composite key.
		jksptnSyouyokn = syouyokn;
	}

	/**
	 * 基準日を取得します。
	 * 
	 * @return 基準日
	 */
	public Date getKijunDy() {
		return kijunDy;
	}

	/**
	 * 基準日を設定します。
	 * 
	 * @param kijunDy
	 *            基準日
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * 計算科目コードを取得します。
	 * 
	 * @return 計算科目コード
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * 計算科目コードを設定します。
	 * 
	 * @param ksnkmkcd
	 *            計算科目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * 控除種類コードを取得します。
	 * 
	 * @return 控除種類コード
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * 控除種類コードを設定します。
	 * 
	 * @param kskmsycd
	 *            控除種類コード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 当月を取得します。
	 * 
	 * @return 当月
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * 当月を設定します。
	 * 
	 * @param jsyrdy
	 *            当月
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		// Storing the JSyrdy here does not refresh syorinen, syoritdy, jksptnShikyukn,
		// jksptnSyouyokn or kijunDy; those change only through their own setters or
		// setFindJSyrdyInfo.
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 前月を取得します。
	 * 
	 * @return 前月
	 */
	public JSyrdy getZengetsuJsyrdy() {
		return zengetsuJsyrdy;
	}

	/**
	 * 前月を設定します。
	 * 
	 * @param zengetsuJsyrdy
	 *            前月
	 */
	public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * 前前月を取得します。
	 * 
	 * @return 前前月
	 */
	public JSyrdy getZenzengetsuJsyrdy() {
		return zenzengetsuJsyrdy;
	}

	/**
	 * 前前月を設定します。
	 * 
	 * @param zenzengetsuJsyrdy
	 *            前前月
	 */
	public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
		// Nothing ties this to jsyrdy or zengetsuJsyrdy, so the caller must keep the three months
		// consistent.
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}

}

package com.belnonex.campus.system.kyuyo.gtji.jkgi.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 控除項目入力
 */
public class GtjiJkgiRequest extends FindJKysykListRequest {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 6822214087923838092L;

	//----------使用時に転記または上書き----------
	/** 処理年度 */
	private String syorinen;
	/** 処理回 */
	private Date syoritdy;
	/** 支給区分（基本情報） */
	private String jksptnShikyukn;
	/** 賞与区分（基本情報） */
	private String jksptnSyouyokn;
	/** 基準日 */
	private Date kijunDy;
	/** 処理基本情報 */
	private JSyrdy jsyrdy;
	/** 前月処理基本情報 */
	private JSyrdy zengetsuJsyrdy;
	/** 前前月処理基本情報 */
	private JSyrdy zenzengetsuJsyrdy;


	/** 教職員番号 */
	public static final String SORT_KYSYK_NO   =  "jagmti.kysykNo";

	/** 漢字氏名 */
	public static final String SORT_SHIMEI_K   =  "jagmti.shimeiK";

	/**
	 * 処理情報設定処理
	 * @param jsyrdyInfo 処理基本情報
	 */
	public void setFindJSyrdyInfo(JSyrdy jsyrdyInfo) {
		// Copies the key fields of the given processing record into this request. The record
		// itself and the previous-month records are not stored here. A null record or a null
		// composite key throws here, before any field has changed.
		setSyorinen(jsyrdyInfo.getComp_id().getSyorinen());
		setSyoritdy(jsyrdyInfo.getComp_id().getSyoritdy());
		setJksptnShikyukn(jsyrdyInfo.getComp_id().getShikyukn());
		// These last two come from the record itself, not its composite key, and overwrite earlier
		// values even when null.
		setJksptnSyouyokn(jsyrdyInfo.getSyouyokn());
		setKijunDy(jsyrdyInfo.getKijunDy());
	}

	/**
	 * 使用時に転記または上書き
	 * @return syorinen
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * 使用時に転記または上書き
	 * @param syorinen
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 使用時に転記または上書き
	 * @return syoritdy
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * 使用時に転記または上書き
	 * @param syoritdy
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	 * 使用時に転記または上書き
	 * @return jksptnShikyukn
	 */
	public String getJksptnShikyukn() {
		return jksptnShikyukn;
	}

	/**
	 * 使用時に転記または上書き
	 * @param jksptnShikyukn
	 */
	public void setJksptnShikyukn(String jksptnShikyukn) {
		this.jksptnShikyukn = jksptnShikyukn;
	}

	/**
	 * 使用時に転記または上書き
	 * @return jksptnSyouyokn
	 */
	public String getJksptnSyouyokn() {
		return jksptnSyouyokn;
	}

	/**
	 * 使用時に転記または上書き
	 * @param jksptnSyouyokn
	 */
	public void setJksptnSyouyokn(String jksptnSyouyokn) {
		this.jksptnSyouyokn = jksptnSyouyokn;
	}

	/**
	 * 使用時に転記または上書き
	 * @return kijunDy
	 */
	public Date getKijunDy() {
		return kijunDy;
	}

	/**
	 * 使用時に転記または上書き
	 * @param kijunDy
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * 処理基本情報
	 * @return 処理基本情報
	 */
	public JSyrdy getJsyrdy() {
		// Stays null unless setJsyrdy is called; setFindJSyrdyInfo does not fill it.
		return jsyrdy;
	}

	/**
	 * 処理基本情報を設定します
	 * @param jsyrdy 処理基本情報
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 前月処理基本情報
	 * @return 前月処理基本情報
	 */
	public JSyrdy getZengetsuJsyrdy() {
		// Like the current record, this is filled only by its own setter.
		return zengetsuJsyrdy;
	}

	/**
	 * 前月処理基本情報を設定します
	 * @param zengetsuJsyrdy 前月処理基本情報
	 */
	public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * 前前月処理基本情報
	 * @return 前前月処理基本情報
	 */
	public JSyrdy getZenzengetsuJsyrdy() {
		return zenzengetsuJsyrdy;
	}

	/**
	 * 前前月処理基本情報を設定します
	 * @param zenzengetsuJsyrdy 前前月処理基本情報
	 */
	public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}

}

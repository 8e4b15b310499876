package com.belnonex.campus.system.kyuyo.gtji.bmsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 【給与】部門集計一覧表用のリクエストオブジェクトです。
 * <p>
 */
public class GtjiBmspRequest extends PrintKyuyoRequest {

	/** シリアルバージョンID.*/
	private static final long serialVersionUID = 1770489575684494256L;

	/** 【給与】処理年月日 の Entity Bean. */
	private JSyrdy jsyrdy;

	/** 【給与】システム日付. */
	private Date systemdy;

	/** 【給与】計算科目コード. */
	private String ksnkmkcd;

	/** 【給与】計算科目コード. */
	private String[] ksnkmkcds;

	/** 【給与】帳表出力用 選択所属. */
	private String syozok;

	/** 【給与】基準日. */
	private Date kijundy;

	/** 【給与】ヘッダ項目一覧 .*/
	private List<GtjiBmspHeaderResponse> headerItemList;

	/** 【給与】合算フラグ. */
	private String gasanflg;

	/** 【給与】総計処理実行フラグ. */
	private boolean totalflg;

	/**
	 *	処理状況　を取得します。
	 * 	@return	処理状況
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 *	処理状況　を設定します。
	 * 	@param jsyrdy  処理状況
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 処理状況．処理年分を取得します。
	 * @return 処理状況．処理年分
	 */
	public String getSyorinen() {
		// The jsyrdy field must be set first. With it null, this getter and the three below throw
		// NullPointerException.
		return this.getJsyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 処理状況．処理月日を取得します。
	 * @return 処理状況．処理月日
	 */
	public Date getSyoritdy() {
		return this.getJsyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * 処理状況．支給区分を取得します。
	 * @return 処理状況．支給区分
	 */
	public String getShikyuknget() {
		return this.getJsyrdy().getComp_id().getShikyukn();
	}

	/**
	 * 【給与】処理基準日を取得します。
	 * @return 【給与】処理基準日
	 */
	public Date getKijunDy() {
		// This reads the base date from the jsyrdy field. getKijundy, whose name differs only in
		// letter case, returns the separately set kijundy field instead.
		return this.getJsyrdy().getKijunDy();
	}

	/**
	 *	【給与】システム日付を取得します。
	 * 	@return	【給与】システム日付
	 */
	public Date getSystemdy() {
		return systemdy;
	}

	/**
	 *	【給与】システム日付を設定します。
	 * 	@param systemdy  【給与】システム日付
	 */
	public void setSystemdy(Date systemdy) {
		this.systemdy = systemdy;
	}

	/**
	 *	【給与】計算科目コードを取得します。
	 * 	@return	【給与】計算科目コード
	 */
	public String getKsnkmkcd() {
		// This holds a single code. For several codes use ksnkmkcds, which is kept apart from this
		// field.
		return ksnkmkcd;
	}

	/**
	 *	【給与】計算科目コードを設定します。
	 * 	@param ksnkmkcd  【給与】計算科目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}



	/**
	 *	【給与】計算科目コードを取得します。
	 * 	@return	【給与】計算科目コード
	 */
	public String[] getKsnkmkcds() {
		// Returns the stored array itself, so changes made by the caller show up in this request.
		return ksnkmkcds;
	}

	/**
	 *	【給与】計算科目コードを設定します。
	 * 	@param ksnkmkcds  【給与】計算科目コード
	 */
	public void setKsnkmkcds(String[] ksnkmkcds) {
		// Stores the given array by reference without copying it.
		this.ksnkmkcds = ksnkmkcds;
	}

	/**
	 *	【給与】帳表出力用 選択所属を取得します。
	 * 	@return	【給与】帳表出力用 選択所属
	 */
	public String getSyozok() {
		return syozok;
	}

	/**
	 *	【給与】帳表出力用 選択所属を設定します。
	 * 	@param syozok  【給与】帳表出力用 選択所属
	 */
	public void setSyozok(String syozok) {
		this.syozok = syozok;
	}

	/**
	 *	【給与】基準日を取得します。
	 * 	@return	【給与】基準日
	 */
	public Date getKijundy() {
		return kijundy;
	}

	/**
	 *	【給与】基準日を設定します。
	 * 	@param kijundy  【給与】基準日
	 */
	public void setKijundy(Date kijundy) {
		this.kijundy = kijundy;
	}

	/**
	 *	【給与】ヘッダ項目一覧 を取得します。
	 * 	@return	【給与】ヘッダ項目一覧
	 */
	public List<GtjiBmspHeaderResponse> getHeaderItemList() {
		// Returns the stored list itself, not a copy. Its rows print as "code:short name" through
		// toString.
		return headerItemList;
	}

	/**
	 *	【給与】ヘッダ項目一覧 を設定します。
	 * 	@param headerItemList  【給与】ヘッダ項目一覧
	 */
	public void setHeaderItemList(List<GtjiBmspHeaderResponse> headerItemList) {
		this.headerItemList = headerItemList;
	}

	/**
	 *	【給与】合算フラグを取得します。
	 * 	@return	【給与】合算フラグ
	 */
	public String getGasanflg() {
		return gasanflg;
	}

	/**
	 *	【給与】合算フラグを設定します。
	 * 	@param gasanflg  【給与】合算フラグ
	 */
	public void setGasanflg(String gasanflg) {
		this.gasanflg = gasanflg;
	}

	/**
	 *	【給与】総計処理実行フラグを取得します。
	 * 	@return	【給与】総計処理実行フラグ
	 */
	public boolean isTotalflg() {
		// This is a primitive, so it is false unless set to true.
		return totalflg;
	}

	/**
	 *	【給与】総計処理実行フラグを設定します。
	 * 	@param totalflg  【給与】総計処理実行フラグ
	 */
	public void setTotalflg(boolean totalflg) {
		this.totalflg = totalflg;
	}

}

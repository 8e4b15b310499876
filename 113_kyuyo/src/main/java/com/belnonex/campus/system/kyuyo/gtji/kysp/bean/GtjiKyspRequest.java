package com.belnonex.campus.system.kyuyo.gtji.kysp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 現金支給台帳（明細）画面検索リクエスト情報。
 */
public class GtjiKyspRequest extends PrintKyuyoRequest {

	/**
	 * ソート項目：科目コード
	 */
    public static final String SORT_HIMOKUCD = "jkmsai.comp_id.himokucd";
    
	/**
	 * ソート項目：設置コード
	 */
    public static final String SORT_SETTI_CD = "jkjnsy.settiCd";

	/**
	 * ソート項目：管理所属コード１
	 */
    public static final String SORT_SYOZKCD1 = "jkjnsy.syozkcd1";
    
	/**
	 * ソート項目：管理所属コード２
	 */
    public static final String SORT_SYOZKCD2 = "jkjnsy.syozkcd2";
    
	/**
	 * ソート項目：管理所属コード３
	 */
    public static final String SORT_SYOZKCD3 = "jkjnsy.syozkcd3";
    
	/**
	 * ソート項目：管理所属コード４
	 */
    public static final String SORT_SYOZKCD4 = "jkjnsy.syozkcd4";
    
	/**
	 * ソート項目：管理所属コード５
	 */
    public static final String SORT_SYOZKCD5 = "jkjnsy.syozkcd5";
    
	/**
	 * ソート項目：部署コード１
	 */
    public static final String SORT_BUSYOCD1 = "jkjnbu.busyocd1";
    
	/**
	 * ソート項目：部署コード２
	 */
    public static final String SORT_BUSYOCD2 = "jkjnbu.busyocd2";
    
	/**
	 * ソート項目：部署コード３
	 */
    public static final String SORT_BUSYOCD3 = "jkjnbu.busyocd3";
    
	/**
	 * ソート項目：部署コード４
	 */
    public static final String SORT_BUSYOCD4 = "jkjnbu.busyocd4";
    
	/**
	 * ソート項目：部署コード５
	 */
    public static final String SORT_BUSYOCD5 = "jkjnbu.busyocd5";

	/**
	 * ソート項目：氏名（カナ）
	 */
    public static final String SORT_SHIMEI_K = "kojin.shimeiK";

	/**
	 * ソート項目：有給資格者番号
	 */
    public static final String SORT_KYSYK_NO = "jkysyk.kysykNo";
    
	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -2049690935712421264L;

	/**
	 * 科目コード
	 */
	private String himokucd;
	
	/**
	 * 支給者
	 */
	private boolean shikyusya;
	
	/**
	 * 給与処理データ
	 */
	private JSyrdy jsyrdy;
	
	/**
	 * 集計区分
	 */
	private KubunJkcmn syukeikn;
	
	/**
	 * 所属区分
	 */
	private KubunJkcmn syozkkn;
	
	/**
	 * 部署区分
	 */
	private KubunJkcmn busyokn;
	
	/**
	 * 出力項目名リスト。
	 */
	private List<String> printHeaderItemList;

	/**
	 * @return himokucd
	 */
	public String getHimokucd() {
		return himokucd;
	}


	/**
	 * Setter method of himokucd.
	 * @param himokucd String
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}


	/**
	 * @return 支給者
	 */
	public boolean isShikyusya() {
		// This is a primitive, so it is false when never set rather than null.
		return shikyusya;
	}

	/**
	 * @param shikyusya 支給者
	 */
	public void setShikyusya(boolean shikyusya) {
		this.shikyusya = shikyusya;
	}

	/**
	 * Getter method of jsyrdy.
	 * @return jsyrdy JSyrdy
	 */
	public JSyrdy getJSyrdy() {
		return this.jsyrdy;
	}


	/**
	 * Setter method of jsyrdy.
	 * @param jsyrdy JSyrdy
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}


	/**
	 * Getter method of syorinen.
	 * @return syorinen String
	 */
	public String getSyorinen() {
		// Year, date and shikyukn have no field of their own; they are read through the jsyrdy on
		// this request, so they always follow the latest setJSyrdy call. Calling this before a
		// jsyrdy is set throws NullPointerException.
		return this.getJSyrdy().getComp_id().getSyorinen();
	}


	/**
	 * Getter method of syoritdy.
	 * @return syoritdy Date
	 */
	public Date getSyoritdy() {
		// Same source as getSyorinen, read from the composite key of jsyrdy; jsyrdy must be set
		// first.
		return this.getJSyrdy().getComp_id().getSyoritdy();
	}


	/**
	 * Getter method of shikyukn.
	 * @return shikyukn String
	 */
	public String getShikyukn() {
		// Same source as getSyorinen; jsyrdy must be set first.
		return this.getJSyrdy().getComp_id().getShikyukn();
	}

	/**
	 * Getter method of kijunDy.
	 * @return kijunDy Date
	 */
	public Date getKijunDy() {
		// Read from jsyrdy itself rather than from its composite key, unlike the three getters
		// above. jsyrdy must still be set first.
		return this.getJSyrdy().getKijunDy();
	}


	/**
	 * @return 集計区分
	 */
	public KubunJkcmn getSyukeikn() {
		return syukeikn;
	}

	/**
	 * @param syukeikn 集計区分
	 */
	public void setSyukeikn(KubunJkcmn syukeikn) {
		this.syukeikn = syukeikn;
	}

	/**
	 * @return 所属区分
	 */
	public KubunJkcmn getSyozkkn() {
		return syozkkn;
	}

	/**
	 * @param syozkkn 所属区分
	 */
	public void setSyozkkn(KubunJkcmn syozkkn) {
		this.syozkkn = syozkkn;
	}

	/**
	 * @return  部署区分
	 */
	public KubunJkcmn getBusyokn() {
		return busyokn;
	}

	/**
	 * @param busyokn 部署区分
	 */
	public void setBusyokn(KubunJkcmn busyokn) {
		this.busyokn = busyokn;
	}

	/**
	 * 出力項目名リストを取得します
	 * @return 出力項目名リスト
	 */
	public List<String> getPrintHeaderItemList() {
		return printHeaderItemList;
	}

	/**
	 * 出力項目名リストを設定します。
	 * @param printHeaderItemList 出力項目名リスト
	 */
	public void setPrintHeaderItemList(List<String> printHeaderItemList) {
		// Keeps the caller's list reference as given, including null. Later changes to that list
		// show through this request.
		this.printHeaderItemList = printHeaderItemList;
	}
	
}

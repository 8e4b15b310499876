/*
 * Request bean for the deduction item list report, passed in from the pay report screen. On top of
 * PrintKyuyoRequest it carries the chosen deduction item code, the processing basic info (JSyrdy)
 * and two KubunJkcmn selections. The sort constants are SQL column expressions; all but
 * SORT_HIMOKUCD and SORT_KEYAK_NO wrap the column in max(), so they only work as sort keys in a
 * query grouped by other columns.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 控除項目入力一覧表
 *
 * 給与帳票画面から渡されてきたRequestBeanを保持するためのBean。
 * 
 * 基本的なメンバは処理単位に共通のため、PrintKyuyoRequestで定義。
 */
public class GtjiJkgpRequest extends PrintKyuyoRequest{

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 2911236560248943654L;

	/** 控除項目 **/
	private String himokucd;

	/** 処理基本情報 */
	private JSyrdy jsyrdy;

	/** 俸給月区分 */
	private KubunJkcmn syukeikn;

	/** 所属区分 */
	private KubunJkcmn syozkkn;


	//ソート行
	/** 控除項目コード **/
	public static final String SORT_HIMOKUCD = "jhendo.himokucd";
	/** 設置コード **/
	public static final String SORT_SETTI_CD = "max(jagmti.ksetticd)";
	/** 所属コード１ **/
	public static final String SORT_SYOZKCD1 = "max(jagmti.ksyzkcd1)";
	/** 所属コード２ **/
	public static final String SORT_SYOZKCD2 = "max(jagmti.ksyzkcd2)";
	/** 所属コード３ **/
	public static final String SORT_SYOZKCD3 = "max(jagmti.ksyzkcd3)";
	/** 所属コード４ **/
	public static final String SORT_SYOZKCD4 = "max(jagmti.ksyzkcd4)";
	/** 所属コード５ **/
	public static final String SORT_SYOZKCD5 = "max(jagmti.ksyzkcd5)";
	/** 教職員番号 **/
	public static final String SORT_KYSYK_NO = "max(jagmti.kysyk_no)";
	/** 身分コード **/
	public static final String SORT_MIBUN_CD = "max(jagmti.mibun_cd)";
	/** 契約番号 **/
	public static final String SORT_KEYAK_NO = "jagmti.keyak_no";


	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * Read straight from jsyrdy's composite id, like the next two getters, so setJsyrdy must be
	 * called first or these throw NullPointerException. A later setJsyrdy changes all four derived
	 * values at once.
	 */
	public String getSyorinen() {
		return getJsyrdy().getComp_id().getSyorinen();
	}

	public Date getSyoritdy() {
		return getJsyrdy().getComp_id().getSyoritdy();
	}

	public String getShikyukn() {
		return getJsyrdy().getComp_id().getShikyukn();
	}

	/**
	 * Unlike the three getters above, this value comes from jsyrdy itself rather than from its
	 * composite id.
	 */
	public Date getKijunDy() {
		return getJsyrdy().getKijunDy();
	}

	public KubunJkcmn getSyukeikn() {
		return syukeikn;
	}

	public void setSyukeikn(KubunJkcmn syukeikn) {
		this.syukeikn = syukeikn;
	}

	public KubunJkcmn getSyozkkn() {
		return syozkkn;
	}

	public void setSyozkkn(KubunJkcmn syozkkn) {
		this.syozkkn = syozkkn;
	}

}

package com.belnonex.campus.system.kyuyo.gtji.rsip.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 給与・異動・賞罰・制度番引抜き Request
 */
public class GtjiRsipRequest extends PrintKyuyoRequest {

	/** シリアルバージョンID. */
	private static final long serialVersionUID = 9153651165459278213L;

	/** 勤務地コード. */
	public static final String BK_SETTI_CD = "ksetticd";

	/** 組織コード１. */
	public static final String BK_SYOZKCD1 = "ksyzkcd1";

	/** 組織コード２. */
	public static final String BK_SYOZKCD2 = "ksyzkcd2";

	/** 教職員区分. */
	public static final String BK_KYOSYOKN = "kyosyokn";

	/** セッション上のソート列（労災区分）. */
	public static final String SORT_ROSAIKN = "MAX(jagmtr.rosaikn)";

	/** セッション上のソート列（勤務地）. */
	public static final String SORT_SETTI = "MAX(jagmtr.ksetticd)";

	/** セッション上のソート列（組織１）. */
	public static final String SORT_SYOZOK1 = "MAX(jagmtr.ksyzkcd1)";

	/** セッション上のソート列（組織２）. */
	public static final String SORT_SYOZOK2 = "MAX(jagmtr.ksyzkcd2)";

	/** セッション上のソート列（教職員区分）. */
	public static final String SORT_KYOSYOKN = "MAX(jagmtr.kyosyokn)";

	/** セッション上のソート列（教員個人ＩＤ）. */
	public static final String SORT_KYSYK_NO = "MAX(jagmtr.kysyk_No)";

	/** セッション上のソート列（職員名カナ）. */
	public static final String SORT_SHIMEIK = "MAX(jagmtr.shimei_K), MAX(jagmtr.kysyk_No)";

	/** セッション上のソート列（在籍状況・教員個人ＩＤ）. */
	public static final String SORT_ZAIKYSYKNO = "MAX(syokcode.cdkan_01), MAX(jagmtr.kysyk_No)";

	/** セッション上のソート列（在籍状況・職員名カナ）. */
	public static final String SORT_ZAISHIMEIK = "MAX(syokcode.cdkan_01), MAX(jagmtr.shimei_K), MAX(jagmtr.kysyk_No)";

	/** 給与処理年度・支給日情報Entity. */
	private JSyrdy jsyrdy;

	/** コードマスタ.共通コード. */
	private String cdkan01;

	/** 伝票作成日. */
	private Date systemdy;

	/**
	 * JSyrdyを取得します。
	 * @return jsyrdy JSyrdy
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * JSyrdyを設定します。
	 * @param jsyrdy JSyrdy
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 処理年取得
	 * @return 処理年
	 */
	public String getSyorinen() {
		// Requires setJsyrdy first; with jsyrdy null, this getter and the three below throw
		// NullPointerException.
		return getJsyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 処理年度取得
	 * @return 処理年度
	 */
	public Date getSyoritdy() {
		return getJsyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * 支給区分取得
	 *
	 * @return 支給区分
	 */
	public String getShikyuknget() {
		return getJsyrdy().getComp_id().getShikyukn();
	}

	/**
	 * 基準日取得
	 *
	 * @return 基準日
	 */
	public Date getKijunDy() {
		// Unlike the three getters above, kijunDy is read from jsyrdy itself rather than from its
		// composite id.
		return getJsyrdy().getKijunDy();
	}

	/**
	 * cdkan01を取得します。
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	/**
	 * cdkan01を設定します。
	 * @param cdkan01 cdkan01
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * 伝票作成日を返します。
	 *
	 * @return systemdy 伝票作成日
	 */
	public Date getSystemdy() {
		// systemdy is held on its own and is not derived from jsyrdy.
		return systemdy;
	}

	/**
	 * 伝票作成日をセットします。
	 *
	 * @param systemdy 伝票作成日
	 */
	public void setSystemdy(Date systemdy) {
		this.systemdy = systemdy;
	}

}

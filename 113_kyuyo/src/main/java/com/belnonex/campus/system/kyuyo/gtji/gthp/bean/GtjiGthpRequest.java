package com.belnonex.campus.system.kyuyo.gtji.gthp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 控除一覧の帳票印刷バッチのパラメータを格納するためのリクエストオブジェクトです。
 *  <br>
 */
public class GtjiGthpRequest extends PrintKyuyoRequest {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 1521988490681179748L;

	/** 控除項目コード */
	private String himokucd;

	/** 給与支給等情報(特定日) */
	private JSyrdy jsyrdy;

	/** 集計分類(所属) */
	private KubunJkcmn syukeikn;

	/** 所属分類(所属) */
	private KubunJkcmn syozkkn;

	/** 支払時機 */
	private String shrijiki;

	/** 明細別 */
	private String mesybetu;

	/** 控除項目コードのソートキー */
	public static final String SORT_HIMOKUCD = "jhimok.id.himokucd";

	/** 設置コードのソートキー */
	public static final String SORT_SETTI_CD = "jagmti.ksetticd";

	/** 履歴・リストデータから昇順で表示するデータ情報。(所属コード 1) フィールドのソート番号 */
	public static final String SORT_SYOZKCD1 = "jagmti.ksyzkcd1";

	/** 履歴・リストデータから昇順で表示するデータ情報。(所属コード 2) フィールドのソート番号 */
	public static final String SORT_SYOZKCD2 = "jagmti.ksyzkcd2";

	/** 履歴・リストデータから昇順で表示するデータ情報。(所属コード 3) フィールドのソート番号 */
	public static final String SORT_SYOZKCD3 = "jagmti.ksyzkcd3";

	/** 履歴・リストデータから昇順で表示するデータ情報。(所属コード 4) フィールドのソート番号 */
	public static final String SORT_SYOZKCD4 = "jagmti.ksyzkcd4";

	/** 履歴・リストデータから昇順で表示するデータ情報。(所属コード 5) フィールドのソート番号 */
	public static final String SORT_SYOZKCD5 = "jagmti.ksyzkcd5";

	/** 履歴・リストデータから昇順で表示するデータ情報。(教員番号) フィールドのソート番号 */
	public static final String SORT_KYSYK_NO = "jagmti.kysykNo";

	/** 履歴・リストデータから昇順で表示するデータ情報。(身分コード) フィールドのソート番号 */
	public static final String SORT_MIBUN_CD = "jagmti.mibunCd";

	/** 明細別ラジオボタン (1 : 全て) */
	public static final String MESYBETU_ALL = "1";

	/** 明細別ラジオボタン ( 2: 回数別) */
	public static final String MESYBETU_KAISU = "2";

	/** 明細別ラジオボタン ( 3:金額別) */
	public static final String MESYBETU_KINGAKU = "3";

	/** 区切りの個数 7個までを対象とする */
	public static final int SEPARATED_VALUES = 7;
	/**
	 * 控除項目コードを取得します。
	 * 
	 * @return 控除項目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}

	/**
	 * 控除項目コードを設定します。
	 * 
	 * @param himokucd
	 *            控除項目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * 給与支給等情報(特定日)を取得します。
	 * 
	 * @return 給与支給等情報(特定日)
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * 給与支給等情報(特定日)を設定します。
	 * 
	 * @param jsyrdy
	 *            給与支給等情報(特定日)
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		// This is the only source for getSyorinen, getSyoritdy, getJsyrdyShikyukn and getKijunDy,
		// which have no setters of their own.
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 給与支給等情報(特定日)の処理年を取得します。
	 * 
	 * @return 処理年
	 */
	public String getSyorinen() {
		// Read from jsyrdy on every call rather than copied, so jsyrdy must be set first or this
		// throws NullPointerException.
		return getJsyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 給与支給等情報(特定日)の処理特定日を取得します。
	 * 
	 * @return 処理特定日
	 */
	public Date getSyoritdy() {
		return getJsyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * 給与支給等情報(特定日)の支給区分を取得します。
	 * 
	 * @return 支給区分
	 */
	public String getJsyrdyShikyukn() {
		// Named with the Jsyrdy prefix, so it does not appear as a plain shikyukn property; like
		// the two getters above, it comes from the composite key.
		return getJsyrdy().getComp_id().getShikyukn();
	}

	/**
	 * 給与支給等情報(特定日)の基準日を取得します。
	 * 
	 * @return 基準日
	 */
	public Date getKijunDy() {
		// Taken from the JSyrdy itself, not from its composite key; replacing jsyrdy changes this
		// result as well as the three getters above.
		return getJsyrdy().getKijunDy();
	}

	/**
	 * 集計分類(所属)を取得します。
	 * 
	 * @return 集計分類(所属)
	 */
	public KubunJkcmn getSyukeikn() {
		return syukeikn;
	}

	/**
	 * 集計分類(所属)を設定します。
	 * 
	 * @param syukeikn
	 *            集計分類(所属)
	 */
	public void setSyukeikn(KubunJkcmn syukeikn) {
		this.syukeikn = syukeikn;
	}

	/**
	 * 所属分類(所属)を取得します。
	 * 
	 * @return 所属分類(所属)
	 */
	public KubunJkcmn getSyozkkn() {
		return syozkkn;
	}

	/**
	 * 所属分類(所属)を設定します。
	 * 
	 * @param syozkkn
	 *            所属分類(所属)
	 */
	public void setSyozkkn(KubunJkcmn syozkkn) {
		this.syozkkn = syozkkn;
	}

	/**
	 * 支払時機を取得します。
	 * 
	 * @return 支払時機
	 */
	public String getShrijiki() {
		return shrijiki;
	}

	/**
	 * 支払時機を設定します。
	 * 
	 * @param shrijiki
	 *            支払時機
	 */
	public void setShrijiki(String shrijiki) {
		// The same value is named shiharaijiki in GtjiGthiResponse.
		this.shrijiki = shrijiki;
	}

	/**
	 * 明細別を取得します。
	 * 
	 * @return 明細別
	 */
	public String getMesybetu() {
		return mesybetu;
	}

	/**
	 * 明細別を設定します。
	 * 
	 * @param mesybetu
	 *            明細別
	 */
	public void setMesybetu(String mesybetu) {
		// Expected to be MESYBETU_ALL ("1"), MESYBETU_KAISU ("2") or MESYBETU_KINGAKU ("3"), but
		// the setter accepts any string, including null.
		this.mesybetu = mesybetu;
	}

}

package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)クライアントからのリクエストを表すリクエストXMLのDataModelです。<br>
 */
public class GtjiKmspRequest extends PrintKyuyoRequest {

	/** ソート項目：教職員番号 */
	public static final String SORT_KYSYK_NO = "WRK.kysyk_no";

	/** ソート項目：氏名 */
	public static final String SORT_SHIMEI_K = "WRK.shimei_k";

	/** ソート項目：身分 */
	public static final String SORT_MIBUN_CD = "WRK.mibun_cd";

	/** ソート項目：所属１ */
	public static final String SORT_SYOZKCD1 = "WRK.ksyzkcd1";

	/** ソート項目：所属２ */
	public static final String SORT_SYOZKCD2 = "WRK.ksyzkcd2";

	/** ソート項目：所属３ */
	public static final String SORT_SYOZKCD3 = "WRK.ksyzkcd3";

	/** ソート項目：所属４ */
	public static final String SORT_SYOZKCD4 = "WRK.ksyzkcd4";

	/** ソート項目：所属５ */
	public static final String SORT_SYOZKCD5 = "WRK.ksyzkcd5";

	/** ソート項目：設置 */
	public static final String SORT_SETTI_CD = "WRK.ksetticd";

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 5224880964153975400L;

	/** 処理年・処理日 */
	private JSyrdy jsyrdy;

	/** 連絡 */
	private String renraku;

	/** 文書コード */
	private String bunsyocd;

	/** 合算のみ */
	private boolean gassan;

	private String setnamC;

	private Integer kyosyoid;

	/** 前月の処理年・処理日 */
	private JSyrdy zengetsuJsyrdy;

	/**
	 * getter
	 *
	 * @return String
	 */
	public String getSyorinen() {
		// This and the other processing-period getters dereference jsyrdy, so they throw
		// NullPointerException until setJsyrdy has been called.
		return getJsyrdy().getComp_id().getSyorinen();
	}

	/**
	 * getter
	 *
	 * @return Date
	 */
	public Date getSyoritdy() {
		return getJsyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * getter 前月給与 - (IN)支払年・支払日から取得ー>年・月・末日、開始日ー>１日
	 *
	 * @return Date 前月給与の開始日
	 */
	public Date getSyoritdyZenStartDay() {
		// Moves to the first day of the processing month and then back one month. Shifting from
		// day one means the target day exists in every month.
		return DateUtil.getDateByAddMonth(DateUtil.getStartDay(getJsyrdy().getComp_id().getSyoritdy()), -1);
	}

	/**
	 * getter 前月給与の終了日を取得。
	 *
	 * @return Date 前月給与終了日
	 */
	public Date getSyoritdyZenEndDay() {
		// Built from getSyoritdyZenStartDay, so the start and end always fall in the same month.
		return DateUtil.getEndDay(getSyoritdyZenStartDay());
	}

	/**
	 * getter
	 *
	 * @return String
	 */
	public String getShikyukn() {
		return getJsyrdy().getComp_id().getShikyukn();
	}

	/**
	 * getter
	 * @return JSyrdy
	 */
	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	/**
	 * setter
	 * @param jsyrdy
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * getter
	 * @return Date 基準日
	 */
	public Date getKijunDy() {
		return getJsyrdy().getKijunDy();
	}

	/**
	 * getter
	 * @return Date 支給日
	 */
	public Date getShikyudy() {
		return getJsyrdy().getShikyudy();
	}

	/**
	 * getter
	 * @return String 賞与区分
	 */
	public String getSyouyokn() {
		return getJsyrdy().getSyouyokn();
	}

	/**
	 * @return renraku を戻します。
	 */
	public String getRenraku() {
		return renraku;
	}

	/**
	 * @param renraku を renraku に設定。
	 */
	public void setRenraku(String renraku) {
		this.renraku = renraku;
	}

	/**
	 * @return bunsyocd
	 */
	public String getBunsyocd() {
		return bunsyocd;
	}

	/**
	 * @param bunsyocd セットする bunsyocd
	 */
	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}

	/**
	 * @return gassan
	 */
	public boolean isGassan() {
		// This is a primitive boolean, so it is false unless it has been set.
		return gassan;
	}

	/**
	 * @param gassan セットする gassan
	 */
	public void setGassan(boolean gassan) {
		this.gassan = gassan;
	}

	public String getSetnamC() {
		return setnamC;
	}

	public void setSetnamC(String setnamC) {
		this.setnamC = setnamC;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public JSyrdy getZengetsuJsyrdy() {
		return zengetsuJsyrdy;
	}

	public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * @return String 前月の処理年
	 */
	public String getPresyorinen() {
		// The pre* getters read zengetsuJsyrdy, not jsyrdy. They throw NullPointerException until
		// setZengetsuJsyrdy has been called, even when jsyrdy is set.
		return getZengetsuJsyrdy().getComp_id().getSyorinen();
	}

	/**
	 * @return Date 前月の処理日
	 */
	public Date getPresyoritdy() {
		return getZengetsuJsyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * getter
	 *
	 * @return String 前月の支給区分
	 */
	public String getPreshikyukn() {
		return getZengetsuJsyrdy().getComp_id().getShikyukn();
	}
}

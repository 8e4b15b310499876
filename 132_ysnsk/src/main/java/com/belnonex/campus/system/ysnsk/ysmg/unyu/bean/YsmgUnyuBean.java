package com.belnonex.campus.system.ysnsk.ysmg.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 運営管理(予算編成)設定内容格納用Entityクラス
 * 
 * 
 */
public class YsmgUnyuBean extends UnyouBean {

	/** serialVersionUID */
	private static final long serialVersionUID = 4862502853044642934L;

	/** 事業区分名 */
	private String eratypekn;

	/** 事業数上限値 */
	private Integer maxcount;

	/** 一覧検索数上限値 **/
	private Integer findcount;

	/** 変遷年設定値 **/
	private Integer hensenen;

	/** 事業継続表示数設定値 **/
	private Integer sikkonen;

	/** 専門事例URL **/
	private String experturl;

	/** IC連携チケット **/
	private String icticket;

	/** 優先順位外採択選択禁止ﾌﾗｸﾞ **/
	private String yusenunchin;

	/** 旅費請求書出力フラグ(帳票ID:YBYS0400) */
	private String ryohSyopPrint;

	/** ｼｽﾃﾑ申請入力・ｼｽﾃﾑ見積依頼表示時の初期表示ﾌﾗｸﾞ */
	private String bupnshsutaisyo;
	
	/** ｼｽﾃﾑ契約検収資産登録時県組織の基本ｺﾋﾟｰﾌﾗｸﾞ */
	private String bupnshsukihoncopy;

	/**
	 * システム申請・予算要望・予算査定経年表示数設定値
	 */
	private String sinseinoNendoType;

	/**
	 * システム申請・予算要望・予算査定経年表示一致数設定値
	 */
	private Integer sinseinoDigit;

	/**
	 * メール送信再送回数設定値
	 */
	private Integer mailRetryno;

	/** 部内各庁申請フラグ */
	private String skysnkengen;

	/** システム申請ツリー開閉制御フラグ */
	private String skysntreeexpand;

	/** 要望入力更新時の制御情報ゼロ表示の可否 */
	private String ynhnynipdispzero;
	/**進行状況更新時の制御情報ゼロ表示の可否*/
	private String skkojyordispzero;

	/**エントリーに「旅費の予算措置の算出及び部内一本化の作業について」を表示する。*/
	private String ryohRympPrint;

	/**エントリーに「ｼｽﾃﾑ申請の作業について」を表示する。*/
	private String ryohSempPrint;

	/** 部内一本化申請マニュアル **/
	private String bupnKnmpPrint;

	/**情報システム調達申請手順マニュアル **/
	private String newShriShmpPrint;

	/**情報システム調達申請手順マニュアル（購入検収遅延年度更新通知問合せ：購入検収遅延年度更新） **/
	private String konyuukagaiShriShmpPrint;

	/**
	 * Only the public no-argument constructor exists, and createBean in YsmgUnyuManager uses it.
	 * Every field starts null, including the Integer settings, so an unset count is null rather
	 * than 0, and unboxing it into an int throws NullPointerException.
	 */
	public YsmgUnyuBean() {

	}

	/**
	 * 事業区分名を取得します。
	 * 
	 * @return eratypekn 事業区分名
	 */
	public String getEratypekn() {
		return eratypekn;
	}

	/**
	 * 事業区分名を設定します。
	 * 
	 * @param eratypekn
	 *            事業区分名
	 */
	public void setEratypekn(String eratypekn) {
		// Stored as given. The bean never trims, checks or defaults any of its values, here or in
		// the other setters.
		this.eratypekn = eratypekn;
	}

	/**
	 * 一覧検索数上限値を取得します。
	 * 
	 * @return findcount 一覧検索数上限値
	 */
	public Integer getFindcount() {
		// Null when no upper limit has been set, so callers need to handle that before comparing
		// it against a result count.
		return findcount;
	}

	/**
	 * 一覧検索数上限値を設定します。
	 * 
	 * @param findcount
	 *            一覧検索数上限値
	 */
	public void setFindcount(Integer findcount) {
		// Zero and negative values are accepted unchanged, as in every Integer setter of this
		// class.
		this.findcount = findcount;
	}

	/**
	 * 事業数上限値を取得します。
	 * 
	 * @return maxcount 事業数上限値
	 */
	public Integer getMaxcount() {
		return maxcount;
	}

	/**
	 * 事業数上限値を設定します。
	 * 
	 * @param maxcount
	 *            事業数上限値
	 */
	public void setMaxcount(Integer maxcount) {
		this.maxcount = maxcount;
	}

	/**
	 * 変遷年設定値を取得します。
	 * 
	 * @return hensenen 変遷年設定値
	 */
	public Integer getHensenen() {
		return hensenen;
	}

	/**
	 * 変遷年設定値を設定します。
	 * 
	 * @param hensenen
	 *            変遷年設定値
	 */
	public void setHensenen(Integer hensenen) {
		// Any Integer, or null, is kept, and no range of years is enforced here.
		this.hensenen = hensenen;
	}

	/**
	 * 事業継続表示数設定値を取得します。
	 * 
	 * @return sikkonen 事業継続表示数設定値
	 */
	public Integer getSikkonen() {
		return sikkonen;
	}

	/**
	 * 事業継続表示数設定値を設定します。
	 * 
	 * @param sikkonen
	 *            事業継続表示数設定値
	 */
	public void setSikkonen(Integer sikkonen) {
		this.sikkonen = sikkonen;
	}

	/**
	 * 専門事例URLを取得します。
	 * 
	 * @return experturl 専門事例URL。
	 */
	public String getExperturl() {
		// The URL string is kept as given, and nothing checks its form.
		return experturl;
	}

	/**
	 * 専門事例URLを設定します。
	 * 
	 * @param experturl
	 *            専門事例URL。
	 */
	public void setExperturl(String experturl) {
		this.experturl = experturl;
	}

	/**
	 * IC連携チケットを取得します。
	 * 
	 * @return icticket IC連携チケット。
	 */
	public String getIcticket() {
		return icticket;
	}

	/**
	 * IC連携チケットを設定します。
	 * 
	 * @param icticket
	 *            IC連携チケット。
	 */
	public void setIcticket(String icticket) {
		this.icticket = icticket;
	}

	/**
	 * 優先順位外採択選択禁止ﾌﾗｸﾞを取得します。
	 * 
	 * @return yusenunchin 優先順位外採択選択禁止ﾌﾗｸﾞ
	 */
	public String getYusenunchin() {
		// Flags are held as free Strings, and the bean does not limit them to any set of values.
		// Callers decide what each value means.
		return yusenunchin;
	}

	/**
	 * 優先順位外採択選択禁止ﾌﾗｸﾞを設定します。
	 * 
	 * @param yusenunchin 優先順位外採択選択禁止ﾌﾗｸﾞ
	 */
	public void setYusenunchin(String yusenunchin) {
		this.yusenunchin = yusenunchin;
	}

	/**
	 * 旅費請求書の出力を取得します。
	 * 
	 * @return ryohSyopPrint 旅費請求書出力フラグ(帳票ID:YBYS0400) 。
	 */
	public String getRyohSyopPrint() {
		return ryohSyopPrint;
	}

	/**
	 * 旅費請求書の出力を設定します。
	 * 
	 * @param ryohSyopPrint 旅費請求書出力フラグ(帳票ID:YBYS0400) 。
	 */
	public void setRyohSyopPrint(String ryohSyopPrint) {
		this.ryohSyopPrint = ryohSyopPrint;
	}

	/**
	 * システム申請/予算要望/予算査定経年表示数設定値の取得します。
	 * 
	 * @return sinseinoNendoType システム申請/予算要望/予算査定経年表示数設定値
	 */
	public String getSinseinoNendoType() {
		// Held as a String although the setting is a count, unlike the Integer sinseinoDigit. Any
		// numeric use needs parsing by the caller, and a non-numeric value would fail there.
		return sinseinoNendoType;
	}

	/**
	 * システム申請/予算要望/予算査定経年表示数設定値を設定します。
	 * 
	 * @param sinseinoNendoType
	 *            システム申請/予算要望/予算査定経年表示数設定値
	 */
	public void setSinseinoNendoType(String sinseinoNendoType) {
		this.sinseinoNendoType = sinseinoNendoType;
	}

	/**
	 * システム申請/予算要望/予算査定経年表示一致数設定値を取得します。
	 * 
	 * @return sinseinoDigit
	 *            システム申請/予算要望/予算査定経年表示一致数指定値
	 */
	public Integer getSinseinoDigit() {
		// An Integer, so it is null when unset. It is paired with sinseinoNendoType for the
		// multi-year display.
		return sinseinoDigit;
	}

	/**
	 * システム申請/予算要望/予算査定経年表示一致数設定値を設定します。
	 * 
	 * @param sinseinoDigit
	 *            システム申請/予算要望/予算査定経年表示一致数指定値
	 */
	public void setSinseinoDigit(Integer sinseinoDigit) {
		this.sinseinoDigit = sinseinoDigit;
	}

	/**
	 * メール送信再送回数設定値を取得します。
	 *  
	 * @return mailRetryno 
	 *          メール送信再送回数設定値
	 */
	public Integer getMailRetryno() {
		return mailRetryno;
	}

	/**
	 * メール送信再送回数設定値を設定します。
	 * 
	 * @param mailRetryno メール送信再送回数設定値
	 */
	public void setMailRetryno(Integer mailRetryno) {
		// Null, zero and negative retry counts are all stored as given. What each means is decided
		// where the count is read.
		this.mailRetryno = mailRetryno;
	}

	/**
	 * システム申請入力時の部内各庁申請フラグを取得します。
	 * 
	 * @return skysnkengen
	 *		システム申請入力時の部内各庁申請フラグ。
	 */
	public String getSkysnkengen() {
		return skysnkengen;
	}

	/**
	 * システム申請入力時の部内各庁申請フラグを設定します。
	 * 
	 * @param skysnkengen システム申請入力時の部内各庁申請フラグ。
	 */
	public void setSkysnkengen(String skysnkengen) {
		this.skysnkengen = skysnkengen;
	}

	/**
	 * システム申請ツリー開閉制御フラグを取得します。
	 * 
	 * @return skysntreeexpand
	 *		システム申請ツリー開閉制御フラグ。
	 */
	public String getSkysntreeexpand() {
		// Held as a String flag rather than a boolean, so an unset value is null and not false.
		return skysntreeexpand;
	}

	/**
	 * システム申請ツリー開閉制御フラグを設定します。
	 * 
	 * @param skysntreeexpand システム申請ツリー開閉制御フラグ。
	 */
	public void setSkysntreeexpand(String skysntreeexpand) {
		this.skysntreeexpand = skysntreeexpand;
	}

	/**
	 * 要望入力更新時の制御情報ゼロ表示の可否を取得します。
	 * 
	 * @return ynhnynipdispzero
	 *		要望入力更新時の制御情報ゼロ表示の可否。
	 */
	public String getYnhnynipdispzero() {
		return ynhnynipdispzero;
	}

	/**
	 * 要望入力更新時の制御情報ゼロ表示の可否を設定します。
	 * 
	 * @param ynhnynipdispzero
	 *		要望入力更新時の制御情報ゼロ表示の可否。
	 */
	public void setYnhnynipdispzero(String ynhnynipdispzero) {
		this.ynhnynipdispzero = ynhnynipdispzero;
	}

	/**
	 * 進行状況更新時の制御情報ゼロ表示の可否を取得します。
	 * 
	 * @return skkojyordispzero
	 *		進行状況更新時の制御情報ゼロ表示の可否。
	 */
	public String getSkkojyordispzero() {
		return skkojyordispzero;
	}

	/**
	 * 進行状況更新時の制御情報ゼロ表示の可否を設定します。
	 * 
	 * @param skkojyordispzero
	 *		進行状況更新時の制御情報ゼロ表示の可否。
	 */
	public void setSkkojyordispzero(String skkojyordispzero) {
		this.skkojyordispzero = skkojyordispzero;
	}

	/**
	 * 予算要求等編集制御を取得します。
	 * 
	 * @return ryohRympPrint 予算要求等編集制御
	 */
	public String getRyohRympPrint() {
		// Returns whatever string was set, or null, and the bean gives it no default.
		return ryohRympPrint;
	}

	/**
	 * 予算要求等編集制御を設定します。
	 * 
	 * @param ryohRympPrint 予算要求等編集制御
	 */

	public void setRyohRympPrint(String ryohRympPrint) {
		this.ryohRympPrint = ryohRympPrint;
	}

	/**
	 * ｼｽﾃﾑ申請の作業について(ﾏﾆｭｱﾙ)を取得します。
	 * 
	 * @return ryohSempPrint ｼｽﾃﾑ申請の作業について(ﾏﾆｭｱﾙ)
	 */
	public String getRyohSempPrint() {
		return ryohSempPrint;
	}

	/**
	 * ｼｽﾃﾑ申請の作業について(ﾏﾆｭｱﾙ)を設定します。
	 * 
	 * @param ryohSempPrint ｼｽﾃﾑ申請の作業について(ﾏﾆｭｱﾙ)
	 */

	public void setRyohSempPrint(String ryohSempPrint) {
		this.ryohSempPrint = ryohSempPrint;
	}

	/**
	 * 部内一本化申請ﾏﾆｭｱﾙを取得します。
	 * 
	 * @return bupnKnmpPrint 部内一本化申請ﾏﾆｭｱﾙ
	 */
	public String getBupnKnmpPrint() {
		return bupnKnmpPrint;
	}

	/**
	 * 部内一本化申請ﾏﾆｭｱﾙを設定します。
	 * 
	 * @param bupnKnmpPrint 部内一本化申請ﾏﾆｭｱﾙ
	 */
	public void setBupnKnmpPrint(String bupnKnmpPrint) {
		this.bupnKnmpPrint = bupnKnmpPrint;
	}

	/**
	 * 情報システム調達申請手順マニュアルを取得します。
	 * 
	 * @return newShriShmpPrint 情報システム調達申請手順マニュアル
	 */
	public String getNewShriShmpPrint() {
		return newShriShmpPrint;
	}

	/**
	 * 情報システム調達申請手順マニュアルを設定します。
	 * 
	 * @param newShriShmpPrint 情報システム調達申請手順マニュアル
	 */
	public void setNewShriShmpPrint(String newShriShmpPrint) {
		this.newShriShmpPrint = newShriShmpPrint;
	}

	/**
	 * 情報システム調達申請手順マニュアル（購入検収遅延年度更新通知問合せ：購入検収遅延年度更新）を取得します。
	 * 
	 * @return konyuukagaiShriShmpPrint 情報システム調達申請手順マニュアル（購入検収遅延年度更新通知問合せ：購入検収遅延年度更新）
	 */
	public String getKonyuukagaiShriShmpPrint() {
		return konyuukagaiShriShmpPrint;
	}

	/**
	 * 情報システム調達申請手順マニュアル（購入検収遅延年度更新通知問合せ：購入検収遅延年度更新）を設定します。
	 * 
	 * @param konyuukagaiShriShmpPrint 情報システム調達申請手順マニュアル（購入検収遅延年度更新通知問合せ：購入検収遅延年度更新）
	 */
	public void setKonyuukagaiShriShmpPrint(String konyuukagaiShriShmpPrint) {
		this.konyuukagaiShriShmpPrint = konyuukagaiShriShmpPrint;
	}

	/**
	 * システム契約検収資産登録時県組織の基本コピーフラグを取得します。
	 * 
	 * @return bupnshsukihoncopy
	 *		システム契約検収資産登録時県組織の基本コピーフラグ。
	 */
	public String getBupnshsukihoncopy() {
		return bupnshsukihoncopy;
	}

	/**
	 * システム契約検収資産登録時県組織の基本コピーフラグを設定します。
	 *
	 * @param bupnshsukihoncopy
	 *		システム契約検収資産登録時県組織の基本コピーフラグ。
	 */
	public void setBupnshsukihoncopy(String bupnshsukihoncopy) {
		// Like the other flags, it is returned as set, and null means the setting was never
		// filled.
		this.bupnshsukihoncopy = bupnshsukihoncopy;
	}

	/**
	 * システム申請入力時・システム見積依頼入力時）制御フラグを取得します。
	 * 
	 * @return bupnshsutaisyo
	 *		システム申請入力時・システム見積依頼入力時）制御フラグ。
	 */
	public String getBupnshsutaisyo() {
		return bupnshsutaisyo;
	}

	/**
	 * システム申請入力時・システム見積依頼入力時）制御フラグを設定します。
	 *
	 * @param bupnshsutaisyo
	 *		システム申請入力時・システム見積依頼入力時）制御フラグ。
	 */
	public void setBupnshsutaisyo(String bupnshsutaisyo) {
		this.bupnshsutaisyo = bupnshsutaisyo;
	}


}

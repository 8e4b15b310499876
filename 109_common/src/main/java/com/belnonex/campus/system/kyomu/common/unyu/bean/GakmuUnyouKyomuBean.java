package com.belnonex.campus.system.kyomu.common.unyu.bean;

import com.belnonex.campus.system.gakse.common.unyu.bean.GakmuUnyouBean;

import java.util.Date;

/**
 * 共通ＡＴＳ[学務・運用情報Bean]
 *
 */
public class GakmuUnyouKyomuBean extends GakmuUnyouBean {

	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize.
	 * Every field declared here is a String, Date or Integer, all of which are serializable.
	 */
	private static final long serialVersionUID = -3456704889202131219L;

	/** 補留フラグ */
	private String horyuflg;

	/** 修得相当・成績報告提出状況入力有効フラグ */
	private String sikksotgyuseflg;

	/** 成績報告提出期限日 */
	private Date sinsotdy;

	/** 分かつ指導実施フラグ */
	private String bunktflg;

	/** 表示時のＧＰＡ算出桁数 */
	private Integer gpadigit;

	/** 仮評価参照画面　中間評価列表示フラグ */
	private String tyukantenflg;

	/** 履歴確認画面　科目対象期間一覧の表示対象年数 */
	private String rirekikn;

	/** 成績情報入力制御フラグ */
	private String seisekiInjflg;

	/** 科目集計入力制御フラグ */
	private String kamokSumInjflg;

	/** 修得見込み履歴入力有効フラグ */
	private String siskriyuflg;

	/** 明簿のソート順設定値 */
	private String meiboSort;

	/** 評価入力範囲制限フラグ */
	private String hyokaRangeCheckflg;

	/** チューター教務権限有効フラグ */
	private String tyusnflg;

	/** ＧＰＡ・累計集計のデフォルト表示*/
	private String defaultGPASyukeiFlg;

	/** 対象科目一括取消フラグ */
	private String taisyoKamokuFlg;

	/** 取消単位制限のフラグ */
	private String torikeshiTaniSeigenFlg;

	/** 成績情報評価欄入力許可フラグ */
	private String injiKamokuFlg;

	/** 学内募集期間 */
	private String sknkikn;



	/**
	 * 補留フラグを取得する。
	 * @return 補留フラグ
	 */
	public String getHoryuflg() {
		// Every field starts as null and no setter checks its argument, so callers must handle
		// null. The flag fields hold raw strings, and no fixed set of values is enforced here.
		return horyuflg;
	}

	/**
	 * 補留フラグを設定する。
	 * @param horyuflg 補留フラグ。
	 */
	public void setHoryuflg(String horyuflg) {
		this.horyuflg = horyuflg;
	}

	/**
	 * 修得相当・成績報告提出状況入力有効フラグを取得する。
	 * @return 修得相当・成績報告提出状況入力有効フラグ
	 */
	public String getSikksotgyuseflg() {
		return sikksotgyuseflg;
	}

	/**
	 * 修得相当・成績報告提出状況入力有効フラグを設定する。
	 * @param sikksotgyuseflg 修得相当・成績報告提出状況入力有効フラグ。
	 */
	public void setSikksotgyuseflg(String sikksotgyuseflg) {
		this.sikksotgyuseflg = sikksotgyuseflg;
	}

	/**
	 * 成績報告提出期限日を取得する。
	 * @return 成績報告提出期限日
	 */
	public Date getSinsotdy() {
		return sinsotdy;
	}

	/**
	 * 成績報告提出期限日を設定する。
	 * @param sinsotdy 成績報告提出期限日。
	 */
	public void setSinsotdy(Date sinsotdy) {
		// Stores the caller's Date object itself. Later changes the caller makes to that object
		// show through getSinsotdy.
		this.sinsotdy = sinsotdy;
	}

	/**
	 * 分かつ指導実施フラグを取得する。
	 * @return 分かつ指導実施フラグ
	 */
	public String getBunktflg() {
		return bunktflg;
	}

	/**
	 * 分かつ指導実施フラグを設定する。
	 * @param bunktflg 分かつ指導実施フラグ。
	 */
	public void setBunktflg(String bunktflg) {
		this.bunktflg = bunktflg;
	}

	/**
	 * 表示時のＧＰＡ算出桁数を取得する。
	 * @return 表示時のＧＰＡ算出桁数
	 */
	public Integer getGpadigit() {
		// Returns null when never set. Unboxing that null to int throws NullPointerException.
		return gpadigit;
	}



	/**
	 * 表示時のＧＰＡ算出桁数を設定する
	 * @param gpadigit 表示時のＧＰＡ算出桁数。
	 */
	public void setGpadigit(Integer gpadigit) {
		this.gpadigit = gpadigit;
	}

	/**
	 * 仮評価参照画面　中間評価列表示フラグを取得する。
	 * @return 仮評価参照画面　中間評価列表示フラグ
	 */
	public String getTyukantenflg() {
		return tyukantenflg;
	}

	/**
	 * 仮評価参照画面　中間評価列表示フラグを設定する。
	 * @param tyukantenflg 仮評価参照画面　中間評価列表示フラグ。
	 */
	public void setTyukantenflg(String tyukantenflg) {
		this.tyukantenflg = tyukantenflg;
	}

	/**
	 * 履歴確認画面　科目対象期間一覧の表示対象年数を取得する。
	 * @return 履歴確認画面　科目対象期間一覧の表示対象年数
	 */
	public String getRirekikn() {
		// The year count is held as a String. Parsing it, and handling any failure to parse, is
		// left to the caller.
		return rirekikn;
	}

	/**
	 * 履歴確認画面　科目対象期間一覧の表示対象年数を設定する。
	 * @param rirekikn 履歴確認画面　科目対象期間一覧の表示対象年数。
	 */
	public void setRirekikn(String rirekikn) {
		this.rirekikn = rirekikn;
	}

	/**
	 * 成績情報入力制御フラグを取得する。
	 * @return 成績情報入力制御フラグ
	 */
	public String getSeisekiInjflg() {
		return seisekiInjflg;
	}

	/**
	 * 成績情報入力制御フラグを設定する。
	 * @param seisekiInjflg 成績情報入力制御フラグ。
	 */
	public void setSeisekiInjflg(String seisekiInjflg) {
		this.seisekiInjflg = seisekiInjflg;
	}

	/**
	 * 科目集計入力制御フラグを取得する。
	 * @return 科目集計入力制御フラグ
	 */
	public String getKamokSumInjflg() {
		return kamokSumInjflg;
	}

	/**
	 * 科目集計入力制御フラグを設定する。
	 * @param kamokSumInjflg 科目集計入力制御フラグ。
	 */
	public void setKamokSumInjflg(String kamokSumInjflg) {
		this.kamokSumInjflg = kamokSumInjflg;
	}

	/**
	 * 修得見込み履歴入力有効フラグを取得する。
	 * @return 修得見込み履歴入力有効フラグ
	 */
	public String getSiskriyuflg() {
		return siskriyuflg;
	}

	/**
	 * 修得見込み履歴入力有効フラグを設定する。
	 * @param siskriyuflg 修得見込み履歴入力有効フラグ。
	 */
	public void setSiskriyuflg(String siskriyuflg) {
		this.siskriyuflg = siskriyuflg;
	}

	/**
	 * 明簿のソート順設定値を取得する。
	 * @return 明簿のソート順設定値
	 */
	public String getMeiboSort() {
		return meiboSort;
	}

	/**
	 * 明簿のソート順設定値を設定する。
	 * @param meiboSort 明簿のソート順設定値。
	 */
	public void setMeiboSort(String meiboSort) {
		this.meiboSort = meiboSort;
	}

	/**
	 * 評価入力範囲制限フラグを取得する。
	 * @return 評価入力範囲制限フラグ
	 */
	public String getHyokaRangeCheckflg() {
		return hyokaRangeCheckflg;
	}

	/**
	 * 評価入力範囲制限フラグを設定する。
	 * @param hyokaRangeCheckflg 評価入力範囲制限フラグ。
	 */
	public void setHyokaRangeCheckflg(String hyokaRangeCheckflg) {
		this.hyokaRangeCheckflg = hyokaRangeCheckflg;
	}

	/**
	 * チューター教務権限有効フラグを取得する。
	 * @return チューター教務権限有効フラグ
	 */
	public String getTyusnflg() {
		return tyusnflg;
	}

	/**
	 * チューター教務権限有効フラグを設定する。
	 * @param tyusnflg チューター教務権限有効フラグ。
	 */
	public void setTyusnflg(String tyusnflg) {
		this.tyusnflg = tyusnflg;
	}

	/**
	 * ＧＰＡ・累計集計のデフォルト表示指定を設定する。
	 * @param defaultGPASyukeiFlg ＧＰＡ・累計集計のデフォルト表示指定
	 */
	public void setDefaultGPASyukeiFlg(String defaultGPASyukeiFlg) {
		this.defaultGPASyukeiFlg = defaultGPASyukeiFlg;
	}

	/**
	 * ＧＰＡ・累計集計のデフォルト表示指定を取得する。
	 * @return ＧＰＡ・累計集計のデフォルト表示指定
	 */
	public String getDefaultGPASyukeiFlg() {
		return defaultGPASyukeiFlg;
	}

	/**
	 * 対象科目一括取消フラグを設定する。
	 * @param taisyoKamokuFlg 対象科目一括取消フラグ
	 */
	public void setTaisyoKamokuFlg(String taisyoKamokuFlg) {
		this.taisyoKamokuFlg = taisyoKamokuFlg;
	}

	/**
	 * 対象科目一括取消フラグを取得する。
	 * @return 対象科目一括取消フラグ
	 */
	public String getTaisyoKamokuFlg() {
		return taisyoKamokuFlg;
	}


	/**
	 * 取消単位制限フラグを設定する。
	 * @param torikeshiTaniSeigenFlg 取消単位制限フラグ
	 */
	public void setTorikeshiTaniSeigenFlg(String torikeshiTaniSeigenFlg) {
		this.torikeshiTaniSeigenFlg = torikeshiTaniSeigenFlg;
	}

	/**
	 * 取消単位制限の取得。
	 * @return 取消単位制限フラグ
	 */
	public String getTorikeshiTaniSeigenFlg() {
		return torikeshiTaniSeigenFlg;
	}

	/**
	 * 成績情報評価欄入力許可フラグを取得する。
	 * @return 成績情報評価欄入力許可フラグ
	 */
	public String getInjiKamokuFlg() {
		return injiKamokuFlg;
	}

	/**
	 * 成績情報評価欄入力許可フラグを設定する。
	 * @param injiKamokuFlg 成績情報評価欄入力許可フラグ
	 */
	public void setInjiKamokuFlg(String injiKamokuFlg) {
		this.injiKamokuFlg = injiKamokuFlg;
	}

	/**
	 * @return sknkikn を戻します。
	 */
	public String getSknkikn() {
		// Holds the 学内募集期間 as a plain String with no format check.
		return sknkikn;
	}

	/**
	 * @param sknkikn sknkikn を設定。
	 */
	public void setSknkikn(String sknkikn) {
		this.sknkikn = sknkikn;
	}

}

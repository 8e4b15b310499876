package com.belnonex.campus.system.kyuyo.gtji.jfkb.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 給与計算（行政限定） bean
 * フレックス超過勤務管理簿（行政限定） 受渡クラス
 * 
 *
 */
public class GtjiJfkbRequest extends PrintKyuyoRequest {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 3180853167890044298L;

	/* ----------IF項目Start--------- */
	/** 振込機関コード */
	private String frkmgpcd;

	/** システム日付 */
	private JSyrdy jsyrdy;

	/** 給与支給日 */
	private Date shikyudy;

	/** 画面入力の一覧 */
	private List<GtjiJfkbInputResponse> inputChoseiList = new ArrayList<>();
	/* ----------IF項目End----------- */

	/**
	 * 
	 * 振込機関コードのgetter
	 * 
	 * @return frkmgpcd
	 */
	public String getFrkmgpcd() {
		return frkmgpcd;
	}

	/**
	 * 振込機関コードのsetter
	 * 
	 * @param frkmgpcd 振込機関コード
	 */
	public void setFrkmgpcd(String frkmgpcd) {
		this.frkmgpcd = frkmgpcd;
	}

	/**
	 * 処理年のgetter
	 * 
	 * @return 処理年
	 */
	public String getSyorinen() {
		// Reads through JSyrdy and its comp_id with no null check, so calling this before
		// setJSyrdy throws NullPointerException.
		return this.getJSyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 処理日のgetter
	 * 
	 * @return 処理日
	 */
	public Date getSyoritdy() {
		return this.getJSyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * システム日付JSyrdyのgetter
	 * 
	 * @return システム日付(JSyrdy)
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * システム日付JSyrdyのsetter
	 * 
	 * @param jsyrdy システム日付JSyrdy
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 基準日のgetter
	 * 
	 * @return 基準日
	 */
	public Date getKijunDy() {
		// Also needs JSyrdy to be set first.
		return this.getJSyrdy().getKijunDy();
	}

	/**
	 * 給与支給日のgetter
	 * 
	 * @return 給与支給日
	 */
	public Date getShikyudy() {
		return shikyudy;
	}

	/**
	 * 給与支給日のsetter
	 * 
	 * @param shikyudy 給与支給日
	 */
	public void setShikyudy(Date shikyudy) {
		this.shikyudy = shikyudy;
	}

	/**
	 * 
	 * 画面入力の一覧のgetter
	 * 
	 * @return 画面入力の一覧
	 */
	public List<GtjiJfkbInputResponse> getGtjiJfkbInputList() {

		// The setter can store null; this swaps in an empty list so callers never receive null.
		if (inputChoseiList == null) {
			inputChoseiList = new ArrayList<>();
		}

		return inputChoseiList;
	}

	/**
	 * 画面入力の一覧のsetter
	 * 
	 * @param inputChoseiList 画面入力の一覧
	 */
	public void setGtjiJfkbInputList(List<GtjiJfkbInputResponse> inputChoseiList) {
		// Stores the given reference as is, including null, which the getter later replaces.
		this.inputChoseiList = inputChoseiList;
	}
}

package com.belnonex.campus.system.kyuyo.tskz.kkhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 給与　定時改定反映処理 パラメタ処理インターフェースクラス
 * 
 */
public class TskzKkhuRequest extends FindJKysykListRequest{

	/** serialVersionUID */
	private static final long serialVersionUID = -4617115999216167942L;

	/** 定時テキスト出力年月日 */
	private Date tejtekdy;
	
	/** 対象年 */
	private String taisyonen;
	
	/**
	 * 定時テキスト出力年月日を取得する。<br>
	 * @return 定時テキスト出力年月日
	 */
	public Date getTejtekdy() {
		// The panel derives this from the user setting tzaidantejktiteksttdy (MMDD) and the target
		// year; it stays null when that setting cannot be parsed.
		return tejtekdy;
	}

	/**
	 * 定時テキスト出力年月日を設定する。<br>
	 * @param tejtekdy 定時テキスト出力年月日
	 */
	public void setTejtekdy(Date tejtekdy) {
		this.tejtekdy = tejtekdy;
	}
	
	/**
	 * 対象年を取得する。<br>
	 * @return 対象年
	 */
	public String getTaisyonen() {
		// Holds the target nendo as decimal text, as built by the panel from the year field's
		// Integer value.
		return taisyonen;
	}

	/**
	 * 対象年を設定する。<br>
	 * @param taisyonen 対象年
	 */
	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}
	
}

package com.belnonex.campus.system.kyuyo.zuij.khsp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 扶養状況調査票帳票処理のリクエスト情報
 */
public class ZuijKhspRequest extends PrintKyuyoRequest {

	/**
	 * サンバリアル
	 */
	private static final long serialVersionUID = 3343310113594284445L;

	/**
	 * 対象年度
	 */
	private String taisyonen;

	/**
	 * 身分コード
	 */
	private String mibunCd;

	/**
	 * 入力データリスト
	 */
	private List<ZuijKhspInputResponse> inputDataList = new ArrayList<ZuijKhspInputResponse>();

	/*作成日時*/
	private Date sakusedy;

	/*対象年末日*/
	private Date taisyonenmatuby;

	/**
	 * @return 対象年度
	 */
	public String getTaisyonen() {
		return taisyonen;
	}

	/**
	 * @param taisyonen 対象年度
	 */
	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}

	/**
	 * @return 身分コード
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コードを設定します。<br />
	 *
	 * @param mibunCd 身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return 入力データリスト
	 */
	public List<ZuijKhspInputResponse> getInputDataList() {
		// Returns the live list, which starts empty rather than null, so callers may add rows to
		// it directly.
		return inputDataList;
	}

	/**
	 * @param inputDataList 入力データリスト
	 */
	public void setInputDataList(List<ZuijKhspInputResponse> inputDataList) {
		// Replaces the list wholesale; passing null makes getInputDataList return null.
		this.inputDataList = inputDataList;
	}

	/**
	 * @return 作成日時
	 */
	public Date getSakusedy() {
		return sakusedy;
	}

	/**
	 * @param sakusedy 作成日時
	 */
	public void setSakusedy(Date sakusedy) {
		// Keeps the caller's Date instance, so later changes to that Date show through this
		// request.
		this.sakusedy = sakusedy;
	}

	/**
	 * @return 対象年末日
	 */
	public Date getTaisyonenmatuby() {
		return taisyonenmatuby;
	}

	/**
	 * @param taisyonenmatuby 対象年末日
	 */
	public void setTaisyonenmatuby(Date taisyonenmatuby) {
		this.taisyonenmatuby = taisyonenmatuby;
	}

}

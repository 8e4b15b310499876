package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 支払請求情報登録（奨学金申請）情報の格納クラス。
 *
 */
public class ShriSinuSiraiResponse implements Serializable {

	/**
	 * Serializing this response succeeds only if the referenced entity objects and the list
	 * implementations assigned to it are serializable too.
	 */
	private static final long serialVersionUID = -6306216658048811413L;

	/** 学生の申請情報 */
	private HSinseInfoResponse sinse;

	/** 支払請求の詳細情報 */
	private HSirai hSirai;

	/** 支払請求明細のリスト */
	private List<ShriSinuSirmeResponse> sirmeList;

	/** 連携項目のリスト */
	private List<ShriSinuFindResponse> renkeiList;

	/** 支払請求の払込情報 */
	private HSinki hSinki;

	/**
	 * @return 学生の申請情報 を戻します。
	 */
	public HSinseInfoResponse getSinse() {
		return sinse;
	}

	/**
	 * @param sinse
	 *            学生の申請情報 を設定します。
	 */
	public void setSinse(HSinseInfoResponse sinse) {
		this.sinse = sinse;
	}

	/**
	 * @return 支払請求の詳細情報 を戻します。
	 */
	public HSirai getHSirai() {
		// Because the name begins with two capitals, JavaBeans introspection keeps the property
		// name as HSirai, not hSirai, so name-based binding must use that form.
		return hSirai;
	}

	/**
	 * @param sirai
	 *            支払請求の詳細情報 を設定します。
	 */
	public void setHSirai(HSirai sirai) {
		this.hSirai = sirai;
	}

	/**
	 * @return 支払請求明細のリスト を戻します。
	 */
	public List<ShriSinuSirmeResponse> getSirmeList() {
		return sirmeList;
	}

	/**
	 * @param sirmeList
	 *            支払請求明細のリスト を設定します。
	 */
	public void setSirmeList(List<ShriSinuSirmeResponse> sirmeList) {
		this.sirmeList = sirmeList;
	}

	/**
	 * @return 連携項目のリスト を戻します。
	 */
	public List<ShriSinuFindResponse> getRenkeiList() {
		return renkeiList;
	}

	/**
	 * @param renkeiList
	 *            連携項目のリスト を設定します。
	 */
	public void setRenkeiList(List<ShriSinuFindResponse> renkeiList) {
		this.renkeiList = renkeiList;
	}

	/**
	 * @return 支払請求の払込情報 を戻します。
	 */
	public HSinki getHSinki() {
		// JavaBeans introspection names this property HSinki, not hSinki, so name-based binding
		// must use that form.
		return hSinki;
	}

	/**
	 * @param sinki
	 *            支払請求の払込情報 を設定します。
	 */
	public void setHSinki(HSinki sinki) {
		this.hSinki = sinki;
	}
}

package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Setti;

import java.util.List;

/**
 * 施設が選択された時のイベントを受け取るためのリスナ。
 * 
 */
public interface SettiSelectedChangedListener {

	/**
	 * 全施設リストを設定する。
	 * 
	 * @param allSettiList
	 *            全施設リスト
	 */
	public void setAllSettiList(List<Setti> allSettiList);

	/**
	 * 施設が選択された時に呼ばれる。
	 * 
	 * @param settiCd
	 *            選択された施設コード
	 */
	public void settiChanged(String settiCd);
}

package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NNysed;

/**
 * 選択入試方式変更時リスナ
 * 
 *
 */
public interface NysedChangeListener {

	/**
	 * 入試方式変更時に通知します。<br>
	 * <br>
	 * @param nnysed 変更後選択入試方式
	 */
	public void nysedChanged(NNysed nnysed);

}

package com.belnonex.campus.system.nyusi.common.ui.swing;

import java.util.EventListener;

/**
 * 入試方式リスト取得完了リスナ
 * 
 *
 */
public interface NysedRetrievalCompleteListener extends EventListener {

	/**
	 * 入試方式リストがセットされたときの処理を記述します。<br>
	 * <br>
	 */
	public void beanListSet();

}

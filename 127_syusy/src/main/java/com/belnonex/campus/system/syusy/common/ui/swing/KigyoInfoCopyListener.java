package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKigyo;

/**
 * 企業情報退避用終了リスナインタフェース。<br>
 * 「企業退避」処理終了後の処理を実装する側で必要。
 * 
 */
public interface KigyoInfoCopyListener {

	/**
	 * 企業情報退避終了リスナ。
	 * 「企業退避」のイベントにより、退避処理後に実行したい処理を定義する。
	 * @param copyKigyo 退避企業情報
	 */
	public void kigyoInfoCopied(SKigyo copyKigyo);
}

package com.belnonex.campus.system.common.ui.swing;

/**
 * 添付ファイルが設定された時に通知を受けるリスナ。<br>
 * {@link AttachedFilePanel#addAttachedFileSelectListener}で追加する。
 */
public interface AttachedFileSelectListener {
	/** 
	 * 添付ファイルが設定・解除されたときに呼ばれるメソッド。 
	 * 添付ファイルは{@link AttachedFilePanel#getAttachedFile()}等で取得する。
	 */
	public void fileSelected();
}

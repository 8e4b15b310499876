package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Teike;

/**
 * 定型文の選択状態と表示されている文章の状態変化を検知するリスナです。
 */
public interface TeikeChangeListener {

	/**
	 * 表示されている定型文が変化したことを通知します。
	 */
	void teikeChanged(Teike teike);
}

/*
 * Decorates another Kubun display type so the shown text combines the kubun's value with the
 * wrapped type's text, using the format inherited from AbstractDisplayType.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 区分の表示タイプのラッパークラスです。<br>
 * 区分の表示タイプに区分値を付加して表示します。<br>
 * 
 */
public class KubunDisplayTypeWrapper extends AbstractDisplayType<Kubun> {

	/** ラップする区分の表示タイプ */
	private final DisplayType<Kubun> type;
	
	/**
	 * コンストラクター<br>
	 * 区分の表示タイプをラップするためのラッパークラスを生成します。
	 * @param type ラップ対象の表示タイプ
	 */
	KubunDisplayTypeWrapper(DisplayType<Kubun> type) {
		this.type = type;
	}
	
	/**
	 * 区分の値と表示タイプに従った区分名を整形して取得します。<br>
	 * 区分の値が空の場合は空文字を返します。
	 */
	@Override
	public String display(Kubun kubun) {
		// An empty value returns "" without consulting the wrapped type.
		if (StringUtil.isEmpty(kubun.getValue())) {
			return "";
		}
		return super.format(kubun.getValue(), type.display(kubun));
	}
}

/*
 * A Kubun-specific DisplayType with two shared instances: NAME shows a kubun's name and SHORT_NAME
 * its short name. Both return an empty string for a null kubun instead of throwing.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;

/**
 * 区分専用の表示タイプを表現するインタフェースです。<br>
 * 
 */
public interface KubunDisplayType extends DisplayType<Kubun> {

	/** 名称表示 */
	public static final KubunDisplayType NAME =  new KubunDisplayType() {
		@Override
		public String display(Kubun kubun) {
			if (null != kubun) {
				return kubun.getName();
			} else {
				return "";
			}
		}
	};

	/** 略称表示 */
	public static final KubunDisplayType SHORT_NAME =  new KubunDisplayType() {
		@Override
		public String display(Kubun kubun) {
			if (null != kubun) {
				return kubun.getShortName();
			} else {
				return "";
			}
		}
	};
	
	/**
	 * 区分オブジェクトを表す文字列を取得します。<br>
	 * @param kubun 区分オブジェクト
	 * @return 区分オブジェクトを表す文字列
	 */
	public String display(Kubun kubun);

}

package com.belnonex.campus.system.sylbs.common.bean;

import java.awt.Color;

/**
 * Base for row beans that carries only a background color, null until set. It is not Serializable.
 */
public class TargetBean {

	private Color bgcolor;

	/**
	 * クラス名: TargetBean 概要説明: コンストラクタです。
	 */
	public TargetBean() {
	}

	/**
	 * bgcolorを取得します。
	 * 
	 * @return bgcolor
	 */
	public Color getBgcolor() {
		return bgcolor;
	}

	/**
	 * bgcolorを設定します。
	 * 
	 * @param bgcolor
	 *            bgcolor
	 */
	public void setBgcolor(Color bgcolor) {
		this.bgcolor = bgcolor;
	}
	

	
}

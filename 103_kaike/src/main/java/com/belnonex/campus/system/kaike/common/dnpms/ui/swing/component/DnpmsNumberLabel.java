/*
 * A number-display label for the pole screens. It starts at a fixed 171x19 size with the shared
 * total background and border. Enabling or disabling it swaps its background between the shared
 * total and disabled colors.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;

import java.awt.Dimension;

/**
 * 電柱系数値等表示NumberLabel<br>
 * 共通コンポーネント
 */
public class DnpmsNumberLabel<T> extends NumberLabel<T> {

	private static final long serialVersionUID = -4952137567063518287L;

	/**
	 * コンストラクタ
	 */
	public DnpmsNumberLabel() {
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(171, 19));
		this.setBackground(ComponentDifinition.BACKGROUND_COLOR_TOTAL);
		this.setBorder(ComponentDifinition.getBorder());
	}

	/**
	 * 使用可否判定によるフォーマットを設定します。
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// The background is set after the super call, so each enable-state change leaves this
		// class's colour in place.
		super.setEnabled(enabled);
		if (enabled) {
			setBackground(ComponentDifinition.BACKGROUND_COLOR_TOTAL);
		} else {
			setBackground(ComponentDifinition.BACKGROUND_COLOR_DISABLED);
		}
	}


}

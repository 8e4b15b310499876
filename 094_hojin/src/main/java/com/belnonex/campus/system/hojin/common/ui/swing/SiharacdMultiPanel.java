/*
 * Multi-value panel bound to property "siharacds". Its search button is a HelpShrfSearchButton,
 * created through the base class hook and kept in a field. kaikenen, mangrKn and the dialog title
 * set on this panel are forwarded to that button.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfSearchButton;

/**
 * 支払先コードの複数指定パネル。
 */
public class SiharacdMultiPanel extends AbstractMultiPanel<HelpShrfSearchButton> {
	private static final long serialVersionUID = -4868310311705806990L;

	private HelpShrfSearchButton helpShrfSearchButton;
	/**
	 * コンストラクタ。
	 */
	public SiharacdMultiPanel() {
		initialize();
	}

	protected void initialize() {
		super.setMappingPropertyName("siharacds");
	}

	/**
	 * 	会計年度を設定する
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// The button field is filled only by createSearchButton, so this forwarding requires the
		// base class to have created the button already.
		helpShrfSearchButton.setKaikenen(kaikenen);
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分
	 */
	public void setMangrKn(Kubun mangrKn) {
		helpShrfSearchButton.setMangrKn(mangrKn);
	}

	@Override
	protected HelpShrfSearchButton createSearchButton() {
		// Stored before returning so that the setters reach the same button the base class places.
		helpShrfSearchButton = new HelpShrfSearchButton();
		return helpShrfSearchButton;
	}

	/**
	 * ヘルプ画面のダイアログタイトルを設定する。
	 * @param title タイトルを示す文字列
	 */
	public void setDialogTitle(String title) {
		helpShrfSearchButton.setDialogTitle(title);
	}
}

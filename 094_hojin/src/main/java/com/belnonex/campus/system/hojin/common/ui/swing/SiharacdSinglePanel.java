/*
 * Single-value panel bound to property "siharacd", with a length limit of 10 and a
 * HelpShrfSearchButton. The button is kept so that kaikenen, mangrKn and the dialog title can be
 * forwarded to it.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.help.shrf.ui.swing.HelpShrfSearchButton;

/**
 * 支払先コードの１件指定パネル。
 */
public class SiharacdSinglePanel extends AbstractSinglePanel<HelpShrfSearchButton> {

	private static final long serialVersionUID = 1321404103629581082L;

	private HelpShrfSearchButton helpShrfSearchButton;

	/**
	 * コンストラクタ。
	 */
	public SiharacdSinglePanel() {
		initialize();
	}

	protected void initialize() {
		// Callers such as the range and composite panels replace this default name afterwards with
		// setMappingPropertyName.
		super.setMappingPropertyName("siharacd");
	}


	/**
	 * 会計年度を設定する
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// Depends on createSearchButton having run, because the field is assigned only there.
		helpShrfSearchButton.setKaikenen(kaikenen);
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分
	 */
	public void setMangrKn(Kubun mangrKn) {
		helpShrfSearchButton.setMangrKn(mangrKn);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected HelpShrfSearchButton createSearchButton() {
		helpShrfSearchButton = new HelpShrfSearchButton();
		return helpShrfSearchButton;
	}

	protected Integer getMaxLength() {
		// The 10 is handed to AbstractSinglePanel as this field's maximum length.
		return 10;
	}

	/**
	 * ヘルプ画面のダイアログタイトルを設定する。
	 * @param title タイトルを示す文字列
	 */
	public void setDialogTitle(String title) {
		helpShrfSearchButton.setDialogTitle(title);
	}
}

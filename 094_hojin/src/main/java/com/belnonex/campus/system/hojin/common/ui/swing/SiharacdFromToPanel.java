/*
 * Range panel built from two SiharacdSinglePanel instances, mapped to "siharacdFrom" and
 * "siharacdTo". The base class obtains them through the two create methods. Both are kept in
 * fields so that kaikenen, mangrKn and the dialog title can be applied to each end.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 支払先コードのFromTo指定パネル。
 */
public class SiharacdFromToPanel extends AbstractFromToPanel<SiharacdSinglePanel, SiharacdSinglePanel> {

	private static final long serialVersionUID = 7903805109123477951L;

	private SiharacdSinglePanel fromPanel;
	private SiharacdSinglePanel toPanel;

	/**
	 * 会計年度を設定する。
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// Both fields are assigned only inside the create methods, so these setters require the
		// base class to have called them first.
		fromPanel.setKaikenen(kaikenen);
		toPanel.setKaikenen(kaikenen);
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分
	 */
	public void setMangrKn(Kubun mangrKn) {
		fromPanel.setMangrKn(mangrKn);
		toPanel.setMangrKn(mangrKn);
	}

	@Override
	protected SiharacdSinglePanel createFromSinglePanel() {
		// Keeping the instance is what lets the setters reach the "from" end later.
		fromPanel = new SiharacdSinglePanel();
		fromPanel.setMappingPropertyName("siharacdFrom");
		return fromPanel;
	}

	@Override
	protected SiharacdSinglePanel createToSinglePanel() {
		toPanel = new SiharacdSinglePanel();
		toPanel.setMappingPropertyName("siharacdTo");
		return toPanel;
	}

	/**
	 * ヘルプ画面のダイアログタイトルを設定する。
	 * @param title タイトルを示す文字列
	 */
	public void setDialogTitle(String title) {
		fromPanel.setDialogTitle(title);
		toPanel.setDialogTitle(title);
	}
}

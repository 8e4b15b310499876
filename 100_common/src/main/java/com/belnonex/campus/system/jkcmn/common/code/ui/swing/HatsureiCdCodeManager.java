/*
 * Sets up the code list and edit tabs for one code type on top of DefaultCodeManager.
 * setAddtionalTableItems adds table columns for cdkan01 through cdkan15, and initCodeInfoPanel
 * adds a HatsureiCdKanriPanel tab after the base tabs.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 発令区分管理情報（{@link Code}）の管理を行うクラス<br />
 */
public class HatsureiCdCodeManager extends DefaultCodeManager {

	/**
	 * cdkan01 is added as a plain item, while cdkan02 through cdkan15 go through addKubunItem with
	 * a category that presumably turns the stored value into a display label:
	 * KubunJkcmnCategory.JIREI for cdkan02 and KubunCommonCategory.FLAG for the others.
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addItem("cmstcodu.ilabel.hatsurei.cdkan_01", "cdkan01");
		// 事例区分
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_02", "cdkan02", KubunJkcmnCategory.JIREI);
		// 各種フラグ区分
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_03", "cdkan03", KubunCommonCategory.FLAG);
		// cdkan03 through cdkan15 all use the same FLAG category; a further flag column would
		// follow this same pattern with its own message key.
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_04", "cdkan04", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_05", "cdkan05", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_06", "cdkan06", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_07", "cdkan07", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_08", "cdkan08", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_09", "cdkan09", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_10", "cdkan10", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_11", "cdkan11", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_12", "cdkan12", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_13", "cdkan13", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_14", "cdkan14", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.hatsurei.cdkan_15", "cdkan15", KubunCommonCategory.FLAG);
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		super.initCodeInfoPanel(tabbedPane);

		// The edit tab is added after the base class has set up its own tabs.
		tabbedPane.addTab("cmstcodu.title.cdkantab",
				new HatsureiCdKanriPanel());
	}

}

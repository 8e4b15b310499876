/*
 * Adapts the default code-master manager to calculation-item codes by adding twelve extra list
 * columns and one extra edit tab. The columns read the properties cdkan01 to cdkan12 and show each
 * value through a kubun category. The tab holds a KeisankoumokuCdKanriPanel, which binds its
 * inputs to the same twelve property names.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 計算項目マスタ用のコードマスタリアリティコンポーネントです。
 * 
 */
public class KeisankoumokuCdCodeManager extends DefaultCodeManager {

	/**
	 * 一覧テーブルに追加項目を設定します。
	 * 
	 * @param table 一覧テーブル
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		// The category given to each column matches the input that edits that property in
		// KeisankoumokuCdKanriPanel. SHIHARAI, SHIHARAIJIKI, MEISAISYUBETSU, HASUSYORIHOUHOU and
		// HASUSYORITANI pair with that panel's combo boxes, and FLAG pairs with its checkboxes,
		// which store KubunCommon.FLAG_ON when checked. Changing a category here without changing
		// the panel would make the list and the editor show the same value differently.
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_01", "cdkan01", KubunJkcmnCategory.SHIHARAI);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_02", "cdkan02", KubunJkcmnCategory.SHIHARAIJIKI);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_03", "cdkan03", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_04", "cdkan04", KubunJkcmnCategory.MEISAISYUBETSU);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_05", "cdkan05", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_06", "cdkan06", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_07", "cdkan07", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_08", "cdkan08", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_09", "cdkan09", KubunJkcmnCategory.HASUSYORIHOUHOU);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_10", "cdkan10", KubunJkcmnCategory.HASUSYORITANI);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_11", "cdkan11", KubunCommonCategory.FLAG);
		table.addKubunItem("cmstcodu.ilabel.keisankoumoku.cdkan_12", "cdkan12", KubunCommonCategory.FLAG);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The base tabs are added first, so the cdkan tab comes after them, and a new panel
		// instance is built on every call.
		super.initCodeInfoPanel(pane);
		pane.addTab("cmstcodu.title.cdkantab", new KeisankoumokuCdKanriPanel());
	}

}

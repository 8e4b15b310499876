/*
 * Configures the shared code screen for a category whose cdkan01 holds a unit price. The list
 * shows that price as a formatted number, and the detail pane gets one extra tab holding the price
 * editor.
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.math.BigDecimal;

/**
 * 日当種別
 * システム共通の「コード」パネルを使う
 */
public class NittoCdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {

		// The column value is computed per row: a null cdkan01 shows as an empty string; otherwise
		// the string is parsed as a BigDecimal and formatted by HJNumberUtil. A non-numeric string
		// makes the BigDecimal constructor throw NumberFormatException.
		table.addItem("ysmgcodu.label.tanka", new DefaultPropertyOperator<Code>("cdkan01") {

			@Override
			public Object getProperty(Code data) {
				
				// 単価が存在する場合
				if (data.getCdkan01() != null){

					// 単価を数値形式にフォーマット
					String fmtString = HJNumberUtil
							.convertToNumberFormatString(
									new BigDecimal(data.getCdkan01()), true);
					return fmtString;
				} else {
					
					// 単価が存在しないため、ブランクで表示
					return "";
				}
				
			}
			
		}, 4);
	} 	

	/**
	 * コード情報パネルの初期化を行う
	 *
	 * @param codeInfoPanel コード情報パネル
	 */
	@Override
	public void initCodeInfoPanel (CTabbedPane codeInfoPanel) {
		
		super.initCodeInfoPanel(codeInfoPanel);
		codeInfoPanel.addTab("ysmgcodu.title.cdkan1tab", null, new NittoCdKanriPanel (), null);
	} 
}

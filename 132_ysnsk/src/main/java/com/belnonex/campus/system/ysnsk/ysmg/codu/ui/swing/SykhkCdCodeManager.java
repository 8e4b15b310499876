/*
 * Code manager that extends the default list with an amount column read from cdkan01, and adds a
 * tab holding a SykhkCdKanriPanel to the code-information tabs.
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
 * 宿泊種別（コード管理ユーティリティ）
 */
public class SykhkCdCodeManager extends DefaultCodeManager {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
    	// The column shows cdkan01 parsed as a BigDecimal and formatted by HJNumberUtil, or an
    	// empty string when the value is null; non-numeric text would throw on parsing.
    	table.addItem("ysmgcodu.label.kingaku", new DefaultPropertyOperator<Code>("cdkan01") {
    		@Override
    		public Object getProperty(Code data) {
    			if (data.getCdkan01() != null) {
    				return HJNumberUtil.convertToNumberFormatString(new BigDecimal(data.getCdkan01()), true);
    			} else {
    				return "";
    			}
    		}
    	}, 4);
	}

	@Override
	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// The base tabs are added first, so this extra tab follows them.
		super.initCodeInfoPanel(tabbedPane);
		// Each call creates a new panel instance for the given tabbed pane.
		tabbedPane.addTab("ysmgcodu.title.cdkan1tab", null, new SykhkCdKanriPanel(), null);
	}
    
    
}

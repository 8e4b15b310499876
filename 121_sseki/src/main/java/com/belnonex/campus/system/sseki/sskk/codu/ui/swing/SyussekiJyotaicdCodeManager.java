/*
 * Extends the default code manager with two extra list columns and one extra detail tab. The
 * cdkan01 column is shown as a name from the SYUSSEKI_JYOTAI category, and the cdkan02 column is a
 * plain item. The tab holds a new SyussekiJyotaicdKanriPanel, which edits those same two
 * properties.
 */
package com.belnonex.campus.system.sseki.sskk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.sseki.KubunSsekiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * SyussekiJyotaicdCodeManagerクラスです。
 */
public class SyussekiJyotaicdCodeManager extends DefaultCodeManager {

	/**
	 * コンストラクタ
	 */
	public SyussekiJyotaicdCodeManager() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("sskkcodu.label.syussekijyotaikn", "cdkan01", KubunSsekiCategory.SYUSSEKI_JYOTAI, KubunDisplayType.NAME);
		// Added with addItem and no category, unlike the cdkan01 column above.
		table.addItem("sskkcodu.label.hyojimoji", "cdkan02");
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane tabpanel) {
		super.initCodeInfoPanel(tabpanel);

		// A new panel instance is created on each call.
		tabpanel.addTab("cmstcodu.title.cdkan1tab", new SyussekiJyotaicdKanriPanel());
	}
}

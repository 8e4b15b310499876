/*
 * Extends the default code manager with three extra list columns and one extra detail tab. The
 * columns show cdkan01 to cdkan03 as names from the KIKAN, KIKANZENGO and SYUTYU categories. The
 * tab holds a new KikancdKanriPanel, which edits those same three properties.
 */
package com.belnonex.campus.system.sseki.sskk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * KikancdCodeManagerクラスです。
 */

public class KikancdCodeManager extends DefaultCodeManager {

    /**
     * コンストラクタ
     */
    public KikancdCodeManager() {
        super();
    }

    /**
     * {@inheritDoc}
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The columns run cdkan01, cdkan02, cdkan03, the same order as the panel's fields from top
        // to bottom.
        table.addKubunItem("sskkcodu.label.kikankn", "cdkan01", KubunKyomuCategory.KIKAN, KubunDisplayType.NAME);
        table.addKubunItem("sskkcodu.label.kknzengokn", "cdkan02", KubunKyomuCategory.KIKANZENGO, KubunDisplayType.NAME);
        table.addKubunItem("sskkcodu.label.syutyukn", "cdkan03", KubunKyomuCategory.SYUTYU, KubunDisplayType.NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabpanel) {
        super.initCodeInfoPanel(tabpanel);

        // A new KikancdKanriPanel is created on each call.
        tabpanel.addTab("cmstcodu.title.cdkan1tab", null, new KikancdKanriPanel(), null);
    }

}

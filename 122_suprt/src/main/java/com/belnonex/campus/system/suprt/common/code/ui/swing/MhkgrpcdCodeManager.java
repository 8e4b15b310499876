/*
 * Extends the default code manager with five extra list-table columns, bound to the Code
 * properties cdkan01 to cdkan05 and all using the KubunSuprt.CODE_HYOKA category. It also appends
 * a tab holding a new MhkgrpcdKanriPanel, whose combo boxes use the same five property names.
 */
package com.belnonex.campus.system.suprt.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 評価コード管理用コードマネージャクラス。
 */
public class MhkgrpcdCodeManager extends DefaultCodeManager {

    /**
     * The columns are added in order 1 to 5. Each column pairs a message key with a Code property
     * name, and these names must stay in step with the combo boxes of MhkgrpcdKanriPanel.
     */
    protected void setAddtionalTableItems(CListTable<Code> suprtCodeTable) {
        suprtCodeTable.addCodeItem("sptkcodu.label.hyokacd1", "cdkan01", KubunSuprt.CODE_HYOKA);
        suprtCodeTable.addCodeItem("sptkcodu.label.hyokacd2", "cdkan02", KubunSuprt.CODE_HYOKA);
        suprtCodeTable.addCodeItem("sptkcodu.label.hyokacd3", "cdkan03", KubunSuprt.CODE_HYOKA);
        suprtCodeTable.addCodeItem("sptkcodu.label.hyokacd4", "cdkan04", KubunSuprt.CODE_HYOKA);
        suprtCodeTable.addCodeItem("sptkcodu.label.hyokacd5", "cdkan05", KubunSuprt.CODE_HYOKA);
    }

    /**
     * 管理パネル初期化。
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoTabbedPane) {
        // The superclass sets up the pane first, and only then is the extra tab added.
        super.initCodeInfoPanel(codeInfoTabbedPane);
        codeInfoTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new MhkgrpcdKanriPanel(), null);
    }


}

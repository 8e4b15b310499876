/*
 * Configures the code management screen for message type codes. The list table gains a column
 * showing cdkan01 as a MESSAGE_SYUBETSU kubun name and a column for cdkan02. The code info pane
 * gets an extra tab holding MsgsyucdKanriPanel, added after the tabs the base class creates.
 */
package com.belnonex.campus.system.wbase.wbsk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * メッセージ種別コードのコード管理クラスです。
 *
 */
public class MsgsyucdCodeManager extends DefaultCodeManager {

    /**
     * コンストラクタです。
     */
    public MsgsyucdCodeManager() {
        super();
    }

    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addKubunItem("wbskcodu.label.msgsyukn", "cdkan01", KubunWbaseCategory.MESSAGE_SYUBETSU, KubunDisplayType.NAME);
        table.addItem("wbskcodu.label.mailid", "cdkan02");
    }

    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPane) {
        super.initCodeInfoPanel(codeInfoPane);
        codeInfoPane.addTab("cmstcodu.title.cdkan1tab", new MsgsyucdKanriPanel());
    }
}

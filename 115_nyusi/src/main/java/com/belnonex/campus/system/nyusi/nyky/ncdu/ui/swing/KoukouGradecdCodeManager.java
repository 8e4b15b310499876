/*
 * Sets up the shared code manager for high-school grade codes: the code list gains a column that
 * shows cdkan01 as the name of a TAISYOU category value, and the code detail tabs gain a
 * KoukouGradecdKanriPanel for editing it.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 高校学年コードマネージャ.
 */
public class KoukouGradecdCodeManager extends DefaultCodeManager {

  /**
   * 追加画面一覧表示項目.
   * @param codeTable 一覧オブジェクト
   */
  protected void setAddtionalTableItems(CListTable<Code> codeTable) {
    // The list displays the category value's name (KubunDisplayType.NAME) rather than the raw
    // stored value.
    codeTable.addKubunItem("nykyncdu.label.nyusitaisyo", "cdkan01", KubunCommonCategory.TAISYOU,
        KubunDisplayType.NAME);
  }

  @Override
  public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
    // The default tabs come first, so this tab is appended after them.
    super.initCodeInfoPanel(codeInfoPanel);
    codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new KoukouGradecdKanriPanel(), null);
  }

}

/*
 * Sets up the shared code manager for evaluation codes: the code list gains a column bound to
 * cdkan01, and the code detail tabs gain a HyoukacdKanriPanel that edits that same property.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 入試コードマネージャ.
 */
public class HyoukacdCodeManager extends DefaultCodeManager {

  /**
   * 添加画就一览显示项目.
   * @param codeTable 一览对象
   */
  protected void setAddtionalTableItems(CListTable<Code> codeTable) {
    // The column header comes from the message key, and cell values are read from the cdkan01
    // property of each Code.
    codeTable.addItem("nykyncdu.label.hanrei", "cdkan01");
  }

  @Override
  public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
    // The default tabs are added first, so the evaluation tab is placed after them.
    super.initCodeInfoPanel(codeInfoPanel);
    codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new HyoukacdKanriPanel(), null);

  }
}

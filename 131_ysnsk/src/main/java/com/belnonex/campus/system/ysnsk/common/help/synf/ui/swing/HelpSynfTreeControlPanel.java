package com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing;

import com.belnonex.campus.framework.ui.swing.TreeControlPanel;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * ヘルパーパネル用TreeControlPanel
 *
 */
public class HelpSynfTreeControlPanel extends TreeControlPanel {

  private static final long serialVersionUID = -7562560980743251270L;

  private boolean expandflg;

  /**
   * {@inheritDoc}
   *
   * ヘルパーパネル用マスターツリー復元処理追加
   */
  @Override
  public void restoreMasterTree() {
    super.restoreMasterTree();

    // Everything is expanded only when expandflg is set and the filter text is empty, so a
    // filtered tree keeps the expansion from super.restoreMasterTree.
    if (this.isExpandflg() && StringUtil.isEmpty(super.getTextField().getText())) {
      super.expandAll(super.getViewTree());
    }
  }

  public void clearText() {
    super.setInitialTextValue("");
  }

  /**
   * Getter of the property expandflg.
   * 
   * @return the expandflg
   */
  public boolean isExpandflg() {
    return expandflg;
  }

  /**
   * Setter of the property expandflg.
   * 
   * @param expandflg
   *        the expandflg to set
   */
  public void setExpandflg(boolean expandflg) {
    this.expandflg = expandflg;
  }
}

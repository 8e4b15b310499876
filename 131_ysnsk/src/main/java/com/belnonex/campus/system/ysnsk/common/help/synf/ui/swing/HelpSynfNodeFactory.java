/*
 * Node factory for the HelpSynf tree: both createNode variants return a new, empty
 * HelpSynfTreeNode.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing;

import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 * ヘルパーパネル起動ツリーノードファクトリクラス
 * 
 *
 */
public class HelpSynfNodeFactory implements
    CListTreeNodeFactory<HelpSynfTreeNode, MobunTreeListResponse> {

  /* (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode()
   */
  @Override
  public HelpSynfTreeNode createNode() {
    return new HelpSynfTreeNode();
  }

  /* (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode(java.lang.Object)
   */
  @Override
  public HelpSynfTreeNode createNode(MobunTreeListResponse request) {
    // The response argument is not read; the node's label is later built by
    // HelpSynfTreeNode.toString from its own user bean.
    return new HelpSynfTreeNode();
  }

}

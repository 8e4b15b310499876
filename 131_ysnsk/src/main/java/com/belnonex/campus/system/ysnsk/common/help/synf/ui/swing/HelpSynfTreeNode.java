/*
 * Tree node whose label is a code and name joined by a colon. The root reads them from the HYsntk
 * wrapped in its CListTreeRootBean; every other node takes the deepest filled level of its
 * MobunResponse bean.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.framework.ui.swing.CListTreeRootBean;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * ヘルパーパネル起動ツリーノードクラス
 * 
 *
 */
public class HelpSynfTreeNode extends CListTreeNode<MobunTreeListResponse> {

  private static final long serialVersionUID = -5207867830255137672L;

  /**
   * {@inheritDoc}
   * 
   * 取得情報が無い場合、空のコード、名称を返却する
   */
  @Override
  public String toString() {
    // ルートの場合、ルートBeanのHYsntkからコード、名称を取得する
    String code = "";
    String name = "";
    if (isRoot() && getUserObject() != null) {
      HYsntk ysntk = (HYsntk) ((CListTreeRootBean) getUserObject()).getUserObject();
      code = ysntk.getYsntkecd();
      name = ysntk.getYstnamR();
    // コンテンツの場合、設定されている最も深い階層のコード、名称を取得する
    } else {
      MobunResponse mobunResponse = (MobunResponse) getUserBean();
      if (mobunResponse != null) {
        // Empty levels do not stop the scan, so the last filled one wins; for example moktkicd1
        // "A", moktkicd2 "B" and moktkicd3 empty give code "B" with name moknamC2.
        for (int i = 1; i <= 9; i++) {
          String tmpcode = PropertyUtil.getProperty(mobunResponse,
                                                    createPropertyName("moktkicd", i),
                                                    String.class);
          if (StringUtil.notEmpty(tmpcode)) {
            code = tmpcode;
            name = PropertyUtil.getProperty(mobunResponse,
                                            createPropertyName("moknamC", i),
                                            String.class);
          }
        }
      }
    }
    // A node with no bean or no filled level yields ":", and a missing name is appended as "null".
    return code + ":" + name;
  }

  /**
   * プロパティ名称を作成します。
   * 
   * @param head
   *        接頭語
   * @param tail
   *        接尾語
   * @return 名称
   */
  protected String createPropertyName(String head, int tail) {
    // For example ("moktkicd", 3) gives "moktkicd3", matching the numbered bean properties read by
    // toString.
    return head + String.valueOf(tail);
  }
}

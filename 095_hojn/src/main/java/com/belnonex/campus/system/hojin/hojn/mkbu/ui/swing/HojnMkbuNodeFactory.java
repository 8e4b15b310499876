package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

/**
 * ツリーノード生成ファクトリクラス<br>
 *
 * @fcs.class-overview
 *  [HOJN001]事業計画マッピング-事業計画マスタ登録画面<br>
 *  <br>
 *  [機能名称] 事業計画マッピング<br>
 *  [クラス名] [HOJN001]事業計画マッピング-事業計画マスタ登録画面<br>
 *
 */
public class HojnMkbuNodeFactory implements
                                 CListTreeNodeFactory<HojnMkbuMobunTreeNode, HojnMkbuMobunResponse> {

  /**
   * デフォルトノードを生成<br>
   * @return HojnMkbuMobunTreeNode
   */
  public HojnMkbuMobunTreeNode createNode() {

    // Each call returns a new node, so nodes are never shared between tree positions.
    return new HojnMkbuMobunTreeNode();
  }

  /**
   * 引数の Bean を元にノードを生成<br>
   * @param nodeBean HojnMkbuMobunResponse
   * @return 生成したノード
   */
  public HojnMkbuMobunTreeNode createNode(
                              HojnMkbuMobunResponse nodeBean) {

    //事業計画マッピングノード生成
    HojnMkbuMobunTreeNode node = new HojnMkbuMobunTreeNode();
    // nodeBean is not read. A null bean gives the same result as createNode().
    return node;

  }

}

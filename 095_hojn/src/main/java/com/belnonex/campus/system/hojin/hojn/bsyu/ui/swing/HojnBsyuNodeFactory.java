/*
 * Supplies new HojnBsyuTreeNode instances to the list-tree framework. Both overloads return a
 * fresh node without a user bean. A node gets its HStbsy, and the matching change checker, only
 * when setUserBean is called.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 * 組織マスター保守画面ツリーNodeクラスファクトリ
 */
public class HojnBsyuNodeFactory implements CListTreeNodeFactory<HojnBsyuTreeNode, HStbsy> {

    /**
     * 空のツリーノードを作成する
     * @return 本クラスを所有するツリーノード
     */
    public HojnBsyuTreeNode createNode() {
        return new HojnBsyuTreeNode();
    }
    
    /**
     * ツリーノードを作成する
     * 
     * @param bean 対応付けるBean
     * @return 本クラスを所有するツリーノード
     */
    public HojnBsyuTreeNode createNode(HStbsy bean) {
        return new HojnBsyuTreeNode();
    }
}

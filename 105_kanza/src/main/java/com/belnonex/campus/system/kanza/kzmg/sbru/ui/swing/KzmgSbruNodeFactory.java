/*
 * Supplies list-tree nodes through CListTreeNodeFactory, typed for KzmgSbruTreeNode nodes and
 * HSsnbr records. Each call to either createNode method returns a new KzmgSbruTreeNode, so tree
 * rows share no node instance.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 *
 * 感染症情報マスタノードファクトリ
 *
 *
 */
public class KzmgSbruNodeFactory implements CListTreeNodeFactory<KzmgSbruTreeNode, HSsnbr> {

    /*
     * @see
     * com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode()
     */
    public KzmgSbruTreeNode createNode() {
        return new KzmgSbruTreeNode();
    }

    /*
     * @see
     * com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode(java
     * .lang.Object)
     */
    public KzmgSbruTreeNode createNode(HSsnbr hssnbr) {
        KzmgSbruTreeNode node = new KzmgSbruTreeNode();
        return node;
    }

}

/*
 * Builds HojnBlvuHBmnlvTreeNode instances for a CListTreeNode tree, either around a blank HBmnlv
 * or around a given entity.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 * ツリー形式で表した旧部門系列ノードを生成するファクトリークラスです。
 */
public class HojnBlvuNodeFactory implements CListTreeNodeFactory<HojnBlvuHBmnlvTreeNode, HBmnlv> {

    @Override
    public HojnBlvuHBmnlvTreeNode createNode() {
        // The blank entity goes through the same constructor as a loaded one.
        return new HojnBlvuHBmnlvTreeNode(new HBmnlv());
    }

    @Override
    public HojnBlvuHBmnlvTreeNode createNode(HBmnlv bean) {
        return new HojnBlvuHBmnlvTreeNode(bean);
    }

}

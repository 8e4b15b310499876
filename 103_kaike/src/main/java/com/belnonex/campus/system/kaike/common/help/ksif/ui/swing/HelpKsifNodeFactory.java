/*
 * Supplies HelpKsifTreeNode instances to the framework's list-tree builder for HKikmk data. Both
 * overloads return a newly constructed node from the no-argument constructor.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;

/**
 * 経理科目ツリーノードFactoryです。
 * 
 * 
 */
public class HelpKsifNodeFactory implements CListTreeNodeFactory<HelpKsifTreeNode, HKikmk> {
    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode()
     */
    @Override
    public HelpKsifTreeNode createNode() {
    	return new HelpKsifTreeNode();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory#createNode(Object)
     */
    @Override
    public HelpKsifTreeNode createNode(HKikmk hkikmk) {
        return new HelpKsifTreeNode();
    }
}

/*
 * JTree whose verify takes the model root as a NykyNktuTreeNode and returns that node's verify
 * result.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import javax.swing.JTree;

/**
 * 入試形態ツリー
 * 
 *
 */
public class NykyNktuTree extends JTree implements StateVerifiable {

	/**
	 * serialVersionUID.
	 */
    private static final long serialVersionUID = -710467463132728351L;

	/**
	 * @param root 入試形態情報
	 */
	public NykyNktuTree(NykyNktuTreeNode root) {
		super(root);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The cast fails with a ClassCastException if the model root is not a NykyNktuTreeNode.
		NykyNktuTreeNode node = (NykyNktuTreeNode)getModel().getRoot();
		return node.verify(messageViewer);
	}
	
}

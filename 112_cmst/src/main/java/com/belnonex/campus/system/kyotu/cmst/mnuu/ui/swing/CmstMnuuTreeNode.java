/*
 * Tree node for a Swing menu editor that wraps either a Menu or a non-menu root object and also
 * holds a node type (GROUP or KINOU) and a menu level. The owning CmstMnuuPanel calls update to
 * map the Menu onto the tab panels that match the node, verify to check those panels and to
 * reselect the previous node on failure, and whenTreeMouseClicked to pick a popup menu. sortUp and
 * sortDown exchange the sortNo value with an adjacent sibling.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CmstMnuuTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = -1223787128042102119L;
	
	/**
	 * Group nodes at levels 1 to 3 use the group tabs and popup. Group nodes at any other level
	 * get no mapping or check and show the kinou popup.
	 */
	private static final int MENULEVEL1 = 1;
	
	private static final int MENULEVEL2 = 2;

	private static final int MENULEVEL3 = 3;
	
	/**
	 * Bean property name that sortUp and sortDown read and write through PropertyUtil on each
	 * node's user object.
	 */
	private static final String SORT_NO = "sortNo";
	
	private static final String DELIMITER = ":";

    enum NODE_TYPE { GROUP,KINOU }

    protected CmstMnuuTreeNode() {
        
		super();
    }

	protected CmstMnuuTreeNode(Object userObject) {
		
		super(userObject);
		
	}

	@Override
	public String toString() {

		// Menu nodes are labelled by their name. Root and other objects fall back to the default
		// label text.
		if(isMenu()) {

			return ((Menu)this.userObject).getMennamC();
		}

		return super.toString();
	}

	protected String getMenuKey() {
		
		List<String> list = new ArrayList<String>();
		
		// All four levels are read, with the cast done unguarded. A non-Menu user object throws
		// ClassCastException, so call this only when isMenu() is true.
		list.add(((Menu)this.userObject).getMenulv1());
		list.add(((Menu)this.userObject).getMenulv2());
		list.add(((Menu)this.userObject).getMenulv3());
		list.add(((Menu)this.userObject).getMenulv4());
		
		return StringUtil.collectionToDelimitedList(list, DELIMITER);
	}

	protected boolean isMenu() {
		
		return this.userObject instanceof Menu;
	}

	protected Menu getMenu() throws ClassCastException {
		
		return (Menu)this.userObject;
		
	}
	
	/** Nodeを元にするパネルを更新します。 */
	protected void update(CmstMnuuPanel cmstMnuuPanel) {

    	if(isMenu()) {
	        	// If no type was set, nodeType is null, GROUP.equals(null) is false, and the node
	        	// is handled as a kinou node.
	        	if(NODE_TYPE.GROUP.equals(getNodeType())) {
	        		
	        		if(getMenuLevel() == MENULEVEL1 || getMenuLevel() == MENULEVEL2 || getMenuLevel() == MENULEVEL3) {
	        	
			            // グループの場合マッピング
			        	SwingUtil.mappingComponentsToRequest(
			        		userObject,
			        		cmstMnuuPanel.getGroupInfoTabPanel(),
			        		cmstMnuuPanel.getUnyouInfoTabPanel()
					    );
			        }
		        }
	        	else {
	        	
	        	    // Kinou nodes map three tabs: function info, use limit and operation info.
	        	    SwingUtil.mappingComponentsToRequest(
	        		userObject,
	        		cmstMnuuPanel.getKinouInfoTabPanel(),
	        		cmstMnuuPanel.getUseLimitTabPanel(),
	        		cmstMnuuPanel.getUnyouInfoTabPanel()
			    );
	        	}
    	}
	}
	
    /** Nodeを元にするパネルの入力チェックを行います。 */
	protected boolean verify(CmstMnuuPanel cmstMnuuPanel) {

		// Cleared first so that messages from an earlier check are not shown together with this
		// one.
		cmstMnuuPanel.getMessageViewer().clear();
		
        boolean valid = true;
        
        if(isMenu()) {
        	
	        if(NODE_TYPE.GROUP.equals(getNodeType())) {
	        	
	        	if(getMenuLevel() == MENULEVEL1 || getMenuLevel() == MENULEVEL2 || getMenuLevel() == MENULEVEL3) {
	        		// グループの場合チェック
	        		valid &= SwingUtil.verifyStates(
	        			cmstMnuuPanel.getMessageViewer(),
	        					cmstMnuuPanel.getGroupInfoTabPanel(),
	        					cmstMnuuPanel.getUnyouInfoTabPanel()
	        	    );
	        	}
	        }
	        else {
	        	
	        	// Only the function and operation tabs are checked here, while update also maps
	        	// the use-limit tab.
	        	valid &= SwingUtil.verifyStates(
	        		cmstMnuuPanel.getMessageViewer(),
	        				cmstMnuuPanel.getKinouInfoTabPanel(),
	        				cmstMnuuPanel.getUnyouInfoTabPanel()
	    	    );
	        }
        }
	    
	    // Non-menu nodes and group nodes outside levels 1 to 3 stay valid, so they never cause a
	    // jump back to the previous node.
	    if(!valid && cmstMnuuPanel.getBeforeNode() != null) {
	        // 入力チェック失敗場合、前のNodeへ戻す
	    	TreePath path = new TreePath(cmstMnuuPanel.getBeforeNode().getPath());
	    	cmstMnuuPanel.getCmstMnuuTree().expandPath(path);
	    	cmstMnuuPanel.getCmstMnuuTree().setSelectionPath(path);
	    	// The selection is set by path and then again by its row. The row exists because the
	    	// path was expanded just above.
	    	cmstMnuuPanel.getCmstMnuuTree().setSelectionRow(cmstMnuuPanel.getCmstMnuuTree().getRowForPath(path));
        }
	    
        return valid;
    }
    
    /** 右クリック時、Nodeの種類に応じたポップアップメニューを表示します。 */
    protected void whenTreeMouseClicked(MouseEvent evt, CmstMnuuPanel cmstMnuuPanel) {

  	    if(SwingUtilities.isRightMouseButton(evt)){

  		    // Right-clicking a non-menu node, such as the root, shows the root popup.
  		    if(!isMenu()) {
  		    	
  		    	cmstMnuuPanel.getRootPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
  		    }
  		    else if(NODE_TYPE.GROUP.equals(getNodeType())) {
  		    	
  		    	if(getMenuLevel() == MENULEVEL1 || getMenuLevel() == MENULEVEL2 || getMenuLevel() == MENULEVEL3) {
  		    		
  		    		cmstMnuuPanel.getGroupPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());}
  		    	else {
  		    		
  		    		cmstMnuuPanel.getKinouPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
  		    	}
  		    }
  		    else {

		        cmstMnuuPanel.getKinouPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());

  		    }
  	    }
    }
    
    /** 前のNodeとソート順を入れ替えます。 */
    public void sortUp() {
    	
    	// The parent is cast to this class, so every node in this tree must be a CmstMnuuTreeNode.
    	CmstMnuuTreeNode parentNode = (CmstMnuuTreeNode)this.getParent();
    	
    	if(parentNode == null) return;
    	
    	CmstMnuuTreeNode beforeNode = (CmstMnuuTreeNode)parentNode.getChildBefore(this);
    	
    	if(beforeNode == null) return;
    	
    	// Only the sortNo values are exchanged, and the children stay in their current positions.
    	// For example, if this node has 3 and the previous sibling has 2, afterwards this node has
    	// 2 and the sibling has 3.
    	Integer nodeBeforeSortNo = (Integer)PropertyUtil.getProperty(beforeNode.getUserObject(), SORT_NO, Integer.class);
    	Integer nodeChangeSortNo = (Integer)PropertyUtil.getProperty(getUserObject(), SORT_NO, Integer.class);
    	
		PropertyUtil.setProperty(beforeNode.getUserObject(), SORT_NO, nodeChangeSortNo);
		PropertyUtil.setProperty(getUserObject(), SORT_NO, nodeBeforeSortNo);

    }
    
    /** 次のNodeとソート順を入れ替えます。 */
    public void sortDown() {
    	
    	CmstMnuuTreeNode parentNode = (CmstMnuuTreeNode)this.getParent();
    	
    	if(parentNode == null) return;
    	
    	CmstMnuuTreeNode afterNode = (CmstMnuuTreeNode)parentNode.getChildAfter(this);
    	
    	if(afterNode == null) return;
    	
    	// Mirror of sortUp using the next sibling. Nothing happens for the last child or for a
    	// node with no parent.
    	Integer nodeAfterSortNo = (Integer)PropertyUtil.getProperty(afterNode.getUserObject(), SORT_NO, Integer.class);
    	Integer nodeChangeSortNo = (Integer)PropertyUtil.getProperty(getUserObject(), SORT_NO, Integer.class);
    	
		PropertyUtil.setProperty(afterNode.getUserObject(), SORT_NO, nodeChangeSortNo);
		PropertyUtil.setProperty(getUserObject(), SORT_NO, nodeAfterSortNo);
    }

	public NODE_TYPE getNodeType() {
		return nodeType;
	}

	public void setNodeType(NODE_TYPE nodeType) {
		this.nodeType = nodeType;
	}

	public int getMenuLevel() {
		return menuLevel;
	}

	public void setMenuLevel(int menuLevel) {
		this.menuLevel = menuLevel;
	}

	/**
	 * Set from outside through setNodeType. It stays null until then, which sends the node down
	 * the kinou branches.
	 */
	private NODE_TYPE nodeType;

	/**
	 * Defaults to 0, and 0 is not one of the group levels 1 to 3.
	 */
	private int menuLevel;
        
}

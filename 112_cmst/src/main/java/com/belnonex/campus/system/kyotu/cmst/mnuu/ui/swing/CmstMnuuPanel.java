/*
 * Edits the menu master as a tree of up to four levels and saves it in one batch. initMenuTree
 * loads the Menu list from MenuAppService and sorts it. createMenuTree builds CmstMnuuTreeNode
 * children under the root by matching the menulv1 to menulv4 keys, while detail tabs show the
 * selected node. Add, delete, sort and drag-and-drop change menuList and deleteMenuList, then
 * rebuild or renumber the tree. Before any of these steps, beforeNode is verified and updated. The
 * update button renumbers the levels and passes the lists and key sets to CmstMnuuAppService, then
 * reloads everything. The selection listener is detached around programmatic selection changes so
 * that they do not re-enter the selection handling.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.framework.ui.swing.component.CTreeCellRenderer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyotu.cmst.mnuu.app.CmstMnuuAppService;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Keeps shared state across handlers. beforeNode is the node whose detail inputs are on screen,
 * menuList holds the live menus and deleteMenuList collects removed menus until the next save.
 * Every handler that changes the tree must call verify and updateNode first, and must call
 * createMenuTree only on an emptied root.
 */
public class CmstMnuuPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = 5388265082962428504L;

	/**
	 * Tree depth of a menu node below the root. Level 1 is the top row and level 4 the deepest;
	 * getMenuTreeLevel derives the level from which menulv field first holds the
	 * KubunCommon.TEISU_MENUMI value.
	 */
	private static final int MENULEVEL1 = 1;
	private static final int MENULEVEL2 = 2;
	private static final int MENULEVEL3 = 3;
	private static final int MENULEVEL4 = 4;

	/* --------------------------------------------------------------------- *
	 * UI部品
	 * --------------------------------------------------------------------- */
	private CmstMnuuMenuTreePanel cmstMnuuTreePanel;
	/** メニューツリーの詳細情報を表形式で表示するタブタブ */
	private CTabbedPane cmstMnuuSyosaiTabbedPane;
	/** メニューツリーの設定タブで選択中のノードの詳細情報を表形式で表示するパネル */
	private CmstMnuuGroupInfoTabPanel groupInfoTabPanel;
	/** メニューツリーの設定タブで選択中のノードの詳細情報を表形式で表示するパネル */
	private CmstMnuuKinouInfoTabPanel kinouInfoTabPanel;
	/** メニューツリーの設定タブで、機能の使用制限を設定するパネル */
	private CmstMnuuUseLimitTabPanel useLimitTabPanel;
	/**
	 * Starts updateMenuAction, which saves the whole edited tree in one service call.
	 */
	private CButton cmstMnuuUpdateButton;
	/** 機能の追加ボタン */
	private CButton kinouAddButton;
	/** 機能の削除ボタン */
	private CButton kinouDeleteButton;
	/**
	 * Opens the group-add dialog. It is enabled only for the root and for groups at levels 1 and
	 * 2, as set by controlSystemGroupAndKinouButton.
	 */
	private CButton groupAddButton;
	private CButton groupDeleteButton;
	private CTabbedPane cmstMnuuTabbedPane;
	private CPanel mainPanel;
	/**
	 * Created lazily in getCmstMnuuTree with an empty root node. That root is kept for the panel's
	 * lifetime; only its children are rebuilt.
	 */
	private CmstMnuuTree cmstMnuuTree;
	/** 選択中のノードを保持しておく */
	private CmstMnuuTreeNode beforeNode;
	/**
	 * A single listener instance, so removeTreeSelectionListener and addTreeSelectionListener
	 * always detach and attach the same object. Its flag stops a double registration.
	 */
	private TreeSelection treeSelectionLisner = new TreeSelection();

	/**
	 * Source of truth for the tree. createMenuTree sorts this list in place and makes one node per
	 * menu whose parent node exists. Add dialogs and deleteAction change it directly.
	 */
	private List<Menu> menuList;

	/** 右クリックメニュー */
	private JPopupMenu rootPopupMenu;
	/**
	 * Built again on each call to its getter. The same JMenuItem instances are reused across the
	 * three popups, and a Swing component has only one parent, so adding an item to a new popup
	 * takes it out of the previous one.
	 */
	private JPopupMenu groupPopupMenu;
	private JPopupMenu kinouPopupMenu;
	private JMenuItem groupAddMenuItem;
	private JMenuItem kinouAddMenuItem;
	private JMenuItem groupDeleteMenuItem;
	private JMenuItem kinouDeleteMenuItem;

	/**
	 * Menus removed by deleteAction since the last load. It is sent to the service together with
	 * menuList and replaced by an empty list in initMenuTree.
	 */
	private List<Menu> deleteMenuList;
	private CmstMnuuUnyouInfoTabPanel unyouInfoTabPanel;

	/**
	 * This is the default constructor
	 */
	public CmstMnuuPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		// Fixed absolute placement, matching the hard-coded bounds of the child components below.
		this.setLocation(new java.awt.Point(0,0));
		this.setSize(new java.awt.Dimension(952,573));
		this.add(getCmstMnuuTabbedPane(), null);
		// Must run after the tabbed pane exists, because it selects the root and maps it into the
		// detail tabs.
		initMenuTree();
	}

	protected void initMenuTree() {

		// createMenuTree only appends children, so the old ones must be removed first or every
		// node would appear twice.
		this.getRootNode().removeAllChildren();
		// Takes the tree out of the scroll pane while it is rebuilt and puts it back once the
		// nodes are in place.
		this.getCmstMnuuTreePanel().getMenuTreeScrollPane().setViewportView(null);

		// An empty FindMenuListRequest is passed, so the request carries no filter values.
		this.setMenuList( this.getMenuService().findMenuList(new FindMenuListRequest()));

		this.createMenuTree();

		this.getCmstMnuuTreePanel().getMenuTreeScrollPane().setViewportView(this.getCmstMnuuTree());

		// Reloading the model collapses the tree. Reselecting the root makes it the current node;
		// the next line then fills the tabs and buttons for the root.
		this.reloadTree(this.getRootNode());

		// ノードクリックイベント
		this.cmstMnuuTreeSelectionValueChanged(this.getRootNode());


		//削除予定メニューリスト生成（メニュー情報を削除した後、最後に一括削除する）
		this.setDeleteMenuList(new ArrayList<Menu>());

		//利用制限タブの更新が必要なキーをクリア
		this.getUseLimitTabPanel().setUpdateBsknuKeySet(new HashSet<Integer>());
		// Discards the pending use-limit keys along with the delete list, so after a reload or a
		// save nothing from earlier edits is sent again.
		this.getUseLimitTabPanel().setUpdateYwknuKeySet(new HashSet<Integer>());

	}

	protected CmstMnuuTreeNode createMenuTree() {

		// Reuses the existing root object and only relabels it, so references to the root held by
		// the tree model stay valid.
		CmstMnuuTreeNode root = (CmstMnuuTreeNode) this.getCmstMnuuTree().getModel().getRoot();
		root.setUserObject(MessageManager.getMessage("cmstmnuu.label.rootname"));

		// The tree is built in one pass over the sorted list, and a menu only gets a node if its
		// parent node was already added. The sort also fixes sibling order, which is turned into
		// sortNo values below.
		Collections.sort(this.getMenuList(),  new CmstMnuuMenuListComparator() );

		for( Menu menu: this.getMenuList() ) {

			// For example, a menu whose menulv2 holds the TEISU_MENUMI value is level 1. If
			// menulv2 is set but menulv3 holds that value, it is level 2. Any menu with all four
			// keys set falls through to level 4.
			int actualMenuLevel = getMenuTreeLevel(menu);

			if (actualMenuLevel == MENULEVEL1) {
				addMenuTreeNodeLevel1(menu, root);
			} else if (actualMenuLevel == MENULEVEL2) {
				addMenuTreeNodeLevel2(menu, root);
			} else if (actualMenuLevel == MENULEVEL3) {
				addMenuTreeNodeLevel3(menu, root);
			} else {
				addMenuTreeNodeLevel4(menu, root);
			}

		}

		return root;
	}

	/**
	 * Zero-pads to ten digits, so 7 becomes "0000000007". This keeps the keys ordering the same as
	 * text and as numbers.
	 */
	protected String convertMenulvIntegerToString(int menulv) {
		return String.format( "%010d", menulv);
	}

	/**
	 * Renumbers sortNo from the node's position: the third top-level menu added gets 3, whatever
	 * sortNo it was loaded with. A menu with a Kinou becomes a KINOU leaf; otherwise it is a
	 * GROUP.
	 */
	protected void addMenuTreeNodeLevel1(Menu menu, CmstMnuuTreeNode rootNode) {
		CmstMnuuTreeNode node = new CmstMnuuTreeNode(menu);
		node.getMenu().setSortNo(rootNode.getChildCount() + 1);
		node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.GROUP);
		if (menu.getKinou() != null) {
			node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.KINOU);
		}
		node.setMenuLevel(MENULEVEL1);
		rootNode.add(node);
	}

	/**
	 * Adds the menu under every level-1 node with the same menulv1. If none exists yet, the menu
	 * gets no node but stays in menuList.
	 */
	protected void addMenuTreeNodeLevel2(Menu menu, CmstMnuuTreeNode rootNode) {

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			CmstMnuuTreeNode systemNode = (CmstMnuuTreeNode) rootNode.getChildAt(i);
			Menu systemMenu = systemNode.getMenu();
			if (systemMenu.getMenulv1().equals(menu.getMenulv1())) {
				CmstMnuuTreeNode node = new CmstMnuuTreeNode(menu);
				node.getMenu().setSortNo(systemNode.getChildCount() + 1);
				node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.GROUP);
				if (menu.getKinou() != null) {
					node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.KINOU);
				}
				node.setMenuLevel(MENULEVEL2);
				systemNode.add(node);
			}
		}

	}

	/**
	 * Looks for the parent among the level-2 nodes by matching menulv1 and menulv2. sortNo becomes
	 * the node's 1-based position under that parent.
	 */
	protected void addMenuTreeNodeLevel3(Menu menu, CmstMnuuTreeNode rootNode) {

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			CmstMnuuTreeNode systemNode = (CmstMnuuTreeNode) rootNode.getChildAt(i);

			for (int j = 0; j < systemNode.getChildCount(); j++) {
				CmstMnuuTreeNode groupNode = (CmstMnuuTreeNode) systemNode.getChildAt(j);
				Menu groupMenu = groupNode.getMenu();
				if (groupMenu.getMenulv1().equals(menu.getMenulv1()) && groupMenu.getMenulv2().equals(menu.getMenulv2())) {
					CmstMnuuTreeNode node = new CmstMnuuTreeNode(menu);
					node.getMenu().setSortNo(groupNode.getChildCount() + 1);
					node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.GROUP);
					if (menu.getKinou() != null) {
						node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.KINOU);
					}
					node.setMenuLevel(MENULEVEL3);
					groupNode.add(node);
				}
			}
		}
	}

	/**
	 * Walks the three levels above to find the level-3 node that matches menulv1 to menulv3. Level
	 * 4 is the deepest level this panel builds.
	 */
	protected void addMenuTreeNodeLevel4(Menu menu, CmstMnuuTreeNode rootNode) {
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			CmstMnuuTreeNode systemNode = (CmstMnuuTreeNode) rootNode.getChildAt(i);

			for (int j = 0; j < systemNode.getChildCount(); j++) {
				CmstMnuuTreeNode groupNode = (CmstMnuuTreeNode) systemNode.getChildAt(j);

				for (int k = 0; k < groupNode.getChildCount(); k++) {
					CmstMnuuTreeNode subGroupNode = (CmstMnuuTreeNode) groupNode.getChildAt(k);
					Menu subGroupMenu = subGroupNode.getMenu();

					if ((subGroupMenu.getMenulv1().equals(menu.getMenulv1())) && (subGroupMenu.getMenulv2().equals(menu.getMenulv2()))
							 && (subGroupMenu.getMenulv3().equals(menu.getMenulv3()))) {
						CmstMnuuTreeNode node = new CmstMnuuTreeNode(menu);
						node.getMenu().setSortNo(subGroupNode.getChildCount() + 1);
						node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.GROUP);
						if (menu.getKinou() != null) {
							node.setNodeType(CmstMnuuTreeNode.NODE_TYPE.KINOU);
						}
						node.setMenuLevel(MENULEVEL4);
						subGroupNode.add(node);
					}
				}
			}
		}
	}


	/**
	 * This method initializes cmstMnuuTree
	 *
	 * @return CmstMnuuTree
	 */
	protected CmstMnuuTree getCmstMnuuTree() {
		if (cmstMnuuTree == null) {
			CmstMnuuTreeNode root = new CmstMnuuTreeNode();
			cmstMnuuTree = new CmstMnuuTree(root);
			cmstMnuuTree.setRootVisible(true);

			// Goes through the flag-checked add, so the listener is registered only once even if
			// it is added again later.
			this.addTreeSelectionListener();

			cmstMnuuTree.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// Reattaches the selection listener in case a handler that returned early left
					// it detached. The click is then handled for the node now selected.
					CmstMnuuPanel.this.addTreeSelectionListener();
					CmstMnuuPanel.this.cmstMnuuTreeMouseClicked(e, CmstMnuuPanel.this.getSelectedNode());
				}
			});

			cmstMnuuTree.addTreeWillExpandListener( new TreeWillExpandListener() {

				@Override
				public void treeWillExpand(TreeExpansionEvent event)
						throws ExpandVetoException {

				}

				@Override
				public void treeWillCollapse(TreeExpansionEvent event)
						throws ExpandVetoException {

					// Collapsing is vetoed while the displayed node fails validation, so the user
					// cannot hide the node being edited. If it passes, its edits are applied
					// through updateNode.
					if( verify( getMessageViewer() ) == false) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						throw new ExpandVetoException( event );
					}

					CmstMnuuPanel.this.updateNode();

				}

			});


			// The renderer picks icons by Kinou kind and highlights the drop target during
			// drag-and-drop.
			cmstMnuuTree.setCellRenderer(new MenuTreeCellRanderer());

		}
		return cmstMnuuTree;
	}

	/**
	 * Right-click handling belongs to the node itself, which receives this panel so it can use the
	 * popup getters. Afterwards beforeNode is set to whatever is selected.
	 */
	protected void cmstMnuuTreeMouseClicked(MouseEvent evt, CmstMnuuTreeNode node) {
		// 右クリック時だけこのイベントで処理したいときがあれば追記する
		if (SwingUtilities.isRightMouseButton(evt)) {
			if (node != null) {
				node.whenTreeMouseClicked(evt, this);
			}
		}

		this.setBeforeNode(this.getSelectedNode());

	}

	/**
	 * メニューの階層レベルを取得
	 * @param menu
	 * @return
	 */
	protected int getMenuTreeLevel(Menu menu) {

		if( KubunCommon.TEISU_MENUMI.valueEquals( menu.getMenulv2() ) ) {
			return MENULEVEL1;
		} else if( KubunCommon.TEISU_MENUMI.valueEquals( menu.getMenulv3() ) ) {
			return MENULEVEL2;
		} else if( KubunCommon.TEISU_MENUMI.valueEquals( menu.getMenulv4() ) ) {
			return MENULEVEL3;
		}

		return MENULEVEL4;
	}

	/**
	 * This method initializes cmstMnuuTabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getCmstMnuuTabbedPane() {
		if (cmstMnuuTabbedPane == null) {
			cmstMnuuTabbedPane = new CTabbedPane();
			cmstMnuuTabbedPane.setLocation(new java.awt.Point(1,0));
			cmstMnuuTabbedPane.setSize(new java.awt.Dimension(950,573));
			cmstMnuuTabbedPane.addTab("cmstmnuu.title.menutab", null, this.getMainPanel(), null);
		}
		return cmstMnuuTabbedPane;
	}

	/**
	 * This method initializes mainPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setBevelBorder(true);
			mainPanel.add(this.getCmstMnuuTreePanel(), null);
			mainPanel.add(this.getCmstMnuuSyosaiTabbedPane(), null);
			mainPanel.add(this.getCmstMnuuUpdateButton(), null);
		}
		return mainPanel;
	}

	/**
	 * This method initializes cmstMnuuTreePanel
	 *
	 * @return CmstMnuuMenuTreePanel
	 */
	protected CmstMnuuMenuTreePanel getCmstMnuuTreePanel() {
		if (cmstMnuuTreePanel == null) {

			cmstMnuuTreePanel = new CmstMnuuMenuTreePanel();
			cmstMnuuTreePanel.setLocation(new java.awt.Point(6,9));
			cmstMnuuTreePanel.setSize(new java.awt.Dimension(400,500));
			cmstMnuuTreePanel.add(this.getGroupAddButton(), null);
			cmstMnuuTreePanel.add(this.getGroupDeleteButton(), null);
			cmstMnuuTreePanel.add(this.getKinouAddButton(), null);
			cmstMnuuTreePanel.add(this.getKinouDeleteButton(), null);

			cmstMnuuTreePanel.addSortUpButtonActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each sort button first verifies and applies the current node's edits. The
					// listener is reattached on failure because cmstMnuuTreeValueChanged may have
					// detached it.
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						CmstMnuuPanel.this.addTreeSelectionListener();
						return;
					}

					updateNode();

					// メモリ上のデータも更新
					CmstMnuuTreeNode node = CmstMnuuPanel.this.getSelectedNode();
					CmstMnuuPanel.this.getSelectedNode().sortUp();

					// メニューツリーを再作成して表示
					// ※ソートアップで最終的なSortNoを決めるため、メニューツリーを再度作成して sortNo を決めておく
					CmstMnuuPanel.this.getRootNode().removeAllChildren();
					// sortNo only takes its final 1-based position when the nodes are added again
					// in comparator order, so the tree must be rebuilt after sortUp.
					CmstMnuuPanel.this.createMenuTree();  //sortNo も再生成
					CmstMnuuPanel.this.reloadTree( CmstMnuuPanel.this.getNodeFromKey(node) );

				}
			});

			cmstMnuuTreePanel.addSortDownButtonActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						CmstMnuuPanel.this.addTreeSelectionListener();
						return;
					}

					updateNode();

					// メモリ上のデータも更新
					CmstMnuuTreeNode node = CmstMnuuPanel.this.getSelectedNode();
					// Same as the sort-up handler, with sortDown changing the node's data before
					// the rebuild fixes the final sortNo values.
					CmstMnuuPanel.this.getSelectedNode().sortDown();

					// メニューツリーを再作成して表示
					// ※ソートダウンで最終的なSortNoを決めるため、メニューツリーを再度作成して sortNo を決めておく
					CmstMnuuPanel.this.getRootNode().removeAllChildren();
					CmstMnuuPanel.this.createMenuTree();  //sortNo も再生成
					CmstMnuuPanel.this.reloadTree( CmstMnuuPanel.this.getNodeFromKey(node) );

				}
			});

		}
		return cmstMnuuTreePanel;
	}

	/**
	 * Maps a node from a discarded tree to its counterpart in the current one. A non-menu node,
	 * which is the root, maps to the current root. Any other node is found by a preorder walk
	 * comparing menu keys; null is returned if no node has that key.
	 */
	protected CmstMnuuTreeNode getNodeFromKey(CmstMnuuTreeNode node) {

		CmstMnuuTreeNode currentNode = this.getRootNode();
		if (node.isMenu() == false) {
			return currentNode;
		}

		// The walk starts at the root, which is skipped because isMenu is false for it.
		// getNextNode then visits every node in preorder until it returns null.
		do {
			if( currentNode.isMenu() &&  currentNode.getMenuKey().equals( node.getMenuKey() ) ) {
				return currentNode;
			}

			currentNode = (CmstMnuuTreeNode) currentNode.getNextNode();

		} while( currentNode != null );

		return null;
	}

	/**
	 * This method initializes cmstMnuuSyosaiTabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getCmstMnuuSyosaiTabbedPane() {
		if (cmstMnuuSyosaiTabbedPane == null) {
			cmstMnuuSyosaiTabbedPane = new CTabbedPane();
			cmstMnuuSyosaiTabbedPane.setPreferredSize(new java.awt.Dimension(130,48));
			cmstMnuuSyosaiTabbedPane.setSize(new java.awt.Dimension(529,499));
			cmstMnuuSyosaiTabbedPane.setLocation(new java.awt.Point(409,9));
			// The group, Kinou and use-limit panels are registered as child input components. The
			// operations tab is only added as a tab. The selection handler unregisters and
			// registers the first two again around each remapping.
			cmstMnuuSyosaiTabbedPane.addTab("cmstmnuu.title.grouptab",
					null, this.getGroupInfoTabPanel(), null);
			cmstMnuuSyosaiTabbedPane.addChildInputComponents(this.getGroupInfoTabPanel());
			cmstMnuuSyosaiTabbedPane.addTab("cmstmnuu.title.kinoutab",
					null, this.getKinouInfoTabPanel(), null);
			cmstMnuuSyosaiTabbedPane.addChildInputComponents(this.getKinouInfoTabPanel());
			cmstMnuuSyosaiTabbedPane.addTab("cmstmnuu.title.uselimittab",
					null, this.getUseLimitTabPanel(), null);
			cmstMnuuSyosaiTabbedPane.addChildInputComponents(this.getUseLimitTabPanel());
			cmstMnuuSyosaiTabbedPane.addTab("cmstmnuu.title.unyoutab",
					null, this.getUnyouInfoTabPanel(), null);

		}
		return cmstMnuuSyosaiTabbedPane;
	}


	/**
	 * This method initializes unyouInfoTabPanel
	 *
	 * @return CmstMnuuUnyouInfoTabPanel
	 */
	protected CmstMnuuUnyouInfoTabPanel getUnyouInfoTabPanel() {
		if (this.unyouInfoTabPanel == null) {
			unyouInfoTabPanel = new CmstMnuuUnyouInfoTabPanel();
			unyouInfoTabPanel.setBevelBorder(true);
		}
		return unyouInfoTabPanel;
	}

	/**
	 * This method initializes groupInfoTabPanel
	 *
	 * @return CmstMnuuGroupInfoTabPanel
	 */
	protected CmstMnuuGroupInfoTabPanel getGroupInfoTabPanel() {
		if (this.groupInfoTabPanel == null) {
			groupInfoTabPanel = new CmstMnuuGroupInfoTabPanel();
			groupInfoTabPanel.setBevelBorder(true);
		}
		return groupInfoTabPanel;
	}

	/**
	 * This method initializes kinouInfoTabPanel
	 *
	 * @return CmstMnuuKinouInfoTabPanel
	 */
	protected CmstMnuuKinouInfoTabPanel getKinouInfoTabPanel() {
		if (kinouInfoTabPanel == null) {
			kinouInfoTabPanel = new CmstMnuuKinouInfoTabPanel();
			kinouInfoTabPanel.setBevelBorder(true);
		}
		return kinouInfoTabPanel;
	}

	/**
	 * This method initializes useLimitTabPanel
	 *
	 * @return CmstMnuuUseLimitTabPanel
	 */
	protected CmstMnuuUseLimitTabPanel getUseLimitTabPanel() {
		if (useLimitTabPanel == null) {
			useLimitTabPanel = new CmstMnuuUseLimitTabPanel();
			useLimitTabPanel.setBevelBorder(true);
		}
		return useLimitTabPanel;
	}

	protected CButton getCmstMnuuUpdateButton() {
		if (cmstMnuuUpdateButton == null) {
			cmstMnuuUpdateButton = new CButton();
			cmstMnuuUpdateButton.setLocation(new java.awt.Point(787,513));
			cmstMnuuUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			cmstMnuuUpdateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstMnuuPanel.this.updateMenuAction();
				}
			});
		}
		return cmstMnuuUpdateButton;
	}

	protected void updateMenuAction() {

		// Checks the node still on screen first, because its edits have not yet been written into
		// menuList.
		if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
			return;
		}

		// Applies the pending edits before the confirm dialog, so that No still leaves them in
		// memory.
		this.updateNode();

		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("cmstmnuu.msg.updateD"),
				MessageManager.getMessage("cmstmnuu.title.updateD"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			this.updateMenu();

		} catch (StaleObjectStateException e) {
		//対象データの取得(find)時とモデル更新要求(OR保存)時に取り出した内容にギャップ(排他エラー)
			this.getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("cmstmnuu.msg.updateresult"));

		// After a successful save, the tree is rebuilt from the database and the delete list and
		// use-limit key sets are emptied.
		this.initMenuTree();
	}

	protected void updateMenu() {

		// menuList is only null before the first initMenuTree.
		Assert.notNull(this.getMenuList(), "menuListにnullを指定することはできません。");

		// メニューレベルの再生成
		this.remakeMenulv();

		//使用制限タブで、利用制限・予約制限のレコードが新規作成されたものを取得
		Set<Integer> updateBsknuKeySet = this.getUseLimitTabPanel().getUpdateBsknuKeySet();
		Set<Integer> updateYwknuKeySet = this.getUseLimitTabPanel().getUpdateYwknuKeySet();

		// One call carries the surviving menus, the menus to delete, the changed use-limit and
		// reservation-limit keys, and the deletions from the operations tab.
		this.getCmstMnuuService().createOrUpdateOrDeleteMenu(this.getMenuList(), this.getDeleteMenuList(), updateBsknuKeySet, updateYwknuKeySet, this.getUnyouInfoTabPanel().getDeleteMenunSet());
	}

	/**
	 * Rewrites the menulv1 to menulv4 keys of every node from its position in the tree. Each level
	 * counts from 1 under its parent and inherits the parent's keys; deeper keys are set to the
	 * unassigned constant. For example, the second child of the first top node gets "0000000001",
	 * "0000000002", unassigned, unassigned.
	 */
	protected void remakeMenulv() {

		int menulv1 = 0;
		int menulv2 = 0;
		int menulv3 = 0;
		int menulv4 = 0;

		CmstMnuuTreeNode rootNode = this.getRootNode();

		menulv1 = 0;
		menulv2 = 0;
		menulv3 = 0;
		menulv4 = 0;

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			CmstMnuuTreeNode menuLevel1Node = (CmstMnuuTreeNode) rootNode.getChildAt(i);

			// システム
			menulv1++;
			menuLevel1Node.getMenu().setMenulv1( this.convertMenulvIntegerToString(menulv1) );
			menuLevel1Node.getMenu().setMenulv2( KubunCommon.TEISU_MENUMI.getValue());
			menuLevel1Node.getMenu().setMenulv3( KubunCommon.TEISU_MENUMI.getValue());
			menuLevel1Node.getMenu().setMenulv4( KubunCommon.TEISU_MENUMI.getValue());
			// Each child counter restarts at 0 under every new parent, so numbering is per parent
			// and not global.
			menulv2 = 0;
			menulv3 = 0;
			menulv4 = 0;

			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {

				CmstMnuuTreeNode menuLevel2Node = (CmstMnuuTreeNode) menuLevel1Node.getChildAt(j);

				// グループ
				menulv2++;
				menuLevel2Node.getMenu().setMenulv1( menuLevel1Node.getMenu().getMenulv1() );
				menuLevel2Node.getMenu().setMenulv2( this.convertMenulvIntegerToString(menulv2) );
				menuLevel2Node.getMenu().setMenulv3( KubunCommon.TEISU_MENUMI.getValue());
				menuLevel2Node.getMenu().setMenulv4( KubunCommon.TEISU_MENUMI.getValue());
				menulv3 = 0;
				menulv4 = 0;

				for (int k = 0; k < menuLevel2Node.getChildCount(); k++) {

					CmstMnuuTreeNode menuLevel3Node = (CmstMnuuTreeNode) menuLevel2Node.getChildAt(k);

					// 小グループ
					menulv3++;
					menuLevel3Node.getMenu().setMenulv1( menuLevel1Node.getMenu().getMenulv1() );
					menuLevel3Node.getMenu().setMenulv2( menuLevel2Node.getMenu().getMenulv2() );
					menuLevel3Node.getMenu().setMenulv3( this.convertMenulvIntegerToString(menulv3) );
					menuLevel3Node.getMenu().setMenulv4( KubunCommon.TEISU_MENUMI.getValue());
					menulv4 = 0;

					// The deepest loop. The tree builder and the drop checks keep nodes from going
					// below level 4, so no deeper loop is needed.
					for (int m = 0; m < menuLevel3Node.getChildCount(); m++) {

						CmstMnuuTreeNode menuLevel4Node = (CmstMnuuTreeNode) menuLevel3Node.getChildAt(m);

						// 小グループ
						menulv4++;
						menuLevel4Node.getMenu().setMenulv1( menuLevel1Node.getMenu().getMenulv1() );
						menuLevel4Node.getMenu().setMenulv2( menuLevel2Node.getMenu().getMenulv2() );
						menuLevel4Node.getMenu().setMenulv3( menuLevel3Node.getMenu().getMenulv3() );
						menuLevel4Node.getMenu().setMenulv4( this.convertMenulvIntegerToString(menulv4) );

					}

				}

			}

		}

	}

	/**
	 * This method initializes kinouAddButton
	 *
	 * @return CButton
	 */
	protected CButton getKinouAddButton() {
		if (kinouAddButton == null) {
			kinouAddButton = new CButton();
			kinouAddButton.setLocation(new java.awt.Point(204,470));
			kinouAddButton.setSize(new java.awt.Dimension(95,24));
			kinouAddButton.setMessage("cmstmnuu.button.kinouadd");
			kinouAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						return;
					}

					updateNode();
					CmstMnuuPanel.this.showKinouDialog();
				}
			});
		}
		return kinouAddButton;
	}

	/**
	 * This method initializes kinouDeleteButton
	 *
	 * @return CButton
	 */
	protected CButton getKinouDeleteButton() {
		if (kinouDeleteButton == null) {
			kinouDeleteButton = new CButton();
			kinouDeleteButton.setLocation(new java.awt.Point(300,470));
			kinouDeleteButton.setSize(new java.awt.Dimension(95,24));
			kinouDeleteButton.setMessage("cmstmnuu.button.kinoudelete");
			kinouDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// No verify here: deleteAction drops the selected node anyway, so its unsaved
					// edits do not matter.
					CmstMnuuPanel.this.deleteAction();
				}
			});
		}
		return kinouDeleteButton;
	}

	/**
	 * This method initializes groupAddButton
	 *
	 * @return CButton
	 */
	protected CButton getGroupAddButton() {
		if (groupAddButton == null) {
			groupAddButton = new CButton();
			groupAddButton.setLocation(new java.awt.Point(6,470));
			groupAddButton.setSize(new java.awt.Dimension(95,24));
			groupAddButton.setMargin(new java.awt.Insets(1,1,1,1));
			groupAddButton.setMessage("cmstmnuu.button.groupadd");
			groupAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						return;
					}

					updateNode();
					CmstMnuuPanel.this.showGroupDialog();

				}
			});
		}
		return groupAddButton;
	}

	/**
	 * This method initializes groupDeleteButton
	 *
	 * @return CButton
	 */
	protected CButton getGroupDeleteButton() {
		if (groupDeleteButton == null) {
			groupDeleteButton = new CButton();
			groupDeleteButton.setSize(new java.awt.Dimension(95,24));
			groupDeleteButton.setLocation(new java.awt.Point(102,470));
			groupDeleteButton.setMargin(new java.awt.Insets(1,1,1,1));
			groupDeleteButton.setMessage("cmstmnuu.button.groupdelete");
			groupDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstMnuuPanel.this.deleteAction();
				}
			});
		}
		return groupDeleteButton;
	}

	/**
	 * システムを右クリックした場合のメニュー
	 * @return
	 */
	protected JPopupMenu getRootPopupMenu(){
		rootPopupMenu = new JPopupMenu();
		//メニューアイテムを作成
		rootPopupMenu.add( this.getGroupAddMenuItem() );
		rootPopupMenu.add( this.getKinouAddMenuItem() );

		this.getGroupAddMenuItem().setVisible(true);
		this.getKinouAddMenuItem().setVisible(true);

		return rootPopupMenu;
	}

	/**
	 * グループを右クリックした場合のメニュー
	 * @return
	 */
	protected JPopupMenu getGroupPopupMenu(){
		groupPopupMenu = new JPopupMenu();
		//メニューアイテムを作成
		groupPopupMenu.add( this.getGroupAddMenuItem() );
		groupPopupMenu.add( this.getKinouAddMenuItem() );
		groupPopupMenu.add( this.getGroupDeleteMenuItem() );

		this.getGroupAddMenuItem().setVisible(true);
		this.getKinouAddMenuItem().setVisible(true);
		this.getGroupDeleteMenuItem().setVisible(true);

		// The group-add item is hidden on a level-3 group, because a new group there would be at
		// level 4. Groups at level 4 would then have no room for Kinou children.
		if (CmstMnuuTreeNode.NODE_TYPE.GROUP.equals( this.getSelectedNode().getNodeType() )) {
			if (this.getSelectedNode().getMenuLevel() == MENULEVEL3) {
				this.getGroupAddMenuItem().setVisible(false);
			}
		}

		return groupPopupMenu;
	}

	/**
	 * 機能を右クリックした場合のメニュー
	 * @return
	 */
	protected JPopupMenu getKinouPopupMenu(){
		kinouPopupMenu = new JPopupMenu();
		//メニューアイテムを作成
		kinouPopupMenu.add( this.getKinouDeleteMenuItem() );

		this.getKinouDeleteMenuItem().setVisible(true);

		return kinouPopupMenu;
	}

	/**
	 * This method initializes groupAddMenuItem
	 *
	 * @return JMenuItem
	 */
	protected JMenuItem getGroupAddMenuItem() {
		if (groupAddMenuItem == null) {
			groupAddMenuItem = new JMenuItem(
					MessageManager.getMessage("cmstmnuu.item.groupadd"));
			groupAddMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						return;
					}

					updateNode();
					CmstMnuuPanel.this.showGroupDialog();
				}
			});
		}
		return groupAddMenuItem;
	}

	/**
	 * This method initializes kinouAddMenuItem
	 *
	 * @return JMenuItem
	 */
	protected JMenuItem getKinouAddMenuItem() {
		if (kinouAddMenuItem == null) {
			kinouAddMenuItem = new JMenuItem(
					MessageManager.getMessage("cmstmnuu.item.kinouadd"));
			kinouAddMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(CmstMnuuPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstMnuuPanel.this);
						return;
					}

					updateNode();
					CmstMnuuPanel.this.showKinouDialog();
				}
			});
		}
		return kinouAddMenuItem;
	}

	/**
	 * This method initializes groupDeleteMenuItem
	 *
	 * @return JMenuItem
	 */
	protected JMenuItem getGroupDeleteMenuItem() {
		if (groupDeleteMenuItem == null) {
			groupDeleteMenuItem = new JMenuItem(
					MessageManager.getMessage("cmstmnuu.item.groupdelete"));
			groupDeleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstMnuuPanel.this.deleteAction();
				}
			});
		}
		return groupDeleteMenuItem;
	}

	/**
	 * This method initializes kinouDeleteMenuItem
	 *
	 * @return JMenuItem
	 */
	protected JMenuItem getKinouDeleteMenuItem() {
		if (kinouDeleteMenuItem == null) {
			kinouDeleteMenuItem = new JMenuItem(
					MessageManager.getMessage("cmstmnuu.item.kinoudelete"));
			kinouDeleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstMnuuPanel.this.deleteAction();
				}
			});
		}
		return kinouDeleteMenuItem;
	}

	/**
	 * The listener is detached for the whole dialog round trip, so the rebuild and the reselection
	 * below do not run the validate and update cycle.
	 */
	protected void showGroupDialog() {
		this.removeTreeSelectionListener();

		Frame parentFrame = SwingUtil.getParentFrame(this.getGroupAddButton());
		CmstMnuuGroupAddDialog dialog = null;
		if (parentFrame != null) {
			dialog = new CmstMnuuGroupAddDialog(parentFrame);
		} else {
			dialog = new CmstMnuuGroupAddDialog();
		}
		dialog.setSelectedNode( this.getSelectedNode() );
		dialog.setRootNode( this.getRootNode() );
		dialog.setLocationRelativeTo(this.getRootPane());

		dialog.setKaisoString( this.getAdditionalLevel() );
		dialog.setMenuList( this.getMenuList() );
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// The cancel flag is read as soon as setVisible returns, which relies on the dialog
		// blocking until it is closed. The dialog works on the shared menuList and root node.
		dialog.setVisible(true);

		// キャンセルの場合は何もしない
		if (dialog.isCancelFlg()) {
			this.addTreeSelectionListener();
			return;
		}

		this.getRootNode().removeAllChildren();
		this.createMenuTree();

		// The selected node is from the old tree, so its copy is looked up by key and selected
		// again.
		this.reloadTree(this.getNodeFromKey(this.getSelectedNode()));

		//追加したノードを選択する
		this.setBeforeNode((CmstMnuuTreeNode) this.getSelectedNode().getChildAt(this.getSelectedNode().getChildCount() - 1));
		this.reloadTree(this.getNodeFromKey(this.getBeforeNode()));

		//追加したノードを選択する
		this.cmstMnuuTreeSelectionValueChanged(this.getSelectedNode());

		this.addTreeSelectionListener();
	}

	protected void showKinouDialog() {
		this.removeTreeSelectionListener();

		Frame parentFrame = SwingUtil.getParentFrame(this.getKinouAddButton());
		CmstMnuuKinouAddDialog dialog = null;
		if (parentFrame != null) {
			dialog = new CmstMnuuKinouAddDialog(parentFrame);
		} else {
			dialog = new CmstMnuuKinouAddDialog();
		}
		dialog.setSelectedNode(this.getSelectedNode());
		dialog.setRootNode(this.getRootNode());
		dialog.setLocationRelativeTo(this.getRootPane());

		dialog.setKaisoString(this.getAdditionalLevel());
		dialog.setMenuList(this.getMenuList());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setVisible(true);

		// キャンセルの場合は何もしない
		if (dialog.isCancelFlg()) {
			this.addTreeSelectionListener();
			return;
		}

		getRootNode().removeAllChildren();
		this.createMenuTree();

		this.reloadTree(this.getNodeFromKey(this.getSelectedNode()));

		//追加したノードを選択する
		this.setBeforeNode((CmstMnuuTreeNode) this.getSelectedNode().getChildAt(this.getSelectedNode().getChildCount() - 1));
		this.reloadTree(this.getNodeFromKey(this.getBeforeNode()));

		//追加したノードを選択する
		this.cmstMnuuTreeSelectionValueChanged(this.getSelectedNode());

		this.addTreeSelectionListener();
	}

	/**
	 * Removes the selected node and its whole subtree from menuList and queues each of their menus
	 * in deleteMenuList for the next save. Nothing happens on the root, which has no parent.
	 */
	protected void deleteAction() {
		this.removeTreeSelectionListener();

		CmstMnuuTreeNode node = this.getSelectedNode();
		CmstMnuuTreeNode parentNode = (CmstMnuuTreeNode) node.getParent();

		if (parentNode != null) {
			this.getMenuList().remove(node.getUserObject());
			// The preorder walk starts with the node itself, so the selected menu is removed again
			// here. It is also queued for deletion together with every descendant.
			Enumeration enume = node.preorderEnumeration();
			while (enume.hasMoreElements()) {
				node = (CmstMnuuTreeNode) (CmstMnuuTreeNode) enume.nextElement();
				this.getMenuList().remove(node.getUserObject());
				
				//メニュー情報を削除した後、最後に一括削除する
				this.getDeleteMenuList().add((Menu) node.getUserObject());
			}

			// Read before the rebuild, while the old selection is still in place. After the
			// rebuild, the parent's copy is found by key and selected.
			CmstMnuuTreeNode parent = (CmstMnuuTreeNode) this.getSelectedNode().getParent();
			this.getRootNode().removeAllChildren();
			this.createMenuTree();
			this.reloadTree(this.getNodeFromKey(parent));
			this.setBeforeNode(this.getSelectedNode());
			this.cmstMnuuTreeSelectionValueChanged(this.getSelectedNode());
		}

		this.addTreeSelectionListener();
	}

	/**
	 * Builds the path labels from the root down to the selection using each node's toString. For a
	 * level-2 node this gives three entries: the root label, the level-1 node and the node itself.
	 */
	protected String[] getAdditionalLevel() {

		CmstMnuuTreeNode node = this.getSelectedNode();
		List<String> resultList = new ArrayList<String>();

		resultList.add( node.toString() );

		while (node.getParent() != null) {
			node = (CmstMnuuTreeNode) node.getParent();

			resultList.add( node.toString() );
		}

		// The labels were collected from the selection upward, so the list is reversed to put the
		// root first.
		Collections.reverse( resultList );

		return resultList.toArray(new String[0]);
	}


	protected MenuAppService getMenuService() {
		// The service is looked up from the registry on each call, not cached in a field.
		return (MenuAppService) ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
	}

	protected CmstMnuuAppService getCmstMnuuService() {
		return (CmstMnuuAppService) ApplicationServiceRegistry.getServiceObject( CmstMnuuAppService.class);
	}


	/**
	 * Validation is delegated to the node whose inputs are on screen. The MessageViewer argument
	 * is not used. With no beforeNode there is nothing pending, so it returns true.
	 */
	public boolean verify(MessageViewer messageViewer) {
		if( this.getBeforeNode() != null) {
			return this.getBeforeNode().verify( this );
		}

		return true;
	}


	/**
	 * メニュー一覧を取得
	 *
	 * @return
	 */
	public List<Menu> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<Menu> menuList) {
		this.menuList = menuList;
	}


	protected void reloadTree(){
		((DefaultTreeModel)this.getCmstMnuuTree().getModel()).reload();
	}
	/**
	 * Reloading the model collapses every branch. The path is built before the reload and then
	 * expanded and selected again. A selection change here fires the tree's selection listener if
	 * it is attached.
	 */
	protected void reloadTree(CmstMnuuTreeNode node){

		TreePath path = new TreePath( node.getPath());

		this.reloadTree();

		this.getCmstMnuuTree().expandPath( path );
		this.getCmstMnuuTree().setSelectionPath( path );
		//蛍光色ON!
		this.getCmstMnuuTree().setSelectionRow( this.getCmstMnuuTree().getRowForPath( path ) );

		// Moves keyboard focus off the scroll pane to the next component.
		this.getCmstMnuuTreePanel().getMenuTreeScrollPane().transferFocus();

	}

	/**
	 * 選択中のノード取得
	 * 複数のツリーが選択可能のとき、選択中のツリーのパスの中から一番下のノードを返す
	 *
	 * @return
	 */
	 protected CmstMnuuTreeNode getSelectedNode() {
		// Returns the last component of the lead selection path, or null when nothing is selected,
		// for example after a reload and before reselection.
		JTree tree = this.getCmstMnuuTree();
		TreePath path = tree.getSelectionPath();
		if( path == null ) {
			return null;
		}

		return (CmstMnuuTreeNode)((CmstMnuuTreeNode) path.getLastPathComponent());
	 }

	 protected CmstMnuuTreeNode getRootNode(){
			return ((CmstMnuuTreeNode)(CmstMnuuTreeNode)this.getCmstMnuuTree().getModel().getRoot());
	 }


	/**
	 * @return the beforeNode
	 */
	protected CmstMnuuTreeNode getBeforeNode() {
		return beforeNode;
	}

	/**
	 * @param beforeNode the beforeNode to set
	 */
	protected void setBeforeNode(CmstMnuuTreeNode beforeNode) {
		this.beforeNode = beforeNode;
	}

	/**
	 * The flag keeps the listener from being registered twice. A second registration would run
	 * cmstMnuuTreeValueChanged twice for every selection change.
	 */
	protected void addTreeSelectionListener() {
		if( this.getTreeSelectonLister().isAddListenerflg() == false ) {
			this.getCmstMnuuTree().addTreeSelectionListener( this.getTreeSelectonLister() );
			this.getTreeSelectonLister().setAddListenerflg(true);
		}
	}

	/**
	 * Safe to call when the listener is not attached. The flag is cleared either way, so the next
	 * add registers it.
	 */
	protected void removeTreeSelectionListener() {
		this.getCmstMnuuTree().removeTreeSelectionListener(this.getTreeSelectonLister());
		this.getTreeSelectonLister().setAddListenerflg(false);
	}

	protected TreeSelection getTreeSelectonLister() {
		return this.treeSelectionLisner;
	}

	protected void cmstMnuuTreeValueChanged() {

		// Detached while the previous node is checked and saved, so that changes made by the
		// handlers below do not re-enter this method.
		this.removeTreeSelectionListener();

		// フォーカスをツリーのパネルへ持っていく
		this.getCmstMnuuTreePanel().requestFocus();


		// 現在表示しているデータの検証
		if( this.verify( this.getMessageViewer() ) == false ) {

			SwingUtil.showErrorInfoDialog( CmstMnuuPanel.this );

			// On failure the error dialog is shown and beforeNode becomes the node now selected.
			// The tabs are not remapped, so they still show the previous node's data.
			this.setBeforeNode( this.getSelectedNode() );

			this.addTreeSelectionListener();
			return;
		}


		// Writes the previous node's inputs back into its Menu before the tabs are overwritten
		// with the new node's data.
		this.updateNode();

		// A new renderer is set on every selection change, which reloads its icon images.
		getCmstMnuuTree().setCellRenderer(new MenuTreeCellRanderer());

		if( this.getCmstMnuuTree().getSelectionPath() != null ) {
			// ノードクリックイベント
			this.cmstMnuuTreeSelectionValueChanged( this.getSelectedNode() );
		}else {
			//ノード未選択の場合に、ペイン内部コンポーネントの活性状態制御を実施
			this.setEnabledComponentsByNotSelectedNode();
		}

		this.setBeforeNode( this.getSelectedNode() );
		this.addTreeSelectionListener();
	}
	/**
	 * メニューが未選択状態の場合、選択可能なコンポーネントの制御を行う
	 */
	protected void setEnabledComponentsByNotSelectedNode() {

		// Mirrors the root branch of cmstMnuuTreeSelectionValueChanged and also disables every
		// add, delete and sort control, since there is no node to act on.
		this.getCmstMnuuSyosaiTabbedPane().removeChildInputComponents( this.getGroupInfoTabPanel() );
		this.getCmstMnuuSyosaiTabbedPane().removeChildInputComponents( this.getKinouInfoTabPanel() );
		this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getGroupInfoTabPanel());
		this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getGroupInfoTabPanel(), false);
		this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getKinouInfoTabPanel(), false);
		this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUseLimitTabPanel(), false);
		this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUnyouInfoTabPanel(), false);
		SwingUtil.setEnabledToComponents( false, this.getGroupInfoTabPanel(), this.getKinouInfoTabPanel());
		SwingUtil.clearState(this.getGroupInfoTabPanel());

		//グループ追加・削除ボタン制御
		this.getGroupAddButton().setEnabled(false);
		this.getGroupDeleteButton().setEnabled(false);

		//機能追加・削除ボタン制御
		this.getKinouAddButton().setEnabled(false);
		this.getKinouDeleteButton().setEnabled(false);

		//並び順操作ボタン制御
		this.getCmstMnuuTreePanel().getMenuSortOrderPanel().setEnabledAllComponents(false);

	}

	/**
	 * No-op while nothing has been shown yet. Otherwise the node whose inputs are on screen
	 * receives this panel.
	 */
	protected void updateNode() {
		if (this.getBeforeNode() == null) {
			return;
		}
		this.getBeforeNode().update(this);
	}

	protected void cmstMnuuTreeSelectionValueChanged(CmstMnuuTreeNode node) {

		if (node == null) {
			return;
		}

		// The input panels are unregistered while their contents are replaced below, and
		// registered again at the end of the method.
		this.getCmstMnuuSyosaiTabbedPane().removeChildInputComponents( this.getGroupInfoTabPanel() );
		this.getCmstMnuuSyosaiTabbedPane().removeChildInputComponents( this.getKinouInfoTabPanel() );

		if( node.isMenu() == false ) {
			this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getGroupInfoTabPanel());
			this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getGroupInfoTabPanel(), false);
			this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getKinouInfoTabPanel(), false);
			this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUseLimitTabPanel(), false);
			this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUnyouInfoTabPanel(), false);

			SwingUtil.setEnabledToComponents( false, this.getGroupInfoTabPanel(), this.getKinouInfoTabPanel() );
			SwingUtil.clearState( this.getGroupInfoTabPanel() );
		} else if (node.isMenu() == true) {
			if (CmstMnuuTreeNode.NODE_TYPE.GROUP.equals(node.getNodeType()) == true) {

				// Only groups at levels 1 to 3 are handled. A GROUP node at level 4 leaves the
				// tabs as they were.
				if ((node.getMenuLevel() == MENULEVEL1) || (node.getMenuLevel() == MENULEVEL2)  || (node.getMenuLevel() == MENULEVEL3) ){

					// 機能情報タブか使用制限タブを選択中の場合はグループ情報タブを選択する。それ以外はそのまま選択しておく。
					if (this.getCmstMnuuSyosaiTabbedPane().getSelectedComponent().equals(this.getKinouInfoTabPanel()) ||
							this.getCmstMnuuSyosaiTabbedPane().getSelectedComponent().equals(this.getUseLimitTabPanel())) {
						this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getGroupInfoTabPanel());
					} else {
						// Keeps the group or operations tab that is already selected.
						this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getCmstMnuuSyosaiTabbedPane().getSelectedComponent() );
					}

					//利用制限タブは非活性
					this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getGroupInfoTabPanel(), true);
					this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getKinouInfoTabPanel(), false);
					this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUseLimitTabPanel(), false);
					this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent(this.getUnyouInfoTabPanel(), true);

					this.getUnyouInfoTabPanel().setNodeType(CmstMnuuTreeNode.NODE_TYPE.GROUP);

					SwingUtil.setEnabledToComponents( true , this.getGroupInfoTabPanel() );
					SwingUtil.setEnabledToComponents( false , this.getKinouInfoTabPanel() );

					// Copies the node's Menu into the group and operations tabs. The Kinou and
					// use-limit tabs stay disabled for groups.
					SwingUtil.mappingComponentsFromResponse( node.getUserObject() , this.getGroupInfoTabPanel(), this.getUnyouInfoTabPanel() );
				}

			} else {

				//初期表示でグループタブが選択状態がデフォルトなので、ここではちゃんとタグを選択する必要がある
				if (this.getCmstMnuuSyosaiTabbedPane().getSelectedComponent().equals(this.getGroupInfoTabPanel())) {
					// A Kinou node cannot use the group tab, so the tab switches to the Kinou tab.
					// Any other enabled tab stays selected.
					this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getKinouInfoTabPanel());
				} else {
					this.getCmstMnuuSyosaiTabbedPane().setSelectedComponent(this.getCmstMnuuSyosaiTabbedPane().getSelectedComponent() );
				}

				//利用制限タブはそのタブを選択し続ける
				this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent( this.getGroupInfoTabPanel(), false);
				this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent( this.getKinouInfoTabPanel(), true);
				this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent( this.getUseLimitTabPanel(), true);
				this.getCmstMnuuSyosaiTabbedPane().setEnabledComponent( this.getUnyouInfoTabPanel(), true);

				this.getUnyouInfoTabPanel().setNodeType(CmstMnuuTreeNode.NODE_TYPE.KINOU);

				SwingUtil.setEnabledToComponents( false , this.getGroupInfoTabPanel() );
				SwingUtil.setEnabledToComponents( true , this.getKinouInfoTabPanel() );
				SwingUtil.mappingComponentsFromResponse( node.getUserObject() ,
						this.getKinouInfoTabPanel(),
						this.getUseLimitTabPanel(),
						this.getUnyouInfoTabPanel() );
			}
		}


		// 入力コンポーネントを再登録
		this.getCmstMnuuSyosaiTabbedPane().addChildInputComponents(this.getGroupInfoTabPanel());
		this.getCmstMnuuSyosaiTabbedPane().addChildInputComponents(this.getKinouInfoTabPanel());

		this.controlSystemGroupAndKinouButton( node );

	}



	/**
	 * True only for a menu whose kinounam is the literal "KysyKsyu".
	 */
	protected boolean isEnabledTabLimitTabPanel( Menu menu ) {

		if( "KysyKsyu".equals( menu.getKinounam() ) ) {
			return true;
		}

		return false;
	}

	/**
	 * Sets the add, delete and sort buttons from the node type. With no node, everything is
	 * disabled. On the root, only the two add buttons are enabled. On a group, group delete and
	 * Kinou add are enabled, and group add only at levels 1 and 2. On a Kinou, only Kinou delete
	 * is enabled.
	 */
	protected void controlSystemGroupAndKinouButton( CmstMnuuTreeNode node ) {
		if (node == null) {
			this.getGroupAddButton().setEnabled(false);
			this.getGroupDeleteButton().setEnabled(false);

			this.getKinouAddButton().setEnabled(false);
			this.getKinouDeleteButton().setEnabled(false);

			this.getCmstMnuuTreePanel().getMenuSortOrderPanel().setEnabledAllComponents(false);
			return;
		}

		if (node.isMenu() == false) {
			this.getGroupAddButton().setEnabled(true);
			this.getGroupDeleteButton().setEnabled(false);

			this.getKinouAddButton().setEnabled(true);
			this.getKinouDeleteButton().setEnabled(false);

			this.getCmstMnuuTreePanel().getMenuSortOrderPanel().setEnabledAllComponents(false);
			return;
		}

		if (CmstMnuuTreeNode.NODE_TYPE.GROUP.equals(node.getNodeType()) == true) {
			this.getGroupDeleteButton().setEnabled(true);

			this.getKinouAddButton().setEnabled(true);
			this.getKinouDeleteButton().setEnabled(false);

			//小グループ３まで
			if ((node.getMenuLevel() == MENULEVEL1) || (node.getMenuLevel() == MENULEVEL2)) {

				this.getGroupAddButton().setEnabled(true);

			} else {
				this.getGroupAddButton().setEnabled(false);
			}

		} else {

			this.getGroupAddButton().setEnabled(false);
			this.getGroupDeleteButton().setEnabled(false);

			this.getKinouAddButton().setEnabled(false);
			this.getKinouDeleteButton().setEnabled(true);
		}

		// Sorting is enabled for any menu node, group or Kinou. The root and no selection return
		// before this line.
		this.getCmstMnuuTreePanel().getMenuSortOrderPanel().setEnabledAllComponents(true);
	}



	/**
	 * メニューツリーの選択変更を受け取るリスナー
	 */
	protected class TreeSelection implements TreeSelectionListener {

		/** リスナーを登録したかどうか */
		private boolean addListenerflg;

		/**
		 * @return the addListenerflg
		 */
		public boolean isAddListenerflg() {
			// True while the listener is registered on the tree. It is kept up to date only when
			// registration goes through the panel's add and remove methods.
			return addListenerflg;
		}

		/**
		 * @param addListenerflg the addListenerflg to set
		 */
		public void setAddListenerflg(boolean addListenerflg) {
			this.addListenerflg = addListenerflg;
		}

		public void valueChanged(TreeSelectionEvent e) {
			// Every user selection change goes through the panel's validate, update and remap
			// cycle.
			CmstMnuuPanel.this.cmstMnuuTreeValueChanged();
		}

	}



	/**
	 * @return the deleteMenuList
	 */
	public List<Menu> getDeleteMenuList() {
		return deleteMenuList;
	}

	/**
	 * @param deleteMenuList the deleteMenuList to set
	 */
	public void setDeleteMenuList(List<Menu> deleteMenuList) {
		this.deleteMenuList = deleteMenuList;
	}


	/**
	 * メニューツリーのセルレンダラー
	 */
	protected class MenuTreeCellRanderer extends CTreeCellRenderer {

		private static final long serialVersionUID = -6762598027702170187L;
		/**
		 * Icons keyed by KubunCommon Kinou kind values. A kind missing from this map is drawn with
		 * the leaf icon.
		 */
		private final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

		/**
		 * Each image is loaded from a resource path read from the message bundle, so the paths are
		 * set in configuration.
		 */
		public MenuTreeCellRanderer() {

			// 画像
			this.setLeafIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstmnuu.img.toroku"))));

			this.setClosedIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstmnuu.img.close"))));

			this.setOpenIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("cmstmnuu.img.open"))));

			// アイコンを機能コードごとに設定
			icons.put(KubunCommon.KINOU_REFERENCE.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.toroku"))));
			icons.put(KubunCommon.KINOU_UPDATE.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.toroku"))));
			icons.put(KubunCommon.KINOU_PRINT.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.chohyo"))));
			icons.put(KubunCommon.KINOU_BATCH.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.batch"))));
			icons.put(KubunCommon.KINOU_DOWNLOAD.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.download"))));
			icons.put(KubunCommon.KINOU_UPLOAD.getValue(), new ImageIcon(
					getClass().getResource(
							MessageManager.getMessage("cmstmnuu.img.upload"))));
		}

		/**
		 * メニューノードはメニュー名と機能区分ごとのアイコンで描画する
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
				int row, boolean hasFocus) {

			// Menu nodes are drawn with their mennamC text and an icon chosen by kind. Other
			// nodes, such as the root whose user object is the label string, fall back to the base
			// renderer. The drop-target flag is set first for both cases.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			Object obj = node.getUserObject();

			setTargetNode( (value == CmstMnuuPanel.this.getCmstMnuuTree().getDropTargetNode()) ? true : false );

			if (obj instanceof Menu) {
				Menu menu = (Menu) obj;

				this.hasFocus = hasFocus;
				setText(menu.getMennamC());

				if (sel) {
					setForeground(getTextSelectionColor());
				} else {
					setForeground(getTextNonSelectionColor());
				}

				if (!tree.isEnabled()) {
					setEnabled(false);
					if (leaf) {

						// A leaf without a Kinou is a group with no children, so it gets the
						// closed folder icon and not a Kinou icon.
						if( menu.getKinou() == null ) {
							setDisabledIcon(getClosedIcon());
						} else if( icons.containsKey( menu.getKinou().getKinouKn() ) ) {
							setDisabledIcon(icons.get( menu.getKinou().getKinouKn() ));
						} else {
							// グループを選択しているときディセーブル状態から機能コードにより実際のアイコンを割り出す必要があるが
							// ファイルがない場合falseになり表示されないので機能アイコンがない場合は ツリーtoroku.png を表示
							setDisabledIcon(getLeafIcon());
						}

					} else if (expanded) {
						setDisabledIcon(getOpenIcon());
					} else {
						setDisabledIcon(getClosedIcon());
					}
				} else {
					setEnabled(true);
					if (leaf) {

						if( menu.getKinou() == null ) {
							setIcon(getClosedIcon());
						} else if( icons.containsKey( menu.getKinou().getKinouKn() ) ) {
							setIcon(icons.get( menu.getKinou().getKinouKn() ));
						} else {
							// グループを選択しているとき機能コードにより実際のアイコンを割り出す必要があるが
							// ファイルがない場合falseになり表示されないので機能アイコンがない場合は ツリーtoroku.png を表示
							setIcon(getLeafIcon());
						}

					} else if (expanded) {
						setIcon(getOpenIcon());
					} else {
						setIcon(getClosedIcon());
					}
				}
				setComponentOrientation(tree.getComponentOrientation());

				// Sets the inherited selected field directly, because this branch returns without
				// calling the base renderer.
				selected = sel;

				return this;
			}

			return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		}

	}


	/**
	 * メニューツリー用JTreeもどき
	 */
	protected class CmstMnuuTree extends CTree {

		private static final long serialVersionUID = 6560675774762557585L;

		/**
		 * Drop可能な状態か？
		 */
		private boolean dropOkflg;

		public CmstMnuuTree(TreeNode node) {
			super(node);
		}

		/**
		 * ドロップ可能か？判定メソッド
		 */
		public void dragOver(DropTargetDragEvent dtde){

	        // Decides on every drag movement whether a drop is allowed here. It records the answer
	        // in dropOkflg, which drop reads later, and it records the target node for
	        // highlighting.
	        DataFlavor[] f = dtde.getCurrentDataFlavors();

	        //ドラッグされているのがCTREE→DataFlavor=[CTREE]
	        //じゃなけりゃ違う
	        boolean isDataFlavorSupported = f[0].getHumanPresentableName().equals("CTREE");
	        if (!isDataFlavorSupported) {
	            //他のツリーからのDropは駄目
				rejectDrag( dtde );
	            return;
	        }

	        //ドロップ先を判定
	        Point pt = dtde.getLocation();
	        TreePath path = getPathForLocation(pt.x, pt.y);
	        if (path == null) {
	            //ドロップ先じゃない
	            rejectDrag( dtde );
	            return;
	        }

	        //ドラッグデータ（＝Object）を取得
	        Object droppedObject = null;
	        try{
	            // localObjectFlavor is inherited from CTree and carries the dragged node itself.
	            droppedObject = dtde.getTransferable().getTransferData(localObjectFlavor);
	        } catch(Exception ex){
	        	//対象データが無い場合は失敗にする
	        	rejectDrag( dtde );
	            return;
	        }

			//ドロップ対象Node
			CmstMnuuTreeNode droppedNode = (CmstMnuuTreeNode) droppedObject;
			//ターゲットNode
	        CmstMnuuTreeNode targetNode = (CmstMnuuTreeNode) path.getLastPathComponent();

			//並び替え可か否かチェック
			this.setDropOkflg( this.checkDropNode( dtde ,droppedNode, targetNode ) );
			if( this.isDropOkflg() == false ) {
				//ドロップできない場合はなにもしない。
				return;
			}

	        // ターゲットNodeを記録
	        this.setDropTargetNode(targetNode);
	        // ドロップ可能であることを通知
	        dtde.acceptDrag(dtde.getDropAction());

	        //色変更のために再描画
	        repaint();

		}

		/**
		 * ドロップ可能な構成であるか否かをチェックする
		 *
		 * @param dtde
		 * @param droppedNode ドロップするノード
		 * @param targetNode ターゲット
		 */
		private boolean checkDropNode( DropTargetDragEvent dtde, CmstMnuuTreeNode droppedNode, CmstMnuuTreeNode targetNode ){
			//自分の子ノードには移動不可という判定を入れる。
		    // droppedNode と targetNode が親の関係(NG)かどうか？を判定
			CmstMnuuTreeNode parent = (CmstMnuuTreeNode) targetNode.getParent();
			// The walk starts at the target's parent, so dropping a node onto one of its own
			// descendants is refused. Dropping onto itself is caught by the last check.
			while(parent != null){
				// 親ノードにドラッグされてきたノードがあったら、NG
				if(droppedNode.equals(parent)){
					// 移動区分：移動不可
					rejectDrag( dtde );
					return false;
				}
	            parent = (CmstMnuuTreeNode) parent.getParent();
	        }

			//depth(子ノードの高さ) + targetNodeの深さ
			//が3を超える場合は移動不可。
			int withInThreeLevelOfKobetzu = droppedNode.getDepth() + targetNode.getLevel();
			if( withInThreeLevelOfKobetzu > 3 ){
				rejectDrag( dtde );
				return false;
			}

			//ちょうど3になる場合、ドロップ対象の最下層にグループノードがあれば移動不可。
			if( withInThreeLevelOfKobetzu == 3 ){
				// With a sum of exactly 3, the deepest nodes would land at level 4. A group there
				// is refused, since it could hold no children.
				if( isExistGroupLeaf( droppedNode, droppedNode.getDepth()) ){
					rejectDrag( dtde );
					return false;
				}
			}

			//機能の下になんか並べようとしてるとき
			if( CmstMnuuTreeNode.NODE_TYPE.KINOU.equals( droppedNode.getNodeType() ) && !targetNode.isMenu() ){
				rejectDrag( dtde );
				return false;
			}else if( CmstMnuuTreeNode.NODE_TYPE.KINOU.equals( targetNode.getNodeType() ) ){
				rejectDrag( dtde );
				return false;
			}

			// 自己判定
			if(targetNode == droppedNode){
	            rejectDrag( dtde );
	            return false;
			}

	        return true;
		}

		/**
		 * ドロップ不可通知メソッド
		 * @param dtde
		 */
		protected void rejectDrag( DropTargetDragEvent dtde ) {
            // ドロップ不可であることを通知
            dtde.rejectDrag();
	    	//ターゲットNodeを初期化
        	setDropTargetNode(null);
        	//色を元に戻すためにここで repaint();
        	repaint();
		}

		/**
		 * ドロップ時の処理メソッド
		 * ＠param dtde
		 */
		public void drop(DropTargetDropEvent dtde){

	        // The drop is completed as failed when the data cannot be read, the pointer is over no
	        // node, the payload is not a tree node, or the last dragOver refused the spot.
	        Object droppedObject = null;
	        try{
	            droppedObject = dtde.getTransferable().getTransferData(localObjectFlavor);
	        } catch(Exception e){
	            e.printStackTrace();
	            dtde.dropComplete(false);
	            return;
	        }

	        DefaultTreeModel model = (DefaultTreeModel) getModel();
	        Point p = dtde.getLocation();
	        TreePath path = getPathForLocation(p.x, p.y);
	        if (path == null || !(droppedObject instanceof MutableTreeNode)) {
	            dtde.dropComplete(false);
	            return;
	        }

	        MutableTreeNode droppedNode = (MutableTreeNode) droppedObject;
	        DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) path.getLastPathComponent();

	        // Relies on dragOver having run for this position. Its last verdict is the only check
	        // made here.
	        if (isDropOkflg() == false) {
	            // ドロップ操作を完了し撤回する
	            dtde.dropComplete(false);
	            return;
	        }

	        // 移動としてドロップを受け入れる
	        dtde.acceptDrop(DnDConstants.ACTION_MOVE);
	        // 移動元ノードを削除
	        model.removeNodeFromParent(droppedNode);
	        // ターゲットノードの末尾に移動ノードを挿入
	        model.insertNodeInto(droppedNode, targetNode,
	                targetNode.getChildCount());

	        dtde.dropComplete(true);
		}


		/**
		 * level深さのグループの子が存在するか否かを判定するメソッド
		 * @param droppedNode ドロップ対象ノード
		 * @param level 探索する階層
		 * @return
		 */
		protected boolean isExistGroupLeaf(CmstMnuuTreeNode droppedNode, int level ){

			// Walks preorder from droppedNode and stops at the end of the tree or at the next node
			// at droppedNode's own level. It returns true when a GROUP node sits at the given
			// relative depth.
			CmstMnuuTreeNode currentNode = droppedNode;

			do{
				//目標とする階層レベルにいる時
				if( getNodeLevel(droppedNode, currentNode) == level ){
					//グループノードを見つけた時
					if( CmstMnuuTreeNode.NODE_TYPE.GROUP.equals( currentNode.getNodeType() ) ){
						return true;
					}
				}
				currentNode = (CmstMnuuTreeNode) currentNode.getNextNode();
			} while( currentNode != null && currentNode.getLevel() != droppedNode.getLevel() );

			return false;

		}


		/**
		 * Returns the node's depth relative to droppedNode, for example 2 for a grandchild. A key
		 * match is searched forward from droppedNode in preorder; 0 is returned if the key is not
		 * found.
		 */
		protected int getNodeLevel( CmstMnuuTreeNode droppedNode,CmstMnuuTreeNode node ) {

			CmstMnuuTreeNode currentNode = droppedNode;

			do {
				//ドロップ対象ノードからの相対レベルを返す
				if( currentNode.getMenuKey().equals( node.getMenuKey() ) ) {
					return node.getLevel() - droppedNode.getLevel();
				}
				currentNode = (CmstMnuuTreeNode) currentNode.getNextNode();

			} while( currentNode != null );

			return 0;

		}


		/**
		 * ドラッグ＆ドロップ終了時の後処理
		 */
		public void dragDropEnd(DragSourceDropEvent dsde) {

			//管理番号整理
			CmstMnuuPanel.this.remakeMenulv();

			// The dragged node is looked up in the live tree by key. The drop moved the node
			// object itself and did not rebuild the tree.
			CmstMnuuTreeNode selectNode = CmstMnuuPanel.this.getNodeFromKey( (CmstMnuuTreeNode)this.getDraggedNode() );
			// The moved node gets a sortNo past all of its new siblings, matching its insertion as
			// the last child. The selection is then moved to it.
			selectNode.getMenu().setSortNo( this.getNewSortNo() );

			TreePath path = new TreePath( selectNode.getPath());
			CmstMnuuPanel.this.getCmstMnuuTree().setSelectionPath( path );
			CmstMnuuPanel.this.getCmstMnuuTree().setSelectionRow( CmstMnuuPanel.this.getCmstMnuuTree().getRowForPath( path ) );

			setDropTargetNode(null);
			setDraggedNode(null);
			repaint();

		}

		/**
		 * 同じレベルの中で一番大きなsortNoの次の番号を取得するメソッド
		 * @return 一番大きいソートNo + 1
		 */
		protected int getNewSortNo() {

			// Uses the dragged node's current parent, which after a move is the drop target. The
			// dragged node's own sortNo counts toward the maximum: with sortNos 1, 2, 3 the result
			// is 4.
			CmstMnuuTreeNode parentNode = (CmstMnuuTreeNode)this.getDraggedNode().getParent();

			int maxSortNo = 0;

			for(int i=0; i < parentNode.getChildCount();i++) {
				CmstMnuuTreeNode childNode = (CmstMnuuTreeNode)parentNode.getChildAt(i);
				int sortNo = childNode.getMenu().getSortNo();
				//大きいsortNoを取得する
				if(maxSortNo < sortNo){
					maxSortNo = sortNo;
				}
			}

			return maxSortNo+1;
		}


	    /**
	     * ドロップ可能か？判定フラグ
	     */
		public boolean isDropOkflg() {
			// Written by dragOver on each movement and read by drop. It holds the verdict for the
			// last position the pointer passed over.
			return dropOkflg;
		}
		/**
		 * ドロップ可能か？判定フラグ
		 * @param dropOkflg
		 */
		public void setDropOkflg(boolean dropOkflg) {
			this.dropOkflg = dropOkflg;
		}


	}

}

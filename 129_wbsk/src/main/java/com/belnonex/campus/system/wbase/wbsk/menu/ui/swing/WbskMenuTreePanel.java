/*
 * Builds and drives a Swing panel for editing a three-level menu tree of Kjsmn entries (top-level
 * group, category, menu item), with sort buttons, add and delete buttons, and right-click popups.
 * The lazily created tree is the hub: a TreeSelection listener, a mouse listener and a
 * will-collapse listener all call WbskMenuListener to verify the panel input, map it onto a node
 * and load a node back. Every structural change (sort, add, delete, reload) edits the tree's Kjsmn
 * list, clears the root, rebuilds with createMenuTree and reselects the matching node through
 * getNodeFromKey. The selection listener is detached during these rebuilds and reattached after
 * them. A flag guards each attach so the listener is registered only once, and beforeNode holds
 * the last selected node so a failed verification can restore it.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

import org.apache.commons.lang.math.NumberUtils;

public class WbskMenuTreePanel extends CPanel {

    private static final long serialVersionUID = -4105480848546467056L;

    /**
     * メニューツリー領域
     */
    private CPanel menuTreeBasePanel;

    /**
     * スクロールペイン
     */
    private CScrollPane menuTreeScrollPane;
    
    /**
     * メニューツリー
     */
    private WbskMenuTree wbskMenuTree;

    /**
     * メニュー項目の順番の変更ボタン
     */
    private CPanel menuSortOrderPanel;
    
    /**
     * 上へ
     */
    private CButton sortUpButton;
    
    /**
     * 下へ
     */
    private CButton sortDownButton;

    /**
     * システムグループ追加
     */
    private CButton groupAddButton;

    /**
     * システムグループ削除
     */
    private CButton groupDeleteButton;

    /**
     * メニュー項目追加
     */
    private CButton kinouAddButton;

    /**
     * メニュー項目削除
     */
    private CButton kinouDeleteButton;

    /**
     * ルートポップアップメニュー
     */
    private JPopupMenu rootPopupMenu;

    /**
     * システムグループポップアップメニュー
     */
    private JPopupMenu topPopupMenu;

    /**
     * カテゴリポップアップメニュー
     */
    private JPopupMenu categoryPopupMenu;

    /**
     * メニュー項目ポップアップメニュー
     */
    private JPopupMenu menuPopupMenu;

    /**
     * システムグループ追加メニュー項目
     */
    private JMenuItem groupAddMenuItem;

    /**
     * メニュー項目追加メニュー項目
     */
    private JMenuItem kinouAddMenuItem;

    /**
     * システムグループ削除メニュー項目
     */
    private JMenuItem groupDeleteMenuItem;

    /**
     * メニュー項目削除メニュー項目
     */
    private JMenuItem kinouDeleteMenuItem;

    /***
     * 以前に選択されていたノード
     */
    private WbskMenuTreeNode beforeNode;

    /**
     * リスナー
     */
    private WbskMenuListener listener;

    /**
     * ノード選択リスナー
     */
    private TreeSelection treeSelectionLisner = new TreeSelection();

    /**
     * コンストラクタ
     * 
     * @param listener リスナー<br>
     */
	public WbskMenuTreePanel(WbskMenuListener listener) {
        super();
        // The listener must be stored before initialize runs, because getWbskMenuTree hands it to
        // the tree and the anonymous tree listeners call it. treeSelectionLisner is already set by
        // its field initializer at this point.
        this.listener = listener;
        initialize();
    }

    /**
     * メニュー選択パネルを初期化します。
     */
    protected void initialize() {
        // Children are placed at explicit locations and sizes. The tree area ends at y 349 and the
        // sort panel ends at 397, which fits the 400x398 panel.
        setSize(new Dimension(400, 398));
        add(getMenuTreeBasePanel());
        add(getMenuSortOrderPanel());
        add(getGroupAddButton());
        add(getGroupDeleteButton());
        add(getKinouAddButton());
        add(getKinouDeleteButton());
    }

    /**
     * メニューツリー領域を取得します。
     * 
     * @return メニューツリー領域 メニューツリー領域
     */
    public CPanel getMenuTreeBasePanel() {
        // Created on first call and cached, so initialize and any later caller share one instance.
        // The other component getters below follow the same pattern.
        if (menuTreeBasePanel == null) {
            menuTreeBasePanel = new CPanel();
            menuTreeBasePanel.setLocation(new Point(3, 3));
            menuTreeBasePanel.setSize(new Dimension(395, 346));
            // The title text is looked up by message key for this panel's locale.
            menuTreeBasePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "wbskmenu.title.menutree"));
            menuTreeBasePanel.add(getMenuTreeScrollPane());
        }
        return menuTreeBasePanel;
    }

    /**
     * スクロールペインを取得します。
     * 
     * @return スクロールペイン スクロールペイン
     */
    protected CScrollPane getMenuTreeScrollPane() {
        if (menuTreeScrollPane == null) {
            menuTreeScrollPane = new CScrollPane();
            menuTreeScrollPane.setLocation(new Point(6, 15));
            menuTreeScrollPane.setSize(new Dimension(383, 319));
            menuTreeScrollPane.setBorder(BorderFactory.createLineBorder(Color.black));
            // The tree is the viewport view; setFindWbskMenuResult detaches it and reattaches it
            // while rebuilding.
            menuTreeScrollPane.setViewportView(getWbskMenuTree());
        }
        return menuTreeScrollPane;
    }

    /**
     * メニューツリーを取得します。
     * 
     * @return メニューツリー メニューツリー
     */
    protected WbskMenuTree getWbskMenuTree() {
        if (wbskMenuTree == null) {
            // The tree gets a fresh root node, this panel and the listener. Nodes answering isMenu
            // are handled like the root throughout this class: they get the root popup, only group
            // add is enabled for them, and children added under them become top-level groups.
            wbskMenuTree = new WbskMenuTree(new WbskMenuTreeNode(), this, this.listener);
            wbskMenuTree.setRootVisible(true);
            wbskMenuTree.setLocation(new Point(6, 6));
            // Uses the flag-guarded helper, so the later addTreeSelectionListener calls do not
            // register the listener a second time.
            addTreeSelectionListener();

            wbskMenuTree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // Reattaches the selection listener in case an earlier handler left it
                    // detached, then routes the click together with the node that is selected when
                    // the click arrives.
                    addTreeSelectionListener();
                    wbskMenuTreeMouseClicked(e, getWbskMenuTree().getSelectedNode());
                };
            });
            
            wbskMenuTree.addTreeWillExpandListener(new TreeWillExpandListener() {
				
				public void treeWillExpand(TreeExpansionEvent event) {
				}
				
				// Collapsing is vetoed when the listener rejects the selected node's input. The
				// error dialog is shown and ExpandVetoException keeps the branch open.
				public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
					if (!listener.verifyNode(getWbskMenuTree().getSelectedNode())){
						SwingUtil.showErrorInfoDialog(WbskMenuTreePanel.this);
						throw new ExpandVetoException(event);
					}
                    // Only after a passing check is the selected node loaded through
                    // mappingFromNode, before the branch closes.
                    listener.mappingFromNode(getWbskMenuTree().getSelectedNode());
				}
				
			});
                        
            // ツリーのセルレンダラーを設定
            wbskMenuTree.setCellRenderer(new WbskMenuTreeCellRenderer());
        }
        return wbskMenuTree;
    }

    /**
     * メニュー項目の順番の変更ボタンを取得します。
     * 
     * @return メニュー項目の順番の変更ボタン メニュー項目の順番の変更ボタン
     */
    protected CPanel getMenuSortOrderPanel() {
        if (menuSortOrderPanel == null) {
            menuSortOrderPanel = new CPanel();
            menuSortOrderPanel.setLocation(new Point(3, 351));
            menuSortOrderPanel.setSize(new Dimension(86, 46));
            // Unlike the tree area, this title is set from the message key by the panel itself.
            menuSortOrderPanel.setTitleLetterMessage("wbskmenu.title.menusortorder");
            menuSortOrderPanel.add(getSortUpButton());
            menuSortOrderPanel.add(getSortDownButton());
        }
        return menuSortOrderPanel;
    }

    /**
     * 上へを取得します。
     * 
     * @return 上へ 上へ
     */
    protected CButton getSortUpButton() {
        if (sortUpButton == null) {
            sortUpButton = new CButton();
            sortUpButton.setLocation(new Point(8, 15));
            sortUpButton.setSize(new Dimension(35, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            // The icon path is read from a message resource and resolved relative to this class
            // through getResource.
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskmenu.img.sortup"))));
            sortUpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortUpAction();
                }
            });
        }
        return sortUpButton;
    }

    /**
     * 下へを取得します。
     * 
     * @return 下へ 下へ
     */
    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(43, 15));
            sortDownButton.setSize(new Dimension(35, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskmenu.img.sortdown"))));
            sortDownButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sortDownAction();
                }
            });
        }
        return sortDownButton;
    }

    /**
     * システムグループ追加を取得します。
     * 
     * @return システムグループ追加 システムグループ追加
     */
    protected CButton getGroupAddButton() {
        if (groupAddButton == null) {
            groupAddButton = new CButton();
            groupAddButton.setSize(new Dimension(71, 24));
            groupAddButton.setLocation(new Point(92, 366));
            groupAddButton.setMargin(new Insets(1, 1, 1, 1));
            // The label comes from the message key. This button and the group-add popup item both
            // run addGroupAction.
            groupAddButton.setMessage("wbskmenu.button.addgroup");
            groupAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addGroupAction();
                }
            });
        }
        return groupAddButton;
    }

    /**
     * システムグループ削除を取得します。
     * 
     * @return システムグループ削除 システムグループ削除
     */
    protected CButton getGroupDeleteButton() {
        if (groupDeleteButton == null) {
            groupDeleteButton = new CButton();
            groupDeleteButton.setSize(new Dimension(71, 24));
            groupDeleteButton.setLocation(new Point(166, 366));
            groupDeleteButton.setMargin(new Insets(1, 1, 1, 1));
            groupDeleteButton.setMessage("wbskmenu.button.deletegroup");
            groupDeleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteGroupAction();
                }
            });
        }
        return groupDeleteButton;
    }

    /**
     * メニュー項目追加を取得します。
     * 
     * @return メニュー項目追加 メニュー項目追加
     */
    protected CButton getKinouAddButton() {
        if (kinouAddButton == null) {
            kinouAddButton = new CButton();
            kinouAddButton.setSize(new Dimension(75, 24));
            kinouAddButton.setLocation(new Point(244, 366));
            kinouAddButton.setMargin(new Insets(1, 1, 1, 1));
            kinouAddButton.setMessage("wbskmenu.button.addkinou");
            kinouAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKinouAction();
                }
            });
        }
        return kinouAddButton;
    }

    /**
     * メニュー項目削除を取得します。
     * 
     * @return メニュー項目削除 メニュー項目削除
     */
    protected CButton getKinouDeleteButton() {
        if (kinouDeleteButton == null) {
            kinouDeleteButton = new CButton();
            kinouDeleteButton.setSize(new Dimension(75, 24));
            kinouDeleteButton.setLocation(new Point(322, 366));
            kinouDeleteButton.setMargin(new Insets(1, 1, 1, 1));
            kinouDeleteButton.setMessage("wbskmenu.button.deletekinou");
            kinouDeleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteKinouAction();
                }
            });
        }
        return kinouDeleteButton;
    }

    /**
     * ルートポップアップメニューを取得します。
     * 
     * @return ルートポップアップメニュー ルートポップアップメニュー
     */
    protected JPopupMenu getRootPopupMenu() {
        // A new popup is built on every call, but the menu items are cached. Since a Swing
        // component has one parent, adding an item here takes it out of any popup it was in, so
        // each right-click shows only its own items.
        rootPopupMenu = new JPopupMenu();
        rootPopupMenu.add(getGroupAddMenuItem());
        // Restores visibility on the shared item in case another path hid it.
        getGroupAddMenuItem().setVisible(true);
        return rootPopupMenu;
    }

    /**
     * システムグループポップアップメニューを取得します。
     * 
     * @return システムグループポップアップメニュー システムグループポップアップメニュー
     */
    protected JPopupMenu getTopPopupMenu() {
        topPopupMenu = new JPopupMenu();
        // A top-level group offers both adding and deleting a group, matching the buttons enabled
        // for that level.
        topPopupMenu.add(getGroupAddMenuItem());
        topPopupMenu.add(getGroupDeleteMenuItem());
        getGroupAddMenuItem().setVisible(true);
        getGroupDeleteMenuItem().setVisible(true);
        return topPopupMenu;
    }

    /**
     * カテゴリポップアップメニュー
     * 
     * @return カテゴリポップアップメニュー
     */
    protected JPopupMenu getCategoryPopupMenu() {
        categoryPopupMenu = new JPopupMenu();
        // A category offers deleting itself (through the group-delete item) and adding a menu item
        // beneath it.
        categoryPopupMenu.add(getGroupDeleteMenuItem());
        categoryPopupMenu.add(getKinouAddMenuItem());
        getGroupAddMenuItem().setVisible(true);
        getKinouAddMenuItem().setVisible(true);
        return categoryPopupMenu;
    }

    /**
     * メニュー項目ポップアップメニュー
     * 
     * @return メニュー項目ポップアップメニュー
     */
    protected JPopupMenu getMenuPopupMenu() {
        menuPopupMenu = new JPopupMenu();
        // A menu item can only be deleted.
        menuPopupMenu.add(getKinouDeleteMenuItem());
        getKinouDeleteMenuItem().setVisible(true);
        return menuPopupMenu;
    }

    /**
     * システムグループ追加
     * 
     * @return システムグループ追加
     */
    protected JMenuItem getGroupAddMenuItem() {
        if (groupAddMenuItem == null) {
            // The caption comes from the message key. The action is shared with the matching
            // button.
            groupAddMenuItem = new JMenuItem(MessageManager.getMessage("wbskmenu.item.groupadd"));
            groupAddMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addGroupAction();
                }
            });
        }
        return groupAddMenuItem;
    }

    /**
     * メニュー項目追加メニュー項目
     * 
     * @return メニュー項目追加メニュー項目
     */
    protected JMenuItem getKinouAddMenuItem() {
        if (kinouAddMenuItem == null) {
            kinouAddMenuItem = new JMenuItem(MessageManager.getMessage("wbskmenu.item.kinouadd"));
            kinouAddMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKinouAction();
                }
            });
        }
        return kinouAddMenuItem;
    }

    /**
     * システムグループ削除メニュー項目
     * 
     * @return システムグループ削除メニュー項目
     */
    protected JMenuItem getGroupDeleteMenuItem() {
        if (groupDeleteMenuItem == null) {
            groupDeleteMenuItem = new JMenuItem(MessageManager.getMessage("wbskmenu.item.groupdelete"));
            groupDeleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteGroupAction();
                }
            });
        }
        return groupDeleteMenuItem;
    }

    /**
     * メニュー項目削除メニュー項目
     * 
     * @return メニュー項目削除メニュー項目
     */
    protected JMenuItem getKinouDeleteMenuItem() {
        if (kinouDeleteMenuItem == null) {
            kinouDeleteMenuItem = new JMenuItem(MessageManager.getMessage("wbskmenu.item.kinoudelete"));
            kinouDeleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteKinouAction();
                }
            });
        }
        return kinouDeleteMenuItem;
    }

    /**
     * ノードに応じてボタンのEnable制御をします。
     * 
     * @param node 対象ノード<br>
     */
    public void controlSystemGroupAndKinouButton(WbskMenuTreeNode node) {
        // A null node disables every action. A node answering isMenu allows only adding a
        // top-level group. The sort buttons are off in both cases.
        if (node == null || node.isMenu()) {
            getGroupAddButton().setEnabled(node != null);
            getGroupDeleteButton().setEnabled(false);
            getKinouAddButton().setEnabled(false);
            getKinouDeleteButton().setEnabled(false);
            getMenuSortOrderPanel().setEnabledAllComponents(false);
        } else {
            Kjsmn kjsmn = node.getKjsmn();
            // Each level enables exactly the actions allowed for it: a top-level group can gain a
            // sibling group or be deleted, a category can gain a menu item or be deleted, and a
            // menu item can only be deleted. This matches createNew, which adds a category under a
            // group and a menu item under a category.
            if (KubunWbase.MENU_LEVEL_TOP.valueEquals(kjsmn.getMenulvkn())) {
                // システムグループの場合
                getGroupAddButton().setEnabled(true);
                getGroupDeleteButton().setEnabled(true);
                getKinouAddButton().setEnabled(false);
                getKinouDeleteButton().setEnabled(false);
            } else if (KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(kjsmn.getMenulvkn())) {
                // カテゴリの場合
                getGroupAddButton().setEnabled(false);
                getGroupDeleteButton().setEnabled(true);
                getKinouAddButton().setEnabled(true);
                getKinouDeleteButton().setEnabled(false);
            } else if (KubunWbase.MENU_LEVEL_MENU.valueEquals(kjsmn.getMenulvkn())) {
                // メニューの場合
                getGroupAddButton().setEnabled(false);
                getGroupDeleteButton().setEnabled(false);
                getKinouAddButton().setEnabled(false);
                getKinouDeleteButton().setEnabled(true);
            } else {
                // Any other menulvkn value is reported through Assert.fail, with the entry's key
                // fields in the message.
                Assert.fail("メニュー情報のメニュー階層区分(menulvkn)にありえない値が設定されています。(個人種別コード："
                    + kjsmn.getComp_id().getKjnsyucd() + " デバイス区分：" + kjsmn.getComp_id().getDevicekn() + " 個人種別連番："
                    + kjsmn.getComp_id().getKjnmnNo() + ")");
            }
            // The sort buttons are enabled for any node at a recognised level.
            getMenuSortOrderPanel().setEnabledAllComponents(true);
        }
    }
    
    /**
     * ツリーの選択リスナーをツリーに追加します。
     * <br>
     */
    protected void addTreeSelectionListener() {
        // Without this flag the same listener could be added twice, and wbskMenuTreeValueChanged
        // would then run twice for each selection change.
        if (!getTreeSelectonLister().isAddListenerflg()) {
            getWbskMenuTree().addTreeSelectionListener(getTreeSelectonLister());
            getTreeSelectonLister().setAddListenerflg(true);
        }
    }

    /**
     * ツリーの選択リスナーを削除します。
     * <br>
     */
    protected void removeTreeSelectionListener() {
        // Removal is unconditional; removing a listener that is not registered does nothing in
        // Swing. The flag is cleared so the next add goes through.
        getWbskMenuTree().removeTreeSelectionListener(getTreeSelectonLister());
        getTreeSelectonLister().setAddListenerflg(false);
    }

    /**
     * ノード選択リスナーを取得します。
     * 
     * @return ノード選択リスナー
     */
    protected TreeSelection getTreeSelectonLister() {
        // Returns the single TreeSelection instance created together with this panel.
        return treeSelectionLisner;
    }

    /**
     * ツリー項目を選択時に発生するリスナー
     */
    protected class TreeSelection implements TreeSelectionListener {
        /* 追加済みフラグ*/
        private boolean addListenerflg;

        public boolean isAddListenerflg() {
            return addListenerflg;
        }

        public void setAddListenerflg(boolean addListenerflg) {
            this.addListenerflg = addListenerflg;
        }

        public void valueChanged(TreeSelectionEvent e) {
            // Every selection change, from the user or from code, lands here while the listener is
            // attached.
            wbskMenuTreeValueChanged();
        }
    }

    /**
     * ツリーで選択されている項目が変更された際に動作します。<br>
     * 変更前の項目のマッピングと、新しく選択された項目のマッピングを行います。<br>
     * <br>
     */
    protected void wbskMenuTreeValueChanged() {
        // Detaching first keeps the selection changes made below (restoring the old node,
        // refreshing the tree) from re-entering this method. Both exit paths reattach the
        // listener.
        removeTreeSelectionListener();
        getWbskMenuTree().requestFocus();
        
        // If the previously selected node's input fails verification, the selection is put back on
        // that node and the error dialog shown, so the user cannot leave a node with invalid
        // input. Otherwise the panel data is mapped onto that node and the tree is refreshed.
        if (!listener.verifyNode(getBeforeNode())){
            getWbskMenuTree().setSelectedNode(getBeforeNode());
            setBeforeNode(getBeforeNode());
            addTreeSelectionListener();
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // ノードマッピング
        listener.mappingToNode(getBeforeNode());
        
        // ツリーリフレッシュ
        getWbskMenuTree().refleshTree();

        // ノード再取得
        if (getWbskMenuTree().getSelectionPath() != null) {
            // With a selection present, the newly selected node is loaded into the panel through
            // mappingFromNode.
            listener.mappingFromNode(getWbskMenuTree().getSelectedNode());
        } else {
            // Without a selection path, the result of getSelectedNode is passed to mappingToNode
            // and the buttons are set from it. A null node disables all of them.
            listener.mappingToNode(getWbskMenuTree().getSelectedNode());
            controlSystemGroupAndKinouButton(getWbskMenuTree().getSelectedNode());
        }

        // The node now selected becomes the one verified and mapped on the next selection change.
        setBeforeNode(getWbskMenuTree().getSelectedNode());
        addTreeSelectionListener();
    }

    /**
     * 初期表示処理のコンポーネントの設定を行う
     * @param bln
     */
    public void setInitComponentEnable(boolean bln) {
        // true disables every direct child component and the sort buttons and hides the tree;
        // false enables them and shows it again.
        SwingUtil.setEnabledToComponents(!bln, this.getComponents());
        getMenuSortOrderPanel().setEnabledAllComponents(!bln);
        getMenuTreeScrollPane().setVisible(!bln);
    }

    /**
     * WbskMenuResponseの取得されたデータを一覧に設定します。<br>
     * <br>
     * @param response WbskMenuResponse
     * @param copy コピーフラグ
     */
    public void setFindWbskMenuResult(WbskMenuResponse response, boolean copy) {
        // Clears the old nodes and detaches the tree from the scroll pane while the Kjsmn list
        // (passed with the copy flag) and the node structure are rebuilt. The tree is reattached
        // before reloadTree runs on the root.
        getWbskMenuTree().getRootNode().removeAllChildren();
        getMenuTreeScrollPane().setViewportView(null);
        getWbskMenuTree().setKjsmnList(response.getKjsmnList(), copy);
        getWbskMenuTree().createMenuTree();
        getMenuTreeScrollPane().setViewportView(getWbskMenuTree());
        getWbskMenuTree().reloadTree(this.getWbskMenuTree().getRootNode());
    }

    /**
     * 以前に選択されていたノードを取得します。
     * 
     * @return 以前に選択されていたノード 以前に選択されていたノード
     */
    protected WbskMenuTreeNode getBeforeNode() {
        return beforeNode;
    }

    /**
     * 以前に選択されていたノードを設定します。
     * 
     * @param beforeNode 以前に選択されていたノード
     */
    protected void setBeforeNode(WbskMenuTreeNode beforeNode) {
        this.beforeNode = beforeNode;
    }

    /**
     * ルートノードを取得する
     * @return ルートノード
     */
    public WbskMenuTreeNode getRootNode() {
        // Delegates to the tree, so callers always get the tree's current root.
        return getWbskMenuTree().getRootNode();
    }

    /**
     * ツリーのソート表示順を一つ上げます。
     */
    protected void sortUpAction() {
        sortChangeAction(true);
    }

    /**
     * ツリーのソート表示順を一つ下げます。
     */
    protected void sortDownAction() {
        sortChangeAction(false);
    }

    /**
     * ソートします。
     * 
     * @param sortUp 上にソートする場合はtrue
     */
    protected void sortChangeAction(boolean sortUp) {
        // 現在選択されているノード
        WbskMenuTreeNode selectedNode = getWbskMenuTree().getSelectedNode();
        
        // Verification runs before anything changes, so a rejected edit leaves the order and the
        // selection untouched.
        if (!listener.verifyNode(selectedNode)){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // パネル上の情報をノードにマッピング
        listener.mappingToNode(selectedNode);

        // ソート
        if (sortUp) {
            // sortUp and sortDown act on the node's entry. The tree below is rebuilt from the list
            // so the display follows the new order.
            selectedNode.sortUp();
        } else {
            selectedNode.sortDown();
        }

        // ツリーを再作成
        getRootNode().removeAllChildren();
        // After the rebuild the same entry is found with getNodeFromKey and reselected through
        // reloadTree, so the moved item stays selected.
        getWbskMenuTree().createMenuTree();

        // 選択ノードを再設定
        getWbskMenuTree().reloadTree(getWbskMenuTree().getNodeFromKey(selectedNode));

        // Records the node reference that was selected before the rebuild as beforeNode.
        setBeforeNode(selectedNode);
    }

    /**
     * システムグループ追加処理
     * システムグループノードを追加します。 既存のエントリーからメニュー情報を生成する処理をします。<br>
     */
    protected void addGroupAction() {
        // Group and item adds share addNodeAction. The kind of entry created depends only on the
        // selected node's level (see createNew).
        addNodeAction();
    }

    /**
     * メニュー項目追加処理
     * メニュー項目ノードを追加します。 既存のエントリーからメニュー情報を生成する処理をします。<br>
     */
    protected void addKinouAction() {
        // Same path as adding a group; the selected node decides what is created.
        addNodeAction();
    }

    /**
     * どのノードを選択していても子ノードを追加します。
     */
    protected void addNodeAction() {
        // 現在選択されているノード
        WbskMenuTreeNode selectedNode = getWbskMenuTree().getSelectedNode();

        // The current node's input is checked and stored before the tree changes; on failure
        // nothing is added.
        if (!listener.verifyNode(selectedNode)){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // パネル上の情報をノードにマッピング
        listener.mappingToNode(selectedNode);

        // TreeSelectionListenerの削除
        removeTreeSelectionListener();

        // メニュー本体用ノード生成
        createNew(selectedNode);

        // ツリーを再作成
        getRootNode().removeAllChildren();
        // createNew has appended the entry to the tree's Kjsmn list. Rebuilding from that list
        // makes it appear as a node.
        getWbskMenuTree().createMenuTree();

        // 追加ノードの選択
        getWbskMenuTree().reloadTree(getWbskMenuTree().getNodeFromKey(selectedNode));
        // The parent is reselected by key, and its last child is taken as the new node. The new
        // entry's sortNo is one above every sibling (for example siblings 1, 2 and 5 give 6).
        setBeforeNode((WbskMenuTreeNode) getWbskMenuTree().getSelectedNode().getChildAt(
            getWbskMenuTree().getSelectedNode().getChildCount() - 1));

        // ツリーノードリロード
        getWbskMenuTree().reloadTree(getBeforeNode());

        // 選択ノードをマッピング
        listener.mappingFromNode(getWbskMenuTree().getSelectedNode());

        // TreeSelectionListenerの追加
        addTreeSelectionListener();
    }

    /**
     * システムグループ削除処理
     */
    protected void deleteGroupAction() {
        // Uses the same subtree delete as menu items. Which levels may be deleted is governed only
        // by the button and popup enabling.
        deleteNodeAction();
    }

    /**
     * メニュー項目削除処理
     * 
     */
    protected void deleteKinouAction() {
        // Deletes the selected node and everything below it through deleteNodeAction.
        deleteNodeAction();
    }

    /**
     * 選択ノードとその子孫ノードを削除します。
     */
    protected void deleteNodeAction() {
        // TreeSelectionListenerの削除
        removeTreeSelectionListener();

        // 選択ノード取得
        WbskMenuTreeNode node = getWbskMenuTree().getSelectedNode();
        // getParent is null only for the root, which is never deleted; in that case only the
        // listener is reattached.
        WbskMenuTreeNode parentNode = (WbskMenuTreeNode) node.getParent();
        // ルートノードは削除しない
        if (parentNode != null) {
            // ノードの深さ優先検索を行い、削除と、削除リストへの追加を行う
            Enumeration enume = node.preorderEnumeration();
            // preorderEnumeration yields the selected node first and then every descendant. A
            // category with two menu items therefore moves three entries from the working list to
            // the delete list.
            while (enume.hasMoreElements()){
                node = (WbskMenuTreeNode) ((WbskMenuTreeNode)enume.nextElement());
                getWbskMenuTree().removeKjmsnList(node.getKjsmn());
                getWbskMenuTree().getDeleteKjsmnList().add(node.getKjsmn());
            }
            
            // ノード削除後のリフレッシュ
            WbskMenuTreeNode parent = (WbskMenuTreeNode)getWbskMenuTree().getSelectedNode().getParent();
            getRootNode().removeAllChildren();
            // The tree is rebuilt from the reduced list. The deleted node's parent, found by key,
            // becomes the selection, beforeNode and the node loaded into the panel.
            getWbskMenuTree().createMenuTree();

            // 選択ノード再取得
            getWbskMenuTree().reloadTree(getWbskMenuTree().getNodeFromKey(parent));
            setBeforeNode(getWbskMenuTree().getSelectedNode());

            // マッピング
            listener.mappingFromNode(getWbskMenuTree().getSelectedNode());
        }
        // Reattached on both paths, because the listener was removed unconditionally at the start.
        addTreeSelectionListener();
    }

    /***
     * メニュー本体作成処理
     * 
     * @param addNode 現在選択中のノード
     */
    protected void createNew(WbskMenuTreeNode addNode) {
        // The new entry starts with an empty key; only its KjnmnNo is filled in below, from the
        // tree.
        Kjsmn newKjsmn = new Kjsmn();
        newKjsmn.setComp_id(new KjsmnPK());

        // Under an isMenu node the new entry is a top-level group: menulv1 is the next free number
        // and menulv2 and menulv3 take the TEISU_MENUMI constant.
        if (addNode.isMenu()) {
            newKjsmn.setMenulv1(convertMenulvIntegerToString(getNewMenulv1(addNode)));
            newKjsmn.setMenulv2(KubunCommon.TEISU_MENUMI.getValue());
            newKjsmn.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
            newKjsmn.setMenulvkn(KubunWbase.MENU_LEVEL_TOP.getValue());
        } else if (KubunWbase.MENU_LEVEL_TOP.valueEquals(addNode.getKjsmn().getMenulvkn())) {
            // Under a top-level group the new entry is a category that keeps the group's menulv1
            // and takes the next menulv2.
            newKjsmn.setMenulv1(addNode.getKjsmn().getMenulv1());
            newKjsmn.setMenulv2(convertMenulvIntegerToString(getNewMenulv2(addNode)));
            newKjsmn.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
            newKjsmn.setMenulvkn(KubunWbase.MENU_LEVEL_CATEGORY.getValue());
        } else if (KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(addNode.getKjsmn().getMenulvkn())) {
            // Under a category the new entry is a menu item that keeps menulv1 and menulv2 and
            // takes the next menulv3.
            newKjsmn.setMenulv1(addNode.getKjsmn().getMenulv1());
            newKjsmn.setMenulv2(addNode.getKjsmn().getMenulv2());
            newKjsmn.setMenulv3(convertMenulvIntegerToString(getNewMenulv3(addNode)));
            newKjsmn.setMenulvkn(KubunWbase.MENU_LEVEL_MENU.getValue());
        } else {
            // A menu-level node cannot receive children. The add buttons are disabled for that
            // level, and reaching here is reported through Assert.fail.
            Assert.fail("メニュー情報のメニュー階層区分(menulvkn)にありえない値が設定されています。(個人種別コード："
                + newKjsmn.getComp_id().getKjnsyucd() + " デバイス区分：" + newKjsmn.getComp_id().getDevicekn() + " 個人種別連番："
                + newKjsmn.getComp_id().getKjnmnNo() + ")");
        }
        // The sortNo is one above the largest among the selected node's children, so the new entry
        // sorts after them.
        newKjsmn.setSortNo(getNewSortNo(addNode));
        newKjsmn.getComp_id().setKjnmnNo(getWbskMenuTree().getNewKjnmnNo());
        // The entry only enters the list here; the caller rebuilds the tree to show it.
        getWbskMenuTree().getKjsmnList().add(newKjsmn);
    }

    /**
     * 新しいメニュー本体用にメニュー階層レベル1のメニュー情報を算出します。<br>
     * <br>
     * @param addNode 現在選択中のノード
     * @return int 新しいメニュー階層レベル1の値
     */
    protected int getNewMenulv1(WbskMenuTreeNode addNode) {
        // Starts at 0, so a node without children yields 1. Each child's menulv1 must be numeric,
        // and the largest value plus one is returned: children 0000000002 and 0000000007 give 8.
        int menulv1 = 0;
        for (int i = 0; i < addNode.getChildCount(); i++) {
            WbskMenuTreeNode node = (WbskMenuTreeNode) addNode.getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getKjsmn().getMenulv1()), "メニューレベル１が数値ではありません。");
            if (menulv1 < Integer.valueOf(node.getKjsmn().getMenulv1()).intValue()) {
                menulv1 = Integer.valueOf(node.getKjsmn().getMenulv1()).intValue();
            }
        }
        menulv1++;
        return menulv1;
    }

    /**
     * 新しいメニュー本体用にメニュー階層レベル2のメニュー情報を算出します。<br>
     * <br>
     * @param addNode 現在選択中のノード
     * @return int 新しいメニュー階層レベル2の値
     */
    protected int getNewMenulv2(WbskMenuTreeNode addNode) {
        // Same maximum-plus-one rule as getNewMenulv1, applied to the children's menulv2.
        int menulv2 = 0;
        for (int i = 0; i < addNode.getChildCount(); i++) {
            WbskMenuTreeNode node = (WbskMenuTreeNode) addNode.getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getKjsmn().getMenulv2()), "メニューレベル２が数値ではありません。");
            if (menulv2 < Integer.valueOf(node.getKjsmn().getMenulv2()).intValue()) {
                menulv2 = Integer.valueOf(node.getKjsmn().getMenulv2()).intValue();
            }
        }
        menulv2++;
        return menulv2;
    }

    /**
     * 新しいメニュー本体用にメニュー階層レベル3のメニュー情報を算出します。<br>
     * <br>
     * @param addNode 現在選択中のノード
     * @return int 新しいメニュー階層レベル3の値
     */
    protected int getNewMenulv3(WbskMenuTreeNode addNode) {
        // Same maximum-plus-one rule, applied to the children's menulv3.
        int menulv3 = 0;
        for (int i = 0; i < addNode.getChildCount(); i++) {
            WbskMenuTreeNode node = (WbskMenuTreeNode) addNode.getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getKjsmn().getMenulv3()), "メニューレベル３が数値ではありません。");
            if (menulv3 < Integer.valueOf(node.getKjsmn().getMenulv3()).intValue()) {
                menulv3 = Integer.valueOf(node.getKjsmn().getMenulv3()).intValue();
            }
        }
        menulv3++;
        return menulv3;
    }

    /**
     * 新しいメニュー本体用のソート順を算出します。<br>
     * <br>
     * @param addNode 現在選択中のノード
     * @return int 新しいソート順の値
     */
    protected int getNewSortNo(WbskMenuTreeNode addNode) {
        // sortNo is already an int, so no numeric check is needed. Children with 3 and 1 give 4,
        // and no children gives 1.
        int sortNo = 0;
        for (int i = 0; i < addNode.getChildCount(); i++) {
            WbskMenuTreeNode node = (WbskMenuTreeNode) addNode.getChildAt(i);
            if (sortNo < node.getKjsmn().getSortNo()) {
                sortNo = node.getKjsmn().getSortNo();
            }
        }
        sortNo++;
        return sortNo;
    }

    /**
     * メニュー階層用intをStringに変換します。<br>
     * <br>
     * @param menulv メニュー階層値(int)
     * @return String メニュー階層値
     */
    protected String convertMenulvIntegerToString(int menulv) {
        // Zero-pads to ten digits, so 8 becomes 0000000008. Integer.valueOf in getNewMenulv1 to
        // getNewMenulv3 reads such strings back with their leading zeros.
        return String.format("%010d", menulv);
    }

    /**
     * ツリーのマウスクリックイベント
     * クリックした部分に応じてポップアップメニューを切り替えます。
     * 
     * @param evt AWTイベント
     * @param node ノード
     */
    public void wbskMenuTreeMouseClicked(MouseEvent evt, WbskMenuTreeNode node) {
    	
        // Popups open only on right-click and only when a node is selected. The node is the
        // current selection, not the node under the pointer.
        if (SwingUtilities.isRightMouseButton(evt) && node != null) {
            if (node.isMenu()) {
                // An isMenu node gets the root popup, which offers only adding a group.
                this.getRootPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
                return;
            }
            Kjsmn kjsmn = node.getKjsmn();
            // The popup chosen for each level offers the same actions as the buttons enabled for
            // that level.
            if (KubunWbase.MENU_LEVEL_TOP.valueEquals(kjsmn.getMenulvkn())) {
                this.getTopPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            } else if (KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(kjsmn.getMenulvkn())) {
                this.getCategoryPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            } else if (KubunWbase.MENU_LEVEL_MENU.valueEquals(kjsmn.getMenulvkn())) {
                this.getMenuPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            } else {
                // An unknown level value is reported through Assert.fail, with the entry's key
                // fields in the message.
                Assert.fail("メニュー情報のメニュー階層区分(menulvkn)にありえない値が設定されています。(個人種別コード：" + kjsmn.getComp_id().getKjnsyucd()
                    + " デバイス区分：" + kjsmn.getComp_id().getDevicekn() + " 個人種別連番：" + kjsmn.getComp_id().getKjnmnNo() + ")");
            }
        }
        // After every click, right-click or not, the current selection is recorded as beforeNode.
        setBeforeNode(this.getWbskMenuTree().getSelectedNode());
    }
}

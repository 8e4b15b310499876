/*
 * Left-hand subject tree of the budget-subject screen, built on CListTree with
 * HojnKsiuKamokTreeNode nodes and HojnKsiuKamokTreeBean data. The constructor attaches the
 * caller's selection listener and then runs initialize, which sets single selection, the node
 * factory, a right-click handler and default property values for new nodes. A right click on a row
 * builds a popup whose add and delete items are shown according to the node's position and level
 * and the subclass's visibility answers. Choosing an item calls the subclass's addMenuItemAction
 * or deleteMenuItemAction.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/* ────────────────────────────────────────────
 * JAVA,UI部品
 * 抽象サブクラス AbstractHojnKsiuKamokTree
 * 画面の左側「科目ツリー」JTree部品
 * ────────────────────────────────────────────
 */
public abstract class AbstractHojnKsiuKamokTree extends CListTree<HojnKsiuKamokTreeNode, HojnKsiuKamokTreeBean> {
    private static final long serialVersionUID = -6036333882755423401L;

    /**
     * 右クリックメニュー　ポップアップメニュー
     */
    private JPopupMenu popupMenu;

    /**
     * 右クリックメニュー　「ノード追加」追加ボタン
     */
    private JMenuItem addMenuItem;

    /**
     * 右クリックメニュー　「ノード削除」削除ボタン
     */
    private JMenuItem deleteMenuItem;

    /**
     * コンストラクタ
     * @param rootNode ルートノード
     * @param selectionListener 科目ツリー選択変更リスナー
     */
    public AbstractHojnKsiuKamokTree(TreeNode rootNode, TreeSelectionListener selectionListener) {
        super(rootNode, false, true);
        setRootDataFlg(true);

        // The listener is added before initialize runs, so it is already in place when the
        // selection model is configured.
        this.addTreeSelectionListener(selectionListener);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // With single selection, getSelectedNode in the popup logic refers to exactly one node.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setNodeFactory(new HojnKsiuKamokTreeNodeFactory());

        // CTreeMouseAdaptor routes right clicks to mouseRightClickedAction, which subclasses may
        // override.
        this.addMouseListener(new CTreeMouseAdaptor(this) {
            @Override
            protected void mouseRightClicked(MouseEvent e) {
                mouseRightClickedAction(e);
            }

        });

        // ノード登録時の初期情報設定
        addItem("hkikmk.bukeiCd", KubunHojin.TEISUKN_NULLBUKEI.getValue());
        // The remaining seven levels follow the same pattern: each hkikmk property path gets the
        // KubunHojin constant value that matches its level.
        addItem("hkikmk.syokeicd", KubunHojin.TEISUKN_NULLSYOKEI.getValue());
        addItem("hkikmk.daikmkcd", KubunHojin.TEISUKN_NULLDAIKMK.getValue());
        addItem("hkikmk.cyukmkcd", KubunHojin.TEISUKN_NULLCYUKMK.getValue());
        addItem("hkikmk.syokmkcd", KubunHojin.TEISUKN_NULLSYOKMK.getValue());
        addItem("hkikmk.utiwk1cd", KubunHojin.TEISUKN_NULLUTIWK1.getValue());
        addItem("hkikmk.utiwk2cd", KubunHojin.TEISUKN_NULLUTIWK2.getValue());
        addItem("hkikmk.utiwk3cd", KubunHojin.TEISUKN_NULLUTIWK3.getValue());
    }

    /**
     * 右クリックの場合、ポップアップメニューを取得
     * @return ポップアップメニュー
     */
    protected JPopupMenu getPopupMenu() {
        // A new popup is built on every right click, but both items are created only once and
        // reused. Adding a reused item to the new popup moves it out of the previous one, because
        // a Swing component has only one parent.
        popupMenu = new JPopupMenu();
        popupMenu.add(getAddMenuItem());
        popupMenu.add(getDeleteMenuItem());

        // The level is read before the root check, so the root node's user bean must also carry an
        // hkikmk. getSelectedNode() is used without a null check, so a node must be selected when
        // this runs.
        String kmklvlkn = String
                .valueOf(getSelectedNode().getUserBean().getHkikmk().getKmklvlkn());

        // The root can take children but is never offered for deletion, whatever
        // isVisibleDeleteMenu returns.
        if (getSelectedNode().isRoot()) {
            this.getAddMenuItem().setVisible(isVisibleAddMenu());
            this.getDeleteMenuItem().setVisible(false);
        } else if (KubunHojin.KMKLVLKN_UTIWK3.valueEquals(kmklvlkn)) {
            this.getAddMenuItem().setVisible(false);
            this.getDeleteMenuItem().setVisible(isVisibleDeleteMenu());
        } else {
            // Every other node defers both items to the subclass. For example, if isVisibleAddMenu
            // is true and isVisibleDeleteMenu is false, only "add node" appears.
            this.getAddMenuItem().setVisible(isVisibleAddMenu());
            this.getDeleteMenuItem().setVisible(isVisibleDeleteMenu());
        }

        return popupMenu;
    }

    /**
     * 「ノード追加」追加ボタン取得
     * @return 追加ボタン
     */
    protected JMenuItem getAddMenuItem() {
        // Creating the item lazily means its listener is registered once, so rebuilding the popup
        // does not stack extra actions.
        if (addMenuItem == null) {
            addMenuItem = new JMenuItem(MessageManager.getMessage("hojnksiu.menu.addnode"));
            addMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    addMenuItemAction();
                }
            });
        }
        return addMenuItem;
    }

    /**
     * 「ノード削除」削除ボタン取得
     * @return 削除ボタン
     */
    protected JMenuItem getDeleteMenuItem() {
        // This uses the same lazy pattern as the add item, so deleteMenuItemAction runs once for
        // each click.
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem(MessageManager.getMessage("hojnksiu.menu.deletenode"));
            deleteMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * ツリーのマウス右クリック動作
     * @param e マウスイベント情報
     */
    protected void mouseRightClickedAction(MouseEvent e) {
        TreePath path = getPathForLocation(e.getX(), e.getY());
        // A right click on empty space, away from any row, returns no path and shows no menu.
        if (path != null) {
            getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * 「ノード追加」追加動作
     */
    protected abstract void addMenuItemAction();

    /**
     * 「ノード削除」削除動作
     */
    protected abstract void deleteMenuItemAction();

    /**
     * 追加メニュー表示可否を取得します。
     * @return true:表示、false:非表示
     */
    protected abstract boolean isVisibleAddMenu();

    /**
     * 削除メニュー表示可否を取得します。
     * @return true:表示、false:非表示
     */
    protected abstract boolean isVisibleDeleteMenu();
}

/*
 * Edits a tree of affiliation records (Syzk1 to Syzk5) that belong to one Setti chosen from a
 * combo box, and saves them through CmstSzkuAppService. Editing starts only after the commit
 * button verifies the combo, loads the Setti and its Syozk list into a CmstSzkuSyozkManager, and
 * calls whenCodeCommited to enable the controls and build the tree. Most per-node work (checking
 * pending edits, adding, deleting, sorting, filling the detail tabs, enabling buttons) is
 * delegated to CmstSzkuTreeNode methods that receive this panel back as their argument. beforeNode
 * names the node whose edits must pass update() before the selection moves, a branch collapses, a
 * node is added or sorted, or data is saved. The one tree selection listener is detached while the
 * tree is rebuilt and re-attached afterwards. A flag guards it against double registration. Update
 * or cancel ends in clear(), which returns the panel to its pre-commit state.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.app.SyozkCheckAppService;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.SettiComboBox;
import com.belnonex.campus.system.kyotu.cmst.szku.app.CmstSzkuAppService;
import com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuNewSyozkDialog.OPERATION_TYPE;
import com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuTreeNode.UPDATE_RESULT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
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
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * 所属構成マスタメインパネルクラス（共通）
 */
public class CmstSzkuPanel extends CPanel implements
        StateVerifiable, FunctionMenuBarGettable {
    /**
     * 所属の最大階層数
     */
    public static final int SYOZK_MAX_LEVEL = 5;
    private static final long serialVersionUID = -8672151678772986965L;
    private CPanel syozkKihonInfoPanel;
    private CItemLabel settiCodeItemLabel;
    private SettiComboBox settiCdComboBox;
    private CmstSzkuTreePanel cmstSzkuTreePanel;
    private CTabbedPane syozkSyosaiTabbedPane;
    private JTree syozkTree;
    private CButton syozkUpdateButton;
    private CButton syozkCancelButton;
    private CButton syozkCommitButton;
    private CButton syozkAddButton;
    private CButton syozkDeleteButton;
    private CTabbedPane cmstSzkuTabbedPane;
    private CPanel mainPanel;
    /**
     * Setti loaded by the commit button. createSyozkTree puts it on the root node, verify reads
     * its szkusnum, and updateSyozk saves it. It stays null until the first commit and is not
     * reset by clear().
     */
    private Setti setti;
    private JMenuItem addMenuItem;
    private JMenuItem delMenuItem;
    private CmstSzkuSyozkBaseInfoPanel syozkBaseInfoPanel;
    private CTabbedPane syzkTabbedPane;
    private JPopupMenu settiPopupMenu;
    private JPopupMenu syzkPopupMenu;
    private JPopupMenu syzk5PopupMenu;
    private CmstSzkuSyozkSyosaiPanel syzkSyosaiPanel;
    private CmstSzkuSyozkInfoPanel syozk1InfoPanel;
    private CmstSzkuSyozkInfoPanel syozk2InfoPanel;
    private CmstSzkuSyozkInfoPanel syozk3InfoPanel;
    private CmstSzkuSyozkInfoPanel syozk4InfoPanel;
    private CmstSzkuSyozkInfoPanel syozk5InfoPanel;
    private CPanel syozkSortOrderPanel;
    private CButton sortUpButton;
    private CButton sortDownButton;
    /**
     * Holds the committed setti's Syozk records, built fresh on each commit. updateSyozkSortNoItem
     * reads its Syozk map and adds records to it, and the whole manager is then handed to
     * createOrUpdateOrDeleteSyozkList.
     */
    private CmstSzkuSyozkManager syozkManager;
    /**
     * Combo index captured at commit time. After a successful update or a cancel it is written
     * back to the combo, so the same setti stays shown while the panel returns to the pre-commit
     * state.
     */
    private int selectedSettiCdIndex;
    /**
     * Node whose pending edits internalUpdateSyozk checks before any action that leaves it. When
     * it is null the check is skipped and the result is UPDATE.
     */
    private CmstSzkuTreeNode beforeNode;
    /**
     * A single instance, so removeTreeSelectionListener detaches exactly the object that
     * addTreeSelectionListener attached. Its flag records whether it is currently registered on
     * the tree.
     */
    private TreeSelection treeSelectionLisner = new TreeSelection();
    /**
     * Five per-level maps keyed by each level's primary key class. They are exposed as live maps
     * through the getters and setters below, and clear() replaces all five with new empty maps.
     */
    private Map<Syzk1PK, Syzk1> deleteSyzk1Map = new HashMap<Syzk1PK, Syzk1>();
    private Map<Syzk2PK, Syzk2> deleteSyzk2Map = new HashMap<Syzk2PK, Syzk2>();
    private Map<Syzk3PK, Syzk3> deleteSyzk3Map = new HashMap<Syzk3PK, Syzk3>();
    private Map<Syzk4PK, Syzk4> deleteSyzk4Map = new HashMap<Syzk4PK, Syzk4>();
    private Map<Syzk5PK, Syzk5> deleteSyzk5Map = new HashMap<Syzk5PK, Syzk5>();

    /**
     * コンストラクタ
     */
    public CmstSzkuPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネント初期化
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        this.add(getCmstSzkuTabbedPane(), null);
        // Starts in the pre-commit state: only the setti combo and its commit button are usable
        // until a setti is committed.
        setInitComponentEnable(false);
    }

    /**
     * 初期化時の有効/無効制御
     * 
     * @param bln 設置コード確定後の状態にする場合はtrue
     */
    protected void setInitComponentEnable(final boolean bln) {
        // The combo and the commit button always take the opposite state of the editing area. When
        // bln is true (committed), the setti can no longer be changed until clear() runs.
        getSettiCdComboBox().setEnabled(!bln);
        SwingUtil.setEnabledToComponentsExceptedLabel(!bln,
                new Component[] { getSyozkCommitButton() });
        // The enable change below is made while the child input components of both tab panes are
        // unregistered, and they are registered again right after. syozkTreeSelectionValueChanged
        // uses the same bracket, so keep the enabling call inside it.
        removeInputComponentsSyzkTabbedPane();
        removeInputComponentsSyzkSyosaiTabbedPane();
        SwingUtil.setEnabledToComponents(bln, new Component[] {
                getSyozkUpdateButton(), getSyozkCancelButton(),
                getSyzkSyosaiTabbedPane(), getSyzkTabbedPane() });
        addInputComponentsSyzkTabbedPane();
        addInputComponentsSyzkSyosaiTabbedPane();
        // Tree panel controls follow bln as a block. controlAddDeleteButton later narrows the add
        // and delete buttons for the selected node.
        getCmstSzkuTreePanel().setEnabledAllComponents(bln);
        // The delete item is shared by the popups and the menu bar, so disabling it here affects
        // every place it appears.
        getDelMenuItem().setEnabled(bln);
    }

    /**
     * 所属タブの入力具の削除を行います
     */
    protected void removeInputComponentsSyzkTabbedPane() {
        // Starts at index 0, so every tab, the base tab included, has its input components
        // unregistered. The tab count is read again on each pass.
        final int offset = 0;
        for (int index = offset; index < getSyzkTabbedPane().getTabCount(); index++) {
            final Component tab = getSyzkTabbedPane().getComponentAt(index);
            getSyzkTabbedPane().removeChildInputComponents(tab);
        }
    }

    /**
     * 所属タブの入力具の追加を行います
     */
    protected void addInputComponentsSyzkTabbedPane() {
        // Mirror of removeInputComponentsSyzkTabbedPane. It re-registers each tab's child input
        // components, from index 0 through the last tab.
        final int offset = 0;
        for (int index = offset; index < getSyzkTabbedPane().getTabCount(); index++) {
            final Component tab = getSyzkTabbedPane().getComponentAt(index);
            getSyzkTabbedPane().addChildInputComponents(tab);
        }
    }

    /**
     * 所属詳細タブの入力具の削除を行います
     */
    protected void removeInputComponentsSyzkSyosaiTabbedPane() {
        // Same unregistering pass as for the base tabs, applied to the five level tabs of the
        // detail pane.
        final int offset = 0;
        for (int index = offset; index < getSyzkSyosaiTabbedPane()
                .getTabCount(); index++) {
            final Component tab = getSyzkSyosaiTabbedPane().getComponentAt(
                    index);
            getSyzkSyosaiTabbedPane().removeChildInputComponents(tab);
        }
    }

    /**
     * 所属詳細タブの入力具の追加を行います
     */
    protected void addInputComponentsSyzkSyosaiTabbedPane() {
        // Re-registers the input components of every level tab, undoing
        // removeInputComponentsSyzkSyosaiTabbedPane.
        final int offset = 0;
        for (int index = offset; index < getSyzkSyosaiTabbedPane()
                .getTabCount(); index++) {
            final Component tab = getSyzkSyosaiTabbedPane().getComponentAt(
                    index);
            getSyzkSyosaiTabbedPane().addChildInputComponents(tab);
        }
    }

    /**
     * 所属構成用マスタタブを設定します
     * 
     * @return タブペイン
     */
    protected CTabbedPane getCmstSzkuTabbedPane() {
        // Like the other component getters here, it builds the component on the first call and
        // returns the cached instance afterwards. All layout uses absolute positions and sizes.
        if (cmstSzkuTabbedPane == null) {
            cmstSzkuTabbedPane = new CTabbedPane();
            cmstSzkuTabbedPane.setLocation(new Point(1, 0));
            final int width = 950;
            final int height = 573;
            cmstSzkuTabbedPane.setSize(new Dimension(width, height));
            // The tab title is passed as a message key, as with the other tab titles in this
            // class, whereas the level info panels resolve their titles through MessageManager.
            cmstSzkuTabbedPane.addTab(
                    "cmstszku.tabtitle.syozk", null, getMainPanel(), null);
        }
        return cmstSzkuTabbedPane;
    }

    /**
     * メインパネルを設定します
     * 
     * @return CPanel メインパネル
     */
    protected CPanel getMainPanel() {
        // Assembles the single tab: setti selector at the top left, tree panel below it, the two
        // tab panes on the right, and cancel/update at the bottom right.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setBevelBorder(true);
            mainPanel.add(getSyozkKihonInfoPanel(), null);
            mainPanel.add(getCmstSzkuTreePanel(), null);
            mainPanel.add(getSyzkTabbedPane(), null);
            mainPanel.add(getSyzkSyosaiTabbedPane(), null);
            mainPanel.add(getSyozkCancelButton(), null);
            mainPanel.add(getSyozkUpdateButton(), null);
        }
        return mainPanel;
    }

    /**
     * 所属基本情報パネルを取得します
     * 
     * @return 所属基本情報パネル
     */
    protected CPanel getSyozkKihonInfoPanel() {
        if (syozkKihonInfoPanel == null) {
            syozkKihonInfoPanel = new CPanel();
            final int width = 403;
            final int height = 29;
            syozkKihonInfoPanel.setSize(new Dimension(width, height));
            syozkKihonInfoPanel.setLocation(new Point(6, 6));
            syozkKihonInfoPanel.add(getSettiCodeItemLabel(), null);
            syozkKihonInfoPanel.add(getSettiCdComboBox(), null);
            // The commit button sits beside the combo and is the only way from a chosen setti to
            // an editable tree.
            syozkKihonInfoPanel.add(getSyozkCommitButton(), null);
        }
        return syozkKihonInfoPanel;
    }

    /**
     * 設定コードラベルを設定します
     * 
     * @return CItemLabel 設定コードラベル
     */
    protected CItemLabel getSettiCodeItemLabel() {
        if (settiCodeItemLabel == null) {
            settiCodeItemLabel = new CItemLabel();
            settiCodeItemLabel.setMessage("cmstszku.ilabel.setticd");
            settiCodeItemLabel.setLocation(new Point(3, 3));
            final int width = 111;
            final int height = 21;
            settiCodeItemLabel.setSize(new Dimension(width, height));
        }
        return settiCodeItemLabel;
    }

    /**
     * 設定コードコンボボックスを設定します
     * 
     * @return 設定コードボックス
     */
    protected SettiComboBox getSettiCdComboBox() {
        if (settiCdComboBox == null) {
            settiCdComboBox = new SettiComboBox();
            settiCdComboBox.setLocation(new Point(120, 3));
            settiCdComboBox.setSize(new Dimension(201, 21));
            // The first entry is empty and the combo is marked required. Before commit, verify
            // passes this combo to SwingUtil.verifyStates, so choosing nothing is reported there.
            settiCdComboBox.setDisplayFirstEmptyItem(true);
            // The component name is set to the label text, so the combo is named the same way its
            // label reads.
            settiCdComboBox.setName(getSettiCodeItemLabel().getText());
            settiCdComboBox.setInputRequired(true);
        }
        return settiCdComboBox;
    }

    /**
     * 所属構成用のツリーパネルを設定します
     * 
     * @return 所属構成用ツリーパネル
     */
    protected CmstSzkuTreePanel getCmstSzkuTreePanel() {
        if (cmstSzkuTreePanel == null) {
            cmstSzkuTreePanel = new CmstSzkuTreePanel();
            cmstSzkuTreePanel.setSize(new Dimension(400, 468));
            cmstSzkuTreePanel.setLocation(new Point(6, 40));
            // Sort and add/delete controls live inside the tree panel, so setEnabledAllComponents
            // on that panel switches them along with the tree.
            cmstSzkuTreePanel.add(getSyozkSortOrderPanel(), null);
            cmstSzkuTreePanel.add(getSyozkAddButton(), null);
            cmstSzkuTreePanel.add(getSyozkDeleteButton(), null);
        }
        return cmstSzkuTreePanel;
    }

    /**
     * 所属詳細情報タブペインを設定します
     * 
     * @return 所属詳細情報タブペイン
     */
    protected CTabbedPane getSyzkSyosaiTabbedPane() {
        if (syozkSyosaiTabbedPane == null) {
            syozkSyosaiTabbedPane = new CTabbedPane();
            syozkSyosaiTabbedPane.setPreferredSize(new Dimension(130, 48));
            syozkSyosaiTabbedPane.setSize(new Dimension(529, 260));
            syozkSyosaiTabbedPane.setLocation(new Point(409, 248));
            // One tab per hierarchy level, 1 to 5. Each panel is registered as a child input
            // component as soon as it is added, which is the initial state the remove/add passes
            // later toggle.
            syozkSyosaiTabbedPane.addTab("cmstszku.tabtitle.syozk1",
                    getSyozk1InfoPanel());
            syozkSyosaiTabbedPane
                    .addChildInputComponents(getSyozk1InfoPanel());
            syozkSyosaiTabbedPane.addTab("cmstszku.tabtitle.syozk2",
                    getSyozk2InfoPanel());
            syozkSyosaiTabbedPane
                    .addChildInputComponents(getSyozk2InfoPanel());
            syozkSyosaiTabbedPane.addTab("cmstszku.tabtitle.syozk3",
                    getSyozk3InfoPanel());
            syozkSyosaiTabbedPane
                    .addChildInputComponents(getSyozk3InfoPanel());
            syozkSyosaiTabbedPane.addTab("cmstszku.tabtitle.syozk4",
                    getSyozk4InfoPanel());
            syozkSyosaiTabbedPane
                    .addChildInputComponents(getSyozk4InfoPanel());
            syozkSyosaiTabbedPane.addTab("cmstszku.tabtitle.syozk5",
                    getSyozk5InfoPanel());
            syozkSyosaiTabbedPane
                    .addChildInputComponents(getSyozk5InfoPanel());
        }
        return syozkSyosaiTabbedPane;
    }

    /**
     * 所属ツリーを設定します
     * 
     * @return 所属ツリー
     */
    public JTree getSzkuTree() {
        // Built lazily with an empty CmstSzkuSettiTreeNode root. The root gets its Setti only
        // later, in createSyozkTree, and the same root object is reused for the life of the panel.
        if (syozkTree == null) {
            final CmstSzkuSettiTreeNode root = new CmstSzkuSettiTreeNode();
            syozkTree = new JTree(root);
            // Registration goes through the flag-guarded helper so that later add calls cannot
            // register the listener twice.
            addTreeSelectionListener();
            syozkTree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(final MouseEvent e) {
                    // Each click first makes sure the selection listener is attached (a no-op if
                    // it already is). Only a right click then delegates to the node, and every
                    // click records the current selection as beforeNode.
                    addTreeSelectionListener();
                    syzkTreeMouseClicked(e, getSelectedNode());
                }
            });
            // Expanding is always allowed. Collapsing a branch first runs the pending-edit check
            // on beforeNode.
            syozkTree.addTreeWillExpandListener(new TreeWillExpandListener() {
                @Override
                public void treeWillExpand(final TreeExpansionEvent event) {
                    // NOOP
                }

                @Override
                public void treeWillCollapse(final TreeExpansionEvent event)
                        throws ExpandVetoException {
                    // Throwing ExpandVetoException cancels the collapse. ERROR shows the error
                    // dialog and vetoes, and CANCEL vetoes silently.
                    final UPDATE_RESULT updateResult = internalUpdateSyozk();
                    if (UPDATE_RESULT.ERROR.equals(updateResult)) {
                        SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
                    }
                    // 更新の実行が許可されていない場合はツリーの状態を戻す
                    if (!UPDATE_RESULT.UPDATE.equals(updateResult)) {
                        throw new ExpandVetoException(event);
                    }
                }
            });
        }
        return syozkTree;
    }

    /**
     * 検証実行を行います
     * 
     * @return ノードの検証結果
     */
    protected UPDATE_RESULT internalUpdateSyozk() {
        // Delegates to the node's own update, which answers UPDATE, CANCEL or ERROR for its edits.
        // Every caller stops on ERROR, and most also stop on CANCEL.
        if (getBeforeNode() != null) {
            return getBeforeNode().update(this);
        }
        return UPDATE_RESULT.UPDATE;
    }

    /**
     * ツリー選択変更時のイベント定義
     * 
     * @param evt イベント
     */
    protected void syzkTreeValueChanged(final TreeSelectionEvent evt) {
        // Pending edits in the base info panel are committed before anything else. The listener is
        // then detached so that selection changes made while handling this event do not re-enter
        // this method.
        getSyozkBaseInfoPanel().commitEdit();
        removeTreeSelectionListener();
        // 対象コンポーネントからフォーカスを外し、フォーカスロストのイベントを実行させる
        getCmstSzkuTreePanel().requestFocus();
        // Validates the node being left (beforeNode), not the newly selected one.
        final UPDATE_RESULT updateResult = internalUpdateSyozk();
        if (UPDATE_RESULT.ERROR.equals(updateResult)) {
            SwingUtil.showErrorInfoDialog(this);
        }
        // 更新の実行が許可されていない場合は選択中ノードを記録して終了する
        if (!UPDATE_RESULT.UPDATE.equals(updateResult)) {
            // In this branch the tree selection is not rolled back and the detail tabs are not
            // refilled. They keep showing the previous node's data while the new node becomes
            // beforeNode.
            setBeforeNode(getSelectedNode());
            addTreeSelectionListener();
            return;
        }
        // A new renderer, which loads its three icons again, is installed on every accepted
        // selection change.
        getSzkuTree().setCellRenderer(new SyozkTreeCellRanderer());
        // Buttons are set from the new selection first. A null node disables add, delete and the
        // delete menu item.
        controlAddDeleteButton(getSelectedNode());
        // The selection can be empty, for example after a rebuild. Then the detail tabs are left
        // as they were.
        if (getSzkuTree().getSelectionPath() != null) {
            syozkTreeSelectionValueChanged(getSelectedNode());
        }
        // Whatever the outcome, the new selection becomes the node to validate next time, and the
        // listener is restored.
        setBeforeNode(getSelectedNode());
        addTreeSelectionListener();
    }

    /**
     * マウスクリック時のイベント定義
     * 
     * @param evt イベント
     * @param node 押下されたノード
     */
    protected void syzkTreeMouseClicked(final MouseEvent evt,
            final CmstSzkuTreeNode node) {
        // Right clicks are handed to the clicked node, which receives this panel. The node
        // argument is the current selection taken by the mouse listener, not the row under the
        // pointer.
        if (SwingUtilities.isRightMouseButton(evt)) {
            node.whenTreeMouseClicked(evt, this);
        }
        setBeforeNode(getSelectedNode());
    }

    /**
     * 設定ポップアップメニュー定義
     * 
     * @return 設定ポップアップメニュー
     */
    protected JPopupMenu getSettiPopupMenu() {
        // Each call builds a new popup around the shared add item. Swing gives a component a
        // single parent, so adding the item here detaches it from any popup or menu that held it
        // before.
        settiPopupMenu = new JPopupMenu();
        settiPopupMenu.add(getAddMenuItem());
        return settiPopupMenu;
    }

    /**
     * 所属ポップアップメニュー定義
     * 
     * @return 所属ポップアップメニュー
     */
    protected JPopupMenu getSyzkPopupMenu() {
        // Holds both shared items. Calling this moves them out of any earlier popup or menu bar.
        syzkPopupMenu = new JPopupMenu();
        syzkPopupMenu.add(getAddMenuItem());
        syzkPopupMenu.add(getDelMenuItem());
        return syzkPopupMenu;
    }

    /**
     * 所属5ポップアップメニュー定義
     * 
     * @return 所属5ポップアップメニュー
     */
    protected JPopupMenu getSyzk5PopupMenu() {
        // Holds the shared delete item only, with no add entry.
        syzk5PopupMenu = new JPopupMenu();
        syzk5PopupMenu.add(getDelMenuItem());
        return syzk5PopupMenu;
    }

    /**
     * 所属ツリーを設定します
     * 
     * @return ツリーノード
     */
    protected CmstSzkuTreeNode createSyozkTree() {
        // Only the root's user object is set here. Callers that rebuild the tree clear the root's
        // children first and reload the model afterwards.
        final CmstSzkuTreeNode root = (CmstSzkuTreeNode) getSzkuTree()
                .getModel().getRoot();
        root.setUserObject(setti);
        return root;
    }

    /**
     * ボタンの操作制御を行います
     * 
     * @param node アクション実行元ノード
     */
    protected void controlAddDeleteButton(final CmstSzkuTreeNode node) {
        // With no selection, all three delete/add controls are switched off here. Otherwise the
        // node decides, based on its own type.
        if (node == null) {
            getSyozkAddButton().setEnabled(false);
            getSyozkDeleteButton().setEnabled(false);
            getDelMenuItem().setEnabled(false);
            return;
        }
        node.controlAddDeleteButton(this);
    }

    /**
     * ツリーで選択されたノードに紐づく所属を表示します
     */
    protected void syozkTreeSelectionValueChanged(final CmstSzkuTreeNode node) {
        // Fills the base and detail tabs for the node, inside the same unregister/register bracket
        // used by setInitComponentEnable.
        if (node == null) {
            return;
        }
        removeInputComponentsSyzkSyosaiTabbedPane();
        removeInputComponentsSyzkTabbedPane();
        node.syzkTreeSelectionValueChanged(this);
        addInputComponentsSyzkSyosaiTabbedPane();
        addInputComponentsSyzkTabbedPane();
        // The student-register flag is applied only when the base panel is enabled, i.e. after
        // commit.
        if (getSyozkBaseInfoPanel().isEnabled()) {
            // getTarget returns the level info panel for this node, or null. A non-null result
            // must be a CmstSzkuSyozkInfoPanel, because it is cast without a check.
            final Component target = node.getTarget(this);
            if (target != null) {
                final CCheckBox gakseflgCheckBox = ((CmstSzkuSyozkInfoPanel) target)
                        .getGakseflgCheckBox();
                setGakseFlgStatus(gakseflgCheckBox.isSelected());
            }
        }
    }

    /**
     * 学籍フラグの状態によりコンポーネントの状態を制御します
     * 
     * @param gakseSyozkflg 学籍フラグ
     */
    protected void setGakseFlgStatus(boolean gakseSyozkflg) {
        // Ties the max-grade combo and the max-count spinner to the flag. With true they are
        // enabled and required. With false they are disabled, no longer required, and their values
        // are cleared.
        final CodeComboBox maxgradeComboBox = getSyozkBaseInfoPanel()
                .getMaxgradeComboBox();
        final NumberLongSpinner maxzaisuSpinner = getSyozkBaseInfoPanel()
                .getMaxzaisuSpinner();
        maxgradeComboBox.setEnabled(gakseSyozkflg);
        maxgradeComboBox.setInputRequired(gakseSyozkflg);
        maxzaisuSpinner.setEnabled(gakseSyozkflg);
        maxzaisuSpinner.setInputRequired(gakseSyozkflg);
        if (!gakseSyozkflg) {
            maxgradeComboBox.clear();
            maxzaisuSpinner.clear();
        }

        // SYSTEM_KM のシステムが導入されていない場合
        if (!SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM)) {
            // This spinner is toggled and cleared with the same flag only in this case. When that
            // system is installed, its state is left unchanged here.
            final NumberIntegerSpinner minzinenSpinner = getSyozkBaseInfoPanel()
                    .getMinzinenNumberIntegerSpinner();
            minzinenSpinner.setEnabled(gakseSyozkflg);
            minzinenSpinner.setInputRequired(gakseSyozkflg);
            if (!gakseSyozkflg) {
                minzinenSpinner.clear();
            }
        }
    }

    /**
     * ツリーをリロードします
     */
    protected void reloadTree() {
        ((DefaultTreeModel) getSzkuTree().getModel()).reload();
    }

    /**
     * ツリーを再描画します
     * 
     * @param node 選択ノード
     */
    protected void reloadTree(final CmstSzkuTreeNode node) {
        // The path is taken from the node's ancestors before the model reload, then expanded and
        // selected. The node must be non-null and belong to the current model. If the listener is
        // attached at this point, the selection runs syzkTreeValueChanged.
        final TreePath path = new TreePath(node.getPath());
        reloadTree();
        getSzkuTree().expandPath(path);
        getSzkuTree().setSelectionPath(path);
        // Selects the same row a second time by index, using the path's row after expansion.
        getSzkuTree().setSelectionRow(getSzkuTree().getRowForPath(path));
        // Moves focus from the tree's scroll pane to the next component in the focus order.
        getCmstSzkuTreePanel().getSzkuTreeScrollPane().transferFocus();
    }

    /**
     * 選択ノードを取得します
     * 
     * @return 選択ノード
     */
    protected CmstSzkuTreeNode getSelectedNode() {
        // Returns null when nothing is selected. Callers that dereference the result need a
        // selected node.
        final JTree tree = getSzkuTree();
        final TreePath path = tree.getSelectionPath();
        if (path == null) {
            return null;
        }
        return (CmstSzkuTreeNode) path.getLastPathComponent();
    }

    /**
     * rootノードを取得します
     * 
     * @return rootノード
     */
    protected CmstSzkuTreeNode getRootNode() {
        return (CmstSzkuTreeNode) getSzkuTree().getModel().getRoot();
    }

    /**
     * キーを元にツリーよりノードを取得します
     * 
     * @param node ノード
     * @return 設定ないしは所属ノード
     */
    protected CmstSzkuTreeNode getNodeFromKey(final CmstSzkuTreeNode node) {
        // Node objects held before a rebuild no longer belong to the tree. This walks the current
        // tree from the root with getNextNode and returns the first node whose key equals the
        // given node's key, or null when none matches. The given node and every visited key must
        // be non-null.
        CmstSzkuTreeNode currentNode = getRootNode();
        do {
            if (currentNode.getKey().equals(node.getKey())) {
                return currentNode;
            }
            currentNode = (CmstSzkuTreeNode) currentNode.getNextNode();
        } while (currentNode != null);
        return null;
    }

    /**
     * 所属コードよりノードを取得します
     * 
     * @param node ノード
     * @param syozkcd 所属コード
     * @return 所属のツリーノード
     */
    protected CmstSzkuTreeNode getChildNodeFromSyozkcd(
            final CmstSzkuTreeNode node, final String syozkcd) {
        // Looks only at direct children, comparing the given code with the code field of the level
        // each child's user object belongs to. For example, a child holding a Syzk2 with syozkcd2
        // "A01" matches the argument "A01". A child whose user object is none of the five types
        // never matches, and null means no match.
        for (int i = 0; i < node.getChildCount(); i++) {
            final Object userObject = ((CmstSzkuTreeNode) node.getChildAt(i))
                    .getUserObject();
            if (userObject instanceof Syzk5) {
                if (((Syzk5) userObject).getComp_id().getSyozkcd5().equals(
                        syozkcd)) {
                    return (CmstSzkuTreeNode) node.getChildAt(i);
                }
            } else if (userObject instanceof Syzk4) {
                if (((Syzk4) userObject).getComp_id().getSyozkcd4().equals(
                        syozkcd)) {
                    return (CmstSzkuTreeNode) node.getChildAt(i);
                }
            } else if (userObject instanceof Syzk3) {
                if (((Syzk3) userObject).getComp_id().getSyozkcd3().equals(
                        syozkcd)) {
                    return (CmstSzkuTreeNode) node.getChildAt(i);
                }
            } else if (userObject instanceof Syzk2) {
                if (((Syzk2) userObject).getComp_id().getSyozkcd2().equals(
                        syozkcd)) {
                    return (CmstSzkuTreeNode) node.getChildAt(i);
                }
            } else if (userObject instanceof Syzk1) {
                if (((Syzk1) userObject).getComp_id().getSyozkcd1()
                        .equals(syozkcd)) {
                    return (CmstSzkuTreeNode) node.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * 所属の削除を行います
     */
    protected void deleteSyozk() {
        // Any failed dependency check stops the delete and shows the messages, before the tree or
        // its listener is touched.
        getMessageViewer().clear();
        if (!verifyDelete(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
            return;
        }
        removeTreeSelectionListener();
        // The parent is captured before deleting, so it can be found again by key in the rebuilt
        // tree and selected. The root has no parent and is never passed to syzkDelete.
        final CmstSzkuTreeNode node = getSelectedNode();
        final CmstSzkuTreeNode parentNode = (CmstSzkuTreeNode) node.getParent();
        if (parentNode != null) {
            node.syzkDelete(this);
        }
        // The whole tree is rebuilt. The listener stays detached while the parent is selected, so
        // beforeNode, the detail tabs and the buttons are updated by the explicit calls that
        // follow.
        getRootNode().removeAllChildren();
        createSyozkTree();
        reloadTree(getNodeFromKey(parentNode));
        setBeforeNode(getSelectedNode());
        syozkTreeSelectionValueChanged(getSelectedNode());
        controlAddDeleteButton(getSelectedNode());
        addTreeSelectionListener();
    }

    /**
     * 所属の削除時の各種チェック
     * 
     * @param messageViewer エラーメッセージ表示先ビュアー
     * @return 検証結果
     */
    public boolean verifyDelete(final MessageViewer messageViewer) {
        // Runs five dependency checks in a fixed order on the selected node's key. The first one
        // that finds references adds its message and returns false, so at most one message is
        // produced. For example, if both existsGakse and existsCrclm are true, only the gakse
        // message appears.
        final CmstSzkuTreeNode node = getSelectedNode();
        if (getSyozkCheckService().existsYwszk(node.getSyozkPK())) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("cmstszku.msg.deleteexistsywszkerror"));
            return false;
        }
        if (getSyozkCheckService().existsGakse(node.getSyozkPK())) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("cmstszku.msg.deleteexistsgakseerror"));
            return false;
        }
        if (getSyozkCheckService().existsCrclm(node.getSyozkPK())) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("cmstszku.msg.deleteexistscrclmerror"));
            return false;
        }
        if (getSyozkCheckService().existsCrkmr(node.getSyozkPK())) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("cmstszku.msg.deleteexistscrkmrerror"));
            return false;
        }
        if (getSyozkCheckService().existsKamok(node.getSyozkPK())) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("cmstszku.msg.deleteexistskamokerror"));
            return false;
        }
        return true;
    }

    /**
     * 登録/更新ボタンを取得します
     * 
     * @return 登録/更新ボタン
     */
    protected CButton getSyozkUpdateButton() {
        if (syozkUpdateButton == null) {
            syozkUpdateButton = new CButton();
            syozkUpdateButton.setLocation(new Point(787, 513));
            syozkUpdateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
            syozkUpdateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    updateSyozkAction();
                }
            });
        }
        return syozkUpdateButton;
    }

    /**
     * 変更内容の登録を実行します
     */
    protected void updateSyozkAction() {
        // verify runs even when the node update returned ERROR, so messages from both checks
        // collect in the viewer before the single error dialog. CANCEL stops silently, and only a
        // YES answer to the confirmation goes on to saving.
        getMessageViewer().clear();
        boolean result = true;
        final UPDATE_RESULT updateResult = internalUpdateSyozk();
        result &= verify(getMessageViewer());
        if (UPDATE_RESULT.ERROR.equals(updateResult) || !result) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        if (UPDATE_RESULT.CANCEL.equals(updateResult)) {
            return;
        }
        final int result1 = JOptionPane.showConfirmDialog(
                getCmstSzkuTabbedPane(), MessageManager.getMessage(getLocale(),
                        "cmstszku.msg.updateD"), MessageManager.getMessage(
                        getLocale(), "cmstszku.title.updateD"),
                JOptionPane.YES_NO_OPTION);
        if (result1 != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            updateSyozk();
        } catch (final StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(CmstSzkuPanel.this);
            return;
        } catch (final ConstraintViolationException e) {
            addErrorMessage(getSyozkUpdateButton(),
                    "cmstszku.msg.constrainterror", MessageManager.getMessage(
                            getLocale(), "cmstszku.label.syozk"));
            SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
            return;
        }
        JOptionPane
                .showMessageDialog(this, MessageManager
                        .getMessage("cmstszku.msg.updateresultD"), MessageManager
                        .getMessage("cmstszku.title.updateresultD"),
                        JOptionPane.INFORMATION_MESSAGE);
        // After a successful save the panel is reset and the combo points at the same setti again.
        // Editing resumes only after the commit button is pressed.
        clear();
        getSettiCdComboBox().setSelectedIndex(getSelectedSettiCdIndex());
    }

    /**
     * 変更内容の登録を実行します
     */
    protected void updateSyozk() {
        // Order matters here: the tree order is pushed into the manager first, then the
        // affiliation list is written, then the setti. Exceptions from the service propagate to
        // updateSyozkAction.
        updateSyozkSortNoItem();
        getCmstSzkuService().createOrUpdateOrDeleteSyozkList(getSyozkManager());
        getCmstSzkuService().createOrUpdateOrDeleteSetti(getSetti());
    }

    /**
     * 全設置の所属を表示順に所属マネージャへ追加します
     */
    protected void updateSyozkSortNoItem() {
        // Adds the Syozk records of every setti to the manager. The current setti contributes its
        // records in the tree's preorder, while other settis contribute their list as the service
        // returns it.
        final int offset = 1;
        int sortNo = offset;
        for (Setti aSetti : getCmstSzkuService().findAllSettiList()) {
            if (aSetti.getSettiCd().equals(getSetti().getSettiCd())) {
                CmstSzkuTreeNode node = getRootNode();
                final Enumeration enume = node.preorderEnumeration();
                while (enume.hasMoreElements()) {
                    node = (CmstSzkuTreeNode) enume.nextElement();
                    final Integer szkusnum = getSetti().getSzkusnum();
                    // A node is skipped when its syozksnum is non-null and differs from the
                    // setti's szkusnum (or szkusnum is null), or when the manager has no record
                    // for its key. Example: szkusnum 3 and a node with syozksnum 2 is skipped,
                    // while syozksnum 3 or null is kept if its key is in the map.
                    if ((!(node.getSyozksnum() == null) && (szkusnum == null || !szkusnum
                            .equals(node.getSyozksnum())))
                            || !getSyozkManager().getSyozkMap().containsKey(
                                    node.getSyozkPK())) {
                        continue;
                    }
                    final Syozk syozk = getSyozkManager().getSyozkMap().get(
                            node.getSyozkPK());
                    final int sortDiff = 1;
                    sortNo += sortDiff;
                    getSyozkManager().add(syozk);
                }
            } else {
                for (Syozk syozk : getCmstSzkuService().findSyozkList(
                        aSetti.getSettiCd())) {
                    final int sortDiff = 1;
                    sortNo += sortDiff;
                    getSyozkManager().add(syozk);
                }
            }
        }
    }

    /**
     * 共通で使用するサービスを設定します
     * 
     * @return 所属構成マスタ用サービス
     */
    protected CmstSzkuAppService getCmstSzkuService() {
        // Looked up from the registry on every call and never cached in this panel.
        return (CmstSzkuAppService) ApplicationServiceRegistry
                .getServiceObject(CmstSzkuAppService.class);
    }

    /**
     * 所属チェックサービス用
     * 
     * @return 所属チェック用サービス
     */
    protected SyozkCheckAppService getSyozkCheckService() {
        return (SyozkCheckAppService) ApplicationServiceRegistry
                .getServiceObject(SyozkCheckAppService.class);
    }

    /**
     * キャンセルボタンを取得します
     * 
     * @return キャンセルボタン
     */
    protected CButton getSyozkCancelButton() {
        if (syozkCancelButton == null) {
            syozkCancelButton = new CButton();
            syozkCancelButton.setLocation(new Point(703, 513));
            syozkCancelButton.setAttribute(BUTTON_ATTRIBUTE.CANCEL);
            syozkCancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Cancel discards all edits by resetting the panel, then reselects the last
                    // committed setti in the combo without loading it.
                    clear();
                    getSettiCdComboBox().setSelectedIndex(
                            getSelectedSettiCdIndex());
                }
            });
        }
        return syozkCancelButton;
    }

    /**
     * 実行ボタンを設定します
     * 
     * @return 実行ボタン
     */
    protected CButton getSyozkCommitButton() {
        if (syozkCommitButton == null) {
            syozkCommitButton = new CButton();
            syozkCommitButton.setLocation(new Point(327, 3));
            syozkCommitButton.setSize(new Dimension(21, 21));
            syozkCommitButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.markinput"))));
            syozkCommitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Before commit, verify checks only the required combo. Setti and manager are
                    // set before whenCodeCommited, because createSyozkTree puts the setti on the
                    // root.
                    getMessageViewer().clear();
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
                        return;
                    }
                    setSetti(getCmstSzkuService().findSetti(
                            getSettiCdComboBox().getSelectedSetti()
                                    .getSettiCd()));
                    setSelectedSettiCdIndex(getSettiCdComboBox()
                            .getSelectedIndex());
                    // A new manager built from the service's current list replaces any earlier
                    // one, so each commit starts from the stored data.
                    setSyozkManager(new CmstSzkuSyozkManager(getCmstSzkuService()
                            .findSyozkList(
                                    getSettiCdComboBox().getSelectedSetti()
                                            .getSettiCd())));
                    whenCodeCommited();
                }
            });
        }
        return syozkCommitButton;
    }

    /**
     * コード入力後のイベント代行メソッド
     */
    protected void whenCodeCommited() {
        // The tree is put back into the scroll pane because clear() removes it. reloadTree then
        // expands and selects the root.
        setInitComponentEnable(true);
        createSyozkTree();
        getCmstSzkuTreePanel().getSzkuTreeScrollPane().setViewportView(
                getSzkuTree());
        reloadTree(getRootNode());
    }

    /**
     * 追加ボタンを設定します
     * 
     * @return 追加ボタン
     */
    protected CButton getSyozkAddButton() {
        if (syozkAddButton == null) {
            syozkAddButton = new CButton();
            syozkAddButton.setLocation(new Point(235, 438));
            syozkAddButton.setAttribute(BUTTON_ATTRIBUTE.ADD);
            syozkAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // The add dialog opens only after the node being left passes its update check.
                    // ERROR shows the dialog and CANCEL stops silently.
                    final UPDATE_RESULT updateResult = internalUpdateSyozk();
                    if (UPDATE_RESULT.ERROR.equals(updateResult)) {
                        SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
                        return;
                    }
                    if (UPDATE_RESULT.CANCEL.equals(updateResult)) {
                        return;
                    }
                    showSyozkDialog();
                }

            });
        }
        return syozkAddButton;
    }

    /**
     * 所属追加ダイアログを表示します
     */
    protected void showSyozkDialog() {
        // The listener stays detached during the dialog and the rebuild. It is re-attached on
        // every path through this method.
        removeTreeSelectionListener();
        final Frame parentFrame = SwingUtil.getParentFrame(this);
        CmstSzkuNewSyozkDialog syozkDialog = null;
        // The codes of the selected node's existing children are collected and passed to the
        // dialog.
        final Set<String> set = new HashSet<String>();
        for (int i = 0, count = getSelectedNode().getChildCount(); i < count; i++) {
            CmstSzkuTreeNode node = (CmstSzkuTreeNode) getSelectedNode()
                    .getChildAt(i);
            final String code = node.getSyzkCd();
            set.add(code);
        }
        if (parentFrame != null) {
            syozkDialog = new CmstSzkuNewSyozkDialog(set, parentFrame);
        } else {
            syozkDialog = new CmstSzkuNewSyozkDialog(set);
        }
        syozkDialog.setSelectedNode(getSelectedNode());
        syozkDialog.setRootNode(getRootNode());
        // setLocationRelativeTo is called twice, and the later call, relative to this panel, sets
        // the final position.
        syozkDialog.setLocationRelativeTo(getRootPane());
        syozkDialog.setKaisoString(getAdditionalLevel());
        syozkDialog
                .setLocationRelativeTo(CmstSzkuPanel.this);
        syozkDialog.toFront();
        syozkDialog.setVisible(true);
        // The operation type is read as soon as setVisible returns. ADD hands the dialog to the
        // selected node, CLOSE ends with the tree unchanged, and any other type falls through to
        // the rebuild without adding.
        if (syozkDialog.getOperationType() == OPERATION_TYPE.ADD) {
            getSelectedNode().syzkAdd(syozkDialog, this);
        }
        if (syozkDialog.getOperationType() == OPERATION_TYPE.CLOSE) {
            // リスナを再登録
            addTreeSelectionListener();
            return;
        }
        // After the rebuild, the parent is found again by key, and its child whose code matches
        // the dialog's code field becomes both beforeNode and the new selection.
        getRootNode().removeAllChildren();
        createSyozkTree();
        reloadTree(getNodeFromKey(getSelectedNode()));
        setBeforeNode(getChildNodeFromSyozkcd(getSelectedNode(), syozkDialog
                .getSyozkCdTextField().getText()));
        reloadTree(getChildNodeFromSyozkcd(getSelectedNode(), syozkDialog
                .getSyozkCdTextField().getText()));
        syozkTreeSelectionValueChanged(getSelectedNode());
        controlAddDeleteButton(getSelectedNode());
        addTreeSelectionListener();
        // The flag-dependent fields are forced to the unchecked state, whatever the new node's
        // checkbox shows.
        setGakseFlgStatus(false);
    }

    /**
     * 削除ボタンの設定を行います
     * 
     * @return 削除ボタン
     */
    protected CButton getSyozkDeleteButton() {
        if (syozkDeleteButton == null) {
            syozkDeleteButton = new CButton();
            syozkDeleteButton.setLocation(new Point(320, 438));
            syozkDeleteButton.setAttribute(BUTTON_ATTRIBUTE.DELETE);
            syozkDeleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    deleteSyozk();
                }
            });
        }
        return syozkDeleteButton;
    }

    /**
     * 検証処理
     * 
     * @param messageViewer エラーメッセージ表示先ビュアー
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The combo's enabled state picks the mode. A disabled combo means a setti is committed
        // and the tree is checked; an enabled combo means only the required combo is checked.
        boolean result = true;
        if (!getSettiCdComboBox().isEnabled()) {
            CmstSzkuTreeNode node = getRootNode();
            // An empty tree passes. Otherwise every node without children must have a syozksnum
            // equal to the setti's szkusnum, which must be non-null here. Example: szkusnum 3 and
            // a childless node with syozksnum 2 fails with the hierarchy error.
            if (node.getChildCount() == 0) {
                return true;
            }
            Enumeration enume = node.preorderEnumeration();
            while (enume.hasMoreElements()) {
                node = (CmstSzkuTreeNode) enume.nextElement();
                final int count = node.getChildCount();
                if (getSetti().getSzkusnum().equals(node.getSyozksnum())
                        || count != 0) {
                    continue;
                }
                MessageUtil.addErrorMessage(messageViewer,
                        getSettiCdComboBox(), MessageManager
                                .getMessage("cmstszku.msg.syozkkaisouerror"));
                // The first failing leaf ends the walk, so at most one hierarchy message is added.
                result &= false;
                return result;
            }
            return result;
        }
        // 初期表示時チェック
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getSettiCdComboBox() });

        return result;
    }

    /**
     * コントロールのクリア処理を実行します
     */
    @Override
    public void clear() {
        // Returns to the pre-commit state: messages cleared, editing disabled, tree emptied and
        // removed from view, first tabs selected, beforeNode dropped (so the next check returns
        // UPDATE), and all five maps replaced.
        super.clear();
        getMessageViewer().clear();
        setInitComponentEnable(false);
        getRootNode().removeAllChildren();
        getCmstSzkuTreePanel().getSzkuTreeScrollPane().setViewportView(null);
        getSyzkTabbedPane().setSelectedComponent(getSyozkBaseInfoPanel());
        getSyzkSyosaiTabbedPane().setSelectedComponent(getSyozk1InfoPanel());
        setBeforeNode(null);
        setDeleteSyzk1Map(new HashMap<Syzk1PK, Syzk1>());
        setDeleteSyzk2Map(new HashMap<Syzk2PK, Syzk2>());
        setDeleteSyzk3Map(new HashMap<Syzk3PK, Syzk3>());
        setDeleteSyzk4Map(new HashMap<Syzk4PK, Syzk4>());
        setDeleteSyzk5Map(new HashMap<Syzk5PK, Syzk5>());
    }

    /**
     * 機能用メニューバーを取得します
     * 
     * @return 機能用メニューバー
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new bar is built on each call, holding the shared delete item. This moves the item out
        // of whichever popup last held it.
        final JMenuBar menuBar = new JMenuBar();
        final JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("cmstszku.menu.edit"));
        menu.add(getDelMenuItem());
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 所属追加メニューを取得します
     * 
     * @return 所属追加メニュー
     */
    public JMenuItem getAddMenuItem() {
        // Shared by the setti and syzk popups. Its action opens the add dialog directly.
        if (addMenuItem == null) {
            addMenuItem = new JMenuItem(MessageManager.getMessage(getLocale(),
                    "cmstszku.item.syozkadd"));
            addMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    showSyozkDialog();
                }
            });
        }
        return addMenuItem;
    }

    /**
     * 所属削除メニュー
     * 
     * @return 所属削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        // Shared by the popups, the menu bar and the enable logic. Both the menu action and the
        // delete button go through deleteSyozk.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage(getLocale(),
                    "cmstszku.item.syozkdelete"));
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    deleteSyozk();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * Base tab panel holding the max-grade, max-count and min-year controls that setGakseFlgStatus
     * toggles.
     */
    protected CmstSzkuSyozkBaseInfoPanel getSyozkBaseInfoPanel() {
        if (syozkBaseInfoPanel == null) {
            syozkBaseInfoPanel = new CmstSzkuSyozkBaseInfoPanel();
        }
        return syozkBaseInfoPanel;
    }

    /**
     * Upper tab pane with the base and detail panels. Each is registered as a child input
     * component when added, like the level tabs.
     */
    protected CTabbedPane getSyzkTabbedPane() {
        if (syzkTabbedPane == null) {
            syzkTabbedPane = new CTabbedPane();
            syzkTabbedPane.setLocation(new Point(409, 6));
            syzkTabbedPane.setSize(new Dimension(529, 235));
            syzkTabbedPane.addTab("cmstszku.tabtitle.syozkbasetab",
                    getSyozkBaseInfoPanel());
            syzkTabbedPane
                    .addChildInputComponents(getSyozkBaseInfoPanel());
            syzkTabbedPane.addTab("cmstszku.tabtitle.syozksyosaitab",
                    getSyzkSyosaiPanel());
            syzkTabbedPane.addChildInputComponents(getSyzkSyosaiPanel());
        }
        return syzkTabbedPane;
    }

    /**
     * Detail panel built with a reference to this panel.
     */
    protected CmstSzkuSyozkSyosaiPanel getSyzkSyosaiPanel() {
        if (syzkSyosaiPanel == null) {
            syzkSyosaiPanel = new CmstSzkuSyozkSyosaiPanel(this);
        }
        return syzkSyosaiPanel;
    }

    /**
     * Level-1 info panel, titled with the resolved message. Its checkbox re-applies
     * setGakseFlgStatus on each click, but only once the base panel is enabled.
     */
    protected CmstSzkuSyozkInfoPanel getSyozk1InfoPanel() {
        if (syozk1InfoPanel == null) {
            syozk1InfoPanel = new CmstSzkuSyozkInfoPanel(MessageManager
                    .getMessage("cmstszku.tabtitle.syozk1"));
            syozk1InfoPanel.getGakseflgCheckBox().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (getSyozkBaseInfoPanel().isEnabled()) {
                                final CCheckBox gakseflgCheckBox = (CCheckBox) e
                                        .getSource();
                                setGakseFlgStatus(gakseflgCheckBox.isSelected());
                            }
                        }
                    });
        }
        return syozk1InfoPanel;
    }

    /**
     * Same as level 1, for the level-2 panel and its checkbox.
     */
    protected CmstSzkuSyozkInfoPanel getSyozk2InfoPanel() {
        if (syozk2InfoPanel == null) {
            syozk2InfoPanel = new CmstSzkuSyozkInfoPanel(MessageManager
                    .getMessage("cmstszku.tabtitle.syozk2"));
            syozk2InfoPanel.getGakseflgCheckBox().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (getSyozkBaseInfoPanel().isEnabled()) {
                                final CCheckBox gakseflgCheckBox = (CCheckBox) e
                                        .getSource();
                                setGakseFlgStatus(gakseflgCheckBox.isSelected());
                            }
                        }
                    });
        }
        return syozk2InfoPanel;
    }

    /**
     * Same as level 1, for the level-3 panel and its checkbox.
     */
    protected CmstSzkuSyozkInfoPanel getSyozk3InfoPanel() {
        if (syozk3InfoPanel == null) {
            syozk3InfoPanel = new CmstSzkuSyozkInfoPanel(MessageManager
                    .getMessage("cmstszku.tabtitle.syozk3"));
            syozk3InfoPanel.getGakseflgCheckBox().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (getSyozkBaseInfoPanel().isEnabled()) {
                                final CCheckBox gakseflgCheckBox = (CCheckBox) e
                                        .getSource();
                                setGakseFlgStatus(gakseflgCheckBox.isSelected());
                            }
                        }
                    });
        }
        return syozk3InfoPanel;
    }

    /**
     * Same as level 1, for the level-4 panel and its checkbox.
     */
    protected CmstSzkuSyozkInfoPanel getSyozk4InfoPanel() {
        if (syozk4InfoPanel == null) {
            syozk4InfoPanel = new CmstSzkuSyozkInfoPanel(MessageManager
                    .getMessage("cmstszku.tabtitle.syozk4"));
            syozk4InfoPanel.getGakseflgCheckBox().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (getSyozkBaseInfoPanel().isEnabled()) {
                                final CCheckBox gakseflgCheckBox = (CCheckBox) e
                                        .getSource();
                                setGakseFlgStatus(gakseflgCheckBox.isSelected());
                            }
                        }
                    });
        }
        return syozk4InfoPanel;
    }

    /**
     * Same as level 1, for the level-5 panel and its checkbox.
     */
    protected CmstSzkuSyozkInfoPanel getSyozk5InfoPanel() {
        if (syozk5InfoPanel == null) {
            syozk5InfoPanel = new CmstSzkuSyozkInfoPanel(MessageManager
                    .getMessage("cmstszku.tabtitle.syozk5"));
            syozk5InfoPanel.getGakseflgCheckBox().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (getSyozkBaseInfoPanel().isEnabled()) {
                                final CCheckBox gakseflgCheckBox = (CCheckBox) e
                                        .getSource();
                                setGakseFlgStatus(gakseflgCheckBox.isSelected());
                            }
                        }
                    });
        }
        return syozk5InfoPanel;
    }

    /**
     * Holds the up and down sort buttons and is created hidden.
     */
    protected CPanel getSyozkSortOrderPanel() {
        if (syozkSortOrderPanel == null) {
            syozkSortOrderPanel = new CPanel();
            syozkSortOrderPanel.setTitleLetterMessage("cmstsetu.title.sort");
            syozkSortOrderPanel.setSize(new Dimension(95, 51));
            syozkSortOrderPanel.setLocation(new Point(3, 417));
            syozkSortOrderPanel.add(getSortUpButton(), null);
            syozkSortOrderPanel.add(getSortDownButton(), null);
            syozkSortOrderPanel.setVisible(false);
        }
        return syozkSortOrderPanel;
    }

    protected CButton getSortUpButton() {
        if (sortUpButton == null) {
            sortUpButton = new CButton();
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setLocation(new Point(8, 20));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.arrowa"))));
            sortUpButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 表示中のノードの情報が変更されている場合は登録かキャンセルが行われていないので
                    // 次に進まない
                    final UPDATE_RESULT updateResult = internalUpdateSyozk();
                    if (UPDATE_RESULT.ERROR.equals(updateResult)) {
                        SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
                        return;
                    }
                    if (UPDATE_RESULT.CANCEL.equals(updateResult)) {
                        return;
                    }
                    // The node's own sortUp reorders it. The node is then re-found by key in the
                    // rebuilt tree and selected. The listener is still attached here, so that
                    // selection runs syzkTreeValueChanged.
                    getSelectedNode().sortUp();
                    final CmstSzkuTreeNode node = getSelectedNode();
                    getRootNode().removeAllChildren();
                    createSyozkTree();
                    reloadTree(getNodeFromKey(node));
                }

            });
        }
        return sortUpButton;
    }

    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setLocation(new Point(46, 20));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.arrowb"))));
            sortDownButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 表示中のノードの情報が変更されている場合は登録かキャンセルが行われていないので
                    // 次に進まない
                    final UPDATE_RESULT updateResult = internalUpdateSyozk();
                    if (UPDATE_RESULT.ERROR.equals(updateResult)) {
                        SwingUtil.showErrorInfoDialog(CmstSzkuPanel.this);
                        return;
                    }
                    if (UPDATE_RESULT.CANCEL.equals(updateResult)) {
                        return;
                    }
                    // Same flow as sort up, using sortDown on the selected node.
                    getSelectedNode().sortDown();
                    final CmstSzkuTreeNode node = getSelectedNode();
                    getRootNode().removeAllChildren();
                    createSyozkTree();
                    reloadTree(getNodeFromKey(node));
                }
            });
        }
        return sortDownButton;
    }

    /**
     * 現在選択されているノードの各レベルでの名称を取得します
     * 
     * @return ノード階層
     */
    protected String[] getAdditionalLevel() {
        // Collects labels from the selected node up to the root, then reverses them. Index 0 is
        // therefore the setti and the last entry is the selected node; a level-2 selection gives
        // three entries. A node must be selected.
        CmstSzkuTreeNode node = getSelectedNode();
        final List<String> resultList = new ArrayList<String>();
        resultList.add(getNodenamR(node));
        while (node.getParent() != null) {
            node = (CmstSzkuTreeNode) node.getParent();
            resultList.add(getNodenamR(node));
        }
        Collections.reverse(resultList);
        return resultList.toArray(new String[0]);
    }

    /**
     * コードと名称を取得します
     * 
     * @param node 所属ノード
     * @return ノードコードと名称
     */
    protected String getNodenamR(CmstSzkuTreeNode node) {
        // Chooses code and short name by node class. A node of any other class formats as "null"
        // on both sides, because %s prints null values as "null".
        String syozkcd = null;
        String szknamR = null;
        if (node instanceof CmstSzkuSettiTreeNode) {
            syozkcd = ((Setti) node.getUserObject()).getSettiCd();
            szknamR = ((Setti) node.getUserObject()).getSetnamR();
        } else if (node instanceof CmstSzkuSyzk1TreeNode) {
            syozkcd = ((Syzk1) node.getUserObject()).getComp_id().getSyozkcd1();
            szknamR = ((Syzk1) node.getUserObject()).getSzknamR();
        } else if (node instanceof CmstSzkuSyzk2TreeNode) {
            syozkcd = ((Syzk2) node.getUserObject()).getComp_id().getSyozkcd2();
            szknamR = ((Syzk2) node.getUserObject()).getSzknamR();
        } else if (node instanceof CmstSzkuSyzk3TreeNode) {
            syozkcd = ((Syzk3) node.getUserObject()).getComp_id().getSyozkcd3();
            szknamR = ((Syzk3) node.getUserObject()).getSzknamR();
        } else if (node instanceof CmstSzkuSyzk4TreeNode) {
            syozkcd = ((Syzk4) node.getUserObject()).getComp_id().getSyozkcd4();
            szknamR = ((Syzk4) node.getUserObject()).getSzknamR();
        }
        return String.format("%s" + "\uff1a" + "%s", syozkcd, szknamR);
    }

    /**
     * settiを取得します
     * 
     * @return settiを戻します
     */
    public Setti getSetti() {
        return setti;
    }

    /**
     * settiを設定します
     * 
     * @param setti settiを設定
     */
    public void setSetti(final Setti setti) {
        this.setti = setti;
    }

    /**
     * syozkManagerを取得します
     * 
     * @return syozkManagerを戻します
     */
    public CmstSzkuSyozkManager getSyozkManager() {
        return syozkManager;
    }

    /**
     * syozkManagerを設定します
     * 
     * @param syozkManager syozkManagerを設定
     */
    public void setSyozkManager(final CmstSzkuSyozkManager syozkManager) {
        this.syozkManager = syozkManager;
    }

    /**
     * selectedSettiCdIndexを取得します
     * 
     * @return selectedSettiCdIndexを戻します
     */
    protected int getSelectedSettiCdIndex() {
        return selectedSettiCdIndex;
    }

    /**
     * selectedSettiCdIndexを設定します
     * 
     * @param selectedSettiCdIndex selectedSettiCdIndexを設定
     */
    protected void setSelectedSettiCdIndex(final int selectedSettiCdIndex) {
        this.selectedSettiCdIndex = selectedSettiCdIndex;
    }

    /**
     * beforeNodeを取得します
     * 
     * @return beforeNodeを戻します
     */
    protected CmstSzkuTreeNode getBeforeNode() {
        return beforeNode;
    }

    /**
     * beforeNodeを設定します
     * 
     * @param beforeNode beforeNodeを設定
     */
    protected void setBeforeNode(final CmstSzkuTreeNode beforeNode) {
        // Null is allowed and makes internalUpdateSyozk skip validation.
        this.beforeNode = beforeNode;
    }

    /**
     * ツリーの選択イベントを追加します
     */
    protected void addTreeSelectionListener() {
        // Swing would register the same listener twice and call it twice per event, so the flag is
        // checked first.
        if (!getTreeSelectonLister().isAddListenerflg()) {
            getSzkuTree().addTreeSelectionListener(getTreeSelectonLister());
            getTreeSelectonLister().setAddListenerflg(true);
        }
    }

    /**
     * ツリーの選択イベントを解除します
     */
    protected void removeTreeSelectionListener() {
        // Always removes and clears the flag. Swing ignores removing a listener that is not
        // registered.
        getSzkuTree().removeTreeSelectionListener(getTreeSelectonLister());
        getTreeSelectonLister().setAddListenerflg(false);
    }

    /**
     * treeSelectonListerを取得します
     * 
     * @return treeSelectonListerを戻します
     */
    protected TreeSelection getTreeSelectonLister() {
        return treeSelectionLisner;
    }

    /**
     * ツリーの選択イベント制御用クラス
     */
    private class TreeSelection implements TreeSelectionListener {
        /**
         * Correct only while all registration goes through addTreeSelectionListener and
         * removeTreeSelectionListener.
         */
        private boolean addListenerflg;

        /*
         * (非 Javadoc)
         * @see javax.swing.event.TreeSelectionListener #valueChanged
         * (javax.swing.event.TreeSelectionEvent)
         */
        @Override
        public void valueChanged(final TreeSelectionEvent e) {
            // Forwards every selection event to the panel's handler.
            syzkTreeValueChanged(e);
        }

        /**
         * addListenerflgを取得します
         * 
         * @return addListenerflgを戻します
         */
        public boolean isAddListenerflg() {
            return addListenerflg;
        }

        /**
         * addListenerflgを設定します
         * 
         * @param addListenerflg addListenerflgを設定
         */
        public void setAddListenerflg(final boolean addListenerflg) {
            this.addListenerflg = addListenerflg;
        }
    }

    /**
     * ツリー用のラベル用定義
     */
    protected static class SyozkTreeCellRanderer extends
            DefaultTreeCellRenderer {
        private static final long serialVersionUID = -5773293703413808788L;

        /**
         * Closed, open and leaf icons are loaded from resource paths held under message keys.
         */
        public SyozkTreeCellRanderer() {
            super();
            this.setClosedIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.close"))));
            this.setOpenIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.open"))));
            this.setLeafIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstszku.img.lowest"))));
        }
    }

    /**
     * deleteSyzk1Map を取得します。
     * 
     * @return deleteSyzk1Map
     */
    public Map<Syzk1PK, Syzk1> getDeleteSyzk1Map() {
        // Returns the live map, so entries callers put into it become panel state directly.
        return deleteSyzk1Map;
    }

    /**
     * deleteSyzk1Map を設定します。
     * 
     * @param deleteSyzk1Map
     */
    public void setDeleteSyzk1Map(Map<Syzk1PK, Syzk1> deleteSyzk1Map) {
        // Replaces the whole map. clear() uses this to start each map empty.
        this.deleteSyzk1Map = deleteSyzk1Map;
    }

    /**
     * deleteSyzk2Map を取得します。
     * 
     * @return deleteSyzk2Map
     */
    public Map<Syzk2PK, Syzk2> getDeleteSyzk2Map() {
        // Returns the live level-2 map.
        return deleteSyzk2Map;
    }

    /**
     * deleteSyzk2Map を設定します。
     * 
     * @param deleteSyzk2Map
     */
    public void setDeleteSyzk2Map(Map<Syzk2PK, Syzk2> deleteSyzk2Map) {
        this.deleteSyzk2Map = deleteSyzk2Map;
    }

    /**
     * deleteSyzk3Map を取得します。
     * 
     * @return deleteSyzk3Map
     */
    public Map<Syzk3PK, Syzk3> getDeleteSyzk3Map() {
        // Returns the live level-3 map.
        return deleteSyzk3Map;
    }

    /**
     * deleteSyzk3Map を設定します。
     * 
     * @param deleteSyzk3Map
     */
    public void setDeleteSyzk3Map(Map<Syzk3PK, Syzk3> deleteSyzk3Map) {
        this.deleteSyzk3Map = deleteSyzk3Map;
    }

    /**
     * deleteSyzk4Map を取得します。
     * 
     * @return deleteSyzk4Map
     */
    public Map<Syzk4PK, Syzk4> getDeleteSyzk4Map() {
        // Returns the live level-4 map.
        return deleteSyzk4Map;
    }

    /**
     * deleteSyzk4Map を設定します。
     * 
     * @param deleteSyzk4Map
     */
    public void setDeleteSyzk4Map(Map<Syzk4PK, Syzk4> deleteSyzk4Map) {
        this.deleteSyzk4Map = deleteSyzk4Map;
    }

    /**
     * deleteSyzk5Map を取得します。
     * 
     * @return deleteSyzk5Map
     */
    public Map<Syzk5PK, Syzk5> getDeleteSyzk5Map() {
        // Returns the live level-5 map.
        return deleteSyzk5Map;
    }

    /**
     * deleteSyzk5Map を設定します。
     * 
     * @param deleteSyzk5Map
     */
    public void setDeleteSyzk5Map(Map<Syzk5PK, Syzk5> deleteSyzk5Map) {
        this.deleteSyzk5Map = deleteSyzk5Map;
    }
}

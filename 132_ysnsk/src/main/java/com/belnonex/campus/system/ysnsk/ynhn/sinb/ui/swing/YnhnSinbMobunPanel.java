/*
 * Shows the purpose classification tree of a budget application screen and stores, on each deepest
 * node's response, the budget items entered for that classification. mappingFromResponse builds a
 * find request from the stored find request, loads the classification list from YnhnSinbAppService
 * and expands each entry into one node per level. When the selection moves, the leaf being left is
 * validated and its input written back before the panels of the enclosing YnhnSinbPanel are
 * refilled. A per-identity snapshot of loaded items drives registered amounts, row id reuse and
 * change checks. mappingToRequest collects added or changed leaves for update and deletion.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HYsntkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNodeFactory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.LocalAttachedFileData;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbCopyRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbCopyResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunIdRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMokutekiInfo;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbSinseigakuInfo;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateNodeRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnKomkInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 目的分類パネルクラス。
 */
public class YnhnSinbMobunPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -6152684417062255870L;

    /**
     * プロパティ「初期展開をする」のキー。
     */
    private static final String KNPRP_DEFAULT_EXPANDED = "defaultExpanded";

    /**
     * 目的レベルの最大値(9)
     */
    private static final int MAX_YSTLV = 9;

    /**
     * 予算項目番号の最大値（999）
     */
    private static final int MAX_YSKOMKNO = 999;

    /**
     * SQLのIN句要素最大数(1000)
     */
    private static final int SQL_IN_MAX = 1000;

    /**
     * Placed between node labels by getMokutekiBuruiStr, which omits it after the target node, so
     * a three-level path reads "A > B > C".
     */
    private static final String DELIMIER = " > ";

    /**
     * カンマ
     */
    private static final String COMMA = MessageManager.getMessage("ynhnsinb.label.comma");

    /**
     * コロン
     */
    private static final String COLON = MessageManager.getMessage("ynhnsinb.label.colon");

    /**
     * 目的階コード
     */
    private static final String MOKTKICD = "moktkicd";

    /**
     * 目的科目コード（略号）
     */
    private static final String MOKKNRCD = "mokknrcd";

    /**
     * 目的名称（漢字）
     */
    private static final String MOKNAMC = "moknamC";

    /**
     * 目的名称（略称）
     */
    private static final String MOKNAMR = "moknamR";

    /**
     * 予算内訳テーブル横幅
     */
    private static final int[] YSNKM_COLSIZE = new int[] {
        YSConst.TABLE_ROW_HIGHT.getIntValue(), 25, 275, 198, 42, 110, 110, 110 };

    /**
     * 目的分類JScrollPane
     */
    private CScrollPane mobunScrollPane;

    /**
     * 目的分類JTree
     */
    private CListTree<MobunTreeNode, YnhnSinbMobunResponse> mobunTree;

    /**
     * 追加JButton
     */
    private CButton addButton;

    /**
     * 削除JButton
     */
    private CButton deleteButton;

    /**
     * 申請予算取込JButton
     */
    private CButton ysnimpButton;

    /**
     * 年度コピーJButton
     */
    private CButton copyButton;

    /**
     * 本画面が乗っかっているYnhnSinbPanel
     */
    private YnhnSinbPanel mainPanel;

    /**
     * 検索条件を格納する。
     */
    private YnhnSinbFindRequest findRequest;

    /**
     * 目的分類で保持していた対象を検索するためのリクエスト。
     */
    private YnhnSinbFindRequest findMobunRequest;

    /**
     * 予算体型テーブル情報。
     */
    private HYsntkInfoResponse yosanTikeInfo;

    /**
     * 追加メニューアイテム
     */
    private JMenuItem addMenuItem;

    /**
     * 削除メニューアイテム
     */
    private JMenuItem deleteMenuItem;

    /**
     * 年度コピーで取得してきた予算のマップ
     * <br> ( キー：目的分類識別文字列)
     */
    private Map<String, List<YnhnSinbYsnKomkInfo>> copiedYosanMap =
            new HashMap<String, List<YnhnSinbYsnKomkInfo>>();

    /**
     * HYSNTS
     */
    private HYsnts hYsnts;

    /**
     * 教職員ID
     */
    private Integer kyosyId;

    /**
     * 変更チェック
     */
    private Map<String, List<YnhnSinbYsnKomkInfo>> beforeYosanMap =
            new HashMap<String, List<YnhnSinbYsnKomkInfo>>();

    /**
     * マイ予算情報
     */
    private HMysns hMysns;

    /**
     * 予算体系コード
     */
    private String ysntkecd;

    /**
     * 予算体系名
     */
    private String ystnamC;

    /**
     * 入力方法
     */
    private String inputHouhou;

    /**
     * コンストラクタ
     */
    public YnhnSinbMobunPanel() {
        // Building the layout here runs the lazy getters, so the tree, its listeners and its
        // initial items all exist once construction returns.
        initialize();
    }

    /**
     * パネル初期化。
     */
    protected void initialize() {
        // 目的分類構造図
        setTitleLetterMessage("ynhnsinb.ptitle.mobunkouzou");
        // Children are placed at fixed coordinates inside this 216-pixel height: the scroll pane
        // at y 15 with height 162, the four buttons in one row at y 183.
        setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 216));
        // getMobunScrollPane creates the tree through getMobunTree as a side effect, so the tree
        // is built before any button.
        add(getMobunScrollPane(), null);
        add(getAddButton(), null);
        add(getDeleteButton(), null);
        add(getYsnimpButton(), null);
        add(getCopyButton(), null);
    }

    /**
     * 予算入力画面パネルを取得。
     * 
     * @return 予算入力画面パネル
     */
    protected YnhnSinbPanel getMainPanel() {
        // The enclosing YnhnSinbPanel is looked up on first use and cached. If no such ancestor is
        // found yet, the field stays null and the next call searches again, so calling this before
        // the panel is attached gives no cached result.
        if (mainPanel == null) {
            mainPanel = SwingUtil.getParent(YnhnSinbPanel.class, this);
        }
        return mainPanel;
    }

    /**
     * 目的分類JScrollPaneを取得。
     * 
     * @return 目的分類JScrollPane
     */
    protected CScrollPane getMobunScrollPane() {
        // The viewport is set once here. createMokutekiBunruiTree sets it again because
        // clearMobunTree can replace the tree instance that this scroll pane shows.
        if (mobunScrollPane == null) {
            mobunScrollPane = new CScrollPane();
            mobunScrollPane.setLocation(new Point(6, 15));
            mobunScrollPane.setSize(new Dimension(602, 162));
            mobunScrollPane.setViewportView(getMobunTree());
        }
        return mobunScrollPane;
    }

    /**
     * 目的分類Treeを取得。
     * 
     * @return 目的分類Tree
     */
    protected CListTree<MobunTreeNode, YnhnSinbMobunResponse> getMobunTree() {
        // Builds the tree around an empty root node and wires the renderer, the node factory,
        // single selection, right-click handling, the custom UI, the selection listener and the
        // collapse veto. initializeMobunTree runs last, after the field is assigned. It calls
        // getMobunTree itself, and with the field still null that call would build another tree.
        if (mobunTree == null) {
            MobunTreeNode root = new MobunTreeNode();
            mobunTree = new CListTree<MobunTreeNode, YnhnSinbMobunResponse>(root, false, true);
            mobunTree.setCellRenderer(new MobunTreeCellRanderer());
            mobunTree.setRootVisible(true);
            mobunTree.setNodeFactory(new MkbuNodeFactory());
            // Only one path can be selected. treeSelectAction, the popup code and getSelectedNode
            // all assume a single lead node.
            mobunTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            mobunTree.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    treeClickedAction(e);
                }
            });
            // moveSelectNode casts getUI() back to YnhnSinbTreeUI to scroll to a row, so a
            // different UI here would break that cast.
            mobunTree.setUI(new YnhnSinbTreeUI());
            mobunTree.invalidate();
            // deleteButtonAction and treeSelectAction later detach getTreeSelectionListeners()[0]
            // and attach a fresh instance, so this listener is expected to stay at index 0.
            mobunTree.addTreeSelectionListener(new YnhnSinbTreeSelectionListenerImpl());
            mobunTree.addTreeWillExpandListener(new TreeWillExpandListener() {

                // Expanding is never vetoed. Only collapsing can hide the leaf being edited, so
                // only collapse is checked.
                @Override
                public void treeWillExpand(TreeExpansionEvent event) {
                    // 展開は何もしない
                }

                @Override
                public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                    // A collapse is refused by the ExpandVetoException thrown from
                    // mobunTreeWillCollapse.
                    mobunTreeWillCollapse(event);
                }
            });
            initializeMobunTree();
        }
        return mobunTree;
    }

    /**
     * 目的分類Treeの初期化。
     */
    @SuppressWarnings("unchecked")
    protected void initializeMobunTree() {
        getMobunTree().addItem(MOKTKICD + "1", null);
        getMobunTree().addItem(MOKTKICD + "2", null);
        getMobunTree().addItem(MOKTKICD + "3", null);
        getMobunTree().addItem(MOKTKICD + "4", null);
        getMobunTree().addItem(MOKTKICD + "5", null);
        getMobunTree().addItem(MOKTKICD + "6", null);
        getMobunTree().addItem(MOKTKICD + "7", null);
        getMobunTree().addItem(MOKTKICD + "8", null);
        getMobunTree().addItem(MOKTKICD + "9", null);
    }

    /**
     * ノード折りたたみ時のActionイベント。
     * 
     * @param event ノード
     * @throws ExpandVetoException 選択ノードから移動できない場合
     */
    protected void mobunTreeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        // Messages are cleared and the right-hand table's column widths are reset before any
        // check, so an error from this check replaces earlier messages.
        getMessageViewer().clear();
        // 右テーブルのリサイズ対応
        getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setColumnWidth(YSNKM_COLSIZE);
        // A tree whose root has no children has nothing to validate, so the collapse goes ahead.
        if (getRootNode().getChildCount() == 0) {
            return;
        }
        MobunTreeNode selectednode = getSelectedNode();
        // If the selected leaf holds invalid item input, the errors are shown and the veto keeps
        // the node expanded. Otherwise the user could hide the leaf whose input would then be
        // committed later without validation.
        if (!canMoveOtherNode(selectednode)) {
            SwingUtil.showErrorInfoDialog(getMainPanel());
            throw new ExpandVetoException(event);
        }
    }

    /**
     * 目的分類ポップアップメニュー「追加」アイテムを取得。
     * 
     * @return 目的分類ポップアップメニュー「追加」アイテム
     */
    protected JMenuItem getAddMenuItem() {
        // The menu item reuses the add button's text. It runs addButtonAction only while the
        // button is enabled, so the popup cannot get round the rules that controlMobunButton
        // applies to the button.
        if (addMenuItem == null) {
            addMenuItem = new JMenuItem();
            addMenuItem.setText(getAddButton().getText());
            addMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (getAddButton().isEnabled()) {
                        addButtonAction();
                    }
                }
            });
        }
        return addMenuItem;
    }

    /**
     * 目的分類ポップアップメニュー「削除」アイテムを取得。
     * 
     * @return 目的分類ポップアップメニュー「削除」アイテム
     */
    protected JMenuItem getDeleteMenuItem() {
        // Like the add item, this only calls deleteButtonAction while the delete button is
        // enabled. That keeps the precondition that the root is never the node being deleted.
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(getDeleteButton().getText());
            deleteMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (getDeleteButton().isEnabled()) {
                        deleteButtonAction();
                    }
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * 追加JButtonを取得。
     * 
     * @return 追加JButton
     */
    protected CButton getAddButton() {
        // The add button sits at the left of the button row. Its standard appearance comes from
        // the ADD attribute.
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(6, 183));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            // ボタンを押したときの動作を指定
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    addButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 削除JButtonを取得。
     * 
     * @return 削除JButton
     */
    protected CButton getDeleteButton() {
        // Placed next to the add button. It is enabled per selected node by controlMobunButton and
        // deepestNodeSelectAction.
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(90, 183));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // ボタンを押したときの動作を指定
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 申請予算取込JButtonを取得。
     * 
     * @return 申請予算取込JButton
     */
    public CButton getYsnimpButton() {
        // The text, icon path and shortcut come from message keys. Only the first character of the
        // shortcut message is used, so that message must not be empty.
        if (ysnimpButton == null) {
            ysnimpButton = new CButton();
            ysnimpButton.setLocation(new Point(298, 183));
            ysnimpButton.setMessage("ynhnsinb.button.ysnimp");
            ysnimpButton.setShortCutKey(MessageManager.getMessage("ynhnsinb.button.ysnimp.shortcut")
                .charAt(0));
            ysnimpButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("ynhnsinb.button.ysnimp.img"))));
            ysnimpButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    ysnimpButtonAction();
                }
            });
        }
        return ysnimpButton;
    }

    /**
     * 年度コピーJButtonを取得。
     * 
     * @return 年度コピーJButton
     */
    protected CButton getCopyButton() {
        // Built like the import button: text, first-character shortcut and icon are all resolved
        // from message keys.
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(457, 183));
            copyButton.setMessage("ynhnsinb.button.copy");
            copyButton.setShortCutKey(MessageManager.getMessage("ynhnsinb.button.copy.shortcut")
                .charAt(0));
            copyButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("ynhnsinb.button.download.img"))));
            copyButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first, because copyButtonAction may write fresh
                    // validation messages for the current leaf into the same viewer.
                    getMessageViewer().clear();
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * マウスクリックのアクション。
     * 
     * @param e MouseEvent
     */
    protected void treeClickedAction(MouseEvent e) {
        // 右ボタンを押した場合
        if (SwingUtilities.isRightMouseButton(e)) {
            // Only right clicks are handled. The path under the pointer is used, so a click on
            // empty space does nothing and does not change the selection.
            TreePath path = getMobunTree().getPathForLocation(e.getX(), e.getY());
            // ノード上でない場合は何もしない
            if (path == null) {
                return;
            }
            // The clicked node is selected only if the current leaf can be left. Otherwise the
            // errors are shown and the popup is built for the node that stays selected.
            MobunTreeNode selectednode = getSelectedNode();
            if (!canMoveOtherNode(selectednode)) {
                SwingUtil.showErrorInfoDialog(getMainPanel());
            } else {
                // Selecting the path fires the selection listener. treeSelectAction therefore
                // commits the previous leaf and refreshes the panels before the popup appears.
                getMobunTree().setSelectionPath(path);
            }
            // The selection is read again because it may or may not have moved. It can be null,
            // for example when nothing was selected and the move was refused.
            MobunTreeNode selectedNode = getSelectedNode();
            if (selectedNode == null) {
                return;
            }

            JPopupMenu popUpMenu = new JPopupMenu();

            // Root offers only add, a deepest node offers only delete, and a middle node may offer
            // both. A middle node offers delete only when every deepest node under it passes
            // canDeleteMobun.
            if (selectedNode.isRoot()) {
                // ルートノード
                if (canAddMobun()) {
                    popUpMenu.add(getAddMenuItem());
                }
            } else if (selectedNode.isDeepest()) {
                // 最下位ノード
                if (canDeleteMobun((MobunResponse) selectedNode.getUserBean())) {
                    popUpMenu.add(getDeleteMenuItem());
                }
            } else {
                // それ以外
                if (canAddMobun()) {
                    popUpMenu.add(getAddMenuItem());
                }
                // The loop does not stop at the first failure, but the result is the same: one
                // leaf with a mobunId hides the delete item.
                boolean deleteOK = true;
                for (MobunTreeNode deepestNode : getDeepestNodeList(selectedNode)) {
                    if (!canDeleteMobun((MobunResponse) deepestNode.getUserBean())) {
                        deleteOK = false;
                    }
                }
                if (deleteOK) {
                    popUpMenu.add(getDeleteMenuItem());
                }
            }

            // An empty popup is not shown. This happens, for example, on the root when canAddMobun
            // is false, or on a saved leaf.
            if (popUpMenu.getComponentCount() == 0) {
                return;
            }
            popUpMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }
    /**
     * 目的分類Treeをクリアする。
     * 
     * <br> このメソッドを実行すると、MobunTreeをnullに設定する。
     */
    protected void clearMobunTree() {
        // Only the reference is dropped. The next getMobunTree call builds a new tree with fresh
        // listeners and initial items, while the scroll pane keeps showing the old instance until
        // setViewportView is called again.
        mobunTree = null;
    }

    /**
     * 追加JButtonのActionイベント。
     */
    protected void addButtonAction() {

        // The dialog receives the find request, the codes on the path to the selected node and the
        // leaves already added under it. It is modal, so setVisible blocks and the result is read
        // only after the dialog closes.
        Frame parentFrame = SwingUtil.getParentFrame(getMainPanel());
        YnhnSinbAddMobunDialog dialog =
                new YnhnSinbAddMobunDialog(parentFrame, getFindRequest(),
                    getSelectedMocodList(), getAddedMobunList());
        dialog.setLocationRelativeTo(getMainPanel());
        // ダイアログ表示
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // Only a confirmed dialog adds anything. A cancelled dialog leaves the tree unchanged.
        if (dialog.isDeterminedFlg()) {
            YnhnSinbMobunResponse addMobun = dialog.getInputedMobun();
            addResponseToTree(addMobun);
        }
    }

    /**
     * Responseの情報からTreeに追加する。
     * 
     * @param mobun Response
     */
    @SuppressWarnings("unchecked")
    public void addResponseToTree(YnhnSinbMobunResponse mobun) {
        // Expands the response into one copy per level, from 1 to ystlvlCount. The copy for level
        // n carries codes and names for levels 1 to n plus the shared fields. Copies whose key
        // already exists in the tree are skipped. For example, with codes A, B, C and nodes A and
        // AB present, the keys A, AB and ABC give only one new node, ABC.
        List<YnhnSinbMobunResponse> addList = new ArrayList<YnhnSinbMobunResponse>();
        int ystlv = 0;
        List<YnhnSinbMobunResponse> nowList = new ArrayList<YnhnSinbMobunResponse>();
        // 現在のツリーの目的分類構造を取得
        Enumeration e = getRootNode().breadthFirstEnumeration();
        while (e.hasMoreElements()) {
            MobunTreeNode node = (MobunTreeNode) e.nextElement();
            // The root's bean may be null. getMokutekiKey returns an empty string for it, so the
            // root takes part in the duplicate check without matching any real level.
            nowList.add(node.getUserBean());
        }

        // 1つの目的分類の体系のリストを作成
        for (ystlv = 1; ystlv <= mobun.getYstlvlCount(); ystlv++) {
            // The inner loop fills only levels 1 to ystlv, so the deeper level fields stay unset
            // and getMokutekiKey builds a key of exactly ystlv codes.
            YnhnSinbMobunResponse addData = new YnhnSinbMobunResponse();
            for (int addyst = 1; addyst <= ystlv; addyst++) {
                switch (addyst) {
                    case 1:
                        addData.setMoktkicd1(mobun.getMoktkicd1());
                        addData.setMokknrcd1(mobun.getMokknrcd1());
                        addData.setMoknamC1(mobun.getMoknamC1());
                        addData.setMoknamR1(mobun.getMoknamR1());
                        break;
                    case 2:
                        addData.setMoktkicd2(mobun.getMoktkicd2());
                        addData.setMokknrcd2(mobun.getMokknrcd2());
                        addData.setMoknamC2(mobun.getMoknamC2());
                        addData.setMoknamR2(mobun.getMoknamR2());
                        break;
                    case 3:
                        addData.setMoktkicd3(mobun.getMoktkicd3());
                        addData.setMokknrcd3(mobun.getMokknrcd3());
                        addData.setMoknamC3 (mobun.getMoknamC3());
                        addData.setMoknamR3 (mobun.getMoknamR3());
                        break;
                    case 4:
                        addData.setMoktkicd4(mobun.getMoktkicd4());
                        addData.setMokknrcd4(mobun.getMokknrcd4());
                        addData.setMoknamC4(mobun.getMoknamC4());
                        addData.setMoknamR4(mobun.getMoknamR4());
                        break;
                    case 5:
                        addData.setMoktkicd5(mobun.getMoktkicd5());
                        addData.setMokknrcd5(mobun.getMokknrcd5());
                        addData.setMoknamC5(mobun.getMoknamC5());
                        addData.setMoknamR5(mobun.getMoknamR5());
                        break;
                    case 6:
                        addData.setMoktkicd6(mobun.getMoktkicd6());
                        addData.setMokknrcd6(mobun.getMokknrcd6());
                        addData.setMoknamC6(mobun.getMoknamC6());
                        addData.setMoknamR6(mobun.getMoknamR6());
                        break;
                    case 7:
                        addData.setMoktkicd7(mobun.getMoktkicd7());
                        addData.setMokknrcd7(mobun.getMokknrcd7());
                        addData.setMoknamC7(mobun.getMoknamC7());
                        addData.setMoknamR7(mobun.getMoknamR7());
                        break;
                    case 8:
                        addData.setMoktkicd8(mobun.getMoktkicd8());
                        addData.setMokknrcd8(mobun.getMokknrcd8());
                        addData.setMoknamC8(mobun.getMoknamC8());
                        addData.setMoknamR8(mobun.getMoknamR8());
                        break;
                    case 9:
                        addData.setMoktkicd9(mobun.getMoktkicd9());
                        addData.setMokknrcd9(mobun.getMokknrcd9());
                        addData.setMoknamC9(mobun.getMoknamC9());
                        addData.setMoknamR9(mobun.getMoknamR9());
                        break;
                    default:
                        // 何もなし
                        break;
                }
            }
            // Every level's copy receives the same ids, flags, budget list and previous amounts
            // from the original response. A middle node therefore reports the mobunId of the
            // response that created it, which controlMobunButton relies on.
            addData.setKaisyocd(mobun.getKaisyocd());
            addData.setMobunId(mobun.getMobunId());
            addData.setYsntkecd(mobun.getYsntkecd());
            addData.setKakutflg(mobun.getKakutflg());
            addData.setMoysnList(mobun.getMoysnList());
            addData.setRowid(mobun.getRowid());
            addData.setShimeflg(mobun.getShimeflg());
            addData.setUpdateno(mobun.getUpdateno());
            addData.setZenkaiYosan(mobun.getZenkaiYosan());
            addData.setZennenYosan(mobun.getZennenYosan());
            // 要素を比較する
            String addKey = this.getMokutekiKey(addData);
            // 1つの目的分類の階層において要素が存在する場合は追加しない
            boolean addCheckflg = true;
            // Keys are compared with every node currently in the tree, root included. The first
            // match marks this level as existing.
            for (YnhnSinbMobunResponse check : nowList) {
                if (addKey.equals(this.getMokutekiKey(check))) {
                    addCheckflg = false;
                    break;
                }
            }
            // 追加フラグがtrueの場合は追加
            if (addCheckflg) {
                // Only new levels are collected. getMobunTree().add then inserts them under the
                // nodes that already exist.
                addList.add(addData);
            }
        }
        // 目的分類Treeに追加
        getMobunTree().add(addList);
        // 追加フラグをtrueに変更
        MobunTreeNode node = (MobunTreeNode) getMobunTree().getNode(mobun);
        node.setAdd(true);
        // 追加情報を選択して表示
        getMobunTree().setSelectionNode(node);
    }

    /**
     * 目的分類を比較用のキーへ変更する。
     * 
     * @param mobun 目的分類
     * @return 目的キー
     */
    protected String getMokutekiKey(YnhnSinbMobunResponse mobun) {
        // Null input gives an empty string. Otherwise the non-null codes of levels 1 to 9 are
        // joined in order with no separator, so codes 10 and 20 give 1020.
        StringBuffer sb = new StringBuffer();
        if (mobun == null) {
            return "";
        }
        if (mobun.getMoktkicd1() != null) {
            sb.append(mobun.getMoktkicd1());
        }
        if (mobun.getMoktkicd2() != null) {
            sb.append(mobun.getMoktkicd2());
        }
        if (mobun.getMoktkicd3() != null) {
            sb.append(mobun.getMoktkicd3());
        }
        if (mobun.getMoktkicd4() != null) {
            sb.append(mobun.getMoktkicd4());
        }
        if (mobun.getMoktkicd5() != null) {
            sb.append(mobun.getMoktkicd5());
        }
        if (mobun.getMoktkicd6() != null) {
            sb.append(mobun.getMoktkicd6());
        }
        if (mobun.getMoktkicd7() != null) {
            sb.append(mobun.getMoktkicd7());
        }
        if (mobun.getMoktkicd8() != null) {
            sb.append(mobun.getMoktkicd8());
        }
        if (mobun.getMoktkicd9() != null) {
            sb.append(mobun.getMoktkicd9());
        }
        return sb.toString();
    }

    /**
     * フォーカスを設定。
     * @param sorceNode フォーカス移動先ノード
     */
    protected void moveSelectNode(DefaultMutableTreeNode sorceNode) {
        // A null node only restores focus. Otherwise the node's path is selected, which fires the
        // selection listener when one is attached, and the first selected row is scrolled into
        // view.
        if (sorceNode == null) {
            moveFocusInputComponent();
            return;
        }

        // 移動先のツリーパスを取得する。
        TreePath path = new TreePath(sorceNode.getPath());
        // アクティブノードとして追加する。
        getMobunTree().setSelectionPath(path);

        // アクティブノードが存在しない場合、フォーカスのみ移動して処理を終了する。
        if (getMobunTree().getSelectionRows().length <= 0) {
            // If no row ended up selected, scrolling is skipped and only the focus is moved.
            moveFocusInputComponent();
            return;
        }

        // アクティブノードの行数を取得する。
        int row = getMobunTree().getSelectionRows()[0];
        // TreeUIの取得
        YnhnSinbTreeUI ui = (YnhnSinbTreeUI) getMobunTree().getUI();
        // スクロールする
        ui.ensureRowsAreVisible(row, row);
        // Focus goes back to the input component last, after the scroll.
        moveFocusInputComponent();
    }

    /**
     * 元からフォーカスが設定されていた入力コンポーネントに
     * フォーカスを当てる。
     */
    protected void moveFocusInputComponent() {
        // The parent panel tries first. Only when it reports that it could not move focus does the
        // tree take it.
        YnhnSinbPanel parentPanel = SwingUtil.getParent(YnhnSinbPanel.class, this);
        if (parentPanel.moveFocusInputComponent()) {
            return;
        }
        // 移動できない場合、目的分類ツリーへ
        getMobunTree().requestFocus();
    }

    /**
     * 削除JButtonのActionイベント。
     */
    protected void deleteButtonAction() {
        // Precondition: a node is selected and it has a parent. controlMobunButton and the popup
        // keep delete unavailable on the root, whose getParent would be null.
        Assert.isTrue(getSelectedNode() != null, "削除対象のノードが選択されていません。");

        // The selection listener is detached for the whole removal. Removing the node and
        // selecting the parent then does not run treeSelectAction, which would validate or commit
        // the leaf being thrown away.
        getMessageViewer().clear();

        // ツリーの選択リスナの削除
        getMobunTree().removeTreeSelectionListener(getMobunTree().getTreeSelectionListeners()[0]);
        // 選択中ノードを取得、削除
        MobunTreeNode selectedNode = getSelectedNode();
        // Children are removed first, then the node itself. A parent left with no children stays
        // in the tree but is not deepest, so it drops out of totals and update requests.
        if (!selectedNode.isLeaf()) {
            selectedNode.removeAllChildren();
        }
        // The parent is reloaded, the whole tree is expanded and the parent is selected.
        // nodeSelectAction is then called directly, because the detached listener will not refresh
        // the totals.
        MobunTreeNode parentNode = (MobunTreeNode) selectedNode.getParent();
        parentNode.remove(selectedNode);

        // ツリーを再描画
        getMobunTree().reloadTree(parentNode);
        // ツリーを全て展開
        getMobunTree().expandAll(getMobunTree().getRootNode());

        // フォーカスを設定
        moveSelectNode(parentNode);
        // 親ノードの情報を表示
        nodeSelectAction(parentNode);
        // ツリーの選択リスナの追加
        getMobunTree().addTreeSelectionListener(new YnhnSinbTreeSelectionListenerImpl());
    }

    /**
     * 指定した目的分類ノード以下の申請額情報を取得。
     * 
     * @param targetnode 目的分類ノード
     * @return 申請額情報
     */
    protected YnhnSinbSinseigakuInfo getTotalSinseigakuInfo(MobunTreeNode targetnode) {
        // 前回予算金額
        Integer zenkaiYosan = getFindRequest().getZenkaiYosan();
        // 前年予算金額
        Integer zennenYosan = getFindRequest().getZennenYosan();

        // Sums the figures of every deepest node under targetnode, which must not be null. For two
        // leaves applying 100 and 50 with registered 80 and 0, the result is 150 applied, 80
        // registered and an increase of 70.
        List<YnhnSinbSinseigakuInfo> sinseigakuInfoList = new ArrayList<YnhnSinbSinseigakuInfo>();
        for (MobunTreeNode node : getDeepestNodeList(targetnode)) {
            YnhnSinbSinseigakuInfo sinseigakuInfo = getSinseigakuInfo(node, zenkaiYosan, zennenYosan);
            sinseigakuInfoList.add(sinseigakuInfo);
        }
        BigDecimal sinseigaku = BigDecimal.ZERO;
        BigDecimal tourokuzumi = BigDecimal.ZERO;
        // The two previous-amount totals stay null when the find request has no matching value.
        // The amount panel can then tell a missing figure from a zero one.
        BigDecimal zenkaiYosangaku = null;
        BigDecimal zennenYosangaku = null;

        for (YnhnSinbSinseigakuInfo sinseigakuInfo : sinseigakuInfoList) {
            sinseigaku = sinseigaku.add(HJNumberUtil.nullToZero(sinseigakuInfo.getSinseigaku()));
            tourokuzumi =
                    tourokuzumi.add(HJNumberUtil.nullToZero(sinseigakuInfo.getTourokuzumiSinseigaku()));
            // nullToZero turns the null starting value into zero on the first leaf, so the sum
            // starts from zero only when the figure was requested.
            if (zenkaiYosan != null) {
                zenkaiYosangaku =
                        HJNumberUtil.nullToZero(zenkaiYosangaku).add(
                            HJNumberUtil.nullToZero(sinseigakuInfo.getZenkaiYosangaku()));
            }
            if (zennenYosan != null) {
                zennenYosangaku =
                        HJNumberUtil.nullToZero(zennenYosangaku).add(
                            HJNumberUtil.nullToZero(sinseigakuInfo.getZennenYosangaku()));
            }
        }

        YnhnSinbSinseigakuInfo totalSinseigakuInfo = new YnhnSinbSinseigakuInfo();
        totalSinseigakuInfo.setSinseigaku(sinseigaku);
        totalSinseigakuInfo.setTourokuzumiSinseigaku(HJNumberUtil.nullToZero(tourokuzumi));
        totalSinseigakuInfo.setZougengaku(sinseigaku
            .subtract(HJNumberUtil.nullToZero(tourokuzumi)));
        totalSinseigakuInfo.setZenkaiYosangaku(zenkaiYosangaku);
        totalSinseigakuInfo.setZennenYosangaku(zennenYosangaku);

        return totalSinseigakuInfo;
    }

    /**
     * 指定した目的分類ノードの申請額情報を取得。
     * 
     * @param node 目的分類ノード
     * @param zenkaiYosan 前回予算金額
     * @param zennenYosan 前年予算金額
     * @return 申請額情報
     */
    protected YnhnSinbSinseigakuInfo getSinseigakuInfo(MobunTreeNode node, Integer zenkaiYosan,
            Integer zennenYosan) {
        // Precondition: node is deepest. The applied amount is the sum of sinseyen over the node's
        // items, the registered amount is the sum over the snapshot for its identity string, and
        // the difference is the increase. For items of 300 and 200 against a snapshot of 450, the
        // increase is 50.
        Assert.isTrue(node.isDeepest(), "nodeは最下層のノードでなければなりません。");

        YnhnSinbSinseigakuInfo sinseigakuInfo = new YnhnSinbSinseigakuInfo();
        // A leaf with no items leaves the applied, registered, increase and status fields unset.
        // getTotalSinseigakuInfo counts these as zero.
        if (node.getYsnKomkInfoList() != null && !node.getYsnKomkInfoList().isEmpty()) {
            BigDecimal sinseigaku = BigDecimal.ZERO;
            BigDecimal zougengaku = BigDecimal.ZERO;
            String mobunjt = null;

            for (YnhnSinbYsnKomkInfo yosanKoumokuInfo : node.getYsnKomkInfoList()) {
                sinseigaku =
                        sinseigaku.add(HJNumberUtil.nullToZero(yosanKoumokuInfo.getSinseyen()));
            }

            //「登録済申請額」
            BigDecimal value = BigDecimal.ZERO;
            // A leaf with no snapshot entry keeps a registered amount of zero, so the whole
            // applied amount counts as an increase.
            if (node.getUserBean() != null
                && getBeforeYosanMap().containsKey(
                    createMobunIdentityStr((MobunResponse) node.getUserBean()))) {
                for (YnhnSinbYsnKomkInfo data : getBeforeYosanMap().get(
                    createMobunIdentityStr((MobunResponse) node.getUserBean()))) {
                    value = value.add(data.getSinseyen());
                }
            }

            //「増減額」
            zougengaku = sinseigaku.subtract(HJNumberUtil.nullToZero(value));

            sinseigakuInfo.setSinseigaku(sinseigaku);
            sinseigakuInfo.setTourokuzumiSinseigaku(value);
            sinseigakuInfo.setZougengaku(zougengaku);

            // The status label is built from a fresh HMysns of the response. Confirmed is checked
            // first, closed second, and neither gives an empty label.
            if (KubunCommon.TAISYOU_YES.valueEquals(node.getHMysns().getKakutflg())) {
                mobunjt = MessageManager.getMessage("ynhnsinb.ilabel.kaku");
            } else if (KubunCommon.TAISYOU_YES.valueEquals(node.getHMysns().getShimeflg()) && !KubunCommon.TAISYOU_YES.valueEquals(node.getHMysns().getKakutflg())) {
                mobunjt = MessageManager.getMessage("ynhnsinb.ilabel.sime");
            } else {
                mobunjt = "";
            }

            sinseigakuInfo.setMobunjt(mobunjt);
        }

        // A leaf without mobunId has never been saved, so its previous amounts are shown as zero,
        // not read from the response. Each amount is filled only when the request asks for it.
        Long mobunId = ((YnhnSinbMobunResponse) node.getUserBean()).getMobunId();
        // 前回予算が指定されている場合のみ取得
        if (zenkaiYosan != null) {
            // 目的分類IDがない場合は0
            if (mobunId != null) {
                sinseigakuInfo.setZenkaiYosangaku(HJNumberUtil
                    .nullToZero(((YnhnSinbMobunResponse) node.getUserBean()).getZenkaiYosan()));
            } else {
                sinseigakuInfo.setZenkaiYosangaku(BigDecimal.ZERO);
            }
        }
        // 前年予算が指定されている場合のみ取得
        if (zennenYosan != null) {
            // 目的分類IDがない場合は0
            if (mobunId != null) {
                sinseigakuInfo.setZennenYosangaku(HJNumberUtil
                    .nullToZero(((YnhnSinbMobunResponse) node.getUserBean()).getZennenYosan()));
            } else {
                sinseigakuInfo.setZennenYosangaku(BigDecimal.ZERO);
            }
        }

        return sinseigakuInfo;
    }

    /**
     * マイ予算情報を取得。
     * 
     * @return マイ予算情報
     */
    protected HMysns getHMysns() {
        return hMysns;
    }

    /**
     * データの設定処理
     */
    protected void setData(int ystlv, YnhnSinbMobunResponse mobun, YnhnSinbMobunResponse addData) {
        // Does the same copying as the switch in addResponseToTree, but through property names:
        // for ystlv 2 it copies moktkicd1, mokknrcd1, moknamC1, moknamR1 and the same four fields
        // with suffix 2.
        addData.setKaisyocd(mobun.getKaisyocd());
        addData.setMobunId(mobun.getMobunId());
        addData.setYsntkecd(mobun.getYsntkecd());
        addData.setKakutflg(mobun.getKakutflg());
        addData.setRowid(mobun.getRowid());
        addData.setShimeflg(mobun.getShimeflg());
        addData.setUpdateno(mobun.getUpdateno());
        addData.setMoysnList(mobun.getMoysnList());
        addData.setZenkaiYosan(mobun.getZenkaiYosan());
        addData.setZennenYosan(mobun.getZennenYosan());
        for (int lv = 1; lv <= ystlv; lv++) {
            PropertyUtil.setProperty(addData, this.MOKTKICD + String.valueOf(lv),
                PropertyUtil.getProperty(mobun, this.MOKTKICD + String.valueOf(lv), String.class));
            PropertyUtil.setProperty(addData, this.MOKKNRCD + String.valueOf(lv),
                PropertyUtil.getProperty(mobun, this.MOKKNRCD + String.valueOf(lv), String.class));
            PropertyUtil.setProperty(addData, this.MOKNAMC + String.valueOf(lv),
                PropertyUtil.getProperty(mobun, this.MOKNAMC + String.valueOf(lv), String.class));
            PropertyUtil.setProperty(addData, this.MOKNAMR + String.valueOf(lv),
                PropertyUtil.getProperty(mobun, this.MOKNAMR + String.valueOf(lv), String.class));
        }
    }

    /**
     * 目的分類の一意となるキーを作成する。
     * 
     * @param ystlv 目的レベル
     * @param mobun 目的分類Response
     * @return 目的分類の一意となるキー
     */
    protected String getMokticdKey(int ystlv, YnhnSinbMobunResponse mobun) {
        // Joins the level codes 1 to ystlv with no separator, read by property name. Codes A and B
        // at ystlv 2 give AB, the same form that getMokutekiKey produces.
        StringBuffer sb = new StringBuffer();
        int lv = 0;
        for (lv = 1; lv <= ystlv; lv++) {
            sb.append(PropertyUtil.getProperty(mobun, MOKTKICD + String.valueOf(lv), String.class));
        }
        return sb.toString();
    }

    /**
     * 既に作成済みの階層を除いた開始階層を取得
     * 
     * @param mobun 目的分類Response
     * @param moktkikey 目的キーリスト
     * @return 開始階層
     */
    protected int getStartystlv(YnhnSinbMobunResponse mobun, List<String> moktkikey) {
        //逆順に設定される
        int ystlvSt = 1;
        // Walks from the deepest level upward and records each new prefix key in moktkikey. It
        // returns the level below the first prefix already recorded, or 1 if none is. For A/B/C
        // then A/B/D, the first call records ABC, AB and A and returns 1; the second records ABD,
        // finds AB and returns 3.
        String moktkicd = "";
        for (int ystlv = mobun.getYstlvlCount(); ystlv > 0; ystlv--) {
            ystlvSt = ystlv;
            moktkicd = getMokticdKey(ystlv, mobun);
            if (moktkikey.indexOf(moktkicd) >= 0) {
                return ystlvSt + 1;
            }
            // moktkikey is changed in place. Later responses sharing ancestors with this one start
            // below them, so each shared level is built once.
            moktkikey.add(moktkicd);
        }
        return ystlvSt;
    }

    /**
     * 目的分類構造Treeを作成。
     * 
     * @param mobunList 目的分類リスト
     */
    protected void createMokutekiBunruiTree(List<YnhnSinbMobunResponse> mobunList) {
        // 目的分類構造Treeの作成
        getMobunTree().clear();
        // 新規作成対象のレスポンス
        List<YnhnSinbMobunResponse> newDataList = new ArrayList<YnhnSinbMobunResponse>();
        // データリストの作成
        List<YnhnSinbMobunResponse> createList = new ArrayList<YnhnSinbMobunResponse>();
        // 作成済み階層のキー
        List<String> moktkikey = new ArrayList<String>();
        // Responses are processed in list order. For each one, the levels not yet built are
        // created and the deepest level receives the budget items. For a normal load these come
        // from the response; after a year copy they come from copiedYosanMap.
        for (YnhnSinbMobunResponse mobun : mobunList) {
            // 作成済みの階層を除いた開始階層を取得
            int ystlvSt = getStartystlv(mobun, moktkikey);
            for (int ystlv = ystlvSt; ystlv <= mobun.getYstlvlCount(); ystlv++) {
                YnhnSinbMobunResponse addData = new YnhnSinbMobunResponse();
                setData(ystlv, mobun, addData);
                if (ystlv == mobun.getYstlvlCount()) {
                    // Normal load: items with an empty rowid are dropped, the registered amount is
                    // set from sinseyen, and the list is stored in beforeYosanMap as the snapshot
                    // that later amounts and change checks compare with.
                    if (getCopiedYosanMap().isEmpty()) {
                        List<YnhnSinbYsnKomkInfo> yosanKoumokuInfoList = mobun.getMoysnList();
                        for (YnhnSinbYsnKomkInfo yosan : yosanKoumokuInfoList) {
                            if (StringUtil.isEmpty(yosan.getRowid())) {
                                continue;
                            }
                            yosan.setTourokuzumiSinseigaku(yosan.getSinseyen());
                            addData.getYsnKomkInfoList().add(yosan);
                        }
                        getBeforeYosanMap().put(createMobunIdentityStr(addData),
                            addData.getYsnKomkInfoList());
                    } else {
                        // Year copy: copiedYosanMap must hold an entry for every leaf's identity
                        // string. Copied items lose rowid and updateno, and in the increase input
                        // mode their increase is recalculated from sinseyen minus the registered
                        // amount.
                        List<YnhnSinbYsnKomkInfo> yosankoumokuInfoList =
                                getCopiedYosanMap().get(createMobunIdentityStr(addData));
                        for (YnhnSinbYsnKomkInfo yosan : yosankoumokuInfoList) {
                            if (KubunYsnsk.YSNSINSEIINPHOUHOU_ZGNGK.valueEquals(getFindRequest()
                                .getInputType())) {
                                yosan.setZougengaku(yosan.getSinseyen().subtract(
                                    HJNumberUtil.nullToZero(yosan.getTourokuzumiSinseigaku())));
                            }
                            yosan.setRowid(null);
                            yosan.setUpdateno(0);

                            // A copied item numbered 0 takes over rowid and updateno only when the
                            // snapshot holds exactly one item and that item is also numbered 0.
                            // For a direct-amount leaf, the copy then reuses the existing row's
                            // identity.
                            if (yosan.getYskomkno().equals(0)
                                && getBeforeYosanMap().containsKey(createMobunIdentityStr(addData))) {
                                List<YnhnSinbYsnKomkInfo> beforYnhnSinbYsnKomk =
                                        getBeforeYosanMap().get(createMobunIdentityStr(addData));
                                if (beforYnhnSinbYsnKomk.size() == 1
                                    && beforYnhnSinbYsnKomk.get(0).getYskomkno().equals(0)) {
                                    yosan.setRowid(beforYnhnSinbYsnKomk.get(0).getRowid());
                                    yosan.setUpdateno(beforYnhnSinbYsnKomk.get(0).getUpdateno());
                                }
                            }
                        }
                        addData.setYsnKomkInfoList(yosankoumokuInfoList);
                    }
                    // Passed to the response's setState whenever a snapshot exists for this
                    // identity string, in both branches. In the copy branch the snapshot comes
                    // from the last normal load, because this branch does not write
                    // beforeYosanMap.
                    if (getBeforeYosanMap().containsKey(createMobunIdentityStr(addData))) {
                        addData.setState(getBeforeYosanMap().get(createMobunIdentityStr(addData)));
                    }
                }
                createList.add(addData);
            }
            // Responses without mobunId are remembered, because their nodes exist only after
            // setDataList. They are flagged as added after the tree is built.
            if (mobun.getMobunId() == null) {
                newDataList.add(mobun);
            }
        }
        getMobunTree().setDataList(createList);
        for (YnhnSinbMobunResponse mobun : newDataList) {
            ((MobunTreeNode) getMobunTree().getNode(mobun)).setAdd(true);

        }

        // The viewport is set again in case getMobunTree produced a new tree instance after
        // clearMobunTree.
        getMobunScrollPane().setViewportView(getMobunTree());
        // 削除をfalseに設定
        getDeleteButton().setEnabled(false);
        // The add button follows canAddMobun, which may query the system record through getHYsnts.
        // Delete starts disabled until a node is selected.
        getAddButton().setEnabled(canAddMobun());

        // Selecting the root fires treeSelectAction, which shows the totals for the whole tree and
        // applies the button rules for the root.
        getMobunTree().setSelectionNode(getRootNode());
    }

    /**
     * 画面再表示用のフィンドリクエストを作成。
     * 
     * @return フィンドリクエスト
     */
    protected YnhnSinbFindRequest createMobunRequest() {
        // Copies the find request and writes each level's subject code into mokknrcds. Index i
        // takes the code of level i+1. With three levels, indices 0 to 2 are set and 3 to 8 are
        // left as copied. The array must have at least MAX_YSTLV slots.
        YnhnSinbFindRequest request = new YnhnSinbFindRequest();
        PropertyUtil.copyProperty(request, getFindRequest());
        for (int i = 0; i < MAX_YSTLV; i++) {
            if (getYosanTaikeInfo().getYstlvList().size() - 1 >= i) {
                request.getMokknrcds()[i] = getYosanTaikeInfo().getYstlvList().get(i).getMokknrcd();
            }
        }

        return request;
    }

    /**
     * 目的分類の一番深い階層のリストを取得。
     * 
     * @param targetNode 対象ノード
     * @return 一番深い階層のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<MobunTreeNode> getDeepestNodeList(MobunTreeNode targetNode) {
        // A null target gives null, not an empty list. Nodes are visited breadth first, and those
        // passing isDeepest are collected in that order.
        if (targetNode == null) {
            return null;
        }

        List<MobunTreeNode> deepestNodeList = new ArrayList<MobunTreeNode>();
        for (Enumeration enumration = targetNode.breadthFirstEnumeration(); enumration
            .hasMoreElements();) {
            MobunTreeNode node = (MobunTreeNode) enumration.nextElement();
            if (node.isDeepest()) {
                deepestNodeList.add(node);
            }
        }

        return deepestNodeList;
    }

    /**
     * 目的分類Treeのルートノードを取得。
     * <br>
     * 最下位ノードを判別したい場合はMobunTreeNode#isDeepest()メソッドを使用する。
     * 
     * @see #getDeepestNodeList(com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing.YnhnSinbMobunPanel.MobunTreeNode)
     * 
     * @return ルートノード
     */
    protected MobunTreeNode getRootNode() {
        return getMobunTree().getRootNode();
    }

    /**
     * 目的分類の追加可能判定。
     * <br>
     * 予算体系情報の追加不可フラグが「対象」でない場合のみ追加可能
     * 
     * @return true 追加可能。false 追加不可能。
     */
    protected boolean canAddMobun() {
        // The system record is fetched lazily through getHYsnts. With no record, adding is
        // allowed; otherwise it is refused when notadflg is the yes value.
        HYsnts hysnts = getHYsnts();
        if (hysnts == null) {
            return true;
        }
        return !KubunCommon.TAISYOU_YES.valueEquals(hysnts.getNotadflg());
    }

    /**
     * 選択されているツリーノードを取得。
     * 
     * @return 選択しているツリーノード
     */
    protected MobunTreeNode getSelectedNode() {
        return (MobunTreeNode) getMobunTree().getSelectedNode();
    }

    /**
     * ツリーノード選択時のActionイベント。
     * 
     * @param event TreeSelectionEvent
     */
    protected void treeSelectAction(TreeSelectionEvent event) {
        // Column widths are reset and messages cleared on every selection change. An empty tree,
        // such as one whose root has no children yet, ends the handling here.
        getMessageViewer().clear();
        // 右テーブルのリサイズ対応
        getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setColumnWidth(YSNKM_COLSIZE);
        if (getRootNode().getChildCount() == 0) {
            return;
        }

        // Only a deepest node being left is validated and committed. The commit must happen before
        // the new node refills the shared item table, or the leaf's unsaved edits would be
        // overwritten.
        TreePath oldpath = event.getOldLeadSelectionPath();
        if (oldpath != null) {
            MobunTreeNode oldnode = (MobunTreeNode) oldpath.getLastPathComponent();
            // 前に選択されていたノードが最下位のノードだった場合精査処理、保持処理を行う
            if (oldnode.isDeepest()) {
                if (!canMoveOtherNode(oldnode)) {
                    SwingUtil.showErrorInfoDialog(getMainPanel());
                    // The old path is restored with the listener detached, so restoring it does
                    // not run this method again. The old leaf keeps its uncommitted table
                    // contents.
                    getMobunTree().removeTreeSelectionListener(
                        getMobunTree().getTreeSelectionListeners()[0]);
                    getMobunTree().setSelectionPath(oldpath);
                    getMobunTree().addTreeSelectionListener(new YnhnSinbTreeSelectionListenerImpl());
                    return;
                }
                // Writes the edits of the node being left into its response. The old node is then
                // repainted, so its label count and change colour follow the new data.
                commitInputData(oldnode);
            }
            // ツリーの再描画を行う
            ((DefaultTreeModel) getMobunTree().getModel()).nodeChanged(oldnode);
        }

        TreePath newpath = event.getNewLeadSelectionPath();
        if (newpath != null) {
            MobunTreeNode selectedNode = (MobunTreeNode) newpath.getLastPathComponent();
            // Buttons are set first. deepestNodeSelectAction then sets the delete button again
            // from the leaf, and nodeSelectAction repeats controlMobunButton.
            controlMobunButton(selectedNode);
            if (selectedNode.isDeepest()) {
                // 選択されたノードが最下位のノードの場合
                deepestNodeSelectAction(selectedNode);
            } else {
                // 選択されたノードが最下位のノードでない場合
                nodeSelectAction(selectedNode);
            }
            // 目的分類表示ラベルを更新
            getMainPanel().getYsnKomkuPanel().getMobunLabel()
                .setText(getMokutekiBuruiStr(selectedNode));
        } else {
            // Treeの変更時の選択ノードがない場合は全てのコンポーネントをDisable
            getAddButton().setEnabled(false);
            // With no new lead path, nothing is selected. Both classification buttons, the
            // input-type controls and the amount and item panels are disabled, and the item and
            // total tables are hidden.
            getDeleteButton().setEnabled(false);
            getMainPanel().getInputTypePanel().setEnabledAllComponents(false);
            getMainPanel().getSinseigakuPanel().clear();
            getMainPanel().getSinseigakuPanel().setEnabled(false);
            getMainPanel().getYsnKomkuPanel().setEnabled(false);
            getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setVisible(false);
            getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(false);
        }
    }

    /**
     * 次の選択ノードの移動可能かどうかを判定する。
     * <br> 
     * 確定・締切されていない最下位ノードで予算項目入力の場合、入力チェックでエラーがあれば移動不可能
     * <br>呼び出し元のActionメソッドで分岐する必要あり
     * 
     * @param node 現在選択されているノード
     * @return true:移動可能　false:不可能
     */
    protected boolean canMoveOtherNode(MobunTreeNode node) {
        // Returns true for null, non-deepest, closed or confirmed nodes, and in direct input mode.
        // Otherwise it returns the result of the item panel's validation, which writes its errors
        // into the message viewer. Callers must show the error dialog themselves.
        if (node != null && node.isDeepest()) {
            YnhnSinbMobunResponse response = node.getUserBean();
            // 確定・締切チェック
            if (!KubunCommon.TAISYOU_YES.valueEquals(response.getShimeflg())
                && !KubunCommon.TAISYOU_YES.valueEquals(response.getKakutflg())) {
                // 予算項目入力の場合のみ入力チェックを行う
                if (getMainPanel().getInputTypePanel().getYskmkRadioButton().isSelected()) {
                    return getMainPanel().getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer());
                }
            }
        }
        return true;
    }

    /**
     * ノード選択後に入力した情報をTree情報（はすなわち特定の目的分類構造）に設定する。
     * 
     * @param node 指定ノード（処理対照は最下位のノードである想定）
     */
    protected void commitInputData(MobunTreeNode node) {
        // Non-deepest or null nodes are ignored. The write-back follows the input type currently
        // selected on screen, not the type implied by the node's stored items, and one of the two
        // known types must be selected.
        if (node == null || !node.isDeepest()) {
            return;
        }

        if (KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.valueEquals(getInputType())) {
            commitInputYosanKoumoku(node);
        } else if (KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT.valueEquals(getInputType())) {
            commitInputSinseigaku(node);
        } else {
            Assert.fail("入力情報確定においておこりえない分岐です。");
        }
    }

    /**
     * ノード選択後に入力された予算項目情報をTree情報（はすなわち特定の目的分類構造）に設定する。
     * 
     * @param node 指定ノード（最下位ノード想定）
     */
    protected void commitInputYosanKoumoku(MobunTreeNode node) {
        // The table is committed first so that an open cell edit is included in the list read
        // next.
        YnhnSinbYsnKomkPanel ysnKomkPanel = getMainPanel().getYsnKomkuPanel();
        // テーブルのコミットを行い、編集中の情報を反映させる
        ysnKomkPanel.getYsnKomkListTable().commit();
        List<YnhnSinbYsnKomkInfo> ysnKomkList = ysnKomkPanel.getYsnKomkListTable().getDataList();
        // An empty or missing table list stores an empty item list on the node. Otherwise rows
        // that isExistYsnKomk rejects are removed, the rest are renumbered, and the list is pushed
        // back into the table.
        if (ysnKomkList == null || ysnKomkList.isEmpty()) {
            ysnKomkList = new ArrayList<YnhnSinbYsnKomkInfo>();
        } else {
            // 空行を除去する
            Iterator<YnhnSinbYsnKomkInfo> ite = ysnKomkList.iterator();
            while (ite.hasNext()) {
                YnhnSinbYsnKomkInfo yosanKoumokuInfo = ite.next();
                if (!ysnKomkPanel.isExistYsnKomk(yosanKoumokuInfo)) {
                    ite.remove();
                }
            }
            getMainPanel().getYsnKomkuPanel().renumberingYskomkno(ysnKomkList);
            ysnKomkPanel.getYsnKomkListTable().setDataList(ysnKomkList);
        }
        
        // Every item in item mode loses rowid and updateno, while commitInputSinseigaku carries
        // them over from the snapshot for a direct amount.
        for (YnhnSinbYsnKomkInfo ysnsKomk : ysnKomkList) {
            ysnsKomk.setRowid(null);
            ysnsKomk.setUpdateno(null);

        }

        ((YnhnSinbMobunResponse) node.getUserBean()).setYsnKomkInfoList(ysnKomkList);
    }

    /**
     * ノード選択後に入力された申請額情報をTree情報（はすなわち特定の目的分類構造）に設定する。
     * 
     * @param node 指定ノード（最下位ノード想定）
     */
    protected void commitInputSinseigaku(MobunTreeNode node) {
        // An empty amount field stores an empty item list. Otherwise one item numbered 0 is built
        // from the parsed text, which must be a valid BigDecimal string, with the registered
        // amount taken from the panel's label.
        List<YnhnSinbYsnKomkInfo> yosanKoumokuList = new ArrayList<YnhnSinbYsnKomkInfo>();

        YnhnSinbSinseigakuPanel sinseigakuPanel = getMainPanel().getSinseigakuPanel();
        if (StringUtil.notEmpty(sinseigakuPanel.getSinseigakuKingakuPanel().getKingakuNumTextField()
            .getText())) {
            // 申請額が入力されていた場合は、予算項目情報のオブジェクトを生成してリストに追加する
            BigDecimal sinseigaku =
                    new BigDecimal(sinseigakuPanel.getSinseigakuKingakuPanel()
                        .getKingakuNumTextField().getText());
            YnhnSinbYsnKomkInfo yosanKoumokuInfo = new YnhnSinbYsnKomkInfo();
            yosanKoumokuInfo.setYskomkno(0);
            yosanKoumokuInfo.setSinseyen(sinseigaku);
            yosanKoumokuInfo.setTourokuzumiSinseigaku((BigDecimal) sinseigakuPanel
                .getTourokuzumiSinseigakuLabel().getValue());

            // If the snapshot exists and was itself a direct amount, its first item's rowid and
            // updateno are reused. For example, a leaf saved as a direct 500 that is edited to 600
            // keeps its row identity.
            if (getBeforeYosanMap().containsKey(createMobunIdentityStr(node.getMobunInfo()))) {
                List<YnhnSinbYsnKomkInfo> beforYnhnSinbYsnKomkList =
                        getBeforeYosanMap().get(createMobunIdentityStr(node.getMobunInfo()));
                if (KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT
                    .valueEquals(getInputType(beforYnhnSinbYsnKomkList))) {
                    yosanKoumokuInfo.setRowid(beforYnhnSinbYsnKomkList.get(0).getRowid());
                    yosanKoumokuInfo.setUpdateno(beforYnhnSinbYsnKomkList.get(0).getUpdateno());

                }
            }

            yosanKoumokuList.add(yosanKoumokuInfo);
        }

        ((YnhnSinbMobunResponse) node.getUserBean()).setYsnKomkInfoList(yosanKoumokuList);
    }

    /**
     * 最下位ノードを選択したときの処理。
     * 
     * @param deepestNode 選択されたノード(最下位ノード)
     */
    @SuppressWarnings("unchecked")
    protected void deepestNodeSelectAction(MobunTreeNode deepestNode) {

        // 削除ボタンの制御
        getDeleteButton().setEnabled(canDeleteMobun((MobunResponse) deepestNode.getUserBean()));

        // 申請額情報の取得
        getMainPanel().getSinseigakuPanel().changeLabelTitle(false);
        // The amount panel shows the leaf's own figures. The table receives copies of its items
        // while document events are paused, and totals are recalculated after the events resume.
        YnhnSinbSinseigakuInfo sinseigakuInfo =
                getSinseigakuInfo(deepestNode, getFindRequest().getZenkaiYosan(),
                    getFindRequest().getZennenYosan());
        getMainPanel().getSinseigakuPanel().mappingFromResponse(sinseigakuInfo);

        // 予算内訳テーブルの取得
        getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(true);
        // The table gets copies from getCopyYsnKomkList, so edits do not touch the node's items
        // until commitInputData stores the committed list.
        getMainPanel().getYsnKomkuPanel().getYsnKomkListTable()
            .setDataList(getCopyYsnKomkList(deepestNode.getYsnKomkInfoList()));
        getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(false);
        getMainPanel().getYsnKomkuPanel().calcGoukei();

        // ノードが持つ予算項目情報のリストから入力方法を判断する
        String inputTyupe = getInputType(deepestNode.getYsnKomkInfoList());

        // The input type comes from the stored items. Item mode shows the table, direct mode
        // empties and hides it, and a leaf with no items lets the user choose. In the first two
        // modes the controls are editable only if neither closed nor confirmed.
        YnhnSinbMobunResponse response = deepestNode.getUserBean();
        // コンポーネントの制御
        if (KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.valueEquals(inputTyupe)) {
            // 入力方法が「予算項目」の場合
            getMainPanel().getSinseigakuPanel().setEnabled(false);
            getMainPanel().getYsnKomkuPanel().setEnabled(true);
            getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setVisible(true);
            getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(true);
            // 予算項目の追加ボタンの有効、無効
            if (deepestNode.getYsnKomkInfoList().size() >= MAX_YSKOMKNO) {
                // With 999 or more items, the create button is disabled so that no item number
                // beyond MAX_YSKOMKNO is added.
                getMainPanel().getYsnKomkuPanel().getCreateButton().setEnabled(false);
            }
            getMainPanel().getInputTypePanel().getYskmkRadioButton().setSelected(true);
            if (!KubunCommon.TAISYOU_YES.valueEquals(response.getShimeflg())
                && !KubunCommon.TAISYOU_YES.valueEquals(response.getKakutflg())) {
                getMainPanel().getInputTypePanel().setEnabledAllComponents(true);
            } else {
                // Closed or confirmed leaves put the item panel into reference mode and lock the
                // input-type choice.
                getMainPanel().getYsnKomkuPanel().setReferenceMode();
                getMainPanel().getInputTypePanel().setEnabledAllComponents(false);
            }
        } else if (KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT.valueEquals(inputTyupe)) {
            // 入力方法が「直接入力」の場合
            getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(true);
            // A direct-amount leaf shows an empty item table. The table is replaced with events
            // paused, as for the item list above.
            getMainPanel().getYsnKomkuPanel().getYsnKomkListTable()
                .setDataList(new ArrayList<YnhnSinbYsnKomkInfo>());
            getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(false);
            getMainPanel().getSinseigakuPanel().changeEnabledByInputHouhou();
            getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(false);
            getMainPanel().getYsnKomkuPanel().setEnabled(false);

            // 入力方法のラジオボタンを選択
            getMainPanel().getInputTypePanel().getDirectRadioButton().setSelected(true);
            if (!KubunCommon.TAISYOU_YES.valueEquals(response.getShimeflg())
                && !KubunCommon.TAISYOU_YES.valueEquals(response.getKakutflg())) {
                getMainPanel().getInputTypePanel().setEnabledAllComponents(true);
            } else {
                getMainPanel().getSinseigakuPanel().setEnabled(false);
                getMainPanel().getInputTypePanel().setEnabledAllComponents(false);
            }
        } else {
            // 入力方法が未設定の場合
            getMainPanel().getInputTypePanel().setEnabledAllComponents(true);
            // A leaf with no items starts from the input-type panel's initial state, and the table
            // is cleared before changeEnabled applies that state.
            getMainPanel().getInputTypePanel().initialize();

            // 予算内訳テーブルをクリア
            getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(true);
            getMainPanel().getYsnKomkuPanel().getYsnKomkListTable()
                .setDataList(new ArrayList<YnhnSinbYsnKomkInfo>());
            getMainPanel().getYsnKomkuPanel().setStopDocumentEvent(false);
            getMainPanel().getInputTypePanel().changeEnabled();
            getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(false);
        }

        getMainPanel().getYsnKomkuPanel().setSortButtonEnabled();
    }

    /**
     * テーブルコピー対象リストを取得。
     * 
     * @param ysnKomkList 予算内訳
     * @return テーブルコピー対象リスト
     */
    protected List<YnhnSinbYsnKomkInfo> getCopyYsnKomkList(List<YnhnSinbYsnKomkInfo> ysnKomkList) {
        // Each item is copied property by property into a new bean, so the returned list and its
        // beans are separate from the node's own. The argument must not be null.
        List<YnhnSinbYsnKomkInfo> copyYsnKomkList = new ArrayList<YnhnSinbYsnKomkInfo>();
        for (YnhnSinbYsnKomkInfo ysnkomk : ysnKomkList) {
            YnhnSinbYsnKomkInfo copy = new YnhnSinbYsnKomkInfo();
            PropertyUtil.copyProperty(copy, ysnkomk);
            copyYsnKomkList.add(copy);
        }
        return copyYsnKomkList;
    }

    /**
     * 入力方法を取得。
     * 
     * @param yosanKoumokuList 予算項目情報リスト
     * @return 入力方法
     */
    protected String getInputType(List<YnhnSinbYsnKomkInfo> yosanKoumokuList) {
        // Returns null for a missing or empty list. Otherwise only the first item decides: number
        // 0 or null means direct input, anything else means item input. A list numbered 1, 2 gives
        // item input; a single item 0 gives direct input.
        if (yosanKoumokuList == null || yosanKoumokuList.isEmpty()) {
            return null;
        }

        // 最初の予算項目情報の「予算項目番号（YSKOMKNO）」で判断
        if (ValueUtil.convertWhenNull(yosanKoumokuList.get(0).getYskomkno(), 0).equals(0)) {
            return KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT.getValue();
        } else {
            return KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.getValue();
        }
    }

    /**
     * 選択されている入力方法を取得
     * 
     * @return 入力方法
     */
    protected String getInputType() {
        // Reads the value of the selected radio button in the input-type group. A button must be
        // selected and it must be a KubunRadioButton.
        YnhnSinbInputTypePanel inputTypePanel = getMainPanel().getInputTypePanel();
        KubunRadioButton selectedButton = (KubunRadioButton) inputTypePanel.getInputTypeGroupPanel().getSelectedButton();
        return (String) selectedButton.getValue();
    }

    /**
     * 目的分類構造表示ラベルの文字列を取得。
     * 
     * @param targetNode 指定したノード
     * @return 目的分類構造表示ラベルの文字列
     */
    protected String getMokutekiBuruiStr(MobunTreeNode targetNode) {
        // Joins the labels of the non-root nodes from the top level down to the target, with the
        // delimiter between them but not after the target. For root, then A, then B, this gives
        // the label of A, then " > ", then the label of B.
        if (targetNode == null) {
            return "";
        }
        StringBuilder mobunBuilder = new StringBuilder();
        for (TreeNode node : targetNode.getPath()) {
            MobunTreeNode mobunNode = (MobunTreeNode) node;
            if (!mobunNode.isRoot()) {
                mobunBuilder.append(mobunNode.toString());
                if (mobunNode.getLevel() != targetNode.getLevel()) {
                    mobunBuilder.append(DELIMIER);
                }
            }
        }
        return mobunBuilder.toString();
    }

    /**
     * 最下位でない階層のノードを選択した時の処理。
     * 
     * @param node ノード
     */
    protected void nodeSelectAction(MobunTreeNode node) {
        // 申請額情報の取得
        getMainPanel().getSinseigakuPanel().changeLabelTitle(true);
        // ノード以下の全ての申請額情報を取得
        YnhnSinbSinseigakuInfo totalSinseiInfo = getTotalSinseigakuInfo(node);
        // Totals cover every leaf under the node, or the whole tree for the root. The input-type,
        // amount and item panels are then disabled, because only deepest nodes are edited.
        getMainPanel().getSinseigakuPanel().mappingFromResponse(totalSinseiInfo);

        getMainPanel().getInputTypePanel().setEnabledAllComponents(false);
        getMainPanel().getSinseigakuPanel().setEnabled(false);
        getMainPanel().getYsnKomkuPanel().setEnabled(false);
        getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setVisible(false);
        getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(false);
        // 目的分類ボタンの制御
        controlMobunButton(node);
    }

    /**
     * 目的分類の削除可否判定。
     * <br>
     * ・指定の目的分類に目的分類IDが付加されている場合は削除不可能
     * 
     * @param mobun 目的分類
     * @return true 削除可能。 false 削除不可能
     */
    protected boolean canDeleteMobun(MobunResponse mobun) {
        // Only classifications not yet saved, meaning those without mobunId, can be deleted. A
        // null bean also counts as deletable.
        if (mobun == null || mobun.getMobunId() == null) {
            return true;
        }
        return false;
    }

    /**
     * 目的分類の追加・削除ボタンの制御。
     * 
     * @param node 選択したノード
     */
    protected void controlMobunButton(MobunTreeNode node) {
        // Root allows add only, a deepest node delete only, and a middle node both. For a middle
        // node, delete depends on the mobunId copied onto it from the response that created that
        // level.
        boolean addButtonEnabled = false;
        boolean delButtonEnabled = false;
        if (node.isRoot()) {
            addButtonEnabled = canAddMobun();
        } else if (node.isDeepest()) {
            delButtonEnabled = canDeleteMobun((MobunResponse) node.getUserBean());
        } else {
            addButtonEnabled = canAddMobun();
            delButtonEnabled = canDeleteMobun((MobunResponse) node.getUserBean());
        }

        getAddButton().setEnabled(addButtonEnabled);
        getDeleteButton().setEnabled(delButtonEnabled);
    }

    /**
     * 呼び出し元が選択している目的分類を取得する。
     * 
     * @return 目的分類Map(キー：目的階レベル、値：目的分類情報)
     */
    @SuppressWarnings("unchecked")
    protected Map<Integer, YnhnSinbMokutekiInfo> getSelectedMokutekiInfoMap() {
        // Returns null when nothing is selected. The map is keyed by level and filled from the top
        // level down to the selected node, with the root skipped.
        MobunTreeNode selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return null;
        }

        Map<Integer, YnhnSinbMokutekiInfo> mokutekiInfoMap =
                new LinkedHashMap<Integer, YnhnSinbMokutekiInfo>();
        for (TreeNode node : selectedNode.getPath()) {
            MobunTreeNode mobunNode = (MobunTreeNode) node;
            if (!mobunNode.isRoot()) {
                mokutekiInfoMap.put(mobunNode.getMokutekiInfo().getYstlv(),
                    mobunNode.getMokutekiInfo());
            }
        }
        return mokutekiInfoMap;
    }

    /**
     * 呼び出し元が選択している目的分類の目的名称を取得する。
     * 
     * @return 目的コードのリスト
     */
    @SuppressWarnings("unchecked")
    protected List<HMocod> getSelectedMocodList() {
        // Unlike getSelectedMokutekiInfoMap, this returns an empty list, not null, when nothing is
        // selected. Each non-root node on the path contributes one HMocod holding its codes and
        // names.
        List<HMocod> list = new ArrayList<HMocod>();
        MobunTreeNode selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return list;
        }

        for (TreeNode node : selectedNode.getPath()) {
            MobunTreeNode mobunNode = (MobunTreeNode) node;
            if (!mobunNode.isRoot()) {
                HMocod mocod = new HMocod();
                mocod.setMokknrcd(mobunNode.getMokutekiInfo().getMoktkiknrcd());
                mocod.setMoktkicd(mobunNode.getMokutekiInfo().getMoktkicd());
                mocod.setMoknamC(mobunNode.getMokutekiInfo().getMoknamC());
                mocod.setMoknamR(mobunNode.getMokutekiInfo().getMoknamR());
                list.add(mocod);
            }
        }
        return list;
    }

    /**
     * 選択ノード配下のノードの目的コードを取得する。
     * 
     * @return 目的分類コードリストMap
     */
    @SuppressWarnings("unchecked")
    protected Map<Integer, List<String>> getCannotAddMoktkcdMap() {
        // Walks the subtree in preorder, skips the selected node itself and groups the remaining
        // codes by level. Under A, with B and C at level 2 and D below B, the result is {2: [B,
        // C], 3: [D]}.
        MobunTreeNode selectedNode = getSelectedNode();
        if (selectedNode == null) {
            return null;
        }

        Map<Integer, List<String>> cannotAddMoktkcdMap = new HashMap<Integer, List<String>>();
        Enumeration<MobunTreeNode> nodes = selectedNode.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            MobunTreeNode node = nodes.nextElement();
            if (!node.equals(selectedNode)) {
                List<String> mktkicdList = cannotAddMoktkcdMap.get(node.getYstlv());
                if (mktkicdList == null) {
                    mktkicdList = new ArrayList<String>();
                }
                mktkicdList.add(node.getMokutekiInfo().getMoktkicd());
                cannotAddMoktkcdMap.put(node.getYstlv(), mktkicdList);
            }
        }
        return cannotAddMoktkcdMap;
    }

    /**
     * 本画面で追加された目的分類を取得する。
     * <br>追加されて削除されていない目的分類
     * 
     * @return 目的分類
     */
    @SuppressWarnings("unchecked")
    protected List<YnhnSinbMobunResponse> getAddedMobunList() {
        // Without a selection the whole tree is searched. Only deepest nodes flagged as added are
        // returned.
        List<YnhnSinbMobunResponse> mobunList = new ArrayList<YnhnSinbMobunResponse>();

        MobunTreeNode selectedNode = getSelectedNode();
        if (selectedNode == null) {
            selectedNode = getRootNode();
        }

        List<MobunTreeNode> deepestNodeList = getDeepestNodeList(selectedNode);

        for (MobunTreeNode node : deepestNodeList) {
            if (node.isAdd()) {
                mobunList.add(node.getUserBean());
            }
        }
        return mobunList;
    }

    /**
     * 現在の目的Tree上に表示している目的分類を取得する。
     * <br>最下位のノード
     * 
     * @return 目的分類
     */
    @SuppressWarnings("unchecked")
    protected List<YnhnSinbMobunResponse> getNowMobunList() {
        // Returns the bean of every deepest node in the tree, in breadth-first order.
        List<YnhnSinbMobunResponse> mobunList = new ArrayList<YnhnSinbMobunResponse>();

        List<MobunTreeNode> deepestNodeList = getDeepestNodeList(getRootNode());

        for (MobunTreeNode node : deepestNodeList) {
            mobunList.add(node.getUserBean());
        }
        return mobunList;
    }

    /**
     * 現在の目的Tree上に表示している目的分類に紐づく予算情報を取得する。
     * 
     * @return 目的分類予算Map(キー：目的分類識別用キー、値：予算リスト)
     */
    @SuppressWarnings("unchecked")
    protected Map<String, List<YnhnSinbYsnKomkInfo>> getNowYosanMap() {
        // Maps each leaf's identity string to its current item list. Two leaves with the same
        // identity string would leave only the later one.
        Map<String, List<YnhnSinbYsnKomkInfo>> yosanMap =
                new HashMap<String, List<YnhnSinbYsnKomkInfo>>();

        List<MobunTreeNode> deepestNodeList = getDeepestNodeList(getRootNode());
        for (MobunTreeNode node : deepestNodeList) {
            yosanMap.put(createMobunIdentityStr((MobunResponse) node.getUserBean()),
                node.getYsnKomkInfoList());
        }

        return yosanMap;
    }

    /**
     * 目的分類の識別文字列を作成する。
     * 
     * @param mobun MobunResponse
     * @return 目的分類識別文字列
     */
    protected String createMobunIdentityStr(MobunResponse mobun) {
        // For each level, appends the code, the COMMA label, the subject code and the COMMA label
        // again. A two-level classification therefore gives four parts, each followed by that
        // separator.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mobun.getYstlvlCount(); i++) {
            builder.append(mobun.getMoktkicdForYstlvlno(i + 1)).append(COMMA);
            builder.append(mobun.getMokknrcdForYstlvlno(i + 1)).append(COMMA);
        }
        return builder.toString();
    }

    /**
     * マイ予算情報複合削除Request作成。
     * 
     * @return マイ予算情報複合削除Request
     */
    protected YnhnSinbYsnDeleteRequest getYsnDeleteRequest() {
        // Company code, fiscal year and budget number come from the system info and the find
        // request. Both must be set.
        YnhnSinbYsnDeleteRequest hmoysnDeleteRequest = new YnhnSinbYsnDeleteRequest();
        // 予算体型テーブル, リクエスト情報から情報を設定
        hmoysnDeleteRequest.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
        hmoysnDeleteRequest.setKaikenen(getFindRequest().getKaikenen());
        hmoysnDeleteRequest.setTaisyoYosan(getFindRequest().getYosanNo());

        // 目的分類IDリスト
        hmoysnDeleteRequest.setUnitMobunIdList(getDeleteMobunIdList());

        return hmoysnDeleteRequest;
    }

    /**
     * 削除対象の目的分類ID(YnhnSinbMobunIdRequest)のリストを取得する。
     * <br>IN句の要素数上限ごとに分割する。
     * 
     * @return 目的分類IDリクエストのリスト
     */
    @SuppressWarnings("unchecked")
    protected List<YnhnSinbMobunIdRequest> getDeleteMobunIdList() {
        // Collects the mobunId of each added or changed leaf, except those that
        // checkInputYskomktData excludes, into chunks of at most SQL_IN_MAX ids. The check runs
        // before each add, so 2500 ids give chunks of 1000, 1000 and 500.
        List<YnhnSinbMobunIdRequest> deleteMobunIdListList = new ArrayList<YnhnSinbMobunIdRequest>();
        YnhnSinbMobunIdRequest mobunIdRequest = new YnhnSinbMobunIdRequest();

        int i = 0;
        for (MobunTreeNode node : getDeepestNodeList(getRootNode())) {
            // 目的分類が追加されていたり、ノードの予算情報が変更された場合
            if (node.isAdd() || node.ysnKomkIsChanged()) {
                // 削除対象外のノードは除く
                if (checkInputYskomktData(node) == true) {
                    continue;
                }
                if (i >= SQL_IN_MAX) {
                    deleteMobunIdListList.add(mobunIdRequest);
                    mobunIdRequest = new YnhnSinbMobunIdRequest();
                    i = 0;
                }
                //更新対象のノードから目的分類IDを取り出す
                mobunIdRequest.getMobunIdList().add(node.getUserBean().getMobunId());
                i++;
            }
        }
        // The last chunk is added unconditionally, so the result holds at least one request even
        // when no id qualifies.
        deleteMobunIdListList.add(mobunIdRequest);
        return deleteMobunIdListList;

    }

    /**
     * 削除対象外のノードか否かを精査する。
     * 
     * 入力前・入力後ともに予算項目番号0の予算情報で、入力後の予算額が設定されている場合はtrue
     *      
     * @param node ノード
     * @return true 削除対象外 false 削除対象
     */
    protected boolean checkInputYskomktData(MobunTreeNode node) {
        // 更新対象のノードが新規追加した目的分類ではない、かつ予算情報が１つ以上存在する場合
        if (node.getUserBean().getMobunId() == null
            || node.getUserBean().getYsnKomkInfoList().size() <= 0) {
            // A new classification, or one whose response has no items, is always a deletion
            // target here.
            return false;
        }

        List<YnhnSinbYsnKomkInfo> ysnKomInfoList = new ArrayList<YnhnSinbYsnKomkInfo>();
        // 入力前予算情報を持っている場合は取得
        if (getBeforeYosanMap().containsKey(createMobunIdentityStr(node.getUserBean()))) {
            ysnKomInfoList = getBeforeYosanMap().get(createMobunIdentityStr(node.getUserBean()));
        }

        // 入力前の予算情報Mapにデータが1件存在する場合
        if (ysnKomInfoList.size() == 1) {

            // ノードが持っている予算情報の内容を抽出
            YnhnSinbYsnKomkInfo ysnkomkInfo = node.getYsnKomkInfoList().get(0);
            // 入力前予算情報、ノードが持つ予算情報の両方が予算項目番号0の場合,処理対象としない
            if (ysnKomInfoList.get(0).getYskomkno().equals(0)
                && ysnkomkInfo.getYskomkno().equals(0)
                && ysnkomkInfo.getYosanyen() != null) {
                // Excluded from deletion: a snapshot of exactly one item numbered 0, and a current
                // first item also numbered 0 with yosanyen set. A saved direct amount edited in
                // place is then updated, not deleted.
                return true;
            }
        }
        return false;
    }

    /**
     * 新規追加されたノードや予算情報が変更されたノードの
     * <br>
     * 目的分類情報を更新するためのリストを取得する。
     * 
     * @return 目的分類情報更新用リスト
     */
    @SuppressWarnings("unchecked")
    protected List<YnhnSinbUpdateNodeRequest> getUpdateNodeList() {
        // Each added or changed deepest node gives one request. It carries the node's mobunId, one
        // HMobun per level of the system, the stamped item list and the HMysns header.
        List<YnhnSinbUpdateNodeRequest> updateRequestList =
                new ArrayList<YnhnSinbUpdateNodeRequest>();
        for (MobunTreeNode node : getDeepestNodeList(getRootNode())) {
            // 目的分類構造が変更された場合、またはTree上で変更を行った場合
            if (node.isAdd() || node.ysnKomkIsChanged()) {
                YnhnSinbUpdateNodeRequest updateRequest = new YnhnSinbUpdateNodeRequest();
                updateRequest.setMobunId(node.getUserBean().getMobunId());
                updateRequest.getHMobunList().addAll(getInsertMobunList(node));
                updateRequest.getYsnKomkInfoList().addAll(getUpdateHMoysnList(node));
                updateRequest.setHMysns(getUpdateHMysns(node));

                updateRequestList.add(updateRequest);
            }
        }

        return updateRequestList;
    }

    /**
     * 引数のノードの目的分類を登録するためのリスト(Hmobun)を取得する。
     * 
     * @param node ノード
     * @return 目的分類リスト
     */
    protected List<HMobun> getInsertMobunList(MobunTreeNode node) {
        // The level count comes from the system info's kaisonum, not from the node. The codes of
        // levels beyond the node's own depth are read as they stand on the response.
        List<HMobun> list = new ArrayList<HMobun>();
        // 予算体系の階層数だけ繰り返す
        for (int i = 1; i <= getYosanTaikeInfo().getKaisonum().intValue(); i++) {
            HMobun hMobun = new HMobun();
            hMobun.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
            hMobun.setYsntkecd(getYosanTaikeInfo().getYsntkecd());
            // 目的科目コードを設定
            hMobun.setMokknrcd((String) PropertyUtil.getProperty(node.getUserBean(), MOKKNRCD + String.valueOf(i), String.class));
            // 目的分類コードを設定
            hMobun.setMoktkicd((String) PropertyUtil.getProperty(node.getUserBean(), MOKTKICD + String.valueOf(i), String.class));
            list.add(hMobun);
        }
        return list;
    }

    /**
     * 引数のノードの予算情報を更新するためのリスト(HMoysn)を取得する。
     * 
     * @param node ノード
     * @return マイ予算リスト
     */
    protected List<YnhnSinbYsnKomkInfo> getUpdateHMoysnList(MobunTreeNode node) {
        // Changes the node's items in place: it sets company, year and budget number and zeroes
        // the assessed and budget amounts. Each item's values are then copied into its
        // attachments, and local attachments are uploaded under their new file id.
        List<YnhnSinbYsnKomkInfo> list = new ArrayList<YnhnSinbYsnKomkInfo>();
        for (YnhnSinbYsnKomkInfo yosanKoumokuInfo : node.getYsnKomkInfoList()) {
            yosanKoumokuInfo.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
            yosanKoumokuInfo.setKaikenen(getFindRequest().getKaikenen());
            yosanKoumokuInfo.setYosanNo(getFindRequest().getYosanNo());
            yosanKoumokuInfo.setSateiyen(BigDecimal.ZERO); // 査定額は0
            yosanKoumokuInfo.setYosanyen(BigDecimal.ZERO); // 予算額は0
            for (HMynfi hmynfi : yosanKoumokuInfo.getHmynfiList()) {
                PropertyUtil.copyProperty(hmynfi, yosanKoumokuInfo);
                if(hmynfi instanceof LocalAttachedFileData) {
                    LocalAttachedFileData localData = (LocalAttachedFileData) hmynfi;
                    // 新しいファイルIDを取得する
                    String fileId = localData.getNewFileId();
                    File localFile = localData.getLocalFile();
                    // The local file is dropped only after a successful save. If the save fails,
                    // the file stays set and the next collection tries the upload again.
                    if (getDataFileManager().saveDataFileByBytes(fileId, FileUtil.toByteArray(localFile))) {
                        // 保存済みのローカルファイルは参照しないようにnullにする
                        localData.setLocalFile(null);
                    }
                }
            }
            list.add(yosanKoumokuInfo);
        }
        return list;
    }

    /**
     * 引数のノードのマイ予算情報を更新するための情報(Hmysns)を取得する。
     * 
     * @param node ノード
     * @return マイ予算情報
     */
    protected HMysns getUpdateHMysns(MobunTreeNode node) {
        // Built the same way as MobunTreeNode.getHMysns. Flags, updateno and rowid come from the
        // response, and the applicant is the cached staff id with the current system date.
        HMysns hmysns = new HMysns();
        YnhnSinbMobunResponse response = (YnhnSinbMobunResponse) node.getUserBean();
        hmysns.setKaikenen(getFindRequest().getKaikenen());
        hmysns.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
        hmysns.setMobunId(response.getMobunId());
        hmysns.setYosanNo(getFindRequest().getYosanNo());
        hmysns.setShimeflg(response.getShimeflg());
        hmysns.setKakutflg(response.getKakutflg());
        hmysns.setUpdateno(response.getUpdateno());
        hmysns.setRowid(response.getRowid());
        // 更新者共通項目
        hmysns.setYsnsinsy(getKyosyId());
        hmysns.setYsnsindy(DateUtil.getNowSystemDate());
        return hmysns;
    }

    /**
     * {@inheritDoc}
     * 
     * Responseから画面上の項目に設定する。<br>
     * 本メソッドではパラメータのResponseをnullにすることは禁止とする。
     * 
     * @param response 入力対象のResponse
     * @return 引数のResponse
     * @throws IllegalArgumentException Responseの型が不正な時に発生する。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Precondition: the response is an HYsntkInfoResponse, and the find request has been set,
        // since createMobunRequest copies it. The system info must be stored first, because
        // createMobunRequest and later getHYsnts read it.
        Assert.isTrue(response instanceof HYsntkInfoResponse, "responseのインスタンスの型が不正です。");
        this.setYosanTaikeInfo((HYsntkInfoResponse) response);

        // フィンドリクエスト作成
        YnhnSinbFindRequest mobunRequest = createMobunRequest();
        // 権限付与追加
        setKengenRepuest(mobunRequest);
        // フィンドリクエストを格納
        setFindMobunRequest(mobunRequest);
        // 目的分類構造取得
        List<YnhnSinbMobunResponse> mobunList = getYnhnSinbAppService().findMobunList(mobunRequest);

        // 目的分類構造Tree作成
        createMokutekiBunruiTree(mobunList);

        // プロパティファイルの初期展開
        if (UserManager.get().getEnv().getBoolean(KubunCommon.UNYOU_KINOU, KNPRP_DEFAULT_EXPANDED)) {
            // createMokutekiBunruiTree has just selected the root, so expansion starts from the
            // root unless the selection moved in between.
            getMobunTree().expandAll(getMobunTree().getSelectedNode());
        }

        return response;
    }

    /**
     * 権限設定を行う。
     * 
     * @param request 権限設定する対象のRequest
     */
    protected void setKengenRepuest(YnhnSinbFindRequest request) {
        // 予算権限:編成、操作権限:更新
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        // Requests budget-editing authority with update operation. The staff id is looked up from
        // the logged-in user's personal id.
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        // ログインユーザを取得
        KikanUser user = (KikanUser) UserManager.get();
        // 教職員IDを取得
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // 役割コードを取得
        if (user.getYakuwacdList().isEmpty()) {
            // An empty role list is replaced by a list with one empty string, so the request never
            // carries an empty role list.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
        request.setMkykgflg(true);
        // The three subject-code lists are built from the company, system code, year and authority
        // already on the request. These must be copied in before this method runs.
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(), request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
    }

    /**
     * {@inheritDoc}
     * 
     * 画面上の項目の入力内容をRequestに設定する。
     * 
     * @param request 入力対象のRequest
     * @return 引数のRequest
     * @throws IllegalArgumentException Requestの型が不正な場合に発生する。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Precondition: request is a YnhnSinbUpdateRequest. The system info must still be set, as
        // it provides the company and system codes.
        Assert.isTrue(request instanceof YnhnSinbUpdateRequest, "requestのインスタンスが不正です。");

        YnhnSinbUpdateRequest updateRequest = (YnhnSinbUpdateRequest) request;
        updateRequest.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
        updateRequest.setYsntkecd(getYosanTaikeInfo().getYsntkecd());
        // getUpdateNodeList sets yosanyen to zero on the items it reads through each leaf's
        // getYsnKomkInfoList. The delete request built next tests yosanyen through
        // checkInputYskomktData on the same getter, so these two lines depend on their order.
        updateRequest.setUpdateNodeList(getUpdateNodeList());
        updateRequest.setYsnDeleteRequest(getYsnDeleteRequest());

        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * 画面項目の入力内容をクリアする。
     */
    @Override
    public void clear() {
        // Drops the tree and every value tied to the last search. setYosanTaikeInfo(null) keeps
        // the stored system code and name, and beforeYosanMap and the cached staff id are kept as
        // well.
        super.clear();
        // 目的分類Treeをクリア
        clearMobunTree();

        // 検索条件に関わるものを全てクリア
        setFindRequest(null);
        setFindMobunRequest(null);
        setYosanTaikeInfo(null);
        // Resetting the cached system record makes getHYsnts query again with the next search's
        // keys.
        setHysnts(null);

        //年度コピーで表示されたMapをクリア
        setCopiedYosanMap(new HashMap<String, List<YnhnSinbYsnKomkInfo>>());
    }

    /**
     * フィンドリクエストを取得。
     * 
     * @return フィンドリクエスト
     */
    protected YnhnSinbFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * フィンドリクエストを設定。
     * 
     * @param findRequest フィンドリクエスト
     */
    protected void setFindRequest(YnhnSinbFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * 目的分類構造再表示用のフィンドリクエストを取得。
     * 
     * @return フィンドリクエスト
     */
    protected YnhnSinbFindRequest getFindMobunRequest() {
        return findMobunRequest;
    }

    /**
     * 目的分類構造再表示用のフィンドリクエストを設定。
     * 
     * @param findMobunRequest フィンドリクエスト
     */
    protected void setFindMobunRequest(YnhnSinbFindRequest findMobunRequest) {
        this.findMobunRequest = findMobunRequest;
    }

    /**
     * 予算体系情報を取得。
     * 
     * @return 予算体系情報
     */
    protected HYsntkInfoResponse getYosanTaikeInfo() {
        return yosanTikeInfo;
    }

    /**
     * 予算体系情報を設定。<br>
     * 引数がnullでない場合は、予算体系コードと予算体系名をフィールドに保持する。
     * nullの場合は、保持している予算体系コードと予算体系名はクリアしない。
     * 
     * @param yosanTikeInfo 予算体系情報
     */
    protected void setYosanTaikeInfo(HYsntkInfoResponse yosanTikeInfo) {
        if (yosanTikeInfo != null) {
            // The root node's toString reads these two fields, so the root label stays available
            // after clear() sets the system info to null.
            ysntkecd = yosanTikeInfo.getYsntkecd(); // 保持しておく
            ystnamC = yosanTikeInfo.getYstnamC();
        }
        this.yosanTikeInfo = yosanTikeInfo;
    }

    /**
     * 年度コピーで取得してきた予算のマップを取得。
     * 
     * @return 年度コピーで取得してきた予算のマップ
     */
    protected Map<String, List<YnhnSinbYsnKomkInfo>> getCopiedYosanMap() {
        return copiedYosanMap;
    }

    /**
     * 年度コピーで取得してきた予算のマップを設定。
     * 
     * @param copiedYosanMap 年度コピーで取得してきた予算のマップ
     */
    protected void setCopiedYosanMap(Map<String, List<YnhnSinbYsnKomkInfo>> copiedYosanMap) {
        this.copiedYosanMap = copiedYosanMap;
    }

    /**
     * 変更チェック用の予算Mapを取得
     * @return 変更チェック用の予算Map
     */
    protected Map<String, List<YnhnSinbYsnKomkInfo>> getBeforeYosanMap() {
        return beforeYosanMap;
    }

    /**
     * 変更チェック用の予算Mapを設定
     * @param beforeYosanMap 変更チェック用の予算Map
     */
    protected void setBeforeYosanMap(Map<String, List<YnhnSinbYsnKomkInfo>> beforeYosanMap) {
        this.beforeYosanMap = beforeYosanMap;
    }

    /**
     * 予算体系情報を取得
     * @return 予算体系情報
     */
    protected HYsnts getHYsnts() {
        // Fetched once with keys from the find request and the system info, both of which must be
        // set. A null result is not cached as found, so each call queries again until a record
        // exists.
        if (hYsnts == null) {
            HYsntsKey hysntsKey = new HYsntsKey();
            hysntsKey.setKaikenen(getFindRequest().getKaikenen());
            hysntsKey.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
            hysntsKey.setYosanNo(getFindRequest().getYosanNo());
            hysntsKey.setYsntkecd(getYosanTaikeInfo().getYsntkecd());
            hYsnts = getYnhnSinbAppService().findHYsntsByPrimaryKey(hysntsKey);
        }
        return hYsnts;
    }

    /**
     * 予算体系情報を設定
     * @param hysnts 予算体系情報
     */
    protected void setHysnts(HYsnts hysnts) {
        this.hYsnts = hysnts;
    }

    /**
     * 教職員．教職員IDを取得
     * @return 教職員．教職員ID
     */
    protected Integer getKyosyId() {
        // Looked up once from the logged-in user and kept for the panel's lifetime. clear() does
        // not reset it.
        if (kyosyId == null) {
            Integer kojinId = ((KikanUser) UserManager.get()).getKojinId();
            kyosyId = getYsnskComAppService().findKyosyoidByKojinId(kojinId);
        }
        return kyosyId;
    }

    /**
     * 申請サービスを取得
     * @return 申請サービス
     */
    protected YnhnSinbAppService getYnhnSinbAppService() {
        return ApplicationServiceRegistry.getServiceObject(YnhnSinbAppService.class);
    }

    /**
     * 予算共通サービスを取得
     * @return 予算共通サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * ファイルマネージャーを取得
     * @return ファイルマネージャー
     */
    protected DataFileManager getDataFileManager() {
        return ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
    }
    
    /**
     * 入力方法を取得
     * @return 入力方法
     */
    public String getInputHouhou() {
        return inputHouhou;
    }
    
    /**
     * 入力方法を設定
     * @param inputHouhou 入力方法
     */
    public void setInputHouhou(String inputHouhou) {
        this.inputHouhou = inputHouhou;
    }

    /**
     * 目的分類構造Treenode。
     * <br>
     * CListTreeNodeを拡張した目的分類ノード
     */
    protected class MobunTreeNode extends CListTreeNode<YnhnSinbMobunResponse> {

        private static final long serialVersionUID = -1139136626087080342L;

        /**
         * ノードに表示する文字列の書式
         */
        private static final String MOKNAMR_FORMAT = "%s(%d)";

        /**
         * 新規追加フラグ
         */
        private boolean add;

        /**
         * コンストラクタ。
         */
        public MobunTreeNode() {
        }

        /**
         * ノードの表示文字列を取得。
         * 
         * @return ノードの表示文字列
         */
        @Override
        public String toString() {
            // The root shows the system code and name. Other nodes scan levels 1 to 9 and keep the
            // last non-empty code with its name, which is the node's own level. In item mode the
            // item count is added, so three items give Name(3). The COLON label joins code and
            // name.
            String code = "";
            String name = "";
            if (isRoot()) {
                code = ysntkecd;
                name = ystnamC;
            } else {
                MobunResponse response = (MobunResponse) getUserBean();
                if (response != null) {
                    for (int i = 1; i <= MAX_YSTLV; i++) {
                        String value =
                                (String) PropertyUtil.getProperty(response,
                                    createPropertyName(MOKTKICD, i), String.class);
                        if (StringUtil.notEmpty(value)) {
                            code = value;
                            name =
                                    (String) PropertyUtil.getProperty(response,
                                        createPropertyName(MOKNAMC, i), String.class);
                            String inputType = getInputType(getYsnKomkInfoList());
                            if (KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.valueEquals(inputType)) {
                                name = String.format(MOKNAMR_FORMAT, name, getYsnKomkInfoList().size());
                            }
                        }
                    }
                }
            }
            return code + COLON + name;
        }

        /**
         * 目的分類情報を取得
         * @return 目的分類情報
         */
        protected YnhnSinbMobunResponse getMobunInfo() {
            return getUserBean();
        }

        /**
         * プロパティ名を作成。
         * @param string ベースのプロパティ名
         * @param i 連番
         * @return プロパティ名
         */
        protected String createPropertyName(String string, int i) {
            // Joins a base property name with a level number: moktkicd with 3 gives moktkicd3.
            return string + String.valueOf(i);
        }

        /**
         * 目的情報を取得
         * @return YnhnSinbMokutekiInfo
         */
        protected YnhnSinbMokutekiInfo getMokutekiInfo() {
            // Uses the tree depth as the level, since level-1 nodes sit directly under the root.
            // The root has no bean, so callers skip it before calling this.
            return new YnhnSinbMokutekiInfo(getLevel(), getUserBean().getMokknrcdForYstlvlno(
                getLevel()), getUserBean().getMoktkicdForYstlvlno(getLevel()), getUserBean()
                .getMoknamCForYstlvlno(getLevel()), getUserBean().getMoknamRForYstlvlno(getLevel()));
        }

        /**
         * 予算項目情報を取得
         * @return 予算項目情報
         */
        protected List<YnhnSinbYsnKomkInfo> getYsnKomkInfoList() {
            // The root has no bean, so it gets a new empty list that callers can iterate. Changes
            // to that list are not kept.
            if (getUserBean() == null) {
                return new ArrayList<YnhnSinbYsnKomkInfo>();
            }
            return getUserBean().getYsnKomkInfoList();
        }

        /**
         * マイ予算情報を取得。
         * @return マイ予算情報
         */
        protected HMysns getHMysns() {
            // Builds a new record on each call from the response and the find request. Both the
            // find request and the system info must be set.
            HMysns hmysns = new HMysns();
            YnhnSinbMobunResponse response = (YnhnSinbMobunResponse) getUserBean();
            hmysns.setKaikenen(getFindRequest().getKaikenen());
            hmysns.setKaisyocd(getYosanTaikeInfo().getKaisyocd());
            hmysns.setMobunId(response.getMobunId());
            hmysns.setYosanNo(getFindRequest().getYosanNo());
            hmysns.setShimeflg(response.getShimeflg());
            hmysns.setKakutflg(response.getKakutflg());
            hmysns.setUpdateno(response.getUpdateno());
            hmysns.setRowid(response.getRowid());
            // 更新者共通項目
            hmysns.setYsnsinsy(getKyosyId());
            hmysns.setYsnsindy(DateUtil.getNowSystemDate());
            return hmysns;
        }

        /**
         * 予算レベルを取得.
         * @return 予算レベル
         */
        protected Integer getYstlv() {
            return getLevel();
        }

        /**
         * 枝情報を取得。
         * @param ysnKomkInfoList 予算情報リスト
         * @return 枝情報リスト
         */
        protected List<HMynfi> getMynfiList(List<YnhnSinbYsnKomkInfo> ysnKomkInfoList) {
            // Flattens the attachment lists of all items into one list for the attachment change
            // checker.
            List<HMynfi> list = new ArrayList<HMynfi>();
            for (YnhnSinbYsnKomkInfo data : ysnKomkInfoList) {
                list.addAll(data.getHmynfiList());
            }
            return list;
        }

        /**
         * 予算関連情報が変更されたかどうかを調べる。
         * @return true:変更された false:変更されていない
         */
        protected boolean ysnKomkIsChanged() {
            // A node counts as changed if either its items or their attachments differ according
            // to the response's checkers. The renderer calls this for each painted cell, and the
            // update and delete collectors call it per leaf.
            if (getUserBean() == null) {
                return BeanListStateChangedChecker.getNull().isChanged(getYsnKomkInfoList())
                        || BeanListStateChangedChecker.getNull().isChanged(
                            getMynfiList(getYsnKomkInfoList()));
            }
            return getUserBean().getYsnKomkInfochecker().isChanged(getYsnKomkInfoList())
                || getUserBean().getMynfiListchecker().isChanged(
                    getMynfiList(getYsnKomkInfoList()));
        }

        /**
         * ノードが一番深い階層かどうかを調べる。
         * @return true:一番深い階層 false:それ以外の階層
         */
        protected boolean isDeepest() {
            // True only for a tree leaf whose depth equals its response's level count. A middle
            // node left childless after a delete, and the root, both return false.
            if (getUserBean() != null) {
                return super.isLeaf()
                    && getYstlv().equals(getUserBean().getYstlvlCount());
            }
            return false;
        }

        /**
         * 新規追加したフラグを取得する。
         * @return true:追加した false:追加していない
         */
        protected boolean isAdd() {
            return add;
        }

        /**
         *  新規追加したフラグを設定する。
         * @param add true:追加した false:追加していない
         */
        protected void setAdd(boolean add) {
            this.add = add;
        }
    }

    /**
     * 目的分類構造Tree用TreeCellRenderer。
     */
    protected class MobunTreeCellRanderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = -6762598027702170187L;

        /**
         * 新規追加の背景色
         */
        private Color createColor = new Color(220, 240, 255);;

        /**
         * 変更の背景色
         */
        private Color updateColor = new Color(0, 240, 255);
        
        /**
         * 選択中の文字色
         */
        private Color editColor = new Color(255,0,0);

        /**
         * コンストラクタ。
         */
        public MobunTreeCellRanderer() {
            super();
            setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("ynhnsinb.img.leaf"))));
            setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("ynhnsinb.img.close"))));
            setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("ynhnsinb.img.open"))));
        }

        /**
         *  ツリーセルの設定
         * @param tree ツリー
         * @param value 値
         * @param isSelected 選択
         * @param expanded 展開
         * @param leaf 葉
         * @param row 行
         * @param hasFocus フォーカス
         * @return ツリーセルコンポーネント
         */
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean isSelected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {
            // The same renderer component paints every cell. Cells that are neither added nor
            // changed must be reset to non-opaque, or they would keep the colour of the previously
            // painted cell.
            JComponent c =
                    (JComponent) super.getTreeCellRendererComponent(tree, value, isSelected,
                        expanded, leaf, row, hasFocus);
            // Added takes precedence over changed, so a new leaf with items keeps the new-node
            // colour.
            MobunTreeNode node = (MobunTreeNode) value;
            if (node.isAdd()) {
                setColor(c, createColor, isSelected);
            } else if (node.ysnKomkIsChanged()) {
                // ノードの背景色を変更
                setColor(c, updateColor, isSelected);
            } else {
                c.setOpaque(false);
            }
            return c;
        }

        /**
         * Background colour only shows on an opaque component. The red text is set only for a
         * selected cell, and super resets the foreground for the next cell.
         */
        private void setColor (JComponent component, Color color, boolean isSelected) {
            component.setOpaque(true);
            component.setBackground(color);
            if (isSelected) {
                component.setForeground(editColor);
            }
        }

    }

    /**
     * ツリー選択リスナの実装クラス。
     */
    protected class YnhnSinbTreeSelectionListenerImpl implements TreeSelectionListener {

        /**
         * コンストラクタ。
         */
        public YnhnSinbTreeSelectionListenerImpl() {
        }

        /**
         * ツリー選択通知時のアクション。
         * 
         * @param e TreeSelectionEvent
         */
        @Override
        public void valueChanged(TreeSelectionEvent e) {
            // All selection logic, including vetoing a move, runs in treeSelectAction on the
            // panel.
            treeSelectAction(e);
        }

    }

    /**
     * 目的分類ノードファクトリ。
     */
    protected class MkbuNodeFactory implements
            CListTreeNodeFactory<MobunTreeNode, YnhnSinbMobunResponse> {

        /**
         * コンストラクタ。
         */
        public MkbuNodeFactory() {
            super();
        }

        /**
         * ノード生成。
         * 
         * @return 目的分類ノード
         */
        @Override
        public MobunTreeNode createNode() {
            return new MobunTreeNode();
        }

        /**
         * ノード生成（レスポンス有り）。
         * 
         * @return 目的分類ノード
         */
        @Override
        public MobunTreeNode createNode(YnhnSinbMobunResponse bean) {
            return new MobunTreeNode();
        }

    }

    /**
     * 申請予算取り込みボタン押下時処理。
     */
    protected void ysnimpButtonAction() {
        // 選択されたノードが確定していなければ入力確定処理を行う
        MobunTreeNode selectedNode = getSelectedNode();
        // A selected deepest node is committed first. In item mode it must pass validation,
        // otherwise the errors are shown and the import stops before the dialog opens.
        if (selectedNode != null && selectedNode.isDeepest()) {
            if (getMainPanel().getInputTypePanel().getYskmkRadioButton().isSelected()) {
                if (!getMainPanel().getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer())) {
                    SwingUtil.showErrorInfoDialog(this);
                    return;
                }
            }
            commitInputData(selectedNode);
        }

        YnhnSinbYsnimpDialog dialog = new YnhnSinbYsnimpDialog(getFindRequest());
        dialog.setLocationRelativeTo(getMainPanel());
        dialog.toFront();
        dialog.setModal(true);
        // ダイアログ表示
        dialog.setVisible(true);
        if (dialog.isDetermined()) {
            // 確定・締切されていない最下位ノード
            Map<Long, MobunTreeNode> map = new HashMap<Long, MobunTreeNode>();
            for (MobunTreeNode deepestNode : getDeepestNodeList(getRootNode())) {
                YnhnSinbMobunResponse bean = deepestNode.getUserBean();
                if (!KubunCommon.TAISYOU_YES.valueEquals(bean.getKakutflg())
                    && !KubunCommon.TAISYOU_YES.valueEquals(bean.getShimeflg())) {
                    map.put(bean.getMobunId(), deepestNode);
                }
            }
            
            for (YnhnSinbMoysnResponse response : dialog.getResponseList()) {
                MobunTreeNode node = map.get(response.getMobunId());
                // 存在するかつ未確定
                if (node != null) {
                    // ノードが持つ先頭の予算項目を取得
                    YnhnSinbYsnKomkInfo moysn = null;
                    // The node's items are replaced by one direct-amount item numbered 0 carrying
                    // the imported sinseyen. Its identity is reused only when the old first item
                    // was also numbered 0.
                    if (!node.getUserBean().getYsnKomkInfoList().isEmpty()) {
                        moysn = node.getUserBean().getYsnKomkInfoList().get(0);
                    }
                    
                    // 新しい1件の予算に置き換え
                    YnhnSinbYsnKomkInfo newMoysn = new YnhnSinbYsnKomkInfo();
                    newMoysn.setYskomkno(0);
                    newMoysn.setSinseyen(response.getSinseyen());
                    // For example, a leaf already saved as a direct 400 with row r keeps r and its
                    // updateno when given 450. A leaf in item mode gets a fresh item with no row.
                    if (moysn != null && moysn.getYskomkno().intValue() == 0) {
                        //ロックバージョンのクローン
                        newMoysn.setUpdateno(moysn.getUpdateno());
                        newMoysn.setRowid(moysn.getRowid());
                    }
                    List<YnhnSinbYsnKomkInfo> yosanKoumokuInfoList = new ArrayList<YnhnSinbYsnKomkInfo>();
                    yosanKoumokuInfoList.add(newMoysn);
                    node.getUserBean().setYsnKomkInfoList(yosanKoumokuInfoList);
                }
            }
            // 再表示処理
            if (selectedNode == null) {
                selectedNode = getRootNode();
            }
            
            if (selectedNode.isDeepest()) {
                // 選択されたノードが最下位のノードの場合
                deepestNodeSelectAction(selectedNode);
            } else {
                // 選択されたノードが最下位のノードでない場合
                nodeSelectAction(selectedNode);
            }
            getMobunTree().repaint();
        }
    }

    /**
     * 年度コピーボタン押下時処理。
     */
    protected void copyButtonAction() {
        // 選択されたノードが確定していなければ入力確定処理を行う
        MobunTreeNode selectedNode = getSelectedNode();
        // As with the import, the selected leaf is committed first, after validation in item mode,
        // so the copy request carries the current input.
        if (selectedNode != null && selectedNode.isDeepest()) {
            if (getMainPanel().getInputTypePanel().getYskmkRadioButton().isSelected()) {
                if (!getMainPanel().getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer())) {
                    SwingUtil.showErrorInfoDialog(this);
                    return;
                }
            }
            commitInputData(selectedNode);
        }
        
        YnhnSinbCopyDialog dialog = new YnhnSinbCopyDialog(createCopyRequest());
        dialog.setLocationRelativeTo(getMainPanel());
        dialog.toFront();
        dialog.setModal(true);
        // ダイアログ表示
        dialog.setVisible(true);

        // Rebuilding reads copiedYosanMap, so the map must be set before the call. It is reset to
        // empty afterwards so that later rebuilds use the responses' own items. Only responses
        // without mobunId are flagged as added again.
        if (!dialog.isCancel()) {
            YnhnSinbCopyResponse response =
                    (YnhnSinbCopyResponse) dialog.getCopyResponse();

            // 今回コピーのMapを設定
            setCopiedYosanMap(response.getCopiedYosanMap());

            // Treeを作成する
            createMokutekiBunruiTree(getDisplayMobunList());
            getMobunTree().expandAll(getMobunTree().getSelectedNode());

            // Treeを作成したら前回コピーしたMapをクリア
            setCopiedYosanMap(new HashMap<String, List<YnhnSinbYsnKomkInfo>>());
        }
    }

    /**
     * 年度コピーリクエストを作成。
     * 
     * @return 年度コピーリクエスト
     */
    protected YnhnSinbCopyRequest createCopyRequest() {
        // Sends the destination levels, the find request, each leaf's items keyed by identity
        // string in breadth-first order, and the identity strings of leaves that are closed or
        // confirmed.
        YnhnSinbCopyRequest copyRequest = new YnhnSinbCopyRequest();

        copyRequest.setDestinationHYstlvList(getYosanTaikeInfo().getYstlvList());
        copyRequest.setFindRequest(getFindRequest());
        Set<String> shimeMobunIdentityStrSet = new HashSet<String>();
        List<YnhnSinbMobunResponse> mobunList = new ArrayList<YnhnSinbMobunResponse>();
        Map<String, List<YnhnSinbYsnKomkInfo>> yosanMap =
                new LinkedHashMap<String, List<YnhnSinbYsnKomkInfo>>();
        for (MobunTreeNode deepestNode : getDeepestNodeList(getRootNode())) {
            String mobunIdentityStr = createMobunIdentityStr(deepestNode.getMobunInfo());
            yosanMap.put(mobunIdentityStr, deepestNode.getYsnKomkInfoList());
            HMysns mysns = deepestNode.getHMysns();
            if (mysns != null) {
                if (KubunCommon.TAISYOU_YES.valueEquals(mysns.getShimeflg())
                    || KubunCommon.TAISYOU_YES.valueEquals(mysns.getKakutflg())) {
                    shimeMobunIdentityStrSet.add(mobunIdentityStr);
                }
            }
            mobunList.add(deepestNode.getMobunInfo());
        }
        copyRequest.setShimeMobunIdentityStrSet(shimeMobunIdentityStrSet);
        copyRequest.setDestinationYosanMap(yosanMap);

        return copyRequest;
    }

    
    /**
     * 現在の目的Tree上に表示している目的分類を取得する。
     * <br>最下位のノード
     * 
     * @return 目的分類
     */
    protected List<YnhnSinbMobunResponse> getDisplayMobunList() {
        // Returns the bean of every deepest node in breadth-first order. copyButtonAction rebuilds
        // the tree from these after a year copy.
        List<YnhnSinbMobunResponse> list = new ArrayList<YnhnSinbMobunResponse>();
        for (MobunTreeNode deepestNode : getDeepestNodeList(getRootNode())) {
            list.add(deepestNode.getMobunInfo());
        }
        return list;
    }
}

/*
 * Modal dialog for adding a new menu group under a node chosen in the menu tree. Before showing
 * it, the caller supplies the selected node and a list to receive results through setSelectedNode
 * and setMenuList, and may fill the path label with setKaisoString. The add button verifies the
 * group name panel, builds one Menu whose level codes and sort number come from the selected
 * node's children, appends it to that list and closes. Cancelling or closing the window sets the
 * cancel flag instead.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 制御マスタ　メニュー情報グループ追加ダイアログ<br>
 * 
 */
public class CmstMnuuGroupAddDialog extends CDialog implements StateClearable,
                                                        StateVerifiable,
                                                        RequestMapper {
    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 450952716998209651L;
    /** 定数：１。 */
    private static final int MENULEVEL1 = 1;
    /** 定数：２。 */
    private static final int MENULEVEL2 = 2;
    /** メインコンテンツパネル。 */
    private CPanel mainContentPanel = null;
    /** 階層表示パネル。 */
    private CPanel kaisoBorderPanel = null;
    /** グループ追加ボタン。 */
    private CButton groupAddButton = null;
    /** グループキャンセルボタン。 */
    private CButton groupCancelButton = null;
    /** 階層ラベル。 */
    private CLabel kaisoLabel = null;
    /** グループ名称パネル。 */
    private CmstMnuuGroupNamePanel groupNamePanel = null;
    /** メッセージパネル。 */
    private MessagePanel messagePanel = null;
    /** ベース情報分割パネル。 */
    private JSplitPane bodySplitPane = null;
    /** 基本情報パネル１。 */
    private CPanel baseInfoPanel = null;
    /** 処理対象選択ノード。 */
    private CmstMnuuTreeNode selectedNode;
    /** ルートノード。 */
    private CmstMnuuTreeNode rootNode;
    /** ベースコンテンツパネル。 */
    private CPanel baseContentPane = null;
    /** キャンセルフラグ。 */
    private boolean cancelFlg;
    /** グループ追加メニュー情報リスト。 */
    private List<Menu> menuList;

    /**
     * コンストラクタ。<br>
     */
    public CmstMnuuGroupAddDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ。<br>
     * 
     * @param owner
     *            所有者フレーム
     */
    public CmstMnuuGroupAddDialog(Frame owner) {
        super(owner);
        initialize();
    }

    
    /**
     * 初期化。<br>
     * 
     */
    protected void initialize() {
        
        this.setContentPane(getBaseContentPane());
        // Because the dialog is modal, the call that shows it blocks until a button handler or a
        // window close disposes it; only then do the menu list and cancel flag hold the outcome.
        this.setModal(true);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(521, 298));
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(
                this.getLocale(),
                                                "cmstmnuu.title.groupadd"));
        
        // Closing from the title bar counts as a cancel; DISPOSE_ON_CLOSE above then disposes the
        // dialog.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * メインコンテンツパネル取得。<br>
     * 
     * @return CPanel メインコンテンツパネル
     */

    protected CPanel getMainContentPanel() {
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.add(getKaisoBorderPanel(), null);
            mainContentPanel.add(getGroupAddButton(), null);
            mainContentPanel.add(getGroupCancelButton(), null);
            mainContentPanel.add(getBaseInfoPanel(), null);
        }
        return mainContentPanel;
    }

    /**
     * 階層表示パネル取得。<br>
     * 
     * @return CPanel 階層表示パネル
     */
    protected CPanel getKaisoBorderPanel() {
        if (kaisoBorderPanel == null) {

            kaisoBorderPanel = new CPanel();
            kaisoBorderPanel.setLocation(new Point(6, 6));
            kaisoBorderPanel.setSize(new Dimension(502, 54));
            kaisoBorderPanel
                    .setTitleLetterMessage("cmstmnuu.title.groupaddtaisyo");
            kaisoBorderPanel.add(getKaisoLabel(), null);
        }
        return kaisoBorderPanel;
    }

    /**
     * 階層ラベル取得。<br>
     * 
     * @return CLabel 階層ラベル
     */
    protected CLabel getKaisoLabel() {
        if (kaisoLabel == null) {
            kaisoLabel = new CLabel();
            kaisoLabel.setLocation(new Point(10, 20));
            kaisoLabel.setSize(new Dimension(485, 23));
        }
        return kaisoLabel;
    }

    /**
     * グループ追加ボタン取得。<br>
     * 
     * @return CButton グループ追加ボタン
     */
    protected CButton getGroupAddButton() {
        if (groupAddButton == null) {
            groupAddButton = new CButton();
            groupAddButton.setLocation(new Point(358, 164));
            groupAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            groupAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // When the check fails, an error dialog is shown and the handler returns, so
                    // the dialog stays open and nothing is added.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(CmstMnuuGroupAddDialog.this);
                        return;
                    }
                    // Only reached after verification passes; the cancel flag is left as it is, so
                    // it stays false for a newly built dialog.
                    menuAddAction();
                    dispose();
                }
            });

        }
        return groupAddButton;
    }
    

    /**
     * キャンセルボタン取得。<br>
     * 
     * @return CButton キャンセルボタン
     */
    protected CButton getGroupCancelButton() {
        if (groupCancelButton == null) {
            groupCancelButton = new CButton();
            groupCancelButton.setLocation(new Point(277, 164));
            groupCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            groupCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose so that it already holds when the blocked
                    // show call returns.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return groupCancelButton;
    }

    /**
     * 画面情報をクリアします。<br>
     * 
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());

    }

    /**
     * 基本情報パネル取得。<br>
     * 
     * @return CPanel 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.add(getGroupNamePanel(), null);
            baseInfoPanel.setLocation(new Point(6, 63));
            baseInfoPanel.setSize(new Dimension(502, 98));
            baseInfoPanel.setTitleLetterMessage("cmstmnuu.title.baseinfo");
        }
        return baseInfoPanel;
    }

    /**
     * グループ名称パネル取得。<br>
     * 
     * @return CmstMnuuGroupNamePanel グループ名称パネル
     */
    protected CmstMnuuGroupNamePanel getGroupNamePanel() {
        if (groupNamePanel == null) {
            groupNamePanel = new CmstMnuuGroupNamePanel();
            groupNamePanel.setLocation(new Point(10, 15));
            groupNamePanel.setSize(new Dimension(482, 76));
        }
        return groupNamePanel;
    }

    /**
     * メッセージパネル取得。<br>
     * 
     * @return MessagePanel メッセージパネル
     */
    @SuppressWarnings("unchecked")
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as message viewer here is what lets the add button's handler
            // find it through getMessageViewer. This runs during initialize, through
            // getBaseContentPane and getBodySplitPane, before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * ベースコンテンツパネル取得。<br>
     * 
     * @return CPanel ベースコンテンツパネル
     */

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * ベース情報分割パネル取得。<br>
     * 
     * @return JSplitPane ベース情報分割パネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setDividerSize(4);
            // The divider is fixed at 194 pixels and the split pane is disabled, so the form stays
            // on top and the messages below without the user moving the boundary.
            bodySplitPane.setDividerLocation(194);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setSize(new Dimension(515, 268));
            bodySplitPane.setTopComponent(getMainContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 処理対象選択ノード取得。<br>
     * 
     * @return CmstMnuuTreeNodeインスタンス 処理対象選択ノード
     */
    public CmstMnuuTreeNode getSelectedNode() {
        // Must be set before the add button is pressed; menuAddAction and the scan methods read it
        // without a null check.
        return selectedNode;
    }

    /**
     * 処理対象選択ノード設定。<br>
     * 
     * @param selectedNode
     *            処理対象選択ノード
     */
    public void setSelectedNode(
                                CmstMnuuTreeNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    /**
     * ルートノード取得。<br>
     * 
     * @return CmstMnuuTreeNodeインスタンス ルートノード
     */
    public CmstMnuuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * ルートノード設定。<br>
     * 
     * @param rootNode
     *            ルートノード
     */
    public void setRootNode(CmstMnuuTreeNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * 階層ラベル設定。<br>
     * 
     * @param kaisoStrings
     *            階層文字列
     */
    public void setKaisoString(String... kaisoStrings) {
        // Each part is followed by " > ", so ("A", "B") yields "A > B > " with a trailing
        // separator, and no arguments give an empty label.
        StringBuilder sb = new StringBuilder();
        for (String kaisoString : kaisoStrings) {
            sb.append(kaisoString).append(" > ");
        }
        getKaisoLabel().setText(sb.toString());
    }

    /**
     * キャンセルフラグを取得します。<br>
     * 
     * @return boolean <code>true</code>キャンセルする
     */
    protected boolean isCancelFlg() {
        // Set true by the cancel button and by a window close; nothing in this class sets it back
        // to false.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。<br>
     * 
     * @param cancelFlg
     *            <code>true</code>キャンセルする
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 画面情報をチェックします。<br>
     * 
     * @param messageViewer
     *            メッセージ格納
     * @return boolean チェック結果
     */
    @SuppressWarnings("unchecked")
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so that only this run's errors are shown; only the group
        // name panel is checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                                      new Component[] { getGroupNamePanel() });
    }

    /**
     * ダイアログオゥブジェクトをリクエストにマッピングします。<br>
     * 
     * <p>
     * グループ名称パネルのフィールド値を、リクエストオゥブジェクトのフィールドにマッピングします。
     * </p>
     * 
     * @param <T>
     *            リクエストの実クラス
     * @param request
     *            リクエストオゥブジェクト
     * @return リクエストオゥブジェクト
     * @throws IllegalArgumentException
     *             引数で渡されたリクエストオゥブジェクトがメニュー情報ではないときにスローします。
     */
    public <T> T mappingToRequest(T request)
                                     throws IllegalArgumentException {

        // Rejects non-Menu requests before SwingUtil copies the group name panel's values into the
        // request.
        Assert.isTrue(request instanceof Menu,
                                           "リクエストオブジェクトがメニュー情報ではありません");

        return SwingUtil.mappingComponentsToRequest(
                                                    request,
                                                    new Component[] { getGroupNamePanel() });
    }

    /**
     * メニュー情報追加処理。<br>
     * 
     */
    protected void menuAddAction() {
        Menu addMenu = new Menu();
        
        // The new group sits one level below the selected node. A node that is not a menu gives a
        // fresh level 1 code. A level 1 menu keeps its level 1 code and gets a fresh level 2. A
        // level 2 menu keeps levels 1 and 2 and gets a fresh level 3. The lower levels of each
        // case are set to TEISU_MENUMI. A menu node at any other level matches no branch and
        // leaves levels 1 to 3 unset.
        if (!getSelectedNode().isMenu()){
            addMenu.setMenulv1(convertMenulvIntegerToString(getMenulv1()));
            addMenu.setMenulv2(KubunCommon.TEISU_MENUMI.getValue());
            addMenu.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
        } else if(getSelectedNode().getMenuLevel() == MENULEVEL1){
            addMenu.setMenulv1(getSelectedNode().getMenu().getMenulv1());
            addMenu.setMenulv2(convertMenulvIntegerToString(getMenulv2()));
            addMenu.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());     
        } else if (getSelectedNode().getMenuLevel() == MENULEVEL2){
            addMenu.setMenulv1(getSelectedNode().getMenu().getMenulv1());
            addMenu.setMenulv2(getSelectedNode().getMenu().getMenulv2());
            addMenu.setMenulv3(convertMenulvIntegerToString(getMenulv3()));
        }
        // Level 4 is set to TEISU_MENUMI in every case.
        addMenu.setMenulv4(KubunCommon.TEISU_MENUMI.getValue());
        // Places the new group after all existing children, using the largest child sort number
        // plus one.
        addMenu.setSortNo(getSortNo());
        // Mapping runs after the level and sort fields are set, so the group name panel's values
        // are added to the same object. The list must have been supplied through setMenuList, or
        // the add fails on a null list.
        mappingToRequest(addMenu);
        getMenuList().add(addMenu);
    }

    /**
     * 次のメニューレベル１取得処理。<br>
     * 
     * @return int 子ノードのメニューレベル１の最大値＋１
     */
    protected int getMenulv1() {
        int menulv1 = 0;
        // Scans only the selected node's direct children and keeps the largest level 1 code as an
        // int. For example, codes "0000000003" and "0000000007" give 7, so 8 is returned and later
        // formatted as "0000000008"; with no children the result is 1.
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode childNode = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            // Each child's code must pass the numeric check before Integer.valueOf parses it;
            // leading zeros are ignored by the parse.
            Assert.isTrue(NumberUtils.isNumber(childNode.getMenu().getMenulv1()),
                          "メニューレベル１が数値ではありません。");
            if ( menulv1 < Integer.valueOf(childNode.getMenu().getMenulv1())) {
                menulv1 = Integer.valueOf(childNode.getMenu().getMenulv1());
            }
        }
        return menulv1 + 1;
    }

    /**
     * 次のメニューレベル２取得処理。<br>
     * 
     * @return int 子ノードのメニューレベル２の最大値＋１
     */
    protected int getMenulv2() {
        int menulv2 = 0;
        // Same scan as getMenulv1 but on the level 2 code, used when the selected node is a level
        // 1 menu.
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode childNode = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(childNode.getMenu().getMenulv2()),
                          "メニューレベル２が数値ではありません。");
            if ( menulv2 < Integer.valueOf(childNode.getMenu().getMenulv2())) {
                menulv2 = Integer.valueOf(childNode.getMenu().getMenulv2());
            }
        }
        return menulv2 + 1;
    }

    /**
     * 次のメニューレベル３取得処理。<br>
     * 
     * @return int 子ノードのメニューレベル３の最大値＋１
     */
    protected int getMenulv3() {
        int menulv3 = 0;
        // Same scan on the level 3 code, used when the selected node is a level 2 menu.
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode childNode = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(childNode.getMenu().getMenulv3()),
                          "メニューレベル３が数値ではありません。");
            if ( menulv3 < Integer.valueOf(childNode.getMenu().getMenulv3())) {
                menulv3 = Integer.valueOf(childNode.getMenu().getMenulv3());
            }
        }
        return menulv3 + 1;
    }

    /**
     * 表示順序取得処理。<br>
     * 
     * @return int 表示順序
     */
    protected int getSortNo() {
        int sortNo = 0;
        // Unlike the level scans, sort numbers are read without a numeric check; with no children
        // the result is 1.
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode childNode = (CmstMnuuTreeNode) getSelectedNode()
                    .getChildAt(i);
            if ( sortNo < childNode.getMenu().getSortNo()) {
                sortNo = childNode.getMenu().getSortNo();
            }
        }
        return sortNo + 1;
    }
    
    /**
     * メニューレベルint→string変換処理。<br>
     * 
     * @param menulv
     *            メニューレベル
     * @return String 10桁ゼロ埋めのメニューレベル
     */
    protected String convertMenulvIntegerToString(int menulv){
        // Pads to ten digits with leading zeros, so 8 becomes "0000000008".
        return String.format("%010d",menulv);
    }

    /**
     * グループ追加メニュー情報リストを取得します。<br>
     * 
     * @return グループ追加メニュー情報リスト
     */
    public List<Menu> getMenuList() {
        // Returns the caller's own list; menuAddAction appends to it, which is how the new Menu
        // reaches the caller.
        return menuList;
    }

    /**
     * グループ追加メニュー情報リストを設定します。<br>
     * 
     * @param menuList
     *            グループ追加メニュー情報リスト
     */
    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }

}

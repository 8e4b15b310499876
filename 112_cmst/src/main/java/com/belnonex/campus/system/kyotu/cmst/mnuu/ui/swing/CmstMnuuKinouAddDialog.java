/*
 * Runs a modal dialog that adds a function entry beneath a node of the menu tree. Before showing
 * the dialog, the caller sets the selected node, the root node and the menu list, and may set the
 * hierarchy label with setKaisoString. When the add button is pressed and the function-name panel
 * passes verification, menuAddAction derives the new Menu's level codes and sort number from the
 * selected node's children, maps the name panel into it and appends it to the caller's list, and
 * then the dialog is disposed. The cancel button and the window's close box instead set the cancel
 * flag and leave the list unchanged.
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
 * 機能追加ダイアログのＧＵＩです。
 * 
 */
public class CmstMnuuKinouAddDialog extends CDialog implements StateClearable, StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -6576100068459066902L;

    /** メニューレベル1 */
    private static final int MENULEVEL1 = 1;

    /** メニューレベル2 */
    private static final int MENULEVEL2 = 2;

    /** メニューレベル3 */
    private static final int MENULEVEL3 = 3;

    /** メインコンテンツパネル */
    private CPanel mainContentPanel;

    /** 階層枠パネル */
    private CPanel kaisoBorderPanel;

    /** 機能追加ボタン */
    private CButton kinouAddButton;

    /** キャンセルボタン */
    private CButton kinouCancelButton;

    /** 階層ラベル */
    private CLabel kaisoLabel;

    /** 機能名称パネル */
    private CmstMnuuKinouNamePanel kinouNamePanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** BodySplitPane */
    private JSplitPane bodySplitPane;

    /** 機能情報パネル */
    private CPanel baseInfoPanel;

    /** 基本ペインコンテンツ */
    private CPanel baseContentPane;

    /** 選択中のメニューツリーノード */
    private CmstMnuuTreeNode selectedNode;

    /** ルートのメニューツリーノード */
    private CmstMnuuTreeNode rootNode;

    /** 機能追加をキャンセルしたフラグ */
    private boolean cancelFlg;

    /** 保持用メニューリスト */
    private List<Menu> menuList;

    /**
     * コンストラクタ
     */
    public CmstMnuuKinouAddDialog() {

        // Builds the dialog without an owner frame; the second constructor does the same with an
        // owner.
        initialize();
    }

    public CmstMnuuKinouAddDialog(Frame owner) {

        super(owner);
        initialize();
    }

    /**
     * <P>
     * 画面を初期化します。
     * </p>
     */
    protected void initialize() {

        // Setting the content pane triggers the lazy getters in turn (base pane, split pane, main
        // content and message panel), and getMessagePanel registers the message viewer that the
        // add button later uses.
        this.setContentPane(getBaseContentPane());

        // Because the dialog is modal, showing it blocks the caller until dispose, so the caller
        // can read the menu list and the cancel flag right after it returns.
        this.setModal(true);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(521, 370));
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE); // @jve:decl-index=0:

        this.setTitle(MessageManager.getMessage(getLocale(), "cmstmnuu.title.kinouadd"));

        // Closing from the title bar counts as a cancel, the same as the cancel button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * メインコンテンツパネルを取得します。
     * 
     * @return メインコンテンツパネル
     */
    protected CPanel getMainContentPanel() {
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.add(getKaisoBorderPanel(), null);
            mainContentPanel.add(getMenuBaseInfoPanel(), null);
            mainContentPanel.add(getKinouAddButton(), null);
            mainContentPanel.add(getKinouCancelButton(), null);
        }
        return mainContentPanel;
    }

    /**
     * 階層枠パネルを取得します。
     * 
     * @return 階層枠パネル
     */
    protected CPanel getKaisoBorderPanel() {

        if (kaisoBorderPanel == null) {
            kaisoBorderPanel = new CPanel();
            kaisoBorderPanel.setLocation(new Point(6, 6));
            kaisoBorderPanel.setSize(new Dimension(502, 54));
            kaisoBorderPanel.setTitleLetterMessage("cmstmnuu.title.kinouaddtaisyo");
            kaisoBorderPanel.add(getKaisoLabel(), null);
        }
        return kaisoBorderPanel;
    }

    /**
     * 階層ラベルを取得します。
     * 
     * @return 階層ラベル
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
     * 機能追加ボタンを取得します。
     * 
     * @return 機能追加ボタン
     */
    protected CButton getKinouAddButton() {

        if (kinouAddButton == null) {
            kinouAddButton = new CButton();
            kinouAddButton.setLocation(new Point(358, 237));
            kinouAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            kinouAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // verify clears earlier messages before checking; on failure an error dialog
                    // is shown and this dialog stays open with the menu list unchanged.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(CmstMnuuKinouAddDialog.this);
                        return;
                    }

                    // The entry is built and appended before dispose; this needs selectedNode and
                    // menuList to be set, or a NullPointerException is thrown here.
                    menuAddAction();

                    dispose();
                }
            });
        }
        return kinouAddButton;
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Passes the dialog's direct child components to SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     */
    protected CButton getKinouCancelButton() {

        if (kinouCancelButton == null) {
            kinouCancelButton = new CButton();
            // The cancel button sits left of the add button on the same row at y 237.
            kinouCancelButton.setLocation(new Point(277, 237));
            kinouCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            kinouCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return kinouCancelButton;
    }

    /**
     * 機能情報パネルを取得します。
     * 
     * @return 機能情報パネル
     */
    protected CPanel getMenuBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.add(getKinouNamePanel(), null);
            baseInfoPanel.setLocation(new Point(6, 63));
            baseInfoPanel.setSize(new Dimension(502, 170));
            baseInfoPanel.setTitleLetterMessage("cmstmnuu.title.baseinfo");
        }
        return baseInfoPanel;
    }

    /**
     * 機能名称パネルを取得します。
     * 
     * @return 機能名称パネル
     */
    protected CmstMnuuKinouNamePanel getKinouNamePanel() {
        if (kinouNamePanel == null) {
            kinouNamePanel = new CmstMnuuKinouNamePanel();
            kinouNamePanel.setLocation(new Point(10, 15));
            kinouNamePanel.setSize(new Dimension(482, 147));
        }
        return kinouNamePanel;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The viewer is registered only when the panel is first created, which happens during
            // initialize through the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 基本ペインのコンテントを取得します。
     * 
     * @return 基本ペインのコンテント
     */
    protected CPanel getBaseContentPane() {

        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * bodySplitPaneを取得します。
     * 
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {

        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider is fixed: dragging is disabled, it is 4 pixels wide, and it sits 266
            // pixels from the top of the 340-pixel pane, leaving the rest for messages.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(266);
            bodySplitPane.setSize(new Dimension(515, 340));
            bodySplitPane.setTopComponent(getMainContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 選択中のメニューツリーノードを取得します。
     * 
     * @return 選択中のメニューツリーノード
     */
    public CmstMnuuTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * 選択中のメニューツリーノードを設定します。
     * 
     * @param selectedNode 選択中のメニューツリーノード
     */
    public void setSelectedNode(CmstMnuuTreeNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    /**
     * ルートのメニューツリーノードを取得します。
     * 
     * @return ルートのメニューツリーノード
     */
    public CmstMnuuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * ルートのメニューツリーノードを設定します。
     * 
     * @param rootNode ルートのメニューツリーノード
     */
    public void setRootNode(CmstMnuuTreeNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * 階層文字列を設定します。
     * 
     * @param kaisoStrings 各階層の文字列
     */
    public void setKaisoString(String... kaisoStrings) {
        // Each part is followed by " > ", so ("A", "B") gives "A > B > " with a trailing
        // separator, and no arguments give an empty label.
        StringBuilder sb = new StringBuilder();
        for (String kaisoString : kaisoStrings) {
            sb.append(kaisoString);
            sb.append(" > ");
        }
        getKaisoLabel().setText(sb.toString());
    }

    /**
     * 機能追加をキャンセルしたフラグを取得します。
     * 
     * @return 機能追加をキャンセルしたフラグ
     */
    protected boolean isCancelFlg() {
        // The flag starts false and is only ever set to true, by the cancel button or the window
        // close; nothing in this class resets it.
        return cancelFlg;
    }

    /**
     * 機能追加をキャンセルしたフラグを設定します。
     * 
     * @param cancelFlg 機能追加をキャンセルしたフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Menu, "リクエストオブジェクトがメニュー情報ではありません");

        // A function value already on the request is kept; only a request without one takes the
        // value from the name panel.
        if (((Menu) request).getKinou() == null) {
            ((Menu) request).setKinou(getKinouNamePanel().getKinou());
        }

        // The name panel's components are then mapped onto the same object, which is returned with
        // an unchecked cast.
        return (T) SwingUtil.mappingComponentsToRequest(request, getKinouNamePanel());
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clearing first means the viewer shows only the errors from this check, not ones left
        // from an earlier press.
        messageViewer.clear();

        // The &= form lets further checks be chained while a single failure keeps the result
        // false.
        result &= SwingUtil.verifyStates(messageViewer, getKinouNamePanel());

        return result;
    }

    /**
     * 該当メニューリストを作成します。
     */
    protected void menuAddAction() {

        // The new Menu is placed one level below the selected node, and its codes are derived from
        // that node's existing children.
        Menu menu = new Menu();

        // メニュー以下、つまり階層数は一つ追加
        if (!getSelectedNode().isMenu()) {
            // When the selected node is not a menu node, the entry goes to level 1: lv1 is the
            // next free level-1 code, and lv2 to lv4 take the TEISU_MENUMI value.
            menu.setMenulv1(convertMenulvIntegerToString(getMenulv1()));
            menu.setMenulv2(KubunCommon.TEISU_MENUMI.getValue());
            menu.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
            menu.setMenulv4(KubunCommon.TEISU_MENUMI.getValue());
        } else if (getSelectedNode().getMenuLevel() == MENULEVEL1) {
            // For a level-1 node the parent's lv1 is copied and lv2 becomes the next free code
            // under it; the next two branches repeat this pattern, ending with lv4 under a level-3
            // node.
            menu.setMenulv1(getSelectedNode().getMenu().getMenulv1());
            menu.setMenulv2(convertMenulvIntegerToString(getMenulv2()));
            menu.setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
            menu.setMenulv4(KubunCommon.TEISU_MENUMI.getValue());
        } else if (getSelectedNode().getMenuLevel() == MENULEVEL2) {
            menu.setMenulv1(getSelectedNode().getMenu().getMenulv1());
            menu.setMenulv2(getSelectedNode().getMenu().getMenulv2());
            menu.setMenulv3(convertMenulvIntegerToString(getMenulv3()));
            menu.setMenulv4(KubunCommon.TEISU_MENUMI.getValue());
        } else if (getSelectedNode().getMenuLevel() == MENULEVEL3) {
            menu.setMenulv1(getSelectedNode().getMenu().getMenulv1());
            menu.setMenulv2(getSelectedNode().getMenu().getMenulv2());
            menu.setMenulv3(getSelectedNode().getMenu().getMenulv3());
            menu.setMenulv4(convertMenulvIntegerToString(getMenulv4()));
        }
        // This runs after whichever branch applied, or after none if the node's level is outside 1
        // to 3, in which case the level codes stay unset; the sort number is one more than the
        // highest among the children.
        menu.setSortNo(getSortNo());
        // Mapping fills the function and name fields of this new Menu from the name panel.
        mappingToRequest(menu);

        // The Menu is appended to the same list object the caller passed to setMenuList.
        getMenuList().add(menu);
    }

    /**
     * 新規追加メニューの階層１を計算します。
     * 
     * @return 新規追加メニューの階層１
     */
    protected int getMenulv1() {

        // Scans every child of the selected node for the highest numeric lv1 and returns one more;
        // with no children the result is 1, and children "0000000002" and "0000000005" give 6.
        int menulv1 = 0;

        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {

            CmstMnuuTreeNode node = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            // A non-numeric lv1 on any child fails the assertion and stops the add.
            Assert.isTrue(NumberUtils.isNumber(node.getMenu().getMenulv1()), "メニューレベル１が数値ではありません。");
            if (menulv1 < Integer.valueOf(node.getMenu().getMenulv1())) {
                menulv1 = Integer.valueOf(node.getMenu().getMenulv1());
            }
        }
        return menulv1 + 1;
    }

    /**
     * 新規追加メニューの階層２を計算します。
     * 
     * @return 新規追加メニューの階層２
     */
    protected int getMenulv2() {

        // This is the same scan as getMenulv1, applied to lv2; the lv3 and lv4 versions below
        // differ only in the field they read.
        int menulv2 = 0;
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode node = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getMenu().getMenulv2()), "メニューレベル２が数値ではありません。");
            if (menulv2 < Integer.valueOf(node.getMenu().getMenulv2())) {
                menulv2 = Integer.valueOf(node.getMenu().getMenulv2());
            }
        }
        return menulv2 + 1;
    }

    /**
     * 新規追加メニューの階層３を計算します。
     * 
     * @return 新規追加メニューの階層３
     */
    protected int getMenulv3() {

        int menulv3 = 0;
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode node = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getMenu().getMenulv3()), "メニューレベル３が数値ではありません。");
            if (menulv3 < Integer.valueOf(node.getMenu().getMenulv3())) {
                menulv3 = Integer.valueOf(node.getMenu().getMenulv3());
            }
        }
        return menulv3 + 1;
    }

    /**
     * 新規追加メニューの階層４を計算します。
     * 
     * @return 新規追加メニューの階層４
     */
    protected int getMenulv4() {

        int menulv4 = 0;
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode node = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            Assert.isTrue(NumberUtils.isNumber(node.getMenu().getMenulv4()), "メニューレベル４が数値ではありません。");
            if (menulv4 < Integer.valueOf(node.getMenu().getMenulv4())) {
                menulv4 = Integer.valueOf(node.getMenu().getMenulv4());
            }
        }
        return menulv4 + 1;
    }

    /**
     * 表示順を計算します。
     * 
     * @return 表示順
     */
    protected int getSortNo() {

        // Unlike the level codes, sort numbers are compared as integers with no numeric check; no
        // children give 1, and children with 3 and 7 give 8.
        int sortNo = 0;
        for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
            CmstMnuuTreeNode node = (CmstMnuuTreeNode) getSelectedNode().getChildAt(i);
            if (sortNo < node.getMenu().getSortNo()) {
                sortNo = node.getMenu().getSortNo();
            }
        }
        return sortNo + 1;
    }

    /**
     * 整数値を桁数を合わせて、文字列に変換します。
     * 
     * @param menulv 文字列に変更する整数値
     * @return 桁数に合わせた文字列
     */
    protected String convertMenulvIntegerToString(int menulv) {
        // Pads the number to ten digits with leading zeros, so 6 becomes "0000000006" and 12
        // becomes "0000000012".
        return String.format("%010d", menulv);
    }

    /**
     * 保持用メニューリストを取得します。
     * 
     * @return 保持用メニューリスト
     */
    public List<Menu> getMenuList() {
        // Returns the field reference itself, so additions made by menuAddAction appear in the
        // list the caller holds.
        return menuList;
    }

    /**
     * 保持用メニューリストを設定します。
     * 
     * @param menuList 保持用メニューリスト
     */
    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }
}

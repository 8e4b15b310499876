/*
 * Builds a fixed-size body area as a vertical split pane that the user cannot drag. The upper half
 * is a card stack holding the menu main panel and a scrollable function viewport. The lower half
 * is a matching card stack of menu and function message panels. setBodyComponent places a function
 * screen in the viewport, connects its message viewer to the function message panel and hands its
 * menu bar to the owning frame. switchPanel flips both stacks together and updates the frame's
 * menu bars, comment-edit item, role combo box and displayed menu response for the side now
 * showing. Components are created lazily by their getters, and setMenuAndFunctionFrame must run
 * before setBodyComponent or switchPanel, because both call through the frame.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.MenuResponse;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * ボディエリア画面を表すクラス。
 *
 */
public class BodyContentPanel extends CPanel {

    private static final long serialVersionUID = 5082666953079367660L;

    // メニューバーのファイル見出しのインデックス。
    private static final Integer MENUBER_FILE_INDEX = 0;

    // メニューバーの編集見出しのインデックス。
    private static final Integer MENUBER_EDIT_INDEX = 1;

    // メニューバーの確認見出しのインデックス。
    private static final Integer MENUBER_CONFIRM_INDEX = 2;

    // 画面部品。

    private JSplitPane bodySplitPane;
    /**
     * Card stack of the menu main panel and the function scroll pane; which of the two is showing
     * decides the branch switchPanel takes.
     */
    private CPanel bodyPanel;
    private JScrollPane functionPanel;
    /**
     * Second card stack, built in the same order as bodyPanel (menu first, function second), so
     * one next() on each keeps menu messages under the menu and function messages under the
     * function screen.
     */
    private CPanel messagePanel;
    private MessagePanel functionMessagePanel;
    private MessagePanel menuMessagePanel;
    /**
     * Owning frame; it is null until setMenuAndFunctionFrame is called, and switchPanel and
     * setBodyComponent dereference it without a check.
     */
    private MenuAndFunctionFrame frame;
    private MenuMainPanel menuMainPanel;

    // 対象メニュー選択情報。
    private MenuResponse menuResponse;

    /**
     * クラスを作成する。
     */
    public BodyContentPanel() {
        super();
        // Builds the whole component tree at once, because each getter called from initialize
        // creates its part on first use.
        initialize();
    }

    /**
     * ボディ分割ペインを取得する。
     *
     * @return ボディ分割ペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(4);
            // With a 650-pixel height, a divider at 576 and a divider 4 pixels thick, about 70
            // pixels are left for the message area, and setEnabled(false) keeps that split fixed.
            this.bodySplitPane.setDividerLocation(576);
            this.bodySplitPane.setLocation(new Point(0, 0));
            this.bodySplitPane.setSize(new Dimension(956, 650));
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setTopComponent(getBodyPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return this.bodySplitPane;
    }

    /**
     * 機能パネルを取得する。
     *
     * @return 機能パネル
     */
    protected JScrollPane getFunctionPanel() {
        if (this.functionPanel == null) {
            this.functionPanel = new JScrollPane();
            this.functionPanel.setName("functionPanel");
        }
        return this.functionPanel;
    }

    /**
     * 画面パネルを取得する。画面パネルはメニューメインパネルと機能パネルを重ねた領域に位置付けられる。
     *
     * @return 画面パネル
     */
    protected CPanel getBodyPanel() {
        if (this.bodyPanel == null) {
            this.bodyPanel = new CPanel();
            CardLayout cl = new CardLayout();
            this.bodyPanel.setLayout(cl);
            // The menu panel is added first, so it is the card shown at start; each card is keyed
            // by its component's own name, "menupanel" or "functionPanel".
            this.bodyPanel.add(getMenuMainPanel(), getMenuMainPanel().getName());
            this.bodyPanel.add(getFunctionPanel(), getFunctionPanel().getName());
        }
        return this.bodyPanel;
    }

    /**
     * このコンポーネントを初期化する。
     */
    protected void initialize() {
        this.setSize(956, 650);
        this.add(getBodySplitPane(), null);
    }

    /**
     * 機能コンポーネントを設定する。
     *
     * @param component
     *            コンポーネント
     */
    public void setBodyComponent(Component component) {

        // Only components that can take a message viewer are accepted; any other component throws
        // before anything on screen changes.
        if (component instanceof MessageViewerSettable) {

            MessageViewerSettable mvSettable = (MessageViewerSettable) component;
            mvSettable.setMessageViewer(getFunctionMessagePanel());
            // The new screen replaces whatever function screen the viewport held before, and its
            // messages go to the function message panel below.
            getFunctionPanel().setViewportView((Component) mvSettable);
            getFunctionPanel().getFocusCycleRootAncestor().requestFocus();
            // The function menu bar is cleared first, so a screen that supplies no menu bar does
            // not keep the previous screen's bar.
            getMenuAndFunctionFrame().setFunctionMenuBar(null);
            if (component instanceof FunctionMenuBarGettable) {
                FunctionMenuBarGettable mbGettable = (FunctionMenuBarGettable) component;
                getMenuAndFunctionFrame().setFunctionMenuBar(mbGettable.getMenuBar());
            }

        } else {
            throw new UnsupportedOperationException("MessageViewerSettableを実装していないコンポーネントはサポートされません。");
        }

    }

    /**
     * メッセージ領域を取得する。
     *
     * @return メッセージ領域
     */
    protected CPanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new CPanel();
            CardLayout cl = new CardLayout();
            this.messagePanel.setLayout(cl);
            // The menu card is added first to mirror bodyPanel; switchPanel depends on this
            // pairing to keep the two stacks in step.
            this.messagePanel.add(getMenuMessagePanel(), "menuMessagePanel");
            this.messagePanel.add(getFunctionMessagePanel(), "functionMessagePanel");
        }
        return this.messagePanel;
    }

    /**
     * 機能メッセージ領域を取得する。
     *
     * @return パネル
     */
    protected MessagePanel getFunctionMessagePanel() {

        if (this.functionMessagePanel == null) {
            this.functionMessagePanel = new MessagePanel();
        }
        return this.functionMessagePanel;
    }

    /**
     * メニューメッセージ領域を取得する。
     *
     * @return パネル
     */
    protected MessagePanel getMenuMessagePanel() {

        if (this.menuMessagePanel == null) {
            this.menuMessagePanel = new MessagePanel();
        }
        return this.menuMessagePanel;
    }

    /**
     * メニューメインパネルを取得する。
     *
     * @return メインパネル
     */
    protected MenuMainPanel getMenuMainPanel() {
        if (this.menuMainPanel == null) {
            this.menuMainPanel = new MenuMainPanel();
            // Gives the menu panel a back-reference to this body panel so it can reach it.
            this.menuMainPanel.getMenuPanel().setBodyPanel(this);
            this.menuMainPanel.setName("menupanel");
        }
        return this.menuMainPanel;
    }

    /**
     * 表示するパネルを切り替える。
     *
     */
    public void switchPanel() {

        // パネルレイアウトを取得する。
        CardLayout bcl = (CardLayout) (this.getBodyPanel().getLayout());
        CardLayout mcl = (CardLayout) (this.getMessagePanel().getLayout());

        // With exactly two cards, next() toggles between menu and function, and isShowing
        // afterwards tells which side became visible; isShowing is also false while the window
        // itself is not displayed.
        bcl.next(this.getBodyPanel());

        if (this.getFunctionPanel().isShowing()) {
            this.getMenuAndFunctionFrame().displayFunctionMenuBar();
            // Both a tree selection and a frame-displayed response exist; if their menu ids
            // differ, for example tree on menu A while the frame shows B, the frame gets the
            // stored menuResponse rather than the tree selection.
            if (this.getSelectedMenuResponse() != null && this.getMenuAndFunctionFrame().getDispMenuResponse() != null) {

                if (!this.getSelectedMenuResponse().getMenuId().equals(
                                this.getMenuAndFunctionFrame().getDispMenuResponse().getMenuId())) {
                    this.getMenuAndFunctionFrame().setDispMenuResponse(getMenuResponse());
                }
            } else {
                // Here either the tree selection or the frame's displayed response is null, so
                // whenever the user's role allows comment editing, the item is enabled and the
                // stored response is pushed to the frame.
                if (this.isEnabledEditComment()) {
                        this.getMenuAndFunctionFrame().getEditCommentItem().setEnabled(true);
                        if (this.getSelectedMenuResponse() == null || this.getMenuAndFunctionFrame().getDispMenuResponse() == null) {
                            this.getMenuAndFunctionFrame().setDispMenuResponse(getMenuResponse());
                        }

                }
            }
            // The role combo box is locked while a function screen is shown and unlocked again
            // when returning to the menu.
            this.getMenuAndFunctionFrame().getYakuwacdComboBox().setEnabled(false);
        } else {
            this.getMenuAndFunctionFrame().displayDefaultMenuBar();
            // Comment editing needs both an allowed role and a selected tree node, and in that
            // case the selected menu's message is shown on the menu panel.
            if (this.isEnabledEditComment() && this.isMenuPanelTreeNodeSelect()) {
                this.getMenuAndFunctionFrame().getEditCommentItem().setEnabled(true);
                this.getMenuMainPanel().dispKnmsg(this.getSelectedMenuResponse());
            } else {
                this.getMenuAndFunctionFrame().getEditCommentItem().setEnabled(false);
            }
            // The frame's displayed response is saved before it is cleared, so the next switch to
            // the function side can hand it back through the branches above.
            this.setMenuResponse(this.getMenuAndFunctionFrame().getDispMenuResponse());
            this.getMenuAndFunctionFrame().setDispMenuResponse(null);
            this.getMenuAndFunctionFrame().getYakuwacdComboBox().setEnabled(true);
        }

        // The file and edit menus show only on the menu side; the confirm menu is toggled only
        // when the frame allows viewing the login user list, and otherwise its visibility is left
        // as it was.
        this.getMenuAndFunctionFrame().getTopMenuBar().getMenu(MENUBER_FILE_INDEX).setVisible(!this.getFunctionPanel().isShowing());
        this.getMenuAndFunctionFrame().getTopMenuBar().getMenu(MENUBER_EDIT_INDEX).setVisible(!this.getFunctionPanel().isShowing());
        if (this.getMenuAndFunctionFrame().canReferLoginUserList()) {
            this.getMenuAndFunctionFrame().getTopMenuBar().getMenu(MENUBER_CONFIRM_INDEX).setVisible(!this.getFunctionPanel().isShowing());
        }

        // The message stack is flipped last, so the message area ends on the card that matches the
        // body card chosen above.
        mcl.next(this.getMessagePanel());
    }
    /**
     * 編集・コメント編集を有効とするかどうかを返す。
     *
     * @return 有効とするかどうか
     */
    protected boolean isEnabledEditComment() {
        // The current user must be a KikanUser; any other user type makes this cast fail.
        KikanUser user = (KikanUser) UserManager.get();

        // Returns true at the first role code whose CODE_YAKUWARI entry has cdkan01 equal to
        // TAISYOU_YES; an empty role list gives false.
        for (String yakuwacd : user.getYakuwacdList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd).getCdkan01())) {
                return true;
            }
        }
        return false;
    }

    /**
     * メニューパネルツリーノードが選択されているかを返す。
     *
     * @return メニューパネルツリーノード選択有無
     */
    protected boolean isMenuPanelTreeNodeSelect() {
        return this.getSelectionPath() != null;
    }

    /**
     * メニューパネルツリー選択パスを返す。
     *
     * @return 選択パス
     */
    protected TreePath getSelectionPath() {
        return getMenuMainPanel().getMenuPanel().getMenuTree().getSelectionPath();
    }

    /**
     * 選択されたメニューレスポンスを返す。
     *
     * @return 選択されたメニューレスポンス
     */
    protected MenuResponse getSelectedMenuResponse() {
        if (this.getSelectionPath() != null) {
            // The last path component is the selected node, and its user object is expected to be
            // a MenuResponse.
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) (this.getSelectionPath().getLastPathComponent());
            return (MenuResponse) (selectedNode.getUserObject());
        }
        return null;
    }

    /**
     * メニューメッセージ領域をクリアする。
     */
    protected void clearMenuMessage() {
        this.getMenuMessagePanel().clear();
    }

    /**
     * 機能メッセージ領域をクリアする。
     */
    protected void clearFunctionMessage() {
        this.getFunctionMessagePanel().clear();
    }

    /**
     * メニュー・機能画面を設定する。
     *
     * @param frame メニュー・機能画面
     */
    public void setMenuAndFunctionFrame(MenuAndFunctionFrame frame) {
        // The same frame is passed to the inner menu panel, so both the menu panel and this body
        // panel talk to one frame.
        this.getMenuMainPanel().getMenuPanel().setMenuAndFunctionFrame(frame);
        this.frame = frame;
    }

    /**
     * メニュー・機能画面を返す。
     *
     * @return メニュー・機能画面
     */
    public MenuAndFunctionFrame getMenuAndFunctionFrame() {
        return this.frame;
    }

    /**
     * メニューレスポンスを返す。
     *
     * @return menuResponse メニューレスポンス
     */
    protected MenuResponse getMenuResponse() {
        return this.menuResponse;
    }

    /**
     * メニューレスポンスを設定する。
     *
     * @param menuResponse
     *            メニューレスポンス
     */
    protected void setMenuResponse(MenuResponse menuResponse) {
        this.menuResponse = menuResponse;
    }

}

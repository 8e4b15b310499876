/*
 * Builds the main menu window shown after login: a fixed 960x730 frame with a menu bar, a 31-pixel
 * header row holding the title, a role selector and buttons, and a body panel beneath it. Each
 * component is created lazily by its getter and cached in a field, so the getters both build and
 * share the widgets; initialize starts the build by installing the top menu bar and the main pane.
 * Role checks compare the logged-in user's role codes against the role code table to decide which
 * menu items appear or are enabled. Closing the window or pressing logout leads through a
 * confirmation dialog to logout, which records the logout time, disposes this frame and shows a
 * new login frame.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.LgrrkAppService;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFrame;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.MenuResponse;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 基幹システムメニュー画面です。
 */
public class MenuAndFunctionFrame extends CFrame {

    private static final long serialVersionUID = -2913526045676199608L;

    private static final Logger logger = Logger.getLogger(MenuAndFunctionFrame.class);

    /**
     * Content pane holding the header panel above the body panel; built on first call to
     * getMainPane.
     */
    private CPanel mainPane;

    private JMenuBar topMenuBar;

    /**
     * Menu bar supplied by a function screen through setFunctionMenuBar; null means
     * displayFunctionMenuBar falls back to the top menu bar.
     */
    private JMenuBar functionMenuBar;

    private JMenu topUserInfoMenu;

    private JMenu functionUserInfoMenu;

    /*
     * 上部メニュー
     */
    private JMenuItem newMenuItem;

    private JMenuItem openMenuItem;

    private JMenu editMenu;

    private JMenu settingMenu;

    private JMenu confirmMenu;

    private CPanel headerPanel;

    private CPanel headerButtonPanel;

    private CButton menuOpenButton;

    private CButton onlineBatchJobOpenButton;

    private CButton printJobOpenButton;

    private BodyContentPanel bodyPanel;

    /**
     * Read from UserManager when the instance is created; field initializers run before the
     * constructor body, so the user is already set when initialize and the lazy getters read it.
     */
    private KikanUser user = (KikanUser) UserManager.get();

    private JLabel backGroundLabel;

    private CLabel titleLabel;

    private CButton logoutButton;

    private CButton bookmarkButton;

    /*
     * 情報編集上部メニュー
     */
    private JMenuItem editInfoItem;

    private JMenuItem editCommentItem;

    private JMenuItem passwordChangeItem;

    private JMenuItem loginUserListItem;

    /**
     * Login time text shown in both user info menus; initialize fills it before any getter that
     * builds those menus can run.
     */
    private String formattedStringLoginDate;

    /**
     * Menu response held for callers through its getter and setter; nothing else in this class
     * reads it.
     */
    private MenuResponse dispMenuResponse;

    /**
     * Role selector in the header; its selection narrows the user's role list in
     * yakuwacdComboBoxStateChanged.
     */
    private CodeComboBox yakuwacdComboBox;

    /**
     * コンストラクタ
     */
    public MenuAndFunctionFrame() {
        // Logs the user captured by the field initializer before any UI is built.
        logger.debug("ユーザ情報：[%s]", user);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The %< flags reuse the single date argument, giving a two-digit year, month and day
        // followed by 24-hour time with seconds, separated by slashes and colons.
        formattedStringLoginDate = String.format("%ty/%<tm/%<td %<tH:%<tM:%<tS", DateUtil.getNowSystemDate());
        // Fixed size with resizing turned off below, because the header and body are placed at
        // explicit pixel positions that assume this width.
        this.setSize(new Dimension(960, 730));
        // Must run after the date is formatted above, since building the top menu bar creates the
        // user info menu whose text includes that date.
        this.setJMenuBar(getTopMenuBar());
        this.setContentPane(getMainPane());
        this.setResizable(false);
        this.setLocationRelativeTo(null);
        // The menu toggle button starts disabled; callers enable it through
        // setMenuOpenButtonEnabled once there is something to switch to.
        this.setMenuOpenButtonEnabled(false);
        // Gives the body panel a reference back to this frame so it can call methods here, such as
        // setFunctionTitle or the menu bar switches.
        this.getBodyPanel().setMenuAndFunctionFrame(this);
        // Routes the window close button through the same logout confirmation as the logout
        // button.
        addWindowListener(new WindowClosing());
    }

    /**
     * @return メイン部を取得します。
     */
    public CPanel getMainPane() {
        if (mainPane == null) {
            mainPane = new CPanel();
            // Header goes first at y=0 and the body sits at y=31, directly under the 31-pixel
            // header.
            mainPane.add(getHeaderPanel());
            mainPane.add(getBodyPanel());
        }
        return mainPane;
    }

    /**
     * @return 上部メニューを取得します。
     */
    protected JMenuBar getTopMenuBar() {
        // Built once; the role-based choices made here, such as whether the confirm menu appears,
        // are fixed for the life of the frame.
        if (topMenuBar == null) {
            topMenuBar = new JMenuBar();
            topMenuBar.add(getSettingMenu());
            topMenuBar.add(getEditMenu());
            // The confirm menu, which holds the login user list item, is added only when one of
            // the user's roles allows it.
            if (canReferLoginUserList()) {
                topMenuBar.add(getConfirmMenu());
            }
            // <- space ->
            topMenuBar.add(Box.createHorizontalGlue());
            // ユーザ情報
            topMenuBar.add(getTopUserInfoMenu());
        }
        return topMenuBar;
    }

    /**
     * Returns true at the first role code whose entry in the role code table has its sixth
     * attribute (getCdkan06) equal to TAISYOU_YES; an empty role list gives false.
     */
    protected boolean canReferLoginUserList() {
        for (String yakuwacd : user.getYakuwacdList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd).getCdkan06())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return 機能メニューバーを取得します。
     */
    protected JMenuBar getFunctionMenuBar() {
        return functionMenuBar;
    }

    /**
     * @param menuBar 機能メニューバーを設定します。
     */
    protected void setFunctionMenuBar(JMenuBar menuBar) {
        // The given bar gets glue and the shared user info menu appended, so function screens show
        // the same login details at the right edge as the top bar.
        if (menuBar != null) {
            functionMenuBar = menuBar;
            // <- space ->
            functionMenuBar.add(Box.createHorizontalGlue());
            // ユーザ情報
            functionMenuBar.add(getFunctionUserInfoMenu());
        } else {
            // Passing null clears the function bar, after which displayFunctionMenuBar shows the
            // top bar instead.
            functionMenuBar = null;
        }
    }

    /**
     * User info menu for the top bar, showing login time, user ID and name; the settings below
     * keep it from looking selected or taking focus, so it acts as a label in the bar.
     */
    protected JMenu getTopUserInfoMenu() {
        if (topUserInfoMenu == null) {
            topUserInfoMenu = new JMenu();
            topUserInfoMenu.setSelected(false);
            topUserInfoMenu.setFocusable(false);
            topUserInfoMenu.setFocusPainted(false);
            topUserInfoMenu.setRequestFocusEnabled(false);
            topUserInfoMenu.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent e) {
                    // Consuming the event and running the same reset as a press keeps a hover from
                    // leaving the menu highlighted.
                    e.consume();
                    mousePressed(e);
                }

                @Override
                public void mousePressed(MouseEvent e) {
                    e.consume();
                    topUserInfoMenu.setSelected(false);
                    topUserInfoMenu.setFocusable(false);
                    topUserInfoMenu.setFocusPainted(false);
                    topUserInfoMenu.setRequestFocusEnabled(false);
                }
            });
            // The message takes three arguments in order: formatted login time, user ID and user
            // name.
            topUserInfoMenu.setText(MessageManager.getMessage("kikanmenu.title.user", new Object[] { formattedStringLoginDate,
                    user.getUserId(), user.getShimei() }));
        }
        return topUserInfoMenu;
    }

    /**
     * Same label-like user info menu as the top one, kept as a separate instance because one
     * component cannot sit in both menu bars at once.
     */
    protected JMenu getFunctionUserInfoMenu() {
        if (functionUserInfoMenu == null) {
            functionUserInfoMenu = new JMenu();
            functionUserInfoMenu.setSelected(false);
            functionUserInfoMenu.setFocusable(false);
            functionUserInfoMenu.setFocusPainted(false);
            functionUserInfoMenu.setRequestFocusEnabled(false);
            functionUserInfoMenu.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent e) {
                    e.consume();
                    mousePressed(e);
                }

                @Override
                public void mousePressed(MouseEvent e) {
                    e.consume();
                    functionUserInfoMenu.setSelected(false);
                    functionUserInfoMenu.setFocusable(false);
                    functionUserInfoMenu.setFocusPainted(false);
                    functionUserInfoMenu.setRequestFocusEnabled(false);
                }
            });
            // Uses the same message key and arguments as the top user info menu, so both bars show
            // identical text.
            functionUserInfoMenu.setText(MessageManager.getMessage("kikanmenu.title.user", new Object[] { formattedStringLoginDate,
                    user.getUserId(), user.getShimei() }));
        }
        return functionUserInfoMenu;
    }

    /**
     * Cached item with its text from the message resources; this class does not add it to any
     * menu.
     */
    protected JMenuItem getNewMenuItem() {
        if (newMenuItem == null) {
            newMenuItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.filenew"));
        }
        return newMenuItem;
    }

    protected JMenuItem getOpenMenuItem() {
        if (openMenuItem == null) {
            openMenuItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.fileopen"));
        }
        return openMenuItem;
    }

    /**
     * Settings menu holding only the password change item, which starts disabled.
     */
    protected JMenu getSettingMenu() {
        if (settingMenu == null) {
            settingMenu = new JMenu();
            settingMenu.setText(MessageManager.getMessage("kikanmenu.menu.setting"));
            settingMenu.add(getPasswordChangeItem());
        }
        return settingMenu;
    }

    protected JMenu getConfirmMenu() {
        if (confirmMenu == null) {
            confirmMenu = new JMenu();
            confirmMenu.setText(MessageManager.getMessage("kikanmenu.menu.confirm"));
            confirmMenu.add(getLoginUserListItem());
        }
        return confirmMenu;
    }

    /**
     * Edit menu with the information edit item, enabled by role, and the comment edit item, which
     * starts disabled.
     */
    protected JMenu getEditMenu() {
        if (editMenu == null) {
            editMenu = new JMenu();
            editMenu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
            editMenu.add(getEditInfoItem());
            editMenu.add(getEditCommentItem());
        }
        return editMenu;
    }

    protected JMenuItem getEditInfoItem() {
        if (editInfoItem == null) {
            editInfoItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.editinfomation"));
            // Enabled state is decided once, when the item is first built, from the user's roles
            // at that moment.
            editInfoItem.setEnabled(isEnabledEditInfo());
        }

        return editInfoItem;
    }

    protected JMenuItem getPasswordChangeItem() {
        if (passwordChangeItem == null) {
            passwordChangeItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.changepassword"));
            // Starts disabled; setEnabledPasswordChange turns it on.
            passwordChangeItem.setEnabled(false);
        }
        return passwordChangeItem;
    }

    protected JMenuItem getLoginUserListItem() {
        if (loginUserListItem == null) {
            loginUserListItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.loginuserlist"));
        }
        return loginUserListItem;
    }

    /**
     * Same loop as canReferLoginUserList but tests the second attribute (getCdkan02); true at the
     * first role with TAISYOU_YES, false for an empty list.
     */
    protected boolean isEnabledEditInfo() {
        for (String yakuwacd : user.getYakuwacdList()) {
            if (KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd).getCdkan02())) {
                return true;
            }
        }
        return false;
    }

    protected void setEnabledPasswordChange(boolean enabledPasswordChange) {
        getPasswordChangeItem().setEnabled(enabledPasswordChange);
    }

    /**
     * Reports the item's current enabled state, so it reflects the last call to
     * setEnabledPasswordChange.
     */
    protected boolean isEnabledPasswordChange() {
        return getPasswordChangeItem().isEnabled();
    }

    protected JMenuItem getEditCommentItem() {
        if (editCommentItem == null) {
            editCommentItem = new JMenuItem(MessageManager.getMessage("kikanmenu.menu.editcomment"));
            editCommentItem.setEnabled(false);
        }
        return editCommentItem;
    }

    /**
     * The add...ActionListener methods attach behaviour to the lazily built items; each call adds
     * another listener, so adding the same one twice runs it twice.
     */
    protected void addEditInfoItemActionListener(ActionListener listener) {
        getEditInfoItem().addActionListener(listener);
    }

    protected void addEditCommentItemActionListener(ActionListener listener) {
        getEditCommentItem().addActionListener(listener);
    }

    protected void addPasswordChangeItemActionListener(ActionListener listener) {
        getPasswordChangeItem().addActionListener(listener);
    }

    protected void addLoginUserListItemActionListener(ActionListener listener) {
        getLoginUserListItem().addActionListener(listener);
    }

    protected void addYakuwacdComboBoxItemListener(ItemListener listener) {
        getYakuwacdComboBox().addItemListener(listener);
    }

    /**
     * ヘッダ部作成
     *
     * @return ヘッダ部
     */
    protected CPanel getHeaderPanel() {
        if (headerPanel == null) {
            headerPanel = new CPanel();
            // Header band spans the frame width at 956x31 from the top-left corner.
            headerPanel.setSize(new Dimension(956, 31));
            headerPanel.setLocation(new Point(0, 0));
            headerPanel.add(getHeaderButtonPanel(), null);
        }
        return headerPanel;
    }

    /**
     * ヘッダ部ボタンパネル
     *
     * @return ヘッダ部ボタンパネル
     */
    protected CPanel getHeaderButtonPanel() {
        // Each child has its own location and size set in its getter, and these x positions leave
        // 5-pixel gaps: selector 367-519, menu button 525-633, online batch 638-746, print
        // 751-859, logout 869-949.
        if (headerButtonPanel == null) {
            headerButtonPanel = new CPanel();
            headerButtonPanel.setLocation(new Point(0, 0));
            headerButtonPanel.setSize(new Dimension(956, 31));
            headerButtonPanel.add(getTitleLabel());
            headerButtonPanel.add(getYakuwacdComboBox());
            headerButtonPanel.add(getMenuOpenButton(), null);
            headerButtonPanel.add(getOnlineBatchJobOpenButton(), null);
            headerButtonPanel.add(getPrintJobOpenButton(), null);
            headerButtonPanel.add(getTitleLabel(), null);
            headerButtonPanel.add(getBookmarkButton(), null);
            headerButtonPanel.add(getLogoutButton(), null);
            // Added last, so in Swing's z-order, where the lowest index paints on top, the
            // background image is painted behind the buttons and labels added before it.
            headerButtonPanel.add(getBackGroundLabel(), null);
        }
        return headerButtonPanel;
    }

    /**
     * 背景ラベル部
     *
     * @return 背景ラベル部
     */
    protected JLabel getBackGroundLabel() {
        if (backGroundLabel == null) {
            // The image path is read from the message resources and resolved with this class's
            // getResource, which returns null when nothing is found at that path.
            backGroundLabel = new JLabel(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.background"))));
            backGroundLabel.setSize(new Dimension(956, 31));
            backGroundLabel.setLocation(new Point(1, 1));
        }
        return backGroundLabel;
    }

    /**
     * ヘッダ部メニューボタン
     *
     * @return ヘッダ部メニューボタン
     */
    protected CButton getMenuOpenButton() {
        if (menuOpenButton == null) {
            menuOpenButton = new CButton();
            menuOpenButton.setMessage("kikanmenu.button.menu");
            // Shares its x position of 525 with the hidden bookmark button.
            menuOpenButton.setLocation(new Point(525, 6));
            menuOpenButton.setSize(new Dimension(108, 21));
            menuOpenButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.menu"))));
            menuOpenButton.setMargin(new Insets(0, 0, 0, 0));
            Font font = menuOpenButton.getFont();
            // Keeps the current font name and style but sets size 10 so the text fits the
            // 21-pixel-high button; the other header buttons do the same.
            menuOpenButton.setFont(new Font(font.getName(), font.getStyle(), 10));
            menuOpenButton.setPreferredSize(new Dimension(108, 21));
            menuOpenButton.setFocusable(false);
            menuOpenButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 画面タイトルの表示切替
                    if (titleLabel.isVisible()) {
                        titleLabel.setVisible(false);
                    } else {
                        titleLabel.setVisible(true);
                    }
                    getBodyPanel().switchPanel();
                }
            });
        }
        return menuOpenButton;
    }

    /**
     * 機能部のメニューバーを表示します。
     */
    public void displayFunctionMenuBar() {
        // Shows the function bar if one has been set, otherwise the top bar.
        if (getFunctionMenuBar() != null) {
            setJMenuBar(getFunctionMenuBar());
        } else {
            displayDefaultMenuBar();
        }
    }

    /**
     * デフォルトのメニューバーを表示します。
     */
    public void displayDefaultMenuBar() {
        setJMenuBar(getTopMenuBar());
    }

    /**
     * ヘッダ部オンラインバッチ実行
     *
     * @return ヘッダ部オンラインバッチ実行
     */
    protected CButton getOnlineBatchJobOpenButton() {
        if (onlineBatchJobOpenButton == null) {
            onlineBatchJobOpenButton = new CButton();
            onlineBatchJobOpenButton.setMessage("kikanmenu.button.onlinebatch");
            onlineBatchJobOpenButton.setSize(new Dimension(108, 21));
            onlineBatchJobOpenButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.onlinebatch"))));
            onlineBatchJobOpenButton.setPreferredSize(new Dimension(100, 21));
            onlineBatchJobOpenButton.setMargin(new Insets(1, 1, 1, 1));
            Font font = onlineBatchJobOpenButton.getFont();
            onlineBatchJobOpenButton.setFont(new Font(font.getName(), font.getStyle(), 10));
            onlineBatchJobOpenButton.setLocation(new Point(638, 6));
            onlineBatchJobOpenButton.setFocusable(false);
            onlineBatchJobOpenButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Finds the frame that contains this window and uses it as the dialog's owner.
                    Frame parentFrame = SwingUtil.getParentFrame(MenuAndFunctionFrame.this);
                    BatchStatusListDialog dialog = null;
                    dialog = new BatchStatusListDialog(parentFrame);

                    // ダイアログを中央に表示する
                    dialog.setLocationRelativeTo(null);
                    // The same dialog class serves both header buttons; the batch type chosen here
                    // decides which jobs it covers, online here and print in the next button.
                    dialog.setBatchType(KubunCommon.BATCHTYPE_ONLINE);
                    dialog.setVisible(true);
                }
            });
        }
        return onlineBatchJobOpenButton;
    }

    /**
     * ヘッダ部印刷ジョブ実行
     *
     * @return ヘッダ部印刷ジョブ実行
     */
    protected CButton getPrintJobOpenButton() {
        if (printJobOpenButton == null) {
            printJobOpenButton = new CButton();
            printJobOpenButton.setMessage("kikanmenu.button.print");
            printJobOpenButton.setSize(new Dimension(108, 21));
            printJobOpenButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.print"))));
            printJobOpenButton.setPreferredSize(new Dimension(100, 21));
            printJobOpenButton.setMargin(new Insets(1, 1, 1, 1));
            Font font = printJobOpenButton.getFont();
            printJobOpenButton.setFont(new Font(font.getName(), font.getStyle(), 10));
            printJobOpenButton.setLocation(new Point(751, 6));
            printJobOpenButton.setFocusable(false);
            printJobOpenButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    Frame parentFrame = SwingUtil.getParentFrame(MenuAndFunctionFrame.this);
                    BatchStatusListDialog dialog = null;
                    // When no owning frame is found, the dialog is created with no owner.
                    if (parentFrame != null) {
                        dialog = new BatchStatusListDialog(parentFrame);
                    } else {
                        dialog = new BatchStatusListDialog();
                    }

                    dialog.setLocationRelativeTo(null);
                    dialog.setBatchType(KubunCommon.BATCHTYPE_PRINT);
                    dialog.setVisible(true);
                }
            });
        }
        return printJobOpenButton;
    }

    /**
     * ボディパネル部（ツリーメニューパネル、コンテントターゲットパネル選択時）
     *
     * @return ボディパネル部
     */
    protected BodyContentPanel getBodyPanel() {
        if (bodyPanel == null) {
            bodyPanel = new BodyContentPanel();
            // Fills the 650 pixels below the 31-pixel header; the 1x1 grid makes whatever single
            // panel the body holds fill all of it.
            bodyPanel.setSize(new Dimension(956, 650));
            bodyPanel.setLocation(new Point(0, 31));
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(1);
            gridLayout.setColumns(1);
            bodyPanel.setLayout(gridLayout);
        }
        return bodyPanel;
    }

    /**
     * 画面タイトル
     *
     * @return 画面タイトル
     */
    protected CLabel getTitleLabel() {
        if (titleLabel == null) {
            titleLabel = new CLabel();
            titleLabel.setOpaque(false);
            titleLabel.setLocation(new Point(6, 3));
            Font font = titleLabel.getFont();
            // Bold at size 22 for the screen title, keeping the base font name.
            titleLabel.setFont(new Font(font.getName(), Font.BOLD, 22));
            titleLabel.setSize(new Dimension(355, 25));
            // Clicking the title opens the environment properties list dialog, owned by the frame
            // found for this window.
            titleLabel.addMouseListener(new EnvPropertiesListDialogMouseListener(SwingUtil.getParentFrame(this)));
        }
        return titleLabel;
    }

    protected CodeComboBox getYakuwacdComboBox() {
        if (yakuwacdComboBox == null) {
            yakuwacdComboBox = new CodeComboBox();
            yakuwacdComboBox.setLocation(new Point(367, 6));
            yakuwacdComboBox.setSize(new Dimension(152, 21));
            // Adds an empty first entry, which yakuwacdComboBoxStateChanged treats as choosing no
            // single role.
            yakuwacdComboBox.setDisplayFirstEmptyItem(true);
            // Shown only when the "yakuwaridisp" setting under UNYOU_ALL equals HYOUJI_YES; a
            // missing setting falls back to HYOUJI_NO, which hides it.
            yakuwacdComboBox.setVisible(KubunCommon.HYOUJI_YES.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_ALL,
                    "yakuwaridisp", KubunCommon.HYOUJI_NO.getValue())));
            yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // Limits the listed roles to codes found in the user's role list at the moment
                    // the filter runs.
                    List<String> yakuwacdList = user.getYakuwacdList();
                    return yakuwacdList.contains(code.getComp_id().getCodeNo());
                }
            });
        }
        return yakuwacdComboBox;
    }

    /**
     * Rewrites the user's role list from the selector: a selected code becomes a one-entry list,
     * otherwise every non-empty code in the selector is used. For example, entries "", "A", "B"
     * give ["A","B"] with nothing selected and ["B"] when "B" is selected.
     */
    protected void yakuwacdComboBoxStateChanged() {
        List<String> list = new ArrayList<String>();
        if (getYakuwacdComboBox().isSelected()) {
            list.add(getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            for (Code code : getYakuwacdComboBox().getCodeList()) {
                // Skips the empty first entry so it does not become a role code.
                if (StringUtil.isEmpty(code.getComp_id().getCodeNo())) {
                    continue;
                }
                list.add(code.getComp_id().getCodeNo());
            }
        }
        // Role checks made after this point use the new list.
        user.setYakuwacdList(list);
    }

    /**
     * 画面タイトルをセットします
     */
    public void setFunctionTitle(String title, String kinounam) {
        // Sets the title text and a tooltip, then makes sure the title is visible, even if the
        // menu button had hidden it.
        getTitleLabel().setMessage(title);
        getTitleLabel().setToolTipText(kinounam);
        getTitleLabel().setVisible(true);
    }

    /**
     * Set ENABLE of Center 表示メニューボタン
     */
    public void setMenuOpenButtonEnabled(Boolean enabled) {
        // The Boolean is unboxed by setEnabled, so passing null throws a NullPointerException.
        getMenuOpenButton().setEnabled(enabled);
    }

    /**
     * Set TEXT of Center 表示メニューボタン
     */
    public void setMenuOpenButtonText(String text) {
        getMenuOpenButton().setText(text);
    }

    /**
     * ログアウトボタンを取得します。
     */
    protected CButton getLogoutButton() {
        if (logoutButton == null) {
            logoutButton = new CButton();
            logoutButton.setPreferredSize(new Dimension(75, 21));
            // Preferred width 75 differs from the actual width 80; the explicit size sets where
            // the button is drawn at x=869.
            logoutButton.setSize(new Dimension(80, 21));
            logoutButton.setLocation(new Point(869, 6));
            logoutButton.setMessage("kikanmenu.button.logout");
            Font font = logoutButton.getFont();
            logoutButton.setFont(new Font(font.getName(), font.getStyle(), 10));
            logoutButton.setMargin(new Insets(1, 1, 1, 1));
            logoutButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.logout"))));
            logoutButton.setFocusable(false);
            logoutButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    showLogoutDialog();
                }
            });
        }
        return logoutButton;
    }

    /**
     * ウインドウクローズ処理
     */
    protected class WindowClosing extends WindowAdapter {
        @Override
        public void windowClosing(WindowEvent e) {
            showLogoutDialog();
        }
    }

    /**
     * ログアウトダイアログ表示
     */
    protected void showLogoutDialog() {
        // A yes/no dialog; any result other than YES, including closing the dialog, leaves the
        // user logged in.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kikanmenu.msg.logoutdialog"),
                MessageManager.getMessage("kikanmenu.title.logoutdialog"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // Logout is queued on the event thread to run after the current event, and the dialog
            // that raised it, have finished.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    logout();
                }
            });
        }
    }

    /**
     * ログアウト
     */
    protected void logout() {
        logger.debug("　ログアウト処理=============================");

        // Runs first, while the user object still holds the personal ID used for the login history
        // update.
        updateLgrrkList(user);

        setVisible(false);

        // A new login frame is created before this frame is disposed so its session disconnect and
        // exception handler can be set up first.
        LoginFrame nextFrame = new LoginFrame();
        nextFrame.disconnectSession();

        // UIPropertiesRegistry をクリア
        UIPropertiesRegistry.clear();
        // Later uncaught exceptions are reported through the login frame instead of this one,
        // which is about to be disposed.
        ExceptionHandlerUtilForSwingUI.setDefaultUncaughtExceptionHandler(nextFrame);
        dispose();
        // The login frame is shown only after this frame is disposed, so a single main window is
        // visible at a time.
        nextFrame.setVisible(true);

        logger.debug("  ============================================");
    }

    /**
     * Sends the user's personal ID with the current time as the logout time to the login history
     * service.
     */
    protected void updateLgrrkList(KikanUser user) {
        try {
            LgrrkAppService lgrrkService = (LgrrkAppService) ApplicationServiceRegistry.getServiceObject(LgrrkAppService.class);

            LgrrkRequest request = new LgrrkRequest();
            request.setKojinId(user.getKojinId());
            request.setLogoutdy(DateUtil.getNowSystemDate());
            lgrrkService.updateLgrrkList(request);
        } catch (Exception e) {
            // Any failure is logged as a warning and swallowed so that logout still carries on to
            // the login frame.
            logger.warn(e, "ログアウト処理時のログイン履歴更新処理で、なんらかのエラーが発生");
        }
    }

    protected CButton getBookmarkButton() {
        if (bookmarkButton == null) {
            bookmarkButton = new CButton();
            bookmarkButton.setLocation(new Point(525, 6));
            bookmarkButton.setSize(new Dimension(108, 21));
            bookmarkButton.setMessage("kikanmenu.button.bookmark");
            bookmarkButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.bookmark"))));
            // Built hidden, at the same position as the menu button.
            bookmarkButton.setVisible(false);
        }
        return bookmarkButton;
    }

    public MenuResponse getDispMenuResponse() {
        return dispMenuResponse;
    }

    public void setDispMenuResponse(MenuResponse dispMenuResponse) {
        this.dispMenuResponse = dispMenuResponse;
    }
}

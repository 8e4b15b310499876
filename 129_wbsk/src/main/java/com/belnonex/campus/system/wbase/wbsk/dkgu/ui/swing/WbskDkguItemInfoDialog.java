/*
 * Dialog for editing an item's title and content in two tabs: the first uses kanji input, the
 * second accepts ASCII only, and each tab has its own cancel, delete and decide buttons.
 * Components are created lazily by their getters, starting from the content pane set in
 * initialize, so that first call builds and wires the whole tree. The caller passes in a response
 * object or gets a blank one. Fields are filled from it, and a valid decide writes the edited
 * values back into that same object before disposing the dialog. After closing, the caller reads
 * the cancel and delete flags; neither is set after a decide, and the English content is required
 * only while the English title holds text.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.wbsk.dkgu.bean.WbskDkguItemInfoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JSplitPane;

/**
 * 項目情報入力ダイアログ
 */

public class WbskDkguItemInfoDialog extends CDialog implements
        ResponseMapper, RequestMapper, StateVerifiable {
    private static final long serialVersionUID = -7249843558758093285L;

    /**
     * Component fields stay null until their getter first runs; each getter creates its component
     * once and returns the same instance on later calls.
     */
    private CPanel baseContentPanel;
    private JSplitPane mainSplitPane;
    private CTabbedPane mainTabbedPane;
    /**
     * Fields ending in C belong to the first tab, which uses kanji input mode, and fields ending
     * in E belong to the second tab, which uses ASCII input with character checks.
     */
    private CPanel dispItemCPanel;
    private CItemLabel titleCItemLabel;
    private CTextField titleCTextField;
    private CItemLabel cntxtCItemLabel;
    private CScrollPane cntxtCScrollPane;
    private CTextArea cntxtCTextArea;
    private CButton cancelCButton;
    private CButton deleteCButton;
    private CButton decideCButton;
    private CPanel dispItemEPanel;
    private CItemLabel titleEItemLabel;
    private CTextField titleETextField;
    private CItemLabel cntxtEItemLabel;
    private CScrollPane cntxtEScrollPane;
    private CTextArea cntxtETextArea;
    private CButton cancelEButton;
    private CButton deleteEButton;
    private CButton decideEButton;
    private MessagePanel messagePanel;

    /**
     * 業務処理結果情報
     */
    private WbskDkguItemInfoResponse targetResponse;

    /**
     * キャンセル選択可否フラグ
     */
    private boolean cancelFlg;

    /**
     * 削除選択可否フラグ
     */
    private boolean deleteFlg;

    /**
     * new規定コンストラクタ
     */
    public WbskDkguItemInfoDialog() {
        // initialize must run first, because it builds every component through the getter chain
        // that the following steps call into.
        initialize();
        // A new item starts from an empty response, so a decide writes the typed values into a
        // fresh object that the caller reads through getTargetResponse.
        setTargetResponse(new WbskDkguItemInfoResponse());
        // A new item has nothing to delete, so both tabs' delete buttons are hidden; the response
        // constructor leaves them visible.
        getDeleteCButton().setVisible(false);
        getDeleteEButton().setVisible(false);
    }

    /**
     * response指定コンストラクタ
     * 
     * @param response:業務処理結果情報
     */
    public WbskDkguItemInfoDialog(WbskDkguItemInfoResponse response) {
        initialize();
        // The passed response is kept by reference, so a later decide writes into the caller's own
        // object.
        setTargetResponse(response);
        // Fields are filled from the response before the required check below, because that check
        // reads the English title loaded here.
        mappingFromResponse(getTargetResponse());
        // If the loaded English title is non-empty, the English content is required from the
        // start; otherwise it is required only once a title is typed.
        setInputRequiredCntxtETextArea();
    }

    /**
     * ダイアログ初期設定
     */
    protected void initialize() {
        this.setSize(new Dimension(471, 437));
        // Calling the content-pane getter here creates every component through the chain: split
        // pane, tab pane, both tab panels with their fields and buttons, and the message panel.
        this.setContentPane(getBaseContentPanel());
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager
                .getMessage("wbskdkgu.dialog.iteminfo.title"));
        // Closing the window with its close control counts as a cancel, so the caller can tell it
        // apart from a decide.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * ベースコンテンツペイン取得
     * 
     * @return ベースコンテンツペイン
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getMainSplitPane());
        }
        return baseContentPanel;
    }

    /**
     * メインスプリットペイン取得
     * 
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(464, 407));
            // The divider at 333 gives the tab pane the top 333 pixels; with a 4-pixel divider,
            // the message panel gets the remaining 407 - 333 - 4 = 70 pixels.
            mainSplitPane.setDividerLocation(333);
            mainSplitPane.setDividerSize(4);
            // The split pane is disabled and its sizes are fixed, so the two areas keep the
            // proportions set above.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインタブペイン取得
     * 
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("wbskdkgu.dialog.iteminfo.title.dispitemc",
                    getDispItemCPanel());
            mainTabbedPane.addTab("wbskdkgu.dialog.iteminfo.title.dispiteme",
                    getDispItemEPanel());
            // Both panels are registered as child input components of the tab pane;
            // setInputRequiredCntxtETextArea unregisters and re-registers the second panel each
            // time the English content's required setting changes.
            mainTabbedPane.addChildInputComponents(getDispItemCPanel());
            mainTabbedPane.addChildInputComponents(getDispItemEPanel());
        }
        return mainTabbedPane;
    }

    /**
     * 表示内容画面(日)パネル取得
     * 
     * @return 表示内容画面(日)パネル
     */
    protected CPanel getDispItemCPanel() {
        if (dispItemCPanel == null) {
            dispItemCPanel = new CPanel();
            dispItemCPanel.add(getTitleCItemLabel());
            dispItemCPanel.add(getTitleCTextField());
            dispItemCPanel.add(getCntxtCItemLabel());
            dispItemCPanel.add(getCntxtCScrollPane());
            dispItemCPanel.add(getCancelCButton());
            dispItemCPanel.add(getDeleteCButton());
            dispItemCPanel.add(getDecideCButton());
        }
        return dispItemCPanel;
    }

    /**
     * 名称ラベル(日)取得
     * 
     * @return 名称ラベル(日)
     */
    protected CItemLabel getTitleCItemLabel() {
        if (titleCItemLabel == null) {
            titleCItemLabel = new CItemLabel();
            titleCItemLabel.setLocation(new Point(3, 6));
            titleCItemLabel.setMessage("wbskdkgu.dialog.iteminfo.ilabel.titlec");
        }
        return titleCItemLabel;
    }

    /**
     * 名称テキストフィールド(日)取得
     * 
     * @return 名称テキストフィールド(日)
     */
    protected CTextField getTitleCTextField() {
        if (titleCTextField == null) {
            titleCTextField = new CTextField();
            // The title field spans y 6 to 27 (height 21), and the content area below starts at y
            // 33, 6 pixels lower; x 87 with width 366 ends at 453.
            titleCTextField.setLocation(new Point(87, 6));
            titleCTextField.setSize(new Dimension(366, 21));
            // The field's name is taken from the label's text, so the label getter runs first and
            // has already set its message.
            titleCTextField.setName(getTitleCItemLabel().getText());
            // The mapping property name titleC pairs this field with a response property when
            // mappingFromResponse and mappingToRequest run over the components.
            titleCTextField.setMappingPropertyName("titleC");
            // Titles are limited to 50 characters and the content areas to 1000.
            titleCTextField.setLimitLength(50);
            titleCTextField.setKanjiInputMode(true);
        }
        return titleCTextField;
    }

    /**
     * 内容ラベル(日)取得
     * 
     * @return 内容ラベル(日)
     */
    protected CItemLabel getCntxtCItemLabel() {
        if (cntxtCItemLabel == null) {
            cntxtCItemLabel = new CItemLabel();
            cntxtCItemLabel.setLocation(new Point(3, 33));
            cntxtCItemLabel.setMessage("wbskdkgu.dialog.iteminfo.ilabel.cntxtc");
        }
        return cntxtCItemLabel;
    }

    /**
     * 内容テキストスクロールペイン(日)取得
     * 
     * @return 内容テキストスクロールペイン(日)
     */
    protected CScrollPane getCntxtCScrollPane() {
        if (cntxtCScrollPane == null) {
            cntxtCScrollPane = new CScrollPane();
            cntxtCScrollPane.setLocation(new Point(87, 33));
            // The content area runs from y 33 to 271, leaving 6 pixels above the button row at y
            // 277.
            cntxtCScrollPane.setSize(new Dimension(366, 238));
            cntxtCScrollPane
                    .setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            cntxtCScrollPane.setViewportView(getCntxtCTextArea());
        }
        return cntxtCScrollPane;
    }

    /**
     * 内容テキストエリア(日)取得
     * 
     * @return 内容テキストエリア(日)
     */
    protected CTextArea getCntxtCTextArea() {
        if (cntxtCTextArea == null) {
            cntxtCTextArea = new CTextArea();
            cntxtCTextArea.setName(getCntxtCItemLabel().getText());
            cntxtCTextArea.setMappingPropertyName("cntxtC");
            cntxtCTextArea.setLimitLength(1000);
            cntxtCTextArea.setKanjiInputMode(true);
            // The first tab's content is always required, unlike the second tab's, whose
            // requirement follows the English title.
            cntxtCTextArea.setInputRequired(true);
        }
        return cntxtCTextArea;
    }

    /**
     * キャンセル(日)ボタン取得
     * 
     * @return キャンセル(日)ボタン
     */
    protected CButton getCancelCButton() {
        if (cancelCButton == null) {
            cancelCButton = new CButton();
            cancelCButton.setLocation(new Point(3, 277));
            cancelCButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelCButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // Cancel leaves targetResponse unchanged; only the decide path maps
                            // field values back into it.
                            setCancelFlg(true);
                            dispose();
                        }
                    });
        }
        return cancelCButton;
    }

    /**
     * 削除(日)ボタン取得
     * 
     * @return 削除(日)ボタン
     */
    protected CButton getDeleteCButton() {
        if (deleteCButton == null) {
            deleteCButton = new CButton();
            deleteCButton.setLocation(new Point(222, 277));
            deleteCButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so keyboard focus traversal passes over the delete button.
            deleteCButton.setFocusable(false);
            deleteCButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete only sets the flag and closes the dialog; the deletion itself is left
                    // to whoever reads isDeleteFlg afterwards.
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteCButton;
    }

    /**
     * 確定(日)ボタン取得
     * 
     * @return 確定(日)ボタン
     */
    protected CButton getDecideCButton() {
        if (decideCButton == null) {
            decideCButton = new CButton();
            decideCButton.setLocation(new Point(300, 277));
            decideCButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideCButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Both tabs' decide buttons share decideAction, so validation and mapping are
                    // the same whichever tab is showing.
                    decideAction();
                }
            });
        }
        return decideCButton;
    }

    /**
     * 表示内容画面(英)パネル取得
     * 
     * @return 表示内容画面(英)パネル
     */
    protected CPanel getDispItemEPanel() {
        if (dispItemEPanel == null) {
            dispItemEPanel = new CPanel();
            dispItemEPanel.add(getTitleEItemLabel());
            dispItemEPanel.add(getTitleETextField());
            dispItemEPanel.add(getCntxtEItemLabel());
            dispItemEPanel.add(getCntxtEScrollPane());
            dispItemEPanel.add(getCancelEButton());
            dispItemEPanel.add(getDeleteEButton());
            dispItemEPanel.add(getDecideEButton());
        }
        return dispItemEPanel;
    }

    /**
     * 名称ラベル(英)取得
     * 
     * @return 名称ラベル(英)
     */
    protected CItemLabel getTitleEItemLabel() {
        if (titleEItemLabel == null) {
            titleEItemLabel = new CItemLabel();
            titleEItemLabel.setLocation(new Point(3, 6));
            titleEItemLabel.setMessage("wbskdkgu.dialog.iteminfo.ilabel.titlee");
        }
        return titleEItemLabel;
    }

    /**
     * 名称テキストフィールド(英)取得
     * 
     * @return 名称テキストフィールド(英)
     */
    protected CTextField getTitleETextField() {
        if (titleETextField == null) {
            titleETextField = new CTextField();
            titleETextField.setLocation(new Point(87, 6));
            titleETextField.setSize(new Dimension(366, 21));
            titleETextField.setName(getTitleEItemLabel().getText());
            titleETextField.setMappingPropertyName("titleE");
            titleETextField.setLimitLength(50);
            // ASCII mode with character checking, unlike the kanji mode of the first tab's title.
            titleETextField.setAsciiInputMode(true);
            titleETextField.setCheckAsciiChars(true);
            // Each key release re-evaluates the English content requirement: typing a title such
            // as "Intro" makes it required, and deleting the last character makes it optional
            // again.
            titleETextField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    setInputRequiredCntxtETextArea();
                }
            });
        }
        return titleETextField;
    }

    /**
     * 内容ラベル(英)取得
     * 
     * @return 内容ラベル(英)
     */
    protected CItemLabel getCntxtEItemLabel() {
        if (cntxtEItemLabel == null) {
            cntxtEItemLabel = new CItemLabel();
            cntxtEItemLabel.setLocation(new Point(3, 33));
            cntxtEItemLabel.setMessage("wbskdkgu.dialog.iteminfo.ilabel.cntxte");
        }
        return cntxtEItemLabel;
    }

    /**
     * 内容テキストスクロールペイン(英)取得
     * 
     * @return 内容テキストスクロールペイン(英)
     */
    protected CScrollPane getCntxtEScrollPane() {
        if (cntxtEScrollPane == null) {
            cntxtEScrollPane = new CScrollPane();
            cntxtEScrollPane.setLocation(new Point(87, 33));
            cntxtEScrollPane.setSize(new Dimension(366, 238));
            cntxtEScrollPane
                    .setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            cntxtEScrollPane.setViewportView(getCntxtETextArea());
        }
        return cntxtEScrollPane;
    }

    /**
     * 内容テキストエリア(英)取得
     * 
     * @return 内容テキストエリア(英)
     */
    protected CTextArea getCntxtETextArea() {
        if (cntxtETextArea == null) {
            cntxtETextArea = new CTextArea();
            cntxtETextArea.setName(getCntxtEItemLabel().getText());
            cntxtETextArea.setMappingPropertyName("cntxtE");
            cntxtETextArea.setLimitLength(1000);
            cntxtETextArea.setAsciiInputMode(true);
            // No setInputRequired here; setInputRequiredCntxtETextArea sets the requirement from
            // the English title, in the response constructor and on each key release.
            cntxtETextArea.setCheckAsciiChars(true);
        }
        return cntxtETextArea;
    }

    /**
     * キャンセル(英)ボタン取得
     * 
     * @return キャンセル(英)ボタン
     */
    protected CButton getCancelEButton() {
        if (cancelEButton == null) {
            cancelEButton = new CButton();
            cancelEButton.setLocation(new Point(3, 277));
            cancelEButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelEButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        @Override
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // Behaves like the first tab's cancel: sets the cancel flag and closes
                            // without mapping anything.
                            setCancelFlg(true);
                            dispose();
                        }
                    });
        }
        return cancelEButton;
    }

    /**
     * 削除(英)ボタン取得
     * 
     * @return 削除(英)ボタン
     */
    protected CButton getDeleteEButton() {
        if (deleteEButton == null) {
            deleteEButton = new CButton();
            deleteEButton.setLocation(new Point(222, 277));
            deleteEButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteEButton.setFocusable(false);
            deleteEButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    /** 削除フラグON */
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteEButton;
    }

    /**
     * 確定(英)ボタン取得
     * 
     * @return 確定(英)ボタン
     */
    protected CButton getDecideEButton() {
        if (decideEButton == null) {
            decideEButton = new CButton();
            decideEButton.setLocation(new Point(300, 277));
            decideEButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideEButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    decideAction();
                }
            });
        }
        return decideEButton;
    }

    /**
     * メッセージパネル取得
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The message panel becomes this dialog's message viewer, which decideAction hands to
            // verify to collect validation messages.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 「確定」ボタン押下時処理
     */
    protected void decideAction() {
        /** 入力チェック(妥当性チェック) */
        boolean isValid = this.verify(this.getMessageViewer());
        // On failure, the error dialog is shown and this dialog stays open with targetResponse
        // untouched, so the user can correct the input and decide again.
        if (!isValid) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        /** 業務処理結果へマッピング */
        mappingToRequest(getTargetResponse());
        /** ダイアログを閉じる */
        dispose();
    }

    /**
     * 内容テキストエリア(英)「入力必須」項目設定
     */
    protected void setInputRequiredCntxtETextArea() {
        // The second panel is unregistered before the required setting changes and registered
        // again afterwards, so its registration with the tab pane is redone with the new setting
        // in place.
        getMainTabbedPane().removeChildInputComponents(getDispItemEPanel());
        // Required exactly when StringUtil.notEmpty accepts the English title; for example,
        // "Intro" makes the content required, and an empty title leaves it optional.
        getCntxtETextArea().setInputRequired(
                StringUtil.notEmpty(getTitleETextField().getText()));
        getMainTabbedPane().addChildInputComponents(getDispItemEPanel());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first drops messages from an earlier attempt, so only the current check's
        // messages are shown.
        messageViewer.clear();
        // Validation is delegated to SwingUtil over this dialog's components, and its result
        // decides whether decideAction maps the values and closes.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast hands back the type the caller passed in; the response constructor ignores the
        // return value and relies only on the fields being filled.
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // decideAction passes targetResponse here, so the response object also serves as the
        // request the field values are written into.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 業務処理結果情報取得
     * 
     * @return 業務処理結果情報
     */
    public WbskDkguItemInfoResponse getTargetResponse() {
        // The caller reads the result here after the dialog closes; when neither flag is set, it
        // holds the decided values.
        return targetResponse;
    }

    /**
     * 業務処理結果情報設定
     * 
     * @param targetResponse:業務処理結果情報
     */
    public void setTargetResponse(WbskDkguItemInfoResponse targetResponse) {
        this.targetResponse = targetResponse;
    }

    /**
     * キャンセルフラグ取得
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // Set to true by either tab's cancel button or by closing the window, and never set back
        // to false within this class.
        return cancelFlg;
    }

    /**
     * キャンセルフラグ設定
     * 
     * @param cancelFlg:キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 削除フラグ取得
     * 
     * @return 削除フラグ
     */
    public boolean isDeleteFlg() {
        // Set to true only by the delete buttons, which are hidden when the dialog is built for a
        // new item.
        return deleteFlg;
    }

    /**
     * 削除フラグ設定
     * 
     * @param deleteFlg:削除フラグ
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }
}

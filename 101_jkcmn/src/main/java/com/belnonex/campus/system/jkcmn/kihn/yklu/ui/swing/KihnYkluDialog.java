/*
 * Builds a dialog for entering a code, a name and an abbreviation, and reports through two flags
 * whether the user confirmed or cancelled. The constructors call initialize, which adds the split
 * pane; every other component is created by its getter on first call and cached in its field, so
 * the split pane, base panel and main panel getters pull the whole component tree into being.
 * Pressing the confirm button runs verify, which asks the service whether the entered code already
 * exists and then passes the dialog's components to SwingUtil.verifyStates. Only when both checks
 * pass is the confirm flag set and the dialog disposed.
 */
package com.belnonex.campus.system.jkcmn.kihn.yklu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.yklu.app.KihnYkluAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 約Lv編集ダイアログウインドウ
 */
public class KihnYkluDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -8810326635195589092L;

    private JSplitPane bodySplitPane;

    private CPanel basePanel;

    private CPanel mainPanel;

    private CItemLabel codeItemLabel;

    private CItemLabel meisyoItemLabel;

    private CItemLabel ryakuItemLabel;

    private CTextField codeTextField;

    private CTextField meisyoTextField;

    private CTextField ryakuTextField;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 確定ボタン */
    private CButton determineButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** 確定フラグ */
    private boolean determineFlg;

    /**
     * コンストラクタです。
     */
    public KihnYkluDialog() {
        super();
        // Builds the window content at once, so every getter below has run before the dialog is
        // shown.
        initialize();
    }

    /**
     * コンストラクタです。
     * @param owner 所有者
     */
    public KihnYkluDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 本ダイアログの初期化を行ないます。
     */
    protected void initialize() {
        // ウインドウ・サイズの設定
        this.setSize(new Dimension(500, 238));
        // The title text is resolved from a message key, so it follows the message resources
        // rather than a literal string.
        this.setTitle(MessageManager.getMessage("kihnyklu.dialog.title"));
        // スプリットペインを配置
        this.add(getBodySplitPane(), null);
    }

    /**
     * スプリットペインを取得します。
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        // Lazy creation: the first call builds and configures the pane and later calls return the
        // same instance, so initialize adds exactly one pane.
        if (bodySplitPane == null) {
            // SplitPaneの生成
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // Fixes the divider 137 pixels from the top and disables the pane so the user cannot
            // drag it; the buttons end at y=131 (107 plus height 24), so the base panel's contents
            // fit above the divider.
            bodySplitPane.setDividerLocation(137);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(498, 141));
            // SplitPane内の各パネルの設定
            bodySplitPane.setTopComponent(getBasePanel());
            // Creating the message panel here also registers it as the dialog's message viewer,
            // before verify ever writes to it.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 基本パネルを取得します。
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // パネル内コンポーネントの追加
            basePanel.add(getMainPanel());
            // The buttons sit beside the main panel on the base panel at the fixed locations set
            // in their getters.
            basePanel.add(getDetermineButton());
            basePanel.add(getCancelButton());
        }
        return basePanel;
    }

    /**
     * メインパネルを取得します。
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.setLocation(new Point(9, 6));
            mainPanel.setSize(new Dimension(476, 98));
            // Sets the panel's title from a message key.
            mainPanel.setTitleLetterMessage("kihnyklu.title.kihon");
            // パネル内コンポーネントの追加
            mainPanel.add(getCodeItemLabel());
            mainPanel.add(getCodeTextField());
            mainPanel.add(getMeisyoItemLabel());
            mainPanel.add(getMeisyoTextField());
            mainPanel.add(getRyakuItemLabel());
            mainPanel.add(getRyakuTextField());
        }
        return mainPanel;
    }

    /**
     * コード項目ラベルを取得します。
     * @return CItemLabel
     */
    protected CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("kihnyklu.ilabel.code");
            // Rows are 27 pixels apart (y=15, 42, 69); labels span x=6 to 87 and the fields start
            // at x=93, leaving a 6 pixel gap.
            codeItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return codeItemLabel;
    }

    /**
     * 名称項目ラベルを取得します。
     * @return CItemLabel
     */
    CItemLabel getMeisyoItemLabel() {
        if (meisyoItemLabel == null) {
            meisyoItemLabel = new CItemLabel();
            meisyoItemLabel.setMessage("kihnyklu.ilabel.meisyo");
            meisyoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return meisyoItemLabel;
    }

    /**
     * 略称項目ラベルを取得します。
     * @return CItemLabel
     */
    CItemLabel getRyakuItemLabel() {
        if (ryakuItemLabel == null) {
            ryakuItemLabel = new CItemLabel();
            ryakuItemLabel.setMessage("kihnyklu.ilabel.ryaku");
            ryakuItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return ryakuItemLabel;
    }

    /**
     * コードテキストフィールドを取得します。
     * @return CTextField
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new Rectangle(93, 15, 81, 21));
            // The field takes its name from the label text, which creates the label if needed;
            // verify puts this name into the duplicate-code error message.
            codeTextField.setName(getCodeItemLabel().getText());
            // Binds the field to the nested property path comp_id.codeNo of the bean it is mapped
            // to.
            codeTextField.setMappingPropertyName("comp_id.codeNo");
            // The code is ASCII input, required, limited to half-width digits and at most 4
            // characters, for example 0123.
            codeTextField.setAsciiInputMode(true);
            codeTextField.setInputRequired(true);
            codeTextField.setCheckHalfNumeric(true);
            codeTextField.setLimitLength(4);
        }
        return codeTextField;
    }

    /**
     * 名称テキストフィールドを取得します。
     * @return CTextField
     */
    protected CTextField getMeisyoTextField() {
        if (meisyoTextField == null) {
            meisyoTextField = new CTextField();
            meisyoTextField.setBounds(new Rectangle(93, 42, 351, 21));
            meisyoTextField.setName(getMeisyoItemLabel().getText());
            // Binds the name to codnamC; it accepts kanji, is required and holds at most 30
            // characters.
            meisyoTextField.setMappingPropertyName("codnamC");
            meisyoTextField.setKanjiInputMode(true);
            meisyoTextField.setInputRequired(true);
            meisyoTextField.setLimitLength(30);
        }
        return meisyoTextField;
    }

    /**
     * 略称テキストフィールドを取得します。
     * @return CTextField
     */
    protected CTextField getRyakuTextField() {
        if (ryakuTextField == null) {
            ryakuTextField = new CTextField();
            ryakuTextField.setBounds(new Rectangle(93, 69, 171, 21));
            ryakuTextField.setName(getRyakuItemLabel().getText());
            // Binds the abbreviation to codnamR; same rules as the name but at most 15 characters,
            // half the name's limit.
            ryakuTextField.setMappingPropertyName("codnamR");
            ryakuTextField.setKanjiInputMode(true);
            ryakuTextField.setInputRequired(true);
            ryakuTextField.setLimitLength(15);
        }
        return ryakuTextField;
    }

    /**
     * 確定ボタンを取得します。
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setSize(new Dimension(150, 24));
            determineButton.setLocation(new Point(336, 107));
            determineButton.setMessage("kihnyklu.button.ok");
            determineButton.setPreferredSize(new Dimension(150, 24));
            determineButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            determineButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);

            // On click, verify clears and refills the message panel; a pass confirms and closes
            // the dialog, a failure keeps it open and shows the error dialog over the main panel.
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 画面の入力チェック
                    if (KihnYkluDialog.this.verify(getMessagePanel())) {
                        determineButtonAction();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnYkluDialog.this
                                .getMainPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * 確定ボタンの動作。
     */
    protected void determineButtonAction() {
        // 確定フラグの設定
        setDetermineFlgFlg(true);
        // 自身を終了
        dispose();
    }

    /**
     * キャンセルボタンを取得します。
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            // Resets the cancel flag when the button is first built, which happens during
            // initialize through the base panel.
            setCancelFlg(false);
            cancelButton = new CButton();
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setLocation(new Point(252, 107));
            cancelButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Not focusable, so clicking it does not take focus from the input fields.
            cancelButton.setFocusable(false);
            cancelButton.setMessage("kihnyklu.button.cancel");
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 自身を終了
                    dispose();
                    // Marks the dialog as cancelled; the confirm flag is left false on this path.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定します。
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     * @return cancelFlg キャンセルフラグ
     */
    protected boolean getCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 確定フラグを設定します。
     * @param determineFlg 確定フラグ
     */
    protected void setDetermineFlgFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    /**
     * 確定フラグを取得します。
     * @return determineFlg 確定フラグ
     */
    public boolean getDetermineFlg() {
        // Of the two flag getters only this one is public; the flag stays false until
        // determineButtonAction sets it, so false after the dialog closes means the entry was not
        // confirmed.
        return this.determineFlg;
    }

    /**
     * メッセージパネルを取得します。
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, the same viewer the confirm
            // button passes to verify.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * サービスオブジェクトを取得します。
     * @return KihnYkluAppService
     */
    protected KihnYkluAppService getKihnYkluService() {
        // Looks the service up in the registry on every call and casts it; nothing is cached in
        // this dialog.
        return (KihnYkluAppService) ApplicationServiceRegistry
                .getServiceObject(KihnYkluAppService.class);
    }

    /**
     * 本クラスが保持する画面コンポーネントに対し、入力チェック処理を行います。
     * @param messageViewer メッセージ表示先
     * @return boolean エラーが存在する場合は<code>false</code>
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts as true and each check below ANDs its outcome in, so any single failure makes the
        // result false.
        boolean result = true; // 全体の結果

        // メッセージの消去
        messageViewer.clear();

        // コードの重複チェック
        if (getKihnYkluService().isKihnYkluExist(
                getCodeTextField().getText())) {
            // Attaches the duplicate error to the code field, filling the message with the field's
            // name and the entered code.
            MessageUtil.addErrorMessage(messageViewer,
                    getCodeTextField(), MessageManager.getMessage(
                            "input.already.message",
                            new Object[] {
                                    getCodeTextField().getName(),
                                    getCodeTextField().getText()}));

            // Forces the result to false; the later AND keeps it false whatever verifyStates
            // returns.
            result &= false;
        }

        // 画面コンポーネントの状態チェック
        result &=
                SwingUtil.verifyStates(messageViewer, getComponents());

        // Both checks run whatever the first one found, so for a duplicate code with an empty name
        // the viewer can show the duplicate error together with the field errors, and the result
        // is false.
        return result;
    }
}

/*
 * Asks the user for a new payment-unit code of up to three ASCII characters and records in the
 * canceled flag how the dialog was closed. Components are built lazily by their getters: the
 * content panel holds a vertical split pane with the label, field and two buttons on top and the
 * message panel below. The decide button runs verify, which checks component states and then asks
 * HojnStnuAppService whether the code is already registered; only when both pass does the dialog
 * close with canceled set to false. Cancel and the window close box both set canceled to true and
 * dispose. Code that opened the dialog reads isCanceled afterwards and, when it is false, the
 * entered code.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.stnu.app.HojnStnuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 法人勘定科目・支払いコード 新規作成ダイアログ
 */
public class HojnStnuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7110477485437623780L;

    /** 基本コンテナ */
    private CPanel baseContentPanel;

    /** ボディ分割ペイン */
    private JSplitPane bodySplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 支払単位コード */
    private CItemLabel shtanicdItemLabel;

    /** 支払単位コードテキストフィールド */
    private CTextField shtanicdTextField;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton determineButton;

    /** キャンセルされたか */
    private boolean canceled;

    /**
     * コンストラクタ
     */
    public HojnStnuNewDialog() {
        // Builds the whole component tree with no owner frame; canceled stays false until a button
        // or the close box sets it.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner
     *            オーナーフレーム
     */
    public HojnStnuNewDialog(Frame owner) {
        super(owner);
        // Runs after super(owner) so the base dialog exists before its size, title and content
        // pane are set.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("hojnstnu.dialog.title.new"));
        setContentPane(getBaseContentPanel());
        // The close box goes through the same path as the cancel button, so closing the window
        // this way always leaves canceled true.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelButtonAction();
            }
        });
    }

    /**
     * 基本コンテナ取得処理
     * 
     * @return 基本コンテナ
     */
    protected CPanel getBaseContentPanel() {
        // Each getter creates its component on its first call and returns that same instance
        // afterwards, so verify and getInputCode can call them repeatedly without building new
        // components.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディ分割ペイン取得処理
     * 
     * @return ボディ分割ペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider between the input
            // area and the message area.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            // Inputs and buttons go in the top half and messages in the bottom half.
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネル取得処理
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getShtanicdItemLabel());
            mainPanel.add(getShtanicdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージパネル取得処理
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; this happens during initialize,
            // because building the split pane is the first thing that calls this getter.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 支払単位コード取得処理
     * 
     * @return 支払単位コード
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setMessage("hojnstnu.ilabel.code");
            shtanicdItemLabel.setLocation(new Point(9, 9));
        }
        return shtanicdItemLabel;
    }

    /**
     * 支払単位コードテキストフィールド取得処理
     * 
     * @return 支払単位コードテキストフィールド
     */
    protected CTextField getShtanicdTextField() {
        if (shtanicdTextField == null) {
            shtanicdTextField = new CTextField();
            shtanicdTextField.setBounds(new Rectangle(96, 9, HJConst.TEXT_HAN_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdTextField.setInputRequired(true);
            // The field's name comes from the label text, and calling the label getter here builds
            // the label first if it does not exist yet.
            shtanicdTextField.setName(getShtanicdItemLabel().getText());
            // Allows at most 3 characters with ASCII-only input and checking; setInputRequired
            // above makes the field mandatory.
            shtanicdTextField.setLimitLength(3);
            shtanicdTextField.setAsciiInputMode(true);
            shtanicdTextField.setCheckAsciiChars(true);
        }
        return shtanicdTextField;
    }

    /**
     * キャンセルボタン取得処理
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
        }
        return cancelButton;
    }

    /**
     * 決定ボタン取得処理
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            // Sits to the right of the cancel button on the same row, at y 75.
            determineButton.setLocation(new Point(145, 75));
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
        }
        return determineButton;
    }

    /**
     * キャンセルボタンアクション
     */
    protected void cancelButtonAction() {
        // Sets the flag before dispose so that it is already true when the dialog closes.
        setCanceled(true);
        dispose();
    }

    /**
     * 決定ボタンアクション
     */
    protected void determineButtonAction() {
        // When verify passes, canceled is set to false before dispose, so the caller can tell an
        // accepted code from a cancel.
        if (verify(getMessagePanel())) {
            setCanceled(false);
            dispose();
        } else {
            // On failure the dialog stays open with the messages from verify left in the message
            // panel, and an error dialog is shown as well.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 入力チェック
     * 
     * @param messageViewer
     *            メッセージ表示先
     * @return true:正常 false:エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps messages from an earlier failed attempt out of this check.
        messageViewer.clear();
        // Because && short-circuits, the service lookup runs only after every component state
        // check has passed, so an empty or invalid code is never sent to findShtaniCode.
        return SwingUtil.verifyStates(messageViewer, getComponents()) && verifyShtanicdNotExist();
    }

    /**
     * 入力された支払単位コードの重複をチェックする
     * 
     * @return true:存在しない false:重複
     */
    protected boolean verifyShtanicdNotExist() {
        // A non-null Code means the entered code is already registered, and null means it is free.
        // For example, if a code already exists, findShtaniCode returns its Code, the error is
        // attached to the text field and false is returned.
        if (getHojnStnuAppService().findShtaniCode(getInputCode()) != null) {
            addErrorMessage(getShtanicdTextField(), "hojnstnu.errormsg.shtanicdexist");
            return false;
        }
        return true;
    }

    /**
     * キャンセルされたかを調べる
     * 
     * @return true:キャンセルされた false:キャンセル以外の閉じ方
     */
    public boolean isCanceled() {
        // False until setCanceled is called, so a dialog that was never closed reports not
        // canceled.
        return canceled;
    }

    /**
     * キャンセルされた場合trueを設定
     * 
     * @param canceled
     *            true:キャンセルされた false:キャンセル以外の閉じ方
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * 入力された支払単位コードを取得
     * 
     * @return 入力された支払単位コード
     */
    protected String getInputCode() {
        // Returns the text exactly as typed, with no trimming or case change.
        return getShtanicdTextField().getText();
    }

    /**
     * サービスオブジェクトを取得
     * 
     * @return サービスオブジェクト
     */
    protected HojnStnuAppService getHojnStnuAppService() {
        // Fetches the service from the registry on every call instead of keeping it in a field.
        return (HojnStnuAppService) ApplicationServiceRegistry.getServiceObject(HojnStnuAppService.class);
    }

}

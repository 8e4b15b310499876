/*
 * Collects a new route code in a dialog and hands it back through getInputedRouteCd. Components
 * are built lazily by their getters, starting when initialize installs the base panel, whose split
 * pane holds the input panel above the message panel. The determine button clears the messages and
 * runs verify, which first checks component states and then asks YsmgRotuAppService whether a
 * route with that code already exists. Only when both checks pass does it store the code and
 * dispose the dialog. The cancel button and the window close both dispose the dialog and set the
 * cancel flag, and cancel also resets the stored code to null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * ルート情報入力画面
 */
public class YsmgRotuCreateDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = -5491959845926073947L;
    private CPanel baseContentPanel = null;
    private CPanel createPanel = null;
    private JSplitPane bodySplitPane = null;
    private MessagePanel messagePanel = null;
    private CItemLabel routeCdItemLabel = null;
    private CTextField routeCdTextField = null;
    private CButton cancelButton = null;
    private CButton determineButton = null;

    /**
     * Route code accepted by the determine button. It stays null until then, it is null when the
     * accepted entry was empty after StringUtil.emptyToNull, and cancelButtonAction resets it to
     * null.
     */
    private String inputedRouteCd;
    /**
     * Set to true by the cancel button and by closing the window. The determine button does not
     * set it, so after dispose a caller can tell a cancelled dialog from a confirmed one.
     */
    private boolean cancelFlg;

    /**
     * コンストラクタ。
     * 
     * @param owner 親のフレーム
     */
    public YsmgRotuCreateDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * コンポーネントを初期化する。
     */
    protected void initialize() {
        // 画面
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        // Together with the window listener below, this makes closing, cancelling and determining
        // all end in dispose.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage("ysmgrotu.dtitle.create"));
        addWindowListener(new WindowAdapter() {
            // Closing from the title bar counts as a cancel: the flag is set after dispose, but
            // unlike the cancel button the stored route code is left unchanged.
            public void windowClosing(WindowEvent e) {
                // 「閉じる」ボタン click時のイベント
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースContentPanelを返す。
     * 
     * @return ベースContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each component getter builds its component on the first call and returns that same
        // instance afterwards, so the layout is assembled once, when initialize calls this method.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * Body部のSplitPaneを返す。
     * 
     * @return Body部のSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(110);
            // The divider is fixed at 110 pixels and disabled, so the input area and the message
            // area cannot be resized against each other.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getCreatePanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 登録Panelを返す。
     * 
     * @return 登録Panel
     */
    protected CPanel getCreatePanel() {
        if (createPanel == null) {
            createPanel = new CPanel();
            createPanel.add(getRouteCdItemLabel(), null);
            createPanel.add(getRouteCdTextField(), null);
            createPanel.add(getCancelButton(), null);
            createPanel.add(getDetermineButton(), null);
        }
        return createPanel;
    }

    /**
     * ルートコードラベルを返す。
     * 
     * @return ルートコードラベル
     */
    protected CItemLabel getRouteCdItemLabel() {
        if (routeCdItemLabel == null) {
            routeCdItemLabel = new CItemLabel();
            routeCdItemLabel.setLocation(new Point(9, 9));
            routeCdItemLabel.setMessage("ysmgrotu.ilabel.routeCd");
        }
        return routeCdItemLabel;
    }

    /**
     * ルートコードTextFieldを返す。
     * 
     * @return ルートコードTextField
     */
    protected CTextField getRouteCdTextField() {
        if (routeCdTextField == null) {
            routeCdTextField = new CTextField();
            routeCdTextField.setLocation(new Point(96, 9));
            routeCdTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            routeCdTextField.setMessage(getRouteCdItemLabel().getMessage());
            routeCdTextField.setAsciiInputMode(true);
            routeCdTextField.setMappingPropertyName("routeCd");
            // Input is limited to four characters, ASCII only, and the field may not be left
            // empty.
            routeCdTextField.setLimitLength(4);
            routeCdTextField.setInputRequired(true);
            routeCdTextField.setCheckAsciiChars(true);
        }
        return routeCdTextField;
    }

    /**
     * キャンセルボタンを返す。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 77));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「キャンセル」ボタン click時のイベント
                    cancelButtonAction();

                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルボタンのイベント動作を行う。
     */
    protected void cancelButtonAction() {
        // ダイアログをクローズして、処理を終了する。
        setInputedRouteCd(null);
        // Cancelling resets the stored code to null and marks the dialog cancelled, so after
        // dispose a caller sees both a null code and a set flag.
        dispose();
        setCancelFlg(true);
    }

    /**
     * 決定ボタンを返す。
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 77));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「決定」ボタン click時のイベント
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタンのイベント動作を行う。
     */
    protected void determineButtonAction() {
        // メッセージ欄のクリア
        getMessageViewer().clear();
        // 入力チェック実施
        // エラーがある場合はエラー情報ダイアログを表示する。
        if (!verify(getMessageViewer())) {
            // When a check fails, the dialog stays open with its messages shown, and neither the
            // stored code nor the cancel flag changes.
            SwingUtil.showErrorInfoDialog(YsmgRotuCreateDialog.this);
            return;
        }
        // 入力されたルートコードのセット
        setInputedRouteCd(StringUtil.emptyToNull(getRouteCdTextField().getText()));
        // ダイアログをクローズして、処理を終了する。
        dispose();
    }

    /**
     * メッセージ欄を返す。
     * 
     * @return メッセージ欄
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the message panel as the dialog's message viewer when it is first built.
            // This happens during initialize, before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 入力されたルートコードを返す。
     */
    public String getInputedRouteCd() {
        // Null until determine succeeds, null again after a cancel, and null when the accepted
        // entry was empty.
        return inputedRouteCd;
    }

    /**
     * 入力されたルートコードをセットする。
     * 
     * @param inputedRouteCd 入力されたルートコード
     */
    protected void setInputedRouteCd(String inputedRouteCd) {
        this.inputedRouteCd = inputedRouteCd;
    }

    /**
     * キャンセルフラグをセットする。
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを返す。
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * ルート用Application Serviceオブジェクトを取得する。
     * 
     * @return {@link YsmgRotuAppService}
     */
    protected YsmgRotuAppService getYsmgRotuAppService() {
        // Looks the service up from ApplicationServiceRegistry on every call instead of keeping it
        // in a field.
        return ApplicationServiceRegistry.getServiceObject(YsmgRotuAppService.class);
    }

    /**
     * 入力チェック用メソッド。 <br>
     * 画面上のコンポーネントの状態をチェックし、<br>
     * 入力されたルートコードが既に存在する場合はエラーとする。
     * 
     * @param messageViewer メッセージViewer
     * @return boolean チェック結果 (true:OK false:NG)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 画面単純チェック
        if (!SwingUtil.verifyStates(messageViewer, new Component[] { getContentPane() })) {
            // The component checks run first; if any of them fails, the existence query is skipped
            // and no service call is made.
            return false;
        }
        
        // ルート情報の存在チェック
        if (getYsmgRotuAppService().findHRouteByPrimaryKey(getRouteCdTextField().getText()) != null) {
            // A route already stored under the entered code is reported against the text field,
            // with the raw text filled into the ysmgrotu.msg.existerror message. For example,
            // entering a code that an existing route holds returns false here, and
            // determineButtonAction shows the error dialog instead of storing the code.
            MessageUtil.addErrorMessage(
                getMessagePanel(),
                getRouteCdTextField(),
                MessageManager.getMessage("ysmgrotu.msg.existerror", getRouteCdTextField().getText())
            );
            return false;
        }
        
        // True only when the component checks pass and no route has the entered code.
        // determineButtonAction then stores the code and disposes the dialog.
        return true;
    }
}

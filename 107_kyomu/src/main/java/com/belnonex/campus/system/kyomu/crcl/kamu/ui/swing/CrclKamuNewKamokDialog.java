/*
 * A dialog that collects a kind code and a code for a new Kamok and checks them before it closes.
 * The OK button runs verify and disposes the dialog only if verify passes; otherwise it shows the
 * errors. Cancel and the window close box both dispose the dialog and set cancelFlg, so a caller
 * reads isCancelFlg afterwards to tell the outcomes apart. verify checks the input fields and then
 * asks CrclKamuAppService whether a KamokPK built from the input already exists. When
 * KamokUtil.isKanikougiflg is true, the kind combo is hidden and a fixed kind code is used
 * instead.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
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
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.common.util.KougiUtil;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * カリキュラム科目新規追加ダイアログクラス
 */
public class CrclKamuNewKamokDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -1414155494629558065L;

    /**
     * Stays false unless Cancel or the close box is used; a successful OK leaves it false.
     */
    private boolean cancelFlg;

    private CPanel jContentPane = null;

    private CPanel newKamokContentPane = null;

    private CItemLabel kamokusyLabel = null;

    private CItemLabel kamokucdLabel = null;

    private CodeComboBox kamokusyComboBox = null;

    private CTextField kamokucdTextField = null;

    private MessagePanel messagePanel = null;

    private CButton okButton = null;

    private CButton cancelButton = null;

    private JSplitPane bodySplitPane = null;

    /**
     * Default Constructor
     */
    public CrclKamuNewKamokDialog() {
        super();
        initialize();
    }

    /**
     * @param owner 親フレーム
     */
    public CrclKamuNewKamokDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(312, 214);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this
            .setTitle(MessageManager.getMessage(getLocale(),
                "crclkamu.title.newkamokcommit")); 
        this.setResizable(false);
        this.setContentPane(getJContentPane());
        // Closing through the window box counts as a cancel; without this listener cancelFlg would
        // stay false and the caller would treat the close like OK.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        
        // 簡易講義対象か
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // The kind row is hidden, so the dialog height drops from 214 to 172 and the divider
            // from 110 to 66, a cut of 42 and 44 pixels that removes roughly one row.
            setSize(312, 172);
            getBodySplitPane().setDividerLocation(66);
            // 科目種別非表示
            getKamokusyLabel().setVisible(false);
            getKamokusyComboBox().setVisible(false);
            
            // The code row moves up to y=9, where the kind row was, and both buttons move from
            // y=75 to y=36, keeping the form compact.
            getKamokucdLabel().setLocation(new Point(9, 9));
            getKamokucdTextField().setLocation(new Point(96, 9));
            getCancelButton().setLocation(new Point(61, 36));
            getOkButton().setLocation(new Point(145, 36));
        }
    }

    /**
     * 新規コンテンツパネルを取得する。
     * 
     * @return 新規コンテンツパネル
     */
    protected CPanel getNewKamokContentPane() {
        // The labels, inputs and both buttons share this one pane, which forms the top half of the
        // split pane; the error dialog in the OK handler is anchored to it.
        if (newKamokContentPane == null) {
            newKamokContentPane = new CPanel();
            newKamokContentPane.add(getKamokusyLabel(), null);
            newKamokContentPane.add(getKamokucdLabel(), null);
            newKamokContentPane.add(getKamokusyComboBox(), null);
            newKamokContentPane.add(getKamokucdTextField(), null);
            newKamokContentPane.add(getOkButton(), null);
            newKamokContentPane.add(getCancelButton(), null);
        }
        return newKamokContentPane;
    }

    /**
     * 科目種別ラベルを取得する。
     * 
     * @return 科目種別ラベル
     */
    protected CItemLabel getKamokusyLabel() {
        if (kamokusyLabel == null) {
            kamokusyLabel = new CItemLabel();
            kamokusyLabel.setLocation(new Point(9, 9));
            kamokusyLabel.setMessage("crclkamu.ilabel.kamsyucd"); 
        }
        return kamokusyLabel;
    }

    /**
     * 科目コードラベルを取得する。
     * 
     * @return 科目コードラベル
     */
    protected CItemLabel getKamokucdLabel() {
        if (kamokucdLabel == null) {
            kamokucdLabel = new CItemLabel();
            kamokucdLabel.setLocation(new Point(9, 36));
            kamokucdLabel.setMessage("crclkamu.ilabel.kamokucd"); 
        }
        return kamokucdLabel;
    }

    /**
     * 検証を行う。
     * 
     * @param messageViewer メッセージビューワ
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from a previous OK press are cleared so only the current problems are listed.
        messageViewer.clear();

        // result starts true and is only ANDed, so any failed check leaves it false while the
        // remaining checks still run and add their own messages.
        boolean result = true;

        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // In this mode the combo box is hidden, so only the code field goes through the
            // standard state checks.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                    getKamokucdTextField() });

            // The code must also pass KougiUtil.isInvalidKougicd; a failure attaches an error
            // message to the code field.
            if (KougiUtil
                    .isInvalidKougicd(getKamokucdTextField().getText())) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer,
                        getKamokucdTextField(),
                        MessageManager.getMessage(
                                "crclkamu.error.invalidkougicd.kamok"));
            }
        }
        else {
            // Both the combo box and the code field are checked here, and both are set as required
            // in their getters.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                    getKamokusyComboBox(), getKamokucdTextField() });
        }

        // The lookup is skipped when an earlier check failed, so a bad entry does not trigger a
        // service call.
        if (result) {
            String kamsyucd;
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // With no kind chosen by the user, the key always uses KubunCommon.TEISU_KAMSYU as
                // its kind code.
                kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
            }
            else {
                // The kind code is the code number from the selected code's composite id.
                kamsyucd = getKamokusyComboBox().getSelectedCode()
                .getComp_id().getCodeNo();
            }
            KamokPK kamokPK = new KamokPK(kamsyucd,
                    getKamokucdTextField().getText());
            // If a record with this key already exists, the error message names the field by its
            // caption and shows the code rendered by KamokUtil.convertKamokPKToKamokucd.
            if (getCrclKamuAppService().exists(kamokPK)) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer,
                        getKamokucdTextField(), MessageManager.getMessage(
                                getLocale(), "input.already.message",
                                getKamokucdTextField().getName(),
                                KamokUtil.convertKamokPKToKamokucd(kamokPK)));
            }
        }
        return result;
    }

    /**
     * 科目種別コンボボックスを取得する。
     * 
     * @return 科目種別コンボボックス
     */
    protected CodeComboBox getKamokusyComboBox() {
        if (kamokusyComboBox == null) {
            kamokusyComboBox = new CodeComboBox();
            kamokusyComboBox.setLocation(new Point(96, 9));
            kamokusyComboBox.setSize(new Dimension(121, 21));
            kamokusyComboBox.setDisplayFirstEmptyItem(false);
            kamokusyComboBox
                    .setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
            kamokusyComboBox.setMappingToPropertyName("kamokusy"); 
            // The name is taken from the caption label's text so error messages refer to the field
            // as the user sees it; calling getKamokusyLabel here makes sure the label exists and
            // has its message set first.
            kamokusyComboBox.setName(getKamokusyLabel().getText());
            kamokusyComboBox.setInputRequired(true);
        }
        return kamokusyComboBox;
    }

    /**
     * 科目コードテキストフィールドを取得する。
     * 
     * @return 科目コードテキストフィールド
     */
    protected CTextField getKamokucdTextField() {
        if (kamokucdTextField == null) {
            kamokucdTextField = new CTextField();
            kamokucdTextField.setLocation(new Point(96, 36));
            kamokucdTextField.setSize(new Dimension(121, 21));
            // As with the combo box, the field's name comes from its caption label, and that name
            // also appears in the duplicate-key message.
            kamokucdTextField.setName(getKamokucdLabel().getText());
            kamokucdTextField.setAsciiInputMode(true);
            kamokucdTextField.setCheckAsciiChars(true);
            // The limit is 8 characters, ASCII input mode is turned on and ASCII characters are
            // checked, and the field is required.
            kamokucdTextField.setLimitLength(8);
            kamokucdTextField.setInputRequired(true);
        }
        return kamokucdTextField;
    }

    /**
     * メッセージパネルを取得する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the dialog's message viewer is what lets getMessageViewer
            // in the OK handler return it; it has to happen before the first verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * OKボタンを取得する。
     * 
     * @return OKボタン
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On failure the dialog stays open with cancelFlg still false and shows the
                    // collected errors; the user can correct the input and press OK again.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(
                                getNewKamokContentPane());
                        return;
                    }
                    // Success only disposes the dialog; the entered values stay in the fields for
                    // the caller to read.
                    dispose();
                }
            });
        }
        return okButton;
    }

    /**
     * キャンセルボタンを取得する。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Unlike OK, this path runs no verification, so invalid input never blocks a
                    // cancel.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルが押下されたかのフラグを設定する。
     * 
     * @param cancelFlg キャンセル押下フラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルが押下されたかのフラグを取得する。
     * 
     * @return キャンセル押下フラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * This method initializes jSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(308, 184));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The form sits on top and the message panel below, so errors appear inside the dialog
            // under the inputs.
            bodySplitPane.setTopComponent(getNewKamokContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.add(getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * カリキュラム科目APPサービスを取得する。
     * 
     * @return カリキュラム科目APPサービス
     */
    protected CrclKamuAppService getCrclKamuAppService() {
        // The service is looked up from the registry on every call instead of being kept in a
        // field.
        return ApplicationServiceRegistry
                .getServiceObject(CrclKamuAppService.class);
    }
}

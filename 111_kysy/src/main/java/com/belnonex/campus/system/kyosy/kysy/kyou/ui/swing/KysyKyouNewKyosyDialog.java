/*
 * Collects a staff number and a kyosyokn choice for a new record, checks them, and closes either
 * when the checks pass or when the user cancels. Components are built lazily. The base pane holds
 * a fixed vertical split, with the input panel on top and the message panel below, and building
 * the message panel registers it as the dialog's message viewer. The OK handler later passes that
 * viewer to verify and disposes only when every check passes. Cancel and the window's close box
 * dispose and set the cancel flag. After closing, callers read isCancelFlg to tell the two
 * outcomes apart, and getStaffNo and getKyosyokn to get the entered values.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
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
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoknRadioPanel;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 教員登録ダイアログ.
 */
public class KysyKyouNewKyosyDialog extends CDialog implements StateVerifiable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 7916388544808828150L;

    // キャンセル用フラグ.
    private boolean cancelFlg;

    /**
     * Each component stays null until its getter first runs, which builds and caches it, so other
     * code reaches components through the getters rather than these fields.
     */
    private CPanel     baseContentPane     = null;
    private CPanel     newKyosyContentPane = null;
    private JSplitPane bodySplitPane       = null;
    private MessagePanel messagePanel = null;
    private CButton    okButton            = null;
    private CButton    cancelButton        = null;

    
    private CTextField staffNoTextField   = null;
    private CItemLabel staffNoLabel            = null;
    private KyosyoknRadioPanel kyosyoknRadioPanel = null;
    private CItemLabel kyosyoknItemLabel       = null;
    
    /**
     * 既定のコンストラクタです. <br>
     */
    public KysyKyouNewKyosyDialog() {
        initialize();
    }
    

    /**
     * 新規教員タブをダイアログで表示するためのコンストラクタです. <br>
     * 
     * @param owner
     *            親フレームを明示的に指定します。<br>
     */
    public KysyKyouNewKyosyDialog(Frame owner) {
        super(owner);
        initialize();

    }
    
    /**
     * 初期値を指定するコンストラクタです. <br>
     * 
     * @param staffNo staffNo の設定項目
     * @param kyosyokn kyosyokn の前回入力項目
     */
    public KysyKyouNewKyosyDialog(String staffNo, String kyosyokn) {
        
        // Components must exist before the defaults are set, because setStaffNo goes through
        // getStaffNoTextField, which reads staffNoLabel, and that label is only created while
        // initialize builds the content pane.
        initialize();

        setDefaultPropertires(staffNo, kyosyokn);
    }

    /**
     * 各種の初期化を実行します。 <br>
     */
    protected void initialize() {
        this.setSize(new Dimension(312, 214));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Setting the content pane starts the whole lazy build chain (base pane, split pane, input
        // panel, message panel), so every component exists once initialize returns.
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage(getLocale(), "kysykyou.title.newKyosy"));
        // 「教員」画面の「×」ボタンを押下したらcancelFlgをtrueに設定する.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing with the title bar counts as a cancel, the same as the cancel button, so
                // a caller reading isCancelFlg after the window is gone sees true.
                dispose();
                setCancelFlg(true);
            }
        });
    }
    
   
    /**
     * デフォルトのプロパティを設定します。 <br>
     * 
     * @param staffNo staffNo の設定項目
     * @param kyosyokn kyosyokn の前回入力項目
     */
    protected void setDefaultPropertires(String staffNo, String kyosyokn) {
        setStaffNo(staffNo);
        setKyosyokn(kyosyokn);
    }

    
    /**
     * ダイアログに表示する新規教員情報入力部のパネルを構築して返します. <br>
     * 
     * @return 構築したパネルを返します.
     */
    protected CPanel getNewKyosyContentPane() {
        if (newKyosyContentPane == null) {
                        
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setLocation(new Point(9, 36));
            kyosyoknItemLabel.setMessage("kysykyou.ilabel.kyosyokn");
            // The labels are created before the staff number field is added, because
            // getStaffNoTextField names the field after staffNoLabel's text and needs the label to
            // exist on its first call.
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(9, 9));
            staffNoLabel.setMessage("kysykyou.ilabel.staffNo");

            newKyosyContentPane = new CPanel();
            newKyosyContentPane.add(staffNoLabel, null);
            newKyosyContentPane.add(getStaffNoTextField(), null);
            newKyosyContentPane.add(kyosyoknItemLabel, null);
            newKyosyContentPane.add(getKyosyoknRadioPanel(), null);
            // Each component is placed at the coordinates its getter assigns; Cancel (x 61) and OK
            // (x 145) share the row at y 75.
            newKyosyContentPane.add(getCancelButton(), null);
            newKyosyContentPane.add(getOkButton(), null);

        }
        return newKyosyContentPane;
    }

    /**
     * メッセージパネルを返します。 <br>
     * 
     * @return MessagePanel メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
    	if (messagePanel == null) {
    		messagePanel = new MessagePanel();
    		
    		// This registration makes getMessageViewer, which the OK handler uses, return this
    		// panel; it happens only on the first build.
    		setMessageViewer(messagePanel);
    	}
        return messagePanel;
    }
    
    /**
     * ダイアログのSplitPaneとして表示されるパネルを構築して返します. <br>
     * 
     * @return 構築したパネルを返します.
     */
    protected JSplitPane getBodySplitPane() {

    	if (bodySplitPane == null) {
    		bodySplitPane = new JSplitPane();
    		bodySplitPane.setDividerSize(4);
    		// The divider at 110 pixels gives the input fields the upper part of the
    		// 184-pixel-high pane and the message panel the rest; disabling the pane keeps the
    		// user from dragging it.
    		bodySplitPane.setDividerLocation(110);
    		bodySplitPane.setEnabled(false);
    		bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    		bodySplitPane.setSize(new Dimension(308, 184));
    		bodySplitPane.setTopComponent(getNewKyosyContentPane());
    		bodySplitPane.setBottomComponent(getMessagePanel());
    	}
        return bodySplitPane;
    }    

    /**
     * ＯＫボタンを構築して返します. <br>
     * 
     * @return 構築したボタンを返します.
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(145, 75);
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On failure the dialog stays open with the messages shown so the entries can
                    // be corrected, and cancelFlg is left untouched, so a later successful OK
                    // still leaves it false.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewKyosyContentPane());
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * キャンセルボタンを構築して返します. <br>
     * 
     * @return 構築したボタンを返します.
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(61, 75);
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is a plain field, so it can still be read after dispose has
                    // released the window.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定します.
     * 
     * @param cancelFlg
     *            boolean
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 「教員」画面でキャンセルボタンが押されているか否かを返します。 .
     * 
     * @return boolean キャンセルボタンを押された場合、trueを返します。
     */
    protected boolean isCancelFlg() {
        // Stays false unless cancel or the close box was used; the OK path never sets it, so false
        // after closing means the checks passed.
        return cancelFlg;
    }
    
    /**
     * 入力値のチェックを行います。 <br>
     * 
     * @param messageViewer messageViewer を表示ビュー。
     * @return boolean 全項目チェックが正常の場合にはtrueを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        
        // Checks are combined with &= instead of returning early, so every failing check adds its
        // message to the viewer in one pass, and the radio check still runs when the staff number
        // fails.
        boolean result = true;
        // Clearing first drops the messages left from an earlier OK press.
        messageViewer.clear();
        
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getStaffNoTextField() });

        // The existence lookup runs only for a non-empty number, so an empty field makes no
        // service call and is reported only by the first check.
        if (StringUtil.notEmpty(getStaffNoTextField().getText()) && getKyosyService().isKyosyExist(getStaffNoTextField().getText())) {
            // Example: a number that isKyosyExist reports as present adds input.already.message,
            // filled with the label text and the entered number, against the staff number field.
            MessageUtil.addErrorMessage(messageViewer, getStaffNoTextField(),
                    MessageManager.getMessage(getLocale(), "input.already.message", staffNoLabel.getText(),
                            getStaffNoTextField().getText()));
            result &= false;
        }
        
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKyosyoknRadioPanel() });
        
        return result;
    }
    

    /**
     * KysyKyouServiceを取得します。 <br>
     * 
     * @return KysyKyouService
     */
    protected KysyKyouAppService getKysyKyouService() {
        // Each call looks the service up in the registry by its class; the dialog keeps no
        // reference to it.
        return (KysyKyouAppService) ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class);
    }
    
    /**
     * KyosyServiceを取得します。 <br>
     * 
     * @return KyosyService
     */
    protected KyosyAppService getKyosyService() {
        // Looked up again on every call; verify calls this once for each non-empty staff number it
        // checks.
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }
    
    /**
     * staffNo アイテムのテキストフィールドを構築して返します.
     * 
     * @return 構築したテキストフィールドを返します.
     */
    protected CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            staffNoTextField.setLocation(new Point(96, 9));
            staffNoTextField.setSize(new Dimension(82, 21));
            staffNoTextField.setAsciiInputMode(true);
            staffNoTextField.setName(staffNoLabel.getText());
            staffNoTextField.setLimitLength(10);
            staffNoTextField.setInputRequired(true);
        }
        return staffNoTextField;
    }    
    
    /**
     * ベースとなるコンテントパネルを構築して返します.
     * 
     * @return 構築したパネルを返します.
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }
    
    /**
     * staffNo を取得します. <br>
     * 
     * @return staffNo を返します.
     */
    protected String getStaffNo() {
        return getStaffNoTextField().getText();
    }

    /**
     * staffNo を設定します. <br>
     * 
     * @param staffNo staffNo
     */
    protected void setStaffNo(String staffNo) {
        getStaffNoTextField().setText(staffNo);
    }    
    
    /**
     * kyosyokn を取得します. <br>
     * 
     * @return kyosyokn を返します.
     */
    protected String getKyosyokn() {
        // Reads the selection straight from the radio panel, so it reflects the screen at the
        // moment of the call.
        return getKyosyoknRadioPanel().getKyosyokn();
    }
    
    /**
     * kyosyokn を設定します. <br>
     * 
     * @param kyosyokn kyosyokn
     */
    protected void setKyosyokn(String kyosyokn) {
        getKyosyoknRadioPanel().setKyosyokn(kyosyokn);
    }

    /**
     * kyosyoknRadioPanel を返します.
     * 
     * @return kyosyoknRadioPanel を返します.
     */
    protected KyosyoknRadioPanel getKyosyoknRadioPanel() {
        if (kyosyoknRadioPanel == null) {
            kyosyoknRadioPanel = new KyosyoknRadioPanel();
            kyosyoknRadioPanel.setLocation(new Point(96, 36));
            kyosyoknRadioPanel.setSize(new Dimension(201, 22));
        }
        return kyosyoknRadioPanel;
    }





}

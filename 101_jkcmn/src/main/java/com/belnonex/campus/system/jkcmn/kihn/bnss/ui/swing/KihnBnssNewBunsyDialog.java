/*
 * Lets the user enter a new classification and, on confirm, copies the panel's code, two kubun
 * selections and name into the JBunsy held by the dialog. The getters build components lazily on
 * first call. initialize creates a placeholder JBunsy, lays out the split pane and looks up
 * JBunsyAppService from the registry. The OK button runs verify against the message panel: field
 * checks come first, and only if they pass is a duplicate-key count fetched through the service.
 * Cancel or closing the window sets cancelFlg and disposes, so callers read isCancelFlg and
 * getJBunsy once the dialog is gone.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 分類新規追加ダイアログ
 */
public class KihnBnssNewBunsyDialog extends CDialog implements MessageViewerSettable, StateVerifiable {

    private static final long serialVersionUID = 6776343376029788673L;

    /**
     * Defaults to MessageViewer.NULL, so getMessageViewer does not return null unless null is set;
     * verify ignores this field and writes to the viewer passed to it.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;
    /**
     * Result object, filled only by mappingToJBunsy on a successful OK; after a cancel it keeps
     * the empty placeholder made in initialize.
     */
    private JBunsy jbunsy;
    /**
     * False by default, set true by the cancel button or by closing the window; the OK path leaves
     * it untouched.
     */
    private boolean cancelFlg;
    /**
     * Checked first in verify, with its result ANDed into the outcome.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    private KihnBnssBunsyPanel bunsyPanel;
    private CPanel bunsyContentPane;
    private MessagePanel messagePanel;
    private CButton cancelButton;
    private CButton okButton;
    private JBunsyAppService jbunsyService;
    private CPanel baseContentPanel;
    private JSplitPane splitPane;

    /**
     * Uses a fresh Frame as owner when no parent window is supplied.
     */
    public KihnBnssNewBunsyDialog() {
        super(new Frame());
        initialize();
    }

    /**
     * constructor
     */
    public KihnBnssNewBunsyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面初期化
     */
    private void initialize() {
        // Placeholder with an empty key and two null values, so getJBunsy never returns null even
        // before confirmation.
        this.jbunsy = new JBunsy(new JBunsyPK(), null, null);

        setSize(new Dimension(369, 258));
        setResizable(false);
        // The window listener below still disposes explicitly and marks the dialog as cancelled.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage(getLocale(), "kihnbnss.bunsycreate.title"));

        // Looked up once and cached; findBunsyCount reaches it through getJBunyService.
        jbunsyService = (JBunsyAppService) ApplicationServiceRegistry.getServiceObject(JBunsyAppService.class);

        addWindowListener(new WindowAdapter() {
            /*
             * (non-Javadoc)
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                KihnBnssNewBunsyDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * @return ContentPanelインスタンス
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * @return JSplitPaneインスタンス
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // At 153 pixels the divider leaves the entry area on top and the message panel below.
            splitPane.setDividerLocation(153);
            splitPane.setSize(new Dimension(365, 228));
            splitPane.setTopComponent(getBunsyContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(5);
            // Disabled so the user cannot drag the divider.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#getMessageViewer()
     */
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#setMessageViewer(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * Top half of the split pane: the entry panel with the cancel and OK buttons under it.
     */
    private CPanel getBunsyContentPane() {
        if (bunsyContentPane == null) {
            bunsyContentPane = new CPanel();
            bunsyContentPane.add(getBunsyPanel(), null);
            bunsyContentPane.add(getCancelButton(), null);
            bunsyContentPane.add(getOkButton(), null);
        }
        return bunsyContentPane;
    }

    /**
     * BunsyPanelのゲッター
     * 
     * @return 戻すJBunsy名前情報のパネル
     */
    private KihnBnssBunsyPanel getBunsyPanel() {
        if (bunsyPanel == null) {
            // ENTRY mode, since this dialog only creates new records.
            bunsyPanel = new KihnBnssBunsyPanel(KihnBnssBunsyPanel.OPERATION_TYPE.ENTRY);
            bunsyPanel.setBounds(new Rectangle(9, 9, 440, 110));
        }
        return bunsyPanel;
    }

    /**
     * キャンセルボタンのゲッター
     * 
     * @return キャンセルボタンのインスタンス
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 120, 75, 24));
            cancelButton.setText(MessageManager.getMessage(getLocale(), "button.cancel"));
            // Not focusable, so clicking cancel does not take focus from the field being edited.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so a caller woken by the dialog closing
                    // already sees it as cancelled.
                    KihnBnssNewBunsyDialog.this.setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンのゲッター
     * 
     * @return 確定ボタンのインスタンス
     */
    private CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setBounds(new Rectangle(202, 120, 150, 24));
            okButton.setType(CButton.BUTTON_TYPE.FIND);
            okButton.setText(MessageManager.getMessage("button.ok"));
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // verify writes its errors into the message panel. On failure the dialog stays
                    // open and an error dialog is shown. On success the data is mapped and the
                    // dialog disposed.
                    if (verify(getMessagePanel())) {
                        // Mapping runs before dispose so getJBunsy is filled by the time the
                        // caller resumes.
                        mappingToJBunsy();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnBnssNewBunsyDialog.this);
                    }
                }
            });
        }
        return okButton;
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setToolTipText("304,147");
            messagePanel.setBounds(new Rectangle(-1, 157, 358, 69));
            messagePanel.setPreferredSize(new Dimension(355, 226));
        }
        return messagePanel;
    }

    /**
     * JBunsyゲッター
     * 
     * @return JBunsy jbunsy
     */
    protected JBunsy getJBunsy() {
        return this.jbunsy;
    }

    /**
     * 新規分類追加をキャンセルするかのフラグ
     * 
     * @return boolean cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 新規分類追加をキャンセルするかのフラグ
     * 
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 画面情報をマッピングするメソッド
     */
    protected void mappingToJBunsy() {
        // A new key object replaces the placeholder's key instead of changing it in place.
        JBunsyPK jbunsypk = new JBunsyPK();
        jbunsypk.setJbnsyocd(getBunsyPanel().getJbnsyocdTextField().getText());
        // Needs a selection in each combo box; the OK path calls this only after verify has
        // passed.
        jbunsypk.setBunsyokn(getBunsyPanel().getBunsyoknComboBox().getSelectedKubun().getValue());
        jbunsypk.setSyosaikn(getBunsyPanel().getSyosaiknComboBox().getSelectedKubun().getValue());

        getJBunsy().setComp_id(jbunsypk);
        getJBunsy().setBunnamC(getBunsyPanel().getBunnamCTextField().getText());
        // The display flag is always HYOUJI_YES for a new entry, whatever the panel shows.
        getJBunsy().setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true, and each failing check clears it. Example: if the panel check fails, result
        // becomes false and no service call is made; if every check passes and the count is 1, a
        // samekey error is added against the bunsy panel and false is returned.
        boolean result = true;
        // 既存メッセージをクリア
        messageViewer.clear();

        // The &= keeps an earlier false.
        result &= documentList.verify(messageViewer);
        // Runs even if documentList failed, so messages from both checks are shown together.
        if (!getBunsyPanel().verify(messageViewer)) {
            result = false;
        }
        // 重複キーチェックの追加
        if (result && findBunsyCount() > 0) {
            // Short-circuit means findBunsyCount runs only after the field checks pass, and any
            // count above zero is treated as a duplicate.
            result = false;
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getBunsyPanel(), MessageManager
                            .getMessage("kihnbnss.dialog.samekey.error"), MessageLevel.ERROR)});
        }
        return result;
    }

    /**
     * 新規登録時、重複分類を検索する。
     * 
     * @return int 重複件数
     */
    protected int findBunsyCount() {
        // Reads the same three inputs that mappingToJBunsy stores, so the duplicate check matches
        // the key that would be saved.
        String bunsyokn = getBunsyPanel().getBunsyoknComboBox().getSelectedKubun().getValue();
        String syosaikn = getBunsyPanel().getSyosaiknComboBox().getSelectedKubun().getValue();
        String jbnsyocd = getBunsyPanel().getJbnsyocdTextField().getText();
        JBunsyPK jbunsyPk = new JBunsyPK();
        jbunsyPk.setBunsyokn(bunsyokn);
        jbunsyPk.setSyosaikn(syosaikn);
        jbunsyPk.setJbnsyocd(jbnsyocd);
        return this.getJBunyService().findJBunsyCount(jbunsyPk);
    }

    /**
     * JBunsyサービスゲッター
     * 
     * @return JBunsyAppService
     */
    protected JBunsyAppService getJBunyService() {
        // Returns the service cached in initialize.
        return this.jbunsyService;
    }
}

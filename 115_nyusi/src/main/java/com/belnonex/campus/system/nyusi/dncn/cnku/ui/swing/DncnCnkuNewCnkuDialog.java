/*
 * Modal-style entry dialog that collects an admission key (year, the selected nysed code and two
 * combo-box values) through a NykeiInfoPanel and checks it before closing. The component getters
 * build each part lazily on first call, and building the split pane in initialize pulls in the
 * rest: the info panel and buttons in the top pane, the message panel in the bottom. OK runs field
 * validation, then a duplicate check through DncnCnkuAppService, then verifyNykei, and disposes
 * only if all pass. Cancel and window close also dispose but set cancelFlg, which is how a caller
 * tells the two outcomes apart.
 */
package com.belnonex.campus.system.nyusi.dncn.cnku.ui.swing;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.dncn.cnku.app.DncnCnkuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * LKMI0001().<br>
 */
public class DncnCnkuNewCnkuDialog extends CDialog implements StateVerifiable, ActionListener {
    /** serialVersionUID. */
    private static final long serialVersionUID = 8463774271508219105L;

    /** newDncKamokContentPane. */
    private CPanel newDncKamokContentPane;

    /** mainSplitPane. */
    private JSplitPane mainSplitPane;

    /** messagePanel. */
    private MessagePanel messagePanel;

    /** nykeiInfoPanel. */
    private NykeiInfoPanel nykeiInfoPanel;

    /** okButton. */
    private CButton okButton;

    /** cancelButton. */
    private CButton cancelButton;

    /**
     * Starts false and is set true only by the cancel button or the window-close handler; a
     * successful OK leaves it untouched.
     */
    protected boolean cancelFlg;

    public DncnCnkuNewCnkuDialog(JFrame owner) {
        super(owner);
        initialize();
    }

    /**
     * ダイアログを初期化する。
     */
    protected void initialize() {
        this.setSize(308, 295);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Calling getMainSplitPane here triggers the lazy creation of every child component, so no
        // getter needs to be called beforehand.
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("dncncnku.title.dialog", new Object[0]));
        // Closing by the window frame is treated exactly like the cancel button: dispose, then
        // mark as cancelled.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                DncnCnkuNewCnkuDialog.this.dispose();
                DncnCnkuNewCnkuDialog.this.setCancelFlg(true);
            }
        });
    }

    protected CPanel getNewDncKamokContentPane() {
        if (newDncKamokContentPane == null) {
            newDncKamokContentPane = new CPanel();
            newDncKamokContentPane.add(getNykeiInfoPanel(), null);
            newDncKamokContentPane.add(getCancelButton(), null);
            newDncKamokContentPane.add(getOkButton(), null);
        }
        return newDncKamokContentPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so later addErrorMessage calls
            // are shown in the bottom pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(5);
            // Gives the top pane 187 pixels; with setEnabled(false) below, the divider cannot be
            // dragged by the user.
            mainSplitPane.setDividerLocation(187);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(305, 244));
            mainSplitPane.setTopComponent(getNewDncKamokContentPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(144, 153));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // The dialog itself handles OK, so pressing it runs actionPerformed below.
            okButton.addActionListener(this);
        }
        return okButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(60, 153));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    DncnCnkuNewCnkuDialog.this.dispose();
                    DncnCnkuNewCnkuDialog.this.setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    public NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 9));
            nykeiInfoPanel.setSize(new Dimension(288, 129));
            nykeiInfoPanel.setCheckRequiredNygakLebel(true);
            nykeiInfoPanel.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
            // Called last, once location, size and both flags have been set on the panel.
            nykeiInfoPanel.initNykeiInfoPanel();
        }
        return nykeiInfoPanel;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     * (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that only errors from this check are shown.
        messageViewer.clear();
        return this.getNykeiInfoPanel().verify(messageViewer);
    }

    /*
     * (非 Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed
     * (java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // 画面入力チェック
        if (verify(this.getMessagePanel())) {
            // 重複入力チェック
            NNykeiPK nykeiPK = new NNykeiPK();
            NNysed nysed = (NNysed) this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean();
            // Copies the values of the two combo boxes into matching fields of nykeiPK; year and
            // nyusedcd are filled in separately just below.
            SwingUtil.mappingComponentsToRequest(nykeiPK, new Component[] {
                    this.getNykeiInfoPanel().getNygabComboBox(), this.getNykeiInfoPanel().getNygakComboBox() });
            // 入学年度
            nykeiPK.setNyusinen(this.getNykeiInfoPanel().getNendoYearSpinner().getYear());
            nykeiPK.setNyusedcd(nysed.getComp_id().getNyusedcd());

            // Duplicate check on the full key; an existing record blocks the dialog from closing
            // and shows an error instead.
            boolean existNykei = this.getService().isExistCesstByNykeiPK(nykeiPK);
            if (existNykei) {
                // 認定科目が既に登録済みの場合はエラー
                this.setMessageViewer(this.getMessagePanel());
                this.addErrorMessage(null, "dncncnku.msg.isexite", new Object[0]);
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // Runs only after the duplicate check passes; its messages go to the same message
            // panel.
            if (!this.getNykeiInfoPanel().verifyNykei(getMessagePanel())) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // Success path: closes without touching cancelFlg, so isCancelFlg still returns false.
            dispose();
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    public DncnCnkuAppService getService() {
        // Looks the service up from the registry on every call instead of caching it in a field.
        return ((DncnCnkuAppService) ApplicationServiceRegistry.getServiceObject(DncnCnkuAppService.class));
    }
}

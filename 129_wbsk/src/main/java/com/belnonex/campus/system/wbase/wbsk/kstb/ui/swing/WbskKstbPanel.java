/*
 * Swing screen that submits an update batch from a form: a condition tab holds a required kjnsyucd
 * input with clear and confirm buttons, and a result tab stays disabled until a batch is
 * submitted. Confirm runs verify, asks a yes/no question, then sends a KjnsyTaisyoUpdateRequest
 * through KjnsyTaisyoUpdateAppService.executeBatch and hands the returned batch id to
 * BatchResultPanel for preview before switching to that tab. Clear resets the form and disables
 * the result tab again. Each component is built lazily by its getter, and mappingPanelToXml and
 * mappingPanelFromXml copy the kjnsyucd between the panel and a request for the
 * ExtractConditionPanel base.
 */
package com.belnonex.campus.system.wbase.wbsk.kstb.ui.swing;

import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdPanel;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.JOptionPane;

public class WbskKstbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -7373444946697695695L;

    /**
     * Each component field stays null until its getter first runs, so code should go through the
     * getters; reading a field directly can yield null.
     */
    private CTabbedPane mainTabbedPane = null;
    private CPanel conditionPanel = null;

    private CPanel basePanel = null;
    private CItemLabel kjnsyucdCItemLabel = null;
    private KjnsyucdPanel kjnsyucdPanel = null;

    private CButton clearButton = null;
    private CButton confirmButton = null;

    private BatchResultPanel batchResultPanel = null;

    public WbskKstbPanel() {
        super();
        // initialize pulls in the whole component tree through getMainTabbedPane, which in turn
        // calls all the other component getters.
        initialize();
    }

    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(952,573));
        this.add(getMainTabbedPane(), null);
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1,0));
            mainTabbedPane.setSize(new java.awt.Dimension(948,569));
            mainTabbedPane.addTab("wbskkstb.tabtitle.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("wbskkstb.tabtitle.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled; execWbskKstb enables it after a submission and clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }

    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new java.awt.Point(9,6));
            basePanel.setSize(new java.awt.Dimension(459, 45));
            basePanel.setTitleLetterMessage("wbskkstb.title.baseInfo");
            basePanel.add(getKjnsyucdCItemLabel(), null);
            basePanel.add(getKjnsyucdPanel(), null);
        }
        return basePanel;
    }

    protected CItemLabel getKjnsyucdCItemLabel() {
        if (kjnsyucdCItemLabel == null) {
            kjnsyucdCItemLabel = new CItemLabel();
            kjnsyucdCItemLabel.setLocation(new java.awt.Point(6,15));
            kjnsyucdCItemLabel.setSize(new java.awt.Dimension(81,21));
            kjnsyucdCItemLabel.setMessage("wbskkstb.ilabel.kjnsyucd");
        }
        return kjnsyucdCItemLabel;
    }

    protected KjnsyucdPanel getKjnsyucdPanel() {
        if (kjnsyucdPanel == null) {
            kjnsyucdPanel = new KjnsyucdPanel();
            kjnsyucdPanel.setLocation(new java.awt.Point(93,15));
            // The code field is marked as required; verify checks this panel's state before the
            // confirm dialog is shown.
            kjnsyucdPanel.getKjnsyucdTextField().setInputRequired(true);
        }
        return kjnsyucdPanel;
    }

    /**
     * Clears earlier messages first so only this run's errors are shown, then returns
     * SwingUtil.verifyStates over the single kjnsyucd panel; confirmAction submits nothing when it
     * returns false.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getKjnsyucdPanel()
                });
    }

    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setLocation(new java.awt.Point(780,510));
            confirmButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            confirmButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }

    protected void confirmAction() {
        if(!verify(getMessageViewer())) {
            // On failure an error dialog is shown over the condition panel and no batch is
            // submitted.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
        }
        else {
            // 更新確認ダイアログの表示
            int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("wbskkstb.msg.confirm"),
                MessageManager.getMessage("wbskkstb.dialog.update.title"),
                JOptionPane.YES_NO_OPTION);

            // Only YES submits; NO, or closing the dialog, returns NO_OPTION or CLOSED_OPTION and
            // leaves everything unchanged.
            if (result == JOptionPane.YES_OPTION) {
                execWbskKstb();
            }
        }
    }

    /**
     * Order matters: the result panel is cleared before submission so the previous run's output is
     * gone, the batch id returned by executeBatch is needed before startPreview can run, and the
     * tab is enabled before it is selected.
     */
    protected void execWbskKstb() {
        // リクエストの作成
        KjnsyTaisyoUpdateRequest request = new KjnsyTaisyoUpdateRequest();
        request.setKjnsyucds(getKjnsyucdPanel().getKjnsyucd());

        // バッチ投入結果パネルの画面クリア
        getBatchResultPanel().clear();

        // バッチ投入
        long batchId = getWbskKstbAppService().executeBatch(request);

        // 結果プレビュー開始
        getBatchResultPanel().startPreview(batchId);

        // バッチ結果画面への切替え
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(696,510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // After the base class's clear, the messages are emptied and the result tab is disabled,
        // matching the panel's starting state.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    protected BatchResultPanel getBatchResultPanel() {
        if(batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    protected KjnsyTaisyoUpdateAppService getWbskKstbAppService() {
        // The service is looked up in ApplicationServiceRegistry on each call rather than kept in
        // a field.
        return (KjnsyTaisyoUpdateAppService) ApplicationServiceRegistry.getServiceObject(KjnsyTaisyoUpdateAppService.class);
    }

    protected KjnsyAppService getKjnsyService() {
        return (KjnsyAppService) ApplicationServiceRegistry.getServiceObject(KjnsyAppService.class);
    }

    /**
     * Returns a new empty KjnsyTaisyoUpdateRequest on each call, the same type mappingPanelToXml
     * and mappingPanelFromXml cast to; any other type there would throw ClassCastException.
     */
    protected Serializable getExtractConditionRequest() {
        return new KjnsyTaisyoUpdateRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * Writes the panel's current kjnsyucd into the given request and returns that same object.
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        ((KjnsyTaisyoUpdateRequest)request)
            .setKjnsyucds(getKjnsyucdPanel().getKjnsyucd());
        return request;
    }

    protected void mappingPanelFromXml(Serializable response) {
        String[] kjnsyucds = ((KjnsyTaisyoUpdateRequest)response).getKjnsyucds();
        // Only the first saved code is restored: {"A","B"} puts "A" in the panel, and an empty
        // array leaves the panel as it was.
        if (kjnsyucds.length > 0)
            getKjnsyucdPanel().setKjnsyucd(kjnsyucds[0]);
    }
}

/*
 * Shows the screen that starts the center-score registration batch: a condition tab holding
 * NykeiInfoPanel, the second-answer-subject and listening check boxes and two buttons, plus a
 * result tab. Every child component is built lazily by its getter, which creates it once and then
 * returns the cached instance, so initialize builds the whole tree through getMainTabbedPane.
 * Execute runs verify, which checks the inputs and then asks DncnCstbAppService for matching
 * NCesst records; only if some exist is a yes/no dialog shown. On yes, a DncnCstbRequest mapped
 * from the condition panel goes to executeBatch, and the returned Long is passed to the result
 * panel's startPreview.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb.ui.swing;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbAppService;
import com.belnonex.campus.system.nyusi.dncn.cstb.bean.DncnCstbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <pre>
 * [入試システム]センター成績登録処理画面表示用のUIクラスです。
 * 
 * </pre>
 * @see ExtractConditionPanel
 */
public class DncnCstbPanel extends ExtractConditionPanel implements StateClearable, RequestMapper, StateVerifiable {

    /**
     * Fixed version id for Java serialization of this panel.
     */
    private static final long serialVersionUID = 2773027968009054606L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(DncnCstbPanel.class);

    /**
     * タブペイン
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * 条件パネル
     */
    private CPanel conditionPanel = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * 実行ボタン
     */
    private CButton executeButton = null;

    /**
     * バッチ結果画面
     */
    private BatchResultPanel batchResultPanel = null;

    /**
     * 入試共通受験者情報パネル
     */
    private CPanel nykeiPanel = null;

    /**
     * 入試区分・日程・入試方式コンポジットコンポーネント
     */
    private NykeiInfoPanel nykeiInfoPanel = null;

    /**
     * 第2解答科目パネル
     */
    private CPanel dainikaitouPanel = null;

    /**
     * 地歴公民第2解答科目利用チェックボックス
     */
    private CCheckBox tirekikoumindainiCheckBox = null;

    /**
     * 理科第2解答科目利用チェックボックス
     */
    private CCheckBox rikadainiCheckBox = null;

    /**
     * 説明ラベル
     */
    private CLabel setumeiLabel = null;

    /**
     * リスニングに関する情報入力パネル
     */
    private CPanel listeningInfoPanel = null;

    /**
     * リスニング必須科目利用チェックボックス
     */
    private CCheckBox listeningRequiredCheckBox = null;

    /**
     * This is the default constructor.
     */
    public DncnCstbPanel() {
        super();
        // Builds the full component tree once; every later getter call returns the instances
        // created here.
        initialize();
    }

    /**
     * This method initializes this.
     */
    //@formatter:off
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The panel is 952 by 573; the tabbed pane placed at x 1 with width 950 ends at x 951,
        // inside it.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }
    
    protected CTabbedPane getMainTabbedPane() {
        // Creating the tabbed pane also creates the condition and result panels through their
        // getters, so the first call here builds the whole screen.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("dncncstb.title.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("dncncstb.title.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled; executeAction enables it after a batch is started,
            // and clear disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        // The components added here are the ones handed to verifyStates and
        // mappingComponentsToRequest, so a new input must sit inside this panel to be checked and
        // mapped.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getDainikaitouPanel(), null);
            conditionPanel.add(getListeningInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
        }
        return conditionPanel;
    }
    
    protected CPanel getNykeiPanel() {
        if (nykeiPanel == null) {
            nykeiPanel = new CPanel();
            // Sections stack downward without overlap: this one spans y 6 to 157, the
            // second-answer panel 159 to 251, the listening panel 255 to 297, and the buttons sit
            // at y 513.
            nykeiPanel.setBounds(new Rectangle(9, 6, 304, 151));
            nykeiPanel.setTitleLetterMessage("dncncstb.title.nykeiinfo");
            nykeiPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiPanel;
    }
    
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            // Both settings are applied to the single cached instance before initNykeiInfoPanel is
            // called.
            nykeiInfoPanel.setCheckRequiredNysedOnly(true);
            nykeiInfoPanel.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
            nykeiInfoPanel.initNykeiInfoPanel();
        }
        return nykeiInfoPanel;
    }
    
    protected CPanel getDainikaitouPanel() {
        if (dainikaitouPanel == null) {
            dainikaitouPanel = new CPanel();
            dainikaitouPanel.setBounds(new Rectangle(9, 159, 459, 92));
            dainikaitouPanel.setTitleLetterMessage("dncncstb.title.dainikaitokamoku");
            dainikaitouPanel.add(getTirekikoumindainiCheckBox(), null);
            dainikaitouPanel.add(getRikadainiCheckBox(),null);
            dainikaitouPanel.add(getSetumeiLabel(), null);
        }
        return dainikaitouPanel;
    }
    
    protected CCheckBox getTirekikoumindainiCheckBox() {
        if (tirekikoumindainiCheckBox == null) {
            tirekikoumindainiCheckBox = new CCheckBox();
            tirekikoumindainiCheckBox.setBounds(new Rectangle(9, 15, 250, 21));
            // Checked maps to true and unchecked to false, so ticking this box makes
            // mappingToRequest set tirekikoumindaininouseflg to true on the DncnCstbRequest.
            tirekikoumindainiCheckBox.setCheckedValue(true);
            tirekikoumindainiCheckBox.setUncheckedValue(false);
            // This string must match a DncnCstbRequest property name, and the compiler cannot
            // check it.
            tirekikoumindainiCheckBox.setMappingPropertyName("tirekikoumindaininouseflg");
            tirekikoumindainiCheckBox.setMessage("dncncstb.checkbox.tirekikoumin");
        }
        return tirekikoumindainiCheckBox;
    }
    
    protected CCheckBox getRikadainiCheckBox() {
        if (rikadainiCheckBox == null) {
            rikadainiCheckBox = new CCheckBox();
            rikadainiCheckBox.setBounds(new Rectangle(9, 42, 250, 21));
            rikadainiCheckBox.setCheckedValue(true);
            rikadainiCheckBox.setUncheckedValue(false);
            // Mapped the same way as the first box, into rikadaininouseflg.
            rikadainiCheckBox.setMappingPropertyName("rikadaininouseflg");
            rikadainiCheckBox.setMessage("dncncstb.checkbox.rika");
        }
        return rikadainiCheckBox;
    }
    
    protected CLabel getSetumeiLabel() {
        if (setumeiLabel == null) {
            setumeiLabel = new CLabel();
            // Placed at y 69, just below the two check boxes, which occupy y 15 to 36 and 42 to
            // 63.
            setumeiLabel.setLocation(new Point(9, 69));
            setumeiLabel.setSize(new Dimension(406, 16));
            setumeiLabel.setMessage("dncncstb.label.setumei");
        }
        return setumeiLabel;
    }

    protected CPanel getListeningInfoPanel() {
        if (listeningInfoPanel == null) {
            listeningInfoPanel = new CPanel();
            listeningInfoPanel.setBounds(new Rectangle(9, 255, 459, 42));
            listeningInfoPanel.setTitleLetterMessage("dncncstb.title.listeningInfo");
            listeningInfoPanel.add(getListeningRequiredCheckBox(), null);
        }
        return listeningInfoPanel;
    }

    protected CCheckBox getListeningRequiredCheckBox() {
        if (listeningRequiredCheckBox == null) {
            listeningRequiredCheckBox = new CCheckBox();
            listeningRequiredCheckBox.setBounds(new Rectangle(9, 15, 400, 21));
            listeningRequiredCheckBox.setCheckedValue(true);
            listeningRequiredCheckBox.setUncheckedValue(false);
            // Ties this box to listeningRequiredflg on DncnCstbRequest; checked gives true,
            // unchecked false.
            listeningRequiredCheckBox.setMappingPropertyName("listeningRequiredflg");
            listeningRequiredCheckBox.setMessage("dncncstb.checkbox.listeningRequired");
        }
        return listeningRequiredCheckBox;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear sits at x 699 and execute at x 783 on the same row, y 513.
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(783, 513));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All execution goes through executeAction, which validates and confirms
                    // before anything runs.
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    //@formatter:on    
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    public void clear() {
        // After the inherited reset, messages are emptied and the screen returns to the condition
        // tab with the result tab disabled, as on first display.
        super.clear();
        getMessageViewer().clear();

        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    protected void executeAction() {
        // Validation includes a service query, so each press contacts DncnCstbAppService before
        // any dialog; on failure the error dialog shows and nothing is confirmed or run.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only an explicit YES proceeds; choosing NO or closing the dialog leaves everything
        // unchanged.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("dncncstb.msg.executeD"),
                MessageManager.getMessage("dncncstb.title.executeD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The result panel is cleared before startPreview receives the new run's Long.
                getBatchResultPanel().clear();
                getBatchResultPanel().startPreview(executeDncnCstb());
                // The result tab is enabled and shown only after executeDncnCstb and startPreview
                // return; if either throws, the catch logs the error and the tabs stay as they
                // were.
                getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception e) {
                //@formatter:off
                logger.error(e, MessageManager.getMessage(getLocale(), "センター成績登録処理中にエラーが発生しました。"));
                //@formatter:on
            }
        }
    }

    protected Long executeDncnCstb() throws Exception {
    	// The service is looked up on each call rather than cached in a field.
    	DncnCstbAppService service = (DncnCstbAppService) ApplicationServiceRegistry.getServiceObject(DncnCstbAppService.class);
        // A fresh request is filled from the current component values, so each run reflects what
        // is on screen at that moment.
        DncnCstbRequest request = mappingToRequest(new DncnCstbRequest());
        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        return service.executeBatch(request);
    }

    /**
     * The cast is unchecked: the result is whatever mappingComponentsToRequest returns for the
     * given object, so callers pass the request type they expect back; in this class that is a new
     * DncnCstbRequest.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    }

    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps messages from an earlier attempt from piling up with the new ones.
        messageViewer.clear();
        boolean result = true;

        /** 画面入力項目の検証 */
        //@formatter:off
        result &= SwingUtil.verifyStates(messageViewer, 
            getConditionPanel()
        );
        // Stopping here means the service is never queried with inputs that failed the screen
        // checks.
        if (!result) {
            return false;
        }

        /** 対象データの存在チェック */
    	DncnCstbAppService service = (DncnCstbAppService) ApplicationServiceRegistry.getServiceObject(DncnCstbAppService.class);

        // The same mapping as the batch run is used, so the existence check sees exactly the
        // conditions that would be submitted.
        DncnCstbRequest request = mappingToRequest(new DncnCstbRequest());
        List<NCesst> cesstList = service.findCesstRelations(request);
        // If the chosen conditions match no NCesst records, the list is empty, an error is
        // attached to the NykeiInfoPanel and verify returns false, so no dialog appears.
        if (cesstList.isEmpty()) {
            //@formatter:off
            this.addErrorMessage(this.getNykeiInfoPanel(),
                    MessageManager.getMessage("dncncstb.msg.notexistcesst"),
                    getMessageViewer());
            //@formatter:on
            result &= false;
        }

        return result;
    }

    /**
     * Hands the inherited ExtractConditionPanel logic a new empty DncnCstbRequest on each call.
     */
    protected Serializable getExtractConditionRequest() {
        return new DncnCstbRequest();
    }

    /**
     * Exposes the main tabbed pane to the inherited logic.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

}

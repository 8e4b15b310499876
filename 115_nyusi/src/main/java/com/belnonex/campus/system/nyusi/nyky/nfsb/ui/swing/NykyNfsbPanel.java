/*
 * Provides a two-tab Swing screen that collects conditions for a copy or delete batch, shows
 * per-entity record counts for confirmation, and then runs the batch and shows its result. Child
 * components are built lazily by their getters. The copy and delete sub-panels sit at the same
 * point, and only the one matching the operation chosen in the selection panel is enabled and
 * visible. Confirming runs these steps in order: verify the active sub-panel, map the components
 * into a NykyNfsbRequest, count rows per entity through NykyNfsbAppService, show a modal count
 * dialog, and run the batch unless the dialog was cancelled. Conditions can also be saved and
 * restored through the mappingPanelToXml and mappingPanelFromXml overrides.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbAppService;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbCountResponse;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements StateVerifiable through verify, which checks only the active sub-panel, and
 * RequestMapper through mappingToRequest, which maps the active sub-panel and then the selection
 * panel.
 */
public class NykyNfsbPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper{

    private static final long serialVersionUID = 5918105061559286857L;
    /**
     * Used only for debug messages when the batch starts.
     */
    private static final Logger logger = Logger.getLogger(NykyNfsbPanel.class);

    /**
     * Every component field stays null until its getter first runs, so other code must go through
     * the getters and not the fields.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private NykyNfsbSelectSyoriknPanel syoriknInfoPanel;
    private NykyNfsbCopyPanel copyInfoPanel;
    private NykyNfsbDeletePanel deleteInfoPanel;
    private CButton clearButton;
    private CButton confirmButton;
    private BatchResultPanel batchResultPanel;

    public NykyNfsbPanel() {
        this.initialize();
    }

    /**
     * clear() runs after the tabbed pane is added so the first display already has the sub-panel
     * for the selected operation and the result tab disabled.
     */
    protected void initialize() {
        this.setSize(new Dimension(952,573));
        this.add(this.getMainTabbedPane(), null);
        this.clear();
    }

    /**
     * The result tab starts disabled and is enabled only after executeNykyNfsb runs a batch;
     * clear() disables it again.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("nykynfsb.tab.findtab", this.getConditionPanel());

            mainTabbedPane.addTab("nykynfsb.tab.resulttab", this.getBatchResultPanel());

            mainTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(this.getBatchResultPanel(), false);

            mainTabbedPane.setSelectedComponent(this.getConditionPanel());
        }
        return mainTabbedPane;
    }

    /**
     * The copy and delete panels are both added at (9, 54); displaySelectedSyoriknPanel decides
     * which one is seen.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(this.getSyoriknInfoPanel(), null);
            conditionPanel.add(this.getCopyInfoPanel(), null);
            conditionPanel.add(this.getDeleteInfoPanel(), null);
            conditionPanel.add(this.getClearButton(), null);
            conditionPanel.add(this.getConfirmButton(), null);
        }
        return conditionPanel;
    }

    protected NykyNfsbSelectSyoriknPanel getSyoriknInfoPanel() {
        if (syoriknInfoPanel == null) {
            syoriknInfoPanel = new NykyNfsbSelectSyoriknPanel();
            syoriknInfoPanel.setLocation(new Point(9, 6));
            // Each action from the selection panel re-runs displaySelectedSyoriknPanel, so the
            // visible sub-panel follows the chosen operation.
            syoriknInfoPanel.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displaySelectedSyoriknPanel();
                }
            });
        }
        return syoriknInfoPanel;
    }

    /**
     * Both sub-panels are hidden first and then at most one is shown again. A selection that is
     * neither COPY nor DELETE leaves both hidden.
     */
    protected void displaySelectedSyoriknPanel() {
        this.changeState(false, this.getCopyInfoPanel());
        this.changeState(false, this.getDeleteInfoPanel());

        if (NykyNfsbOperationType.COPY.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            this.changeState(true, this.getCopyInfoPanel());
        }
        if (NykyNfsbOperationType.DELETE.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            this.changeState(true, this.getDeleteInfoPanel());
        }
    }

    /**
     * Enabled and visible are always set together, so a hidden sub-panel is also disabled.
     */
    protected void changeState(boolean state, Component... comps) {
        SwingUtil.setEnabledToComponents(state, comps);
        SwingUtil.setVisibleToComponents(state, comps);
    }

    protected NykyNfsbCopyPanel getCopyInfoPanel() {
        if (copyInfoPanel == null) {
            copyInfoPanel = new NykyNfsbCopyPanel();
            copyInfoPanel.setLocation(new Point(9, 54));
        }
        return copyInfoPanel;
    }

    protected NykyNfsbDeletePanel getDeleteInfoPanel() {
        if (deleteInfoPanel == null) {
            deleteInfoPanel = new NykyNfsbDeletePanel();
            deleteInfoPanel.setLocation(new Point(9, 54));
        }
        return deleteInfoPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setLocation(new Point(783, 513));
            // The button label comes from the message resource, unlike the tab titles, which are
            // passed to addTab as keys.
            confirmButton.setMessage(MessageManager.getMessage("nykynfsb.button.execute"));
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }

    /**
     * The viewer is cleared first so that messages from an earlier attempt do not appear in the
     * error dialog. A failed verify or an empty count list ends the action before any service
     * count or batch call.
     */
    protected void confirmAction() {
        this.getMessageViewer().clear();
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // This request is used only for counting and for the dialog; executeBatch builds a fresh
        // one from the same components.
        NykyNfsbRequest request = this.mappingToRequest(new NykyNfsbRequest());
        List<NykyNfsbCountResponse> countList = this.findExecuteCountList(request);
        if (countList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // setModal is called before setVisible so that setVisible blocks until the dialog closes;
        // only then is isCancelFlg read.
        NykyNfsbCountDialog dialog = new NykyNfsbCountDialog(request, countList, SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            this.executeNykyNfsb();
        }
    }

    /**
     * Any selection other than COPY, including none, is counted as a delete.
     */
    protected List<NykyNfsbCountResponse> findExecuteCountList(NykyNfsbRequest request) {
        if (NykyNfsbOperationType.COPY.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            return this.getCopyCountList(request);
        }
        else {
            return this.getDeleteCountList(request);
        }
    }

    /**
     * Counts are taken for the copy source year. With COPY_ALL the list has 12 entries, the 11
     * listed here followed by NNycod; otherwise it has only the NNycod entry. Each entry costs one
     * service call.
     */
    protected List<NykyNfsbCountResponse> getCopyCountList(NykyNfsbRequest request) {
        List<NykyNfsbCountResponse> countList = new ArrayList<NykyNfsbCountResponse>();
        Integer nyusinen = request.getCopySourceNyusinen();
        if (NykyNfsbExecuteObjectType.COPY_ALL.equals(request.getExecuteObject())) {
            countList.add(this.createCntResponse("nykynfsb.label.nsdgrp", "NSdgrp", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nsdgrk", "NSdgrk", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnysed", "NNysed", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnykei", "NNykei", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnyksy", "NNyksy", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnykam", "NNykam", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nkmgrp", "NKmgrp", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.naokam", "NAokam", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.ncesst", "NCesst", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nceskm", "NCeskm", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.njknno", "NJknno", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
        }
        countList.add(this.createCntResponse("nykynfsb.label.nnycod", "NNycod", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
        return countList;
    }

    /**
     * Counts are taken for the delete target year. With DELETE_ALL the list has 27 entries, the 14
     * below and then the 13 that are always added; otherwise it has 13. Unlike the copy list, the
     * always-added entries use several count types.
     */
    protected List<NykyNfsbCountResponse> getDeleteCountList(NykyNfsbRequest request) {
        List<NykyNfsbCountResponse> countList = new ArrayList<NykyNfsbCountResponse>();
        Integer nyusinen = request.getDeleteTargetNyusinen();
        if (NykyNfsbExecuteObjectType.DELETE_ALL.equals(request.getExecuteObject())) {
            countList.add(this.createCntResponse("nykynfsb.label.nsdgrp", "NSdgrp", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nsdgrk", "NSdgrk", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnysed", "NNysed", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnykei", "NNykei", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnyksy", "NNyksy", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnykam", "NNykam", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nkmgrp", "NKmgrp", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.naokam", "NAokam", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.ncesst", "NCesst", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nceskm", "NCeskm", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.njknno", "NJknno", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nnycod", "NNycod", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.ntsrrk", "NTsrrk", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
            countList.add(this.createCntResponse("nykynfsb.label.nhntkj", "NHntkj", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
        }
        // From here on each entry is added whatever the execute object is, each with the count
        // type it needs.
        countList.add(this.createCntResponse("nykynfsb.label.nsgnkh", "NSgnkh", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
        countList.add(this.createCntResponse("nykynfsb.label.nsgnjy", "NSgnjy", nyusinen, NykyNfsbOperationType.OperCountType.NYUSINEN));
        countList.add(this.createCntResponse("nykynfsb.label.nsyrui", "NSyrui", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.nsibjn", "NSibjn", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.nsenkm", "NSenkm", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.nkouty", "NKouty", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.nsgnss", "NSgnss", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.ntzrrk", "NTzrrk", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.naosjy", "NAosjy", nyusinen, NykyNfsbOperationType.OperCountType.NYKEI_NYUSINEN));
        countList.add(this.createCntResponse("nykynfsb.label.naokty", "NAokty", nyusinen, NykyNfsbOperationType.OperCountType.AOSIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.nnysei", "NNysei", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.naosei", "NAosei", nyusinen, NykyNfsbOperationType.OperCountType.AOSIGANID));
        countList.add(this.createCntResponse("nykynfsb.label.ncesks", "NCesks", nyusinen, NykyNfsbOperationType.OperCountType.SIGANID));
        return countList;
    }

    /**
     * The count type chooses the service query. SIGANID, AOSIGANID and NYKEI_NYUSINEN each have
     * their own finder, and NYUSINEN or any other value, null included, falls through to
     * findNyusinenCount. The label is resolved from the message key, so the dialog shows text and
     * not the key.
     */
    protected NykyNfsbCountResponse createCntResponse(String msg, String entity, Integer nyusinen, NykyNfsbOperationType.OperCountType type) {
        Long count = null;
        if (NykyNfsbOperationType.OperCountType.SIGANID.equals(type)) {
            count = this.getNykyNfsbAppService().findSiganIdCount(entity, nyusinen);
        }
        else if(NykyNfsbOperationType.OperCountType.AOSIGANID.equals(type)) {
            count = this.getNykyNfsbAppService().findAoSiganIdCount(entity, nyusinen);
        }
        else if(NykyNfsbOperationType.OperCountType.NYKEI_NYUSINEN.equals(type)) {
            count = this.getNykyNfsbAppService().findNnykeiNyusinenCount(entity, nyusinen);
        }
        else {
            count = this.getNykyNfsbAppService().findNyusinenCount(entity, nyusinen);
        }
        return new NykyNfsbCountResponse(MessageManager.getMessage(msg), count);
    }

    /**
     * The viewer is cleared again here because verify can also be called outside confirmAction.
     * Only one sub-panel is checked: the copy panel for COPY, and the delete panel for anything
     * else.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        if (NykyNfsbOperationType.COPY.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            return SwingUtil.verifyStates(messageViewer, this.getCopyInfoPanel());
        }
        else {
            return SwingUtil.verifyStates(messageViewer, this.getDeleteInfoPanel());
        }
    }

    /**
     * The result panel is cleared before the preview starts so that output from an earlier run is
     * not mixed in. The Long returned by the batch call is handed to startPreview, and then the
     * result tab is enabled and brought to the front.
     */
    protected void executeNykyNfsb() {
        logger.debug("入試テーブル複写/削除処理実行");
        this.getBatchResultPanel().clear();
        this.getBatchResultPanel().startPreview(this.executeBatch());
        this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
        this.getMainTabbedPane().setSelectedComponent(this.getBatchResultPanel());
    }

    /**
     * Mapping again here means the request reflects the components as they are when the dialog
     * closes.
     */
    protected Long executeBatch() {
        NykyNfsbRequest request = this.mappingToRequest(new NykyNfsbRequest());
        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        return this.getNykyNfsbAppService().executeBatch(request);
    }

    /**
     * The active sub-panel is mapped first and the selection panel last; the value returned from
     * mapping the selection panel is cast back to T without a type check. With no COPY or DELETE
     * selection, only the selection panel is mapped.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (NykyNfsbOperationType.COPY.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            SwingUtil.mappingComponentsToRequest(request, this.getCopyInfoPanel());
        }
        else if (NykyNfsbOperationType.DELETE.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            SwingUtil.mappingComponentsToRequest(request, this.getDeleteInfoPanel());
        }
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getSyoriknInfoPanel());
    }

    @Override
    public void clear() {
        this.getSyoriknInfoPanel().clear();
        this.displaySelectedSyoriknPanel();
        super.clear();
        this.getMessageViewer().clear();
        this.getMainTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
        this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);
        this.getMainTabbedPane().setSelectedComponent(this.getConditionPanel());
    }

    /**
     * The service is fetched from the registry on every call and never cached; createCntResponse
     * makes one such lookup for each entity counted.
     */
    protected NykyNfsbAppService getNykyNfsbAppService() {
        return ApplicationServiceRegistry.getServiceObject(NykyNfsbAppService.class);
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * Returns a new empty request on each call.
     */
    protected Serializable getExtractConditionRequest() {
        return new NykyNfsbRequest();
    }

    /**
     * The condition tabs and the main tabs are the same pane.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return this.getMainTabbedPane();
    }

    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        if (NykyNfsbOperationType.COPY.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            SwingUtil.mappingComponentsToRequest(request, this.getCopyInfoPanel().getComponents());
        } else if (NykyNfsbOperationType.DELETE.equals(this.getSyoriknInfoPanel().getSlectedSyorikn())) {
            SwingUtil.mappingComponentsToRequest(request, this.getDeleteInfoPanel().getComponents());
        }
        return (Serializable) SwingUtil.mappingComponentsToRequest(request, this.getSyoriknInfoPanel());
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        this.changeState(true, this.getCopyInfoPanel());
        this.getCopyInfoPanel().getCopySourceSpinnerPanel().clear();
        super.mappingPanelFromXml(response);
        this.displaySelectedSyoriknPanel();
    }
}

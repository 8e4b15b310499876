/*
 * Lets the user pick a materialized-view refresh group, shows that group's description, and starts
 * a refresh batch whose progress appears on a second tab. Building the combo box calls
 * getGroupNameListFrom, which fills refreshGroupMap; both the combo box listener and
 * executeRefresh look groups up by name in that map. The combo box is built inside the
 * constructor's chain (initialize, then the tab pane, the exec panel and the base panel), so the
 * map is filled before any button can be pressed. Running a refresh goes from verify, to a yes/no
 * confirmation, to executeBatch, and ends by enabling and selecting the result tab. The
 * extract-condition hooks save and restore only the group name.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.RefreshGroupDefinitionFactory;
import com.belnonex.campus.system.wbase.wbsk.dtrb.app.WbskDtrbAppService;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshDefinition;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.RefreshGroup;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.WbskDtrbRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * マテビュを最新化するためのパネルです。
 * 
 */
public class WbskDtrbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -2124847080635615261L;

    /**
     * Holds two tabs: the refresh form and the batch result panel.
     */
    private CTabbedPane wbskDtrbTabbedPane;
    
    private CPanel execRefreshPanel;
    
    private BatchResultPanel batchResultPanel;
    
    private CButton execButton;
    
    private CButton clearButton;

    private CComboBox groupNameComboBox;

    private CPanel groupInfoPanel;

    private CItemLabel groupNameItemLabel;

    private CItemLabel descriptionItemLabel;

    /**
     * Read-only display of the selected group's description, filled by the combo box listener.
     */
    private CTextArea descripstionTextArea;
    
    public WbskDtrbPanel() {
        super();
        initialize();
    }
    
    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getWbskDtrbTabbedPane(), null);
    }
    
    protected CTabbedPane getWbskDtrbTabbedPane() {
        if (wbskDtrbTabbedPane == null) {
            wbskDtrbTabbedPane = new CTabbedPane();
            wbskDtrbTabbedPane.setLocation(new java.awt.Point(1,0));
            wbskDtrbTabbedPane.setSize(new java.awt.Dimension(950,573));
            wbskDtrbTabbedPane.addTab("wbskdtrb.tabtitle.maintab", getExecRefreshPanel());
            wbskDtrbTabbedPane.addTab("wbskdtrb.tabtitle.resulttab",getBatchResultPanel());
            // The result tab stays disabled until a batch has been started; clear() disables it
            // again.
            wbskDtrbTabbedPane.setEnabledComponent(getExecRefreshPanel(), true);
            wbskDtrbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return wbskDtrbTabbedPane;
    }

    protected BatchResultPanel getBatchResultPanel() {

        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }

        return batchResultPanel;
    }

    protected CPanel getExecRefreshPanel() {
        if (execRefreshPanel == null) {
            execRefreshPanel = new CPanel();
            execRefreshPanel.add(getExecButton(), null);
            execRefreshPanel.add(getClearButton(), null);
            execRefreshPanel.add(getBasePanel(), null);
        }
        return execRefreshPanel;
    }

   protected CButton getExecButton() {
        if(execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(783,513));
            execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            execButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    execute();
                }
            });
        }
        return execButton;
    }
    
    /**
     * Stops at the first failure: if verification fails, an error dialog is shown, and if the user
     * does not confirm, nothing is sent.
     */
    protected void execute() {
        if(!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int updateOkResult = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "wbskdtrb.update.message"),
                MessageManager.getMessage(getLocale(), "wbskdtrb.update.title"),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, cancels the refresh.
        if(updateOkResult != JOptionPane.YES_OPTION) {
            return;
        }
        executeRefresh();
    }
    
    protected void executeRefresh() {
        WbskDtrbRequest request = new WbskDtrbRequest();
        
        // Copies the combo box selection into the request's groupName property, which the combo
        // box names as its mapping property.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
        getGroupNameComboBox()});
        
        
        // The selected name must be a key of refreshGroupMap: the blank first item gives a null
        // target, and the next line would then fail on it.
        RefreshGroup target = refreshGroupMap.get(request.getGroupName());
        // The entity list and dblink come from the stored group, not from user input; the dblink
        // was copied onto the group in getGroupNameListFrom.
        request.setTargetEntityList(target.getEntityList());
        request.setDblink(target.getDblink());
        
        
        
        // Old results are cleared before the new batch starts, and the batch id returned by
        // executeBatch is what the result panel previews.
        getBatchResultPanel().clear();
        long batchId = getWbskDtrbAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);

        // set screen status after refresh executed.
        getWbskDtrbTabbedPane().setEnabledAt(getWbskDtrbTabbedPane().indexOfComponent(getBatchResultPanel()), true);
        getWbskDtrbTabbedPane().setSelectedComponent(getBatchResultPanel());
        
    }
    
    /**
     * Looked up from the registry on every call; the service is not cached in a field.
     */
    protected WbskDtrbAppService getWbskDtrbAppService() {
        return (WbskDtrbAppService) ApplicationServiceRegistry
        .getServiceObject(WbskDtrbAppService.class);
        
    }
    
    
    protected CButton getClearButton() {
        if( clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702,513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
            clearButton.setFocusable(false);
        }
        return clearButton;
    }

    /**
     * Clears messages and disables the result tab, then lets the superclass reset its own state.
     */
    public void clear() {
        getMessageViewer().clear();
        getWbskDtrbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        super.clear();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the problems found by this
        // check.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    
    protected CComboBox getGroupNameComboBox() {
        if(groupNameComboBox == null) {
            groupNameComboBox = new CComboBox();
            groupNameComboBox.setLocation(new Point(123,15));
            groupNameComboBox.setSize(new Dimension(300,21));
            groupNameComboBox.setInputRequired(true);
            groupNameComboBox.setMappingPropertyName("groupName");
            groupNameComboBox.setName("wbskdtrb.ilabel.groupname");
            // With a blank first item, nothing is selected at first; the listener then finds no
            // group and clears the description.
            groupNameComboBox.setDisplayFirstEmptyItem(true);
            // Besides returning the names, this call fills refreshGroupMap. Because the getter
            // builds the combo box only once, the map is filled once through this path.
            List<String> groupNameList = getGroupNameListFrom();
            for (String groupName : groupNameList) {
                groupNameComboBox.addItem(groupName);
            }
            groupNameComboBox.addItemListener(new ItemListener(){

                public void itemStateChanged(ItemEvent e) {
                    // Reads getSelectedItem rather than the event's item. The deselect and select
                    // events of one change both write the description of the new selection.
                    CComboBox box = (CComboBox) e.getSource();
                    RefreshGroup refreshGroup = refreshGroupMap.get(box.getSelectedItem());
                    if (refreshGroup != null) {
                        String description = refreshGroup.getDescription();
                        getDescriptionTextArea().setText(description);
                    } else {
                        getDescriptionTextArea().setText("");
                    }
                    
                }});
        
        }
        return groupNameComboBox;
    }
    
    /**
     * Maps each group name to its group. When two definitions share a name, the later one
     * overwrites the earlier. For example, "A" under two definitions appears twice in the combo
     * box, but both entries resolve to the second group and its dblink.
     */
    private Map<String, RefreshGroup> refreshGroupMap = new HashMap<String, RefreshGroup>();

    /**
     * Walks every definition from the factory and returns all group names in definition order,
     * adding each group to refreshGroupMap as a side effect.
     */
    protected List<String> getGroupNameListFrom() {
        
        List<RefreshDefinition> definitionList = getFactory().getRefreshDefinition();
        
        List<String> groupNameList = new ArrayList<String>();
        
        for (RefreshDefinition definition : definitionList) {
            // propagate the definition's dblink to each of its groups.
            for (RefreshGroup refreshGroup : definition.getRefreshGroupList()) {
                // Mutates the group objects returned by the factory so that executeRefresh can
                // read the dblink from the group alone.
                refreshGroup.setDblink(definition.getDblink());
            }
            List<RefreshGroup> refreshGroupList = definition.getRefreshGroupList();
            for (RefreshGroup refreshGroup : refreshGroupList) {
                groupNameList.add(refreshGroup.getName());
                refreshGroupMap.put(refreshGroup.getName(), refreshGroup);
            }
        }

        return groupNameList;
    }
    /**
     * Lays out the labels, the combo box and the description inside one titled panel; the labels
     * are created only on the first call.
     */
    protected CPanel getBasePanel() {
        if(groupInfoPanel == null) {
            descriptionItemLabel = new CItemLabel();
            descriptionItemLabel.setLocation(new Point(6,42));
            descriptionItemLabel.setSize(111,21);
            descriptionItemLabel.setMessage("wbskdtrb.ilabel.groupexp");
            groupNameItemLabel = new CItemLabel();
            groupNameItemLabel.setLocation(new Point(6,15));
            groupNameItemLabel.setSize(111,21);
            groupNameItemLabel.setMessage("wbskdtrb.ilabel.groupname");
            groupInfoPanel = new CPanel();
            groupInfoPanel.setLocation(new Point(9,6));
            groupInfoPanel.setSize(new Dimension(927,153));
            groupInfoPanel.setTitleLetterMessage("wbskdtrb.ilabel.groupinfo");
            groupInfoPanel.add(groupNameItemLabel, null);
            groupInfoPanel.add(descriptionItemLabel, null);
            groupInfoPanel.add(getGroupNameComboBox(), null);
            groupInfoPanel.add(getDescriptionTextArea(), null);
        }
        return groupInfoPanel;
    }
    protected CTextArea getDescriptionTextArea() {
        if(descripstionTextArea == null) {
            descripstionTextArea = new CTextArea();
            descripstionTextArea.setLocation(123,42);
            descripstionTextArea.setBorder(BorderFactory.createLineBorder(Color.gray,1));
            descripstionTextArea.setSize(792,102);
            // Disabled so the description can be read but not edited.
            descripstionTextArea.setEnabled(false);
            descripstionTextArea.setLineWrap(true);
        }
        return descripstionTextArea;
    }

    public RefreshGroupDefinitionFactory getFactory() {
        return (RefreshGroupDefinitionFactory) ApplicationServiceRegistry
        .getServiceObject(RefreshGroupDefinitionFactory.class);
        
    }

    /**
     * Supplies an empty request as the base for saving extract conditions.
     */
    protected Serializable getExtractConditionRequest() {
        return new WbskDtrbRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        return getWbskDtrbTabbedPane();
    }
    /**
     * Only the group name is written into the saved condition; the description is derived from it
     * and is not stored.
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        return (Serializable)SwingUtil.mappingComponentsToRequest(request, new Component[]{
                getGroupNameComboBox()
        });
    }
    /**
     * Restores the group name selection from a saved condition through the same combo box mapping.
     */
    protected void mappingPanelFromXml(Serializable response) {
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{
                getGroupNameComboBox()
        });
        
    }
}

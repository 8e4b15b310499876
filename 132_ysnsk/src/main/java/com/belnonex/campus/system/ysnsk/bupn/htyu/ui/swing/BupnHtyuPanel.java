/*
 * Lets a user search parts orders on a condition tab and then edit and save their order dates on a
 * second tab. Every component comes from a getter that builds it on the first call and returns the
 * same instance after that, so initialize creates the whole tree through getBodyTabbedPane. A
 * search validates the input, maps the condition panel into a FindHBpnmeListRequest, adds the
 * user's authority fields and the result limit, calls BupnHtyuAppService, then filters and numbers
 * the rows and loads them into the order status panel. An update maps that panel into a
 * BupnHtyuUpdateRequest and, on success, runs the search again without the empty-result dialog.
 * Changes to "kaikenen" reported by the application condition panel are passed on to the parts
 * order condition panel.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <p>BupnHtyuPanel.java</p>
 * Panel for finding parts orders and updating their order dates.
 */
public class BupnHtyuPanel extends CPanel implements StateVerifiable,
                                                     RequestMapper,
                                                     PropertyChangeListener{

    private static final long serialVersionUID = 5552390682658624210L;

    /* ==================================================
     * Temporary Fields
     * ================================================== */
    /** Limits the number of search results. */
    private transient FindResultLimitter findResultLimitter;

    /*==================================================
     * Components Fields
     * ================================================== */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private SinseConditionPanel sinseConditionPanel;
    private BupinHachuConditionPanel bupinHachuConditionPanel;
    private CTabbedPane findTabbedPane;
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
    private ExtendFindPanel extendfindPanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel editPanel;
    /**
     * Holds the order rows: search results are mapped into it, and the update request is mapped
     * out of it.
     */
    private BupnHtyuHachuJokyoPanel hachuJokyoPanel;
    private CButton allSelectButton;
    private CButton allCancelButton;
    private CPanel allModifyPanel;
    /**
     * Date used by the bulk modify button; it is cleared after each search that returns rows.
     */
    private DateTextFieldPanel hattyudyPanel;
    private CButton allModifyButton;
    private CButton updateButton;


    public BupnHtyuPanel() {
        initialize();
    }

    /**
     * Creates the limiter before anything else because findButtonAction uses it without a null
     * check; adding the body tabbed pane then builds every child panel through the lazy getters.
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue()
                , HJConst.MAINPANEL_HEIGHT.getIntValue()));
        findResultLimitter = new FindResultLimitterForYsnsk();
        add(getBodyTabbedPane());
    }

    /**
     * Only the first call builds the pane; later calls return the cached instance, so repeated
     * calls from clear and findButtonAction never add tabs again.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue()
                    , HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue()
                    , HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("bupnhtyu.tabtitle.condition"
                    , getConditionPanel());
            bodyTabbedPane.addTab("bupnhtyu.tabtitle.sinseinfo", getEditPanel());
            //The edit tab stays disabled until a search returns results.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This panel is the component that verify and mappingToRequest hand to SwingUtil while the
     * condition tab is selected, so each child added here takes part in that validation and
     * mapping.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSinseConditionPanel());
            conditionPanel.add(getBupinHachuConditionPanel());
            conditionPanel.add(getFindTabbedPane(), null);
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * The fixed application type and the ywbsy parameters set here match the constants that
     * setKengenRequest puts on the search request.
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_HACHU.getValue()
                    , KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
            //Listens for changes of the fiscal year.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    protected BupinHachuConditionPanel getBupinHachuConditionPanel() {
        if (bupinHachuConditionPanel == null) {
            bupinHachuConditionPanel = new BupinHachuConditionPanel();
            bupinHachuConditionPanel.setLocation(new Point(9, 134));
            // getSinseConditionPanel is called while this panel is built, so the application
            // condition panel always exists before this one reads its entered kaikenen; later
            // changes reach this panel only through propertyChange.
            bupinHachuConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
            //Starts with the fiscal year entered in the application condition panel.
            bupinHachuConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());
        }
        return bupinHachuConditionPanel;
    }

    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("bupnhtyu.tabtitle.sinsesyosai"
                    , getSinseSyosaiConditionPanel());
            //The extension tab is only shown when extension items exist.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                // This check runs only once, when the tabbed pane is first built, so extension
                // items that appear later do not add the tab.
                findTabbedPane.addTab("bupnhtyu.tabtitle.extendinfo"
                                        , getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            // The five item panels sit 27 pixels apart (6, 33, 60, 87, 114), all at the same x.
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // Uses the same era type as the bulk order date field, so both fields read dates in
            // one era.
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(),
                                                HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue(), 75, 24));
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

    /**
     * Clears the inputs, disables the edit tab and clears the messages.
     */
    @Override
    public void clear() {
        // CPanel's own clear runs first. The edit tab is then disabled, so rows from an earlier
        // search cannot be edited until a new search fills them again.
        super.clear();
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getMessageViewer().clear();
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(HJConst.CONBUTTON_X.getIntValue(),
                                   HJConst.CONBUTTON_NOSPLIT_Y.getIntValue());
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // A search the user starts passes true, so an empty result shows the no-result
                    // dialog.
                    findButtonAction(true);
                }
            });
        }
        return findButton;
    }

    /**
     * Searches the orders and shows them on the edit tab.
     *
     * @param errMsg whether to show a dialog when nothing is found
     */
    protected void findButtonAction(boolean errMsg) {
        getMessageViewer().clear();
        // verify checks whichever tab is selected; from the find button that is the condition tab,
        // so the condition inputs are validated. On failure no request is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        mappingToRequest(request);
        // The authority fields are added after the condition mapping; the limiter count is added
        // after both, just before the service call.
        setKengenRequest(request);
        findResultLimitter.setCount(request);
        List<BupnHtyuResponse> responseList = getBupnHtyuAppService().findHachuList(request);

        List<BupnHtyuResponse> list = new ArrayList<BupnHtyuResponse>();
        //Keeps undelivered orders and orders that already have an order date.
        for (BupnHtyuResponse response: responseList) {
            // A row is kept if its noujyokn equals NOUHINJYOKYO_MI or if it already has a
            // hattyudy. For example, a row with any other noujyokn and a null hattyudy is dropped.
            if(KubunYsnsk.NOUHINJYOKYO_MI.valueEquals(response.getNoujyokn())
               || response.getHattyudy() != null){
            	list.add(response);
            }
        }
        //Warns when the result count exceeds the limit.
        if (!findResultLimitter.adjust(list)) {
            addWarnMessage(null, "bupnhtyu.msg.excess"//MessageResource
                    , new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // With no rows left, the edit tab is disabled and the condition tab is brought back; the
        // dialog appears only when errMsg is true, so a search after an update stays silent.
        if (list.size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            if (errMsg) {
                SwingUtil.showNoSearchResultDialog(this);
            }
        } else {
            //Numbers the rows starting at 1.
            int rowIndex = 1;
            for (BupnHtyuResponse response: list) {
                // Rows get 1-based numbers in list order; three rows get 1, 2 and 3.
                response.setRowIndex(rowIndex);
                ++rowIndex;
            }
            // The numbered list replaces the contents of the order status panel through
            // SwingUtil's response mapping.
            SwingUtil.mappingComponentsFromResponse(list, new Component[] {getHachuJokyoPanel()});

            // Clears the bulk date so a date typed for the previous result is not applied to the
            // new rows.
            getHattyudyPanel().clear();
            // The edit tab is enabled first and then selected, so the user lands on the new rows.
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getEditPanel());
        }
    }

    /**
     * Sets the user's authority conditions on the search request.
     *
     * @param request search request
     */
    protected void setKengenRequest(FindHBpnmeListRequest request) {
        request.setYwbsyflg(true);
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_HACHU.getValue());
        // The cast requires the current user to be a KikanUser; any other type throws
        // ClassCastException here.
        KikanUser user = (KikanUser)UserManager.get();
        // The kyosyoid is looked up through YsnskComAppService from the user's kojin id on every
        // search.
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // With an empty role list, the request gets a one-element list holding an empty string, so
        // the role list sent is never empty.
        if (user.getYakuwacdList().isEmpty()) {
            //A user without roles gets a list with one empty code.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }

    protected BupnHtyuAppService getBupnHtyuAppService() {
        // The service is fetched from the registry on each call rather than cached in a field.
        return (BupnHtyuAppService)ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class);
    }

    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService)ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getAllSelectButton(), null);
            editPanel.add(getAllCancelButton(), null);
            editPanel.add(getAllModifyPanel(), null);
            editPanel.add(getHachuJokyoPanel(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }

    protected BupnHtyuHachuJokyoPanel getHachuJokyoPanel() {
        if (hachuJokyoPanel == null) {
            hachuJokyoPanel = new BupnHtyuHachuJokyoPanel();
            hachuJokyoPanel.setLocation(new Point(9, 6));
            // Gives the order status panel a reference back to this panel.
            hachuJokyoPanel.setBupnHtyuPanel(this);
        }

        return hachuJokyoPanel;
    }

    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(10, 425));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Selects the check box of every row; the deselect button below passes false.
                    getHachuJokyoPanel().setCheckBoxSelected(true);
                }
            });
        }

        return allSelectButton;
    }

    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(124, 425));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allCancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getHachuJokyoPanel().setCheckBoxSelected(false);
                }
            });
        }
        return allCancelButton;
    }

    protected CPanel getAllModifyPanel() {
        if (allModifyPanel == null) {
            allModifyPanel = new CPanel();
            allModifyPanel.setLocation(new Point(6, 454));
            allModifyPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 43));
            allModifyPanel.setTitleLetterMessage("bupnhtyu.ptitle.allmodifyhachudy");
            allModifyPanel.add(getHattyudyPanel());
            allModifyPanel.add(getAllModifyButton());
        }
        return allModifyPanel;
    }

    protected DateTextFieldPanel getHattyudyPanel() {
        if (hattyudyPanel == null) {
            hattyudyPanel = new DateTextFieldPanel();
            hattyudyPanel.setLocation(new Point(9, 15));
            hattyudyPanel.setMessage("bupnhtyu.ilabel.allmodifyhachudy");
            hattyudyPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return hattyudyPanel;
    }

    protected CButton getAllModifyButton() {
        if (allModifyButton == null) {
            allModifyButton = new CButton();
            allModifyButton.setLocation(new Point(129, 13));
            allModifyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allModifyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allModifyButtonAction();
                }
            });
        }

        return allModifyButton;
    }

    /**
     * Sets the entered order date on every row of the order list.
     */
    protected void allModifyButtonAction() {
        getMessageViewer().clear();
        // Only the date field is validated, not the rows. On failure the messages go to the viewer
        // and no error dialog is shown.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {getHattyudyPanel()})) {
            return;
        }
        getHachuJokyoPanel().setAllHachudy(getHattyudyPanel().getDate());
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Uses the same coordinates as the find button; the two buttons sit on different tabs,
            // so they do not overlap.
            updateButton.setLocation(HJConst.CONBUTTON_X.getIntValue(),
                                     HJConst.CONBUTTON_NOSPLIT_Y.getIntValue());
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Updates the order dates after confirmation and searches again.
     */
    protected void updateButtonAction() {
        getMessageViewer().clear();
        // The update button sits on the edit tab, so when it is clicked verify checks the order
        // status panel rather than the conditions.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // OK_OPTION and YES_OPTION share the value 0 in Swing, so only Yes continues; No or
        // closing the dialog returns without updating.
        if (JOptionPane.showConfirmDialog(this
                , MessageManager.getMessage("bupnhtyu.daialog.update")//MessageResource
                , MessageManager.getMessage("bupnhtyu.dtitle.update")//MessageResource
                , JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        BupnHtyuUpdateRequest request = new BupnHtyuUpdateRequest();
        updateMappingToRequest(request);
        // On failure updateHachudy has already shown its own dialog, so this method just returns.
        if (!updateHachudy(request)) {
            return;
        }
        JOptionPane.showMessageDialog(this
                , MessageManager.getMessage("bupnhtyu.daialog.updateresult")//MessageResource
                , MessageManager.getMessage("bupnhtyu.dtitle.updateresult")//MessageResource
                , JOptionPane.INFORMATION_MESSAGE);

        // Runs the search again with the conditions as they stand now. The edit tab is still
        // selected, so the verify inside it checks the order rows, and an empty result moves the
        // user back to the condition tab without a dialog.
        findButtonAction(false);
    }

    /**
     * Updates the order dates.
     *
     * @param request update request
     * @return update result
     *          <br/>true...success
     *          <br/>false...failure
     */
    protected boolean updateHachudy(BupnHtyuUpdateRequest request) {
        boolean result = false;
        // The service returns false when the update does not succeed; messages are then cleared
        // and the exclusive error dialog replaces the success dialog that the caller would show.
        result = getBupnHtyuAppService().updateHattyudy(request);
        if (!result) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }

        result = true;
        return result;
    }

    /**
     * Passes a changed fiscal year on to the parts order condition panel.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the "kaikenen" property is handled; other property changes from the application
        // condition panel are ignored.
        if (evt.getPropertyName().equals("kaikenen")) {
            // The new value must be an Integer, or this cast throws ClassCastException.
            getBupinHachuConditionPanel().setKaikenen((Integer) evt.getNewValue());
        }
    }

    /**
     * Verifies the inputs of the selected tab.
     *
     * @return verify
     *         <br/>true...valid
     *         <br/>false...invalid
     */
    public boolean verify(MessageViewer messageViewer) {
        // The choice depends on the selected tab: the condition tab validates the whole condition
        // panel, and any other tab validates the order status panel.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getHachuJokyoPanel()});
        }
    }

    /**
     * Maps the search conditions to the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps only the condition panel; the cast back to T is unchecked, so the caller must pass
        // the request type that SwingUtil fills and returns.
        return (T) SwingUtil.mappingComponentsToRequest(request
                , new Component[] {getConditionPanel()});
    }

    /**
     * Maps the order list to the update request.
     */
    public <T> T updateMappingToRequest(T request) throws IllegalArgumentException {
        // Any request that is not a BupnHtyuUpdateRequest is rejected before mapping.
        Assert.isTrue(request instanceof BupnHtyuUpdateRequest,
                "request\u304cBupnHtyuUpdateRequest\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");
        // The mapping result is ignored and the same request object passed in is returned, filled
        // from the order status panel.
        SwingUtil.mappingComponentsToRequest(request
                , new Component[] {getHachuJokyoPanel()});
        return request;
    }
}

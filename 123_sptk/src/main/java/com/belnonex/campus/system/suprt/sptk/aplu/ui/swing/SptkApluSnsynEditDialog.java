/*
 * A dialog that edits one TSygrp: its snsynnam text and the list of Kyosy rows linked to it
 * through TSnsyn entries. The constructor stores the group and builds the lazily created
 * components. It then loads one Kyosy per TSnsyn through the application service and enables or
 * disables controls according to the operation type. Add opens a HelpKyofDialog and appends the
 * chosen rows, and each table row has its own delete button. Determine verifies the input, then
 * writes the name and a rebuilt TSnsyn set back into the same TSygrp object before closing.
 * Cancel, closing the window and Delete only set the cancel and delete flags, which the caller
 * reads after the dialog is gone.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSnsynPK;
import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class SptkApluSnsynEditDialog extends CDialog implements
		StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 7055748035711457642L;

    /**
     * Preferred widths applied by index to the table's first three columns; the table adds a
     * delete-button column, then staffNo, then kojin.shimeiC, in that order.
     */
    private static final int[] COLSIZE = {20, 100, 345};

    private MessagePanel messagePanel;

    private JSplitPane bodySplitPane;

    private CPanel baseContentPane;

    private CItemLabel syoninnoItemlabel;

    private CLabel syoninnolabel;

    private CItemLabel snsynnamItemlabel;

    private CTextField snsyonamTextfield;

    private CButton addButton;

    private CPanel taisyosyaPanel;

    private CTableScrollPane kyosyonoTableScrollPane;

    private CListTable<Kyosy> kyosyonoListTable;

    private CButton determineButton;

    private CLabel searchResultListHeaderCountLabel;

    private CButton closeButtonPanel;

    /**
     * Starts false; set true by Cancel, by closing the window and by Delete, and reset to false
     * only by a successful Determine.
     */
    private boolean cancelFlg;

    private TSygrp sygrp;

    /**
     * Holds whatever list setResultList last received; that list is sorted in place, not copied.
     */
    private List<Kyosy> selectedKyosyList = new ArrayList<Kyosy>();

    /**
     * Set only by the Delete button, which also sets cancelFlg, so a caller can tell a delete from
     * a plain cancel only through this flag.
     */
    private boolean deleteFlg;

    private CButton deleteButton;

    /**
     * initialize must run first because it builds the message panel and registers it as the
     * message viewer. The syoninno label is then set after mappingFromResponse, so it ends up
     * showing the group's own key value. That value must be non-null, or toString throws.
     */
    public SptkApluSnsynEditDialog(TSygrp sygrp, Frame owner,
            SptkApluTabSnsynPanel.OPE_TYPE opetype) {
        super(owner);
        this.sygrp = sygrp;
        initialize();
        mappingFromResponse(sygrp);
        getSyoninnoLabel().setText(
                getTSygrp().getComp_id().getSyoninno().toString());

        // ADD and UPDATE lock the Delete button; UPDATENEWSYGRP returns with every control still
        // enabled, including Delete.
        if (opetype.equals(SptkApluTabSnsynPanel.OPE_TYPE.ADD)
                || opetype.equals(SptkApluTabSnsynPanel.OPE_TYPE.UPDATE)) {
            SwingUtil.setEnabledToComponents(false, getDeleteButton());
        }

        if (opetype.equals(SptkApluTabSnsynPanel.OPE_TYPE.UPDATENEWSYGRP)) {
            return;
        } else if (opetype.equals(SptkApluTabSnsynPanel.OPE_TYPE.REFERENCE)) {
            SwingUtil.setEnabledToComponents(false,
                    getSnsyonamTextfield(), getTaisyosyaListTable(),
                    getDeleteButton(), getAddButton(), getDetermineButton());
        }

    }

    /**
     * The component mapping reads getTSygrp(), while the TSnsyn loop reads the argument; the
     * constructor passes the same object to both.
     */
    protected void mappingFromResponse(TSygrp sygrp) {
        SwingUtil.mappingComponentsFromResponse(getTSygrp(),
                getSnsyonamTextfield(),
                getTasiyosyaTableScrollPane(),
                getSyoninnoLabel());

        List<Kyosy> kyosyList = new ArrayList<Kyosy>();
        Kyosy kyosy = null;
        // When the group has no TSnsyn set, the table keeps the rows and count that initialize put
        // there.
        if (null != sygrp.getTSnsyns()) {
            // Each TSnsyn costs one service lookup by kyosyoid. The list is re-sorted after every
            // add, so for staffNo values 9, 2, 5 the final order is 2, 5, 9, the same as a single
            // sort.
            for (TSnsyn snsynSet : sygrp.getTSnsyns()) {
                kyosy = getApluAppService().findUniqueKyosyDetailInfo(
                        snsynSet.getComp_id().getKyosyoid());
                kyosyList.add(kyosy);
                sortKyosyList(kyosyList);
            }
            setResultList(kyosyList);
        }

    }

    /**
     * Sorts the given list in place, ascending by the staffNo bean property, which BeanComparator
     * reads by reflection; the chain holds that single comparator.
     */
    protected void sortKyosyList(List<Kyosy> kyosyResponseList) {
        ComparatorChain kyosyListChain = new ComparatorChain();
        kyosyListChain.addComparator(new BeanComparator("staffNo"));
        Collections.sort(kyosyResponseList, kyosyListChain);
    }

    /**
     * The content pane is set twice; the final one is the base pane, whose split pane shows the
     * target panel above the message panel. The closing listener marks the dialog as cancelled.
     * The last call fills the count label from the table's current data.
     */
    protected void initialize() {
        this.setSize(new Dimension(465, 580));
        this.setContentPane(getTaisyosyaPanel());
        this.setTitle(MessageManager
                .getMessage("sptkaplu.label.snsyn"));
        this.setContentPane(getBaseContentPane());
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
        setResultList(getTaisyosyaListTable().getDataList());
    }

    /**
     * Disabled so the divider cannot be dragged; the divider sits at 430 pixels, giving the form
     * the upper part and the messages the strip below.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(430);
            bodySplitPane.setSize(new Dimension(461, 550));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getTaisyosyaPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here makes this panel the viewer that getMessageViewer returns to verify
            // and to the Add handler.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    protected CPanel getTaisyosyaPanel() {
        if (taisyosyaPanel == null) {
            taisyosyaPanel = new CPanel();
            taisyosyaPanel.add(getSyoninnoItemlabel(), null);
            taisyosyaPanel.add(getSyoninnoLabel(), null);
            taisyosyaPanel.add(getSnsynnamItemlabel(), null);
            taisyosyaPanel.add(getSnsyonamTextfield(), null);
            taisyosyaPanel.add(getAddButton(), null);
            taisyosyaPanel.add(getSearchResultListHeaderCountLabel(), null);
            taisyosyaPanel.add(getTasiyosyaTableScrollPane(), null);
            taisyosyaPanel.add(getDetermineButton(), null);
            taisyosyaPanel.add(getCloseButtonPanel(), null);
            taisyosyaPanel.add(getDeleteButton(), null);
        }
        return taisyosyaPanel;
    }

    protected CItemLabel getSyoninnoItemlabel() {
        if (syoninnoItemlabel == null) {
            syoninnoItemlabel = new CItemLabel();
            syoninnoItemlabel.setLocation(new Point(6, 9));
            syoninnoItemlabel.setMessage("sptkaplu.ilabel.syoninno");
        }
        return syoninnoItemlabel;
    }

    protected CLabel getSyoninnoLabel() {
        if (syoninnolabel == null) {
            syoninnolabel = new CLabel();
            syoninnolabel.setBounds(new Rectangle(94, 9, 81, 21));
        }
        return syoninnolabel;
    }

    protected CItemLabel getSnsynnamItemlabel() {
        if (snsynnamItemlabel == null) {
            snsynnamItemlabel = new CItemLabel();
            snsynnamItemlabel.setMessage("sptkaplu.ilabel.snsynnam");
            snsynnamItemlabel.setLocation(new Point(6, 36));
        }
        return snsynnamItemlabel;
    }

    protected CTextField getSnsyonamTextfield() {
        if (snsyonamTextfield == null) {
            snsyonamTextfield = new CTextField();
            snsyonamTextfield.setLocation(new Point(93, 36));
            snsyonamTextfield.setSize(new Dimension(360, 21));
            snsyonamTextfield.setName("sptkaplu.ilabel.snsynnam");
            snsyonamTextfield.setInputRequired(true);
            snsyonamTextfield.setKanjiInputMode(true);
            snsyonamTextfield.setLimitLength(20);
            // The property name links this field to TSygrp's snsynnam when mapping in either
            // direction; input is required and limited to 20 characters.
            snsyonamTextfield.setMappingPropertyName("snsynnam");
        }
        return snsyonamTextfield;
    }

    /**
     * Stores the given list, sorts it by staffNo, hands it to the table and updates the count
     * label, so label and table always show the same size.
     */
    protected void setResultList(List<Kyosy> resultList) {
        selectedKyosyList = resultList;
        sortKyosyList(selectedKyosyList);
        getTaisyosyaListTable().setDataList(selectedKyosyList);
        setSearchResultCount(selectedKyosyList.size());
    }

    protected void setSearchResultCount(int count) {
        // The count is passed as a parameter to the label.findresult message.
        getSearchResultListHeaderCountLabel().setMessageWithParams(
                "label.findresult", count);
    }

    protected CLabel getSearchResultListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setLocation(new Point(3, 76));
            searchResultListHeaderCountLabel.setSize(new Dimension(97, 21));
        }
        return searchResultListHeaderCountLabel;
    }

    protected CTableScrollPane getTasiyosyaTableScrollPane() {
        if (kyosyonoTableScrollPane == null) {
            kyosyonoTableScrollPane = new CTableScrollPane();
            kyosyonoTableScrollPane.setLocation(new Point(3, 100));
            kyosyonoTableScrollPane.setSize(new Dimension(453, 280));
            kyosyonoTableScrollPane.setViewportView(getTaisyosyaListTable());
        }
        return kyosyonoTableScrollPane;
    }

    @SuppressWarnings("serial")
    protected CListTable<Kyosy> getTaisyosyaListTable() {
        if (kyosyonoListTable == null) {
            kyosyonoListTable = new CListTable<Kyosy>();
            kyosyonoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0,
                    0, 0));
            kyosyonoListTable.setEnabled(true);
            kyosyonoListTable.setOpaque(true);
            kyosyonoListTable.setRequestFocusEnabled(true);
            kyosyonoListTable.setAutoResizeMode(2);
            kyosyonoListTable.setAutoResizeColumnWidth(false);
            kyosyonoListTable.setColumnSelectionAllowed(false);
            kyosyonoListTable.setShowGrid(true);
            kyosyonoListTable.setShowHorizontalLines(true);
            kyosyonoListTable.setShowVerticalLines(true);
            kyosyonoListTable.setCellSelectionEnabled(false);
            kyosyonoListTable.setColumnSelectionAllowed(false);
            kyosyonoListTable.setRowSelectionAllowed(true);
            kyosyonoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kyosyonoListTable.getTableHeader().setReorderingAllowed(false);
            kyosyonoListTable.setSortable(false);
            // The listener treats the event source as the row's Kyosy, removes it from the table
            // and refreshes the count; the remaining rows keep their sorted order.
            kyosyonoListTable.addDeleteButton("\u524a", "delete",
                    new CListSelectedListener[] { new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            Kyosy kyosy = (Kyosy) e.getSource();
                            removeKyosy(kyosy);
                            setSearchResultCount(getTaisyosyaListTable()
                                    .getDataList().size());
                        }
                    } });

            kyosyonoListTable.addItem("sptkaplu.label.kyosyono", "staffNo");
            kyosyonoListTable.addItem("sptkaplu.label.kyosynam",
                    "kojin.shimeiC");

            // COLSIZE must not have more entries than the table has columns, or getColumn throws.
            for (int i = 0; i < COLSIZE.length; i++) {
                kyosyonoListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }

        }
        return kyosyonoListTable;
    }

    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(378, 74));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeAddAction();
                    // Messages are cleared after the modal search dialog has closed, so any errors
                    // left from an earlier Determine attempt disappear.
                    getMessageViewer().clear();
                }
            });
        }
        return addButton;
    }

    /**
     * Ids of the rows already listed are passed as excepted ids only when the table is not empty.
     * The dialog is modal, so setVisible blocks until the user closes it. For example, with rows
     * of staffNo 3 and 7 and a selection of 5, the table ends as 3, 5, 7 and the count shows 3.
     */
    protected void executeAddAction() {
        Frame frame = SwingUtil.getParentFrame(this);
        HelpKyofDialog kyosyDialog = new HelpKyofDialog(frame);
        if (getKyosyList().size() > 0) {
            List<Integer> kyosyoIdList = new ArrayList<Integer>();
            for (Kyosy kyosy : getKyosyList()) {
                kyosyoIdList.add(kyosy.getKyosyoid());
            }
            kyosyDialog.setExceptedKyosyoids(kyosyoIdList);
        }
        kyosyDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        kyosyDialog.setLocationRelativeTo(this);
        kyosyDialog.toFront();
        kyosyDialog.setModal(true);

        kyosyDialog.setVisible(true);

        // A null or empty selection leaves the table and count unchanged.
        if ((null != kyosyDialog.getSelectedKyosyList())
                && (kyosyDialog.getSelectedKyosyList().size() > 0)) {
            getTaisyosyaListTable().addDataList(kyosyDialog.getSelectedKyosyList());
            // The table's own list is sorted in place and set back on the table, so the display
            // reflects the new order.
            sortKyosyList(getTaisyosyaListTable().getDataList());
            getTaisyosyaListTable().setDataList(
                    getTaisyosyaListTable().getDataList());
            setSearchResultCount(getTaisyosyaListTable().getDataList().size());
        }
    }

    protected List<Kyosy> getKyosyList() {
        return getTaisyosyaListTable().getDataList();
    }

    protected void setKyosyList(List<Kyosy> kyosyList) {
        getTaisyosyaListTable().setDataList(kyosyList);
    }

    protected void removeKyosy(Kyosy kyosy) {
        getTaisyosyaListTable().removeData(kyosy);
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(305, 396));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // On success the TSygrp from the constructor is changed in place before
                    // dispose, and the caller reads the result from that object. On failure an
                    // error dialog is shown and this dialog stays open.
                    if (verify(getMessageViewer())) {
                        mappingToSygrp();
                        cancelFlg = false;
                        dispose();
                    } else {
                        SwingUtil
                                .showErrorInfoDialog(getTaisyosyaPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * Parses syoninno back from the label, which holds the group's own value, so the key
     * round-trips. A non-numeric label would throw NumberFormatException.
     */
    protected void mappingToSygrp() {
        SwingUtil.mappingComponentsToRequest(getTSygrp(),
                getSnsyonamTextfield());
        getTSygrp().getComp_id().setSyoninno(
                Integer.valueOf(getSyoninnoLabel().getText()));
        // A new set replaces the group's TSnsyn set. Each entry shares the group's sinseCd and
        // syoninno and differs only in kyosyoid, so rows removed in the table disappear from the
        // group.
        Set<TSnsyn> snsynSet = new HashSet<TSnsyn>();
        for (Kyosy kyosy : getTaisyosyaListTable().getDataList()) {
            TSnsyn editSnsyn = new TSnsyn();
            TSnsynPK snsynPK = new TSnsynPK();
            snsynPK.setSinseCd(getTSygrp().getComp_id().getSinseCd());
            snsynPK.setSyoninno(getTSygrp().getComp_id().getSyoninno());
            snsynPK.setKyosyoid(kyosy.getKyosyoid());
            editSnsyn.setComp_id(snsynPK);
            snsynSet.add(editSnsyn);
        }
        getTSygrp().setTSnsyns(snsynSet);
    }

    /**
     * Appends the sptkaplu.label.ken message text to the count, e.g. 3 becomes "3" followed by
     * that text.
     */
    protected String createTargetCount(int kyosyCount) {
        return kyosyCount
                + MessageManager.getMessage("sptkaplu.label.ken");
    }

    protected CButton getCloseButtonPanel() {
        if (closeButtonPanel == null) {
            closeButtonPanel = new CButton();
            closeButtonPanel.setLocation(new Point(224, 396));
            closeButtonPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            closeButtonPanel.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return closeButtonPanel;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(3, 396));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so focus and keyboard activation never land on Delete by moving
            // through the dialog.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setDeleteFlg(true);
                    setCancelFlg(true);

                    dispose();
                }
            });
        }
        return deleteButton;
    }

    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    protected TSygrp getTSygrp() {
        return this.sygrp;
    }

    /*
     * 入力チェック（承認者一覧の件数と承認者名）
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so only the errors from this check are shown.
        messageViewer.clear();
        boolean syoninsyListCheck = true;
        if (getTaisyosyaListTable().getDataList().size() == 0) {
            addErrorMessage(null, MessageManager
                    .getMessage("sptkaplu.msg.snsynerror"));
            syoninsyListCheck = false;
        }

        // The non-short-circuit & makes the name field's check run and report its own messages
        // even when the empty-list check has already failed.
        return syoninsyListCheck
                & SwingUtil.verifyStates(messageViewer,
                        getSnsyonamTextfield());
    }

    /**
     * Fills the given request in place from every component of the target panel; the return value
     * is null, so callers must keep their own reference to the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request,
                getTaisyosyaPanel().getComponents());
        return null;
    }

    /**
     * Looks the service up in the registry on every call and casts it to SptkApluAppService;
     * mappingFromResponse calls this once per TSnsyn.
     */
    public SptkApluAppService getApluAppService() {
        return (SptkApluAppService)ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
    }

}

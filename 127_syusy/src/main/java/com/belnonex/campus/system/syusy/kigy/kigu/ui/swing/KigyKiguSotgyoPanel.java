/*
 * Lays out a tab that lists KigyKiguSotgyoResponse rows for one company (SKigyo), filtered by the
 * year in a spinner. mappingFromResponse copies the incoming SKigyo into parentKigyo and calls
 * findSotgyoList, which asks KigyKiguAppService for rows matching the company code and spinner
 * year, loads them into the table and refreshes the count label. The add button, the row select
 * button and a row double-click each first copy the parent panel's edit-panel values into
 * parentKigyo, then open a modal KigyKiguSotgyoDialog, and reload the list unless the dialog was
 * cancelled. The year button switches between a year-editing mode, where the table and add button
 * are disabled, and a list mode that searches with the chosen year.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractTabKengenPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class KigyKiguSotgyoPanel extends AbstractTabKengenPanel implements ResponseMapper {

    private static final long serialVersionUID = 6408286615910013219L;

    /**
     * Preferred widths for the nine table columns in creation order: the select-button column,
     * then the eight data columns added in getSotgyoListTable; the width loop there indexes
     * columns by this array, so it must not be longer than the number of columns.
     */
    private static final int[] COLSIZE = { 13, 75, 75, 125, 220, 90, 170,
            80, 70 };

    private static final String LEFT_KAKKO = "（";

    private static final String RIGHT_KAKKO = "）";

    private static final String SPACE = " ";
    
    /**
     * Index of the select-button column, which is the first column added, so it is the one
     * excluded from sorting.
     */
    private static final int REFFER_COL_COLUMN = 0;

    private CLabel nendoLabel;

    private CLabel obogCountLabel;

    private CItemLabel sotgynenItemLabel;
    
    private YearSpinnerPanel sotgynenYearSpinnerPanel;

    private CButton sotgynenButton;

    private CButton addSotgyoButton;

    private CScrollPane obogListScrollPane;

    private CListTable<KigyKiguSotgyoResponse> obogListTable;

    /**
     * Starts as a blank SKigyo rather than null, so findSotgyoList sends a request even before
     * mappingFromResponse has supplied a real company.
     */
    private SKigyo parentKigyo = new SKigyo();

    /**
     * Its edit panel is read by mappingCurrentState whenever a dialog is opened.
     */
    private KigyKiguPanel parentPanel;

    public KigyKiguSotgyoPanel(KigyKiguPanel parentPanel) {
        this.setParentPanel(parentPanel);
        initialize();
    }

    protected void initialize() {
        this.setSize(new java.awt.Dimension(915, 243));
        // The count label must be created here before any list load, because setSotgyoCountText
        // uses the field directly rather than its lazy getter.
        this.add(getObogCountLabel(), null);
        this.add(getNendoLabel(), null);
        this.add(getSotgynenItemLabel(), null);
        // Building the spinner also builds the year button, the add button and the table, because
        // its init step sets the mode on all of them.
        this.add(getSotgynenYearSpinnerPanel(), null);
        this.add(getSotgynenButton(), null);
        this.add(getAddSotgyoButton(), null);
        this.add(getSotgyoListScrollPane(), null);
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new java.awt.Point(265, 6));
            nendoLabel.setSize(new java.awt.Dimension(27, 21));
            nendoLabel.setMessage("kigykigu.nendo.label");
        }
        return nendoLabel;
    }

    public CLabel getObogCountLabel() {
        if (obogCountLabel == null) {
            obogCountLabel = new CLabel();
            obogCountLabel.setLocation(new java.awt.Point(7, 6));
            obogCountLabel.setMessageWithParams(
                    "kigyosotgyo.label.findresult", new Object[] { 0 });
            obogCountLabel.setSize(new java.awt.Dimension(111, 21));
        }
        return obogCountLabel;
    }

    /**
     * Copies the values currently shown in the parent panel's edit-panel components into the given
     * SKigyo, so a dialog opened next works from what is on screen, not only from the last loaded
     * company.
     */
    protected void mappingCurrentState(SKigyo parentKigyo) {
        SwingUtil.mappingComponentsToRequest(parentKigyo, getParentPanel()
                .getEditPanel().getComponents());
    }

    protected KigyKiguPanel getParentPanel() {
        return parentPanel;
    }

    protected void setParentPanel(KigyKiguPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

    public YearSpinnerPanel getSotgynenYearSpinnerPanel() {
        if (sotgynenYearSpinnerPanel == null) {
            sotgynenYearSpinnerPanel = new YearSpinnerPanel();
            sotgynenYearSpinnerPanel.setLocation(new java.awt.Point(211, 6));
            // The item label's text becomes the spinner's component name, which forces the label
            // to be created first.
            sotgynenYearSpinnerPanel.setName(getSotgynenItemLabel().getText());
            // The field is already assigned above, so the getter called inside init returns this
            // same instance instead of recursing.
            initSotgynenYearSpinnerPanel();
        }
        return sotgynenYearSpinnerPanel;
    }

    protected void initSotgynenYearSpinnerPanel() {
        // Resets the spinner before the first search; findSotgyoList then sends whatever getYear
        // returns after this clear.
        this.getSotgynenYearSpinnerPanel().clear();
        this.changeToSotgynenChangingMode(false);
    }

    protected CButton getSotgynenButton() {
        if (sotgynenButton == null) {
            sotgynenButton = new CButton();
            sotgynenButton.setMessage("changenen.button");
            sotgynenButton.setLocation(297, 6);
            sotgynenButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
            sotgynenButton.setSize(75, 21);
            sotgynenButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between editing the graduation year and showing the list for it
                    if (getSotgynenYearSpinnerPanel().isEnabled()) {
                        changeToSotgynenChangingMode(false);
                        findSotgyoList();
                    } else {
                        changeToSotgynenChangingMode(true);
                    }
                }
            });

        }
        return sotgynenButton;
    }
    
    /**
     * With true, only the spinner is usable: the add button and the table are disabled and the
     * selection is cleared so no stale row stays highlighted; with false the reverse holds. The
     * button text switches between the two message keys to match.
     */
    protected void changeToSotgynenChangingMode(boolean flag) {
        this.getSotgynenYearSpinnerPanel().setEnabled(flag);
        this.getAddSotgyoButton().setEnabled(!flag);
        this.getSotgyoListTable().setEnabled(!flag);
        if (flag) {
            this.getSotgyoListTable().getSelectionModel().clearSelection();
            this.getSotgynenButton().setMessage("registnen.button");
        } else {
            this.getSotgynenButton().setMessage("changenen.button");
        }
    }

    protected CButton getAddSotgyoButton() {
        if (addSotgyoButton == null) {
            addSotgyoButton = new CButton();
            addSotgyoButton.setLocation(new java.awt.Point(762, 6));
            addSotgyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addSotgyoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayNewSotgyousyoDialog();
                }
            });
        }
        return addSotgyoButton;
    }
    
    protected SKigyo getParentKigyo() {
        return parentKigyo;
    }

    protected void setParentKigyo(SKigyo parentKigyo) {
        this.parentKigyo = parentKigyo;
    }

    /**
     * Because the dialog is modal, setVisible blocks until it closes, so the cancel flag is read
     * only after the user has finished; the list is reloaded only when something may have been
     * saved.
     */
    protected void displayNewSotgyousyoDialog() {
        this.mappingCurrentState(getParentKigyo());
        KigyKiguSotgyoDialog newSotgyoDialog = new KigyKiguSotgyoDialog(this
                .getParentKigyo());
        newSotgyoDialog.setLocationRelativeTo(this);
        newSotgyoDialog.toFront();
        newSotgyoDialog.setModal(true);
        newSotgyoDialog.setVisible(true);
        if (!newSotgyoDialog.isCancelFlg()) {
            findSotgyoList();
        }
    }

    /**
     * Same flow as the new-entry dialog, but the dialog also receives the chosen row and the tab's
     * enabled state, so a tab without edit rights can still open a row for viewing.
     */
    protected void displayUpdateSotgyousyoDialog(
            KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
        mappingCurrentState(getParentKigyo());
        KigyKiguSotgyoDialog sotgyouDialog = new KigyKiguSotgyoDialog(
                this.getParentKigyo(), kigyKiguSotgyoResponse);
        sotgyouDialog.setDisplayEnabled(isTabEnabled());
        sotgyouDialog.setLocationRelativeTo(this);
        sotgyouDialog.toFront();
        sotgyouDialog.setModal(true);
        sotgyouDialog.setVisible(true);
        if (!sotgyouDialog.isCancelFlg()) {
            findSotgyoList();
        }
    }

    protected CScrollPane getSotgyoListScrollPane() {
        if (obogListScrollPane == null) {
            obogListScrollPane = new CScrollPane();
            obogListScrollPane.setSize(new java.awt.Dimension(907, 208));
            obogListScrollPane
                    .setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            obogListScrollPane.setViewportView(getSotgyoListTable());
            obogListScrollPane.setLocation(new java.awt.Point(6, 36));
        }
        return obogListScrollPane;
    }

    protected CListTable<KigyKiguSotgyoResponse> getSotgyoListTable() {
        if (obogListTable == null) {
            obogListTable = new CListTable<KigyKiguSotgyoResponse>();
            obogListTable.setEnabled(true);
            obogListTable.setOpaque(true);
            obogListTable.setRequestFocusEnabled(true);
            obogListTable.setColumnSelectionAllowed(false);
            obogListTable.setShowGrid(true);
            obogListTable.setShowHorizontalLines(true);
            obogListTable.setShowVerticalLines(true);
            obogListTable.setCellSelectionEnabled(false);
            obogListTable.setRowSelectionAllowed(true);
            obogListTable.setAutoResizeColumnWidth(false);
            obogListTable.setBounds(new java.awt.Rectangle(0, 0, 899, 80));
            obogListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            java.awt.Cursor cursor = new java.awt.Cursor(
                    java.awt.Cursor.DEFAULT_CURSOR);
            obogListTable.setCursor(cursor);
            // Adds the first column, holding a select button with an empty header; pressing it
            // passes the row object as the event source, which opens that row in the update
            // dialog.
            obogListTable
                    .addSelectButton(
                            "",
                            "select",
                            new CListSelectedListener[] { new CListSelectedListener() {
                                public void selected(CListSelectedEvent event) {
                                    KigyKiguSotgyoResponse kigyKiguSotgyoResponse = (KigyKiguSotgyoResponse) event
                                            .getSource();
                                    displayUpdateSotgyousyoDialog(kigyKiguSotgyoResponse);
                                }
                            } });
            obogListTable.addItem(
                    "kigyosotgyo.tabletitle.sotgynen",
                    new DefaultPropertyOperator<KigyKiguSotgyoResponse>("") {
                        @Override
                        public Object getProperty(
                                KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
                            // In semester mode the cell joins the year, one space and the name of
                            // the semester kubun looked up from getStgsemkn; for a year Y and a
                            // semester named N it shows "Y N". Otherwise only the year is shown.
                            if (SeasonUtil.getInstance().isSemester()) {
                                return kigyKiguSotgyoResponse.getSotgynen()
                                    + SPACE
                                    + KubunCommonCategory.SEMESTER
                                        .getKubun(
                                                kigyKiguSotgyoResponse
                                                        .getStgsemkn())
                                        .getName();
                            } else {
                                return kigyKiguSotgyoResponse.getSotgynen();
                            }
                        }
                    }, false, null);
            obogListTable.addItem("kigyosotgyo.tabletitle.gaksekno", "gaksekno");
            obogListTable.addItem("kigyosotgyo.tabletitle.shimeiC",
                    new DefaultPropertyOperator<KigyKiguSotgyoResponse>("") {
                        @Override
                        public Object getProperty(
                                KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
                            // Shows the current name followed by any old name in full-width
                            // parentheses, so name "A" with old name "B" shows "A（B）"; a null part
                            // adds nothing, and both null give an empty cell.
                            return StringUtil.nullToEmpty(kigyKiguSotgyoResponse.getShimeiC())
                                + StringUtil.nullToEmpty(getOldShimei(kigyKiguSotgyoResponse));
                        }
                    }, false, null);
            obogListTable.addItem("kigyosotgyo.tabletitle.syozk", "szknamC");
            // The entry date is formatted in the Christian era.
            obogListTable.addDateItem("kigyosotgyo.tabletitle.nyusyady",
                    "nyusyady", DateUtil.EraType.CHRISTIAN_ERA);
            obogListTable.addItem("kigyosotgyo.tabletitle.kinbusyo", "kinbusyo");
            obogListTable.addItem("kigyosotgyo.tabletitle.kinyaksy", "kinyaksy");
            // The status code column is shown by looking up KubunCommon.CODE_ZAISYAJYOKYO.
            obogListTable.addCodeItem("kigyosotgyo.tabletitle.zaisyacd",
                    "zaisyacd", KubunCommon.CODE_ZAISYAJYOKYO);
            for (int i = 0; i < COLSIZE.length; i++) {
                obogListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
            // A double-click on a row opens the same update dialog as the select button.
            obogListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent event) {
                    KigyKiguSotgyoResponse kigyKiguSotgyoResponse = (KigyKiguSotgyoResponse) event
                            .getSource();
                    displayUpdateSotgyousyoDialog(kigyKiguSotgyoResponse);
                }
            });
            obogListTable.setDisableSortColumn(REFFER_COL_COLUMN);
            
        }
        return obogListTable;
    }

    /**
     * Returns null, not an empty string, when there is no old name; the caller's nullToEmpty turns
     * that into nothing. An empty old name still yields "（）".
     */
    protected String getOldShimei(KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
        StringBuilder old = new StringBuilder();
        if (kigyKiguSotgyoResponse.getOldsmiC() != null) {
            old.append(LEFT_KAKKO);
            old.append(kigyKiguSotgyoResponse.getOldsmiC());
            old.append(RIGHT_KAKKO);
            return old.toString();
        }
        return null;
    }

    protected void setSotgyoList(
            List<KigyKiguSotgyoResponse> resultSotgyoList) {
        getSotgyoListTable().setDataList(resultSotgyoList);
        // The count is read back from the table's data list after it is set, so the label shows
        // what the table holds.
        setSotgyoCountText(getSotgyoList().size());
    }

    protected List<KigyKiguSotgyoResponse> getSotgyoList() {
        return getSotgyoListTable().getDataList();
    }

    protected CItemLabel getSotgynenItemLabel() {
        if (sotgynenItemLabel == null) {
            sotgynenItemLabel = new CItemLabel();
            sotgynenItemLabel.setLocation(new java.awt.Point(124, 6));
            sotgynenItemLabel.setMessage("kigyosotgyo.label.sotgynen");
        }
        return sotgynenItemLabel;
    }

    protected void setSotgyoCountText(int displayCount) {
        this.obogCountLabel.setMessageWithParams(
                "kigyosotgyo.label.findresult", new Object[] { displayCount });
    }

    /**
     * Only checks for null and returns the request unchanged; this panel adds no values to
     * outgoing requests.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return request;
    }

    /**
     * A null response or one that is not an SKigyo is rejected through Assert before anything
     * changes. The properties are copied into a new SKigyo, so later edits made by
     * mappingCurrentState land on the panel's own instance and not on the caller's object.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof SKigyo, "responseが企業ではありません");
        SKigyo skigyo = new SKigyo();
        PropertyUtil.copyProperty(skigyo, response);
        setParentKigyo(skigyo);
        // Loading a company always reloads its list with the year currently in the spinner.
        findSotgyoList();
        return response;
    }
    
    protected void findSotgyoList() {
        // Starting from an empty list means a null parentKigyo clears the table and sets the count
        // to 0 instead of leaving old rows in place.
        List<KigyKiguSotgyoResponse> resultSotgyoList = new ArrayList<KigyKiguSotgyoResponse>();
        if (getParentKigyo() != null) {
            KigyKiguSotgyoRequest kigyKiguSotgyoRequest = new KigyKiguSotgyoRequest();
            kigyKiguSotgyoRequest
                    .setKigyoucd(getParentKigyo().getKigyoucd());
            kigyKiguSotgyoRequest.setSotgynen(getSotgynenYearSpinnerPanel().getYear());
            resultSotgyoList = getKigyKiguAppService()
                    .findSotgyoList(kigyKiguSotgyoRequest);

        }
        setSotgyoList(resultSotgyoList);
    }

    protected KigyKiguAppService getKigyKiguAppService() {
        // The service is looked up in the registry on every call rather than cached in a field.
        return (KigyKiguAppService) ApplicationServiceRegistry
                .getServiceObject(KigyKiguAppService.class);
    }

    public boolean isChanged() {
        // Always reports no unsaved changes, since edits are saved through the dialogs and this
        // panel holds none of its own.
        return false;
    }

    public void setOparationComponentEnable(boolean newEnabled) {
        // The table is not touched here, so rows can still be opened while these controls are
        // disabled.
        this.getAddSotgyoButton().setEnabled(newEnabled);
        this.getSotgynenYearSpinnerPanel().setEnabled(newEnabled);
        this.getSotgynenButton().setEnabled(newEnabled);
    }

    @Override
    public String getItemNo() {
        // The value comes from KubunSyusy.KIGYOUKENGEN_SOTUGYO; it is how this tab identifies
        // itself to AbstractTabKengenPanel.
        return KubunSyusy.KIGYOUKENGEN_SOTUGYO.getValue();
    }

    protected void changeDisplayReference() {
        // Only the add button is hidden; the year controls and the row dialogs stay reachable, and
        // the update dialog gets the tab's enabled state.
        SwingUtil.setVisibleToComponents(false, new Component[] { this.getAddSotgyoButton() });
    }

}

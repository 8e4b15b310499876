/*
 * Shows a student's Ronbn entries in a table inside a detail tab and keeps them in step with a
 * Gakse bean. mappingFromResponse copies the bean's Ronbn set into ronbnList, works out the next
 * ronbunno and snapshots the list for change detection; dispRonbn then sorts the list and hands it
 * to the table. The new button, the select button and double clicks open GakseRonbnDialog modally
 * over the same list object, so entries added or deleted there appear after the next dispRonbn.
 * mappingToRequest and isChanged first commit the table, so edited print flags reach the list
 * before it is copied back or compared.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * Student detail panel listing the student's Ronbn entries.
 */
public class GakseRonbnPanel extends AbstractKojinPanel implements
        CListSelectedListener {

    private static final long serialVersionUID = 5378471467921851670L;

    /**
     * Logger
     */
    private static final Logger logger = Logger
            .getLogger(GakseRonbnPanel.class);

    /**
     * Preferred width of each column
     */
    private static final int[] COLSIZE = { 13, 58, 360, 360, 60 };

    /**
     * Ronbn list
     */
    private List<Ronbn> ronbnList = new ArrayList<Ronbn>();

    /**
     * Scroll pane of the Ronbn list table
     */
    private CTableScrollPane gakseRonbnListTableScrollPane;

    /**
     * Ronbn list table
     */
    private CListTable<Ronbn> gakseRonbnListTable;

    /**
     * Button for registering a new Ronbn
     */
    private CButton newRonbnButton;

    /**
     * Ronbunno given to the next new entry
     */
    private Integer nextRonbunno;

    /**
     * Change checker for the Ronbn list
     */
    private BeanListStateChangedChecker<Ronbn> stateChangedChecker = BeanListStateChangedChecker
            .getNull();

    /**
     * This is the default constructor
     */
    public GakseRonbnPanel() {
        // The superclass constructor runs first, then initialize builds the layout; the lazy
        // getters it calls create the table and button on first use and return the same instances
        // on later calls.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel uses absolute coordinates: the scroll pane sits at (8,48) with size 902x137
        // and the new button at (760,15), inside this 921x200 area.
        this.setSize(new Dimension(921, 200));
        this.setLocation(new Point(0, 0));
        this.add(getGakseRonbnListTableScrollPane(), null);
        this.add(getNewRonbnButton(), null);
    }

    /**
     * Hides the new button in reference mode.
     */
    @Override
    protected void changeDisplayReference() {
        // Only the new button is hidden; the table stays visible, so rows can still be opened
        // through the select button or a double click.
        SwingUtil
                .setVisibleToComponents(false, new Component[] { this
                        .getNewRonbnButton(), });
    }

    /**
     * This method initializes gakseRonbnListTableScrollPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getGakseRonbnListTableScrollPane() {
        if (gakseRonbnListTableScrollPane == null) {
            gakseRonbnListTableScrollPane = new CTableScrollPane();
            gakseRonbnListTableScrollPane.setLocation(new Point(8, 48));
            gakseRonbnListTableScrollPane.setSize(new Dimension(902, 137));
            // The table is created here through its own lazy getter, so asking for the scroll pane
            // first is enough to build both.
            gakseRonbnListTableScrollPane
                    .setViewportView(getGakseRonbnListTable());
        }
        return gakseRonbnListTableScrollPane;
    }

    /**
     * This method initializes gakseRonbnListTable
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<Ronbn> getGakseRonbnListTable() {
        if (gakseRonbnListTable == null) {
            gakseRonbnListTable = new CListTable<Ronbn>();
            gakseRonbnListTable.setEnabled(true);
            gakseRonbnListTable.setOpaque(true);
            gakseRonbnListTable.setRequestFocusEnabled(true);
            gakseRonbnListTable.setColumnSelectionAllowed(false);
            gakseRonbnListTable.setAutoResizeColumnWidth(false);
            gakseRonbnListTable.setShowGrid(true);
            gakseRonbnListTable.setShowHorizontalLines(true);
            gakseRonbnListTable.setShowVerticalLines(true);
            gakseRonbnListTable.setUseStripe(true);
            // Header sorting is off because row order comes from sortRonbnListByTourokdy, which
            // runs before each setDataList.
            gakseRonbnListTable.setSortable(false);
            gakseRonbnListTable.setRowHeight(21);
            gakseRonbnListTable.setCellSelectionEnabled(false);
            gakseRonbnListTable.setRowSelectionAllowed(true);
            gakseRonbnListTable.setLocation(new Point(0, 0));
            gakseRonbnListTable.setSize(new Dimension(899, 80));
            gakseRonbnListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Column 0 is a select button that reports to selected(CListSelectedEvent), which
            // opens the update dialog for that row; the same listener is registered again below
            // for double clicks.
            gakseRonbnListTable.addSelectButton("", "select",
                    new CListSelectedListener[] { this });
            gakseRonbnListTable.addDateItem("gksegksu.ilabel.tourokdy",
                    "tourokdy", DateUtil.EraType.CHRISTIAN_ERA);
            gakseRonbnListTable.addItem("gksegksu.ilabel.ronbntm1",
                    "ronbntm1");
            gakseRonbnListTable.addItem("gksegksu.ilabel.ronbntm2",
                    "ronbntm2");
            gakseRonbnListTable.addInputItem("gksegksu.ilabel.printflg",
                    "printflg",
                    new InputComponentCreator<Ronbn>() {
                        public JComponent create(int row,
                                String propertyName,
                                ItemPropertyOperator<Ronbn> operator,
                                Ronbn data) {
                            // Each row gets a fresh check box, whose checked state is loaded from
                            // the row's printflg before the box is returned to the table.
                            CCheckBox printflgCheckBox = getPrintflgCheckBox(data);
                            SwingUtil.mappingComponentFromResponse(data,
                                    printflgCheckBox);
                            return printflgCheckBox;
                        }
                    });
            // Column widths
            for (int i = 0; i < GakseRonbnPanel.COLSIZE.length; i++) {
                // COLSIZE holds one width per column in the order they were added above: 13 for
                // the select button, 58 for the date, 360 for each text and 60 for the print flag.
                // The table must therefore have at least five columns, and a new column needs a
                // new width here.
                gakseRonbnListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(GakseRonbnPanel.COLSIZE[i]);
            }
            // A double click on a row goes through the same selected method as the select button.
            gakseRonbnListTable.addListDClickListener(this);
        }
        return gakseRonbnListTable;
    }

    /**
     * Creates the print flag check box of a row. Checking one box
     * unchecks all the others in the table.
     * 
     * @param rowData data of the row
     * @return printflgCheckBox
     */
    protected CCheckBox getPrintflgCheckBox(final Ronbn rowData) {
        final CCheckBox printflgCheckBox = new CCheckBox();
        printflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        // A checked box stores KubunCommon.TAISYOU_YES's value in printflg and an unchecked box
        // stores null, so a null printflg marks a row that is not printed.
        printflgCheckBox.setMappingPropertyName("printflg");
        printflgCheckBox
                .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        printflgCheckBox.setUncheckedValue(null);
        printflgCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only a check, not an uncheck, starts the sweep. It walks every cell and clears
                // each other CCheckBox, so at most one row carries the print flag; checking row 2
                // while row 0 is checked leaves only row 2 checked. Clearing the others fires
                // DESELECTED events, which this branch ignores, so the sweep does not recurse.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    for (int row = 0; row < getGakseRonbnListTable()
                            .getRowCount(); row++) {
                        for (int col = 0; col < getGakseRonbnListTable()
                                .getColumnCount(); col++) {
                            Object obj = getGakseRonbnListTable().
                                    getValueAt(row, col);
                            if (obj != null
                                    && obj instanceof CCheckBox) {
                                if (!(e.getSource().equals(obj))) {
                                    CCheckBox checkbox = 
                                        (CCheckBox) obj;
                                    checkbox.setSelected(false);
                                }
                            }
                        }
                    }
                    // Repaint so the cleared boxes show their new state at once.
                    getGakseRonbnListTable().repaint();
                }
            }
        });

        return printflgCheckBox;
    }

    /**
     * Opens the dialog for updating the given entry.
     */
    protected void constructUpdateDialog(Ronbn ronbn) {
        // Committing first moves pending check-box edits into the table's beans. Taking the list
        // back from the table then gives the dialog the same list object this panel holds, already
        // sorted.
        getGakseRonbnListTable().commit();
        setRonbnList(getGakseRonbnListTable().getDataList());

        Frame parentFrame = SwingUtil.getParentFrame(this);
        GakseRonbnDialog gakseRonbnDialog = null;
        if (parentFrame != null) {
            gakseRonbnDialog = new GakseRonbnDialog(ronbn, parentFrame);
        } else {
            gakseRonbnDialog = new GakseRonbnDialog(ronbn);
        }
        // The update dialog is told whether the tab is enabled; the new-entry path does not pass
        // this flag.
        gakseRonbnDialog.setDisplayEnabled(isTabEnabled());
        gakseRonbnDialog.setLocationRelativeTo(this);
        gakseRonbnDialog.setRonbnList(getRonbnList());
        gakseRonbnDialog.toFront();
        // Because the dialog is modal, setVisible blocks until it closes, so the flags read below
        // reflect what was done in the dialog.
        gakseRonbnDialog.setModal(true);
        gakseRonbnDialog.setVisible(true);

        // A deleted entry is removed from the shared list by equals; the caller, selected, then
        // refreshes the table through dispRonbn.
        if (gakseRonbnDialog.isDeleteFlg()) {
            getRonbnList().remove(ronbn);
        }
    }

    /**
     * This method initializes newRonbnButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getNewRonbnButton() {
        if (newRonbnButton == null) {
            newRonbnButton = new CButton();
            newRonbnButton.setLocation(new Point(760, 15));
            newRonbnButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newRonbnButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    constructEntryDialog();
                }
            });
        }
        return newRonbnButton;
    }

    /**
     * Opens the dialog for registering a new entry.
     */
    protected void constructEntryDialog() {
        getGakseRonbnListTable().commit();
        setRonbnList(getGakseRonbnListTable().getDataList());

        Frame parentFrame = SwingUtil.getParentFrame(this);
        GakseRonbnDialog gakseRonbnDialog = null;
        if (parentFrame != null) {
            gakseRonbnDialog =
                new GakseRonbnDialog(this.nextRonbunno, parentFrame);
        } else {
            gakseRonbnDialog =
                new GakseRonbnDialog(this.nextRonbunno);
        }
        gakseRonbnDialog.setLocationRelativeTo(this);
        gakseRonbnDialog.toFront();
        gakseRonbnDialog.setModal(true);
        // New entries cannot be deleted from the dialog, so its delete button is hidden.
        gakseRonbnDialog.getDeleteButton().setVisible(false);
        // The dialog is told whether this will be the student's first entry, that is, whether the
        // list is empty before the add.
        gakseRonbnDialog.setInitFlg(getRonbnList().size() == 0);
        gakseRonbnDialog.setRonbnList(getRonbnList());
        gakseRonbnDialog.setVisible(true);

        // Unless the dialog was cancelled, the number is used up and the dialog's Ronbn is
        // appended. With loaded numbers 1 and 3, the first new entry gets 4 and the next one 5. A
        // cancelled dialog leaves nextRonbunno unchanged.
        if (!gakseRonbnDialog.isCancelFlg()) {
            this.nextRonbunno++;
            getRonbnList().add(gakseRonbnDialog.getRonbn());
        }
        // The table is refreshed in both cases so it shows the re-sorted list.
        dispRonbn();
    }

    /**
     * Returns the new button.
     * 
     * @return button
     */
    public CButton getThisButton() {
        // Returns the field directly; initialize has already built the button, so this is not null
        // after construction.
        return newRonbnButton;
    }

    /**
     * Maps the table contents to the request data.
     * 
     * @param request request data to map the input to
     * @return the request
     * @exception IllegalArgumentException if the request is not a Gakse
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Only a Gakse is accepted; any other request fails the Assert before anything is changed.
        Assert.isTrue(request instanceof Gakse,
                "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5b66\u751f\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
        Gakse gakse = (Gakse) request;
        // When the Gakse already holds a Ronbn set, that same set is cleared and refilled in
        // place; only when it is null or empty is the set attached through setRonbns below.
        Set<Ronbn> ronbnSet = gakse.getRonbns();
        if (ronbnSet == null) {
            ronbnSet = new HashSet<Ronbn>();
        }
        ronbnSet.clear();
        // Committing makes the table's beans carry the current print flags before they are copied.
        getGakseRonbnListTable().commit();
        List<Ronbn> gakseRonbnList = getGakseRonbnListTable().getDataList();
        for (int i = 0; i < gakseRonbnList.size(); i++) {
            // Each row is copied into a new Ronbn rather than reused. Its key is rebuilt from the
            // student id and the row position, so keys are renumbered 1..n in table order; rows
            // keyed 4 and 2 are sent as 1 and 2.
            Ronbn newRonbn = new Ronbn();
            try {
                PropertyUtil.copyProperty(newRonbn, gakseRonbnList.get(i));
            } catch (Exception e) {
                logger.fatal(e,
                        "\u8ad6\u6587\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
            }
            newRonbn.setComp_id(new RonbnPK(gakse.getGakseId(), i + 1));
            ronbnSet.add(newRonbn);
        }
        if (gakse.getRonbns() == null || gakse.getRonbns().isEmpty()) {
            gakse.setRonbns(ronbnSet);
        }
        return request;
    }

    /**
     * Shows the current list in the table.
     */
    protected void dispRonbn() {
        // Sort the list
        sortRonbnListByTourokdy();

        // Set the list to the table
        getGakseRonbnListTable().setDataList(this.getRonbnList());

        // Enable or disable the check boxes according to the tab state
        this.changeDispGakseRonbnListTable(super.isTabEnabled());
    }

    /**
     * Sorts the list in descending order of tourokdy, ronbntm1, ronbntm2
     * and printflg.
     */
    protected void sortRonbnListByTourokdy() {

        // Comparator chain
        ComparatorChain comp = new ComparatorChain();

        // BeanComparator instance
        BeanComparator tourokdyComp =
            new BeanComparator("tourokdy", new NullComparator());
        // Each BeanComparator reads one property and passes the pair to a NullComparator, which
        // places null values after non-null ones.
        BeanComparator ronbntm1Comp = new BeanComparator("ronbntm1",
            new NullComparator());
        BeanComparator ronbntm2Comp = new BeanComparator("ronbntm2",
            new NullComparator());
        BeanComparator printflgComp = new BeanComparator("printflg",
            new NullComparator());

        // Chain comparators
        comp.addComparator(tourokdyComp, false);
        // The false flag keeps each comparator's natural order, so the list ends up ascending by
        // tourokdy, with ronbntm1, ronbntm2 and printflg breaking ties in turn.
        comp.addComparator(ronbntm1Comp, false);
        comp.addComparator(ronbntm2Comp, false);
        // Collections.sort is stable, so rows that are equal on all four properties keep their
        // previous order.
        comp.addComparator(printflgComp, false);

        // Sort a data in the comparators
        Collections.sort(this.getRonbnList(), comp);
    }

    /**
     * Returns the Ronbn list.
     * 
     * @return Ronbn list
     */
    protected List<Ronbn> getRonbnList() {
        // Returns the live list, not a copy; the dialogs add and remove entries through it.
        return ronbnList;
    }

    /**
     * Sets and sorts the Ronbn list.
     * 
     * @param ronbnList Ronbn list
     */
    protected void setRonbnList(List<Ronbn> ronbnList) {
        // The list is stored by reference and sorted in place, so the list passed in is reordered
        // too.
        this.ronbnList = ronbnList;
        sortRonbnListByTourokdy();
    }

    /**
     * Returns whether the list has changed since it was loaded.
     * 
     * @return true if changed
     * @see #stateChangedChecker
     */
    public boolean isChanged() {
        // Commit the table edits
        getGakseRonbnListTable().commit();

        // Take the list from the table
        setRonbnList(getGakseRonbnListTable().getDataList());

        // The comparison against the snapshot runs twice, once for the debug log and once for the
        // result.
        logger.debug("isChanged = %s", stateChangedChecker
                .isChanged((Ronbn[]) this.getRonbnList().toArray(
                        new Ronbn[] {})));
        // The snapshot is taken in mappingFromResponse; until then the checker is the one from
        // BeanListStateChangedChecker.getNull().
        return stateChangedChecker.isChanged((Ronbn[]) this.getRonbnList()
                .toArray(new Ronbn[] {}));
    }

    /**
     * Maps the response data to the screen.
     * 
     * @param response response data
     * @return the response
     * @exception IllegalArgumentException
     *                if the response is null or not a Gakse
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // A null or non-Gakse response fails these Asserts before any state changes.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(response instanceof Gakse);

        Gakse gakse = (Gakse) response;

        // Next ronbunno is the highest existing one plus one
        this.nextRonbunno = 0;
        // nextRonbunno starts at 0. With a Ronbn set it becomes the highest ronbunno plus one:
        // numbers 1, 3 and 2 give 4, and an empty set gives 1. With no set it stays 0 and the list
        // is replaced by an empty one.
        if (gakse.getRonbns() != null) {
            // The set is copied into a new ArrayList so it can be sorted and edited without
            // changing the Gakse's own set.
            List<Ronbn> newRonbnList =
                    new ArrayList<Ronbn>(gakse.getRonbns());

            setRonbnList(newRonbnList);

            for (int i = 0; i < this.getRonbnList().size(); i++) {
                if (this.nextRonbunno 
                    < this.getRonbnList().get(i).getComp_id().getRonbunno()) 
                {
                    this.nextRonbunno = this.getRonbnList().get(i).
                            getComp_id().getRonbunno();
                }
            }
            this.nextRonbunno++;
        } else {
            setRonbnList(new ArrayList<Ronbn>());
        }

        // The snapshot is taken from the sorted list as loaded, and isChanged compares against it.
        stateChangedChecker = new BeanListStateChangedChecker<Ronbn>(
                this.getRonbnList().toArray(new Ronbn[] {}));

        dispRonbn();

        return response;

    }

    /**
     * Enables or disables the check boxes in the table.
     * 
     * @param isCanDo true to enable
     */
    protected void changeDispGakseRonbnListTable(boolean isCanDo) {

        // This runs after setDataList in dispRonbn, because the check boxes only exist once the
        // table holds the rows. Each CCheckBox cell is enabled or disabled, and other cells are
        // left alone.
        for (int row = 0; row < getGakseRonbnListTable().getRowCount(); row++) {
            for (int col = 0; col < getGakseRonbnListTable().getColumnCount(); col++) {
                Object obj = getGakseRonbnListTable().getValueAt(row, col);

                if (obj != null && obj instanceof CCheckBox) {
                    CCheckBox checkbox = (CCheckBox) obj;
                    checkbox.setEnabled(isCanDo);
                }
            }
        }

        getGakseRonbnListTable().repaint();
    }

    /**
     * Opens the update dialog for the selected row.
     */
    public void selected(CListSelectedEvent e) {

        // Selected row data
        Ronbn ronbn = (Ronbn) e.getSource();

        // Open the update dialog
        this.constructUpdateDialog(ronbn);

        // Refresh the table
        this.dispRonbn();
    }

    /**
     * Returns the item number of this tab.
     * 
     * @return item number
     */
    @Override
    public String getItemNo() {
        // The tab's item number comes from KubunGakse.GAKUSEIKENGEN_RONBUN.
        return KubunGakse.GAKUSEIKENGEN_RONBUN.getValue();
    }

}

/*
 * Swing panel for searching HShrdy records by kaikenen and sinbuncd, listing them, and editing one
 * record's kijyunkn choice together with its table of HShrme detail rows (limitdy, siharady,
 * remark). A search fills the result list through setSearchList; picking a row runs
 * selectResponseAt, which reloads the record by key, loads its detail rows and snapshots both into
 * the two change checkers. The create button opens a modal dialog instead and switches to INSERT
 * mode with an empty table. Detail rows can be added, deleted, replaced from a CSV or Excel
 * upload, or downloaded as CSV, and stored rows that are removed wait in deleteList until the
 * update button sends them. Leaving a record with unsaved differences from the snapshots asks for
 * confirmation first.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.CSVFileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.ComponentsToStringForDisplayConverter;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.shru.app.YsmgShruAppService;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruRequest;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruResponse;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the editing state for the detail tab. operationType decides whether the commit or the
 * update button is visible. selectHShrdy is null whenever no record is loaded or being created,
 * and canMoveNext skips its change prompt in that case.
 */
public class YsmgShruPanel extends CPanel implements StateVerifiable,
        RowSwitchable, CListSelectedListener, FunctionMenuBarGettable,
        StateChangeChecker {

    private static final long serialVersionUID = -3486076882180311707L;

    /**
     * One width per column of the result list, in the order initializeSearchListTable adds its
     * four columns; the array length has to match that column count.
     */
    private static final int[] COLSIZE_CODE = {
            155,
            155,
            310,
            311 };

    /**
     * Command string given to the meisai table's delete button column and compared again in
     * selected(); both uses must keep the same value or row deletion stops reacting.
     */
    private static final String DELETE_COMMAND = "delete";

    /**
     * Five widths for the meisai table. The delete button column is added before the four item
     * columns of getShrmeListTable, which is why limitdy, siharady and remark sit at indices 2, 3
     * and 4.
     */
    private static final int[] COLSIZE_HSHEME = {
        YSConst.TABLE_ROW_HIGHT.getIntValue(),
        21,
        121,
        121,
        300 };

    /**
     * View column indices read by verify, remarkTextFieldFocusAction and TableSaveDataFile; they
     * stay valid only because the meisai table disallows column reordering and keeps the delete
     * button as its first column.
     */
    private static final int TABLE_COL_LIMITDY = 2;
    private static final int TABLE_COL_SIHARDY = 3;
    private static final int TABLE_COL_REMARK = 4;
    /**
     * Matched with String.endsWith, which is case-sensitive, so a file ending in upper-case
     * letters falls through to the illegal-file message in fileUploadButtonAction.
     */
    private static final String EXT_XLS = ".xls";
    private static final String EXT_XLSX = ".xlsx";
    private static final String EXT_CSV = ".csv";
    /**
     * Passed to String.split, which takes a regular expression; a plain comma has no special
     * meaning there.
     */
    private static final String SPLIT_COMMA = ",";
    /**
     * Stripped from both ends of each CSV cell with StringUtils.strip, so a quoted value such as a
     * double-quoted date is read without its quotes.
     */
    private static final String EXCEPT_WORD = "\"";
    /**
     * Parsed once when the class is initialized; a message value that is not an integer throws
     * NumberFormatException at that point. The same limit feeds the remark text field and
     * checkMozisu.
     */
    private static final int MAX_LEN_REMAEK = Integer.parseInt(MessageManager.getMessage("ysmgshru.maxlength.remark"));

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel ysmgshruInfoConPanel;

    private CItemLabel kaikenenConItemLabel;

    private YearSpinnerPanel kaikenenSpinner;

    private CLabel nendoLabel;

    private CItemLabel sinbuncdConItemLabel;

    private CodeComboBox sinbuncdComboBox;

    private CButton createButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel taisyPanel;

    private CPanel ysmgshruInfoPanel;

    private CItemLabel kaikenenItemLabel;

    private CLabel kaikenenLabel;

    private CItemLabel sinbuncdItemLabel;

    private CLabel sinbuncdLabel;

    private CItemLabel inputTypeItemLabel;

    private ExclusiveButtonGroupPanel inputTypePanel;

    private KubunRadioButton sinseRadioButton;

    private KubunRadioButton kihyoRadioButton;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CPanel findResultListPanel;

    private CTableScrollPane findResultListScrollPane;

    private CListTable<HShrdy> findResultListTable;

    /**
     * Created in initialize; setCount writes the limit into each search request, and adjust checks
     * the returned list against the maximum.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Current result list; setSearchList replaces it and hands the same list to the result table.
     * deleteMenuItemAction reads its size right after removing a table row to decide where
     * selection goes next.
     */
    private List<HShrdy> searchList = new ArrayList<HShrdy>();

    private CPanel meisaiPanel;

    private CTableScrollPane meisaiScrollPane;

    private CListTable<YsmgShruResponse> meisaiListTable;

    private CButton fileDwloadButton;

    private CButton fileUploadButton;

    private CButton addButton;

    private CButton deleteButton;

    private CButton commitButton;

    private CButton updateButton;

    /**
     * View index of the last row whose selection was accepted, or -1 after a new search;
     * searchListTableAction reselects it when the user refuses to leave unsaved edits.
     */
    private int beforeSelectedRow;

    /**
     * INSERT after the new-record dialog is confirmed, UPDATE after a stored record is loaded or
     * saved; menuSelectedAction enables deletion only in UPDATE mode.
     */
    private OperationType operationType;

    /**
     * Record shown on the detail tab. It is set to null after a search, a commit or a delete so
     * that the next navigation does not ask about unsaved changes.
     */
    private HShrdy selectHShrdy;

    /**
     * Base name for the temporary CSV written by TableSaveDataFile; while null a timestamp-based
     * name is used.
     */
    private String saveToFileName;

    private JMenuItem deleteMenuItem;

    /**
     * Baseline of the detail rows, set in findMeisaiDataList and showNewDialog; isChanged compares
     * the current table data against it.
     */
    private BeanListStateChangedChecker<YsmgShruResponse> meisaiListChangedChecker =
            new BeanListStateChangedChecker<YsmgShruResponse>();

    /**
     * Baseline of the header record; initialize restricts its comparison to the kijyunkn property,
     * the only header value editable on the detail tab.
     */
    private BeanStateChangedChecker<HShrdy> kijunknChangedChecker =
            new BeanStateChangedChecker<HShrdy>();

    /**
     * Row number of the upload row currently being validated. The upload loops set it before each
     * row, and checkJuhuku, checkKako and checkMozisu read it to number their messages as meisaino
     * + 1.
     */
    private int meisaino;

    /**
     * Keys (rowid and updateno) of stored detail rows removed from the table but not yet deleted
     * in storage. updateButtonAction sends it as the delete list; selectResponseAt empties it when
     * another record is loaded.
     */
    private List<HShrme> deleteList = new ArrayList<HShrme>();


    public YsmgShruPanel() {

        initialize();
    }

    /**
     * Builds the whole component tree through the lazy getters reached from getMainSplitPane, then
     * prepares the result limiter and narrows the header change check to kijyunkn.
     */
    protected void initialize() {

        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForYsnsk();
        kijunknChangedChecker.setPropertyNames("kijyunkn");
    }

    /**
     * Builds a new menu bar on every call but reuses the single delete item; its enabled state is
     * recomputed each time the edit menu opens rather than tracked as the panel changes.
     */
    public JMenuBar getMenuBar() {

        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ysmgshru.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {

                menuSelectedAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {

            }

            @Override
            public void menuCanceled(MenuEvent e) {

            }
        });
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * Created disabled; menuSelectedAction turns it on only when deletion applies.
     */
    protected JMenuItem getDeleteMenuItem() {

        if (deleteMenuItem == null) {

            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager
                    .getMessage("ysmgshru.menubar.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    deleteMenuItemAction();
                }
            });
        }

        return deleteMenuItem;
    }

    /**
     * Deletion is offered only while the detail tab is showing and the mode is UPDATE, that is,
     * for a record that already exists in storage rather than one still being created.
     */
    protected void menuSelectedAction() {

        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE) {

            getDeleteMenuItem().setEnabled(true);
        } else {

            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * Deletes the selected record after a yes/no confirmation; a false result from the service
     * shows the exclusive-error dialog and leaves list and selection untouched. On success the
     * list row is removed and a neighbour is selected: with three rows, deleting index 2 leaves
     * two, so 2 >= 2 selects index 1, while deleting index 0 selects the new index 0.
     */
    protected void deleteMenuItemAction() {

        if (JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("ysmgshru.delete.dialog.message"),
                MessageManager.getMessage("ysmgshru.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

            return;
        }

        if (!getYsmgShruAppService().delete(getSelectHShrdy())) {

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("ysmgshru.delete.dialog.result.message"),
                MessageManager.getMessage("ysmgshru.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();
        // Cleared before reselecting so canMoveNext does not ask about unsaved changes of the
        // record that was just deleted.
        setSelectHShrdy(null);

        int selectedRow = getFindResultListTable().getSelectedRow();

        getFindResultListTable().removeViewData(selectedRow);

        // When no rows remain, the detail tab is disabled and the condition tab shown;
        // setSearchList also resets beforeSelectedRow to -1.
        if (getSearchList().size() == 0) {

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSearchList(new ArrayList<HShrdy>());
        } else if (selectedRow >= getSearchList().size()) {

            searchListTableAction(selectedRow - 1);
        } else {

            searchListTableAction(selectedRow);
        }
    }

    /**
     * Vertical split with the tabs above and the result list below; the split pane is disabled, so
     * the divider stays at its configured position.
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {

            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * The detail tab starts disabled and is enabled only once a record is loaded or the new-record
     * dialog is confirmed.
     */
    protected CTabbedPane getBodyTabbedPane() {

        if (bodyTabbedPane == null) {

            bodyTabbedPane = new CTabbedPane();

            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("ysmgshru.tabtitle.condition",
                    getConditionPanel());
            bodyTabbedPane.addTab("ysmgshru.tabtitle.shruinfo",
                    getTaisyPanel());

            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {

            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYsgmShruInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * Its children carry the mapping property names kaikenen and sinbuncd; findButtonAction maps
     * this panel into the search request, so these names must match the request bean's properties.
     */
    protected CPanel getYsgmShruInfoConPanel() {

        if (ysmgshruInfoConPanel == null) {

            ysmgshruInfoConPanel = new CPanel();
            ysmgshruInfoConPanel
                    .setTitleLetterMessage(MessageManager
                            .getMessage("ysmgshru.ptitle.shruBaseInfo"));
            ysmgshruInfoConPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            ysmgshruInfoConPanel.add(getKaikenenConItemLabel());
            ysmgshruInfoConPanel.add(getKaikenenSpinner());
            ysmgshruInfoConPanel.add(getNendoLabel());
            ysmgshruInfoConPanel.add(getSinbuncdConItemLabel());
            ysmgshruInfoConPanel.add(getSinbuncdComboBox());
        }

        return ysmgshruInfoConPanel;
    }

    protected CItemLabel getKaikenenConItemLabel() {

        if (kaikenenConItemLabel == null) {

            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("ysmgshru.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(6, 15);
        }

        return kaikenenConItemLabel;
    }

    /**
     * Optional year input for the search; setName uses the text of the detail tab's item label,
     * which creates that label early.
     */
    protected YearSpinnerPanel getKaikenenSpinner() {

        if (kaikenenSpinner == null) {

            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 15));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(false);
            kaikenenSpinner.setEraType(getEraType());
        }

        return kaikenenSpinner;
    }

    /**
     * Era taken from KubunCommon.UNYOU_YOSANSHIKKOU; the spinner, the kaikenen list column, the
     * labels and every date field use it, so they all format years the same way. It is computed
     * again on each call.
     */
    protected DateUtil.EraType getEraType() {

        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
    }

    protected CLabel getNendoLabel() {

        if (nendoLabel == null) {

            nendoLabel = new CLabel();
            nendoLabel.setMessage("ysmgshru.label.kaikenen");
            nendoLabel.setLocation(new Point(150, 15));
            nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
        }

        return nendoLabel;
    }

    protected CItemLabel getSinbuncdConItemLabel() {

        if (sinbuncdConItemLabel == null) {

            sinbuncdConItemLabel = new CItemLabel();
            sinbuncdConItemLabel.setLocation(new Point(6, 42));
            sinbuncdConItemLabel.setMessage("ysmgshru.ilabel.sinbunnm");
        }

        return sinbuncdConItemLabel;
    }

    /**
     * Code list from KubunYsnsk.CODE_SINSEIBUNRUI with an empty first item and no required check,
     * so the search condition can be left unselected.
     */
    public CodeComboBox getSinbuncdComboBox() {

        if (sinbuncdComboBox == null) {

            sinbuncdComboBox = new CodeComboBox();
            sinbuncdComboBox.setCodeCategory(KubunYsnsk.CODE_SINSEIBUNRUI);
            sinbuncdComboBox.setLocation(new Point(93, 42));
            sinbuncdComboBox.setSize(new Dimension(
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            sinbuncdComboBox.setMappingPropertyName("sinbuncd");
            sinbuncdComboBox.setDisplayFirstEmptyItem(true);
            sinbuncdComboBox.setInputRequired(false);
            sinbuncdComboBox.setMessage(getSinbuncdItemLabel().getText());
        }

        return sinbuncdComboBox;
    }

    protected CPanel getFindResultListPanel() {

        if (findResultListPanel == null) {

            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(),
                    BorderLayout.CENTER);
        }

        return findResultListPanel;
    }

    /**
     * Receives this panel as its RowSwitchable together with the split pane and result table;
     * updateControls is called after every selection change so its navigation state follows the
     * table.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {

        if (searchListHeaderComPanel == null) {

            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }

        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getFindResultListScrollPane() {

        if (findResultListScrollPane == null) {

            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane
                    .setVerticalScrollBarPolicy(
                            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * Single-selection result list. A selection change is routed to searchListTableAction with the
     * view index; a header click goes to searchListTableHeaderAction so that the selection can be
     * remembered when rows are reordered.
     */
    protected CListTable<HShrdy> getFindResultListTable() {

        if (findResultListTable == null) {

            findResultListTable = new CListTable<HShrdy>();
            findResultListTable.setSize(new Dimension(668, 90));
            findResultListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.setEnabled(true);
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setColumnSelectionAllowed(false);
            findResultListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);
            findResultListTable.setMinimumSize(new Dimension(668, 90));
            initializeSearchListTable();

            findResultListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {

                        @Override
                        public void selectedChange(CListSelectedEvent e) {

                            searchListTableAction(e.getViewIndex());
                        }
                    });

            findResultListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                        @Override
                        public void tableHeaderClick(MouseEvent e) {

                            searchListTableHeaderAction(e);
                        }
                    });

        }

        return findResultListTable;
    }

    /**
     * clearAll drops columns and data, so the four columns are rebuilt here; clear() calls this to
     * empty the list as well. COLSIZE_CODE is applied last and must match the number of columns
     * added.
     */
    protected void initializeSearchListTable() {

        getFindResultListTable().clearAll();

        getFindResultListTable()
                .addItem("ysmgshru.columnhead.kaikenen",
                        new NendoPropertyOperator("kaikenen", getEraType()));
        getFindResultListTable().addItem(
                "ysmgshru.columnhead.sinbuncd", "sinbuncd");
        getFindResultListTable().addCodeItem(
                "ysmgshru.columnhead.sinbunnm", "sinbuncd",
                KubunYsnsk.CODE_SINSEIBUNRUI, CodeDisplayType.CODNAM_R);
        getFindResultListTable().addKubunItem(
                "ysmgshru.columnhead.kijyundy", "kijyunkn",
                KubunYsnskCategory.KIJYUNDAY);

        getFindResultListTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * Records the selected view row of whichever table's header was clicked as beforeSelectedRow,
     * so a later refused move can restore it; the navigation controls are refreshed only when a
     * row is selected.
     */
    protected void searchListTableHeaderAction(MouseEvent e) {

        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        setBeforeSelectedRow(rowIndex);

        if (rowIndex >= 0) {

            getSearchListHeaderComPanel().updateControls();
        }

    }

    /**
     * Loads the clicked row when canMoveNext allows leaving the current record. Otherwise the
     * previous selection is restored, or, when there was none, the clicked row is deselected and
     * focus goes to the first component. The header panel is refreshed in every case.
     */
    protected void searchListTableAction(int viewIndex) {

        if (canMoveNext()) {

            getMessageViewer().clear();
            selectResponseAt(viewIndex);
        } else if (getBeforeSelectedRow() >= 0) {

            getFindResultListTable().setCListRowSelectionInterval(
                    getBeforeSelectedRow());
        } else {

            getFindResultListTable().removeRowSelectionInterval(viewIndex,
                    viewIndex);
            SwingUtil.focusFirstComponent(this);
        }

        getSearchListHeaderComPanel().updateControls();
    }


    protected CButton getCreateButton() {

        if (createButton == null) {

            createButton = new CButton();
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    createButtonAction();
                }
            });
        }

        return createButton;
    }

    /**
     * Opens the new-record dialog in NEW mode, which clears the search conditions and list when
     * confirmed.
     */
    protected void createButtonAction() {

        showNewDialog(DialogType.NEW);
    }

    protected List<HShrdy> getSearchList() {

        return searchList;
    }

    /**
     * When adjust returns false, a warning showing the maximum count is added, and the list is
     * still stored and displayed. The selection memory is reset to -1 because row positions change
     * with new data.
     */
    protected void setSearchList(List<HShrdy> searchList) {

        if (!findResultLimitter.adjust(searchList)) {

            addWarnMessage(this, "ysmgshru.excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }

        this.searchList = searchList;

        getFindResultListTable().setDataList(searchList);
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected CButton getClearButton() {

        if (clearButton == null) {

            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    protected void clearButtonAction() {

        clear();
    }

    /**
     * super.clear() resets the panel's inputs; the result list, messages and detail tab are then
     * reset here because they are handled outside the superclass.
     */
    @Override
    public void clear() {

        super.clear();

        initializeSearchListTable();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    protected CButton getFindButton() {

        if (findButton == null) {

            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    findButtonAction();
                }
            });
        }

        return findButton;
    }

    /**
     * Maps the condition panel into the request, applies the result limit, clears the current
     * record and runs the query. No result shows the no-result dialog and disables the detail tab;
     * exactly one result is loaded right away; several results leave the detail tab disabled until
     * a row is picked.
     */
    protected void findButtonAction() {

        getMessageViewer().clear();
        YsmgShruRequest request = new YsmgShruRequest();
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getYsgmShruInfoConPanel() });
        findResultLimitter.setCount(request);
        setSelectHShrdy(null);

        List<HShrdy> hshrdyList = getYsmgShruAppService().findHShrdyList(request);

        setSearchList(hshrdyList);
        // The previous record's detail rows are removed so they do not stay visible after a new
        // search.
        getMeisaiListTable().clear();

        if (hshrdyList.size() == 0) {

            SwingUtil.showNoSearchResultDialog(this);
        }
        if (hshrdyList.size() == 1) {

            selectResponseAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * Loads the list row at viewIndex as the edited record. deleteList is cleared first because
     * pending deletions belong to the previous record. The record is fetched again by key, so a
     * row deleted elsewhere is caught: it is reported, removed, and the neighbour is tried
     * recursively until one loads or the list is empty. Returns true only when a record was
     * loaded.
     */
    protected boolean selectResponseAt(int viewIndex) {

        getMessageViewer().clear();
        deleteList.clear();
        setBeforeSelectedRow(viewIndex);
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);

        // The cast requires every result row to be an HShrdyKey; the row object itself serves as
        // the key for findByPrimaryKey.
        HShrdyKey hshrdykey = ((HShrdyKey) getFindResultListTable()
        .getViewData(viewIndex));

        HShrdy response = getYsmgShruAppService().findByPrimaryKey(
                hshrdykey);
        setSelectHShrdy(response);

        if (getSelectHShrdy() == null) {

            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ysnsk.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);

            // Example: with two rows and index 1 missing, the row is removed, the count drops to
            // 1, and 1 >= 1 makes the recursive call try index 0.
            getFindResultListTable().removeViewData(viewIndex);
            if (getFindResultListTable().getRowCount() == 0) {

                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {

                selectResponseAt(viewIndex - 1);
            } else {

                selectResponseAt(viewIndex);
            }

            return false;
        }

        setEditInfo(response);
        // Matching properties of the header record are copied into an HShrme, which then serves as
        // the query condition for its detail rows.
        HShrme hshrme = new HShrme();
        PropertyUtil.copyProperty(hshrme, response);
        findMeisaiDataList(hshrme);

        // Loading a stored record always switches to UPDATE, so the update button and the delete
        // menu item apply to it.
        setOperationType(OperationType.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        return true;
    }

    /**
     * Converts each HShrme into a YsmgShruResponse by property copy, numbers the rows 1 to n in
     * the order returned, rebuilds the table and takes the change baseline. The baseline is set
     * after numbering, so meisaino is part of what isChanged compares.
     */
    protected void findMeisaiDataList(HShrme request) {

        List<HShrme> hshrmeList = getYsmgShruAppService().findHShrmeList(request);

        List<YsmgShruResponse> responseList = new ArrayList<YsmgShruResponse>();
        for (HShrme hshrme : hshrmeList) {

            YsmgShruResponse response = new YsmgShruResponse();
            PropertyUtil.copyProperty(response, hshrme);
            responseList.add(response);
        }

        getMeisaiListTable().setDataList(responseList);
        for (int i = 0; i < getMeisaiListTable().getDataList().size(); i++) {

            Integer no = i + 1;
            YsmgShruResponse response = getMeisaiListTable().getData(i);
            response.setMeisaino(no);
        }
        getMeisaiListTable().buildList();

        meisaiListChangedChecker.setBeforeBeanList(responseList);
    }

    /**
     * The kaikenen and sinbuncd labels are display text only; the kijyunkn radio group is filled
     * from the response by its mapping property, and the response becomes the header baseline for
     * isChanged.
     */
    protected void setEditInfo(HShrdy response) {

        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(
                response.getKaikenen(), getEraType()));
        getSinbuncdLabel().setText(
                CodeUtil.getCodnamR(KubunYsnsk.CODE_SINSEIBUNRUI,
                        response.getSinbuncd()));

        SwingUtil.mappingComponentFromResponse(response,
                getInputTypePanel());

        kijunknChangedChecker.setBeforeBean(response);
    }

    protected HShrdy getSelectHShrdy() {

        return selectHShrdy;
    }

    protected void setSelectHShrdy(HShrdy selectHShrdy) {

        this.selectHShrdy = selectHShrdy;
    }

    /**
     * The commit and update buttons are placed at the same point; setOperationType keeps exactly
     * one of them visible.
     */
    protected CPanel getTaisyPanel() {

        if (taisyPanel == null) {

            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYsgmShruInfoPanel());
            taisyPanel.add(getMeisaiPanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }

        return taisyPanel;
    }

    protected CPanel getYsgmShruInfoPanel() {

        if (ysmgshruInfoPanel == null) {

            ysmgshruInfoPanel = new CPanel();
            ysmgshruInfoPanel
                    .setTitleLetterMessage(MessageManager
                            .getMessage("ysmgshru.ptitle.shruBaseInfo"));
            ysmgshruInfoPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            ysmgshruInfoPanel.add(getKaikenenItemLabel(), null);
            ysmgshruInfoPanel.add(getKaikenenLabel(), null);
            ysmgshruInfoPanel.add(getSinbuncdItemLabel(), null);
            ysmgshruInfoPanel.add(getSinbuncdLabel(), null);
            ysmgshruInfoPanel.add(getInputTypeItemLabel(), null);
            ysmgshruInfoPanel.add(getInputTypePanel(), null);
        }

        return ysmgshruInfoPanel;
    }

    protected CItemLabel getKaikenenItemLabel() {

        if (kaikenenItemLabel == null) {

            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("ysmgshru.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(6, 15);
        }

        return kaikenenItemLabel;
    }

    /**
     * Only INSERT and UPDATE change button visibility; any other value, null included, is stored
     * but leaves both buttons as they were.
     */
    protected void setOperationType(OperationType operationType) {

        this.operationType = operationType;
        if (operationType == OperationType.INSERT) {

            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {

            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * Its text is set explicitly by setEditInfo and showNewDialog with the era-formatted year.
     */
    protected CLabel getKaikenenLabel() {

        if (kaikenenLabel == null) {

            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new Point(93, 15));
            kaikenenLabel.setMappingFromPropertyName("kaikenen");
            kaikenenLabel.setSize((new Dimension(
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue())));
        }
        return kaikenenLabel;
    }

    protected CItemLabel getSinbuncdItemLabel() {

        if (sinbuncdItemLabel == null) {

            sinbuncdItemLabel = new CItemLabel();
            sinbuncdItemLabel.setLocation(new Point(6, 42));
            sinbuncdItemLabel.setMessage("ysmgshru.ilabel.sinbunnm");
        }

        return sinbuncdItemLabel;
    }

    /**
     * Shows the code name resolved through CodeUtil.getCodnamR; the message set here copies the
     * item label's message.
     */
    public CLabel getSinbuncdLabel() {

        if (sinbuncdLabel == null) {

            sinbuncdLabel = new CLabel();
            sinbuncdLabel.setLocation(new Point(93, 42));
            sinbuncdLabel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinbuncdLabel.setMessage(getSinbuncdItemLabel().getMessage());
        }

        return sinbuncdLabel;
    }

    protected CItemLabel getInputTypeItemLabel() {

        if (inputTypeItemLabel == null) {

            inputTypeItemLabel = new CItemLabel();
            inputTypeItemLabel.setLocation(6, 69);
            inputTypeItemLabel.setMessage("ysmgshru.columnhead.kijyundy");
        }

        return inputTypeItemLabel;
    }

    /**
     * Exclusive pair of radio buttons mapped to kijyunkn, so the selected button's kubun value
     * becomes the property value on mapping; the sinse button is the default.
     */
    protected ExclusiveButtonGroupPanel getInputTypePanel() {

        if (inputTypePanel == null) {

            inputTypePanel = new ExclusiveButtonGroupPanel();
            inputTypePanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            inputTypePanel.setBounds(new Rectangle(93,
                    69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            inputTypePanel.add(getSinseRadioButton());
            inputTypePanel.add(getKihyoRadioButton());
            inputTypePanel.setDefaultSelectedButton(getSinseRadioButton());
            inputTypePanel.setMappingPropertyName("kijyunkn");
        }

        return inputTypePanel;
    }

    /**
     * Carries KubunYsnsk.KIJYUNDAY_SINSEIDAY as its kubun; showNewDialog selects this button for
     * every new record.
     */
    protected KubunRadioButton getSinseRadioButton() {

        if (sinseRadioButton == null) {

            sinseRadioButton = new KubunRadioButton();
            sinseRadioButton
                    .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(),
                            3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            sinseRadioButton.setKubun(KubunYsnsk.KIJYUNDAY_SINSEIDAY);
        }

        return sinseRadioButton;
    }

    /**
     * Carries KubunYsnsk.KIJYUNDAY_KIHYOUDAY as its kubun, the alternative to the sinse button.
     */
    protected KubunRadioButton getKihyoRadioButton() {

        if (kihyoRadioButton == null) {

            kihyoRadioButton = new KubunRadioButton();
            kihyoRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kihyoRadioButton.setKubun(KubunYsnsk.KIJYUNDAY_KIHYOUDAY);
        }

        return kihyoRadioButton;
    }

    /**
     * Holds the download, upload and add-row buttons above the detail table and the delete-all
     * button below it.
     */
    protected CPanel getMeisaiPanel() {

        if (meisaiPanel == null) {

            meisaiPanel = new CPanel();
            meisaiPanel.setTitleLetterMessage(MessageManager
                    .getMessage("ysmgshru.ptitle.meisaiInfo"));
            meisaiPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23
                    .getIntValue(), 340));
            meisaiPanel.add(getfileDwloadButton());
            meisaiPanel.add(getfileUploadButton());
            meisaiPanel.add(getAddButton());
            meisaiPanel.add(getMeisaiScrollPane());
            meisaiPanel.add(getAllDeleteButton());
        }

        return meisaiPanel;
    }

    /**
     * Download goes through CSVFileSaveActionListener with a TableSaveDataFile that writes a
     * header row, so the saved file has the layout the CSV upload expects: one header line, then
     * limitdy, siharady and remark per row.
     */
    protected CButton getfileDwloadButton() {

        if (fileDwloadButton == null) {

            fileDwloadButton = new CButton();
            fileDwloadButton.setLocation(new Point(175, 15));
            fileDwloadButton
                    .setMessage("ysmgshru.button.download");
            fileDwloadButton.setShortCutKey(MessageManager
                    .getMessage("ysmgshru.button.download.shortcut").charAt(0));
            fileDwloadButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(
                            MessageManager
                                    .getMessage("base.menu.download.img.blue"))));
            fileDwloadButton.setEnabled(true);
            fileDwloadButton.addActionListener(new CSVFileSaveActionListener(
                    new TableSaveDataFile(true), this, MessageManager.getMessage(
                            getLocale(), "table.filesave.sheetname"), true, true));
        }

        return fileDwloadButton;

    }

    protected CButton getfileUploadButton() {

        if (fileUploadButton == null) {

            fileUploadButton = new CButton();
            fileUploadButton.setLocation(new Point(331, 15));
            fileUploadButton.setMessage("ysmgshru.button.fileload");
            fileUploadButton
                    .setShortCutKey(MessageManager.getMessage("ysmgshru.button.upload.shortcut")
                            .charAt(0));
            fileUploadButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(
                            MessageManager
                                    .getMessage("base.menu.upload.img.blue"))));
            fileUploadButton.setEnabled(true);

            fileUploadButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    fileUploadButtonAction();
                }
            });
        }
        return fileUploadButton;
    }

    /**
     * Upload runs in this order: choose a file, check that it exists, confirm replacement, queue
     * the stored rows for deletion, then parse by extension. An extension other than .xls, .xlsx
     * or .csv ends with the illegal-file message.
     */
    protected void fileUploadButtonAction() {

        final JFileChooser fileChooser = new JFileChooser();

        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage("ysmgshru.dialog.title.filechooser"));
        int dialog = fileChooser.showOpenDialog(this);
        if (dialog != JFileChooser.APPROVE_OPTION) {

            return;
        }

        // A new File is built from the chosen file's absolute path, so later endsWith checks see
        // the full path.
        File uploadFile = new File(fileChooser.getSelectedFile().getAbsolutePath());

        getMessageViewer().clear();
        if (!verifyUpload(getMessageViewer(), uploadFile)) {

            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("ysmgshru.upload.dialog.message"), MessageManager
                .getMessage("ysmgshru.upload.dialog.title"),
                JOptionPane.OK_CANCEL_OPTION);
        if (result != JOptionPane.OK_OPTION) {

            return;
        }

        // Rows already stored are replaced by the uploaded ones
        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {

            if (response.getRowid() != null) {

                HShrme hshrme = new HShrme();
                hshrme.setRowid(response.getRowid());
                hshrme.setUpdateno(response.getUpdateno());
                deleteList.add(hshrme);
            }
        }

        // A true result means the table already holds the uploaded rows; false means the parser
        // already added its error message, so only the dialog is shown here.
        if (uploadFile.getPath().endsWith(EXT_XLS)
                || uploadFile.getPath().endsWith(EXT_XLSX)) {

            try {

                if (uploadExcelData(uploadFile)) {

                    return;
                }

                SwingUtil.showErrorInfoDialog(this);
                return;

            } catch (IOException e) {

                // An IOException while reading is reported with the generic upload error, and the
                // table is left unchanged.
                MessageUtil.addErrorMessage(getMessageViewer(), null, MessageManager
                        .getMessage("ysmgshru.msg.upload.error"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }

        // Handled the same way as the Excel branch, but through the line-based CSV reader.
        if (uploadFile.getPath().endsWith(EXT_CSV)) {

            try {

                if (uploadCsvData(uploadFile)) {

                    return;

                } else {

                    SwingUtil.showErrorInfoDialog(this);
                    return;
                }

            } catch (IOException e) {

                MessageUtil.addErrorMessage(getMessageViewer(), null, MessageManager
                        .getMessage("ysmgshru.msg.upload.error"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }

        MessageUtil.addErrorMessage(getMessageViewer(), null, MessageManager
                .getMessage("ysmgshru.illegal.download"));
        SwingUtil.showErrorInfoDialog(this);
        return;
    }

    /**
     * True only when DateUtil.convertStringToDate returns a non-null date; a
     * ConvertFailedException or a null result gives false, so an empty string that fails
     * conversion is rejected here too.
     */
    private boolean chkDateFormat(String target) {

        boolean result = false;

        try {

            Date date = DateUtil.convertStringToDate(target);
            if (null == date) {

                return result;
            }
        } catch (ConvertFailedException e) {

            return result;
        }

        result = true;

        return result;
    }

    // Returns false when target1 is before target2
    private boolean chkBeforeDate(Date target1, Date target2) {

        // Equal dates pass; with checkKako's argument order, a siharady one day earlier than
        // limitdy fails and one on the same day passes.
        boolean result = true;
        if (target1.before(target2)) {

            result = false;
        }

        return result;
    }

    /**
     * Each sheet row after the first becomes one detail row: cell 0 is limitdy, cell 1 siharady,
     * cell 2 remark. Rows are checked in order for missing or unparsable dates, a limitdy already
     * used by an earlier row, siharady before limitdy, and remark length. The first failure adds
     * one message and returns false without touching the table; only a fully valid file replaces
     * the table through afterUpload.
     */
    protected boolean uploadExcelData(File upload) throws IOException {

        boolean result = false;

        List<List<String>> list = ExcelUtil.readExcelFile(upload
                .getPath());
        List<YsmgShruResponse> listResponse = new ArrayList<YsmgShruResponse>();

        int i = 0;
        for (i = 1; i < list.size(); i++) {

            List<String> subList = list.get(i);
            YsmgShruResponse response =
                    new YsmgShruResponse();

            // Uses the sheet row index; messages print meisaino + 1, so the first data row at
            // index 1 is reported as row 2, the spreadsheet row number when the header is row 1.
            response.setMeisaino(i);
            meisaino = response.getMeisaino();
            
            String strLimitdy = new String();
            String strSihardy = new String();
            String strRemark = new String();
            
            // Only the first three cells are read; extra cells are ignored, and a shorter row
            // leaves the missing values empty, which then fails verifyCheck.
            for (int j = 0; j < subList.size(); j++) {

                if (0 == j) {

                    strLimitdy = StringUtil.nullToEmpty(subList.get(0));
                } else if (1 == j) {

                    strSihardy = StringUtil.nullToEmpty(subList.get(1));
                } else if (2 == j) {

                    strRemark = StringUtil.nullToEmpty(subList.get(2));
                }
            }
            
            if (!verifyCheck(strLimitdy)) {

                getMessageViewer().addMessage(
                        new MessageObject[] {MessageUtil.createMessage(null,
                                MessageManager.getMessage(
                                        "ysmgshru.msg.limiterroruninput", new Object[] {meisaino + 1}),
                                        MessageLevel.ERROR)});
                return false;
            }
            
            if (!chkDateFormat(strLimitdy)) {

                getMessageViewer()
                        .addMessage(
                                new MessageObject[] { MessageUtil.createMessage(
                                        null,
                                        MessageManager
                                                .getMessage("ysmgshru.msg.limiterrformat",
                                                        new Object[] { meisaino + 1 }),
                                        MessageLevel.ERROR) });
                return false;
            }
            
            response.setLimitdy(DateUtil.convertStringToDate(strLimitdy));
            
            if (!verifyCheck(strSihardy)) {

                getMessageViewer().addMessage(
                        new MessageObject[] {MessageUtil.createMessage(null,
                                MessageManager.getMessage(
                                        "ysmgshru.msg.siharerroruninput", new Object[] {meisaino + 1}),
                                        MessageLevel.ERROR)});
                return false;
            }

            if (!chkDateFormat(strSihardy)) {

                getMessageViewer()
                        .addMessage(
                                new MessageObject[] { MessageUtil.createMessage(
                                        null,
                                        MessageManager
                                                .getMessage("ysmgshru.msg.siharerrformat",
                                                        new Object[] { meisaino + 1 }),
                                        MessageLevel.ERROR) });
                return false;
            }
            
            response.setSiharady(DateUtil.convertStringToDate(strSihardy));

            // The new row is compared against every row accepted so far, so each limitdy must be
            // unique within the file.
            for (int j = 0; j < listResponse.size(); j++) {

                YsmgShruResponse chkRes =
                        new YsmgShruResponse();
                chkRes = listResponse.get(j);

                if (!checkJuhuku(chkRes, response, null)) {

                    return result;
                }
            }

            if (!checkKako(response, null)) {
                
                return result;
            }
            
            if (!checkMozisu(strRemark, null)) {
                
                return result;
            }
            
            response.setRemark(strRemark);
            listResponse.add(response);
        }
        // An empty sheet or one holding only the header leaves i at 1 after the loop, so the
        // missing-value message names row 2.
        if (listResponse.size() > 0) {

            afterUpload(listResponse);
            result = true;
            return result;
        }
        getMessageViewer()
                .addMessage(
                        new MessageObject[] { MessageUtil.createMessage(
                                null,
                                MessageManager
                                        .getMessage("ysmgshru.msg.limiterroruninput",
                                                new Object[] { i + 1 }),
                                MessageLevel.ERROR) });

        return result;
    }

    /**
     * Reads the file with FileReader, which uses the platform default character set, one line per
     * detail row after the header line. Validation order and messages match uploadExcelData; each
     * early return closes the reader, either here or inside the check method that receives it.
     */
    protected boolean uploadCsvData(File upload) throws IOException {
        
        boolean result = false;

        BufferedReader in = new BufferedReader(new FileReader(upload));

        String line;
        List<YsmgShruResponse> uploadList = new ArrayList<YsmgShruResponse>();

        String split = SPLIT_COMMA;

        int rowCnt = 0;
        int colCnt = 0;

        // The first line is a header and is skipped
        boolean firstLine = false;

        while ((line = in.readLine()) != null) {

            if (firstLine) {

                YsmgShruResponse response = new YsmgShruResponse();
                // rowCnt is 0 for the header line, so the first data line has meisaino 1 and is
                // reported as 2, its line number in the file.
                response.setMeisaino(rowCnt);
                meisaino = response.getMeisaino();

                // String.split drops trailing empty strings, so a line ending in commas yields
                // fewer columns; a missing date column then reaches chkDateFormat with an empty
                // string and fails there.
                String[] col = line.split(split);

                colCnt = col.length;

                String strLimitdy = new String();
                Date limitdy = new Date();
                if (0 < colCnt) {

                    strLimitdy = StringUtil.nullToEmpty(StringUtils.strip(col[0], EXCEPT_WORD));
                    if (!verifyCheck(strLimitdy)) {

                        getMessageViewer().addMessage(
                                new MessageObject[] {MessageUtil.createMessage(null,
                                        MessageManager.getMessage(
                                                "ysmgshru.msg.limiterroruninput", new Object[] {meisaino + 1}),
                                                MessageLevel.ERROR)});
                        // Closed before returning because no finally block closes the reader on
                        // the early paths.
                        in.close();
                        return false;
                    }
                }

                if (!chkDateFormat(strLimitdy)) {

                    getMessageViewer()
                            .addMessage(
                                    new MessageObject[] { MessageUtil.createMessage(
                                            null,
                                            MessageManager
                                                    .getMessage("ysmgshru.msg.limiterrformat",
                                                            new Object[] { meisaino + 1 }),
                                                            MessageLevel.ERROR) });
                    in.close();
                    return false;
                }

                limitdy = DateUtil.convertStringToDate(strLimitdy);
                response.setLimitdy(limitdy);

                String strSihardy = new String();
                Date siharady = new Date();
                if (1 < colCnt) {

                    strSihardy = StringUtil.nullToEmpty(StringUtils.strip(col[1], EXCEPT_WORD));
                    if (!verifyCheck(strSihardy)) {

                        getMessageViewer().addMessage(
                                new MessageObject[] {MessageUtil.createMessage(null,
                                        MessageManager.getMessage(
                                                "ysmgshru.msg.siharerroruninput", new Object[] {meisaino + 1}),
                                                MessageLevel.ERROR)});
                        in.close();
                        return false;
                    }
                }

                if (!chkDateFormat(strSihardy)) {

                    getMessageViewer()
                            .addMessage(
                                    new MessageObject[] { MessageUtil.createMessage(
                                            null,
                                            MessageManager
                                                    .getMessage("ysmgshru.msg.siharerrformat",
                                                            new Object[] { meisaino + 1 }),
                                                            MessageLevel.ERROR) });
                    in.close();
                    return false;
                }

                siharady = DateUtil.convertStringToDate(strSihardy);
                response.setSiharady(siharady);

                for (int j = 0; j < uploadList.size(); j++) {

                    YsmgShruResponse checkResponse =
                            uploadList.get(j);

                    // The reader is passed along so checkJuhuku can close it when it reports a
                    // duplicate.
                    if (!checkJuhuku(checkResponse, response, in)) {

                        return false;
                    }
                }

                if (!checkKako(response, in)) {
                    
                    return false;
                }

                // Remark is optional in CSV: with fewer than three columns the response keeps no
                // remark and no length check runs.
                if (2 < colCnt) {

                    String strRemark = StringUtil.nullToEmpty(StringUtils.strip(col[2], EXCEPT_WORD));
                    
                    if (!checkMozisu(strRemark, in)) {
                        
                        return false;
                    }
                    
                    response.setRemark(strRemark);
                }
                
                uploadList.add(response);
            } else {

                firstLine = true;
            }
            // Counts every line, the header included, keeping meisaino equal to the zero-based
            // line position.
            rowCnt++;
        }
        in.close();
        if (uploadList.size() > 0) {

            afterUpload(uploadList);
            result = true;

            return result;
        }

        // A file with no data lines is reported as missing input on row 2, the first line after
        // the header.
        getMessageViewer()
                .addMessage(
                        new MessageObject[] { MessageUtil.createMessage(
                                null,
                                MessageManager
                                        .getMessage("ysmgshru.msg.limiterroruninput",
                                                new Object[] { 2 }),
                                MessageLevel.ERROR) });

        return result;
    }

    /**
     * Required check for an uploaded cell: false for an empty value as judged by
     * StringUtil.isEmpty, true otherwise.
     */
    protected boolean verifyCheck(String date)
            throws IOException {
     
        if (StringUtil.isEmpty(date)) {
            
            return false;
        }
        
        return true;
    }

    /**
     * Fails when the two rows share a limitdy according to DateUtil.equals, adding a message
     * numbered meisaino + 1. A non-null reader, as passed by the CSV path, is closed so the caller
     * can return at once; the Excel path passes null.
     */
    protected boolean checkJuhuku(YsmgShruResponse checkResponse,
            YsmgShruResponse response,BufferedReader in) throws IOException {
        
        boolean result = false;
        
        if (DateUtil.equals(checkResponse.getLimitdy(), response.getLimitdy())) {
            
            getMessageViewer()
                    .addMessage(
                            new MessageObject[] { MessageUtil.createMessage(
                                    null,
                                    MessageManager
                                            .getMessage("ysmgshru.msg.uploadFile")
                                            + MessageManager
                                                    .getMessage(
                                                            "ysmgshru.msg.limitdy.distinct",
                                                            new Object[] { meisaino + 1 }),
                                    MessageLevel.ERROR) });

            if (in != null) {
                
                in.close();
            }

            return result;
        }
        
        result = true;
        return result;
    }
    
    /**
     * Fails when siharady falls before limitdy; both dates were parsed earlier, so neither is null
     * here. Like the other checks it closes the reader it is given.
     */
    protected boolean checkKako(YsmgShruResponse response,BufferedReader in) throws IOException {
        
        boolean result = false;

        if (!chkBeforeDate(response.getSiharady(), response.getLimitdy())) {

            getMessageViewer()
                    .addMessage(
                            new MessageObject[] { MessageUtil.createMessage(
                                    null,
                                    MessageManager
                                            .getMessage("ysmgshru.msg.uploadFile")
                                            + MessageManager
                                                    .getMessage(
                                                            "ysmgshru.msg.siharaerroruninput",
                                                            new Object[] { meisaino + 1 }),
                                    MessageLevel.ERROR) });

            if (in != null) {
                
                in.close();
            }
            
            return result;
        }
        
        result = true;
        return result;
    }
    
    /**
     * Limits the remark with ValidateUtil.isWithinLimitsF against MAX_LEN_REMAEK, the same limit
     * the table's remark field enforces on typing.
     */
    protected boolean checkMozisu(String strRemark,BufferedReader in) throws IOException {

        boolean result = false;

        if (!ValidateUtil.isWithinLimitsF(strRemark, MAX_LEN_REMAEK)) {
        
            getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(null,
                    MessageManager.getMessage("ysmgshru.msg.overvalue", 
                            new Object[] {meisaino + 1}),
                            MessageLevel.ERROR)});

            if (in != null) {

                in.close();
            }
        
            return result;
        }
        
        result = true;
        return result;
    }
    
    /**
     * Replaces the table contents with the uploaded rows. They carry no rowid, so the next update
     * inserts them, while the stored rows were already queued in deleteList; the change baseline
     * is not reset, so isChanged reports the upload. A null list does nothing.
     */
    protected void afterUpload(List<YsmgShruResponse> listResponse) {

        if (listResponse == null) {

            return;
        }

        getMeisaiListTable().clear();
        List<YsmgShruResponse> uploadList = listResponse;
        getMeisaiListTable().setDataList(uploadList);

        getMeisaiListTable().buildList();
        getMeisaiListTable().repaint();
    }

    /**
     * Only checks that the file exists; on failure it adds the not-found message to the given
     * viewer and returns false.
     */
    protected boolean verifyUpload(MessageViewer messageViewer, File file) {

        boolean result = true;

        if (!file.exists()) {

            MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage("ysmgshru.msg.notexistfile"));
            result &= false;
        }

        return result;
    }


    protected CButton getAddButton() {

        if (addButton == null) {

            addButton = new CButton();
            addButton.setSize(new Dimension(120, 24));
            addButton.setLocation(new Point(487, 15));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setMessage("ysmgshru.button.addrow");
            addButton.setShortCutKey(MessageManager.getMessage("button.add.shortcut").charAt(0));
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    addButtonAction();
                }
            });
        }

        return addButton;
    }

    /**
     * Appends an empty row numbered one past the current count, then selects and scrolls to it:
     * with three rows the new row gets meisaino 4 and view row 3.
     */
    protected void addButtonAction() {

        YsmgShruResponse createYsmgShru = new YsmgShruResponse();
        createYsmgShru.setMeisaino(getMeisaiListTable().getRowCount() + 1);
        getMeisaiListTable().addData(createYsmgShru);

        int selectedRow = 0;
        if (0 < getMeisaiListTable().getRowCount()) {

            selectedRow = getMeisaiListTable().getRowCount() - 1;
        }

        getMeisaiListTable().setCListRowSelectionInterval(selectedRow);
        Rectangle rectangle = getMeisaiListTable().getCellRect(selectedRow,
                0, true);
        getMeisaiListTable().scrollRectToVisible(rectangle);

        getMeisaiListTable().repaint();

    }

    /**
     * Callback of the delete button column. commit() first stores any pending cell edits so the
     * remaining rows keep them. A stored row (non-empty rowid) is queued in deleteList, the row is
     * removed and the rest renumbered: deleting row 2 of 4 leaves rows numbered 1, 2, 3.
     */
    @Override
    public void selected(CListSelectedEvent e) {

        getMeisaiListTable().commit();
        if (DELETE_COMMAND.equals(e.getCommand())) {

            String rowid = getMeisaiListTable()
                    .getData(e.getModelIndex()).getRowid();

            if (StringUtil.notEmpty(rowid)) {

                HShrme hshrme = new HShrme();
                hshrme.setRowid(String.valueOf(getMeisaiListTable()
                        .getData(e.getModelIndex()).getRowid()));
                hshrme.setUpdateno(getMeisaiListTable()
                        .getData(e.getModelIndex()).getUpdateno());
                deleteList.add(hshrme);
            }
            getMeisaiListTable().removeData(e.getModelIndex());
            for (int no = 0; no < getMeisaiListTable().getRowCount(); no++) {

                getMeisaiListTable().getData(no).setMeisaino(no + 1);
            }
            getMeisaiListTable().buildList();
            getMeisaiListTable().repaint();
        }
    }

    protected CButton getAllDeleteButton() {

        if (deleteButton == null) {

            deleteButton = new CButton();
            deleteButton.setSize(100, 24);
            deleteButton.setLocation(new Point(6, 307));
            deleteButton.setMessage("ysmgshru.button.alldelete");
            deleteButton.setShortCutKey(MessageManager.getMessage("ysmgshru.button.alldelete.shortcut").charAt(0));
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    allDeleteButtonAction();
                }
            });
        }

        return deleteButton;
    }

    /**
     * Queues every stored row for deletion and then empties the table; nothing is deleted in
     * storage until the update button is used.
     */
    protected void allDeleteButtonAction() {

        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {

            if (StringUtil.notEmpty(response.getRowid())) {
              
                HShrme hshrme = new HShrme();
                hshrme.setRowid(response.getRowid());
                hshrme.setUpdateno(response.getUpdateno());
                deleteList.add(hshrme);
            }
        }
        getMeisaiListTable().clear();
        getMeisaiListTable().buildList();
        getMeisaiListTable().repaint();
    }

    protected CTableScrollPane getMeisaiScrollPane() {

        if (meisaiScrollPane == null) {

            meisaiScrollPane = new CTableScrollPane();
            meisaiScrollPane.setBounds(new Rectangle(6, 45, 602, 256));
            meisaiScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            meisaiScrollPane.setViewportView(getMeisaiListTable());
        }

        return meisaiScrollPane;
    }

    /**
     * Detail table whose cells are editor components. The delete button column is added first,
     * with this panel as listener, then the item columns. Header reordering and resizing are off
     * so column indices stay fixed. The field is assigned before getShrmeListTable runs, so its
     * calls to getMeisaiListTable return this instance instead of recursing.
     */
    protected CListTable<YsmgShruResponse> getMeisaiListTable() {

        if (meisaiListTable == null) {

            meisaiListTable = new CListTable<YsmgShruResponse>();
            meisaiListTable.setSize(new Dimension(668, 90));
            meisaiListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            meisaiListTable.setAutoResizeColumnWidth(false);
            meisaiListTable.setEnabled(true);
            meisaiListTable.setRequestFocusEnabled(true);
            meisaiListTable.setOpaque(true);
            meisaiListTable.setColumnSelectionAllowed(false);
            meisaiListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            meisaiListTable.setShowGrid(true);
            meisaiListTable.setShowHorizontalLines(true);
            meisaiListTable.setShowVerticalLines(true);
            meisaiListTable.setMinimumSize(new Dimension(668, 90));
            meisaiListTable.setFocusable(true);
            meisaiListTable.addDeleteButton("", DELETE_COMMAND,this);
            meisaiListTable.getTableHeader().setReorderingAllowed(false);
            meisaiListTable.getTableHeader().setResizingAllowed(false);
            getShrmeListTable();

            meisaiListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                        @Override
                        public void tableHeaderClick(MouseEvent e) {

                            searchListTableHeaderAction(e);
                        }
                    });

            meisaiListTable.setColumnWidth(COLSIZE_HSHEME);
        }

        return meisaiListTable;
    }

    /**
     * Sorting is off so view rows equal model rows, which the row-indexed code in verify, the
     * remark focus handler and the download relies on. limitdy and siharady get a date field with
     * weekday label per row, and remark gets a text field.
     */
    protected void getShrmeListTable() {

        getMeisaiListTable().setSortable(false);
        getMeisaiListTable().addItem("", "meisaino", 4);
        getMeisaiListTable().addInputItem("ysmgshru.columnhead.limit_dy", "limitdy",
                new InputComponentCreator<YsmgShruResponse>() {

            @Override
            public JComponent create(int row, String propertyName,
                    ItemPropertyOperator<YsmgShruResponse> operator,
                    YsmgShruResponse data) {

                YsmgShruDateTextFieldPanel limitdyPanel = getYsmgShruPanel(propertyName);
                // The row number in the component name lets validation messages from
                // SwingUtil.verifyStates identify the row.
                limitdyPanel.getDateTextField().setName(MessageManager
                        .getMessage("ysmgshru.msg.limitdy", new Object[] {row + 1}));

                limitdyPanel.setInputRequired(true);

                return limitdyPanel;
            }
        });

        getMeisaiListTable().addInputItem("ysmgshru.columnhead.siharady", "siharady",
                new InputComponentCreator<YsmgShruResponse>() {

            @Override
            public JComponent create(int row, String propertyName,
                    ItemPropertyOperator<YsmgShruResponse> operator,
                    YsmgShruResponse data) {

                YsmgShruDateTextFieldPanel siharadyPanel = getYsmgShruPanel(propertyName);
                siharadyPanel.getDateTextField().setName(MessageManager
                        .getMessage("ysmgshru.msg.sihardy", new Object[] {row + 1}));
                
                siharadyPanel.setInputRequired(true);

                return siharadyPanel;
            }
        });
        
        getMeisaiListTable().addInputItem("ysmgshru.columnhead.remark", "remark",
                new InputComponentCreator<YsmgShruResponse>() {

            @Override
            public JComponent create(int row, String propertyName,
                    ItemPropertyOperator<YsmgShruResponse> operator,
                    YsmgShruResponse data) {

                return getRemarkTextField(row);
            }
        });
    }

    /**
     * Builds a date cell editor using the panel's era and bound to the given property. The weekday
     * label is refreshed on focus loss and on every insert or removal in the text; changedUpdate
     * only reports attribute changes, so it is left empty.
     */
    protected YsmgShruDateTextFieldPanel getYsmgShruPanel(final String propertyName) {

        final YsmgShruDateTextFieldPanel panel = new YsmgShruDateTextFieldPanel();
        panel.getDateTextField().setEraType(getEraType());
        panel.getDateTextField().setMappingPropertyName(propertyName);
        panel.getDateTextField().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {

                    getYobiAction(panel);
            }
        });
        panel.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {

            }

            @Override
            public void insertUpdate(DocumentEvent e) {

                getYobiAction(panel);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {

                insertUpdate(e);
            }
        });
        return panel;
    }

    /**
     * The table paints its cell components, so it is repainted for the new weekday label to show.
     */
    protected void getYobiAction(YsmgShruDateTextFieldPanel panel) {

        panel.getYobiLabel().setMessage(getYobiR(panel.getDateTextField().getDate()));
        getMeisaiListTable().repaint();
    }

    /**
     * Remark editor limited to MAX_LEN_REMAEK characters; the row index is captured when the
     * component is created and used on focus loss to write the text back.
     */
    protected CTextField getRemarkTextField(final int row) {

        CTextField remarkTextField = new CTextField();

        remarkTextField
                        .setName(MessageManager.getMessage("ysmgshrn.name.remark"));
        remarkTextField.setMappingPropertyName("remark");
        remarkTextField.setLimitLength(MAX_LEN_REMAEK);
        remarkTextField.setKanjiInputMode(true);

        remarkTextField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {

                remarkTextFieldFocusAction(row);
            }
        });

        return remarkTextField;

    }

    /**
     * Reads the editor at column TABLE_COL_REMARK of the captured row and copies its text into
     * that row's data, so the remark is stored even without a table commit.
     */
    protected void remarkTextFieldFocusAction(final int row) {

        CTextField remarkTextField = (CTextField)getMeisaiListTable().getValueAt(row,
                TABLE_COL_REMARK);
        getMeisaiListTable().getData(row).setRemark(
               remarkTextField.getText());
        getMeisaiListTable().repaint();
    }

    protected CButton getCommitButton() {

        if (commitButton == null) {

            commitButton = new CButton();
            commitButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    commitButtonAction();
                }
            });
        }

        return commitButton;

    }

    protected CButton getUpdateButton() {

        if (updateButton == null) {

            updateButton = new CButton();
            updateButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * Saves a new record: commit edits, stop on errors from verify, then ask with the warning text
     * when verifyNendo finds dates past the year end, otherwise with the normal text. Every detail
     * row is sent as an insert. On success the record joins the result list and the user picks
     * between finishing and entering another record.
     */
    protected void commitButtonAction() {

        getMeisaiListTable().commit();
        if (!verify(getMessageViewer())) {

            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        if (!verifyNendo(getMessageViewer())) {
            
            if (JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("ysmgshru.commit.dialog.warnmessage"),
                    MessageManager.getMessage("ysmgshru.commit.dialog.title"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                
                return;
            }
        } else {
            
            if (JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("ysmgshru.commit.dialog.message"),
                    MessageManager.getMessage("ysmgshru.commit.dialog.title"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                
                return;
            }
        }

        YsmgShruUpdateRequest updateRequest = new YsmgShruUpdateRequest();

        updateRequest.setHshrdy(saveHShrdy());

        List<HShrme> list = new ArrayList<HShrme>();
        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {

            HShrme hshrme = new HShrme();
            hshrme.setLimitdy(response.getLimitdy());
            hshrme.setSiharady(response.getSiharady());
            hshrme.setRemark(response.getRemark());
            list.add(hshrme);
        }

        updateRequest.setInsertTaisyoList(list);

        if (!getYsmgShruAppService().insert(updateRequest)) {

            getMessageViewer().clear();

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        getMessageViewer().clear();
        // The same list is added to and passed back to setSearchList, so the limit check runs
        // again and the table redisplays with the new record.
        getSearchList().add(updateRequest.getHshrdy());
        setSearchList(getSearchList());
        setSelectHShrdy(null);

        Object[] option = {MessageManager.getMessage("ysmgshru.button.agree"),
                MessageManager.getMessage("ysmgshru.commit.dialog.next.message")};

        int result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("ysmgshru.commit.dialog.result.message"),
                MessageManager.getMessage("ysmgshru.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Only the second option (index 1) continues with another record; the first option and
        // closing the dialog, which returns -1, both go back to the condition tab.
        if (result == 1) {

            showNewDialog(DialogType.CONTINUE);
        } else {

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * Saves the loaded record. verify commits the table edits itself. Rows without rowid are sent
     * as inserts, the rest as updates carrying rowid and updateno, and deleteList as deletes.
     * After success the same row is reloaded, which resets deleteList and the change baselines,
     * and the next row is offered when one exists.
     */
    protected void updateButtonAction() {

        if (!verify(getMessageViewer())) {

            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        if (!verifyNendo(getMessageViewer())) {
            
            if (JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("ysmgshru.update.dialog.warnmessage"),
                            MessageManager.getMessage("ysmgshru.update.dialog.title"),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                
                return;
            }
        } else {
            
            if (JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("ysmgshru.update.dialog.message"),
                    MessageManager.getMessage("ysmgshru.update.dialog.title"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                
                return;
            }
        }

        YsmgShruUpdateRequest updateRequest = new YsmgShruUpdateRequest();
        updateRequest.setHshrdy(saveHShrdy());

        List<HShrme> insertlist = new ArrayList<HShrme>();
        List<HShrme> updateList = new ArrayList<HShrme>();

        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {

            if (response.getRowid() == null) {

                HShrme hshrme = new HShrme();
                hshrme.setLimitdy(response.getLimitdy());
                hshrme.setSiharady(response.getSiharady());
                hshrme.setRemark(response.getRemark());
                insertlist.add(hshrme);
                continue;
            }

            if (response.getRowid() != null) {

                HShrme hshrme = new HShrme();
                hshrme.setLimitdy(response.getLimitdy());
                hshrme.setSiharady(response.getSiharady());
                hshrme.setRemark(response.getRemark());
                hshrme.setRowid(response.getRowid());
                hshrme.setUpdateno(response.getUpdateno());
                updateList.add(hshrme);
            }
        }

        updateRequest.setDeleteTaisyoList(deleteList);
        updateRequest.setInsertTaisyoList(insertlist);
        updateRequest.setUpdateTaisyoList(updateList);

        // A false result shows the exclusive-error dialog and keeps the table and deleteList as
        // they were, so the edits can be retried.
        if (!getYsmgShruAppService().update(updateRequest)) {

            getMessageViewer().clear();

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        int selectedRow = getFindResultListTable().getSelectedRow();
        setOperationType(OperationType.UPDATE);
        selectResponseAt(selectedRow);
        rebuildSearchListTable(selectedRow, updateRequest);

        // Example: saving row 1 of 3 moves to 2, which is below 3, so the next row is offered;
        // saving row 2 gives 3, which is not below 3, so only the result message is shown.
        selectedRow++;

        if (selectedRow >= getFindResultListTable().getRowCount()) {

            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("ysmgshru.update.dialog.result.message"),
                    MessageManager.getMessage("ysmgshru.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {

            Object[] option = {MessageManager.getMessage("ysmgshru.button.agree"),
                    MessageManager.getMessage("ysmgshru.update.dialog.next.message")};

            int result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("ysmgshru.update.dialog.result.message"),
                    MessageManager.getMessage("ysmgshru.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if (result == 1) {

                selectResponseAt(selectedRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * The model index is taken before copying; the saved header values are copied onto the list
     * row object, and showRow keeps that row in view.
     */
    protected void rebuildSearchListTable(int viewIndex, YsmgShruUpdateRequest updateRequest) {

        int modelIndex = getFindResultListTable().modelIndex(viewIndex);
        PropertyUtil.copyProperty(getFindResultListTable().getViewData(viewIndex), updateRequest.getHshrdy());
        getFindResultListTable().showRow(modelIndex);
    }

    /**
     * Starts from a copy of the loaded or newly created record, so the selected object itself is
     * not changed, and takes only kijyunkn from the radio group, the one header value editable
     * here.
     */
    protected HShrdy saveHShrdy() {

        HShrdy updatehshrdy = new HShrdy();

        PropertyUtil.copyProperty(updatehshrdy, getSelectHShrdy());

        HShrdy hshrdy = new HShrdy();
        SwingUtil.mappingComponentToRequest(hshrdy,
                getInputTypePanel());
        updatehshrdy.setKijyunkn(hshrdy.getKijyunkn());

        return updatehshrdy;
    }

    /**
     * The dialog is modal, so setVisible blocks until it closes. Cancelling returns to the
     * condition tab. Confirming in NEW mode first clears conditions and list, while CONTINUE keeps
     * the list the commit just extended. The detail tab is then reset for an INSERT, and both
     * baselines are taken from the reset state, so isChanged stays false until the user edits.
     */
    protected void showNewDialog(DialogType dialogType) {

        getMessageViewer().clear();

        Frame parentFrame = SwingUtil.getParentFrame(this);

        YsmgShruNewDialog dialog = new YsmgShruNewDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isDetermineFlg()) {

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {

            if (dialogType.equals(DialogType.NEW)) {

                clear();
            }

            HShrdy dialogHShrdy = dialog.getHShrdy();
            setSelectHShrdy(dialogHShrdy);

            getMeisaiListTable().setDataList(new ArrayList<YsmgShruResponse>());

            getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(
                    dialogHShrdy.getKaikenen(), getEraType()));
            getSinbuncdLabel().setText(
                    CodeUtil.getCodnamR(KubunYsnsk.CODE_SINSEIBUNRUI,
                            dialogHShrdy.getSinbuncd()));
            getSinseRadioButton().setSelected(true);

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            setOperationType(OperationType.INSERT);

            HShrdy kijunkn = new HShrdy();
            SwingUtil.mappingComponentToRequest(kijunkn, getInputTypePanel());
            kijunknChangedChecker.setBeforeBean(kijunkn);
            meisaiListChangedChecker.setBeforeBeanList(new ArrayList<YsmgShruResponse>());
        }
    }

    /**
     * Commits pending cell edits first so they count as changes. With no record loaded it returns
     * true at once; otherwise it asks only when isChanged finds a difference, and only a yes
     * answer allows the move.
     */
    protected boolean canMoveNext() {

        getMeisaiListTable().commit();

        if (getSelectHShrdy() == null) {

            return true;
        } else if (isChanged()) {

            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("ysmgshru.move.dialog.message"),
                    MessageManager.getMessage("ysmgshru.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {

                return false;
            }
        }

        return true;
    }

    /**
     * Maps the radio group into a temporary HShrdy to compare kijyunkn with the header baseline,
     * then compares the table data with the detail baseline; a difference in either makes the
     * result true.
     */
    @Override
    public boolean isChanged() {

        boolean result = false;

        HShrdy hshrdy = new HShrdy();
        SwingUtil.mappingComponentToRequest(hshrdy, getInputTypePanel());
        if (kijunknChangedChecker != null && kijunknChangedChecker.isChanged(hshrdy)) {
            result = true;
        }

        List<YsmgShruResponse> curHShrmeList = getMeisaiListTable().getDataList();
        if (meisaiListChangedChecker != null
                && meisaiListChangedChecker.isChanged(curHShrmeList)) {
            result = true;
        }
        return result;
    }

    /**
     * Looked up from ApplicationServiceRegistry on every call rather than cached in a field.
     */
    protected YsmgShruAppService getYsmgShruAppService() {

        return ApplicationServiceRegistry
                .getServiceObject(YsmgShruAppService.class);
    }

    protected OperationType getOperationType() {

        return operationType;
    }

    protected int getBeforeSelectedRow() {

        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {

        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * Goes through searchListTableAction, so moving to the next row is subject to the
     * unsaved-change prompt.
     */
    public void next() {

        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    public void previous() {

        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    /**
     * One-based position for the navigation header; with no selection getSelectedRow returns -1,
     * giving 0.
     */
    @Override
    public Integer getCurrentNo() {

        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * Counts the list as stored by setSearchList, after the result limiter has checked it.
     */
    @Override
    public Integer getTotalNo() {

        return getSearchList().size();
    }

    /**
     * Collects every error rather than stopping at the first: invalid date components per row, an
     * empty table, limitdy later than siharady, and repeated limitdy values. The viewer is cleared
     * first, so warnings from verifyNendo added afterwards are shown alongside these results.
     */
    public boolean verify(MessageViewer messageViewer) {

        getMeisaiListTable().commit();

        messageViewer.clear();

        boolean result = true;

        for (int i = 0; i < getMeisaiListTable().getRowCount(); i++) {

            // Read through the table model, so the row index here is a model index; with sorting
            // disabled it equals the view row.
            YsmgShruDateTextFieldPanel limitdyPanel =
                    (YsmgShruDateTextFieldPanel)getMeisaiListTable()
                    .getModel().getValueAt(i, TABLE_COL_LIMITDY);
            YsmgShruDateTextFieldPanel sihardyPanel =
                    (YsmgShruDateTextFieldPanel)getMeisaiListTable()
                    .getModel().getValueAt(i, TABLE_COL_SIHARDY);

            boolean verifyStatesResult =
                    SwingUtil.verifyStates(messageViewer, new Component[] {limitdyPanel, sihardyPanel });
            if (!verifyStatesResult) {

                result = false;
            }

        }

        if (getMeisaiListTable().getRowCount() == 0) {

            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(null, MessageManager
                    .getMessage("ysmgshru.msg.meisaerroruninput"), MessageLevel.ERROR)});
            result = false;
        }
        
        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {
            
            // limitdy may equal siharady but not be later, the same rule checkKako applies to
            // uploaded rows; rows with either date missing are left to the component check above.
            if (response.getLimitdy() != null && response.getSiharady() != null
                    && response.getLimitdy().compareTo(response.getSiharady()) > 0) {
                
                messageViewer.addMessage(
                        new MessageObject[] { MessageUtil.createMessage(
                                null,
                                MessageManager
                                        .getMessage("ysmgshru.msg.siharaerroruninput",
                                                new Object[] { response.getMeisaino() }),
                                MessageLevel.ERROR) });
                result = false;
            }
        }

        // Rows already reported as duplicates are not used as comparison base again
        List<Integer> list = new ArrayList<Integer>();
        // Example: limitdy values A, B, A, A in rows 1 to 4. For i = 0 rows 3 and 4 match and are
        // reported; for i = 1 nothing matches; i = 2 is skipped as already reported. Each repeated
        // row is reported once, numbered by meisaino.
        for (int i = 0; i < getMeisaiListTable().getDataList().size() - 1; i++) {

            if (!list.contains(i)) {

                YsmgShruResponse hikakumoto = getMeisaiListTable().getDataList()
                        .get(i);

                for (int j = i + 1; j < getMeisaiListTable().getDataList().size(); j++) {

                    YsmgShruResponse hikakusaki = getMeisaiListTable().getDataList()
                            .get(j);

                    if (hikakumoto.getLimitdy() != null
                            && hikakusaki.getLimitdy() != null
                            && hikakumoto.getLimitdy().compareTo(
                                    hikakusaki.getLimitdy()) == 0) {
                        
                        messageViewer
                                .addMessage(new MessageObject[] { MessageUtil.createMessage(
                                        null,
                                        MessageManager
                                                .getMessage("ysmgshru.msg.limitdy.distinct",
                                                        new Object[] { hikakusaki.getMeisaino() }),
                                        MessageLevel.ERROR) });
                        list.add(j);
                        result = false;
                    }
                }
            }
        }

        return result;
    }
    
    /**
     * Adds WARN messages, not errors, for dates after the year end; the callers only ask for
     * confirmation. It relies on getSelectHShrdy being set, which holds on the commit and update
     * paths.
     */
    public boolean verifyNendo(MessageViewer messageViewer) {
        
        // End of the fiscal year: March 31 of the following year
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // cal.clear() zeroes the time fields, so the limit is midnight at the start of that day: a
        // date at midnight on it passes, while any later instant produces a warning.
        cal.set(getSelectHShrdy().getKaikenen() + 1, 2, 31);
        
        boolean result = true;

        for (YsmgShruResponse response : getMeisaiListTable().getDataList()) {

            if (response.getLimitdy() != null
                    && response.getLimitdy().compareTo(cal.getTime()) > 0) {
                
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        null, MessageManager.getMessage("ysmgshru.msg.limitnendoover",
                                new Object[] { response.getMeisaino() }),
                        MessageLevel.WARN) });
                result = false;
            }
            
            if (response.getSiharady() != null
                    && response.getSiharady().compareTo(cal.getTime()) > 0) {
                
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        null, MessageManager.getMessage("ysmgshru.msg.siharnendoover",
                                new Object[] { response.getMeisaino() }),
                        MessageLevel.WARN) });
                result = false;
            }
        }
        
        return result;
    }


    /**
     * Base name used by TableSaveDataFile for the downloaded file; public so the name can be set
     * from outside the panel.
     */
    public String getSaveToFileName() {

        return saveToFileName;
    }

    public void setSaveToFileName(String saveToFileName) {

        this.saveToFileName = saveToFileName;
    }

    /**
     * Returns the weekday short name in parentheses, or an empty string for null so the label is
     * cleared while the date field is empty. Index 0 uses KubunCommon.YOBI_SUN; any other index is
     * looked up in KubunCommonCategory.YOBI by its string value, so index 3 looks up kubun "3".
     */
    protected String getYobiR(Date date) {

        if (null == date) {

            return "";
        }

        int index = DateUtil.getWeekIndex(date);
        String yobi = new String();
        if (index == 0) {

            yobi = KubunCommon.YOBI_SUN.getShortName();
        } else {

            yobi =
                    KubunCommonCategory.YOBI.getKubun(String.valueOf(index))
                            .getShortName();
        }
        return String.format("(%s)", yobi);
    }
    /**
     * Date field panel used as the detail table's date editor, with a weekday label beside the
     * date; its size is fixed so the cell layout matches the column widths.
     */
    protected class YsmgShruDateTextFieldPanel extends DateTextFieldPanel {

        private static final long serialVersionUID = 7920336977620850278L;

        private CLabel yobiLabel;

        /**
         * super.initialize() runs first so the date field exists before the weekday label is
         * added.
         */
        @Override
        protected void initialize() {

            super.initialize();
            this.setSize(new Dimension(97, 21));
            this.setPreferredSize(new Dimension(97, 21));
            this.add(getYobiLabel(), null);
        }

        protected CLabel getYobiLabel() {

            if (yobiLabel == null) {

                yobiLabel = new CLabel();
                yobiLabel.setAlignmentX(0.5F);
                yobiLabel.setLocation(new Point(97, 0));
                yobiLabel.setSize(new Dimension(21, 21));
                yobiLabel.setOpaque(false);
            }
            return yobiLabel;
        }
    }

    /**
     * DataFile given to the download listener. Each getAbsolutePath call writes the current table
     * contents to a new temporary CSV and returns its path, which is why exists can always return
     * true.
     */
    private class TableSaveDataFile implements DataFile {

        private final boolean outputHeader;

        public TableSaveDataFile(boolean outputHeader) {

            this.outputHeader = outputHeader;
        }

        /**
         * Header and data are taken from columns TABLE_COL_LIMITDY to TABLE_COL_REMARK, so the
         * delete button and row number columns are not written. Null cells are skipped, so such a
         * row has fewer fields. The writer is closed in finally even when writing fails.
         */
        public String getAbsolutePath() {

            File tableFile = createTableEmptyFile();
            String saveFilePath = tableFile.getAbsolutePath();

            List<List<String>> downloadList = new ArrayList<List<String>>();
            if (outputHeader) {

                List<String> headerList = new ArrayList<String>();
                TableColumnModel headerModel =
                        getMeisaiListTable().getTableHeader()
                        .getColumnModel();

                for (int i = TABLE_COL_LIMITDY; i <= TABLE_COL_REMARK; i++) {

                    headerList.add(headerModel.getColumn(i).getHeaderValue()
                        .toString());
                }

                downloadList.add(headerList);
            }

            for (int i = 0; i < getMeisaiListTable().getRowCount(); i++) {

                List<String> rowList = new ArrayList<String>();
                for (int j = TABLE_COL_LIMITDY; j <= TABLE_COL_REMARK; j++) {

                    Object data = getMeisaiListTable().getValueAt(i, j);
                    if (data != null) {

                        // Date cells are converted from the panel's date through DateUtil, so the
                        // file holds date strings rather than the field's displayed text; other
                        // cells go through ComponentsToStringForDisplayConverter.
                        if (data instanceof YsmgShruDateTextFieldPanel){
                            rowList.add(DateUtil.convertDateToString(
                                    ((YsmgShruDateTextFieldPanel)data).getDate()));
                        } else {
                            rowList.add(ComponentsToStringForDisplayConverter
                                    .convertToString(data));
                        }
                    }
                }
                downloadList.add(rowList);
            }

            CSVWriter writer = null;
            try {

                writer = new CSVWriter(saveFilePath);
                writer.write(downloadList);
            } finally {

                IOUtil.close(writer);
            }

            return saveFilePath;
        }

        @Override
        public boolean exists() {

            return true;
        }

        /**
         * Creates the temporary file from the set name or the timestamp default, with CSVWriter's
         * default extension, and marks it for removal when the JVM exits.
         */
        private File createTableEmptyFile() {

            String fileName = null;
            if (getSaveToFileName() != null) {

                fileName = getSaveToFileName();
            } else {

                fileName = getDefaultSaveToFileName();
            }
            File emptyFile = FileUtil.createTempFile(fileName, "."
                        + CSVWriter.getDefaultCSVExtention());
            emptyFile.deleteOnExit();
            return emptyFile;
        }

        /**
         * Default name is table_ followed by fourteen digits, year down to second, so downloads
         * made in different seconds get different base names.
         */
        private String getDefaultSaveToFileName() {

            DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            return String.format("table_%s", format.format(Calendar.getInstance()
                    .getTime()));
        }
    }
}

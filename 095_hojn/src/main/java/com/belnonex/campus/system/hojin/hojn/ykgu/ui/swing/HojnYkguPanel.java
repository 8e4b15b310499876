/*
 * Maintains role records in a Swing screen: the upper tab pane holds a search condition tab and a
 * target tab for editing one role, and the lower half lists the search results. A search maps the
 * condition panel into a request and lists the results, capped by a limiter. Selecting a row
 * reloads that role by its code and puts the target tab in update mode, while the create button
 * opens a modal dialog and puts it in insert mode. The editing tabs are built once from class
 * names read from numbered message keys, and each is kept only when its code type is enabled in
 * the user environment. The fields editHywkgn, operationType and beforeSelectedRow carry the
 * current edit across these actions, and isChanged guards row moves so unsaved input is not
 * silently lost.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguDeleteRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Role maintenance panel.
 */
public class HojnYkguPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,
        RowSwitchable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 4751582798215114961L;
    /** Environment key of the system category */
    private static final String KNPRP_KEY_SYSTEMKN = "systemkn";
    /** Environment key of the enabled code types */
    private static final String KNPRP_KEY_CODSBTKN = "codsbtkn";
    /** Message key format of the addable panel class names */
    private static final String EDITABLE_CODSBTKN_CLASSNAME = "hojnykgu.interface.name.%s.panel%s";
    /** Column widths of the list table */
    private static final int[] COL_SIZE = {106, 275, 155, 395};

    /** Main split pane */
    private JSplitPane mainSplitPane;
    /** Body tabbed pane */
    private CTabbedPane bodyTabbedPane;
    /** Search condition panel */
    private CPanel conditionPanel;
    /** Role border panel (condition) */
    private CPanel yakuwaConBorderPanel;
    /** Role code item label (condition) */
    private CItemLabel yakuwacdConItemLabel;
    /** Role code combo box (condition) */
    private CodeComboBox yakuwacdConComboBox;
    /** Clear button */
    private CButton clearButton;
    /** Find button */
    private CButton findButton;
    /** Create button */
    private CButton createButton;
    /** Target panel */
    private CPanel taisyPanel;
    /** Role border panel (target) */
    private CPanel yakuwaBorderPanel;
    /** Role code item label (target) */
    private CItemLabel yakuwacdItemLabel;
    /** Role code label (target) */
    private CLabel yakuwacdLabel;
    /** Tabbed pane of the addable components */
    private CTabbedPane tabbedPane;
    /** Addable components */
    private List<Component> addableComponents;
    /** Commit button */
    private CButton commitButton;
    /** Update button */
    private CButton updateButton;
    /** Search result list panel */
    private CPanel searchListPanel;
    /** List header panel */
    private SearchListHeaderComPanel searchListHeaderPanel;
    /** List scroll pane */
    private CTableScrollPane searchListScrollPane;
    /** List table */
    private CListTable<HYwkgn> searchListTable;
    /** Delete menu item */
    private JMenuItem deleteMenuItem;
    /** Search result limiter */
    private FindResultLimitter findResultLimitter;
    /** Operation type */
    private OperationType operationType;
    /** Previously selected table row */
    private int beforeSelectedRow;
    /** Role being edited */
    private HYwkgn editHywkgn;

    /**
     * Constructor.
     */
    public HojnYkguPanel() {
        super();
        // All building starts here, so the user environment and the message lookups that
        // getAddableComponents needs must already be available when the panel is constructed.
        initialize();
    }

    /**
     * Initializes the panel.
     */
    protected void initialize() {
        // The panel size comes from shared screen constants, so this screen lines up with the
        // other panels that use the same HJConst values.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers every lazy getter below, including the creation of the
        // addable tabs and the list table with its columns.
        add(getMainSplitPane());
        // The limiter is created after the components because only the find button uses it, and
        // the find button cannot fire before construction ends.
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * Main split pane.
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // A vertical split puts the tab pane on top and the result list underneath.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane stops the divider from being dragged, so the layout stays
            // at the configured divider location.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * Body tabbed pane.
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("hojnykgu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojnykgu.tabtitle.taisy", getTaisyPanel());
            // The target tab starts disabled and is enabled only once a role has been loaded,
            // either by row selection or by the new entry dialog.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Search condition panel.
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYakuwaConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * Role border panel (condition).
     * 
     * @return CPanel
     */
    protected CPanel getYakuwaConBorderPanel() {
        if (yakuwaConBorderPanel == null) {
            yakuwaConBorderPanel = new CPanel();
            yakuwaConBorderPanel.setTitleLetterMessage("hojnykgu.ptitle.yakuwa");
            yakuwaConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            yakuwaConBorderPanel.add(getYakuwacdConItemLabel());
            yakuwaConBorderPanel.add(getYakuwacdConComboBox());
        }
        return yakuwaConBorderPanel;
    }

    /**
     * Role code item label (condition).
     * 
     * @return CItemLabel
     */
    protected CItemLabel getYakuwacdConItemLabel() {
        if (yakuwacdConItemLabel == null) {
            yakuwacdConItemLabel = new CItemLabel();
            yakuwacdConItemLabel.setLocation(new Point(6, 15));
            yakuwacdConItemLabel.setMessage("hojnykgu.ilabel.yakuwacd");
        }
        return yakuwacdConItemLabel;
    }

    /**
     * Role code combo box (condition).
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getYakuwacdConComboBox() {
        if (yakuwacdConComboBox == null) {
            yakuwacdConComboBox = new CodeComboBox();
            yakuwacdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo box takes the item label's text as its name, so it carries the same
            // caption as the label beside it.
            yakuwacdConComboBox.setName(getYakuwacdConItemLabel().getText());
            // This property name links the combo box to the yakuwacd field when findButtonAction
            // maps the condition panel into its request.
            yakuwacdConComboBox.setMappingPropertyName("yakuwacd");
            // An empty first entry lets the user leave the role code choice blank.
            yakuwacdConComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the role code category, the same category the list columns and the
            // target label use for display names.
            yakuwacdConComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
            
        }
        return yakuwacdConComboBox;
    }

    /**
     * Clear button.
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * Find button.
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Create button.
     * 
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * Target panel.
     * 
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYakuwaBorderPanel());
            // The tabbed pane is only shown when at least one addable component exists
            if (!getAddableComponents().isEmpty()) {
                taisyPanel.add(getTabbedPane());
            }
            // The commit and update buttons are placed at the same location; setOperationType
            // shows one and hides the other, depending on whether a new role or an existing one is
            // being edited.
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * Role border panel (target).
     * 
     * @return CPanel
     */
    protected CPanel getYakuwaBorderPanel() {
        if (yakuwaBorderPanel == null) {
            yakuwaBorderPanel = new CPanel();
            yakuwaBorderPanel.setTitleLetterMessage("hojnykgu.ptitle.yakuwa");
            yakuwaBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            yakuwaBorderPanel.add(getYakuwacdItemLabel());
            yakuwaBorderPanel.add(getYakuwacdLabel());
        }
        return yakuwaBorderPanel;
    }

    /**
     * Role code item label (target).
     * 
     * @return CItemLabel
     */
    protected CItemLabel getYakuwacdItemLabel() {
        if (yakuwacdItemLabel == null) {
            yakuwacdItemLabel = new CItemLabel();
            yakuwacdItemLabel.setLocation(new Point(6, 15));
            yakuwacdItemLabel.setMessage("hojnykgu.ilabel.yakuwacd");
        }
        return yakuwacdItemLabel;
    }

    /**
     * Role code label (target).
     * 
     * @return CLabel
     */
    protected CLabel getYakuwacdLabel() {
        if (yakuwacdLabel == null) {
            yakuwacdLabel = new CLabel();
            // The label sits at the same x position as the combo box on the condition tab, so both
            // tabs line up.
            yakuwacdLabel.setLocation(new Point(93, 15));
            yakuwacdLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return yakuwacdLabel;
    }

    /**
     * Tabbed pane of the addable components.
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getTabbedPane() {
        if (tabbedPane == null) {
            tabbedPane = new CTabbedPane();
            tabbedPane.setLocation(new Point(9, 53));
            tabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));

            // Tab order follows the order of the class names, which is the numbering of the
            // message keys. The cast holds because getAddableComponents keeps only
            // HojnYkguTabAddableComp instances.
            for (Component comp : getAddableComponents()) {
                tabbedPane.addTab(((HojnYkguTabAddableComp) comp).getTabTitle(), comp);
            }
        }
        return tabbedPane;
    }

    /**
     * Addable components whose code type is enabled in the environment.
     * 
     * @return List<Component>
     */
    protected List<Component> getAddableComponents() {
        // The list is built once and cached, so the environment and message keys are read only on
        // first use, and later changes to them do not alter the tabs.
        if (addableComponents == null) {
            addableComponents = new ArrayList<Component>();
            for (String clazz : getClazzNameList()) {
                // Each class name from getClazzNameList is turned into an instance through
                // ObjectUtil, typed as a Component.
                Component comp = (Component) ObjectUtil.getInstance(clazz, Component.class);
                // Instances that do not implement HojnYkguTabAddableComp are dropped, because the
                // tab title, the code type and setEdit all come from that interface.
                if (comp instanceof HojnYkguTabAddableComp) {
                    List<String> list = Arrays.asList(getKnprpCodsbtkns());
                    // A component is kept only when its code type appears in the environment's
                    // enabled list. For example, with enabled types {A, B}, a component reporting
                    // A is added and one reporting C is left out.
                    if (list.contains(((HojnYkguTabAddableComp) comp).getCodsbtkn()) == true) {
                        addableComponents.add(comp);
                    }
                }
            }
        }
        return addableComponents;
    }

    /**
     * Commit button.
     * 
     * @return CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * Update button.
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Search result list panel.
     * 
     * @return CPanel
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * List header panel.
     * 
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderPanel() {
        if (searchListHeaderPanel == null) {
            // The header panel receives this panel, the split pane and the list table, so it is
            // created only after the table exists.
            searchListHeaderPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderPanel;
    }

    /**
     * List scroll pane.
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown, so the column layout does not shift when the row
            // count grows past the view.
            searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * List table.
     * 
     * @return CListTable<HYwkgn>
     */
    protected CListTable<HYwkgn> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HYwkgn>();
            // Single selection keeps one row as the edit target, which selectSearchAt, the update
            // action and the delete action all read through getSelectedRow.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With auto resize off, the fixed widths in COL_SIZE apply as given, and the
            // horizontal bar appears when their sum of 931 exceeds the view width.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is the row's position in the displayed order, which is what
                    // selectSearchAt and getViewData expect.
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // A header click records the current selection before anything else happens.
                    searchListTableHeaderAction(e);
                }
            });
            // initializeSearchListTable calls getSearchListTable again. That is harmless here
            // because the field was assigned above, so the call returns this table instead of
            // building a second one.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    /**
     * Menu bar.
     * 
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // A new menu and menu bar are made on each call, but they share the one cached delete menu
        // item.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnykgu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The enabled state of the delete item is recomputed each time the menu opens, so
                // it reflects the current tab and operation type.
                menuSelectedAction();
            }

            public void menuDeselected(MenuEvent e) {
                // Not used.
            }

            public void menuCanceled(MenuEvent e) {
                // Not used.
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * Delete menu item.
     * 
     * @return JMenuItem
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnykgu.menubar.delete"));
            // The item starts disabled until menuSelectedAction finds the target tab shown in
            // update mode.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * Clear button action.
     */
    protected void clearButtonAction() {
        // The clear button runs the same full reset as clear(), including emptying the result
        // list.
        clear();
    }

    /**
     * Find button action.
     */
    protected void findButtonAction() {
        // Clear messages
        getMessageViewer().clear();
        // Reset the edited data
        setEditHYwkgn(null);

        // Set the search conditions
        HojnYkguRequest request = new HojnYkguRequest();
        // Condition components are mapped into the request by their property names, so the combo
        // box selection fills yakuwacd.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        // Limit the result count
        findResultLimitter.setCount(request);
        // Run the search
        List<HYwkgn> searchList = getHojnYkguAppService().findHYwkgnList(request);
        // When adjust reports that the result went past the limit, a warning carrying the maximum
        // count is added. The list is still shown afterwards.
        if (findResultLimitter.adjust(searchList) == false) {
            addWarnMessage(null, "hojnykgu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The table receives the whole result list, replacing any earlier rows.
        getSearchListTable().setDataList(searchList);
        // The header controls are refreshed so they match the new row count.
        getSearchListHeaderPanel().updateControls();

        // Show a dialog when nothing was found
        if (searchList.size() == 0) {
            // An empty result also falls through to the else branch below, which disables the
            // target tab.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one hit is loaded straight into the target tab. For zero or several hits the
        // target tab is disabled until the user picks a row; for example, three hits leave the
        // target tab unavailable until one is clicked.
        if (searchList.size() == 1) {
            // A single result is selected directly
            selectSearchAt(0);
            // The header controls are refreshed a second time because selectSearchAt changed the
            // selection and the display mode after the first refresh.
            getSearchListHeaderPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }

    }

    /**
     * Create button action.
     */
    protected void createButtonAction() {
        // Show the new entry dialog
        showNewDialog(DialogType.NEW);
    }

    /**
     * List header click.
     * 
     * @param e MouseEvent
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // The table's current selection is stored as the row to return to if a later move is
        // declined. The value is -1 when nothing is selected, and then no refresh is needed.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex < 0) {
            return;
        }
        getSearchListHeaderPanel().updateControls();
    }

    /**
     * List table row selection change.
     * 
     * @param viewIndex int
     */
    protected void searchListTableAction(int viewIndex) {

        // canMoveNextSearch asks only when the addable components hold changes. Answering no keeps
        // the current record and undoes the new selection.
        if (canMoveNextSearch()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // Move cancelled: restore the previous selection
            if (getBeforeSelectedRow() >= 0) {
                // Reselecting the stored row puts the highlight back on the record that is still
                // being edited.
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // With no stored row, for example -1 after a new entry, the just-clicked row is
                // deselected and focus moves to the first component of the panel.
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // The header controls are refreshed in both branches, so they always match the selection
        // that remains.
        getSearchListHeaderPanel().updateControls();
    }

    /**
     * Commit button action.
     */
    protected void commitButtonAction() {

        // Input check
        if (verify(getMessageViewer()) == false) {
            // verify has already filled the message viewer, and this dialog points the user to
            // those errors without saving anything.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Confirmation dialog
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnykgu.commit.dialog.message"), MessageManager
                .getMessage("hojnykgu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // JOptionPane.YES_OPTION is 0, so answering No or closing the dialog both cancel the
        // commit.
        if (result != 0) {
            return;
        }

        // Register
        HYwkgnUpdateRequest updateRequest = new HYwkgnUpdateRequest();
        // For a new role the whole target panel is mapped into the update request.
        SwingUtil.mappingComponentsToRequest(updateRequest, new Component[] { getTaisyPanel() });
        // A false result from update is handled as a concurrent-change conflict: the list and the
        // edit record are left as they were and only the error dialog appears.
        if (getHojnYkguAppService().update(updateRequest) == false) {
            // Exclusive control error
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Add to the list and show the result dialog
        getSearchListTable().addData(getEditHYwkgn());
        // The role record returned by the new entry dialog is appended to the list before the edit
        // reference is cleared, so the row carries the data entered in that dialog.
        getSearchListHeaderPanel().updateControls();
        // Clearing the edit record makes isChanged return false, so the next row move is not
        // blocked by a confirmation.
        setEditHYwkgn(null);
        Object[] option = { MessageManager.getMessage("hojnykgu.button.agree"),
                MessageManager.getMessage("hojnykgu.commit.dialog.next.message") };
        // showOptionDialog returns the index of the chosen button. The second button has index 1,
        // which equals JOptionPane.NO_OPTION, while closing the window returns -1 and takes the
        // else branch.
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("hojnykgu.commit.dialog.result.message"), MessageManager
                .getMessage("hojnykgu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Continue with a new entry
        if (result == JOptionPane.NO_OPTION) {
            // CONTINUE keeps the current list, so further roles can be entered and appended
            // without a new search.
            showNewDialog(DialogType.CONTINUE);
        }
        // Back to the search condition
        else {
            // The condition tab is shown and the target tab is locked until another role is
            // loaded.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * Update button action.
     */
    protected void updateButtonAction() {

        // Input check
        if (verify(getMessageViewer()) == false) {
            // The update is rejected before any confirmation when no addable tab has input.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Confirmation dialog
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnykgu.update.dialog.message"), MessageManager
                .getMessage("hojnykgu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only YES_OPTION (0) continues; No or closing the dialog leaves the input untouched.
        if (result != 0) {
            return;
        }

        // Update
        HYwkgnUpdateRequest updateRequest = new HYwkgnUpdateRequest();
        // For an existing role only the addable components are mapped into the request, not the
        // whole target panel.
        SwingUtil.mappingComponentsToRequest(updateRequest, getAddableComponents().toArray(new Component[0]));
        if (getHojnYkguAppService().update(updateRequest) == false) {
            // Exclusive control error
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The row index is taken before reloading, and it is used both to reload this row and to
        // work out the next one.
        int selectedRow = getSearchListTable().getSelectedRow();
        // Reloading the row shows the stored state after the update. If the record has vanished,
        // selectSearchAt removes the row and reports it, and the result dialog is skipped.
        if (selectSearchAt(selectedRow) == false) {
            return;
        }
        int nextRow = selectedRow + 1;
        // For example, with 3 rows and row 2 updated, nextRow 3 is not below the count, so the
        // plain result dialog is shown; after updating row 0, nextRow 1 allows moving on.
        if (nextRow >= getSearchListTable().getRowCount()) {
            // Result dialog on the last row
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("hojnykgu.update.dialog.result.message"), MessageManager
                    .getMessage("hojnykgu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // The same row is selected and loaded again after the dialog closes.
            selectSearchAt(selectedRow);
        } else {
            // Result dialog with the option to go to the next row
            Object[] option = { MessageManager.getMessage("hojnykgu.button.agree"),
                    MessageManager.getMessage("hojnykgu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("hojnykgu.update.dialog.result.message"), MessageManager
                    .getMessage("hojnykgu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Next row
            if (result == JOptionPane.NO_OPTION) {
                // Moving to the next row calls selectSearchAt directly, without the
                // canMoveNextSearch confirmation that row clicks go through.
                selectSearchAt(nextRow);
                getSearchListHeaderPanel().updateControls();
            }
        }
    }

    /**
     * Menu selected action.
     */
    protected void menuSelectedAction() {

        // Both conditions must hold: a new entry leaves operationType at INSERT, and any tab other
        // than the target tab disables the item.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE) {

            // Delete is only available while updating on the target panel
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * Delete menu item action.
     */
    protected void deleteMenuItemAction() {
        // Confirmation dialog
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnykgu.delete.dialog.message"), MessageManager
                .getMessage("hojnykgu.delete.dialog.result.title"), JOptionPane.YES_NO_OPTION);
        // Only YES_OPTION (0) goes on to delete.
        if (result != 0) {
            return;
        }
        HojnYkguDeleteRequest request = new HojnYkguDeleteRequest();
        // The key of the delete request is the role code of the record currently being edited.
        request.setYakuwacd(getEditHYwkgn().getYakuwacd());
        // A false result is handled as a conflict: the messages are cleared, the conflict dialog
        // is shown, and the list keeps its rows.
        if (getHojnYkguAppService().delete(request) == false) {
            // Exclusive control error
             getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Result dialog
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("hojnykgu.delete.dialog.result.message"), MessageManager
                .getMessage("hojnykgu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        // Clear messages
        getMessageViewer().clear();

        // Reset the edited data
        setEditHYwkgn(null);

        // Remove the deleted row
        int selectedRow = getSearchListTable().getSelectedRow();
        // The deleted row is removed by its view index, and the selection moves to a neighbour.
        // For example, with 3 rows, deleting index 2 leaves 2 rows and 2 >= 2, so index 1 is
        // loaded; deleting index 0 loads the new index 0, which was the second row.
        getSearchListTable().removeViewData(selectedRow);
        // When no rows remain, nothing is left to edit.
        if (getSearchListTable().getRowCount() == 0) {
            // No rows left: back to the search condition
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else if (selectedRow >= getSearchListTable().getRowCount()) {
            // The deleted row was the last one
            selectSearchAt(selectedRow - 1);
        } else {
            selectSearchAt(selectedRow);
        }
        // The header controls are refreshed to match the shorter list.
        getSearchListHeaderPanel().updateControls();
    }

    /**
     * Shows the new entry dialog.
     * 
     * @param dialogType DialogType
     * @see DialogType
     */
    protected void showNewDialog(DialogType dialogType) {
        // Old messages are cleared before the dialog opens, so any later errors belong to the new
        // entry.
        getMessageViewer().clear();
        HojnYkguNewDialog dialog = new HojnYkguNewDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes and its result can be read
        // right afterwards.
        dialog.setVisible(true);

        // A null result means the dialog was cancelled
        if (dialog.getHYwkgn() != null) {
            // Only a NEW entry clears the panel and its list. Setting beforeSelectedRow to -1
            // means that a later declined row move clears the selection instead of restoring a
            // row.
            if (dialogType.equals(DialogType.NEW)) {
                this.clear();
                setBeforeSelectedRow(-1);
            }
            // Insert mode shows the commit button and hides the update button.
            setOperationType(OperationType.INSERT);

            setEditHYwkgn(dialog.getHYwkgn());
            // The label and every addable tab are filled from the dialog's record.
            mappingComponentsFromResponse(getEditHYwkgn());
            // Switch to the target panel
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        } else {
            // Back to the search condition
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // A cancelled dialog returns to the condition tab and locks the target tab.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * Selects a row of the list and loads its latest data.
     * 
     * @param viewIndex int
     * @return boolean
     */
    protected boolean selectSearchAt(int viewIndex) {
        // The row is stored first, so a declined move later on returns to this row.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // The table row supplies only the key. The service is queried again so the target tab
        // shows the current stored state rather than the copy held in the list.
        HYwkgn response = getSearchListTable().getViewData(viewIndex);
        // Fetch the latest data by key
        HojnYkguRequest request = new HojnYkguRequest();
        request.setYakuwacd(response.getYakuwacd());
        List<HYwkgn> list = getHojnYkguAppService().findHYwkgnList(request);

        if (list.isEmpty()) {
            // The record no longer exists: report it and remove the row
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojnykgu.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // For example, with rows 0 to 2 and row 2 no longer stored, removal leaves 2 rows and
            // 2 >= 2, so row 1 is tried next. The recursive call can itself remove more rows until
            // one loads or the list is empty.
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                // No rows left: back to the search condition
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                // The removed row was the last one
                selectSearchAt(viewIndex - 1);
            } else {
                selectSearchAt(viewIndex);
            }
            // False is returned even when a neighbouring row was loaded by the recursive call, so
            // callers can tell that the requested row itself is gone.
            return false;
        }
        // Update mode shows the update button and lets menuSelectedAction enable the delete item.
        setOperationType(OperationType.UPDATE);
        getSearchListHeaderPanel().changeDisplayModeForSelectedTable();
        // Only the first match is used. The request has the role code as its only set field.
        setEditHYwkgn(list.get(0));
        mappingComponentsFromResponse(getEditHYwkgn());
        // Switch to the target panel
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        return true;
    }

    /**
     * Sets the given data to the components.
     * @param hkywkg HYwkgn
     */
    protected void mappingComponentsFromResponse(HYwkgn hkywkg) {
        // The label shows the R display name of the role code, the same form as the list's third
        // column.
        getYakuwacdLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_YAKUWARI, hkywkg.getYakuwacd())
                	);
        // Every addable tab receives the same record through setEdit.
        for (Component comp : getAddableComponents()) {
            ((HojnYkguTabAddableComp) comp).setEdit(hkywkg);                    
        }

    }

    /**
     * Asks for confirmation before leaving changed data.
     * 
     * @return boolean
     */
    protected boolean canMoveNextSearch() {
        // Without unsaved changes the move goes ahead without asking.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnykgu.move.dialog.message"), MessageManager
                    .getMessage("hojnykgu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Any answer other than YES_OPTION (0), including closing the dialog, cancels the
            // move.
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Initializes the list table.
     */
    protected void initializeSearchListTable() {

        // Clearing removes the columns and the rows, so clear() uses this method to empty the list
        // before the columns are added again.
        getSearchListTable().clearAll();

        getSearchListTable().addItem("hojnykgu.columnhead.yakuwacd", "yakuwacd");
        // All four columns read the same yakuwacd property: the raw code first, then three display
        // forms from the role code category. COL_SIZE gives their widths in that same order.
        getSearchListTable().addCodeItem("hojnykgu.columnhead.yakuwanmc", "yakuwacd", KubunCommon.CODE_YAKUWARI, CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem("hojnykgu.columnhead.yakuwanmr", "yakuwacd", KubunCommon.CODE_YAKUWARI, CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem("hojnykgu.columnhead.yakuwanmk", "yakuwacd", KubunCommon.CODE_YAKUWARI, CodeDisplayType.CODNAM_K);

        // Column widths
        getSearchListTable().setColumnWidth(COL_SIZE);
    }

    /**
     * Operation type.
     * 
     * @return operationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * Sets the operation type and the matching button.
     * 
     * @param operationType operationType
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // Only INSERT and UPDATE change the buttons. Any other value, including null, keeps their
        // current visibility.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * Previously selected table row.
     * 
     * @return int
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * Sets the previously selected table row.
     * 
     * @param beforeSelectedRow int
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * Role being edited.
     * 
     * @return hkywkg
     */
    protected HYwkgn getEditHYwkgn() {
        return editHywkgn;
    }

    /**
     * Sets the role being edited.
     * 
     * @param editHywkgn hkywkg
     */
    protected void setEditHYwkgn(HYwkgn editHywkgn) {
        this.editHywkgn = editHywkgn;
    }

    /**
     * System category from the environment.
     * 
     * @return systemkn
     */
    protected String getKnprpSystemkn() {
        // The system category is read from the UNYOU_KINOU section of the user's environment and
        // picks the family of message keys that getClazzNameList walks.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                KNPRP_KEY_SYSTEMKN);
    }

    /**
     * Enabled code types from the environment.
     * 
     * @return codsbtkn
     */
    protected String[] getKnprpCodsbtkns() {
        // The enabled code types come from the same environment section, and getAddableComponents
        // filters components against them.
        return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU,
                KNPRP_KEY_CODSBTKN);
    }

    /**
     * Class names of the addable panels, read from numbered message keys until one is missing.
     * 
     * @return List<String>
     */
    protected List<String> getClazzNameList() {
        List<String> clazzList = new ArrayList<String>();
        String systemkn = getKnprpSystemkn();
        // The loop is open-ended and starts at 1. For example, if keys for panels 1, 2 and 4
        // exist, only 1 and 2 are read, because the missing key 3 ends the loop.
        for (int i = 1;; i++) {
            String key = createInterfacePanelMessage(systemkn, i);
            if (MessageManager.hasMessage(key) == false) {
                break;
            }

            String clazz = MessageManager.getMessage(key);
            // Duplicate class names are skipped, so each panel class is instantiated once even
            // when several keys name it.
            if (clazzList.contains(clazz) == false) {
                clazzList.add(clazz);
            }
        }
        return clazzList;
    }

    /**
     * Creates the message key of an addable panel class name.
     * 
     * @param usesyskn String
     * @param index int
     * @return String
     */
    protected String createInterfacePanelMessage(String usesyskn, int index) {
        // The category is lowercased and trimmed before formatting. For a category of "Xy" and
        // index 2 the key is "hojnykgu.interface.name.xy.panel2".
        return String.format(EDITABLE_CODSBTKN_CLASSNAME, StringUtil.trim(usesyskn
                .toLowerCase()), index);
    }

    /**
     * Input check: at least one addable component must have input.
     * 
     * @param messageViewer MessageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts as false and each checkable component's answer is ORed in, so one
        // filled tab is enough. For example, answers of false, true and false give true.
        boolean result = false;
        // Clearing first means old messages disappear even when the check passes.
        messageViewer.clear();
        for (Component comp : getAddableComponents()) {
            // Components that do not implement HojnYkguInputCheckable do not count. If none of
            // them does, the result stays false and the required-input message is added.
            if (comp instanceof HojnYkguInputCheckable) {
                boolean isOk = ((HojnYkguInputCheckable) comp).isInputed();
                result |= isOk;
            }
        }
        if (result == false) {
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("input.required.message",
                    new Object[] { MessageManager.getMessage("hojnykgu.error.kengen") }));
        }

        return result;
    }

    /**
     * Clears the panel.
     */
    public void clear() {
        // The base class clearing runs first, and then the messages, the target tab state, the
        // list and the edit record are reset here.
        super.clear();
        getMessageViewer().clear();

        // The target tab is locked because the edit record is cleared below.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // Clear the list
        initializeSearchListTable();
        // Reset the edited data
        setEditHYwkgn(null);
    }

    /**
     * Whether the addable components have been changed.
     *
     * @return boolean
     */
    public boolean isChanged() {
        // With nothing loaded there is nothing to lose, so row moves need no confirmation.
        if (getEditHYwkgn() == null) {
            return false;
        }
        // Only the addable components are compared; the role code label does not count as a
        // change.
        return SwingUtil.checkChangedStates(getAddableComponents().toArray(new Component[0]));
    }

    /**
     * Current row number.
     * 
     * @return Integer
     * */
    public Integer getCurrentNo() {
        // The position is 1-based. With no selection, getSelectedRow gives -1, so 0 is returned.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * Total row count.
     * 
     * @return Integer
     * */
    public Integer getTotalNo() {
        // The total is the number of rows the table holds, including any removed or appended by
        // the actions above.
        return getSearchListTable().getRowCount();
    }

    /**
     * Moves to the next row.
     */
    public void next() {
        // The move goes through searchListTableAction, so unsaved changes are confirmed first. The
        // target index is one past the current selection.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * Moves to the previous row.
     */
    public void previous() {
        // The target index is one before the current selection, and the same confirmation applies
        // as for next().
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * Application service.
     * 
     * @return HojnYkguAppService
     */
    protected HojnYkguAppService getHojnYkguAppService() {
        // The service is looked up from the registry on each call and is not cached in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnYkguAppService.class);
    }
}

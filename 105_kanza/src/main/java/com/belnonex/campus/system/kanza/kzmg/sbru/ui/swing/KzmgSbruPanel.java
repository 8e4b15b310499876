/*
 * Swing screen for searching codes of the CODE_SSNSRI kind, editing one code together with its
 * tree of HSsnbr child rows and its Fbnjy, Ssrgrp and Ywkgn tables, and sending inserts, updates
 * and deletes through KzmgSbruAppService. The upper tabbed pane holds a condition tab and an edit
 * tab, and the lower half lists the search results. Picking a row loads that code through
 * selectResponseAt into the tree and the detail panels. Panel values flow back into the tree's
 * beans only through setMappingData, which runs when the tree selection moves, before change
 * checks and before a request is built. The editCode field, the operation type and the remembered
 * table row and tree node are shared by the handlers, which set or reset them in a fixed order.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.CListTreeBean;
import com.belnonex.campus.framework.ui.swing.CListTreeRootBean;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnFbnjyComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kzmg.sbru.app.KzmgSbruAppService;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruDeleteRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Implements StateVerifiable through verify, StateChangeChecker through isChanged,
 * FunctionMenuBarGettable through getMenuBar and RowSwitchable through getCurrentNo, getTotalNo,
 * next and previous. Most components are created lazily by their getters, so a getter can be
 * called from several places and still hand back one instance; getPopupMenu and getMenuBar are the
 * exceptions and build new containers on each call.
 */
public class KzmgSbruPanel extends CPanel implements
        StateVerifiable,
        StateChangeChecker,
        FunctionMenuBarGettable,
        RowSwitchable {

    private static final long serialVersionUID = 1494157758718117826L;

    /**
     * Preferred widths for the search table's columns, in the order initializeSearchListTable adds
     * them (codeNo, codnamC, codnamR, codnamK). The loop there walks this array by index, so its
     * length must not exceed the number of columns added.
     */
    private static final int[] COLSIZE_CODE = { 87, 267, 270, 307 };

    /**
     * Property names chosen by setDataForNewDialog with index selected level + 1. A node at level
     * 0 makes the insert dialog's code field map to "sbrdaicd", and a node at level 2 maps it to
     * "sbrsyocd"; a selected level above 2 would index past the end.
     */
    private static final String[] SSNBRICD_NAME = { "ssnsricd", "sbrdaicd", "sbrcyucd", "sbrsyocd" };

    /**
     * Delete item of the Edit menu built by getMenuBar; it starts disabled, and menuSelectedAction
     * re-evaluates it each time the menu opens.
     */
    private JMenuItem deleteMenuItem;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;// 全体画面(条件部と編集部)

    private CPanel conditionPanel;// 条件部

    // 画面項目
    private CPanel baseInfoConBorderPanel;

    private CPanel subInfoConBorderPanel;

    private CItemLabel codeNoConItemLabel;

    private CTextField codeNoConTextField;// コード

    private CItemLabel codnamCConItemLabel;

    private CTextField codNamCConTextField;// 名称

    private CButton createButton;

    private CButton clearButton;

    private CButton findButton;

    /**
     * Caps the search results: findButtonAction lets it set the count on the request, and
     * setCodeList asks it to adjust the returned list and warns when adjust reports false.
     */
    private FindResultLimitterForKanza findResultLimitter = new FindResultLimitterForKanza();

    private CPanel codeListPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CListTable<Code> codeListTable;

    /**
     * Current search results; setCodeList replaces the list as a whole, and getTotalNo and the
     * delete handler read its size to decide what comes next.
     */
    private List<Code> codeList = new ArrayList<Code>();

    /**
     * Code shown in the edit tab, either loaded by selectCodeInfo or returned by the new-code
     * dialog; while it is null isChanged reports false, so moving between rows never prompts.
     */
    private Code editCode;

    private CTableScrollPane codeListScrollPane;

    private CPanel taisyPanel;// 編集部

    private CScrollPane shikouPanel;

    private CListTree<KzmgSbruTreeNode, HSsnbr> sbruTree;

    private JPopupMenu popupMenu;

    private JMenuItem insertItem;

    private JMenuItem deleteItem;

    private CButton insertButton;

    private CButton deleteButton;

    private CPanel baseDataPanel;

    private KzmgSbruBaseInfoPanel baseInfoPanel;

    private CTabbedPane subDataTabbedPane;

    private CTabPanel ssnsriDataTabPanel;

    private CTabPanel syoukyaDataTabPanel;

    private CTabPanel fbnjyTabPanel;

    private CTabPanel outputDataTabPanel;

    private CTabPanel ssrgrpTabPanel;

    private CTabPanel ywkgnTabPanel;

    private CTabPanel ssnbriDataTabPanel;

    private KzmgSbruItemInfoPanel ssnsriParamPanel;

    private KzmgSbruSyokyakuInfoPanel syoukyaParamPanel;

    private HojnFbnjyComPanel fbnjyPanel;

    private KzmgSbruOutputPanel outputParamPanel;

    private KzmgSbruSsgrpPanel ssrgrpPanel;

    private HojnYwkgnComPanel ywkgnPanel;

    private KzmgSbruClassInfoPanel ssnbriPanel;

    private CTabbedPane ssnbriTabbedPane;

    private CButton submitButton;

    private CButton updateButton;

    /**
     * INSERT after the new-code dialog, UPDATE after a search row is loaded; it decides which of
     * the two overlapping commit buttons is visible and whether the Edit menu's delete can be
     * enabled.
     */
    private OperationType operationType;

    /**
     * View index of the row last selected on purpose, or -1 after a new result list;
     * searchListTableAction reselects it when the user refuses to leave unsaved edits.
     */
    private int beforeSelectedRow;

    /**
     * Tree node whose values are currently in the detail panels. setNewSelectedNodeAction verifies
     * and maps the panels back into it before it shows a newly selected node, and handlers set it
     * to null when that save must be skipped.
     */
    private KzmgSbruTreeNode beforeSelectedNode;

    /**
     * A single listener instance, so that removeTreeSelectionListener and addTreeSelectionListener
     * always act on the same object; its own flag records whether it is registered.
     */
    private final KzmgSbruTreeSelection treeSelectionLisner = new KzmgSbruTreeSelection();

    /**
     * コンストラクタ
     */
    public KzmgSbruPanel() {
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Only the split pane is added directly; every other component hangs from it and is built
        // by the getters that getMainSplitPane sets off.
        this.add(getMainSplitPane());

        findResultLimitter = new FindResultLimitterForKanza();

        // Resets the Fbnjy panel's change checker once the layout is built; the same reset follows
        // each search, commit, update, delete and clear.
        getFbnjyPanel().clearChecker();
    }

    // 編集メニュー・[削除]
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("kzmgsbru.menuber.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabled so the user can't drag the divider; it stays at DIVIDER_LOCATION, with the
            // tabs above and the result list below.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("kzmgsbru.tabtitle.condition", getConditionPanel());// 条件
            bodyTabbedPane.addTab("kzmgsbru.tabtitle.taisy", getTaisyPanel());// 対象
            // The edit tab stays disabled until a code is loaded from the list or created through
            // the new-code dialog; clear and several handlers disable it again.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }

        return bodyTabbedPane;
    }

    // 条件部 START：
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {

            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
            conditionPanel.add(getCodeInfoBorderPanel());

        }
        return conditionPanel;
    }

    protected CPanel getCodeInfoBorderPanel() {
        if (baseInfoConBorderPanel == null) {
            baseInfoConBorderPanel = new CPanel();
            baseInfoConBorderPanel.setTitleLetterMessage("kzmgsbru.ptitle.ssnsriinfo");
            // Bounds are absolute, so the panel's position is set by coordinates and not by a
            // layout manager.
            baseInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 78));
            baseInfoConBorderPanel.add(getKanzaComPanel());
        }
        return baseInfoConBorderPanel;
    }

    protected CPanel getKanzaComPanel() {
        if (subInfoConBorderPanel == null) {
            subInfoConBorderPanel = new CPanel();
            subInfoConBorderPanel.setBounds(new Rectangle(6, 21, 449, 49));
            subInfoConBorderPanel.add(getCodeNoConItemLabel());
            subInfoConBorderPanel.add(getCodeNoConTextField());
            subInfoConBorderPanel.add(getCodnamCConItemLabel());
            subInfoConBorderPanel.add(getCodnamCConTextField());

        }
        return subInfoConBorderPanel;
    }

    protected CItemLabel getCodeNoConItemLabel() {
        if (codeNoConItemLabel == null) {
            // コード
            codeNoConItemLabel = new CItemLabel();
            codeNoConItemLabel.setMessage("kzmgsbru.ilabel.code");
            codeNoConItemLabel.setBounds(0, 0, 81, 21);
        }
        return codeNoConItemLabel;
    }

    protected CTextField getCodeNoConTextField() {
        if (codeNoConTextField == null) {
            // コード
            codeNoConTextField = new CTextField();
            codeNoConTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_WIDTH_1.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // findButtonAction copies this field into the search request through the mapping
            // property name "codeNo"; the field accepts a single ASCII character.
            codeNoConTextField.setMappingPropertyName("codeNo");
            codeNoConTextField.setName(getCodeNoConItemLabel().getText());
            codeNoConTextField.setAsciiInputMode(true);
            codeNoConTextField.setLimitLength(1);
            codeNoConTextField.setCheckAsciiChars(true);
        }
        return codeNoConTextField;
    }

    protected CItemLabel getCodnamCConItemLabel() {
        if (codnamCConItemLabel == null) {
            // 名称
            codnamCConItemLabel = new CItemLabel();
            codnamCConItemLabel.setBounds(0, 27, 81, 21);
            codnamCConItemLabel.setMessage("kzmgsbru.ilabel.name");
        }
        return codnamCConItemLabel;
    }

    protected CTextField getCodnamCConTextField() {
        if (codNamCConTextField == null) {
            // 名称
            codNamCConTextField = new CTextField();
            codNamCConTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codNamCConTextField.setName(getCodnamCConItemLabel().getText());
            // Mapped into the search request as "codnamC" by findButtonAction, next to the code
            // field.
            codNamCConTextField.setMappingPropertyName("codnamC");
            codNamCConTextField.setKanjiInputMode(true);
        }

        return codNamCConTextField;
    }

    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // Placed at fixed coordinates to the right of the clear and find buttons, which take
            // their positions from HJConst.
            createButton.setLocation(new Point(782, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    // 検索リスト部 START：

    protected CPanel getSearchListPanel() {
        if (codeListPanel == null) {
            codeListPanel = new CPanel();
            codeListPanel.setLayout(new BorderLayout());
            codeListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            codeListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);
        }
        return codeListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the result table;
            // updateControls is called on it after each change of the list or of the selection.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }

        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchTableScrollPane() {
        if (codeListScrollPane == null) {
            codeListScrollPane = new CTableScrollPane();
            codeListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            codeListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar always shows, so the table width doesn't shift when the
            // result count crosses one screen.
            codeListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            codeListScrollPane.setViewportView(getSearchListTable());
        }
        return codeListScrollPane;
    }

    // 明細行
    @SuppressWarnings("unchecked")
    protected CListTable<Code> getSearchListTable() {
        if (codeListTable == null) {
            codeListTable = new CListTable();
            codeListTable.setColumnSelectionAllowed(false);
            codeListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            codeListTable.setAutoResizeColumnWidth(false);
            // Columns are added before the listeners are attached, so the table already has its
            // four columns when it is first shown.
            initializeSearchListTable();

            codeListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change in the table goes through searchListTableAction,
                    // which checks for unsaved edits before loading the row; addEvent on the Fbnjy
                    // scroll pane runs after that, whatever the outcome.
                    searchListTableAction(e.getViewIndex());

                    getFbnjyPanel().getFbnjyScrollPane().addEvent();

                }
            });

            codeListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks only record the current selection; see
                    // searchListTableHeaderAction.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return codeListTable;
    }

    protected List<Code> getCodeList() {
        return codeList;
    }

    protected void setCodeList(List<Code> codeList) {
        // When adjust reports false, a warning carrying getFindMaxCount() is added; the list is
        // then stored and shown as it stands after adjust.
        if (!findResultLimitter.adjust(codeList)) {
            addWarnMessage(null, "kzmgsbru.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.codeList = codeList;
        getSearchListTable().setDataList(codeList);
        // A new list invalidates the remembered row, so -1 stops searchListTableAction from
        // reselecting a row of the old list.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    protected Code getEditCode() {
        return editCode;
    }

    protected void setEditCode(Code editCode) {
        this.editCode = editCode;
        // A null code only clears the field and leaves the panels' contents in place; clear
        // therefore empties the components through SwingUtil.clearState first.
        if (editCode != null) {
            setDataInputPanelForCode(editCode);

            // The code number is also handed to the Fbnjy panel through setFbnsricd, replacing the
            // null it was built with.
            getFbnjyPanel().setFbnsricd(editCode.getCodeNo());

        }
    }

    // 検索リスト項目設定
    protected void initializeSearchListTable() {
        // Called both when the table is first created and from clear; it starts with clearAll and
        // then adds each column with its header message key and bean property.
        getSearchListTable().clearAll();

        // カラムの追加

        getSearchListTable().addItem("kzmgsbru.columnhead.codeNo", "codeNo");
        getSearchListTable().addItem("kzmgsbru.columnhead.codnamC", "codnamC");
        getSearchListTable().addItem("kzmgsbru.columnhead.codnamR", "codnamR");
        getSearchListTable().addItem("kzmgsbru.columnhead.codnamK", "codnamK");

        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    // 編集部 START：
    protected CPanel getTaisyPanel() {
        // The edit tab holds the structure tree on the left, the basic-info panel and one of two
        // tabbed panes on the right, plus insert, delete and commit buttons.
        if (taisyPanel == null) {

            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getShissyuPanel());
            taisyPanel.add(getBaseDataPanel());
            taisyPanel.add(getSsnsriSubDataTabbedPane());
            taisyPanel.add(getSsnbriSabDataTabbedPane());
            taisyPanel.add(getInsertButton());
            taisyPanel.add(getDeleteButton());
            taisyPanel.add(getSubmitButton());
            taisyPanel.add(getUpdateButton());

            // The Ssnbri tabbed pane has the same bounds as the Ssnsri pane; it starts hidden, and
            // setActionForSelectedNode swaps which of the two is visible for the selected node's
            // level.
            getSsnbriSabDataTabbedPane().setVisible(false);

        }
        return taisyPanel;
    }

    protected CScrollPane getShissyuPanel() {
        if (shikouPanel == null) {
            shikouPanel = new CScrollPane();
            shikouPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 323));
            shikouPanel.setTitleLetter(MessageManager.getMessage("kzmgsbru.ptitle.strctr"));
            shikouPanel.setViewportView(getKzmgSbruTree());
        }
        return shikouPanel;
    }

    protected CListTree<KzmgSbruTreeNode, HSsnbr> getKzmgSbruTree() {
        if (sbruTree == null) {
            KzmgSbruTreeNode root = new KzmgSbruTreeNode();
            // The root node is built here before any code exists; selectResponseAt and
            // displayKzmgSbruNewDialog later attach a Code to it with setRootObject.
            sbruTree = new CListTree<KzmgSbruTreeNode, HSsnbr>(root, false, true);
            sbruTree.setBounds(new Rectangle(6, 15, 447, 305));

            sbruTree.setNodeFactory(new KzmgSbruNodeFactory());
            // Single selection keeps getSelectedNode unambiguous for the insert, delete and
            // mapping handlers, which all act on that one node.
            sbruTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            // Right clicks are routed to kzmgSbruTreeMouseClicked, which shows the popup only when
            // the click lands on a node.
            sbruTree.addMouseListener(new CTreeMouseAdaptor(sbruTree) {
                protected void mouseRightClicked(MouseEvent e) {
                    kzmgSbruTreeMouseClicked(e);
                }

            });

            // The selection listener is registered once here; setNewSelectedNodeAction removes it
            // and adds it back around its own selection changes.
            addTreeSelectionListener();

            initializeSbruTree();

        }
        return sbruTree;
    }

    protected JPopupMenu getPopupMenu() {

        // A new popup is built on every right click while the two items are reused, so their
        // visibility is recomputed from the tree's current selection each time. The root offers
        // insert only, a node at the SSNBLVKN_SBRSYO level offers delete only, and any other level
        // offers both.
        popupMenu = new JPopupMenu();
        popupMenu.add(getInsertMenu());
        popupMenu.add(getDeleteMenu());

        if (((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).isRoot()) {
            getInsertMenu().setVisible(true);
            getDeleteMenu().setVisible(false);
        } else if (((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).getSbrLevel().equals(
                KubunKanza.SSNBLVKN_SBRSYO.getValue())) {
            getInsertMenu().setVisible(false);
            getDeleteMenu().setVisible(true);
        } else {
            getInsertMenu().setVisible(true);
            getDeleteMenu().setVisible(true);
        }

        return popupMenu;
    }

    protected JMenuItem getInsertMenu() {

        if (insertItem == null) {
            // Runs the same insertButtonAction as the Add button, so menu and button share
            // verification and the dialog.
            insertItem = new JMenuItem(MessageManager.getMessage("kzmgsbru.rightClick.insert"));
            insertItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }

        return insertItem;
    }

    protected JMenuItem getDeleteMenu() {
        if (deleteItem == null) {
            deleteItem = new JMenuItem(MessageManager.getMessage("kzmgsbru.rightClick.delete"));
            // Runs the same deleteButtonAction as the Delete button, confirmation prompt included.
            deleteItem.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }

        return deleteItem;
    }

    protected CButton getInsertButton() {
        if (insertButton == null) {
            insertButton = new CButton();
            // Sits under the tree next to the delete button; setActionForSelectedNode enables or
            // disables both for the selected level.
            insertButton.setLocation(new Point(154, 332));
            insertButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            insertButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }
        return insertButton;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(238, 332));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    protected CPanel getBaseDataPanel() {
        if (baseDataPanel == null) {
            baseDataPanel = new CPanel();
            baseDataPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 153));
            baseDataPanel.setTitleLetterMessage("kzmgsbru.ptitle.basicinfo");
            baseDataPanel.add(getBaseInfoPanel());
        }
        return baseDataPanel;
    }

    protected KzmgSbruBaseInfoPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new KzmgSbruBaseInfoPanel();
            baseInfoPanel.setBounds(new Rectangle(6, 15, 447, 129));
        }

        return baseInfoPanel;
    }

    protected CTabbedPane getSsnsriSubDataTabbedPane() {
        if (subDataTabbedPane == null) {

            subDataTabbedPane = new CTabbedPane();
            // Shown for the root (code) level only; its six tabs edit values of the Code itself
            // and the tables tied to it.
            subDataTabbedPane.setBounds(new Rectangle(319, 161, HJConst.PANEL_WIDTH_23.getIntValue(), 195));
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.ssnsri", getSsnsriDataTabPanel());
            subDataTabbedPane.setEnabledComponent(getSsnsriDataTabPanel(), true);
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.syoukyaku", getSyoukyaDataTabPanel());
            subDataTabbedPane.setEnabledComponent(getSyoukyaDataTabPanel(), true);
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.fuban", getFbnjyTabPanel());// 付番
            subDataTabbedPane.setEnabledComponent(getFbnjyTabPanel(), true);
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.output", getOutputDataTabPanel());
            subDataTabbedPane.setEnabledComponent(getOutputDataTabPanel(), true);
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.ssgrp", getSsrgrpTabPanel());
            subDataTabbedPane.setEnabledComponent(getSsrgrpTabPanel(), true);
            subDataTabbedPane.addTab("kzmgsbru.tabtitle.ywkgn", getYwkgnTabPanel());
            subDataTabbedPane.setEnabledComponent(getYwkgnTabPanel(), true);

        }
        return subDataTabbedPane;

    }

    protected CTabPanel getSsnsriDataTabPanel() {
        if (ssnsriDataTabPanel == null) {
            ssnsriDataTabPanel = new CTabPanel();
            ssnsriDataTabPanel.add(getSsnsriParamPanel());

        }
        return ssnsriDataTabPanel;
    }

    protected KzmgSbruItemInfoPanel getSsnsriParamPanel() {
        if (ssnsriParamPanel == null) {
            ssnsriParamPanel = new KzmgSbruItemInfoPanel();
            ssnsriParamPanel.setBounds(new Rectangle(6, 6, 441, 156));
            // Each radio button fires for selection and for deselection, and
            // syotaiRadioButtonAction reacts only to SELECTED. A single toggle therefore switches
            // the Syoukya tab once: on through SyoOK, off through SyoNG.
            ssnsriParamPanel.getSyoOKRadioButton().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    syotaiRadioButtonAction(e, true);
                }
            });

            ssnsriParamPanel.getSyoNGRadioButton().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    syotaiRadioButtonAction(e, false);
                }
            });

        }
        return ssnsriParamPanel;
    }

    protected CTabPanel getSyoukyaDataTabPanel() {
        if (syoukyaDataTabPanel == null) {
            syoukyaDataTabPanel = new CTabPanel();
            syoukyaDataTabPanel.add(getSyoukyaParamPanel());

            // Registers the three combo boxes as inputs this tab checks; selectSyokyaDataTabPanel
            // adds or removes the same three when the tab is switched on or off.
            syoukyaDataTabPanel.addInputCheckedComponents(new JComponent[] {
                    getSyoukyaParamPanel().getTainenComboBox(),
                    getSyoukyaParamPanel().getSyokyaComboBox(),
                    getSyoukyaParamPanel().getZanznSetComPanel().getZznstiknComboBox() });
        }
        return syoukyaDataTabPanel;
    }

    protected KzmgSbruSyokyakuInfoPanel getSyoukyaParamPanel() {
        if (syoukyaParamPanel == null) {
            syoukyaParamPanel = new KzmgSbruSyokyakuInfoPanel();
            syoukyaParamPanel.setBounds(new Rectangle(6, 6, 441, 156));
            // A change of this combo clears taiyonen on tree nodes outside the chosen level,
            // through syoukyJaParamPanelAction.
            syoukyaParamPanel.getTainenComboBox().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    syoukyJaParamPanelAction(e);
                }
            });
        }
        return syoukyaParamPanel;
    }

    protected CTabPanel getFbnjyTabPanel() {
        if (fbnjyTabPanel == null) {
            fbnjyTabPanel = new CTabPanel();
            fbnjyTabPanel.add(getFbnjyPanel());
            fbnjyTabPanel.addInputCheckedComponents(new JComponent[] { getFbnjyPanel().getFbnjyScrollPane() });
        }

        return fbnjyTabPanel;
    }

    protected HojnFbnjyComPanel getFbnjyPanel() {
        if (fbnjyPanel == null) {
            // Built for the FBNJYOKN category and the FBNTSYKN_SISAN kind; fbnsricd stays null
            // until setEditCode passes a code number.
            fbnjyPanel = new HojnFbnjyComPanel(KubunKanzaCategory.FBNJYOKN, KubunHojin.FBNTSYKN_SISAN);
            fbnjyPanel.setBounds(new Rectangle(6, 6, 441, 159));
            fbnjyPanel.setTitleLetterMessage("kzmgsbru.ptitle.shisanno");
            fbnjyPanel.setFbntsykn(KubunHojin.FBNTSYKN_SISAN);
            fbnjyPanel.setFbnsricd(null);
            // The Fbnjy list is required input, and its name is set to the Fuban tab title text.
            fbnjyPanel.getFbnjyScrollPane().setInputRequired(true);
            fbnjyPanel.getFbnjyScrollPane().setName(MessageManager.getMessage("kzmgsbru.tabtitle.fuban"));
        }

        return fbnjyPanel;
    }

    protected CTabPanel getOutputDataTabPanel() {
        if (outputDataTabPanel == null) {
            outputDataTabPanel = new CTabPanel();
            outputDataTabPanel.add(getOutputParamPanel());
        }
        return outputDataTabPanel;
    }

    protected KzmgSbruOutputPanel getOutputParamPanel() {
        if (outputParamPanel == null) {
            outputParamPanel = new KzmgSbruOutputPanel();
            outputParamPanel.setBounds(new Rectangle(6, 6, 441, 156));
        }
        return outputParamPanel;
    }

    protected CTabPanel getSsrgrpTabPanel() {
        if (ssrgrpTabPanel == null) {
            ssrgrpTabPanel = new CTabPanel();
            ssrgrpTabPanel.add(getSsrgrpPanel());
        }
        return ssrgrpTabPanel;
    }

    protected KzmgSbruSsgrpPanel getSsrgrpPanel() {
        if (ssrgrpPanel == null) {
            ssrgrpPanel = new KzmgSbruSsgrpPanel();
            ssrgrpPanel.setLocation(new Point(6, 6));
        }
        return ssrgrpPanel;
    }

    protected CTabPanel getYwkgnTabPanel() {
        if (ywkgnTabPanel == null) {
            ywkgnTabPanel = new CTabPanel();
            ywkgnTabPanel.add(getYwkgnPanel());
        }
        return ywkgnTabPanel;
    }

    protected HojnYwkgnComPanel getYwkgnPanel() {
        if (ywkgnPanel == null) {
            // Bound to the CODSBTKN_SSNSR code kind and shows six rows.
            ywkgnPanel = new HojnYwkgnComPanel(KubunHojin.CODSBTKN_SSNSR.getValue());
            ywkgnPanel.setLocation(new Point(6, 6));
            ywkgnPanel.setRowCount(6);
        }
        return ywkgnPanel;
    }

    protected CTabbedPane getSsnbriSabDataTabbedPane() {
        if (ssnbriTabbedPane == null) {
            ssnbriTabbedPane = new CTabbedPane();
            // Same bounds as getSsnsriSubDataTabbedPane, so only one of the two is visible at a
            // time.
            ssnbriTabbedPane.setBounds(new Rectangle(319, 161, HJConst.PANEL_WIDTH_23.getIntValue(), 195));
            ssnbriTabbedPane.addTab("kzmgsbru.tabtitle.ssnbri", getSsnbriDataTabPanel());
            ssnbriTabbedPane.setEnabledComponent(getSsnbriDataTabPanel(), true);

        }
        return ssnbriTabbedPane;
    }

    protected CTabPanel getSsnbriDataTabPanel() {
        if (ssnbriDataTabPanel == null) {
            ssnbriDataTabPanel = new CTabPanel();
            ssnbriDataTabPanel.add(getSsnbriPanel());

        }
        return ssnbriDataTabPanel;
    }

    protected KzmgSbruClassInfoPanel getSsnbriPanel() {
        if (ssnbriPanel == null) {
            ssnbriPanel = new KzmgSbruClassInfoPanel();
            ssnbriPanel.setBounds(new Rectangle(6, 6, 441, 156));
        }
        return ssnbriPanel;
    }

    //すべての詳細情報確定
    protected CButton getSubmitButton() {
        if (submitButton == null) {
            submitButton = new CButton();
            // Shares its location with the update button; setOperationType shows exactly one of
            // them for INSERT or UPDATE.
            submitButton.setLocation(new Point(783, 358));
            submitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            submitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return submitButton;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 358));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    protected OperationType getOperationType() {
        return operationType;
    }

    protected void setOperationType(OperationType operationType) {
        // Any other value, null included, is stored but leaves both buttons' visibility unchanged.
        this.operationType = operationType;

        if (operationType == OperationType.INSERT) {
            getSubmitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getSubmitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    protected void initializeSbruTree() {
        // tree構造作成
        getKzmgSbruTree().addItem("sbrdaicd", KubunHojin.TEISUKN_NULLSSNBR.getValue());
        getKzmgSbruTree().addItem("sbrcyucd", KubunHojin.TEISUKN_NULLSSNBR.getValue());
        getKzmgSbruTree().addItem("sbrsyocd", KubunHojin.TEISUKN_NULLSSNBR.getValue());

    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    public KzmgSbruTreeNode getBeforeSelectedNode() {
        return beforeSelectedNode;
    }

    public void setBeforeSelectedNode(KzmgSbruTreeNode beforeSelectedNode) {
        this.beforeSelectedNode = beforeSelectedNode;
    }

    protected KzmgSbruAppService getKzmgSbruAppService() {
        // Looked up from ApplicationServiceRegistry on each call instead of being held in a field.
        return (KzmgSbruAppService) ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
    }

    /**
     * 明細テーブルクリック時のイベントを処理する。
     * @param viewIndex 明細行
     */
    protected void searchListTableAction(int viewIndex) {
        // If the user may leave the current code (no changes, or the move is confirmed), the new
        // row is loaded. Otherwise the selection goes back: for example, with unsaved edits on row
        // 2, clicking row 5 and answering No reselects row 2. When no row was remembered (-1 after
        // a fresh search), the new row is only deselected and focus moves to the first component.
        if (canMoveNextResponse()) {
            getMessageViewer().clear();
            selectResponseAt(viewIndex);
            getSearchListTable().requestFocus();

        } else if (getBeforeSelectedRow() >= 0) {
            // 選択前の状態へ戻す
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        } else {
            // 移動した先の選択状態を解除する。
            getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
            SwingUtil.focusFirstComponent(this);
        }
        // Header controls are refreshed in every branch, including when the move is refused.
        getSearchListHeaderComPanel().updateControls();

    }

    protected void searchListTableHeaderAction(MouseEvent e) {
        // Stores the view index selected at the moment of the header click as the row
        // searchListTableAction returns to; with nothing selected -1 is stored and the header
        // controls are left alone.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);

        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }

    }

    protected void createButtonAction() {
        getMessageViewer().clear();
        // The dialog is opened in NEW mode, so a confirmed new code clears the whole screen,
        // result list included.
        displayKzmgSbruNewDialog(DialogType.NEW);

    }

    protected void clearButtonAction() {
        clear();

    }

    protected void findButtonAction() {
        getMessageViewer().clear();
        // The edit code is dropped before searching, so isChanged reports false until a row is
        // loaded again.
        editCode = null;
        HojnComCodeRequest request = new HojnComCodeRequest();
        // The kind is fixed to CODE_SSNSRI; the code and name fields are mapped in by their
        // property names, and the limiter writes its count into the same request.
        request.setCodeKn(KubunKanza.CODE_SSNSRI.getValue());
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getCodeNoConTextField(), getCodnamCConTextField() });
        findResultLimitter.setCount(request);
        getFbnjyPanel().clearChecker();
        setCodeList(getKzmgSbruAppService().findCodeListLike(request));

        // Three outcomes: no rows shows the no-result dialog; exactly one row is loaded at once
        // after the tree is emptied; two or more rows keep the edit tab disabled until the user
        // picks one.
        if (getCodeList().size() == 0) {
            // 該当するデータはありません。
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getCodeList().size() == 1) {
            getKzmgSbruTree().clear();
            selectResponseAt(0);
            getSearchListHeaderComPanel().updateControls();

        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    //	 編集メニュー・[削除]
    protected void deleteMenuItemAction() {
        // 確認メッセージ開く。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kzmgsbru.delete.dialog.message"),
                MessageManager.getMessage("kzmgsbru.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Deletes the whole edit code: the request carries the Code and its number, and the three
        // flags ask the service to delete its HSsnbr, HFbnjy and HYskkz rows as well.
        KzmgSbruDeleteRequest request = new KzmgSbruDeleteRequest();

        Code delCode = getEditCode();
        request.setDeleteCode(delCode);

        request.setDelSsnsricd(getEditCode().getCodeNo());

        request.setDeleteHSsnbrFlg(true);
        request.setDeleteHFbnjyFlg(true);
        request.setDeleteHYskkzFlg(true);

        // delete edit code data
        if (!getKzmgSbruAppService().delete(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        getFbnjyPanel().clearChecker();

        // 結果メッセージ開く。
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("kzmgsbru.delete.dialog.result.message"),
                MessageManager.getMessage("kzmgsbru.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // After removing the deleted row, the row that now holds the same index is loaded, or the
        // previous one when the deleted row was last. For example, with four rows and index 3
        // deleted, three remain and 3 >= 3, so row 2 is loaded. An empty list sends the user back
        // to the condition tab.
        int selectedRow = getSearchListTable().getSelectedRow();
        getSearchListTable().removeViewData(selectedRow);
        editCode = null;
        if (getCodeList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setCodeList(new ArrayList<Code>());
            return;
        } else if (selectedRow >= getCodeList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);

        }
    }

    protected void syoukyJaParamPanelAction(ActionEvent e) {
        // マッピング中のイベントは処理しない
        if (!getSyoukyaParamPanel().isMapping() && (getEditCode() != null)) {
            // Only acts when a code is loaded, outside mapping, and its cdkan02 is non-empty. The
            // kubun chosen in the combo then becomes the only level whose nodes keep taiyonen:
            // with the value "2", nodes at "1" or "3" lose it while nodes at "2" keep it.
            if (!StringUtil.isEmpty(getEditCode().getCdkan02())) {
                KzmgSbruTreeNode root = (KzmgSbruTreeNode) getKzmgSbruTree().getRootNode();
                Kubun kubun = ((KubunComboBox) e.getSource()).getSelectedKubun();
                deleteTaiyoNensuu(root, kubun.getValue());
            }
        }
    }

    protected void kzmgSbruTreeMouseClicked(MouseEvent evt) {
        if (SwingUtilities.isRightMouseButton(evt)) {
            TreePath path = getKzmgSbruTree().getPathForLocation(evt.getX(), evt.getY());

            // Clicks on empty tree space give a null path and show no menu; the menu's items
            // follow the current selection, not the clicked location.
            if (path != null) {
                getPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
    }

    protected void selectClickedNode(MouseEvent evt) {
        // Moves the selection to the node under the mouse; clicks on empty space leave the
        // selection unchanged.
        TreePath path = getKzmgSbruTree().getPathForLocation(evt.getX(), evt.getY());
        if (path != null) {
            getKzmgSbruTree().setSelectionPath(path);
        }
    }

    protected void insertButtonAction() {
        getMessageViewer().clear();

        //verify detail data before insert
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        KzmgSbruTreeNode node = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();

        setMappingData(node);

        displayKzmgSbruInsertDialog(DialogType.NEW);
    }

    protected void deleteButtonAction() {
        // 確認メッセージ開く。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kzmgsbru.delete.dialog.message"),
                MessageManager.getMessage("kzmgsbru.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The panel values are saved into the node before it is removed. The remembered node is
        // then set to null, so the next selection change skips verifying and mapping into a node
        // that is no longer in the tree.
        KzmgSbruTreeNode node = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();
        setMappingData(node);
        setBeforeSelectedNode(null);
        getKzmgSbruTree().delete(node, true);
    }

    protected void syotaiRadioButtonAction(ItemEvent e, boolean flag) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Only SELECTED events act: true turns the Syoukya tab and its required inputs on,
            // false turns them off and clears taiyonen in the tree.
            selectSyokyaDataTabPanel(flag);
        }

    }

    protected void commitButtonAction() {
        // verify
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // 確認メッセージ開く。
        int commitDialog = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kzmgsbru.commit.dialog.message"),
                MessageManager.getMessage("kzmgsbru.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (commitDialog != JOptionPane.YES_OPTION) {
            return;
        }

        KzmgSbruUpdateRequest updateRequest = new KzmgSbruUpdateRequest();

        // The request is filled from the tree's create, update and delete lists and from the table
        // panels; see mappingUpdateToRequest.
        mappingUpdateToRequest(updateRequest);

        // A false result means the service refused the write; the error dialog is shown and the
        // panel state is kept so the user can retry.
        if (!getKzmgSbruAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        getFbnjyPanel().clearChecker();
        // The committed code is appended to the table's own data list, and that list is passed
        // back through setCodeList, which re-runs the limiter and resets the remembered row to -1.
        getSearchListTable().getDataList().add(getEditCode());
        setCodeList(getSearchListTable().getDataList());

        setBeforeSelectedNode(null);
        // The remembered node and the edit code are cleared before the dialog, so the next screen
        // starts with nothing tracked as edited.
        editCode = null;

        // 確認メッセージ開く。
        Object[] option = { MessageManager.getMessage("kzmgsbru.button.agree"),
                MessageManager.getMessage("kzmgsbru.commit.dialog.next.message") };
        int resultDialog = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kzmgsbru.commit.dialog.result.message"),
                MessageManager.getMessage("kzmgsbru.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // option[1] is the "next" choice: it opens the new-code dialog in CONTINUE mode, which
        // skips clear and keeps the result list. Choosing option[0], or closing the dialog
        // (CLOSED_OPTION, -1), disables the edit tab and returns to the conditions.
        if (resultDialog == 1) {
            displayKzmgSbruNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // show change operation button on table's header
        getSearchListHeaderComPanel().updateControls();

    }

    protected void updateButtonAction() {
        // verify
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // 確認メッセージ開く。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kzmgsbru.update.dialog.message"),
                MessageManager.getMessage("kzmgsbru.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        KzmgSbruUpdateRequest updateRequest = new KzmgSbruUpdateRequest();

        mappingUpdateToRequest(updateRequest);

        if (!getKzmgSbruAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        getFbnjyPanel().clearChecker();

        // The saved row is reloaded from the service through selectResponseAt; if the code can no
        // longer be found, that method has already removed the row, so nothing further is done
        // here.
        int selectedRow = getSearchListTable().getSelectedRow();
        if (!selectResponseAt(selectedRow)) {
            return;
        }
        // The table row's bean is refreshed from the reloaded edit code so the list shows the
        // saved values.
        updateSelectedRow(selectedRow);

        // With three rows and row 2 saved, nextRow is 3, which is >= 3, so only the info message
        // is shown; otherwise the user may move straight to the next row, and option[1] does so.
        int nextRow = selectedRow + 1;

        // データがないかを判定する
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 確認メッセージ
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kzmgsbru.update.dialog.result.message"),
                    MessageManager.getMessage("kzmgsbru.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 確認メッセージ開く。
            Object[] option = { MessageManager.getMessage("kzmgsbru.button.agree"),
                    MessageManager.getMessage("kzmgsbru.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kzmgsbru.update.dialog.result.message"),
                    MessageManager.getMessage("kzmgsbru.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                    option[0]);
            if (result == 1) {
                // The next row is loaded directly rather than through searchListTableAction, so no
                // unsaved-change prompt appears; the current code was just saved.
                selectResponseAt(nextRow);
                getSearchListHeaderComPanel().updateControls();

            }
        }

    }

    public JMenuBar getMenuBar() {
        // Builds a new menu bar on each call around the shared delete item; only menuSelected has
        // work to do, and it re-evaluates the item every time the Edit menu opens.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kzmgsbru.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // do nothing
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // do nothing
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only messages from this check remain.
        messageViewer.clear();
        boolean result = true;

        // The tree pane, the basic-info panel and the Ssnsri tabbed pane are checked as one group;
        // the Fbnjy list is checked only when that group passes, under the FBNJYOKN_RENBAN rule.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getShissyuPanel(), getBaseInfoPanel(),
                getSsnsriSubDataTabbedPane() });

        if (result) {
            result &= getFbnjyPanel().verifyHFbnjy(getMessageViewer(), KubunKanza.FBNJYOKN_RENBAN);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Resets the screen to its first state: columns rebuilt, component states cleared, edit
        // code dropped, edit tab disabled, tree emptied, Syoukya tab enabled again, and the Fbnjy
        // checker and remembered node reset.
        super.clear();
        initializeSearchListTable();
        SwingUtil.clearState(getComponents());

        setEditCode(null);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getKzmgSbruTree().clear();
        // True brings the Syoukya tab back with its three required inputs, matching the state
        // after construction.
        selectSyokyaDataTabPanel(true);
        getFbnjyPanel().clearChecker();
        setBeforeSelectedNode(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Without an edit code nothing can have changed. Otherwise the selected node is mapped
        // first so edits still in the panels reach the tree, and then the tree, Fbnjy, Ssrgrp and
        // Ywkgn components are asked for changes.
        if (editCode == null) {
            return false;
        }
        boolean result = false;
        setMappingData((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());
        result |= SwingUtil.checkChangedStates(new Component[] { getKzmgSbruTree(), getFbnjyPanel(), getSsrgrpPanel(),
                getYwkgnPanel() });
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getCurrentNo() {
        // One-based position for the header panel: view row 0 gives 1, and no selection (-1) gives
        // 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getTotalNo() {
        // Counts the stored result list rather than the table's rows.
        return getCodeList().size();
    }

    /**
     * {@inheritDoc}
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-change prompt applies when stepping
        // with the header controls.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * {@inheritDoc}
     */
    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    protected void menuSelectedAction() {
        // The delete item is usable only on the edit tab while an existing code is being updated;
        // a code still being inserted can't be deleted from the menu.
        if (!getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                || (getOperationType() != OperationType.UPDATE)) {
            getDeleteMenuItem().setEnabled(false);
            return;
        }

        // enable delete menu only for the ssnsri level node.
        if (isSelectDeleteItem()) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    protected boolean isSelectDeleteItem() {
        // No selection means nothing to delete. Otherwise only a node at the SSNBLVKN_SSNSRI level
        // qualifies, which is the level setActionForSelectedNode gives the root's panels.
        KzmgSbruTreeNode node = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();
        if (node == null) {
            return false;
        }

        if (KubunKanza.SSNBLVKN_SSNSRI.valueEquals(node.getSbrLevel())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * コードリストのデータを選択する。
     * @param viewIndex 選択したデータ位置
     */
    protected boolean selectResponseAt(int viewIndex) {
        // The remembered node is dropped because the tree is about to be rebuilt, and the row is
        // remembered before the code is fetched so a refused later move returns here.
        setBeforeSelectedNode(null);
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // get edit code id
        if (!selectCodeInfo(viewIndex)) {
            return false;
        }

        // show data for each tabbedPanel
        getKzmgSbruTree().setRootObject(getEditCode());
        // The tree is rebuilt with the code as root and the HSsnbr rows found for its number, then
        // the root is selected and every branch expanded.
        getKzmgSbruTree().setDataList(getKzmgSbruAppService().findHSsnbrList(getEditCode().getCodeNo()));
        getKzmgSbruTree().setSelectionNode(getKzmgSbruTree().getRootNode());
        getKzmgSbruTree().expandAll(getKzmgSbruTree().getRootNode());

        getFbnjyPanel().buildList(getEditCode().getCodeNo());
        getSsrgrpPanel().buildList(getEditCode().getCodeNo());
        getYwkgnPanel().buildList(getEditCode().getCodeNo(), true);

        // When cdkan01 equals TAIHTIKN_YES the Syoukya tab is enabled and the code is mapped into
        // the panels again. Otherwise the tab is disabled, which also clears taiyonen on the tree
        // nodes just loaded, and the Ssnsri tab is shown if the disabled tab was selected.
        if (KubunHojin.TAIHTIKN_YES.valueEquals(getEditCode().getCdkan01())) {
            selectSyokyaDataTabPanel(true);
            setDataInputPanelForCode(getEditCode());
        } else {
            selectSyokyaDataTabPanel(false);
            if (getSsnsriSubDataTabbedPane().getSelectedComponent().equals(getSyoukyaDataTabPanel())) {
                getSsnsriSubDataTabbedPane().setSelectedComponent(getSsnsriDataTabPanel());
            }
        }

        // A loaded code is always in UPDATE mode, so the update button shows and the Edit menu's
        // delete can be enabled.
        setOperationType(OperationType.UPDATE);

        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        return true;
    }

    protected boolean selectCodeInfo(int viewIndex) {
        // The row only supplies the code number; the Code itself is fetched again from the
        // service, so the edit tab shows the stored values and not the row's copy.
        String ssnsricd = ((Code) getSearchListTable().getViewData(viewIndex)).getCodeNo();
        Code selectedCode = getKzmgSbruAppService().findCode(ssnsricd);
        if (selectedCode != null) {
            setEditCode(selectedCode);
            return true;
        } else {
            // A code that no longer exists is reported, its row removed, and the neighbour loaded
            // recursively. For example, with three rows and index 2 missing, two rows remain and 2
            // >= 2, so row 1 is loaded. This path still returns false even when the neighbour
            // loads.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectResponseAt(viewIndex - 1);
            } else {
                selectResponseAt(viewIndex);
            }
            return false;
        }

    }

    protected boolean canMoveNextResponse() {
        // The selected node is mapped first so edits still in the panels count as changes.
        // Declining the prompt returns false, and the caller restores the old selection.
        setMappingData((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());

        if (isChanged()) {
            // 確認メッセージ開く。
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgcymu.move.dialog.message"),
                    MessageManager.getMessage("gkmgcymu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void displayKzmgSbruNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);

        KzmgSbruNewDialog newDialog = null;

        // The dialog is owned by the enclosing frame when one is found; otherwise it is created
        // without an owner.
        if (parentFrame != null) {
            newDialog = new KzmgSbruNewDialog(parentFrame);
        } else {
            newDialog = new KzmgSbruNewDialog();
        }

        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        // The dialog is modal, so this call blocks until the user closes it and its result can be
        // read right after.
        newDialog.setVisible(true);

        if (!newDialog.isCancelFlg()) {
            // NEW clears the whole screen first; CONTINUE, used after a commit, keeps the result
            // list so the committed row stays visible.
            if (dialogType.equals(DialogType.NEW)) {
                clear();
            }

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            setOperationType(OperationType.INSERT);

            getFbnjyPanel().clear();

            setEditCode(newDialog.getCode());
            getKzmgSbruTree().clear();
            // The root is marked CREATE, so mappingUpdateToRequest later sends the code through
            // setCreateCode instead of setUpdateCode.
            getKzmgSbruTree().setRootObject(getEditCode(), CListTreeBean.OPERATION_TYPE.CREATE);
            getKzmgSbruTree().setSelectionNode(getKzmgSbruTree().getRootNode());

            // A new code starts with an empty Fbnjy list, while the Ssrgrp and Ywkgn panels are
            // built for its number; Ywkgn gets false here and true when a stored code is loaded.
            getFbnjyPanel().setDataList(new ArrayList<HFbnjy>());
            getFbnjyPanel().getFbnjyScrollPane().addEvent();

            getSsrgrpPanel().buildList(getEditCode().getCodeNo());
            getYwkgnPanel().buildList(getEditCode().getCodeNo(), false);
        } else {
            // Cancelling leaves the edit tab disabled and shows the conditions again.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    protected void selectSyokyaDataTabPanel(boolean flag) {
        // Enabling the tab, making its inputs required and registering them for checks all move
        // together.
        getSsnsriSubDataTabbedPane().setEnabledComponent(getSyoukyaDataTabPanel(), flag);
        getSyoukyaParamPanel().selectInputRequired(flag);

        if (flag) {
            getSyoukyaDataTabPanel().addInputCheckedComponents(
                    new JComponent[] { getSyoukyaParamPanel().getTainenComboBox(), getSyoukyaParamPanel().getSyokyaComboBox(),
                            getSyoukyaParamPanel().getZanznSetComPanel().getZznstiknComboBox() });
        } else {
            getSyoukyaDataTabPanel().removeInputCheckedComponents(
                    new JComponent[] { getSyoukyaParamPanel().getTainenComboBox(), getSyoukyaParamPanel().getSyokyaComboBox(),
                            getSyoukyaParamPanel().getZanznSetComPanel().getZznstiknComboBox() });

            // Switching the tab off also clears taiyonen on every tree node whose level string is
            // non-empty, and each cleared node is passed to the tree's update.
            deleteTaiyoNensuu((KzmgSbruTreeNode) getKzmgSbruTree().getRootNode(), "");
        }

        // The Syoukya panel's fields are shown or hidden to match the tab state.
        getSyoukyaParamPanel().selectVisibleAll(flag);
    }

    protected void deleteTaiyoNensuu(KzmgSbruTreeNode root, String level) {
        // Walks the tree depth first below the given node; the node passed in is never changed
        // itself. A child whose level differs from the given level and whose taiyonen is set loses
        // that value and is passed to the tree's update so the change is tracked; its children are
        // then visited the same way.
        for (int i = 0; i < root.getChildCount(); i++) {
            KzmgSbruTreeNode node = (KzmgSbruTreeNode) root.getChildAt(i);
            if (!node.getSbrLevel().equals(level) && node.getUserBean().getTaiyonen() != null) {
                node.getUserBean().setTaiyonen(null);
                getKzmgSbruTree().update(node);
            }
            deleteTaiyoNensuu(node, level);
        }
        root.getChildCount();
    }

    protected void mappingUpdateToRequest(KzmgSbruUpdateRequest request) {
        boolean updateFlg = false;

        // The selected node is mapped first so the latest panel values are in the beans that the
        // tree's lists hand over.
        setMappingData((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());

        // for root node
        KzmgSbruTreeNode root = (KzmgSbruTreeNode) getKzmgSbruTree().getRootNode();
        CListTreeRootBean<Code> rootBean = (CListTreeRootBean<Code>) root.getUserObject();
        Code rootCode = (Code) rootBean.getUserObject();

        // The root bean's type decides how the Code travels: CREATE after the new-code dialog,
        // UPDATE when the tree marked it changed, neither when it was untouched.
        if (CListTreeBean.OPERATION_TYPE.CREATE.equals(rootBean.getType())) {
            request.setCreateCode(rootCode);
        } else if (CListTreeBean.OPERATION_TYPE.UPDATE.equals(rootBean.getType())) {
            request.setUpdateCode(rootCode);
        }

        // for code's each node
        request.setCreateHSsnbrList(getKzmgSbruTree().getCreateList());
        request.setUpdateHSsnbrList(getKzmgSbruTree().getUpdateList());
        request.setDeleteHSsnbrList(getKzmgSbruTree().getDeleteList());

        // updateFlg counts only tree, Fbnjy and Ssrgrp changes.
        if (!request.getCreateHSsnbrList().isEmpty() || !request.getUpdateHSsnbrList().isEmpty()
                || !request.getDeleteHSsnbrList().isEmpty()) {
            updateFlg = true;
        }

        // for table data
        if (getFbnjyPanel().isChanged()) {
            // A changed Fbnjy list is sent as a full replacement: the delete flag and code number
            // remove the stored rows, and the panel's whole list is sent for creation.
            request.setDelSsnsricd(getEditCode().getCodeNo());
            request.setDeleteHFbnjyFlg(true);
            List<HFbnjy> hfbnList = getFbnjyPanel().getDataList();
            request.setCreateHFbnjyList(hfbnList);
            updateFlg = true;
        }

        if (getSsrgrpPanel().isChanged()) {
            // The Ssrgrp table is replaced the same way, deleted by code number and recreated from
            // the panel's create list.
            request.setDeleteHSsgrpFlg(true);
            request.setDelSsnsricd(getEditCode().getCodeNo());
            request.setCreateHSsgrpList(getSsrgrpPanel().getCreateDataList());

            updateFlg = true;
        }
        getYwkgnPanel().mappingToRequest(request);

        // When only child data changed, the root Code is still sent as an update; for example,
        // adding one HSsnbr to an untouched code sets updateFlg and so setUpdateCode(rootCode).
        if ((request.getCreateCode() == null) && (request.getUpdateCode() == null) && updateFlg) {
            request.setUpdateCode(rootCode);
        }

    }

    protected void setMappingData(KzmgSbruTreeNode node) {
        // Nothing is selected, for example right after the tree is cleared, so there is nothing to
        // map.
        if (node == null) {
            return;
        }

        // The root's Code takes values from the basic-info, Ssnsri, Syoukya and output panels; any
        // other node's HSsnbr takes them from the basic-info and Ssnbri panels.
        if (node.isRoot()) {
            Code code = ((CListTreeRootBean<Code>) node.getUserObject()).getUserObject();
            getBaseInfoPanel().mappingToRequest(code);
            getSsnsriParamPanel().mappingToRequest(code);
            getSyoukyaParamPanel().mappingToRequest(code);
            getOutputParamPanel().mappingToRequest(code);
        } else if (node.getUserBean() != null) {
            getBaseInfoPanel().mappingToRequest(node.getUserBean());
            getSsnbriPanel().mappingToRequest(node.getUserBean());
        }

        // Only a node that reports a change is passed to the tree's update.
        if (node.isChanged()) {
            getKzmgSbruTree().update(node);
        }
    }

    protected void updateSelectedRow(int viewIndex) {
        // Copies the edit code's properties into the row's own bean, then redraws that row.
        PropertyUtil.copyProperty(getSearchListTable().getViewData(viewIndex), getEditCode());
        getSearchListTable().showRow(viewIndex);
    }

    protected void displayKzmgSbruInsertDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);

        KzmgSbruInsertDialog newDialog = null;

        if (parentFrame != null) {
            // The dialog is given the selected node, which becomes the parent of the new HSsnbr.
            newDialog = new KzmgSbruInsertDialog(parentFrame, (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());
        } else {
            newDialog = new KzmgSbruInsertDialog((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());
        }

        // The new row is prefilled and the dialog's titles and code field are set before it is
        // shown.
        newDialog.setNewHSsnbr(createNewHSsnbr());

        setDataForNewDialog(newDialog);

        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        newDialog.setVisible(true);

        if (!newDialog.isCancelFlg()) {
            HSsnbr newHssnbr = newDialog.getNewHSsnbr();

            // On OK the new HSsnbr is added to the tree with the listed name and taiyonen
            // properties; without OK the tree is left as it was.
            getKzmgSbruTree().add(newHssnbr, true, new String[] { "sbrnamC", "sbrnamR", "sbrnamK", "sbrnamE", "taiyonen" });
        }
    }

    protected HSsnbr createNewHSsnbr() {
        KzmgSbruTreeNode selectedNode = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();
        HSsnbr ssnbr = new HSsnbr();

        ssnbr.setSsnsricd(getEditCode().getCodeNo());
        // The child level is the parent's level plus one, kept as a string: "1" becomes "2".
        ssnbr.setSsnblvkn(String.valueOf(Integer.parseInt(selectedNode.getSbrLevel()) + 1));

        // for shisan level
        if (KubunKanza.SSNBLVKN_SSNSRI.valueEquals(selectedNode.getSbrLevel())) {
            ssnbr.setSbrdaicd(KubunHojin.TEISUKN_NULLSSNBR.getValue());
            ssnbr.setSbrcyucd(KubunHojin.TEISUKN_NULLSSNBR.getValue());
            ssnbr.setSbrsyocd(KubunHojin.TEISUKN_NULLSSNBR.getValue());

            return ssnbr;
        }

        HSsnbr usrObj = (HSsnbr) ((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).getUserBean();

        ssnbr.setSbrdaicd(usrObj.getSbrdaicd());
        ssnbr.setSbrcyucd(usrObj.getSbrcyucd());
        ssnbr.setSbrsyocd(usrObj.getSbrsyocd());

        return ssnbr;
    }

    protected void setDataForNewDialog(KzmgSbruInsertDialog newDialog) {
        // The selected level must parse as an integer, and the level below it names the titles and
        // picks the code property.
        int shisanLevel = Integer.parseInt(((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).getSbrLevel());

        String underLevel = String.valueOf(shisanLevel + 1);

        // set dialog title
        newDialog.setTitle(MessageManager.getMessage("kzmgsbru.create.dialog.title.ssnbri",
                new Object[] { KubunKanzaCategory.SSNBLVKN.getKubun(underLevel).getName() }));

        // set dialog panel title
        newDialog
                .getKanzaComPanel()
                .setTitleLetterMessage(
                        MessageManager.getMessage("kzmgsbru.create.dialog.ptitle.ssnbri",
                                new Object[] { KubunKanzaCategory.SSNBLVKN.getKubun(underLevel).getName() }));

        newDialog.getDataLabel().setMessage(createStructureForHSsnbr());

        // Selected level 1 gives index 2, so the dialog's code field maps to "sbrcyucd".
        newDialog.getSsnbricdTextField().setMappingPropertyName(SSNBRICD_NAME[shisanLevel + 1]);
    }

    protected String createStructureForHSsnbr() {
        // Builds the path from the root to the selected node by prepending each parent. For nodes
        // A > B > C with C selected: "C", then B plus the spacer, with the message inserted at
        // position 1 between the spacer's two characters, before "C", then A the same way, so A
        // comes first.
        StringBuilder sb = new StringBuilder();
        // build the path from the root node to the selected node
        KzmgSbruTreeNode node = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();
        sb.append(node.toString());
        while (node.getParent() != null) {
            node = (KzmgSbruTreeNode) node.getParent();
            sb.insert(0, StringUtil.getSpaceString(2));
            sb.insert(1, MessageManager.getMessage("kzmgsbru.than"));
            sb.insert(0, node.toString());
        }

        return sb.toString();
    }

    protected void setDataInputPanel(KzmgSbruTreeNode node) {
        if (node == null) {
            return;
        }

        // The root shows its Code in the four code panels; any other node with a bean shows its
        // HSsnbr in the basic-info and Ssnbri panels.
        if (node.isRoot()) {
            setDataInputPanelForCode(((CListTreeRootBean<Code>) node.getUserObject()).getUserObject());
        } else if (node.getUserBean() != null) {
            setDataInputPanelForHssnbr(node.getUserBean());
        }
    }

    protected void setDataInputPanelForCode(Code code) {
        Code selCode = code;
        // A null code falls back to the current edit code.
        if (selCode == null) {
            selCode = getEditCode();
        }
        getBaseInfoPanel().mappingFromResponse(selCode);
        getSsnsriParamPanel().mappingFromResponse(selCode);
        getSyoukyaParamPanel().mappingFromResponse(selCode);
        getOutputParamPanel().mappingFromResponse(selCode);
    }

    protected void setDataInputPanelForHssnbr(HSsnbr hssnbr) {
        getBaseInfoPanel().mappingFromResponse(hssnbr);
        getSsnbriPanel().mappingFromResponse(hssnbr);
    }

    protected void addTreeSelectionListener() {
        // The flag keeps the listener from being registered twice, which would run
        // setNewSelectedNodeAction twice per selection change.
        if (!getTreeSelectonLister().isAddListenerflg()) {
            getKzmgSbruTree().addTreeSelectionListener(getTreeSelectonLister());
            getTreeSelectonLister().setAddListenerflg(true);
        }

    }

    protected void removeTreeSelectionListener() {
        // The flag is reset so the next addTreeSelectionListener registers the listener again.
        getKzmgSbruTree().removeTreeSelectionListener(getTreeSelectonLister());
        getTreeSelectonLister().setAddListenerflg(false);
    }

    protected KzmgSbruTreeSelection getTreeSelectonLister() {
        return treeSelectionLisner;
    }

    protected void setNewSelectedNodeAction() {
        // Acts only when the tree is not in its own selecting state, a node is selected, and it
        // differs from the tree's previous selection. The listener is removed while the panel
        // changes the selection itself so those changes don't re-enter here. The old node's panel
        // values are verified and saved before the new node is shown, and a failed check puts the
        // selection back.
        if (!getKzmgSbruTree().isSelecting() && (getKzmgSbruTree().getSelectedNode() != null)
                && !((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).equals(getKzmgSbruTree().getBeforeSelectedNode())) {
            removeTreeSelectionListener();

            // save before edit node data
            if (getBeforeSelectedNode() != null) {
                if (!nodeVerify()) {
                    return;
                }
                setMappingData(getBeforeSelectedNode());
            }

            setActionForSelectedNode();

            // The new node becomes the one whose panel values are saved on the next change.
            setBeforeSelectedNode((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode());

            addTreeSelectionListener();
        }

    }

    protected boolean nodeVerify() {
        getMessageViewer().clear();
        // On failure the selection goes back to the remembered node, the errors are shown, and the
        // listener is registered again, because setNewSelectedNodeAction returns without doing so.
        if (!verify(getMessageViewer())) {
            // 選択前の状態へ戻す
            TreePath path = new TreePath(getBeforeSelectedNode().getPath());
            if (path != null) {
                getKzmgSbruTree().setSelectionPath(path);
            }
            SwingUtil.showErrorInfoDialog(this);
            addTreeSelectionListener();
            return false;
        }
        return true;

    }

    protected void setActionForSelectedNode() {

        // With no selection, row 0 (the root) is selected, and the level defaults to
        // SSNBLVKN_SSNSRI if still nothing is selected.
        if (getKzmgSbruTree().getSelectedNode() == null) {
            getKzmgSbruTree().setSelectionRow(0);
        }
        KzmgSbruTreeNode node = (KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode();
        String shisanlv = KubunKanza.SSNBLVKN_SSNSRI.getValue();
        if (node != null) {
            shisanlv = node.getSbrLevel();
        }
        setDataInputPanel(node);

        getBaseInfoPanel().setDataBasicInfoPanel(KubunKanzaCategory.SSNBLVKN.getKubun(shisanlv).getName());

        // The SSNSRI level shows the code's tabs, allows insert and blocks delete. The SBRSYO
        // level shows the Ssnbri tabs, allows delete and blocks insert. Every other level shows
        // the Ssnbri tabs and allows both.
        if (KubunKanza.SSNBLVKN_SSNSRI.valueEquals(shisanlv)) {
            // ssnsri type selected
            getBaseInfoPanel().setVisible(true);
            getSsnsriSubDataTabbedPane().setVisible(true);
            getSsnbriSabDataTabbedPane().setVisible(false);

            getInsertButton().setEnabled(true);
            getDeleteButton().setEnabled(false);

        } else if (KubunKanza.SSNBLVKN_SBRSYO.valueEquals(shisanlv)) {
            // sub data type selected
            getBaseInfoPanel().setVisible(true);
            getSsnsriSubDataTabbedPane().setVisible(false);
            getSsnbriSabDataTabbedPane().setVisible(true);

            getInsertButton().setEnabled(false);
            getDeleteButton().setEnabled(true);

        } else {
            // daibunrui chubunrui type selected
            getBaseInfoPanel().setVisible(true);
            getSsnsriSubDataTabbedPane().setVisible(false);
            getSsnbriSabDataTabbedPane().setVisible(true);

            getInsertButton().setEnabled(true);
            getDeleteButton().setEnabled(true);
        }

        setEnabledTaiyonenSpinner();
    }

    protected void setEnabledTaiyonenSpinner() {
        // The taiyonen spinner is enabled only when the edit code's cdkan02 equals the selected
        // node's level; a null cdkan02 keeps it disabled on every node.
        String ssnblvkn = getEditCode().getCdkan02();
        String level = ((KzmgSbruTreeNode) getKzmgSbruTree().getSelectedNode()).getSbrLevel();

        // only set correct level status to enable
        if ((ssnblvkn == null) || !ssnblvkn.equals(level)) {
            getSsnbriPanel().getTaiyouSpinner().setEnabled(false);
        } else {
            getSsnbriPanel().getTaiyouSpinner().setEnabled(true);
        }
    }

    /**
     * Forwards each tree selection change to setNewSelectedNodeAction; the flag tells
     * addTreeSelectionListener whether this instance is already registered.
     */
    protected class KzmgSbruTreeSelection implements TreeSelectionListener {
        private boolean addListenerflg;

        /**
         * @return the addListenerflg
         */
        public boolean isAddListenerflg() {
            return addListenerflg;
        }

        /**
         * @param addListenerflg the addListenerflg to set
         */
        public void setAddListenerflg(boolean addListenerflg) {
            this.addListenerflg = addListenerflg;
        }

        @Override
        public void valueChanged(TreeSelectionEvent e) {
            // Runs on the outer panel instance, so the listener itself holds no state beyond its
            // registration flag.
            KzmgSbruPanel.this.setNewSelectedNodeAction();
        }

    }

}

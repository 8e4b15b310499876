/*
 * Swing panel that searches cyokkr entries by year and code, lists them in a table below a split
 * divider, and lets the user create, update or delete the cyojk and nyren details of one entry
 * through GkmgNcyuAppService. A search builds a GkmgNcyuRequest with the user's permission fields
 * and passes the result through setCyokkrList into the table. Selecting a row runs selectCyokkrAt,
 * which loads the details and opens the info tab in UPDATE mode; a row is selected by a click, by
 * next or previous, or automatically when a search returns one hit. The create dialog opens the
 * same tab in INSERT mode instead. The fields cyosynen and cyokkrcd identify the entry being
 * edited: setEditCyokkr sets them, a search or clear resets both, and a commit or delete resets
 * cyokkrcd, which makes isChanged report no unsaved edits. operationType decides which of the
 * commit or update buttons is visible and whether the delete menu item can be used.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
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
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrComPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkmg.ncyu.app.GkmgNcyuAppService;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.exception.GkmgNcyuNoCytniException;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 懲戒情報状況のメインUI Panelです。
 *
 */
public class GkmgNcyuPanel
        extends CPanel
        implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable
{

    /** Serial version UID */
    private static final long serialVersionUID = -4543817219143703906L;

    /** 懲戒一覧列サイズ */
    private static final int[] COLSIZE_CYOKKR_LIST = { 90, 80, 254, 134, 254, 119 };

    /** 削除メニュー */
    private JMenuItem deleteMenuItem;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel taisyPanel;

    private CPanel cyokkrConBorderPanel;

    private CItemLabel cyosynenConItemLabel;

    private YearSpinnerPanel cyosynenConSpinner;

    private CLabel nendoConLabel;

    /** 懲戒区分状況共通コンポーネントパネル */
    private CyokkrComPanel conCyokkrComPanel;

    private CButton createButton;

    private CButton findButton;

    private CButton clearButton;

    private CPanel cyokkrInfoPanel;

    private CItemLabel cyosynenItemLabel;

    private CLabel cyosynenLabel;

    private CItemLabel cyokkrCdItemLabel;

    private CLabel cyokkrCdLabel;

    private CTabbedPane cyosyInfoTabbedPane;

    /** 懲戒状態パネル */
    private GkmgNcyuCyojkPanel gkmgNcyuCyojkPanel;

    /** 年連パネル */
    private GkmgNcyuNyrenPanel gkmgNcyuNyrenPanel;

    private CButton commitButton;

    private CButton updateButton;

    private CPanel searchResultPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CTableScrollPane cyokkrListTableScrollPane;

    private CListTable<GkmgNcyuResponse> cyokkrListTable;

    /** Operation type for detail informations. */
    private OperationType operationType;

    /** 懲戒区分リスト */
    private List<GkmgNcyuResponse> cyokkrList = new ArrayList<GkmgNcyuResponse>();

    /** 編集中の懲戒年度 */
    private Integer cyosynen;

    /** 編集中の懲戒区分C */
    private String cyokkrcd;

    /** 直前に選択された行 */
    private int beforeSelectedRow;

    /**
     * Caps search results: initialize creates it, findButtonAction writes its count into the
     * request, and setCyokkrList checks each list against it.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ
     */
    public GkmgNcyuPanel()
    {
        // The whole component tree is built here through the lazy getters, so every child exists
        // before any action method runs.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize()
    {
        // With a null layout every child is placed by the absolute bounds or locations set in its
        // getter, so resizing means editing those numbers.
        this.setLayout(null);
        this.setAutoscrolls(true);
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
        // Created after the tree is built; that order is enough because setCyokkrList, its only
        // reader besides the search, is never called during construction.
        findResultLimitter = new FindResultLimitterForGakno();
    }

    /**
     * 削除メニューを取得します。
     */
    protected JMenuItem getDeleteMenuItem()
    {
        // Built once and shared by every menu bar that getMenuBar returns; it starts disabled, and
        // menuAction re-evaluates its enabled state each time the edit menu opens.
        if(deleteMenuItem == null)
        {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("gkmgncyu.menu.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * スプリットパネルを取得します。
     */
    protected JSplitPane getMainSplitPane()
    {
        if(mainSplitPane == null)
        {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The search and info tabs sit above the divider and the result table below it; the
            // header panel of the result area is also given this split pane.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブペインを取得します。
     */
    protected CTabbedPane getBodyTabbedPane()
    {
        if(bodyTabbedPane == null)
        {
            bodyTabbedPane = new CTabbedPane();
            // Tab order matters: the condition panel is index 0 and the info panel index 1, which
            // menuAction relies on when it tests for the selected index 1.
            bodyTabbedPane.addTab("gkmgncyu.tabtitle.search", getConditionPanel());
            bodyTabbedPane.addTab("gkmgncyu.tabtitle.info", getTaisyPanel());
            // 初期状態では懲戒情報をfalseにします
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネルを取得します。
     */
    protected CPanel getConditionPanel()
    {
        if(conditionPanel == null)
        {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The children added here are exactly what verifyFind validates, so any control added
            // to this panel is also checked before a search.
            conditionPanel.add(getCyokkrConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 対象パネルを取得します。
     */
    protected CPanel getTaisyPanel()
    {
        if(taisyPanel == null)
        {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // Both the commit and update buttons are added at the same point; setOperationType
            // keeps only one of them visible.
            taisyPanel.add(getCyokkrInfoPanel());
            taisyPanel.add(getCyosyInfoTabbedPane());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 懲戒区分枠パネルを取得します。
     */
    protected CPanel getCyokkrConBorderPanel()
    {
        if(cyokkrConBorderPanel == null)
        {
            cyokkrConBorderPanel = new CPanel();
            cyokkrConBorderPanel.setTitleLetterMessage("gkmgncyu.ptitle.cyokkr");
            cyokkrConBorderPanel.setBounds(new Rectangle(9, 6, 459, 72));
            cyokkrConBorderPanel.add(getCyosynenConItemLabel());
            cyokkrConBorderPanel.add(getCyosynenConSpinner());
            cyokkrConBorderPanel.add(getNendoConLabel());
            cyokkrConBorderPanel.add(getConCyokkrComPanel());
        }
        return cyokkrConBorderPanel;
    }

    /**
     * 懲戒年度ラベル（条件）を取得します。
     */
    protected CItemLabel getCyosynenConItemLabel()
    {
        if(cyosynenConItemLabel == null)
        {
            cyosynenConItemLabel = new CItemLabel();
            cyosynenConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            cyosynenConItemLabel.setMessage("gkmgncyu.ilabel.cyosynen");
        }
        return cyosynenConItemLabel;
    }

    /**
     * 年度スピネル（条件）を取得します。
     */
    protected YearSpinnerPanel getCyosynenConSpinner()
    {
        if(cyosynenConSpinner == null)
        {
            cyosynenConSpinner = new YearSpinnerPanel();
            cyosynenConSpinner.setLocation(new Point(93, 15));
            // The property name cyosynen is what SwingUtil.mappingComponentsToRequest uses to fill
            // the request's year in findButtonAction.
            cyosynenConSpinner.setMappingPropertyName("cyosynen");
            cyosynenConSpinner.setName(getCyosynenConItemLabel().getText());
            // The era type comes from the UNYOU_GAKUNOU setting, the same one the year column uses
            // in initializeCyokkrListTable, so condition and list show years alike.
            cyosynenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return cyosynenConSpinner;
    }

    /**
     * 懲戒年度単位ラベル（条件）を取得します。
     */
    protected CLabel getNendoConLabel()
    {
        if(nendoConLabel == null)
        {
            nendoConLabel = new CLabel();
            nendoConLabel.setBounds(new Rectangle(146, 15, 30, 21));
            nendoConLabel.setMessage("gkmgncyu.label.nendo");
        }
        return nendoConLabel;
    }

    /**
     * 懲戒区分状況共通コンポーネントパネル（条件）を取得します。
     */
    protected CyokkrComPanel getConCyokkrComPanel()
    {
        if(conCyokkrComPanel == null)
        {
            conCyokkrComPanel = new CyokkrComPanel();
            conCyokkrComPanel.setLocation(6, 42);
            // 未入力にも対応するため false をセット
            conCyokkrComPanel.getCyokkrcdComboBox().setInputRequired(false);
            // Maps the chosen code into the request's codeCd, the same field updateListTable sets
            // directly with setCodeCd.
            conCyokkrComPanel.setMappingPropertyNameCyokkrcd("codeCd");
        }
        return conCyokkrComPanel;
    }

    /**
     * 作成ボタンを取得します。
     */
    protected CButton getCreateButton()
    {
        if(createButton == null)
        {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 検索ボタンを取得します。
     */
    protected CButton getFindButton()
    {
        if(findButton == null)
        {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * クリアボタンを取得します。
     */
    protected CButton getClearButton()
    {
        if(clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 懲戒区分情報パネルを取得します。
     */
    protected CPanel getCyokkrInfoPanel()
    {
        if(cyokkrInfoPanel == null)
        {
            cyokkrInfoPanel = new CPanel();
            cyokkrInfoPanel.setTitleLetterMessage("gkmgncyu.ptitle.cyokkr");
            // Read-only header of the info tab; setEditCyokkr fills its two value labels with the
            // formatted year and the entry's codnamR.
            cyokkrInfoPanel.setBounds(new Rectangle(9, 6, 924, 72));
            cyokkrInfoPanel.add(getCyokkrCdItemLabel());
            cyokkrInfoPanel.add(getCyokkrCdLabel());
            cyokkrInfoPanel.add(getCyosynenItemLabel());
            cyokkrInfoPanel.add(getCyosynenLabel());
        }
        return cyokkrInfoPanel;
    }

    /**
     * 懲戒年度ラベルを取得します。
     */
    protected CItemLabel getCyosynenItemLabel()
    {
        if(cyosynenItemLabel == null)
        {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setMessage("gkmgncyu.ilabel.cyosynen");
            cyosynenItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return cyosynenItemLabel;
    }

    /**
     * 懲戒年度ラベルを取得します。
     */
    protected CLabel getCyosynenLabel()
    {
        if(cyosynenLabel == null)
        {
            cyosynenLabel = new CLabel();
            cyosynenLabel.setBounds(new Rectangle(93, 15, 200, 21));
        }
        return cyosynenLabel;
    }

    /**
     * 懲戒区分ラベルを取得します。
     */
    protected CItemLabel getCyokkrCdItemLabel()
    {
        if(cyokkrCdItemLabel == null)
        {
            cyokkrCdItemLabel = new CItemLabel();
            cyokkrCdItemLabel.setMessage("gkmgncyu.ilabel.cyokkrcd");
            cyokkrCdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return cyokkrCdItemLabel;
    }

    /**
     * 懲戒区分ラベルを取得します。
     */
    protected CLabel getCyokkrCdLabel()
    {
        if(cyokkrCdLabel == null)
        {
            cyokkrCdLabel = new CLabel();
            cyokkrCdLabel.setBounds(new Rectangle(93, 42, 200, 21));
        }
        return cyokkrCdLabel;
    }

    /**
     * 懲戒情報状況タブペインを取得します。
     */
    protected CTabbedPane getCyosyInfoTabbedPane()
    {
        if(cyosyInfoTabbedPane == null)
        {
            cyosyInfoTabbedPane = new CTabbedPane();
            cyosyInfoTabbedPane.setBounds(new Rectangle(9, 78, 924, 261));
            // Index 0 is the cyojk panel, which setEditCyokkr and displayGkmgNcyuNewDialog select
            // when the nyren tab must not be shown. isChanged loops over these tabs, so any tab
            // added here that implements StateChangeChecker joins the unsaved-edit check.
            cyosyInfoTabbedPane.addTab("gkmgncyu.tabtitle.cyojk", getGkmgNcyuCyojkPanel());
            cyosyInfoTabbedPane.addTab("gkmgncyu.tabtitle.nyren", getGkmgNcyuNyrenPanel());
        }
        return cyosyInfoTabbedPane;
    }

    /**
     * 懲戒状態パネルを取得します。
     *
     * @return 懲戒状態パネル
     */
    protected GkmgNcyuCyojkPanel getGkmgNcyuCyojkPanel()
    {
        if(gkmgNcyuCyojkPanel == null)
        {
            gkmgNcyuCyojkPanel = new GkmgNcyuCyojkPanel();
        }
        return gkmgNcyuCyojkPanel;
    }

    /**
     * 年連パネルを取得します。
     *
     * @return 年連パネル
     */
    protected GkmgNcyuNyrenPanel getGkmgNcyuNyrenPanel()
    {
        if(gkmgNcyuNyrenPanel == null)
        {
            gkmgNcyuNyrenPanel = new GkmgNcyuNyrenPanel();
        }
        return gkmgNcyuNyrenPanel;
    }

    /**
     * 確定ボタンを取得します。
     *
     * @return 確定ボタン
     */
    protected CButton getCommitButton()
    {
        if(commitButton == null)
        {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // Shares its position with the update button; setOperationType decides which one is
            // shown.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 更新ボタンを取得します。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton()
    {
        if(updateButton == null)
        {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 検索結果パネルを取得します。
     */
    protected CPanel getSearchResultPanel()
    {
        if(searchResultPanel == null)
        {
            searchResultPanel = new CPanel();
            searchResultPanel.setLayout(new BorderLayout());
            searchResultPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchResultPanel.add(getCyokkrListTableScrollPane(), BorderLayout.CENTER);
        }
        return searchResultPanel;
    }

    /**
     * Built with this panel as the row-switching source plus the split pane and table;
     * updateControls is called after every list or selection change to keep it in step.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel()
    {
        if(searchListHeaderComPanel == null)
        {
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getCyokkrListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 懲戒区分一覧テーブルスクロールペインを取得します。
     *
     */
    protected CTableScrollPane getCyokkrListTableScrollPane()
    {
        if(cyokkrListTableScrollPane == null)
        {
            cyokkrListTableScrollPane = new CTableScrollPane();
            cyokkrListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            cyokkrListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            cyokkrListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            cyokkrListTableScrollPane.setViewportView(getCyokkrListTable());
        }
        return cyokkrListTableScrollPane;
    }

    /**
     * 懲戒区分一覧テーブルを取得します。
     *
     */
    protected CListTable<GkmgNcyuResponse> getCyokkrListTable()
    {
        if(cyokkrListTable == null)
        {
            cyokkrListTable = new CListTable<GkmgNcyuResponse>();
            cyokkrListTable.setSize(new Dimension(668, 84));
            cyokkrListTable.setEnabled(true);
            cyokkrListTable.setRequestFocusEnabled(true);
            cyokkrListTable.setOpaque(true);
            cyokkrListTable.setColumnSelectionAllowed(false);
            // Single selection makes getSelectedRow name the one entry being edited, which
            // updateButtonAction, deleteMenuItemAction, next and previous depend on.
            cyokkrListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            cyokkrListTable.setShowGrid(true);
            cyokkrListTable.setShowHorizontalLines(true);
            cyokkrListTable.setShowVerticalLines(true);
            cyokkrListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            cyokkrListTable.setMinimumSize(new Dimension(668, 84));
            cyokkrListTable.setAutoResizeColumnWidth(false);

            // Adds the six columns and their widths before any data or listener is attached.
            initializeCyokkrListTable();

            // Fires on selection changes; cyokkrListTableAction may refuse a change by restoring
            // the previous row when there are unsaved edits.
            cyokkrListTable.addListSelectedChangeListener(new CListSelectedChangeListener()
            {
                public void selectedChange(CListSelectedEvent e)
                {
                    cyokkrListTableAction(e.getViewIndex());
                }
            });
            // A header click records the row still selected as beforeSelectedRow, so a refused
            // move afterwards returns to that row.
            cyokkrListTable.getTableHeader().addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent e)
                {
                    cyokkrListTableHeaderAction(e);
                }
            });
        }
        return cyokkrListTable;
    }

    /**
     * 更新対象画面の操作種別を取得します。
     *
     * @return 画面の操作種別
     */
    public OperationType getOperationType()
    {
        return operationType;
    }

    /**
     * 更新対象画面の操作種別を設定します。
     *
     * @param operationType 画面の操作種別
     */
    public void setOperationType(OperationType operationType)
    {
        this.operationType = operationType;
        // INSERT shows only the commit button and UPDATE only the update button; any other value,
        // null included, is stored but leaves visibility as it was.
        if(operationType == OperationType.INSERT)
        {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        }
        else if(operationType == OperationType.UPDATE)
        {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * @return cyokkrList
     */
    public List<GkmgNcyuResponse> getCyokkrList()
    {
        return cyokkrList;
    }

    /**
     * @param cyokkrList セットする cyokkrList
     */
    public void setCyokkrList(List<GkmgNcyuResponse> cyokkrList)
    {
        // adjust returns false when the list goes past the limit; the warning carries the maximum
        // count, and the list is displayed either way.
        if (!findResultLimitter.adjust(cyokkrList))
        {
            addWarnMessage(null, "gkmgncyu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The stored list and the table data are the same object; updateListTable appends to it
        // and then calls this setter again to refresh the table.
        this.cyokkrList = cyokkrList;
        getCyokkrListTable().setDataList(cyokkrList);
        // -1 means no row is remembered; when a move is refused, cyokkrListTableAction then
        // removes the new selection instead of restoring an old row.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * @return cyosynen
     */
    public Integer getCyosynen()
    {
        return cyosynen;
    }

    /**
     * @param cyosynen セットする cyosynen
     */
    public void setCyosynen(Integer cyosynen)
    {
        this.cyosynen = cyosynen;
    }

    /**
     * @return cyokkrcd
     */
    public String getCyokkrcd()
    {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd セットする cyokkrcd
     */
    public void setCyokkrcd(String cyokkrcd)
    {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * @return beforeSelectedRow
     */
    public int getBeforeSelectedRow()
    {
        return beforeSelectedRow;
    }

    /**
     * @param beforeSelectedRow セットする beforeSelectedRow
     */
    public void setBeforeSelectedRow(int beforeSelectedRow)
    {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 作成ボタンのアクションです。
     */
    protected void createButtonAction()
    {
        // Old messages are cleared before the modal create dialog opens.
        getMessageViewer().clear();
        // 作成ダイアログを開く
        displayGkmgNcyuNewDialog(DialogType.NEW);
    }

    /**
     * クリアボタンのアクションです。
     */
    protected void clearButtonAction()
    {
        clear();
    }

    /**
     * 検索ボタンのアクションです。
     */
    protected void findButtonAction()
    {
        // 表示をクリアする
        getMessageViewer().clear();
        // 画面の入力チェックを行う
        if (!verifyFind(getMessageViewer()))
        {
            // 入力エラー時はメッセージを表示して処理を終了する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力値を条件にして懲戒状況をもつ懲戒区分リストを取得します。
        GkmgNcyuRequest request = new GkmgNcyuRequest();
        // 懲戒年、懲戒区分の入力値をセットする
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getCyosynenConSpinner(), getConCyokkrComPanel() });
        // 懲戒区分の固定値をセットする
        request.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        // 検索条件（共通）をセットする
        mappingHYwkgnToRequest(request);
        // The result limit goes into the request before the query; setCyokkrList checks the
        // returned list against the same limitter.
        findResultLimitter.setCount(request);
        // 編集中の懲戒年度、懲戒区分をクリアする
        clearEditCyosynenCyokkrcd();
        // 懲戒区分検索
        setCyokkrList(findCyokkrList(request));
        // With zero rows the no-result dialog appears, and because 0 is not 1 the else branch
        // below also disables the info tab.
        if (getCyokkrList().size() == 0)
        {
            // ノーマルEXITです。Errorを出力しません
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // Exactly one hit jumps straight into editing it; two or more leave the info tab disabled
        // until the user picks a row.
        if (getCyokkrList().size() == 1)
        {
            // 検索結果が１件の場合は、対象タブを表示して、直接その対象を編集します。
            selectCyokkrAt(0);
        }
        else
        {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 確定ボタンのアクションです。
     *
     */
    protected void commitButtonAction()
    {
        // 画面の入力チェックを行う
        if (!verify(getMessageViewer()))
        {
            // 入力エラー時はメッセージを情報ダイアログに表示して処理を終了する
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 更新確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gkmgncyu.commit.dialog.message"),
                MessageManager.getMessage("gkmgncyu.commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // OK_OPTION and YES_OPTION share the value 0, so only Yes continues; No or closing the
        // dialog returns without saving.
        if (result != JOptionPane.OK_OPTION)
        {
            return;
        }
        // 画面入力値を懲戒状態、年連リクエストにセットする
        GkmgNcyuUpdateRequest updateRequest = new GkmgNcyuUpdateRequest();
        // A commit only inserts: only the INSERT rows of the cyojk panel are sent, and the update
        // and delete lists are left unset, unlike in updateButtonAction.
        updateRequest.setInsertCyojkList(getGkmgNcyuCyojkPanel().getHCyojkList(OperationType.INSERT));
        // Nyren panel values are copied into the same request by property name, so both panels are
        // saved by one service call.
        SwingUtil.mappingComponentToRequest(updateRequest, getGkmgNcyuNyrenPanel());

        // 懲戒状態情報（複数）の新規登録します。
        if (!getGkmgNcyuAppService().updateHCyojkHNyren(updateRequest))
        {
            // 1件更新に失敗した場合は排他ダイアログを表示して処理を終了する
            getMessageViewer().clear();
            // A false result means the save did not go through; messages are cleared, the
            // exclusive error dialog is shown, and list and edit state are left as they were.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 登録成功後の処理を行う

        // 懲戒区分一覧テーブルを更新する
        updateListTable();
        // 編集中の懲戒区分クリアする
        setCyokkrcd(null);

        // showOptionDialog returns the index of the pressed button: 0 for the agree text and 1 for
        // the next text. Index 1 has the same value as JOptionPane.NO_OPTION, which is why the
        // test below uses NO_OPTION.
        Object[] option = {
            MessageManager.getMessage("gkmgncyu.button.agree"),
            MessageManager.getMessage("gkmgncyu.commit.dialog.next.message") };
        // 登録確定ダイアログを表示する
        int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("gkmgncyu.commit.dialog.result.message"),
                MessageManager.getMessage("gkmgncyu.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
        // The second button opens the create dialog as CONTINUE, which skips clear() and keeps the
        // list with the entry just appended; cyokkrcd was reset above, so isChanged reports
        // nothing pending.
        if (result1 == JOptionPane.NO_OPTION)
        {
            // 次を作成するを選択された場合は、作成画面を表示する
            displayGkmgNcyuNewDialog(DialogType.CONTINUE);
        }
        else
        {
            // OKを選択された場合は、対象タブを閉じて条件画面を表示する
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Refreshes the row-switching controls for the list, which may have grown.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタンのアクションです。
     *
     */
    protected void updateButtonAction()
    {
        // 画面の入力チェックを行う
        if (!verify(getMessageViewer()))
        {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 更新確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gkmgncyu.update.dialog.message"),
                MessageManager.getMessage("gkmgncyu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION)
        {
            return;
        }
        // The cyojk panel hands over its rows grouped by operation, so one request carries
        // inserts, updates and deletes together with the nyren values.
        GkmgNcyuUpdateRequest updateRequest = new GkmgNcyuUpdateRequest();
        updateRequest.setInsertCyojkList(getGkmgNcyuCyojkPanel().getHCyojkList(OperationType.INSERT));
        updateRequest.setUpdateCyojkList(getGkmgNcyuCyojkPanel().getHCyojkList(OperationType.UPDATE));
        updateRequest.setDeleteCyojkList(getGkmgNcyuCyojkPanel().getHCyojkList(OperationType.DELETE));
        SwingUtil.mappingComponentToRequest(updateRequest, getGkmgNcyuNyrenPanel());

        // 懲戒状態情報（複数）の更新します。
        if (!getGkmgNcyuAppService().updateHCyojkHNyren(updateRequest))
        {
            // 1件更新に失敗した場合は排他ダイアログを表示して処理を終了する
            // 1件も更新しないので、メッセージをすべてクリアする
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 更新成功後の処理を行う

        // 選択行をセットする
        int selectedRow = getCyokkrListTable().getSelectedRow();
        // 次行をセットする
        int nextRow = selectedRow + 1;
        // 選択された行が最後の場合
        if (nextRow >= getCyokkrListTable().getRowCount())
        {
            // 最終件の更新完了ダイアログを表示する
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("gkmgncyu.update.dialog.result.message"),
                    MessageManager.getMessage("gkmgncyu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            // 現在の対象を再表示する
            selectCyokkrAt(selectedRow);
        }
        else
        {
            // Worked case: with 5 rows and row 4 selected, nextRow is 5, not below the row count,
            // so the plain message path above runs; with row 2 selected, nextRow is 3 and this
            // two-button dialog appears.
            Object[] option = {
                MessageManager.getMessage("gkmgncyu.button.agree"),
                MessageManager.getMessage("gkmgncyu.update.dialog.next.message") };
            // 確認ダイアログを表示する
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("gkmgncyu.update.dialog.result.message"),
                    MessageManager.getMessage("gkmgncyu.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                    option, option[0]);
            // Index 1 (NO_OPTION) is the next button. Either way selectCyokkrAt reloads the row
            // from the service rather than keeping what the panels held.
            if (result == JOptionPane.NO_OPTION)
            {
                // 次へを選択された場合は次の懲戒区分の対象を再表示する
                selectCyokkrAt(nextRow);
            }
            else
            {
                // 今の行を再表示する
                selectCyokkrAt(selectedRow);
            }
        }
    }

    /**
     * 懲戒区分一覧テーブルのアクションです。
     *
     * @param viewIndex セレクトされたビューのインデックス番号
     */
    protected void cyokkrListTableAction(int viewIndex)
    {
        // canMoveNextCyokkr asks only when isChanged reports edits. Moves started by code also
        // come through here, from next, previous and deleteMenuItemAction, so they get the same
        // check.
        if (canMoveNextCyokkr())
        {
            // 表示をクリアする
            getMessageViewer().clear();
            // 選択された行における懲戒区分を表示する
            selectCyokkrAt(viewIndex);
        }
        else
        {
            // On refusal the table has already moved, so the remembered row is selected again;
            // with none remembered (-1) the new selection is removed and focus returns to the
            // first component.
            if (getBeforeSelectedRow() >= 0)
            {
                getCyokkrListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            }
            else
            {
                getCyokkrListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 懲戒区分一覧テーブルのヘッダーアクションです。
     *
     * @param e MouseClickイベント
     */
    protected void cyokkrListTableHeaderAction(MouseEvent e)
    {
        // Only single clicks count; the listener is only attached to the table header, so the cast
        // holds.
        if (e.getClickCount() == 1)
        {
            JTableHeader tableHeader = (JTableHeader)e.getSource();
            // -1 when nothing is selected, in which case the remembered row stays as it was.
            int rowIndex = tableHeader.getTable().getSelectedRow();
            if (rowIndex >= 0)
            {
                setBeforeSelectedRow(rowIndex);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * メニューアクションです。<br>
     * 編集メニュー選択時に、現在の状態から機能がアクション可能かを制御して、操作可否を設定します。
     */
    protected void menuAction()
    {
        // 更新モード且つ情報タブ選択時操作可能
        if (getBodyTabbedPane().getSelectedIndex() == 1
                && getOperationType() == OperationType.UPDATE)
        {
            getDeleteMenuItem().setEnabled(true);
        }
        else
        {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューのアクションです。
     *
     */
    protected void deleteMenuItemAction()
    {
        // 削除確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gkmgncyu.delete.dialog.message"),
                MessageManager.getMessage("gkmgncyu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only Yes (value 0) goes on to delete.
        if (result != JOptionPane.OK_OPTION)
        {
            return;
        }
        // 画面に表示されている対象を削除する
        if (!getGkmgNcyuAppService().deleteHCyojkHNyren(getCyosynen(),
                getCyokkrcd()))
        {
            // 1件削除に失敗した場合は排他ダイアログを表示して処理を終了する
            // 1件も更新しないので、メッセージをすべてクリアする
            getMessageViewer().clear();
            // On failure nothing is removed from the table and the edit fields are kept.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // 削除完了ダイアログを表示する
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("gkmgncyu.delete.dialog.result.message"),
                MessageManager.getMessage("gkmgncyu.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        // 表示をクリアする
        getMessageViewer().clear();
        // 削除したので、懲戒区分一覧を更新する
        // 選択行を取得する
        int selectedRow = getCyokkrListTable().getSelectedRow();
        // The deleted entry is dropped from the table by its view index before the next row is
        // chosen.
        getCyokkrListTable().removeViewData(selectedRow);
        // 懲戒区分一覧のサイズを確認して、ゼロの場合、対象画面を閉じる
        if (getCyokkrList().size() == 0)
        {
            // 対象画面を操作不可にする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // Resetting with an empty list also sets beforeSelectedRow back to -1 and refreshes
            // the header controls.
            setCyokkrList(new ArrayList<GkmgNcyuResponse>());
            return;
        }
        // With cyokkrcd null isChanged returns false, so the cyokkrListTableAction call below
        // cannot raise the unsaved-edits prompt for the deleted entry.
        setCyokkrcd(null);
        // 次を表示する
        if (selectedRow >= getCyokkrList().size())
        {
            // 最後の行を削除した場合、１行前の対象を表示する
            cyokkrListTableAction(selectedRow - 1);
        }
        else
        {
            // Worked case: with 3 rows and the last one (index 2) deleted, the size becomes 2 and
            // 2 >= 2, so index 1 is shown; deleting index 0 of 3 shows the new index 0, formerly
            // row 1.
            cyokkrListTableAction(selectedRow);
        }
    }

    /**
     * 懲戒状況アプリケーションサービスを取得します。
     *
     * @return 懲戒状況アプリケーションサービス
     */
    protected GkmgNcyuAppService getGkmgNcyuAppService()
    {
        // Looked up in the registry on every call, not cached in a field.
        return (GkmgNcyuAppService)ApplicationServiceRegistry.getServiceObject(GkmgNcyuAppService.class);
    }

    /**
     * 懲戒区分一覧に表示するモードです。
     *
     * @return 一覧表示モードであればtrue, そうでなければfalse
     */
    protected boolean isCyokkrListDisplayMode()
    {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 懲戒区分一覧テーブルを更新します。
     *
     */
    protected void updateListTable()
    {
        // 登録した懲戒区分を検索して一覧に追加する
        GkmgNcyuRequest request = new GkmgNcyuRequest();
        // 懲戒区分の固定値をセットする
        request.setCodeKn(KubunGakno.CODE_CYOKKR.getValue());
        // 年度は懲戒年度をセットする
        request.setCyosynen(getGkmgNcyuCyojkPanel().getCyosynen());
        // 懲戒区分コードをセットする
        request.setCodeCd(getGkmgNcyuCyojkPanel().getCyokkrcd());
        // 検索条件（共通）をセットする
        mappingHYwkgnToRequest(request);
        // Looks up the year and code held by the cyojk panel, which setEditCyokkr copied from this
        // panel's edit fields, together with the user's permission fields.
        List<GkmgNcyuResponse> codeList = getGkmgNcyuAppService().findHCyokkrHasCyojk(request);
        // 完成したリストを一覧テーブルデータにセットする
        if (codeList.size() > 0)
        {
            // Only the first result is appended, and an empty result leaves list and table
            // untouched; passing the same list back through setCyokkrList reapplies the limit and
            // refreshes the table.
            GkmgNcyuResponse cyokkr = codeList.get(0);
            getCyokkrList().add(cyokkr);
            setCyokkrList(getCyokkrList());
        }
    }

    /**
     * 懲戒区分一覧テーブルを初期化します。
     *
     */
    protected void initializeCyokkrListTable()
    {
        // カラムをクリアする
        getCyokkrListTable().clearAll();
        // 項目を追加する
        getCyokkrListTable().addItem("gkmgncyu.columnhead.cyosynen",
                (ItemPropertyOperator)new NendoPropertyOperator("cyosynen", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
        // Plain columns are bound to response properties by name.
        getCyokkrListTable().addItem("gkmgncyu.columnhead.codeNo", "codeNo");
        getCyokkrListTable().addItem("gkmgncyu.columnhead.codnamC", "codnamC");
        getCyokkrListTable().addItem("gkmgncyu.columnhead.codnamR", "codnamR");
        getCyokkrListTable().addItem("gkmgncyu.columnhead.codnamK", "codnamK");
        // Six columns in all, matching the six widths in COLSIZE_CYOKKR_LIST that the loop below
        // applies.
        getCyokkrListTable().addKubunItem("gkmgncyu.columnhead.taisyokn", "cdkan01", KubunHojinCategory.TAISYOKN,
                KubunDisplayType.NAME);
        // カラム幅を設定する
        for (int i = 0; i < COLSIZE_CYOKKR_LIST.length; i++)
        {
            // Widths go by column position, so reordering the addItem calls means reordering the
            // width array too; with auto resize off these preferred widths apply as set, 931
            // pixels in total.
            getCyokkrListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CYOKKR_LIST[i]);
        }
    }

    /**
     * 編集中の懲戒年度、懲戒区分をクリアします。
     *
     */
    protected void clearEditCyosynenCyokkrcd()
    {
        setCyosynen(null);
        setCyokkrcd(null);
    }

    /**
     * 引数の行における懲戒区分を表示します。
     *
     */
    protected void selectCyokkrAt(int viewIndex)
    {
        // Recorded first, so that a later refused move returns to this row.
        setBeforeSelectedRow(viewIndex);
        getCyokkrListTable().setCListRowSelectionInterval(viewIndex);
        GkmgNcyuResponse cyokkr = getCyokkrListTable().getViewData(viewIndex);
        // 懲戒状態の存在確認を行う
        if (!getGkmgNcyuAppService().hasCyojk(cyokkr.getCyosynen(), cyokkr.getCodeNo()))
        {
            // The entry has no cyojk data, so it is reported and removed from the table and a
            // neighbouring row is tried. Each pass removes one row, so the recursion stops at a
            // row that has data or at an empty table.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getCyokkrListTable().removeViewData(viewIndex);
            if (getCyokkrListTable().getRowCount() == 0)
            {
                // 一覧が空になったので、条件画面へ戻る
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
            else if (viewIndex >= getCyokkrListTable().getRowCount())
            {
                // リストの最後の対象を選択する
                selectCyokkrAt(viewIndex - 1);
            }
            else
            {
                // Worked case: with 4 rows and index 3 removed, 3 rows remain and 3 >= 3 picks
                // index 2; removing index 1 instead keeps index 1, which now holds the former
                // index 2.
                selectCyokkrAt(viewIndex);
            }
            return;
        }
        try
        {
            // Without a copy the row's own year is loaded; setEditCyokkr also sets the cyosynen
            // and cyokkrcd fields that isChanged, delete and updateListTable read.
            setEditCyokkr(cyokkr.getCyosynen(), cyokkr, false);
            setOperationType(OperationType.UPDATE);
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // Runs only after a successful load, once the info tab has been enabled and selected.
            getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        }
        catch (GkmgNcyuNoCytniException e)
        {
            // When setEditCyokkr throws, the steps after it are skipped, so the info tab is
            // neither switched to UPDATE nor selected here; the error is attached to the condition
            // panel's year spinner.
            getMessageViewer().clear();
            getConditionPanel().addErrorMessage(
                    getCyosynenConSpinner(),
                    "gkmgncyu.msg.notexist",
                    MessageManager.getMessage("gkmgncyu.msg.cytnicd"));
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 懲戒区分を設定します。
     *
     */
    protected void setEditCyokkr(Integer cyosynen, GkmgNcyuResponse cyokkr) throws GkmgNcyuNoCytniException
    {
        // Reads this panel's cyosynen field, not the parameter. The three-argument overload sets
        // the field first, so in a copy the field holds the chosen year and the parameter is one
        // less.
        getGkmgNcyuCyojkPanel().setCyosynen(getCyosynen());
        getGkmgNcyuCyojkPanel().setCyokkrcd(getCyokkrcd());
        getGkmgNcyuCyojkPanel().setCysykiList(getGkmgNcyuAppService().findHCysyki());
        // Cyojk data is fetched for the parameter year, so a copy fills the panel with the
        // previous year's rows.
        getGkmgNcyuCyojkPanel().mappingFromResponse(getGkmgNcyuAppService().findHCyojk(cyosynen, cyokkr.getCodeNo()));
        // 対象区分が TAISYOKN_SIGAN の場合のみ、年連タブを表示します
        if (cyokkr.getCdkan01().equals(KubunHojin.TAISYOKN_SIGAN.getValue()))
        {
            getGkmgNcyuNyrenPanel().setInitializing(true);
            getGkmgNcyuNyrenPanel().setCyosynen(getCyosynen());
            getGkmgNcyuNyrenPanel().setCyokkrcd(getCyokkrcd());
            getGkmgNcyuNyrenPanel().setNysedList(getGkmgNcyuAppService().findNNysed(getCyosynen()));
            boolean isPrevious = false;
            // isPrevious is true exactly when the parameter year differs from the edited year,
            // which is the copy case; e.g. a field of 10 and a parameter of 9 ask findHNyren for
            // the previous year's data.
            if (!cyosynen.equals(getCyosynen()))
            {
                isPrevious = true;
            }
            getGkmgNcyuNyrenPanel().mappingFromResponse(
                    getGkmgNcyuAppService().findHNyren(getCyosynen(), cyokkr.getCodeNo(), isPrevious));
            getGkmgNcyuNyrenPanel().setInitializing(false);
            getCyosyInfoTabbedPane().setEnabledComponent(getGkmgNcyuNyrenPanel(), true);
        }
        else
        {
            // Other kinds disable the nyren tab, select the cyojk tab at index 0 so the disabled
            // tab is not left selected, and clear the nyren panel.
            getCyosyInfoTabbedPane().setEnabledComponent(getGkmgNcyuNyrenPanel(), false);
            getCyosyInfoTabbedPane().setSelectedIndex(0);
            getGkmgNcyuNyrenPanel().clear();
        }
        // The header shows the edited year, not the parameter, so a copy displays the year being
        // created.
        getCyosynenLabel().setText(GNDateUtil.convertNendoToFormattedString(getCyosynen()));
        getCyokkrCdLabel().setText(cyokkr.getCodnamR());
    }

    /**
     * 懲戒区分を設定します。
     *
     */
    protected void setEditCyokkr(Integer cyosynen, GkmgNcyuResponse cyokkr, boolean isCopy) throws GkmgNcyuNoCytniException
    {
        // 編集中の懲戒年度をセットする
        setCyosynen(cyosynen);
        // 編集中の懲戒区分をセットする
        setCyokkrcd(cyokkr.getCodeNo());

        // The edit fields are set before the overload that reads them is called. A copy loads from
        // cyosynen - 1 while the fields keep cyosynen: a chosen year of 10 is shown as 10 but
        // starts from year 9's data.
        if (isCopy)
        {
            // 対象懲戒年度が１つ前の情報を表示します
            setEditCyokkr(cyosynen - 1, cyokkr);
        }
        else
        {
            setEditCyokkr(cyosynen, cyokkr);
        }
    }

    /**
     * 懲戒状況ダイアログを開きます。
     *
     * @param dialogType ダイアログ種別
     */
    protected void displayGkmgNcyuNewDialog(DialogType dialogType)
    {
        GkmgNcyuNewDialog newDialog = null;
        // The enclosing frame becomes the dialog's owner when there is one; otherwise an ownerless
        // dialog is used.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null)
        {
            newDialog = new GkmgNcyuNewDialog(parentFrame);
        }
        else
        {
            newDialog = new GkmgNcyuNewDialog();
        }
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        // The dialog is modal, so setVisible(true) blocks until it closes, and the cancel flag and
        // entered values read below are final.
        newDialog.setVisible(true);
        if (!newDialog.isCancelFlg())
        {
            // キャンセルしない場合は作成モードで対象を表示する
            if (dialogType.equals(DialogType.NEW))
            {
                // Only NEW clears the list and edit state; CONTINUE, used after a commit, keeps
                // the current list.
                clear();
            }
            // 対象画面の表示を可にする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // 対象画面にする
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // 懲戒情報タブを選択する
            getCyosyInfoTabbedPane().setSelectedIndex(0);
            // 操作種別をセットする
            setOperationType(OperationType.INSERT);
            // ダイアログで入力した内容を懲戒区分Responseに詰める
            GkmgNcyuResponse newCode = new GkmgNcyuResponse();
            // Only codeNo, cdkan01 and codnamR are filled: setEditCyokkr uses codeNo for lookups,
            // cdkan01 to decide whether the nyren tab is shown, and codnamR for the header label.
            newCode.setCodeNo(newDialog.getCyokkrcd());
            // 懲戒処分区分をセットする
            newCode.setCdkan01(CodeUtil.getCode(KubunGakno.CODE_CYOKKR,newDialog.getCyokkrcd()).getCdkan01());
            newCode.setCodnamR(CodeUtil.getCode(KubunGakno.CODE_CYOKKR,
                    newDialog.getCyokkrcd()).getCodnamR());
            try
            {
                // 引数を元に対象を表示する
                setEditCyokkr(newDialog.getCyosynen(), newCode, newDialog.isCopy());
            }
            catch (GkmgNcyuNoCytniException e)
            {
                // 懲戒区分は存在しているので、ここの例外が発生しない
                Assert.state(false);
            }
        }
        else
        {
            // キャンセルした場合は条件画面を表示する
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // Cancel leaves the list untouched and returns to the condition tab with the info tab
            // disabled.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * ログインユーザーの権限情報をRequestに設定します。
     *
     * @param request アプリケーションサービス用リクエスト
     */
    protected void mappingHYwkgnToRequest(GkmgNcyuRequest request)
    {
        // Permission fields come from the logged-in user, cast to KikanUser; the search and
        // updateListTable both set these same three fields.
        KikanUser user = (KikanUser)UserManager.get();
        // 種別権限をセットする
        request.setCodsbtkn(KubunHojin.CODSBTKN_CYOKR.getValue());
        // 機能名称
        request.setKinounam(user.getKinounam());
        // 役割コードリストをセットする
        request.setYakuwacdList(user.getYakuwacdList());
    }

    /**
     * Asserts that the registry returns a service before the search is delegated to it.
     */
    protected List<GkmgNcyuResponse> findCyokkrList(GkmgNcyuRequest request)
    {
        Assert.state(getGkmgNcyuAppService() != null);
        return getGkmgNcyuAppService().findHCyokkrHasCyojk(request);
    }

    /**
     * 次の懲戒区分を表示できるかを確認します。
     *
     * @return 次の懲戒区分を表示できれば true
     */
    protected boolean canMoveNextCyokkr()
    {
        // With no unsaved changes it returns true at once and no dialog is shown.
        if (isChanged())
        {
            // 結果が「いいえ」なら表示しない
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("gkmgncyu.move.dialog.message"),
                    MessageManager.getMessage("gkmgncyu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // Only Yes (value 0) allows the move.
            if (result != JOptionPane.OK_OPTION)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Used by the clear button and by a NEW create dialog; afterwards the info tab is disabled and
     * the edit fields are null, so isChanged returns false.
     */
    @Override
    public void clear()
    {
        initializeCyokkrListTable();
        // 編集中の懲戒年度、懲戒区分をクリアする
        clearEditCyosynenCyokkrcd();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        // 最後に親クラスのクリアを行う
        super.clear();
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar()
    {
        // Each call builds a new bar and menu, but all of them hold the same delete item, so its
        // enabled state is shared.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("gkmgncyu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        // Only menuSelected acts: opening the menu recomputes whether delete is allowed.
        menu.addMenuListener(new MenuListener()
        {

            public void menuSelected(MenuEvent e)
            {
                menuAction();
            }

            public void menuDeselected(MenuEvent e)
            {
            }

            public void menuCanceled(MenuEvent e)
            {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo()
    {
        // One-based position for display; JTable returns -1 when nothing is selected, which gives
        // 0.
        return getCyokkrListTable().getSelectedRow() + 1;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo()
    {
        // Counts the held list rather than asking the table for its row count.
        return cyokkrList.size();
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next()
    {
        // Goes through cyokkrListTableAction, so unsaved edits still raise the prompt before the
        // move.
        cyokkrListTableAction(getCyokkrListTable().getSelectedRow() + 1);
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous()
    {
        // Same path as next, one row back.
        cyokkrListTableAction(getCyokkrListTable().getSelectedRow() - 1);
    }

    /*
     * (非 Javadoc)
     * ＠see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged()
    {
        // 新規または編集中の懲戒状態、年連情報の編集内容があるかチェックします
        // 懲戒区分がnullの場合
         if(null == getCyokkrcd())
         {
            // No entry is being edited, as after a search, clear, commit or delete, so nothing
            // counts as changed.
            return false;
        }
        // 各タブの変更状態を確認します
        for(int index = 0; index < getCyosyInfoTabbedPane().getTabCount(); index++)
        {
            // Tabs that do not implement StateChangeChecker are skipped, and the first tab that
            // reports a change ends the loop.
            Component tab = getCyosyInfoTabbedPane().getComponentAt(index);
            if(tab instanceof StateChangeChecker)
            {
                StateChangeChecker checker = (StateChangeChecker)tab;
                // 編集内容がある場合、変更ステータスを返す
                if(checker.isChanged())
                {
                    return true;
                }
            }
        }
        return false;
    }

/*
     * (非 Javadoc)
     * ＠see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer)
    {
        // Clears the viewer first, so only messages from this check remain; both detail panels are
        // validated, the nyren panel included even while its tab is disabled.
        messageViewer.clear();
        // 懲戒状態パネル、年連情報パネルの入力チェックを行います
        return SwingUtil.verifyStates(messageViewer,
                new Component[]{
                    getGkmgNcyuCyojkPanel(),
                    getGkmgNcyuNyrenPanel()});
    }

    /**
     * 検索条件の入力チェックを行います。
     */
    public boolean verifyFind(MessageViewer messageViewer)
    {
        // Validates every direct child of the condition panel, which getConditionPanel fills with
        // the condition border panel and the three buttons.
        messageViewer.clear();
        // 条件パネルの入力チェックを行います
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

}

/*
 * Swing screen for searching staff records and editing the pay data of one selected record. The
 * user fills search conditions on the first tab; findAction checks them, queries JKyosyAppService,
 * and loads the hits into the list table in the lower split pane. Picking a row, or using the
 * previous/next buttons, goes through selectKyosyAt: it fills the basic-info header, enables and
 * shows the edit tab, and initialises KkhnKkhuKyukiPanel with the record, the processing-date menu
 * value and the chosen pay type. Saving goes through KkhnKkhuAppService. Moving away from a record
 * with unsaved edits first asks for confirmation, and the previously selected row is restored if
 * the user declines.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.app.KkhnKkhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * The panel is its own request mapper, verifier and clearer for the search form. It also listens
 * to the list table for selection changes and header clicks, so both the list and the navigation
 * buttons drive the same selection logic.
 */
public class KkhnKkhuPanel extends SyrdyMenuPanel implements MessageViewerSettable, RequestMapper, StateClearable,
        StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener {
    

    /**
     * Column widths in the order the columns are added in getKojinListTable: number, name,
     * affiliation, rank code and employment status. setKyosyList applies them again after each new
     * data list.
     */
    private static final int[] COLSIZE_KOJINLIST = {100, 250, 250, 250, 100};

    

    private static final long serialVersionUID = 4132373066931752945L;
    
    /**
     * Used only to log the search time at debug level.
     */
    private static final Logger logger = Logger.getLogger(KkhnKkhuPanel.class);

    /**
     * Vertical split with the tab pane on top and the result list below. Its divider position also
     * encodes the display mode: 1 means list mode.
     */
    private JSplitPane          mainSplitPane;

    private CTabbedPane         bodyTabbedPane;

    private CPanel              conditionPanel;

    private KojinFindConditionBasePanel    kojinFindConditionBasePanel;

    private CPanel              syozkInfoPanel;

    private SyozkPanel          syozkPanel;

    private CPanel              syosaiPanel;

    private MibunCdPanel        mibunCdPanel;

    private JyokinknPanel       jyokinknPanel;

    private ZaisykknPanel       zaisykknPanel;

    private CPanel              syoriInfoPanel;

    private CItemLabel          shikyutaisyLabel;

    private ExclusiveButtonGroupPanel shikyutaisyGroupPanel;

    private CRadioButton        allRadioButton;

    private CRadioButton        getsujiRadioButton;

    private CRadioButton        syoyoRadioButton;

    private CPanel              kojinListPanel;

    private CPanel              kojinListHeaderPanel;

    private CTableScrollPane    kojinListScrollPane;

    private CLabel              kojinListHeaderCountLabel;

    private CButton             displayListButton;

    private CListTable<JKysykBaseResponse> kojinListTable;

    private CPanel              updatePanel;

    private CButton             clearButton;

    private CButton             findButton;

    private CButton             preButton;

    private CButton             nextButton;

    private CLabel              countLabel;

    private CButton             updateButton;

    private KihonInfoPanel      kojinBaseInfoPanel;

    private CPanel              updateInfoPanel;

    /**
     * Child panel that holds the editable pay data. It decides whether there are unsaved changes
     * and fills the update request.
     */
    private KkhnKkhuKyukiPanel  kyukiInfoPanel;

    private KkhnKkhuAppService kkhnKkhuAppService;

    /**
     * Backing model list of the table. Indices into it are model indices, so view rows must be
     * converted with the table's modelIndex before get.
     */
    private List<JKysykBaseResponse> kkhnKkhuList = new ArrayList<JKysykBaseResponse>();

    /**
     * View row that the previous/next buttons and the count label were last computed for. It is
     * also the row reselected when the user cancels leaving a record with unsaved edits.
     */
    private int                 beforeKyosySelectedRow;

    /**
     * Record now shown on the edit tab. It is null after a new search starts, and while null
     * isChanged reports no edits.
     */
    private JKysykBaseResponse selectedKkhnKkhu;

    /**
     * Writes the row limit into the search request and checks the returned list against it.
     * setKyosyList reports an error when the check fails.
     */
    private FindResultLimitter  findResultLimitter;

    
    public KkhnKkhuPanel() {
        super();
        initialize();
    }

    /**
     * Builds the component tree through the lazy getters, then fetches the update service from the
     * registry. The limiter must be created here, before any search or clear, because setKyosyList
     * dereferences it.
     */
    protected void initialize() {
        setName("");
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);
        setLocation(new Point(0, 0));
        this.kkhnKkhuAppService = (KkhnKkhuAppService) ApplicationServiceRegistry
                .getServiceObject(KkhnKkhuAppService.class);
        findResultLimitter = new FindResultLimitterForJinkyu();
    }
    
    protected KkhnKkhuAppService getKkhnKkhuAppService() {
        return this.kkhnKkhuAppService;
    }
    
    /**
     * The divider starts at 440 and the pane is disabled, so the user cannot drag it. Only the
     * display-list button and selectKyosyAt move it between 1 (list mode) and its last location
     * (basic mode).
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * The edit tab stays disabled until a record is selected, so the user cannot open it with
     * nothing to show.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("給与基本情報", null, getUpdatePanel(), null);
            // Calling getUpdatePanel here also creates countLabel. changePreNextButtonDisplay uses
            // that label, so building the tab pane first keeps it non-null.
            bodyTabbedPane.setEnabledComponent(getUpdatePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Search tab. Only the condition, affiliation and detail panels feed the search request (see
     * mappingToRequest); the processing-info panel's pay-type choice is read later, when a record
     * is selected.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getSyoriInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }
    
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if(kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 273));
        }
        return syozkInfoPanel;
    }

    /**
     * Affiliation selector set up for the staff type. Its year spinner uses the era type from
     * JKDateUtil, and it is cleared once so it starts from its own defaults.
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(319, 80, 304, 273));
            syosaiPanel.setTitleLetterMessage("syosaiinfo.title");
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * Employment-status filter set to pattern A with year specification turned off. It preselects
     * ZAISYOKU_YES, and clear() sets this default again after resetting the form.
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * Builds the pay-type label together with the panel because the label has no lazy getter of
     * its own.
     */
    protected CPanel getSyoriInfoPanel() {
        if (syoriInfoPanel == null) {
            shikyutaisyLabel = new CItemLabel();
            shikyutaisyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            shikyutaisyLabel.setMessage("kkhnKkhu.ilabel.shikyutaisy");
            syoriInfoPanel = new CPanel();
            syoriInfoPanel.setTitleLetterMessage("kkhnKkhu.title.syoriInfo");
            syoriInfoPanel.setBounds(new Rectangle(629, 80, 304, 273));
            syoriInfoPanel.add(shikyutaisyLabel, null);
            syoriInfoPanel.add(getShikyutaisyGroupPanel(), null);
        }
        return syoriInfoPanel;
    }

    /**
     * Three exclusive radio buttons with no gaps and a grey border. "All" is the default
     * selection, and its value is the empty string.
     */
    protected ExclusiveButtonGroupPanel getShikyutaisyGroupPanel() {
        if (shikyutaisyGroupPanel == null) {
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setHgap(0);
            flowLayout.setVgap(0);
            shikyutaisyGroupPanel = new ExclusiveButtonGroupPanel();
            shikyutaisyGroupPanel.setLayout(flowLayout);
            shikyutaisyGroupPanel.setBounds(new Rectangle(93, 15, 200, 23));
            shikyutaisyGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shikyutaisyGroupPanel.add(getAllRadioButton(), null);
            shikyutaisyGroupPanel.add(getGetsujiRadioButton(), null);
            shikyutaisyGroupPanel.add(getSyoyoRadioButton(), null);
            shikyutaisyGroupPanel.setDefaultSelectedButton(getAllRadioButton());
            shikyutaisyGroupPanel.setMappingPropertyName("shikyu");
        }
        return shikyutaisyGroupPanel;
    }

    /**
     * The empty value is what the selected-button lookup in selectKyosyAt and updateKkhnKkhuAction
     * passes on when "all" is chosen.
     */
    protected CRadioButton getAllRadioButton() {
        if (allRadioButton == null) {
            allRadioButton = new CRadioButton();
            allRadioButton.setMessage("kkhnKkhu.button.all");
            allRadioButton.setMappingPropertyName("shikyu");
            allRadioButton.setSelected(true);
            allRadioButton.setValue("");
        }
        return allRadioButton;
    }

    protected CRadioButton getGetsujiRadioButton() {
        if (getsujiRadioButton == null) {
            getsujiRadioButton = new CRadioButton();
            getsujiRadioButton.setMessage("kkhnKkhu.button.getsuji");
            getsujiRadioButton.setMappingPropertyName("shikyu");
            getsujiRadioButton.setValue(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }
        return getsujiRadioButton;
    }

    protected CRadioButton getSyoyoRadioButton() {
        if (syoyoRadioButton == null) {
            syoyoRadioButton = new CRadioButton();
            syoyoRadioButton.setMessage("kkhnKkhu.button.syoyo");
            syoyoRadioButton.setMappingPropertyName("shikyu");
            syoyoRadioButton.setValue(KubunJkcmn.SHIKYU_SYOYO.getValue());
        }
        return syoyoRadioButton;
    }

    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * The count label is created inside this getter. setKyosyCountText relies on this panel having
     * been built, which happens during initialize through the split pane.
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel.setPreferredSize(new Dimension(86, 16));
            // Starts at a count of zero until the first search fills the list.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.count.message",
                    new Object[] { 0 }));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(getDisplayListButton(), null);
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
        }
        return kojinListHeaderPanel;
    }

    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * Toggles between list mode (divider at 1, list fills the screen) and basic mode (divider back
     * at its last location). The icon shows which way the next click goes. The button stays
     * disabled until a search returns at least one row.
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            displayListButton.setEnabled(false);
            displayListButton.setPreferredSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * Collapses the tab pane by moving the divider to 1, which is the exact value
     * isKyosyListDisplayMode and isKojinListDisplayMode test for.
     */
    protected void changeToKyosyListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }
    
    /**
     * Single-row selection keeps exactly one current record. The rank code and employment status
     * columns are shown through code and category lookups instead of raw values.
     */
    protected CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    public void selectedChange(CListSelectedEvent e) {
        // 選択されたデータが変更された場合
        selectNowSelectedRowKyosy();
    }

    /**
     * Only the table's selection is re-read here, not the record. Because the same selected row is
     * re-read after a header click, the neighbour tooltips and the "n / total" label are
     * recomputed from the row's current view position.
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeKyosySelectedRow = rowIndex;
        }
    }
    
    /**
     * Goes through canMoveNextKyosy first. If the user declines to drop unsaved edits, the list
     * selection is put back on the row that was shown before, and its buttons and counter are
     * refreshed.
     */
    protected void selectNowSelectedRowKyosy() {
        // 選択された行のデータを更新ペインに表示
        int selectedRow = getSelectedKyosyIndex();
        if (canMoveNextKyosy()) {            
            selectKyosyAt(selectedRow);
        } else {
            getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
            changePreNextButtonDisplay(getBeforeKyosySelectedRow());
        }
    }
    
    /**
     * Enables previous/next from the view row's position and uses the neighbours' numbers, looked
     * up through modelIndex, as tooltips. For example, with 5 rows: index 0 disables previous and
     * labels next with row 1's number; index 4 disables next; the counter shows index plus one
     * over the size, e.g. "3 / 5" for index 2.
     */
    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        int modelIndex;
        
        setBeforeKyosySelectedRow(kyosyListIndex);
        if (kyosyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy = (JKysykBaseResponse) getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }
        
        if (kyosyListIndex == getKyosyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy = (JKysykBaseResponse) getKyosyList().get(modelIndex);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }
        
        // With an empty list the counter is hidden instead of showing "1 / 0".
        if (getKyosyList().size() > 0) {
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * Returns true at once when there are no unsaved edits. Otherwise it shows a Yes/No dialog,
     * and any answer other than Yes, including closing the dialog, blocks the move.
     */
    protected boolean canMoveNextKyosy() {
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(getUpdatePanel(), 
                    MessageManager.getMessage("kkhnKkhu.move.dialog.msg", new Object[] {}),
                    MessageManager.getMessage("move.dialog.title", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports edits only when a record is loaded. The changed check belongs entirely to the
     * pay-data child panel.
     */
    public boolean isChanged() {
        if (getSelectedKkhnKkhu() == null) {
            return false;
        } else {
            if (getKyukiInfoPanel().isChanged()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Creates the "n / total" counter label that changePreNextButtonDisplay updates, then lays out
     * the header, pay panel, navigation buttons and update button.
     */
    protected CPanel getUpdatePanel() {
        if (updatePanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            updatePanel = new CPanel();
            updatePanel.add(getKojinBaseInfoPanel(), null);
            updatePanel.add(getUpdateInfoPanel(), null);
            updatePanel.add(getPreButton(), null);
            updatePanel.add(getNextButton(), null);
            updatePanel.add(countLabel, null);
            updatePanel.add(getUpdateButton(), null);
        }
        return updatePanel;
    }
    
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }
    
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * Validates the conditions before searching. It resets the current record, so isChanged cannot
     * block later navigation with stale state from the previous search.
     */
    protected void findAction() {
        long start = System.currentTimeMillis();
        if (verify(getMessageViewer())) {
            this.setSelectedKkhnKkhu(null);
            setKyosyList(findKkhnKkhuList());
            // An empty result still falls through to the next branch and disables the edit tab. A
            // single hit skips the list and opens that record directly.
            if (getKyosyList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
            }
            if (getKyosyList().size() == 1) {
                selectKyosyAt(0);
            } else {
                setEnabled(getBodyTabbedPane(), getUpdatePanel(), false);
            }

        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
        long stop = System.currentTimeMillis();
        logger.debug("【給与基本情報登録-検索時間： " + (stop - start) + " ミリ秒】", new Object[] {""});
    }
    
    /**
     * Central selection routine shared by list clicks, the navigation buttons and the after-update
     * flow. It selects the view row, maps it to the model record, refreshes the header, switches
     * to the edit tab, updates the navigation state, leaves list mode and reloads the pay panel.
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        boolean initFlg = false;

        // The index must be a valid view row; the callers keep it in range (previous only from
        // index 1 on, next only below the last row).
        Assert.isTrue(kyosyListIndex < getKyosyList().size());

        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        JKysykBaseResponse response = (JKysykBaseResponse) getKyosyList().get(
                getKojinListTable().modelIndex(kyosyListIndex));
        
        setSelectedKkhnKkhu(response);
        getMessageViewer().clear();
        setKyosyBaseInfo();
        // Enabling and switching happen only when another tab is active. Staying on the edit tab
        // while paging keeps it as it is.
        if (getBodyTabbedPane().getSelectedIndex() != 1) {
            setEnabled(getBodyTabbedPane(), getUpdatePanel(), true);
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        }
        // The flag is always true by the time the pay panel is initialised here.
        // updateKkhnKkhuAction also passes true.
        initFlg = true;
        changePreNextButtonDisplay(kyosyListIndex);
        // Picking a row while the list fills the screen brings the edit area back into view.
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        // 給与一覧情報の設定
        getKyukiInfoPanel().init(getSelectedKkhnKkhu(), getSyrdyMenu().getJsyrdy(),
                ((CRadioButton) getShikyutaisyGroupPanel().getSelectedButton()).getValue().toString(), initFlg);
    }

    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            kojinBaseInfoPanel.reconfiguredKojinInfoButton();
        }
        return kojinBaseInfoPanel;
    }

    /**
     * Builds the key (person, position, contract number and effective date) from the selected
     * record. KihonInfoPanel receives it to fill the basic-info header, so a record must be
     * selected before this is called.
     */
    protected void setKyosyBaseInfo() {

        JAgmtiPK agmtiPK = new JAgmtiPK();

        agmtiPK.setKojinId(getSelectedKkhnKkhu().getKojinId());
        agmtiPK.setKyosyoid(getSelectedKkhnKkhu().getKyosyoid());
        agmtiPK.setKeyakNo(getSelectedKkhnKkhu().getKeyakNo());
        agmtiPK.setTeksttdy(getSelectedKkhnKkhu().getTeksttdy());

        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    protected void setSelectedKkhnKkhu(JKysykBaseResponse selectedKkhnKkhu) {
        this.selectedKkhnKkhu = selectedKkhnKkhu;
    }

    protected JKysykBaseResponse getSelectedKkhnKkhu() {
        return selectedKkhnKkhu;
    }
    
    public int getBeforeKyosySelectedRow() {
        return beforeKyosySelectedRow;
    }
    
    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * A failed limiter check adds an error message with the maximum count, but the returned list
     * is still stored and shown.
     */
    protected void setKyosyList(List<JKysykBaseResponse> resultKkhnKkhuList) {
        if (!findResultLimitter.adjust(resultKkhnKkhuList)) {
            addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter
                    .getFindMaxCount() });
        }        
        this.kkhnKkhuList = resultKkhnKkhuList;
        // The table keeps the list it is given, so kkhnKkhuList and the table's data are the same
        // list object.
        getKojinListTable().setDataList(kkhnKkhuList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

        // The display-list toggle is only useful when there are rows to show.
        if (resultKkhnKkhuList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 一覧ヘッダに教員データ数を設定
        setKyosyCountText(getKyosyList().size());
    }

    protected List<JKysykBaseResponse> getKyosyList() {
        return this.kkhnKkhuList;
    }

    /**
     * Fills the request from the search components, then sets the base date from the
     * processing-date menu and the target entity and alias. The limiter adds its count last, so
     * the query is capped on the server side as well as checked afterwards.
     */
    protected List<JKysykBaseResponse> findKkhnKkhuList() {

        // The search itself uses JKyosyAppService from the registry, but this requires the update
        // service to have been resolved in initialize.
        Assert.state(getKkhnKkhuAppService() != null);

        FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
        request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());// 処理日メニューの基準日をセットする
        // 検索対象を教員(JAgmtr)に設定
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        findResultLimitter.setCount(request);
        return getJKyosyAppService().findKyosyList(request);
    }

    protected JKyosyAppService getJKyosyAppService() {
        return (JKyosyAppService) ApplicationServiceRegistry
                .getServiceObject(JKyosyAppService.class);
    }

    /**
     * Moves to the row above the current one once unsaved edits are confirmed. The button is
     * disabled on row 0, so preRow stays at 0 or above.
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage("button.pre.jkysy");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img", new Object[] {}))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKojinListTable().getRowCount();
                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * The text comes before the icon so the arrow points outward on the right-hand button.
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[] {}))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // Moves to the row below; the button is disabled on the last row.
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKojinListTable().getRowCount();
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");            
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateKkhnKkhuAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Validates, asks for confirmation, then saves. On success at the last row it shows an
     * information dialog and reselects the same row, which reloads the pay panel. Otherwise it
     * offers two buttons, where option index 1 moves on to the next record.
     */
    protected void updateKkhnKkhuAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage
                ("update.dialog.message", new Object[] {}), MessageManager.getMessage
                ("update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            boolean updateFlg = updateKkhnKkhu();
            if (updateFlg) {
                int selectedRow = getSelectedKyosyIndex();
                int nextRow = selectedRow + 1;
                // Example: with 3 rows and row 2 selected, nextRow is 3, which is not below the
                // row count, so there is no next record and only the result dialog appears.
                if (nextRow >= getKojinListTable().getRowCount()) {
                    JOptionPane.showMessageDialog(this, 
                            MessageManager.getMessage("update.dialog.result.message", new Object[] {}),
                            MessageManager.getMessage("update.dialog.result.title", new Object[] {}),
                            JOptionPane.INFORMATION_MESSAGE);
                    selectKyosyAt(selectedRow);
                    return;
                }
                Object[] option = {
                        MessageManager.getMessage("button.agree", new Object[] {}),
                        MessageManager.getMessage("update.dialog.nextkysyk.message", new Object[] {})};
                result = JOptionPane.showOptionDialog(this, 
                        MessageManager.getMessage("update.dialog.result.message", new Object[] {}),
                        MessageManager.getMessage("update.dialog.result.title", new Object[] {}),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                // Index 0 (agree), closing the dialog (-1) and a failed save all fall through to
                // reloading the current record's pay data, so the panel shows what was stored.
                if (result == 1) {
                    selectKyosyAt(nextRow);
                    return;
                }
            }
            // 更新後の続きを行わない場合（コミット失敗も含む）
            // 更新後、給与一覧情報を再取得
            getKyukiInfoPanel().init(getSelectedKkhnKkhu(), getSyrdyMenu().getJsyrdy(),
                ((CRadioButton) getShikyutaisyGroupPanel().getSelectedButton()).getValue().toString(), true);
        }
    }
    
    /**
     * Fills the request from the pay panel only. Both the stale-object and the
     * constraint-violation exception show the same exclusive-control error and return false; other
     * exceptions are not caught here.
     */
    protected boolean updateKkhnKkhu() {
        KkhnKkhuUpdateRequest request = new KkhnKkhuUpdateRequest();
        getKyukiInfoPanel().mappingToRequest(request);
        try {
            // 更新処理
            this.getKkhnKkhuAppService().updateKkhnKkhuTables(request);
            return true;
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    protected CPanel getUpdateInfoPanel() {
        if (updateInfoPanel == null) {
            updateInfoPanel = new CPanel();
            updateInfoPanel.setTitleLetter(MessageManager.getMessage("kkhnkkhu.title.updateInfo",
                    new Object[] {}));
            updateInfoPanel.setBounds(new Rectangle(9, 53, 924, 321));
            updateInfoPanel.add(getKyukiInfoPanel(), null);
        }
        return updateInfoPanel;
    }

    /**
     * Created on first use without any settings of its own; it is configured per record through
     * init in selectKyosyAt and updateKkhnKkhuAction.
     */
    protected KkhnKkhuKyukiPanel getKyukiInfoPanel() {
        if (kyukiInfoPanel == null) {
            kyukiInfoPanel = new KkhnKkhuKyukiPanel();
        }
        return kyukiInfoPanel;
    }

    /**
     * The condition panel and the affiliation panel are passed as single components, while the
     * detail panel passes its child components. The processing-info panel's pay-type buttons are
     * not mapped.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKojinFindConditionBasePanel() });
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyozkInfoPanel() });
        SwingUtil.mappingComponentsToRequest(request, getSyosaiPanel().getComponents());
        return request;
    }

    protected boolean isKojinListDisplayMode() {
        // Divider location 1 is the marker set by the list-mode methods; any other location counts
        // as basic mode.
        return getMainSplitPane().getDividerLocation() == 1 ? true : false;
    }

    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    protected void changeToKojinListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * getLastDividerLocation returns the position before the last move, so leaving list mode goes
     * back to where the divider was before collapsing, 440 in the initial layout.
     */
    protected void changeToBasicDisplayMode() {
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    protected void setKyosyCountText(int count) {
        kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.count.message",
                new Object[] { count }));
    }

    protected boolean isKyosyListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1 ? true : false;
    }

    /**
     * Returns a view row, or -1 when nothing is selected; callers convert it with modelIndex
     * before reading the list.
     */
    protected int getSelectedKyosyIndex() {
        return getKojinListTable().getSelectedRow();
    }

    /**
     * Enables or disables a single tab by its content component. Null arguments, or a component
     * that is not one of the tabs, fail the assertions.
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * Combines the condition panel's check with a check that the processing-date menu has a value.
     * Without that value the search has no base date and the pay panel has no menu data, so the
     * search is refused with an info message.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The shared viewer is cleared, while new messages go to the viewer passed in.
        getMessageViewer().clear();
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        if (getSyrdyMenu().getJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this, MessageManager
                    .getMessage("kkhnKkhu.notfound.togsyflg.error", new Object[] {}),
                    MessageLevel.INFO) });
        }
        return result;

    }

    /**
     * Resets the screen to its state after construction: empty list and zero count, edit tab
     * disabled, messages cleared and search fields reset.
     */
    @Override
    public void clear() {
        setKyosyList(new ArrayList<JKysykBaseResponse>());
        setEnabled(getBodyTabbedPane(), getUpdatePanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        // The employment-status default is set again after clearState so the form goes back to
        // ZAISYOKU_YES, as when it was first built.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();
    }
    
}

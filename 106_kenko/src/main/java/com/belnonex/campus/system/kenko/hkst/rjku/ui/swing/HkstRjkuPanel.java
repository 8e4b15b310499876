/*
 * Swing screen that searches MHknry records, lists them in a table and edits, creates or deletes
 * one record at a time. It is split vertically into a tabbed body (a condition tab and a detail
 * tab) and a result table. The condition tab's components are mapped by property name into a
 * FindHknryListRequest, which MHknryAppService answers. Choosing a row re-reads that record by
 * riyouId and maps it into the base panel and detail tabbed pane. Entry, update and delete go
 * through HkstRjkuAppService after a Yes/No confirmation. The result list, the selected record,
 * the last shown row and the ENTRY/UPDATE mode together decide which tabs, buttons and menu items
 * are active.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.FindResultLimitterForKenkou;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.kenko.app.MHknryAppService;
import com.belnonex.campus.domain.kenko.app.MRairyAppService;
import com.belnonex.campus.domain.kenko.bean.FindHknryListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.hkst.rjku.app.HkstRjkuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 保険罹災情報 メンテナンス パネルクラスです。
 */
public class HkstRjkuPanel extends CPanel implements RequestMapper, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener,
        FunctionMenuBarGettable {

    private static final long serialVersionUID = 2699167529534859808L;

    /**
     * Vertical split whose divider position also records the display mode: a location of 1 means
     * the result table fills the pane, and any other value means the body tabs are visible.
     */
    private javax.swing.JSplitPane mainSplitPane;
    /**
     * Holds the condition tab and the detail tab; the detail tab is enabled only while a fetched
     * record is being edited or a new one is being entered.
     */
    private com.belnonex.campus.framework.ui.swing.component.CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel findRiyouInfoPanel;
    private CPanel findGakseInfoPanel;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findRiyouDyLabel;
    private com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel findRiyouDyFromToPanel;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findTaiosycdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findTaiosycdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findGakseknoItemLabel;
    private com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel gakseknoVariousPanel;
    /**
     * Name search input; its values reach the request under the property name shimei.
     */
    private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;
    private CPanel findRiyouDetailInfoPanel;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findRairydcdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findRairydcdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findRairyscdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findRairyscdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findNaiyodcdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findNaiyodcdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findNaiyoscdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findNaiyoscdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findKeikadcdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findKeikadcdComboBox;
    private com.belnonex.campus.framework.ui.swing.component.CItemLabel findKeikascdLabel;
    private com.belnonex.campus.system.common.ui.swing.CodeComboBox findKeikascdComboBox;
    /**
     * Extra search conditions bound to the MHKNRY table; because it sits inside the condition
     * panel, it is verified and mapped together with the other inputs.
     */
    private com.belnonex.campus.system.common.ui.swing.ExtendFindPanel extendFindPanel;
    private com.belnonex.campus.framework.ui.swing.component.CButton clearButton;
    private com.belnonex.campus.framework.ui.swing.component.CButton findButton;
    private com.belnonex.campus.framework.ui.swing.component.CButton newHknryButton;
    /**
     * Detail tab content: the record editors plus the navigation, count and commit controls.
     */
    private CPanel riyouInfoPanel;
    private HkstRjkuBasePanel riyouBasePanel;
    private HkstRjkuTabbedPane riyouDetailTabbedPane;
    private CPanel findHknryListPanel;
    private CPanel findHknryListHeaderPanel;
    private com.belnonex.campus.framework.ui.swing.component.CLabel findHknryListHeaderCountLabel;
    private com.belnonex.campus.framework.ui.swing.component.CTableScrollPane findHknryListScrollPane;
    /** 保険罹災情報 一覧 Table */
    private com.belnonex.campus.system.common.ui.swing.CListTable<MHknry> findHknryListTable;
    /**
     * Switches between list mode and basic mode; setHknryList enables it only while the result
     * list has at least one row.
     */
    private com.belnonex.campus.framework.ui.swing.component.CButton displayListButton;

    /**
     * The update and entry buttons sit at the same position; changeOperationType keeps exactly one
     * of them visible.
     */
    private com.belnonex.campus.framework.ui.swing.component.CButton updateButton;
    private com.belnonex.campus.framework.ui.swing.component.CButton entryButton;
    private com.belnonex.campus.framework.ui.swing.component.CButton preButton;
    private com.belnonex.campus.framework.ui.swing.component.CLabel countLabel;
    private com.belnonex.campus.framework.ui.swing.component.CButton nextButton;

    /**
     * One shared item placed in every menu bar that getMenuBar builds, so its enabled state is
     * recalculated each time the menu opens.
     */
    private JMenuItem delMenuItem;
    /**
     * View index of the row last shown in the editor; it is put back into the table when the user
     * refuses to leave unsaved edits, and refreshed after a header click.
     */
    private int beforeSelectedRow;

    /**
     * 操作種別
     */
    private static enum OPERATION_TYPE {
        /**
         * ENTRY shows only the entry button for an unsaved record; UPDATE shows update, previous,
         * next and the count label, and allows the delete menu item.
         */
        ENTRY,  //登録
        UPDATE  //更新
    };

    /**
     * Current mode, starting as ENTRY; it is set only through changeOperationType and read by
     * menuItemChangeaction.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
    * 新規画面種別
    */
    private static enum DIALOG_TYPE {
        /**
         * NEW clears the whole screen, result list included, before a new record is started;
         * CONTINUE keeps the current list, as used after a successful entry.
         */
        NEW,       //新規
        CONTINUE   //継続
    };

    /**
     * Created in initialize; it writes the maximum row count into each search request and reports
     * through adjust when a result list goes past it.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * 検索された保険罹災情報のリスト
     */
    private List<MHknry> hknryList = new ArrayList<MHknry>();

    /**
    * 編集されている保険罹災情報
    */
    private MHknry selectedHknry;

    /**
     * コンストラクタです。
     */
    public HkstRjkuPanel() {
        super();
        // Builds the whole component tree right after the superclass is set up.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // Outer size within which the split pane's 950 x 573 bounds are placed.
        setSize(new Dimension(952, 573));
        // Adding the split pane runs the lazy getters, so every child component exists once this
        // call returns.
        add(getMainSplitPane(), null);
        // Initial remembered row, used until selectHknryAt or a header click replaces it.
        this.beforeSelectedRow = 1;
        // The limiter must exist before any search or setHknryList call, since both use it without
        // a null check.
        this.findResultLimitter = new FindResultLimitterForKenkou();
        // Runs after the split pane is built because it writes into the date range panel created
        // there.
        initializeRiyouDy();
    }

    /**
     * 利用日を初期化します。
     */
    protected void initializeRiyouDy() {
        // Both bounds come from the kenkonen year in the user's environment; DateUtil turns that
        // year into the first and last date of the range.
        getFindRiyouDyFromToPanel().setDateFromDate(DateUtil.getStartDate(getKenkonenByUnyou()));
        getFindRiyouDyFromToPanel().setDateToDate(DateUtil.getEndDate(getKenkonenByUnyou()));
    }

    /**
     * ［JSplitPane］画面の内容
     * @return JSplitPane
     */
    protected javax.swing.JSplitPane getMainSplitPane() {
        // Created on first call only; later calls return the same instance, as with every getter
        // in this class.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new javax.swing.JSplitPane();
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setSize(new Dimension(950, 573));
            // 414 is the basic-mode divider position; changeToBasicDisplayMode later returns to
            // whatever the split pane recorded as its previous location.
            this.mainSplitPane.setDividerLocation(414);
            this.mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so its position
            // changes only through the setDividerLocation calls in this class.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            // Bottom half is the result table with its header strip.
            this.mainSplitPane.setBottomComponent(getFindHknryListPanel());
        }
        return this.mainSplitPane;
    }

    /**
     * ［CTabbedPane］Body
     * @return CTabbedPane
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new com.belnonex.campus.framework.ui.swing.component.CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("hkstrjku.title.maintab", getConditionPanel()); //$NON-NLS-1$
            this.bodyTabbedPane.addTab("hkstrjku.title.resulttab", getRiyouInfoPanel()); //$NON-NLS-1$
            // The detail tab starts disabled; it is enabled by selectHknryAt or by a confirmed
            // new-record dialog, and disabled again by clear, an empty search or cancel.
            this.bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.bodyTabbedPane.setEnabledComponent(getRiyouInfoPanel(), false);
            this.bodyTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return this.bodyTabbedPane;
    }

    /**
     * [CPanel]Body部のPanel
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            // Everything added here is both checked and mapped into the search request, because
            // verify and mappingToRequest walk this panel as a whole.
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getFindRiyouInfoPanel(), null);
            this.conditionPanel.add(getFindGakseInfoPanel(), null);
            this.conditionPanel.add(getFindRiyouDetailInfoPanel(), null);
            this.conditionPanel.add(getExtendFindPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
            this.conditionPanel.add(getNewHknryButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * [CPanel]利用情報のPanel
     * @return CPanel
     */
    protected CPanel getFindRiyouInfoPanel() {
        if (this.findRiyouInfoPanel == null) {
            this.findRiyouInfoPanel = new CPanel();
            this.findRiyouInfoPanel.setLocation(new Point(9, 6));
            this.findRiyouInfoPanel.setSize(new Dimension(766, 45));
            this.findRiyouInfoPanel.setTitleLetterMessage("hkstrjku.title.riyouinfo");
            this.findRiyouInfoPanel.add(getFindRiyouDyLabel(), null);
            this.findRiyouInfoPanel.add(getFindRiyouDyFromToPanel(), null);
            this.findRiyouInfoPanel.add(getFindTaiosycdLabel(), null);
            this.findRiyouInfoPanel.add(getFindTaiosycdComboBox(), null);
        }
        return this.findRiyouInfoPanel;
    }

    /**
     * [[CLabel]利用日ラベル<br>
     * @return CLabel
     */
    protected CLabel getFindRiyouDyLabel() {
        if (this.findRiyouDyLabel == null) {
            this.findRiyouDyLabel = new CItemLabel();
            this.findRiyouDyLabel.setLocation(new Point(6, 15));
            this.findRiyouDyLabel.setMessage("hkstrjku.ilabel.riyouDy");
        }
        return this.findRiyouDyLabel;
    }

    /**
     * [DateTextFieldFromToPanel]利用日FromTo
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getFindRiyouDyFromToPanel() {
        if (this.findRiyouDyFromToPanel == null) {
            this.findRiyouDyFromToPanel = new DateTextFieldFromToPanel();
            this.findRiyouDyFromToPanel.setLocation(new Point(93, 15));
            this.findRiyouDyFromToPanel.setNameFromDate(MessageManager.getMessage("hkstrjku.label.riyouDyFrom"));
            this.findRiyouDyFromToPanel.setNameToDate(MessageManager.getMessage("hkstrjku.label.riyouDyTo"));
            // These names are the request properties that the two dates are mapped to when a
            // search runs.
            this.findRiyouDyFromToPanel.setMappingPropertyNameFromDate("riyouDyFrom");
            this.findRiyouDyFromToPanel.setMappingPropertyNameToDate("riyouDyTo");
            // The panel name is taken from the label text, so the label getter is called here to
            // make sure the label exists first.
            this.findRiyouDyFromToPanel.setName(getFindRiyouDyLabel().getText());
        }
        return this.findRiyouDyFromToPanel;
    }

    /**
     * [CLabel]対応ｺｰﾄﾞのラベル
     * @return CLabel
     */
    protected CLabel getFindTaiosycdLabel() {
        if (this.findTaiosycdLabel == null) {
            this.findTaiosycdLabel = new CItemLabel();
            this.findTaiosycdLabel.setLocation(new Point(315, 15));
            this.findTaiosycdLabel.setMessage("hkstrjku.ilabel.taiosycd");
        }
        return this.findTaiosycdLabel;
    }

    /**
     * [CodeComboBox]対応ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindTaiosycdComboBox() {
        if (this.findTaiosycdComboBox == null) {
            this.findTaiosycdComboBox = new CodeComboBox();
            this.findTaiosycdComboBox.setLocation(new Point(402, 15));
            this.findTaiosycdComboBox.setSize(new Dimension(201, 21));
            // Codes come from the CODE_HOKENTAIOU category, the same category that renders the
            // taiosycd column of the result table.
            this.findTaiosycdComboBox.setCodeCategory(KubunKenko.CODE_HOKENTAIOU);
            // An empty entry is offered ahead of the codes.
            this.findTaiosycdComboBox.setDisplayFirstEmptyItem(true);
            // The chosen code is mapped to the request property taiosycd.
            this.findTaiosycdComboBox.setMappingPropertyName("taiosycd");
            this.findTaiosycdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findTaiosycdComboBox.setMessage(getFindTaiosycdLabel().getMessage());
        }
        return this.findTaiosycdComboBox;
    }

    /**
     * [CPanel]学生情報のPanel
     * @return CPanel
     */
    protected CPanel getFindGakseInfoPanel() {
        if (this.findGakseInfoPanel == null) {
            this.findGakseInfoPanel = new CPanel();
            this.findGakseInfoPanel.setLocation(new Point(9, 54));
            this.findGakseInfoPanel.setSize(new Dimension(924, 72));
            this.findGakseInfoPanel.setTitleLetterMessage("hkstrjku.title.gakseinfo");
            this.findGakseInfoPanel.add(getFindGakseknoItemLabel(), null);
            this.findGakseInfoPanel.add(getGakseknoVariousPanel(), null);
            this.findGakseInfoPanel.add(getShimeiMultiSearchFieldPanel(), null);
        }
        return this.findGakseInfoPanel;
    }

    /**
     * [CLabel]学籍番号のラベル
     * @return CLabel
     */
    protected CLabel getFindGakseknoItemLabel() {
        if (this.findGakseknoItemLabel == null) {
            this.findGakseknoItemLabel = new CItemLabel();
            this.findGakseknoItemLabel.setLocation(new Point(6, 15));
            this.findGakseknoItemLabel.setMessage("hkstrjku.ilabel.gaksekno");
        }
        return this.findGakseknoItemLabel;
    }

    /**
     * [GakseknoVariousPanel]学籍番号
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(93, 15));
            // Shows the search button next to the student number input.
            this.gakseknoVariousPanel.setSearchButtonVisible(true);
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * [MultiSearchFieldPanel]氏名(和文ｶﾅ)
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
        if (this.shimeiMultiSearchFieldPanel == null) {
            this.shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            this.shimeiMultiSearchFieldPanel.setLocation(new Point(3, 39));
            this.shimeiMultiSearchFieldPanel.setLabelText("hkstrjku.ilabel.shimei");
            this.shimeiMultiSearchFieldPanel.setToolTipText("hkstrjku.tooltip.shimeiCKE");
            // The entered name parts are mapped to the request property shimei.
            this.shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei"); //$NON-NLS-1$
        }
        return this.shimeiMultiSearchFieldPanel;
    }

    /**
     * [CPanel]罹災情報のPanel
     * @return CPanel
     */
    protected CPanel getFindRiyouDetailInfoPanel() {
        if (this.findRiyouDetailInfoPanel == null) {
            this.findRiyouDetailInfoPanel = new CPanel();
            this.findRiyouDetailInfoPanel.setLocation(new Point(9, 129));
            this.findRiyouDetailInfoPanel.setSize(new Dimension(304, 180));
            this.findRiyouDetailInfoPanel.setTitleLetterMessage("hkstrjku.title.detailinfo");
            this.findRiyouDetailInfoPanel.add(getFindRairydcdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindRairydcdComboBox(), null);
            this.findRiyouDetailInfoPanel.add(getFindRairyscdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindRairyscdComboBox(), null);
            this.findRiyouDetailInfoPanel.add(getFindNaiyodcdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindNaiyodcdComboBox(), null);
            this.findRiyouDetailInfoPanel.add(getFindNaiyoscdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindNaiyoscdComboBox(), null);
            this.findRiyouDetailInfoPanel.add(getFindKeikadcdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindKeikadcdComboBox(), null);
            this.findRiyouDetailInfoPanel.add(getFindKeikascdLabel(), null);
            this.findRiyouDetailInfoPanel.add(getFindKeikascdComboBox(), null);
        }
        return this.findRiyouDetailInfoPanel;
    }

    /**
     * [CLabel]罹災大ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindRairydcdLabel() {
        if (this.findRairydcdLabel == null) {
            this.findRairydcdLabel = new CItemLabel();
            this.findRairydcdLabel.setLocation(new Point(6, 15));
            this.findRairydcdLabel.setMessage("hkstrjku.ilabel.rairydcd");
        }
        return this.findRairydcdLabel;
    }

    /**
     * [CodeComboBox]罹災大ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindRairydcdComboBox() {
        if (this.findRairydcdComboBox == null) {
            this.findRairydcdComboBox = new CodeComboBox();
            this.findRairydcdComboBox.setLocation(new Point(93, 15));
            this.findRairydcdComboBox.setSize(new Dimension(201, 21));
            // Major category for the rairy codes; the change listener added below narrows the
            // minor combo to codes linked to the chosen major code.
            this.findRairydcdComboBox.setCodeCategory(KubunKenko.CODE_RAISHITSUDAI);
            this.findRairydcdComboBox.setDisplayFirstEmptyItem(true);
            this.findRairydcdComboBox.setMappingPropertyName("rairydcd");
            this.findRairydcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findRairydcdComboBox.setMessage(getFindRairydcdLabel().getMessage());
            // On each change the minor combo's list is rebuilt through the filter in
            // acceptActionMinComboBox, so the minor choices follow the current major selection.
            this.findRairydcdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 罹災小ｺｰﾄﾞを選択された大ｺｰﾄﾞで絞り込む
                    createMinCategoryList(KubunKenko.CODE_RAISHITSUSYOU,
                            getFindRairydcdComboBox(), getFindRairyscdComboBox());
                }
            });
        }
        return this.findRairydcdComboBox;
    }

    /**
     * [CLabel]罹災小ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindRairyscdLabel() {
        if (this.findRairyscdLabel == null) {
            this.findRairyscdLabel = new CItemLabel();
            this.findRairyscdLabel.setLocation(new Point(6, 42));
            this.findRairyscdLabel.setMessage("hkstrjku.ilabel.rairyscd");
        }
        return this.findRairyscdLabel;
    }

    /**
     * [CodeComboBox]罹災小ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindRairyscdComboBox() {
        if (this.findRairyscdComboBox == null) {
            this.findRairyscdComboBox = new CodeComboBox();
            this.findRairyscdComboBox.setLocation(new Point(93, 42));
            this.findRairyscdComboBox.setSize(new Dimension(201, 21));
            this.findRairyscdComboBox.setDisplayFirstEmptyItem(true);
            this.findRairyscdComboBox.setMappingPropertyName("rairyscd");
            this.findRairyscdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findRairyscdComboBox.setMessage(getFindRairyscdLabel().getMessage());
            // Starts with the full minor category, unfiltered; the major combo's listener replaces
            // this with a filtered list once the major selection changes.
            this.findRairyscdComboBox.setCodeCategory(KubunKenko.CODE_RAISHITSUSYOU);
        }
        return this.findRairyscdComboBox;
    }

    /**
     * 小ｺｰﾄﾞのﾘｽﾄを作成します。
     * @param minKubun コード区分(小カテゴリー)
     * @param maxCategoryComboBox 大カテゴリー
     * @param minCategoryComboBox 小カテゴリー
     */
    protected void createMinCategoryList(Kubun minKubun, final CodeComboBox maxCategoryComboBox, final CodeComboBox minCategoryComboBox) {
        // 大カテゴリーに関連する小カテゴリーのみ設定
        minCategoryComboBox.setCodeCategory(minKubun, new Filter<Code>() {
            @Override
            public boolean accept(Code code) {
                // The filter reads the major combo's selection each time a code is tested rather
                // than capturing it when the filter is built.
                return acceptActionMinComboBox(code, maxCategoryComboBox);
            }
        });
    }

    /**
     * フィルター条件<br>
     * 小区分コンボボックスが関連の小区分のみ選択可にする。
     *
     * @param code コード
     * @param maxCategoryComboBox 大区分comboBox
     * @return 選択可否
     */
    protected boolean acceptActionMinComboBox(Code code, CodeComboBox maxCategoryComboBox) {
        // With no major code selected, every minor code is accepted and the minor list shows the
        // whole category.
        if (!maxCategoryComboBox.isSelected()) {
            return true;
        }

        // A minor code with no link value in cdkan01 is never offered once a major code is
        // selected.
        if (StringUtil.isEmpty(code.getCdkan01())) {
            return false;
        }


        // Accepts only when cdkan01 equals the selected major code's number; e.g. with major 01
        // selected, a minor code whose cdkan01 is 01 is kept and one with 02 is dropped.
        if (!maxCategoryComboBox.getSelectedCode().getComp_id().getCodeNo().equals(code.getCdkan01())) {
            return false;
        }

        return true;

    }

    /**
     * [CLabel]内容大ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindNaiyodcdLabel() {
        if (this.findNaiyodcdLabel == null) {
            this.findNaiyodcdLabel = new CItemLabel();
            this.findNaiyodcdLabel.setLocation(new Point(6, 69));
            this.findNaiyodcdLabel.setMessage("hkstrjku.ilabel.naiyodcd");
        }
        return this.findNaiyodcdLabel;
    }

    /**
     * [CodeComboBox]内容大ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindNaiyodcdComboBox() {
        if (this.findNaiyodcdComboBox == null) {
            this.findNaiyodcdComboBox = new CodeComboBox();
            this.findNaiyodcdComboBox.setLocation(new Point(93, 69));
            this.findNaiyodcdComboBox.setSize(new Dimension(201, 21));
            // Major category for content codes; its listener narrows the naiyoscd combo in the
            // same way as the rairy pair.
            this.findNaiyodcdComboBox.setCodeCategory(KubunKenko.CODE_SYOTIDAI);
            this.findNaiyodcdComboBox.setDisplayFirstEmptyItem(true);
            this.findNaiyodcdComboBox.setMappingPropertyName("naiyodcd");
            this.findNaiyodcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findNaiyodcdComboBox.setMessage(getFindNaiyodcdLabel().getMessage());
            // Rebuilds the content minor list from CODE_SYOTISYOU filtered by this combo's
            // selection.
            this.findNaiyodcdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 内容小ｺｰﾄﾞを選択された大ｺｰﾄﾞで絞り込む
                    createMinCategoryList(KubunKenko.CODE_SYOTISYOU,
                            getFindNaiyodcdComboBox(), getFindNaiyoscdComboBox());
                }
            });
        }
        return this.findNaiyodcdComboBox;
    }

    /**
     * [CLabel]内容小ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindNaiyoscdLabel() {
        if (this.findNaiyoscdLabel == null) {
            this.findNaiyoscdLabel = new CItemLabel();
            this.findNaiyoscdLabel.setLocation(new Point(6, 96));
            this.findNaiyoscdLabel.setMessage("hkstrjku.ilabel.naiyoscd");
        }
        return this.findNaiyoscdLabel;
    }

    /**
     * [CodeComboBox]内容小ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindNaiyoscdComboBox() {
        if (this.findNaiyoscdComboBox == null) {
            this.findNaiyoscdComboBox = new CodeComboBox();
            this.findNaiyoscdComboBox.setLocation(new Point(93, 96));
            this.findNaiyoscdComboBox.setSize(new Dimension(201, 21));
            this.findNaiyoscdComboBox.setDisplayFirstEmptyItem(true);
            this.findNaiyoscdComboBox.setMappingPropertyName("naiyoscd");
            this.findNaiyoscdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findNaiyoscdComboBox.setMessage(getFindNaiyoscdLabel().getMessage());
            // Starts with the whole CODE_SYOTISYOU category until the major combo's listener
            // filters it.
            this.findNaiyoscdComboBox.setCodeCategory(KubunKenko.CODE_SYOTISYOU);
        }
        return this.findNaiyoscdComboBox;
    }

    /**
     * [CLabel]経過大ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindKeikadcdLabel() {
        if (this.findKeikadcdLabel == null) {
            this.findKeikadcdLabel = new CItemLabel();
            this.findKeikadcdLabel.setLocation(new Point(6, 123));
            this.findKeikadcdLabel.setMessage("hkstrjku.ilabel.keikadcd");
        }
        return this.findKeikadcdLabel;
    }

    /**
     * [CodeComboBox]経過大ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindKeikadcdComboBox() {
        if (this.findKeikadcdComboBox == null) {
            this.findKeikadcdComboBox = new CodeComboBox();
            this.findKeikadcdComboBox.setLocation(new Point(93, 123));
            this.findKeikadcdComboBox.setSize(new Dimension(201, 21));
            // Major category for progress codes; its listener narrows the keikascd combo in the
            // same way as the other pairs.
            this.findKeikadcdComboBox.setCodeCategory(KubunKenko.CODE_KEIKADAI);
            this.findKeikadcdComboBox.setDisplayFirstEmptyItem(true);
            this.findKeikadcdComboBox.setMappingPropertyName("keikadcd");
            this.findKeikadcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findKeikadcdComboBox.setMessage(getFindKeikadcdLabel().getMessage());
            // Rebuilds the progress minor list from CODE_KEIKASYOU filtered by this combo's
            // selection.
            this.findKeikadcdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 経過小ｺｰﾄﾞを選択された大ｺｰﾄﾞで絞り込む
                    createMinCategoryList(KubunKenko.CODE_KEIKASYOU,
                            getFindKeikadcdComboBox(), getFindKeikascdComboBox());
                }
            });
        }
        return this.findKeikadcdComboBox;
    }

    /**
     * [CLabel]経過小ｺｰﾄﾞのﾗﾍﾞﾙ
     * @return CLabel
     */
    protected CLabel getFindKeikascdLabel() {
        if (this.findKeikascdLabel == null) {
            this.findKeikascdLabel = new CItemLabel();
            this.findKeikascdLabel.setLocation(new Point(6, 150));
            this.findKeikascdLabel.setMessage("hkstrjku.ilabel.keikascd");
        }
        return this.findKeikascdLabel;
    }

    /**
     * [CodeComboBox]経過小ｺｰﾄﾞ
     * @return CodeComboBox
     */
    protected CodeComboBox getFindKeikascdComboBox() {
        if (this.findKeikascdComboBox == null) {
            this.findKeikascdComboBox = new CodeComboBox();
            this.findKeikascdComboBox.setLocation(new Point(93, 150));
            this.findKeikascdComboBox.setSize(new Dimension(201, 21));
            this.findKeikascdComboBox.setDisplayFirstEmptyItem(true);
            this.findKeikascdComboBox.setMappingPropertyName("keikascd");
            this.findKeikascdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            this.findKeikascdComboBox.setMessage(getFindKeikascdLabel().getMessage());
            // Starts with the whole CODE_KEIKASYOU category until the major combo's listener
            // filters it.
            this.findKeikascdComboBox.setCodeCategory(KubunKenko.CODE_KEIKASYOU);
        }
        return this.findKeikascdComboBox;
    }

    /**
     * [ExtendFindPanel]汎用
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // Bound to the MHKNRY table constant so its extra conditions belong to this record
            // type.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_MHKNRY);
            this.extendFindPanel.setLocation(new Point(319, 129));
            this.extendFindPanel.setSize(new Dimension(304, 180));
            this.extendFindPanel.setTitleLetterMessage("hkstrjku.title.extend");
        }
        return this.extendFindPanel;
    }

    /**
     * [CButton]クリア
     * @return CButton
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 354));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the overridden clear, which also empties the result list and restores
                    // the date range.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        // The superclass resets the child components first; the steps after it restore the state
        // this screen needs.
        super.clear();

        // 検索リストもクリア
        setHknryList(new ArrayList<MHknry>());

        // With the list emptied there is no record to edit, so the detail tab is switched off.
        getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);

        // 利用日を初期化
        initializeRiyouDy();
        // Messages go last so nothing added during the reset remains on screen.
        getMessageViewer().clear();
    }

    /**
     * [CButton]検索
     * @return CButton
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 354));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the search with the current conditions.
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 【検索】ボタン押下処理<br>
     */
    protected void findAction() {
        getMessageViewer().clear(); //エラーメッセージのクリア

        // 検索条件チェック
        if (!verify(getMessageViewer())) {
            // verify checks the panel of the tab being shown; the find button lives on the
            // condition tab, so the search inputs are what get checked here.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Cleared again after a passing check so verification output does not mix with the limit
        // warning that setHknryList may add.
        getMessageViewer().clear(); //エラーメッセージのクリア

        // 検索条件で検索
        setHknryList(findHknryList());
        // The previous edit target is dropped, so canMoveNextHknry does not ask about a record
        // from the old result set.
        setSelectedHknry(null);

        //検索結果が0の場合
        if (getHknryList().size() == 0) {
            // An empty result shows the no-result dialog and then falls into the else branch
            // below, which disables the detail tab.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // A single hit is opened at once: row 0 is selected and shown on the detail tab; with two
        // or more hits the user picks from the table.
        if (getHknryList().size() == 1) {
            selectHknryAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);
        }
    }

    /**
     * 保険罹災情報を検索します。<br>
     * 
     * @return 保険罹災情報リスト
     */
    protected List<MHknry> findHknryList() {
        // Stops early when the registry gives back no MHknryAppService.
        Assert.state(getMHknryAppService() != null);
        // A fresh request is filled from the condition panel and given the fixed sort order.
        FindHknryListRequest request = mappingToRequest(new FindHknryListRequest());
        // The limiter writes its row count into the request before the service is called.
        this.findResultLimitter.setCount(request);
        return getMHknryAppService().findHknryList(request);
    }

    /**
     * 指定の保険罹災情報のリストを表にセットします。<br>
     * 
     * @param resultHknryList 保険罹災情報リスト
     */
    protected void setHknryList(List<MHknry> resultHknryList) {
        // adjust reports false when the list goes past the limiter's maximum; the warning carries
        // that maximum as its parameter, and the list passed in is still stored and shown.
        if (!findResultLimitter.adjust(resultHknryList)) {
            addWarnMessage(null, "hkstrjku.msg.excesserror", this.findResultLimitter.getFindMaxCount());
        }

        // The same list object is stored and handed to the table; entryHknryAction later appends
        // to it through getHknryList and calls this method again to refresh.
        this.hknryList = resultHknryList;
        getFindHknryListTable().setDataList(this.hknryList);

        // The list-mode button makes sense only with rows to show, so it follows the list size.
        if (resultHknryList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The header count is taken from the stored list.
        setResultCountText(getHknryList().size());
    }

    /**
     * 保険罹災情報のリストを取得します。<br>
     * 
     * @return hknryList 保険罹災情報のリスト
     */
    protected List<MHknry> getHknryList() {
        return this.hknryList;
    }

    /**
     * 指定の行の保険罹災情報を選択し、編集領域に表示します。<br>
     * 
     * @param hknryListIndex 選択行index(画面表示index)
     */
    protected void selectHknryAt(int hknryListIndex) {
        // Recorded first so a later refused move can return to this row.
        this.beforeSelectedRow = hknryListIndex;
        // The index must be below the current list size.
        Assert.isTrue(hknryListIndex < getHknryList().size());
        // Highlights the row in view order; the next step converts the view index to a model index
        // so the correct record is read even after the table has been sorted by a header click.
        getFindHknryListTable().setCListRowSelectionInterval(hknryListIndex);
        Integer riyouId = getHknryList().get(getFindHknryListTable().modelIndex(hknryListIndex)).getRiyouId();
        // The record is re-read by riyouId instead of taking the list entry, so the editor shows
        // the stored values; a null result means the record no longer exists.
        MHknry hknry = getMHknryAppService().findHknryInfo(riyouId);
        // 指定の保険罹災情報が存在しなかった場合、エラーと表示しリストの行を削除し、同一行を再度選択します。
        if (hknry == null) {
            // The missing row is removed by its model index, an error dialog is shown, and the
            // count is recomputed from the table's data list.
            int deleteIndex = getFindHknryListTable().modelIndex(hknryListIndex);
            getFindHknryListTable().removeData(deleteIndex);
            getMessageViewer().clear();
            addErrorMessage(null, "hkstrjku.msg.errornoexistshknry");
            SwingUtil.showErrorInfoDialog(this);
            setSelectedHknry(null);
            setResultCountText(getFindHknryListTable().getDataList().size());

            // When nothing is left, the screen returns to the condition tab with the detail tab
            // disabled.
            if (getHknryList().size() == 0) {
                getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            }

            // 一覧選択した行数が全行数目より後の場合
            if (hknryListIndex >= getHknryList().size()) {
                // A removed last row moves the selection up one, e.g. index 2 in a list now
                // holding 2 rows selects row 1; otherwise the same index now holds the following
                // record.
                selectHknryAt(hknryListIndex - 1);
            } else {
                selectHknryAt(hknryListIndex);
            }

            // Returns after the recursive selection so the steps below do not run for the removed
            // row.
            return;
        }

        // Sets the previous/next buttons, their tooltips and the position label for this index.
        changePreNextButtonDisplay(hknryListIndex);

        // UPDATE mode shows update, previous, next and the count label and hides the entry button.
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getRiyouInfoPanel());
        // 基本表示モードに変更
        if (isHknryListDisplayMode()) {
            // Leaves list mode so the editors on the detail tab are visible.
            changeToBasicDisplayMode();
        }

        // Mapped last, once the tab is shown; this also stores the fetched record as the selected
        // one.
        setEditHknry(hknry);
    }

    /**
     * 指定の保険罹災情報を編集領域に設定します。<br>
     * 
     * @param hknry 保険罹災情報
     */
    protected void setEditHknry(MHknry hknry) {
        // 編集領域に保険罹災情報を表示
        SwingUtil.mappingComponentsFromResponse(hknry, new Component[]{getRiyouBasePanel(), getRiyouDetailTabbedPane()});
        // The record shown in the editors becomes the one that createHknry, updateHknry and
        // deleteHknryAction work on.
        setSelectedHknry(hknry);

    }

    /**
     * 選択中の保険罹災情報を取得します。<br>
     * 
     * @return 選択中の保険罹災情報
     */
    protected MHknry getSelectedHknry() {
        return this.selectedHknry;
    }

    /**
     * 選択中の保険罹災情報を保持します。<br>
     * 
     * @param hknry 選択中の保険罹災情報
     */
    protected void setSelectedHknry(MHknry hknry) {
        this.selectedHknry = hknry;
    }

    /**
     * [CButton]新規
     * @return CButton
     */
    protected CButton getNewHknryButton() {
        if (this.newHknryButton == null) {
            this.newHknryButton = new CButton();
            this.newHknryButton.setLocation(new Point(781, 13));
            this.newHknryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newHknryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the modal dialog opens.
                    getMessageViewer().clear();

                    //作成画面の表示
                    displayNewHknryDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return this.newHknryButton;
    }

    /**
     * 新規保険罹災情報ダイアログを表示します。
     * 
     * @param dialogType 新規ダイアログ種別
     */
    protected void displayNewHknryDialog(DIALOG_TYPE dialogType) {
        // The dialog is owned by the enclosing frame when one exists, so it stays over this
        // screen; without a frame it is created without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HkstRjkuNewDialog dialog = null;
        if (parentFrame != null) {
            dialog = new HkstRjkuNewDialog(parentFrame);
        } else {
            dialog = new HkstRjkuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // setVisible on a modal dialog blocks until the dialog closes, so the checks below see the
        // user's final choice.
        dialog.setVisible(true);

        //画面表示
        if (!dialog.isCancelFlg()) {
            // ENTRY mode shows only the entry button; for NEW the screen, result list included, is
            // cleared, while CONTINUE keeps the current list.
            changeOperationType(OPERATION_TYPE.ENTRY);
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                //画面クリア
                this.clear();
            }
            getBodyTabbedPane().setSelectedComponent(getRiyouInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), true);
            // The new record gets the student found from the number typed into the dialog and the
            // system date as its use date, then becomes the selected record shown in the editors.
            MHknry newHknry = new MHknry();
            newHknry.setGakse(getGakseAppService().findUniqueGakseBaseInfo(dialog.getGakseknoPanel().getInputedValue()));
            newHknry.setRiyouDy(DateUtil.getNowSystemDate()); //初期値:システム日付
            setSelectedHknry(newHknry);
            setEditHknry(getSelectedHknry());
        } else {
            // A cancelled dialog returns to the condition tab and disables the detail tab.
            getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * ボタン表示切換を行います。<br>
     * 
     * @param state 操作種別
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Visibility follows the mode: ENTRY shows only the entry button, and UPDATE shows update,
        // previous, next and the count label.
        getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        // The stored mode is what menuItemChangeaction checks before enabling delete.
        editstate = state;
    }

    /**
     * 一覧件数をセットします。<br>
     * 
     * @param count 件数
     */
    protected void setResultCountText(int count) {
        // Fills the header label from the hkstrjku.label.findresult message with the row count as
        // its parameter, e.g. 5 for five rows.
        getFindHknryListHeaderCountLabel().setMessageWithParams("hkstrjku.label.findresult", count);
    }

    /**
     * [CButton]登録
     * @return CButton
     */
    protected CButton getEntryButton() {
        if (this.entryButton == null) {
            this.entryButton = new CButton();
            // Same position as the update button; only one of the two is visible at a time.
            this.entryButton.setLocation(new Point(781, 354));
            this.entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.entryButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryHknryAction();
                }
            });
        }
        return this.entryButton;
    }

    /**
     * 【登録】ボタン押下処理<br>
     */
    protected void entryHknryAction() {
        // 画面検証
        if (!verify(getMessageViewer())) {
            // Entry is reached from the detail tab, so verify checks the editors there.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 登録の確認パネル表示

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hkstrjku.msg.entryD"), 
                MessageManager.getMessage("hkstrjku.title.entryD"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
        
        // Anything other than Yes, including closing the dialog, cancels the entry.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 登録処理実行

        createHknry();

        // 結果を編集中のリストの表示にセットする
        setEditHknry(getSelectedHknry());
        // After createHknry has stored the new riyouId, the record is shown again and appended to
        // the result list; setHknryList then refreshes the table, the list-mode button and the
        // count.
        getHknryList().add(getSelectedHknry());
        setHknryList(getHknryList());

        // 次の保険罹災情報を登録する画面制御を行う

        Object[] option = {
            MessageManager.getMessage("hkstrjku.button.agree"), 
            MessageManager.getMessage("hkstrjku.msg.nextentryD")};
        
        // The two options are agree and next entry; showOptionDialog returns the index of the
        // chosen option, so the second one comes back as 1, which equals JOptionPane.NO_OPTION.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hkstrjku.msg.entryresultD"),
                MessageManager.getMessage("hkstrjku.title.entryresultD"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // Next entry opens the new-record dialog in CONTINUE mode so the list just extended is
        // kept; agree or closing the dialog returns to the condition tab.
        if (result1 == JOptionPane.NO_OPTION) {
            displayNewHknryDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * 保険罹災情報を新規作成します。<br>
     */
    protected void createHknry() {
        //保険罹災情報に画面内容を反映する。
        SwingUtil.mappingComponentsToRequest(getSelectedHknry(),
                new Component[]{getRiyouBasePanel(), getRiyouDetailTabbedPane()});
        // The editor values were copied into the selected record just above; the service returns
        // the new riyouId, which is written back so later updates, deletes and the table's
        // rairyscd column can find the record.
        Integer riyouId = getHkstRjkuAppService().createHknry(getSelectedHknry());
        getSelectedHknry().setRiyouId(riyouId);
    }

    /**
     * [CLabel]検索結果の一覧を示すラベル
     * @return CLabel
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            // Sits between the previous and next buttons and shows the position as current /
            // total.
            this.countLabel.setLocation(new Point(133, 354));
            this.countLabel.setSize(new Dimension(56, 26));
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * [CButton]更新
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(781, 354));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateHknryAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 【更新】ボタン押下処理<br>
     */
    protected void updateHknryAction() {
        // 画面検証
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 変更の確認パネル表示

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hkstrjku.msg.updateD"), 
                MessageManager.getMessage("hkstrjku.title.updateD"),  JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
        
        // Anything other than Yes, including closing the dialog, leaves the record unsaved.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 保険罹災情報の変更実行
        try {
            // A StaleObjectStateException means the record was changed elsewhere; the
            // exclusive-error dialog is shown and neither the table nor the editors are refreshed.
            updateHknry();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 更新結果を編集中のリストの表示にセットする
        int selectedRow = this.getSelectedFindHknryIndex();
        // The saved values are copied into the table's own entry for the selected view row, and
        // selectHknryAt then re-reads the record from the service.
        updateHknryListRow(selectedRow);
        this.selectHknryAt(selectedRow);
        // 一覧の次行データが最後データの場合
        int nextRow = selectedRow + 1;
        // On the last row there is no next record, so only a completion message appears; e.g. with
        // 4 rows and row 3 selected, nextRow 4 is not below 4.
        if (nextRow >= getFindHknryListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, 
                    MessageManager.getMessage("hkstrjku.msg.updateresultD"),  
                    MessageManager.getMessage("hkstrjku.title.updateresultD"), 
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 次の保険罹災情報を更新する画面制御
        Object[] option = {
            MessageManager.getMessage("hkstrjku.button.agree"), 
            MessageManager.getMessage("hkstrjku.button.nextupdateD")};
        
        // The second option comes back as NO_OPTION and moves straight to the next row without the
        // unsaved-change prompt; agree or closing the dialog stays on the current row.
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage(getLocale(),"hkstrjku.msg.updateresultD"), 
                MessageManager.getMessage("hkstrjku.title.updateresultD"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                option[0]);
        if (result == JOptionPane.NO_OPTION) {
            selectHknryAt(nextRow);
        } else {
            return;
        }
    }

    /**
     * 一覧データを更新します。<br>
     * 
     * @param index 一覧の行
     */
    protected void updateHknryListRow(int index) {
        // Converts the view index to a model index so the correct entry is changed when the table
        // has been sorted.
        int modelIndex = getFindHknryListTable().modelIndex(index);
        MHknry mhknry = getFindHknryListTable().getData(modelIndex);
        // Only the use date, taiosycd and the MRairies list are copied; other fields of the list
        // entry keep their search-time values.
        mhknry.setRiyouDy(getSelectedHknry().getRiyouDy());
        mhknry.setTaiosycd(getSelectedHknry().getTaiosycd());
        mhknry.setMRairies(getSelectedHknry().getMRairies());
        // Asks the table to show that row again with the new values.
        getFindHknryListTable().showRow(modelIndex);
    }

    /**
     * 保険罹災情報を更新します。<br>
     */
    protected void updateHknry() {
        // Copies the editor values into the selected record before the service call; a
        // StaleObjectStateException from the service is handled by updateHknryAction.
        SwingUtil.mappingComponentsToRequest(getSelectedHknry(), 
                new Component[]{getRiyouBasePanel(), getRiyouDetailTabbedPane()});
        getHkstRjkuAppService().updateHknry(getSelectedHknry());
    }

    /**
     * [CButton]前へ
     * @return CButton
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(11, 354));
            this.preButton.setSize(new Dimension(120, 24));
            this.preButton.setMessage("hkstrjku.button.prehknry");
            // The icon path is read from a message key and loaded as a class-path resource
            // relative to this class.
            this.preButton.setIcon(new javax.swing.ImageIcon(
                    getClass().getResource(MessageManager.getMessage("hkstrjku.img.prehknry")))); //$NON-NLS-1$

            this.preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //編集内容を破棄して移動してよいかチェック
                    if (!canMoveNextHknry()) {
                        // When the user refuses to drop unsaved edits, the current row stays
                        // selected.
                        return;
                    }
                    getMessageViewer().clear();
                    // Steps one row up in view order, so the previous record follows the table's
                    // current sort; changePreNextButtonDisplay disables this button on row 0.
                    int selectedRow = getFindHknryListTable().getSelectedRow();
                    // 一覧の前行データ
                    int preRow = selectedRow - 1;
                    assert preRow < getFindHknryListTable().getRowCount();
                    selectHknryAt(preRow);
                }
            });
        }
        return this.preButton;
    }

    /**
     * [CButton]次へ
     * @return CButton
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new Point(190, 354));
            this.nextButton.setSize(new Dimension(120, 24));
            this.nextButton.setMessage("hkstrjku.button.nexthknry");
            this.nextButton.setIcon(new javax.swing.ImageIcon(
                    getClass().getResource(MessageManager.getMessage("hkstrjku.img.nexthknry")))); //$NON-NLS-1$
            // Text is placed before the icon, the reverse of the previous button.
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //編集内容を破棄して移動してよいかチェック
                    if (!canMoveNextHknry()) {
                        // When the user refuses to drop unsaved edits, the current row stays
                        // selected.
                        return;
                    }
                    getMessageViewer().clear();
                    // Steps one row down in view order; changePreNextButtonDisplay disables this
                    // button on the last row.
                    int selectedRow = getFindHknryListTable().getSelectedRow();
                    // 一覧の次行データ
                    int nextRow = selectedRow + 1;
                    assert nextRow < getFindHknryListTable().getRowCount();
                    selectHknryAt(nextRow);
                }
            });
        }
        return this.nextButton;
    }

    /**
     * 現在の編集データ上の前へ／次へボタンの表示内容を切り換えます。<br>
     * 
     * @param hknryListIndex 選択行index(画面表示index)
     */
    protected void changePreNextButtonDisplay(int hknryListIndex) {
        // Row 0 has no previous record, so the previous button is disabled and its tooltip
        // emptied.
        if (hknryListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // Otherwise the tooltip shows the student number of the neighbouring row, read in view
            // order so it matches the record the button will open.
            MHknry preHknry = (MHknry) getFindHknryListTable().getViewData(hknryListIndex - 1);
            getPreButton().setToolTipText(preHknry.getGakse().getGaksekno());
            getPreButton().setEnabled(true);
        }

        // The last index, size minus one, disables next; with 10 rows, index 9 disables it and
        // index 8 enables it.
        if (hknryListIndex == getHknryList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            MHknry nextHknry = (MHknry) getFindHknryListTable().getViewData(hknryListIndex + 1);
            getNextButton().setToolTipText(nextHknry.getGakse().getGaksekno());
            getNextButton().setEnabled(true);
        }
        // The label shows the one-based position over the total, e.g. index 2 of 10 gives 3 / 10.
        if (getHknryList().size() > 0) {
            int selectedHknryIndex = hknryListIndex + 1;
            getCountLabel().setText(String.format("%s / %s", selectedHknryIndex, getHknryList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 次の保険罹災情報データが表示、編集可能かチェックします。<br>
     * 
     * @return 編集可能かどうか
     */
    protected boolean canMoveNextHknry() {
        // With no record in the editor, or a table of a single row, there is nothing to switch
        // away from, so no prompt is shown.
        if (getSelectedHknry() == null || getFindHknryListTable().getRowCount() == 1) {
            return true;
        }

        // Unsaved changes are detected only through the detail tabbed pane's isChanged; answering
        // Yes allows the move and drops those changes.
        if (getRiyouDetailTabbedPane().isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, 
                    MessageManager.getMessage("hkstrjku.msg.moveD"),
                    MessageManager.getMessage("hkstrjku.title.moveD"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 選択中の保険罹災情報一覧のindexを取得します。
     * 
     * @return selectedFindHknryIndex 選択中の保険罹災情報一覧のindex
     */
    protected int getSelectedFindHknryIndex() {
        // View index, which may differ from the model index once the table is sorted.
        return getFindHknryListTable().getSelectedRow();
    }

    /**
     * 以前に選択したページを取得します。<br>
     * 
     * @return 之前選択したページのindex
     */
    protected int getBeforeSelectedHknryIndex() {
        return this.beforeSelectedRow;
    }

    /**
     * [CPanel]ﾍﾟｰｼﾞのPanel
     * @return CPanel
     */
    protected CPanel getRiyouInfoPanel() {
        if (this.riyouInfoPanel == null) {
            // Detail tab layout: base panel, detail tabbed pane, and the navigation and commit
            // controls that changeOperationType shows or hides.
            this.riyouInfoPanel = new CPanel();
            this.riyouInfoPanel.setBevelBorder(true);
            this.riyouInfoPanel.add(getRiyouBasePanel(), null);
            this.riyouInfoPanel.add(getRiyouDetailTabbedPane(), null);
            this.riyouInfoPanel.add(getPreButton(), null);
            this.riyouInfoPanel.add(getCountLabel(), null);
            this.riyouInfoPanel.add(getNextButton(), null);
            this.riyouInfoPanel.add(getUpdateButton(), null);
            this.riyouInfoPanel.add(getEntryButton(), null);
        }
        return this.riyouInfoPanel;
    }

    /**
     * [HkstRjkuBasePanel]利用基本表示
     * @return HkstRjkuBasePanel
     */
    protected HkstRjkuBasePanel getRiyouBasePanel() {
        if (this.riyouBasePanel == null) {
            this.riyouBasePanel = new HkstRjkuBasePanel();
            this.riyouBasePanel.setLocation(new Point(9, 6));
        }
        return this.riyouBasePanel;
    }

    /**
     * [HkstRjkuTabbedPane]利用詳細表示
     * @return HkstRjkuTabbedPane
     */
    protected HkstRjkuTabbedPane getRiyouDetailTabbedPane() {
        if (this.riyouDetailTabbedPane == null) {
            this.riyouDetailTabbedPane = new HkstRjkuTabbedPane();
            this.riyouDetailTabbedPane.setLocation(new Point(9, 82));
        }
        return this.riyouDetailTabbedPane;
    }

    /**
     * [CPanel]一覧用のPanel
     * @return CPanel
     */
    protected CPanel getFindHknryListPanel() {
        if (this.findHknryListPanel == null) {
            this.findHknryListPanel = new CPanel();
            // BorderLayout lets the scroll pane take all the space under the header strip.
            this.findHknryListPanel.setLayout(new BorderLayout());
            this.findHknryListPanel.add(getFindHknryListHeaderPanel(), BorderLayout.NORTH);
            this.findHknryListPanel.add(getFindHknryListScrollPane(), BorderLayout.CENTER);
        }
        return this.findHknryListPanel;
    }

    /**
     * [CPanel]一覧のﾍｯﾀﾞ部のPanel
     * @return CPanel
     */
    protected CPanel getFindHknryListHeaderPanel() {
        if (this.findHknryListHeaderPanel == null) {
            this.findHknryListHeaderPanel = new CPanel();
            // The preferred height of 25 fixes the header strip; the width of 1 is stretched by
            // BorderLayout.
            this.findHknryListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            this.findHknryListHeaderPanel.add(getFindHknryListHeaderCountLabel(), null);
            this.findHknryListHeaderPanel.add(getDisplayListButton(), null);
        }
        return this.findHknryListHeaderPanel;
    }

    /**
     * [CLabel]一覧ﾍｯﾀﾞのﾗﾍﾞﾙ
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getFindHknryListHeaderCountLabel() {
        if (this.findHknryListHeaderCountLabel == null) {
            this.findHknryListHeaderCountLabel = new CLabel();
            this.findHknryListHeaderCountLabel.setLocation(new Point(5, 5));
            this.findHknryListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts at a count of 0 until the first search.
            this.findHknryListHeaderCountLabel.setMessageWithParams("hkstrjku.label.findresult", 0);
        }
        return this.findHknryListHeaderCountLabel;
    }

    /**
     * [CTableScrollPane]一覧表のｽｸﾛｰﾙ
     * @return CTableScrollPane
     */
    protected CTableScrollPane getFindHknryListScrollPane() {
        if (this.findHknryListScrollPane == null) {
            this.findHknryListScrollPane = new CTableScrollPane();
            this.findHknryListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The table is the scroll pane's view, so long result lists scroll.
            this.findHknryListScrollPane.setViewportView(getFindHknryListTable());
        }
        return this.findHknryListScrollPane;
    }

    /**
     * [CListTable<MHknry>]保険罹災情報一覧
     * @return CListTable<MHknry>
     */
    protected CListTable<MHknry> getFindHknryListTable() {
        if (this.findHknryListTable == null) {
            this.findHknryListTable = new CListTable<MHknry>();
            this.findHknryListTable.setSize(new Dimension(668, 90));
            this.findHknryListTable.setEnabled(true);
            this.findHknryListTable.setRequestFocusEnabled(true);
            this.findHknryListTable.setOpaque(true);
            this.findHknryListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one row as the edit target.
            this.findHknryListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.findHknryListTable.setShowGrid(true);
            this.findHknryListTable.setShowHorizontalLines(true);
            this.findHknryListTable.setShowVerticalLines(true);
            this.findHknryListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.findHknryListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.findHknryListTable.setMinimumSize(new Dimension(668, 90));
            // This panel receives row selection through selectedChange and header clicks through
            // tableHeaderClick.
            this.findHknryListTable.addListSelectedChangeListener(this);
            this.findHknryListTable.addListTableHeaderClickListener(this);

            // Columns are declared in display order; paths such as gakse.kojin.shimeiC are read
            // through the nested objects of each MHknry.
            this.findHknryListTable.addDateItem("hkstrjku.label.riyouDy", "riyouDy", DateUtil.EraType.CHRISTIAN_ERA); //$NON-NLS-1$
            this.findHknryListTable.addItem("hkstrjku.label.gaksekno", "gakse.gaksekno"); //$NON-NLS-1$
            this.findHknryListTable.addItem("hkstrjku.label.shimeiC", "gakse.kojin.shimeiC"); //$NON-NLS-1$
            this.findHknryListTable.addCodeItem("hkstrjku.label.taiosycd", "taiosycd",  KubunKenko.CODE_HOKENTAIOU); //$NON-NLS-1$


            // Computed column with no stored property behind it; the operator below builds the
            // cell value for each row.
            this.findHknryListTable.addItem("hkstrjku.label.rairyscd", new DefaultPropertyOperator<MHknry>() {
                @Override
                public Object getProperty(MHknry data) {
                    // Looks up the rairy rows for this record's riyouId through MRairyAppService
                    // each time the operator is asked for a value.
                    List<MRairy> rairyList = getMRairyAppService().findListByRiyouId(data.getRiyouId());

                    List<String> raisyscd = new ArrayList<String>();
                    for (MRairy rairy : rairyList) {
                        // Each rairyscd is turned into its name from the CODE_RAISHITSUSYOU
                        // category.
                        raisyscd.add(CodeUtil.getCodnamR(KubunKenko.CODE_RAISHITSUSYOU, rairy.getComp_id().getRairyscd()));
                    }

                    // The names are joined with commas, e.g. two rows give name1,name2.
                    return StringUtil.collectionToDelimitedList(raisyscd, ",");
                }
            }); //$NON-NLS-1$

        }
        return findHknryListTable;
    }

    /**
     * テーブルヘッダーが押された場合の処理です。
     *
     * @param e イベントオブジェクト
     */
    public void tableHeaderClick(MouseEvent e) {

        // The event comes from the table header, through which the table and its current selection
        // are reached.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        int rowIndex = tableHeader.getTable().getSelectedRow();
        // After a sort the selected record may sit at another view index, so the buttons and
        // remembered row are recomputed; with no selection getSelectedRow gives -1 and nothing
        // changes.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;

        }
    }


    /**
     * リストが選択された場合の処理です。
     * 
     * @param e イベントオブジェクト
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes on the view index of the newly selected row.
        selectNowSelectedRowHknry(e.getViewIndex());
    }

    /**
     * 指定行の保険罹災情報を選択します。<br>
     * 確認要求の場合、一覧選択を前に戻し、確認OKの場合選択行の保険罹災情報を表示させます。<br>
     * 
     * @param selectedRow 選択中ページのindex(画面表示index)
     */
    protected void selectNowSelectedRowHknry(int selectedRow) {
        // If leaving is allowed the row is loaded; otherwise the table selection and the buttons
        // are put back to the last shown row.
        if (canMoveNextHknry()) {
            selectHknryAt(selectedRow);
        } else {
            getFindHknryListTable().setCListRowSelectionInterval(getBeforeSelectedHknryIndex());
            changePreNextButtonDisplay(getBeforeSelectedHknryIndex());
        }
    }

    /**
     * [CButton]選択ボタン
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (this.displayListButton == null) {
            this.displayListButton = new CButton();
            this.displayListButton.setLocation(new Point(114, 6));
            this.displayListButton.setSize(new Dimension(36, 16));
            this.displayListButton.setIcon(new javax.swing.ImageIcon(
                    getClass().getResource(MessageManager.getMessage("hkstrjku.img.selectprev")))); //$NON-NLS-1$
            // Stays disabled until setHknryList receives a non-empty list.
            this.displayListButton.setEnabled(false);
            this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            this.displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // List mode returns to basic mode, and any other divider position switches to
                    // list mode.
                    if (isHknryListDisplayMode()) {
                        changeToBasicDisplayMode();
                    } else {
                        changeToGakseListDisplayMode();
                    }
                }
            });
        }
        return this.displayListButton;
    }

    /**
     * 一覧の表示モードかチェックします。<br>
     * 
     * @return 一覧の表示モードの場合、「true」
     */
    protected boolean isHknryListDisplayMode() {
        // A divider at 1 pixel means the result table has taken over the split pane.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードに切り替えます。<br>
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the previous divider position on each setDividerLocation, so after a
        // switch from 414 to 1 this returns to 414.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(MessageManager.getMessage("hkstrjku.img.selectprev")))); //$NON-NLS-1$
    }

    /**
     * 一覧の表示モードに切り替えます。<br>
     */
    protected void changeToGakseListDisplayMode() {
        // Pushes the divider to the top and swaps the icon to the one for the reverse action.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(MessageManager.getMessage("hkstrjku.img.selectnext")))); //$NON-NLS-1$
    }

    /**
     * 検索リクエスト情報相互インターフェースです。<p>
     * このメソッドをオーバーライドすることによってリクエスト情報へのマッピングを制御できます。
     * @param request リクエスト情報
     * @return request リクエスト情報
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the request from every mapped component inside the condition panel.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});

        // The request passed in must be a FindHknryListRequest, since the sort list is set through
        // a cast.
        SortItemList sortItemList = new SortItemList();
        // Newest use date first, then student number, taiosycd and rairyscd in SortItem's default
        // order.
        sortItemList.add(new SortItem("hknry.riyouDy", "", SortItem.ORDER.DESC));
        sortItemList.add(new SortItem("gakse.gaksekno", ""));
        sortItemList.add(new SortItem("hknry.taiosycd", ""));
        sortItemList.add(new SortItem("rairy.id.rairyscd", ""));
        ((FindHknryListRequest) request).setSort(sortItemList);
        return request;
    }

    /**
     * 画面の内容が正しいかどうかを検証します。<br>
     * 
     * @param messageViewer MessageViewer
     * @return 正しい場合、true
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so the viewer holds only this check's results.
        messageViewer.clear();
        // Only the panel of the visible tab is checked: the search conditions on the condition
        // tab, or the editors on the detail tab.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[]{getRiyouInfoPanel()});
        }

    }
    /**
     * 保険罹災情報アプリケーションサービスを取得します。<br>
     * @return HknryAppService 保険罹災情報アプリケーションサービス
     */
    protected MHknryAppService getMHknryAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(MHknryAppService.class);
    }

    /** {@inheritDoc} */
    @Override
    public JMenuBar getMenuBar() {

        // A new menu bar and menu are built on each call, while the delete item inside them is the
        // one shared instance.
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hkstrjku.menu.edit")); 
        menu.add(getDelMenuItem());

        // メニュークリック
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // Delete's enabled state is decided when the menu opens, from the current tab and
                // mode.
                menuItemChangeaction();
            }
            
            @Override
            public void menuDeselected(MenuEvent e) { }
            
            @Override
            public void menuCanceled(MenuEvent e) { }
        });

        menuBar.add(menu);

        return menuBar;

    }

    /**
     * メニューの削除ボタン状態制御<br>
     */
    public void menuItemChangeaction() {

        // Delete is enabled only on the detail tab in UPDATE mode, so a record still being entered
        // can't be deleted.
        if (getBodyTabbedPane().getSelectedComponent().equals(getRiyouInfoPanel())
            &&  OPERATION_TYPE.UPDATE.equals(editstate)) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * [JMenuItem]削除処理
     * @return JMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (this.delMenuItem == null) {
            this.delMenuItem = new JMenuItem();
            this.delMenuItem.setText(MessageManager.getMessage("hkstrjku.menuitem.delete"));
            // Starts disabled; menuItemChangeaction enables it when the menu opens.
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteHknryAction();
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * 【削除】メニューを押下処理<br>
     */
    protected void deleteHknryAction() {

        // 削除の確認パネルを表示

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hkstrjku.msg.deleteD"), 
                MessageManager.getMessage("hkstrjku.title.deleteD"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
        
        // Anything other than Yes, including closing the dialog, keeps the record.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 保険罹災情報の削除

        int selectedIndex = this.getSelectedFindHknryIndex();
        // The selected view index was read before the service call so the row can be removed and a
        // neighbour chosen afterwards; a StaleObjectStateException leaves the table unchanged and
        // shows the exclusive-error dialog.
        try {
            getHkstRjkuAppService().deleteHknry(getSelectedHknry());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The completion message is shown before the table is updated.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hkstrjku.msg.deleteresultD"), 
                MessageManager.getMessage("hkstrjku.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$

        // 削除結果を編集中のリストの表示にセットする
        int deleteIndex = getFindHknryListTable().modelIndex(selectedIndex);
        // Converting to a model index removes the correct row when the table has been sorted.
        getFindHknryListTable().removeData(deleteIndex);

        getMessageViewer().clear();
        // The count is taken from the table's data list after the removal.
        setResultCountText(getFindHknryListTable().getDataList().size());

        // 検索結果の「0件」となる場合
        if (getHknryList().size() == 0) {
            // With no rows left there is nothing to show, so the screen returns to the condition
            // tab.
            getBodyTabbedPane().setEnabledComponent(getRiyouInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // 一覧選択した行数が全行数目より後の場合
        if (selectedIndex >= getHknryList().size()) {
            // Deleting the last row selects the one above, e.g. removing index 4 of 5 leaves 4
            // rows and selects index 3; otherwise the same index now holds the following record.
            selectHknryAt(selectedIndex - 1);
        } else {
            selectHknryAt(selectedIndex);
        }
    }

    /**
     * 運用情報における健康年度を取得します。<br>
     *
     * @return Integer 健康年度
     */
    protected Integer getKenkonenByUnyou() {
        //運用情報取得
        EnvProperties env = UserManager.get().getEnv();
        //健康年度を取得
        return env.getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
    }

    /**
     * 保健罹災情報アプリケーションサービスを取得します。<br>
     * 
     * @return HkstRjkuAppService 保健罹災情報アプリケーションサービス
     */
    protected HkstRjkuAppService getHkstRjkuAppService() {
        // Handles create, update and delete, while list and single-record reads go through
        // MHknryAppService.
        return ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
    }

    /**
     * 罹災情報アプリケーションサービスを取得します。<br>
     * @return RairyAppService 罹災情報アプリケーションサービス
     */
    protected MRairyAppService getMRairyAppService() {
        // Used by the rairyscd column to load the rairy rows of each listed record.
        return ApplicationServiceRegistry.getServiceObject(MRairyAppService.class);
    }

    /**
     * 学生アプリケーションサービスを取得します。<br>
     *
     * @return GakseAppService 学生アプリケーションサービス
     */
    protected GakseAppService getGakseAppService() {
        // Used only to find the student for a new record from the number typed into the new-record
        // dialog.
        return ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
    }
}

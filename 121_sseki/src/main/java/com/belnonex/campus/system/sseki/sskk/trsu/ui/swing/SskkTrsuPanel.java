/*
 * Builds a Swing screen that searches for import records whose import result is abnormal, within a
 * required from/to import date range that must lie inside the operating year, and lists them in
 * the lower half of a split pane. Selecting a list row first checks that the row's data file
 * exists. It then reloads the record through SskkTrsuAppService and loads its error information
 * into a fixed-column table on a second tab. On that table the user checks rows, marks them for
 * shift (disposal type "1") or delete ("2") and picks a status code per row. The entry button
 * verifies the rows, sends one update request per type "1" row together with the selected AStrrk,
 * then removes that record from the list and offers to open the next one. State shared between the
 * methods is the result list, the selected AStrrk, the estimated timetable, the previously
 * selected list row and a BeanListStateChangedChecker snapshot that triggers a warning before the
 * user leaves edited rows.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.ui.swing;

import com.belnonex.campus.domain.AKaiyoPK;
import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.sseki.sskk.trsu.app.SskkTrsuAppService;
import com.belnonex.campus.system.sseki.sskk.trsu.app.SskkTrsuErrorInfomationAppService;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuCheckResultsResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuUpdateRequest;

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
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 出席情報取込み・出席情報更新画面用のパネル。
 */
public class SskkTrsuPanel extends CPanel implements StateVerifiable,
        CListSelectedChangeListener, CListTableHeaderClickListener,
        StateChangeChecker {
    
    /** 行番号表示の桁数 */
    private static final int MAX_ROW_LENGTH = 9;
    
    private static final long serialVersionUID = 5330397410228139717L;

    /**
     * Search results behind the lower list table. setAstrrkList replaces the whole list.
     * checkExistsFile reads it by model index, so it must stay in the same order as the table's
     * data list.
     */
    private List<SskkTrsuAStrrkResponse> astrrkList = new ArrayList<SskkTrsuAStrrkResponse>();

    /**
     * The top of the split holds the condition and detail tabs, and the bottom holds the result
     * list. The divider position also stores the display mode: exactly 1 means list display mode.
     */
    private javax.swing.JSplitPane mainSplitPane = null; 
    /**
     * Has two tabs, search conditions and detail. The detail tab stays disabled until
     * setEditAStrrk opens a record, and clear, findAStrrkList and controlDisplayAfterUpdate
     * disable it again.
     */
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CPanel trkmdyInfoPanel = null;
    private CItemLabel trkmdyItemLabel = null;
    private DateTextFieldFromToPanel trkmdyDateTextFieldFromToPanel = null;
    /**
     * Detail table of check results for the selected record. Other methods read and write its
     * cells by position: column 0 is the checkbox, 1 the disposal text, 4 the shift timetable text
     * and 5 the status combo. The addItem order in its getter fixes those positions.
     */
    private CFixedColumnTable<SskkTrsuCheckResultsResponse> trkmRecordFixedColmunTable = null;
    
    private CButton clearButton = null;
    private CButton findButton = null;
    private CPanel trkmfileModifyPanel = null;

    private CPanel searchResultListPanel = null;
    private CTableScrollPane searchResultListScrollPane = null;
    private CPanel searchResultListHeaderPanel = null;
    private CLabel headerCountLabel = null;
    private CButton displayListButton = null;
    private CListTable<SskkTrsuAStrrkResponse> astrrkListTable;
    private CButton allSelectButton;
    private CButton allDeselectButton;


    private CButton trkmRecordDeleteButton = null;


    private CButton trkmRecordShiftButton = null;


    /**
     * The labels in the estimated info box are filled by initEstimatedInfoPanel from the first
     * check result row and from the estimated timetable.
     */
    private CPanel estimatedInfoPanel = null;
    private CItemLabel estimatedDateItemLabel = null;
    private CItemLabel estimatedIScheduleItemLabel = null;
    private CLabel estimatedDateLabel = null;
    private CLabel estimatedJikanwariLabel = null;


    private CItemLabel estimatedClassRoomItemLabel = null;
    private CLabel estimatedClassRoomLabel = null;

    /** 更新ボタン */
    private CButton entryButton = null;


    /** 現在選択している出席データ */
    private AStrrk selectedAStrrk;

    /** 1つ前に選択していた行のインデックス */
    private int beforeSelectedRow;
    
    /** 編集前の状態をチェックするチェッカ*/
    private BeanListStateChangedChecker<SskkTrsuCheckResultsResponse> stateChangedChecker;
    
    /** 検索結果の上限定数 **/
    private FindResultLimitterForSyusseki findResultLimitter;
    
    /**
     * Estimated timetable looked up from the first check result's AKaiyo, or null when that row
     * has no AKaiyo. It is shown in the estimated info box and handed to the shift dialog.
     */
    private SskkTrsuEstimatedJikanwariResponse estimatedJikanwari;

 

    /** カラム幅配列のキー */
    private static final String KEY_COMUN_WIDTH = "columnWidth";
    
    /** 出席情報取込み状況のテーブルカラム幅 */
    private static final int[] ASTRRK_LISTTABLE_COLMUN_WIDTH = { 111, 353,
            231, 231};


    /**
     * 出席情報取込みパネルを構築します。
     */
    public SskkTrsuPanel() {
        // initialize is protected, so a subclass may override it. Any override runs during this
        // constructor, before the subclass's own field initialisers have run.
        initialize();
    }

    /**
     * Adding the split pane lazily builds every child component through the getters. The limiter
     * is set last, and it must exist before anything calls setAstrrkList, which dereferences it
     * without a null check. beforeSelectedRow starts at 1 until a row is selected or a header
     * click records one.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        beforeSelectedRow = 1;
        setFindResultLimitter(new FindResultLimitterForSyusseki());
    }

    /**
     * Lazily builds a vertical split with the divider at 405 pixels. setEnabled(false) stops the
     * user from dragging the divider, so only changeToSetiListDisplayMode and
     * changeToBasicDisplayMode move it.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // JSplitPane remembers the previous location, so after list mode moves the divider to
            // 1, changeToBasicDisplayMode restores this 405 through getLastDividerLocation.
            mainSplitPane.setDividerLocation(405);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * The detail tab is added in a disabled state, so the user cannot open it before a record has
     * been loaded into it.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(MessageManager
                    .getMessage("sskktrsu.tab.find"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager
                    .getMessage("sskktrsu.tab.info"), getTrkmfileModifyPanel());
                bodyTabbedPane.setEnabledComponent(getTrkmfileModifyPanel(),
                    false);
        }
        return bodyTabbedPane;
    }

    /**
     * Holds the clear and find buttons and the import date box. verify compares the selected tab
     * against this panel to choose its rule set, and findAStrrkList maps this panel into the
     * search request.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getTrkmdyInfoPanel());
        }
        return conditionPanel;
    }


    /**
     * 取込日付入力フィールドパネルを取得します。
     * @return trkmdyDateTextFieldFromToPanel
     */
    public DateTextFieldFromToPanel getTrkmdyDateTextFieldFromToPanel() {
        // Both dates default to today's system date and are marked as required. Their values map
        // to the request properties torikmdyFrom and torikmdyTo when findAStrrkList maps the
        // condition panel into an SskkTrsuAStrrkRequest.
        if (trkmdyDateTextFieldFromToPanel == null) {
            trkmdyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            trkmdyDateTextFieldFromToPanel.setBounds(93, 15, 205, 21);
            trkmdyDateTextFieldFromToPanel.getDateTextFieldPanelFrom().setDate(
                    DateUtil.getNowSystemDate());
            trkmdyDateTextFieldFromToPanel.getDateTextFieldPanelTo().setDate(
                    DateUtil.getNowSystemDate());
            trkmdyDateTextFieldFromToPanel.getDateTextFieldPanelFrom()
                    .setInputRequired(true);
            trkmdyDateTextFieldFromToPanel.getDateTextFieldPanelTo()
                    .setInputRequired(true);
            trkmdyDateTextFieldFromToPanel
                    .setMappingPropertyNameFromDate("torikmdyFrom");
            trkmdyDateTextFieldFromToPanel
                .setMappingPropertyNameToDate("torikmdyTo");
            trkmdyDateTextFieldFromToPanel
                    .setNameFromDate(MessageManager
                            .getMessage("sskktrsu.name.torikomidyfrom"));
            trkmdyDateTextFieldFromToPanel
                    .setNameToDate(MessageManager
                            .getMessage("sskktrsu.name.torikomidyto"));
            // The range panel takes the item label's text as its own name, so it shares the
            // label's caption. This call also creates the label if it does not exist yet.
            trkmdyDateTextFieldFromToPanel
                    .setName(getTrkmdyItemLabel().getText());
        }
        return trkmdyDateTextFieldFromToPanel;
    }


    /**
     * 取込日付情報ボックスパネルを取得します。
     * 
     * @return trkmdyInfoPanel
     */
    public CPanel getTrkmdyInfoPanel() {
        // Titled box at the top-left of the condition tab, holding the date caption and the
        // from/to fields.
        if (trkmdyInfoPanel == null) {
            trkmdyInfoPanel = new CPanel();
            trkmdyInfoPanel
                    .setTitleLetterMessage("sskktrsu.title.trkmdateinfo");
            trkmdyInfoPanel.setBounds(9, 6, 304, 45);
            trkmdyInfoPanel.add(getTrkmdyItemLabel());
            trkmdyInfoPanel.add(getTrkmdyDateTextFieldFromToPanel());
        }
        return trkmdyInfoPanel;
    }

    /**
     * 取込日付見出しを取得します。
     * 
     * @return trkmdyItemLabel
     */
    public CItemLabel getTrkmdyItemLabel() {
        if (trkmdyItemLabel == null) {
            trkmdyItemLabel = new CItemLabel();
            trkmdyItemLabel.setMessage("sskktrsu.label.torikomidy");
            trkmdyItemLabel.setBounds(6, 15, 81, 21);
        }
        return trkmdyItemLabel;
    }

    
    /**
     * The clear button puts the whole screen back to its initial state through clear().
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 345));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }


    /**
     * The find button runs findAStrrkList. Because the button sits on the condition tab, verify
     * applies the date rules when it is pressed.
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(781, 345));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAStrrkList();
                }
            });
        }
        return findButton;
    }


    /**
     * Runs one of two rule sets, chosen by the selected tab. On the condition tab it checks the
     * date fields and the operating-year range; on the detail tab it checks the status combos,
     * disposal types and duplicate records. Results are combined with &= instead of returning
     * early, so every failing rule adds its message in a single pass.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first means the viewer shows only the messages from this run.
        messageViewer.clear();

        // Any selection other than the condition panel, which in practice is the detail tab, runs
        // the row checks.
        if (getBodyTabbedPane().getSelectedComponent().equals(
                getConditionPanel())) {
            // 検索条件のチェック
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { getTrkmdyDateTextFieldFromToPanel() });
            // The operating year comes from the user environment. DateUtil turns it into the first
            // and last dates that both ends of the import range must fall between.
            Integer unyounen = getUnyounen();
            Date limitFrom = DateUtil.getStartDate(unyounen);
            Date limitTo = DateUtil.getEndDate(unyounen);
            // The year-range check runs only after the fields pass their own state checks, because
            // it reads their dates directly. When it does run, both ends are always checked, so
            // two errors can appear together.
            if (result) {
                // 取込日付（自）の運用年度内チェック
                result &= checkTrkmdywithinUnyounen(limitFrom, limitTo,
                        getTrkmdyDateTextFieldFromToPanel()
                                .getDateTextFieldPanelFrom());
                
                // 取込日付（至）の運用年度内チェック
                result &= checkTrkmdywithinUnyounen(limitFrom, limitTo,
                    getTrkmdyDateTextFieldFromToPanel()
                        .getDateTextFieldPanelTo());
            }
        } else {
            // 出席状態コンボボックスチェック
            result &= isCheckSskjyoCodeComboBox();
            // 処分区分チェック
            result &= isSelectDisposal();
            // 出席記録重複チェック
            result &= isDuplicationRecord();
        }
        return result;
    }

    /**
     * 出席記録重複チェックを行ないます。
     * @return true:重複無し false:重複有り
     */
    public boolean isDuplicationRecord() {
        // Flags rows with disposal type "1" that share the same student id and AKaiyo key. The
        // first occurrence of a key goes into the set, and each later occurrence adds an error.
        // For example, three type "1" rows with one key give two errors. Rows of any other type
        // are never compared.
        boolean result = true;
        Set<String> duplicationCheckSet = new HashSet<String>();
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            SskkTrsuCheckResultsResponse checkDate = getTrkmRecordFixedColmunTable()
                    .getTable().getData(i);
            if ("1".equals(checkDate.getDisposalType())) {
                StringBuilder keyBuilder = new StringBuilder();
                // The key is getGakseId, an underscore, then the AKaiyo composite id's toString.
                // Two rows collide only when both parts render to the same text.
                keyBuilder.append(checkDate.getGakseId());
                keyBuilder.append("_");
                keyBuilder.append(checkDate.getAkaiyo().getComp_id()
                        .toString());
                String key = keyBuilder.toString();
                if (duplicationCheckSet.contains(key)) {
                    StringBuilder builder = new StringBuilder();
                    // Every row error starts with the row label formatted to MAX_ROW_LENGTH (9) by
                    // formatLengthLeft, followed by a half-width space, so messages from all the
                    // row checks share one layout.
                    builder
                            .append(StringUtil
                                    .formatLengthLeft(
                                            MessageManager
                                                    .getMessage(
                                                            "sskktrsu.error.row",
                                                            getTrkmRecordFixedColmunTable()
                                                                    .getTable()
                                                                    .getData(i)
                                                                    .getRow()),
                                            MAX_ROW_LENGTH));
                    builder.append(StringUtil.HALF_SPACE);
                    builder.append(MessageManager.getMessage(
                            "sskktrsu.error.dupplication", checkDate
                                    .getGaksekno(), checkDate.getAkaiyo()
                                    .getComp_id().getKaikoudy(), checkDate
                                    .getKougicd(), CodeUtil.getCodnamR(
                                    KubunSseki.CODE_JIGEN, checkDate
                                            .getJigencd())));
                    // The text is already fully formatted, so an empty parameter array is passed.
                    addErrorMessage(this, builder.toString(),
                            new Object[]{});
                    result &= false;
                } else {
                    duplicationCheckSet.add(key);
                }
            }
        }
        return result;
    }


    /**
     * 運用年度内の日付かのチェックを行います。
     * 
     * @param limitFrom
     *            運用年度の開始日
     * @param limitTo
     *            運用年度の終了日
     * @param dateTextFieldPanel
     *            チェック対象
     * @return true : 運用年度内 false : 運用年度外
     */
    private boolean checkTrkmdywithinUnyounen(Date limitFrom, Date limitTo,
            DateTextFieldPanel dateTextFieldPanel) {
        // The range is inclusive: a date equal to limitFrom or limitTo passes. verify calls this
        // only after the date fields pass their own state checks.
        Date actualFrom = dateTextFieldPanel.getDate();
        if (actualFrom.compareTo(limitFrom) >= 0
                && actualFrom.compareTo(limitTo) <= 0) {
            return true;
        } else {
            // The error is attached to the date field and takes that field's name as its
            // parameter, which is the from or to caption set in the range panel's getter.
            this
                    .addErrorMessage(dateTextFieldPanel,
                            "sskktrsu.error.unyounen",
                            dateTextFieldPanel.getName());
            return false;
        }
    }




    /**
     * 処分区分必須チェック
     * 
     * @return true:処分区分選択済み false:処分区分未選択
     */
    public Boolean isSelectDisposal() {
        // Every row needs a disposal type, and each row whose type is null adds one error. Reading
        // the disposal column sets type "1" on rows with an empty error message, so a null usually
        // remains on rows with an error message until the shift or delete button marks them.
        boolean result = true;
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            // 処分区分必須チェック
            if (getTrkmRecordFixedColmunTable().getTable().getData(i)
                    .getDisposalType() == null) {
                StringBuilder builder = new StringBuilder();
                builder
                        .append(StringUtil
                                .formatLengthLeft(
                                        MessageManager.getMessage(
                                                "sskktrsu.error.row",
                                                getTrkmRecordFixedColmunTable()
                                                        .getTable().getData(i)
                                                        .getRow()),
                                        MAX_ROW_LENGTH));
                builder.append(StringUtil.HALF_SPACE);
                builder.append(MessageManager
                        .getMessage("sskktrsu.error.nodisposal"));
                addErrorMessage(this, builder.toString(), new Object[]{});
                result &= false;
            }
        }
        return result;
    }
    
    /**
     * 出席状態必須のバリデーションを行います。
     * @return
     * true:選択済み false: 未選択
     */
    public Boolean isCheckSskjyoCodeComboBox() {
        // Runs each row's status combo verify against the panel's message viewer. Whether a combo
        // must hold a code follows setInputRequired, which the combo creator sets from isImposible
        // and setDisposalType changes to match the disposal type.
        boolean result = true;
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
        .getRowCount(); ++i) {
        result &=
            getSskjyocdCodeComboBox(i).verify(this.getMessageViewer());
        }
        return result;
    }


    /**
     * 選択チェックしているレコードがあるか検証する。<br/>
     * 
     * @return true：選択済みあり
     */
    public Boolean isExistsSelectCheckBox() {
        // Returns true at the first checked row without adding any message. The no-select error is
        // added only when no row is checked, and an empty table counts as no row checked.
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            if (getTisyoCheckBox(i).isSelected()) {
                return true;
            }
        }
        addErrorMessage(this, "sskktrsu.error.noselect", new Object[]{});
        return false;
    }



    /**
     * Column 0 holds the CCheckBox returned by the first column's property operator. The checked
     * state read here belongs to that component, not to the row bean.
     */
    private CCheckBox getTisyoCheckBox(int row) {
        return (CCheckBox) getTrkmRecordFixedColmunTable().getTable().getValueAt(
                row, 0);
    }



    /**
     * 選択不可能なレコードを選択していないかチェックを行います。
     * @return true:不可能レコードが選択されていない。 false:選択されている。
     */
    public Boolean isDeselectImposibleRecord() {
        // Adds one error for each row that is both checked and marked impossible; impossible rows
        // that are not checked are ignored. Only the shift action runs this check.
        boolean result = true;
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            if (getTisyoCheckBox(i).isSelected() 
                    && getTrkmRecordFixedColmunTable().getTable().getData(i)
                        .isImposible()) {
                StringBuilder builder = new StringBuilder();
                builder
                        .append(StringUtil
                                .formatLengthLeft(
                                        MessageManager.getMessage(
                                                "sskktrsu.error.row",
                                                getTrkmRecordFixedColmunTable()
                                                        .getTable().getData(i)
                                                        .getRow()),
                                        MAX_ROW_LENGTH));
                builder.append(StringUtil.HALF_SPACE);
                builder.append(MessageManager
                        .getMessage("sskktrsu.error.nevershift"));
                addErrorMessage(this, builder.toString(), new Object[]{});
                result &= false;
            }
        }
        return result;
    }



    /**
     * 初期状態に戻します。
     */
    public void clear() 
    {
        // Resets the list first: the empty list also disables the toggle button and sets the count
        // to 0. It then returns to the condition tab with the detail tab disabled, clears messages
        // and component states, creates a fresh change checker and drops the selected record. The
        // dates are set back to today after clearState has run over the condition panel.
        setAstrrkList(new ArrayList<SskkTrsuAStrrkResponse>());
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        getBodyTabbedPane()
                .setEnabledComponent(getTrkmfileModifyPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getTrkmfileModifyPanel());
        SwingUtil.clearState(getConditionPanel());
        stateChangedChecker = new BeanListStateChangedChecker<SskkTrsuCheckResultsResponse>();
        setSelectedAStrrk(null);
        getTrkmdyDateTextFieldFromToPanel().setDateFromDate(
                DateUtil.getNowSystemDate());
        getTrkmdyDateTextFieldFromToPanel().setDateToDate(
                DateUtil.getNowSystemDate());
        
    }



    /**
     * リクエストを元にして出席データを検索します。 成功時は検索一覧テーブルを更新します。 検索件数が0の場合はエラー発生となります。
     */
    protected void findAStrrkList() {
        // Disabling the detail tab first means a failed or empty search never leaves the previous
        // record's details reachable.
        getBodyTabbedPane()
                .setEnabledComponent(getTrkmfileModifyPanel(), false);
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        SskkTrsuAStrrkRequest request = new SskkTrsuAStrrkRequest();

        // リクエストを設定する
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });
        // 取込状況で絞り込み
        request
        .setSsktrkkn(KubunSseki.SYUSSEKI_TORIKOMIKEKKA_ABNORMAL
                .getValue());
        // リクエストに上限を設定する
        getFindResultLimitter().setCount(request);
        // 検索実行
        setSelectedAStrrk(null);
        // The selection is cleared before the new list arrives. setAstrrkList then applies the
        // limiter, refreshes the table and updates the count.
        setAstrrkList(getSskkTrsuAppService().
                findAstrrkInfoList(request));

        // An empty result still replaces the table with an empty list before the no-result dialog
        // appears.
        if (getAstrrkList() == null || getAstrrkList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // A single hit is opened directly through selectSskkTrsuAStrrkResponseAt. This path skips
        // the unsaved-change question that selectNowSelectedRowAStrrk asks.
        if (getAstrrkList().size() == 1) {
            this.selectSskkTrsuAStrrkResponseAt(0);
        }
    }



    /**
     * 出席データリストを設定します。
     * 
     * 【出席データ一覧テーブル】の表示を更新します。
     * 
     * @param resultAStrrkList
     */
    protected void setAstrrkList(List<SskkTrsuAStrrkResponse> resultAStrrkList) {
        // Stores the list by reference and passes it to the limiter. When adjust returns false, a
        // warning carrying getFindMaxCount is added. The table, column widths, toggle button and
        // count label are all refreshed from the list as it stands after adjust.
        astrrkList = resultAStrrkList;

        if (!findResultLimitter.adjust(getAstrrkList())) {
            addWarnMessage(null, "excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }
        getAstrrkListTable().setDataList(getAstrrkList());
        // The fixed list widths 111, 353, 231 and 231 are applied again each time the data is
        // replaced.
        getAstrrkListTable().setColumnWidth(ASTRRK_LISTTABLE_COLMUN_WIDTH);
        getAstrrkListTable().repaint();

        // The toggle button is enabled only while there is at least one result row.
        if (getAstrrkList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setAStrrkCountText(getAstrrkList().size());
    }

    /**
     * 出席データリストを取得します。
     * 
     * @return 出席データリスト
     */
    public List<SskkTrsuAStrrkResponse> getAstrrkList() {
        return astrrkList;
    }

    /**
     * A strip 25 pixels high above the list, holding the result count and the display toggle
     * button.
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getHeaderCountLabel(), null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }

    /**
     * The label starts by showing a count of 0. setAStrrkCountText replaces the count parameter
     * later.
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new java.awt.Point(9, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            headerCountLabel.setMessageWithParams(
                    "sskktrsu.label.resultcount", 0);
        }
        return headerCountLabel;
    }

    /**
     * The header strip goes NORTH and the scrollable list goes CENTER, so the list takes all the
     * remaining height.
     */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(),
                    BorderLayout.NORTH);
            searchResultListPanel.add(getSetiTableScrollPane(),
                    BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * Wraps the result list table in a scroll pane with an empty border.
     */
    protected CTableScrollPane getSetiTableScrollPane() {
        if (searchResultListScrollPane == null) {
            searchResultListScrollPane = new CTableScrollPane();

            searchResultListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            searchResultListScrollPane.setViewportView(getAstrrkListTable());
        }
        return searchResultListScrollPane;
    }

    /**
     * After a search, callers pass the list size. After rows are removed from the view, they pass
     * the table's row count instead.
     */
    protected void setAStrrkCountText(int count) {
        getHeaderCountLabel().setMessageWithParams("sskktrsu.label.resultcount",
                count);
    }

    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * 出席データリスト表示の表示モードかどうかチェックします。
     * 
     * @return true:リスト表示モード false:通常モード
     */
    protected boolean isListDisplayMode() {
        // List mode is recognised only by the divider sitting at exactly 1, the position
        // changeToSetiListDisplayMode sets. Any other location counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * Single-selection result table with four columns: the import date formatted from its
     * timestamp, then trkmfileName, uktuknam and torikmnm bound by property name. The panel itself
     * receives row changes through selectedChange and header clicks through tableHeaderClick.
     */
    protected CListTable<SskkTrsuAStrrkResponse> getAstrrkListTable() {
        if (astrrkListTable == null) {
            astrrkListTable = new CListTable<SskkTrsuAStrrkResponse>();
            astrrkListTable.setSize(new Dimension(946, 158));
            astrrkListTable.setEnabled(true);
            astrrkListTable.setRequestFocusEnabled(true);
            astrrkListTable.setOpaque(true);
            astrrkListTable.setColumnSelectionAllowed(false);
            astrrkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            astrrkListTable.setShowGrid(true);
            astrrkListTable.setShowHorizontalLines(true);
            astrrkListTable.setShowVerticalLines(true);
            astrrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            astrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            astrrkListTable.setMinimumSize(new Dimension(946, 158));
            astrrkListTable.addItem("sskktrsu.label.torikomidate",
                new DefaultPropertyOperator<SskkTrsuAStrrkResponse>() {

                    public Object getProperty(SskkTrsuAStrrkResponse data) {
                        // The import date is a timestamp, so it is converted to display text
                        // through DateUtil instead of being bound by property name.
                        return DateUtil.convertTimeStampToString(data
                            .getTorikmdy());
                    }
                });
            astrrkListTable.addItem("sskktrsu.label.filename", "trkmfileName");
            astrrkListTable.addItem("sskktrsu.label.uktuknam", "uktuknam");
            astrrkListTable.addItem("sskktrsu.label.torikmnm", "torikmnm");
            
            // 行選択リスナ追加
            astrrkListTable.addListSelectedChangeListener(this);
            astrrkListTable.addListTableHeaderClickListener(this);

            astrrkListTable.setColumnWidth(ASTRRK_LISTTABLE_COLMUN_WIDTH);
        }
        return astrrkListTable;
    }



    /**
     * Remembers the row that was selected when a header was clicked, and ignores -1 when no row is
     * selected. selectNowSelectedRowAStrrk restores this index when the user declines to leave
     * unsaved edits.
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * Restores the divider to its last location, for example 405 after list mode had moved it to
     * 1. It also sets the toggle icon back to the selectprev image.
     */
    protected void changeToBasicDisplayMode() {
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(
                        MessageManager.getMessage("sskktrsu.button.selectprev"))));

    }

    /**
     * Moving the divider to 1 shrinks the tab area, so the result list fills almost the whole
     * split pane. The toggle icon then switches to the image named by its message key.
     */
    protected void changeToSetiListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(
                        MessageManager.getMessage("sskktrsu.button.selectnext."))));
    }

    /**
     * Starts disabled with the selectprev icon. Each click switches between the two display modes,
     * choosing the direction from the current divider position.
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new java.awt.Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new javax.swing.ImageIcon(getClass()
                    .getResource(MessageManager.
                            getMessage("sskktrsu.button.selectprev"))));
            displayListButton.setEnabled(false);
            displayListButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            if (isBasicDisplayMode()) {
                                changeToSetiListDisplayMode();
                            } else {
                                changeToBasicDisplayMode();
                            }
                        }
                    });
        }
        return displayListButton;
    }


    /**
     * 出席データ一覧テーブルから出席データを選択します。 選択したときの処理は以下の通り。<br>
     * ① ファイルの存在チェック<br>
     * ② 選択されている行のインデックスを保持<br>
     * ③ 選択した出席データを取得し、編集状態に設定<br>
     * ④ 出席データが存在しない場合は一覧から削除し、残りの行を選択<br>
     * 
     * @param astrrkListIndex
     *            出席データ一覧テーブルの行インデックス
     */
    protected void selectSskkTrsuAStrrkResponseAt(int astrrkListIndex) {

        // 存在チェック //
        boolean exists = checkExistsFile(astrrkListIndex);

        // When the data file is missing, checkExistsFile has already shown the error, so the row
        // is neither remembered nor opened.
        if (!exists) {
            return;
        }

        // The index is stored before the record is opened, so a move the user declines later can
        // restore this row.
        this.beforeSelectedRow = astrrkListIndex;
        // Stops with an assertion failure if the index points past the end of the result list.
        Assert.isTrue(astrrkListIndex < getAstrrkList().size());
        getAstrrkListTable().setCListRowSelectionInterval(astrrkListIndex);

        // 選択した出席データの最新状態を取得する。
        setSelectedAStrrk(getSskkTrsuAppService().findAstrrk(
                getAstrrkListTable().getData(
                        getAstrrkListTable().modelIndex(astrrkListIndex))));
        // 出席データを確認して、存在しない場合は一覧から削除し、エラーメッセージを表示
        if (getSelectedAStrrk() == null
                || StringUtil.notEmpty(getSelectedAStrrk().getSyusiflg())) {
            // A record that no longer exists, or whose getSyusiflg is not empty, counts as gone.
            // Its row is removed from the view and the count label is updated.
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getAstrrkListTable().removeViewData(astrrkListIndex);

            setAStrrkCountText(getAstrrkListTable().getRowCount());

            // When rows remain, the same index is tried again, which now points at the following
            // row, or at the new last row when the removed row was last. For example, removing
            // index 4 of 5 rows retries index 3. Retrying repeats until a valid record opens or
            // the list is empty.
            if (getAstrrkListTable().getRowCount() == 0) {
                // 検索条件モードに移す
                getBodyTabbedPane().setEnabledComponent(
                        getTrkmfileModifyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (astrrkListIndex >= getAstrrkListTable().getRowCount()) {
                    selectSskkTrsuAStrrkResponseAt(astrrkListIndex - 1);
                } else {
                    selectSskkTrsuAStrrkResponseAt(astrrkListIndex);
                }
            }
            // Returns here so that setEditAStrrk runs only for the record that finally passes both
            // checks.
            return;
        }
        // Only a record that passed the file check and the existence check reaches the detail tab.
        setEditAStrrk(getSelectedAStrrk());
    }

    /**
     * 出席データを設定します。 変更処理は以下のとおり。<br>
     * ① 選択したAstrrkよりエラー情報リストを取得<br>
     * ② データが空の場合 例外を発生させる。<br>
     * ③ 【出席データ詳細】タブへ切り替える<br>
     * ④ リスト表示モード時は、【基本表示モード】に移行する。<br>
     * ⑤ 推定時間割を取得し、出席データテーブルと推定情報を設定する<br>
     * 
     * @param astrrk
     */
    protected void setEditAStrrk(AStrrk astrrk) {
        // Clears messages, fetches the error information rows for the record, switches to the
        // detail tab and loads the rows into the table. It then takes a snapshot of the rows for
        // change detection.
        getMessageViewer().clear();
        List<SskkTrsuCheckResultsResponse> resultList =
            getSskkTrsuCheckAppService().getErrorInfomationList(astrrk);

        // Later steps read element 0 of the list, so an empty error list stops here with an
        // assertion failure.
        Assert.isFalse(resultList.isEmpty());

        getBodyTabbedPane().setEnabledComponent(getTrkmfileModifyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTrkmfileModifyPanel());

        // If the list had been expanded, the divider is restored so the detail tab becomes
        // visible.
        if (this.isListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // 推定時間割を取得
        if (resultList.get(0).getAkaiyo() != null) {
            setEstimatedJikanwari(
                getSskkTrsuAppService().findEstimatedJikanwari(resultList.get(0).getAkaiyo()));
        } else {
            setEstimatedJikanwari(null);
        }
        setSelectedAStrrk(astrrk);
        // The data is set, the table built and the edits committed before the checker records
        // setBeforeBeanList. isChanged later compares the committed table data against that
        // snapshot.
        getTrkmRecordFixedColmunTable().getTable().setDataList(resultList);
        getTrkmRecordFixedColmunTable().buildTable();
        getTrkmRecordFixedColmunTable().getTable().commit();
        stateChangedChecker = new BeanListStateChangedChecker<SskkTrsuCheckResultsResponse>();
        stateChangedChecker.setBeforeBeanList(getTrkmRecordFixedColmunTable()
                .getTable().getDataList());
        // The estimate field and the result list are both set by this point, so the info box shows
        // this record.
        initEstimatedInfoPanel(getEstimatedJikanwari(), resultList);
    }
    
    /**
     * 推定時間割の初期化を行います。
     * @param estimatedJikanwari
     * 推定時間割
     * @param resultList
     * 出席データリスト
     */
    protected void initEstimatedInfoPanel(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari,
        List<SskkTrsuCheckResultsResponse> resultList) {
    
        // The date/week text and the classroom name come from the first result row. The timetable
        // text comes from the estimate and is set to an empty string when the estimate is null, so
        // nothing from an earlier record remains.
        SskkTrsuCheckResultsResponse response = resultList.get(0);
        getEstimatedDateLabel().setText(SskkTrsuJikanwariUtil.createKaiyoDayWeekStr(response.getYomitoriday(), 
                                                                     response.getJigencd()));
        getEstimatedClassRoomLabel().setText(response.getKstnamR());
        if (estimatedJikanwari != null) {
            getEstimatedJikanwariLabel().setText(
                    SskkTrsuJikanwariUtil.createEstimateJikanwariInfoDisplayStr(estimatedJikanwari));
        } else {
            getEstimatedJikanwariLabel().setText("");
        }
        
    }


    /**
     * 次の出席ファイルに移動する事が可能かチェック。
     * 
     * @return true:変更無し or 変更有りで移行許可、 false：変更有りで移行不可
     */
    protected boolean canMoveNextAStrrk() {
        // Asks the question only when a record is open and the list does not hold exactly one row.
        // isChanged commits pending cell edits and compares them with the snapshot. Yes returns
        // true, since JOptionPane defines YES_OPTION and OK_OPTION as the same value. No, or
        // closing the dialog, returns false.
        if (getSelectedAStrrk() != null
                && getAstrrkListTable().getRowCount() != 1) {
            if (isChanged()) {
                int result = JOptionPane.showConfirmDialog(this, MessageManager
                        .getMessage("sskktrsu.error.changed"), MessageManager
                        .getMessage("move.daialog.title"),
                        JOptionPane.YES_NO_OPTION);
                return result == JOptionPane.OK_OPTION;
            }
        }
        return true;
    }


    /**
     * The deselect-all button sits to the right of the select-all button, along the bottom row of
     * the detail tab.
     */
    public CButton getAllDeselectButton() {
        if (allDeselectButton == null) {
            allDeselectButton = new CButton();
            allDeselectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allDeselectButton.setLocation(125, 345);
            allDeselectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allDeselectedCheckBox();
                }
            });
        }
        return allDeselectButton;
    }

    /**
     * Unchecks every row's checkbox component, then repaints the table so the change shows. The
     * row beans and their disposal types are not changed.
     */
    protected void allDeselectedCheckBox() {
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            getTisyoCheckBox(i).setSelected(false);
        }
        getTrkmRecordFixedColmunTable().repaint();
    }

    /**
     * The select-all button is the left-most button on the detail tab's bottom row.
     */
    public CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(11, 345);
            allSelectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allSelectedCheckBox();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * Checks every row's checkbox component, including rows marked impossible. A later shift
     * attempt therefore rejects those rows until the user unchecks them.
     */
    protected void allSelectedCheckBox() {
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable()
                .getRowCount(); ++i) {
            this.getTisyoCheckBox(i).setSelected(true);
        }
        getTrkmRecordFixedColmunTable().repaint();
    }

    /**
     * 1つ前に選択していた行のインデックスを取得します。<br>
     * 
     * @return 1つ前に選択していた行のインデックス
     */
    protected int getBeforeSelectedAStrrkIndex() {
        return beforeSelectedRow;
    }


    /**
     * Placed at the same position as the find button, but on the detail tab. It submits the rows
     * through entryButtonAction.
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new java.awt.Point(781, 345));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.setMessage("sskktrsu.button.entry");
            entryButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    entryButtonAction();
                }
            });
        }
        return entryButton;
    }

    private void entryButtonAction() {
        // The commit comes first, so a value still inside a cell editor reaches the row beans
        // before verify and the request building read them.
        getTrkmRecordFixedColmunTable().getTable().commit();
        getMessageViewer().clear();
        // With the detail tab selected, verify runs the status, disposal and duplicate checks.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        
        // Any answer other than Yes, including closing the dialog, cancels the update with nothing
        // sent.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("sskktrsu.updatedialog.confirm"), MessageManager
                .getMessage("sskktrsu.updatedialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        List<SskkTrsuCheckResultsResponse> requestInfoList = 
            getTrkmRecordFixedColmunTable().getTable().getDataList();
        List<SskkTrsuUpdateRequest> requestList = 
            new ArrayList<SskkTrsuUpdateRequest>();
        // Only rows with disposal type "1" become requests, and rows of type "2" are left out.
        // Each request takes the student id, time and status code from the row, and the period
        // code plus every AKaiyoPK key part from the row's AKaiyo.
        for (SskkTrsuCheckResultsResponse requestInfo : requestInfoList) {
            if ("1".equals(requestInfo.getDisposalType())) {
                SskkTrsuUpdateRequest request = new SskkTrsuUpdateRequest();
                request.setGakseId(requestInfo.getGakseId());
                request.setSsekiTime(requestInfo.getSsekiTime());
                request.setSskjyocd(requestInfo.getSskjyocd());
                request.setJigencd(requestInfo.getAkaiyo().getJigencd());
                AKaiyoPK id = requestInfo.getAkaiyo().getComp_id();
                request.setJikanNo(id.getJikanNo());
                request.setKaikoudy(id.getKaikoudy());
                request.setKougicd(id.getKougicd());
                request.setRisyunen(id.getRisyunen());
                request.setSemekikn(id.getSemekikn());
                requestList.add(request);
            }
        }
        
        // 出席データ更新
        try{
            // The selected AStrrk and the request list go to the service together. A
            // StaleObjectStateException clears messages, shows the exclusive-error dialog and
            // leaves the list and the detail tab as they were.
            getSskkTrsuAppService().updateTrkmData(
                this.getSelectedAStrrk(), requestList);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Reached only after a successful update. It removes the finished record from the list and
        // decides which screen comes next.
        controlDisplayAfterUpdate();

    }



    /**
     * マスタ更新後の画面遷移を制御します。<br>
     * 1. 残りの出席データが無いときは、完了メッセージを表示して初期状態に戻す<br>
     * 2. 残りの出席データが有るときは、選択ダイアログを表示<br>
     * 　2-1. 「次へ」押下時：次の出席データを選択<br>
     * 　2-2. それ以外：検索条件タブに戻る<br>
     */
    public void controlDisplayAfterUpdate() {
        // The list table's currently selected view row is taken as the record just saved, and that
        // row is removed.
        int selectedRow = getSelectedAStrrkIndex();
        getAstrrkListTable().removeViewData(selectedRow);

        // The count label follows the table's remaining row count, not the size of the original
        // search result.
        setAStrrkCountText(getAstrrkListTable().getRowCount());

        // When no rows remain, the completion message is shown and clear() returns the whole
        // screen to its initial state.
        if (getAstrrkListTable().getRowCount() == 0) {
            // Table上の処理対象データ残が0件の場合
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("sskktrsu.updatedaialog.result.message"),
                    MessageManager.getMessage("sskktrsu.updatedaialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            clear();
            return;
        } else {
            // 選択状態、次の対象データ指定
            int nextRow = Math.min(selectedRow,
                    getAstrrkListTable().getRowCount() - 1);

            // nextRow keeps the removed index, or falls back to the new last row. For example,
            // removing index 2 of 3 rows leaves rows 0 and 1, so nextRow is min(2, 1) = 1.
            Object[] option = { MessageManager
                    .getMessage("agree.button"),
                    MessageManager
                            .getMessage("sskktrsu.button.next") };
            // Option 0 is the agree button, which is also the default, and option 1 is the next
            // button. The result is the index of the chosen option, or -1 when the dialog is
            // closed.
            int result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("sskktrsu.updatedaialog.result.message"),
                    MessageManager
                            .getMessage("sskktrsu.updatedaialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);

            // Only the next button opens the next record. The checker is replaced first, which
            // drops the snapshot of the record just saved, and selectNowSelectedRowAStrrk then
            // checks the file again.
            if (result == 1) {
                // 次の対象データを選択
                stateChangedChecker = new BeanListStateChangedChecker<SskkTrsuCheckResultsResponse>();
                selectNowSelectedRowAStrrk(nextRow);
            } else {
                // Any other answer returns to the condition tab with no record selected. The list
                // data is set back into the table from itself, and the column widths are applied
                // again.
                stateChangedChecker = new BeanListStateChangedChecker<SskkTrsuCheckResultsResponse>();
                setSelectedAStrrk(null);
                getAstrrkListTable().setDataList(getAstrrkListTable().getDataList());
                getAstrrkListTable().setColumnWidth(ASTRRK_LISTTABLE_COLMUN_WIDTH);
                
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                getBodyTabbedPane().setEnabledComponent(
                        getTrkmfileModifyPanel(), false);
            }

        }
    }

    /**
     * 推定開講日見出しを取得します。<br>
     * @return estimatedDateItemLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CItemLabel getEstimatedDateItemLabel() {
        // Caption for the estimated date, at the same position inside the info box as the import
        // date caption on the condition tab.
        if (estimatedDateItemLabel == null) {
            estimatedDateItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            estimatedDateItemLabel
                    .setMessage("sskktrsu.label.estimatekaikody");
            estimatedDateItemLabel.setBounds(6, 15, 81, 21);
        }
        return estimatedDateItemLabel;
    }

    /**
     * 推定開講日ラベルを取得します。<br>
     * @return estimatedDateLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CLabel getEstimatedDateLabel() {
        // Text is set by initEstimatedInfoPanel from the first row's getYomitoriday and
        // getJigencd.
        if (estimatedDateLabel == null) {
            estimatedDateLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            estimatedDateLabel.setBounds(93, 15, 199, 21);
        }
        return estimatedDateLabel;
    }



    /**
     * 推定情報ボックスパネルを取得します。
     * @return estimatedInfoPanel
     */
    public com.belnonex.campus.framework.ui.swing.component.CPanel getEstimatedInfoPanel() {
        // A titled box 924 pixels wide at the top of the detail tab, with two rows of caption and
        // value pairs. The check table begins below it at y = 84.
        if (estimatedInfoPanel == null) {
            estimatedInfoPanel = new com.belnonex.campus.framework.ui.swing.component.CPanel();
            estimatedInfoPanel
                    .setTitleLetterMessage("sskktrsu.title.estimateinfo");
            estimatedInfoPanel.setBounds(9, 6, 924, 72);
            estimatedInfoPanel.add(getEstimatedDateItemLabel());
            estimatedInfoPanel.add(getEstimatedClassRoomItemLabel());
            estimatedInfoPanel.add(getEstimatedIScheduleItemLabel());
            estimatedInfoPanel.add(getEstimatedDateLabel());
            estimatedInfoPanel.add(getEstimatedClassRoomLabel());
            estimatedInfoPanel.add(getEstimatedJikanwariLabel());
        }
        return estimatedInfoPanel;
    }
    

    /**
     * 推定教室見出しを取得します。<br>
     * @return estimatedClassRoomItemLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CItemLabel getEstimatedClassRoomItemLabel() {
        if (estimatedClassRoomItemLabel == null) {
            estimatedClassRoomItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            estimatedClassRoomItemLabel
                    .setMessage("sskktrsu.label.estimatekyosit");
            estimatedClassRoomItemLabel.setBounds(304, 15, 81, 21);
        }
        return estimatedClassRoomItemLabel;
    }

    /**
     * 推定教室ラベルを取得します。<br>
     * @return estimatedClassRoomLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CLabel getEstimatedClassRoomLabel() {
        // Text is set from the first result row's getKstnamR.
        if (estimatedClassRoomLabel == null) {
            estimatedClassRoomLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            estimatedClassRoomLabel.setBounds(391, 15, 135, 21);
        }
        return estimatedClassRoomLabel;
    }


    /**
     * 推定時間割見出しを取得します。<br>
     * @return estimatedIScheduleItemLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CItemLabel getEstimatedIScheduleItemLabel() {
        if (estimatedIScheduleItemLabel == null) {
            estimatedIScheduleItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            estimatedIScheduleItemLabel
                    .setMessage("sskktrsu.label.estimatejikanwari");
            estimatedIScheduleItemLabel.setBounds(6, 42, 81, 21);
        }
        return estimatedIScheduleItemLabel;
    }

    /**
     * 推定時間割ラベルを取得します。
     * @return estimatedJikanwariLabel
     */
    public com.belnonex.campus.framework.ui.swing.component.CLabel getEstimatedJikanwariLabel() {
        // The widest value label. It shows the estimated timetable text, or an empty string when
        // there is no estimate.
        if (estimatedJikanwariLabel == null) {
            estimatedJikanwariLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            estimatedJikanwariLabel.setBounds(93, 42, 819, 21);
        }
        return estimatedJikanwariLabel;
    }


    /**
     * 空の出席データを生成して返します。
     * 
     * @return 新しい出席データ
     */
    protected AStrrk getPresentAStrrk() {
        AStrrk astrrk = new AStrrk();

        return astrrk;
    }

    /**
     * 選択している出席ファイルインスタンスを取得します。
     * 
     * @return 選択している出席データ
     */
    protected AStrrk getSelectedAStrrk() {
        return selectedAStrrk;
    }

    /**
     * 選択している出席ファイルインデックスを取得します。
     * 
     * @return 選択している行のインデックス
     */
    protected int getSelectedAStrrkIndex() {
        return getAstrrkListTable().getSelectedRow();
    }


    protected SyozkAppService getSyozkService() {
        return ApplicationServiceRegistry
                .getServiceObject(SyozkAppService.class);
    }



    /**
     * Builds the detail table with three fixed columns, an always-visible horizontal scroll bar
     * and sorting turned off. It adds six columns in order: checkbox, disposal, csvdata, error
     * info, shift timetable and status combo. Other methods address columns 0, 1, 4 and 5 by
     * position.
     */
    public CFixedColumnTable<SskkTrsuCheckResultsResponse> getTrkmRecordFixedColmunTable() {
        if (trkmRecordFixedColmunTable == null) {
            trkmRecordFixedColmunTable = 
                new CFixedColumnTable<SskkTrsuCheckResultsResponse>();
            trkmRecordFixedColmunTable.setBounds(11, 84, 921, 258);
            // The checkbox, disposal and csvdata columns stay in view while the other columns
            // scroll sideways.
            trkmRecordFixedColmunTable.setFixedColumns(3);
            trkmRecordFixedColmunTable
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            // With sorting off, view row i and data row i refer to the same row. The loops that
            // pair getData(i) with getValueAt(i, n) depend on that.
            trkmRecordFixedColmunTable.setSortable(false);
            trkmRecordFixedColmunTable.getTable().setRowHeight(21);
            trkmRecordFixedColmunTable.getTable().setEnabled(true);
            trkmRecordFixedColmunTable.getTable().setRequestFocusEnabled(true);
            trkmRecordFixedColmunTable.getTable().setOpaque(true);
            trkmRecordFixedColmunTable.getTable()
                    .setColumnSelectionAllowed(false);
            trkmRecordFixedColmunTable.getTable()
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            trkmRecordFixedColmunTable.getTable().setShowGrid(true);
            trkmRecordFixedColmunTable.getTable().setShowHorizontalLines(true);
            trkmRecordFixedColmunTable.getTable().setShowVerticalLines(true);
            trkmRecordFixedColmunTable.getTable().setCursor(
                    new Cursor(Cursor.DEFAULT_CURSOR));
            trkmRecordFixedColmunTable.getTable().setAutoResizeMode(
                    JTable.AUTO_RESIZE_OFF);
            trkmRecordFixedColmunTable.getContent().setAutoResizeMode(
                    JTable.AUTO_RESIZE_OFF);
            trkmRecordFixedColmunTable.getContent().getTableHeader()
                    .setResizingAllowed(true);
            // The cell value is a CCheckBox component, and getTisyoCheckBox reads the checked
            // state back from it.
            trkmRecordFixedColmunTable.getTable().addItem("",
                    new DefaultPropertyOperator<SskkTrsuCheckResultsResponse>() {
                        public Object getProperty(SskkTrsuCheckResultsResponse data) {
                            return new CCheckBox();
                        }
                    });
            trkmRecordFixedColmunTable.getTable().addItem("sskktrsu.label.disposal",
                    new DefaultPropertyOperator<SskkTrsuCheckResultsResponse>() {
                        public Object getProperty(SskkTrsuCheckResultsResponse data) {
                            // A row whose error message is empty is given disposal type "1"
                            // whenever this column is read. Rows without errors therefore reach
                            // the update with no action from the user.
                            if(StringUtil.isEmpty(data.getErrorMessage())) {
                                data.setDisposalType("1");
                            }
                            // Shows the label for the row's current type. Types other than "1" and
                            // "2" give a null value.
                            return getDisposalTypeDisyplay(data.getDisposalType());
                        }
                    });
            trkmRecordFixedColmunTable.getTable().addItem("sskktrsu.label.csvdate",
                    "csvdata");
            trkmRecordFixedColmunTable.getTable().addItem("sskktrsu.label.errorinfo",
                    new DefaultPropertyOperator<SskkTrsuCheckResultsResponse>() {

                        public Object getProperty(SskkTrsuCheckResultsResponse data) {
                            // A row that has an estimated timetable shows the
                            // sskktrsu.label.normalnow text. Otherwise it shows its error message,
                            // with the nevershiftinfo text placed in front for impossible rows.
                            if (data.getEstimatedJikanwari() != null) {
                                return MessageManager
                                .getMessage("sskktrsu.label.normalnow");
                            } else {
                                StringBuilder builder = new StringBuilder();
                                if (data.isImposible()) {
                                    builder
                                        .append(MessageManager
                                            .getMessage("sskktrsu.label.nevershiftinfo"));
                                }
                                builder.append(data.getErrorMessage());
                                return builder.toString();
                            }
                        }
                    });
            trkmRecordFixedColmunTable.getTable().addItem(
                    "sskktrsu.label.shiftjikanwari",
                    new DefaultPropertyOperator<SskkTrsuCheckResultsResponse>() {
                        public Object getProperty(SskkTrsuCheckResultsResponse data) {
                            // Empty until the row has an estimated timetable.
                            // refreshShiftJikanwari rewrites this column, index 4, for checked
                            // rows after a confirmed shift.
                            if (data.getEstimatedJikanwari() != null) {
                                return SskkTrsuJikanwariUtil
                                        .createShifJikanwariInfoDisplayStr(
                                                data.getEstimatedJikanwari());
                            }
                            return "";
                        }
                    });
            trkmRecordFixedColmunTable.getTable().addInputItem("sskktrsu.label.sskjyocd",
                    "sskjyocd", new InputComponentCreator<SskkTrsuCheckResultsResponse>() {
                        // Each row gets its own status combo, which starts with an empty item and
                        // is preset to the row's sskjyocd. Impossible rows get a combo that is
                        // disabled and not required. setDisposalType changes both settings later.
                        public JComponent create(int row,
                            String propertyName,
                            ItemPropertyOperator<SskkTrsuCheckResultsResponse> operator,
                            SskkTrsuCheckResultsResponse data) {

                            CodeComboBox sskjyocdCodeComboBox = new CodeComboBox();
                            sskjyocdCodeComboBox
                                    .setCodeCategory(KubunSseki.CODE_SYUSSEKIJYOTAI);
                            sskjyocdCodeComboBox.setInputRequired(!data.isImposible());
                            sskjyocdCodeComboBox.setEnabled(!data.isImposible());
                            sskjyocdCodeComboBox.setDisplayFirstEmptyItem(true);
                            sskjyocdCodeComboBox.setSelectedCode(data.getSskjyocd());
                            sskjyocdCodeComboBox.setMappingPropertyName("sskjyocd");
                            sskjyocdCodeComboBox.setPreferredSize(new Dimension(111, 23));
                            // The combo is named with the row label and the status caption, in the
                            // same layout as the row error messages.
                            sskjyocdCodeComboBox.setName(createSskjyocdCodeComboBoxName(data));
                            return sskjyocdCodeComboBox;
                        }
                    });
            // Column widths come from the user environment through
            // getTrkmRecordFixedColmunTableColmunWidth.
            trkmRecordFixedColmunTable.getTable().setColumnWidth(
                    getTrkmRecordFixedColmunTableColmunWidth());
            // This height of 23 replaces the 21 set earlier and matches the combo box's preferred
            // height.
            trkmRecordFixedColmunTable.getTable().setRowHeight(23);
        }

        return trkmRecordFixedColmunTable;
    }

    /**
     * 出席状態コンボボックスの名前を作成します。
     * @param data 出席レスポンス情報
     * @return 出席状態コンボボックスの名前
     */
    public String createSskjyocdCodeComboBoxName(SskkTrsuCheckResultsResponse data) {
        // Builds the row label formatted to MAX_ROW_LENGTH, a half-width space, then the status
        // caption. This is the same prefix layout the row errors use.
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtil
                .formatLengthLeft(MessageManager.getMessage("sskktrsu.error.row", data.getRow()), MAX_ROW_LENGTH));
        builder.append(StringUtil.HALF_SPACE);
        builder.append(MessageManager.getMessage("sskktrsu.label.sskjyocd"));
        return builder.toString();
    }
    
    /**
     * For each checked row, rebuilds the column 4 text from the estimated timetable the row bean
     * holds now. This runs after the shift dialog has closed without being cancelled.
     */
    private void refreshShiftJikanwari() {
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable().getRowCount();
            ++i) {
            if (getTisyoCheckBox(i).isSelected()) {
                getTrkmRecordFixedColmunTable().getTable().setValueAt(
                    SskkTrsuJikanwariUtil.createShifJikanwariInfoDisplayStr(
                        getTrkmRecordFixedColmunTable().getTable().
                        getData(i).getEstimatedJikanwari()), i, 4);
            }
        }
    }

    /**
     * 処理区分名を取得しています。
     * @param disposalType　処理区分
     * @return　処理区分名
     */
    public String getDisposalTypeDisyplay(String disposalType) {
        // Maps "1" to the shift label and "2" to the delete label. Any other value, including
        // null, returns null.
        String result = null;
        if ("1".equals(disposalType)) {
            result = MessageManager.getMessage("sskktrsu.label.shift");
        } else if ("2".equals(disposalType)) {
            result = MessageManager.getMessage("sskktrsu.label.delete");
        }
        return result;
    }

    /**
     * テーブルのカラム幅配列を取得します。
     * 
     * @return テーブルのカラム幅配列
     */
    public int[] getTrkmRecordFixedColmunTableColmunWidth() {
        // Reads the columnWidth string array from the user environment under
        // KubunCommon.UNYOU_KINOU and parses each entry with Integer.valueOf. An entry that is not
        // a number throws NumberFormatException.
        EnvProperties env = UserManager.get().getEnv();
        String[] widtharray =
            env.getStringArray(KubunCommon.UNYOU_KINOU, KEY_COMUN_WIDTH);
        int[] colmunWidth = new int[widtharray.length];
        for (int i = 0; i < widtharray.length; i++) {
            colmunWidth[i] = Integer.valueOf(widtharray[i]);
        }
        return colmunWidth;
    }

    /**
     * 出席データ時間割シフトボタンを取得します。
     * @return　trkmRecordShiftButton　出席データ時間割シフトボタン
     */
    public com.belnonex.campus.framework.ui.swing.component.CButton getTrkmRecordShiftButton() {
        if (trkmRecordShiftButton == null) {
            trkmRecordShiftButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            trkmRecordShiftButton
                    .setMessage("sskktrsu.button.datashift");
            // The shift button sits to the right of the delete button, along the same bottom row
            // as the other detail buttons.
            trkmRecordShiftButton.setBounds(445, 345, 120, 24);
            trkmRecordShiftButton
                    .addActionListener(new java.awt.event.ActionListener() {

                        public void actionPerformed(
                                java.awt.event.ActionEvent arg0) {
                            trkmRecordShiftButtonAction();
                        }
                    });

        }

        return trkmRecordShiftButton;
    }
    /**
     * 出席データ削除選択ボタン
     * @return trkmRecordDeleteButton　出席データ削除選択ボタン
     */
    public com.belnonex.campus.framework.ui.swing.component.CButton getTrkmRecordDeleteButton() {
        if (trkmRecordDeleteButton == null) {
            trkmRecordDeleteButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            trkmRecordDeleteButton
            .setMessage("sskktrsu.button.datadelete");
            // The delete button sits between the select buttons and the shift button on the detail
            // tab's bottom row.
            trkmRecordDeleteButton.setBounds(319, 345, 120, 24);
            trkmRecordDeleteButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(
                                java.awt.event.ActionEvent arg0) {
                            trkmRecordDeleteButtonAction();
                        }
                    });
        }
        return trkmRecordDeleteButton;
    }

    /**
     * 出席データシフトボタンアクション
     */
    private void trkmRecordShiftButtonAction() {
        // The impossible-row check runs first. Because || short-circuits, the no-selection check
        // is skipped once that first check has failed.
        getMessageViewer().clear();
        if (!isDeselectImposibleRecord() || !isExistsSelectCheckBox()) {
            // 選択状態のバリデーションが失敗したらエラーメッセージを表示して処理を終了する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The dialog is modal, so this call returns only after the user closes it.
        SskkTrsuAttendanceRecordShiftDialog attendanceRecordShiftDialog = 
            displayNewAStrrkDialog();
        // Only when the dialog was not cancelled are the checked rows marked "1" and their shift
        // timetable text refreshed.
        if (!attendanceRecordShiftDialog.isCancelFlg()) {
            setDisposalType("1");
            refreshShiftJikanwari();
        }

    }
    /**
     * 選択されているレコードを対象データとして取得します。
     * @return 選択された出席データレコード
     */
    public List<SskkTrsuCheckResultsResponse> getTaisyoTrkmRecord() {
        // Collects the row beans of checked rows in table order. These same objects are passed to
        // the shift dialog.
        List<SskkTrsuCheckResultsResponse> taisyoList = 
            new ArrayList<SskkTrsuCheckResultsResponse>();
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable().getRowCount();
            ++i) {
            // チェック有りのデータを対象として保持する。
            if (getTisyoCheckBox(i).isSelected()) {
                taisyoList.add(
                        getTrkmRecordFixedColmunTable().getTable().
                            getData(i));
            }
        }
        return taisyoList;
    }
    /**
     * 新しい出席データ時間割シフトのダイアログを表示します。
     */
    protected SskkTrsuAttendanceRecordShiftDialog displayNewAStrrkDialog() {
        // Builds the dialog with the checked rows, the current estimate and the selected record,
        // then centres it on this panel. setVisible(true) on a modal dialog blocks until the
        // dialog closes, so the caller can read isCancelFlg straight afterwards.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SskkTrsuAttendanceRecordShiftDialog dialog =
            new SskkTrsuAttendanceRecordShiftDialog(
                getTaisyoTrkmRecord(),
                getEstimatedJikanwari(), getSelectedAStrrk(), parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }
    /**
     * 削除ボタンアクション
     */
    private void trkmRecordDeleteButtonAction() {
        // Needs at least one checked row. Unlike the shift action, it does not reject impossible
        // rows.
        getMessageViewer().clear();
        if (!isExistsSelectCheckBox()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Marks the checked rows with type "2". entryButtonAction leaves such rows out of the
        // request list, and their status combos are no longer required.
        setDisposalType("2");


    }
    /**
     * 選択されている出席データ処理区分を更新します。
     * @param disposalType　処理区分
     */
    private void setDisposalType(String disposalType) {
        // For each checked row, sets the bean's disposal type, rewrites the disposal text in
        // column 1 and enables and requires the status combo only for type "1". For example, a
        // checked impossible row marked "2" keeps a combo that is disabled and not required.
        for (int i = 0; i < getTrkmRecordFixedColmunTable().getTable().getRowCount(); ++i) {
            if (getTisyoCheckBox(i).isSelected()) {
                getTrkmRecordFixedColmunTable().getTable().
                    getData(i).setDisposalType(disposalType);
                getTrkmRecordFixedColmunTable().getTable().setValueAt(getDisposalTypeDisyplay(disposalType), i, 1);
                // 出席状態入力の有効、無効化
                getSskjyocdCodeComboBox(i).setEnabled("1" == disposalType);
                getSskjyocdCodeComboBox(i).setInputRequired("1" == disposalType);
                getTrkmRecordFixedColmunTable().getContent().repaint();
            }
        }
    }
    
    /** 出席状態のコンボボックス取得 */
    private CodeComboBox getSskjyocdCodeComboBox(int row) {
        // Column 5 holds the CodeComboBox built by the status column's input creator.
        return (CodeComboBox) getTrkmRecordFixedColmunTable().getTable().
        getValueAt(row, 5);
    }





    /**
     * Detail tab contents: the entry button, the check table, the select, deselect, delete and
     * shift buttons, and the estimated info box.
     */
    protected CPanel getTrkmfileModifyPanel() {
        if (trkmfileModifyPanel == null) {
            trkmfileModifyPanel = new CPanel();
            trkmfileModifyPanel.setBevelBorder(true);
            trkmfileModifyPanel.add(getEntryButton(), null);
            trkmfileModifyPanel.add(getTrkmRecordFixedColmunTable());
            trkmfileModifyPanel.add(getAllSelectButton());
            trkmfileModifyPanel.add(getAllDeselectButton());
            trkmfileModifyPanel.add(getTrkmRecordDeleteButton());
            trkmfileModifyPanel.add(getTrkmRecordShiftButton());
            trkmfileModifyPanel.add(getEstimatedInfoPanel());
        }
        return trkmfileModifyPanel;
    }




    public boolean isChanged() {
        // Commits pending cell edits first, so the comparison sees what the user has typed. The
        // checker compares against the list recorded in setEditAStrrk.
        getTrkmRecordFixedColmunTable().getTable().commit();
        return stateChangedChecker.isChanged(
            getTrkmRecordFixedColmunTable().getTable().getDataList());
    }


    /**
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system
     * .common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index. checkExistsFile converts it to a model index before reading the
        // result list.
        selectNowSelectedRowAStrrk(e.getViewIndex());
    }

    /**
     * 現在選択されている出席データを選択します。 マスタ更新での画面遷移を制御する場合にこの処理を呼び出します。
     * selectedChangeからもこの処理が呼び出されます。
     * 
     * @param selectedRow
     */
    protected void selectNowSelectedRowAStrrk(int selectedRow) {
        // 存在チェック //
        boolean exists = checkExistsFile(selectedRow);

        // A missing data file stops the selection here. The error dialog has already been shown by
        // checkExistsFile.
        if (!exists) {
            return;
        }

        // When the user declines to leave unsaved edits, the list selection goes back to the
        // remembered row so that it matches the record still open.
        if (canMoveNextAStrrk()) {
            selectSskkTrsuAStrrkResponseAt(selectedRow);
        } else {
            getAstrrkListTable().setCListRowSelectionInterval(
                    getBeforeSelectedAStrrkIndex());
        }
    }

    /**
     * ファイルの存在チェックを行います。
     * 
     * @param selectedRow
     * @return true:存在する
     */
    private boolean checkExistsFile(int selectedRow) {
        // Maps the view row to its model index before reading astrrkList. A missing file clears
        // messages, adds a single error and shows the error dialog.
        SskkTrsuAStrrkResponse selectRespnse = getAstrrkList().get(
                getAstrrkListTable().modelIndex(selectedRow));

        boolean exists = getDataFileManager().existsDataFile(
                selectRespnse.getTrkmfile());
        if (!exists) {
            getMessageViewer().clear();
            addErrorMessage(this, "sskktrsu.error.notexistsfile");
            SwingUtil.showErrorInfoDialog(this);
        }
        return exists;
    }


    /**
     * 運用年度を取得します。
     * 
     * @return 運用年度
     */
    private Integer getUnyounen() {
        // The operating year is read from the user environment under KubunCommon.UNYOU_SYUSSEKI,
        // using the key unyounen.
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_SYUSSEKI, "unyounen");
    }

    /**
     * 選択されている出席ファイルをセットします。
     * 
     * @param selectedAStrrk
     */
    protected void setSelectedAStrrk(AStrrk selectedAStrrk) {
        this.selectedAStrrk = selectedAStrrk;
    }

    protected void updateAStrrk() {


    }





    /* ################### 依存サービス取得 ################### */


    public SskkTrsuAppService getSskkTrsuAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call instead of keeping a
        // reference.
        return ApplicationServiceRegistry.getServiceObject(
                SskkTrsuAppService.class);
    }


    /**
     * 出席取込レコード上限ユーティリティを取得します。
     * 
     * @return findResultLimitter
     */
    public FindResultLimitterForSyusseki
            getFindResultLimitter() {
        // findAStrrkList uses the limiter to set the request count, and setAstrrkList uses it to
        // check the result size.
        return findResultLimitter;
    }


    
    /**
     * 出席取込レコード上限ユーティリティを設定します。
     * @param findResultLimitter 出席取込レコード上限ユーティリティ
     */
    public void setFindResultLimitter(
            FindResultLimitterForSyusseki findResultLimitter) {
        // Replacing the limiter changes the limit that the next search and the next setAstrrkList
        // apply.
        this.findResultLimitter = findResultLimitter;
    }

    public SskkTrsuErrorInfomationAppService getSskkTrsuCheckAppService() {
        // Supplies the error information rows that setEditAStrrk loads into the detail table.
        return ApplicationServiceRegistry.getServiceObject(
                SskkTrsuErrorInfomationAppService.class);
    }
    /**
     * 推定時間割取得
     * @return SskkTrsuEstimatedJikanwariResponse 推定時間割
     */
    public SskkTrsuEstimatedJikanwariResponse
        getEstimatedJikanwari() {
        return estimatedJikanwari;
    }
    /**
     * 推定時間割設定
     * @param estimatedJikanwari 推定時間割
     */
    public void setEstimatedJikanwari(
            SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        // Set by setEditAStrrk for each record it opens. A null value clears the timetable text in
        // the info box.
        this.estimatedJikanwari = estimatedJikanwari;
    }
    /** 
     * DataFileManagerを取得します。
     * @return DataFileManager
     */
    public DataFileManager getDataFileManager() {
        // Used by checkExistsFile to test whether a result row's data file exists before the row
        // is opened.
        return ApplicationServiceRegistry.getServiceObject(
            DataFileManager.class);
    }
}

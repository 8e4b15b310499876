/*
 * Swing panel for maintaining agent-business (Daigk) records, laid out as a vertical split pane
 * with a search-condition tab and a detail tab on top and a result table below. A search maps the
 * condition fields into a request, runs it through CmstDaiuAppService, trims the result with a
 * FindResultLimitter and binds it to the table. Choosing a row re-reads that record from the
 * service and writes it into the detail fields through setEditDaigk. setEditDaigk also takes a
 * snapshot that canMoveNextDaigk compares with the current field values before letting the user
 * leave. editstate (ENTRY or UPDATE) decides which buttons show on the detail tab and whether the
 * Edit menu's delete item is enabled. New records start from a modal code dialog, and update and
 * delete treat StaleObjectStateException as a concurrent-edit error.
 */
package com.belnonex.campus.system.kyotu.cmst.daiu.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DaigkSearchConditionPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.kyotu.cmst.daiu.app.CmstDaiuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 代行業者保守パネルクラスです。
 */
public class CmstDaiuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener, RequestMapper {

    // <editor-fold defaultstate="collapsed" desc="privateメンバー変数">
    private static final long           serialVersionUID          = 5330397410228139717L;
    /**
     * Records bound to the result table; every replacement goes through setDaigkList so the
     * limitter, the table, the list button and the header count stay in step. Entry appends to
     * this same list object.
     */
    private List<Daigk>                 daigkList                 = new ArrayList<>();

    // ペインコンポーネント
    private JSplitPane                  mainSplitPane;
    private CTabbedPane                 bodyTabbedPane;
    private CPanel                      conditionPanel;
    private CButton                     clearButton;
    private CButton                     findButton;
    private CButton                     newDaigkButton;
    private CPanel                      daigkInfoPanel;
    private CButton                     updateButton;
    private CButton                     entryButton;
    private CButton                     preButton;
    private CLabel                      countLabel;
    private CButton                     nextButton;
    private JyusyoPanel                 jyusyoPanel;
    private CPanel                      daigkBasePanel;
    private CItemLabel                  daigkcdItemLabel;
    private CLabel                      daigkcdLabel;
    private CTextField                  dainamRTextField;
    private CTextField                  dainamETextField;
    private CTextField                  dainamCTextField;
    private CTextField                  dainamKTextField;
    private NumberIntegerSpinner        sortnoNumberSpinner;
    private CItemLabel                  sortnoItemLabel;
    private CItemLabel                  dainamCItemLabel;
    private CItemLabel                  dainamRItemLabel;
    private CItemLabel                  dainamKItemLabel;
    private CItemLabel                  dainamEItemLabel;
    private CPanel                      syozaiPanel;
    private CItemLabel                  telnoItemLabel;
    private CTextField                  telnoTextField;
    private CPanel                      kyotuListPanel;
    private CTableScrollPane            kyotuListScrollPane;
    private CPanel                      kyotuListHeaderPanel;
    private CLabel                      headerCountLabel;
    private CButton                     displayListButton;
    private CListTable<Daigk> daigkListTable;
    /**
     * View row last shown in the detail tab; selectNowSelectedRowDaigk restores the table
     * selection to it when the user declines to leave unsaved edits.
     */
    private int                         beforeSelectedRow;
    /**
     * Record shown in the detail tab: re-read from the service in UPDATE mode, or a new Daigk
     * carrying only the dialog's code in ENTRY mode.
     */
    private Daigk                       selectedDaigk;
    /**
     * Enabled only by menuItemChangeaction, and only while the detail tab is selected in UPDATE
     * mode.
     */
    private JMenuItem                   delMenuItem;
    /**
     * Snapshot of the detail fields taken when a record is loaded; null disables the
     * unsaved-change prompt because isChanged then returns false.
     */
    private transient BeanListStateChangedChecker<Daigk> stateChangedChecker;

    // その他
    private OPERATION_TYPE              editstate                 = OPERATION_TYPE.ENTRY;
    /**
     * Used twice per search: setCount prepares the request before the query and adjust checks the
     * returned list in setDaigkList.
     */
    private FindResultLimitter          findResultLimitter;
    private DaigkSearchConditionPanel daigkSearchConditionPanel;

    // </editor-fold>
    /**
     * 実行処理タイプを表すenum。
     */
    enum OPERATION_TYPE {
        /**
         * ENTRY shows only the commit button; UPDATE shows the update button, previous/next
         * buttons and the position label (see changeOperationType).
         */
        ENTRY,
        UPDATE
    };

    /**
     * NEW clears the panel, list included, before entering a code; CONTINUE keeps the current list
     * after a successful commit.
     */
    enum DIALOG_TYPE {
        NEW,
        CONTINUE
    };

    // <editor-fold defaultstate=collapsed desc="その他初期化処理メソッド群">
    /**
     * コンストラクタです。
     */
    public CmstDaiuPanel() {
        // Builds the whole component tree eagerly, so every lazy getter below has run once before
        // the panel is shown.
        this.initialize();
    }

    /**
     * 初期化処理です。
     */
    protected void initialize() {
        // The limitter is created here, after the component tree, and must exist before
        // setDaigkList runs, which first happens through clear or a search.
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        this.beforeSelectedRow = 1;
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * Each getXxx component method builds its component on the first call and returns the cached
     * instance afterwards, so calling it repeatedly is how the code reaches the component.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setPreferredSize(new Dimension(452, 498));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setDividerSize(5);
            // The divider cannot be dragged; it moves only through changeToDaigkListDisplayMode
            // and changeToBasicDisplayMode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKyotuListPanel());
        }
        return mainSplitPane;
    }

    /**
     * The detail tab starts disabled and is enabled only once a record is selected or a new code
     * has been accepted.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setPreferredSize(new Dimension(1, 2));
            bodyTabbedPane.addTab("cmstdaiu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("cmstdaiu.title.resulttab", getDaigkInfoPanel());
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getDaigkInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewDaigkButton(), null);
            conditionPanel.add(getDaigkSearchConditionPanel(), null);
        }
        return conditionPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 318));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resets to the search state: drops the selection, binds an empty list (which disables the
     * list button and sets the count to 0), disables the detail tab, clears messages and component
     * state, and snapshots a blank Daigk so a later isChanged has a baseline.
     */
    @Override
    public void clear() {
        setSelectedDaigk(null);
        setDaigkList(new ArrayList<Daigk>());
        getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getComponents());
        stateChangedChecker = new BeanListStateChangedChecker<>(new Daigk[]{new Daigk()});
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 318));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findDaigkList();
                }
            });
        }
        return findButton;
    }

    /**
     * Verifies the condition fields (verify checks the selected tab, which is the condition tab
     * here), shows an error dialog and stops on failure, otherwise queries the service and rebinds
     * the table.
     */
    protected void findDaigkList() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 代行業者リストを取得し画面にセットします。
        Assert.state(getCmstDaiuService() != null);

        // Condition field values are copied into the request by their mapping property names; the
        // limitter then sets the row count on the same request.
        FindDaigkListRequest request = mappingToRequest(new FindDaigkListRequest());
        findResultLimitter.setCount(request);
        setSelectedDaigk(null);
        setDaigkList(getCmstDaiuService().findDaigkList(request));

        // An empty result only shows a dialog; the detail tab is disabled by the else branch
        // below.
        if (getDaigkList() == null || getDaigkList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // With exactly one hit the record opens straight in the detail tab; any other count leaves
        // the user to pick a row.
        if (getDaigkList().size() == 1) {
            selectDaigkAt(0);
        } else {
            // 業者情報タブを無効にします。
            getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
        }
    }

    /**
     * Copies values from the condition panel's components into request by mapping property name
     * and returns the same object.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * Same mapping from the detail panel; used by updateDaigk, createDaigk and getPresentDaigk, so
     * it writes onto whatever bean is passed in.
     */
    protected <T> T mappingToUpdateRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getDaigkInfoPanel().getComponents());
        return request;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 318));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateDaigkAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Verifies the detail fields, asks for confirmation, saves, then refreshes the form and the
     * table row before offering to move to the next record.
     */
    protected void updateDaigkAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 業者を更新します。排他エラー時はダイアログを表示します。
        try {
            // A StaleObjectStateException here means the record changed elsewhere; the
            // exclusive-error dialog is shown and nothing on screen is refreshed.
            updateDaigk();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The old snapshot is dropped; selectDaigkAt below re-reads the stored record and installs
        // a fresh snapshot through setEditDaigk.
        stateChangedChecker = null;
        selectDaigkAt(getSelectedDaigkIndex());
        // Called after selectDaigkAt so the row is refreshed from the record just re-read from the
        // service.
        updateDaigkListRow(getSelectedDaigkIndex());

        // 次の行が存在するか確認します。
        int selectedRow = getSelectedDaigkIndex();
        int nextRow = selectedRow + 1;

        // On the last view row only an OK dialog is shown. Example: with 5 rows and row 4
        // selected, nextRow is 5, which is not less than 5.
        if (nextRow >= getDaigkListTable().getRowCount()) {
            // 次の選択行が存在しない場合、ＯＫ確認ダイアログを出します。
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            // 次の選択行が存在する場合、選択行業者ダイアログを出します。
            Object[] option = new Object[] { MessageManager.getMessage("agree.button"), MessageManager.getMessage("cmstdaiu.daialog.nextdaigkmessage") };       
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message"),
                                                        MessageManager.getMessage("update.daialog.result.title"),
                                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                                    null, option, option[0]);
            // Index 1 is the second option, the next-record button; index 0 (OK) or closing the
            // dialog stays on the current record.
            if (result == 1) {
                 selectDaigkAt(nextRow);
             }
        }
    }

    /**
     * Converts the view row to a model index, copies the four columns the table displays (daigkCd,
     * dainamC, daiadrcd, sortNo) from selectedDaigk into that row's bean, then repaints that row.
     */
    protected void updateDaigkListRow(int index) {
        int modelIndex = getDaigkListTable().modelIndex(index);
        Daigk response = getDaigkListTable().getData(modelIndex);
        response.setDaigkCd(getSelectedDaigk().getDaigkCd());
        response.setDainamC(getSelectedDaigk().getDainamC());
        response.setDaiadrcd(getSelectedDaigk().getDaiadrcd());
        response.setSortNo(getSelectedDaigk().getSortNo());
        getDaigkListTable().showRow(modelIndex);
    }

    /**
     * Writes the detail fields onto selectedDaigk before sending it; any exception from the
     * service reaches updateDaigkAction unchanged.
     */
    protected void updateDaigk() {
        setSelectedDaigk(mappingToUpdateRequest(getSelectedDaigk()));
        getCmstDaiuService().updateDaigk(getSelectedDaigk());
    }

    protected CButton getNewDaigkButton() {
        if (newDaigkButton == null) {
            newDaigkButton = new CButton();
            newDaigkButton.setLocation(new Point(783, 6));
            newDaigkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newDaigkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared first so a later verify failure shows only the new
                    // errors.
                    getMessageViewer().clear();
                    displayNewDaigkDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newDaigkButton;
    }

    /**
     * Shows the "n / total" position text written by changePreNextButtonDisplay; visible only in
     * UPDATE mode with a non-empty list.
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(117, 314));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            // Starts at 0 and is rewritten by setDaigkCountText whenever the list or the table
            // rows change.
            headerCountLabel.setMessageWithParams("cmstdaiu.label.findresult", 0);
        }
        return headerCountLabel;
    }

    /**
     * Update and commit buttons share one position; changeOperationType makes only one of them
     * visible at a time.
     */
    protected CPanel getDaigkInfoPanel() {
        if (daigkInfoPanel == null) {
            daigkInfoPanel = new CPanel();
            daigkInfoPanel.setBevelBorder(true);
            daigkInfoPanel.add(getDaigkBasePanel(), null);
            daigkInfoPanel.add(getSyozaiPanel(), null);
            daigkInfoPanel.add(getPreButton(), null);
            daigkInfoPanel.add(getNextButton(), null);
            daigkInfoPanel.add(getUpdateButton(), null);
            daigkInfoPanel.add(getEntryButton(), null);
            daigkInfoPanel.add(getCountLabel(), null);
        }
        return daigkInfoPanel;
    }

    protected CItemLabel getDaigkcdItemLabel() {
        if (daigkcdItemLabel == null) {
            daigkcdItemLabel = new CItemLabel();
            daigkcdItemLabel.setLocation(new Point(6, 15));
            daigkcdItemLabel.setMessage("cmstdaiu.label.daigkcd");
        }
        return daigkcdItemLabel;
    }

    /**
     * Read-only display of the record code, filled from the daigkCd property; a new record's code
     * is placed here from the entry dialog.
     */
    protected CLabel getDaigkcdLabel() {
        if (daigkcdLabel == null) {
            daigkcdLabel = new CLabel();
            daigkcdLabel.setLocation(new Point(93, 15));
            daigkcdLabel.setSize(new Dimension(38, 21));
            daigkcdLabel.setMappingFromPropertyName("daigkCd");
        }
        return daigkcdLabel;
    }

    protected CPanel getDaigkBasePanel() {
        if (daigkBasePanel == null) {
            daigkBasePanel = new CPanel();
            daigkBasePanel.setLocation(new Point(9, 6));
            daigkBasePanel.setSize(new Dimension(459, 207));
            daigkBasePanel.setTitleLetterMessage("cmstdaiu.title.base");
            daigkBasePanel.add(getDaigkcdItemLabel(), null);
            daigkBasePanel.add(getDaigkcdLabel(), null);
            daigkBasePanel.add(getDainamCItemLabel(), null);
            daigkBasePanel.add(getDainamCTextField(), null);
            daigkBasePanel.add(getDainamRItemLabel(), null);
            daigkBasePanel.add(getDainamRTextField(), null);
            daigkBasePanel.add(getDainamKItemLabel(), null);
            daigkBasePanel.add(getDainamKTextField(), null);
            daigkBasePanel.add(getDainamEItemLabel(), null);
            daigkBasePanel.add(getDainamETextField(), null);
            daigkBasePanel.add(getSortnoItemLabel(), null);
            daigkBasePanel.add(getSortnoNumberSpinner(), null);
        }
        return daigkBasePanel;
    }

    protected CPanel getSyozaiPanel() {
        if (syozaiPanel == null) {
            syozaiPanel = new CPanel();
            syozaiPanel.setLocation(new Point(474, 6));
            syozaiPanel.setSize(new Dimension(459, 207));
            syozaiPanel.setTitleLetterMessage("cmstdaiu.title.syozi");
            syozaiPanel.add(getJyusyoPanel(), null);
            syozaiPanel.add(getTelnoItemLabel(), null);
            syozaiPanel.add(getTelnoTextField(), null);
        }
        return syozaiPanel;
    }

    protected CPanel getKyotuListPanel() {
        if (kyotuListPanel == null) {
            kyotuListPanel = new CPanel();
            kyotuListPanel.setLayout(new BorderLayout());
            kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
            kyotuListPanel.add(getDaigkTableScrollPane(), BorderLayout.CENTER);
        }
        return kyotuListPanel;
    }

    protected CItemLabel getDainamCItemLabel() {
        if (dainamCItemLabel == null) {
            dainamCItemLabel = new CItemLabel();
            dainamCItemLabel.setLocation(new Point(6, 42));
            dainamCItemLabel.setMessage("cmstdaiu.label.dainamc");
        }
        return dainamCItemLabel;
    }

    /**
     * Required field of at most 20 characters in kanji input mode; its value also becomes the
     * dainamC column in the table.
     */
    protected CTextField getDainamCTextField() {
        if (dainamCTextField == null) {
            dainamCTextField = new CTextField();
            dainamCTextField.setLocation(new Point(93, 42));
            dainamCTextField.setSize(new Dimension(360, 21));
            dainamCTextField.setMessage("cmstdaiu.label.dainamc");
            dainamCTextField.setMappingPropertyName("dainamC");
            dainamCTextField.setKanjiInputMode(true);
            dainamCTextField.setInputRequired(true);
            dainamCTextField.setLimitLength(20);
        }
        return dainamCTextField;
    }

    protected CItemLabel getDainamRItemLabel() {
        if (dainamRItemLabel == null) {
            dainamRItemLabel = new CItemLabel();
            dainamRItemLabel.setLocation(new Point(6, 69));
            dainamRItemLabel.setMessage("cmstdaiu.label.dainamr");
        }
        return dainamRItemLabel;
    }

    /**
     * Optional field limited to 15 characters, linked to the dainamC field through
     * setOriginTextField.
     */
    protected CTextField getDainamRTextField() {
        if (dainamRTextField == null) {
            dainamRTextField = new CTextField();
            dainamRTextField.setLocation(new Point(93, 69));
            dainamRTextField.setSize(new Dimension(360, 21));
            dainamRTextField.setMessage("cmstdaiu.label.dainamr");
            dainamRTextField.setMappingPropertyName("dainamR");
            dainamRTextField.setKanjiInputMode(true);
            dainamRTextField.setLimitLength(15);
            dainamRTextField.setOriginTextField(getDainamCTextField());
        }
        return dainamRTextField;
    }

    protected CItemLabel getDainamKItemLabel() {
        if (dainamKItemLabel == null) {
            dainamKItemLabel = new CItemLabel();
            dainamKItemLabel.setLocation(new Point(6, 96));
            dainamKItemLabel.setMessage("cmstdaiu.label.dainamk");
        }
        return dainamKItemLabel;
    }

    /**
     * Katakana input mode with a full-katakana check and a 25-character limit.
     */
    protected CTextField getDainamKTextField() {
        if (dainamKTextField == null) {
            dainamKTextField = new CTextField();
            dainamKTextField.setLocation(new Point(93, 96));
            dainamKTextField.setSize(new Dimension(360, 21));
            dainamKTextField.setMessage("cmstdaiu.label.dainamk");
            dainamKTextField.setMappingPropertyName("dainamK");
            dainamKTextField.setKatakanaInputMode(true);
            dainamKTextField.setCheckFullKatakana(true);
            dainamKTextField.setLimitLength(25);
        }
        return dainamKTextField;
    }

    protected CItemLabel getDainamEItemLabel() {
        if (dainamEItemLabel == null) {
            dainamEItemLabel = new CItemLabel();
            dainamEItemLabel.setLocation(new Point(6, 123));
            dainamEItemLabel.setMessage("cmstdaiu.label.dainame");
        }
        return dainamEItemLabel;
    }

    /**
     * ASCII input mode with an ASCII-character check and a 60-character limit.
     */
    protected CTextField getDainamETextField() {
        if (dainamETextField == null) {
            dainamETextField = new CTextField();
            dainamETextField.setLocation(new Point(93, 123));
            dainamETextField.setSize(new Dimension(360, 21));
            dainamETextField.setMessage("cmstdaiu.label.dainame");
            dainamETextField.setMappingPropertyName("dainamE");
            dainamETextField.setAsciiInputMode(true);
            dainamETextField.setCheckAsciiChars(true);
            dainamETextField.setLimitLength(60);
        }
        return dainamETextField;
    }

    protected CItemLabel getSortnoItemLabel() {
        if (sortnoItemLabel == null) {
            sortnoItemLabel = new CItemLabel();
            sortnoItemLabel.setLocation(new Point(6, 150));
            sortnoItemLabel.setMessage("cmstdaiu.label.sortno");
        }
        return sortnoItemLabel;
    }

    /**
     * Bound to sortNo, which is also a right-aligned table column and is copied back into the row
     * by updateDaigkListRow.
     */
    protected NumberIntegerSpinner getSortnoNumberSpinner() {
        if (sortnoNumberSpinner == null) {
            sortnoNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            sortnoNumberSpinner.setLocation(new Point(93, 150));
            sortnoNumberSpinner.setSize(new Dimension(57, 20));
            sortnoNumberSpinner.setMappingPropertyName("sortNo");
        }
        return sortnoNumberSpinner;
    }

    protected CItemLabel getTelnoItemLabel() {
        if (telnoItemLabel == null) {
            telnoItemLabel = new CItemLabel();
            telnoItemLabel.setLocation(new Point(6, 177));
            telnoItemLabel.setMessage("cmstdaiu.label.daitelno");
        }
        return telnoItemLabel;
    }

    /**
     * ASCII-only field of at most 15 characters mapped to daitelno.
     */
    protected CTextField getTelnoTextField() {
        if (telnoTextField == null) {
            telnoTextField = new CTextField();
            telnoTextField.setLocation(new Point(93, 177));
            telnoTextField.setSize(new Dimension(111, 21));
            telnoTextField.setMessage("cmstdaiu.label.daitelno");
            telnoTextField.setMappingPropertyName("daitelno");
            telnoTextField.setAsciiInputMode(true);
            telnoTextField.setCheckAsciiChars(true);
            telnoTextField.setLimitLength(15);
        }
        return telnoTextField;
    }

    /**
     * Maps six properties in order: postal code, address code and four address lines; daiadrcd is
     * also the table's code column.
     */
    protected JyusyoPanel getJyusyoPanel() {
        if (jyusyoPanel == null) {
            jyusyoPanel = new JyusyoPanel();
            jyusyoPanel.setLocation(new Point(6, 15));
            jyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            jyusyoPanel.setJyusyoMappingPropertyName("daizipcd", "daiadrcd", "daiadr1", "daiadr2", "daiadr3", "daiadr4");
        }
        return jyusyoPanel;
    }

    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 318));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    entryDaigkAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * Verifies the detail fields, asks for confirmation, creates the record, appends it to the
     * list and then asks whether to enter another one.
     */
    protected void entryDaigkAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 業者の登録処理を実行します。
        try {
            createDaigk();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "cmstdaiu.msg.errorunique", getSelectedDaigk().getDaigkCd());
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        Daigk daigkres = getSelectedDaigk();
        // The same list is passed back through setDaigkList so the table, header count and list
        // button reflect the new row and the limitter checks the grown list.
        getDaigkList().add(daigkres);
        setDaigkList(getDaigkList());

        // 次の業者登録を行うか確認ダイアログを表示します。
        Object[] option = new Object[] { MessageManager.getMessage("agree.button"), MessageManager.getMessage("commit.daialog.next.message") };      
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.daialog.result.message"),
                                    MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
                                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Index 1 is the continue option and reopens the code dialog in CONTINUE mode, keeping the
        // list; otherwise the panel returns to the condition tab.
        if (result1 == 1) {
            displayNewDaigkDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 業者情報タブを無効にし、検索条件タブに戻ります。
            getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Runs after any continue dialog has closed, so it also discards the snapshot that
        // dialog's setEditDaigk created.
        stateChangedChecker = null;
    }

    /**
     * selectedDaigk must already hold the new code, which displayNewDaigkDialog sets; the detail
     * fields are mapped onto it before the service call.
     */
    protected void createDaigk() {
        Assert.notNull(getSelectedDaigk(), "selectedDaigkにnullを指定することはできません。");
        setSelectedDaigk(mappingToUpdateRequest(getSelectedDaigk()));
        getCmstDaiuService().createDaigk(getSelectedDaigk());
    }

    protected CPanel getKyotuListHeaderPanel() {
        if (kyotuListHeaderPanel == null) {
            kyotuListHeaderPanel = new CPanel();
            kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
            kyotuListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kyotuListHeaderPanel;
    }

    /**
     * Disabled until setDaigkList binds a non-empty list; each click toggles between the list view
     * and the normal split.
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(119, 7));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstdaiu.img.select_prev"))));
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (isBasicDisplayMode()) {
                        changeToDaigkListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * A divider at 1 pixel collapses the tab area so the table fills the split pane; any other
     * position counts as basic mode.
     */
    protected boolean isDaigkListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode() {
        return !isDaigkListDisplayMode();
    }

    protected void changeToDaigkListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstdaiu.img.select_next"))));
    }

    /**
     * getLastDividerLocation returns the position held before the last move, e.g. 380 → 1 → back
     * to 380.
     */
    protected void changeToBasicDisplayMode() {
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstdaiu.img.select_prev"))));
    }

    /**
     * Called with the view index the table reports. If the user declines to leave unsaved edits,
     * the table selection and buttons are put back on beforeSelectedRow.
     */
    protected void selectNowSelectedRowDaigk(int selectedRow) {
        if (canMoveNextDaigk()) {
            // 選択された業者情報を表示します。
            selectDaigkAt(selectedRow);
        } else {
            getDaigkListTable().setCListRowSelectionInterval(getBeforeSelectedDaigkIndex());
            changePreNextButtonDisplay(getBeforeSelectedDaigkIndex());
        }
    }

    /**
     * Loads the record at a view row. It records the row, selects it, updates navigation, then
     * re-reads the record by code so the form shows stored data rather than the possibly stale
     * table bean.
     */
    protected void selectDaigkAt(int daigkListIndex) {
        this.beforeSelectedRow = daigkListIndex;
        // beforeSelectedRow is set before this check, so an out-of-range index still overwrites it
        // before the assertion fails.
        Assert.isTrue(daigkListIndex < getDaigkList().size());
        getDaigkListTable().setCListRowSelectionInterval(daigkListIndex);
        changePreNextButtonDisplay(daigkListIndex);

        String daigkCd = getDaigkListTable().getViewData(daigkListIndex).getDaigkCd();
        Daigk daigk = getCmstDaiuService().findDaigk(daigkCd);
        // A record missing from the service is removed from the view and the count. The same index
        // is loaded again, now the next record, or the previous one if the removed row was last.
        // Example: 3 rows, row 2 missing → 2 rows left, 2 >= 2 → row 1.
        if (daigk == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getDaigkListTable().removeViewData(daigkListIndex);
            setDaigkCountText(getDaigkListTable().getRowCount());
            if (getDaigkListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (daigkListIndex >= getDaigkListTable().getRowCount()) {
                    selectDaigkAt(daigkListIndex - 1);
                } else {
                    selectDaigkAt(daigkListIndex);
                }
            }
            return;
        }
        setSelectedDaigk(daigk);
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getDaigkInfoPanel());
        // Loading a record always returns from list mode so the detail tab is visible.
        if (isDaigkListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Fills the detail fields and takes the snapshot that later unsaved-change checks compare
        // against.
        setEditDaigk(getSelectedDaigk());
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 315));
            preButton.setSize(new Dimension(103, 26));
            preButton.setMessage("cmstdaiu.button.pre_daigk");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstdaiu.img.pre_daigk"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The previous row is the selected row minus one; the button is disabled on
                    // row 0 by changePreNextButtonDisplay.
                    if (canMoveNextDaigk()) {
                        int selectedRow = getSelectedDaigkIndex();
                        int preRow = selectedRow - 1;
                        assert (preRow < getDaigkListTable().getRowCount());
                        selectDaigkAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(183, 315));
            nextButton.setSize(new Dimension(103, 26));
            nextButton.setMessage("cmstdaiu.button.next_daigk");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstdaiu.img.next_daigk"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Moves only if canMoveNextDaigk allows it; the button is disabled on the last
                    // row, so nextRow stays within the table.
                    if (canMoveNextDaigk()) {
                        int selectedRow = getSelectedDaigkIndex();
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getDaigkListTable().getRowCount());
                        selectDaigkAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * Enables navigation and sets the tooltips to the neighbouring view rows' codes, then writes
     * the 1-based position. Example: index 0 of 12 gives a disabled previous button and "1 / 12".
     */
    protected void changePreNextButtonDisplay(int daigkListIndex) {
        if (daigkListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            Daigk daigk = getDaigkListTable().getViewData(daigkListIndex - 1);
            getPreButton().setToolTipText(daigk.getDaigkCd());
            getPreButton().setEnabled(true);
        }

        // The last index comes from daigkList's size, while the tooltips read view rows from the
        // table.
        if (daigkListIndex == getDaigkList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            Daigk daigk = getDaigkListTable().getViewData(daigkListIndex + 1);
            getNextButton().setToolTipText(daigk.getDaigkCd());
            getNextButton().setEnabled(true);
        }

        // カウント表示文字列を更新します。
        if (getDaigkList().size() > 0) {
            getCountLabel().setText(String.format("%s / %s", daigkListIndex + 1, getDaigkList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    protected boolean canMoveNextDaigk() {
        // The prompt appears only when a record is loaded, the table has more than one row and the
        // fields differ from the snapshot; with a single row it never appears.
        if (getSelectedDaigk() != null && getDaigkListTable().getRowCount() != 1 && isChanged()) {
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("cmstdaiu.dialog.movemessage"),
                    MessageManager.getMessage("cmstdaiu.title.movedaialog"),
                    JOptionPane.YES_NO_OPTION);

            // Any answer other than Yes, including closing the dialog, keeps the user on the
            // current record.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a fresh Daigk from the detail fields and compares it with the snapshot; with no
     * snapshot it reports no change.
     */
    protected boolean isChanged() {
        if (stateChangedChecker != null) {
            return stateChangedChecker.isChanged(getPresentDaigk());
        } else {
            return false;
        }
    }

    protected void setDaigkCountText(int count) {
        getHeaderCountLabel().setMessageWithParams("cmstdaiu.label.findresult", count);
    }

    /**
     * Returns the table's selected view row, which navigation, update and delete all use as the
     * current position.
     */
    protected int getSelectedDaigkIndex() {
        return getDaigkListTable().getSelectedRow();
    }

    protected int getBeforeSelectedDaigkIndex() {
        return this.beforeSelectedRow;
    }

    /**
     * Single-selection table with four columns. The panel is registered for selection changes,
     * which load the record, and for header clicks, which resync navigation.
     */
    protected CListTable<Daigk> getDaigkListTable() {
        if (daigkListTable == null) {
            daigkListTable = new CListTable<>();
            daigkListTable.setSize(new Dimension(946, 158));
            daigkListTable.setEnabled(true);
            daigkListTable.setRequestFocusEnabled(true);
            daigkListTable.setOpaque(true);
            daigkListTable.setColumnSelectionAllowed(false);
            daigkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            daigkListTable.setShowGrid(true);
            daigkListTable.setShowHorizontalLines(true);
            daigkListTable.setShowVerticalLines(true);
            daigkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            daigkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            daigkListTable.setMinimumSize(new Dimension(668, 90));
            daigkListTable.addItem("cmstdaiu.label.daigkcd", "daigkCd");
            daigkListTable.addItem("cmstdaiu.label.dainamc", "dainamC");
            // The address code column is rendered through the code table
            // KubunCommon.CODE_TODOFUKEN rather than showing the raw value.
            daigkListTable.addCodeItem("cmstdaiu.label.daiadrcd", "daiadrcd", KubunCommon.CODE_TODOFUKEN);
            daigkListTable.addItem("cmstdaiu.label.sortno", "sortNo", JLabel.RIGHT);
            daigkListTable.addListSelectedChangeListener(this);
            daigkListTable.addListTableHeaderClickListener(this);
        }
        return daigkListTable;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        selectNowSelectedRowDaigk(e.getViewIndex());
    }

    /**
     * A header click can leave the selected record on a different view row, so navigation, the
     * count text and beforeSelectedRow are recomputed from the table's current selection. Nothing
     * happens when no row is selected.
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;
        }
    }

    protected CTableScrollPane getDaigkTableScrollPane() {
        if (kyotuListScrollPane == null) {
            kyotuListScrollPane = new CTableScrollPane();
            kyotuListScrollPane.setViewportView(getDaigkListTable());
        }
        return kyotuListScrollPane;
    }

    /**
     * Shows the modal code dialog. On cancel it returns to the condition tab; otherwise it
     * switches to ENTRY mode and loads a blank Daigk with the chosen code into the detail fields.
     */
    protected void displayNewDaigkDialog(DIALOG_TYPE dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CmstDaiuNewDialog dialog = null;
        if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
            dialog = new CmstDaiuNewDialog(getSelectedDaigk().getDaigkCd());
        } else {
            dialog = new CmstDaiuNewDialog();
        }
        if (parentFrame != null) {
            dialog = new CmstDaiuNewDialog(parentFrame);
        } else {
            dialog = new CmstDaiuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the dialog closes
        // and the result checks below read its final state.
        dialog.setModal(true);
        dialog.setVisible(true);

        if (dialog.isCancelFlg()) {
            getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        // Only a NEW entry clears the list; CONTINUE keeps the rows, including the one just
        // committed.
        if (dialogType == DIALOG_TYPE.NEW) {
            clear();
        }
        changeOperationType(OPERATION_TYPE.ENTRY);
        getDaigkcdLabel().setText(dialog.getCodeTextField().getText());
        getBodyTabbedPane().setSelectedComponent(getDaigkInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), true);
        setSelectedDaigk(new Daigk());
        // The code is taken from the label after copying, so selectedDaigk and the displayed code
        // stay identical.
        getSelectedDaigk().setDaigkCd(getDaigkcdLabel().getText());
        setEditDaigk(getSelectedDaigk());
    }

    /**
     * Clears previous messages, then validates only the panel of the selected tab, so a detail-tab
     * action never fails on condition fields and vice versa.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // 画面項目のverifyを行う
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, getConditionPanel());
        } else {
            result &= SwingUtil.verifyStates(messageViewer, getDaigkInfoPanel());
        }
        return result;
    }

    /**
     * The entry button is shown only in ENTRY mode; update, previous, next and the count label
     * only in UPDATE mode. editstate is also read by menuItemChangeaction.
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        this.editstate = state;
    }

    /**
     * Writes the bean into the detail components and keeps the returned bean as the selection. It
     * then snapshots by reading the components back, so later comparisons are between component
     * values in the same form.
     */
    protected void setEditDaigk(Daigk daigk) {
        setSelectedDaigk((Daigk) SwingUtil.mappingComponentsFromResponse(daigk, getDaigkInfoPanel()));
        stateChangedChecker = new BeanListStateChangedChecker<>(new Daigk[]{getPresentDaigk()});
    }

    /**
     * Reads the current detail fields into a new Daigk without touching selectedDaigk; used for
     * both the snapshot and the change check.
     */
    protected Daigk getPresentDaigk() {
        Daigk daigk = new Daigk();
        return mappingToUpdateRequest(daigk);
    }
    // </editor-fold>

    // <editor-fold defaultstate=collapsed desc="各種Getter/Setterメソッド群">

    protected CmstDaiuAppService getCmstDaiuService() {
        // Looks the service up in the registry on every call instead of caching it.
        return (CmstDaiuAppService) ApplicationServiceRegistry.getServiceObject(CmstDaiuAppService.class);
    }

    /**
     * @return daigkList
     */
    protected List<Daigk> getDaigkList() {
        return daigkList;
    }

    /**
     * @param resultDaigkList セットする daigkList
     */
    protected void setDaigkList(List<Daigk> resultDaigkList) {
        // adjust returns false when the result exceeds the limit; a warning naming the maximum
        // count is added, and the table still receives the list as adjust left it.
        if (!findResultLimitter.adjust(resultDaigkList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.daigkList = resultDaigkList;
        getDaigkListTable().setDataList(getDaigkList());
        // The list-view toggle is available only when there is at least one row.
        getDisplayListButton().setEnabled(resultDaigkList.size() > 0);
        setDaigkCountText(getDaigkList().size());
    }

    /**
     * @return selectedDaigk
     */
    protected Daigk getSelectedDaigk() {
        return selectedDaigk;
    }

    /**
     * @param selectedDaigk セットする selectedDaigk
     */
    protected void setSelectedDaigk(Daigk selectedDaigk) {
        this.selectedDaigk = selectedDaigk;
    }
    // </editor-fold>

    // <editor-fold defaultstate=collapsed desc="メニュー操作処理メソッド群">

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but the delete item is the single cached instance,
        // so its enabled state is shared.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's state is recomputed every time the menu opens instead of being
                // kept in step with each mode change.
                menuItemChangeaction();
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
     * Delete is enabled only while an existing record is open: the detail tab is selected and
     * editstate is UPDATE.
     */
    public void menuItemChangeaction() {
        if (getBodyTabbedPane().getSelectedComponent() == getDaigkInfoPanel()
                && editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("cmstdaiu.menuitem.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteDaigkAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * Asks for confirmation, then deletes the selected record. A constraint violation is reported
     * as not deletable and a stale record as a concurrent-edit error; in both cases the screen is
     * left unchanged.
     */
    protected void deleteDaigkAction() {
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("cmstdaiu.dialog.deletemessage"),
                MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            getCmstDaiuService().deleteDaigk(getSelectedDaigk());
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "cmstdaiu.msg.deleteerror", MessageManager.getMessage("cmstdaiu.label.daigk"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The view row is captured before the result dialog so the matching table row can be
        // removed afterwards.
        int selectedDaigkIndex = this.getSelectedDaigkIndex();
        JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage("delete.daialog.result.message"),
                MessageManager.getMessage("delete.daialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        getDaigkListTable().removeData(selectedDaigkIndex);
        setDaigkCountText(getDaigkList().size());
        clear();
        // With no rows left, the detail tab and delete item are disabled and the condition tab is
        // selected.
        if (getDaigkList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getDaigkInfoPanel(), false);
            getDelMenuItem().setEnabled(false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (selectedDaigkIndex >= getDaigkList().size()) {
            selectDaigkAt(selectedDaigkIndex - 1);
        } else {
            selectDaigkAt(selectedDaigkIndex);
        }
        if (getDaigkList().size() == 1) {
            getBodyTabbedPane().setSelectedComponent(getDaigkInfoPanel());
        }
    }

    // </editor-fold>

    /**
     * 代行業者検索条件入力パネル。
     *
     * @return DaigkSearchConditionPanel
     */
    protected DaigkSearchConditionPanel getDaigkSearchConditionPanel() {
        // Condition inputs are placed inside the condition panel, and their values are read by
        // mappingToRequest through the panel's components.
        if (daigkSearchConditionPanel == null) {
            daigkSearchConditionPanel = new DaigkSearchConditionPanel();
            daigkSearchConditionPanel.setBounds(new Rectangle(9, 6, 459, 123));
            daigkSearchConditionPanel.setTitleLetterMessage("cmstdaiu.title.base");
        }
        return daigkSearchConditionPanel;
    }
}

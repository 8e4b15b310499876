/*
 * Swing screen that searches, registers, updates and deletes NYobik records. It is laid out as a
 * vertical split: two tabs (search conditions and record details) sit above a result table. A
 * search maps the condition components into a FindYobikListRequest, sends it to NykyYbkuAppService
 * and stores the result in nyobikList and the table. Choosing a row re-reads that record by its
 * code and maps it onto the detail tab; saving maps the detail components back into selectedNyobik
 * and passes it to the service, while a new record starts from a modal code dialog.
 * stateChangedChecker holds a snapshot of the detail tab taken in setEditNyobik, and
 * canMoveNextNyobik compares against it before a row change, while currentState decides which
 * buttons the detail tab shows.
 */
package com.belnonex.campus.system.nyusi.nyky.ybku.ui.swing;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikocdVariousPanel;
import com.belnonex.campus.system.nyusi.nyky.ybku.app.NykyYbkuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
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
 * 入試：予備校情報の検索・登録・更新・削除を行う画面パネルです。
 *
 */
public class NykyYbkuPanel extends CPanel implements StateVerifiable,
                                                      FunctionMenuBarGettable,
                                                      CListSelectedChangeListener,
                                                      CListTableHeaderClickListener,
                                                      StateChangeChecker {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 4100546218292120386L;

    /**
     * 操作状態（登録・更新）の定義
     */
    enum OPERATION_TYPE { ENTRY, UPDATE }

    /**
     * 新規予備校ダイアログの表示種別（新規・継続）の定義
     */
    enum DIALOG_TYPE { NEW, CONTINUE }

    /**
     * Split pane whose divider position doubles as the display mode: a location of 1 means list
     * mode and any other value means basic mode, as isYobkoListDisplayMode checks.
     */
    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CButton newYobkoButton = null;

    private CPanel basePanel = null;

    private CItemLabel yobkoCodeItemLabel = null;

    private MultiSearchFieldPanel yobkoFindTextField = null;

    private CItemLabel tdfknItemLabel = null;

    private CodeComboBox tdfkncdFindComboBox = null;

    private CItemLabel jyusyo1ItemLabel = null;

    private CTextField jyusyo1TextFindField = null;

    private CLabel jyusyo1CommentLabel = null;

    private CPanel kyotuListPanel = null;

    private CTableScrollPane kyotuListScrollPane = null;

    private CPanel kyotuListHeaderPanel = null;

    private CLabel headerCountLabel = null;

    private CButton displayListButton = null;

    /**
     * Rows behind the result table. setNyobikList replaces this list and passes it to the table's
     * setDataList, while entryYobkoAction and deleteNyobikAction change it directly and then
     * refresh or remove table rows, so list and table must be kept in step.
     */
    private List<NYobik> nyobikList = new ArrayList<NYobik>();

    private CListTable<NYobik> nyobikListTable = null;

    /**
     * Record being edited on the detail tab. selectNyobikAt sets it to a freshly read record, and
     * displayNewYobkoDialog sets it to a new NYobik holding only the entered code; update,
     * register and delete all act on it.
     */
    private NYobik selectedNyobik = null;

    /**
     * View index of the row last shown in detail, starting at 1. selectNowSelectedRowYobiko puts
     * the table selection back to it when the user refuses to drop unsaved edits.
     */
    private int beforeSelectedRow;

    private CPanel yobkoInfoPanel = null;

    private JyusyoPanel yobkoJyusyoPanel = null;

    private CPanel yobkoBasePanel = null;

    private CItemLabel yobkocdItemLabel = null;

    private CLabel yobkocdLabel = null;

    private CTextField yobnamCTextField = null;

    private CTextField yobnamKTextField = null;

    private CItemLabel yobkoCItemLabel = null;

    private CItemLabel yobkoKItemLabel = null;

    private CPanel syozaiPanel = null;

    private CItemLabel telnoItemLabel = null;

    private CTextField telnoTextField = null;

    private CButton updateButton = null;

    private CButton entryButton = null;

    private CButton preButton = null;

    private CLabel countLabel = null;

    private CButton nextButton = null;

    private JMenuItem delMenuItem = null;

    /**
     * Collects input-checked components; in this panel only the required kanji name field is
     * added, from inside its own getter.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * Used by every search and by setNyobikList, which calls its adjust method and reports its
     * maximum count in a warning when adjust returns false.
     */
    private FindResultLimitterForNyusi findResultLimitter = null;

    /**
     * Snapshot of the detail values taken when a record is shown. While it is null, isChanged
     * reports no change, so no leave-page prompt appears.
     */
    private BeanListStateChangedChecker<NYobik> stateChangedChecker;

    private YobikocdVariousPanel yobikocdVariousPanel = null;

    /**
     * ENTRY or UPDATE, set only through changeOperationType; menuItemChangeaction reads it to
     * decide whether delete may be enabled.
     */
    private OPERATION_TYPE currentState;

    /**
     * コンストラクタ
     */
    public NykyYbkuPanel() {
        // Builds the whole component tree at once; every other component is created lazily by its
        // getter on first use and then reused.
        initialize();
    }

    /**
     * 初期化関数
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Starting value for the row restored when the user cancels a row change before any record
        // has been shown.
        beforeSelectedRow = 1;
        // Must exist before setNyobikList or findNyobikList run, since both call into it. Creating
        // it after the component tree works because building the components never calls
        // setNyobikList.
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * メインSplitPaneを戻します。
     *
     * @return メインSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setPreferredSize(new Dimension(452, 498));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 380 is the basic-mode divider position. List mode moves the divider to 1, and
            // changeToBasicDisplayMode restores the earlier position from getLastDividerLocation.
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKyotuListPanel());
        }
        return mainSplitPane;
    }

    /**
     * TabbedPaneを戻します。
     *
     * @return TabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("nykyybku.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("nykyybku.title.resulttab", getYobkoInfoPanel());
            // The detail tab stays disabled until selectNyobikAt or displayNewYobkoDialog has put
            // a record into it; clear, single-result-free searches and cancelled dialogs disable
            // it again.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getYobkoInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 予備校条件入力画面を戻します。
     *
     * @return 予備校条件入力画面
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewNyobikButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 予備校条件の基本パネルを戻します。
     *
     * @return 予備校条件の基本パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(459, 126));
            basePanel.setTitleLetterMessage("nykyybku.title.base");
            basePanel.add(getYobkoCodeItemLabel(), null);
            basePanel.add(getYobikocdVariousPanel(), null);
            basePanel.add(getYobkoFindTextField(), null);
            basePanel.add(getTdfknItemLabel(), null);
            basePanel.add(getTdfkncdFindComboBox(), null);
            basePanel.add(getJyusyo1ItemLabel(), null);
            basePanel.add(getJyusyo1FindTextField(), null);
            basePanel.add(getJyusyo1CommentLabel(), null);
        }
        return basePanel;
    }

    /**
     * 予備校コードラベルを戻します。
     *
     * @return 予備校コードラベル
     */
    protected CItemLabel getYobkoCodeItemLabel() {
        if (yobkoCodeItemLabel == null) {
            yobkoCodeItemLabel = new CItemLabel();
            yobkoCodeItemLabel.setLocation(new Point(6, 15));
            yobkoCodeItemLabel.setMessage("nykyybku.label.yobikocd");
        }
        return yobkoCodeItemLabel;
    }

    /**
     * 予備校コードバリアスパネルを戻します。
     *
     * @return 予備校コードバリアスパネル
     */
    protected YobikocdVariousPanel getYobikocdVariousPanel() {
        if (yobikocdVariousPanel == null) {
            yobikocdVariousPanel = new YobikocdVariousPanel();
            yobikocdVariousPanel.setLocation(new Point(93, 15));
            yobikocdVariousPanel.setSearchButtonVisible(false);
            // The code field is named after the label's text, read through the lazy label getter
            // so the order in which the two are built does not matter.
            yobikocdVariousPanel.setInputTextFieldName(getYobkoCodeItemLabel().getText());
        }
        return yobikocdVariousPanel;
    }

    /**
     * 予備校名（漢字）テキストフィールドを戻します。
     *
     * @return 予備校名（漢字）テキストフィールド
     */
    protected MultiSearchFieldPanel getYobkoFindTextField() {
        if (yobkoFindTextField == null) {
            yobkoFindTextField = new MultiSearchFieldPanel();
            yobkoFindTextField.setLocation(new Point(3, 39));
            yobkoFindTextField.setSize(new Dimension(441, 25));
            yobkoFindTextField.setLabelText("nykyybku.label.yobnam_c");
            // The name condition maps onto the request property yobnam, while the detail tab edits
            // the separate properties yobnamC and yobnamK.
            yobkoFindTextField.setMappingToPropertyName("yobnam");
        }
        return yobkoFindTextField;
    }

    /**
     * 都道府県ラベルを戻します。
     *
     * @return 都道府県ラベル
     */
    protected CItemLabel getTdfknItemLabel() {
        if (tdfknItemLabel == null) {
            tdfknItemLabel = new CItemLabel();
            tdfknItemLabel.setLocation(new Point(6, 69));
            tdfknItemLabel.setMessage("nykyybku.label.yobadrcd");
        }
        return tdfknItemLabel;
    }

    /**
     * 都道府県コンポボックスを戻します。
     *
     * @return 都道府県コンポボックス
     */
    protected CodeComboBox getTdfkncdFindComboBox() {
        if (tdfkncdFindComboBox == null) {
            tdfkncdFindComboBox = new CodeComboBox();
            tdfkncdFindComboBox.setLocation(new Point(93, 69));
            tdfkncdFindComboBox.setSize(new Dimension(94, 21));
            tdfkncdFindComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // An empty first entry lets the prefecture condition stay unset; the chosen code maps
            // to the request property yobadrcd, the same name the table's code column and the
            // address panel use.
            tdfkncdFindComboBox.setDisplayFirstEmptyItem(true);
            tdfkncdFindComboBox.setMappingPropertyName("yobadrcd");
            tdfkncdFindComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
        }
        return tdfkncdFindComboBox;
    }

    /**
     * 住所１ラベル。
     *
     * @return 住所１ラベル
     */
    protected CItemLabel getJyusyo1ItemLabel() {
        if (jyusyo1ItemLabel == null) {
            jyusyo1ItemLabel = new CItemLabel();
            jyusyo1ItemLabel.setLocation(new Point(6, 96));
            jyusyo1ItemLabel.setMessage("nykyybku.label.yobadr_1");
        }
        return jyusyo1ItemLabel;
    }

    /**
     * 住所１検索テキストフィールド
     *
     * @return 住所１検索テキストフィールド
     */
    protected CTextField getJyusyo1FindTextField() {
        if (jyusyo1TextFindField == null) {
            jyusyo1TextFindField = new CTextField();
            jyusyo1TextFindField.setLocation(new Point(93, 96));
            jyusyo1TextFindField.setSize(new Dimension(261, 21));
            jyusyo1TextFindField.setKanjiInputMode(true);
            jyusyo1TextFindField.setMappingPropertyName("yobadr1");
            jyusyo1TextFindField.setName(getJyusyo1ItemLabel().getText());
            // Limited to 16 characters and mapped to yobadr1, one of the property names also
            // passed to the detail tab's address panel.
            jyusyo1TextFindField.setLimitLength(16);
        }
        return jyusyo1TextFindField;
    }

    /**
     * 住所１コメントラベルを戻します。
     *
     * @return 住所１コメントラベル
     */
    protected CLabel getJyusyo1CommentLabel() {
        if (jyusyo1CommentLabel == null) {
            jyusyo1CommentLabel = new CLabel();
            jyusyo1CommentLabel.setLocation(new Point(356, 96));
            jyusyo1CommentLabel.setSize(new Dimension(66, 21));
            jyusyo1CommentLabel.setMessage("nykyybku.label.matchbubun");
        }
        return jyusyo1CommentLabel;
    }

    /**
     * クリアボタン。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 319));
            clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面を初期化します。
     */
    public void clear() {
        // Resets the inherited component state first, then this screen's own parts: delete is
        // disabled, messages are cleared, the detail tab is closed and the list is emptied.
        super.clear();
        getDelMenuItem().setEnabled(false);
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        setNyobikList(new ArrayList<NYobik>());
        // A snapshot of an empty NYobik replaces any older one, so later isChanged calls compare
        // against blank values rather than against the last record shown.
        stateChangedChecker = new BeanListStateChangedChecker<NYobik>(new NYobik[] {new NYobik()});
    }

    /**
     * 検索ボタンを戻します。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 319));
            findButton.setAttribute(BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findNyobikList();
                }
            });
        }
        return findButton;
    }

    /**
     * 予備校一覧を設定します。
     */
    protected void findNyobikList() {

        // verify checks only the tab now selected, here the condition tab; on failure the
        // collected messages are shown and no search runs.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        FindYobikListRequest request = new FindYobikListRequest();
        // The limiter first sets its count on the request; then each component on the condition
        // base panel copies its value into the request property it is mapped to, for example
        // yobadrcd from the prefecture box.
        findResultLimitter.setCount(request);
        SwingUtil.mappingComponentsToRequest(request, getBasePanel().getComponents());
        setNyobikList(getNykyYbkuAppService().findYobikList(request));
        // A fresh result has no record on the detail tab, so the old snapshot is dropped and no
        // leave-page prompt appears until a record is shown again.
        stateChangedChecker = null;

        if (getNyobikList() == null || getNyobikList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // 検索結果が１件の場合は、その行を選択する。
        if (getNyobikList().size() == 1) {
            selectNyobikAt(0);
        } else {
            // With zero results, or with two or more, nothing is opened and the detail tab stays
            // disabled until the user picks a row.
            getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
        }
    }

    /**
     * 引数で指定されたIndex番目のNyobikの情報を画面上に表示します。<br/>
     * また総数、前、次ボタンの表示を行う。
     * @param nyobikListIndex 予備校一覧のindex
     */
    protected void selectNyobikAt(int nyobikListIndex) {

        // 現在の一覧数以上の値が指定された場合はエラーとする。
        Assert.isTrue(nyobikListIndex < getNyobikList().size());

        // The index is a view index: it drives the table selection, the neighbour tooltips and
        // getViewData, so it follows the table's current order.
        getNyobikListTable().setCListRowSelectionInterval(nyobikListIndex);

        // 前ボタン、次ボタン、総数の表示を編集する。
        changePreNextButtonDisplay(nyobikListIndex);

        // Remembered before the record is read, so a later refused row change returns here even if
        // this record turns out to be gone.
        beforeSelectedRow = nyobikListIndex;
        String yobikocd = getNyobikListTable().getViewData(nyobikListIndex).getYobikocd();
        // The row data may be stale, so the record is read again by its code; a null result means
        // it no longer exists.
        NYobik yobik = getNykyYbkuAppService().findYobikByPrimarykey(yobikocd);

        // DBに存在しない場合。
        if (yobik == null) {

            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            // The missing row is removed from the table view, and the count label is set from the
            // table's remaining row count.
            getNyobikListTable().removeViewData(nyobikListIndex);
            setNyobikCountText(getNyobikListTable().getRowCount());
            // The recursion picks a neighbour. With 3 rows and index 2 missing, 2 rows remain and
            // 2 >= 2, so row 1 is selected; with index 0 missing, row 0 (the former second row) is
            // selected. With none left, the condition tab is shown. Each recursive call re-reads
            // its own record, so several missing rows are skipped in turn.
            if (getNyobikListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                // 削除した行を除いて次の行を選択する。
            } else if (nyobikListIndex >= getNyobikListTable().getRowCount()) {
                selectNyobikAt(nyobikListIndex - 1);
            } else {
                selectNyobikAt(nyobikListIndex);
            }
            return;
        }else {
            // Only a record that still exists switches the screen to update mode.
            setSelectedNyobik(yobik);
            changeOperationType(OPERATION_TYPE.UPDATE);
        }

        getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getYobkoInfoPanel());

        // 一覧表示モードの場合、基本表示モードに切り替える。
        if (isYobkoListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Maps the record onto the detail components and takes a new change snapshot, so the
        // checker is rebuilt each time a row is shown.
        setEditNyobik(getSelectedNyobik());
    }

    /**
     * 予備校一覧をテーブルに設定します。
     *
     * @param resultYobikoList 予備校一覧
     */
    protected void setNyobikList(List<NYobik> resultYobikoList) {
        // Receives the raw service result; when adjust returns false, a warning carrying the
        // limiter's maximum count is added to the messages.
        if (!findResultLimitter.adjust(resultYobikoList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        nyobikList = resultYobikoList;
        // The table shows the list passed in, and the header count uses its size after adjust has
        // run.
        getNyobikListTable().setDataList(nyobikList);
        // The list/basic toggle only makes sense with rows, so it is disabled for an empty result.
        if (getNyobikList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setNyobikCountText(getNyobikList().size());

    }

    /**
     * 予備校一覧を戻します。
     *
     * @return 予備校一覧
     */
    protected List<NYobik> getNyobikList() {
        return nyobikList;
    }

    /**
     * 検索件数のテキストを設定します。
     *
     * @param count 件数
     */
    protected void setNyobikCountText(int count) {
        // The header text comes from a message key filled with the count, for example 0 right
        // after clear.
        getHeaderCountLabel().setMessageWithParams("nykyybku.label.findresult", new Object[] { count });
    }

    /**
     * 更新ボタンを戻します。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 319));
            updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateYobkoAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 予備校マスタを更新します。
     */
    protected void updateYobkoAction() {

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Reached only after the detail tab passes verify; nothing is saved unless the user
        // answers Yes.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            Assert.notNull(getSelectedNyobik(), "selectedNyobikにnullを指定することはできません。");
            // The detail values are copied into the record read in selectNyobikAt, so fields
            // without a bound component keep the values read then.
            SwingUtil.mappingComponentsToRequest(getSelectedNyobik(), getYobkoInfoPanel().getComponents());
            getNykyYbkuAppService().createOrUpdateYobik(getSelectedNyobik());

        } catch (StaleObjectStateException e) {
            // On StaleObjectStateException the user's input stays on screen and only the
            // exclusive-error dialog is shown; the list and snapshot are not touched.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Saved values are no longer unsaved edits, so the snapshot is dropped; selectNyobikAt
        // below takes a new one.
        stateChangedChecker = null;

        // The view index is saved and reused after the row is refreshed, so the same row is
        // re-selected, re-read and given a new snapshot.
        int selectedRow = getSelectedNyobikIndex();
        updateNyobikListRow(selectedRow);
        selectNyobikAt(selectedRow);
        int nextRow = selectedRow + 1;
        // On the last row there is no next record, so only a plain result dialog appears. For
        // example, with 5 rows and row 4 saved, nextRow is 5, which is not below 5.
        if (nextRow >= getNyobikListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = { MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("nykyybku.daialog.nextdaigkmessage") };
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message"),
                MessageManager.getMessage("update.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // The option dialog returns the index of the pressed button. The second button (index 1,
        // equal to NO_OPTION) moves to the next row; the first button or closing the dialog stays
        // on the saved row.
        if (result == JOptionPane.NO_OPTION) {
            selectNyobikAt(nextRow);
            return;
        } else {
            return;
        }
    }

    /**
     * 更新した予備校を予備校一覧に反映します。<br/>
     *
     * @param index 予備校一覧のindex
     */
    protected void updateNyobikListRow(int index) {
        // The table may show rows in a different order from its data list, so the view index is
        // turned into a model index before the data list is touched.
        int modelIndex = getNyobikListTable().modelIndex(index);
        NYobik nyobik = getNyobikListTable().getData(modelIndex);
        NYobik nowYobk = getNykyYbkuAppService().findYobikByPrimarykey(nyobik.getYobikocd());
        // The stored object is replaced at the same model position by a fresh read, and the table
        // is rebuilt so changed values show in the list.
        getNyobikListTable().getDataList().remove(modelIndex);
        getNyobikListTable().getDataList().add(modelIndex, nowYobk);
        getNyobikListTable().buildList();
    }

    /**
     * 新規予備校ボタンを戻します。
     *
     * @return 新規予備校ボタン
     */
    protected CButton getNewNyobikButton() {
        if (newYobkoButton == null) {
            newYobkoButton = new CButton();
            newYobkoButton.setLocation(new Point(783, 6));
            newYobkoButton.setAttribute(BUTTON_ATTRIBUTE.CREATE);
            newYobkoButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    getMessageViewer().clear();
                    // Messages are cleared before the modal code dialog opens, so old errors do
                    // not stay next to a new registration.
                    displayNewYobkoDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newYobkoButton;
    }

    /**
     * カウントラベルを戻します。
     *
     * @return カウントラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(157, 319, 58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * ヘッダーカウントラベルを戻します。
     *
     * @return ヘッダーカウントラベル
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setBounds(new Rectangle(12, 6, 102, 16));
            headerCountLabel.setMessageWithParams("nykyybku.label.findresult", new Object[] { Integer.valueOf(0) });
        }
        return headerCountLabel;
    }

    /**
     * 予備校基本情報。（コンテントタブ２）
     *
     * @return 予備校基本情報
     */
    protected CPanel getYobkoInfoPanel() {
        if (yobkoInfoPanel == null) {
            yobkoInfoPanel = new CPanel();
            yobkoInfoPanel.setBevelBorder(true);
            yobkoInfoPanel.add(getYobikoBasePanel(), null);
            yobkoInfoPanel.add(getSyozaiPanel(), null);
            yobkoInfoPanel.add(getPreButton(), null);
            yobkoInfoPanel.add(getNextButton(), null);
            yobkoInfoPanel.add(getUpdateButton(), null);
            yobkoInfoPanel.add(getEntryButton(), null);
            yobkoInfoPanel.add(getCountLabel(), null);
        }
        return yobkoInfoPanel;
    }

    /**
     * 予備校基本情報の上段。基本パネルを戻します。
     *
     * @return 予備校基本情報パネル
     */
    protected CPanel getYobikoBasePanel() {
        if (yobkoBasePanel == null) {
            yobkoBasePanel = new CPanel();
            yobkoBasePanel.setLocation(new Point(6, 6));
            yobkoBasePanel.setSize(new Dimension(459, 207));
            yobkoBasePanel.setTitleLetterMessage("nykyybku.title.base");
            yobkoBasePanel.add(getYobkocdItemLabel(), null);
            yobkoBasePanel.add(getYobkocdLabel(), null);
            yobkoBasePanel.add(getYobkoCItemLabel(), null);
            yobkoBasePanel.add(getYobnamCTextField(), null);
            yobkoBasePanel.add(getYobkoKItemLabel(), null);
            yobkoBasePanel.add(getYobnamKTextField(), null);
        }
        return yobkoBasePanel;
    }

    /**
     * 予備校コードラベル。
     *
     * @return 予備校コードラベル
     */
    protected CItemLabel getYobkocdItemLabel() {
        if (yobkocdItemLabel == null) {
            yobkocdItemLabel = new CItemLabel();
            yobkocdItemLabel.setLocation(new Point(6, 15));
            yobkocdItemLabel.setMessage("nykyybku.label.yobikocd");
        }
        return yobkocdItemLabel;
    }

    /**
     * 予備校コードラベル。
     *
     * @return 予備校コードラベル
     */
    protected CLabel getYobkocdLabel() {
        if (yobkocdLabel == null) {
            yobkocdLabel = new CLabel();
            yobkocdLabel.setLocation(new Point(93, 15));
            yobkocdLabel.setSize(new Dimension(75, 21));
            yobkocdLabel.setMappingFromPropertyName("yobikocd");
        }
        return yobkocdLabel;
    }

    /**
     * 予備校名（漢字）ラベル。
     *
     * @return 予備校名（漢字）ラベル
     */
    protected CItemLabel getYobkoCItemLabel() {
        if (yobkoCItemLabel == null) {
            yobkoCItemLabel = new CItemLabel();
            yobkoCItemLabel.setLocation(new Point(6, 42));
            yobkoCItemLabel.setMessage("nykyybku.label.yobnam_c");
        }
        return yobkoCItemLabel;
    }

    /**
     * 予備校名（漢字）テキストフィールドを戻します。
     *
     * @return 予備校名（漢字）テキストフィールド
     */
    protected CTextField getYobnamCTextField() {
        if (yobnamCTextField == null) {
            yobnamCTextField = new CTextField();
            yobnamCTextField.setBounds(new Rectangle(93, 42, 360, 21));
            yobnamCTextField.setMessage("nykyybku.label.yobnam_c");
            yobnamCTextField.setMappingPropertyName("yobnamC");
            yobnamCTextField.setKanjiInputMode(true);
            yobnamCTextField.setInputRequired(true);
            yobnamCTextField.setLimitLength(20);
            // The getter call inside the getter returns the field just assigned, since it is no
            // longer null, so no second field is built. This required kanji name is the only field
            // added to inputCheckedComps.
            inputCheckedComps.add(getYobnamCTextField());
        }
        return yobnamCTextField;
    }

    /**
     * 予備校名（カナ）ラベルを戻します。
     *
     * @return 予備校名（カナ）ラベル
     */
    protected CItemLabel getYobkoKItemLabel() {
        if (yobkoKItemLabel == null) {
            yobkoKItemLabel = new CItemLabel();
            yobkoKItemLabel.setLocation(new Point(6, 69));
            yobkoKItemLabel.setMessage("nykyybku.label.yobnam_k");
        }
        return yobkoKItemLabel;
    }

    /**
     * 予備校名（カナ）テキストフィールドを戻します。
     *
     * @return 予備校名（カナ）テキストフィールド
     */
    protected CTextField getYobnamKTextField() {
        if (yobnamKTextField == null) {
            yobnamKTextField = new CTextField();
            yobnamKTextField.setBounds(new Rectangle(93, 69, 360, 21));
            yobnamKTextField.setMessage("nykyybku.label.yobnam_k");
            yobnamKTextField.setMappingPropertyName("yobnamK");
            yobnamKTextField.setKatakanaInputMode(true);
            // The kana name is checked as full-width katakana, up to 40 characters; unlike the
            // kanji name it is not marked required.
            yobnamKTextField.setCheckFullKatakana(true);
            yobnamKTextField.setLimitLength(40);
        }
        return yobnamKTextField;
    }

    /**
     * 予備校住所情報を戻します。
     *
     * @return 予備校住所情報
     */
    protected CPanel getSyozaiPanel() {
        if (syozaiPanel == null) {
            syozaiPanel = new CPanel();
            syozaiPanel.setLocation(new Point(471, 6));
            syozaiPanel.setSize(new Dimension(462, 207));
            syozaiPanel.setTitleLetterMessage("nykyybku.title.syozai");
            syozaiPanel.add(getYobkoJyusyoPanel(), null);
            syozaiPanel.add(getTelnoItemLabel(), null);
            syozaiPanel.add(getTelnoTextField(), null);
        }
        return syozaiPanel;
    }

    /**
     * 共通機能住所パネルを戻します。
     *
     * @return 共通機能住所パネル
     */
    protected JyusyoPanel getYobkoJyusyoPanel() {
        if (yobkoJyusyoPanel == null) {
            yobkoJyusyoPanel = new JyusyoPanel();
            yobkoJyusyoPanel.setLocation(new Point(6, 15));
            yobkoJyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            // Binds the address panel to six record properties in the order its method takes them;
            // yobadrcd here is the same property the search box and the table's code column use.
            yobkoJyusyoPanel.setJyusyoMappingPropertyName("yobzipcd", "yobadrcd", "yobadr1", "yobadr2", "yobadr3", "yobadr4");
        }
        return yobkoJyusyoPanel;
    }

    /**
     * 予備校電話番号のラベルを戻します。
     *
     * @return 予備校電話番号のラベル
     */
    protected CItemLabel getTelnoItemLabel() {
        if (telnoItemLabel == null) {
            telnoItemLabel = new CItemLabel();
            telnoItemLabel.setLocation(new Point(6, 177));
            telnoItemLabel.setMessage("nykyybku.label.yobtelno");
        }
        return telnoItemLabel;
    }

    /**
     * 予備校電話番号のテキストフィールドを戻します。
     * @return 予備校電話番号のテキストフィールド
     */
    protected CTextField getTelnoTextField() {
        if (telnoTextField == null) {
            telnoTextField = new CTextField();
            telnoTextField.setLocation(new Point(93, 177));
            telnoTextField.setSize(new Dimension(111, 21));
            telnoTextField.setMessage("nykyybku.label.yobtelno");
            telnoTextField.setMappingPropertyName("yobtelno");
            telnoTextField.setAsciiInputMode(true);
            telnoTextField.setCheckAsciiChars(true);
            telnoTextField.setLimitLength(15);
        }
        return telnoTextField;
    }

    /**
     * 一覧表示のパネルを戻します。
     * @return 一覧表示のパネル
     */
    protected CPanel getKyotuListPanel() {
        if (kyotuListPanel == null) {
            kyotuListPanel = new CPanel();
            kyotuListPanel.setLayout(new BorderLayout());
            kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
            kyotuListPanel.add(getNyobikTableScrollPane(), BorderLayout.CENTER);
        }
        return kyotuListPanel;
    }

    /**
     * 選択された予備校を戻します。
     *
     * @return 選択された予備校
     */
    protected NYobik getSelectedNyobik() {
        return selectedNyobik;
    }

    /**
     * 選択された予備校のIndexを戻します。
     *
     * @return 選択された予備校のIndex
     */
    protected int getSelectedNyobikIndex() {
        // Returns the table's selected view row; the code here treats -1 as no selection, as
        // tableHeaderClick shows.
        return getNyobikListTable().getSelectedRow();
    }

    /**
     * 選択された予備校を設定します。
     *
     * @param selectedNyobik 選択された予備校
     */
    protected void setSelectedNyobik(NYobik selectedNyobik) {
        this.selectedNyobik = selectedNyobik;
    }

    /**
     * 前に選択された予備校のIndexを戻します。
     * @return 前に選択された予備校のIndex
     */
    protected int getBeforeSelectedNyobikIndex() {
        return beforeSelectedRow;
    }

    /**
     * 登録ボタンを戻します。
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Shares its position with the update button; changeOperationType makes exactly one of
            // the two visible.
            entryButton.setLocation(new Point(783, 319));
            entryButton.setAttribute(BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryYobkoAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 新規登録処理です。
     */
    protected void entryYobkoAction() {

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            Assert.notNull(getSelectedNyobik(), "selectedNyobikにnullを指定することはできません。");
            // Same mapping as in the update path, but onto the new NYobik that so far holds only
            // the code entered in the dialog.
            SwingUtil.mappingComponentsToRequest(getSelectedNyobik(), getYobkoInfoPanel().getComponents());
            getNykyYbkuAppService().createOrUpdateYobik(getSelectedNyobik());

        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // A ConstraintViolationException is reported with the uniqueError message, which
            // carries the code shown in the code label, and the user stays on the detail tab.
            getMessageViewer().clear();
            addErrorMessage(null, "nykyybku.msg.uniqueError", new Object[]{getYobkocdLabel().getText()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String yobikocd = getSelectedNyobik().getYobikocd();
        // The stored record is read back by code and appended to the list. Passing the list
        // through setNyobikList then refreshes the table, the header count and the display-list
        // button.
        getNyobikList().add(getNykyYbkuAppService().findYobikByPrimarykey(yobikocd));
        setNyobikList(getNyobikList());

        Object[] option = { MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("commit.daialog.next.message") };
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.daialog.result.message"),
                MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // The second option (index 1, equal to NO_OPTION) opens the code dialog again in CONTINUE
        // mode, which skips the super.clear call that NEW makes; otherwise the screen goes back to
        // the condition tab.
        if (result1 == JOptionPane.NO_OPTION) {
            displayNewYobkoDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Runs after the dialog, so the just-registered values are never reported as unsaved. In
        // CONTINUE mode this also drops the snapshot that setEditNyobik took for the next new
        // record.
        stateChangedChecker = null;
    }

    /**
     * 一覧のヘッダーパネルを戻します。
     * @return 一覧のヘッダーパネル
     */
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
     * 一覧表示ボタンを戻します。
     * 一覧表示モードと基本表示モードを切り替える。
     * @return 一覧表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(119, 7));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykyybku.img.selectprev_nyobik"))));
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (isBasicDisplayMode()) {
                        changeToYobkoListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 一覧表示モードかの状態判別です。
     *
     * @return 一覧表示モードの場合true そうでない場合false
     */
    protected boolean isYobkoListDisplayMode() {
        // A divider location of 1 is the list-mode marker set by changeToYobkoListDisplayMode; any
        // other position counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードかの状態判別です。
     *
     * @return 基本表示モードの場合true そうでない場合false
     */
    protected boolean isBasicDisplayMode() {
        return !isYobkoListDisplayMode();
    }

    /**
     * 一覧表示モードへ遷移します。
     */
    protected void changeToYobkoListDisplayMode() {

        // A divider at 1 collapses the tab area and leaves the height to the result table; the
        // toggle icon is swapped at the same time.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("nykyybku.img.selectnext_nyobik"))));
    }

    /**
     * 基本表示モードへ遷移します。
     */
    protected void changeToBasicDisplayMode() {

        // getLastDividerLocation gives the position held before the last move, so leaving list
        // mode restores it, for example 380.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("nykyybku.img.selectprev_nyobik"))));
    }

    /**
     * 前予備校ボタンを戻します。
     *
     * @return 前予備校ボタン
     */

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(8, 319, 143, 26));
            preButton.setMessage("nykyybku.button.pre_nyobik");
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykyybku.img.pre_nyobik"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Uses the same unsaved-changes prompt as the next button. The button is
                    // disabled on row 0, so selectedRow - 1 is not negative when this runs; for
                    // example, row 3 goes to row 2.
                    if (canMoveNextNyobik()) {
                        int selectedRow = getSelectedNyobikIndex();
                        int nextRow = selectedRow - 1;
                        assert nextRow < getNyobikListTable().getRowCount();
                        selectNyobikAt(nextRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次予備校ボタンを戻します。
     *
     * @return 次予備校ボタン
     */

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(223, 319, 143, 26));
            nextButton.setMessage("nykyybku.button.next_nyobik");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykyybku.img.next_nyobik"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextNyobik()) {
                        int selectedRow = getSelectedNyobikIndex();
                        // From row 2 of 5 this selects row 3. The button is disabled on the last
                        // index, so nextRow stays below the row count that the assert checks when
                        // assertions are enabled.
                        int nextRow = selectedRow + 1;
                        assert nextRow < getNyobikListTable().getRowCount();
                        selectNyobikAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 前、次ボタンの表示を編集します。
     *
     * @param nyobikListIndex 予備校一覧のindex
     */
    protected void changePreNextButtonDisplay(int nyobikListIndex) {

        // 前へ移動 ボタンの表示
        // 先頭のIndexの場合、ボタンを押下できないようにする。
        if (nyobikListIndex == 0) {
            // Row 0 has no predecessor, so the button gets an empty tooltip and is disabled;
            // otherwise its tooltip is the code of the row above in view order.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            NYobik yobik = getNyobikListTable().getViewData(nyobikListIndex - 1);
            getPreButton().setToolTipText(yobik.getYobikocd());
            getPreButton().setEnabled(true);
        }
        // 次へ移動 ボタンの表示
        // 一番最後のIndexの場合、ボタンを押下できないようにする。
        if (nyobikListIndex == getNyobikList().size() - 1) {
            // The last index is size - 1, for example 4 for 5 records, and there the next button
            // is emptied and disabled in the same way.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            NYobik yobik = getNyobikListTable().getViewData(nyobikListIndex + 1);
            getNextButton().setToolTipText(yobik.getYobikocd());
            getNextButton().setEnabled(true);
        }
        // 総数の表示
        if (getNyobikList().size() > 0) {
            // Shown as a one-based position; for example, index 2 of 5 records gives "3 / 5".
            getCountLabel().setText(String.format("%s / %s", nyobikListIndex + 1, getNyobikList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 予備校一覧テーブル
     *
     * @return 予備校一覧テーブル
     */
    protected CListTable<NYobik> getNyobikListTable() {
        if (nyobikListTable == null) {
            nyobikListTable = new CListTable<NYobik>();
            nyobikListTable.setSize(new Dimension(946, 158));
            nyobikListTable.setEnabled(true);
            nyobikListTable.setRequestFocusEnabled(true);
            nyobikListTable.setOpaque(true);
            nyobikListTable.setColumnSelectionAllowed(false);
            // One row at a time, matching the single-record detail tab and the index-based
            // navigation.
            nyobikListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nyobikListTable.setShowGrid(true);
            nyobikListTable.setShowHorizontalLines(true);
            nyobikListTable.setShowVerticalLines(true);
            nyobikListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nyobikListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nyobikListTable.setMinimumSize(new Dimension(668, 90));
            // Three columns: code, kanji name and the prefecture code, shown through the same
            // prefecture code category as the search box.
            nyobikListTable.addItem("nykyybku.label.yobikocd", "yobikocd");
            nyobikListTable.addItem("nykyybku.label.yobnam_c", "yobnamC");
            nyobikListTable.addCodeItem("nykyybku.label.yobadrcd", "yobadrcd", KubunCommon.CODE_TODOFUKEN);
            // This panel handles both listeners, so row changes go through selectedChange and
            // header clicks through tableHeaderClick.
            nyobikListTable.addListSelectedChangeListener(this);
            nyobikListTable.addListTableHeaderClickListener(this);
        }
        return nyobikListTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {

        // The event's view index is the row the user has just moved to.
        selectNowSelectedRowYobiko(e.getViewIndex());
    }

    /**
     * 現在選択されている行を選択します。
     * @param selectedRow 選択されている行
     */
    protected void selectNowSelectedRowYobiko(int selectedRow) {
        if (canMoveNextNyobik()) {
            selectNyobikAt(selectedRow);
        } else {
            // When the user keeps their edits, the selection is put back on the row shown before
            // and the buttons are redrawn for it, without re-reading the record.
            getNyobikListTable().setCListRowSelectionInterval(getBeforeSelectedNyobikIndex());
            changePreNextButtonDisplay(getBeforeSelectedNyobikIndex());
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click, the selected row's view position is read again, and the buttons
        // and the remembered row are refreshed from it so the tooltips and count follow the
        // table's current order.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (getNyobikListTable().getSelectedRow() > -1) {
            changePreNextButtonDisplay(getNyobikListTable().getSelectedRow());
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 編集内容が変更されている場合、画面を遷移してよいか確認メッセージを表示します。
     * @return 結果の判定
     */
    protected boolean canMoveNextNyobik() {
        // Asks only when isChanged reports a difference; with no snapshot it returns true without
        // any dialog.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("nykyybku.dialog.movemessage"), MessageManager.getMessage("move.daialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Compares a new snapshot of the current detail values with the one taken in
            // setEditNyobik; for example, editing the phone field after a record is shown makes
            // this true.
            return stateChangedChecker.isChanged(new NYobik[] {getPresentNyobik()});
        }
        return false;
    }

    /**
     * 指定したnyobikを編集状態で画面上に表示します。
     * @param nyobik 指定した予備校
     */
    protected void setEditNyobik(NYobik nyobik) {
        // Values are copied onto the components first, so the snapshot taken next holds what the
        // components show rather than the raw record.
        SwingUtil.mappingComponentsFromResponse(nyobik, getYobkoInfoPanel().getComponents());
        // Order matters: taking the snapshot before the mapping would compare against the previous
        // record's values.
        stateChangedChecker = new BeanListStateChangedChecker<NYobik>(new NYobik[] {getPresentNyobik()});
    }

    /**
     * 画面上に表示されている予備校を戻します。
     * @return 画面上に表示されている予備校
     */
    protected NYobik getPresentNyobik() {
        NYobik nyobik = new NYobik();
        // Maps the whole detail panel into a fresh NYobik, so the result holds only the values
        // bound to its components.
        return (NYobik) SwingUtil.mappingComponentsToRequest(nyobik, new Component[] {getYobkoInfoPanel()});
    }

    /**
     * 予備校一覧スクロールペインを戻します。
     * @return 予備校一覧スクロールペイン
     */
    protected CTableScrollPane getNyobikTableScrollPane() {
        if (kyotuListScrollPane == null) {
            kyotuListScrollPane = new CTableScrollPane();
            kyotuListScrollPane.setViewportView(getNyobikListTable());
        }
        return kyotuListScrollPane;
    }

    /**
     * 新規予備校ダイアログを表示します。
     * @param dialogType ダイアログの表示種別（新規・継続）
     */
    protected void displayNewYobkoDialog(Enum<DIALOG_TYPE> dialogType) {

        NykyYbkuNewDialog dialog = new NykyYbkuNewDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // setModal comes before setVisible, so setVisible blocks until the dialog closes and the
        // lines below see the user's final choice.
        dialog.setVisible(true);

        // The tabs are reset before the cancel check, so even a cancelled dialog leaves the
        // condition tab shown and the detail tab disabled.
        getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // コードチェック画面からキャンセルボタンを押下された場合。
        if (dialog.isCancelFlg()) {
            getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        // The result list is emptied, so the table and navigation refer to no rows while a new
        // record is entered.
        setNyobikList(new ArrayList<NYobik>());
        if (dialogType == DIALOG_TYPE.NEW) {
            // Only NEW clears the inherited component state; CONTINUE, which comes right after a
            // finished registration, skips it.
            super.clear();
        }
        changeOperationType(OPERATION_TYPE.ENTRY);
        getYobkocdLabel().setText(dialog.getCodeTextField().getText());
        getBodyTabbedPane().setSelectedComponent(getYobkoInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getYobkoInfoPanel(), true);
        setSelectedNyobik(new NYobik());
        // The new record carries only the dialog's code; setEditNyobik then maps it onto the
        // detail tab and takes the baseline snapshot.
        getSelectedNyobik().setYobikocd(dialog.getCodeTextField().getText());
        setEditNyobik(getSelectedNyobik());
    }

    /**
     * 現在の操作状態遷移に変更します。
     * @param state 操作状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {

        // ENTRY shows only the register button. UPDATE shows update, previous, next and the count,
        // and enables delete, since those act on an existing row.
        currentState = state;
        if (currentState == OPERATION_TYPE.ENTRY) {
            getDelMenuItem().setEnabled(false);
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (currentState == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
    }

    /**
     * NykyYbkuPanelのmenuBarを戻します。
     * @return NykyYbkuPanelのmenuBar
     */
    public JMenuBar getMenuBar() {
        // A new bar and menu are built on each call, but each holds the same delete item returned
        // by getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // Opening the menu recomputes the delete item's state from the selected tab and
                // currentState.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューアイテムの表示状態を切り替えます。
     */
    public void menuItemChangeaction() {
        // Delete is offered only while the detail tab is selected in update mode; the condition
        // tab or entry mode disables it.
        if (getBodyTabbedPane().getSelectedComponent().equals(getYobkoInfoPanel())) {
            if (currentState == OPERATION_TYPE.UPDATE) {
                getDelMenuItem().setEnabled(true);
            } else {
                getDelMenuItem().setEnabled(false);
            }
        } else {
            getDelMenuItem().setEnabled(false);
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 予備校削除のメニューアイテムを戻します。
     * @return 予備校削除のメニューアイテム
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            // Starts disabled; clear, changeOperationType and menuItemChangeaction decide later
            // whether it can be used.
            delMenuItem = new JMenuItem(MessageManager.getMessage("nykyybku.menuitem.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteNyobikAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 予備校削除アクションです。
     */
    protected void deleteNyobikAction() {

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("nykyybku.dialog.deletemessage"), MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The index is captured before the service call and is used for removing the list entry
        // and the table row and for choosing the row to show next.
        int index = getSelectedNyobikIndex();

        try {
            getNykyYbkuAppService().deleteYobik(getSelectedNyobik());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "nykyybku.msg.deleteerror",
                    new Object[] {MessageManager.getMessage("nykyybku.label.yobiko")});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message"),
                MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        getNyobikList().remove(index);
        getNyobikListTable().removeRow(index);
        setNyobikCountText(getNyobikList().size());
        // The deleted record's snapshot is dropped, so showing the next row starts from a fresh
        // one.
        stateChangedChecker = null;
        // Uses the same neighbour rule as selectNyobikAt: with 3 rows and index 2 deleted, 2
        // remain and 2 >= 2 selects row 1. An empty list resets the whole screen through clear.
        if (getNyobikList().size() == 0) {
            clear();
        } else if (index >= getNyobikList().size()) {
            selectNyobikAt(index - 1);
        } else {
            selectNyobikAt(index);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first, so only this check's errors are shown.
        messageViewer.clear();
        // Only the panel on the selected tab is verified, so hidden detail fields never block a
        // search and hidden conditions never block a save.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        } else {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {getYobkoInfoPanel()});
        }

        return result;
    }

    /**
     * 入試共通-NykyYbkuAppServiceを戻します。
     * @return 入試共通-NykyYbkuAppService
     */
    protected NykyYbkuAppService getNykyYbkuAppService() {
        // The service is looked up from the registry on each call rather than kept in a field.
        return (NykyYbkuAppService) ApplicationServiceRegistry.getServiceObject(NykyYbkuAppService.class);
    }

}

/*
 * Runs a Swing screen for looking up and maintaining role code records. The screen has a vertical
 * split: a two-tab pane on top (search conditions and edit) and a result table below. A search
 * maps the condition fields into a request, queries the role service, caps the result with a
 * limiter and fills the table. Selecting a row goes through selectDataAt, which re-checks that the
 * code still exists, fills the edit tab and enables it. Two shared fields drive navigation:
 * selectFindResult (the loaded record, null until one is chosen) and beforeSelectedRow (the row to
 * restore when the user declines to leave unsaved edits).
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.ui.swing;

import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.app.YsmgYbkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * 役割基本情報メンテナンス機能のメインパネル。
 */
public class YsmgYbkuPanel extends CPanel implements StateVerifiable,
    RequestMapper, RowSwitchable {

    private static final long serialVersionUID = 2188665801318105326L;

    /**
     * Widths for the four result columns, in the order initializeFindResultListTable adds them
     * (codeNo, codnamC, codnamR, codnamK); clear() applies them again after resetting the panel.
     */
    private static final int[] COLSIZE = new int[] {80, 360, 130, 361};

    /**
     * Vertical split with the tab pane on top and the result list panel at the bottom.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;

    // タブ1：画面項目群
    private CPanel conditionPanel;
    private CPanel yakuwariInfoPanel;
    private CItemLabel codeNoItemLabel;
    private CTextField codeNoTextField;
    private CItemLabel codnamCItemLabel;
    private CTextField codnamCTextField;
    private CButton clearButton;
    private CButton findButton;
    private CPanel findResultListPanel;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CTableScrollPane findResultListScrollPane;
    private CListTable<Code> findResultListTable;

    // タブ2：画面項目群
    private CPanel editPanel;
    private YsmgYbkuYakuwariInfoPanel yakuwariBaseInfoPanel;
    private CTabbedPane sinseInfoTabbedPane;
    private CButton updateButton;

    // 上記画面項目群以外（DB項目以外）
    private Code selectFindResult;
    /**
     * Created in initialize and used only by findButtonAction: setCount prepares the request
     * before the query, and adjust checks the returned list against the maximum.
     */
    private FindResultLimitter findResultLimitter;
    private Kubun bssnstkn;
    /**
     * View index of the last accepted selection, set to -1 by each search; searchListTableAction
     * re-selects it when the user refuses to leave edited data.
     */
    private int beforeSelectedRow;

    /**
     * コンストラクタ。
     */
    public YsmgYbkuPanel() {
        initialize();
    }

    /**
     * 初期設定。
     */
    protected void initialize() {
        // Adding the split pane triggers the lazy getters, which build the whole component tree in
        // one pass.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
            HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter creates its component once and caches it, so later calls return the same
        // instance and the getters double as accessors.
        if (mainSplitPane == null) {
            // The field is assigned before it is configured because getSearchListHeaderComPanel,
            // reached through getFindResultListPanel below, calls getMainSplitPane again; that
            // call then returns this instance instead of recursing without end.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(
                HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(
                HJConst.LOCATION_X.getIntValue(),
                HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(
                HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            // Disabling the split pane keeps the user from dragging the divider, so the position
            // set above stays fixed.
            mainSplitPane.setEnabled(false);
        }

        return mainSplitPane;
    }

    /**
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab("ysmgybku.tabtitle.condition",
                getConditionPanel());
            bodyTabbedPane.addTab("ysmgybku.tabtitle.edit", getEditPanel());
            // The edit tab stays disabled until selectDataAt loads a row; each search and each
            // clear disables it again.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
        }

        return bodyTabbedPane;
    }

    // 以下、タブ1以下のコンポーネント群
    /**
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYakuwariInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }

        return conditionPanel;
    }

    /**
     * @return CPanel
     */
    protected CPanel getYakuwariInfoPanel() {
        if (yakuwariInfoPanel == null) {
            yakuwariInfoPanel = new CPanel();
            yakuwariInfoPanel.setTitleLetterMessage(
                "ysmgybku.ptitle.yakuwariinfo");
            yakuwariInfoPanel.setLocation(new Point(
                HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yakuwariInfoPanel
                .setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(),
                    72));
            yakuwariInfoPanel.add(getCodeNoItemLabel());
            yakuwariInfoPanel.add(getCodeNoTextField());
            yakuwariInfoPanel.add(getCodnamCItemLabel());
            yakuwariInfoPanel.add(getCodnamCTextField());
        }

        return yakuwariInfoPanel;
    }

    /**
     * @return CItemLabel
     */
    protected CItemLabel getCodeNoItemLabel() {
        if (codeNoItemLabel == null) {
            codeNoItemLabel = new CItemLabel();
            codeNoItemLabel.setLocation(new Point(6, 15));
            codeNoItemLabel.setMessage("ysmgybku.ilabel.codeNo");
        }

        return codeNoItemLabel;
    }

    /**
     * @return CTextField
     */
    protected CTextField getCodeNoTextField() {
        if (codeNoTextField == null) {
            codeNoTextField = new CTextField();
            codeNoTextField.setLocation(new Point(93, 15));
            codeNoTextField.setSize(
                HJConst.TEXT_HAN_WIDTH_6.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Calling the label getter here makes sure the label exists before its text is copied,
            // whatever order the getters run in.
            codeNoTextField.setMessage(getCodeNoItemLabel().getText());
            // The mapping name ties this field to the codeNo property that mappingToRequest fills
            // in the search request.
            codeNoTextField.setMappingPropertyName("codeNo");
            codeNoTextField.setAsciiInputMode(true);
        }

        return codeNoTextField;
    }

    /**
     * @return CItemLabel
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (codnamCItemLabel == null) {
            codnamCItemLabel = new CItemLabel();
            codnamCItemLabel.setLocation(new Point(6, 42));
            codnamCItemLabel.setMessage("ysmgybku.ilabel.codnam");
        }

        return codnamCItemLabel;
    }

    /**
     * @return CTextField
     */
    protected CTextField getCodnamCTextField() {
        if (codnamCTextField == null) {
            codnamCTextField = new CTextField();
            codnamCTextField.setLocation(new Point(93, 42));
            codnamCTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            codnamCTextField.setName(getCodnamCItemLabel().getText());
            // The mapping name ties this field to the codnamC property of the search request.
            codnamCTextField.setMappingPropertyName("codnamC");
            codnamCTextField.setKanjiInputMode(true);
        }

        return codnamCTextField;
    }

    /**
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(
                HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clearButtonAction, which resets the screen through clear().
                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    /**
     * クリアボタンアクション。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(
                HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 検索ボタンアクション。
     */
    protected void findButtonAction() {
        // verify checks only the tab that is showing, which is the condition tab when this button
        // is pressed. On failure an error dialog is shown and the current list stays as it is.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Selection state is reset before the query so no stale row index is restored and no
        // unsaved-change prompt appears for the old record.
        setSelectFindResult(null);
        // 検索結果リスト選択行をクリア
        setBeforeSelectedRow(-1);

        // The request is filled only from the condition panel fields mapped as codeNo and codnamC.
        CodeVariousListFindRequest request = mappingToRequest(
            new CodeVariousListFindRequest());
        findResultLimitter.setCount(request);
        List<Code> list = getYsmgYbkuAppService().findYakuwariList(request);
        // When adjust returns false, a warning naming the maximum count is added, but the list
        // returned by adjust is still shown below.
        if (!findResultLimitter.adjust(list)) {
            addWarnMessage(null, "ysmgybku.msg.excesserror",
                new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The table is emptied and the edit tab disabled before the new list is set, so no earlier
        // row stays loaded or editable.
        getFindResultListTable().setDataList(new ArrayList<Code>());
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getFindResultListTable().setDataList(list);
        getSearchListHeaderComPanel().updateControls();

        // With zero hits a no-result dialog appears. With exactly one hit, row 0 is loaded
        // straight into the edit tab. With two or more hits, the user must pick a row.
        if (list.size() == 0) { // 0件
            SwingUtil.showNoSearchResultDialog(this);
        } else if (list.size() == 1) { // 1件
            selectDataAt(0);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * @return CPanel
     */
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
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable through getCurrentNo,
            // getTotalNo, next and previous at the end of the class, plus the split pane and the
            // result table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(
                BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }

        return searchListHeaderComPanel;
    }

    /**
     * @return CTableScrollPane
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(
                BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane
                .setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }

        return findResultListScrollPane;
    }

    /**
     * @return CListTable
     */
    protected CListTable<Code> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<Code>();
            // With auto-resize off, the widths in COLSIZE are kept as set and wide content scrolls
            // horizontally.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The listener receives the view index, which is the row position as
                    // displayed, and hands it to searchListTableAction.
                    searchListTableAction(e.getViewIndex());
                }
            });
            findResultListTable
                .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                    public void tableHeaderClick(MouseEvent e) {
                        searchListTableHeaderAction(e);
                    }
                });
            // Columns are defined once, when the table is first created.
            initializeFindResultListTable();
        }

        return findResultListTable;
    }

    /**
     * 条件検索結果リスト初期設定。
     */
    protected void initializeFindResultListTable() {
        // Each column pairs a header message key with the property of Code shown in that column.
        // clearAll runs first so a repeated call does not duplicate the four columns.
        getFindResultListTable().clearAll();
        getFindResultListTable().addItem("ysmgybku.columnhead.codeNo",
            "codeNo");
        getFindResultListTable().addItem("ysmgybku.columnhead.codnamC",
            "codnamC");
        getFindResultListTable().addItem("ysmgybku.columnhead.codnamR",
            "codnamR");
        getFindResultListTable().addItem("ysmgybku.columnhead.codnamK",
            "codnamK");
        // Widths are applied after the columns exist; COLSIZE has exactly one entry per column
        // added above.
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 条件検索結果リストアクション。
     *
     * @param viewIndex
     *            選択行インデック
     */
    protected void searchListTableAction(int viewIndex) {
        // When leaving is allowed, old messages are cleared and the chosen row is loaded.
        // Otherwise the table selection is put back to beforeSelectedRow, so the highlighted row
        // matches the record still in the edit tab.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectDataAt(viewIndex);
        } else {
            getFindResultListTable().setCListRowSelectionInterval(
                getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 条件検索結果リストヘッダーアクション。
     *
     * @param e
     *            マウースクリックイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The selected row is read when the header is clicked and stored as beforeSelectedRow. It
        // is -1 when nothing is selected, and then the header controls are not refreshed.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 次に移動可否チェック。
     *
     * @return true：次に移動が可能、false：次に移動は不可
     */
    protected boolean canMoveNext() {

        // 遷移前
        if (getSelectFindResult() == null) {
            // No record has been loaded since the last search, so there is nothing that could be
            // lost.
            return true;
        }

        // 遷移後
        if (SwingUtil.checkChangedStates(new Component[] {getEditPanel()})) {
            // Shown only when a component under the edit panel reports changed state. Any answer
            // other than Yes, including closing the dialog, blocks the move.
            int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("ysmgybku.move.dialog.message",
                    new Object[0]),
                MessageManager
                    .getMessage("ysmgybku.move.dialog.title", new Object[0]),
                JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return CPanel
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            // Components are added with null constraints.
            editPanel.add(getYakuwariBaseInfoPanel(), null);
            editPanel.add(getSinseInfoTabbedPane(), null);
            editPanel.add(getUpdateButton(), null);
        }

        return editPanel;
    }

    /**
     * @return YsmgYbkuYakuwariInfoPanel
     */
    protected YsmgYbkuYakuwariInfoPanel getYakuwariBaseInfoPanel() {
        if (yakuwariBaseInfoPanel == null) {
            yakuwariBaseInfoPanel = new YsmgYbkuYakuwariInfoPanel();
            yakuwariBaseInfoPanel.setLocation(new Point(
                HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }

        return yakuwariBaseInfoPanel;
    }

    /**
     * @return CTabbedPane
     */
    protected CTabbedPane getSinseInfoTabbedPane() {
        if (sinseInfoTabbedPane == null) {
            sinseInfoTabbedPane = new CTabbedPane();
            // Positioned at y 53, below the base info panel placed at y 6.
            sinseInfoTabbedPane.setLocation(new Point(
                HJConst.BASEINFOCOMPANEL_X.getIntValue(), 53));
            sinseInfoTabbedPane.setSize(new Dimension(
                HJConst.PANEL_WIDTH.getIntValue(), 296));

            // The category tabs are built as soon as the tabbed pane is created, so they exist
            // before any row is selected.
            initializeSinseInfoTabbedPane();
        }

        return sinseInfoTabbedPane;
    }

    /**
     * 申請情報タブ設定。
     */
    protected void initializeSinseInfoTabbedPane() {
        // One YsmgYbkuSinseInfoPanel is added per Kubun of KubunYsnskCategory.YSNFINDKN, titled
        // with its name and built with its value. If that category has no entries the pane stays
        // empty, and selectDataAt then reports no data for every row.
        getSinseInfoTabbedPane().removeAll();

        for (Kubun kubun : KubunYsnskCategory.YSNFINDKN.getKubuns()) {
            getSinseInfoTabbedPane().addTab(kubun.getName(),
                new YsmgYbkuSinseInfoPanel(kubun.getValue()));
        }
    }

    /**
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(
                new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 更新ボタンアクション。
     */
    protected void updateButtonAction() {
        // Each category table is committed before verify and mapping run, so both see the values
        // committed in the tables.
        commitKengenTable();
        // The edit tab is showing at this point, so verify checks the edit panel's components.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Any answer other than Yes, including closing the dialog, cancels the update without
        // saving.
        int result = JOptionPane.showConfirmDialog(
            this,
            MessageManager.getMessage("ysmgybku.dialog.update", new Object[0]),
            MessageManager.getMessage("ysmgybku.dtitle.update", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        YsmgYbkuUpdateRequest request = new YsmgYbkuUpdateRequest();
        // The update request is filled from the mapped components of the whole edit panel,
        // including every category sub-panel.
        SwingUtil.mappingComponentsToRequest(request,
            new Component[] {getEditPanel()});
        // When commit returns false, the exclusive-error dialog is shown and the row is not
        // reloaded.
        if (!getYsmgYbkuAppService().commit(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        int selectedRow = getFindResultListTable().getSelectedRow();
        // Reloading the saved row re-runs the existence check and reinitialises each category
        // table from its code number. When the record has vanished, selectDataAt has already
        // removed the row and reported it, so the method stops.
        if (!selectDataAt(selectedRow)) {
            return;
        }
        int nextRow = selectedRow + 1;
        // Example: with 5 rows, saving row 4 gives nextRow 5, which is not less than 5, so only a
        // plain message appears. Saving row 2 gives nextRow 3, so a two-button dialog is offered
        // instead.
        if (nextRow >= getFindResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("ysmgybku.dialog.updateresult", new Object[0]),
                MessageManager.getMessage("ysmgybku.dtitle.updateresult",
                    new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] {
                    MessageManager.getMessage(
                        "ysmgybku.button.agree", new Object[0]),
                    MessageManager.getMessage(
                        "ysmgybku.msg.nextupdate", new Object[0])};
            result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("ysmgybku.dialog.updateresult",
                    new Object[0]), // message
                MessageManager.getMessage("ysmgybku.dtitle.updateresult",
                    new Object[0]), // title
                JOptionPane.DEFAULT_OPTION, // option type
                JOptionPane.INFORMATION_MESSAGE, // message type
                null, // icon
                option, // options
                option[0]);
            // 1 is the second button (the next-update message). Choosing it loads the following
            // row directly, without the unsaved-change check. The first button or closing the
            // dialog keeps the current row.
            if (result == 1) {
                selectDataAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 権限情報テーブルを確定する。
     */
    protected void commitKengenTable() {
        // The cast holds because initializeSinseInfoTabbedPane adds only YsmgYbkuSinseInfoPanel
        // instances.
        for (Component comp : getSinseInfoTabbedPane().getComponents()) {
            ((YsmgYbkuSinseInfoPanel) comp).getKengenInfoListTable().commit();
        }
    }

    /**
     * 選択したデータを設定する。
     *
     * @param viewIndex
     *            選択行インデック
     * @return true：成功、false：存在なし
     */
    protected boolean selectDataAt(int viewIndex) {
        // The row is remembered and highlighted before any check, so beforeSelectedRow and
        // selectFindResult point at it even when loading fails below.
        setBeforeSelectedRow(viewIndex);
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        Code selectedResponse = getFindResultListTable()
            .getViewData(viewIndex);
        setSelectFindResult(selectedResponse);
        // With no category tabs there is nothing to edit, so an error is reported and false is
        // returned.
        if (getSinseInfoTabbedPane().getComponents().length == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                MessageManager.getMessage("ysmgybku.msg.nodata",
                    new Object[0]),
                new Object[0]);
            SwingUtil.showErrorInfoDialog(this);

            return false;
        }
        // If the code has disappeared, its row is removed and the neighbour at the same index is
        // loaded, or the one before it if the removed row was last. Example: with rows 0 to 3,
        // removing row 3 leaves 3 rows and loads row 2, while removing row 1 loads what was row 2.
        // Each recursive call removes one missing row, so the recursion ends, and this call
        // returns false even when a neighbour loads.
        if (!isExists(selectedResponse.getCodeNo())) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                MessageManager.getMessage("ysmgybku.msg.nodata",
                    new Object[0]),
                new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            // The messages are cleared again after the dialog so the error does not carry over to
            // the neighbour loaded next.
            getMessageViewer().clear();
            // 指定行データを削除
            getFindResultListTable().removeViewData(viewIndex);
            // When the last row is removed, the edit tab is disabled and the condition tab is
            // shown again.
            if (getFindResultListTable().getRowCount() == 0) { // 表示用データが全削除
                getBodyTabbedPane().setEnabledComponent(getEditPanel(),
                    false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getFindResultListTable().getRowCount()) {
                    selectDataAt(viewIndex - 1);
                } else {
                    selectDataAt(viewIndex);
                }
            }

            return false;
        }
        // The base info panel only displays the code number and the two names as labels.
        getYakuwariBaseInfoPanel().getCodeNoLabel()
            .setText(selectedResponse.getCodeNo());
        getYakuwariBaseInfoPanel().getCodnamCLabel()
            .setText(selectedResponse.getCodnamC());
        getYakuwariBaseInfoPanel().getCodnamRLabel()
            .setText(selectedResponse.getCodnamR());

        // 権限リストテーブル初期化
        for (Component comp : getSinseInfoTabbedPane().getComponents()) {
            ((YsmgYbkuSinseInfoPanel) comp)
                .initializeTable(selectedResponse.getCodeNo());
        }

        // コードレスポンスを表示する。
        for (Component comp : getSinseInfoTabbedPane().getComponents()) {
            // Runs after every sub-panel's table has been initialised for this code number in the
            // loop above. The fields of the selected Code are then mapped onto each sub-panel's
            // mapped components.
            SwingUtil.mappingComponentFromResponse(selectedResponse, comp);
        }
        // The header panel's display mode and controls are updated before the edit tab is enabled
        // and brought to the front.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());

        return true;
    }

    /**
     * 指定のコードに対応したデータが存在るかを判断する。
     *
     * @param codeNo コード
     * @return true：対応したデータが存在る、false：対応したデータが存在ない
     */
    protected boolean isExists(String codeNo) {
        // The primary key pairs the fixed role code kind with the given number; a non-null lookup
        // result means the record still exists.
        CodePK pk = new CodePK();
        pk.setCodeKn(KubunCommon.CODE_YAKUWARI.getValue());
        pk.setCodeNo(codeNo);
        return getCodeAppService().findUniqueCodeByPrimaryKey(pk) != null;
    }

    /**
     * 選択したレスポンスを取得する。
     *
     * @return Code
     */
    protected Code getSelectFindResult() {
        return selectFindResult;
    }

    /**
     * 選択したレスポンスを設定する。
     *
     * @param selectFindResult
     *            選択したレスポンス
     */
    protected void setSelectFindResult(Code selectFindResult) {
        this.selectFindResult = selectFindResult;
    }

    /**
     * 選択行インデックを取得する。
     *
     * @return 選択行インデックス
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択行インデックを設定する。
     *
     * @param beforeSelectedRow
     *            選択行インデックス
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 区分を取得する。
     *
     * @return Kubun
     */
    protected Kubun getBssnstkn() {
        return bssnstkn;
    }

    /**
     * 区分を設定する。
     *
     * @param bssnstkn 区分
     */
    protected void setBssnstkn(Kubun bssnstkn) {
        this.bssnstkn = bssnstkn;
    }

    /**
     * YsmgYbkuAppServiceを取得する。
     *
     * @return YsmgYbkuAppService
     */
    protected YsmgYbkuAppService getYsmgYbkuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (YsmgYbkuAppService) ApplicationServiceRegistry
            .getServiceObject(YsmgYbkuAppService.class);
    }

    /**
     * CodeAppServiceを取得する。
     *
     * @return CodeAppService
     */
    protected CodeAppService getCodeAppService() {
        return (CodeAppService) ApplicationServiceRegistry
            .getServiceObject(CodeAppService.class);
    }

    /**
     * クリアの処理をする。
     */
    @Override
    public void clear() {
        // After the framework reset of the panel's components, the column widths are reapplied,
        // messages are cleared and the edit tab is locked again.
        super.clear();
        getFindResultListTable().setColumnWidth(COLSIZE);
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
    }

    /**
     * 入力値をチェックする。
     *
     * @param messageViewer メッセージ出力先
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first. Only the tab currently shown is checked: the
        // condition panel or the edit panel.
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent()
            .equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer,
                new Component[] {getConditionPanel()});
        } else {
            return SwingUtil.verifyStates(messageViewer,
                new Component[] {getEditPanel()});
        }
    }

    /**
     * 画面の入力項目を指定のクラスのproperty(@Mapping)にコピーする。
     *
     * @param request
     *            指定のリクエストクラス
     * @return Tの実例
     * @exception IllegalArgumentException
     *                リクエストクラスが不正です
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Always maps from the condition panel, whichever tab is showing; findButtonAction uses
        // this for the search request.
        return SwingUtil.mappingComponentToRequest(request,
            getConditionPanel());
    }

    /**
     * 選択行インデックを返す。
     *
     * @return 選択行インデックス
     */
    public Integer getCurrentNo() {
        // One-based position for display: the first row gives 1, and no selection (-1) gives 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * データの総数。
     *
     * @return データの総数
     */
    public Integer getTotalNo() {
        return getFindResultListTable().getRowCount();
    }

    /**
     * 次に移動する。
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-change confirmation applies as it
        // does for a click; previous below does the same.
        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * 前に移動する。
     */
    public void previous() {
        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }
}

/*
 * Runs a Swing screen that searches the busyo code list and edits per-row settings across four
 * tabs. The layout is a locked vertical split: the top holds a condition tab and an edit tab, and
 * the bottom holds a list header and a result table. The find button maps the condition fields
 * into a CodeVariousListFindRequest and fills the table from YsmgBskuAppService. Selecting a row
 * goes through searchListTableAction, canMoveNext and selectDataAt, which loads the row into the
 * edit tab; the update button commits the edit tab through the same service. Three fields carry
 * state between these steps: selectFindResult, bssnstkn and beforeSelectedRow; findButtonAction
 * must set bssnstkn before selectDataAt reads it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.ui.swing;

import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HRoute;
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
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.app.YsmgBskuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * 部署単位権限設定画面パネル
 */
public class YsmgBskuPanel extends CPanel implements StateVerifiable,
        RequestMapper, RowSwitchable {
    private static final long serialVersionUID = -5714428122517249362L;

    /**
     * 検索結果テーブルの各列に対するデフォルト幅を配列で定義します。
     */
    private static final int[] COLSIZE = {80, 360, 130, 361};

    /**
     * スプリットパネル
     */
    private JSplitPane mainSplitPane = null;

    /**
     * タブのパネル
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * 検索条件タブのパネル
     */
    private CPanel conditionPanel = null;

    /**
     * 申請分類情報パネル
     */
    private CPanel bssnstknInfoPanel = null;

    /**
     * 申請種別項目ラベル
     */
    private CItemLabel bssnstknItemLabel = null;

    /**
     * ボタングループ「申請種別」
     */
    private ExclusiveButtonGroupPanel bssnstknButtonGroupPanel = null;

    /**
     * 申請分類ラジオボタン
     */
    private KubunRadioButton sinbuncdRadioButton = null;

    /**
     * ルートラジオボタン
     */
    private KubunRadioButton routeCdRadioButton = null;

    /**
     * 部署情報検索パネル
     */
    private CPanel busyoInfoConPanel = null;

    /**
     * 所属コードラベル
     */
    private CItemLabel codeNoItemLabel = null;

    /**
     * 所属コードテキストフィールド
     */
    private CTextField codeNoTextField = null;

    /**
     * 所属名ラベル
     */
    private CItemLabel codnamCItemLabel = null;

    /**
     * 所属名テキストフィールド
     */
    private CTextField codnamCTextField = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * 絞込ボタン
     */
    private CButton findButton = null;

    /**
     * 一覧パネル
     */
    private CPanel findResultListPanel = null;

    /**
     * 検索リストヘッダコンポーネント
     */
    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    /**
     * 絞込結果一覧スクロールペイン
     */
    private CTableScrollPane findResultListScrollPane = null;

    /**
     * 絞込結果一覧テーブル
     */
    private CListTable<Code> findResultListTable = null;

    /**
     * 編集タブのパネル
     */
    private CPanel editPanel = null;

    /**
     * 部署情報パネル
     */
    private YsmgBskuBusyoInfoPanel busyoInfoPanel = null;

    /**
     * 申請情報タブ
     */
    private CTabbedPane sinseInfoTabbedPane = null;

    /**
     * 更新ボタン
     */
    private CButton updateButton = null;

    /**
     * 絞込結果一覧の一行
     */
    private Code selectFindResult = null;

    /**
     * 絞込件数制限
     */
    private FindResultLimitter findResultLimitter = null;

    /**
     * 選択された申請種別
     */
    private Kubun bssnstkn = null;

    /**
     * 前の選択行
     */
    private int beforeSelectedRow;

    /**
     * コンストラクタです。
     */
    public YsmgBskuPanel() {
        // Builds the whole component tree at construction time, so every lazy getter has created
        // its component before the panel is first shown.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // The panel size comes from shared HJConst layout constants, not from a layout manager.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling getMainSplitPane here creates, through the chained lazy getters, both tabs, the
        // list header and the result table in one pass.
        this.add(getMainSplitPane());

        // The limiter is used only by findButtonAction, which sets the row count on the request
        // before the query and checks the returned list against the maximum afterwards.
        findResultLimitter = new FindResultLimitterForYsnsk();
    }
    /**
     * スプリットパネルを取得します。
     *
     * @return スプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter creates its component on the first call and returns the same instance
        // afterwards. This lets several methods, such as verify, clear and getBodyTabbedPane, call
        // getEditPanel safely.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            //上下に設定ます。
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider position is a fixed constant and, because of setEnabled(false) below,
            // the user cannot drag it.
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            // The search and edit tabs go on top, and the header and result list go at the bottom.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            // Disabling the split pane locks the divider for the user; the same split pane is
            // handed to the list header panel when that panel is built.
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * 検索条件/編集タブのパネルを取得します。
     *
     * @return 検索条件/編集タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The tabbed pane is given a fixed size instead of being sized by its container.
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys, in the same way as the labels and panel
            // titles in this file.
            bodyTabbedPane.addTab("ysmgbsku.tabtitle.condition",
                    this.getConditionPanel());
            bodyTabbedPane.addTab("ysmgbsku.tabtitle.edit",
                    this.getEditPanel());
            // The edit tab stays disabled until selectDataAt succeeds, and findButtonAction, clear
            // and the empty-list case disable it again.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件タブのパネルを取得します。
     *
     * @return 検索条件タブ
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Only the fields of busyoInfoConPanel are mapped into the find request; the
            // radio-button panel is read directly in findButtonAction instead.
            conditionPanel.add(getBssnstknInfoPanel());
            conditionPanel.add(getBusyoInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 申請分類情報パネルを取得します。
     *
     * @return 申請分類情報パネル
     */
    protected CPanel getBssnstknInfoPanel() {
        if (bssnstknInfoPanel == null) {
            bssnstknInfoPanel = new CPanel();
            bssnstknInfoPanel
                    .setTitleLetterMessage("ysmgbsku.ptitle.bssnstkninfo");
            bssnstknInfoPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            bssnstknInfoPanel.setSize(new Dimension(
                            HJConst.PANEL_WIDTH_12.getIntValue(),
                            45));
            bssnstknInfoPanel.add(getBssnstknItemLabel());
            bssnstknInfoPanel.add(getBssnstknButtonGroupPanel());
        }
        return bssnstknInfoPanel;
    }

    /**
     * 申請種別項目ラベルを取得します。
     *
     * @return 申請種別項目ラベル
     */
    protected CItemLabel getBssnstknItemLabel() {
        if (bssnstknItemLabel == null) {
            bssnstknItemLabel = new CItemLabel();
            bssnstknItemLabel.setLocation(new Point(6, 15));
            bssnstknItemLabel.setMessage("ysmgbsku.ilabel.bssnstkn");
        }
        return bssnstknItemLabel;
    }

    /**
     * ボタングループを取得します。
     *
     * @return ボタングループ
     */
    protected ExclusiveButtonGroupPanel getBssnstknButtonGroupPanel() {
        if (bssnstknButtonGroupPanel == null) {
            bssnstknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            bssnstknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            bssnstknButtonGroupPanel.setLocation(new Point(93, 15));
            bssnstknButtonGroupPanel.setSize(new Dimension(
                    201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // getBssnstknItemLabel is called here, so the label is created first and its text is
            // available as the group name.
            bssnstknButtonGroupPanel.setName(getBssnstknItemLabel().getText());
            bssnstknButtonGroupPanel.add(getSinbuncdRadioButton(), null);
            bssnstknButtonGroupPanel.add(getRouteCdRadioButton(), null);
            // The default button matches the initial setSelected(true) on the sinbuncd button, so
            // exactly one of the two buttons starts selected.
            bssnstknButtonGroupPanel.setDefaultSelectedButton(getSinbuncdRadioButton());
        }
        return bssnstknButtonGroupPanel;
    }

    /**
     * 申請分類ラジオボタンを取得します。
     *
     * @return 申請分類ラジオボタン
     */
    protected KubunRadioButton getSinbuncdRadioButton() {
        if (sinbuncdRadioButton == null) {
            sinbuncdRadioButton = new KubunRadioButton();
            sinbuncdRadioButton.setLocation( new Point(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            sinbuncdRadioButton.setSize(new Dimension(
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The Kubun attached here is the same constant that findButtonAction stores in
            // bssnstkn when this button is selected.
            sinbuncdRadioButton.setKubun(KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI);
            sinbuncdRadioButton.setSelected(true);
        }
        return sinbuncdRadioButton;
    }

    /**
     * ルートラジオボタンを取得します。
     *
     * @return ルートラジオボタン
     */
    protected KubunRadioButton getRouteCdRadioButton() {
        if (routeCdRadioButton == null) {
            routeCdRadioButton = new KubunRadioButton();
            routeCdRadioButton.setLocation( new Point(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            routeCdRadioButton.setSize(new Dimension(
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            routeCdRadioButton.setKubun(KubunYsnsk.BUSYOSINSEIKENGENKN_ROUTE);
            // The route button starts unselected; if it is chosen, findButtonAction stores the
            // route Kubun in bssnstkn.
            routeCdRadioButton.setSelected(false);
        }
        return routeCdRadioButton;
    }

    /**
     * 部署情報検索パネルを取得します。
     *
     * @return 部署情報検索パネル
     */
    protected CPanel getBusyoInfoConPanel() {
        if (busyoInfoConPanel == null) {
            busyoInfoConPanel = new CPanel();
            busyoInfoConPanel
                    .setTitleLetterMessage("ysmgbsku.ptitle.busyoinfo");
            busyoInfoConPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 53));
            busyoInfoConPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_12.getIntValue(),
                    72));
            busyoInfoConPanel.add(getCodeNoItemLabel());
            busyoInfoConPanel.add(getCodeNoTextField());
            busyoInfoConPanel.add(getCodnamCItemLabel());
            busyoInfoConPanel.add(getCodnamCTextField());
        }
        return busyoInfoConPanel;
    }

    /**
     * 所属コードラベルを取得します。
     *
     * @return 所属コードラベル
     */
    protected CItemLabel getCodeNoItemLabel() {
        if (codeNoItemLabel == null) {
            codeNoItemLabel = new CItemLabel();
            codeNoItemLabel.setLocation(new Point(6, 15));
            codeNoItemLabel.setMessage("ysmgbsku.ilabel.codeNo");
        }
        return codeNoItemLabel;
    }

    /**
     * 所属コードテキストフィールドを取得します。
     *
     * @return 所属コードテキストフィールド
     */
    protected CTextField getCodeNoTextField() {
        if (codeNoTextField == null) {
            codeNoTextField = new CTextField();
            codeNoTextField.setLocation(new Point(93, 15));
            codeNoTextField.setSize(HJConst.TEXT_HAN_WIDTH_6.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            codeNoTextField.setMessage(getCodeNoItemLabel().getText());
            // The property name "codeNo" links this field to the request property filled by
            // mappingToRequest.
            codeNoTextField.setMappingPropertyName("codeNo");
            // ASCII input mode is used for the code field, and kanji input mode for the name field
            // below.
            codeNoTextField.setAsciiInputMode(true);
        }
        return codeNoTextField;
    }

    /**
     * 所属名ラベルを取得します。
     *
     * @return 所属名ラベル
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (codnamCItemLabel == null) {
            codnamCItemLabel = new CItemLabel();
            codnamCItemLabel.setLocation(new Point(6, 42));
            codnamCItemLabel.setMessage("ysmgbsku.ilabel.bsynamC");
        }
        return codnamCItemLabel;
    }

    /**
     * 所属名テキストフィールドを取得します。
     *
     * @return 所属名テキストフィールド
     */
    protected CTextField getCodnamCTextField() {
        if (codnamCTextField == null) {
            codnamCTextField = new CTextField();
            codnamCTextField.setLocation(new Point(93, 42));
            codnamCTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            codnamCTextField.setName(getCodnamCItemLabel().getText());
            // The property name "codnamC" is the second search condition mapped into
            // CodeVariousListFindRequest.
            codnamCTextField.setMappingPropertyName("codnamC");
            codnamCTextField.setKanjiInputMode(true);
        }
        return codnamCTextField;
    }

    /**
     * クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates, so a subclass can override clearButtonAction
                    // without rebuilding the button.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアアクションです。
     *
     */
    protected void clearButtonAction() {
        // Uses the clear override of this panel, which also reapplies column widths, clears
        // messages and disables the edit tab.
        clear();
    }

    /**
     * 絞込みボタンを取得します。
     *
     * @return 絞込みボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates, so a subclass can override findButtonAction
                    // without rebuilding the button.
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 絞込みアクションです。
     */
    protected void findButtonAction() {
        // 入力チェックを行ます。
        if (!verify(getMessageViewer())) {
            // verify checks the tab that is currently selected, so when the find button on the
            // condition tab is pressed, the condition fields are the ones validated.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 前の選択状態をクリアます。
        setSelectFindResult(null);
        setBssnstkn(null);
        // A value of -1 means no previous row; if a move is refused before any row is chosen, -1
        // is passed back to setCListRowSelectionInterval.
        setBeforeSelectedRow(-1);

        // Only the code and name fields of busyoInfoConPanel fill the request.
        CodeVariousListFindRequest request = this.mappingToRequest(new CodeVariousListFindRequest());
        // The limiter writes its row count into the request before the service call.
        findResultLimitter.setCount(request);
        // 申請種別ラジオボタンの選択状態に応じた申請種別を設定します。
        if (getSinbuncdRadioButton().isSelected()) {
            // The choice is fixed for this result list. Changing the radio button later has no
            // effect on selectDataAt until find is pressed again.
            setBssnstkn(KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI);
        } else {
            setBssnstkn(KubunYsnsk.BUSYOSINSEIKENGENKN_ROUTE);
        }
        // The service receives the mapped request, and the returned list becomes the table data.
        List<Code> list = getYsmgBskuAppService().findBusyoList(request);
        // When adjust returns false, a warning that carries the limiter's maximum count is added;
        // the list returned by adjust is still shown.
        if (!findResultLimitter.adjust(list)) {
            this.addWarnMessage(null, "ysmgbsku.msg.excesserror",
                    findResultLimitter.getFindMaxCount());
        }
        // 前の選択状態をクリアます。
        getFindResultListTable().setDataList(new ArrayList<Code>());
        // The edit tab is disabled before the new rows appear, so old edit content cannot be used
        // with the new list.
        getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);

        // The previous line cleared the table with an empty list first; this line then loads the
        // search result.
        getFindResultListTable().setDataList(list);
        getSearchListHeaderComPanel().updateControls();
        // 一覧についての処理を行ます。
        if (list.size() == 0) {
            // No rows shows a dialog; two or more rows wait for the user to pick one.
            SwingUtil.showNoSearchResultDialog(this);
        } else if (list.size() == 1) {
            // With exactly one row, that row is opened at once, which enables the edit tab and
            // switches to it.
            selectDataAt(0);
            // The header is refreshed again because selectDataAt changed the current row.
            getSearchListHeaderComPanel().updateControls();
        }

    }

    /**
     * 一覧パネルを取得します。
     *
     * @return 一覧パネル
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            // BorderLayout lets the table fill the space below the header strip.
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(),
                    BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * 検索リストヘッダコンポーネントを取得します。
     *
     * @return 検索リストヘッダコンポーネントを
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel gets this panel, which implements RowSwitchable through
            // getCurrentNo, getTotalNo, next and previous, together with the split pane and the
            // table.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(
                    0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 絞込結果一覧スクロールパネルを取得します。
     *
     * @return 絞込結果一覧スクロールパネル
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            // The vertical scrollbar is always shown, so the table width does not change as the
            // row count changes.
            findResultListScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane
                    .setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 絞込結果一覧を取得します
     *
     * @return 絞込結果一覧
     */
    @SuppressWarnings("unchecked")
    protected CListTable<Code> getFindResultListTable() {
        if (findResultListTable == null) {
            // The table is created without a type argument, and that is the reason for
            // @SuppressWarnings("unchecked").
            findResultListTable = new CListTable();
            // Auto-resize is off, so the COLSIZE widths stay fixed and wide content scrolls
            // horizontally.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {

                        public void selectedChange(CListSelectedEvent e) {
                            // Every change of row selection goes through searchListTableAction
                            // with the view index, including the unsaved-change check.
                            searchListTableAction(e.getViewIndex());
                        }
                    });
            findResultListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                        public void tableHeaderClick(MouseEvent e) {
                            // Header clicks only record the current selection; they do not load a
                            // row.
                            searchListTableHeaderAction(e);
                        }
                    });

            // Columns are defined once, when the table is first created.
            initializeFindResultListTable();
        }
        return findResultListTable;
    }

    /**
     * 絞込結果一覧初期化です。
     */
    protected void initializeFindResultListTable() {
        // clearAll comes first so that calling this method again does not add the columns twice.
        getFindResultListTable().clearAll();
        getFindResultListTable().addItem("ysmgbsku.columnhead.codeNo",
                "codeNo");
        getFindResultListTable().addItem("ysmgbsku.columnhead.codnamC",
                "codnamC");
        getFindResultListTable().addItem("ysmgbsku.columnhead.codnamR",
                "codnamR");
        getFindResultListTable().addItem("ysmgbsku.columnhead.codnamK",
                "codnamK");

        // COLSIZE has four widths that match the four columns above in order, for example codeNo
        // is 80 and codnamK is 361; adding a column needs a matching width.
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 絞込結果一覧行が選択されている状態アクションです。
     *
     * @param viewIndex 画面画面インデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // Pending cell edits in the tabs are committed first, so canMoveNext sees them as changes.
        commitKengenTable();

        // If the move is allowed, old messages are cleared and the row is loaded. If it is
        // refused, the table selection returns to the row remembered in beforeSelectedRow.
        if (this.canMoveNext()) {
            getMessageViewer().clear();
            selectDataAt(viewIndex);
        } else {
            // Example: row 2 is open with unsaved changes, the user clicks row 5 and answers No,
            // so the selection goes back to row 2.
            getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 絞込結果一覧タイトルバーが選択されている状態アクションです。
     *
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the table header, so the source is cast to JTableHeader and the
        // selected row is read from its table.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Stores the row that is selected after the header click, so a later refused move restores
        // that row; -1 when nothing is selected.
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 別の行へ移動できるかを判定します。
     *
     * @return 移動可能な場合、true
     */
    protected boolean canMoveNext() {
        // 選択中の行がなければ移動可能
        if (getSelectFindResult() == null) {
            // Before any row is opened there are no edits to lose, so no question is asked.
            return true;
        }
        // Only the edit tab is checked for changed state; changes in the condition fields never
        // block a move.
        if (SwingUtil.checkChangedStates(new Component[] { getEditPanel() })) {
            // 編集画面のデータ更新が有る場合
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("ysmgbsku.move.dialog.message"),
                    MessageManager.getMessage("ysmgbsku.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // In JOptionPane YES_OPTION and OK_OPTION are both 0, so Yes allows the move, while No
            // (1) or closing the dialog (-1) keeps the current row.
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 編集タブのパネルを取得します。
     *
     * @return 編集タブのパネル
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            // Everything placed in the edit panel is mapped into YsmgBskuUpdateRequest by
            // updateButtonAction.
            editPanel.add(getBusyoInfoPanel(), null);
            editPanel.add(getSinseInfoTabbedPane(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }

    /**
     * 部署情報パネルを取得します。
     *
     * @return 部署情報パネルを
     */
    protected YsmgBskuBusyoInfoPanel getBusyoInfoPanel() {
        if (busyoInfoPanel == null) {
            busyoInfoPanel = new YsmgBskuBusyoInfoPanel();
            busyoInfoPanel.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }
        return busyoInfoPanel;
    }

    /**
     * 申請情報タブを取得します。
     *
     * @return 申請情報タブ
     */
    protected CTabbedPane getSinseInfoTabbedPane() {
        if (sinseInfoTabbedPane == null) {
            sinseInfoTabbedPane = new CTabbedPane();
            sinseInfoTabbedPane.setLocation(new Point(
                    HJConst.BASEINFOCOMPANEL_X.getIntValue(), 53));
            sinseInfoTabbedPane.setSize(new Dimension(
                    HJConst.PANEL_WIDTH.getIntValue(), 296));

            // The tabs are created once, when the tabbed pane is first built.
            initializeSinseInfoTabbedPane();
        }
        return sinseInfoTabbedPane;
    }

    /**
     * 申請情報タブを初期化します。
     */
    protected void initializeSinseInfoTabbedPane() {
        // removeAll runs first so that calling this method again replaces the tabs instead of
        // adding copies.
        getSinseInfoTabbedPane().removeAll();

        // Every tab must be a YsmgBskuSinseInfoPanel, because commitKengenTable and selectDataAt
        // cast each component of this pane to that type. Each tab is built from the value of a
        // KubunYsnsk constant and titled with its name.
        getSinseInfoTabbedPane().addTab(
                KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getName(),
                new YsmgBskuSinseInfoPanel(
                        KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue()));

        getSinseInfoTabbedPane().addTab(
                KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getName(),
                new YsmgBskuSinseInfoPanel(
                        KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue()));

        getSinseInfoTabbedPane().addTab(
                KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getName(),
                new YsmgBskuSinseInfoPanel(
                        KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue()));

        getSinseInfoTabbedPane().addTab(
                KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getName(),
                new YsmgBskuSinseInfoPanel(
                        KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue()));
    }

    /**
     * 更新ボタンを取得します。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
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
     * 更新アクションを行ます。
     */
    protected void updateButtonAction() {
        // Cell edits are committed before validation, so the values being checked and mapped are
        // the ones typed.
        commitKengenTable();

        //詳細のエラーチェック
        if (!verify(getMessageViewer())) {
            // The update button is on the edit tab, so verify validates the edit panel at this
            // point.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The user must confirm before anything is sent to the service.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("ysmgbsku.dialog.update"),
                MessageManager.getMessage("ysmgbsku.dtitle.update"),
                JOptionPane.YES_NO_OPTION);
        // No (1) or closing the dialog (-1) cancels without sending anything.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        //各リクエストに詳細情報データを設置する
        YsmgBskuUpdateRequest request = new YsmgBskuUpdateRequest();
        // The whole edit panel is mapped, which includes the busyo info labels and all four tabs.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getEditPanel() });

        // When commit returns false, the exclusive-error dialog is shown and the edit tab keeps
        // its current contents.
        if (!getYsmgBskuAppService().commit(request)) {
            // 排他エラーになる、更新不可のダイアログを表示する
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Records the row just saved so that it can be reloaded and the next row found.
        int selectedRow = getFindResultListTable().getSelectedRow();
        //情報リロード
        if (!selectDataAt(selectedRow)) {
            // selectDataAt reloads the saved row; it returns false when the code no longer exists,
            // in which case it has already removed that row and moved the selection.
            return;
        }

        // Example: with 5 rows, saving index 4 gives nextRow 5, which is not below 5, so a plain
        // message is shown; saving index 2 offers a move to index 3.
        int nextRow = selectedRow + 1;
        if (nextRow >= getFindResultListTable().getRowCount()) {
            // 一覧の最後に更新の場合

            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("ysmgbsku.dialog.updateresult"),
                    MessageManager.getMessage("ysmgbsku.dtitle.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 一覧の最後以外は更新の場合
            Object[] option = { MessageManager.getMessage("ysmgbsku.button.agree"),
                                MessageManager.getMessage("ysmgbsku.msg.nextupdate") };
            // showOptionDialog returns the index of the chosen option: 0 for the first (agree) and
            // 1 for the second (nextupdate), or -1 if the dialog is closed.
            result = JOptionPane.showOptionDialog(this,
                                                 MessageManager.getMessage("ysmgbsku.dialog.updateresult"),
                                                 MessageManager.getMessage("ysmgbsku.dtitle.updateresult"),
                                                 JOptionPane.DEFAULT_OPTION,
                                                 JOptionPane.INFORMATION_MESSAGE,
                                                 null,
                                                 option,
                                                 option[0]);
            // NO_OPTION is 1, so choosing the second option opens the next row; the check for
            // unsaved changes is not needed because the edits were just saved.
            if (result == JOptionPane.NO_OPTION) {
                selectDataAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 申請情報テーブルの編集内容を確定する処理を行ます。
     */
    protected void commitKengenTable(){
        // 各テーブルの編集内容を確定する
        for(Component comp : getSinseInfoTabbedPane().getComponents()){
            ((YsmgBskuSinseInfoPanel)comp).getKengenInfoListTable().commit();
        }
    }

    /**
     * 指定行のデータを選択し、編集タブに表示します。
     *
     * @param viewIndex 画面画面インデックス
     * @return 表示できた場合、true
     */
    protected boolean selectDataAt(int viewIndex) {
        // The row is remembered first, so a later refused move returns to it even if this call
        // then fails.
        setBeforeSelectedRow(viewIndex);
        // Selecting the row here keeps the table in step when this method is called from code and
        // not from a click.
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        // 申請情報タブがない場合、エラーメッセージを表示する
        Code selectedResponse = (Code) getFindResultListTable().getViewData(viewIndex);
        // From this point canMoveNext treats a row as open and checks the edit tab for changes.
        setSelectFindResult(selectedResponse);
        // With no tabs to fill, the row cannot be shown; selectFindResult has already been set at
        // this point.
        if (getSinseInfoTabbedPane().getComponents().length == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ysmgbsku.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        // コード番号が存在かどうかのチェック
        if (!isExists(selectedResponse.getCodeNo())) {
            // The code is looked up again by isExists at this point, so a row deleted since the
            // search is found here.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ysmgbsku.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // Messages are cleared again after the dialog, so the error does not remain when the
            // next row is opened.
            getMessageViewer().clear();

            //検索一覧からデータを削除する
            getFindResultListTable().removeViewData(viewIndex);

            // 指定のインデックスを選択する
            if (getFindResultListTable().getRowCount() == 0) {
                // If no rows remain, the screen goes back to the condition tab with the edit tab
                // disabled.
                getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
                getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {
                // If the last row was removed, the new last row is opened. Example: 3 rows, index
                // 2 removed, 2 rows left, so index 1 is opened.
                selectDataAt(viewIndex - 1);
            } else {
                // Otherwise the row that moved up into this index is opened. Each recursive call
                // either succeeds or removes one more row, so the recursion stops.
                selectDataAt(viewIndex);
            }
            // Returns false even when the recursive call opened another row, so updateButtonAction
            // does not go on to the next-row dialog.
            return false;
        }

        // 部署情報の設置にする
        getBusyoInfoPanel().getCodeNoLabel().setText(selectedResponse.getCodeNo());
        // The labels show the values of the selected list row as they were at search time, not
        // values reloaded from the master.
        getBusyoInfoPanel().getCodnamCLabel().setText(selectedResponse.getCodnamC());
        // Only codeNo, codnamC and codnamR are shown here; codnamK appears only in the list.
        getBusyoInfoPanel().getCodnamRLabel().setText(selectedResponse.getCodnamR());

        // 申請情報
        List<com.belnonex.campus.domain.Code> codeList = new ArrayList<com.belnonex.campus.domain.Code>();
        // Both lists start empty and only one of them is filled, so each tab receives one
        // populated list and one empty list.
        List<HRoute> routeList = new ArrayList<HRoute>();
        // Compares Kubun values to choose between the code-list source and the route source; this
        // needs bssnstkn to be set by findButtonAction.
        if (KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.getValue()
                .equals(getBssnstkn().getValue())) {
            // 申請分類の場合、申請分類コードを取得する。
            codeList = CodeUtil.getCodeList(
                    KubunYsnsk.CODE_SINSEIBUNRUI, true);
        } else {
            // ルートの場合、全ルートを取得する。
            routeList = getYsmgBskuAppService().findHRouteAllList();
        }

        // Componentのテーブル初期化処理を行ます。
        for (Component comp : getSinseInfoTabbedPane().getComponents()) {
            ((YsmgBskuSinseInfoPanel) comp).initializeTable(getBssnstkn(),
                    codeList, routeList);
        }

        //Componentに値を設置する
        for (Component comp : getSinseInfoTabbedPane().getComponents()) {
            // Runs after initializeTable, so each tab's table is set up before values are mapped
            // into it; the code number string is the response passed to the mapping.
            SwingUtil.mappingComponentFromResponse(
                    selectedResponse.getCodeNo(), comp);
        }

        // 一覧ヘッダの表示を更新する。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // updateControls refreshes the header for the new current row.
        getSearchListHeaderComPanel().updateControls();
        // Enabling and switching tabs comes last, so the edit tab appears only after all tabs are
        // filled.
        getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), true);
        // The edit tab becomes the visible tab after every successful load.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        return true;
    }

    /**
     * 部署コードがマスタに存在かどうかを調べる
     *
     * @param codeNo 部署コード
     * @return 部署が存在している場合、true; それ以外、false。
     */
    protected boolean isExists(String codeNo) {
        // The key combines the value of KubunCommon.CODE_SYOKUINBUSYO with the given code number.
        CodePK pk = new CodePK();
        pk.setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        pk.setCodeNo(codeNo);

        // The code exists exactly when the primary-key lookup returns a non-null Code.
        return !(getCodeAppService().findUniqueCodeByPrimaryKey(pk) == null);
    }

    /**
     * 絞込結果の一行を返します
     *
     * @return 絞込結果の一行
     */
    protected Code getSelectFindResult() {
        // Stays null until selectDataAt stores a row, and findButtonAction resets it to null.
        return selectFindResult;
    }

    /**
     * 絞込結果の一行を設置にする
     *
     * @param selectFindResult 絞込結果の一行を
     */
    protected void setSelectFindResult(Code selectFindResult) {
        this.selectFindResult = selectFindResult;
    }

    /**
     * 以前選択される行を返します
     *
     * @return 以前選択される行を返します
     */
    protected int getBeforeSelectedRow() {
        // The value is -1 after a find; selectDataAt and header clicks update it.
        return beforeSelectedRow;
    }

    /**
     * 以前選択される行を設置にする
     *
     * @param beforeSelectedRow 以前選択される行を設置にする
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 選択する対象を返します
     *
     * @return 選択する対象を返します
     */
    protected Kubun getBssnstkn() {
        // Null before the first find and briefly during findButtonAction; selectDataAt reads it.
        return bssnstkn;
    }

    /**
     * 選択される対象を設置にする
     *
     * @param bssnstkn 選択される対象を設置にする
     */
    protected void setBssnstkn(Kubun bssnstkn) {
        this.bssnstkn = bssnstkn;
    }

    /**
     * 部署単位権限設定ドメインアプリケーションサービスを取得します。
     *
     * @return 部署単位権限設定ドメインアプリケーションサービス
     */
    protected YsmgBskuAppService getYsmgBskuAppService() {
        // The service is fetched from the registry on every call and never kept in a field.
        return (YsmgBskuAppService) ApplicationServiceRegistry
                .getServiceObject(YsmgBskuAppService.class);
    }

    /**
     * コードドメインアプリケーションサービスを取得します。
     *
     * @return コードドメインアプリケーションサービス
     */
    protected CodeAppService getCodeAppService() {
        // Like the service above, this is looked up on each call; isExists is the only caller.
        return (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
    }

    /**
     * 画面表示されるインジゲータを初期化状態に戻る。
     */
    @Override
    public void clear() {
        // After the base clear, the column widths are reapplied, messages are cleared and the edit
        // tab is disabled.
        super.clear();
        getFindResultListTable().setColumnWidth(COLSIZE);
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
    }

    /**
     * 選択中のタブの入力チェックを行います。
     *
     * @param messageViewer the MessageViewer
     * @return true if there is no illegal inputs, otherwise false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, so only the results of this check remain.
        messageViewer.clear();
        // Validates only the tab currently shown: the condition panel for a find and the edit
        // panel for an update.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] { getEditPanel() });
        }
    }

    /**
     * マッピング処理です。
     *
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only busyoInfoConPanel is mapped, and the result is cast back to the caller's request
        // type.
        return (T) SwingUtil.mappingComponentToRequest(
            request, getBusyoInfoConPanel());
    }
    /**
     * 現在の行番号を返します。
     *
     * @return 現在の行番号
     */
    public Integer getCurrentNo() {
        // The table index is 0-based, so 1 is added; with no selection -1 + 1 gives 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * 一覧の総行数を返します。
     *
     * @return 一覧の総行数
     */
    public Integer getTotalNo() {
        // Counts the rows now in the table, which falls as selectDataAt removes rows whose codes
        // no longer exist.
        return getFindResultListTable().getRowCount();
    }

    /**
     * 次の行を選択します。
     *
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-change check applies. Example:
        // selected index 3 moves to index 4; no bound is checked here.
        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * 前の行を選択します。
     */
    public void previous() {
        // Example: selected index 3 moves to index 2; the same unsaved-change check applies, and
        // no bound is checked here.
        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

}

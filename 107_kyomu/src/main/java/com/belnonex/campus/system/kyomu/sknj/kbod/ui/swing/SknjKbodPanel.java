/*
 * Swing screen that searches records by the conditions on its first tab, lets the user tick result
 * rows, and submits a download batch for the ticked rows. findAction validates the first tab and
 * maps it into a SknjKbodRequest, which it keeps in searchFindRequest. It passes that request to
 * SknjKbodDownloadAppService and, when rows come back, fills the result table and opens the second
 * tab. On the second tab, downloadAction requires at least one ticked row, asks for confirmation,
 * and execDownload sends SknjKbodAppService.print a request combining the saved search fields, the
 * ticked kyosyoid values and the chosen document key. The returned batch id starts a preview on
 * the third tab; tabs unlock in that order, clearAction locks the later two again, and components
 * are built lazily, once, by their get methods.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBunsyoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKaitouPanel;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiResponse;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * ダウンロード画面クラス。
 */
public class SknjKbodPanel extends ExtractConditionPanel {

    /** @see {@link Serializable} */
    private static final long serialVersionUID = 380336380575188966L;

    /**
     * Shared logger; execDownload writes the request, the returned batch id and any failure to it.
     */
    private static final Logger logger = Logger.getLogger(SknjKbodPanel.class);

    /** 検索結果Listの列幅 */
    private static final int[] COLSIZE_RESULTLIST = {20, 100, 390, 100, 100, 150};

    /**
     * Request property name for the system kind of the chosen document; execDownload copies it
     * from the selected Bunsy's composite id with PropertyUtil.
     */
    private static final String SYSTEMKN = "systemkn";

    /**
     * Request property name for the document kind, also copied from the selected Bunsy's composite
     * id.
     */
    private static final String BUNSYUKN = "bunsyukn";

    /**
     * Request property name for the Bunsy bunteiF value, copied as it is.
     */
    private static final String BUNTEIF = "bunteiF";

    /** ユーザー列：チェックボックスの列インデックス(JTable) */
    private static final int RESULTTABLE_CHECKBOX_COLUMNNO = 0;

    /** 主要コンポーネント変数 */
    private CTabbedPane mainTabbedPane;

    /**
     * First tab; its contents are what findAction validates and maps into the search request.
     */
    private CPanel condition1Panel;

    private SknjBaseInfoPanel sknjBaseInfoPanel;

    private CPanel sstantoPanel;

    private CItemLabel sstantoItemLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    private CPanel sknjcBaseInfoPanel;

    private CItemLabel kaitouItemLabel;

    private SknjKaitouPanel kaitouPanel;

    private CItemLabel syuturyokuJokyoItemLabel;

    private CCheckBox misyuturyokuCheckBox;

    private SknjBunsyoPanel bunsyoPanel;

    private CButton clearButton;

    private CButton findButton;

    /**
     * Second tab with the result table, document choice and download button; enabled only after a
     * search returns rows.
     */
    private CPanel condition2Panel;

    private CPanel findResultPanel;

    private CLabel resultCountLabel;

    private CTableScrollPane findResultScrollPane;

    /**
     * Result table over the response beans; column 0 holds the per-row selection check box
     * component.
     */
    private CListTable<SknjKbodSikenJissiResponse> findResultListTable;

    /**
     * Refers only to the most recently created row check box, because createFindResultListCheckBox
     * replaces it on every call.
     */
    private CCheckBox findResultListCheckBox;

    private CButton allCheckOnButton;

    private CButton allCheckOffButton;

    private CButton downloadButton;

    /**
     * Third tab, which previews the batch started by execDownload.
     */
    private BatchResultPanel batchResultPanel;

    /** 検索Request */
    private SknjKbodRequest searchFindRequest = new SknjKbodRequest();

    /** 検索結果 */
    private List<SknjKbodSikenJissiResponse> searchResultList = new ArrayList<SknjKbodSikenJissiResponse>();

    // JavaBeans
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * パネルを生成する。
     */
    public SknjKbodPanel() {
        // All layout happens here, so the panel is fully built once construction returns.
        initialize();
    }

    // GUI Buider method
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * コンポーネントを初期化する。
     */
    protected void initialize() {
        // Fixed pixel size; children throughout are placed by absolute location and size.
        setSize(new java.awt.Dimension(952, 573));
        // Building the tabbed pane pulls in every tab and, through their getters, all child
        // components.
        add(getMainTabbedPane(), null);
    }

    /**
     * [1　サブタブ]を生成する。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            mainTabbedPane.addTab("sknjkbod.title.maintab1", this.getCondition1Panel());
            mainTabbedPane.addTab("sknjkbod.title.maintab2", this.getCondition2Panel());
            mainTabbedPane.addTab("sknjkbod.title.resulttab", this.getBatchResultPanel());
            // Start state: only the condition tab can be used; findAction unlocks the second tab
            // and execDownload the third.
            this.mainTabbedPane.setEnabledComponent(this.getCondition1Panel(), true);
            this.mainTabbedPane.setEnabledComponent(this.getCondition2Panel(), false);
            this.mainTabbedPane.setEnabledComponent(this.getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * [１　条件指定]を生成する。
     * 
     * @return CPanel
     */
    protected CPanel getCondition1Panel() {
        if (condition1Panel == null) {
            condition1Panel = new CPanel();
            condition1Panel.setLocation(new java.awt.Point(0, 6));
            condition1Panel.setSize(new java.awt.Dimension(952, 573));
            // Each getter creates its component on first call, so the add order here also fixes
            // creation order.
            condition1Panel.add(getSknjBaseInfoPanel(), null);
            condition1Panel.add(getSstantoPanel(), null);
            condition1Panel.add(getSknjcBaseInfoPanel(), null);
            condition1Panel.add(getClearButton(), null);
            condition1Panel.add(getFindButton(), null);
        }
        return condition1Panel;
    }

    /**
     * [10　SKNJC基本]を生成する。
     * 
     * @return com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel
     */
    protected SknjBaseInfoPanel getSknjBaseInfoPanel() {
        if (sknjBaseInfoPanel == null) {
            sknjBaseInfoPanel = new SknjBaseInfoPanel();
            sknjBaseInfoPanel.setLocation(new java.awt.Point(9, 6));
        }
        return sknjBaseInfoPanel;
    }

    /**
     * [11　教員指定]を生成する。
     * 
     * @return CPanel
     */
    protected CPanel getSstantoPanel() {
        if (sstantoPanel == null) {
            sstantoPanel = new CPanel();
            sstantoPanel.setSize(new java.awt.Dimension(459, 45));
            sstantoPanel.setLocation(new java.awt.Point(9, 80));
            sstantoPanel.setTitleLetterMessage("sknjkbod.titel.sstanto");
            sstantoPanel.add(getSstantoItemLabel());
            sstantoPanel.add(getStaffNoVariousPanel());
        }
        return sstantoPanel;
    }

    /**
     * [12　教員Label]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSstantoItemLabel() {
        if (sstantoItemLabel == null) {
            sstantoItemLabel = new CItemLabel();
            sstantoItemLabel.setLocation(new java.awt.Point(6, 15));
            sstantoItemLabel.setMessage("sknjkbod.ilabel.sstanto");
        }
        return sstantoItemLabel;
    }

    /**
     * [13　教員No]を生成する。
     * 
     * @return com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new java.awt.Point(93, 15));
            staffNoVariousPanel.setEnabled(true);
            // The input is named after the label's message, so the label must exist first;
            // getSstantoItemLabel creates it on demand.
            staffNoVariousPanel.setInputTextFieldName(getSstantoItemLabel().getMessage());
        }
        return staffNoVariousPanel;
    }

    /**
     * [20　SKNJC情報]を生成する。
     * 
     * @return CPanel
     */
    protected CPanel getSknjcBaseInfoPanel() {
        if (sknjcBaseInfoPanel == null) {
            sknjcBaseInfoPanel = new CPanel();
            sknjcBaseInfoPanel.setSize(new java.awt.Dimension(459, 70));
            sknjcBaseInfoPanel.setLocation(new java.awt.Point(9, 128));
            sknjcBaseInfoPanel.setTitleLetterMessage("sknjkbod.titel.sknjcinfo");
            sknjcBaseInfoPanel.add(getKaitouItemLabel());
            sknjcBaseInfoPanel.add(getKaitouPanel());
            sknjcBaseInfoPanel.add(getSyuturyokuJokyoItemLabel());
            sknjcBaseInfoPanel.add(getMisyuturyokuCheckBox());
        }
        return sknjcBaseInfoPanel;
    }

    /**
     * [21　回答Label]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKaitouItemLabel() {
        if (kaitouItemLabel == null) {
            kaitouItemLabel = new CItemLabel();
            kaitouItemLabel.setLocation(new java.awt.Point(6, 15));
            kaitouItemLabel.setSize(new java.awt.Dimension(111, 21));
            kaitouItemLabel.setMessage("sknjkbod.label.kaitou");
        }
        return kaitouItemLabel;
    }

    /**
     * [22　回答Panel]を生成する。
     * 
     * @return com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKaitouPanel
     */
    protected SknjKaitouPanel getKaitouPanel() {
        if (kaitouPanel == null) {
            kaitouPanel = new SknjKaitouPanel();
            kaitouPanel.setLocation(new java.awt.Point(123, 15));
            // The buttons are grouped under the kaitou label's message, so that label is built
            // first.
            kaitouPanel.setButtonGroupName(getKaitouItemLabel().getMessage());

            // Runs after the field is assigned, so the getKaitouPanel call inside
            // initKaitouCheckBoxSelected returns this instance instead of re-entering creation.
            initKaitouCheckBoxSelected();
        }
        return kaitouPanel;
    }

    /**
     * [23　出力状況Label]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyuturyokuJokyoItemLabel() {
        if (syuturyokuJokyoItemLabel == null) {
            syuturyokuJokyoItemLabel = new CItemLabel();
            syuturyokuJokyoItemLabel.setLocation(new java.awt.Point(6, 42));
            syuturyokuJokyoItemLabel.setSize(new java.awt.Dimension(111, 21));
            syuturyokuJokyoItemLabel.setMessage("sknjkbod.label.syuturyokujokyo");
        }
        return syuturyokuJokyoItemLabel;
    }

    /**
     * [24　未出力CheckBox]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getMisyuturyokuCheckBox() {
        if (misyuturyokuCheckBox == null) {
            misyuturyokuCheckBox = new CCheckBox();
            misyuturyokuCheckBox.setLocation(new java.awt.Point(123, 42));
            misyuturyokuCheckBox.setSize(new java.awt.Dimension(205, 21));
            misyuturyokuCheckBox.setMessage("sknjkbod.checkbox.misyuturyokuflg");
            // Safe to call here for the same reason as in getKaitouPanel: the field is already
            // set, so the getter inside returns this box.
            initMisyuturyokuCheckBoxSelected();
            // When components are mapped into a request, this box sets misyuturyokuFlg to true
            // when checked and false otherwise.
            misyuturyokuCheckBox.setMappingPropertyName("misyuturyokuFlg");
            misyuturyokuCheckBox.setCheckedValue(true);
            misyuturyokuCheckBox.setUncheckedValue(false);
        }
        return misyuturyokuCheckBox;
    }

    /**
     * [クリア]を生成する。
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjKbodPanel.this.clearAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリア ボタンActionのイベントを処理する。
     */
    protected void clearAction() {
        // The base clear runs first; the lines after it put back this screen's own defaults and
        // tab locks, so they are what remains.
        super.clear();

        // Back to the start state: only the first tab is usable, so the old result list cannot be
        // downloaded until a new search runs.
        getMainTabbedPane().setEnabledComponent(getCondition1Panel(), true);
        getMainTabbedPane().setEnabledComponent(getCondition2Panel(), false);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // Restores the same defaults used at creation: kaitou box off, mikaitou box on,
        // misyuturyoku box on.
        initKaitouCheckBoxSelected();
        initMisyuturyokuCheckBoxSelected();
        // Shows the count message with argument 0, the same key findAction fills with the row
        // count.
        getResultCountLabel().setMessage(MessageManager.getMessage(getLocale(), "sknjkbod.label.resultcnt",
                new Object[]{Integer.valueOf(0)}));
        getMessageViewer().clear();
    }

    /**
     * [検索を行う]を生成する。
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(780, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjKbodPanel.this.findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索 ボタンActionのイベントを処理する。
     */
    protected void findAction() {

        // 1.検索条件のコンポーネントの状態チェック
        getMessageViewer().clear();
        // Only the first tab is validated; on any error the messages are already in the viewer, a
        // dialog is shown and no search runs.
        if (!SwingUtil.verifyStates(this.getMessageViewer(), new Component[]{this.getCondition1Panel()})) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.検索条件のrequest bean作成
        SknjKbodRequest request = new SknjKbodRequest();
        // Fills the request from the mapped components of the first tab, for example
        // misyuturyokuFlg from its check box.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getCondition1Panel()});
        // Kept for execDownload, which takes risyunen, semekikn and sknkikn from this snapshot;
        // editing the conditions afterwards has no effect on a download until Find is pressed
        // again.
        searchFindRequest = request;

        // 3.検索実行
        Assert.state(getSknjKbodDownloadAppService() != null);
        // Called directly from the button handler, so the screen waits until the list returns.
        List<SknjKbodSikenJissiResponse> responseList = getSknjKbodDownloadAppService().findSikenJissiList(request);
        // 4.検索結果設定
        if (CollectionUtil.isEmpty(responseList)) {
            // No rows: the later tabs are locked and the user is sent back to the conditions; the
            // table keeps its previous rows, but its tab cannot be opened.
            SwingUtil.showNoSearchResultDialog(this);
            this.getMainTabbedPane().setEnabledComponent(getCondition2Panel(), false);
            this.getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
            this.getMainTabbedPane().setSelectedComponent(getCondition1Panel());
        } else {
            // The count is formatted through the message key; for example 3 rows gives the key's
            // text with argument 3.
            this.getResultCountLabel().setMessage(
                    MessageManager.getMessage(this.getLocale(),
                            "sknjkbod.label.resultcnt", new Object[]{responseList.size()}));
            this.getMainTabbedPane().setEnabledComponent(getCondition2Panel(), true);
            this.getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
            this.getMainTabbedPane().setSelectedComponent(getCondition2Panel());
            // The table rows follow responseList order, which
            // createResultListTableSelectedKyosyoidList relies on when pairing rows with beans.
            this.getFindResultListTable().setDataList(responseList);
        }
        // Stored in both branches, so getSearchResultList reflects the latest search, including
        // one with no rows.
        this.searchResultList = responseList;
    }

    /**
     * [条件指定]を生成する。
     * 
     * @return CPanel
     */
    protected CPanel getCondition2Panel() {
        if (condition2Panel == null) {
            condition2Panel = new CPanel();
            condition2Panel.setLocation(new java.awt.Point(0, 6));
            condition2Panel.setSize(new java.awt.Dimension(952, 573));
            condition2Panel.add(getFindResultPanel(), null);
            condition2Panel.add(getBunsyoPanel(), null);
            condition2Panel.add(getDownloadButton(), null);
        }
        return condition2Panel;
    }

    /**
     * [20　検索結果]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindResultPanel() {
        if (findResultPanel == null) {
            findResultPanel = new CPanel();
            findResultPanel.setSize(new java.awt.Dimension(924, 450));
            findResultPanel.setLocation(new java.awt.Point(9, 6));
            findResultPanel.setTitleLetterMessage("sknjkbod.titel.findresult");
            findResultPanel.add(getResultCountLabel(), null);
            findResultPanel.add(getFindResultScrollPane(), null);
            findResultPanel.add(getAllCheckOnButton(), null);
            findResultPanel.add(getAllCheckOffButton(), null);
        }
        return findResultPanel;
    }

    /**
     * [21　検索結果Label]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getResultCountLabel() {
        if (resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setSize(new java.awt.Dimension(115, 21));
            resultCountLabel.setLocation(15, 18);
        }
        return resultCountLabel;
    }

    /**
     * [22　検索結果スクロールPANEL]を生成する。
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getFindResultScrollPane() {
        if (findResultScrollPane == null) {
            findResultScrollPane = new CTableScrollPane();
            findResultScrollPane.setBounds(new java.awt.Rectangle(15, 40, 895, 365));
            findResultScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultScrollPane;
    }

    /**
     * [23　検索結果List]を生成する。
     * 
     * @return CListTable
     */
    protected CListTable<SknjKbodSikenJissiResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable = new CListTable<SknjKbodSikenJissiResponse>();
            findResultListTable.setEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setColumnSelectionAllowed(false);
            // One row selected at a time; choosing rows for download is done through the check box
            // column, not through row selection.
            findResultListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);
            findResultListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            findResultListTable.setCellSelectionEnabled(false);
            findResultListTable.setRowSelectionAllowed(true);
            // With sorting off, view rows stay in data list order;
            // createResultListTableSelectedKyosyoidList pairs the n-th bean with the check box in
            // row n.
            findResultListTable.setSortable(false);
            findResultListTable.getTableHeader().setReorderingAllowed(true);

            // Columns must exist before widths are set, since setFindResultListTableColSize
            // indexes the column model.
            this.addFindResultListTableColumnList();
            this.setFindResultListTableColSize();
        }
        return findResultListTable;
    }

    /**
     * 添加[23　検索結果List]所有列。
     */
    protected void addFindResultListTableColumnList() {

        // 1CheckBox(ヘッド = "");
        getFindResultListTable().addItem("", new SelectCheckBoxOperator<SknjKbodSikenJissiResponse>() {
            @Override
            protected CCheckBox createCheckBox(int row) {
                // Each check box the operator asks for comes from createFindResultListCheckBox,
                // centered in its cell.
                return createFindResultListCheckBox(row);
            }
        });
        // 2Label(ヘッド = "sknjkbod.tableheader.staffNo");
        getFindResultListTable().addItem("sknjkbod.tableheader.staffNo", "staffNo");
        // 3Label(ヘッド = "sknjkbod.tableheader.shimeiC");
        getFindResultListTable().addItem("sknjkbod.tableheader.shimeiC", "shimeiC");
        // 4Label(ヘッド = "sknjkbod.tableheader.kaitoJyokyo");
        getFindResultListTable().addItem("sknjkbod.tableheader.kaitoJyokyo", "kaitoJyokyo");
        // 5Label(ヘッド = "sknjkbod.tableheader.syuturyokuJyokyo");
        getFindResultListTable().addItem("sknjkbod.tableheader.syuturyokuJyokyo", "syuturyokuJyokyo");
        // 6Label(ヘッド = "sknjkbod.tableheader.downlddy");
        getFindResultListTable().addItem("sknjkbod.tableheader.downlddy", "downlddyFormat");
    }

    /**
     * 設定[23　検索結果List]列寬度。
     */
    protected void setFindResultListTableColSize() {

        // One width per column in add order: 20 for the check box, then 100, 390, 100, 100 and 150
        // for staffNo, shimeiC, kaitoJyokyo, syuturyokuJyokyo and downlddyFormat.
        // COLSIZE_RESULTLIST must not have more entries than the table has columns, or getColumn
        // fails with an index error.
        for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
            getFindResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_RESULTLIST[i]);
        }
    }

    /**
     * [check result list box]を生成する。
     *
     * @param row 行番号
     * @return CCheckBox
     */
    protected CCheckBox createFindResultListCheckBox(int row) {
        // The field is overwritten on every call, so once rows are built it refers to the last box
        // created; each row's box is read back from the table instead.
        findResultListCheckBox = new CCheckBox();

        findResultListCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        return findResultListCheckBox;
    }

    /**
     * [選択]場合、[対象データ]のリストを返す。
     * <p>
     * [対象データ]のリストが空に場合このメソッドはnullを返す。
     * <p>
     * 
     * @return List
     */
    protected List<Integer> createResultListTableSelectedKyosyoidList() {
        List<Integer> kyosyoidList = new ArrayList<Integer>();
        // 選択被処理データの取得
        int row = 0;
        // Walks the data list with a parallel row counter; for example, with three rows and rows 0
        // and 2 ticked, the result holds the kyosyoid of the first and third beans.
        for (SknjKbodSikenJissiResponse rec : getFindResultListTable().getDataList()) {
            // Column 0 holds the CCheckBox component itself, read back with getValueAt and cast.
            CCheckBox checkBox = (CCheckBox) getFindResultListTable().getValueAt(row, RESULTTABLE_CHECKBOX_COLUMNNO);
            if (checkBox.isSelected()) {
                kyosyoidList.add(rec.getKyosyoid());
            }
            row++;
        }
        // No ticks yields null rather than an empty list; isVerifyStatesDownload treats null as no
        // selection.
        if (CollectionUtil.isEmpty(kyosyoidList)) {
            return null;
        }
        return kyosyoidList;
    }

    /**
     * [すべてにチェックを付ける]を生成する。
     * 
     * @return CButton
     */
    protected CButton getAllCheckOnButton() {
        if (allCheckOnButton == null) {
            allCheckOnButton = new CButton();
            allCheckOnButton.setSize(new java.awt.Dimension(75, 24));
            allCheckOnButton.setLocation(15, 415);
            allCheckOnButton.setMessage("sknjkbod.button.allCheckOn");
            allCheckOnButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjKbodPanel.this.allCheckOnAction();
                }
            });
        }
        return allCheckOnButton;
    }

    /**
     * [すべてにチェックを付ける]イベントを処理する。
     */
    protected void allCheckOnAction() {
        setAllCheckOnOffSelected(true);

        // refresh jtable!
        getFindResultListTable().repaint();
    }

    /**
     * [すべてにチェックを外す]を生成する。
     * 
     * @return CButton
     */
    protected CButton getAllCheckOffButton() {
        if (allCheckOffButton == null) {
            allCheckOffButton = new CButton();
            allCheckOffButton.setSize(new java.awt.Dimension(75, 24));
            allCheckOffButton.setLocation(new java.awt.Point(99, 415));
            allCheckOffButton.setMessage("sknjkbod.button.allCheckOff");
            allCheckOffButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SknjKbodPanel.this.allCheckOffAction();
                }
            });
        }
        return allCheckOffButton;
    }

    /**
     * [すべてにチェックを外す]イベントを処理する。
     */
    protected void allCheckOffAction() {
        setAllCheckOnOffSelected(false);

        // refresh jtable!
        getFindResultListTable().repaint();
    }

    /**
     * すべてのチェック ボックスを選択するか、選択解除する。
     * 
     * @param select boolean
     */
    protected void setAllCheckOnOffSelected(boolean select) {
        // Goes by the table's row count, so it covers exactly the rows currently loaded.
        for (int row = 0; row < getFindResultListTable().getRowCount(); row++) {
            CCheckBox checkBox = (CCheckBox) getFindResultListTable().getValueAt(row, RESULTTABLE_CHECKBOX_COLUMNNO);
            // 有効なチェックボックスのみ変更する
            if ((checkBox != null) && (checkBox.isEnabled())) {
                checkBox.setSelected(select);
            }
        }
    }

    /**
     * [73　文書]を生成する。
     * 
     * @return com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBunsyoPanel
     */
    protected SknjBunsyoPanel getBunsyoPanel() {
        if (bunsyoPanel == null) {
            bunsyoPanel = new SknjBunsyoPanel();
            bunsyoPanel.setLocation(new java.awt.Point(9, 460));
            // Limits the document choice to the category given by these two division codes.
            bunsyoPanel.setBunsyoCategory(KubunCommon.SYSTEM_KM, KubunKyomu.BUNSYUKN_SHKNJSTYS);
        }
        return bunsyoPanel;
    }

    /**
     * [ダウンロード]を生成する。
     * 
     * @return CButton
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new java.awt.Point(780, 513));
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * ダウンロードボタンActionのイベントを処理する。
     */
    protected void downloadAction() {

        // Old messages are cleared so only this attempt's errors show.
        getMessageViewer().clear();

        // 1.状態チェック
        if (!isVerifyStatesDownload(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.ダウンロードするか確認

        int result = JOptionPane.showConfirmDialog(this.getMainTabbedPane(),
                MessageManager.getMessage("sknjkbod.msg.downloadD", new Object[]{}),
                MessageManager.getMessage("sknjkbod.title.downloadD", new Object[]{}),
                JOptionPane.YES_NO_OPTION);
        // Only Yes starts the download; No, or closing the dialog, leaves the screen as it is.
        if (result == JOptionPane.YES_OPTION) {
            execDownload();
        }

    }

    /**
     * ダウンロードボタンActionの状態のエラーチェック処理する。
     * 
     * @param messageViewer
     * @return Boolean
     */
    private boolean isVerifyStatesDownload(MessageViewer messageViewer) {

        boolean noErrorFlg = true;
        // 一覧選択チェック
        if (createResultListTableSelectedKyosyoidList() == null) {
            // Adds an error attached to the table when no row is ticked.
            MessageUtil.addErrorMessage(messageViewer, this.getFindResultListTable(), MessageManager.getMessage(
                    "sknjkbod.msg.noentryerr", new Object[]{}), new Object[0]);
            // Using &= lets the method go on, so the component check below still runs and both
            // kinds of error are collected in one pass.
            noErrorFlg &= false;
        }
        // コンポーネント状態チェック
        noErrorFlg &= SwingUtil.verifyStates(messageViewer, new Component[]{this.getCondition2Panel()});

        // True only when a row is ticked and the second tab passes its component checks.
        return noErrorFlg;
    }

    /**
     * ダウンロード実行する。
     */
    protected void execDownload() {

        // Starts empty; it is filled only when the second tab is the selected one, otherwise it
        // goes to print with no fields set.
        SknjKbodRequest request = new SknjKbodRequest();
        // 検索条件をセット
        if (this.getMainTabbedPane().getSelectedComponent().equals(this.getCondition2Panel())) {

            // These three fields come from the request saved at the last search, not from the
            // current first-tab values.
            PropertyUtil.setProperty(request, "risyunen", searchFindRequest.getRisyunen());
            PropertyUtil.setProperty(request, "semekikn", searchFindRequest.getSemekikn());
            PropertyUtil.setProperty(request, "sknkikn", searchFindRequest.getSknkikn());
            // 対象者をセット
            PropertyUtil.setProperty(request, "kyosyoidList", createResultListTableSelectedKyosyoidList());

            // After the ticked ids, the document key comes from the chosen Bunsy: systemkn and
            // bunsyukn from its composite id, plus its bunteiF.
            Bunsy bunsy = this.getBunsyoPanel().getSelectedBunsy();
            PropertyUtil.setProperty(request, SYSTEMKN, bunsy.getComp_id().getSystemkn());
            PropertyUtil.setProperty(request, BUNSYUKN, bunsy.getComp_id().getBunsyukn());
            PropertyUtil.setProperty(request, BUNTEIF, bunsy.getBunteiF());
            // The remaining document-panel inputs are mapped last, after the explicit properties.
            SwingUtil.mappingComponentsToRequest(request, new Component[]{getBunsyoPanel()});

        }

        // Any failure in this block is only logged: no dialog is shown and the third tab stays as
        // it was.
        try {
            logger.info("ダウンロード処理の実行を依頼します", new Object[]{});
            // ダウンロード処理実行
            SwingUtil.clearState(this.getBatchResultPanel());
            // print returns a batch id that identifies this run for the preview.
            long batchId = getSknjKbodAppService().print(request);
            logger.info("ダウンロード処理実行:バッチID=%d", new Object[]{Long.valueOf(batchId)});
            // The preview starts before the tab is enabled and selected, so the tab opens on this
            // batch.
            this.getBatchResultPanel().startPreview(batchId);
            this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
            this.getMainTabbedPane().setSelectedComponent(this.getBatchResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "ダウンロード処理実行中にエラーが発生しました。", new Object[]{});
        }
    }

    /**
     * [結果出力]を生成する。
     * 
     * @return BatchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            // Screen-specific result panel, with preview on and CSV download off.
            batchResultPanel = new SknjKbodBatchResultPanel();
            batchResultPanel.setUsePreview(true);
            batchResultPanel.setUseCSVDownload(false);
        }
        return batchResultPanel;
    }

    // Basic methods
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * [22　回答Panel]の初期選択状態を設定する。
     */
    protected void initKaitouCheckBoxSelected() {
        // Kaitou box off, mikaitou box on; used at creation and again by clearAction.
        getKaitouPanel().setKaitouCheckBoxSelected(false);
        getKaitouPanel().setMikaitouCheckBoxSelected(true);
    }

    /**
     * [24　未出力]を設定する。
     */
    protected void initMisyuturyokuCheckBoxSelected() {
        // Selected by default, so misyuturyokuFlg maps to true unless the user unticks it.
        getMisyuturyokuCheckBox().setSelected(true);
    }

    /**
     * <p>
     * 実装Required
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty request on each call.
        return new SknjKbodRequest();
    }

    /**
     * <p>
     * 実装Required.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTabbedPane getExtractConditionTabbedPane() {
        // Hands the base class the same tabbed pane this screen builds.
        return getMainTabbedPane();
    }

    /**
     * 実装Required 。
     */
    protected List<SknjKbodSikenJissiResponse> getSearchResultList() {
        // Starts as an empty list; after a search it holds that search's result, even when there
        // were no rows.
        return searchResultList;
    }

    /**
     * Looked up in the registry on every call; execDownload uses this service's print to start the
     * batch.
     */
    protected SknjKbodAppService getSknjKbodAppService() {
        return (SknjKbodAppService) ApplicationServiceRegistry.getServiceObject(SknjKbodAppService.class);
    }

    /**
     * Looked up in the registry on every call; findAction uses this service for the result list.
     */
    protected SknjKbodDownloadAppService getSknjKbodDownloadAppService() {
        return (SknjKbodDownloadAppService) ApplicationServiceRegistry
                .getServiceObject(SknjKbodDownloadAppService.class);
    }

}

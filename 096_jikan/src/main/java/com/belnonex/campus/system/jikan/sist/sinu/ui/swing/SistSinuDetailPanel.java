/*
 * Builds the detail panel for a facility reservation application: a list of candidate reservation
 * slots in the upper half and an application-content tab in the lower half. The reservation-target
 * button opens a modal dialog seeded with copies of the current candidates. When that dialog is
 * confirmed, its results are flattened into one row per slot and shown in the table, and the same
 * list is stored in yoyakuKohoList. Each row carries a checkbox in column 0 that starts checked;
 * the select-all and deselect-all buttons set every checkbox. The delete button removes a row
 * after confirmation. The select and deselect buttons are enabled only while the table holds rows.
 */
package com.belnonex.campus.system.jikan.sist.sinu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SinseNaiyoTabPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuCommonUtil;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuSyokaiDialog;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoDialog;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * <pre>
 *  施設予約申請 明細パネル
 * </pre>
 * <p>
 */
public class SistSinuDetailPanel extends CPanel implements StateVerifiable {
    private static final long serialVersionUID = -9181426391832992681L;

    /**
     * Preferred widths applied by index to the table columns in the order they are added:
     * checkbox, delete button, date, time slot, campus, building, facility name, the two number
     * columns, and the notes marker, ten in all.
     */
    private final int[] columnSize = new int[] { 20, 35, 150, 150, 140, 160, 240, 50, 50, 50 };

    private CButton allSelectButton = null;

    private CButton allKaijyoButton = null;

    private CButton yoyakuSyokaiButton = null;

    private CButton yoyakuTaisyoSentakuButton = null;

    private CPanel yoyakuSinseListPanel = null;

    private CTableScrollPane yoyakuSinseListScrollPane = null;

    private com.belnonex.campus.system.common.ui.swing.CListTable<YoyakuInfoResponse> yoyakuSinseListTable = null;

    /**
     * Scratch reference to a row checkbox; it is overwritten by each checkbox created for a row
     * and by each checkbox touched in the select-all and deselect-all loops, so it holds no
     * lasting state.
     */
    private CCheckBox findResultAllChangeCheckBox = null;

    private CPanel yoyakuSinsePanel = null;

    private CTabbedPane sinseNaiyoTabbedPane = null;

    private SinseNaiyoTabPanel sinseNaiyoTabPanel = null;

    /**
     * Candidate slots last accepted from the reservation-target dialog; it is copied, not handed
     * over, when the dialog is opened again.
     */
    private List<YoyakuInfoResponse> yoyakuKohoList = new ArrayList<YoyakuInfoResponse>();

    /**
     * Constructor.
     */
    public SistSinuDetailPanel() {
        super();
        // Builds the layout and then puts the components into their start state.
        initialize();
    }

    /**
     * <pre>
     * 初期化
     * </pre>
     */
    protected void initialize() {
        // The info panel covers y 0 to 265 and the tabbed pane starts at y 270 with height 225, so
        // the 930 by 500 size fits both.
        this.setSize(new Dimension(930, 500));
        // Besides returning the info panel, the getter adds the four buttons and the list panel to
        // this panel directly, so they become siblings of the info panel.
        this.add(getYoyakuSinsePanel(), null);
        this.add(getSinseNaiyoTabbedPane(), null);
        // Runs last, so the table, tab panel and buttons already exist when they are reset.
        initializeComponents();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        super.clear();
        // Reapplies the start state after the framework clear, so the table is emptied, the
        // applicant is reset to the login user and the bulk buttons are disabled again.
        initializeComponents();
    }

    /**
     * <pre>
     * コンポーネント初期化
     * </pre>
     */
    protected void initializeComponents() {
        // テーブルクリア
        getYoyakuSinseListTable().clear();

        // Refills the applicant fields from the logged-in user each time the panel is initialised
        // or cleared.
        getSinseNaiyoTabPanel().setSinseisyaInfoFromLoginUser();

        // 「全て選択」ボタンを無効化
        getAllSelectButton().setEnabled(false);
        // 「全て解除」ボタンを無効化
        getAllKaijyoButton().setEnabled(false);
    }

    /**
     * <pre>
     * 選択された行を取得します。
     * </pre>
     * 
     * @return List<Integer>
     */
    public List<Integer> getSelectedSinseRowList() {

        // Collects the indices, from 0 to rowCount - 1, of rows whose column-0 checkbox is
        // selected; for example, with three rows and only the middle one checked the result is
        // [1], and with an empty table it is empty.
        List<Integer> selectedRowList = new ArrayList<Integer>();

        for (int i = 0; i < this.getYoyakuSinseListTable().getRowCount(); i++) {
            if (this.getXRowsCheckBox(i).isSelected()) {
                selectedRowList.add(i);
            }
        }
        return selectedRowList;
    }

    /**
     * <pre>
     * SiNseNaiyoTabPanelの取得
     * </pre>
     * 
     * @return SinseNaiyoTabPanel
     */
    public SinseNaiyoTabPanel getSinseNaiyoTabPanel() {
        if (this.sinseNaiyoTabPanel == null) {
            this.sinseNaiyoTabPanel = new SinseNaiyoTabPanel();
            // Restricts the usage-kind combo box to codes of the usage category whose cdkan05
            // value equals the TAISYOU_YES value; every other code is filtered out.
            sinseNaiyoTabPanel.getRsvsyucdComboBox().setCodeCategory(KubunJikan.CODE_RIYOUKIND, new Filter<Code>() {
                public boolean accept(Code code) {
                    return KubunCommon.TAISYOU_YES.getValue().equals(code.getCdkan05());
                }
            });
        }

        return this.sinseNaiyoTabPanel;
    }

    /**
     * <pre>
     * 「チェックボックス」の取得
     * </pre>
     * 
     * @param row
     *            int
     * @return CCheckBox
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Relies on the checkbox column being the first column added to the table; the cell value
        // is the CCheckBox object itself, so the cast fails if another column is placed first.
        return (CCheckBox) getYoyakuSinseListTable().getValueAt(row, 0);
    }

    /**
     * <pre>
     * 予約候補一覧を取得します。
     * </pre>
     * 
     * @return List<YoyakuInfoResponse>
     */
    public List<YoyakuInfoResponse> getYoyakuKohoList() {
        return yoyakuKohoList;
    }

    /**
     * <pre>
     * 予約候補一覧を設定します。
     * </pre>
     * 
     * @param yoyakuKohoList
     *            List<YoyakuInfoResponse>
     */
    public void setYoyakuKohoList(List<YoyakuInfoResponse> yoyakuKohoList) {
        // Replaces the stored reference; the caller's list is kept as given.
        this.yoyakuKohoList = yoyakuKohoList;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.
     *      MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Valid only when SwingUtil accepts the states of the direct child components of this
        // panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * <pre>
     * 「予約照会」ボタン押下後の処理を行います。
     * </pre>
     */
    protected void displayYoyakuSyokaiDialog() {

        // 予約照会ダイアログを表示する。
        YoyakuSyokaiDialog yoyakuSyokaiDialog = new YoyakuSyokaiDialog();
        // The dialog is modal, so setVisible blocks until it is closed; nothing after it runs
        // while the dialog is open.
        yoyakuSyokaiDialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        yoyakuSyokaiDialog.toFront();
        yoyakuSyokaiDialog.setModal(true);
        yoyakuSyokaiDialog.setVisible(true);

        // キャンセル時は終了
        if (yoyakuSyokaiDialog.isCancelFlg()) {
            return;
        }
    }

    /**
     * <pre>
     * 予約対象選択ボタンを押下、予約対象選択ダイアログ表示.
     * </pre>
     */
    protected void displayYoyakuTaisyoSentakuDialog() {

        // The dialog receives a fresh list built from copies of the stored candidates, so it works
        // on new response objects rather than on the ones held by yoyakuKohoList.
        List<YoyakuInfoResponse> newKohoList = new ArrayList<YoyakuInfoResponse>();

        copyYoyakuInfoResponseList(newKohoList, getYoyakuKohoList());

        YoyakuTaisyoDialog dialog = new YoyakuTaisyoDialog(null, newKohoList);
        dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel, the table, the stored candidate list and the button states are left exactly
        // as they were.
        if (dialog.isCancelFlg()) {
            return;
        }

        // Flattens the dialog result: each facility response holds several slot entries, and each
        // entry becomes one row.
        List<YoyakuTaisyoFindResponse> newMesaiList = new ArrayList<YoyakuTaisyoFindResponse>(dialog.getResultList());
        List<YoyakuInfoResponse> kohoList = new ArrayList<YoyakuInfoResponse>();

        for (YoyakuTaisyoFindResponse response : newMesaiList) {
            for (YoyakuInfoResponse yoyaku : response.getYoyakuInfoResponseList()) {
                // Keeps only entries whose getStykjtkn value is empty. For example, with two
                // facility results, where the first has three entries (one with a non-empty value)
                // and the second has one entry with an empty value, the result is 2 + 1 = 3 rows.
                if (StringUtil.isEmpty(yoyaku.getkStyymviw().getStykjtkn())) {
                    YoyakuInfoResponse koho = new YoyakuInfoResponse();
                    koho.setkStyykviw(yoyaku.getkStyykviw());
                    koho.setkStyymviw(yoyaku.getkStyymviw());
                    // The facility comes from the enclosing response, not from the slot entry, so
                    // every row from one facility shares that facility's kSiset.
                    koho.setkSiset(response.getkSiset());
                    koho.setSinseNm(yoyaku.getSinseNm());
                    kohoList.add(koho);
                }
            }
        }

        // The table and the stored candidate list are set from the same newly built list,
        // replacing the previous rows entirely.
        getYoyakuSinseListTable().setDataList(kohoList);
        setYoyakuKohoList(kohoList);

        // テーブルに行がある場合、「全て選択」、「全て解除」ボタン活性
        if (kohoList.size() > 0) {
            getAllSelectButton().setEnabled(true);
            getAllKaijyoButton().setEnabled(true);
        }
    }

    /**
     * <pre>
     * {@link YoyakuInfoResponse}をコピーします。
     * </pre>
     * 
     * @param newResponse
     *            新レスポンスインスタンス
     * @param response
     *            原本レスポンスインスタンス
     */
    protected void copyYoyakuInfoResponse(YoyakuInfoResponse newResponse, YoyakuInfoResponse response) {

        // New view and key instances are built here, so the copy ends up holding its own objects
        // for the two views and the key rather than the original's references.
        KStyykviw kStyykviw = new KStyykviw();
        KStyymviw kStyymviw = new KStyymviw();
        KStyymviwPK kStyymviwPk = new KStyymviwPK();

        // The whole-object copy runs first; the setters below then replace both views on
        // newResponse, so the fresh instances are what remain.
        PropertyUtil.copyProperty(newResponse, response);

        // 施設予約受付情報ビューのコピー
        PropertyUtil.copyProperty(kStyykviw, response.getkStyykviw());
        // 施設予約詳細情報ビューのコピー
        PropertyUtil.copyProperty(kStyymviw, response.getkStyymviw());
        // 施設予約詳細情報PKのコピー
        PropertyUtil.copyProperty(kStyymviwPk, response.getkStyymviw().getComp_id());
        // The key is copied into its own object and attached to the new detail view, so the copied
        // view does not point at the original's key object.
        kStyymviw.setComp_id(kStyymviwPk);
        newResponse.setkStyykviw(kStyykviw);
        newResponse.setkStyymviw(kStyymviw);
    }

    /**
     * <pre>
     * {@link YoyakuInfoResponse}の一覧をコピーします。
     * </pre>
     * 
     * @param newResponseList
     *            新しいレスポンスインスタンス
     * @param responseList
     *            原本となるレスポンスインスタンス
     */
    protected void copyYoyakuInfoResponseList(List<YoyakuInfoResponse> newResponseList,
            List<YoyakuInfoResponse> responseList) {
        // Appends one independent copy per source element, in source order; an empty source adds
        // nothing, and existing entries of the target list are kept.
        for (YoyakuInfoResponse response : responseList) {
            YoyakuInfoResponse newResponse = new YoyakuInfoResponse();

            copyYoyakuInfoResponse(newResponse, response);

            // 予約候補一覧に追加
            newResponseList.add(newResponse);
        }
    }

    /**
     * <pre>
     * 「全て解除」ボタンの取得
     * </pre>
     * 
     * @return CButton
     */
    protected CButton getAllKaijyoButton() {
        if (this.allKaijyoButton == null) {
            allKaijyoButton = new CButton();
            allKaijyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allKaijyoButton.setLocation(new Point(128, 20));
            allKaijyoButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Walks every table row and clears the checkbox object held in column 0.
                    for (int i = 0; i < getYoyakuSinseListTable().getRowCount(); i++) {
                        // チェックボックスを未選択状態にする
                        findResultAllChangeCheckBox = getXRowsCheckBox(i);
                        findResultAllChangeCheckBox.setSelected(false);
                    }
                    // Changing the checkbox objects directly sends no table model event, so the
                    // table is repainted to show the new states.
                    getYoyakuSinseListTable().repaint();
                }
            });
        }
        return allKaijyoButton;
    }

    /**
     * <pre>
     * 「全て選択」ボタンの取得
     * </pre>
     * 
     * @return CButton
     */
    protected CButton getAllSelectButton() {
        if (this.allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(14, 20);
            allSelectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Walks every table row and sets the checkbox object held in column 0 to
                    // selected.
                    for (int i = 0; i < getYoyakuSinseListTable().getRowCount(); i++) {
                        // チェックボックスを選択状態にする
                        findResultAllChangeCheckBox = getXRowsCheckBox(i);
                        findResultAllChangeCheckBox.setSelected(true);
                    }
                    // Repaints for the same reason as in deselect-all: the checkbox objects were
                    // changed directly, so the table would not redraw on its own.
                    getYoyakuSinseListTable().repaint();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * <pre>
     * 行選択用チェックボックスの生成
     * </pre>
     * 
     * @return CCheckBox
     */
    protected CCheckBox getFindResultAllChangeCheckBox() {
        // Creates a new checkbox on every call, so each row gets its own instance; rows start
        // checked because of setSelected(true).
        findResultAllChangeCheckBox = new CCheckBox();
        findResultAllChangeCheckBox.setSize(new Dimension(29, 21));
        findResultAllChangeCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        findResultAllChangeCheckBox.setSelected(true);
        return findResultAllChangeCheckBox;
    }

    /**
     * <pre>
     * CTabbedPaneの取得
     * </pre>
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getSinseNaiyoTabbedPane() {
        if (sinseNaiyoTabbedPane == null) {
            sinseNaiyoTabbedPane = new CTabbedPane();
            sinseNaiyoTabbedPane.setLocation(new Point(0, 270));
            sinseNaiyoTabbedPane.setSize(new Dimension(924, 225));
            // The title is passed as a message key, in the same way as the other keys given to the
            // C components.
            sinseNaiyoTabbedPane.addTab("sistsinu.title.sinseNaiyo", getSinseNaiyoTabPanel());
        }
        return sinseNaiyoTabbedPane;
    }

    /**
     * <pre>
     * 予約申請一覧パネルの取得
     * </pre>
     * 
     * @return CPanel
     */
    protected CPanel getYoyakuSinseListPanel() {
        if (this.yoyakuSinseListPanel == null) {
            yoyakuSinseListPanel = new CPanel();
            yoyakuSinseListPanel.setLocation(15, 50);
            yoyakuSinseListPanel.setSize(908, 200);
            // The list panel wraps the scroll pane, which in turn shows the table, so the table's
            // visible area is 900 by 200 inside a 908 by 200 panel.
            yoyakuSinseListPanel.add(getYoyakuSinseListScrollPane(), null);
        }
        return yoyakuSinseListPanel;
    }

    /**
     * <pre>
     * スクロールバーの取得
     * </pre>
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getYoyakuSinseListScrollPane() {
        if (this.yoyakuSinseListScrollPane == null) {
            yoyakuSinseListScrollPane = new CTableScrollPane();
            yoyakuSinseListScrollPane.setLocation(0, 0);
            yoyakuSinseListScrollPane.setSize(900, 200);
            yoyakuSinseListScrollPane.setViewportView(getYoyakuSinseListTable());
        }
        return yoyakuSinseListScrollPane;
    }

    /**
     * <pre>
     * 施設予約リストの取得
     * </pre>
     * 
     * @return CListTable
     */
    protected com.belnonex.campus.system.common.ui.swing.CListTable<YoyakuInfoResponse> getYoyakuSinseListTable() {
        if (this.yoyakuSinseListTable == null) {
            this.yoyakuSinseListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<YoyakuInfoResponse>();
            this.yoyakuSinseListTable.setEnabled(true);
            this.yoyakuSinseListTable.setOpaque(true);
            this.yoyakuSinseListTable.setRequestFocusEnabled(true);
            this.yoyakuSinseListTable.setColumnSelectionAllowed(false);
            // Only one row can be highlighted at a time; the checkboxes, not the selection model,
            // mark which rows are chosen.
            this.yoyakuSinseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            this.yoyakuSinseListTable.setShowGrid(true);
            this.yoyakuSinseListTable.setShowHorizontalLines(true);
            this.yoyakuSinseListTable.setShowVerticalLines(true);
            this.yoyakuSinseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            this.yoyakuSinseListTable.setAutoResizeColumnWidth(false);
            this.yoyakuSinseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.yoyakuSinseListTable.setSortable(false);
            this.yoyakuSinseListTable.setCellSelectionEnabled(false);
            this.yoyakuSinseListTable.setRowSelectionAllowed(true);
            this.yoyakuSinseListTable.getTableHeader().setReorderingAllowed(false);

            // Column 0: the operator asks this panel for each row's checkbox, which is why
            // getXRowsCheckBox reads column 0.
            this.yoyakuSinseListTable.addItem("", new com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator<YoyakuInfoResponse>() {
                @Override
                protected CCheckBox createCheckBox(int rowIndex) {
                    return getFindResultAllChangeCheckBox();
                }
            });

            // 削除ボタン
            this.yoyakuSinseListTable.addDeleteButton("yoyakuTaisyo.koho.list.label.delete", "delete", new com.belnonex.campus.system.common.ui.swing.CListSelectedListener[] { new com.belnonex.campus.system.common.ui.swing.CListSelectedListener() {
                public void selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent e) {
                    // テーブルの行削除処理
                    deleteYoyakuSinseListTableRow(e);
                }
            } });
            this.yoyakuSinseListTable.addItem("yoyakuJikantai.dialog.label.date", new com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public String getProperty(YoyakuInfoResponse res) {
                    // The date comes from the reservation-date field of the detail view's key and
                    // is converted to text by DateUtil.
                    return com.belnonex.campus.framework.util.DateUtil.convertDateToString(res.getkStyymviw().getComp_id()
                            .getSstyykdy());
                }
            });
            this.yoyakuSinseListTable.addItem("yoyakuJikantai.dialog.label.jikantai", new com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public String getProperty(YoyakuInfoResponse res) {
                    return SisetuCommonUtil.getListTableJikantai(res.getkStyymviw());
                }
            });
            this.yoyakuSinseListTable.addItem("yoyakuTaisyo.jokyo.table.left.campuscd", new com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public String getProperty(YoyakuInfoResponse res) {
                    // A missing campus code shows the unknown-code label instead of a looked-up
                    // name.
                    if (res.getkSiset().getCampuscd() == null) {
                        return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[0]);
                    }
                    return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, res.getkSiset().getCampuscd(), false);
                }
            });
            this.yoyakuSinseListTable.addItem("yoyakuTaisyo.jokyo.table.left.tateyacd", new com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public String getProperty(YoyakuInfoResponse res) {
                    // A missing building code shows the unknown-code label in the same way as the
                    // campus column.
                    if (res.getkSiset().getTateyacd() == null) {
                        return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[0]);
                    }
                    return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, res.getkSiset().getTateyacd(), false);
                }
            });
            // The facility name is read by the property path kSiset.sstnamR.
            this.yoyakuSinseListTable.addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
            // The two number columns read their kSiset properties through a number-format operator
            // and are right-aligned.
            this.yoyakuSinseListTable.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoJy", (com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator) new com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator("kSiset.syuyoJy"), SwingConstants.RIGHT);
            this.yoyakuSinseListTable.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoSk", (com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator) new com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator("kSiset.syuyoSk"), SwingConstants.RIGHT);
            this.yoyakuSinseListTable.addItem("KyKrComn.label.kosyotxt", new com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public Object getProperty(YoyakuInfoResponse response) {
                    // Shows a fixed message when the facility has notes text and returns null
                    // otherwise, so the cell shows whether notes exist but not their content.
                    if (StringUtil.notEmpty(response.getkSiset().getKosyotxt())) {
                        return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty", new Object[0]); //$NON-NLS-1$
                    }
                    return null;
                }
            }, SwingConstants.CENTER);
            
            // Indexes columns by the width array, so the array must not have more entries than the
            // columns added above; a column added without a matching width keeps its default
            // width.
            for (int i=0;i<columnSize.length;i++) {
                this.yoyakuSinseListTable.getColumnModel().getColumn(i).setPreferredWidth(this.columnSize[i]);
            }
        }
        return this.yoyakuSinseListTable;
    }

    /**
     * <pre>
     * 予約照会ボタンの取得
     * </pre>
     * 
     * @return CButton
     */
    protected CButton getYoyakuSyokaiButton() {
        if (this.yoyakuSyokaiButton == null) {
            yoyakuSyokaiButton = new CButton();
            yoyakuSyokaiButton.setSize(new Dimension(150, 24));
            yoyakuSyokaiButton.setLocation(607, 20);
            yoyakuSyokaiButton.setMessage("sistsinu.button.yoyakuSyokai");
            yoyakuSyokaiButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clears earlier messages before the dialog opens, so stale errors are not
                    // shown beside its result.
                    getMessageViewer().clear();
                    displayYoyakuSyokaiDialog();
                }
            });

        }
        return yoyakuSyokaiButton;
    }

    /**
     * <pre>
     * 予約対象選択ボタンの取得
     * </pre>
     * 
     * @return CButton
     */
    protected CButton getYoyakuTaisyoSentakuButton() {
        if (this.yoyakuTaisyoSentakuButton == null) {

            yoyakuTaisyoSentakuButton = new CButton();
            yoyakuTaisyoSentakuButton.setSize(new Dimension(150, 24));
            yoyakuTaisyoSentakuButton.setLocation(763, 20);
            yoyakuTaisyoSentakuButton.setMessage("sistsinu.button.yoyakuTaisyo");
            // Marked as a FIND-type button, unlike the inquiry button.
            yoyakuTaisyoSentakuButton.setType(CButton.BUTTON_TYPE.FIND);
            yoyakuTaisyoSentakuButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clears earlier messages, then runs the whole select-and-fill flow of
                    // displayYoyakuTaisyoSentakuDialog.
                    getMessageViewer().clear();
                    displayYoyakuTaisyoSentakuDialog();
                }
            });
        }

        return yoyakuTaisyoSentakuButton;
    }

    /**
     * <pre>
     * 予約申請の情報パネルの取得
     * </pre>
     * 
     * @return CPanel
     */
    protected CPanel getYoyakuSinsePanel() {
        if (yoyakuSinsePanel == null) {
            yoyakuSinsePanel = new CPanel();
            yoyakuSinsePanel.setLocation(0, 0);
            yoyakuSinsePanel.setSize(926, 265);
            // The title is set from a message key; the components listed below are added to this
            // panel rather than to the info panel.
            yoyakuSinsePanel.setTitleLetterMessage("sistsinu.title.yoyakuSinseJoho");
            this.add(getAllSelectButton(), null);
            this.add(getAllKaijyoButton(), null);
            this.add(getYoyakuSyokaiButton(), null);
            this.add(getYoyakuTaisyoSentakuButton(), null);
            this.add(getYoyakuSinseListPanel(), null);
        }
        return yoyakuSinsePanel;
    }

    /**
     * <pre>
     * テーブルから選択した行を削除する。
     * </pre>
     */
    protected void deleteYoyakuSinseListTableRow(CListSelectedEvent e) {

        // Asks for a yes-or-no confirmation using localised message and title keys; closing the
        // dialog or answering no removes nothing.
        int confirmResult = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "KyKrComn.dialog.deletemessage", new Object[0]), MessageManager.getMessage(getLocale(), "KyKrComn.dialog.deleteTitle", new Object[0]), JOptionPane.YES_NO_OPTION);

        if (confirmResult == JOptionPane.YES_OPTION) {

            // Looks up the row object through the event's model index and removes that object from
            // the table data.
            YoyakuInfoResponse infoResponse = this.getYoyakuSinseListTable().getViewData(e.getModelIndex());
            this.getYoyakuSinseListTable().removeData(infoResponse);
        }

        // Runs whatever the answer was: once the table holds no data, both bulk buttons are
        // disabled, which matches the start state set in initializeComponents.
        if (this.getYoyakuSinseListTable().getDataList().size() == 0) {
            // 「全て選択」ボタンを無効化
            getAllSelectButton().setEnabled(false);
            // 「全て解除」ボタンを無効化
            getAllKaijyoButton().setEnabled(false);
        }

    }

}

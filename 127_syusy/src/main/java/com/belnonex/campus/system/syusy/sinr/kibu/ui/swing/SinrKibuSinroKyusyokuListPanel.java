/*
 * Shows one student's career-wish history as a table of SSinki rows, with a count label above it.
 * mappingFromResponse takes the list from a SinrKibuReqResBean, sorts it in place, hands it to the
 * table, updates the count, toggles the externally supplied entry and update buttons, and keeps a
 * copy of the response. Choosing a row, by its select button or by double-click, records it as
 * selectedSinki, sets it on the copied response and opens SinrKibuReferenceDialog modally.
 * mappingToRequest writes the same list object back to a request, so the panel, the table and the
 * response all share one list instance until the next response replaces it.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.sinr.kibu.app.SinrKibuAppService;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 進路希望一覧パネルクラス
 */
public class SinrKibuSinroKyusyokuListPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -2710592082316077873L;

    /** 画面テーブルの列幅 */
    private static final int[] COLSIZE = { 13, 48, 84, 130, 120, 120, 120, 150, 150, 150 };

    /** 参照列列 */
    private static final int REFFER_COL_COLUMN = 0;

    /** 求人表 */
    private CListTable<SSinki> sinroKyusyoListTable;

    /** テーブルのスクロールペイン */
    private CTableScrollPane cTableScrollPane;

    /** 求人表リストカウントメッセージ */
    private CLabel sinroKyusyokuListCountLabel;

    /** 登録ボタン */
    private CButton entryButton;

    /** 更新ボタン */
    private CButton updateButton;

    /** 進路希望 */
    private List<SSinki> sinroKyusyoList = new ArrayList<SSinki>();

    /** 選択した進路希望 */
    private SSinki selectedSinki;

    /** 求人表参照にREQレスポンスを渡す目的 */
    private SinrKibuReqResBean refResponse;

    /**
     * コンストラクタ
     */
    public SinrKibuSinroKyusyokuListPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The 928x184 panel holds the count label at y = 5 and the table pane below it at y = 33.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(928, 184));
        this.setPreferredSize(new Dimension(928, 184));
        this.add(getCTableScrollPane(), null);
        this.add(getSinroKyusyokuListCountLabel(), null);
    }

    /**
     * 求人表リストカウントの取得処理を定義します。
     *
     * @return 求人表リストカウント
     */
    protected CLabel getSinroKyusyokuListCountLabel() {
        if (sinroKyusyokuListCountLabel == null) {
            sinroKyusyokuListCountLabel = new CLabel();
            sinroKyusyokuListCountLabel.setBounds(new Rectangle(2, 5, 180, 23));
            // The label shows a count of 0 until the first response is mapped.
            sinroKyusyokuListCountLabel.setMessageWithParams("sinrkibu.find.message.count", new Object[] { 0 });
        }
        return sinroKyusyokuListCountLabel;
    }

    /**
     * 求人表スクロールペインの取得処理を定義します。
     *
     * @return 求人表スクロールペイン
     */
    protected CTableScrollPane getCTableScrollPane() {
        if (cTableScrollPane == null) {
            cTableScrollPane = new CTableScrollPane();
            cTableScrollPane.setBounds(new Rectangle(2, 33, 922, 149));
            // The pane and the table are built through each other's lazy getters. Each field is
            // assigned before the other getter is called, so either getter can run first and the
            // recursion stops at the null check.
            cTableScrollPane.setViewportView(getDataListTable());
        }
        return cTableScrollPane;
    }

    /**
     * 求人表表の取得処理を定義します。
     *
     * @return 求人表表
     */
    protected CListTable<SSinki> getDataListTable() {
        if (sinroKyusyoListTable == null) {
            sinroKyusyoListTable = new CListTable<SSinki>();
            sinroKyusyoListTable.setEnabled(true);
            sinroKyusyoListTable.setOpaque(true);
            sinroKyusyoListTable.setRequestFocusEnabled(true);
            sinroKyusyoListTable.setColumnSelectionAllowed(false);
            sinroKyusyoListTable.setShowGrid(true);
            sinroKyusyoListTable.setShowHorizontalLines(true);
            sinroKyusyoListTable.setShowVerticalLines(true);
            sinroKyusyoListTable.setCellSelectionEnabled(false);
            sinroKyusyoListTable.setRowSelectionAllowed(true);
            sinroKyusyoListTable.setAutoResizeColumnWidth(false);
            // Single-row selection matches the handlers below, which act on exactly one chosen
            // row.
            sinroKyusyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sinroKyusyoListTable.setBounds(new Rectangle(2, 33, 922, 149));
            sinroKyusyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinroKyusyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sinroKyusyoListTable.setPane(getCTableScrollPane());

            // The select-button column is added first, so it is column 0 (REFFER_COL_COLUMN) and
            // takes the first COLSIZE width, 13 px. The ten COLSIZE widths line up with the ten
            // columns added here: select, skbseqno, syusynen, updatedy, sinkicd1 to sinkicd3, and
            // kgynam1 to kgynam3.
            sinroKyusyoListTable.addSelectButton("", "select", new CListSelectedListener[] { new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    // The model index is used rather than the view row, so the lookup hits the
                    // right list element even after the user sorts by a column. getRefResponse()
                    // is null until mappingFromResponse has run once.
                    setSelectedSinki(getSinroKyusyoList().get(e.getModelIndex()));
                    getRefResponse().setSinki(getSelectedSinki());
                    displayReferenceDialog();
                }
            } });

            sinroKyusyoListTable.addItem("sinrkibu.label.skbseqno", "comp_id.skbseqno");

            sinroKyusyoListTable.addItem("sinrkibu.label.syusynen", "syusynen");

            // クラス定義
            sinroKyusyoListTable.addItem("sinrkibu.label.updatedy", new DefaultPropertyOperator<SSinki>("") {
                @Override
                public Object getProperty(SSinki data) {
                    // A row with no update date shows an empty cell. Otherwise the date is
                    // formatted with the pattern held under the message key sinki.updatedy.format.
                    StringBuilder codnam = new StringBuilder();
                    if (data.getUpdatedy() != null) {
                        codnam.append(DateUtil.getCustomFormatDate(data.getUpdatedy(), MessageManager
                                .getMessage("sinki.updatedy.format", new Object[0])));
                    }
                    return codnam.toString();
                }
            });

            // These three columns show each stored wish code through the CODE_SINROKIBOU code
            // category, the same category the entry combo boxes use.
            sinroKyusyoListTable.addCodeItem("sinrkibu.label.sinkicd1", "sinkicd1", KubunSyusy.CODE_SINROKIBOU);
            sinroKyusyoListTable.addCodeItem("sinrkibu.label.sinkicd2", "sinkicd2", KubunSyusy.CODE_SINROKIBOU);
            sinroKyusyoListTable.addCodeItem("sinrkibu.label.sinkicd3", "sinkicd3", KubunSyusy.CODE_SINROKIBOU);

            // クラス定義
            // 求人企業コード１が設定されている場合はkign_cマスタから企業名を取得し、表示
            sinroKyusyoListTable.addItem("sinrkibu.label.kgynam1", new DefaultPropertyOperator<SSinki>("") {
                @Override
                public Object getProperty(SSinki data) {
                    // A non-empty company code takes precedence over the stored name. The name is
                    // then fetched through SinrKibuAppService.findKignamC each time this cell's
                    // value is requested, and kgynam1 is shown only when kigycd1 is empty. Columns
                    // 2 and 3 below follow the same rule with their own fields.
                    if (StringUtil.notEmpty(data.getKigycd1())) {
                        return getSinrKibuAppService().findKignamC(data.getKigycd1());
                    } else {
                        return data.getKgynam1();
                    }
                }
            });

            // クラス定義
            // 求人企業コード２が設定されている場合はkign_cマスタから企業名を取得し、表示
            sinroKyusyoListTable.addItem("sinrkibu.label.kgynam2", new DefaultPropertyOperator<SSinki>("") {
                @Override
                public Object getProperty(SSinki data) {
                    if (StringUtil.notEmpty(data.getKigycd2())) {
                        return getSinrKibuAppService().findKignamC(data.getKigycd2());
                    } else {
                        return data.getKgynam2();
                    }
                }
            });

            // クラス定義
            // 求人企業コード３が設定されている場合はkign_cマスタから企業名を取得し、表示
            sinroKyusyoListTable.addItem("sinrkibu.label.kgynam3", new DefaultPropertyOperator<SSinki>("") {
                @Override
                public Object getProperty(SSinki data) {
                    if (StringUtil.notEmpty(data.getKigycd3())) {
                        return getSinrKibuAppService().findKignamC(data.getKigycd3());
                    } else {
                        return data.getKgynam3();
                    }
                }
            });

            // 表設定
            sinroKyusyoListTable.setColumnWidth(COLSIZE);
            // Double-clicking a row does exactly what the select button does: it picks the row by
            // model index, sets it on the copied response and opens the reference dialog.
            sinroKyusyoListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    setSelectedSinki(getSinroKyusyoList().get(e.getModelIndex()));
                    getRefResponse().setSinki(getSelectedSinki());
                    displayReferenceDialog();
                }
            });

            // Column 0 holds only the select buttons, so sorting is turned off for it.
            sinroKyusyoListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return sinroKyusyoListTable;
    }

    /**
     * 求人表参照ダイアログを表示します。
     */
    protected void displayReferenceDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog receives the stored copy of the response, whose sinki the caller has just set
        // to the chosen row.
        SinrKibuReferenceDialog dialog = new SinrKibuReferenceDialog(parentFrame, this.getRefResponse());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because setModal(true) comes before setVisible(true), the setVisible call blocks until
        // the dialog is closed.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定することはできません。");

        // The response's list is kept as is, not copied, so the sort in displayTable reorders the
        // response's own list. A null sinkiList would fail with NullPointerException at the sort
        // or the size call.
        setSinroKyusyoList(((SinrKibuReqResBean) response).getSinkiList());
        displayTable();
        setSinroKyusyokuListCountText(getSinroKyusyoList().size());

        // The button toggle needs both buttons to have been supplied through setEntryButton and
        // setUpdateButton, because this class never creates them.
        buttonTypeChange(response);
        // This runs last, so the stored copy carries the list after it has been sorted.
        setRefResponse((SinrKibuReqResBean) response);

        return response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request receives the very same list instance, in the order displayTable sorted it.
        Assert.notNull(request, "requestにnullは指定することはできません。");

        ((SinrKibuReqResBean) request).setSinkiList(getSinroKyusyoList());

        return request;
    }

    /**
     * 求人表リストカウントテキストのセッター処理を定義します。
     *
     * @param count カウント
     */
    protected void setSinroKyusyokuListCountText(int count) {
        // For example, a list of 3 rows fills the count message with the parameter 3.
        getSinroKyusyokuListCountLabel().setMessageWithParams("sinrkibu.find.message.count", new Object[] { count });
    }

    /**
     * 表処理を行います。
     */
    protected void displayTable() {

        // 複数のComparatorを使用したソートを行う
        ComparatorChain chain = new ComparatorChain();

        // 進路希望連番昇順
        chain.addComparator(new BeanComparator("comp_id.skbseqno"), true);
        // ComparatorChain.addComparator(c, true) marks that comparator as reversed, so the list
        // ends up in descending skbseqno order, e.g. 1, 3, 2 becomes 3, 2, 1. A row whose comp_id
        // is null would make BeanComparator throw.
        Collections.sort(getSinroKyusyoList(), chain);

        getDataListTable().setDataList(getSinroKyusyoList());
    }

    /**
     * ボタン種類変更
     * <p>
     * 求人表リストが0件の場合は登録ボタンを表示、リストが1件以上の場合は更新ボタンを表示します。
     *
     * @param <T> 画面用レスポンスクラス
     * @param response レスポンス
     */
    protected <T> void buttonTypeChange(T response) {
        // For example, an empty list shows only the entry button, and a list of 2 shows only the
        // update button.
        if (getSinroKyusyoList().size() == 0) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * sinroKyusyoList を取得します。
     *
     * @return sinroKyusyoList
     */
    public List<SSinki> getSinroKyusyoList() {
        return sinroKyusyoList;
    }

    /**
     * sinroKyusyoList を設定します。
     *
     * @param sinroKyusyoList sinroKyusyoList
     */
    public void setSinroKyusyoList(List<SSinki> sinroKyusyoList) {
        // The reference is stored directly, with no copy, and it is the same object the table
        // displays after displayTable.
        this.sinroKyusyoList = sinroKyusyoList;
    }

    /**
     * selectedSinki を取得します。
     *
     * @return selectedSinki
     */
    public SSinki getSelectedSinki() {
        return selectedSinki;
    }

    /**
     * selectedSinki を設定します。
     *
     * @param selectedSinki selectedSinki
     */
    public void setSelectedSinki(SSinki selectedSinki) {
        this.selectedSinki = selectedSinki;
    }

    /**
     * 登録ボタンの取得処理を定義します。
     *
     * @return 登録ボタン
     */
    public CButton getEntryButton() {
        return entryButton;
    }

    /**
     * 登録ボタンの設定処理を定義します。
     *
     * @param entryButton 登録ボタン
     */
    public void setEntryButton(CButton entryButton) {
        this.entryButton = entryButton;
    }

    /**
     * 更新ボタンの取得処理を定義します。
     *
     * @return 更新ボタン
     */
    public CButton getUpdateButton() {
        return updateButton;
    }

    /**
     * 更新ボタンの設定処理を定義します。
     *
     * @param updateButton 更新ボタン
     */
    public void setUpdateButton(CButton updateButton) {
        this.updateButton = updateButton;
    }

    /**
     * refResponse を取得します。
     *
     * @return refResponse
     */
    public SinrKibuReqResBean getRefResponse() {
        return refResponse;
    }

    /**
     * refResponse を設定します。
     *
     * @param refResponse refResponse
     */
    public void setRefResponse(SinrKibuReqResBean refResponse) {
        // 元のレスポンスオブジェクトを直接参照せず、複製を保持する
        this.refResponse = new SinrKibuReqResBean();
        // Because the copy is a new SinrKibuReqResBean, the later setSinki calls in the row
        // handlers replace only the copy's sinki and leave the original response object's field
        // untouched.
        PropertyUtil.copyProperty(this.refResponse, refResponse);
    }

    /**
     * 進路希望APサービスオブジェクトを取得します。
     *
     * @return 進路希望APサービスオブジェクト
     */
    protected SinrKibuAppService getSinrKibuAppService() {
        // The service is looked up from ApplicationServiceRegistry on every call, and each
        // company-name cell with a code calls this method when computing its value.
        return (SinrKibuAppService) ApplicationServiceRegistry.getServiceObject(SinrKibuAppService.class);
    }
}

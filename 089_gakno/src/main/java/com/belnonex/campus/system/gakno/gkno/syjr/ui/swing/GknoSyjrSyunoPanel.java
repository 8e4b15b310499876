/*
 * Shows collection records in a ten-column table and opens a detail dialog for a record when its
 * row is double-clicked. setGknoSyjrSyunoResponseList sums four amount fields with add and appends
 * the sums as a last row with no method code. That empty code makes getCyptsbnmDisp label the row
 * as the total, and the double-click listener skips the last row so the total is never sent to the
 * dialog. The subject info from setTaisyoInfoResponse is passed to the dialog together with the
 * clicked record. The table and its scroll pane are built lazily on first access, and clear
 * rebuilds the column setup.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 収納情報リストパネルです。
 */
public class GknoSyjrSyunoPanel extends CPanel {

    private static final long serialVersionUID = 1149891688027041013L;

    /** カラムの幅 */
    private static final int[] COLSIZE =
        { 66, 66, 138, 138, 96, 96, 96, 96, 96, 80 };

    private CTableScrollPane syunoListTableScrollPane;

    private CListTable<FindSyunoResponse> syunoListTable;

    /**
     * Starts as an empty response, so the dialog gets a non-null object even if
     * setTaisyoInfoResponse is never called.
     */
    private FindTaisyoInfoResponse taisyoInfoResponse =
        new FindTaisyoInfoResponse();

    /**
     * インスタンスを構築します。
     */
    public GknoSyjrSyunoPanel() {
        this.initialize();
    }

    /**
     * 画面部品を配置します。
     */
    protected void initialize() {
        this.add(getSyunoListTableScrollPane());
    }

    /**
     * 収納情報リストテーブルスクロールペインを取得します。
     *
     * @return 収納情報リストテーブルスクロールペイン
     */
    protected CTableScrollPane getSyunoListTableScrollPane() {
        if (this.syunoListTableScrollPane == null) {
            this.syunoListTableScrollPane = new CTableScrollPane();
            this.syunoListTableScrollPane.setBounds(new Rectangle(6, 6, 906,
                197));
            this.syunoListTableScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.syunoListTableScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.syunoListTableScrollPane
                .setViewportView(getSyunoListTable());
        }
        return this.syunoListTableScrollPane;
    }

    /**
     * 収納情報リストテーブルを取得します。
     *
     * @return 収納情報リストテーブル
     */
    protected CListTable<FindSyunoResponse> getSyunoListTable() {
        if (this.syunoListTable == null) {
            this.syunoListTable = new CListTable<FindSyunoResponse>();
            this.syunoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.syunoListTable.setAutoResizeColumnWidth(false);
            this.syunoListTable.setColumnSelectionAllowed(false);
            // The field is assigned before this call because initializeSyunoListTable calls
            // getSyunoListTable again; with the field still null, that call would recurse.
            this.initializeSyunoListTable();
            this.syunoListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    // 合計行のDoubleClickは無視する
                    if (e.getModelIndex() == getSyunoListTable()
                        .getRowCount() - 1) {
                        // The last model row is the total row, since setGknoSyjrSyunoResponseList
                        // appends it after the data rows; this holds only while the total stays
                        // last.
                        return;
                    }
                    syunoListTableAction();
                }
            });
        }
        return this.syunoListTable;
    }

    /**
     * 収納情報リストテーブルを初期化します。<br>
     * カラムの表示名とコードアイテムを設定します。
     */
    protected void initializeSyunoListTable() {
        // clear calls this method again, so the whole column setup is rebuilt here after clearAll.
        getSyunoListTable().clearAll();

        getSyunoListTable().addItem("gknosyjr.columnhead.syunocyosynen",
            new NendoPropertyOperator("cyosynen", ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
        getSyunoListTable().addCodeItem("gknosyjr.columnhead.syunocysykicd",
            "cysykicd", KubunGakno.CODE_CYSYKI);
        getSyunoListTable().addItem("gknosyjr.columnhead.syunocyptsbcd",
            new DefaultPropertyOperator<FindSyunoResponse>() {
                @Override
                public Object getProperty(FindSyunoResponse data) {
                    // The total row has no cyptsbcd, so this returns the total label for it.
                    return getCyptsbnmDisp(data.getCyptsbcd());
                }
            });
        getSyunoListTable().addItem("gknosyjr.columnhead.syunocyoptncd",
            "cptnamR");
        getSyunoListTable().addItem("gknosyjr.columnhead.syunokihonyen",
            new NumberPropertyOperator("kihonyen", true));
        getSyunoListTable().addItem("gknosyjr.columnhead.syunocyosyyen",
            new NumberPropertyOperator("cyosyyen", true));
        getSyunoListTable().addItem("gknosyjr.columnhead.syunosyunoyen",
            new NumberPropertyOperator("syunoyen", true));
        // The value is computed here rather than read from a property, so the property name is
        // empty; nulls count as zero, e.g. 50000 scheduled and 30000 collected gives 20000, and
        // null scheduled with 30000 collected gives -30000.
        getSyunoListTable().addItem("gknosyjr.columnhead.syunominouyen",
            new NumberPropertyOperator<FindSyunoResponse>("", true) {
                @Override
                public Object getProperty(FindSyunoResponse data) {
                    return HJNumberUtil.nullToZero(data.getCyosyyen())
                        - HJNumberUtil.nullToZero(data.getSyunoyen());
                }
            });
        getSyunoListTable().addItem("gknosyjr.columnhead.syunohenknyen",
            new NumberPropertyOperator("henknyen"));
        getSyunoListTable().addDateItem(
            "gknosyjr.columnhead.syunosyukgndy", "syukgndy",
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        // COLSIZE holds one width per column, in the order the ten columns are added above.
        getSyunoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 徴収方法名（表示用）を取得します。<br>
     * 徴収方法コードがnullまたは空文字の場合は「収納合計」を返します。<br>
     * 徴収方法コードがKubunHojin.TEISUKN_HONNINの場合はその名称を返します。<br>
     * それ以外はコード区分CODE_CYPTSBの名称を返します。
     *
     * @param cyptsbcd 徴収方法コード
     * @return 徴収方法名（表示用）
     */
    protected String getCyptsbnmDisp(String cyptsbcd) {
        // 徴収方法コードがnullまたは空文字の場合は「収納合計」を返します。
        if (StringUtil.isEmpty(cyptsbcd)) {
            return MessageManager.getMessage("gknosyjr.rowhead.syunototal");
        }

        // 徴収方法コードがKubunHojin.TEISUKN_HONNINの場合はその名称を返します。
        if (cyptsbcd.equals(KubunHojin.TEISUKN_HONNIN.getValue())) {
            return KubunHojin.TEISUKN_HONNIN.getName();
        }

        // コード区分CODE_CYPTSBの名称を返します。
        return CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB, cyptsbcd);
    }

    /**
     * 未徴収金額を取得します。
     *
     * @param cyosyyen 徴収予定金額
     * @param syunoyen 収納金額
     * @return 未徴収金額
     */
    protected String getMinoyenDisp(Long cyosyyen, Long syunoyen) {
        Long cyoyen = HJNumberUtil.nullToZero(cyosyyen);
        Long syuyen = HJNumberUtil.nullToZero(syunoyen);
        // Same difference as the uncollected column but as a formatted string, e.g. 50000 and null
        // give the formatted value of 50000.
        return HJNumberUtil.convertToNumberFormatString(cyoyen - syuyen);
    }

    /**
     * 収納情報一覧のDoubleClickアクションです。<br>
     * GknoSyjrSyunoDetailsDialogを起動します。
     */
    protected void syunoListTableAction() {
        // 親のFrameを取得
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // インスタンスを生成
        GknoSyjrSyunoDetailsDialog dialog =
            new GknoSyjrSyunoDetailsDialog(parentFrame);

        // 対象者情報と選択行の情報を渡す
        int selectedRow = this.getSyunoListTable().getSelectedRow();
        // getSelectedRow returns a view index, and that index is what getViewData is given.
        FindSyunoResponse response =
            getSyunoListTable().getViewData(selectedRow);
        dialog.setGknoSyjrSyunoDialog(this.getTaisyoInfoResponse(), response);

        // Dialogの表示・設定
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is made modal before setVisible, so setVisible(true) blocks until the dialog
        // is closed.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 収納情報リストを設定します。
     *
     * @param gknoSyjrSyunoResponseList 収納情報リスト
     */
    public void setGknoSyjrSyunoResponseList(
        List<FindSyunoResponse> gknoSyjrSyunoResponseList) {

        Long kihonyen = null;
        Long cyosyyen = null;
        Long syunoyen = null;
        Long henknyen = null;

        // The list must not be null. Fields that are null are skipped by add, e.g. kihonyen values
        // 1000, null and 2000 sum to 3000; if every value is null the sum stays null.
        for (FindSyunoResponse response : gknoSyjrSyunoResponseList) {
            kihonyen = add(kihonyen, response.getKihonyen());
            cyosyyen = add(cyosyyen, response.getCyosyyen());
            syunoyen = add(syunoyen, response.getSyunoyen());
            henknyen = add(henknyen, response.getHenknyen());
        }

        // Only the four sums are set; the method code stays empty, which is what marks this row as
        // the total.
        FindSyunoResponse total = new FindSyunoResponse();
        total.setKihonyen(kihonyen);
        total.setCyosyyen(cyosyyen);
        total.setSyunoyen(syunoyen);
        total.setHenknyen(henknyen);
        // Appends to the caller's own list, so the list must accept add and the caller sees the
        // extra row; passing the same list again would add a second total row.
        gknoSyjrSyunoResponseList.add(total);

        getSyunoListTable().setDataList(gknoSyjrSyunoResponseList);
    }

    /**
     * 足し算を行います。<br>
     * 加数がnullの場合は加算せず、被加数がnullの場合は0として扱います。
     *
     * @param augend 被加数
     * @param addend 加数
     * @return 和（被加数+加数）
     */
    protected Long add(Long augend, Long addend) {
        // addendがnullなら加算せず、被加数をそのまま返す
        Long sum = augend;
        // add(null, 500) returns 500, add(300, null) returns 300 and add(null, null) returns null.
        if (addend != null) {
            // 被加数nullは0にする
            if (augend == null) {
                sum = 0L;
            }
            // 加数を加算
            sum = sum + addend;
        }
        return sum;
    }

    /**
     * 対象者情報レスポンスを取得します。
     *
     * @return 対象者情報レスポンス
     */
    public FindTaisyoInfoResponse getTaisyoInfoResponse() {
        return taisyoInfoResponse;
    }

    /**
     * 対象者情報レスポンスを設定します。
     *
     * @param taisyoInfoResponse 対象者情報レスポンス
     */
    public void setTaisyoInfoResponse(
        FindTaisyoInfoResponse taisyoInfoResponse) {
        this.taisyoInfoResponse = taisyoInfoResponse;
    }

    @Override
    public void clear() {
        // Rebuilds the columns through initializeSyunoListTable.
        initializeSyunoListTable();
    }

}

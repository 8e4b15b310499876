/*
 * Lists a person's employment contracts in a two-column table, with a select button column and a
 * text column, and keeps the contract records behind the rows. setKoyoInfo clears the table and
 * the recorded row, stores the request and calls setKeiyakuInfo. setKeiyakuInfo fetches the
 * contracts from KoyonaiyoAppService and adds one three-line HTML row per contract in list order,
 * so table row i shows list entry i. Clicks reach selected: the select button opens a modal
 * contract detail dialog for the clicked row, and any other click fires a koyoclick property
 * change. rowAtPoint records the last selected row, and both getKoyoInfo and the dialog rely on
 * it.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.JKSyozkUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeiyakuInfoDialog;
import com.belnonex.campus.system.kyuyo.common.app.KoyonaiyoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * 雇用契約内容パネルです。
 */
public class KoyonaiyoPanel
        extends CPanel 
        implements CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 6580856184829138856L;

    /** 契約列サイズ */
    private static final int[] COLSIZE = {10, 190};

    /** 行の高さ(ピクセル単位) */
    private static final int KEYAK_ROWSIZE = 45;

    /** 雇用契約内容スクロールバー */
    private CTableScrollPane koyonaiyoListScrollPane;

    /** 雇用契約内容一覧テーブル */
    private CListTable<KoyonaiyoTableItem> koyonaiyoListTable;

    /** 雇用契約内容リクエスト */
    private KoyonaiyoRequest koyonaiyoRequest;

    /** 雇用契約リスト */
    private List<JKeyak> koyonaiyoList = new ArrayList<JKeyak>();

    /** 選択行  */
    private Integer rowAtPoint;

    /** 選択行をセットしたかのフラグ  */
    private boolean selectedRowSettingflg;


    /**
     * コンストラクタ
     */
    public KoyonaiyoPanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(184,184));
        // With a null layout every child is placed by explicit bounds, so the scroll pane's
        // 184x184 bounds decide where the table appears, and setSizeWithScrollPane must resize it
        // by hand.
        this.setLayout(null);
        this.add(getKoyonaiyoListScrollPane(), null);
    }

    /**
     * 雇用契約内容スクロールバーを返します。
     * @return 雇用契約内容スクロールバー
     */
    protected CTableScrollPane getKoyonaiyoListScrollPane() {
        // Created on the first call and reused afterwards; initialize adds this same instance to
        // the panel.
        if (koyonaiyoListScrollPane == null) {
            koyonaiyoListScrollPane = new CTableScrollPane();
            koyonaiyoListScrollPane.setBounds(new java.awt.Rectangle(0,0,184,184));
            koyonaiyoListScrollPane.setViewportView(getKoyonaiyoListTable());
            // The vertical scroll bar stays visible even when all rows fit.
            koyonaiyoListScrollPane.setVerticalScrollBarPolicy(
                    javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return koyonaiyoListScrollPane;
    }

    /**
     * 雇用契約内容一覧テーブルを返します。
     * @return 雇用契約内容一覧テーブル
     */
    public CListTable<KoyonaiyoTableItem> getKoyonaiyoListTable() {
        // Built once, on first use; the scroll pane getter triggers this during initialize.
        if (koyonaiyoListTable == null) {
            koyonaiyoListTable = new CListTable<KoyonaiyoTableItem>();
            koyonaiyoListTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);

            // 選択ボタン
            koyonaiyoListTable.addSelectButton("", "select", 
                    new CListSelectedListener[] { this });

            // テーブルヘッダ
            koyonaiyoListTable.addItem("gtjigthu.tableheader.koyokeiyakunaiyo",
                    "koyonaiyo");
            // COLSIZE gives the select button column 10 pixels and the contract text column 190;
            // setSizeWithScrollPane keeps the 10 and gives the rest to the text column, so a width
            // of 300 gives {10, 290}.
            koyonaiyoListTable.setColumnWidth(COLSIZE);
            // This panel is registered both on the select button and as the click listener, so
            // both paths reach selected, which tells them apart by the event command.
            koyonaiyoListTable.addListClickListener(this);
         }
        return koyonaiyoListTable;
    }

    /**
     * 雇用契約内容リクエストの情報を設定します。
     * @param koyonaiyoRequest 雇用契約内容リクエスト
     */
    public void setKoyoInfo(final KoyonaiyoRequest koyonaiyoRequest) {
        
        // 雇用契約リスト初期化
        getKoyonaiyoListTable().setDataList(new ArrayList<KoyonaiyoPanel.KoyonaiyoTableItem>());
        // 選択行も初期化する
        setRowAtPoint(null);
        // 雇用契約内容リクエストの設定
        setKoyonaiyoRequest(koyonaiyoRequest);
        // 雇用契約情報を設定します。
        setKeiyakuInfo();
        // 列サイズだけ再設定する。
        getKoyonaiyoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 選択された雇用契約内容を返します。
     * @return 選択された雇用契約内容
     */
    public JKeyak getKoyoInfo() {
        // If no row has been recorded since the last setKoyoInfo, there is no contract, even if
        // the table still shows a selection.
        if (getRowAtPoint() == null) {
            return null;
        }
        if (getKoyonaiyoListTable().getSelectedRow() == -1) {
            return null;
        }
        // modelIndex turns the selected view row into a data position, which indexes koyonaiyoList
        // because setKeiyakuInfo adds rows in list order.
        return getKoyonaiyoList()
                .get(getKoyonaiyoListTable().modelIndex(
                        getKoyonaiyoListTable().getSelectedRow()));
    }

    /**
     * 雇用契約情報を設定します。
     */
    protected void setKeiyakuInfo() {
        // テーブルの行の高さを設定する。
        getKoyonaiyoListTable().setRowHeight(KEYAK_ROWSIZE);

        // list receives the contracts from the service and is stored as koyonaiyoList only after
        // every row has been built.
        List<JKeyak> list = null;
        KoyonaiyoAppService service =
            (KoyonaiyoAppService) ApplicationServiceRegistry.getServiceObject(
                KoyonaiyoAppService.class);

        // For a KoyonaiyoRequestForSwitch, the properties are copied into a fresh instance of that
        // class and the copy is sent; any other request is sent as it is.
        if (getKoyonaiyoRequest() instanceof KoyonaiyoRequestForSwitch) {
            KoyonaiyoRequestForSwitch request =
                new KoyonaiyoRequestForSwitch();
            PropertyUtil.copyProperty(request, getKoyonaiyoRequest());
            list = service.findKoyonaiyo(request);
        } else {
            list = service.findKoyonaiyo(getKoyonaiyoRequest());
        }

        // Each contract becomes one HTML cell: dates, then affiliation name, then price rank name.
        // Swing renders text that starts with <html> as HTML, so the <BR> tags split the cell into
        // three lines.
        for (int i = 0; i < list.size() ; i++) {
            StringBuffer rowStr = new StringBuffer();
            rowStr.append("<html>");
            // 契約開始日
            rowStr.append(convertHtml(
                    JKDateUtil.convertDateToFormattedString(
                            list.get(i).getKeisttdy())));
            rowStr.append("～");
            // 契約終了日、最大日付の場合は表示しない
            if (list.get(i).getKeienddy().
                    compareTo(DateUtil.getMaximumDate()) < 0) {
                // compareTo < 0 means strictly earlier than the maximum date; an end date equal to
                // it leaves the text after ～ empty, so an open-ended contract reads as its start
                // date followed by ～.
                rowStr.append(convertHtml(
                        JKDateUtil.convertDateToFormattedString(
                                list.get(i).getKeienddy())));
            } else {
                rowStr.append("");
            }
            // 改行
            rowStr.append("<BR>");
            // 所属
            rowStr.append(convertHtml(getSyozokuName(list.get(i))));
            // 改行
            rowStr.append("<BR>");
            // 単価ランク
            rowStr.append(createTnkrnkNam(list.get(i).getTnkrnkcd()));
            // 終端
            rowStr.append("</html>");

            KoyonaiyoTableItem tableItem = new KoyonaiyoTableItem();
            tableItem.setKoyonaiyo(rowStr.toString());
            // Rows are appended in list order, which is what lets row indexes serve as indexes
            // into koyonaiyoList; the 45 pixel height is then set on the new row so all three
            // lines fit.
            getKoyonaiyoListTable().addData(tableItem);
            // 追加した行の高さを設定する
            getKoyonaiyoListTable().setRowHeight(i, KEYAK_ROWSIZE);
        }
        // 雇用契約リスト
        setKoyonaiyoList(list);
    }

    /**
     * 単価ランクの名称作成
     * @param tnkrnkcd 単価ランクコード
     * @return 単価ランクの名称
     */
    protected String createTnkrnkNam(final String tnkrnkcd) {
        // Looks up the short name for the code in the price rank category.
        return CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, tnkrnkcd);
    }

    /**
     * 所属の名称作成
     * @param jkeyak 雇用契約情報
     * @return 所属の名称
     */
    protected String getSyozokuName(final JKeyak jkeyak) {
        // A null contract gives an empty affiliation name.
        if (jkeyak == null) {
            return "";
        }
        // The name is built from the installation code and five affiliation level codes.
        return JKSyozkUtil.getSyozkNamR(
                jkeyak.getSettiCd(),
                jkeyak.getSyozkcd1(),
                jkeyak.getSyozkcd2(),
                jkeyak.getSyozkcd3(),
                jkeyak.getSyozkcd4(),
                jkeyak.getSyozkcd5());
    }

    /**
     * HTMl文字列へのコンバート
     * @param value 文字列
     * @return 変換後の文字列
     */
    protected String convertHtml(final String value) {
        return JKStringUtil.convertHtmlForSwingComponent(value);
    }

    /**
     * 課税パラメータの変更を通知します。
     */
    protected void fireKazeiParamChange() {
        // The old and new values differ, so the event is delivered on every call; listeners must
        // register for the property name koyoclick.
        firePropertyChange("koyoclick", false, true);
    }

    /**
     * @return 雇用契約内容リクエストを返します。
     */
    protected KoyonaiyoRequest getKoyonaiyoRequest() {
        return koyonaiyoRequest;
    }

    /**
     * 雇用契約内容リクエストを設定します。
     * @param koyonaiyoRequest 雇用契約内容リクエスト
     */
    protected void setKoyonaiyoRequest(final KoyonaiyoRequest koyonaiyoRequest) {
        this.koyonaiyoRequest = koyonaiyoRequest;
    }

    /**
     * @return 雇用契内容リストを返します。
     */
    protected List<JKeyak> getKoyonaiyoList() {
        return koyonaiyoList;
    }

    /**
     * 雇用契内容リストを設定します。
     * @param koyonaiyoList 雇用契内容リスト
     */
    protected void setKoyonaiyoList(final List<JKeyak> koyonaiyoList) {
        this.koyonaiyoList = koyonaiyoList;
    }

    /**
     * 選択位置を返します。（画面表示用行です。）
     * @return 選択位置
     */
    public Integer getRowAtPoint() {
        return rowAtPoint;
    }

    /**
     * @param rowAtPoint 設定する rowAtPoint。
     */
    protected void setRowAtPoint(Integer rowAtPoint) {
        this.rowAtPoint = rowAtPoint;
    }

    /**
     * 選択行を設定します。
     * @param selectRow 選択行
     */
    public void setSelectRow(final int selectRow) {
        // The flag is raised around the selection made here, so code reacting to it can check
        // isSelectedRowSettingflg and tell it apart from a user click; it is cleared afterwards.
        setSelectedRowSettingflg(true);
        // Using the same row for both ends selects exactly that one row; rowAtPoint is then
        // updated so that getKoyoInfo and the dialog use it.
        getKoyonaiyoListTable().setRowSelectionInterval(selectRow, selectRow);
        setRowAtPoint(selectRow);
        setSelectedRowSettingflg(false);
    }

    /**
     * 雇用契約リストのサイズを返します。
     *
     * @return 雇用契約リストのサイズ
     */
    public int getKoyonaiyoSize() {
        // Counts the contracts last loaded by setKeiyakuInfo, which is also the number of table
        // rows.
        return getKoyonaiyoList().size();
    }
    /**
     * パネル、スクロールバー、テーブル列幅をまとめてサイズ変更します。
     * @param newX 変更後の幅
     * @param newY 変更後の高さ
     */
    public void setSizeWithScrollPane(final int newX, final int newY) {
        // 自己
        this.setSize(new Dimension(newX, newY));
        // スクロールバー
        getKoyonaiyoListScrollPane().setSize(new Dimension(newX, newY));
        // テーブル
        getKoyonaiyoListTable().setColumnWidth(
                new int[] {COLSIZE[0], newX - COLSIZE[0] });

    }

    /**
     * 選択行をセットしたかのフラグを返します。
     * @return 選択行をセットしたかのフラグ
     */
    public boolean isSelectedRowSettingflg() {
        return selectedRowSettingflg;
    }

    /**
     * 選択行をセットしたかのフラグを設定します。
     * @param selectedRowSettingflg 選択行をセットしたかのフラグ
     */
    public void setSelectedRowSettingflg(final boolean selectedRowSettingflg) {
        this.selectedRowSettingflg = selectedRowSettingflg;
    }

    /**
     * {@inheritDoc}
     */
    public void selected(final CListSelectedEvent e) {
        // 選択位置
        this.setRowAtPoint(getKoyonaiyoListTable().getSelectedRow());
        // The select button sends the command select and opens the detail dialog; any other
        // command fires the koyoclick change. rowAtPoint was set just before, so both paths see
        // the clicked row.
        if (e.getCommand().equals("select")) {
            // 契約情報照会
            outputKeyakInfoDialog();
        } else {
            // 課税パラメータ変更
            fireKazeiParamChange();
        }
    }

    /**
     * 契約情報照会
     */
    protected void outputKeyakInfoDialog() {
        // ダイアログの生成
        KeiyakuInfoDialog keiyakuInfoDialog = null;

        // フレーム
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is owned by the enclosing frame when one is found, and has no owner
        // otherwise. setLocationRelativeTo(null) centres it on the screen, and because it is made
        // modal before setVisible(true), that call blocks until the dialog is closed.
        if (parentFrame != null) {
            keiyakuInfoDialog = 
                new KeiyakuInfoDialog(parentFrame);
        } else {
            keiyakuInfoDialog = 
                new KeiyakuInfoDialog();
        }

        // 契約情報設定
        keiyakuInfoDialog.getKeiyakuInfoSyosaiPanel().setJkeyak(
                getKoyonaiyoList().get(getRowAtPoint()));

        // ダイアログ設定
        keiyakuInfoDialog.setLocationRelativeTo(null);
        // ダイアログを前面に表示する
        keiyakuInfoDialog.toFront();
        // モーダル指定
        keiyakuInfoDialog.setModal(true);
        // ダイアログ表示
        keiyakuInfoDialog.setVisible(true);
    }

    /**
     * 雇用契約内容一覧テーブルのアイテムのクラスです。
     */
    public static class KoyonaiyoTableItem {
        /** 雇用契約内容 */
        private String koyonaiyo;

        /**
         * koyonaiyoを設定します。
         * @param koyonaiyo 雇用契約内容
         */
        public void setKoyonaiyo(final String koyonaiyo) {
            // Holds the HTML text for one row; the table reads it through the property name
            // koyonaiyo given to addItem.
            this.koyonaiyo = koyonaiyo;
        }

        /**
         * koyonaiyoを返します。
         * @return 雇用契約内容
         */
        public String getKoyonaiyo() {
            return koyonaiyo;
        }
    }
}

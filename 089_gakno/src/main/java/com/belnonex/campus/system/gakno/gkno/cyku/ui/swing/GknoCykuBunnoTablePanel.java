/*
 * A Swing panel shows and edits up to a configured number of installments (分納), each a collection
 * date and an amount, as a two-row table whose first column holds the fixed row titles.
 * mappingFromResponse loads a list of GknoCykuCyobnResponse, records it as the baseline for
 * isChanged, and builds one date field and one amount field per column. Edits come back through
 * propertyChange, which enables or clears the matching amount field and recomputes the amount
 * total. That total is published as the bound property bunnoyenTotal and sent to ChangeListeners.
 * The current columns can be read back as response beans or HCyobn entities, checked with verify,
 * and copied and pasted between loads.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * 控除データの分納回数分のテーブルコンポーネントです。
 * <p>
 * 「徴収期日」と「分納円」の2行で、1列目の行見出しを固定したテーブルを作成します。
 * 
 */
public class GknoCykuBunnoTablePanel extends CPanel
        implements
            ResponseMapper,
            StateChangeChecker,
            StateVerifiable,
            PropertyChangeListener,
            InputCheckedTarget,
            InputCheckable,
            ActionListener {

    /**
     * Only column widths and the two row indexes are fixed here; the column count comes from
     * maxBunno.
     */
    private static final long serialVersionUID = 2221385774228959006L;
    /** 列幅（行ヘッダの列：77、内容の列：92） */
    private static final int[] COLSIZE = {77, 92};
    /** 行ヘッダの列 */
    private static final int COL_ROWHEADER = 0;
    /** 内容の列 */
    private static final int COL_CONTENT = 1;
    /** 内容の行：徴収期日 */
    private static final int ROW_SYUKGNDY = 0;
    /** 内容の行：分納円 */
    private static final int ROW_BUNNOYEN = 1;

    /** 分納回数ごとのテーブル */
    private CFixedColumnTable<GknoCykuRowData> bunnoTablePane;
    /** 徴収期日の中身の部品リスト */
    private List<DateTextField> syukgndyTextFieldList;
    /** 分納円の中身の部品リスト */
    private List<NumTextField> bunnoyenTextFieldList;
    /** 分納情報の変更チェッカ */
    private BeanListStateChangedChecker<GknoCykuCyobnResponse> cyobnListChecker;
    /** イベントリスナ */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 表示する最大列数(分納回数) */
    private int maxBunno;
    /** 分納円の合計 */
    private Long bunnoyenTotal;

    /** 退避した徴収分納情報のリスト */
    private List<GknoCykuCyobnResponse> copyList = new ArrayList<GknoCykuCyobnResponse>();

    /**
     * Created lazily by getBoundSupport. It carries bunnoyenTotal events to listeners registered
     * through addPropertyChangeListener.
     */
    private PropertyChangeSupport boundSupport;

    /**
     * コンストラクタ。
     * 環境設定より最大分納回数を取得し、分納回数の数だけテーブル列を作成します。
     * 「徴収期日」と「分納円」の行を作成します。
     * 
     */
    public GknoCykuBunnoTablePanel() {
        super();
        // The count is read from the environment key "maxbunono", with a default of 0, in which
        // case the table has only the title column. It must be set before initialize, because
        // building the table adds one input column per installment.
        this.maxBunno = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUNOU, "maxbunono", 0);

        // The number of input columns is fixed here, when getBunnoTablePane first builds the
        // table; setMaxBunno called later changes the map size and column widths, not the column
        // set.
        initialize();

        // 徴収分納情報の変更チェッカの初期化
        this.cyobnListChecker = new BeanListStateChangedChecker<GknoCykuCyobnResponse>();
        // Only these two properties are compared, so any other field of a response bean is ignored
        // by isChanged.
        this.cyobnListChecker.setPropertyNames(new String[]{"syukgndy", "bunnoyen"});
    }

    /**
     * コンポーネントの初期化
     * 
     */
    protected void initialize() {
        // The panel is 914x87 and the table sits at (3,3) with size 908x81, leaving a 3 pixel
        // margin on every side (3+908+3=914, 3+81+3=87).
        this.setSize(914, 87);
        this.add(getBunnoTablePane());
    }

    /**
     * 分納回数のfixedColumnテーブルコンポーネントを取得する
     * 
     * @return CFixedColumnTable
     */
    @SuppressWarnings("serial")
    protected CFixedColumnTable<GknoCykuRowData> getBunnoTablePane() {
        // Built once and cached; every later call, including the many in the read-back loops,
        // returns the same table.
        if (this.bunnoTablePane == null) {
            this.bunnoTablePane = new CFixedColumnTable<GknoCykuRowData>();
            this.bunnoTablePane.setBounds(3, 3, 908, 81);
            this.bunnoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            this.bunnoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            this.bunnoTablePane.getTable().setTableHeaderHeight(21);
            this.bunnoTablePane.getTable().setRowHeight(21);
            this.bunnoTablePane.getTable().addItem("gknocyku.columnhead.bunnokaisu", "title");
            // Input columns are numbered from 1 because column 0 is the title column added just
            // above, which shows each row's title property.
            for (int col = 1; col <= this.maxBunno; col++) {
                final int tempCol = col;
                // col is copied into a final local so that each anonymous creator remembers its
                // own column number; the creator is called per row, so one column yields a date
                // component for row 0 and an amount component for row 1.
                this.bunnoTablePane.getTable().addInputItem(String.valueOf(col), null, new InputComponentCreator<GknoCykuRowData>() {
                    public JComponent create(int row, String propertyName, ItemPropertyOperator<GknoCykuRowData> operator, GknoCykuRowData dto) {
                        return getInputComponent(row, tempCol, dto);
                    }
                });
            }
            // Striping is turned off for both the body and the fixed header, so the two rows are
            // not drawn in alternating colors.
            bunnoTablePane.getTable().setUseStripe(false);
            bunnoTablePane.getRowHeader().setUseStripe(false);

            // The title column is centered and drawn on a light gray (238,238,238) background so
            // it reads as a header rather than as input.
            DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
            cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            cellRenderer.setBackground(new Color(238, 238, 238));
            TableColumn column = bunnoTablePane.getTable().getColumnModel().getColumn(0);
            column.setCellRenderer(cellRenderer);
            // One fixed column keeps the row titles visible while the installment columns scroll
            // horizontally.
            this.bunnoTablePane.setFixedColumns(1);
        }
        return this.bunnoTablePane;
    }

    /**
     * 最大分納回数を取得します。
     * <p>
     * 分納回数分のテーブル列を作成するために使用します。
     * 
     * @return 最大分納回数
     */
    public int getMaxBunno() {
        return this.maxBunno;
    }

    /**
     * 最大分納回数を設定します。
     * <p>
     * 分納回数分のテーブル列を作成するために使用します。<br>
     * デフォルトでは、環境設定より取得した最大分納回数を設定します。
     * 
     * @param maxBunno 最大分納回数
     */
    public void setMaxBunno(int maxBunno) {
        // Affects mappingToTable, initializeBunnoTable and createBunnoTableHeader from the next
        // call on.
        this.maxBunno = maxBunno;
    }

    /**
     * 分納円の合計
     * 
     * @return the bunnoyenTotal
     */
    public Long getBunnoyenTotal() {
        return bunnoyenTotal;
    }

    /**
     * 分納円の合計
     * 
     * @param bunnoyenTotal the bunnoyenTotal to set
     */
    public void setBunnoyenTotal(Long bunnoyenTotal) {
        // Fired through boundSupport with old and new values. PropertyChangeSupport sends no event
        // when the two are equal and non-null, so recomputing the same total notifies nobody.
        Long oldValue = this.bunnoyenTotal;
        this.bunnoyenTotal = bunnoyenTotal;
        boundSupport.firePropertyChange("bunnoyenTotal", oldValue, bunnoyenTotal);
    }

    /**
     * テーブルに含む入力コンポーネントを生成します。
     * <p>
     * 偶数行は徴収期日の日付入力部品、奇数行は分納円の数値入力部品を生成する。
     * 
     * @param row 行
     * @param col 列
     * @param rowData 行データ
     * @return 入力コンポーネント
     */
    protected JComponent getInputComponent(int row, int col, GknoCykuRowData rowData) {
        // Table column col maps to map key col-1, so column 1 reads and writes the entry stored
        // under "0".
        String propertyName = String.valueOf(col - 1);
        // The row parity picks the component type: row 0 (even) is the collection date and row 1
        // is the amount.
        if (row % 2 == ROW_SYUKGNDY) {
            // 徴収期日の場合
            DateTextFieldPanel dateTextField = new DateTextFieldPanel();
            // The mapping path points into the shared map entry for this column, so the date and
            // amount of one column both bind to the same GknoCykuCyobnResponse.
            dateTextField.setMappingPropertyName("map." + propertyName + ".syukgndy");
            dateTextField.setSize(COLSIZE[COL_CONTENT], 21);
            dateTextField.setPreferredSize(new Dimension(COLSIZE[COL_CONTENT], 21));
            dateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // The inner date field is collected, not the panel, because propertyChange receives
            // events from the inner field and looks it up in this list. syukgndyTextFieldList must
            // already exist, which mappingFromResponse ensures.
            syukgndyTextFieldList.add(dateTextField.getDateTextField());

            return dateTextField;
        }
        // 分納円の場合
        NumTextField nBunnoyenField = new NumTextField();
        nBunnoyenField.setMappingPropertyName("map." + propertyName + ".bunnoyen");
        nBunnoyenField.setComma(true);
        // The amount must be between 1 and 999,999,999 yen, shown with thousands separators.
        nBunnoyenField.setMax(BigDecimal.valueOf(999999999L));
        nBunnoyenField.setMin(BigDecimal.valueOf(1));
        // An amount field starts disabled when its column has no collection date, so an amount
        // cannot be entered before a date.
        nBunnoyenField.setEnabled(rowData.getMap().get(propertyName).getSyukgndy() != null);
        // Amount fields are added in the same column order as the date fields, so index i in both
        // lists belongs to the same column; propertyChange relies on this pairing.
        bunnoyenTextFieldList.add(nBunnoyenField);
        return nBunnoyenField;
    }

    /**
     * テーブルの初期化処理。
     * <p>
     * 分納回数分のテーブル列幅を設定し、テーブルを再構築する。
     * 
     */
    protected void initializeBunnoTable() {
        // Column 0 gets 77 px and each installment column 92 px; for example 10 installments give
        // 77+10*92=997 px, wider than the 908 px viewport, so the scroll bar is used.
        getBunnoTablePane().getTable().setColumnWidth(COL_ROWHEADER, COLSIZE[COL_ROWHEADER]);
        for (int col = 1; col <= this.maxBunno; col++) {
            getBunnoTablePane().getTable().setColumnWidth(col, COLSIZE[COL_CONTENT]);
        }
        getBunnoTablePane().buildTable();
    }

    /**
     * 分納回数のテーブルのヘッダを作成します。
     * 
     * @return ヘッダ文字列
     */
    protected String[] createBunnoTableHeader() {
        List<String> headerList = new ArrayList<String>();
        headerList.add(MessageManager.getMessage("gknocyku.columnhead.bunnokaisu"));
        // Labels are the title message followed by "1" to maxBunno; for 3 installments the result
        // is {title, "1", "2", "3"}.
        for (int i = 1; i <= this.maxBunno; i++) {
            headerList.add(String.valueOf(i));
        }
        return headerList.toArray(new String[headerList.size()]);
    }

    /**
     * 分納円の合計値を計算します。
     * <p>
     * テーブル上の入力された分納円の項目の値から合計値を計算します。
     * 計算結果を分納円合計にセットします。
     * 
     */
    protected void calcBunnoyenTotal() {
        BigDecimal total = BigDecimal.ZERO;

        // With fewer than two rows there is no amount row to read, and the total stays zero.
        if (getBunnoTablePane().getTable().getRowCount() > 1) {
            for (int i = 1; i < getBunnoTablePane().getTable().getColumnCount(); i++) {
                // Each input column is read as text from the amount row. A cell whose text
                // converts to null, such as an empty field, is skipped, so empty columns add
                // nothing: "10,000", "2,500" and empty give 12500.
                String bunnoyenStr = ((NumTextField) getBunnoTablePane().getTable().getValueAt(ROW_BUNNOYEN, i)).getText();
                BigDecimal bunnoyen = HJNumberUtil.convertStringToBigDecimal(bunnoyenStr);
                if (bunnoyen != null) {
                    total = total.add(bunnoyen);
                }
            }
        }
        // longValue drops any fractional part. The total is set even when it is zero, so isInputed
        // then reports false.
        setBunnoyenTotal(total.longValue());

        // changeVisual runs on a fresh InputCheckedComponents holding only this panel, followed by
        // a ChangeEvent to every registered ChangeListener.
        getInputCheckedComponents().changeVisual();
        listenerStateChanged();
    }

    /**
     * 現在のテーブル状態から徴収分納情報リストを生成します。
     * 
     * @return 徴収分納情報リスト
     */
    protected List<GknoCykuCyobnResponse> createCurrentCyobnResponseList() {
        // The list holds only columns that have a date, in column order, which is the shape
        // isChanged compares against the baseline.
        List<GknoCykuCyobnResponse> currentCyobnResponseList = new ArrayList<GknoCykuCyobnResponse>();
        for (int col = 1; col < getBunnoTablePane().getTable().getColumnCount(); col++) {
            Date syukgndy = ((DateTextFieldPanel) getBunnoTablePane().getTable().getValueAt(ROW_SYUKGNDY, col)).getDate();
            if (syukgndy != null) {
                String bunnoyenStr = ((NumTextField) getBunnoTablePane().getTable().getValueAt(ROW_BUNNOYEN, col)).getText();
                Long bunnoyen;
                if (StringUtil.notEmpty(bunnoyenStr)) {
                    // Separators are stripped before parsing, so "12,000" becomes 12000; an empty
                    // amount becomes null rather than zero.
                    bunnoyen = Long.valueOf(bunnoyenStr.replaceAll(",", ""));
                } else {
                    bunnoyen = null;
                }
                if (syukgndy != null) {
                    GknoCykuCyobnResponse cyobnResponse = new GknoCykuCyobnResponse();
                    cyobnResponse.setSyukgndy(syukgndy);
                    cyobnResponse.setBunnoyen(bunnoyen);
                    currentCyobnResponseList.add(cyobnResponse);
                }
            }
        }
        return currentCyobnResponseList;
    }

    /**
     * テーブルの入力内容から徴収分納情報のリストを生成する。
     * 
     * @param request
     *            対象情報の検索条件
     * @param response
     *            対象情報の検索結果
     * @param cyorrkno
     *            設定する履歴番号
     * @return 徴収分納情報のリスト
     * @throws IllegalArgumentException
     *             requestまたはresponseがnullの場合
     */
    public List<HCyobn> getHCyobnList(FindTaisyoInfoRequest request, FindTaisyoInfoResponse response, Integer cyorrkno) throws IllegalArgumentException {
        // Both arguments are required because each entity takes its keys from both: the request
        // supplies cyokkrcd, cyosynen, cysykicd and taisyokn, and the response supplies cytanicd
        // and taisyId.
        Assert.notNull(request, "taisyoInfoRequestにnullを指定することはできません");
        Assert.notNull(response, "taisyoInfoResponseにnullを指定することはできません");

        List<HCyobn> hcyobnList = new ArrayList<HCyobn>();
        // Columns without a date are skipped; for each dated column the amount text is parsed
        // after removing commas.
        for (int col = 1; col < getBunnoTablePane().getTable().getColumnCount(); col++) {
            Date syukgndy = ((DateTextFieldPanel) getBunnoTablePane().getTable().getValueAt(ROW_SYUKGNDY, col)).getDate();
            if (syukgndy != null) {
                Long bunnoyen = Long.valueOf(((NumTextField) getBunnoTablePane().getTable().getValueAt(ROW_BUNNOYEN, col)).getText().replaceAll(",", ""));
                if (syukgndy != null && bunnoyen != null) {
                    HCyobn hcyobn = new HCyobn();
                    // Every entity in the list gets the same key values and the same cyorrkno;
                    // only the date and amount differ per column.
                    hcyobn.setCyokkrcd(request.getCyokkrcd());
                    hcyobn.setCytanicd(response.getCytanicd());
                    hcyobn.setCyosynen(request.getCyosynen());
                    hcyobn.setCysykicd(request.getCysykicd());
                    hcyobn.setTaisyokn(request.getTaisyokn());
                    hcyobn.setTaisyId(response.getTaisyId());
                    hcyobn.setSyukgndy(syukgndy);
                    hcyobn.setBunnoyen(bunnoyen);
                    hcyobn.setCyorrkno(cyorrkno);
                    hcyobnList.add(hcyobn);
                }
            }
        }
        return hcyobnList;
    }

    /**
     * 入力中の徴収分納情報テーブルの内容を一時保管します。
     * 
     */
    public void copy() {
        // The previous snapshot is replaced, not merged. Only columns with both a date and a
        // non-empty amount are kept, in column order.
        this.copyList = new ArrayList<GknoCykuCyobnResponse>();
        for (int col = 1; col < getBunnoTablePane().getTable().getColumnCount(); col++) {
            Date syukgndy = ((DateTextFieldPanel) getBunnoTablePane().getTable().getValueAt(ROW_SYUKGNDY, col)).getDate();
            if (syukgndy != null) {
                String bunnoyen = ((NumTextField) getBunnoTablePane().getTable().getValueAt(ROW_BUNNOYEN, col)).getText().replaceAll(",", "");
                if (syukgndy != null && StringUtil.notEmpty(bunnoyen)) {
                    GknoCykuCyobnResponse hcyobn = new GknoCykuCyobnResponse();
                    hcyobn.setSyukgndy(syukgndy);
                    hcyobn.setBunnoyen(Long.valueOf(bunnoyen));
                    this.copyList.add(hcyobn);
                }
            }
        }
    }

    /**
     * 一時保管した徴収分納情報の内容を本テーブルに展開します。
     * 
     */
    public void paste() {
        // An empty snapshot leaves the table unchanged. Otherwise the saved entries are laid out
        // again from the first column, so gaps between them in the source table are closed up.
        if (!ListUtil.isEmpty(this.copyList)) {
            mappingToTable(this.copyList);
        }
    }

    /**
     * 保管値があるかを返す。
     * 
     * @return true：ある／false：ない
     */
    public boolean isPastable() {
        // The same test paste uses, so a caller can enable a paste action only when paste would do
        // something.
        return !ListUtil.isEmpty(this.copyList);
    }

    /**
     * Responseのマッピング。<p>
     * 引数のresponseからマッピングを行います。
     * 
     * @param response マッピング元の引数
     * @return 引数のresponse
     * @exception IllegalArgumentException responseがnullの場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The two component lists are recreated here, and getInputComponent adds to them as
        // components are built, so this call must come before any table rebuild that creates
        // components.
        Assert.notNull(response, "responseにnullを指定することはできません");
        syukgndyTextFieldList = new ArrayList<DateTextField>();
        bunnoyenTextFieldList = new ArrayList<NumTextField>();

        // The response must be a List of GknoCykuCyobnResponse; the cast is unchecked, so any
        // other element type fails only when an element is read.
        List<GknoCykuCyobnResponse> cyobnResponseList = (List<GknoCykuCyobnResponse>) response;
        // This list becomes the baseline for isChanged. paste goes straight to mappingToTable and
        // does not move the baseline.
        cyobnListChecker.setBeforeBeanList(cyobnResponseList);
        this.mappingToTable(cyobnResponseList);
        return response;
    }

    /**
     * テーブルに値をセットします。
     * 
     * @param cyobnResponseList マッピング元の引数
     */
    protected void mappingToTable(List<GknoCykuCyobnResponse> cyobnResponseList) {
        // Keys run from "0" to maxBunno-1. With 3 installments and 2 input items, keys 0 and 1
        // hold the items and key 2 an empty bean; items beyond maxBunno are not shown.
        Map<String, GknoCykuCyobnResponse> map = new HashMap<String, GknoCykuCyobnResponse>();
        for (int i = 0; i < this.maxBunno; i++) {
            if (i < cyobnResponseList.size()) {
                map.put(String.valueOf(i), cyobnResponseList.get(i));
            } else {
                map.put(String.valueOf(i), new GknoCykuCyobnResponse());
            }
        }
        GknoCykuRowData rowData1 = new GknoCykuRowData();
        rowData1.setTitle(MessageManager.getMessage("gknocyku.label.syukgndy"));
        rowData1.setMap(map);
        GknoCykuRowData rowData2 = new GknoCykuRowData();
        rowData2.setTitle(MessageManager.getMessage("gknocyku.label.bunnoyen"));
        // Both rows share the same map instance, so each column's bean backs both its date cell
        // and its amount cell.
        rowData2.setMap(map);
        List<GknoCykuRowData> dataList = new ArrayList<GknoCykuRowData>();
        dataList.add(rowData1);
        dataList.add(rowData2);
        getBunnoTablePane().getTable().setDataList(dataList);
        // This panel is registered on every collected date and amount field, so edits reach
        // propertyChange.
        for (DateTextField text : syukgndyTextFieldList) {
            text.addPropertyChangeListener(this);
        }
        for (NumTextField text : bunnoyenTextFieldList) {
            text.addPropertyChangeListener(this);
        }
        this.initializeBunnoTable();
        // The total is recomputed right after loading, so bunnoyenTotal and the ChangeListeners
        // reflect the loaded amounts.
        this.calcBunnoyenTotal();
    }

    /**
     * 保管値をクリアします。
     */
    public void clearCopy() {
        this.copyList = new ArrayList<GknoCykuCyobnResponse>();
    }

    /**
     * ベリファイ処理
     * 
     * @param messageViewer メッセージ表示コンポーネント
     * @return チェックOK時はtrue, NG時はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Every repeated date adds an error message, while the first dated column with an empty
        // amount adds one message and stops the scan, because of the break.
        boolean result = true;
        List<Date> existCheckList = new ArrayList<>();
        for (int col = 1; col < getBunnoTablePane().getTable().getColumnCount(); col++) {
            Date syukgndy = ((DateTextFieldPanel) getBunnoTablePane().getTable().getValueAt(ROW_SYUKGNDY, col)).getDate();
            if (syukgndy != null) {
                // indexOf uses Date.equals, which compares exact millisecond values.
                if (existCheckList.indexOf(syukgndy) < 0) {
                    existCheckList.add(syukgndy);
                } else {
                    MessageUtil.addErrorMessage(messageViewer, this.getBunnoTablePane(), MessageManager.getMessage("gknocyku.msg.syukgndyrepetition"));
                    result = false;
                }

            }
            if ((((DateTextFieldPanel) getBunnoTablePane().getTable().getValueAt(ROW_SYUKGNDY, col)).getDate() != null)
                    && (StringUtil.isEmpty(((NumTextField) getBunnoTablePane().getTable().getValueAt(ROW_BUNNOYEN, col)).getText()))) {
                MessageUtil.addErrorMessage(messageViewer, this.getBunnoTablePane(), MessageManager.getMessage("gknocyku.msg.notinputbunnoyen"));
                result = false;
                break;
            }
        }
        return result;

    }

    /**
     * 徴収分納情報のリストに変更があればtrueを返す。
     * 
     */
    public boolean isChanged() {
        // The current dated columns are compared with the list saved by the last
        // mappingFromResponse, on date and amount only.
        return this.cyobnListChecker.isChanged(this.createCurrentCyobnResponseList());
    }

    /**
     * プロパティ変更時のイベント処理
     * 
     * @param evt プロパティ変更イベント
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("date")) {
            // 徴収期日に値が入力されたときの処理
            DateTextField dateTextField = (DateTextField) evt.getSource();
            // A field not found in the list gives -1 and is ignored.
            int index = this.syukgndyTextFieldList.indexOf(dateTextField);
            if (index >= 0) {
                // Same index means same column, because both lists were filled in column order.
                NumTextField bunnoyenTextField = this.bunnoyenTextFieldList.get(index);
                if (dateTextField.getDate() == null) {
                    // 徴収期日をクリアする → 分納円はクリアして非活性化しておく
                    bunnoyenTextField.clear();
                    // Clearing the date clears and disables the amount, and the total is
                    // recomputed, so an amount cannot remain in a column without a date.
                    bunnoyenTextField.setEnabled(false);
                    calcBunnoyenTotal();
                } else {
                    // 徴収期日を入力する → 分納円を活性化する
                    bunnoyenTextField.setEnabled(true);
                }
            }
        } else if (evt.getPropertyName().equals("value")) {
            // A "value" event whose old and new values are both null changes nothing, so the
            // recomputation is skipped.
            if (evt.getOldValue() != null || evt.getNewValue() != null) {
                // 値が変更された場合のみ
                calcBunnoyenTotal();
            }
        }
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // A listener is registered both with the component and with boundSupport, so it also
        // receives the bunnoyenTotal events that setBunnoyenTotal fires.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * boundSupportを返します。<br>
     * boundSupportがnullの場合は作成します。
     * 
     * @return the boundSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created on first use, so listeners may be added at any point without extra setup.
        if (this.boundSupport == null) {
            this.boundSupport = new PropertyChangeSupport(this);
        }
        return this.boundSupport;
    }

    @Override
    public InputCheckedComponents getInputCheckedComponents() {
        // A new collection is built on each call and holds only this panel.
        InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
        inputCheckedComponents.add(this);
        return inputCheckedComponents;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
     */
    @Override
    public boolean isInputed() {
        // true only for a positive total; null and 0 both count as not entered.
        if (getBunnoyenTotal() == null) {
            return false;
        }
        if (getBunnoyenTotal() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 変更時のリスナー設定
     * 
     * @param listener ChangeListener
     */
    public void addChangeListener(ChangeListener listener) {
        // Listeners are kept in a plain list, so adding one twice means it is notified twice.
        listeners.add(listener);
    }

    /**
     * リスナーの削除
     * 
     * @param listener ChangeListener
     */
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /*
     * (非 Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Any action event is passed on to the ChangeListeners unchanged.
        this.listenerStateChanged();
    }

    /**
     * 変更時のイベント処理
     * 
     */
    protected void listenerStateChanged() {
        // 変更イベント
        ChangeEvent ce = new ChangeEvent(this);
        // All listeners receive the same ChangeEvent, whose source is this panel, in registration
        // order.
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * 徴収分納情報テーブルの行単位のデータを保持するBean
     */
    public class GknoCykuRowData implements Serializable {

        /**
         * An inner class, so each instance belongs to a panel. The map is keyed by the zero-based
         * column index as a string and is shared by both rows.
         */
        private static final long serialVersionUID = 7270575011134492417L;

        /** タイトル部分の表示文字列 */
        private String title;
        /** 分納回数ごとの徴収分納情報 */
        private Map<String, GknoCykuCyobnResponse> map;

        /**
         * @return the title
         */
        public String getTitle() {
            return title;
        }

        /**
         * @param title the title to set
         */
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * @return the map
         */
        public Map<String, GknoCykuCyobnResponse> getMap() {
            return map;
        }

        /**
         * @param map the map to set
         */
        public void setMap(Map<String, GknoCykuCyobnResponse> map) {
            this.map = map;
        }
    }
}

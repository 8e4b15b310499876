/*
 * Swing panel for entering budget assessment amounts, with one table row per purpose item and a
 * one-row total table kept aligned beneath it. setSateiList loads the rows, normalizes their
 * amounts, grays and locks rows that cannot be edited, colors changed cells, fills the totals and
 * records the baselines that isChanged compares against. While a row is editable, typing in its
 * amount field runs recalc: the other amount and the difference from the applied amount are
 * derived and the totals are refreshed. The row's item button opens a modal dialog instead. On
 * save, mappingToRequest turns the rows on screen and the rows removed through removeSateiInfo
 * into insert and delete lists on an update request. A shared property listener copies column
 * width changes in the upper table to the total table and the text fields, and the two horizontal
 * scroll bars follow each other.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.ui.swing;

import static com.belnonex.campus.domain.common.KubunCommon.TAISYOU_YES;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KoumokSyosaiDialog;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 予算査定登録Panel
 *
 */
public class YnhnStiuSateiPanel extends CPanel implements StateVerifiable,
        RequestMapper, StateChangeChecker {

    /** デフォルトSerialUID */
    private static final long serialVersionUID = 7298202163874823775L;

    /** マイナスの文字 */
    private static final String MINUS = "-";

    /** 差異の▲の文字 */
    private static final String SANKAKU = "▲";

    /** 予算項目ボタンの表示列 */
    private static final int COLUMN_YSNKOMKBTN = 2;

    /** 査定額の表示列 */
    private static final int COLUMN_SATEI = 3;

    /** 増減額の表示列 */
    private static final int COLUMN_ZOGENGAKU = 5;

    /** 差異（査定ー申請）の表示列 */
    private static final int COLUMN_DIFSINSEYEN = 7;

    /** 予算項目番号：「直接入力」 */
    private static final Integer YSKOMKNO_DIRECTINPUT = 0;

    /** 各列の列幅の設定値を保持 */
    private static final int[] COLSIZE =
        {80, 250, 62, 100, 100, 100, 100, 100, 100, 100};

    /** 査定情報テーブルScrollPane */
    private CTableScrollPane sateiInfoListTableScrollPane;

    /** 査定情報表 */
    private YnhnStiuCListTable<YnhnStiuSateiResponse> sateiInfoListTable;

    /** 合計算出表のScrollPane */
    private CTableScrollPane totalInfoTableScrollPane;

    /** 合計算出表 */
    private CListTable<TotalBean> totalInfoTable;

    /** 目的科目レベルによる名称 */
    private String mokknrcdName = "";

    /** 合計Beanオブジェクト */
    private TotalBean totalBean;

    /** 査定額テーブルの列幅の変更リスナ */
    private SateiTableWidthChangeListener sateiTableWidthChangeListener =
        new SateiTableWidthChangeListener();

    /** 入力方法 */
    private String inputType;

    /** 目的科目レベル */
    private String moklvlStr;

    /** 予算査定登録Request */
    private YnhnStiuSateiRequest sateiRequest;

    /** 査定情報削除リスト */
    private List<YnhnStiuSateiResponse> deleteSateiList = new ArrayList<YnhnStiuSateiResponse>();

    /** 予算項目削除リスト */
    private List<YnhnStiuMoysnResponse> deleteMoysnInfoList = new ArrayList<YnhnStiuMoysnResponse>();

    /** 査定情報変更チェック */
    private BeanListStateChangedChecker<YnhnStiuSateiResponse> sateiChangeChecker = BeanListStateChangedChecker
        .getNull();

    /** 予算項目変更チェックマップ */
    private Map<Long, BeanListStateChangedChecker<YnhnStiuMoysnResponse>> hMoysnChangeCheckerMap = new HashMap<Long, BeanListStateChangedChecker<YnhnStiuMoysnResponse>>();

    /** 予算添付変更チェックマップ */
    private Map<String, BeanListStateChangedChecker<HMynfi>> hMynfiChangeCheckerMap = new HashMap<String, BeanListStateChangedChecker<HMynfi>>();

    /**
     * 画面に初めて表示したとき時の、目的科目、レベルIDの組み合わせをSet。<br>
     * ここにすでに存在する目的科目、レベルIDの組み合わせが、行削除を行なった場合、<br>
     * 確認ダイアログを出すので、このSetを保持する。
     */
    private Set<String> initSateiInfoMoktkicdSet;

    /**
     * コンストラクタ
     */
    public YnhnStiuSateiPanel() {
        // Only the panes and the totals bean are built here; the tables get their columns later,
        // when setSateiList or setMokknrcdName runs.
        initialize();
    }

    protected void initialize() {
        // Width comes from the shared panel width constant; the height of 217 leaves room for the
        // list pane at y 15 and the 39-pixel total pane at y 160.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 217));
        this.setTitleLetterMessage("ynhnstiu.ptitle.yosansatei");

        // The list pane goes first. Its getter also creates the total pane while wiring the scroll
        // bars, so the second add reuses that same instance.
        this.add(getSateiInfoListTableScrollPane(), null);
        this.add(getTotalInfoTableScrollPane(), null);

        // totalBean is the single row shown by the total table. calcTotal and initializeTotalData
        // write into it, and clearKeepingData replaces it.
        totalBean = new TotalBean();
    }

    /**
     * 査定情報テーブルの初期化を行う。
     *
     * @param inputType 入力方法
     * @param dispZenkaiYosanyen 前回予算年度の表示フラグ
     * @param dispZennendoYosanyen 前年度の表示フラグ
     */
    protected void initializeSateiInfoListTable(String inputType,
            boolean dispZenkaiYosanyen, boolean dispZennendoYosanyen) {
        // The input type is stored before any cell is built, because recalc, setCellColor and
        // isInputData read it to decide which amount column is typed in and which is derived.
        setInputType(inputType);
        getSateiInfoListTable().clearAll();
        getSateiInfoListTable().setInputType(inputType);

        // The add order fixes the indexes the COLUMN_ constants rely on: 0 code, 1 name, 2 item
        // button, 3 assessed, 4 registered, 5 increase/decrease, 6 applied, 7 difference, 8
        // previous budget, 9 prior-year budget. It also matches the ten COLSIZE entries and the
        // mapping in setTotalTableColumnWidth.
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.code",
                "moktkicd");
        getSateiInfoListTable().addItem(getMokknrcdName(), "moknamC");
        // The button column has no property name; each of its cells is a live CButton built per
        // row by getYsnKmButton.
        getSateiInfoListTable().addInputItem("ynhnstiu.columnhead.ysnkomk",
                "", new InputComponentCreator<YnhnStiuSateiResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<YnhnStiuSateiResponse> operator,
                            YnhnStiuSateiResponse data) {
                        return getYsnKmButton(data, row);
                    }
                });
        // The cell creators receive this method's inputType argument, which is the same value just
        // stored with setInputType.
        getSateiInfoListTable().addInputItem("ynhnstiu.columnhead.satei",
                "sateiyen",
                new InputComponentCreator<YnhnStiuSateiResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<YnhnStiuSateiResponse> operator,
                            YnhnStiuSateiResponse data) {
                        return getSateiyenTextField(row, data, inputType);
                    }
                });
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.torokuzumi",
                new NumberPropertyOperator("tourokuzumiSateiyen", true));
        getSateiInfoListTable().addInputItem("ynhnstiu.columnhead.zogen",
                "zogenyen",
                new InputComponentCreator<YnhnStiuSateiResponse>() {
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<YnhnStiuSateiResponse> operator,
                            YnhnStiuSateiResponse data) {
                        return getZogenyenTextField(row, data, inputType);
                    }
                });
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.sinsei",
                new NumberPropertyOperator("sinseyen", true));
        // Zero and positive differences are formatted normally. For a negative value, the first
        // minus sign in the formatted text is replaced by the triangle mark, so a difference of
        // -300 shows with ▲ where the minus was.
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.difsinsei",
                new DefaultPropertyOperator<YnhnStiuSateiResponse>(){
                    @Override
                    public Object getProperty(YnhnStiuSateiResponse data) {
                        if (data.getDifSinseyen().compareTo(BigDecimal.ZERO)>=0){
                            return HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true);
                        }else{
                            return HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true).replaceFirst(MINUS, SANKAKU);
                        }
                    }
                },SwingConstants.RIGHT);
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.zenkai",
                new NumberPropertyOperator("zenkaiYosanyen",
                        dispZenkaiYosanyen));
        getSateiInfoListTable().addItem("ynhnstiu.columnhead.zenen",
                new NumberPropertyOperator("zennendoYosanyen",
                        dispZennendoYosanyen));
        // Every column gets the shared width listener, so dragging any column border resizes the
        // matching total column and the amount text fields.
        for (int i = 0; i < this.getSateiInfoListTable().getColumnCount(); i++) {
            this.getSateiInfoListTable().getColumnModel().getColumn(i)
                    .addPropertyChangeListener(sateiTableWidthChangeListener);
        }

        // 各列の列幅を設定
        getSateiInfoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 査定額のテキストフィールドを取得します。
     *
     * @param row 行番号
     * @param data 行データ
     * @param inputType 入力方法
     *
     * @return YnhnStiuTextPanel
     */
    protected YnhnStiuTextPanel getSateiyenTextField(final int row,
            YnhnStiuSateiResponse data, String inputType) {
        // Builds the assessed-amount cell for one row. The row index and the bean are captured by
        // the document listener, so they describe the row as it was when the table built its
        // cells.
        final YnhnStiuTextPanel textFieldPanel = new YnhnStiuTextPanel();
        textFieldPanel.setSize(new Dimension(110, 21));
        textFieldPanel.setMappingPropertyName("sateiyen");
        // The accepted range is plus or minus 999,999,999,999, which is twelve digits either way.
        textFieldPanel.setMax(new BigDecimal("999999999999"));
        textFieldPanel.setMin(new BigDecimal("-999999999999"));

        // 査定額入力時、かつ直接入力または、予算項目情報がない場合は入力可
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(inputType)
                && (isDirectInput(data) || data.getMoysnList().isEmpty())) {
            // The field is editable only in assessed-amount mode, for a row that is direct input
            // or has no items. Within that, isInputTextEnabled further requires the row to be
            // closed and not confirmed. A row with real items keeps this field read-only and shows
            // the dialog's result.
            textFieldPanel.setEnabled(isInputTextEnabled(data, inputType));
            textFieldPanel.getNumText().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        public void changedUpdate(DocumentEvent e) {
                        }

                        // テキスト追加時
                        public void insertUpdate(DocumentEvent e) {
                            // データが存在しない行の場合
                            if (getSateiInfoListTable().getRowCount() - 1 < row) {
                                // Ignores events whose captured row index is past the table's
                                // current last row, which can occur once the table holds fewer
                                // rows than when the cell was made.
                                return;
                            }
                            // 有効でない場合
                            if (!textFieldPanel.isEnabled()) {
                                // A disabled field belongs to a locked row and never drives
                                // recalculation.
                                return;
                            }
                            // Empty text becomes null rather than zero, so clearing the field
                            // leaves the amount unset, and recalc then leaves the derived amount
                            // null too.
                            BigDecimal value = null;
                            if (StringUtil.notEmpty(textFieldPanel.getNumText()
                                    .getText())) {
                                value = new BigDecimal(textFieldPanel
                                        .getNumText().getText());
                            }
                            // The parsed number is written into the text component's value member
                            // before recalc, whose commit copies the cells back into the row bean
                            // that it then reads.
                            FieldUtil.setFieldValue(textFieldPanel
                                    .getNumText(), "value", value);
                            recalc(row);
                            // The button state is re-checked after each edit, since for a
                            // direct-input row the button stays active only while the assessed
                            // amount is null or zero.
                            setYsnKmButtonEnabled(data, row);
                        }

                        // テキスト削除時
                        public void removeUpdate(DocumentEvent e) {
                            // Deletions take the same path as insertions, so typing and erasing
                            // both recalculate the row.
                            insertUpdate(e);
                        }
                    });
        } else {
            // Only the inner number field is disabled here; the panel itself stays enabled unless
            // setGrayOutRow disables it.
            textFieldPanel.getNumText().setEnabled(false);
        }

        textFieldPanel.getNumText().setSize(new Dimension(110, 21));
        return textFieldPanel;
    }

    /**
     * 増減額のテキストフィールドを取得します。
     *
     * @param row 行番号
     * @param data 行データ
     * @param inputType 入力方法
     *
     * @return YnhnStiuTextPanel
     */
    protected YnhnStiuTextPanel getZogenyenTextField(final int row,
            YnhnStiuSateiResponse data, String inputType) {
        // Mirrors getSateiyenTextField for the increase/decrease column. This field is active only
        // in increase/decrease mode, and the same row-existence and enabled guards run before
        // recalc.
        final YnhnStiuTextPanel textFieldPanel = new YnhnStiuTextPanel();
        textFieldPanel.setSize(new Dimension(110, 21));
        textFieldPanel.setMappingPropertyName("zogenyen");
        textFieldPanel.setMax(new BigDecimal("999999999999"));
        textFieldPanel.setMin(new BigDecimal("-999999999999"));
        // This is the one field that calls setInputMinusFlg(true); the assessed field does not.
        textFieldPanel.getNumText().setInputMinusFlg(true);

        // 増減額入力時、かつ直接入力または、予算項目情報がない場合は入力可
        if (KubunYsnsk.YSNSATEIINPHOUHOU_ZGNGK.valueEquals(inputType)
                && (isDirectInput(data) || data.getMoysnList().isEmpty())) {
            textFieldPanel.setEnabled(isInputTextEnabled(data, inputType));
            textFieldPanel.getNumText().getDocument()
                    .addDocumentListener(new DocumentListener() {
                        public void changedUpdate(DocumentEvent e) {
                        }

                        // テキスト追加時
                        public void insertUpdate(DocumentEvent e) {
                            // Same guard as the assessed field: return when the captured row index
                            // is beyond the current row count.
                            if (!(getSateiInfoListTable().getRowCount() - 1 >= row)) {
                                return;
                            }
                            if (!(textFieldPanel.isEnabled())) {
                                return;
                            }
                            BigDecimal value = null;
                            if (StringUtil.notEmpty(textFieldPanel.getNumText()
                                    .getText())) {
                                value = new BigDecimal(textFieldPanel
                                        .getNumText().getText());
                            }
                            FieldUtil.setFieldValue(textFieldPanel
                                    .getNumText(), "value", value);
                            recalc(row);
                            setYsnKmButtonEnabled(data, row);
                        }

                        // テキスト削除時
                        public void removeUpdate(DocumentEvent e) {
                            insertUpdate(e);
                        }
                    });
        } else {
            textFieldPanel.getNumText().setEnabled(false);
        }

        textFieldPanel.getNumText().setSize(new Dimension(110, 21));
        return textFieldPanel;
    }

    /**
     * パネルが編集可能かを判別する
     *
     * @param data 行データ
     * @param inputType 入力方法
     *
     * @return boolean
     */
    protected boolean isInputTextEnabled(YnhnStiuSateiResponse data,
            String inputType) {
        // Editability depends only on the row's flags, closed (shimeflg) and not confirmed
        // (kakutflg); the inputType argument plays no part. The same pair of flags selects the
        // editable rows in setCellColor, setGrayOutRow, ysnKmButtonAction and the insert and
        // delete list builders.
        return TAISYOU_YES.valueEquals(data.getShimeflg())
                && !TAISYOU_YES.valueEquals(data.getKakutflg());
    }

    /**
     * 同一行の数値を再計算する。（ターゲットの行はコミット済みのあるので最新情報に対する再計算が行われる。）
     *
     * @param row 対象行
     */
    @SuppressWarnings("unchecked")
    protected void recalc(int row) {
        // The commit must come first so that getData returns the bean holding the value just
        // typed; otherwise the calculation would use the previous amount.
        this.getSateiInfoListTable().commit();

        // 最新のデータ取得
        YnhnStiuSateiResponse data = this.getSateiInfoListTable().getData(row);

        // 1.増減額の再計算
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK
                .valueEquals(getInputType())) {
            // Assessed mode: increase/decrease = assessed − registered, with a null registered
            // amount treated as 0. For example, 1,200 assessed against 1,000 registered gives 200.
            // A null assessed amount leaves the increase/decrease null.
            BigDecimal zogenyen = null;
            // 査定額null許可
            if (data.getSateiyen() != null) {
                zogenyen = data.getSateiyen().subtract(
                        (BigDecimal) ValueUtil.convertWhenNull(data
                                .getTourokuzumiSateiyen(), BigDecimal.ZERO));
            }
            data.setZogenyen(zogenyen);
            // The derived value is also pushed into the visible increase/decrease field, because
            // in this mode that field has no listener and would otherwise keep showing its old
            // text.
            YnhnStiuTextPanel textPanel = (YnhnStiuTextPanel) getSateiInfoListTable()
                    .getValueAt(row, COLUMN_ZOGENGAKU);
            textPanel.getNumText().setValue(zogenyen);
        // 1.査定額の再計算
        } else {
            // Increase/decrease mode: assessed = registered + entered amount. For example, 1,000
            // registered with -150 entered gives 850. A null entry leaves the assessed amount
            // null. The registered amount is used here without a null fallback.
            BigDecimal sateiyen = null;
            // 増減額null許可
            if (data.getZogenyen() != null) {
                sateiyen = data.getTourokuzumiSateiyen().add(
                    (BigDecimal) ValueUtil.convertWhenNull(data.getZogenyen(),
                            BigDecimal.ZERO));
            }
            data.setSateiyen(sateiyen);
            YnhnStiuTextPanel textPanel = (YnhnStiuTextPanel) getSateiInfoListTable()
                    .getValueAt(row, COLUMN_SATEI);
            textPanel.getNumText().setValue(sateiyen);
        }

        // 2.差異（査定ー申請）の再計算
        BigDecimal difSinseyen = ((BigDecimal) ValueUtil.convertWhenNull(data
                .getSateiyen(), BigDecimal.ZERO)).subtract(
                (BigDecimal) ValueUtil.convertWhenNull(data.getSinseyen(),
                        BigDecimal.ZERO));
        // Difference = assessed − applied, with nulls treated as 0. For example, 850 assessed
        // against 1,000 applied stores -150, which the difference column shows with ▲. showCell
        // refreshes only that one cell.
        data.setDifSinseyen(difSinseyen);
        getSateiInfoListTable().showCell(row, COLUMN_DIFSINSEYEN);

        // 3.セルカラーの設定
        setCellColor(row, data);
        getSateiInfoListTable().repaint();

        // 4.合計の再計算
        this.calcTotal();
    }

    /**
     * 変更されているセルの色変更
     *
     * @param row 対象行
     * @param data 査定情報
     */
    protected void setCellColor(int row ,YnhnStiuSateiResponse data) {
        // 締済かつ未確定の行のみの処理
        if (!TAISYOU_YES.valueEquals(data.getShimeflg())
                || TAISYOU_YES.valueEquals(data.getKakutflg())) {
            // A row that is not closed, or is already confirmed, keeps the gray that setGrayOutRow
            // gave it, so it is left untouched.
            return;
        }
        // Only the field the user types in is colored: the assessed column in assessed mode, and
        // the increase/decrease column otherwise.
        YnhnStiuTextPanel textFieldPanel = null;
        // 査定額入力
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(
                getInputType())) {
            // 査定額のテキストフィールドを取得
            textFieldPanel = (YnhnStiuTextPanel) getSateiInfoListTable()
                    .getValueAt(row, COLUMN_SATEI);
        // 増減額入力
        } else {
            // 増減額のテキストフィールドを取得
            textFieldPanel = (YnhnStiuTextPanel) getSateiInfoListTable()
                    .getValueAt(row, COLUMN_ZOGENGAKU);
        }
        // 背景色初期化
        textFieldPanel.getNumText().setBackground(null);
        // 値の変更があった場合
        if (data.getSateiyen() != null
                && !data.getSateiyen().equals(
                        data.getTourokuzumiSateiyen())) {
            //バックグランドを青色設定
            textFieldPanel.getNumText().setBackground(
                    Color.CYAN);
        }
        // Both amount fields are repainted in either mode, so a reset background shows at once.
        // The check above uses BigDecimal.equals, which also compares scale, so 1000 against
        // 1000.00 counts as changed and turns cyan.
        getSateiTextPanel(row).getNumText().repaint();
        getZogenTextPanel(row).getNumText().repaint();
    }

    /**
     * 全行のセルの色変更
     *
     */
    protected void setCellColorAllRow() {
        // One commit up front makes every row bean reflect its fields before coloring;
        // setCellColor does not commit by itself.
        this.getSateiInfoListTable().commit();
        for (int i = 0; i < getSateiInfoListTable().getRowCount(); i++) {
            YnhnStiuSateiResponse data = this.getSateiInfoListTable().getData(i);
            setCellColor(i,data);
        }
        getSateiInfoListTable().repaint();
    }

    /**
     * 合計テーブルの初期化。
     *
     * 項目ヘッダーの名称が変更された際にテーブルの描画にも影響するので、<br>
     * 変更した際はこのメソッドを呼び出すこと。<br>
     *
     * @param dispZenkaiYosanyen 前回予算年度の表示フラグ
     * @param dispZennendoYosanyen 前年度の表示フラグ
     */
    protected void initializeTotalInfoTable(boolean dispZenkaiYosanyen,
            boolean dispZennendoYosanyen) {
        // Headers are left empty because getTotalInfoTable sets the header height to 0; only the
        // total row itself is visible.
        this.getTotalInfoTable().clearAll();
        // The first column binds to TotalBean.getTotalLabel, which supplies a centered label
        // component instead of a value.
        getTotalInfoTable().addItem("", "totalLabel");
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("sateiyen", true));
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("tourokuzumiSateiyen", true));
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("zogenyen", true));
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("sinseyen", true));
        getTotalInfoTable().addItem("",
                new DefaultPropertyOperator<TotalBean>(){
                    @Override
                    public Object getProperty(TotalBean data) {
                        // Returns null while the bean or its difference is missing, so the cell
                        // stays blank before any totals exist.
                        if (data == null || data.getDifSinseyen() == null) {
                            return null;
                        }
                        if (data.getDifSinseyen().compareTo(BigDecimal.ZERO)>=0){
                            return HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true);
                        }else{
                            return HJNumberUtil.convertToNumberFormatString(data.getDifSinseyen(), true).replaceFirst(MINUS, SANKAKU);
                        }
                    }
                },SwingConstants.RIGHT);
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("zenkaiYosanyen",
                        dispZenkaiYosanyen));
        getTotalInfoTable().addItem("",
                new NumberPropertyOperator("zennendoYosanyen",
                        dispZennendoYosanyen));

        // 合計テーブルの列幅を設定
        this.setTotalTableColumnWidth();

        // The table always holds exactly one row, the shared totalBean. Later writes to that bean
        // appear after showRow(0), without resetting the data list.
        List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
        totalBeanList.add(totalBean);

        getTotalInfoTable().setDataList(totalBeanList);
    }

    /**
     * 予算項目の金額を計算します。
     *
     */
    protected void calcTotal() {
        // コミット
        getSateiInfoListTable().commit();

        // Sums every row, grayed ones included, with null amounts counted as 0; for example, rows
        // assessed 700 and null total 700. The previous-budget and prior-year totals are not
        // touched here and keep the values set by initializeTotalData.
        BigDecimal sateiTotal = BigDecimal.ZERO;
        BigDecimal torokuzumiTotal = BigDecimal.ZERO;
        BigDecimal zogenTotal = BigDecimal.ZERO;
        BigDecimal sinseiTotal = BigDecimal.ZERO;
        BigDecimal difSinseiTotal = BigDecimal.ZERO;

        // 予算項目情報ループ
        for (YnhnStiuSateiResponse response : getSateiInfoListTable()
                .getDataList()) {
            // 査定額
            sateiTotal = sateiTotal.add((BigDecimal) ValueUtil
                    .convertWhenNull(response.getSateiyen(), BigDecimal.ZERO));
            // 増減額
            zogenTotal = zogenTotal.add((BigDecimal) ValueUtil
                    .convertWhenNull(response.getZogenyen(), BigDecimal.ZERO));
            // 登録済査定額
            torokuzumiTotal = torokuzumiTotal
                    .add((BigDecimal) ValueUtil.convertWhenNull(response
                            .getTourokuzumiSateiyen(), BigDecimal.ZERO));
            // 申請額
            sinseiTotal = sinseiTotal.add((BigDecimal) ValueUtil
                    .convertWhenNull(response.getSinseyen(), BigDecimal.ZERO));
            // 差異（査定ー申請）
            difSinseiTotal = difSinseiTotal
                    .add((BigDecimal) ValueUtil.convertWhenNull(response
                            .getDifSinseyen(), BigDecimal.ZERO));
        }

        // 合計値を設定
        totalBean.setSateiyen(sateiTotal);
        totalBean.setTourokuzumiSateiyen(torokuzumiTotal);
        totalBean.setZogenyen(zogenTotal);
        totalBean.setSinseyen(sinseiTotal);
        totalBean.setDifSinseyen(difSinseiTotal);

        // 表示情報を更新
        if (getTotalInfoTable().getRowCount() > 0) {
            // The refresh runs only when the total table has its row; before
            // initializeTotalInfoTable runs there is nothing to show.
            getTotalInfoTable().showRow(0);
        }
    }

    /**
     * 予算査定に表示される予算額ボタンを取得します。
     *
     * @param data 行データ
     * @param row 行番号
     *
     * @return CButton
     */
    protected CButton getYsnKmButton(final YnhnStiuSateiResponse data,
            final int row) {
        // A fresh button per row. Its listener captures that row's bean and passes the same bean
        // to the dialog.
        CButton ysnKmButton = new CButton();
        ysnKmButton.setSize(new Dimension(125, 21));
        ysnKmButton.setPreferredSize(new Dimension(125, 21));
        // The icon path is read from the message resources under ynhnstiu.img.latest and loaded
        // relative to this class.
        ysnKmButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("ynhnstiu.img.latest"))));
        // The initial state comes from isEnabledYsnKmButton, and setYsnKmButtonEnabled
        // re-evaluates it after amount edits.
        ysnKmButton.setEnabled(isEnabledYsnKmButton(data, row));
        ysnKmButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ysnKmButtonAction(data);
            }
        });
        return ysnKmButton;
    }

    /**
     * 指定された行の予算項目ボタンの有効/無効を設定します。<br>
     *
     * @param data 査定情報Response
     * @param row 対象行
     */
    protected void setYsnKmButtonEnabled(YnhnStiuSateiResponse data, int row) {
        // Looks up the live button in column 2 instead of rebuilding the cell, so only its enabled
        // flag changes.
        CButton button = (CButton) this.getSateiInfoListTable()
                .getValueAt(row, COLUMN_YSNKOMKBTN);
        button.setEnabled(isEnabledYsnKmButton(data, row));
    }

    /**
     * 予算項目ボタンの活性状態を取得します。
     *
     * @param data 行情報
     * @param row 行数
     *
     * @return boolean
     */
    protected boolean isEnabledYsnKmButton(YnhnStiuSateiResponse data, int row) {
        // 査定情報が未締めの場合は無効
        if (!TAISYOU_YES.valueEquals(data.getShimeflg())) {
            // The checks run in this order. A row that is not closed gets a disabled button. Two
            // or more items give an enabled button, as does a single item numbered null or
            // non-zero. Otherwise (no items, or a single item numbered 0) the button is enabled
            // only while the assessed amount is null or equal to BigDecimal.ZERO, so typing 500
            // into a direct-input row disables it and clearing the field enables it again.
            return false;
        }
        // 予算項目が存在する
        if (data.getMoysnList() != null && !data.getMoysnList().isEmpty()) {
            // 複数予算項目が存在する場合
            if (data.getMoysnList().size() > 1) {
                // With several items the amount can be changed only through the dialog, since the
                // text fields are then read-only.
                return true;
            } else {
                // The single item must be non-null; Assert.notNull checks this before its number
                // is read.
                Assert.notNull(data.getMoysnList().get(0));
                // 予算項目番号がnullの場合
                if (data.getMoysnList().get(0).getYskomkno() == null) {
                    // A single item with no number, or with a number other than 0, is a real item
                    // and keeps the button active.
                    return true;
                }
                // 直接入力以外の予算項目の場合
                if (!data.getMoysnList().get(0).getYskomkno().equals(
                        YSKOMKNO_DIRECTINPUT)) {
                    return true;
                }
            }
        }
        // 査定額が未入力または0の場合は活性
        return data.getSateiyen() == null
                || BigDecimal.ZERO.equals(data.getSateiyen());
    }

    /**
     * 直接入力か判別します。
     *
     * @param data 行データ
     *
     * @return boolean
     */
    protected boolean isDirectInput(YnhnStiuSateiResponse data) {
        // Exactly one item numbered 0 counts as direct input. An empty list does not, unlike the
        // list overload further down, which treats null or empty as direct input. getMoysnList
        // must not return null here.
        return data.getMoysnList().size() == 1
                && YSKOMKNO_DIRECTINPUT.equals(data.getMoysnList().get(0)
                        .getYskomkno());
    }

    /**
     * 予算額ボタンのアクションを行います。
     *
     * @param data 行情報
     */
    protected void ysnKmButtonAction(YnhnStiuSateiResponse data) {
        // The dialog is owned by the frame of the enclosing YnhnStiuPanel and centered on that
        // panel.
        YnhnStiuPanel mainPanel = SwingUtil
                .getParent(YnhnStiuPanel.class, this);
        Frame parentFrame = SwingUtil.getParentFrame(mainPanel);

        YnhnStiuYsnKmDialog dialog = null;
        // 査定情報が未確定の場合
        if (TAISYOU_YES.valueEquals(data.getShimeflg())
                && !TAISYOU_YES.valueEquals(data.getKakutflg())) {
            // A closed, unconfirmed row opens in UPDATE mode; any other row opens read-only in
            // REFER mode. Both modes get the current level string and input type.
            dialog = new YnhnStiuYsnKmDialog(parentFrame, data,
                    getMoklvlStr(), getInputType(), KoumokSyosaiDialog.MODE_TYPE.UPDATE);
        // 査定情報が未締または確定済の場合
        } else {
            dialog = new YnhnStiuYsnKmDialog(parentFrame, data,
                    getMoklvlStr(), getInputType(), KoumokSyosaiDialog.MODE_TYPE.REFER);
        }
        dialog.setLocationRelativeTo(mainPanel);
        dialog.toFront();
        // The dialog is made modal before setVisible, so setVisible blocks until it closes and the
        // code below can read its cancel flag.
        dialog.setModal(true);
        dialog.setVisible(true);
        // On anything but cancel, the table is rebuilt and gray-out, colors and widths are applied
        // again before the totals. Gray-out must come before coloring because setGrayOutRow clears
        // the backgrounds of editable rows, which setCellColorAllRow then sets.
        if (!dialog.isCancelFlg()) {
            // 合計再計算
            getSateiInfoListTable().buildList();
            this.setGrayOutRow();
            this.setCellColorAllRow();
            getSateiInfoListTable().setColumnWidth(COLSIZE);
            this.calcTotal();
        }
    }

    /**
     * 予算情報テーブルScrollPaneを取得する。
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSateiInfoListTableScrollPane() {
        if (sateiInfoListTableScrollPane == null) {
            // The field is assigned before the total pane is requested below.
            // getTotalInfoTableScrollPane calls back into this getter, and the non-null field
            // stops that call from recursing.
            sateiInfoListTableScrollPane = new CTableScrollPane();
            sateiInfoListTableScrollPane.setLocation(new Point(6, 15));
            sateiInfoListTableScrollPane.setSize(new Dimension(910, 147));
            sateiInfoListTableScrollPane
                    .setViewportView(getSateiInfoListTable());
            // The vertical bar is always shown and the horizontal bar never shown here. Horizontal
            // scrolling is done with the total pane's visible bar, and this pane's hidden bar
            // follows it.
            sateiInfoListTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            sateiInfoListTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

            // Each pane's horizontal bar sets the other's value. Setting a bar to the value it
            // already holds fires no new event, so the two listeners do not loop.
            final JScrollBar scrollBar1 =
                getTotalInfoTableScrollPane().getHorizontalScrollBar();
            // 横方向のスクロールバーの値を同期
            sateiInfoListTableScrollPane.getHorizontalScrollBar()
                    .addAdjustmentListener(new AdjustmentListener() {
                        public void adjustmentValueChanged(AdjustmentEvent e) {
                            scrollBar1.setValue(e.getValue());
                        }
                    });
        }
        return sateiInfoListTableScrollPane;
    }

    /**
     * 査定情報表を取得する。
     * @return CListTable
     */
    protected YnhnStiuCListTable<YnhnStiuSateiResponse> getSateiInfoListTable() {
        if (sateiInfoListTable == null) {
            sateiInfoListTable = new YnhnStiuCListTable<YnhnStiuSateiResponse>();
            sateiInfoListTable
                    .setSateiyenColumnIndex(COLUMN_SATEI);
            // Column reordering is off because cells are fetched with getValueAt(row, COLUMN_...),
            // and JTable reads that index in view order, so a dragged column would make the casts
            // hit the wrong component. Sorting is off as well, since each cell listener captured
            // its row index when it was created.
            sateiInfoListTable.getTableHeader().setReorderingAllowed(false);
            // With auto-resize off, the COLSIZE widths hold and the table overflows horizontally
            // into the scroll pane.
            sateiInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // ソート不可に変更
            sateiInfoListTable.setSortable(false);
            sateiInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT
                    .getIntValue());
        }
        return sateiInfoListTable;
    }

    /**
     * 合計算出表ScrollPaneを取得する。
     * @return CTableScrollPane
     */
    protected CTableScrollPane getTotalInfoTableScrollPane() {
        if (totalInfoTableScrollPane == null) {
            // As with the list pane, the field is set before the other pane's getter is called,
            // which keeps the mutual calls from recursing.
            totalInfoTableScrollPane = new CTableScrollPane();
            totalInfoTableScrollPane.setLocation(new Point(6, 160));
            totalInfoTableScrollPane.setSize(new Dimension(895, 39));
            // There is no vertical bar because the pane shows a single row; its horizontal bar is
            // the visible one that scrolls both tables.
            totalInfoTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            totalInfoTableScrollPane.setViewportView(getTotalInfoTable());

            final JScrollBar scrollBar1 =
                getSateiInfoListTableScrollPane().getHorizontalScrollBar();
            // 横方向のスクロールバーの値を同期
            totalInfoTableScrollPane.getHorizontalScrollBar()
                    .addAdjustmentListener(new AdjustmentListener() {
                        public void adjustmentValueChanged(AdjustmentEvent e) {
                            scrollBar1.setValue(e.getValue());
                        }
                    });
        }
        return totalInfoTableScrollPane;
    }

    /**
     * 合計算出表を取得する。
     * @return CListTable
     */
    protected CListTable<TotalBean> getTotalInfoTable() {
        if (totalInfoTable == null) {
            totalInfoTable = new CListTable<TotalBean>();
            totalInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            totalInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Column widths come from the list table through setTotalTableColumnWidth, so
            // automatic sizing is turned off here.
            totalInfoTable.setAutoResizeColumnWidth(false);
            totalInfoTable.setSortable(false);
            totalInfoTable.getTableHeader().setReorderingAllowed(false);
            // A header height of 0 hides the header, so only the total row shows beneath the list.
            totalInfoTable.setTableHeaderHeight(0);
            totalInfoTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return totalInfoTable;
    }

    /**
     * 合計テーブルの列幅を変更する。<br>
     * 査定情報テーブルの列幅を取得して合計テーブルの列幅を設定する。
     */
    protected void setTotalTableColumnWidth() {
        // Until initializeTotalInfoTable has added the eight columns there is nothing to size, for
        // example when width events fire while only the list table has columns.
        if (this.getTotalInfoTable().getColumnCount() < 8) {
            return;
        }

        // コード～予算項目ボタンの列幅から合計表の第1列目の幅を計算
        int width = 0;
        // Total column 0 spans list columns 0 to 2 (code, name, button). With the COLSIZE widths
        // that is 80 + 250 + 62 = 392.
        for (int i = 0; i < 3; i++) {
            width = width
                    + getSateiInfoListTable().getColumnModel().getColumn(i)
                            .getWidth();
        }
        this.getTotalInfoTable().getColumnModel().getColumn(0)
                .setPreferredWidth(width);

        // 査定額以降のすべての列幅を設定
        for (int i = 1; i < 8; i++) {
            // Total column i mirrors list column i + 2: 1 is assessed (3), 2 is registered (4), 3
            // is increase/decrease (5), 4 is applied (6), 5 is difference (7), 6 is previous (8)
            // and 7 is prior-year (9).
            width = getSateiInfoListTable().getColumnModel().getColumn(i + 2)
                    .getWidth();
            this.getTotalInfoTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(width);
        }
    }

    /**
     * 査定額、増減額のテキストフィールドのサイズを変更します。
     *
     */
    protected void setNumTextColumnSize() {
        // Runs on every width event. For each row, both amount panels and their inner fields are
        // resized to their column's current width and keep their heights, so they fill the cell
        // after a drag.
        for (int i = 0; i < getSateiInfoListTable().getRowCount(); i++) {
            // 査定額テキストフィールドのサイズ変更
            YnhnStiuTextPanel sateiNumTextPanel =
                (YnhnStiuTextPanel) getSateiInfoListTable().getValueAt(i,
                        COLUMN_SATEI);
            // 査定額の列幅を取得して設定
            int sateiwidth =
                getSateiInfoListTable().getColumnModel()
                        .getColumn(COLUMN_SATEI).getWidth();
            sateiNumTextPanel.setPreferredSize(new Dimension(sateiwidth,
                    sateiNumTextPanel.getHeight()));
            sateiNumTextPanel.getNumText().setSize(
                    new Dimension(sateiwidth, sateiNumTextPanel.getNumText()
                            .getHeight()));

            // 増減額テキストフィールドのサイズ変更
            YnhnStiuTextPanel zogenNumTextPanel =
                (YnhnStiuTextPanel) getSateiInfoListTable().getValueAt(i,
                        COLUMN_ZOGENGAKU);
            // 増減額の列幅を取得して設定
            int zogenwidth =
                getSateiInfoListTable().getColumnModel()
                        .getColumn(COLUMN_ZOGENGAKU).getWidth();
            zogenNumTextPanel.setPreferredSize(new Dimension(zogenwidth,
                    zogenNumTextPanel.getHeight()));
            zogenNumTextPanel.getNumText().setSize(
                    new Dimension(zogenwidth, zogenNumTextPanel.getNumText()
                            .getHeight()));
        }
    }

    /**
     * 査定情報をセットする。
     *
     * @param sateiList 予算査定画面情報（DB）のリスト
     * @param inputType 入力方法
     * @param dispZenkaiYosanyen 前回予算年度の表示フラグ
     * @param dispZennendoYosanyen 前年度の表示フラグ
     */
    protected void setSateiList(List<YnhnStiuSateiResponse> sateiList,
            String inputType, boolean dispZenkaiYosanyen,
            boolean dispZennendoYosanyen) {
        // The order matters. Columns come first, then the data, which normalizes amounts and grays
        // rows, then colors. The total table follows, because it reads its widths from the list
        // columns. The change baselines come last, so they are taken from the normalized beans.
        initializeSateiInfoListTable(inputType, dispZenkaiYosanyen,
                dispZennendoYosanyen);

        // 査定情報設定
        this.initializeSateiDataList(sateiList);

        // 対象行のセルの色変更
        this.setCellColorAllRow();

        // 合計値設定
        initializeTotalInfoTable(dispZenkaiYosanyen, dispZennendoYosanyen);
        // Totals are seeded from the loaded list, including the previous-budget and prior-year
        // sums that calcTotal never recomputes.
        initializeTotalData(sateiList);
        getTotalInfoTable().showRow(0);

        // 画面表示時の目的科目Setおよび、予算項目削除リストを初期化
        setInitSateiInfoMoktkicdSet(new HashSet<String>());
        // The row-list baseline watches mobunId and sateiyen.
        setSateiChangeChecker(new BeanListStateChangedChecker<YnhnStiuSateiResponse>());
        getSateiChangeChecker().setPropertyNames("mobunId", "sateiyen");
        getSateiChangeChecker().setBeforeBeanList(sateiList);
        // 予算項目変更チェッカー初期化
        for (YnhnStiuSateiResponse sateiInfo : sateiList) {
            // Each row gets its own item checker keyed by mobunId, watching yskomkno, ysnkomok,
            // moysnrmk and sateiyen.
            BeanListStateChangedChecker<YnhnStiuMoysnResponse> hMoysnChecker =
                new BeanListStateChangedChecker<YnhnStiuMoysnResponse>();
            hMoysnChecker.setPropertyNames("yskomkno", "ysnkomok",
                    "moysnrmk", "sateiyen");
            hMoysnChecker.setBeforeBeanList(sateiInfo.getMoysnList());
            getHMoysnChangeCheckerMap().put(sateiInfo.getMobunId(),
                    hMoysnChecker);

            // 予算添付変更チェッカー初期化
            for (YnhnStiuMoysnResponse moysnInfo : sateiInfo.getMoysnList()) {
                BeanListStateChangedChecker<HMynfi> hMynfiChecker =
                    new BeanListStateChangedChecker<HMynfi>();
                hMynfiChecker.setPropertyNames("fileno", "filename");
                hMynfiChecker.setBeforeBeanList(moysnInfo.getHmynfiList());
                // Attachment checkers are keyed by mobunId and item number joined by a comma, so
                // row 12 with item 3 gives "12,3"; isChanged builds the same key to find them.
                String key = String.valueOf(sateiInfo.getMobunId()) + ","
                        + String.valueOf(moysnInfo.getYskomkno());
                getHMynfiChangeCheckerMap().put(key, hMynfiChecker);
            }
            // Codes present at load are remembered so isNeedConfirm can tell them apart from rows
            // added afterwards.
            getInitSateiInfoMoktkicdSet().add(sateiInfo.getMoktkicd());
        }
        // Every stored item (rowid set) of every closed, unconfirmed row is queued for deletion up
        // front. getInsertMoysnInfoList later lists the items those rows hold at save time, so a
        // save sends both sets.
        getDeleteMoysnInfoList().clear();
        for (YnhnStiuSateiResponse satei : sateiList) {
            if (TAISYOU_YES.valueEquals(satei.getShimeflg())
                    && !TAISYOU_YES.valueEquals(satei.getKakutflg())) {
                for (YnhnStiuMoysnResponse yosan : satei.getMoysnList()) {
                    if (yosan.getRowid() != null) {
                        getDeleteMoysnInfoList().add(yosan);
                    }
                }
            }
        }
    }

    /**
     * 査定情報のリストをセットする。
     * @param sateiList 予算査定画面情報のリスト
     */
    protected void initializeSateiDataList(List<YnhnStiuSateiResponse> sateiList) {
        for (YnhnStiuSateiResponse satei : sateiList) {
            // ROWIDがnullの場合、目的科目追加で新規登録
            BigDecimal sateiyen = BigDecimal.ZERO;
            BigDecimal sinseyen = BigDecimal.ZERO;
            // A row without a rowid is new: it is marked closed, takes its mobunId from its first
            // item, and then has its items cleared, so its amounts start at 0. Such a row must
            // arrive with at least one item.
            if (satei.getRowid() == null) {
                satei.setShimeflg(TAISYOU_YES.getValue());
                satei.setMobunId(satei.getMoysnList().get(0).getMobunId());
                satei.setMoysnList(new ArrayList<YnhnStiuMoysnResponse>());
            }
            // 予算項目の金額の初期化
            for (YnhnStiuMoysnResponse hMoysn : satei.getMoysnList()) {
                // Item amounts are normalized: null assessed or applied amounts become 0,
                // registered equals assessed, and increase/decrease starts at 0.
                hMoysn.setSateiyen((BigDecimal) ValueUtil.convertWhenNull(hMoysn
                        .getSateiyen(), BigDecimal.ZERO));
                hMoysn.setTourokuzumiSateiyen(hMoysn.getSateiyen());
                hMoysn.setZogenyen(BigDecimal.ZERO);
                hMoysn.setSinseyen((BigDecimal) ValueUtil.convertWhenNull(hMoysn
                        .getSinseyen(), BigDecimal.ZERO));
                hMoysn.setDifSinseyen(hMoysn.getSateiyen().subtract(
                        hMoysn.getSinseyen()));

                // Row totals are the item sums. For example, items assessed 300 and 400 with
                // applied amounts 500 and 100 give a row of 700 assessed, 600 applied and a
                // difference of 100.
                sateiyen = sateiyen.add(hMoysn.getSateiyen());
                sinseyen = sinseyen.add(hMoysn.getSinseyen());
            }
            // 金額の設定
            satei.setSateiyen(sateiyen);
            // Each row starts with registered equal to assessed and a zero increase/decrease, so
            // setCellColor shows no change until the user edits.
            satei.setTourokuzumiSateiyen(sateiyen);
            satei.setZogenyen(BigDecimal.ZERO);
            satei.setSinseyen(sinseyen);
            satei.setDifSinseyen(sateiyen.subtract(sinseyen));
        }
        // setDataList builds the rows. Widths and gray-out are applied after it because they act
        // on the resulting cells.
        getSateiInfoListTable().setDataList(sateiList);
        // 各列の列幅を設定
        getSateiInfoListTable().setColumnWidth(COLSIZE);
        this.setGrayOutRow();
    }

    /**
     * 行の背景色設定
     */
    protected void setGrayOutRow() {
        // Fresh maps on each call drop gray entries left from an earlier row layout, for example
        // after a row is removed and the indexes shift.
        getSateiInfoListTable().setRowBgColorMap(
                new HashMap<Integer, Color>());
        getSateiInfoListTable().setSelectedRowBgColorMap(
                new HashMap<Integer, Color>());

        // 行数分繰り返す
        for (int i = 0; i < getSateiInfoListTable().getDataList().size(); i++) {
            YnhnStiuSateiResponse data = getSateiInfoListTable().getData(i);
            // A closed, unconfirmed row has its field backgrounds cleared, and setCellColor may
            // then mark it cyan.
            if (TAISYOU_YES.valueEquals(data.getShimeflg())
                    && !TAISYOU_YES.valueEquals(data.getKakutflg())) {
                getSateiTextPanel(i).getNumText().setBackground(null);
                getZogenTextPanel(i).getNumText().setBackground(null);
            } else {
                // Every other row is locked: both panels are disabled, and the row, its selected
                // state and both fields are painted gray.
                getSateiTextPanel(i).setEnabled(false);
                getZogenTextPanel(i).setEnabled(false);
                // 行背景色をグレーにする
                getSateiInfoListTable().getRowBgColorMap().put(i, Color.GRAY);
                getSateiInfoListTable().getSelectedRowBgColorMap().put(i,
                        Color.GRAY);
                // 査定額、増減額をグレーにする
                getSateiTextPanel(i).getNumText().setBackground(Color.GRAY);
                getZogenTextPanel(i).getNumText().setBackground(Color.GRAY);
            }
            // 背景色を再描画する
            getSateiTextPanel(i).getNumText().repaint();
            getZogenTextPanel(i).getNumText().repaint();
        }
    }

    /**
     * 指定されたインデックスの査定テキストパネルを返します。
     * @param index インデックス
     *
     * @return YnhnStiuTextPanel
     */
    protected YnhnStiuTextPanel getSateiTextPanel(int index) {
        // The cast holds only while column 3 is the assessed text panel, which relies on the
        // column add order and on reordering being off.
        return (YnhnStiuTextPanel)
        getSateiInfoListTable().getValueAt(index, COLUMN_SATEI);
    }

    /**
     * 指定されたインデックスの増減テキストパネルを返します。
     * @param index インデックス
     *
     * @return YnhnStiuTextPanel
     */
    protected YnhnStiuTextPanel getZogenTextPanel(int index) {
        // The same assumption applies to column 5, the increase/decrease panel.
        return (YnhnStiuTextPanel)
        getSateiInfoListTable().getValueAt(index, COLUMN_ZOGENGAKU);
    }

    /**
     * 指定されたインデックスの予算項目ボタンを返します。
     * @param index インデックス
     *
     * @return CButton
     */
    protected CButton getTableYsnKmButton(int index) {
        // Column 2 holds the CButton created by getYsnKmButton.
        return (CButton)
        getSateiInfoListTable().getValueAt(index, COLUMN_YSNKOMKBTN);
    }

    /**
     * 合計算出表の初期値をセットする。
     * @param sateiList 査定情報リスト
     */
    protected void initializeTotalData(List<YnhnStiuSateiResponse> sateiList) {

        // Sums use 0 for nulls. The registered total adds each row's assessed amount, which equals
        // the registered amount right after initializeSateiDataList.
        BigDecimal sateiyen = BigDecimal.ZERO;
        BigDecimal zogenyen = BigDecimal.ZERO;
        BigDecimal tourokuzumiSateiyen = BigDecimal.ZERO;
        BigDecimal sinseyen = BigDecimal.ZERO;
        BigDecimal difSinseyen = BigDecimal.ZERO;
        BigDecimal zenkaiYosanyen = BigDecimal.ZERO;
        BigDecimal zennendoYosanyen = BigDecimal.ZERO;

        for (YnhnStiuSateiResponse satei : sateiList) {
            sateiyen = sateiyen.add((BigDecimal) ValueUtil.convertWhenNull(
                    satei.getSateiyen(), BigDecimal.ZERO));
            zogenyen = zogenyen.add((BigDecimal) ValueUtil.convertWhenNull(
                    satei.getZogenyen(), BigDecimal.ZERO));
            tourokuzumiSateiyen = tourokuzumiSateiyen.add((BigDecimal) ValueUtil
                    .convertWhenNull(satei.getSateiyen(), BigDecimal.ZERO));
            sinseyen = sinseyen.add((BigDecimal) ValueUtil.convertWhenNull(
                    satei.getSinseyen(), BigDecimal.ZERO));
            zenkaiYosanyen = zenkaiYosanyen
                    .add((BigDecimal) ValueUtil.convertWhenNull(satei
                            .getZenkaiYosanyen(), BigDecimal.ZERO));
            zennendoYosanyen = zennendoYosanyen
                    .add((BigDecimal) ValueUtil.convertWhenNull(satei
                            .getZennendoYosanyen(), BigDecimal.ZERO));
            // The difference total is rebuilt as assessed − applied per row; rows (700, 600) and
            // (0, 200) give 100 + (-200) = -100.
            difSinseyen = difSinseyen.add(((BigDecimal) ValueUtil.convertWhenNull(
                    satei.getSateiyen(), BigDecimal.ZERO)).subtract(
                            (BigDecimal) ValueUtil.convertWhenNull(
                                    satei.getSinseyen(), BigDecimal.ZERO)));
        }

        // Unlike calcTotal, this also fills the previous-budget and prior-year totals.
        totalBean.setSateiyen(sateiyen);
        totalBean.setZogenyen(zogenyen);
        totalBean.setTourokuzumiSateiyen(tourokuzumiSateiyen);
        totalBean.setSinseyen(sinseyen);
        totalBean.setDifSinseyen(difSinseyen);
        totalBean.setZenkaiYosanyen(zenkaiYosanyen);
        totalBean.setZennendoYosanyen(zennendoYosanyen);
    }

    /**
     * 目的科目レベルによる名称を取得する。
     * @return String
     */
    protected String getMokknrcdName() {
        return mokknrcdName;
    }

    /**
     * 目的科目レベルによる名称を設定する。<br>
     * 目的科目の名称が変更された際、テーブルの見出しが変更されるべきなのでこのメソッドでテーブルを初期化している。
     *
     * @param mokknrcdName 目的科目レベルによる名称
     */
    protected void setMokknrcdName(String mokknrcdName) {
        // The table is rebuilt with a null input type and both history flags false, which also
        // sets the stored inputType to null; setSateiList sets up the columns again with its own
        // arguments.
        this.mokknrcdName = mokknrcdName;
        // 名称だけ変更される可能性があるのでテーブルを初期化する。
        initializeSateiInfoListTable(null, false, false);
    }

    /**
     * 査定情報画面から予算項目を追加し、新規登録行を取得します。
     * @return moysnInfoList
     */
    protected List<YnhnStiuMoysnResponse> getInsertMoysnInfoList() {
        // Only closed, unconfirmed rows contribute; other rows add nothing to the list.
        List<YnhnStiuMoysnResponse> insertMoysnsList =
            new ArrayList<YnhnStiuMoysnResponse>();

        for (YnhnStiuSateiResponse sateiInfo : getSateiInfoListTable()
                .getDataList()) {
            if (TAISYOU_YES.valueEquals(sateiInfo.getShimeflg())
                    && !TAISYOU_YES.valueEquals(sateiInfo.getKakutflg())) {

                // Direct input here includes a row with no items. Such a row yields one new item
                // numbered 0 that carries the row's assessed and applied amounts, with nulls as 0.
                if (isDirectInput(sateiInfo.getMoysnList())) {
                    // 直接入力の場合は1件作成
                    YnhnStiuMoysnResponse moysnInfo = new YnhnStiuMoysnResponse();
                    // Request properties are copied into the new item first, and the setters below
                    // then override the fields that come from the row.
                    PropertyUtil.copyProperty(moysnInfo, getSateiRequest());
                    moysnInfo.setYskomkno(0);
                    moysnInfo.setSateiyen((BigDecimal) ValueUtil
                            .convertWhenNull(sateiInfo.getSateiyen(),
                                    BigDecimal.ZERO));
                    moysnInfo.setSinseyen((BigDecimal) ValueUtil
                            .convertWhenNull(sateiInfo.getSinseyen(),
                                    BigDecimal.ZERO));
                    moysnInfo.setYosanNo(getSateiRequest().getYosanNo());
                    moysnInfo.setMobunId(sateiInfo.getMobunId());
                    moysnInfo.setYosanyen(BigDecimal.ZERO);

                    insertMoysnsList.add(moysnInfo);
                } else {
                    // それ以外の場合はデータ分登録対象とする
                    for (YnhnStiuMoysnResponse moysnInfo : sateiInfo
                            .getMoysnList()) {
                        // Existing item beans are updated in place, not copied, and are added to
                        // the result as they are.
                        PropertyUtil.copyProperty(moysnInfo, getSateiRequest());
                        moysnInfo
                                .setSateiyen((BigDecimal) ValueUtil
                                        .convertWhenNull(moysnInfo
                                                .getSateiyen(),
                                                BigDecimal.ZERO));
                        moysnInfo
                                .setSinseyen((BigDecimal) ValueUtil
                                        .convertWhenNull(moysnInfo
                                                .getSinseyen(),
                                                BigDecimal.ZERO));
                        moysnInfo.setYosanNo(getSateiRequest().getYosanNo());
                        moysnInfo.setMobunId(sateiInfo.getMobunId());
                        moysnInfo.setYosanyen(BigDecimal.ZERO);

                        insertMoysnsList.add(moysnInfo);
                    }
                }
            }
        }
        return insertMoysnsList;
    }

    /**
     * 予算項目情報リストが直接入力かを判断します。
     *
     * @param moysnList 予算項目情報
     * @return boolean
     */
    protected boolean isDirectInput(List<YnhnStiuMoysnResponse> moysnList) {
        // 予算項目情報リストの数が2以上の場合は直接入力ではない
        if (moysnList == null || moysnList.isEmpty()) {
            // Null or empty counts as direct input; otherwise the list must hold exactly one item
            // numbered 0. That number must be non-null, because intValue is called on it.
            return true;
        } else {
            return (moysnList.size() == 1
                    && moysnList.get(0).getYskomkno().intValue() == 0);
        }
    }

    /**
     * 査定情報に入力値が存在するか判別します。
     *
     * @param sateiInfo 査定情報Response
     * @return boolean
     */
    protected boolean isInputData(YnhnStiuSateiResponse sateiInfo) {
        // In assessed mode a row has input when its assessed amount is non-null; otherwise, when
        // its increase/decrease is non-null. A zero counts as input.
        boolean isInput = false;
        // 査定額方式の場合、査定額
        if (KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK.valueEquals(
                getInputType())) {
            isInput = sateiInfo.getSateiyen() != null;
        // 増減額方式の場合、増減額
        } else {
            isInput = sateiInfo.getZogenyen() != null;
        }
        return isInput;
    }

    /**
     * 削除する予算申請エンティティを取得して返します。
     */
    protected List<HMysns> getDeleteMysnsList() {
        // A row in the delete list becomes a delete entity only if it is closed, unconfirmed and
        // already stored (rowid and updateno set). A row added and removed before saving therefore
        // produces nothing.
        List<HMysns> deleteMysnsList = new ArrayList<HMysns>();
        for (YnhnStiuSateiResponse sateiInfo : getDeleteSateiList()) {
            if (TAISYOU_YES.valueEquals(sateiInfo.getShimeflg())
                    && !TAISYOU_YES.valueEquals(sateiInfo.getKakutflg())
                    && StringUtil.notEmpty(sateiInfo.getRowid())
                    && sateiInfo.getUpdateno() != null) {
                HMysns mysns = new HMysns();
                mysns.setRowid(sateiInfo.getRowid());
                mysns.setUpdateno(sateiInfo.getUpdateno());
                deleteMysnsList.add(mysns);
            }
        }
        return deleteMysnsList;
    }

    /**
     * 登録する予算申請エンティティを取得して返します。
     */
    protected List<HMysns> getInsertMysnsList() {
        // A row still on screen that is closed, unconfirmed and unsaved (empty rowid, null
        // updateno) becomes a new record. Rows added through initializeSateiDataList qualify
        // because they were marked closed there.
        List<HMysns> isnertMysnsList = new ArrayList<HMysns>();
        for (YnhnStiuSateiResponse sateiInfo : getSateiInfoListTable()
                .getDataList()) {
            if (TAISYOU_YES.valueEquals(sateiInfo.getShimeflg())
                    && !TAISYOU_YES.valueEquals(sateiInfo.getKakutflg())
                    && StringUtil.isEmpty(sateiInfo.getRowid())
                    && sateiInfo.getUpdateno() == null) {
                HMysns mysns = new HMysns();
                mysns.setKaisyocd(getSateiRequest().getKaisyocd());
                mysns.setKaikenen(getSateiRequest().getKaikenen());
                mysns.setYosanNo(getSateiRequest().getYosanNo());
                mysns.setMobunId(sateiInfo.getMobunId());
                mysns.setShimeflg(TAISYOU_YES.getValue());
                isnertMysnsList.add(mysns);
            }
        }
        return isnertMysnsList;
    }

    /**
     * すべての画面入力項目のチェックを行う。
     *
     * @return boolean 入力項目に問題がない場合True
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks run through SwingUtil.verifyStates over this panel's direct child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面上の項目をRequestへマッピングする。
     *
     * @param request
     *            Request
     *
     * @return Request
     *
     * @throws IllegalArgumentException
     *             入力されたパラメータが不正の場合に発生
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // An update request receives the four lists built here; any other request is filled from
        // the child components.
        if (request instanceof YnhnStiuUpdateRequest) {
            // The commit runs first so the list builders read the amounts just typed.
            this.getSateiInfoListTable().commit();
            YnhnStiuUpdateRequest updateRequest =
                (YnhnStiuUpdateRequest)request;
            // 削除予算項目情報をセット
            updateRequest.setDeleteMoysnInfoList(getDeleteMoysnInfoList());
            // 登録予算項目情報リストをセット
            updateRequest.setInsertMoysnInfoList(getInsertMoysnInfoList());
            // 削除予算申請をセット
            updateRequest.setDeleteMysnsList(getDeleteMysnsList());
            // 登録予算申請をセット
            updateRequest.setInsertMysnsList(getInsertMysnsList());
        } else {
            SwingUtil.mappingComponentsToRequest(request, getComponents());
        }
        return request;
    }

    /**
     * 画面イメージに変更があるかを判定する。
     *
     * @return boolean
     */
    @Override
    public boolean isChanged() {
        // The row list is compared first, then each row's items, then each item's attachments, and
        // the first difference returns true.
        this.getTotalInfoTable().commit();

        List<YnhnStiuSateiResponse> sateiInfoList =
            getSateiInfoListTable().getDataList();
        // 予算情報リストチェック
        if (getSateiChangeChecker().isChanged(sateiInfoList)) {
            return true;
        }

        // 予算項目変更チェック
        for (YnhnStiuSateiResponse sateiInfo : sateiInfoList) {
            BeanListStateChangedChecker<YnhnStiuMoysnResponse> hMoysnChecker =
                getHMoysnChangeCheckerMap().get(sateiInfo.getMobunId());
            if (hMoysnChecker == null) {
                // A missing checker means the row was not in the loaded list, so it counts as
                // changed.
                return true;
            }
            if (hMoysnChecker.isChanged(sateiInfo.getMoysnList())) {
                return true;
            }
            // 予算添付変更チェック
            for (YnhnStiuMoysnResponse moysnInfo : sateiInfo.getMoysnList()) {
                String key = String.valueOf(sateiInfo.getMobunId()) + ","
                        + String.valueOf(moysnInfo.getYskomkno());
                BeanListStateChangedChecker<HMynfi> hMynfiChecker =
                    getHMynfiChangeCheckerMap().get(key);
                if (hMynfiChecker == null) {
                    // A missing attachment checker means this row and item pair was not present at
                    // load, so it counts as changed.
                    return true;
                }
                if (hMynfiChecker.isChanged(moysnInfo.getHmynfiList())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 査定情報表の列幅の変更リスナ
     */
    protected class SateiTableWidthChangeListener implements PropertyChangeListener {

        /*
         * (非 Javadoc)
         *
         * @see
         * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
         * )
         */
        public void propertyChange(PropertyChangeEvent evt) {
            // Only width changes matter; any other column property event is ignored.
            if (evt.getPropertyName().equals("width")) {
                // 合計算出表の列幅を変更
                YnhnStiuSateiPanel.this.setTotalTableColumnWidth();
                // テキストフィールドの列幅を変更
                YnhnStiuSateiPanel.this.setNumTextColumnSize();
            }
        }
    }

    /**
     * 合計表示用Bean
     */
    public static class TotalBean {
        /** 査定額 */
        private BigDecimal sateiyen;
        /** 登録済査定額 */
        private BigDecimal tourokuzumiSateiyen;
        /** 増減額 */
        private BigDecimal zogenyen;
        /** 申請額 */
        private BigDecimal sinseyen;
        /** 差異（査定ー申請） */
        private BigDecimal difSinseyen;
        /** 前回予算額 */
        private BigDecimal zenkaiYosanyen;
        /** 前年度額 */
        private BigDecimal zennendoYosanyen;

        /**
         * 合計の文言をCLabelとして返す。
         *
         * @return CLabel
         */
        public CLabel getTotalLabel() {
            // A new label is built on every call, and the total table's first column displays it.
            CLabel label = new CLabel();
            label.setHorizontalAlignment(CLabel.CENTER);
            label.setBackground(Color.WHITE);
            label.setMessage("ynhnstiu.label.total");
            return label;
        }

        /**
         * 査定額を取得します。
         * @return sateiyen
         */
        public BigDecimal getSateiyen() {
            return sateiyen;
        }

        /**
         * 査定額を設定します。
         * @param sateiyen セットする sateiyen
         */
        public void setSateiyen(BigDecimal sateiyen) {
            this.sateiyen = sateiyen;
        }

        /**
         * 登録済査定額を取得します。
         * @return tourokuzumiSateiyen
         */
        public BigDecimal getTourokuzumiSateiyen() {
            return tourokuzumiSateiyen;
        }

        /**
         * 登録済査定額を設定します。
         * @param tourokuzumiSateiyen セットする tourokuzumiSateiyen
         */
        public void setTourokuzumiSateiyen(BigDecimal tourokuzumiSateiyen) {
            this.tourokuzumiSateiyen = tourokuzumiSateiyen;
        }

        /**
         * 増減額を取得します。
         * @return zogenyen
         */
        public BigDecimal getZogenyen() {
            return zogenyen;
        }

        /**
         * 増減額を設定します。
         * @param zogenyen セットする zogenyen
         */
        public void setZogenyen(BigDecimal zogenyen) {
            this.zogenyen = zogenyen;
        }

        /**
         * 申請額を取得します。
         * @return sinseyen
         */
        public BigDecimal getSinseyen() {
            return sinseyen;
        }

        /**
         * 申請額を設定します。
         * @param sinseyen セットする sinseyen
         */
        public void setSinseyen(BigDecimal sinseyen) {
            this.sinseyen = sinseyen;
        }

        /**
         * 差異（査定ー申請）を取得します。
         * @return difSinseyen
         */
        public BigDecimal getDifSinseyen() {
            return difSinseyen;
        }

        /**
         * 差異（査定ー申請）を設定します。
         * @param difSinseyen セットする difSinseyen
         */
        public void setDifSinseyen(BigDecimal difSinseyen) {
            this.difSinseyen = difSinseyen;
        }

        /**
         * 前回予算額を取得します。
         * @return zenkaiYosanyen
         */
        public BigDecimal getZenkaiYosanyen() {
            return zenkaiYosanyen;
        }

        /**
         * 前回予算額を設定します。
         * @param zenkaiYosanyen セットする zenkaiYosanyen
         */
        public void setZenkaiYosanyen(BigDecimal zenkaiYosanyen) {
            this.zenkaiYosanyen = zenkaiYosanyen;
        }

        /**
         * 前年度額を取得します。
         * @return zennendoYosanyen
         */
        public BigDecimal getZennendoYosanyen() {
            return zennendoYosanyen;
        }

        /**
         * 前年度額を設定します。
         * @param zennendoYosanyen セットする zennendoYosanyen
         */
        public void setZennendoYosanyen(BigDecimal zennendoYosanyen) {
            this.zennendoYosanyen = zennendoYosanyen;
        }
    }

    /**
     * 確認ダイアログ出力を行うかを判断します。<br>
     * 画面表示時に存在した目的科目コードの場合のみ確認ダイアログを表示します。
     *
     * @param data
     *            予算査定情報データ
     *
     * @return boolean
     */
    protected boolean isNeedConfirm(YnhnStiuSateiResponse data) {
        // True only for codes that were present when setSateiList last ran; a code added since
        // then gives false.
        if (getInitSateiInfoMoktkicdSet().contains(data.getMoktkicd())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 査定情報を行削除します。
     *
     * @param deleteSatei 削除対象の査定情報
     */
    protected void removeSateiInfo(YnhnStiuSateiResponse deleteSatei) {
        // 行削除対象の予算情報をコピーして削除予算情報List削除に追加します。
        YnhnStiuSateiResponse copy = new YnhnStiuSateiResponse();
        // A property copy of the row goes to the delete list before the row leaves the table, and
        // getDeleteMysnsList later reads its flags, rowid and updateno.
        PropertyUtil.copyProperty(copy, deleteSatei);
        getDeleteSateiList().add(copy);

        // 該当行を削除
        getSateiInfoListTable().removeData(deleteSatei);
        // After removal the table is rebuilt, so the column widths and gray-out are applied again.
        getSateiInfoListTable().buildList();
        // 各列の列幅を再設定
        getSateiInfoListTable().setColumnWidth(COLSIZE);
        setGrayOutRow();
    }

    /**
     * 予算項目情報EntityのListをcopyして返す。
     *
     * @param sateiInfo 査定情報
     * @return List<HMoysn>
     */
    protected List<HMoysn> getCopyMoysnList(YnhnStiuSateiResponse sateiInfo) {
        // Each item is copied property by property into a new HMoysn, and the copies are returned
        // in a new list.
        List<HMoysn> copyList = new ArrayList<HMoysn>();
        for (YnhnStiuMoysnResponse moysn : sateiInfo.getMoysnList()) {
            HMoysn copy = new HMoysn();
            PropertyUtil.copyProperty(copy, moysn);
            copyList.add(copy);
        }
        return copyList;
    }

    /**
     * このコンポーネントのイメージをクリアする<br>
     * ただし、フィールド変数のうち、画面固有でないものについては Clearを行わないこと。
     */
    @Override
    public void clear() {
        // super.clear clears the component image first, and clearKeepingData then resets the held
        // state.
        super.clear();
        // フィールドクリア
        clearKeepingData();
    }

    /**
     * 保持していたデータをクリアする。
     */
    protected void clearKeepingData() {
        // Resets the mode, level, request, both delete lists, the totals bean and all change
        // checkers. initSateiInfoMoktkicdSet and mokknrcdName keep their values.
        setInputType(null);
        setMoklvlStr(null);
        setSateiRequest(null);
        setDeleteSateiList(new ArrayList<YnhnStiuSateiResponse>());
        setDeleteMoysnInfoList(new ArrayList<YnhnStiuMoysnResponse>());
        // The total table's current row still refers to the previous bean, so calcTotal writes to
        // this new bean do not show until initializeTotalInfoTable installs it.
        totalBean = new TotalBean();
        sateiChangeChecker = BeanListStateChangedChecker
                .getNull();
        hMoysnChangeCheckerMap = new HashMap<Long, BeanListStateChangedChecker<YnhnStiuMoysnResponse>>();
        hMynfiChangeCheckerMap = new HashMap<String, BeanListStateChangedChecker<HMynfi>>();
    }

    /**
     * 入力方法を取得します。
     * @return inputType
     */
    protected String getInputType() {
        return inputType;
    }

    /**
     * 入力方法を設定します。
     * @param inputType セットする inputType
     */
    protected void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * 目的科目レベルを取得します。
     * @return moklvlStr
     */
    protected String getMoklvlStr() {
        return moklvlStr;
    }

    /**
     * 目的科目レベルを設定します。
     * @param moklvlStr セットする moklvlStr
     */
    protected void setMoklvlStr(String moklvlStr) {
        this.moklvlStr = moklvlStr;
    }

    /**
     * 予算査定登録Requestを取得します。
     * @return sateiRequest
     */
    protected YnhnStiuSateiRequest getSateiRequest() {
        return sateiRequest;
    }

    /**
     * 予算査定登録Requestを設定します。
     * @param sateiRequest セットする sateiRequest
     */
    protected void setSateiRequest(YnhnStiuSateiRequest sateiRequest) {
        this.sateiRequest = sateiRequest;
    }

    /**
     * 査定保存前の査定情報削除リストを取得します。
     *
     * @return deleteSateiList
     */
    public List<YnhnStiuSateiResponse> getDeleteSateiList() {
        // The live list is returned, so anything a caller adds becomes part of the next save's
        // deletions.
        return deleteSateiList;
    }

    /**
     * 査定情報削除リストを設定します。
     *
     * @param deleteSateiList セットする deleteSateiList
     */
    public void setDeleteSateiList(List<YnhnStiuSateiResponse> deleteSateiList) {
        this.deleteSateiList = deleteSateiList;
    }

    /**
     * 査定情報変更チェックを取得します。
     * @return sateiChangeChecker
     */
    public BeanListStateChangedChecker<YnhnStiuSateiResponse> getSateiChangeChecker() {
        return sateiChangeChecker;
    }

    /**
     * 査定情報変更チェックを設定します。
     * @param sateiChangeChecker セットする sateiChangeChecker
     */
    public void setSateiChangeChecker(
            BeanListStateChangedChecker<YnhnStiuSateiResponse> sateiChangeChecker) {
        this.sateiChangeChecker = sateiChangeChecker;
    }

    /**
     * 予算項目変更チェックマップを取得します。
     * @return hMoysnChangeCheckerMap
     */
    protected Map<Long, BeanListStateChangedChecker<YnhnStiuMoysnResponse>> getHMoysnChangeCheckerMap() {
        return hMoysnChangeCheckerMap;
    }

    /**
     * 予算添付変更チェックマップを取得します。
     * @return hMynfiChangeCheckerMap
     */
    public Map<String, BeanListStateChangedChecker<HMynfi>> getHMynfiChangeCheckerMap() {
        return hMynfiChangeCheckerMap;
    }

    /**
     * 査定情報保存前の予算項目削除リストを取得します。
     *
     * @return deleteMoysnInfoList
     */
    public List<YnhnStiuMoysnResponse> getDeleteMoysnInfoList() {
        // The live list is returned; setSateiList refills it and mappingToRequest passes it to the
        // update request.
        return deleteMoysnInfoList;
    }

    /**
     * 予算項目情報削除リストを設定します。
     *
     * @param deleteList セットする deleteMoysnInfoList
     */
    public void setDeleteMoysnInfoList(List<YnhnStiuMoysnResponse> deleteList) {
        this.deleteMoysnInfoList = deleteList;
    }

    /**
     * 画面に初めて表示したとき時の、目的科目、レベルIDの組み合わせをSetを取得します。
     * @return initSateiInfoMoktkicdSet
     */
    protected Set<String> getInitSateiInfoMoktkicdSet() {
        // This is null until setSateiList first runs, so isNeedConfirm depends on that call having
        // happened.
        return initSateiInfoMoktkicdSet;
    }

    /**
     * 画面に初めて表示したとき時の、目的科目、レベルIDの組み合わせをSetを設定します。
     * @param setInitSateiInfoMoktkicdSet セットする initSateiInfoMoktkicdSet
     */
    protected void setInitSateiInfoMoktkicdSet(
            Set<String> setInitSateiInfoMoktkicdSet) {
        this.initSateiInfoMoktkicdSet = setInitSateiInfoMoktkicdSet;
    }

}

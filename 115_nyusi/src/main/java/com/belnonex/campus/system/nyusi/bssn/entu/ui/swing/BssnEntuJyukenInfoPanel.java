/*
 * Shows and edits per-subject exam results for one NAosjy in a Swing table, with a total score and
 * an overall evaluation below the table. mappingFromResponse builds one row per NAokam of the
 * response, reusing saved NAosei rows or adding placeholder rows. It also fills lookup maps for
 * maximum points and evaluation type, and records a baseline for change detection. Each row's
 * input cells come from the table's creators, which also register components in lists used for
 * summing, verification and disabling. Spinner edits and the auto-evaluation menu item run
 * setAutoEditState, which recomputes the total and picks an evaluation code; mappingToRequest
 * writes the table back, keeping only rows that hold entered values.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoIdPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 入力志願情報パネルクラス.
 *
 */
public class BssnEntuJyukenInfoPanel extends AbstractKojinPanel implements ChangeListener, ActionListener {

    /** 入試学科(科目). */
    protected static final String KNPRP_ENTRY = "entry";
    /** ロガー. 　*/
    private static final Logger logger = Logger.getLogger(BssnEntuJyukenInfoPanel.class);

    /** シリアルバージョンID.*/
    private static final long serialVersionUID = 2113849258046456934L;

    /** 列幅. */
    private static final int[] COLSIZE = {220, 120, 220, 230, 100};

    /**
     * 受験情報テーブルのスクロールペイン.
     */
    private CScrollPane jyukenInfoScrollPane;

    /**
     * 受験情報テーブル.
     */
    private CListTable<NAosei> jyukenInfoTable;

    /** 総合評価パネル. */
    private CPanel hyokaPanel;
    /** 合計点数のラベル. */
    private CItemLabel totalItemLabel;
    /** 評価コンボボックスのラベル. */
    private CItemLabel hyokaItemLabel;
    /** 合計点数ラベル. */
    private CLabel totalLabel;
    /** 評価コンボボックス. */
    private CodeComboBox hyokaComboBox;

    /** 入試年度毎の入試学科に対しての評価のマップ(入試学科IDKey). */
    private Map<String, String> hyokaknMap;

    /** 現在の入試年度.*/
    private Integer currentNyusinen;

    /** 入試情報のチェック */
    private BeanStateChangedChecker<NAosjy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 入試学科情報のチェック */
    private BeanListStateChangedChecker<NAosei> stateChangedCheckerSei = BeanListStateChangedChecker.getNull();

    /** 入試学科情報の配点毎スピナーリスト. */
    private List<NumberDoubleSpinner> tokutenspinerList = new ArrayList<NumberDoubleSpinner>();

    /** タブ付きパネル. */
    private EntryTabbedPane entryTabbedPane;

    /** 選択中の入試情報. */
    private NAosjy selectedNAosjy;

    /** 入試学科コードに対しての配点のマップ. */
    private Map<String, Integer> aokamHaitenMap;

    /** 時刻コンポーネントセット. */
    private List<StateVerifiable> stateVerifiableTimeList = new ArrayList<StateVerifiable>();

    /** 教員IDコンポーネントセット. */
    private List<StateVerifiable> stateVerifiableStaffList = new ArrayList<StateVerifiable>();

    /** 受験年月日コンポーネントセット. */
    private List<StateVerifiable> stateVerifiableJyukendyTimeList = new ArrayList<StateVerifiable>();

    /** 入力モード制御用フラグ. true:入力モード　false：参照モード（非活性） */
    private boolean referenceFlg;

    /** コンストラクタ. */
    public BssnEntuJyukenInfoPanel() {
        super();
        // Builds the components right away so that totalLabel and the evaluation combo box exist
        // before any mapping method reads or writes them.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        this.setSize(918, 204);
        // The table area is placed first, and the evaluation panel is added below it.
        this.add(getJyukenInfoScrollPane(), null);
        this.add(getHyokaPanel(), null);
    }

    /**
     * 受験情報テーブルのスクロールペインの取得.
     *
     * @return jyukenInfoScrollPane
     */
    protected CScrollPane getJyukenInfoScrollPane() {
        if (jyukenInfoScrollPane == null) {
            jyukenInfoScrollPane = new CScrollPane();
            // Placed at (6, 6) with size 900 by 153, so it ends just above the evaluation panel,
            // which starts at y 167.
            jyukenInfoScrollPane.setBounds(new Rectangle(6, 6, 900, 153));
            jyukenInfoScrollPane.setViewportView(getJyukenInfoTable());
        }
        return jyukenInfoScrollPane;
    }

    /**
     * 受験情報テーブル.
     *
     * @return タブ毎の受験情報テーブル
     */
    protected CListTable<NAosei> getJyukenInfoTable() {
        // Built once; the first call defines five columns in this order: subject name (read-only),
        // score or grade, exam time range, evaluator and exam date, matching the five widths in
        // COLSIZE.
        if (jyukenInfoTable == null) {
            jyukenInfoTable = new CListTable<NAosei>();
            jyukenInfoTable.setEnabled(true);
            jyukenInfoTable.setRequestFocusEnabled(true);
            jyukenInfoTable.setOpaque(true);
            jyukenInfoTable.setColumnSelectionAllowed(false);
            // Only one row at a time can be selected, and no column selection is allowed.
            jyukenInfoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jyukenInfoTable.setShowGrid(true);
            jyukenInfoTable.setShowHorizontalLines(true);
            jyukenInfoTable.setShowVerticalLines(true);
            jyukenInfoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            jyukenInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            jyukenInfoTable.setMinimumSize(new Dimension(668, 90));
            // Only this first column is display-only; the columns added with addInputItem hold
            // editor components created for each row.
            jyukenInfoTable.addItem(KubunNyusi.CODE_NYUSIKAMOKU.getName(),
                    new DefaultPropertyOperator<NAosei>() {
                        @Override
                        public Object getProperty(NAosei response) {
                            // Looks up the short name for the row's nyukamcd within
                            // currentNyusinen, so it relies on mappingFromResponse having set the
                            // year.
                            return NyusiCodeUtil.getCodnamR(
                                    currentNyusinen,
                                    KubunNyusi.CODE_NYUSIKAMOKU,
                                    response.getComp_id().getNyukamcd());
                        }
                    });
            // 項目名を点数/評点とする。
            jyukenInfoTable.addInputItem(String.format("%s/%s"  // 項目タイトルをフォーマット作成
                    , MessageManager.getMessage("bssnentu.table.tensu")     // 点数
                    , MessageManager.getMessage("bssnentu.table.hyoten"))   // 評点
                    , "", new InputComponentCreator<NAosei>() {
                        // Chooses the editor for each row from hyokaknMap: a score spinner when
                        // the subject's evaluation type matches NYUHYO_TENSU, otherwise a grade
                        // combo box. hyokaknMap is built in mappingFromResponse, so rows must not
                        // be created before that call.
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<NAosei> operator, NAosei data) {
                            // 評価区分が点数の場合の配点スピナーの生成
                            if (KubunNyusi.NYUHYO_TENSU.valueEquals(hyokaknMap.get(data.getComp_id().getNyukamcd()))) {
                                // The spinner also goes into tokutenspinerList, so its value
                                // counts toward the total.
                                return getTokutenspiner(data);
                                // 評価区分が評点の場合の配点コンボボックス生成
                            } else {
                                // The grade combo box is not added to any list, so grades are
                                // neither summed by setAutoEditState nor checked by verify.
                                return getHyotenComboBox();
                            }
                        }
                    });
            // 試験時間項目追加.
            jyukenInfoTable.addInputItem("bssnentu.table.sikntime"
                    , "", new InputComponentCreator<NAosei>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<NAosei> operator, NAosei data) {
                            // Every row gets its own start/end time panel, which is also
                            // registered for verify.
                            return getTimeComboBoxFromToPanel();
                        }
                    });
            // 評価者項目追加
            jyukenInfoTable.addInputItem("bssnentu.table.hyoin", "", new InputComponentCreator<NAosei>() {
                @Override
                public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<NAosei> operator, NAosei data) {
                    // Every row gets its own evaluator panel, registered in
                    // stateVerifiableStaffList.
                    return getTantoKyoinPanel();
                }
            });
            // 受験日追加
            jyukenInfoTable.addInputItem("bssnentu.table.jyukendy", "", new InputComponentCreator<NAosei>() {
                @Override
                public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<NAosei> operator, NAosei data) {
                    // Every row gets its own date panel, whose text field is registered for
                    // verify.
                    return getDateInputPanel();
                }
            });
            // Widths are applied only after all five columns exist, so each entry of COLSIZE maps
            // to one column.
            jyukenInfoTable.setColumnWidth(COLSIZE);
            // Sorting is turned off so that rows keep the nyukamcd order set by
            // mappingFromResponse.
            jyukenInfoTable.setSortable(false);
        }
        return jyukenInfoTable;
    }

    /**
     * 項目番号の取得.
     *
     * @return 受験科目の項目番号
     */
    @Override
    public String getItemNo() {
        return KubunNyusi.SIGANKENGEN_JYUKENKAMOKU.getValue();
    }

    /**
     * NAosjyに対して、値をマッピングします.<br>
     * 入力データに合致する形に変更を加えます.<br>
     *
     * @param request リクエストパラメータ
     * @return リクエストパラメータ
     * @throws IllegalArgumentException パラメータ設定エラー
     * @param <T> マッピング対象型
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // テーブルからデータを得るために編集状態の値を上位に上げる
        getJyukenInfoTable().commit();
        // 総合評価コンボボックスからの値の取得
        getHyokaComboBox().mappingToRequest(request);
        // 入力データの情報を取得、設定
        List<NAosei> preAosei = getJyukenInfoTable().getDataList();
        // テーブルより値の存在するデータのみ選択してdataListに追加する
        List<NAosei> updateList = new ArrayList<NAosei>();
        // request must be an NAosjy, or the casts below throw ClassCastException. A row is kept
        // when any of the eight fields is non-null. For example, a placeholder row where only the
        // exam date was entered is kept, while a placeholder left untouched is dropped, so only
        // subjects with input are written.
        for (NAosei aosei : preAosei) {
            // 値の存在するデータのみ追加
            if (aosei.getSoten() != null
                    || aosei.getHyoten() != null
                    || aosei.getSikenEh() != null
                    || aosei.getSikenEm() != null
                    || aosei.getSikenSh() != null
                    || aosei.getSikenSm() != null
                    || aosei.getKyosyoid() != null
                    || aosei.getJyukendy() != null) {
                updateList.add(aosei);
            }
        }
        // 入力情報セット
        ((NAosjy) request).setNAoseis(new HashSet<NAosei>(updateList));

        // 合計点数ラベルの取得
        if (StringUtil.notEmpty(totalLabel.getText())) {
            ((NAosjy) request).setGokeiten(new BigDecimal(totalLabel.getText()));
        } else {
            ((NAosjy) request).setGokeiten(null);
        }
        // The total written above comes from the label text, not the spinners: "75.5" is parsed to
        // 75.5, and an empty label clears gokeiten. The same request object is returned after
        // being filled in place.
        return request;
    }

    /**
     * マッピングされた情報からの点数の取得.
     *
     * @param response レスポンスパラメータ
     * @return レスポンスパラメータ
     * @throws IllegalArgumentException パラメータ設定エラー
     * @param <T> マッピング対象型
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 指定された引数のTypeがNAosjy以外の場合にはAssertion
        Assert.isTrue((response instanceof NAosjy), "\u578b\u304c\u4e0d\u6b63\u3067\u3059\u3002");
        // 得点スピナーリストを初期化
        this.tokutenspinerList = new ArrayList<NumberDoubleSpinner>();
        // 時限チェック用リストを初期化
        this.stateVerifiableTimeList = new ArrayList<StateVerifiable>();
        // 教員IDチェック用リストを初期化
        this.stateVerifiableStaffList = new ArrayList<StateVerifiable>();
        // 受験年月日用リスト初期化
        this.stateVerifiableJyukendyTimeList = new ArrayList<StateVerifiable>();
        // 引数を変換
        NAosjy res = (NAosjy) response;
        // 編集範囲を決めるために、変更前のデータを保持
        setSelectedNAosjy(res);
        // 各入試情報毎にNAoseiのマップを作成する
        Map<String, NAosei> aoseiMap = new HashMap<String, NAosei>();
        // Saved rows are keyed by nyukamcd, and a later row with the same code replaces an earlier
        // one. When getNAoseis is null the map stays empty and every subject gets a placeholder
        // row.
        if (res.getNAoseis() != null) {
            for (NAosei aosei : res.getNAoseis()) {
                aoseiMap.put(aosei.getComp_id().getNyukamcd(), aosei);
            }
        }
        // 現在の入試年度の取得
        currentNyusinen = res.getNyusinen();
        // 入試評価マップを生成
        hyokaknMap = new HashMap<String, String>();
        // 入試学科配点マップ生成
        aokamHaitenMap = new HashMap<String, Integer>();
        // 表示用入試入力生成
        List<NAosei> dummyAoseiList = new ArrayList<NAosei>();

        // 評価区分マップの生成
        // 入試学科配点マップの生成
        if (res.getNNykei().getNAokams() != null) {
            // One display row is made per NAokam, so getNNykei must not be null. Saved NAosei rows
            // whose code has no NAokam are not shown, and mappingToRequest then leaves them out of
            // the set it writes.
            for (NAokam aokam : res.getNNykei().getNAokams()) {
                // 配点情報のマップ生成
                aokamHaitenMap.put(aokam.getComp_id().getNyukamcd(), aokam.getHaiten());
                // 評価区分のマップを生成
                hyokaknMap.put(aokam.getComp_id().getNyukamcd(), aokam.getHyoukakn());
                // 該当項目の入力データがあれば取得
                if (aoseiMap.containsKey(aokam.getComp_id().getNyukamcd())) {
                    // The saved row is reused as it is, so its stored values appear in the row's
                    // editors.
                    dummyAoseiList.add(aoseiMap.get(aokam.getComp_id().getNyukamcd()));
                } else {
                    // dummyデータを作成.
                    NAosei dummy = new NAosei();
                    // The placeholder gets a new key holding the applicant's asignId and the
                    // subject code, with every value field null, so mappingToRequest drops it
                    // unless something is entered.
                    dummy.setComp_id(new NAoseiPK());
                    dummy.getComp_id().setAsignId(res.getAsignId());
                    dummy.getComp_id().setNyukamcd(aokam.getComp_id().getNyukamcd());
                    dummyAoseiList.add(dummy);
                }
            }
        }
        // 表示用入力データを並べ替え
        Collections.sort(dummyAoseiList, new BeanComparator("comp_id.nyukamcd"));

        // 合計点ラベルの設定
        totalLabel.setText(StringUtil.nullToEmpty(res.getGokeiten()));
        // 評価コンボボックスの設定
        getHyokaComboBox().mappingFromResponse(res);
        // 入力用リストにレスポンス情報を渡す
        getJyukenInfoTable().setDataList(dummyAoseiList);
        // Rows were sorted above by the bean property comp_id.nyukamcd, so codes 03, 01 and 02
        // show as 01, 02 and 03. Column widths are applied again once the new rows are in place.
        getJyukenInfoTable().setColumnWidth(COLSIZE);

        // データリストの変更を判断するためのオリジナルデータをセット
        stateChangedChecker = new BeanStateChangedChecker<NAosjy>(this.getPresentAosjy());
        // The NAosjy baseline is taken through getPresentAosjy, that is through mappingToRequest,
        // so it has the same shape that isChanged later compares (only rows with values, total
        // taken from the label). The row-list baseline catches edits within any row.
        stateChangedCheckerSei = new BeanListStateChangedChecker<NAosei>(this.getJyukenInfoTable().getDataList());

        // 得点スピナーの変更を監視する
        for (NumberDoubleSpinner spiner : tokutenspinerList) {
            // The component lists were emptied at the start of this method, so listeners go only
            // to spinners made for the current rows. Each edit to one of them calls stateChanged,
            // which recomputes the total.
            spiner.addChangeListener(this);
        }

        // 参照モードの場合は入力部分を使用不可とする
        if (!this.referenceFlg) {
            // Runs when referenceFlg is false, the value set by changeDisplayReference. Every cell
            // holding one of the five editor types is disabled, with its labels left enabled. The
            // instanceof checks work because the cell values are the editor components themselves.
            for (int i = 0; i < getJyukenInfoTable().getDataList().size(); i++) {
                for (int j = 0; j < getJyukenInfoTable().getColumnCount(); j++) {
                    if (getJyukenInfoTable().getValueAt(i, j) instanceof NumberDoubleSpinner) {
                        SwingUtil.setEnabledToComponentsExceptedLabel(false
                                , (NumberDoubleSpinner) getJyukenInfoTable().getValueAt(i, j));
                    } else if (getJyukenInfoTable().getValueAt(i, j) instanceof CodeComboBox) {
                        SwingUtil.setEnabledToComponentsExceptedLabel(false
                                , (CodeComboBox) getJyukenInfoTable().getValueAt(i, j));
                    } else if (getJyukenInfoTable().getValueAt(i, j) instanceof TimeComboBoxFromToPanel) {
                        SwingUtil.setEnabledToComponentsExceptedLabel(false
                                , (TimeComboBoxFromToPanel) getJyukenInfoTable().getValueAt(i, j));
                    } else if (getJyukenInfoTable().getValueAt(i, j) instanceof KyosyoIdPanel) {
                        SwingUtil.setEnabledToComponentsExceptedLabel(false
                                , (KyosyoIdPanel) getJyukenInfoTable().getValueAt(i, j));
                    } else if (getJyukenInfoTable().getValueAt(i, j) instanceof DateTextFieldPanel) {
                        SwingUtil.setEnabledToComponentsExceptedLabel(false
                                , (DateTextFieldPanel) getJyukenInfoTable().getValueAt(i, j));
                    }
                }
            }
            // The total label and the overall evaluation combo box are disabled along with their
            // panel.
            SwingUtil.setEnabledToComponentsExceptedLabel(false
                    , getHyokaPanel());
        }
        // 評価の自動設定メニューにactionlistenrを設定
        getEntryTabbedPane().getHyokaConvertOnMenuItem().addActionListener(this);
        // entryTabbedPane must already be set, or this line throws NullPointerException. Once
        // attached, each menu action with the item selected runs setAutoEditState.
        return response;
    }

    /**
     * 自動評価の制御を行う.
     *
     * @param e イベントアクション
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // 自動評価設定メニューがチェックのとき
        if (getEntryTabbedPane().getHyokaConvertOnMenuItem().isSelected()) {
            // 自動評価設定
            setAutoEditState();
        }
    }

    /**
     * 現在テーブルに存在する入試情報を取得する.
     *
     * @return 現在の入試情報
     */
    protected NAosjy getPresentAosjy() {
        // The result reflects only what the table and the total label currently show;
        // mappingToRequest also commits any cell still being edited.
        NAosjy aosjy = new NAosjy();
        this.mappingToRequest(aosjy);
        return aosjy;
    }

    /**
     * 情報に変化があった場合にTrueを返す.
     *
     * @return 評定点数の変更編集情報
     */
    public boolean isChanged() {
        // テーブルからデータを得るために編集状態の値を上位に上げる
        getJyukenInfoTable().commit();
        // Uses |= rather than || so both checkers always run. The result is true when either the
        // rebuilt NAosjy or any row differs from the baseline taken in mappingFromResponse.
        boolean change = false;
        change |= stateChangedChecker.isChanged(this.getPresentAosjy());
        change |= stateChangedCheckerSei.isChanged(this.getJyukenInfoTable().getDataList());
        return change;
    }

    /**
     * 受験年月日のコンポーネントセット.
     *
     * @return 受験年月日コンポーネント
     */
    protected DateTextFieldPanel getDateInputPanel() {
        // A new date panel is made for each row and bound to jyukendy; only its inner text field
        // goes into the list that verify checks.
        DateTextFieldPanel dateTextField = new DateTextFieldPanel();
        dateTextField.setMappingPropertyName("jyukendy");
        dateTextField.setName(MessageManager.getMessage("bssnentu.table.jyukendy"));
        stateVerifiableJyukendyTimeList.add(dateTextField.getDateTextField());
        return dateTextField;
    }

    /**
     * 入試時限コンボボックスの取得.
     * 開始時刻と終了時刻を同時に行う
     *
     * @return 開始時刻～終了時刻のTimeComboBoxFromToPanel
     */
    @SuppressWarnings("unchecked")
    protected TimeComboBoxFromToPanel getTimeComboBoxFromToPanel() {
        // A new panel is made for each row and bound to the four properties sikenSh, sikenSm,
        // sikenEh and sikenEm. It is added to stateVerifiableTimeList through a raw List cast so
        // that verify checks it, and its message viewer lets it report its own errors.
        TimeComboBoxFromToPanel timeComboBoxFromToPanel = new TimeComboBoxFromToPanel();
        timeComboBoxFromToPanel.setFromToNames("bssnentu.table.start", "bssnentu.table.finish");
        timeComboBoxFromToPanel.setMappingPropertyNames("sikenSh", "sikenSm", "sikenEh", "sikenEm");
        timeComboBoxFromToPanel.getFromTimeComboBoxPanel().setName(MessageManager.getMessage("bssnentu.table.sikntime"));
        timeComboBoxFromToPanel.setMessageViewer(this.getMessageViewer());
        ((List) stateVerifiableTimeList).add(timeComboBoxFromToPanel);
        return timeComboBoxFromToPanel;
    }

    /**
     * 教員ID用のテキストフィールドを取得する.
     *
     * @return 教員ID用のテキストフィールド
     */
    @SuppressWarnings("unchecked")
    protected KyosyoIdPanel getTantoKyoinPanel() {
        // Bound to kyosyoid; the staff number field carries the column caption as its name, and
        // the panel is registered for verify.
        KyosyoIdPanel tantoKyoinPanel = new KyosyoIdPanel();
        tantoKyoinPanel.setMappingPropertyName("kyosyoid");
        tantoKyoinPanel.getStaffNoTextField().setName(MessageManager.getMessage("bssnentu.table.hyoin"));
        tantoKyoinPanel.setMessageViewer(this.getMessageViewer());
        ((List) stateVerifiableStaffList).add(tantoKyoinPanel);
        return tantoKyoinPanel;
    }

    /**
     * 配点用のスピナーを生成.
     *
     * @param data 生成対象の受験情報
     * @return 生成したNumberDoubleSpinner
     */
    protected NumberDoubleSpinner getTokutenspiner(NAosei data) {
        // The spinner's upper bound is the subject's haiten from aokamHaitenMap. With haiten 50
        // the range is 0 to 50 in steps of 1; a subject with no haiten entry falls back to 0 to
        // 999.99.
        Integer limit = aokamHaitenMap.get(data.getComp_id().getNyukamcd());
        NumberDoubleSpinner tokutenspiner;
        if (limit != null) { // 入試関係項目の配点情報が存在する場合
            tokutenspiner = new NumberDoubleSpinner(null, Double.valueOf(0), Double.valueOf(limit), Double.valueOf(1), 2);
        } else {
            // 配点情報が存在しない場合は上限999.99
            tokutenspiner = new NumberDoubleSpinner(null, Double.valueOf(0), Double.valueOf(999.99), Double.valueOf(1), 2);
        }
        tokutenspiner.setMappingPropertyName("soten");
        // Collecting the spinner lets setAutoEditState sum it and lets mappingFromResponse attach
        // the change listener to it.
        tokutenspinerList.add(tokutenspiner);
        return tokutenspiner;
    }

    /**
     * 評点用コンボボックスの生成.
     *
     * @return 評価用コンボボックス
     */
    protected CodeComboBox getHyotenComboBox() {
        // A new grade combo box for each row, bound to hyoten and listing CODE_HYOUKA codes; the
        // empty first entry allows no grade to be chosen.
        CodeComboBox hyotenComboBox = new CodeComboBox();
        hyotenComboBox.setMappingPropertyName("hyoten");
        hyotenComboBox.setCodeCategory(KubunNyusi.CODE_HYOUKA);
        hyotenComboBox.setDisplayFirstEmptyItem(true);
        return hyotenComboBox;
    }

    /**
     * 評価パネルの取得.
     *
     * @return 評価部分のパネル
     */
    protected CPanel getHyokaPanel() {
        // Built once. It creates totalLabel, which mappingToRequest, mappingFromResponse and
        // setAutoEditState all use, so this must run before them; initialize makes sure of that.
        if (hyokaPanel == null) {
            totalLabel = new CLabel();
            totalLabel.setBounds(new Rectangle(88, 1, 62, 21));
            hyokaItemLabel = new CItemLabel();
            hyokaItemLabel.setLocation(new Point(150, 1));
            hyokaItemLabel.setMessage("bssnentu.combobox.hyoin");
            hyokaItemLabel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, Color.black));
            totalItemLabel = new CItemLabel();
            totalItemLabel.setLocation(new Point(1, 1));
            totalItemLabel.setMessage("bssnentu.ilabel.hyoin");
            totalItemLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.black));
            hyokaPanel = new CPanel();
            // Placed at x 462, y 167, 439 wide. Inside it, the total caption sits at x 1, the
            // total value at x 88, the evaluation caption at x 150 and the combo box at x 237.
            hyokaPanel.setBounds(new Rectangle(462, 167, 439, 23));
            hyokaPanel.add(totalItemLabel, null);
            hyokaPanel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, java.awt.Color.black));
            hyokaPanel.add(hyokaItemLabel, null);
            hyokaPanel.add(totalLabel, null);
            hyokaPanel.add(getHyokaComboBox(), null);
        }
        return hyokaPanel;
    }

    /**
     * 評価コンボボックスの取得.
     *
     * @return 評価コンボボックス
     */
    protected CodeComboBox getHyokaComboBox() {
        // Overall evaluation combo box bound to thyokacd with CODE_SOUGOUHYOUKA codes;
        // setAutoEditState picks from the same code category.
        if (hyokaComboBox == null) {
            hyokaComboBox = new CodeComboBox();
            hyokaComboBox.setBounds(new Rectangle(237, 1, 201, 21));
            hyokaComboBox.setCodeCategory(KubunNyusi.CODE_SOUGOUHYOUKA);
            hyokaComboBox.setMappingPropertyName("thyokacd");
            hyokaComboBox.setDisplayFirstEmptyItem(true);
        }
        return hyokaComboBox;
    }

    /**
     * 配点変更の値を取得するためのListener.
     *
     * @param e イベント
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // 自動評価設定
        setAutoEditState();
    }

    /**
     * 評価の自動設定を行う.
     */
    protected void setAutoEditState() {
        // Works on selectedNAosjy, the object passed to mappingFromResponse, so that method must
        // run first; the computed total and evaluation code are written straight into it.
        NAosjy aosjy = getSelectedNAosjy();
        // 総得点の初期化
        BigDecimal goukeiten = new BigDecimal(0);
        // 入力スイッチ
        boolean inputFlg = false;
        // スピナーリストからデータ入力されている得点のみ取得
        for (NumberDoubleSpinner spiner : tokutenspinerList) {
            // Only spinners holding a value count: values 45, empty and 30.5 give a total of 75.5
            // with inputFlg true. A NumberFormatException from one spinner is logged at debug
            // level, and that spinner is skipped without changing the running sum.
            try {
                if (spiner.getBigDecimalValue() != null) {
                    inputFlg = true;
                    BigDecimal pregoukeiten = goukeiten.add(spiner.getBigDecimalValue());
                    goukeiten = pregoukeiten;
                }
            } catch (NumberFormatException e) {
                logger.debug("\u5f97\u70b9\u306f\u6570\u5024\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002");
            }
        }
        // 入力モード時のみ自動編集
        if (this.referenceFlg) {
            // 得点入力がされているときのみ表示
            if (inputFlg) {
                // The total is shown and stored only when referenceFlg is true. When no spinner
                // holds a value the label is cleared, but gokeiten on selectedNAosjy is still set
                // to zero.
                totalLabel.setText(goukeiten.toString());
            } else {
                totalLabel.setText("");
            }
            aosjy.setGokeiten(goukeiten);
            List<Code> sougouhyokacdList = CodeUtil.getCodeList(KubunNyusi.CODE_SOUGOUHYOUKA, true);
            // 自動設定時
            if (getEntryTabbedPane().getHyokaConvertOnMenuItem().isSelected()) {
                if (sougouhyokacdList != null && sougouhyokacdList.size() > 0) {
                    // Codes are checked in codeNo order, and the first one whose bounds contain
                    // the total wins. With a total of 75.5 and codes bounded 80 to 100 and then 60
                    // to 79, the second is chosen. If none matches, the combo box keeps its
                    // current selection.
                    Collections.sort(sougouhyokacdList, new BeanComparator("comp_id.codeNo"));
                    for (Code code : sougouhyokacdList) {
                        // 最初に該当した評価を設定して終了
                        if (this.getTokutenCompare(code, aosjy)) {
                            aosjy.setThyokacd(code.getComp_id().getCodeNo());
                            getHyokaComboBox().setSelectedCode(code);
                            // 表示を更新する
                            getHyokaComboBox().repaint();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 変更前のデータの取得を行う メソッド.
     *
     * @return 選択中のNAosjy
     */
    protected NAosjy getSelectedNAosjy() {
        // Holds the same object given to mappingFromResponse, not a copy made here.
        return selectedNAosjy;
    }

    /**
     * セッター.
     *
     * @param selectedNAosjy 選択中のNAosjy
     */
    public void setSelectedNAosjy(NAosjy selectedNAosjy) {
        // Stores the reference as given; setAutoEditState later writes the total and code into
        // this object.
        this.selectedNAosjy = selectedNAosjy;
    }

    /**
     * 評価マスタの境界と総合得点の比較を行う.
     *
     * @param code 比較対象の評価区分
     * @param aosjy NAosjy
     * @return 境界に収まっている場合true
     */
    public boolean getTokutenCompare(Code code, NAosjy aosjy) {
        // Returns true only when the total lies within the code's inclusive bounds, with cdkan01
        // as the lower bound and cdkan02 as the upper bound, each parsed with new BigDecimal. A
        // missing bound is open. A code with both bounds missing, or a null total, never matches.
        // Example: with cdkan01 60 and cdkan02 79, totals of 60 and 79 match but 79.5 does not;
        // with cdkan01 80 and no cdkan02, any total of 80 or more matches.
        boolean result = true;
        // 上限下限双方が未設定のコード、または総合得点がNullの場合は対象外
        if ((code.getCdkan01() == null && code.getCdkan02() == null)
                || aosjy.getGokeiten() == null) {
            return false;
        }
        if (code.getCdkan01() != null) {
            // 下限値の指定がある場合は総合得点を比較
            result &= new BigDecimal(code.getCdkan01()).compareTo(aosjy.getGokeiten()) <= 0;
        } else {
            // 下限の指定がnullの場合結果は正常
            result &= true;
        }
        if (code.getCdkan02() != null) {
            // 上限値の指定がある場合は総合得点を比較
            result &= aosjy.getGokeiten().compareTo(new BigDecimal(code.getCdkan02())) <= 0;
        } else {
            // 上限の指定がnullの場合結果は正常
            result &= true;
        }
        return result;
    }

    /**
     * 入力情報の入力チェック.
     *
     * @param messageViewer メッセージ表示可能コンポーネント
     * @return true:Verify OK * false:Verify NG
     */
    public boolean verify(MessageViewer messageViewer) {
        // テーブルからデータを得るために編集状態の値を上位に上げる
        getJyukenInfoTable().commit();

        // Uses &= rather than && so every component's verify runs and reports to messageViewer
        // even after an earlier failure; the result is true only if all pass. The lists hold the
        // time, evaluator and date components made for the current rows.
        boolean result = true;
        for (StateVerifiable comp : stateVerifiableTimeList) {
            result &= comp.verify(messageViewer);
        }
        for (StateVerifiable comp : stateVerifiableStaffList) {
            result &= comp.verify(messageViewer);
        }
        for (StateVerifiable comp : stateVerifiableJyukendyTimeList) {
            result &= comp.verify(messageViewer);
        }
        return result;
    }

    /**
     * エントリータブパネルの取得.
     *
     * @return EntryTabbedPane タブ付きパネル
     */
    public EntryTabbedPane getEntryTabbedPane() {
        // Stays null until setEntryTabbedPane is called.
        return entryTabbedPane;
    }

    /**
     * エントリータブパネルのセット.
     *
     * @param entryTabbedPane タブ付きパネル
     */
    public void setEntryTabbedPane(EntryTabbedPane entryTabbedPane) {
        // Must be set before mappingFromResponse, actionPerformed or stateChanged run, since each
        // of them reads the menu item from this pane.
        this.entryTabbedPane = entryTabbedPane;
    }

    /**
     * 参照モードへの切り替え.
     */
    protected void changeDisplayReference() {
        // 入力モードから参照モードへ変更する
        referenceFlg = false;
    }

    /**
     * 入力モードへの切り替え.
     */
    @Override
    protected void changeInputEnable() {
        // Sets the flag only after the superclass handling has run. The flag is read by the next
        // mappingFromResponse and by setAutoEditState.
        super.changeInputEnable();
        // 参照モードから入力モードへ変更する
        referenceFlg = true;
    }
}

/*
 * Drives the judgement-criteria list of the pass/fail result screen: a table of NHntkj rows, each
 * with a judgement code combo, a score spinner and a rank spinner, plus a radio pair choosing
 * whether the criteria are by score or by rank. setNyksyData must be called before
 * mappingFromResponse, which selects the radio, loads the rows, enables the matching spinner
 * column and snapshots the state for isChanged. Switching the radio disables the other column,
 * caches its values in chachInteger or chachDouble and restores them when switched back. verify
 * checks required inputs and rejects duplicate codes or duplicate score or rank values.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NHntkjPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;

/**
 * 合否判定結果画面：判定基準リストパネル。
 *
 */
public class GohiHkjuListPanel extends CPanel implements ResponseMapper, CListSelectedListener, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 6471439636984958112L;
    // 順位用スピンコントロール範囲,刻み値
    private static final int JUNI_MAX = 99999;
    /**
     * Rank spinner accepts whole numbers 1 to 99999, stepping by 1.
     */
    private static final int JUNI_MIN = 1;
    private static final int JUNI_STEP = 1;
    // 得点用スピンコントロール範囲,刻み値
    private static final double HANTE_MAX = 9999.99;
    /**
     * Score spinner accepts 0.00 to 9999.99, stepping by 1.00 with the two-decimal scale below.
     */
    private static final double HANTE_MIN = 0.00;
    private static final double HANTE_STEP = 1.00;
    private static final int    HANTE_TANI_SCALE = 2;// 単位の桁数

    // 画面項目
    private CButton addButton;
    /**
     * Created lazily by getTokutenScrollPane; it wraps the criteria table.
     */
    private CScrollPane hanteKijunScrollPane;
    /**
     * Columns by value index: 0 delete button, 1 judgement code combo, 2 score spinner, 3 rank
     * spinner; every getValueAt cast below relies on this order.
     */
    private CListTable<NHntkj> hanteKijunTable;
    /**
     * Each row gets its own spinner from getHantegoSpinner, so this field only holds the most
     * recently created one; the same holds for the next two fields.
     */
    private NumberDoubleSpinner hantegoSpinner;
    private NumberIntegerSpinner hantegojSpinner;
    private CodeComboBox hanteicdComboBox;
    /**
     * Exam schedule bean; its composite key seeds new rows and its hanteikn holds the score or
     * rank choice bound to the radio group.
     */
    private NNyksy nyksyData;
    /**
     * When non-null and the exam class is the first stage, the judgement combo is narrowed to a
     * single code (see isFilterCheck).
     */
    private String skn2flg; // 2次選考グループ参考フラグを保持

    /**
     * Both checkers are rebuilt in mappingFromResponse from the freshly loaded state; isChanged
     * compares against them.
     */
    private transient BeanListStateChangedChecker<NHntkj> beanListStateChangedChecker; // コンポーネントの変更チェッカー
    private transient BeanStateChangedChecker<NNyksy> beanStateChangedChecker;

    // 変更チェッカーを使うために利用するコンポーネント
    private CItemLabel hantkjChoice;
    /**
     * Groups the score and rank radio buttons and maps the selection to and from hanteikn.
     */
    private ExclusiveButtonGroupPanel exclusiveHantkjPanel;
    private CRadioButton hantktenRadioButton;
    private CRadioButton jyuniRadioButton;

    /**
     * Per-row rank values saved when switching to score mode, indexed by row, so switching back to
     * rank can restore them; chachDouble does the same for scores.
     */
    private List<Integer> chachInteger;
    private List<Double> chachDouble;
    /**
     * Mode in effect before the latest radio click, letting the listeners run setStateHnkjTable
     * only on a real change of mode.
     */
    private RADIO_LOCATION radioLoc;

    // 初期化用
    protected enum RADIO_LOCATION { TOKUTEN, JUNI };

    /**
     * Widths for the delete, code, score and rank columns; reapplied whenever the table is fetched
     * or reloaded.
     */
    private static final int[]HNTKJ_COL_SIZE = {28, 401, 240, 240};

    /**
     * コンストラクタ。
     */
    public GohiHkjuListPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントの構築を行う。
     */
    protected void initialize() {

        // Caption shown left of the radio group.
        hantkjChoice = new CItemLabel();
        hantkjChoice.setLocation(new Point(6, 15));
        hantkjChoice.setMessage("gohihkju.label.hantchoice");

        // Absolute positions and sizes are used for the panel and all of its children.
        this.setSize(new Dimension(925, 246));
        this.setLocation(new Point(9, 85));
        this.setTitleLetterMessage("gohihkju.title.resulttab");
        this.add(getAddButton(), null);
        this.add(getTokutenScrollPane(), null);
        this.add(hantkjChoice, null);
        this.add(getExclusiveHantkjPanel(), null);
    }

    /**
     * ＜処理内容＞
     *      得点用スクロールペイン取得メソッド。
     *
     * @return 得点用スクロールペイン
     */
    protected CScrollPane getTokutenScrollPane() {
        // Built once; later calls return the same pane.
        if (hanteKijunScrollPane == null) {
            hanteKijunScrollPane = new CScrollPane();
            hanteKijunScrollPane.setBounds(new Rectangle(7, 45, 909, 190));
            hanteKijunScrollPane.setViewportView(getHanteKijunTable());
        }
        return hanteKijunScrollPane;
    }

    /**
     * ＜処理内容＞
     *      追加ボタンを返す。
     *
     * @return 判定基準の追加ボタン
     */
    protected CButton getAddButton() {
        // Built once; the listener appends a row and then sets that row's spinners to match the
        // selected mode.
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(766, 15));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getHanteKijunTable().addData(getHntkjList());
                    // The new row is appended at the end, so its index is the list size minus one;
                    // with two rows already present it is 2.
                    int addDataRow = getHanteKijunTable().getDataList().size() - 1;
                    // In score mode the score spinner becomes required and the rank spinner
                    // disabled; otherwise the reverse, matching setStateHnkjTableInit.
                    if (getHantktenRadioButton().isSelected()) {
                        ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(addDataRow, 2)).setEnabled(true);
                        ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(addDataRow, 2)).setInputRequired(true); // 入力チェック(必須)
                        ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(addDataRow, 3)).setEnabled(false);
                        ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(addDataRow, 3)).setInputRequired(false);
                        getHanteKijunTable().repaint();
                    } else {
                        ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(addDataRow, 3)).setEnabled(true);
                        ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(addDataRow, 3)).setInputRequired(true); // 入力チェック(必須)
                        ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(addDataRow, 2)).setEnabled(false);
                        ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(addDataRow, 2)).setInputRequired(false);
                    }
                    // Recounts rows so the button is disabled once the row count reaches the
                    // limit.
                    changeStateAddButton();
                }
            });
        }
        return addButton;
    }

    /**
     * ＜処理内容＞
     *      追加ボタンの有効無効を変更する。
     */
    protected void changeStateAddButton() {
        // The limit comes from the code list of the combo in row 0, so it is only read when at
        // least one row exists.
        int listSize = getHanteKijunTable().getDataList().size();
        if (listSize > 0) {
            int hanteiknsSize = ((CodeComboBox) getHanteKijunTable().getValueAt(0, 1)).getCodeList().size();
            // Allows adding only while rows are fewer than the code list size minus one; with 5
            // codes, 3 rows keep it enabled and 4 rows disable it.
            if (listSize < hanteiknsSize - 1) {
                getAddButton().setEnabled(true);
            } else {
                getAddButton().setEnabled(false);
            }
        } else {
            // With no rows the button is always enabled.
            getAddButton().setEnabled(true);
        }
    }

    /**
     * ＜処理内容＞
     *      1レコード取得する。
     *
     * @return NHntkj 判定基準レコード
     */
    protected NHntkj getHntkjList() {
        // HanteKijunエンティティ作成
        NHntkjPK hntkjPK = new NHntkjPK();
        // Copies year, admission method, course, schedule and exam class from the schedule key;
        // the judgement code is left unset for the user to choose, and getNyksyData must not be
        // null here.
        hntkjPK.setNyusinen(getNyksyData().getComp_id().getNyusinen()); // 年度
        hntkjPK.setNyugabcd(getNyksyData().getComp_id().getNyugabcd()); // 入試方式
        hntkjPK.setNyugakcd(getNyksyData().getComp_id().getNyugakcd()); // 入学コース
        hntkjPK.setNyusedcd(getNyksyData().getComp_id().getNyusedcd()); // 入試日程
        hntkjPK.setSikenkn(getNyksyData().getComp_id().getSikenkn());   // 試験区分
        // The new row starts with no score and no rank.
        NHntkj hntkj = new NHntkj();
        hntkj.setComp_id(hntkjPK);
        return hntkj;
    }

    //判定基準 得点コーナー テーブル生成
    public CListTable<NHntkj> getHanteKijunTable() {
        // The table and its columns are created once; each of the three input items asks a creator
        // for a fresh component per row.
        if (hanteKijunTable == null) {
            hanteKijunTable = new CListTable<NHntkj>();
            hanteKijunTable.setShowHorizontalLines(true);  // 横線表示
            hanteKijunTable.setShowVerticalLines(true);    // 縦線表示
            hanteKijunTable.getTableHeader().setReorderingAllowed(false); // 項目が移動不能
            hanteKijunTable.setSortable(false);
            // 削除ボタン
            CListSelectedListener[] propListener = new CListSelectedListener[]{this};
            // Deleting a row calls back into selected on this panel.
            hanteKijunTable.addDeleteButton("gohihkju.button.delete", "delete", propListener);
            // リストテーブル項目
            hanteKijunTable.addInputItem("gohihkju.label.hantei", "comp_id.hanteicd", new InputComponentCreator<NHntkj>() { // 判定
                public JComponent create(int row, String propertyName, ItemPropertyOperator<NHntkj> operator, NHntkj data) {
                    return getHanteicdComboBox();
                }
            });
            // Score column; its spinner binds itself to the hantego property.
            hanteKijunTable.addInputItem("gohihkju.label.hantego", ".hantego", new InputComponentCreator<NHntkj>() { // 判定後_合格
                public JComponent create(int row, String propertyName, ItemPropertyOperator<NHntkj> operator, NHntkj data) {
                    return getHantegoSpinner();
                }
            });
            // Rank column, bound to hantegoj.
            hanteKijunTable.addInputItem("gohihkju.label.hantegoj", "hantegoj", new InputComponentCreator<NHntkj>() { // 判定後_合格順位
                public JComponent create(int row, String propertyName, ItemPropertyOperator<NHntkj> operator, NHntkj data) {
                    return getHantegojSpinner();
                }
            });
        }
        // Runs on every call, not only on first construction, so the widths are reapplied each
        // time.
        hanteKijunTable.setColumnWidth(HNTKJ_COL_SIZE);

        return hanteKijunTable;
    }

    //得点コーナー_合格
    public NumberDoubleSpinner getHantegoSpinner() {
        // Creates a new spinner on every call so each row owns its own component.
        hantegoSpinner = new NumberDoubleSpinner(null, HANTE_MIN, HANTE_MAX, HANTE_STEP, HANTE_TANI_SCALE);
        hantegoSpinner.setName(MessageManager.getMessage("gohihkju.radio.hantego"));
        hantegoSpinner.setPreferredSize(new Dimension(33, 21));
        hantegoSpinner.setMappingPropertyName("hantego");
        return hantegoSpinner;
    }

    //順位コーナー_合格順位
    public NumberIntegerSpinner getHantegojSpinner() {
        // Also a new instance per call, limited to the rank range.
        hantegojSpinner = new NumberIntegerSpinner(null, JUNI_MIN, JUNI_MAX, JUNI_STEP);
        hantegojSpinner.setName(MessageManager.getMessage("gohihkju.radio.hantegoj"));
        hantegojSpinner.setPreferredSize(new Dimension(33, 21));
        hantegojSpinner.setMappingPropertyName("hantegoj");
        return hantegojSpinner;
    }

    /**
     * Expects response to be the list of NHntkj rows and returns it unchanged; throws through
     * Assert when no schedule has been set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        Assert.notNull(nyksyData, "editTargetResponseにnullを指定することはできません");

        // Clears cached values so a previous record's scores or ranks are never restored into
        // newly loaded rows.
        chachInteger = null;
        chachDouble = null;
        // 画面項目の初期値を設定する
        if (StringUtil.isEmpty(getNyksyData().getHanteikn())) {
            getNyksyData().setHanteikn(KubunNyusi.HANTETAISYO_TOKUTEN.getValue());
            radioLoc = RADIO_LOCATION.TOKUTEN;
        } else if (KubunNyusi.HANTETAISYO_TOKUTEN.valueEquals(getNyksyData().getHanteikn())) {
            radioLoc = RADIO_LOCATION.TOKUTEN;
        } else {
            radioLoc = RADIO_LOCATION.JUNI;
        }

        // Selects the radio button matching hanteikn before rows are loaded, because
        // setStateHnkjTableInit reads the radio state.
        getExclusiveHantkjPanel().mappingFromResponse(getNyksyData());

        List<NHntkj> hntkjList = (List<NHntkj>) response;
        // The list is shown directly and edits are committed back into it by commit.
        getHanteKijunTable().setDataList(hntkjList);
        getHanteKijunTable().setColumnWidth(HNTKJ_COL_SIZE);

        // Must follow setDataList so each loaded row's spinners are enabled or disabled for the
        // current mode.
        setStateHnkjTableInit();
        changeStateAddButton();

        // IN値(DB)を保持
        this.beanListStateChangedChecker = new BeanListStateChangedChecker<NHntkj>();
        beanListStateChangedChecker.setPropertyNames(new String[]{ "comp_id.hanteicd","hantego","hantegoj" });
        beanListStateChangedChecker.setBeforeBeanList(getPresentNHntkj());

        // Only the score or rank choice of the schedule is compared.
        beanStateChangedChecker = new BeanStateChangedChecker<NNyksy>();
        beanStateChangedChecker.setPropertyNames(new String[]{ "hanteikn" });
        beanStateChangedChecker.setBeforeBean(getPresentEditTargetResponse());

        return response;
    }

    /**
     * 比較クラスを初期化する。
     */
    public void initializedBeanListStateChangedChecker() {
        // Replaces both checkers with the objects returned by getNull.
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 判定基準リストパネルの表示情報を返す。
     *
     * @return 判定基準リストJavaBeanの現在の画面表示情報
     */
    protected List<NHntkj> getPresentNHntkj() {
        // Commits pending edits so the list reflects what is on screen.
        getHanteKijunTable().commit();
         return getHanteKijunTable().getDataList();
    }

    /**
     * 判定基準リストパネルの表示情報を返す。
     *
     * @return Nyksy JavaBeanの現在の画面表示情報
     */
    @SuppressWarnings("unchecked")
    public NNyksy getPresentEditTargetResponse() {
        // Returns null when no schedule has been set; otherwise the bean passed through
        // mappingToRequest of the radio group, carrying its current selection in hanteikn.
        if (getNyksyData() != null) {
            return (NNyksy) getExclusiveHantkjPanel().mappingToRequest(getNyksyData());
        } else {
            return null;
        }
    }

    /**
     * 判定コンボを返す。
     *
     * @return 判定コンボ
     */
    public CodeComboBox getHanteicdComboBox() {
        // A new combo per call, so each row has its own selection and required flag.
        hanteicdComboBox = new CodeComboBox();
        hanteicdComboBox.setName(MessageManager.getMessage("gohihkju.label.hantei"));
        hanteicdComboBox.setInputRequired(true); // 入力チェック(必須)
        // Restricted to the pass/fail judgement code category, filtered through
        // comparesNyukamCode.
        hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {//判定
            public boolean accept(Code code) {
                if (comparesNyukamCode(code)) {
                    return true;
                }
                return false;
            }
        });
        // Adds an empty first entry, which the required check rejects.
        hanteicdComboBox.setDisplayFirstEmptyItem(true); // 空要素表示
        hanteicdComboBox.setMappingPropertyName("comp_id.hanteicd");
        return hanteicdComboBox;
    }

    /**
     * 画面の状態コンボフィルタ
     *
     * @param code コード
     * @return 真偽値
     */
    protected boolean comparesNyukamCode(Code code) {
        // In the first-stage filtered case only the code whose number equals the environment
        // setting read next is accepted.
        if (isFilterCheck()) {
            // Reads the itijigokaku key of the admissions operation settings for the current user.
            String itijigokaku = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "itijigokaku");
            if (code.getComp_id().getCodeNo().equals(itijigokaku)) {
                return true;
            }
        } else {
            // Otherwise accepts codes whose first attribute is a pass (unless the second attribute
            // is the examinee status), a waiting-list pass, a waiting-list or an additional-pass
            // value.
            if ((KubunNyusi.GOHHI_GOKAKU.valueEquals(code.getCdkan01()) && !KubunNyusi.NYUJYOKYO_JYUKEN.valueEquals(code.getCdkan02()))
                    || KubunNyusi.GOHHI_HOKETUGO.valueEquals(code.getCdkan01())
                    || KubunNyusi.GOHHI_HOKETU.valueEquals(code.getCdkan01())
                    || KubunNyusi.GOHHI_TUIKA.valueEquals(code.getCdkan01())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 合否数定措置基準2次で「1次合格」のみ対象とする場合の判定基準判定フィルタ
     *
     * @return 真偽値
     */
    protected boolean isFilterCheck() {
        // 2次選考グループ参考フラグが設定されている場合は絞り込みを行う
        if (getSkn2flg() != null
                && KubunNyusi.SIKEN_1JI.valueEquals(nyksyData.getComp_id().getSikenkn())) { // 1次のみ
            // True only when skn2flg is non-null and the schedule's exam class is the first stage;
            // any non-null flag value counts, and nyksyData must already be set.
            return true;
        } else {
            return false;
        }
    }

    /**
     * ＜処理内容＞
     *   判定基準リストの一覧を取得する。
     *   Listであることに注意！
     * @return 判定基準リストJavaBean
     */
    public List<NHntkj> getHanteKijunDataList() {
        // Commits first, so repeated calls, as in verify and isChanged, always read current screen
        // values.
        getHanteKijunTable().commit();
        return getHanteKijunTable().getDataList();
    }

    /**
     * 判定基準席次パネルの削除ボタンを管理する。
     * @param e CListSelectedEvent;
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     *
     */
    // 削除ボタン.押下時の処理
    public void selected(CListSelectedEvent e) {
        // The model index selects the row to delete, while the caches are pruned by view index;
        // sorting is disabled on this table.
        int selectedRow = e.getModelIndex();
        // Commits pending edits before removal so other rows keep what the user typed.
        getHanteKijunTable().commit();    // 生成データコミット
        getHanteKijunTable().removeData(selectedRow);
        changeStateAddButton();
        // Removes the deleted row's cached values so later restores stay aligned by row; the size
        // checks skip rows added after the cache was built.
        if (chachInteger != null && chachInteger.size() > e.getViewIndex()) {
            chachInteger.remove(e.getViewIndex());
        }
        if (chachDouble != null && chachDouble.size() > e.getViewIndex()) {
            chachDouble.remove(e.getViewIndex());
        }
    }

    /**
     * 入試スケジュール。
     *
     * @return nyksyData
     */
    public NNyksy getNyksyData() {
        return nyksyData;
    }

    /**
     * 入試スケジュールを設定する。
     *
     * @param nyksyData set する nyksyData
     */
    public void setNyksyData(NNyksy nyksyData) {
        this.nyksyData = nyksyData;
    }

    /**
     * 画面の変更有無を返す。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     *
     */
    public boolean isChanged() {
        // Starts as unchanged and is cleared when either checker reports a difference; the final
        // negation turns it into changed.
        boolean result = true;
        // データが何も設定されていない場合は変更チェックなし
        if (beanListStateChangedChecker == null || beanStateChangedChecker == null
                || getPresentEditTargetResponse() == null || getHanteKijunDataList() == null) {
            // Before any data is loaded this reports no change.
            return !result;
        }
        // Either a row difference or a mode difference makes the result changed.
        result &= !beanListStateChangedChecker.isChanged(getHanteKijunDataList());
        result &= !beanStateChangedChecker.isChanged(getPresentEditTargetResponse());

        return !result;
    }

    /**
     * 合否数定措置基準2次で「1次合格」のみを対象とするかを取得する。
     *
     * @return skn2flg 合否数定措置基準2次で「1次合格」のみを対象とするか
     */
    public String getSkn2flg() {
        return skn2flg;
    }

    /**
     * 合否数定措置基準2次で「1次合格」のみを対象とするかを設定する。
     *
     * @param skn2flg 合否数定措置基準2次で「1次合格」のみを対象とするか
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }


    /**
     * 得点コーナーの項目に対する入力チェックを行う。
     * @param messageViewer 入力チェックにおいて警告メッセージを表示するなどのために利用するDialog
     * @return 入力チェックの結果。入力エラーが一つもなければtrue。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from earlier checks are cleared first.
        messageViewer.clear();
        boolean result = true;

        // 合否判定基準 判定基準リストの入力チェック
        for (int i = 0; i < getHanteKijunTable().getDataList().size(); i++) {
            // Only the spinner of the active mode is checked; the disabled one is not required.
            result &= ((CodeComboBox) getHanteKijunTable().getValueAt(i, 1)).verify(messageViewer); // 対象：判定コンボ
            if (getHantktenRadioButton().isSelected()) {
                result &= ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).verify(messageViewer); // 対象：判定後_合格
            } else {
                result &= ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).verify(messageViewer); // 対象：判定後_合格順位
            }
        }

        // Each repeat of a non-empty judgement code adds one error, so three rows with the same
        // code give two messages; empty codes are skipped here and caught by the required check.
        Set<String> repetitionCheckSet = new HashSet<String>();
        for (int i = 0; i < getHanteKijunDataList().size(); i++) {
            String hanteicd = ((NHntkj) getHanteKijunDataList().get(i)).getComp_id().getHanteicd();
            if (StringUtil.notEmpty(hanteicd)) {
                if (!repetitionCheckSet.contains(hanteicd)) {
                    repetitionCheckSet.add(hanteicd);
                } else {
                    addErrorMessage(null, MessageManager.getMessage("gohihkju.message.sameerror"));
                    result &= false;
                }
            }
        }

        // Compares score values in score mode and rank values in rank mode by equals; null values
        // are skipped.
        Set<Object> hantegoCheckSet = new HashSet<Object>();

        for (int i = 0; i < getHanteKijunDataList().size(); i++) {
            Object hantego;
            if (getHantktenRadioButton().isSelected()) {
                hantego = ((NHntkj) getHanteKijunDataList().get(i)).getHantego();
            } else {
                hantego = ((NHntkj) getHanteKijunDataList().get(i)).getHantegoj();
            }
            // Two rows with the score 80.0 produce one error, and result stays false for the rest
            // of the checks.
            if (hantego != null) {
                if (!hantegoCheckSet.contains(hantego)) {
                    hantegoCheckSet.add(hantego);
                } else {
                    if (getHantktenRadioButton().isSelected()) {
                        addErrorMessage(null, MessageManager.getMessage("gohihkju.message.hantegoerror"));
                    } else {
                        addErrorMessage(null, MessageManager.getMessage("gohihkju.message.hantegojerror"));
                    }
                    result &= false;
                }
            }
        }

        return result;
    }

    /**
     * 判定基準テイブルのラジオボタングループ。
     *
     * @return 判定基準テイブルのラジオボタングループ パネル
     */
    protected ExclusiveButtonGroupPanel getExclusiveHantkjPanel() {
        // Built once; the selection is required and maps to hanteikn.
        if (exclusiveHantkjPanel == null) {
            exclusiveHantkjPanel = new ExclusiveButtonGroupPanel();
            exclusiveHantkjPanel.setBounds(new Rectangle(93, 13, 236, 25));
            exclusiveHantkjPanel.add(getHantktenRadioButton(), null);
            exclusiveHantkjPanel.add(getJyuniRadioButton(), null);
            exclusiveHantkjPanel.setInputRequired(true);
            exclusiveHantkjPanel.setMappingPropertyName("hanteikn");
        }
        return exclusiveHantkjPanel;
    }

    /**
     * 判定基準テイブルのラジオボタン(得点)。
     *
     * @return 判定基準テイブルのラジオボタン(得点)
     */
    protected CRadioButton getHantktenRadioButton() {
        // Carries the score mode value that the radio group writes into hanteikn.
        if (hantktenRadioButton == null) {
            hantktenRadioButton = new CRadioButton();
            hantktenRadioButton.setBounds(new Rectangle(3, 3, 111, 19));
            hantktenRadioButton.setMessage("gohihkju.radio.hantego");
            hantktenRadioButton.setValue(KubunNyusi.HANTETAISYO_TOKUTEN.getValue());
            // Refreshes the table only when moving from rank to score; repeated clicks on score
            // leave the values and caches untouched.
            hantktenRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (hantktenRadioButton.isSelected() && RADIO_LOCATION.JUNI.equals(radioLoc)) {
                        setStateHnkjTable();
                    }
                    radioLoc = RADIO_LOCATION.TOKUTEN;
                }
            });
        }
        return hantktenRadioButton;
    }

    /**
     * 判定基準テイブルのラジオボタン(順位)。
     *
     * @return 判定基準テイブルのラジオボタン(順位)
     */
    protected CRadioButton getJyuniRadioButton() {
        if (jyuniRadioButton == null) {
            jyuniRadioButton = new CRadioButton();
            jyuniRadioButton.setBounds(new Rectangle(121, 3, 111, 19));
            jyuniRadioButton.setMessage("gohihkju.radio.hantegoj");
            jyuniRadioButton.setValue(KubunNyusi.HANTETAISYO_JYUNI.getValue());
            // Carries the rank mode value.
            jyuniRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Refreshes the table only when moving from score to rank.
                    if (jyuniRadioButton.isSelected() && RADIO_LOCATION.TOKUTEN.equals(radioLoc)) {
                        setStateHnkjTable();
                    }
                    radioLoc = RADIO_LOCATION.JUNI;
                }
            });
        }
        return jyuniRadioButton;
    }

    /**
     * 判定基準テイブル(変更後)。
     */
    public void setStateHnkjTable() {
        // Score mode: enables and requires scores, disables ranks, caches each rank and clears it,
        // then restores scores saved when rank mode was entered.
        if (getHantktenRadioButton().isSelected()) {
            // Replaced on each switch, so it holds only the ranks from the latest switch to score
            // mode.
            chachInteger = new ArrayList<Integer>();
            for (int i = 0; i < getHanteKijunTable().getDataList().size(); i++) {
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setEnabled(true);
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setInputRequired(true); // 入力チェック(必須)
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setEnabled(false);
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setInputRequired(false);
                // The rank is saved before being cleared, so a later switch back to rank restores
                // it.
                chachInteger.add(((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).getIntegerValue());
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setValue(null);
                // Restores only rows covered by the cache; rows added after the last switch keep
                // their empty score.
                if (chachDouble != null && chachDouble.size() > i) {
                    ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2))
                    .setValue((Double) chachDouble.get(i));
                }
            }
        } else {
            // Rank mode: the mirror image, caching and clearing scores and restoring ranks from
            // chachInteger.
            chachDouble = new ArrayList<Double>();
            for (int i = 0; i < getHanteKijunTable().getDataList().size(); i++) {
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setEnabled(true);
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setInputRequired(true); // 入力チェック(必須)
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setEnabled(false);
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setInputRequired(false);
                chachDouble.add(((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).getDoubleValue());
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setValue(null);
                // Restores the rank saved when score mode was entered, if the row has one.
                if (chachInteger != null && chachInteger.size() > i) {
                    ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3))
                    .setValue((Integer) chachInteger.get(i));
                }
            }
        }
        // Repaints so the enabled-state and value changes show in the table cells.
        getHanteKijunTable().repaint();
    }

    /**
     * 判定基準テイブル(初期化)。
     */
    public void setStateHnkjTableInit() {
        // Sets only enabled and required flags for the current mode; unlike setStateHnkjTable it
        // leaves values and caches untouched, as used right after loading.
        if (getHantktenRadioButton().isSelected()) {
            for (int i = 0; i < getHanteKijunTable().getDataList().size(); i++) {
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setEnabled(true);
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setInputRequired(true); // 入力チェック(必須)
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setEnabled(false);
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setInputRequired(false);
            }
        } else {
            for (int i = 0; i < getHanteKijunTable().getDataList().size(); i++) {
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setEnabled(true);
                ((NumberIntegerSpinner) getHanteKijunTable().getValueAt(i, 3)).setInputRequired(true); // 入力チェック(必須)
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setEnabled(false);
                ((NumberDoubleSpinner) getHanteKijunTable().getValueAt(i, 2)).setInputRequired(false);
            }
        }
        // Repaints so the loaded rows show their new enabled states.
        getHanteKijunTable().repaint();
    }
}

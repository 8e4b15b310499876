/*
 * Maps an NSgnjy's high-school data to and from this panel's components: the NSgnkh fields, the
 * expected graduation year-month (kousotdy) and one grade (NKouty.hyotei) per document code.
 * mappingFromResponse builds one table row for each code in the KubunNyusi.CODE_CHOUSASYO list and
 * copies matching grades from the response. It then fills the inherited high-school components and
 * records a baseline of the screen state. mappingToRequest writes the components back, formats
 * kousotdy as a year/month string and keeps only the rows that have a grade. isChanged compares a
 * fresh mapping from getPresentSgnjy against that baseline, so mappingFromResponse must run before
 * it.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.AbstractNyusiKoukouInfoPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * 志願受験情報画面における高校情報入力パネル.
 * <p>
 * 各種のstateは当パネルに保持する.
 * </p>
 */
public class SignSgnuKoukouInfoPanel extends AbstractNyusiKoukouInfoPanel {

    /**
     * Index of the grade column; column 0 is the code item and column 1 is the input item added in
     * getKoutyListTable.
     */
    private static final int KOUTY_COLUMN = 1;

    private static final Logger logger = Logger.getLogger(SignSgnuKoukouInfoPanel.class);

    /**
     * serialVersionUID. 
     */
    private static final long serialVersionUID = -6055698765042949024L;

    /** 表定リスト設定用コールム幅の定義 */
    private static final int[] COLSIZE_KOUTY = {190, 90};

    /**
     * 評定最小1.
     */
    private static final double MIN_HYOTEI1 = 0.0;

    /**
     * 評定最大1.
     */
    private static final double MAX_HYOTEI1 = 99.9;

    /**
     * step.
     */
    private static final double STEP_HYOTEI1 = 0.1;

    /** 表定リストスクロールペイン */
    private CTableScrollPane koutyListScrollPane;

    /**
     * 表定リストテーブル.
     */
    private CListTable<NKouty> koutyListTable;

    /**
     * Baseline for the NSgnkh fields; it stays null until mappingFromResponse runs, so calling
     * isChanged earlier throws NullPointerException.
     */
    private BeanStateChangedChecker<NSgnkh> stateSgnkhChangedChecker;

    /**
     * Baseline for the grade rows, also created in mappingFromResponse.
     */
    private BeanListStateChangedChecker<NKouty> stateKoutyChangedChecker;

    /**
     * コンストラクタ.
     */
    public SignSgnuKoukouInfoPanel() {
        super();
        initialize();
    }

    /**
     * Initializes this.
     */
    protected void initialize() {
        this.setSize(918, 204);
        this.add(getAbtractKoukouPanel(), null);
        this.add(getKoutyPanel(), null);
    }

    /**
     * 表定リストスクロールペイン取得.
     * 
     * @return 表定リストスクロールペイン
     */
    protected CTableScrollPane getKoutyListScrollPane() {
        if (koutyListScrollPane == null) {
            koutyListScrollPane = new CTableScrollPane();
            koutyListScrollPane.setBounds(new Rectangle(6, 15, 280, 163));
            koutyListScrollPane.setViewportView(getKoutyListTable());
        }
        return koutyListScrollPane;
    }

    /**
     * 表定リストテーブル取得.
     * 
     * @return 表定リストテーブル
     */
    protected CListTable<NKouty> getKoutyListTable() {
        if (koutyListTable == null) {
            koutyListTable = new CListTable<NKouty>();
            // With sorting and column reordering off, rows stay in code-list order and index
            // KOUTY_COLUMN always points at the grade column.
            koutyListTable.setSortable(false);
            koutyListTable.getTableHeader().setReorderingAllowed(false);
            koutyListTable.setUseStripe(false);
            koutyListTable.setRowSelectionAllowed(true);
            koutyListTable.setColumnSelectionAllowed(false);
            koutyListTable.setEnabled(true);
            koutyListTable.setRequestFocusEnabled(true);
            koutyListTable.setOpaque(true);
            koutyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            koutyListTable.setShowGrid(true);
            koutyListTable.setShowHorizontalLines(true);
            koutyListTable.setShowVerticalLines(true);
            koutyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            koutyListTable.addCodeItem("signsgnu.label.ktyosacd", "comp_id.ktyosacd", KubunNyusi.CODE_CHOUSASYO);
            // Each grade cell holds an editor component rather than a plain value, which is why
            // mappingFromResponse casts getValueAt results to NumberDoubleSpinner.
            koutyListTable.addInputItem("signsgnu.label.hyotei", "hyotei", new InputComponentCreator<NKouty>() {

                public JComponent create(int row, String propertyName, ItemPropertyOperator operator, NKouty data) {
                    return getHyoteiNumberDoubleSpinner(data);
                }
            });
            // Widths are applied by column index: 190 for the code column and 90 for the grade
            // column. The loop relies on both columns having been added above.
            for (int i = 0; i < COLSIZE_KOUTY.length; i++) {
                koutyListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE_KOUTY[i]);
            }
        }
        return koutyListTable;
    }

    protected NumberDoubleSpinner getHyoteiNumberDoubleSpinner(NKouty kouty) {
        // Grades range from 0.0 to 99.9 in steps of 0.1 and start with a null value; "hyotei"
        // names the NKouty property the spinner maps.
        NumberDoubleSpinner spinner = new NumberDoubleSpinner(null, MIN_HYOTEI1, MAX_HYOTEI1, STEP_HYOTEI1);
        spinner.setPreferredSize(new Dimension(33, 21));
        spinner.setMappingPropertyName("hyotei");
        return spinner;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Rejects a null response or anything other than an NSgnjy before the cast below.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof NSgnjy);

        NSgnjy sgnjy = (NSgnjy) response;
        Set<NKouty> kouties;
        // A missing grade set is treated as empty, so every row then starts with a null grade.
        if (sgnjy.getNKouties() != null) {
            kouties = sgnjy.getNKouties();
        } else {
            kouties = new HashSet<NKouty>();
        }
        Integer siganid = sgnjy.getSiganId();

        // Rows come from the code list, not from the response. Example: codes 01, 02 and 03 with a
        // response grade only for 02 give three rows, where 02 carries its grade and 01 and 03 are
        // null. Each row key uses the response's siganid.
        List<Code> codeList = CodeUtil.getCodeList(KubunNyusi.CODE_CHOUSASYO, true);
        List<NKouty> koutyList = new ArrayList<NKouty>();
        for (Code code : codeList) {
            String koutycd = code.getComp_id().getCodeNo();
            NKoutyPK koutypk = new NKoutyPK(siganid, koutycd);
            NKouty kouty = new NKouty(koutypk);
            koutyList.add(kouty);
            // A row takes the grade of any response entry that NKouty.equals reports equal to it;
            // both sides are built around a (siganid, code) key.
            for (NKouty koutys : kouties) {
                if (kouty.equals(koutys)) {
                    kouty.setHyotei(koutys.getHyotei());
                }
            }
        }
        @SuppressWarnings("unused")
        String koukoucd = sgnjy.getNSgnkh().getKoukoucd();
        // The rows are placed in the table before the baselines are taken below, so the baselines
        // include them.
        getKoutyListTable().setDataList(koutyList);
        // レスポンスの高校情報を、対応する各パネルmappingFromResponseでマッピング
        SwingUtil.mappingComponentsFromResponse(response, getAbtractKoukouPanel()
                .getPartOfComponents(new Component[] { getKousotdyTextField() }));
        // 卒見込日の年月を、コンポーネントにマッピング
        String kousotdy = (String) PropertyUtil.getProperty(response, "NSgnkh.kousotdy", String.class);
        // An empty or missing kousotdy clears the date field, so a value from a previously shown
        // record does not carry over.
        if (StringUtil.notEmpty(kousotdy)) {
            // 卒見込日の年月を、コンポーネントにマッピング(半角スラッシュ区切りの「年/月」文字列としてマッピング)
            getKousotdyTextField().setStringDate(kousotdy);
        } else {
            getKousotdyTextField().setStringDate("");
        }
        // リクエストオブジェクトの値をstateをチェックするための初期状態として保存
        stateSgnkhChangedChecker = new BeanStateChangedChecker<NSgnkh>(getPresentSgnjy().getNSgnkh());
        stateKoutyChangedChecker = new BeanListStateChangedChecker<NKouty>();
        stateKoutyChangedChecker.setBeforeBeanList(koutyList);
        if (!isReferenceFlg()) {
            SwingUtil.setEnabledToComponentsExceptedLabel(true, new Component[] { getKoutyListScrollPane() });
            for (int i = 0; i < getKoutyListTable().getDataList().size(); i++) {
                ((NumberDoubleSpinner) getKoutyListTable().getValueAt(i, KOUTY_COLUMN)).setEnabled(false);
            }
        }
        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only NSgnjy requests are accepted, because the grade set is stored through an NSgnjy
        // cast at the end.
        Assert.isTrue(request instanceof NSgnjy, "リクエストオブジェクトが志願受験情報ではありません");
        // コンポーネント入力値をリクエストオブジェクトにマッピング
        SwingUtil.mappingComponentsToRequest(request, getAbtractKoukouPanel()
                .getPartOfComponents(new Component[] { getKousotdyTextField() }));
        // 卒見込日の年月を、リクエストオブジェクトにマッピング
        PropertyUtil.setProperty(request, "NSgnkh.kousotdy", null);
        // A non-null date is stored as a Christian-era year/month string with a slash separator,
        // the same form that mappingFromResponse passes to setStringDate.
        if (getKousotdyTextField().getDate() != null) {
            // 卒見込日の年月を、リクエストオブジェクトにマッピング(半角スラッシュ区切りの「年/月」文字列としてマッピング)
            String kousotdy = DateUtil.convertDateToFormattedString(
                    getKousotdyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA,
                    DateUtil.FormatType.SLASH, DateUtil.DisplayType.YEAR_MONTH);
            PropertyUtil.setProperty(request, "NSgnkh.kousotdy", kousotdy);
        } else {
            PropertyUtil.setProperty(request, "NSgnkh.kousotdy", null);
        }
        // The table is committed before its data list is read, so the grades come from the table's
        // committed state.
        getKoutyListTable().commit();
        Set<NKouty> koutys = new HashSet<NKouty>();
        List<NKouty> koutyList = getKoutyListTable().getDataList();
        for (NKouty kouty : koutyList) {
            // Rows without a grade are dropped; an untouched table produces an empty set, never
            // null.
            if (kouty.getHyotei() != null) {
                koutys.add(kouty);
            }
        }
        ((NSgnjy) request).setNKouties(koutys);
        return request;
    }

    /**
     * Identifies this panel by the value of KubunNyusi.SIGANKENGEN_KOUKOU.
     */
    public String getItemNo() {
        return KubunNyusi.SIGANKENGEN_KOUKOU.getValue();
    }

    /**
     * 入力項目に変更があるかどうかの真偽値を返す.
     * <p>
     * 変更があった場合はtrueを、それ以外ならfalseを返す.
     * </p>
     * <p>
     * 変更の有無はリクエストオブジェクトに対し行う.
     * </p>
     * 
     * @return 変更があればtrue
     */
    public boolean isChanged() {
        // A change reported by either checker makes the result true. Every isChanged call on a
        // checker builds a new getPresentSgnjy, so the debug lines repeat the mapping and the
        // table commit.
        boolean change = false;
        logger.debug("isChanged = %s", stateSgnkhChangedChecker.isChanged(getPresentSgnjy().getNSgnkh()));
        change |= stateSgnkhChangedChecker.isChanged(getPresentSgnjy().getNSgnkh());
        logger.debug("isChanged = %s", stateKoutyChangedChecker.isChanged(getKoutyListTable().getDataList()));
        change |= stateKoutyChangedChecker.isChanged(getKoutyListTable().getDataList());
        return change;
    }

    /**高校関係項目の画面からマッピングしたリクエストを取得.
     * <p>
     * NSgnkhと評定のみをマッピングしたリクエストを返す.
     * </p>
     * 
     * @return 画面からマッピングしたリクエスト
     */
    protected NSgnjy getPresentSgnjy() {
        // A fresh NSgnkh is attached first so that the nested "NSgnkh." property paths have a
        // target; only the high-school fields and grades are filled, and the other NSgnjy fields
        // keep their defaults.
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setNSgnkh(new NSgnkh());
        mappingToRequest(sgnjy);
        return sgnjy;
    }
}

/*
 * Shows and edits an applicant's high-school tab: the inherited high-school panel plus a
 * two-column table of survey-document subjects, each with a rating spinner. mappingFromResponse
 * builds one row per code from the CODE_CHOUSASYO code list, copies ratings from matching entries
 * in the response, maps the other components and records baselines for change detection.
 * mappingToRequest writes components back, formats the graduation date as year and month and keeps
 * only rated rows. isChanged rebuilds the current state through getPresentAosjy and compares it
 * with the baselines, so mappingFromResponse must run first or the checkers are still null.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAokty;
import com.belnonex.campus.domain.NAoktyPK;
import com.belnonex.campus.domain.NAosjy;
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
 * 
 * 志願者の高校情報タブパネルクラスです。
 */
public class BssnEntuKoukouInfoPanel extends AbstractNyusiKoukouInfoPanel {

    private static final long serialVersionUID = 3563093399575390484L;

    private static final Logger logger = Logger.getLogger(BssnEntuKoukouInfoPanel.class);

    /**
     * Index of the rating column, the second item added to the table; mappingFromResponse casts
     * its cell values to NumberDoubleSpinner.
     */
    private static final int KOUTY_COLUMN = 1;

    /**
     * Preferred widths for the code column and the rating column, in the order the items are
     * added.
     */
    private static final int[] COLSIZE_KOUTY = { 190, 90 };

    private CTableScrollPane aoktyListScrollPane;

    private CListTable<NAokty> aoktyListTable;

    /** 評定最小値 */
    private static final double MIN_HYOTEI1 = 0.0;

    /** 評定最大値 */
    private static final double MAX_HYOTEI1 = 99.9;

    /** 評定ステップ */
    private static final double STEP_HYOTEI1 = 0.1;

    /** 評定表示桁数 */
    private static final int SCALE_HYOTEI1 = 1;

    /**
     * Overwritten each time a spinner is created, so it holds only the most recently created row's
     * spinner.
     */
    private NumberDoubleSpinner spinner;

    private BeanStateChangedChecker<NSgnkh> stateSgnkhChangedChecker;

    private BeanListStateChangedChecker<NAokty> stateKoutyChangedChecker;

    /**
     * コンストラクタ <br>
     * <p>
     */
    public BssnEntuKoukouInfoPanel() {

        initialize();
    }

    /**
     * 画面の初期化を行います。<br>
     */
    protected void initialize() {
        setSize(918, 204);
        add(getAbtractKoukouPanel(), null);
        add(getKoutyPanel(), null);
    }

    /**
     * 高調書科目リストのスクロールパネルを返します。
     * 
     * @return 高調書科目リストのスクロールパネル
     */
    protected CTableScrollPane getKoutyListScrollPane() {
        if (aoktyListScrollPane == null) {
            aoktyListScrollPane = new CTableScrollPane();
            aoktyListScrollPane.setBounds(new Rectangle(6, 15, 280, 163));
            aoktyListScrollPane.setViewportView(getKoutyListTable());
        }
        return aoktyListScrollPane;
    }

    /**
     * 高調書科目リストのテーブルを返します。
     * 
     * @return 高調書科目リストのテーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<NAokty> getKoutyListTable() {
        if (aoktyListTable == null) {
            // Created as a raw type, which is why the method suppresses unchecked warnings.
            aoktyListTable = new CListTable();
            aoktyListTable.setSortable(false);
            aoktyListTable.getTableHeader().setReorderingAllowed(false);
            aoktyListTable.setUseStripe(false);
            aoktyListTable.setRowSelectionAllowed(true);
            aoktyListTable.setColumnSelectionAllowed(false);
            aoktyListTable.setEnabled(true);
            aoktyListTable.setRequestFocusEnabled(true);
            aoktyListTable.setOpaque(true);
            aoktyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            aoktyListTable.setShowGrid(true);
            aoktyListTable.setShowHorizontalLines(true);
            aoktyListTable.setShowVerticalLines(true);
            aoktyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The first column shows the key code comp_id.ktyosacd against the survey-document
            // code list; the second column gets an editable component from the creator below.
            aoktyListTable.addCodeItem("signsgnu.label.ktyosacd", "comp_id.ktyosacd",
                KubunNyusi.CODE_CHOUSASYO);
            aoktyListTable.addInputItem("signsgnu.label.hyotei", "hyotei",
                new InputComponentCreator<NAokty>() {

                    // Called for each row and returns a fresh spinner every time, so rows never
                    // share an editor.
                    public JComponent create(int row, String property, ItemPropertyOperator itemProp,
                            NAokty data) {

                        return getHyoteiNumberDoubleSpinner(data);
                    }

                });
            // テーブルの各列幅を設定
            for (int i = 0; i < COLSIZE_KOUTY.length; i++) {
                aoktyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOUTY[i]);
            }
        }
        return aoktyListTable;
    }

    /**
     * 評定1入力フィールドを返します。
     * 
     * @param aokty NAokty
     * 
     * @return 評定1入力フィールド
     */
    protected NumberDoubleSpinner getHyoteiNumberDoubleSpinner(NAokty aokty) {
        spinner = new NumberDoubleSpinner(null, Double.valueOf(MIN_HYOTEI1),
            Double.valueOf(MAX_HYOTEI1), Double.valueOf(STEP_HYOTEI1), Integer.valueOf(SCALE_HYOTEI1));
        spinner.setPreferredSize(new Dimension(33, 21));
        // The mapping name matches the column property hyotei, so the spinner's value belongs to
        // that field of the row.
        spinner.setMappingPropertyName("hyotei");
        return spinner;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response or one that is not an NAosjy stops here before anything is mapped.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof NAosjy);
        NAosjy aosjy = (NAosjy) response;

        // A missing set is replaced by an empty one, so every row then starts without a rating.
        Set<NAokty> kouties = null;
        if (aosjy.getNAokties() != null) {
            kouties = aosjy.getNAokties();
        } else {
            kouties = new HashSet<NAokty>();
        }
        Integer siganid = aosjy.getAsignId();
        List<Code> codeList = CodeUtil.getCodeList(KubunNyusi.CODE_CHOUSASYO, true);
        List<NAokty> aoktyList = new ArrayList<NAokty>();
        for (Code code : codeList) {
            String aoktycd = code.getComp_id().getCodeNo();
            NAoktyPK aoktypk = new NAoktyPK(siganid, aoktycd);
            NAokty aokty = new NAokty(aoktypk);
            aoktyList.add(aokty);
            // Each row carries only its key (applicant id and code), so a response entry equal to
            // it supplies the rating; entries whose code is not in the code list get no row and
            // are dropped.
            for (NAokty aoktys : kouties) {
                if (aokty.equals(aoktys)) {
                    aokty.setHyotei(aoktys.getHyotei());
                }
            }
        }
        aosjy.getNSgnkh().getKoukoucd();
        // 高調書科目リスト
        getKoutyListTable().setDataList(aoktyList);
        // 出身高校以外のComponent
        SwingUtil.mappingComponentsFromResponse(response, getAbtractKoukouPanel().getPartOfComponents(
            new Component[] { getKousotdyTextField() }));
        // 高等学校卒業年
        String kousotdy = (String) PropertyUtil.getProperty(response, "NSgnkh.kousotdy", String.class);
        // A null or empty stored year clears the date field instead of keeping an earlier
        // applicant's value.
        if (StringUtil.notEmpty(kousotdy)) {
            getKousotdyTextField().setStringDate(kousotdy);
        } else {
            getKousotdyTextField().setStringDate("");
        }
        // 変更チェック用
        stateSgnkhChangedChecker = new BeanStateChangedChecker<NSgnkh>(getPresentAosjy().getNSgnkh());
        stateKoutyChangedChecker = new BeanListStateChangedChecker<NAokty>();
        stateKoutyChangedChecker.setBeforeBeanList(aoktyList);

        // In editable mode the table is enabled, but each row's rating spinner is then disabled;
        // this relies on getValueAt returning the spinner component in KOUTY_COLUMN.
        if (!isReferenceFlg()) {
            // 高調書科目リストの編集を有効化
            SwingUtil.setEnabledToComponentsExceptedLabel(true,
                new Component[] { getKoutyListScrollPane() });

            // 各行の評定入力欄を無効にする
            for (int i = 0; i < getKoutyListTable().getDataList().size(); i++) {
                ((NumberDoubleSpinner) getKoutyListTable().getValueAt(i, KOUTY_COLUMN)).setEnabled(false);
            }

        }

        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only NAosjy requests are accepted, since the NSgnkh property paths and setNAokties below
        // need that type.
        Assert.isTrue(request instanceof NAosjy, "リクエストオブジェクトがAO志願受験情報ではありません");
        // 出身高校以外のComponent
        SwingUtil.mappingComponentsToRequest(request, getAbtractKoukouPanel().getPartOfComponents(
            new Component[] { getKousotdyTextField() }));
        // 高校卒業年
        PropertyUtil.setProperty(request, "NSgnkh.kousotdy", null);
        // 高校卒業年
        if (getKousotdyTextField().getDate() != null) {
            // The date is written as a Christian-era year and month separated by a slash; an empty
            // date leaves the property null.
            String kousotdy = DateUtil.convertDateToFormattedString(getKousotdyTextField().getDate(),
                DateUtil.EraType.CHRISTIAN_ERA, DateUtil.FormatType.SLASH, DateUtil.DisplayType.YEAR_MONTH);
            PropertyUtil.setProperty(request, "NSgnkh.kousotdy", kousotdy);
        } else {
            PropertyUtil.setProperty(request, "NSgnkh.kousotdy", null);
        }
        // 高調書科目
        getKoutyListTable().commit();
        Set<NAokty> aoktys = new HashSet<NAokty>();
        List<NAokty> aoktyList = getKoutyListTable().getDataList();
        for (NAokty aokty : aoktyList) {
            // Rows without a rating are left out, and the new set replaces whatever set the
            // request held before.
            if (aokty.getHyotei() != null) {
                aoktys.add(aokty);
            }
        }
        ((NAosjy) request).setNAokties(aoktys);

        return request;
    }

    public String getItemNo() {
        // Identifies this tab by the high-school permission value from KubunNyusi.
        return KubunNyusi.SIGANKENGEN_KOUKOU.getValue();
    }

    public boolean isChanged() {
        boolean change = false;

        // The debug lines call isChanged again, so each check builds the present NAosjy more than
        // once.
        logger.debug("isChanged = %s", stateSgnkhChangedChecker
            .isChanged(getPresentAosjy().getNSgnkh()));

        // Either checker reporting a change marks the tab as changed; both checkers exist only
        // after mappingFromResponse.
        change |= stateSgnkhChangedChecker.isChanged(getPresentAosjy().getNSgnkh());

        logger.debug("isChanged = %s", stateKoutyChangedChecker.isChanged(getKoutyListTable()
            .getDataList()));

        change |= stateKoutyChangedChecker.isChanged(getKoutyListTable().getDataList());
        return change;
    }

    /**
     * 表示中のAO志願受験情報を返します。
     * 
     * @return AO志願受験情報
     */
    protected NAosjy getPresentAosjy() {
        // A fresh NAosjy with an empty NSgnkh receives the current screen values, including the
        // NSgnkh.kousotdy path, without touching the caller's object; mappingToRequest also
        // commits the table on each call.
        NAosjy aosjy = new NAosjy();
        aosjy.setNSgnkh(new NSgnkh());
        mappingToRequest(aosjy);
        return aosjy;
    }

}

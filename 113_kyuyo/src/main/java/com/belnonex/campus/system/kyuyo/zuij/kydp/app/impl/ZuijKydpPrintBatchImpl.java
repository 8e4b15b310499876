/*
 * Builds the payroll-ledger CSV for one print request. start counts the staff rows to expect.
 * execute then loops over the same staff list and, for each person, adds a header row of
 * processing dates and one row per calculation item. When the attendance flag is set, it also adds
 * attendance, overtime, working-day and working-hour rows. Every row has seven fixed columns, then
 * one cell per processing date in the request's order, then a total. Cells are matched through
 * key(), and all rows are written at once at the end.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl.GtjiJckpDAOImpl;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpKyosyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRoudouResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;
import com.belnonex.campus.system.kyuyo.zuij.kydp.dao.ZuijKydpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 給与台帳の印刷バッチです。<br>
 * 教職員（契約。合算時は教職員所属）ごとに、出力する処理日（最大16）を列にして、計算項目ごとの金額と合計を帳票CSVに
 * 出力します。勤怠表示の場合は勤怠・時間外の給与変動と労働日数・時間の行も出力します。
 */
public class ZuijKydpPrintBatchImpl extends AbstractPrintBatch implements ZuijKydpPrintBatch {

    /** 行の種類: 処理日 */
    private static final String SYORITDY = "処理日";

    /** 行の種類: 明細 */
    private static final String MEISAI = "明細";

    /** 行の種類: 勤怠 */
    private static final String KINTAI = "勤怠";

    /** 行の種類: 時間外 */
    private static final String JIKANGAI = "時間外";

    /** 行の種類: 労働日数 */
    private static final String NISSU = "労働日数";

    /** 行の種類: 労働時間 */
    private static final String JIKAN = "労働時間";

    /** 給与台帳DAO */
    private ZuijKydpDAO zuijKydpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The staff list is queried here only for its size; execute queries it again to build the
        // rows.
        setExpectedResults(getZuijKydpDAO().findKyosyList(getRequest()).size(), true);
    }

    /**
     * 行を帳票CSVに出力します。列はどの行も 帳票タイトル、教職員番号、氏名、契約番号、行の種類、項目、細目、に続けて
     * 出力する処理日ごとの値、合計 です。教職員ごとに最初の行（処理日）に処理日を、明細の行に計算項目（支払区分・課税を
     * 細目に）を、勤怠表示のときは勤怠・時間外（計算項目・細目）と労働日数・時間（処理日の月の値）の行を出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijKydpRequest request = getRequest();
        // This list fixes the column order and width for every row of every staff member.
        final List<ZuijkydpSyrdyResponse> syrdys = request.getJsyrdyList();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (ZuijKydpKyosyResponse kyosy : getZuijKydpDAO().findKyosyList(request)) {
            // The header row leaves item and sub-item empty and puts the processing dates where
            // the value cells go.
            final List<String> header = newRecord(kyosy, SYORITDY, "", "");
            for (ZuijkydpSyrdyResponse syrdy : syrdys) {
                header.add(DateUtil.convertDateToString(syrdy.getSyoritdy()));
            }
            // An empty total cell gives the header the same width as the value rows.
            header.add("");
            csvDataList.add(header);

            // Both maps are keyed by calculation-item code. LinkedHashMap keeps the DAO's order,
            // which is by item code.
            final Map<String, BigDecimal> totals = new LinkedHashMap<String, BigDecimal>();
            final Map<String, String[]> items = new LinkedHashMap<String, String[]>();
            // Only items returned by the total query get a row, so an item with no detail on the
            // chosen dates is not printed.
            for (ZuijKydpMeisaiResponse total : getZuijKydpDAO().findZuijKydpTotalList(request, kyosy)) {
                totals.put(total.getKsnkmkcd(), total.getValue());
                // The sub-item cell reads payment division, a slash, then tax division. A missing
                // part becomes empty, so when both are missing the cell is "/".
                items.put(total.getKsnkmkcd(), new String[] {total.getKsnkmkcd(),
                    StringUtils.defaultString(total.getShiharaikn()) + "/" + StringUtils.defaultString(total.getKazeikn())});
            }
            final Map<String, BigDecimal> values = new LinkedHashMap<String, BigDecimal>();
            for (ZuijKydpMeisaiResponse meisai : getZuijKydpDAO().findZuijKydpList(request, kyosy)) {
                // The DAO returns one row per item, year, date and payment kind. The year is not
                // part of the key, which matches the lookup in newValueRecord, since that lookup
                // only has date and payment kind.
                values.put(key(meisai.getKsnkmkcd(), meisai.getSyoritdy(), meisai.getShikyukn()), meisai.getValue());
            }
            for (Map.Entry<String, String[]> item : items.entrySet()) {
                csvDataList.add(newValueRecord(kyosy, MEISAI, item.getValue(), values, item.getKey(), syrdys,
                        totals.get(item.getKey())));
            }

            // Attendance, overtime and working-day rows follow all item rows of the same staff
            // member.
            if (request.isKintaiflg()) {
                addKinmu(csvDataList, kyosy, KINTAI, getZuijKydpDAO().findKinmuList(request, kyosy), syrdys);
                addKinmu(csvDataList, kyosy, JIKANGAI, getZuijKydpDAO().findJikangaiKinmuList(request, kyosy), syrdys);
                addRoudou(csvDataList, kyosy, syrdys);
            }
        }
        // Rows for all staff are held in memory and written in a single call.
        writeCSV(csvDataList);
        // Progress advances by the number of CSV rows, header rows included.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 勤怠・時間外の行を追加します。
     * @param csvDataList 出力行
     * @param kyosy 教職員
     * @param syubetsu 行の種類
     * @param kinmuList 給与変動
     * @param syrdys 出力する処理日
     */
    private void addKinmu(final List<List<String>> csvDataList, final ZuijKydpKyosyResponse kyosy,
            final String syubetsu, final List<ZuijKydpKinmuResponse> kinmuList, final List<ZuijkydpSyrdyResponse> syrdys) {
        // 時間外の時間は時間入力方式が60進数なら分にして合計し、時.分の値に戻します
        final String jikaninputkn = JIKANGAI.equals(syubetsu) ? getRequest().getJikaninputkn() : null;
        // The item key joins the calculation-item and sub-item codes with a tab, so the same item
        // code with different sub-items gives separate rows.
        final Map<String, String[]> items = new LinkedHashMap<String, String[]>();
        final Map<String, BigDecimal> values = new LinkedHashMap<String, BigDecimal>();
        final Map<String, BigDecimal> totals = new LinkedHashMap<String, BigDecimal>();
        for (ZuijKydpKinmuResponse kinmu : kinmuList) {
            final String item = kinmu.getKesnkmcd() + "\t" + kinmu.getKskmsycd();
            // The first occurrence fixes the row position, so rows follow the DAO's order by item
            // and sub-item.
            if (!items.containsKey(item)) {
                items.put(item, new String[] {kinmu.getKesnkmcd(), kinmu.getKskmsycd()});
            }
            final BigDecimal value = GtjiJckpDAOImpl.toMinutes(jikaninputkn, kinmu.getValue());
            final String key = key(item, kinmu.getSyoritdy(), kinmu.getShikyukn());
            // The DAO also groups by expense code, so several rows can share an item, date and
            // payment kind. They are added here, with null counting as zero.
            values.put(key, add(values.get(key), value));
            totals.put(item, add(totals.get(item), value));
        }
        // Cells and totals are summed in the converted unit and turned back only after all rows
        // are added. With 60-based input, 1.30 and 0.45 become 90 and 45 minutes, 135 in total,
        // printed as 2.15.
        for (Map.Entry<String, BigDecimal> value : values.entrySet()) {
            value.setValue(GtjiJckpDAOImpl.toJikan(jikaninputkn, value.getValue()));
        }
        for (Map.Entry<String, String[]> item : items.entrySet()) {
            // The total is converted back like the cells, since it was also summed in converted
            // units.
            csvDataList.add(newValueRecord(kyosy, syubetsu, item.getValue(), values, item.getKey(), syrdys,
                    GtjiJckpDAOImpl.toJikan(jikaninputkn, totals.get(item.getKey()))));
        }
    }

    /**
     * 労働日数・時間の行を追加します（処理日の月の値。労働日数・時間がなければ出力しません）。
     * @param csvDataList 出力行
     * @param kyosy 教職員
     * @param syrdys 出力する処理日
     */
    private void addRoudou(final List<List<String>> csvDataList, final ZuijKydpKyosyResponse kyosy,
            final List<ZuijkydpSyrdyResponse> syrdys) {
        final List<String> nissu = newRecord(kyosy, NISSU, "", "");
        final List<String> jikan = newRecord(kyosy, JIKAN, "", "");
        // The totals stay null, and print as empty, until a non-null monthly value is added.
        BigDecimal nissuTotal = null;
        BigDecimal jikanTotal = null;
        // Set when any processing date has a working-day record; if none has one, neither row is
        // added.
        boolean found = false;
        final Calendar calendar = Calendar.getInstance();
        for (ZuijkydpSyrdyResponse syrdy : syrdys) {
            // Runs one query per processing date. Two dates in the same month both read that
            // month's value, and each one is added to the total.
            final ZuijKydpRoudouResponse roudou = getZuijKydpDAO().findRoudou(kyosy, syrdy);
            BigDecimal nissuValue = null;
            BigDecimal jikanValue = null;
            if (roudou != null) {
                found = true;
                calendar.setTime(syrdy.getSyoritdy());
                // Calendar months are zero-based, so a processing date in April gives 4 and reads
                // nitisu4 and jkansu4.
                final int month = calendar.get(Calendar.MONTH) + 1;
                try {
                    // Properties are read by name; a missing or unreadable property stops the
                    // batch with IllegalStateException.
                    nissuValue = (BigDecimal) PropertyUtils.getProperty(roudou, "nitisu" + month);
                    jikanValue = (BigDecimal) PropertyUtils.getProperty(roudou, "jkansu" + month);
                } catch (Exception e) {
                    throw new IllegalStateException("労働日数・時間を取得できません。", e);
                }
            }
            // A date without a record still gets an empty cell, so the columns stay aligned.
            nissu.add(toString(nissuValue));
            jikan.add(toString(jikanValue));
            nissuTotal = nissuValue == null ? nissuTotal : add(nissuTotal, nissuValue);
            jikanTotal = jikanValue == null ? jikanTotal : add(jikanTotal, jikanValue);
        }
        if (found) {
            nissu.add(toString(nissuTotal));
            jikan.add(toString(jikanTotal));
            csvDataList.add(nissu);
            csvDataList.add(jikan);
        }
    }

    /**
     * 処理日ごとの値と合計を持つ行を作成します。
     * @param kyosy 教職員
     * @param syubetsu 行の種類
     * @param names 項目・細目
     * @param values 値（項目・処理日・支給区分ごと）
     * @param item 項目のキー
     * @param syrdys 出力する処理日
     * @param total 合計
     * @return 行
     */
    private List<String> newValueRecord(final ZuijKydpKyosyResponse kyosy, final String syubetsu, final String[] names,
            final Map<String, BigDecimal> values, final String item, final List<ZuijkydpSyrdyResponse> syrdys,
            final BigDecimal total) {
        // names holds the item and sub-item cells, as built in execute and addKinmu.
        final List<String> record = newRecord(kyosy, syubetsu, names[0], names[1]);
        for (ZuijkydpSyrdyResponse syrdy : syrdys) {
            // A missing value, such as an item not paid on that date, prints as an empty cell.
            record.add(toString(values.get(key(item, syrdy.getSyoritdy(), syrdy.getShikyukn()))));
        }
        record.add(toString(total));
        return record;
    }

    /**
     * 教職員の項目を持つ行を作成します。
     * @param kyosy 教職員
     * @param syubetsu 行の種類
     * @param item 項目
     * @param saimoku 細目
     * @return 行
     */
    private List<String> newRecord(final ZuijKydpKyosyResponse kyosy, final String syubetsu, final String item,
            final String saimoku) {
        final List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(kyosy.getKysykNo()));
        record.add(StringUtils.defaultString(kyosy.getShimeiC()));
        // In merged mode the contract number is not selected, so this column is empty; the other
        // null fields also print as empty.
        record.add(toString(kyosy.getKeyakNo()));
        record.add(syubetsu);
        record.add(StringUtils.defaultString(item));
        record.add(StringUtils.defaultString(saimoku));
        return record;
    }

    /**
     * 値のキーを作成します。
     * @param item 項目
     * @param syoritdy 処理日
     * @param shikyukn 支給区分
     * @return キー
     */
    private static String key(final String item, final Date syoritdy, final String shikyukn) {
        // The date enters as epoch milliseconds, so a cell matches only when the instants are
        // equal. A null payment kind gives the text null on both sides and still matches.
        return item + "\t" + syoritdy.getTime() + "\t" + shikyukn;
    }

    /**
     * null を 0 として加算します。
     * @param value1 値1
     * @param value2 値2
     * @return 和
     */
    private static BigDecimal add(final BigDecimal value1, final BigDecimal value2) {
        // Null counts as zero only when the other side has a value: add(null, 5) is 5, add(3,
        // null) is 3, and add(null, null) stays null.
        if (value2 == null) {
            return value1;
        }
        return value1 == null ? value2 : value1.add(value2);
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Object value) {
        if (value instanceof BigDecimal) {
            // toPlainString avoids exponent notation, so a value of 1E+3 prints as 1000.
            return ((BigDecimal) value).toPlainString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijKydpRequest getRequest() {
        // The batch request's application request must be a ZuijKydpRequest, or this cast fails.
        return (ZuijKydpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与台帳DAO
     */
    public ZuijKydpDAO getZuijKydpDAO() {
        return zuijKydpDAO;
    }

    /**
     * @param zuijKydpDAO 給与台帳DAO
     */
    @DAO
    public void setZuijKydpDAO(final ZuijKydpDAO zuijKydpDAO) {
        this.zuijKydpDAO = zuijKydpDAO;
    }
}

/*
 * Produces the print data for the deduction list: either one detail row per deduction record or,
 * in SHUKEI mode, one total row per deduction type and item pair. start() records the expected
 * count from countSykjKbkpList. execute() loads the list once, builds every row with header() for
 * the common leading columns and addKojo() for the codes and names, then writes them in one
 * writeCSV call. amounts() fixes the order of the eight contract and deduction amounts that both
 * modes use.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.app.impl;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.app.SykjKbkpPrintBatch;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpResponse;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.dao.SykjKbkpDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 諸控除一覧表の印刷バッチです。<br>
 * 一覧では諸控除一件を一行、集計では控除種別・控除科目ごとに件数と金額の合計を一行として帳票CSVに出力します。
 */
public class SykjKbkpPrintBatchImpl extends AbstractPrintBatch implements SykjKbkpPrintBatch {

    /** 金額の項目数（契約・控除の月額・6月期末・12月期末・3月期末） */
    private static final int AMOUNTS = 8;

    /** 諸控除一覧表DAO */
    private SykjKbkpDAO sykjKbkpDAO;

    /** 諸控除マスタDAO */
    private JSokjoDAO jsokjoDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Must follow super.start(); the count uses the same request as findSykjKbkpList.
        setExpectedResults(getSykjKbkpDAO().countSykjKbkpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 一覧の列: 帳票タイトル、処理日、作成日、改ページキー（控除種別または空）、教職員番号、氏名、控除種別コード・名称、
     * 控除科目コード・名称、口番号、契約（月額・6月期末・12月期末・3月期末）、控除（月額・6月期末・12月期末・3月期末）<br>
     * 集計の列: 帳票タイトル、処理日、作成日、改ページキー、控除種別コード・名称、控除科目コード・名称、件数、金額8項目の合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SykjKbkpRequest request = getRequest();
        // findSykjKbkpList applies HibernateUtil.setPagingCount with this request before listing.
        final List<SykjKbkpResponse> list = getSykjKbkpDAO().findSykjKbkpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        final BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
        // True only when page-break info exists, has break keys, and those keys include
        // BK_KOJSYUCD; otherwise the break-key column is empty in every row.
        final boolean breakKojsyucd = breakPage != null && breakPage.getBreakKey() != null
                && breakPage.getBreakKey().contains(SykjKbkpRequest.BK_KOJSYUCD);
        if (request.getOutputType() == SykjKbkpRequest.OUTPUTTYPE.SHUKEI) {
            // 控除種別・控除科目ごとの件数と合計
            Map<String, long[]> totals = new LinkedHashMap<String, long[]>();
            Map<String, SykjKbkpResponse> firsts = new LinkedHashMap<String, SykjKbkpResponse>();
            for (SykjKbkpResponse row : list) {
                // The key joins the two codes with a tab between them, so rows that differ only in
                // staff member or kuchiNo fall into the same group.
                String key = row.getKojsyucd() + "\t" + row.getKojkaicd();
                long[] total = totals.get(key);
                if (total == null) {
                    // Index 0 holds the row count and indexes 1 to 8 hold the sums, so the array
                    // has nine slots.
                    total = new long[AMOUNTS + 1];
                    totals.put(key, total);
                    firsts.put(key, row);
                }
                total[0]++;
                Integer[] amounts = amounts(row);
                for (int i = 0; i < AMOUNTS; i++) {
                    // Null amounts add zero and sums are kept as long; for example, two rows with
                    // monthly contract amounts 1000 and null give a count of 2 and a sum of 1000.
                    total[i + 1] += amounts[i] == null ? 0 : amounts[i].longValue();
                }
            }
            for (Map.Entry<String, long[]> entry : totals.entrySet()) {
                SykjKbkpResponse row = firsts.get(entry.getKey());
                // The group's first row supplies the break key and the codes, which are the same
                // for every row of the group.
                List<String> record = header(request, row, breakKojsyucd);
                addKojo(record, row);
                // Writes the count and then the eight sums, so a total row has 4 + 4 + 9 = 17
                // columns.
                for (long value : entry.getValue()) {
                    record.add(String.valueOf(value));
                }
                csvDataList.add(record);
            }
        } else {
            // Detail mode has 4 leading, 2 staff, 4 code and name, 1 kuchiNo and 8 amount columns,
            // 19 in all.
            for (SykjKbkpResponse row : list) {
                List<String> record = header(request, row, breakKojsyucd);
                record.add(StringUtils.defaultString(row.getKysykNo()));
                record.add(StringUtils.defaultString(row.getShimeiC()));
                addKojo(record, row);
                record.add(row.getKuchiNo() == null ? "" : row.getKuchiNo().toString());
                for (Integer amount : amounts(row)) {
                    // Here a null amount becomes an empty column, whereas the totals count it as
                    // zero.
                    record.add(amount == null ? "" : amount.toString());
                }
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Progress counts source rows, so in SHUKEI mode it is higher than the number of written
        // rows whenever a group holds several rows.
        countUp(list.size());

        return next();
    }

    /**
     * 行の先頭（帳票タイトル、処理日、作成日、改ページキー）を作ります。
     */
    private List<String> header(final SykjKbkpRequest request, final SykjKbkpResponse row,
            final boolean breakKojsyucd) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        // A missing date becomes an empty column instead of being formatted.
        record.add(request.getSyoritdy() == null ? "" : DateUtil.convertDateToString(request.getSyoritdy()));
        record.add(request.getSakuseidy() == null ? "" : DateUtil.convertDateToString(request.getSakuseidy()));
        // The break-key column carries the deduction type only when page breaks on it are
        // requested.
        record.add(breakKojsyucd ? StringUtils.defaultString(row.getKojsyucd()) : "");
        return record;
    }

    /**
     * 控除種別・控除科目のコードと名称を加えます。
     */
    private void addKojo(final List<String> record, final SykjKbkpResponse row) {
        record.add(StringUtils.defaultString(row.getKojsyucd()));
        // The type name comes from the code table under CODE_KOJOSYUBETSU.
        record.add(StringUtils.defaultString(CodeUtil.getCodnamC(KubunJkcmn.CODE_KOJOSYUBETSU, row.getKojsyucd())));
        record.add(StringUtils.defaultString(row.getKojkaicd()));
        // Makes one master lookup per written row by the type and item pair; a missing master row
        // leaves the name empty.
        JSokjo jsokjo = getJSokjoDAO().findByPrimaryKey(new JSokjoPK(row.getKojsyucd(), row.getKojkaicd()));
        record.add(jsokjo == null ? "" : StringUtils.defaultString(jsokjo.getKojoknam()));
    }

    /**
     * @param row 行
     * @return 契約（月額・6月期末・12月期末・3月期末）と控除（同）の金額
     */
    private static Integer[] amounts(final SykjKbkpResponse row) {
        // The order is contract monthly, June, December and March term-end, then deduction in the
        // same order; position i here matches index i + 1 of the totals array.
        return new Integer[] {row.getKeigetug(), row.getKei6kima(), row.getKei12kim(), row.getKei3kima(),
            row.getKojgetug(), row.getKoj6kima(), row.getKoj12kim(), row.getKoj3kima(), };
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SykjKbkpRequest getRequest() {
        // Casts the application request, so any other request type raises ClassCastException.
        return (SykjKbkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 諸控除一覧表DAO
     */
    public SykjKbkpDAO getSykjKbkpDAO() {
        return sykjKbkpDAO;
    }

    /**
     * @param sykjKbkpDAO 諸控除一覧表DAO
     */
    @DAO
    public void setSykjKbkpDAO(final SykjKbkpDAO sykjKbkpDAO) {
        this.sykjKbkpDAO = sykjKbkpDAO;
    }

    /**
     * @return 諸控除マスタDAO
     */
    public JSokjoDAO getJSokjoDAO() {
        return jsokjoDAO;
    }

    /**
     * @param jsokjoDAO 諸控除マスタDAO
     */
    @DAO
    public void setJSokjoDAO(final JSokjoDAO jsokjoDAO) {
        // Setter marked with @DAO; addKojo reads the master through getJSokjoDAO, so it must be
        // set before execute runs.
        this.jsokjoDAO = jsokjoDAO;
    }
}

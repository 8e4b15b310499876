/*
 * Builds the retirement-fund contribution list as report CSV records. start() loads every detail
 * row from GtjiTskpDAO into the list field and declares its size, so it must run before execute(),
 * which reads that field. execute() passes the rows through createRows(), which merges adjacent
 * rows of one staff member and contract (and fee item, under fee-item totals) by adding their
 * contributions. It then writes one record per merged row. The request's syukeikn decides which
 * grouping columns appear, and getSyozkcd picks the affiliation level.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.tskp.app.GtjiTskpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.tskp.dao.GtjiTskpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 退職金財団掛金一覧表の印刷バッチです。<br>
 * 退職金（財団）の計算明細の行を教職員・契約・費目ごとにまとめて掛金を合計し、集計単位の見出しとともに１行ずつ
 * 帳票CSVへ出力します。
 */
public class GtjiTskpPrintBatchImpl extends AbstractPrintBatch implements GtjiTskpPrintBatch {

    /** 退職金財団掛金一覧表DAO */
    private GtjiTskpDAO gtjiTskpDAO;

    /** 計算明細の行 */
    private List<GtjiTskpResponse> list;

    /**
     * 計算明細の行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getGtjiTskpDAO().findGtjiTskpList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員・契約ごと（費目集計なら費目ごと）の行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年月末日、見出し件数、見出し（集計単位のコード・名称）、集計単位のコード・名称（費目なら
     * 費目コード・名称、所属なら集計する階層の所属コード・所属名）、教職員番号、氏名、身分コード、身分名、生年月日、
     * 採用日、財団番号、等級、標準報酬、掛金
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiTskpRequest request = getRequest();
        // A missing header list becomes empty, so the count column reads 0 and no header columns
        // follow.
        final List<String> headers = request.getPrintHeaderItemList() == null ? new ArrayList<String>()
                : request.getPrintHeaderItemList();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiTskpResponse row : createRows()) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getSyoriymd()));
            // The count column tells how many header columns follow; with three headers the data
            // columns start at the seventh position.
            record.add(String.valueOf(headers.size()));
            record.addAll(headers);
            // When syukeikn is neither the fee-item total nor the affiliation total, these two
            // columns are left out and every later column moves two places left.
            if (KubunJkcmn.SYUKEI_HIMOKU.equals(request.getSyukeikn())) {
                record.add(StringUtils.defaultString(row.getHimokucd()));
                record.add(StringUtils.defaultString(row.getHimoknam()));
            } else if (KubunJkcmn.SYUKEI_SYOZOKU.equals(request.getSyukeikn())) {
                record.add(StringUtils.defaultString(getSyozkcd(request, row)));
                record.add(StringUtils.defaultString(row.getKszknamc()));
            }
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(row.getSaiyody() == null ? "" : DateUtil.convertDateToString(row.getSaiyody()));
            record.add(StringUtils.defaultString(row.getTsykzdno()));
            record.add(StringUtils.defaultString(row.getToukyu()));
            record.add(row.getHjhokyug() == null ? "" : row.getHjhokyug().toString());
            // toPlainString keeps the summed contribution free of exponent notation, e.g. 1.2E+4
            // is written as 12000.
            record.add(row.getKakeking() == null ? "" : row.getKakeking().toPlainString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The completed count is the number of detail rows read in start(), matching
        // setExpectedResults, even when fewer merged records were written.
        countUp(list.size());

        return next();
    }

    /**
     * 計算明細の行を教職員・契約ごと（集計単位が費目なら費目ごとにも）の行にまとめ、掛金を合計します。
     *
     * @return 出力行
     */
    protected List<GtjiTskpResponse> createRows() {
        List<GtjiTskpResponse> rows = new ArrayList<GtjiTskpResponse>();
        GtjiTskpResponse row = null;
        for (GtjiTskpResponse meisai : list) {
            // A new output row starts on the first row, on a change of kyosyoid or keyakNo, or,
            // only under fee-item totals, on a change of himokucd; since && binds tighter than ||,
            // the fee-item test never splits rows otherwise. Only adjacent rows merge, so this
            // relies on the DAO's ordering.
            if (row == null || !row.getKyosyoid().equals(meisai.getKyosyoid())
                    || !row.getKeyakNo().equals(meisai.getKeyakNo())
                    || KubunJkcmn.SYUKEI_HIMOKU.equals(getRequest().getSyukeikn())
                    && !StringUtils.equals(row.getHimokucd(), meisai.getHimokucd())) {
                // The first detail of a group becomes the output row itself, so its kakeking is
                // overwritten with the running total and the objects in list are changed.
                row = meisai;
                rows.add(row);
            } else {
                // Null amounts count as zero: 1000, null, 500 gives 1500. A single null row stays
                // null, but two null rows give zero.
                BigDecimal kakeking = row.getKakeking() == null ? BigDecimal.ZERO : row.getKakeking();
                row.setKakeking(meisai.getKakeking() == null ? kakeking : kakeking.add(meisai.getKakeking()));
            }
        }
        return rows;
    }

    /**
     * 所属区分の階層の所属コードを返します。
     *
     * @param request 出力条件
     * @param row 行
     * @return 所属コード
     */
    protected String getSyozkcd(final GtjiTskpRequest request, final GtjiTskpResponse row) {
        KubunJkcmn syozkkn = request.getSyozkkn();
        // Levels 1 to 5 map to ksyzkcd1 through ksyzkcd5; any other syozkkn, including null, falls
        // back to ksetticd.
        if (KubunJkcmn.SYOZOKU_SYOZOKU1.equals(syozkkn)) {
            return row.getKsyzkcd1();
        } else if (KubunJkcmn.SYOZOKU_SYOZOKU2.equals(syozkkn)) {
            return row.getKsyzkcd2();
        } else if (KubunJkcmn.SYOZOKU_SYOZOKU3.equals(syozkkn)) {
            return row.getKsyzkcd3();
        } else if (KubunJkcmn.SYOZOKU_SYOZOKU4.equals(syozkkn)) {
            return row.getKsyzkcd4();
        } else if (KubunJkcmn.SYOZOKU_SYOZOKU5.equals(syozkkn)) {
            return row.getKsyzkcd5();
        }
        return row.getKsetticd();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiTskpRequest getRequest() {
        // A request of any other type fails here with ClassCastException.
        return (GtjiTskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 退職金財団掛金一覧表DAO
     */
    public GtjiTskpDAO getGtjiTskpDAO() {
        return gtjiTskpDAO;
    }

    /**
     * @param gtjiTskpDAO 退職金財団掛金一覧表DAO
     */
    @DAO
    public void setGtjiTskpDAO(final GtjiTskpDAO gtjiTskpDAO) {
        this.gtjiTskpDAO = gtjiTskpDAO;
    }
}

/*
 * Print batch that writes mutual aid submission data as report CSV. Both start and execute branch
 * on isSyouyo, which reads the output type from the request. The bonus path uses the Syouyo count
 * and search in SyoyKsdpDAO, and the other path uses the Hyoujun ones. Each response row becomes
 * one CSV record of ten common columns followed by the branch's own columns, with nulls written as
 * empty cells. All records go out in a single writeCSV call.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.app.SyoyKsdpPrintBatch;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpResponse;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.dao.SyoyKsdpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 共済資料提出データ作成の印刷バッチです。<br>
 * 基礎届・改定届は標準報酬算定基礎を、それ以外の文書は標準賞与を、共済の組合員ごとに帳票CSVに出力します。
 */
public class SyoyKsdpPrintBatchImpl extends AbstractPrintBatch implements SyoyKsdpPrintBatch {

    /** 共済資料提出データ作成DAO */
    private SyoyKsdpDAO syoyKsdpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same branch as execute, so the expected total matches the rows
        // written for that output type.
        setExpectedResults(isSyouyo() ? getSyoyKsdpDAO().countSyoyKsdpSyouyoList(getRequest())
                : getSyoyKsdpDAO().countSyoyKsdpHyoujunList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、文書記号、文書コード、学校記号番号、代表校フラグ、組合員証番号、氏名、カナ氏名、生年月日、
     * 短期給与等級、続けて標準は算出実施日・処理フラグ・3か月分の（雇用形態、基準給与、減額給与、控除）・平均給料額、
     * 賞与は支給日・支給額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SyoyKsdpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // isSyouyo is re-read from the request here rather than kept from start, so the output
        // type must stay the same between start and execute.
        final List<SyoyKsdpResponse> rows = isSyouyo() ? getSyoyKsdpDAO().findSyoyKsdpSyouyoList(request)
                : getSyoyKsdpDAO().findSyoyKsdpHyoujunList(request);
        for (SyoyKsdpResponse row : rows) {
            final List<String> record = new ArrayList<String>();
            // The title, bunsyukn and bunsyocd come from the batch and the request, so they repeat
            // unchanged on every row.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyukn()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(StringUtils.defaultString(row.getGkkigono()));
            record.add(StringUtils.defaultString(row.getDaihyflg()));
            record.add(StringUtils.defaultString(row.getKyosaino()));
            record.add(StringUtils.defaultString(row.getKounamC()));
            record.add(StringUtils.defaultString(row.getKounamK()));
            record.add(toString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getTantokyu()));
            // The bonus branch gives 12 columns per row (10 common plus date and amount), and the
            // other branch gives 25 (10 common plus 15), so the two outputs have different widths.
            if (isSyouyo()) {
                record.add(toString(row.getSyshikmt()));
                // ObjectUtils.toString writes a null amount as an empty cell and otherwise uses
                // the value's own toString.
                record.add(ObjectUtils.toString(row.getShikyugk()));
            } else {
                record.add(toString(row.getSansttdy()));
                record.add(StringUtils.defaultString(row.getSyoriflg()));
                // Each of the three monthly groups is written in the same order: sakisot, kihnkyo,
                // genbkyo, hiktkyo.
                record.add(StringUtils.defaultString(row.getSakisot1()));
                record.add(ObjectUtils.toString(row.getKihnkyo1()));
                record.add(ObjectUtils.toString(row.getGenbkyo1()));
                record.add(ObjectUtils.toString(row.getHiktkyo1()));
                record.add(StringUtils.defaultString(row.getSakisot2()));
                record.add(ObjectUtils.toString(row.getKihnkyo2()));
                record.add(ObjectUtils.toString(row.getGenbkyo2()));
                record.add(ObjectUtils.toString(row.getHiktkyo2()));
                record.add(StringUtils.defaultString(row.getSakisot3()));
                record.add(ObjectUtils.toString(row.getKihnkyo3()));
                record.add(ObjectUtils.toString(row.getGenbkyo3()));
                record.add(ObjectUtils.toString(row.getHiktkyo3()));
                record.add(ObjectUtils.toString(row.getHeikingk()));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // No header row is added, so the processed count equals the number of rows read.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * @param date 日付
     * @return 日付の文字列（nullは空）
     */
    private static String toString(final Date date) {
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * @return 賞与（基礎届・改定届以外の文書）のときtrue
     */
    protected boolean isSyouyo() {
        // The enum is compared with ==; any output type other than SYOYO takes the Hyoujun path.
        return getRequest().getOutputkn() == SyoyKsdpRequest.OUTPUT_TYPE.SYOYO;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SyoyKsdpRequest getRequest() {
        return (SyoyKsdpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 共済資料提出データ作成DAO
     */
    public SyoyKsdpDAO getSyoyKsdpDAO() {
        return syoyKsdpDAO;
    }

    /**
     * @param syoyKsdpDAO 共済資料提出データ作成DAO
     */
    @DAO
    public void setSyoyKsdpDAO(final SyoyKsdpDAO syoyKsdpDAO) {
        this.syoyKsdpDAO = syoyKsdpDAO;
    }
}

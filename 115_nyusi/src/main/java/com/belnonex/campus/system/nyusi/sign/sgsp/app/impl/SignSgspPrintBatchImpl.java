/*
 * Prints the applicant summary list in one pass. start asks the DAO how many summary rows the
 * request yields, and execute reads those rows, turns each into a fixed-width CSV record and
 * writes them all at once. Both methods take the same SignSgspRequest from the batch request, so
 * the grouped query runs once for the count and once for the output. The summary unit in the
 * request decides which response fields fill the three item columns and whether page-break codes
 * are appended.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgsp.app.SignSgspPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspResponse;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspSyukeiTaniMode;
import com.belnonex.campus.system.nyusi.sign.sgsp.dao.SignSgspDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 志願者表一覧表の印刷バッチ.
 * 出力条件に該当する出願者を集計単位・性別ごとに数え、1集計行を1行として帳票CSVに出力します。
 */
public class SignSgspPrintBatchImpl extends AbstractPrintBatch implements SignSgspPrintBatch {

    /** 志願者表一覧表印刷DAO */
    private SignSgspDAO signSgspDAO;

    /**
     * 印刷対象(集計行)の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countSyukeiTaniList returns the number of grouped rows, not of applicants, so for
        // unchanged data the expected count matches the records execute writes.
        setExpectedResults(getSignSgspDAO().countSyukeiTaniList(getRequest()), true);
    }

    /**
     * 集計行を帳票CSVに出力します。
     * 列: 帳票タイトル、入試制度名、集計単位名、集計項目1、集計項目2、集計項目3、性別、人数
     * (入学学部学科別以外では続けて改ページの入学学部コード・学科コード)<br>
     * 集計項目は 入学学部学科別: 学部コード・学科コード、出身高校別: 高校コード・高校名・設置者区分、
     * 高校所在地別: 所在地コード、受付日別: 受付日、会場別: 会場コード です。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SignSgspRequest request = getRequest();
        // A missing summary unit falls back to the faculty/department unit, the same default the
        // DAO applies when it groups.
        SignSgspSyukeiTaniMode mode = request.getSyukeiTani() == null ? SignSgspSyukeiTaniMode.NYUGABGAK
                : request.getSyukeiTani();
        List<SignSgspResponse> list = getSignSgspDAO().findSignSgspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SignSgspResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getNyusedC()));
            record.add(StringUtils.defaultString(mode.toString()));
            // Every mode fills exactly three item columns and pads unused ones with empty strings,
            // so all records have the same column count; for the venue unit a record is title,
            // system, unit, venue code, "", "", sex, count, faculty, department.
            String[] items;
            if (SignSgspSyukeiTaniMode.SYUSINKOUKOU.equals(mode)) {
                items = new String[] {r.getKoukoucd(), r.getKounamC(), r.getSettsykn()};
            } else if (SignSgspSyukeiTaniMode.KOUKOUSYOZAI.equals(mode)) {
                items = new String[] {r.getSyozaicd(), "", ""};
            } else if (SignSgspSyukeiTaniMode.UKETKEDY.equals(mode)) {
                // The reception date is formatted with DateUtil, and a null date becomes an empty
                // column.
                items = new String[] {r.getUketukdy() == null ? "" : DateUtil.convertDateToString(r.getUketukdy()), "", ""};
            } else if (SignSgspSyukeiTaniMode.KAIJYO.equals(mode)) {
                items = new String[] {r.getKaijyocd(), "", ""};
            } else {
                items = new String[] {r.getNyugabcd(), r.getNyugakcd(), ""};
            }
            for (String item : items) {
                record.add(StringUtils.defaultString(item));
            }
            record.add(StringUtils.defaultString(r.getSeibetkn()));
            record.add(String.valueOf(r.getCount()));
            // In the faculty/department unit these codes are already in the item columns; for
            // other units the DAO fills them from page-break columns and leaves them null when no
            // break items were requested, which prints as empty.
            if (!SignSgspSyukeiTaniMode.NYUGABGAK.equals(mode)) {
                record.add(StringUtils.defaultString(r.getNyugabcd()));
                record.add(StringUtils.defaultString(r.getNyugakcd()));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // All rows are written in this single call, so progress advances by the full row count.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignSgspRequest getRequest() {
        return (SignSgspRequest) getBatchRequest().getApplicationRequest();
    }

    public SignSgspDAO getSignSgspDAO() {
        return signSgspDAO;
    }

    @DAO
    public void setSignSgspDAO(SignSgspDAO signSgspDAO) {
        this.signSgspDAO = signSgspDAO;
    }
}

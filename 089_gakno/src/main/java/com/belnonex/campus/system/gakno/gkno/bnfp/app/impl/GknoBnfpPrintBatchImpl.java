/*
 * Prints installment payment slips as one CSV write. start sets the expected count from the DAO's
 * count method. execute loads the installment rows, builds one twenty-column record per row, and
 * writes them all together. The first seven columns come from the request and repeat on every row;
 * the rest come from each row. The expected count and the rows come from separate DAO calls.
 */
package com.belnonex.campus.system.gakno.gkno.bnfp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnfp.app.GknoBnfpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpResponse;
import com.belnonex.campus.system.gakno.gkno.bnfp.dao.GknoBnfpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分納納付書発行の印刷バッチ。
 * 出力条件に該当する分納1回ごとに納付書1枚分の行を帳票CSVに出力します。
 */
public class GknoBnfpPrintBatchImpl extends AbstractPrintBatch implements GknoBnfpPrintBatch {

    /** 分納納付書DAO */
    private GknoBnfpDAO gknoBnfpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGknoBnfpDAO().countGknoBnfpList(getRequest()), true);
    }

    /**
     * 分納ごとの納付書を帳票CSVに出力します。
     * 列: 帳票タイトル、発行年月日、文書コード、学校口座名、印刷位置(上・中・下、印刷する位置は1)、対象番号、氏名、氏名カナ、
     * 徴収単位名、徴収時期、出力日(納付期限)、分納金額、郵便番号、住所1～4、宛名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoBnfpRequest request = getRequest();
        List<GknoBnfpResponse> list = getGknoBnfpDAO().findGknoBnfpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoBnfpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // Issue date, document code and account name come from the request, so they are the
            // same on every slip.
            record.add(DateUtil.convertDateToString(request.getHakkoudy()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            // A missing account gives an empty column instead of dereferencing null.
            record.add(request.getHgkkoz() == null ? "" : StringUtils.defaultString(request.getHgkkoz().getKoznamR()));
            // The three position flags are set independently, one column each; a request with only
            // the upper position set prints 1, 0, 0.
            record.add(request.isUpper() ? "1" : "0");
            record.add(request.isMiddle() ? "1" : "0");
            record.add(request.isLower() ? "1" : "0");
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getCytnamC()));
            record.add(StringUtils.defaultString(response.getCysykicd()));
            // The due date is taken per row, unlike the issue date above.
            record.add(DateUtil.convertDateToString(response.getSyukgndy()));
            // A null amount prints as empty. toPlainString writes the amount without exponent
            // notation, so 1.5E+4 prints as 15000.
            record.add(response.getBunnoyen() == null ? "" : response.getBunnoyen().toPlainString());
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            record.add(StringUtils.defaultString(response.getKyonamC()));
            csvDataList.add(record);
        }
        // Records are written once, after the loop; with no rows an empty record list is written.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoBnfpRequest getRequest() {
        // Casts the application request on each call.
        return (GknoBnfpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoBnfpDAO getGknoBnfpDAO() {
        return gknoBnfpDAO;
    }

    @DAO
    public void setGknoBnfpDAO(GknoBnfpDAO gknoBnfpDAO) {
        this.gknoBnfpDAO = gknoBnfpDAO;
    }
}

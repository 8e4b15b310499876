/*
 * Writes the exam-voucher form CSV. start sets the expected count from the count query. execute
 * looks up the document master if a code was given, then loads all matching applications in one
 * query. Each application becomes a fixed 12-column row, and all rows go out in a single writeCSV
 * call. Count and list use the same conditions in SignJkhpDAO, so the expected count equals the
 * rows written.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jkhp.app.SignJkhpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;
import com.belnonex.campus.system.nyusi.sign.jkhp.dao.SignJkhpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 受験票の印刷バッチ.
 * 出力条件に該当する出願者の受験票を1人1行で帳票CSVに出力します。
 */
public class SignJkhpPrintBatchImpl extends AbstractPrintBatch implements SignJkhpPrintBatch {

    /** 受験票印刷DAO */
    private SignJkhpDAO signJkhpDAO;

    /** 文書サービス */
    private BunsyAppService bunsyAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // super.start() runs first so the base batch is started before the expected count is set.
        setExpectedResults(getSignJkhpDAO().countSignJkhpList(getRequest()), true);
    }

    /**
     * 受験票の帳票CSVを出力します。
     * 列: 帳票タイトル、文書コード、文書名、入試年度、入試制度名、学部コード、学科コード、受験番号、氏名、氏名カナ、試験会場コード、試験教室コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SignJkhpRequest request = getRequest();
        Bunsy bunsy = null;
        // A blank document code skips the lookup, and the document-name column is left empty.
        if (StringUtils.isNotEmpty(request.getBunsyocd())) {
            // The key combines the entrance-exam system, the voucher document kind and the chosen
            // code.
            bunsy = getBunsyAppService().findBunsyByPrimaryKey(new BunsyPK(KubunCommon.SYSTEM_NY.getValue(),
                    KubunNyusi.BUNSYUKN_JYUKENHYO.getValue(), request.getBunsyocd()));
        }
        List<NSgnjy> list = getSignJkhpDAO().findSignJkhpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NSgnjy sgnjy : list) {
            // Missing relations are treated as null here, so their columns become empty instead of
            // failing.
            Kojin kojin = sgnjy.getNSgnkh() == null ? null : sgnjy.getNSgnkh().getKojin();
            NNysed nysed = sgnjy.getNNykei() == null ? null : sgnjy.getNNykei().getNNysed();
            List<String> record = new ArrayList<String>();
            // Columns are added in the order listed in the method comment; inserting one shifts
            // every later column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC()));
            record.add(sgnjy.getNyusinen() == null ? "" : sgnjy.getNyusinen().toString());
            record.add(nysed == null ? "" : StringUtils.defaultString(nysed.getSednamC()));
            record.add(StringUtils.defaultString(sgnjy.getNyugabcd()));
            record.add(StringUtils.defaultString(sgnjy.getNyugakcd()));
            record.add(StringUtils.defaultString(sgnjy.getJyukenno()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiC()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiK()));
            record.add(StringUtils.defaultString(sgnjy.getKaijyocd()));
            record.add(StringUtils.defaultString(sgnjy.getSiknstcd()));
            csvDataList.add(record);
        }
        // All rows are written in one call; an empty list still produces a write with no data
        // rows.
        writeCSV(csvDataList);
        // Progress is counted once, after writing, as the number of applications.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignJkhpRequest getRequest() {
        return (SignJkhpRequest) getBatchRequest().getApplicationRequest();
    }

    public SignJkhpDAO getSignJkhpDAO() {
        return signJkhpDAO;
    }

    @DAO
    public void setSignJkhpDAO(SignJkhpDAO signJkhpDAO) {
        this.signJkhpDAO = signJkhpDAO;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }
}

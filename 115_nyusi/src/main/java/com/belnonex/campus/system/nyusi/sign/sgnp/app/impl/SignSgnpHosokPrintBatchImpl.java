/*
 * Writes the supplementary applicant list. It loads full NSgnjy entities through
 * SignSgnpDAO.findSignSgnpHosokList and builds one 15-cell CSV row per applicant. Personal data
 * and the admission-system name are reached through the entity's associations. Unlike the basic
 * batch, it sets the expected count from the size of the loaded list.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpHosokPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.dao.SignSgnpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 志願者一覧表(補足)の印刷バッチ.
 * 出力条件に該当する出願者の出願情報(会場・試験室・状況・判定・手続・受付日)を1人1行で帳票CSVに出力します。
 */
public class SignSgnpHosokPrintBatchImpl extends AbstractPrintBatch implements SignSgnpHosokPrintBatch {

    /** 志願者一覧表印刷DAO */
    private SignSgnpDAO signSgnpDAO;

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、入試年度、入試制度名、学部コード、学科コード、受験番号、願書番号、氏名、氏名カナ、
     * 会場コード、試験室コード、状況区分、判定コード、手続コード、受付日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<NSgnjy> list = getSignSgnpDAO().findSignSgnpHosokList(getRequest());
        setExpectedResults(list.size(), true);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NSgnjy sgnjy : list) {
            // Each association is checked before use, so a missing applicant record or admission
            // system leaves those cells blank instead of throwing.
            Kojin kojin = sgnjy.getNSgnkh() == null ? null : sgnjy.getNSgnkh().getKojin();
            NNysed nysed = sgnjy.getNNykei() == null ? null : sgnjy.getNNykei().getNNysed();
            List<String> record = new ArrayList<String>();
            // Every cell is null-safe because missing strings become empty strings. Each row
            // therefore always has all 15 cells in the order given in the method comment.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(sgnjy.getNyusinen() == null ? "" : sgnjy.getNyusinen().toString());
            record.add(nysed == null ? "" : StringUtils.defaultString(nysed.getSednamC()));
            record.add(StringUtils.defaultString(sgnjy.getNyugabcd()));
            record.add(StringUtils.defaultString(sgnjy.getNyugakcd()));
            record.add(StringUtils.defaultString(sgnjy.getJyukenno()));
            record.add(StringUtils.defaultString(sgnjy.getGansyono()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiC()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiK()));
            record.add(StringUtils.defaultString(sgnjy.getKaijyocd()));
            record.add(StringUtils.defaultString(sgnjy.getSiknstcd()));
            record.add(StringUtils.defaultString(sgnjy.getJyokyokn()));
            record.add(StringUtils.defaultString(sgnjy.getHanteicd()));
            record.add(StringUtils.defaultString(sgnjy.getTetuzkcd()));
            // DateUtil formats the receipt date, and a null date yields an empty cell.
            record.add(sgnjy.getUketukdy() == null ? "" : DateUtil.convertDateToString(sgnjy.getUketukdy()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // All rows are written in one call after the loop. The processed count is then raised by
        // the number of rows.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignSgnpRequest getRequest() {
        // Returns the SignSgnpRequest that SignSgnpAppServiceImpl placed in the BatchRequest.
        return (SignSgnpRequest) getBatchRequest().getApplicationRequest();
    }

    public SignSgnpDAO getSignSgnpDAO() {
        return signSgnpDAO;
    }

    @DAO
    public void setSignSgnpDAO(SignSgnpDAO signSgnpDAO) {
        this.signSgnpDAO = signSgnpDAO;
    }
}

/*
 * Prints the basic applicant list in two phases. start resolves the address type and registers the
 * expected count. execute then loads every matching applicant, writes all rows in one CSV call and
 * counts them. Both phases read the same request object, so the address type written back in start
 * is also used by the list query.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sign.common.app.impl.AbstractSignGenJyusyPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpResponse;
import com.belnonex.campus.system.nyusi.sign.sgnp.dao.SignSgnpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 志願者一覧表(基本)の印刷バッチ.
 * 出力条件に該当する出願者を1人1行で帳票CSVに出力します。
 */
public class SignSgnpPrintBatchImpl extends AbstractSignGenJyusyPrintBatch implements SignSgnpPrintBatch {

    /** 志願者一覧表印刷DAO */
    private SignSgnpDAO signSgnpDAO;

    /**
     * 印刷対象の件数を設定します。住所種別が未指定の場合は現住所(住所種別のうちcdkan01がFLAG_ONの最初のコード、
     * 無ければ住所種別の先頭のコード)とします。
     */
    @Override
    public void start() {
        // The base batch starts before this class reads or changes the request.
        super.start();
        getRequest().setGenJyusycd(getGenJyusycd(getRequest().getGenJyusycd()));
        setExpectedResults(getSignSgnpDAO().countSignSgnpList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、入試年度、入試制度コード、入試制度名、学部コード、学科コード、受験番号、氏名、氏名カナ、性別、
     * 郵便番号、住所1～4、電話番号、出身高校コード、高校名、高校所在地、卒業年月、課程、学科、評定平均、
     * 大学コード、大学名、予備校コード、予備校名、提携校コード、提携校名、勤務先名、会場名、試験室コード、状況区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<SignSgnpResponse> list = getSignSgnpDAO().findSignSgnpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Each applicant becomes one 33-column row, in the order listed in the method comment.
        // Null strings become empty strings, so no column is skipped or shifted.
        for (SignSgnpResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(r.getNyusinen() == null ? "" : r.getNyusinen().toString());
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getNyugabcd()));
            record.add(StringUtils.defaultString(r.getNyugakcd()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getShimeiK()));
            record.add(StringUtils.defaultString(r.getSeibetkn()));
            record.add(StringUtils.defaultString(r.getZipCd()));
            record.add(StringUtils.defaultString(r.getJyusyo1()));
            record.add(StringUtils.defaultString(r.getJyusyo2()));
            record.add(StringUtils.defaultString(r.getJyusyo3()));
            record.add(StringUtils.defaultString(r.getJyusyo4()));
            record.add(StringUtils.defaultString(r.getPhoneNo()));
            record.add(StringUtils.defaultString(r.getKoukoucd()));
            record.add(StringUtils.defaultString(r.getKounamC()));
            record.add(StringUtils.defaultString(r.getKouadrcd()));
            record.add(StringUtils.defaultString(r.getKousotdy()));
            record.add(StringUtils.defaultString(r.getKoukatcd()));
            record.add(StringUtils.defaultString(r.getKougakcd()));
            // toPlainString keeps the average out of exponent notation: a BigDecimal of 4 with
            // scale -1 prints as "40", not "4E+1".
            record.add(r.getHyoteavg() == null ? "" : r.getHyoteavg().toPlainString());
            record.add(StringUtils.defaultString(r.getDaigkCd()));
            record.add(StringUtils.defaultString(r.getDainamC()));
            record.add(StringUtils.defaultString(r.getYobikocd()));
            record.add(StringUtils.defaultString(r.getYobnamC()));
            record.add(StringUtils.defaultString(r.getTeikeicd()));
            record.add(StringUtils.defaultString(r.getTeinamC()));
            record.add(StringUtils.defaultString(r.getKinnamC()));
            record.add(StringUtils.defaultString(r.getKainamR()));
            record.add(StringUtils.defaultString(r.getSiknstcd()));
            record.add(StringUtils.defaultString(r.getJyokyokn()));
            csvDataList.add(record);
        }
        // All rows are written in one call after the loop. The processed count then rises by the
        // list size, so 120 applicants add 120 in one step.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignSgnpRequest getRequest() {
        // The cast matches the SignSgnpRequest that SignSgnpAppServiceImpl puts into the batch
        // request.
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

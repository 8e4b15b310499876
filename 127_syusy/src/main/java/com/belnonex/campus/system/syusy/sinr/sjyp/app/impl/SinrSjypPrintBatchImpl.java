/*
 * Writes the 進路状況調査票 CSV in one pass. start takes the expected total from the DAO's count query.
 * execute then reads every matching student through findCourseSituationList, turns each into a
 * fixed 28-column record and hands the whole list to writeCSV once. Both methods read their
 * conditions from getRequest, so the batch request must carry a PrintSinrSjypRequest.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sjyp.app.SinrSjypPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.SinrSjypResponse;
import com.belnonex.campus.system.syusy.sinr.sjyp.dao.SinrSjypDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 進路状況調査票出力の印刷バッチ実装クラス。<br>
 * 学生1人につき調査票1枚分を帳票CSVの1行に出力します。
 */
public class SinrSjypPrintBatchImpl extends AbstractPrintBatch implements SinrSjypPrintBatch {

    /** 進路状況調査票出力のDAO */
    private SinrSjypDAO sinrSjypDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Same count query as the screen's, built on the same from/where as the list read in
        // execute, so the expected total equals the rows execute later counts unless data changes
        // between the two reads.
        setExpectedResults(getSinrSjypDAO().getCourseSituationListCount(getRequest()).intValue(), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、年度、設置コード、所属コード１～５、学籍番号、氏名、氏名カナ、性別、就職指導員ID、指導員名、
     * 進路コード、進路状況、内定日、企業名、就業先名、進路名、携帯電話、メールアドレス、
     * 現住所の郵便番号・住所・電話番号、指定した種別の住所の郵便番号・住所・電話番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Every row is read at once, which is why the application service leaves paging off; an
        // empty result gives an empty list to writeCSV and countUp(0).
        List<SinrSjypResponse> list = getSinrSjypDAO().findCourseSituationList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SinrSjypResponse res : list) {
            List<String> record = new ArrayList<String>();
            // Column order must stay in step with the layout listed above; each null value becomes
            // "", so every record has exactly 28 entries.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // ObjectUtils.toString gives "" for a null year and the plain digits otherwise, e.g. 5
            // becomes "5".
            record.add(ObjectUtils.toString(res.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(res.getGaksekno()));
            record.add(StringUtils.defaultString(res.getShimeiC()));
            record.add(StringUtils.defaultString(res.getShimeiK()));
            record.add(StringUtils.defaultString(res.getSeibetkn()));
            // Null when the student's stored instructor ID was not numeric, which then prints as
            // "".
            record.add(ObjectUtils.toString(res.getSysidoin()));
            record.add(StringUtils.defaultString(res.getSidoinmei()));
            record.add(StringUtils.defaultString(res.getSinroCd()));
            record.add(StringUtils.defaultString(res.getSnrjkykn()));
            // Printed as yyyy/MM/dd; a student with no offer date gets "".
            record.add(res.getNaiteidy() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(res.getNaiteidy()));
            record.add(StringUtils.defaultString(res.getKignam()));
            record.add(StringUtils.defaultString(res.getSgsnam()));
            record.add(StringUtils.defaultString(res.getSinronam()));
            record.add(StringUtils.defaultString(res.getMPhone1()));
            record.add(StringUtils.defaultString(res.getMailAdd()));
            // These three and the next three stay "" when the DAO found no matching address.
            record.add(StringUtils.defaultString(res.getGakseZipCd()));
            record.add(StringUtils.defaultString(res.getGakseAddress()));
            record.add(StringUtils.defaultString(res.getGakseTelNo()));
            record.add(StringUtils.defaultString(res.getAdrTypeZipCd()));
            record.add(StringUtils.defaultString(res.getAdrTypeAddress()));
            record.add(StringUtils.defaultString(res.getAdrTypeTelNo()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the students read, which equals the records written because each row produces one
        // record.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSinrSjypRequest getRequest() {
        // The cast throws ClassCastException if the batch was started with another request type.
        return (PrintSinrSjypRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrSjypDAO getSinrSjypDAO() {
        return sinrSjypDAO;
    }

    @DAO
    public void setSinrSjypDAO(SinrSjypDAO sinrSjypDAO) {
        this.sinrSjypDAO = sinrSjypDAO;
    }
}

/*
 * Prints 推薦状 for the recommendations selected on the screen, which the request carries in its
 * suisenList. start takes the list size as the expected total. execute reloads each recommendation
 * by key, builds a 37-column record and marks the recommendation as printed through SuisnDAO. The
 * three document columns come from the single Bunsy in the request and are the same on every row.
 * All records go to writeCSV once, after each selected recommendation has been read and flagged.
 */
package com.belnonex.campus.system.syusy.sinr.suip.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.SSuisn;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinro.dao.SuisnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sinr.suip.app.SinrSuipPrintBatch;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenjyouResponse;
import com.belnonex.campus.system.syusy.sinr.suip.dao.SinrSuipDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 推薦状出力の印刷バッチ実装クラス。<br>
 * 選択された推薦ごとに推薦状1通分を帳票CSVの1行に出力し、その推薦の推薦状出力フラグを立てます。
 */
public class SinrSuipPrintBatchImpl extends AbstractPrintBatch implements SinrSuipPrintBatch {

    /** 推薦状出力のDAO */
    private SinrSuipDAO sinrSuipDAO;

    /** 推薦のDAO */
    private SuisnDAO suisnDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total is the number selected, not the number found; rows that no longer
        // exist are skipped in execute and lower the final count.
        setExpectedResults(getRequest().getSuisenList().size(), true);
    }

    /**
     * 推薦ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、文書コード、文書名、文書定型、企業コード、企業名、企業名略称、事業所番号、事業所名、郵便番号、
     * 事業所住所コード、事業所住所１～４、備考、代表者コード、代表者名、担当部署、担当役職、担当者名、設置名、所属名、
     * 学籍番号、氏名、氏名カナ、所属名称、学種、生年月日、学年、推薦枠番号、設置コード、所属コード１～５
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSuisenListRequest request = getRequest();
        Bunsy bunsy = request.getBunsyo();
        // One formatter serves all rows and is used only for the birth date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SuisenRecordResponse row : request.getSuisenList()) {
            // The key parts come from the screen row in the order the SSuisnPK constructor takes
            // them: kyujinen, kyuseqno, sykseqno, gakseId.
            SSuisnPK pk = new SSuisnPK(row.getKyujinen(), row.getKyuseqno(), row.getSykseqno(), row.getGakseId());
            SuisenjyouResponse res = getSinrSuipDAO().findSuisen(pk);
            // A recommendation that findSuisen no longer returns gets no row and no printed flag,
            // and is left out of countUp; e.g. three selected with one missing gives two rows and
            // countUp(2).
            if (res == null) {
                continue;
            }
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // With no document in the request, all three document columns are ""; a document with
            // no key gives an empty code.
            record.add(bunsy == null || bunsy.getComp_id() == null ? "" : StringUtils.defaultString(bunsy.getComp_id().getBunsyocd()));
            record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC()));
            record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunteiF()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignamC()));
            record.add(StringUtils.defaultString(res.getKignamR()));
            record.add(StringUtils.defaultString(res.getJigyonum()));
            record.add(StringUtils.defaultString(res.getJignamC()));
            record.add(StringUtils.defaultString(res.getZipCd()));
            record.add(StringUtils.defaultString(res.getJigadrcd()));
            record.add(StringUtils.defaultString(res.getJyusyo1()));
            record.add(StringUtils.defaultString(res.getJyusyo2()));
            record.add(StringUtils.defaultString(res.getJyusyo3()));
            record.add(StringUtils.defaultString(res.getJyusyo4()));
            record.add(StringUtils.defaultString(res.getRemark()));
            record.add(StringUtils.defaultString(res.getDaisyacd()));
            record.add(StringUtils.defaultString(res.getDainamC()));
            record.add(StringUtils.defaultString(res.getTanbusyo()));
            record.add(StringUtils.defaultString(res.getTanyaksy()));
            record.add(StringUtils.defaultString(res.getTannamC()));
            record.add(StringUtils.defaultString(res.getSetnamC()));
            record.add(StringUtils.defaultString(res.getSzknamC()));
            record.add(StringUtils.defaultString(res.getGaksekno()));
            record.add(StringUtils.defaultString(res.getShimeiC()));
            record.add(StringUtils.defaultString(res.getShimeiK()));
            record.add(StringUtils.defaultString(res.getSyomeiC()));
            record.add(StringUtils.defaultString(res.getGaksyucd()));
            // Printed as yyyy/MM/dd, or "" when no birth date is set.
            record.add(res.getBirthday() == null ? "" : format.format(res.getBirthday()));
            record.add(StringUtils.defaultString(res.getGradeCd()));
            // ObjectUtils.toString gives "" for null and the digits otherwise.
            record.add(ObjectUtils.toString(res.getSsnsrnum()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            // The record is added before the flag update, and each recommendation that got a
            // record has its flag set.
            csvDataList.add(record);

            // 推薦状を出力した推薦に出力済みの印を付けます
            SSuisn suisn = getSuisnDAO().findByPrimaryKey(pk);
            // The row is reloaded with the same key used for the report data; suihkflg is set to
            // TAISYOU_YES and saved through update.
            suisn.setSuihkflg(KubunCommon.TAISYOU_YES.getValue());
            getSuisnDAO().update(suisn);
        }
        // Written once after the loop, so each flag update for the run has already been issued
        // when the CSV is written.
        writeCSV(csvDataList);
        // Counts the records actually built, which can be fewer than the expected total set in
        // start.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSuisenListRequest getRequest() {
        // Cast from the batch request; the screen must start the batch with a
        // PrintSuisenListRequest.
        return (PrintSuisenListRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrSuipDAO getSinrSuipDAO() {
        return sinrSuipDAO;
    }

    @DAO
    public void setSinrSuipDAO(SinrSuipDAO sinrSuipDAO) {
        this.sinrSuipDAO = sinrSuipDAO;
    }

    public SuisnDAO getSuisnDAO() {
        return suisnDAO;
    }

    @DAO
    public void setSuisnDAO(SuisnDAO suisnDAO) {
        this.suisnDAO = suisnDAO;
    }
}

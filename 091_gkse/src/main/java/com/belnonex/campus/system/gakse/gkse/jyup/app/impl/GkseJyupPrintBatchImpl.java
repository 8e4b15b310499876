package com.belnonex.campus.system.gakse.gkse.jyup.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.impl.AbstractGkseJyusyPrintBatch;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupPrintBatch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生名簿の印刷バッチ。
 * 出力条件に該当する学生を、指定の住所種別の住所とともに1人1行で帳票CSVに出力します。
 */
public class GkseJyupPrintBatchImpl extends AbstractGkseJyusyPrintBatch implements GkseJyupPrintBatch {

    /** 学生 DAO */
    private GakseDAO gakseDAO;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGakseDAO().countGakseList(getRequest()), true);
    }

    /**
     * 学生を帳票CSVに出力します。
     * 列: 帳票タイトル、学籍番号、氏名、氏名カナ、所属名称、学年、郵便番号、住所1～4、電話番号
     * （住所種別の住所が無い学生は住所欄が空になります）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GakseJyusyRequest request = getRequest();
        setPagingCount(request);
        List<Gakse> list = getGakseDAO().findGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse row : list) {
            Gakse gakse = getGakseAppService().findUniqueGakseJyusiesInfo(row.getGaksekno());
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiC()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiK()));
            record.add(StringUtils.defaultString(gakse.getSyozk().getSzknamC()));
            record.add(StringUtils.defaultString(gakse.getGradeCd()));
            addJyusyColumns(record, gakse, request.getJyusyucd());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GakseJyusyRequest getRequest() {
        return (GakseJyusyRequest) getBatchRequest().getApplicationRequest();
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}

package com.belnonex.campus.system.syusy.sinr.ssup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupPrintBatch;
import com.belnonex.campus.system.syusy.sinr.ssup.dao.SinrSsupDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 就職者数一覧表の印刷バッチ実装クラス。<br>
 * 改頁条件と集計条件の組ごとに、男女別の就職者数を1行として帳票CSVに出力します。
 */
public class SinrSsupPrintBatchImpl extends AbstractPrintBatch implements SinrSsupPrintBatch {

    /** 就職者数一覧表のDAO */
    private SinrSsupDAO sinrSsupDAO;

    /**
     * 印刷対象の件数(就職者数)を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getSinrSsupDAO().getSyusyokuSuListCount(getRequest()).intValue(), true);
    }

    /**
     * 集計行ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、年度、設置コード、所属コード１～５、集計条件名、業種コード、職種コード、企業地域区分、
     * 企業コード、企業名、男性数、女性数、合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSinroRequest request = getRequest();
        String listTitle = "";
        if (request.getBreakPage2() != null && !request.getBreakPage2().getBreakKeyItemList().isEmpty()) {
            listTitle = request.getBreakPage2().getBreakKeyItemList().get(0).getDisplayName();
        }
        List<PrintSinroResponse> list = getSinrSsupDAO().findSyusyokuSuList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        int count = 0;
        for (PrintSinroResponse res : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(ObjectUtils.toString(request.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(listTitle));
            record.add(StringUtils.defaultString(res.getGyosycd1()));
            record.add(StringUtils.defaultString(res.getSyoksycd()));
            record.add(StringUtils.defaultString(res.getKigadrcd()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignam()));
            record.add(ObjectUtils.toString(res.getMenCount(), "0"));
            record.add(ObjectUtils.toString(res.getWomenCount(), "0"));
            record.add(ObjectUtils.toString(res.getListCount(), "0"));
            csvDataList.add(record);
            count += res.getListCount() == null ? 0 : res.getListCount().intValue();
        }
        writeCSV(csvDataList);
        countUp(count);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSinroRequest getRequest() {
        return (PrintSinroRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrSsupDAO getSinrSsupDAO() {
        return sinrSsupDAO;
    }

    @DAO
    public void setSinrSsupDAO(SinrSsupDAO sinrSsupDAO) {
        this.sinrSsupDAO = sinrSsupDAO;
    }
}

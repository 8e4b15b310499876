/*
 * Produces the grade certificate's detail rows, one per subject returned by the grade print
 * service: year taken, subject name, credits, grade code and score. The subject name comes from
 * the getKamnam hook, so the English variant can replace only that column.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.seisk.app.SeisekiPrintBodyAppService;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSeisekiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 共通証明書成績証明書の印刷バッチ。科目ごとに1行: 履修年度、科目名、単位数、評価、点数
 */
public class SyomeiSeisekiPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiSeisekiPrintBatch {

    /** 成績印刷本体アプリケーションサービス */
    private SeisekiPrintBodyAppService seisekiPrintBodyAppService;

    /**
     * 学生の成績科目ごとに明細行を作成します。
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        List<List<String>> details = new ArrayList<List<String>>();
        // The full student record is passed on even when null. An empty subject list returns no
        // rows, and the base batch then prints one row of common columns per copy.
        for (SeisekiPrintKamokResponse kamok : getSeisekiPrintBodyAppService().findSeisekiKamokList(gakse, false)) {
            List<String> detail = new ArrayList<String>();
            // Null values become empty strings, so every row keeps five columns in the same
            // positions.
            detail.add(kamok.getRisyunen() == null ? "" : String.valueOf(kamok.getRisyunen()));
            detail.add(StringUtils.defaultString(getKamnam(kamok)));
            // toPlainString avoids exponent form; for example, a value of 1E+1 prints as 10.
            detail.add(kamok.getTani() == null ? "" : kamok.getTani().toPlainString());
            detail.add(StringUtils.defaultString(kamok.getHyoukacd()));
            detail.add(kamok.getTokuten() == null ? "" : String.valueOf(kamok.getTokuten()));
            details.add(detail);
        }
        return details;
    }

    /**
     * 明細行に出力する科目名を返します。
     * @param kamok 成績科目
     * @return 科目名
     */
    protected String getKamnam(SeisekiPrintKamokResponse kamok) {
        // Default hook reading getKamnamC; SyomeiSeisekiEPrintBatchImpl overrides it.
        return kamok.getKamnamC();
    }

    public SeisekiPrintBodyAppService getSeisekiPrintBodyAppService() {
        return seisekiPrintBodyAppService;
    }

    @ApplicationService
    public void setSeisekiPrintBodyAppService(SeisekiPrintBodyAppService seisekiPrintBodyAppService) {
        this.seisekiPrintBodyAppService = seisekiPrintBodyAppService;
    }
}

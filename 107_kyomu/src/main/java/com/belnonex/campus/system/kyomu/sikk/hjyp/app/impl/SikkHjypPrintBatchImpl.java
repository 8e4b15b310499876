package com.belnonex.campus.system.kyomu.sikk.hjyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiKakuninResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.SiskHanteiKakuninDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 免許資格判定帳票バッチ実装クラス。<br>
 * 条件に合う資格判定の判定群を帳票CSVに出力します。
 */
public class SikkHjypPrintBatchImpl extends AbstractPrintBatch implements SikkHjypPrintBatch {

    /** 判定確認印刷DAO */
    private SiskHanteiKakuninDAO siskHanteiKakuninDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getSiskHanteiKakuninDAO().countHanjyList(getRequest()).intValue(), true);
    }

    /**
     * 判定群ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム名、判定条件区分、学年、資格コード、判定名、表示順、残学科年、在学判定フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<SiskHanteiKakuninResponse> list = getSiskHanteiKakuninDAO().findHanjyPrintList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskHanteiKakuninResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamC()));
            record.add(StringUtils.defaultString(response.getHntjknkn()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getHansyucd()));
            record.add(StringUtils.defaultString(response.getHanjynam()));
            record.add(response.getSortNo() == null ? "" : response.getSortNo().toString());
            record.add(response.getZaigkkkn() == null ? "" : response.getZaigkkkn().toString());
            record.add(StringUtils.defaultString(response.getZghanflg()));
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
    protected SiskHanteiRequest getRequest() {
        return (SiskHanteiRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskHanteiKakuninDAO getSiskHanteiKakuninDAO() {
        return siskHanteiKakuninDAO;
    }

    @DAO
    public void setSiskHanteiKakuninDAO(SiskHanteiKakuninDAO siskHanteiKakuninDAO) {
        this.siskHanteiKakuninDAO = siskHanteiKakuninDAO;
    }
}

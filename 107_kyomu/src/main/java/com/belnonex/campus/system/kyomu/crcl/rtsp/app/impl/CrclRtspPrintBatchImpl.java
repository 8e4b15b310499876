/*
 * Print batch for the per-grade unit limits of curricula. start records the expected total from a
 * curriculum count. execute loads the matching curricula and writes one CSV row of twelve columns
 * for each Rslmt a curriculum holds. It then advances the processed count by the number of
 * curricula, not rows.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsp.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.rtsp.app.CrclRtspPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.rtsp.dao.CrclRtspDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 履修単位制限確認リスト印刷バッチ実装クラス。
 * 条件に合うカリキュラムの学年ごとの履修単位制限を帳票CSVに出力します。
 */
public class CrclRtspPrintBatchImpl extends AbstractPrintBatch implements CrclRtspPrintBatch {

    /** カリキュラム所要時間表用DAO */
    private CrclRtspDAO crclRtspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total counts curricula, the same unit that countUp uses in execute.
        setExpectedResults(getCrclRtspDAO().countCrclmList(getRequest()), true);
    }

    /**
     * 履修単位制限ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム名称、学年、前期上限、前期下限、
     * 後期上限、後期下限、年間上限、年間下限、再履修最大単位、再履修最大科目数
     * @return バッチ実行結果
     */
    @Override
    @SuppressWarnings("unchecked")
    public BatchResult execute() {
        List<Crclm> list = getCrclRtspDAO().findCrclmList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Crclm crclm : list) {
            // The raw set from getRslmts is cast to Rslmt elements, which is why the unchecked
            // warning is suppressed. Row order within a curriculum follows the set's iteration
            // order, and a curriculum without limits produces no row.
            for (Rslmt rslmt : (Set<Rslmt>) crclm.getRslmts()) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(StringUtils.defaultString(crclm.getCrclumcd()));
                record.add(StringUtils.defaultString(crclm.getCrcnamC()));
                // The grade comes from the Rslmt composite key.
                record.add(StringUtils.defaultString(rslmt.getComp_id().getGradeCd()));
                // Each limit is written with ObjectUtils.toString, so a null limit becomes an
                // empty column.
                record.add(ObjectUtils.toString(rslmt.getZenupper()));
                record.add(ObjectUtils.toString(rslmt.getZenlower()));
                record.add(ObjectUtils.toString(rslmt.getKouupper()));
                record.add(ObjectUtils.toString(rslmt.getKoulower()));
                record.add(ObjectUtils.toString(rslmt.getNenupper()));
                record.add(ObjectUtils.toString(rslmt.getNenlower()));
                record.add(ObjectUtils.toString(rslmt.getRtmxtani()));
                record.add(ObjectUtils.toString(rslmt.getRtmxkamk()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Counts curricula, so two curricula with three grades each give six rows but a count of
        // 2.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintCrclmListRequest getRequest() {
        // The application request must be a PrintCrclmListRequest; otherwise a ClassCastException
        // is thrown here.
        return (PrintCrclmListRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclRtspDAO getCrclRtspDAO() {
        return crclRtspDAO;
    }

    @DAO
    public void setCrclRtspDAO(CrclRtspDAO crclRtspDAO) {
        this.crclRtspDAO = crclRtspDAO;
    }
}

/*
 * Writes the prerequisite check list as CSV in one pass. start sets the expected total from the
 * DAO's curriculum-subject count. execute loads the matching curricula, whose subjects and
 * prerequisites CrclZenpDAO.findCrclmList has already initialized, and writes one row per
 * prerequisite. It then reports progress per subject, so progress and the expected total are both
 * counted in curriculum subjects.
 */
package com.belnonex.campus.system.kyomu.crcl.zenp.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.zenp.app.CrclZenpPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.zenp.dao.CrclZenpDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 前提科目確認リスト印刷バッチ実装クラス。
 * 条件に合うカリキュラムの科目ごとの前提科目を帳票CSVに出力します。
 */
public class CrclZenpPrintBatchImpl extends AbstractPrintBatch implements CrclZenpPrintBatch {

    /** クラス別の前提科目制限確認リスト出力DAO */
    private CrclZenpDAO crclZenpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countCrkamList joins curricula with their subjects, so the expected total is the number
        // of curriculum subjects, not the number of curricula or CSV rows.
        setExpectedResults(getCrclZenpDAO().countCrkamList(getRequest()), true);
    }

    /**
     * 前提科目ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム名称、科目種別、科目コード、科目名称、
     * 前提科目種別、前提科目コード、前提グループ番号、前提制限区分
     * @return バッチ実行結果
     */
    @Override
    @SuppressWarnings("unchecked")
    public BatchResult execute() {
        List<Crclm> list = getCrclZenpDAO().findCrclmList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        int count = 0;
        for (Crclm crclm : list) {
            for (Crkam crkam : (Set<Crkam>) crclm.getCrkams()) {
                // count grows once per subject even when the subject has no prerequisites. A
                // curriculum with two subjects, the first with three prerequisites and the second
                // with none, gives three CSV rows and a count of 2.
                count++;
                for (Zente zente : crkam.getZentes()) {
                    List<String> record = new ArrayList<String>();
                    // defaultString turns null values into empty strings, so every record keeps
                    // ten columns.
                    record.add(StringUtils.defaultString(getPrintTitle()));
                    record.add(StringUtils.defaultString(crclm.getCrclumcd()));
                    record.add(StringUtils.defaultString(crclm.getCrcnamC()));
                    record.add(StringUtils.defaultString(crkam.getComp_id().getKamsyucd()));
                    record.add(StringUtils.defaultString(crkam.getComp_id().getKamokucd()));
                    // The subject master may be absent, which leaves the name column empty.
                    record.add(crkam.getKamok() == null ? "" : StringUtils.defaultString(crkam.getKamok().getKamnamC()));
                    record.add(StringUtils.defaultString(zente.getComp_id().getLmtkmksy()));
                    record.add(StringUtils.defaultString(zente.getComp_id().getLmtkmkcd()));
                    record.add(StringUtils.defaultString(zente.getComp_id().getLmtgrpno()));
                    record.add(StringUtils.defaultString(zente.getKmklmtkn()));
                    csvDataList.add(record);
                }
            }
        }
        writeCSV(csvDataList);
        countUp(count);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintCrclmListRequest getRequest() {
        // The batch request's application request is cast to the print request type; any other
        // type fails here with ClassCastException.
        return (PrintCrclmListRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclZenpDAO getCrclZenpDAO() {
        return crclZenpDAO;
    }

    @DAO
    public void setCrclZenpDAO(CrclZenpDAO crclZenpDAO) {
        this.crclZenpDAO = crclZenpDAO;
    }
}

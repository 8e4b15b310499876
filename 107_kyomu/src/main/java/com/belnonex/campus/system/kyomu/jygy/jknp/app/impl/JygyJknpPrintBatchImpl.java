/*
 * Writes the timetable sheet as CSV in one pass. start sets the expected total from
 * JygyJknpDAO.countJygyJknpList. execute reads the rows from findJygyJknpList, in which teachers
 * and rooms already arrive as comma-joined strings, and turns the period, weekday, time slot and
 * alternate-week codes into display names. It then reports progress as the number of rows read.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.app.impl;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.jknp.app.JygyJknpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpResponse;
import com.belnonex.campus.system.kyomu.jygy.jknp.dao.JygyJknpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 時間割表印刷バッチ実装クラス。
 * 条件に合う講義の時間割を1件1行として帳票CSVに出力します。
 */
public class JygyJknpPrintBatchImpl extends AbstractPrintBatch implements JygyJknpPrintBatch {

    /** 時間割表印刷DAO */
    private JygyJknpDAO jygyJknpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query shares its from and where clauses with the list query, so both apply the
        // same request conditions.
        setExpectedResults(getJygyJknpDAO().countJygyJknpList(getRequest()), true);
    }

    /**
     * 時間割ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、履修年度、学期区分、講義コード、講義名、期間、曜日、時限、隔週、キャンパス、教員、教室
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<JygyJknpResponse> list = getJygyJknpDAO().findJygyJknpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (JygyJknpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // A null year prints as an empty column; any other value is written with
            // Integer.toString.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            // Each coded column is looked up only when its code is non-empty, and a missing name
            // also becomes an empty string; every record gets twelve columns.
            record.add(StringUtil.isEmpty(response.getJkikancd()) ? ""
                    : StringUtils.defaultString(CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, response.getJkikancd())));
            // The weekday uses the short name from the YOBI category rather than the code master.
            record.add(StringUtil.isEmpty(response.getYobikn()) ? ""
                    : KubunCommonCategory.YOBI.getKubun(response.getYobikn()).getShortName());
            record.add(StringUtil.isEmpty(response.getJigencd()) ? ""
                    : StringUtils.defaultString(CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, response.getJigencd())));
            record.add(StringUtil.isEmpty(response.getKaksyucd()) ? ""
                    : StringUtils.defaultString(CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, response.getKaksyucd())));
            record.add(StringUtils.defaultString(response.getCampuscd()));
            record.add(StringUtils.defaultString(response.getKyoin()));
            record.add(StringUtils.defaultString(response.getKyost()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress grows by the number of rows written, which is one per timetable row.
        countUp(list.size());
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JygyJknpRequest getRequest() {
        // Casts the batch request's application request; a request of a different type fails with
        // ClassCastException.
        return (JygyJknpRequest) getBatchRequest().getApplicationRequest();
    }

    public JygyJknpDAO getJygyJknpDAO() {
        return jygyJknpDAO;
    }

    @DAO
    public void setJygyJknpDAO(JygyJknpDAO jygyJknpDAO) {
        this.jygyJknpDAO = jygyJknpDAO;
    }
}

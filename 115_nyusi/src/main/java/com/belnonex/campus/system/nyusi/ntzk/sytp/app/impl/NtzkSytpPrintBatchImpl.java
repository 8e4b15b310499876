/*
 * Writes the document-submission list as CSV, one row per applicant. start() sets the expected
 * count from the DAO's count query. execute() loads the applicants, fetches all of their NSyrui
 * records in one query and turns them into a set of keys made of application id, a tab and the
 * document code. Each row then holds nine fixed columns, followed by a code/flag pair for each
 * target document code in the request.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.app.impl;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.sytp.app.NtzkSytpPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpResponse;
import com.belnonex.campus.system.nyusi.ntzk.sytp.dao.NtzkSytpDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 書類提出状況一覧の印刷バッチ.
 * 出力条件に該当する出願者を1人1行で、対象書類ごとの提出有無とともに帳票CSVに出力します。
 */
public class NtzkSytpPrintBatchImpl extends AbstractPrintBatch implements NtzkSytpPrintBatch {

    /** 提出済み */
    private static final String TEISYUTU = "1";

    /** 未提出 */
    private static final String MITEISYUTU = "0";

    /** 書類提出状況一覧DAO */
    private NtzkSytpDAO ntzkSytpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query uses the same FROM and WHERE as the applicant list read in execute(), so
        // the expected total follows the same filter.
        setExpectedResults(getNtzkSytpDAO().countSgnjyListByDocumentState(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、入試年度、入試制度コード、入試制度名、学部コード、学科コード、受験番号、氏名、手続コード、
     * 以降は対象書類ごとに書類コードと提出有無(1:提出済み、0:未提出)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<NtzkSytpResponse> list = getNtzkSytpDAO().findSgnjyListByDocumentState(getRequest());
        Set<String> submitted = new HashSet<String>();
        // The document query is skipped when no applicant matched, so it is never given an empty
        // id array.
        if (!list.isEmpty()) {
            // The ids are copied in list order into an array, the form the DAO method takes.
            Integer[] siganIds = new Integer[list.size()];
            for (int i = 0; i < list.size(); i++) {
                siganIds[i] = list.get(i).getSiganId();
            }
            for (NSyrui syrui : getNtzkSytpDAO().findSyruiListBySignIds(siganIds)) {
                // The tab keeps keys apart. Without it, application id 1 with code 23 and
                // application id 12 with code 3 would both give 123.
                submitted.add(syrui.getComp_id().getSiganId() + "\t" + syrui.getComp_id().getSyoruicd());
            }
        }

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NtzkSytpResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(r.getNyusinen() == null ? "" : r.getNyusinen().toString());
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getNyugabcd()));
            record.add(StringUtils.defaultString(r.getNyugakcd()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getTetuzkcd()));
            // Targets come from the request in their own order and are the same for every
            // applicant. Each row therefore has 9 + 2 × targets columns; for example, targets A
            // and B with only A submitted give A,1,B,0.
            for (String syoruicd : getRequest().getTargets()) {
                record.add(syoruicd);
                record.add(submitted.contains(r.getSiganId() + "\t" + syoruicd) ? TEISYUTU : MITEISYUTU);
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count rises by the number of applicants, not by the number of document records.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NtzkSytpRequest getRequest() {
        return (NtzkSytpRequest) getBatchRequest().getApplicationRequest();
    }

    public NtzkSytpDAO getNtzkSytpDAO() {
        return ntzkSytpDAO;
    }

    @DAO
    public void setNtzkSytpDAO(NtzkSytpDAO ntzkSytpDAO) {
        this.ntzkSytpDAO = ntzkSytpDAO;
    }
}

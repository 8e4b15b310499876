/*
 * Runs the exam timetable print batch. start asks the DAO for the total row count and announces
 * it. Each execute call then reads one page of venue rows and enriches every row with its
 * enrolment count and supervisor names. It then lets SknjJwhpPrintAppService place the row in the
 * date-period column grid, writes the page as CSV and counts it. The column grid is loaded on the
 * first execute and reused for later pages, so every page uses the same column positions. Both
 * DAOs and the print service come through annotated setters and must be set before the batch runs.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.app.impl;

import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skjkt;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.domain.sknjw.dao.SkjkhDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpPrintAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpKyosyResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpSkndyResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhp.dao.SknjJwhpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 試験時間割表印刷バッチ実装クラス。<br>
 * 会場ごとの試験を、試験日・試験時限の列位置、履修者数、試験監督者とともに帳票CSVに出力します。
 */
public class SknjJwhpPrintBatchImpl extends AbstractPrintBatch implements SknjJwhpPrintBatch {

    /** 試験時間割表印刷DAO */
    private SknjJwhpDAO sknjJwhpDAO;

    /** 試験時間割DAO */
    private SkjkhDAO skjkhDAO;

    /** 試験時間割表の帳票編集サービス */
    private SknjJwhpPrintAppService sknjJwhpPrintAppService;

    /** 試験日・試験時限の一覧（列順） */
    private List<SknjJwhpSkndyResponse> skndyList;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs first. The expected total then comes from the same conditions that
        // findSknjJwhpList uses, counting one per venue row.
        super.start();
        setExpectedResults(getSknjJwhpDAO().countSknjJwhpList(getRequest()), true);
    }

    /**
     * 試験1件（会場ごと）を1行として帳票CSVに出力します。
     * 列: 帳票タイトル、年度表示、列位置、試験日、曜日、試験時限、試験時刻、会場コード、会場名、講義コード、主講義コード、
     * 科目名、履修者数、試験監督者、確定フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SknjJwhpRequest request = getRequest();
        // Loaded once per batch instance and kept for later pages, because column indexes must
        // stay the same across pages.
        if (skndyList == null) {
            skndyList = getSknjJwhpDAO().findSkndytList(request);
        }
        // Sets the paging values on the request before the list query, which reads them through
        // its paging call.
        setPagingCount(request);
        List<SknjJwhpResponse> list = getSknjJwhpDAO().findSknjJwhpList(request);
        String title = getSknjJwhpPrintAppService().getTitle(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SknjJwhpResponse response : list) {
            // One count query is made per row. The student ID in the key is left null because the
            // count does not use it.
            response.setRisyuCount(getSknjJwhpDAO().countRisyuusya(
                    new RisyuPK(null, response.getRisyunen(), response.getSemekikn(), response.getKougicd())));
            response.setSkjktShimeiC(getKantokuShimei(response));
            // Must run before the record is built, because it fills excelCol, sikendym, skjgcdFT
            // and sknjknFT, which the columns below read.
            getSknjJwhpPrintAppService().setPrintData(response, skndyList);
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(title);
            // A row whose date and period matched no column gets an empty column position.
            record.add(response.getExcelCol() == null ? "" : response.getExcelCol().toString());
            record.add(StringUtils.defaultString(response.getSikendym()));
            record.add(StringUtils.defaultString(response.getYobikn()));
            record.add(StringUtils.defaultString(response.getSkjgcdFT()));
            record.add(StringUtils.defaultString(response.getSknjknFT()));
            record.add(StringUtils.defaultString(response.getKyositcd()));
            record.add(StringUtils.defaultString(response.getKstnamR()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getSyukogcd()));
            record.add(StringUtils.defaultString(response.getRsunamR()));
            record.add(String.valueOf(response.getRisyuCount()));
            record.add(StringUtils.defaultString(response.getSkjktShimeiC()));
            record.add(StringUtils.defaultString(response.getFixedflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows written for this page.
        countUp(list.size());

        return next();
    }

    /**
     * 試験の監督者の氏名を「、」区切りで返します。
     *
     * @param response 試験
     * @return 監督者氏名
     */
    protected String getKantokuShimei(SknjJwhpResponse response) {
        // Looks up the timetable row by its full key to reach its supervisor assignments.
        Skjkh skjkh = getSkjkhDAO().findByPrimaryKey(new SkjkhPK(response.getRisyunen(), response.getSknkikn(),
                response.getSemekikn(), response.getKougicd()));
        // No timetable row, or no supervisors, gives an empty name.
        if (skjkh == null || skjkh.getSkjkts() == null || skjkh.getSkjkts().isEmpty()) {
            return "";
        }
        List<Integer> kyosyoids = new ArrayList<Integer>();
        for (Skjkt skjkt : skjkh.getSkjkts()) {
            kyosyoids.add(skjkt.getComp_id().getKyosyoid());
        }
        FindShikenKantokuRequest kantokuRequest = new FindShikenKantokuRequest();
        kantokuRequest.setRisyunen(response.getRisyunen());
        kantokuRequest.setSknkikn(response.getSknkikn());
        // The ID list is never empty at this point, so the DAO's IN condition is always applied.
        kantokuRequest.setKyosyoids(kyosyoids.toArray(new Integer[kyosyoids.size()]));
        List<String> names = new ArrayList<String>();
        for (SknjJwhpKyosyResponse kyosy : getSknjJwhpDAO().findSkjktList(kantokuRequest)) {
            names.add(StringUtils.defaultString(kyosy.getShimeiC()));
        }
        // Names arrive distinct and in kana order from the DAO; for example, two supervisors A and
        // B give A、B.
        return StringUtils.join(names, "\u3001");
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SknjJwhpRequest getRequest() {
        // The cast assumes the batch was started with a SknjJwhpRequest.
        return (SknjJwhpRequest) getBatchRequest().getApplicationRequest();
    }

    public SknjJwhpDAO getSknjJwhpDAO() {
        return sknjJwhpDAO;
    }

    @DAO
    public void setSknjJwhpDAO(SknjJwhpDAO sknjJwhpDAO) {
        this.sknjJwhpDAO = sknjJwhpDAO;
    }

    public SkjkhDAO getSkjkhDAO() {
        return skjkhDAO;
    }

    @DAO
    public void setSkjkhDAO(SkjkhDAO skjkhDAO) {
        this.skjkhDAO = skjkhDAO;
    }

    public SknjJwhpPrintAppService getSknjJwhpPrintAppService() {
        return sknjJwhpPrintAppService;
    }

    @ApplicationService
    public void setSknjJwhpPrintAppService(SknjJwhpPrintAppService sknjJwhpPrintAppService) {
        this.sknjJwhpPrintAppService = sknjJwhpPrintAppService;
    }
}

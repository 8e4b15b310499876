/*
 * Print batch for the interview sheets. start sets the expected count from the target student
 * count. execute creates one CSV builder per selected sheet and walks every target student once,
 * feeding that student's data to each active builder. Only after the walk does it write each
 * builder's records to the report CSV, in a fixed sheet order. The builders are therefore state
 * shared across the whole student loop, and all sheet data is read through SyusMotpAppService.
 */
package com.belnonex.campus.system.syusy.syus.motp.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpAppService;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpPrintBatch;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpSinkiResponse;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpCSVBuilder;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpKekkaCSVBuilder;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpMendnCSVBuilder;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpSikenCSVBuilder;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpSinkiCSVBuilder;
import com.belnonex.campus.system.syusy.syus.motp.util.SyusMotpSinroCSVBuilder;

import java.util.List;

/**
 * 面談応対記入シートの印刷バッチ実装クラス。<br>
 * 抽出条件の学生について、選択されたシート(面談・進路希望・進路報告・試験・面談結果)の行を、シートのCSVビルダーで
 * 作成し、シートの順に帳票CSVに出力します。進路希望の無い学生は、進路希望シートに出力されません。
 */
public class SyusMotpPrintBatchImpl extends AbstractPrintBatch implements SyusMotpPrintBatch {

    /** 面談応対記入シートのサービス */
    private SyusMotpAppService syusMotpAppService;

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /**
     * 対象学生の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count comes from the same request that execute later uses to list the students.
        setExpectedResults(getSyusMotpAppService().countGakseList(getRequest()), true);
    }

    /**
     * 対象学生について、選択されたシートの行をシートの順に帳票CSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSyusMotpListRequest request = getRequest();
        setPagingCount(request);
        String printId = getPrintId();
        // An unselected sheet leaves its builder null, and every later step skips null builders.
        SyusMotpMendnCSVBuilder mendnBuilder = request.getMendnflg() ? init(new SyusMotpMendnCSVBuilder(printId, request)) : null;
        SyusMotpSinkiCSVBuilder sinkiBuilder = request.getSinkiflg() ? init(new SyusMotpSinkiCSVBuilder(printId, request)) : null;
        SyusMotpSinroCSVBuilder sinroBuilder = request.getSinroflg() ? init(new SyusMotpSinroCSVBuilder(printId, request)) : null;
        SyusMotpSikenCSVBuilder sikenBuilder = request.getSikenflg() ? init(new SyusMotpSikenCSVBuilder(printId, request)) : null;
        SyusMotpKekkaCSVBuilder kekkaBuilder = request.getKekkaflg() ? init(new SyusMotpKekkaCSVBuilder(printId, request)) : null;

        // All target students are listed here and processed within this one execute call.
        List<GakseResponse> gakseList = getSyusMotpAppService().findGakseList(request);
        for (GakseResponse res : gakseList) {
            Integer gakseId = res.getGakseId();
            // The student header is read once and shared by every sheet of that student.
            SyusMotpGakseResponse gakse = getSyusMotpAppService().findGakse(gakseId);
            if (mendnBuilder != null) {
                mendnBuilder.addMendnRecord(gakse, getSyusMotpAppService().findMendn(gakseId));
            }
            if (sinkiBuilder != null) {
                // A student with no desired-course record is left off that sheet.
                SyusMotpSinkiResponse sinki = getSyusMotpAppService().findSinki(gakseId);
                if (sinki != null) {
                    sinkiBuilder.addSinkiRecord(gakse, sinki);
                }
            }
            if (sinroBuilder != null) {
                sinroBuilder.addSinroRecordList(gakse, getSyusMotpAppService().findSinroList(gakseId));
            }
            if (sikenBuilder != null) {
                sikenBuilder.addSikenRecordList(gakse, getSyusMotpAppService().findSikenList(gakseId));
            }
            if (kekkaBuilder != null) {
                // The result sheet takes only the student header and reads no further data.
                kekkaBuilder.addGakseRecord(gakse);
            }
        }

        // Writing follows this array's order, not the order in which rows were added, so each
        // sheet comes out whole: all interview rows, then all desired-course rows, and so on.
        for (SyusMotpCSVBuilder builder : new SyusMotpCSVBuilder[] {mendnBuilder, sinkiBuilder, sinroBuilder,
                sikenBuilder, kekkaBuilder}) {
            if (builder != null) {
                writeCSV(builder.getAllRecord());
            }
        }
        // The processed count is the number of students, not the number of CSV rows.
        countUp(gakseList.size());

        return next();
    }

    /**
     * CSVビルダーにコードユーティリティサービスを設定します。
     */
    private <T extends SyusMotpCSVBuilder> T init(T builder) {
        // Returns the same builder under its own type, so the ternaries above can assign it to
        // typed variables.
        builder.setCodeUtilityService(getCodeUtilityService());
        return builder;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSyusMotpListRequest getRequest() {
        // The batch request carries the print request set by the caller.
        return (PrintSyusMotpListRequest) getBatchRequest().getApplicationRequest();
    }

    public SyusMotpAppService getSyusMotpAppService() {
        return syusMotpAppService;
    }

    @ApplicationService
    public void setSyusMotpAppService(SyusMotpAppService syusMotpAppService) {
        this.syusMotpAppService = syusMotpAppService;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}

/*
 * Builds the exam timetable checklist CSV in two steps. start() sets the expected row total from
 * the DAO count query. execute() then loads the matching rows with the same request, turns each
 * SknjJwkpResponse into a fixed-order list of strings, and writes all rows at once. Both DAO calls
 * read the request through getRequest(), so the count and the list use the same filters. Every
 * null becomes an empty string, so every row has exactly 37 cells.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwkp.app.SknjJwkpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpResponse;
import com.belnonex.campus.system.kyomu.sknj.jwkp.dao.SknjJwkpDAO;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * [試験時間割] 試験時間割チェックリスト印刷バッチ実装クラス。<br>
 * 試験時間割1件を1行として、成績担当教員の所属（ブレークキー）、試験の日時・教室（定期試験の場合）、
 * 確定状態と各チェックの実施日・エラー件数を帳票CSVに出力します。
 */
public class SknjJwkpPrintBatchImpl extends AbstractPrintBatch implements SknjJwkpPrintBatch {

    /** 日付の形式 */
    private static final String DATE_FORMAT = "yyyy/MM/dd";

    /** 試験時間割チェックリストDAO */
    private SknjJwkpDAO sknjJwkpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countSknjJwkpList shares its FROM and WHERE with findSknjJwkpList, so for unchanged data
        // the expected total equals the number of rows execute() prints.
        setExpectedResults(getSknjJwkpDAO().countSknjJwkpList(getRequest()), true);
    }

    /**
     * 列: 帳票タイトル、文書本文、設置、所属1～5、教職員番号、氏名、履修年度、試験期、学期、講義コード、講義名、
     * 試験グループ、試験形態、試験日、曜日、試験時限(開始・終了)、試験時刻(開始・終了)、試験教室、確定フラグ、
     * チェック（必須・時間重複・収容人数・履修重複・監督者重複・講義監督者種別）ごとの実施日とエラー件数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SknjJwkpRequest request = getRequest();
        // Rows arrive sorted by the teacher's campus and affiliation codes, staff number, lecture
        // code and exam period, which is the report's break order.
        List<SknjJwkpResponse> list = getSknjJwkpDAO().findSknjJwkpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SknjJwkpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Every row repeats the print title and the request's bunteiF in its first two cells.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunteiF()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            // risyunen is an Integer rather than a String, so it needs its own null check and
            // prints as an empty cell when absent.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSknkikn()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getSkngrpcd()));
            record.add(StringUtils.defaultString(response.getSknkticd()));
            // 試験の日時・教室は定期試験の場合だけ出力する
            boolean teiki = request.isTeikisknFlg();
            // When teikisknFlg is false, the seven date, weekday, period, time and room cells are
            // still added, but empty, so the later columns keep their positions.
            record.add(teiki ? format(response.getSikendy()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getYobikn()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getSkjgcdF()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getSkjgcdT()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getSknjknF()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getSknjknT()) : "");
            record.add(teiki ? StringUtils.defaultString(response.getKstnamC()) : "");
            record.add(StringUtils.defaultString(response.getFixedflg()));
            // Six check pairs follow in a fixed order: required, time overlap, capacity,
            // enrollment overlap, supervisor overlap, supervisor type. Each pair is the check
            // date, then the error count.
            addCheck(record, response.getSknchkdy(), response.getSkchkCount());
            addCheck(record, response.getSkncbcdy(), response.getSkcbcCount());
            addCheck(record, response.getSknckndy(), response.getSkcknCount());
            addCheck(record, response.getSkncrcdy(), response.getSkcrcCount());
            addCheck(record, response.getSknckcdy(), response.getSkckcCount());
            addCheck(record, response.getSkncksdy(), response.getSkcksCount());
            csvDataList.add(record);
        }
        // All rows are written in one call after the loop. The processed count then rises by the
        // number of rows, which is zero when nothing matched.
        writeCSV(csvDataList);
        countUp(list.size());
        return next();
    }

    /**
     * チェックの実施日とエラー件数を追加します（未実施の場合は両方空）。
     *
     * @param record 行
     * @param checkdy 実施日
     * @param count エラー件数
     */
    protected void addCheck(List<String> record, Date checkdy, Integer count) {
        // A null date also blanks the count, so a check that was never run shows two empty cells.
        // For example, a date with count 3 gives the formatted date and "3", while a null date
        // with count 0 gives "" and "".
        record.add(format(checkdy));
        record.add(checkdy == null || count == null ? "" : count.toString());
    }

    /**
     * 日付を編集します。
     *
     * @param date 日付
     * @return 編集した日付（nullの場合は空）
     */
    protected String format(Date date) {
        // Formats with the pattern yyyy/MM/dd through DateUtil; a null date returns an empty
        // string without calling DateUtil.
        return date == null ? "" : DateUtil.getCustomFormatDate(date, DATE_FORMAT);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SknjJwkpRequest getRequest() {
        // Casts the framework's application request, so the batch must be started with a
        // SknjJwkpRequest or this cast throws ClassCastException.
        return (SknjJwkpRequest) getBatchRequest().getApplicationRequest();
    }

    public SknjJwkpDAO getSknjJwkpDAO() {
        return sknjJwkpDAO;
    }

    @DAO
    public void setSknjJwkpDAO(SknjJwkpDAO sknjJwkpDAO) {
        this.sknjJwkpDAO = sknjJwkpDAO;
    }
}

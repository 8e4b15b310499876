/*
 * Prints the fee summary report in two steps. Start fills the request with column lists for the
 * detail, row-total and column-total queries and then counts the detail rows. Execute runs the
 * three queries and writes all their rows to one CSV. The lists come from the break keys, the
 * chosen summary keys and the subject level, so the three queries use nested column sets. Each row
 * carries a kind code that separates detail, row total and column total.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.common.app.impl.AbstractSyukeiPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspResponse;
import com.belnonex.campus.system.gakno.gkno.gnsp.dao.GknoGnspDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金集計表の印刷バッチ。
 * 改頁キーと集計キー（第1～第3キー）の行ごとに、科目（内訳）別の人数と金額（金種別: 基本・増減・徴収・未納・収納・返金）を
 * 集計し、行の合計（横計）と改頁・科目ごとの合計（縦計）とともに帳票CSVに出力します。
 */
public class GknoGnspPrintBatchImpl extends AbstractSyukeiPrintBatch<GknoGnspResponse> implements GknoGnspPrintBatch {

    /** 明細行 */
    protected static final String ROW_MEISAI = "1";
    /** 横計行 */
    protected static final String ROW_YOKO = "2";
    /** 縦計行 */
    protected static final String ROW_TATE = "3";

    /** 画面のキー名と集計する列の対応（判定と手続を加えます） */
    private static final Map<String, List<String>> GNSP_KEY_COLUMNS = new HashMap<String, List<String>>(KEY_COLUMNS);
    static {
        // The map starts as a copy of the base key map, so adding the judgment and procedure keys
        // here leaves the base map unchanged.
        GNSP_KEY_COLUMNS.put("hanteicd", Arrays.asList("HANTEICD"));
        GNSP_KEY_COLUMNS.put("tetuzkcd", Arrays.asList("TETUZKCD"));
    }

    /** 学納金集計表DAO */
    private GknoGnspDAO gknoGnspDAO;

    /** 内訳名称取得サービス */
    private GknoGnspBreakNameAppService gknoGnspBreakNameAppService;

    /**
     * 集計の列を設定し、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs first. setItemLists must come before the count so that the request
        // already carries its column lists when the count query receives it.
        super.start();
        setItemLists(getRequest());
        setExpectedResults(getGknoGnspDAO().countGknoGnspList(getRequest()), true);
    }

    /**
     * 明細・横計・縦計を帳票CSVに出力します。
     * 列: 帳票タイトル、行種別（1:明細 2:横計 3:縦計）、改頁名称、集計キー（第1～第3キーの値、空白区切り）、
     * 科目コード、内訳コード、科目（内訳）名称、人数、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoGnspRequest request = getRequest();
        List<GknoGnspResponse> list = getGknoGnspDAO().findGknoGnspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoGnspResponse response : list) {
            csvDataList.add(record(ROW_MEISAI, request, response));
        }
        // Row totals follow all detail rows, and column totals follow all row totals, so the CSV
        // is grouped by kind rather than interleaved.
        for (GknoGnspResponse response : getGknoGnspDAO().findHorizontalSumList(request)) {
            csvDataList.add(record(ROW_YOKO, request, response));
        }
        for (GknoGnspResponse response : getGknoGnspDAO().findVerticalSumList(request)) {
            csvDataList.add(record(ROW_TATE, request, response));
        }
        writeCSV(csvDataList);
        // Only detail rows are counted, which matches the count taken in start. Total rows go into
        // the CSV but not into progress.
        countUp(list.size());

        return next();
    }

    /**
     * 1行分の出力項目を作成します。
     */
    protected List<String> record(String kind, GknoGnspRequest request, GknoGnspResponse response) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(kind);
        record.add(StringUtils.defaultString(getGknoGnspBreakNameAppService().getBreakName(request, response)));
        // Column-total rows get no summary key text, because their column list holds only break
        // and subject columns.
        record.add(ROW_TATE.equals(kind) ? "" : keyText(request.getPrintKeyInfo(), response));
        record.add(StringUtils.defaultString(response.getCyokmkcd()));
        record.add(StringUtils.defaultString(response.getCyouwkcd()));
        record.add(StringUtils.defaultString(response.getCuwnamR()));
        // Null counts and amounts print as 0, so the two numeric columns are never blank.
        record.add(response.getHyocount() == null ? "0" : response.getHyocount().toString());
        record.add(response.getHyojiyen() == null ? "0" : response.getHyojiyen().toString());
        return record;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, List<String>> keyColumns() {
        // Supplies the map with the two added keys in place of the base map.
        return GNSP_KEY_COLUMNS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String functionKeyValue(String key, GknoGnspResponse response) {
        // Maps a summary key to this row's value. Any key not named here, including tetuzkcd,
        // reads the procedure code.
        if ("gakkozcd".equals(key)) {
            return response.getGakkozcd();
        } else if ("cytanicd".equals(key)) {
            return response.getCytanicd();
        } else if ("nygkstnd".equals(key)) {
            // The numeric field is turned into text, and null stays null.
            return response.getNygkstnd() == null ? null : response.getNygkstnd().toString();
        } else if ("hanteicd".equals(key)) {
            return response.getHanteicd();
        }
        return response.getTetuzkcd();
    }

    /**
     * 改頁キー・集計キー・科目（内訳）から、明細・横計・縦計の選択、グループ化、並び順の列を設定します。
     */
    protected void setItemLists(GknoGnspRequest request) {
        // Example: with break columns B, key columns K and the breakdown level, detail uses
        // B+K+CYOKMKCD+CYOUWKCD, row totals use B+K, and column totals use B+CYOKMKCD+CYOUWKCD.
        List<String> breakColumns = new ArrayList<String>();
        addBreakColumns(breakColumns, request.getMultiBreakInfo());
        List<String> rowColumns = new ArrayList<String>(breakColumns);
        addKeyColumns(rowColumns, request.getPrintKeyInfo());
        List<String> subjectColumns = new ArrayList<String>();
        subjectColumns.add("CYOKMKCD");
        // The breakdown code is added only when an output level is set and it is the breakdown
        // level; otherwise rows are per subject.
        if (request.getOutputLevel() != null && request.isOutputLebelUchiwake()) {
            subjectColumns.add("CYOUWKCD");
        }
        List<String> detail = new ArrayList<String>(rowColumns);
        detail.addAll(subjectColumns);
        List<String> vertical = new ArrayList<String>(breakColumns);
        vertical.addAll(subjectColumns);

        // Each query selects, groups and sorts by the same list, so the column order here is also
        // the sort order.
        request.setSelectList(detail);
        request.setGroupList(detail);
        request.setSortList(detail);
        request.setHorizontalSelectItemList(rowColumns);
        request.setHorizontalGroupItemList(rowColumns);
        request.setHorizontalSortItemList(rowColumns);
        request.setVerticalSelectItemList(vertical);
        request.setVerticalGroupItemList(vertical);
        request.setVerticalSortItemList(vertical);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoGnspRequest getRequest() {
        // The cast assumes the batch was started with a GknoGnspRequest.
        return (GknoGnspRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoGnspDAO getGknoGnspDAO() {
        return gknoGnspDAO;
    }

    @DAO
    public void setGknoGnspDAO(GknoGnspDAO gknoGnspDAO) {
        this.gknoGnspDAO = gknoGnspDAO;
    }

    public GknoGnspBreakNameAppService getGknoGnspBreakNameAppService() {
        return gknoGnspBreakNameAppService;
    }

    @ApplicationService
    public void setGknoGnspBreakNameAppService(GknoGnspBreakNameAppService gknoGnspBreakNameAppService) {
        this.gknoGnspBreakNameAppService = gknoGnspBreakNameAppService;
    }
}

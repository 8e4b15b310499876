/*
 * Prints a student roster through the base print batch. start rebuilds the request's sort so that
 * the chosen page-break items come first, then the request's own sort (or gaksekno when there is
 * none), and sets the expected total from GakseDAO. execute reads one page, reloads each student
 * by gaksekno through GakseAppService, and writes the title, gaksekno, names, szknamC and gradeCd.
 * It then adds the address columns for the requested jyusyucd. The rewritten sort lives in the
 * shared request, so start must run before execute.
 */
package com.belnonex.campus.system.gakse.gkse.jyup.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.impl.AbstractGkseJyusyPrintBatch;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupPrintBatch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生名簿の印刷バッチ。
 * 出力条件に該当する学生を、指定の住所種別の住所とともに1人1行で帳票CSVに出力します。
 */
public class GkseJyupPrintBatchImpl extends AbstractGkseJyusyPrintBatch implements GkseJyupPrintBatch {

    /** 改ページ項目と学生の所属・学年の対応 */
    private static final String[][] BREAK_ITEMS = { { "settiCd", "syozk.id.settiCd" }, { "syozkcd1", "syozk.id.syozkcd1" },
            { "syozkcd2", "syozk.id.syozkcd2" }, { "syozkcd3", "syozk.id.syozkcd3" }, { "syozkcd4", "syozk.id.syozkcd4" },
            { "syozkcd5", "syozk.id.syozkcd5" }, { "Grade", "gakse.gradeCd" } };

    /** 学生 DAO */
    private GakseDAO gakseDAO;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * 改ページ項目を並び順の先頭に加え、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        GakseJyusyRequest request = getRequest();
        // breakPage may be null; the loop then runs over an empty list and only sort items are
        // added.
        BreakKeyItemList breakPage = request.getPrintInfo().getBreakPage();
        SortItemList sort = new SortItemList();
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // Each break item maps through BREAK_ITEMS to a sort path. For example, a break on
            // "syozkcd2" adds SortItem("syozk.id.syozkcd2", its display name). Items not in the
            // table add nothing, and break order is kept.
            for (String[] breakItem : BREAK_ITEMS) {
                if (breakItem[0].equals(item.getItem())) {
                    sort.add(new SortItem(breakItem[1], item.getDisplayName()));
                }
            }
        }
        // With no request sort, the roster orders by gaksekno after any break items. For example,
        // a break on Grade yields gakse.gradeCd, then gakse.gaksekno.
        if (request.getSort() == null) {
            sort.add(new SortItem("gakse.gaksekno", ""));
        } else {
            for (SortItem item : request.getSort().getSortItemList()) {
                sort.add(item);
            }
        }
        // Replaces the request's sort, so every page query below sees break items first and rows
        // sharing a break value stay adjacent.
        request.setSort(sort);
        setExpectedResults(getGakseDAO().countGakseList(getRequest()), true);
    }

    /**
     * 学生を帳票CSVに出力します。
     * 列: 帳票タイトル、学籍番号、氏名、氏名カナ、所属名称、学年、郵便番号、住所1～4、電話番号
     * （住所種別の住所が無い学生は住所欄が空になります）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GakseJyusyRequest request = getRequest();
        // Must precede findGakseList so that only the current page is read.
        setPagingCount(request);
        List<Gakse> list = getGakseDAO().findGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse row : list) {
            // Reloads each row by gaksekno, one extra lookup per student. All columns below come
            // from this reloaded object, not from row.
            Gakse gakse = getGakseAppService().findUniqueGakseJyusiesInfo(row.getGaksekno());
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiC()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiK()));
            record.add(StringUtils.defaultString(gakse.getSyozk().getSzknamC()));
            record.add(StringUtils.defaultString(gakse.getGradeCd()));
            addJyusyColumns(record, gakse, request.getJyusyucd());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        // Returns through the base class's next() after this page.
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GakseJyusyRequest getRequest() {
        // Expects a GakseJyusyRequest in the BatchRequest; any other type fails with
        // ClassCastException.
        return (GakseJyusyRequest) getBatchRequest().getApplicationRequest();
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}

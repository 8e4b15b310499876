/*
 * Writes the budget ledger. For each break-level purpose supplied by the base class, it queries
 * that purpose's execution detail rows, reorders all but the first row by the screen's sort items
 * and appends one CSV line per row. The first row returned holds the budget and carry-over
 * amounts, and it stays on top. Execute authority is used for both the purpose search and the
 * detail search. Both searches share the base class's authority list, so they agree on which
 * purposes are allowed.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktkRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpPrintBatch;

import org.apache.commons.lang.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 予算差引簿の出力を行うバッチです。
 * ブレーク階層の目的ごとに、予算額・繰越（出力範囲の前月までの執行額・確定額）と出力範囲の執行明細を出力します。
 */
public class SkkoShbpPrintBatchImpl extends AbstractYsnskBreakPrintBatch<FindSkkoMeisaiRequest>
        implements SkkoShbpPrintBatch {

    @Override
    protected void addRecords(List<List<String>> csvDataList, FindSkkoMeisaiRequest request,
            FindMoktekResponse moktk, List<FindMobunIdMocod> mocodList) {
        // Created on each call. It formats slip dates as yyyy/MM/dd, and a null date gives an
        // empty column.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // One detail query runs per purpose, using the purpose codes built by the base class.
        List<FindShikkoMeisaiResponse> rows = getYsnskComDAO().findSkkoMeisaiList(createMeisaiRequest(request, moktk, mocodList));
        sortSlipLines(rows, request.getSortItemList());
        for (FindShikkoMeisaiResponse row : rows) {
            List<String> record = newRecord(moktk);
            // Fourteen values follow the three leading columns, so each line has 17 columns;
            // changing this order changes the CSV layout.
            record.add(str(row.getYosanyen()));
            record.add(str(row.getSkkkeiyen()));
            record.add(str(row.getKktkeiyen()));
            record.add(str(row.getSkmnthkn()));
            record.add(row.getDenpyody() == null ? "" : dateFormat.format(row.getDenpyody()));
            record.add(str(row.getDenpyono()));
            record.add(str(row.getDnprowno()));
            record.add(str(row.getSinseino()));
            record.add(str(row.getTekiyo()));
            record.add(str(row.getSiharacd()));
            record.add(str(row.getShrnamR()));
            record.add(str(row.getShtanicd()));
            record.add(str(row.getSikkoyen()));
            record.add(str(row.getKakutyen()));
            csvDataList.add(record);
        }
    }

    /**
     * 並び順パネルの項目（伝票日付・伝票番号・申請番号）で、先頭の予算額・繰越の行に続く執行明細を並べます
     * （同じ値の明細は検索した順のまま）。
     */
    private static void sortSlipLines(List<FindShikkoMeisaiResponse> rows, SortItemList sortItemList) {
        // With no sort items, the query order is kept. With fewer than three rows, there is at
        // most one slip line after the first row, so nothing needs moving.
        if (sortItemList == null || rows.size() < 3) {
            return;
        }
        final List<SortItem> items = sortItemList.getSortItemList();
        // Sorting the subList view reorders the backing list in place from index 1, so row 0 stays
        // first.
        Collections.sort(rows.subList(1, rows.size()), new Comparator<FindShikkoMeisaiResponse>() {
            @Override
            public int compare(FindShikkoMeisaiResponse a, FindShikkoMeisaiResponse b) {
                for (SortItem item : items) {
                    // Sort items are tried in order until one of them differs, and commons-lang
                    // ObjectUtils.compare places null before any value. Example: date ascending
                    // then number descending, with two rows on the same date numbered 10 and 12.
                    // The date gives 0, the number gives a negative value that DESC turns
                    // positive, so 12 comes first.
                    int c = ObjectUtils.compare(key(a, item.getItem()), key(b, item.getItem()));
                    if (c != 0) {
                        return SortItem.ORDER.DESC == item.getOrder() ? -c : c;
                    }
                }
                return 0;
            }
        });
    }

    private static Comparable<?> key(FindShikkoMeisaiResponse row, String item) {
        // An unknown item name gives null for both rows, so such an item never decides the order.
        if (FindMoktkRequest.ST_DENPYO_DY.equals(item)) {
            return row.getDenpyody();
        }
        return FindMoktkRequest.ST_DENPYO_NO.equals(item) ? row.getDenpyono()
                : FindMoktkRequest.ST_SINSEI_NO.equals(item) ? row.getSinseino() : null;
    }

    /**
     * ブレーク階層の目的を検索する条件を作ります。
     */
    @Override
    protected FindMoktekRequest createMoktekRequest(FindSkkoMeisaiRequest request) {
        // Uses income/expense level 0 and execute authority; createMeisaiRequest uses the same
        // authority for the details.
        return createMoktekRequest(request, 0, KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
    }

    /**
     * ブレーク階層の目的の執行明細を検索する条件を作ります。
     */
    protected FindShikkoMeisaiRequest createMeisaiRequest(FindSkkoMeisaiRequest request, FindMoktekResponse moktk,
            List<FindMobunIdMocod> mocodList) {
        FindShikkoMeisaiRequest findRequest = new FindShikkoMeisaiRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setYsntkecd(request.getYsntkecd());
        findRequest.setKaikenen(request.getKaikenen());
        // The month range is applied only to the details, since the purpose search condition does
        // not set it.
        findRequest.setSkmnthknFrom(request.getSkmnthknFrom());
        findRequest.setSkmnthknTo(request.getSkmnthknTo());
        findRequest.setYsnsyocd(request.getYsnsyocd());
        findRequest.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        findRequest.setBreakYstlvlno(request.getYstlvlno());
        // The income/expense kind comes from the purpose, so each query is tied to that purpose's
        // kind.
        findRequest.setSyushikn(moktk.getSyushikn());
        findRequest.setKyosyoid(request.getKyosyoid());
        findRequest.setYakuwacdList(request.getYakuwacdList());
        // Uses the same list as the purpose search, read from the condition kept by start.
        findRequest.setNotFreeMokknrcdList(getNotFreeMokknrcdList());
        findRequest.setMocodList(mocodList);
        return findRequest;
    }
}

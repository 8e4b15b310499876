/*
 * DAO for the asset source list with a count and a list query that share one parameter setup.
 * Before each query, setParam puts constant and validity kubun values on the request and replaces
 * its sort list with column text derived from the two screen sort lists, followed by I.SISAN_NO.
 * The two static sortList helpers turn screen item names into distinct column strings through a
 * lookup map, and KanzGmspDAOImpl calls them as well. Items without a mapping are dropped, so only
 * text held in a map reaches the sort list.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpResponse;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.KanzBsrpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出処一覧表の検索DAO実装クラスです。
 * 資産(H_SISANTBL)ごとに、更新日時点で有効な資産異動(H_SSNIDTBL)を画面の条件で検索します。
 */
public class KanzBsrpDAOImpl extends AbstractMybatisDAO implements KanzBsrpDAO {

    /** ソート項目と並び順の列の対応（建物・教室はキャンパスから並べます） */
    private static final Map<String, String> SORT_COLUMNS = new HashMap<String, String>();
    static {
        // Keys are the item names the screen sends and values are the column text used for
        // ordering; one value may hold several columns, as kyositcd maps to campuscd, tatemncd,
        // kyositcd.
        SORT_COLUMNS.put("sisan_no", "I.SISAN_NO");
        SORT_COLUMNS.put("syutokdy", "S.SYUTOKDY");
        SORT_COLUMNS.put("ssnsricd", "I.SSNSRICD");
        SORT_COLUMNS.put("sbrdaicd", "I.SBRDAICD");
        SORT_COLUMNS.put("sbrcyucd", "I.SBRCYUCD");
        SORT_COLUMNS.put("sbrsyocd", "I.SBRSYOCD");
        SORT_COLUMNS.put("busyocd", "busyocd");
        SORT_COLUMNS.put("tantsyno", "tantsyno");
        SORT_COLUMNS.put("campuscd", "campuscd");
        SORT_COLUMNS.put("tatemncd", "campuscd, tatemncd");
        SORT_COLUMNS.put("kyositcd", "campuscd, tatemncd, kyositcd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKanzBsrpList(KanzBsrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setParam changes the request, so the count and the list see the same parameters and sort
        // order, and each call builds the sort list again.
        this.setParam(request);
        return (Integer) this.queryForObject("KanzBsrp.countKanzBsrpList", request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzBsrpResponse> findKanzBsrpList(KanzBsrpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        this.setParam(request);
        return (List<KanzBsrpResponse>) this.queryForList("KanzBsrp.findKanzBsrpList", request);
    }

    /**
     * 区分値と並び順の列を設定します。並び順はソート１、ソート２、資産番号の順です。
     */
    private void setParam(KanzBsrpRequest request) {
        // Sets constant kubun parameters on the request; the kubun call receives an array holding
        // YUKRECKN alone.
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunCommonCategory.YUKRECKN});
        // With syutokdy in sort list 1 and sisan_no in sort list 2, the result is S.SYUTOKDY,
        // I.SISAN_NO, and the trailing I.SISAN_NO is not added a second time.
        request.setSortList(sortList(SORT_COLUMNS,
                new SortItemList[] {request.getSortItemList1(), request.getSortItemList2()}, "I.SISAN_NO"));
    }

    /**
     * 画面のソート項目を並び順の列に置き換え（列のない項目と既に加えた列は除きます）、最後に既定の列を加えます
     * （管財の帳票のDAOで共通です）。
     *
     * @param columns ソート項目と並び順の列の対応
     * @param sortkeys ソート項目（nullは除きます）
     * @param lastColumns 最後に加える列（既に加えた列は除きます）
     * @return 並び順の列
     */
    public static List<String> sortList(Map<String, String> columns, SortItemList[] sortkeys, String... lastColumns) {
        // A new list is built on each call, so callers may change it, as the four-argument
        // overload does.
        List<String> sortList = new ArrayList<String>();
        for (SortItemList items : sortkeys) {
            // A null sort list is skipped, so either screen sort list may be absent.
            if (items == null) {
                continue;
            }
            for (SortItem item : items.getSortItemList()) {
                // Items whose names are not in the map give null and are left out without any
                // error.
                String column = columns.get(item.getItem());
                // Duplicates are compared as whole strings, so two items mapping to the same text
                // add it once, in the position of the first.
                if (column != null && !sortList.contains(column)) {
                    sortList.add(column);
                }
            }
        }
        // Default columns go last and are skipped when a sort item already chose them, so they
        // only break ties.
        for (String column : lastColumns) {
            if (!sortList.contains(column)) {
                sortList.add(column);
            }
        }
        return sortList;
    }

    /**
     * 画面の改ページ項目を並び順の列に置き換えて先頭に置き、続けて{@link #sortList(Map, SortItemList[], String...)}の列を
     * 加えます（改ページのある管財の帳票のDAOで共通です）。
     *
     * @param columns 改ページ項目・ソート項目と並び順の列の対応
     * @param breakkeys 改ページ項目（nullは除きます）
     * @param sortkeys ソート項目（nullは除きます）
     * @param lastColumns 最後に加える列（既に加えた列は除きます）
     * @return 並び順の列
     */
    public static List<String> sortList(Map<String, String> columns, BreakKeyItemList[] breakkeys,
            SortItemList[] sortkeys, String... lastColumns) {
        // Break columns are collected first, with the same lookup and deduplication as the sort
        // columns.
        List<String> breakList = new ArrayList<String>();
        for (BreakKeyItemList items : breakkeys) {
            // A null BreakKeyItemList is walked as an empty list, which has the effect of the
            // continue in the other overload.
            for (BreakKeyItem item : items == null ? new ArrayList<BreakKeyItem>() : items.getBreakKeyItemList()) {
                String column = columns.get(item.getItem());
                if (column != null && !breakList.contains(column)) {
                    breakList.add(column);
                }
            }
        }
        // Sort columns that are also break columns are removed so each appears once after the
        // break columns: break ssnsricd with sort syutokdy, ssnsricd gives I.SSNSRICD, then
        // S.SYUTOKDY, then I.SISAN_NO.
        List<String> sortList = sortList(columns, sortkeys, lastColumns);
        sortList.removeAll(breakList);
        breakList.addAll(sortList);
        // Returns breakList itself, now extended with the remaining sort columns.
        return breakList;
    }
}

/*
 * Builds a year-by-year comparison of statement items. For each fiscal year from the start year to
 * the end year, it fetches the settlement statement through the shared accounting DAO and merges
 * its lines into one row per item key. Rows are held in a TreeMap keyed by the joined item codes,
 * so the output is sorted by that key string. Each row has an amount list with one slot per year.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.dao.impl;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanKessanRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrKingakResponse;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;
import com.belnonex.campus.system.kaike.zbsk.hkkr.dao.ZbskHkkrDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 年度比較のDAO実装クラスです。
 * 開始年度から終了年度まで、年度ごとに計算書（決算）を求め、科目ごとに1行にまとめます。
 */
public class ZbskHkkrDAOImpl implements ZbskHkkrDAO {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 科目ごとに、年度ごとの金額（開始年度からの順、その年度に科目がなければnull）を持つ行を、科目コード順に返します。
     * {@inheritDoc}
     */
    @Override
    public List<ZbskHkkrResponse> findZbskHkkrList(ZbskHkkrRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unboxing: a null start or end year throws here; the application service checks both
        // first.
        int from = request.getKaikenenFrom();
        // The year count includes both ends: from 2020 to 2022 gives 3. If the end year is before
        // the start year, the count is zero or negative, the loop does not run and an empty list
        // is returned.
        int years = request.getKaikenenTo() - from + 1;
        // Keys compare as strings, character by character, so code order is textual: "10" sorts
        // before "9".
        Map<String, ZbskHkkrResponse> rowMap = new TreeMap<String, ZbskHkkrResponse>();
        for (int i = 0; i < years; i++) {
            FindKeisanKessanRequest kessanRequest = request.getFindKeisanKessanRequest();
            // Only the year is set on each pass; the other statement conditions come from the
            // comparison request.
            kessanRequest.setKaikenen(from + i);
            for (FindKeisanResponse keisan : getKaikComDAO().findKeisanKessanList(kessanRequest)) {
                String key = createKey(keisan);
                ZbskHkkrResponse row = rowMap.get(key);
                if (row == null) {
                    row = new ZbskHkkrResponse();
                    // Item fields are copied from the first year in which the item appears; later
                    // years only fill in amounts.
                    PropertyUtil.copyProperty(row, keisan);
                    List<ZbskHkkrKingakResponse> kingakList = new ArrayList<ZbskHkkrKingakResponse>();
                    // The list is filled with nulls first so that set(i, ...) works for any year;
                    // for 2020 to 2022, an item found only in 2021 ends as [null, amounts, null].
                    for (int j = 0; j < years; j++) {
                        kingakList.add(null);
                    }
                    row.setKingakList(kingakList);
                    rowMap.put(key, row);
                }
                ZbskHkkrKingakResponse kingak = new ZbskHkkrKingakResponse();
                kingak.setKaikenen(from + i);
                // krzanyen takes the statement's zenzanyen value.
                kingak.setKrzanyen(keisan.getZenzanyen());
                kingak.setKszanyen(keisan.getKszanyen());
                kingak.setZanyen(keisan.getZanyen());
                // If one year returns the same key twice, the later line replaces the earlier one
                // in that year's slot.
                row.getKingakList().set(i, kingak);
            }
        }
        // Rows come out in key order.
        return new ArrayList<ZbskHkkrResponse>(rowMap.values());
    }

    /**
     * 計算書科目のコードを並べたキーを作成します。
     * @param keisan 計算書
     * @return キー
     */
    protected String createKey(FindKeisanResponse keisan) {
        StringBuilder sb = new StringBuilder();
        for (String code : new String[] { keisan.getBukeicd(), keisan.getSyokeicd(), keisan.getDaikmkcd(),
                keisan.getCyukmkcd(), keisan.getSyokmkcd(), keisan.getUtiwk1cd(), keisan.getUtiwk2cd(),
                keisan.getUtiwk3cd() }) {
            // A null code becomes empty and every code is followed by a tab, so each key has eight
            // tabs and an empty code cannot shift a later code into its place.
            sb.append(code == null ? "" : code).append('\t');
        }
        return sb.toString();
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}

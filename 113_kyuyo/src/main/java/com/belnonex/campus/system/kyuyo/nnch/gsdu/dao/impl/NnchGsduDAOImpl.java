/*
 * Reads, for each person who matches the staff search and is valid on the processing record's
 * reference date, that person's withholding data row for the target year, optionally narrowed to
 * one year-end adjustment category. The overrides below supply the select, from and where pieces
 * of the query that createKojnSykuQuery builds. findNnchGsduList binds the reference date and
 * folds the rows into one response per person. Counting runs the same search, so for unchanged
 * data the count equals the list size.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu.dao.impl;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.dao.NnchGsduDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 源泉データ更新のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL、処理日の基準日時点）の対象年の源泉データ（J_GSNDTTBL）を取得します。
 * 年末調整区分が指定された場合はその区分の源泉データに絞り込みます。
 */
public class NnchGsduDAOImpl extends JKyosyDAOImpl implements NnchGsduDAO {

    /** 検索対象の教職員エンティティ */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索対象の教職員エイリアス（画面の並び順の接頭辞） */
    private static final String FROM_ALIAS = "jagmtr";

    /** 源泉データのエイリアス */
    private static final String GSNDT = "jgsndt";

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "kysykNo", "shimeiC",
        "shimeiK", "kszknamr", "mibunCd", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchGsduList(final NnchGsduRequest req) throws IllegalArgumentException {
        // The count is the size of the deduplicated list, so a person with several contracts
        // counts once.
        return findNnchGsduList(req).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGsduResponse> findNnchGsduList(final NnchGsduRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The record's reference date is bound to :gsduKijunDy, which the where clause uses four
        // times, so a null record is rejected before the query is built.
        Assert.notNull(req.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        // The overrides read this alias back through getFromAliasName, so every column they add is
        // qualified with it.
        req.setFromName(FROM_NAME);
        req.setFromAliasName(FROM_ALIAS);

        Query query = createKojnSykuQuery(req);
        query.setDate("gsduKijunDy", req.getJSyrdy().getKijunDy());

        List<NnchGsduResponse> list = new ArrayList<NnchGsduResponse>();
        Set<Integer> kojinIds = new HashSet<Integer>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // 源泉データは個人ごとのため、契約ごとの教職員の行は個人の最初の行だけとする
            if (!kojinIds.add((Integer) cols[0])) {
                // Set.add returns false for an ID already seen, so any later row of that person is
                // skipped and the first row in query order wins.
                continue;
            }
            // Columns arrive in KYSYK_ITEMS order: cols[0] is the person ID and the withholding
            // entity sits at index 14, right after the fourteen staff items, so reordering
            // KYSYK_ITEMS means reordering these reads.
            int i = 0;
            NnchGsduResponse response = new NnchGsduResponse();
            response.setKojinId((Integer) cols[i++]);
            response.setKyosyoid((Integer) cols[i++]);
            response.setKeyakNo((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setShimeiC((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            response.setKszknamr((String) cols[i++]);
            response.setMibunCd((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setKsyzkcd2((String) cols[i++]);
            response.setKsyzkcd3((String) cols[i++]);
            response.setKsyzkcd4((String) cols[i++]);
            response.setKsyzkcd5((String) cols[i++]);
            JGsndt jgsndt = (JGsndt) cols[i++];
            response.setJGsndt(jgsndt);
            // The year comes from the entity's own key, so it always matches the row that was
            // read.
            response.setSyorinen(jgsndt.getComp_id().getSyorinen());
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員の項目と源泉データを選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
        // The whole withholding entity is selected as the last column, after the staff items.
        HQLUtil.appendSelectItem(strQuery, GSNDT);
    }

    /**
     * 教職員と源泉データを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // jgsndt is only a second from-item; the join condition in appendWhereQuery is what ties
        // it to the staff row.
        HQLUtil.appendFromItem(strQuery, "JGsndt", GSNDT);
    }

    /**
     * 教職員の検索条件に、処理日の基準日時点の教職員、対象年・年末調整区分の源泉データの条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        NnchGsduRequest request = (NnchGsduRequest) param;
        String alias = param.getFromAliasName();
        // Pairs each staff row with the same person's withholding row.
        HQLUtil.andAppend(strQuery, GSNDT + ".comp_id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, GSNDT + ".comp_id.syorinen = :taisyonen");
        // The category filter is added only when a category is given; an empty or null value
        // leaves every category in.
        HQLUtil.andAppend(strQuery, GSNDT + ".nencyokn = :nenchokn", StringUtil.notEmpty(request.getNenchokn()));
        // Both date ranges (teksttdy to tekenddy and krksttdy to krkenddy) must include the
        // reference date, with both bounds inclusive.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :gsduKijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :gsduKijunDy");
        HQLUtil.andAppend(strQuery, alias + ".id.krksttdy <= :gsduKijunDy");
        HQLUtil.andAppend(strQuery, alias + ".krkenddy >= :gsduKijunDy");
    }
}

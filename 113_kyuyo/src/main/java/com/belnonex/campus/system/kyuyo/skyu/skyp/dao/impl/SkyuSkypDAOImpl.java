/*
 * Looks up JSkmsi detail rows for the teachers that match the inherited search conditions, limited
 * to one processing date and one payment round. It returns them either as the distinct list of
 * item codes or as per-teacher, per-item sums of value and zenvalue. The protected overrides
 * extend the inherited SELECT, FROM, WHERE and ORDER BY building, and the FROM, WHERE and ORDER BY
 * overrides call super first. findSkyuSkypList reads the columns back in exactly the order
 * appendSelectQuery and groupItems produce them. Grouping is written inside appendOrderByQuery, so
 * only a query built through that hook is aggregated.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypResponse;
import com.belnonex.campus.system.kyuyo.skyu.skyp.dao.SkyuSkypDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * 差額遡及計算結果チェックリストのDAO実装です。<br>
 * 教職員の検索条件に該当する教職員の遡及明細（J_SKMSITBL）を、対象の差額計算設定（処理対象年月日・支給回）で
 * 取得します。
 */
public class SkyuSkypDAOImpl extends JKyosyDAOImpl implements SkyuSkypDAO {

    /** 遡及明細のエイリアス */
    private static final String SKMSI = "jskmsi";

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "kysykNo", "shimeiC",
        "kszknamr", "mibunCd", "ksetticd", "ksyzkcd1", };

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> findKsnkmkcdList(final SkyuSkypRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Builds its own SELECT DISTINCT instead of using appendSelectQuery, so no sums and no
        // GROUP BY are involved; DISTINCT folds an item code that appears for several teachers or
        // dates into one entry.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, SKMSI + ".id.ksnkmkcd");
        appendFromQuery(request, strQuery);
        appendWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SKMSI + ".id.ksnkmkcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter, such as :sksyrtdy and :sksikykn, from the
        // request bean property of the same name, so the request must also expose every parameter
        // the inherited WHERE part uses.
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSkyuSkypList(final SkyuSkypRequest request) throws IllegalArgumentException {
        // Runs the full grouped search and counts its rows, so the result is the number of
        // teacher, date, round and item groups rather than detail rows, and it costs as much as
        // the search itself.
        return findSkyuSkypList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SkyuSkypResponse> findSkyuSkypList(final SkyuSkypRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);

        List<SkyuSkypResponse> list = new ArrayList<SkyuSkypResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // The index walks the 14 columns in select order: the nine KYSYK_ITEMS, then syoritdy,
            // shikyukn and ksnkmkcd, then the two sums. Changing appendSelectQuery or KYSYK_ITEMS
            // means changing these casts too.
            int i = 0;
            SkyuSkypResponse response = new SkyuSkypResponse();
            response.setKojinId((Integer) cols[i++]);
            response.setKyosyoid((Integer) cols[i++]);
            response.setKeyakNo((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setShimeiC((String) cols[i++]);
            response.setKszknamr((String) cols[i++]);
            response.setMibunCd((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setSyoritdy((Date) cols[i++]);
            response.setShikyukn((String) cols[i++]);
            response.setKsnkmkcd((String) cols[i++]);
            response.setValue((BigDecimal) cols[i++]);
            response.setZenvalue((BigDecimal) cols[i++]);
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員・処理対象年月日・支給区分・給料項目ごとに、遡及後と遡及前の金額の合計を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, groupItems(param));
        // The two sums follow the 12 grouping columns, so they land at indexes 12 and 13 of each
        // row.
        HQLUtil.appendSelectItem(strQuery, "sum(" + SKMSI + ".value)", "sumvalue");
        HQLUtil.appendSelectItem(strQuery, "sum(" + SKMSI + ".zenvalue)", "sumzenvalue");
    }

    /**
     * 教職員（FROM句のエンティティ）と遡及明細を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // Adds JSkmsi under the alias jskmsi; the rows are tied to the teacher only by the
        // equality conditions added in appendWhereQuery.
        HQLUtil.appendFromItem(strQuery, "JSkmsi", SKMSI);
    }

    /**
     * 教職員の検索条件に、遡及明細との結合と差額計算設定の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Matches detail rows to the teacher record by kyosyoid and contract number; kojinId is
        // not compared.
        HQLUtil.andAppend(strQuery, SKMSI + ".id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, SKMSI + ".id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, SKMSI + ".sksyrtdy = :sksyrtdy");
        HQLUtil.andAppend(strQuery, SKMSI + ".sksikykn = :sksikykn");
        // 教職員の情報は処理対象年月日時点のもの
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :sksyrtdy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :sksyrtdy");
    }

    /**
     * 画面の並び順の後に、処理対象年月日・支給区分・給料項目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // GROUP BY must come before ORDER BY in HQL, so it is written here ahead of the inherited
        // ordering. Its items are the same 12 as in the SELECT, so every column that is not summed
        // is grouped.
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groupItems(param));
        super.appendOrderByQuery(param, strQuery);
        // Every extra sort key here also appears in groupItems, as a grouped query requires; they
        // break ties left by the inherited ordering.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".id.kyosyoid",
                param.getFromAliasName() + ".id.keyakNo", SKMSI + ".id.syoritdy", SKMSI + ".id.shikyukn",
                SKMSI + ".id.ksnkmkcd");
    }

    /**
     * 集計の単位となる項目を返します。
     *
     * @param param 検索条件
     * @return 項目
     */
    private String[] groupItems(final FindJKysykListRequest param) {
        // With a FROM alias such as x, the result is x.id.kojinId through x.ksyzkcd1, then
        // jskmsi.id.syoritdy, jskmsi.id.shikyukn and jskmsi.id.ksnkmkcd, 12 entries in all.
        List<String> items = new ArrayList<String>();
        for (String item : KYSYK_ITEMS) {
            items.add(param.getFromAliasName() + "." + item);
        }
        items.add(SKMSI + ".id.syoritdy");
        items.add(SKMSI + ".id.shikyukn");
        items.add(SKMSI + ".id.ksnkmkcd");
        return items.toArray(new String[items.size()]);
    }
}

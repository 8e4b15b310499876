/*
 * Data access for the retroactive difference batch. findSkyuSkhuList returns the calculation-item
 * codes that exist themselves and are named by some calculation item as its retroactive item
 * (cdkan16). findSkyuSkhuSagakuList runs the inherited employee search with this class's select,
 * from, where and group/order hooks. It sums after-minus-before retroactive detail amounts per
 * employee, contract, retroactive item and himokucd for the settings' processing date and payment
 * round. The batch uses the first list to decide which sums from the second it may write.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuSagakuResponse;
import com.belnonex.campus.system.kyuyo.skyu.skhu.dao.SkyuSkhuDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <remark>
 * 差額遡及計算結果反映処理用データアクセスクラスの実装です。<br/>
 * 教職員の検索条件に該当する教職員の遡及明細（J_SKMSITBL）を、差額計算設定（処理対象年月日・支給回）で取得し、
 * 計算項目コードの遡及項目（管理項目16）ごとに差額（遡及後−遡及前）を集計します。
 * </remark>
 */
public class SkyuSkhuDAOImpl extends JKyosyDAOImpl implements SkyuSkhuDAO {

    /** 遡及明細のエイリアス */
    private static final String SKMSI = "jskmsi";

    /** 計算項目コードのエイリアス */
    private static final String CODE = "code";

    /**
     * {@inheritDoc}<br>
     * 計算項目コードの遡及項目に指定された、計算項目コードとして存在する遡及項目を返します。
     */
    @Override
    public List<SkyuSkhuResponse> findSkyuSkhuList(final SkyuSkhuRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Aliased cdkan16 because the batch compares this code with the cdkan16 of each difference
        // row.
        HQLUtil.appendSelectItem(strQuery, "sokyu.id.codeNo", "cdkan16");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "sokyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sokyu.id.codeKn = :codeKn");
        // The correlated EXISTS keeps a code only if some calculation item points to it. For
        // example, item A100 with cdkan16 = S100 lets S100 through when S100 is itself a
        // calculation item; a code nothing points to is dropped.
        HQLUtil.andAppend(strQuery, "exists (select code.id.codeNo from Code as code where code.id.codeKn = :codeKn"
                + " and code.cdkan16 = sokyu.id.codeNo)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sokyu.id.codeNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // One parameter serves both the outer code kind and the subquery's, so both sides look
        // only at calculation items.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());

        List<SkyuSkhuResponse> list = new ArrayList<SkyuSkhuResponse>();
        // A query with a single select item returns plain values rather than Object arrays, hence
        // the direct String cast.
        for (Object cdkan16 : query.list()) {
            SkyuSkhuResponse response = new SkyuSkhuResponse();
            response.setCdkan16((String) cdkan16);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSkyuSkhuSagakuList(final SkyuSkhuRequest request) throws IllegalArgumentException {
        // Builds the full aggregated list only to take its size. This costs as much as the list
        // itself and agrees with it for the same data.
        return findSkyuSkhuSagakuList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SkyuSkhuSagakuResponse> findSkyuSkhuSagakuList(final SkyuSkhuRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        // The settings row supplies the processing date and payment round bound below. Without it,
        // the :sksyrtdy and :sksikykn conditions of appendWhereQuery would have no value.
        Assert.notNull(request.getJskset(), "jsksetにnullを指定することはできません");

        Query query = createKojnSykuQuery(request);
        query.setTimestamp("sksyrtdy", request.getJskset().getSksyrtdy());
        query.setString("sksikykn", request.getJskset().getSksikykn());
        // Bound here too because appendWhereQuery uses :codeKn for the Code join; findSkyuSkhuList
        // binds its own copy.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());

        List<SkyuSkhuSagakuResponse> list = new ArrayList<SkyuSkhuSagakuResponse>();
        for (Object row : query.list()) {
            // Columns arrive in groupItems order followed by the sum: indexes 0 to 7 are the
            // grouping items and 8 is gokeiKingaku. Reordering groupItems means changing these
            // casts too.
            Object[] cols = (Object[]) row;
            SkyuSkhuSagakuResponse response = new SkyuSkhuSagakuResponse();
            response.setKojinId((Integer) cols[0]);
            response.setKyosyoid((Integer) cols[1]);
            response.setKeyakNo((Integer) cols[2]);
            response.setKysykNo((String) cols[3]);
            response.setShimeiC((String) cols[4]);
            response.setKszknamr((String) cols[5]);
            response.setCdkan16((String) cols[6]);
            response.setHimokucd((String) cols[7]);
            response.setGokeiKingaku((BigDecimal) cols[8]);
            list.add(response);
        }
        return list;
    }

    /**
     * 教職員・遡及項目・項目ごとの差額の合計を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, groupItems(param));
        // Missing amounts count as 0 on both sides. For example, value 300 with zenvalue 250 adds
        // 50, and value null with zenvalue 100 adds −100, giving a group sum of −50.
        HQLUtil.appendSelectItem(strQuery,
                "sum(coalesce(" + SKMSI + ".value, 0) - coalesce(" + SKMSI + ".zenvalue, 0))", "gokeiKingaku");
    }

    /**
     * 教職員（FROM句のエンティティ）・遡及明細・計算項目コードを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JSkmsi", SKMSI);
        HQLUtil.appendFromItem(strQuery, "Code", CODE);
    }

    /**
     * 教職員の検索条件に、遡及明細・計算項目コードとの結合と差額計算設定の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Ties each retroactive detail to the employee row by kyosyoid and contract number, so a
        // person with two contracts gets separate sums.
        HQLUtil.andAppend(strQuery, SKMSI + ".id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, SKMSI + ".id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, SKMSI + ".sksyrtdy = :sksyrtdy");
        HQLUtil.andAppend(strQuery, SKMSI + ".sksikykn = :sksikykn");
        HQLUtil.andAppend(strQuery, CODE + ".id.codeKn = :codeKn");
        // Matches the detail's item code to a calculation-item code row. The next condition drops
        // items with no retroactive item, so those details never reach the sum.
        HQLUtil.andAppend(strQuery, CODE + ".id.codeNo = " + SKMSI + ".id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, CODE + ".cdkan16 is not null");
    }

    /**
     * 教職員・遡及項目・項目ごとに集計し、並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // HQL requires GROUP BY before ORDER BY, so the grouping is appended ahead of the
        // inherited ordering.
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, groupItems(param));
        super.appendOrderByQuery(param, strQuery);
        // Every ordering item here is also a grouping item, as an aggregate query requires.
        // Ordering by any other column would need it added to groupItems.
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".id.kyosyoid",
                param.getFromAliasName() + ".id.keyakNo", CODE + ".cdkan16", SKMSI + ".id.himokucd");
    }

    /**
     * 集計の単位となる項目を返します。
     *
     * @param param 検索条件
     * @return 項目
     */
    private String[] groupItems(final FindJKysykListRequest param) {
        String alias = param.getFromAliasName();
        // The same array feeds both SELECT and GROUP BY, keeping the selected plain columns and
        // the grouping columns identical. For example, one retroactive item seen under two
        // himokucd values yields two rows.
        return new String[] {alias + ".id.kojinId", alias + ".id.kyosyoid", alias + ".id.keyakNo",
            alias + ".kysykNo", alias + ".shimeiC", alias + ".kszknamr", CODE + ".cdkan16", SKMSI + ".id.himokucd", };
    }
}

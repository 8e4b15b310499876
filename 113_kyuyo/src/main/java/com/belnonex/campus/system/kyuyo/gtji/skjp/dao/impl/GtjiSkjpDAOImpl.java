/*
 * Lists, for the staff the inherited search returns, each personal fixed value of one calculation
 * item with its matching item-value row, both valid on the reference date of the request's pay
 * date. createGtjiSkjpQuery obtains the query from the inherited createKojnSykuQuery and binds
 * kijunDy, which the appendWhereQuery override uses three times over; the list method maps rows
 * onto GtjiSkjpResponse by alias and the count method counts the same rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpResponse;
import com.belnonex.campus.system.kyuyo.gtji.skjp.dao.GtjiSkjpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 給与控除一覧表のDAO実装です。<br>
 * 条件に該当する教職員の、選択した計算項目の個人固定の値（J_KYUKITBL）を、計算項目値（J_KKVALTBL）の名称・値とともに
 * 処理日の基準日時点で取得します。
 */
public class GtjiSkjpDAOImpl extends JKyosyDAOImpl implements GtjiSkjpDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "kysykNo", "shimeiC",
        "shimeiK", "kszknamc", "kszknamr", "mibunCd", "zaisykkn", "shikyukn", "ksetticd", "ksyzkcd1", "ksyzkcd2",
        "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "ksnptncd", "mcodnamc", "tcodnamc", };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiSkjpResponse> findGtjiSkjpList(final GtjiSkjpRequest requestBean) {
        Query query = createGtjiSkjpQuery(requestBean);
        query.setResultTransformer(Transformers.aliasToBean(GtjiSkjpResponse.class));
        // The transformer sets GtjiSkjpResponse properties named by the select aliases, so each
        // alias must match a property.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiSkjpList(final GtjiSkjpRequest requestBean) throws IllegalArgumentException {
        // Counts the rows of the same query the list uses, without the transformer.
        return createGtjiSkjpQuery(requestBean).list().size();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiSkjpQuery(final GtjiSkjpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJSyrdy(), "jsyrdyにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // kijunDy is read from the pay-date object asserted non-null just above, and every date
        // bound in appendWhereQuery uses it.
        query.setTimestamp("kijunDy", request.getJSyrdy().getKijunDy());
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        // Item columns follow the staff columns; their aliases, not their paths, are what the
        // response bean receives.
        HQLUtil.appendSelectItem(strQuery, "jkyuki.id.kesnkmcd", "ksnkskcd");
        HQLUtil.appendSelectItem(strQuery, "jkyuki.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jkyuki.id.teksttdy", "teksttdy");
        HQLUtil.appendSelectItem(strQuery, "jkyuki.tekenddy", "tekenddy");
        HQLUtil.appendSelectItem(strQuery, "jkyuki.value", "value");
        HQLUtil.appendSelectItem(strQuery, "jkkval.ataikn", "ataikn");
        HQLUtil.appendSelectItem(strQuery, "jkkval.value", "jkkvalValue");
        HQLUtil.appendSelectItem(strQuery, "jkkval.kskmsnam", "kskmsnam");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKyuki", "jkyuki");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // The fixed value is linked by staff ID only; for staff 10 with contracts 1 and 2 on the
        // same start date and both active on the reference date, the row for contract 2 finds
        // contract 1 in the subquery below and is dropped, leaving contract 1.
        HQLUtil.andAppend(strQuery, "jkyuki.id.kyosyoid = " + alias + ".id.kyosyoid");
        // 個人固定の値は教職員ごとのため、基準日に有効な契約が2つある教職員は契約番号の最も小さい契約の行だけにする
        HQLUtil.andAppend(strQuery, "not exists (from " + param.getFromName() + " a where a.id.kyosyoid = " + alias
                + ".id.kyosyoid and a.id.teksttdy = " + alias + ".id.teksttdy and a.id.keyakNo < " + alias
                + ".id.keyakNo and a.keisttdy <= :kijunDy and a.keienddy >= :kijunDy)");
        HQLUtil.andAppend(strQuery, "jkyuki.id.kesnkmcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jkyuki.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkyuki.tekenddy >= :kijunDy");
        // Each fixed value is paired with the item-value row of the same item and sub-item code
        // valid on the reference date, which supplies the name and value columns.
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = jkyuki.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = jkyuki.id.kskmsycd");
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
    }

    /**
     * {@inheritDoc}<br>
     * 指定の並び順の後に、細目の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendOrderByQuery(param, strQuery);
        // The sub-item code becomes the last key, after whatever the inherited ordering writes.
        HQLUtil.appendOrderByItems(strQuery, "jkyuki.id.kskmsycd");
    }
}

/*
 * Extends the staff DAO by overriding its select, from, where and order-by hooks, so that the
 * inherited staff query returns one row per contract, fee, calculation item, processing date and
 * payment kind for gross-pay items. The fee-total and count queries reuse only the from and where
 * hooks, and add their own select, group-by and order-by. Every query binds `codeKn` and
 * `meisyukn`, because the where hook always refers to them. Each public query first checks that
 * the request and target year are set.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspCntResponse;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspResponse;
import com.belnonex.campus.system.kyuyo.zuij.nksp.dao.ZuijNkspDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 年間給与執行表のDAO実装クラスです。<br>
 * 検索条件に該当する教職員の、対象年（処理年）の計算明細（J_KMSAITBL）のうち総支給額の項目（計算項目コードの
 * 明細種別が総支給額）を、費目（J_HIMOKTBL）ごとに取得します。教職員は各処理日に有効な契約で絞り込みます。
 */
public class ZuijNkspDAOImpl extends JKyosyDAOImpl implements ZuijNkspDAO {

    /**
     * {@inheritDoc}<br>
     * 契約・費目・計算項目・支給ごとの金額を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNkspResponse> findZuijNkspMeisaiList(final ZuijNkspRequest irequest)
            throws IllegalArgumentException {
        // The inherited query builder is given the checked request; the two code parameters are
        // bound here because the where hook adds them unconditionally.
        Query query = createKojnSykuQuery(check(irequest));
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisyukn", KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());
        // Each select alias must match a property of `ZuijNkspResponse` for `aliasToBean` to fill
        // it.
        query.setResultTransformer(Transformers.aliasToBean(ZuijNkspResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 個人明細は契約・費目・計算項目の数、費目計は費目（詳細指定時は計算項目も）の数です。
     */
    @Override
    public int countZuijNkspList(final ZuijNkspRequest irequest) throws IllegalArgumentException {
        // The fee-total count is the number of count-query groups, which matches one CSV record
        // per group in the print batch.
        if (ZuijNkspRequest.OUTPUTTYPE.HIMOKUKEI.equals(irequest.getOutputType())) {
            return findZuijNkspHimokuCntList(irequest, irequest.getSyosaiflg(), null).size();
        }
        // Detail rows are counted once per staff number, contract, fee and calculation item, e.g.
        // twelve monthly rows for one contract and fee give 1.
        List<String> keys = new ArrayList<String>();
        for (ZuijNkspResponse row : findZuijNkspMeisaiList(irequest)) {
            String key = row.getKysykNo() + "\t" + row.getKeyakNo() + "\t" + row.getHimokucd() + "\t"
                    + row.getKsnkmkcd();
            if (!keys.contains(key)) {
                keys.add(key);
            }
        }
        return keys.size();
    }

    /**
     * {@inheritDoc}<br>
     * 費目（hkb が true なら計算項目も）・支給ごとに合計した金額を、費目の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNkspResponse> findZuijNkspHimokuList(final ZuijNkspRequest irequest, final boolean hkb)
            throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.himokucd", "himokucd");
        // The fee name is not grouped, so `max` picks one name per group when the name differs
        // between validity periods.
        HQLUtil.appendSelectItem(strQuery, "max(jhimok.himoknam)", "himoknam");
        if (hkb) {
            HQLUtil.appendSelectItem(strQuery, "jkmsai.id.ksnkmkcd", "ksnkmkcd");
        }
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.shikyukn", "shikyukn");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        // The prefix ends in a comma so it can be put before the date columns. With `hkb` set, the
        // grouping becomes "himokucd, ksnkmkcd, syorinen, syoritdy, shikyukn". The order leaves
        // out `syorinen`, which the where clause fixes to one year.
        String group = "jkmsai.id.himokucd, " + (hkb ? "jkmsai.id.ksnkmkcd, " : "");
        Query query = createHimokuQuery(check(irequest), strQuery,
                group + "jkmsai.id.syorinen, jkmsai.id.syoritdy, jkmsai.id.shikyukn",
                group + "jkmsai.id.syoritdy, jkmsai.id.shikyukn", null);
        query.setResultTransformer(Transformers.aliasToBean(ZuijNkspResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 費目（hkb が true なら計算項目も）ごとの教職員の人数を、費目の順に返します。kbn を指定すると、その支給区分の
     * 支給だけを数えます。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNkspCntResponse> findZuijNkspHimokuCntList(final ZuijNkspRequest irequest, final boolean hkb,
            final String kbn) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct staff ids are counted, so one staff member with two contracts under the same
        // fee counts once.
        HQLUtil.appendSelectItem(strQuery, "count(distinct jkmsai.id.kyosyoid)", "kyoCnt");
        // No trailing comma here, because this same string is the whole group-by and order-by.
        String group = "jkmsai.id.himokucd" + (hkb ? ", jkmsai.id.ksnkmkcd" : "");
        Query query = createHimokuQuery(check(irequest), strQuery, group, group, kbn);
        query.setResultTransformer(Transformers.aliasToBean(ZuijNkspCntResponse.class));
        return query.list();
    }

    /**
     * 費目ごとの集計のクエリを作成します。
     * @param irequest 検索条件
     * @param strQuery SELECT句
     * @param groupBy GROUP BY 項目
     * @param orderBy ORDER BY 項目
     * @param kbn 支給区分（null・空なら全て）
     * @return クエリ
     */
    private Query createHimokuQuery(final ZuijNkspRequest irequest, final StringBuilder strQuery,
            final String groupBy, final String orderBy, final String kbn) {
        // The from and where hooks give the aggregate queries the same filters as the detail
        // query; only the select comes from the caller.
        appendFromQuery(irequest, strQuery);
        appendWhereQuery(irequest, strQuery);
        // The condition and the binding below use the same `notEmpty` test, so the parameter is
        // bound only when the clause refers to it.
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :kbn", StringUtil.notEmpty(kbn));
        HQLUtil.append(strQuery, " group by " + groupBy + " order by " + orderBy);

        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters such as `taisyonen` and `himokucd` are bound from the request bean's
        // properties.
        query.setProperties(irequest);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisyukn", KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());
        if (StringUtil.notEmpty(kbn)) {
            query.setString("kbn", kbn);
        }
        return query;
    }

    /**
     * 検索条件を確認します。
     * @param irequest 検索条件
     * @return 検索条件
     */
    private static ZuijNkspRequest check(final ZuijNkspRequest irequest) {
        Assert.notNull(irequest, "irequestにnullを指定することはできません");
        // The target year is required because the where hook binds `:taisyonen` with no condition.
        Assert.notNull(irequest.getTaisyonen(), "taisyonenにnullを指定することはできません");
        return irequest;
    }

    /**
     * 契約・計算明細・費目・計算項目コードの項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // These staff fields are read from the contract entity aliased by the base query.
        for (String item : new String[] {"kysykNo", "mibunCd", "shimeiC", "shimeiK"}) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
        HQLUtil.appendSelectItem(strQuery, alias + ".mcodnamc", "mcodnamc");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        // These keys come from the calculation-detail composite id.
        for (String item : new String[] {"himokucd", "ksnkmkcd", "syorinen", "syoritdy", "shikyukn"}) {
            HQLUtil.appendSelectItem(strQuery, "jkmsai.id." + item, item);
        }
        HQLUtil.appendSelectItem(strQuery, "jkmsai.value", "value");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
        HQLUtil.appendSelectItem(strQuery, "code.cdkan01", "cdkan01");
    }

    /**
     * 契約・計算明細・費目・計算項目コードを結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // The base from clause is extended with three more entities, joined by the conditions in
        // the where hook.
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * 対象年の総支給額の計算明細と、その処理日に有効な契約・費目の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Details are tied to the contract row through staff id and contract number.
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.keyakNo = " + alias + ".id.keyakNo");
        // The contract must be valid on the detail's processing date (start on or before it and
        // end on or after it), so each detail meets only its valid contract rows.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= jkmsai.id.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= jkmsai.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :taisyonen");
        // The fee filter is added only when a fee code is given; its value is then bound through
        // `setProperties`.
        HQLUtil.andAppend(strQuery, "jkmsai.id.himokucd = :himokucd",
                StringUtil.notEmpty(((ZuijNkspRequest) param).getHimokucd()));
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jkmsai.id.himokucd");
        // The fee master row is also chosen by validity on the processing date, so one fee can
        // show different names within a year.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= jkmsai.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= jkmsai.id.syoritdy");
        // The code row of the calculation-item kind whose number equals the item code must have
        // the gross-pay detail type in `cdkan04`; this limits the results to gross-pay items.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisyukn");
    }

    /**
     * 画面の並び順（なければ教職員番号・費目）、契約、計算項目、支給の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendOrderBy(strQuery);
        // Any sort given on the screen comes first, and the fixed columns below break ties.
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        // Rows for one contract, fee and item come out in processing date order, which the print
        // batch's first-seen grouping keeps.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", "jkmsai.id.himokucd", alias + ".id.keyakNo",
                "jkmsai.id.ksnkmkcd", "jkmsai.id.syoritdy", "jkmsai.id.shikyukn");
    }
}

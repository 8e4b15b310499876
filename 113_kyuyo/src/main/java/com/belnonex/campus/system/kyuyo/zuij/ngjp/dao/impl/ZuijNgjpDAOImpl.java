/*
 * Supplies the NG yearly report's data: per-date pay-change rows for staff matched by the
 * inherited search, and the list of displayed details that name and filter those rows.
 * findZuijNgjpList builds its query with the inherited createKojnSykuQuery. The select, from,
 * where and order-by overrides below extend the inherited query-building steps with the change and
 * himoku tables, the year and validity conditions, and the line order. In amount mode, each row's
 * value is replaced by the matching change-result record, looked up by the row's full key.
 */
package com.belnonex.campus.system.kyuyo.zuij.ngjp.dao.impl;

import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpMeiskResponse;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpResponse;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.dao.ZuijNgjpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個別控除（2か月目以降）ＮＧ全件一覧（年間月変実績表）のDAO実装クラスです。<br>
 * 検索条件に該当する教職員の、対象年（処理年）の給与変動（J_HENDOTBL）を処理日ごとに取得します。
 * 金額計の場合は同じ単位の変動実績（J_HDKJITBL）の金額を、回数計の場合は給与変動の値を返します。
 * 教職員は各処理日に有効な契約で絞り込みます。
 */
public class ZuijNgjpDAOImpl extends JKyosyDAOImpl implements ZuijNgjpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countZuijNgjpList(final ZuijNgjpRequest paramBean) throws IllegalArgumentException {
        // Runs the full search, including the per-row change-result lookups in amount mode, and
        // returns its size.
        return findZuijNgjpList(paramBean).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNgjpResponse> findZuijNgjpList(final ZuijNgjpRequest paramBean) throws IllegalArgumentException {
        Assert.notNull(paramBean, "paramBeanにnullを指定することはできません");
        Assert.notNull(paramBean.getTaisyonen(), "taisyonenにnullを指定することはできません");

        Query query = createKojnSykuQuery(paramBean);
        // aliasToBean sets ZuijNgjpResponse properties from the aliases in appendSelectQuery, so
        // each alias must name a property.
        query.setResultTransformer(Transformers.aliasToBean(ZuijNgjpResponse.class));
        List<ZuijNgjpResponse> list = query.list();
        // Outside amount mode, hkingaku keeps jhendo.value from the select.
        if (ZuijNgjpRequest.METYPE.KINGAKUKEI.equals(paramBean.getMeType())) {
            for (ZuijNgjpResponse response : list) {
                // Makes one session get per row, keyed by kyosyoid, syorinen, syoritdy, shikyukn,
                // keyakNo, himokucd, kesnkmcd and kskmsycd in that order. A missing result record
                // sets hkingaku to null, which the print batch leaves out of the month sums.
                JHdkji jhdkji = (JHdkji) getSession().get(JHdkji.class, new JHdkjiPK(response.getKyosyoid(),
                        response.getSyorinen(), response.getSyoritdy(), response.getShikyukn(),
                        response.getKeyakNo(), response.getHimokucd(), response.getKesnkmcd(),
                        response.getKskmsycd()));
                response.setHkingaku(jhdkji == null ? null : jhdkji.getValue());
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 対象年の給与変動にある計算項目のうち、表示する明細（J_MEISKTBL）を計算項目・並び順の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijNgjpMeiskResponse> findZuijNgjpMeiskList(final ZuijNgjpRequest paramBean)
            throws IllegalArgumentException {
        Assert.notNull(paramBean, "paramBeanにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jmeisk.id.ksnkmkcd", "ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "jmeisk.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jmeisk.kskmsnam", "kskmsnam");
        HQLUtil.appendSelectItem(strQuery, "jmeisk.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JMeisk", "jmeisk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jmeisk.hyoujikn = :hyoujikn");
        // A display detail is kept only if it has at least one change row in the target year,
        // narrowed to the requested himoku when one is given.
        HQLUtil.andAppend(strQuery, "exists (from JHendo jhendo where jhendo.id.kesnkmcd = jmeisk.id.ksnkmkcd"
                + " and jhendo.id.kskmsycd = jmeisk.id.kskmsycd and jhendo.id.syorinen = :taisyonen"
                + (StringUtil.notEmpty(paramBean.getHimokucd()) ? " and jhendo.id.himokucd = :himokucd" : "") + ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jmeisk.id.ksnkmkcd", "jmeisk.sortNo", "jmeisk.id.kskmsycd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        query.setString("taisyonen", paramBean.getTaisyonen());
        // Uses the same notEmpty test as the clause above, so :himokucd is bound exactly when the
        // query contains it.
        if (StringUtil.notEmpty(paramBean.getHimokucd())) {
            query.setString("himokucd", paramBean.getHimokucd());
        }
        query.setResultTransformer(Transformers.aliasToBean(ZuijNgjpMeiskResponse.class));
        return query.list();
    }

    /**
     * 契約・給与変動・費目の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        for (String item : new String[] {"kysykNo", "shimeiC", "shimeiK", "syoksycd", "keisttdy", "keienddy"}) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
        // These six change-key columns, together with kyosyoid and keyakNo, form the JHdkjiPK used
        // in findZuijNgjpList.
        for (String item : new String[] {"himokucd", "kesnkmcd", "kskmsycd", "syorinen", "syoritdy", "shikyukn"}) {
            HQLUtil.appendSelectItem(strQuery, "jhendo.id." + item, item);
        }
        // Aliased as hkingaku so that amount mode can overwrite the same property with the
        // change-result value.
        HQLUtil.appendSelectItem(strQuery, "jhendo.value", "hkingaku");
        HQLUtil.appendSelectItem(strQuery, "jhimok.himoknam", "himoknam");
    }

    /**
     * 契約・給与変動・費目を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
    }

    /**
     * 対象年の給与変動と、その処理日に有効な契約・費目の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // A change row joins its contract only where the contract's window, from teksttdy to
        // tekenddy with both ends inclusive, covers the processing date; a row dated 1 April
        // therefore joins a contract valid from 1 April.
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = " + alias + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = " + alias + ".id.keyakNo");
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= jhendo.id.syoritdy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= jhendo.id.syoritdy");
        // The year condition is on syorinen, while the print batch files values by the month of
        // syoritdy.
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :taisyonen");
        // The boolean argument adds the himoku condition only for a non-empty code.
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd = :himokucd",
                StringUtil.notEmpty(((ZuijNgjpRequest) param).getHimokucd()));
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jhendo.id.himokucd");
        // The himoku name comes from the himoku record valid on the processing date, so a renamed
        // himoku gives different names within one year.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= jhendo.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= jhendo.id.syoritdy");
    }

    /**
     * 画面の並び順、契約、費目、計算項目、処理日の順に並べます。費目で改ページするときと個人明細なしのときは費目が先頭です。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        ZuijNgjpRequest request = (ZuijNgjpRequest) param;
        HQLUtil.appendOrderBy(strQuery);
        // Himoku leads when lines are not per person or when pages break, which keeps each
        // himoku's rows together ahead of the screen sort.
        if (!ZuijNgjpRequest.KOTYPE.ARI.equals(request.getKoType()) || isHimokuBreak(request.getBreakkey())) {
            HQLUtil.appendOrderByItems(strQuery, "jhendo.id.himokucd");
        }
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        // The fixed tail orders rows within a contract by himoku, calculation item, detail and
        // processing date.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo", alias + ".id.keyakNo", "jhendo.id.himokucd",
                "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd", "jhendo.id.syoritdy");
    }

    /**
     * @param breakkey 画面の改ページ（改ページなしは noBreak）
     * @return 費目で改ページするときtrue
     */
    public static boolean isHimokuBreak(final BreakKeyItemList breakkey) {
        // Returns true for any first break item other than noBreak, not only a himoku item; null
        // or an empty list gives false. ZuijNjjpDAOImpl also calls this.
        return breakkey != null && !breakkey.getBreakKeyItemList().isEmpty()
                && !"noBreak".equals(breakkey.getBreakKeyItemList().get(0).getItem());
    }
}

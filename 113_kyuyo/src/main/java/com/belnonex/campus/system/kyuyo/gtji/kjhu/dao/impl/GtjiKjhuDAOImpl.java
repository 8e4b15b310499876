/*
 * Builds one HQL query that joins a person's variable deduction rows with calculation-item values
 * and code-master rows, then matches them against up to three payroll periods from the request:
 * current, previous and the one before. Each non-null period adds an OR'd condition whose
 * parameter names carry the suffix from SUFFIXES and whose payment-timing code comes from
 * SHIHARAIJIKIS at the same index, so the period array and both constant arrays must stay in the
 * same order. Each result row is an array of five columns, copied into a response bean in select
 * order.
 */
package com.belnonex.campus.system.kyuyo.gtji.kjhu.dao.impl;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.bean.GtjiKjhuJHndkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.kjhu.dao.GtjiKjhuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 個人別変動控除入力DAOの実装です。<br>
 * 教職員の変動控除（J_HNDKJTBL）のうち、当月・前月・前々月の支払定例の、その月から支払う計算項目（支払時期が
 * 当月払・翌月払・翌々月払）のものを、計算項目値（J_KKVALTBL）の名称・並び順とともに取得します。
 */
public class GtjiKjhuDAOImpl extends AbstractHibernateDAO implements GtjiKjhuDAO {

    /** 支払定例の接尾辞 */
    private static final String[] SUFFIXES = {"", "Zen", "Zenzen", };

    /** 各支払定例から支払う計算項目の支払時期 */
    private static final KubunJkcmn[] SHIHARAIJIKIS = {KubunJkcmn.SHIHARAIJIKI_TOGETSU,
        KubunJkcmn.SHIHARAIJIKI_YOKUGETSU, KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU, };

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiKjhuJHndkjResponse> findGtjiKjhuJHndkjList(final GtjiKjhuJHndkjRequest form,
            final String busyoCds) throws IllegalArgumentException {

        Assert.notNull(form, "formにnullを指定することはできません");

        // Index 0 is the current period, 1 the previous and 2 the one before; index i pairs with
        // SUFFIXES[i] and SHIHARAIJIKIS[i].
        JSyrdy[] jsyrdys = {form.getJSyrdy(), form.getZenJsyrdy(), form.getZenzenJsyrdy(), };

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkkval.kskmsnam", "jhndkj.id.kesnkmcd", "jhndkj.id.kskmsycd",
                "jkkval.sortNo", "jhndkj");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHndkj", "jhndkj");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhndkj.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = jhndkj.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = jhndkj.id.kskmsycd");
        // Together with the next line, the item value row must be in effect on the deduction's
        // processing date: teksttdy <= syoritdy <= tekenddy.
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= jhndkj.id.syoritdy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= jhndkj.id.syoritdy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhndkj.id.kesnkmcd");
        // The period conditions sit inside parentheses so their ORs combine only with each other
        // and do not loosen the AND conditions above.
        HQLUtil.andAppend(strQuery, "(");
        boolean first = true;
        for (int i = 0; i < jsyrdys.length; i++) {
            if (jsyrdys[i] == null) {
                continue;
            }
            // For i = 1 this yields :syorinenZen, :syoritdyZen, :shikyuknZen and :shiharaijikiZen;
            // for i = 0 the empty suffix yields plain :syorinen and so on.
            String cond = "(jhndkj.id.syorinen = :syorinen" + SUFFIXES[i] + " and jhndkj.id.syoritdy = :syoritdy"
                    + SUFFIXES[i] + " and jhndkj.id.shikyukn = :shikyukn" + SUFFIXES[i]
                    + " and code.cdkan02 = :shiharaijiki" + SUFFIXES[i] + ")";
            // The first present period is appended without a connector and later ones with OR;
            // null periods are skipped, so if only the previous period is set it becomes the first
            // condition.
            if (first) {
                HQLUtil.append(strQuery, cond);
                first = false;
            } else {
                HQLUtil.orAppend(strQuery, cond);
            }
        }
        HQLUtil.append(strQuery, ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkkval.sortNo", "jhndkj.id.kesnkmcd", "jhndkj.id.kskmsycd",
                "jhndkj.id.syoritdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", form.getKojinId());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Uses the same skip rule as the condition loop, so the bound parameter names are exactly
        // those written into the query.
        for (int i = 0; i < jsyrdys.length; i++) {
            if (jsyrdys[i] == null) {
                continue;
            }
            query.setParameter("syorinen" + SUFFIXES[i], jsyrdys[i].getComp_id().getSyorinen());
            query.setParameter("syoritdy" + SUFFIXES[i], jsyrdys[i].getComp_id().getSyoritdy());
            query.setParameter("shikyukn" + SUFFIXES[i], jsyrdys[i].getComp_id().getShikyukn());
            // Period i matches only code rows whose cdkan02 equals the timing at SHIHARAIJIKIS[i].
            query.setString("shiharaijiki" + SUFFIXES[i], SHIHARAIJIKIS[i].getValue());
        }

        List<GtjiKjhuJHndkjResponse> list = new ArrayList<GtjiKjhuJHndkjResponse>();
        for (Object row : query.list()) {
            // Column positions follow the select list: item name, item code, item subcode, sort
            // number, then the deduction entity.
            Object[] cols = (Object[]) row;
            GtjiKjhuJHndkjResponse response = new GtjiKjhuJHndkjResponse();
            response.setKskmsnam((String) cols[0]);
            response.setKsnkmkcd((String) cols[1]);
            response.setKskmsycd((String) cols[2]);
            response.setSortNo((Integer) cols[3]);
            response.setJhndkj((JHndkj) cols[4]);
            list.add(response);
        }
        return list;
    }
}

/*
 * Finds two groups of staff for one pay date: those with no calculation details on it, and those
 * whose net pay total is negative. findJKysykList runs the inherited staff query mapped onto
 * GtjiStgpResponse; findTaisyogaiList compares a caller-supplied staff list with the staff and
 * contract keys found in the details, and findMinusList sums details by staff, contract and detail
 * kind, then matches the sums to a fresh staff list. Both detail queries take their where clause
 * from appendJSyrdyWhere and its values from setJSyrdyParameters, which must be used together.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.dao.impl;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpResponse;
import com.belnonex.campus.system.kyuyo.gtji.stgp.dao.GtjiStgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 支給対象外者・マイナス支給者一覧（給与）のDAO実装です。<br>
 * 支給対象外者は、条件に該当する教職員のうち選択した支給日の計算明細（J_KMSAITBL）がない者、マイナス支給者は、
 * 計算明細の差引支給額（計算項目コードの明細種別 cdkan04 が差引支給額）が負の者です。
 */
public class GtjiStgpDAOImpl extends JKyosyDAOImpl implements GtjiStgpDAO {

    /**
     * {@inheritDoc}<br>
     * 条件に該当する教職員を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiStgpResponse> findJKysykList(final GtjiStgpRequest gtjiStgpRequest)
            throws IllegalArgumentException {
        Query query = createKojnSykuQuery(gtjiStgpRequest);
        query.setResultTransformer(Transformers.aliasToBean(GtjiStgpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 教職員のうち、支給日の計算明細を持たない者を支給対象外として返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiStgpResponse> findTaisyogaiList(final GtjiStgpRequest gtjiStgpRequest,
            final List<GtjiStgpResponse> jKysykList) throws IllegalArgumentException {
        Assert.notNull(gtjiStgpRequest, "gtjiStgpRequestにnullを指定することはできません");
        Assert.notNull(jKysykList, "jKysykListにnullを指定することはできません");
        JSyrdy jsyrdy = gtjiStgpRequest.getJSyrdy();
        Assert.notNull(jsyrdy, "jsyrdyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Distinct staff and contract pairs with at least one detail row on the pay date.
        HQLUtil.appendSelectItems(strQuery, "jkmsai.id.kyosyoid", "jkmsai.id.keyakNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        appendJSyrdyWhere(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the three names appendJSyrdyWhere wrote; a query without them cannot take these
        // bindings.
        setJSyrdyParameters(query, jsyrdy);
        Set<String> keys = new HashSet<String>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // Keys join staff ID and contract number with a hyphen, such as 1234-1 for staff 1234
            // contract 1, and the check below builds them the same way.
            keys.add(row[0] + "-" + row[1]);
        }

        List<GtjiStgpResponse> list = new ArrayList<GtjiStgpResponse>();
        for (GtjiStgpResponse response : jKysykList) {
            if (!keys.contains(response.getKyosyoid() + "-" + response.getKeyakNo())) {
                // The flag is set on the caller's objects, so the result holds the same instances
                // as the given list, in its order.
                response.setTaisyogaiflg(true);
                list.add(response);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 条件に該当する教職員のうち、支給日の差引支給額が負の者を総支給額・総控除額とともに返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiStgpResponse> findMinusList(final GtjiStgpRequest gtjiStgpRequest)
            throws IllegalArgumentException {
        Assert.notNull(gtjiStgpRequest, "gtjiStgpRequestにnullを指定することはできません");
        JSyrdy jsyrdy = gtjiStgpRequest.getJSyrdy();
        Assert.notNull(jsyrdy, "jsyrdyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkmsai.id.kyosyoid", "jkmsai.id.keyakNo", "code.cdkan04");
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        appendJSyrdyWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        // Only the total pay, total deduction and net pay kinds are summed, using the three values
        // bound below.
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:meisaisyubetsus)");
        HQLUtil.appendGroupBy(strQuery);
        // One row per staff, contract and kind, so each staff contract yields up to three rows.
        HQLUtil.appendGroupByItems(strQuery, "jkmsai.id.kyosyoid", "jkmsai.id.keyakNo", "code.cdkan04");
        Query query = super.getSession().createQuery(strQuery.toString());
        setJSyrdyParameters(query, jsyrdy);
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // The order of this list fixes the array slots used below: 0 total pay, 1 total deduction,
        // 2 net pay.
        List<String> syubetsus = new ArrayList<String>();
        syubetsus.add(KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());
        syubetsus.add(KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU.getValue());
        syubetsus.add(KubunJkcmn.MEISAISYUBETSU_SASHIHIKISHIKYUGAKU.getValue());
        query.setParameterList("meisaisyubetsus", syubetsus);

        // 教職員・契約ごとの総支給額・総控除額・差引支給額
        Map<String, BigDecimal[]> sums = new HashMap<String, BigDecimal[]>();
        for (Object[] row : (List<Object[]>) query.list()) {
            String key = row[0] + "-" + row[1];
            BigDecimal[] values = sums.get(key);
            if (values == null) {
                values = new BigDecimal[3];
                sums.put(key, values);
            }
            // The in condition limits the kind to the three listed values, so indexOf finds its
            // slot; a kind with no rows leaves its slot null.
            values[syubetsus.indexOf(row[2])] = (BigDecimal) row[3];
        }

        List<GtjiStgpResponse> list = new ArrayList<GtjiStgpResponse>();
        // The staff query is run again here rather than taken from the caller, so the result
        // follows the request's conditions and ordering.
        for (GtjiStgpResponse response : findJKysykList(gtjiStgpRequest)) {
            BigDecimal[] values = sums.get(response.getKyosyoid() + "-" + response.getKeyakNo());
            // A staff member is kept only when a net pay total exists and is below zero: a net of
            // -5000 has signum -1 and is listed, while 0 or no net row is not; the total pay and
            // deduction set with it may be null.
            if (values != null && values[2] != null && values[2].signum() < 0) {
                response.setSoushikyugak(values[0]);
                response.setSoukojyogak(values[1]);
                response.setValue(values[2]);
                list.add(response);
            }
        }
        return list;
    }

    /**
     * 改ページの項目（設置・所属１・所属２）、画面の並び順（なければ教職員番号）の順に並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The cast assumes a GtjiStgpRequest; break items equal to BREAK_NO are left out of the
        // ordering.
        BreakKeyItemList breakPage = ((GtjiStgpRequest) param).getPrintInfo().getBreakPage();
        if (breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (!GtjiStgpRequest.BREAK_NO.equals(item.getItem())) {
                    HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + "." + item.getItem());
                }
            }
        }
        // The screen sort follows the break keys; without one, the staff number is the final key.
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo");
        }
    }

    /**
     * 支給日の計算明細の条件を付加します。
     *
     * @param strQuery クエリ
     */
    protected void appendJSyrdyWhere(final StringBuilder strQuery) {
        // Starts the where clause, so the from items must already be written and later conditions
        // are added with andAppend.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmsai.id.shikyukn = :shikyukn");
    }

    /**
     * 支給日の値を設定します。
     *
     * @param query クエリ
     * @param jsyrdy 支給日
     */
    protected void setJSyrdyParameters(final Query query, final JSyrdy jsyrdy) {
        query.setString("syorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("shikyukn", jsyrdy.getComp_id().getShikyukn());
    }
}

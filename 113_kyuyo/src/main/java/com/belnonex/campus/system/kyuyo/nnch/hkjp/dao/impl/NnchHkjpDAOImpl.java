/*
 * Customises the inherited staff search so that each result row holds the 13 staff columns of
 * KYSYK_ITEMS followed by the matching JNchko entity for the processing year. createKojnSykuQuery
 * builds the query through the overridden select, from and where builders, and the where clause
 * joins the deduction table by person and refers to the :syoritdyNen parameter. The download batch
 * reads the rows by fixed index, so the order of KYSYK_ITEMS and of the select items is part of
 * its contract.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.dao.NnchHkjpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 保険料等控除一覧表出力のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員と、その処理年の年末調整控除（J_NCHKOTBL）を画面の並び順で取得します。
 */
public class NnchHkjpDAOImpl extends JKyosyDAOImpl implements NnchHkjpDAO {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"kysykNo", "shimeiC", "shimeiK", "mibunCd", "mcodnamc",
        "zaisykkn", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamc", };

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchHkjpList(final NnchHkjpRequest request) throws IllegalArgumentException {
        // Loads the full result and counts it in memory, so the count always uses the same query
        // and checks as the list.
        return findNnchHkjpList(request).size();
    }

    /**
     * {@inheritDoc}<br>
     * 行は教職員の項目（教職員番号、氏名、カナ氏名、身分コード、身分名、在職区分、設置、所属1～5、所属名）に続けて年末調整控除です。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> findNnchHkjpList(final NnchHkjpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The year is needed for the :syoritdyNen condition, so a missing year fails here instead
        // of producing an unbound query parameter.
        Assert.notNull(request.getSyoritdyNen(), "syoritdyNenにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        return query.list();
    }

    /**
     * 教職員の項目と年末調整控除を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes identical rows that the staff source could yield more than once for the
        // same person and deduction row.
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
        // Selected last so that it lands at index 13 of each row, after the 13 staff items.
        HQLUtil.appendSelectItem(strQuery, "jnchko");
    }

    /**
     * 教職員と年末調整控除を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // Adds the deduction table as a second source; the two are linked by the condition in
        // appendWhereQuery, not by an explicit join.
        HQLUtil.appendFromItem(strQuery, "JNchko", "jnchko");
    }

    /**
     * 教職員の検索条件に、処理年の年末調整控除の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Without this person condition the second source would pair every staff row with every
        // deduction row of the year.
        HQLUtil.andAppend(strQuery, "jnchko.comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jnchko.comp_id.syorinen = :syoritdyNen");
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
    }
}

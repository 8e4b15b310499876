/*
 * Reads calculation-item corrections for one staff member, contract, processing year, payment date
 * and payment kind. The rows are joined to the code table for the calculation item, optionally
 * filtered by payment timing, and ordered by calculation item and fee item. Each entity is wrapped
 * in a response.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.dao.impl;

import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;
import com.belnonex.campus.system.kyuyo.gtji.msku.dao.GtjiMskuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 計算項目修正（J_KMKSYTBL）のDAO実装です。<br>
 * 教職員・契約・支給日の計算項目修正のうち、計算項目コード（CODE_TBL）の支払時期（cdkan02）が検索の種類
 * （当月払・翌月払）に合うものを取得します。
 */
public class GtjiMskuDAOImpl extends AbstractHibernateDAO implements GtjiMskuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiMskuJKmksyResponse> findGtjiMskuJKmksyList(final GtjiMskuJKmksyRequest param)
            throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The whole entity is selected, so query.list returns JKmksy objects rather than column
        // arrays.
        HQLUtil.appendSelectItem(strQuery, "jkmksy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmksy", "jkmksy");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmksy.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmksy.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jkmksy.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkmksy.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkmksy.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // Ties each correction to its code-table row within the calculation-item code kind, so a
        // correction whose code is missing there is not returned.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmksy.id.kesnkmcd");
        // The timing clause is added only when a search mode is set; with no mode, corrections of
        // every timing are returned.
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :shrijiki", param.getSearchMode() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkmksy.id.kesnkmcd", "jkmksy.id.himokucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", param.getKyosyoid());
        query.setParameter("keyakNo", param.getKeyakNo());
        query.setParameter("syorinen", param.getSyorinen());
        query.setTimestamp("syoritdy", param.getSyoritdy());
        query.setParameter("shikyukn", param.getShikyukn());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // TOUGETU binds the current-month timing value and YOKUGETU the next-month one, compared
        // against cdkan02 in the clause added above.
        if (param.getSearchMode() == GtjiMskuJKmksyRequest.SEARCH_MODE.TOUGETU) {
            query.setString("shrijiki", KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        } else if (param.getSearchMode() == GtjiMskuJKmksyRequest.SEARCH_MODE.YOKUGETU) {
            query.setString("shrijiki", KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
        }

        List<GtjiMskuJKmksyResponse> list = new ArrayList<GtjiMskuJKmksyResponse>();
        // One response is built from each entity, keeping the query order.
        for (JKmksy jkmksy : (List<JKmksy>) query.list()) {
            list.add(new GtjiMskuJKmksyResponse(jkmksy));
        }
        return list;
    }
}

/*
 * Reads budget subject rows with a Hibernate query built from the request: a fixed condition on
 * the subject level, then one optional condition for each request field that is filled in. Each
 * optional field gets a boolean flag computed once. The same flag decides both whether its clause
 * is appended and whether its parameter is bound, which keeps the query text and its bindings in
 * step. Results are sorted by company code, then subject code, and can be paged.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.dao.HojnKsiuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 予算科目データを扱うDAO実装クラス
 */
public class HojnKsiuDAOImpl extends AbstractHibernateDAO implements HojnKsiuDAO {

    /**
     * 管理組織レベルの予算科目を、会計組織コード・管理組織コード順に取得します。<br/>
     * 管理組織コードは前方一致、管理組織名称は部分一致です。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKikmk> findHKikmkList(HojnKsiuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // A filter counts as set only when it is non-empty. For the two lists, an empty list is
        // skipped too, since 'in ()' would not be valid.
        boolean kaisyocdFlg = StringUtil.notEmpty(request.getKaisyocd());
        boolean kaisyocdListFlg = request.getKaisyocdList() != null && !request.getKaisyocdList().isEmpty();
        boolean ksnsyocdFlg = StringUtil.notEmpty(request.getKsnsyocd());
        boolean ksinamCFlg = StringUtil.notEmpty(request.getKsinamC());
        boolean ksnsyoknListFlg = request.getKsnsyoknList() != null && !request.getKsnsyoknList().isEmpty();

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hkikmk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, HKikmk.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // This level clause has no flag and is always added, so at least one condition follows the
        // where.
        HQLUtil.andAppend(strQuery, "hkikmk.kmklvlkn = :kmklvlkn");
        HQLUtil.andAppend(strQuery, "hkikmk.kaisyocd = :kaisyocd", kaisyocdFlg);
        HQLUtil.andAppend(strQuery, "hkikmk.kaisyocd in (:kaisyocdList)", kaisyocdListFlg);
        HQLUtil.andAppend(strQuery, "hkikmk.ksnsyocd like :ksnsyocd", ksnsyocdFlg);
        HQLUtil.andAppend(strQuery, "hkikmk.ksinamC like :ksinamC", ksinamCFlg);
        HQLUtil.andAppend(strQuery, "hkikmk.ksnsyokn in (:ksnsyoknList)", ksnsyoknListFlg);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hkikmk.kaisyocd", "hkikmk.ksnsyocd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The level value is held as a string in KubunHojin and parsed to an int for this integer
        // parameter.
        query.setInteger("kmklvlkn", Integer.parseInt(KubunHojin.KMKLVLKN_KSNSYO.getValue()));
        if (kaisyocdFlg) {
            query.setString("kaisyocd", request.getKaisyocd());
        }
        if (kaisyocdListFlg) {
            query.setParameterList("kaisyocdList", request.getKaisyocdList());
        }
        if (ksnsyocdFlg) {
            // Prefix match: for example, '12' becomes '12%', which matches '1201' but not '0120'.
            query.setString("ksnsyocd", request.getKsnsyocd() + "%");
        }
        if (ksinamCFlg) {
            // Contains match: 'abc' becomes '%abc%'.
            query.setString("ksinamC", "%" + request.getKsinamC() + "%");
        }
        if (ksnsyoknListFlg) {
            query.setParameterList("ksnsyoknList", request.getKsnsyoknList());
        }
        // The two paging bounds are applied independently, and either may be null.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult().intValue());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults().intValue());
        }
        return query.list();
    }
}

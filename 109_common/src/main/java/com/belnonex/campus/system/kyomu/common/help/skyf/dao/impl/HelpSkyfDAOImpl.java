/*
 * Selects distinct Kyosy entities reached from Sknkk and fetches each kyosy's kojin in the same
 * query. The rows are filtered by optional Sknkk key parts and by the shared Kyosy conditions.
 * Ordering is by staffNo unless the request carries its own sort list. The notifyLimit flag
 * decides whether paging is applied.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;
import com.belnonex.campus.system.kyomu.common.help.skyf.dao.HelpSkyfDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * 試験グループ単位教員ヘルプDAO実装クラス
 */
public class HelpSkyfDAOImpl extends AbstractHibernateDAO implements HelpSkyfDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyosy> findSkgrpKyosyList(HelpSkyfRequest request, boolean notifyLimit)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sknkk.kyosy", "kyosy");
        // The fetch join loads kojin together with each kyosy in this query, so reading it
        // afterwards needs no further select.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknkk.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknkk.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknkk.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknkk.comp_id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));
        // 教員共通部での共通検索条件を付与
        KyosyGenericHQLAppender.andAppend(strQuery, request);

        HQLUtil.appendOrderBy(strQuery);
        // A null sort falls back to staffNo, while a non-null sort list replaces that ordering
        // entirely.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // With notifyLimit false, the query is not limited by the request's paging.
        if (notifyLimit) {
            // ページング用に件数をセット
            HibernateUtil.setPagingCount(query, request);
        }
        // DISTINCT_ROOT_ENTITY removes repeated Kyosy instances from the returned list, in
        // addition to the DISTINCT in the HQL.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        return query.list();
    }
}

/*
 * Selects Hanjy entities joined to Crclm through a crclumcd equality in the WHERE clause. The rows
 * are filtered by the shared Crclm conditions and by optional hanjynam, hntjknkn, gradeCd and
 * hansyucd conditions, then ordered by the four comp_id key parts. Each optional condition is
 * written only when its request value is present. setProperties then binds the named parameters
 * from the request's getters.
 */
package com.belnonex.campus.system.kyomu.common.help.hanf.dao.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.hanf.bean.HelpHanfRequest;
import com.belnonex.campus.system.kyomu.common.help.hanf.dao.HelpHanfDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 反復情報ヘルプDAO実装クラス
 * </p>
 */
public class HelpHanfDAOImpl extends AbstractHibernateDAO implements HelpHanfDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Hanjy> findHanjyList(HelpHanfRequest helpHanfRequest) throws IllegalArgumentException {
        Assert.notNull(helpHanfRequest, "helpHanfRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hanjy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        // Two FROM roots with no ON clause: without the crclumcd equality added first in WHERE,
        // this would be a cross product of Hanjy and Crclm.
        HQLUtil.appendFromItem(strQuery, "Crclm");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = hanjy.comp_id.crclumcd");
        // カリキュラム共通の検索条件
        CrclmGenericHQLAppender.andAppend(strQuery, helpHanfRequest);
        // hanjynamLike is bound exactly as given and no wildcard is added here, so any pattern
        // characters must already be in the value.
        HQLUtil.andAppend(strQuery, "hanjy.hanjynam like :hanjynamLike",
                StringUtil.notEmpty(helpHanfRequest.getHanjynamLike()));
        // The clause is added only when the array is non-empty and its first element is non-null;
        // for example, an array holding just null adds no hntjknkn condition.
        HQLUtil.andAppend(strQuery, "hanjy.comp_id.hntjknkn in(:hntjknkns)",
                helpHanfRequest.getHntjknkns().length > 0 && helpHanfRequest.getHntjknkns()[0] != null);
        HQLUtil.andAppend(strQuery, "hanjy.comp_id.gradeCd = :gradeCd", StringUtil.notEmpty(helpHanfRequest.getGradeCd()));
        HQLUtil.andAppend(strQuery, "hanjy.comp_id.hansyucd = :hansyucd", StringUtil.notEmpty(helpHanfRequest.getHansyucd()));

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hanjy.comp_id.crclumcd");
        HQLUtil.appendOrderByItems(strQuery, "hanjy.comp_id.hntjknkn");
        HQLUtil.appendOrderByItems(strQuery, "hanjy.comp_id.gradeCd");
        HQLUtil.appendOrderByItems(strQuery, "hanjy.comp_id.hansyucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(helpHanfRequest);
        HibernateUtil.setPagingCount(query, helpHanfRequest);
        return query.list();
    }
}

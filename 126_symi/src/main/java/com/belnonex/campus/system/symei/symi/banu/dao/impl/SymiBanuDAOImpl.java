/*
 * Builds HQL queries for the certificate numbering screen. One query reads Syban rows for an issue
 * year and certificate code. The other reads Syszk rows for a certificate code and maps each row
 * to a SymiBanuSyszkResponse. Both use appendSyozkWhere to narrow the query by whichever of the
 * six organization codes the request fills in, and both sort by those six codes. Parameters are
 * bound with setProperties from the same request bean, so each :name in the HQL must match a
 * getter on SymiBanuRequest.
 */
package com.belnonex.campus.system.symei.symi.banu.dao.impl;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuSyszkResponse;
import com.belnonex.campus.system.symei.symi.banu.dao.SymiBanuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 証明書採番フォームのDAO
 */
public class SymiBanuDAOImpl extends GenericExtendedHibernateDAOImpl<Syban, SybanPK> implements SymiBanuDAO {

    private static final Logger logger = Logger.getLogger(SymiBanuDAOImpl.class);

    /** 所属の条件項目 */
    private static final String[] SYOZK_ITEMS = new String[] {
            "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5"};

    /**
     * Binds the generic Hibernate DAO to Syban, so inherited operations use Syban with SybanPK as
     * the key.
     */
    public SymiBanuDAOImpl() {
        super(Syban.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.banu.dao.SymiBanuDAO#findSybanList(com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Syban> findSybanList(SymiBanuRequest request) throws IllegalArgumentException {
        // Issue year and certificate code are checked before the query is built, because both
        // always appear as named parameters in the WHERE clause.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHakkonen(), "hakkonenにnullを指定することはできません");
        Assert.notEmpty(request.getSyomeicd(), "syomeicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting the alias itself returns whole Syban entities rather than column arrays.
        HQLUtil.appendSelectItem(strQuery, "syban");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syban");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syban.id.hakkonen = :hakkonen");
        HQLUtil.andAppend(strQuery, "syban.id.syomeicd = :syomeicd");
        // Only adds further AND conditions, so it relies on the WHERE clause started above.
        appendSyozkWhere(strQuery, "syban", request);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by all six key codes orders rows from the top level down; for example, every row
        // of one settiCd comes before the next settiCd.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "syban.id.settiCd", "syban.id.syozkcd1", "syban.id.syozkcd2",
                "syban.id.syozkcd3", "syban.id.syozkcd4", "syban.id.syozkcd5"});

        logger.debug("HQL in findSybanList[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // Fills each :name in the query from the request getter of the same name. The organization
        // parameters exist only when appendSyozkWhere added them.
        query.setProperties(request);
        return query.list();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.banu.dao.SymiBanuDAO#findSyszkList(com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SymiBanuSyszkResponse> findSyszkList(SymiBanuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike findSybanList, no issue year is required; Syszk rows are filtered by certificate
        // code and organization only.
        Assert.notEmpty(request.getSyomeicd(), "syomeicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each column is aliased to a property name of SymiBanuSyszkResponse, and the transformer
        // below fills the bean by these aliases.
        HQLUtil.appendSelectItem(strQuery, "syszk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syomeicd", "syomeicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syszk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syszk.id.syomeicd = :syomeicd");
        appendSyozkWhere(strQuery, "syszk", request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "syszk.id.settiCd", "syszk.id.syozkcd1", "syszk.id.syozkcd2",
                "syszk.id.syozkcd3", "syszk.id.syozkcd4", "syszk.id.syozkcd5"});

        logger.debug("HQL in findSyszkList[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Turns each row array into a new SymiBanuSyszkResponse by alias, so the unchecked list
        // really holds that type.
        query.setResultTransformer(Transformers.aliasToBean(SymiBanuSyszkResponse.class));
        return query.list();
    }

    /**
     * 入力された所属コードの条件を追加します。
     *
     * @param strQuery HQL
     * @param alias エイリアス
     * @param request 条件
     */
    protected void appendSyozkWhere(StringBuilder strQuery, String alias, SymiBanuRequest request) {
        // The order here must match SYOZK_ITEMS index by index, since values[i] decides whether
        // SYOZK_ITEMS[i] is filtered.
        String[] values = new String[] {request.getSettiCd(), request.getSyozkcd1(), request.getSyozkcd2(),
                request.getSyozkcd3(), request.getSyozkcd4(), request.getSyozkcd5()};
        for (int i = 0; i < SYOZK_ITEMS.length; i++) {
            // Empty codes add no condition and so match any value. For example, settiCd "01",
            // syozkcd1 empty and syozkcd2 "A" yield only the settiCd and syozkcd2 conditions.
            if (StringUtil.notEmpty(values[i])) {
                // The item name serves both as the key property path and as the parameter name, so
                // it must equal the request property that setProperties reads.
                HQLUtil.andAppend(strQuery, alias + ".id." + SYOZK_ITEMS[i] + " = :" + SYOZK_ITEMS[i]);
            }
        }
    }
}

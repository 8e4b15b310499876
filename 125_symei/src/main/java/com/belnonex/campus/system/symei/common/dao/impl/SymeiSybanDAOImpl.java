/*
 * Finds the next certificate number for one full key by reading the stored last number and adding
 * one. The query is built as text, then every key part is bound as a parameter, so all eight
 * conditions must match. A missing row counts as zero, so the first number issued for a new key is
 * 1.
 */
package com.belnonex.campus.system.symei.common.dao.impl;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.common.dao.SymeiSybanDAO;

import org.hibernate.Query;

/**
 * 証明書発行データアクセス処理の実装クラス。
 */
public class SymeiSybanDAOImpl extends GenericExtendedHibernateDAOImpl<Syban, SybanPK> implements SymeiSybanDAO {

    /**
     * Used only to log the built query text at debug level.
     */
    private static final Logger logger = Logger.getLogger(SymeiSybanDAOImpl.class);

    /**
     * コンストラクタ
     */
    public SymeiSybanDAOImpl() {
        // Binds the generic DAO to the certificate-number entity.
        super(Syban.class);
    }

    /**
     * 証明書番号管理(SYBANTBL)の最終番号の次の番号を返します。行が無い場合は1を返します。
     */
    @Override
    public int findNextSyomeino(SybanPK sybanpk) throws IllegalArgumentException {
        // Fails fast on a null key, before any query work, since every key field is read below.
        Assert.notNull(sybanpk, "sybanpkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // Builds a single-column select of the stored number with eight ANDed equality conditions
        // on the key parts.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syban.syomeino");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syban");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syban.id.hakkonen = :hakkonen");
        HQLUtil.andAppend(strQuery, "syban.id.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "syban.id.syozkcd1 = :syozkcd1");
        HQLUtil.andAppend(strQuery, "syban.id.syozkcd2 = :syozkcd2");
        HQLUtil.andAppend(strQuery, "syban.id.syozkcd3 = :syozkcd3");
        HQLUtil.andAppend(strQuery, "syban.id.syozkcd4 = :syozkcd4");
        HQLUtil.andAppend(strQuery, "syban.id.syozkcd5 = :syozkcd5");
        HQLUtil.andAppend(strQuery, "syban.id.syomeicd = :syomeicd");

        logger.debug("HQL in findNextSyomeino[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // The year is bound as an integer and every other key part as a string; a null string part
        // matches no row under "=", giving the new-key result.
        query.setInteger("hakkonen", sybanpk.getHakkonen());
        query.setString("settiCd", sybanpk.getSettiCd());
        query.setString("syozkcd1", sybanpk.getSyozkcd1());
        query.setString("syozkcd2", sybanpk.getSyozkcd2());
        query.setString("syozkcd3", sybanpk.getSyozkcd3());
        query.setString("syozkcd4", sybanpk.getSyozkcd4());
        query.setString("syozkcd5", sybanpk.getSyozkcd5());
        query.setString("syomeicd", sybanpk.getSyomeicd());
        // At most one row is expected because all key parts are bound; with more than one,
        // Hibernate's uniqueResult throws.
        Integer syomeino = (Integer) query.uniqueResult();
        // E.g. a stored number of 41 returns 42; no row returns 0 + 1 = 1.
        return (syomeino == null ? 0 : syomeino.intValue()) + 1;
    }
}

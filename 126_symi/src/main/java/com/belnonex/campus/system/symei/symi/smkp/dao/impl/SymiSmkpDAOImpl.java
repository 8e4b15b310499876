/*
 * Finds the certificate codes available to one student. The student is loaded by id first, and
 * only if it exists does an HQL query collect the distinct Syszk certificate codes. A code
 * qualifies when its setti code and five affiliation codes equal those of the student's
 * affiliation. The result pairs the loaded Gakse with the code list, sorted by code.
 */
package com.belnonex.campus.system.symei.symi.smkp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.smkp.bean.GakseSyomeicdsResponse;
import com.belnonex.campus.system.symei.symi.smkp.dao.SymiSmkpDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 証明書発行の証明書コード候補取得DAO。
 * 学生の所属に紐付けられた証明書(SYSZKTBL)のコードを返します。
 */
public class SymiSmkpDAOImpl extends GenericExtendedHibernateDAOImpl<Syszk, SyszkPK> implements SymiSmkpDAO {

    private static final Logger logger = Logger.getLogger(SymiSmkpDAOImpl.class);

    /**
     * コンストラクタ
     */
    public SymiSmkpDAOImpl() {
        super(Syszk.class);
    }

    /**
     * 学籍IDの学生と、その学生の所属に紐付く証明書コードの一覧(コード順)を返します。学生が無い場合はnullです。
     */
    @SuppressWarnings("unchecked")
    @Override
    public GakseSyomeicdsResponse findSyomeicdList(Integer syomeiId) throws IllegalArgumentException {
        Assert.notNull(syomeiId, "syomeiIdにnullを指定することはできません");

        // session.get returns null for an unknown id, which ends the method with null before any
        // query runs.
        Gakse gakse = (Gakse) super.getSession().get(Gakse.class, syomeiId);
        if (gakse == null) {
            return null;
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct keeps each certificate code once in the returned list.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syszk.id.syomeicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syszk");
        // Syszk and Gakse are joined by the conditions in the where clause, not by a mapped
        // association. The inner join to gakse.syozk is referred to as syozk below.
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");
        // All six key columns must be equal. A null on either side does not compare as equal under
        // SQL rules, so such Syszk rows are not returned.
        HQLUtil.andAppend(strQuery, "syszk.id.settiCd = syozk.id.settiCd");
        HQLUtil.andAppend(strQuery, "syszk.id.syozkcd1 = syozk.id.syozkcd1");
        HQLUtil.andAppend(strQuery, "syszk.id.syozkcd2 = syozk.id.syozkcd2");
        HQLUtil.andAppend(strQuery, "syszk.id.syozkcd3 = syozk.id.syozkcd3");
        HQLUtil.andAppend(strQuery, "syszk.id.syozkcd4 = syozk.id.syozkcd4");
        HQLUtil.andAppend(strQuery, "syszk.id.syozkcd5 = syozk.id.syozkcd5");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "syszk.id.syomeicd");

        logger.debug("HQL in findSyomeicdList[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // The same id used to load the student is bound here, so the codes always belong to the
        // Gakse returned with them.
        query.setInteger("gakseId", syomeiId);

        GakseSyomeicdsResponse response = new GakseSyomeicdsResponse();
        response.setGakse(gakse);
        response.setSyomeicdList((List<String>) query.list());
        return response;
    }
}

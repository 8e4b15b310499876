/*
 * Builds the count and list queries for printing exam vouchers on top of the shared application
 * HQL from GohiSgnjyHQLUtil, and adds an issue-status filter. appendFromWhere decides whether that
 * filter appears, and createQuery binds its flag value under the same condition, so the two
 * methods must stay in step.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;
import com.belnonex.campus.system.nyusi.sign.jkhp.dao.SignJkhpDAO;
import java.util.List;
import org.hibernate.Query;

/**
 * 受験票印刷のDAO実装クラス.
 */
public class SignJkhpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignJkhpDAO {

    public SignJkhpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSignJkhpList(SignJkhpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        // Count and list share appendFromWhere and createQuery, so the count reflects exactly the
        // filter used for the printed list.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findSignJkhpList(SignJkhpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy");
        appendFromWhere(strQuery, request);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, request);
        return createQuery(strQuery, request).list();
    }

    /**
     * FROM句とWHERE句を追記します. 発行状況は未発行・発行済の片方だけの指定で受験票発行フラグに絞ります.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignJkhpRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // With only issued chosen, rows whose flag equals the yes value are kept. With only
        // not-issued chosen, rows whose flag is null or different are kept. With both or neither
        // chosen, no filter is added, so ticking both prints issued and unissued vouchers alike.
        HQLUtil.andAppend(strQuery, "sgnjy.jykhkflg = :jykhkflgOn", request.getHakkosumi() && !request.getMihakko());
        HQLUtil.andAppend(strQuery, "(sgnjy.jykhkflg is null or sgnjy.jykhkflg <> :jykhkflgOn)",
                request.getMihakko() && !request.getHakkosumi());
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignJkhpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // The flag is bound only when exactly one status is chosen, which is exactly when
        // appendFromWhere added a condition that uses :jykhkflgOn.
        if (request.getMihakko() != request.getHakkosumi()) {
            query.setString("jykhkflgOn", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}

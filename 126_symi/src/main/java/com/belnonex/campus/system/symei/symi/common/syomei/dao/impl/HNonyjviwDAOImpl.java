/*
 * Sums the billed amount and the paid amount over view rows of the student kind for one student,
 * and returns the two totals as an HNonyjviwResponse. The filters on cyokkrcd and cytanicd are
 * added only when those arrays are non-empty, and the same flags decide whether their list
 * parameters are bound, so the HQL and the bindings stay in step. The query has no group by, so it
 * yields one aggregate row that is mapped by alias onto the response bean.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.dao.impl;

import com.belnonex.campus.domain.HNonyjviw;
import com.belnonex.campus.domain.HNonyjviwPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.dao.HNonyjviwDAO;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * H_NONYJ_VIW DAO
 */
public class HNonyjviwDAOImpl extends GenericExtendedHibernateDAOImpl<HNonyjviw, HNonyjviwPK> implements HNonyjviwDAO {

    private static final Logger logger = Logger.getLogger(HNonyjviwDAOImpl.class);

    public HNonyjviwDAOImpl() {
        super(HNonyjviw.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.common.syomei.dao.HNonyjviwDAO#findHNonyjviwSumRecordByGakseId(com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwRequest)
     */
    @Override
    public HNonyjviwResponse findHNonyjviwSumRecordByGakseId(HNonyjviwRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

        // A null array and a zero-length array are treated the same: that condition is left out
        // instead of producing an empty in list.
        boolean hasKkr = request.getCyokkrcds() != null && request.getCyokkrcds().length > 0;
        boolean hasTani = request.getCytanicds() != null && request.getCytanicds().length > 0;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSum(strQuery, "nonyj.cyosyyen", "cyosyyenSum");
        // 返還額（返金依頼）も納入とする（調書額が収納額と返還額の合計を上回るときだけ未納）
        HQLUtil.appendSum(strQuery, "nonyj.syunoyen + nonyj.henknyen", "syunoyenSum");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "HNonyjviw", "nonyj");
        HQLUtil.appendWhere(strQuery);
        // Only rows of the student subject kind are summed; the kind value is bound as taisyokn
        // below.
        HQLUtil.andAppend(strQuery, "nonyj.id.taisyokn = :taisyokn");
        HQLUtil.andAppend(strQuery, "nonyj.id.taisyId = :gakseId");
        HQLUtil.andAppend(strQuery, "nonyj.id.cyokkrcd in (:cyokkrcds)", hasKkr);
        HQLUtil.andAppend(strQuery, "nonyj.id.cytanicd in (:cytanicds)", hasTani);

        logger.debug("HQL in findHNonyjviwSumRecordByGakseId[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("taisyokn", KubunCommon.TAISYOSYA_GAKSE.getValue());
        query.setParameter("gakseId", request.getGakseId());
        if (hasKkr) {
            query.setParameterList("cyokkrcds", request.getCyokkrcds());
        }
        if (hasTani) {
            query.setParameterList("cytanicds", request.getCytanicds());
        }
        // The aliases cyosyyenSum and syunoyenSum must match property names of HNonyjviwResponse.
        // When no row matches, SQL sum gives null, so both totals come back null instead of zero.
        query.setResultTransformer(Transformers.aliasToBean(HNonyjviwResponse.class));
        return (HNonyjviwResponse) query.uniqueResult();
    }
}

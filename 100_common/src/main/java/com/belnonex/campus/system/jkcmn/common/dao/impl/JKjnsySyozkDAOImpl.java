/*
 * Finds affiliation names for personal affiliation rows. It builds HQL that joins JKjnsy and Syozk
 * on the establishment code and on five affiliation codes, using equality that also matches nulls
 * for those five. It filters by whichever key fields are set and by JKjnsy's validity period when
 * a date is given. Rows are ordered by key, and only the Syozk names are copied into responses.
 * findJKjnsySyozk returns the first row, or null.
 */
package com.belnonex.campus.system.jkcmn.common.dao.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;
import com.belnonex.campus.system.jkcmn.common.dao.JKjnsySyozkDAO;

/**
 * 学校+所属情報リスト取得の実装クラス。<BR>
 * 個人所属(JKjnsy)の設置コード・所属コード1～5に一致する所属(Syozk)の名称を返します。
 */
public class JKjnsySyozkDAOImpl extends GenericExtendedHibernateDAOImpl<JKjnsy, JKjnsyPK> implements JKjnsySyozkDAO {

    private static final long serialVersionUID = 4471925318806271035L;

    public JKjnsySyozkDAOImpl() {
        super(JKjnsy.class);
    }

    /**
     * {@inheritDoc}
     */
    public JKjnsySyozkResponse findJKjnsySyozk(Date currentDate, JKjnsyPK key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        List<JKjnsySyozkResponse> list = findJKjnsySyozkList(currentDate, key);
        // No match gives null. Otherwise the first row in key order is returned.
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    public List<JKjnsySyozkResponse> findJKjnsySyozkList(Date currentDate, JKjnsyPK criteria)
        throws IllegalArgumentException {
        Assert.notNull(criteria, "criteriaにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkjnsy");
        HQLUtil.appendSelectItem(strQuery, "syozk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JKjnsy.class.getSimpleName(), "jkjnsy");
        HQLUtil.appendFromItem(strQuery, Syozk.class.getSimpleName(), "syozk");
        HQLUtil.appendWhere(strQuery);
        // The establishment code uses plain equality, so a null settiCd on either side matches
        // nothing.
        HQLUtil.andAppend(strQuery, "jkjnsy.settiCd = syozk.comp_id.settiCd");
        // The or clause lets a null code match a null code, which plain = alone would not do.
        for (int i = 1; i <= 5; i++) {
            HQLUtil.andAppend(strQuery, "(jkjnsy.syozkcd" + i + " = syozk.comp_id.syozkcd" + i
                + " or (jkjnsy.syozkcd" + i + " is null and syozk.comp_id.syozkcd" + i + " is null))");
        }
        // Each condition is added only when its field is non-null, and the parameter is bound
        // below under the same test. The two must stay paired so that every named parameter is
        // bound.
        HQLUtil.andAppend(strQuery, "jkjnsy.comp_id.kyosyoid = :kyosyoid", criteria.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "jkjnsy.comp_id.keyakNo = :keyakNo", criteria.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jkjnsy.comp_id.kenmuNo = :kenmuNo", criteria.getKenmuNo() != null);
        HQLUtil.andAppend(strQuery, "jkjnsy.comp_id.teksttdy = :teksttdy", criteria.getTeksttdy() != null);
        // Only JKjnsy's validity period is checked against currentDate. Syozk rows are matched for
        // any period, and a null date drops both conditions.
        HQLUtil.andAppend(strQuery, "jkjnsy.comp_id.teksttdy <= :currentDate", currentDate != null);
        HQLUtil.andAppend(strQuery, "jkjnsy.tekenddy >= :currentDate", currentDate != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkjnsy.comp_id.kyosyoid", "jkjnsy.comp_id.keyakNo",
            "jkjnsy.comp_id.kenmuNo", "jkjnsy.comp_id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        if (criteria.getKyosyoid() != null) {
            query.setParameter("kyosyoid", criteria.getKyosyoid());
        }
        if (criteria.getKeyakNo() != null) {
            query.setParameter("keyakNo", criteria.getKeyakNo());
        }
        if (criteria.getKenmuNo() != null) {
            query.setParameter("kenmuNo", criteria.getKenmuNo());
        }
        if (criteria.getTeksttdy() != null) {
            query.setTimestamp("teksttdy", criteria.getTeksttdy());
        }
        if (currentDate != null) {
            query.setTimestamp("currentDate", currentDate);
        }

        List<JKjnsySyozkResponse> result = new ArrayList<JKjnsySyozkResponse>();
        for (Object row : query.list()) {
            // Each row is an Object[] in select order, with Syozk at index 1. Only its names reach
            // the response.
            Syozk syozk = (Syozk) ((Object[]) row)[1];
            JKjnsySyozkResponse response = new JKjnsySyozkResponse();
            response.setSzknamC(syozk.getSzknamC());
            response.setSzknamR(syozk.getSzknamR());
            result.add(response);
        }
        return result;
    }
}

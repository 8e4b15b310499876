/*
 * Checks whether an application exists for an entrance-exam year. It counts applications joined to
 * their applicant personal records and compares the count with zero. The query is assembled piece
 * by piece with HQLUtil, and every value is bound from the request's same-named properties.
 */
package com.belnonex.campus.system.nyusi.dncn.sytp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.sytp.bean.DncnSytpExistRequest;
import com.belnonex.campus.system.nyusi.dncn.sytp.dao.DncnSytpDAO;

import org.hibernate.Query;

/**
 * 個人認証情報 出欠情報反映のDAO実装クラス.
 * 認証個人番号・認証（漢字）は出願個人に、受験番号は出願情報にあります。
 */
public class DncnSytpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements DncnSytpDAO {

    /**
     * コンストラクタ.
     */
    public DncnSytpDAOImpl() {
        // The generic DAO is typed to the application entity NSgnjy, keyed by Integer.
        super(NSgnjy.class);
    }

    /**
     * 入試年度の出願情報のうち、指定された受験番号・認証個人番号・認証（漢字）に一致するものが存在するかを返します.
     * @param request 条件
     * @return 存在する場合true
     */
    public boolean existCheckNSgnjy(DncnSytpExistRequest request) throws IllegalArgumentException {
        // Rejects a null request before any of its getters are read below.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendWhere(strQuery);
        // The two entities are listed without a mapped join, so these two equalities tie each
        // application to the personal record of the same year and person; without them the count
        // would range over every pairing of the two.
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.nyusinen = sgnjy.nyusinen");
        HQLUtil.andAppend(strQuery, "sgnkh.comp_id.kojinId = sgnjy.kojinId");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        // Each of the three match conditions is added only when its value is non-empty; with all
        // three empty the count covers every application of the year, so the check is true
        // whenever that year has any.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno", StringUtil.notEmpty(request.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncjknno = :dncjknno", StringUtil.notEmpty(request.getDncjknno()));
        HQLUtil.andAppend(strQuery, "sgnkh.dncsknkj = :dncsknkj", StringUtil.notEmpty(request.getDncsknkj()));
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter in the finished query from the request
        // property of that name, so conditions left out need no value.
        query.setProperties(request);
        // The count comes back as a Number; for example 1 or 2 matching rows give true and 0 gives
        // false.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}

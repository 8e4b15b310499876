/*
 * Holds two read queries over centre exams, built with HQLUtil. findDncnCnkuList joins each centre
 * exam to its entrance system by year and system code, filters on whichever request values are
 * set, applies paging from the request, and maps each row to a five-value response.
 * findDncnCnkuCesstRelations loads one centre exam by its full four-part course key, with its
 * subjects fetched in the same query. It returns null when no such exam exists.
 */
package com.belnonex.campus.system.nyusi.dncn.cnku.dao.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;
import com.belnonex.campus.system.nyusi.dncn.cnku.dao.DncnCnkuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試センター科目のDAO実装クラス.
 */
public class DncnCnkuDAOImpl extends GenericExtendedHibernateDAOImpl<NCesst, NNykeiPK> implements DncnCnkuDAO {

    /**
     * コンストラクタ.
     */
    public DncnCnkuDAOImpl() {
        super(NCesst.class);
    }

    /**
     * センター入試が登録されている入試学系の一覧を取得する.
     * @param condition 検索条件
     * @return 入試学系一覧
     */
    public List<DncnCnkuResponse> findDncnCnkuList(FindNykeiInfoRequest condition) throws IllegalArgumentException {
        Assert.notNull(condition, "condition\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "cesst.id.nyusinen", "nysed.sednamR", "cesst.id.nyusedcd",
                "cesst.id.nyugabcd", "cesst.id.nyugakcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        // The system is joined by the two equality conditions below, not by an association, so a
        // centre exam with no matching system row is left out of the list.
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = cesst.id.nyusinen");
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd = cesst.id.nyusedcd");
        // The filters are optional: the year is used only when non-null, the systems only when the
        // array is non-empty, and faculty and department only when they are non-empty strings.
        // nyusedcds must not be null, because its length is read.
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = :nyusinen", condition.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd in (:nyusedcds)", condition.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "cesst.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(condition.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "cesst.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(condition.getNyugakcd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "cesst.id.nyusinen", "cesst.id.nyusedcd", "cesst.id.nyugabcd",
                "cesst.id.nyugakcd");

        Query query = getSession().createQuery(strQuery.toString());
        // Hibernate binds each named parameter from the request property with the same name.
        query.setProperties(condition);
        HibernateUtil.setPagingCount(query, condition);

        List<DncnCnkuResponse> result = new ArrayList<DncnCnkuResponse>();
        for (Object row : query.list()) {
            // Each row is an Object[] in select order: year, short system name, system, faculty,
            // department. The casts must match those column types.
            Object[] items = (Object[]) row;
            DncnCnkuResponse response = new DncnCnkuResponse();
            response.setNyusinen((Integer) items[0]);
            response.setSednamR((String) items[1]);
            response.setNyusedcd((String) items[2]);
            response.setNyugabcd((String) items[3]);
            response.setNyugakcd((String) items[4]);
            result.add(response);
        }
        return result;
    }

    /**
     * センター入試とそのセンター入試科目を取得する.
     * @param nykeiPK 入試学系PK
     * @return センター入試（存在しない場合はnull）
     */
    public NCesst findDncnCnkuCesstRelations(NNykeiPK nykeiPK) throws IllegalArgumentException {
        Assert.notNull(nykeiPK, "nykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "cesst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        // The fetch join repeats the parent once per subject. uniqueResult accepts repeated
        // references to the same centre exam, so having several subjects does not raise a
        // non-unique error.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch cesst.NCeskms", "ceskm");
        HQLUtil.appendWhere(strQuery);
        // All four key parts are required, so the query matches at most one centre exam.
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "cesst.id.nyugabcd = :nyugabcd");
        HQLUtil.andAppend(strQuery, "cesst.id.nyugakcd = :nyugakcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(nykeiPK);
        return (NCesst) query.uniqueResult();
    }
}

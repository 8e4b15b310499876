/*
 * DAO on the Gakse entity with three HQL queries. One counts new students with an entry date,
 * grouped by affiliation. One finds a person's newest student record. One checks whether a student
 * record with a new student's number already exists.
 */
package com.belnonex.campus.system.sinny.siny.gkhb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.common.dao.impl.SinnyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;
import com.belnonex.campus.system.sinny.siny.gkhb.dao.SinyGkhbDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 学籍発生の対象となる新入生の件数と、新入生に対応する学籍を参照するDAO。
 */
public class SinyGkhbDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements SinyGkhbDAO {

    /** 所属の項目 */
    private static final String[] SYOZK_ITEMS = {"syozk.comp_id.settiCd", "syozk.comp_id.syozkcd1",
            "syozk.comp_id.syozkcd2", "syozk.comp_id.syozkcd3", "syozk.comp_id.syozkcd4", "syozk.comp_id.syozkcd5",
            "syozk.szknamC"};

    public SinyGkhbDAOImpl() {
        // Tells the generic base which entity class this DAO serves.
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     * 入学日の登録された新入生（新入生一覧と同じ条件）を所属ごとに数えます。
     */
    @SuppressWarnings("unchecked")
    public List<SinyGkhbCountResponse> findGakseCountList(FindSinnyListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, SYOZK_ITEMS);
        // The count follows the seven affiliation items, so it arrives as row[7].
        HQLUtil.appendCount(strQuery, "sinny");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Sinny.class.getSimpleName());
        HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.kouko");
        HQLUtil.appendWhere(strQuery);
        SinnyGenericHQLAppender.andAppend(strQuery, request);
        // Only new students with an entry date are counted.
        HQLUtil.andAppend(strQuery, "sinny.nyugkDy is not null");
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Binds the list of student numbers in case the condition appender added that condition.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        List<SinyGkhbCountResponse> result = new ArrayList<SinyGkhbCountResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // The affiliation columns are cast to String and the count is taken through Number as
            // a long. A group of three new students gives row[7] equal to 3.
            result.add(new SinyGkhbCountResponse((String) row[0], (String) row[1], (String) row[2], (String) row[3],
                    (String) row[4], (String) row[5], (String) row[6], ((Number) row[7]).longValue()));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * 個人IDの学籍のうち学生IDの最も新しいものを返します。ない場合はnullです。
     */
    @SuppressWarnings("unchecked")
    public Gakse findLatestGakse(Integer uniqueUserKey) throws IllegalArgumentException {
        Assert.notNull(uniqueUserKey, "uniqueUserKeyにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Gakse.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.kojin.kojinId = :kojinId");
        HQLUtil.appendOrderBy(strQuery);
        // Descending order puts the largest student ID first. With the one-row limit below, that
        // row is the result, and a person with no record gets null.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gakseId desc");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", uniqueUserKey);
        query.setMaxResults(1);
        List<Gakse> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * {@inheritDoc}
     * 新入生の学籍番号の学籍があればtrueを返します。
     */
    public boolean existSinnyGakse(Sinny sinny) throws IllegalArgumentException {
        Assert.notNull(sinny, "sinnyにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts the rows with the new student's number; any count above zero means the number is
        // already registered.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Gakse.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", sinny.getGaksekno());
        return ((Number) query.uniqueResult()).longValue() > 0;
    }
}

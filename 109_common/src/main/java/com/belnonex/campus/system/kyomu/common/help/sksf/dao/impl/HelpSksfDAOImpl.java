/*
 * Finds the distinct classrooms assigned to exam groups, for a lookup help. Exam-key and
 * classroom-code filters always apply when set, and when isDetail is true the name, campus,
 * building and equipment filters are added as well. Parameters are bound from the request bean by
 * property name, so each named parameter must match a request property. Results are ordered by
 * sort number and then classroom code, and paged by the request.
 */
package com.belnonex.campus.system.kyomu.common.help.sksf.dao.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;
import com.belnonex.campus.system.kyomu.common.help.sksf.dao.HelpSksfDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験グループ単位教室ヘルプDAO実装クラス
 */
public class HelpSksfDAOImpl extends AbstractHibernateDAO implements HelpSksfDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kyost> findSkgrpKyostList(HelpSksfRequest request, boolean isDetail)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct because one classroom can be assigned to several Sknky rows and would otherwise
        // appear once per row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyost");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknky");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sknky.kyost", "kyost");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknky.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "sknky.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "sknky.comp_id.sknkikn = :sknkikn", StringUtil.notEmpty(request.getSknkikn()));
        HQLUtil.andAppend(strQuery, "sknky.comp_id.skngrpcd = :skngrpcd", StringUtil.notEmpty(request.getSkngrpcd()));

        // 教室コード
        HQLUtil.andAppend(strQuery, "kyost.kyositcd like :kyositcdLike", StringUtil.notEmpty(request.getKyositcdLike()));
        // The in condition is added only when at least one code is given; an empty array skips it.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd in(:kyositcds)", request.getKyositcds().length > 0);
        HQLUtil.andAppend(strQuery, "kyost.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));
        if (isDetail) {
            // 詳細条件（教室名・校舎・棟）
            if (StringUtil.notEmpty(request.getKstnam())) {
                // One kstnam pattern is compared case-insensitively against four name columns; any
                // wildcards come from the request value as given.
                HQLUtil.andAppend(strQuery, "(lower(kyost.kstnamC) like lower(:kstnam)"
                        + " or lower(kyost.kstnamR) like lower(:kstnam)"
                        + " or lower(kyost.kstnamK) like lower(:kstnam)"
                        + " or lower(kyost.kstnamE) like lower(:kstnam))");
            }
            HQLUtil.andAppend(strQuery, "kyost.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
            HQLUtil.andAppend(strQuery, "kyost.tateyacd = :tateyacd", StringUtil.notEmpty(request.getTateyacd()));
            // 設備種別(1~20)
            HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getSetubcd()));
            for (int idx = 1; idx <= 20; idx++) {
                HQLUtil.orAppend(strQuery, String.format("kyost.setubcd%d = :setubcd", idx), StringUtil.notEmpty(request.getSetubcd()));
            }
            HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getSetubcd()));
        }

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyost.sortNo");
        HQLUtil.appendOrderByItems(strQuery, "kyost.kyositcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Each :name in the query is bound from the request property of the same name, so kstnam,
        // setubcd and the other parameters need no separate setters.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
}

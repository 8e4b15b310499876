/*
 * Finds the mail recipients for a lecture change: students registered for the lecture whose grade
 * status is not the cancellation code, together with the student mail address and the mobile
 * address from the personal record. The query selects plain columns, so each result row arrives as
 * an Object array. Each array is then copied by position into a response bean, in student number
 * order.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.dao.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KougiChangeMailResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.dao.KougiChangeMailDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 講義変更メール配信のDAO実装クラス。
 */
public class KougiChangeMailDAOImpl extends AbstractHibernateDAO implements KougiChangeMailDAO {

    /**
     * {@inheritDoc}
     * 講義の履修者（取消を除く）を、学生のメールアドレスと個人の携帯メールアドレスとともに学籍番号順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<KougiChangeMailResponse> findJygyMailTaisyosyaList(KougiPK id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The column order here fixes the array indexes read below: 0 is mail address, 1 is
        // student number, 2 is mobile address, 3 is name.
        HQLUtil.appendSelectItems(strQuery, "gakse.mailAdd", "gakse.gaksekno", "kojin.MAddrs1", "kojin.shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        // The outer join keeps students without a personal record, and their mobile address and
        // name come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "risyu.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.kougicd = :kougicd");
        // Rows with no grade status are kept explicitly, because a comparison with a null column
        // is never true and would drop them.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // The lecture key's getters fill risyunen, semekikn and kougicd.
        query.setProperties(id);
        // The cancellation code comes from the shared school-affairs code definitions rather than
        // a literal.
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());

        List<KougiChangeMailResponse> list = new ArrayList<KougiChangeMailResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            KougiChangeMailResponse response = new KougiChangeMailResponse();
            response.setMailAdd((String) row[0]);
            response.setGaksekno((String) row[1]);
            response.setMAddrs1((String) row[2]);
            response.setShimeiC((String) row[3]);
            list.add(response);
        }
        return list;
    }
}

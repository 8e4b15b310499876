/*
 * Builds one HQL query over courses with their representative teacher outer-joined, and uses it
 * both to count and to list the matches. Both public methods share appendFromWhere for the from
 * and where clauses and createQuery for binding the condition values, so a count and its list
 * always apply the same filter. The list method selects the course and the teacher as a pair on
 * each row. It sorts by the parts of the course key and turns each pair into a response bean.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.dao.impl;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpResponse;
import com.belnonex.campus.system.kyomu.jygy.kogp.dao.JygyKogpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業担当者情報DAO実装クラス。<br>
 * 画面の講義条件に合う講義を、代表教員とともに取得します。
 */
public class JygyKogpDAOImpl extends AbstractHibernateDAO implements JygyKogpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJygyKogpList(JygyKogpRequest conditionRequest) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, conditionRequest);

        Query query = createQuery(strQuery, conditionRequest);
        // The count comes back as a Number and is narrowed to int with intValue before boxing.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JygyKogpResponse> findJygyKogpList(JygyKogpRequest conditionRequest) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selection order matters: the loop below reads row[0] as Kougi and row[1] as Kyosy.
        HQLUtil.appendSelectItem(strQuery, "kougi");
        HQLUtil.appendSelectItem(strQuery, "kyosy");
        appendFromWhere(strQuery, conditionRequest);
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by risyunen, then semekikn, then kougicd, which are the parts of the course key.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kougi.id.risyunen", "kougi.id.semekikn", "kougi.id.kougicd"});

        Query query = createQuery(strQuery, conditionRequest);
        List<Object[]> rows = query.list();
        List<JygyKogpResponse> responseList = new ArrayList<JygyKogpResponse>();
        for (Object[] row : rows) {
            // Because of the outer join, row[1] is null for a course with no teacher row, and
            // createResponse handles that case.
            responseList.add(createResponse((Kougi) row[0], (Kyosy) row[1]));
        }
        return responseList;
    }

    /**
     * 講義（代表教員を外部結合）と画面の講義条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, JygyKogpRequest conditionRequest) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // The outer join keeps courses with no linked teacher in both the count and the list.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        // fromLength marks the end of the from clause and whereLength the end of the where
        // keyword, so the check below can tell whether any condition text was appended.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        KougiGenericHQLAppender.andAppend(strQuery, conditionRequest);
        // 成績担当（講義の教員）の職員番号
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, conditionRequest, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, conditionRequest, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, conditionRequest, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, conditionRequest, "kyosy");
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, JygyKogpRequest conditionRequest) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds named parameters from the request bean's properties. The list-valued
        // course codes and staff numbers are bound separately by the two helpers after it.
        query.setProperties(conditionRequest);
        KougiGenericHQLAppender.setPropertyKougicds(query, conditionRequest);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, conditionRequest);
        return query;
    }

    /**
     * 講義と代表教員からレスポンスを作成します。
     */
    private JygyKogpResponse createResponse(Kougi kougi, Kyosy kyosy) {
        JygyKogpResponse response = new JygyKogpResponse();
        response.setRisyunen(kougi.getComp_id().getRisyunen());
        response.setSemekikn(kougi.getComp_id().getSemekikn());
        response.setKougicd(kougi.getComp_id().getKougicd());
        response.setRsunamC(kougi.getRsunamC());
        response.setRsunamR(kougi.getRsunamR());
        response.setKkikancd(kougi.getKkikancd());
        // kyosy is null when the outer join found no teacher, so staffNo and shimeiC stay unset on
        // the response.
        if (kyosy != null) {
            response.setStaffNo(kyosy.getStaffNo());
            response.setShimeiC(kyosy.getSyomeiC());
        }
        response.setTeiin(kougi.getTeiin());
        response.setJyukeicd(kougi.getJyukeicd());
        response.setKaisyocd(kougi.getKaisyocd());
        response.setRsnoflg(kougi.getRsnoflg());
        response.setSsknoflg(kougi.getSsknoflg());
        response.setTusaiflg(kougi.getTusaiflg());
        response.setTyusnflg(kougi.getTyusnflg());
        return response;
    }
}

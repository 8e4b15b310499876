/*
 * Queries the data for the qualification-judgement batch: how many student-qualification rows the
 * target students have, one student's qualification record together with a stored judgement
 * result, and how many target students each qualification code has. Target students come from the
 * inherited student-id subquery and FROM/WHERE builder. This class extends that builder through
 * appendTargetFromWhere, which joins Hanjy rows by curriculum, grade and the requested
 * judgement-condition division. A non-empty qualification code narrows both the Skksn and the
 * Hanjy conditions. Each query is handed, together with the request, to the inherited createQuery.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.dao.impl;

import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbResponse;
import com.belnonex.campus.system.kyomu.sikk.hanb.dao.SikkHanbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 資格判定（バッチ）のDAO実装です。<br>
 * 対象学生は、学生検索条件に合い、カリキュラム・学年に判定条件区分の資格判定データ(Hanjy)がある学生です。
 * 資格コードを指定した場合はその資格の判定データに限ります。
 */
public class SikkHanbDAOImpl extends AbstractSikkSyukeiDAO implements SikkHanbDAO {

    /**
     * 対象学生の学生資格関係の件数を返します。
     * @see SikkHanbDAO#countSkksnList(SiskSyukeiRequest)
     */
    public Integer countSkksnList(SiskSyukeiRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        // The student subquery is inlined as text, so its named parameters must be bound by the
        // same createQuery call that binds :gakskkcd.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId in (" + createGakseIdSubQuery(param) + ")");
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(param.getGakskkcd()));
        // count(*) comes back as a Number and is narrowed to int.
        return ((Number) createQuery(strQuery, param).uniqueResult()).intValue();
    }

    /**
     * @see SikkHanbDAO#findSkksnAndHntkekkn(Integer, String, Integer, String)
     */
    public SikkHanbResponse findSkksnAndHntkekkn(Integer nendo, String semekiKn, Integer gakseId, String shikakCd)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(shikakCd, "shikakCdにnullを指定することはできません");
        SikkHanbResponse response = new SikkHanbResponse();
        // Session.get returns null when no Skksn has this key, so the response may carry a null
        // Skksn.
        response.setSkksn((Skksn) getSession().get(Skksn.class, new SkksnPK(gakseId, shikakCd)));

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hante");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hante");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hante.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "hante.id.hansyucd = :shikakCd");
        // Year and term are optional filters. The matching setInteger/setString calls below must
        // test exactly the same conditions, because Hibernate rejects a parameter that is declared
        // but not set, and one that is set but not declared.
        HQLUtil.andAppend(strQuery, "hante.id.risyunen = :nendo", nendo != null);
        HQLUtil.andAppend(strQuery, "hante.id.semekikn = :semekiKn", StringUtil.notEmpty(semekiKn));
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("shikakCd", shikakCd);
        if (nendo != null) {
            query.setInteger("nendo", nendo);
        }
        if (StringUtil.notEmpty(semekiKn)) {
            query.setString("semekiKn", semekiKn);
        }
        // With year or term omitted, several Hante rows can match. Limiting to one row keeps
        // uniqueResult from throwing, and the row kept is whichever the database returns first.
        query.setMaxResults(1);
        Hante hante = (Hante) query.uniqueResult();
        // When no judgement exists, hntkekkn stays unset and only the Skksn part is filled.
        if (hante != null) {
            response.setHntkekkn(hante.getHntkekkn());
        }
        return response;
    }

    /**
     * 資格ごとの対象学生数を返します。
     * @see SikkHanbDAO#findGakseCount(SiskSyukeiRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases "gakskkcd" and "count" must match property names of
        // SikkHanbGakseCountResponse, because aliasToBean fills the bean by alias.
        HQLUtil.appendSelectItem(strQuery, "hanjy.id.hansyucd", "gakskkcd");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "count", true);
        appendFromWhere(strQuery, param);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "hanjy.id.hansyucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hanjy.id.hansyucd");
        Query query = createQuery(strQuery, param);
        query.setResultTransformer(Transformers.aliasToBean(SikkHanbGakseCountResponse.class));
        return query.list();
    }

    /**
     * 判定データ(Hanjy)の結合と条件を追加します。
     */
    protected void appendTargetFromWhere(StringBuilder strQuery, SiskSyukeiRequest param) {
        // The conditions refer to the crclm and gakse aliases, so the query being extended must
        // already declare them. This method adds Hanjy to the FROM list and then opens the WHERE
        // clause.
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = crclm.crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = gakse.gradeCd");
        // :hntjknkn is never made optional, so the request must supply a judgement-condition
        // division.
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.hansyucd = :gakskkcd", StringUtil.notEmpty(param.getGakskkcd()));
    }
}

/*
 * Counts enrolled students of one organisational unit by sex, as a template that each tally
 * subclass customises. count builds an HQL query in stages: a select grouped by sex, the
 * from/where part, then optional extra joins and conditions from the hooks. It then binds
 * parameters through setParameters and folds the grouped rows into male, female and total.
 * Subclasses change only the hooks. Every named parameter added in appendFromQuery or
 * appendWhereQuery needs a matching bind in an overridden setParameters, guarded by the same test.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 学生基本情報集計の件数取得DAOの共通部分です。<br>
 * リクエストの所属（設置・所属コード1～5）・在籍区分・性別区分に該当する学生を性別ごとに数えます。
 * 応答情報の件数1は男、件数2は女、件数3は合計です。
 * 
 */
public abstract class AbstractGkseGsybDAOImpl extends AbstractHibernateDAO {

    /**
     * 学生を性別ごとに数えて応答情報を返します。
     * 
     * @param request 請求情報
     * @param syukeiky 応答情報の集計キー
     * @return 応答情報
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    @SuppressWarnings("unchecked")
    protected GkseGsybResponse count(GkseGsybRequest request, String syukeiky) throws IllegalArgumentException {
        // The request is checked before any HQL is built, so a null request fails with
        // IllegalArgumentException and never reaches the session.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The query yields one row per distinct sex value: row[0] is seibetkn and row[1] is its
        // count. The group by on the last line is what produces that shape.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhereQuery(request, strQuery);
        HQLUtil.append(strQuery, "group by kojin.seibetkn");

        // Parameters are bound only after the full HQL exists, because the optional conditions
        // decide which names are present.
        Query query = getSession().createQuery(strQuery.toString());
        setParameters(request, query);

        // When no rows match, all three counts stay 0 and a response is still returned.
        long man = 0L;
        long woman = 0L;
        long total = 0L;
        for (Object[] row : (List<Object[]>) query.list()) {
            // The value is read through Number rather than a fixed type, so any numeric type the
            // count comes back as is accepted.
            long count = ((Number) row[1]).longValue();
            if (KubunCommon.SEX_MAN.valueEquals((String) row[0])) {
                man += count;
            } else if (KubunCommon.SEX_WOMAN.valueEquals((String) row[0])) {
                woman += count;
            }
            // The total includes rows whose sex matches neither constant. For example, male 30,
            // female 25 and another value with 2 give 30, 25 and 57.
            total += count;
        }

        GkseGsybResponse response = new GkseGsybResponse();
        response.setSyukeiky(syukeiky);
        response.setGakseCount1(man);
        response.setGakseCount2(woman);
        response.setGakseCount3(total);
        return response;
    }

    /**
     * from句とwhere句を追加します。
     * 
     * @param request 請求情報
     * @param strQuery HQL
     */
    protected void appendFromWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // The inner joins to syozk and kojin drop students with no unit or no personal record from
        // every tally.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // The subclass join hook sits here so that its joins come before the where keyword.
        appendFromQuery(strQuery);
        HQLUtil.appendWhere(strQuery);
        // All six unit-code parts must match, so a count always covers exactly one unit.
        HQLUtil.append(strQuery, "syozk.id.settiCd = :settiCd");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd1 = :syozkcd1");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd2 = :syozkcd2");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd3 = :syozkcd3");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd4 = :syozkcd4");
        HQLUtil.append(strQuery, "and syozk.id.syozkcd5 = :syozkcd5");
        // The status filter is added only when at least one status is given. An empty array means
        // no status restriction, and setParameters uses the same test.
        if (request.getZaisekkns().length > 0) {
            HQLUtil.append(strQuery, "and gakse.zaikn in (:zaisekkns)");
        }
        // A sex filter is added only for a non-empty code. A null or empty code counts both sexes.
        if (StringUtil.notEmpty(request.getSeibetkn())) {
            HQLUtil.append(strQuery, "and kojin.seibetkn = :seibetkn");
        }
        // Subclass conditions come last. Because base conditions already precede them, each one
        // must start with "and".
        appendWhereQuery(request, strQuery);
    }

    /**
     * 集計ごとの結合を追加します。
     * 
     * @param strQuery HQL
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        // By default no join is added. Subclasses that refer to nyugk or kouko override this hook.
        return;
    }

    /**
     * 集計ごとの条件を「and ...」で追加します。
     * 
     * @param request 請求情報
     * @param strQuery HQL
     */
    protected abstract void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery);

    /**
     * パラメータを設定します。
     * 
     * @param request 請求情報
     * @param query クエリ
     */
    protected void setParameters(GkseGsybRequest request, Query query) {
        // All six unit codes are bound unconditionally, because the where clause always names
        // them.
        query.setParameter("settiCd", request.getSettiCd());
        query.setParameter("syozkcd1", request.getSyozkcd1());
        query.setParameter("syozkcd2", request.getSyozkcd2());
        query.setParameter("syozkcd3", request.getSyozkcd3());
        query.setParameter("syozkcd4", request.getSyozkcd4());
        query.setParameter("syozkcd5", request.getSyozkcd5());
        if (request.getZaisekkns().length > 0) {
            // The array is bound as a list to fill the in clause.
            query.setParameterList("zaisekkns", Arrays.asList(request.getZaisekkns()));
        }
        if (StringUtil.notEmpty(request.getSeibetkn())) {
            query.setParameter("seibetkn", request.getSeibetkn());
        }
    }
}

/*
 * Builds HQL strings with HQLUtil against NCehsy rows, binds named parameters and runs them on the
 * session from the generic Hibernate base. Three operations follow this pattern: a bulk delete of
 * every row for one siganId, a list filtered by siganId and optional codes and ordered by
 * heijyuno, and a max(heijyuno) lookup that turns an empty result into 0. Each method checks its
 * arguments with Assert before building the query, so null input fails before any database work.
 */
package com.belnonex.campus.domain.nycen.dao.impl;

import com.belnonex.campus.domain.NCehsy;
import com.belnonex.campus.domain.NCehsyPK;
import com.belnonex.campus.domain.nycen.dao.CehsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 平均審査結果DAO<br>
 *
 */
public class CehsyDAOImpl extends GenericExtendedHibernateDAOImpl<NCehsy, NCehsyPK> implements CehsyDAO {

    /**
     * コンストラクタ
     */
    public CehsyDAOImpl() {
        // Registers NCehsy as the entity class for the inherited generic operations.
        super(NCehsy.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteCehsyBySiganId(Integer siganId) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // 1.HQLに文字列の連結において、StringBuilerを使う
        StringBuilder strQuery = new StringBuilder();

        // 「DELETE FROM」の設定
        HQLUtil.appendDelete(strQuery);
        // With appendDelete this forms a bulk HQL delete, so executeUpdate below removes every
        // NCehsy row for the siganId in one statement.
        HQLUtil.appendFrom(strQuery);

        // 「FROM NCehsy cehsy」の設定
        HQLUtil.appendFromItem(strQuery, "NCehsy", "cehsy");

        // 「WHERE」の設定
        HQLUtil.appendWhere(strQuery);
        // 「cehsy.id.siganId = :siganId」の設定
        HQLUtil.andAppend(strQuery, "cehsy.id.siganId = :siganId");

        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setParameter("siganId", siganId);

        // 3.一括削除処理を行う
        query.executeUpdate();
    }

    
    /**
     * {@inheritDoc}
     */
    public List<NCehsy> findCehsyList(NCehsy request) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(request, "cehsyにnullを指定することはできません");
        // The key and its siganId must both be present because the siganId clause is always added
        // and is bound from comp_id.
        Assert.notNull(request.getComp_id(), "cehsyPKにnullを指定することはできません");
        Assert.notNull(request.getComp_id().getSiganId(), "siganIdにnullを指定することはできません");
        
        // 1.HQLに文字列の連結において、StringBuilerを使う
        StringBuilder strQuery = new StringBuilder();

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCehsy cehsy」の設定
        HQLUtil.appendFromItem(strQuery, "NCehsy", "cehsy");

        // 「WHERE」の設定
        HQLUtil.appendWhere(strQuery);
        
        // 「cehsy.id.siganId = :siganId」の設定
        HQLUtil.andAppend(strQuery, "cehsy.id.siganId = :siganId");

        // 「cehsy.heidaicd = :heidaicd」の設定
        HQLUtil.andAppend(strQuery, "cehsy.heidaicd = :heidaicd", StringUtil.notEmpty(request.getHeidaicd()));

        // 「cehsy.heigabcd = :heigabcd」の設定
        HQLUtil.andAppend(strQuery, "cehsy.heigabcd = :heigabcd", StringUtil.notEmpty(request.getHeigabcd()));

        // 「ORDER BY」節を設定
        HQLUtil.appendOrderBy(strQuery);

        // 「cehsy.id.heijyuno」の設定
        HQLUtil.appendOrderByItems(strQuery, "cehsy.id.heijyuno");
        
        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setProperties(request.getComp_id());
        // The first setProperties binds siganId from the key and this one binds heidaicd and
        // heigabcd from the request; Hibernate's setProperties fills only named parameters that
        // occur in the query, so a code filter that was not added needs no value.
        query.setProperties(request);

        // Rows come back in ascending heijyuno order; when nothing matches, Hibernate returns an
        // empty list rather than null.
        return (List<NCehsy>) query.list();
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxHeijyuno(Integer siganId) throws IllegalArgumentException {

        // チェック処理
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // 1.HQLに文字列の連結において、StringBuilerを使う
        StringBuilder strQuery = new StringBuilder();

        // 「SELECT」の設定
        HQLUtil.appendSelect(strQuery);

        // 「max(id.heijyuno)」の設定
        HQLUtil.append(strQuery, "max(id.heijyuno)");

        // 「FROM」の設定
        HQLUtil.appendFrom(strQuery);

        // 「NCehsy cehsy」の設定
        HQLUtil.appendFromItem(strQuery, "NCehsy", "cehsy");

        // 「WHERE」の設定
        HQLUtil.appendWhere(strQuery);
        // 「cehsy.id.siganId = :siganId」の設定
        HQLUtil.andAppend(strQuery, "cehsy.id.siganId = :siganId");

        // 2.バインド処理を行う
        Query query = super.getSession().createQuery(strQuery.toString());

        // バインド変数のセット処理
        query.setInteger("siganId", siganId);

        // 3.単一の平均審査結果系順番を取得する
        Integer heijyuno = (Integer) query.uniqueResult();

        // 戻り値のチェック処理
        if (heijyuno == null) {

            // nullの場合、「0」を設定する
            heijyuno = 0;
        }

        // Example: stored heijyuno values 1, 2 and 5 for the siganId give 5; with no rows max
        // yields null, which the check above turns into 0, so the result is never null.
        return heijyuno;
    }

}

/*
 * Counts, lists and bulk-deletes Mlwrk rows with HQL built from shared pieces. The count and the
 * list use the same FROM and WHERE helpers and bind the same request through Query.setProperties,
 * so both see the same filter. Only the list adds ordering and goes through
 * HibernateUtil.scrollNext with the request. Deletion by batch id is a separate bulk statement.
 */
package com.belnonex.campus.domain.mail.dao.impl;

import com.belnonex.campus.domain.Mlwrk;
import com.belnonex.campus.domain.MlwrkPK;
import com.belnonex.campus.domain.mail.bean.FindMlwrkListRequest;
import com.belnonex.campus.domain.mail.dao.MlwrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * メール内容作業用テーブル（mlwrkテーブル） 情報を扱う DAOImpl のデフォルト実装。<br/>
 */
public class MlwrkDAOImpl extends GenericExtendedHibernateDAOImpl<Mlwrk, MlwrkPK> implements MlwrkDAO {

    /**
     * コンストラクタ。
     */
    public MlwrkDAOImpl() {
        super(Mlwrk.class);
    }

    /**
     * メール内容作業用件数を取得。
     * 
     * @throws IllegalArgumentException request が null の場合
     * @param request
     *            メール内容作業用の取得リクエスト
     * @return 件数
     */
    @Override
    public Integer countMlwrkList(FindMlwrkListRequest request) {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // Built as select count, then from, then where; the FROM and WHERE text match the list
        // query's.
        StringBuilder strQuery = new StringBuilder();
        appendMlwrkSelectCountQuery(strQuery);
        appendMlwrkFromQuery(strQuery);
        appendMlwrkWhereQuery(request, strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        // Binds mailAdd, batchId and mailId from the request properties of the same names; only
        // the placeholders the WHERE builder wrote are present.
        query.setProperties(request);
        // An HQL count comes back as a Long and is narrowed to int here; count(mlwrk.id.mailAdd)
        // counts only rows whose mailAdd is not null.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * メール内容作業用情報を取得。
     * 
     * @throws IllegalArgumentException request が null の場合
     * @param request
     *            メール内容作業用の取得リクエスト
     * @return メール内容作業用情報のリスト
     */
    @Override
    public List<Mlwrk> findMlwrkList(FindMlwrkListRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // No select clause is written, so whole Mlwrk entities are returned.
        appendMlwrkFromQuery(strQuery);
        appendMlwrkWhereQuery(request, strQuery);
        appendMlwrkOrderByQuery(strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // The built query and the request are handed to HibernateUtil.scrollNext, which produces
        // the list returned.
        return HibernateUtil.scrollNext(query, request, Mlwrk.class);
    }

    /**
     * バッチIDでメール送信失敗一覧一時テーブルの情報を削除する。<br />
     * 
     * @param batchId
     *            バッチID
     */
    @Override
    public void deleteByBatchId(Long batchId) {

        Assert.notNull(batchId, "batchIdにnullを指定することはできません");

        Query query = createDeleteAllByBatchIdQuery(batchId);

        query.executeUpdate();
    }

    /**
     * バッチIDでメール送信失敗一覧一時テーブルの情報を削除するQueryを生成する。<br />
     * 
     * @param batchId
     *            バッチID
     * @return HQLのQuery
     */
    protected Query createDeleteAllByBatchIdQuery(Long batchId) {

        // The condition matches the batchId part of the composite id, so all rows of that batch go
        // in one bulk statement.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mlwrk", "mlwrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mlwrk.id.batchId = :batchId");
        Query query = getSession().createQuery(strQuery.toString());
        // batchId was checked non-null in deleteByBatchId, so it can be bound as a long.
        query.setLong("batchId", batchId);
        return query;
    }

    /**
     * メール内容作業用件数取得を行う際の HQLの生成.<br />
     * 
     * @param strQuery
     *            StringBuilder
     */
    protected void appendMlwrkSelectCountQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "mlwrk.id.mailAdd");
    }

    /**
     * メール内容作業用の取得をする際の From句の生成。
     * 
     * @param strQuery
     *            StringBuilder
     */
    protected void appendMlwrkFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mlwrk");
    }

    /**
     * メール内容作業用の取得をする際の Where句の生成。
     * 
     * @param strQuery
     *            StringBuilder
     * @param request
     *            FindMlwrkListRequest
     */
    protected void appendMlwrkWhereQuery(FindMlwrkListRequest request, StringBuilder strQuery) {
        // Conditions use null checks only, so an empty mailAdd string still adds an equality
        // filter that matches only empty addresses.
        HQLUtil.appendWhere(strQuery);
        // email address
        HQLUtil.andAppend(strQuery, "mlwrk.id.mailAdd = :mailAdd", request.getMailAdd() != null);
        HQLUtil.andAppend(strQuery, "mlwrk.id.batchId = :batchId", request.getBatchId() != null);
        HQLUtil.andAppend(strQuery, "mlwrk.mailId = :mailId", request.getMailId() != null);
    }

    /**
     * メール内容作業用の取得をする際の Order By句の生成。
     * 
     * @param strQuery
     *            StringBuilder
     */
    protected void appendMlwrkOrderByQuery(StringBuilder strQuery) {
        // Rows are sorted by mail address, then batch id, then mail number, which gives the list a
        // fixed order for scrolling.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mlwrk.id.mailAdd " });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mlwrk.id.batchId" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "mlwrk.id.mailNo" });
    }
}

package com.belnonex.campus.system.gakse.gkse.idkp.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;
import com.belnonex.campus.system.gakse.gkse.idkp.dao.GkseIdkpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 異動表紙印刷のDAO実装クラス。
 * 異動履歴(IDRRKTBL)を、画面の学生条件と異動の条件で絞り込みます。件数と一覧は同じ条件です。
 */
public class GkseIdkpDAOImpl extends AbstractHibernateDAO implements GkseIdkpDAO {

    private static final Logger logger = Logger.getLogger(GkseIdkpDAOImpl.class);

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkseIdkpFindResponse> findIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException {
        Assert.notNull(gkseIdkpRequest, "gkseIdkpRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idocd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "syomeiK");
        HQLUtil.appendSelectItem(strQuery, "idrrk.singiKn");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idody");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idoenddy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.syonindy");
        appendFromWhereQuery(gkseIdkpRequest, strQuery);

        HQLUtil.appendOrderBy(strQuery);
        if (gkseIdkpRequest.getSort() != null) {
            for (SortItem sortItem : gkseIdkpRequest.getSort().getSortItemList()) {
                // 画面のカナ順の項目(gakse.syomeiK)は個人の氏名カナ
                String item = "gakse.syomeiK".equals(sortItem.getItem()) ? "kojin.shimeiK" : sortItem.getItem();
                HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
            }
        }
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "idrrk.id.idonum");

        logger.debug("HQL in findIdrrkList[%s]", strQuery.toString());

        Query query = createQuery(gkseIdkpRequest, strQuery);
        HibernateUtil.setPagingCount(query, gkseIdkpRequest);
        query.setResultTransformer(Transformers.aliasToBean(GkseIdkpFindResponse.class));
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public Integer countIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException {
        Assert.notNull(gkseIdkpRequest, "gkseIdkpRequestにnullを指定することはできません");

        // 学生グループとの外部結合で重複する行を除くため、異動履歴のキーの組を数える
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        appendFromWhereQuery(gkseIdkpRequest, strQuery);

        logger.debug("HQL in countIdrrkList[%s]", strQuery.toString());

        return createQuery(gkseIdkpRequest, strQuery).list().size();
    }

    /**
     * 異動履歴・学生・所属・個人・学生グループを結合し、異動の条件と学生共通の条件を追記します。
     * @param request 抽出条件
     * @param strQuery HQL
     */
    protected void appendFromWhereQuery(GkseIdkpRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Idrrk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "idrrk.gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "idrrk.idocd in (:idocds)", request.getIdocds().length > 0);
        HQLUtil.andAppend(strQuery, "idrrk.singiKn = :singiKn", StringUtil.notEmpty(request.getSingiKn()));
        HQLUtil.andAppend(strQuery, "idrrk.idody >= :idodyFrom", request.getIdodyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.idody <= :idodyTo", request.getIdodyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy >= :syonindyFrom", request.getSyonindyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.syonindy <= :syonindyTo", request.getSyonindyTo() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy >= :sinseidyFrom", request.getSinseidyFrom() != null);
        HQLUtil.andAppend(strQuery, "idrrk.sinseidy <= :sinseidyTo", request.getSinseidyTo() != null);
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリーを作成し、条件の値を設定します。
     * @param request 抽出条件
     * @param strQuery HQL
     * @return クエリー
     */
    protected Query createQuery(GkseIdkpRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}

package com.belnonex.campus.system.syusy.sinr.naip.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.naip.dao.SinrNaipDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 内定者一覧表のデータアクセスオブジェクト実装です。<br>
 * 進路状況が内定または決定の進路(SSinro)を持つ学生を、画面の条件と学生検索条件で絞り込みます。
 */
public class SinrNaipDAOImpl extends AbstractHibernateDAO implements SinrNaipDAO {

    /**
     * @see SinrNaipDAO#findNaiteiList(PrintSinroRequest)
     */
    @SuppressWarnings("unchecked")
    public List<PrintSinroResponse> findNaiteiList(PrintSinroRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn", "seibetkn");
        HQLUtil.appendSelectItem(strQuery, "sinro.syusynen", "syusynen");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kignam", "kignam");
        HQLUtil.appendSelectItem(strQuery, "sinro.gyosycd1", "gyosycd1");
        HQLUtil.appendSelectItem(strQuery, "sinro.syoksycd", "syoksycd");
        HQLUtil.appendSelectItem(strQuery, "sinro.kigadrcd", "kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "sinro.naiteidy", "naiteidy");
        HQLUtil.appendSelectItem(strQuery, "sinro.jyukeicd", "jyukeicd");
        HQLUtil.appendSelectItem(strQuery, "sinro.remark", "remark");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(PrintSinroResponse.class));
        return query.list();
    }

    /**
     * @see SinrNaipDAO#getNaiteiListCount(PrintSinroRequest)
     */
    public Long getNaiteiListCount(PrintSinroRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sinro.id.gakseId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).longValue();
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, PrintSinroRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinro.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "sinro.snrjkykn in (:snrjkykns)");
        HQLUtil.andAppend(strQuery, "sinro.syusynen = :syusynen", request.getSyusynen() != null);
        HQLUtil.andAppend(strQuery, "sinro.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(request.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "sinro.naiteidy >= :naiteidyF", request.getNaiteidyF() != null);
        HQLUtil.andAppend(strQuery, "sinro.naiteidy <= :naiteidyT", request.getNaiteidyT() != null);
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 >= :gyosycd1F", StringUtils.isNotEmpty(request.getGyosycd1F()));
        HQLUtil.andAppend(strQuery, "sinro.gyosycd1 <= :gyosycd1T", StringUtils.isNotEmpty(request.getGyosycd1T()));
        HQLUtil.andAppend(strQuery, "sinro.syoksycd >= :syoksycdF", StringUtils.isNotEmpty(request.getSyoksycdF()));
        HQLUtil.andAppend(strQuery, "sinro.syoksycd <= :syoksycdT", StringUtils.isNotEmpty(request.getSyoksycdT()));
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, PrintSinroRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("snrjkykns", new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_KETTEI.getValue()});
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}

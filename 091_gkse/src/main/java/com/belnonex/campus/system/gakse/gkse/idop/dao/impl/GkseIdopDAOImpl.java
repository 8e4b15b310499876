package com.belnonex.campus.system.gakse.gkse.idop.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.idop.bean.GkseIdopPrintResponse;
import com.belnonex.campus.system.gakse.gkse.idop.dao.GkseIdopDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 異動者一覧印刷のDAO実装クラス。
 * 異動履歴(IDRRKTBL)を、画面の学生条件と異動の条件で絞り込みます。
 */
public class GkseIdopDAOImpl extends AbstractHibernateDAO implements GkseIdopDAO {

    private static final Logger logger = Logger.getLogger(GkseIdopDAOImpl.class);

    /** 改頁キー：異動種別 */
    public static final String BK_IDOSYU = "idosyu";

    /** 改頁キー：進級議案区分 */
    public static final String BK_SINGI = "singi";

    /** 改頁キー：所属 */
    public static final String BK_SYOZK = "syozk";

    /** 改頁キー：学年 */
    public static final String BK_GRADE = "Grade";

    /** 所属の並び */
    private static final String[] SYOZK_ORDER = { "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
            "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5" };

    /** {@inheritDoc} */
    @Override
    public Integer countGkseIdopList(final PrintIdrrkListRequest searchInfo) throws IllegalArgumentException {
        Assert.notNull(searchInfo, "searchInfoにnullを指定することはできません");

        // 学生グループとの外部結合で重複する行を除くため、異動履歴のキーの組を数える
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        appendFromWhereQuery(searchInfo, strQuery);

        logger.debug("HQL in countGkseIdopList[%s]", strQuery.toString());

        return createQuery(searchInfo, strQuery).list().size();
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public List<GkseIdopPrintResponse> findGkseIdopList(final PrintIdrrkListRequest searchInfo)
            throws IllegalArgumentException {
        Assert.notNull(searchInfo, "searchInfoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        for (String item : SYOZK_ORDER) {
            HQLUtil.appendSelectItem(strQuery, item);
        }
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idocd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.riyucd");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idody");
        HQLUtil.appendSelectItem(strQuery, "idrrk.idoenddy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.syonindy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.sinseidy");
        HQLUtil.appendSelectItem(strQuery, "idrrk.singiKn");
        HQLUtil.appendSelectItem(strQuery, "idrrk.id.idonum");
        appendFromWhereQuery(searchInfo, strQuery);

        HQLUtil.appendOrderBy(strQuery);
        BreakKeyItemList breakPage = searchInfo.getPrintInfo().getBreakPage();
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            if (BK_IDOSYU.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "idrrk.idocd");
            } else if (BK_SINGI.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "idrrk.singiKn");
            } else if (BK_SYOZK.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, SYOZK_ORDER);
            } else if (BK_GRADE.equals(item.getItem())) {
                HQLUtil.appendOrderByItems(strQuery, "gakse.gradeCd");
            }
        }
        if (searchInfo.getSort() != null) {
            // 画面の並び順は別名付きの列の並び(例: "gakse.gaksekno, idrrk.idody")
            for (SortItem sortItem : searchInfo.getSort().getSortItemList()) {
                for (String item : sortItem.getItem().split(",")) {
                    HQLUtil.appendOrderByItems(strQuery, item.trim() + " " + sortItem.getOrder().getValue());
                }
            }
        }
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "idrrk.id.idonum");

        logger.debug("HQL in findGkseIdopList[%s]", strQuery.toString());

        Query query = createQuery(searchInfo, strQuery);
        HibernateUtil.setPagingCount(query, searchInfo);
        query.setResultTransformer(Transformers.aliasToBean(GkseIdopPrintResponse.class));
        return query.list();
    }

    /**
     * 異動履歴・学生・所属・個人・学生グループを結合し、異動の条件と学生共通の条件を追記します。
     * @param request 出力条件
     * @param strQuery HQL
     */
    protected void appendFromWhereQuery(PrintIdrrkListRequest request, StringBuilder strQuery) {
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
     * @param request 出力条件
     * @param strQuery HQL
     * @return クエリー
     */
    protected Query createQuery(PrintIdrrkListRequest request, StringBuilder strQuery) {
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}

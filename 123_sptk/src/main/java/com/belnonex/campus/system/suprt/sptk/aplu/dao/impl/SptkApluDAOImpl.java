/*
 * Reads and deletes application-master data through Hibernate HQL. Each query is built as text
 * with HQLUtil, each optional clause comes with a boolean, and the same booleans then decide which
 * named parameters get bound, so the two blocks must stay in step. Results are mapped to response
 * beans by alias, so select aliases must match bean property names. The delete method removes an
 * application's target conditions and then the condition rows they pointed to.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.dao.impl;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.dao.SptkApluDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link SptkApluDAO}の実装。<br>
 */
public class SptkApluDAOImpl extends GenericExtendedHibernateDAOImpl<TSinse, String> implements SptkApluDAO {

    /**
     * コンストラクタ
     */
    public SptkApluDAOImpl() {
        super(TSinse.class);
    }

    /**
     * {@inheritDoc}
     * 申請種類コード、表示順、申請コードの昇順で返します。
     */
    @Override
    public List<SptkApluSinseInfoListResponse> findSinseInfoList(FindSptkApluListRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a property of SptkApluSinseInfoListResponse, since aliasToBean
        // sets values by alias name.
        HQLUtil.appendSelectItem(strQuery, "sinse.sinseCd", "sinseCd");
        HQLUtil.appendSelectItem(strQuery, "sinse.sinsenam", "sinsenam");
        HQLUtil.appendSelectItem(strQuery, "sinse.sinsyucd", "sinsyucd");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikandyf", "kikandyf");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikanhF", "kikanhF");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikanmF", "kikanmF");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikandyt", "kikandyt");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikanhT", "kikanhT");
        HQLUtil.appendSelectItem(strQuery, "sinse.kikanmT", "kikanmT");
        HQLUtil.appendSelectItem(strQuery, "sinse.sortNo", "sortNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSinse", "sinse");
        HQLUtil.appendWhere(strQuery);
        // The boolean given with each clause is repeated exactly in the binding block below.
        // Change both together, or Hibernate fails on a named parameter that is either unbound or
        // missing from the text. The like value is bound as given, so any wildcard must already be
        // in it.
        HQLUtil.andAppend(strQuery, "sinse.sinseCd like :sinseCdLike", StringUtil.notEmpty(request.getSinseCdLike()));
        HQLUtil.andAppend(strQuery, "sinse.sinseCd = :sinseCdSingle", StringUtil.notEmpty(request.getSinseCdSingle()));
        // The From and To bounds compare codes as strings, so for example "10" falls before "9".
        HQLUtil.andAppend(strQuery, "sinse.sinseCd >= :sinseCdFrom", StringUtil.notEmpty(request.getSinseCdFrom()));
        HQLUtil.andAppend(strQuery, "sinse.sinseCd <= :sinseCdTo", StringUtil.notEmpty(request.getSinseCdTo()));
        // The in-clause depends on hasSinseCds, so an empty array means no restriction rather than
        // no rows.
        HQLUtil.andAppend(strQuery, "sinse.sinseCd in (:sinseCds)", hasSinseCds(request));
        HQLUtil.andAppend(strQuery, "sinse.sinsenam like :sinsenam", StringUtil.notEmpty(request.getSinsenam()));
        HQLUtil.andAppend(strQuery, "sinse.sinsyucd = :sinsyucd", StringUtil.notEmpty(request.getSinsyucd()));
        HQLUtil.andAppend(strQuery, "sinse.zuijiflg = :zuijiflg", StringUtil.notEmpty(request.getZuijiflg()));
        HQLUtil.andAppend(strQuery, "sinse.openFlg = :openFlg", StringUtil.notEmpty(request.getOpenFlg()));
        HQLUtil.andAppend(strQuery, "sinse.sinseKn = :sinseKn", StringUtil.notEmpty(request.getSinseKn()));
        HQLUtil.andAppend(strQuery, "sinse.gakinfkn = :gakinfkn", StringUtil.notEmpty(request.getGakinfkn()));
        // 受付期間が指定期間と重なる申請(開始・終了が未設定の申請は無期限とみなす)
        HQLUtil.andAppend(strQuery, "(sinse.kikandyf <= :kikandyt or sinse.kikandyf is null)",
                request.getKikandyt() != null);
        // Together the two conditions keep any application whose period overlaps the requested
        // one. For example, a request for day 1 to day 10 keeps an application running from day 5
        // to day 20 (5 <= 10 and 20 >= 1) but drops one that ended on day 0. Either bound may be
        // given alone.
        HQLUtil.andAppend(strQuery, "(sinse.kikandyt >= :kikandyf or sinse.kikandyt is null)",
                request.getKikandyf() != null);
        HQLUtil.andAppend(strQuery, "sinse.setsumei like :setsumei", StringUtil.notEmpty(request.getSetsumei()));
        HQLUtil.appendOrderBy(strQuery);
        // The application code is the last key, so it breaks ties between rows with the same type
        // and sort number.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "sinse.sinsyucd ASC", "sinse.sortNo ASC", "sinse.sinseCd ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());
        if (StringUtil.notEmpty(request.getSinseCdLike())) {
            query.setString("sinseCdLike", request.getSinseCdLike());
        }
        if (StringUtil.notEmpty(request.getSinseCdSingle())) {
            query.setString("sinseCdSingle", request.getSinseCdSingle());
        }
        if (StringUtil.notEmpty(request.getSinseCdFrom())) {
            query.setString("sinseCdFrom", request.getSinseCdFrom());
        }
        if (StringUtil.notEmpty(request.getSinseCdTo())) {
            query.setString("sinseCdTo", request.getSinseCdTo());
        }
        if (hasSinseCds(request)) {
            query.setParameterList("sinseCds", request.getSinseCds());
        }
        if (StringUtil.notEmpty(request.getSinsenam())) {
            query.setString("sinsenam", request.getSinsenam());
        }
        if (StringUtil.notEmpty(request.getSinsyucd())) {
            query.setString("sinsyucd", request.getSinsyucd());
        }
        if (StringUtil.notEmpty(request.getZuijiflg())) {
            query.setString("zuijiflg", request.getZuijiflg());
        }
        if (StringUtil.notEmpty(request.getOpenFlg())) {
            query.setString("openFlg", request.getOpenFlg());
        }
        if (StringUtil.notEmpty(request.getSinseKn())) {
            query.setString("sinseKn", request.getSinseKn());
        }
        if (StringUtil.notEmpty(request.getGakinfkn())) {
            query.setString("gakinfkn", request.getGakinfkn());
        }
        if (request.getKikandyt() != null) {
            // setTimestamp binds date and time, so the time part of the given Date also takes part
            // in the comparison.
            query.setTimestamp("kikandyt", request.getKikandyt());
        }
        if (request.getKikandyf() != null) {
            query.setTimestamp("kikandyf", request.getKikandyf());
        }
        if (StringUtil.notEmpty(request.getSetsumei())) {
            query.setString("setsumei", request.getSetsumei());
        }
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean builds one response per row and calls the setter named after each alias.
        query.setResultTransformer(Transformers.aliasToBean(SptkApluSinseInfoListResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 学生検索と同じ条件(データ取得権限を含む)で、学籍番号の昇順に返します。
     */
    @Override
    public List<SptkApluGakseResponse> findTargetGakseByRequest(FindGakseListRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because the outer join to gkgkgs can return one row per group link
        // for the same student. Over the three selected columns, those rows collapse into one.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        // 学生検索と同じ結合(条件のアペンダが別名を参照する)
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // syozk and kojin are inner joins, so students lacking either are never returned. crclm
        // and the group links are outer joins, so students without them still appear.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the text from the request property of the
        // same name, so every parameter name the appender writes must match a request getter.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SptkApluGakseResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 申請の対象者(T_SNTAITBL)を学籍番号の昇順に返します。
     */
    @Override
    public List<SptkApluGakseResponse> findTargetGakseBySinseCd(String sinseCd) throws IllegalArgumentException {

        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendFrom(strQuery);
        // Starting from the target table returns only students registered as targets of this
        // application, one row per target row. No distinct is applied here.
        HQLUtil.appendFromItem(strQuery, "TSntai", "sntai");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sntai.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        // The application code part of the composite key selects this application's target rows.
        HQLUtil.andAppend(strQuery, "sntai.comp_id.sinseCd = :sinseCd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sinseCd", sinseCd);
        query.setResultTransformer(Transformers.aliasToBean(SptkApluGakseResponse.class));

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 申請の対象者条件(T_SNJKNTBL)が参照する条件MST(Jkmst)を削除します。
     * 対象者条件は条件MSTを参照しているため、先に対象者条件を削除してから条件MSTを削除します。
     */
    @Override
    public void deleteBySinseCdOnJkmst(String sinseCd) {

        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        // The condition IDs are read before the delete, because once the TSnjkn rows are gone
        // nothing is left to find them by.
        Query idQuery = super.getSession().createQuery(
                "select snjkn.jkmst.jokenId from TSnjkn snjkn where snjkn.comp_id.sinseCd = :sinseCd");
        idQuery.setString("sinseCd", sinseCd);
        List<?> jokenIds = idQuery.list();

        // A bulk HQL delete goes straight to the database, so TSnjkn objects already loaded in the
        // session are not updated or cascaded.
        Query snjknQuery = super.getSession().createQuery("delete from TSnjkn snjkn where snjkn.comp_id.sinseCd = :sinseCd");
        snjknQuery.setString("sinseCd", sinseCd);
        snjknQuery.executeUpdate();

        // Skipped when the application had no conditions, so no in-list is ever bound from an
        // empty list.
        if (!jokenIds.isEmpty()) {
            Query jkmstQuery = super.getSession().createQuery("delete from Jkmst jkmst where jkmst.jokenId in (:jokenIds)");
            jkmstQuery.setParameterList("jokenIds", jokenIds);
            jkmstQuery.executeUpdate();
        }
    }

    /**
     * 申請コード(複数)の指定があるかを返します。
     *
     * @param request 検索条件
     * @return 指定がある場合true
     */
    protected boolean hasSinseCds(FindSptkApluListRequest request) {
        // True only for a non-null array with at least one element, so a setter given null behaves
        // like the empty default.
        return request.getSinseCds() != null && request.getSinseCds().length > 0;
    }
}

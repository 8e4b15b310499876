/*
 * Reads and deletes the data of one karte, keyed by rsykrtcd, through Hibernate: its students,
 * subjects and linked staff, and candidate students and subjects found by generic filters. Most
 * queries are built as HQL text in a StringBuilder through HQLUtil, using the shared SELECT
 * clauses from appendGakseSelectQuery and appendKamokSelectQuery. Results go into response beans
 * through Transformers.aliasToBean, so each select alias must match a bean property. The karte
 * list is copied by position from raw rows returned by HelpRskfDAOImpl. The two delete methods run
 * bulk HQL and native SQL on the current session.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.crclm.common.dao.impl.KamokGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.dao.impl.HelpRskfDAOImpl;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.dao.RskkRskuDAO;

/**
 * 履修カルテ登録のDAO実装です。<br>
 */
public class RskkRskuDAOImpl extends AbstractHibernateDAO implements RskkRskuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuRskrtResponse> findRskrtList(RskkRskuRskrtRequest request) throws IllegalArgumentException {
        List<RskkRskuRskrtResponse> list = new ArrayList<RskkRskuRskrtResponse>();
        // Assumes each row holds the code, name, grade code and curriculum name as strings at
        // positions 0 to 3. Any change to the row layout of findRskrtRows must be mirrored in
        // these casts.
        for (Object[] row : HelpRskfDAOImpl.findRskrtRows(getSession(), request)) {
            RskkRskuRskrtResponse response = new RskkRskuRskrtResponse();
            response.setRsykrtcd((String) row[0]);
            response.setKartenam((String) row[1]);
            response.setGradeCd((String) row[2]);
            response.setCrcnamC((String) row[3]);
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskuGakseResponse> findGakseList(RskkRskuGakseRequest request) throws IllegalArgumentException {
        // A null request fails here, before any query text is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // DISTINCT is not requested here, so a student appears once for each rskgk row of this
        // karte.
        appendGakseSelectQuery(strQuery, false);
        HQLUtil.appendSelectItem(strQuery, "rskgk.tourokdy");
        HQLUtil.appendSelectItem(strQuery, "rskgk.admitflg");
        HQLUtil.appendSelectItem(strQuery, "rskgk.updateno");
        // Joins the karte to its student rows explicitly, then joins Gakse theta-style; the
        // gakseId condition in the where clause links the two. syozk is left-joined, so a student
        // with no affiliation still appears, with null affiliation columns.
        HQLUtil.append(strQuery, "from WRskrt rskrt inner join rskrt.WRskgks rskgk,"
                + " Gakse gakse inner join gakse.kojin kojin left join gakse.syozk syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rskrt.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "gakse.gakseId = rskgk.id.gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", request.getRsykrtcd());
        // The shared select clause ends with a subquery that needs :gakskkcd. Here it is bound
        // from the request's hansyucd, so the status column reflects that code.
        query.setString("gakskkcd", request.getHansyucd());
        // aliasToBean fills the bean through setters named after each select alias, so the three
        // rskgk items above need matching properties on the response.
        query.setResultTransformer(Transformers.aliasToBean(RskkRskuGakseResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskuKamokResponse> findKamokList(RskkRskuKamokRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendKamokSelectQuery(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskkm.kmbnricd");
        HQLUtil.appendSelectItem(strQuery, "rskkm.sortNo");
        HQLUtil.appendSelectItem(strQuery, "rskkm.updateno");
        // Subjects are tied to the karte by both key parts, kamsyucd and kamokucd. Sorting by
        // sortNo first keeps the karte's own order, and the subject key breaks ties.
        HQLUtil.append(strQuery, "from WRskrt rskrt inner join rskrt.WRskkms rskkm, Kamok kamok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rskrt.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamsyucd = rskkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamokucd = rskkm.id.kamokucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "rskkm.sortNo", "kamok.id.kamsyucd", "kamok.id.kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", request.getRsykrtcd());
        query.setResultTransformer(Transformers.aliasToBean(RskkRskuKamokResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskuAuthKyoinResponse> findAuthKyoinList(RskkRskuAuthKyoinRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyokn");
        // Staff are reached through the karte's rskkn rows. kojin is left-joined, so a staff
        // record with no personal row still returns, with a null shimeiC.
        HQLUtil.append(strQuery, "from WRskrt rskrt inner join rskrt.WRskkns rskkn,"
                + " Kyosy kyosy left join kyosy.kojin kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rskrt.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = rskkn.id.kyosyoid");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", request.getRsykrtcd());
        query.setResultTransformer(Transformers.aliasToBean(RskkRskuAuthKyoinResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskuGakseResponse> findKyosyokuGakseList(RskkRskuKyosyokuGakseRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // 学生グループの結合で重複する行を除く
        appendGakseSelectQuery(strQuery, true);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // Each student can have several group rows through gkgkgs, and each one repeats the
        // student's row; this is why DISTINCT is requested above. The curriculum and group joins
        // are outer, so students with neither still qualify unless a filter removes them.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // The curriculum condition is added only when crclumcd is non-empty. With a null or empty
        // code, students of every curriculum stay in the result.
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd", StringUtil.notEmpty(request.getCrclumcd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name. This
        // covers :gakskkcd in the select subquery and :crclumcd when present. The student-number
        // list is bound separately on the next line.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // Applies the row limits held in the request before the query runs.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(RskkRskuGakseResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskuKamokResponse> findKyosyokuKamokList(RskkRskuKyosyokuKamokRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendKamokSelectQuery(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kamok");
        HQLUtil.appendWhere(strQuery);
        // After the generic subject filters, the exists clause keeps only subjects that have a
        // Sykkm row matching all four request values: hntjknkn, crclumcd, hansyucd and
        // hanteiGradeCd.
        KamokGenericHQLAppender.andAppend(strQuery, request);
        // 判定（判定時期・教育課程・学内資格・判定基準GRADE）の集計科目
        HQLUtil.andAppend(strQuery, "exists (from Sykkm sykkm where sykkm.id.kamsyucd = kamok.id.kamsyucd"
                + " and sykkm.id.kamokucd = kamok.id.kamokucd and sykkm.id.hntjknkn = :hntjknkn"
                + " and sykkm.id.crclumcd = :crclumcd and sykkm.id.hansyucd = :hansyucd"
                + " and sykkm.id.gradeCd = :hanteiGradeCd)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kamok.id.kamsyucd", "kamok.id.kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        // Binds :hntjknkn, :crclumcd, :hansyucd and :hanteiGradeCd from the request getters of the
        // same names.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(RskkRskuKamokResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteKmjhs(String rsykrtcd) throws IllegalArgumentException {
        Assert.notNull(rsykrtcd, "rsykrtcdにnullを指定することはできません");
        // Bulk HQL deletes act directly on the database, so they skip objects already loaded in
        // the session and any mapped cascades. Both tables lose every row of this karte.
        getSession().createQuery("delete from WKmjhr where id.rsykrtcd = :rsykrtcd").setString("rsykrtcd", rsykrtcd)
                .executeUpdate();
        getSession().createQuery("delete from WKmjhy where id.rsykrtcd = :rsykrtcd").setString("rsykrtcd", rsykrtcd)
                .executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJkkmksWithoutKmjhy(String rsykrtcd) throws IllegalArgumentException {
        Assert.notNull(rsykrtcd, "rsykrtcdにnullを指定することはできません");
        // Native SQL deletes only the karte's W_JKKMKTBL rows that have no W_KMJHYTBL row with the
        // same karte, SETSEQNO and subject key. For example, if seq 1 has subjects A and B and
        // only (seq 1, A) exists in W_KMJHYTBL, only the B row is removed.
        getSession().createSQLQuery("DELETE FROM W_JKKMKTBL K WHERE K.RSYKRTCD = :rsykrtcd AND NOT EXISTS (SELECT 1"
                + " FROM W_KMJHYTBL Y WHERE Y.RSYKRTCD = K.RSYKRTCD AND Y.SETSEQNO = K.SETSEQNO"
                + " AND Y.KAMSYUCD = K.KAMSYUCD AND Y.KAMOKUCD = K.KAMOKUCD)").setString("rsykrtcd", rsykrtcd)
                .executeUpdate();
    }

    /**
     * 学生一覧のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param distinct 重複を除く場合:true
     */
    protected void appendGakseSelectQuery(StringBuilder strQuery, boolean distinct) {
        HQLUtil.appendSelect(strQuery);
        if (distinct) {
            // DISTINCT has to follow SELECT directly, so it is added before the first item.
            HQLUtil.appendDistinct(strQuery);
        }
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
        // The last item is a correlated subquery aliased sikkjokn. Every caller must bind
        // :gakskkcd, and a student with no Skksn row for that code gets null.
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        // 学生資格の状態（資格コードは履修カルテの学内資格）
        HQLUtil.appendSelectItem(strQuery, "(select skksn.sikkjokn from Skksn skksn"
                + " where skksn.id.gakseId = gakse.gakseId and skksn.id.gakskkcd = :gakskkcd)", "sikkjokn");
    }

    /**
     * 科目一覧のSELECT句（科目マスタの項目）を追加します。
     *
     * @param strQuery クエリ文字列
     */
    protected void appendKamokSelectQuery(StringBuilder strQuery) {
        // Opens the SELECT clause itself. Callers append their extra items after this, then a FROM
        // clause that declares the kamok alias.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamc2");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamR");
        HQLUtil.appendSelectItem(strQuery, "kamok.tani");
        HQLUtil.appendSelectItem(strQuery, "kamok.settiCd");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "kamok.syozkcd5");
    }
}

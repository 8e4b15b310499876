/*
 * Builds and runs HQL queries for printing recommendation letters. findSuisenList assembles a
 * filtered, sorted list of recommendations joined to student, affiliation, personal record,
 * company and office, with each optional filter added only when its request value is present and
 * bound afterward from the same request. findSuisen loads one letter's recipient and student data
 * by the four-part recommendation key, then adds the Setti name looked up by the student's
 * settiCd. Both queries map rows onto response beans by select alias, so each alias must match a
 * bean property name.
 */
package com.belnonex.campus.system.syusy.sinr.suip.dao.impl;

import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractPrintSinroDAOImpl;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenjyouResponse;
import com.belnonex.campus.system.syusy.sinr.suip.dao.SinrSuipDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 推薦状出力のデータアクセスオブジェクト実装です。<br>
 * 推薦(SSuisn)を、推薦先の企業(SKigyo)・事業所(SJigyo)と推薦された学生とともに取得します。
 */
public class SinrSuipDAOImpl extends AbstractHibernateDAO implements SinrSuipDAO {

    /**
     * @see SinrSuipDAO#findSuisenList(FindSuisenListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SuisenRecordResponse> findSuisenList(FindSuisenListRequest entity) throws IllegalArgumentException {
        // The request is required, and its kigyoucds and syugabcds arrays must also be non-null
        // because their length is read below. An empty array simply drops that filter.
        Assert.notNull(entity, "entityにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias names the SuisenRecordResponse property that Transformers.aliasToBean fills,
        // so renaming an alias without the matching bean property breaks the mapping.
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jignamC", "jignamC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "suisn.suihkflg", "suihkflg");
        HQLUtil.appendSelectItem(strQuery, "suisn.id.kyujinen", "kyujinen");
        HQLUtil.appendSelectItem(strQuery, "suisn.id.kyuseqno", "kyuseqno");
        HQLUtil.appendSelectItem(strQuery, "suisn.id.sykseqno", "sykseqno");
        HQLUtil.appendSelectItem(strQuery, "suisn.id.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "suisn.jigyonum", "jigyonum");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // nyugk and crclm are outer joins, so students without those records still appear. syozk
        // and kojin are inner joins, so a student missing either is left out.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // Adds whatever group joins the shared print helper derives from the request, placed with
        // the other Gakse joins before the plain entities listed next.
        AbstractPrintSinroDAOImpl.appendGroupJoin(strQuery, entity);
        // SSuisn, SKigyo and SJigyo are tied in by the where conditions below rather than by
        // association, so dropping one of those conditions turns the query into a cross product.
        HQLUtil.appendFromItem(strQuery, "SSuisn", "suisn");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "suisn.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = suisn.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.id.kigyoucd = suisn.kigyoucd");
        // The office match needs both kigyoucd and jigyonum because the SJigyo id carries both.
        HQLUtil.andAppend(strQuery, "jigyo.id.jigyonum = suisn.jigyonum");
        // Each optional clause is appended only when its guard is true. setProperties later binds
        // just the named parameters that appear in the final query, so a skipped clause needs no
        // value.
        HQLUtil.andAppend(strQuery, "suisn.id.kyujinen = :kyujinen", entity.getKyujinen() != null);
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd like :kigyoucdLike", StringUtils.isNotEmpty(entity.getKigyoucd()));
        // kigyoucdFrom and kigyoucdTo form an inclusive string range, and either end may be given
        // alone. For example, From A100 with no To matches every code that sorts at or after A100.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd >= :kigyoucdFrom", StringUtils.isNotEmpty(entity.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd <= :kigyoucdTo", StringUtils.isNotEmpty(entity.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd in (:kigyoucds)", entity.getKigyoucds().length > 0);
        // Keeps a recommendation only if its job type has at least one SKyuga row whose syugabcd
        // is in the requested list; matching any one code is enough.
        HQLUtil.andAppend(strQuery, "exists (from SKyuga kyuga where kyuga.id.kyujinen = suisn.id.kyujinen"
                + " and kyuga.id.kyuseqno = suisn.id.kyuseqno and kyuga.id.sykseqno = suisn.id.sykseqno"
                + " and kyuga.id.syugabcd in (:syugabcds))", entity.getSyugabcds().length > 0);
        HQLUtil.andAppend(strQuery, "suisn.suihkflg = :suihkflg", StringUtils.isNotEmpty(entity.getSuihkflg()));
        // Adds student-side filters from the shared helper; their list parameters are bound by
        // setPropertyGakseknos after the query is created.
        GakseGenericHQLAppender.andAppend(strQuery, entity);
        HQLUtil.appendOrderBy(strQuery);
        // With no sort items, rows are ordered by company code, then student number. A caller's
        // sort is always followed by student number, so rows with equal sort keys still come out
        // in a fixed order.
        if (entity.getSort() == null || entity.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd", "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, entity.getSort());
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        Query query = getSession().createQuery(strQuery.toString());
        // Binds the scalar named parameters from the request's getters; the two list parameters
        // are bound separately below.
        query.setProperties(entity);
        GakseGenericHQLAppender.setPropertyGakseknos(query, entity);
        // Bound under the same length test that added the clause, because Hibernate throws when a
        // list is bound to a name the query lacks.
        if (entity.getKigyoucds().length > 0) {
            query.setParameterList("kigyoucds", entity.getKigyoucds());
        }
        if (entity.getSyugabcds().length > 0) {
            query.setParameterList("syugabcds", entity.getSyugabcds());
        }
        query.setResultTransformer(Transformers.aliasToBean(SuisenRecordResponse.class));
        // Returns an empty list when nothing matches.
        return query.list();
    }

    /**
     * 推薦状1通分の推薦先(企業・事業所・担当者・代表者)と推薦された学生を取得します。
     * @see SinrSuipDAO#findSuisen(SSuisnPK)
     */
    public SuisenjyouResponse findSuisen(SSuisnPK getKey) throws IllegalArgumentException {
        // The key's getters supply kyujinen, kyuseqno, sykseqno and gakseId through setProperties
        // once the query is built.
        Assert.notNull(getKey, "getKeyにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Aliases must match SuisenjyouResponse properties. The syozk key columns are read back
        // later, settiCd in particular, for the name lookup.
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamR", "kignamR");
        HQLUtil.appendSelectItem(strQuery, "kigyo.daisyacd", "daisyacd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.dainamC", "dainamC");
        HQLUtil.appendSelectItem(strQuery, "jigyo.id.jigyonum", "jigyonum");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jignamC", "jignamC");
        HQLUtil.appendSelectItem(strQuery, "jigyo.zipCd", "zipCd");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jigadrcd", "jigadrcd");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo1", "jyusyo1");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo2", "jyusyo2");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo3", "jyusyo3");
        HQLUtil.appendSelectItem(strQuery, "jigyo.jyusyo4", "jyusyo4");
        HQLUtil.appendSelectItem(strQuery, "jigyo.remark", "remark");
        HQLUtil.appendSelectItem(strQuery, "jigyo.tanbusyo", "tanbusyo");
        HQLUtil.appendSelectItem(strQuery, "jigyo.tanyaksy", "tanyaksy");
        HQLUtil.appendSelectItem(strQuery, "jigyo.tannamC", "tannamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "kojin.birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "suisn.ssnsrnum", "ssnsrnum");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendFrom(strQuery);
        // Unlike the list query, this one has no outer joins, so a recommendation whose student
        // lacks a syozk or kojin row returns null.
        HQLUtil.appendFromItem(strQuery, "SSuisn", "suisn");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        HQLUtil.appendWhere(strQuery);
        // The four fixed conditions pin the full SSuisn key; the remaining conditions attach its
        // student, company and office.
        HQLUtil.andAppend(strQuery, "suisn.id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "suisn.id.kyuseqno = :kyuseqno");
        HQLUtil.andAppend(strQuery, "suisn.id.sykseqno = :sykseqno");
        HQLUtil.andAppend(strQuery, "suisn.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "gakse.gakseId = suisn.id.gakseId");
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = suisn.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.id.kigyoucd = suisn.kigyoucd");
        HQLUtil.andAppend(strQuery, "jigyo.id.jigyonum = suisn.jigyonum");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(getKey);
        query.setResultTransformer(Transformers.aliasToBean(SuisenjyouResponse.class));
        // uniqueResult returns null when nothing matches and throws if more than one row comes
        // back.
        SuisenjyouResponse response = (SuisenjyouResponse) query.uniqueResult();
        if (response != null) {
            // The Setti name is not part of the HQL. It is fetched by primary key using the
            // settiCd read above and copied only when that row exists; otherwise setnamC stays
            // unset.
            Setti setti = (Setti) getSession().get(Setti.class, response.getSettiCd());
            if (setti != null) {
                response.setSetnamC(setti.getSetnamC());
            }
        }
        return response;
    }
}

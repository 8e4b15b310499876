/*
 * Answers questions about where a company or establishment is referenced. It checks whether
 * progress or preference records name a company, and whether another company names it through
 * sinkigcd. It also finds which establishment keys are used by job-offer company, visit or
 * recommendation rows, and lists a company's alumni and its job offers. Each method builds HQL
 * with HQLUtil and binds only the parameters whose conditions were added. The existence checks
 * return true when the count is above zero.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;
import com.belnonex.campus.system.syusy.kigy.kigu.dao.KigyKiguDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 企業・事業に関する情報を取得するためのDAO実装クラス<br />
 */
public class KigyKiguDAOImpl extends GenericExtendedHibernateDAOImpl<SJigyo, SJigyoPK> implements KigyKiguDAO {

    /**
     * コンストラクタ
     */
    public KigyKiguDAOImpl() {
        super(SJigyo.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * isKyujiExistがtrueの場合は進路(S_SINROTBL)の企業コード、falseの場合は進路希望調査(S_SINKITBL)の
     * 希望企業コード1～3を調べます。
     */
    @Override
    public boolean isRelationalKigyoDataExistByKigyoucd(final String kigyoucd, final String jigyocd,
            final boolean isKyujiExist) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // count(*) yields one value. It is read through uniqueResult as a Number, so the exact
        // numeric type returned does not matter.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        if (isKyujiExist) {
            HQLUtil.appendFromItem(strQuery, "SSinro", "sinro");
            HQLUtil.appendWhere(strQuery);
            HQLUtil.andAppend(strQuery, "sinro.kigyoucd = :kigyoucd");
        } else {
            HQLUtil.appendFromItem(strQuery, "SSinki", "sinki");
            HQLUtil.appendWhere(strQuery);
            // One bound code is compared with all three preference columns, so a match in any slot
            // counts.
            HQLUtil.andAppend(strQuery,
                    "(sinki.kigycd1 = :kigyoucd or sinki.kigycd2 = :kigyoucd or sinki.kigycd3 = :kigyoucd)");
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSinkigcdExistByKigyoucd(final String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kigyo.kigyoucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyo.sinkigcd = :kigyoucd");
        // The company itself is excluded, so a company whose sinkigcd is its own code is not
        // counted.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd <> :kigyoucd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     * <p>
     * isKyujiExistがtrueの場合は求人企業(S_KYUKGTBL)、isJigyoExistがtrueの場合は企業訪問(S_HOMONTBL)、
     * どちらもfalseの場合は推薦(S_SUISNTBL)から、事業所を参照しているものの事業所キーを重複なく返します。
     * 事業PKの事業所番号が空の場合は企業の全事業所が対象です。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SJigyoPK> findJigyoRelationalDataByJigyo(final SJigyoPK jigyo, final String kigyoucd,
            final boolean isJigyoExist, final boolean isKyujiExist) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        String alias;
        String path;
        String entity;
        // isKyujiExist takes priority when both flags are true.
        if (isKyujiExist) {
            entity = "SKyukg";
            alias = "kyukg";
            // SKyukg and SHomon hold the company code and establishment number in their composite
            // id, while SSuisn holds them directly, hence the different paths.
            path = "kyukg.comp_id.";
        } else if (isJigyoExist) {
            entity = "SHomon";
            alias = "homon";
            path = "homon.comp_id.";
        } else {
            entity = "SSuisn";
            alias = "suisn";
            path = "suisn.";
        }
        // A null key or an empty establishment number selects every establishment of the company
        // that is referenced. Rows with no establishment number are excluded.
        boolean hasJigyonum = jigyo != null && StringUtil.notEmpty(jigyo.getJigyonum());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct collapses the many rows that reference the same establishment into one key.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, path + "kigyoucd", path + "jigyonum");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, path + "kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, path + "jigyonum = :jigyonum", hasJigyonum);
        HQLUtil.andAppend(strQuery, path + "jigyonum is not null", !hasJigyonum);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, path + "kigyoucd", path + "jigyonum");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        if (hasJigyonum) {
            query.setString("jigyonum", jigyo.getJigyonum());
        }
        List<SJigyoPK> list = new ArrayList<SJigyoPK>();
        for (Object[] row : (List<Object[]>) query.list()) {
            // SJigyoPK takes the company code first, then the establishment number, matching the
            // select order.
            list.add(new SJigyoPK((String) row[0], (String) row[1]));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 企業の進路(SINRSTBL)を持つOB/OGを、その学籍・個人・所属とともに返します。
     * 卒業年度が指定された場合はOB/OGの卒業年度で絞り込み、学生権限(所属役割、グループ)の条件があればそれでも絞り込みます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KigyKiguSotgyoResponse> findSotgyoList(final KigyKiguSotgyoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.notNull(request.getKigyoucd(), "kigyoucdにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sinrs", "obog", "gakse", "kojin", "syozk");
        HQLUtil.appendFrom(strQuery);
        // Sinrs, Obog and Gakse are joined through where conditions. Kojin is inner-joined, and
        // syozk is outer-joined so that students without an affiliation stay in the result with
        // syozk null.
        HQLUtil.appendFromItem(strQuery, "Sinrs", "sinrs");
        HQLUtil.appendFromItem(strQuery, "Obog", "obog");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        // Obog and Kojin are both tied to the progress row's personal ID, while Gakse is tied only
        // through its kojin join.
        HQLUtil.andAppend(strQuery, "obog.kojinId = sinrs.comp_id.kojinId");
        HQLUtil.andAppend(strQuery, "kojin.kojinId = sinrs.comp_id.kojinId");
        HQLUtil.andAppend(strQuery, "sinrs.kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, "obog.sotgynen = :sotgynen", request.getSotgynen() != null);
        // GAKSEKENGN adds the student-authority conditions taken from the request.
        GakseGenericHQLAppender.GAKSEKENGN.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "obog.sotgynen", "gakse.gaksekno", "sinrs.comp_id.kojinId",
                "sinrs.comp_id.sinrsNo");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the same-named request property. That
        // covers kigyoucd, sotgynen and any parameters the authority appender added.
        query.setProperties(request);
        List<KigyKiguSotgyoResponse> list = new ArrayList<KigyKiguSotgyoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            Sinrs sinrs = (Sinrs) row[0];
            Obog obog = (Obog) row[1];
            Gakse gakse = (Gakse) row[2];
            Kojin kojin = (Kojin) row[3];
            Syozk syozk = (Syozk) row[4];
            KigyKiguSotgyoResponse response = new KigyKiguSotgyoResponse();
            // The response is first filled from Sinrs, and the setters below then add the OB/OG,
            // student, person and affiliation values.
            PropertyUtil.copyProperty(response, sinrs);
            response.setGakseId(gakse.getGakseId());
            response.setSotgynen(obog.getSotgynen());
            response.setStgsemkn(obog.getStgsemkn());
            response.setGaksekno(gakse.getGaksekno());
            response.setShimeiC(kojin.getShimeiC());
            response.setOldsmiC(kojin.getOldsmiC());
            // syozk can be null because of the outer join.
            response.setSzknamC(syozk == null ? null : syozk.getSzknamC());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 求人企業(S_KYUKGTBL)で事業所に結び付いた求人を返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SKyuji> findKyujiList(final KigyKiguJigyoKyujiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.notNull(request.getKigyoucd(), "kigyoucdにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because, without an establishment number, several job-offer company
        // rows for the same company can point to the same offer.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyuji");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKyuji", "kyuji");
        HQLUtil.appendFromItem(strQuery, "SKyukg", "kyukg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyujinen = kyuji.comp_id.kyujinen");
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kyuseqno = kyuji.comp_id.kyuseqno");
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.kigyoucd = :kigyoucd");
        // Without an establishment number, every offer of the company is returned.
        HQLUtil.andAppend(strQuery, "kyukg.comp_id.jigyonum = :jigyonum", StringUtil.notEmpty(request.getJigyonum()));
        HQLUtil.andAppend(strQuery, "kyuji.comp_id.kyujinen = :kyujinen", request.getKyujinen() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyuji.comp_id.kyujinen", "kyuji.comp_id.kyuseqno");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", request.getKigyoucd());
        // Bound under the same test as its clause, so the bound names always match the HQL.
        if (StringUtil.notEmpty(request.getJigyonum())) {
            query.setString("jigyonum", request.getJigyonum());
        }
        if (request.getKyujinen() != null) {
            query.setInteger("kyujinen", request.getKyujinen());
        }
        return query.list();
    }
}

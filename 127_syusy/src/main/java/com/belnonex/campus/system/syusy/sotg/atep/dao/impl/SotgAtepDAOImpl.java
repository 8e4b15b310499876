/*
 * Builds and runs one HQL query that lists graduates for address labels: students whose enrollment
 * status is graduated, joined to their personal record, department and one address, and to their
 * graduate record by personal ID. The address is limited to the requested address type with the
 * current-address flag set, so a graduate with no such address is not returned. Optional
 * conditions on graduation year, status and workplace are appended only when the request carries
 * them. Named parameters are bound from the request bean and from fixed category values, and rows
 * are mapped onto SotgAtepListResponse by alias.
 */
package com.belnonex.campus.system.syusy.sotg.atep.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;
import com.belnonex.campus.system.syusy.sotg.atep.dao.SotgAtepDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 宛名シール(卒業生宛)の対象となる卒業生を抽出するDAOの実装クラスです。
 * <p>
 * 卒業生の条件は卒業生登録の一覧（ObogDAO#findObogList）と同じです。住所は出力条件の住所種別のうち
 * 現住所フラグの立ったものを使い、その住所種別の住所がない卒業生は対象外です。
 */
public class SotgAtepDAOImpl extends AbstractHibernateDAO implements SotgAtepDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SotgAtepListResponse> findPrintTargetSotugyoList(PrintSotgAtepRequest request)
            throws IllegalArgumentException {
        // Both checks run before any HQL is built; the address type is required because its
        // condition at the jyusyucd parameter is added unconditionally.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getJyusyucd(), "住所種別にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer joins to student groups and workplaces can repeat a graduate once per joined
        // row; distinct folds rows whose selected columns are identical, but rows with a different
        // address number still stay separate.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a property name of SotgAtepListResponse, because aliasToBean fills
        // the bean by alias.
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.comp_id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "obog.sotgynen", "sotgynen");
        HQLUtil.appendSelectItem(strQuery, "obog.stgsemkn", "stgsemkn");
        HQLUtil.appendSelectItem(strQuery, "obog.jyotaicd", "jyotaicd");
        HQLUtil.appendSelectItem(strQuery, "jyusy.comp_id.jyusyucd", "jyusyucd");
        HQLUtil.appendSelectItem(strQuery, "jyusy.comp_id.jyusyono", "jyusyono");
        HQLUtil.appendSelectItem(strQuery, "jyusy.zipCd", "zipCd");
        HQLUtil.appendSelectItem(strQuery, "jyusy.tdfknCd", "tdfknCd");
        HQLUtil.appendSelectItem(strQuery, "jyusy.jyusyo1", "jyusyo1");
        HQLUtil.appendSelectItem(strQuery, "jyusy.jyusyo2", "jyusyo2");
        HQLUtil.appendSelectItem(strQuery, "jyusy.jyusyo3", "jyusyo3");
        HQLUtil.appendSelectItem(strQuery, "jyusy.jyusyo4", "jyusyo4");
        HQLUtil.appendSelectItem(strQuery, "jyusy.phoneNo", "phoneNo");
        HQLUtil.appendSelectItem(strQuery, "jyusy.kyonamC", "kyonamC");
        HQLUtil.appendSelectItem(strQuery, "jyusy.kyonamK", "kyonamK");
        HQLUtil.appendSelectItem(strQuery, "jyusy.ssjyuflg", "ssjyuflg");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        // An inner join, so a person with no address rows at all drops out before the address-type
        // filter applies.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kojin.jyusies", "jyusy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        // Obog is listed as a second root with no join path; the personal ID equality in the where
        // clause is what links it, and without it every student would pair with every graduate.
        HQLUtil.appendFromItem(strQuery, "Obog", "obog");
        // An outer join keeps graduates with no workplace rows, but any sinrses condition added
        // below removes those graduates, since a null column fails the comparison.
        HQLUtil.appendFromItemOuterJoin(strQuery, "obog.sinrses", "sinrses");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kojin.kojinId = obog.kojinId");
        HQLUtil.andAppend(strQuery, "gakse.zaisekkn = :zaisekknSotsugyo");
        // 住所種別の住所のうち現住所フラグの立ったもの
        HQLUtil.andAppend(strQuery, "jyusy.comp_id.jyusyucd = :jyusyucd");
        HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");

        // Adds the shared student search conditions from the request; their parameters are bound
        // later by setProperties and setPropertyGakseknos.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // Each conditional clause enters the HQL only when its request value is set, so only
        // parameters actually present need binding; setProperties fills them from same-named
        // request properties.
        HQLUtil.andAppend(strQuery, "obog.sotgynen >= :sotgynenF", request.getSotgynenF() != null);
        HQLUtil.andAppend(strQuery, "obog.sotgynen <= :sotgynenT", request.getSotgynenT() != null);
        HQLUtil.andAppend(strQuery, "obog.jyotaicd = :jyotaicd", StringUtil.notEmpty(request.getJyotaicd()));
        // One parameter is matched against four workplace name columns; no wildcard is added here,
        // so the request value is used as given.
        HQLUtil.andAppend(strQuery, "(sinrses.kignam like :kinmunam or sinrses.kanyknam like :kinmunam"
                + " or sinrses.sgsnam like :kinmunam or sinrses.sinronam like :kinmunam)",
                StringUtil.notEmpty(request.getKinmunam()));
        HQLUtil.andAppend(strQuery, "sinrses.kinadrcd = :kinadrcd", StringUtil.notEmpty(request.getKinadrcd()));
        HQLUtil.andAppend(strQuery, "sinrses.gyosycd1 = :gyosycd1", StringUtil.notEmpty(request.getGyosycd1()));
        HQLUtil.andAppend(strQuery, "sinrses.syoksycd = :syoksycd", StringUtil.notEmpty(request.getSyoksycd()));
        HQLUtil.andAppend(strQuery, "sinrses.zaisyacd = :zaisyacd", StringUtil.notEmpty(request.getZaisyacd()));
        HQLUtil.andAppend(strQuery, "sinrses.searchkn = :searchkn", StringUtil.notEmpty(request.getSearchkn()));
        HQLUtil.andAppend(strQuery, "sinrses.houmnflg = :houmnflg", StringUtil.notEmpty(request.getHoumnflg()));

        // 並び順は画面の指定（学籍番号順・五十音順）、指定がなければ学籍番号順
        HQLUtil.appendOrderBy(strQuery);
        // A sort with no items falls back to student number, so the order by clause never ends up
        // empty.
        if (request.getSort() != null && request.getSort().getSortItemList().size() > 0) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, new String[] {"gakse.gaksekno"});
        }

        Query query = getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(SotgAtepListResponse.class));
        // Binds every named parameter in the HQL that has a same-named property on the request,
        // including jyusyucd and the optional filters.
        query.setProperties(request);
        // Fixed values are set after setProperties so the graduated status and the flag value come
        // from the category constants.
        query.setString("zaisekknSotsugyo", KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        // Binds the student number list used by the generic student conditions added earlier.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query.list();
    }
}

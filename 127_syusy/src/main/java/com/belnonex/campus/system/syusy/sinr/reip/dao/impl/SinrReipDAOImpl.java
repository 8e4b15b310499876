/*
 * Finds the companies that should get thank-you letters, loads one company as a letter address,
 * and lists the students linked to a company. findReijyoList and findGakseList build HQL text
 * piece by piece with HQLUtil. Both keep only SSinro rows whose status is one of the two values in
 * SNRJKYKNS, bind named parameters from the request bean through Query.setProperties, and map
 * aliased columns onto response beans with an alias-to-bean transformer. findKigyo instead loads
 * the SKigyo entity by key and copies its fields by hand. Every select alias must match a property
 * of the target bean, and every named parameter in the text must be bound before list is called.
 */
package com.belnonex.campus.system.syusy.sinr.reip.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoGakseResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoResponse;
import com.belnonex.campus.system.syusy.sinr.reip.dao.SinrReipDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 礼状管理のデータアクセスオブジェクト実装です。<br>
 * 礼状の宛先は、その年度に学生が内定または決定の進路(SSinro)を持つ企業(SKigyo)です。
 */
public class SinrReipDAOImpl extends AbstractHibernateDAO implements SinrReipDAO {

    /** 礼状の対象となる進路状況(内定・決定) */
    private static final String[] SNRJKYKNS = new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
            KubunSyusy.SINROJOKYO_KETTEI.getValue()};

    /**
     * @see SinrReipDAO#findReijyoList(FindReijyoListRequest)
     */
    @SuppressWarnings("unchecked")
    public List<ReijyoRecordResponse> findReijyoList(FindReijyoListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The buffer is filled in the order select, from, where and order by. The alias given with
        // each select item becomes the ReijyoRecordResponse property that the transformer fills,
        // so renaming an alias means renaming the bean property too.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigyoucd", "kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigadrcd", "kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamC", "kignamC");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kignamK", "kignamK");
        HQLUtil.appendSelectItem(strQuery, "kigyo.kyjnaflg", "kyjnaflg");
        HQLUtil.appendSelectItem(strQuery, "kigyo.siyoaflg", "siyoaflg");
        HQLUtil.appendSelectItem(strQuery, "kigyo.intnaflg", "intnaflg");
        HQLUtil.appendSelectItem(strQuery, "kigyo.reihkflg", "reihkflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        // The exists subquery keeps a company only when at least one career row points at it with
        // a status in SNRJKYKNS. Without nendo the year test is left out, so a company whose only
        // such row is from an earlier year is listed; with nendo set to the current year, that
        // company is dropped.
        StringBuilder sinro = new StringBuilder("exists (from SSinro sinro where sinro.kigyoucd = kigyo.kigyoucd");
        sinro.append(" and sinro.snrjkykn in (:snrjkykns)");
        if (request.getNendo() != null) {
            sinro.append(" and sinro.syusynen = :nendo");
        }
        // The closing parenthesis is appended after the optional year test, so the subquery stays
        // balanced whether or not the test was added.
        sinro.append(")");
        HQLUtil.andAppend(strQuery, sinro.toString());
        // The boolean argument of each call is the non-empty check on the request value that the
        // clause uses. Parameters such as :kigyoucdLike, :kigyoucdFrom and :kigyoucdTo are bound
        // later by setProperties, which reads the request properties with the same names.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd like :kigyoucdLike", StringUtils.isNotEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd >= :kigyoucdFrom", StringUtils.isNotEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd <= :kigyoucdTo", StringUtils.isNotEmpty(request.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd in (:kigyoucds)", request.getKigyoucds().length > 0);
        // A single :kignam value is matched against the C, R, K and E name columns, so a company
        // matches when any one of its four names fits.
        HQLUtil.andAppend(strQuery, "(kigyo.kignamC like :kignam or kigyo.kignamR like :kignam"
                + " or kigyo.kignamK like :kignam or kigyo.kignamE like :kignam)", StringUtils.isNotEmpty(request.getKignam()));
        HQLUtil.andAppend(strQuery, "kigyo.kigadrcd = :kigadrcd", StringUtils.isNotEmpty(request.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "kigyo.gyosycd1 = :gyosycd1", StringUtils.isNotEmpty(request.getGyosycd1()));
        HQLUtil.andAppend(strQuery, "kigyo.kyjnaflg = :kyjnaflg", StringUtils.isNotEmpty(request.getKyjnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.siyoaflg = :siyoaflg", StringUtils.isNotEmpty(request.getSiyoaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.intnaflg = :intnaflg", StringUtils.isNotEmpty(request.getIntnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.reihkflg = :reihkflg", StringUtils.isNotEmpty(request.getReihkflg()));
        HQLUtil.andAppend(strQuery, "kigyo.youtyflg = :youtyflg", StringUtils.isNotEmpty(request.getYoutyflg()));
        HQLUtil.appendOrderBy(strQuery);
        // When there is no sort, or the sort holds no items, rows come back ordered by company
        // code.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name. The
        // status list is bound separately because it comes from SNRJKYKNS and not from the
        // request.
        query.setProperties(request);
        query.setParameterList("snrjkykns", SNRJKYKNS);
        // This uses the same length test as the in clause, so the kigyoucds list is bound only
        // when its clause is in the query text.
        if (request.getKigyoucds().length > 0) {
            query.setParameterList("kigyoucds", request.getKigyoucds());
        }
        query.setResultTransformer(Transformers.aliasToBean(ReijyoRecordResponse.class));
        List<ReijyoRecordResponse> list = query.list();
        // The select list has no year column, so each record is given the requested nendo; when
        // nendo is null, every record carries null.
        for (ReijyoRecordResponse record : list) {
            record.setSyusynen(request.getNendo());
        }
        return list;
    }

    /**
     * 企業コードの企業を礼状の宛先として取得します。代表者は企業登録の代表者役職・代表者名です。
     * @see SinrReipDAO#findKigyo(String)
     */
    public ReijyoResponse findKigyo(String formkey) throws IllegalArgumentException {
        Assert.notNull(formkey, "formkeyにnullを指定することはできません");
        // Session.get returns null when no row has this key, and the method then returns null
        // instead of an empty response.
        SKigyo kigyo = (SKigyo) getSession().get(SKigyo.class, formkey);
        if (kigyo == null) {
            return null;
        }
        // The code, both names, postal code, address code, the four address lines and the
        // representative fields are copied; any other SKigyo field is left unset on the response.
        ReijyoResponse response = new ReijyoResponse();
        response.setKigyoucd(kigyo.getKigyoucd());
        response.setKignamC(kigyo.getKignamC());
        response.setKignamR(kigyo.getKignamR());
        response.setZipCd(kigyo.getZipCd());
        response.setKigadrcd(kigyo.getKigadrcd());
        response.setJyusyo1(kigyo.getJyusyo1());
        response.setJyusyo2(kigyo.getJyusyo2());
        response.setJyusyo3(kigyo.getJyusyo3());
        response.setJyusyo4(kigyo.getJyusyo4());
        response.setDaisyacd(kigyo.getDaisyacd());
        response.setDainamC(kigyo.getDainamC());
        return response;
    }

    /**
     * @see SinrReipDAO#findGakseList(FindReijyoRequest)
     */
    @SuppressWarnings("unchecked")
    public List<ReijyoGakseResponse> findGakseList(FindReijyoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // The aliases below must match ReijyoGakseResponse properties. settiCd is also needed
        // after the query, to look up the Setti name.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "gakse.syomeiC", "syomeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendFrom(strQuery);
        // Gakse is inner-joined to syozk and kojin, so a student who lacks either association is
        // not listed.
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendWhere(strQuery);
        // The company comes from :kigyoucd, which setProperties binds from the request's kigyoucd
        // property. The year test is applied only when syusynen is set.
        HQLUtil.andAppend(strQuery, "exists (from SSinro sinro where sinro.id.gakseId = gakse.gakseId"
                + " and sinro.kigyoucd = :kigyoucd and sinro.snrjkykn in (:snrjkykns)"
                + (request.getSyusynen() != null ? " and sinro.syusynen = :syusynen)" : ")"));
        HQLUtil.appendOrderBy(strQuery);
        // Without sort items, students are ordered by student number.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setParameterList("snrjkykns", SNRJKYKNS);
        query.setResultTransformer(Transformers.aliasToBean(ReijyoGakseResponse.class));
        List<ReijyoGakseResponse> list = query.list();
        // setnamC is filled with one Session.get per returned row, keyed by settiCd, so the cost
        // grows with the row count; when no Setti row exists, setnamC stays unset.
        for (ReijyoGakseResponse gakse : list) {
            Setti setti = (Setti) getSession().get(Setti.class, gakse.getSettiCd());
            if (setti != null) {
                gakse.setSetnamC(setti.getSetnamC());
            }
        }
        return list;
    }
}

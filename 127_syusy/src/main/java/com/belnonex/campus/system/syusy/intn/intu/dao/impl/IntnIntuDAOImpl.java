/*
 * Builds the HQL searches for the internship screens. findIntrnList pairs each internship with its
 * company's display name; it adds one condition per filled search field and binds that parameter
 * only when the field is filled. findGakseList projects the participants of one internship
 * straight into IntnIntuGakseResponse beans by alias.
 */
package com.belnonex.campus.system.syusy.intn.intu.dao.impl;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;
import com.belnonex.campus.system.syusy.intn.intu.dao.IntnIntuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * インターンシップ登録 データアクセスオブジェクト 実装クラス
 */
public class IntnIntuDAOImpl extends GenericExtendedHibernateDAOImpl<SIntrn, Integer> implements IntnIntuDAO {

    /**
     * コンストラクタ
     */
    public IntnIntuDAOImpl() {
        super(SIntrn.class);
    }

    @Override
    public List<IntnIntuReqResBean> findIntrnList(FindIntrnListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // An empty company-code array is treated like a missing one, so no in-list condition is
        // added.
        boolean kigyoucds = request.getKigyoucds() != null && request.getKigyoucds().length > 0;
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "intrn", "kigyo.kignamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SIntrn", "intrn");
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        HQLUtil.appendWhere(strQuery);
        // The company is joined through this where condition, so an internship whose company code
        // matches no company row is left out.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd = intrn.kigyoucd");
        // Each condition below is added only when its flag is true, and its parameter is bound
        // further down under the same test. If one test changes without the other, a named
        // parameter is left unbound or is bound to a name the query lacks, and Hibernate rejects
        // the query.
        HQLUtil.andAppend(strQuery, "intrn.syunenF >= :syunenF", request.getSyunenF() != null);
        HQLUtil.andAppend(strQuery, "intrn.syunenF <= :syunenT", request.getSyunenT() != null);
        HQLUtil.andAppend(strQuery, "intrn.kokaiflg = :kokaiflg", notEmpty(request.getKokaiflg()));
        // The condition depends on getKigyoucd being filled, while the bound pattern value is read
        // from getKigyoucdLike.
        HQLUtil.andAppend(strQuery, "intrn.kigyoucd like :kigyoucdLike", notEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "intrn.kigyoucd in (:kigyoucds)", kigyoucds);
        HQLUtil.andAppend(strQuery, "intrn.kigyoucd >= :kigyoucdFrom", notEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "intrn.kigyoucd <= :kigyoucdTo", notEmpty(request.getKigyoucdTo()));
        // The same :kignam value is tested against three company-name columns, and a match in any
        // one of them is enough.
        HQLUtil.andAppend(strQuery,
                "(kigyo.kignamC like :kignam or kigyo.kignamK like :kignam or kigyo.kignamE like :kignam)",
                notEmpty(request.getKignam()));
        HQLUtil.andAppend(strQuery, "intrn.intgrpcd = :intgrpcd", notEmpty(request.getIntgrpcd()));
        HQLUtil.andAppend(strQuery, "intrn.dantainm like :dantainm", notEmpty(request.getDantainm()));
        HQLUtil.andAppend(strQuery, "intrn.section like :section", notEmpty(request.getSection()));
        HQLUtil.andAppend(strQuery, "intrn.inttheme like :inttheme", notEmpty(request.getInttheme()));
        // Together with the next condition, this selects internships whose period overlaps the
        // searched range. Searching days 10 to 20, a period from day 5 to 12 matches because 12 >=
        // 10 and 5 <= 20, while one from day 21 to 25 fails the second test.
        HQLUtil.andAppend(strQuery, "intrn.mkkknT >= :mkkknF", request.getMkkknF() != null);
        HQLUtil.andAppend(strQuery, "intrn.mkkknF <= :mkkknT", request.getMkkknT() != null);
        HQLUtil.andAppend(strQuery, "intrn.taniflg = :taniflg", notEmpty(request.getTaniflg()));
        HQLUtil.appendOrderBy(strQuery);
        // Newest start year comes first, then company code, then the internship number key, which
        // gives a fixed order for paging.
        HQLUtil.appendOrderByItems(strQuery, "intrn.syunenF desc", "intrn.kigyoucd", "intrn.intseqno");

        Query query = getSession().createQuery(strQuery.toString());
        if (request.getSyunenF() != null) {
            query.setInteger("syunenF", request.getSyunenF());
        }
        if (request.getSyunenT() != null) {
            query.setInteger("syunenT", request.getSyunenT());
        }
        if (kigyoucds) {
            query.setParameterList("kigyoucds", Arrays.asList(request.getKigyoucds()));
        }
        if (notEmpty(request.getKokaiflg())) {
            query.setString("kokaiflg", request.getKokaiflg());
        }
        if (notEmpty(request.getKigyoucd())) {
            query.setString("kigyoucdLike", request.getKigyoucdLike());
        }
        if (notEmpty(request.getKigyoucdFrom())) {
            query.setString("kigyoucdFrom", request.getKigyoucdFrom());
        }
        if (notEmpty(request.getKigyoucdTo())) {
            query.setString("kigyoucdTo", request.getKigyoucdTo());
        }
        if (notEmpty(request.getKignam())) {
            query.setString("kignam", request.getKignam());
        }
        if (notEmpty(request.getIntgrpcd())) {
            query.setString("intgrpcd", request.getIntgrpcd());
        }
        if (notEmpty(request.getDantainm())) {
            query.setString("dantainm", request.getDantainm());
        }
        if (notEmpty(request.getSection())) {
            query.setString("section", request.getSection());
        }
        if (notEmpty(request.getInttheme())) {
            query.setString("inttheme", request.getInttheme());
        }
        if (notEmpty(request.getTaniflg())) {
            query.setString("taniflg", request.getTaniflg());
        }
        if (request.getMkkknF() != null) {
            query.setTimestamp("mkkknF", request.getMkkknF());
        }
        if (request.getMkkknT() != null) {
            query.setTimestamp("mkkknT", request.getMkkknT());
        }
        HibernateUtil.setPagingCount(query, request);

        List<IntnIntuReqResBean> result = new ArrayList<IntnIntuReqResBean>();
        for (Object row : query.list()) {
            // Column 0 is the internship entity and column 1 the company name, in the order of the
            // select list.
            Object[] cols = (Object[]) row;
            IntnIntuReqResBean bean = new IntnIntuReqResBean();
            bean.setIntrn((SIntrn) cols[0]);
            // a list row carries no children: the screen reads them with findIntrn
            bean.setSIntszs(null);
            bean.setSIntkks(null);
            bean.setSIntgks(null);
            bean.setKignamC((String) cols[1]);
            result.add(bean);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IntnIntuGakseResponse> findGakseList(Integer intrnId) {
        Assert.notNull(intrnId, "intrnIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property of IntnIntuGakseResponse, because aliasToBean sets the
        // bean property of that name from each column.
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "intgk.jisekflg", "jisekflg");
        HQLUtil.appendSelectItem(strQuery, "intgk.yoteiflg", "yoteiflg");
        HQLUtil.appendSelectItem(strQuery, "intgk.deletflg", "deletflg");
        HQLUtil.appendSelectItem(strQuery, "intgk.intjyocd", "intjyocd");
        HQLUtil.appendSelectItem(strQuery, "intgk.msikmdy", "msikmdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SIntgk", "intgk");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        // The inner join on kojin drops students without that record; the outer join on syozk
        // keeps students without one and leaves szknamR null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = intgk.comp_id.gakseId");
        HQLUtil.andAppend(strQuery, "intgk.comp_id.intseqno = :intseqno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        Query query = getSession().createQuery(strQuery.toString());
        // The internship ID is bound as the number part of the participant key.
        query.setInteger("intseqno", intrnId);
        query.setResultTransformer(Transformers.aliasToBean(IntnIntuGakseResponse.class));
        return query.list();
    }

    /**
     * Only null and the empty string count as empty; a string of spaces is a filled value and adds
     * its condition.
     */
    private static boolean notEmpty(String value) {
        return value != null && value.length() > 0;
    }
}

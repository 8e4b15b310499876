/*
 * Reads 申請 approval data through Hibernate for the approval screens. findSinseiInfoList builds an
 * HQL string step by step with HQLUtil and adds a condition only for each request field that is
 * filled in. It then binds those same fields, pages the query and maps each row to a bean by
 * alias. Last, it marks the rows whose 申請 code and approval group the logged-in staff member
 * approves. The detail methods load one 申請 by key and copy the flag and value columns of its
 * related tables into response beans, and return an empty bean when the 申請 is missing.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.dao.impl;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.TSnkjn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGroupHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiJyusyoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninsyaResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.dao.SptkSnsuDAO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 申請承認のDAO実装です。<br>
 * 申請(T_SNGAKTBL)の承認グループごとの承認状況(T_SNSYJTBL)を、申請(T_SINSETBL)の条件と申請者の学生の条件で検索します。
 */
public class SptkSnsuDAOImpl extends AbstractHibernateDAO implements SptkSnsuDAO {

    /**
     * {@inheritDoc}
     * 申請NO・承認グループの昇順に返します。承認担当フラグは、ログイン教職員が承認グループの承認者(T_SNSYNTBL)の場合にYesです。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SptkSnsuSinseiInfoResponse> findSinseiInfoList(SptkSnsuRequest request) throws IllegalArgumentException {

        // Stops a null request before any HQL is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Correlated subquery that is true when a TSnsyn row links this row's 申請 code and approval
        // group to the staff id bound as :kyosyoid. It uses the aliases sinse and snsyj declared
        // below, so it is only valid inside this query.
        String tanto = "exists (from TSnsyn snsyn where snsyn.comp_id.sinseCd = sinse.sinseCd"
            + " and snsyn.comp_id.syoninno = snsyj.comp_id.syoninno and snsyn.comp_id.kyosyoid = :kyosyoid)";

        StringBuilder strQuery = new StringBuilder();
        // Each select item carries an alias equal to a property name of
        // SptkSnsuSinseiInfoResponse, because aliasToBean fills the bean by those aliases, so
        // renaming one side alone breaks the mapping. For example, snsyj.updateno lands in the
        // bean property snsyjUpdateno.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sinse.sinseCd", "sinseCd");
        HQLUtil.appendSelectItem(strQuery, "sinse.sinsenam", "sinsenam");
        HQLUtil.appendSelectItem(strQuery, "sngak.sinseino", "sinseino");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "snsyj.syoninkn", "syoninkn");
        HQLUtil.appendSelectItem(strQuery, "snsyj.comp_id.syoninno", "syoninno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "sinse.sinseKn", "sinseKn");
        HQLUtil.appendSelectItem(strQuery, "sinse.gakinfkn", "gakinfkn");
        HQLUtil.appendSelectItem(strQuery, "sngak.sinseidy", "sinseidy");
        HQLUtil.appendSelectItem(strQuery, "snsyj.createdy", "createdy");
        HQLUtil.appendSelectItem(strQuery, "snsyj.updateno", "snsyjUpdateno");
        HQLUtil.appendFrom(strQuery);
        // The query starts from the approval-status rows, so one 申請 appears once per status row,
        // one for each approval group it has.
        HQLUtil.appendFromItem(strQuery, "TSnsyj", "snsyj");
        HQLUtil.appendFromItemInnerJoin(strQuery, "snsyj.TSngak", "sngak");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sngak.TSinse", "sinse");
        // Gakse is a separate FROM entity, not a join, so only the where condition sngak.gakseId =
        // gakse.gakseId added below ties it to the 申請. Without that condition, every status row
        // would pair with every student.
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // An outer join keeps students that have no curriculum row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // 学生グループは条件があるときだけ結合する(所属グループの数だけ行が増えるため)
        if (new GakseGroupHQLAppender().getQuery(request, "gakse").length() > 0) {
            // The group appender is called here only to test whether any group condition exists,
            // and its text is only measured. The group joins are added only in that case, because
            // each group membership multiplies the rows.
            HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        // This is the only link between the 申請 and its student, and it must stay in the where
        // clause.
        HQLUtil.andAppend(strQuery, "sngak.gakseId = gakse.gakseId");
        // With the 担当 filter on, only rows the staff member in kyosyoid approves remain.
        // setProperties binds kyosyoid from the request below.
        if (request.isGnsntflg()) {
            HQLUtil.andAppend(strQuery, tanto);
        }
        // The IN condition is added only for a non-empty array. The same test guards
        // setParameterList below, so the named parameter exists exactly when it is bound.
        if (request.getJyotaikns() != null && request.getJyotaikns().length > 0) {
            HQLUtil.andAppend(strQuery, "sngak.jyotaikn in (:jyotaikns)");
        }
        // The sinseCd conditions are independent, so like, range, single value and list can
        // combine. Each named parameter, such as :sinseCdLike, is filled by setProperties from the
        // request getter of that name.
        if (StringUtil.notEmpty(request.getSinseCd())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd like :sinseCdLike");
        }
        if (StringUtil.notEmpty(request.getSinseCdFrom())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd >= :sinseCdFrom");
        }
        if (StringUtil.notEmpty(request.getSinseCdTo())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd <= :sinseCdTo");
        }
        if (StringUtil.notEmpty(request.getSinseCdSingle())) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd = :sinseCdSingle");
        }
        // This array has no null test, so getSinseCds must return an empty array rather than null
        // when there is no list.
        if (request.getSinseCds().length > 0) {
            HQLUtil.andAppend(strQuery, "sinse.sinseCd in (:sinseCds)");
        }
        if (StringUtil.notEmpty(request.getSinsenam())) {
            HQLUtil.andAppend(strQuery, "sinse.sinsenam like :sinsenam");
        }
        if (StringUtil.notEmpty(request.getSinseino())) {
            // The parameter sinseinonoLike is bound from the request property of exactly that
            // name.
            HQLUtil.andAppend(strQuery, "sngak.sinseino like :sinseinonoLike");
        }
        if (StringUtil.notEmpty(request.getSinseinoFrom())) {
            HQLUtil.andAppend(strQuery, "sngak.sinseino >= :sinseinoFrom");
        }
        if (StringUtil.notEmpty(request.getSinseinoTo())) {
            HQLUtil.andAppend(strQuery, "sngak.sinseino <= :sinseinoTo");
        }
        if (StringUtil.notEmpty(request.getSinseinoSingle())) {
            HQLUtil.andAppend(strQuery, "sngak.sinseino = :sinseinoSingle");
        }
        if (request.getSinseinos().length > 0) {
            HQLUtil.andAppend(strQuery, "sngak.sinseino in (:sinseinos)");
        }
        if (request.getSinseidyFrom() != null) {
            HQLUtil.andAppend(strQuery, "sngak.sinseidy >= :sinseidyFromAdjust");
        }
        if (request.getSinseidyTo() != null) {
            // The upper bound uses a strict <, so sinseidyToNextAdjust must already be the
            // exclusive limit, and a 申請 stamped exactly at that value is left out.
            HQLUtil.andAppend(strQuery, "sngak.sinseidy < :sinseidyToNextAdjust");
        }
        // Appends the shared student conditions, which work on the gakse alias declared above.
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by 申請NO and then by approval group keeps the rows of one 申請 together, so each
        // page splits them the same way every time.
        HQLUtil.appendOrderByItems(strQuery, "sngak.sinseino", "snsyj.comp_id.syoninno");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter that has a matching request getter, so most
        // conditions need no explicit binding. The list parameters are set separately below with
        // setParameterList.
        query.setProperties(request);
        // The appender binds the student-number list that matches the condition it added.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        if (request.getJyotaikns() != null && request.getJyotaikns().length > 0) {
            query.setParameterList("jyotaikns", request.getJyotaikns());
        }
        if (request.getSinseCds().length > 0) {
            query.setParameterList("sinseCds", request.getSinseCds());
        }
        if (request.getSinseinos().length > 0) {
            query.setParameterList("sinseinos", request.getSinseinos());
        }
        // Applies the request's paging to the query, so the 担当 marking below sees only this page.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SptkSnsuSinseiInfoResponse.class));
        List<SptkSnsuSinseiInfoResponse> list = query.list();

        // 承認担当フラグ(ログイン教職員が承認者の申請・承認グループ)
        Set<String> tantoKeys = new HashSet<String>();
        // The flag is computed apart from the optional filter. One query reads every pair of 申請
        // code and approval group for the staff member, so rows are marked even when gnsntflg
        // filtering is off. With no kyosyoid the set stays empty and no row is marked.
        if (request.getKyosyoid() != null) {
            Query tantoQuery = super.getSession().createQuery(
                "select snsyn.comp_id.sinseCd, snsyn.comp_id.syoninno from TSnsyn snsyn where snsyn.comp_id.kyosyoid = :kyosyoid");
            tantoQuery.setInteger("kyosyoid", request.getKyosyoid());
            for (Object[] row : (List<Object[]>) tantoQuery.list()) {
                // Each key joins the code and the group number with a tab, so code A01 with group
                // 2 becomes A01, tab, 2. The lookup below builds the same form from the bean, so
                // both sides must print syoninno the same way.
                tantoKeys.add(row[0] + "\t" + row[1]);
            }
        }
        for (SptkSnsuSinseiInfoResponse response : list) {
            if (tantoKeys.contains(response.getSinseCd() + "\t" + response.getSyoninno())) {
                // Only YES is ever set here, and rows without a match keep the bean's own value.
                response.setGnsntflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 申請の学籍基本の申請項目(T_SNKJKTBL)のフラグと、申請の個人情報(T_SNKJNTBL)を返します。
     */
    @Override
    public SptkSnsuSinseiGakuseKihonResponse findSinseiDetailGakuseikihon(String ipnskkcd) throws IllegalArgumentException {

        Assert.notNull(ipnskkcd, "ipnskkcdにnullを指定することはできません");

        SptkSnsuSinseiGakuseKihonResponse response = new SptkSnsuSinseiGakuseKihonResponse();
        // ipnskkcd is the primary key of both TSngak here and TSnkjn below. A missing 申請 returns
        // an empty bean rather than null.
        TSngak sngak = (TSngak) super.getSession().get(TSngak.class, ipnskkcd);
        if (sngak == null) {
            return response;
        }
        // The item flags are keyed by the 申請 code, so every 申請 with one code shares them. A
        // missing flag row leaves the flags unset, while the personal values below may still be
        // filled.
        TSnkjk snkjk = (TSnkjk) super.getSession().get(TSnkjk.class, sngak.getTSinse().getSinseCd());
        if (snkjk != null) {
            response.setSmicFlg(snkjk.getSmicFlg());
            response.setSmikFlg(snkjk.getSmikFlg());
            response.setSmieFlg(snkjk.getSmieFlg());
            response.setSibtFlg(snkjk.getSibtFlg());
            response.setGkskFlg(snkjk.getGkskFlg());
            response.setKkskFlg(snkjk.getKkskFlg());
            response.setHnskFlg(snkjk.getHnskFlg());
            response.setMphnflg1(snkjk.getMphnflg1());
            response.setMphnflg2(snkjk.getMphnflg2());
            response.setMaddflg1(snkjk.getMaddflg1());
            response.setMaddflg2(snkjk.getMaddflg2());
        }
        // The applied personal values are read on their own, so either half of the bean can be
        // empty independently.
        TSnkjn snkjn = (TSnkjn) super.getSession().get(TSnkjn.class, ipnskkcd);
        if (snkjn != null) {
            response.setShimeiC(snkjn.getShimeiC());
            response.setShimeiK(snkjn.getShimeiK());
            response.setShimeiE(snkjn.getShimeiE());
            response.setSeibetkn(snkjn.getSeibetkn());
            response.setGikkskkn(snkjn.getGikkskkn());
            response.setKokuskcd(snkjn.getKokuskcd());
            response.setHonsekcd(snkjn.getHonsekcd());
            response.setMPhone1(snkjn.getMPhone1());
            response.setMPhone2(snkjn.getMPhone2());
            response.setMAddrs1(snkjn.getMAddrs1());
            response.setMAddrs2(snkjn.getMAddrs2());
        }
        return response;
    }

    /**
     * {@inheritDoc}
     * 申請の住所の申請項目(T_SNJYKTBL)のフラグを返します(申請された住所の値を持つテーブルはマッピングにありません)。
     */
    @Override
    public SptkSnsuSinseiJyusyoResponse findSinseiDetailJyusyo(String ipnskkcd) throws IllegalArgumentException {

        Assert.notNull(ipnskkcd, "ipnskkcdにnullを指定することはできません");

        SptkSnsuSinseiJyusyoResponse response = new SptkSnsuSinseiJyusyoResponse();
        TSngak sngak = (TSngak) super.getSession().get(TSngak.class, ipnskkcd);
        if (sngak == null) {
            return response;
        }
        // Only the flags are returned. A missing 申請 or a missing flag row yields an empty bean.
        TSnjyk snjyk = (TSnjyk) super.getSession().get(TSnjyk.class, sngak.getTSinse().getSinseCd());
        if (snjyk != null) {
            response.setJyusyflg(snjyk.getJyusyflg());
            response.setPhoneflg(snjyk.getPhoneflg());
            response.setFaxnoflg(snjyk.getFaxnoflg());
            response.setKnmcFlg(snjyk.getKnmcFlg());
            response.setKnmkFlg(snjyk.getKnmkFlg());
            response.setKnmeFlg(snjyk.getKnmeFlg());
            response.setZkgrFlg(snjyk.getZkgrFlg());
        }
        return response;
    }

    /**
     * {@inheritDoc}
     * 申請の承認グループ(T_SYGRPTBL)ごとの承認状況(T_SNSYJTBL)を承認グループの昇順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SptkSnsuSinseiSyoninGroupResponse> findSinseiDetailSyoninGroupList(String ipnskkcd, String smrySyouninKn)
            throws IllegalArgumentException {

        Assert.notNull(ipnskkcd, "ipnskkcdにnullを指定することはできません");
        Assert.notNull(smrySyouninKn, "smrySyouninKnにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sygrp.comp_id.syoninno", "syoninno");
        HQLUtil.appendSelectItem(strQuery, "sygrp.snsynnam", "snsynnam");
        HQLUtil.appendSelectItem(strQuery, "snsyj.syoninkn", "syoninkn");
        HQLUtil.appendFrom(strQuery);
        // Theta-join of approval groups and status rows on syoninno, limited to one 申請 number and
        // one 申請 code. A group with no status row for this 申請 drops out.
        HQLUtil.appendFromItem(strQuery, "TSygrp", "sygrp");
        HQLUtil.appendFromItem(strQuery, "TSnsyj", "snsyj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "snsyj.comp_id.sinseino = :sinseino");
        HQLUtil.andAppend(strQuery, "sygrp.comp_id.sinseCd = :sinseCd");
        HQLUtil.andAppend(strQuery, "snsyj.comp_id.syoninno = sygrp.comp_id.syoninno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sygrp.comp_id.syoninno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sinseino", ipnskkcd);
        // The second argument is bound as the 申請 code.
        query.setString("sinseCd", smrySyouninKn);
        query.setResultTransformer(Transformers.aliasToBean(SptkSnsuSinseiSyoninGroupResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 承認グループの承認者(T_SNSYNTBL)の教職員氏名を教職員IDの昇順に返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SptkSnsuSinseiSyoninsyaResponse> findSinseiSyoninsyaList(String ipnskkcd, Integer syoninno)
            throws IllegalArgumentException {

        Assert.notNull(ipnskkcd, "ipnskkcdにnullを指定することはできません");
        Assert.notNull(syoninno, "syoninnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // syomeiC is aliased shimeiC so that it fills the bean's shimeiC property.
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSnsyn", "snsyn");
        // An inner join, so approver rows with no staff record are left out.
        HQLUtil.appendFromItemInnerJoin(strQuery, "snsyn.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "snsyn.comp_id.sinseCd = :sinseCd");
        HQLUtil.andAppend(strQuery, "snsyn.comp_id.syoninno = :syoninno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "snsyn.comp_id.kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        // The first argument is bound as the 申請 code, and together with syoninno it selects one
        // approval group.
        query.setString("sinseCd", ipnskkcd);
        query.setInteger("syoninno", syoninno);
        query.setResultTransformer(Transformers.aliasToBean(SptkSnsuSinseiSyoninsyaResponse.class));
        return query.list();
    }
}

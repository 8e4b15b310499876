/*
 * Queries for the exam-score entry screen. findNykamInfoList lists exam subjects with flags from
 * the system entry, the admission system and the subject group, adding each filter only when its
 * value is present. findNyseiInfoList lists the applications of one system and subject in two
 * queries: first the stored scores keyed by applicant ID, then the applications with personal data
 * and venue name, merged in memory. findSenkmInfoList returns the subjects an applicant chose
 * within one subject group. appendSgnjyFromWhere keeps the application filter identical for both
 * queries of findNyseiInfoList.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.dao.SiknTktuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 試験得点入力の入試情報を取得するDAO実装クラスです。<br>
 * 入試科目は入試科目(n_nykam)に入試系統所属(n_nyksy)の採点済フラグ、入試制度(n_nysed)の略称・フラグ、
 * 科目グループ(n_kmgrp)の出願時選択フラグを添えて返します。
 * 得点は入試系統の出願(n_sgnjy)ごとに、入学生成績(n_nysei)があればその値を添えて返します。
 * 出願時選択の科目グループの科目では、その科目を選択(n_senkm)した出願だけを対象にします。
 */
public class SiknTktuDAOImpl extends GenericExtendedHibernateDAOImpl<NNysei, com.belnonex.campus.domain.NNyseiPK>
        implements SiknTktuDAO {

    public SiknTktuDAOImpl() {
        // Binds the generic DAO to the score entity.
        super(NNysei.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<String> findSenkmInfoList(FindSiknTktuSenkmInfoRequest aReq) throws IllegalArgumentException {
        Assert.notNull(aReq, "aReqにnullを指定することはできません");
        // Joins the applicant's chosen subjects to the exam subjects of the given system, so only
        // choices that exist there are returned.
        StringBuilder strQuery = new StringBuilder("select senkm.comp_id.nyukamcd from NSenkm senkm, NNykam nykam");
        strQuery.append(" where senkm.comp_id.siganId = :siganId and senkm.comp_id.sikenkn = :sikenkn");
        strQuery.append(" and nykam.comp_id.nyusinen = :nyusinen and nykam.comp_id.nyusedcd = :nyusedcd");
        strQuery.append(" and nykam.comp_id.nyugabcd = :nyugabcd and nykam.comp_id.nyugakcd = :nyugakcd");
        // A choice must match the subject row on both category and subject code, and that subject
        // must belong to the requested group.
        strQuery.append(" and nykam.comp_id.sikenkn = senkm.comp_id.sikenkn");
        strQuery.append(" and nykam.comp_id.nyukamcd = senkm.comp_id.nyukamcd and nykam.kmkgrpcd = :kmkgrpcd");
        // Sorted by display order, with the subject code breaking ties.
        strQuery.append(" order by nykam.sortNo, nykam.comp_id.nyukamcd");
        Query query = getSession().createQuery(strQuery.toString());
        // Every parameter is bound unconditionally, because every one of them appears in this HQL.
        query.setParameter("siganId", aReq.getSiganId());
        query.setString("sikenkn", aReq.getSikenkn());
        query.setParameter("nyusinen", aReq.getNyusinen());
        query.setString("nyusedcd", aReq.getNyusedcd());
        query.setString("nyugabcd", aReq.getNyugabcd());
        query.setString("nyugakcd", aReq.getNyugakcd());
        query.setString("kmkgrpcd", aReq.getKmkgrpcd());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSiknTktuNyseiInfoResponse> findNyseiInfoList(FindSiknTktuNyseiInfoRequest aReq)
            throws IllegalArgumentException {
        Assert.notNull(aReq, "aReqにnullを指定することはできません");

        // 入力済の成績(出願IDごと)
        StringBuilder nyseiQuery = new StringBuilder("select nysei");
        // The same application filter as the main query, with the score table added as an extra
        // FROM entry.
        appendSgnjyFromWhere(nyseiQuery, aReq, ", NNysei nysei");
        nyseiQuery.append(" and nysei.comp_id.siganId = sgnjy.siganId");
        // Because a score key is applicant, category and subject, this yields at most one score
        // per applicant, so the map below loses nothing.
        nyseiQuery.append(" and nysei.comp_id.sikenkn = :sikenkn and nysei.comp_id.nyukamcd = :nyukamcd");
        // Keyed by applicant ID so each application row below can find its score without another
        // query.
        Map<Integer, NNysei> nyseiMap = new HashMap<Integer, NNysei>();
        for (Object row : createQuery(nyseiQuery, aReq).list()) {
            NNysei nysei = (NNysei) row;
            nyseiMap.put(nysei.getComp_id().getSiganId(), nysei);
        }

        // Selects the application, the personal record and the venue short name; the indexes read
        // below follow this order.
        StringBuilder strQuery = new StringBuilder("select sgnjy, kojin, kaijo.kainamR");
        // No extra FROM entry, so the application set matches the one used for the score map.
        appendSgnjyFromWhere(strQuery, aReq, "");
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by exam number, with the applicant ID breaking ties.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");

        List<FindSiknTktuNyseiInfoResponse> result = new ArrayList<FindSiknTktuNyseiInfoResponse>();
        for (Object row : createQuery(strQuery, aReq).list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            // The personal record can be null; the code checks for that and then leaves the name
            // fields unset.
            Kojin kojin = (Kojin) items[1];
            FindSiknTktuNyseiInfoResponse response = new FindSiknTktuNyseiInfoResponse();
            response.setSiganId(sgnjy.getSiganId());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setKainamR((String) items[2]);
            // The application's venue code is the default, and a stored score's own venue code
            // replaces it below.
            response.setKaijyocd(sgnjy.getKaijyocd());
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
            }
            // Applicants without a stored score get a row with empty values and no update number,
            // which is how the service tells new rows from stored ones.
            NNysei nysei = nyseiMap.get(sgnjy.getSiganId());
            if (nysei != null) {
                response.setSoten(nysei.getSoten());
                response.setHyoten(nysei.getHyoten());
                response.setKesekflg(nysei.getKesekflg());
                response.setSyoken(nysei.getSyoken());
                if (nysei.getKaijyocd() != null) {
                    response.setKaijyocd(nysei.getKaijyocd());
                }
                // The update number goes to the screen for the optimistic check in
                // createOrUpdateOrDeleteNysei.
                response.setUpdateno(nysei.getUpdateno());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSiknTktuNykamInfoResponse> findNykamInfoList(FindSiknTktuNyseiInfoRequest aReq)
            throws IllegalArgumentException {
        Assert.notNull(aReq, "aReqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Index 0 is the subject entity, and indexes 1 to 5 are these flags and names in this
        // order, as read in the loop below.
        HQLUtil.appendSelectItems(strQuery, "nykam", "nysed.sednamR", "nysed.dncryflg", "nysed.skn2flg",
                "nyksy.sknsyflg", "kmgrp.sgsenflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykam", "nykam");
        // Inner joins drop subjects that have no system entry, system or admission system.
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykam.NNyksy", "nyksy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nyksy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        // An outer join keeps subjects that have no group, leaving their selection flag null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykam.NKmgrp", "kmgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = :nyusinen");
        // The group subquery reuses :nyusinen, which is bound once below.
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd in (select sdgrk.comp_id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.comp_id.nyusinen = :nyusinen and sdgrk.comp_id.sedgrpcd = :sedgrpcd)",
                StringUtil.notEmpty(aReq.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd = :nyusedcd", StringUtil.notEmpty(aReq.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(aReq.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(aReq.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(aReq.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nykam.kmkgrpcd = :kmkgrpcd", StringUtil.notEmpty(aReq.getKmkgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(aReq.getNyukamcd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "nykam.comp_id.nyusedcd", "nykam.comp_id.nyugabcd",
                "nykam.comp_id.nyugakcd", "nykam.comp_id.sikenkn", "nykam.sortNo", "nykam.comp_id.nyukamcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", aReq.getNyusinen());
        // Each parameter is bound only when its clause was appended, because Hibernate rejects a
        // name the HQL does not contain. These checks must stay in step with the andAppend
        // conditions above.
        if (StringUtil.notEmpty(aReq.getSedgrpcd())) {
            query.setString("sedgrpcd", aReq.getSedgrpcd());
        }
        setStringIfNotEmpty(query, "nyusedcd", aReq.getNyusedcd());
        setStringIfNotEmpty(query, "nyugabcd", aReq.getNyugabcd());
        setStringIfNotEmpty(query, "nyugakcd", aReq.getNyugakcd());
        setStringIfNotEmpty(query, "sikenkn", aReq.getSikenkn());
        setStringIfNotEmpty(query, "kmkgrpcd", aReq.getKmkgrpcd());
        setStringIfNotEmpty(query, "nyukamcd", aReq.getNyukamcd());
        // Paging from the request limits the rows returned.
        HibernateUtil.setPagingCount(query, aReq);

        List<FindSiknTktuNykamInfoResponse> result = new ArrayList<FindSiknTktuNykamInfoResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NNykam nykam = (NNykam) items[0];
            NNykamPK pk = nykam.getComp_id();
            FindSiknTktuNykamInfoResponse response = new FindSiknTktuNykamInfoResponse();
            response.setNyusinen(pk.getNyusinen());
            response.setNyusedcd(pk.getNyusedcd());
            response.setNyugabcd(pk.getNyugabcd());
            response.setNyugakcd(pk.getNyugakcd());
            response.setSikenkn(pk.getSikenkn());
            response.setNyukamcd(pk.getNyukamcd());
            response.setKmkgrpcd(nykam.getKmkgrpcd());
            response.setHyoukakn(nykam.getHyoukakn());
            response.setHaiten(nykam.getHaiten());
            // The casts follow the select order: name, then three system flags, then the group's
            // selection flag.
            response.setSednamR((String) items[1]);
            response.setDncryflg((String) items[2]);
            response.setSkn2flg((String) items[3]);
            response.setSknsyflg((String) items[4]);
            response.setSgsenflg((String) items[5]);
            result.add(response);
        }
        return result;
    }

    /**
     * 入試系統の出願を検索するFROM句・WHERE句を追記します。
     * @param strQuery HQL
     * @param aReq 検索条件
     * @param addFrom FROM句に追加する項目
     */
    protected void appendSgnjyFromWhere(StringBuilder strQuery, FindSiknTktuNyseiInfoRequest aReq, String addFrom) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // An outer join to the venue keeps applications that have no venue, with a null venue
        // name.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NKaijo", "kaijo");
        // The extra entry goes after the joins and before WHERE. For example, ", NNysei nysei"
        // becomes a comma join, and the caller limits it with its own conditions.
        strQuery.append(addFrom);
        GohiSgnjyHQLUtil.appendWhere(strQuery, aReq);
        // Added unconditionally, so the request must carry a system code.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
        // When the request marks the subject as chosen at application, only applicants with a
        // choice row for this category and subject remain. For example, with the flag set, an
        // applicant who did not choose the subject is dropped from both the score map and the
        // list.
        if (KubunCommon.TAISYOU_YES.valueEquals(aReq.getSgsenflg())) {
            HQLUtil.andAppend(strQuery, "exists (select senkm.comp_id.siganId from NSenkm senkm"
                    + " where senkm.comp_id.siganId = sgnjy.siganId and senkm.comp_id.sikenkn = :sikenkn"
                    + " and senkm.comp_id.nyukamcd = :nyukamcd)");
        }
    }

    /**
     * クエリを作成し、条件の値をバインドします。
     */
    protected Query createQuery(StringBuilder strQuery, FindSiknTktuNyseiInfoRequest aReq) {
        Query query = getSession().createQuery(strQuery.toString());
        // Parameters are bound by matching request property names, so every named parameter in the
        // HQL must exist on the request.
        query.setProperties(aReq);
        return query;
    }

    /**
     * 値がある場合に文字列パラメータを設定します。
     */
    private void setStringIfNotEmpty(Query query, String name, String value) {
        // Skipping empty values matches the clauses that were left out, so no binding is attempted
        // for a parameter that is not in the query.
        if (StringUtil.notEmpty(value)) {
            query.setString(name, value);
        }
    }
}

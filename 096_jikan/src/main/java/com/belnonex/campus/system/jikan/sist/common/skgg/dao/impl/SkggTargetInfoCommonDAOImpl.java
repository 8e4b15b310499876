/*
 * Hibernate DAO for facility permission group targets. findKskngnByStkgngcd reads the stored
 * target keys of one group. findTargetGakseList and findTargetKyosyList turn student or staff
 * search conditions into target responses tagged with a kind value, and those responses are what
 * the update batch stores. findGakseList and findKyosyList look up numbers and names for a list of
 * ids. findNowTargetList ties these together: it reads a group's stored targets, splits their ids
 * by kind, looks each kind up in one query and fills number and name into the stored targets.
 * Every public method rejects a null argument through Assert before it builds a query.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.dao.impl;

import com.belnonex.campus.domain.KSkngn;
import com.belnonex.campus.domain.KSkngnPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.dao.SkggTargetInfoCommonDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 施設権限グループ対象情報DAOの実装クラス。
 * <p>
 * 施設権限グループ対象(K_SKNGNTBL)と、対象者となる学生(GAKSETBL)・教職員(KYOSYTBL)を読みます。
 * 対象IDは学生が学生ID、教職員が教職員IDで、略称(利用者種別)で区別します。
 * </p>
 */
public class SkggTargetInfoCommonDAOImpl extends GenericExtendedHibernateDAOImpl<KSkngn, KSkngnPK>
        implements SkggTargetInfoCommonDAO {

    /**
     * コンストラクタ
     */
    public SkggTargetInfoCommonDAOImpl() {
        super(KSkngn.class);
    }

    /**
     * 施設権限グループ対象を取得します。
     *
     * @param stkgngcd 施設権限グループコード
     * @return 対象(対象ID・略称)のリスト
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SkggTargetInfoResponse> findKskngnByStkgngcd(String stkgngcd) throws IllegalArgumentException {
        // A null code is rejected here rather than being bound into the query.
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSkngn", "kSkngn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kSkngn.comp_id.stkgngcd = :stkgngcd");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by kind first keeps student rows and staff rows together, then sorts by id
        // within each kind; findNowTargetList returns this same order.
        HQLUtil.appendOrderByItems(strQuery, "kSkngn.comp_id.ryusyakn", "kSkngn.comp_id.taisyId");
        Query query = getSession().createQuery(strQuery.toString());
        // The entities are only copied into responses, so read-only mode spares Hibernate from
        // tracking them for changes.
        query.setReadOnly(true);
        query.setString("stkgngcd", stkgngcd);

        List<SkggTargetInfoResponse> result = new ArrayList<SkggTargetInfoResponse>();
        // Only the composite key is copied into each response; number and name stay unset here and
        // are filled later by findNowTargetList.
        for (KSkngn kSkngn : (List<KSkngn>) query.list()) {
            SkggTargetInfoResponse response = new SkggTargetInfoResponse();
            response.setTaisyId(kSkngn.getComp_id().getTaisyId());
            response.setStkgngcd(kSkngn.getComp_id().getStkgngcd());
            response.setRyusyakn(kSkngn.getComp_id().getRyusyakn());
            result.add(response);
        }
        return result;
    }

    /**
     * 学生の検索条件に該当する学生を対象として取得します。
     *
     * @param req 学生の検索条件
     * @return 対象のリスト(略称は学生)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SkggTargetInfoResponse> findTargetGakseList(FindGakseListRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct keeps one row per student when the outer join to the gkgkgs collection would
        // repeat a student once per member row. All selected columns come from gakse and kojin, so
        // the repeated rows are identical and collapse.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
        // 学生検索と同じ結合・条件
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // These inner joins leave out students that have no syozk or kojin row, while the outer
        // joins below keep students that lack crclm or group rows.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, req);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the matching getter of req. The appender's
        // own binding step runs afterwards, for the student number parameters that its conditions
        // add.
        query.setProperties(req);
        GakseGenericHQLAppender.setPropertyGakseknos(query, req);

        List<SkggTargetInfoResponse> result = new ArrayList<SkggTargetInfoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SkggTargetInfoResponse response = new SkggTargetInfoResponse();
            // Column positions follow the select items: 0 is the student id, 1 the student number,
            // 2 the kojin id, 3 the name and 4 zaisekkn.
            response.setTaisyId((Integer) row[0]);
            response.setTaisyoNo((String) row[1]);
            response.setKojinIdMrg((Integer) row[2]);
            response.setShimeic((String) row[3]);
            response.setZaisekkn((String) row[4]);
            // Every row gets the student kind value, which is how the stored key and
            // findNowTargetList tell a student id apart from a staff id.
            response.setRyusyakn(KubunJikan.RIYOUSYAKIND_GAKSK.getValue());
            result.add(response);
        }
        return result;
    }

    /**
     * 教職員の検索条件に該当する教職員を対象として取得します。
     *
     * @param req 教職員の検索条件
     * @return 対象のリスト(略称は教職員)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SkggTargetInfoResponse> findTargetKyosyList(FindKyosyListRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        // 教職員検索と同じ結合・条件
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
        HQLUtil.appendWhere(strQuery);
        // Each equality condition is added only when its field is non-null, and setProperties
        // below binds kojinId, kyosyoid and staffNoEq by those names.
        HQLUtil.andAppend(strQuery, "kojin.kojinId = :kojinId ", req.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = :kyosyoid", req.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNoEq", req.getStaffNoEq() != null);
        // The shared staff appender adds its conditions after the three fixed ones, and its staff
        // number parameters are bound by setPropertyStaffNos after setProperties.
        KyosyGenericHQLAppender.andAppend(strQuery, req);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(req);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, req);

        List<SkggTargetInfoResponse> result = new ArrayList<SkggTargetInfoResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            SkggTargetInfoResponse response = new SkggTargetInfoResponse();
            // Positions follow the four select items; unlike the student search, no zaisekkn is
            // selected or set for staff.
            response.setTaisyId((Integer) row[0]);
            response.setTaisyoNo((String) row[1]);
            response.setKojinIdMrg((Integer) row[2]);
            response.setShimeic((String) row[3]);
            // The staff kind value marks these ids as staff ids in the stored key.
            response.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            result.add(response);
        }
        return result;
    }

    /**
     * 学生IDの学生を取得します。
     *
     * @param gakseids 学生IDのリスト
     * @return 学生のリスト
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SkggFindGakseResponse> findGakseList(List<Integer> gakseids) throws IllegalArgumentException {
        Assert.notNull(gakseids, "gakseidsにnullを指定することはできません");
        List<SkggFindGakseResponse> result = new ArrayList<SkggFindGakseResponse>();
        // Returning before building the query avoids an in clause with an empty parameter list;
        // findNowTargetList relies on this when a group has no targets of this kind.
        if (gakseids.isEmpty()) {
            return result;
        }
        StringBuilder strQuery = new StringBuilder();
        // The inner join means a student without a kojin row is not returned, so findNowTargetList
        // then leaves that target without a number or name.
        HQLUtil.append(strQuery, "select gakse.gakseId, gakse.gaksekno, kojin.shimeiC from Gakse gakse");
        HQLUtil.append(strQuery, " inner join gakse.kojin kojin where gakse.gakseId in (:gakseids)");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("gakseids", gakseids);
        for (Object[] row : (List<Object[]>) query.list()) {
            SkggFindGakseResponse response = new SkggFindGakseResponse();
            response.setGakseId((Integer) row[0]);
            response.setGaksekno((String) row[1]);
            response.setShimeiC((String) row[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * 教職員IDの教職員を取得します。
     *
     * @param kyosyoids 教職員IDのリスト
     * @return 教職員のリスト
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SkggFindKyosyResponse> findKyosyList(List<Integer> kyosyoids) throws IllegalArgumentException {
        Assert.notNull(kyosyoids, "kyosyoidsにnullを指定することはできません");
        List<SkggFindKyosyResponse> result = new ArrayList<SkggFindKyosyResponse>();
        // Same empty-list early return as findGakseList, for groups without staff targets.
        if (kyosyoids.isEmpty()) {
            return result;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select kyosy.kyosyoid, kyosy.staffNo, kojin.shimeiC from Kyosy kyosy");
        HQLUtil.append(strQuery, " inner join kyosy.kojin kojin where kyosy.kyosyoid in (:kyosyoids)");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameterList("kyosyoids", kyosyoids);
        for (Object[] row : (List<Object[]>) query.list()) {
            SkggFindKyosyResponse response = new SkggFindKyosyResponse();
            response.setKyosyoid((Integer) row[0]);
            response.setStaffNo((String) row[1]);
            response.setShimeiC((String) row[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * 施設権限グループの現在の対象を、学生・教職員の番号と氏名を付けて取得します。<br>
     * 学生・教職員が見つからない対象も、番号・氏名なしで返します。
     *
     * @param req リクエスト(施設権限グループコード)
     * @return 学生対象、教職員対象、無効な対象
     */
    @Override
    public List<SkggTargetInfoResponse> findNowTargetList(SkggTargetInfoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // This list is both the input and the result: its entries are filled in place and returned
        // in kind-then-id order.
        List<SkggTargetInfoResponse> targets = findKskngnByStkgngcd(req.getStkgngcd());
        List<Integer> gakseids = new ArrayList<Integer>();
        List<Integer> kyosyoids = new ArrayList<Integer>();
        for (SkggTargetInfoResponse target : targets) {
            // A target whose kind matches neither value goes into neither id list, so it is
            // returned with only its key fields.
            if (KubunJikan.RIYOUSYAKIND_GAKSK.getValue().equals(target.getRyusyakn())) {
                gakseids.add(target.getTaisyId());
            } else if (KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue().equals(target.getRyusyakn())) {
                kyosyoids.add(target.getTaisyId());
            }
        }
        // The maps let each target find its person by id instead of scanning the lookup lists; a
        // duplicate id would keep the last row returned.
        Map<Integer, SkggFindGakseResponse> gakseMap = new HashMap<Integer, SkggFindGakseResponse>();
        for (SkggFindGakseResponse gakse : findGakseList(gakseids)) {
            gakseMap.put(gakse.getGakseId(), gakse);
        }
        Map<Integer, SkggFindKyosyResponse> kyosyMap = new HashMap<Integer, SkggFindKyosyResponse>();
        for (SkggFindKyosyResponse kyosy : findKyosyList(kyosyoids)) {
            kyosyMap.put(kyosy.getKyosyoid(), kyosy);
        }
        // Example: a group holds student targets 5 and 7 and staff target 3, and student 7 no
        // longer exists. Student 5 and staff 3 get a number and a name, while student 7 stays with
        // neither.
        for (SkggTargetInfoResponse target : targets) {
            if (KubunJikan.RIYOUSYAKIND_GAKSK.getValue().equals(target.getRyusyakn())) {
                SkggFindGakseResponse gakse = gakseMap.get(target.getTaisyId());
                if (gakse != null) {
                    target.setTaisyoNo(gakse.getGaksekno());
                    target.setShimeic(gakse.getShimeiC());
                }
            } else if (KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue().equals(target.getRyusyakn())) {
                SkggFindKyosyResponse kyosy = kyosyMap.get(target.getTaisyId());
                if (kyosy != null) {
                    target.setTaisyoNo(kyosy.getStaffNo());
                    target.setShimeic(kyosy.getShimeiC());
                }
            }
        }
        return targets;
    }
}

/*
 * Reads Tyusn rows inner-joined to their Kougi and Gakse, with Kyosy, Kojin and Syozk
 * outer-joined, and maps each row to a RisyTykpResponse. The rows are filtered by the Kougi
 * conditions, staff number, bosyukn, kaikoKn and torakukn. findRisyTykpList, countRisyTykpList and
 * countKougiList build the same FROM and WHERE through appendFromWhere and bind through
 * createQuery, so the list, its row count and its distinct Kougi count agree. Per-Kougi tallies
 * come from RisyTkgpDAOImpl.countTyusn. They are cached in a map for one call, so each Kougi is
 * tallied once however many of its rows appear.
 */
package com.belnonex.campus.system.kyomu.risy.tykp.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.dao.impl.RisyTkgpDAOImpl;
import com.belnonex.campus.system.kyomu.risy.tykp.bean.RisyTykpResponse;
import com.belnonex.campus.system.kyomu.risy.tykp.dao.RisyTykpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;

/**
 * 抽選結果確認DAO実装クラス。<br>
 * 画面の講義条件・責任教員・募集区分・開講区分・当落区分に合う抽選情報を、講義・学生とともに取得します。
 */
public class RisyTykpDAOImpl extends AbstractHibernateDAO implements RisyTykpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyTykpResponse> findRisyTykpList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Row layout is 0 Tyusn, 1 Kougi, 2 Kyosy, 3 Gakse, 4 Kojin and 5 Syozk; indices 2, 4 and
        // 5 can be null from the outer joins.
        HQLUtil.appendSelectItems(strQuery, "tyusn", "kougi", "kyosy", "gakse", "kojin", "syozk");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering on the Kougi key first keeps each Kougi's rows together, then orders them by
        // bosyukn and student number.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kougi.id.risyunen", "kougi.id.semekikn",
                "kougi.id.kougicd", "tyusn.id.bosyukn", "gakse.gaksekno"});

        List<Object[]> rows = createQuery(strQuery, request).list();
        // The map is keyed by the Kougi entity. Within one session Hibernate returns the same
        // instance for the same row, so later rows of a Kougi find the cached tallies.
        Map<Kougi, int[]> countMap = new HashMap<Kougi, int[]>();
        List<RisyTykpResponse> responseList = new ArrayList<RisyTykpResponse>();
        for (Object[] row : rows) {
            Kougi kougi = (Kougi) row[1];
            int[] counts = countMap.get(kougi);
            if (counts == null) {
                // Tallies are computed on the first row of each Kougi, using the request's
                // kaikoKn, and reused for that Kougi's later rows.
                counts = RisyTkgpDAOImpl.countTyusn(getSession(), kougi, request.getKaikoKn());
                countMap.put(kougi, counts);
            }
            responseList.add(createResponse((Tyusn) row[0], kougi, (Kyosy) row[2], (Gakse) row[3], (Kojin) row[4],
                    (Syozk) row[5], counts));
        }
        return responseList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyTykpList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts joined rows, one per matching Tyusn, not distinct Kougi; countKougiList gives the
        // Kougi count.
        HQLUtil.appendCount(strQuery, "*");
        appendFromWhere(strQuery, request);
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Integer countKougiList(RisyTyusnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Selects the three parts of the Kougi key; duplicates are removed by distinct in the
        // query and again by the set below.
        HQLUtil.appendSelectItems(strQuery, "kougi.id.risyunen", "kougi.id.semekikn", "kougi.id.kougicd");
        appendFromWhere(strQuery, request);
        Set<List<Object>> kougiSet = new HashSet<List<Object>>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, request).list()) {
            // Object[] compares by identity, so each row is copied into a List, whose equals and
            // hashCode compare elements, before it goes into the set.
            List<Object> key = new ArrayList<Object>();
            for (Object item : row) {
                key.add(item);
            }
            kougiSet.add(key);
        }
        return Integer.valueOf(kougiSet.size());
    }

    /**
     * 抽選情報・講義・責任教員・学生と、画面の条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisyTyusnRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendFromItemInnerJoin(strQuery, "tyusn.kougi", "kougi");
        // Kyosy is outer-joined so a Kougi with no teacher can still match. Any staff-number
        // condition below drops such a Kougi, because a null staffNo fails every comparison.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "tyusn.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        // The lengths before and after WHERE are kept so an unused WHERE can be cut off at the
        // end.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // Each staff-number, bosyukn, kaikoKn and torakukn clause is appended only when its
        // request value is set, or for staffNos when the array is non-empty. staffNoLike is bound
        // from the request property of that name.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNo()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", request.getStaffNos().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));
        HQLUtil.andAppend(strQuery, "tyusn.torakukn = :torakukn", StringUtil.notEmpty(request.getTorakukn()));
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            // Setting the length back to fromLength drops the bare WHERE text. This works only
            // because nothing was written after it.
            strQuery.setLength(fromLength);
        }
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyTyusnRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Sets the Kougi code parameters through the same appender that wrote their conditions.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        return query;
    }

    /**
     * 抽選情報と講義・学生からレスポンスを作成します。
     */
    private RisyTykpResponse createResponse(Tyusn tyusn, Kougi kougi, Kyosy kyosy, Gakse gakse, Kojin kojin, Syozk syozk,
            int[] counts) {
        RisyTykpResponse response = new RisyTykpResponse();
        response.setRisyunen(kougi.getComp_id().getRisyunen());
        response.setSemekikn(kougi.getComp_id().getSemekikn());
        response.setKougicd(kougi.getComp_id().getKougicd());
        response.setRsunamC(kougi.getRsunamC());
        response.setTeiin(kougi.getTeiin());
        response.setTateiin(kougi.getTateiin());
        response.setKkikancd(kougi.getKkikancd());
        if (kyosy != null) {
            response.setStaffNo(kyosy.getStaffNo());
            response.setSsktanto(kyosy.getSyomeiC());
        }
        // counts holds four tallies, read in order as kibou1ji, tousen1ji, kibou2ji and tousen2ji.
        response.setKibou1ji(Integer.valueOf(counts[0]));
        response.setTousen1ji(Integer.valueOf(counts[1]));
        response.setKibou2ji(Integer.valueOf(counts[2]));
        response.setTousen2ji(Integer.valueOf(counts[3]));
        if (kougi.getTeiin() != null) {
            // zansu is teiin less both tousen tallies; for example, teiin 40 with tallies 25 and
            // 10 gives 5. It stays unset when teiin is null.
            response.setZansu(Integer.valueOf(kougi.getTeiin().intValue() - counts[1] - counts[3]));
        }
        List<Jikan> jikanList = new ArrayList<Jikan>();
        List<String> jikanwariList = new ArrayList<String>();
        if (kougi.getJikans() != null) {
            for (Object o : kougi.getJikans()) {
                Jikan jikan = (Jikan) o;
                jikanList.add(jikan);
                // Each Jikan becomes the yobi short name followed by the jigen code name. Either
                // part is empty when its code is null or no match comes back, so parts A and 2 for
                // one Jikan and B and 3 for another give A2/B3.
                Kubun yobi = jikan.getYobikn() == null ? null : KubunCommonCategory.YOBI.getKubun(jikan.getYobikn());
                String jigen = jikan.getJigencd() == null ? null : CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
                jikanwariList.add((yobi == null ? "" : yobi.getShortName()) + StringUtils.defaultString(jigen));
            }
        }
        response.setJikanList(jikanList);
        // Entries are joined with "/" in the iteration order of the Kougi's Jikan collection.
        response.setJikanwari(StringUtil.collectionToDelimitedList(jikanwariList, "/"));
        response.setGaksekno(gakse.getGaksekno());
        if (kojin != null) {
            response.setShimeiK(kojin.getShimeiK());
            response.setShimeiC(kojin.getShimeiC());
        }
        if (syozk != null) {
            response.setSknamR(syozk.getSzknamR());
        }
        response.setGradeCd(gakse.getGradeCd());
        response.setZaisekkn(gakse.getZaisekkn());
        response.setBosyukn(tyusn.getComp_id().getBosyukn());
        response.setTorakukn(tyusn.getTorakukn());
        return response;
    }
}

/*
 * Hibernate queries behind score aggregation. It selects the units (NNyksy) for a request, lists
 * applications (NSgnjy) and their counted subject scores, and turns score rows into per-subject
 * and per-applicant statistics. The score queries are built by createSgnjyQuery or
 * appendSgnjyNyseiFromWhere and bound by createQuery, so they share one set of join and filter
 * rules. The aggregation batches also call the static helpers hensa, deviation and sumBySgnjy, so
 * changing their rounding or null rules changes what those batches store.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NTsrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniNyksyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniSgnjyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybNykamSyukeiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyNyseiRequest;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSotenAvgAndNyseiCountResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSotenResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.SiknTsybDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 得点集計のDAO実装クラスです。<br>
 * 得点は出願(n_sgnjy)ごとの入学生成績(n_nysei)の素点で、欠席または素点の無い成績は集計しません。
 * 偏差値は科目(n_nykam)の素点の平均点・標準偏差から 50 + 10 × (素点 − 平均点) ÷ 標準偏差 で求めます。
 * 換算点は出願ごとに保持する列がなく、換算の規則も示されていないため、換算点の合計は求めません(null)。
 * 判定得点は科目ごとの得点種別(n_nykam.toksyukn: 素点・偏差値)の得点の合計で、換算点の科目を含む場合は求めません(null)。
 */
public class SiknTsybDAOImpl extends GenericExtendedHibernateDAOImpl<NNyksy, NNyksyPK> implements SiknTsybDAO {

    public SiknTsybDAOImpl() {
        // Registers NNyksy, with its composite key, as the entity handled by the generic base.
        super(NNyksy.class);
    }

    /**
     * 入試年度の得点集計の実行履歴を、新しい順に返します。
     * {@inheritDoc}
     */
    public List<FindSiknTsybInfoResponse> findSyrrkInfoList(Integer nendo) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        // Each history row is joined to its NNysed of the same year to get the short name; newest
        // update comes first, and on equal times the higher history number comes first.
        Query query = getSession().createQuery("select tsrrk, nysed.sednamR from NTsrrk tsrrk, NNysed nysed"
                + " where nysed.comp_id.nyusinen = tsrrk.nyusinen and nysed.comp_id.nyusedcd = tsrrk.nyusedcd"
                + " and tsrrk.nyusinen = :nyusinen order by tsrrk.updatedy desc, tsrrk.tsrrkNo desc");
        query.setParameter("nyusinen", nendo);
        // The staff-name query is built once and rebound for each history row; uniqueResult gives
        // null when no staff member matches, so the name is then null.
        Query kyosy = getSession().createQuery(
                "select kojin.shimeiC from Kyosy kyosy inner join kyosy.kojin kojin where kyosy.kyosyoid = :kyosyoid");
        List<FindSiknTsybInfoResponse> result = new ArrayList<FindSiknTsybInfoResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NTsrrk tsrrk = (NTsrrk) items[0];
            FindSiknTsybInfoResponse response = new FindSiknTsybInfoResponse();
            response.setTsrrkNo(tsrrk.getTsrrkNo());
            response.setUpdatedy(tsrrk.getUpdatedy());
            response.setSednamR((String) items[1]);
            response.setNyugabcd(tsrrk.getNyugabcd());
            response.setNyugakcd(tsrrk.getNyugakcd());
            response.setSikenkn(tsrrk.getSikenkn());
            kyosy.setParameter("kyosyoid", tsrrk.getKyosyoid());
            response.setShimeiC((String) kyosy.uniqueResult());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NNyksy> findNyksyRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // True only for a non-null, non-empty array, so an empty array adds no in-clause.
        boolean nyusedcds = request.getNyusedcds() != null && request.getNyusedcds().length > 0;
        StringBuilder strQuery = new StringBuilder("select nyksy from NNyksy nyksy");
        HQLUtil.appendWhere(strQuery);
        // The year is always a condition. Each later clause is appended only when its flag is
        // true, and all clauses are joined with and, so a single code, a code list and a group can
        // narrow the result together.
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusedcd in (:nyusedcds)", nyusedcds);
        // The group condition keeps only nyusedcd values that NSdgrk lists under the requested
        // group in the same year.
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyusedcd in (select sdgrk.comp_id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.comp_id.nyusinen = nyksy.comp_id.nyusinen and sdgrk.comp_id.sedgrpcd = :sedgrpcd)",
                StringUtil.notEmpty(request.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nyksy.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "nyksy.comp_id.nyusedcd", "nyksy.comp_id.nyugabcd",
                "nyksy.comp_id.nyugakcd", "nyksy.comp_id.sikenkn");
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are bound from the request's bean properties, so property names must
        // match the placeholders above.
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // No subject code is passed; a plain FindSgnjyListRequest is searched without the score
        // join.
        return createSgnjyQuery("select sgnjy", request, null, true).list();
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknTsybSgnjyResponse> findSgnjyList(FindSgnjyListRequest request) throws IllegalArgumentException {
        return toSgnjyResponses(findSgnjyRelations(request));
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Built without order by since only the count is read.
        return ((Number) createSgnjyQuery("select count(*)", request, null, false).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknTsybSotenResponse> findSiknTsybSotenList(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<SiknTsybSotenResponse> result = new ArrayList<SiknTsybSotenResponse>();
        // One row per counted score; with a subject code only that subject's scores are read,
        // ordered by exam number and then application id.
        for (Object row : createSgnjyQuery("select sgnjy.siganId, nysei.soten", request, request.getNyukamcd(), true)
                .list()) {
            Object[] items = (Object[]) row;
            SiknTsybSotenResponse response = new SiknTsybSotenResponse();
            response.setSiganId((Integer) items[0]);
            response.setSoten((BigDecimal) items[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public SiknTsybSotenAvgAndNyseiCountResponse findSiknTsybSotenAvgAndNyseiCount(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // avg over no rows is null, which is handled below, while count(*) always yields a number.
        Object[] items = (Object[]) createSgnjyQuery("select avg(nysei.soten), count(*)", request,
                request.getNyukamcd(), false).uniqueResult();
        SiknTsybSotenAvgAndNyseiCountResponse response = new SiknTsybSotenAvgAndNyseiCountResponse();
        response.setSotenAvg(items[0] == null ? null : Double.valueOf(((Number) items[0]).doubleValue()));
        response.setCount(((Number) items[1]).longValue());
        return response;
    }

    /**
     * 科目ごとの素点の最高点・最低点・平均点・人数と、最高点・最低点の偏差値を返します(換算点は null)。
     * {@inheritDoc}
     */
    public List<SiknTsybNykamSyukeiInfoResponse> findSiknTsybNykamSyukeiInfo(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Groups the counted scores by subject to get max, min, avg and count in one query.
        StringBuilder strQuery = new StringBuilder(
                "select nysei.comp_id.nyukamcd, max(nysei.soten), min(nysei.soten), avg(nysei.soten), count(*)");
        appendSgnjyNyseiFromWhere(strQuery, request, request.getNyukamcd());
        strQuery.append(" group by nysei.comp_id.nyukamcd order by nysei.comp_id.nyukamcd");
        List<SiknTsybNykamSyukeiInfoResponse> result = new ArrayList<SiknTsybNykamSyukeiInfoResponse>();
        for (Object row : createQuery(strQuery, request, request.getNyukamcd()).list()) {
            Object[] items = (Object[]) row;
            SiknTsybNykamSyukeiInfoResponse response = new SiknTsybNykamSyukeiInfoResponse();
            response.setNyukamcd((String) items[0]);
            response.setSotenMax((BigDecimal) items[1]);
            response.setSotenMin((BigDecimal) items[2]);
            response.setSotenAvg(Double.valueOf(((Number) items[3]).doubleValue()));
            response.setCount(((Number) items[4]).longValue());
            SiknTsybSgnjyNyseiRequest kamoku = new SiknTsybSgnjyNyseiRequest();
            // The copy keeps the SiknTsybSgnjyNyseiRequest type so the score query joins the
            // scores; only nyusinen, nyusedcds, nyugabcd, nyugakcd and sikenkn are carried over
            // before the subject is set.
            copy(request, kamoku);
            kamoku.setNyukamcd(response.getNyukamcd());
            BigDecimal average = BigDecimal.valueOf(response.getSotenAvg().doubleValue());
            // The standard deviation needs each score, so the subject's scores are read again and
            // measured against the group's average.
            BigDecimal deviation = deviation(findSiknTsybSotenList(kamoku), average);
            response.setHensaMax(hensa(response.getSotenMax(), average, deviation));
            response.setHensaMin(hensa(response.getSotenMin(), average, deviation));
            result.add(response);
        }
        return result;
    }

    /**
     * 科目の成績がある出願を返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findSiknTsybKousaiNyseiInfo(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return createSgnjyQuery("select sgnjy", request, request.getNyukamcd(), true).list();
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknTsybSgnjyResponse> findSiknTsybKousaiList(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        return toSgnjyResponses(findSiknTsybKousaiNyseiInfo(request));
    }

    /**
     * {@inheritDoc}
     */
    public Integer countFindSiknTsybKousaiNyseiInfo(SiknTsybSgnjyNyseiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return ((Number) createSgnjyQuery("select count(*)", request, request.getNyukamcd(), false).uniqueResult())
                .intValue();
    }

    /**
     * 出願ごとに、素点の合計・偏差値の合計・判定得点(科目の得点種別による合計)を返します。
     * {@inheritDoc}
     */
    public List<SiknTsybGokeiJyuniSgnjyResponse> findSiknTsybGokeiJyuniSgnjyList(FindSgnjyListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // One row per counted score with the subject's stored average, standard deviation and
        // score kind, so these sums reflect what the subject batch last wrote.
        StringBuilder strQuery = new StringBuilder(
                "select sgnjy.siganId, nysei.soten, nykam.sotenAv, nykam.sotenDe, nykam.toksyukn");
        appendSgnjyNyseiFromWhere(strQuery, request, null);
        // Ordering by exam number and then application id fixes the order in which sumBySgnjy's
        // map receives applicants.
        strQuery.append(" order by sgnjy.jyukenno, sgnjy.siganId");
        return new ArrayList<SiknTsybGokeiJyuniSgnjyResponse>(sumBySgnjy(createQuery(strQuery, request, null).list()).values());
    }

    /**
     * 成績の行(出願ID・素点・科目の平均点・標準偏差・得点種別)から、出願ごとに素点の合計・偏差値の合計・判定得点を求めます。
     * 偏差値の合計・判定得点は、求められない科目を含む出願ではnullです(得点分布表と共通)。
     *
     * @return 出願IDごとの合計(行の順)
     */
    public static Map<Integer, SiknTsybGokeiJyuniSgnjyResponse> sumBySgnjy(List<?> rows) {
        // LinkedHashMap keeps applicants in first-seen order; hanteOk records that an applicant's
        // judgement sum has already failed.
        Map<Integer, SiknTsybGokeiJyuniSgnjyResponse> sums = new LinkedHashMap<Integer, SiknTsybGokeiJyuniSgnjyResponse>();
        Map<Integer, Boolean> hanteOk = new LinkedHashMap<Integer, Boolean>();
        for (Object row : rows) {
            Object[] items = (Object[]) row;
            Integer siganId = (Integer) items[0];
            BigDecimal soten = (BigDecimal) items[1];
            // Each row's deviation uses that subject's average and standard deviation and is null
            // when either is missing or the deviation is zero.
            BigDecimal hensa = hensa(soten, (BigDecimal) items[2], (BigDecimal) items[3]);
            String toksyukn = (String) items[4];
            SiknTsybGokeiJyuniSgnjyResponse response = sums.get(siganId);
            if (response == null) {
                response = new SiknTsybGokeiJyuniSgnjyResponse();
                response.setSiganId(siganId);
                response.setSotenSum(BigDecimal.ZERO);
                response.setHensaSum(BigDecimal.ZERO);
                response.setHanteSum(BigDecimal.ZERO);
                sums.put(siganId, response);
                hanteOk.put(siganId, Boolean.TRUE);
            }
            response.setSotenSum(response.getSotenSum().add(soten));
            // Once a null deviation appears, the sum stays null for the rest of that applicant's
            // rows.
            response.setHensaSum(hensa == null || response.getHensaSum() == null ? null : response.getHensaSum().add(hensa));
            BigDecimal hante = null;
            // The score kind picks what counts toward the judgement sum: the raw score or the
            // deviation; any other kind leaves it null.
            if (KubunNyusi.HANTESYU_SOTEN.valueEquals(toksyukn)) {
                hante = soten;
            } else if (KubunNyusi.HANTESYU_HENSA.valueEquals(toksyukn)) {
                hante = hensa;
            }
            // The flag is needed because after the first failure the sum is null, and adding to it
            // would fail; every later row keeps it null. Example: a raw-kind row of 80 plus a
            // deviation-kind row of 73 with deviation 60.8 give a score sum of 153 and a judgement
            // sum of 140.8. A third row of another kind makes the judgement sum null.
            if (hante == null || !hanteOk.get(siganId).booleanValue()) {
                hanteOk.put(siganId, Boolean.FALSE);
                response.setHanteSum(null);
            } else {
                response.setHanteSum(response.getHanteSum().add(hante));
            }
        }
        return sums;
    }

    /**
     * 出願ごとの合計の最大・最小・平均と受験者数を返します(換算点は null)。
     * {@inheritDoc}
     */
    public SiknTsybGokeiJyuniNyksyResponse findSiknTsybGokeiJyuniNyksyList(FindSgnjyListRequest request)
        throws IllegalArgumentException {
        // The count is the number of applicants with at least one counted score; with none, only
        // the count 0 is set and all maxima, minima and averages stay unset.
        List<SiknTsybGokeiJyuniSgnjyResponse> list = findSiknTsybGokeiJyuniSgnjyList(request);
        SiknTsybGokeiJyuniNyksyResponse response = new SiknTsybGokeiJyuniNyksyResponse();
        response.setCount(list.size());
        List<BigDecimal> soten = new ArrayList<BigDecimal>();
        List<BigDecimal> hensa = new ArrayList<BigDecimal>();
        List<BigDecimal> hante = new ArrayList<BigDecimal>();
        for (SiknTsybGokeiJyuniSgnjyResponse sgnjy : list) {
            soten.add(sgnjy.getSotenSum());
            hensa.add(sgnjy.getHensaSum());
            hante.add(sgnjy.getHanteSum());
        }
        if (!list.isEmpty()) {
            response.setSotengoMax(max(soten, true));
            // max with false returns the minimum.
            response.setSotengoMin(max(soten, false));
            response.setSotengoAvg(average(soten));
            response.setHensagoMax(max(hensa, true));
            response.setHensagoMin(max(hensa, false));
            response.setHantegoMax(max(hante, true));
            response.setHantegoMin(max(hante, false));
            response.setHantegoAvg(average(hante));
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countFindSgnjy(NNykeiPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        // Counts applications matching the key's nyusinen, nyusedcd, nyugabcd and nyugakcd whose
        // yukreckn is the valid value or null; no exam division condition applies.
        Query query = getSession().createQuery("select count(*) from NSgnjy sgnjy where sgnjy.nyusinen = :nyusinen"
                + " and sgnjy.nyusedcd = :nyusedcd and sgnjy.nyugabcd = :nyugabcd and sgnjy.nyugakcd = :nyugakcd"
                + " and (sgnjy.yukreckn = :yuko or sgnjy.yukreckn is null)");
        // setProperties binds the four named parameters from the key's properties.
        query.setProperties(pk);
        query.setString("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 偏差値(50 + 10 × (素点 − 平均点) ÷ 標準偏差、小数1位に四捨五入)を求めます。
     * @return 偏差値(素点・平均点・標準偏差のいずれかが無いか、標準偏差が0のときは null)
     */
    public static BigDecimal hensa(BigDecimal soten, BigDecimal average, BigDecimal deviation) {
        // Example: score 73, average 60 and deviation 12 give 10 × 13 = 130; divided by 12 and
        // rounded half-up to one place this is 10.8, so the result is 60.8. Only the quotient is
        // rounded, before 50 is added.
        if (soten == null || average == null || deviation == null || deviation.signum() == 0) {
            return null;
        }
        return BigDecimal.valueOf(50).add(BigDecimal.TEN.multiply(soten.subtract(average))
                .divide(deviation, 1, RoundingMode.HALF_UP));
    }

    /**
     * 素点の標準偏差(母集団の標準偏差、小数2位に四捨五入)を求めます。
     * @return 標準偏差(素点が無いときは null)
     */
    public static BigDecimal deviation(List<SiknTsybSotenResponse> sotens, BigDecimal average) {
        // Population standard deviation: squared differences are summed in double and divided by
        // the count, not count minus one. Example: scores 50 and 70 with average 60 give (100 +
        // 100) / 2 = 100, whose square root is 10.00.
        if (sotens.isEmpty() || average == null) {
            return null;
        }
        double sum = 0;
        for (SiknTsybSotenResponse soten : sotens) {
            double d = soten.getSoten().doubleValue() - average.doubleValue();
            sum += d * d;
        }
        return BigDecimal.valueOf(Math.sqrt(sum / sotens.size())).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Any null value makes the result null, so one applicant without a sum blanks the whole
     * maximum or minimum; an empty list also gives null.
     */
    private static BigDecimal max(List<BigDecimal> values, boolean max) {
        BigDecimal result = null;
        for (BigDecimal value : values) {
            if (value == null) {
                return null;
            }
            if (result == null || (max ? value.compareTo(result) > 0 : value.compareTo(result) < 0)) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Any null gives null; the sum is divided in double, and callers pass only non-empty lists.
     * Example: 150 and 121 give 135.5.
     */
    private static Double average(List<BigDecimal> values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal value : values) {
            if (value == null) {
                return null;
            }
            sum = sum.add(value);
        }
        return Double.valueOf(sum.doubleValue() / values.size());
    }

    /**
     * Copies only the five key conditions; other fields of the target are left as they were.
     */
    private static void copy(FindSgnjyListRequest from, FindSgnjyListRequest to) {
        to.setNyusinen(from.getNyusinen());
        to.setNyusedcds(from.getNyusedcds());
        to.setNyugabcd(from.getNyugabcd());
        to.setNyugakcd(from.getNyugakcd());
        to.setSikenkn(from.getSikenkn());
    }

    /**
     * Keeps only the application id, person id, year and exam number of each application, in list
     * order.
     */
    private static List<SiknTsybSgnjyResponse> toSgnjyResponses(List<NSgnjy> list) {
        List<SiknTsybSgnjyResponse> result = new ArrayList<SiknTsybSgnjyResponse>();
        for (NSgnjy sgnjy : list) {
            SiknTsybSgnjyResponse response = new SiknTsybSgnjyResponse();
            response.setSiganId(sgnjy.getSiganId());
            response.setKojinId(sgnjy.getKojinId());
            response.setNyusinen(sgnjy.getNyusinen());
            response.setJyukenno(sgnjy.getJyukenno());
            result.add(response);
        }
        return result;
    }

    /**
     * 出願(成績のある科目に限る場合は入学生成績・入試科目と結合)の検索クエリを作成します.
     * @param nyukamcd 成績を結合する科目(nullのとき科目を問わず、withNysei が false なら結合しない)
     */
    protected Query createSgnjyQuery(String select, FindSgnjyListRequest request, String nyukamcd, boolean order) {
        StringBuilder strQuery = new StringBuilder(select);
        // The score join depends on the request's runtime type, not on the subject code: only a
        // SiknTsybSgnjyNyseiRequest joins scores and subjects.
        boolean withNysei = request instanceof SiknTsybSgnjyNyseiRequest;
        if (withNysei) {
            appendSgnjyNyseiFromWhere(strQuery, request, nyukamcd);
        } else {
            GohiSgnjyHQLUtil.appendFrom(strQuery);
            GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        }
        if (order) {
            strQuery.append(" order by sgnjy.jyukenno, sgnjy.siganId");
        }
        return createQuery(strQuery, request, nyukamcd);
    }

    /**
     * 出願・入学生成績(素点のある、欠席でない成績)・入試科目のFROM句とWHERE句を追記します.
     */
    protected void appendSgnjyNyseiFromWhere(StringBuilder strQuery, FindSgnjyListRequest request, String nyukamcd) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // Adds the score and subject entities to the application FROM clause before the shared
        // application conditions are appended.
        strQuery.append(", NNysei nysei, NNykam nykam");
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        HQLUtil.andAppend(strQuery, "nysei.comp_id.siganId = sgnjy.siganId");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = sgnjy.nyusinen and nykam.comp_id.nyusedcd = sgnjy.nyusedcd");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = sgnjy.nyugabcd and nykam.comp_id.nyugakcd = sgnjy.nyugakcd");
        // A score is matched to its subject through the application's nyusinen, nyusedcd, nyugabcd
        // and nyugakcd and the score's own sikenkn and nyukamcd.
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = nysei.comp_id.sikenkn");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = nysei.comp_id.nyukamcd");
        // Scores without a value or marked absent are never counted; the absent mark is bound in
        // createQuery.
        HQLUtil.andAppend(strQuery, "nysei.soten is not null");
        HQLUtil.andAppend(strQuery, "(nysei.kesekflg is null or nysei.kesekflg <> :kesseki)");
        // The sikenkn condition on score rows is added only when the request sets one.
        HQLUtil.andAppend(strQuery, "nysei.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nysei.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(nyukamcd));
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, FindSgnjyListRequest request, String nyukamcd) {
        Query query = getSession().createQuery(strQuery.toString());
        // Request properties are bound first; the absent flag is bound only when the query text
        // contains its placeholder, which is the case for queries built with the score join.
        query.setProperties(request);
        if (strQuery.indexOf(":kesseki") >= 0) {
            query.setString("kesseki", KubunCommon.FLAG_ON.getValue());
        }
        // The subject code is bound from the argument whenever it is non-empty, matching the
        // condition that appendSgnjyNyseiFromWhere adds.
        if (StringUtil.notEmpty(nyukamcd)) {
            query.setString("nyukamcd", nyukamcd);
        }
        return query;
    }
}

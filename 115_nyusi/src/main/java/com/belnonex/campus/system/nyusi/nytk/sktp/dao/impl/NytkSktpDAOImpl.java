/*
 * Hibernate DAO that builds HQL with HQLUtil for the summary table. Three find methods list one
 * year's row keys: exam systems, exam divisions, or distinct affiliation prefixes. Each find
 * applies paging from the request and has a matching count method. Twelve applicant counts all go
 * through countSgnjy, which joins each applicant to its exam system and division and filters by
 * the keys present on the bean. It can also filter by a status list and by the bean's
 * judgment-code array. The counts differ only in the status list they pass and whether they use
 * codes, so the caller picks the codes by setting them on the bean.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp.dao.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nytk.ntkp.dao.impl.NytkNtkpDAOImpl;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpCountRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest.SYOZK_CONDITION_TYPE;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest.SYUKEI_SYOSAI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.sktp.dao.NytkSktpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 総括表のDAO実装クラスです。
 * <p>
 * 件数は有効な志願者を、集計条件(入試系統・入試区分・日程・所属)で絞り込んで数えます。
 * 志願者の状況区分(入情況区分)と、判定コード(集計条件の判定区分配列)で各件数を区別します。
 */
public class NytkSktpDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NytkSktpDAO {

    /**
     * コンストラクタ
     */
    public NytkSktpDAOImpl() {
        // Binds the generic base DAO to the NNykei entity.
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 合格者を数える指定の場合は合格以降の志願者を数えます。
     */
    public Integer countSign(NytkSktpRequest nytkSktpRequest, NytkSktpCountRequest nytkSktpCountRequest)
            throws IllegalArgumentException {
        // In GOKAKU mode this counts applicants in the JYOKYO_GOKAKU statuses. Otherwise it passes
        // no status list and counts every valid applicant in the unit.
        return countSgnjy(nytkSktpCountRequest, isGokakuMode(nytkSktpRequest) ? NytkNtkpDAOImpl.JYOKYO_GOKAKU : null, false);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countKesskSikkak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // Uses only the KETUSIKKAKU status, with no code filter.
        return countSgnjy(nytkSktpCountRequest, new String[] {KubunNyusi.NYUJYOKYO_KETUSIKKAKU.getValue()}, false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(失格の判定コード)の志願者を数えます。
     */
    public Integer countSikkak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // There is no status filter, only the code filter. This body is the same in countGohkak
        // and countHoketsuGohkak, so the three differ only by the array the caller sets.
        return countSgnjy(nytkSktpCountRequest, null, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 合格者を数える指定の場合は合格以降の志願者を数えます。
     */
    public Integer countJyuken(NytkSktpRequest nytkSktpRequest, NytkSktpCountRequest nytkSktpCountRequest)
            throws IllegalArgumentException {
        // Uses the JYUKEN statuses, or the GOKAKU statuses in GOKAKU mode.
        return countSgnjy(nytkSktpCountRequest, isGokakuMode(nytkSktpRequest) ? NytkNtkpDAOImpl.JYOKYO_GOKAKU : NytkNtkpDAOImpl.JYOKYO_JYUKEN, false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(合格の判定コード)の志願者を数えます。
     */
    public Integer countGohkak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // Counts whatever codes are on the bean; the batch sets the pass codes before calling.
        return countSgnjy(nytkSktpCountRequest, null, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(補欠合格の判定コード)の志願者を数えます。
     */
    public Integer countHoketsuGohkak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        return countSgnjy(nytkSktpCountRequest, null, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(合格の判定コード)で、手続済(手続・入学)の志願者を数えます。
     */
    public Integer countTetzk(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // Combines the TETUZUKI statuses with the code filter. countHoketsuTetzk has the same body
        // and relies on the substitute codes being set.
        return countSgnjy(nytkSktpCountRequest, NytkNtkpDAOImpl.JYOKYO_TETUZUKI, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(補欠合格の判定コード)で、手続済(手続・入学)の志願者を数えます。
     */
    public Integer countHoketsuTetzk(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        return countSgnjy(nytkSktpCountRequest, NytkNtkpDAOImpl.JYOKYO_TETUZUKI, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(合格・補欠合格の判定コード)で、辞退の志願者を数えます。
     */
    public Integer countJitai(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // The withdrawal status is combined with the code filter.
        return countSgnjy(nytkSktpCountRequest, new String[] {KubunNyusi.NYUJYOKYO_JITAI.getValue()}, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(合格・補欠合格の判定コード)で、状況区分が合格のまま(手続していない)志願者を数えます。
     */
    public Integer countMittzk(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // Only applicants still in the pass status are counted, within the codes on the bean.
        return countSgnjy(nytkSktpCountRequest, new String[] {KubunNyusi.NYUJYOKYO_GOKAKU.getValue()}, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(合格の判定コード)で、入学の志願者を数えます。
     */
    public Integer countNyugak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        // The enrolled status is combined with the code filter. countHoketsuNyugak has the same
        // body and differs only by the codes set.
        return countSgnjy(nytkSktpCountRequest, new String[] {KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()}, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 判定区分配列(補欠合格の判定コード)で、入学の志願者を数えます。
     */
    public Integer countHoketsuNyugak(NytkSktpCountRequest nytkSktpCountRequest) throws IllegalArgumentException {
        return countSgnjy(nytkSktpCountRequest, new String[] {KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()}, true);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の入試系統の所属を、所属区分抽出条件の桁までで重複なく返します。
     */
    @SuppressWarnings("unchecked")
    public List<NytkSktpCountRequest> findNykeiSyozkCountRequestList(NytkSktpRequest request) {
        // This runs the same distinct query that countNykeiSyozkList counts, with paging added.
        Query query = createSyozkQuery(request);
        HibernateUtil.setPagingCount(query, request);
        int depth = syozkDepth(request);
        List<NytkSktpCountRequest> result = new ArrayList<NytkSktpCountRequest>();
        for (Object row : query.list()) {
            // With depth 0 the select has one item, and Hibernate then returns each row as a bare
            // value instead of an Object[]. Wrapping it keeps codes[0] usable in both cases.
            Object[] codes = row instanceof Object[] ? (Object[]) row : new Object[] {row};
            NytkSktpCountRequest count = new NytkSktpCountRequest();
            count.setNyusinen(request.getNyusinen());
            count.setSettiCd((String) codes[0]);
            // Columns past the depth stay null, so countSgnjy does not filter on them. At depth 2,
            // codes is {settiCd, syozkcd1, syozkcd2}, and syozkcd3 to syozkcd5 stay null.
            if (depth >= 1) {
                count.setSyozkcd1((String) codes[1]);
            }
            if (depth >= 2) {
                count.setSyozkcd2((String) codes[2]);
            }
            if (depth >= 3) {
                count.setSyozkcd3((String) codes[3]);
            }
            if (depth >= 4) {
                count.setSyozkcd4((String) codes[4]);
            }
            if (depth >= 5) {
                count.setSyozkcd5((String) codes[5]);
            }
            result.add(count);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の入試区分を入試区分コード順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NytkSktpCountRequest> findNysedCountRequestList(NytkSktpRequest request) {
        Query query = createNysedQuery(request, false);
        HibernateUtil.setPagingCount(query, request);
        List<NytkSktpCountRequest> result = new ArrayList<NytkSktpCountRequest>();
        for (NNysed nysed : (List<NNysed>) query.list()) {
            NytkSktpCountRequest count = new NytkSktpCountRequest();
            count.setNyusinen(nysed.getComp_id().getNyusinen());
            count.setNyusedcd(nysed.getComp_id().getNyusedcd());
            count.setSednamC(nysed.getSednamC());
            // The schedule code is copied so the batch can merge divisions by schedule.
            count.setSedtkcd(nysed.getSedtkcd());
            result.add(count);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 入試年度の入試系統を主キー順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NytkSktpCountRequest> findNykeiCountRequestList(NytkSktpRequest request) {
        Query query = createNykeiQuery(request, false);
        HibernateUtil.setPagingCount(query, request);
        List<NytkSktpCountRequest> result = new ArrayList<NytkSktpCountRequest>();
        for (NNykei nykei : (List<NNykei>) query.list()) {
            NytkSktpCountRequest count = new NytkSktpCountRequest();
            count.setNyusinen(nykei.getComp_id().getNyusinen());
            count.setNyusedcd(nykei.getComp_id().getNyusedcd());
            count.setNyugabcd(nykei.getComp_id().getNyugabcd());
            count.setNyugakcd(nykei.getComp_id().getNyugakcd());
            // An exam system with no linked division gets a null name.
            count.setSednamC(nykei.getNNysed() == null ? null : nykei.getNNysed().getSednamC());
            result.add(count);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNykeiSyozkList(NytkSktpRequest request) {
        // Counts by loading the unpaged distinct list and taking its size.
        return Integer.valueOf(createSyozkQuery(request).list().size());
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNysedList(NytkSktpRequest request) {
        // The count query returns a Long, which is narrowed to an int.
        return Integer.valueOf(((Long) createNysedQuery(request, true).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    public Integer countNykeiList(NytkSktpRequest request) {
        return Integer.valueOf(((Long) createNykeiQuery(request, true).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistNysed(Integer nyusinen, String nyusedcd) {
        // nyusinen is required. An empty nyusedcd drops the division filter, so the method checks
        // whether the year has any division.
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "nysed.id.nyusinen");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nysed.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(nyusedcd));
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        if (StringUtil.notEmpty(nyusedcd)) {
            query.setString("nyusedcd", nyusedcd);
        }
        return ((Long) query.uniqueResult()).longValue() > 0;
    }

    /**
     * 合格者の志願・受験を数える指定かどうかを返します。
     */
    private static boolean isGokakuMode(NytkSktpRequest request) {
        // A null request is treated as not GOKAKU mode.
        return request != null && SYUKEI_SYOSAI_TYPE.GOKAKU.equals(request.getSyukeiSyosaiType());
    }

    /**
     * 集計条件に合う有効な志願者を数えます。
     *
     * @param count 集計条件
     * @param jyokyokns 状況区分(null の場合は絞り込まない)
     * @param byHanteicd 判定区分配列で絞り込む場合 true
     * @return 志願者数
     */
    private Integer countSgnjy(NytkSktpCountRequest count, String[] jyokyokns, boolean byHanteicd) {
        Assert.notNull(count, "nytkSktpCountRequestにnullを指定することはできません");
        // When codes are required but none are set, the method returns 0 instead of querying with
        // an empty IN list.
        if (byHanteicd && (count.getHanteicds() == null || count.getHanteicds().length == 0)) {
            return Integer.valueOf(0);
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        // Only valid applicant records, under the sgnjy alias, are counted.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        // Each key filter is added only when the bean's value is non-empty. The bindings below
        // follow the same test, so every bound name has a clause.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(count.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(count.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(count.getNyugakcd()));
        // A non-empty sedtkcd matches that schedule, while exactly "" matches divisions with no
        // schedule. null adds no schedule filter, which is the case for system, division and
        // affiliation rows.
        HQLUtil.andAppend(strQuery, "nysed.sedtkcd = :sedtkcd", StringUtil.notEmpty(count.getSedtkcd()));
        HQLUtil.andAppend(strQuery, "nysed.sedtkcd is null", "".equals(count.getSedtkcd()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.settiCd = :settiCd", StringUtil.notEmpty(count.getSettiCd()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.syozkcd1 = :syozkcd1", StringUtil.notEmpty(count.getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.syozkcd2 = :syozkcd2", StringUtil.notEmpty(count.getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.syozkcd3 = :syozkcd3", StringUtil.notEmpty(count.getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.syozkcd4 = :syozkcd4", StringUtil.notEmpty(count.getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.syozkcd5 = :syozkcd5", StringUtil.notEmpty(count.getSyozkcd5()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", jyokyokns != null);
        HQLUtil.andAppend(strQuery, "sgnjy.hanteicd in (:hanteicds)", byHanteicd);

        Query query = super.getSession().createQuery(strQuery.toString());
        // getNyusinen is unboxed, so a null year throws NullPointerException.
        query.setInteger("nyusinen", count.getNyusinen());
        setIfNotEmpty(query, "nyusedcd", count.getNyusedcd());
        setIfNotEmpty(query, "nyugabcd", count.getNyugabcd());
        setIfNotEmpty(query, "nyugakcd", count.getNyugakcd());
        setIfNotEmpty(query, "sedtkcd", count.getSedtkcd());
        setIfNotEmpty(query, "settiCd", count.getSettiCd());
        setIfNotEmpty(query, "syozkcd1", count.getSyozkcd1());
        setIfNotEmpty(query, "syozkcd2", count.getSyozkcd2());
        setIfNotEmpty(query, "syozkcd3", count.getSyozkcd3());
        setIfNotEmpty(query, "syozkcd4", count.getSyozkcd4());
        setIfNotEmpty(query, "syozkcd5", count.getSyozkcd5());
        if (jyokyokns != null) {
            query.setParameterList("jyokyokns", jyokyokns);
        }
        if (byHanteicd) {
            query.setParameterList("hanteicds", count.getHanteicds());
        }
        return Integer.valueOf(((Long) query.uniqueResult()).intValue());
    }

    /**
     * Skips empty values the same way the clauses above do, so "" for sedtkcd binds nothing.
     */
    private static void setIfNotEmpty(Query query, String name, String value) {
        if (StringUtil.notEmpty(value)) {
            query.setString(name, value);
        }
    }

    /**
     * 所属区分抽出条件の桁数(設置のみは 0)を返します。
     */
    private static int syozkDepth(NytkSktpRequest request) {
        // The depth is the enum constant's ordinal, so the constant order defines it, with the
        // first constant meaning settiCd only. The depth must stay within the five names used in
        // createSyozkQuery.
        SYOZK_CONDITION_TYPE type = request.getSyozkConditonType();
        return type == null ? 0 : type.ordinal();
    }

    /**
     * Selects distinct settiCd plus the first depth affiliation codes, ordered by the same
     * columns. Exam systems with a null settiCd are excluded. At depth 2 the query selects and
     * orders by settiCd, syozkcd1 and syozkcd2.
     */
    private Query createSyozkQuery(NytkSktpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<String> items = new ArrayList<String>();
        items.add("nykei.syozk.id.settiCd");
        String[] names = {"syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5"};
        for (int i = 0; i < syozkDepth(request); i++) {
            items.add("nykei.syozk.id." + names[i]);
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, items.toArray(new String[items.size()]));
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykei.syozk.id.settiCd is not null");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, items.toArray(new String[items.size()]));
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query;
    }

    /**
     * With count set, it prepends a select count and leaves out ordering. Otherwise a plain
     * from-query returns NNysed entities in division-code order.
     */
    private Query createNysedQuery(NytkSktpRequest request, boolean count) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        if (count) {
            HQLUtil.appendSelect(strQuery);
            HQLUtil.appendCount(strQuery, "nysed.id.nyusinen");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysed.id.nyusinen = :nyusinen");
        if (!count) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "nysed.id.nyusedcd");
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query;
    }

    /**
     * This mirrors createNysedQuery for exam systems, ordered by division, then by nyugabcd and
     * nyugakcd.
     */
    private Query createNykeiQuery(NytkSktpRequest request, boolean count) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        if (count) {
            HQLUtil.appendSelect(strQuery);
            HQLUtil.appendCount(strQuery, "nykei.id.nyusinen");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen");
        if (!count) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "nykei.id.nyusedcd", "nykei.id.nyugabcd", "nykei.id.nyugakcd");
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        return query;
    }
}

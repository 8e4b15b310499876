/*
 * Supplies the NYTKKAKP batch with two kinds of query over the five exam years ending at the
 * requested year. createGaibuQuery lists the distinct combinations of exam-line setti and syozk
 * codes with an external body and its name; it backs both the total count and the paged fetch.
 * countSgnjyCountYearSummary counts applicants per year for one such combination and one
 * COUNT_MODE. Both queries share appendFromWhere, which joins the tables for the chosen
 * external-body type and adds the validity and year-range conditions, and setYears, which binds
 * that range. gaibuCodeItem and isKouko decide the type in the same way and treat any unmatched
 * value as high school.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.dao.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpAppRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpAppRequest.COUNT_MODE;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpGaibuSyozkResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest.SYUKEI_SYOSAI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.kakp.dao.NytkKakpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入学志願者受験者数確認表(NYTKKAKP)DAOの実装クラスです。
 * <p>
 * 対象入試年度とその前4年(計5年)の有効な志願者を、入試系統の所属と、志願者の外部機関
 * (外部機関区分により出身高校・予備校・大学・提携校)で数えます。
 */
public class NytkKakpDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NytkKakpDAO {

    /** 集計する年数 */
    private static final int YEARS = 5;

    /** 受験以降の状況区分 */
    private static final String[] JYOKYO_JYUKEN = {KubunNyusi.NYUJYOKYO_JYUKEN.getValue(),
        KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue(), KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
        KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(),
        KubunNyusi.NYUJYOKYO_JITAI.getValue()};

    /** 合格以降の状況区分 */
    private static final String[] JYOKYO_GOKAKU = {KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
        KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(),
        KubunNyusi.NYUJYOKYO_JITAI.getValue()};

    /** 入学の状況区分 */
    private static final String[] JYOKYO_NYUGAKU = {KubunNyusi.NYUJYOKYO_NYUGAKU.getValue()};

    /** 所属コードの項目 */
    private static final String[] SYOZK_ITEMS = {"nykei.syozk.id.settiCd", "nykei.syozk.id.syozkcd1",
        "nykei.syozk.id.syozkcd2", "nykei.syozk.id.syozkcd3", "nykei.syozk.id.syozkcd4", "nykei.syozk.id.syozkcd5"};

    /**
     * コンストラクタ
     */
    public NytkKakpDAOImpl() {
        super(NNykei.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSyozkGaibuInFiveYearPast(NytkKakpRequest request) {
        // Runs the full distinct query without paging and counts the rows in memory. The result
        // equals the number of pairs findSyozkGaibuInFiveYearPast yields across all pages.
        return Integer.valueOf(createGaibuQuery(request).list().size());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 所属と外部機関の組を所属・外部機関コード順に返します。
     */
    @SuppressWarnings("unchecked")
    public List<NytkKakpGaibuSyozkResponse> findSyozkGaibuInFiveYearPast(NytkKakpRequest request) {
        Query query = createGaibuQuery(request);
        // Paging is applied only here, after the shared query has been built.
        HibernateUtil.setPagingCount(query, request);
        String kikan = request.getGaibukikankn();
        List<NytkKakpGaibuSyozkResponse> result = new ArrayList<NytkKakpGaibuSyozkResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            NytkKakpGaibuSyozkResponse response = new NytkKakpGaibuSyozkResponse();
            // Columns 0 to 5 follow SYOZK_ITEMS, column 6 is the external-body code and column 7
            // its name. For high schools, columns 8 and 9 are the address and settsykn, in the
            // order createGaibuQuery selects them. The branches here must pick the type exactly as
            // that method does.
            response.setSettiCd((String) row[0]);
            response.setSyozkcd1((String) row[1]);
            response.setSyozkcd2((String) row[2]);
            response.setSyozkcd3((String) row[3]);
            response.setSyozkcd4((String) row[4]);
            response.setSyozkcd5((String) row[5]);
            if (KubunNyusi.GAIBUKIKAN_YOBIKOU.valueEquals(kikan)) {
                response.setYobikocd((String) row[6]);
                response.setYobnamC((String) row[7]);
            } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikan)) {
                response.setDaigkCd((String) row[6]);
                response.setDainamC((String) row[7]);
            } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikan)) {
                response.setTeikeicd((String) row[6]);
                response.setTeinamC((String) row[7]);
            } else {
                response.setKoukoucd((String) row[6]);
                response.setKounamC((String) row[7]);
                response.setKouadrcd((String) row[8]);
                response.setSettsykn((String) row[9]);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 外部機関・所属の志願者を、集計区分(志願・受験・合格・入学)に応じて入試年度ごとに数えます。
     * 合格者を数える指定の場合、志願・受験は合格以降の志願者を数えます。
     */
    @SuppressWarnings("unchecked")
    public List<NytkKakpCountResponse> countSgnjyCountYearSummary(NytkKakpRequest request, NytkKakpAppRequest appRequest) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(appRequest, "appRequestにnullを指定することはできません");
        // Status filter per mode: SIGAN counts every status, JUKEN counts from sitting the exam
        // on, GOKAK from passing on, and NYUGK only enrolment. When the request's detail type is
        // GOKAKU, SIGAN and JUKEN also use the pass-and-later set, so the first three modes give
        // the same number. A mode that matches no branch leaves the filter off.
        boolean gokakuMode = SYUKEI_SYOSAI_TYPE.GOKAKU.equals(request.getSyukeiSyosaiType());
        String[] jyokyokns = null;
        if (COUNT_MODE.SIGAN.equals(appRequest.getCm())) {
            jyokyokns = gokakuMode ? JYOKYO_GOKAKU : null;
        } else if (COUNT_MODE.JUKEN.equals(appRequest.getCm())) {
            jyokyokns = gokakuMode ? JYOKYO_GOKAKU : JYOKYO_JYUKEN;
        } else if (COUNT_MODE.GOKAK.equals(appRequest.getCm())) {
            jyokyokns = JYOKYO_GOKAKU;
        } else if (COUNT_MODE.NYUGK.equals(appRequest.getCm())) {
            jyokyokns = JYOKYO_NYUGAKU;
        }
        // The indexes line up with SYOZK_ITEMS, so codes[i] is bound to the parameter syozk plus
        // i.
        String[] codes = {appRequest.getSettiCd(), appRequest.getSyozkcd1(), appRequest.getSyozkcd2(),
            appRequest.getSyozkcd3(), appRequest.getSyozkcd4(), appRequest.getSyozkcd5()};

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sgnjy.nyusinen");
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request.getGaibukikankn());
        // The external-body code is always compared, on the column chosen by the request's type.
        HQLUtil.andAppend(strQuery, gaibuCodeItem(request.getGaibukikankn()) + " = :gaibucd");
        for (int i = 0; i < SYOZK_ITEMS.length; i++) {
            // An empty code level adds no condition; the bind loop below uses the same test and
            // index.
            HQLUtil.andAppend(strQuery, SYOZK_ITEMS[i] + " = :syozk" + i, StringUtil.notEmpty(codes[i]));
        }
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", jyokyokns != null);
        // Grouping by year yields at most five rows, one for each year in range that has
        // applicants, oldest first.
        HQLUtil.append(strQuery, "group by sgnjy.nyusinen");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.nyusinen");

        Query query = super.getSession().createQuery(strQuery.toString());
        setYears(query, request);
        query.setString("gaibucd", appRequest.getGaibucd());
        for (int i = 0; i < codes.length; i++) {
            if (StringUtil.notEmpty(codes[i])) {
                query.setString("syozk" + i, codes[i]);
            }
        }
        if (jyokyokns != null) {
            query.setParameterList("jyokyokns", jyokyokns);
        }
        List<NytkKakpCountResponse> result = new ArrayList<NytkKakpCountResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            NytkKakpCountResponse response = new NytkKakpCountResponse();
            // Element 0 is the year and element 1 is the Long produced by count.
            response.setNyusinen((Integer) row[0]);
            response.setSiganjyCount((Long) row[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * 所属と外部機関の組の検索クエリを作成します。
     */
    private Query createGaibuQuery(NytkKakpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        String kikan = request.getGaibukikankn();
        List<String> items = new ArrayList<String>();
        for (String item : SYOZK_ITEMS) {
            items.add(item);
        }
        // The select list is the six syozk items, then the code column and the name, plus address
        // and settsykn for high schools. These positions must match the mapping in
        // findSyozkGaibuInFiveYearPast.
        items.add(gaibuCodeItem(kikan));
        if (KubunNyusi.GAIBUKIKAN_YOBIKOU.valueEquals(kikan)) {
            items.add("yobik.yobnamC");
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikan)) {
            items.add("daigk.dainamC");
        } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikan)) {
            items.add("teike.teinamC");
        } else {
            items.add("kouko.kounamC");
            items.add("kouko.kouadrcd");
            items.add("kouko.settsykn");
        }
        String[] selectItems = items.toArray(new String[items.size()]);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct collapses the many applicants of one pair into a single row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, selectItems);
        appendFromWhere(strQuery, kikan);
        // Applicants with no code for the chosen external body are left out.
        HQLUtil.andAppend(strQuery, gaibuCodeItem(kikan) + " is not null");
        // These codes come from the request, whereas countSgnjyCountYearSummary takes them from
        // the row.
        String[] codes = {request.getSettiCd(), request.getSyozkcd1(), request.getSyozkcd2(), request.getSyozkcd3(),
            request.getSyozkcd4(), request.getSyozkcd5()};
        for (int i = 0; i < SYOZK_ITEMS.length; i++) {
            HQLUtil.andAppend(strQuery, SYOZK_ITEMS[i] + " = :syozk" + i, StringUtil.notEmpty(codes[i]));
        }
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by the six syozk levels, then by the external-body code.
        HQLUtil.appendOrderByItems(strQuery, SYOZK_ITEMS);
        HQLUtil.appendOrderByItems(strQuery, gaibuCodeItem(kikan));

        Query query = super.getSession().createQuery(strQuery.toString());
        setYears(query, request);
        for (int i = 0; i < codes.length; i++) {
            if (StringUtil.notEmpty(codes[i])) {
                query.setString("syozk" + i, codes[i]);
            }
        }
        return query;
    }

    /**
     * 志願者・入試系統・志願者個人と外部機関の from 句と、有効・対象5年の条件を加えます。
     */
    private static void appendFromWhere(StringBuilder strQuery, String kikan) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        // The inner joins drop applicants without an exam line or an NSgnkh row.
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        if (KubunNyusi.GAIBUKIKAN_YOBIKOU.valueEquals(kikan)) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.NYobik", "yobik");
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikan)) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.daigk", "daigk");
        } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikan)) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.teike", "teike");
        } else {
            // Kouko is added as a separate from item rather than a join; the where condition added
            // below links it to the applicant's high-school code.
            HQLUtil.appendFromItem(strQuery, "Kouko", "kouko");
        }
        HQLUtil.appendWhere(strQuery);
        // Only records carrying the valid flag are listed or counted.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        // between includes both ends, so with the bounds from setYears it spans exactly five
        // years.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen between :nyusinenFrom and :nyusinenTo");
        if (isKouko(kikan)) {
            HQLUtil.andAppend(strQuery, "kouko.koukoucd = sgnkh.koukoucd");
        }
    }

    /**
     * 外部機関コードの項目を返します。
     */
    private static String gaibuCodeItem(String kikan) {
        if (KubunNyusi.GAIBUKIKAN_YOBIKOU.valueEquals(kikan)) {
            return "yobik.yobikocd";
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikan)) {
            return "daigk.daigkCd";
        } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikan)) {
            return "teike.teikeicd";
        }
        // A null or unmatched type falls through to the high-school column.
        return "kouko.koukoucd";
    }

    private static boolean isKouko(String kikan) {
        // Returns true exactly when gaibuCodeItem falls through to the high-school column.
        return !KubunNyusi.GAIBUKIKAN_YOBIKOU.valueEquals(kikan) && !KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikan)
                && !KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikan);
    }

    /**
     * 対象入試年度とその前4年を設定します。
     */
    private static void setYears(Query query, NytkKakpRequest request) {
        // setInteger takes a primitive int, so a null year is rejected before the arithmetic.
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        // For a requested year N, the range runs from N-4 to N.
        query.setInteger("nyusinenFrom", request.getNyusinen().intValue() - (YEARS - 1));
        query.setInteger("nyusinenTo", request.getNyusinen().intValue());
    }
}

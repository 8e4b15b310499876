/*
 * Lists NNykam rows for a score-distribution screen and counts applications whose score falls in a
 * half-open range. createNykamQuery builds one filtered HQL query over NNykam inner-joined to
 * NNyksy, NNykei and NNysed. countSiknBnppList uses it with a count select, and findSiknBnppList
 * uses it with an entity select plus ordering. The two toktensu methods share
 * appendToktensuFromWhere. A per-subject soten range is counted directly in HQL, while hensa and
 * total scores are loaded row by row, grouped by SiknTsybDAOImpl.sumBySgnjy and compared in Java.
 */
package com.belnonex.campus.system.nyusi.sikn.bnpp.dao.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppResponse;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppToktensuCountRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.dao.SiknBnppDAO;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniSgnjyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.impl.SiknTsybDAOImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 得点分布表のDAO実装クラスです。<br>
 * 対象は入試科目(n_nykam)ごとで、入試系統所属(n_nyksy)の集計値と入試制度(n_nysed)の名称を添えます。
 * 得点人数は、入試系統の有効な出願(n_sgnjy)の入学生成績(n_nysei)の素点(または偏差値)で、科目別または
 * 出願ごとの合計で数えます。
 */
public class SiknBnppDAOImpl extends GenericExtendedHibernateDAOImpl<NNykam, NNykamPK> implements SiknBnppDAO {

    public SiknBnppDAOImpl() {
        // Binds the generic base DAO to NNykam.
        super(NNykam.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Uses the same filters as the list query with no ordering; the aggregate is read as
        // Number and converted to Integer.
        return ((Number) createNykamQuery("select count(*)", request, "").uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknBnppResponse> findSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Three items are selected, so each row comes back as an Object[] holding NNykam, NNyksy
        // and the sednamC string, which are read by index below.
        Query query = createNykamQuery("select nykam, nyksy, nysed.sednamC", request,
                " order by nykam.comp_id.nyusedcd, nykam.comp_id.nyugabcd, nykam.comp_id.nyugakcd,"
                        + " nykam.comp_id.sikenkn, nykam.sortNo, nykam.comp_id.nyukamcd");
        List<SiknBnppResponse> result = new ArrayList<SiknBnppResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NNykam nykam = (NNykam) items[0];
            NNyksy nyksy = (NNyksy) items[1];
            NNykamPK pk = nykam.getComp_id();
            SiknBnppResponse response = new SiknBnppResponse();
            response.setNyusinen(pk.getNyusinen());
            response.setNyusedcd(pk.getNyusedcd());
            response.setNyugabcd(pk.getNyugabcd());
            response.setNyugakcd(pk.getNyugakcd());
            response.setSikenkn(pk.getSikenkn());
            response.setNyukamcd(pk.getNyukamcd());
            response.setSednamC((String) items[2]);
            response.setSotenHi(nykam.getSotenHi());
            response.setSotenLo(nykam.getSotenLo());
            response.setSotenAv(nykam.getSotenAv());
            response.setSotenDe(nykam.getSotenDe());
            response.setKansnHi(nykam.getKansnHi());
            response.setKansnLo(nykam.getKansnLo());
            response.setKansnAv(nykam.getKansnAv());
            response.setHensaHi(nykam.getHensaHi());
            response.setHensaLo(nykam.getHensaLo());
            response.setSotenmax(nyksy.getSotenmax());
            response.setSotenmin(nyksy.getSotenmin());
            response.setSotenavg(nyksy.getSotenavg());
            response.setKansnmax(nyksy.getKansnmax());
            response.setKansnmin(nyksy.getKansnmin());
            response.setKansnavg(nyksy.getKansnavg());
            response.setHensamax(nyksy.getHensamax());
            response.setHensamin(nyksy.getHensamin());
            response.setHantemax(nyksy.getHantemax());
            response.setHantemin(nyksy.getHantemin());
            response.setHanteavg(nyksy.getHanteavg());
            result.add(response);
        }
        return result;
    }

    /**
     * 科目の素点(対象得点が偏差値のときは偏差値)が得点範囲(toktenFrom以上、toktenTo未満)にある出願を数えます。
     * {@inheritDoc}
     */
    public Integer countSiknBnppKamokToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // When taitokkn is HANTESYU_HENSA, the range cannot be a soten clause. The count then goes
        // through countSgnjyToktensu with kamoku true: the same single subject, with the range
        // applied in Java to each application's hensa sum.
        if (KubunNyusi.HANTESYU_HENSA.valueEquals(request.getTaitokkn())) {
            return countSgnjyToktensu(request, true);
        }
        // The from clause must end with the sgnjy alias, because appendToktensuFromWhere continues
        // it with outer joins from sgnjy.
        StringBuilder strQuery = new StringBuilder("select count(*) from NNysei nysei, NSgnjy sgnjy");
        appendToktensuFromWhere(strQuery, request, true);
        // The range is half-open: toktenFrom is inclusive, toktenTo is exclusive, and a null bound
        // leaves that side open. Example: with bands 60–70 and 70–80, a soten of 70 is counted
        // only in the second band.
        HQLUtil.andAppend(strQuery, "nysei.soten >= :toktenFrom", request.getToktenFrom() != null);
        HQLUtil.andAppend(strQuery, "nysei.soten < :toktenTo", request.getToktenTo() != null);
        // The null test is needed because an SQL comparison with null is never true, so rows
        // without a kesekflg would otherwise be dropped; rows flagged FLAG_ON are excluded.
        HQLUtil.andAppend(strQuery, "(nysei.kesekflg is null or nysei.kesekflg <> :kesseki)");
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds the key and range parameters from the request bean, and kesseki is
        // bound with the fixed flag value.
        query.setProperties(request);
        query.setString("kesseki", KubunCommon.FLAG_ON.getValue());
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 出願ごとの総得点が得点範囲(toktenFrom以上、toktenTo未満)にある出願を数えます。
     * 総得点は入試系統所属(試験区分)の科目の得点の合計で、得点集計と同じく、判定のときは科目の特殊教科
     * (素点・偏差値)による判定得点、それ以外は対象得点(素点・偏差値)の合計です。
     * {@inheritDoc}
     */
    public Integer countSiknBnppKojinToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return countSgnjyToktensu(request, false);
    }

    /**
     * 出願ごとに科目の得点(kamokuがfalseなら全科目の合計)を求め、得点範囲にある出願を数えます。
     * 欠席の科目は得点集計と同じく除きます。得点を求められない科目(偏差値の無い科目、判定の特殊教科が素点・偏差値でない科目)
     * を含む出願は数えません。
     */
    protected Integer countSgnjyToktensu(SiknBnppToktensuCountRequest request, boolean kamoku) {
        // Returns one row per application and subject score, carrying the NNykam figures the sums
        // need; sumBySgnjy groups these rows per application below.
        StringBuilder strQuery = new StringBuilder(
                "select sgnjy.siganId, nysei.soten, nykam.sotenAv, nykam.sotenDe, nykam.toksyukn"
                        + " from NNysei nysei, NNykam nykam, NSgnjy sgnjy");
        // With kamoku false the nyukamcd clause is left out, so every subject of the sikenkn
        // enters the sum.
        appendToktensuFromWhere(strQuery, request, kamoku);
        // NNykam is matched to the application on all of its key parts and to the score on sikenkn
        // and nyukamcd, so each NNysei row pairs with at most one NNykam.
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = sgnjy.nyusinen and nykam.comp_id.nyusedcd = sgnjy.nyusedcd");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = sgnjy.nyugabcd and nykam.comp_id.nyugakcd = sgnjy.nyugakcd");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = nysei.comp_id.sikenkn");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = nysei.comp_id.nyukamcd");
        HQLUtil.andAppend(strQuery, "(nysei.kesekflg is null or nysei.kesekflg <> :kesseki)");
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        query.setString("kesseki", KubunCommon.FLAG_ON.getValue());
        // hantei selects hanteSum regardless of taitokkn. Otherwise taitokkn selects sotenSum or
        // hensaSum, and any other taitokkn gives a null total, so no application is counted.
        boolean hantei = KubunCommon.TAISYOU_YES.valueEquals(request.getHanteikn());
        int count = 0;
        for (SiknTsybGokeiJyuniSgnjyResponse sums : SiknTsybDAOImpl.sumBySgnjy(query.list()).values()) {
            BigDecimal total = hantei ? sums.getHanteSum()
                    : KubunNyusi.HANTESYU_SOTEN.valueEquals(request.getTaitokkn()) ? sums.getSotenSum()
                    : KubunNyusi.HANTESYU_HENSA.valueEquals(request.getTaitokkn()) ? sums.getHensaSum() : null;
            // A null total is skipped. compareTo compares by value, ignoring BigDecimal scale.
            // Example: a total of 150 with toktenFrom 100 and toktenTo 150 is not counted, since
            // 150 < 150 is false.
            if (total != null && (request.getToktenFrom() == null || total.compareTo(request.getToktenFrom()) >= 0)
                    && (request.getToktenTo() == null || total.compareTo(request.getToktenTo()) < 0)) {
                count++;
            }
        }
        return Integer.valueOf(count);
    }

    /**
     * 有効な出願の素点のある成績と、画面の抽出条件(会場・性別・受験番号)のFROM句(出願以降)とWHERE句を追記します。
     */
    protected void appendToktensuFromWhere(StringBuilder strQuery, SiknBnppToktensuCountRequest request,
            boolean kamoku) {
        // sgnkh and kojin are outer-joined, so applications without them stay in the count unless
        // the seibetkn filter is set, because kojin.seibetkn = :seibetkn is not true for a missing
        // kojin.
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        HQLUtil.andAppend(strQuery, "nysei.comp_id.siganId = sgnjy.siganId");
        // The nyusinen, nyusedcd, nyugabcd, nyugakcd and sikenkn clauses are unconditional, so the
        // request must carry all of them; nyukamcd is needed only when kamoku is true.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen and sgnjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd and sgnjy.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "nysei.comp_id.sikenkn = :sikenkn");
        HQLUtil.andAppend(strQuery, "nysei.comp_id.nyukamcd = :nyukamcd", kamoku);
        // Scores without a soten are never counted by either count method.
        HQLUtil.andAppend(strQuery, "nysei.soten is not null");
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
        // Unlike the array criteria in other queries, jyukennos is null-checked here, so a null
        // array simply means no list filter.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)",
                request.getJyukennos() != null && request.getJyukennos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
    }

    /**
     * 入試科目の検索クエリを作成します。
     */
    protected Query createNykamQuery(String select, SiknBnppRequest request, String orderBy) {
        StringBuilder strQuery = new StringBuilder(select);
        // Inner joins drop any NNykam without a matching NNyksy, NNykei and NNysed, in both the
        // count and the list.
        strQuery.append(" from NNykam nykam inner join nykam.NNyksy nyksy inner join nyksy.NNykei nykei");
        strQuery.append(" inner join nykei.NNysed nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = :nyusinen");
        // When sedgrpcd is set, only nyusedcd values that belong to that group in NSdgrk for the
        // same nyusinen are kept.
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd in (select sdgrk.comp_id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.comp_id.nyusinen = :nyusinen and sdgrk.comp_id.sedgrpcd = :sedgrpcd)",
                StringUtil.notEmpty(request.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nykam.kmkgrpcd = :kmkgrpcd", StringUtil.notEmpty(request.getKmkgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(request.getNyukamcd()));
        // orderBy is appended after the where clause exactly as given, so it must be empty or
        // begin with a space.
        strQuery.append(orderBy);
        Query query = getSession().createQuery(strQuery.toString());
        // nyusinen is always bound. Each optional parameter below is bound under the same notEmpty
        // test as its clause above, so every named parameter in the HQL is bound, and nothing is
        // bound that the HQL lacks.
        query.setParameter("nyusinen", request.getNyusinen());
        if (StringUtil.notEmpty(request.getSedgrpcd())) {
            query.setString("sedgrpcd", request.getSedgrpcd());
        }
        if (StringUtil.notEmpty(request.getNyusedcd())) {
            query.setString("nyusedcd", request.getNyusedcd());
        }
        if (StringUtil.notEmpty(request.getNyugabcd())) {
            query.setString("nyugabcd", request.getNyugabcd());
        }
        if (StringUtil.notEmpty(request.getNyugakcd())) {
            query.setString("nyugakcd", request.getNyugakcd());
        }
        if (StringUtil.notEmpty(request.getSikenkn())) {
            query.setString("sikenkn", request.getSikenkn());
        }
        if (StringUtil.notEmpty(request.getKmkgrpcd())) {
            query.setString("kmkgrpcd", request.getKmkgrpcd());
        }
        if (StringUtil.notEmpty(request.getNyukamcd())) {
            query.setString("nyukamcd", request.getNyukamcd());
        }
        return query;
    }
}

/*
 * Lists external institutions (high schools, prior universities or partner schools) that have
 * matching applicants, and lists or counts those applicants with their institution's code, name
 * and address for printing. findGaibuKikanList builds an outer query on the chosen institution
 * entity and filters it with an applicant subquery from appendSgnjySubQuery. findSiganInfoList and
 * countSiganInfoList share appendFromWhere, so the listed rows and the count use the same joins
 * and conditions. Both return early when kikanPath finds no institution kind with a non-empty code
 * list. Every query goes through createQuery, which binds named parameters from the request's bean
 * properties.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.dao.impl;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.dao.GohiGaipDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 外部判定結果出力のDAO実装クラス.<br>
 * 外部機関は出願個人の出身高校(高校)、前在籍大学(大学)、提携校(提携校)です。
 */
public class GohiGaipDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements GohiGaipDAO {

    public GohiGaipDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 条件に合う出願者のいる外部機関を取得します.
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<FindGohiGaipResponse> findGaibuKikanList(FindGohiGaipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The institution kind picks one of three query shapes; a value that matches none of them
        // builds no query and returns the empty list.
        String kikankn = request.getGaibukikankn();
        StringBuilder strQuery = new StringBuilder();
        List<FindGohiGaipResponse> result = new ArrayList<FindGohiGaipResponse>();
        if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(kikankn)) {
            // The subquery opened here is closed by appendSgnjySubQuery, so the andAppend
            // conditions after it go into the outer WHERE on the institution, not into the
            // applicant subquery.
            HQLUtil.append(strQuery, "from Kouko kikan where kikan.koukoucd in (select sgnkh.koukoucd");
            appendSgnjySubQuery(strQuery, request);
            // Each condition is added only when its request value is set. createQuery binds with
            // setProperties, so every named parameter such as koukoucdLike must exist as a request
            // property of exactly that name.
            HQLUtil.andAppend(strQuery, "kikan.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
            HQLUtil.andAppend(strQuery, "kikan.koukoucd in (:koukoucds)", request.getKoukoucds() != null && request.getKoukoucds().length > 0);
            HQLUtil.andAppend(strQuery, "kikan.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
            HQLUtil.andAppend(strQuery, "kikan.kouadrcd >= :kouadrcdFrom", StringUtil.notEmpty(request.getKouadrcdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.kouadrcd <= :kouadrcdTo", StringUtil.notEmpty(request.getKouadrcdTo()));
            HQLUtil.andAppend(strQuery, "kikan.settsykn = :settsykn", StringUtil.notEmpty(request.getSettsykn()));
            // The institutions come from the outer FROM and are only tested with IN, so each one
            // appears once, in code order, however many applicants it has.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "kikan.koukoucd");
            // Only the code, name, address code and the settsykn value are copied; the other Kouko
            // fields are not used by the response.
            for (Kouko kouko : (List<Kouko>) createQuery(strQuery, request).list()) {
                FindGohiGaipResponse response = new FindGohiGaipResponse();
                response.setKoukoucd(kouko.getKoukoucd());
                response.setKounamC(kouko.getKounamC());
                response.setKouadrcd(kouko.getKouadrcd());
                response.setSettsykn(kouko.getSettsykn());
                result.add(response);
            }
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikankn)) {
            // The subquery reaches the university code through the sgnkh.daigk path, so applicants
            // with no linked university add no code to the IN list.
            HQLUtil.append(strQuery, "from Daigk kikan where kikan.daigkCd in (select sgnkh.daigk.daigkCd");
            appendSgnjySubQuery(strQuery, request);
            HQLUtil.andAppend(strQuery, "kikan.daigkCd like :daigkCdLike", StringUtil.notEmpty(request.getDaigkCd()));
            HQLUtil.andAppend(strQuery, "kikan.daigkCd in (:daigkCds)", request.getDaigkCds() != null && request.getDaigkCds().length > 0);
            HQLUtil.andAppend(strQuery, "kikan.daigkCd >= :daigkCdFrom", StringUtil.notEmpty(request.getDaigkCdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.daigkCd <= :daigkCdTo", StringUtil.notEmpty(request.getDaigkCdTo()));
            HQLUtil.andAppend(strQuery, "kikan.daiadrcd >= :daiadrcdFrom", StringUtil.notEmpty(request.getDaiadrcdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.daiadrcd <= :daiadrcdTo", StringUtil.notEmpty(request.getDaiadrcdTo()));
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "kikan.daigkCd");
            for (Daigk daigk : (List<Daigk>) createQuery(strQuery, request).list()) {
                FindGohiGaipResponse response = new FindGohiGaipResponse();
                response.setDaigkCd(daigk.getDaigkCd());
                response.setDainamC(daigk.getDainamC());
                response.setDaiadrcd(daigk.getDaiadrcd());
                result.add(response);
            }
        } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikankn)) {
            // This is the only branch that filters on syonatcd; the range parameters are named
            // teikecdFrom and teikecdTo and must match request properties with those names.
            HQLUtil.append(strQuery, "from Teike kikan where kikan.teikeicd in (select sgnkh.teike.teikeicd");
            appendSgnjySubQuery(strQuery, request);
            HQLUtil.andAppend(strQuery, "kikan.teikeicd like :teikeicdLike", StringUtil.notEmpty(request.getTeikeicd()));
            HQLUtil.andAppend(strQuery, "kikan.teikeicd in (:teikeicds)", request.getTeikeicds() != null && request.getTeikeicds().length > 0);
            HQLUtil.andAppend(strQuery, "kikan.teikeicd >= :teikecdFrom", StringUtil.notEmpty(request.getTeikecdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.teikeicd <= :teikecdTo", StringUtil.notEmpty(request.getTeikecdTo()));
            HQLUtil.andAppend(strQuery, "kikan.teiadrcd >= :teiadrcdFrom", StringUtil.notEmpty(request.getTeiadrcdFrom()));
            HQLUtil.andAppend(strQuery, "kikan.teiadrcd <= :teiadrcdTo", StringUtil.notEmpty(request.getTeiadrcdTo()));
            HQLUtil.andAppend(strQuery, "kikan.syonatcd = :syonatcd", StringUtil.notEmpty(request.getSyonatcd()));
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, "kikan.teikeicd");
            for (Teike teike : (List<Teike>) createQuery(strQuery, request).list()) {
                FindGohiGaipResponse response = new FindGohiGaipResponse();
                response.setTeikeicd(teike.getTeikeicd());
                response.setTeinamC(teike.getTeinamC());
                response.setTeiadrcd(teike.getTeiadrcd());
                response.setSyonatcd(teike.getSyonatcd());
                result.add(response);
            }
        }
        return result;
    }

    /**
     * 出願者を外部機関の順に取得します.
     * {@inheritDoc}
     */
    public List<PrintGohiGaipResponse> findSiganInfoList(PrintGohiGaipRequest requestForFind) throws IllegalArgumentException {
        Assert.notNull(requestForFind, "requestForFind\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Without an institution kind and at least one selected code the query is skipped and an
        // empty list is returned, just as countSiganInfoList returns 0.
        List<PrintGohiGaipResponse> result = new ArrayList<PrintGohiGaipResponse>();
        String kikan = kikanPath(requestForFind);
        if (kikan == null) {
            return result;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each row is an Object[] in this order: sgnjy, sgnkh, nysed, syozk and kikan, and the
        // loop below reads it by these positions.
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "sgnkh", "nysed", "syozk", "kikan");
        appendFromWhere(strQuery, requestForFind);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are grouped by institution code, then ordered by exam number, with the application
        // ID as the last tiebreaker.
        HQLUtil.appendOrderByItems(strQuery, kikan, "sgnjy.jyukenno", "sgnjy.siganId");

        // Caches Setti per settiCd for this call only, so many applicants sharing one code cause a
        // single session lookup.
        Map<String, Setti> settiMap = new HashMap<String, Setti>();
        for (Object row : createQuery(strQuery, requestForFind).list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            NSgnkh sgnkh = (NSgnkh) items[1];
            NNysed nysed = (NNysed) items[2];
            Syozk syozk = (Syozk) items[3];
            PrintGohiGaipResponse response = new PrintGohiGaipResponse();
            // The kind of items[4] follows the join chosen in appendFromWhere, so only one of
            // these three blocks fills the response for a given request.
            if (items[4] instanceof Kouko) {
                Kouko kouko = (Kouko) items[4];
                response.setKoukoucd(kouko.getKoukoucd());
                response.setKounamC(kouko.getKounamC());
                response.setKouzipcd(kouko.getKouzipcd());
                response.setKouadrcd(kouko.getKouadrcd());
                response.setKouaddrs(kouko.getKouaddrs());
            } else if (items[4] instanceof Daigk) {
                Daigk daigk = (Daigk) items[4];
                response.setDaigkCd(daigk.getDaigkCd());
                response.setDainamC(daigk.getDainamC());
                response.setDaizipcd(daigk.getDaizipcd());
                response.setDaiadrcd(daigk.getDaiadrcd());
                response.setDaiadr1(daigk.getDaiadr1());
                response.setDaiadr2(daigk.getDaiadr2());
                response.setDaiadr3(daigk.getDaiadr3());
                response.setDaiadr4(daigk.getDaiadr4());
            } else if (items[4] instanceof Teike) {
                Teike teike = (Teike) items[4];
                response.setTeikeicd(teike.getTeikeicd());
                response.setTeinamC(teike.getTeinamC());
                response.setTeizipcd(teike.getTeizipcd());
                response.setTeiadrcd(teike.getTeiadrcd());
                response.setTeiadr1(teike.getTeiadr1());
                response.setTeiadr2(teike.getTeiadr2());
                response.setTeiadr3(teike.getTeiadr3());
                response.setTeiadr4(teike.getTeiadr4());
            }
            response.setJyukenno(sgnjy.getJyukenno());
            response.setSyomeiC(sgnkh.getSyomeiC());
            response.setSyomeiK(sgnkh.getSyomeiK());
            response.setSednamC(nysed.getSednamC());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setHanteicd(sgnjy.getHanteicd());
            // 合否の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd(sgnjy.getNyugabcd());
            response.setGohgakcd(sgnjy.getNyugakcd());
            response.setKokaiflg(sgnjy.getKokaiflg());
            // syozk comes from an outer join and can be null; in that case the settiCd, the Setti
            // name and the president's signature all stay unset.
            if (syozk != null) {
                String settiCd = syozk.getComp_id().getSettiCd();
                response.setSettiCd(settiCd);
                // The check uses containsKey, so a missing Setti is also cached, as null. For
                // codes "01", "01", "02" the session is queried twice.
                if (!settiMap.containsKey(settiCd)) {
                    settiMap.put(settiCd, (Setti) getSession().get(Setti.class, settiCd));
                }
                Setti setti = settiMap.get(settiCd);
                if (setti != null) {
                    response.setSetnamC(setti.getSetnamC());
                    // 学長署名は設置の代表教職員の署名
                    Kyosy kyosy = setti.getKyosy();
                    if (kyosy != null) {
                        response.setGakchoSyomeiC(kyosy.getSyomeiC());
                    }
                }
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSiganInfoList(PrintGohiGaipRequest requestForCount) throws IllegalArgumentException {
        Assert.notNull(requestForCount, "requestForCount\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Uses the same gate as findSiganInfoList, so the count never includes rows the list would
        // not return.
        if (kikanPath(requestForCount) == null) {
            return 0;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts application IDs over the same FROM and WHERE that findSiganInfoList uses.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, requestForCount);
        return ((Number) createQuery(strQuery, requestForCount).uniqueResult()).intValue();
    }

    /**
     * 選ばれた外部機関のコードのパスを返します. 外部機関が選ばれていない場合はnullです.
     * @param request 印刷条件
     * @return 外部機関のコードのパス
     */
    protected String kikanPath(PrintGohiGaipRequest request) {
        String kikankn = request.getGaibukikankn();
        // The code lists are read with isEmpty directly, so the request must supply non-null lists
        // for the chosen kind.
        if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(kikankn) && !request.getKoukoucdList().isEmpty()) {
            return "kikan.koukoucd";
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikankn) && !request.getDaigkcdList().isEmpty()) {
            return "kikan.daigkCd";
        } else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(kikankn) && !request.getTeikeicdList().isEmpty()) {
            return "kikan.teikeicd";
        }
        return null;
    }

    /**
     * 出願情報と外部機関のFROM句、WHERE句を追記します.
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendFromWhere(StringBuilder strQuery, PrintGohiGaipRequest request) {
        String kikankn = request.getGaibukikankn();
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // The outer join keeps applicants that have no syozk row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykei.syozk", "syozk");
        if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(kikankn)) {
            // High schools are added as a second FROM item, and the equality added after
            // appendWhere narrows that cross product to each applicant's own school.
            HQLUtil.append(strQuery, ", Kouko kikan");
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikankn)) {
            // The inner join drops applicants with no linked university.
            HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.daigk", "kikan");
        } else {
            HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.teike", "kikan");
        }
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(kikankn)) {
            HQLUtil.andAppend(strQuery, "kikan.koukoucd = sgnkh.koukoucd");
            // The selected codes are bound from the request's koukoucdList property through
            // setProperties.
            HQLUtil.andAppend(strQuery, "kikan.koukoucd in (:koukoucdList)");
        } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(kikankn)) {
            HQLUtil.andAppend(strQuery, "kikan.daigkCd in (:daigkcdList)");
        } else {
            HQLUtil.andAppend(strQuery, "kikan.teikeicd in (:teikeicdList)");
        }
    }

    /**
     * 出願情報の条件のサブクエリを追記し、閉じます.
     * @param strQuery HQL
     * @param request 検索条件
     */
    protected void appendSgnjySubQuery(StringBuilder strQuery, FindGohiGaipRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // This closing parenthesis ends the IN subquery opened by the caller's append.
        HQLUtil.append(strQuery, ")");
    }

    /**
     * クエリを作成し、条件の値をリクエストのプロパティからバインドします.
     * @param strQuery HQL
     * @param request 条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, Object request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request property with the
        // same name.
        query.setProperties(request);
        return query;
    }
}

/*
 * Serves both the recommendation form and the photo mount sheet from one applicant query. The find
 * and count paths share appendFromWhereQuery, and the photo mount methods delegate to
 * findAosjyList and countAosjyList. findAosjyList orders by the page-break keys, then by the user
 * sort or exam number, with the internal applicant ID last, and it applies paging.
 * findBssnEntpList flattens each applicant into a response. For each one it loads the high school
 * by primary key and chooses the address of the requested type from the person's addresses. Only
 * records whose validity flag has the valid value are returned.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.common.dao.impl.AosjyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpResponse;
import com.belnonex.campus.system.nyusi.bssn.entp.dao.BssnEntpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - 本推薦様式 - DAO実装クラス.
 * 有効な志願情報を画面の条件で抽出し、改ページキー、並び順の指定（なければ受験番号）の順に返します。
 */
public class BssnEntpDAOImpl extends GenericExtendedHibernateDAOImpl<NAosjy, Integer> implements BssnEntpDAO {

    /**
     * コンストラクタ
     */
    public BssnEntpDAOImpl() {
        super(NAosjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 住所は、指定の住所種別（現住所）のものです。
     */
    public List<BssnEntpResponse> findBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException {
        // Each applicant becomes one response; a missing link (details, person, address, school,
        // prep school, university, partner school or venue) leaves the matching fields null.
        List<BssnEntpResponse> result = new ArrayList<BssnEntpResponse>();
        for (NAosjy aosjy : findAosjyList(request)) {
            NSgnkh sgnkh = aosjy.getNSgnkh();
            Kojin kojin = sgnkh == null ? null : sgnkh.getKojin();
            BssnEntpResponse response = new BssnEntpResponse();
            response.setNyusinen(aosjy.getNyusinen());
            response.setNyusedcd(aosjy.getNyusedcd());
            response.setNyugabcd(aosjy.getNyugabcd());
            response.setNyugakcd(aosjy.getNyugakcd());
            if (aosjy.getNNykei() != null && aosjy.getNNykei().getNNysed() != null) {
                response.setSednamC(aosjy.getNNykei().getNNysed().getSednamC());
            }
            response.setJyukenno(aosjy.getJyukenno());
            response.setEntjyokn(aosjy.getEntjyokn());
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
                response.setSeibetkn(kojin.getSeibetkn());
                // The address type was settled by the batch's start; if it is empty, findJyusy
                // returns null and the address fields stay unset.
                Jyusy jyusy = findJyusy(kojin, request.getGenJyusycd());
                if (jyusy != null) {
                    response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
                    response.setZipCd(jyusy.getZipCd());
                    response.setTdfknCd(jyusy.getTdfknCd());
                    response.setJyusyo1(jyusy.getJyusyo1());
                    response.setJyusyo2(jyusy.getJyusyo2());
                    response.setJyusyo3(jyusy.getJyusyo3());
                    response.setJyusyo4(jyusy.getJyusyo4());
                    response.setPhoneNo(jyusy.getPhoneNo());
                }
            }
            if (sgnkh != null) {
                response.setKoukoucd(sgnkh.getKoukoucd());
                // The school is loaded only when a code is present; Session.get returns null for
                // an unknown code, leaving the school name and address code null. Each applicant
                // with a school code costs one session lookup.
                if (StringUtil.notEmpty(sgnkh.getKoukoucd())) {
                    Kouko kouko = (Kouko) getSession().get(Kouko.class, sgnkh.getKoukoucd());
                    if (kouko != null) {
                        response.setKounamC(kouko.getKounamC());
                        response.setKouadrcd(kouko.getKouadrcd());
                    }
                }
                response.setKoukatcd(sgnkh.getKoukatcd());
                response.setKougakcd(sgnkh.getKougakcd());
                response.setKousotdy(sgnkh.getKousotdy());
                response.setHyoteavg(sgnkh.getHyoteavg());
                response.setKinnamC(sgnkh.getKinnamC());
                if (sgnkh.getNYobik() != null) {
                    response.setYobikocd(sgnkh.getNYobik().getYobikocd());
                    response.setYobnamC(sgnkh.getNYobik().getYobnamC());
                    response.setYobadrcd(sgnkh.getNYobik().getYobadrcd());
                }
                if (sgnkh.getDaigk() != null) {
                    response.setDaigkCd(sgnkh.getDaigk().getDaigkCd());
                    response.setDainamC(sgnkh.getDaigk().getDainamC());
                    response.setDaiadrcd(sgnkh.getDaigk().getDaiadrcd());
                }
                if (sgnkh.getTeike() != null) {
                    response.setTeikeicd(sgnkh.getTeike().getTeikeicd());
                    response.setTeinamC(sgnkh.getTeike().getTeinamC());
                    response.setTeiadrcd(sgnkh.getTeike().getTeiadrcd());
                }
            }
            if (aosjy.getNKaijo() != null) {
                response.setKainamR(aosjy.getNKaijo().getKainamR());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException {
        // Both count methods, and both list entry points, run the same query, so the two reports
        // select exactly the same applicants.
        return countAosjyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NAosjy> findBssnEntpHosokList(BssnEntpRequest request) throws IllegalArgumentException {
        // Returns the entities themselves; the photo mount batch reads the fields it needs and
        // follows their links.
        return findAosjyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countBssnEntpHosokList(BssnEntpRequest request) throws IllegalArgumentException {
        return countAosjyList(request);
    }

    /**
     * 出力対象の志願情報を取得します。
     */
    protected List<NAosjy> findAosjyList(BssnEntpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "aosjy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        List<String> orderItems = new ArrayList<String>();
        // Only one break level is read, and every item is taken as an applicant property with the
        // aosjy prefix.
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                if (StringUtil.notEmpty(item.getItem())) {
                    orderItems.add("aosjy." + item.getItem());
                }
            }
        }
        if (!orderItems.isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, orderItems.toArray(new String[orderItems.size()]));
        }
        // With a user sort, the internal applicant ID is appended as the last key so that paged
        // calls see a fixed order.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            HQLUtil.append(strQuery, ", aosjy.asignId");
        } else {
            // A comma is needed only when break keys came first; break key nyusedcd gives the
            // order nyusedcd, then exam number, then applicant ID.
            if (!orderItems.isEmpty()) {
                HQLUtil.appendComma(strQuery);
            }
            HQLUtil.appendOrderByItems(strQuery, "aosjy.jyukenno", "aosjy.asignId");
        }
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Paging is applied only here; countAosjyList uses the same conditions without ordering or
        // paging.
        HibernateUtil.setPagingCount(query, request);
        List<NAosjy> result = new ArrayList<NAosjy>();
        for (Object row : query.list()) {
            // With a single alias selected, each row is the NAosjy itself, not an array.
            result.add((NAosjy) row);
        }
        return result;
    }

    /**
     * 出力対象の件数を取得します。
     */
    protected Integer countAosjyList(BssnEntpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts applicant IDs under the shared conditions; the Long result is narrowed to
        // Integer.
        HQLUtil.appendCount(strQuery, "aosjy.asignId");
        appendFromWhereQuery(request, strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します。
     */
    protected void appendFromWhereQuery(BssnEntpRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosjy", "aosjy");
        // The outer joins keep applicants whose details or personal record are missing; no join
        // reaches addresses, so the address type never filters rows.
        HQLUtil.appendFromItemOuterJoin(strQuery, "aosjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"aosjy"});
        AosjyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 個人の指定の住所種別の住所（現住所フラグの立ったもの）を取得します。
     */
    protected Jyusy findJyusy(Kojin kojin, String jyusyucd) {
        // An empty type, or a person whose address collection is null, gives null without looping.
        if (StringUtil.isEmpty(jyusyucd) || kojin.getJyusies() == null) {
            return null;
        }
        Jyusy found = null;
        for (Object o : kojin.getJyusies()) {
            Jyusy jyusy = (Jyusy) o;
            // A match needs the requested type and a flag equal to TAISYOU_YES. The loop does not
            // stop early, so when several addresses match, the one seen last in the collection's
            // iteration order is returned.
            if (jyusyucd.equals(jyusy.getComp_id().getJyusyucd())
                    && KubunCommon.TAISYOU_YES.valueEquals(jyusy.getSsjyuflg())) {
                found = jyusy;
            }
        }
        return found;
    }
}

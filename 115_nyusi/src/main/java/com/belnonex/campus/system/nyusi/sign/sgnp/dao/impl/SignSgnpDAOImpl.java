/*
 * Runs the applicant-list queries for both print batches. findSignSgnpList and countSignSgnpList
 * share appendFromWhere with the address and venue joins switched on. findSignSgnpHosokList
 * switches them off and returns bare NSgnjy entities. Rows of the basic list are copied into
 * SignSgnpResponse, and setSgnkhItems adds high school, university, prep-school and partner-school
 * data. createQuery binds the request's properties and supplies the one parameter that the request
 * does not hold.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.dao.impl;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpResponse;
import com.belnonex.campus.system.nyusi.sign.sgnp.dao.SignSgnpDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;

/**
 * 志願者一覧表印刷のDAO実装クラス.
 * 出力条件に該当する出願者を、個人・出願個人(出身高校・大学・予備校・提携校)・住所(現住所)・会場とともに返します。
 */
public class SignSgnpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignSgnpDAO {

    public SignSgnpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<SignSgnpResponse> findSignSgnpList(SignSgnpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each row holds six entities in this order, and the array indices below follow it.
        // Changing this list means changing the casts.
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "sgnkh", "kojin", "nysed", "jyusy", "kaijo");
        appendFromWhere(strQuery, req, true);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, req);

        List<SignSgnpResponse> result = new ArrayList<SignSgnpResponse>();
        for (Object row : createQuery(strQuery, req).list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            NSgnkh sgnkh = (NSgnkh) items[1];
            Kojin kojin = (Kojin) items[2];
            NNysed nysed = (NNysed) items[3];
            Jyusy jyusy = (Jyusy) items[4];
            NKaijo kaijo = (NKaijo) items[5];
            SignSgnpResponse response = new SignSgnpResponse();
            response.setNyusinen(sgnjy.getNyusinen());
            response.setNyusedcd(sgnjy.getNyusedcd());
            // nysed is used without a null check, unlike the other joined entities, so each row is
            // expected to carry an admission system.
            response.setSednamC(nysed.getSednamC());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setJyokyokn(sgnjy.getJyokyokn());
            response.setKokaiflg(sgnjy.getKokaiflg());
            response.setKaijyocd(sgnjy.getKaijyocd());
            response.setSiknstcd(sgnjy.getSiknstcd());
            // kaijo and jyusy come from outer joins and are null when no venue or no matching
            // address exists. Their fields then stay unset and print as empty cells.
            if (kaijo != null) {
                response.setKainamR(kaijo.getKainamR());
            }
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
                response.setSeibetkn(kojin.getSeibetkn());
            }
            if (jyusy != null) {
                // The address type is taken from the composite id of the joined address.
                response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
                response.setZipCd(jyusy.getZipCd());
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setJyusyo1(jyusy.getJyusyo1());
                response.setJyusyo2(jyusy.getJyusyo2());
                response.setJyusyo3(jyusy.getJyusyo3());
                response.setJyusyo4(jyusy.getJyusyo4());
                response.setPhoneNo(jyusy.getPhoneNo());
            }
            if (sgnkh != null) {
                setSgnkhItems(response, sgnkh);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 出願個人の項目(出身高校・大学・予備校・提携校)を設定します.
     */
    protected void setSgnkhItems(SignSgnpResponse response, NSgnkh sgnkh) {
        response.setKoukoucd(sgnkh.getKoukoucd());
        response.setKousotdy(sgnkh.getKousotdy());
        response.setKoukatcd(sgnkh.getKoukatcd());
        response.setKougakcd(sgnkh.getKougakcd());
        response.setHyoteavg(sgnkh.getHyoteavg());
        response.setKinnamC(sgnkh.getKinnamC());
        response.setTeikeicd(sgnkh.getTeikeicd());
        // The high school is looked up only for a non-empty code. session.get returns null for an
        // unknown code, which leaves the school name and location unset.
        if (StringUtil.notEmpty(sgnkh.getKoukoucd())) {
            Kouko kouko = (Kouko) getSession().get(Kouko.class, sgnkh.getKoukoucd());
            if (kouko != null) {
                response.setKounamC(kouko.getKounamC());
                response.setKouadrcd(kouko.getKouadrcd());
            }
        }
        // University, prep school and partner school are reached through associations, and each is
        // skipped when absent. The partner-school code was already copied from sgnkh above, so it
        // prints even when no partner row exists.
        Daigk daigk = sgnkh.getDaigk();
        if (daigk != null) {
            response.setDaigkCd(daigk.getDaigkCd());
            response.setDainamC(daigk.getDainamC());
            response.setDaiadrcd(daigk.getDaiadrcd());
        }
        NYobik yobik = sgnkh.getNYobik();
        if (yobik != null) {
            response.setYobikocd(yobik.getYobikocd());
            response.setYobnamC(yobik.getYobnamC());
            response.setYobadrcd(yobik.getYobadrcd());
        }
        Teike teike = sgnkh.getTeike();
        if (teike != null) {
            response.setTeinamC(teike.getTeinamC());
            response.setTeiadrcd(teike.getTeiadrcd());
        }
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSignSgnpList(SignSgnpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        // The count uses the same joins and filters as findSignSgnpList, so it covers the same
        // rows; a count needs no ORDER BY.
        appendFromWhere(strQuery, req, true);
        return ((Number) createQuery(strQuery, req).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findSignSgnpHosokList(SignSgnpRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy");
        // No address or venue join is made here, because the supplement batch reads what it needs
        // through the entity's associations.
        appendFromWhere(strQuery, req, false);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, req);
        return createQuery(strQuery, req).list();
    }

    /**
     * FROM句とWHERE句を追記します. 住所は指定の住所種別のものを外部結合します.
     * @param strQuery HQL
     * @param req 出力条件
     * @param withJyusy 住所・会場を結合する場合 true
     */
    protected void appendFromWhere(StringBuilder strQuery, SignSgnpRequest req, boolean withJyusy) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        if (withJyusy) {
            // The outer join keeps applicants who have no matching address.
            HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
            // Exactly one of the two conditions is added, depending on whether an address type is
            // set. With a type set, the join is limited to that type and to addresses whose
            // ssjyuflg equals the value bound in createQuery. With no type set, the condition
            // tests an id column for null, which matches no address row, so jyusy is null on every
            // row.
            HQLUtil.append(strQuery, "with jyusy.id.jyusyucd = :genJyusycd and jyusy.ssjyuflg = :ssjyuflg",
                    StringUtil.notEmpty(req.getGenJyusycd()));
            HQLUtil.append(strQuery, "with jyusy.id.jyusyucd is null", StringUtil.isEmpty(req.getGenJyusycd()));
            HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NKaijo", "kaijo");
        }
        GohiSgnjyHQLUtil.appendWhere(strQuery, req);
        // The admission-system filter is added only for a non-empty code, and it applies to all
        // three queries.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(req.getNyusedcd()));
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignSgnpRequest req) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(req);
        // ssjyuflg is not taken from the request, so it is bound here, and only when the HQL
        // contains it. Hibernate rejects binding a named parameter that the query does not
        // declare.
        if (strQuery.indexOf(":ssjyuflg") >= 0) {
            query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}

/*
 * Serves the applicant registration screen by building each query as HQL text with HQLUtil. The
 * select, from, where and order clauses are appended in that order to one StringBuilder.
 * Parameters are bound either wholesale from a request bean with setProperties or one at a time,
 * and the returned rows are copied into response beans. Conditions are often appended only when an
 * input is present, and the bindings follow the same tests. The exam-number existence check is
 * forwarded to the injected SgnjyDAO.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuDoujinResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.dao.SignSgnuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 志願者情報登録のDAO実装クラス。<br>
 * 有効な志願情報（論理削除されていないもの）だけを対象にします。
 */
public class SignSgnuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignSgnuDAO {

    /** 志願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /**
     * コンストラクタ
     */
    public SignSgnuDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 検索条件（受験番号・願書No・氏名・入試系統・会場・状況・判定・手続・高校コード・拡張項目）に合う志願を
     * 並び順の指定がなければ受験番号順に返します。
     */
    public List<SignSgnuResponse> findLikeSignList(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each result row is an array in this select order: the application entity, the
        // individual's kana name, then the system's short name; the loop below reads them as
        // indexes 0, 1 and 2.
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "kojin.shimeiK", "nysed.sednamR");
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // The high-school code filters are added only when their input is set. The like pattern
        // comes from the request's koukoucdLike property, since setProperties binds named
        // parameters from bean properties of the same name.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (:koukoucds)", request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
        HQLUtil.appendOrderBy(strQuery);
        // A caller's sort list is followed by the application id, and the default order ends with
        // it too, so rows with equal sort values keep a fixed order across pages.
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
            HQLUtil.append(strQuery, ", sgnjy.siganId");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
        }
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request property of the same name, so
        // the request must expose one for every parameter the appended clauses use.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<SignSgnuResponse> result = new ArrayList<SignSgnuResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            SignSgnuResponse response = new SignSgnuResponse();
            response.setSiganId(sgnjy.getSiganId());
            response.setGansyono(sgnjy.getGansyono());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setJyokyokn(sgnjy.getJyokyokn());
            response.setShimeiK((String) items[1]);
            response.setSednamR((String) items[2]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面が読む志望・選択科目・口頭試問と、個人の住所・資格も読み込みます。
     */
    public NSgnjy findNSgnjyByPrimaryKey(Integer sgnjyId) throws IllegalArgumentException {
        Assert.notNull(sgnjyId, "sgnjyIdにnullを指定することはできません");
        // The three named collections are loaded together with the application. The null checks
        // cover a missing application, applicant-personal row or individual; in any of those cases
        // the address and qualification collections are left unloaded.
        NSgnjy sgnjy = findByPrimaryKey(sgnjyId, "NSibjns", "NSenkms", "NKouties");
        if (sgnjy != null && sgnjy.getNSgnkh() != null && sgnjy.getNSgnkh().getKojin() != null) {
            HibernateUtil.initialize(sgnjy.getNSgnkh().getKojin(), "jyusies", "sikaks");
        }
        return sgnjy;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人IDが指定されない場合は、同じ入試年度・願書Noの志願があれば存在とします。
     */
    public boolean isExistSgnjyByGansyonoNotKojinId(SignSgnuGansyonoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        Assert.isTrue(StringUtil.notEmpty(request.getGansyono()), "gansyonoに空を指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono = :gansyono");
        // Without an individual id, every valid application with this year and form number counts;
        // with one, that individual's own applications are excluded. Example: two applications
        // with form number A1 in the same year, one for individual 5 and one for individual 7.
        // Passing id 5 counts only 7's application, giving 1 and so true.
        HQLUtil.andAppend(strQuery, "sgnjy.kojinId <> :kojinId", request.getKojinId() != null);
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Hibernate's count comes back as a Long, which is narrowed and compared with zero.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistSgnjyByJyukenno(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        Assert.isTrue(StringUtil.notEmpty(request.getJyukenno()), "jyukennoに空を指定することはできません");
        return getSgnjyDAO().isExistSgnjyByJyukenno(request.getNyusinen(), request.getJyukenno());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 同じ入試年度の志願のうち、氏名カナが一致し入力された生年月日・性別・出身校・電話番号がすべて一致する個人の志願と、
     * 願書Noが一致する志願を、個人・受験番号順に返します。0件チェック用の場合は1件までです。
     */
    public List<SignSgnuDoujinResponse> findSgnjyDoujinList(FindSgnjyListRequest request, String searchGansyono,
            boolean isCountCheck) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        // The form-number and phone inputs decide both which conditions are appended and which
        // parameters are bound.
        boolean gansyono = StringUtil.notEmpty(searchGansyono);
        boolean phone = StringUtil.notEmpty(request.getPhoneNo());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "kojin");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        // The kana name is always required. Each optional field narrows the match only when it is
        // entered, so a blank field matches any stored value.
        StringBuilder match = new StringBuilder("(kojin.shimeiK = :shimeiK");
        if (request.getBirthday() != null) {
            match.append(" and kojin.birthday = :birthday");
        }
        if (StringUtil.notEmpty(request.getSeibetkn())) {
            match.append(" and kojin.seibetkn = :seibetkn");
        }
        if (StringUtil.notEmpty(request.getKoukoucd())) {
            match.append(" and sgnkh.koukoucd = :koukoucd");
        }
        // The phone number matches when any of the individual's addresses has it. A correlated
        // subquery is used instead of a join, so several matching addresses do not repeat the row.
        if (phone) {
            match.append(" and exists (select jyusy.comp_id.kojinId from Jyusy jyusy"
                    + " where jyusy.comp_id.kojinId = kojin.kojinId and jyusy.phoneNo = :phoneNo)");
        }
        match.append(")");
        // With a form number, the whole personal match is wrapped and OR-ed with it. Example with
        // a birthday and a form number: ((kojin.shimeiK = :shimeiK and kojin.birthday = :birthday)
        // or sgnjy.gansyono = :searchGansyono).
        if (gansyono) {
            match.insert(0, "(").append(" or sgnjy.gansyono = :searchGansyono)");
        }
        HQLUtil.andAppend(strQuery, match.toString());
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by individual id first keeps all applications of one candidate person together.
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId", "sgnjy.jyukenno", "sgnjy.siganId");
        // Each parameter is bound under the same test that appended its condition, since a named
        // parameter exists in the query only when its clause was added.
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", request.getNyusinen());
        query.setString("shimeiK", request.getShimeiK());
        if (request.getBirthday() != null) {
            query.setTimestamp("birthday", request.getBirthday());
        }
        if (StringUtil.notEmpty(request.getSeibetkn())) {
            query.setString("seibetkn", request.getSeibetkn());
        }
        if (StringUtil.notEmpty(request.getKoukoucd())) {
            query.setString("koukoucd", request.getKoukoucd());
        }
        if (phone) {
            query.setString("phoneNo", request.getPhoneNo());
        }
        if (gansyono) {
            query.setString("searchGansyono", searchGansyono);
        }
        // For a count check, one row is enough to tell none from some.
        if (isCountCheck) {
            query.setMaxResults(1);
        }

        List<SignSgnuDoujinResponse> result = new ArrayList<SignSgnuDoujinResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            Kojin kojin = (Kojin) items[1];
            SignSgnuDoujinResponse response = new SignSgnuDoujinResponse();
            response.setSiganId(sgnjy.getSiganId());
            response.setGansyono(sgnjy.getGansyono());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setNyusinen(sgnjy.getNyusinen());
            response.setNyusedcd(sgnjy.getNyusedcd());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setKojinId(kojin.getKojinId());
            response.setShimeiK(kojin.getShimeiK());
            // The phone number in the response is the searched one, not a value read from the
            // stored addresses.
            response.setPhoneNo(request.getPhoneNo());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は第1引数に入試年度、第2引数に個人IDを渡します。個人の住所・資格も読み込みます。
     */
    public NSgnkh findDoujinNSgnkhByPrimaryKey(Integer kiameiNo, Integer nyusinen) throws IllegalArgumentException {
        Assert.notNull(kiameiNo, "kiameiNoにnullを指定することはできません");
        Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
        NSgnkhPK pk = new NSgnkhPK();
        pk.setNyusinen(kiameiNo);
        pk.setKojinId(nyusinen);
        // Session.get returns null when no row has this key, and that null is passed to the
        // caller.
        NSgnkh sgnkh = (NSgnkh) getSession().get(NSgnkh.class, pk);
        if (sgnkh != null && sgnkh.getKojin() != null) {
            HibernateUtil.initialize(sgnkh.getKojin(), "jyusies", "sikaks");
        }
        return sgnkh;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は第1引数に入試年度、第2引数に個人ID、第3引数に表示中の志願IDを渡します。
     * 同じ入試年度の同じ個人の志願のうち、表示中の志願を除いたものを受験番号順に返します。
     */
    public List<SignSgnuHeiganInfoResponse> findHeiganInfoList(Integer kiameiNo, Integer nyusinendo, Integer sgnjyId)
            throws IllegalArgumentException {
        Assert.notNull(kiameiNo, "kiameiNoにnullを指定することはできません");
        Assert.notNull(nyusinendo, "nyusinendoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.kojinId = :kojinId");
        // The displayed application is excluded only when its id is given. For an unsaved
        // application, all of the individual's valid applications that year are returned.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId <> :siganId", sgnjyId != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", kiameiNo);
        query.setInteger("kojinId", nyusinendo);
        if (sgnjyId != null) {
            query.setInteger("siganId", sgnjyId);
        }

        List<SignSgnuHeiganInfoResponse> result = new ArrayList<SignSgnuHeiganInfoResponse>();
        for (Object row : query.list()) {
            // Only the entity is selected, so each row is the entity itself rather than an array.
            NSgnjy sgnjy = (NSgnjy) row;
            SignSgnuHeiganInfoResponse response = new SignSgnuHeiganInfoResponse();
            response.setNyusinen(sgnjy.getNyusinen());
            response.setNyusedcd(sgnjy.getNyusedcd());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setGansyono(sgnjy.getGansyono());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setTktisecd(sgnjy.getTktisecd());
            response.setJyokyokn(sgnjy.getJyokyokn());
            result.add(response);
        }
        return result;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }
}

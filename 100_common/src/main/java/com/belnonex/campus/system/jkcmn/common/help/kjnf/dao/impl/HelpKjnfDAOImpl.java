/*
 * Searches the staff appointment view JAgmti by many optional conditions, for counting and for a
 * paged list. createQuery adds each condition only when its value is given, then binds each
 * parameter under the same test; a condition and its binding must change together, since an
 * unbound name in the query fails at run time. findHelpKjnfList turns each row into a
 * HelpKjnfResponse and fills it further with the personal remark from JJnkjn. It also adds the
 * position, with its code name and organization name, from the JYaksk row valid on the base date,
 * and the mutual aid numbers from the JKysai row valid on that date. findValid runs those per-row
 * date lookups.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf.dao.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.dao.HelpKjnfDAO;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込 <br>
 * HelpKjnfDAOImpl:家族所属基本情報(教職員検索用 J_AGMTITBL)データ取得の実装クラス
 */
public class HelpKjnfDAOImpl extends GenericExtendedHibernateDAOImpl<JAgmti, JAgmtiPK> implements HelpKjnfDAO {

    private static final long serialVersionUID = -7730183562270911480L;

    public HelpKjnfDAOImpl() {
        super(JAgmti.class);
    }

    /**
     * {@inheritDoc}
     */
    public int countHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Runs the same query with no paging and counts the rows in memory, so the count is the
        // total that the paged list is split from.
        return createQuery(request).list().size();
    }

    /**
     * {@inheritDoc}
     */
    public List<HelpKjnfResponse> findHelpKjnfList(HelpKjnfRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createQuery(request);
        // Paging is applied only here, after the query and its parameters are complete.
        HibernateUtil.setPagingCount(query, request);
        List<HelpKjnfResponse> result = new ArrayList<HelpKjnfResponse>();
        for (Object row : query.list()) {
            JAgmti jagmti = (JAgmti) row;
            HelpKjnfResponse response = new HelpKjnfResponse();
            response.setKojinId(jagmti.getComp_id().getKojinId());
            response.setKyosyoid(jagmti.getComp_id().getKyosyoid());
            response.setKysykNo(jagmti.getKysykNo());
            response.setShimeiK(jagmti.getShimeiK());
            response.setShimeiC(jagmti.getShimeiC());
            response.setShimeiE(jagmti.getShimeiE());
            response.setMcodnamr(jagmti.getMcodnamr());
            response.setKszknamr(jagmti.getKszknamr());
            response.setKounamC(jagmti.getKounamC());
            response.setKounamK(jagmti.getKounamK());
            response.setZaisykkn(jagmti.getZaisykkn());
            response.setKyosyokn(jagmti.getKyosyokn());
            response.setJyokinkn(jagmti.getJyokinkn());
            response.setSaiyody(jagmti.getSaiyody());
            response.setBirthday(jagmti.getBirthday());
            response.setSeibetkn(jagmti.getSeibetkn());
            // JJnkjn is keyed by kojinId alone; if no row exists the remark stays null.
            JJnkjn jnkjn = (JJnkjn) super.getSession().get(JJnkjn.class, jagmti.getComp_id().getKojinId());
            response.setKojinrem(jnkjn == null ? null : jnkjn.getKojinrem());
            // 役職（本務を先に）と共済番号は基準日に有効な行から
            Date base = request.getDate() == null ? JKDateUtil.getThisDate() : request.getDate();
            // Only the first row, sorted by kenmuflg then yaksykno, is used; the person's other
            // valid positions are not shown.
            JYaksk yaksk = (JYaksk) findValid("JYaksk", "kyosyoid", jagmti.getComp_id().getKyosyoid(), base,
                    "x.kenmuflg, x.comp_id.yaksykno");
            if (yaksk != null) {
                // The code table is keyed by the position code kind plus yaksykcd; a missing code
                // leaves the name null.
                Code code = (Code) super.getSession().get(Code.class,
                        new CodePK(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue(), yaksk.getYaksykcd()));
                response.setYcodnamr(code == null ? null : code.getCodnamR());
                // The organization name comes from the position's own organization codes, not from
                // the appointment's ksetticd and ksyzkcd columns.
                Syozk syozk = (Syozk) super.getSession().get(Syozk.class, new SyozkPK(yaksk.getSettiCd(),
                        yaksk.getSyozkcd1(), yaksk.getSyozkcd2(), yaksk.getSyozkcd3(), yaksk.getSyozkcd4(), yaksk.getSyozkcd5()));
                response.setYszknamr(syozk == null ? null : syozk.getSzknamR());
            }
            // Among JKysai rows valid on the base date, the one with the latest start date wins.
            JKysai kysai = (JKysai) findValid("JKysai", "kojinId", jagmti.getComp_id().getKojinId(), base,
                    "x.comp_id.teksttdy desc");
            if (kysai != null) {
                response.setGkkigono(kysai.getGkkigono());
                response.setKyosaino(kysai.getKyosaino());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 指定日に有効な行のうち、指定の順で最初のものを返します。
     */
    private Object findValid(String entity, String idName, Integer id, Date date, String orderBy) {
        // The entity and order-by text are joined into the HQL as given. The callers shown pass
        // fixed literals, and the id and date are bound as parameters. setMaxResults(1) fetches at
        // most one row, and an empty result returns null.
        List<?> list = super.getSession().createQuery("from " + entity + " x where x.comp_id." + idName + " = :id"
                + " and x.comp_id.teksttdy <= :date and x.tekenddy >= :date order by " + orderBy)
                .setInteger("id", id).setTimestamp("date", date).setMaxResults(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 検索条件からクエリを作成します。値はすべて名前付きパラメータで設定します。
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createQuery(HelpKjnfRequest request) {
        // A null list is treated as empty, so both the in condition and its binding below are
        // skipped.
        String[] kysykNos = request.getKysykNos() == null ? new String[0] : request.getKysykNos();
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jagmti");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JAgmti.class.getSimpleName(), "jagmti");
        HQLUtil.appendWhere(strQuery);
        // 採用予定は基準日より後に始まる期間（共通の教職員検索と同じ）
        boolean yotei = KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(request.getZaisykkn());
        HQLUtil.andAppend(strQuery, "jagmti.comp_id.teksttdy <= :date", request.getDate() != null && !yotei);
        HQLUtil.andAppend(strQuery, "jagmti.tekenddy >= :date", request.getDate() != null && !yotei);
        HQLUtil.andAppend(strQuery, "jagmti.comp_id.teksttdy > :date", request.getDate() != null && yotei);
        // 契約も基準日に有効なもの（退職・休職は期間開始の前日に有効な契約、採用予定は基準日より後に始まる契約）
        HQLUtil.andAppend(strQuery, "(jagmti.keisttdy <= :date and jagmti.keienddy >= :date or jagmti.zaisykkn in (:notInService)"
                + " and jagmti.keisttdy <= (jagmti.comp_id.teksttdy - 1) and jagmti.keienddy >= (jagmti.comp_id.teksttdy - 1))",
                request.getDate() != null && !yotei);
        HQLUtil.andAppend(strQuery, "jagmti.keisttdy > :date", request.getDate() != null && yotei);
        // The guard checks getKysykNo, but the value bound is getKysykNoLike, so both must be set
        // together for the like pattern to make sense.
        HQLUtil.andAppend(strQuery, "jagmti.kysykNo like :kysykNoLike", StringUtil.notEmpty(request.getKysykNo()));
        HQLUtil.andAppend(strQuery, "jagmti.kysykNo >= :kysykNoFrom", StringUtil.notEmpty(request.getKysykNoFrom()));
        HQLUtil.andAppend(strQuery, "jagmti.kysykNo <= :kysykNoTo", StringUtil.notEmpty(request.getKysykNoTo()));
        HQLUtil.andAppend(strQuery, "jagmti.kysykNo in (:kysykNos)", kysykNos.length > 0);
        // These name conditions use like; the binding appends "%", so each matches as a prefix.
        HQLUtil.andAppend(strQuery, "jagmti.shimeiK like :shimeiK", StringUtil.notEmpty(request.getShimeiK()));
        HQLUtil.andAppend(strQuery, "jagmti.shimeiC like :shimeiC", StringUtil.notEmpty(request.getShimeiC()));
        HQLUtil.andAppend(strQuery, "jagmti.shimeiE like :shimeiE", StringUtil.notEmpty(request.getShimeiE()));
        HQLUtil.andAppend(strQuery, "jagmti.kounamC like :kounamC", StringUtil.notEmpty(request.getKounamC()));
        HQLUtil.andAppend(strQuery, "jagmti.kounamK like :kounamK", StringUtil.notEmpty(request.getKounamK()));
        HQLUtil.andAppend(strQuery, "jagmti.mibunCd = :mibunCd", StringUtil.notEmpty(request.getMibunCd()));
        HQLUtil.andAppend(strQuery, "jagmti.zaisykkn = :zaisykkn", StringUtil.notEmpty(request.getZaisykkn()));
        HQLUtil.andAppend(strQuery, "jagmti.jyokinkn = :jyokinkn", StringUtil.notEmpty(request.getJyokinkn()));
        HQLUtil.andAppend(strQuery, "jagmti.kyosyokn = :kyosyokn", StringUtil.notEmpty(request.getKyosyokn()));
        HQLUtil.andAppend(strQuery, "jagmti.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "jagmti.ksetticd = :settiCd", StringUtil.notEmpty(request.getSettiCd()));
        HQLUtil.andAppend(strQuery, "jagmti.ksyzkcd1 = :syozkcd1", StringUtil.notEmpty(request.getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "jagmti.ksyzkcd2 = :syozkcd2", StringUtil.notEmpty(request.getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "jagmti.ksyzkcd3 = :syozkcd3", StringUtil.notEmpty(request.getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "jagmti.ksyzkcd4 = :syozkcd4", StringUtil.notEmpty(request.getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "jagmti.ksyzkcd5 = :syozkcd5", StringUtil.notEmpty(request.getSyozkcd5()));
        HQLUtil.andAppend(strQuery, "jagmti.saiyody >= :saiyodyFrom", request.getSaiyodyFrom() != null);
        HQLUtil.andAppend(strQuery, "jagmti.saiyody <= :saiyodyTo", request.getSaiyodyTo() != null);
        HQLUtil.andAppend(strQuery, "jagmti.birthday >= :birthdayFrom", request.getBirthdayFrom() != null);
        HQLUtil.andAppend(strQuery, "jagmti.birthday <= :birthdayTo", request.getBirthdayTo() != null);
        // 役職・共済番号は基準日に有効な行、備考は部分一致、年齢は基準日の満年齢
        String onDate = request.getDate() == null ? "" : " and x.comp_id.teksttdy <= :date and x.tekenddy >= :date";
        HQLUtil.andAppend(strQuery, "exists (from JYaksk x where x.comp_id.kyosyoid = jagmti.comp_id.kyosyoid and x.yaksykcd = :yaksykcd" + onDate + ")", StringUtil.notEmpty(request.getYaksykcd()));
        HQLUtil.andAppend(strQuery, "exists (from JKysai x where x.comp_id.kojinId = jagmti.comp_id.kojinId and x.gkkigono = :gkkigono" + onDate + ")", StringUtil.notEmpty(request.getGkkigono()));
        HQLUtil.andAppend(strQuery, "exists (from JKysai x where x.comp_id.kojinId = jagmti.comp_id.kojinId and x.kyosaino = :kyosaino" + onDate + ")", StringUtil.notEmpty(request.getKyosaino()));
        HQLUtil.andAppend(strQuery, "exists (from JJnkjn x where x.kojinId = jagmti.comp_id.kojinId and x.kojinrem like :kojinrem)", StringUtil.notEmpty(request.getKojinrem()));
        // Both age bounds are compared to the birthday on the base date. The binding turns ageFrom
        // into the base moved back ageFrom in the first offset of DateUtil.addDate, and ageTo into
        // ageTo plus one, so the upper bound is exclusive. For example, ageTo 40 keeps only
        // birthdays after base minus 41, that is people who have not yet turned 41.
        HQLUtil.andAppend(strQuery, "jagmti.birthday <= :ageFrom", request.getAgeFrom() != null);
        HQLUtil.andAppend(strQuery, "jagmti.birthday > :ageTo", request.getAgeTo() != null);
        // 絞込は教職員(KYOSYTBL)の拡張項目
        StringBuilder extend = new StringBuilder("exists (from Kyosy kyosy where kyosy.kyosyoid = jagmti.comp_id.kyosyoid");
        // The length is kept to tell whether the appender added any condition; if it added none,
        // the whole exists clause is left out.
        int length = extend.length();
        ExtendGenericHQLAppender.andAppend(extend, request, "kyosy");
        HQLUtil.andAppend(strQuery, extend + ")", extend.length() > length);
        HQLUtil.appendOrderBy(strQuery);
        // The id and contract number follow kysykNo so that rows with equal numbers keep a fixed
        // order across pages.
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo", "jagmti.comp_id.kyosyoid", "jagmti.comp_id.keyakNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // binds the extension item conditions (extendN) by their names; the values below replace what it binds
        query.setProperties(request);
        // The date and notInService are bound under the same tests that added them to the query.
        if (request.getDate() != null) {
            query.setTimestamp("date", request.getDate());
            if (!yotei) {
                query.setParameterList("notInService", Arrays.asList(KubunJkcmn.ZAISYOKU_NO.getValue(), KubunJkcmn.ZAISYOKU_WAIT.getValue()));
            }
        }
        if (StringUtil.notEmpty(request.getKysykNo())) {
            query.setString("kysykNoLike", request.getKysykNoLike());
        }
        if (StringUtil.notEmpty(request.getKysykNoFrom())) {
            query.setString("kysykNoFrom", request.getKysykNoFrom());
        }
        if (StringUtil.notEmpty(request.getKysykNoTo())) {
            query.setString("kysykNoTo", request.getKysykNoTo());
        }
        if (kysykNos.length > 0) {
            query.setParameterList("kysykNos", Arrays.asList(kysykNos));
        }
        // 氏名・戸籍氏名は前方一致
        if (StringUtil.notEmpty(request.getShimeiK())) {
            query.setString("shimeiK", request.getShimeiK() + "%");
        }
        if (StringUtil.notEmpty(request.getShimeiC())) {
            query.setString("shimeiC", request.getShimeiC() + "%");
        }
        if (StringUtil.notEmpty(request.getShimeiE())) {
            query.setString("shimeiE", request.getShimeiE() + "%");
        }
        if (StringUtil.notEmpty(request.getKounamC())) {
            query.setString("kounamC", request.getKounamC() + "%");
        }
        if (StringUtil.notEmpty(request.getKounamK())) {
            query.setString("kounamK", request.getKounamK() + "%");
        }
        // These values are bound as given, so the conditions they feed match exactly.
        setStringIfNotEmpty(query, "mibunCd", request.getMibunCd());
        setStringIfNotEmpty(query, "zaisykkn", request.getZaisykkn());
        setStringIfNotEmpty(query, "jyokinkn", request.getJyokinkn());
        setStringIfNotEmpty(query, "kyosyokn", request.getKyosyokn());
        setStringIfNotEmpty(query, "seibetkn", request.getSeibetkn());
        setStringIfNotEmpty(query, "settiCd", request.getSettiCd());
        setStringIfNotEmpty(query, "syozkcd1", request.getSyozkcd1());
        setStringIfNotEmpty(query, "syozkcd2", request.getSyozkcd2());
        setStringIfNotEmpty(query, "syozkcd3", request.getSyozkcd3());
        setStringIfNotEmpty(query, "syozkcd4", request.getSyozkcd4());
        setStringIfNotEmpty(query, "syozkcd5", request.getSyozkcd5());
        if (request.getSaiyodyFrom() != null) {
            query.setTimestamp("saiyodyFrom", request.getSaiyodyFrom());
        }
        if (request.getSaiyodyTo() != null) {
            query.setTimestamp("saiyodyTo", request.getSaiyodyTo());
        }
        if (request.getBirthdayFrom() != null) {
            query.setTimestamp("birthdayFrom", request.getBirthdayFrom());
        }
        if (request.getBirthdayTo() != null) {
            query.setTimestamp("birthdayTo", request.getBirthdayTo());
        }
        setStringIfNotEmpty(query, "yaksykcd", request.getYaksykcd());
        setStringIfNotEmpty(query, "gkkigono", request.getGkkigono());
        setStringIfNotEmpty(query, "kyosaino", request.getKyosaino());
        // The remark is wrapped in "%" on both sides, so it matches anywhere in the text.
        if (StringUtil.notEmpty(request.getKojinrem())) {
            query.setString("kojinrem", "%" + request.getKojinrem() + "%");
        }
        // Uses the same fallback as the row lookups, so age limits still work when no date is
        // given.
        Date base = request.getDate() == null ? JKDateUtil.getThisDate() : request.getDate();
        if (request.getAgeFrom() != null) {
            query.setTimestamp("ageFrom", DateUtil.addDate(base, -request.getAgeFrom(), 0, 0));
        }
        if (request.getAgeTo() != null) {
            // For example, with ageTo 40 the bound is base minus 41; see the age conditions above.
            query.setTimestamp("ageTo", DateUtil.addDate(base, -request.getAgeTo() - 1, 0, 0));
        }
        return query;
    }

    /**
     * Uses the same notEmpty test as the matching andAppend guard, so a name is bound only if its
     * condition was added.
     */
    private void setStringIfNotEmpty(Query query, String name, String value) {
        if (StringUtil.notEmpty(value)) {
            query.setString(name, value);
        }
    }
}

/*
 * Finds candidate duplicates of one person in stages. findMatchingKouhoList validates the request
 * and hands off to the inherited group counting; findMatchingKojinList and findTougouKojinList
 * expand the returned groups into individual IDs through findGroupKojinList; findTougouList then
 * loads, for chosen IDs, one row per valid application or pass-waiting record. All group queries
 * share appendFromWhere for the search conditions and createQuery for binding, so a filter added
 * there applies to every stage. groupUses and newCountResponse list the four criteria in one fixed
 * order: name kana, birthday, high school, phone.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.common.dao.impl.AbstractSignSameKojinDAO;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuTemporaryResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuYusenMode;
import com.belnonex.campus.system.nyusi.sign.tgiu.dao.SignTgiuDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.hibernate.Query;

/**
 * 同一人統合のDAO実装クラス。<br>
 * 入試年度の出願個人（N_SGNKH）を、指定の判定項目（氏名カナ・生年月日・出身高校・電話番号）が同じ組にまとめ、
 * 別の個人が2人以上いる組を同一人の候補とします（志願者統合と同じ判定）。電話番号は対象の住所種別の現住所のものです。
 * 検索条件（入試系統・受験番号・志願者番号・性別・生年月日・高校・電話番号）に合う有効な出願情報または合格待受情報を
 * 持つ個人だけを対象にします。
 */
public class SignTgiuDAOImpl extends AbstractSignSameKojinDAO<SignTgiuRequest, SignTgiuCountResponse> implements SignTgiuDAO {

    /**
     * {@inheritDoc}
     * <p>
     * 件数は組に含まれる個人の数です。
     */
    public List<SignTgiuCountResponse> findMatchingKouhoList(SignTgiuRequest requestList) throws IllegalArgumentException {
        Assert.notNull(requestList, "requestListにnullを指定することはできません");
        Assert.notNull(requestList.getNyusinen(), "nyusinenにnullを指定することはできません");
        // The request must enable at least one matching criterion before any grouping query runs.
        Assert.isTrue(groupItems(requestList).length > 0, "判定項目を指定してください");
        return findGroupCountList(requestList);
    }

    /**
     * {@inheritDoc}
     * <p>
     * リクエストの組（countResponseList）のいずれかに含まれる個人の個人IDを昇順で返します。
     */
    public List<Integer> findMatchingKojinList(SignTgiuRequest requestList) throws IllegalArgumentException {
        Assert.notNull(requestList, "requestListにnullを指定することはできません");
        // A TreeSet removes IDs that appear in several groups and sorts them ascending; an empty
        // group list gives an empty result.
        TreeSet<Integer> kojinIds = new TreeSet<Integer>();
        for (SignTgiuCountResponse group : requestList.getCountResponseList()) {
            kojinIds.addAll(findGroupKojinList(requestList, group));
        }
        return new ArrayList<Integer>(kojinIds);
    }

    /**
     * {@inheritDoc}
     * <p>
     * リクエストの個人（kojinIdList）ごとに、その年度の有効な出願情報・合格待受情報を1件1行で、優先順位
     * （個人の作成日時または更新日時の昇順・降順）、個人ID順に返します。
     */
    public List<SignTgiuTemporaryResponse> findTougouList(SignTgiuRequest temporaryList) throws IllegalArgumentException {
        Assert.notNull(temporaryList, "temporaryListにnullを指定することはできません");
        Assert.notNull(temporaryList.getNyusinen(), "nyusinenにnullを指定することはできません");
        List<SignTgiuTemporaryResponse> result = new ArrayList<SignTgiuTemporaryResponse>();
        // With no IDs the method returns without querying, so no in clause receives an empty
        // parameter list.
        if (temporaryList.getKojinIdList().isEmpty()) {
            return result;
        }
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kojin", "sgnkh");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "kojin.kojinId in (:kojinIdList)");
        HQLUtil.appendOrderBy(strQuery);
        // A null priority, or any value other than the three checked, falls back to creation time
        // ascending.
        SignTgiuYusenMode yusen = temporaryList.getYusen();
        if (SignTgiuYusenMode.CREATE_DESC.equals(yusen)) {
            HQLUtil.appendOrderByItems(strQuery, "kojin.createdy desc");
        } else if (SignTgiuYusenMode.UPDATE_ASC.equals(yusen)) {
            HQLUtil.appendOrderByItems(strQuery, "kojin.updatedy");
        } else if (SignTgiuYusenMode.UPDATE_DESC.equals(yusen)) {
            HQLUtil.appendOrderByItems(strQuery, "kojin.updatedy desc");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kojin.createdy");
        }
        // Individual ID breaks ties between equal timestamps and keeps the order stable.
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", temporaryList.getNyusinen());
        query.setParameterList("kojinIdList", temporaryList.getKojinIdList());

        for (Object row : query.list()) {
            Object[] values = (Object[]) row;
            Kojin kojin = (Kojin) values[0];
            NSgnkh sgnkh = (NSgnkh) values[1];
            // The address is looked up once per individual and shared by all rows built for that
            // individual.
            Jyusy jyusy = findJyusy(kojin.getKojinId(), temporaryList.getJyusyucds());
            // Each valid application, ordered by exam number, becomes its own row, followed by
            // each valid pass-waiting record; an individual with two applications and one
            // pass-waiting record yields three rows, each carrying only one of the two record
            // kinds.
            for (Object o : findByKojin("NSgnjy", "jyukenno", temporaryList.getNyusinen(), kojin.getKojinId())) {
                // A fresh response is created per record, so rows never share an object.
                SignTgiuTemporaryResponse response = createTemporary(kojin, sgnkh, jyusy);
                response.setSgnjy((NSgnjy) o);
                result.add(response);
            }
            for (Object o : findByKojin("NAosjy", "jyukenno", temporaryList.getNyusinen(), kojin.getKojinId())) {
                SignTgiuTemporaryResponse response = createTemporary(kojin, sgnkh, jyusy);
                response.setAosjy((NAosjy) o);
                result.add(response);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * リクエストの組（countResponseList）のうち2つ以上の組に含まれる個人の個人IDを昇順で返します。
     */
    public List<Integer> findTougouKojinList(SignTgiuRequest temporaryList) throws IllegalArgumentException {
        Assert.notNull(temporaryList, "temporaryListにnullを指定することはできません");
        // counts maps each individual ID to the number of groups it appears in; findGroupKojinList
        // returns distinct IDs, so one group adds at most one per individual.
        Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
        for (SignTgiuCountResponse group : temporaryList.getCountResponseList()) {
            for (Integer kojinId : findGroupKojinList(temporaryList, group)) {
                Integer count = counts.get(kojinId);
                counts.put(kojinId, count == null ? 1 : count + 1);
            }
        }
        TreeSet<Integer> kojinIds = new TreeSet<Integer>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            // Only individuals in more than one group are kept; for groups {1,2} and {2,3} the
            // counts are 1, 2 and 1, and the result is [2].
            if (entry.getValue() > 1) {
                kojinIds.add(entry.getKey());
            }
        }
        return new ArrayList<Integer>(kojinIds);
    }

    /**
     * 1つの組に含まれる個人の個人IDを昇順で返します。
     */
    protected List<Integer> findGroupKojinList(SignTgiuRequest request, SignTgiuCountResponse group) {
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because the outer join to addresses can return several rows for one
        // individual.
        HQLUtil.append(strQuery, "distinct kojin.kojinId");
        appendFromWhere(strQuery, request);
        // Each enabled criterion adds a condition on the group's value, using the parameter name
        // passed last.
        andAppendGroupValue(strQuery, "kojin.shimeiK", request.isSyllabaryNameB(), group.getShimeiK(), "groupShimeiK");
        andAppendGroupValue(strQuery, "kojin.birthday", request.isBirthdayB(), group.getBirthday(), "groupBirthday");
        andAppendGroupValue(strQuery, "sgnkh.koukoucd", request.isHighSchoolB(), group.getKoukoucd(), "groupKoukoucd");
        andAppendGroupValue(strQuery, "jyusy.phoneNo", request.isTelephoneB(), group.getPhoneNo(), "groupPhoneNo");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId");
        Query query = createQuery(strQuery, request);
        // Parameters are bound only when the criterion is enabled and the group value is non-null;
        // a null group value gets no binding here.
        if (request.isSyllabaryNameB() && group.getShimeiK() != null) {
            query.setString("groupShimeiK", group.getShimeiK());
        }
        if (request.isBirthdayB() && group.getBirthday() != null) {
            query.setTimestamp("groupBirthday", group.getBirthday());
        }
        if (request.isHighSchoolB() && group.getKoukoucd() != null) {
            query.setString("groupKoukoucd", group.getKoukoucd());
        }
        if (request.isTelephoneB() && group.getPhoneNo() != null) {
            query.setString("groupPhoneNo", group.getPhoneNo());
        }
        List<Integer> result = new ArrayList<Integer>();
        for (Object id : query.list()) {
            result.add((Integer) id);
        }
        return result;
    }

    /**
     * クエリを作成し、検索条件の値をバインドします。
     */
    protected Query createQuery(StringBuilder strQuery, SignTgiuRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // These fixed codes are bound only when the text contains the parameter, because the
        // subqueries and join condition that use them are optional and binding an absent name
        // would fail.
        if (strQuery.indexOf(":yukreckn") >= 0) {
            query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
        }
        if (strQuery.indexOf(":ssjyuflg") >= 0) {
            query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }

    protected boolean[] groupUses(SignTgiuRequest request) {
        return new boolean[] {request.isSyllabaryNameB(), request.isBirthdayB(), request.isHighSchoolB(), request.isTelephoneB()};
    }

    /**
     * Builds a group result from one value per criterion and the number of individuals in the
     * group.
     */
    protected SignTgiuCountResponse newCountResponse(String shimeiK, Date birthday, String koukoucd, String phoneNo, long count) {
        SignTgiuCountResponse response = new SignTgiuCountResponse();
        response.setShimeiK(shimeiK);
        response.setBirthday(birthday);
        response.setKoukoucd(koukoucd);
        response.setPhoneNo(phoneNo);
        response.setCount(count);
        return response;
    }

    /**
     * FROM句とWHERE句（検索条件）を追記します。
     */
    protected void appendFromWhere(StringBuilder strQuery, SignTgiuRequest request) {
        // The address-type array and the other array getters below are dereferenced directly, so
        // they must return empty arrays rather than null.
        boolean kubun = request.getJyusyucds().length > 0;
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // With address types given, the outer join keeps only current addresses of those types, so
        // jyusy.phoneNo is the phone the telephone criterion compares; without them the join stays
        // so the alias exists, but it admits only rows with a null type code.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd in (:jyusyucds) and jyusy.ssjyuflg = :ssjyuflg", kubun);
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd is null", !kubun);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "kojin.seibetkn in (:seibetkns)", request.getSeibetkns().length > 0);
        HQLUtil.andAppend(strQuery, "kojin.birthday = :birthday", request.getBirthday() != null);
        // The like patterns koukoucdLike, phoneNoLike, jyukennoLike and aojyukennoLike are bound
        // by setProperties, so the request has to expose properties of those names with any
        // wildcards already included.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (:koukoucds)", request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
        // The phone filter looks at every current address of the individual, not only the address
        // types chosen for the join.
        HQLUtil.andAppend(strQuery, "exists (select phone.comp_id.kojinId from Jyusy phone where phone.comp_id.kojinId = kojin.kojinId"
                + " and phone.ssjyuflg = :ssjyuflg and phone.phoneNo like :phoneNoLike)", StringUtil.notEmpty(request.getPhoneNo()));

        // Exam-number conditions decide which record kind may qualify an individual: application
        // numbers drop the pass-waiting subquery, and pass-waiting numbers drop the application
        // subquery; with neither, both subqueries are combined with or, so a valid record of
        // either kind is enough.
        boolean sgnjyCond = StringUtil.notEmpty(request.getJyukenno()) || request.getJyukennos().length > 0
                || StringUtil.notEmpty(request.getJyukennoFrom()) || StringUtil.notEmpty(request.getJyukennoTo());
        boolean aosjyCond = StringUtil.notEmpty(request.getAojyukenno()) || request.getAojyukennos().length > 0
                || StringUtil.notEmpty(request.getAojyukennoFrom()) || StringUtil.notEmpty(request.getAojyukennoTo());
        List<String> exists = new ArrayList<String>();
        if (!aosjyCond) {
            // The subquery requires a valid record of the same year, plus the system, faculty,
            // department and exam-number filters that were given.
            StringBuilder sub = new StringBuilder("exists (select sgnjy.siganId from NSgnjy sgnjy where sgnjy.kojinId = kojin.kojinId"
                    + " and sgnjy.nyusinen = :nyusinen and sgnjy.yukreckn = :yukreckn");
            appendNykei(sub, "sgnjy", request);
            appendIf(sub, " and sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
            appendIf(sub, " and sgnjy.jyukenno in (:jyukennos)", request.getJyukennos().length > 0);
            appendIf(sub, " and sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
            appendIf(sub, " and sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
            exists.add(sub.append(")").toString());
        }
        if (!sgnjyCond) {
            StringBuilder sub = new StringBuilder("exists (select aosjy.asignId from NAosjy aosjy where aosjy.kojinId = kojin.kojinId"
                    + " and aosjy.nyusinen = :nyusinen and aosjy.yukreckn = :yukreckn");
            appendNykei(sub, "aosjy", request);
            appendIf(sub, " and aosjy.jyukenno like :aojyukennoLike", StringUtil.notEmpty(request.getAojyukenno()));
            appendIf(sub, " and aosjy.jyukenno in (:aojyukennos)", request.getAojyukennos().length > 0);
            appendIf(sub, " and aosjy.jyukenno >= :aojyukennoFrom", StringUtil.notEmpty(request.getAojyukennoFrom()));
            appendIf(sub, " and aosjy.jyukenno <= :aojyukennoTo", StringUtil.notEmpty(request.getAojyukennoTo()));
            exists.add(sub.append(")").toString());
        }
        // The subqueries are wrapped in parentheses so the or does not mix with the surrounding
        // and conditions; when only an application number is given, a single application subquery
        // remains.
        if (!exists.isEmpty()) {
            HQLUtil.andAppend(strQuery, "(" + StringUtil.collectionToDelimitedList(exists, " or ") + ")");
        }
    }

    /**
     * 入試系統の条件を追記します。
     */
    protected void appendNykei(StringBuilder sub, String alias, SignTgiuRequest request) {
        // The alias lets the same system, faculty and department filters serve both the
        // application and the pass-waiting subquery.
        appendIf(sub, " and " + alias + ".nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        appendIf(sub, " and " + alias + ".nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        appendIf(sub, " and " + alias + ".nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
    }

    private static void appendIf(StringBuilder sub, String condition, boolean append) {
        if (append) {
            sub.append(condition);
        }
    }

    /**
     * 個人の項目を設定した行を作成します。
     */
    protected SignTgiuTemporaryResponse createTemporary(Kojin kojin, NSgnkh sgnkh, Jyusy jyusy) {
        // Copies individual, year-applicant and address fields; a missing address leaves the phone
        // null.
        SignTgiuTemporaryResponse response = new SignTgiuTemporaryResponse();
        response.setKojinId(kojin.getKojinId());
        response.setShimeiC(kojin.getShimeiC());
        response.setShimeiK(kojin.getShimeiK());
        response.setSeibetkn(kojin.getSeibetkn());
        response.setBirthday(kojin.getBirthday());
        response.setCreatedy(kojin.getCreatedy());
        response.setUpdatedy(kojin.getUpdatedy());
        response.setKoukoucd(sgnkh.getKoukoucd());
        response.setDncsknkj(sgnkh.getDncsknkj());
        response.setDncjknno(sgnkh.getDncjknno());
        response.setDnchakou(sgnkh.getDnchakou());
        response.setPhoneNo(jyusy == null ? null : jyusy.getPhoneNo());
        return response;
    }

    /**
     * 個人の入試年度の有効な出願情報または合格待受情報を取得します。
     */
    protected List<?> findByKojin(String entity, String order, Integer nyusinen, Integer kojinId) {
        // Entity name and order property are written into the query text, while year, person and
        // the valid-record code are bound as parameters.
        Query query = getSession().createQuery("from " + entity + " e where e.nyusinen = :nyusinen and e.kojinId = :kojinId"
                + " and e.yukreckn = :yukreckn order by e." + order);
        query.setInteger("nyusinen", nyusinen);
        query.setInteger("kojinId", kojinId);
        query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
        return query.list();
    }

    /**
     * 個人の、対象とする住所種別の現住所のうち最初のものを返します。
     */
    protected Jyusy findJyusy(Integer kojinId, String[] jyusyucds) {
        // Without address types no address can qualify, so null is returned without querying.
        if (jyusyucds.length == 0) {
            return null;
        }
        Query query = getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " and jyusy.comp_id.jyusyucd in (:jyusyucds) and jyusy.ssjyuflg = :ssjyuflg"
                + " order by jyusy.comp_id.jyusyucd, jyusy.comp_id.jyusyono");
        query.setInteger("kojinId", kojinId);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        query.setParameterList("jyusyucds", jyusyucds);
        // Sorting by type code and address number and taking one row returns the first matching
        // address, or null when none exists.
        query.setMaxResults(1);
        return (Jyusy) query.uniqueResult();
    }
}

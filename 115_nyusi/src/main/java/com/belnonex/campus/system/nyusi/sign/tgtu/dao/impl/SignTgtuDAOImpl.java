/*
 * Finds persons whose NSgnjy or NAosjy rows carry an oldkjnid, counts those rows, and lists them
 * with the data of either the owning person or the oldkjnid person. findTorimodoshiKouhoList runs
 * up to two HQL queries, each built by appendKouhoSelect plus entity-specific criteria, and merges
 * the kojinId results in a sorted set. findTorimodoshiList pages over a given id list and fills
 * each response through count, findSgnkh and findJyusy. The four list methods differ only in
 * entity and oldkjnid condition, and all of them delegate to findTemporaryList. NSgnjy, NAosjy and
 * NSgnkh reads are each limited to the request's nyusinen, while Jyusy reads are not.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoTemporaryResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.dao.SignTgtuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.hibernate.Query;

/**
 * 統合取消（取戻し）のDAO実装クラス。<br>
 * 統合された出願情報・合格待受情報は、統合先の個人IDと、統合前の個人ID（OLDKJNID）を持ちます。
 * 有効な（論理削除されていない）情報だけを対象にします。
 */
public class SignTgtuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignTgtuDAO {

    /**
     * コンストラクタ
     */
    public SignTgtuDAOImpl() {
        // Binds the generic base DAO to NSgnjy; every query here names its entity in HQL, so
        // NAosjy, Kojin, NSgnkh and Jyusy are read through the same session.
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合された出願情報または合格待受情報を持つ個人（統合先）の個人IDを昇順で返します。
     * 受験番号・願書Noの条件は出願情報に、志願者番号・エントリーNoの条件は合格待受情報に掛かります。
     */
    public List<Integer> findTorimodoshiKouhoList(SignTgtuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // nyusinen is required because appendKouhoSelect always adds the nyusinen = :nyusinen
        // clause, whichever entity it queries.
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        // True when any jyukenno or gansyono criterion is set; only the NSgnjy query understands
        // these columns. The array getters are read with .length, so they must return arrays,
        // empty when unused, never null.
        boolean sgnjyCond = StringUtil.notEmpty(request.getJyukenno()) || request.getJyukennos().length > 0
                || StringUtil.notEmpty(request.getJyukennoFrom()) || StringUtil.notEmpty(request.getJyukennoTo())
                || StringUtil.notEmpty(request.getGansyono()) || request.getGansyonos().length > 0
                || StringUtil.notEmpty(request.getGansyonoFrom()) || StringUtil.notEmpty(request.getGansyonoTo());
        // The same test for the aojyukenno and entryNo criteria, which only the NAosjy query
        // understands.
        boolean aosjyCond = StringUtil.notEmpty(request.getAojyukenno()) || request.getAojyukennos().length > 0
                || StringUtil.notEmpty(request.getAojyukennoFrom()) || StringUtil.notEmpty(request.getAojyukennoTo())
                || StringUtil.notEmpty(request.getEntryNo()) || request.getEntryNos().length > 0
                || StringUtil.notEmpty(request.getEntryNoFrom()) || StringUtil.notEmpty(request.getEntryNoTo());

        // A TreeSet drops a kojinId that both queries find and keeps the ids in ascending order
        // for the returned list.
        TreeSet<Integer> kojinIds = new TreeSet<Integer>();
        // The NSgnjy query runs only when no NAosjy-only criterion is set, and the NAosjy query
        // only when no NSgnjy-only one is. With neither kind set, both queries run and their ids
        // are merged. With both kinds set, for example jyukenno "1" and entryNo "2", both flags
        // are true, neither query runs and the result is an empty list.
        if (!aosjyCond) {
            StringBuilder strQuery = new StringBuilder();
            appendKouhoSelect(strQuery, "NSgnjy", "sgnjy", request);
            // Each clause is added only when its flag is true, so its named parameter appears in
            // the HQL only then; the like clause uses the jyukennoLike parameter, not jyukenno.
            HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
            HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)", request.getJyukennos().length > 0);
            HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
            HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
            HQLUtil.andAppend(strQuery, "sgnjy.gansyono like :gansyonoLike", StringUtil.notEmpty(request.getGansyono()));
            HQLUtil.andAppend(strQuery, "sgnjy.gansyono in (:gansyonos)", request.getGansyonos().length > 0);
            HQLUtil.andAppend(strQuery, "sgnjy.gansyono >= :gansyonoFrom", StringUtil.notEmpty(request.getGansyonoFrom()));
            HQLUtil.andAppend(strQuery, "sgnjy.gansyono <= :gansyonoTo", StringUtil.notEmpty(request.getGansyonoTo()));
            Query query = getSession().createQuery(strQuery.toString());
            // setProperties binds each named parameter of the built HQL from the request bean
            // property of the same name, for example nyusinen, nyusedcds or jyukennoLike.
            query.setProperties(request);
            // ssjyuflg is bound here with a fixed value, after setProperties has bound the others.
            setSsjyuflg(query, request);
            // Each row is the single distinct kojinId selected by appendKouhoSelect.
            for (Object id : query.list()) {
                kojinIds.add((Integer) id);
            }
        }
        // Mirrors the block above for NAosjy, whose number criteria use the aojyukenno and entryNo
        // request properties.
        if (!sgnjyCond) {
            StringBuilder strQuery = new StringBuilder();
            appendKouhoSelect(strQuery, "NAosjy", "aosjy", request);
            HQLUtil.andAppend(strQuery, "aosjy.jyukenno like :aojyukennoLike", StringUtil.notEmpty(request.getAojyukenno()));
            HQLUtil.andAppend(strQuery, "aosjy.jyukenno in (:aojyukennos)", request.getAojyukennos().length > 0);
            HQLUtil.andAppend(strQuery, "aosjy.jyukenno >= :aojyukennoFrom", StringUtil.notEmpty(request.getAojyukennoFrom()));
            HQLUtil.andAppend(strQuery, "aosjy.jyukenno <= :aojyukennoTo", StringUtil.notEmpty(request.getAojyukennoTo()));
            HQLUtil.andAppend(strQuery, "aosjy.entryNo like :entryNoLike", StringUtil.notEmpty(request.getEntryNo()));
            HQLUtil.andAppend(strQuery, "aosjy.entryNo in (:entryNos)", request.getEntryNos().length > 0);
            HQLUtil.andAppend(strQuery, "aosjy.entryNo >= :entryNoFrom", StringUtil.notEmpty(request.getEntryNoFrom()));
            HQLUtil.andAppend(strQuery, "aosjy.entryNo <= :entryNoTo", StringUtil.notEmpty(request.getEntryNoTo()));
            Query query = getSession().createQuery(strQuery.toString());
            query.setProperties(request);
            setSsjyuflg(query, request);
            for (Object id : query.list()) {
                kojinIds.add((Integer) id);
            }
        }
        // Copies the set into a new list, keeping the ascending kojinId order.
        return new ArrayList<Integer>(kojinIds);
    }

    /**
     * 電話番号の条件があれば、現住所フラグをバインドします。
     */
    private static void setSsjyuflg(Query query, SignTgtuRequest request) {
        // The :ssjyuflg parameter appears only in the phone exists-clause, which appendKouhoSelect
        // adds only when phoneNo is set, so the binding is guarded by the same test.
        if (StringUtil.notEmpty(request.getPhoneNo())) {
            query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }
    }

    /**
     * 統合された情報を持つ個人IDを求めるSELECT・FROM・WHERE句（入試系統と個人の条件まで）を追記します。
     */
    protected void appendKouhoSelect(StringBuilder strQuery, String entity, String alias, SignTgtuRequest request) {
        // Produces "select distinct alias.kojinId from entity alias, Kojin kojin where ...",
        // joining Kojin by kojinId in the where clause; the caller appends its own criteria
        // afterwards, so the string must end inside the where clause.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "distinct " + alias + ".kojinId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.append(strQuery, ", Kojin kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), alias);
        HQLUtil.andAppend(strQuery, "kojin.kojinId = " + alias + ".kojinId");
        // Keeps only rows that carry an oldkjnid, and the id returned is the row's own kojinId,
        // not the oldkjnid.
        HQLUtil.andAppend(strQuery, alias + ".oldkjnid is not null");
        // nyusinen is bound unconditionally, hence the assertion in the caller; nyusedcds is read
        // with .length and so must not be null.
        HQLUtil.andAppend(strQuery, alias + ".nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, alias + ".nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, alias + ".nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, alias + ".nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, request, null);
        HQLUtil.andAppend(strQuery, "kojin.seibetkn in (:seibetkns)", request.getSeibetkns().length > 0);
        HQLUtil.andAppend(strQuery, "kojin.birthday = :birthday", request.getBirthday() != null);
        // The prefix is left open: each koukoucd criterion below appends its own comparison and
        // closing parenthesis, so each criterion that is set becomes a separate exists subquery on
        // NSgnkh for the same person and nyusinen.
        String sgnkh = "exists (select sgnkh.comp_id.kojinId from NSgnkh sgnkh where sgnkh.comp_id.kojinId = kojin.kojinId"
                + " and sgnkh.comp_id.nyusinen = :nyusinen and ";
        HQLUtil.andAppend(strQuery, sgnkh + "sgnkh.koukoucd like :koukoucdLike)", StringUtil.notEmpty(request.getKoukoucd()));
        HQLUtil.andAppend(strQuery, sgnkh + "sgnkh.koukoucd in (:koukoucds))", request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, sgnkh + "sgnkh.koukoucd >= :koukoucdFrom)", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, sgnkh + "sgnkh.koukoucd <= :koukoucdTo)", StringUtil.notEmpty(request.getKoukoucdTo()));
        // Matches any Jyusy row of the person whose ssjyuflg equals the value bound by setSsjyuflg
        // and whose phoneNo is like phoneNoLike.
        HQLUtil.andAppend(strQuery, "exists (select jyusy.comp_id.kojinId from Jyusy jyusy where jyusy.comp_id.kojinId = kojin.kojinId"
                + " and jyusy.ssjyuflg = :ssjyuflg and jyusy.phoneNo like :phoneNoLike)",
                StringUtil.notEmpty(request.getPhoneNo()));
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人ごとに、出願情報・合格待受情報の件数（全件、統合されていないもの、統合前の個人の数、両方に現れる統合前の個人の数）
     * を数えて返します。
     */
    public List<SignTgtuCountResponse> findTorimodoshiList(SignTgtuCountRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        // A null id list is treated as empty, which gives an empty result.
        List<Integer> kojinIds = request.getKojinIdList() == null ? new ArrayList<Integer>() : request.getKojinIdList();
        // firstResult is clamped to the list size, and the end index is clamped so subList never
        // runs past the end. Example: with 5 ids, firstResult 2 and maxResults 2 give subList(2,
        // 4); firstResult 10 gives from 5 and to 5, an empty page.
        int from = request.getFirstResult() == null ? 0 : Math.min(request.getFirstResult().intValue(), kojinIds.size());
        int to = kojinIds.size();
        if (request.getMaxResults() != null) {
            to = Math.min(to, from + request.getMaxResults().intValue());
        }

        List<SignTgtuCountResponse> result = new ArrayList<SignTgtuCountResponse>();
        for (Integer kojinId : kojinIds.subList(from, to)) {
            // Ids without a Kojin row are skipped, so a page can hold fewer responses than
            // maxResults.
            Kojin kojin = (Kojin) getSession().get(Kojin.class, kojinId);
            if (kojin == null) {
                continue;
            }
            SignTgtuCountResponse response = new SignTgtuCountResponse();
            response.setKojinId(kojinId);
            response.setShimeiC(kojin.getShimeiC());
            response.setShimeiK(kojin.getShimeiK());
            response.setSeibetkn(kojin.getSeibetkn());
            response.setBirthday(kojin.getBirthday());
            NSgnkh sgnkh = findSgnkh(kojinId, request.getNyusinen());
            if (sgnkh != null) {
                response.setKoukoucd(sgnkh.getKoukoucd());
                response.setDncsknkj(sgnkh.getDncsknkj());
                response.setDncjknno(sgnkh.getDncjknno());
                response.setDnchakou(sgnkh.getDnchakou());
            }
            // Only the phone number is copied here, while findTemporaryList also copies the
            // address fields.
            Jyusy jyusy = findJyusy(kojinId, request.getJyusyucds());
            response.setPhoneNo(jyusy == null ? null : jyusy.getPhoneNo());
            // All counts go through count with the same kojinId and nyusinen. Example: NSgnjy rows
            // with oldkjnid null, null, 7, 7, 9 give sgnjyCount 5, motoSgnjyCount 2 (the null
            // ones) and oldSgnjyCount 2, since count(distinct) skips nulls.
            response.setSgnjyCount(count("NSgnjy", "count(x.kojinId)", "", kojinId, request.getNyusinen()));
            response.setMotoSgnjyCount(count("NSgnjy", "count(x.kojinId)", " and x.oldkjnid is null", kojinId,
                    request.getNyusinen()));
            response.setOldSgnjyCount(count("NSgnjy", "count(distinct x.oldkjnid)", "", kojinId, request.getNyusinen()));
            response.setAosjyCount(count("NAosjy", "count(x.kojinId)", "", kojinId, request.getNyusinen()));
            response.setMotoAosjyCount(count("NAosjy", "count(x.kojinId)", " and x.oldkjnid is null", kojinId,
                    request.getNyusinen()));
            response.setOldAosjyCount(count("NAosjy", "count(distinct x.oldkjnid)", "", kojinId, request.getNyusinen()));
            // Counts the distinct NSgnjy oldkjnid values that also appear among the person's valid
            // NAosjy rows of the same nyusinen; the subquery reuses the kojinId, nyusinen and
            // yukreckn parameters that count binds. Example: NSgnjy old ids {7, 9} and NAosjy old
            // ids {9, 11} give 1.
            response.setDuplicationOldkjnidCount(count("NSgnjy", "count(distinct x.oldkjnid)",
                    " and x.oldkjnid in (select aosjy.oldkjnid from NAosjy aosjy where aosjy.kojinId = :kojinId"
                            + " and aosjy.nyusinen = :nyusinen and aosjy.yukreckn = :yukreckn)", kojinId,
                    request.getNyusinen()));
            result.add(response);
        }
        return result;
    }

    /**
     * 個人の有効な出願情報または合格待受情報を数えます。
     */
    protected Long count(String entity, String item, String condition, Integer kojinId, Integer nyusinen) {
        // condition is appended verbatim after the yukreckn clause, so it must be empty or start
        // with " and"; the aggregate query yields one row, which is cast to Long.
        Query query = getSession().createQuery("select " + item + " from " + entity + " x where x.kojinId = :kojinId"
                + " and x.nyusinen = :nyusinen and x.yukreckn = :yukreckn" + condition);
        query.setInteger("kojinId", kojinId);
        query.setInteger("nyusinen", nyusinen);
        query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
        return (Long) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合先の個人自身の（統合されていない）出願情報を受験番号順に返します。
     */
    public List<SignTgtuTogoTemporaryResponse> findTougoumotoSgnjyList(SignTgtuTogoRequest request)
            throws IllegalArgumentException {
        return findTemporaryList("NSgnjy", "x.oldkjnid is null", request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合先の個人自身の（統合されていない）合格待受情報を受験番号順に返します。
     */
    public List<SignTgtuTogoTemporaryResponse> findTougoumotoAosjyList(SignTgtuTogoRequest request)
            throws IllegalArgumentException {
        return findTemporaryList("NAosjy", "x.oldkjnid is null", request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合先の個人に統合された出願情報を、統合前の個人ID・受験番号順に、統合前の個人の情報と共に返します。
     */
    public List<SignTgtuTogoTemporaryResponse> findTorimodoshiSgnjyList(SignTgtuTogoRequest request)
            throws IllegalArgumentException {
        return findTemporaryList("NSgnjy", "x.oldkjnid is not null", request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合先の個人に統合された合格待受情報を、統合前の個人ID・受験番号順に、統合前の個人の情報と共に返します。
     */
    public List<SignTgtuTogoTemporaryResponse> findTorimodoshiAosjyList(SignTgtuTogoRequest request)
            throws IllegalArgumentException {
        return findTemporaryList("NAosjy", "x.oldkjnid is not null", request);
    }

    /**
     * 個人の有効な出願情報または合格待受情報を、その個人（統合されたものは統合前の個人）の情報と共に返します。
     */
    protected List<SignTgtuTogoTemporaryResponse> findTemporaryList(String entity, String condition,
            SignTgtuTogoRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKojinId(), "kojinIdにnullを指定することはできません");
        Assert.notNull(request.getNyusinen(), "nyusinenにnullを指定することはできません");
        // Unlike count, this joins condition with " and ", so condition must be a bare predicate.
        // Ordering by oldkjnid first groups merged rows by their previous person; rows with a null
        // oldkjnid all tie on it and so follow jyukenno order.
        Query query = getSession().createQuery("select x from " + entity + " x where x.kojinId = :kojinId"
                + " and x.nyusinen = :nyusinen and x.yukreckn = :yukreckn and " + condition
                + " order by x.oldkjnid, x.jyukenno");
        query.setInteger("kojinId", request.getKojinId());
        query.setInteger("nyusinen", request.getNyusinen());
        query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());

        List<SignTgtuTogoTemporaryResponse> result = new ArrayList<SignTgtuTogoTemporaryResponse>();
        // 出願個人（高校コード・センター受験番号）と住所は個人ごとに1度だけ読みます
        Map<Integer, NSgnkh> sgnkhs = new HashMap<Integer, NSgnkh>();
        Map<Integer, Jyusy> jyusies = new HashMap<Integer, Jyusy>();
        for (Object row : query.list()) {
            SignTgtuTogoTemporaryResponse response = new SignTgtuTogoTemporaryResponse();
            Integer oldkjnid;
            // The query selects whole entities, so each row is an NSgnjy or, for the NAosjy
            // variants, an NAosjy; the else branch relies on entity being one of these two.
            if (row instanceof NSgnjy) {
                response.setSgnjy((NSgnjy) row);
                oldkjnid = ((NSgnjy) row).getOldkjnid();
            } else {
                response.setAosjy((NAosjy) row);
                oldkjnid = ((NAosjy) row).getOldkjnid();
            }
            // A merged row shows the data of its oldkjnid person, and an own row shows the
            // requested person. Example: with requested kojinId 100 and a row with oldkjnid 7,
            // Kojin 7 is loaded.
            Integer kojinId = oldkjnid == null ? request.getKojinId() : oldkjnid;
            response.setKojinId(kojinId);
            Kojin kojin = (Kojin) getSession().get(Kojin.class, kojinId);
            // A missing Kojin leaves the shimei, seibetkn and birthday fields unset, but the row
            // is still returned.
            if (kojin != null) {
                response.setShimeiC(kojin.getShimeiC());
                response.setShimeiK(kojin.getShimeiK());
                response.setSeibetkn(kojin.getSeibetkn());
                response.setBirthday(kojin.getBirthday());
            }
            // The key is stored even when findSgnkh returns null, so containsKey prevents repeat
            // lookups for persons without an NSgnkh. Both maps are filled together, so the jyusies
            // lookup below is always for a key that has already been tried.
            if (!sgnkhs.containsKey(kojinId)) {
                sgnkhs.put(kojinId, findSgnkh(kojinId, request.getNyusinen()));
                jyusies.put(kojinId, findJyusy(kojinId, request.getJyusyucds()));
            }
            NSgnkh sgnkh = sgnkhs.get(kojinId);
            if (sgnkh != null) {
                response.setKoukoucd(sgnkh.getKoukoucd());
                response.setDncsknkj(sgnkh.getDncsknkj());
                response.setDncjknno(sgnkh.getDncjknno());
                response.setDnchakou(sgnkh.getDnchakou());
            }
            Jyusy jyusy = jyusies.get(kojinId);
            if (jyusy != null) {
                response.setPhoneNo(jyusy.getPhoneNo());
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setJyusy1(jyusy.getJyusyo1());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 個人のその年度の出願個人を返します。
     */
    protected NSgnkh findSgnkh(Integer kojinId, Integer nyusinen) {
        // Expects at most one NSgnkh per kojinId and nyusinen; uniqueResult returns null when
        // there is none and fails when there is more than one.
        Query query = getSession().createQuery("select sgnkh from NSgnkh sgnkh"
                + " where sgnkh.comp_id.kojinId = :kojinId and sgnkh.comp_id.nyusinen = :nyusinen");
        query.setInteger("kojinId", kojinId);
        query.setInteger("nyusinen", nyusinen);
        return (NSgnkh) query.uniqueResult();
    }

    /**
     * 個人の、対象とする住所種別の現住所のうち最初のものを返します。
     */
    protected Jyusy findJyusy(Integer kojinId, String[] jyusyucds) {
        // A null or empty jyusyucds array means no jyusyucd filter, and both the in-clause and its
        // parameter are then left out.
        boolean kubun = jyusyucds != null && jyusyucds.length > 0;
        Query query = getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + (kubun ? " and jyusy.comp_id.jyusyucd in (:jyusyucds)" : "") + " and jyusy.ssjyuflg = :ssjyuflg"
                + " order by jyusy.comp_id.jyusyucd, jyusy.comp_id.jyusyono");
        query.setInteger("kojinId", kojinId);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        if (kubun) {
            query.setParameterList("jyusyucds", jyusyucds);
        }
        // Limiting the query to one row lets uniqueResult return the first match in jyusyucd,
        // jyusyono order, instead of failing when a person has several matching Jyusy rows.
        query.setMaxResults(1);
        return (Jyusy) query.uniqueResult();
    }
}

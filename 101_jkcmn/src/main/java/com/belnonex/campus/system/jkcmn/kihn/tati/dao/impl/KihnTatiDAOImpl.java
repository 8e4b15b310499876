/*
 * DAO for the bulk revision of dependant, commuting and housing allowances. It builds two kinds of
 * HQL query with HQLUtil. findFromTeksttdy lists one person's records of an entity whose start
 * date is on or after a date. findKaiteList lists staff who hold a record valid on the revision
 * date, and selects that record's start date through a correlated subquery produced by validStart.
 * The public finders only choose the entity, its key column and whether the contract number also
 * joins, and aliasToBean maps the rows into KihnTatiResponse.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;
import com.belnonex.campus.system.jkcmn.kihn.tati.dao.KihnTatiDAO;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 扶養・通勤・住居手当一括改定のDAO。
 */
public class KihnTatiDAOImpl extends AbstractHibernateDAO implements KihnTatiDAO {

    /**
     * 個人の家族レコードのうち、適用開始日が指定日以降のものを適用開始日順に取得する。
     */
    public List<KihnTatiResponse> findKihnTatiJKazokListFromTeksttdy(Integer kojinId, Date teksttdy)
            throws IllegalArgumentException {
        return findFromTeksttdy("JKazok", "kojinId", kojinId, null, teksttdy);
    }

    /**
     * 教職員の通勤レコードのうち、適用開始日が指定日以降のものを適用開始日順に取得する。
     */
    public List<KihnTatiResponse> findKihnTatiJKnbtListFromTeksttdy(Integer kojinId, Date teksttdy)
            throws IllegalArgumentException {
        // JKnbt is keyed by kyosyoid, so the id passed in as kojinId is compared with the record's
        // kyosyoid.
        return findFromTeksttdy("JKnbt", "kyosyoid", kojinId, null, teksttdy);
    }

    /**
     * 教職員・契約の通勤経路レコードのうち、適用開始日が指定日以降のものを適用開始日順に取得する。
     */
    public List<KihnTatiResponse> findKihnTatiJKtcskListFromTeksttdy(Integer kojinId, Integer keyakNo, Date teksttdy)
            throws IllegalArgumentException {
        // Unlike the other finders, a contract number is required here, because a null would drop
        // both the contract condition and the keyakNo column in findFromTeksttdy.
        Assert.notNull(keyakNo, "keyakNoにnullは指定できません");
        return findFromTeksttdy("JKtcsk", "kyosyoid", kojinId, keyakNo, teksttdy);
    }

    /**
     * 個人の住居レコードのうち、適用開始日が指定日以降のものを適用開始日順に取得する。
     */
    public List<KihnTatiResponse> findKihnTatiJJukyoListFromTeksttdy(Integer kojinId, Date teksttdy)
            throws IllegalArgumentException {
        return findFromTeksttdy("JJukyo", "kojinId", kojinId, null, teksttdy);
    }

    /**
     * 改訂日に有効な家族レコードを持つ教職員を取得する。適用開始日は家族レコードのもの。
     */
    public List<KihnTatiResponse> findKihnTatiJKazokList(KihnTatiRequest kihnTatiRequest)
            throws IllegalArgumentException {
        return findKaiteList(kihnTatiRequest, validStart("JKazok", "kojinId", "kojinId", false), null);
    }

    /**
     * 改訂日に有効な通勤レコード、または通勤経路レコードを持つ教職員を取得する。
     * 適用開始日は通勤レコードの、経路の適用開始日は通勤経路レコードのもの。
     */
    public List<KihnTatiResponse> findKihnTatiTukinList(KihnTatiRequest kihnTatiRequest)
            throws IllegalArgumentException {
        // Commuting passes a second subquery for JKtcsk that also joins on the contract number. A
        // non-null second subquery is what switches findKaiteList to rows per contract.
        return findKaiteList(kihnTatiRequest, validStart("JKnbt", "kyosyoid", "kyosyoid", false),
                validStart("JKtcsk", "kyosyoid", "kyosyoid", true));
    }

    /**
     * 改訂日に有効な住居レコードを持つ教職員を取得する。適用開始日は住居レコードのもの。
     */
    public List<KihnTatiResponse> findKihnTatiJJukyoList(KihnTatiRequest kihnTatiRequest)
            throws IllegalArgumentException {
        return findKaiteList(kihnTatiRequest, validStart("JJukyo", "kojinId", "kojinId", false), null);
    }

    /**
     * エンティティをセッションから外す。
     * @param elem エンティティ
     */
    public void sessionEvict(Object elem) throws IllegalArgumentException {
        Assert.notNull(elem, "elemにnullは指定できません");
        getSession().evict(elem);
    }

    /**
     * 改訂日に有効なレコードの適用開始日を返す副問合せ。
     * @param entity エンティティ名
     * @param key エンティティのキー項目
     * @param agmtrKey 教職員側のキー項目
     * @param keyak 契約番号でも結び付ける場合true
     * @return 副問合せ（aliasはrec）
     */
    private String validStart(String entity, String key, String agmtrKey, boolean keyak) {
        // The %1$s placeholder is left for String.format in findKaiteList to replace with the
        // outer alias; with alias k, for example, the JKazok subquery reads rec.id.kojinId =
        // k.id.kojinId. A record is valid when it starts on or before :kaiteidy and ends on or
        // after it, and max picks the latest such start.
        return "(select max(rec.id.teksttdy) from " + entity + " rec where rec.id." + key + " = %1$s.id." + agmtrKey
                + (keyak ? " and rec.id.keyakNo = %1$s.id.keyakNo" : "")
                + " and rec.id.teksttdy <= :kaiteidy and rec.tekenddy >= :kaiteidy)";
    }

    /**
     * 条件に該当する教職員のうち、改訂日に有効なレコードを持つ者を教職員番号順に取得する。
     * @param request 検索条件
     * @param teksttdyQuery 適用開始日の副問合せ
     * @param kycktsttdyQuery 経路の適用開始日の副問合せ（無ければnull）
     * @return 教職員リスト
     */
    @SuppressWarnings("unchecked")
    private List<KihnTatiResponse> findKaiteList(KihnTatiRequest request, String teksttdyQuery, String kycktsttdyQuery) {
        Assert.notNull(request, "requestにnullは指定できません");
        // The revision date is checked up front because every subquery compares against :kaiteidy.
        Assert.notNull(request.getKaiteidy(), "改訂年月日にnullは指定できません");
        final String alias = request.getFromAliasName();
        // Both subqueries are formatted with the same alias that the FROM clause uses, so their
        // correlation points at the outer entity.
        String teksttdy = String.format(teksttdyQuery, alias);
        String kycktsttdy = kycktsttdyQuery == null ? null : String.format(kycktsttdyQuery, alias);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        if (kycktsttdy != null) {
            // 契約番号は契約ごとの通勤経路を読む通勤手当のみ（家族・住居は個人ごとに1行）
            HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        }
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".mibunCd", "mibunCd");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamr", "szknamR");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksnptncd", "ksnptncd");
        HQLUtil.appendSelectItem(strQuery, teksttdy, "teksttdy");
        if (kycktsttdy != null) {
            HQLUtil.appendSelectItem(strQuery, kycktsttdy, "JKycktsttdy");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, request.getFromName(), alias);
        HQLUtil.appendWhere(strQuery);
        JKyosyGenericHQLAppender.andAppend(strQuery, request, alias);
        // The existence test reuses the formatted subquery text, swapping max(rec.id.teksttdy) for
        // rec, so the filter and the selected start date share the same validity conditions. For
        // commuting, a staff member qualifies if either a valid commuting record or a valid route
        // record exists.
        HQLUtil.andAppend(strQuery, kycktsttdy == null ? "exists " + teksttdy.replace("max(rec.id.teksttdy)", "rec")
                : "(exists " + teksttdy.replace("max(rec.id.teksttdy)", "rec") + " or exists "
                        + kycktsttdy.replace("max(rec.id.teksttdy)", "rec") + ")");
        if (kycktsttdy == null) {
            // 家族・住居は個人のレコードのため、2つの教職員を持つ個人は1行とする
            AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, alias);
        }
        HQLUtil.appendOrderBy(strQuery);
        // Rows are ordered by staff number and, for commuting, then by contract number, so one
        // staff member's contracts sit together.
        HQLUtil.appendOrderByItems(strQuery, alias + ".kysykNo");
        if (kycktsttdy != null) {
            HQLUtil.appendOrderByItems(strQuery, alias + ".id.keyakNo");
        }

        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters such as :kaiteidy are bound from the request bean's properties of the
        // same name.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(KihnTatiResponse.class));
        return query.list();
    }

    /**
     * レコードのうち、適用開始日が指定日以降のものを適用開始日順に取得する。
     * @return 応答（個人ID・教職員ID、契約番号、適用開始日）
     */
    @SuppressWarnings("unchecked")
    private List<KihnTatiResponse> findFromTeksttdy(String entity, String key, Integer id, Integer keyakNo,
            Date teksttdy) {
        // The message names kojinId, but this id is matched against whichever key column the
        // caller chose.
        Assert.notNull(id, "kojinIdにnullは指定できません");
        Assert.notNull(teksttdy, "teksttdyにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The column is aliased with the key name itself, so it fills kojinId or kyosyoid on the
        // response.
        HQLUtil.appendSelectItem(strQuery, "rec.id." + key, key);
        if (keyakNo != null) {
            HQLUtil.appendSelectItem(strQuery, "rec.id.keyakNo", "keyakNo");
        }
        HQLUtil.appendSelectItem(strQuery, "rec.id.teksttdy", "teksttdy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, "rec");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rec.id." + key + " = :id");
        // The contract condition and its binding below are both gated on keyakNo being non-null.
        HQLUtil.andAppend(strQuery, "rec.id.keyakNo = :keyakNo", keyakNo != null);
        HQLUtil.andAppend(strQuery, "rec.id.teksttdy >= :teksttdy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "rec.id.teksttdy");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("id", id.intValue());
        if (keyakNo != null) {
            query.setInteger("keyakNo", keyakNo.intValue());
        }
        // The date is bound as a timestamp, so any time part of teksttdy takes part in the >=
        // comparison.
        query.setTimestamp("teksttdy", teksttdy);
        query.setResultTransformer(Transformers.aliasToBean(KihnTatiResponse.class));
        return query.list();
    }
}

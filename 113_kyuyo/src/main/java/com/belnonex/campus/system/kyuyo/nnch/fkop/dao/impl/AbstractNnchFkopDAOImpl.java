/*
 * Shared queries for the DAOs of the deduction-declaration outputs, built on the staff query
 * builder. The select and where hooks return the fixed staff columns in KYSYK_ITEMS order and
 * narrow the result to one row per person in HQL. The static onePerPerson methods do the same
 * narrowing in memory on an already fetched staff list. They fetch the list without paging, drop
 * repeated persons, and then page the rest. The protected helpers load one person's address,
 * dependents, and any history entity valid on a given date; subclasses call them row by row.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl;

import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyNativeSQLDAO;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;

/**
 * 扶養控除申告書出力（NnchFkop）・扶養控除申告書の印刷（NnchFksp）・特定扶養者一覧表（NnchTfsp）のDAOに共通の検索です。<br>
 * 教職員の検索条件に該当する教職員（J_AGMTRTBL、個人ごとに1行）の項目と、個人ごとの指定日時点の履歴（個人所得・住居・家族）、
 * 住所（J_JYUSYTBL）、扶養家族（J_KZKSYTBL）を取得します。
 */
public abstract class AbstractNnchFkopDAOImpl extends JKyosyDAOImpl {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kyosyoid", "id.kojinId", "kysykNo", "birthday", "seibetkn",
        "shimeiC", "shimeiK", "kounamC", "kounamK", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4",
        "ksyzkcd5", "kszknamc", };

    /**
     * 基準日（対象年の1月1日）に有効な住所のうち、住所種別の若い順、同じ種別では最新の住所番号のものを返します。
     *
     * @param kojinId 個人ID
     * @param kijunDy 基準日
     * @return 住所（なければ null）
     */
    @SuppressWarnings("unchecked")
    protected Jyusy findJyusy(final Integer kojinId, final Date kijunDy) {
        // Rows are sorted by address kind ascending and, within a kind, by address number
        // descending, so the first row is the newest address of the lowest kind valid on the base
        // date.
        Query query = super.getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " and (jyusy.kaishidy is null or jyusy.kaishidy <= :kijunDyMax)"
                + " and (jyusy.syuryody is null or jyusy.syuryody >= :kijunDy)"
                + " order by jyusy.comp_id.jyusyucd, jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", kojinId);
        query.setTimestamp("kijunDy", kijunDy);
        // 住所の開始日は時刻付きで登録されるため、基準日の終わりまでに開始した住所を有効とする
        query.setTimestamp("kijunDyMax", DateUtil.getDateMaximumTime(kijunDy));
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        // Only one row is fetched, and an empty result becomes null rather than an exception.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 指定日に扶養期間内の家族（家族番号ごとに指定日以前の最新の履歴）を家族番号順に返します。
     *
     * @param kojinId 個人ID
     * @param currentDate 指定日
     * @return 扶養家族
     */
    @SuppressWarnings("unchecked")
    protected List<JKzksy> findJKzksyList(final Integer kojinId, final Date currentDate) {
        // For each family number, the subquery picks the latest history row starting on or before
        // the given date. The outer conditions then keep that row only if the date falls within
        // its dependent period, where an open end means no end.
        Query query = super.getSession().createQuery("from JKzksy jkzksy where jkzksy.comp_id.kojinId = :kojinId"
                + " and jkzksy.comp_id.kazsttdy = (select max(k.comp_id.kazsttdy) from JKzksy k"
                + " where k.comp_id.kojinId = jkzksy.comp_id.kojinId and k.comp_id.kazokNo = jkzksy.comp_id.kazokNo"
                + " and k.comp_id.kazsttdy <= :currentDate)"
                + " and jkzksy.fyosttdy <= :currentDate"
                + " and (jkzksy.fyoenddy is null or jkzksy.fyoenddy >= :currentDate)"
                + " order by jkzksy.comp_id.kazokNo");
        query.setInteger("kojinId", kojinId);
        query.setTimestamp("currentDate", currentDate);
        return query.list();
    }

    /**
     * 対象年の1月1日を返します（対象年がなければ有効基準日）。
     *
     * @param taisyonen 対象年
     * @param yukoKijundy 有効基準日
     * @return 基準日
     */
    protected static Date getKijunDy(final String taisyonen, final Date yukoKijundy) {
        // A null or empty year falls back to the valid base date, which may itself be null.
        if (taisyonen == null || taisyonen.length() == 0) {
            return yukoKijundy;
        }
        // The year string is followed by "/01/01", giving January 1 of that year as parsed by
        // DateUtil.
        return DateUtil.convertStringToDate(taisyonen + "/01/01");
    }

    /**
     * 個人の、指定日に有効な履歴（適用開始日・適用終了日を持つエンティティ）を返します。
     *
     * @param entityName エンティティ名
     * @param kojinId 個人ID
     * @param date 指定日
     * @return 履歴（なければ null）
     */
    protected Object findValid(final String entityName, final Integer kojinId, final Date date) {
        // A null date returns null before any query, so callers get no history instead of an
        // error.
        if (date == null) {
            return null;
        }
        // The entity name is put straight into the HQL, so it must name an entity with
        // comp_id.kojinId, comp_id.teksttdy and tekenddy.
        Query query = super.getSession().createQuery("from " + entityName + " e where e.comp_id.kojinId = :kojinId"
                + " and e.comp_id.teksttdy <= :kijunDy and (e.tekenddy is null or e.tekenddy >= :kijunDy)"
                + " order by e.comp_id.teksttdy desc");
        query.setInteger("kojinId", kojinId);
        query.setTimestamp("kijunDy", date);
        // Sorting by start date descending with one row returns the latest history if several
        // overlap the date.
        query.setMaxResults(1);
        List<?> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 個人ごとに1行とするため、2つの教職員を持つ個人は基準日に有効な同じ在職区分の教職員IDの最も小さいものに、
     * その教職員が基準日に有効な契約を2つ持つときは契約Noの最も小さいものに絞り込みます。
     *
     * @param strQuery HQL
     * @param alias 教職員（J_AGMTRTBL）のエイリアス
     */
    public static void appendOnePerPerson(final StringBuilder strQuery, final String alias) {
        // This keeps, for each person, only the smallest staff ID among that person's rows with
        // the same employment category valid on :yukoKijundy. The query these conditions join must
        // bind that parameter.
        HQLUtil.andAppend(strQuery, alias + ".id.kyosyoid = (select min(a.id.kyosyoid) from JAgmtr a"
                + " where a.id.kojinId = " + alias + ".id.kojinId and a.zaisykkn = " + alias + ".zaisykkn"
                + " and a.id.teksttdy <= :yukoKijundy and a.tekenddy >= :yukoKijundy)");
        // This drops a row when the same staff ID and start date have a lower contract number
        // whose contract and history periods are both valid on :yukoKijundy, leaving the lowest
        // valid contract.
        HQLUtil.andAppend(strQuery, "not exists (from JAgmtr b where b.id.kyosyoid = " + alias + ".id.kyosyoid"
                + " and b.id.teksttdy = " + alias + ".id.teksttdy and b.id.keyakNo < " + alias + ".id.keyakNo"
                + " and b.keisttdy <= :yukoKijundy and b.keienddy >= :yukoKijundy"
                + " and b.id.krksttdy <= :yukoKijundy and b.krkenddy >= :yukoKijundy)");
    }

    /**
     * 個人ごとに1行とするため、SQLで検索した教職員の一覧から2つ目以降の契約の行を除きます。
     * 検索件数の範囲（firstResult・maxResults）は個人ごとに絞り込んだ後の一覧に適用します。
     *
     * @param dao 教職員DAO
     * @param request 教職員の検索条件
     * @return 個人ごとに最初の行だけの一覧
     */
    public static List<JKysykBaseResponse> onePerPerson(final JKyosyNativeSQLDAO dao,
            final FindJKysykListRequest request) {
        Integer firstResult = request.getFirstResult();
        Integer maxResults = request.getMaxResults();
        // Paging is cleared so the full list is fetched; paging before removing repeats could
        // return fewer people than asked, for example two rows of one person filling a page of
        // two.
        request.setFirstResult(null);
        request.setMaxResults(null);
        List<JKysykBaseResponse> list = dao.findKyosyList(request);
        // The caller's paging values are put back so the request looks unchanged after the call.
        request.setFirstResult(firstResult);
        request.setMaxResults(maxResults);
        return onePerPerson(list, firstResult, maxResults);
    }

    /**
     * 個人ごとに1行とするため、HQLで検索した教職員の一覧から2つ目以降の契約の行を除きます。
     * 検索件数の範囲（firstResult・maxResults）は個人ごとに絞り込んだ後の一覧に適用します。
     *
     * @param dao 教職員DAO
     * @param request 教職員の検索条件
     * @return 個人ごとに最初の行だけの一覧
     */
    public static List<JKysykBaseResponse> onePerPerson(final JKyosyDAO dao, final FindJKysykListRequest request) {
        Integer firstResult = request.getFirstResult();
        Integer maxResults = request.getMaxResults();
        request.setFirstResult(null);
        request.setMaxResults(null);
        // This runs the same steps as the native-SQL version but through the HQL staff DAO.
        List<JKysykBaseResponse> list = dao.findKyosyList(request);
        request.setFirstResult(firstResult);
        request.setMaxResults(maxResults);
        return onePerPerson(list, firstResult, maxResults);
    }

    /**
     * 教職員の一覧から、個人の2つ目以降の行を除き、残りに検索件数の範囲を適用します。
     *
     * @param list 教職員の一覧
     * @param firstResult 取得開始位置（null は先頭から）
     * @param maxResults 取得件数（null はすべて）
     * @return 個人ごとに最初の行だけの一覧
     */
    public static List<JKysykBaseResponse> onePerPerson(final List<JKysykBaseResponse> list,
            final Integer firstResult, final Integer maxResults) {
        Set<Integer> kojinIds = new HashSet<Integer>();
        for (Iterator<JKysykBaseResponse> it = list.iterator(); it.hasNext();) {
            // The first row for each personal ID is kept in list order, and later rows are removed
            // in place, so the list passed in must be modifiable.
            if (!kojinIds.add(it.next().getKojinId())) {
                it.remove();
            }
        }
        // Paging is applied after removing repeats, so firstResult and maxResults count people,
        // not fetched rows.
        return ListUtil.page(list, firstResult, maxResults);
    }

    /**
     * 個人ごとに1行に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The parent's staff conditions come first, and then the one-row-per-person conditions are
        // added.
        appendOnePerPerson(strQuery, param.getFromAliasName());
    }

    /**
     * 教職員の項目を重複なく選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            // No alias is given, so rows come back as Object[] in KYSYK_ITEMS order instead of
            // being mapped onto a bean.
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
    }
}

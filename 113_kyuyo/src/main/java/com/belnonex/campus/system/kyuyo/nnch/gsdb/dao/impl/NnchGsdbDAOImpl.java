/*
 * Gathers per-person withholding slip inputs for a processing year. The inherited staff search is
 * redirected to the JAgmtr entity and joined with JNecho for that year, with an optional filter on
 * the year-end adjustment kinds chosen by two request flags. findKysyk keeps the first row per
 * person, and count and find both rely on it. find then fills each response from the staff columns
 * and the joined JNecho. It adds the before- and after-correction print data, the deductions, the
 * latest prior-employment detail and the chosen address.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdb.dao.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.dao.NnchGsdbDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.Query;

/**
 * 源泉徴収票データ作成のDAO実装です。<br>
 * 教職員の検索条件に該当し（J_AGMTRTBL、処理日の基準日時点）、処理年度の年調計算結果（J_NECHOTBL）が画面で選んだ
 * 出力対象（年調対象・年調以外）の年末調整区分である個人ごとに、年調計算結果、源泉徴収票印字データ（J_NCYOTBL の修正前・修正後）、
 * 年調控除（J_NCHKOTBL）、前職の年調明細（J_NMSAITBL）、画面で選んだ種別の住所（J_JYUSYTBL）を取得します。
 */
public class NnchGsdbDAOImpl extends JKyosyDAOImpl implements NnchGsdbDAO {

    /** 検索対象の教職員エンティティ */
    private static final String FROM_NAME = "JAgmtr";

    /** 検索対象の教職員エイリアス */
    private static final String FROM_ALIAS = "jagmtr";

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "kysykNo", "shimeiC", "shimeiK",
        "kszknamr", "kounamC", "seibetkn", "birthday", "mibunCd", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3",
        "ksyzkcd4", "ksyzkcd5", };

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchGsdbList(final NnchGsdbRequest request) throws IllegalArgumentException {
        // The count is the number of people left after findKysyk removes repeats, not the number
        // of raw query rows.
        return findKysyk(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGsdbResponse> findNnchGsdbList(final NnchGsdbRequest request) throws IllegalArgumentException {
        // The year comes directly from the request as text, rather than being derived from a date
        // as the ledger DAO does.
        String syorinen = request.getSyorinen();
        List<NnchGsdbResponse> list = new ArrayList<NnchGsdbResponse>();
        // LinkedHashMap keeps the order in which people first appeared in the query result.
        for (Object[] cols : findKysyk(request).values()) {
            int i = 0;
            NnchGsdbResponse response = new NnchGsdbResponse();
            response.setKojinId((Integer) cols[i++]);
            response.setKyosyoid((Integer) cols[i++]);
            response.setKysykNo((String) cols[i++]);
            response.setShimeiC((String) cols[i++]);
            response.setShimeiK((String) cols[i++]);
            response.setKszknamr((String) cols[i++]);
            response.setKounamC((String) cols[i++]);
            response.setSeibetkn((String) cols[i++]);
            response.setBirthday((Date) cols[i++]);
            response.setMibunCd((String) cols[i++]);
            response.setKsetticd((String) cols[i++]);
            response.setKsyzkcd1((String) cols[i++]);
            response.setKsyzkcd2((String) cols[i++]);
            response.setKsyzkcd3((String) cols[i++]);
            response.setKsyzkcd4((String) cols[i++]);
            response.setKsyzkcd5((String) cols[i++]);
            // The select places the joined JNecho last, at index 16 after the 16 staff items. The
            // join condition requires a match, so the element is present on each row, and its
            // getters are called without a null check.
            JNecho jnecho = (JNecho) cols[i++];
            response.setSyorinen(syorinen);
            response.setJNecho(jnecho);
            response.setNencyokn(jnecho.getNencyokn());
            response.setChosyzgk(toInteger(jnecho.getChosyzgk()));

            Integer kojinId = response.getKojinId();
            // Both correction kinds are looked up by full key, and each is null when that kind has
            // no row.
            JNcyo zen = findJNcyo(kojinId, syorinen, KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
            JNcyo go = findJNcyo(kojinId, syorinen, KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
            response.setJNcyoZen(zen);
            response.setJNcyosGo(go);
            // Flags are copied from the after-correction data when it exists and otherwise from
            // the before-correction data; both entities are still stored on the response.
            setJNcyo(response, go != null ? go : zen);

            JNchko jnchko = (JNchko) super.getSession().get(JNchko.class, new JNchkoPK(kojinId, syorinen));
            response.setJNchko(jnchko);
            // When the person has no deductions row, konknhor stays unset and JNchko is stored as
            // null.
            if (jnchko != null) {
                response.setKonknhor(jnchko.getKonknhor());
            }
            response.setJNmsai(findZenshokuJNmsai(kojinId, syorinen));
            // The address lookup uses yukoKijundy, which may be null; in that case findJyusy
            // applies no validity dates.
            response.setJyusy(findJyusy(kojinId, request.getJyusyucd(), request.getYukoKijundy()));
            list.add(response);
        }
        return list;
    }

    /**
     * 対象の個人ごとに教職員の項目と年調計算結果を返します（個人IDごとに最初の契約）。
     */
    private Map<Integer, Object[]> findKysyk(final NnchGsdbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSyorinen(), "syorinenにnullを指定することはできません");
        // The entity and alias names are written into the caller's request before the query is
        // built, so the select, from and where parts all use jagmtr.
        request.setFromName(FROM_NAME);
        request.setFromAliasName(FROM_ALIAS);
        Query query = createKojnSykuQuery(request);
        query.setString("gsdbSyorinen", request.getSyorinen());
        List<String> nencyokns = getNencyokns(request);
        // gsdbNencyokns is bound only when the list is non-empty, which matches appendWhereQuery
        // adding the in clause only in that case. When both flags are false, every adjustment kind
        // is returned.
        if (!nencyokns.isEmpty()) {
            query.setParameterList("gsdbNencyokns", nencyokns);
        }
        Map<Integer, Object[]> map = new LinkedHashMap<Integer, Object[]>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // Only the first row for each kojinId is kept, and later rows for the same person,
            // such as a different kyosyoid, are dropped; which row comes first depends on the
            // query's order.
            if (!map.containsKey(cols[0])) {
                map.put((Integer) cols[0], cols);
            }
        }
        return map;
    }

    /**
     * 画面で選んだ出力対象の年末調整区分を返します（年調対象・年調以外）。
     */
    private static List<String> getNencyokns(final NnchGsdbRequest request) {
        List<String> list = new ArrayList<String>();
        if (request.getNenchotaisyoflg()) {
            list.add(KubunKyuyo.NENMATSUCHOSEI_TAISHO.getValue());
        }
        if (request.getMinenchoflg()) {
            list.add(KubunKyuyo.NENMATSUCHOSEI_MINENCHO.getValue());
        }
        return list;
    }

    /**
     * 教職員の項目と年調計算結果を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        for (String item : KYSYK_ITEMS) {
            HQLUtil.appendSelectItem(strQuery, param.getFromAliasName() + "." + item);
        }
        // The JNecho entity is selected whole, so findNnchGsdbList can store it on the response
        // and read its fields.
        HQLUtil.appendSelectItem(strQuery, "jnecho");
    }

    /**
     * 教職員と年調計算結果を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // JNecho is added as a second from item; the actual join comes from the kojinId condition
        // in appendWhereQuery.
        HQLUtil.appendFromItem(strQuery, "JNecho", "jnecho");
    }

    /**
     * 教職員の検索条件に、処理年度の年調計算結果と出力対象の年末調整区分の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Matching kojinId pairs each staff row with that person's calculation row.
        HQLUtil.andAppend(strQuery, "jnecho.comp_id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jnecho.comp_id.syorinen = :gsdbSyorinen");
        // The third argument appends the in clause only when at least one flag is set. The cast
        // works because findKysyk passes its NnchGsdbRequest into createKojnSykuQuery.
        HQLUtil.andAppend(strQuery, "jnecho.nencyokn in (:gsdbNencyokns)",
                !getNencyokns((NnchGsdbRequest) param).isEmpty());
    }

    /**
     * 源泉徴収票印字データ（年調修正区分別）を返します。
     */
    private JNcyo findJNcyo(final Integer kojinId, final String syorinen, final String necysykn) {
        // The key includes the correction kind, so each call returns exactly one kind or null.
        return (JNcyo) super.getSession().get(JNcyo.class, new JNcyoPK(kojinId, syorinen, necysykn));
    }

    /**
     * 源泉徴収票印字データの区分項目をレスポンスに写します。
     */
    private static void setJNcyo(final NnchGsdbResponse response, final JNcyo jncyo) {
        if (jncyo == null) {
            return;
        }
        response.setTekizekn(jncyo.getTekizekn());
        response.setKotahakn(jncyo.getKotahakn());
        response.setKothjukn(jncyo.getKothjukn());
        response.setHaisyokn(jncyo.getHaisyokn());
        response.setSyogaito(jncyo.getSyogaito());
        response.setSyoitodo(jncyo.getSyoitodo());
        response.setHaidoukn(jncyo.getHaidoukn());
        response.setSyogaiso(jncyo.getSyogaiso());
        response.setHonsyokn(jncyo.getHonsyokn());
        response.setHongaikn(jncyo.getHongaikn());
    }

    /**
     * 処理年度の前職の年調明細（修正後があれば修正後）を返します。
     */
    @SuppressWarnings("unchecked")
    private JNmsai findZenshokuJNmsai(final Integer kojinId, final String syorinen) {
        // The query selects the prior-employment category. Sorting by descending necysykn and then
        // descending pay date, and taking only one row, returns the latest detail of the highest
        // correction key.
        Query query = super.getSession().createQuery("from JNmsai jnmsai where jnmsai.comp_id.kojinId = :kojinId"
                + " and jnmsai.comp_id.syorinen = :syorinen and jnmsai.comp_id.nchobnkn = :nchobnkn"
                + " order by jnmsai.comp_id.necysykn desc, jnmsai.comp_id.shikyudy desc");
        query.setInteger("kojinId", kojinId);
        query.setString("syorinen", syorinen);
        query.setString("nchobnkn", KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue());
        query.setMaxResults(1);
        List<JNmsai> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 画面で選んだ種別の住所のうち、有効基準日に有効な最新のものを返します。
     */
    @SuppressWarnings("unchecked")
    private Jyusy findJyusy(final Integer kojinId, final String jyusyucd, final Date kijundy) {
        // Without an address kind, no query is run and the response gets no address.
        if (jyusyucd == null) {
            return null;
        }
        Query query = super.getSession().createQuery("from Jyusy jyusy where jyusy.comp_id.kojinId = :kojinId"
                + " and jyusy.comp_id.jyusyucd = :jyusyucd"
                + (kijundy == null ? "" : " and (jyusy.kaishidy is null or jyusy.kaishidy <= :kijundyMax)"
                        + " and (jyusy.syuryody is null or jyusy.syuryody >= :kijundy)")
                + " order by jyusy.comp_id.jyusyono desc");
        query.setInteger("kojinId", kojinId);
        query.setString("jyusyucd", jyusyucd);
        if (kijundy != null) {
            // The end bound is compared with the plain date, while the start bound uses the end of
            // that same day.
            query.setDate("kijundy", kijundy);
            // 住所の開始日は時刻付きで登録されるため、基準日の終わりまでに開始した住所を有効とする
            query.setTimestamp("kijundyMax", DateUtil.getDateMaximumTime(kijundy));
        }
        query.setMaxResults(1);
        List<Jyusy> list = query.list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 文字列の金額を数値にします（空・数値でない場合は null）。
     */
    private static Integer toInteger(final String value) {
        // isNumber is false for null or empty text, which gives null, and any fraction is
        // truncated by intValue.
        return NumberUtils.isNumber(value) ? Integer.valueOf(new BigDecimal(value).intValue()) : null;
    }
}

/*
 * Reads, deletes, writes and checks the class days of one day-count setting and year, held in
 * KJgydy rows, together with the day codes attached to each day in KJgycd rows.
 * findJdysJdyuDataBeans loads the days in date order and marks each attached code on its day's
 * bean under a key string. createJdysJdyuDataBeans turns beans back into rows, writing a KJgycd
 * row only for codes marked TAISYOU_YES. deleteJyugyoDays removes codes before days for the same
 * key, and exists counts days to tell whether any are stored. All queries run on the session
 * inherited from the generic Hibernate DAO.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.ExJdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.dao.JdysJdyuDAO;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 授業日更新DAO
 */
public class JdysJdyuDAOImpl extends GenericExtendedHibernateDAOImpl<KJgydy, KJgydyPK> implements JdysJdyuDAO {

    /**
     * コンストラクタ
     */
    public JdysJdyuDAOImpl() {
        // Binds the inherited generic DAO to the KJgydy entity, with KJgydyPK as its key type.
        super(KJgydy.class);
    }

    /**
     * 授業日数設定・履修年度の授業日を授業日順に取得し、授業日ごとの授業日コード(期間・各種)を
     * キー文字列でチェック済み(TAISYOU_YES)として設定します。
     *
     * @param request 検索条件
     * @return 授業日データのリスト
     */
    @Override
    public List<JdysJdyuDataBean> findJdysJdyuDataBeans(JdysJdyuFindRequest request) {

        Assert.notNull(request);

        // The first query loads every day of the setting and year, ordered by date, so the
        // returned list is in calendar order.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy", "kJgydy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = :risyunen");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kJgydy.id.jygyoDy"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("jgydyscd", request.getJgydyscd());
        query.setParameter("risyunen", request.getRisyunen());
        List<KJgydy> jgydyList = query.list();

        // dataMap indexes the same bean objects as resultList by the day's epoch milliseconds, so
        // code rows found later can be attached by lookup. A code row matches a day only if its
        // date has exactly the same millisecond value.
        Map<Long, JdysJdyuDataBean> dataMap = new HashMap<Long, JdysJdyuDataBean>();
        List<JdysJdyuDataBean> resultList = new ArrayList<JdysJdyuDataBean>();
        for (KJgydy jgydy : jgydyList) {
            ExJdysJdyuDataBean dataBean = new ExJdysJdyuDataBean();
            dataBean.setJygyoDy(jgydy.getComp_id().getJygyoDy());
            dataBean.setYobikn(jgydy.getYobikn());
            dataBean.setNoschflg(jgydy.getNoschflg());
            dataBean.setBikoutxt(jgydy.getBikoutxt());
            dataBean.setDateBnkn(jgydy.getDatebnkn());
            resultList.add(dataBean);
            dataMap.put(jgydy.getComp_id().getJygyoDy().getTime(), dataBean);
        }
        // With no days there is nothing to mark, and with no requested code kinds the IN list
        // below would be empty. In either case the method returns the plain day beans without
        // running the second query.
        if (resultList.isEmpty() || request.getCodeKns() == null || request.getCodeKns().length == 0) {
            return resultList;
        }

        StringBuilder cdQuery = new StringBuilder();
        HQLUtil.appendFrom(cdQuery);
        HQLUtil.appendFromItem(cdQuery, "KJgycd", "kJgycd");
        HQLUtil.appendWhere(cdQuery);
        HQLUtil.andAppend(cdQuery, "kJgycd.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(cdQuery, "kJgycd.id.risyunen = :risyunen");
        HQLUtil.andAppend(cdQuery, "kJgycd.id.codeKn in (:codeKns)");

        Query codeQuery = super.getSession().createQuery(cdQuery.toString());
        codeQuery.setParameter("jgydyscd", request.getJgydyscd());
        codeQuery.setParameter("risyunen", request.getRisyunen());
        // The code kinds are passed as a list so the IN clause expands to one bind value per kind;
        // for kinds A and B it matches rows whose codeKn is A or B.
        codeQuery.setParameterList("codeKns", Arrays.asList(request.getCodeKns()));
        List<KJgycd> jgycdList = codeQuery.list();
        for (KJgycd jgycd : jgycdList) {
            // A code row whose date is not among the loaded days finds no bean and is skipped.
            JdysJdyuDataBean dataBean = dataMap.get(jgycd.getComp_id().getJygyoDy().getTime());
            if (dataBean != null) {
                // Marks the day as having this code by storing TAISYOU_YES under the key string
                // built from the code row; a day without a row for a code simply lacks that key.
                dataBean.put(JdysJdyuUtil.generateKeyString(jgycd), KubunCommon.TAISYOU_YES.getValue());
            }
        }
        return resultList;
    }

    /**
     * 授業日数設定・履修年度の授業日コードと授業日を削除します。
     *
     * @param key 授業日キー
     */
    @Override
    public void deleteJyugyoDays(JyugyoDaysKey key) {

        Assert.notNull(key);

        // Code rows are deleted before day rows for the same setting, year and optional date, so
        // no code row is left behind for a day that has been removed.
        deleteByKey("KJgycd", key);
        deleteByKey("KJgydy", key);
    }

    /**
     * 指定エンティティの授業日キーに該当する行を削除します。
     *
     * @param entityName エンティティ名
     * @param key 授業日キー
     */
    protected void deleteByKey(String entityName, JyugyoDaysKey key) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entityName, "entity");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "entity.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "entity.id.risyunen = :risyunen");
        // The date clause and the parameter binding below both depend on a non-null date; with a
        // null date every row of the setting and year is deleted. The two null checks must stay in
        // step, or the query would carry an unbound or an unknown parameter.
        HQLUtil.andAppend(strQuery, "entity.id.jygyoDy = :jygyoDy", key.getJygyoDy() != null);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("jgydyscd", key.getJgydyscd());
        query.setParameter("risyunen", key.getRisyunen());
        if (key.getJygyoDy() != null) {
            query.setParameter("jygyoDy", key.getJygyoDy());
        }
        // Runs as a bulk HQL delete, which bypasses the entities already loaded in the session.
        query.executeUpdate();
    }

    /**
     * 授業日と、チェックされた授業日コードを登録します。
     *
     * @param jdysJdyuBean 登録するデータ
     */
    @Override
    public void createJdysJdyuDataBeans(JdysJdyuBean jdysJdyuBean) {

        Assert.notNull(jdysJdyuBean);
        Assert.notNull(jdysJdyuBean.getDataList());

        for (JdysJdyuDataBean dataBean : jdysJdyuBean.getDataList()) {
            KJgydy jgydy = new KJgydy();
            jgydy.setComp_id(new KJgydyPK(jdysJdyuBean.getJgydyscd(), jdysJdyuBean.getRisyunen(),
                    dataBean.getJygyoDy()));
            jgydy.setYobikn(dataBean.getYobikn());
            jgydy.setNoschflg(dataBean.getNoschflg());
            jgydy.setBikoutxt(dataBean.getBikoutxt());
            // The date-division value is read from the bean's map entry named "datebnkn" rather
            // than from a typed getter.
            jgydy.setDatebnkn((String) dataBean.get("datebnkn"));
            super.getSession().save(jgydy);

            // With no code map the day is saved on its own, and no KJgycd rows are written for it.
            if (jdysJdyuBean.getCodeKeyMap() == null) {
                continue;
            }
            for (Map.Entry<Code, String> entry : jdysJdyuBean.getCodeKeyMap().entrySet()) {
                // Only entries whose bean value passes TAISYOU_YES.valueEquals become rows; with
                // two codes of which only one is marked, one KJgycd row is saved for that day.
                if (!KubunCommon.TAISYOU_YES.valueEquals((String) dataBean.get(entry.getValue()))) {
                    continue;
                }
                KJgycd jgycd = new KJgycd();
                // The code row's key combines the bean's setting and year, the day's date, and the
                // kind and number taken from the map's Code key.
                jgycd.setComp_id(new KJgycdPK(jdysJdyuBean.getJgydyscd(), jdysJdyuBean.getRisyunen(),
                        dataBean.getJygyoDy(), entry.getKey().getComp_id().getCodeKn(),
                        entry.getKey().getComp_id().getCodeNo()));
                super.getSession().save(jgycd);
            }
        }
        // Flushing sends all pending inserts now, so key or constraint errors surface inside this
        // call rather than at commit.
        super.getSession().flush();
    }

    /**
     * 授業日数設定・履修年度(授業日指定時はその日)の授業日があるかを返します。
     *
     * @param key 授業日キー
     * @return ある場合true
     */
    @Override
    public boolean exists(JyugyoDaysKey key) {

        Assert.notNull(key);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy", "kJgydy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = :risyunen");
        // As in deleteByKey, a null date widens the count to all days of the setting and year; the
        // clause and the parameter binding share the same null check.
        HQLUtil.andAppend(strQuery, "kJgydy.id.jygyoDy = :jygyoDy", key.getJygyoDy() != null);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("jgydyscd", key.getJgydyscd());
        query.setParameter("risyunen", key.getRisyunen());
        if (key.getJygyoDy() != null) {
            query.setParameter("jygyoDy", key.getJygyoDy());
        }
        // count(*) comes back as a Number, and any positive count means at least one day exists.
        return 0L < ((Number) query.uniqueResult()).longValue();
    }

}

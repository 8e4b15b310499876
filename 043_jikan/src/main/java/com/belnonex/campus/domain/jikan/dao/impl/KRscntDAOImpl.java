/*
 * Reads KRscnt rows, which carry counts such as rsygkcnt and zrsgkcnt for each kougicd. The
 * findRisyuCnt and findZrsgkCnt overloads look up one row by primary key and return 0 when it is
 * absent. findKRscntList filters rows by risyunen, semekikn and a list of kougicds, and
 * getRsygkcntMap and getZrsgkCntMap turn its result into maps keyed by kougicd. getKRscntMap runs
 * its own query and keys the rows by their full composite key. The findByPrimaryKey overloads
 * convert a KougiPK or JikanPK into a KRscntPK before the lookup.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.KRscntPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.domain.jikan.bean.KRscntKogsRequest;
import com.belnonex.campus.domain.jikan.dao.KRscntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

public class KRscntDAOImpl extends GenericHibernateDAOImpl<KRscnt, KRscntPK> implements KRscntDAO {

    public KRscntDAOImpl() {
        super(KRscnt.class);
    }

    /**
     * 指定した講義クラスPKから、履修登録数を抽出する
     *
     * @param request 講義クラスPK
     * @return 履修登録数
     */
    public Integer findRisyuCnt(KRscntPK request) {
        // A missing row gives 0; otherwise the stored rsygkcnt is returned.
        KRscnt kRscnt = (KRscnt) findByPrimaryKey(request);
        if (kRscnt == null) {
            return 0;
        }
        return kRscnt.getRsygkcnt();
    };

    /**
     * 指定された講義PKから、履修登録数を抽出する
     *
     * @param request 講義PK
     * @return 履修登録数
     */
    public Integer findRisyuCnt(KougiPK request) {

        // Only risyunen, semekikn and kougicd are copied from the KougiPK; any other KRscntPK
        // field keeps the value that new KRscntPK() gives it.
        KRscntPK key = new KRscntPK();
        key.setRisyunen(request.getRisyunen());
        key.setSemekikn(request.getSemekikn());
        key.setKougicd(request.getKougicd());

        KRscnt kRscnt = (KRscnt) findByPrimaryKey(key);

        if (kRscnt == null) {
            return 0;
        }

        return kRscnt.getRsygkcnt();
    };

    /**
     * 指定した講義クラスPKから、履修登録仮数を抽出する
     *
     * @param request 講義クラスPK
     * @return 履修登録仮数
     */
    public Integer findZrsgkCnt(KRscntPK request) {
        // This is the same lookup as findRisyuCnt(KRscntPK), but it returns zrsgkcnt, or 0 when no
        // row exists.
        KRscnt kRscnt = (KRscnt) findByPrimaryKey(request);
        if (kRscnt == null) {
            return 0;
        }
        return kRscnt.getZrsgkcnt();
    };

    /**
     * 指定された講義PKから、履修登録仮数を抽出する
     *
     * @param request 講義PK
     * @return 履修登録仮数
     */
    public Integer findZrsgkCnt(KougiPK request) {
        // The key is built from the same three parts as in findRisyuCnt(KougiPK).
        KRscntPK key = new KRscntPK();
        key.setRisyunen(request.getRisyunen());
        key.setSemekikn(request.getSemekikn());
        key.setKougicd(request.getKougicd());

        KRscnt kRscnt = (KRscnt) findByPrimaryKey(key);
        if (kRscnt == null) {
            return 0;
        }
        return kRscnt.getZrsgkcnt();
    }

    /**
     * 指定した条件リクエストから、履修者数・履修抽選仮数テーブルを取得する
     *
     * @param request 指定条件
     * @return 履修者数・履修抽選仮数テーブルリスト
     */
    public List<KRscnt> findKRscntList(KRscntKogsRequest request) {
        // The request must be non-null; its risyunen, semekikn and kougicds properties supply the
        // three named parameters through setProperties.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder sb = new StringBuilder();
        HQLUtil.appendFrom(sb);
        HQLUtil.appendFromItem(sb, "KRscnt");
        HQLUtil.appendWhere(sb);
        HQLUtil.andAppend(sb, "comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(sb, "comp_id.semekikn = :semekikn");
        // kougicds must be a collection property of the request; setProperties binds a collection
        // as a parameter list, so the in clause matches any of its codes.
        HQLUtil.andAppend(sb, "comp_id.kougicd in (:kougicds)");

        org.hibernate.Query query = super.getSession().createQuery(sb.toString());
        query.setProperties(request);
        @SuppressWarnings("unchecked")
        List<KRscnt> rscntList = query.list();

        return rscntList;
    }

    /**
     * 指定した条件リクエストから、履修者数を取得する
     *
     * @param request 指定条件
     * @return 講義コードごとの履修者数Map(該当なしの場合はnull)
     */
    public Map<String, Integer> getRsygkcntMap(KRscntKogsRequest request) {
        Map<String, Integer> zrsgkCntMap = new HashMap<String, Integer>();

        // findKRscntList asserts that the request is non-null, so a null request fails there.
        List<KRscnt> kRcntList = findKRscntList(request);

        // An empty result returns null rather than an empty map, so callers must check for null;
        // for example, kougicds with no KRscnt rows give null.
        if (kRcntList.size() == 0) {
            return null;
        }

        for (KRscnt kRscnt : kRcntList) {
            // The map is keyed by kougicd only, so if two rows carry the same kougicd, the one
            // read later overwrites the earlier one.
            zrsgkCntMap.put(kRscnt.getComp_id().getKougicd(), kRscnt.getRsygkcnt());
        }
        return zrsgkCntMap;
    }

    /**
     * 指定した条件リクエストから、履修登録仮数を取得する
     *
     * @param request 指定条件
     * @return 講義コードごとの履修登録仮数Map(該当なしの場合はnull)
     */
    public Map<String, Integer> getZrsgkCntMap(KRscntKogsRequest request) {

        Map<String, Integer> zrsgkCntMap = new HashMap<String, Integer>();

        List<KRscnt> kRcntList = findKRscntList(request);

        // As in getRsygkcntMap, no matching rows gives null.
        if (kRcntList.size() == 0) {
            return null;
        }

        for (KRscnt kRscnt : kRcntList) {
            // The values are zrsgkcnt instead of rsygkcnt; otherwise the keying and the overwrite
            // behaviour are the same.
            zrsgkCntMap.put(kRscnt.getComp_id().getKougicd(), kRscnt.getZrsgkcnt());
        }
        return zrsgkCntMap;
    }

    /**
     * 指定した条件リクエストから、履修者数・履修抽選仮数テーブルを取得し、Mapに格納して返却する
     *
     * @param request 指定条件
     * @return 履修者数・履修抽選仮数Map key:複合キー value:該当EntityBean
     */
    @Override
    public Map<KRscntPK, KRscnt> getKRscntMap(KRscntKogsRequest request) {

        // Unlike findKRscntList, this query has no kougicd filter, and the request must be
        // non-null because getSemekikn is called on it while the query is built.
        StringBuilder sb = new StringBuilder();

        HQLUtil.appendFrom(sb);
        HQLUtil.appendFromItem(sb, "KRscnt");
        HQLUtil.appendWhere(sb);
        HQLUtil.andAppend(sb, "comp_id.risyunen = :risyunen");
        // The semekikn condition is added only when the request's semekikn is non-empty according
        // to StringUtil.isEmpty; a blank semekikn returns every KRscnt row of the risyunen.
        HQLUtil.andAppend(sb, "comp_id.semekikn = :semekikn", !StringUtil.isEmpty(request
                .getSemekikn()));

        org.hibernate.Query query = super.getSession().createQuery(sb.toString());
        // setProperties binds only the parameters that appear in the query, so :semekikn is left
        // out when its condition was skipped.
        query.setProperties(request);
        @SuppressWarnings("unchecked")
        List<KRscnt> rscntList = query.list();
        // Each row is stored under its own composite key, comp_id, in a FIFOMap.
        Map<KRscntPK, KRscnt> map = new FIFOMap<KRscntPK, KRscnt>();
        for (KRscnt entity : rscntList) {
            map.put(entity.getComp_id(), entity);
        }
        return map;
    }

    @Override
    public KRscnt findByPrimaryKey(KougiPK id, String... entities) throws IllegalArgumentException {
        KRscntPK kRscntPK = new KRscntPK();
        // PropertyUtil.copyProperty fills the new key from id, and the KRscntPK overload then does
        // the lookup with the same entities argument.
        PropertyUtil.copyProperty(kRscntPK, id);
        return findByPrimaryKey(kRscntPK, entities);
    }

    @Override
    public KRscnt findByPrimaryKey(JikanPK id, String... entities) throws IllegalArgumentException {
        KRscntPK kRscntPK = new KRscntPK();
        // This follows the same conversion as the KougiPK overload, starting from a JikanPK.
        PropertyUtil.copyProperty(kRscntPK, id);
        return findByPrimaryKey(kRscntPK, entities);
    }
}

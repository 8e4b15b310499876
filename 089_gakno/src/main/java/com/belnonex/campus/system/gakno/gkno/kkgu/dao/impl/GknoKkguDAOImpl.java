/*
 * Maps the 学年条件割当 screens' lookups and deletions onto MyBatis statements in the GknoKkgu
 * namespace, using the framework's queryForList and delete. Four of the methods share one
 * thirteen-value key and pass it through key(), so the header list (HKkngk), the detail list
 * (HKkgms) and their two deletes all bind the same map entries. findHCyojkList builds its own
 * three-entry map. The response-list query passes the request straight through, and the all-items
 * query passes nothing. No state is kept between calls, and each public method makes a single
 * statement call.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.dao.impl;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguHCyuwkResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.dao.GknoKkguDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学年条件割当のDAO実装クラス。<br>
 * ステートメントは名前空間「GknoKkgu」に定義されている。<br>
 * 学年条件割当のキーを取るメソッドは、画面の呼び出しどおり(調定区分, 徴収単位, 徴収年度, 設置, 所属1～5,
 * 入学時年度, 入学年度, 入学学期, 学年)の順に値を受け取る。
 */
public class GknoKkguDAOImpl extends AbstractMybatisDAO implements GknoKkguDAO {

    /**
     * 条件に合致する学年条件割当の一覧を取得する。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return 学年条件割当レスポンスリスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoKkguResponse> findGknoKkguResponseList(GknoKkguRequest request) throws IllegalArgumentException {
        // Assert.notNull rejects a null request before the statement runs. The same request object
        // is then given to the three-argument queryForList both as the statement parameter and as
        // the third argument.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoKkgu.findGknoKkguResponseList", request, request);
    }

    /**
     * 徴収年度・調定区分・徴収単位の徴収条件を取得する。
     *
     * @param cyosynen 徴収年度
     * @param cyokkrcd 調定区分コード
     * @param cytanicd 徴収単位コード
     * @return 徴収条件リスト(徴収時期順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HCyojk> findHCyojkListByCyosynenCyokkrcdCytanicd(Integer cyosynen, String cyokkrcd, String cytanicd)
            throws IllegalArgumentException {
        // Only these three values are checked. The statement binds them by map key, so this
        // method's year-first parameter order differing from key() matters only to callers passing
        // positional arguments, not to the SQL.
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cyosynen", cyosynen);
        params.put("cyokkrcd", cyokkrcd);
        params.put("cytanicd", cytanicd);
        return queryForList("GknoKkgu.findHCyojkList", params);
    }

    /**
     * 全ての納付項目を取得する。
     *
     * @return 納付項目レスポンスリスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoKkguHCyuwkResponse> findAllHCyuwkResponseList() {
        // Takes no parameters, so the result is whatever the findAllHCyuwkResponseList statement
        // selects, with no filtering in this code.
        return queryForList("GknoKkgu.findAllHCyuwkResponseList");
    }

    /**
     * 学年条件割当のキーに合致する学年条件割当を取得する。
     *
     * @return 学年条件割当リスト(徴収時期順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKkngk> findHKkngkList(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd,
            Integer nyugknen, String ngksemkn, String gradeCd) throws IllegalArgumentException {
        // key() runs first and throws on a null 調定区分, 徴収単位 or 徴収年度 before any query. The other ten
        // values may be null and are still bound, so how a null affects the match is decided by
        // the statement, not here.
        return queryForList("GknoKkgu.findHKkngkList", key(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd));
    }

    /**
     * 学年条件割当のキーに合致する学年条件割当明細を取得する。
     *
     * @return 学年条件割当明細リスト
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKkgms> findHKkgmsList(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd,
            Integer nyugknen, String ngksemkn, String gradeCd) throws IllegalArgumentException {
        // Builds the same map as findHKkngkList, so header and detail lookups for one key always
        // bind the same thirteen entries.
        return queryForList("GknoKkgu.findHKkgmsList", key(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2,
                syozkcd3, syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd));
    }

    /**
     * 学年条件割当のキーに合致する学年条件割当を削除する。
     */
    @Override
    public void deleteHKkngk(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd, Integer nyugknen,
            String ngksemkn, String gradeCd) throws IllegalArgumentException {
        // Deletes through the header statement only. Details are removed by deleteHKkgms, which
        // this method does not call, so a caller clearing both must call each with the same key.
        delete("GknoKkgu.deleteHKkngk", key(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3,
                syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd));
    }

    /**
     * 学年条件割当のキーに合致する学年条件割当明細を削除する。
     */
    @Override
    public void deleteHKkgms(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd, String syozkcd1,
            String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd, Integer nyugknen,
            String ngksemkn, String gradeCd) throws IllegalArgumentException {
        // Mirrors deleteHKkngk for the detail statement. The result of delete is not returned, so
        // callers cannot see how many rows were removed.
        delete("GknoKkgu.deleteHKkgms", key(cyokkrcd, cytanicd, cyosynen, settiCd, syozkcd1, syozkcd2, syozkcd3,
                syozkcd4, syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd));
    }

    /**
     * 学年条件割当のキーをステートメントのパラメータにする。
     *
     * @return パラメータ
     */
    protected Map<String, Object> key(String cyokkrcd, String cytanicd, Integer cyosynen, String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, Integer nygkstnd,
            Integer nyugknen, String ngksemkn, String gradeCd) {
        // These three are the only required parts of the key. For example, a call with a null
        // cyosynen throws here even if every other value is set, and no statement is reached.
        Assert.notNull(cyokkrcd, "cyokkrcdにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cyokkrcd", cyokkrcd);
        params.put("cytanicd", cytanicd);
        params.put("cyosynen", cyosynen);
        // From here on, values are put without checks, so a null 設置 or 所属 code becomes a key that
        // is present and mapped to null, not a missing key.
        params.put("settiCd", settiCd);
        params.put("syozkcd1", syozkcd1);
        params.put("syozkcd2", syozkcd2);
        params.put("syozkcd3", syozkcd3);
        params.put("syozkcd4", syozkcd4);
        params.put("syozkcd5", syozkcd5);
        params.put("nygkstnd", nygkstnd);
        params.put("nyugknen", nyugknen);
        params.put("ngksemkn", ngksemkn);
        params.put("gradeCd", gradeCd);
        return params;
    }
}

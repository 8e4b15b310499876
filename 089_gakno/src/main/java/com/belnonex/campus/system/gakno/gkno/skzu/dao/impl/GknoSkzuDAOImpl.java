/*
 * Reads 学生口座 data and updates 保育料在籍 rows through MyBatis statements in the GknoSkzu namespace.
 * Before the list query runs, HJRequestUtil and GNRequestUtil fill SQL parameters on the request.
 * The account lookup binds a two-entry map, and the update passes the entity straight through and
 * returns the row count.
 */
package com.belnonex.campus.system.gakno.gkno.skzu.dao.impl;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.dao.GknoSkzuDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生口座情報更新のDAO実装クラス。<br>
 * ステートメントは名前空間「GknoSkzu」に定義されている。
 */
public class GknoSkzuDAOImpl extends AbstractMybatisDAO implements GknoSkzuDAO {

    /**
     * 学校保育料口座情報List取得。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return 学生口座情報のリスト(学籍番号順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSkzuResponse> findGknoSkzuResponseList(GknoSkzuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        //---- SQL用パラメータ設定 ----
        // 対象区分
        HJRequestUtil.setParamTaisyokn(request);
        // 範囲指定区分
        HJRequestUtil.setParamHanistkn(request);
        // 定数区分
        HJRequestUtil.setParamTeisukn(request);
        // 徴収区分
        GNRequestUtil.setParamCyosyukn(request);
        // The request-util calls above return nothing here, so the statement sees whatever they
        // set on this same request object. Running this query before them would bind those
        // parameters unset.
        return queryForList("GknoSkzu.findGknoSkzuResponseList", request, request);
    }

    /**
     * 口座情報List取得。
     *
     * @param kojinId 個人ＩＤ
     * @param kozrenno 口座連番
     * @return 口座情報List
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSkzuKjkozResponse> findKjkozList(Integer kojinId, Integer kozrenno) {
        // Both parts of the account key are required, and either one being null fails before the
        // query runs.
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(kozrenno, "kozrennoにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("kojinId", kojinId);
        params.put("kozrenno", kozrenno);
        return queryForList("GknoSkzu.findKjkozList", params);
    }

    /**
     * 保育料在籍情報更新。更新回数が変わっていない行のみ更新する。
     *
     * @param hCyrrk 保育料在籍情報(rowid・更新回数)
     * @return 影響行数
     */
    @Override
    public int updateHCyrrk(HCyrrk hCyrrk) {
        Assert.notNull(hCyrrk, "hCyrrkにnullを指定することはできません");
        // The affected-row count is returned unchanged, so a caller can read 0 as the 更新回数 no
        // longer matching.
        return update("GknoSkzu.updateHCyrrk", hCyrrk);
    }
}

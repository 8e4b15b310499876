/*
 * MyBatis data access for the budget execution status screens. Both finders first fill the
 * request's category values through setKubunParam, then run a SkkoJyor statement with the request
 * as the parameter.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.dao.SkkoJyorDAO;

import java.util.List;

/**
 * 予算執行状況のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SkkoJyor」に定義されている。
 */
@SuppressWarnings("unchecked")
public class SkkoJyorDAOImpl extends AbstractMybatisDAO implements SkkoJyorDAO {

    @Override
    public List<SkkoJyorFindResponse> findMoktkList(SkkoJyorFindRequest entity) throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        // Must run before the query, because the statement reads the category values stored on the
        // request.
        setKubunParam(entity);
        // The cast is needed because queryForList returns a raw list, and the class-level
        // annotation hides the warning. This finder passes the request a second time, unlike
        // findJyokyoList.
        return (List<SkkoJyorFindResponse>) queryForList("SkkoJyor.findMoktkList", entity, entity);
    }

    @Override
    public List<SkkoJyorJyokyoResponse> findJyokyoList(SkkoJyorFindRequest entity) throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        setKubunParam(entity);
        return (List<SkkoJyorJyokyoResponse>) queryForList("SkkoJyor.findJyokyoList", entity);
    }

    /**
     * ステートメントが使う区分（目的収支コードのコード区分、確定フラグ、0レコード表示フラグ）を設定します。
     * @param entity リクエスト
     */
    protected void setKubunParam(SkkoJyorFindRequest entity) {
        // Categories are filled in two calls of two each. Both calls write onto the same request,
        // and they run in the order given.
        HJRequestUtil.setKubunParam(entity, new KubunCategory[]{
                KubunCommonCategory.CODE,  // コード系区分
                KubunHojinCategory.CODE    // コード区分
        });
        HJRequestUtil.setKubunParam(entity, new KubunCategory[]{
                KubunCommonCategory.TAISYOU,  // 対象区分
                KubunCommonCategory.FLAG      // フラグ
        });
    }
}

/*
 * Reads budget-authority matrix data with three MyBatis statements in the lowercase ysmgmyku
 * namespace. The list query passes the request twice. The per-level query requires company code,
 * structure code and year. The management-code query accepts any non-null request.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.dao.YsmgMykuDAO;

import java.util.List;

/**
 * 予算権限マトリクス設定のDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgMykuDAOImpl extends AbstractMybatisDAO implements YsmgMykuDAO {

    /**
     * ＜Ｈ目的科目＞を持つ予算単位・年度・予算権限の一覧を取得します。
     */
    @Override
    public List<YsmgMykuListResponse> findYsmgMykuList(YsmgMykuListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The statement ID prefix is the lowercase ysmgmyku and must match the mapper namespace
        // exactly, or MyBatis will not find the statement.
        return queryForList("ysmgmyku.findYsmgMykuList", request, request);
    }

    /**
     * 予算単位の階層(レベル)ごとに、登録済の＜Ｈ目的科目＞を取得します。未登録の階層は更新番号がnullです。
     */
    @Override
    public List<YsmgMykuMkykgResponse> findMkykgList(YsmgMykuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A missing key field throws IllegalArgumentException before the database is reached.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        return queryForList("ysmgmyku.findMkykgList", request);
    }

    /**
     * 目的管理コードの目的・取引先コードを取得します。
     */
    @Override
    public List<YsmgMykuMocodResponse> findHMocodList(YsmgMykuMocodRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the request itself is checked; its fields may be null and are passed through as
        // they are.
        return queryForList("ysmgmyku.findHMocodList", request);
    }
}

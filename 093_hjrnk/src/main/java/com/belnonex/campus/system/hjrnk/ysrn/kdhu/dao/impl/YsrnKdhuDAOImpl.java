/*
 * Looks up H_KDNPHTBL rows through the YsrnKdhu.findHKdnphList statement, passing the request both
 * as the statement parameter and as the base class's third argument, the same call shape
 * KzrnStruDAOImpl uses for its limited list.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.dao.impl;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.dao.YsrnKdhuDAO;

import java.util.List;

/**
 * 個人支払変換(H_KDNPHTBL)検索のDAO実装クラス。<br>
 * ステートメントは名前空間「YsrnKdhu」に定義されている。
 */
public class YsrnKdhuDAOImpl extends AbstractMybatisDAO implements YsrnKdhuDAO {

    /**
     * 会社・コード・名称・支払振分区分で個人支払変換を検索する。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return 個人支払変換リスト(会社・コード順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<HKdnph> findHKdnphList(YsrnKdhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("YsrnKdhu.findHKdnphList", request, request);
    }
}

/*
 * Reads the delivery destinations for the mail screen with the SkkoShmb.findHaisinsakiList
 * statement.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;
import com.belnonex.campus.system.ysnsk.skko.shmb.dao.SkkoShmbDAO;

import java.util.List;

/**
 * 所属異動メールのデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「SkkoShmb」に定義されている。
 */
@SuppressWarnings("unchecked")
public class SkkoShmbDAOImpl extends AbstractMybatisDAO implements SkkoShmbDAO {

    @Override
    public List<SkkoShmbHaisinsakiResponse> findHaisinsakiList(SkkoShmbHaisinsakiRequest request)
            throws IllegalArgumentException {
        // A null request stops with IllegalArgumentException before any change or query.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is changed in place: the kubun parameters for the TAISYOSYA category are
        // added to it before it is passed to the statement.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.TAISYOSYA  // 対象者区分
        });
        return (List<SkkoShmbHaisinsakiResponse>) queryForList("SkkoShmb.findHaisinsakiList", request);
    }
}

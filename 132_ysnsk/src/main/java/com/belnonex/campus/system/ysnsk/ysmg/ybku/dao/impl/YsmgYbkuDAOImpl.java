/*
 * Single-query DAO for role maintenance: findHYwbsyInfo checks the request and both role fields,
 * then returns the rows of the ysmgybku.findHYwbsyInfo statement cast to HYwbsy.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.dao.impl;

import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.dao.YsmgYbkuDAO;

import java.util.List;

/**
 * 役割基本情報メンテナンスのDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YsmgYbkuDAOImpl extends AbstractMybatisDAO implements YsmgYbkuDAO {

    /**
     * コード区分の所属ごとに、役割・申請種別の＜Ｈ役割部署申請権限＞を取得します。未登録の所属はROWIDがnullです。
     */
    @Override
    public List<HYwbsy> findHYwbsyInfo(YsmgYbkuHYwbsyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // yakuwacd and ysfindkn are required; codeKn is not checked here, and both service callers
        // set it before calling.
        Assert.notNull(request.getYakuwacd(), "yakuwacdにnullを指定することはできません");
        Assert.notNull(request.getYsfindkn(), "ysfindknにnullを指定することはできません");
        return (List<HYwbsy>) queryForList("ysmgybku.findHYwbsyInfo", request);
    }
}

/*
 * Reads a voucher's history rows and payment-state rows through the NijiDnpr statements, each
 * keyed only by the voucher id.
 */
package com.belnonex.campus.system.kaike.niji.dnpr.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDnprkResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprShrsnResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.dao.NijiDnprDAO;

import java.util.List;

/**
 * 伝票参照の履歴を検索するデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「NijiDnpr」に定義されている。
 */
public class NijiDnprDAOImpl extends AbstractMybatisDAO implements NijiDnprDAO {

    @Override
    public List<NijiDnprDnprkResponse> findDnprkResponseList(Long keys) throws IllegalArgumentException {
        Assert.notNull(keys, "keysにnullを指定することはできません");
        // keys is a single voucher id, passed as the only statement parameter.
        // NijiDnprAppServiceImpl.findDenpy calls both methods with the same id.
        return queryForList("NijiDnpr.findDnprkResponseList", keys);
    }

    @Override
    public List<NijiDnprShrsnResponse> findShrsnResponseList(Long keys) throws IllegalArgumentException {
        Assert.notNull(keys, "keysにnullを指定することはできません");
        return queryForList("NijiDnpr.findShrsnResponseList", keys);
    }
}

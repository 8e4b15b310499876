/*
 * Looks up the targets registered for an individual type code. It passes the Kjsts entity and the
 * kjnsyucd key to the shared target query of its base class.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.dao.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.impl.AbstractTaisyoJokenDAOImpl;
import com.belnonex.campus.system.wbase.wbsk.kjsu.dao.WbskKjsuDAO;

import java.util.List;

/**
 * 個人種別条件画面のDAOの実装クラスです。
 */
public class WbskKjsuDAOImpl extends AbstractTaisyoJokenDAOImpl implements WbskKjsuDAO {

    /**
     * {@inheritDoc}
     * 個人種別対象(KJSTSTBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    public List<TargetInfoResponse> findNowTargetListByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
        Assert.notNull(kjnsyucd, "kjnsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Kjsts keeps kjnsyucd in its id, and the same name serves as the bound parameter.
        return findTargetInfoList("Kjsts", "kjnsyucd", kjnsyucd);
    }
}

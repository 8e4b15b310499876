/*
 * Looks up the targets registered for a group schedule in the update screen. It checks its input
 * and then passes the Gstai entity and the grpsdCd key to the shared target query of its base
 * class.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.dao.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.impl.AbstractTaisyoJokenDAOImpl;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.dao.WbskSdguDAO;

import java.util.List;

/**
 * グループスケジュール更新画面のDAOの実装クラスです。
 */
public class WbskSdguDAOImpl extends AbstractTaisyoJokenDAOImpl implements WbskSdguDAO {

    /**
     * {@inheritDoc}
     * グループ対象(GSTAITBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    public List<TargetInfoResponse> findNowTargetList(WbskSdguTaisyouRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "param\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Both the parameter object and its group schedule code are required, because the code is
        // bound into the key condition of the shared query.
        Assert.notNull(param.getGrpsdCd(), "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        return findTargetInfoList("Gstai", "grpsdCd", param.getGrpsdCd());
    }
}

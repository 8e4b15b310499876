/*
 * Data access for the calendar maintenance screen. It lists the current targets of one calendar
 * code by delegating to the shared target-condition DAO parent.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.dao.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.calu.dao.WbskCaluDAO;
import com.belnonex.campus.system.wbase.wbsk.common.dao.impl.AbstractTaisyoJokenDAOImpl;

import java.util.List;

/**
 * カレンダーＤＢメンテナンス画面のDAOの実装クラスです。
 */
public class WbskCaluDAOImpl extends AbstractTaisyoJokenDAOImpl implements WbskCaluDAO {

    /**
     * {@inheritDoc}
     * カレンダー対象(SDTAITBL)に登録されている対象者を、対象者情報(番号・氏名)と合わせて返します。
     */
    @Override
    public List<TargetInfoResponse> findNowTargetListByCalndCd(String calndCd) throws IllegalArgumentException {
        Assert.notNull(calndCd, "calndCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Passes the entity name Sdtai and its property calndCd, so the parent query filters that
        // entity by the given code.
        return findTargetInfoList("Sdtai", "calndCd", calndCd);
    }
}

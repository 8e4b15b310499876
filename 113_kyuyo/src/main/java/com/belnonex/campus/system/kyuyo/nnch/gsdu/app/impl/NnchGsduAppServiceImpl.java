/*
 * Serves the withholding data update screen. Both the list and count methods check that their
 * request is not null, pass it unchanged to the DAO and return its result as is. The DAO comes
 * from the annotated setter and must be set before either call.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.app.NnchGsduAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.dao.NnchGsduDAO;

import java.util.List;

/**
 * 源泉データ更新アプリケーションサービスの実装クラスです。
 */
public class NnchGsduAppServiceImpl implements NnchGsduAppService {

    /** 源泉データ更新DAO */
    private NnchGsduDAO nnchGsduDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGsduResponse> findNnchGsduList(final NnchGsduRequest nnchGsduRequest)
            throws IllegalArgumentException {
        Assert.notNull(nnchGsduRequest, "nnchGsduRequestにnullを指定することはできません");
        // The DAO list is returned without copying or filtering.
        return getNnchGsduDAO().findNnchGsduList(nnchGsduRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchGsduList(final NnchGsduRequest gsduRequest) throws IllegalArgumentException {
        Assert.notNull(gsduRequest, "gsduRequestにnullを指定することはできません");
        // The count comes from the DAO's own count method, so it matches the list only as far as
        // that DAO keeps the two queries in step.
        return getNnchGsduDAO().countNnchGsduList(gsduRequest);
    }

    /**
     * @return 源泉データ更新DAO
     */
    public NnchGsduDAO getNnchGsduDAO() {
        return nnchGsduDAO;
    }

    /**
     * @param nnchGsduDAO 源泉データ更新DAO
     */
    @DAO
    public void setNnchGsduDAO(final NnchGsduDAO nnchGsduDAO) {
        this.nnchGsduDAO = nnchGsduDAO;
    }
}

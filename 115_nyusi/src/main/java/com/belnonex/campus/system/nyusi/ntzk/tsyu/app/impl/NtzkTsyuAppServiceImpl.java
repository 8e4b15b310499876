/*
 * Serves the NtzkTsyu screen. Two of its methods pass their reads straight to NtzkTsyuDAO, and
 * createOrDeleteSyruiList applies a set of NSyrui changes through SyruiDAO. Both DAOs are held in
 * fields set through @DAO-annotated setters and are read back through their getters.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.app.impl;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.sgnjy.dao.SyruiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.app.NtzkTsyuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.dao.NtzkTsyuDAO;

import java.util.List;

/**
 * 入学手続綴りのアプリケーションサービス実装クラス.
 */
public class NtzkTsyuAppServiceImpl implements NtzkTsyuAppService {

    /** 入学手続綴りDAO */
    private NtzkTsyuDAO ntzkTsyuDAO;

    /** 書類提出DAO */
    private SyruiDAO syruiDAO;

    /**
     * {@inheritDoc}
     */
    public List<NtzkTsyuResponse> findNSgnjyListByDocumentState(NtzkTsyuRequest pRequest) throws IllegalArgumentException {
        // Delegates without its own checks; the DAO rejects a null request with Assert.notNull.
        return getNtzkTsyuDAO().findNSgnjyListByDocumentState(pRequest);
    }

    /**
     * {@inheritDoc}
     */
    public List<NSyrui> findNSyruiList(NtzkTsyuNSyruiRequest pRequest) throws IllegalArgumentException {
        return getNtzkTsyuDAO().findNSyruiList(pRequest);
    }

    /**
     * {@inheritDoc}
     */
    public void createOrDeleteSyruiList(List<NSyrui> deleteSyruiList, List<NSyrui> updateSyruiList)
        throws IllegalArgumentException {
        // Both lists must be non-null. An empty list is allowed and simply skips its loop.
        Assert.notNull(deleteSyruiList, "deleteSyruiList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(updateSyruiList, "updateSyruiList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Deletes go by composite key and run before the saves. A record that appears in both
        // lists is therefore deleted first and then passed to createOrUpdate.
        for (NSyrui syrui : deleteSyruiList) {
            getSyruiDAO().deleteByPrimaryKey(syrui.getComp_id());
        }
        for (NSyrui syrui : updateSyruiList) {
            getSyruiDAO().createOrUpdate(syrui);
        }
    }

    public NtzkTsyuDAO getNtzkTsyuDAO() {
        return ntzkTsyuDAO;
    }

    @DAO
    public void setNtzkTsyuDAO(NtzkTsyuDAO ntzkTsyuDAO) {
        this.ntzkTsyuDAO = ntzkTsyuDAO;
    }

    public SyruiDAO getSyruiDAO() {
        return syruiDAO;
    }

    @DAO
    public void setSyruiDAO(SyruiDAO syruiDAO) {
        this.syruiDAO = syruiDAO;
    }
}

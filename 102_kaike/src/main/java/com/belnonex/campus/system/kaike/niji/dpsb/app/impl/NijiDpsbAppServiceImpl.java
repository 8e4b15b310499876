/*
 * Application service for bulk slip deletion. The constructor passes NijiDpsbExecuteBatch.class to
 * the generic batch base class, whose type parameters take the NijiDpsbBatchRequest. The slip
 * lookup used to pick what to delete is forwarded unchanged to the injected NijiDpsbDAO.
 */
package com.belnonex.campus.system.kaike.niji.dpsb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.niji.dpsb.app.NijiDpsbAppService;
import com.belnonex.campus.system.kaike.niji.dpsb.app.NijiDpsbExecuteBatch;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.dao.NijiDpsbDAO;

import java.util.List;

/**
 * 伝票一括削除のアプリケーションサービスの実装クラスです。
 */
public class NijiDpsbAppServiceImpl extends GenericBatchApplicationServiceImpl<NijiDpsbBatchRequest, NijiDpsbExecuteBatch>
        implements NijiDpsbAppService {

    /** 伝票一括削除DAO */
    private NijiDpsbDAO nijiDpsbDAO;

    /**
     * コンストラクタ。
     */
    public NijiDpsbAppServiceImpl() {
        // The class given here must match the NijiDpsbExecuteBatch type named in the generic
        // parameters.
        super(NijiDpsbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Reports the accounting operation category (UNYOU_KAIKEI), the same value the journal
        // monitor and daily cash report services in this module return.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NijiDpsbDenpyoResponse> findDenpyoList(NijiDpsbFindDenpyoRequest request)
            throws IllegalArgumentException {
        // Fails fast on a null request before the DAO is touched; the DAO checks again and also
        // requires kaisyocd.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getNijiDpsbDAO().findDenpyoList(request);
    }

    public NijiDpsbDAO getNijiDpsbDAO() {
        return nijiDpsbDAO;
    }

    /**
     * The nijiDpsbDAO field stays null until this setter is called, and findDenpyoList cannot work
     * before then.
     */
    @DAO
    public void setNijiDpsbDAO(NijiDpsbDAO nijiDpsbDAO) {
        this.nijiDpsbDAO = nijiDpsbDAO;
    }
}

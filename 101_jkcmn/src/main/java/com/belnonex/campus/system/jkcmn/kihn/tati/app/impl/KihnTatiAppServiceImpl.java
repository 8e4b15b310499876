/*
 * Starts the family, commuting and housing allowance bulk revision batch and lists the staff it
 * would revise. The constructor hands KihnTatiExecuteBatch.class to
 * GenericBatchApplicationServiceImpl, which is typed to run that batch for a KihnTatiRequest. The
 * three list methods only forward the request to KihnTatiDAO, which does the null checks and
 * builds the queries.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jkcmn.kihn.tati.app.KihnTatiAppService;
import com.belnonex.campus.system.jkcmn.kihn.tati.app.KihnTatiExecuteBatch;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;
import com.belnonex.campus.system.jkcmn.kihn.tati.dao.KihnTatiDAO;

import java.util.List;

/**
 * 扶養・通勤・住居手当一括改定のアプリケーションサービス。
 * 改定対象の教職員を検索し、一括改定バッチを起動します。
 */
public class KihnTatiAppServiceImpl extends GenericBatchApplicationServiceImpl<KihnTatiRequest, KihnTatiExecuteBatch>
        implements KihnTatiAppService {

    /** 手当一括改定DAO */
    private KihnTatiDAO kihnTatiDAO;

    /**
     * コンストラクタ
     */
    public KihnTatiAppServiceImpl() {
        // The class given here is the batch type the generic base is parameterised with, so a
        // different batch must be named both here and in the type arguments.
        super(KihnTatiExecuteBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 家族手当の改定対象を取得します。
     */
    public List<KihnTatiResponse> findKihnTatiJKazokList(KihnTatiRequest request) throws IllegalArgumentException {
        // Nothing is checked here: a null request, or one without kaiteidy, reaches the DAO, where
        // findKaiteList rejects it with IllegalArgumentException.
        return getKihnTatiDAO().findKihnTatiJKazokList(request);
    }

    /**
     * 通勤手当の改定対象を取得します。
     */
    public List<KihnTatiResponse> findKihnTatiTukinList(KihnTatiRequest request) throws IllegalArgumentException {
        // Unlike the other two lists, a staff row matches when either a valid commuting record or
        // a valid route record exists, and each row also carries the contract number.
        return getKihnTatiDAO().findKihnTatiTukinList(request);
    }

    /**
     * 住居手当の改定対象を取得します。
     */
    public List<KihnTatiResponse> findKihnTatiJJukyoList(KihnTatiRequest request) throws IllegalArgumentException {
        return getKihnTatiDAO().findKihnTatiJJukyoList(request);
    }

    /**
     * @return kihnTatiDAO
     */
    public KihnTatiDAO getKihnTatiDAO() {
        return kihnTatiDAO;
    }

    /**
     * @param kihnTatiDAO kihnTatiDAO
     */
    @DAO
    public void setKihnTatiDAO(KihnTatiDAO kihnTatiDAO) {
        this.kihnTatiDAO = kihnTatiDAO;
    }
}

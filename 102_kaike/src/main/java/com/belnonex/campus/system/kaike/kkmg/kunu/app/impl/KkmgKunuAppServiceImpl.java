/*
 * Maintains 注記 (HCyuki) rows. Reads go through KkmgKunuDAO, while update and delete write through
 * HCyukiDAO. Both write methods take a Serializable and cast it to HojnKunuUpdateRequest. update
 * removes the listed notes and then inserts the new ones; delete clears every note of the company
 * and 会計年度 taken from the request's HKaiun.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.app.impl;

import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.kaike.dao.HCyukiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.app.KkmgKunuAppService;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;
import com.belnonex.campus.system.kaike.kkmg.kunu.dao.KkmgKunuDAO;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 注記情報アプリケーションサービス実装クラス
 * </p>
 */
public class KkmgKunuAppServiceImpl implements KkmgKunuAppService {

    /** 注記情報DAO */
    private KkmgKunuDAO kkmgKunuDAO;

    /** 注記テーブルDAO */
    private HCyukiDAO hcyukiDAO;

    public KkmgKunuDAO getKkmgKunuDAO() {
        return kkmgKunuDAO;
    }

    @DAO
    public void setKkmgKunuDAO(KkmgKunuDAO kkmgKunuDAO) {
        this.kkmgKunuDAO = kkmgKunuDAO;
    }

    public HCyukiDAO getHcyukiDAO() {
        return hcyukiDAO;
    }

    @DAO
    public void setHcyukiDAO(HCyukiDAO hcyukiDAO) {
        this.hcyukiDAO = hcyukiDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KkmgKunuCyukiResponse> findHCyukiList(KkmgKunuCyukiRequest request) throws IllegalArgumentException {
        // Passes the request through unchanged; with KkmgKunuDAOImpl injected, the checks on the
        // request and its keys happen there.
        return getKkmgKunuDAO().findHCyukiList(request);
    }

    /**
     * 更新要求（{@link HojnKunuUpdateRequest}）の注記を、削除対象を削除してから作成対象を登録します。
     * {@inheritDoc}
     */
    @Override
    public void update(Serializable uketsukeJyoutaiUpdateRequest) {
        Assert.notNull(uketsukeJyoutaiUpdateRequest, "uketsukeJyoutaiUpdateRequestにnullを指定することはできません");
        // Any other Serializable fails this cast with ClassCastException.
        HojnKunuUpdateRequest request = (HojnKunuUpdateRequest) uketsukeJyoutaiUpdateRequest;
        // Either list may be null, in which case that step is skipped. Deletes run before inserts
        // within the same call, so a delete condition never removes a row inserted by this
        // request.
        if (request.getDeleteHCyuki() != null) {
            for (HCyuki hcyuki : request.getDeleteHCyuki()) {
                // Each listed HCyuki is passed to deleteCollective as its condition. No count is
                // checked, so a condition that matches nothing is not treated as an error.
                getHcyukiDAO().deleteCollective(hcyuki);
            }
        }
        if (request.getCreateHCyuki() != null) {
            for (HCyuki hcyuki : request.getCreateHCyuki()) {
                getHcyukiDAO().insert(hcyuki);
            }
        }
    }

    /**
     * 削除要求（{@link HojnKunuUpdateRequest}）の削除する会計運用（会社・会計年度）の注記をすべて削除します。
     * {@inheritDoc}
     */
    @Override
    public void delete(Serializable hojnKunuDeleteRequest) {
        Assert.notNull(hojnKunuDeleteRequest, "hojnKunuDeleteRequestにnullを指定することはできません");
        HKaiun hkaiun = ((HojnKunuUpdateRequest) hojnKunuDeleteRequest).getDeleteHKaiun();
        Assert.notNull(hkaiun, "deleteHKaiunにnullを指定することはできません");
        // The condition carries only the company code and 会計年度; the other HCyuki fields are left
        // unset for deleteCollective.
        HCyuki condition = new HCyuki();
        condition.setKaisyocd(hkaiun.getKaisyocd());
        condition.setKaikenen(hkaiun.getKaikenen());
        getHcyukiDAO().deleteCollective(condition);
    }
}

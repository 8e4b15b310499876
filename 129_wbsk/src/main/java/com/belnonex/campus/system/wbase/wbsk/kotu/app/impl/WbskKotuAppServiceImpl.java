/*
 * Backs the notice and broadcast screen by passing calls straight to MessgDAO and KyosyDAO: notice
 * lists, single messages and staff lookups, plus create and update of Messg. Deleting is an update
 * of a message whose delete flag the screen has already set, so no row is removed here.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.wbase.wbsk.kotu.app.WbskKotuAppService;

import java.util.List;

/**
 * お知らせ・一斉通知画面のアプリケーションサービスの実装クラスです。
 * <p>
 * 削除は論理削除です。画面が削除フラグを立てたメッセージを更新します。
 * </p>
 */
public class WbskKotuAppServiceImpl implements WbskKotuAppService {

    private MessgDAO messgDAO;

    private KyosyDAO kyosyDAO;

    /** {@inheritDoc} */
    @Override
    public List<KokaiOshiraseResponse> findKokaiOshiraseResponseList(KokaiOshiraseRequest request) {
        return getMessgDAO().findKokaiOshiraseList(request);
    }

    /** {@inheritDoc} */
    @Override
    public Messg findUniqueMessg(Long messgId) {
        return getMessgDAO().findByPrimaryKey(messgId);
    }

    /** {@inheritDoc} */
    @Override
    public Kyosy findUniqueKyosy(Integer kyosyId) {
        // Fetches the staff member with the kojin association named, so it is loaded with the row.
        return getKyosyDAO().findByPrimaryKey(kyosyId, "kojin");
    }

    /** {@inheritDoc} */
    @Override
    public Long createMessg(Messg messg) {
        // Returns the Long key the DAO gives the new message.
        return getMessgDAO().create(messg);
    }

    /** {@inheritDoc} */
    @Override
    public void updateMessg(Messg messg) {
        getMessgDAO().update(messg);
    }

    /**
     * {@inheritDoc}
     * 画面で削除フラグを立てたメッセージを更新します(論理削除)。
     */
    @Override
    public void deleteMessg(Messg messg) {
        // This is the same call as updateMessg, so the delete flag must already be set on messg or
        // nothing marks it deleted.
        getMessgDAO().update(messg);
    }

    public MessgDAO getMessgDAO() {
        return messgDAO;
    }

    @DAO
    public void setMessgDAO(MessgDAO messgDAO) {
        this.messgDAO = messgDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
}

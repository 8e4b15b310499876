/*
 * Reads and saves the design and screen layout of one individual type. The read returns the type,
 * fetched by its code, together with its layout list. The save updates the type when one is given.
 * It then removes the individual content rows tied to each layout entry being deleted, and after
 * that deletes, updates and creates the layout entries through the domain layout DAO. The four
 * DAOs are injected through the annotated setters, and every method reaches them through the
 * getters.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.app.impl;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.wbase.bean.KjncoRequest;
import com.belnonex.campus.domain.wbase.dao.KjncoDAO;
import com.belnonex.campus.domain.wbase.dao.KjnsyDAO;
import com.belnonex.campus.domain.wbase.dao.KjscoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.wbase.wbsk.gmku.app.WbskGmkuAppService;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuResponse;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.dao.WbskGmkuDAO;

/**
 * {@link WbskGmkuAppService}の実装クラスです。
 * <p>
 * 個人種別のデザインと画面構成（コンテンツの配置）を取得・更新します。
 */
public class WbskGmkuAppServiceImpl implements WbskGmkuAppService {

    /** 画面構成DAO */
    private WbskGmkuDAO wbskGmkuDAO;

    /** 個人種別DAO */
    private KjnsyDAO kjnsyDAO;

    /** 画面構成（ドメイン）DAO */
    private KjscoDAO kjscoDAO;

    /** 個人コンテンツDAO */
    private KjncoDAO kjncoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public WbskGmkuResponse findWbskGmkuResponse(WbskGmkuRequest request) {
        WbskGmkuResponse response = new WbskGmkuResponse();
        // The individual type is fetched by primary key using the request's kjnsyucd, while the
        // layout list query receives the whole request.
        response.setKjnsy(getKjnsyDAO().findByPrimaryKey(request.getKjnsyucd()));
        response.setKjscoList(getWbskGmkuDAO().findKjscoList(request));
        return response;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人種別（デザイン）を更新し、画面構成を削除・更新・登録します。
     */
    @Override
    public void updateWbskGmku(WbskGmkuUpdateRequest request) {
        // A null kjnsy skips only the design update; the layout lists are still applied.
        if (request.getKjnsy() != null) {
            getKjnsyDAO().update(request.getKjnsy());
        }
        // 個人コンテンツ(KJNCOTBL)は削除する画面構成のコンテンツを写したものなので、先に削除します。
        for (Kjsco kjsco : request.getDeleteKjscoList()) {
            KjncoRequest kjncoRequest = new KjncoRequest();
            kjncoRequest.setKjnsyucd(kjsco.getComp_id().getKjnsyucd());
            kjncoRequest.setDevicekn(kjsco.getComp_id().getDevicekn());
            kjncoRequest.setContenam(kjsco.getComp_id().getContenam());
            getKjncoDAO().deleteKjncos(kjncoRequest);
        }
        // Deletions run before creations, so an entry whose key was just deleted can be created
        // again in the same request.
        getKjscoDAO().deleteEntities(request.getDeleteKjscoList());
        getKjscoDAO().updateEntities(request.getUpdateKjscoList());
        getKjscoDAO().createEntities(request.getCreateKjscoList());
    }

    /**
     * 画面構成DAOを取得します。
     *
     * @return 画面構成DAO
     */
    public WbskGmkuDAO getWbskGmkuDAO() {
        return wbskGmkuDAO;
    }

    /**
     * 画面構成DAOを設定します。
     *
     * @param wbskGmkuDAO 画面構成DAO
     */
    @DAO
    public void setWbskGmkuDAO(WbskGmkuDAO wbskGmkuDAO) {
        this.wbskGmkuDAO = wbskGmkuDAO;
    }

    /**
     * 個人種別DAOを取得します。
     *
     * @return 個人種別DAO
     */
    public KjnsyDAO getKjnsyDAO() {
        return kjnsyDAO;
    }

    /**
     * 個人種別DAOを設定します。
     *
     * @param kjnsyDAO 個人種別DAO
     */
    @DAO
    public void setKjnsyDAO(KjnsyDAO kjnsyDAO) {
        this.kjnsyDAO = kjnsyDAO;
    }

    /**
     * 画面構成（ドメイン）DAOを取得します。
     *
     * @return 画面構成（ドメイン）DAO
     */
    public KjscoDAO getKjscoDAO() {
        return kjscoDAO;
    }

    /**
     * 画面構成（ドメイン）DAOを設定します。
     *
     * @param kjscoDAO 画面構成（ドメイン）DAO
     */
    @DAO
    public void setKjscoDAO(KjscoDAO kjscoDAO) {
        this.kjscoDAO = kjscoDAO;
    }

    /**
     * Individual content DAO; only updateWbskGmku uses it, to delete the content of layout entries
     * that are being removed.
     */
    public KjncoDAO getKjncoDAO() {
        return kjncoDAO;
    }

    @DAO
    public void setKjncoDAO(KjncoDAO kjncoDAO) {
        this.kjncoDAO = kjncoDAO;
    }
}

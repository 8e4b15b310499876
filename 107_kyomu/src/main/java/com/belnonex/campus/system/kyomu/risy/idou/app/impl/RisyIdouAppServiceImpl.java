/*
 * Moves course registrations from one course to another. findKougiList and findGakseList only
 * delegate to the move DAO to list courses and the students registered in a course. updateRisyu
 * first deletes each source registration together with its error rows, and only then creates all
 * the target registrations. The three DAOs come in through the setters.
 */
package com.belnonex.campus.system.kyomu.risy.idou.app.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.domain.risyu.dao.RsuerDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.risy.idou.app.RisyIdouAppService;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;
import com.belnonex.campus.system.kyomu.risy.idou.dao.RisyIdouDAO;

import java.util.List;

/**
 * 履修情報異動アプリケーションサービス実装クラス。<br>
 * 講義の履修者を別の講義へ移します（異動元の履修を削除し、異動先の履修を登録します）。
 */
public class RisyIdouAppServiceImpl implements RisyIdouAppService {

    /** 履修情報異動DAO */
    private RisyIdouDAO risyIdouDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 履修エラーDAO */
    private RsuerDAO rsuerDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyIdouResponse> findKougiList(FindKougiKyosyListRequest request) {
        return getRisyIdouDAO().findKougiList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyIdouGakseResponse> findGakseList(KougiPK kougiPK) {
        return getRisyIdouDAO().findGakseList(kougiPK);
    }

    /**
     * 異動元の履修を（その履修エラーとともに）削除し、異動先の履修を登録します。
     * @param oldRisyus 異動元の履修
     * @param newRisyus 異動先の履修
     */
    @Override
    public void updateRisyu(List<Risyu> oldRisyus, List<Risyu> newRisyus) throws IllegalArgumentException {
        Assert.notNull(oldRisyus, "oldRisyusにnullを指定することはできません");
        Assert.notNull(newRisyus, "newRisyusにnullを指定することはできません");
        for (Risyu oldRisyu : oldRisyus) {
            // Each source registration is reloaded by its key with "rsuers" passed along, so the
            // deletion uses the stored registration and its errors rather than the objects passed
            // in.
            Risyu risyu = getRisyuDAO().findByPrimaryKey(oldRisyu.getComp_id(), "rsuers");
            // A source registration that no longer exists is skipped silently, not treated as an
            // error.
            if (risyu == null) {
                continue;
            }
            // The errors go before the registration they belong to.
            getRsuerDAO().deleteEntities(risyu.getRsuers());
            getRisyuDAO().delete(risyu);
        }
        // The targets are created only after every source registration has been deleted.
        getRisyuDAO().createEntities(newRisyus);
    }

    public RisyIdouDAO getRisyIdouDAO() {
        return risyIdouDAO;
    }

    @DAO
    public void setRisyIdouDAO(RisyIdouDAO risyIdouDAO) {
        this.risyIdouDAO = risyIdouDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public RsuerDAO getRsuerDAO() {
        return rsuerDAO;
    }

    @DAO
    public void setRsuerDAO(RsuerDAO rsuerDAO) {
        this.rsuerDAO = rsuerDAO;
    }
}

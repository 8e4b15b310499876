/*
 * Registers a new staff member from the input bean. It draws a personal ID from the personal DAO
 * and a staff object ID from the staff detail DAO. It then builds a Kojin with name and sex and a
 * Kyosy with number, category, status and placement codes, and links them. Only the Kyosy is
 * handed to the staff application service to be created. The three collaborators arrive through
 * the annotated setters and must all be set before createJireKsyu runs.
 */
package com.belnonex.campus.system.jinji.jire.ksyu.app.impl;

import java.util.HashSet;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.hojin.dao.KojinDAO;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jinji.jire.ksyu.app.JireKsyuAppService;
import com.belnonex.campus.system.jinji.jire.ksyu.bean.JireKsyuResponse;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

/**
 * 教職員新規登録のアプリケーションサービス
 * 個人ID（KojinDAO）と教職員ｵﾌﾞｼﾞｪｸﾄID（教職員詳細の採番DAO）を採番し、個人（氏名、性別）と教職員（教職員番号、
 * 教職員区分、身分、設置・所属）を登録します。
 */
public class JireKsyuAppServiceImpl implements JireKsyuAppService {

    /** 教職員のアプリケーションサービス */
    private KyosyAppService kyosyAppService;

    /** 個人DAO（個人IDの採番） */
    private KojinDAO kojinDAO;

    /** 教職員詳細の採番DAO（教職員ｵﾌﾞｼﾞｪｸﾄIDの採番） */
    private KysyKyouDAO kysyKyouDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void createJireKsyu(JireKsyuResponse jireKsyuResponse) throws IllegalArgumentException {
        // A null input fails here before any ID is drawn.
        Assert.notNull(jireKsyuResponse, "jireKsyuResponseにnullを指定することはできません");

        Kojin kojin = new Kojin();
        // Each call draws a fresh personal ID from the DAO before anything is created.
        kojin.setKojinId(getKojinDAO().findKojinId());
        kojin.setShimeiC(jireKsyuResponse.getShimeiC());
        kojin.setShimeiK(jireKsyuResponse.getShimeiK());
        kojin.setSeibetkn(jireKsyuResponse.getSeibetkn());
        // 住所、資格、経歴は登録しない
        kojin.setJyusies(new HashSet<Jyusy>());
        kojin.setSikaks(new HashSet<Sikak>());
        kojin.setKeirks(new HashSet<Keirk>());

        Kyosy kyosy = new Kyosy();
        // The staff object ID comes from the staff detail DAO, separately from the personal ID.
        kyosy.setKyosyoid(getKysyKyouDAO().findNextKyosyoid());
        // The input's kyosykno field goes into staffNo.
        kyosy.setStaffNo(jireKsyuResponse.getKyosykno());
        kyosy.setKyosyokn(jireKsyuResponse.getKyosyokn());
        kyosy.setMibunCd(jireKsyuResponse.getMibunCd());
        kyosy.setSettiCd(jireKsyuResponse.getSettiCd());
        kyosy.setSyozkcd1(jireKsyuResponse.getSyozkcd1());
        kyosy.setSyozkcd2(jireKsyuResponse.getSyozkcd2());
        kyosy.setSyozkcd3(jireKsyuResponse.getSyozkcd3());
        kyosy.setSyozkcd4(jireKsyuResponse.getSyozkcd4());
        kyosy.setSyozkcd5(jireKsyuResponse.getSyozkcd5());
        // The Kojin is not created on its own here; it reaches createKyosy only through this link.
        kyosy.setKojin(kojin);

        // Creating both objects is left to createKyosy.
        getKyosyAppService().createKyosy(kyosy);
    }

    /**
     * @return {@link #kyosyAppService}
     */
    public KyosyAppService getKyosyAppService() {
        return kyosyAppService;
    }

    /**
     * @param kyosyAppService 設定する {@link #kyosyAppService}
     */
    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

    /**
     * @return {@link #kojinDAO}
     */
    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    /**
     * @param kojinDAO 設定する {@link #kojinDAO}
     */
    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * @return {@link #kysyKyouDAO}
     */
    public KysyKyouDAO getKysyKyouDAO() {
        return kysyKyouDAO;
    }

    /**
     * @param kysyKyouDAO 設定する {@link #kysyKyouDAO}
     */
    @DAO
    public void setKysyKyouDAO(KysyKyouDAO kysyKyouDAO) {
        this.kysyKyouDAO = kysyKyouDAO;
    }
}

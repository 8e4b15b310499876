/*
 * Copies application data onto the applicant's personal record, with the kind of update fixed by
 * the student-information kubun given at construction. For the basic-record kubun, both the
 * application's personal data and the definition's item flags are needed, and each field is copied
 * only when its flag is yes. For the qualification kubun, the application's qualification is
 * written as a qualification row of the person. Any other kubun reads the student and person but
 * changes nothing.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.TSnkjn;
import com.belnonex.campus.domain.TSnskk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.domain.suprt.dao.TSnkjnDAO;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbGakseUpdater;

import java.util.Date;

/**
 * 学生情報更新処理の実装です(SptkSntbGakseUpdaterFactoryImplが学生情報区分ごとに作成します)。<br>
 * 学籍基本: 申請の個人情報(T_SNKJNTBL)のうち申請項目(T_SNKJKTBL)の項目を申請者の学生の個人(KOJINTBL)に反映します。<br>
 * 資格: 申請の資格(T_SNSKKTBL)を申請者の学生の個人の資格(SIKAKTBL)として登録・更新します。
 */
public class SptkSntbGakseUpdaterImpl implements SptkSntbGakseUpdater {

    /** 学生情報区分 */
    private final KubunSuprt kubun;

    /** 学生DAO */
    private final GakseDAO gakseDAO;

    /** 申請個人情報DAO */
    private final TSnkjnDAO tSnkjnDAO;

    /** 個人DAO */
    private final KojinDAO kojinDAO;

    /** 資格DAO */
    private final SikakDAO sikakDAO;

    /**
     * コンストラクタ
     */
    public SptkSntbGakseUpdaterImpl(KubunSuprt kubun, GakseDAO gakseDAO, TSnkjnDAO tSnkjnDAO, KojinDAO kojinDAO,
            SikakDAO sikakDAO) {
        this.kubun = kubun;
        this.gakseDAO = gakseDAO;
        this.tSnkjnDAO = tSnkjnDAO;
        this.kojinDAO = kojinDAO;
        this.sikakDAO = sikakDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(TSngak sngak, Date updateDate) {
        // The student is found from the application's student ID, and that student's person is the
        // record both branches write to.
        Gakse gakse = gakseDAO.findByPrimaryKey(sngak.getGakseId());
        Kojin kojin = gakse.getKojin();
        if (KubunSuprt.GAKUSEJOHO_GAKUSEKIHON.equals(kubun)) {
            TSnkjn snkjn = tSnkjnDAO.findByPrimaryKey(sngak.getSinseino());
            TSnkjk snkjk = sngak.getTSinse().getTSnkjk();
            // Without the personal data row or the item-flag definition, nothing is copied and the
            // update date is left as it was.
            if (snkjn == null || snkjk == null) {
                return;
            }
            // 申請定義の学籍基本の申請項目(T_SNKJKTBL)の項目だけを反映します(申請承認で表示する項目)。
            if (isYes(snkjk.getSmicFlg())) kojin.setShimeiC(snkjn.getShimeiC());
            if (isYes(snkjk.getSmikFlg())) kojin.setShimeiK(snkjn.getShimeiK());
            if (isYes(snkjk.getSmieFlg())) kojin.setShimeiE(snkjn.getShimeiE());
            if (isYes(snkjk.getSibtFlg())) kojin.setSeibetkn(snkjn.getSeibetkn());
            if (isYes(snkjk.getGkskFlg())) kojin.setGikkskkn(snkjn.getGikkskkn());
            if (isYes(snkjk.getKkskFlg())) kojin.setKokuskcd(snkjn.getKokuskcd());
            if (isYes(snkjk.getHnskFlg())) kojin.setHonsekcd(snkjn.getHonsekcd());
            if (isYes(snkjk.getMphnflg1())) kojin.setMPhone1(snkjn.getMPhone1());
            if (isYes(snkjk.getMphnflg2())) kojin.setMPhone2(snkjn.getMPhone2());
            if (isYes(snkjk.getMaddflg1())) kojin.setMAddrs1(snkjn.getMAddrs1());
            if (isYes(snkjk.getMaddflg2())) kojin.setMAddrs2(snkjn.getMAddrs2());
            // The update date is set and the person is updated even when no flag is yes.
            kojin.setUpdatedy(updateDate);
            kojinDAO.update(kojin);
        } else if (KubunSuprt.GAKUSEJOHO_SIKAKU.equals(kubun)) {
            TSnskk snskk = sngak.getTSnskk();
            if (snskk == null) {
                return;
            }
            // A new entity keyed by the person ID and the application's qualification code is
            // passed to createOrUpdate. It carries only the qualification date and content.
            Sikak sikak = new Sikak();
            sikak.setComp_id(new SikakPK(kojin.getKojinId(), snskk.getIpnskkcd()));
            sikak.setSikakDy(snskk.getSikakDy());
            sikak.setSkknaiyo(snskk.getSkknaiyo());
            sikakDAO.createOrUpdate(sikak);
        }
    }

    /**
     * This is true only when the flag's value equals the common yes kubun, and any other value
     * leaves the item uncopied.
     */
    private static boolean isYes(String flag) {
        return KubunCommon.TAISYOU_YES.valueEquals(flag);
    }
}

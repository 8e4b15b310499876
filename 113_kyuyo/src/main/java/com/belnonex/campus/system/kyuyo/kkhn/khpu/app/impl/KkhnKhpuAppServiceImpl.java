/*
 * Serves the pay-calculation-pattern screen. Both searches are handed unchanged to the screen DAO,
 * and saving applies three caller-built lists of JKyssk rows through the JKyssk DAO. Saving always
 * deletes first, then updates, then creates, so a key removed in a call can be created again later
 * in the same call. The DAOs arrive through the @DAO setters and must be set before any service
 * method is used.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.app.impl;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.jkysy.dao.JKysskDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.app.KkhnKhpuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.dao.KkhnKhpuDAO;

import java.util.List;

/**
 * 給与計算パターン登録画面のアプリケーションサービス実装クラスです。<br>
 * 一覧の取得と、休職支給率(J_KYSSKTBL)の登録・更新・削除を行います。
 */
public class KkhnKhpuAppServiceImpl implements KkhnKhpuAppService {

    /** 給与計算パターン登録DAO */
    private KkhnKhpuDAO kkhnKhpuDAO;

    /** 休職支給率DAO */
    private JKysskDAO jkysskDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KkhnKhpuResponse> findKkhnKhpuList(final KkhnKhpuRequest im) throws IllegalArgumentException {
        // Nothing is checked here. The DAO asserts that im is non-null and binds its four key
        // fields.
        return getKkhnKhpuDAO().findKkhnKhpuList(im);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KkhnKhpuCodeKskmResponse> findKkhnKhpuCodeKskmList() throws IllegalArgumentException {
        // Takes no input. The DAO fixes the code kind itself.
        return getKkhnKhpuDAO().findKkhnKhpuCodeKskmList();
    }

    /**
     * 更新(effectuateList)・登録(effectuatingList)・削除(nonvalidList)を行います。
     */
    @Override
    public void updateJKyssk(final List<JKyssk> effectuateList, final List<JKyssk> effectuatingList,
            final List<JKyssk> nonvalidList) throws IllegalArgumentException {
        // A null list fails here before any write. Empty lists just skip their loop.
        Assert.notNull(effectuateList, "effectuateListにnullを指定することはできません");
        Assert.notNull(effectuatingList, "effectuatingListにnullを指定することはできません");
        Assert.notNull(nonvalidList, "nonvalidListにnullを指定することはできません");
        for (JKyssk jkyssk : nonvalidList) {
            getJKysskDAO().delete(jkyssk);
        }
        // Changed rows are updated in place and keep their keys, unlike updateJKojum, which
        // deletes them and creates them again.
        for (JKyssk jkyssk : effectuateList) {
            getJKysskDAO().update(jkyssk);
        }
        for (JKyssk jkyssk : effectuatingList) {
            getJKysskDAO().create(jkyssk);
        }
    }

    /**
     * @return 給与計算パターン登録DAO
     */
    public KkhnKhpuDAO getKkhnKhpuDAO() {
        return kkhnKhpuDAO;
    }

    /**
     * @param kkhnKhpuDAO 給与計算パターン登録DAO
     */
    @DAO
    public void setKkhnKhpuDAO(final KkhnKhpuDAO kkhnKhpuDAO) {
        this.kkhnKhpuDAO = kkhnKhpuDAO;
    }

    /**
     * @return 休職支給率DAO
     */
    public JKysskDAO getJKysskDAO() {
        return jkysskDAO;
    }

    /**
     * @param jkysskDAO 休職支給率DAO
     */
    @DAO
    public void setJKysskDAO(final JKysskDAO jkysskDAO) {
        this.jkysskDAO = jkysskDAO;
    }
}

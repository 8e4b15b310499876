/*
 * Service behind the overtime compensatory-leave screen. The list is read through GtjiDkyiDAO, and
 * the screen's three lists of JJgkyk entities are applied through JJgkykDAO one entity per call.
 */
package com.belnonex.campus.system.kyuyo.gtji.dkyi.app.impl;

import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.jkysy.dao.JJgkykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.app.GtjiDkyiAppService;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.GtjiDkyiDAO;

import java.util.List;

/**
 * 時間外代休（手当支給）情報のアプリケーションサービス実装クラスです。<br>
 * 一覧の取得と、時間外休暇管理(J_JGKYKTBL)の登録・更新・削除を行います。
 */
public class GtjiDkyiAppServiceImpl implements GtjiDkyiAppService {

    /** 時間外代休（手当支給）情報DAO */
    private GtjiDkyiDAO gtjiDkyiDAO;

    /** 時間外休暇管理DAO */
    private JJgkykDAO jjgkykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiDkyiResponse> findGtjiDkyiList(final GtjiDkyiRequest request) throws IllegalArgumentException {
        // Pure delegation; the DAO builds the whole list.
        return getGtjiDkyiDAO().findGtjiDkyiList(request);
    }

    /**
     * {@inheritDoc}<br>
     * 画面は第1引数に追加、第2引数に更新、第3引数に削除の一覧を渡します。
     */
    @Override
    public void updateJJgkyk(final List<JJgkyk> createJJgkykList, final List<JJgkyk> updateJJgkykList,
            final List<JJgkyk> deleteJJgkykList) throws IllegalArgumentException {
        // Deletes run first, then updates, then creates. A key deleted and added in the same call
        // is removed before its insert, and a null list fails with a NullPointerException when the
        // loop reaches it.
        for (JJgkyk jjgkyk : deleteJJgkykList) {
            getJJgkykDAO().delete(jjgkyk);
        }
        // Updates are applied before creates, so the rows added in this call are not touched by
        // the updates.
        for (JJgkyk jjgkyk : updateJJgkykList) {
            getJJgkykDAO().update(jjgkyk);
        }
        for (JJgkyk jjgkyk : createJJgkykList) {
            getJJgkykDAO().create(jjgkyk);
        }
    }

    /**
     * @return 時間外代休（手当支給）情報DAO
     */
    public GtjiDkyiDAO getGtjiDkyiDAO() {
        return gtjiDkyiDAO;
    }

    /**
     * @param gtjiDkyiDAO 時間外代休（手当支給）情報DAO
     */
    @DAO
    public void setGtjiDkyiDAO(final GtjiDkyiDAO gtjiDkyiDAO) {
        this.gtjiDkyiDAO = gtjiDkyiDAO;
    }

    /**
     * @return 時間外休暇管理DAO
     */
    public JJgkykDAO getJJgkykDAO() {
        return jjgkykDAO;
    }

    /**
     * @param jjgkykDAO 時間外休暇管理DAO
     */
    @DAO
    public void setJJgkykDAO(final JJgkykDAO jjgkykDAO) {
        this.jjgkykDAO = jjgkykDAO;
    }
}

/*
 * Thin application service for deleting monthly details. The four find and count calls forward the
 * request unchanged to GtjiMsduDAO, and each delete forwards one primary key to the DAO of the
 * table it names. No call depends on another, and none orders or groups the deletes, so a caller
 * removing a full set must call each delete itself. Each DAO is injected through its @DAO setter
 * and must be present before the matching call.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.app.impl;

import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.domain.jkysy.dao.JFurkmDAO;
import com.belnonex.campus.domain.jkysy.dao.JHdkjiDAO;
import com.belnonex.campus.domain.jkysy.dao.JKmsaiDAO;
import com.belnonex.campus.domain.jkysy.dao.JKysysDAO;
import com.belnonex.campus.domain.jkysy.dao.JSmsaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.msdu.app.GtjiMsduAppService;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.msdu.dao.GtjiMsduDAO;

import java.util.List;

/**
 * 月明細削除アプリケーションサービスの実装クラスです。<br>
 * 削除は、キーの設定された項目を条件に各テーブルの行をまとめて削除します。
 */
public class GtjiMsduAppServiceImpl implements GtjiMsduAppService {

    /** 月明細削除DAO */
    private GtjiMsduDAO gtjiMsduDAO;

    /** 計算明細DAO */
    private JKmsaiDAO jkmsaiDAO;

    /** 変動控除明細DAO */
    private JHdkjiDAO jhdkjiDAO;

    /** 振込DAO */
    private JFurkmDAO jfurkmDAO;

    /** 給与支給DAO */
    private JKysysDAO jkysysDAO;

    /** 集計明細DAO */
    private JSmsaiDAO jsmsaiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsduSkkjResponse> findGtjiMsduListOn(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        // Returns the staff members valid on the reference date, paged by the request, as
        // GtjiMsduDAOImpl builds the query.
        return getGtjiMsduDAO().findGtjiMsduListOn(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsduSkkjResponse> findGtjiMsduSkkjList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        // In GtjiMsduDAOImpl, this call, findGtjiMsduGokeiList and the count all run
        // findMeisaiList, so the request's search mode alone decides which details come back.
        return getGtjiMsduDAO().findGtjiMsduSkkjList(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiMsduSkkjResponse> findGtjiMsduGokeiList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        // This returns totals only when the request's mode is GOKEI; the method itself sets no
        // mode.
        return getGtjiMsduDAO().findGtjiMsduGokeiList(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countGtjiMsduSkkjGokeiList(final GtjiMsduMesaiRequest gtjiMsduMesaiRequest)
            throws IllegalArgumentException {
        // In GtjiMsduDAOImpl the count is the size of the fully loaded list, not a separate count
        // query.
        return getGtjiMsduDAO().countGtjiMsduSkkjGokeiList(gtjiMsduMesaiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKmsai(final JKmsaiPK pk) throws IllegalArgumentException {
        // Each delete forwards its key unchanged, and the DAO decides how the key becomes a
        // condition.
        getJkmsaiDAO().deleteJKmsai(pk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJHdkji(final JHdkjiPK pk) throws IllegalArgumentException {
        getJhdkjiDAO().deleteJHdkji(pk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJFurkm(final JFurkmPK pk) throws IllegalArgumentException {
        getJfurkmDAO().deleteJFurkm(pk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKysys(final JKysyPK pk) throws IllegalArgumentException {
        getJkysysDAO().deleteJKysys(pk);
    }

    /**
     * {@inheritDoc}<br>
     * 第2引数は個人IDとして条件に加えます。
     */
    @Override
    public void deleteJSmsai(final JSmsaiPK pk, final Integer kimatuKs) throws IllegalArgumentException {
        // This is the only delete that takes a condition beyond its primary key, and it calls the
        // DAO method that adds that condition.
        getJsmsaiDAO().deleteJSmsaiAndKojinId(pk, kimatuKs);
    }

    /**
     * @return 月明細削除DAO
     */
    public GtjiMsduDAO getGtjiMsduDAO() {
        // Every call reaches the DAOs through these getters rather than the fields, so overriding
        // a getter replaces the DAO for each call that uses it.
        return gtjiMsduDAO;
    }

    /**
     * @param gtjiMsduDAO 月明細削除DAO
     */
    @DAO
    public void setGtjiMsduDAO(final GtjiMsduDAO gtjiMsduDAO) {
        this.gtjiMsduDAO = gtjiMsduDAO;
    }

    /**
     * @return 計算明細DAO
     */
    public JKmsaiDAO getJkmsaiDAO() {
        return jkmsaiDAO;
    }

    /**
     * @param jkmsaiDAO 計算明細DAO
     */
    @DAO
    public void setJkmsaiDAO(final JKmsaiDAO jkmsaiDAO) {
        this.jkmsaiDAO = jkmsaiDAO;
    }

    /**
     * @return 変動控除明細DAO
     */
    public JHdkjiDAO getJhdkjiDAO() {
        return jhdkjiDAO;
    }

    /**
     * @param jhdkjiDAO 変動控除明細DAO
     */
    @DAO
    public void setJhdkjiDAO(final JHdkjiDAO jhdkjiDAO) {
        this.jhdkjiDAO = jhdkjiDAO;
    }

    /**
     * @return 振込DAO
     */
    public JFurkmDAO getJfurkmDAO() {
        return jfurkmDAO;
    }

    /**
     * @param jfurkmDAO 振込DAO
     */
    @DAO
    public void setJfurkmDAO(final JFurkmDAO jfurkmDAO) {
        this.jfurkmDAO = jfurkmDAO;
    }

    /**
     * @return 給与支給DAO
     */
    public JKysysDAO getJkysysDAO() {
        return jkysysDAO;
    }

    /**
     * @param jkysysDAO 給与支給DAO
     */
    @DAO
    public void setJkysysDAO(final JKysysDAO jkysysDAO) {
        this.jkysysDAO = jkysysDAO;
    }

    /**
     * @return 集計明細DAO
     */
    public JSmsaiDAO getJsmsaiDAO() {
        return jsmsaiDAO;
    }

    /**
     * @param jsmsaiDAO 集計明細DAO
     */
    @DAO
    public void setJsmsaiDAO(final JSmsaiDAO jsmsaiDAO) {
        this.jsmsaiDAO = jsmsaiDAO;
    }
}

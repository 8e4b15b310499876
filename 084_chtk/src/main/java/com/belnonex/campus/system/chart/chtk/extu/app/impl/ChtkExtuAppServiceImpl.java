/*
 * Application service for the item names of extended areas, one per extend ID. It checks its
 * input, then passes each request to one of three DAOs held in fields: the name DAO for reads and
 * writes, the area master DAO for the area list, and the student extended-area DAO for a usage
 * check. Each method reads its DAO through the getter, so the matching setter must have been
 * called first.
 */
package com.belnonex.campus.system.chart.chtk.extu.app.impl;

import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;
import com.belnonex.campus.domain.chart.dao.CAreaDAO;
import com.belnonex.campus.domain.chart.dao.CExaraDAO;
import com.belnonex.campus.domain.chart.dao.CGakarDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.chart.chtk.extu.app.ChtkExtuAppService;

import java.util.List;

/**
 * {@link ChtkExtuAppService}の実装クラスです。
 * <p>
 * Xの件名（拡張エリアの項目名）を、項目IDごとに登録・更新します。
 */
public class ChtkExtuAppServiceImpl implements ChtkExtuAppService {

    /** Xの件名DAO */
    private CExaraDAO cexaraDAO;

    /** エリア情報マスタDAO */
    private CAreaDAO careaDAO;

    /** 学生拡張エリア情報DAO */
    private CGakarDAO cgakarDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 項目IDの件名がまだなければ登録し、あれば更新します。
     */
    @Override
    public void updateCexara(CExara cexara) throws IllegalArgumentException {
        // Both the entity and its extend ID must be non-null; a null is rejected with the declared
        // IllegalArgumentException, and nothing reaches the DAO.
        Assert.notNull(cexara, "cexaraにnullを指定することはできません");
        Assert.notNull(cexara.getExtendid(), "extendidにnullを指定することはできません");

        // The DAO chooses between insert and update for the extend ID, so no lookup is needed here
        // first.
        getCexaraDAO().createOrUpdate(cexara);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 項目IDの学生拡張エリア情報に、指定された項目の値を持つものがあるかを判定します。
     */
    @Override
    public boolean isExistExtend(String extendid, String articleNm) throws IllegalArgumentException {
        // Both arguments go unchanged to the student extended-area DAO, which answers the check.
        return getCgakarDAO().isExistGakseByExtendId(extendid, articleNm);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ExtuAreaResponse> findCAreaList() throws IllegalArgumentException {
        // The area master DAO's list is returned as it comes, with no filtering here.
        return getCareaDAO().findCAreaList();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 未登録の場合は null を返します。
     */
    @Override
    public CExara getExtendAreaByExtendId(String extendid) throws IllegalArgumentException {
        Assert.notNull(extendid, "extendidにnullを指定することはできません");
        return getCexaraDAO().findByPrimaryKey(extendid);
    }

    /**
     * Xの件名DAOを取得します。
     *
     * @return Xの件名DAO
     */
    public CExaraDAO getCexaraDAO() {
        return cexaraDAO;
    }

    /**
     * Xの件名DAOを設定します。
     *
     * @param cexaraDAO Xの件名DAO
     */
    @DAO
    public void setCexaraDAO(CExaraDAO cexaraDAO) {
        this.cexaraDAO = cexaraDAO;
    }

    /**
     * エリア情報マスタDAOを取得します。
     *
     * @return エリア情報マスタDAO
     */
    public CAreaDAO getCareaDAO() {
        return careaDAO;
    }

    /**
     * エリア情報マスタDAOを設定します。
     *
     * @param careaDAO エリア情報マスタDAO
     */
    @DAO
    public void setCareaDAO(CAreaDAO careaDAO) {
        this.careaDAO = careaDAO;
    }

    /**
     * 学生拡張エリア情報DAOを取得します。
     *
     * @return 学生拡張エリア情報DAO
     */
    public CGakarDAO getCgakarDAO() {
        return cgakarDAO;
    }

    /**
     * 学生拡張エリア情報DAOを設定します。
     *
     * @param cgakarDAO 学生拡張エリア情報DAO
     */
    @DAO
    public void setCgakarDAO(CGakarDAO cgakarDAO) {
        this.cgakarDAO = cgakarDAO;
    }
}

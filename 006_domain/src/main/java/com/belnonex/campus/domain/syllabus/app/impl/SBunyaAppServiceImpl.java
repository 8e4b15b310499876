/*
 * Serves 分野 records by passing each call unchanged to the SBunyaDAO held in the dao field, for
 * lookups by curriculum code, by primary key and by target request, and for deletion. setDao must
 * supply the DAO before any other method runs, because every method uses the field without a null
 * check.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SBunyaPK;
import com.belnonex.campus.domain.syllabus.app.SBunyaAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SBunyaDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 分野情報取得サービス
 */
public class SBunyaAppServiceImpl implements SBunyaAppService {

    /**
     * @param dao
     *            設定する dao
     */
    @DAO
    public void setDao(SBunyaDAO dao) {
        this.dao = dao;
    }

    /** 分野DAO */
    private SBunyaDAO dao;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SBunya> findSBunyasByCrclumcd(String crclumcd) {
        return dao.findSBunyasByCrclumcd(crclumcd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SBunya> findSBunyasByCrclumcdLike(String crclumcd) {
        // Takes the same input as findSBunyasByCrclumcd but calls the DAO's Like query instead.
        // Any pattern handling is left to the DAO, not done here.
        return dao.findSBunyasByCrclumcdLike(crclumcd);
    }

    /**
     * 分野情報取得サービス
     * @param bunyaPK
     * @return result
     */
    @Override
    public SBunya findSBunya(SBunyaPK bunyaPK) {
        // result starts as null and is then overwritten by the DAO lookup, so the method returns
        // whatever findSBunyaByPK yields, including a null from the DAO.
        SBunya result = null;

        // 分野情報取得サービス
        result = dao.findSBunyaByPK(bunyaPK);

        return result;
    }

    /**
     * @param req
     * @return 分野情報のリスト
     */
    @Override
    public List<SBunya> findBunyaTargetBeanList(BunyaTargetRequest req) {
        return dao.findBunyaTargetBeanList(req);
    }

    /**
     * @param bean
     */
    @Override
    public void deleteBunya(BunyaBean bean) {
        /*
         * 分野マスタ削除
         */
        dao.deleteBunya(bean);
    }

}

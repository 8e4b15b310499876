/*
 * Serves the student pass/fail screen. Listing goes straight to GkseGouuDAO, and saving replaces
 * each Gouhi row through GouhiDAO, one record at a time. Both DAOs arrive through the @DAO setters
 * and are read back through the getters.
 */
package com.belnonex.campus.system.gakse.gkse.gouu.app.impl;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.gakse.dao.GouhiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.gkse.gouu.app.GkseGouuAppService;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;
import com.belnonex.campus.system.gakse.gkse.gouu.dao.GkseGouuDAO;

import java.util.List;

/**
 * {@link GkseGouuAppService}の実装クラスです。
 */
public class GkseGouuAppServiceImpl implements GkseGouuAppService {

    /** 学生合否DAO */
    private GkseGouuDAO gkseGouuDAO;

    /** 合否DAO */
    private GouhiDAO gouhiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindGouuListResponse> findGouuListForGakse(FindGouuListRequest request)
            throws IllegalArgumentException {
        // No checks happen here; the DAO rejects a null request and builds the whole query from
        // it.
        return getGkseGouuDAO().findGkseGouuList(request);
    }

    /**
     * {@inheritDoc}
     * 判定結果のない（未判定の）合否は削除したままにします。
     */
    @Override
    public void updateGouhiDeleteInstert(List<Gouhi> gouhiList) throws IllegalArgumentException {
        for (Gouhi gouhi : gouhiList) {
            // Deleting by comp_id first makes each save a replacement, so the create below never
            // meets an existing row with the same key.
            getGouhiDAO().deleteByPrimaryKey(gouhi.getComp_id());
            // A record whose hntkekkn is empty stays deleted, so clearing a result removes the row
            // instead of storing a blank one.
            if (StringUtil.notEmpty(gouhi.getHntkekkn())) {
                getGouhiDAO().create(gouhi);
            }
        }
    }

    /**
     * @return gkseGouuDAO
     */
    public GkseGouuDAO getGkseGouuDAO() {
        return gkseGouuDAO;
    }

    /**
     * @param gkseGouuDAO セットする gkseGouuDAO
     */
    @DAO
    public void setGkseGouuDAO(GkseGouuDAO gkseGouuDAO) {
        this.gkseGouuDAO = gkseGouuDAO;
    }

    /**
     * @return gouhiDAO
     */
    public GouhiDAO getGouhiDAO() {
        return gouhiDAO;
    }

    /**
     * @param gouhiDAO セットする gouhiDAO
     */
    @DAO
    public void setGouhiDAO(GouhiDAO gouhiDAO) {
        this.gouhiDAO = gouhiDAO;
    }

}

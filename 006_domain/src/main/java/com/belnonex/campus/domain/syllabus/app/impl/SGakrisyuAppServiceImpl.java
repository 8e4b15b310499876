/*
 * Serves 学部－履修 records through SGakrisyuDAO: lookups by primary key or by several kinds of
 * criteria bean, plus deletion by GakrisyuBean. Each method forwards its argument unchanged and
 * returns the DAO's result. setSGakrisyuDAO must inject the DAO before any call, since every
 * method uses the field without checking it.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakrisyuPK;
import com.belnonex.campus.domain.syllabus.app.SGakrisyuAppService;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuBean;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.RisyuBean;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 学部－履修APサービスImplクラス
 */
public class SGakrisyuAppServiceImpl implements SGakrisyuAppService {

    /**
     * 学部－履修DAO
     */
    private SGakrisyuDAO gakrisyuDAO;

    @Override
    public SGakrisyu findSGakrisyuByPK(SGakrisyuPK gakrisyuPK) {
        return gakrisyuDAO.findSGakrisyuByPK(gakrisyuPK);
    }

    @Override
    public List<SGakrisyu> findSGakrisyuListByFavorite(FavoriteBean favoriteBean) {
        return gakrisyuDAO.findSGakrisyuListByFavorite(favoriteBean);
    }

    @Override
    public List<SGakrisyu> findSGakrisyuList(RisyuBean bean) {
        // Java picks this overload by the static type RisyuBean, so the call goes to the DAO's
        // matching RisyuBean query.
        return gakrisyuDAO.findSGakrisyuList(bean);
    }

    @Override
    public List<SGakrisyu> findSGakrisyuList(KougiBean bean) {
        // Chosen when the argument's static type is KougiBean, so it goes to the DAO's KougiBean
        // variant rather than the RisyuBean one.
        return gakrisyuDAO.findSGakrisyuList(bean);
    }

    @Override
    public List<SGakrisyu> findGakrisyuTargetBeanList(GakrisyuTargetRequest req) {
        return gakrisyuDAO.findGakrisyuTargetBeanList(req);
    }

    /**
     * Deletion goes straight to the DAO with no prior lookup, so the service does not confirm that
     * a matching row exists.
     */
    @Override
    public void deleteGakrisyu(GakrisyuBean bean) {
        /*
         * 学部－履修マスタ削除
         */
        gakrisyuDAO.deleteGakrisyu(bean);

    }

    @Override
    public SGakrisyu findGakrisyu(GakrisyuBean bean) {
        return gakrisyuDAO.findGakrisyu(bean);
    }

    /**
     * gakrisyuDAOを設定する
     *
     * @param dao
     *            設定する gakrisyuDAO
     */
    @DAO
    public void setSGakrisyuDAO(SGakrisyuDAO dao) {
        this.gakrisyuDAO = dao;
    }
}

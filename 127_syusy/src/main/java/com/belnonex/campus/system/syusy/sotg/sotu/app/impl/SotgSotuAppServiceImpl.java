/*
 * Application service for the single-graduate screen: it lists graduates, loads one student with
 * its graduate record, saves edits and deletes. Students are read and written through the student
 * service, while graduate and workplace rows go straight to their DAOs keyed by personal ID.
 * Saving replaces workplace rows rather than merging them, and deletion removes workplace rows
 * before the graduate row.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.domain.obogs.dao.ObogDAO;
import com.belnonex.campus.domain.obogs.dao.SinrsDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sotg.sotu.app.SotgSotuAppService;
import com.belnonex.campus.system.syusy.sotg.sotu.bean.SotugyoseiReqResBean;

import java.util.List;

import org.hibernate.Hibernate;

/**
 * {@link SotgSotuAppService}の実装クラスです。
 * <p>
 * 学生情報は学生サービスで更新し、卒業生（OB/OG）と勤務先（就職進路）はここで更新します。
 * 卒業生の主キーは個人IDです。
 */
public class SotgSotuAppServiceImpl implements SotgSotuAppService {

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /** OB/OG DAO */
    private ObogDAO obogDAO;

    /** 就職進路 DAO */
    private SinrsDAO sinrsDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindObogListResponse> findObogList(FindObogListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Listing is delegated entirely to the graduate DAO.
        return getObogDAO().findObogList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生の詳細情報と、その個人IDの卒業生情報（勤務先を含む）を返します。
     */
    @Override
    public SotugyoseiReqResBean findObog(Integer gakseid) throws IllegalArgumentException {
        Assert.notNull(gakseid, "gakseidにnullを指定することはできません");
        Gakse gakse = getGakseAppService().findUniqueGakseDetailInfo(gakseid);
        // A student ID with no matching student stops here instead of failing later at getKojin.
        Assert.notNull(gakse, "学生が存在しません");

        SotugyoseiReqResBean response = new SotugyoseiReqResBean();
        response.setGakse(gakse);
        // The graduate record is looked up by the student's personal ID, not the student ID.
        Obog obog = getObogDAO().findByPrimaryKey(gakse.getKojin().getKojinId());
        if (obog != null) {
            // Loads the lazy workplace collection now so it can be read after this call; without a
            // graduate record the bean's graduate stays unset.
            Hibernate.initialize(obog.getSinrses());
            response.setObog(obog);
        }
        return response;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生を更新し、卒業生を更新します。勤務先は個人IDの行を全て削除してから、画面の行を登録し直します。
     */
    @Override
    public void updateObog(SotugyoseiReqResBean bean) throws IllegalArgumentException {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getGakse(), "gakseにnullを指定することはできません");

        // The student is saved before the graduate data.
        getGakseAppService().updateGakse(bean.getGakse());

        Obog obog = bean.getObog();
        // The bean must carry a graduate record, since its personal ID drives the workplace
        // replacement.
        getObogDAO().update(obog);
        // Existing workplace rows are all removed so the screen's rows, re-created below, become
        // the complete set.
        getSinrsDAO().deleteAllByKojinId(obog.getKojinId());
        if (obog.getSinrses() != null) {
            for (Object sinrs : obog.getSinrses()) {
                // Each element of the collection must be a Sinrs for this cast to succeed.
                getSinrsDAO().create((Sinrs) sinrs);
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 卒業生の勤務先（就職進路）を削除してから卒業生を削除します。
     */
    @Override
    public void deleteObog(Integer oboid) throws IllegalArgumentException {
        Assert.notNull(oboid, "oboidにnullを指定することはできません");
        // The argument is used as the personal ID; workplace rows for that person are removed
        // before the graduate row.
        getSinrsDAO().deleteAllByKojinId(oboid);
        getObogDAO().deleteByPrimaryKey(oboid);
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

    public ObogDAO getObogDAO() {
        return obogDAO;
    }

    @DAO
    public void setObogDAO(ObogDAO obogDAO) {
        this.obogDAO = obogDAO;
    }

    public SinrsDAO getSinrsDAO() {
        return sinrsDAO;
    }

    @DAO
    public void setSinrsDAO(SinrsDAO sinrsDAO) {
        this.sinrsDAO = sinrsDAO;
    }
}

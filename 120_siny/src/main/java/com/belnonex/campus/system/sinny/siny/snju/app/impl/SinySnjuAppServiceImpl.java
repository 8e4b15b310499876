/*
 * Service for new-student data. Reads, existence checks and deletes are passed to the new-student
 * DAO or the student service. Create and update write the person, the new student and the
 * addresses. saveJyusies puts the person ID into each address key before createOrUpdate.
 */
package com.belnonex.campus.system.sinny.siny.snju.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.domain.sinny.dao.SinnyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.sinny.siny.snju.app.SinySnjuAppService;

import java.util.List;

/**
 * 新入生情報サービスです。
 */
public class SinySnjuAppServiceImpl implements SinySnjuAppService {

    /** 新入生DAO */
    private SinnyDAO sinnyDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 住所DAO */
    private JyusyDAO jyusyDAO;

    /** 学生サービス */
    private GakseAppService gakseAppService;

    @Override
    public List<SinnyResponse> findPartialSinnyList(FindSinnyListRequest request) throws IllegalArgumentException {
        return getSinnyDAO().findPartialSinnyList(request);
    }

    @Override
    public Sinny findSinny(SinnyPK primaryKey) throws IllegalArgumentException {
        return getSinnyDAO().findUniqueSinnyDetailInfo(primaryKey);
    }

    @Override
    public void createSinny(Sinny sinny) throws IllegalArgumentException {
        // 前学生の個人情報を引き継いだ場合は既存の個人を更新し、それ以外は個人を新規に登録します。
        if (sinny.getKojin().getKojinId() != null) {
            getSinnyDAO().createSinnyUpdateKojin(sinny);
        } else {
            getSinnyDAO().createSinnyKojin(sinny);
        }
        // Addresses are saved after the person is written, because saveJyusies copies the person's
        // ID into each address key.
        saveJyusies(sinny);
    }

    @Override
    public void updateSinny(Sinny sinny) throws IllegalArgumentException {
        // The person is updated first, then the addresses, then the new-student row.
        getKojinDAO().update(sinny.getKojin());
        saveJyusies(sinny);
        getSinnyDAO().update(sinny);
    }

    /**
     * 住所タブの住所を、個人IDを付けて登録・更新します。
     * @param sinny 新入生
     */
    protected void saveJyusies(Sinny sinny) {
        // A null address list means there is nothing to save; an empty list also saves nothing.
        if (sinny.getKojin().getJyusies() == null) {
            return;
        }
        for (Jyusy jyusy : sinny.getKojin().getJyusies()) {
            // Overwrites whatever person ID the address key held, so every saved address belongs
            // to this new student's person.
            jyusy.getComp_id().setKojinId(sinny.getKojin().getKojinId());
            getJyusyDAO().createOrUpdate(jyusy);
        }
    }

    @Override
    public void deleteSinny(Sinny sinny) throws IllegalArgumentException {
        getSinnyDAO().delete(sinny);
    }

    @Override
    public boolean existsGakseByGaksekno(String gaksekno) throws IllegalArgumentException {
        // Checks the student register through the student service, while existsSinnyByGaksekno
        // checks the new-student data.
        return getGakseAppService().exists(gaksekno);
    }

    @Override
    public boolean existsSinnyByGaksekno(String gaksekno) throws IllegalArgumentException {
        return getSinnyDAO().existsSinnyByGaksekno(gaksekno);
    }

    @Override
    public boolean exists(SinnyPK primaryKey) throws IllegalArgumentException {
        return getSinnyDAO().exists(primaryKey);
    }

    @Override
    public Gakse findGakseBaseInfo(String gaksekno) throws IllegalArgumentException {
        // Both student lookups go through the student service by student number; this one returns
        // the base info.
        return getGakseAppService().findUniqueGakseBaseInfo(gaksekno);
    }

    @Override
    public Gakse findGakseJyusiesInfo(String gaksekno) throws IllegalArgumentException {
        return getGakseAppService().findUniqueGakseJyusiesInfo(gaksekno);
    }

    public SinnyDAO getSinnyDAO() {
        return sinnyDAO;
    }

    @DAO
    public void setSinnyDAO(SinnyDAO sinnyDAO) {
        this.sinnyDAO = sinnyDAO;
    }

    public JyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    @DAO
    public void setJyusyDAO(JyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}

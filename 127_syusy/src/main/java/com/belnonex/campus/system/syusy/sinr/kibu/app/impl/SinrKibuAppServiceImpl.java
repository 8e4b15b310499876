/*
 * Stores career-wish entries for a student together with their on-demand and preferred-workplace
 * rows, and removes them again. Reads pass straight to the DAOs. createSinki saves the parent
 * first and then each child with the parent's key copied in, while deleteSinki removes the
 * children before the parent. The five DAO fields are filled through the @DAO setters and shared
 * by all methods.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.app.impl;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.sinro.dao.KboknDAO;
import com.belnonex.campus.domain.sinro.dao.OndemDAO;
import com.belnonex.campus.domain.sinro.dao.SinkiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.kibu.app.SinrKibuAppService;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;
import com.belnonex.campus.system.syusy.sinr.kibu.dao.SinrKibuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 進路希望登録のアプリケーションサービス実装クラス。<br>
 * 進路希望は登録のたびに新しい進路希望連番の行(履歴)として追加し、削除は最新の行を対象にします。
 */
public class SinrKibuAppServiceImpl implements SinrKibuAppService {

    /** 進路希望登録のDAO */
    private SinrKibuDAO sinrKibuDAO;

    /** 進路希望のDAO */
    private SinkiDAO sinkiDAO;

    /** オンデマンドのDAO */
    private OndemDAO ondemDAO;

    /** 希望勤務地のDAO */
    private KboknDAO kboknDAO;

    /** 企業のDAO */
    private KigyoDAO kigyoDAO;

    /**
     * @see SinrKibuAppService#findGakseList(SinrKibuFindGakseRequest)
     */
    public List<GakseResponse> findGakseList(SinrKibuFindGakseRequest findGakseRequest) throws IllegalArgumentException {
        return getSinrKibuDAO().findGakseList(findGakseRequest);
    }

    /**
     * @see SinrKibuAppService#findSinkiList(Integer)
     */
    public List<SSinki> findSinkiList(Integer gakseId) throws IllegalArgumentException {
        // Copying into a new ArrayList<SSinki> compiles because the DAO's response type is a
        // subtype of SSinki. Changes to the returned list do not reach the list the DAO gave back.
        return new ArrayList<SSinki>(getSinrKibuDAO().findSinkiList(gakseId));
    }

    /**
     * @see SinrKibuAppService#findOndemList(Integer, Integer)
     */
    public List<SOndem> findOndemList(Integer gakseId, Integer skbseqno) throws IllegalArgumentException {
        return getOndemDAO().findOndemList(gakseId, skbseqno);
    }

    /**
     * @see SinrKibuAppService#findKboknList(Integer, Integer)
     */
    public List<SKbokn> findKboknList(Integer gakseId, Integer skbseqno) throws IllegalArgumentException {
        return getKboknDAO().findKboknList(gakseId, skbseqno);
    }

    /**
     * 画面で作成した進路希望と、そのオンデマンド・希望勤務地を登録します。
     * @see SinrKibuAppService#createSinki(SinrKibuReqResBean)
     */
    @SuppressWarnings("unchecked")
    public void createSinki(SinrKibuReqResBean reqResBean) throws IllegalArgumentException {
        Assert.notNull(reqResBean, "reqResBeanにnullを指定することはできません");
        SSinki sinki = reqResBean.getSinki();
        Assert.notNull(sinki, "進路希望がありません");
        // The children are copied out of the sinki, and its collections are set to null before
        // create. The parent is therefore saved on its own, and each child is saved once, by its
        // own DAO, below.
        List<SOndem> ondems = sinki.getSOndems() == null ? new ArrayList<SOndem>() : new ArrayList<SOndem>(sinki.getSOndems());
        List<SKbokn> kbokns = sinki.getSKbokns() == null ? new ArrayList<SKbokn>() : new ArrayList<SKbokn>(sinki.getSKbokns());
        sinki.setSOndems(null);
        sinki.setSKbokns(null);
        getSinkiDAO().create(sinki);
        for (SOndem ondem : ondems) {
            // Each child's key takes gakseId and skbseqno from the sinki after create, so any key
            // value that create fills in reaches the children. Every child must already carry a
            // comp_id.
            ondem.getComp_id().setGakseId(sinki.getComp_id().getGakseId());
            ondem.getComp_id().setSkbseqno(sinki.getComp_id().getSkbseqno());
            getOndemDAO().create(ondem);
        }
        for (SKbokn kbokn : kbokns) {
            kbokn.getComp_id().setGakseId(sinki.getComp_id().getGakseId());
            kbokn.getComp_id().setSkbseqno(sinki.getComp_id().getSkbseqno());
            getKboknDAO().create(kbokn);
        }
    }

    /**
     * 指定の進路希望(最新の履歴)を、そのオンデマンド・希望勤務地とともに削除します。
     * @return 削除したときtrue、削除する進路希望がないときfalse
     * @see SinrKibuAppService#deleteSinki(SinrKibuReqResBean)
     */
    public boolean deleteSinki(SinrKibuReqResBean reqResBean) throws IllegalArgumentException {
        Assert.notNull(reqResBean, "reqResBeanにnullを指定することはできません");
        SSinki sinki = reqResBean.getSinki();
        // A missing sinki, a missing key, or a key with no stored row each give false without
        // deleting anything.
        if (sinki == null || sinki.getComp_id() == null || !getSinkiDAO().exists(sinki.getComp_id())) {
            return false;
        }
        // The on-demand and workplace rows are deleted before the parent, so no child row is left
        // pointing at a removed entry.
        getOndemDAO().deleteOndemList(sinki.getComp_id().getGakseId(), sinki.getComp_id().getSkbseqno());
        getKboknDAO().deleteKboknList(sinki.getComp_id().getGakseId(), sinki.getComp_id().getSkbseqno());
        getSinkiDAO().deleteByPrimaryKey(sinki.getComp_id());
        return true;
    }

    /**
     * @see SinrKibuAppService#findKignamC(String)
     */
    public String findKignamC(String kignamc) throws IllegalArgumentException {
        return getKigyoDAO().findKignamC(kignamc);
    }

    public SinrKibuDAO getSinrKibuDAO() {
        return sinrKibuDAO;
    }

    @DAO
    public void setSinrKibuDAO(SinrKibuDAO sinrKibuDAO) {
        this.sinrKibuDAO = sinrKibuDAO;
    }

    public SinkiDAO getSinkiDAO() {
        return sinkiDAO;
    }

    @DAO
    public void setSinkiDAO(SinkiDAO sinkiDAO) {
        this.sinkiDAO = sinkiDAO;
    }

    public OndemDAO getOndemDAO() {
        return ondemDAO;
    }

    @DAO
    public void setOndemDAO(OndemDAO ondemDAO) {
        this.ondemDAO = ondemDAO;
    }

    public KboknDAO getKboknDAO() {
        return kboknDAO;
    }

    @DAO
    public void setKboknDAO(KboknDAO kboknDAO) {
        this.kboknDAO = kboknDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}

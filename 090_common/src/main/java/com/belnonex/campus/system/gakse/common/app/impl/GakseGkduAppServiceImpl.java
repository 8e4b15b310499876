/*
 * Searches Gakse rows for a maintenance screen, reports which dependent records still reference a
 * Gakse, and deletes a Gakse together with its dependents. Search and detail lookups go straight
 * to GakseDAO. Each exists method asks one DAO whether rows remain for the given id, except
 * existsRisyu, which reads the Gakse's loaded risyus collection. deleteGakse reloads the Gakse and
 * throws StaleObjectStateException if it is gone; otherwise it removes the dependent rows through
 * the other DAOs and deletes the Gakse last. All DAOs arrive through the @DAO setters, so those
 * must have run before any method is called.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GaklmDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.GkgkgDAO;
import com.belnonex.campus.domain.gakse.dao.GouhiDAO;
import com.belnonex.campus.domain.gakse.dao.HntcgDAO;
import com.belnonex.campus.domain.gakse.dao.HogsyDAO;
import com.belnonex.campus.domain.gakse.dao.IdrrkDAO;
import com.belnonex.campus.domain.gakse.dao.KatgkDAO;
import com.belnonex.campus.domain.gakse.dao.KatykDAO;
import com.belnonex.campus.domain.gakse.dao.NyugkDAO;
import com.belnonex.campus.domain.gakse.dao.RonbnDAO;
import com.belnonex.campus.domain.gakse.dao.RsgerDAO;
import com.belnonex.campus.domain.gakse.dao.RyugkDAO;
import com.belnonex.campus.domain.gakse.dao.SkksnDAO;
import com.belnonex.campus.domain.gakse.dao.SygkmDAO;
import com.belnonex.campus.domain.gakse.dao.SyobtDAO;
import com.belnonex.campus.domain.gakse.dao.SyogkDAO;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.app.GakseGkduAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link GakseGkduAppService}の実装クラスです。
 * <p>
 * 学生メンテナンス（削除）画面の学生検索、削除前の関連データ存在チェックと学生の削除を行います。
 */
public class GakseGkduAppServiceImpl implements GakseGkduAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GakseGkduAppServiceImpl.class);

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 学生グループ構成DAO */
    private GkgkgDAO gkgkgDAO;

    /** 留学生DAO */
    private RyugkDAO ryugkDAO;

    /** 賞罰DAO */
    private SyobtDAO syobtDAO;

    /** 論文DAO */
    private RonbnDAO ronbnDAO;

    /** 奨学金DAO */
    private SyogkDAO syogkDAO;

    /** 課外活動DAO */
    private KatgkDAO katgkDAO;

    /** 異動履歴DAO */
    private IdrrkDAO idrrkDAO;

    /** 学生試験DAO */
    private SkksnDAO skksnDAO;

    /** 学生欄外DAO */
    private GaklmDAO gaklmDAO;

    /** 編入学候補者成績DAO */
    private HntcgDAO hntcgDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 入学情報DAO */
    private NyugkDAO nyugkDAO;

    /** 合否DAO */
    private GouhiDAO gouhiDAO;

    /** 履修エラーDAO */
    private RsgerDAO rsgerDAO;

    /** 奨学金明細DAO */
    private SygkmDAO sygkmDAO;

    /** 課外活動役職DAO */
    private KatykDAO katykDAO;

    /** 保護者DAO */
    private HogsyDAO hogsyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        // A null request fails here with the Assert message and never reaches the DAO query.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Paging and filtering are left entirely to the DAO, and its list is returned without
        // further processing.
        return getGakseDAO().findPartialGakseList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面に表示する個人・所属・入学等の関連情報を初期化して返します。
     */
    @Override
    public Gakse findGakse(Integer gaksekno) {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        // deleteGakse reloads through findByPrimaryKey with named relations, but this uses the
        // DAO's detail query, so the returned Gakse carries what the screen displays.
        return getGakseDAO().findUniqueGakseDetailInfo(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsGkgkg(Integer gaksekno) {
        // Each exists method is one read-only DAO call keyed on the given id, so the screen can
        // call them in any order without affecting the others.
        return getGkgkgDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsRyugk(Integer gaksekno) {
        // RyugkDAO and, further down, GaklmDAO are asked through exists(gaksekno) rather than an
        // existsByGakseId query.
        return getRyugkDAO().exists(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyobt(Integer gaksekno) {
        return getSyobtDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsRonbn(Integer gaksekno) {
        return getRonbnDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSyogk(Integer gaksekno) {
        return getSyogkDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsKatgk(Integer gaksekno) {
        return getKatgkDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsIdrrk(Integer gaksekno, String... idocdList) {
        // The varargs idocdList is passed through unchanged, so the DAO alone decides how an empty
        // array narrows the check.
        return getIdrrkDAO().existsByGakseIdAndIdocds(gaksekno, idocdList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsSkksn(Integer gaksekno) {
        return getSkksnDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsGaklm(Integer gaksekno) {
        // GaklmDAO.exists takes the same id that deleteGakse later passes to deleteByPrimaryKey,
        // so there is at most one such row per Gakse.
        return getGaklmDAO().exists(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsHntcg(Integer gaksekno) {
        return getHntcgDAO().existsByGakseId(gaksekno);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsRisyu(Integer gaksekno) {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        // The "risyus" argument matches the getRisyus relation that the next line reads from the
        // loaded Gakse.
        Gakse gakse = getGakseDAO().findByPrimaryKey(gaksekno, "risyus");
        // The result is false when the Gakse is not found, when its collection is null, or when it
        // is empty; only a non-empty collection gives true.
        return gakse != null && gakse.getRisyus() != null && !gakse.getRisyus().isEmpty();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 削除チェック（画面）を通った学生について、残っている学生試験・学生欄外・編入学候補者成績・履修と、
     * 入学・合否・履修エラー・異動履歴・保護者を削除してから学生を削除します。
     */
    @Override
    public Gakse deleteGakse(Gakse gakse) throws IllegalArgumentException {
        // Both the argument and its id are required, but only the id is used to reload, so the
        // caller's other field values do not affect what gets deleted.
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        Integer gakseId = gakse.getGakseId();
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // The entity is reloaded with the "risyus" and "gkgkgs" relations because both collections
        // are deleted from target further down.
        Gakse target = getGakseDAO().findByPrimaryKey(gakseId, "risyus", "gkgkgs");
        // A missing row ends the method before any delete runs, so a Gakse deleted by someone else
        // leaves no partial work behind.
        if (target == null) {
            // 他の利用者が削除済み
            throw new StaleObjectStateException("StaleObjectStateException", new Object[0]);
        }

        // 学生試験
        List<Skksn> skksnList = getSkksnDAO().findSkksnListByGakseId(gakseId);
        // The Skksn rows are loaded as entities, not deleted by id, so their count can go into the
        // debug log below.
        getSkksnDAO().deleteEntities(skksnList);
        // 学生欄外
        int gaklmCount = 0;
        // The existence check keeps deleteByPrimaryKey from running for a missing row, and it
        // makes gaklmCount exactly 0 or 1 for the log line.
        if (getGaklmDAO().exists(gakseId)) {
            getGaklmDAO().deleteByPrimaryKey(gakseId);
            gaklmCount = 1;
        }
        // 編入学候補者成績
        getHntcgDAO().deleteByGakseId(gakseId);
        // 履修
        List<Risyu> risyuList = new ArrayList<Risyu>();
        // Copying into a new list turns a null collection into an empty one, so neither
        // deleteEntities nor risyuList.size() in the log ever sees null.
        if (target.getRisyus() != null) {
            risyuList.addAll(target.getRisyus());
        }
        getRisyuDAO().deleteEntities(risyuList);
        // The count covers only this first group of deletes; nothing removed after this point is
        // counted or logged.
        logger.debug("学生試験[%d]、学生欄外[%d]、履修[%d]を削除しました[gakseId=%d]",
                skksnList.size(), gaklmCount, risyuList.size(), gakseId);

        // 学生に従属する残りのデータ
        List<Rsger> rsgerList = getRsgerDAO().findRsgerListByGakseId(gakseId);
        // Rsger rows are deleted as loaded entities. Gouhi and most of the deletes that follow go
        // through deleteByGakseId without loading rows first.
        getRsgerDAO().deleteEntities(rsgerList);
        // deleteByGakseId removes rows without returning them, which is why none of these deletes
        // appears in the log.
        getGouhiDAO().deleteByGakseId(gakseId);
        // 異動転入の削除は画面の削除チェックを通らない
        getGkgkgDAO().deleteEntities(target.getGkgkgs());
        getSyobtDAO().deleteByGakseId(gakseId);
        getSygkmDAO().deleteByGakseId(gakseId);
        getSyogkDAO().deleteByGakseId(gakseId);
        getKatykDAO().deleteByGakseId(gakseId);
        getKatgkDAO().deleteByGakseId(gakseId);
        getRonbnDAO().deleteByGakseId(gakseId);
        // Idrrk rows are removed here whatever their idocd, unlike existsIdrrk, which can limit
        // its check to given codes.
        getIdrrkDAO().deleteByGakseId(gakseId);
        // 学籍情報登録で学生と登録した保護者（学生IDは次の学生に採番されるため残さない）
        getHogsyDAO().deleteByGakseId(gakseId);
        // Nyugk is looked up by the Gakse id as its key and deleted only when present, so a Gakse
        // without one is not an error.
        Nyugk nyugk = getNyugkDAO().findByPrimaryKey(gakseId);
        if (nyugk != null) {
            getNyugkDAO().delete(nyugk);
        }

        // The Gakse row is removed only after every dependent above, and the reloaded target is
        // deleted rather than the argument.
        getGakseDAO().delete(target);
        // The caller's argument is returned unchanged, not the target entity that was deleted.
        return gakse;
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        // Every method above reads its DAOs through these getters and never through the fields
        // directly.
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        // Each setter in this class carries @DAO and only stores the reference it is given.
        this.gakseDAO = gakseDAO;
    }

    /**
     * @return gkgkgDAO
     */
    public GkgkgDAO getGkgkgDAO() {
        return gkgkgDAO;
    }

    /**
     * @param gkgkgDAO セットする gkgkgDAO
     */
    @DAO
    public void setGkgkgDAO(GkgkgDAO gkgkgDAO) {
        this.gkgkgDAO = gkgkgDAO;
    }

    /**
     * @return ryugkDAO
     */
    public RyugkDAO getRyugkDAO() {
        return ryugkDAO;
    }

    /**
     * @param ryugkDAO セットする ryugkDAO
     */
    @DAO
    public void setRyugkDAO(RyugkDAO ryugkDAO) {
        this.ryugkDAO = ryugkDAO;
    }

    /**
     * @return syobtDAO
     */
    public SyobtDAO getSyobtDAO() {
        return syobtDAO;
    }

    /**
     * @param syobtDAO セットする syobtDAO
     */
    @DAO
    public void setSyobtDAO(SyobtDAO syobtDAO) {
        this.syobtDAO = syobtDAO;
    }

    /**
     * @return ronbnDAO
     */
    public RonbnDAO getRonbnDAO() {
        return ronbnDAO;
    }

    /**
     * @param ronbnDAO セットする ronbnDAO
     */
    @DAO
    public void setRonbnDAO(RonbnDAO ronbnDAO) {
        this.ronbnDAO = ronbnDAO;
    }

    /**
     * @return syogkDAO
     */
    public SyogkDAO getSyogkDAO() {
        return syogkDAO;
    }

    /**
     * @param syogkDAO セットする syogkDAO
     */
    @DAO
    public void setSyogkDAO(SyogkDAO syogkDAO) {
        this.syogkDAO = syogkDAO;
    }

    /**
     * @return katgkDAO
     */
    public KatgkDAO getKatgkDAO() {
        return katgkDAO;
    }

    /**
     * @param katgkDAO セットする katgkDAO
     */
    @DAO
    public void setKatgkDAO(KatgkDAO katgkDAO) {
        this.katgkDAO = katgkDAO;
    }

    /**
     * @return idrrkDAO
     */
    public IdrrkDAO getIdrrkDAO() {
        return idrrkDAO;
    }

    /**
     * @param idrrkDAO セットする idrrkDAO
     */
    @DAO
    public void setIdrrkDAO(IdrrkDAO idrrkDAO) {
        this.idrrkDAO = idrrkDAO;
    }

    /**
     * @return skksnDAO
     */
    public SkksnDAO getSkksnDAO() {
        return skksnDAO;
    }

    /**
     * @param skksnDAO セットする skksnDAO
     */
    @DAO
    public void setSkksnDAO(SkksnDAO skksnDAO) {
        this.skksnDAO = skksnDAO;
    }

    /**
     * @return gaklmDAO
     */
    public GaklmDAO getGaklmDAO() {
        return gaklmDAO;
    }

    /**
     * @param gaklmDAO セットする gaklmDAO
     */
    @DAO
    public void setGaklmDAO(GaklmDAO gaklmDAO) {
        this.gaklmDAO = gaklmDAO;
    }

    /**
     * @return hntcgDAO
     */
    public HntcgDAO getHntcgDAO() {
        return hntcgDAO;
    }

    /**
     * @param hntcgDAO セットする hntcgDAO
     */
    @DAO
    public void setHntcgDAO(HntcgDAO hntcgDAO) {
        this.hntcgDAO = hntcgDAO;
    }

    /**
     * @return risyuDAO
     */
    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    /**
     * @param risyuDAO セットする risyuDAO
     */
    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    /**
     * @return nyugkDAO
     */
    public NyugkDAO getNyugkDAO() {
        return nyugkDAO;
    }

    /**
     * @param nyugkDAO セットする nyugkDAO
     */
    @DAO
    public void setNyugkDAO(NyugkDAO nyugkDAO) {
        this.nyugkDAO = nyugkDAO;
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

    /**
     * @return rsgerDAO
     */
    public RsgerDAO getRsgerDAO() {
        return rsgerDAO;
    }

    /**
     * @param rsgerDAO セットする rsgerDAO
     */
    @DAO
    public void setRsgerDAO(RsgerDAO rsgerDAO) {
        this.rsgerDAO = rsgerDAO;
    }

    /**
     * @return sygkmDAO
     */
    public SygkmDAO getSygkmDAO() {
        return sygkmDAO;
    }

    /**
     * @param sygkmDAO セットする sygkmDAO
     */
    @DAO
    public void setSygkmDAO(SygkmDAO sygkmDAO) {
        this.sygkmDAO = sygkmDAO;
    }

    /**
     * @return katykDAO
     */
    public KatykDAO getKatykDAO() {
        return katykDAO;
    }

    /**
     * @param katykDAO セットする katykDAO
     */
    @DAO
    public void setKatykDAO(KatykDAO katykDAO) {
        this.katykDAO = katykDAO;
    }

    /**
     * @return hogsyDAO
     */
    public HogsyDAO getHogsyDAO() {
        return hogsyDAO;
    }

    /**
     * @param hogsyDAO セットする hogsyDAO
     */
    @DAO
    public void setHogsyDAO(HogsyDAO hogsyDAO) {
        this.hogsyDAO = hogsyDAO;
    }
}

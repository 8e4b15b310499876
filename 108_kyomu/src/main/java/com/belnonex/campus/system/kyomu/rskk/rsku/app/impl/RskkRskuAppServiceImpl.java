/*
 * Saves, deletes and reads a WRskrt record together with its detail rows, sending each table to
 * its own DAO, which the framework injects through the @DAO setters. Create and update write the
 * WRskrt row first, then call HibernateUtil.clearSession, then saveDetails. saveDetails replaces
 * some detail sets wholesale and inserts or updates others row by row. Delete walks the same
 * tables plus the students' rows and removes the WRskrt row last. The finder and exists methods
 * pass straight through to a DAO, and some of them first reject a null code.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.app.impl;

import java.util.List;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkn;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.hante.dao.HanjyDAO;
import com.belnonex.campus.domain.rskrt.bean.WJkkmkRequest;
import com.belnonex.campus.domain.rskrt.bean.WJkrrkRequest;
import com.belnonex.campus.domain.rskrt.bean.WJksetRequest;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
import com.belnonex.campus.domain.rskrt.bean.WKkndyRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskgkRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskkmRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskknRequest;
import com.belnonex.campus.domain.rskrt.dao.WJkkmkDAO;
import com.belnonex.campus.domain.rskrt.dao.WJkrrkDAO;
import com.belnonex.campus.domain.rskrt.dao.WJksetDAO;
import com.belnonex.campus.domain.rskrt.dao.WJkshtDAO;
import com.belnonex.campus.domain.rskrt.dao.WKkndyDAO;
import com.belnonex.campus.domain.rskrt.dao.WRskgkDAO;
import com.belnonex.campus.domain.rskrt.dao.WRskjkDAO;
import com.belnonex.campus.domain.rskrt.dao.WRskkmDAO;
import com.belnonex.campus.domain.rskrt.dao.WRskknDAO;
import com.belnonex.campus.domain.rskrt.dao.WRskrtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.dao.RskkRskuDAO;

/**
 * 履修カルテ登録アプリケーションサービスの実装です。<br>
 * 履修カルテと、画面が組み立てた明細（自己評価設問・期間・認可教員・対象学生・科目）を登録・更新・削除します。
 */
public class RskkRskuAppServiceImpl implements RskkRskuAppService {

    /** 履修カルテ登録DAO */
    private RskkRskuDAO rskkRskuDAO;

    /** 履修カルテDAO */
    private WRskrtDAO wRskrtDAO;

    /** 自己評価設問DAO */
    private WJksetDAO wJksetDAO;

    /** 自己評価設問科目DAO */
    private WJkkmkDAO wJkkmkDAO;

    /** 期間DAO */
    private WKkndyDAO wKkndyDAO;

    /** 認可教員DAO */
    private WRskknDAO wRskknDAO;

    /** 対象学生DAO */
    private WRskgkDAO wRskgkDAO;

    /** 科目DAO */
    private WRskkmDAO wRskkmDAO;

    /** 登録依頼DAO */
    private WRskjkDAO wRskjkDAO;

    /** 自己評価シートDAO */
    private WJkshtDAO wJkshtDAO;

    /** 自己評価シート履歴DAO */
    private WJkrrkDAO wJkrrkDAO;

    /** 判定条件DAO */
    private HanjyDAO hanjyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void createRskrtInfo(RskkRskuUpdateRequest request) throws IllegalArgumentException {
        // Both asserts run before any write, so a null request or a null WRskrt fails without
        // touching the database.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getRskrt(), "rskrtにnullを指定することはできません");
        // The parent row is written before its details, and saveDetails takes its scoping code
        // from this same object.
        getWRskrtDAO().create(request.getRskrt());
        // 重複をフレームワークの例外で返すため、明細の保存より前にフラッシュします
        HibernateUtil.clearSession();
        // The same saveDetails path serves both create and update, so a new record gets its
        // details through the same replace and upsert rules.
        saveDetails(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateRskrtInfo(RskkRskuUpdateRequest updateRequest) throws IllegalArgumentException {
        Assert.notNull(updateRequest, "updateRequestにnullを指定することはできません");
        Assert.notNull(updateRequest.getRskrt(), "rskrtにnullを指定することはできません");
        // Only the WRskrt row itself is updated here; its detail collections are written
        // separately in saveDetails.
        getWRskrtDAO().update(updateRequest.getRskrt());
        // 排他エラーをフレームワークの例外で返すため、明細の保存より前にフラッシュします
        HibernateUtil.clearSession();
        saveDetails(updateRequest);
    }

    /**
     * 履修カルテの明細を画面の内容で保存します。<br>
     * 期間・認可教員・科目・設問科目は画面が組み立てた一覧で置き換え、設問と対象学生は行ごとに登録・更新し、
     * 画面で削除された行を削除します。
     *
     * @param request 更新リクエスト
     */
    protected void saveDetails(RskkRskuUpdateRequest request) {
        // rsykrtcd scopes every wholesale delete below, so only this record's rows are cleared and
        // rebuilt.
        WRskrt rskrt = request.getRskrt();
        String rsykrtcd = rskrt.getRsykrtcd();

        // 自己評価設問（設問科目は設問ごとに画面の内容で置き換え）
        if (rskrt.getWJksets() != null) {
            // 学生の科目別自己評価が指す設問科目は残す
            getRskkRskuDAO().deleteJkkmksWithoutKmjhy(rsykrtcd);
            // Removed WJkset rows are deleted before the remaining ones are written, so the
            // remaining rows are saved against the already-cleaned state.
            if (request.getDeleteJksets() != null) {
                getWJksetDAO().deleteEntities(request.getDeleteJksets());
            }
            // All WJkset rows are inserted or updated in this first pass, before any WJkkmk row is
            // created in the second pass, so each child is written after its parent.
            for (WJkset jkset : rskrt.getWJksets()) {
                getWJksetDAO().createOrUpdate(jkset);
            }
            for (WJkset jkset : rskrt.getWJksets()) {
                if (jkset.getWJkkmks() != null) {
                    for (WJkkmk jkkmk : jkset.getWJkkmks()) {
                        // WJkkmk rows kept by the delete at the start of this block are still
                        // present; the exists check creates only the keys that are missing, so
                        // kept rows are not created twice.
                        if (!getWJkkmkDAO().exists(jkkmk.getComp_id())) {
                            getWJkkmkDAO().create(jkkmk);
                        }
                    }
                }
            }
        }

        // 期間
        if (rskrt.getWKkndies() != null) {
            // A null list leaves the stored rows unchanged, while an empty list deletes every row
            // for this code and creates none; the WRskkn and WRskkm blocks below follow the same
            // rule.
            WKkndyRequest kkndyRequest = new WKkndyRequest();
            kkndyRequest.setRsykrtcd(rsykrtcd);
            getWKkndyDAO().deleteWKkndies(kkndyRequest);
            for (WKkndy kkndy : rskrt.getWKkndies()) {
                getWKkndyDAO().create(kkndy);
            }
        }

        // 認可教員
        if (rskrt.getWRskkns() != null) {
            // Each WRskkn row for this code is deleted, then every row in the list is created, so
            // the stored set ends up equal to the list.
            WRskknRequest rskknRequest = new WRskknRequest();
            rskknRequest.setRsykrtcd(rsykrtcd);
            getWRskknDAO().deleteWRskkns(rskknRequest);
            for (WRskkn rskkn : rskrt.getWRskkns()) {
                getWRskknDAO().create(rskkn);
            }
        }

        // 対象学生
        if (request.getDeleteRskgks() != null) {
            // Unlike the WJkset deletes, these deletes run even when getWRskgks is null.
            getWRskgkDAO().deleteEntities(request.getDeleteRskgks());
        }
        if (rskrt.getWRskgks() != null) {
            // WRskgk rows are inserted or updated one by one, so stored rows that are neither in
            // this list nor in getDeleteRskgks remain.
            for (WRskgk rskgk : rskrt.getWRskgks()) {
                getWRskgkDAO().createOrUpdate(rskgk);
            }
        }

        // 科目
        if (rskrt.getWRskkms() != null) {
            // WRskkm rows are replaced wholesale, using the same delete-then-create pattern as the
            // WKkndy and WRskkn blocks.
            WRskkmRequest rskkmRequest = new WRskkmRequest();
            rskkmRequest.setRsykrtcd(rsykrtcd);
            getWRskkmDAO().deleteWRskkms(rskkmRequest);
            for (WRskkm rskkm : rskrt.getWRskkms()) {
                getWRskkmDAO().create(rskkm);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteRskrtInfo(String crclumcd) throws IllegalArgumentException {
        // 画面からは履修カルテコードが渡される
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        // 学生の自己報告・自己評価シート（削除確認で知らせたもの）
        WRskjkRequest rskjkRequest = new WRskjkRequest();
        // The deletes go from the students' rows (WRskjk, the rows cleared by deleteKmjhs, WJkrrk,
        // WJksht), through WJkkmk before WJkset, then the remaining detail tables, and remove the
        // WRskrt row only at the end.
        rskjkRequest.setRsykrtcd(crclumcd);
        getWRskjkDAO().deleteWRskjks(rskjkRequest);
        // This runs before the WJkkmk rows are deleted; saveDetails treats these rows as pointing
        // at WJkkmk rows.
        getRskkRskuDAO().deleteKmjhs(crclumcd);
        WJkrrkRequest jkrrkRequest = new WJkrrkRequest();
        jkrrkRequest.setRsykrtcd(crclumcd);
        getWJkrrkDAO().deleteWJkrrks(jkrrkRequest);
        WJkshtRequest jkshtRequest = new WJkshtRequest();
        jkshtRequest.setRsykrtcd(crclumcd);
        getWJkshtDAO().deleteWJkshts(jkshtRequest);
        WJkkmkRequest jkkmkRequest = new WJkkmkRequest();
        jkkmkRequest.setRsykrtcd(crclumcd);
        getWJkkmkDAO().deleteWJkkmks(jkkmkRequest);
        WJksetRequest jksetRequest = new WJksetRequest();
        jksetRequest.setRsykrtcd(crclumcd);
        getWJksetDAO().deleteWJksets(jksetRequest);
        WKkndyRequest kkndyRequest = new WKkndyRequest();
        kkndyRequest.setRsykrtcd(crclumcd);
        getWKkndyDAO().deleteWKkndies(kkndyRequest);
        WRskknRequest rskknRequest = new WRskknRequest();
        rskknRequest.setRsykrtcd(crclumcd);
        getWRskknDAO().deleteWRskkns(rskknRequest);
        WRskgkRequest rskgkRequest = new WRskgkRequest();
        rskgkRequest.setRsykrtcd(crclumcd);
        getWRskgkDAO().deleteWRskgks(rskgkRequest);
        WRskkmRequest rskkmRequest = new WRskkmRequest();
        rskkmRequest.setRsykrtcd(crclumcd);
        getWRskkmDAO().deleteWRskkms(rskkmRequest);

        // The record row goes last, after every delete above that was scoped by the same code.
        getWRskrtDAO().deleteByPrimaryKey(crclumcd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuRskrtResponse> findRskrtList(RskkRskuRskrtRequest request) throws IllegalArgumentException {
        // The finders pass the request straight to the DAO without a null check, so the DAO
        // decides how a null request is handled.
        return getRskkRskuDAO().findRskrtList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuGakseResponse> findGakseList(RskkRskuGakseRequest request) throws IllegalArgumentException {
        return getRskkRskuDAO().findGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuKamokResponse> findKamokList(RskkRskuKamokRequest request) throws IllegalArgumentException {
        return getRskkRskuDAO().findKamokList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuAuthKyoinResponse> findAuthKyoinList(RskkRskuAuthKyoinRequest request)
            throws IllegalArgumentException {
        return getRskkRskuDAO().findAuthKyoinList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WRskrt findWRskrtByPrimaryKey(String crclumcd) throws IllegalArgumentException {
        // Besides the fetched WJksets, their WJkkmks and WKkndies, this call asks for no other
        // collections, so WRskkns, WRskgks and WRskkms are not named in the fetch list.
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        // 画面は設問（と設問科目）・期間の一覧をカルテから読む
        return getWRskrtDAO().findByPrimaryKey(crclumcd, "WJksets", "WJksets.WJkkmks", "WKkndies");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsWRskrt(String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        return getWRskrtDAO().exists(crclumcd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuGakseResponse> findKyosyokuGakseList(RskkRskuKyosyokuGakseRequest request)
            throws IllegalArgumentException {
        return getRskkRskuDAO().findKyosyokuGakseList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RskkRskuKamokResponse> findKyosyokuKamokList(RskkRskuKyosyokuKamokRequest request)
            throws IllegalArgumentException {
        return getRskkRskuDAO().findKyosyokuKamokList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsWRskjk(WRskjkRequest request) throws IllegalArgumentException {
        // No null check is made here, unlike the code-based methods above.
        return getWRskjkDAO().existsWRskjk(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer findMaxSetseqno(String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        WJksetRequest request = new WJksetRequest();
        request.setRsykrtcd(crclumcd);
        // The maximum is taken over the WJkset rows of this code only; for example, rows numbered
        // 1 to 5 give 5, and no rows give null.
        Integer max = getWJksetDAO().findMaxSetseqno(request);
        // 設問がまだない場合は0から採番する
        return max == null ? Integer.valueOf(0) : max;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsHanjy(HanjyPK hanjyPK) throws IllegalArgumentException {
        // This is the only use of hanjyDAO in the class.
        return getHanjyDAO().exists(hanjyPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsWJksht(WJkshtRequest request) throws IllegalArgumentException {
        // This passes straight through to the DAO, like existsWRskjk.
        return getWJkshtDAO().existsWJksht(request);
    }

    public RskkRskuDAO getRskkRskuDAO() {
        return rskkRskuDAO;
    }

    @DAO
    public void setRskkRskuDAO(RskkRskuDAO rskkRskuDAO) {
        this.rskkRskuDAO = rskkRskuDAO;
    }

    public WRskrtDAO getWRskrtDAO() {
        return wRskrtDAO;
    }

    @DAO
    public void setWRskrtDAO(WRskrtDAO wRskrtDAO) {
        this.wRskrtDAO = wRskrtDAO;
    }

    public WJksetDAO getWJksetDAO() {
        return wJksetDAO;
    }

    @DAO
    public void setWJksetDAO(WJksetDAO wJksetDAO) {
        this.wJksetDAO = wJksetDAO;
    }

    public WJkkmkDAO getWJkkmkDAO() {
        return wJkkmkDAO;
    }

    @DAO
    public void setWJkkmkDAO(WJkkmkDAO wJkkmkDAO) {
        this.wJkkmkDAO = wJkkmkDAO;
    }

    public WKkndyDAO getWKkndyDAO() {
        return wKkndyDAO;
    }

    @DAO
    public void setWKkndyDAO(WKkndyDAO wKkndyDAO) {
        this.wKkndyDAO = wKkndyDAO;
    }

    public WRskknDAO getWRskknDAO() {
        return wRskknDAO;
    }

    @DAO
    public void setWRskknDAO(WRskknDAO wRskknDAO) {
        this.wRskknDAO = wRskknDAO;
    }

    public WRskgkDAO getWRskgkDAO() {
        return wRskgkDAO;
    }

    @DAO
    public void setWRskgkDAO(WRskgkDAO wRskgkDAO) {
        this.wRskgkDAO = wRskgkDAO;
    }

    public WRskkmDAO getWRskkmDAO() {
        return wRskkmDAO;
    }

    @DAO
    public void setWRskkmDAO(WRskkmDAO wRskkmDAO) {
        this.wRskkmDAO = wRskkmDAO;
    }

    public WRskjkDAO getWRskjkDAO() {
        return wRskjkDAO;
    }

    @DAO
    public void setWRskjkDAO(WRskjkDAO wRskjkDAO) {
        this.wRskjkDAO = wRskjkDAO;
    }

    public WJkshtDAO getWJkshtDAO() {
        return wJkshtDAO;
    }

    @DAO
    public void setWJkshtDAO(WJkshtDAO wJkshtDAO) {
        this.wJkshtDAO = wJkshtDAO;
    }

    public WJkrrkDAO getWJkrrkDAO() {
        return wJkrrkDAO;
    }

    @DAO
    public void setWJkrrkDAO(WJkrrkDAO wJkrrkDAO) {
        this.wJkrrkDAO = wJkrrkDAO;
    }

    public HanjyDAO getHanjyDAO() {
        return hanjyDAO;
    }

    @DAO
    public void setHanjyDAO(HanjyDAO hanjyDAO) {
        this.hanjyDAO = hanjyDAO;
    }
}

/*
 * Stores an account's settings for each asset-processing code as optional data of that account.
 * update first loads the stored settings keyed by row id, then applies deletes, updates and
 * creates in that order. Each delete or update row is checked against the stored copy, and the
 * first mismatch or zero-row write rolls back the transaction and returns false. delete removes
 * all settings for the account's company and account code. Both DAOs are injected through the
 * annotated setters.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.app.impl;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.domain.hjrnk.dao.HYskkzDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.app.KzrnUkmuAppService;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuMappingRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.dao.KzrnUkmuDAO;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 講座リンク受講生簿登録・修正・削除(予算科目設定)のアプリケーションサービス実装クラス。<br>
 * 任意項目管理(HojnUkmu)から、科目(H_UNKMKTBL)の任意情報として呼ばれる。
 */
public class KzrnUkmuAppServiceImpl implements KzrnUkmuAppService {

    /** 講座リンク受講生簿DAO */
    private KzrnUkmuDAO kzrnUkmuDAO;

    /** 予算科目設定DAO */
    private HYskkzDAO hyskkzDAO;

    /**
     * 科目の予算科目設定を資産処理コードごとに返す。
     *
     * @param request リクエスト(会社・科目)
     * @return 予算科目設定一覧
     */
    @Override
    public List<KzrnUkmuYskkzResponse> findKzrnUkmuYskkzList(KzrnUkmuYskkzRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKzrnUkmuDAO().findKzrnUkmuYskkzList(request);
    }

    /**
     * 画面で追加・更新・削除とされた予算科目設定を書き込む。
     *
     * @param anyEntities {@link KzrnUkmuMappingRequest}
     * @return 成功時true、対象行が無いか更新回数が異なる(排他エラー)時は呼び出し元の科目も含めて何も保存せずにfalse
     */
    @Override
    public boolean update(Serializable anyEntities) {
        Assert.notNull(anyEntities, "anyEntitiesにnullを指定することはできません");
        KzrnUkmuMappingRequest request = (KzrnUkmuMappingRequest) anyEntities;
        Assert.notNull(request.getHUnkmk(), "hunkmkにnullを指定することはできません");
        // Loaded once before any write, so each deleted or updated row is checked against the
        // state at the start of the call, not the state after earlier rows in the same call.
        Map<String, KzrnUkmuYskkzResponse> stored = findStored(request.getHUnkmk());
        // One timestamp and one user id are shared by every row written in this call.
        Date now = new Date();
        String userId = UserManager.get().getId();
        // Deletes run before updates and creates; a failure here rolls back and returns false
        // before anything else is written.
        for (HYskkz hyskkz : request.getDeleteList()) {
            // A row whose id is not stored, or whose update number differs from the stored one, is
            // treated as changed by someone else.
            if (!fillKey(request.getHUnkmk(), stored, hyskkz)) {
                TransactionUtil.rollback();
                return false;
            }
            // Deleting zero rows also counts as a conflict.
            if (getHYskkzDAO().delete(hyskkz) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HYskkz hyskkz : request.getUpdateList()) {
            if (!fillKey(request.getHUnkmk(), stored, hyskkz)) {
                TransactionUtil.rollback();
                return false;
            }
            // fillKey has already matched the incoming update number, and it is incremented before
            // the write; for example, 3 read from the screen is written as 4.
            hyskkz.setUpdateno(hyskkz.getUpdateno() == null ? 1 : hyskkz.getUpdateno() + 1);
            hyskkz.setUpdatedy(now);
            hyskkz.setUpdatuid(userId);
            if (getHYskkzDAO().update(hyskkz) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // New rows do not go through fillKey, so their company, account and code are written as
        // the caller set them; each starts at update number 1.
        for (HYskkz hyskkz : request.getCreateList()) {
            hyskkz.setUpdateno(1);
            hyskkz.setCreatedy(now);
            hyskkz.setUpdatedy(now);
            hyskkz.setUpdatuid(userId);
            getHYskkzDAO().insert(hyskkz);
        }
        // Reached only when every delete and every update touched a row.
        return true;
    }

    /**
     * 削除される科目の予算科目設定をすべて削除する。
     *
     * @param anyEntities {@link KzrnUkmuMappingRequest}
     * @return 常にtrue
     */
    @Override
    public boolean delete(Serializable anyEntities) {
        Assert.notNull(anyEntities, "anyEntitiesにnullを指定することはできません");
        HUnkmk hunkmk = ((KzrnUkmuMappingRequest) anyEntities).getHUnkmk();
        Assert.notNull(hunkmk, "hunkmkにnullを指定することはできません");
        // Only company and account code are set on the key, so the settings for all codes of the
        // account go at once; the deleted count is not checked.
        HYskkz key = new HYskkz();
        key.setKaisyocd(hunkmk.getKaisyocd());
        key.setUnkamkcd(hunkmk.getUnkamkcd());
        getHYskkzDAO().deleteHYskkz(key);
        return true;
    }

    /**
     * 科目の登録済み予算科目設定をROWIDで引けるようにする。
     *
     * @param hunkmk 科目
     * @return ROWID→予算科目設定
     */
    protected Map<String, KzrnUkmuYskkzResponse> findStored(HUnkmk hunkmk) {
        KzrnUkmuYskkzRequest request = new KzrnUkmuYskkzRequest();
        request.setKaisyocd(hunkmk.getKaisyocd());
        request.setUnkamkcd(hunkmk.getUnkamkcd());
        // Settings with a null row id stand for codes that have no stored row; they are left out,
        // so fillKey can never match them.
        Map<String, KzrnUkmuYskkzResponse> stored = new HashMap<String, KzrnUkmuYskkzResponse>();
        for (KzrnUkmuYskkzResponse response : getKzrnUkmuDAO().findKzrnUkmuYskkzList(request)) {
            if (response.getRowid() != null) {
                stored.put(response.getRowid(), response);
            }
        }
        return stored;
    }

    /**
     * 画面から来たROWIDの行にキーを補う。行が無いか更新回数が異なればfalse。
     *
     * @param hunkmk 科目
     * @param stored 登録済み予算科目設定
     * @param hyskkz 予算科目設定
     * @return 行が有り更新回数が一致する時true
     */
    protected boolean fillKey(HUnkmk hunkmk, Map<String, KzrnUkmuYskkzResponse> stored, HYskkz hyskkz) {
        // An incoming row with a null row id finds nothing, because null keys are never stored,
        // and it fails the check.
        KzrnUkmuYskkzResponse response = stored.get(hyskkz.getRowid());
        if (response == null || response.getUpdateno() == null || !response.getUpdateno().equals(hyskkz.getUpdateno())) {
            return false;
        }
        // The processing code is taken from the stored row and the company and account from the
        // parent account, so the keys used for the write match the stored row.
        hyskkz.setSsnsricd(response.getCodeNo());
        hyskkz.setKaisyocd(hunkmk.getKaisyocd());
        hyskkz.setUnkamkcd(hunkmk.getUnkamkcd());
        return true;
    }

    /**
     * @return 講座リンク受講生簿DAO
     */
    public KzrnUkmuDAO getKzrnUkmuDAO() {
        return kzrnUkmuDAO;
    }

    /**
     * @param kzrnUkmuDAO 講座リンク受講生簿DAO
     */
    @DAO
    public void setKzrnUkmuDAO(KzrnUkmuDAO kzrnUkmuDAO) {
        this.kzrnUkmuDAO = kzrnUkmuDAO;
    }

    /**
     * @return 予算科目設定DAO
     */
    public HYskkzDAO getHYskkzDAO() {
        return hyskkzDAO;
    }

    /**
     * @param hyskkzDAO 予算科目設定DAO
     */
    @DAO
    public void setHYskkzDAO(HYskkzDAO hyskkzDAO) {
        this.hyskkzDAO = hyskkzDAO;
    }
}

/*
 * Maintains an HSinki row, keyed by kaisyocd and sinssykn, together with its HSnukm subject rows.
 * findYsmgUnsu puts the subject list from YsmgUnsuDAO and the HSinki row from HSinkiDAO into one
 * response. Insert refuses a stored key. Update and deleate check the update number through
 * isLatest; then deleteSnukm removes every subject under the key and, on update, insertSnukm
 * writes the request's after-list back, so the stored subjects match that list. The three DAOs are
 * injected by the @DAO setters.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.app.impl;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSnukmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.app.YsmgUnsuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSQLRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.dao.YsmgUnsuDAO;

import java.util.List;

/**
 * 予算運営設定のアプリケーションサービス実装クラスです。<br>
 * ＜Ｈ申請区分＞とその＜Ｈ申請運用科目＞を検索・登録・更新・削除します。運用科目は画面の内容で置き換えます。
 * ＜Ｈ申請区分＞の更新番号が読んだ時と異なるときは他で更新されたものとして false を返します。
 */
public class YsmgUnsuAppServiceImpl implements YsmgUnsuAppService {

    /**
     * Query DAO used by findKaisyList, the subject list in findYsmgUnsu, and findHUnkm.
     */
    private YsmgUnsuDAO ysmgUnsuDAO;

    /**
     * Table DAO for HSinki rows, used for lookups, the stale check and the writes.
     */
    private HSinkiDAO hSinkiDAO;

    /**
     * Table DAO for HSnukm rows, used only by deleteSnukm and insertSnukm.
     */
    private HSnukmDAO hSnukmDAO;

    @Override
    public List<YsmgUnsuFindRequest> findKaisyList(YsmgUnsuFindRequest request) throws IllegalArgumentException {
        // No null check here; YsmgUnsuDAOImpl.findKaisyList asserts that the request is not null.
        return getYsmgUnsuDAO().findKaisyList(request);
    }

    @Override
    public YsmgUnsuResponse findYsmgUnsu(YsmgUnsuFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        YsmgUnsuResponse response = new YsmgUnsuResponse();
        // The subject query requires kaisyocd and sinssykn on the request; sethSinki receives
        // whatever the key lookup returns, including null.
        response.setHSnukmkList(getYsmgUnsuDAO().findSnukmkList(request));
        response.sethSinki(getHSinkiDAO().findByPrimaryKey(toKey(request.getKaisyocd(), request.getSinssykn())));
        return response;
    }

    /**
     * ＜Ｈ申請区分＞と運用科目を登録します。同じキーが既にあるときは false を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean insert(YsmgUnsuSQLRequest sqlrequest) throws IllegalArgumentException {
        Assert.notNull(sqlrequest, "sqlrequestにnullを指定することはできません");
        HSinki sinki = sqlrequest.getSinki();
        Assert.notNull(sinki, "sinkiにnullを指定することはできません");
        // An existing key returns false before any row is written.
        if (getHSinkiDAO().findByPrimaryKey(toKey(sinki.getKaisyocd(), sinki.getSinssykn())) != null) {
            return false;
        }
        getHSinkiDAO().insert(sinki);
        // Only unkamkcd is taken from each after-list entry; the key comes from sinki.
        insertSnukm(sinki, sqlrequest.getAfterRtukmkList());
        return true;
    }

    @Override
    public boolean update(YsmgUnsuSQLRequest sqlrequest) throws IllegalArgumentException {
        Assert.notNull(sqlrequest, "sqlrequestにnullを指定することはできません");
        HSinki sinki = sqlrequest.getSinki();
        Assert.notNull(sinki, "sinkiにnullを指定することはできません");
        if (!isLatest(sinki)) {
            return false;
        }
        getHSinkiDAO().update(sinki);
        // All old subjects under the key are deleted before the after-list is inserted, so any
        // subject missing from the list is removed.
        deleteSnukm(sinki.getKaisyocd(), sinki.getSinssykn());
        insertSnukm(sinki, sqlrequest.getAfterRtukmkList());
        return true;
    }

    @Override
    public boolean deleate(YsmgUnsuSQLRequest sqlrequest) throws IllegalArgumentException {
        Assert.notNull(sqlrequest, "sqlrequestにnullを指定することはできません");
        HSinki sinki = sqlrequest.getSinki();
        // With no HSinki in the request, it is loaded by the request's own kaisyocd and sinssykn;
        // the loaded row carries the stored update number, so isLatest passes as long as the row
        // still exists.
        if (sinki == null) {
            sinki = getHSinkiDAO().findByPrimaryKey(toKey(sqlrequest.getKaisyocd(), sqlrequest.getSinssykn()));
            if (sinki == null) {
                return false;
            }
        }
        if (!isLatest(sinki)) {
            return false;
        }
        deleteSnukm(sinki.getKaisyocd(), sinki.getSinssykn());
        // Subjects are deleted before the HSinki row; true only when that delete affects at least
        // one row.
        return getHSinkiDAO().delete(sinki) > 0;
    }

    @Override
    public List<YsmgUnsuSnukmkResponse> findHUnkm(String unkmCd) throws IllegalArgumentException {
        return getYsmgUnsuDAO().findHUnkm(unkmCd);
    }

    /** 保存されている＜Ｈ申請区分＞の更新番号が画面のものと同じかを返します。 */
    private boolean isLatest(HSinki sinki) {
        HSinki stored = getHSinkiDAO().findByPrimaryKey(toKey(sinki.getKaisyocd(), sinki.getSinssykn()));
        if (stored == null) {
            return false;
        }
        // A null input update number counts as current; e.g. input 5 against stored 5 gives true,
        // and 5 against 6 gives false.
        return sinki.getUpdateno() == null || sinki.getUpdateno().equals(stored.getUpdateno());
    }

    private HSinkiKey toKey(String kaisyocd, String sinssykn) {
        HSinkiKey key = new HSinkiKey();
        key.setKaisyocd(kaisyocd);
        key.setSinssykn(sinssykn);
        return key;
    }

    /** キーの運用科目をすべて消します。 */
    private void deleteSnukm(String kaisyocd, String sinssykn) {
        HSnukmKey key = new HSnukmKey();
        key.setKaisyocd(kaisyocd);
        key.setSinssykn(sinssykn);
        // Rows are fetched by the two-part key and deleted one call per row.
        for (HSnukm row : getHSnukmDAO().findList(key)) {
            getHSnukmDAO().delete(row);
        }
    }

    /** 運用科目を＜Ｈ申請区分＞のキーで登録します。 */
    private void insertSnukm(HSinki sinki, List<YsmgUnsuSnukmkResponse> list) {
        // A null list inserts nothing, which after deleteSnukm leaves the key with no subjects.
        if (list == null) {
            return;
        }
        for (YsmgUnsuSnukmkResponse kmk : list) {
            HSnukm row = new HSnukm();
            row.setKaisyocd(sinki.getKaisyocd());
            row.setSinssykn(sinki.getSinssykn());
            row.setUnkamkcd(kmk.getUnkamkcd());
            getHSnukmDAO().insert(row);
        }
    }

    public YsmgUnsuDAO getYsmgUnsuDAO() {
        return ysmgUnsuDAO;
    }

    @DAO
    public void setYsmgUnsuDAO(YsmgUnsuDAO ysmgUnsuDAO) {
        this.ysmgUnsuDAO = ysmgUnsuDAO;
    }

    public HSinkiDAO getHSinkiDAO() {
        return hSinkiDAO;
    }

    @DAO
    public void setHSinkiDAO(HSinkiDAO hSinkiDAO) {
        this.hSinkiDAO = hSinkiDAO;
    }

    public HSnukmDAO getHSnukmDAO() {
        return hSnukmDAO;
    }

    @DAO
    public void setHSnukmDAO(HSnukmDAO hSnukmDAO) {
        this.hSnukmDAO = hSnukmDAO;
    }
}

/*
 * Application service for exam venues and their exam types, passing most calls straight to three
 * DAOs set through the @DAO setters. Searches go through the search DAO. Venue saves, existence
 * checks and deletes go to the venue DAO, and exam-type saves, deletes and lookups go to the
 * exam-type DAO. The exam-type save drops new rows whose key is already stored. The applicant
 * check loads each exam type by venue and code.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.app.impl;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.NSknskPK;
import com.belnonex.campus.domain.nyset.dao.KaijoDAO;
import com.belnonex.campus.domain.nyset.dao.SknskDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.nyky.kaiu.app.NykyKaiuAppService;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;
import com.belnonex.campus.system.nyusi.nyky.kaiu.dao.NykyKaiuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 開催地アプリケーションサービスの実装クラス。
 */
public class NykyKaiuAppServiceImpl implements NykyKaiuAppService {

    /** 開催地検索用DAO */
    private NykyKaiuDAO nykyKaiuDAO;

    /** 開催地DAO */
    private KaijoDAO kaijoDAO;

    /** 試験種別DAO */
    private SknskDAO sknskDAO;

    /**
     * {@inheritDoc}
     */
    public List<NykyKaiuResponse> findKaijoList(NykyKaiuRequest request) {
        return getNykyKaiuDAO().findKaijoList(request);
    }

    /**
     * {@inheritDoc}
     */
    public NKaijo findKaijoInfo(String kaijyocd) {
        return getNykyKaiuDAO().findKaijyoInfo(kaijyocd);
    }

    /**
     * {@inheritDoc}
     */
    public void createOrUpdateKaijo(NKaijo kaiu) throws ConstraintViolationException, StaleObjectStateException {
        Assert.notNull(kaiu, "kaiuにnullを指定することはできません");
        getKaijoDAO().createOrUpdate(kaiu);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExistKaijo(String kaisyocd) {
        return getKaijoDAO().exists(kaisyocd);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteKaijo(NKaijo kaiu) {
        Assert.notNull(kaiu, "kaiuにnullを指定することはできません");
        getKaijoDAO().delete(kaiu);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面で削除してから追加し直した試験種別(更新番号なし)は、登録済みの行をそのまま残します。
     */
    public void createOrUpdateSknsk(List<NSknsk> sknsk) throws ConstraintViolationException {
        Assert.notNull(sknsk, "sknskにnullを指定することはできません");
        List<NSknsk> rows = new ArrayList<NSknsk>();
        for (NSknsk row : sknsk) {
            // A row with no update number was not read from the database. If its key is already
            // stored, the row is dropped, so the stored row and its version stay as they are
            // instead of a second create for the same key. Each such row costs one exists query.
            if (row.getUpdateno() == null && getSknskDAO().exists(row.getComp_id())) {
                continue;
            }
            rows.add(row);
        }
        // Only the rows kept above are written, in their original order.
        getSknskDAO().createOrUpdateEntities(rows);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteSknsk(String kaiu, List<String> siknsts) {
        getSknskDAO().deleteSknsk(kaiu, siknsts);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 指定された試験種別のいずれかに志願者が登録されていれば true を返します。
     */
    public boolean isExistSgnjy(String kaiu, List<String> siknstcd) {
        Assert.notNull(kaiu, "kaiuにnullを指定することはできません");
        // A null code list means there is nothing to check and gives false; an empty list gives
        // false after the loop.
        if (siknstcd == null) {
            return false;
        }
        for (String cd : siknstcd) {
            // Each code is looked up by the key made from the venue and that code. A code with no
            // stored exam type, or with a null or empty applicant set, counts as having no
            // applicants. The first exam type that has applicants ends the loop with true.
            NSknsk sknsk = getSknskDAO().findByPrimaryKey(new NSknskPK(kaiu, cd));
            if (sknsk != null && sknsk.getNSgnjies() != null && !sknsk.getNSgnjies().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public NykyKaiuDAO getNykyKaiuDAO() {
        return nykyKaiuDAO;
    }

    @DAO
    public void setNykyKaiuDAO(NykyKaiuDAO nykyKaiuDAO) {
        this.nykyKaiuDAO = nykyKaiuDAO;
    }

    public KaijoDAO getKaijoDAO() {
        return kaijoDAO;
    }

    @DAO
    public void setKaijoDAO(KaijoDAO kaijoDAO) {
        this.kaijoDAO = kaijoDAO;
    }

    public SknskDAO getSknskDAO() {
        return sknskDAO;
    }

    @DAO
    public void setSknskDAO(SknskDAO sknskDAO) {
        this.sknskDAO = sknskDAO;
    }
}

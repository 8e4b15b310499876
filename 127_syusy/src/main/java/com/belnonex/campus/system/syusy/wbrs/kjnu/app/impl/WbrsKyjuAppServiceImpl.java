/*
 * Searches and rewrites a job application SKjtrk with its SKktrk, SKstrk and SKbtrk children. The
 * list search goes through WbrsKjnuDAO, and the single read loads every child level. updateKyuji
 * replaces the whole child tree. It deletes the SKbtrk, SKstrk and SKktrk rows by the parent key,
 * then updates a copy of the parent without its child sets. Last, it creates new child rows from
 * the passed data with updateno cleared.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.app.impl;

import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKktrk;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.kgapl.dao.KbtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.KjtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.KktrkDAO;
import com.belnonex.campus.domain.kgapl.dao.KstrkDAO;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.wbrs.kjnu.app.WbrsKyjuAppService;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;
import com.belnonex.campus.system.syusy.wbrs.kjnu.dao.WbrsKjnuDAO;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 求人情報登録（Web求人）アプリケーションサービス 実装クラス<br>
 * 企業から申請された求人受付（S_KJTRKTBL）と、その勤務地（S_KKTRKTBL）・職種（S_KSTRKTBL）・職種の募集学部
 * （S_KBTRKTBL）を検索・更新します。
 */
public class WbrsKyjuAppServiceImpl implements WbrsKyjuAppService {

    private WbrsKjnuDAO wbrsKjnuDAO;

    private KjtrkDAO kjtrkDAO;

    private KktrkDAO kktrkDAO;

    private KstrkDAO kstrkDAO;

    private KbtrkDAO kbtrkDAO;

    @Override
    public List<WbrsKjnuResponse> findKjtrkList(FindKjtrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getWbrsKjnuDAO().findKjtrkList(request);
    }

    /**
     * 求人受付を勤務地・職種（職種ごとの募集学部を含む）とともに取得します。
     */
    @Override
    public SKjtrk findKjtrk(SKjtrkPK conditionKey) throws IllegalArgumentException {
        Assert.notNull(conditionKey, "conditionKeyにnullを指定することはできません");
        SKjtrk kjtrk = getKjtrkDAO().findByPrimaryKey(conditionKey, "SKktrks", "SKstrks");
        if (kjtrk != null) {
            for (SKstrk kstrk : kjtrk.getSKstrks()) {
                // Calling size() forces each SKstrk's SKbtrk collection to load while the session
                // is open; findByPrimaryKey is given only the SKktrks and SKstrks names.
                kstrk.getSKbtrks().size();
            }
        }
        return kjtrk;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は読み込んだ求人受付に入力内容を写して渡します。勤務地・職種・募集学部は渡された一覧で置き換えます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public void updateKyuji(SKjtrk data) throws IllegalArgumentException {
        Assert.notNull(data, "dataにnullを指定することはできません");
        SKjtrkPK pk = data.getComp_id();
        Assert.notNull(pk, "求人受付のキーがnullです");
        // Deletion runs from the deepest level up: SKbtrk before the SKstrk rows it belongs to,
        // then SKktrk, all selected by the same SKjtrk key.
        getKbtrkDAO().deleteAllBySKjtrkPK(pk);
        getKstrkDAO().deleteAllBySKjtrkPK(pk);
        getKktrkDAO().deleteAllBySKjtrkPK(pk);
        // toEntity builds a fresh SKjtrk without child sets, so this update carries only the
        // parent's own columns.
        getKjtrkDAO().update(toEntity(data));
        if (data.getSKktrks() != null) {
            for (SKktrk kktrk : (Set<SKktrk>) data.getSKktrks()) {
                // The screen's updateno is cleared so the recreated row does not carry the version
                // of the row deleted above.
                kktrk.setUpdateno(null);
                getKktrkDAO().create(kktrk);
            }
        }
        if (data.getSKstrks() != null) {
            for (SKstrk kstrk : data.getSKstrks()) {
                SKstrk entity = new SKstrk();
                // SKstrk is copied into a new object without its SKbtrk set, so only the SKstrk is
                // written by this create and its SKbtrk rows are created one by one below.
                copy(entity, kstrk, SKstrk.class, "SKbtrks");
                entity.setUpdateno(null);
                getKstrkDAO().create(entity);
                if (kstrk.getSKbtrks() != null) {
                    for (SKbtrk kbtrk : kstrk.getSKbtrks()) {
                        kbtrk.setUpdateno(null);
                        getKbtrkDAO().create(kbtrk);
                    }
                }
            }
        }
    }

    /**
     * 画面の求人受付から更新用のエンティティを作ります（子の集合は写しません）。
     */
    private static SKjtrk toEntity(SKjtrk kjtrk) {
        SKjtrk entity = new SKjtrk();
        copy(entity, kjtrk, SKjtrk.class, "SKktrks", "SKstrks");
        return entity;
    }

    private static <T> void copy(T dest, T orig, Class<T> type, String... excludes) {
        try {
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(type)) {
                String name = pd.getName();
                // Any readable and writable property whose name is not in excludes is assigned by
                // reference, so excludes must name each collection that dest must not share with
                // orig.
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null
                        && !Arrays.asList(excludes).contains(name)) {
                    PropertyUtils.setProperty(dest, name, PropertyUtils.getProperty(orig, name));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public WbrsKjnuDAO getWbrsKjnuDAO() {
        return wbrsKjnuDAO;
    }

    @DAO
    public void setWbrsKjnuDAO(WbrsKjnuDAO wbrsKjnuDAO) {
        this.wbrsKjnuDAO = wbrsKjnuDAO;
    }

    public KjtrkDAO getKjtrkDAO() {
        return kjtrkDAO;
    }

    @DAO
    public void setKjtrkDAO(KjtrkDAO kjtrkDAO) {
        this.kjtrkDAO = kjtrkDAO;
    }

    public KktrkDAO getKktrkDAO() {
        return kktrkDAO;
    }

    @DAO
    public void setKktrkDAO(KktrkDAO kktrkDAO) {
        this.kktrkDAO = kktrkDAO;
    }

    public KstrkDAO getKstrkDAO() {
        return kstrkDAO;
    }

    @DAO
    public void setKstrkDAO(KstrkDAO kstrkDAO) {
        this.kstrkDAO = kstrkDAO;
    }

    public KbtrkDAO getKbtrkDAO() {
        return kbtrkDAO;
    }

    @DAO
    public void setKbtrkDAO(KbtrkDAO kbtrkDAO) {
        this.kbtrkDAO = kbtrkDAO;
    }
}

/*
 * Maintains a health-room visit record together with its reason, treatment and progress child
 * rows. Create stores the parent first and uses the returned riyouId to key each child. Update
 * checks that the parent still exists, updates it, then replaces every child: it deletes all rows
 * for the riyouId and recreates them from the entity's collections. Delete removes the children
 * before the parent. The four DAOs are set through the annotated setters and read only through
 * their getters.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.app.impl;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.MKeika;
import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MSyony;
import com.belnonex.campus.domain.kenko.dao.MHknryDAO;
import com.belnonex.campus.domain.kenko.dao.MKeikaDAO;
import com.belnonex.campus.domain.kenko.dao.MRairyDAO;
import com.belnonex.campus.domain.kenko.dao.MSyonyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kenko.hkst.rjku.app.HkstRjkuAppService;

/**
 * 保健室利用情報 メンテナンスのアプリケーションサービス実装クラスです。
 */
public class HkstRjkuAppServiceImpl implements HkstRjkuAppService {

    private MHknryDAO mhknryDAO;

    private MRairyDAO mrairyDAO;

    private MSyonyDAO msyonyDAO;

    private MKeikaDAO mkeikaDAO;

    public Integer createHknry(MHknry hknry) throws IllegalArgumentException {
        // The id returned by create is the key the children need, so the parent must be stored
        // before createCategories runs.
        Integer riyouId = getMhknryDAO().create(hknry);
        createCategories(riyouId, hknry);
        return riyouId;
    }

    public void updateHknry(MHknry hknry) throws IllegalArgumentException {
        // 他で削除された利用は、子の登録より前に排他エラーとします
        if (!getMhknryDAO().exists(hknry.getRiyouId())) {
            throw new StaleObjectStateException("FW-00032");
        }
        getMhknryDAO().update(hknry);
        // Children are replaced wholesale rather than compared. Every existing reason, treatment
        // and progress row for the riyouId is deleted, then the entity's current collections are
        // inserted, so a child no longer in the collections is removed.
        deleteCategories(hknry.getRiyouId());
        createCategories(hknry.getRiyouId(), hknry);
    }

    public void deleteHknry(MHknry hknry) throws IllegalArgumentException {
        // Children go first so that no category rows remain for a riyouId whose parent row is
        // gone.
        deleteCategories(hknry.getRiyouId());
        getMhknryDAO().delete(hknry);
    }

    /**
     * 来室理由・処置内容・経過を利用IDで登録します。
     */
    protected void createCategories(Integer riyouId, MHknry hknry) {
        // A null collection skips that category. Each element is cast, so an element of another
        // type fails with ClassCastException. The riyouId is written into each child's composite
        // key before create, replacing any value it held.
        if (hknry.getMRairies() != null) {
            for (Object o : hknry.getMRairies()) {
                MRairy rairy = (MRairy) o;
                rairy.getComp_id().setRiyouId(riyouId);
                getMrairyDAO().create(rairy);
            }
        }
        if (hknry.getMSyonies() != null) {
            for (Object o : hknry.getMSyonies()) {
                MSyony syony = (MSyony) o;
                syony.getComp_id().setRiyouId(riyouId);
                getMsyonyDAO().create(syony);
            }
        }
        if (hknry.getMKeikas() != null) {
            for (Object o : hknry.getMKeikas()) {
                MKeika keika = (MKeika) o;
                keika.getComp_id().setRiyouId(riyouId);
                getMkeikaDAO().create(keika);
            }
        }
    }

    /**
     * 来室理由・処置内容・経過を利用IDで削除します。
     */
    protected void deleteCategories(Integer riyouId) {
        getMrairyDAO().deleteByRiyouId(riyouId);
        getMsyonyDAO().deleteByRiyouId(riyouId);
        getMkeikaDAO().deleteByRiyouId(riyouId);
    }

    public MHknryDAO getMhknryDAO() {
        return mhknryDAO;
    }

    @DAO
    public void setMhknryDAO(MHknryDAO mhknryDAO) {
        this.mhknryDAO = mhknryDAO;
    }

    public MRairyDAO getMrairyDAO() {
        return mrairyDAO;
    }

    @DAO
    public void setMrairyDAO(MRairyDAO mrairyDAO) {
        this.mrairyDAO = mrairyDAO;
    }

    public MSyonyDAO getMsyonyDAO() {
        return msyonyDAO;
    }

    @DAO
    public void setMsyonyDAO(MSyonyDAO msyonyDAO) {
        this.msyonyDAO = msyonyDAO;
    }

    public MKeikaDAO getMkeikaDAO() {
        return mkeikaDAO;
    }

    @DAO
    public void setMkeikaDAO(MKeikaDAO mkeikaDAO) {
        this.mkeikaDAO = mkeikaDAO;
    }
}

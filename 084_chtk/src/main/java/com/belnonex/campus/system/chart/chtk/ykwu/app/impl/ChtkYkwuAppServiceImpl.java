/*
 * Keeps a grid of leader roles (rows), category groups (columns) and their permissions (cells) in
 * step with the screen. Reads return each table sorted, and pass-through queries list role
 * targets. createChtkYkwu first merges the parents by code, then replaces the assigned teachers,
 * group memberships and permissions by key matching, and deletes the parents that are gone only
 * after that. Each table has its own DAO field, set through its setter.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.app.impl;

import com.belnonex.campus.domain.CCgrpk;
import com.belnonex.campus.domain.CCgrpkPK;
import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.domain.CSdywkPK;
import com.belnonex.campus.domain.chart.dao.CCgrpkDAO;
import com.belnonex.campus.domain.chart.dao.CCtgrpDAO;
import com.belnonex.campus.domain.chart.dao.CCtgryDAO;
import com.belnonex.campus.domain.chart.dao.CSdykkDAO;
import com.belnonex.campus.domain.chart.dao.CSdykwDAO;
import com.belnonex.campus.domain.chart.dao.CSdywkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuBean;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.chart.common.dao.ChtkYkwariDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link ChtkYkwuAppService}の実装クラスです。
 * <p>
 * 指導者役割（行）、カテゴリグループ（列）とその許可（セル）を、画面に表示されている内容で置き換えます。
 * 画面にない役割・カテゴリグループ・許可・担当教員・所属カテゴリは削除し、あるものは登録または更新します。
 */
public class ChtkYkwuAppServiceImpl implements ChtkYkwuAppService {

    /** 整列番号のプロパティ名 */
    private static final String SORT_NO = "sortNo";

    /** 指導者役割DAO */
    private CSdykwDAO csdykwDAO;

    /** 指導者役割担当教員DAO */
    private CSdykkDAO csdykkDAO;

    /** カテゴリグループDAO */
    private CCtgrpDAO cctgrpDAO;

    /** カテゴリグループ構成DAO */
    private CCgrpkDAO ccgrpkDAO;

    /** 許可カテゴリグループDAO */
    private CSdywkDAO csdywkDAO;

    /** カテゴリDAO */
    private CCtgryDAO cctgryDAO;

    /** 役割対象者DAO */
    private ChtkYkwariDAO chtkYkwariDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 整列番号順に、担当教員とともに返します。
     */
    @Override
    public List<CSdykw> findCSdykwList() {
        // Sorting is by the sortNo property, named once in SORT_NO and shared with the group list.
        return getCsdykwDAO().findAllEntityList(SORT_NO);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 整列番号順に、所属カテゴリとともに返します。
     */
    @Override
    public List<CCtgrp> findCCtgrpList() {
        List<CCtgrp> cctgrpList = getCctgrpDAO().findAllEntityList(SORT_NO);
        for (CCtgrp cctgrp : cctgrpList) {
            // This forces each group's CCgrpks association to be loaded, so callers get the member
            // categories along with the group.
            HibernateUtil.initialize(cctgrp, "CCgrpks");
        }
        return cctgrpList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CSdywk> findCSdywkList() {
        // Permissions come back unsorted, unlike roles and groups.
        return getCsdywkDAO().findAllEntityList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createChtkYkwu(ChtkYkwuBean chtkYkwuBean) {
        // The bean and all three of its lists must be non-null; empty lists are allowed and mean
        // that everything stored of that kind is removed.
        Assert.notNull(chtkYkwuBean, "chtkYkwuBeanにnullを指定することはできません");
        Assert.notNull(chtkYkwuBean.getCSdykwList(), "CSdykwListにnullを指定することはできません");
        Assert.notNull(chtkYkwuBean.getCCtgrpList(), "CCtgrpListにnullを指定することはできません");
        Assert.notNull(chtkYkwuBean.getCSdywkList(), "CSdywkListにnullを指定することはできません");

        // 親（役割・カテゴリグループ）を先に登録・更新し、子を後から登録する
        List<CSdykw> oldSdykwList = saveSdykwList(chtkYkwuBean.getCSdykwList());
        // Each save returns the stored parents that the screen no longer shows. They are only
        // collected here, because child rows may still point at them.
        List<CCtgrp> oldCtgrpList = saveCtgrpList(chtkYkwuBean.getCCtgrpList());

        List<CSdykkPK> sdykkKeys = new ArrayList<CSdykkPK>();
        for (CSdykw csdykw : chtkYkwuBean.getCSdykwList()) {
            if (csdykw.getCSdykks() != null) {
                // The role's assigned-teacher collection is untyped, so each element is cast to
                // CSdykk and only its key is kept. A role with a null collection adds nothing.
                for (Object csdykk : csdykw.getCSdykks()) {
                    sdykkKeys.add(((CSdykk) csdykk).getComp_id());
                }
            }
        }
        List<CCgrpk> cgrpkList = new ArrayList<CCgrpk>();
        for (CCtgrp cctgrp : chtkYkwuBean.getCCtgrpList()) {
            if (cctgrp.getCCgrpks() != null) {
                for (Object ccgrpk : cctgrp.getCCgrpks()) {
                    // Whole membership objects are kept, not just keys, because the sort number
                    // has to be carried over too.
                    cgrpkList.add((CCgrpk) ccgrpk);
                }
            }
        }
        List<CSdywkPK> sdywkKeys = new ArrayList<CSdywkPK>();
        for (CSdywk csdywk : chtkYkwuBean.getCSdywkList()) {
            sdywkKeys.add(csdywk.getComp_id());
        }

        // 子（担当教員・所属カテゴリ・許可）を置き換えてから、不要になった親を削除する
        saveSdykkList(sdykkKeys);
        saveCgrpkList(cgrpkList);
        saveSdywkList(sdywkKeys);
        // Old groups and roles are deleted last, after the three child replacements have removed
        // every child row that the screen no longer lists.
        getCctgrpDAO().deleteEntities(oldCtgrpList);
        getCsdykwDAO().deleteEntities(oldSdykwList);
    }

    /**
     * 指導者役割を登録・更新します。
     *
     * @param csdykwList 画面の指導者役割リスト
     * @return 画面になく、削除する指導者役割リスト
     */
    protected List<CSdykw> saveSdykwList(List<CSdykw> csdykwList) {
        Map<String, CSdykw> oldMap = new LinkedHashMap<String, CSdykw>();
        // Every stored role is indexed by its code. Entries left in this map at the end are the
        // roles the screen dropped.
        for (CSdykw old : getCsdykwDAO().findAllEntityList()) {
            oldMap.put(old.getSdykwCd(), old);
        }
        for (CSdykw csdykw : csdykwList) {
            // Removing the entry on a match marks the stored role as kept; a code with no entry
            // takes the new-entity path.
            CSdykw entity = oldMap.remove(csdykw.getSdykwCd());
            boolean isNew = entity == null;
            if (isNew) {
                entity = new CSdykw();
                entity.setSdykwCd(csdykw.getSdykwCd());
            }
            // Every screen field except the code is copied. A stored role is changed in place,
            // with no DAO call here.
            entity.setSdynamC(csdykw.getSdynamC());
            entity.setSdynamD(csdykw.getSdynamD());
            entity.setSdykwrkn(csdykw.getSdykwrkn());
            entity.setAutoFlg(csdykw.getAutoFlg());
            entity.setYakuwacd(csdykw.getYakuwacd());
            entity.setSortNo(csdykw.getSortNo());
            // Only new roles go through create.
            if (isNew) {
                getCsdykwDAO().create(entity);
            }
        }
        // Example: stored A, B, C and screen A, D; A is updated, D is created, and [B, C] is
        // returned for deletion.
        return new ArrayList<CSdykw>(oldMap.values());
    }

    /**
     * カテゴリグループを登録・更新します。
     *
     * @param cctgrpList 画面のカテゴリグループリスト
     * @return 画面になく、削除するカテゴリグループリスト
     */
    protected List<CCtgrp> saveCtgrpList(List<CCtgrp> cctgrpList) {
        Map<String, CCtgrp> oldMap = new LinkedHashMap<String, CCtgrp>();
        // The same merge is done on category groups, keyed by their group code, copying the names
        // and sort number.
        for (CCtgrp old : getCctgrpDAO().findAllEntityList()) {
            oldMap.put(old.getCtggrpcd(), old);
        }
        for (CCtgrp cctgrp : cctgrpList) {
            CCtgrp entity = oldMap.remove(cctgrp.getCtggrpcd());
            boolean isNew = entity == null;
            if (isNew) {
                entity = new CCtgrp();
                entity.setCtggrpcd(cctgrp.getCtggrpcd());
            }
            entity.setCtggrpC(cctgrp.getCtggrpC());
            entity.setCtggrpD(cctgrp.getCtggrpD());
            entity.setSortNo(cctgrp.getSortNo());
            if (isNew) {
                getCctgrpDAO().create(entity);
            }
        }
        // The groups left in the map are the ones the screen dropped; they are returned and
        // deleted by the caller later.
        return new ArrayList<CCtgrp>(oldMap.values());
    }

    /**
     * 指導者役割の担当教員を、指定されたキーのものに置き換えます。
     *
     * @param keys 担当教員のキーリスト
     */
    protected void saveSdykkList(List<CSdykkPK> keys) {
        List<CSdykk> deleteList = new ArrayList<CSdykk>();
        // The screen keys are copied, so striking off matches leaves the caller's list untouched.
        List<CSdykkPK> newKeys = new ArrayList<CSdykkPK>(keys);
        for (CSdykk old : getCsdykkDAO().findAllEntityList()) {
            // List.remove matches by equals, so a stored key found on the screen is struck off
            // once and the row is kept, while a stored row whose key is absent is queued for
            // deletion. Example: stored (R1,T1),(R1,T2) and screen (R1,T1),(R2,T3); (R1,T2) is
            // deleted and (R2,T3) is created.
            if (!newKeys.remove(old.getComp_id())) {
                deleteList.add(old);
            }
        }
        for (CSdykkPK key : newKeys) {
            // A fresh key is built from the screen key's two parts, not from the screen object
            // itself.
            getCsdykkDAO().create(new CSdykk(new CSdykkPK(key.getSdykwCd(), key.getKyosyoid())));
        }
        // New rows are created before the old ones are deleted.
        getCsdykkDAO().deleteEntities(deleteList);
    }

    /**
     * カテゴリグループの所属カテゴリを、指定されたものに置き換えます。
     *
     * @param cgrpkList 所属カテゴリリスト
     */
    protected void saveCgrpkList(List<CCgrpk> cgrpkList) {
        // Stored memberships are keyed by their composite key, so matching relies on that key
        // type's equals and hashCode.
        Map<CCgrpkPK, CCgrpk> oldMap = new LinkedHashMap<CCgrpkPK, CCgrpk>();
        for (CCgrpk old : getCcgrpkDAO().findAllEntityList()) {
            oldMap.put(old.getComp_id(), old);
        }
        for (CCgrpk ccgrpk : cgrpkList) {
            // A match only takes the screen's sort number, changed in place. An unmatched
            // membership is created with a copied key and that sort number.
            CCgrpk entity = oldMap.remove(ccgrpk.getComp_id());
            if (entity == null) {
                CCgrpkPK key = ccgrpk.getComp_id();
                getCcgrpkDAO().create(new CCgrpk(new CCgrpkPK(key.getCtggrpcd(), key.getCtgryCd()), ccgrpk.getSortNo()));
            } else {
                entity.setSortNo(ccgrpk.getSortNo());
            }
        }
        // Whatever is still in the map was not on the screen, so it is deleted.
        getCcgrpkDAO().deleteEntities(new ArrayList<CCgrpk>(oldMap.values()));
    }

    /**
     * 許可カテゴリグループを、指定されたキーのものに置き換えます。
     *
     * @param keys 許可カテゴリグループのキーリスト
     */
    protected void saveSdywkList(List<CSdywkPK> keys) {
        List<CSdywk> deleteList = new ArrayList<CSdywk>();
        // This uses the same strike-off matching as saveSdykkList, on keys made of a role code and
        // a category group code.
        List<CSdywkPK> newKeys = new ArrayList<CSdywkPK>(keys);
        for (CSdywk old : getCsdywkDAO().findAllEntityList()) {
            if (!newKeys.remove(old.getComp_id())) {
                deleteList.add(old);
            }
        }
        for (CSdywkPK key : newKeys) {
            getCsdywkDAO().create(new CSdywk(new CSdywkPK(key.getSdykwCd(), key.getCtggrpcd())));
        }
        getCsdywkDAO().deleteEntities(deleteList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoSyushidoCheckList() {
        // This and the following target queries pass straight to the role-target DAO, the same
        // queries the register batches use.
        return getChtkYkwariDAO().findTaisyoSyushidoCheckList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoFukushidoCheckList() {
        return getChtkYkwariDAO().findTaisyoFukushidoCheckList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKougiCheckList() {
        return getChtkYkwariDAO().findTaisyoKougiCheckList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKagaiCheckList() {
        return getChtkYkwariDAO().findTaisyoKagaiCheckList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ChtkYkwariTaisyoCheckResponse> getTaisyoKikanCheckList(String yakuwaricd) {
        return getChtkYkwariDAO().findTaisyoKikanCheckList(yakuwaricd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CCtgry getCCtgryByCtgryCd(String ctgrcd) {
        // A null category code is rejected before the primary-key lookup.
        Assert.notNull(ctgrcd, "ctgrcdにnullを指定することはできません");
        return getCctgryDAO().findByPrimaryKey(ctgrcd);
    }

    /**
     * @return 指導者役割DAO
     */
    public CSdykwDAO getCsdykwDAO() {
        return csdykwDAO;
    }

    /**
     * @param csdykwDAO 指導者役割DAO
     */
    @DAO
    public void setCsdykwDAO(CSdykwDAO csdykwDAO) {
        this.csdykwDAO = csdykwDAO;
    }

    /**
     * @return 指導者役割担当教員DAO
     */
    public CSdykkDAO getCsdykkDAO() {
        return csdykkDAO;
    }

    /**
     * @param csdykkDAO 指導者役割担当教員DAO
     */
    @DAO
    public void setCsdykkDAO(CSdykkDAO csdykkDAO) {
        this.csdykkDAO = csdykkDAO;
    }

    /**
     * @return カテゴリグループDAO
     */
    public CCtgrpDAO getCctgrpDAO() {
        return cctgrpDAO;
    }

    /**
     * @param cctgrpDAO カテゴリグループDAO
     */
    @DAO
    public void setCctgrpDAO(CCtgrpDAO cctgrpDAO) {
        this.cctgrpDAO = cctgrpDAO;
    }

    /**
     * @return カテゴリグループ構成DAO
     */
    public CCgrpkDAO getCcgrpkDAO() {
        return ccgrpkDAO;
    }

    /**
     * @param ccgrpkDAO カテゴリグループ構成DAO
     */
    @DAO
    public void setCcgrpkDAO(CCgrpkDAO ccgrpkDAO) {
        this.ccgrpkDAO = ccgrpkDAO;
    }

    /**
     * @return 許可カテゴリグループDAO
     */
    public CSdywkDAO getCsdywkDAO() {
        return csdywkDAO;
    }

    /**
     * @param csdywkDAO 許可カテゴリグループDAO
     */
    @DAO
    public void setCsdywkDAO(CSdywkDAO csdywkDAO) {
        this.csdywkDAO = csdywkDAO;
    }

    /**
     * @return カテゴリDAO
     */
    public CCtgryDAO getCctgryDAO() {
        return cctgryDAO;
    }

    /**
     * @param cctgryDAO カテゴリDAO
     */
    @DAO
    public void setCctgryDAO(CCtgryDAO cctgryDAO) {
        this.cctgryDAO = cctgryDAO;
    }

    /**
     * @return 役割対象者DAO
     */
    public ChtkYkwariDAO getChtkYkwariDAO() {
        return chtkYkwariDAO;
    }

    /**
     * @param chtkYkwariDAO 役割対象者DAO
     */
    @DAO
    public void setChtkYkwariDAO(ChtkYkwariDAO chtkYkwariDAO) {
        this.chtkYkwariDAO = chtkYkwariDAO;
    }
}

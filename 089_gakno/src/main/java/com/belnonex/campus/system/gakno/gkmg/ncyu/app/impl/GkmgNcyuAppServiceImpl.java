/*
 * Service for the yearly course status of long-term trainees. It reads H_CYOJK status rows and
 * H_NYREN link rows per year and course and reshapes them into one table row per H_CYTNI entry of
 * the course. Status columns follow the order of the CODE_CYSYKI code list from findHCysyki, and a
 * missing status becomes an empty H_CYOJK placeholder rather than a gap. Writes go through
 * HCyojkDAO and HNyrenDAO. updateHCyojkHNyren stamps every row with one timestamp and the current
 * user, and rolls back at the first delete, update or duplicate check that fails.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.app.impl;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HNyren;
import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.domain.gakno.dao.HCyojkDAO;
import com.belnonex.campus.domain.gakno.dao.HNyrenDAO;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.ncyu.app.GkmgNcyuAppService;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuCyojkTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.dao.GkmgNcyuDAO;
import com.belnonex.campus.system.gakno.gkmg.ncyu.exception.GkmgNcyuNoCytniException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 長期研修生コース状況のアプリケーションサービス実装クラス。<br>
 * コース(コード区分 {@link KubunGakno#CODE_CYOKKR})の年度ごとの状況(H_CYOJK)と連携(H_NYREN)を扱う。
 */
public class GkmgNcyuAppServiceImpl implements GkmgNcyuAppService {

    /** コース状況DAO */
    private GkmgNcyuDAO gkmgNcyuDAO;

    /** 状況DAO */
    private HCyojkDAO hcyojkDAO;

    /** 連携DAO */
    private HNyrenDAO hnyrenDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /**
     * This is plain delegation. The DAO applies the permission range and the ordering of the
     * result.
     */
    @Override
    public List<GkmgNcyuResponse> findHCyokkrHasCyojk(GkmgNcyuRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        return getGkmgNcyuDAO().findHCyokkrHasCyojk(dto);
    }

    /**
     * コースの着任条ごとに、年度の状況を状況区分({@link #findHCysyki()})の順にまとめて返す。
     * 状況の無い区分には空の状況(コース未設定)を置く。
     *
     * @throws GkmgNcyuNoCytniException コースに着任条が無い場合
     */
    @Override
    public List<GkmgNcyuCyojkTableResponse> findHCyojk(Integer cyosynen, String cytanicd)
            throws IllegalArgumentException, GkmgNcyuNoCytniException {
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        // The H_CYTNI rows are loaded first, so a course without any fails with
        // GkmgNcyuNoCytniException before the status and code queries run.
        List<HCytni> cytniList = getGkmgNcyuDAO().findHCytni(cytanicd);
        if (cytniList.isEmpty()) {
            throw new GkmgNcyuNoCytniException();
        }
        List<HCyojk> cyojkList = getGkmgNcyuDAO().findHCyojk(cyosynen, cytanicd);
        List<Code> cysykiList = findHCysyki();
        List<GkmgNcyuCyojkTableResponse> result = new ArrayList<GkmgNcyuCyojkTableResponse>();
        // Builds a full grid: one response per H_CYTNI row, and in it exactly one entry per status
        // code, matched on cytanicd and cysykicd. For example, 2 rows and 3 codes give 2 responses
        // of 3 entries each, however many status rows exist. The inner scan does not stop at a
        // hit, so when two status rows match, the last one in list order is kept.
        for (HCytni cytni : cytniList) {
            GkmgNcyuCyojkTableResponse response = new GkmgNcyuCyojkTableResponse();
            response.setCytni(cytni);
            for (Code cysyki : cysykiList) {
                // A newly constructed HCyojk is the default, so an unmatched cell holds that
                // placeholder and is never null.
                HCyojk found = new HCyojk();
                for (HCyojk cyojk : cyojkList) {
                    if (cytni.getCytanicd().equals(cyojk.getCytanicd()) && cysyki.getCodeNo().equals(cyojk.getCysykicd())) {
                        found = cyojk;
                    }
                }
                response.getCyojkList().add(found);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * コースの着任条ごとに、連携をまとめて返す。isHyoujiKbnがtrueの時は前年度の連携を返す。
     */
    @Override
    public List<GkmgNcyuNyrenTableResponse> findHNyren(Integer cyosynen, String cytanicd, boolean isHyoujiKbn)
            throws IllegalArgumentException {
        Assert.notNull(cyosynen, "cyosynenにnullを指定することはできません");
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        // isHyoujiKbn only picks the statement. The year passed on is the same in both cases, and
        // each response still carries that year.
        List<GkmgNcyuNyrenResponse> nyrenList = isHyoujiKbn
                ? getGkmgNcyuDAO().findPreHNyren(cyosynen, cytanicd)
                : getGkmgNcyuDAO().findHNyren(cyosynen, cytanicd);
        List<GkmgNcyuNyrenTableResponse> result = new ArrayList<GkmgNcyuNyrenTableResponse>();
        // Unlike findHCyojk, an empty H_CYTNI list is not an error here and just yields an empty
        // result. Link rows whose cytanicd matches no H_CYTNI row are left out.
        for (HCytni cytni : getGkmgNcyuDAO().findHCytni(cytanicd)) {
            GkmgNcyuNyrenTableResponse response = new GkmgNcyuNyrenTableResponse();
            response.setCyosynen(cyosynen);
            response.setCyokkrcd(cytanicd);
            response.setCytni(cytni);
            for (GkmgNcyuNyrenResponse nyren : nyrenList) {
                if (cytni.getCytanicd().equals(nyren.getCytanicd())) {
                    response.getGkmgNcyuNyrenResponseList().add(nyren);
                }
            }
            result.add(response);
        }
        return result;
    }

    /**
     * updateKey is passed as the year argument of the DAO's findNNysed.
     */
    @Override
    public List<NNysed> findNNysed(Integer updateKey) throws IllegalArgumentException {
        Assert.notNull(updateKey, "updateKeyにnullを指定することはできません");
        return getGkmgNcyuDAO().findNNysed(updateKey);
    }

    /**
     * 状況区分(コード区分 {@link KubunGakno#CODE_CYSYKI})のコード一覧を返す。
     */
    @Override
    public List<Code> findHCysyki() {
        // The code list is queried afresh on each call. findHCyojk calls it once per request and
        // uses its order as the column order.
        CodeVariousListFindRequest request = new CodeVariousListFindRequest();
        request.setCodeKn(KubunGakno.CODE_CYSYKI.getValue());
        return getCodeDAO().findCodeVariousList(request);
    }

    @Override
    public List<HCytni> findHCytni(String cytanicd) throws IllegalArgumentException {
        Assert.notNull(cytanicd, "cytanicdにnullを指定することはできません");
        return getGkmgNcyuDAO().findHCytni(cytanicd);
    }

    /**
     * 状況を削除・更新・登録し、連携を削除・登録する。
     *
     * @return 成功時true、更新・削除の対象が無いか画面の読込後に他で更新・登録された(排他エラー)時は何も保存せずにfalse
     */
    @Override
    public boolean updateHCyojkHNyren(GkmgNcyuUpdateRequest dto) throws IllegalArgumentException {
        Assert.notNull(dto, "dtoにnullを指定することはできません");
        // Time and user are read once, so every row changed by this call gets the same updatedy
        // and updatuid.
        Date now = new Date();
        String userId = UserManager.get().getId();
        // 状況
        for (HCyojk cyojk : dto.getDeleteCyojkList()) {
            if (getHCyojkDAO().delete(cyojk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCyojk cyojk : dto.getUpdateCyojkList()) {
            // The audit fields are overwritten before the update, so any values the caller put in
            // them are replaced.
            cyojk.setUpdatedy(now);
            cyojk.setUpdatuid(userId);
            if (getHCyojkDAO().update(cyojk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HCyojk cyojk : dto.getInsertCyojkList()) {
            // The insert is refused when findHCyojk already returns a row for this entity, which
            // covers a row created elsewhere after the screen was read.
            if (getHCyojkDAO().findHCyojk(cyojk) != null) {
                TransactionUtil.rollback();
                return false;
            }
            // New rows start at update number 1 and get the same time as both creation and update
            // time.
            cyojk.setUpdateno((short) 1);
            cyojk.setCreatedy(now);
            cyojk.setUpdatedy(now);
            cyojk.setUpdatuid(userId);
            getHCyojkDAO().insert(cyojk);
        }
        // 連携
        for (HNyren nyren : dto.getDeleteNyrenList()) {
            if (getHNyrenDAO().delete(nyren) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HNyren nyren : dto.getCreateNyrenList()) {
            nyren.setUpdateno((short) 1);
            nyren.setCreatedy(now);
            nyren.setUpdatedy(now);
            nyren.setUpdatuid(userId);
            getHNyrenDAO().insert(nyren);
        }
        return true;
    }

    /**
     * 年度・コースの状況と連携をすべて削除する。
     *
     * @return 状況を削除した時true、対象が無かった時false
     */
    @Override
    public boolean deleteHCyojkHNyren(Integer chkYear, String chkCd) throws IllegalArgumentException {
        Assert.notNull(chkYear, "chkYearにnullを指定することはできません");
        Assert.notNull(chkCd, "chkCdにnullを指定することはできません");
        // Links are deleted first and their count is ignored. The result reflects only the status
        // delete, so true means at least one H_CYOJK row was removed.
        getHNyrenDAO().deleteCollective(chkYear, chkCd);
        return getHCyojkDAO().delete(chkYear, chkCd) > 0;
    }

    @Override
    public boolean hasCyojk(Integer chkYear, String chkCd) throws IllegalArgumentException {
        Assert.notNull(chkYear, "chkYearにnullを指定することはできません");
        Assert.notNull(chkCd, "chkCdにnullを指定することはできません");
        // Existence is tested by loading the full status list and checking that it is not empty.
        return !getGkmgNcyuDAO().findHCyojk(chkYear, chkCd).isEmpty();
    }

    /**
     * @return コース状況DAO
     */
    public GkmgNcyuDAO getGkmgNcyuDAO() {
        return gkmgNcyuDAO;
    }

    /**
     * @param gkmgNcyuDAO コース状況DAO
     */
    @DAO
    public void setGkmgNcyuDAO(GkmgNcyuDAO gkmgNcyuDAO) {
        this.gkmgNcyuDAO = gkmgNcyuDAO;
    }

    /**
     * @return 状況DAO
     */
    public HCyojkDAO getHCyojkDAO() {
        return hcyojkDAO;
    }

    /**
     * @param hcyojkDAO 状況DAO
     */
    @DAO
    public void setHCyojkDAO(HCyojkDAO hcyojkDAO) {
        this.hcyojkDAO = hcyojkDAO;
    }

    /**
     * @return 連携DAO
     */
    public HNyrenDAO getHNyrenDAO() {
        return hnyrenDAO;
    }

    /**
     * @param hnyrenDAO 連携DAO
     */
    @DAO
    public void setHNyrenDAO(HNyrenDAO hnyrenDAO) {
        this.hnyrenDAO = hnyrenDAO;
    }

    /**
     * @return コードDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO コードDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }
}

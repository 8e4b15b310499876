/*
 * Searches AO entries for the recommended-admission pass addition screen through its own DAO. It
 * writes each edited row's eligibility judgment, its derived status and the overall evaluation
 * back to the matching NAosjy.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.kksu.app.BssnKksuAppService;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;
import com.belnonex.campus.system.nyusi.bssn.kksu.dao.BssnKksuDAO;

import java.util.List;

import com.belnonex.campus.framework.data.StaleObjectStateException;

/**
 * 推薦入試合格者追加検索APPサービスの実装クラス。
 */
public class BssnKksuAppServiceImpl implements BssnKksuAppService {

    /** 推薦入試合格者追加検索DAO */
    private BssnKksuDAO bssnKksuDAO;

    /** 志願情報DAO */
    private AosjyDAO aosjyDAO;

    /**
     * {@inheritDoc}
     */
    public List<BssnKksuResponse> findBssnKksuList(FindAosjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getBssnKksuDAO().findBssnKksuList(request);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 一覧の各行の出願資格判定と総合評価を志願情報に書き戻します（状況は判定コードの関連1）。
     */
    public void updateAosjy(List<BssnKksuResponse> responselist) throws IllegalArgumentException, StaleObjectStateException {
        Assert.notNull(responselist, "responselistにnullを指定することはできません");
        for (BssnKksuResponse response : responselist) {
            // Each row is loaded by asignId and updated on its own, in list order. An empty list
            // updates nothing.
            NAosjy aosjy = getAosjyDAO().findByPrimaryKey(response.getAsignId());
            aosjy.setEnthancd(response.getEnthancd());
            // enthancd is always copied. entjyokn changes only when the code is non-empty and
            // found under CODE_SYUTSUGANHANTEI, so an empty or unknown code leaves the old status
            // beside the new code.
            Code code = StringUtil.isEmpty(response.getEnthancd()) ? null
                    : CodeUtil.getCode(KubunNyusi.CODE_SYUTSUGANHANTEI, response.getEnthancd());
            if (code != null) {
                aosjy.setEntjyokn(code.getCdkan01());
            }
            // The evaluation code is copied as given, whether empty or not.
            aosjy.setThyokacd(response.getThyokacd());
            // update may raise StaleObjectStateException, which the method declares and passes on
            // to its caller.
            getAosjyDAO().update(aosjy);
        }
    }

    public BssnKksuDAO getBssnKksuDAO() {
        return bssnKksuDAO;
    }

    @DAO
    public void setBssnKksuDAO(BssnKksuDAO bssnKksuDAO) {
        this.bssnKksuDAO = bssnKksuDAO;
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }
}

/*
 * Application service for procedure acceptance. It passes the applicant search to the DAO and
 * writes the chosen procedure code, plus the status derived from it, back to each application. It
 * appends one procedure-history entry per item, numbered above the current maximum. It also
 * deletes an application's history.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NTzrrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.TzrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.ntzk.tzku.app.NtzkTzkuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzku.dao.NtzkTzkuDAO;

import java.util.List;

/**
 * 手続受付のアプリケーションサービス実装クラス.
 */
public class NtzkTzkuAppServiceImpl implements NtzkTzkuAppService {

    /** 手続受付DAO */
    private NtzkTzkuDAO ntzkTzkuDAO;

    /** 出願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /** 手続入手履歴DAO */
    private TzrrkDAO tzrrkDAO;

    /**
     * {@inheritDoc}
     */
    public List<NtzkTzkuSignInfoResponse> findNtzkTzkuList(FindNtzkTzkuSignInfoRequest in)
        throws IllegalArgumentException {
        // Returns the DAO's list unchanged; the fill-in of dates, counts and sums happens there.
        return getNtzkTzkuDAO().findSgnjyTetuzkInfoList(in);
    }

    /**
     * {@inheritDoc}<br>
     * 出願情報の手続コードを更新し、状況区分を手続コードの状況(管理項目01)にします。
     */
    public void updateNtzkTzkuList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses)
        throws IllegalArgumentException {
        Assert.notNull(ntzkTzkuSignInfoResponses, "ntzkTzkuSignInfoResponses\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        for (NtzkTzkuSignInfoResponse response : ntzkTzkuSignInfoResponses) {
            // Each item loads and updates its own application; an empty list changes nothing.
            NSgnjy sgnjy = getSgnjyDAO().findByPrimaryKey(response.getSiganId());
            sgnjy.setTetuzkcd(response.getTetuzkcd());
            Code code = CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, response.getTetuzkcd());
            // The status changes only when the code is found and has management item 01; otherwise
            // the old status stays, while the procedure code is still replaced.
            if (code != null && code.getCdkan01() != null) {
                sgnjy.setJyokyokn(code.getCdkan01());
            }
            getSgnjyDAO().update(sgnjy);
        }
    }

    /**
     * {@inheritDoc}<br>
     * 手続入手履歴を1件ずつ登録します。
     */
    public void createNtzkTzkuList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses)
        throws IllegalArgumentException {
        Assert.notNull(ntzkTzkuSignInfoResponses, "ntzkTzkuSignInfoResponses\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // The current maximum is read once before the loop and then raised in memory. Example: a
        // maximum of 41 and three items give numbers 42, 43 and 44; an empty history table starts
        // at 1.
        long tzrrkNo = getNtzkTzkuDAO().findMaxTzrrkNo().longValue();
        for (NtzkTzkuSignInfoResponse response : ntzkTzkuSignInfoResponses) {
            NTzrrk tzrrk = new NTzrrk();
            // Because numbers rise in list order, the last item for an application gets the
            // highest number, which the DAO's newest-procedure-date lookup treats as newest.
            tzrrk.setTzrrkNo(Long.valueOf(++tzrrkNo));
            tzrrk.setTetuzkdy(response.getTetuzkdy());
            tzrrk.setSiganId(response.getSiganId());
            tzrrk.setTetuzkcd(response.getTetuzkcd());
            tzrrk.setNyusedcd(response.getNyusedcd());
            tzrrk.setGohgabcd(response.getGohgabcd());
            tzrrk.setGohgakcd(response.getGohgakcd());
            getTzrrkDAO().create(tzrrk);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteTzrrk(Integer siganId) throws IllegalArgumentException {
        // Passes the ID straight through, with no null check in this layer.
        getTzrrkDAO().deleteTzrrk(siganId);
    }

    public NtzkTzkuDAO getNtzkTzkuDAO() {
        return ntzkTzkuDAO;
    }

    @DAO
    public void setNtzkTzkuDAO(NtzkTzkuDAO ntzkTzkuDAO) {
        this.ntzkTzkuDAO = ntzkTzkuDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public TzrrkDAO getTzrrkDAO() {
        return tzrrkDAO;
    }

    @DAO
    public void setTzrrkDAO(TzrrkDAO tzrrkDAO) {
        this.tzrrkDAO = tzrrkDAO;
    }
}

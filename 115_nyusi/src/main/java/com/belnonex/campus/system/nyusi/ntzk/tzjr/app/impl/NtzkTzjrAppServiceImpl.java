/*
 * Service for the NtzkTzjr screen. Each of its three methods passes its request straight to
 * NtzkTzjrDAO and returns the DAO's result unchanged. findNtzkRrrk calls the DAO's findSgnjyTzrrk,
 * and the code given as sgnjyKbn is bound by the DAO as the jyokyokn filter of its count query.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.app.NtzkTzjrAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrNykeiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrResultRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.dao.NtzkTzjrDAO;

import java.util.List;

/**
 * 入試管理・通知文一括受信機能のアプリケーションサービス実装クラス.
 */
public class NtzkTzjrAppServiceImpl implements NtzkTzjrAppService {

    /** 手続状況照会DAO */
    private NtzkTzjrDAO ntzkTzjrDAO;

    /**
     * {@inheritDoc}
     */
    public List<FindNyksyInfoResponse> findNykeiList(NtzkTzjrNykeiRequest nykeiRequest) {
        return getNtzkTzjrDAO().findNykeiList(nykeiRequest);
    }

    /**
     * {@inheritDoc}
     */
    public List<NtzkTzjrAppTzrrkResponse> findNtzkRrrk(NtzkTzjrResultRequest findNtzkRrrkRequest) {
        return getNtzkTzjrDAO().findSgnjyTzrrk(findNtzkRrrkRequest);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyNykeiJyokyokn(NtzkTzjrResultRequest nykeiRequest, String sgnjyKbn) {
        return getNtzkTzjrDAO().countSgnjyNykeiJyokyokn(nykeiRequest, sgnjyKbn);
    }

    public NtzkTzjrDAO getNtzkTzjrDAO() {
        return ntzkTzjrDAO;
    }

    @DAO
    public void setNtzkTzjrDAO(NtzkTzjrDAO ntzkTzjrDAO) {
        this.ntzkTzjrDAO = ntzkTzjrDAO;
    }
}

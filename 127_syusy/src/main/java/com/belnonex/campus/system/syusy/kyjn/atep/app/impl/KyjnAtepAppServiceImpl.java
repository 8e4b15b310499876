/*
 * Looks up the offices to print on company address labels. findPrintTargetKigyoList rejects a null
 * request and passes it unchanged to the DAO injected through the @DAO-marked setter, returning
 * the DAO's list as is. Calling the search before injection fails on the null DAO field.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;
import com.belnonex.campus.system.syusy.kyjn.atep.dao.KyjnAtepDAO;

import java.util.List;

/**
 * 宛名シール(企業宛)の印刷対象検索アプリケーションサービス実装クラス。
 */
public class KyjnAtepAppServiceImpl implements KyjnAtepAppService {

    /** 宛名シール(企業宛)DAO */
    private KyjnAtepDAO kyjnAtepDAO;

    @Override
    public List<KyjnAtepKigyoJigyoResponse> findPrintTargetKigyoList(PrintKyjnAtepRequest request)
            throws IllegalArgumentException {
        // Rejects a null request here, before the DAO is touched.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKyjnAtepDAO().findPrintTargetKigyoList(request);
    }

    public KyjnAtepDAO getKyjnAtepDAO() {
        return kyjnAtepDAO;
    }

    @DAO
    public void setKyjnAtepDAO(KyjnAtepDAO kyjnAtepDAO) {
        this.kyjnAtepDAO = kyjnAtepDAO;
    }
}

/*
 * Voucher inquiry service. findHDenpyList returns the search list, and findDenpy builds one
 * voucher's detail view. findDenpy first reads the voucher header. Only when a header is found
 * does it gather the detail rows for that accounting year and history number, the billing numbers,
 * the history rows and the payment states into a single response. The shared accounting DAO
 * supplies the header, details and billing numbers, and the inquiry DAO supplies the history and
 * payment states.
 */
package com.belnonex.campus.system.kaike.niji.dnpr.app.impl;

import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.niji.dnpr.app.NijiDnprAppService;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprRequest;
import com.belnonex.campus.system.kaike.niji.dnpr.dao.NijiDnprDAO;

import java.util.List;

/**
 * 伝票参照のアプリケーションサービスの実装クラスです。
 */
public class NijiDnprAppServiceImpl implements NijiDnprAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 伝票参照DAO */
    private NijiDnprDAO nijiDnprDAO;

    /**
     * 伝票一覧を取得します。
     * @param request 検索条件
     * @return 伝票一覧
     */
    @Override
    public List<FindHDenpyListResponse> findHDenpyList(NijiDnprRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The screen request goes unchanged to the shared accounting DAO; no condition is added
        // here.
        return getKaikComDAO().findHDenpyList(request);
    }

    /**
     * 伝票（見出し・明細・請求番号・履歴・支払状態）を取得します。
     * 第3引数には画面が一覧行の伝票履歴番号を渡します（削除済み伝票の明細は履歴から読みます）。
     * @param kaisyocd 会社コード
     * @param denpyId 伝票ID
     * @param dnprrkno 伝票履歴番号
     * @return 伝票
     */
    @Override
    public NijiDnprDenpyResponse findDenpy(String kaisyocd, Long denpyId, Integer dnprrkno)
            throws IllegalArgumentException {
        // Only the voucher id is checked. The company code and history number may be null and go
        // unchanged into the header and detail queries.
        Assert.notNull(denpyId, "denpyIdにnullを指定することはできません");
        NijiDnprDenpyResponse response = new NijiDnprDenpyResponse();
        FindHDenpyRequest denpyRequest = new FindHDenpyRequest();
        denpyRequest.setKaisyocd(kaisyocd);
        denpyRequest.setDenpyId(denpyId);
        denpyRequest.setDnprrkno(dnprrkno);
        response.setHdenpy(getKaikComDAO().findHDenpy(denpyRequest));
        // When no header is found, the method returns without running the other queries and
        // without setting the history number or any list, so callers must check getHdenpy for
        // null.
        if (response.getHdenpy() == null) {
            return response;
        }
        response.setDnprrkno(dnprrkno);
        FindDnpmsListRequest dnpmsRequest = new FindDnpmsListRequest();
        dnpmsRequest.setKaisyocd(kaisyocd);
        // The detail query needs the accounting year, which comes from the header just read, so
        // the header query must run first.
        dnpmsRequest.setKaikenen(response.getHdenpy().getKaikenen());
        dnpmsRequest.setDenpyId(denpyId);
        dnpmsRequest.setDnprrkno(dnprrkno);
        response.setDnpmsResponseList(getKaikComDAO().findDnpmsList(dnpmsRequest));
        // Billing numbers, history and payment states are looked up by voucher id alone, not by
        // company or history number.
        response.setSkynoResponseList(getKaikComDAO().findSkynoList(denpyId));
        response.setDnprkResponseList(getNijiDnprDAO().findDnprkResponseList(denpyId));
        response.setShrsnResponseList(getNijiDnprDAO().findShrsnResponseList(denpyId));
        return response;
    }

    /**
     * 会計共通DAOを取得します。
     * @return kaikComDAO
     */
    public KaikComDAO getKaikComDAO() {
        return this.kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 会計共通DAO
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 伝票参照DAOを取得します。
     * @return nijiDnprDAO
     */
    public NijiDnprDAO getNijiDnprDAO() {
        return this.nijiDnprDAO;
    }

    /**
     * 伝票参照DAOを設定します。
     * @param nijiDnprDAO 伝票参照DAO
     */
    @DAO
    public void setNijiDnprDAO(NijiDnprDAO nijiDnprDAO) {
        this.nijiDnprDAO = nijiDnprDAO;
    }
}

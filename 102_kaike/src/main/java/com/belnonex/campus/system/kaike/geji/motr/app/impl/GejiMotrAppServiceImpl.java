/*
 * Answers a ledger inquiry by first collecting the selected department codes, then running five
 * separate queries through the shared accounting DAO and packing each result into one response:
 * budget amount, opening balance, previous-month balance, previous-day balance and the ledger
 * detail lines. The static findLedgerInfo does all of the querying from a DAO and a department
 * list, so it can be called without an instance. The instance method only checks the request and
 * supplies the injected DAO. The DAO must be set through setKaikComDAO before either query method
 * is called.
 */
package com.belnonex.campus.system.kaike.geji.motr.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKszanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYosanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindZnjtzanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindZnzanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.geji.motr.app.GejiMotrAppService;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 期次問い合わせ(元帳照会)のApplicationService実装クラスです。
 */
public class GejiMotrAppServiceImpl implements GejiMotrAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 元帳（所属単位、部門／科目構成単位）を取得します。<br>
     * 予算額・期首残高・前月残高・前日残高と、期間内の元帳明細を返します。
     */
    @Override
    public GejiMotrResponse findLedgerInfo(GejiMotrRequest request) throws IllegalArgumentException {
        // A null request is rejected here, before getBumoncdList dereferences it; the declared
        // IllegalArgumentException comes from this check.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The department list is built once and shared by all five queries; it is an empty list,
        // not null, when no department is selected.
        return findLedgerInfo(getKaikComDAO(), request, getBumoncdList(request));
    }

    /**
     * 予算額・期首残高・前月残高・前日残高と、期間内の元帳明細を取得します（元帳出力も科目ごとに同じ取得をします）。
     *
     * @param kaikComDAO 会計共通DAO
     * @param request 条件
     * @param bumoncdList 部門コードリスト
     * @return 元帳
     */
    public static GejiMotrResponse findLedgerInfo(KaikComDAO kaikComDAO, GejiMotrRequest request,
            List<String> bumoncdList) {
        // Each query gets its own request object and copies only the conditions it needs. All five
        // carry the same kaisyocd, kaikenen, anbunkn, unkamkcdList and bumoncdList, so every
        // figure covers the same company, year, accounts and departments.
        GejiMotrResponse response = new GejiMotrResponse();

        // 予算額
        FindYosanyenRequest yosanyenRequest = new FindYosanyenRequest();
        yosanyenRequest.setKaisyocd(request.getKaisyocd());
        yosanyenRequest.setKaikenen(request.getKaikenen());
        // Only the budget query receives the budget number.
        yosanyenRequest.setYosanNo(request.getYosanNo());
        yosanyenRequest.setAnbunkn(request.getAnbunkn());
        yosanyenRequest.setUnkamkcdList(request.getUnkamkcdList());
        yosanyenRequest.setBumoncdList(bumoncdList);
        response.setYosanyen(kaikComDAO.findYosanyen(yosanyenRequest));

        // 期首残高
        FindKszanyenRequest kszanyenRequest = new FindKszanyenRequest();
        kszanyenRequest.setKaisyocd(request.getKaisyocd());
        kszanyenRequest.setKaikenen(request.getKaikenen());
        kszanyenRequest.setAnbunkn(request.getAnbunkn());
        // Only the opening-balance query receives taisykkn and zanksnkn.
        kszanyenRequest.setTaisykkn(request.getTaisykkn());
        kszanyenRequest.setZanksnkn(request.getZanksnkn());
        kszanyenRequest.setUnkamkcdList(request.getUnkamkcdList());
        kszanyenRequest.setBumoncdList(bumoncdList);
        response.setKszanyen(kaikComDAO.findKszanyen(kszanyenRequest));

        // 前月残高
        FindZnzanyenRequest znzanyenRequest = new FindZnzanyenRequest();
        znzanyenRequest.setKaisyocd(request.getKaisyocd());
        znzanyenRequest.setKaikenen(request.getKaikenen());
        // Only the start of the month range is passed here; skmnthknTo and the slip dates play no
        // part in the previous-month balance.
        znzanyenRequest.setSkmnthkn(request.getSkmnthknFrom());
        znzanyenRequest.setAnbunkn(request.getAnbunkn());
        znzanyenRequest.setUnkamkcdList(request.getUnkamkcdList());
        znzanyenRequest.setBumoncdList(bumoncdList);
        response.setZnzanyen(kaikComDAO.findZnzanyen(znzanyenRequest));

        // 前日残高
        FindZnjtzanyenRequest znjtzanyenRequest = new FindZnjtzanyenRequest();
        znjtzanyenRequest.setKaisyocd(request.getKaisyocd());
        znjtzanyenRequest.setKaikenen(request.getKaikenen());
        // The previous-day balance gets the starting month and both slip dates, but not
        // skmnthknTo.
        znjtzanyenRequest.setSkmnthknFrom(request.getSkmnthknFrom());
        znjtzanyenRequest.setDenpyodyFrom(request.getDenpyodyFrom());
        znjtzanyenRequest.setDenpyodyTo(request.getDenpyodyTo());
        znjtzanyenRequest.setAnbunkn(request.getAnbunkn());
        znjtzanyenRequest.setUnkamkcdList(request.getUnkamkcdList());
        znjtzanyenRequest.setBumoncdList(bumoncdList);
        response.setZndyzanyen(kaikComDAO.findZnjtzanyen(znjtzanyenRequest));

        // 元帳明細
        FindLedgerRequest ledgerRequest = new FindLedgerRequest();
        ledgerRequest.setKaisyocd(request.getKaisyocd());
        ledgerRequest.setKaikenen(request.getKaikenen());
        // Only the detail query receives both ends of the month range as well as both slip dates.
        ledgerRequest.setSkmnthknFrom(request.getSkmnthknFrom());
        ledgerRequest.setSkmnthknTo(request.getSkmnthknTo());
        ledgerRequest.setDenpyodyFrom(request.getDenpyodyFrom());
        ledgerRequest.setDenpyodyTo(request.getDenpyodyTo());
        ledgerRequest.setAnbunkn(request.getAnbunkn());
        ledgerRequest.setUnkamkcdList(request.getUnkamkcdList());
        ledgerRequest.setBumoncdList(bumoncdList);
        response.setLedgerList(kaikComDAO.findLedger(ledgerRequest));

        return response;
    }

    /**
     * 科目情報を取得します。
     */
    @Override
    public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest findRequest) throws IllegalArgumentException {
        // The request goes straight to the DAO with no null check here, unlike findLedgerInfo.
        return getKaikComDAO().findKamokInfoList(findRequest);
    }

    /**
     * 部門階層情報から部門コードのリストを作成します。
     *
     * @param request リクエスト
     * @return 部門コードリスト(部門の指定が無い場合は空)
     */
    protected List<String> getBumoncdList(GejiMotrRequest request) {
        // Always a new list, never null; it stays empty when neither source supplies codes.
        List<String> bumoncdList = new ArrayList<String>();
        // The single bmnlvlInfo takes precedence, and the list is read only when it or its code
        // list is null. For example, a single info with codes [A] alongside a list holding [B] and
        // [C] gives [A]. A single info whose code list is null falls through and gives [B, C].
        if (request.getBmnlvlInfo() != null && request.getBmnlvlInfo().getBumoncdList() != null) {
            bumoncdList.addAll(request.getBmnlvlInfo().getBumoncdList());
        } else if (request.getBmnlvlInfoList() != null) {
            // Null entries and entries without a code list are skipped; codes are appended in list
            // order and duplicates are kept.
            for (BmnlvlInfo info : request.getBmnlvlInfoList()) {
                if (info != null && info.getBumoncdList() != null) {
                    bumoncdList.addAll(info.getBumoncdList());
                }
            }
        }
        return bumoncdList;
    }

    /**
     * 会計共通DAOを取得します。
     * @return 会計共通DAO
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 会計共通DAO
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // Injected through the @DAO-annotated setter; both query methods read this field.
        this.kaikComDAO = kaikComDAO;
    }
}

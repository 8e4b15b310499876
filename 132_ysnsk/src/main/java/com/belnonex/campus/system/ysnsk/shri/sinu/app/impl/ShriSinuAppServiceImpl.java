/*
 * Application service behind the payment request screens. The inherited workflow calls
 * saveSinseDetail and deleteSinseDetail to write the payment header, its details, each detail's
 * budget row and its invoice numbers; the find methods assemble those same rows for display. Reads
 * use the screen DAO for joined lists and the table DAOs for single rows, and budget rows and
 * purpose names are then attached to each detail. Saving replaces rather than merges: all details
 * of the application are deleted and inserted again with new budget ids. Details copied from goods
 * applications carry the source application id, which is collected and passed to linkBupin.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.app.impl;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSirseKey;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSiraiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSirmeDAO;
import com.belnonex.campus.domain.ysnsk.dao.HSirseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.common.app.impl.AbstractSinseAppServiceImpl;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.dao.ShriSinuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 支払依頼申請の検索・編集のアプリケーションサービス実装クラス。<br>
 * 申請ワークフローは基底クラスが行い、ここでは支払依頼(H_SIRAI)、支払明細(H_SIRME)とその執行予算(H_SKYSN)、
 * 請求No.(H_SIRSE)を登録・削除し、支払依頼の情報を検索する。
 */
public class ShriSinuAppServiceImpl extends AbstractSinseAppServiceImpl<ShriSinuUpdateRequest>
        implements ShriSinuAppService {

    /** 支払依頼DAO */
    private ShriSinuDAO shriSinuDAO;

    /** 支払依頼テーブルDAO */
    private HSiraiDAO hSiraiDAO;

    /** 支払明細DAO */
    private HSirmeDAO hSirmeDAO;

    /** 請求No.DAO */
    private HSirseDAO hSirseDAO;

    /** 申請機能DAO */
    private HSinkiDAO hSinkiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShriSinuFindResponse> findSinseList(ShriSinuFindRequest request) throws IllegalArgumentException {
        // A null request is rejected here before the DAO is reached, and the DAO repeats the same
        // check.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getShriSinuDAO().findSinseList(request);
    }

    /**
     * 支払依頼情報（申請・支払依頼・明細・連携申請・申請機能）を検索する。申請が無い場合はnull。
     * @param request 支払依頼情報取得リクエスト
     * @return 支払依頼情報
     */
    @Override
    public ShriSinuSiraiResponse findSiraiInfo(ShriSinuSiraiRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Everything else hangs off this row. If the application is missing, null is returned and
        // no other table is read.
        HSinseInfoResponse sinse = getYsnskComDAO().findHSinseInfoWithHSinfiBySinseiid(request.getSinseiid());
        if (sinse == null) {
            return null;
        }
        ShriSinuSiraiResponse response = new ShriSinuSiraiResponse();
        response.setSinse(sinse);
        response.setHSirai(getHSiraiDAO().findByPrimaryKey(request.getSinseiid()));

        ShriSinuSirmeRequest sirmeRequest = new ShriSinuSirmeRequest();
        sirmeRequest.setSinseiid(request.getSinseiid());
        // Company and year normally come from the application itself. The request's company is
        // used only when both executeType and kaisyocd are set, and its year only when kaikenen is
        // also set. Example: executeType set, kaisyocd "B" and kaikenen null give company "B" with
        // the application's year.
        boolean other = request.getExecuteType() != null && request.getKaisyocd() != null;
        sirmeRequest.setKaisyocd(other ? request.getKaisyocd() : sinse.getKaisyocd());
        sirmeRequest.setKaikenen(other && request.getKaikenen() != null ? request.getKaikenen() : sinse.getKaikenen());
        // The same company and year are reused for the purpose name lookup below, so the details
        // and the names agree.
        List<ShriSinuSirmeResponse> sirmeList = getShriSinuDAO().findShrimeList(sirmeRequest);
        for (ShriSinuSirmeResponse sirme : sirmeList) {
            // A detail without a budget id gets no budget row, and findMoknam then receives null
            // for it.
            if (sirme.getSkysnId() != null) {
                sirme.setHSkysn(getHSkysnDAO().findByPrimaryKey(sirme.getSkysnId()));
            }
            sirme.setMoknam(findMoknam(sirmeRequest.getKaisyocd(), sirmeRequest.getKaikenen(), sirme.getHSkysn()));
            // Invoice numbers are keyed by application id and detail number, so one list is
            // fetched for each detail.
            HSirseKey key = new HSirseKey();
            key.setSinseiid(sirme.getSinseiid());
            key.setMeisaino(sirme.getMeisaino());
            sirme.setHsirseList(getHSirseDAO().findList(key));
        }
        response.setSirmeList(sirmeList);
        response.setRenkeiList(getShriSinuDAO().findBupnRenkeiList(request.getSinseiid()));

        // The function row uses the application's own company and kind, not the company chosen
        // above.
        HSinkiKey sinkiKey = new HSinkiKey();
        sinkiKey.setKaisyocd(sinse.getKaisyocd());
        sinkiKey.setSinssykn(sinse.getSinssykn());
        response.setHSinki(getHSinkiDAO().findByPrimaryKey(sinkiKey));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSirai findHSiraiBySinseiid(Integer sinseiid) {
        return getHSiraiDAO().findByPrimaryKey(sinseiid);
    }

    /**
     * 選択された物品申請の品名から支払明細を作る。基本情報コピーの場合は先頭の物品申請の申請情報も返す。
     * @param request 物品支払依頼情報取得リクエスト
     * @return 支払依頼情報（支払明細、基本情報コピー時は申請情報）
     */
    @Override
    public ShriSinuSiraiResponse findBupnmeSiraiInfo(ShriSinuBupnmeSiraiRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        ShriSinuSiraiResponse response = new ShriSinuSiraiResponse();
        List<ShriSinuSirmeResponse> sirmeList = new ArrayList<ShriSinuSirmeResponse>();
        // A null list is treated as empty, which yields no details and no copied application info.
        List<Integer> sinseidList = request.getSinseidList() == null ? new ArrayList<Integer>() : request.getSinseidList();
        for (Integer sinseiid : sinseidList) {
            // A null detail number fetches every item of each goods application. One payment
            // detail is made per item, ordered first by the ids and then by the DAO result.
            for (ShriSinuBupnmeInfoResponse bpnme : getShriSinuDAO().findBupnmeRenkeiList(sinseiid, null)) {
                ShriSinuSirmeResponse sirme = new ShriSinuSirmeResponse();
                sirme.setTaisykkn(bpnme.getTaisykkn());
                sirme.setTekiyou(bpnme.getSyohnnam());
                sirme.setTanka(bpnme.getTanka());
                sirme.setSuuryou(bpnme.getSuuryou());
                sirme.setSutanicd(bpnme.getSutanicd());
                sirme.setKingaku(bpnme.getKingaku());
                sirme.setRemark(bpnme.getRemark());
                sirme.setHojokncd(bpnme.getHojokncd());
                sirme.setSyhzeicd(bpnme.getSyhzeicd());
                sirme.setSisanId(bpnme.getSisanId());
                // The source application and detail number are kept on the new detail;
                // saveSinseDetail later collects bupsinse from it for linkBupin.
                sirme.setBupsinse(bpnme.getSinseiid());
                sirme.setBupmesno(bpnme.getMeisaino());
                sirme.setSiharakn(bpnme.getSiharakn());
                sirme.setSiharId(bpnme.getSiharId());
                sirme.setShrnamC(bpnme.getShrnamC());
                sirme.setKounyukn(bpnme.getKounyukn());
                sirme.setKounyuId(bpnme.getKounyuId());
                sirme.setKnynamC(bpnme.getknynamC());
                if (bpnme.getSkysnId() != null) {
                    HSkysn skysn = getHSkysnDAO().findByPrimaryKey(bpnme.getSkysnId());
                    if (skysn != null) {
                        // 予算は写しとして新規に登録する
                        skysn.setSkysnId(null);
                        // With the id and update number cleared, the copy is not tied to the goods
                        // application's budget row. saveSinseDetail gives it a fresh id when it
                        // inserts it.
                        skysn.setUpdateno(null);
                        sirme.setHSkysn(skysn);
                    }
                }
                // Names use the request's company and year, because no payment application exists
                // yet to take them from.
                sirme.setMoknam(findMoknam(request.getKaisyocd(), request.getKaikenen(), sirme.getHSkysn()));
                sirmeList.add(sirme);
            }
        }
        response.setSirmeList(sirmeList);
        // Only the first selected application is copied, and only when the copy flag is on.
        if (request.isBupinCopyflg() && !sinseidList.isEmpty()) {
            response.setSinse(getYsnskComDAO().findHSinseInfoBySinseiid(sinseidList.get(0)));
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShriSinuBupnmeInfoResponse> findBupnmeList(ShriSinuSirmeRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<ShriSinuBupnmeInfoResponse> list = getShriSinuDAO().findBupnmeList(request);
        // Each item with a budget id gets its budget row attached; if no row is found, the field
        // is null.
        for (ShriSinuBupnmeInfoResponse bpnme : list) {
            if (bpnme.getSkysnId() != null) {
                bpnme.setHSkysn(getHSkysnDAO().findByPrimaryKey(bpnme.getSkysnId()));
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShriSinuBupinInfoResponse> findBupinList(ShriSinuKnyRnkDialogRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getShriSinuDAO().findBupinList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShriSinuFindResponse> findBupnRenkeiList(Integer sinseiid) {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        return getShriSinuDAO().findBupnRenkeiList(sinseiid);
    }

    /**
     * 物品申請の明細（申請ID・明細番号）に連携する品名の一覧を取得する。
     * @param sinseiid 物品申請ID
     * @param meisaino 物品申請の明細番号
     * @return 品名一覧
     */
    @Override
    public List<ShriSinuBupnmeInfoResponse> findBupnmeRenkeiList(Integer sinseiid, Integer meisaino) {
        // There is no null check here, unlike the other finders; the DAO rejects a null sinseiid.
        return getShriSinuDAO().findBupnmeRenkeiList(sinseiid, meisaino);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HSirse> findSeikyuNoList(HSirseKey key) {
        Assert.notNull(key, "keyにnullを指定することはできません");
        return getHSirseDAO().findList(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HSinki findHSinki(HSinkiKey key) {
        Assert.notNull(key, "keyにnullを指定することはできません");
        return getHSinkiDAO().findByPrimaryKey(key);
    }

    /**
     * 支払依頼・支払明細（執行予算・請求No.）を登録し直し、明細が連携する物品申請に支払状況を記録する。
     * @param request 申請更新リクエスト
     * @param insert 新規の場合true
     */
    @Override
    protected void saveSinseDetail(ShriSinuUpdateRequest request, boolean insert) {
        // Expects request.getHSinse() to carry the application id already. That id is copied onto
        // the header, every detail and every invoice number.
        Integer sinseiid = request.getHSinse().getSinseiid();
        HSirai sirai = request.getHSirai();
        sirai.setSinseiid(sinseiid);
        // A new application gets its header inserted. Otherwise the header is updated, and it is
        // inserted only if the update touched no row.
        if (insert || getHSiraiDAO().update(sirai) == 0) {
            getHSiraiDAO().insert(sirai);
        }
        // Old details, their budget rows and their invoice numbers are removed first, so the
        // request's list fully replaces what was stored.
        deleteSirmeList(sinseiid);
        // meisaino tracks the highest detail number so far, and a detail without a number gets
        // that value plus one. Example: numbers null, 5, null become 1, 5, 6.
        int meisaino = 0;
        List<Integer> bupsinses = new ArrayList<Integer>();
        for (HSirme sirme : request.getHSirmeList()) {
            // Each detail copied from a goods application adds that application's id, so one
            // application can appear several times.
            if (sirme.getBupsinse() != null) {
                bupsinses.add(sirme.getBupsinse());
            }
            sirme.setSinseiid(sinseiid);
            // Payee and purchaser names are resolved through the inherited findSiharName from the
            // kind, the id and the name entered.
            sirme.setShrnamC(findSiharName(sirme.getSiharakn(), sirme.getSiharId(), sirme.getShrnamC()));
            sirme.setKnynamC(findSiharName(sirme.getKounyukn(), sirme.getKounyuId(), sirme.getKnynamC()));
            if (sirme.getMeisaino() == null) {
                sirme.setMeisaino(meisaino + 1);
            }
            meisaino = Math.max(meisaino, sirme.getMeisaino());
            HSkysn skysn = sirme.getHSkysn();
            if (skysn != null) {
                // Every budget row gets a new id from the DAO, because the old rows were deleted
                // above. The id is then written onto the detail before the detail itself is
                // inserted.
                skysn.setSkysnId(getHSkysnDAO().findSkysnId());
                getHSkysnDAO().insert(skysn);
                sirme.setSkysnId(skysn.getSkysnId());
            } else {
                // Clears any id the detail carried, so the detail never points to a budget row
                // that was deleted above.
                sirme.setSkysnId(null);
            }
            getHSirmeDAO().insert(sirme);
            List<HSirse> sirseList = sirme.getHsirseList() == null ? new ArrayList<HSirse>() : sirme.getHsirseList();
            // Invoice order numbers restart at 1 for each detail and follow the list order.
            int skyodrno = 0;
            for (HSirse sirse : sirseList) {
                sirse.setSinseiid(sinseiid);
                sirse.setMeisaino(sirme.getMeisaino());
                sirse.setSkyodrno(++skyodrno);
                getHSirseDAO().insert(sirse);
            }
        }
        // Runs after all details exist, with the goods applications those details came from.
        linkBupin(request.getHSinse(), bupsinses);
    }

    /**
     * 支払依頼・支払明細（執行予算・請求No.）を削除する。
     * @param hsinse 申請情報
     */
    @Override
    protected void deleteSinseDetail(HSinse hsinse) {
        // An empty list hands linkBupin no goods applications before any rows are removed. The
        // header is deleted last, after the details that belong to it.
        linkBupin(hsinse, new ArrayList<Integer>());
        deleteSirmeList(hsinse.getSinseiid());
        getHSiraiDAO().deleteByPrimaryKey(hsinse.getSinseiid());
    }

    /**
     * 申請の支払明細と、その執行予算・請求No.を削除する。
     * @param sinseiid 申請ID
     */
    protected void deleteSirmeList(Integer sinseiid) {
        // Invoice numbers are deleted by application id. Budget rows are found only through the
        // details, so the details must be read before they are deleted.
        getHSirseDAO().deleteBySinseiid(sinseiid);
        for (HSirme sirme : getHSirmeDAO().findList(sinseiid, null)) {
            if (sirme.getSkysnId() != null) {
                getHSkysnDAO().deleteByPrimaryKey(sirme.getSkysnId());
            }
        }
        getHSirmeDAO().deleteBySinseiid(sinseiid);
    }

    public ShriSinuDAO getShriSinuDAO() {
        return shriSinuDAO;
    }

    @DAO
    public void setShriSinuDAO(ShriSinuDAO shriSinuDAO) {
        this.shriSinuDAO = shriSinuDAO;
    }

    public HSiraiDAO getHSiraiDAO() {
        return hSiraiDAO;
    }

    @DAO
    public void setHSiraiDAO(HSiraiDAO hSiraiDAO) {
        this.hSiraiDAO = hSiraiDAO;
    }

    public HSirmeDAO getHSirmeDAO() {
        return hSirmeDAO;
    }

    @DAO
    public void setHSirmeDAO(HSirmeDAO hSirmeDAO) {
        this.hSirmeDAO = hSirmeDAO;
    }

    public HSirseDAO getHSirseDAO() {
        return hSirseDAO;
    }

    @DAO
    public void setHSirseDAO(HSirseDAO hSirseDAO) {
        this.hSirseDAO = hSirseDAO;
    }

    public HSinkiDAO getHSinkiDAO() {
        return hSinkiDAO;
    }

    @DAO
    public void setHSinkiDAO(HSinkiDAO hSinkiDAO) {
        this.hSinkiDAO = hSinkiDAO;
    }
}

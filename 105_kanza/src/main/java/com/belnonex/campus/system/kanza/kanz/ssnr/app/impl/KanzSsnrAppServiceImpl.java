/*
 * Gathers the data for the fixed-asset inquiry screen: the asset's detail from SisanAppService,
 * its depreciation history, its movement history, and separate lookups of detail rows per movement
 * and per decrease or increase side. findSearchList and findMeisaiIdoSearchList both read the
 * asset's HSsnid rows through findHSsnidList, which sorts them in memory by movement date and then
 * by movement number, with nulls first. For each movement, the account name, the business partner
 * name and the classification names are fetched with their own DAO calls, so the number of queries
 * grows with the number of movements. The setters are the only place the collaborators are
 * assigned.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.app.impl;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.hojin.dao.HGkkozDAO;
import com.belnonex.campus.domain.hojin.dao.HTrhksDAO;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSykykListRequest;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnbrDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.sisan.dao.SisanDAO;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrHSykykHistoryResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiZogenResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrZogenRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 固定資産照会のアプリケーションサービス実装クラスです。
 */
public class KanzSsnrAppServiceImpl implements KanzSsnrAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産異動DAO */
    private HSsnidDAO hSsnidDAO;

    /** 資産DAO */
    private SisanDAO sisanDAO;

    /** 資産アプリケーションサービス */
    private SisanAppService sisanAppService;

    /** 学校口座DAO */
    private HGkkozDAO hGkkozDAO;

    /** 取引先DAO */
    private HTrhksDAO hTrhksDAO;

    /** 資産分類DAO */
    private HSsnbrDAO hSsnbrDAO;

    /**
     * 資産の詳細・資産明細・添付ファイルに、償却の履歴（年度順）と資産異動の履歴（異動日・異動番号順、異動元・異動先の
     * 資産番号付き）を添えて返します。資産が見つからない場合、詳細はnullです。
     * {@inheritDoc}
     */
    @Override
    public KanzSsnrResponse findSearchList(FindHSisanDetailRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        KanzSsnrResponse response = new KanzSsnrResponse();
        FindSisanInfoResponse info = getSisanAppService().findSisanInfo(request);
        FindHSisanDetailResponse sisan = info.getSisan();
        response.setDetailResponse(sisan);
        // When findSisanInfo finds no asset, only the null detail is set; the detail-row,
        // attachment, depreciation and movement lists are left unset.
        if (sisan == null) {
            return response;
        }
        response.setSsnmsResponse(info.getSsnmsList());
        response.setSntflList(info.getSntflList());
        // The related asset is looked up only when kryhtId is set. If that id no longer resolves,
        // both the number and the name become null and no error is raised.
        if (sisan.getKryhtId() != null) {
            // 関連資産の資産番号・名称
            FindHSisanRequest kryhtRequest = new FindHSisanRequest();
            kryhtRequest.setSisanId(sisan.getKryhtId());
            FindHSisanResponse kryht = getKanzComDAO().findHSisan(kryhtRequest);
            response.setKrysisanNo(kryht == null ? null : kryht.getSisanNo());
            response.setKrysisannam(kryht == null ? null : kryht.getSisannam());
        }

        FindHSykykListRequest sykykRequest = new FindHSykykListRequest();
        sykykRequest.setSisanId(sisan.getSisanId());
        sykykRequest.setSsnidody(request.getSsnidody());
        List<KanzSsnrHSykykHistoryResponse> sykykList = new ArrayList<KanzSsnrHSykykHistoryResponse>();
        for (HSykyk hSykyk : getKanzComDAO().findHSykykList(sykykRequest)) {
            KanzSsnrHSykykHistoryResponse history = new KanzSsnrHSykykHistoryResponse();
            history.setKaikenen(hSykyk.getKaikenen());
            history.setKsstkyen(hSykyk.getKsstkyen());
            history.setKsruiyen(hSykyk.getKsruiyen());
            history.setZgstkyen(hSykyk.getZgstkyen());
            history.setZgruiyen(hSykyk.getZgruiyen());
            history.setSykykyen(hSykyk.getSykykyen());
            history.setJysykyen(hSykyk.getJysykyen());
            // 期首帳簿価額 = 繰越時取得額 - 繰越時累計、期末帳簿価額 = 取得額 - (累計 + 償却額)（次年度の期首と同じ）
            history.setKstybyen(HJNumberUtil.nullToZero(hSykyk.getKsstkyen()) - HJNumberUtil.nullToZero(hSykyk.getKsruiyen()));
            history.setKmtybyen(HJNumberUtil.nullToZero(hSykyk.getZgstkyen()) - HJNumberUtil.nullToZero(hSykyk.getZgruiyen())
                    - HJNumberUtil.nullToZero(hSykyk.getSykykyen()));
            sykykList.add(history);
        }
        response.setHsykykResponse(sykykList);

        List<KanzSsnrIdoResponse> idoList = new ArrayList<KanzSsnrIdoResponse>();
        for (HSsnid hSsnid : findHSsnidList(sisan.getSisanId())) {
            KanzSsnrIdoResponse ido = new KanzSsnrIdoResponse();
            PropertyUtil.copyPartOfProperty(ido, hSsnid, "rowid", "updateno");
            // findSisanNo returns null without a query when the id or the number is missing, so a
            // movement with no source or no destination costs no lookup for that side.
            ido.setMokssnno(findSisanNo(hSsnid.getIdmotId(), hSsnid.getIdmotino()));
            ido.setSakssnno(findSisanNo(hSsnid.getIdsakId(), hSsnid.getIdsakino()));
            // 簿価計算口座（学校口座）の名称と簿価計算先（取引先）の氏名
            if (hSsnid.getBkykkzcd() != null) {
                HGkkoz gkkoz = new HGkkoz();
                gkkoz.setGakkozcd(hSsnid.getBkykkzcd());
                // The found row replaces the condition object. An account code that matches no row
                // gives a null name rather than an error.
                gkkoz = getHGkkozDAO().findHGkkoz(gkkoz);
                ido.setKoznamR(gkkoz == null ? null : gkkoz.getKoznamR());
            }
            if (hSsnid.getBkkskId() != null) {
                // The partner is fetched by bkkskId alone, and a missing partner leaves shimeiC
                // null.
                HTrhks trhks = getHTrhksDAO().findHTrhks(hSsnid.getBkkskId());
                ido.setShimeiC(trhks == null ? null : trhks.getShimeiC());
            }
            // 資産分類（大・中・小）の略称
            if (hSsnid.getSsnsricd() != null && hSsnid.getSbrdaicd() != null) {
                HSsnbr cond = new HSsnbr();
                cond.setSsnsricd(hSsnid.getSsnsricd());
                cond.setSbrdaicd(hSsnid.getSbrdaicd());
                for (HSsnbr sbr : getHSsnbrDAO().findHSsnbrList(cond)) {
                    // The large level is tested first, so rows of that level never reach the
                    // middle and small code comparisons. If several rows match the same level, the
                    // later one in the DAO's order overwrites the earlier.
                    if (KubunKanza.SSNBLVKN_SBRDAI.valueEquals(sbr.getSsnblvkn())) {
                        ido.setSbrdaiR(sbr.getSbrnamR());
                    } else if (sbr.getSbrcyucd().equals(hSsnid.getSbrcyucd())
                            && KubunKanza.SSNBLVKN_SBRCYU.valueEquals(sbr.getSsnblvkn())) {
                        ido.setSbrcyuR(sbr.getSbrnamR());
                    } else if (sbr.getSbrcyucd().equals(hSsnid.getSbrcyucd()) && sbr.getSbrsyocd().equals(hSsnid.getSbrsyocd())
                            && KubunKanza.SSNBLVKN_SBRSYO.valueEquals(sbr.getSsnblvkn())) {
                        ido.setSbrsyoR(sbr.getSbrnamR());
                    }
                }
            }
            idoList.add(ido);
        }
        response.setIdoResponse(idoList);
        return response;
    }

    /**
     * 資産の異動番号ごとの資産明細（有効な部署の行）を、異動日・異動番号順に返します。
     * 異動番号の指定があれば、その番号までの異動が対象です。枝番の指定があれば、その枝番の行だけです。
     * {@inheritDoc}
     */
    @Override
    public List<KanzSsnrMeisaiIdoResponse> findMeisaiIdoSearchList(KanzSsnrMeisaiIdoRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<KanzSsnrMeisaiIdoResponse> list = new ArrayList<KanzSsnrMeisaiIdoResponse>();
        for (HSsnid hSsnid : findHSsnidList(request.getSisanId())) {
            // The number limit applies only to rows whose ssnidId equals the requested one. With
            // ssnidId 10 and ssnidono 3, rows of id 10 numbered 4 and above are skipped, while
            // rows with any other ssnidId are kept whatever their number.
            if (request.getSsnidono() != null && hSsnid.getSsnidId().equals(request.getSsnidId())
                    && hSsnid.getSsnidono().intValue() > request.getSsnidono().intValue()) {
                continue;
            }
            for (FindHSsnmsListResponse ssnms : findHSsnmsList(hSsnid.getSsnidId(), hSsnid.getSsnidono())) {
                // The comparison is made on the requested value, so when a branch number is given,
                // detail rows with a null ssnedano are dropped too.
                if (request.getSsnedano() != null && !request.getSsnedano().equals(ssnms.getSsnedano())) {
                    continue;
                }
                KanzSsnrMeisaiIdoResponse meisai = new KanzSsnrMeisaiIdoResponse();
                meisai.setSsnidody(hSsnid.getSsnidody());
                meisai.setSsnidocd(hSsnid.getSsnidocd());
                PropertyUtil.copyProperty(meisai, ssnms);
                list.add(meisai);
            }
        }
        return list;
    }

    /**
     * 減少側・増加側の異動の資産明細を返します。指定のない側は空のままです。
     * {@inheritDoc}
     */
    @Override
    public KanzSsnrMeisaiZogenResponse findMeisaiZogenSearchList(KanzSsnrZogenRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        KanzSsnrMeisaiZogenResponse response = new KanzSsnrMeisaiZogenResponse();
        // Each side needs both an id and a number. If either is missing, that list is not set at
        // all instead of being queried with a null key.
        if (request.getSsnidIdGen() != null && request.getSsnidonoGen() != null) {
            response.setHssnmsGenList(findHSsnmsList(request.getSsnidIdGen(), request.getSsnidonoGen()));
        }
        if (request.getSsnidIdZou() != null && request.getSsnidonoZou() != null) {
            response.setHssnmsZouList(findHSsnmsList(request.getSsnidIdZou(), request.getSsnidonoZou()));
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request) throws IllegalArgumentException {
        return getKanzComDAO().findHSisanList(request);
    }

    /**
     * 資産の資産異動を異動日・異動番号順に返します。
     */
    private List<HSsnid> findHSsnidList(Long sisanId) {
        HSsnid condition = new HSsnid();
        condition.setSisanId(sisanId);
        // The DAO result is copied into a new ArrayList, so sorting never changes the list the DAO
        // returned.
        List<HSsnid> list = new ArrayList<HSsnid>(getHSsnidDAO().findHSsnidList(condition));
        // Example: two movements on the same date with numbers 2 and 1 come out as 1 and then 2. A
        // movement with no date sorts before every dated one.
        Collections.sort(list, new Comparator<HSsnid>() {
            public int compare(HSsnid a, HSsnid b) {
                int result = compareNullable(a.getSsnidody(), b.getSsnidody());
                return result != 0 ? result : compareNullable(a.getSsnidono(), b.getSsnidono());
            }
        });
        return list;
    }

    /**
     * A null sorts before any value, and two nulls compare equal; otherwise natural order applies.
     * For example, (null, 5) gives -1 and (5, null) gives 1.
     */
    private <T extends Comparable<T>> int compareNullable(T a, T b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    /**
     * 資産異動の資産番号を返します（指定がなければnull）。
     */
    private String findSisanNo(Long ssnidId, Integer ssnidono) {
        if (ssnidId == null || ssnidono == null) {
            return null;
        }
        HSsnid condition = new HSsnid();
        condition.setSsnidId(ssnidId);
        condition.setSsnidono(ssnidono);
        List<HSsnid> list = getHSsnidDAO().findHSsnidList(condition);
        // Only the first matching row's asset number is used, and an empty result gives null.
        return list.isEmpty() ? null : list.get(0).getSisanNo();
    }

    /**
     * 資産異動の資産明細（有効な行）を返します。
     */
    private List<FindHSsnmsListResponse> findHSsnmsList(Long ssnidId, Integer ssnidono) {
        FindHSisanDetailResponse ssnid = new FindHSisanDetailResponse();
        ssnid.setSsnidId(ssnidId);
        ssnid.setSsnidono(ssnidono);
        // The id and the number are carried in a FindHSisanDetailResponse because that is the
        // parameter type SisanDAO.findHSsnmsList takes.
        return getSisanDAO().findHSsnmsList(ssnid);
    }

    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public HSsnidDAO getHSsnidDAO() {
        return hSsnidDAO;
    }

    @DAO
    public void setHSsnidDAO(HSsnidDAO hSsnidDAO) {
        this.hSsnidDAO = hSsnidDAO;
    }

    public SisanDAO getSisanDAO() {
        return sisanDAO;
    }

    @DAO
    public void setSisanDAO(SisanDAO sisanDAO) {
        this.sisanDAO = sisanDAO;
    }

    public SisanAppService getSisanAppService() {
        return sisanAppService;
    }

    @ApplicationService
    public void setSisanAppService(SisanAppService sisanAppService) {
        this.sisanAppService = sisanAppService;
    }

    public HGkkozDAO getHGkkozDAO() {
        return hGkkozDAO;
    }

    @DAO
    public void setHGkkozDAO(HGkkozDAO hGkkozDAO) {
        this.hGkkozDAO = hGkkozDAO;
    }

    public HTrhksDAO getHTrhksDAO() {
        return hTrhksDAO;
    }

    @DAO
    public void setHTrhksDAO(HTrhksDAO hTrhksDAO) {
        this.hTrhksDAO = hTrhksDAO;
    }

    public HSsnbrDAO getHSsnbrDAO() {
        return hSsnbrDAO;
    }

    @DAO
    public void setHSsnbrDAO(HSsnbrDAO hSsnbrDAO) {
        this.hSsnbrDAO = hSsnbrDAO;
    }
}

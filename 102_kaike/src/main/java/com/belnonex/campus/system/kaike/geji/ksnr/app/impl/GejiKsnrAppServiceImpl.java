/*
 * Serves the statement balance inquiry. findGejiKsnpList copies the search conditions into a
 * monthly query bean, adds department codes when a hierarchy is present, and fetches the rows
 * through the accounting DAO. It then fills in the calculated fields in place through the public
 * static setKeisan, whose ratios come from ratio as percentages with one decimal place.
 * findUnkamkcdList queries account info by the upper-level codes, filters the results in memory on
 * the lower-level codes, and collects their operating account codes.
 */
package com.belnonex.campus.system.kaike.geji.ksnr.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanGetujiRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.geji.ksnr.app.GejiKsnrAppService;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrFindUnkamkcdRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 計算書（残高）照会のApplicationService実装クラスです。
 */
public class GejiKsnrAppServiceImpl implements GejiKsnrAppService {

    /** 百分率 */
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 計算書情報（月次）を取得し、増減・前年比・執行率・構成比を設定します（{@link #setKeisan}）。
     */
    @Override
    public List<FindKeisanResponse> findGejiKsnpList(GejiKsnrRequest request) throws IllegalArgumentException {
        // A null request is rejected by Assert before any query runs.
        Assert.notNull(request, "requestにnullを指定することはできません");

        FindKeisanGetujiRequest getujiRequest = new FindKeisanGetujiRequest();
        getujiRequest.setKaisyocd(request.getKaisyocd());
        getujiRequest.setKaikenen(request.getKaikenen());
        getujiRequest.setSkmnthkn(request.getSkmnthkn());
        getujiRequest.setYosanNo(request.getYosanNo());
        getujiRequest.setAnbunkn(request.getAnbunkn());
        getujiRequest.setKsigrpcd(request.getKsigrpcd());
        getujiRequest.setKsnsyocd(request.getKsnsyocd());
        getujiRequest.setKsnsyokn(request.getKsnsyokn());
        getujiRequest.setKmklvlkn(request.getKmklvlkn());
        getujiRequest.setZankrkkn(request.getZankrkkn());
        // Without a hierarchy no department codes are set on the query bean.
        if (request.getBmnlvlInfo() != null) {
            getujiRequest.setBumoncds(request.getBmnlvlInfo().getBumoncdList());
        }
        List<FindKeisanResponse> list = getKaikComDAO().findKeisanGetujiList(getujiRequest);
        // The budget flag is true only when a budget number was given. The DAO's list is changed
        // in place and returned as is.
        setKeisan(list, request.getZankrkkn(), request.getYosanNo() != null);
        return list;
    }

    /**
     * 計算書情報（月次）に増減・前年比・執行率・構成比を設定します（残高表・計算書印刷も同じ計算です）。
     * <p>
     * 残高繰越区分が「有」の計算書は増減＝当月末残－前年度末残、前年比＝当月末残／前年度末残、
     * 予算を指定したそれ以外の計算書は予算残＝予算－当月末累計、執行率＝当月末累計／予算。構成比は部計に対する割合です。
     *
     * @param list 計算書情報（月次）
     * @param zankrkkn 残高繰越区分
     * @param yosan 予算を指定していればtrue
     */
    public static void setKeisan(List<FindKeisanResponse> list, String zankrkkn, boolean yosan) {
        // Carried-forward mode applies when zankrkkn equals the YES constant. It takes precedence
        // over budget mode in the loop below.
        boolean zandaka = KubunHojin.TAIHTIKN_YES.valueEquals(zankrkkn);
        // 部計ごとの当月末残（構成比の分母）
        Map<String, Long> bukeiMap = new HashMap<String, Long>();
        // This first pass keys each section-total row's balance by its section code. If two
        // section-total rows share a code, the later one wins, and a null balance later counts as
        // zero.
        for (FindKeisanResponse res : list) {
            if (KubunHojin.KMKLVLKN_BUKEI.valueEquals(String.valueOf(res.getKmklvlkn()))) {
                bukeiMap.put(res.getBukeicd(), res.getZanyen());
            }
        }
        for (FindKeisanResponse res : list) {
            long zanyen = nullToZero(res.getZanyen());
            // Example: a balance of 1200 against a prior year-end balance of 1000 gives a change
            // of 200 and a year-on-year ratio of 120.0.
            if (zandaka) {
                long kszanyen = nullToZero(res.getKszanyen());
                res.setZougen(zanyen - kszanyen);
                res.setZennenhi(ratio(zanyen, kszanyen));
            } else if (yosan) {
                long yosanyen = nullToZero(res.getYosanyen());
                res.setZougen(yosanyen - zanyen);
                res.setSikkoritsu(ratio(zanyen, yosanyen));
            }
            // The composition ratio is set on every row, section-total rows included, so a nonzero
            // section total gets 100.0. Rows with no matching section-total row get a base of 0,
            // which gives null.
            res.setKouseihi(ratio(zanyen, nullToZero(bukeiMap.get(res.getBukeicd()))));
        }
    }

    /**
     * 選択された計算書科目に紐付く運用科目コードのリストを取得します。
     */
    @Override
    public List<String> findUnkamkcdList(GejiKsnrFindUnkamkcdRequest req) throws IllegalArgumentException {
        // A null request is rejected before the DAO is called.
        Assert.notNull(req, "reqにnullを指定することはできません");

        // Only the codes down to the major-account level, plus the level kind, go to the DAO. The
        // middle, minor and breakdown codes are checked in the loop below.
        KamokInfoFindRequest findRequest = new KamokInfoFindRequest();
        findRequest.setKaisyocd(req.getKaisyocd());
        findRequest.setKaikenen(req.getKaikenen());
        findRequest.setKsnsyocd(req.getKsnsyocd());
        findRequest.setBukeiCd(req.getBukeicd());
        findRequest.setSyokeicd(req.getSyokeicd());
        findRequest.setDaikmkcd(req.getDaikmkcd());
        findRequest.setKmklvlkn(req.getKmklvlkn());

        List<String> unkamkcdList = new ArrayList<String>();
        for (KamokInfo info : getKaikComDAO().findKamokInfoList(findRequest)) {
            // All five lower-level codes must match by StringUtil.equals with false as its first
            // argument. Entries whose code list is null are skipped.
            if (StringUtil.equals(false, info.getCyukmkcd(), req.getCyukmkcd())
                && StringUtil.equals(false, info.getSyokmkcd(), req.getSyokmkcd())
                && StringUtil.equals(false, info.getUtiwk1cd(), req.getUtiwk1cd())
                && StringUtil.equals(false, info.getUtiwk2cd(), req.getUtiwk2cd())
                && StringUtil.equals(false, info.getUtiwk3cd(), req.getUtiwk3cd())
                && info.getUnkamkcdList() != null) {
                // Codes keep the DAO's order, and duplicates across entries are not removed.
                unkamkcdList.addAll(info.getUnkamkcdList());
            }
        }
        return unkamkcdList;
    }

    /**
     * 比率(%)を小数点以下1桁で求めます。分母が0の場合はnullです。
     */
    private static BigDecimal ratio(long value, long base) {
        // A zero base returns null instead of letting the BigDecimal division throw
        // ArithmeticException.
        if (base == 0) {
            return null;
        }
        // Multiplying by 100 before dividing keeps one decimal place of the percentage. For
        // example, 1 over 3 gives 33.3, and 2 over 3 gives 66.7 after rounding HALF_UP.
        return BigDecimal.valueOf(value).multiply(HUNDRED).divide(BigDecimal.valueOf(base), 1, RoundingMode.HALF_UP);
    }

    /**
     * nullを0として金額を返します。
     */
    public static long nullToZero(Long value) {
        return value == null ? 0L : value.longValue();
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
        this.kaikComDAO = kaikComDAO;
    }
}

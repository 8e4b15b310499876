/*
 * Builds per-year results for the requested financial indicators. First it stamps the user's
 * permission settings onto the request. It then loads formulas per indicator and year, account
 * balances, and comparison-indicator values through ZbskZmsrDAO. Each formula becomes a list of
 * tokens evaluated by HJCalcUtil.calc. Balances are keyed by a string of nine codes plus the year,
 * and the formula side looks them up with the same createKey, so both sides depend on that one key
 * layout. A separate lookup returns department levels through KaikComDAO.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.app.impl;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.util.HJCalcUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.app.ZbskZmsrAppService;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.JisekMapKey;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindHkzmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindJisekListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindZaimshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshMapBean;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.dao.ZbskZmsrDAO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 部門別財務指標結果のApplicationService実装クラスです。
 * 財務指標ごとに、算式（科目の残高・演算子・定数・財務基準）を年度ごとに計算します。
 */
public class ZbskZmsrAppServiceImpl implements ZbskZmsrAppService {

    /** 財務指標照会DAO */
    private ZbskZmsrDAO zbskZmsrDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 指定された財務指標の年度ごとの計算結果と比較指標の値を返します。算式を持つ指標がなければnullを返します。
     * {@inheritDoc}
     */
    @Override
    public ZbskZmsrResponse findZbskZmsr(ZbskZmsrRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 権限条件(運用科目): the user's operating setting and roles, as KaikKsnBaseComRequest gives its siblings
        request.setUkmkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
        // These fixed kind values and the permission settings reach the statements only because
        // createParam copies them into the parameter map.
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        // Only a KikanUser supplies role codes and a function name. For any other user, those two
        // fields keep whatever the request already held.
        if (UserManager.get() instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) UserManager.get()).getYakuwacdList());
            request.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        }
        // The DAO returns one row per indicator and year. An empty list, which the DAO also gives
        // when no indicator codes were requested, ends the call with null.
        List<ZbskZmsrFindZaimshListResponse> zaimshList = getZbskZmsrDAO().findZaimshList(request);
        if (zaimshList.isEmpty()) {
            return null;
        }
        // 科目・年度ごとの残高
        Map<String, Long> zanyenMap = new HashMap<String, Long>();
        // Each balance is stored under its nine codes plus the year. A later row with the same key
        // overwrites an earlier one.
        for (ZbskZmsrFindJisekListResponse jisek : getZbskZmsrDAO().findJisekList(request)) {
            zanyenMap.put(createKey(jisek, jisek.getKaikenen()), jisek.getZanyen());
        }

        // LinkedHashMap keeps indicators in the order their first usable row arrives from the DAO.
        Map<String, ZbskZmsrZaimshMapBean> zaimshMap = new LinkedHashMap<String, ZbskZmsrZaimshMapBean>();
        for (ZbskZmsrFindZaimshListResponse zaimsh : zaimshList) {
            // A year without formula rows is skipped. An indicator that is empty in every year
            // therefore never enters the map.
            if (zaimsh.getZaimshList().isEmpty()) {
                continue;
            }
            // Name, scale, rounding and display string come from the first year that has rows.
            // Later years only add their calculation results.
            ZbskZmsrZaimshMapBean bean = zaimshMap.get(zaimsh.getZaimshcd());
            if (bean == null) {
                bean = new ZbskZmsrZaimshMapBean();
                bean.setZmshbrcd(zaimsh.getZmshbrcd());
                bean.setZmshNamC(zaimsh.getZmshnamC());
                bean.setScale(zaimsh.getScale());
                bean.setHasusrkn(zaimsh.getHasusrkn());
                bean.setCalculatingFormulaString(createFormulaString(zaimsh.getZaimshList()));
                bean.setNendobetuCalcResultMap(new HashMap<Integer, BigDecimal>());
                zaimshMap.put(zaimsh.getZaimshcd(), bean);
            }
            // Each year is evaluated against that year's balances. For example, rows [account A,
            // operator, constant 100] for 2021 become [A's 2021 balance or 0, the operator code,
            // "100"].
            BigDecimal result = HJCalcUtil.calc(createFormula(zaimsh.getZaimshList(), zaimsh.getKaikenen(), zanyenMap));
            // A null result leaves that year out of the result map instead of storing a
            // placeholder.
            if (result != null) {
                bean.getNendobetuCalcResultMap().put(zaimsh.getKaikenen(), result);
            }
        }
        // Reached when every indicator had only empty formula lists.
        if (zaimshMap.isEmpty()) {
            return null;
        }

        List<String> zmshcdOrderList = new ArrayList<String>();
        // Order follows the request's code list, dropping codes with no result and repeats. For
        // example, [B, A, B, C] with only A and B computed gives [B, A].
        for (String zaimshcd : request.getZaimshcdList()) {
            if (zaimshMap.containsKey(zaimshcd) && !zmshcdOrderList.contains(zaimshcd)) {
                zmshcdOrderList.add(zaimshcd);
            }
        }

        // 比較指標の値（財務指標コード→比較指標コード→年度→値）
        Map<String, HashMap<String, HashMap<Integer, BigDecimal>>> hkzmshMap =
                new HashMap<String, HashMap<String, HashMap<Integer, BigDecimal>>>();
        // Builds a nested map of indicator, then comparison indicator, then year, then value. A
        // repeated year for the same pair keeps the last value read.
        for (ZbskZmsrFindHkzmshListResponse hkzmsh : getZbskZmsrDAO().findHkzmshList(request)) {
            HashMap<String, HashMap<Integer, BigDecimal>> byHkzmsh = hkzmshMap.get(hkzmsh.getZaimshcd());
            if (byHkzmsh == null) {
                byHkzmsh = new HashMap<String, HashMap<Integer, BigDecimal>>();
                hkzmshMap.put(hkzmsh.getZaimshcd(), byHkzmsh);
            }
            HashMap<Integer, BigDecimal> byNendo = byHkzmsh.get(hkzmsh.getHkzmshcd());
            if (byNendo == null) {
                byNendo = new HashMap<Integer, BigDecimal>();
                byHkzmsh.put(hkzmsh.getHkzmshcd(), byNendo);
            }
            byNendo.put(hkzmsh.getKaikenen(), hkzmsh.getZaisihyo());
        }

        ZbskZmsrResponse response = new ZbskZmsrResponse();
        response.setZaimshMap(zaimshMap);
        response.setHkzmshMap(hkzmshMap);
        response.setZmshcdOrderList(zmshcdOrderList);
        // The year range is copied from the request, not taken from the years that actually
        // produced results.
        response.setMinKaikenen(request.getKaikenenFrom());
        response.setMaxKaikenen(request.getKaikenenTo());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindBmnlvlListResponse> findBmnlvlList(String kaisyocd, Integer kaikenen, String kjy)
            throws IllegalArgumentException {
        // kjy is passed as the department level kind. No argument is checked for null here.
        FindBmnlvlListRequest request = new FindBmnlvlListRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        request.setBmnlvlkn(kjy);
        return getKaikComDAO().findBmnlvlList(request);
    }

    /**
     * 算式の各行を計算式の要素にします。科目はその年度の残高（なければ0）、財務基準はその年度の値（なければ0）です。
     * @param lineList 算式の各行
     * @param kaikenen 年度
     * @param zanyenMap 科目・年度ごとの残高
     * @return 計算式の要素リスト
     */
    protected List<String> createFormula(List<ZbskZmsrZaimshResponse> lineList, Integer kaikenen,
            Map<String, Long> zanyenMap) {
        List<String> formula = new ArrayList<String>();
        for (ZbskZmsrZaimshResponse line : lineList) {
            // Kinds are tested as operator, then constant, then account. Any other kind is treated
            // as a financial standard and uses its numeric value, with null becoming 0.
            if (KubunKaike.ZMKSKMKN_OPER.valueEquals(line.getZmkskmkn())) {
                formula.add(line.getOperatkn());
            } else if (KubunKaike.ZMKSKMKN_TEISU.valueEquals(line.getZmkskmkn())) {
                formula.add(String.valueOf(line.getTeisunum()));
            } else if (KubunKaike.ZMKSKMKN_KAMOK.valueEquals(line.getZmkskmkn())) {
                // The key must match the one the balance map was filled with. A missing balance
                // counts as 0, so an account with no entry for the year contributes zero.
                Long zanyen = zanyenMap.get(createKey(line, kaikenen));
                formula.add(String.valueOf(zanyen == null ? 0L : zanyen));
            } else {
                formula.add(String.valueOf(line.getZmkjynum() == null ? 0L : line.getZmkjynum()));
            }
        }
        return formula;
    }

    /**
     * 算式の表示文字列を作成します（科目は略称、演算子は名称、定数は桁区切り、財務基準は名称）。
     * @param lineList 算式の各行
     * @return 算式の表示文字列
     */
    protected String createFormulaString(List<ZbskZmsrZaimshResponse> lineList) {
        StringBuilder sb = new StringBuilder();
        for (ZbskZmsrZaimshResponse line : lineList) {
            if (KubunKaike.ZMKSKMKN_OPER.valueEquals(line.getZmkskmkn())) {
                // Operators are shown by the name of their OPERATKN category entry, not by the raw
                // code.
                sb.append(KubunHojinCategory.OPERATKN.getKubun(line.getOperatkn()).getName());
            } else if (KubunKaike.ZMKSKMKN_TEISU.valueEquals(line.getZmkskmkn())) {
                // Constants are grouped in thousands with no decimals. For example, 1234567
                // becomes 1,234,567 in a locale that uses commas.
                sb.append(new DecimalFormat("###,###,##0").format(line.getTeisunum()));
            } else if (KubunKaike.ZMKSKMKN_KAMOK.valueEquals(line.getZmkskmkn())) {
                sb.append(line.getKsinamR());
            } else {
                // Every remaining kind shows the short name of its financial-standard code, looked
                // up through CodeUtil.
                sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, line.getZaikjycd()));
            }
        }
        return sb.toString();
    }

    /**
     * 科目コードと年度のキーを作成します。
     * @param key 科目コード
     * @param kaikenen 年度
     * @return キー
     */
    protected String createKey(JisekMapKey key, Integer kaikenen) {
        StringBuilder sb = new StringBuilder();
        // A tab follows each code, so neighbouring codes cannot run together: codes 1 and 23 give
        // a different key from 12 and 3. A null code adds the text "null", and the year closes the
        // key, as in "...\t2021".
        for (String code : new String[] { key.getKsnsyocd(), key.getBukeicd(), key.getSyokeicd(), key.getDaikmkcd(),
                key.getCyukmkcd(), key.getSyokmkcd(), key.getUtiwk1cd(), key.getUtiwk2cd(), key.getUtiwk3cd() }) {
            sb.append(code).append('\t');
        }
        return sb.append(kaikenen).toString();
    }

    /**
     * 財務指標照会DAOを取得します。
     * @return {@link #zbskZmsrDAO}
     */
    public ZbskZmsrDAO getZbskZmsrDAO() {
        return zbskZmsrDAO;
    }

    /**
     * 財務指標照会DAOを設定します。
     * @param zbskZmsrDAO 設定する {@link #zbskZmsrDAO}
     */
    @DAO
    public void setZbskZmsrDAO(ZbskZmsrDAO zbskZmsrDAO) {
        this.zbskZmsrDAO = zbskZmsrDAO;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}

/*
 * Computes derived totals over a list of calculation rows (FindKeisanResponse), each carrying a
 * positional list of Long amounts in which an index stands for one kind of amount. calcYykksi
 * first passes the input through getYykksiMap, which keys coded rows by their yykksikn code, folds
 * qualifying top-level uncoded accounts into three synthetic sums under the keys K, T and S, and
 * orders all keys by CALC_ORDER. It then walks that ordered map and dispatches each code to one
 * calc method, storing each result under the same code in a result map that later calc methods
 * read back as input. check asserts that such a prerequisite result already exists whenever its
 * input row was present, so changing CALC_ORDER can break dependants. Each calc method starts from
 * a copy of its own row and rewrites selected indices from other rows, counting null as zero. Many
 * formulas also branch on the accounting mode returned by getUnprpKrkksnkn, comparing it with
 * KRKKSNKN_BMNBET.
 */
package com.belnonex.campus.system.kaike.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.belnonex.campus.system.hojin.common.util.HJNumberUtil.nullToZero;

/**
 * 予項目計算ユーティリティ
 */
public final class YokmkCalcUtil {

    /**
     * ■区分：基本計算項目
     */
    private static final String KSNSYOKN_TORIKUZ = "K";
    /**
     * These three one-letter keys name the synthetic aggregate rows that getYykksiMap builds
     * through addMap and stores in the same map as the yykksikn codes. K is read back by
     * calcSyozks, calcSyojks, calcJkszks and calcJksjks, T by calcSyozks and calcSyojks, and S
     * only by calcTaijks.
     */
    private static final String KSNSYOKN_KURIIRE = "T";
    private static final String KSNSYOKN_JUNBKIN = "S";

    /**
     * ■計算順番
     */
    private static final List<String> CALC_ORDER;
    static {
        // The list is used only by YykksiknComparator: codes listed here are processed first, in
        // list order, and every code not listed (for example SKNSNY, SKNSST, KSSJKS, SYOJKS,
        // JKSJKS and all TAI codes) is processed after all of them. Each listed code must sit
        // after every code whose result its calc method reads from the result map, or check will
        // fail when that prerequisite row exists.
        CALC_ORDER = new ArrayList<String>();
        //繰入決算
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SKNZKS.getValue());
        // SKNZKS comes first because calcSknsny and calcSknjks read its result. SKNSNG and SKNSSG
        // precede SKNTSS because calcSkntss asserts both, and SKNTSS in turn precedes SKNJKS,
        // which needs SKNTSS and SKNZKS.
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SKNSNG.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SKNSSG.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SKNTSS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SKNJKS.getValue());
        //予測合計
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSKSH.getValue());
        // KSSKSS reads the KSSKSH result and so must follow it. KSSSSS follows KSSSSH for the same
        // reason, and KSSKSK comes after both KSSKSS and KSSSSS because it sums those two results.
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSKSS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSSSH.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSSSS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSKSK.getValue());
        // KSSTSN and KSSTST feed KSSTSH, which feeds KSSTSS. In BMNBET mode KSSZGN and KSSZKS both
        // need KSSKSK and KSSTSS, so they close this group.
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSTSN.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSTST.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSTSH.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSTSS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSZGN.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_KSSZKS.getValue());
        // SYOTSS and SYOZKS are listed so that calcSyojks, whose code is not listed and therefore
        // sorts after them, finds both results. calcSyojks does not call check for them.
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SYOTSS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_SYOZKS.getValue());
        //事業
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSKSS.getValue());
        // The business group runs JKSKSS and JKSKGS before JKSSSG, which sums both results. It
        // then runs JKSTSG, then JKSKTS (needs JKSSSG and JKSTSG), then JKSTNS and JKSZKS, which
        // both need JKSKTS. JKSJKS is not listed and runs after all of them.
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSKGS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSSSG.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSTSG.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSKTS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSTNS.getValue());
        CALC_ORDER.add(KubunKaike.YYKKSIKN_JKSZKS.getValue());
    }

    /**
     * The comparator holds no state and only reads the static order list, so a single shared
     * instance serves every sort call.
     */
    private static final Comparator<String> COMPARATOR = new YykksiknComparator();

    /**
     * コンストラクタ<br />
     */
    private YokmkCalcUtil() {
    }

    /**
     * 予計金計算処理
     *
     * @param kamokList 各科目ごとの結果リスト
     * @return Map<String, FindKeisanResponse> 予計金計算結果
     */
    public static Map<String, FindKeisanResponse> calcYykksi(List<FindKeisanResponse> kamokList) {
        // Results are added in iteration order. Calc methods that take this map read earlier
        // entries back out of it, so it is both the output and the store of intermediate results.
        Map<String, FindKeisanResponse> resultMap = new HashMap<String, FindKeisanResponse>();

        // getYykksiMap returns a LinkedHashMap ordered by CALC_ORDER, so iterating its values
        // below visits each prerequisite before the codes that depend on it.
        Map<String, FindKeisanResponse> kamokMap = getYykksiMap(kamokList);
        //各予計金ループ
        for (FindKeisanResponse responseVal : kamokMap.values()) {
            // Each branch compares the row's code with one or two known codes and stores the
            // computed copy under the row's own code. A row whose code matches no branch produces
            // no result entry.
            if (KubunKaike.YYKKSIKN_SKNSNY.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算見込
                FindKeisanResponse response = calcSknsny(kamokMap, responseVal, resultMap);
                // SKNSNY is not in CALC_ORDER, so it is reached only after the SKNZKS result that
                // calcSknsny reads has been stored.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNZKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算残高
                FindKeisanResponse response = calcSknzks(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNSNG.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算増減
                FindKeisanResponse response = calcSknsng(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNSST.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算使用
                FindKeisanResponse response = calcSknsst(kamokMap, responseVal, resultMap);
                // SKNSST also sorts after every listed code, so the SKNSSG and SKNJKS results it
                // checks for already exist when it runs.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNJKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算次期
                FindKeisanResponse response = calcSknjks(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNSSG.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算使用増減
                FindKeisanResponse response = calcSknssg(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SKNTSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が決算抽出
                FindKeisanResponse response = calcSkntss(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSKSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資産
                FindKeisanResponse response = calcKsskss(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSKSH.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資産変更
                FindKeisanResponse response = calcKssksh(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSSSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資産診療
                FindKeisanResponse response = calcKsssss(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSSSH.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資産診療変更
                FindKeisanResponse response = calcKssssh(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSKSK.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資産計
                FindKeisanResponse response = calcKssksk(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSTSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計のれん
                FindKeisanResponse response = calcKsstss(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSTSN.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計のれん内部
                FindKeisanResponse response = calcKsstsn(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSTST.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計のれん統合
                FindKeisanResponse response = calcKsstst(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSTSH.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計のれん変更
                FindKeisanResponse response = calcKsstsh(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSZGN.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資金
                FindKeisanResponse response = calcKsszgn(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSZKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計資金予計
                FindKeisanResponse response = calcKsszks(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_KSSJKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が合計次期
                FindKeisanResponse response = calcKssjks(kamokMap, responseVal, resultMap);
                // KSSJKS is absent from CALC_ORDER and therefore runs after KSSZGN and KSSZKS.
                // Only the BMNBET branch of calcKssjks reads those results.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SYOSUM.valueEquals(responseVal.getYykksikn())) {
                //予計金が償還合計
                FindKeisanResponse response = calcSyosst(kamokMap, responseVal);
                // The SYOSUM code is computed by calcSyosst. calcSyotss, calcSyozks and calcSyojks
                // read the raw SYOSST row from the input map, not this result.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SYOTSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が償還当初
                FindKeisanResponse response = calcSyotss(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SYOZKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が償還残高
                FindKeisanResponse response = calcSyozks(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_SYOJKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が償還次期
                FindKeisanResponse response = calcSyojks(kamokMap, responseVal, resultMap);
                // SYOJKS sorts after the listed SYOTSS and SYOZKS, whose results calcSyojks reads
                // without calling check.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSKSS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業合計資産
                FindKeisanResponse response = calcJkskss(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSKGS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業合計負債
                FindKeisanResponse response = calcJkskgs(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSSSG.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業正味
                FindKeisanResponse response = calcJksssg(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSTSG.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業増減
                FindKeisanResponse response = calcJkstsg(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSKTS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業抽出
                FindKeisanResponse response = calcJkskts(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSTNS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業登録金
                FindKeisanResponse response = calcJkstns(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSZKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業資金
                FindKeisanResponse response = calcJkszks(kamokMap, responseVal, resultMap);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSJKS.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業次期
                FindKeisanResponse response = calcJksjks(kamokMap, responseVal, resultMap);
                // JKSJKS sorts after JKSKTS, JKSTNS and JKSZKS, all of which calcJksjks may read
                // from the result map.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSJSN.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業次期資産
                FindKeisanResponse response = calcJksjsn(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_JKSJST.valueEquals(responseVal.getYykksikn())) {
                //予計金が事業次期負債
                FindKeisanResponse response = calcJksjst(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);

            } else if (KubunKaike.YYKKSIKN_TAISUM.valueEquals(responseVal.getYykksikn())
                    || KubunKaike.YYKKSIKN_TAIFJS.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表合計又は対照表次期負債
                FindKeisanResponse response = calcTaisum(kamokMap, responseVal);
                // TAISUM and TAIFJS share one formula, and each still gets its own result entry
                // keyed by its own code.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_TAISGK.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表資金
                FindKeisanResponse response = calcTaisgk(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_TAITSS.valueEquals(responseVal.getYykksikn())
                    || KubunKaike.YYKKSIKN_TAITSG.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表当初又は対照表増減
                FindKeisanResponse response = calcTaitss(kamokMap, responseVal);
                // TAITSS and TAITSG share calcTaitss. None of the TAI methods reads the result
                // map, so their position in the order does not matter.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_TAIZKS.valueEquals(responseVal.getYykksikn())
                    || KubunKaike.YYKKSIKN_TAIZKG.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表残高又は対照表次期増減
                FindKeisanResponse response = calcTaizks(kamokMap, responseVal);
                // TAIZKS and TAIZKG share calcTaizks, which writes one index-2 difference into
                // indices 2, 3 and 22.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_TAIJKS.valueEquals(responseVal.getYykksikn())
                    || KubunKaike.YYKKSIKN_TAIJKG.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表次期又は対照表次期資金
                FindKeisanResponse response = calcTaijks(kamokMap, responseVal);
                // TAIJKS and TAIJKG share calcTaijks, the only method that subtracts the S
                // aggregate.
                resultMap.put(responseVal.getYykksikn(), response);
            } else if (KubunKaike.YYKKSIKN_TAIJSN.valueEquals(responseVal.getYykksikn())) {
                //予計金が対照表次期資産
                FindKeisanResponse response = calcTaijsn(kamokMap, responseVal);
                resultMap.put(responseVal.getYykksikn(), response);
            }
        }
        // The returned map is a plain HashMap, so callers get no ordering even though the
        // calculation itself followed CALC_ORDER.
        return resultMap;
    }

    /**
     * 予計金ごとにデータをまとめたMapを生成します。<br />
     *
     * @param kamokList 部門科目の基本情報リスト
     * @return Map<String, FindKeisanResponse>
     */
    protected static Map<String, FindKeisanResponse> getYykksiMap(List<FindKeisanResponse> kamokList) {
        // Keys are yykksikn codes for coded rows and K, T or S for the aggregates. A later row
        // with the same code replaces an earlier one.
        Map<String, FindKeisanResponse> resultMap = new HashMap<String, FindKeisanResponse>();
        // The three root rows start empty and are filled by copying as soon as their code appears
        // in the list. Rows met before that point are compared against the empty root, so the
        // input order affects which accounts are grouped.
        FindKeisanResponse ssResponse = new FindKeisanResponse(); //資産正味の基本計算項目リスト
        FindKeisanResponse jkResponse = new FindKeisanResponse(); //事業合計予項目の基本計算項目リスト
        FindKeisanResponse tsResponse = new FindKeisanResponse(); //対照表合計予項目の基本計算項目リスト
        for (FindKeisanResponse response : kamokList) {
            //資産正味基本計算項目
            if (KubunKaike.YYKKSIKN_SYOSGK.valueEquals(response.getYykksikn())) {
                // copyProperty fills the holder with the root row's properties, which isSameRoot
                // then reads for its code comparisons and level check.
                PropertyUtil.copyProperty(ssResponse, response);
            }
            //事業合計予項目基本計算項目
            if (KubunKaike.YYKKSIKN_JKSKRS.valueEquals(response.getYykksikn())) {
                PropertyUtil.copyProperty(jkResponse, response);
            }
            //対照表合計予項目基本計算項目
            if (KubunKaike.YYKKSIKN_TAISGK.valueEquals(response.getYykksikn())) {
                PropertyUtil.copyProperty(tsResponse, response);
            }
            //予計金項目の場合、Mapに保持
            if (response.getYykksikn() != null) {
                // Coded rows go into the map by reference. Uncoded rows count only at the DAIKMK
                // level and are tested in order: same root as SYOSGK with the standard balance
                // mode goes to T, same root as SYOSGK or JKSKRS with the FGOHNTN mode goes to K,
                // and otherwise same root as TAISGK goes to S. The first match wins, so each row
                // is summed into at most one aggregate.
                resultMap.put(response.getYykksikn(), response);
            } else {
                //科目の場合
                if (KubunHojin.KMKLVLKN_DAIKMK.valueEquals(String.valueOf(response.getKmklvlkn()))) {
                    //科目が大科目の場合、かつ
                    if (isSameRoot(ssResponse, response) && KubunHojin.ZANKSNKN_HYOJYUN.valueEquals(response.getZanksnkn())) {
                        //当科目が資産正味科目に属し、または資産正味科目自身であれば、かつ
                        //科目の残高計算区分が標準の場合
                        addMap(KSNSYOKN_KURIIRE, resultMap, response);
                    } else if ((isSameRoot(ssResponse, response) || isSameRoot(jkResponse, response))
                            && KubunHojin.ZANKSNKN_FGOHNTN.valueEquals(response.getZanksnkn())) {
                        //当科目が資産正味または事業合計の科目に属し、かつ
                        //科目の残高計算区分が非合算の場合
                        addMap(KSNSYOKN_TORIKUZ, resultMap, response);
                    } else if (isSameRoot(tsResponse, response)) {
                        //当科目が対照表合計の科目に属している場合
                        addMap(KSNSYOKN_JUNBKIN, resultMap, response);
                    }
                }
            }
        }

        // Reorders the keys by CALC_ORDER so that calcYykksi visits prerequisites first.
        resultMap = sort(resultMap);

        return resultMap;
    }

    /**
     * 予計金の順序でソートされたMapを返却<br />
     *
     * @param map 予計金Map
     * @return Map<String, FindKeisanResponse> ソート済み予計金Map
     */
    protected static Map<String, FindKeisanResponse> sort(Map<String, FindKeisanResponse> map) {
        // Keys are copied into a list, sorted with the comparator and reinserted into a
        // LinkedHashMap, so iteration keeps the sorted order. Collections.sort is stable, so keys
        // missing from CALC_ORDER, which compare equal, keep the relative order of the source
        // map's key set, which is unspecified for a HashMap.
        List<String> sortList = new ArrayList<String>(map.keySet());
        Collections.sort(sortList, COMPARATOR);
        Map<String, FindKeisanResponse> resultMap = new LinkedHashMap<String, FindKeisanResponse>();
        for (String key : sortList) {
            // The values are the same row objects as in the source map; only their order changes.
            resultMap.put(key, map.get(key));
        }
        return resultMap;
    }

    /**
     * 指定した科目が指定した科目と同じ親を持つかをチェック<br />
     *
     * @param root 科目ルート
     * @param target 科目
     * @return boolean true:同じ親を持つ false:違う親を持つ
     */
    protected static boolean isSameRoot(FindKeisanResponse root, FindKeisanResponse target) {
        // 執行組織コードが異なれば親は違う
        if (!StringUtil.equals(false, root.getKsnsyocd(), target.getKsnsyocd())) {
            // Codes are compared from the broadest level down, and the root's own level decides
            // where matching stops. A BUKEI-level root matches any target with the same ksnsyocd
            // and bukeicd, a SYOKEI-level root also needs the same syokeicd, and any other root
            // also needs the same daikmkcd. A target is therefore accepted when it lies at or
            // under the root, including the root itself.
            return false;
        }
        // 部署コードが異なれば親は違う
        if (!StringUtil.equals(false, root.getBukeicd(), target.getBukeicd())) {
            return false;
        }
        // ルートが部経費の場合、ここまでのコードが一致していれば同じ親を持つ
        if (KubunHojin.KMKLVLKN_BUKEI.valueEquals(String.valueOf(root.getKmklvlkn()))) {
            // Example: for a BUKEI-level root with bukeicd B1, a target with B1 and any syokeicd
            // or daikmkcd returns true here without comparing the lower codes.
            return true;
        }
        // 小経費コードが異なれば親は違う
        if (!StringUtil.equals(false, root.getSyokeicd(), target.getSyokeicd())) {
            return false;
        }
        // ルートが小経費の場合、ここまでのコードが一致していれば同じ親を持つ
        if (KubunHojin.KMKLVLKN_SYOKEI.valueEquals(String.valueOf(root.getKmklvlkn()))) {
            return true;
        }
        // 大科目コードが異なれば親子関係ではない
        if (!StringUtil.equals(false, root.getDaikmkcd(), target.getDaikmkcd())) {
            return false;
        }
        // All four codes matched, so root and target share the same top-level account.
        return true;
    }

    /**
     * Mapにレスポンスをセットします。<br />
     *
     * @param key マップキー
     * @param resultMap Mapオブジェクト
     * @param response 科目のデータを保持するレスポンス
     */
    protected static void addMap(String key
            , Map<String, FindKeisanResponse> resultMap
            , FindKeisanResponse response) {

        //マップに情報が存在すれば合算、存在しなければ新規で追加
        if (resultMap.containsKey(key)) {

            //スタックデータに合算を行い、マップにセットする
            FindKeisanResponse stackres = resultMap.get(key);
            // Sums element by element into the stored aggregate. The loop is bounded by the
            // aggregate's length, so the incoming row needs at least that many elements, and a
            // null on either side counts as zero. Example: stored [100, null, 5] plus incoming
            // [20, 7, null] gives [120, 7, 5].
            List<Long> valuelist = stackres.getParamList();

            for (int i = 0; i < stackres.getParamList().size(); i++) {
                Long res1 = (Long) response.getParamList().get(i);
                Long res2 = (Long) stackres.getParamList().get(i);
                valuelist.set(i, nullToZero(res1) + nullToZero(res2));
            }
            // Writing the list back through the setter keeps the sum whether the getter returned
            // the stored list or a copy of it.
            stackres.setParamList(valuelist);

        } else {

            //保持データをスタックデータとして複製
            FindKeisanResponse res = createNewResponse(response);
            //マップにセット
            resultMap.put(key, res);

        }

    }

    /**
     * 決算繰入の計算(決算実の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknsny(Map<String, FindKeisanResponse> kamokMap,
            FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) throws IllegalArgumentException {

        // 算出に必要な予計金計算が終わっているか確認
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_SKNZKS);

        // SKNZKS is first in CALC_ORDER, so its result is ready. If the input had no SKNZKS row,
        // check passes and this call falls back to an empty response.
        FindKeisanResponse sknzks = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNZKS.getValue());

        // The method starts from a copy of this row, so indices the loop does not touch keep their
        // input values.
        FindKeisanResponse sknsny = createNewResponse(response);
        List<Long> valuelist = sknsny.getParamList();

        for (int i = 0; i < sknsny.getParamList().size(); i++) {
            // Indices 2, 3 and 22 all add SKNZKS result index 2, while 23 and 24 add SKNZKS result
            // index 23. Example: own index 22 = 1000 and SKNZKS index 2 = 300 give 1300.
            if (i == 2 || i == 3 || i == 22) {
                //初期予算、修正予算、残高
                Long sknsnyval = (Long) sknsny.getParamList().get(i);
                Long sknjksval = (Long) sknzks.getParamList().get(2);
                valuelist.set(i, nullToZero(sknsnyval) + nullToZero(sknjksval));
            } else if (i == 23 || i == 24) {
                //減価償却支出、区分振替
                Long sknsnyval = (Long) sknsny.getParamList().get(i);
                Long sknjksval = (Long) sknzks.getParamList().get(23);
                valuelist.set(i, nullToZero(sknsnyval) + nullToZero(sknjksval));
            }
        }
        sknsny.setParamList(valuelist);

        return sknsny;
    }

    /**
     * 決算繰入の計算(決算残高の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknzks(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        FindKeisanResponse sknjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNJKS.getValue());
        FindKeisanResponse sknsny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSNY.getValue());
        FindKeisanResponse sknsst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSST.getValue());

        FindKeisanResponse sknzks = createNewResponse(response);
        List<Long> valuelist = sknzks.getParamList();

        // Each matching index re-reads the mode through getUnprpKrkksnkn instead of reading it
        // once before the loop.
        for (int i = 0; i < sknzks.getParamList().size(); i++) {
            if (i == 2 || i == 3 || i == 22) {
                //初期予算残、修正予算残、残高
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    //(決算実17)　－{(決算使用15) - (決算次期1)}
                    Long sknsnyval = sknsny.getKrzanyen();
                    // In BMNBET mode the value comes from named balance fields rather than from
                    // the lists. Example: SKNSNY krzanyen 500, SKNSST krzanyen 200 and SKNJKS
                    // kszanyen 50 give 500 - (200 - 50) = 350, written to each of 2, 3 and 22.
                    Long sknsstval = sknsst.getKrzanyen();
                    Long sknjksval = sknjks.getKszanyen();
                    valuelist.set(i, nullToZero(sknsnyval) - (nullToZero(sknsstval) - nullToZero(sknjksval)));

                } else {
                    //部門別管理以外の場合
                    Long sknjksval = (Long) sknjks.getParamList().get(2);
                    // Outside BMNBET mode indices 2, 3 and 22 all take SKNJKS index 2 and drop
                    // this row's own values. SKNJKS here is the raw input row, not a result.
                    valuelist.set(i, nullToZero(sknjksval));

                }
            } else if (i == 23 || i == 24) {
                //減価償却支出、区分振替
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    //(決算実17) -{(決算使用15) - (決算次期1)}
                    Long sknsnyval = sknsny.getZnkrzyen();
                    // The same formula is applied to the prior-period fields znkrzyen and
                    // zenkszanyen, and the result goes to indices 23 and 24.
                    Long sknsstval = sknsst.getZnkrzyen();
                    Long sknjksval = sknjks.getZenkszanyen();
                    valuelist.set(i, nullToZero(sknsnyval) - (nullToZero(sknsstval) - nullToZero(sknjksval)));

                } else {
                    //部門別管理以外の場合
                    Long sknjksval = (Long) sknjks.getParamList().get(23);
                    // Outside BMNBET mode indices 23 and 24 take SKNJKS index 23.
                    valuelist.set(i, nullToZero(sknjksval));

                }
            }
        }
        sknzks.setParamList(valuelist);

        return sknzks;
    }

    /**
     * 決算繰入の計算(決算増減の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknsng(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Both operands are raw input rows. SKNZKS here is the input row, not the result that
        // calcSknzks produced earlier.
        FindKeisanResponse sknsny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSNY.getValue());
        FindKeisanResponse sknzks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNZKS.getValue());

        FindKeisanResponse sknsng = createNewResponse(response);
        List<Long> valuelist = sknsng.getParamList();

        // The else-if below covers 2 to 19 and 22 to 24, because && binds tighter than ||. Indices
        // 20, 21 and 25 onward keep this row's copied values.
        for (int i = 0; i < sknsng.getParamList().size(); i++) {
            if (i <= 1) {
                //初期予算、修正予算
                Long sknsnyval = (Long) sknsny.getParamList().get(i);
                Long sknzksval = (Long) sknzks.getParamList().get(i);
                // Example: SKNSNY index 0 = 1200 and SKNZKS index 0 = 200 give 1000.
                valuelist.set(i, nullToZero(sknsnyval) - nullToZero(sknzksval));

            } else if (i <= 19 || i >= 22 && i <= 24) {
                //決算科目合算、残高、減価償却支出、区分振替
                valuelist.set(i, nullToZero((Long) sknsny.getParamList().get(i)));

            }
        }
        sknsng.setParamList(valuelist);

        return sknsng;
    }

    /**
     * 決算繰入の計算(決算使用の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknsst(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要な予計金計算が終わっているか確認
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_SKNSSG, KubunKaike.YYKKSIKN_SKNJKS);

        FindKeisanResponse sknsny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSNY.getValue());
        // The raw SKNSNY and SKNJKS rows serve indices 0 and 1 and the non-BMNBET path, while the
        // SKNSSG and SKNJKS results serve the BMNBET path.
        FindKeisanResponse sknjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNJKS.getValue());

        FindKeisanResponse sknssgRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNSSG.getValue());
        FindKeisanResponse sknjksRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNJKS.getValue());

        FindKeisanResponse sknsst = createNewResponse(response);
        List<Long> valuelist = sknsst.getParamList();

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1); //初期予算、修正予算項目
        Set<Integer> itemSet2 = createItemSet(2, 3, 22); //初期予算残、修正予算残、残高
        Set<Integer> itemSet3 = createItemSet(23, 24); //減価償却支出、区分振替

        for (int i = 0; i < sknsst.getParamList().size(); i++) {

            // This value is read before any write to index i, so the non-BMNBET additions below
            // use the copied input value.
            Long sknsstval = (Long) sknsst.getParamList().get(i);

            // Indices 0 and 1 take SKNSNY only when an SKNJKS row exists in the input; otherwise
            // they keep this row's values.
            if (itemSet1.contains(i) && kamokMap.containsKey(KubunKaike.YYKKSIKN_SKNJKS.getValue())) {
                //科目に決算次期がマップされていないケースがあるのでチェック
                //初期予算、修正予算
                valuelist.set(i, nullToZero((Long) sknsny.getParamList().get(i)));
            }

            // Example in BMNBET mode: SKNSSG result index 22 = 600 plus SKNJKS result index 22 =
            // 150 gives 750. Indices 2, 3, 23 and 24 follow the same rule at their own index.
            if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                //部門別管理の場合

                if (itemSet2.contains(i) || itemSet3.contains(i)) {
                    //初期予算残、修正予算残、残高、減価償却支出、区分振替
                    valuelist.set(i, nullToZero((Long) sknssgRslt.getParamList().get(i))
                        + nullToZero((Long) sknjksRslt.getParamList().get(i)));
                }

            } else {
                //部門別管理以外の場合

                if (itemSet2.contains(i)) {
                    //初期予算残、修正予算残
                    Long sknzksval = (Long) sknjks.getParamList().get(2);
                    // Outside BMNBET mode indices 2, 3 and 22 add raw SKNJKS index 2 to their own
                    // value, and indices 23 and 24 add index 23. Example: own 40 plus 100 gives
                    // 140.
                    valuelist.set(i, nullToZero(sknsstval) + nullToZero(sknzksval));

                } else if (itemSet3.contains(i)) {
                    //減価償却支出、区分振替
                    Long sknzksval = (Long) sknjks.getParamList().get(23);
                    valuelist.set(i, nullToZero(sknsstval) + nullToZero(sknzksval));

                }
            }
        }

        sknsst.setParamList(valuelist);

        return sknsst;
    }

    /**
     * 決算繰入の計算(決算次期の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknjks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要な予計金計算が終わっているか確認
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_SKNTSS, KubunKaike.YYKKSIKN_SKNZKS);

        // SKNSNY and SKNSST are raw rows used only for indices 0 and 1. SKNTSS and SKNZKS come
        // from the result map; both precede SKNJKS in CALC_ORDER.
        FindKeisanResponse sknsny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSNY.getValue());
        FindKeisanResponse sknsst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSST.getValue());

        FindKeisanResponse skntssRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNTSS.getValue());
        FindKeisanResponse sknzksRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNZKS.getValue());

        FindKeisanResponse sknjks = createNewResponse(response);
        List<Long> valuelist = sknjks.getParamList();

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1); //初期予算、修正予算項目
        Set<Integer> itemSet2 = createItemSet(2, 3, 22); //初期予算残、修正予算残、残高
        Set<Integer> itemSet3 = createItemSet(23, 24); //減価償却支出、区分振替
        Set<Integer> itemSet4 = createItemSet(4, 5, 6); //増減、平均残高、資金集中増減
        itemSet4.addAll(createRangeItemSet(7, 19)); //法人組織科目

        // Outside BMNBET mode only indices 0 and 1 change, and every other index keeps this row's
        // copied value.
        for (int i = 0; i < sknjks.getParamList().size(); i++) {

            if (itemSet1.contains(i)) {
                //初期予算、修正予算
                Long sknsnyval = (Long) sknsny.getParamList().get(i);
                Long sknsstval = (Long) sknsst.getParamList().get(i);
                // Example: SKNSNY 800 minus SKNSST 300 gives 500 at index 0.
                valuelist.set(i, nullToZero(sknsnyval) - nullToZero(sknsstval));

            }

            if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                //部門別管理の場合

                if (itemSet2.contains(i)) {
                    //初期予算残、修正予算、残高
                    Long skntssval = (Long) skntssRslt.getParamList().get(i);
                    // Indices 2, 3 and 22 add SKNZKS result index 2 to the SKNTSS result at the
                    // same index, 23 and 24 add SKNZKS index 23 instead, and 4 to 19 copy SKNTSS
                    // unchanged. Example: SKNTSS 150 plus SKNZKS 350 gives 500.
                    Long sknzksval = (Long) sknzksRslt.getParamList().get(2);
                    valuelist.set(i, nullToZero(skntssval) + nullToZero(sknzksval));

                } else if (itemSet3.contains(i)) {
                    //減価償却支出、区分振替
                    Long skntssval = (Long) skntssRslt.getParamList().get(i);
                    Long sknzksval = (Long) sknzksRslt.getParamList().get(23);
                    valuelist.set(i, nullToZero(skntssval) + nullToZero(sknzksval));

                } else if (itemSet4.contains(i)) {
                    //増減、平均残高、資金集中増減、法人組織科目項目
                    Long skntssval = (Long) skntssRslt.getParamList().get(i);
                    valuelist.set(i, nullToZero(skntssval));

                }
            }
        }

        sknjks.setParamList(valuelist);

        return sknjks;
    }

    /**
     * 決算繰入の計算(決算使用増減の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSknssg(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Only raw input rows are used, so this result does not depend on what was calculated
        // before.
        FindKeisanResponse sknsst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSST.getValue());
        FindKeisanResponse sknjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNJKS.getValue());

        FindKeisanResponse sknssg = createNewResponse(response);
        List<Long> valuelist = sknssg.getParamList();

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1); //初期予算、修正予算項目
        Set<Integer> itemSet2 = createItemSet(2, 3, 22); //初期予算残、修正予算残、残高
        Set<Integer> itemSet3 = createItemSet(23, 24); //減価償却支出、区分振替
        Set<Integer> itemSet4 = createItemSet(4, 5, 6); //増減、平均残高、資金集中増減
        itemSet4.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < sknssg.getParamList().size(); i++) {

            // Both values are read for every index, so both lists need at least as many elements
            // as this row.
            Long sknsstval = (Long) sknsst.getParamList().get(i);
            Long sknjksval = (Long) sknjks.getParamList().get(i);

            if (itemSet1.contains(i)) {
                //初期予算、修正予算
                valuelist.set(i, nullToZero(sknsstval));

            } else if (itemSet2.contains(i)) {
                //初期予算残、修正予算残、残高
                Long kszanyen = (Long) sknjks.getParamList().get(2);
                // Example: SKNSST 900, SKNJKS 400 and SKNJKS index 2 = 100 give 600 at index 22.
                // For index 2 itself the SKNJKS terms cancel, and the result equals SKNSST index
                // 2.
                valuelist.set(i, nullToZero(sknsstval) - nullToZero(sknjksval) + nullToZero(kszanyen));

            } else if (itemSet3.contains(i)) {
                //減価償却支出、区分振替
                Long zenkszanyen = (Long) sknjks.getParamList().get(23);
                // Indices 23 and 24 use SKNJKS index 23 as the added base. Indices 4 to 19 below
                // take the plain difference, e.g. 70 - 20 = 50.
                valuelist.set(i, nullToZero(sknsstval) - nullToZero(sknjksval) + nullToZero(zenkszanyen));

            } else if (itemSet4.contains(i)) {
                //増減、平均残高、資金集中増減、法人組織科目項目
                valuelist.set(i, nullToZero(sknsstval) - nullToZero(sknjksval));

            }
        }
        sknssg.setParamList(valuelist);

        return sknssg;
    }

    /**
     * 決算繰入の計算(決算抽出の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 決算繰入の計算値レスポンス
     */
    protected static FindKeisanResponse calcSkntss(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要な予計金計算が終わっているか確認
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_SKNSNG, KubunKaike.YYKKSIKN_SKNSSG);

        // Four raw rows serve indices 0 and 1 and the non-BMNBET path, and the two results serve
        // the BMNBET path.
        FindKeisanResponse sknsny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSNY.getValue());
        FindKeisanResponse sknsst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNSST.getValue());
        FindKeisanResponse sknzks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNZKS.getValue());
        FindKeisanResponse sknjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SKNJKS.getValue());

        FindKeisanResponse sknsngRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNSNG.getValue());
        FindKeisanResponse sknssgRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SKNSSG.getValue());

        FindKeisanResponse skntss = createNewResponse(response);
        List<Long> valuelist = skntss.getParamList();

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1); //初期予算、修正予算項目
        Set<Integer> itemSet2 = createItemSet(2, 3, 22); //初期予算残、修正予算残、残高
        Set<Integer> itemSet3 = createItemSet(23, 24); //減価償却支出、区分振替
        Set<Integer> itemSet4 = createItemSet(4, 5, 6); //増減、平均残高、資金集中増減
        itemSet4.addAll(createRangeItemSet(7, 19)); //法人組織科目

        //補正
        //部門別管理の場合、修正予算残、残高は決算増減と決算使用増減の差分で先に算出する
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
            // The pre-step is needed because index 4 is derived from indices 3 and 22, and the
            // loop reaches 4 before it reaches 22. Example: SKNSNG 800 and SKNSSG 300 at index 3
            // give 500, and 1000 and 400 at index 22 give 600.
            Long mzenzanyen = nullToZero((Long) sknsngRslt.getParamList().get(3))
                    - nullToZero((Long) sknssgRslt.getParamList().get(3));
            Long zanyen = nullToZero((Long) sknsngRslt.getParamList().get(22))
                    - nullToZero((Long) sknssgRslt.getParamList().get(22));
            // valuelistに格納しておくことで後の処理でその都度切り替え処理を入れなくて済む
            valuelist.set(3, mzenzanyen);
            valuelist.set(22, zanyen);
        }

        for (int i = 0; i < skntss.getParamList().size(); i++) {

            if (itemSet1.contains(i)) {
                //初期予算、修正予算
                Long sknsnyval = (Long) sknsny.getParamList().get(i);
                Long sknzksval = (Long) sknzks.getParamList().get(i);
                Long sknsstval = (Long) sknsst.getParamList().get(i);
                // Example: SKNSNY 1000, SKNZKS 200 and SKNSST 300 give 500 at index 0.
                valuelist.set(i, nullToZero(sknsnyval) - nullToZero(sknzksval) - nullToZero(sknsstval));

            }

            // In BMNBET mode indices 3 and 22 match no branch below, so the pre-step values stay.
            // Index 4 then becomes 600 - 500 = 100 with the numbers above.
            if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                //部門別管理の場合

                if (i == 4) {
                    //補正済みの値にて計算
                    valuelist.set(i, valuelist.get(22) - valuelist.get(3));
                } else if (i == 5) {
                    //平均残高は0
                    valuelist.set(i, 0L);
                } else if (i == 2 || itemSet3.contains(i) || itemSet4.contains(i)) {
                    //初期予算残、減価償却支出、区分振替、法人組織科目項目
                    Long sknsngval = (Long) sknsngRslt.getParamList().get(i);
                    // Branch order matters: 4 and 5 are taken first, so the remaining indices 2, 6
                    // to 19, 23 and 24 get the SKNSNG result minus the SKNSSG result.
                    Long sknssgval = (Long) sknssgRslt.getParamList().get(i);
                    valuelist.set(i, nullToZero(sknsngval) - nullToZero(sknssgval));

                }

            } else {
                //部門別管理以外の場合

                if (itemSet2.contains(i)) {
                    //初期予算残、修正予算、残高
                    Long sknzksval = (Long) sknjks.getParamList().get(i);
                    // Outside BMNBET mode each of 2, 3 and 22 is raw SKNJKS at that index minus
                    // SKNJKS index 2, so index 2 always becomes 0. Indices 23 and 24 likewise
                    // subtract index 23, and 4 to 19 copy SKNJKS.
                    Long kszanyen = (Long) sknjks.getParamList().get(2);
                    valuelist.set(i, nullToZero(sknzksval) - nullToZero(kszanyen));

                } else if (itemSet3.contains(i)) {
                    //減価償却支出、区分振替
                    Long sknzksval = (Long) sknjks.getParamList().get(i);
                    Long zanyen = (Long) sknjks.getParamList().get(23);
                    valuelist.set(i, nullToZero(sknzksval) - nullToZero(zanyen));

                } else if (itemSet4.contains(i)) {
                    //増減、平均残高、資金集中増減、法人組織科目項目
                    Long sknzksval = (Long) sknjks.getParamList().get(i);
                    valuelist.set(i, nullToZero(sknzksval));

                }
            }
        }

        skntss.setParamList(valuelist);

        return skntss;
    }

    /**
     * 資産の計算(資産基本情報科目の計算：合計資産の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsskss(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        //KSSKSHが計算済である前提処理を呼び出すので、事前にチェックを行う
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSKSH);

        // The index set covers 2, 22, 27 and 7 to 19; every other index keeps this row's copied
        // value.
        FindKeisanResponse ksskss = createNewResponse(response);
        List<Long> valuelist = ksskss.getParamList();

        //合計資産変更の算出結果を取得
        FindKeisanResponse kssksh = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSKSH.getValue());
        //KSSKTKの基本情報を取得
        FindKeisanResponse kssktk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSKTK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        // The loop is bounded by the list length, so index 27 is only written when the row holds
        // at least 28 values.
        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //合計資産変更とKSSKTKの集計値(index毎)を取得
                Long val1 = (Long) kssksh.getParamList().get(i);
                // Example: KSSKSH result 400 plus KSSKTK 250 gives 650.
                Long val2 = (Long) kssktk.getParamList().get(i);
                //二つの集計値をindex毎に足し合わせ
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        ksskss.setParamList(valuelist);

        return ksskss;
    }

    /**
     * 資産の計算(合計資産の計算：合計資産変更の計算(控除項目))を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKssksh(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Only raw rows are used, which is why KSSKSH can run first in its group.
        FindKeisanResponse kssksh = createNewResponse(response);
        List<Long> valuelist = kssksh.getParamList();

        //決算移行資産の基本情報を取得
        FindKeisanResponse kssksn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSKSN.getValue());
        //資産控除の基本情報を取得
        FindKeisanResponse ksskst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSKST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //決算移行資産と資産控除の集計値(index毎)を取得
                Long val1 = (Long) kssksn.getParamList().get(i);
                // Example: KSSKSN 1000 minus KSSKST 600 gives 400, the value calcKsskss later
                // reads.
                Long val2 = (Long) ksskst.getParamList().get(i);
                //二つの集計値をindex毎に引き算した値をセット
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));

            }
        }
        kssksh.setParamList(valuelist);

        return kssksh;
    }

    /**
     * 資産の計算(診療科目資産の計算：合計資産診療の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsssss(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        //KSSSSHが計算済である前提処理を呼び出すので、事前にチェックを行う
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSSSH);

        // This mirrors calcKsskss for the medical pair: the KSSSSH result plus raw KSSSTK on the
        // same indices.
        FindKeisanResponse ksssss = createNewResponse(response);
        List<Long> valuelist = ksssss.getParamList();

        //合計資産診療変更の算出結果を取得
        FindKeisanResponse kssssh = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSSSH.getValue());
        //診療資産の基本情報を取得
        FindKeisanResponse kssstk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSSTK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //合計資産診療変更と診療資産の集計値(index毎)を取得
                Long val1 = (Long) kssssh.getParamList().get(i);
                // Example: KSSSSH result 90 plus KSSSTK 30 gives 120.
                Long val2 = (Long) kssstk.getParamList().get(i);
                //二つの集計値をindex毎に足し合わせた値をセット
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        ksssss.setParamList(valuelist);

        return ksssss;
    }

    /**
     * 資産の計算(診療科目資産の計算：合計資産診療変更の計算(控除項目))を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKssssh(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Raw KSSSSN minus raw KSSSST on indices 2, 22, 27 and 7 to 19. No result is read, so this
        // can run before KSSSSS.
        FindKeisanResponse kssssh = createNewResponse(response);
        List<Long> valuelist = kssssh.getParamList();

        //決算移行資産(診療)、診療資産控除の基本情報を取得
        FindKeisanResponse kssssn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSSSN.getValue());
        FindKeisanResponse ksssst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSSST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //決算移行資産(診療)と診療資産控除の集計値(index毎)を取得
                Long val1 = (Long) kssssn.getParamList().get(i);
                Long val2 = (Long) ksssst.getParamList().get(i);
                //二つの集計値をindex毎に引き算した値をセット
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));

            }
        }
        kssssh.setParamList(valuelist);

        return kssssh;
    }

    /**
     * 資産の計算(資産基本情報科目の計算：合計資産計の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKssksk(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        //KSSKSSと、KSSSSSが計算済である前提処理を呼び出すので、事前にチェックを行う
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSKSS, KubunKaike.YYKKSIKN_KSSSSS);

        // Sums two results; KSSKSK comes after both in CALC_ORDER, and check asserts each one
        // whose input row exists.
        FindKeisanResponse kssksk = createNewResponse(response);
        List<Long> valuelist = kssksk.getParamList();

        //計算済みのKSSKSSを取得
        FindKeisanResponse ksskss = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSKSS.getValue());
        //計算済みのKSSSSSを取得
        FindKeisanResponse ksssss = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSSSS.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //合計資産と合計資産診療の集計値(index毎)を取得
                Long val1 = (Long) ksskss.getParamList().get(i);
                // Example: KSSKSS 650 plus KSSSSS 120 gives 770.
                Long val2 = (Long) ksssss.getParamList().get(i);
                //index毎に二つの集計値を足し合わせた値をセット
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }
        kssksk.setParamList(valuelist);

        return kssksk;
    }

    /**
     * 資産の計算(のれん資産の計算：合計のれんの計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsstss(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        //KSSTSHが計算済である前提処理を呼び出すので、事前にチェックを行う
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSTSH);

        // KSSTSH result plus raw KSSTTK on the shared index set; KSSTSH is asserted first.
        FindKeisanResponse ksstss = createNewResponse(response);
        List<Long> valuelist = ksstss.getParamList();

        //のれん資産変更の算出結果を取得
        FindKeisanResponse ksstsh = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSTSH.getValue());
        //のれん資産の基本情報を取得
        FindKeisanResponse kssttk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSTTK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //のれん資産変更とのれん資産の集計値(index毎)を取得し、足し合わせ
                Long val1 = (Long) ksstsh.getParamList().get(i);
                Long val2 = (Long) kssttk.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        ksstss.setParamList(valuelist);

        return ksstss;
    }

    /**
     * 資産の計算(のれん資産の計算：合計のれん内部の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsstsn(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Unlike the sums above, one operand is this row's own copied value; the other is raw
        // KSSTNK.
        FindKeisanResponse ksstsn = createNewResponse(response);
        List<Long> valuelist = ksstsn.getParamList();

        //のれん資産内部の基本情報を取得
        FindKeisanResponse ksstnk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSTNK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //のれん資産内部の集計値と自身の値を足し合わせ
                Long val1 = (Long) ksstnk.getParamList().get(i);
                // Example: own value 50 and KSSTNK 30 give 80; a null own value counts as zero.
                Long val2 = valuelist.get(i);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        ksstsn.setParamList(valuelist);

        return ksstsn;
    }

    /**
     * 資産の計算(のれん資産の計算：合計のれん統合の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsstst(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Same as calcKsstsn, with KSSTSK as the other operand.
        FindKeisanResponse ksstst = createNewResponse(response);
        List<Long> valuelist = ksstst.getParamList();

        //のれん資産統合の基本情報を取得
        FindKeisanResponse ksstsk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSTSK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //のれん資産統合の集計値と自身の値を足し合わせ
                Long val1 = (Long) ksstsk.getParamList().get(i);
                Long val2 = valuelist.get(i);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        ksstst.setParamList(valuelist);

        return ksstst;
    }

    /**
     * 資産の計算(のれん資産の計算：合計のれん変更の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsstsh(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        //KSSTSNとKSSTSTが計算済である前提処理を呼び出すので、事前にチェックを行う
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSTSN, KubunKaike.YYKKSIKN_KSSTST);

        // KSSTSN result minus KSSTST result. Example: 80 - 20 = 60, which calcKsstss then adds to
        // KSSTTK.
        FindKeisanResponse ksstsh = createNewResponse(response);
        List<Long> valuelist = ksstsh.getParamList();

        //内部のれんの算出結果を取得
        FindKeisanResponse ksstsn = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSTSN.getValue());
        //統合のれんの算出結果を取得
        FindKeisanResponse ksstst = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSTST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(27, 2, 22); //資産科目、部科目、大科目
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {

            if (itemSet.contains(i)) {
                //資産科目、部科目、大科目の項目集合

                //内部のれんと統合のれんの集計値(index毎)を取得し引き算
                Long val1 = (Long) ksstsn.getParamList().get(i);
                Long val2 = (Long) ksstst.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));

            }
        }

        ksstsh.setParamList(valuelist);

        return ksstsh;
    }

    /**
     * 資産の計算(資金資産の計算：合計資金の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsszgn(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // The check sits inside the BMNBET branch because only that branch reads results; the
        // other branch reads the raw KSSJKS row.
        FindKeisanResponse ksszgn = createNewResponse(response);
        List<Long> valuelist = ksszgn.getParamList();

        //部門別管理計算の場合
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {

            //KSSKSK、KSSTSSが計算済である前提処理を呼び出すので、事前にチェックを行う
            check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSKSK, KubunKaike.YYKKSIKN_KSSTSS);

            //計算済みの合計資産計と合計のれんを取得
            FindKeisanResponse kssksk = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSKSK.getValue());
            FindKeisanResponse ksstss = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSTSS.getValue());

            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet = createItemSet(2, 22); //部科目、大科目
            itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

            // The for-each calls get(i) on fixed indices, so each list must reach index 22.
            // HashSet iteration order does not matter, since each index is set on its own.
            for (Integer i : itemSet) {

                //合計資産計と合計のれんの集計値(index毎)を取得し、足し合わせる
                Long val1 = (Long) kssksk.getParamList().get(i);
                Long val2 = (Long) ksstss.getParamList().get(i);
                // Example: KSSKSK 770 plus KSSTSS 110 gives 880.
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        //部門別管理計算以外の場合
        } else {

            //次期資金の基本情報を取得
            FindKeisanResponse kssjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSJKS.getValue());
            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet = createItemSet(2, 22);

            for (Integer i : itemSet) {

                //次期資金のindex毎の値と科目残高の差分をセット
                Long val1 = (Long) kssjks.getParamList().get(i);
                // Example: KSSJKS index 22 = 700 and index 2 = 500 give 200 at index 22; index 2
                // subtracts itself and always becomes 0.
                Long val2 = (Long) kssjks.getParamList().get(2);
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));

            }

            //項目のindex集合を準備
            Set<Integer> itemSet2 = createRangeItemSet(7, 19);

            for (Integer i : itemSet2) {

                //次期資金の科目集計値の実数をセット
                Long val1 = (Long) kssjks.getParamList().get(i);

                // Outside BMNBET mode indices 7 to 19 copy raw KSSJKS.
                valuelist.set(i, nullToZero(val1));

            }
        }

        ksszgn.setParamList(valuelist);

        return ksszgn;
    }

    /**
     * 資産の計算(資金資産の計算：合計資金予計の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKsszks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // Only indices 2 and 22 change in either mode; the rest keep their copied values.
        FindKeisanResponse ksszks = createNewResponse(response);
        List<Long> valuelist = ksszks.getParamList();

        //部門別管理計算の場合
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {

            //KSSKSK、KSSTSSが計算済である前提処理を呼び出すので、事前にチェックを行う
            check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSKSK, KubunKaike.YYKKSIKN_KSSTSS);

            //計算済みの合計資産計と合計のれんを取得
            FindKeisanResponse kssksk = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSKSK.getValue());
            FindKeisanResponse ksstss = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSTSS.getValue());
            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet = createItemSet(2, 22);
            for (Integer i : itemSet) {
                //合計資産計と合計のれんの集計値(index 27)を取得し、足し合わせる
                Long val1 = (Long) kssksk.getParamList().get(27);
                Long val2 = (Long) ksstss.getParamList().get(27);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }

        //部門別管理計算以外の場合
        } else {

            //次期資金の基本情報を取得
            FindKeisanResponse kssjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_KSSJKS.getValue());
            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet = createItemSet(2, 22);

            for (Integer i : itemSet) {

                //次期資金の科目残高をセット
                Long val1 = (Long) kssjks.getParamList().get(2);
                // Outside BMNBET mode both 2 and 22 take raw KSSJKS index 2.
                valuelist.set(i, nullToZero(val1));

            }
        }

        ksszks.setParamList(valuelist);

        return ksszks;
    }

    /**
     * 資産の計算(次期資産の計算：合計次期の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcKssjks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // Outside BMNBET mode the copy is returned unchanged.
        FindKeisanResponse kssjks = createNewResponse(response);

        //部門別管理計算以外の場合は処理を行わない
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {

            List<Long> valuelist = kssjks.getParamList();

            //KSSZGN、KSSZKSが計算済である前提処理を呼び出すので、事前にチェックを行う
            check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSZGN, KubunKaike.YYKKSIKN_KSSZKS);

            //計算済みの合計資金と合計資金予計を取得
            FindKeisanResponse ksszgn = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSZGN.getValue());
            FindKeisanResponse ksszks = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_KSSZKS.getValue());

            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet = createItemSet(2, 22); //部科目、大科目項目
            for (Integer i : itemSet) {
                //合計資金と合計資金予計の集計値を取得し、足し合わせる
                Long val1 = (Long) ksszgn.getParamList().get(i);
                // Example: KSSZGN index 22 = 900 plus KSSZKS index 2 = 880 gives 1780; index 2
                // adds the same KSSZKS value to KSSZGN index 2.
                Long val2 = (Long) ksszks.getParamList().get(2);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }

            //項目のindex集合を準備
            Set<Integer> itemSet2 = createRangeItemSet(7, 19);

            for (Integer i : itemSet2) {

                //合計資金の科目集計値の実数をセット
                Long val1 = (Long) ksszgn.getParamList().get(i);
                valuelist.set(i, nullToZero(val1));

            }

            kssjks.setParamList(valuelist);
        }

        return kssjks;
    }

    /**
     * 資産の計算(償還資産の計算：償還合計の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcSyosst(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Copies raw SYOSNY into indices 0 to 19 and 22 to 26; indices 20, 21 and 27 onward keep
        // this row's values.
        FindKeisanResponse syosny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSNY.getValue());

        FindKeisanResponse syosst = createNewResponse(response);
        List<Long> valuelist = syosst.getParamList();

        for (int i = 0; i < syosst.getParamList().size(); i++) {

            if (i <= 19 || i >= 22 && i <= 26) {
                //部科目、大科目合算、法人組織科目、残高、当座残、定期残、普通残、決算残高、平均残高、資金集中増減
                valuelist.set(i, nullToZero((Long) syosny.getParamList().get(i)));
            }
        }
        syosst.setParamList(valuelist);

        return syosst;
    }

    /**
     * 資産の計算(償還資産の計算：償還当初の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcSyotss(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // SYOSST here is the raw input row, not the result stored under SYOSUM.
        FindKeisanResponse syosny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSNY.getValue());
        FindKeisanResponse syosst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSST.getValue());

        FindKeisanResponse syotss = createNewResponse(response);
        List<Long> valuelist = syotss.getParamList();

        for (int i = 0; i < syotss.getParamList().size(); i++) {

            // Branch order matters: 4, 25, 5 and 26 are taken before the general difference, which
            // then covers 0 to 3, 6 to 19 and 22 to 24.
            if (i == 4) {
                //期末残高
                Long sknsnyzan = (Long) syosny.getParamList().get(22);
                Long syosstzan = (Long) syosst.getParamList().get(22);
                Long sknsnymze = (Long) syosny.getParamList().get(3);
                Long syosstmze = (Long) syosst.getParamList().get(3);
                // Example: SYOSNY 22 = 1000, SYOSST 22 = 300, SYOSNY 3 = 600 and SYOSST 3 = 100
                // give 700 - 500 = 200.
                valuelist.set(i, (nullToZero(sknsnyzan) - nullToZero(syosstzan))
                        - (nullToZero(sknsnymze) - nullToZero(syosstmze)));

            } else if (i == 25) {
                //普通残
                Long sknsnyzan = (Long) syosny.getParamList().get(22);
                Long syosstzan = (Long) syosst.getParamList().get(22);
                Long sknsnyksz = (Long) syosny.getParamList().get(2);
                Long syosstksz = (Long) syosst.getParamList().get(2);
                // Same as index 4, but the second difference uses index 2.
                valuelist.set(i, (nullToZero(sknsnyzan) - nullToZero(syosstzan))
                        - (nullToZero(sknsnyksz) - nullToZero(syosstksz)));

            } else if (i == 5 || i == 26) {
                //平均残高、定期残は0
                valuelist.set(i, 0L);

            } else if (i <= 19 || i >= 22 && i <= 26) {
                //部科目、大科目合算、法人組織科目、当座残、決算残高
                Long syosnyval = (Long) syosny.getParamList().get(i);
                Long syosstval = (Long) syosst.getParamList().get(i);
                // Example: SYOSNY 50 minus SYOSST 20 gives 30.
                valuelist.set(i, nullToZero(syosnyval) - nullToZero(syosstval));

            }
        }
        syotss.setParamList(valuelist);

        return syotss;
    }

    /**
     * 資産の計算(償還資産の計算：償還残高の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcSyozks(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Every input here is a raw row; the result map is not read.
        FindKeisanResponse syojks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOJKS.getValue());
        FindKeisanResponse syosny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSNY.getValue());
        FindKeisanResponse syosst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSST.getValue());
        // K and T are the aggregates built by getYykksiMap; if none was built, getMapResValue
        // hands back a new empty response.
        FindKeisanResponse kuriir = getMapResValue(kamokMap, KSNSYOKN_KURIIRE);
        FindKeisanResponse torikz = getMapResValue(kamokMap, KSNSYOKN_TORIKUZ);

        FindKeisanResponse syozks = createNewResponse(response);
        List<Long> valuelist = syozks.getParamList();

        for (int i = 0; i < syozks.getParamList().size(); i++) {

            // In BMNBET mode each of 2, 3 and 22 adds SYOSNY 27 - SYOSST 27 - T 27 + K 27 to its
            // own value. Example: own 100, SYOSNY 500, SYOSST 200, T 50 and K 30 give 380. Indices
            // 23 and 24 use index 28 the same way.
            if (i == 2 || i == 3 || i == 22) {
                //初期予定残、修正予定残、残高
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    valuelist.set(i, nullToZero(valuelist.get(i)) + nullToZero((Long) syosny.getParamList().get(27))
                            - nullToZero((Long) syosst.getParamList().get(27))
                            - nullToZero((Long) kuriir.getParamList().get(27))
                            + nullToZero((Long) torikz.getParamList().get(27)));
                } else {
                    //部門別管理以外の場合、償還次期をセット
                    valuelist.set(i, nullToZero((Long) syojks.getParamList().get(2)));
                }
            } else if (i == 23 || i == 24) {
                //減価償却支出、区分振替
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    valuelist.set(i, nullToZero(valuelist.get(i)) + nullToZero((Long) syosny.getParamList().get(28))
                            - nullToZero((Long) syosst.getParamList().get(28))
                            - nullToZero((Long) kuriir.getParamList().get(28))
                            + nullToZero((Long) torikz.getParamList().get(28)));
                } else {
                    //部門別管理以外の場合
                    Long syojkszan = (Long) syojks.getParamList().get(23);
                    // Outside BMNBET mode 23 and 24 take raw SYOJKS index 23, and 2, 3 and 22 take
                    // SYOJKS index 2.
                    valuelist.set(i, nullToZero(syojkszan));
                }
            }
        }
        syozks.setParamList(valuelist);

        return syozks;
    }

    /**
     * 資産の計算(償還資産の計算：償還次期の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcSyojks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // Raw rows serve indices 0 and 1 and the aggregates; the SYOTSS and SYOZKS results serve
        // the BMNBET path.
        FindKeisanResponse syosny = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSNY.getValue());
        FindKeisanResponse syosst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOSST.getValue());
        FindKeisanResponse syozks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_SYOZKS.getValue());
        FindKeisanResponse kuriir = getMapResValue(kamokMap, KSNSYOKN_KURIIRE);
        FindKeisanResponse torikz = getMapResValue(kamokMap, KSNSYOKN_TORIKUZ);

        // These results are read without check. A missing result falls back to an empty response.
        FindKeisanResponse syotssRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SYOTSS.getValue());
        FindKeisanResponse syozksRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_SYOZKS.getValue());

        FindKeisanResponse syojks = createNewResponse(response);
        List<Long> valuelist = syojks.getParamList();

        Set<Integer> itemSet = createItemSet(6); //平均残高
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        //補正
        //部門別管理の場合、初期予定残、修正予定残、残高を先に算出する
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
            // Each pre-step value adds SYOZKS result index 2 to SYOTSS at the index being set,
            // less T, plus K. Example for 22: SYOTSS 400, SYOZKS 380, T 50 and K 30 give 760.
            Long kszanyen = nullToZero((Long) syotssRslt.getParamList().get(2))
                    + nullToZero((Long) syozksRslt.getParamList().get(2))
                    - nullToZero((Long) kuriir.getParamList().get(2))
                    + nullToZero((Long) torikz.getParamList().get(2));
            Long mzenzanyen = nullToZero((Long) syotssRslt.getParamList().get(3))
                    + nullToZero((Long) syozksRslt.getParamList().get(2))
                    - nullToZero((Long) kuriir.getParamList().get(3))
                    + nullToZero((Long) torikz.getParamList().get(3));
            Long zanyen = nullToZero((Long) syotssRslt.getParamList().get(22))
                    + nullToZero((Long) syozksRslt.getParamList().get(2))
                    - nullToZero((Long) kuriir.getParamList().get(22))
                    + nullToZero((Long) torikz.getParamList().get(22));
            // valuelistに格納しておくことで後の処理でその都度切り替え処理を入れなくて済む
            valuelist.set(2, kszanyen);
            valuelist.set(3, mzenzanyen);
            valuelist.set(22, zanyen);
        }

        for (int i = 0; i < syojks.getParamList().size(); i++) {

            if (i == 0 || i == 1) {
                //初期予定、修正予定
                Long syosnyval = (Long) syosny.getParamList().get(i);
                Long syosstval = (Long) syosst.getParamList().get(i);
                Long syozksval = (Long) syozks.getParamList().get(i);
                Long kuriirval = (Long) kuriir.getParamList().get(i);
                Long torikzval = (Long) torikz.getParamList().get(i);
                // Example: SYOSNY 1000, SYOSST 200, SYOZKS 100, T 50 and K 30 give 880. SYOZKS
                // here is the raw row.
                valuelist.set(i, nullToZero(syosnyval) - nullToZero(syosstval)
                        + nullToZero(syozksval) - nullToZero(kuriirval) + nullToZero(torikzval));

            } else if (i == 23 || i == 24) {
                //減価償却支出、区分振替
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    Long syotssval = (Long) syotssRslt.getParamList().get(i);
                    // Indices 23 and 24 take SYOTSS at that index plus SYOZKS result index 23,
                    // less T, plus K. Outside BMNBET mode they keep their copied values.
                    Long syozksval = (Long) syozksRslt.getParamList().get(23);
                    Long kuriirval = (Long) kuriir.getParamList().get(i);
                    Long torikzval = (Long) torikz.getParamList().get(i);
                    valuelist.set(i, nullToZero(syotssval) + nullToZero(syozksval)
                        - nullToZero(kuriirval) + nullToZero(torikzval));
                } else {
                    //部門別管理以外の場合
                    //なにもしない
                }
            } else if (i == 4) {
                //期末残高
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    //補正済みの値にて計算
                    Long zanyen = valuelist.get(22);
                    // Uses the pre-step values: 760 at 22 and 600 at 3 give 160.
                    Long mzenzanyen = valuelist.get(3);
                    valuelist.set(i, zanyen - mzenzanyen);
                } else {
                    //部門別管理以外の場合
                    Long syojkszan = (Long) syojks.getParamList().get(22);
                    // Outside BMNBET mode indices 3 and 22 are never rewritten, so these reads see
                    // the values copied from the input.
                    Long syojksmze = (Long) syojks.getParamList().get(3);
                    valuelist.set(i, nullToZero(syojkszan) - nullToZero(syojksmze));
                }
            } else if (i == 25) {
                //普通残
                if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                    //部門別管理の場合
                    //補正済みの値にて計算
                    Long zanyen = valuelist.get(22);
                    Long kszanyen = valuelist.get(2);
                    // Same pattern as index 4, measured against index 2.
                    valuelist.set(i, zanyen - kszanyen);
                } else {
                    //部門別管理以外の場合
                    Long syojkszan = (Long) syojks.getParamList().get(22);
                    Long syojksksz = (Long) syojks.getParamList().get(2);
                    valuelist.set(i, nullToZero(syojkszan) - nullToZero(syojksksz));
                }
            } else if (i == 5 || i == 26) {
                //平均残高、定期残は0
                valuelist.set(i, 0L);
            } else if (itemSet.contains(i)
                    && KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {
                //部門別管理の場合の平均残高、法人組織科目
                Long syotssval = (Long) syotssRslt.getParamList().get(i);
                // In BMNBET mode indices 6 to 19 take SYOTSS minus T plus K; outside it they keep
                // their copied values.
                Long kuriirval = (Long) kuriir.getParamList().get(i);
                Long torikzval = (Long) torikz.getParamList().get(i);
                valuelist.set(i, nullToZero(syotssval) - nullToZero(kuriirval) + nullToZero(torikzval));
            }
        }
        syojks.setParamList(valuelist);

        return syojks;
    }

    /**
     * 資産の計算(事業資産の計算：事業合計資産の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkskss(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        FindKeisanResponse jkskss = createNewResponse(response);
        List<Long> valuelist = jkskss.getParamList();

        FindKeisanResponse jksksn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKSN.getValue());
        FindKeisanResponse jkskst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 27, 2, 3, 22, 28, 23, 24, 4, 5, 6, 25, 26);
        // The set covers 0 to 19 and 22 to 28; 20 and 21 keep their copied values.
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {
            if (itemSet.contains(i)) {
                //事業資産(合計)移行額、資産計、法人組織科目の項目集合

                //事業合計の決算移行額から事業合計の資産控除を引き算
                Long val1 = (Long) jksksn.getParamList().get(i);
                // Example: JKSKSN 900 minus JKSKST 150 gives 750.
                Long val2 = (Long) jkskst.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));
            }
        }

        jkskss.setParamList(valuelist);

        return jkskss;
    }

    /**
     * 資産の計算(事業資産の計算：事業合計負債の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkskgs(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Same index set and pattern as calcJkskss, using the JKSKGN and JKSKGT rows.
        FindKeisanResponse jkskgs = createNewResponse(response);
        List<Long> valuelist = jkskgs.getParamList();

        FindKeisanResponse jkskgn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGN.getValue());
        FindKeisanResponse jkskgt = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGT.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 27, 2, 3, 22, 28, 23, 24, 4, 5, 6, 25, 26);
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {
            if (itemSet.contains(i)) {
                //事業負債 (合計)移行額、負債計、法人組織科目の項目集合

                //事業合計の決算移行額から事業合計の負債控除を引き算
                Long val1 = (Long) jkskgn.getParamList().get(i);
                Long val2 = (Long) jkskgt.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));
            }
        }

        jkskgs.setParamList(valuelist);

        return jkskgs;
    }

    /**
     * 資産の計算(事業資産の計算：事業正味の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJksssg(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要なデータの確認(KSSTSH、JKSKGS)
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_KSSTSH, KubunKaike.YYKKSIKN_JKSKGS);

        // Asserts KSSTSH and JKSKGS, then sums the JKSKSS and JKSKGS results, both of which
        // precede JKSSSG in CALC_ORDER.
        FindKeisanResponse jksssg = createNewResponse(response);
        List<Long> valuelist = jksssg.getParamList();

        FindKeisanResponse jkskss = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSKSS.getValue());
        FindKeisanResponse jkskgs = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSKGS.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 27, 2, 3, 22, 28, 23, 24, 4, 5, 6, 25, 26);
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {
            if (itemSet.contains(i)) {
                //(事業正味)移行額、正味合計、法人組織科目の項目集合

                //事業合計資産と事業合計負債を足し算
                Long val1 = (Long) jkskss.getParamList().get(i);
                Long val2 = (Long) jkskgs.getParamList().get(i);
                // Example: JKSKSS 750 plus JKSKGS 300 gives 1050.
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        jksssg.setParamList(valuelist);

        return jksssg;
    }

    /**
     * 資産の計算(事業資産の計算：事業増減の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkstsg(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Raw JKSTSN minus raw JKSTST over 0 to 19 and 22 to 28; no result is read.
        FindKeisanResponse jkstsg = createNewResponse(response);
        List<Long> valuelist = jkstsg.getParamList();

        FindKeisanResponse jkstsn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSTSN.getValue());
        FindKeisanResponse jkstst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSTST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 27, 2, 3, 22, 28, 23, 24, 4, 5, 6, 25, 26);
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (int i = 0; i < valuelist.size(); i++) {
            if (itemSet.contains(i)) {
                //増減、法人組織科目項目

                //事業合計振替増減項目から事業合計振替統合項目を引き算
                Long val1 = (Long) jkstsn.getParamList().get(i);
                Long val2 = (Long) jkstst.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) - nullToZero(val2));

            }
        }

        jkstsg.setParamList(valuelist);

        return jkstsg;
    }

    /**
     * 資産の計算(事業資産の計算：事業抽出の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkskts(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要なデータの確認(JKSSSG、JKSTSG)
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_JKSSSG, KubunKaike.YYKKSIKN_JKSTSG);

        // Indices 0 and 1 add a third, raw operand (JKSYBH); every other listed index sums only
        // the two results.
        FindKeisanResponse jkskts = createNewResponse(response);
        List<Long> valuelist = jkskts.getParamList();

        FindKeisanResponse jksssg = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSSSG.getValue());
        FindKeisanResponse jkstsg = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSTSG.getValue());
        FindKeisanResponse jksybh = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSYBH.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1);

        // Example: JKSSSG 1050, JKSTSG 40 and JKSYBH 10 give 1100.
        for (Integer i : itemSet1) {

            //事業正味、事業増減、JKSYBHを足し算
            Long val1 = (Long) jksssg.getParamList().get(i);
            Long val2 = (Long) jkstsg.getParamList().get(i);
            Long val3 = (Long) jksybh.getParamList().get(i);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3));

        }

        Set<Integer> itemSet2 = createItemSet(27, 2, 3, 22, 28, 23, 24, 4, 5, 6, 25, 26);
        itemSet2.addAll(createRangeItemSet(7, 19)); //法人組織科目

        // The for-each over fixed indices calls get directly, so both result lists must reach
        // index 28.
        for (Integer i : itemSet2) {
            //事業正味と事業増減を足し算
            Long val1 = (Long) jksssg.getParamList().get(i);
            Long val2 = (Long) jkstsg.getParamList().get(i);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2));

        }

        jkskts.setParamList(valuelist);

        return jkskts;
    }

    /**
     * 資産の計算(事業資産の計算：事業登録金の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkstns(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要なデータの確認(JKSKTS)
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_JKSKTS);

        FindKeisanResponse jkstns = createNewResponse(response);
        List<Long> valuelist = jkstns.getParamList();

        FindKeisanResponse jkskts = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSKTS.getValue());
        FindKeisanResponse jkskgk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGK.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1, 2, 3, 22, 23, 24, 6);
        itemSet1.addAll(createRangeItemSet(7, 19)); //法人組織科目

        // Indices 0 to 3, 6 to 19 and 22 to 24 get the JKSKTS result plus raw JKSKGK. Example:
        // 1100 plus 200 gives 1300.
        for (Integer i : itemSet1) {

            //事業抽出とJKSKGKを足し算
            Long val1 = (Long) jkskts.getParamList().get(i);
            Long val2 = (Long) jkskgk.getParamList().get(i);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2));

        }

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet2 = createItemSet(4);

        for (Integer i : itemSet2) {

            //残高の合計から修正予定残の合計を引き算
            Long val1 = (Long) jkskts.getParamList().get(22);
            // Index 4 is the summed balance at 22 minus the summed value at 3. Example: (1000 +
            // 200) - (700 + 100) = 400.
            Long val2 = (Long) jkskgk.getParamList().get(22);
            Long val3 = (Long) jkskts.getParamList().get(3);
            Long val4 = (Long) jkskgk.getParamList().get(3);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) - (nullToZero(val3) + nullToZero(val4)));

        }

        Set<Integer> itemSet3 = createItemSet(25);
        for (Integer i : itemSet3) {
            //残高の合計から初期予定残の合計を引き算
            Long val1 = (Long) jkskts.getParamList().get(22);
            Long val2 = (Long) jkskgk.getParamList().get(22);
            Long val3 = (Long) jkskts.getParamList().get(2);
            // Index 25 repeats this against index 2.
            Long val4 = (Long) jkskgk.getParamList().get(2);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) - (nullToZero(val3) + nullToZero(val4)));

        }

        Set<Integer> itemSet4 = createItemSet(5, 26);
        for (Integer i : itemSet4) {
            //計算不要な項目に0をセット
            valuelist.set(i, 0L);
        }

        jkstns.setParamList(valuelist);

        return jkstns;
    }

    /**
     * 資産の計算(事業資産の計算：事業資金の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJkszks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // In both modes only indices 2, 3, 22, 23 and 24 change.
        FindKeisanResponse jkszks = createNewResponse(response);
        List<Long> valuelist = jkszks.getParamList();

        //部門別管理計算の場合
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {

            // 算出に必要なデータの確認(JKSKTS)
            check(kamokMap, resultMap, KubunKaike.YYKKSIKN_JKSKTS);

            FindKeisanResponse jkskts = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSKTS.getValue());
            FindKeisanResponse jkskgk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGK.getValue());
            FindKeisanResponse torikz = getMapResValue(kamokMap, KSNSYOKN_TORIKUZ);

            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet1 = createItemSet(2, 3, 22);

            for (Integer i : itemSet1) {
                //自身の値と、事業抽出、JKSKGK、取崩の集計値(index 27)を足し合わせる
                Long val1 = valuelist.get(i);
                // Each of 2, 3 and 22 adds index 27 of JKSKTS, JKSKGK and the K aggregate to its
                // own value. Example: own 100 plus 400, 50 and 30 gives 580.
                Long val2 = (Long) jkskts.getParamList().get(27);
                Long val3 = (Long) jkskgk.getParamList().get(27);
                Long val4 = (Long) torikz.getParamList().get(27);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3) + nullToZero(val4));

            }

            Set<Integer> itemSet2 = createItemSet(23, 24);
            for (Integer i : itemSet2) {
                //自身の値と、事業抽出、JKSKGK、取崩の集計値(index 28)を足し合わせる
                Long val1 = valuelist.get(i);
                // Indices 23 and 24 do the same with index 28.
                Long val2 = (Long) jkskts.getParamList().get(28);
                Long val3 = (Long) jkskgk.getParamList().get(28);
                Long val4 = (Long) torikz.getParamList().get(28);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3) + nullToZero(val4));

            }
        //部門別管理計算以外の場合
        } else {

            FindKeisanResponse jksjks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSJKS.getValue());
            //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
            Set<Integer> itemSet1 = createItemSet(2, 3, 22);

            for (Integer i : itemSet1) {

                //事業次期の値をセット
                Long val1 = (Long) jksjks.getParamList().get(2);
                // Outside BMNBET mode 2, 3 and 22 take raw JKSJKS index 2, and 23 and 24 take
                // index 23.
                valuelist.set(i, nullToZero(val1));

            }

            Set<Integer> itemSet2 = createItemSet(23, 24);
            for (Integer i : itemSet2) {

                //事業次期の値をセット
                Long val1 = (Long) jksjks.getParamList().get(23);
                valuelist.set(i, nullToZero(val1));

            }
        }

        jkszks.setParamList(valuelist);

        return jkszks;
    }

    /**
     * 資産の計算(事業資産の計算：事業次期の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @param resultMap 予計金計算済みの計算結果マップ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJksjks(Map<String, FindKeisanResponse> kamokMap
            , FindKeisanResponse response, Map<String, FindKeisanResponse> resultMap) {

        // 算出に必要なデータの確認(JKSKTS)
        check(kamokMap, resultMap, KubunKaike.YYKKSIKN_JKSKTS);

        // The JKSKTS check runs in both modes because indices 0 and 1 use its result either way.
        FindKeisanResponse jksjks = createNewResponse(response);
        List<Long> valuelist = jksjks.getParamList();

        FindKeisanResponse jkskts = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSKTS.getValue());
        FindKeisanResponse jkskgk = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGK.getValue());
        FindKeisanResponse jkszks = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSZKS.getValue());
        FindKeisanResponse torikz = getMapResValue(kamokMap, KSNSYOKN_TORIKUZ);

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(0, 1);

        for (Integer i : itemSet1) {

            //事業抽出、JKSKGK、事業資金、取崩の集計値(index毎)の総和を足し合わせる
            Long val1 = (Long) jkskts.getParamList().get(i);
            Long val2 = (Long) jkskgk.getParamList().get(i);
            Long val3 = (Long) jkszks.getParamList().get(i);
            Long val4 = (Long) torikz.getParamList().get(i);
            // Example: 1100 + 200 + 60 + 30 = 1390. JKSZKS here is the raw row, not the result.
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3) + nullToZero(val4));

        }

        //部門別管理計算の場合
        if (KubunKaike.KRKKSNKN_BMNBET.valueEquals(getUnprpKrkksnkn())) {

            // 算出に必要なデータの確認(JKSTNS, JKSZKS)
            check(kamokMap, resultMap, KubunKaike.YYKKSIKN_JKSTNS, KubunKaike.YYKKSIKN_JKSZKS);

            // JKSJKS is absent from CALC_ORDER, so the JKSTNS and JKSZKS results already exist
            // when it runs.
            FindKeisanResponse jkstns = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSTNS.getValue());
            FindKeisanResponse jkszksRslt = getCalculatedValue(resultMap, KubunKaike.YYKKSIKN_JKSZKS.getValue());

            Set<Integer> itemSet2 = createItemSet(2, 3, 22);
            for (Integer i : itemSet2) {
                //事業登録金、事業資金、取崩の集計値の総和を足し合わせる
                Long val1 = (Long) jkstns.getParamList().get(i);
                // Indices 2, 3 and 22 each add JKSZKS result index 2; indices 23 and 24 below add
                // index 23.
                Long val2 = (Long) jkszksRslt.getParamList().get(2);
                Long val3 = (Long) torikz.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3));

            }

            Set<Integer> itemSet3 = createItemSet(23, 24);
            for (Integer i : itemSet3) {
                //事業登録金、事業資金、取崩の集計値の総和を足し合わせる
                Long val1 = (Long) jkstns.getParamList().get(i);
                Long val2 = (Long) jkszksRslt.getParamList().get(23);
                Long val3 = (Long) torikz.getParamList().get(i);
                valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3));

            }

            Set<Integer> itemSet4 = createItemSet(6);
            itemSet4.addAll(createRangeItemSet(7, 19)); //法人組織科目

            for (Integer i : itemSet4) {

                //事業登録金、取崩の集計値(index毎)を足し合わせる
                Long val1 = (Long) jkstns.getParamList().get(i);
                Long val2 = (Long) torikz.getParamList().get(i);
                // Indices 6 to 19 sum the JKSTNS result and K at the same index, with no JKSZKS
                // term.
                valuelist.set(i, nullToZero(val1) + nullToZero(val2));

            }
        }

        // These derived indices run after the BMNBET block so they see its values; outside BMNBET
        // mode they use the copied input values. Example: 1500 at 22 and 1200 at 3 give 300 at
        // index 4.
        Set<Integer> itemSet5 = createItemSet(4);
        for (Integer i : itemSet5) {

            //残高から修正予定残を引き算
            Long val1 = valuelist.get(22);
            Long val2 = valuelist.get(3);
            valuelist.set(i, nullToZero(val1) - nullToZero(val2));

        }

        Set<Integer> itemSet6 = createItemSet(25);
        for (Integer i : itemSet6) {
            //残高から初期予定残を引き算
            Long val1 = valuelist.get(22);
            // Index 25 is the balance at 22 minus index 2, e.g. 1500 - 1300 = 200.
            Long val2 = valuelist.get(2);
            valuelist.set(i, nullToZero(val1) - nullToZero(val2));

        }

        Set<Integer> itemSet7 = createItemSet(5, 26);
        for (Integer i : itemSet7) {

            //平均残高、資金集中増減の項目に0をセット
            valuelist.set(i, 0L);

        }
        jksjks.setParamList(valuelist);

        return jksjks;
    }

    /**
     * 資産の計算(事業資産の計算：事業次期資産の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJksjsn(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        FindKeisanResponse jksjsn = createNewResponse(response);
        List<Long> valuelist = jksjsn.getParamList();

        FindKeisanResponse jksksn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKSN.getValue());
        FindKeisanResponse jkskgn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGN.getValue());
        FindKeisanResponse jkstsn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSTSN.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 2, 3, 22, 23, 24, 4, 5, 6, 25, 26);
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (Integer i : itemSet) {

            //JKSKSN、JKSKGN、JKSTSNの集計値(index毎)の総和を足し合わせる
            Long val1 = (Long) jksksn.getParamList().get(i);
            Long val2 = (Long) jkskgn.getParamList().get(i);
            Long val3 = (Long) jkstsn.getParamList().get(i);
            // Three-way sum over 0 to 19 and 22 to 26. Example: 750 + 300 + 40 = 1090.
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3));

        }

        jksjsn.setParamList(valuelist);

        return jksjsn;
    }

    /**
     * 資産の計算(事業資産の計算：事業次期負債の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcJksjst(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Same shape as calcJksjsn, using the JKSKST, JKSKGT and JKSTST rows.
        FindKeisanResponse jksjst = createNewResponse(response);
        List<Long> valuelist = jksjst.getParamList();

        FindKeisanResponse jkskst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKST.getValue());
        FindKeisanResponse jkskgt = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSKGT.getValue());
        FindKeisanResponse jkstst = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_JKSTST.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet = createItemSet(0, 1, 2, 3, 22, 23, 24, 4, 5, 6, 25, 26);
        itemSet.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (Integer i : itemSet) {

            //JKSKST、JKSKGT、JKSTSTの集計値(index毎)の総和を足し合わせる
            Long val1 = (Long) jkskst.getParamList().get(i);
            Long val2 = (Long) jkskgt.getParamList().get(i);
            Long val3 = (Long) jkstst.getParamList().get(i);
            valuelist.set(i, nullToZero(val1) + nullToZero(val2) + nullToZero(val3));

        }

        jksjst.setParamList(valuelist);

        return jksjst;
    }

    /**
     * 資産の計算(対照表合計の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaisum(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        // Serves both the TAISUM and TAIFJS codes; only raw rows are read.
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());

        FindKeisanResponse taisum = createNewResponse(response);
        List<Long> valuelist = taisum.getParamList();

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(2, 3, 22, 6);
        itemSet1.addAll(createRangeItemSet(7, 19)); //法人組織科目
        Set<Integer> itemSet2 = createItemSet(4, 25);
        Set<Integer> itemSet3 = createItemSet(5);
        Set<Integer> itemSet4 = createItemSet(26);

        for (int i = 0; i < taisum.getParamList().size(); i++) {

            if (itemSet1.contains(i)) {
                //TAISSNの値をそのままセット
                valuelist.set(i, nullToZero((Long) taissn.getParamList().get(i)));

            } else if (itemSet2.contains(i) || itemSet3.contains(i) || itemSet4.contains(i)) {

                //TAIFSI＋TAIKHNを取得
                Long baseValue = nullToZero((Long) taifsi.getParamList().get(i))
                        + nullToZero((Long) taikhn.getParamList().get(i));

                // Indices 4 and 25 get TAIFSI plus TAIKHN. Indices 5 and 26 add to that the
                // balance difference at 22 minus the same difference at 3 (for 5) or 2 (for 26).
                if (itemSet2.contains(i)) {

                    valuelist.set(i, baseValue);

                } else {

                    //残高の差分を取得
                    Long zanyen = nullToZero((Long) taissn.getParamList().get(22))
                        - nullToZero((Long) taifsi.getParamList().get(22))
                        - nullToZero((Long) taikhn.getParamList().get(22));

                    if (itemSet3.contains(i)) {

                        //修正予定残の差分を使用
                        Long mzenzanyen = nullToZero((Long) taissn.getParamList().get(3))
                            - nullToZero((Long) taifsi.getParamList().get(3))
                            - nullToZero((Long) taikhn.getParamList().get(3));
                        // Example for 5: TAIFSI 10 and TAIKHN 5 give 15, the balance difference is
                        // 1000 - 300 - 200 = 500, and the index-3 difference is 800 - 200 - 100 =
                        // 500, so 15 + 500 - 500 = 15.
                        valuelist.set(i, baseValue + zanyen - mzenzanyen);

                    } else if (itemSet4.contains(i)) {

                        //初期予定残の差分を使用
                        Long kszanyen = nullToZero((Long) taissn.getParamList().get(2))
                            - nullToZero((Long) taifsi.getParamList().get(2))
                            - nullToZero((Long) taikhn.getParamList().get(2));
                        valuelist.set(i, baseValue + zanyen - kszanyen);

                    }
                }
            }
        }

        taisum.setParamList(valuelist);

        return taisum;
    }

    /**
     * 資産の計算(対照表資金の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaisgk(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {
        //TAISSNの基本情報を取得
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        //TAIFSIの基本情報を取得
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        //TAIKHNの基本情報を取得
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());

        //算出結果準備
        FindKeisanResponse taisgk = createNewResponse(response);
        // Only raw rows are read; indices 0, 1, 20, 21 and 23, 24 keep their copied values.
        List<Long> valuelist = taisgk.getParamList();

        for (int i = 0; i < taisgk.getParamList().size(); i++) {

            //TAISSN － TAIFSI － TAIKHN を行う項目を定義
            boolean isSetting = false;
            isSetting |= i == 2; //初期予定残
            isSetting |= i == 3; //修正予定残
            isSetting |= i == 22; //残高
            // The inclusive range 6 to 19 includes index 6, unlike the 7 to 19 sets used in other
            // methods.
            isSetting |= i >= 6 && i <= 19; //法人組織データ

            if (isSetting) {
                Long taissnval = (Long) taissn.getParamList().get(i);
                Long taifsival = (Long) taifsi.getParamList().get(i);
                Long taikhnval = (Long) taikhn.getParamList().get(i);
                // Example: TAISSN 1000 - TAIFSI 300 - TAIKHN 200 gives 500.
                valuelist.set(i, nullToZero(taissnval) - nullToZero(taifsival) - nullToZero(taikhnval));

            } else if (i == 4) {
                //0を設定
                valuelist.set(i, 0L);

            } else if (i == 5) {
                //残高の差分から修正予定残の差分を差し引く
                Long taissnzan = (Long) taissn.getParamList().get(22);
                Long taifsizan = (Long) taifsi.getParamList().get(22);
                Long taikhnzan = (Long) taikhn.getParamList().get(22);

                Long taissnmze = (Long) taissn.getParamList().get(3);
                Long taifsimze = (Long) taifsi.getParamList().get(3);
                Long taikhnmze = (Long) taikhn.getParamList().get(3);

                // Example: a balance difference of 500 and an index-3 difference of 450 give 50.
                valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan))
                        - (nullToZero(taissnmze) - nullToZero(taifsimze) - nullToZero(taikhnmze)));

            } else if (i == 25) {
                //0を設定
                valuelist.set(i, 0L);

            } else if (i == 26) {
                //残高の差分から初期予定残の差分を差し引く
                Long taissnzan = (Long) taissn.getParamList().get(22);
                Long taifsizan = (Long) taifsi.getParamList().get(22);
                Long taikhnzan = (Long) taikhn.getParamList().get(22);

                Long taissnksz = (Long) taissn.getParamList().get(2);
                Long taifsiksz = (Long) taifsi.getParamList().get(2);
                Long taikhnksz = (Long) taikhn.getParamList().get(2);
                valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan))
                        - (nullToZero(taissnksz) - nullToZero(taifsiksz) - nullToZero(taikhnksz)));
            }
        }

        //処理した配列を上書き
        taisgk.setParamList(valuelist);

        return taisgk;
    }

    /**
     * 資産の計算(対照表当初又は対照表増減の計算)を行います。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaitss(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {
        //TAISSNの基本情報を取得
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        //TAIFSIの基本情報を取得
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        //TAIKHNの基本情報を取得
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());

        //算出結果準備
        FindKeisanResponse taitss = createNewResponse(response);
        // Indices 2, 3 and 22 take a separate branch; every other listed index uses the same rules
        // as calcTaisgk.
        List<Long> valuelist = taitss.getParamList();

        for (int i = 0; i < taitss.getParamList().size(); i++) {
            //初期予定残、修正予定残、残高以外の項目

            if (i != 2 && i != 3 && i != 22) {

                // Indices 6 to 19 get TAISSN - TAIFSI - TAIKHN at that index.
                if (i >= 6 && i <= 19) {
                    //法人組織データの場合
                    Long taissnval = (Long) taissn.getParamList().get(i);
                    Long taifsival = (Long) taifsi.getParamList().get(i);
                    Long taikhnval = (Long) taikhn.getParamList().get(i);

                    valuelist.set(i, nullToZero(taissnval) - nullToZero(taifsival) - nullToZero(taikhnval));

                } else if (i == 4) {
                    //0を設定
                    valuelist.set(i, 0L);

                } else if (i == 5) {
                    //残高の差分から修正予定残の差分を差し引く
                    Long taissnzan = (Long) taissn.getParamList().get(22);
                    Long taifsizan = (Long) taifsi.getParamList().get(22);
                    Long taikhnzan = (Long) taikhn.getParamList().get(22);

                    Long taissnmze = (Long) taissn.getParamList().get(3);
                    Long taifsimze = (Long) taifsi.getParamList().get(3);
                    Long taikhnmze = (Long) taikhn.getParamList().get(3);

                    valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan))
                            - (nullToZero(taissnmze) - nullToZero(taifsimze) - nullToZero(taikhnmze)));

                } else if (i == 25) {
                    //0を設定
                    valuelist.set(i, 0L);

                } else if (i == 26) {
                    //残高の差分から初期予定残の差分を差し引く
                    Long taissnzan = (Long) taissn.getParamList().get(22);
                    Long taifsizan = (Long) taifsi.getParamList().get(22);
                    Long taikhnzan = (Long) taikhn.getParamList().get(22);

                    Long taissnksz = (Long) taissn.getParamList().get(2);
                    Long taifsiksz = (Long) taifsi.getParamList().get(2);
                    Long taikhnksz = (Long) taikhn.getParamList().get(2);

                    valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan))
                            - (nullToZero(taissnksz) - nullToZero(taifsiksz) - nullToZero(taikhnksz)));
                }

            } else {
                //初期予定残、修正予定残、残高の場合

                Long taissnval = (Long) taissn.getParamList().get(i);
                Long taifsival = (Long) taifsi.getParamList().get(i);
                Long taikhnval = (Long) taikhn.getParamList().get(i);

                //初期予定残基準で算出する
                Long taissnksz = (Long) taissn.getParamList().get(2);
                Long taifsiksz = (Long) taifsi.getParamList().get(2);
                Long taikhnksz = (Long) taikhn.getParamList().get(2);

                //それぞれ初期予定残を減算した値同士を減算
                valuelist.set(i, (nullToZero(taissnval) - nullToZero(taissnksz))
                        - (nullToZero(taifsival) - nullToZero(taifsiksz))
                        - (nullToZero(taikhnval) - nullToZero(taikhnksz)));
            }
        }

        //処理した配列を上書き
        taitss.setParamList(valuelist);

        return taitss;
    }

    /**
     * 対照表（残高又は次期増減）のみ計算<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaizks(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {
        //TAISSNの基本情報を取得
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        //TAIFSIの基本情報を取得
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        //TAIKHNの基本情報を取得
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());

        //算出結果準備
        FindKeisanResponse taizks = createNewResponse(response);
        List<Long> valuelist = taizks.getParamList();

        for (int i = 0; i < taizks.getParamList().size(); i++) {

            if (i == 2 || i == 3 || i == 22) {
                // Indices 2, 3 and 22 all get the same index-2 difference, and the other indices
                // keep their copied values. Example: 400 - 100 - 50 = 250.
                Long taissnksz = (Long) taissn.getParamList().get(2);
                Long taifsiksz = (Long) taifsi.getParamList().get(2);
                Long taikhnksz = (Long) taikhn.getParamList().get(2);
                //初期予定残の差分をセット
                valuelist.set(i, nullToZero(taissnksz) - nullToZero(taifsiksz) - nullToZero(taikhnksz));
            }
        }

        //処理した配列を上書き
        taizks.setParamList(valuelist);

        return taizks;
    }

    /**
     * 対照表（次期又は次期資金）のみ計算<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaijks(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {
        //TAISSNの基本情報を取得
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        //TAIFSIの基本情報を取得
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        //TAIKHNの基本情報を取得
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());
        //準備金の基本情報を取得
        FindKeisanResponse junbkn = getMapResValue(kamokMap, KSNSYOKN_JUNBKIN);

        //算出結果準備
        FindKeisanResponse taijks = createNewResponse(response);
        // Same structure as calcTaisgk, with the S aggregate as a fourth subtrahend in every
        // formula.
        List<Long> valuelist = taijks.getParamList();

        for (int i = 0; i < taijks.getParamList().size(); i++) {

            boolean isSetting = false;
            isSetting |= i == 2; //初期予定残
            isSetting |= i == 3; //修正予定残
            isSetting |= i == 22; //残高
            isSetting |= i >= 6 && i <= 19; //法人組織データ

            if (isSetting) {
                //TAISSN － TAIFSI － TAIKHN － 準備金で計算を行う
                Long taissnval = (Long) taissn.getParamList().get(i);
                Long taifsival = (Long) taifsi.getParamList().get(i);
                Long taikhnval = (Long) taikhn.getParamList().get(i);
                // When no account was classified into S, getMapResValue supplies a new empty
                // response here.
                Long junbknval = (Long) junbkn.getParamList().get(i);
                valuelist.set(i, nullToZero(taissnval) - nullToZero(taifsival) - nullToZero(taikhnval)
                        - nullToZero(junbknval));

            } else if (i == 4) {
                //0を設定
                valuelist.set(i, 0L);

            } else if (i == 5) {
                //残高の差分から修正予定残の差分を差し引く
                Long taissnzan = (Long) taissn.getParamList().get(22);
                Long taifsizan = (Long) taifsi.getParamList().get(22);
                Long taikhnzan = (Long) taikhn.getParamList().get(22);
                Long junbknzan = (Long) junbkn.getParamList().get(22);

                Long taissnmze = (Long) taissn.getParamList().get(3);
                Long taifsimze = (Long) taifsi.getParamList().get(3);
                Long taikhnmze = (Long) taikhn.getParamList().get(3);
                Long junbknmze = (Long) junbkn.getParamList().get(3);

                // Example: balance difference 1000 - 300 - 200 - 100 = 400 and index-3 difference
                // 800 - 200 - 100 - 50 = 450 give -50.
                valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan)
                        - nullToZero(junbknzan))
                        - (nullToZero(taissnmze) - nullToZero(taifsimze) - nullToZero(taikhnmze)
                        - nullToZero(junbknmze)));
            } else if (i == 25) {
                //0を設定
                valuelist.set(i, 0L);

            } else if (i == 26) {
                //残高の差分から初期予定残の差分を差し引く
                Long taissnzan = (Long) taissn.getParamList().get(22);
                Long taifsizan = (Long) taifsi.getParamList().get(22);
                Long taikhnzan = (Long) taikhn.getParamList().get(22);
                Long junbknzan = (Long) junbkn.getParamList().get(22);

                Long taissnksz = (Long) taissn.getParamList().get(2);
                Long taifsiksz = (Long) taifsi.getParamList().get(2);
                Long taikhnksz = (Long) taikhn.getParamList().get(2);
                Long junbknksz = (Long) junbkn.getParamList().get(2);

                valuelist.set(i, (nullToZero(taissnzan) - nullToZero(taifsizan) - nullToZero(taikhnzan)
                        - nullToZero(junbknzan))
                        - (nullToZero(taissnksz) - nullToZero(taifsiksz) - nullToZero(taikhnksz)
                        - nullToZero(junbknksz)));
            }
        }

        //処理した配列を上書き
        taijks.setParamList(valuelist);

        return taijks;
    }

    /**
     * 対照表（次期資産）のみ計算<br />
     *
     * @param kamokMap 科目情報マップ
     * @param response レスポンスデータ
     * @return FindKeisanResponse 資産の計算値レスポンス
     */
    protected static FindKeisanResponse calcTaijsn(Map<String, FindKeisanResponse> kamokMap, FindKeisanResponse response) {

        FindKeisanResponse taijsn = createNewResponse(response);
        List<Long> valuelist = taijsn.getParamList();

        //TAISSNの基本情報を取得
        FindKeisanResponse taissn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAISSN.getValue());
        //TAIFSIの基本情報を取得
        FindKeisanResponse taifsi = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIFSI.getValue());
        //TAIKHNの基本情報を取得
        FindKeisanResponse taikhn = getMapResValue(kamokMap, KubunKaike.YYKKSIKN_TAIKHN.getValue());

        //項目のindex集合を準備(Setでまとめているのは同じ計算を行う項目群を分かりやすく纏めるため)
        Set<Integer> itemSet1 = createItemSet(2, 3, 22, 6);
        itemSet1.addAll(createRangeItemSet(7, 19)); //法人組織科目

        for (Integer i : itemSet1) {
            //TAISSNからTAIFSIを引き算
            Long val1 = (Long) taissn.getParamList().get(i);
            Long val2 = (Long) taifsi.getParamList().get(i);
            // TAIKHN is left out here: indices 2, 3, 6 to 19 and 22 get TAISSN minus TAIFSI.
            valuelist.set(i, nullToZero(val1) - nullToZero(val2));

        }

        Set<Integer> itemSet2 = createItemSet(4, 25);
        for (Integer i : itemSet2) {
            //TAIKHNの値をセット
            Long val1 = (Long) taikhn.getParamList().get(i);
            // Indices 4 and 25 copy TAIKHN.
            valuelist.set(i, nullToZero(val1));

        }

        Set<Integer> itemSet3 = createItemSet(5);
        for (Integer i : itemSet3) {

            //TAIKHN ＋（TAISSN（残高）－TAIFSI（残高））－（TAISSN（修正予定残）－TAIFSI（修正予定残））
            Long val1 = (Long) taikhn.getParamList().get(i);
            Long val2 = (Long) taissn.getParamList().get(22);
            Long val3 = (Long) taifsi.getParamList().get(22);
            Long val4 = (Long) taissn.getParamList().get(3);
            Long val5 = (Long) taifsi.getParamList().get(3);
            // Example: TAIKHN 5, balance 1000 - 300 = 700 and index-3 800 - 200 = 600 give 5 + 700
            // - 600 = 105.
            valuelist.set(i, nullToZero(val1) + (nullToZero(val2) - nullToZero(val3))
                    - (nullToZero(val4) - nullToZero(val5)));
        }

        Set<Integer> itemSet4 = createItemSet(26);
        for (Integer i : itemSet4) {
            //TAIKHN ＋（TAISSN（残高）－TAIFSI（残高））－（TAISSN（初期予定残）－TAIFSI（初期予定残））
            Long val1 = (Long) taikhn.getParamList().get(i);
            Long val2 = (Long) taissn.getParamList().get(22);
            Long val3 = (Long) taifsi.getParamList().get(22);
            Long val4 = (Long) taissn.getParamList().get(2);
            Long val5 = (Long) taifsi.getParamList().get(2);
            valuelist.set(i, nullToZero(val1) + (nullToZero(val2) - nullToZero(val3))
                    - (nullToZero(val4) - nullToZero(val5)));
        }

        taijsn.setParamList(valuelist);

        return taijsn;
    }


    /**
     * プロパティをコピーしたレスポンスオブジェクトを生成し、返却します。<br />
     *
     * @param response レスポンスデータオブジェクト
     * @return FindKeisanResponse コピーしたレスポンスオブジェクト
     */
    protected static FindKeisanResponse createNewResponse(FindKeisanResponse response) {
        // Every calc method starts from this copy, so this row's values are the defaults for any
        // index it does not rewrite. What is copied is decided by PropertyUtil.copyProperty.
        FindKeisanResponse res = new FindKeisanResponse();
        PropertyUtil.copyProperty(res, response);
        return res;
    }

    /**
     * 科目情報マップの値を取得します。存在しない場合は空のレスポンスを返却します。<br />
     *
     * @param kamokMap 科目情報マップ
     * @param key マップキー
     * @return FindKeisanResponse レスポンス
     */
    protected static FindKeisanResponse getMapResValue(Map<String, FindKeisanResponse> kamokMap, String key) {
        // A missing key yields a new FindKeisanResponse rather than null, so callers can
        // dereference the response itself. A key present with a null value would still return
        // null.
        FindKeisanResponse res = null;
        if (kamokMap.containsKey(key)) {
            res = kamokMap.get(key);
        } else {
            res = new FindKeisanResponse();
        }
        return res;
    }

    /**
     * 計算結果マップの値を取得します。存在しない場合は空のレスポンスを返却します。<br />
     *
     * @param resultMap 計算結果マップ
     * @param key マップキー
     * @return FindKeisanResponse レスポンス
     */
    protected static FindKeisanResponse getCalculatedValue(Map<String, FindKeisanResponse> resultMap, String key) {
        // Same fallback as getMapResValue, applied to the result map. Together with check, a
        // prerequisite whose row is missing from the input quietly becomes this empty response.
        FindKeisanResponse res = null;
        if (resultMap.containsKey(key)) {
            res = resultMap.get(key);
        } else {
            res = new FindKeisanResponse();
        }
        return res;
    }

    /**
     * 指定のindexの項目を保持するセットを生成
     *
     * 例)
     * Set<Integer> itemSet = createItemSet(0,1,2,5,7);
     *
     * @param items 指定したindex
     * @return Set<Integer> indexのセット
     */
    protected static Set<Integer> createItemSet(int... items) {
        // Duplicates collapse, and HashSet iteration order is unspecified. Callers allow for this
        // because each index is computed on its own. Example: createItemSet(27, 2, 22) holds 2, 22
        // and 27.
        Set<Integer> itemSet = new HashSet<Integer>();
        for (int item : items) {
            itemSet.add(item);
        }
        return itemSet;
    }


    /**
     * 指定のindexの項目を保持するセットを生成 範囲指定
     *
     * 例)
     * Set<Integer> itemSet = createRangeItemSet(0,5);
     *
     * @param beginIndex 開始のindex
     * @param endIndex 終了のindex
     * @return Set<Integer> indexのセット
     */
    protected static Set<Integer> createRangeItemSet(int beginIndex, int endIndex) {
        // Both ends are inclusive: (7, 19) yields 13 indices. A begin greater than the end yields
        // an empty set.
        Set<Integer> itemSet = new HashSet<Integer>();
        for (int item = beginIndex; item <= endIndex; item++) {
            itemSet.add(item);
        }
        return itemSet;
    }

    /**
     * 運用環境の会計設定からkrkksnknを取得
     *
     * @return String 会計の運用設定のkrkksnkn
     */
    protected static String getUnprpKrkksnkn() {
        // Read from the current user's environment under the UNYOU_KAIKEI section on every call.
        // The calc methods compare it with KRKKSNKN_BMNBET, often once per loop index.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "krkksnkn");
    }

    /**
     * 既に部分的に計算を行った中間結果を別の計算式で使用する場合に、使用する部分的な中間結果が既に計算済かどうかチェックを行う <br />
     *
     * @param kamokMap 計算の基となった予計金基本データ集合のマップ
     * @param resultMap 計算結果
     * @param kubuns チェックする中間結果の予計金区分
     */
    private static void check(Map<String, FindKeisanResponse> kamokMap, Map<String, FindKeisanResponse> resultMap,
            Kubun... kubuns) throws IllegalArgumentException {
        // A code missing from kamokMap is skipped, so only prerequisites that had an input row
        // must already be in resultMap. The message passed to Assert.isTrue names the missing item
        // through kubun.getName().
        for (Kubun kubun : kubuns) {
            String key = kubun.getValue();
            if (kamokMap.containsKey(key)) {
                Assert.isTrue(resultMap.containsKey(key),
                        String.format("%sが計算されていません", kubun.getName()));
            }
        }
    }

    /**
     * 予計金コードソートクラス<br />
     *
     */
    protected static class YykksiknComparator implements Comparator<String> {

        /**
         * {@inheritDoc}<br />
         */
        @Override
        public int compare(String o1, String o2) {
            // indexOf scans CALC_ORDER in order and returns -1 for a code that is not listed.
            int index1 = CALC_ORDER.indexOf(o1);
            int index2 = CALC_ORDER.indexOf(o2);

            // Unlisted codes compare equal to each other and sort after every listed code.
            // Example: SKNZKS (0) against SKNSNG (1) returns a negative value, and unlisted SKNSNY
            // against SKNZKS returns 1.
            if (index1 == -1 && index2 == -1) {
                return 0;
            } else if (index1 == -1) {
                return 1;
            } else if (index2 == -1) {
                return -1;

            } else {
                // Both codes are listed, so their positions in CALC_ORDER decide the order.
                return Integer.valueOf(index1).compareTo(index2);
            }
        }
    }
}

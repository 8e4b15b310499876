/*
 * Carries the inputs and preloaded lookup tables for one pay calculation run, adding to the
 * inherited employee-list search request. It holds several kinds of data: the calculation flags
 * and pay-form codes, the JSkset settings record, the list of employees to process, and many
 * lookup maps filled before the calculation reads them. Most maps start as empty HashMaps, so a
 * loader can fill them through the getter without calling a setter. The four List<JKeipr> maps,
 * the single records and the string flags stay null until they are set. Every member is a plain
 * accessor, with no validation or copying.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KojinKouzaInfoResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 給与計算　リクエスト
 *
 */
public class SkyuKsnuRequest extends FindJKysykListRequest {

    /**
     * Java serialization checks this value against the one recorded in a stream, so changing it
     * makes instances written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -7823799425614660162L;

    /** 1.1 遡及用給与支払 */
    private JSyrdy sokyuJSyrdy;

    /** 1.2-1  月額計算フラグ*/
    private String kyuskcalcflg;

    /** 1.2-2 給与計算対象者設定 */
    private String kyurysetflg;

    /** 1.3 支給形態のもの */
    private String shikyukeitaiGetsugaku;

    /** 1.3 支給形態のもの */
    private String shikyukeitaiNichigaku;

    /** 1.3 支給形態のもの */
    private String shikyukeitaiJikangaku;

    /** 1.4 給与計算設定 */
    private JSkset jskset;

    /** 1.5 給与期間 */
    private String kyuyosokyu;

    /** 1.5 初任給特例期間 */
    private String syoyosokyu;

    /** 1.6 遡及対象 */
    private String sokyutaisyo;

    /** 1.7 給与従事中者 */
    private List<SkyuKsnuJKysykResponse> skyuKsnuJKysykList;

    /** 1.8 パラメータ取得 */
    /** 給与支払関連ﾃﾞｰﾀ Map(職員NO + 発令日H・M) */
    private Map<List<String>, JSyrdy> jsyrdyMap = new HashMap<List<String>, JSyrdy>();
    /** 月額給与期間表 Map(フラグ(6) + 初任給特例区分 + 支払コード) */
    private Map<List<String>, List<SkyuKsnuJKsptnResponse>> jksptnMap = new HashMap<List<String>, List<SkyuKsnuJKsptnResponse>>();
    /** 給与期間値 Map(初任給特例区分 + 支払コード) */
    private Map<List<String>, JKkval> jkkvalMap = new HashMap<List<String>, JKkval>();
    /** 給与期間値MAP(初任給特例) Map(初任給特例区分 + 支払コード) */
    private Map<List<String>, JKkval> jkkvalExistMap = new HashMap<List<String>, JKkval>();
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<List<String>, List<JKeipr>> jikangaiSosuMap;
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<List<String>, List<JKeipr>> jikangaiRitsuMap;
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<List<String>, List<JKeipr>> syoyoShikyuTeateMap;
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<List<String>, List<JKeipr>> hyojyunSyoyoJogenMap;
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<String, JKeipr> shikiJkeiprMap = new HashMap<String, JKeipr>();
    /** 基本給基本単価 Map(給料表C+等級C+号C) */
    private Map<String, JKeipr> shikiJkeiprPrevMap = new HashMap<String, JKeipr>();
    /** 住居等補助設定マスタ Map (定額等区分) */
    private Map<String, JSyzhm> jsyzhmMap = new HashMap<String, JSyzhm>();
    /** 教養訓練区分C Map(教養訓練区分C) */
    private Map<String, JKyhkr> jkyhkrMap = new HashMap<String, JKyhkr>();
    /** 社会保険調整用マスタ（共済組合）Map(調整区分C部) */
    private Map<String, JSkkhk> jskkhkMap = new HashMap<String, JSkkhk>();
    /** 処理年月別社会保険料率表（共済組合）Map（調整区分C部） */
    private Map<String, List<JSkkkr>> jskkkrMap = new HashMap<String, List<JSkkkr>>();
    /** 所得税源泉徴収参照ﾏｽﾀ Map(計算式指定C) */
    private Map<String, JTskhh> jtskhhMap = new HashMap<String, JTskhh>();
    /** 処理年月別社会保険料率表 */
    private JTkkkr jtkkkr;

    /** 経理情報取得 */
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzGetsugakukouListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzFuyoshinzokuKouKojoMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo1ListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo2ListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo3ListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzGetsugakuotuListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzFuyoshinzokuKojoMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzSyoyokoListMap = new HashMap<String, List<JSytkz>>();
    /** 口座情報 Map(給与支払NO) */
    private Map<String, List<JSytkz>> jsytkzSyoyootsuListMap = new HashMap<String, List<JSytkz>>();
    /** 時間区分計マスタ Map(給与支払NO + 支払明細C + 時間C) */
    private Map<List<String>, JSykct> jsykctChinginMap = new HashMap<List<String>, JSykct>();
    /** 時間区分計マスタ Map(給与支払NO + 支払明細C + 時間C) */
    private Map<List<String>, JSykct> jsykctJikangaiMap = new HashMap<List<String>, JSykct>();
    /** 共済会職員等記録 Map(職員NO) */
    private Map<String, JFrgpt> jfrgptMap = new HashMap<String, JFrgpt>();

    /** 経理情報取得 */
    /** 個人口座情報 Map List<個人口座番号> */
    private Map<Integer, List<KojinKouzaInfoResponse>> kjnkozMap = new HashMap<Integer, List<KojinKouzaInfoResponse>>();
    /** 退職金積立控除額取得 Map(給与支払NO) */
    private Map<String, String> taisyokukinzaidanMap = new HashMap<String, String>();
    /** 奨学共済控除額取得 Map(給与支払NO) */
    private Map<String, String> shigakukyosaiMap = new HashMap<String, String>();

    /** 保険料取得 */
    /** Map3ヶ月賦課支払月設定 Map(給与支払NO) */
    private Map<String, String> koyohokenMap = new HashMap<String, String>();
    /** 人事給与支店マスタ Map(所属C) */
    private Map<List<String>, JKykmh> jkykmhMap = new HashMap<List<String>, JKykmh>();
    /** 部署マスタ Map(給料表C+給料表格付C(List)+給与名称分類） */
    private Map<String, JKykm> jkykmMap = new HashMap<String, JKykm>();

    /** 時間外/超過勤務時間内訳 Map(給与支払NO + 支払明細C + 時間C) */
    private SkyuKsnuJikangaiHasuInfo jikangaiHasuInfo;

    /**
     * 画面入力　欠勤による給与調整
     */
    private String gasanflg;

    /**
     * 画面入力　時間外/超過勤務時間数　ON/OFF
     */
    private String jikaninputkn;

    /**
     * 遡及区分
     */
    private Map<List<String>, String> sokyuFlgMap = new HashMap<List<String>, String>();

    /**
     * Returns null until setSokyuJSyrdy is called, because the field has no initializer.
     */
    public JSyrdy getSokyuJSyrdy() {
        return sokyuJSyrdy;
    }

    public void setSokyuJSyrdy(JSyrdy sokyuJSyrdy) {
        this.sokyuJSyrdy = sokyuJSyrdy;
    }

    public String getKyuskcalcflg() {
        return kyuskcalcflg;
    }

    /**
     * Stores the flag as given, with no check, so null, an empty string or any other code is kept
     * unchanged for later comparisons.
     */
    public void setKyuskcalcflg(String kyuskcalcflg) {
        this.kyuskcalcflg = kyuskcalcflg;
    }

    public String getKyurysetflg() {
        return kyurysetflg;
    }

    public void setKyurysetflg(String kyurysetflg) {
        this.kyurysetflg = kyurysetflg;
    }

    /**
     * The monthly, daily and hourly pay-form codes are three independent fields, and each is null
     * until its own setter runs.
     */
    public String getShikyukeitaiGetsugaku() {
        return shikyukeitaiGetsugaku;
    }

    public void setShikyukeitaiGetsugaku(String shikyukeitaiGetsugaku) {
        this.shikyukeitaiGetsugaku = shikyukeitaiGetsugaku;
    }

    public String getShikyukeitaiNichigaku() {
        return shikyukeitaiNichigaku;
    }

    public void setShikyukeitaiNichigaku(String shikyukeitaiNichigaku) {
        this.shikyukeitaiNichigaku = shikyukeitaiNichigaku;
    }

    public String getShikyukeitaiJikangaku() {
        return shikyukeitaiJikangaku;
    }

    public void setShikyukeitaiJikangaku(String shikyukeitaiJikangaku) {
        this.shikyukeitaiJikangaku = shikyukeitaiJikangaku;
    }

    public JSkset getJskset() {
        return jskset;
    }

    public void setJskset(JSkset jskset) {
        this.jskset = jskset;
    }

    /**
     * Returns whatever string was last set, or null if none was set.
     */
    public String getKyuyosokyu() {
        return kyuyosokyu;
    }

    public void setKyuyosokyu(String kyuyosokyu) {
        this.kyuyosokyu = kyuyosokyu;
    }

    public String getSyoyosokyu() {
        return syoyosokyu;
    }

    public void setSyoyosokyu(String syoyosokyu) {
        this.syoyosokyu = syoyosokyu;
    }

    public String getSokyutaisyo() {
        return sokyutaisyo;
    }

    public void setSokyutaisyo(String sokyutaisyo) {
        this.sokyutaisyo = sokyutaisyo;
    }

    /**
     * Returns the caller's own list reference, or null if no list was set, so callers that iterate
     * it must handle the unset case.
     */
    public List<SkyuKsnuJKysykResponse> getSkyuKsnuJKysykList() {
        return skyuKsnuJKysykList;
    }

    public void setSkyuKsnuJKysykList(List<SkyuKsnuJKysykResponse> skyuKsnuJKysykList) {
        this.skyuKsnuJKysykList = skyuKsnuJKysykList;
    }

    /**
     * Returns the live map, which starts empty, so entries put through this reference are seen by
     * every later reader. Keys are List<String>, which match by element equality in order: a value
     * stored under ["A","B"] is found with Arrays.asList("A","B") but not with ["B","A"]. Changing
     * a key list after it is put leaves the entry under its old hash, where lookups can no longer
     * find it.
     */
    public Map<List<String>, JSyrdy> getJsyrdyMap() {
        return jsyrdyMap;
    }

    /**
     * Replaces the whole map reference. Passing null makes later getJsyrdyMap().put calls throw
     * NullPointerException.
     */
    public void setJsyrdyMap(Map<List<String>, JSyrdy> jsyrdyMap) {
        this.jsyrdyMap = jsyrdyMap;
    }

    /**
     * Each key maps to a list. A key that was never loaded makes HashMap.get return null rather
     * than an empty list.
     */
    public Map<List<String>, List<SkyuKsnuJKsptnResponse>> getJksptnMap() {
        return jksptnMap;
    }

    public void setJksptnMap(Map<List<String>, List<SkyuKsnuJKsptnResponse>> jksptnMap) {
        this.jksptnMap = jksptnMap;
    }

    /**
     * Shares its key shape with jkkvalExistMap, but the two maps are separate, so filling one does
     * not fill the other.
     */
    public Map<List<String>, JKkval> getJkkvalMap() {
        return jkkvalMap;
    }

    public void setJkkvalMap(Map<List<String>, JKkval> jkkvalMap) {
        this.jkkvalMap = jkkvalMap;
    }

    public Map<List<String>, JKkval> getJkkvalExistMap() {
        return jkkvalExistMap;
    }

    public void setJkkvalExistMap(Map<List<String>, JKkval> jkkvalExistMap) {
        this.jkkvalExistMap = jkkvalExistMap;
    }

    /**
     * Unlike most maps here, this one has no initializer and returns null until setJikangaiSosuMap
     * is called.
     */
    public Map<List<String>, List<JKeipr>> getJikangaiSosuMap() {
        return jikangaiSosuMap;
    }

    public void setJikangaiSosuMap(Map<List<String>, List<JKeipr>> jikangaiSosuMap) {
        this.jikangaiSosuMap = jikangaiSosuMap;
    }

    /**
     * Keyed by a single string rather than a list, so callers must build the same concatenated key
     * that the loader used.
     */
    public Map<String, JKeipr> getShikiJkeiprMap() {
        return shikiJkeiprMap;
    }

    public void setShikiJkeiprMap(Map<String, JKeipr> shikiJkeiprMap) {
        this.shikiJkeiprMap = shikiJkeiprMap;
    }

    /**
     * Kept apart from shikiJkeiprMap, and both start empty, so a key present in one may be absent
     * from the other.
     */
    public Map<String, JKeipr> getShikiJkeiprPrevMap() {
        return shikiJkeiprPrevMap;
    }

    public void setShikiJkeiprPrevMap(Map<String, JKeipr> shikiJkeiprPrevMap) {
        this.shikiJkeiprPrevMap = shikiJkeiprPrevMap;
    }

    public Map<String, JSyzhm> getJsyzhmMap() {
        return jsyzhmMap;
    }

    public void setJsyzhmMap(Map<String, JSyzhm> jsyzhmMap) {
        this.jsyzhmMap = jsyzhmMap;
    }

    public Map<String, JKyhkr> getJkyhkrMap() {
        return jkyhkrMap;
    }

    public void setJkyhkrMap(Map<String, JKyhkr> jkyhkrMap) {
        this.jkyhkrMap = jkyhkrMap;
    }

    public Map<String, JSkkhk> getJskkhkMap() {
        return jskkhkMap;
    }

    public void setJskkhkMap(Map<String, JSkkhk> jskkhkMap) {
        this.jskkhkMap = jskkhkMap;
    }

    /**
     * A key that was never loaded makes get return null, not an empty list.
     */
    public Map<String, List<JSkkkr>> getJskkkrMap() {
        return jskkkrMap;
    }

    public void setJskkkrMap(Map<String, List<JSkkkr>> jskkkrMap) {
        this.jskkkrMap = jskkkrMap;
    }

    public Map<String, JTskhh> getJtskhhMap() {
        return jtskhhMap;
    }

    public void setJtskhhMap(Map<String, JTskhh> jtskhhMap) {
        this.jtskhhMap = jtskhhMap;
    }

    /**
     * A single record rather than a map, and it is null until set.
     */
    public JTkkkr getJtkkkr() {
        return jtkkkr;
    }

    public void setJtkkkr(JTkkkr jtkkkr) {
        this.jtkkkr = jtkkkr;
    }

    /**
     * This is one of nine independent account-data maps keyed by payment number string. The same
     * number can appear in several of them with different lists.
     */
    public Map<String, List<JSytkz>> getJsytkzGetsugakukouListMap() {
        return jsytkzGetsugakukouListMap;
    }

    public void setJsytkzGetsugakukouListMap(Map<String, List<JSytkz>> jsytkzGetsugakukouListMap) {
        this.jsytkzGetsugakukouListMap = jsytkzGetsugakukouListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzFuyoshinzokuKouKojoMap() {
        return jsytkzFuyoshinzokuKouKojoMap;
    }

    public void setJsytkzFuyoshinzokuKouKojoMap(Map<String, List<JSytkz>> jsytkzFuyoshinzokuKouKojoMap) {
        this.jsytkzFuyoshinzokuKouKojoMap = jsytkzFuyoshinzokuKouKojoMap;
    }

    public Map<String, List<JSytkz>> getJsytkzBetsuhyoNo1ListMap() {
        return jsytkzBetsuhyoNo1ListMap;
    }

    public void setJsytkzBetsuhyoNo1ListMap(Map<String, List<JSytkz>> jsytkzBetsuhyoNo1ListMap) {
        this.jsytkzBetsuhyoNo1ListMap = jsytkzBetsuhyoNo1ListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzBetsuhyoNo2ListMap() {
        return jsytkzBetsuhyoNo2ListMap;
    }

    public void setJsytkzBetsuhyoNo2ListMap(Map<String, List<JSytkz>> jsytkzBetsuhyoNo2ListMap) {
        this.jsytkzBetsuhyoNo2ListMap = jsytkzBetsuhyoNo2ListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzBetsuhyoNo3ListMap() {
        return jsytkzBetsuhyoNo3ListMap;
    }

    public void setJsytkzBetsuhyoNo3ListMap(Map<String, List<JSytkz>> jsytkzBetsuhyoNo3ListMap) {
        this.jsytkzBetsuhyoNo3ListMap = jsytkzBetsuhyoNo3ListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzGetsugakuotuListMap() {
        return jsytkzGetsugakuotuListMap;
    }

    public void setJsytkzGetsugakuotuListMap(Map<String, List<JSytkz>> jsytkzGetsugakuotuListMap) {
        this.jsytkzGetsugakuotuListMap = jsytkzGetsugakuotuListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzFuyoshinzokuKojoMap() {
        return jsytkzFuyoshinzokuKojoMap;
    }

    public void setJsytkzFuyoshinzokuKojoMap(Map<String, List<JSytkz>> jsytkzFuyoshinzokuKojoMap) {
        this.jsytkzFuyoshinzokuKojoMap = jsytkzFuyoshinzokuKojoMap;
    }

    public Map<String, List<JSytkz>> getJsytkzSyoyokoListMap() {
        return jsytkzSyoyokoListMap;
    }

    public void setJsytkzSyoyokoListMap(Map<String, List<JSytkz>> jsytkzSyoyokoListMap) {
        this.jsytkzSyoyokoListMap = jsytkzSyoyokoListMap;
    }

    public Map<String, List<JSytkz>> getJsytkzSyoyootsuListMap() {
        return jsytkzSyoyootsuListMap;
    }

    public void setJsytkzSyoyootsuListMap(Map<String, List<JSytkz>> jsytkzSyoyootsuListMap) {
        this.jsytkzSyoyootsuListMap = jsytkzSyoyootsuListMap;
    }

    /**
     * Uses the same List<String> key rules as jsyrdyMap, so element order must match what was used
     * when the map was filled.
     */
    public Map<List<String>, JSykct> getJsykctChinginMap() {
        return jsykctChinginMap;
    }

    public void setJsykctChinginMap(Map<List<String>, JSykct> jsykctChinginMap) {
        this.jsykctChinginMap = jsykctChinginMap;
    }

    /**
     * Kept separate from jsykctChinginMap even though the key shape is the same.
     */
    public Map<List<String>, JSykct> getJsykctJikangaiMap() {
        return jsykctJikangaiMap;
    }

    public void setJsykctJikangaiMap(Map<List<String>, JSykct> jsykctJikangaiMap) {
        this.jsykctJikangaiMap = jsykctJikangaiMap;
    }

    public Map<String, JFrgpt> getJfrgptMap() {
        return jfrgptMap;
    }

    public void setJfrgptMap(Map<String, JFrgpt> jfrgptMap) {
        this.jfrgptMap = jfrgptMap;
    }

    /**
     * Keys are boxed Integers, so a get with an int autoboxes and matches, while a String holding
     * the same digits does not.
     */
    public Map<Integer, List<KojinKouzaInfoResponse>> getKjnkozMap() {
        return kjnkozMap;
    }

    public void setKjnkozMap(Map<Integer, List<KojinKouzaInfoResponse>> kjnkozMap) {
        this.kjnkozMap = kjnkozMap;
    }

    /**
     * Amounts are held as strings, so any arithmetic on them needs parsing first, and a missing
     * key yields null.
     */
    public Map<String, String> getTaisyokukinzaidanMap() {
        return taisyokukinzaidanMap;
    }

    public void setTaisyokukinzaidanMap(Map<String, String> taisyokukinzaidanMap) {
        this.taisyokukinzaidanMap = taisyokukinzaidanMap;
    }

    /**
     * Follows the same String-to-String pattern as taisyokukinzaidanMap, with a separate map
     * instance.
     */
    public Map<String, String> getShigakukyosaiMap() {
        return shigakukyosaiMap;
    }

    public void setShigakukyosaiMap(Map<String, String> shigakukyosaiMap) {
        this.shigakukyosaiMap = shigakukyosaiMap;
    }

    /**
     * Returns null until set, because the field has no initializer.
     */
    public Map<List<String>, List<JKeipr>> getJikangaiRitsuMap() {
        return jikangaiRitsuMap;
    }

    public void setJikangaiRitsuMap(Map<List<String>, List<JKeipr>> jikangaiRitsuMap) {
        this.jikangaiRitsuMap = jikangaiRitsuMap;
    }

    /**
     * Returns null until set, because the field has no initializer.
     */
    public Map<List<String>, List<JKeipr>> getSyoyoShikyuTeateMap() {
        return syoyoShikyuTeateMap;
    }

    public void setSyoyoShikyuTeateMap(Map<List<String>, List<JKeipr>> syoyoShikyuTeateMap) {
        this.syoyoShikyuTeateMap = syoyoShikyuTeateMap;
    }

    /**
     * Returns null until set, because the field has no initializer.
     */
    public Map<List<String>, List<JKeipr>> getHyojyunSyoyoJogenMap() {
        return hyojyunSyoyoJogenMap;
    }

    public void setHyojyunSyoyoJogenMap(Map<List<String>, List<JKeipr>> hyojyunSyoyoJogenMap) {
        this.hyojyunSyoyoJogenMap = hyojyunSyoyoJogenMap;
    }

    /**
     * Values are strings, and a key that was never put returns null.
     */
    public Map<String, String> getKoyohokenMap() {
        return koyohokenMap;
    }

    public void setKoyohokenMap(Map<String, String> koyohokenMap) {
        this.koyohokenMap = koyohokenMap;
    }

    /**
     * Keys are List<String> and follow the same order-sensitive equality as the other list-keyed
     * maps.
     */
    public Map<List<String>, JKykmh> getJkykmhMap() {
        return jkykmhMap;
    }

    public void setJkykmhMap(Map<List<String>, JKykmh> jkykmhMap) {
        this.jkykmhMap = jkykmhMap;
    }

    /**
     * Keyed by a single string, and it starts empty.
     */
    public Map<String, JKykm> getJkykmMap() {
        return jkykmMap;
    }

    public void setJkykmMap(Map<String, JKykm> jkykmMap) {
        this.jkykmMap = jkykmMap;
    }

    /**
     * A single holder object that is null until set, so callers must handle the unset case.
     */
    public SkyuKsnuJikangaiHasuInfo getJikangaiHasuInfo() {
        return jikangaiHasuInfo;
    }

    public void setJikangaiHasuInfo(SkyuKsnuJikangaiHasuInfo jikangaiHasuInfo) {
        this.jikangaiHasuInfo = jikangaiHasuInfo;
    }

    /**
     * Stores the screen input flag as given, with no check on its value.
     */
    public String getGasanflg() {
        return gasanflg;
    }

    public void setGasanflg(String gasanflg) {
        this.gasanflg = gasanflg;
    }

    /**
     * Stores the screen input ON/OFF value as given, with no check on its value.
     */
    public String getJikaninputkn() {
        return jikaninputkn;
    }

    public void setJikaninputkn(String jikaninputkn) {
        this.jikaninputkn = jikaninputkn;
    }

    /**
     * @return sokyuFlgMap
     */
    public Map<List<String>, String> getSokyuFlgMap() {
        // Returns the live map, which starts empty. Keys are List<String> and match element by
        // element in order.
        return sokyuFlgMap;
    }

    /**
     * @param sokyuFlgMap セットする sokyuFlgMap
     */
    public void setSokyuFlgMap(Map<List<String>, String> sokyuFlgMap) {
        // Replaces the map reference. Passing null makes later put calls through the getter throw
        // NullPointerException.
        this.sokyuFlgMap = sokyuFlgMap;
    }

}

/*
 * Extends GtjiMskbJKysykRequest with a staff list and many lookup tables used during the
 * calculation: maps keyed by String, one map keyed by Integer, a few lists and scalar settings. No
 * method computes anything; each getter hands back the stored object itself, so callers can fill a
 * map in place with get...().put(...) and every holder of the request sees the change. Most maps
 * start as empty HashMaps, so lookups on a fresh request return null instead of failing, but the
 * four JKeipr list maps, the three lists, jikangaiHasuInfo and all scalar fields start null and
 * must be set before use.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.system.kyuyo.common.bean.KojinKouzaInfoResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽出残業データ作成処理のリクエストBean
 */
public class GtjiMskbRequest extends GtjiMskbJKysykRequest {

    /**
     * Fixed so serialized requests stay readable across builds; changing it makes Java reject
     * previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 4195180249438341730L;

    /** 教職員データリスト */
    private List<GtjiMskbJKysykResponse> gtjiMskbJKysykList;

    /** JKSPTNデータマップ */
    private Map<String, List<GtjiMskbJKsptnResponse>> jksptnMap = new HashMap<>();

    /** JKKVAL情報マップ */
    private Map<String, JKkval> jkkvalMap = new HashMap<>();

    /** JKKVAL情報マップ（存在確認用） */
    private Map<String, JKkval> jkkvalExistMap = new HashMap<>();

    /** JKEIPR情報(時間外総数) */
    private Map<String, List<JKeipr>> jikangaiSosuMap;

    /** JKEIPR情報(時間外率) */
    private Map<String, List<JKeipr>> jikangaiRitsuMap;

    /** JKEIPR情報(賞与支給手当) */
    private Map<String, List<JKeipr>> syoyoShikyuTeateMap;

    /** JKEIPR情報(標準賞与上限) */
    private Map<String, List<JKeipr>> hyojyunSyoyoJogenMap;

    /** JKEIPR情報(式) */
    private Map<String, JKeipr> shikiJkeiprMap = new HashMap<>();

    /** JKEIPR情報(式・前回) */
    private Map<String, JKeipr> shikiJkeiprPrevMap = new HashMap<>();

    /** JSYZHM情報マップ */
    private Map<String, JSyzhm> jsyzhmMap = new HashMap<>();

    /** JKYHKR情報マップ */
    private Map<String, JKyhkr> jkyhkrMap = new HashMap<>();

    /** JSKKHK情報マップ */
    private Map<String, JSkkhk> jskkhkMap = new HashMap<>();

    /**
     * Unlike jskkhkMap, which holds one JSkkhk per key, each key here holds a list, so several
     * JSkkkr rows can share one key; readers meet null for a missing key and may also meet an
     * empty list.
     */
    private Map<String, List<JSkkkr>> jskkkrMap = new HashMap<>();
    
    /** 団信保料マップ */
    private Map<String, JTskhh> jtskhhMap = new HashMap<>();

    /** JTKKKR情報リスト */
    private List<JTkkkr> jtkkkrList;

    /** JSYTKZ・月額（甲）マップ */
    private Map<String, List<JSytkz>> jsytkzGetsugakukouListMap = new HashMap<>();

    /** JSYTKZ・扶養親族控除（甲）マップ */
    private Map<String, List<JSytkz>> jsytkzFuyoshinzokuKouKojoMap = new HashMap<>();

    /** JSYTKZ・別表（その１）マップ */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo1ListMap = new HashMap<>();

    /** JSYTKZ・別表（その２）マップ */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo2ListMap = new HashMap<>();

    /** JSYTKZ・別表（その３）マップ */
    private Map<String, List<JSytkz>> jsytkzBetsuhyoNo3ListMap = new HashMap<>();

    /** JSYTKZ・月額（乙）マップ */
    private Map<String, List<JSytkz>> jsytkzGetsugakuotuListMap = new HashMap<>();

    /** JSYTKZ・扶養親族控除マップ*/
    private Map<String, List<JSytkz>> jsytkzFuyoshinzokuKojoMap = new HashMap<>();

    /** JSYTKZ・賞与（甲）マップ*/
    private Map<String, List<JSytkz>> jsytkzSyoyokoListMap = new HashMap<>();

    /** JSYTKZ・賞与（乙）マップ*/
    private Map<String, List<JSytkz>> jsytkzSyoyootsuListMap = new HashMap<>();

    /** JSYKCT情報(賃金) */
    private Map<String, JSykct> jsykctChinginMap = new HashMap<>();

    /** JSYKCT情報(時間外) */
    private Map<String, JSykct> jsykctJikangaiMap = new HashMap<>();

    /** JFRGPT情報のマップ */
    private Map<String, JFrgpt> jfrgptMap = new HashMap<>();

    /** 個人口座情報のマップ */
    private Map<Integer, List<KojinKouzaInfoResponse>> kjnkozMap = new HashMap<>();

    /** 退職金財団情報のマップ */
    private Map<String, String> taisyokukinzaidanMap = new HashMap<>();

    /** 私学共済情報のマップ */
    private Map<String, String> shigakukyosaiMap = new HashMap<>();

    /** 雇用保険情報マップ */
    private Map<String, String> koyohokenMap = new HashMap<>();

    /** JKYKMH情報マップ */
    private Map<String, JKykmh> jkykmhMap = new HashMap<>();

    /** JKYKM情報マップ */
    private Map<String, JKykm> jkykmMap = new HashMap<>();
    
    /** 時間外端数情報 */
    private GtjiMskbJikangaiHasuInfo jikangaiHasuInfo;
    
    /** 合算フラグ */
    private String gasanflg;

    /** 課税累計の合算フラグ */
    private String kazeiruikeiGasanflg;

    /** 時間入力区分 */
    private String jikaninputkn;
    
    /** 年間限度時間 */
    private Integer nenkangendojikan;

    /** 年間期間開始月 */
    private String nenkankikankaisitsuki;

    /** 月間限度時間 */
    private Integer gekkangendojikan;

    /** 計算項目種別コードリスト */
    private List<String> kskmsycdList;

    /** 主費目コード */
    private String syuhmkcd;

    /**
     * Null until set, unlike most maps below; iterating it on a fresh request throws
     * NullPointerException.
     */
    public List<GtjiMskbJKysykResponse> getGtjiMskbJKysykList() {
        return gtjiMskbJKysykList;
    }

    public void setGtjiMskbJKysykList(List<GtjiMskbJKysykResponse> gtjiMskbJKysykList) {
        this.gtjiMskbJKysykList = gtjiMskbJKysykList;
    }

    public Map<String, List<GtjiMskbJKsptnResponse>> getJksptnMap() {
        return jksptnMap;
    }

    /**
     * Replaces the initial empty map; passing null here removes that protection, and a later
     * getJksptnMap().get(key) then throws NullPointerException. The same holds for every setter
     * whose field starts as an empty map.
     */
    public void setJksptnMap(Map<String, List<GtjiMskbJKsptnResponse>> jksptnMap) {
        this.jksptnMap = jksptnMap;
    }

    /**
     * jkkvalMap and jkkvalExistMap are separate instances of the same type, so a value put into
     * one is absent from the other unless one map object is passed to both setters.
     */
    public Map<String, JKkval> getJkkvalMap() {
        return jkkvalMap;
    }

    public void setJkkvalMap(Map<String, JKkval> jkkvalMap) {
        this.jkkvalMap = jkkvalMap;
    }

    public Map<String, JKkval> getJkkvalExistMap() {
        return jkkvalExistMap;
    }

    public void setJkkvalExistMap(Map<String, JKkval> jkkvalExistMap) {
        this.jkkvalExistMap = jkkvalExistMap;
    }

    /**
     * Starts null, as do jikangaiRitsuMap, syoyoShikyuTeateMap and hyojyunSyoyoJogenMap; a get on
     * any of them before its setter runs throws NullPointerException, whereas the initialized maps
     * would return null.
     */
    public Map<String, List<JKeipr>> getJikangaiSosuMap() {
        return jikangaiSosuMap;
    }

    public void setJikangaiSosuMap(Map<String, List<JKeipr>> jikangaiSosuMap) {
        this.jikangaiSosuMap = jikangaiSosuMap;
    }

    /**
     * Holds a single JKeipr per key, while the four JKeipr list maps hold several per key; a
     * missing key returns null.
     */
    public Map<String, JKeipr> getShikiJkeiprMap() {
        return shikiJkeiprMap;
    }

    public void setShikiJkeiprMap(Map<String, JKeipr> shikiJkeiprMap) {
        this.shikiJkeiprMap = shikiJkeiprMap;
    }

    /**
     * Separate from shikiJkeiprMap and never linked to it by this class, so a key may be present
     * in one and missing from the other.
     */
    public Map<String, JKeipr> getShikiJkeiprPrevMap() {
        return shikiJkeiprPrevMap;
    }

    public void setShikiJkeiprPrevMap(Map<String, JKeipr> shikiJkeiprPrevMap) {
        this.shikiJkeiprPrevMap = shikiJkeiprPrevMap;
    }

    /**
     * This map and the jkyhkr, jskkhk and jtskhh maps hold one row per key; putting an existing
     * key again replaces the earlier row, as HashMap does.
     */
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
     * Plain list with no key, so finding one JTkkkr means scanning it; null until set.
     */
    public List<JTkkkr> getJtkkkrList() {
        return jtkkkrList;
    }

    public void setJtkkkrList(List<JTkkkr> jtkkkrList) {
        this.jtkkkrList = jtkkkrList;
    }

    /**
     * This and the next eight maps share the type Map<String, List<JSytkz>>, so passing one to the
     * wrong setter compiles and only shows up as wrong lookups at runtime.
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

    public void setJsytkzFuyoshinzokuKouKojoMap(
            Map<String, List<JSytkz>> jsytkzFuyoshinzokuKouKojoMap) {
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
     * jsykctChinginMap and jsykctJikangaiMap share one type and both start empty, so a mix-up
     * between them compiles just as silently.
     */
    public Map<String, JSykct> getJsykctChinginMap() {
        return jsykctChinginMap;
    }

    public void setJsykctChinginMap(Map<String, JSykct> jsykctChinginMap) {
        this.jsykctChinginMap = jsykctChinginMap;
    }

    public Map<String, JSykct> getJsykctJikangaiMap() {
        return jsykctJikangaiMap;
    }

    public void setJsykctJikangaiMap(Map<String, JSykct> jsykctJikangaiMap) {
        this.jsykctJikangaiMap = jsykctJikangaiMap;
    }

    public Map<String, JFrgpt> getJfrgptMap() {
        return jfrgptMap;
    }

    public void setJfrgptMap(Map<String, JFrgpt> jfrgptMap) {
        this.jfrgptMap = jfrgptMap;
    }

    /**
     * The only map keyed by Integer; Map.get accepts any Object, so looking it up with the String
     * "123" compiles but always returns null rather than the list stored under the Integer 123.
     */
    public Map<Integer, List<KojinKouzaInfoResponse>> getKjnkozMap() {
        return kjnkozMap;
    }

    public void setKjnkozMap(Map<Integer, List<KojinKouzaInfoResponse>> kjnkozMap) {
        this.kjnkozMap = kjnkozMap;
    }

    /**
     * This map and the shigakukyosai and koyohoken maps map String to String and start empty, so a
     * missing key reads null, the same as a key explicitly mapped to null in a HashMap.
     */
    public Map<String, String> getTaisyokukinzaidanMap() {
        return taisyokukinzaidanMap;
    }

    public void setTaisyokukinzaidanMap(Map<String, String> taisyokukinzaidanMap) {
        this.taisyokukinzaidanMap = taisyokukinzaidanMap;
    }

    public Map<String, String> getShigakukyosaiMap() {
        return shigakukyosaiMap;
    }

    public void setShigakukyosaiMap(Map<String, String> shigakukyosaiMap) {
        this.shigakukyosaiMap = shigakukyosaiMap;
    }

    public Map<String, List<JKeipr>> getJikangaiRitsuMap() {
        return jikangaiRitsuMap;
    }

    public void setJikangaiRitsuMap(Map<String, List<JKeipr>> jikangaiRitsuMap) {
        this.jikangaiRitsuMap = jikangaiRitsuMap;
    }

    public Map<String, List<JKeipr>> getSyoyoShikyuTeateMap() {
        return syoyoShikyuTeateMap;
    }

    public void setSyoyoShikyuTeateMap(Map<String, List<JKeipr>> syoyoShikyuTeateMap) {
        this.syoyoShikyuTeateMap = syoyoShikyuTeateMap;
    }

    public Map<String, List<JKeipr>> getHyojyunSyoyoJogenMap() {
        return hyojyunSyoyoJogenMap;
    }

    public void setHyojyunSyoyoJogenMap(Map<String, List<JKeipr>> hyojyunSyoyoJogenMap) {
        this.hyojyunSyoyoJogenMap = hyojyunSyoyoJogenMap;
    }

    public Map<String, String> getKoyohokenMap() {
        return koyohokenMap;
    }

    public void setKoyohokenMap(Map<String, String> koyohokenMap) {
        this.koyohokenMap = koyohokenMap;
    }

    /**
     * jkykmhMap and jkykmMap hold different value types, JKykmh and JKykm, and both start empty.
     */
    public Map<String, JKykmh> getJkykmhMap() {
        return jkykmhMap;
    }

    public void setJkykmhMap(Map<String, JKykmh> jkykmhMap) {
        this.jkykmhMap = jkykmhMap;
    }

    public Map<String, JKykm> getJkykmMap() {
        return jkykmMap;
    }

    public void setJkykmMap(Map<String, JKykm> jkykmMap) {
        this.jkykmMap = jkykmMap;
    }

    /**
     * Null until set; callers reading its members must check for null first.
     */
    public GtjiMskbJikangaiHasuInfo getJikangaiHasuInfo() {
        return jikangaiHasuInfo;
    }

    public void setJikangaiHasuInfo(GtjiMskbJikangaiHasuInfo jikangaiHasuInfo) {
        this.jikangaiHasuInfo = jikangaiHasuInfo;
    }

    /**
     * Stored as a String rather than a boolean, so it has a third state, null, while unset;
     * calling a method on it in that state throws NullPointerException.
     */
    public String getGasanflg() {
        return gasanflg;
    }

    public void setGasanflg(String gasanflg) {
        this.gasanflg = gasanflg;
    }

    public void setKazeiruikeiGasanflg(String kazeiruikeiGasanflg) {
        this.kazeiruikeiGasanflg = kazeiruikeiGasanflg;
    }

    public String getKazeiruikeiGasanflg() {
        return kazeiruikeiGasanflg;
    }

    public void setJikaninputkn(String jikaninputkn) {
        this.jikaninputkn = jikaninputkn;
    }

    public String getJikaninputkn() {
        return jikaninputkn;
    }

    /**
     * Boxed Integer, so it reads null while unset, and auto-unboxing it into an int, for example
     * in arithmetic with gekkangendojikan, throws NullPointerException.
     */
    public Integer getNenkangendojikan() {
        return nenkangendojikan;
    }

    public void setNenkangendojikan(Integer nenkangendojikan) {
        this.nenkangendojikan = nenkangendojikan;
    }

    /**
     * Held as a String, so no range or format check happens on set; any value, including null, is
     * stored as given.
     */
    public String getNenkankikankaisitsuki() {
        return nenkankikankaisitsuki;
    }

    public void setNenkankikankaisitsuki(String nenkankikankaisitsuki) {
        this.nenkankikankaisitsuki = nenkankikankaisitsuki;
    }

    /**
     * Same null rule as nenkangendojikan; both are Integer, so == between two of them compares
     * object identity and can be false for equal values outside the cached range -128 to 127,
     * where equals compares the numbers.
     */
    public Integer getGekkangendojikan() {
        return gekkangendojikan;
    }

    public void setGekkangendojikan(Integer gekkangendojikan) {
        this.gekkangendojikan = gekkangendojikan;
    }

    /**
     * Null until set; the getter returns the stored list, so if one list object is also set on a
     * GtjiMskbSyutokuJikanRequest, changes through either object show in both.
     */
    public List<String> getKskmsycdList() {
        return kskmsycdList;
    }

    public void setKskmsycdList(List<String> kskmsycdList) {
        this.kskmsycdList = kskmsycdList;
    }

    public String getSyuhmkcd() {
        return syuhmkcd;
    }

    public void setSyuhmkcd(String syuhmkcd) {
        this.syuhmkcd = syuhmkcd;
    }
}

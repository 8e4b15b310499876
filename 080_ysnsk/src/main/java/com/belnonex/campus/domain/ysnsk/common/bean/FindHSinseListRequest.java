/*
 * Holds the search conditions for listing applications (申請). Application number, applicant and
 * drafter can each be given as an exact value, a list of values, a From/To range and a find-mode
 * Integer. The request also carries date ranges, five status flags, type codes, firstResult and
 * maxResults for the Pagable interface it implements, and a 区分 map. Every multi-value array starts
 * empty, and its setter turns null into an empty array, so readers of getSinseinos and similar
 * getters always receive an array. The *Single accessors tie one input value to the first element
 * of the matching list.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申請_トランザクションDTO（画面表示条件）
 */
public class FindHSinseListRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 2516720847863827807L;
    /** 申請id */
    private Integer sinseiid;
    /** 申請ＮＯ */
    private String sinseino;
    /** 申請ＮＯ（複数可） */
    private String[] sinseinos = new String[0];
    /** 申請ＮＯ（始点） */
    private String sinseinoFrom;
    /** 申請ＮＯ（終点） */
    private String sinseinoTo;
    /** 申請日（始点） */
    private Date sinseidyFrom;
    /** 申請日（終点） */
    private Date sinseidyTo;
    /** 申請者 */
    private String sinseisy;
    /** 申請者（複数可） */
    private String[] sinseisys = new String[0];
    /** 申請者（始点） */
    private String sinseisyFrom;
    /** 申請者（終点） */
    private String sinseisyTo;
    /** 起票者 */
    private String kihyousy;
    /** 起票者（複数可） */
    private String[] kihyousys = new String[0];
    /** 起票者（始点） */
    private String kihyousyFrom;
    /** 起票者（終点） */
    private String kihyousyTo;
    /** 会社コード */
    private String kaisyocd;
    /** 開催年度 */
    private Integer kaikenen;
    /** フェーズ（複数可） */
    private String[] phaseKns = new String[0];
    /** 概要コメント */
    private String gaiyou;
    /** 処理中の申請と承認待ち申請を抽出するかどうか */
    private boolean includeSyounin;
    /** 申請状態（保存） */
    private Boolean sinseijyotaiSave;
    /** 申請状態（申請） */
    private Boolean sinseijyotaiSinsei;
    /** 申請状態（承認） */
    private Boolean sinseijyotaiSyounin;
    /** 申請状態（却下） */
    private Boolean sinseijyotaiKyakka;
    /** 申請状態（完了） */
    private Boolean sinseijyotaiKanryou;
    /** 完了日時（始点） */
    private Date kanryodyFrom;
    /** 完了日時（終点） */
    private Date kanryodyTo;
    /** 最終承認コード */
    private String sybsycd;
    /** 承認順 */
    private Integer syoninsy;
    /** 申請種別 */
    private String sinssykn;
    /** 申請種別（複数可） */
    private String[] sinssykns = new String[0];
    /** 最大件数 */
    private Integer maxResults;
    /** 取得開始位置 */
    private Integer firstResult;
    /** 申請ＮＯ検索条件モード */
    private Integer sinseinoFindMode;
    /** 申請者検索条件モード */
    private Integer sinseisyFindMode;
    /** 起票者検索条件モード */
    private Integer kihyousyFindMode;
    /** 申請対象 */
    private String sinseitaisyo;
    /** 機能識別（変更用） */
    private String kinouchange;
    /** 運用管理検索権限 */
    private String ysfindkn = null;
    /** 役割コードリスト  */
    private List<String> yakuwacdList;
    /** 教証id */
    private Integer kyosyoid;
    /** 指定概要対象セット可否  */
    private boolean ywbsyflg = false;
    /** 申請対象コード */
    private String shrtaikn;
    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getSinseino() {
        return sinseino;
    }

    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * Returns the first element of sinseinos, or "" when the array is null or has no elements.
     * Elements after the first are ignored, so {"A01","A02"} yields "A01".
     */
    public String getSinseinoSingle() {
        if(getSinseinos() == null || getSinseinos().length == 0) {
            return "";
        }
        return getSinseinos()[0];
    }

    /**
     * Pairs with getSinseinoSingle. A value that StringUtil.isEmpty reports as empty clears the
     * list through the zero-argument varargs call, which passes a new empty array. Any other value
     * becomes a one-element array, so "A01" gives {"A01"} and replaces any list set before.
     */
    public void setSinseinoSingle(String sinseinoSingle) {
        if(StringUtil.isEmpty(sinseinoSingle)) {
            setSinseinos();
        } else {
            setSinseinos(sinseinoSingle);
        }
    }

    public String[] getSinseinos() {
        return sinseinos;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later changes to that array show
     * through here. A null argument becomes an empty array, so the field is never null. Called
     * with no arguments, Java passes an empty array, which is how setSinseinoSingle clears the
     * list.
     */
    public void setSinseinos(String... sinseinos) {
        if (sinseinos == null) {
            this.sinseinos = new String[0];
            return;
        }
        this.sinseinos = sinseinos;
    }

    public String getSinseinoFrom() {
        return sinseinoFrom;
    }

    public void setSinseinoFrom(String sinseinoFrom) {
        this.sinseinoFrom = sinseinoFrom;
    }

    public String getSinseinoTo() {
        return sinseinoTo;
    }

    public void setSinseinoTo(String sinseinoTo) {
        this.sinseinoTo = sinseinoTo;
    }

    public Date getSinseidyFrom() {
        return sinseidyFrom;
    }

    public void setSinseidyFrom(Date sinseidyFrom) {
        this.sinseidyFrom = sinseidyFrom;
    }

    public Date getSinseidyTo() {
        return sinseidyTo;
    }

    public void setSinseidyTo(Date sinseidyTo) {
        this.sinseidyTo = sinseidyTo;
    }

    public String getSinseisy() {
        return sinseisy;
    }

    public void setSinseisy(String sinseisy) {
        this.sinseisy = sinseisy;
    }

    /**
     * Applies the same first-element rule as getSinseinoSingle to sinseisys, returning "" when no
     * applicant is listed.
     */
    public String getSinseisySingle() {
        if(getSinseisys() == null || getSinseisys().length == 0) {
            return "";
        }
        return getSinseisys()[0];
    }

    /**
     * Empty input clears sinseisys; any other value becomes the only applicant, so "U9" gives
     * {"U9"}.
     */
    public void setSinseisySingle(String sinseisySingle) {
        if(StringUtil.isEmpty(sinseisySingle)) {
            setSinseisys();
        } else {
            setSinseisys(sinseisySingle);
        }
    }

    public String[] getSinseisys() {
        return sinseisys;
    }

    public void setSinseisys(String... sinseisys) {
        if (sinseisys == null) {
            // Null is handled by calling the no-argument form. That call reenters this method with
            // an empty varargs array, not null, so the nesting stops after one step and the field
            // ends up empty.
            setSinseisys();
            return;
        }
        this.sinseisys = sinseisys;
    }

    public String getSinseisyFrom() {
        return sinseisyFrom;
    }

    public void setSinseisyFrom(String sinseisyFrom) {
        this.sinseisyFrom = sinseisyFrom;
    }

    public String getSinseisyTo() {
        return sinseisyTo;
    }

    public void setSinseisyTo(String sinseisyTo) {
        this.sinseisyTo = sinseisyTo;
    }

    public String getKihyousy() {
        return kihyousy;
    }

    public void setKihyousy(String kihyousy) {
        this.kihyousy = kihyousy;
    }

    /**
     * Drafter counterpart of the Single getters: returns the first element of kihyousys, or ""
     * when the list is empty.
     */
    public String getKihyousySingle() {
        if(getKihyousys() == null || getKihyousys().length == 0) {
            return "";
        }
        return getKihyousys()[0];
    }

    public void setKihyousySingle(String kihyousySingle) {
        if(StringUtil.isEmpty(kihyousySingle)) {
            setKihyousys();
        } else {
            setKihyousys(kihyousySingle);
        }
    }

    public String[] getKihyousys() {
        return kihyousys;
    }

    public void setKihyousys(String... kihyousys) {
        if (kihyousys == null) {
            // As with sinseisys, the no-argument call passes an empty array, so null input leaves
            // kihyousys empty after one nested call.
            setKihyousys();
            return;
        }
        this.kihyousys = kihyousys;
    }

    public String getKihyousyFrom() {
        return kihyousyFrom;
    }

    public void setKihyousyFrom(String kihyousyFrom) {
        this.kihyousyFrom = kihyousyFrom;
    }

    public String getKihyousyTo() {
        return kihyousyTo;
    }

    public void setKihyousyTo(String kihyousyTo) {
        this.kihyousyTo = kihyousyTo;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String[] getPhaseKns() {
        return phaseKns;
    }

    /**
     * Phase codes have no Single accessor. Null becomes an empty array, and a given array is
     * stored without copying.
     */
    public void setPhaseKns(String... phaseKns) {
        if (phaseKns == null) {
            this.phaseKns = new String[0];
            return;
        }
        this.phaseKns = phaseKns;
    }

    public String getGaiyou() {
        return gaiyou;
    }

    public void setGaiyou(String gaiyou) {
        this.gaiyou = gaiyou;
    }

    /**
     * This flag is primitive, so it is false until set and, unlike the Boolean status flags, has
     * no unset state.
     */
    public boolean isIncludeSyounin() {
        return includeSyounin;
    }

    public void setIncludeSyounin(boolean includeSyounin) {
        this.includeSyounin = includeSyounin;
    }

    /**
     * Returns a fixed regular expression that matches exactly one digit from 2 to 9: "2" and "9"
     * match, while "1", "0" and "10" do not. It reads no field, so every instance returns the same
     * pattern.
     */
    public String getSyouninFrom2To9() {
        return "^[2-9]$";
    }

    /**
     * Returns a fixed pattern for exactly two digits with a nonzero first digit, 10 through 99:
     * "10" and "99" match, while "09" and "100" do not. Together with getSyouninFrom2To9 it covers
     * 2 to 99 with no overlap.
     */
    public String getSyouninFrom10To99() {
        return "^[1-9][0-9]$";
    }

    /**
     * The five status flags are Boolean objects, so each has three states: null when never set,
     * true and false. Unboxing a null one into a boolean throws NullPointerException, so readers
     * must test for null first.
     */
    public Boolean getSinseijyotaiSave() {
        return sinseijyotaiSave;
    }

    public void setSinseijyotaiSave(Boolean sinseijyotaiSave) {
        this.sinseijyotaiSave = sinseijyotaiSave;
    }

    public Boolean getSinseijyotaiSinsei() {
        return sinseijyotaiSinsei;
    }

    public void setSinseijyotaiSinsei(Boolean sinseijyotaiSinsei) {
        this.sinseijyotaiSinsei = sinseijyotaiSinsei;
    }

    public Boolean getSinseijyotaiSyounin() {
        return sinseijyotaiSyounin;
    }

    public void setSinseijyotaiSyounin(Boolean sinseijyotaiSyounin) {
        this.sinseijyotaiSyounin = sinseijyotaiSyounin;
    }

    public Boolean getSinseijyotaiKyakka() {
        return sinseijyotaiKyakka;
    }

    public void setSinseijyotaiKyakka(Boolean sinseijyotaiKyakka) {
        this.sinseijyotaiKyakka = sinseijyotaiKyakka;
    }

    public Boolean getSinseijyotaiKanryou() {
        return sinseijyotaiKanryou;
    }

    public void setSinseijyotaiKanryou(Boolean sinseijyotaiKanryou) {
        this.sinseijyotaiKanryou = sinseijyotaiKanryou;
    }

    public Date getKanryodyFrom() {
        return kanryodyFrom;
    }

    public void setKanryodyFrom(Date kanryodyFrom) {
        this.kanryodyFrom = kanryodyFrom;
    }

    public Date getKanryodyTo() {
        return kanryodyTo;
    }

    public void setKanryodyTo(Date kanryodyTo) {
        this.kanryodyTo = kanryodyTo;
    }

    public String getSybsycd() {
        return sybsycd;
    }

    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    public Integer getSyoninsy() {
        return syoninsy;
    }

    public void setSyoninsy(Integer syoninsy) {
        this.syoninsy = syoninsy;
    }

    public String getSinssykn() {
        return sinssykn;
    }

    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    public String[] getSinssykns() {
        return sinssykns;
    }

    /**
     * Unlike the other array setters, this takes a plain array rather than varargs, so it cannot
     * be called with no arguments. Null still becomes an empty array.
     */
    public void setSinssykns(String[] sinssykns) {
        if (sinssykns == null) {
            this.sinssykns = new String[0];
            return;
        }
        this.sinssykns = sinssykns;
    }

    public Integer getSinseinoFindMode() {
        return sinseinoFindMode;
    }

    public void setSinseinoFindMode(Integer sinseinoFindMode) {
        this.sinseinoFindMode = sinseinoFindMode;
    }

    public Integer getSinseisyFindMode() {
        return sinseisyFindMode;
    }

    public void setSinseisyFindMode(Integer sinseisyFindMode) {
        this.sinseisyFindMode = sinseisyFindMode;
    }

    public Integer getKihyousyFindMode() {
        return kihyousyFindMode;
    }

    public void setKihyousyFindMode(Integer kihyousyFindMode) {
        this.kihyousyFindMode = kihyousyFindMode;
    }

    public String getSinseitaisyo() {
        return sinseitaisyo;
    }

    public void setSinseitaisyo(String sinseitaisyo) {
        this.sinseitaisyo = sinseitaisyo;
    }

    /**
     * firstResult and maxResults start null, and their setters do no range check, so a negative or
     * null value is stored as given.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Returns the live map. It starts empty and this class never replaces it, since there is no
     * setter, so entries are added or changed through this reference.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public String getKinouchange() {
        return kinouchange;
    }

    public void setKinouchange(String kinouchange) {
        this.kinouchange = kinouchange;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Role codes are stored by reference and start null, unlike the arrays above, so a reader must
     * handle a null list.
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getYsfindkn() {
        return ysfindkn;
    }

    public void setYsfindkn(String ysfindkn) {
        this.ysfindkn = ysfindkn;
    }

    /**
     * Starts false; the explicit initialiser in the field equals the Java default.
     */
    public boolean isYwbsyflg() {
        return ywbsyflg;
    }

    public void setYwbsyflg(boolean ywbsyflg) {
        this.ywbsyflg = ywbsyflg;
    }

    public String getShrtaikn() {
        return shrtaikn;
    }

    public void setShrtaikn(String shrtaikn) {
        this.shrtaikn = shrtaikn;
    }
}

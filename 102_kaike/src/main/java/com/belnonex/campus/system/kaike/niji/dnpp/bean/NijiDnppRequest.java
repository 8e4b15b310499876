/*
 * Carries one query's filter values together with its paging, sorting and print settings, as a
 * serializable bean that callers fill through setters and readers consume through getters. Most
 * criteria come in up to three shapes: a single value, a multi-select array such as denpyonos or
 * siharacds, and a From/To pair for ranges of dates, codes and amounts. A few methods derive a
 * result instead of returning a field. isSihar folds all siharacd-related filters into one flag,
 * getBumoncdList reads the first BmnlvlInfo entry, getSortItems joins the three sort-item lists in
 * order, and getSort builds a fresh key map. The print, extract-print and the two per-field
 * extra-info holders start as live objects, so callers can fill them without setting them first.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *  摘要行汎用処理の入力データを保持するクラス
 * 
 * </pre>
 */
public class NijiDnppRequest implements Serializable, Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    /** スキーマ(予算管理)のキーワード */
    public static final String ST_SKMNTHKN = "skmnthkn";

    /** 伝票日付のキーワード */
    public static final String ST_DENPYODY = "denpyody";

    /** 伝票番号のキーワード */
    public static final String ST_DENPYONO = "denpyono";

    /** 摘要コードのキーワード */
    public static final String ST_DNPSBTCD = "dnpsbtcd";

    /**
     * Fixed serialization version. If it changes, instances serialized under the old value fail to
     * deserialize with InvalidClassException, so keep it stable while serialized forms of this
     * class exist.
     */
    private static final long serialVersionUID = -8276950887635258745L;

    /** 伝票ID */
    private Long denpyId;

    /** 会計所在地コード */
    private String kaisyocd;

    /** 伝票日付(ー範囲指定・開始日) */
    private Date denpyodyFrom;

    /** 伝票日付(ー範囲指定・終了日) */
    private Date denpyodyTo;

    /** 会計年度 */
    private Integer kaikenen;

    /** 伝票番号 */
    private String denpyono;

    /** 伝票番号(－複数選択・罫線モード―) */
    private String[] denpyonos = new String[0];

    /** 伝票番号(ー範囲指定・開始番号) */
    private String denpyonoFrom;

    /** 伝票番号(ー範囲指定・終了番号) */
    private String denpyonoTo;

    /** 伝票条件区分 */
    private String[] dnpjyokns;

    /** 摘要コード */
    private String dnpsbtcd;

    /** 摘要名称(摘要コード名称) */
    private String dnpbricd;

    /** 更新日(ー範囲指定・開始日) */
    private Date updatedyFrom;

    /** 更新日(ー範囲指定・終了日) */
    private Date updatedyTo;

    /** ユーザ */
    private String updatuid;

    /** 結振計画コード(累積) */
    private List<String> unkamkcdList;

    /** 部門コード */
    private String bmnabncd;

    /** 消費税コード */
    private String syhzeicd;

    /** 補助科目コード */
    private String hojokncd;

    /** 摘要科目コード */
    private String mstkycd;

    /** 摘要科目名称 */
    private String mstekyo;

    /** 金額(開始) */
    private BigDecimal dnpyoyenFrom;

    /** 金額(終了) */
    private BigDecimal dnpyoyenTo;

    /** 支払方法 */
    private String shtanicd;

    /** 支払予定日(ー範囲指定・開始日) */
    private Date siharadyFrom;

    /** 支払予定日(ー範囲指定・終了日) */
    private Date siharadyTo;

    /** 支払条件区分 */
    private String[] shrjyokns;

    /** 支払先コード */
    private String siharacd;

    /** 支払先コード（複数選択・罫線モード－） */
    private String[] siharacds = new String[0];

    /** 支払先コード(－範囲指定・開始コード) */
    private String siharacdFrom;

    /** 支払先コード(－範囲指定・終了コード) */
    private String siharacdTo;

    /** 支払先名称(支払先コード名称) */
    private String siharanm;

    /** 部門コードと部門階層コードのリスト */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部署コード */
    private String bunsyocd;

    /** ソート項目1 */
    private SortItemList sortItemList1;

    /** ソート項目2 */
    private SortItemList sortItemList2;

    /** ソート項目3 */
    private SortItemList sortItemList3;

    /** 補助使用可能フラグ */
    private boolean bkmkjflg;

    /** 受増科目区分 */
    private String ukmkgskn;

    /** 部門科目区分 */
    private String bmnkgskn;

    /** 投出科目区分 */
    private String dsbkgskn;

    /** 管控科目区分 */
    private String kgnstkn;

    /** システム区分 */
    private String systemkn;

    /** 役割コード(累積) */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** 印字情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 最大結果件数 */
    private Integer maxResults;

    /** 戻り値抽出開始位置 */
    private Integer firstResult;

    /** 名称を取得する際に区分コードから名称を取得する対象の項目に対応する区分を保持します。 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 抽出条件・印刷情報クラス */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /** 伝票番号付加情報クラス */
    private HojnExtractVariousInfoRequest denpyonoVariousInfo = new HojnExtractVariousInfoRequest();

    /** 支払先コード付加情報クラス */
    private HojnExtractVariousInfoRequest siharacdVariousInfo = new HojnExtractVariousInfoRequest();

    /** ソート順1 */
    private String sortOrder1;

    /** ソート順2 */
    private String sortOrder2;

    /** ソート順3 */
    private String sortOrder3;

    /**
     * 伝票ID取得
     * 
     * @return 伝票ID
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票ID設定
     * 
     * @param denpyId
     *            伝票ID
     */
    public void setDenpyId(final Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 会計所在地コード取得
     * 
     * @return 会計所在地コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計所在地コード設定
     * 
     * @param kaisyocd
     *            会計所在地コード
     */
    public void setKaisyocd(final String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 伝票日付(ー範囲指定・開始日)取得
     * 
     * @return 伝票日付(ー範囲指定・開始日)
     */
    public Date getDenpyodyFrom() {
        // Both this getter and its setter pass the value through HJObjectUtil.getClone. Every
        // other Date field in this class is stored and returned as the very object the caller
        // handed over, so keep the getter and setter of this field symmetric if either one
        // changes.
        return HJObjectUtil.getClone(denpyodyFrom);
    }

    /**
     * 伝票日付(ー範囲指定・開始日)設定
     * 
     * @param denpyodyFrom
     *            伝票日付(ー範囲指定・開始日)
     */
    public void setDenpyodyFrom(final Date denpyodyFrom) {
        this.denpyodyFrom = HJObjectUtil.getClone(denpyodyFrom);
    }

    /**
     * 伝票日付(ー範囲指定・終了日)取得
     * 
     * @return 伝票日付(ー範囲指定・終了日)
     */
    public Date getDenpyodyTo() {
        // Returns the stored Date reference itself, unlike denpyodyFrom. A caller that calls
        // setTime on the result moves the end of the range held by this request.
        return denpyodyTo;
    }

    /**
     * 伝票日付(ー範囲指定・終了日)設定
     * 
     * @param denpyodyTo
     *            伝票日付(ー範囲指定・終了日)
     */
    public void setDenpyodyTo(final Date denpyodyTo) {
        // Stores the caller's Date object directly, so if the caller mutates it later, the change
        // is visible through this request.
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 会計年度取得
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度設定
     * 
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(final Integer kaikenen) {
        // The type is Integer rather than int, so the field stays null until set, and code that
        // unboxes it must check for null first.
        this.kaikenen = kaikenen;
    }

    /**
     * 伝票番号取得
     * 
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号設定
     * 
     * @param denpyono
     *            伝票番号
     */
    public void setDenpyono(final String denpyono) {
        // A single denpyono is held alongside the denpyonos array and the denpyonoFrom/denpyonoTo
        // pair. Nothing in this class decides which of them takes precedence or clears the others
        // when one is set.
        this.denpyono = denpyono;
    }

    /**
     * 伝票番号(－複数選択・罫線モード―)取得
     * 
     * @return 伝票番号(－複数選択・罫線モード―)
     */
    public String[] getDenpyonos() {
        // Returns the array held here, which starts as an empty array rather than null. Element
        // writes by the caller change this request's selection.
        return denpyonos;
    }

    /**
     * 伝票番号(－複数選択・罫線モード―)設定
     * 
     * @param denpyonos
     *            伝票番号(－複数選択・罫線モード―)
     */
    public void setDenpyonos(final String[] denpyonos) {
        // Replaces the array wholesale with no copy. Passing null drops the empty-array default,
        // so later readers of getDenpyonos get null.
        this.denpyonos = denpyonos;
    }

    /**
     * 伝票番号(ー範囲指定・開始番号)取得
     * 
     * @return 伝票番号(ー範囲指定・開始番号)
     */
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    /**
     * 伝票番号(ー範囲指定・開始番号)設定
     * 
     * @param denpyonoFrom
     *            伝票番号(ー範囲指定・開始番号)
     */
    public void setDenpyonoFrom(final String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    /**
     * 伝票番号(ー範囲指定・終了番号)取得
     * 
     * @return 伝票番号(ー範囲指定・終了番号)
     */
    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    /**
     * 伝票番号(ー範囲指定・終了番号)設定
     * 
     * @param denpyonoTo
     *            伝票番号(ー範囲指定・終了番号)
     */
    public void setDenpyonoTo(final String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * 伝票条件区分取得
     * 
     * @return 伝票条件区分
     */
    public String[] getDnpjyokns() {
        // Unlike denpyonos, this array has no initializer, so it is null until setDnpjyokns is
        // called.
        return dnpjyokns;
    }

    /**
     * 伝票条件区分設定
     * 
     * @param dnpjyokns
     *            伝票条件区分
     */
    public void setDnpjyokns(final String[] dnpjyokns) {
        this.dnpjyokns = dnpjyokns;
    }

    /**
     * 摘要コード取得
     * 
     * @return 摘要コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 摘要コード設定
     * 
     * @param dnpsbtcd
     *            摘要コード
     */
    public void setDnpsbtcd(final String dnpsbtcd) {
        // dnpsbtcd and dnpbricd are set independently, and nothing here keeps the code and its
        // name in step.
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 摘要名称(摘要コード名称)取得
     * 
     * @return 摘要名称(摘要コード名称)
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * 摘要名称(摘要コード名称)設定
     * 
     * @param dnpbricd
     *            摘要名称(摘要コード名称)
     */
    public void setDnpbricd(final String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * 更新日(ー範囲指定・開始日)取得
     * 
     * @return 更新日(ー範囲指定・開始日)
     */
    public Date getUpdatedyFrom() {
        return updatedyFrom;
    }

    /**
     * 更新日(ー範囲指定・開始日)設定
     * 
     * @param updatedyFrom
     *            更新日(ー範囲指定・開始日)
     */
    public void setUpdatedyFrom(final Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }

    /**
     * 更新日(ー範囲指定・終了日)取得
     * 
     * @return 更新日(ー範囲指定・終了日)
     */
    public Date getUpdatedyTo() {
        return updatedyTo;
    }

    /**
     * 更新日(ー範囲指定・終了日)設定
     * 
     * @param updatedyTo
     *            更新日(ー範囲指定・終了日)
     */
    public void setUpdatedyTo(final Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }

    /**
     * ユーザ取得
     * 
     * @return ユーザ
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * ユーザ設定
     * 
     * @param updatuid
     *            ユーザ
     */
    public void setUpdatuid(final String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 結振計画コード(累積)取得
     * 
     * @return 結振計画コード(累積)
     */
    public List<String> getUnkamkcdList() {
        // Returns the list reference itself, null until set. No copy is made, so additions by a
        // caller show up in this request.
        return unkamkcdList;
    }

    /**
     * 結振計画コード(累積)設定
     * 
     * @param unkamkcdList
     *            結振計画コード(累積)
     */
    public void setUnkamkcdList(final List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門コード取得
     * 
     * @return 部門コード
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * 部門コード設定
     * 
     * @param bmnabncd
     *            部門コード
     */
    public void setBmnabncd(final String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * 消費税コード取得
     * 
     * @return 消費税コード
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * 消費税コード設定
     * 
     * @param syhzeicd
     *            消費税コード
     */
    public void setSyhzeicd(final String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 補助科目コード取得
     * 
     * @return 補助科目コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助科目コード設定
     * 
     * @param hojokncd
     *            補助科目コード
     */
    public void setHojokncd(final String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 摘要科目コード取得
     * 
     * @return 摘要科目コード
     */
    public String getMstkycd() {
        return mstkycd;
    }

    /**
     * 摘要科目コード設定
     * 
     * @param mstkycd
     *            摘要科目コード
     */
    public void setMstkycd(final String mstkycd) {
        this.mstkycd = mstkycd;
    }

    /**
     * 摘要科目名称取得
     * 
     * @return 摘要科目名称
     */
    public String getMstekyo() {
        return mstekyo;
    }

    /**
     * 摘要科目名称設定
     * 
     * @param mstekyo
     *            摘要科目名称
     */
    public void setMstekyo(final String mstekyo) {
        this.mstekyo = mstekyo;
    }

    /**
     * 金額(開始)取得
     * 
     * @return 金額(開始)
     */
    public BigDecimal getDnpyoyenFrom() {
        return dnpyoyenFrom;
    }

    /**
     * 金額(開始)設定
     * 
     * @param dnpyoyenFrom
     *            金額(開始)
     */
    public void setDnpyoyenFrom(final BigDecimal dnpyoyenFrom) {
        // The amount bounds are held as given. Nothing in this class checks that dnpyoyenFrom does
        // not exceed dnpyoyenTo, or that both are present.
        this.dnpyoyenFrom = dnpyoyenFrom;
    }

    /**
     * 金額(終了)取得
     * 
     * @return 金額(終了)
     */
    public BigDecimal getDnpyoyenTo() {
        return dnpyoyenTo;
    }

    /**
     * 金額(終了)設定
     * 
     * @param dnpyoyenTo
     *            金額(終了)
     */
    public void setDnpyoyenTo(final BigDecimal dnpyoyenTo) {
        this.dnpyoyenTo = dnpyoyenTo;
    }

    /**
     * 支払方法取得
     * 
     * @return 支払方法
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 支払方法設定
     * 
     * @param shtanicd
     *            支払方法
     */
    public void setShtanicd(final String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 支払予定日(ー範囲指定・開始日)取得
     * 
     * @return 支払予定日(ー範囲指定・開始日)
     */
    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    /**
     * 支払予定日(ー範囲指定・開始日)設定
     * 
     * @param siharadyFrom
     *            支払予定日(ー範囲指定・開始日)
     */
    public void setSiharadyFrom(final Date siharadyFrom) {
        this.siharadyFrom = siharadyFrom;
    }

    /**
     * 支払予定日(ー範囲指定・終了日)取得
     * 
     * @return 支払予定日(ー範囲指定・終了日)
     */
    public Date getSiharadyTo() {
        return siharadyTo;
    }

    /**
     * 支払予定日(ー範囲指定・終了日)設定
     * 
     * @param siharadyTo
     *            支払予定日(ー範囲指定・終了日)
     */
    public void setSiharadyTo(final Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * 支払条件区分取得
     * 
     * @return 支払条件区分
     */
    public String[] getShrjyokns() {
        // Like dnpjyokns, this array starts null, whereas siharacds starts as an empty array.
        return shrjyokns;
    }

    /**
     * 支払条件区分設定
     * 
     * @param shrjyokns
     *            支払条件区分
     */
    public void setShrjyokns(final String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    /**
     * 支払先コード取得
     * 
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コード設定
     * 
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(final String siharacd) {
        // Setting only this field is enough to make isSihar return true.
        this.siharacd = siharacd;
    }

    /**
     * 支払先コード（複数選択・罫線モード－）取得
     * 
     * @return 支払先コード（複数選択・罫線モード－）
     */
    public String[] getSiharacds() {
        // Starts as an empty array, which isSihar treats as no selection because it tests for a
        // length above zero.
        return siharacds;
    }

    /**
     * 支払先コード（複数選択・罫線モード－）設定
     * 
     * @param siharacds
     *            支払先コード（複数選択・罫線モード－）
     */
    public void setSiharacds(final String[] siharacds) {
        this.siharacds = siharacds;
    }

    /**
     * 支払先コード(－範囲指定・開始コード)取得
     * 
     * @return 支払先コード(－範囲指定・開始コード)
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * 支払先コード(－範囲指定・開始コード)設定
     * 
     * @param siharacdFrom
     *            支払先コード(－範囲指定・開始コード)
     */
    public void setSiharacdFrom(final String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * 支払先コード(－範囲指定・終了コード)取得
     * 
     * @return 支払先コード(－範囲指定・終了コード)
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * 支払先コード(－範囲指定・終了コード)設定
     * 
     * @param siharacdTo
     *            支払先コード(－範囲指定・終了コード)
     */
    public void setSiharacdTo(final String siharacdTo) {
        // Either end of the range alone is enough to make isSihar true. The two ends are not
        // checked against each other.
        this.siharacdTo = siharacdTo;
    }

    /**
     * 支払先名称(支払先コード名称)取得
     * 
     * @return 支払先名称(支払先コード名称)
     */
    public String getSiharanm() {
        return siharanm;
    }

    /**
     * 支払先名称(支払先コード名称)設定
     * 
     * @param siharanm
     *            支払先名称(支払先コード名称)
     */
    public void setSiharanm(final String siharanm) {
        this.siharanm = siharanm;
    }

    /**
     * 支払先コード、及び支払先コード指定情報の有無を返します。
     * 
     * @return 支払先コード指定情報の有無
     */
    public boolean isSihar() {
        // Each check is ORed into result with the non-short-circuit |=, so all five getters run on
        // every call, and the flag ends true if any one filter is present. For example, suppose
        // only siharanm holds a non-empty name, every code is empty and siharacds has length 0.
        // The first four steps leave result false, and the last step turns it true.
        boolean result = false;
        result |= StringUtil.notEmpty(getSiharacd());
        result |= StringUtil.notEmpty(getSiharacdFrom());
        result |= StringUtil.notEmpty(getSiharacdTo());
        // The null test is needed because setSiharacds may have replaced the empty default with
        // null. An array of length 0 counts as not specified.
        result |= getSiharacds() != null && getSiharacds().length > 0;
        result |= StringUtil.notEmpty(getSiharanm());
        return result;
    }

    /**
     * 
     * @return 部門コードリスト
     */
    public List<String> getBumoncdList() {
        // Only the first BmnlvlInfo's code list is returned. With two entries in bmnlvlInfoList,
        // the second one's codes are ignored here. A null or empty list yields null rather than an
        // empty list, so callers must null-check the result.
        if (getBmnlvlInfoList() != null && getBmnlvlInfoList().size() > 0) {
            return getBmnlvlInfoList().get(0).getBumoncdList();
        } else {
            return null;
        }
    }

    /**
     * @return 部門階層コード
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門コード設定
     * 
     * @param bmnlvlInfoList
     *            部門コード
     */
    public void setBmnlvlInfoList(final List<BmnlvlInfo> bmnlvlInfoList) {
        // Stores the list reference as given. getBumoncdList reads through it on each call, so
        // later changes to this list are seen there.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部署コード取得
     * 
     * @return 部署コード
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * 部署コード設定
     * 
     * @param bunsyocd
     *            部署コード
     */
    public void setBunsyocd(final String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * ソート項目1取得
     * 
     * @return ソート項目1
     */
    public SortItemList getSortItemList1() {
        return sortItemList1;
    }

    /**
     * ソート項目1設定
     * 
     * @param sortItemList1
     *            ソート項目1
     */
    public void setSortItemList1(final SortItemList sortItemList1) {
        this.sortItemList1 = sortItemList1;
    }

    /**
     * ソート項目2取得
     * 
     * @return ソート項目2
     */
    public SortItemList getSortItemList2() {
        return sortItemList2;
    }

    /**
     * ソート項目2設定
     * 
     * @param sortItemList2
     *            ソート項目2
     */
    public void setSortItemList2(final SortItemList sortItemList2) {
        this.sortItemList2 = sortItemList2;
    }

    /**
     * ソート項目3取得
     * 
     * @return ソート項目3
     */
    public SortItemList getSortItemList3() {
        return sortItemList3;
    }

    /**
     * ソート項目3設定
     * 
     * @param sortItemList3
     *            ソート項目3
     */
    public void setSortItemList3(final SortItemList sortItemList3) {
        this.sortItemList3 = sortItemList3;
    }

    /**
     * @return ソート項目全て
     */
    public List<SortItem> getSortItems() {
        // Builds a new list on each call by appending the items of sortItemList1, then
        // sortItemList2, then sortItemList3, keeping that order in the result. All three fields
        // must be set beforehand, because calling getSortItemList on a null field throws
        // NullPointerException.
        final List<SortItem> sortItems = new ArrayList<SortItem>();
        sortItems.addAll(getSortItemList1().getSortItemList());
        sortItems.addAll(getSortItemList2().getSortItemList());
        sortItems.addAll(getSortItemList3().getSortItemList());
        return sortItems;
    }

    /**
     * @return ソートキーマップ
     */
    public Map<String, String> getSort() {
        // A new HashMap is built on every call, with each of the four key constants mapped to
        // itself. Callers may modify the returned map without affecting later calls.
        final Map<String, String> sort = new HashMap<String, String>();
        sort.put(ST_SKMNTHKN, ST_SKMNTHKN);
        sort.put(ST_DENPYODY, ST_DENPYODY);
        sort.put(ST_DENPYONO, ST_DENPYONO);
        sort.put(ST_DNPSBTCD, ST_DNPSBTCD);
        return sort;
    }

    /**
     * 
     * @return 全部門伝票のみ取得フラグ
     */
    public boolean isBkmkjflg() {
        return bkmkjflg;
    }

    /**
     * 全部門伝票のみ取得フラグ設定
     * 
     * @param bmnkmkjyflg
     *            全部門伝票のみ取得フラグ
     */
    public void setBkmkjflg(final boolean bmnkmkjyflg) {
        // The parameter name differs from the field name. The value lands in bkmkjflg, which is a
        // primitive and so reads false until this setter is called.
        this.bkmkjflg = bmnkmkjyflg;
    }

    /**
     * 
     * @return 受増科目区分
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 受増科目区分設定
     * 
     * @param ukmkgskn
     *            受増科目区分
     */
    public void setUkmkgskn(final String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * @return 部門科目区分
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 部門科目区分設定
     * 
     * @param bmnkgskn
     *            部門科目区分
     */
    public void setBmnkgskn(final String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 投出科目区分取得
     * 
     * @return 投出科目区分
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * 投出科目区分設定
     * 
     * @param dsbkgskn
     *            投出科目区分
     */
    public void setDsbkgskn(final String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * 管控科目区分取得
     * 
     * @return 管控科目区分
     */
    public String getKgnstkn() {
        return kgnstkn;
    }

    /**
     * 管控科目区分設定
     * 
     * @param kgnstkn
     *            管控科目区分
     */
    public void setKgnstkn(final String kgnstkn) {
        this.kgnstkn = kgnstkn;
    }

    /**
     * システム区分取得
     * 
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分設定
     * 
     * @param systemkn
     *            システム区分
     */
    public void setSystemkn(final String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return 役割コード(累積)
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コード(累積)設定
     * 
     * @param yakuwacdList
     *            役割コード(累積)
     */
    public void setYakuwacdList(final List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名取得
     * 
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名設定
     * 
     * @param kinounam
     *            機能名
     */
    public void setKinounam(final String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * Overrides a method declared by one of the implemented interfaces, so its signature must stay
     * as that interface declares it.
     */
    @Override
    public PrintInfo getPrintInfo() {
        // printInfo is final and created with the object, so every call returns the same instance.
        // Callers configure printing by mutating it, since there is no setter.
        return printInfo;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Null until set, because the field is an Integer with no initializer.
        return maxResults;
    }

    /**
     * 
     * @param maxResults
     *            セットする maxResults
     */
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return firstResult
     */
    @Override
    public Integer getFirstResult() {
        // Like maxResults, this stays null until setFirstResult is called.
        return firstResult;
    }

    /**
     * @param firstResult
     *            セットする firstResult
     */
    @Override
    public void setFirstResult(final Integer firstResult) {
        // This setter and its getter override interface methods, so renaming or retyping them
        // breaks the implemented contract.
        this.firstResult = firstResult;
    }

    /**
     * 名称を取得する際に区分コードから名称を取得する対象の項目に対応する区分を取得します。<br>
     * 
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created at construction, and there is no setter. The nested maps
        // are filled by putting entries into this returned map.
        return kubun;
    }

    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the instance created at construction unless setExtractPrintInfo has replaced it.
        return hojnExtractPrintInfoRequest;
    }

    @Override
    public void setExtractPrintInfo(final HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the holder outright. Passing null makes getExtractPrintInfo return null from
        // then on.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * 伝票番号付加情報クラスを取得
     * 
     * @return 伝票番号付加情報クラス
     */
    public HojnExtractVariousInfoRequest getDenpyonoVariousInfo() {
        // Non-null by default, because the field starts with its own new
        // HojnExtractVariousInfoRequest, separate from the one in siharacdVariousInfo.
        return denpyonoVariousInfo;
    }

    /**
     * 伝票番号付加情報クラスを設定
     * 
     * @param denpyonoVariousInfo
     *            伝票番号付加情報クラス
     */
    public void setDenpyonoVariousInfo(final HojnExtractVariousInfoRequest denpyonoVariousInfo) {
        this.denpyonoVariousInfo = denpyonoVariousInfo;
    }

    /**
     * 支払先コード付加情報クラスを取得
     * 
     * @return 支払先コード付加情報クラス
     */
    public HojnExtractVariousInfoRequest getSiharacdVariousInfo() {
        return siharacdVariousInfo;
    }

    /**
     * 支払先コード付加情報クラスを設定
     * 
     * @param siharacdVariousInfo
     *            支払先コード付加情報クラス
     */
    public void setSiharacdVariousInfo(final HojnExtractVariousInfoRequest siharacdVariousInfo) {
        // Replacing this object does not touch denpyonoVariousInfo. The two fields share an
        // instance only if a caller passes the same object to both setters.
        this.siharacdVariousInfo = siharacdVariousInfo;
    }

    /**
     * ソート順1取得
     * 
     * @return ソート順1
     */
    public String getSortOrder1() {
        // The three sortOrder strings are stored independently of sortItemList1 to sortItemList3.
        // Nothing in this class links an order to its item list or checks its value.
        return sortOrder1;
    }

    /**
     * ソート順1を設定
     * 
     * @param sortOrder1
     *            ソート順1
     */
    public void setSortOrder1(final String sortOrder1) {
        this.sortOrder1 = sortOrder1;
    }

    /**
     * ソート順2取得
     * 
     * @return ソート順2
     */
    public String getSortOrder2() {
        return sortOrder2;
    }

    /**
     * ソート順2を設定
     * 
     * @param sortOrder2
     *            ソート順2
     */
    public void setSortOrder2(final String sortOrder2) {
        this.sortOrder2 = sortOrder2;
    }

    /**
     * ソート順3取得
     * 
     * @return ソート順3
     */
    public String getSortOrder3() {
        return sortOrder3;
    }

    /**
     * ソート順3を設定
     * 
     * @param sortOrder3
     *            ソート順3
     */
    public void setSortOrder3(final String sortOrder3) {
        this.sortOrder3 = sortOrder3;
    }
}

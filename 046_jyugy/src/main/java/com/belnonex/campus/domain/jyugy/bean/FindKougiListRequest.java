/*
 * Holds the conditions for a lecture list search as a serializable bean, and implements Pagable
 * through firstResult and maxResults. The HQL appender classes read its values by property name
 * through PropertyUtil, for example kougicdLike, kougicds, kkikancds, jyukeicd and rsnoflg, so
 * renaming a getter changes which conditions are generated. The three array properties start as
 * empty arrays, and their setters turn null into an empty array, so readers can test the length
 * without a null check. The prefix pattern kougicdLike is not stored; getKougicdLike builds it
 * from kougicd on each call.
 */
package com.belnonex.campus.domain.jyugy.bean;

import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * {@link Kougi}を取得する際のリクエスト、パラメータの受け皿。
 */
public class FindKougiListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -6458409500043052372L;

    // 在学年度
    private Integer risyunen;

    // 開講期間区分
    private String semekikn;

    // 講義コードモード
    private Integer kougicdMode;

    // 講義コード
    private String kougicd;

    // 講義コードs
    private String[] kougicds = {};

    // 講義コードFROM項目
    private String kougicdFrom;

    // 講義コードTO項目
    private String kougicdTo;

    // 講義コード複数指定項目MemberPojo
    private String mappingFromKougicdMulti;

    // 講義コード外部ファイル項目MemberPojo
    private String mappingFromKougicdFilePath;

    // 開講年度
    private String[] kaikokns = {};

    // 講師コード
    private String kkikancd;

    // 講師コードs
    private String[] kkikancds = {};

    // 受講者役割タイプ
    private Integer rsunamMode;

    // 大学受講者No(部分一致)
    private String rsunam;

    // 大学受講者No(前方一致)
    private String rsunamDirect;

    /** 定員 */
    private Integer teiin;

    /** 開設所コード */
    private String kaisyocd;

    /** 受講形態コード */
    private String jyukeicd;

    /** 成績分布グラフ用生成済有無フラグ */
    private TaisyoSelectionMode rsnoflg;

    /** 相対評価リスト用生成済みかどうかフラグ */
    private TaisyoSelectionMode ssknoflg;

    /** 追再試情報表作成フラグ */
    private TaisyoSelectionMode tusaiflg;

    /** 最大検索数 */
    private Integer maxResults;

    /** 最初の検索位置 */
    private Integer firstResult;

    /**
     * @return 在学年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param 在学年度
     *            を設定
     */
    public void setRisyunen(Integer risyunen) {
        // KougiRisyunenHQLAppender adds an equality condition on id.risyunen whenever this value
        // is non-null.
        this.risyunen = risyunen;
    }

    /**
     * @return 開講期間区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param 開講期間区分
     *            を設定
     */
    public void setSemekikn(String semekikn) {
        // The term is compared with id.semekikn only when it is non-empty. When the year is also
        // set, the two conditions are joined with AND.
        this.semekikn = semekikn;
    }

    /**
     * @return 講義コードモード
     */
    public Integer getKougicdMode() {
        return kougicdMode;
    }

    /**
     * @param 講義コードモード
     *            を設定
     */
    public void setKougicdMode(Integer kougicdMode) {
        this.kougicdMode = kougicdMode;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param 講義コード
     *            を設定
     */
    public void setKougicd(String kougicd) {
        // The code is read by the appenders only through getKougicdLike, which turns it into a
        // forward-match pattern.
        this.kougicd = kougicd;
    }

    /**
     * @return the kougicdLike
     */
    public String getKougicdLike() {
        // When StringUtil.isEmpty reports the code as empty, it is returned unchanged, so
        // KougiKougicdLikeForwardHQLAppender adds no condition. Otherwise "%" is appended to make
        // a forward match: "AB12" becomes "AB12%".
        if (StringUtil.isEmpty(getKougicd())) {
            return getKougicd();
        }
        return getKougicd() + "%";
    }

    /**
     * @param 講義コードs
     *            を設定
     */
    public void setKougicdSingle(String kougicdSingle) {
        // A single code replaces the whole array. An empty value clears it to a zero-length array,
        // and any other value leaves an array holding only that one code, set through the varargs
        // setter.
        if (StringUtil.isEmpty(kougicdSingle)) {
            kougicds = new String[0];
        }
        else {
            setKougicds(kougicdSingle);
        }
    }

    /**
     * @return 講義コードs
     */
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * @param 講義コードs
     *            を設定
     */
    public void setKougicds(String... kougicds) {
        // Null is turned into a zero-length array, so KougiKougicdsMultiHQLAppender and
        // KougiGenericHQLAppender.setPropertyKougicds can rely on the length. A non-null array is
        // stored by reference, so later changes made by the caller to that array show in this
        // bean.
        if (kougicds == null) {
            this.kougicds = new String[0];
        }
        else {
            this.kougicds = kougicds;
        }
    }

    /**
     * @return 講義コードFROM項目
     */
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    /**
     * @param 講義コードFROM項目
     *            を設定
     */
    public void setKougicdFrom(String kougicdFrom) {
        // This is an inclusive lower bound, compared with id.kougicd as a string, so the order is
        // lexical: "9" >= "10" holds. It is applied independently of kougicdTo, so setting only
        // this bound leaves the range open at the top.
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * @return 講義コードTO項目
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * @param 講義コードTO項目
     *            を設定
     */
    public void setKougicdTo(String kougicdTo) {
        // This is an inclusive upper bound (<=), compared as a string and applied without regard
        // to kougicdFrom.
        this.kougicdTo = kougicdTo;
    }

    /**
     * @return 講義コード複数指定項目MemberPojo
     */
    public String getMappingFromKougicdMulti() {
        return mappingFromKougicdMulti;
    }

    /**
     * @param 講義コード複数指定項目MemberPojo
     *            を設定
     */
    public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
        this.mappingFromKougicdMulti = mappingFromKougicdMulti;
    }

    /**
     * @return 講義コード外部ファイル項目MemberPojo
     */
    public String getMappingFromKougicdFilePath() {
        return mappingFromKougicdFilePath;
    }

    /**
     * @param 講義コード外部ファイル項目MemberPojo
     *            を設定
     */
    public void setMappingFromKougicdFilePath(String mappingFromKougicdFilePath) {
        this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
    }

    /**
     * @return 開講年度
     */
    public String[] getKaikokns() {
        return kaikokns;
    }

    /**
     * @param 開講年度
     *            を設定
     */
    public void setKaikokns(String... kaikokns) {
        // A null argument is stored as a zero-length array, using the same rule as the other array
        // setters.
        if (kaikokns == null) {
            this.kaikokns = new String[0];
        }
        else {
            this.kaikokns = kaikokns;
        }
    }

    /**
     * @return 講師コード
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * @param 講師コード
     *            を設定
     */
    public void setKkikancd(String kkikancd) {
        // When non-empty, this becomes an exact-match condition on kkikancd. It is separate from
        // kkikancds, so both conditions can end up in the same query.
        this.kkikancd = kkikancd;
    }

    /**
     * @return 講師コード(OR条件)
     */
    public String[] getKkikancds() {
        return kkikancds;
    }

    /**
     * @param 講師コード(OR条件)
     *            を設定
     */
    public void setKkikancds(String... kkikancds) {
        // Null is stored as a zero-length array. KougiKkikancdsMultiHQLAppender adds its IN
        // condition only when this array holds at least one element.
        if (kkikancds == null) {
            this.kkikancds = new String[0];
        }
        else {
            this.kkikancds = kkikancds;
        }
    }

    /**
     * @return 受講者役割タイプ
     */
    public Integer getRsunamMode() {
        return rsunamMode;
    }

    /**
     * @param 受講者役割タイプ
     *            を設定
     */
    public void setRsunamMode(Integer rsunamMode) {
        this.rsunamMode = rsunamMode;
    }

    /**
     * @return rsunam 受講者名(部分一致)
     */
    public String getRsunam() {
        return rsunam;
    }

    /**
     * @param rsunam
     *            を設定
     */
    public void setRsunam(String rsunam) {
        this.rsunam = rsunam;
    }

    /**
     * @return rsunamDirect 受講者名(前方一致)
     */
    public String getRsunamDirect() {
        return rsunamDirect;
    }

    /**
     * @param rsunamDirect
     *            を設定
     */
    public void setRsunamDirect(String rsunamDirect) {
        this.rsunamDirect = rsunamDirect;
    }

    /**
     * 定員のget
     *
     * @return 定員
     */
    public Integer getTeiin() {
        return teiin;
    }

    /**
     * 定員のset
     *
     * @param teiin
     *            定員
     */
    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    /**
     * 開設所コードのget
     *
     * @return 開設所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開設所コードのset
     *
     * @param kaisyocd
     *            開設所コード
     */
    public void setKaisyocd(String kaisyocd) {
        // A non-empty value becomes the exact-match condition kaisyocd = :kaisyocd.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 受講形態コードのget
     *
     * @return 受講形態コード
     */
    public String getJyukeicd() {
        return jyukeicd;
    }

    /**
     * 受講形態コードのset
     *
     * @param jyukeicd
     *            受講形態コード
     */
    public void setJyukeicd(String jyukeicd) {
        // A non-empty value becomes the exact-match condition jyukeicd = :jyukeicd.
        this.jyukeicd = jyukeicd;
    }

    /**
     * 成績分布グラフ用生成済み有無フラグのget
     *
     * @return 成績分布グラフ用生成済み有無フラグ
     */
    public TaisyoSelectionMode getRsnoflg() {
        return rsnoflg;
    }

    /**
     * 成績分布グラフ用生成済み有無フラグのset
     *
     * @param rsnoflg
     *            成績分布グラフ用生成済み有無フラグ
     */
    public void setRsnoflg(TaisyoSelectionMode rsnoflg) {
        // KougiRsnoflgHQLAppender turns TAISYOU_YES into a test that rsnoflg is null, and
        // TAISYOU_NO into a match on the value of KubunCommon.TAISYOU_YES. Null or any other mode
        // adds no condition.
        this.rsnoflg = rsnoflg;
    }

    /**
     * 相対評価リスト用生成済かどうかフラグのget
     *
     * @return 相対評価リスト用生成済かどうかフラグ
     */
    public TaisyoSelectionMode getSsknoflg() {
        return ssknoflg;
    }

    /**
     * 相対評価リスト用生成済かどうかフラグのset
     *
     * @param ssknoflg
     *            相対評価リスト用生成済かどうかフラグ
     */
    public void setSsknoflg(TaisyoSelectionMode ssknoflg) {
        // This value is read by the SSKNOFLG appender registered in KougiGenericHQLAppender.
        this.ssknoflg = ssknoflg;
    }

    /**
     * 追再試情報表作成済フラグのget
     *
     * @return 追再試情報表作成済フラグ
     */
    public TaisyoSelectionMode getTusaiflg() {
        return tusaiflg;
    }

    /**
     * 追再試情報表作成済フラグのset
     *
     * @param tusaiflg
     *            追再試情報表作成済フラグ
     */
    public void setTusaiflg(TaisyoSelectionMode tusaiflg) {
        // This value is read by the TUSAIFLG appender registered in KougiGenericHQLAppender.
        this.tusaiflg = tusaiflg;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getFirstResult() {
        // The value stays null until setFirstResult is called.
        return firstResult;
    }

    /**
     * @param 検索開始位置
     *            を設定
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getMaxResults() {
        // The value stays null until setMaxResults is called.
        return maxResults;
    }

    /**
     * @param 最大検索件数
     *            を設定
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}

package com.belnonex.campus.domain.sgnjy.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Search conditions with paging through Pagable and a sort list. Scalar filters default to null
 * and the array filters start as empty arrays, but their setters also accept null. Because the
 * class is Serializable, every field added here must itself be serializable, or writing the
 * request out fails with NotSerializableException.
 */
public class FindAosjyListRequest extends FindExtendRequest implements Serializable, Pagable {

    /**
     * Path strings offered to callers as constants, so changing a value changes every caller that
     * uses the constant.
     */
    public static final String JYUKENNNO = "jyukenno";

    public static final String SHIMEIK = "kojin.shimeiK";

    /** SerialVersionUID */
    private static final long serialVersionUID = 7402363903702135263L;

    /** 開始 */
    private Integer firstResult;
    /** 取得最大件数 */
    private Integer maxResults;

    /** 願書番号 */
    private String entryNo;

    /** 願書番号(配列） */
    private String[] entryNos = new String[0];

    /** 願書番号FROM */
    private String entryNoFrom;

    /** 願書番号TO */
    private String entryNoTo;

    /** 受付日 */
    private Date uketukdy;

    /** 入試年度 */
    private Integer nyusinen;

    /** 選抜グループコード */
    private String sedgrpcd;

    /** 選抜区分コード */
    private String nyusedcd;

    /** 選抜区分コード(配列) */
    private String[] nyusedcds = new String[0];

    /** 入学学部学科 */
    private String nyugabcd;

    /** 入学学科コード */
    private String nyugakcd;

    /** 受験番号モード */
    private Integer jyukennoMode;

    /** 受験番号 */
    private String jyukenno;

    /** 受験番号(配列） */
    private String[] jyukennos = new String[0];

    /** 受験番号FROM */
    private String jyukennoFrom;

    /** 受験番号TO */
    private String jyukennoTo;

    /** 受験番号(複数区切り文字) */
    private String mappingFromJyukennoMulti;

    /** 受験番号(ファイル) */
    private String mappingFromJyukennoFilePath;

    /** 会場コード */
    private String kaijyocd;

    /** 会場コード(配列) */
    private String[] entjyokns = new String[0];

    /** 氏名 */
    private String shimei;

    /** 氏名モード */
    private Integer shimeimode;

    /** 判定コード */
    private String enthancd;

    /** 志望校判定コード */
    private String thyokacd;

    /** 合計点 FROM */
    private BigDecimal gokeitenFrom;

    /** 合計点 TO */
    private BigDecimal gokeitenTo;

    /** ソート項目 */
    private SortItemList sort;

    /** 郵送／出身校 */
    private String syussin;

    /**
     * 会場コードの取得
     * @return 会場コード
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * 会場コードの設定
     * @param kaijyocd
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * 応募会場コードの取得
     * @return 会場コード
     */
    public String[] getEntjyokns() {
        // Returns the held array itself, not a copy, so a caller's changes to it show up in this
        // request.
        return entjyokns;
    }

    /**
     * 応募会場コードの設定
     * @param entjyokns
     */
    public void setEntjyokns(String[] entjyokns) {
        // Stored without a copy or a null check, so after setEntjyokns(null) the getter returns
        // null instead of the empty default.
        this.entjyokns = entjyokns;
    }

    /**
     * 出願者氏名の取得
     * @return 出願者氏名
     */
    public String getShimei() {
        return shimei;
    }

    /**
     * 出願者氏名の設定
     * @param shimei
     */
    public void setShimei(String shimei) {
        this.shimei = shimei;
    }

    /**
     * 氏名モードの取得
     * 0: 力点検索/SHIMEI
     * 1: 前方一致検索/SHIMEIK
     * @return 氏名モード
     */
    public Integer getShimeimode() {
        // Only 0 and 1 are described, and as an Integer the field is null until set.
        return shimeimode;
    }

    /**
     * 氏名モードの設定
     * @param shimeimode
     */
    public void setShimeimode(Integer shimeimode) {
        this.shimeimode = shimeimode;
    }

    /**
     * 判定コードの取得
     * @return 判定コード
     */
    public String getEnthancd() {
        return enthancd;
    }

    /**
     * 判定コードの設定
     * @param enthancd
     */
    public void setEnthancd(String enthancd) {
        this.enthancd = enthancd;
    }

    /**
     * シリアルバージョンUIDを取得します。
     * @return シリアルバージョンUID
     */
    public static long getSerialVersionUID() {
        // serialVersionUID must stay fixed, because changing it makes instances serialized earlier
        // fail to deserialize with InvalidClassException.
        return serialVersionUID;
    }

    /**
     * 開始の取得
     * @return 開始
     */
    @Override
    public Integer getFirstResult() {
        // Null until set; what a null start means is decided by the Pagable consumer.
        return firstResult;
    }

    /**
     * 開始の設定
     * @param firstResult 開始
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 取得最大件数の取得
     * @return 取得最大件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得最大件数の設定
     * @param maxResults 取得最大件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 願書番号の取得
     * @return 願書番号
     */
    public String getEntryNo() {
        return entryNo;
    }

    /**
     * 願書番号の設定
     * @param entryNo CPL_ENP_ENTRYNO
     */
    public void setEntryNo(String entryNo) {
        this.entryNo = entryNo;
    }

    /**
     * 願書番号LIKE検索用の取得
     * @return 願書番号
     */
    public String getEntryNoLike() {
        // Builds a prefix pattern for LIKE, so "A12" becomes "A12%". A value for which
        // StringUtil.isEmpty holds comes back unchanged, so no lone "%" matching everything is
        // produced. A % already in the value stays and also acts as a wildcard.
        return StringUtil.isEmpty(getEntryNo()) ? getEntryNo() : getEntryNo() + "%";
    }

    /**
     * 願書番号FROMの取得
     * @return 願書番号FROM
     */
    public String getEntryNoFrom() {
        return entryNoFrom;
    }

    /**
     * 願書番号FROMの設定
     * @param entryNoFrom CPL_ENP_ENTRYNO_FROM
     */
    public void setEntryNoFrom(String entryNoFrom) {
        this.entryNoFrom = entryNoFrom;
    }

    /**
     * 願書番号(複数)の取得
     * @return 願書番号(複数)
     */
    public String[] getEntryNos() {
        // Returns the held array itself, which is null only after setEntryNos(null).
        return entryNos;
    }

    /**
     * 願書番号(複数)の設定
     * @param entryNos CPL_ENP_ENTRYNOS
     */
    public void setEntryNos(String[] entryNos) {
        // Replaces the array as given, null included, with no copy.
        this.entryNos = entryNos;
    }

    /**
     * 願書番号TOの取得
     * @return 願書番号TO
     */
    public String getEntryNoTo() {
        return entryNoTo;
    }

    /**
     * 願書番号TOの設定
     * @param entryNoTo CPL_ENP_ENTRYNO_TO
     */
    public void setEntryNoTo(String entryNoTo) {
        this.entryNoTo = entryNoTo;
    }

    /**
     * 受験番号モードの取得
     * @return 受験番号モード 1:LIKE検索(ALL件)
     */
    public Integer getJyukennoMode() {
        // Only mode 1 is described, and the field is null until set.
        return jyukennoMode;
    }

    /**
     * 受験番号モードの設定
     * @param jyukennoMode CPL_ENP_JYUKENNO_MODE
     */
    public void setJyukennoMode(Integer jyukennoMode) {
        this.jyukennoMode = jyukennoMode;
    }

    /**
     * 受験番号の取得
     * @return 受験番号
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * 受験番号の設定
     * @param jyukenno CPL_ENP_JYUKENNO
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 受験番号LIKE検索用の取得
     * @return 受験番号
     */
    public String getJyukennoLike() {
        // Same prefix rule as getEntryNoLike: "0042" gives "0042%", and an empty or null jyukenno
        // is returned as is.
        return StringUtil.isEmpty(getJyukenno()) ? getJyukenno() : getJyukenno() + "%";
    }

    /**
     * 受験番号FROMの取得
     * @return 受験番号FROM
     */
    public String getJyukennoFrom() {
        return jyukennoFrom;
    }

    /**
     * 受験番号FROMの設定
     * @param jyukennoFrom CPL_ENP_JYUKENNO_FROM
     */
    public void setJyukennoFrom(String jyukennoFrom) {
        this.jyukennoFrom = jyukennoFrom;
    }

    /**
     * 受験番号(複数)の取得
     * @return 受験番号(複数)
     */
    public String[] getJyukennos() {
        // Returns the held array itself, which is null only if setJyukennos was given null.
        return jyukennos;
    }

    /**
     * 受験番号(複数)の設定
     * @param jyukennos CPL_ENP_JYUKENNOS
     */
    public void setJyukennos(String[] jyukennos) {
        // Stored as given, null included, with no copy.
        this.jyukennos = jyukennos;
    }

    /**
     * 受験番号TOの取得
     * @return 受験番号TO
     */
    public String getJyukennoTo() {
        return jyukennoTo;
    }

    /**
     * 受験番号TOの設定
     * @param jyukennoTo CPL_ENP_JYUKENNO_TO
     */
    public void setJyukennoTo(String jyukennoTo) {
        this.jyukennoTo = jyukennoTo;
    }

    /**
     * 受験番号(複数区切り文字)の取得
     * @return 受験番号(複数区切り文字)
     */
    public String getMappingFromJyukennoMulti() {
        return mappingFromJyukennoMulti;
    }

    /**
     * 受験番号(複数区切り文字)の設定
     * @param mappingFromJyukennoMulti
     */
    public void setMappingFromJyukennoMulti(String mappingFromJyukennoMulti) {
        this.mappingFromJyukennoMulti = mappingFromJyukennoMulti;
    }

    /**
     * 受験番号(ファイル)の取得
     * @return 受験番号(ファイル)
     */
    public String getMappingFromJyukennoFilePath() {
        return mappingFromJyukennoFilePath;
    }

    /**
     * 受験番号(ファイル)の設定
     * @param mappingFromJyukennoFilePath
     */
    public void setMappingFromJyukennoFilePath(String mappingFromJyukennoFilePath) {
        this.mappingFromJyukennoFilePath = mappingFromJyukennoFilePath;
    }

    /**
     * 入学学部学科の取得
     * @return 入学学部学科
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入学学部学科の設定
     * @param nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入学学科コードの取得
     * @return 入学学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入学学科コードの設定
     * @param nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 選抜区分コードの取得
     * @return 選抜区分コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 選抜区分コードの設定
     * @param nyusedcd CPL_ENP_NYUSEDCD
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 選抜グループコードの取得
     * @return 選抜グループコード
     */
    public String getSedgrpcd() {
        return sedgrpcd;
    }

    /**
     * 選抜グループコードの設定
     * @param sedgrpcd CPL_ENP_SEDGRPCD
     */
    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
    }

    /**
     * 入試年度の取得
     * @return 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年度の設定
     * @param nyusinen CPL_ENP_NYUSINEN
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 選抜区分コード(配列）の取得
     * @return 選抜区分コード(配列）
     */
    public String[] getNyusedcds() {
        // Returns the held array itself, which is null only if setNyusedcds was given null.
        return nyusedcds;
    }

    /**
     * 選抜区分コード(配列）の設定
     * @param nyusedcds
     */
    public void setNyusedcds(String[] nyusedcds) {
        // Stored as given, null included, with no copy.
        this.nyusedcds = nyusedcds;
    }

    /**
     * 志望校判定コードの取得
     * @return 志望校判定コード
     */
    public String getThyokacd() {
        return thyokacd;
    }

    /**
     * 志望校判定コードの設定
     * @param thyokacd
     */
    public void setThyokacd(String thyokacd) {
        this.thyokacd = thyokacd;
    }

    /**
     * 合計点FROMの取得
     * @return 合計点FROM
     */
    public BigDecimal getGokeitenFrom() {
        return gokeitenFrom;
    }

    /**
     * 合計点FROMの設定
     * @param gokeitenFrom
     */
    public void setGokeitenFrom(BigDecimal gokeitenFrom) {
        this.gokeitenFrom = gokeitenFrom;
    }

    /**
     * 合計点TOの取得
     * @return 合計点TO
     */
    public BigDecimal getGokeitenTo() {
        return gokeitenTo;
    }

    /**
     * 合計点TOの設定
     * @param gokeitenTo
     */
    public void setGokeitenTo(BigDecimal gokeitenTo) {
        this.gokeitenTo = gokeitenTo;
    }

    /**
     * 受付日の取得
     * @return 受付日
     */
    public Date getUketukdy() {
        return uketukdy;
    }

    /**
     * 受付日の設定
     * @param uketukdy
     */
    public void setUketukdy(Date uketukdy) {
        // Stores the Date object itself. Date is mutable, so a caller changing it later also
        // changes this condition.
        this.uketukdy = uketukdy;
    }

    /**
     * ソート項目の取得
     * @return ソート項目
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソート項目の設定
     * @param sort
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * 郵送／出身校の取得
     * @return 郵送／出身校
     */
    public String getSyussin() {
        return syussin;
    }

    /**
     * 郵送／出身校の設定
     * @param syussin
     */
    public void setSyussin(String syussin) {
        this.syussin = syussin;
    }

}

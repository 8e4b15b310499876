package com.belnonex.campus.domain.sgnjy.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * Search conditions with paging through Pagable and a sort list. Scalar filters default to null
 * and array filters to empty arrays, but the array setters treat null differently. setJyukennos
 * and setGansyonos ignore it, setKoukoucds turns it into an empty array, and the rest store it. As
 * a Serializable class, every new field must itself be serializable. serialVersionUID must stay
 * fixed, or instances serialized earlier no longer deserialize.
 */
public class FindSgnjyListRequest extends FindExtendRequest implements Serializable, Pagable {

    /**
     * Path strings offered to callers as constants. UKETUKDY and SIGAN_ID are qualified with
     * "sgnjy." while JYUKENNNO is not.
     */
    public static final String JYUKENNNO = "jyukenno";

    public static final String SHIMEIK = "kojin.shimeiK";

    public static final String UKETUKDY = "sgnjy.uketukdy";

    public static final String SIGAN_ID = "sgnjy.siganId";

    /** SerialVersionUID */
    private static final long serialVersionUID = -1954440337417510544L;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 開始 */
    private Integer firstResult;

    /** ソート項目 */
    private SortItemList sort;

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

    /** 願書番号 */
    private String gansyono;

    /** 願書番号(配列） */
    private String[] gansyonos = new String[0];

    /** 願書番号FROM */
    private String gansyonoFrom;

    /** 願書番号TO */
    private String gansyonoTo;

    /** 受付日 */
    private Date uketukdy;

    /** 受付日FROM */
    private Date uketukdyFrom;

    /** 受付日TO */
    private Date uketukdyTo;

    /** 氏名 */
    private String shimei;

    /** 氏名（ふりがな） */
    private String shimeiDirect;

    /** 氏名（ふりがなコード） */
    private String shimeiK;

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

    /** 資格名称 */
    private String sikenkn;

    /** 会場コード */
    private String kaijyocd;

    /** 試験状態コード */
    private String siknstcd;

    /** 状況区分コード */
    private String[] jyokyokns = new String[0];

    /** 達成判定コード */
    private String hanteicd;

    /** 達成判定コード(配列) */
    private String[] hanteicds = new String[0];

    /** 手続き区分コード */
    private String tetuzkcd;

    /** 郵送／出身校 */
    private String syussin;

    /**  出願者住所コードFrom */
    private String kouadrcdFrom;

    /** 出願者住所コードTo */
    private String kouadrcdTo;

    /** 出願者生年月日 */
    private Date birthday;

    /** 出願者高校コード */
    private String koukoucd;

    /** 出願者高校コード・モード */
    private Integer koukoucdMode;

    /** 出願者高校コード(複数) */
    private String[] koukoucds = new String[0];
    /** 出願者高校コードFrom */
    private String koukoucdFrom;

    /** 出願者高校コードTo */
    private String koukoucdTo;

    /** 出願者高校コード(複数区切り文字) */
    private String mappingFromKoukoucdMulti;

    /** 出願者高校コード(ファイル) */
    private String mappingFromKoukoucdFilePath;

    /** 性別区分コード */
    private String seibetkn;

    /** JDP用電話番号 */
    private String phoneNo;

    /** 受験番号モード */
    private Integer jyukennoMode;

    /** 願書番号モード */
    private Integer gansyonoMode;

    /** 氏名モード */
    private Integer shimeimode;

    /** 試験時間ID(配列) */
    private Integer[] siganIds = new Integer[0];

    /**
     * 取得最大件数の取得
     * @return 取得最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得最大件数の設定
     * @param maxResults 取得最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 開始の取得
     * @return 開始
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始の設定
     * @param firstResult 開始
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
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
     * 受験番号LIKE検索用の取得
     * @return 受験番号
     */
    public String getJyukennoLike() {
        // Builds a prefix pattern for LIKE, so "0042" gives "0042%". A value for which
        // StringUtil.isEmpty holds is returned as is, possibly null, so no lone "%" is produced. A
        // % inside the value stays and also acts as a wildcard.
        return StringUtil.isEmpty(getJyukenno()) ? getJyukenno() : getJyukenno() + "%";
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
     * @param jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 受験番号(複数)の取得
     * @return 受験番号(複数)
     */
    public String[] getJyukennos() {
        // Returns the held array itself, not a copy. It is never null, because it starts empty and
        // the setter ignores null.
        return jyukennos;
    }

    /**
     * 受験番号(複数)の設定
     * @param jyukennos
     */
    public void setJyukennos(String[] jyukennos) {
        // A null argument is ignored and the previous array is kept, so null cannot clear an
        // earlier value; pass an empty array for that. A non-null array is stored without a copy.
        if (jyukennos != null) {
            this.jyukennos = jyukennos;
        }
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
     * @param jyukennoFrom
     */
    public void setJyukennoFrom(String jyukennoFrom) {
        this.jyukennoFrom = jyukennoFrom;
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
     * @param jyukennoTo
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
     * 願書番号LIKE検索用の取得
     * @return 願書番号
     */
    public String getGansyonoLike() {
        // Same prefix rule as getJyukennoLike, so "G7" gives "G7%", and an empty or null gansyono
        // comes back unchanged.
        return StringUtil.isEmpty(getGansyono()) ? getGansyono() : getGansyono() + "%";
    }

    /**
     * 願書番号の取得
     * @return 願書番号
     */
    public String getGansyono() {
        return gansyono;
    }

    /**
     * 願書番号の設定
     * @param gansyono
     */
    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    /**
     * 願書番号(複数)の取得
     * @return 願書番号(複数)
     */
    public String[] getGansyonos() {
        // Never null, for the same reason as getJyukennos, and the held array itself is returned.
        return gansyonos;
    }

    /**
     * 願書番号(複数)の設定
     * @param gansyonos
     */
    public void setGansyonos(String[] gansyonos) {
        // As in setJyukennos, null leaves the previous array in place.
        if (gansyonos != null) {
            this.gansyonos = gansyonos;
        }
    }

    /**
     * 願書番号FROMの取得
     * @return 願書番号FROM
     */
    public String getGansyonoFrom() {
        return gansyonoFrom;
    }

    /**
     * 願書番号FROMの設定
     * @param gansyonoFrom
     */
    public void setGansyonoFrom(String gansyonoFrom) {
        this.gansyonoFrom = gansyonoFrom;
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
     * 出願者氏名（ふりがな）の取得
     * @return 出願者氏名（ふりがな）
     */
    public String getShimeiDirect() {
        return shimeiDirect;
    }

    /**
     * 出願者氏名(ふりがな)の設定
     * @param shimeiDirect
     */
    public void setShimeiDirect(String shimeiDirect) {
        this.shimeiDirect = shimeiDirect;
    }

    /**
     * 出願者氏名（ふりがなコード）の取得
     * @return 出願者氏名（ふりがなコード）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 出願者氏名（ふりがなコード）の設定
     * @param shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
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
     * @param nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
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
     * @param nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 選抜区分コード（配列）の取得
     * @return 選抜区分コードcds
     */
    public String[] getNyusedcds() {
        // Can return null, because setNyusedcds stores null as given.
        return nyusedcds;
    }

    /**
     * 選抜区分コード（配列）の設定
     * @param nyusedcds
     */
    public void setNyusedcds(String[] nyusedcds) {
        // Unlike setJyukennos, this stores null as is, replacing the empty default.
        this.nyusedcds = nyusedcds;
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
     * 資格名称の取得
     * @return 資格名称
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * 資格名称の設定
     * @param sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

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
     * 試験状態コードの取得
     * @return 試験状態コード
     */
    public String getSiknstcd() {
        return siknstcd;
    }

    /**
     * 試験状態コードの設定
     * @param siknstcd
     */
    public void setSiknstcd(String siknstcd) {
        this.siknstcd = siknstcd;
    }

    /**
     * 状況区分コード(配列)の取得
     * @return 状況区分コード(配列)
     */
    public String[] getJyokyokns() {
        // Can return null, because setJyokyokns stores null as given.
        return jyokyokns;
    }

    /**
     * 状況区分コード(配列)の設定
     * @param jyokyokns
     */
    public void setJyokyokns(String[] jyokyokns) {
        // Stored as given, null included, with no copy.
        this.jyokyokns = jyokyokns;
    }

    /**
     * 達成判定コードの取得
     * @return 達成判定コード
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 達成判定コードの設定
     * @param hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 願書番号TOの取得
     * @return 願書番号TO
     */
    public String getGansyonoTo() {
        return gansyonoTo;
    }

    /**
     * 願書番号TOの設定
     * @param gansyonoTo
     */
    public void setGansyonoTo(String gansyonoTo) {
        this.gansyonoTo = gansyonoTo;
    }

    /**
     * 手続き区分コードの取得
     * @return 手続き区分コード
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 手続き区分コードの設定
     * @param tetuzkcd
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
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

    /**
     * 住所コードFROMの取得
     * @return 出願者住所コードFROM
     */
    public String getKouadrcdFrom() {
        return kouadrcdFrom;
    }

    /**
     * 住所コードFROMの設定
     * @param kouadrcdFrom
     */
    public void setKouadrcdFrom(String kouadrcdFrom) {
        this.kouadrcdFrom = kouadrcdFrom;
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
        this.uketukdy = uketukdy;
    }

    /**
     * 受付日FROMの取得
     * @return 受付日FROM
     */
    public Date getUketukdyFrom() {
        return uketukdyFrom;
    }

    /**
     * 受付日FROMの設定
     * @param uketukdyFrom
     */
    public void setUketukdyFrom(Date uketukdyFrom) {
        // Stores the Date object itself, as the other Date setters here do. Date is mutable, so a
        // caller changing it later also changes this condition.
        this.uketukdyFrom = uketukdyFrom;
    }

    /**
     * 受付日TOの取得
     * @return 受付日TO
     */
    public Date getUketukdyTo() {
        return uketukdyTo;
    }

    /**
     * 受付日TOの設定
     * @param uketukdyTo
     */
    public void setUketukdyTo(Date uketukdyTo) {
        this.uketukdyTo = uketukdyTo;
    }

    /**
     * 住所コードTOの取得
     * @return 出願者住所コードTO
     */
    public String getKouadrcdTo() {
        return kouadrcdTo;
    }

    /**
     * 住所コードTOの設定
     * @param kouadrcdTo
     */
    public void setKouadrcdTo(String kouadrcdTo) {
        this.kouadrcdTo = kouadrcdTo;
    }

    /**
     * 出願者生年月日の取得
     * @return 出願者生年月日
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * 出願者生年月日の設定
     * @param birthday
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * 高校コードの取得
     * @return 出願者高校コード
     */
    public String getKoukoucd() {
        return koukoucd;
    }

    /**
     * 高校コードの設定
     * @param koukoucd
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    /**
     * 高校コードモードの取得
     * @return 出願者高校コードモード
     */
    public Integer getKoukoucdMode() {
        return koukoucdMode;
    }

    /**
     * 高校コードモードの設定
     * @param koukoucdMode
     */
    public void setKoukoucdMode(Integer koukoucdMode) {
        this.koukoucdMode = koukoucdMode;
    }

    /**
     * 高校コードLIKE検索用の取得
     * @return 出願者高校コード
     */
    public String getKoukoucdLike() {
        // Same prefix rule as getJyukennoLike, so "123" gives "123%", and an empty or null
        // koukoucd is returned unchanged.
        return StringUtil.isEmpty(getKoukoucd()) ? getKoukoucd() : getKoukoucd() + "%";
    }

    /**
     * 高校コード(複数)の取得
     * @return 出願者高校コード(複数)
     */
    public String[] getKoukoucds() {
        // Never null, because the setter replaces null with an empty array. The held array itself
        // is returned.
        return koukoucds;
    }

    /**
     * 高校コード(複数)の設定
     * @param koukoucds
     */
    public void setKoukoucds(String... koukoucds) {
        // Null becomes a fresh empty array, so getKoukoucds never returns null. A call with no
        // arguments also yields an empty array through varargs, and a non-null array is kept
        // without copying.
        if (koukoucds == null) {
            this.koukoucds = new String[0];
        } else {
            this.koukoucds = koukoucds;
        }
    }

    /**
     * 高校コードFROMの取得
     * @return 出願者高校コードFROM
     */
    public String getKoukoucdFrom() {
        return koukoucdFrom;
    }

    /**
     * 高校コードFROMの設定
     * @param koukoucdFrom
     */
    public void setKoukoucdFrom(String koukoucdFrom) {
        this.koukoucdFrom = koukoucdFrom;
    }

    /**
     * 高校コードTOの取得
     * @return 出願者高校コードTO
     */
    public String getKoukoucdTo() {
        return koukoucdTo;
    }

    /**
     * 高校コードTOの設定
     * @param koukoucdTo
     */
    public void setKoukoucdTo(String koukoucdTo) {
        this.koukoucdTo = koukoucdTo;
    }

    /**
     * 高校コード(複数区切り文字)の取得
     * @return 出願者高校コード(複数区切り文字)
     */
    public String getMappingFromKoukoucdMulti() {
        return mappingFromKoukoucdMulti;
    }

    /**
     * 高校コード(複数区切り文字)の設定
     * @param mappingFromKoukoucdMulti
     */
    public void setMappingFromKoukoucdMulti(String mappingFromKoukoucdMulti) {
        this.mappingFromKoukoucdMulti = mappingFromKoukoucdMulti;
    }

    /**
     * 高校コード(ファイル)の取得
     * @return 出願者高校コード(ファイル)
     */
    public String getMappingFromKoukoucdFilePath() {
        return mappingFromKoukoucdFilePath;
    }

    /**
     * 高校コード(ファイル)の設定
     * @param mappingFromKoukoucdFilePath
     */
    public void setMappingFromKoukoucdFilePath(String mappingFromKoukoucdFilePath) {
        this.mappingFromKoukoucdFilePath = mappingFromKoukoucdFilePath;
    }

    /**
     * 性別区分コードの取得
     * @return 性別区分コード
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分コードの設定
     * @param seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * JDP用電話番号の取得
     * @return JDP用電話番号
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * JDP用電話番号の設定
     * @param phoneNo
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * 願書番号モードの取得
     * @return 願書番号モード
     */
    public Integer getGansyonoMode() {
        // Null until set, and no values are described for this mode.
        return gansyonoMode;
    }

    /**
     * 願書番号モードの設定
     * @param gansyonoMode
     */
    public void setGansyonoMode(Integer gansyonoMode) {
        this.gansyonoMode = gansyonoMode;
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
     * @param jyukennoMode
     */
    public void setJyukennoMode(Integer jyukennoMode) {
        this.jyukennoMode = jyukennoMode;
    }

    /**
     * 氏名からの MappingRuleの</br>
     * LIKEマッチ対応レコード用メソッド</br>
     * 設定された出願者氏名を元に特殊文字を置換する
     * @return Shimei %なし
     */
    public String getMappingFromShimei() {

        // Starts as "" so the result is never null, unlike the Like getters, which hand back a
        // null input unchanged.
        String sShimei = "";

        // Every % is removed, not only a trailing one, so "ab%c%" gives "abc". No other character
        // is touched, so an underscore stays in the result.
        if (StringUtil.notEmpty(this.getShimei())) {
            // 出願者氏名の%をなくす
            sShimei = getShimei().replace("%", "");
        }
        return sShimei;
    }

    /**
     * 氏名モードの取得
     * 0: 力点検索/SHIMEI
     * 1: 前方一致検索/SHIMEIK
     * @return 氏名モード
     */
    public Integer getShimeimode() {
        // Only 0 and 1 are described, and the field is null until set.
        return this.shimeimode;
    }

    /**
     * 氏名モードの設定
     * @param shimeimode
     */
    public void setShimeimode(Integer shimeimode) {
        this.shimeimode = shimeimode;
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
     * 達成判定コードの取得(配列）
     * @return 達成判定コード(配列）
     */
    public String[] getHanteicds() {
        // Can return null, because setHanteicds stores null as given.
        return hanteicds;
    }

    /**
     * 達成判定コードの設定(配列)
     * @param hanteicds
     */
    public void setHanteicds(String[] hanteicds) {
        // Stored as given, null included, with no copy.
        this.hanteicds = hanteicds;
    }

    /**
     * 試験時間IDの取得(配列）
     * @return 試験時間ID(配列）
     */
    public Integer[] getSiganIds() {
        // Can return null after setSiganIds(null). Otherwise it returns the held array, which is
        // empty by default.
        return siganIds;
    }

    /**
     * 試験時間IDの設定(配列）
     * @param siganIds
     */
    public void setSiganIds(Integer[] siganIds) {
        // Stored as given, null included, with no copy.
        this.siganIds = siganIds;
    }

}

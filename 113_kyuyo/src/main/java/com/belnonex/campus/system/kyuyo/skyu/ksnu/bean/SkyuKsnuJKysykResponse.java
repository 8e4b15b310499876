/*
 * Holds one withholding-tax record for a person: IDs, names, tax pattern codes, payment and
 * processing dates, bonus amount and log, with a child list of the same type so records can be
 * nested. The interface's findSkyuKsnuJKysykList returns a list of these. Instances are built
 * either by the 26-argument constructor or by the no-argument constructor followed by setters.
 * Among the date fields, only birthday is copied on get and set; the other Date fields and the
 * lists are stored and returned by reference. HONMU_FLG pairs each of its two constants with a
 * string code.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import com.belnonex.campus.domain.JSyrdy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 源泉（所得税）マスタ
 *
 */
public class SkyuKsnuJKysykResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; if it
     * changes, Java deserialization of data written with the old value fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1693302637558771826L;

    /** 個人ID */
    private Integer kojinId;

    /** 給与計算用拠点ID */
    private Integer kyosyoid;

    /** 給与計算用_管理番号 */
    private String kysykNo;

    /** キャリアナンバー */
    private Integer keyakNo;

    /** 漢字氏名 */
    private String shimeiC;

    /** 給与計算用_氏名（ローマ字） */
    private String kszknamr;

    /** 身分分類 */
    private String mibunCd;

    /** 残高精算金額 */
    private String zaisykkn;

    /** 受給者適用キャリアNo */
    private Integer jkykrkKeyakNo;

    /** 基準設定コード */
    private String ksetticd;

    /** 源泉徴収税額パターンコード1 */
    private String ksyzkcd1;

    /** 源泉徴収税額パターンコード2 */
    private String ksyzkcd2;

    /** 源泉徴収税額パターンコード3 */
    private String ksyzkcd3;

    /** 源泉徴収税額パターンコード4 */
    private String ksyzkcd4;

    /** 源泉徴収税額パターンコード5 */
    private String ksyzkcd5;

    /** 源泉徴収パターンコード */
    private String ksnptncd;

    /** 生年月日 */
    private Date birthday;

    /** 支給日数("yyyyMMdd") */
    private String shikyukn;

    /** 合計計算フラグ */
    private String calcuflg;

    /** 所得税等級（給与） */
    private String tnkrnkcd;

    /**
     * ゲッター：個人ID
     * 
     * 
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        // The ID fields are Integer rather than int, so they can be null when unset; a caller that
        // unboxes them to int would then throw NullPointerException.
        return kojinId;
    }

    /**
     * セッター：個人ID
     * 
     * 
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * getter：給与計算用拠点ID
     * 
     *
     * @return KYSEKKSSI_ID 給与計算用拠点ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * setter：給与計算用拠点ID
     * 
     *
     * @param kyosyoid 給与計算用拠点ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * getter：給与計算用_管理番号
     * 
     *
     * @return KYSKJYNO 給与計算用_管理番号
     */
    public String getKysykNo() {
        // Held as a String, so any leading zeros in the number are kept as given.
        return kysykNo;
    }

    /**
     * セッター：給与計算用_管理番号
     * 
     *
     * @param kysykNo 給与計算用_管理番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * ゲッター：キャリアナンバー
     * 
     *
     * @return キャリアナンバー
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * セッター：キャリアナンバー
     * 
     *
     * @param keyakNo キャリアナンバー
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * ゲッター：漢字氏名
     * 
     *
     * @return KSRI_NAN 漢字氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * セッター：漢字氏名
     * 
     *
     * @param shimeiC 漢字氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * getter：身分分類
     * 
     *
     * @return 身分分類
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * setter：身分分類
     * 
     *
     * @param mibunCd 身分分類
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /** 子要素のリスト */
    private List<SkyuKsnuJKysykResponse> skyuKsnuJKysykChildList = new ArrayList<SkyuKsnuJKysykResponse>();

    /**
     * 子要素のリストを取得します。
     *
     * @return 子要素のリスト
     */
    public List<SkyuKsnuJKysykResponse> getSkyuKsnuJKysykChildList() {
        // Returns the live list, not a copy, so elements added by a caller become children of this
        // object. The field starts as an empty ArrayList, so the result is null only after
        // setSkyuKsnuJKysykChildList(null).
        return skyuKsnuJKysykChildList;
    }

    /**
     * 子要素のリストを設定します。
     *
     * @param skyuKsnuJKysykChildList 子要素のリスト
     */
    public void setSkyuKsnuJKysykChildList(List<SkyuKsnuJKysykResponse> skyuKsnuJKysykChildList) {
        // Replaces the list reference outright without copying it, so later changes to the
        // caller's list show up here; passing null makes the getter return null.
        this.skyuKsnuJKysykChildList = skyuKsnuJKysykChildList;
    }

    /**
     * リファレント：給与計算用_氏名（ローマ字）
     * 
     *
     * @return KSZKNAMR 給与計算用_氏名（ローマ字）
     */
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * リファレント：給与計算用_氏名（ローマ字）
     * 
     *
     * @param kszknamr 給与計算用_氏名（ローマ字）
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * リファレント：残高精算金額
     * 
     *
     * @return ZAISYKKN 残高精算金額
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * リファレント：残高精算金額
     * 
     *
     * @param zaisykkn 残高精算金額
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * リファレント：受給者適用キャリアNo
     * 
     *
     * @return JKYKRK_KEYAK_NO 受給者適用キャリアNo
     */
    public Integer getJkykrkKeyakNo() {
        return jkykrkKeyakNo;
    }

    /**
     * リファレント：受給者適用キャリアNo
     * 
     *
     * @param jkykrkKeyakNo 受給者適用キャリアNo
     */
    public void setJkykrkKeyakNo(Integer jkykrkKeyakNo) {
        this.jkykrkKeyakNo = jkykrkKeyakNo;
    }

    /**
     * セッター：基準設定コード
     * 
     *
     * @param ksetticd 基準設定コード
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * ゲッター：基準設定コード
     * 
     *
     * @return KSETTICD 基準設定コード
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * リファレント：源泉徴収税額パターンコード1
     * 
     *
     * @return KSYZK_CD_1 源泉徴収税額パターンコード1
     */
    public String getKsyzkcd1() {
        return ksyzkcd1;
    }

    /**
     * リファレント：源泉徴収税額パターンコード1
     * 
     *
     * @param ksyzkcd1 源泉徴収税額パターンコード1
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    /**
     * リファレント：源泉徴収税額パターンコード2
     * 
     *
     * @return KSYZK_CD_2 源泉徴収税額パターンコード2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * リファレント：源泉徴収税額パターンコード2
     * 
     *
     * @param ksyzkcd2 源泉徴収税額パターンコード2
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    /**
     * リファレント：源泉徴収税額パターンコード3
     * 
     *
     * @return KSYZK_CD_3 源泉徴収税額パターンコード3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * リファレント：源泉徴収税額パターンコード3
     * 
     *
     * @param ksyzkcd3 源泉徴収税額パターンコード3
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    /**
     * リファレント：源泉徴収税額パターンコード4
     * 
     *
     * @return KSYZK_CD_4 源泉徴収税額パターンコード4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * リファレント：源泉徴収税額パターンコード4
     * 
     *
     * @param ksyzkcd4 源泉徴収税額パターンコード4
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * リファレント：源泉徴収税額パターンコード5
     * 
     *
     * @return KSYZK_CD_5 源泉徴収税額パターンコード5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * リファレント：源泉徴収税額パターンコード5
     * 
     *
     * @param ksyzkcd5 源泉徴収税額パターンコード5
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * ゲッター：源泉徴収パターンコード
     * 
     *
     * @return KSNPTNCD 源泉徴収パターンコード
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * セッター：源泉徴収パターンコード
     * 
     *
     * @param ksnptncd 源泉徴収パターンコード
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * 特殊：給与計算用_支給日数(YYYYMMDD)
     * 
     *
     * @param shikyukn 給与計算用_支給日数(YYYYMMDD)
     */
    public void setShikyukn(String shikyukn) {
        // Stored exactly as given; nothing here checks that the text matches the "yyyyMMdd"
        // pattern.
        this.shikyukn = shikyukn;
    }

    /**
     * 特殊：給与計算用_支給日数(YYYYMMDD)
     * 
     *
     * @return KYSKNDY 給与計算用_支給日数(YYYYMMDD)
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * ゲッター：合計計算フラグ
     *
     * @return 合計計算フラグ
     */
    public String getCalcuflg() {
        // The flag is kept as a String rather than a boolean, so callers compare its text; no
        // values are checked or converted here.
        return calcuflg;
    }

    /**
     * セッター：合計計算フラグ
     *
     * @param calcuflg 合計計算フラグ
     */
    public void setCalcuflg(String calcuflg) {
        this.calcuflg = calcuflg;
    }

    /**
     * 特殊：所得税等級(給与)
     * 
     *
     * @param tnkrnkcd 所得税等級(給与)
     */
    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    /**
     * 特殊：所得税等級(給与)
     * 
     *
     * @return TNKRNKCD 所得税等級(給与)
     */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }


    /**
     * コンストラクタ。
     * 項目すべて対応
     */
    public SkyuKsnuJKysykResponse(Integer kojinId, Integer kyosyoid, String kysykNo, Integer keyakNo, String shimeiC,
            String kszknamr, String mibunCd, String zaisykkn, Integer jkykrkKeyakNo, String ksetticd, String ksyzkcd1,
            String ksyzkcd2, String ksyzkcd3, String ksyzkcd4, String ksyzkcd5, String ksnptncd, String shikyukn,
            String calcuflg, String tnkrnkcd, Date birthday, String rjknsycd, String syorinen, Date syoritdy,
            String jkmsaiShikyukn, Date kijundy, String syouyokn) {
        // Assigns all 26 parameters to the fields of the same name. Many neighbouring parameters
        // are Strings, so argument order must follow the declaration exactly. log, honmuflg,
        // nowJSyrdy and prevJSyrdy stay null, and the child list stays the initial empty list.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.keyakNo = keyakNo;
        this.shimeiC = shimeiC;
        this.kszknamr = kszknamr;
        this.mibunCd = mibunCd;
        this.zaisykkn = zaisykkn;
        this.jkykrkKeyakNo = jkykrkKeyakNo;
        this.ksetticd = ksetticd;
        this.ksyzkcd1 = ksyzkcd1;
        this.ksyzkcd2 = ksyzkcd2;
        this.ksyzkcd3 = ksyzkcd3;
        this.ksyzkcd4 = ksyzkcd4;
        this.ksyzkcd5 = ksyzkcd5;
        this.ksnptncd = ksnptncd;
        this.shikyukn = shikyukn;
        this.calcuflg = calcuflg;
        this.tnkrnkcd = tnkrnkcd;
        // Assigned directly, unlike setBirthday, so the caller's Date object is shared with this
        // instance until setBirthday replaces it with a copy.
        this.birthday = birthday;
        this.rjknsycd = rjknsycd;
        this.syorinen = syorinen;
        // syoritdy and kijundy are stored by reference, so later changes to the caller's Date
        // objects also change this record.
        this.syoritdy = syoritdy;
        this.jkmsaiShikyukn = jkmsaiShikyukn;
        this.kijundy = kijundy;
        this.syouyokn = syouyokn;
    }

    /**
     * デフォルトコンストラクタ。
     */
    public SkyuKsnuJKysykResponse() {
        // 処理なし
    }

    /**
     * 生年月日の複製を取得します。
     *
     * @return 生年月日
     */
    public Date getBirthday() {
        // The null check is needed because calling clone on null would throw NullPointerException.
        // Returning a clone means a caller that calls setTime on the result leaves the stored
        // birthday unchanged.
        if (this.birthday == null) {
            return null;
        } else {
            return (Date) this.birthday.clone();
        }
    }

    /**
     * 生年月日の複製を設定します。
     *
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        // Stores a copy, so a caller that changes its own Date after this call does not change the
        // stored birthday; null clears the field.
        if (birthday == null) {
            this.birthday = null;
        } else {
            this.birthday = (Date) birthday.clone();
        }
    }

    /** ログ_操作区分 */
    private SkyuKsnuLogResponse log;

    /**
     * Null unless setLog was called; neither constructor sets it.
     */
    public SkyuKsnuLogResponse getLog() {
        return log;
    }

    public void setLog(SkyuKsnuLogResponse log) {
        this.log = log;
    }

    /**
     * Set by the constructor's 21st parameter or by setRjknsycd; no other code here reads it.
     */
    private String rjknsycd;

    public String getRjknsycd() {
        return rjknsycd;
    }

    public void setRjknsycd(String rjknsycd) {
        this.rjknsycd = rjknsycd;
    }

    /** 処理年 */
    private String syorinen;

    /**
     * 処理年
     */
    public String getSyorinen() {
        // Unlike syoritdy, the processing year is kept as a String, so no date parsing or
        // validation happens here.
        return syorinen;
    }

    /**
     * 処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /** 処理年月 */
    private Date syoritdy;

    /**
     * 処理年月
     */
    public Date getSyoritdy() {
        // Returns the stored Date itself, not a copy as getBirthday does, so a caller that mutates
        // the result changes this record.
        return syoritdy;
    }

    /**
     * 処理年月
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /** 月俸マスタ_支給日数 */
    private String jkmsaiShikyukn;

    /**
     * 月俸マスタ_支給日数
     */
    public String getJkmsaiShikyukn() {
        // Kept separate from shikyukn; the constructor fills the two values from different
        // parameters (the 17th and the 24th).
        return jkmsaiShikyukn;
    }

    /**
     * 月俸マスタ_支給日数
     */
    public void setJkmsaiShikyukn(String jkmsaiShikyukn) {
        this.jkmsaiShikyukn = jkmsaiShikyukn;
    }

    /** 起準年月日 */
    private Date kijundy;

    /**
     * 起準年月日
     */
    public Date getKijundy() {
        // Returns the stored reference; mutating the result changes this record's kijundy.
        return kijundy;
    }

    /**
     * 起準年月日
     */
    public void setKijundy(Date kijundy) {
        this.kijundy = kijundy;
    }

    /** 賞与金額 */
    private String syouyokn;

    /**
     * 賞与金額
     */
    public String getSyouyokn() {
        return syouyokn;
    }

    /**
     * 賞与金額
     */
    public void setSyouyokn(String syouyokn) {
        this.syouyokn = syouyokn;
    }

    /** 本表・日割り表フラグ */
    private HONMU_FLG honmuflg;

    /** 今回 賞与支給日数("yyyyMMdd") **/
    private JSyrdy nowJSyrdy;

    /** 前回賞与支給日数 **/
    private JSyrdy prevJSyrdy;

    /**
     *
     * 今回 賞与支給日数("yyyyMMdd")を取得します。
     *
     * @return 今回 賞与支給日数("yyyyMMdd")
     */
    public JSyrdy getNowJSyrdy() {
        // Null unless setNowJSyrdy was called, because the constructor leaves both JSyrdy fields
        // unset.
        return nowJSyrdy;
    }

    /**
     * 今回 賞与支給日数("yyyyMMdd")を設定します。
     *
     * @param nowJSyrdy 今回 賞与支給日数("yyyyMMdd")
     */
    public void setNowJSyrdy(JSyrdy nowJSyrdy) {
        this.nowJSyrdy = nowJSyrdy;
    }

    /**
     *
     * 前回 賞与支給日数("yyyyMMdd")を取得します。
     *
     * @return 前回 賞与支給日数("yyyyMMdd")
     */
    public JSyrdy getPrevJSyrdy() {
        // Null unless setPrevJSyrdy was called; the stored object is shared with the caller, not
        // copied.
        return prevJSyrdy;
    }

    /**
     * 前回 賞与支給日数("yyyyMMdd")を設定します。
     *
     * @param prevJSyrdy 前回 賞与支給日数("yyyyMMdd")
     */
    public void setPrevJSyrdy(JSyrdy prevJSyrdy) {
        this.prevJSyrdy = prevJSyrdy;
    }

    /**
     * 本表・日割り表フラグを取得します。
     *
     * @return 本表・日割り表フラグ
     */
    public HONMU_FLG getHonmuflg() {
        // Null until setHonmuflg is called; neither constructor chooses between HONMU and
        // NOT_HONMU.
        return honmuflg;
    }

    /**
     * 本表・日割り表フラグを設定します。
     *
     * @param honmuflg 本表・日割り表フラグ
     */
    public void setHonmuflg(HONMU_FLG honmuflg) {
        this.honmuflg = honmuflg;
    }

    /**
     * 本表・日割り表フラグ
     *
     */
    public static enum HONMU_FLG {
        /** 本表  */
        HONMU("1"),
        /** 日割り表  */
        NOT_HONMU("0");

        /** 条件表現 */
        private final String sortNo;

        /**
         * @param sortNo
         *            EnumのコンストラクタのsortNoの値
         */
        private HONMU_FLG(String sortNo) {
            // Each constant keeps its fixed code: HONMU holds "1" and NOT_HONMU holds "0".
            this.sortNo = sortNo;
        }

        /**
         * 取得するプロパティsortNo
         * 
         * @return sortNo
         */
        public String getSortNo() {
            // Gives the string code rather than the constant name, for example HONMU.getSortNo()
            // returns "1". To turn a code back into a constant, loop over values() and compare
            // codes, because valueOf("1") matches constant names only and throws
            // IllegalArgumentException.
            return sortNo;
        }
    }
}

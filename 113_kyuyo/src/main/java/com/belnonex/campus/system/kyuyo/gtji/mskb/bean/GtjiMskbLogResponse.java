/*
 * Plain serializable holder for one log entry: a staff member's identity and contract number, five
 * boolean flags, an error value, an int count, a result kind from the nested enum, and a list of
 * child entries of this same class, so entries can nest into a tree of any depth. Nothing is
 * computed here; each getter returns its field as stored and each setter overwrites it. Unset
 * fields keep Java defaults: false for the flags, 0 for the int, and null for every reference,
 * including the result kind and the child list, so readers must handle null.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 抽出残業データ作成処理のログ情報のレスポンスBean
 */

public class GtjiMskbLogResponse implements Serializable {

    /**
     * Fixed so serialized entries stay readable across builds; changing it makes Java reject
     * previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = -5296031524007571432L;

    /**
     * result_type : 抽出残業データ作成処理の結果種別
     */
    public enum RESULT_TYPE {
        /** 成功 */
        SUCCESS,
        /** 処理終了 */
        EXIT,
        /** 更新エラー */
        ERROR_UPDATE,
        /** JKYSHIの登録エラー */
        ERRORENTRY_JKYSHI,
        /** 振込・現金支給額の計算エラー */
        ERROR_FURIKOMIGENKINSHIKYU_CALC,
        /** JKYSHIが未登録 */
        NOTENTRY_JKYSHI,
        /** 個人固定値の計算で0除算が発生 */
        ERROR_KOJINKOTEI_ZERODIVIDE,
        /** 個人口座情報が存在しません。 */
        NOTFOUND_KJNKOZ,
        /** JSYOKY情報が存在しません。 */
        NOTFOUND_JSYOKY,
        /** JKYRYH情報が存在しません。 */
        NOTFOUND_JKYRYH,
        /** JKYKIN情報が存在しません。 */
        NOTFOUND_JKYKIN,
        /** JKMSAI(短期)情報が空です。 */
        EMPTY_JKMSAI_TANKI,
        /** JKMSAI(長期)情報が空です。 */
        EMPTY_JKMSAI_CHOKI,
        /** JSKKHK(短期)情報が存在しません。 */
        NOTFOUND_JSKKHK_TANKI,
        /** JSKKHK(長期)情報が存在しません。 */
        NOTFOUND_JSKKHK_CHOKI,
        /** JSKKKR情報が存在しません。 */
        NOTFOUND_JSKKKR,
        /** JTSKHH情報が存在しません。 */
        NOTFOUND_JTSKHH,
        /** 時間外基礎額が取得できません。 */
        NOTFOUND_JIKANGAIKISOGAKU,
        /** 時間外単価が取得できません。 */
        NOTFOUND_JIKANGAITANKA,
        /** JKOSYO情報が存在しません。 */
        NOTFOUND_JKOSYO,
        /** JSYTKZ(別表第一)の該当範囲がありません。 */
        NOTRANGE_JSYTKZBETSUHYONO1,
        /** JSYTKZ(別表第三)の該当範囲がありません。 */
        NOTRANGE_JSYTKZBETSUHYONO3,
        /** JSYTKZ(賞与甲)の扶養数に対応する行が存在しません。 */
        NOTFOUND_JSYTKZSYOYOKO_FUYOSU_ROW,
        /** JSYTKZ(賞与甲)の該当範囲がありません。 */
        NOTRANGE_JSYTKZSYOYOKO,
        /** JSYTKZ(賞与乙)の該当範囲がありません。 */
        NOTRANGE_JSYTKZSYOYOOTSU,
        /** 総支給額が取得できません。 */
        NOTFOUND_SOUSHIKYUGAKU,
        /** 振込額が取得できません。 */
        NOTFOUND_FURIKOMIGAKU,
        /** 現金支給額が取得できません。 */
        NOTFOUND_GENKINSHIKYUGAKU,
        /** 費目CDが取得できません。 */
        NOTFOUND_HIMOKUCD,
        /** 生年月日が未設定です。 */
        EMPTY_BIRTHDAY,
        /** JSYKCT情報が存在しません。 */
        NOTFOUND_JSYKCT,
        /** 月次式の計算項目CDが使用されていません。 */
        NOUSE_KSNKMKCD_GETSUJISHIKI,
        /** 賞与式の計算項目CDが使用されていません。 */
        NOUSE_KSNKMKCD_SYOYOSHIKI,
        /** JKYKIN情報が存在しないため全契約をスキップ */
        SKIP_ALL_KEYAK_BECAUSE_NOTFOUND_JKYKIN,
        /** 想定外の状態 */
        ASSERT,
        /** JKYKINのメインのみのエラー */
        ERROR_JKYKIN_MAIN_ONLY,
        /** 優先データが取得できません。 */
        NOTFOUND_PRIORITYDATA

    }

    /** 教職員番号 */
    private String kysykNo;

    /** 氏名CD */
    private String shimeiC;

    /** 氏名 */
    private String kszknamr;

    /** 契約番号 */
    private Integer keyakNo;

    /** 時間外手当基礎の取得不可フラグ */
    private boolean nogetJikangaiteatekisoFlg;

    /** 労働保険基礎の取得不可フラグ */
    private boolean nogetRoudouhokenkisoFlg;

    /** 課税対象額の取得不可フラグ */
    private boolean nogetKazeitaisyogakuFlg;

    /** 式の取得不可フラグ */
    private boolean nogetShikiFlg;

    /** エラー値 */
    private BigDecimal errValue;

    /** JSYTKZ(賞与甲)の扶養数 */
    private int notJsytkzSyoyoKoFuyosu;

    /** 抽出残業データ作成処理の結果種別 */
    private  RESULT_TYPE resultType;

    /** 適用税金の取得不可フラグ */
    private boolean nogetTekizeknFlg;

    /** 配下のログのリスト */
    private List<GtjiMskbLogResponse> childLogist;

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getKszknamr() {
        return kszknamr;
    }

    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * Boxed Integer, so the contract number reads null while unset; unboxing it into an int at
     * that point throws NullPointerException.
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * All five flags are primitive booleans, so an entry whose flags were never set reports false,
     * the same as one explicitly set to false.
     */
    public boolean isNogetJikangaiteatekisoFlg() {
        return nogetJikangaiteatekisoFlg;
    }

    public void setNogetJikangaiteatekisoFlg(boolean nogetJikangaiteatekisoFlg) {
        this.nogetJikangaiteatekisoFlg = nogetJikangaiteatekisoFlg;
    }

    public boolean isNogetRoudouhokenkisoFlg() {
        return nogetRoudouhokenkisoFlg;
    }

    public void setNogetRoudouhokenkisoFlg(boolean nogetRoudouhokenkisoFlg) {
        this.nogetRoudouhokenkisoFlg = nogetRoudouhokenkisoFlg;
    }

    public boolean isNogetKazeitaisyogakuFlg() {
        return nogetKazeitaisyogakuFlg;
    }

    public void setNogetKazeitaisyogakuFlg(boolean nogetKazeitaisyogakuFlg) {
        this.nogetKazeitaisyogakuFlg = nogetKazeitaisyogakuFlg;
    }

    public boolean isNogetShikiFlg() {
        return nogetShikiFlg;
    }

    public void setNogetShikiFlg(boolean nogetShikiFlg) {
        this.nogetShikiFlg = nogetShikiFlg;
    }

    /**
     * Null until set; being a BigDecimal, two values such as 1.0 and 1.00 are unequal under equals
     * because scale is compared, while compareTo treats them as equal.
     */
    public BigDecimal getErrValue() {
        return errValue;
    }

    public void setErrValue(BigDecimal errValue) {
        this.errValue = errValue;
    }

    /**
     * Primitive int, so an unset count reads 0 and cannot be told apart from a count of zero that
     * was set on purpose.
     */
    public int getNotJsytkzSyoyoKoFuyosu() {
        return notJsytkzSyoyoKoFuyosu;
    }

    public void setNotJsytkzSyoyoKoFuyosu(int notJsytkzSyoyoKoFuyosu) {
        this.notJsytkzSyoyoKoFuyosu = notJsytkzSyoyoKoFuyosu;
    }

    /**
     * Null until the setter runs; a switch over this value throws NullPointerException while it is
     * still null.
     */
    public GtjiMskbLogResponse.RESULT_TYPE getResultType() {
        return resultType;
    }

    public void setResultType(GtjiMskbLogResponse.RESULT_TYPE resultType) {
        this.resultType = resultType;
    }

    public boolean isNogetTekizeknFlg() {
        return nogetTekizeknFlg;
    }

    public void setNogetTekizeknFlg(boolean nogetTekizeknFlg) {
        this.nogetTekizeknFlg = nogetTekizeknFlg;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entry; null until set. A walk
     * over the tree must stop on a null list, and an entry placed in its own child list would make
     * a recursive walk never end.
     */
    public List<GtjiMskbLogResponse> getChildLogist() {
        return childLogist;
    }

    /**
     * Keeps the caller's list reference; for the entry to serialize, the list implementation and
     * every child in it must be serializable, which holds for an ArrayList holding entries of this
     * class.
     */
    public void setChildLogist(List<GtjiMskbLogResponse> childLogist) {
        this.childLogist = childLogist;
    }

}

package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約 の検索条件を保持する為のリクエストオブジェクト
 */
public class JKeyakRequest implements Serializable {


    /** Serial Version UID */
    private static final long serialVersionUID = -8538059282700734697L;

    /** 救護決定表書ID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinid;

    /** 契約番号 除外 */
    private Integer notkeyakNo;

    /** ソート条件 */
    private SortItemList sort;

    /** 契約終了フラグがＯＮ */
    private boolean keyakendflg;

    /** 契約終了日付 */
    private Date keyakendDate;

    /** 日付 */
    private Date date;

    /** 契約開始日が最大適用終了日より後のもの（条件付） */
    private Date keisttdyLater;

    /** 契約開始日が契約終了日より後のもの（条件付） */
    private Date keienddyLater;

    /** 契約開始日が等しい以下 */
    private Date keisttdyeqdown;

    /** 契約終了日が指定日付と等しい */
    private Date equalkeienddy;

    /** 発令ID */
    private Long hatureno;

    /** 初期化フラグ（既定値 true） */
    private boolean initializeFlg = true;

    /** 契約番号 */
    private Integer keyakNo;

    /** 契約終了日以上 */
    private Date keienddyeqover;

    /** 契約開始日と一致 */
    private Date keisttdyequal;

    /** 設置主体コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /**
     * 救護決定表書ID
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * ｹﾞｯﾀｰ：個人ID
     * @return kojinid
     */
    public Integer getKojinid() {
        return kojinid;
    }

    /**
     * ｾｯﾀｰ：個人ID
     * @param kojinid 個人ID
     */
    public void setKojinid(Integer kojinid) {
        this.kojinid = kojinid;
    }

    /**
     * ゲッター：契約番号 除外
     * @return notkeyakNo
     */
    public Integer getNotkeyakNo() {
        // Null when no contract number is set for exclusion. This value is independent of keyakNo,
        // and both may hold the same number.
        return notkeyakNo;
    }

    /**
     * セッター：契約番号 除外
     * @param notkeyakNo 契約番号 除外
     */
    public void setNotkeyakNo(Integer notkeyakNo) {
        this.notkeyakNo = notkeyakNo;
    }

    /**
     * ソートアイテムリストを取得します。
     * @return ソートアイテムリスト
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソートアイテムリストを設定します。
     * @param sort ソートアイテムリスト
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * ゲッター：契約終了フラグがＯＮ
     * @return keyakendflg
     */
    public boolean isKeyakendflg() {
        // As a primitive boolean this is false until set, unlike initializeFlg, which starts true.
        return keyakendflg;
    }

    /**
     * セッター：契約終了フラグがＯＮ
     * @param keyakendflg 契約終了フラグがＯＮ
     */
    public void setKeyakendflg(boolean keyakendflg) {
        this.keyakendflg = keyakendflg;
    }

    /**
     * ゲッター：契約終了日付
     * @return keyakendDate
     */
    public Date getKeyakendDate() {
        // The null check is needed because calling clone on null would throw NullPointerException.
        if(keyakendDate == null) {
            return null;
        }
        else {
            // Returns a copy, so a caller changing the returned Date cannot alter the stored
            // value.
            return (Date)keyakendDate.clone();
        }
    }

    /**
     * セッター：契約終了日付
     * @param keyakendDate 契約終了日付
     */
    public void setKeyakendDate(Date keyakendDate) {
        if(keyakendDate == null) {
            this.keyakendDate = null;
        }
        else {
            // Stores a copy, so changes the caller makes to its Date afterwards leave this request
            // unchanged.
            this.keyakendDate = (Date)keyakendDate.clone();
        }
    }

    /**
     * ゲッター：日付
     * @return date
     */
    public Date getDate() {
        // Follows the same copy rule as keyakendDate: null passes through, and any other value is
        // cloned.
        if(date == null) {
            return null;
        }
        else {
            return (Date)date.clone();
        }
    }

    /**
     * セッター：日付
     * @param date 日付
     */
    public void setDate(Date date) {
        if(date == null) {
            this.date = null;
        }
        else {
            // Stores a copy, so the caller's Date object stays detached from this request.
            this.date = (Date)date.clone();
        }
    }

    /**
     * ゲッター：契約開始日が最大適用終了日より後のもの（条件付）
     * @return keisttdyLater
     */
    public Date getKeisttdyLater() {
        // Follows the same copy rule as keyakendDate: null passes through, and any other value is
        // cloned.
        if(keisttdyLater == null) {
            return null;
        }
        else {
            return (Date)keisttdyLater.clone();
        }
    }

    /**
     * セッター：契約開始日が最大適用終了日より後のもの（条件付）
     * @param keisttdyLater 契約開始日が最大適用終了日より後のもの（条件付）
     */
    public void setKeisttdyLater(Date keisttdyLater) {
        if(keisttdyLater == null) {
            this.keisttdyLater = null;
        }
        else {
            this.keisttdyLater = (Date)keisttdyLater.clone();
        }
    }

    /**
     * ゲッター：契約開始日が契約終了日より後のもの（条件付）
     * @return keienddyLater
     */
    public Date getKeienddyLater() {
        // Unlike keyakendDate, date and keisttdyLater, this field and the remaining Date fields
        // are returned and stored by reference, without copying.
        return keienddyLater;
    }

    /**
     * セッター：契約開始日が契約終了日より後のもの（条件付）
     * @param keienddyLater 契約開始日が契約終了日より後のもの（条件付）
     */
    public void setKeienddyLater(Date keienddyLater) {
        // Stored by reference, so a later change to the caller's Date object also changes this
        // request.
        this.keienddyLater = keienddyLater;
    }

    /**
     * ゲッター：契約開始日が等しい以下
     * @return keisttdyeqdown
     */
    public Date getKeisttdyeqdown() {
        return keisttdyeqdown;
    }

    /**
     * セッター：契約開始日が等しい以下
     * @param keisttdyeqdown 契約開始日が等しい以下
     */
    public void setKeisttdyeqdown(Date keisttdyeqdown) {
        this.keisttdyeqdown = keisttdyeqdown;
    }

    /**
     * ゲッター：契約終了日が指定日付と等しい
     * @return equalkeienddy
     */
    public Date getEqualkeienddy() {
        return equalkeienddy;
    }

    /**
     * セッター：契約終了日が指定日付と等しい
     * @param equalkeienddy 契約終了日が指定日付と等しい
     */
    public void setEqualkeienddy(Date equalkeienddy) {
        this.equalkeienddy = equalkeienddy;
    }

    /**
     * ゲッター：発令ID
     * @return hatureno
     */
    public Long getHatureno() {
        // This ID is a Long, unlike the Integer IDs in this class, and it is null when unset.
        return hatureno;
    }

    /**
     * セッター：発令ID
     * @param hatureno 発令ID
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * @return the initializeFlg
     */
    public boolean isInitializeFlg() {
        // Starts as true from the field initializer, so a fresh request reports true until
        // setInitializeFlg(false) is called.
        return initializeFlg;
    }

    /**
     * @param initializeFlg セットする initializeFlg
     */
    public void setInitializeFlg(boolean initializeFlg) {
        this.initializeFlg = initializeFlg;
    }

    /**
     * 契約番号
     * @return the keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        // keyakNo and notkeyakNo are separate fields, and nothing here rejects setting both to the
        // same number.
        this.keyakNo = keyakNo;
    }

    /**
     * 終了日以上
     * @return the keienddyeqover
     */
    public Date getKeienddyeqover() {
        return keienddyeqover;
    }

    /**
     * @param keienddyeqover セットする keienddyeqover
     */
    public void setKeienddyeqover(Date keienddyeqover) {
        // Stored by reference, and no ordering against the other date bounds is checked here.
        this.keienddyeqover = keienddyeqover;
    }

    /**
     * 契約開始日
     * @return the keisttdyequal
     */
    public Date getKeisttdyequal() {
        return keisttdyequal;
    }

    /**
     * @param keisttdyequal セットする keisttdyequal
     */
    public void setKeisttdyequal(Date keisttdyequal) {
        this.keisttdyequal = keisttdyequal;
    }

    /**
     * 設置主体コード
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        // The five organisation codes are independent fields. Setting one never clears or checks
        // the others.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}

package com.belnonex.campus.system.kyomu.sikk.kssu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 科目資格集計レスポンスクラス
 * 説明: 科目資格集計レスポンスクラス定義
 * </p>
 */
public class SikkKssuResponse implements Serializable {
    /**
     * Fixed so that serialized instances stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6082406456810995606L;

    /** 学生履修情報ID */
    private Integer gakseId;

    /** 資格コード */
    private String sikakcd;

    /** 学籍番号 */
    private String gaksekno;

    /** 名前 */
    private String shimeiC;

    /** 在籍区分 */
    private String zaisekkn;

    /** 専攻名 */
    private String szknamR;

    /** 学年 */
    private String gradeCd;

    /** 資格状況 */
    private String sikkjokn;

    /** 未交未完略語 */
    private String mikomikn;

    /** 対象（判定用） */
    private String hanteikn;

    /** 申請年 */
    private Integer sinsenen;

    /** 授与申請日 */
    private Date syumkmDy;

    /** 授与日 */
    private Date syutkDy;

    /** 修得年 */
    private Integer syutknen;

    /** 資格番号 */
    private String sikakuNo;

    /**更新ＮＯ*/
    private Integer updateno;

    /**作成日*/
    private Date createdy;

    /**更新日*/
    private Date updatedy;

    /**更新端末*/
    private String updatskn;

    /**更新者UID*/
    private String updatuid;

    /** インスタンスを生成します。 */
    public SikkKssuResponse() {

    }

    /**
     * インスタンスを生成します
     * @param gakseId 学生履修情報ID
     * @param sikakcd 資格コード
     * @param gaksekno 学籍番号
     * @param shimeiC 名前
     * @param zaisekkn 在籍区分
     * @param szknamR 専攻名
     * @param gradeCd 学年
     * @param sikkjokn 資格状況
     * @param mikomikn 未交未完略語
     * @param hanteikn 対象（判定用）
     * @param sinsenen 申請年
     * @param syumkmDy 授与申請日
     * @param syutkDy 授与日
     * @param syutknen 修得年
     * @param sikakuNo 資格番号
     */
    public SikkKssuResponse(final Integer gakseId, final String sikakcd, final String gaksekno,
            final String shimeiC,
            final String zaisekkn, final String szknamR, final String gradeCd,
            final String sikkjokn, final String mikomikn, final String hanteikn,
            final Integer sinsenen, final Date syumkmDy, final Date syutkDy, final Integer syutknen,
            final String sikakuNo) {
        // Only the fifteen listed fields are set here. updateno, createdy, updatedy, updatskn and
        // updatuid stay null until their setters are called. Many adjacent parameters share the
        // type String or Integer, so swapped arguments still compile and put values in the wrong
        // field.
        this.gakseId = gakseId;
        this.sikakcd = sikakcd;
        this.gaksekno = gaksekno;
        this.shimeiC = shimeiC;
        this.zaisekkn = zaisekkn;
        this.szknamR = szknamR;
        this.gradeCd = gradeCd;
        this.sikkjokn = sikkjokn;
        this.mikomikn = mikomikn;
        this.hanteikn = hanteikn;
        this.sinsenen = sinsenen;
        // The Date objects are stored as passed, not copied. Later changes made through the
        // caller's reference show up in this response.
        this.syumkmDy = syumkmDy;
        this.syutkDy = syutkDy;
        this.syutknen = syutknen;
        this.sikakuNo = sikakuNo;
    }

    /**
     * 学生履修情報IDを取得します
     * @return 学生履修情報ID
     */
    public Integer getGakseId() {
        // May be null. Unboxing it into an int throws NullPointerException.
        return gakseId;
    }

    /**
     * 学生履修情報IDを設定します
     * @param gakseId 学生履修情報ID
     */
    public void setGakseId(final Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学籍番号を取得します
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定します
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(final String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学年を取得します
     * @return 学年
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年を設定します
     * @param gradeCd 学年
     */
    public void setGradeCd(final String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 対象（判定用）を取得します
     * @return 対象（判定用）
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * 対象（判定用）を設定します
     * @param hanteikn 対象（判定用）
     */
    public void setHanteikn(final String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * 未交未完略語を取得します
     * @return 未交未完略語
     */
    public String getMikomikn() {
        return mikomikn;
    }

    /**
     * 未交未完略語を設定します
     * @param mikomikn 未交未完略語
     */
    public void setMikomikn(final String mikomikn) {
        this.mikomikn = mikomikn;
    }

    /**
     * 名前を取得します
     * @return 名前
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 名前を設定します
     * @param shimeiC 名前
     */
    public void setShimeiC(final String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 資格コードを取得します
     * @return 資格コード
     */
    public String getSikakcd() {
        return sikakcd;
    }

    /**
     * 資格コードを設定します
     * @param sikakcd 資格コード
     */
    public void setSikakcd(final String sikakcd) {
        this.sikakcd = sikakcd;
    }

    /**
     * 資格番号を取得します
     * @return 資格番号
     */
    public String getSikakuNo() {
        return sikakuNo;
    }

    /**
     * 資格番号を設定します
     * @param sikakuNo 資格番号
     */
    public void setSikakuNo(final String sikakuNo) {
        this.sikakuNo = sikakuNo;
    }

    /**
     * 資格状況を取得します
     * @return 資格状況
     */
    public String getSikkjokn() {
        return sikkjokn;
    }

    /**
     * 資格状況を設定します
     * @param sikkjokn 資格状況
     */
    public void setSikkjokn(final String sikkjokn) {
        this.sikkjokn = sikkjokn;
    }

    /**
     * 申請年を取得します
     * @return 申請年
     */
    public Integer getSinsenen() {
        // May be null. Unboxing it into an int throws NullPointerException.
        return sinsenen;
    }

    /**
     * 申請年を設定します
     * @param sinsenen 申請年
     */
    public void setSinsenen(final Integer sinsenen) {
        this.sinsenen = sinsenen;
    }

    /**
     * 授与申請日を取得します
     * @return 授与申請日
     */
    public Date getSyumkmDy() {
        // Returns the stored Date object itself, so changing it changes this response.
        return syumkmDy;
    }

    /**
     * 授与申請日を設定します
     * @param syumkmDy 授与申請日
     */
    public void setSyumkmDy(final Date syumkmDy) {
        this.syumkmDy = syumkmDy;
    }

    /**
     * 授与日を取得します
     * @return 授与日
     */
    public Date getSyutkDy() {
        // Returns the stored Date object itself, so changing it changes this response.
        return syutkDy;
    }

    /**
     * 授与日を設定します
     * @param syutkDy 授与日
     */
    public void setSyutkDy(final Date syutkDy) {
        this.syutkDy = syutkDy;
    }

    /**
     * 修得年を取得します
     * @return 修得年
     */
    public Integer getSyutknen() {
        // May be null. Unboxing it into an int throws NullPointerException.
        return syutknen;
    }

    /**
     * 修得年を設定します
     * @param syutknen 修得年
     */
    public void setSyutknen(final Integer syutknen) {
        this.syutknen = syutknen;
    }

    /**
     * 専攻名を取得します
     * @return 専攻名
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 専攻名を設定します
     * @param szknamR 専攻名
     */
    public void setSzknamR(final String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 在籍区分を取得します
     * @return 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分を設定します
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(final String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 更新ＮＯを取得します
     * @return 更新ＮＯ
     */
    public Integer getUpdateno() {
        // Not set by the full constructor; it stays null unless setUpdateno() is called.
        return updateno;
    }

    /**
     * 更新ＮＯを設定します
     * @param updateno 更新ＮＯ
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日を取得します
     * @return 作成日
     */
    public Date getCreatedy() {
        // Not set by the full constructor. The returned Date is the stored object itself.
        return createdy;
    }


    /**
     * 作成日を設定します
     * @param createdy 作成日
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日を取得します
     * @return 更新日
     */
    public Date getUpdatedy() {
        // Not set by the full constructor. The returned Date is the stored object itself.
        return updatedy;
    }

    /**
     * 更新日を設定します
     * @param updatedy 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新端末を取得します
     * @return 更新端末
     */
    public String getUpdatskn() {
        // Not set by the full constructor; it stays null unless setUpdatskn() is called.
        return updatskn;
    }

    /**
     * 更新端末を設定します
     * @param updatskn 更新端末
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者UIDを取得します
     * @return 更新者UID
     */
    public String getUpdatuid() {
        // Not set by the full constructor; it stays null unless setUpdatuid() is called.
        return updatuid;
    }

    /**
     * 更新者UIDを設定します
     * @param updatuid 更新者UID
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
}

package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 授業計画 掲示入力の依頼情報（変更前・変更後の時間割）
 */
public class JgyoSchuKeijiInputRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1744238160258630283L;

    /** メッセージID */
    private Long messgId;

    /** 元の時間割 */
    private Jikan jikanOrigin;

    /** 変更前の時間割 */
    private Jikan jikanBefore;

    /** 変更後の時間割 */
    private Jikan jikanAfter;

    /** 変更前の時限コード */
    private String jigencdBefore;

    /** 変更後の時限コード */
    private String jigencdAfter;

    /** 変更前の教室リスト */
    private List<Kyost> kyostBeforeList;

    /** 変更後の教室リスト */
    private List<Kyost> kyostAfterList;

    /** 変更前の担当教員リスト */
    private List<Kyosy> kyosyBeforeList;

    /** 変更後の担当教員リスト */
    private List<Kyosy> kyosyAfterList;

    /** 担当教員変更有無 */
    private boolean changeKyoin;

    /** 変更前の開始日 */
    private Date sstyykdyBeforeStart;

    /** 変更前の終了日 */
    private Date sstyykdyBeforeEnd;

    /** 変更後の開始日 */
    private Date sstyykdyAfterStart;

    /** 変更後の終了日 */
    private Date sstyykdyAfterEnd;

    /** 変更前の日付リスト */
    private List<Date> sstyykdyBeforeList;

    /** 変更後の日付リスト */
    private List<Date> sstyykdyAfterList;

    /**
     * メッセージID
     * 
     * @return messgId メッセージID
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * メッセージID
     * 
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * 元の時間割
     * 
     * @return jikanOrigin 元の時間割
     */
    public Jikan getJikanOrigin() {
        return jikanOrigin;
    }

    /**
     * 元の時間割
     * 
     * @param jikanOrigin 元の時間割
     */
    public void setJikanOrigin(Jikan jikanOrigin) {
        this.jikanOrigin = jikanOrigin;
    }

    /**
     * 変更前の時間割
     * 
     * @return jikanBefore 変更前の時間割
     */
    public Jikan getJikanBefore() {
        return jikanBefore;
    }

    /**
     * 変更前の時間割
     * 
     * @param jikanBefore 変更前の時間割
     */
    public void setJikanBefore(Jikan jikanBefore) {
        this.jikanBefore = jikanBefore;
    }

    /**
     * 変更後の時間割
     * 
     * @return jikanAfter 変更後の時間割
     */
    public Jikan getJikanAfter() {
        return jikanAfter;
    }

    /**
     * 変更後の時間割
     * 
     * @param jikanAfter 変更後の時間割
     */
    public void setJikanAfter(Jikan jikanAfter) {
        this.jikanAfter = jikanAfter;
    }

    /**
     * 変更前の時限コード
     * 
     * @return jigencdBefore 変更前の時限コード
     */
    public String getJigencdBefore() {
        return jigencdBefore;
    }

    /**
     * 変更前の時限コード
     * 
     * @param jigencdBefore 変更前の時限コード
     */
    public void setJigencdBefore(String jigencdBefore) {
        this.jigencdBefore = jigencdBefore;
    }

    /**
     * 変更後の時限コード
     * 
     * @return jigencdAfter 変更後の時限コード
     */
    public String getJigencdAfter() {
        return jigencdAfter;
    }

    /**
     * 変更後の時限コード
     * 
     * @param jigencdAfter 変更後の時限コード
     */
    public void setJigencdAfter(String jigencdAfter) {
        this.jigencdAfter = jigencdAfter;
    }

    /**
     * 変更前の教室リスト
     * 
     * @return kyostBeforeList 変更前の教室リスト
     */
    public List<Kyost> getKyostBeforeList() {
        return kyostBeforeList;
    }

    /**
     * 変更前の教室リスト
     * 
     * @param kyostBeforeList 変更前の教室リスト
     */
    public void setKyostBeforeList(List<Kyost> kyostBeforeList) {
        this.kyostBeforeList = kyostBeforeList;
    }

    /**
     * 変更後の教室リスト
     * 
     * @return kyostAfterList 変更後の教室リスト
     */
    public List<Kyost> getKyostAfterList() {
        return kyostAfterList;
    }

    /**
     * 変更後の教室リスト
     * 
     * @param kyostAfterList 変更後の教室リスト
     */
    public void setKyostAfterList(List<Kyost> kyostAfterList) {
        this.kyostAfterList = kyostAfterList;
    }

    /**
     * 変更前の担当教員リスト
     * 
     * @return kyosyBeforeList 変更前の担当教員リスト
     */
    public List<Kyosy> getKyosyBeforeList() {
        return kyosyBeforeList;
    }

    /**
     * 変更前の担当教員リスト
     * 
     * @param kyosyBeforeList 変更前の担当教員リスト
     */
    public void setKyosyBeforeList(List<Kyosy> kyosyBeforeList) {
        this.kyosyBeforeList = kyosyBeforeList;
    }

    /**
     * 変更後の担当教員リスト
     * 
     * @return kyosyAfterList 変更後の担当教員リスト
     */
    public List<Kyosy> getKyosyAfterList() {
        return kyosyAfterList;
    }

    /**
     * 変更後の担当教員リスト
     * 
     * @param kyosyAfterList 変更後の担当教員リスト
     */
    public void setKyosyAfterList(List<Kyosy> kyosyAfterList) {
        this.kyosyAfterList = kyosyAfterList;
    }

    /**
     * 担当教員変更有無
     * 
     * @return changeKyoin 担当教員変更有無
     */
    public boolean isChangeKyoin() {
        return changeKyoin;
    }

    /**
     * 担当教員変更有無
     * 
     * @param changeKyoin 担当教員変更有無
     */
    public void setChangeKyoin(boolean changeKyoin) {
        this.changeKyoin = changeKyoin;
    }

    /**
     * 変更前の開始日
     * 
     * @return sstyykdyBeforeStart 変更前の開始日
     */
    public Date getSstyykdyBeforeStart() {
        return sstyykdyBeforeStart;
    }

    /**
     * 変更前の開始日
     * 
     * @param sstyykdyBeforeStart 変更前の開始日
     */
    public void setSstyykdyBeforeStart(Date sstyykdyBeforeStart) {
        this.sstyykdyBeforeStart = sstyykdyBeforeStart;
    }

    /**
     * 変更前の終了日
     * 
     * @return sstyykdyBeforeEnd 変更前の終了日
     */
    public Date getSstyykdyBeforeEnd() {
        return sstyykdyBeforeEnd;
    }

    /**
     * 変更前の終了日
     * 
     * @param sstyykdyBeforeEnd 変更前の終了日
     */
    public void setSstyykdyBeforeEnd(Date sstyykdyBeforeEnd) {
        this.sstyykdyBeforeEnd = sstyykdyBeforeEnd;
    }

    /**
     * 変更後の開始日
     * 
     * @return sstyykdyAfterStart 変更後の開始日
     */
    public Date getSstyykdyAfterStart() {
        return sstyykdyAfterStart;
    }

    /**
     * 変更後の開始日
     * 
     * @param sstyykdyAfterStart 変更後の開始日
     */
    public void setSstyykdyAfterStart(Date sstyykdyAfterStart) {
        this.sstyykdyAfterStart = sstyykdyAfterStart;
    }

    /**
     * 変更後の終了日
     * 
     * @return sstyykdyAfterEnd 変更後の終了日
     */
    public Date getSstyykdyAfterEnd() {
        return sstyykdyAfterEnd;
    }

    /**
     * 変更後の終了日
     * 
     * @param sstyykdyAfterEnd 変更後の終了日
     */
    public void setSstyykdyAfterEnd(Date sstyykdyAfterEnd) {
        this.sstyykdyAfterEnd = sstyykdyAfterEnd;
    }

    /**
     * 変更前の日付リスト
     * 
     * @return sstyykdyBeforeList 変更前の日付リスト
     */
    public List<Date> getSstyykdyBeforeList() {
        return sstyykdyBeforeList;
    }

    /**
     * 変更前の日付リスト
     * 
     * @param sstyykdyBeforeList 変更前の日付リスト
     */
    public void setSstyykdyBeforeList(List<Date> sstyykdyBeforeList) {
        this.sstyykdyBeforeList = sstyykdyBeforeList;
    }

    /**
     * 変更後の日付リスト
     * 
     * @return sstyykdyAfterList 変更後の日付リスト
     */
    public List<Date> getSstyykdyAfterList() {
        return sstyykdyAfterList;
    }

    /**
     * 変更後の日付リスト
     * 
     * @param sstyykdyAfterList 変更後の日付リスト
     */
    public void setSstyykdyAfterList(List<Date> sstyykdyAfterList) {
        this.sstyykdyAfterList = sstyykdyAfterList;
    }
}

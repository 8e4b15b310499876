package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Mail即時配信処理Response
 *
 */
public class MailDeliveryMessgResponse implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = -1715846793493612655L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージ種別名
     */
    private String msgsyukn;

    /**
     * メッセージ種別コード
     */
    private String msgsyucd;

    /**
     * 送信者名
     */
    private String sndrNam;

    /**
     * タイトル
     */
    private String title;

    /**
     * 掲示日付From
     */
    private Date keijdyF;

    /**
     * 掲示時刻From時
     */
    private Integer keijthF;

    /**
     * 掲示時刻From分
     */
    private Integer keijtmF;

    /**
     * 掲示日付To
     */
    private Date keijdyT;

    /**
     * 掲示時刻To時
     */
    private Integer keijthT;

    /**
     * 掲示時刻To分
     */
    private Integer keijtmT;

    /**
     * 重要コード
     */
    private String jyuyoCd;

    /**
     * 削除フラグ
     */
    private String deletflg;

    /**
     * 対象者名
     */
    private String taisyokn;

    /**
     * 対象区分ID
     */
    private Integer taisyId;

    /**
     * ステータス
     */
    private String status;

    /**
     * メッセージIDを取得します。
     * @return messgId
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * メッセージIDを設定します。
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * メッセージ種別名を取得します。
     * @return msgsyukn
     */
    public String getMsgsyukn() {
        return msgsyukn;
    }

    /**
     * メッセージ種別名を設定します。
     * @param msgsyukn メッセージ種別名
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    /**
     * メッセージ種別コードを取得します。
     * @return msgsyucd
     */
    public String getMsgsyucd() {
        return msgsyucd;
    }

    /**
     * メッセージ種別コードを設定します。
     * @param msgsyucd メッセージ種別コード
     */
    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    /**
     * 送信者名を取得します。
     * @return sndrNam
     */
    public String getSndrNam() {
        return sndrNam;
    }

    /**
     * 送信者名を設定します。
     * @param sndrNam 送信者名
     */
    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    /**
     * タイトルを取得します。
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトルを設定します。
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 掲示日付Fromを取得します。
     * @return keijdyF
     */
    public Date getKeijdyF() {
        return keijdyF;
    }

    /**
     * 掲示日付Fromを設定します。
     * @param keijdyF 掲示日付From
     */
    public void setKeijdyF(Date keijdyF) {
        // Date is mutable and kept by reference; later changes by the caller show here.
        this.keijdyF = keijdyF;
    }

    /**
     * 掲示時刻From時を取得します。
     * @return keijthF
     */
    public Integer getKeijthF() {
        // The hour is held apart from keijdyF and the minute apart from the hour. Null is allowed
        // and no 0-23 or 0-59 range check is done here.
        return keijthF;
    }

    /**
     * 掲示時刻From時を設定します。
     * @param keijthF 掲示時刻From時
     */
    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    /**
     * 掲示時刻From分を取得します。
     * @return keijtmF
     */
    public Integer getKeijtmF() {
        return keijtmF;
    }

    /**
     * 掲示時刻From分を設定します。
     * @param keijtmF 掲示時刻From分
     */
    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    /**
     * 掲示日付Toを取得します。
     * @return keijdyT
     */
    public Date getKeijdyT() {
        return keijdyT;
    }

    /**
     * 掲示日付Toを設定します。
     * @param keijdyT 掲示日付To
     */
    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    /**
     * 掲示時刻To時を取得します。
     * @return keijthT
     */
    public Integer getKeijthT() {
        return keijthT;
    }

    /**
     * 掲示時刻To時を設定します。
     * @param keijthT 掲示時刻To時
     */
    public void setKeijthT(Integer keijthT) {
        // Same split for the To side; nothing checks that To falls after From.
        this.keijthT = keijthT;
    }

    /**
     * 掲示時刻To分を取得します。
     * @return keijtmT
     */
    public Integer getKeijtmT() {
        return keijtmT;
    }

    /**
     * 掲示時刻To分を設定します。
     * @param keijtmT 掲示時刻To分
     */
    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    /**
     * 重要コードを取得します。
     * @return jyuyoCd
     */
    public String getJyuyoCd() {
        return jyuyoCd;
    }

    /**
     * 重要コードを設定します。
     * @param jyuyoCd 重要コード
     */
    public void setJyuyoCd(String jyuyoCd) {
        this.jyuyoCd = jyuyoCd;
    }

    /**
     * 削除フラグを取得します。
     * @return deletflg
     */
    public String getDeletflg() {
        // A String code. No value is checked or interpreted here, and null is accepted.
        return deletflg;
    }

    /**
     * 削除フラグを設定します。
     * @param deletflg 削除フラグ
     */
    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    /**
     * 対象者名を取得します。
     * @return taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象者名を設定します。
     * @param taisyokn 対象者名
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象区分IDを取得します。
     * @return taisyId
     */
    public Integer getTaisyId() {
        // Nullable Integer; unboxing it while null throws NullPointerException.
        return taisyId;
    }

    /**
     * 対象区分IDを設定します。
     * @param taisyId 対象区分ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * ステータスを取得します。
     * @return status
     */
    public String getStatus() {
        // Also a free String; this class places no limit on its values.
        return status;
    }

    /**
     * ステータスを設定します。
     * @param status ステータス
     */
    public void setStatus(String status) {
        this.status = status;
    }

}

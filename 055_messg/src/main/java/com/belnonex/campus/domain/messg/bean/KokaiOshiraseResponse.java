package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.framework.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 告知メッセージ一覧検索Response出力パラメータ
 *
 */
public class KokaiOshiraseResponse implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -6539764656747382768L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * メッセージ種別コード
     */
    private String msgsyucd;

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
     * イベント日
     */
    private Date eventDy;

    /**
     * 重要コード
     */
    private String jyuyoCd;

    /**
     * タイトル
     */
    private String title;

    /**
     * メッセージ種別名
     */
    private String msgsyukn;

    /**
     * 送信者名
     */
    private String sndrNam;

    /**
     * メッセージ
     */
    private String message;

    /**
     * URLアドレス
     */
    private String urlAdrs;

    /**
     * 添付ファイル名1
     */
    private String mssgtmp1;

    /**
     * テンポラリ管理ファイル名1
     */
    private String tempnam1;

    /**
     * 添付ファイル名2
     */
    private String mssgtmp2;

    /**
     * テンポラリ管理ファイル名2
     */
    private String tempnam2;

    /**
     * 添付ファイル名3
     */
    private String mssgtmp3;

    /**
     * テンポラリ管理ファイル名3
     */
    private String tempnam3;

    /**
     * 更新日
     */
    private Date updmsDy;

    /**
     * 新着
     */
    private boolean newMessage;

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
        this.keijdyF = keijdyF;
    }

    /**
     * 掲示時刻From時を取得します。
     * @return keijthF
     */
    public Integer getKeijthF() {
        // The hour is held apart from keijdyF and the minute apart from the hour; null is allowed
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
        // Same split as the From side; nothing here checks that the To date and time come after
        // the From date and time.
        return keijthT;
    }

    /**
     * 掲示時刻To時を設定します。
     * @param keijthT 掲示時刻To時
     */
    public void setKeijthT(Integer keijthT) {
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
     * イベント日を取得します。
     * @return eventDy
     */
    public Date getEventDy() {
        return eventDy;
    }

    /**
     * イベント日を設定します。
     * @param eventDy イベント日
     */
    public void setEventDy(Date eventDy) {
        // Date is mutable and kept by reference; isEventSaturday and isEventSunday read whatever
        // it holds at call time.
        this.eventDy = eventDy;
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
     * メッセージを取得します。
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * メッセージを設定します。
     * @param message メッセージ
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * URLアドレスを取得します。
     * @return urlAdrs
     */
    public String getUrlAdrs() {
        return urlAdrs;
    }

    /**
     * URLアドレスを設定します。
     * @param urlAdrs URLアドレス
     */
    public void setUrlAdrs(String urlAdrs) {
        this.urlAdrs = urlAdrs;
    }

    /**
     * 添付ファイル名1を取得します。
     * @return mssgtmp1
     */
    public String getMssgtmp1() {
        // Attachment slots 1 to 3 each pair a file name with a temporary file name of the same
        // number. Each setter sets only its own field, so keeping a pair consistent is up to the
        // caller.
        return mssgtmp1;
    }

    /**
     * 添付ファイル名1を設定します。
     * @param mssgtmp1 添付ファイル名1
     */
    public void setMssgtmp1(String mssgtmp1) {
        this.mssgtmp1 = mssgtmp1;
    }

    /**
     * テンポラリ管理ファイル名1を取得します。
     * @return tempnam1
     */
    public String getTempnam1() {
        return tempnam1;
    }

    /**
     * テンポラリ管理ファイル名1を設定します。
     * @param tempnam1 テンポラリ管理ファイル名1
     */
    public void setTempnam1(String tempnam1) {
        this.tempnam1 = tempnam1;
    }

    /**
     * 添付ファイル名2を取得します。
     * @return mssgtmp2
     */
    public String getMssgtmp2() {
        return mssgtmp2;
    }

    /**
     * 添付ファイル名2を設定します。
     * @param mssgtmp2 添付ファイル名2
     */
    public void setMssgtmp2(String mssgtmp2) {
        this.mssgtmp2 = mssgtmp2;
    }

    /**
     * テンポラリ管理ファイル名2を取得します。
     * @return tempnam2
     */
    public String getTempnam2() {
        return tempnam2;
    }

    /**
     * テンポラリ管理ファイル名2を設定します。
     * @param tempnam2 テンポラリ管理ファイル名2
     */
    public void setTempnam2(String tempnam2) {
        this.tempnam2 = tempnam2;
    }

    /**
     * 添付ファイル名3を取得します。
     * @return mssgtmp3
     */
    public String getMssgtmp3() {
        return mssgtmp3;
    }

    /**
     * 添付ファイル名3を設定します。
     * @param mssgtmp3 添付ファイル名3
     */
    public void setMssgtmp3(String mssgtmp3) {
        this.mssgtmp3 = mssgtmp3;
    }

    /**
     * テンポラリ管理ファイル名3を取得します。
     * @return tempnam3
     */
    public String getTempnam3() {
        return tempnam3;
    }

    /**
     * テンポラリ管理ファイル名3を設定します。
     * @param tempnam3 テンポラリ管理ファイル名3
     */
    public void setTempnam3(String tempnam3) {
        this.tempnam3 = tempnam3;
    }

    /**
     * 更新日を取得します。
     * @return updmsDy
     */
    public Date getUpdmsDy() {
        return updmsDy;
    }

    /**
     * 更新日を設定します。
     * @param updmsDy 更新日
     */
    public void setUpdmsDy(Date updmsDy) {
        this.updmsDy = updmsDy;
    }

    /**
     * 新着を取得します。
     * @return newMessage
     */
    public boolean isNewMessage() {
        // Primitive boolean, so it defaults to false and can never be null, unlike the other
        // fields.
        return newMessage;
    }

    /**
     * 新着を設定します。
     * @param newMessage 新着
     */
    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }
    
    /**
     * イベント日が土曜かどうか
     * @return イベント日が土曜ならtrue
     */
    public boolean isEventSaturday() {
        // A missing event date counts as neither Saturday nor Sunday, so null never reaches
        // DateUtil.getWeekIndex.
        if (this.getEventDy() == null) {
            return false;
        }
        // 曜日インデックスは日曜=0〜土曜=6
        return 6 == DateUtil.getWeekIndex(this.getEventDy());
    }
    
    /**
     * イベント日が日曜かどうか
     * @return イベント日が日曜ならtrue
     */
    public boolean isEventSunday() {
        if (this.getEventDy() == null) {
            return false;
        }
        // Uses the same numbering as the Saturday check. An index of 0 returns true here, 6
        // returns true only in isEventSaturday, and 1 to 5 return false in both.
        return 0 == DateUtil.getWeekIndex(this.getEventDy());
    }

}

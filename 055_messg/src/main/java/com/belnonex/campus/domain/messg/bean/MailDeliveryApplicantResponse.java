package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;

/**
 * Mail即時配信処理Response
 *
 */
public class MailDeliveryApplicantResponse implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = -4449358075997195742L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * メールアドレス1
     */
    private String mailadr1;

    /**
     * 不達フラグ1
     */
    private String fwnaikn1;

    /**
     * メールアドレス2
     */
    private String mailadr2;

    /**
     * 不達フラグ2
     */
    private String fwnaikn2;

    /**
     * メールアドレス3
     */
    private String mailadr3;

    /**
     * 不達フラグ3
     */
    private String fwnaikn3;

    /**
     * メッセージ種別コード
     */
    private String msgsyucd;

    /**
     * 個人IDを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        // Nullable Integer; unboxing it while null throws NullPointerException.
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * メールアドレス1を取得します。
     * @return mailadr1
     */
    public String getMailadr1() {
        return mailadr1;
    }

    /**
     * メールアドレス1を設定します。
     * @param mailadr1 メールアドレス1
     */
    public void setMailadr1(String mailadr1) {
        this.mailadr1 = mailadr1;
    }

    /**
     * 不達フラグ1を取得します。
     * @return fwnaikn1
     */
    public String getFwnaikn1() {
        // Each address has a flag with the same number. Nothing here ties a flag to its address,
        // so the numbered pairs must be filled together.
        return fwnaikn1;
    }

    /**
     * 不達フラグ1を設定します。
     * @param fwnaikn1 不達フラグ1
     */
    public void setFwnaikn1(String fwnaikn1) {
        // The flag is a String code. No value is checked or interpreted here, and null is
        // accepted.
        this.fwnaikn1 = fwnaikn1;
    }

    /**
     * メールアドレス2を取得します。
     * @return mailadr2
     */
    public String getMailadr2() {
        return mailadr2;
    }

    /**
     * メールアドレス2を設定します。
     * @param mailadr2 メールアドレス2
     */
    public void setMailadr2(String mailadr2) {
        this.mailadr2 = mailadr2;
    }

    /**
     * 不達フラグ2を取得します。
     * @return fwnaikn2
     */
    public String getFwnaikn2() {
        return fwnaikn2;
    }

    /**
     * 不達フラグ2を設定します。
     * @param fwnaikn2 不達フラグ２
     */
    public void setFwnaikn2(String fwnaikn2) {
        this.fwnaikn2 = fwnaikn2;
    }

    /**
     * メールアドレス3を取得します。
     * @return mailadr3
     */
    public String getMailadr3() {
        return mailadr3;
    }

    /**
     * メールアドレス3を設定します。
     * @param mailadr3 メールアドレス3
     */
    public void setMailadr3(String mailadr3) {
        this.mailadr3 = mailadr3;
    }

    /**
     * 不達フラグ3を取得します。
     * @return fwnaikn3
     */
    public String getFwnaikn3() {
        return fwnaikn3;
    }

    /**
     * 不達フラグ3を設定します。
     * @param fwnaikn3 不達フラグ３
     */
    public void setFwnaikn3(String fwnaikn3) {
        this.fwnaikn3 = fwnaikn3;
    }

    /**
     * メッセージ種別コードを取得します。
     * @return msgsyucd
     */
    public String getMsgsyucd() {
        // A single code. MailDeliveryApplicantMergedResponse adds a list of codes on top of this
        // field.
        return msgsyucd;
    }

    /**
     * メッセージ種別コードを設定します。
     * @param msgsyucd メッセージ種別コード
     */
    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

}

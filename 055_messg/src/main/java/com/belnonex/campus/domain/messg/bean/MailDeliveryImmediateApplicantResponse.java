package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;

/**
 * Mail即時配信処理Response
 *
 */
public class MailDeliveryImmediateApplicantResponse implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = -7139460780287751009L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 対象者名
     */
    private String taisyokn;

    /**
     * 対象区分ID
     */
    private Integer taisyId;

    /**
     * メールアドレス1
     */
    private String mailadr1;

    /**
     * メールアドレス2
     */
    private String mailadr2;

    /**
     * メールアドレス3
     */
    private String mailadr3;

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
     * 対象者名を取得します。
     * @return taisyokn
     */
    public String getTaisyokn() {
        // Stored as given; nothing here checks length or content.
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
        // Nullable Integer; no value range is enforced here.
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
     * メールアドレス1を取得します。
     * @return mailadr1
     */
    public String getMailadr1() {
        // Three address slots with no per-address flag, unlike MailDeliveryApplicantResponse. Any
        // slot may be null or empty.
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

}

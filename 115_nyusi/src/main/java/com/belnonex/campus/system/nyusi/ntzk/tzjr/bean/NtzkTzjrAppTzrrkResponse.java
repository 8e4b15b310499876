package com.belnonex.campus.system.nyusi.ntzk.tzjr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 入試管理・通知文一括受信機能の通知情報の受信レスポンスデータBeanです。
 */
public class NtzkTzjrAppTzrrkResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5190680806056896972L;

    /** 手続日 */
    private Date tetuzkdy;

    /** 出願ID */
    private Integer siganId;

    /** 手続コード */
    private String tetuzkcd;

    /**
     * コンストラクタです。
     * @param tetuzkdy 手続日
     * @param siganId 出願ID
     * @param tetuzkcd 手続コード
     */
    public NtzkTzjrAppTzrrkResponse(Date tetuzkdy, Integer siganId, String tetuzkcd) {
        // Arguments are stored as given. Nulls are accepted, and the Date is not copied, so the
        // caller's later changes to it show here.
        this.tetuzkdy = tetuzkdy;
        this.siganId = siganId;
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * デフォルトコンストラクタです。
     */
    public NtzkTzjrAppTzrrkResponse() {
    }

    /**
     * 手続日を取得します。
     * @return 手続日
     */
    public Date getTetuzkdy() {
        // Returns the stored Date itself, so changing it changes this bean.
        return tetuzkdy;
    }

    /**
     * 手続日を設定します。
     * @param tetuzkdy 手続日
     */
    public void setTetuzkdy(Date tetuzkdy) {
        this.tetuzkdy = tetuzkdy;
    }

    /**
     * 出願IDを取得します。
     * @return 出願ID
     */
    public Integer getSiganId() {
        return siganId;
    }

    /**
     * 出願IDを設定します。
     * @param siganId 出願ID
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * 手続コードを取得します。
     * @return 手続コード
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 手続コードを設定します。
     * @param tetuzkcd 手続コード
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

}

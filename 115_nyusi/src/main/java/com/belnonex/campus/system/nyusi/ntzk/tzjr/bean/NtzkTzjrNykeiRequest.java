/*
 * Search condition for the entrance exam records taken in by the notification receive function. It
 * adds a procedure date to the inherited search fields.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.bean;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 入試管理・通知受信機能の受信対象となる入試機系データを検索するのリクエストデータBeanです。
 */
public class NtzkTzjrNykeiRequest extends FindNykeiInfoRequest implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 2973467173881939779L;

    /** 手続日 */
    private Date tetuzkdy;

    /** デフォルトコンストラクタ */
    public NtzkTzjrNykeiRequest() {

    }

    /**
     * 手続日を取得します。
     * @return 手続日
     */
    public Date getTetuzkdy() {
        // Returns null until a date is set.
        return tetuzkdy;
    }

    /**
     * 手続日を設定します。
     * @param tetuzkdy 手続日
     */
    public void setTetuzkdy(Date tetuzkdy) {
        this.tetuzkdy = tetuzkdy;
    }
}

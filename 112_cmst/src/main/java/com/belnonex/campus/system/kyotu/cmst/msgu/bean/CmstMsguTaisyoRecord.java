/*
 * Carries one mail target as an address, a user ID and a taisyokn value. Records like this are
 * passed in a batch to createMltai together with a job ID and a kbnCd. The class defines no equals
 * or hashCode, so two records holding the same values are still distinct objects in sets and
 * lists.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.bean;

import java.io.Serializable;

/**
 * Recordクラス
 */
public class CmstMsguTaisyoRecord implements Serializable {
    private static final long serialVersionUID = -5508789626165678352L;

    private String mailAdd;

    private String taisyokn;

    private Integer userId;

    /**
     * The arguments run address, user ID, taisyokn, which is not the field order. Swapping the two
     * String arguments still compiles, so check the order at each call site.
     */
    public CmstMsguTaisyoRecord(String pMailAdd, Integer pUserId,
        String pTaisyokn) {
        this.mailAdd = pMailAdd;
        this.userId = pUserId;
        this.taisyokn = pTaisyokn;
    }

    /**
     * [メールアドレスを取得する]
     *
     * @return メールアドレス
     */
    public String getMailAdd() {
        return mailAdd;
    }

    /**
     * [メールアドレスを設定する]
     *
     * @param mailAdd
     *            Stringをセットする
     */
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * [対象区分を取得する]
     *
     * @return
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * [対象区分を設定する]
     *
     * @param taisyokn
     *            Stringをセットする
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * [ユーザIDを取得する]
     *
     * @return userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * [ユーザIDを設定する]
     *
     * @param userId
     *            のセット
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}

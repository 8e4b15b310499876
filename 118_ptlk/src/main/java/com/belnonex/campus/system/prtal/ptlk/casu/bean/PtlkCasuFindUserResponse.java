package com.belnonex.campus.system.prtal.ptlk.casu.bean;

import java.io.Serializable;

/**
 * PTLKCASU:キャンパスプランNET Userレスポンス用のBeanです。
 * 
 */
public class PtlkCasuFindUserResponse implements Serializable {
    /**
     * Keep this value fixed while serialized forms of this bean must stay readable. Changing it
     * makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1393701691178147007L;

    /**
     * 児童生徒NO
     */
    private String gakkyono;
    /**
     * 個人ＩＤ
     */
    private Integer kojinId;
    /**
     * 氏名
     */
    private String shimeiC;

    /**
     * M01_USERマスタ用のユーザーＩＤ
     */
    private String userId;

    /**
     * @return 児童生徒No。
     */
    public String getGakkyono() {
        return gakkyono;
    }

    /**
     * @param gakkyono
     *            設定する 児童生徒No。
     */
    public void setGakkyono(String gakkyono) {
        this.gakkyono = gakkyono;
    }

    /**
     * @return 個人ＩＤ。
     */
    public Integer getKojinId() {
        // This is a boxed Integer, so it stays null until setKojinId is called. Unboxing it to int
        // without a null check throws NullPointerException.
        return kojinId;
    }

    /**
     * @param kojinId
     *            設定する 個人ＩＤ。
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return 氏名。
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC
     *            設定する 氏名。
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return M01_USERマスタ用のユーザーＩＤ。
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            設定する M01_USERマスタ用のユーザーＩＤ。
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}

/*
 * One recipient row, made of payee code, payee name and mail address: the list panel shows all
 * three by property name, and the send batch reads only mailAdd.
 */
package com.belnonex.campus.system.kaike.shar.frmb.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 振込メール送信 配信先レスポンス
 */
public class SharFrmbHaisinsakiResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 支払先コード */
    private String siharacd;
    /** 支払先名称 */
    private String shrnamC;
    /** メールアドレス */
    private String mailAdd;

    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String getShrnamC() {
        return shrnamC;
    }

    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    /**
     * A null or empty value makes the send batch skip this recipient.
     */
    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

}

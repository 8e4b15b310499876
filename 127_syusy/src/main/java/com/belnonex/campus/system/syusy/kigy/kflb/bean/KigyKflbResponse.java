/*
 * Holds one result row, a kigyoucd and a jigyonum, both strings. The DAO's find list methods
 * return lists of this bean, which only stores and returns the two values.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.bean;

import java.io.Serializable;

public class KigyKflbResponse implements Serializable {
    private static final long serialVersionUID = 2266699603961656639L;
    private String kigyoucd; // 企業コード
    private String jigyonum; // 事業所番号

    // ---------------------getter/setter-----------------------
    public String getKigyoucd() {
        return kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getJigyonum() {
        return jigyonum;
    }

    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }
}

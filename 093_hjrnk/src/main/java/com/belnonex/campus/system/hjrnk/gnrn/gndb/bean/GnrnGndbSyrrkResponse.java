package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import java.io.Serializable;

/**
 * 作業依頼リスト取得レスポンス
 */
public class GnrnGndbSyrrkResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 8192017380237607902L;

}

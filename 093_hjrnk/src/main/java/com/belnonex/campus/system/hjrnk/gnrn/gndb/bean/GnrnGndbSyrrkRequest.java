package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import java.io.Serializable;

/**
 * 作業依頼リスト取得リクエスト
 */
public class GnrnGndbSyrrkRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7518640128081308753L;

}

package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import java.io.Serializable;

/**
 * 対象区分（個人）個人名取得リクエスト
 */
public class GnrnGndbTaisyoRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2518721820340313175L;

}

package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import java.io.Serializable;

/**
 * 汎用項目取得リクエスト
 */
public class GnrnGndbFindHGnshnRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8351723405199671576L;

}

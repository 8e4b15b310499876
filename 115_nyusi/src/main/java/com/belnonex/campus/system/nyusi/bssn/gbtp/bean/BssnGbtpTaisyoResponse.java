package com.belnonex.campus.system.nyusi.bssn.gbtp.bean;

import java.io.Serializable;

/**
 * 告知文印刷 対象データ取得結果
 *
 */
public class BssnGbtpTaisyoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3916408217652880531L;
}

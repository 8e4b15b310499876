package com.belnonex.campus.system.kaike.yosn.abnb.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 予算按分一括処理リクエスト
 */
public class YosnAbnbRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}

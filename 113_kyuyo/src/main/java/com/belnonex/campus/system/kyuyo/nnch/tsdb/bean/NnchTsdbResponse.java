package com.belnonex.campus.system.kyuyo.nnch.tsdb.bean;

import java.io.Serializable;

/**
 * 源泉徴収票提出データ作成の年調データレスポンスデータ
 */
public class NnchTsdbResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 199102458579439853L;
}

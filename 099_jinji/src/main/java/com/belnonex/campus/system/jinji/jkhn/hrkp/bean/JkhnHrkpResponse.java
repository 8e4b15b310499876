package com.belnonex.campus.system.jinji.jkhn.hrkp.bean;

import java.io.Serializable;

/**
 * 発令履歴一覧印刷のレスポンス用beanクラス
 */
public class JkhnHrkpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4816620309517336254L;
}

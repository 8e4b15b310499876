package com.belnonex.campus.system.jinji.jire.snnp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

/**
 * 一覧印刷のリクエスト用beanクラス
 */
public class JireSnnpRequest extends PrintJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1099627925921109890L;
}

package com.belnonex.campus.system.jinji.jire.jrhp.bean;

import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;

/**
 * 辞令印刷のリクエスト用beanクラス
 * 条件(発令日、辞令区分ほか)は辞令控一覧({@link JireJhcpRequest})と同じです。
 */
public class JireJrhpRequest extends JireJhcpRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 3716928975780809690L;
}

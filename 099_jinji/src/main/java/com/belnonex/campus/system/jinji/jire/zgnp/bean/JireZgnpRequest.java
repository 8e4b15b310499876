package com.belnonex.campus.system.jinji.jire.zgnp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

/**
 * 増減一覧印刷のリクエスト用beanクラス
 */
public class JireZgnpRequest extends PrintJKysykListRequest {

    /**
     * 出力種別
     */
    public static enum OUTPUTTYPE {
        BUSYO,
        SYOZK;
    }

    /** serialVersionUID */
    private static final long serialVersionUID = -4577424710252682536L;

    /** 出力種別 */
    private OUTPUTTYPE outputType;

    /**
     * 出力種別を取得します。
     * @return 出力種別
     */
    public OUTPUTTYPE getOutputType() {
        return outputType;
    }

    /**
     * 出力種別を設定します。
     * @param outputType 出力種別
     */
    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }
}

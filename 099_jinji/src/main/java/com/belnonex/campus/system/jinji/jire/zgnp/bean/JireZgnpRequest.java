package com.belnonex.campus.system.jinji.jire.zgnp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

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

    /** 発令日 */
    private Date haturedy;

    /** 小計単位 */
    private String[] syoukeiTani;

    /** 異動情報のみ出力 */
    private boolean idouOnly;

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

    /**
     * 発令日を取得します。
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 小計単位を取得します。
     * @return 小計単位
     */
    public String[] getSyoukeiTani() {
        return syoukeiTani;
    }

    /**
     * 小計単位を設定します。
     * @param syoukeiTani 小計単位
     */
    public void setSyoukeiTani(String[] syoukeiTani) {
        this.syoukeiTani = syoukeiTani;
    }

    /**
     * 異動情報のみ出力するかを取得します。
     * @return 異動情報のみ出力する場合true
     */
    public boolean isIdouOnly() {
        return idouOnly;
    }

    /**
     * 異動情報のみ出力するかを設定します。
     * @param idouOnly 異動情報のみ出力する場合true
     */
    public void setIdouOnly(boolean idouOnly) {
        this.idouOnly = idouOnly;
    }
}

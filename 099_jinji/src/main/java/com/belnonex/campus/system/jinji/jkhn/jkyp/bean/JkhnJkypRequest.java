package com.belnonex.campus.system.jinji.jkhn.jkyp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

/**
 * 教職員数一覧印刷のリクエスト用beanクラス
 */
public class JkhnJkypRequest extends PrintJKysykListRequest {

    /**
     * 出力種別
     */
    public static enum OUTPUTTYPE {
        MIBUN,
        SYOKSY;
    }

    /** serialVersionUID */
    private static final long serialVersionUID = -4191603632957378548L;

    /** 出力種別 */
    private OUTPUTTYPE outputtype;

    /** 集計単位 */
    private String syukeiTani;

    /** 適用日 */
    private Date tekiyody;

    /**
     * 出力種別を取得します。
     * @return 出力種別
     */
    public OUTPUTTYPE getOutputtype() {
        return outputtype;
    }

    /**
     * 出力種別を設定します。
     * @param outputtype 出力種別
     */
    public void setOutputtype(OUTPUTTYPE outputtype) {
        this.outputtype = outputtype;
    }

    /**
     * 集計単位を取得します。
     * @return 集計単位
     */
    public String getSyukeiTani() {
        return syukeiTani;
    }

    /**
     * 集計単位を設定します。
     * @param syukeiTani 集計単位
     */
    public void setSyukeiTani(String syukeiTani) {
        this.syukeiTani = syukeiTani;
    }

    /**
     * 適用日を取得します。
     * @return 適用日
     */
    public Date getTekiyody() {
        return tekiyody;
    }

    /**
     * 適用日を設定します。
     * @param tekiyody 適用日
     */
    public void setTekiyody(Date tekiyody) {
        this.tekiyody = tekiyody;
    }
}

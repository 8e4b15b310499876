package com.belnonex.campus.system.kaike.yosn.ysnp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [概要]<br>
 * 予算出力リクエスト
 */
public class YosnYsnpRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 前年会計年度 */
    private Integer kaikezen;
    /** 計算書区分 */
    private String ksnsyokn;
    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 前年会計年度を取得する。
     *
     * @return 前年会計年度
     */
    public Integer getKaikezen() {
        return kaikezen;
    }

    /**
     * 前年会計年度を設定する。
     *
     * @param kaikezen 前年会計年度
     */
    public void setKaikezen(Integer kaikezen) {
        this.kaikezen = kaikezen;
    }

    /**
     * 計算書区分を取得する。
     *
     * @return 計算書区分
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * 計算書区分を設定する。
     *
     * @param ksnsyokn 計算書区分
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     * 印刷情報を取得する。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}

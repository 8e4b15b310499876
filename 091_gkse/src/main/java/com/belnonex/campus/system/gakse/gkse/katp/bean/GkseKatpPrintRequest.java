package com.belnonex.campus.system.gakse.gkse.katp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * 課外活動団体一覧印刷リクエストクラス.
 */
public class GkseKatpPrintRequest implements Serializable, PrintableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -4509234120684990909L;

    /** 課外活動分類コード */
    private String katbuncd;

    /** 課外活動団体コード */
    private String katdancd;

    /** 大会出力フラグ */
    private boolean taikaiFlg;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 課外活動分類コード
     * 
     * @return katbuncd 課外活動分類コード
     */
    public String getKatbuncd() {
        return katbuncd;
    }

    /**
     * 課外活動分類コード
     * 
     * @param katbuncd 課外活動分類コード
     */
    public void setKatbuncd(String katbuncd) {
        this.katbuncd = katbuncd;
    }

    /**
     * 課外活動団体コード
     * 
     * @return katdancd 課外活動団体コード
     */
    public String getKatdancd() {
        return katdancd;
    }

    /**
     * 課外活動団体コード
     * 
     * @param katdancd 課外活動団体コード
     */
    public void setKatdancd(String katdancd) {
        this.katdancd = katdancd;
    }

    /**
     * 大会出力フラグ
     * 
     * @return taikaiFlg 大会出力フラグ
     */
    public boolean isTaikaiFlg() {
        return taikaiFlg;
    }

    /**
     * 大会出力フラグ
     * 
     * @param taikaiFlg 大会出力フラグ
     */
    public void setTaikaiFlg(boolean taikaiFlg) {
        this.taikaiFlg = taikaiFlg;
    }

    /**
     * 印刷情報
     * 
     * @return printInfo 印刷情報
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}

/*
 * Serializable request bean that carries two search codes, paging bounds and print settings for
 * the list report. It implements Pagable, PrintableRequest and HojnExtractPrInfoSettable, so code
 * that handles paging, printing and extract settings can all work on this one object. Both print
 * objects are created when the bean is constructed, so their getters return non-null values unless
 * setExtractPrintInfo is given null.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;

/**
<pre>
時間別教科マスター一覧機能を利用する際のリクエスト情報。
</pre>
*/
public class GkmgPtmpRequest implements Serializable, Pagable, PrintableRequest, HojnExtractPrInfoSettable {

    /**
     * 検索用として使用する時間割コードのバインド名を表す定数文字列
     */
    public static final String BK_CYPTSBCD = "cyptsbcd";

    /**
     * Ｓｅｒｉａｌｉｚａｂｌｅ用ＩＤ
     */
    private static final long serialVersionUID = 8300856738085700804L;

    /**
     * 時間割コード
     */
    private String cyptsbcd;

    /**
     * オプション教科コード
     */
    private String cyoptncd;

    /**
     * 取得件数上限
     */
    private Integer maxResults;

    /**
     * 問い合わせ開始位置
     */
    private Integer firstResult;

    /**
     * 印刷情報
     */
    private PrintInfo printInfo = new PrintInfo();

    /** 抽出汎用印刷項目情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

    /**
     * コンストラクタ
     */
    public GkmgPtmpRequest() {

        // 特になし
    }

    /**
     * 時間割コードを取得する。
     * @return 時間割コード
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 時間割コードを設定する。
     * @param cyptsbcd 時間割コード
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * オプション教科コードを取得する。
     * @return オプション教科コード
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * オプション教科コードを設定する。
     * @param cyoptncd オプション教科コード
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 取得する問い合わせ開始位置を取得します。
     * @return 取得する問い合わせ開始位置
     */

    public Integer getFirstResult() {
        // firstResult and maxResults start as null and are only stored and returned here, with no
        // range checks.
        return firstResult;
    }

    /**
     * 取得する問い合わせ開始位置を設定します。
     * @param firstResult 取得する問い合わせ開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 取得する最大件数を取得します。
     * @return 取得する最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 印刷情報を取得する
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // There is no setter, so callers change print settings by modifying the instance returned
        // here, and those changes remain in this request.
        return printInfo;
    }

    /**
     * {@inheritDoc}
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfo;
    }

    /**
     * 抽出汎用印刷項目情報リクエストを設定します。
     * @param panel 抽出汎用印刷項目情報
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest panel) {
        // This replaces the default instance outright, and passing null makes getExtractPrintInfo
        // return null.
        this.hojnExtractPrintInfo = panel;
    }

}

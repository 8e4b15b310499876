/*
 * Holds the conditions for printing the table: four selection codes, paging bounds, a map of
 * category values, print settings and the extract and print-info parameters. The panel's combo
 * boxes are given the mapping property names "kaisyocd", "ksnsyocd", "kmklvlkn" and "ksigrpcd",
 * which match the setters here, so a request is filled from the screen and then passed to the
 * service's print call. The same type is also created empty as the re-operation request and filled
 * from or applied back to the panel.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 記載・運用科目対応表用リクエストBean<br/>
 */

public class KkmgKukpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable,
        HojnExtractPrInfoSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7820800966299713646L;

    /** 開所コード */
    private String kaisyocd;

    /** 決算書コード */
    private String ksnsyocd;

    /** 科目レベル区分 */
    private String kmklvlkn;

    /** 記載グループコード */
    private String ksigrpcd;

    /** 最初の取得行 */
    private Integer firstResult;

    /** 取得件数 */
    private Integer maxResults;

    /** 区分名:区分値のMap */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 帳票出力設定 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 選択抽出・保存区分共通　抽出・印刷情報指定用パラメータ */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 開所コードを取得する。
     *
     * @return 開所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開所コードを設定する
     *
     * @param kaisyocd
     *            開所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 決算書コードを取得する。
     *
     * @return 決算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 決算書コードを設定する。
     *
     * @param ksnsyocd
     *            決算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 科目レベル区分を取得する。
     *
     * @return 科目レベル区分
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * 科目レベル区分を設定する。
     *
     * @param kmklvlkn
     *            科目レベル区分
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 記載グループコードを取得する。
     *
     * @return 記載グループコード
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * 記載グループコードを設定する。
     *
     * @param ksigrpcd
     *            記載グループコード
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    @Override
    public Integer getFirstResult() {
        // No initializer sets firstResult, so it is null until setFirstResult is called. Callers
        // that page must handle a null start row.
        return firstResult;
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;

    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */

    @Override
    public Integer getMaxResults() {
        // Like firstResult, maxResults starts as null, so a request built only from the screen
        // carries no row limit unless one is set.
        return maxResults;
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;

    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
     */
    @Override
    public PrintInfo getPrintInfo() {
        // printInfo is final and created with the bean, with no setter. Every call returns the
        // same instance, so print settings are changed by updating that object in place.
        return printInfo;
    }

    /**
     * Mapのkeyに区分名、valueに区分値を入れる
     * 
     * @return Map of 区分値
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map starts empty and has no setter. The live map is returned, so entries a caller
        // adds are stored in this request.
        return kubun;
    }

    /**
     * 選択抽出・保存区分共通　再オペ設定のgetterメソッド。
     *
     * @return hojnExtractPrintInfoRequest
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // The extract and print-info parameters start as a new instance for each request. They
        // stay non-null unless a caller passes null to setExtractPrintInfo.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 選択抽出・保存区分共通　再オペ設定のsetterメソッド。
     *
     * @param hojnExtractPrintInfoRequest
     *            hojnExtractPrintInfoRequest
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the whole parameter object rather than copying its values, so the caller's
        // instance is shared afterwards.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}

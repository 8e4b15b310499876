/*
 * Holds the screen input for the admission statistics output: the admission year, the unit that
 * result rows are grouped by, whether applicants or passers are counted, and which affiliation
 * level is used to pick rows. Paging bounds come in through Pagable and print settings through
 * PrintableRequest, so the print batch service typed on this class can use one object for both.
 * The DAO in this package takes it together with one NytkSktpCountRequest per grouping row to get
 * each count, or alone to list and count the grouping rows. Every field is plainly mutable with no
 * checks, and the three selector enums stay null until a setter is called.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * 【機能概要】 入試統計表出力の画面リクエストBeanです。
 * 
 */
public class NytkSktpRequest implements Serializable, Pagable,
        PrintableRequest {
    
    
    /** 集計単位区分 */
    public enum SYUKEI_TANI_TYPE {
        /**
         * Each constant's meaning is only its name, with no display label attached, unlike
         * SYOZK_CONDITION_TYPE below.
         */
        NYKEI, // 入試区分単位
        NYSED, // 区分日程単位
        SEDTK, // 日程単位
        SYOZK; // 所属区分単位
    }
    
    /** 詳細区分 */
    public enum SYUKEI_SYOSAI_TYPE {
        /**
         * With only two constants, any code that branches on this type covers both cases or falls
         * through for null.
         */
        SIGAN, // 志願者
        GOKAKU; // 合格者
    }
    
    /** 所属区分抽出条件区分 */
    public enum SYOZK_CONDITION_TYPE {
        /**
         * Each constant overrides toString to look up its label key through MessageManager on
         * every call, so the shown text follows the message resources. name() and valueOf still
         * use the constant identifiers, so code that stores or parses the choice should use
         * name(), not toString.
         */
        TO_SETTI {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosetti");
            }
        }, // 設置単位抽出
        TO_SYOZK1 {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosyozk1");
            }
        }, // 所属区分1
        TO_SYOZK2 {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosyozk2");
            }
        }, // 所属区分2
        TO_SYOZK3 {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosyozk3");
            }
        }, // 所属区分3
        TO_SYOZK4 {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosyozk4");
            }
        }, // 所属区分4
        TO_SYOZK5 {
            @Override
            public String toString() {
                return MessageManager.getMessage("nytksktp.label.tosyozk5");
            }
        }; // 所属区分5
    }
    
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 8373796005477520944L;
    
    /** 開始レコード番号 */
    private Integer firstResult;
    
    /** 最大取得件数 */
    private Integer maxResults;
    
    
    /** 入試年度 */
    private Integer nyusinen;
    
    /** 所属区分抽出条件区分 */
    private SYOZK_CONDITION_TYPE syozkConditonType;
    
    /** 詳細区分 */
    private SYUKEI_SYOSAI_TYPE syukeiSyosaiType;
    
    /** 集計単位区分 */
    private SYUKEI_TANI_TYPE syukeiTaniType;
    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 開始レコード取得ステータスメソッドです。
     * 
     * @return firstResult 開始レコード
     */
    public Integer getFirstResult() {
        // Null until set, because the field has no initialiser and this class supplies no default
        // start or page size.
        return firstResult;
    }
    
    /**
     * 開始レコード設定ステータスメソッドです。
     * 
     * @param firstResult
     *            開始レコード
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数取得ステータスメソッドです。
     * 
     * @return maxResults 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }
    
    /**
     * 最大取得件数設定ステータスメソッドです。
     * 
     * @param maxResults
     *            最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    
    /**
     * 入試年度取得ステータスメソッドです。
     * 
     * @return nyusinen 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }
    
    /**
     * 入試年度設定ステータスメソッドです。
     * 
     * @param nyusinen
     *            入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
    
    /**
     * 所属区分抽出条件区分取得ステータスメソッドです。
     * 
     * @return syozkConditonType 所属区分抽出条件区分
     */
    public SYOZK_CONDITION_TYPE getSyozkConditonType() {
        return syozkConditonType;
    }
    
    /**
     * 所属区分抽出条件区分設定ステータスメソッドです。
     * 
     * @param syozkConditonType
     *            所属区分抽出条件区分
     */
    public void setSyozkConditonType(SYOZK_CONDITION_TYPE syozkConditonType) {
        this.syozkConditonType = syozkConditonType;
    }
    
    /**
     * 詳細区分取得ステータスメソッドです。
     * 
     * @return syukeiSyosaiType 詳細区分
     */
    public SYUKEI_SYOSAI_TYPE getSyukeiSyosaiType() {
        return syukeiSyosaiType;
    }
    
    /**
     * 詳細区分設定ステータスメソッドです。
     * 
     * @param syukeiSyosaiType
     *            詳細区分
     */
    public void setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE syukeiSyosaiType) {
        this.syukeiSyosaiType = syukeiSyosaiType;
    }
    
    /**
     * 集計単位区分取得ステータスメソッドです。
     * 
     * @return syukeiTaniType 集計単位区分
     */
    public SYUKEI_TANI_TYPE getSyukeiTaniType() {
        return syukeiTaniType;
    }
    
    /**
     * 集計単位区分設定ステータスメソッドです。
     * 
     * @param syukeiTaniType
     *            集計単位区分
     */
    public void setSyukeiTaniType(SYUKEI_TANI_TYPE syukeiTaniType) {
        this.syukeiTaniType = syukeiTaniType;
    }
    
    /**
     * A new instance already holds a PrintInfo because the field is created when the object is
     * built, so callers can read and fill it without first creating one.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
    
    /**
     * Replaces the eagerly created PrintInfo, and a null argument is stored as is, so after that
     * getPrintInfo also returns null.
     */
    public void setPrintInfo(
            final PrintInfo printInfo) {
        this.printInfo = printInfo;
    }
    
}

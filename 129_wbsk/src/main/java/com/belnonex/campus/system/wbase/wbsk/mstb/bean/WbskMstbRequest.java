/*
 * Serializable query condition for reading received messages, carrying the system date, three
 * install and link flags, and paging bounds through the Pagable interface. The batch executer
 * fills every field except firstResult, which it leaves null.
 */
package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * メッセージ受信取得条件<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 2671985922857683724L;

    /**
     * システム日付
     */
    private Date systemdy;

    /**
     * ポータル有無
     */
    private boolean installPortal;

    /**
     * 授業支援システム(WEB版)有無フラグ
     */
    private boolean installSuWeb;

    /**
     * 拡張版時間割パッケージ連携フラグ
     */
    private boolean renkeiWkymuFlg;

    /**
     * 最大取得件数
     */
    private Integer maxResults;

    /**
     * 取得開始位置
     */
    private Integer firstResult;

    
    /**
     * @return systemdy
     */
    public Date getSystemdy() {
        return systemdy;
    }

    
    /**
     * @param systemdy セットする systemdy
     */
    public void setSystemdy(Date systemdy) {
        // The Date is stored as the same object the caller passed in.
        this.systemdy = systemdy;
    }

    
    /**
     * @return installPortal
     */
    public boolean isInstallPortal() {
        // These flags are primitive booleans, so an unset flag reads as false, never null.
        return installPortal;
    }

    
    /**
     * @param installPortal セットする installPortal
     */
    public void setInstallPortal(boolean installPortal) {
        this.installPortal = installPortal;
    }

    
    /**
     * @return installSuWeb
     */
    public boolean isInstallSuWeb() {
        // The batch executer sets this from the SU system install check with the WEB option.
        return installSuWeb;
    }

    
    /**
     * @param installSuWeb セットする installSuWeb
     */
    public void setInstallSuWeb(boolean installSuWeb) {
        this.installSuWeb = installSuWeb;
    }

    
    /**
     * @return renkeiWkymuFlg
     */
    public boolean isRenkeiWkymuFlg() {
        // The batch executer sets this to true only when the renkeiWkymu setting exists and
        // matches FLAG_ON.
        return renkeiWkymuFlg;
    }

    
    /**
     * @param renkeiWkymuFlg セットする renkeiWkymuFlg
     */
    public void setRenkeiWkymuFlg(boolean renkeiWkymuFlg) {
        this.renkeiWkymuFlg = renkeiWkymuFlg;
    }

    
    /**
     * @return maxResults
     */
    @Override
    public Integer getMaxResults() {
        // This is the Pagable row limit, which the batch executer fills from the maxcount
        // environment setting.
        return maxResults;
    }

    
    /**
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    
    /**
     * @return firstResult
     */
    @Override
    public Integer getFirstResult() {
        // This is the Pagable start offset; the batch executer never sets it, so its requests
        // return null here.
        return firstResult;
    }

    
    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}

package com.belnonex.campus.system.kyuyo.syoy.kksu.bean;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.system.jkcmn.common.JKPropertyUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the 昇給昇格 search result. syoritdy is only ever stored or returned through
 * JKPropertyUtil.getClone, never as the raw Date; keep that for any new accessor.
 */
public class SyoyKksuResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -3017842637441325015L;

    /**
     * jkykm stays null and jkykmExistFlg false until their setters are called.
     */
    public SyoyKksuResponse(String syorinen, Date syoritdy, String shikyukn) {

        this.syorinen = syorinen;
        this.syoritdy = JKPropertyUtil.getClone(syoritdy);
        this.shikyukn = shikyukn;
    }

    /**
     * Every field starts null, and jkykmExistFlg false; rows built here must be filled through
     * setters.
     */
    public SyoyKksuResponse() {

    }

    /** 処理年 */

    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** 給与明細情報 */
    private JKykm jkykm;

    /** 給与明細情報の有無 */
    private boolean jkykmExistFlg;

    /**
     * syorinenを取得
     *
     * @return String
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * @param syorinen the syorinen to set
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * syoritdyを取得
     *
     * @return Date
     */
    public Date getSyoritdy() {
        return JKPropertyUtil.getClone(syoritdy);
    }

    /**
     * @param syoritdy the syoritdy to set
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = JKPropertyUtil.getClone(syoritdy);
    }

    /**
     * shikyuknを取得
     *
     * @return String
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * @param shikyukn the shikyukn to set
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * jkykmを取得
     *
     * @return JKykm
     */
    public JKykm getJKykm() {
        return this.jkykm;
    }

    /**
     * @param jkykm the jkykm to set
     */
    public void setJKykm(JKykm jkykm) {
        this.jkykm = jkykm;
    }

    /**
     * jkykmExistFlgを取得
     *
     * @return boolean
     */
    public boolean getJKykmExistFlg() {
        return jkykmExistFlg;
    }

    /**
     * @param jkykmExistFlg the jkykmExistFlg to set
     */
    public void setJKykmExistFlg(boolean jkykmExistFlg) {
        // Set independently of jkykm; setting either one never changes the other.
        this.jkykmExistFlg = jkykmExistFlg;
    }

}

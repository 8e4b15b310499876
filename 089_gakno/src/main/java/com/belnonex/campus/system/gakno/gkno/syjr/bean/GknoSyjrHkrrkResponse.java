package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 就学照会／発行履歴Response
 */
public class GknoSyjrHkrrkResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1884588927055443224L;

    /** 発行日 */
    private Date hakkoudy;

    /** 発行種別区分 */
    private String haksbtkn;

    /** 印刷位置区分 */
    private String prtposkn;

    /** 徴収年度 */
    private Integer cyosynen;

    /** 徴収時期コード */
    private String cysykicd;

    /** 収納期限日 */
    private Date syukgndy;

    /** 印字金額 */
    private Long printyen;

    /** 住所種別コード */
    private String jyusyucd;

    /** 文書名称 */
    private String bunsynam;

    /** 処理日 */
    private Date updatedy;

    /** 処理時刻 */
    private String syoritime;

    /** 処理者氏名 */
    private String shimeiC;

    /**
     * 発行日
     * 
     * @return hakkoudy 発行日
     */
    public Date getHakkoudy() {
        return hakkoudy;
    }

    /**
     * 発行日
     * 
     * @param hakkoudy 発行日
     */
    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    /**
     * 発行種別区分
     * 
     * @return haksbtkn 発行種別区分
     */
    public String getHaksbtkn() {
        return haksbtkn;
    }

    /**
     * 発行種別区分
     * 
     * @param haksbtkn 発行種別区分
     */
    public void setHaksbtkn(String haksbtkn) {
        this.haksbtkn = haksbtkn;
    }

    /**
     * 印刷位置区分
     * 
     * @return prtposkn 印刷位置区分
     */
    public String getPrtposkn() {
        return prtposkn;
    }

    /**
     * 印刷位置区分
     * 
     * @param prtposkn 印刷位置区分
     */
    public void setPrtposkn(String prtposkn) {
        this.prtposkn = prtposkn;
    }

    /**
     * 徴収年度
     * 
     * @return cyosynen 徴収年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収年度
     * 
     * @param cyosynen 徴収年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 徴収時期コード
     * 
     * @return cysykicd 徴収時期コード
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収時期コード
     * 
     * @param cysykicd 徴収時期コード
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 収納期限日
     * 
     * @return syukgndy 収納期限日
     */
    public Date getSyukgndy() {
        return syukgndy;
    }

    /**
     * 収納期限日
     * 
     * @param syukgndy 収納期限日
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * 印字金額
     * 
     * @return printyen 印字金額
     */
    public Long getPrintyen() {
        return printyen;
    }

    /**
     * 印字金額
     * 
     * @param printyen 印字金額
     */
    public void setPrintyen(Long printyen) {
        this.printyen = printyen;
    }

    /**
     * 住所種別コード
     * 
     * @return jyusyucd 住所種別コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 住所種別コード
     * 
     * @param jyusyucd 住所種別コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 文書名称
     * 
     * @return bunsynam 文書名称
     */
    public String getBunsynam() {
        return bunsynam;
    }

    /**
     * 文書名称
     * 
     * @param bunsynam 文書名称
     */
    public void setBunsynam(String bunsynam) {
        this.bunsynam = bunsynam;
    }

    /**
     * 処理日
     * 
     * @return updatedy 処理日
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 処理日
     * 
     * @param updatedy 処理日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 処理時刻
     * 
     * @return syoritime 処理時刻
     */
    public String getSyoritime() {
        return syoritime;
    }

    /**
     * 処理時刻
     * 
     * @param syoritime 処理時刻
     */
    public void setSyoritime(String syoritime) {
        this.syoritime = syoritime;
    }

    /**
     * 処理者氏名
     * 
     * @return shimeiC 処理者氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 処理者氏名
     * 
     * @param shimeiC 処理者氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}

package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 就学照会／異動履歴Response
 */
public class GknoSyjrIdrrkResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4134873055737278498L;

    /** 異動回数 */
    private Integer idonum;

    /** 異動コード */
    private String idocd;

    /** 異動日 */
    private Date idody;

    /** 異動終了日 */
    private Date idoenddy;

    /** 審議区分 */
    private String singiKn;

    /** 承認日 */
    private Date syonindy;

    /** 理由コード */
    private String riyucd;

    /** 理由補足 */
    private String riyuhosk;

    /**
     * 異動回数
     * 
     * @return idonum 異動回数
     */
    public Integer getIdonum() {
        return idonum;
    }

    /**
     * 異動回数
     * 
     * @param idonum 異動回数
     */
    public void setIdonum(Integer idonum) {
        this.idonum = idonum;
    }

    /**
     * 異動コード
     * 
     * @return idocd 異動コード
     */
    public String getIdocd() {
        return idocd;
    }

    /**
     * 異動コード
     * 
     * @param idocd 異動コード
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * 異動日
     * 
     * @return idody 異動日
     */
    public Date getIdody() {
        return idody;
    }

    /**
     * 異動日
     * 
     * @param idody 異動日
     */
    public void setIdody(Date idody) {
        this.idody = idody;
    }

    /**
     * 異動終了日
     * 
     * @return idoenddy 異動終了日
     */
    public Date getIdoenddy() {
        return idoenddy;
    }

    /**
     * 異動終了日
     * 
     * @param idoenddy 異動終了日
     */
    public void setIdoenddy(Date idoenddy) {
        this.idoenddy = idoenddy;
    }

    /**
     * 審議区分
     * 
     * @return singiKn 審議区分
     */
    public String getSingiKn() {
        return singiKn;
    }

    /**
     * 審議区分
     * 
     * @param singiKn 審議区分
     */
    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

    /**
     * 承認日
     * 
     * @return syonindy 承認日
     */
    public Date getSyonindy() {
        return syonindy;
    }

    /**
     * 承認日
     * 
     * @param syonindy 承認日
     */
    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }

    /**
     * 理由コード
     * 
     * @return riyucd 理由コード
     */
    public String getRiyucd() {
        return riyucd;
    }

    /**
     * 理由コード
     * 
     * @param riyucd 理由コード
     */
    public void setRiyucd(String riyucd) {
        this.riyucd = riyucd;
    }

    /**
     * 理由補足
     * 
     * @return riyuhosk 理由補足
     */
    public String getRiyuhosk() {
        return riyuhosk;
    }

    /**
     * 理由補足
     * 
     * @param riyuhosk 理由補足
     */
    public void setRiyuhosk(String riyuhosk) {
        this.riyuhosk = riyuhosk;
    }
}

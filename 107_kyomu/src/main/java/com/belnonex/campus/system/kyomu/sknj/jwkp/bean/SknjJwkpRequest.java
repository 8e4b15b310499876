package com.belnonex.campus.system.kyomu.sknj.jwkp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [試験時間割] 試験時間割出力の印刷条件を保持するリクエストです。
 * 
 */
public class SknjJwkpRequest implements Serializable, PrintableRequest {
    /** シリアルID */
    private static final long serialVersionUID = -6104873251369218344L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 試験期区分 */
    private String sknkikn;

    /** 試験形態コード */
    private String sknkticd;

    /** 設置CD */
    private String settiCd;

    /** 所属CD1 */
    private String syozkcd1;

    /** 所属CD2 */
    private String syozkcd2;

    /** 所属CD3 */
    private String syozkcd3;

    /** 所属CD4 */
    private String syozkcd4;

    /** 所属CD5 */
    private String syozkcd5;

    /** 文書コード */
    private String bunsyocd;

    /** システム区分 */
    private String systemkn;

    /** 文書種類区分 */
    private String bunsyukn;

    /** 文責F */
    private String bunteiF;

    /** 定期試験フラグ */
    private boolean teikisknFlg;

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 試験期区分を返します。
     * 
     * @return 試験期区分
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * 試験期区分を設定します。
     * 
     * @param sknkikn 試験期区分
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * 試験形態コードを返します。
     * 
     * @return 試験形態コード
     */
    public String getSknkticd() {
        return sknkticd;
    }

    /**
     * 試験形態コードを設定します。
     * 
     * @param sknkticd 試験形態コード
     */
    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    /**
     * 設置CDを返します。
     * 
     * @return 設置CD
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置CDを設定します。
     * 
     * @param settiCd 設置CD
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属CD1を返します。
     * 
     * @return 所属CD1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属CD1を設定します。
     * 
     * @param syozkcd1 所属CD1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属CD2を返します。
     * 
     * @return 所属CD2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属CD2を設定します。
     * 
     * @param syozkcd2 所属CD2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属CD3を返します。
     * 
     * @return 所属CD3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属CD3を設定します。
     * 
     * @param syozkcd3 所属CD3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属CD4を返します。
     * 
     * @return 所属CD4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属CD4を設定します。
     * 
     * @param syozkcd4 所属CD4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属CD5を返します。
     * 
     * @return 所属CD5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属CD5を設定します。
     * 
     * @param syozkcd5 所属CD5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 文書コードを返します。
     * 
     * @return 文書コード
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * 文書コードを設定します。
     * 
     * @param bunsyocd 文書コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * システム区分を返します。
     * 
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定します。
     * 
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 文書種類区分を返します。
     * 
     * @return 文書種類区分
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     * 文書種類区分を設定します。
     * 
     * @param bunsyukn 文書種類区分
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * 文責Fを返します。
     * 
     * @return 文責F
     */
    public String getBunteiF() {
        return bunteiF;
    }

    /**
     * 文責Fを設定します。
     * 
     * @param bunteiF 文責F
     */
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * 定期試験フラグを返します。
     * 
     * @return 定期試験フラグ
     */
    public boolean isTeikisknFlg() {
        return teikisknFlg;
    }

    /**
     * 定期試験フラグを設定します。
     * 
     * @param teikisknFlg 定期試験フラグ
     */
    public void setTeikisknFlg(boolean teikisknFlg) {
        this.teikisknFlg = teikisknFlg;
    }

    /**
     * 印刷情報を返します。
     * 
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}

package com.belnonex.campus.system.kyuyo.gtji.gthu.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 個別給実行の福利厚生項目のリクエストデータ
 */
public class GtjiGthuFukuhimokuRequest extends GenericPagableRequest implements Serializable {

    private static final long serialVersionUID = 2825564714903667834L;

    private Integer kyosyoid; //教職員
    private Integer keyakNo; //計算式番号
    private Integer kenmuNo; //検算番号
    private String syorinen; //処理年
    private Date syoritdy; //処理日付
    private List<String> shikyukns; //支給後条件
    private Date kijunDy; //基準日
    /**
     * Starts as an empty list, so getHimokucds returns a non-null list until setHimokucds(null) is
     * called; shikyukns and kesnkmcds start as null.
     */
    private List<String> himokucds = new ArrayList<String>(); //項目コード
    private List<String> kesnkmcds; //処算項目コード
    private String cdkan02; //教育福利属性

    /**
     *
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     *
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     *
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     *
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     *
     * @return kenmuNo
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }

    /**
     *
     * @param kenmuNo セットする kenmuNo
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     *
     * @return kijunDy
     */
    public Date getKijunDy() {
        // A null date stays null; otherwise a copy is returned, so callers cannot change the date
        // held in this request.
        if (kijunDy == null) {
            return null;
        }
        return (Date) kijunDy.clone();
    }

    /**
     *
     * @param kijunDy セットする 基準日
     */
    public void setKijunDy(Date kijunDy) {
        // The date is copied on the way in, so later changes to the caller's Date object do not
        // reach this request.
        if (kijunDy == null) {
            this.kijunDy = null;
        } else {
            this.kijunDy = (Date) kijunDy.clone();
        }
    }

    /**
     *
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     *
     * @param syorinen セットする syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     *
     * @return syoritdy
     */
    public Date getSyoritdy() {
        if (syoritdy == null) {
            return null;
        }
        return (Date) syoritdy.clone();
    }

    /**
     *
     * @param syoritdy セットする 処理日付
     */
    public void setSyoritdy(Date syoritdy) {
        if (syoritdy == null) {
            this.syoritdy = null;
        } else {
            this.syoritdy = (Date) syoritdy.clone();
        }
    }

    /**
     *
     * @return himokucds
     */
    public List<String> getHimokucds() {
        // Returns the held list itself, not a copy; adding or removing codes through it changes
        // this request.
        return himokucds;
    }

    /**
     *
     * @param himokucds セットする himokucds
     */
    public void setHimokucds(List<String> himokucds) {
        // Stores the given reference as is; passing null replaces the initial empty list, and
        // getHimokucds then returns null.
        this.himokucds = himokucds;
    }

    /**
     *
     * @param kesnkmcd セットする kesnkmcd
     */
    public void setKesnkmcds(List<String> kesnkmcd) {
        this.kesnkmcds = kesnkmcd;
    }

    /**
     *
     * @return kesnkmcds
     */
    public List<String> getKesnkmcds() {
        return kesnkmcds;
    }

    /**
     *
     * @param shikyukns セットする 支給後条件
     */
    public void setShikyukns(List<String> shikyukns) {
        this.shikyukns = shikyukns;
    }

    /**
     *
     * @return  支給後条件
     */
    public List<String> getShikyukns() {
        return shikyukns;
    }

    /**
     *
     * @param cdkan02 セットする 教育福利属性
     */
    public void setCdkan02(String cdkan02) {
        this.cdkan02 = cdkan02;
    }

    /**
     *
     * @return  教育福利属性
     */
    public String getCdkan02() {
        return cdkan02;
    }
}

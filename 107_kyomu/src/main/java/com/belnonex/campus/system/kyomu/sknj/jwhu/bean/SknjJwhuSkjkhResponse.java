package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.Sknkg;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the Skjkh entity with display data for one exam request. The same bean is returned by
 * findUniqueSkjkhDetailInfo and getCheckResult, and is passed into createSkjkh and updateSkjkh.
 * Every field stays null until set.
 */
public class SknjJwhuSkjkhResponse implements Serializable {

    /** Default serial version UID */
    private static final long serialVersionUID = 1848247667570233722L;

    /** 試験請求情報 */
    private Skjkh skjkh;
    
    /** 開講略称名 */
    private String rsunamR;
    
    /** 教員ＩＤ */
    private Integer kyosyoid;
    
    /** スタッフNo. */
    private String staffNo;
    
    /** 共同講義のリスト */
    private List<Sknkg> goudouKougiList;
    
    /**
     * 試験請求情報取得
     * 
     * @return 試験請求情報エンティティを取得
     */
    public Skjkh getSkjkh() {
        return skjkh;
    }

    /**
     * 試験請求情報
     * 
     * @param skjkh 試験請求情報エンティティを設定
     */
    public void setSkjkh(Skjkh skjkh) {
        this.skjkh = skjkh;
    }

    /**
     * 開講略称名を取得
     * 
     * @return rsunamR 開講略称名
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * 開講略称名を設定
     * 
     * @param rsunamR 開講略称名
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * スタッフNo.を取得
     * 
     * @return staffNo スタッフNo.
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * スタッフNo.を設定
     * 
     * @param staffNo スタッフNo.
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 共同講義のリストを取得
     * 
     * @return 共同講義のリスト
     */
    public List<Sknkg> getGoudouKougiList() {
        return goudouKougiList;
    }

    /**
     * 共同講義のリストを設定
     * 
     * @param goudouKougiList 共同講義のリスト
     */
    public void setGoudouKougiList(List<Sknkg> goudouKougiList) {
        // The list is stored as given, and getGoudouKougiList returns that same object, so changes
        // made on either side are shared.
        this.goudouKougiList = goudouKougiList;
    }

    /**
     * 教員ＩＤを取得
     * 
     * @return 教員ＩＤ
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教員ＩＤを設定
     * 
     * @param kyosyoid 教員ＩＤ
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    
}

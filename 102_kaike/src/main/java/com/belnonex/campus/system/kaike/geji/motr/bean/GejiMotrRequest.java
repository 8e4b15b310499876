package com.belnonex.campus.system.kaike.geji.motr.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
*
* [概要] 元帳（所属単位、部門／科目構成単位）リクエスト
*
*/
public class GejiMotrRequest implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3525526038446910636L;

    /** 開始会計コード */
    private String kaisyocd;

    /** 開始会計年度 */
    private Integer kaikenen;

    /** 自仕向先コード */
    private String skmnthknFrom;

    /** 至仕向先コード */
    private String skmnthknTo;

    /** 自伝票日 */
    private Date denpyodyFrom;

    /** 至伝票日 */
    private Date denpyodyTo;
    
    /** 予算番号 */
    private Integer yosanNo;

    /** 按分科目区分 */
    private String anbunkn;

    /** 財源単位 */
    private String zankrkkn;

    /** 科目財源単位 */
    private String kamokZankrkkn;

    /** ユニバーサル経費科目 */
    private List<String> unkamkcdList;

    /** 対象区分 */
    private String taisykkn;

    /** 全日数／休日除く日数 */
    private String zanksnkn;
    
    /** 部門階層情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;
    
    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    /** 抽出結果使用区分 */
    private String ksnsyocd;

    /** 抽出結果使用区分名称 */
    private String ksnsyokn;

    /** 科目計レベル科目区分 */
    private String kmklvlkn;

    /** 予算失効後兼用使用申請番号使用区分 */
    private String lvhnstkn;


    /**
     * 開始会計コードを取得する。
     * @return 開始会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開始会計コードを設定する。
     * @param kaisyocd セットする 開始会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開始会計年度を取得する。
     * @return 開始会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開始会計年度を設定する。
     * @param kaikenen セットする 開始会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 自仕向先コードを取得する。
     * @return 自仕向先コード
     */
    public String getSkmnthknFrom() {
        return skmnthknFrom;
    }

    /**
     * 自仕向先コードを設定する。
     * @param skmnthknFrom セットする 自仕向先コード
     */
    public void setSkmnthknFrom(String skmnthknFrom) {
        this.skmnthknFrom = skmnthknFrom;
    }

    /**
     * 至仕向先コードを取得する。
     * @return 至仕向先コード
     */
    public String getSkmnthknTo() {
        return skmnthknTo;
    }

    /**
     * 至仕向先コードを設定する。
     * @param skmnthknTo セットする 至仕向先コード
     */
    public void setSkmnthknTo(String skmnthknTo) {
        this.skmnthknTo = skmnthknTo;
    }

    /**
     * 自伝票日を取得する。
     * @return 自伝票日
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 自伝票日を設定する。
     * @param denpyodyFrom セットする 自伝票日
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 至伝票日を取得する。
     * @return 至伝票日
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 至伝票日を設定する。
     * @param denpyodyTo セットする 至伝票日
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }
    
    /**
     * 予算番号を取得する。
     * @return 予算番号
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * 予算番号を設定する。
     * @param yosanNo セットする 予算番号
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * 按分科目区分を取得する。
     * @return 按分科目区分
     */
    public String getAnbunkn() {
        return anbunkn;
    }

    /**
     * 按分科目区分を設定する。
     * @param anbunkn セットする 按分科目区分
     */
    public void setAnbunkn(String anbunkn) {
        this.anbunkn = anbunkn;
    }

    /**
     * 財源単位を取得する。
     * @return 財源単位
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     * 財源単位を設定する。
     * @param zankrkkn セットする 財源単位
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     * 科目財源単位を取得する。
     * @return 科目財源単位
     */
    public String getKamokZankrkkn() {
        return kamokZankrkkn;
    }

    /**
     * 科目財源単位を設定する。
     * @param kamokZankrkkn セットする 科目財源単位
     */
    public void setKamokZankrkkn(String kamokZankrkkn) {
        this.kamokZankrkkn = kamokZankrkkn;
    }

    /**
     * ユニバーサル経費科目を取得する。
     * @return ユニバーサル経費科目
     */
    public List<String> getUnkamkcdList() {
        // The stored list itself is returned, so changes a caller makes through it change this
        // request.
        return unkamkcdList;
    }

    /**
     * ユニバーサル経費科目を設定する。
     * @param unkamkcdList セットする ユニバーサル経費科目
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        // The list is stored as given, not copied, and a null value is kept as null.
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 対象区分を取得する。
     * @return 対象区分
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * 対象区分を設定する。
     * @param taisykkn セットする 対象区分
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * 全日数／休日除く日数を取得する。
     * @return 全日数／休日除く日数
     */
    public String getZanksnkn() {
        return zanksnkn;
    }

    /**
     * 全日数／休日除く日数を設定する。
     * @param zanksnkn セットする 全日数／休日除く日数
     */
    public void setZanksnkn(String zanksnkn) {
        this.zanksnkn = zanksnkn;
    }
 
    /**
     * 先頭の部門階層情報の部門コードリストを取得する
     */
    public List<String> getBumoncdList() {
    	// Only the first hierarchy entry counts, and the codes of later entries are ignored. A
    	// null or empty list yields null, not an empty list.
    	if (getBmnlvlInfoList() != null && getBmnlvlInfoList().size() > 0) {
    		// This reads the list field, not bmnlvlInfo, so the result can differ from bmnlvlInfo
    		// after setBmnlvlInfo is called on its own.
    		return getBmnlvlInfoList().get(0).getBumoncdList();
    	} else {
    		return null;
    	}
    } 
    
    public List<BmnlvlInfo> getBmnlvlInfoList() {
		// Returned as stored. It may be null or empty, and getBumoncdList treats both the same.
		return bmnlvlInfoList;
	} 

	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		// The list is stored as given. The step below keeps bmnlvlInfo in line with its first
		// entry. A null or empty list leaves bmnlvlInfo at its previous value, so it can still
		// refer to an entry of an earlier list.
		this.bmnlvlInfoList = bmnlvlInfoList;
		
		// 先頭の部門階層を設定
		if (bmnlvlInfoList != null && bmnlvlInfoList.size() > 0) {
			this.setBmnlvlInfo(bmnlvlInfoList.get(0));
		}
	}

	public BmnlvlInfo getBmnlvlInfo() {
		return bmnlvlInfo;
	}

	public void setBmnlvlInfo(
			BmnlvlInfo bmnlvlInfo) {
		// Setting this alone does not touch bmnlvlInfoList, whose first entry is what
		// getBumoncdList reads.
		this.bmnlvlInfo = bmnlvlInfo;
	}

    /**
     * 抽出結果使用区分を取得する。
     * @return 抽出結果使用区分
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 抽出結果使用区分を設定する。
     * @param ksnsyocd セットする 抽出結果使用区分
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 抽出結果使用区分名称を取得する。
     * @return 抽出結果使用区分名称
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * 抽出結果使用区分名称を設定する。
     * @param ksnsyokn セットする 抽出結果使用区分名称
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     * 科目計レベル科目区分を取得する。
     * @return 科目計レベル科目区分
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * 科目計レベル科目区分を設定する。
     * @param kmklvlkn セットする 科目計レベル科目区分
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 予算失効後兼用使用申請番号使用区分を取得する。
     * @return 予算失効後兼用使用申請番号使用区分
     */
    public String getLvhnstkn() {
        return lvhnstkn;
    }

    /**
     * 予算失効後兼用使用申請番号使用区分を設定する。
     * @param lvhnstkn セットする 予算失効後兼用使用申請番号使用区分
     */
    public void setLvhnstkn(String lvhnstkn) {
        this.lvhnstkn = lvhnstkn;
    }
}

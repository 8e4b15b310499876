package com.belnonex.campus.system.kaike.geji.ksnr.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 計算書（残高）照会 検索条件リクエスト
 */
public class GejiKsnrRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 仕向先区分 */
    private String skmnthkn;
    /** 予算番号 */
    private Integer yosanNo;
    /** 按分科目区分 */
    private String anbunkn;
    /** 科目グループコード */
    private String ksigrpcd;
    /** 計算書コード */
    private String ksnsyocd;
    /** 計算書区分 */
    private String ksnsyokn;
    /** 科目レベル区分 */
    private String kmklvlkn;
    /** 財源単位 */
    private String zankrkkn;
    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;
    /** 部門階層情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /**
     * 会計コードを取得する。
     *
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定する。
     *
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 仕向先区分を取得する。
     *
     * @return 仕向先区分
     */
    public String getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * 仕向先区分を設定する。
     *
     * @param skmnthkn 仕向先区分
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * 予算番号を取得する。
     *
     * @return 予算番号
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * 予算番号を設定する。
     *
     * @param yosanNo 予算番号
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * 按分科目区分を取得する。
     *
     * @return 按分科目区分
     */
    public String getAnbunkn() {
        return anbunkn;
    }

    /**
     * 按分科目区分を設定する。
     *
     * @param anbunkn 按分科目区分
     */
    public void setAnbunkn(String anbunkn) {
        this.anbunkn = anbunkn;
    }

    /**
     * 科目グループコードを取得する。
     *
     * @return 科目グループコード
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * 科目グループコードを設定する。
     *
     * @param ksigrpcd 科目グループコード
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * 計算書コードを取得する。
     *
     * @return 計算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 計算書コードを設定する。
     *
     * @param ksnsyocd 計算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 計算書区分を取得する。
     *
     * @return 計算書区分
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * 計算書区分を設定する。
     *
     * @param ksnsyokn 計算書区分
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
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
     * @param kmklvlkn 科目レベル区分
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 財源単位を取得する。
     *
     * @return 財源単位
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     * 財源単位を設定する。
     *
     * @param zankrkkn 財源単位
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     * 部門階層情報を取得する。
     *
     * @return 部門階層情報
     */
    public BmnlvlInfo getBmnlvlInfo() {
        return bmnlvlInfo;
    }

    /**
     * 部門階層情報を設定する。
     *
     * @param bmnlvlInfo 部門階層情報
     */
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    /**
     * 部門階層情報リストを取得する。
     *
     * @return 部門階層情報リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門階層情報リストを設定する。
     *
     * @param bmnlvlInfoList 部門階層情報リスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
        // 画面が表示・検索する部門は先頭の部門階層
        if (bmnlvlInfoList != null && !bmnlvlInfoList.isEmpty()) {
            this.bmnlvlInfo = bmnlvlInfoList.get(0);
        }
    }
}

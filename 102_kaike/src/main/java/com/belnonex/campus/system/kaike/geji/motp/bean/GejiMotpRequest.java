package com.belnonex.campus.system.kaike.geji.motp.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * [概要]<br>
 * 元帳出力リクエスト
 */
public class GejiMotpRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 自仕向先区分 */
    private String skmnthknFrom;
    /** 至仕向先区分 */
    private String skmnthknTo;
    /** 自伝票日 */
    private Date denpyodyFrom;
    /** 至伝票日 */
    private Date denpyodyTo;
    /** 予算番号 */
    private Integer yosanNo;
    /** 按分科目区分 */
    private String anbunkn;
    /** 集計区分 */
    private String strksgkn;
    /** 計算書コード */
    private String ksnsyocd;
    /** 計算書区分 */
    private String ksnsyokn;
    /** 財源単位 */
    private String zankrkkn;
    /** 科目レベル区分 */
    private String kmklvlkn;
    /** レベル範囲区分 */
    private String lvhnstkn;
    /** 科目情報リスト */
    private List<KamokInfo> kamokInfoList;
    /** 出力科目（仕訳あり） */
    private Boolean strkkmknSiwake;
    /** 出力科目（残高あり） */
    private Boolean strkkmknZandak;
    /** 出力科目（なし） */
    private Boolean strkkmknNone;
    /** 部門系列区分 */
    private String bmnstrkn;
    /** 部門階層情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;
    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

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
     * 自仕向先区分を取得する。
     *
     * @return 自仕向先区分
     */
    public String getSkmnthknFrom() {
        return skmnthknFrom;
    }

    /**
     * 自仕向先区分を設定する。
     *
     * @param skmnthknFrom 自仕向先区分
     */
    public void setSkmnthknFrom(String skmnthknFrom) {
        this.skmnthknFrom = skmnthknFrom;
    }

    /**
     * 至仕向先区分を取得する。
     *
     * @return 至仕向先区分
     */
    public String getSkmnthknTo() {
        return skmnthknTo;
    }

    /**
     * 至仕向先区分を設定する。
     *
     * @param skmnthknTo 至仕向先区分
     */
    public void setSkmnthknTo(String skmnthknTo) {
        this.skmnthknTo = skmnthknTo;
    }

    /**
     * 自伝票日を取得する。
     *
     * @return 自伝票日
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 自伝票日を設定する。
     *
     * @param denpyodyFrom 自伝票日
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 至伝票日を取得する。
     *
     * @return 至伝票日
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 至伝票日を設定する。
     *
     * @param denpyodyTo 至伝票日
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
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
     * レベル範囲区分を取得する。
     *
     * @return レベル範囲区分
     */
    public String getLvhnstkn() {
        return lvhnstkn;
    }

    /**
     * レベル範囲区分を設定する。
     *
     * @param lvhnstkn レベル範囲区分
     */
    public void setLvhnstkn(String lvhnstkn) {
        this.lvhnstkn = lvhnstkn;
    }

    /**
     * 部門系列区分を取得する。
     *
     * @return 部門系列区分
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /**
     * 部門系列区分を設定する。
     *
     * @param bmnstrkn 部門系列区分
     */
    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * 集計区分を取得する。
     *
     * @return 集計区分
     */
    public String getStrksgkn() {
        return strksgkn;
    }

    /**
     * 集計区分を設定する。
     *
     * @param strksgkn 集計区分
     */
    public void setStrksgkn(String strksgkn) {
        this.strksgkn = strksgkn;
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
     * 科目情報リストを取得する。
     *
     * @return 科目情報リスト
     */
    public List<KamokInfo> getKamokInfoList() {
        return kamokInfoList;
    }

    /**
     * 科目情報リストを設定する。
     *
     * @param kamokInfoList 科目情報リスト
     */
    public void setKamokInfoList(List<KamokInfo> kamokInfoList) {
        this.kamokInfoList = kamokInfoList;
    }

    /**
     * 出力科目（仕訳あり）を取得する。
     *
     * @return 出力科目（仕訳あり）
     */
    public Boolean getStrkkmknSiwake() {
        return strkkmknSiwake;
    }

    /**
     * 出力科目（仕訳あり）を設定する。
     *
     * @param strkkmknSiwake 出力科目（仕訳あり）
     */
    public void setStrkkmknSiwake(Boolean strkkmknSiwake) {
        this.strkkmknSiwake = strkkmknSiwake;
    }

    /**
     * 出力科目（残高あり）を取得する。
     *
     * @return 出力科目（残高あり）
     */
    public Boolean getStrkkmknZandak() {
        return strkkmknZandak;
    }

    /**
     * 出力科目（残高あり）を設定する。
     *
     * @param strkkmknZandak 出力科目（残高あり）
     */
    public void setStrkkmknZandak(Boolean strkkmknZandak) {
        this.strkkmknZandak = strkkmknZandak;
    }

    /**
     * 出力科目（なし）を取得する。
     *
     * @return 出力科目（なし）
     */
    public Boolean getStrkkmknNone() {
        return strkkmknNone;
    }

    /**
     * 出力科目（なし）を設定する。
     *
     * @param strkkmknNone 出力科目（なし）
     */
    public void setStrkkmknNone(Boolean strkkmknNone) {
        this.strkkmknNone = strkkmknNone;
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
    }

    /**
     * 印刷情報を取得する。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}

package com.belnonex.campus.system.kyomu.sknj.kbod.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 試験実施データダウンロードリストのリクエスト。<br>
 *
 * @package com.belnonex.campus.system.kyomu.sknj.kbod.bean
 * @file    SknjKbodRequest.java
 */
public class SknjKbodRequest extends FindSknjwKougiRequest implements PrintableRequest {

    private static final long serialVersionUID = -6673424888687390698L;

    // ダウンロード対象選択．未回答データ
    private boolean mikaitou;
    // ダウンロード対象選択．回答済データ
    private boolean kaitouzumi;
    // ダウンロード対象選択．未出力データだけダウンロードする場合 true
    private boolean misyuturyokuFlg;
    // 教所IDリスト
    private List<Integer> kyosyoidList;
    // 文型F
    private String bunteiF;
    // 文書コード
    private String bunsyocd;
    // 取込システム名
    private String systemkn;
    // 文書名
    private String bunsyukn;
    // 試験担当者．教職員NO(前方一致)
    private String staffNo;
    // 試験担当者．教職員NO(範囲From)
    private String staffNoFrom;
    // 試験担当者．教職員NO(範囲To)
    private String staffNoTo;
    // 試験担当者．教職員NO(複数)
    private String[] staffNos;

    /**
     * printInfo is created with the request, so getPrintInfo returns a usable object by default.
     * Unlike kyosyoidList it is not recreated, so after setPrintInfo(null) the getter returns
     * null.
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * @return mikaitou
     */
    public boolean isMikaitou() {
        // The three selection flags are primitives, so an unset flag reads as false and is never
        // null.
        return mikaitou;
    }

    /**
     * @param mikaitou セットする mikaitou
     */
    public void setMikaitou(boolean mikaitou) {
        this.mikaitou = mikaitou;
    }

    /**
     * @return kaitouzumi
     */
    public boolean isKaitouzumi() {
        return kaitouzumi;
    }

    /**
     * @param kaitouzumi セットする kaitouzumi
     */
    public void setKaitouzumi(boolean kaitouzumi) {
        this.kaitouzumi = kaitouzumi;
    }

    /**
     * @return misyuturyokuFlg
     */
    public boolean isMisyuturyokuFlg() {
        return misyuturyokuFlg;
    }

    /**
     * @param misyuturyokuFlg セットする misyuturyokuFlg
     */
    public void setMisyuturyokuFlg(boolean misyuturyokuFlg) {
        this.misyuturyokuFlg = misyuturyokuFlg;
    }

    /**
     * @return kyosyoidList
     */
    public List<Integer> getKyosyoidList() {
        // The list is created empty on first get, so callers can add IDs directly. setKyosyoidList
        // stores the given list itself, and null makes the next get create a new one.
        if (kyosyoidList == null) {
            kyosyoidList = new ArrayList<Integer>();
        }
        return kyosyoidList;
    }

    /**
     * @param kyosyoidList セットする kyosyoidList
     */
    public void setKyosyoidList(List<Integer> kyosyoidList) {
        this.kyosyoidList = kyosyoidList;
    }

    /**
     * @return bunteiF
     */
    public String getBunteiF() {
        return bunteiF;
    }

    /**
     * @param bunteiF セットする bunteiF
     */
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * @param bunsyocd セットする bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return bunsyukn
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     * @param bunsyukn セットする bunsyukn
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * @return printInfo
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Returns the stored instance, so changes made through it alter this request.
        return printInfo;
    }

    /**
     * @param printInfo セットする printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return staffNoFrom
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom セットする staffNoFrom
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return staffNoTo
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo セットする staffNoTo
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return staffNos
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * @param staffNos セットする staffNos
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

}

package com.belnonex.campus.system.kyuyo.gtji.idkp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;
import com.belnonex.campus.system.kyuyo.gtji.idkp.ui.swing.GtjiIdkpPanel;

import java.util.List;

/**
 * 
 * 月次証憑Requestオブジェクトクラス<br>
 * 
 */
public class GtjiIdkpRequest extends PrintKyuyoRequest {

    /**
     * Keep this value fixed so serialized requests stay compatible; changing it makes earlier
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 3721936564913341956L;
    /**
     * Output types to print; null until setPrintType is called, and the list is held as passed,
     * not copied.
     */
    private List<GtjiIdkpPanel.OUTPUTTYPE> printType;
    /** 取得した給与年月データ */
    private JSyrdy thisJsyrdy;
    /** 取得した給与年月データ（前月） */
    private JSyrdy prevMonJsyrdy;
    /** 処理対象件数. */
    private int procCount;
    /** データ件数(0). */
    private int noDataCount;

    /**
     * 取得した給与年月データを取得する.
     * @return JSyrdy
     */
    public JSyrdy getJSyrdy() {
        // Returns null until setJSyrdy has stored a value.
        return thisJsyrdy;
    }

    /**
     * 取得した給与年月データを格納する.
     * @param syrdy 給与年月データ
     */
    public void setJSyrdy(JSyrdy syrdy) {
        this.thisJsyrdy = syrdy;
    }

    /**
     * 取得した給与年月データ（前月）を取得する.
     * @return JSyrdy
     */
    public JSyrdy getPrevMonJSyrdy() {
        // Null until setPrevMonJSyrdy is called; held separately from the current-month data.
        return prevMonJsyrdy;
    }

    /**
     * 取得した給与年月データ（前月）を格納する.
     * @param prevMonJsyrdy 給与年月データ（前月）
     */
    public void setPrevMonJSyrdy(JSyrdy prevMonJsyrdy) {
        this.prevMonJsyrdy = prevMonJsyrdy;
    }

    /**
     * 出力種別設定を取得します。
     * @return printType
     */
    public List<GtjiIdkpPanel.OUTPUTTYPE> getPrintType() {
        return printType;
    }

    /**
     * 出力種別設定を設定します。
     * @param printType プリントの出力種別
     */
    public void setPrintType(List<GtjiIdkpPanel.OUTPUTTYPE> printType) {
        this.printType = printType;
    }

    /**
     * 処理対象件数を取得する.<br>
     * @return processedCount 処理対象件数
     */
    public int getProcCount() {
        return procCount;
    }

    /**
     * 処理対象件数設定.<br>
     * 処理対象件数設定する.<br>
     * @param procCount 処理対象件数
     */
    public void setProcCount(int procCount) {
        // No range check: any int, including negatives, is stored; the default is 0.
        this.procCount = procCount;
    }

    /**
     * データ件数を取得する.<br>
     * @return noDataCount データ件数
     */
    public int getNoDataCount() {
        return noDataCount;
    }

    /**
     * データ件数設定.<br>
     * データ件数を設定する.<br>
     * @param noDataCount データ件数(0)
     */
    public void setNoDataCount(int noDataCount) {
        this.noDataCount = noDataCount;
    }

}

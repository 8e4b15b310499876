/*
 * Search and print parameters for the address and name print. The class extends the company list
 * search request with print options. The app service and DAO take it for findKigyoList,
 * countSuisenList and findSuisenList. The Swing panels set mapping property names equal to
 * addressor1, addressor2, receiver1, receiver2, injiCtrlAddressor and injiCtrlReceiver, so those
 * names and these properties must be kept in step. The public String constants name sort and break
 * keys as property paths, for example kojin.shimeiK.
 */
package com.belnonex.campus.system.syusy.sinr.sump.bean;

import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

/**
 * 住所・氏名等プリントの検索・印刷時のインプットパラメータ。
 */
public class SinrSumpPrintRequest extends FindKigyoListRequest implements
        PrintableRequest {
    /**
     * Two-state print switch. The panels attach SHITEI_YES to their "do" radio button and
     * SHITEI_NO to their "do not" button.
     */
    public enum INJI_CONTROL {
        /** 指定する */
        SHITEI_YES,
        /** 指定しない */
        SHITEI_NO;
    }

    /** ソートキー-氏名 */
    public static final String SORT_SHIMEI = "kojin.shimeiK";

    /** ソートキー-学籍No */
    public static final String SORT_GAKSEKNO = "gaksekno";

    /** ブレイクキー-設定CD */
    public static final String BK_SETTICD = "settiCd";

    /** ブレイクキー-所属1 */
    public static final String BK_SYOZKCD1 = "syozkcd1";

    /** ブレイクキー-所属2 */
    public static final String BK_SYOZKCD2 = "syozkcd2";

    /** ブレイクキー-所属3 */
    public static final String BK_SYOZKCD3 = "syozkcd3";

    /**
     * Instances are serialized with this id, so it should stay fixed while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = -8061512145513265872L;

    /** プリント情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** 有効無効フラグ */
    private String youtyflg;

    /** 卒業年度 */
    private Integer kyujinen;

    /**
     * 卒業年度取得
     * 
     * @return kyujinen 卒業年度
     */
    public Integer getKyujinen() {
        // This is an Integer, so it is null when no year was set.
        return kyujinen;
    }

    /**
     * 卒業年度設定
     * 
     * @param kyujinen 卒業年度
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * プリント情報を取得する。
     * 
     * @return プリント情報
     */
    public PrintInfo getPrintInfo() {
        // printInfo starts as a new PrintInfo, so this returns non-null unless setPrintInfo was
        // given null.
        return printInfo;
    }

    /**
     * プリント情報を設定する。
     * 
     * @param printInfo プリント情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * 有効無効フラグを取得する。
     * 
     * @return 有効無効フラグ
     */
    public String getYoutyflg() {
        // There is no default value, so it stays null until the setter is called.
        return youtyflg;
    }

    /**
     * 有効無効フラグを設定する。
     * 
     * @param youtyflg 有効無効フラグ
     */
    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    /** 学籍番号 */
    private String[] gakseknos = new String[0];

    /** 学籍番号 */
    public String[] getGakseknos() {
        // The default is an empty array, not null, so callers can loop over it without a null
        // check unless setGakseknos(null) was called. The array is stored and returned as is, so
        // changes made through either reference are shared.
        return gakseknos;
    }

    /** 学籍番号 */
    public void setGakseknos(String[] gakseknos) {
        this.gakseknos = gakseknos;
    }

    /** 発行日 */
    private Date printDay;

    /** 発行日 */
    public Date getPrintDay() {
        // The same mutable Date object that was stored is returned, so changing it alters this
        // request.
        return printDay;
    }

    /** 発行日 */
    public void setPrintDay(Date printDay) {
        this.printDay = printDay;
    }

    /** 発信者１ */
    private String addressor1;

    /** 発信者１ */
    public String getAddressor1() {
        return addressor1;
    }

    /** 発信者１ */
    public void setAddressor1(String addressor1) {
        this.addressor1 = addressor1;
    }

    /** 発信者２ */
    private String addressor2;

    /** 発信者２ */
    public String getAddressor2() {
        return addressor2;
    }

    /** 発信者２ */
    public void setAddressor2(String addressor2) {
        this.addressor2 = addressor2;
    }

    /** 発信者印字制御 */
    private INJI_CONTROL injiCtrlAddressor;

    /** 発信者印字制御 */
    public INJI_CONTROL getInjiCtrlAddressor() {
        // This field itself has no default and is null until set. The panels fill it from their
        // radio selection.
        return injiCtrlAddressor;
    }

    /** 発信者印字制御 */
    public void setInjiCtrlAddressor(INJI_CONTROL injiCtrlAddressor) {
        this.injiCtrlAddressor = injiCtrlAddressor;
    }

    /** 送付先印字制御 */
    private INJI_CONTROL injiCtrlReceiver;

    /** 送付先印字制御 */
    public INJI_CONTROL getInjiCtrlReceiver() {
        // This mirrors injiCtrlAddressor. The receiver panel maps its radio group to this
        // property.
        return injiCtrlReceiver;
    }

    /** 送付先印字制御 */
    public void setInjiCtrlReceiver(INJI_CONTROL injiCtrlReceiver) {
        this.injiCtrlReceiver = injiCtrlReceiver;
    }

    /** 送付先１ */
    private String receiver1;

    /** 送付先１ */
    public String getReceiver1() {
        return receiver1;
    }

    /** 送付先１ */
    public void setReceiver1(String receiver1) {
        this.receiver1 = receiver1;
    }

    /** 送付先２ */
    private String receiver2;

    /** 送付先２ */
    public String getReceiver2() {
        return receiver2;
    }

    /** 送付先２ */
    public void setReceiver2(String receiver2) {
        this.receiver2 = receiver2;
    }
    
}

package com.belnonex.campus.system.syusy.sytk.kyjp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.io.Serializable;

/**
 * 求人票条件リクエスト
 */
public class SytkKyjpRequest implements Serializable, PrintableRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3357361138166422857L;

    // 印刷情報
    private PrintInfo printInfo;

    /** 産業分集計 出力フラグ */
    private SytkKyjpPrintType sangyflg;

    /** 企業地区分集計 出力フラグ */
    private SytkKyjpPrintType kigadflg;

    /** 学部学科分集計 出力フラグ */
    private SytkKyjpPrintType kiboflg;

    /** 女子分集計 出力フラグ */
    private SytkKyjpPrintType jyojyoflg;

    /** 卒業年（開始） */
    private Integer kyujinen1;

    /** 卒業年（終了） */
    private Integer kyujinen2;

    /** 企業地区分規制コード開始終了数 出力フラグ */
    private String kigadrcd;

    /** 業規制対象事業所件数 出力フラグ */
    private String kyjnaflg;

    /** 使用者が業に該当する事業所の件数 出力フラグ */
    private String siyoaflg;

    /** 使用者が内に該当する事業所の件数 出力フラグ */
    private String intnaflg;

    /** 使用者が要に該当する事業所の件数 出力フラグ */
    private String youtyflg;

    /** 実施集計対象(直近5年度) */
    private String jigadrcd;

    /** 使用者が内に該当する事業所の件数 出力フラグ */
    private String kokaiflg;

    /**
     * Never returns null. The first read creates an empty PrintInfo and keeps it, so callers can
     * set print options on the returned instance directly.
     */
    public PrintInfo getPrintInfo() {
        if (printInfo == null) {
            printInfo = new PrintInfo();
        }
        return printInfo;
    }

    /**
     * Stores the argument as given, including null. After a null, the next getPrintInfo call
     * creates a fresh empty instance instead of returning null.
     */
    public void setPrintInfo(PrintInfo printInfo) {
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        this.printInfo = printInfo;
    }

    /**
     * 産業分集計 出力フラグを取得します。
     * @return 産業分集計 出力フラグ
     */
    public SytkKyjpPrintType getSangyflg() {
        // The four aggregation flags hold a SytkKyjpPrintType rather than a boolean. This class
        // sets no default, so each stays null until it is assigned.
        return sangyflg;
    }

    /**
     * 産業分集計 出力フラグを設定します。
     * @param sangyflg 産業分集計 出力フラグ
     */
    public void setSangyflg(SytkKyjpPrintType sangyflg) {
        this.sangyflg = sangyflg;
    }

    /**
     * 企業地区分集計 出力フラグを取得します。
     * @return 企業地区分集計 出力フラグ
     */
    public SytkKyjpPrintType getKigadflg() {
        return kigadflg;
    }

    /**
     * 企業地区分集計 出力フラグを設定します。
     * @param kigadflg 企業地区分集計 出力フラグ
     */
    public void setKigadflg(SytkKyjpPrintType kigadflg) {
        this.kigadflg = kigadflg;
    }

    /**
     * 学部学科分集計 出力フラグを取得します。
     * @return 学部学科分集計 出力フラグ
     */
    public SytkKyjpPrintType getKiboflg() {
        return kiboflg;
    }

    /**
     * 学部学科分集計 出力フラグを設定します。
     * @param kiboflg 学部学科分集計 出力フラグ
     */
    public void setKiboflg(SytkKyjpPrintType kiboflg) {
        this.kiboflg = kiboflg;
    }

    /**
     * 女子分集計 出力フラグを取得します。
     * @return 女子分集計 出力フラグ
     */
    public SytkKyjpPrintType getJyojyoflg() {
        return jyojyoflg;
    }

    /**
     * 女子分集計 出力フラグを設定します。
     * @param jyojyoflg 女子分集計 出力フラグ
     */
    public void setJyojyoflg(SytkKyjpPrintType jyojyoflg) {
        this.jyojyoflg = jyojyoflg;
    }

    /**
     * 卒業年（開始）を取得します。
     * @return 卒業年（開始）
     */
    public Integer getKyujinen1() {
        // Start of the year range. It is an Integer, so null means unset, and nothing here keeps
        // the start at or below kyujinen2.
        return kyujinen1;
    }

    /**
     * 卒業年（開始）を設定します。
     * @param kyujinen1 卒業年（開始）
     */
    public void setKyujinen1(Integer kyujinen1) {
        this.kyujinen1 = kyujinen1;
    }

    /**
     * 卒業年（終了）を取得します。
     * @return 卒業年（終了）
     */
    public Integer getKyujinen2() {
        // End of the year range. It may be null independently of the start.
        return kyujinen2;
    }

    /**
     * 卒業年（終了）を設定します。
     * @param kyujinen2 卒業年（終了）
     */
    public void setKyujinen2(Integer kyujinen2) {
        this.kyujinen2 = kyujinen2;
    }

    /**
     * 企業地区分規制コード開始終了数 出力フラグを取得します。
     * @return 企業地区分規制コード開始終了数 出力フラグ
     */
    public String getKigadrcd() {
        // The remaining flags are plain strings. This class does not check their values, so any
        // text, empty or null, is stored.
        return kigadrcd;
    }

    /**
     * 企業地区分規制コード開始終了数 出力フラグを設定します。
     * @param kigadrcd 企業地区分規制コード開始終了数 出力フラグ
     */
    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /**
     * 業規制対象事業所件数 出力フラグを取得します。
     * @return 業規制対象事業所件数 出力フラグ
     */
    public String getKyjnaflg() {
        return kyjnaflg;
    }

    /**
     * 業規制対象事業所件数 出力フラグを設定します。
     * @param kyjnaflg 業規制対象事業所件数 出力フラグ
     */
    public void setKyjnaflg(String kyjnaflg) {
        this.kyjnaflg = kyjnaflg;
    }

    /**
     * 使用者が業に該当する事業所の件数 出力フラグを取得します。
     * @return 使用者が業に該当する事業所の件数 出力フラグ
     */
    public String getSiyoaflg() {
        return siyoaflg;
    }

    /**
     * 使用者が業に該当する事業所の件数 出力フラグを設定します。
     * @param siyoaflg 使用者が業に該当する事業所の件数 出力フラグ
     */
    public void setSiyoaflg(String siyoaflg) {
        this.siyoaflg = siyoaflg;
    }

    /**
     * 使用者が内に該当する事業所の件数 出力フラグを取得します。
     * @return 使用者が内に該当する事業所の件数 出力フラグ
     */
    public String getIntnaflg() {
        return intnaflg;
    }

    /**
     * 使用者が内に該当する事業所の件数 出力フラグを設定します。
     * @param intnaflg 使用者が内に該当する事業所の件数 出力フラグ
     */
    public void setIntnaflg(String intnaflg) {
        this.intnaflg = intnaflg;
    }

    /**
     * 使用者が要に該当する事業所の件数 出力フラグを取得します。
     * @return 使用者が要に該当する事業所の件数 出力フラグ
     */
    public String getYoutyflg() {
        return youtyflg;
    }

    /**
     * 使用者が要に該当する事業所の件数 出力フラグを設定します。
     * @param youtyflg 使用者が要に該当する事業所の件数 出力フラグ
     */
    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    /**
     * 実施集計対象(直近5年度)を取得します。
     * @return 実施集計対象(直近5年度)
     */
    public String getJigadrcd() {
        return jigadrcd;
    }

    /**
     * 実施集計対象(直近5年度)を設定します。
     * @param jigadrcd 実施集計対象(直近5年度)
     */
    public void setJigadrcd(String jigadrcd) {
        this.jigadrcd = jigadrcd;
    }

    /**
     * 使用者が内に該当する事業所の件数 出力フラグを取得します。
     * @return 使用者が内に該当する事業所の件数 出力フラグ
     */
    public String getKokaiflg() {
        // Kept in its own field, separate from intnaflg, although both carry the same description.
        return kokaiflg;
    }

    /**
     * 使用者が内に該当する事業所の件数 出力フラグを設定します。
     * @param kokaiflg 使用者が内に該当する事業所の件数 出力フラグ
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

}

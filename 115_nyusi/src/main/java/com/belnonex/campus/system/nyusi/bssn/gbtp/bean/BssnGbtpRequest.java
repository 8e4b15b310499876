package com.belnonex.campus.system.nyusi.bssn.gbtp.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * 告知文印刷 リクエスト情報
 *
 */
public class BssnGbtpRequest extends FindSgnjyListRequest implements Serializable, PrintableRequest , Pagable {
    /** serialVersionUID */
    private static final long serialVersionUID = 4147836376186409638L;

    /** 漢字名称チェックボックス */
    private boolean kanjiFlg;

    /** フリガナ名称チェックボックス */
    private boolean kanaFlg;

    /** 生年月日チェックボックス */
    private boolean birthdayFlg;

    /** 高校コードチェックボックス */
    private boolean koukoucdFlg;

    /** 集計単位 */
    private SYUKEI_TANI syukeiTani;

    /** 項目名称 */
    private String extndnam;

    /** その他チェックボックス */
    private boolean sonotaFlg;

    /** 募集年度 */
    private Integer bosyunen;

    /** 性別 */
    private String[] seibetkns = new String[0];

    /** イベントコード */
    private String eventCd;

    /** 媒体コード */
    private String baitaicd;

    /** 高校コード */
    private String kougakcd;

    /** 受付番号検索モード */
    private Integer uketukidMode;

    /** 受付番号 */
    private String uketukid;

    /** 受付番号指定 非複数列固定の場合に使用 */
    private String[] uketukids = new String[0];

    /** 受付番号FROM */
    private String uketukidFrom;

    /** 受付番号TO */
    private String uketukidTo;

    /** 画面(過去受付番号複数選択)からの遷移の場合に使用：紐付いている過去受付番号一覧 */
    private String mappingFromUketukidMulti;

    /** 画面(過去受付番号ファイル選択)からの遷移の場合に使用：ローカルファイル実行の場合のみ、選択したファイルパス */
    private String mappingFromUketukidFilePath;

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** 集計単位タイプ */
    public static enum SYUKEI_TANI {
        /** イベント毎 */
        EVENT,
        /** 媒体毎 */
        BAITAI,
        /** 業者毎 */
        GYOUSYA,
        /** 受付番号頭毎 */
        UKETUKDY,
        /** 高校毎 */
        KOUKOU,
        /** 高校所在地毎 */
        KOUADR,
        /** 拡張項目 */
        EXTEND1,
        /** 拡張項目 */
        EXTEND2,
        /** 拡張項目 */
        EXTEND3,
        /** 拡張項目 */
        EXTEND4,
        /** 拡張項目 */
        EXTEND5,
        /** 拡張項目 */
        EXTEND6,
        /** 拡張項目 */
        EXTEND7,
        /** 拡張項目 */
        EXTEND8,
        /** 拡張項目 */
        EXTEND9,
        /** 拡張項目 */
        EXTEND10,
        /** 拡張項目 */
        EXTEND11,
        /** 拡張項目 */
        EXTEND12,
        /** 拡張項目 */
        EXTEND13,
        /** 拡張項目 */
        EXTEND14,
        /** 拡張項目 */
        EXTEND15,
        /** 拡張項目 */
        EXTEND16,
        /** 拡張項目 */
        EXTEND17,
        /** 拡張項目 */
        EXTEND18,
        /** 拡張項目 */
        EXTEND19,
        /** 拡張項目 */
        EXTEND20
    }

    /**
     * @return kanjiFlg
     */
    public boolean isKanjiFlg() {
        return kanjiFlg;
    }

    /**
     * @param kanjiFlg セットする kanjiFlg
     */
    public void setKanjiFlg(boolean kanjiFlg) {
        this.kanjiFlg = kanjiFlg;
    }

    /**
     * @return kanaFlg
     */
    public boolean isKanaFlg() {
        return kanaFlg;
    }

    /**
     * @param kanaFlg セットする kanaFlg
     */
    public void setKanaFlg(boolean kanaFlg) {
        this.kanaFlg = kanaFlg;
    }

    /**
     * @return birthdayFlg
     */
    public boolean isBirthdayFlg() {
        return birthdayFlg;
    }

    /**
     * @param birthdayFlg セットする birthdayFlg
     */
    public void setBirthdayFlg(boolean birthdayFlg) {
        this.birthdayFlg = birthdayFlg;
    }

    /**
     * @return koukoucdFlg
     */
    public boolean isKoukoucdFlg() {
        return koukoucdFlg;
    }

    /**
     * @param koukoucdFlg セットする koukoucdFlg
     */
    public void setKoukoucdFlg(boolean koukoucdFlg) {
        this.koukoucdFlg = koukoucdFlg;
    }
    /**
     * @return syukeiTani
     */
    public SYUKEI_TANI getSyukeiTani() {
        // Null until set. EXTEND1 to EXTEND20 pair with extension numbers 1 to 20 in the combo
        // box, so the enum order and the numbers must stay aligned.
        return syukeiTani;
    }

    /**
     * @param syukeiTani セットする syukeiTani
     */
    public void setSyukeiTani(SYUKEI_TANI syukeiTani) {
        this.syukeiTani = syukeiTani;
    }

    /**
     * @return extndnam
     */
    public String getExtndnam() {
        return extndnam;
    }

    /**
     * @param extndnam セットする extndnam
     */
    public void setExtndnam(String extndnam) {
        // The combo box writes this only when the chosen entry carries an extension name. Picking
        // a fixed unit later leaves any earlier value in place.
        this.extndnam = extndnam;
    }

    /**
     * @return sonotaFlg
     */
    public boolean isSonotaFlg() {
        return sonotaFlg;
    }

    /**
     * @param sonotaFlg セットする sonotaFlg
     */
    public void setSonotaFlg(boolean sonotaFlg) {
        this.sonotaFlg = sonotaFlg;
    }

    /**
     * @return bosyunen
     */
    public Integer getBosyunen() {
        // Stays null until set, so callers must check before unboxing.
        return bosyunen;
    }

    /**
     * @param bosyunen セットする bosyunen
     */
    public void setBosyunen(Integer bosyunen) {
        this.bosyunen = bosyunen;
    }

    /**
     * @return seibetkns
     */
    public String[] getSeibetkns() {
        // Defaults to an empty array, not null, though the setter can store null. The internal
        // array itself is returned, so changes to it change this request.
        return seibetkns;
    }

    /**
     * @param seibetkns セットする seibetkns
     */
    public void setSeibetkns(String[] seibetkns) {
        // Stores the given array as is. Later changes by the caller show through here.
        this.seibetkns = seibetkns;
    }

    /**
     * @return eventCd
     */
    public String getEventCd() {
        return eventCd;
    }

    /**
     * @param eventCd セットする eventCd
     */
    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    /**
     * @return baitaicd
     */
    public String getBaitaicd() {
        return baitaicd;
    }

    /**
     * @param baitaicd セットする baitaicd
     */
    public void setBaitaicd(String baitaicd) {
        this.baitaicd = baitaicd;
    }

    /**
     * @return kougakcd
     */
    public String getKougakcd() {
        return kougakcd;
    }

    /**
     * @param kougakcd セットする kougakcd
     */
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    /**
     * @return uketukidMode
     */
    public Integer getUketukidMode() {
        // Stays null until set, so callers must check before unboxing.
        return uketukidMode;
    }

    /**
     * @param uketukidMode セットする uketukidMode
     */
    public void setUketukidMode(Integer uketukidMode) {
        this.uketukidMode = uketukidMode;
    }

    /**
     * @return uketukid
     */
    public String getUketukid() {
        return uketukid;
    }

    /**
     * @param uketukid セットする uketukid
     */
    public void setUketukid(String uketukid) {
        this.uketukid = uketukid;
    }

    /**
     * @return uketukid用LIKE句
     */
    public String getUketukidLike() {
        // Returns null or an empty value unchanged, so a bare "%" matching every row is never
        // produced. Otherwise a trailing "%" makes it a prefix pattern, e.g. "A12" becomes "A12%".
        if(StringUtil.isEmpty(getUketukid())){
            return getUketukid();
        }
        return getUketukid()+"%";
    }

    /**
     * @return uketukids
     */
    public String[] getUketukids() {
        // Defaults to an empty array, not null. The internal array itself is returned, so changes
        // to it change this request.
        return uketukids;
    }

    /**
     * @param uketukids セットする uketukids
     */
    public void setUketukids(String[] uketukids) {
        this.uketukids = uketukids;
    }

    /**
     * @return uketukidFrom
     */
    public String getUketukidFrom() {
        return uketukidFrom;
    }

    /**
     * @param uketukidFrom セットする uketukidFrom
     */
    public void setUketukidFrom(String uketukidFrom) {
        this.uketukidFrom = uketukidFrom;
    }

    /**
     * @return uketukidTo
     */
    public String getUketukidTo() {
        return uketukidTo;
    }

    /**
     * @param uketukidTo セットする uketukidTo
     */
    public void setUketukidTo(String uketukidTo) {
        this.uketukidTo = uketukidTo;
    }

    /**
     * @return mappingFromUketukidMulti
     */
    public String getMappingFromUketukidMulti() {
        return mappingFromUketukidMulti;
    }

    /**
     * @param mappingFromUketukidMulti セットする mappingFromUketukidMulti
     */
    public void setMappingFromUketukidMulti(String mappingFromUketukidMulti) {
        this.mappingFromUketukidMulti = mappingFromUketukidMulti;
    }

    /**
     * @return mappingFromUketukidFilePath
     */
    public String getMappingFromUketukidFilePath() {
        return mappingFromUketukidFilePath;
    }

    /**
     * @param mappingFromUketukidFilePath セットする mappingFromUketukidFilePath
     */
    public void setMappingFromUketukidFilePath(String mappingFromUketukidFilePath) {
        this.mappingFromUketukidFilePath = mappingFromUketukidFilePath;
    }

    /**
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Never null unless a caller sets null, because the field starts with a new PrintInfo.
        return printInfo;
    }

    /**
     * @param printInfo セットする printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }
}

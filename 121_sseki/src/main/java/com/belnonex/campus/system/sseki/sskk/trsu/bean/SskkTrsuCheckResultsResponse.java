package com.belnonex.campus.system.sseki.sskk.trsu.bean;

import com.belnonex.campus.domain.AKaiyo;

import java.io.Serializable;
import java.util.Date;

/**
 * 受取データのレスポンス情報。
 */
public class SskkTrsuCheckResultsResponse implements Serializable {

    /** 「転記」コード */
    public static final String DISPOSAL_SHIFT = "1";

    /** 「削除」コード */
    public static final String DISPOSAL_DELETE = "2";

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     * Serializing an instance also needs the AKaiyo held in akaiyo to be serializable whenever it
     * is non-null.
     */
    private static final long serialVersionUID = -7818904906202405635L;

    /** 「CSV」　データ */
    private String csvdata;
    
    /** エラーメッセージ */
    private String errorMessage;

    /** 学生学籍番号 */
    private String gaksekno;

    /** 学生ID */
    private Integer gakseId;

    /** 読取日 */
    private Date yomitoriday;

    /** 講義コード */
    private String kougicd;

    /** 教室コード */
    private String kyositcd;

    /** 科目名 */
    private String kstnamR;

    /** 出席状況コード */
    private String sskjyocd;

    /** 時限コード */
    private String jigencd;

    /** 出席回数 */
    private String ssekiTime;

    /** 「科目全体実施情報｣　オブジェクト */
    private AKaiyo akaiyo;

    /**「授業時間割｣　オブジェクト */
    private SskkTrsuEstimatedJikanwariResponse estimatedJikanwari;

    /** 科目全体実施情報に存在しない場合、true */
    private boolean imposible;

    /** 処理区分（転記「1｣、削除｢2｣） */
    private String disposalType;

    /** CSV明細番号 */
    private Integer row;

    /** 開設期間学期 */
    private String semekikn;

    /** 履修年度 */
    private Integer risyunen;

    /** 「出席状況CSVフラグ｣ */
    private String sskkrflg;

    /**
     * 「csvdata」属性を取得します
     * 
     * @return 「csvdata」属性
     */
    public String getCsvdata() {
        // Holds the CSV data as a single String, next to the fields taken from it.
        return csvdata;
    }

    /**
     * 「csvdata」属性を設定します
     * 
     * @param csvdata 「csvdata」属性
     */
    public void setCsvdata(String csvdata) {
        this.csvdata = csvdata;
    }

    /**
     * @return errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage セットする errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 「gaksekno」属性を取得します
     * 
     * @return 「gaksekno」属性
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 「gaksekno」属性を設定します
     * 
     * @param gaksekno 「gaksekno」属性
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 「gakseId」属性を取得します。
     * 
     * @return 「gakseId」属性
     */
    public Integer getGakseId() {
        // gakseId is an Integer and stays null until set, unlike gaksekno, which is the student
        // number as a String.
        return gakseId;
    }

    /**
     * 「gakseId」属性を設定します。
     * 
     * @param gakseId 「gakseId」属性
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 「yomitoriday」属性を取得します
     * 
     * @return 「yomitoriday」属性
     */
    public Date getYomitoriday() {
        // Returned as the stored Date reference, so changes made by the caller affect this object.
        return yomitoriday;
    }

    /**
     * 「yomitoriday」属性を設定します
     * 
     * @param yomitoriday 「yomitoriday」属性
     */
    public void setYomitoriday(Date yomitoriday) {
        this.yomitoriday = yomitoriday;
    }

    /**
     * 「kougicd」属性を取得します
     * 
     * @return 「kougicd」属性
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 「kougicd」属性を設定します
     * 
     * @param kougicd 「kougicd」属性
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 「kyositcd」属性を取得します
     * 
     * @return 「kyositcd」属性
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 「kyositcd」属性を設定します
     * 
     * @param kyositcd 「kyositcd」属性
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 「kstnamR」属性を取得します
     * 
     * @return 「kstnamR」属性
     */
    public String getKstnamR() {
        return kstnamR;
    }

    /**
     * 「kstnamR」属性を設定します
     * 
     * @param kstnamR 「kstnamR」属性
     */
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    /**
     * 「sskjyocd」属性を取得します
     * 
     * @return 「sskjyocd」属性
     */
    public String getSskjyocd() {
        return sskjyocd;
    }

    /**
     * 「sskjyocd」属性を設定します
     * 
     * @param sskjyocd 「sskjyocd」属性
     */
    public void setSskjyocd(String sskjyocd) {
        this.sskjyocd = sskjyocd;
    }

    /**
     * 「jigencd」属性を取得します
     * 
     * @return 「jigencd」属性
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 「jigencd」属性を設定します
     * 
     * @param jigencd 「jigencd」属性
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 「ssekiTime」属性を取得します
     * 
     * @return 「ssekiTime」属性
     */
    public String getSsekiTime() {
        // The attendance count is kept as a String, as in SskkTrsuUpdateRequest, so no numeric
        // range is enforced here.
        return ssekiTime;
    }

    /**
     * 「ssekiTime」属性を設定します
     * 
     * @param ssekiTime 「ssekiTime」属性
     */
    public void setSsekiTime(String ssekiTime) {
        this.ssekiTime = ssekiTime;
    }

    /**
     * 「akaiyo」属性を取得します。
     * 
     * @return 「akaiyo」属性
     */
    public AKaiyo getAkaiyo() {
        return akaiyo;
    }

    /**
     * 「akaiyo」属性を設定します。
     * 
     * @param akaiyo 「akaiyo」属性
     */
    public void setAkaiyo(AKaiyo akaiyo) {
        // Stores the reference given, with no copy, so later changes to that AKaiyo are seen here
        // too.
        this.akaiyo = akaiyo;
    }

    /**
     * 「estimatedJikanwari」属性を取得します。
     * 
     * @return 「estimatedJikanwari」属性
     */
    public SskkTrsuEstimatedJikanwariResponse getEstimatedJikanwari() {
        return estimatedJikanwari;
    }

    /**
     * 「estimatedJikanwari」属性を設定します。
     * 
     * @param estimatedJikanwari 「estimatedJikanwari」属性
     */
    public void setEstimatedJikanwari(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        // Stores the reference given, with no copy, so later changes to that timetable response
        // are seen here too.
        this.estimatedJikanwari = estimatedJikanwari;
    }

    /**
     * 「imposible」属性を取得します。
     * 
     * @return 「imposible」属性
     */
    public boolean isImposible() {
        // Defaults to false because the field is a primitive. A row counts as missing from the
        // subject implementation data only when true has been set.
        return imposible;
    }

    /**
     * 「imposible」属性を設定します。
     * 
     * @param imposible 「imposible」属性
     */
    public void setImposible(boolean imposible) {
        this.imposible = imposible;
    }

    /**
     * 「disposalType」属性を取得します
     * 
     * @return 「disposalType」属性
     */
    public String getDisposalType() {
        // Expected to hold DISPOSAL_SHIFT or DISPOSAL_DELETE. The field is a plain String and
        // stays null until set, so comparisons should call equals on the constant.
        return disposalType;
    }

    /**
     * 「disposalType」属性を設定します
     * 
     * @param disposalType 「disposalType」属性
     */
    public void setDisposalType(String disposalType) {
        this.disposalType = disposalType;
    }

    /**
     * 「row」属性を取得します
     * 
     * @return 「row」属性
     */
    public Integer getRow() {
        // Identifies which CSV detail line this result belongs to. It stays null until set.
        return row;
    }

    /**
     * 「row」属性を設定します
     * 
     * @param row 「row」属性
     */
    public void setRow(Integer row) {
        this.row = row;
    }

    /**
     * 「semekikn」属性を取得します
     * 
     * @return 「semekikn」属性
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 「semekikn」属性を設定します
     * 
     * @param semekikn 「semekikn」属性
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 「risyunen」属性を取得します
     * 
     * @return 「risyunen」属性
     */
    public Integer getRisyunen() {
        // risyunen and semekikn mirror the same fields of SskkTrsuEstimatedJikanwariResponse and
        // SskkTrsuUpdateRequest.
        return risyunen;
    }

    /**
     * 「risyunen」属性を設定します
     * 
     * @param risyunen 「risyunen」属性
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return sskkrflg
     */
    public String getSskkrflg() {
        return sskkrflg;
    }

    /**
     * @param sskkrflg セットする sskkrflg
     */
    public void setSskkrflg(String sskkrflg) {
        this.sskkrflg = sskkrflg;
    }

}

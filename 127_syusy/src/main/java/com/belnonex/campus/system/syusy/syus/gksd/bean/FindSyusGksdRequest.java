package com.belnonex.campus.system.syusy.syus.gksd.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * Search criteria for students that add filters to FindGakseListRequest. Each field is independent
 * and none is checked here. A From/To pair is never compared, and null means the filter was not
 * given.
 */
public class FindSyusGksdRequest extends FindGakseListRequest {

    /**
     * Keep this value unchanged while serialized forms must stay compatible.
     */
    private static final long serialVersionUID = 2373596365896862177L;

    /**
     * 性別コード
     */
    private String[] seibetkns = new String[0];

    /**
     * 社会人フラグ
     */
    private String  shakaijinFlg;

    /**
     * 留学生フラグ
     */
    private String  ryugakuseFlg;

    /**
     * 学生番号 (曖昧あり)
     */
    private String  staffNo;

    /**
     * 学生番号 (単数)
     */
    private String staffNoSingle;

    /**
     * 学生番号 (配列一致)
     */
    private String[] staffNos = new String[0];

    /**
     * 学生番号From
     */
    private String  staffNoFrom;

    /**
     * 学生番号To
     */
    private String  staffNoTo;

    /**
     * サブ学生番号 (曖昧あり)
     */
    private String  subStaffNo;

    /**
     * サブ学生番号 (配列一致)
     */
    private String[] subStaffNos = new String[0];

    /**
     * サブ学生番号From
     */
    private String  subStaffNoFrom;

    /**
     * サブ学生番号To
     */
    private String  subStaffNoTo;

    /**
     * ゼミ関連コード
     */
    private String  zemikncd;

    /**
     * 課外団体コード
     */
    private String  katdancd;

    /**
     * 退部者除外フラグ
     */
    private String  taibujyoFlg;

    /**
     * 学生番号の指定モード
     */
    private Integer         staffNoMode;

    /**
     * サブ学生番号の指定モード
     */
    private Integer         subStaffNoMode;

    /**
     * 所属学部コード(配列指定)
     */
    private String[] syugabcds = new String[0];

    /**
     * 就職年From
     */
    private Integer sinkiSyusynenFrom;

    /**
     * 就職年To
     */
    private Integer sinkiSyusynenTo;

    /**
     * 未登録フラグ
     */
    private String mitourokuFlg;

    /**
     * 進学指導情報の進学先コード
     */
    private String[] sinkicds = new String[0];

    private String sinkiKigtyokuFlg;

    /**
     * 就職年From(進路)
     */
    private Integer sinroSyusynenFrom;

    /**
     * 就職年To(進路)
     */
    private Integer sinroSyusynenTo;

    /**
     * 進路情報の進路先コード
     */
    private String[] sinroCds = new String[0];

    private String sinroKigtyokuFlg;

    /**
     * 決定フラグ
     */
    private String ketteiFlg;

    /**
     * 内定フラグ
     */
    private String naiteiFlg;

    /**
     * 内定・決定以外フラグ
     */
    private String naiteiKetteiIgaiFlg;

    /**
     * 就職輩出区分コード
     */
    private String[] ondemandos = new String[0];

    /**
     * 所在地コード
     */
    private String[] syozaitiCds = new String[0];

    /**
     * Getter method
     * 
     * @return seibetkns
     */
    public String[] getSeibetkns() {
        // Returns the stored array itself, so changes by the caller show up in this request.
        return seibetkns;
    }

    /**
     * Setter method
     * 
     * @param seibetkns セットする seibetkns
     */
    public void setSeibetkns(String[] seibetkns) {
        // The array is stored as given and may be null. The field only starts as an empty array.
        this.seibetkns = seibetkns;
    }

    /**
     * 社会人フラグを取得します。
     * 
     * @return 社会人フラグ
     */
    public String getShakaijinFlg() {
        return shakaijinFlg;
    }

    /**
     * 社会人フラグを設定します。
     * 
     * @param shakaijinFlg 社会人フラグ
     */
    public void setShakaijinFlg(String shakaijinFlg) {
        this.shakaijinFlg = shakaijinFlg;
    }

    /**
     * 留学生フラグを取得します。
     * 
     * @return 留学生フラグ
     */
    public String getRyugakuseFlg() {
        return ryugakuseFlg;
    }

    /**
     * 留学生フラグを設定します。
     * 
     * @param ryugakuseFlg ryugakuseFlg
     */
    public void setRyugakuseFlg(String ryugakuseFlg) {
        this.ryugakuseFlg = ryugakuseFlg;
    }



    /**
     * 学生番号を取得します。
     * 
     * @return 学生番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 学生番号を設定します。
     * 
     * @param staffNo 学生番号
     */
    public void setStaffNo(String staffNo) {
        // getStaffNoLike() is derived from this value, so the raw value should hold no "%" of its
        // own.
        this.staffNo = staffNo;
    }

    /**
     * 前方一致を表すため、文字列の最後に%を付与します。
     * 
     * @return 学生番号
     */
    public String getStaffNoLike() {
        // When StringUtil.isEmpty holds, the value is returned as it is. This keeps a lone "%"
        // from becoming a pattern that matches every number. For example, "1234" becomes "1234%".
        if (StringUtil.isEmpty(getStaffNo())) {
            return getStaffNo();
        }
        return getStaffNo() + "%";
    }

    /**
     * Getter method
     * 
     * @return staffNoSingle
     */
    public String getStaffNoSingle() {
        return staffNoSingle;
    }

    /**
     * Setter method
     * 
     * @param staffNoSingle セットする staffNoSingle
     */
    public void setStaffNoSingle(String staffNoSingle) {
        this.staffNoSingle = staffNoSingle;
    }

    /**
     * 学生番号Fromを取得します。
     * 
     * @return 学生番号From
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * 学生番号Fromを設定します。
     * 
     * @param staffNoFrom 学生番号From
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * Getter method
     * 
     * @return staffNos
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Setter method
     * 
     * @param staffNos セットする staffNos
     */
    public void setStaffNos(String[] staffNos) {
        // Array-match filter for student numbers, separate from staffNo, staffNoSingle and the
        // From/To range, which are all kept side by side.
        this.staffNos = staffNos;
    }

    /**
     * 学生番号Toを取得します。
     * 
     * @return 学生番号To
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * 学生番号Toを設定します。
     * 
     * @param staffNoTo 学生番号To
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * サブ学生番号を取得します。
     * 
     * @return サブ学生番号
     */
    public String getSubStaffNo() {
        return subStaffNo;
    }

    /**
     * サブ学生番号を設定します。
     * 
     * @param subStaffNo サブ学生番号
     */
    public void setSubStaffNo(String subStaffNo) {
        this.subStaffNo = subStaffNo;
    }

    /**
     * 前方一致を表すため、文字列の最後に%を付与します。
     * 
     * @return サブ学生番号
     */
    public String getSubStaffNoLike() {
        // Works like getStaffNoLike(). For example, "A01" becomes "A01%", and an empty value
        // passes through without the "%".
        if (StringUtil.isEmpty(getSubStaffNo())) {
            return getSubStaffNo();
        }
        return getSubStaffNo() + "%";
    }

    /**
     * サブ学生番号Fromを取得します。
     * 
     * @return サブ学生番号From
     */
    public String getSubStaffNoFrom() {
        return subStaffNoFrom;
    }

    /**
     * サブ学生番号Fromを設定します。
     * 
     * @param subStaffNoFrom サブ学生番号From
     */
    public void setSubStaffNoFrom(String subStaffNoFrom) {
        this.subStaffNoFrom = subStaffNoFrom;
    }

    /**
     * Getter method
     * 
     * @return subStaffNos
     */
    public String[] getSubStaffNos() {
        return subStaffNos;
    }

    /**
     * Setter method
     * 
     * @param subStaffNos セットする subStaffNos
     */
    public void setSubStaffNos(String[] subStaffNos) {
        this.subStaffNos = subStaffNos;
    }

    /**
     * サブ学生番号Toを取得します。
     * 
     * @return サブ学生番号To
     */
    public String getSubStaffNoTo() {
        return subStaffNoTo;
    }

    /**
     * サブ学生番号Toを設定します。
     * 
     * @param subStaffNoTo サブ学生番号To
     */
    public void setSubStaffNoTo(String subStaffNoTo) {
        this.subStaffNoTo = subStaffNoTo;
    }

    /**
     * ゼミ関連コードを取得します。
     * 
     * @return ゼミ関連コード
     */
    public String getZemikncd() {
        return zemikncd;
    }

    /**
     * ゼミ関連コードを設定します。
     * 
     * @param zemikncd ゼミ関連コード
     */
    public void setZemikncd(String zemikncd) {
        this.zemikncd = zemikncd;
    }

    /**
     * 課外団体コードを取得します。
     * 
     * @return 課外団体コード
     */
    public String getKatdancd() {
        return katdancd;
    }

    /**
     * 課外団体コードを設定します。
     * 
     * @param katdancd 課外団体コード
     */
    public void setKatdancd(String katdancd) {
        this.katdancd = katdancd;
    }

    /**
     * 退部者除外フラグ
     * @return 退部者除外フラグ
     */
    public String getTaibujyoFlg() {
        return taibujyoFlg;
    }

    /**
     * 退部者除外フラグ
     * @param taibujyoFlg 退部者除外フラグ
     */
    public void setTaibujyoFlg(String taibujyoFlg) {
        this.taibujyoFlg = taibujyoFlg;
    }

    /**
     * Getter method
     * 
     * @return staffNoMode
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * Setter method
     * 
     * @param staffNoMode セットする staffNoMode
     */
    public void setStaffNoMode(Integer staffNoMode) {
        // The meaning of each mode value is not defined in this class. null means no mode was set.
        this.staffNoMode = staffNoMode;
    }

    /**
     * Getter method
     * 
     * @return subStaffNoMode
     */
    public Integer getSubStaffNoMode() {
        return subStaffNoMode;
    }

    /**
     * Setter method
     * 
     * @param subStaffNoMode セットする subStaffNoMode
     */
    public void setSubStaffNoMode(Integer subStaffNoMode) {
        this.subStaffNoMode = subStaffNoMode;
    }

    /**
     * Getter method
     * 
     * @return syugabcds
     */
    public String[] getSyugabcds() {
        return syugabcds;
    }

    /**
     * Setter method
     * 
     * @param syugabcds セットする syugabcds
     */
    public void setSyugabcds(String[] syugabcds) {
        // Stored as given. An empty array is the starting value, and null can be set as well.
        this.syugabcds = syugabcds;
    }

    /**
     * Getter method
     * 
     * @return sinkicds
     */
    public String[] getSinkicds() {
        return sinkicds;
    }

    /**
     * Setter method
     * 
     * @param sinkicds セットする sinkicds
     */
    public void setSinkicds(String[] sinkicds) {
        this.sinkicds = sinkicds;
    }

    /**
     * Getter method
     * 
     * @return sinkiSyusynenFrom
     */
    public Integer getSinkiSyusynenFrom() {
        return sinkiSyusynenFrom;
    }

    /**
     * Setter method
     * 
     * @param sinkiSyusynenFrom セットする sinkiSyusynenFrom
     */
    public void setSinkiSyusynenFrom(Integer sinkiSyusynenFrom) {
        // Paired with sinkiSyusynenTo to form a year range. Either end may be null, and the order
        // of the two is not checked.
        this.sinkiSyusynenFrom = sinkiSyusynenFrom;
    }

    /**
     * Getter method
     * 
     * @return sinkiSyusynenTo
     */
    public Integer getSinkiSyusynenTo() {
        return sinkiSyusynenTo;
    }

    /**
     * Setter method
     * 
     * @param sinkiSyusynenTo セットする sinkiSyusynenTo
     */
    public void setSinkiSyusynenTo(Integer sinkiSyusynenTo) {
        this.sinkiSyusynenTo = sinkiSyusynenTo;
    }

    /**
     * Getter method
     * 
     * @return sinroCds
     */
    public String[] getSinroCds() {
        return sinroCds;
    }

    /**
     * Setter method
     * 
     * @param sinroCds セットする sinroCds
     */
    public void setSinroCds(String[] sinroCds) {
        this.sinroCds = sinroCds;
    }

    /**
     * Getter method
     * 
     * @return sinkiKigtyokuFlg
     */
    public String getSinkiKigtyokuFlg() {
        return sinkiKigtyokuFlg;
    }

    /**
     * Setter method
     * 
     * @param sinkiKigtyokuFlg セットする sinkiKigtyokuFlg
     */
    public void setSinkiKigtyokuFlg(String sinkiKigtyokuFlg) {
        this.sinkiKigtyokuFlg = sinkiKigtyokuFlg;
    }

    /**
     * Getter method
     * 
     * @return sinroSyusynenFrom
     */
    public Integer getSinroSyusynenFrom() {
        return sinroSyusynenFrom;
    }

    /**
     * Setter method
     * 
     * @param sinroSyusynenFrom セットする sinroSyusynenFrom
     */
    public void setSinroSyusynenFrom(Integer sinroSyusynenFrom) {
        // Paired with sinroSyusynenTo to form a year range, kept apart from the sinki range above.
        this.sinroSyusynenFrom = sinroSyusynenFrom;
    }

    /**
     * Getter method
     * 
     * @return sinroSyusynenTo
     */
    public Integer getSinroSyusynenTo() {
        return sinroSyusynenTo;
    }

    /**
     * Setter method
     * 
     * @param sinroSyusynenTo セットする sinroSyusynenTo
     */
    public void setSinroSyusynenTo(Integer sinroSyusynenTo) {
        this.sinroSyusynenTo = sinroSyusynenTo;
    }

    /**
     * Getter method
     * 
     * @return sinroKigtyokuFlg
     */
    public String getSinroKigtyokuFlg() {
        return sinroKigtyokuFlg;
    }

    /**
     * Setter method
     * 
     * @param sinroKigtyokuFlg セットする sinroKigtyokuFlg
     */
    public void setSinroKigtyokuFlg(String sinroKigtyokuFlg) {
        this.sinroKigtyokuFlg = sinroKigtyokuFlg;
    }

    /**
     * Getter method
     * 
     * @return ketteiFlg
     */
    public String getKetteiFlg() {
        return ketteiFlg;
    }

    /**
     * Setter method
     * 
     * @param ketteiFlg セットする ketteiFlg
     */
    public void setKetteiFlg(String ketteiFlg) {
        // ketteiFlg, naiteiFlg and naiteiKetteiIgaiFlg are separate strings, and nothing here
        // stops more than one of them from being set at once.
        this.ketteiFlg = ketteiFlg;
    }

    /**
     * Getter method
     * 
     * @return naiteiFlg
     */
    public String getNaiteiFlg() {
        return naiteiFlg;
    }

    /**
     * Setter method
     * 
     * @param naiteiFlg セットする naiteiFlg
     */
    public void setNaiteiFlg(String naiteiFlg) {
        this.naiteiFlg = naiteiFlg;
    }

    /**
     * Getter method
     * 
     * @return naiteiKetteiIgaiFlg
     */
    public String getNaiteiKetteiIgaiFlg() {
        return naiteiKetteiIgaiFlg;
    }

    /**
     * Setter method
     * 
     * @param naiteiKetteiIgaiFlg セットする naiteiKetteiIgaiFlg
     */
    public void setNaiteiKetteiIgaiFlg(String naiteiKetteiIgaiFlg) {
        this.naiteiKetteiIgaiFlg = naiteiKetteiIgaiFlg;
    }

    /**
     * Getter method
     * 
     * @return ondemandos
     */
    public String[] getOndemandos() {
        return ondemandos;
    }

    /**
     * Setter method
     * 
     * @param ondemandos セットする ondemandos
     */
    public void setOndemandos(String[] ondemandos) {
        // Stored as given, like the other array filters. The field only starts as an empty array.
        this.ondemandos = ondemandos;
    }

    /**
     * Getter method
     * 
     * @return syozaitiCds
     */
    public String[] getSyozaitiCds() {
        return syozaitiCds;
    }

    /**
     * Setter method
     * 
     * @param syozaitiCds セットする syozaitiCds
     */
    public void setSyozaitiCds(String[] syozaitiCds) {
        // Stored as given. null replaces the empty starting array.
        this.syozaitiCds = syozaitiCds;
    }

    /**
     * Getter method
     * 
     * @return mitourokuFlg
     */
    public String getMitourokuFlg() {
        return mitourokuFlg;
    }

    /**
     * Setter method
     * 
     * @param mitourokuFlg セットする mitourokuFlg
     */
    public void setMitourokuFlg(String mitourokuFlg) {
        // The flag is a plain String with no fixed set of values here.
        this.mitourokuFlg = mitourokuFlg;
    }

}

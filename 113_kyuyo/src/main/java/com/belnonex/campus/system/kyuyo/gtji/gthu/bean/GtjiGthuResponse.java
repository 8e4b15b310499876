package com.belnonex.campus.system.kyuyo.gtji.gthu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 給実差分集計データ用のレスポンスデータ<br>
 * 給実差分集計履歴（給実補正）に一部項目を追加
 */
public class GtjiGthuResponse implements Serializable {

    /**
     * Identifies the serialized form of this class; keep it while stored or sent instances must
     * still be read, and change it when fields change incompatibly.
     */
    private static final long serialVersionUID = 7223547281374778439L;

    /**
     * 個人ＩＤ
     */
    private Integer kojinId;

    /**
     * 教職員ＩＤ
     */
    private Integer kyosyoid;

    /**
     * 検算番号
     */
    private Integer kenmuNo;

    /**
     * 教職員番号
     */
    private String kysykNo;

    /**
     * 氏名・コード
     */
    private String shimeiC;

    /**
     * 氏名・仮名
     */
    private String shimeiK;

    /**
     * 身分コード
     */
    private String mibunCd;

    /**
     * 在籍換算
     */
    private String zaisykkn;

    /**
     * 除算換算
     */
    private String jyokinkn;

    /**
     * 勤務換算
     */
    private String kinkeikn;

    /**
     * テーブル作成年月日
     */
    private Date teksttdy;

    /**
     * 身分名
     */
    private String mibunName;

    /**
     * 職位名
     */
    private String syokuiName;

    /**
     * 役職名
     */
    private String yaksykName;

    /**
     * 引数付きコンストラクタ
     * @param kojinId 個人ID
     * @param kyosyoid 教職員ID
     * @param kenmuNo 検算番号
     * @param kysykNo 教職員番号
     * @param shimeiC 氏名・コード
     * @param shimeiK 氏名・仮名
     * @param mibunCd 身分コード
     * @param zaisykkn 在籍換算
     * @param jyokinkn 除算換算
     * @param kinkeikn 勤務換算
     * @param teksttdy テーブル作成年月日
     */
    public GtjiGthuResponse(Integer kojinId,
                            Integer kyosyoid,
                            Integer kenmuNo,
                            String kysykNo,
                            String shimeiC, String shimeiK, String mibunCd,
                            String zaisykkn, String jyokinkn, String kinkeikn,
                            Date teksttdy) {
        // mibunName, syokuiName and yaksykName are not parameters here; they stay null until their
        // setters are called, so callers must fill them separately when needed.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.mibunCd = mibunCd;
        this.zaisykkn = zaisykkn;
        this.jyokinkn = jyokinkn;
        this.kinkeikn = kinkeikn;
        // The Date is kept by reference, not copied, so later changes to the caller's object show
        // up through getTeksttdy.
        this.teksttdy = teksttdy;
    }

    /**
     * デフォルトコンストラクタ
     */
    public GtjiGthuResponse() {
        // nop
    }

    /**
     * 個人IDを取得する。<br>
     * @return kojinId 個人ＩＤ
     *
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定する。<br>
     * @param kojinId セットする 個人ＩＤ
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員IDを取得する。<br>
     * @return kyosyoid 教職員ＩＤ
     *
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定する。<br>
     * @param kyosyoid セットする 教職員ＩＤ
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 検算番号を取得する。<br>
     * @return kenmuNo 検算番号
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }

    /**
     * 検算番号を設定する。<br>
     * @param kenmuNo セットする 検算番号
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     * 教職員番号を取得する。<br>
     * @return kysykNo 教職員番号
     *
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定する。<br>
     * @param kysykNo セットする 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名・コードを取得する。<br>
     * @return shimeiC 氏名・コード
     *
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名・コードをを設定する。<br>
     * @param shimeiC セットする 氏名・コード
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 身分コードを取得する。<br>
     * @return mibunCd 身分コード
     *
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードを設定する。<br>
     * @param mibunCd セットする 身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 氏名・仮名を取得する。<br>
     * @return shimeiK 氏名・仮名
     *
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名・仮名を設定する。<br>
     * @param shimeiK セットする 氏名・仮名
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 在籍換算を取得する。<br>
     * @return zaisykkn 在籍換算
     *
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * 在籍換算を設定する。<br>
     * @param zaisykkn セットする 在籍換算
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * 除算換算を取得する。<br>
     * @return jyokinkn 除算換算
     *
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * 除算換算を設定する。<br>
     * @param jyokinkn セットする 除算換算
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * 勤務換算を取得する。<br>
     * @return kinkeikn 勤務換算
     *
     */
    public String getKinkeikn() {
        return kinkeikn;
    }

    /**
     * 勤務換算を設定する。<br>
     * @param kinkeikn セットする 勤務換算
     */
    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }

    /**
     * テーブル作成年月日を取得する。<br>
     * @return teksttdy テーブル作成年月日
     *
     */
    public Date getTeksttdy() {
        // Returns the stored Date itself; changing it changes this response.
        return teksttdy;
    }

    /**
     * テーブル作成年月日を設定する。<br>
     * @param teksttdy セットする テーブル作成年月日
     */
    public void setTeksttdy(Date teksttdy) {
        // Stores the given reference; null is accepted and clears the value.
        this.teksttdy = teksttdy;
    }

    /**
     * 身分名を取得する。<br>
     * @return mibunName 身分名
     *
     */
    public String getMibunName() {
        return mibunName;
    }

    /**
     * 身分名を設定する。<br>
     * @param mibunname セットする 身分名
     */
    public void setMibunName(String mibunname) {
        // The parameter differs from the field only in case, so the bare name here refers to the
        // field; renaming the parameter to mibunName would turn this into a self-assignment and
        // leave the field unset.
        mibunName = mibunname;
    }

    /**
     * 職位名を取得する。<br>
     * @return syokuiName 職位名
     *
     */
    public String getSyokuiName() {
        return syokuiName;
    }

    /**
     * 職位名を設定する。<br>
     * @param syokuiname セットする 職位名
     */
    public void setSyokuiName(String syokuiname) {
        // As in setMibunName, the lower-case parameter name keeps this assignment pointing at the
        // field.
        syokuiName = syokuiname;
    }

    /**
     * 役職名を取得する。<br>
     * @return yaksykName 役職名
     *
     */
    public String getYaksykName() {
        return yaksykName;
    }

    /**
     * 役職名を設定する。<br>
     * @param yaksykname セットする 役職名
     */
    public void setYaksykName(String yaksykname) {
        // As in setMibunName, the lower-case parameter name keeps this assignment pointing at the
        // field.
        yaksykName = yaksykname;
    }
}

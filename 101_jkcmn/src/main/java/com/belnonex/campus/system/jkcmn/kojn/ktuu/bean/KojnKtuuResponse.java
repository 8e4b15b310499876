package com.belnonex.campus.system.jkcmn.kojn.ktuu.bean;

import com.belnonex.campus.domain.JSykyk;

import java.io.Serializable;

/**
 * ResponseBean
 *
 */
public class KojnKtuuResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible field changes. Altering it
     * makes previously serialized responses fail to deserialize.
     */
    private static final long serialVersionUID = 6064641819328807213L;

    /** コンストラクタ */
    public KojnKtuuResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo, String kysykNo, String shimeiC, String shimeiK, String mibunCd, String zaisykkn, String jyokinkn, String kinkeikn) {
        // Fills only the ten identity and status fields. jsykyk and the five name fields stay null
        // until their setters are called.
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
    }

    /** コンストラクタ */
    public KojnKtuuResponse() {

    }

     /** 教員番号 */
    private String kysykNo;
     /** 氏名（漢字） */
    private String shimeiC;
     /** 氏名（カナ） */
    private String shimeiK;
    /** 個人ID */
    private Integer kojinId;
    /** 教員所属ID */
    private Integer kyosyoid;
    /** 個人兼務番号 */
    private Integer kenmuNo;
     /** 身分コード */
    private String mibunCd;
    /**
     * Neither constructor sets this, so it is null unless setJsykyk is called.
     */
    private JSykyk jsykyk;
    /**
     * These three strings are filled by the ten-argument constructor, in parameter order zaisykkn,
     * jyokinkn, kinkeikn.
     */
    private String zaisykkn;
    private String jyokinkn;
    private String kinkeikn;
    /** 身分名称 */
    private String mibunName;
    /** 職位名称 */
    private String syokuiName;
    /** 役職名称 */
    private String yaksykName;
    /** 部署名称 */
    private String busyoName;
    /** 所属名称 */
    private String syozkName;

    /**
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }
    /**
     * @param kysykNo セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }
    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // The field is a boxed Integer, so this returns null after the no-argument constructor if
        // no setter ran. Unboxing it then throws NullPointerException.
        return kojinId;
    }
    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return kenmuNo
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }
    /**
     * @param kenmuNo セットする kenmuNo
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }
    /**
     * @return mibunCd
     */
    public String getMibunCd() {
        return mibunCd;
    }
    /**
     * @param mibunCd セットする mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }
    /**
     * @return jsykyk
     */
    public JSykyk getJsykyk() {
        return jsykyk;
    }
    /**
     * @param jsykyk セットする jsykyk
     */
    public void setJsykyk(JSykyk jsykyk) {
        this.jsykyk = jsykyk;
    }
    /**
     * @return jyokinkn
     */
    public String getJyokinkn() {
        return jyokinkn;
    }
    /**
     * @param jyokinkn セットする jyokinkn
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }
    /**
     * @return zaisykkn
     */
    public String getZaisykkn() {
        return zaisykkn;
    }
    /**
     * @param zaisykkn セットする zaisykkn
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
    /**
     * @return kinkeikn
     */
    public String getKinkeikn() {
        return kinkeikn;
    }
    /**
     * @param kinkeikn セットする kinkeikn
     */
    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }
    /**
     * @return mibunName
     */
    public String getMibunName() {
        return mibunName;
    }
    /**
     * @param mibunname セットする mibunName
     */
    public void setMibunName(String mibunname) {
        // The parameter differs in case from the field, which is why the assignment needs no this
        // qualifier. Renaming the parameter to mibunName would make this line assign the parameter
        // to itself.
        mibunName = mibunname;
    }
    /**
     * @return syokuiName
     */
    public String getSyokuiName() {
        return syokuiName;
    }
    /**
     * @param syokuiname セットする syokuiName
     */
    public void setSyokuiName(String syokuiname) {
        syokuiName = syokuiname;
    }
    /**
     * @return yaksykName
     */
    public String getYaksykName() {
        return yaksykName;
    }
    /**
     * @param yaksykname セットする yaksykName
     */
    public void setYaksykName(String yaksykname) {
        yaksykName = yaksykname;
    }
    /**
     * @return busyoName
     */
    public String getBusyoName() {
        return busyoName;
    }
    /**
     * @param busyoname セットする busyoName
     */
    public void setBusyoName(String busyoname) {
        busyoName = busyoname;
    }
    /**
     * @param syozkname syozkNameをセットします。
     */
    public void setSyozkName(String syozkname) {
        syozkName = syozkname;
    }
    /**
     * @return syozkName
     */
    public String getSyozkName() {
        return syozkName;
    }
}

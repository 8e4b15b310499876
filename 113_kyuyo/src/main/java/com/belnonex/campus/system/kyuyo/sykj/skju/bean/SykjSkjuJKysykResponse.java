package com.belnonex.campus.system.kyuyo.sykj.skju.bean;

import java.io.Serializable;

/**
 * 教職員検索レスポンスを投げるときに使う
 * 教職員テーブルのBeanになります。
 *
 */
public class SykjSkjuJKysykResponse implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9136534397235079634L;
    /*
     * 個人ID
     */
    private Integer kojinId;
    /*
     * 教員所属No
     */
    private Integer kyosyoid;
    /*
     * 兼務校情報No
     */
    private Integer kenmuNo;
    /*
     * 教員情報No
     */
    private String kysykNo;
    /*
     * 個人識別コード（個人.苗字（漢字））
     */
    private String shimeiC;
    /*
     * 苗字（カナ）
     */
    private String shimeiK;
    /*
     * 身分区分コード
     */
    private String mibunCd;
    /*
     * 在職期間
     */
    private String zaisykkn;
    /*
     * 常勤区分
     */
    private String jyokinkn;
    /*
     * 勤形態区分
     */
    private String kinkeikn;
    /*
     * 俸給表版
     */
    private Integer sykeyNo;

    /*
     * 身分区分名称（要変換)
     */
    private String mibunName;

    /*
     * 職位区分名称（要変換)
     */
    private String syokuiName;

    /*
     * 役職名称（要変換)
     */
    private String yaksykName;

    /*
     * 校区分名称（要変換)
     */
    private String busyoName;

    /*
     * 所属名称（要変換)
     */
    private String syozkName;

    /**
     * Arguments are positional and several share a type, so swapping two Integer or String
     * arguments still compiles but fills the wrong fields. The five name fields are not set here
     * and stay null until their setters are called.
     */
    public SykjSkjuJKysykResponse(Integer kojinId,Integer kyosyoid
            ,Integer kenmuNo,String kysykNo
            ,String shimeiC,String shimeiK
            ,String mibunCd
            ,String zaisykkn,String jyokinkn
            ,String kinkeikn,Integer sykeyNo) {
        super();
        // Values are stored as given, with no null checks, so any field may be null.
        this.kojinId  = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo  = kenmuNo;
        this.kysykNo  = kysykNo;
        this.shimeiC  = shimeiC;
        this.shimeiK  = shimeiK;
        this.mibunCd  = mibunCd;
        this.zaisykkn  = zaisykkn;
        this.jyokinkn  = jyokinkn;
        this.kinkeikn  = kinkeikn;
        this.sykeyNo = sykeyNo;
    }

	/*
	 * コンストラクタ
	 */
	public SykjSkjuJKysykResponse() {
	}

    /**
     * @return kysykno 教員情報No
     */
    public String getKysykNo() {
        return kysykNo;
    }
    /**
     * @param kysykNo 教員情報No
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return shimeic 個人識別コード（個人.苗字（漢字））
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param shimeiC 個人識別コード（個人.苗字（漢字））
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return kojinid 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }
    /**
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return kyosyoid 教員所属No
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    /**
     * @param kyosyoid 教員所属No
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


    /**
     * @return kenmuNo 兼務校情報No
     */
    public Integer getKenmuNo() {
        return kenmuNo;
    }
    /**
     * @param kenmuNo 兼務校情報No
     */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /**
     * @return shimeik 苗字（カナ）
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * @param shimeiK 苗字（カナ）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return mibuncd 身分区分コード
     */
    public String getMibunCd() {
        return mibunCd;
    }
    /**
     * @param mibunCd 身分区分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }
    /**
     * @return zaisykkn 在職期間
     */
    public String getZaisykkn() {
        return zaisykkn;
    }
    /**
     * @param zaisykkn 在職期間
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
    /**
     * @return jyokinkn 常勤区分
     */
    public String getJyokinkn() {
        return jyokinkn;
    }
    /**
     * @param jyokinkn 常勤区分
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return kinkeikn 勤形態区分
     */
    public String getKinkeikn() {
        return kinkeikn;
    }
    /**
     * @param kinkeikn 勤形態区分
     */
    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }

    /**
     * @return sykeyNo 俸給表版
     */
    public Integer getSykeyNo() {
        return sykeyNo;
    }

    /**
     * @param sykeyNo 俸給表版
     */
    public void setSykeyNo(Integer sykeyNo) {
        this.sykeyNo= sykeyNo;
    }

    /**
     * @return mibunName 身分区分名称（要変換)
     */
    public String getMibunName() {
        // Null unless setMibunName was called, because neither constructor sets it; the same holds
        // for the other four name fields.
        return mibunName;
    }
    /**
     * @param mibunname 身分区分名称（要変換)
     */
    public void setMibunName(String mibunname) {
        this.mibunName = mibunname;
    }

    /**
     * @return syokuiName 職位区分名称（要変換)
     */
    public String getSyokuiName() {
        return syokuiName;
    }
    /**
     * @param syokuiname 職位区分名称（要変換)
     */
    public void setSyokuiName(String syokuiname) {
        this.syokuiName = syokuiname;
    }

    /**
     * @return yaksykName 役職名称（要変換)
     */
    public String getYaksykName() {
        return yaksykName;
    }
    /**
     * @param yaksykname 役職名称（要変換)
     */
    public void setYaksykName(String yaksykname) {
        this.yaksykName = yaksykname;
    }

    /**
     * @return busyoName 校区分名称（要変換)
     */
    public String getBusyoName() {
        return busyoName;
    }
    /**
     * @param busyoname 校区分名称（要変換)
     */
    public void setBusyoName(String busyoname) {
        this.busyoName = busyoname;
    }
    /**
     * @param syozkname 所属名称（要変換)
     */
	public void setSyozkName(String syozkname) {
		// Setter placed before getter, unlike the other fields.
		this.syozkName = syozkname;
	}

    /**
     * @return syozkname 所属名称（要変換)
     */
	public String getSyozkName() {
		return syozkName;
	}

}

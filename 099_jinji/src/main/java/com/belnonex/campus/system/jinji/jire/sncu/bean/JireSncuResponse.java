package com.belnonex.campus.system.jinji.jire.sncu.bean;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 決議処理一覧表示のレスポンス用beanクラス
 * 
 *
 */
public class JireSncuResponse implements Serializable {

    /**  SVUID. */
    private static final long serialVersionUID = -3386721485309157206L;

    /**  個人ID. */
    private Integer kojinId;

	/**  教所ID. */
    private Integer kyosyoid;

    /**  教師番号. */
    private String kysykNo;

    /**  氏名. */
    private String shimeiC;

    /**  受理No. */
    private Long hatureno;

    /**  受理日. */
    private Date haturedy;

    /**  発令コード. */
    private String hatreicd;

    /**  審議・決裁. */
    private String singiKn;

    /**  承認日. */
    private Date syonindy;

	/**
	 * kyosyoidを設定します。.
	 *
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * kysykNoを取得する。
	 * 
	 * @return kysykNo
	 */
    public String getKysykNo() {
        return kysykNo;
    }

	/**
	 * kysykNoを設定する。
	 * 
	 * @param kysykNo
	 *            kysykNo
	 */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

	/**
	 * shimeiCを取得する。
	 * 
	 * @return shimeiC
	 */
    public String getShimeiC() {
        return shimeiC;
    }

	/**
	 * shimeiCを設定する。
	 * 
	 * @param shimeiC
	 *            shimeiC
	 */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

	/**
	 * haturenoを取得する。
	 * 
	 * @return hatureno
	 */
    public Long getHatureno() {
        return hatureno;
    }

	/**
	 * haturenoを設定する。
	 * 
	 * @param hatureno
	 *            hatureno
	 */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

	/**
	 * haturedyを取得する。
	 * 
	 * @return haturedy
	 */
    public Date getHaturedy() {
        return haturedy;
    }

	/**
	 * haturedyを設定する。
	 * 
	 * @param haturedy
	 *            haturedy
	 */
    public void setHaturedy(Date haturedy) {
        // Stores the Date reference given, so later changes to that object also change the value
        // from getHyoujihaturedy.
        this.haturedy = haturedy;
    }

	/**
	 * hatreicdを取得する。
	 * 
	 * @return hatreicd
	 */
    public String getHatreicd() {
        return hatreicd;
    }

	/**
	 * hatreicdを設定する。
	 * 
	 * @param hatreicd
	 *            hatreicd
	 */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }

	/**
	 * singiKnを取得する。
	 * 
	 * @return singiKn
	 */
    public String getSingiKn() {
        return singiKn;
    }

	/**
	 * singiKnを設定する。
	 * 
	 * @param singiKn
	 *            singiKn
	 */
    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

	/**
	 * syonindyを取得する。
	 * 
	 * @return syonindy
	 */
    public Date getSyonindy() {
        return syonindy;
    }

	/**
	 * syonindyを設定する。
	 * 
	 * @param syonindy
	 *            syonindy
	 */
    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }

	/**
	 * kojinIdを取得する。
	 * 
	 * @return kojinId
	 */
    public Integer getKojinId() {
        // kojinId and kyosyoid are boxed, so rows can carry null for either. Callers unboxing them
        // must check first.
        return kojinId;
    }

	/**
	 * kojinIdを設定する。
	 * 
	 * @param kojinId
	 *            kojinId
	 */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

	/**
	 * kyosyoidを取得します。.
	 *
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * hyoujihaturedyを返します。
	 * 
	 * @return hyoujihaturedy
	 */
	public String getHyoujihaturedy() {
		// Derived on each call from haturedy, with no field of its own, so it always reflects the
		// current date value.
		return JKDateUtil.convertDateToFormattedString(getHaturedy());
	}

	/**
	 * hyoujihaturenoを返します。
	 * 
	 * @return hyoujihatureno
	 */
	public String getHyoujihatureno() {
		// Requires hatureno to be set; calling toString on a null value throws
		// NullPointerException.
		return getHatureno().toString();
	}

	/**
	 * hyoujihatreicdを返します。
	 * 
	 * @return hyoujihatreicd
	 */
	public String getHyoujihatreicd() {
		// Looks up the display name for hatreicd under the KubunJkcmn.CODE_HATSUREI code type each
		// time it is called. Nothing is cached.
		return CodeUtil.getCodnamR(KubunJkcmn.CODE_HATSUREI, getHatreicd());
	}

}

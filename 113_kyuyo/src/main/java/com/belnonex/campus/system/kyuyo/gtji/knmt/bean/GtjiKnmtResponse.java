package com.belnonex.campus.system.kyuyo.gtji.knmt.bean;

import java.io.Serializable;

/** 
 * 源泉徴収票（年末調整）データDAOBean
 * 
 */
public class GtjiKnmtResponse implements Serializable {

    /**
     * Kept fixed so instances serialized earlier still deserialize after fields are added;
     * changing it makes them unreadable.
     */
    private static final long serialVersionUID = -5429404368061517170L;

    // CSOFF: VisibilityModifier
    /** 個人Id */
	private Integer kojinId;

	/** 給与所属 */
	private Integer kyosyoid;

    // CSON: VisibilityModifier
	/**
	 * コンストラクタ(引数付き)
	 * @param kojinId 個人Id
	 * @param kyosyoid 給与所属
	 */
	public GtjiKnmtResponse(Integer kojinId, Integer kyosyoid) {
		// Both values are stored as given, null included; the no-argument constructor leaves them
		// null.
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
	}

	/**
	 * コンストラクタ(引数なし)
	 */
	public GtjiKnmtResponse() {
	}

    /**
     * 個人Idを取得する。
     * @return 個人Id
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人Idを設定する。
     * @param kojinId 個人Id
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 給与所属を取得する。
     * @return 給与所属
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 給与所属を設定する。
     * @param kyosyoid 給与所属
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

}

package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Besides the move keys, the request carries the kubun map required by ParamSettable.
 */
public class KanzSsnrMeisaiIdoRequest implements Serializable, ParamSettable {

	/** serialVersionUID: SerialVersionUID */
	private static final long serialVersionUID = 6233010831600982806L;

	/** ssnidId: 非会計資産移動ID */
    private Long   ssnidId;

	/** ssnidono: 非会計資産移動番号 */
	private Integer   ssnidono;
	
	/** sisanId: 非会計固定資産ID */
	private Long sisanId;
	
    /** ssnedano: 非会計資産枝番 */
    private String ssnedano;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * {@inheritDoc}.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy. It starts as an empty HashMap, so entries added
        // through this getter go into this request. setKubun can replace it with any map,
        // including null.
        return kubun;
    }

    /**
     * {@inheritDoc}.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

    /**
	 * 非会計資産移動IDを取得します。
	 * @return 非会計資産移動ID
	 */
	public Long getSsnidId() {
		return ssnidId;
	}

	/**
	 * 非会計資産移動IDを設定します。
	 * @param ssnidId 非会計資産移動ID
	 */
	public void setSsnidId(Long ssnidId) {
		this.ssnidId = ssnidId;
	}

	/**
	 * 非会計資産移動番号を取得します。
	 * @return 非会計資産移動番号
	 */
	public Integer getSsnidono() {
		return ssnidono;
	}

	/**
	 * 非会計資産移動番号を設定します。
	 * @param ssnidono 非会計資産移動番号
	 */
	public void setSsnidono(Integer ssnidono) {
		this.ssnidono = ssnidono;
	}
	
	 /**
	 * 非会計固定資産IDを取得します。
	 * @return 非会計固定資産ID。
	 */
	public Long getSisanId() {
		return sisanId;
	}

	/**
	 * 非会計固定資産IDを設定します。
	 * @param sisanId 非会計固定資産ID。
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

    /**
	 * 非会計資産枝番を取得します。
	 * @return 非会計資産枝番
	 */
	public String getSsnedano() {
		// The branch number is a String, unlike the numeric IDs, so leading zeros and the exact
		// text matter.
		return ssnedano;
	}

	/**
	 * 非会計資産枝番を設定します。
	 * @param ssnedano 非会計資産枝番
	 */
	public void setSsnedano(String ssnedano) {
		this.ssnedano = ssnedano;
	}

}

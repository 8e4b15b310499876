/*
 * Result row of the 設置 list query. SettiDAOImpl.createSettiQuery fills it through
 * Transformers.aliasToBean, so each setter name must match a select alias in that HQL. chonamC,
 * for example, is filled from kojin.shimeiC through the alias "chonamC".
 */
package com.belnonex.campus.domain.syozk.bean;

import java.io.Serializable;

/**
 * 設置一覧取得のレスポンスビーンクラスです。<br />
 */
public class SettiListResponse implements Serializable{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1871671878989962809L;

    /**
     * 設置コード
     */
    private String settiCd;
    
    private String settiKn;
    
    /**
     * 設置略称
     */
    private String setnamR;
	
    /**
     * 設置に紐づく教職員の氏名（漢字）
     */
	private String chonamC;

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

    public String getSettiKn() {
		return settiKn;
	}

	public void setSettiKn(String settiKn) {
		this.settiKn = settiKn;
	}

	public String getSetnamR() {
		return setnamR;
	}

	public void setSetnamR(String setnamR) {
		this.setnamR = setnamR;
	}

	public String getChonamC() {
		return chonamC;
	}

	public void setChonamC(String chonamC) {
		this.chonamC = chonamC;
	}

}

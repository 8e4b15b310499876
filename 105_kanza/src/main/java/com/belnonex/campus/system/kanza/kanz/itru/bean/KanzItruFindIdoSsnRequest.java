package com.belnonex.campus.system.kanza.kanz.itru.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys for findIdoCancelSisan: history ID, history number and asset ID. All are boxed and null
 * until set, so an unset key stays distinguishable from 0.
 */
public class KanzItruFindIdoSsnRequest
    implements Serializable, ParamSettable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = 653487020800376370L;

    /**
     * <B>概 要：</B>資産履歴ID
     * <br><B>説 明：</B>資産履歴ID。
     */
    private Long ssnidId;
    /**
     * <B>概 要：</B>資産履歴ノ
     * <br><B>説 明：</B>資産履歴ノ。
     */
    private Integer ssnidono;
    /**
     * <B>概 要：</B>資産ID
     * <br><B>説 明：</B>資産ID。
     */
    private Long sisanId;
    /**
     * <B>概 要：</B>区分
     * <br><B>説 明：</B>Key：区分分類、<br>
     *          Value：区分.<br>
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return ssnidId 資産履歴ID
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId 資産履歴ID
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono 資産履歴ノ
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono 資産履歴ノ
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return sisanId 資産ID
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId 資産ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return kubun 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter. The map is created with the object, is never null, and is filled in
        // place by callers.
        return kubun;
    }

}

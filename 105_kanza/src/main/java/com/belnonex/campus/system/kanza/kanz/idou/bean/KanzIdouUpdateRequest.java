/*
 * Input bean for the transfer insert. It groups the minus-side and plus-side asset requests, two
 * nested lists of certificate numbers (the source and the copy target), a debit-class entity and a
 * person entity. No field has a default value, so each one is null until its setter is called.
 */
package com.belnonex.campus.system.kanza.kanz.idou.bean;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;

import java.io.Serializable;
import java.util.List;

/**
 * 異動登録のUPDATE用リクエストBean.
 * 
 * 
 */
public class KanzIdouUpdateRequest implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -391469378218188019L;

    // 異動情報-マイナス資産
    private KanzIdouMinusSisanRequest minusSisanRequest;

    // 異動情報-プラス資産
    private KanzIdouPlusSisanRequest plusSisanRequest;

    // 異動情報-引継元証明番号リスト
    private List<List<String>> ssnedanoUnTarget;

    // 異動情報-引継先証明番号リスト
    private List<List<String>> ssnedanoCopy;

    // 借方クラス
    private HTrhks hTrhks;

    // 個人
    private Kojin kojin;

    /**
     * @return minusSisanRequest
     */
    public KanzIdouMinusSisanRequest getMinusSisanRequest() {
        // Returns null unless setMinusSisanRequest has been called.
        return minusSisanRequest;
    }

    /**
     * @param minusSisanRequest
     *            設定する minusSisanRequest
     */
    public void setMinusSisanRequest(
            KanzIdouMinusSisanRequest minusSisanRequest) {
        this.minusSisanRequest = minusSisanRequest;
    }

    /**
     * @return plusSisanRequest
     */
    public KanzIdouPlusSisanRequest getPlusSisanRequest() {
        return plusSisanRequest;
    }

    /**
     * @param plusSisanRequest
     *            設定する plusSisanRequest
     */
    public void setPlusSisanRequest(KanzIdouPlusSisanRequest plusSisanRequest) {
        this.plusSisanRequest = plusSisanRequest;
    }

    /**
     * @return ssnedanoUnTarget
     */
    public List<List<String>> getSsnedanoUnTarget() {
        // Each element is itself a list of strings. Both the outer and the inner lists are held by
        // reference, as they were supplied.
        return ssnedanoUnTarget;
    }

    /**
     * @param ssnedanoUnTarget
     *            設定する ssnedanoUnTarget
     */
    public void setSsnedanoUnTarget(List<List<String>> ssnedanoUnTarget) {
        this.ssnedanoUnTarget = ssnedanoUnTarget;
    }

    /**
     * @return ssnedanoCopy
     */
    public List<List<String>> getSsnedanoCopy() {
        return ssnedanoCopy;
    }

    /**
     * @param ssnedanoCopy
     *            設定する ssnedanoCopy
     */
    public void setSsnedanoCopy(List<List<String>> ssnedanoCopy) {
        // The list is stored without copying, so changes made through the caller's reference
        // remain visible here.
        this.ssnedanoCopy = ssnedanoCopy;
    }

    /**
     * @return hTrhks
     */
    public HTrhks getHTrhks() {
        // Under JavaBeans naming, a name that starts with two capitals keeps its case, so
        // reflective mappers see this property as HTrhks rather than hTrhks.
        return hTrhks;
    }

    /**
     * @param hTrhks
     *            設定する hTrhks
     */
    public void setHTrhks(HTrhks hTrhks) {
        this.hTrhks = hTrhks;
    }

    /**
     * @return kojin
     */
    public Kojin getKojin() {
        return kojin;
    }

    /**
     * @param kojin
     *            設定する kojin
     */
    public void setKojin(Kojin kojin) {
        // Replaces any earlier person entity. Passing null clears it.
        this.kojin = kojin;
    }

}

package com.belnonex.campus.system.kanza.kanz.itru.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up ssnms rows by two history keys, each a Long ID paired with an Integer number, the same
 * pairing used in KanzItruFindIdoSsnRequest. Every key is null until set.
 */
public class KanzItruFindHSsnmsListRequest
    implements Serializable, ParamSettable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = 345904465943349113L;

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
     * <B>概 要：</B>一部資産履歴ID
     * <br><B>説 明：</B>一部資産履歴ID。
     */
    private Long aitSsnidId;
    /**
     * <B>概 要：</B>一部資産履歴ノ
     * <br><B>説 明：</B>一部資産履歴ノ。
     */
    private Integer aitSsnidono;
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
     * @return aitSsnidId 一部資産履歴ID
     */
    public Long getAitSsnidId() {
        // Boxed, so an unset second key reads as null rather than 0.
        return aitSsnidId;
    }

    /**
     * @param aitSsnidId 一部資産履歴ID
     */
    public void setAitSsnidId(Long aitSsnidId) {
        this.aitSsnidId = aitSsnidId;
    }

    /**
     * @return aitSsnidono 一部資産履歴ノ
     */
    public Integer getAitSsnidono() {
        return aitSsnidono;
    }

    /**
     * @param aitSsnidono 一部資産履歴ノ
     */
    public void setAitSsnidono(Integer aitSsnidono) {
        this.aitSsnidono = aitSsnidono;
    }

    /**
     * @return kubun 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter. The map exists from construction and is never null, so callers add
        // categories to the returned map.
        return kubun;
    }

}

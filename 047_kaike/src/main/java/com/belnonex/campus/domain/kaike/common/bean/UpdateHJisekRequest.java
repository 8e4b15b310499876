/*
 * Update request that carries a Long identifier, a taihtikn string, a kubun map and a sign held as
 * YEN_TYPE; getJisekyen turns that sign into +1, -1 or 0.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UpdateHJisekRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {
    private static final long serialVersionUID = 712287917705181302L;

    /**
     * Each constant holds a fixed int: PLUS is 1, MINUS is -1 and ZERO is 0, read back through
     * getValue.
     */
    public enum YEN_TYPE {
        PLUS(+1), MINUS(-1), ZERO(0);

        private int value;

        YEN_TYPE(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }
    };

    private Long denpyId;
    private YEN_TYPE jisekyenType;
    private String taihtikn;

    /**
     * Never reassigned and without a setter, so getKubun always returns this same non-null map.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return denpyId
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * @return jisekyenType
     */
    public YEN_TYPE getJisekyenType() {
        return jisekyenType;
    }

    /**
     * @return taihtikn
     */
    public String getTaihtikn() {
        return taihtikn;
    }

    /**
     * @param denpyId セットする denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @param jisekyenType セットする jisekyenType
     */
    public void setJisekyenType(YEN_TYPE jisekyenType) {
        this.jisekyenType = jisekyenType;
    }

    /**
     * @param taihtikn セットする taihtikn
     */
    public void setTaihtikn(String taihtikn) {
        this.taihtikn = taihtikn;
    }

    /**
     * Maps the stored sign to an int with null treated as 0: MINUS gives -1, while an unset
     * request gives 0 just like ZERO, so this value alone cannot tell those two apart.
     */
    public int getJisekyen() {
        return getJisekyenType() != null ? getJisekyenType().getValue() : 0;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}

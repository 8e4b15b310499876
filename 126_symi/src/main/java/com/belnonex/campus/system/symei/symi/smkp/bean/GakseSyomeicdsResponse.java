/*
 * Carries one student together with the certificate codes produced for that student, as a
 * serializable pair of plain properties with no logic. The code list starts as an empty ArrayList,
 * so a fresh instance never returns null from getSyomeicdList.
 */
package com.belnonex.campus.system.symei.symi.smkp.bean;

import com.belnonex.campus.domain.Gakse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GakseSyomeicdsResponse implements Serializable {

    private static final long serialVersionUID = -1475610134096304845L;

    // 学生
    private Gakse gakse;

    // その学生に当然出力される証明書のリスト
    private List<String> syomeicdList = new ArrayList<String>();

    /**
     * gakseを取得します。
     * 
     * @return gakse gakse
     */
    public Gakse getGakse() {
        return gakse;
    }

    /**
     * gakseを設定します。
     * 
     * @param gakse
     *            gakse
     */
    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * syomeicdListを取得します。
     * 
     * @return syomeicdList syomeicdList
     */
    public List<String> getSyomeicdList() {
        return syomeicdList;
    }

    /**
     * syomeicdListを設定します。
     * 
     * @param syomeicdList
     *            syomeicdList
     */
    public void setSyomeicdList(List<String> syomeicdList) {
        // The reference is stored as given, without a null check, so a null argument makes
        // getSyomeicdList return null afterwards.
        this.syomeicdList = syomeicdList;
    }

}

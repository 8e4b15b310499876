package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HYokmk;

import java.io.Serializable;

/**
 * 科目共通教育科目統合レスポンスクラスです。
 */
public class KkmgKsiuHKikmkRelatedResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3327988931989205741L;

    /** 共通教育科目Entity */
    private HKikmk hkikmk;

    /** 本大授業科目Entity */
    private HJnkmk hjnkmk;

    /** 他大学授業科目Entity */
    private HYokmk hyokmk;

    /**
     * 共通教育科目Entityを取得する<br />
     * 【説明】<br />
     * 共通教育科目Entityを取得します。<br />
     *
     * @return 共通教育科目Entity
     */
    public HKikmk getHkikmk() {
        // Returns the entity reference as stored, so edits made through it change the entity held
        // by this response.
        return hkikmk;
    }

    /**
     * 共通教育科目Entityを設定する<br />
     * 【説明】<br />
     * 共通教育科目Entityを設定します。<br />
     *
     * @param hkikmk 共通教育科目Entity
     */
    public void setHkikmk(HKikmk hkikmk) {
        // Any of the three entities may be left null. Nothing here requires them to be set
        // together.
        this.hkikmk = hkikmk;
    }

    /**
     * 本大授業科目Entityを取得する<br />
     * 【説明】<br />
     * 本大授業科目Entityを取得します。<br />
     *
     * @return 本大授業科目Entity
     */
    public HJnkmk getHjnkmk() {
        // Null until setHjnkmk is called.
        return hjnkmk;
    }

    /**
     * 本大授業科目Entityを設定する<br />
     * 【説明】<br />
     * 本大授業科目Entityを設定します。<br />
     *
     * @param hjnkmk 本大授業科目Entity
     */
    public void setHjnkmk(HJnkmk hjnkmk) {
        this.hjnkmk = hjnkmk;
    }

    /**
     * 他大学授業科目Entityを取得する<br />
     * 【説明】<br />
     * 他大学授業科目Entityを取得します。<br />
     *
     * @return 他大学授業科目Entity
     */
    public HYokmk getHyokmk() {
        // Null until setHyokmk is called.
        return hyokmk;
    }

    /**
     * 他大学授業科目Entityを設定する<br />
     * 【説明】<br />
     * 他大学授業科目Entityを設定します。<br />
     *
     * @param hyokmk 他大学授業科目Entity
     */
    public void setHyokmk(HYokmk hyokmk) {
        this.hyokmk = hyokmk;
    }
}

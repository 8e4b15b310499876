/*
 * Extends the account entity with a half-width account name field and a text form of the account
 * sequence number, so one object can back a list table row whose columns are bound by property
 * name. The entity constructor hands this object and the given entity to PropertyUtil.copyProperty
 * to fill it.
 */
package com.belnonex.campus.system.hojin.common.help.kkzf.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 口座情報ヘルプレスポンス
 *
 */
public class HelpKkzfResponse extends HKjkoz {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -5264195360941853751L;

    /**
     * 半角表記口座名称(H-ST-NAM-R).
     */
    private String hstnamR;

    /**
     * コンストラクタ.
     */
    public HelpKkzfResponse() {
    }

    /**
     * コンストラクタ.
     * @param hkjkoz 口座エンティティ
     */
    public HelpKkzfResponse(HKjkoz hkjkoz) {
        PropertyUtil.copyProperty(this, hkjkoz);
    }

    /**
     * 半角表記口座名称(H-ST-NAM-R)を取得する.
     * @return 半角表記口座名称(H-ST-NAM-R)
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 半角表記口座名称(H-ST-NAM-R)をセットする.
     * @param hstnamR 半角表記口座名称(H-ST-NAM-R)
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 口座連番を文字列で取得する.
     * 口座連番が null の場合、未設定区分の名称を返す.
     * @return 口座連番
     */
    public String getKozrennoString() {
        // A null sequence number is shown as the name of the unset constant instead of failing on
        // toString; otherwise a value such as 3 becomes "3".
        if (getKozrenno() == null) {
            return KubunHojin.TEISUKN_CODENOSET.getName();
        }
        return getKozrenno().toString();
    }

}

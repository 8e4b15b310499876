package com.belnonex.campus.system.hojin.hojn.ksiu.bean;

import com.belnonex.campus.domain.entity.HKikmk;

import java.util.List;

/* ────────────────────────────────────────────
 * Bean,JAVA
 * 更新リクエストBeanクラス
 * ────────────────────────────────────────────
 */
public interface HojnKsiuUpdateRequest {

    /**
     * [予算科目]新規作成対象(EntityBean)取得
     * 
     * @return List<HKikmk>
     */
    public abstract List<HKikmk> getCreateHKikmkList();
}

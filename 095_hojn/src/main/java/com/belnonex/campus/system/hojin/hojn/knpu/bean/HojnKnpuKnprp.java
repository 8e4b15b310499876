package com.belnonex.campus.system.hojin.hojn.knpu.bean;

import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * システム共通プロパティ（法人）のBean。
 * 
 */
public class HojnKnpuKnprp extends Knprp {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -3624512647813511594L;

    /**
     * 削除フラグ。
     */
    private boolean delete;

    /**
     * デフォルト値。
     */
    private String defvalue;

    /**
     * コンストラクタ。
     */
    public HojnKnpuKnprp() {
        // Leaves delete false and defvalue null until a setter or mapping fills them.
        super();
    }

    /**
     * コンストラクタ。
     * 
     * @param knprp システム共通プロパティ（法人）
     */
    public HojnKnpuKnprp(Knprp knprp) {
        // Fills the inherited Knprp properties from the given entity. The delete flag still starts
        // false, and this constructor adds no default value of its own.
        PropertyUtil.copyProperty(this, knprp);
    }

    /**
     * 削除状態を返す。
     * 
     * @return delete true: 削除, false: 未削除
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * 削除状態を変更する。
     * 
     * @param delete true: 削除, false: 未削除
     */
    public void setDelete(boolean delete) {
        // Marks the entry as removed. Nothing else in this bean changes with it.
        this.delete = delete;
    }

    /**
     * デフォルト値を返す。
     * 
     * @return defvalue デフォルト値
     */
    public String getDefvalue() {
        return defvalue;
    }

    /**
     * デフォルト値を更新する。
     * 
     * @param defvalue デフォルト値
     */
    public void setDefvalue(String defvalue) {
        // This default value is shown read-only by the dialog's DEFVALUE label, and only in update
        // mode.
        this.defvalue = defvalue;
    }
}

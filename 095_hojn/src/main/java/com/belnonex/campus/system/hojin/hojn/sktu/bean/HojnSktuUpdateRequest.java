/*
 * Bundles in one serializable request everything the application service's update method is to
 * register, modify or delete. It has three separate HYsntk master slots for create, update and
 * delete, plus HYstlv lists for rows to add and rows to remove. The master slots start null and
 * the two lists start empty, so a caller sets only the operations it needs. Everything else stays
 * at those defaults.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.bean;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登録・修正・削除を行うリクエストクラス。<br>
 * 
 * <pre>
 * ユーザインタフェースからアプリケーションサービスのメソッドを呼び出すとき
 * （アプリケーションサービスのメソッドに引数を渡すとき）は、本クラスのインスタンスをリクエストとして渡す。
 * </pre>
 * 
 */
public class HojnSktuUpdateRequest implements Serializable {

    /** シリアルバージョン */
    private static final long serialVersionUID = 1919719537864991092L;

    /** 登録用優待品マスタ */
    private HYsntk createHYsntk;

    /** 更新用優待品マスタ */
    private HYsntk updateHYsntk;

    /** 削除用優待品マスタ */
    private HYsntk deleteHYsntk;

    /** 登録用優待品リスト */
    private List<HYstlv> createHYstlvList = new ArrayList<HYstlv>();

    /** 削除用優待品リスト */
    private List<HYstlv> deleteHYstlvList = new ArrayList<HYstlv>();

    /**
     * @return 登録用優待品マスタを戻します。
     */
    public HYsntk getCreateHYsntk() {
        return createHYsntk;
    }

    /**
     * @param createHYsntk 登録用優待品マスタをセットします。
     */
    public void setCreateHYsntk(HYsntk createHYsntk) {
        this.createHYsntk = createHYsntk;
    }

    /**
     * @return 更新用優待品マスタを戻します。
     */
    public HYsntk getUpdateHYsntk() {
        return updateHYsntk;
    }

    /**
     * @param updateHYsntk 更新用優待品マスタをセットします。
     */
    public void setUpdateHYsntk(HYsntk updateHYsntk) {
        this.updateHYsntk = updateHYsntk;
    }

    /**
     * @return 削除用優待品マスタを戻します。
     */
    public HYsntk getDeleteHYsntk() {
        return deleteHYsntk;
    }

    /**
     * @param deleteHysntk 削除用優待品マスタをセットします。
     */
    public void setDeleteHysntk(HYsntk deleteHysntk) {
        this.deleteHYsntk = deleteHysntk;
    }

    /**
     * @return 登録用優待品リストを戻します。
     */
    public List<HYstlv> getCreateHYstlvList() {
        // Returns the stored list itself, not a copy, so entries added through the returned list
        // become part of this request.
        return createHYstlvList;
    }

    /**
     * @param createHYstlvList 登録用優待品リストをセットします。
     */
    public void setCreateHYstlvList(List<HYstlv> createHYstlvList) {
        // Passing null here replaces the empty default, after which the getter returns null
        // instead of an empty list.
        this.createHYstlvList = createHYstlvList;
    }

    /**
     * @return 削除用優待品リストを戻します。　
     */
    public List<HYstlv> getDeleteHYstlvList() {
        return deleteHYstlvList;
    }

    /**
     * @param deleteHYstlvList 削除用優待品リストをセットします。　
     */
    public void setDeleteHYstlvList(List<HYstlv> deleteHYstlvList) {
        // As with the create list, passing null replaces the empty default, and the getter then
        // returns null.
        this.deleteHYstlvList = deleteHYstlvList;
    }
}

/*
 * Holds one save request for updateNnchNcsuTables in NnchNcsuAppService: JNmsai rows split into a
 * create list and an update list, plus single JNcyo create and update records and a JNecho update
 * record. Both lists start empty, so callers can add to them at once. The three single records
 * stay null until they are set.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.bean;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNmsai;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 年調情報取込更新レスポンスクラスです。<br>
 * <br>
 */
public class NnchNcsuUpdateResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3511992354464090087L;

    /**
     * プロパティ
     * 年末調整申告データ_登録リストです。<br>
     * <br>
     */
    private List<JNmsai> jnmsaiCreateList = new ArrayList<JNmsai>();

    /**
     * プロパティ
     * 年末調整申告データ_更新リストです。<br>
     * <br>
     */
    private List<JNmsai> jnmsaiUpdateList = new ArrayList<JNmsai>();
    /**
     * プロパティ
     * 年末調整連絡票データ_登録リストです。<br>
     * <br>
     */
    private JNcyo jncyoCreate;

    /**
     * プロパティ
     * 年末調整連絡票データ_更新リストです。<br>
     * <br>
     */
    private JNcyo jncyoUpdate;

    /**
     * プロパティ
     * 年末調整メイン_中間管理データ_更新リストです。<br>
     * <br>
     */
    private JNecho jnechoUpdate;

    /**
     * コンストラクタです。<br>
     * <br>
     */
    public NnchNcsuUpdateResponse() {
        super();
    }


    /**
     * 年末調整申告データ_登録リストを取得します。
     * 
     * @return List<JNmsai>
     */
    public List<JNmsai> getJNmsaiCreateList() {
        // Returns the list object itself, so JNmsai entries added to the result change what this
        // object carries.
        return jnmsaiCreateList;
    }

    /**
     * 年末調整申告データ_登録リストを設定します。
     * 
     * @param jnmsaiCreateList
     */
    public void setJNmsaiCreateList(List<JNmsai> jnmsaiCreateList) {
        // Replaces the list reference; passing null makes getJNmsaiCreateList return null instead
        // of the initial empty list.
        this.jnmsaiCreateList = jnmsaiCreateList;
    }

    /**
     * 年末調整申告データ_更新リストを取得します。
     * 
     * @return List<JNmsai>
     */
    public List<JNmsai> getJNmsaiUpdateList() {
        return jnmsaiUpdateList;
    }

    /**
     * 年末調整申告データ_更新リストを設定します。
     * 
     * @param jnmsaiUpdateList
     */
    public void setJNmsaiUpdateList(List<JNmsai> jnmsaiUpdateList) {
        // As with the create list, the reference is replaced and a null argument is kept as given.
        this.jnmsaiUpdateList = jnmsaiUpdateList;
    }

    /**
     * 年末調整連絡票データ_登録リストを取得します。
     * 
     * @return JNcyo
     */
    public JNcyo getJNcyoCreate() {
        return jncyoCreate;
    }

    /**
     * 年末調整連絡票データ_登録リストを設定します。
     * 
     * @param jncyoCreate
     */
    public void setJNcyoCreate(JNcyo jncyoCreate) {
        this.jncyoCreate = jncyoCreate;
    }

    /**
     * 年末調整連絡票データ_更新リストを取得します。
     * 
     * @return JNcyo
     */
    public JNcyo getJNcyoUpdate() {
        return jncyoUpdate;
    }

    /**
     * 年末調整連絡票データ_更新リストを設定します。
     * 
     * @param jncyo
     */
    public void setJNcyoUpdate(JNcyo jncyo) {
        // Only one JNcyo is held for update, so a second call overwrites the first.
        this.jncyoUpdate = jncyo;
    }

    /**
     * 年末調整メイン_中間管理_更新リストを取得します。
     * 
     * @return JNecho
     */
    public JNecho getJNechoUpdate() {
        return jnechoUpdate;
    }

    /**
     * 年末調整メイン_中間管理_更新リストを設定します。
     * 
     * @param jNecho
     */
    public void setJNechoUpdate(JNecho jNecho) {
        // Like the JNcyo fields, this holds a single record and is null until it is set.
        this.jnechoUpdate = jNecho;
    }

}

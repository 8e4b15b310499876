package com.belnonex.campus.system.syusy.kigy.kigu.bean;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.SKigyo;

import java.io.Serializable;
import java.util.List;

/**
 * [概要] 企業定義登録リクエスト<br>
 * [詳細] 企業定義登録時のリクエストをラップする<br>
 *
 */
public class KigyKiguKigyoRequest implements Serializable {

    /**
     * シリアルID<br>
     */
    private static final long serialVersionUID = 161802355814271155L;

    /**
     * 登録、更新する企業
     */
    private SKigyo kigyo;

    /**
     * ユーザリスト<br>
     * 新規登録時のみ設定する
     */
    private List<Paswd> paswdList;

    /**
     * ユーザ作成のパスワードの冒頭文字列<br>
     * 新規登録時のみ設定する
     */
    private String paswdPrefix;

    /**
     * 企業を取得する
     *
     * @return 企業
     */
    public SKigyo getKigyo() {
        // Null until set. The service methods that take this request document
        // IllegalArgumentException when the company is empty.
        return kigyo;
    }

    /**
     * 企業を設定する
     *
     * @param kigyo
     *            企業
     */
    public void setKigyo(SKigyo kigyo) {
        this.kigyo = kigyo;
    }

    /**
     * パスワードリストを取得する
     *
     * @return パスワードリスト
     */
    public List<Paswd> getPaswdList() {
        // Returns the stored list itself rather than a copy, so changes made by the caller change
        // this request.
        return paswdList;
    }

    /**
     * パスワードリストを設定する
     *
     * @param paswdList
     *            パスワードリスト
     */
    public void setPaswdList(List<Paswd> paswdList) {
        // Stores the caller's list reference as is. Later changes to that list show up here.
        this.paswdList = paswdList;
    }

    /**
     * ユーザ作成のパスワードの冒頭文字列を取得する
     *
     * @return ユーザ作成のパスワードの冒頭文字列
     */
    public String getPaswdPrefix() {
        return paswdPrefix;
    }

    /**
     * ユーザ作成のパスワードの冒頭文字列を設定する
     *
     * @param paswdPrefix
     *            ユーザ作成のパスワードの冒頭文字列
     */
    public void setPaswdPrefix(String paswdPrefix) {
        this.paswdPrefix = paswdPrefix;
    }

}

/*
 * Bundles what one layout update needs: the display type, the Kjnsy being edited, and three
 * separate Kjsco lists for records to create, update and delete. The three lists are built empty
 * with the object and have getters but no setters. Callers therefore fill them by adding to the
 * lists the getters return, and a list that nobody touches stays empty rather than null.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.bean;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 画面コントラクト. <br />
 * タブ情報更新のリクエストインターフェースクラスです。
 * 
 */
public class WbskGmkuUpdateRequest implements Serializable {
    
    private static final long serialVersionUID = -5232434794029249728L;
    
    /** 表示種別. */
    private DisplayMenuType displayMenuType;

    /** 機能情報. */
    private Kjnsy kjnsy;

    /** 新規登録画面構成リスト. */
    private List<Kjsco> createKjscoList = new ArrayList<Kjsco>();

    /** 更新画面構成リスト. */
    private List<Kjsco> updateKjscoList = new ArrayList<Kjsco>();

    /** 削除画面構成リスト. */
    private List<Kjsco> deleteKjscoList = new ArrayList<Kjsco>();

    /**
     * 表示種別を取得します。
     * 
     * @return 表示種別
     */
    public DisplayMenuType getDisplayMenuType() {

        return displayMenuType;
    }

    /**
     * 表示種別を設定します。
     * 
     * @param displayMenuType 表示種別
     */
    public void setDisplayMenuType(DisplayMenuType displayMenuType) {

        this.displayMenuType = displayMenuType;
    }

    /**
     * 機能情報を取得します。
     * 
     * @return 機能情報
     */
    public Kjnsy getKjnsy() {

        return kjnsy;
    }

    /**
     * 機能情報を設定します。
     * 
     * @param kjnsy 機能情報
     */
    public void setKjnsy(Kjnsy kjnsy) {

        this.kjnsy = kjnsy;
    }

    /**
     * 新規登録画面構成リストを取得します。
     * 
     * @return 新規登録画面構成リスト
     */
    public List<Kjsco> getCreateKjscoList() {

        // The live list is returned, not a copy, so entries added by the caller become part of
        // this request; the same holds for the update and delete lists.
        return createKjscoList;
    }

    /**
     * 更新画面構成リストを取得します。
     * 
     * @return 更新画面構成リスト
     */
    public List<Kjsco> getUpdateKjscoList() {

        return updateKjscoList;
    }

    /**
     * 削除画面構成リストを取得します。
     * 
     * @return 削除画面構成リスト
     */
    public List<Kjsco> getDeleteKjscoList() {

        return deleteKjscoList;
    }

}

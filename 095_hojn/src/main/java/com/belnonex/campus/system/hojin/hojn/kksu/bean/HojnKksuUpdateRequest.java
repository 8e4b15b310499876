package com.belnonex.campus.system.hojin.hojn.kksu.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 書式詳細Beanクラスです。<br>
 * 
 */
public class HojnKksuUpdateRequest extends HojnYwkgnUpdateRequest implements Serializable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 1947387116722646573L;

    /**
     * 作成コード。
     */
    private Code createCode;
    /**
     * 更新コード。
     */
    private Code updateCode;
    /**
     * 削除コード。
     */
    private Code deleteCode;

    /**
     * 書式詳細リクエストリスト。
     */
    private List<HojnKksuFbnjyRequest> fbnjyList = new ArrayList<HojnKksuFbnjyRequest>();

    /**
     * 作成コードを取得します。
     * 
     * @return createCode 作成コード
     */
    public Code getCreateCode() {
        // Starts null until set, as do the update and delete codes.
        return createCode;
    }

    /**
     * 作成コードを設定します。
     * 
     * @param createCode
     *            設定する 作成コード
     */
    public void setCreateCode(Code createCode) {
        this.createCode = createCode;
    }

    /**
     * 更新コードを取得します。
     * 
     * @return updateCode 更新コード
     */
    public Code getUpdateCode() {
        return updateCode;
    }

    /**
     * 更新コードを設定します。
     * 
     * @param updateCode
     *            設定する 更新コード
     */
    public void setUpdateCode(Code updateCode) {
        this.updateCode = updateCode;
    }

    /**
     * 削除コードを取得します。
     * 
     * @return deleteCode 削除コード
     */
    public Code getDeleteCode() {
        return deleteCode;
    }

    /**
     * 削除コードを設定します。
     * 
     * @param deleteCode
     *            設定する 削除コード
     */
    public void setDeleteCode(Code deleteCode) {
        this.deleteCode = deleteCode;
    }

    /**
     * 書式詳細リクエストリストを取得します。
     * 
     * @return fbnjyList
     *            書式詳細リクエストリスト
     */
    public List<HojnKksuFbnjyRequest> getFbnjyList() {
        // Starts as an empty list rather than null. Each element carries one type's delete flag,
        // key values and rows to create, as filled by HojnKksuFbnjyPanel.mappingToRequest.
        return fbnjyList;
    }

    /**
     * 書式詳細リクエストリストを設定します。
     * 
     * @param fbnjyList
     *            書式詳細リクエストリスト
     */
    public void setFbnjyList(List<HojnKksuFbnjyRequest> fbnjyList) {
        this.fbnjyList = fbnjyList;
    }
}

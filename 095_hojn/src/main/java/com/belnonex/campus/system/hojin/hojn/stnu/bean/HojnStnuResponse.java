/*
 * Serializable bean that carries one Code and a list of HojnStnuShkozResponse payee rows to the
 * screen; its getters and setters only store and return references.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.bean;

import com.belnonex.campus.domain.entity.Code;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人勘定科目・支払いファイルアップロード 法人勘定科目・支払い情報に対するレスポンス
 */
public class HojnStnuResponse implements Serializable {

    private static final long serialVersionUID = 5888579136736177197L;

    /** 法人勘定科目・支払いコード */
    private Code shtaniCode;

    /** 支払先一覧 */
    private List<HojnStnuShkozResponse> siharaisakiList = new ArrayList<HojnStnuShkozResponse>();

    /**
     * 法人勘定科目・支払いコード取得
     * 
     * @return 法人勘定科目・支払いコード
     */
    public Code getShtaniCode() {
        return shtaniCode;
    }

    /**
     * 法人勘定科目・支払いコードセッター
     * 
     * @param shtaniCode
     *            法人勘定科目・支払いコード
     */
    public void setShtaniCode(Code shtaniCode) {
        this.shtaniCode = shtaniCode;
    }

    /**
     * 支払先一覧取得
     * 
     * @return 支払先一覧
     */
    public List<HojnStnuShkozResponse> getSiharaisakiList() {
        // A new instance returns an empty ArrayList here, but after setSiharaisakiList it returns
        // whatever was passed in, null included.
        return siharaisakiList;
    }

    /**
     * 支払先一覧セッター
     * 
     * @param siharaisakiList
     *            支払先一覧
     */
    public void setSiharaisakiList(List<HojnStnuShkozResponse> siharaisakiList) {
        // Keeps the caller's list reference as given, so later changes the caller makes to that
        // list show through this bean.
        this.siharaisakiList = siharaisakiList;
    }

}

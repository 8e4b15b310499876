package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 業者セットコントローラRequestクラス
 *
 */
public class KjstsRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8252820545781885799L;

    /** 業務コード*/
    private String kjnsyucd;

    /** 選択個人ID配列*/
    private List<Integer> kojinIdList;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
    * 業務コードを設定します。<br/>
    * @param kjnsyucd 業務コード
    */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * 個人ID配列を取得します。<br/>
     * @return kojinIdList 個人ID配列
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, and it is null until setKojinIdList is called.
        return kojinIdList;
    }

    /**
     * 個人ID配列を設定します。<br/>
     * @param kojinIdList 個人ID配列
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        // The caller's list is kept without copying it. Its runtime type must be Serializable for
        // this request to serialize.
        this.kojinIdList = kojinIdList;
    }
}

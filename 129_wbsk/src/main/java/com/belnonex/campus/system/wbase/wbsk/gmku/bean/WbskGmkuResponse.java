/*
 * Carries the result of a lookup: one Kjnsy and the list of its Kjsco screen layout records. The
 * copy dialog gets it from WbskGmkuAppService.findWbskGmkuResponse, swaps in a rebuilt Kjsco list
 * through the setter and passes the same object out through getCopyResponse.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.bean;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsco;

import java.io.Serializable;
import java.util.List;

/**
 * 画面コントラクト. <br />
 * タブ情報入力のレスポンスインターフェースクラスです。
 * 
 */
public class WbskGmkuResponse implements Serializable {
    
    private static final long serialVersionUID = 9057718345159007189L;
    
    /** 機能情報. */
    private Kjnsy kjnsy;

    /** 画面構成リスト. */
    private List<Kjsco> kjscoList;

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
     * 画面構成リストを取得します。
     * 
     * @return 画面構成リスト
     */
    public List<Kjsco> getKjscoList() {

        return kjscoList;
    }

    /**
     * 画面構成リストを設定します。
     * 
     * @param kjscoList 画面構成リスト
     */
    public void setKjscoList(List<Kjsco> kjscoList) {

        // The list reference is stored as given, so a caller can replace the whole list on an
        // existing response, as convertCopyResponse does.
        this.kjscoList = kjscoList;
    }

}

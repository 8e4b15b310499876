package com.belnonex.campus.system.kyuyo.sykj.skji.bean;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * <div>
 * <b>業務概要</b> : 所得事由一覧から返すレスポンス
 * </div>
 * <div>
 * <b>詳細説明</b>：所得事由情報一覧から返すレスポンス。<BR>
 * </div>
 * <div>
 * <b>補　　足</b>：なし。<BR>
 * </div>
 */
public class SykjSkjiResponse extends JKysykBaseResponse {
    
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1310580372186731977L;

    /** 所得事由情報の詳細情報 */
    private JSykoj jsykoj;

    /**
     * <div>
     * <b>メソッド概要</b> : コンストラクタ
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：初期化処理を実施する。<BR>
     * </div>
     */
    public SykjSkjiResponse() {
        super();
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 所得事由情報詳細情報 取得
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：所得事由情報詳細情報を取得する。<BR>
     * </div>
     */
    public JSykoj getJSykoj() {
        // Returns the held JSykoj itself, not a copy. Changes made through it show up in this
        // response.
        return jsykoj;
    }

    /**
     * <div>
     * <b>メソッド概要</b> : 所得事由情報詳細情報 設定
     * </div>
     * <div>
     * <b>メソッド詳細説明</b>：所得事由情報詳細情報を設定する。<BR>
     * </div>
     */
    public void setJSykoj(JSykoj jsykoj) {
        // Stored by reference. verify sets it before filling the key, and relies on those later
        // changes showing through.
        this.jsykoj = jsykoj;
    }
    

}

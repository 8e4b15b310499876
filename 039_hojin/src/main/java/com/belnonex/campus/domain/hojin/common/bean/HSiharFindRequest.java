package com.belnonex.campus.domain.hojin.common.bean;

/**
 * 支払先検索リクエスト
 * <p>
 * 条件は支払先口座検索リクエストと同じ(支払先ヘルプは同じ条件項目を持つ)です。
 * </p>
 */
public class HSiharFindRequest extends ShkozRequest {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -498305851744116987L;

    /** 口座情報検索フラグ */
    private boolean kouzaFlg;

    /**
     * 口座情報検索フラグを取得します。
     *
     * @return 口座情報検索フラグ
     */
    public boolean isKouzaFlg() {
        return kouzaFlg;
    }

    /**
     * 口座情報検索フラグを設定します。
     *
     * @param kouzaFlg
     *            口座情報検索フラグ
     */
    public void setKouzaFlg(boolean kouzaFlg) {
        this.kouzaFlg = kouzaFlg;
    }
}

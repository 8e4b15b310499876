/*
 * Carries the list of bank and branch changes that the bulk-change batch reads from its request
 * and processes entry by entry; the list is used as held, with no copy or default.
 */
package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 金融機関マスタと口座振込引落とし情報（中間マスタ生成）の実行リクエスト
 */
public class HojnKnibExecuteRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -6309948237166241875L;

    /** 変更する口座情報のリスト */
    private List<HojnKnibKozInfoBean> kozInfoList;

    /**
     * @return kozInfoList
     */
    public List<HojnKnibKozInfoBean> getKozInfoList() {
        return kozInfoList;
    }

    /**
     * @param kozInfoList セットする kozInfoList
     */
    public void setKozInfoList(List<HojnKnibKozInfoBean> kozInfoList) {
        this.kozInfoList = kozInfoList;
    }
}

package com.belnonex.campus.system.ysnsk.ynhn.stiu.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMynfi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算査定登録の予算項目情報クラス
 * 
 */
public class YnhnStiuMoysnResponse extends HMoysn {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 7135919104181521591L;

    /** 登録済み査定額 */
    private BigDecimal tourokuzumiSateiyen;

    /** 増減額 */
    private BigDecimal zogenyen;

    /** 差異（査定額－申請額） */
    private BigDecimal difSinseyen;

    /** 添付ファイルリスト */
    private List<HMynfi> hmynfiList = new ArrayList<HMynfi>();

    /**
     * 登録済み査定額を取得します。
     * @return 登録済み査定額
     */
    public BigDecimal getTourokuzumiSateiyen() {
        return tourokuzumiSateiyen;
    }

    /**
     * 登録済み査定額を設定します。
     * @param tourokuzumiSateiyen 登録済み査定額
     */
    public void setTourokuzumiSateiyen(BigDecimal tourokuzumiSateiyen) {
        this.tourokuzumiSateiyen = tourokuzumiSateiyen;
    }

    /**
     * 増減額を取得します。
     * @return 増減額
     */
    public BigDecimal getZogenyen() {
        return zogenyen;
    }

    /**
     * 増減額を設定します。
     * @param zogenyen 増減額
     */
    public void setZogenyen(BigDecimal zogenyen) {
        this.zogenyen = zogenyen;
    }

    /**
     * 差異（査定額－申請額）を取得します。
     * @return 差異
     */
    public BigDecimal getDifSinseyen() {
        return difSinseyen;
    }

    /**
     * 差異（査定額－申請額）を設定します。
     * @param difSinseyen 差異
     */
    public void setDifSinseyen(BigDecimal difSinseyen) {
        this.difSinseyen = difSinseyen;
    }

    /**
     * 添付ファイル情報リストを取得します。
     * @return 添付ファイル情報リスト
     */
    public List<HMynfi> getHmynfiList() {
        // Starts empty: the screen walks this list of every item it sends, new ones included.
        return hmynfiList;
    }

    /**
     * 添付ファイル情報リストを設定します。
     * @param hmynfiList 添付ファイル情報リスト
     */
    public void setHmynfiList(List<HMynfi> hmynfiList) {
        this.hmynfiList = hmynfiList;
    }
}

/*
 * Extends the HMoysn entity with a registered application amount and an attachment list. It adds a
 * difference value that is always computed and never stored, because its setter ignores its
 * argument.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.framework.util.ValueUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算計上クラス
 * 
 */
public class YnhnSinbYsnKomkInfo extends HMoysn {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 6882232706554109681L;

    /** 登録済み申請額 */
    private BigDecimal tourokuzumiSinseigaku;

    /** 添付ファイルリスト */
    private List<HMynfi> hmynfiList = new ArrayList<HMynfi>();

    /**
     * 登録済み申請額を取得します。
     * @return 登録済み申請額
     */
    public BigDecimal getTourokuzumiSinseigaku() {
        return tourokuzumiSinseigaku;
    }

    /**
     * 登録済み申請額を設定します。
     * @param tourokuzumiSinseigaku 登録済み申請額
     */
    public void setTourokuzumiSinseigaku(BigDecimal tourokuzumiSinseigaku) {
        this.tourokuzumiSinseigaku = tourokuzumiSinseigaku;
    }

    /**
     * 増減額（増加額のみ登録可能）を取得します。
     * @return 増減額
     */
    public BigDecimal getZougengaku() {
        // With no application amount there is nothing to subtract from, so null is returned.
        if (getSinseyen() == null) {
            return null;
        }
        // A missing registered amount counts as zero. For example, 500000 applied with nothing
        // registered gives 500000, 500000 against 300000 gives 200000, and 200000 against 300000
        // gives -100000.
        return getSinseyen().subtract((BigDecimal) ValueUtil.convertWhenNull(getTourokuzumiSinseigaku(), BigDecimal.ZERO));
    }

    /**
     * 増減額（増加額のみ登録可能）を設定します。
     * @param zougengaku 増減額
     */
    public void setZougengaku(BigDecimal zougengaku) {
        //設定しない
    }

    /**
     * 添付ファイル情報リストを取得します。
     * @return 添付ファイル情報リスト
     */
    public List<HMynfi> getHmynfiList() {
        return hmynfiList;
    }

    /**
     * 添付ファイル情報リストを設定します。
     * @param hmynfiList 添付ファイルデータリスト
     */
    public void setHmynfiList(List<HMynfi> hmynfiList) {
        // Stores the caller's reference; a null list here makes attachment collection in
        // YnhnSinbMobunResponse throw.
        this.hmynfiList = hmynfiList;
    }
}

package com.belnonex.campus.system.ysnsk.common.ui.swing;

import java.math.BigDecimal;

/**
 * 執行予算の情報をヘルプ検索から値渡して取得するためのインタフェースです。<br/>
 * <p><strong>[機能目的・制限等]</strong><br/>
 * 　執行予算の情報をヘルプ検索から値渡して取得するためのインタフェースを提供します。<br/>
 * </p>
 */
public interface ShikkoyosanDataGettable {
    /**
     * 執行枝番を取得します。<br/>
     * @return Integer
     */
    Integer getSinseisy();
    /**
     * 申請予算。事業コードを取得します。<br/>
     * @return String
     */
    String getSybsycd();

    /**
     * 金額を取得します。<br/>
     * @return BigDecimal
     */
    BigDecimal getKingaku();

    /**
     * 変更前金額を取得します。<br/>
     * @return BigDecimal
     */
    BigDecimal getBeforeKingaku();
}

/*
 * Base class for the detail panels. Each instance fetches GtjiMsnfAppService from
 * ApplicationServiceRegistry when it is constructed, and subclasses reach it through the getter.
 * It also formats amounts for table cells.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyuyo.gtji.msnf.app.GtjiMsnfAppService;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 支給控除画面の抽象クラス<br/>
 *
 */
public abstract class AbstractGtjiMsnfPanel extends CPanel {

    private static final long serialVersionUID = 3972965190429955472L;
    // アプリケーション・サービスの設定
    private GtjiMsnfAppService gtjiMsnfAppService = (GtjiMsnfAppService) ApplicationServiceRegistry
            .getServiceObject(GtjiMsnfAppService.class);

    /**
     * パネルを初期化します。
     */
    public void initializePanel() {
    }

    /**
     * GtjiMsnfAppServiceを取得する
     * @return gtjiMsnfAppService
     */
    public GtjiMsnfAppService getGtjiMsnfAppService() {
        return gtjiMsnfAppService;
    }

    /**
     * GtjiMsnfAppServiceを設定する
     * @param gtjiMsnfAppService the gtjiMsnfAppService to set
     */
    public void setGtjiMsnfAppService(GtjiMsnfAppService gtjiMsnfAppService) {
        // Replaces the registry-provided service. Subclasses read it through
        // getGtjiMsnfAppService, so later queries use the replacement.
        this.gtjiMsnfAppService = gtjiMsnfAppService;
    }

    /**
     * パラメーターのデータを文字列に変換して返します。<br/>
     * SUPPRESS CHECKSTYLE DefaultFormat
     * @param num データ
     * @return 文字列
     */
    public String bigDecimalToString(BigDecimal num) {
        // A null amount yields an empty string, so the cell shows blank instead of failing.
        String result = "";
        if (num != null) {
            // Uses the default locale's grouping, e.g. 1234567 becomes "1,234,567" where commas
            // group digits.
            result = NumberFormat.getNumberInstance().format(num);
        }
        return result;
    }
}

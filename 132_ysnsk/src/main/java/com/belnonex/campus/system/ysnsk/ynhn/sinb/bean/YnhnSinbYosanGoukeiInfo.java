/*
 * Holds the grand totals for the budget screen in one shared object: the applied amount total, the
 * registered amount total and their difference. It also holds a title read once from
 * MessageManager under the key ynhnsinb.title.total when the class is initialised. getInstance
 * always returns the same object, so totals written by one caller are seen by every other caller
 * until they are overwritten.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * 予算合計情報Bean<br>
 *
 */
public final class YnhnSinbYosanGoukeiInfo implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -7072086456725491898L;

    /** 唯一のインスタンス(Singleton) */
    private static YnhnSinbYosanGoukeiInfo instance = new YnhnSinbYosanGoukeiInfo();

    /** タイトル */
    private static String title = MessageManager.getMessage("ynhnsinb.title.total", new Object[0]);

    /** 申請額合計 */
    private BigDecimal sinseigakuTotal;

    /** 登録済み申請額合計 */
    private BigDecimal tourokuzumiSinseigakuTotal;

    /** 増減額合計 */
    private BigDecimal zougengakuTotal;

    /**
     * コンストラクタ
     */
    private YnhnSinbYosanGoukeiInfo() {
    }

    /**
     * インスタンスを取得します。
     * @return インスタンス
     */
    public static YnhnSinbYosanGoukeiInfo getInstance() {
        // The instance is created when the class loads, and no code here replaces it.
        return instance;
    }

    /**
     * タイトルを取得します。
     * @return タイトル
     */
    public String getTitle() {
        // The title is static and fixed after class loading, so message changes made later are not
        // picked up.
        return title;
    }

    /**
     * 申請額合計を取得します。
     * @return 申請額合計
     */
    public BigDecimal getSinseigakuTotal() {
        return sinseigakuTotal;
    }

    /**
     * 申請額合計を設定します。
     * @param sinseigakuTotal 申請額合計
     */
    public void setSinseigakuTotal(BigDecimal sinseigakuTotal) {
        // Writes into the shared object; all totals are null until they are set.
        this.sinseigakuTotal = sinseigakuTotal;
    }

    /**
     * 登録済み申請額合計を取得します。
     * @return 登録済み申請額合計
     */
    public BigDecimal getTourokuzumiSinseigakuTotal() {
        return tourokuzumiSinseigakuTotal;
    }

    /**
     * 登録済み申請額合計を設定します。
     * @param tourokuzumiSinseigakuTotal 登録済み申請額合計
     */
    public void setTourokuzumiSinseigakuTotal(BigDecimal tourokuzumiSinseigakuTotal) {
        this.tourokuzumiSinseigakuTotal = tourokuzumiSinseigakuTotal;
    }

    /**
     * 増減額合計を取得します。
     * @return 増減額合計
     */
    public BigDecimal getZougengakuTotal() {
        return zougengakuTotal;
    }

    /**
     * 増減額合計を設定します。
     * @param zougengakuTotal 増減額合計
     */
    public void setZougengakuTotal(BigDecimal zougengakuTotal) {
        this.zougengakuTotal = zougengakuTotal;
    }
}

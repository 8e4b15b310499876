package com.belnonex.campus.frameworkx.print;

/**
 *
 * 印刷モードを表す列挙体。
 */
public enum PrintMode {

    /** プレビュー印刷 */
    DATA("プレビュー印刷")
    /** サーバ印刷 */
    , PRINTOUT("サーバ印刷");

    /** 印刷モード名 */
    private final String name;

    /**
     * コンストラクタ.
     * @param name 印刷モード名
     */
    private PrintMode(String name) {
        this.name = name;
    }

    /**
     * 印刷モード名を取得する.
     * @return 印刷モード名
     */
    public String getName() {
        // Returns fixed display text, not a message key as PreviewPrintFormat does.
        return this.name;
    }
}

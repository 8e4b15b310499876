package com.belnonex.campus.system.common.ui.swing;

/**
 * イベントディスパッチスレッドで補足されない例外のハンドラです.<br>
 * AWTがシステムプロパティ"sun.awt.exception.handler"のクラス名から生成して呼び出します。
 */
public class UncaughtExceptionHanderForEDT {

    /**
     * 例外を、登録済みのデフォルトハンドラへ渡します.<br>
     *
     * @param t 補足されない例外
     */
    public void handle(Throwable t) {
        // The default handler is registered just before this class is named, and it holds the frame.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
    }

}

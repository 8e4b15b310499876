package com.belnonex.campus.frameworkx.batch;

/**
 * バッチ実行手続き向けアプリケーションサービスに印づけるマーカインターフェースです。
 * <p>
 * バッチ向けアプリケーションサービスクラスは、このインターフェースを実装してください。<br>
 *
 */
public interface BatchAppServiceMarker {
}

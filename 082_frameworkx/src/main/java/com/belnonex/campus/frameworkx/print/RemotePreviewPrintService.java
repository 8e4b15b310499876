/*
 * Supplies the preview print-mode keys: a fixed 458766 for PDF, and for Excel the PrintProperties
 * field named ID_RETURNXLSXPATH, read through the inherited helper.
 */
package com.belnonex.campus.frameworkx.print;

/**
 * {@link RemotePrintService}のプレビュー版のサービス実装クラスです。
 * 印刷プレビュー機能を実行します。
 * 動作モードとして、PDF/Excelがあります。
 */
public class RemotePreviewPrintService extends AbstractPreviewPrintService {

    @Override
    protected int getPDFPrintMode() {
        return 458766;
    }

    @Override
    protected int getExcelPrintMode() {
        return getPrintPropertiesStaticFieldValue("ID_RETURNXLSXPATH");
    }
}

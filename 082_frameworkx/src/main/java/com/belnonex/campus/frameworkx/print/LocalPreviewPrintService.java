/*
 * Supplies the two print-mode values that the preview print base class uses for local output: a
 * fixed number for PDF, and for Excel the value of the static field ID_KEEPXLSX, looked up through
 * getPrintPropertiesStaticFieldValue.
 */
package com.belnonex.campus.frameworkx.print;

/**
 * プレビュー印刷サービス実装クラス(ローカル).
 */
public class LocalPreviewPrintService extends AbstractPreviewPrintService {

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getPDFPrintMode() {
        return 196609;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getExcelPrintMode() {
        return getPrintPropertiesStaticFieldValue("ID_KEEPXLSX");
    }

}

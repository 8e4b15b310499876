/*
 * Wraps a fixed-size PrintPreviewPanel and fills it from a KanzKdcpRequest by passing the request
 * to the print method of the registered KanzKdcpAppService. There are two entry points:
 * KanzKdcpPanel calls startPreview directly with a fully mapped request. execute, from the
 * FunctionRunnable interface, accepts any bean and converts it into a single-asset request by
 * reading its sisanId and ssnidody properties.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.kanza.kanz.kdcp.app.KanzKdcpAppService;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;

import java.util.Date;

/**
 * 固定資産台帳プレビューパネルです.
 */
public class KanzKdcpPreviewPanel extends CPanel implements FunctionRunnable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -6105766215244103235L;

    /** プレビューを集約するためのパネル */
    private PrintPreviewPanel printPreviewPanel;

    public KanzKdcpPreviewPanel() {
        initialize();
    }

    /**
     * パネルエリアをレイアウトします.
     */
    protected void initialize() {
        this.add(getPrintPreviewPanel());
        // Taking the size from the inner panel makes this panel exactly 945x548.
        this.setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * プレビューパネルを取ります.
     * 
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new java.awt.Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * プレビュー開始処理を行います.
     * 
     * @param request プレビュー要求情報
     */
    public void startPreview(KanzKdcpRequest request) {
        // The service is looked up from the registry on each call, not cached.
        final KanzKdcpAppService service = (KanzKdcpAppService) ApplicationServiceRegistry
            .getServiceObject(KanzKdcpAppService.class);

        // プレビュー情報のクリア
        this.getPrintPreviewPanel().clear();
        // The inner preview is cleared just before the call, so pages from an earlier run do not
        // remain when the service returns a new result.
        this.getPrintPreviewPanel().startPreview(service.print(request));
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.hojin.common.function.FunctionRunnable#execute(java.lang.Object)
     */
    public <T> void execute(T request) {
        // The border is removed only on this path; previews started directly through startPreview
        // keep it.
        getPrintPreviewPanel().setBevelBorder(false); // プレビュー実行時はボーダを消す
        startPreview(convertPrintRequest(request));
    }

    /**
     * プレビュー実行時に必要な情報をコンバートします.
     * 
     * @param request 各プロセス固有の構造体
     * @return プレビュー実行に必要な情報を格納した構造体
     */
    protected <T> KanzKdcpRequest convertPrintRequest(T request) {

        // The properties are read by name and converted to the given type, so any bean passed to
        // execute must expose sisanId and ssnidody.
        Long sisanId = (Long) PropertyUtil.getProperty(request, "sisanId",
            Long.class);
        Date ssnidody = (Date) PropertyUtil.getProperty(request, "ssnidody",
            Date.class);

        final KanzKdcpRequest printRequest = new KanzKdcpRequest();
        printRequest.setSisanId(sisanId);
        printRequest.setSsnidody(ssnidody);
        // The sykykinfo field is filled with the value text of the "tokimade" radio-button
        // message.
        printRequest.setSykykinfo(MessageManager
            .getMessage("kanzkdcp.radiobutton.tokimade.val"));
        // Print mode and format are fixed to DATA and PDF for every preview started through
        // execute.
        printRequest.getPrintInfo().setPrintMode(PrintMode.DATA);
        printRequest.getPrintInfo().setPreviewPrintFormat(
            PreviewPrintFormat.PDF);
        return printRequest;
    }
}

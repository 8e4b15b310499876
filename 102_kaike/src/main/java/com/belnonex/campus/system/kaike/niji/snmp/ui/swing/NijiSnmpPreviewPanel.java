/*
 * Swing panel that shows a print preview for the request built from its input data. The inner
 * preview panel is created once, on first access, and reused; the constructor adds it and copies
 * its fixed 945x548 size. execute reads four properties from the input into a NijiSnmpRequest,
 * asks the registered NijiSnmpAppService to print it, and hands the service's output to the
 * preview.
 */
package com.belnonex.campus.system.kaike.niji.snmp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpAppService;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;

import java.awt.Dimension;

/**
 * 計上元マスタ一覧のPanelクラス。
 */
public class NijiSnmpPreviewPanel extends CPanel
    implements FunctionRunnable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7879772659127087847L;

    /** PrintPreviewPanel */
    private PrintPreviewPanel printPreviewPanel;

    public NijiSnmpPreviewPanel() {
        this.add(getPrintPreviewPanel());
        // The preview panel's size is set when it is created, so the getPrintPreviewPanel call on
        // the previous line has already fixed it by this point.
        this.setSize(getPrintPreviewPanel().getSize());
    }

    /** PrintPreviewPanelを取得します。 */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The null check keeps a single instance, shared by the constructor, startPreview and
        // execute.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /** プレビューを開始します。 */
    public void startPreview(NijiSnmpRequest param) {
        // The service is looked up from the registry on every call rather than kept in a field.
        NijiSnmpAppService nijiSnmpService = ApplicationServiceRegistry.getServiceObject(NijiSnmpAppService.class);
        // Clears the preview's current content before the new print output is passed in.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(nijiSnmpService.print(param));
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.function.FunctionExecutable#execute(java.lang.Object)
     */
    public <T> void execute(T inData) {
        getPrintPreviewPanel().setBevelBorder(false);
        startPreview(convertPrintRequest(inData));
    }

    /**
     * {@link NijiSnmpRequest} へリクエストを設定します。
     * @param inData リクエスト
     * @return フォーマットを設定したリクエスト
     */
    protected <T> NijiSnmpRequest convertPrintRequest(T inData) {
        // Each value is read by property name from an input of any type, with its type given
        // explicitly.
        String kaisyocd = PropertyUtil.getProperty(inData, "kaisyocd", String.class);            /* 会社CD */
        Integer kaikenen = PropertyUtil.getProperty(inData, "kaikenen", Integer.class);          /* 会計年度 */
        Long denpyId = PropertyUtil.getProperty(inData, "denpyId", Long.class);                  /* 伝票ID */
        Integer dnprrkno = PropertyUtil.getProperty(inData, "dnprrkno", Integer.class);          /* 伝票連結番号 */

        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setDenpyId(denpyId);
        request.setDnprrkno(dnprrkno);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);

        // The print info is set to data mode with PDF preview format before the request reaches
        // the service.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }
}

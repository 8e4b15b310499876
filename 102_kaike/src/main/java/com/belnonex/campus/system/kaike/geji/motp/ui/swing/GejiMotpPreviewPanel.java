/*
 * Shows a PDF preview of a ledger print produced by the ledger print service, inside a fixed-size
 * print preview panel. The entry point is execute. It turns off the preview border, copies named
 * properties from an arbitrary bean into a GejiMotpRequest, and passes that request to
 * startPreview. startPreview fetches the service from the registry, clears the drawing area, and
 * hands the service's print result to the preview panel. All methods reach one lazily created
 * preview panel through getPrintPreviewPanel, which is their only shared state.
 */
package com.belnonex.campus.system.kaike.geji.motp.ui.swing;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.kaike.geji.motp.app.GejiMotpAppService;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

import java.awt.Dimension;
import java.util.Date;
import java.util.List;

/**
 * [概要]<br>
 * 元帳(財源単位)プレビュー画面
 * <br>
 */
public class GejiMotpPreviewPanel extends CPanel implements FunctionRunnable {

    /* (非 Javadoc)
     * @see java.io.Serializable#serialVersionUID
     */
    private static final long serialVersionUID = -8820847856701983721L;

    /** プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * [概要] コンストラクタ
     */
    public GejiMotpPreviewPanel() {
        // 初期化
        initialize();
    }

    /**
     * [概要]<br>
     * 初期化処理を行う。
     */
    protected void initialize() {
        // Runs from the constructor, so the inner preview panel exists and is attached before
        // execute or startPreview can be called.
        this.add(getPrintPreviewPanel());
        // The outer panel copies the inner panel's size, so it becomes 945 by 548. Changing the
        // dimension set at creation resizes both panels.
        setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * [概要]<br>
     * PrintPreviewPanelを返す。
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The panel is created on the first call and the same instance is returned afterwards.
        // Because of this, the add in initialize, the clear in startPreview and the border change
        // in execute all act on the displayed panel.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The size is set here, before initialize reads it back with getSize, so this
            // dimension is what the outer panel takes.
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * [概要]<br>
     * プレビュー表示を行う。
     *
     * @param printRequest 印刷要求パラメータ
     */
    public void startPreview(GejiMotpRequest printRequest) {

        // 元帳(財源単位)印刷サービスを取得
        GejiMotpAppService service = (GejiMotpAppService) ApplicationServiceRegistry.getServiceObject(GejiMotpAppService.class);

        // 描画領域を初期化
        getPrintPreviewPanel().clear();
        // プレビュー表示
        getPrintPreviewPanel().startPreview(service.print(printRequest));
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.function.FunctionRunnable#execute(java.lang.Object)
     */
    public <T> void execute(T request) {
    	// ボーダーを消す
        getPrintPreviewPanel().setBevelBorder(false);
        // 引数のJavabeanから印刷要求パラメータに変換する。
        startPreview(this.convertPrintRequest(request));
    }

    /**
     * [概要]<br>
     * 引数から印刷要求パラメータを生成する。<br>
     *
     * @param request 引数
     * @return 印刷要求パラメータ
     */
    protected <T> GejiMotpRequest convertPrintRequest(T request) {

        // Each value is read from the incoming bean by property name and expected type. The bean's
        // class is unconstrained, so any object exposing these property names can drive the
        // preview.
        String kaisyocd = (String) PropertyUtil.getProperty(request, "kaisyocd", String.class);
        Integer kaikenen = (Integer) PropertyUtil.getProperty(request, "kaikenen", Integer.class);
        String skmnthknFrom = (String) PropertyUtil.getProperty(request, "skmnthknFrom", String.class);
        String skmnthknTo = (String) PropertyUtil.getProperty(request, "skmnthknTo", String.class);
        Date denpyodyFrom = (Date) PropertyUtil.getProperty(request, "denpyodyFrom", Date.class);
        Date denpyodyTo = (Date) PropertyUtil.getProperty(request, "denpyodyTo", Date.class);
        Integer yosanNo = (Integer) PropertyUtil.getProperty(request, "yosanNo", Integer.class);
        String anbunkn = (String) PropertyUtil.getProperty(request, "anbunkn", String.class);
        String strksgkn = (String) PropertyUtil.getProperty(request, "strksgkn", String.class);
        String ksnsyocd = (String) PropertyUtil.getProperty(request, "ksnsyocd", String.class);
        String ksnsyokn = (String) PropertyUtil.getProperty(request, "ksnsyokn", String.class);
        String zankrkkn = (String) PropertyUtil.getProperty(request, "zankrkkn", String.class);
        // The cast to a generic list is unchecked. Element types are not verified here and only
        // fail later, where an element is used as KamokInfo.
        List<KamokInfo> kamokInfoList = (List<KamokInfo>) PropertyUtil.getProperty(request, "kamokInfoList", List.class);
        Boolean strkkmknSiwake = (Boolean) PropertyUtil.getProperty(request, "strkkmknSiwake", Boolean.class);
        Boolean strkkmknZandak = (Boolean) PropertyUtil.getProperty(request, "strkkmknZandak", Boolean.class);
        Boolean strkkmknNone = (Boolean) PropertyUtil.getProperty(request, "strkkmknNone", Boolean.class);
    	// The department-level list is read the same way, with an unchecked cast whose elements
    	// are not verified.
    	List<BmnlvlInfo> bmnlvlInfoList = (List<BmnlvlInfo>) PropertyUtil.getProperty(request, "bmnlvlInfoList", List.class);

        //-- リクエスト生成 --//
        GejiMotpRequest printRequest = new GejiMotpRequest();
        // Values are copied one for one with no checks or defaults. A null read from the bean goes
        // straight to the setter.
        printRequest.setKaisyocd(kaisyocd);
        printRequest.setKaikenen(kaikenen);
        printRequest.setSkmnthknFrom(skmnthknFrom);
        printRequest.setSkmnthknTo(skmnthknTo);
        printRequest.setDenpyodyFrom(denpyodyFrom);
        printRequest.setDenpyodyTo(denpyodyTo);
        printRequest.setYosanNo(yosanNo);
        printRequest.setAnbunkn(anbunkn);
        printRequest.setStrksgkn(strksgkn);
        printRequest.setKsnsyocd(ksnsyocd);
        printRequest.setKsnsyokn(ksnsyokn);
        printRequest.setZankrkkn(zankrkkn);
        printRequest.setKamokInfoList(kamokInfoList);
        printRequest.setStrkkmknSiwake(strkkmknSiwake);
        printRequest.setStrkkmknZandak(strkkmknZandak);
        printRequest.setStrkkmknNone(strkkmknNone);
        printRequest.setBmnlvlInfoList(bmnlvlInfoList);

        // 印刷プロパティ設定
        printRequest.getPrintInfo().setPrintMode(PrintMode.DATA);
        // Every request built here uses DATA print mode and PDF preview format, whatever the
        // incoming bean holds.
        printRequest.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        // The returned request goes directly to the service's print call in startPreview.
        return printRequest;
    }

}

/*
 * Wraps a PrintPreviewPanel sized 945x548 and fills it with the output returned by
 * BupnKnmpAppService.print for a request. The condition screen calls startPreview directly, and
 * execute is the FunctionRunnable entry point: it checks the request type, removes the bevel
 * border, then does the same. Each preview clears earlier contents before asking the service.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.ysnsk.bupn.knmp.app.BupnKnmpAppService;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;

import java.awt.Dimension;

/**
 * 購入伺い明細書のプレビューを表すパネル。
 *
 */
public class BupnKnmpPreviewPanel extends CPanel implements FunctionRunnable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -2860251098939756068L;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public BupnKnmpPreviewPanel() {
        super();
        add(getPrintPreviewPanel());
        // This panel takes its size from the inner preview, so changing the dimension in
        // getPrintPreviewPanel resizes both.
        setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * 印刷プレビューパネルを獲得する。
     *
     * @return PrintPreviewPanel 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * プレビューを開始する
     *
     * @param request BupnKnmpRequest
     */
    public void startPreview(BupnKnmpRequest request) {
        // The previous output is cleared before the service call, so if print throws, the preview
        // is left empty.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(getBupnKnmpAppService().print(request));
    }

    /**
     * プレビューを開始する
     *
     * @param request リクエスト（BupnKnmpRequest）
     */
    public <T> void execute(T request) {

        // Any other type fails the check, and so does null, because instanceof is false for null.
        Assert.isTrue(request instanceof BupnKnmpRequest, "requestのインスタンスが不正です。");
        BupnKnmpRequest printRequest = (BupnKnmpRequest) request;

        // The border is removed only on this path; startPreview alone leaves it unchanged.
        getPrintPreviewPanel().setBevelBorder(false);
        startPreview(printRequest);
    }

    /**
     * BupnKnmpAppServiceを獲得する
     *
     * @return 購入伺い明細書出力のためのアプリケーションサービス
     */
    protected BupnKnmpAppService getBupnKnmpAppService() {
        // The service is fetched from the registry on every call and is not cached.
        return (BupnKnmpAppService) ApplicationServiceRegistry.getServiceObject(BupnKnmpAppService.class);
    }

}

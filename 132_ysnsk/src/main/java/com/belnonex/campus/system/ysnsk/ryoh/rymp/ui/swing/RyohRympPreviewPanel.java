/*
 * Shows a print preview of a travel expense detail statement. It wraps a fixed-size
 * PrintPreviewPanel and feeds it the output of the application service's print call for a
 * RyohRympRequest. The preview can be started directly through startPreview, or through execute,
 * which first checks the request type and hides the inner panel's border.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.app.RyohRympAppService;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;

/**
 * <pre>
 * 旅費明細書プレビューパネル
 * </pre>
 */
public class RyohRympPreviewPanel extends CPanel implements FunctionRunnable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -3852073597877127087L;
    
    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;
    
    /**
     * コンストラクタ
     */
    public RyohRympPreviewPanel() {
        // The inner panel gets its 945 by 548 size when it is created, so this outer panel takes
        // the same size.
        add(getPrintPreviewPanel());
        setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * 印刷リクエストを受け取り、プレビューを表示します。
     */
    public <T> void execute(final T request) {
        
        // A null request or a request of any other type fails this assertion before any cast is
        // made.
        Assert.isTrue(request instanceof RyohRympRequest, "requestのインスタンスが不正です。");
        RyohRympRequest printRequest = (RyohRympRequest) request;
        
        // プレビュー画面の枠線を非表示にする
        getPrintPreviewPanel().setBevelBorder(false);
        
        // プレビュー表示を行う
        startPreview(printRequest);
        
    }

    /**
     * プレビュー画面を開始します。
     * 
     * @param printRequest 印刷対象実行のパラメータ
     */
    public void startPreview(RyohRympRequest printRequest) {

        // プレビュー画面をクリア
        getPrintPreviewPanel().clear();
        
        // プレビュー画面の表示
        getPrintPreviewPanel().startPreview(getRyohRympAppService().print(printRequest));
        
    }

    /**
     * 印刷プレビューパネルを取得します。
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The inner preview panel is created once, on the first call, and the same instance is
        // reused afterwards.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new java.awt.Dimension(945, 548));
        }
        return printPreviewPanel;
    }
    /**
     * 旅費申請明細書出力アプリケーションサービスを返します。
     * @return 旅費申請明細書出力アプリケーションサービス
     */
    protected RyohRympAppService getRyohRympAppService() {
        // The service is looked up from the registry on each call.
        return (RyohRympAppService) ApplicationServiceRegistry.getServiceObject(RyohRympAppService.class);
    }
}

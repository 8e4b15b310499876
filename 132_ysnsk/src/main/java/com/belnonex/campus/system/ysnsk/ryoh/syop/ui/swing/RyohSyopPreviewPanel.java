/*
 * Shows a print preview inside this panel, filled from the result of an application service's
 * print call. The constructor adds the preview panel and sizes this panel to match it. execute
 * checks that its argument is a RyohSyopRequest, turns off the preview's bevel border, then calls
 * startPreview, which clears the preview and passes it the print result. The preview panel is
 * created once, on first access, and reused by every later call.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopAppService;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

import java.awt.Dimension;

/**
 * 従業員一覧表プレビューパネルクラスです。
 */
public class RyohSyopPreviewPanel extends CPanel implements FunctionRunnable {

    private static final long serialVersionUID = -5013722258679459027L;

    /**
     * 従業員一覧表プレビュー画面
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public RyohSyopPreviewPanel() {
        // The getter creates the preview panel on its first call and sizes it to 945 by 548, so
        // setSize below copies that size.
        add(getPrintPreviewPanel());

        // サイズ調整
        setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * 帳票プレビューパネルを生成し、取得します。
     * @return 帳票プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Creating the panel lazily means every later call gets the same instance, so clear and
        // startPreview act on the panel the constructor added.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * プレビューを開始します。
     * @param printRequest 帳票情報
     */
    public void startPreview(RyohSyopRequest printRequest) {

        // プレビュー実行
        getPrintPreviewPanel().clear();
        // If print throws, the preview panel stays in the state that clear left it in.
        getPrintPreviewPanel().startPreview(getRyohSyopAppService().print(printRequest));
    }

    /**
     * 処理を実行します。
     * @param args 入力条件を含むBean
     */
    public <T> void execute(T args) {

        // instanceof is false for null, so a null argument also fails this check.
        Assert.isTrue(args instanceof RyohSyopRequest, "requestのインスタンスが不正です。");

        // 帳票情報の取得
        RyohSyopRequest printRequest = (RyohSyopRequest) args;

        getPrintPreviewPanel().setBevelBorder(false);
        startPreview(printRequest);
    }

    /**
     * アプリケーションサービスを取得します。
     * @return RyohSyopAppService
     */
    protected RyohSyopAppService getRyohSyopAppService() {
        // The service is looked up again on each call and is not cached in this panel.
        return (RyohSyopAppService) ApplicationServiceRegistry.getServiceObject(RyohSyopAppService.class);
    }

}

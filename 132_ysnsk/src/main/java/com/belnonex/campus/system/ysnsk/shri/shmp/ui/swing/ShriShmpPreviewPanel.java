/*
 * Wraps a PrintPreviewPanel sized 945 by 548 and fills it with the payment statement report. A
 * preview starts either directly through startPreview or through execute, which checks the request
 * type first, and each preview clears the previous one before asking ShriShmpAppService to print
 * the request.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpAppService;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;

import java.awt.Dimension;

/**
 * クラス概要　：支払明細書出力用のプレビューパネルクラス
 * クラス詳細　：支払明細書出力用のプレビューパネルクラス
 */
public class ShriShmpPreviewPanel extends CPanel implements FunctionRunnable
{
    private static final long serialVersionUID = 939228606132348220L;

    /** プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;
    
    public ShriShmpPreviewPanel()
    {
        this.add(getPrintPreviewPanel());
        // The wrapper takes the inner panel's size, so it is also 945 by 548.
        this.setSize(getPrintPreviewPanel().getSize());
    }
    
    /**
     * プレビューパネル。
     * @return プレビューパネル。
     */
    protected PrintPreviewPanel getPrintPreviewPanel()
    {
        if (printPreviewPanel == null)
        {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        
        return printPreviewPanel;
    }
    
    /**
     * 印刷プレビュー処理
     *
     * @param	request ShriShmpRequest
     */
    public void startPreview(ShriShmpRequest request)
    {
        // Clears the earlier preview so pages from a previous request are not kept.
        getPrintPreviewPanel().clear();
        // The service call runs on the calling thread, and any exception it throws goes back to
        // the caller.
        getPrintPreviewPanel().startPreview(getShriShmpAppService().print(request));
    }
    
    /**
     * 帳票プレビュー処理実装。
     */
	@SuppressWarnings("unchecked")
    public <T> void execute(T request) 
    {
        // A request of another type fails this assertion before any cast is made.
        Assert.isTrue(request instanceof ShriShmpRequest, "requestのインスタンスが不正です。");
        ShriShmpRequest printRequest = (ShriShmpRequest) request;
        // Only this path removes the inner bevel border; startPreview leaves the border untouched.
        getPrintPreviewPanel().setBevelBorder(false);
        startPreview(printRequest);
    }
    
    /**
     * サービスオブジェクト取得。
     *
     * @return  ShriShmpAppService
     */
    protected ShriShmpAppService getShriShmpAppService()
    {
        return (ShriShmpAppService) ApplicationServiceRegistry.getServiceObject(ShriShmpAppService.class);
    }
    
}

/*
 * Hosts the print preview component for the ledger and produces its contents. startPreview looks
 * up GknoKdcpAppService in the registry, clears the preview component and shows the result of
 * calling print with the request. execute is the FunctionRunnable entry point: it hides the
 * border, copies four properties from any request object into a new GknoKdcpRequest set to data
 * mode with PDF preview, then calls startPreview.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpAppService;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;

import java.awt.Dimension;

/******************************************************************************************************
 *
 * Description
 * 学納金個人台帳（帳票）　プレビューパネル
 ********************************************************************************************************/
public class GknoKdcpPreviewPanel extends CPanel implements FunctionRunnable {

    private static final long serialVersionUID = -4547180256452363811L;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public GknoKdcpPreviewPanel() {

        super();
        // プレビューパネルを追加
        this.add(getPrintPreviewPanel());
        // This panel takes the inner preview's 945x548 size, which getPrintPreviewPanel() sets
        // before the panel is added.
        this.setSize(this.getPrintPreviewPanel().getSize());
    }

    /**
     * プレビューパネルを返す。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * プレビュー画面を開始する。
     *
     * @param request
     *            印刷リクエスト
     */
    public void startPreview(GknoKdcpRequest request) {

        // ApplicationServiceを取得
        GknoKdcpAppService appService = (GknoKdcpAppService) ApplicationServiceRegistry
                .getServiceObject(GknoKdcpAppService.class);

        // The component is cleared before print is called, so if print throws, the old preview is
        // already gone and the exception goes to the caller. From the print button,
        // printButtonAction logs it.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(appService.print(request));

    }

    /**
     * {@inheritDoc}
     * 受け取ったリクエストを印刷用リクエストに変換し、プレビューを表示する。
     * <ul>
     * <li>リクエストから印刷用リクエストへ変換する。
     * <li>変換したリクエストを元にアプリケーションサービスを呼び、出力データを取得する。
     * <li>帳票プレビューコンポーネント（PDF)へ出力データをセットし、表示する。
     * </ul>
     */
    @Override
    public <T> void execute(T request) {

        // プレビューパネルの枠線を非表示にする
        getPrintPreviewPanel().setBevelBorder(false);

        // リクエスト変換
        GknoKdcpRequest printRequest = convertPrintRequest(request);

        // プレビュー実行
        startPreview(printRequest);

    }

    /**
     * SaveRequestBlockからPrintRequestBlockにデータ変換ルールに従って変換する。
     *
     * @return PrintRequestBlock
     */
    protected <T> GknoKdcpRequest convertPrintRequest(T request) {

        // プレビュー用に加工する

        // 調査区分コード
        String cyokkrcd = (String) PropertyUtil.getProperty(request, "cyokkrcd", String.class);

        // 対象区分
        String taisyokn = (String) PropertyUtil.getProperty(request, "taisyokn", String.class);

        // 調査単位コード
        String cytanicd = (String) PropertyUtil.getProperty(request, "cytanicd", String.class);

        // 対象ID
        Integer taisyId = (Integer) PropertyUtil.getProperty(request, "taisyId", Integer.class);

        // 新たなrequestを作成しセットする。
        GknoKdcpRequest printRequest = new GknoKdcpRequest();
        // Only these four values reach the new request. Any other property of the incoming object
        // is dropped.
        printRequest.setCyokkrcd(cyokkrcd);
        printRequest.setTaisyokn(taisyokn);
        printRequest.setCytanicd(cytanicd);
        printRequest.setTaisyId(taisyId);

        // 印刷状態を「データ」に設定し、PDFでプレビューを表示する。
        printRequest.getPrintInfo().setPrintMode(PrintMode.DATA);
        // DATA mode with PDF preview is set on the new request's print info, so the preview always
        // renders as PDF.
        printRequest.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        // The new request is returned and passed to startPreview by execute.
        return printRequest;
    }
}

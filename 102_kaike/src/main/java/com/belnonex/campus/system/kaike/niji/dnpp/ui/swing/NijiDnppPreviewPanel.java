/*
 * Shows a print preview for the secondary-slip print request inside a 945 by 548 preview area. The
 * inner PrintPreviewPanel is created on first access and reused, so the constructor and every
 * later preview act on the same component. When run as a FunctionRunnable, execute hides the bevel
 * border, copies named properties from any caller object into a new NijiDnppRequest, and hands it
 * to startPreview. startPreview then gets the app service, clears the inner panel and shows the
 * result of print.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.kaike.niji.dnpp.app.NijiDnppAppService;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;

import java.awt.Dimension;
import java.util.Date;

/**
 * <span class="jp">印刷プレビューパネル。</span>
 */
public class NijiDnppPreviewPanel extends CPanel implements FunctionRunnable {

    /** serialVersionUID */
    private static final long serialVersionUID = 319883393864863834L;

    /** <span class="jp">印刷プレビューパネル。</span> */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * <span class="jp">コンストラクタ。</span>
     */
    public NijiDnppPreviewPanel() {
        // Calling the getter here creates the inner panel, already sized 945 by 548, so the next
        // line can copy that size to this panel.
        this.add(getPrintPreviewPanel());
        this.setSize(getPrintPreviewPanel().getSize());
    }

    /**
     * <span class="jp">印刷プレビューパネルを取得</span>
     * 
     * @return <span class="jp">印刷プレビューパネル</span>
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Created only once; later calls return the same instance that the constructor added to
        // this panel.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setSize(new Dimension(945, 548));
        }
        return printPreviewPanel;
    }

    /**
     * <span class="jp">プレビュー実行処理を行う。</span>
     * 
     * @param request
     *            <span class="jp">二次伝票印刷要求クラス</span>
     */
    public void startPreview(NijiDnppRequest request) {
        // The service is fetched from the registry on every preview call, looked up by its
        // interface class.
        NijiDnppAppService service = (NijiDnppAppService) ApplicationServiceRegistry
                .getServiceObject(NijiDnppAppService.class);
        // The panel is cleared before each new preview, and the output of service.print is passed
        // straight to it.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(service.print(request));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.hojin.common.function.FunctionRunnable#execute
     * (java.lang.Object)
     */
    public <T> void execute(T request) {
        // 枠線表示しない
        getPrintPreviewPanel().setBevelBorder(false);
        // The caller's object of any type is first turned into a NijiDnppRequest, and only then is
        // the preview run.
        startPreview(convertPrintRequest(request));
    }

    /**
     * <span class="jp">二次伝票印刷対象伝票一覧検索要求に変換</span>
     * 
     * @param request
     *            <span class="jp">二次伝票印刷要求</span>
     * @return <span class="jp">二次伝票印刷対象伝票一覧検索要求(二次伝票印刷要求を変換)</span>
     */
    protected <T> NijiDnppRequest convertPrintRequest(T request) {
            // Each value is read by property name and expected type from the caller's object, so
            // that object needs no shared type with NijiDnppRequest.
            Long denpyId = PropertyUtil.getProperty(request, "denpyId",
                    Long.class);
        // 会社コード
        String kaisyocd = PropertyUtil
                .getProperty(request, "kaisyocd", String.class);
        // 開催年度
        Integer kaikenen = PropertyUtil.getProperty(request, "kaikenen",
                Integer.class);
        // 伝票日付ＦＲＯＭ
        Date denpyodyFrom = PropertyUtil.getProperty(request, "denpyodyFrom",
                Date.class);
        // 伝票日付ＴＯ
        Date denpyodyTo = PropertyUtil.getProperty(request, "denpyodyTo",
                Date.class);
        // 入金条件
        String[] dnpjyokns = PropertyUtil.getProperty(request, "dnpjyokns",
                String[].class);
        String bunsyocd = PropertyUtil.getProperty(request, "bunsyocd",
                String.class);
            // 並び順１
            SortItemList sortItemList1 = new SortItemList();
            // 並び順２
            SortItemList sortItemList2 = new SortItemList();
            // 並び順３
            SortItemList sortItemList3 = new SortItemList();
        // The three sort lists are new empty SortItemList objects and are never read from the
        // caller, so the request carries no sort items from it.
        NijiDnppRequest printRequest = new NijiDnppRequest();
        printRequest.setDenpyId(denpyId);
        printRequest.setKaisyocd(kaisyocd);
        printRequest.setKaikenen(kaikenen);
        printRequest.setDenpyodyFrom(denpyodyFrom);
        printRequest.setDenpyodyTo(denpyodyTo);
        printRequest.setDnpjyokns(dnpjyokns);
        printRequest.setSortItemList1(sortItemList1);
        printRequest.setSortItemList2(sortItemList2);
        printRequest.setSortItemList3(sortItemList3);
        printRequest.setBunsyocd(bunsyocd);
        return printRequest;

    }
}

/*
 * Holds two tabs, for department and business category permissions, each a matrix table panel, and
 * moves data between them and a CmstCtguBean. mappingFromResponse builds both tables from the
 * bean's category and record lists, selects the first tab and stores the category.
 * mappingToRequest collects the entered records from both tables and writes them into the bean
 * along with the stored category. mappingFromResponse must therefore run before mappingToRequest;
 * otherwise the request receives a null category.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.CmstCtguBean;

import java.awt.Dimension;
import java.awt.Point;

public class CmstCtguCategoryKengenPanel extends CPanel implements RequestMapper,
ResponseMapper {

    private static final long serialVersionUID = -6750636703553068060L;

    // メインタブコンポーネント
    private CTabbedPane mainTabbedPane;
    private CmstCtguBsctgTablePanel bsctgPanel;
    private CmstCtguYwctgTablePanel ywctgPanel;
    /**
     * The operation-permission category from the last response. It is written back into every
     * request.
     */
    private KubunCategory ctkgsykn;

    /**
     * This is the default constructor
     */
    public CmstCtguCategoryKengenPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(928, 456));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(6, 6));
            mainTabbedPane.setSize(new Dimension(918, 440));
            // Tab titles are message keys. The department tab is added first, and it is the tab
            // that mappingFromResponse reselects.
            mainTabbedPane.addTab("cmstctgu.title.bsknutab", null, getBsctgPanel(), null);
            mainTabbedPane.addTab("cmstctgu.title.ywknutab", null, getYwctgPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes bsctgPanel
     *
     * @return com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing.CmstCtguBsctgTablePanel
     */
    protected CmstCtguBsctgTablePanel getBsctgPanel() {
        if (bsctgPanel == null) {
            bsctgPanel = new CmstCtguBsctgTablePanel();
        }
        return bsctgPanel;
    }

    /**
     * This method initializes ywctgPanel
     *
     * @return com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing.CmstCtguYwctgTablePanel
     */
    protected CmstCtguYwctgTablePanel getYwctgPanel() {
        if (ywctgPanel == null) {
            ywctgPanel = new CmstCtguYwctgTablePanel();
        }
        return ywctgPanel;
    }

    public KubunCategory getCtkgsykn() {
        return ctkgsykn;
    }

    public void setCtkgsykn(KubunCategory ctkgsykn) {
        this.ctkgsykn = ctkgsykn;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any response that is not a CmstCtguBean is rejected before the casts below.
        Assert.isTrue(response instanceof CmstCtguBean,
        "レスポンスオブジェクトがCmstCtguBeanではありません");
        this.mappingFromResponseBsctg((CmstCtguBean) response);
        this.mappingFromResponseYwctg((CmstCtguBean) response);
        // 先頭タブを選択状態
        this.getMainTabbedPane().setSelectedComponent(this.getBsctgPanel());
        // The category is stored here as well as inside each table, because mappingToRequest reads
        // it from this panel.
        this.setCtkgsykn(((CmstCtguBean) response).getCtkgsykn());
        return response;
    }

    /**
     * 部署カテゴリ権限タブ（表示）へのレスポンス情報マッピング
     * 部署カテゴリ権限タブのテーブルデータを作成する。
     * @param bean
     */
    protected void mappingFromResponseBsctg(CmstCtguBean bean) {
        // 部署カテゴリ権限生成
        this.getBsctgPanel().buildTable(bean.getCtkgsykn(), bean.getBsctgList());
    }

    /**
     * 業務カテゴリ権限タブ（表示）へのレスポンス情報マッピング
     * 業務カテゴリ権限タブのテーブルデータを作成する。
     * @param bean
     */
    protected void mappingFromResponseYwctg(CmstCtguBean bean) {
        // 業務カテゴリ権限生成
        this.getYwctgPanel().buildTable(bean.getCtkgsykn(), bean.getYwctgList());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // This is the same type check as on the response side, applied before the casts.
        Assert.isTrue(request instanceof CmstCtguBean,
        "リクエストオブジェクトがCmstCtguBeanではありません");
        this.mappingToRequestBsctg((CmstCtguBean) request);
        this.mappingToRequestYwctg((CmstCtguBean) request);
        ((CmstCtguBean) request).setCtkgsykn(getCtkgsykn());
        return request;
    }

    /**
     * 部署カテゴリ権限タブ（表示）からのリクエスト情報マッピング
     * 部署カテゴリ権限タブの入力内容を取得する。
     * @param bean
     */
    protected void mappingToRequestBsctg(CmstCtguBean bean) {
        // Only enabled cells that contain text become records, so cleared cells are left out of
        // the list.
        bean.setBsctgList(this.getBsctgPanel().getInputKengenList());
    }

    /**
     * 業務カテゴリ権限タブ（表示）からのリクエスト情報マッピング
     * 業務カテゴリ権限タブの入力内容を取得する。
     * @param bean
     */
    protected void mappingToRequestYwctg(CmstCtguBean bean) {
        // The same rule applies as for the department tab: the list contains only enabled, filled
        // cells from the business matrix.
        bean.setYwctgList(this.getYwctgPanel().getInputKengenList());
    }

}

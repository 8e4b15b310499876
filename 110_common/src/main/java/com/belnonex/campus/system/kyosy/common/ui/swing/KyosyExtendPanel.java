/*
 * Shows the extension items of a staff record in one ExtendUpdatePanel for the staff table and
 * binds them to a Kyosy bean. mappingFromResponse fills the panel, then snapshots its current
 * values. isChanged compares a Kyosy freshly built from the panel with that snapshot, and
 * mappingToRequest writes the values back. All three map only the inner update panel's components.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 拡張項目パネルクラス。<br>
 *
 */
public class KyosyExtendPanel extends AbstractKojinPanel implements StateVerifiable {

    private static final long serialVersionUID = -3226362598728771914L;

    // 拡張項目更新パネル
    private ExtendUpdatePanel updateExtendPanel;

    // 更新状況確認
    private transient BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Stored and returned as given.
     */
    private String itemNo;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosyExtendPanel() {
        super();
        initialize();
    }

    /**
     * 拡張項目パネルの初期化。<br>
     * 
     */
    @SuppressWarnings("synthetic-access")
    protected void initialize() {
        this.setSize(920, 194);
        this.add(getUpdateExtendPanel(), null);
    }

    /**
     * 拡張項目更新パネルを取得します。<br>
     *
     * @return 拡張項目更新パネル
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (null == updateExtendPanel) {
            // KubunCommon.TABLE_KYOSY tells the inner panel which table's extension items it
            // manages.
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_KYOSY);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request that is not a Kyosy fails here, so the cast below is reached only with a
        // Kyosy.
        Assert.isTrue(request instanceof Kyosy,
                "リクエストオブジェクトが教職員情報ではありません");
        // Only the inner panel's components are mapped, not this panel's own children.
        SwingUtil.mappingComponentsToRequest((Kyosy) request, getUpdateExtendPanel()
                .getComponents());
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Builds the comparison value anew on each call through getPresentKyosy, the same method
        // that built the snapshot.
        return stateChangedChecker.isChanged(getPresentKyosy());
    }

    /**
     * 教職員の現在値を取得します。<br>
     *
     * @return 教職員の現在値
     */
    protected Kyosy getPresentKyosy() {
        Kyosy kyosy = new Kyosy();
        // 個人情報をセット
        kyosy.setKojin(new Kojin());
        // Maps the inner panel's components into the fresh bean, which already carries an empty
        // Kojin.
        SwingUtil.mappingComponentsToRequest(kyosy, getUpdateExtendPanel()
                .getComponents());
        return kyosy;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Null and non-Kyosy responses are rejected before any component is touched.
        Assert.notNull(response,
                "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Kyosy);
        SwingUtil.mappingComponentsFromResponse((Kyosy) response, getUpdateExtendPanel()
                .getComponents());

        // Each load replaces the previous checker. The snapshot is rebuilt from the panel after
        // mapping, so it matches what is displayed rather than the raw response.
        stateChangedChecker = new BeanStateChangedChecker<Kyosy>();
        stateChangedChecker.setBeforeBean(getPresentKyosy());

        return response;
    }

    /**
     * @return itemNo
     */
    public String getItemNo() {
        return itemNo;
    }

    /**
     * @param itemNo 設定する itemNo
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
}

/*
 * Wraps an ExtendUpdatePanel bound to the NSgnjy table and maps that panel's children to and from
 * an NSgnjy. Change detection compares snapshots. mappingFromResponse fills the components, then
 * builds an NSgnjy from the screen and stores it as the before bean. isChanged builds another
 * NSgnjy from the current screen and compares it with that bean. Until mappingFromResponse has
 * run, the checker is the one from BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 志願受験情報・拡張情報のパネル
 */
public class SignSgnuExtendPanel extends AbstractKojinPanel {

    private static final long   serialVersionUID    =   4993081895421912206L;

    /** 拡張情報 */
    private ExtendUpdatePanel updateExtendPanel = null;

    /**
     * This field is transient, so it is not serialized with the panel, and it is replaced on every
     * mappingFromResponse.
     */
    private transient BeanStateChangedChecker<NSgnjy>   stateChangedChecker =
        BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SignSgnuExtendPanel() {
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(920, 194);
        this.add(getUpdateExtendPanel(), null);
    }

    /**
     * 拡張情報を返します。
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            // KubunCommon.TABLE_NSGNJY chooses which table's extension fields the inner panel
            // shows.
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_NSGNJY);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /**
     * （入試用）登録リクエスト
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof NSgnjy, "リクエストオブジェクトが志願受験情報ではありません");

        final NSgnjy sgnjy = (NSgnjy) request;

        //コンポーネントマッピング
        SwingUtil.mappingComponentsToRequest(sgnjy, getUpdateExtendPanel().getComponents());

        return request;
    }

    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentNSgnjy());
    }

    /**
     * 画面の内容からNSgnjyを生成して返します。
     * @return 画面の内容から生成したNSgnjy
     */
    protected NSgnjy getPresentNSgnjy() {
        // The nested NSgnkh and its Kojin are created up front so that mapped paths through them
        // have objects to write into.
        final NSgnjy   value   = new NSgnjy();
        final NSgnkh kh = new NSgnkh();
        value.setNSgnkh(kh);
        kh.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(value, getUpdateExtendPanel().getComponents());
        return value;
    }

    /**
     * （入試用）初期表示用リクエスト
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof NSgnjy);
        final NSgnjy sgnjy = (NSgnjy) response;

        //コンポーネントマッピング
        SwingUtil.mappingComponentsFromResponse(sgnjy, getUpdateExtendPanel().getComponents());

        // The baseline is built from the screen just after it is filled, not from the response, so
        // it goes through the same mapping isChanged uses later. Values the screen cannot show
        // therefore do not count as changes.
        stateChangedChecker    =   new BeanStateChangedChecker<NSgnjy>();
        stateChangedChecker.setBeforeBean(getPresentNSgnjy());

        return response;
    }

    /**
     * @return 項目ID「拡張」
     */
    @Override
    public String getItemNo() {
        return KubunNyusi.SIGANKENGEN_EXTEND.getValue();
    }

}

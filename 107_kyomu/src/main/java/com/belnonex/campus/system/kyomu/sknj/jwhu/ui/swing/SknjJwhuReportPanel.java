/*
 * Wraps a shared report-exam panel and binds its fields to the Skjkh carried by a
 * SknjJwhuSkjkhResponse. mappingFromResponse stores the response, fills the inner panel and builds
 * a change checker over every Skjkh property except a fixed ignore list. isChanged pushes the
 * screen values back and asks that checker; it returns false until mappingFromResponse has run.
 * mappingToRequest copies the inner panel's values into the Skjkh of the response it is given and
 * leaves the stored data alone.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjReportShikenPanel;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Component;
import java.awt.Point;

/**
 * (sknjjwhu)試験情報(レポート)レポートパネルです。
 */
public class SknjJwhuReportPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {
    private static final long serialVersionUID = -6513961961361170727L;

    /**
     * レポート試験パネル
     */
    private SknjReportShikenPanel reportShikenPanel;

    /** 選択された試験情報データ */
    private SknjJwhuSkjkhResponse selectedData;

    /** 変更チェックオブジェクト */
    private BeanStateChangedChecker<Skjkh> stateChangedChecker;

    /**
     * コンストラクタです。
     */
    public SknjJwhuReportPanel() {
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        add(getReportShikenPanel());
    }

    /**
     * レポート試験パネルを取得します。
     * @return レポート試験パネル
     */
    protected SknjReportShikenPanel getReportShikenPanel() {
        if (reportShikenPanel == null) {
            reportShikenPanel = new SknjReportShikenPanel();
            reportShikenPanel.setLocation(new Point(9, 6));
        }
        return reportShikenPanel;
    }

    /**
     * 提出期限時刻パネルの操作可否を設定します。
     * @param enabled 操作可否
     */
    protected void setTeisyutuKigenTimePanelEnabled(boolean enabled) {
        // This delegates straight to the inner panel, and this panel keeps no enabled state of its
        // own.
        getReportShikenPanel().setTeisyutuKigenTimePanelEnabled(enabled);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof SknjJwhuSkjkhResponse, "リクエストオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse) request).getSkjkh(), "skjkhにnullは指定できません");
        Skjkh skjkh = ((SknjJwhuSkjkhResponse) request).getSkjkh();

        // Mapping is limited to the inner panel, which is passed as the single root component.
        SwingUtil.mappingComponentsToRequest(skjkh, new Component[] { getReportShikenPanel() });
        return request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSkjkhResponse, "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse) response).getSkjkh(), "skjkhにnullは指定できません");
        // setSelectedData rejects a response whose Skjkh or comp_id is null.
        setSelectedData((SknjJwhuSkjkhResponse) response);

        SwingUtil.mappingComponentsFromResponse(getSelectedData().getSkjkh(),
                new Component[] { getReportShikenPanel() });

        // 変更判定用インスタンスに情報をセット
        this.stateChangedChecker = new BeanStateChangedChecker<Skjkh>();
        // 除外するプロパティを指定
        this.stateChangedChecker.addIgonorePropertyNames(new String[] { "renrakgk",
                "sknkg",
                "skchk",
                "skcks",
                "kougi",
                "syukougi",
                "skjkts",
                "skckns",
                "skjkies",
                "skcrcs",
                "skcbcs",
                "skckcs",
                "skcsms" });
        // The Skjkh of the new response becomes the baseline that isChanged compares against.
        this.stateChangedChecker.setBeforeBean(getSelectedData().getSkjkh());

        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Screen values go back into the stored data before the comparison. Before any
            // mappingFromResponse the checker is null, and the method reports no change.
            SwingUtil.mappingComponentsToRequest(getSelectedData(), new Component[] { this });
            return stateChangedChecker.isChanged(getSelectedData().getSkjkh());
        }
        return false;
    }

    // -------------------------------------------setter/getter
    /**
     * 選択された試験情報データを返します。
     * @return 選択された試験情報データ
     */
    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }

    /**
     * 選択された試験情報データをセットします。
     * @param selectedData 選択された試験情報データ
     */
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        Assert.notNull(selectedData);
        Assert.notNull(selectedData.getSkjkh());
        Assert.notNull(selectedData.getSkjkh().getComp_id());
        this.selectedData = selectedData;
    }
}

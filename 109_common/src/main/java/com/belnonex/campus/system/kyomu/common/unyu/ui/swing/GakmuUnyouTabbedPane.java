/*
 * Shows three panels as tabs and maps values between those panels and a model in both directions.
 * initialize empties the pane, adds the common, gakse and kyomu panels in that order, passes each
 * one to addChildInputComponents, and reselects the panel that was selected before if it is still
 * a tab. The getters create each panel only once and keep it in a field, so a rebuild reuses the
 * same panel instances. mappingFromResponse rebuilds the tabs before SwingUtil fills the
 * components from the model.
 */
package com.belnonex.campus.system.kyomu.common.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.gakse.common.unyu.ui.swing.GakmuUnyouCommonPanel;
import com.belnonex.campus.system.gakse.common.unyu.ui.swing.GakmuUnyouGaksePanel;

import java.awt.Component;

/**
 * 学務運用TabbedPane画面
 *
 */
public class GakmuUnyouTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 3987087238289145623L;

    private GakmuUnyouCommonPanel commonPanel;
    private GakmuUnyouGaksePanel gaksePanel;
    private GakmuUnyouKyomuPanel kyomuPanel;

    /**
     * <JA>
     *  コンストラクタです。
     * <JA>
     * <EN>
     *  It is a constructor. 
     * <EN>
     */
    public GakmuUnyouTabbedPane() {
        super();
        initialize();
    }

    /**
     * タブを作り直して初期化を行います。
     * <JA>
     */
    protected void initialize() {
        // This is read before removeAll clears the tabs, so the earlier selection can be restored.
        // The reference is still valid after the rebuild because the getters return the same panel
        // instances.
        Component select = getSelectedComponent();

        removeAll();
        addTab("gkseunyu.tabtitle.kyotu", getCommonPanel());
        addChildInputComponents(getCommonPanel());
        addTab("gkseunyu.tabtitle.gakse", getGaksePanel());
        addChildInputComponents(getGaksePanel());
        addTab("gkseunyu.tabtitle.kyomu", getKyomuPanel());
        addChildInputComponents(getKyomuPanel());

        //再建し、選択されていた機能側が存在すれば、再選択
        if (select != null && indexOfComponent(select) != -1) {
            // select is null when no tab was selected, as on the first call from the constructor.
            // indexOfComponent returns -1 when the panel is no longer a tab.
            setSelectedComponent(select);
        }
        //再表示
        repaint();
    }

    /**
     * 学務共通画面を取得します。
     * <JA>
     *
     * @return GakmuUnyouCommonPanel
     */
    protected GakmuUnyouCommonPanel getCommonPanel() {
        // The panel is created on the first call only. Later calls, including each rebuild by
        // initialize, return this same instance.
        if (commonPanel == null) {
            commonPanel = new GakmuUnyouCommonPanel();
        }
        return commonPanel;
    }

    /**
     * 学生支援画面を取得します。
     * <JA>
     *
     * @return GakmuUnyouGaksePanel
     */
    protected GakmuUnyouGaksePanel getGaksePanel() {
        if (gaksePanel == null) {
            gaksePanel = new GakmuUnyouGaksePanel();
        }
        return gaksePanel;
    }

    /**
     * 教務画面を取得します。
     * <JA>
     *
     * @return GakmuUnyouKyomuPanel
     */
    protected GakmuUnyouKyomuPanel getKyomuPanel() {
        if (kyomuPanel == null) {
            kyomuPanel = new GakmuUnyouKyomuPanel();
        }
        return kyomuPanel;
    }

    /**
     * 受け渡し（モデルへマッピング）
     * 学務運用TabbedPane画面の各パネルの値をモデルと値OBJに受け渡します。
     * <JA>
     * @param model モデル
     * @throws IllegalArgumentException
     * @return model モデル
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T model) throws IllegalArgumentException {
        // getComponents returns this pane's children, so SwingUtil reads the panels that
        // initialize added.
        return (T) SwingUtil.mappingComponentsToRequest(model, getComponents());
    }

    /**
     * 表示（値OBJからマッピング）
     * 学務運用TabbedPane画面の各パネルに値OBJに設定するメソッドです。
     * <JA>
     * @param model モデル
     * @throws IllegalArgumentException
     * @return model モデル
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T model) throws IllegalArgumentException {
        // タブを作り直してから値を設定する
        initialize();
        return (T) SwingUtil.mappingComponentsFromResponse(model, getComponents());
    }

}

/*
 * Holds a tabbed pane with four category tabs: all, campus, building and facility. It passes
 * request and response mapping only to whichever tab is currently selected.
 * setFocusableOnlyComponent enables one tab's panel and disables the rest, or clears the selection
 * when given null. isSelectedPane guards both mapping methods, so with no tab selected, mapping
 * does nothing and returns the argument unchanged.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

/**
 * 施設権限のカテゴリー別タブパネル.
 */
public class SistKgnuCategoryTabPane extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6746779261145937247L;

    /**
     * カテゴリータブ.
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 「すべて」タブパネル.
     */
    private SistKgnuTabPanel allTabPanel;

    /**
     * キャンパスパネル.
     */
    private SistKgnuTabPanel campusTabPanel;

    /**
     * 棟パネル.
     */
    private SistKgnuTabPanel tateyaTabPanel;

    /**
     * 施設パネル.
     */
    private SistKgnuTabPanel sisetTabPanel;

    /**
     * Default constructor.
     */
    public SistKgnuCategoryTabPane() {
        super();
        initialize();
    }

    /**
     * UIの初期化処理.
     */
    protected void initialize() {
        // A 1x1 grid makes the tabbed pane, the only child, fill the whole panel.
        setLayout(new GridLayout(1, 1, 6, 6));
        add(getMainTabbedPane(), BorderLayout.CENTER);
    }

    /**
     * メインとなるカテゴリータブを取得.
     * <p>各カテゴリーの情報を表示するためのパネルのタブは以下の通り
     * <ul>
     * <li>すべて</li>
     * <li>キャンパス</li>
     * <li>棟</li>
     * <li>施設</li>
     * </ul>
     * @return CTabbedPane mainTabbedPane.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            // Tabs are added in this order, so the all tab is index 0, campus 1, building 2 and
            // facility 3.
            mainTabbedPane = new CTabbedPane();

            // すべて
            mainTabbedPane.addTab("sistkgnu.tabtitle.detail.all", getAllTabPanel());

            // キャンパス
            mainTabbedPane.addTab("sistkgnu.tabtitle.detail.campus", getCampusTabPanel());

            // 棟
            mainTabbedPane.addTab("sistkgnu.tabtitle.detail.tateya", getTateyaTabPanel());

            // 施設
            mainTabbedPane.addTab("sistkgnu.tabtitle.detail.siset", getSisetTabPanel());

        }

        return mainTabbedPane;
    }

    /**
     * 「すべて」タブパネルを取得.<br>
     *
     * @return CTabPanel allTabPanel.
     */
    protected CTabPanel getAllTabPanel() {
        if (allTabPanel == null) {
            // Only the all tab requires both the start and end dates of the validity period. The
            // other three tabs keep their panel defaults.
            allTabPanel = new SistKgnuTabPanel();

            // 有効期間の開始日・終了日を入力必須に設定する.
            allTabPanel.getEffectiveTermSettingPanel().getFromDateTextFieldPanel().setInputRequired(true);
            allTabPanel.getEffectiveTermSettingPanel().getToDateTextFieldPanel().setInputRequired(true);
        }
        return allTabPanel;
    }

    /**
     * キャンパスタブパネルを取得.<br>
     *
     * @return CTabPanel campusTabPanel.
     */
    protected CTabPanel getCampusTabPanel() {
        if (campusTabPanel == null) {
            // The field is typed SistKgnuTabPanel, so SistKgnuIndividualTabPanel must be a subtype
            // of it.
            campusTabPanel = new SistKgnuIndividualTabPanel();
        }
        return campusTabPanel;
    }

    /**
     * 棟タブパネルを取得.<br>
     *
     * @return CTabPanel tateyaTabPanel.
     */
    protected CTabPanel getTateyaTabPanel() {
        if (tateyaTabPanel == null) {
            tateyaTabPanel = new SistKgnuIndividualTabPanel();
        }
        return tateyaTabPanel;
    }

    /**
     * 施設タブパネルを取得.<br>
     *
     * @return CTabPanel sisetTabPanel.
     */
    protected CTabPanel getSisetTabPanel() {
        if (sisetTabPanel == null) {
            sisetTabPanel = new SistKgnuIndividualTabPanel();
        }
        return sisetTabPanel;
    }

    /**
     * 指定されたパネルにフォーカス可能にして、それ以外は不可能とする.
     * @param target フォーカス可能とするパネル.
     */
    public void setFocusableOnlyComponent(Component target) {
        // Exactly one child, the one identical to target, ends up enabled. A target that is not
        // among the children leaves every child disabled.
        Component[] components = getMainTabbedPane().getComponents();
        for (Component component : components) {
            if (component == target) {
                getMainTabbedPane().setEnabledComponent(component, true);
            } else {
                getMainTabbedPane().setEnabledComponent(component, false);
            }
        }
        // 対象がない場合はタブを未選択にし、ある場合はそのタブを選択する.
        if (target == null) {
            // An index of -1 clears the selection, so isSelectedPane becomes false and both
            // mapping methods stop passing data on.
            getMainTabbedPane().setSelectedIndex(-1);
        } else {
            getMainTabbedPane().setSelectedComponent(target);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (isSelectedPane()) {
            // Condition beans and data beans are both pushed into the selected tab. Any other
            // response type is ignored.
            if (response instanceof SistKgnuConditionBean) {
                SwingUtil.mappingComponentFromResponse(response,
                        getMainTabbedPane().getSelectedComponent());
            }
            if (response instanceof SistKgnuDataBean) {
                SwingUtil.mappingComponentFromResponse(response,
                        getMainTabbedPane().getSelectedComponent());
            }
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a data bean is filled from the selected tab. Condition beans and other types pass
        // through unread.
        if (request instanceof SistKgnuDataBean && isSelectedPane()) {
            SwingUtil.mappingComponentToRequest(request,
                    getMainTabbedPane().getSelectedComponent());
        }
        return request;
    }

    /**
     * タブ選択有無を判定.
     * @return タブが選択されている場合：true、タブが選択されていない場合：false.
     */
    public boolean isSelectedPane() {
        // The selected index is -1 when nothing is selected, so any index from 0 upward counts as
        // a selection.
        return 0 <= getMainTabbedPane().getSelectedIndex() ? true : false;
    }
}

/*
 * Builds a two-tab screen for setting which categories each user kind may use. The first tab picks
 * a user kind from a combo box. The second tab shows and edits the permission table for that kind.
 * The find button checks the first tab, asks CmstCtguAppService for the stored permissions of the
 * chosen kind, fills the second tab's label and table, then selects and enables that tab. The
 * update button asks for a yes/no confirmation, reads the table back into a new CmstCtguBean and
 * sends it to the same service. The combo's choices and the find request both come from
 * kubunCategoryMap, which is built once from the logged-in user's environment.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.kyotu.cmst.ctgu.app.CmstCtguAppService;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.CmstCtguBean;
import com.belnonex.campus.system.kyotu.cmst.ctgu.bean.FindCmstCtguBeanRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * カテゴリー使用権限設定画面
 */
public class CmstCtguPanel extends CPanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 25657097368560428L;

    /** ログ出力用 */
    private static final Logger logger = Logger.getLogger(CmstCtguPanel.class);

    /** 機能プロパティキー：区分 */
    private static final String KNPRP_KEY_KUBUN = "kubun";

    /** タブコンテナ */
    private CTabbedPane mainTabbedPane = null;

    /** 条件入力タブ */
    private CPanel conditionPanel = null;

    /** カテゴリー研修タブ */
    private CPanel cmstCtguPanel = null;

    /** カテゴリー研修タブ 権限設定TABLE */
    private CmstCtguCategoryKengenPanel cmstCtguTabLimitPanel = null;

    /** フッター クリアボタン */
    private CButton clearButton = null;

    /** フッター 検索ボタン */
    private CButton findButton = null;

    /** フッター 更新ボタン */
    private CButton updateButton = null;

    /** 条件入力タブ 利用者区分 CPanel */
    private CPanel ctkgsyknPanel = null;

    /** 条件入力タブ 利用者区分 項目名label */
    private CItemLabel ctkgsyknItemLabel = null;

    /** 条件入力タブ 利用者区分 コンボボックス */
    private KubunComboBox ctkgsyknComboBox = null;

    /** カテゴリー研修タブ 利用者区分 CPanel */
    private CPanel ctkgsyknUpdatePanel = null;

    /* カテゴリー研修タブ 利用者区分 項目名label */
    private CItemLabel ctkgsyknUpdateItemLabel = null;

    /** カテゴリー研修タブ 利用者区分 値表示label */
    private CLabel ctkgsyknLabel = null;

    /** 権限が使用されている区分値とその区分カテゴリーの Map */
    private Map<Kubun, KubunCategory> kubunCategoryMap;

    /**
     * Builds the whole component tree at once through initialize; each child getter creates its
     * component on the first call and returns that same instance on later calls.
     */
    public CmstCtguPanel() {
        super();
        initialize();
    }

    /**
     * GUI初期化
     */
    protected void initialize() {
        // Children are given explicit locations and sizes, so these numbers must stay in step with
        // the getters: the tabbed pane at x 1 with width 950 fits inside this width of 952.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブコンテナの取得
     *
     * @return メインタブコンテナ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation like every getter here: both tabs are built and added the first time this
        // runs, and later calls only return the pane.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(950, 573);
            // 条件入力タブ
            this.mainTabbedPane.addTab("cmstctgu.tabtitle.findcondition", null, getConditionPanel(), null);
            // カテゴリー研修タブ
            this.mainTabbedPane.addTab("cmstctgu.tabtitle.categorysetting", null, getCmstCtguPanel(), null);

            // Only the condition tab starts usable. The settings tab is enabled by execFindButton
            // after a search and disabled again by clear, so it cannot be reached before data has
            // been loaded into it.
            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.mainTabbedPane.setEnabledComponent(getCmstCtguPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 条件入力タブの取得
     *
     * @return 条件入力タブ
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getCtkgsyknPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 条件入力タブ前半 利用者区分の取得
     *
     * @return 条件入力タブ前半 利用者区分
     */
    protected CPanel getCtkgsyknPanel() {
        if (this.ctkgsyknPanel == null) {
            this.ctkgsyknPanel = new CPanel();
            this.ctkgsyknPanel.setLocation(new Point(9, 6));
            this.ctkgsyknPanel.setSize(new Dimension(459, 45));
            this.ctkgsyknPanel.setTitleLetterMessage("cmstctgu.title.ctkgsykn");
            this.ctkgsyknPanel.add(getCtkgsyknItemLabel(), null);
            this.ctkgsyknPanel.add(getCtkgsyknComboBox(), null);
        }
        return this.ctkgsyknPanel;
    }

    /**
     * 条件入力タブ前半 利用者区分 項目名の取得
     *
     * @return 条件入力タブ前半 利用者区分 項目名
     */
    protected CItemLabel getCtkgsyknItemLabel() {
        if (this.ctkgsyknItemLabel == null) {
            this.ctkgsyknItemLabel = new CItemLabel();
            this.ctkgsyknItemLabel.setLocation(new Point(6, 15));
            this.ctkgsyknItemLabel.setSize(new Dimension(111, 21));
            this.ctkgsyknItemLabel.setMessage("cmstctgu.ilabel.ctkgsykn");
        }
        return this.ctkgsyknItemLabel;
    }

    /**
     * 条件入力タブ前半 利用者区分 コンボボックスの取得
     *
     * @return 条件入力タブ前半 利用者区分 コンボボックス
     */
    protected KubunComboBox getCtkgsyknComboBox() {
        if (this.ctkgsyknComboBox == null) {
            this.ctkgsyknComboBox = new KubunComboBox();
            this.ctkgsyknComboBox.setLocation(new Point(123, 15));
            this.ctkgsyknComboBox.setSize(new Dimension(140, 21));
            this.ctkgsyknComboBox.setInputRequired(true);
            // The combo's name is taken from the label's text, so the label is created first
            // through its getter if it does not exist yet.
            this.ctkgsyknComboBox.setName(this.getCtkgsyknItemLabel().getText());
            this.ctkgsyknComboBox.setDisplayType(KubunDisplayType.NAME);

            // The filter keeps only kinds that are keys of kubunCategoryMap, so the first time it
            // runs it triggers the one-time build of that map. If the map is empty, the combo
            // offers no choice at all.
            this.ctkgsyknComboBox.setKubunCategory(KubunCommonCategory.KENGENCATEGORY, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // 権限が使用されている区分のみコンボに設定する
                    if (CmstCtguPanel.this.getKubunCategoryMap().containsKey(obj)) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return this.ctkgsyknComboBox;
    }

    /**
     * 権限が使用されている区分値とその区分カテゴリーの Map の取得
     *
     * @return 権限が使用されている区分値とその区分カテゴリーの Map
     */
    protected Map<Kubun, KubunCategory> getKubunCategoryMap() {
        // Built only once: later calls return the cached map even when it came out empty, so a
        // missing property is not looked up again for this panel.
        if (this.kubunCategoryMap == null) {
            this.kubunCategoryMap = new HashMap<Kubun, KubunCategory>();

            // 機能プロパティから区分カテゴリーコードを取得する
            if (UserManager.get() == null || !UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_KUBUN)) {
                logger.error("機能プロパティに必要な区分値が設定されていません");

            } else {
                // The property value is an array of category names; each permission kind is merged
                // across all of them.
                String[] kubunCategoryNames = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_KUBUN);

                // 権限の区分毎に使用されている区分カテゴリーをMergeKubunCategoryにまとめ
                // KubunCategoryが取得できるならMap に区分値とそのKubunCategoryを登録する。
                for (Kubun kubun : KubunCommonCategory.KENGENCATEGORY.getKubuns()) {
                    try {
                        KubunCategory kubunCategory = KubunUtil.createMergedKubunCategory(true, kubun.getValue(), kubunCategoryNames);
                        // 区分カテゴリーが取得できた場合
                        if (kubunCategory.getKubuns().length > 0) {
                            this.kubunCategoryMap.put(kubun, kubunCategory);
                        }
                    } catch (Exception e) {
                        // The exception is only printed, and the loop goes on with the next kind.
                        e.printStackTrace();
                    }
                }
            }
        }

        return this.kubunCategoryMap;
    }

    /**
     * カテゴリー研修タブの取得
     *
     * @return カテゴリー研修タブ
     */
    protected CPanel getCmstCtguPanel() {
        // The settings tab shows the chosen user kind read-only, the permission table below it and
        // the update button.
        if (this.cmstCtguPanel == null) {
            this.cmstCtguPanel = new CPanel();
            this.cmstCtguPanel.setBevelBorder(true);
            this.cmstCtguPanel.add(getCtkgsyknUpdatePanel(), null);
            this.cmstCtguPanel.add(getCmstCtguCategoryKengenPanel(), null);
            this.cmstCtguPanel.add(getUpdateButton(), null);
        }
        return this.cmstCtguPanel;
    }

    /**
     * カテゴリー研修タブ前半 利用者区分の取得
     *
     * @return カテゴリー研修タブ前半 利用者区分
     */
    protected CPanel getCtkgsyknUpdatePanel() {
        if (this.ctkgsyknUpdatePanel == null) {
            this.ctkgsyknUpdatePanel = new CPanel();
            this.ctkgsyknUpdatePanel.setLocation(new Point(9, 6));
            this.ctkgsyknUpdatePanel.setSize(new Dimension(459, 45));
            this.ctkgsyknUpdatePanel.setTitleLetterMessage("cmstctgu.title.ctkgsykn");
            this.ctkgsyknUpdatePanel.add(getCtkgsyknUpdateItemLabel(), null);
            this.ctkgsyknUpdatePanel.add(getCtkgsyknLabel(), null);
        }
        return this.ctkgsyknUpdatePanel;
    }

    /**
     * カテゴリー研修タブ前半 利用者区分 項目名の取得
     *
     * @return カテゴリー研修タブ前半 利用者区分 項目名
     */
    protected CItemLabel getCtkgsyknUpdateItemLabel() {
        if (this.ctkgsyknUpdateItemLabel == null) {
            this.ctkgsyknUpdateItemLabel = new CItemLabel();
            this.ctkgsyknUpdateItemLabel.setLocation(new Point(6, 15));
            this.ctkgsyknUpdateItemLabel.setSize(new Dimension(111, 21));
            this.ctkgsyknUpdateItemLabel.setMessage("cmstctgu.ilabel.ctkgsykn");
        }
        return this.ctkgsyknUpdateItemLabel;
    }

    /**
     * カテゴリー研修タブ前半 利用者区分 項目値の取得
     *
     * @return カテゴリー研修タブ前半 利用者区分 項目値
     */
    protected CLabel getCtkgsyknLabel() {
        if (this.ctkgsyknLabel == null) {
            this.ctkgsyknLabel = new CLabel();
            this.ctkgsyknLabel.setLocation(new Point(123, 15));
            this.ctkgsyknLabel.setSize(new Dimension(140, 21));
        }
        return this.ctkgsyknLabel;
    }

    /**
     * カテゴリー使用権限設定（カテゴリー研修） 権限設定テーブルの取得
     *
     * @return カテゴリー使用権限設定（カテゴリー研修） 権限設定テーブル
     */
    protected CmstCtguCategoryKengenPanel getCmstCtguCategoryKengenPanel() {
        // The table is placed at y 54, just below the 45-pixel-high user kind panel at y 6.
        if (this.cmstCtguTabLimitPanel == null) {
            this.cmstCtguTabLimitPanel = new CmstCtguCategoryKengenPanel();
            this.cmstCtguTabLimitPanel.setLocation(new Point(6, 54));
            this.cmstCtguTabLimitPanel.setSize(new Dimension(928, 456));
        }
        return this.cmstCtguTabLimitPanel;
    }

    /**
     * クリアボタンの取得
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // Clear sits left of Find on the condition tab; Update on the settings tab takes
            // nearly the same spot at x 786.
            this.clearButton.setLocation(new Point(699, 516));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 検索ボタンの取得
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 516));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタン押下
     */
    protected void execFindButton() {
        // エラーメッセージのクリア
        this.getMessageViewer().clear();

        // Validation covers only the condition tab (see verify). On failure, the errors collected
        // in the message viewer are shown and nothing is searched, so the settings tab stays as it
        // was.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索実行
        this.executeFind();
        // 検索条件に該当するデータが存在しなかった場合は
        // 「更新」タブに切り替わらないようにするが、ここでは設計できないので
        // 常に切り替えとする。

        // 検索が完了すれば『更新』タブに切り替わる
        this.getMainTabbedPane().setSelectedComponent(this.getCmstCtguPanel());
        // The tab is selected and then enabled after every search that returns, whatever it found.
        this.getMainTabbedPane().setEnabledComponent(this.getCmstCtguPanel(), true);
    }

    /**
     * 検索の実行
     */
    protected void executeFind() {

        // The combo lists only keys of kubunCategoryMap, so a chosen kind maps to its merged
        // category. The request is keyed by that category's value, not by the kind itself.
        Kubun selectedKubun = this.getCtkgsyknComboBox().getSelectedKubun();
        KubunCategory kubunCategory = this.getKubunCategoryMap().get(selectedKubun);

        FindCmstCtguBeanRequest request = new FindCmstCtguBeanRequest();
        request.setCtkgsykn(kubunCategory.getValue());

        CmstCtguBean bean = getCmstCtguAppService().findCategoryKengen(request);

        // The response bean gets the whole category object, so the table panel it is mapped into
        // receives the category itself rather than only its value.
        bean.setCtkgsykn(kubunCategory);

        // 更新タブでの利用者区分を再描画
        this.getCtkgsyknLabel().setText(kubunCategory.getName());

        // 権限設定テーブルへ設定
        SwingUtil.mappingComponentFromResponse(bean, this.getCmstCtguCategoryKengenPanel());
    }

    /**
     * 更新ボタンの取得
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(786, 516));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execUpdateButton();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新 成功時にはメッセージを表示
     */
    protected void execUpdateButton() {
        // エラーメッセージのクリア
        this.getMessageViewer().clear();

        // 更新の確認メッセージ表示
        if (0 != JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "cmstctgu.msg.updateD", new Object[] {}),
                MessageManager.getMessage(getLocale(), "cmstctgu.title.updateD", new Object[] {}), JOptionPane.YES_NO_OPTION)) {
            // showConfirmDialog returns 0 (YES_OPTION) only for Yes; No or closing the dialog
            // returns here without updating. The result message below is shown only if update
            // returns without throwing.
            return;
        }

        // 更新実行
        this.update();

        // 更新結果メッセージ
        JOptionPane
                .showMessageDialog(this, MessageManager.getMessage(getLocale(), "cmstctgu.msg.updateresultD", new Object[] {}),
                        MessageManager.getMessage(getLocale(), "cmstctgu.title.updateresultD", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 更新の実行
     */
    protected void update() {
        // テーブルの入力データを取得
        CmstCtguBean bean = (CmstCtguBean) SwingUtil.mappingComponentToRequest(new CmstCtguBean(), this.getCmstCtguCategoryKengenPanel());

        // 権限の更新
        getCmstCtguAppService().createCategoryKengen(bean);
    }

    /**
     * Disables the settings tab first, so it cannot be used with old data after a clear. It then
     * clears messages and the state of this panel's direct children, which here is just the tabbed
     * pane. kubunCategoryMap is kept.
     */
    @Override
    public void clear() {
        this.getMainTabbedPane().setEnabledComponent(this.getCmstCtguPanel(), false);
        this.getMessageViewer().clear();
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * Checks only the condition tab's components; the permission table is not verified here, and
     * the update path does not call this.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
    }

    /**
     * アプリケーションサービスの取得
     *
     * @return {@link CmstCtguAppService}
     */
    protected CmstCtguAppService getCmstCtguAppService() {
        // Looked up in the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(CmstCtguAppService.class);
    }
}

/*
 * Builds the central tab area of the subject-structure screen. setKsnsyokn clears and rebuilds the
 * tabs: it always adds the detail and ksnsyo panels, then adds one of the yokmk, fixed-asset or
 * karik panels according to the category value. Each panel is created lazily by its getter and
 * reused on later calls. mappingFromResponse enables or disables tabs from the tree bean's level
 * value and then fills the child components, while mappingToRequest reads only enabled tabs.
 * Property changes from the detail and ksnsyo panels come back through propertyChange, which
 * either updates the ksnsyo panel or re-fires the event to listeners registered on this pane.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.AbstractHojnKsiuAdditionalTabbedPane;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuJnkmkBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuYokmkBean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

/**
 * 科目構成情報（開科校）画面の中央部タブパネルクラスです。
 *
 * @see KkmgKsiuKoteiSisanInfoTabPanel
 * @see KkmgKsiuSyosaiInfoTabPanel
 * @see KkmgKsiuKsnsyoInfoTabPanel
 * @see KkmgKsiuKarikInfoTabPanel
 */
public class KkmgKsiuAdditionalTabbedPane extends AbstractHojnKsiuAdditionalTabbedPane
                                          implements RequestMapper, ResponseMapper, PropertyChangeListener {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 7897148966879745330L;

    /** 開科校詳細情報パネルインスタンス */
    private KkmgKsiuSyosaiInfoTabPanel syosaiInfoTabPanel;

    /** 開科校教科の性格パネルインスタンス */
    private KkmgKsiuKsnsyoInfoTabPanel ksnsyoInfoTabPanel;

    /** 開科校要素情報パネルインスタンス */
    private KkmgKsiuYokmkInfoTabPanel yokmkInfoTabPanel;

    /** 開科校固定資産情報パネルインスタンス */
    private KkmgKsiuKoteiSisanInfoTabPanel koteiSisanInfoTabPanel;

    /** 開科校協力科目情報パネルインスタンス */
    private KkmgKsiuKarikInfoTabPanel karikInfoTabPanel;

    /** プロパティー変更リスナー */
    private PropertyChangeSupport boundSupport;

    /**
     * 初期化します。
     * @see com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.AbstractHojnKsiuAdditionalTabbedPane#initialize()
     */
    @Override
    public void initialize() {

        // Only delegates to the parent; setKsnsyokn later clears and rebuilds whatever tabs exist.
        super.initialize();
    }

    /**
     * 開科校詳細情報パネルのインスタンスを返します。
     * @return 開科校詳細情報パネルインスタンス
     */
    public KkmgKsiuSyosaiInfoTabPanel getSyosaiInfoTabPanel() {

        if (syosaiInfoTabPanel == null) {
            syosaiInfoTabPanel = new KkmgKsiuSyosaiInfoTabPanel();
            // Registering this pane as a listener lets the detail panel's property changes reach
            // propertyChange; it happens once because the panel is created once.
            syosaiInfoTabPanel.addPropertyChangeListener(this);
        }
        return syosaiInfoTabPanel;
    }

    /**
     * 開科校教科の性格パネルのインスタンスを返します。
     * @return 開科校教科の性格パネルインスタンス
     */
    public KkmgKsiuKsnsyoInfoTabPanel getKsnsyoInfoTabPanel() {

        if (ksnsyoInfoTabPanel == null) {
        	ksnsyoInfoTabPanel = new KkmgKsiuKsnsyoInfoTabPanel();
            // The ksnsyo panel both sends events here and receives taisykkn changes back through
            // changeTaisykkn.
            ksnsyoInfoTabPanel.addPropertyChangeListener(this);
        }
        return ksnsyoInfoTabPanel;
    }

    /**
     * 開科校要素情報パネルのインスタンスを返します。
     * @return 開科校要素情報パネルインスタンス
     */
    public KkmgKsiuYokmkInfoTabPanel getYokmkInfoTabPanel() {

        if (yokmkInfoTabPanel == null) {
        	// Unlike the detail and ksnsyo panels, no listener is registered here, so this panel's
        	// property changes do not reach propertyChange.
        	yokmkInfoTabPanel = new KkmgKsiuYokmkInfoTabPanel();
        }
        return yokmkInfoTabPanel;
    }

    /**
     * 開科校固定資産情報パネルのインスタンスを返します。
     * @return 開科校固定資産情報パネルインスタンス
     */
    public KkmgKsiuKoteiSisanInfoTabPanel getKoteiSisanInfoTabPanel() {

        if (koteiSisanInfoTabPanel == null) {
        	koteiSisanInfoTabPanel = new KkmgKsiuKoteiSisanInfoTabPanel();
        }
        return koteiSisanInfoTabPanel;
    }

    /**
     * 開科校協力科目情報パネルのインスタンスを取得します。
     * @return 開科校協力科目情報パネルインスタンス
     */
    public KkmgKsiuKarikInfoTabPanel getKarikInfoTabPanel() {

        if (karikInfoTabPanel == null) {
        	karikInfoTabPanel = new KkmgKsiuKarikInfoTabPanel();
        }
        return karikInfoTabPanel;
    }

    /**
     * プロパティー変更用リスナーを返します。
     * @return プロパティー変更リスナーに登録しているPropertyChangeSupport
     */
    public PropertyChangeSupport getBoundSupport() {

        if (boundSupport == null) {
            // Created on first use with this pane as the event source; the add and remove listener
            // overrides and the jnkmk relay all share this one instance.
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * 引数の区分に応じて表示するタブを設定します。
     * @param ksnsyokn 区分値
     */
    public void setKsnsyokn(String ksnsyokn) {

        // Clearing first keeps repeated calls from stacking tabs; the getters return the existing
        // panels, so their instances survive a rebuild.
        removeAll();
        addTab("kkmgksiu.tabtitle.syosai", getSyosaiInfoTabPanel());
        addTab("kkmgksiu.tabtitle.ksnsyo", getKsnsyoInfoTabPanel());

        // Five category values share the yokmk tab, KSN gets the fixed-asset tab, KRI gets the
        // karik tab, and any other value leaves only the two fixed tabs.
        if(KubunHojin.KSNSYOKN_SKN.valueEquals(ksnsyokn)
            || KubunHojin.KSNSYOKN_KSS.valueEquals(ksnsyokn)
            || KubunHojin.KSNSYOKN_SYH.valueEquals(ksnsyokn)
            || KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)
            || KubunHojin.KSNSYOKN_TSK.valueEquals(ksnsyokn)){

            addTab("kkmgksiu.tabtitle.yokmk", getYokmkInfoTabPanel());

        }else if(KubunHojin.KSNSYOKN_KSN.valueEquals(ksnsyokn)){

            addTab("kkmgksiu.tabtitle.koteisisan", getKoteiSisanInfoTabPanel());

        }else if(KubunHojin.KSNSYOKN_KRI.valueEquals(ksnsyokn)){

            addTab("kkmgksiu.tabtitle.karik", getKarikInfoTabPanel());
        }
    }

    /**
     * 有効なタブの内容を「科目構成画面」のリクエストに設定する。
     * @param <T> 汎用型
     * @param request 科目構成画面のリクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any other request type is returned unchanged.
        if (request instanceof HojnKsiuKamokTreeBean) {

            // 有効なタブのコンポーネントの内容をリクエストに設定する
            for (int i = 0; i < getTabCount(); i++) {
                // Disabled tabs are skipped, so tabs turned off by mappingFromResponse contribute
                // nothing to the request.
                if (isEnabledAt(i)) {
                    SwingUtil.mappingComponentToRequest(request, getComponentAt(i));
                }
            }
        }

        return request;
    }

    /**
     * 科目構成画面のレスポンスから科目詳細画面のタブの内容を設定する。
     * @param <T> 汎用型
     * @param response 科目構成画面のレスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        if (response instanceof HojnKsiuKamokTreeBean) {

            HojnKsiuKamokTreeBean treeBean = (HojnKsiuKamokTreeBean) response;
            // String.valueOf converts the level into the string form that valueEquals compares
            // against.
            String kmklvlkn = String.valueOf(treeBean.getHkikmk().getKmklvlkn());

            // Index 0 is the detail tab after setKsnsyokn, so both loops start at 1 and leave it
            // enabled; for example, with three tabs only indexes 1 and 2 change.
            if (KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn)) {

                // 科目レベル区分が「科目構成」の場合
                // 先頭以外のタブを無効にし、詳細情報パネルを選択する
                for (int i = 1; i < getTabCount(); i++) {
                    setEnabledAt(i, false);
                }
                setSelectedComponent(getSyosaiInfoTabPanel());

            } else {
                // 先頭以外のタブを有効にする
                for (int i = 1; i < getTabCount(); i++) {
                    setEnabledAt(i, true);
                }
            }

            // 固定資産情報画面がある場合
            if (indexOfComponent(getKoteiSisanInfoTabPanel()) > -1) {

                // This check runs after the loops above, so it overrides their enable state for
                // the fixed-asset tab: enabled only at the small-subject level, otherwise disabled
                // with the selection moved back to the detail tab.
                if (KubunHojin.KMKLVLKN_SYOKMK.valueEquals(kmklvlkn)) {

                    // 科目レベル区分が「小科目」の場合
                    // 固定資産情報画面を有効化する
                    setEnabledComponent(getKoteiSisanInfoTabPanel(), true);

                } else {
                    // 固定資産情報画面を無効化する
                    setEnabledComponent(getKoteiSisanInfoTabPanel(), false);

                    setSelectedComponent(getSyosaiInfoTabPanel());
                }
            }

            // Runs after the enable states are settled and fills every child component, including
            // disabled tabs.
            SwingUtil.mappingComponentsFromResponse(response, getComponents());
        }

        return response;
    }

    /**
     * プロパティ値の変更を教科の性格パネルまたは登録済みリスナーに伝える
     * @param evt プロパティ値の変更イベント
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        // taisykkn is handled locally by passing it to the ksnsyo panel; jnkmk is re-fired from
        // this pane so outside listeners see it; any other property is ignored.
        if (evt.getPropertyName().equals("taisykkn")) {

            // 教科の性格パネルにtaisykknの変更を伝える
        	getKsnsyoInfoTabPanel().changeTaisykkn((String) evt.getNewValue());

        } else if (evt.getPropertyName().equals("jnkmk")) {

            // 上位科目コンボ変更を通達
            getBoundSupport().firePropertyChange("jnkmk", evt.getOldValue(), evt.getNewValue());
        }
    }

    /**
     * 設定されているリスナーにプロパティー変更通達リスナーを設定します。
     * @param l リスナーインスタンス
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Adding to both supports means the listener receives events fired directly by this
        // component as well as the jnkmk events relayed through boundSupport.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * 設定されているリスナーにプロパティー変更通達リスナーを削除します。
     * @param l リスナーインスタンス
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        // Mirrors the add so the listener is dropped from both supports; removing from only one
        // would leave it receiving events.
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * 上位科目コンボボックスの表示範囲を指定する Beanを設定します。
     * @param jnkmkBeanList Beanリスト
     */
    public void setJnkmkBeanList(List<KkmgKsiuJnkmkBean> jnkmkBeanList) {
        // Calling the getter creates the ksnsyo panel if it does not exist yet, so the list can be
        // set before setKsnsyokn adds the tab.
        getKsnsyoInfoTabPanel().setJnkmkBeanList(jnkmkBeanList);
    }

    /**
     * 要素情報パネルに要素科目のBeanリストを設定します。
     * @param yokmkBeanList Beanリスト
     */

    public void setYokmkBenaList( List<KkmgKsiuYokmkBean> yokmkBeanList ) {
    	// As with the jnkmk list, the getter creates the yokmk panel if needed, even when the
    	// current category shows no yokmk tab.
    	getYokmkInfoTabPanel().setYokmkBeanList(yokmkBeanList);
    }
}

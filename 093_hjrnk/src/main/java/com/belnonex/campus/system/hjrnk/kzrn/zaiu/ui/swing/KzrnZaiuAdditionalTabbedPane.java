/*
 * Lazily builds the tab panels for one item of a ledger tree and shows or hides them by the
 * selected node and its system category. The basic info tab is added in initialize and reports
 * "systemkn" changes to propertyChange, which stores the value, rebuilds the tab set through
 * setVisibleToTab and re-fires the event to this pane's own listeners. mappingToRequest writes
 * only the tabs now present into the tree bean and resets the data of hidden ones.
 * mappingFromResponse restores the basic tab, then the tab set, then the other present tabs.
 * setSelectedNode must be called before propertyChange, verify, isVisibleAddMenu or
 * mappingFromResponse, since each reads selectedNode.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.AbstractHojnKsiuAdditionalTabbedPane;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeNode;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理運営→財務（法人管理統括）のタブペインです。<br />
 * 
 */
public class KzrnZaiuAdditionalTabbedPane extends AbstractHojnKsiuAdditionalTabbedPane implements RequestMapper,
        ResponseMapper, StateVerifiable, PropertyChangeListener {

    private static final long serialVersionUID = -788894630626144101L;

    /** タブパネル：基本情報 */
    private KzrnZaiuKihonInfoTabPanel kihonInfoTabPanel;
    /** タブパネル：部門情報 */
    private KzrnZaiuBumonInfoTabPanel bumonInfoTabPanel;
    /** タブパネル：会計連携情報① */
    private KzrnZaiuKaikeiRenkeiInfo1TabPanel kaikeiRenkeiInfo1TabPanel;
    /** タブパネル：会計連携情報② */
    private KzrnZaiuKaikeiRenkeiInfo2TabPanel kaikeiRenkeiInfo2TabPanel;
    /** タブパネル：管財連携情報① */
    private KzrnZaiuKanzaiRenkeiInfo1TabPanel kanzaiRenkeiInfo1TabPanel;
    /** タブパネル：管財連携情報② */
    private KzrnZaiuKanzaiRenkeiInfo2TabPanel kanzaiRenkeiInfo2TabPanel;
    /** タブパネル：管財連携情報③ */
    private KzrnZaiuKanzaiRenkeiInfo3TabPanel kanzaiRenkeiInfo3TabPanel;

    /** 項目：システム区分 */
    private String systemkn;

    /** ツリーノードデータ */
    private HojnKsiuKamokTreeNode selectedNode;

    /**
     * Separate listener support, created by getBoundSupport; listeners added to this pane also
     * land here and so receive the "systemkn" events re-fired by propertyChange.
     */
    private PropertyChangeSupport boundSupport;

    /**
     * 管理運営→財務（法人管理統括）のタブペインのインスタンスを構築します。<br />
     */
    public KzrnZaiuAdditionalTabbedPane() {
        super();
    }

    /**
     * タブを初期化します。<br />
     */
    @Override
    public void initialize() {
        super.initialize();
        // Only the basic info tab is added here; every other tab is added or removed later by
        // setVisibleToTab.
        addTab("kzrnzaiu.tabtitle.kihoninfo", getKihonInfoTabPanel());
    }

    /**
     * 基本情報タブを取得します。<br />
     * 
     * @return 基本情報タブ
     */
    protected KzrnZaiuKihonInfoTabPanel getKihonInfoTabPanel() {
        if (kihonInfoTabPanel == null) {
            kihonInfoTabPanel = new KzrnZaiuKihonInfoTabPanel();
            // Only this panel is given this pane as listener, so a change to its system category
            // combo is what reaches propertyChange and drives the tab set.
            kihonInfoTabPanel.addPropertyChangeListener(this);
        }
        return kihonInfoTabPanel;
    }

    /**
     * 部門情報タブを取得します。<br />
     * 
     * @return 部門情報タブ
     */
    protected KzrnZaiuBumonInfoTabPanel getBumonInfoTabPanel() {
        if (bumonInfoTabPanel == null) {
            bumonInfoTabPanel = new KzrnZaiuBumonInfoTabPanel();
        }
        return bumonInfoTabPanel;
    }

    /**
     * 会計連携情報①タブを取得します。<br />
     * 
     * @return 会計連携情報①タブ
     */
    protected KzrnZaiuKaikeiRenkeiInfo1TabPanel getKaikeiRenkeiInfo1TabPanel() {
        if (kaikeiRenkeiInfo1TabPanel == null) {
            kaikeiRenkeiInfo1TabPanel = new KzrnZaiuKaikeiRenkeiInfo1TabPanel();
        }
        return kaikeiRenkeiInfo1TabPanel;
    }

    /**
     * 会計連携情報②タブを取得します。<br />
     * 
     * @return 会計連携情報②タブ
     */
    protected KzrnZaiuKaikeiRenkeiInfo2TabPanel getKaikeiRenkeiInfo2TabPanel() {
        if (kaikeiRenkeiInfo2TabPanel == null) {
            kaikeiRenkeiInfo2TabPanel = new KzrnZaiuKaikeiRenkeiInfo2TabPanel();
        }
        return kaikeiRenkeiInfo2TabPanel;
    }

    /**
     * 管財連携情報①タブを取得します。<br />
     * 
     * @return 管財連携情報①タブ
     */
    protected KzrnZaiuKanzaiRenkeiInfo1TabPanel getKanzaiRenkeiInfo1TabPanel() {
        if (kanzaiRenkeiInfo1TabPanel == null) {
            kanzaiRenkeiInfo1TabPanel = new KzrnZaiuKanzaiRenkeiInfo1TabPanel();
        }
        return kanzaiRenkeiInfo1TabPanel;
    }

    /**
     * 管財連携情報②タブを取得します。<br />
     * 
     * @return 管財連携情報②タブ
     */
    protected KzrnZaiuKanzaiRenkeiInfo2TabPanel getKanzaiRenkeiInfo2TabPanel() {
        if (kanzaiRenkeiInfo2TabPanel == null) {
            kanzaiRenkeiInfo2TabPanel = new KzrnZaiuKanzaiRenkeiInfo2TabPanel();
        }
        return kanzaiRenkeiInfo2TabPanel;
    }

    /**
     * 管財連携情報③タブを取得します。<br />
     * 
     * @return 管財連携情報③タブ
     */
    protected KzrnZaiuKanzaiRenkeiInfo3TabPanel getKanzaiRenkeiInfo3TabPanel() {
        if (kanzaiRenkeiInfo3TabPanel == null) {
            kanzaiRenkeiInfo3TabPanel = new KzrnZaiuKanzaiRenkeiInfo3TabPanel();
        }
        return kanzaiRenkeiInfo3TabPanel;
    }

    /**
     * システム区分を取得します。<br />
     * 
     * @return systemkn システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定します。<br />
     * 
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 会社コードを設定します。<br />
     * <p>
     * 部門情報タブ、会計連携情報②タブの各コンポーネントに設定します。
     * </p>
     * 
     * @param kaisyocd 会社コード
     * @see KzrnZaiuBumonInfoTabPanel#setKaisyocd(String)
     * @see KzrnZaiuKaikeiRenkeiInfo2TabPanel#setKaisyocd(String)
     */
    public void setKaisyocd(String kaisyocd) {
        // The getters create the panels even while their tabs are hidden, so the company code is
        // held before the tabs are ever added.
        getBumonInfoTabPanel().setKaisyocd(kaisyocd);
        getKaikeiRenkeiInfo2TabPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 選択したノードを設定します。<br />
     * 
     * @param node 選択したノードのツリーデータ
     */
    public void setSelectedNode(HojnKsiuKamokTreeNode node) {
        selectedNode = node;
    }

    /**
     * システム区分値変更時のイベントです。<br />
     * <p>
     * 項目名がsystemknの場合、 システム区分とタブの表示・非表示のためにフィールドを設定します。
     * </p>
     * 
     * @param evt システム区分変更イベント
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Events with any other property name are ignored.
        if (evt.getPropertyName().equals("systemkn")) {
            setSystemkn((String)evt.getNewValue());
            // Tabs are rebuilt with the new category before the event is re-fired, so listeners
            // see a tab set that already matches the new value.
            setVisibleToTab(getSystemkn(), selectedNode.isLeaf());
            // Fired through boundSupport, not the superclass; PropertyChangeSupport fires nothing
            // when old and new values are equal and non-null.
            getBoundSupport().firePropertyChange("systemkn", evt.getOldValue(), evt.getNewValue());
        }
    }

    /**
     * PropertyChangeListenerの追加を行います。<br />
     * <p>
     * 親に加え、自身のBoundSupportに追加します。
     * </p>
     * 
     * @param l リスナ
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Registering in both places lets one listener get the superclass's events and the
        // "systemkn" events re-fired from boundSupport.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * PropertyChangeListenerの削除を行います。<br />
     * <p>
     * 親に加え、自身のBoundSupportから削除します。
     * </p>
     * 
     * @param l リスナ
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * 表示中の各タブの入力状態をタブ単位で検証します。<br />
     * 末端ノードでシステム区分が管財の場合、管財連携情報タブのいずれかの入力を必須とします。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each tab is verified on its own and results are joined with a non-short-circuit &=, so
        // every tab is checked and every tab's messages are collected even after one fails.
        boolean result = true;
        for (int i = 0; i < getTabCount(); i++) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {getComponentAt(i)});
        }

        // 管財登録時入力要否判定
        if (selectedNode.isLeaf()
                && KubunHojin.HJNSYSKN_KZSYS.valueEquals(getSystemkn())
                && (!getKanzaiRenkeiInfo1TabPanel().isInputed() && !getKanzaiRenkeiInfo2TabPanel().isInputed() && !getKanzaiRenkeiInfo3TabPanel()
                      .isInputed())) {
            // Reached only for a leaf whose category is the asset system and whose three
            // asset-link panels all report no input; the error is attached to panel ①.
            MessageUtil.addErrorMessage(messageViewer, getKanzaiRenkeiInfo1TabPanel(), "kzrnzaiu.msg.kanzairenkeierror");
            result &= false;
        }
        return result;
    }

    /**
     * @{inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Requests of any other type are returned unchanged; the bean's additional bean is cast,
        // so it must be a KzrnZaiuKamokTreeAdditionalBean.
        if (request instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)request;
            KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean)bean.getAdditionalBean();
            SwingUtil.mappingComponentToRequest(bean, getKihonInfoTabPanel());

            // 部門情報タブ
            if (indexOfComponent(getBumonInfoTabPanel()) >= 0) {
                // indexOfComponent is at least 0 only while the tab is in the pane; when it is
                // hidden, the department list is replaced by an empty list so the request carries
                // no departments.
                SwingUtil.mappingComponentToRequest(additionalBean, getBumonInfoTabPanel());
            } else {
                additionalBean.setKmkbmList(new ArrayList<>());
            }

            // 会計連携情報タブ
            if (indexOfComponent(getKaikeiRenkeiInfo1TabPanel()) >= 0) {
                // Only tab ①'s presence is tested, because setVisibleKaikeiRenkeiTab adds and
                // removes tabs ① and ② together; when hidden, the three item fields are set to
                // null and the link list is emptied.
                SwingUtil.mappingComponentToRequest(bean.getHkikmk(), getKaikeiRenkeiInfo1TabPanel());
                SwingUtil.mappingComponentToRequest(additionalBean, getKaikeiRenkeiInfo2TabPanel());
            } else {
                bean.getHkikmk().setZankrkkn(null);
                bean.getHkikmk().setTaisykkn(null);
                bean.getHkikmk().setZanksnkn(null);
                additionalBean.setUkrenList(new ArrayList<>());
            }

            // 管財連携情報タブ
            if (indexOfComponent(getKanzaiRenkeiInfo1TabPanel()) >= 0) {
                // An HKmkkz is created when missing, so asset panels ① and ② both write into the
                // same object; when the tabs are hidden, the object is dropped and the list
                // emptied.
                HKmkkz hkmkkz = additionalBean.getHkmkkz();
                if (hkmkkz == null) {
                    additionalBean.setHkmkkz(new HKmkkz());
                    hkmkkz = additionalBean.getHkmkkz();
                }
                SwingUtil.mappingComponentToRequest(hkmkkz, getKanzaiRenkeiInfo1TabPanel());
                SwingUtil.mappingComponentToRequest(hkmkkz, getKanzaiRenkeiInfo2TabPanel());
                SwingUtil.mappingComponentToRequest(additionalBean, getKanzaiRenkeiInfo3TabPanel());
            } else {
                additionalBean.setHkmkkz(null);
                additionalBean.setKmksnList(new ArrayList<>());
            }
        }
        return request;
    }

    /**
     * @{inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)response;
            // Restores the whole tab set from a tree bean.
            mappingFromKamokTreeBean(bean);
        } else if ((response instanceof List) && indexOfComponent(getKaikeiRenkeiInfo2TabPanel()) >= 0) {
            // A List response fills only accounting-link tab ②, and only while that tab is shown;
            // any other response is returned untouched.
            SwingUtil.mappingComponentFromResponse(response, getKaikeiRenkeiInfo2TabPanel());
        }
        return response;
    }

    /**
     * @{inheritDoc}
     */
    public boolean isVisibleAddMenu() {
        // The selected node's user bean is cast to the tree bean to read its item level.
        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)selectedNode.getUserBean();
        boolean result = true;
        // 内訳は常に追加不可
        result &= !KubunHojin.KMKLVLKN_UTIWK3.valueEquals(String.valueOf(bean.getHkikmk().getKmklvlkn()));

        // システム区分選択されている科目は追加不可
        result &= !(selectedNode.isLeaf() && getKihonInfoTabPanel().getSystemknComboBox().isSelected());
        return result;
    }

    /**
     * 科目ツリーデータから復元を行います。<br />
     * 
     * @param bean 科目ツリーデータ
     */
    protected void mappingFromKamokTreeBean(HojnKsiuKamokTreeBean bean) {
        // The basic tab is restored first; setVisibleToTab then uses the systemkn field last
        // stored by propertyChange, and only tabs present after that call are filled.
        SwingUtil.mappingComponentFromResponse(bean, getKihonInfoTabPanel());

        setVisibleToTab(getSystemkn(), selectedNode.isLeaf());

        // 部門情報タブ
        if (indexOfComponent(getBumonInfoTabPanel()) >= 0) {
            SwingUtil.mappingComponentFromResponse(bean, getBumonInfoTabPanel());
        }
        // 会計連携情報タブ
        if (indexOfComponent(getKaikeiRenkeiInfo1TabPanel()) >= 0) {
            SwingUtil.mappingComponentFromResponse(bean.getHkikmk(), getKaikeiRenkeiInfo1TabPanel());
        }
        // This call makes its own presence check for tab ②.
        mappingToKaikeiRenkeiInfo2FromKamokTreeBean(bean);

        // 管財連携情報タブの復元
        HKmkkz hkmkkz = ((KzrnZaiuKamokTreeAdditionalBean)bean.getAdditionalBean()).getHkmkkz();
        if (indexOfComponent(getKanzaiRenkeiInfo1TabPanel()) >= 0) {
            if (hkmkkz != null) {
                SwingUtil.mappingComponentFromResponse(hkmkkz, getKanzaiRenkeiInfo1TabPanel());
            }
        }
        if (indexOfComponent(getKanzaiRenkeiInfo2TabPanel()) >= 0) {
            if (hkmkkz != null) {
                SwingUtil.mappingComponentFromResponse(hkmkkz, getKanzaiRenkeiInfo2TabPanel());
            }
        }
        if (indexOfComponent(getKanzaiRenkeiInfo3TabPanel()) >= 0) {
            SwingUtil.mappingComponentFromResponse(bean.getAdditionalBean(), getKanzaiRenkeiInfo3TabPanel());
        }
    }

    /**
     * 会計連携情報タブ②用に科目ツリーデータから復元を行います。<br />
     * 
     * @param bean 科目ツリーデータ
     */
    public void mappingToKaikeiRenkeiInfo2FromKamokTreeBean(HojnKsiuKamokTreeBean bean) {
        // Public so callers can refresh tab ② alone; does nothing while the tab is hidden.
        if (indexOfComponent(getKaikeiRenkeiInfo2TabPanel()) >= 0) {
            SwingUtil.mappingComponentFromResponse(bean.getAdditionalBean(), getKaikeiRenkeiInfo2TabPanel());
        }
    }

    /**
     * 自身のPropertyChangeListenerを管理するサポートを取得します。<br />
     * 
     * @return 自身のBoundSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created on first use with this pane as the event source.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * システム区分や科目の種類に応じてタブの表示・非表示を設定します。<br />
     * 末端ノードでシステム区分が選択されている場合は部門情報タブを表示し、
     * システム区分が会計の場合は会計連携情報タブを、管財の場合は管財連携情報タブを表示します。<br />
     * 非表示にするタブは状態をクリアしてから取り除きます。
     * 
     * @param system 現在のシステム区分
     * @param isLeaf 現在選択されているノードが末端か否か
     */
    protected void setVisibleToTab(String system, boolean isLeaf) {
        // The department panel is cleared on every call, shown or not. Example: a leaf with the
        // accounting category shows the department and accounting-link tabs; a leaf with the asset
        // category shows the department and asset-link tabs; a non-leaf removes all of them.
        SwingUtil.clearState(getBumonInfoTabPanel());
        if (isLeaf && StringUtil.notEmpty(system)) {
            addTab("kzrnzaiu.tabtitle.bumoninfo", getBumonInfoTabPanel());
        } else {
            remove(getBumonInfoTabPanel());
        }
        setVisibleKaikeiRenkeiTab(isLeaf && KubunHojin.HJNSYSKN_KKSYS.valueEquals(system));
        setVisibleKanzaiRenkeiTab(isLeaf && KubunHojin.HJNSYSKN_KZSYS.valueEquals(system));
    }

    /**
     * Adds tabs ① and ② together, or clears both and then removes them, so their contents are
     * reset before they leave the pane.
     */
    protected void setVisibleKaikeiRenkeiTab(boolean visible) {
        if (visible) {
            addTab("kzrnzaiu.tabtitle.kaikeirenkei1info", getKaikeiRenkeiInfo1TabPanel());
            addTab("kzrnzaiu.tabtitle.kaikeirenkei2info", getKaikeiRenkeiInfo2TabPanel());
        } else {
            SwingUtil.clearState(getKaikeiRenkeiInfo1TabPanel());
            SwingUtil.clearState(getKaikeiRenkeiInfo2TabPanel());
            remove(getKaikeiRenkeiInfo1TabPanel());
            remove(getKaikeiRenkeiInfo2TabPanel());
        }
    }

    /**
     * Same rule for the three asset-link tabs: all are added, or all are cleared and then removed.
     */
    protected void setVisibleKanzaiRenkeiTab(boolean visible) {
        if (visible) {
            addTab("kzrnzaiu.tabtitle.kanzairenkei1info", getKanzaiRenkeiInfo1TabPanel());
            addTab("kzrnzaiu.tabtitle.kanzairenkei2info", getKanzaiRenkeiInfo2TabPanel());
            addTab("kzrnzaiu.tabtitle.kanzairenkei3info", getKanzaiRenkeiInfo3TabPanel());
        } else {
            SwingUtil.clearState(getKanzaiRenkeiInfo1TabPanel());
            SwingUtil.clearState(getKanzaiRenkeiInfo2TabPanel());
            SwingUtil.clearState(getKanzaiRenkeiInfo3TabPanel());
            remove(getKanzaiRenkeiInfo1TabPanel());
            remove(getKanzaiRenkeiInfo2TabPanel());
            remove(getKanzaiRenkeiInfo3TabPanel());
        }
    }
}

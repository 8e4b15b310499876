/*
 * Base for the facility screen's tabs: setTargetSisetu stores the facility response, lets the
 * subclass fill its components through initialize, and then snapshots the components into a bean
 * built by createBean as the baseline for change checks. isChanged compares a fresh snapshot
 * against that baseline. mappingFromResponse reaches setTargetSisetu only for a JiknSstuResponse,
 * and mappingToRequest passes the request through unchanged unless a subclass overrides it.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

/**
 * 施設画面タブパネルテンプレート
 */
public abstract class JiknSstuTabPanelTemplate<E> extends CTabPanel
        implements ResponseMapper, RequestMapper, StateChangeChecker {

    private static final long serialVersionUID = -3831379772966071240L;

    /**
     * 変更確認用。
     */
    protected transient BeanListStateChangedChecker<E> beanListStateChangedChecker;

    /**
     * 表示対象となる施設のレスポンスを保持するオブジェクト
     */
    private JiknSstuResponse jiknSstuResponse;

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {

        if (this.beanListStateChangedChecker != null) {
            // Returns false until setTargetSisetu has created the checker; after that, each call
            // builds a new bean from the current components to compare.
            return this.beanListStateChangedChecker.isChanged(this.getPresentData());
        }

        return false;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        /* 施設情報 */
        if (response instanceof JiknSstuResponse) {
            // Any other response type is returned unchanged without touching the tab.
            setTargetSisetu((JiknSstuResponse) response);
        }

        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        return request;
    }

    /**
     * 対象施設の設定<br>
     * 初期化処理を行い、変更チェック用のBeanListStateChangedCheckerを設定します。
     *
     * @param targetJiknSstuResponse
     *            対象施設レスポンスオブジェクト
     */
    @SuppressWarnings("unchecked")
    public void setTargetSisetu(JiknSstuResponse targetJiknSstuResponse) {

        this.jiknSstuResponse = targetJiknSstuResponse;
        // initialize must run before the snapshot below, so the values it loads become the
        // baseline instead of counting as changes.
        this.initialize(targetJiknSstuResponse);

        // 変更チェック用beanの設定
        this.beanListStateChangedChecker =
                new BeanListStateChangedChecker<E>((E) this.getPresentData());
    }

    /**
     * 変更チェック用のbean生成メソッド
     *
     * @return beanオブジェクト
     */
    protected abstract E createBean();

    /**
     * 画面上のコンポーネント状態から、beanを生成します。<br>
     *
     * @return beanオブジェクト
     */
    @SuppressWarnings("unchecked")
    protected E getPresentData() {

        // getComponentsを呼び出すことで、パネル内部のコンポーネントの値をbeanに設定する。
        E bean = this.createBean();
        // Creating a new bean on every call keeps later snapshots from being written into the
        // baseline object held by the checker.
        SwingUtil.mappingComponentsToRequest(bean, this.getComponents());
        return bean;
    }

    /**
     * 対象施設のレスポンスを取得します。
     *
     * @return JiknSstuResponseオブジェクト
     */
    protected JiknSstuResponse getTargetJiknSstuResponse() {
        // Null until setTargetSisetu has run.
        return this.jiknSstuResponse;
    }

    /**
     * 初期化
     *
     * @param jiknSstuResponse
     */
    protected abstract void initialize(JiknSstuResponse jiknSstuResponse);
}

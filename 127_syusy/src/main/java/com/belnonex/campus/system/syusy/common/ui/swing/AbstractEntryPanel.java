/*
 * Base tab panel for entering one record of type E. It maps its child components to and from
 * request and response beans, validates them, and reports whether the user changed anything since
 * the last load. mappingFromResponse fills the components and then saves their state as a baseline
 * in a BeanStateChangedChecker. isChanged rebuilds the current state the same way and compares it
 * with that baseline. Subclasses supply createNewBean, which every snapshot and comparison maps
 * the components into. Until the first response is mapped, the checker is the placeholder returned
 * by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * １つの学生を入力する、学生基本情報入力、学生機能情報入力の抽象クラスです。<br />
 * 
 * 
 */
public abstract class AbstractEntryPanel<E> extends CTabPanel implements RequestMapper, ResponseMapper,
        StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = 3539475803673585224L;
    /**
     * Starts as the placeholder checker so isChanged can be called before any data is loaded. It
     * is replaced on every mappingFromResponse.
     */
    private BeanStateChangedChecker<E> stateChangedChecker = BeanStateChangedChecker.getNull();
    /**
     * Optional bean properties for the checker to compare. When unset or empty, getPropertyNames
     * returns null and no names are added to the checker.
     */
    private List<String> propertyNames;

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d"
                + "\u307e\u305b\u3093");

        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d"
                + "\u307e\u305b\u3093");

        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // The baseline is taken after the components are filled, so the loaded values become the
        // state that isChanged compares against.
        setStateChangeChecker();

        return response;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getCurrentState());
    }

    /**
     * 現在の入力状態を取得します。 <br />
     */
    protected E getCurrentState() {
        // A new bean is built on each call, so the stored baseline and the current state are
        // separate objects.
        return SwingUtil.mappingComponentsToRequest(createNewBean(), getComponents());
    }

    /**
     * 各サブクラスが、新規にリクエストBeanを生成して返してください。<br/>
     * 
     */
    protected abstract E createNewBean();

    /**
     * 現在の入力状態を基に変更確認を行うチェッカを設定します。<br />
     * 
     */
    protected void setStateChangeChecker() {
        // A new checker replaces the old one each time, so the baseline always reflects the most
        // recent load.
        stateChangedChecker = new BeanStateChangedChecker<E>();
        if (getPropertyNames() != null) {
            stateChangedChecker.addPropertyNames(getPropertyNames());
        }
        stateChangedChecker.setBeforeBean(getCurrentState());
    }

    public String[] getPropertyNames() {
        if (propertyNames != null && propertyNames.size() > 0) {
            // Returns the names as an array. For example, after setPropertyNames("a", "b") this
            // yields {"a", "b"}; after a call with no arguments it yields null.
            return propertyNames.toArray(new String[0]);
        }
        return null;
    }

    public void setPropertyNames(String... propertyNames) {
        // Each call replaces the earlier list. The new names take effect only at the next
        // setStateChangeChecker call, that is, the next mappingFromResponse.
        this.propertyNames = new ArrayList<String>();
        for (String property : propertyNames) {
            this.propertyNames.add(property);
        }
    }

}

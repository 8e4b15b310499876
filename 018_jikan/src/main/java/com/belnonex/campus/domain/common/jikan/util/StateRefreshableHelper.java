/*
 * Collects StateRefreshable objects and forwards a refresh call to each of them, so a whole group
 * can be refreshed through one StateRefreshable.
 */
package com.belnonex.campus.domain.common.jikan.util;

import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * {@link StateRefreshable}のヘルパクラスです。<br/>
 * 
 *
 */
public class StateRefreshableHelper implements StateRefreshable {

    /**
     * Keeps members in registration order and allows duplicates; an object added twice is
     * refreshed twice.
     */
    private final List<StateRefreshable> stateRefreshables = new ArrayList<StateRefreshable>();

    /**
     * @return stateRefreshables
     */
    protected List<StateRefreshable> getStateRefreshables() {
        return this.stateRefreshables;
    }

    /**
     * {@link StateRefreshable}を追加します。<br/>
     * 
     * @param stateRefreshable
     *            {@link StateRefreshable}
     */
    public void addStateRefreshable(StateRefreshable stateRefreshable) {
        Assert.notNull(stateRefreshable);
        getStateRefreshables().add(stateRefreshable);
    }

    /**
     * {@link StateRefreshable}を取り除きます。<br/>
     * 
     * @param stateRefreshable
     *            {@link StateRefreshable}
     */
    public void removeStateRefreshable(StateRefreshable stateRefreshable) {
        Assert.notNull(stateRefreshable);
        // List.remove drops only the first equal entry and does nothing when the object is absent.
        getStateRefreshables().remove(stateRefreshable);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.domain.common.jikan.util.StateRefreshable#refresh()
     */
    @Override
    public void refresh() {
        // Members are refreshed in the order they were added. Adding or removing members from
        // inside a member's refresh can make the list iterator throw
        // ConcurrentModificationException.
        for (StateRefreshable stateRefreshable : this.stateRefreshables) {
            stateRefreshable.refresh();
        }
    }

}

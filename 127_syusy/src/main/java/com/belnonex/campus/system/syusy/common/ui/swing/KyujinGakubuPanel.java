/*
 * Department selection panel that maps its checkboxes to and from an SKyusy. Each checked
 * department code becomes one SKyuga entry, and both mapping methods reject a null object or one
 * that is not an SKyusy.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashSet;
import java.util.Set;

/**
 * 求人票の学部を選択する学部パネルです。<br>
 *
 */
public class KyujinGakubuPanel extends GakubuPanel {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 3901463188663988988L;

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Assert throws if the response is null or is not an SKyusy.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.state(response instanceof SKyusy, "responseがSKyusyではありません");

        SKyusy kyusy = (SKyusy) response;
        // Boxes are only ticked here, never unticked, so ticks already on the panel stay in place.
        for (SKyuga kyuga : kyusy.getSKyugas()) {
            selectCheckBoxByCodeValue(kyuga.getComp_id().getSyugabcd(), true);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.state(request instanceof SKyusy, "requestがSKyusyではありません");

        Set<SKyuga> kyugaSet = new HashSet<SKyuga>();
        for (String syugabcd : getSelectedGakubuCodeValueSet()) {
            // Every entry gets a key of three zeros plus the department code. setSKyugas then
            // replaces the request's whole set, so departments that are not checked are dropped.
            kyugaSet.add(new SKyuga(new SKyugaPK(0, 0, 0, syugabcd)));
        }
        ((SKyusy) request).setSKyugas(kyugaSet);
        return request;
    }

}

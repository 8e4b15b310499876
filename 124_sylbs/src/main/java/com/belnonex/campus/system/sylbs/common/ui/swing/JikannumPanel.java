/*
 * Lets the user enter an integer count in a spinner placed between an item label and a unit label,
 * and maps that count to and from request and response objects through the property "jikannum".
 * When building a request it commits any pending edit and then writes getJikannum(). When a
 * response arrives it leaves the mapping to the spinner, and skips it for a null response. clear()
 * and setEnabled() act on the spinner only.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

public class JikannumPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 1854416842700818330L;

    private CItemLabel jikannumLabel;
    private NumberIntegerSpinner jikannumSpinner;
    private CLabel numLabel;

    public JikannumPanel() {
        super();
        initialize();
    }

    public Integer getJikannum() {
        // The Integer comes from the spinner; it is passed into the request as an object and never
        // unboxed here.
        return getJikannumSpinner().getIntegerValue();
    }

    protected void initialize() {
        numLabel = new CLabel();
        // The unit label sits at x 133, to the right of the spinner's 87 to 127 span.
        numLabel.setBounds(new Rectangle(133, 0, 35, 21));
        numLabel.setMessage("sylbsjikannum.label.num");
        jikannumLabel = new CItemLabel();
        jikannumLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        jikannumLabel.setBounds(new Rectangle(0, 0, 81, 21));
        jikannumLabel.setMessage("sylbsjikannum.label.jikannum");
        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 168, 21));
        this.add(jikannumLabel, null);
        this.add(getJikannumSpinner(), null);
        this.add(numLabel, null);
        initializeWithDefalutValue();
    }

    /**
     * Empty hook that initialize() calls last; a subclass can override it to preset the spinner.
     */
    protected void initializeWithDefalutValue() {
    }

    public void setItemLabelMessage(String msg) {
        jikannumLabel.setMessage(msg);
    }

    protected NumberIntegerSpinner getJikannumSpinner() {
        if (jikannumSpinner == null) {
            // The spinner is created with a null first argument, followed by 0, 99 and 1.
            jikannumSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1));
            jikannumSpinner.setBounds(new Rectangle(87, 0, 40, 21));
            jikannumSpinner.setMappingPropertyName("jikannum");
        }
        return jikannumSpinner;
    }

    @Override
    public void setEnabled(boolean b) {
        this.getJikannumSpinner().setEnabled(b);
    }

    @Override
    public void clear() {
        getJikannumSpinner().clear();
    }

    @Override
    @SuppressWarnings("boxing")
    public <T> T mappingToRequest(final T req) throws IllegalArgumentException {
        // Commits text still being typed in the spinner, so that getJikannum reads the edited
        // value and not the last committed one.
        getJikannumSpinner().commitEdit();
        PropertyUtil.setProperty(req, getJikannumSpinner().getMappingPropertyName(), getJikannum());

        return req;
    }

    public <T> T mappingFromResponse(final T res) throws IllegalArgumentException {
        // A null response is skipped, so the spinner keeps its current value.
        if (res != null) {
            getJikannumSpinner().mappingFromResponse(res);
        }

        return res;
    }

}

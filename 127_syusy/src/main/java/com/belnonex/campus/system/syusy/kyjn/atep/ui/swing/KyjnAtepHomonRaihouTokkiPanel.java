/*
 * Builds the visit-schedule criteria strip: a visit-date from/to range and a visit-category
 * dropdown, each next to a caption label. initialize places the four children at fixed pixel
 * coordinates, creating each through a lazy getter. mappingToRequest later copies the values of
 * those same child components into a caller's request object.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 訪問予定情報パネル。<br>
 */
public class KyjnAtepHomonRaihouTokkiPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 2517289498432522693L;

    private CItemLabel homondyItemLabel = null;
    private CItemLabel homonknItemLabel = null;
    private KubunComboBox homonknComboBox = null;

    private DateTextFieldFromToPanel homondyDateTextFieldFromToPanel = null;

    /**
     * Constructor.
     */
    public KyjnAtepHomonRaihouTokkiPanel() {
        super();
        initialize();
    }

    /**
     * The strip sits at (6, 285) and is sized 928 by 73. Captions are at x=9 and inputs at x=156,
     * on rows y=18 and y=45, so the second row is 27 pixels below the first.
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(1, 1));
        this.setLocation(new Point(6, 285));
        this.setSize(new Dimension(928, 73));

        // Only components added here become children of this panel, so only they reach the request
        // mapping; a getter called for a component that was never added would create it without it
        // taking part.
        this.add(getHomondyItemLabel(), null);
        this.add(getHomonknItemLabel(), null);

        this.add(getHomondyDateTextFieldFromToPanel(), null);
        this.add(getHomonknComboBox(), null);
    }

    /**
     * Each lazy getter builds its component on the first call and returns the same instance
     * afterwards, so calls from initialize or from subclasses never create duplicates.
     */
    protected CItemLabel getHomondyItemLabel() {
        if (homondyItemLabel == null) {
            homondyItemLabel = new CItemLabel();
            homondyItemLabel.setSize(new Dimension(141, 21));
            homondyItemLabel.setLocation(new Point(9, 18));
            homondyItemLabel.setMessage("kyjnatep.label.homondy");
        }
        return homondyItemLabel;
    }

    protected CItemLabel getHomonknItemLabel() {
        if (homonknItemLabel == null) {
            homonknItemLabel = new CItemLabel();
            homonknItemLabel.setSize(new Dimension(141, 21));
            homonknItemLabel.setLocation(new Point(9, 45));
            homonknItemLabel.setMessage("kyjnatep.label.homonkn");
        }
        return homonknItemLabel;
    }

    protected DateTextFieldFromToPanel getHomondyDateTextFieldFromToPanel() {
        if (homondyDateTextFieldFromToPanel == null) {
            homondyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            homondyDateTextFieldFromToPanel.setBounds(new Rectangle(156, 18, 295, 21));
            // The range panel gets an error message key and separate resolved captions for its
            // from and to ends, with no message arguments.
            homondyDateTextFieldFromToPanel.setMessageId("kyjnatep.homondyFromTo.errmessage");

            homondyDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kyjnatep.label.homondyFrom",
                    new Object[0]));
            homondyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kyjnatep.label.homondyTo",
                    new Object[0]));

            // The start and end dates are bound to the request properties homondyFrom and
            // homondyTo respectively.
            homondyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("homondyFrom");
            homondyDateTextFieldFromToPanel.setMappingPropertyNameToDate("homondyTo");
            homondyDateTextFieldFromToPanel.setName(MessageManager.getMessage("kyjnatep.label.homondy", new Object[0]));
        }
        return homondyDateTextFieldFromToPanel;
    }

    protected KubunComboBox getHomonknComboBox() {
        if (homonknComboBox == null) {
            homonknComboBox = new KubunComboBox();
            homonknComboBox.setLocation(new Point(156, 45));
            homonknComboBox.setSize(new Dimension(79, 21));
            // A leading empty entry lets the category be left unselected; the entries come from
            // the HOUMONRAIHOU category and the choice binds to homonkn.
            homonknComboBox.setDisplayFirstEmptyItem(true);
            homonknComboBox.setKubunCategory(KubunSyusyCategory.HOUMONRAIHOU);
            homonknComboBox.setMappingPropertyName("homonkn");
        }
        return homonknComboBox;
    }

    /**
     * Passes the request and this panel's direct children to SwingUtil and casts the result back
     * to T; the cast is unchecked, so the caller gets whatever object the utility returns.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}

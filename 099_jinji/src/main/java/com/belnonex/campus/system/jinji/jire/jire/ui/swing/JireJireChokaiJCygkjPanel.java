/*
 * Edits the CHOKAI_GENKYU JCykji record of one JHatri in a tabbed panel. A second tab for the
 * hiwari fields is added by init only when the dnysystmkn value is DONYUSYSTEM_KYUYO or
 * DONYUSYSTEM_JINKYU. init loads an existing record into the input and hiwari panels, and focus
 * and property listeners keep the hiwari panel's start and end dates in step with the info panel's
 * haturedy and the end-date field. verify checks the same components and queries three application
 * services, isChanged compares them with the stored record, and mappingToResponse writes them back
 * into the JHatri. Those three read the JHatri and info panel handed to init, so init must run
 * first.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JireJireChokaiJCygkjPanel extends AbstractJireJirePanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -422194177075625548L;

    /**
     * Holds the input panel as its first tab and, when init decides so, the hiwari panel as a
     * second; each tab's panel is also registered through addChildInputComponents.
     */
    private CTabbedPane bodyTabbedPane;

    private JireJireChokaiJCygkjInputPanel jireJireChokaiJCygkjInputPanel;

    private JireJireChokaiJCygkjHiwariPanel jireJireChokaiJCygkjHiwariPanel;

    /**
     * Set to true only in init, for the two dnysystmkn values, and never reset in this class. It
     * gates the hiwari tab, the start-date sync, the end-date comparison in isChanged and the
     * hiwari part of the mapping.
     */
    private boolean kyusyokuHiwariShowFlg;

    /**
     * Builds only the first tab here, because whether the hiwari tab appears depends on the
     * dnysystmkn value that arrives later through init.
     */
    public JireJireChokaiJCygkjPanel() {
        super();
        initialize();
    }

    /**
     * With a null layout the tab pane appears only through the absolute bounds set in
     * getBodyTabbedPane.
     */
    protected void initialize() {
        setLayout(null);
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * Lazily creates the pane once, at (9, 6) with an 871 by 278 area, holding only the input
     * panel; later calls return the same instance.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(9, 6, 871, 278));
            bodyTabbedPane.addTab("減給", null, getJireJireChokaiJCygkjInputPanel(), null);
            // Registers the input panel's components with the pane in addition to showing it as a
            // tab.
            bodyTabbedPane.addChildInputComponents(getJireJireChokaiJCygkjInputPanel());
        }
        return bodyTabbedPane;
    }

    protected JireJireChokaiJCygkjInputPanel getJireJireChokaiJCygkjInputPanel() {
        // Creates the input panel once and attaches its listeners in the same step, so each
        // listener is registered a single time per panel instance.
        if (jireJireChokaiJCygkjInputPanel == null) {
            jireJireChokaiJCygkjInputPanel = new JireJireChokaiJCygkjInputPanel();
            // Leaving the end-date field pushes its date into the hiwari panel and re-evaluates
            // which hiwari end fields take part in input checks.
            jireJireChokaiJCygkjInputPanel.getKikaendyTextField().getDateTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kyusyokuInputPanelFocusLost();
                }

            });
            // Every insert or removal of text in the end-date field calls the info panel's
            // isHatureiInput; the returned value is not used here.
            jireJireChokaiJCygkjInputPanel.getKikaendyTextField().getDateTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    // Left empty: plain text documents report typing through insertUpdate and
                    // removeUpdate, while changedUpdate covers attribute changes only.
                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            // Same reaction for the gentukh text field, so typing or clearing it also calls the
            // info panel.
            jireJireChokaiJCygkjInputPanel.getGentukhTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            // Same reaction for the genritbs numeric field.
            jireJireChokaiJCygkjInputPanel.getGenritbsTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            // Same reaction for the genritbb numeric field.
            jireJireChokaiJCygkjInputPanel.getGenritbbTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            // The jirjiycd combo reports selection through a ChangeListener rather than a
            // document, but triggers the same info-panel call.
            jireJireChokaiJCygkjInputPanel.getJirjiycdComboBox().addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent event) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }

            });

        }
        return jireJireChokaiJCygkjInputPanel;
    }

    protected void kyusyokuInputPanelFocusLost() {
        // An empty end-date field is passed to the hiwari panel as DateUtil.getMaximumDate, so a
        // period with no entered end still gets an upper bound.
        if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
            getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
        } else {
            getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel()
                .setKikaendy(getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate());
        }
        // Visibility of the end fields is read after the new end date has been set, so the
        // input-checked list follows what the hiwari panel shows at that moment; hidden end fields
        // are taken off the list.
        HiwariPanel hiwariPanel = getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel();
        if (hiwariPanel.getEndchobbTextField().isVisible()) {
            getBodyTabbedPane().addInputCheckedComponents(
                hiwariPanel,
                new JComponent[] {
                    hiwariPanel.getEndchobbTextField(), hiwariPanel.getEndchobsTextField(),
                    hiwariPanel.getEndtsubsTextField(),});
        } else {
            getBodyTabbedPane().removeInputCheckedComponents(
                hiwariPanel,
                new JComponent[] {
                    hiwariPanel.getEndchobbTextField(), hiwariPanel.getEndchobsTextField(),
                    hiwariPanel.getEndtsubsTextField(),});
        }
    }

    protected JireJireChokaiJCygkjHiwariPanel getJireJireChokaiJCygkjHiwariPanel() {
        // Creates the hiwari panel once whether or not it is ever shown as a tab, because other
        // methods read its fields unconditionally. Document listeners go on eight of its fields:
        // sttchobs, sttchobb, sttchori, stttsubs, stttsuri, endchobs, endchobb and endtsubs.
        if (jireJireChokaiJCygkjHiwariPanel == null) {
            jireJireChokaiJCygkjHiwariPanel = new JireJireChokaiJCygkjHiwariPanel();

            // Each of the eight listeners calls the info panel's isHatureiInput on insert and
            // removal, exactly as the input-panel listeners do.
            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getSttchobsTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getSttchobbTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getSttchoriTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getStttsubsTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getStttsuriTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getEndchobsTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getEndchobbTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

            jireJireChokaiJCygkjHiwariPanel.getHiwariPanel().getEndtsubsTextField().getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void changedUpdate(DocumentEvent de) {

                    }

                    public void insertUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }

                    public void removeUpdate(DocumentEvent de) {
                        getJireJireJireiInfoPanel().isHatureiInput();
                    }
                });

        }
        return jireJireChokaiJCygkjHiwariPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(
        JHatri jhatri,
        JireJireResponse selectedKysyk,
        List<JHatri> insertDataList,
        List<JHatri> deleteDataList,
        List<JHatri> updateDataList,
        JireJireJireiDialog.OPERATION_TYPE type,
        JireJireJireiInfoPanel jireJireJireiInfoPanel,
        MessagePanel messagePanel,
        String dnysystmkn,
        boolean revivalFlg) {
        // Passed up first because the rest of init reads the values back through inherited getters
        // such as getJHatri, getType, getDnysystmkn and getJireJireJireiInfoPanel rather than
        // through the parameters.
        super.init(
            jhatri,
            selectedKysyk,
            insertDataList,
            deleteDataList,
            updateDataList,
            type,
            jireJireJireiInfoPanel,
            messagePanel,
            dnysystmkn,
            revivalFlg);

        // Picks the first JCykji whose cyokaikn is CHOKAI_GENKYU; it stays null when no record of
        // that kind exists, and then the non-ENTRY branch below loads nothing.
        JCykji tmpJCykji = null;
        if (jhatri.getJCykjis() != null) {
            for (JCykji jcykji : getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_GENKYU.valueEquals(jcykji.getCyokaikn())) {
                    tmpJCykji = jcykji;
                    break;
                }
            }
        }

        // Only these two dnysystmkn values turn the flag on; any other value leaves it at its
        // default false.
        if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(getDnysystmkn())
            || KubunJkcmn.DONYUSYSTEM_JINKYU.valueEquals(getDnysystmkn())) {
            setKyusyokuHiwariShowFlg(true);
        }

        if (isKyusyokuHiwariShowFlg()) {
            // The hiwari tab is appended after the first tab, and the end-date field is made
            // visible only in this branch.
            getBodyTabbedPane().addTab("休職日割", null, getJireJireChokaiJCygkjHiwariPanel(), null);
            getBodyTabbedPane().addChildInputComponents(getJireJireChokaiJCygkjHiwariPanel());
            getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().setVisible(true);
            HiwariPanel hiwariPanel = getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel();
            // The five start fields always join the input-checked list; the end fields are handled
            // separately because they are added only while visible.
            getBodyTabbedPane().addInputCheckedComponents(
                hiwariPanel,
                new JComponent[] {
                    hiwariPanel.getSttchobsTextField(), hiwariPanel.getSttchobbTextField(),
                    hiwariPanel.getSttchoriTextField(), hiwariPanel.getStttsubsTextField(),
                    hiwariPanel.getStttsuriTextField(),});
        }

        // For ENTRY the start label comes from the info panel's haturedy and only when it is set;
        // every other operation type shows the stored JHatri's haturedy and loads the found
        // record's values.
        if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getType())) {
            if (getJireJireJireiInfoPanel().getHaturedy() != null) {
                getJireJireChokaiJCygkjInputPanel().getKikastdyLabel1().setText(
                    JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
            }
        } else {
            if (tmpJCykji != null) {
                getJireJireChokaiJCygkjInputPanel().getKikastdyLabel1().setText(
                    JKDateUtil.convertDateToFormattedString(getJHatri().getHaturedy()));
                // Start and end are set on the hiwari panel before mappingFromResponse, so the
                // record's hiwari values are loaded into a panel that already holds the period.
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().setKikastdy(getJHatri().getHaturedy());
                // The stored end date goes into both the visible field and the hiwari panel so the
                // two agree.
                getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().setDate(tmpJCykji.getTekenddy());
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().setKikaendy(tmpJCykji.getTekenddy());
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().mappingFromResponse(tmpJCykji);

                // Loads the four input-panel values from the stored record; genritbs and genritbb
                // go in through setValue rather than as text.
                getJireJireChokaiJCygkjInputPanel().getGentukhTextField().setText(tmpJCykji.getGentukh());
                getJireJireChokaiJCygkjInputPanel().getGentanknComboBox().setSelectedKubun(tmpJCykji.getGentankn());
                getJireJireChokaiJCygkjInputPanel().getGenritbsTextField().setValue(tmpJCykji.getGenritbs());
                getJireJireChokaiJCygkjInputPanel().getGenritbbTextField().setValue(tmpJCykji.getGenritbb());

                HiwariPanel hiwariPanel = getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel();
                // Unlike the focus handlers, this branch only adds the end fields when visible and
                // never removes them.
                if (hiwariPanel.getEndchobbTextField().isVisible()) {
                    getBodyTabbedPane().addInputCheckedComponents(
                        hiwariPanel,
                        new JComponent[] {
                            hiwariPanel.getEndchobbTextField(), hiwariPanel.getEndchobsTextField(),
                            hiwariPanel.getEndtsubsTextField(),});
                }

                // The jirjiycd code is set last, after all other fields have been loaded from the
                // record.
                getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox().setSelectedCode(tmpJCykji.getJirjiycd());
            }
        }

        // Reference mode disables every editable component except labels, including the hiwari
        // panel even when it was never added as a tab.
        if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
                getJireJireChokaiJCygkjInputPanel().getKikaendyTextField(),
                getJireJireChokaiJCygkjInputPanel().getGentukhTextField(),
                getJireJireChokaiJCygkjInputPanel().getGentanknComboBox(),
                getJireJireChokaiJCygkjInputPanel().getGenritbsTextField(),
                getJireJireChokaiJCygkjInputPanel().getGenritbbTextField(),
                getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox(), getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel(),});
        }

        // Runs once now so the start label and hiwari period reflect the current haturedy, then
        // again whenever the info panel fires a HaturedyFocusLost property change.
        haturedyFocusLost();

        getJireJireJireiInfoPanel().addPropertyChangeListener("HaturedyFocusLost", new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent e) {
                haturedyFocusLost();
            }

        });
    }

    /**
     * Does nothing while haturedy is null. The start label and hiwari start are updated only with
     * the flag set, but the end date and the end-field check list are refreshed in both cases, as
     * in kyusyokuInputPanelFocusLost.
     */
    protected void haturedyFocusLost() {
        if (getJireJireJireiInfoPanel().getHaturedy() != null) {

            if (isKyusyokuHiwariShowFlg()) {
                getJireJireChokaiJCygkjInputPanel().getKikastdyLabel1().setText(
                    JKDateUtil.convertDateToFormattedString(getJireJireJireiInfoPanel().getHaturedy()));
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel()
                    .setKikastdy(getJireJireJireiInfoPanel().getHaturedy());
            }

            if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().setKikaendy(DateUtil.getMaximumDate());
            } else {
                getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel()
                    .setKikaendy(getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate());
            }
            HiwariPanel hiwariPanel = getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel();
            if (hiwariPanel.getEndchobbTextField().isVisible()) {
                getBodyTabbedPane().addInputCheckedComponents(
                    hiwariPanel,
                    new JComponent[] {
                        hiwariPanel.getEndchobbTextField(), hiwariPanel.getEndchobsTextField(),
                        hiwariPanel.getEndtsubsTextField(),});
            } else {
                getBodyTabbedPane().removeInputCheckedComponents(
                    hiwariPanel,
                    new JComponent[] {
                        hiwariPanel.getEndchobbTextField(), hiwariPanel.getEndchobsTextField(),
                        hiwariPanel.getEndtsubsTextField(),});
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The initial true is overwritten by the first verifyStates result; later checks combine
        // with a non-short-circuit &, so every check runs and all messages are collected even
        // after an early failure.
        boolean result = true;

        result =
            SwingUtil.verifyStates(messageViewer, new Component[] {
                getJireJireChokaiJCygkjInputPanel().getKikaendyTextField(),});

        // The range check runs only when haturedy is known. An empty end date becomes
        // DateUtil.getMaximumDate, so it can never fall before the start; a start one day after
        // the entered end gives compareTo > 0 and an error on the end field, while equal dates
        // pass.
        if (getJireJireJireiInfoPanel().getHaturedy() != null) {
            Date sttdy = getJireJireJireiInfoPanel().getHaturedy();
            Date enddy = null;

            if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
                enddy = DateUtil.getMaximumDate();
            } else {
                enddy = getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate();
            }

            DateTextField enddyTextField = getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDateTextField();
            if (sttdy != null && enddy != null && sttdy.compareTo(enddy) > 0) {
                result = false;
                // The range message names the end-date text field and is attached to it, so the
                // error points at the end rather than at the start.
                messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(enddyTextField,
                    MessageManager.getMessage(getLocale(), "range.error.message", new Object[] {enddyTextField
                        .getName()}), MessageLevel.ERROR),});
            }
        }

        // The jirjiycd combo's own state check is added to the result regardless of the range
        // check.
        result =
            result
                & SwingUtil.verifyStates(messageViewer, new Component[] {
                    getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox(),});

        // Hiwari components are verified only when the hiwari tab was added; otherwise their
        // contents are ignored here.
        if (isKyusyokuHiwariShowFlg()) {
            result =
                result
                    & SwingUtil.verifyStates(messageViewer, new Component[] {
                        getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel(),});
        }

        // The service checks below run only when a code is chosen in the jirjiycd combo and
        // haturedy is set.
        if (getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox().isSelected()) {
            if (getJireJireJireiInfoPanel().getHaturedy() != null) {
                // 発令日以降の期間データが存在する場合はエラー
                JKyshiRequest jkyshiRequest = new JKyshiRequest();
                // Any JKyshi period list entry for this kyosyoid, queried with the entered
                // haturedy as the HaturedyGe bound, makes the result false.
                jkyshiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                jkyshiRequest.setHaturedyGe(getJireJireJireiInfoPanel().getHaturedy());

                if (getJKyshiAppService().findJKyshiKikanList(jkyshiRequest).size() > 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                        getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jkyshi.exists", new Object[] {
                            getJireJireJireiInfoPanel().getHaturedyLabel().getText()}), MessageLevel.ERROR),});
                }

                // 発令日以降に減給の懲戒を含む発令（追加分または未承認）が存在する場合はエラー
                boolean jcykjiExistFlg = false;
                // First pass over the unsaved JHatri records of the insert list: a CHOKAI_GENKYU
                // record whose haturedy is on or after the entered haturedy sets the flag. The
                // break leaves only the inner loop; later list entries are skipped by the
                // !jcykjiExistFlg guard.
                for (JHatri jhatri : getInsertJHatriList()) {
                    Date haturedy = jhatri.getHaturedy();
                    if (!jcykjiExistFlg && jhatri.getJCykjis() != null) {
                        for (JCykji jcykji : jhatri.getJCykjis()) {
                            if (KubunJkcmn.CHOKAI_GENKYU.valueEquals(jcykji.getCyokaikn())) {
                                if (haturedy.compareTo(getJireJireJireiInfoPanel().getHaturedy()) >= 0) {
                                    jcykjiExistFlg = true;
                                    break;
                                }
                            }
                        }
                    }
                }

                // The database query runs only when the insert list found nothing. The hatureno
                // values of pending deletes and of the record being edited are excluded, so the
                // record does not conflict with itself or with one already marked for deletion;
                // editing hatureno 7 with 3 pending deletion sends [3, 7].
                if (!jcykjiExistFlg) {
                    List<Long> notHaturenos = new ArrayList<Long>();
                    notHaturenos.addAll(getDeleteHaturenoList());
                    if (getJHatri().getHatureno() != null) {
                        notHaturenos.add(getJHatri().getHatureno());
                    }

                    // Criteria: same kojinid and kyosyoid, singikn SINGI_MI_SYONIN, the entered
                    // haturedy as the GeHaturedy bound, and JCykji kind CHOKAI_GENKYU.
                    JHatriRequest jhatriRequest = new JHatriRequest();
                    jhatriRequest.setKojinid(getSelectedKysyk().getKojinId());
                    jhatriRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
                    jhatriRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                    jhatriRequest.setGeHaturedy(getJireJireJireiInfoPanel().getHaturedy());
                    jhatriRequest.setJcykjiCyokaikn(KubunJkcmn.CHOKAI_GENKYU.getValue());
                    jhatriRequest.setNotHaturenos(notHaturenos.toArray(new Long[] {}));
                    List<JHatri> jhatriList = getJHatriAppService().findJHatriList(jhatriRequest);

                    // A single match is enough to raise the same error as a match from the insert
                    // list.
                    if (jhatriList.size() > 0) {
                        jcykjiExistFlg = true;
                    }
                }

                // Both sources lead to one message, attached to the info panel's hatreicd combo
                // rather than to a field of this panel.
                if (jcykjiExistFlg) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                        getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(), "jirejire.error.jcykji.genkyu.exists", new Object[] {
                            getJireJireJireiInfoPanel().getHaturedyLabel().getText()}), MessageLevel.ERROR),});
                }
            }
        }

        // 発令日時点で在職の教職員が存在しない場合はエラー
        JKysykRequest jkysykRequest = new JKysykRequest();
        // Runs on every verify, even when haturedy is null, in which case setDate receives null.
        // An empty ZAISYOKU_YES result for this kyosyoid gives an error on the haturedy field.
        jkysykRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
        jkysykRequest.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jkysykRequest.setDate(getJireJireJireiInfoPanel().getHaturedy());
        if (getJKysykAppService().findKysykList(jkysykRequest).size() == 0) {
            result = false;
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                getJireJireJireiInfoPanel().getHaturedyTextField().getDateTextField(),
                MessageManager.getMessage(getLocale(), "jirejire.error.jkysyk.notexists.zai", new Object[] {
                    getJireJireJireiInfoPanel().getHaturedyLabel().getText()}), MessageLevel.ERROR),});
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Same lookup as init: the first CHOKAI_GENKYU record. Without one, the screen always
        // counts as changed.
        JCykji tmpJCykji = null;
        if (getJHatri().getJCykjis() != null) {
            for (JCykji jcykji : getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_GENKYU.valueEquals(jcykji.getCyokaikn())) {
                    tmpJCykji = jcykji;
                    break;
                }
            }
        }

        if (tmpJCykji == null) {
            return true;
        }

        // The end date is compared only with the flag set. An empty field is compared as
        // DateUtil.getMaximumDate, the value mappingToResponse stores for it, so a stored open end
        // and an empty field are equal.
        if (isKyusyokuHiwariShowFlg()) {
            Date tekenddy = null;
            if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
                tekenddy = DateUtil.getMaximumDate();
            } else {
                tekenddy = getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate();
            }

            if (!tmpJCykji.getTekenddy().equals(tekenddy)) {
                return true;
            }
        }

        // nullToEmpty on both sides makes a stored null equal to an empty field.
        if (!StringUtil.nullToEmpty(tmpJCykji.getGentukh()).equals(
            StringUtil.nullToEmpty(getJireJireChokaiJCygkjInputPanel().getGentukhTextField().getText()))) {
            return true;
        }

        // Compares the value string of the kubun selected in the gentankn combo with the stored
        // gentankn.
        if (!StringUtil.nullToEmpty(tmpJCykji.getGentankn()).equals(
            StringUtil.nullToEmpty(getJireJireChokaiJCygkjInputPanel().getGentanknComboBox().getSelectedKubun()
                .getValue()))) {
            return true;
        }

        // Empty text equals a stored null. Otherwise the text is parsed with BigDecimal and
        // truncated by intValue, so stored 12 against text 12.0 gives 12 and 12, no change.
        if (StringUtil.isEmpty(getJireJireChokaiJCygkjInputPanel().getGenritbsTextField().getText())) {
            if (!isEquals(tmpJCykji.getGenritbs(), null)) {
                return true;
            }
        } else {
            if (!isEquals(tmpJCykji.getGenritbs(), new BigDecimal(getJireJireChokaiJCygkjInputPanel()
                .getGenritbsTextField().getText()).intValue())) {
                return true;
            }
        }

        // Same rule for genritbb: empty text matches only a stored null, other text is compared
        // after truncation to an int.
        if (StringUtil.isEmpty(getJireJireChokaiJCygkjInputPanel().getGenritbbTextField().getText())) {
            if (!isEquals(tmpJCykji.getGenritbb(), null)) {
                return true;
            }
        } else {
            if (!isEquals(tmpJCykji.getGenritbb(), new BigDecimal(getJireJireChokaiJCygkjInputPanel()
                .getGenritbbTextField().getText()).intValue())) {
                return true;
            }
        }

        // The selected code is read through its comp id's code number and compared null-safely
        // with the stored jirjiycd.
        CodeComboBox jirjiycdComboBox = getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox();
        String selectedCode = jirjiycdComboBox.getSelectedCode().getComp_id().getCodeNo();
        if (!StringUtil.nullToEmpty(tmpJCykji.getJirjiycd()).equals(StringUtil.nullToEmpty(selectedCode))) {
            return true;
        }
        if (isKyusyokuHiwariShowFlg()) {
            // Hiwari values are copied into a throwaway JCykji through mappingToRequest so they
            // can be compared field by field with the stored record; ten fields are checked,
            // including stttsubb and endtsubb.
            JCykji changedJCykji = new JCykji();
            getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().mappingToRequest(changedJCykji);

            if (!isEquals(tmpJCykji.getSttchobs(), changedJCykji.getSttchobs())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getSttchobb(), changedJCykji.getSttchobb())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getSttchori(), changedJCykji.getSttchori())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getStttsubs(), changedJCykji.getStttsubs())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getStttsubb(), changedJCykji.getStttsubb())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getStttsuri(), changedJCykji.getStttsuri())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getEndchobs(), changedJCykji.getEndchobs())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getEndchobb(), changedJCykji.getEndchobb())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getEndtsubs(), changedJCykji.getEndtsubs())) {
                return true;
            }

            if (!isEquals(tmpJCykji.getEndtsubb(), changedJCykji.getEndtsubb())) {
                return true;
            }
        }
        // Reached only when no compared field differs.
        return false;
    }

    /**
     * Null-safe Integer equality: two nulls are equal, a single null is not, otherwise
     * Integer.equals compares values; (null, null) gives true, (5, null) false, (5, 5) true.
     */
    protected boolean isEquals(Integer value1, Integer value2) {
        if (value1 == null && value2 == null) {
            return true;
        }
        if (value1 == null && value2 != null) {
            return false;
        }
        if (value1 != null && value2 == null) {
            return false;
        }
        return value1.equals(value2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mappingToResponse() {
        // Rebuilds the JHatri's JCykji set. An existing set is replaced by one holding at most the
        // first CHOKAI_GENKYU record, updated in place, so other records of the old set are not
        // carried over and a set without that kind becomes empty. A null set yields one new
        // record.
        Set<JCykji> jcykjis = new HashSet<JCykji>();
        if (getJHatri().getJCykjis() != null) {
            for (JCykji jcykji : getJHatri().getJCykjis()) {
                if (KubunJkcmn.CHOKAI_GENKYU.valueEquals(jcykji.getCyokaikn())) {
                    // In the existing-record branch the end date is written only with the flag
                    // set; the new-record branch below writes it in both cases.
                    if (isKyusyokuHiwariShowFlg()) {
                        if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
                            jcykji.setTekenddy(DateUtil.getMaximumDate());
                        } else {
                            jcykji.setTekenddy(getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate());
                        }
                    }

                    // Screen values are written into the same object that was read from the old
                    // set, so the stored record itself changes.
                    mappingToResponse(jcykji);

                    jcykjis.add(jcykji);
                    break;
                }
            }
        } else {
            // New record: kind and end date are set here, and the remaining values come from the
            // screen through mappingToResponse(JCykji).
            JCykji jcykji = new JCykji();

            jcykji.setCyokaikn(KubunJkcmn.CHOKAI_GENKYU.getValue());

            if (getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate() == null) {
                jcykji.setTekenddy(DateUtil.getMaximumDate());
            } else {
                jcykji.setTekenddy(getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDate());
            }
            mappingToResponse(jcykji);

            jcykjis.add(jcykji);
        }

        // Assigned even when empty, so after this call the JHatri never keeps its previous set
        // instance.
        getJHatri().setJCykjis(jcykjis);
    }

    /**
     * Copies the screen into one JCykji: three components through SwingUtil, the two NumTextFields
     * by hand so empty text stores null, and the hiwari panel only with the flag set.
     */
    protected void mappingToResponse(JCykji jcykji) {

        SwingUtil.mappingComponentsToRequest(jcykji, new Component[] {
            getJireJireChokaiJCygkjInputPanel().getGentukhTextField(),
            getJireJireChokaiJCygkjInputPanel().getGentanknComboBox(),
            getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox(),});

        NumTextField genritbsTextField = getJireJireChokaiJCygkjInputPanel().getGenritbsTextField();
        if (StringUtil.isEmpty(genritbsTextField.getText())) {
            jcykji.setGenritbs(null);
        } else {
            // getValue is read only when text is present, and intValue drops any fraction.
            jcykji.setGenritbs(genritbsTextField.getValue().intValue());
        }

        NumTextField genritbbTextField = getJireJireChokaiJCygkjInputPanel().getGenritbbTextField();
        if (StringUtil.isEmpty(genritbbTextField.getText())) {
            jcykji.setGenritbb(null);
        } else {
            jcykji.setGenritbb(genritbbTextField.getValue().intValue());
        }

        if (isKyusyokuHiwariShowFlg()) {
            // Without the flag, the hiwari fields of the target JCykji are left as they were.
            SwingUtil.mappingComponentsToRequest(jcykji, new Component[] {getJireJireChokaiJCygkjHiwariPanel()
                .getHiwariPanel(),});
        }
    }

    protected boolean isKyusyokuHiwariShowFlg() {
        return kyusyokuHiwariShowFlg;
    }

    protected void setKyusyokuHiwariShowFlg(boolean kyusyokuHiwariShowFlg) {
        this.kyusyokuHiwariShowFlg = kyusyokuHiwariShowFlg;
    }

    /**
     * Each call looks the service up again in ApplicationServiceRegistry; no reference is kept in
     * this panel.
     */
    protected JKyshiAppService getJKyshiAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
    }

    protected JHatriAppService getJHatriAppService() {
        return ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    protected JKysykAppService getJKysykAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    @Override
    public boolean isHatureiInput() {
        // The local named haturedy holds the text field of the end-date field, not the info
        // panel's haturedy.
        DateTextField haturedy = getJireJireChokaiJCygkjInputPanel().getKikaendyTextField().getDateTextField();
        // Returns true as soon as the end-date text, gentukh, genritbs or genritbb has text or the
        // jirjiycd combo has a selection. The eight listened hiwari fields come after and are
        // checked even when the hiwari tab was never added.
        if (StringUtil.notEmpty(haturedy.getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjInputPanel().getGentukhTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjInputPanel().getGenritbsTextField().getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjInputPanel().getGenritbbTextField().getText())) {
            return true;
        }

        if (getJireJireChokaiJCygkjInputPanel().getJirjiycdComboBox().isSelected()) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getSttchobsTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getSttchobbTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getSttchoriTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getStttsubsTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getStttsuriTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getEndchobsTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getEndchobbTextField()
            .getText())) {
            return true;
        }

        if (StringUtil.notEmpty(getJireJireChokaiJCygkjHiwariPanel().getHiwariPanel().getEndtsubsTextField()
            .getText())) {
            return true;
        }

        // False only when every listed field is empty and no code is selected.
        return false;
    }

}

/*
 * Builds and reads the search form for the reservation inquiry screen: reservation status check
 * boxes, a usage date term, a facility selector, an applicant selector, a usage kind combo box, a
 * detail text search and an application date term. All of these sit at fixed pixel bounds inside
 * one titled panel, with a caution label below it. Each child is created lazily by its getter, and
 * the instance initializer calls initialize, so the tree exists before any constructor body runs.
 * verify checks the child states and both date ranges. mappingToRequest copies the entered values
 * into a YoyakuSyokaiFindRequest and adds the logged-in user's id, the chosen date modes and a
 * wildcard name pattern for external users. Focus listeners on the user id field and the two
 * helper search buttons share saveRiyoucd and helperHyojiFlg, so the applicant panel is refreshed
 * only when the id text changes.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermAllDaysPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.YoyakuUserInputPanel;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;

/**
 * Search condition panel for the reservation inquiry screen.
 */
public class YoyakuSyokaiConditionPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 2396645448927632251L;

    /**
     * Titled container for every search input; verify and mappingToRequest both start from this
     * panel and its components.
     */
    private CPanel basicInfoPanel;

    private CItemLabel reservationStateItemLabel;

    /**
     * Each of the four status check boxes yields its status code value when ticked and null when
     * unticked.
     */
    private CCheckBox pendingCheckBox;

    private CCheckBox approvedCheckBox;

    private CCheckBox rejectedCheckBox;

    private CCheckBox canceledCheckBox;

    private CItemLabel dateLabel;

    /**
     * Usage date term; its range defaults to initDateSingle or the system date, and it is the only
     * term offering the JGYDY mode that mappingToRequest handles.
     */
    private DateTermVariousPanel datePanel;

    private CItemLabel sisetucdLabel;

    private SisetucdVariousPanel sisetucdVariousPanel;

    private CItemLabel shimeiCLabel;

    private YoyakuUserInputPanel shimeiCPanel;

    private CItemLabel rsvsyucdItemLabel;

    private CodeComboBox rsvsyucdComboBox;

    private MultiSearchFieldPanel rsdetailFindTextField;

    private CItemLabel proposedDateLabel;

    /**
     * Application date term, mapped as dateOfPropose and created without any default dates.
     */
    private DateTermVariousPanel proposedDatePanel;

    private CLabel searchInfoLabel;

    /** User id text as it was when the field last gained focus. */
    private String saveRiyoucd = "";

    /** Toggled on each focus of a helper search button. */
    private boolean helperHyojiFlg;

    /** Initial date for the date panel; the current system date is used when null. */
    private Date initDateSingle;

    {
        // Runs after the superclass constructor and the field initializers above it, so
        // saveRiyoucd is already an empty string. It runs before any constructor body or
        // setInitDateSingle call, so initDateSingle is still null here.
        this.initialize();
    }

    public YoyakuSyokaiConditionPanel() {

    }

    protected void initialize() {

        this.setSize(new java.awt.Dimension(200, 100));
        // Builds the whole input tree through the lazy getters; the caution label at y 243 sits
        // just below the basic panel, which ends at y 240 (10 + 230).
        this.add(this.getBasicInfoPanel(), null);
        this.add(this.getSearchInfoLabel(), null);

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer viewer) {
        boolean flag = true;

        // Uses &= rather than && so every check runs even after one fails, letting the viewer
        // collect all messages at once; the result is true only if all three pass.
        flag &= SwingUtil.verifyStates(viewer, new Component[]{getBasicInfoPanel()});

        flag &= this.checkDateFromTo(viewer, this.getDateTermVariousPanel());

        flag &= this.checkDateFromTo(viewer, this.getProposedDateTermVariousPanel());

        return flag;
    }

    /**
     * Checks that the FROM date is not after the TO date when the period mode is selected.
     */
    protected boolean checkDateFromTo(MessageViewer viewer, DateTermVariousPanel datePanel) {

        // Only the ALLDAYS mode is compared here; any other mode returns true without checks.
        DateTermRepeatPatternMode dateMode = datePanel.getSelectedInputMode();

        if (DateTermRepeatPatternMode.ALLDAYS.equals(dateMode)) {
            DateTermAllDaysPanel dateTermPanel = datePanel.getDateTermAllDaysPanel();

            Date dateFrom = dateTermPanel.getFromDateTextFieldPanel().getDateTextField().getDate();

            Date dateTo = dateTermPanel.getToDateTextFieldPanel().getDateTextField().getDate();

            // An empty side skips the comparison, leaving missing dates to the input-required
            // setting these fields get in the getters; DateUtil.compareTo returning false is taken
            // as the from date lying after the to date.
            if (null != dateFrom && null != dateTo && !DateUtil.compareTo(dateFrom, dateTo)) {

                // The error is attached to the whole term panel, and the name of the single-date
                // field is passed as the message argument.
                MessageUtil.addErrorMessage(viewer, datePanel,
                        MessageManager.getMessage("yoyakuSyokai.dialog.errmessage.fromtoerror", new Object[0]),
                        new Object[]{datePanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().getName()});

                return false;
            }
        }

        return true;
    }

    protected CPanel getBasicInfoPanel() {
        if (this.basicInfoPanel == null) {
            this.basicInfoPanel = new CPanel();
            // Children use labels at x 13 and inputs at x 99, stepping 30 pixels per row from y 20
            // to 140, with the detail search at y 168 and the application date at y 200.
            this.basicInfoPanel.setBounds(new java.awt.Rectangle(8, 10, 917, 230));
            this.basicInfoPanel.setTitleLetterMessage("yoyakuSyokai.jkn.title.basicInfoPanel");

            this.basicInfoPanel.add(this.getReservationStateItemLabel(), null);

            this.basicInfoPanel.add(this.getPendingCheckBox(), null);

            this.basicInfoPanel.add(this.getApprovedCheckBox(), null);

            this.basicInfoPanel.add(this.getRejectedCheckBox(), null);

            this.basicInfoPanel.add(this.getCanceledCheckBox(), null);

            this.basicInfoPanel.add(this.getDateLabel(), null);

            this.basicInfoPanel.add(this.getDateTermVariousPanel(), null);

            this.basicInfoPanel.add(this.getSisetucdLabel(), null);

            this.basicInfoPanel.add(this.getSisetucdVariousPanel(), null);

            this.basicInfoPanel.add(this.getShimeiCLabel(), null);

            this.basicInfoPanel.add(this.getShimeiCPanel(), null);

            // The label must be created before the combo box, which takes its name from it
            this.basicInfoPanel.add(this.getRsvsyucdLabel(), null);

            this.basicInfoPanel.add(this.getRsvsyucdComboBox(), null);

            this.basicInfoPanel.add(this.getRsdetailFindTextField(), null);

            this.basicInfoPanel.add(this.getProposedDateLabel(), null);

            this.basicInfoPanel.add(this.getProposedDateTermVariousPanel(), null);

        }
        return this.basicInfoPanel;
    }

    protected CItemLabel getReservationStateItemLabel() {
        if (this.reservationStateItemLabel == null) {
            this.reservationStateItemLabel = new CItemLabel();
            this.reservationStateItemLabel.setLocation(13, 20);
            this.reservationStateItemLabel.setMessage("yoyakuSyokai.jkn.label.reservationState");
        }
        return this.reservationStateItemLabel;
    }

    protected CCheckBox getPendingCheckBox() {
        if (this.pendingCheckBox == null) {
            this.pendingCheckBox = new CCheckBox();
            // Ticked, the box yields the pending status code under the property pending; unticked,
            // it yields null.
            this.pendingCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            this.pendingCheckBox.setUncheckedValue(null);
            this.pendingCheckBox.setBounds(new java.awt.Rectangle(102, 20, 70, 21));
            this.pendingCheckBox.setMessage("yoyakuSyokai.jkn.check.pending");

            this.pendingCheckBox.setMappingPropertyName("pending");
        }
        return this.pendingCheckBox;
    }

    protected CCheckBox getApprovedCheckBox() {
        if (this.approvedCheckBox == null) {
            this.approvedCheckBox = new CCheckBox();
            this.approvedCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
            this.approvedCheckBox.setUncheckedValue(null);
            this.approvedCheckBox.setBounds(new java.awt.Rectangle(190, 20, 70, 21));
            this.approvedCheckBox.setMessage("yoyakuSyokai.jkn.check.approved");

            this.approvedCheckBox.setMappingPropertyName("approved");
        }
        return this.approvedCheckBox;
    }

    protected CCheckBox getRejectedCheckBox() {
        if (this.rejectedCheckBox == null) {
            this.rejectedCheckBox = new CCheckBox();
            this.rejectedCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
            this.rejectedCheckBox.setUncheckedValue(null);
            this.rejectedCheckBox.setBounds(new java.awt.Rectangle(280, 20, 70, 21));
            this.rejectedCheckBox.setMessage("yoyakuSyokai.jkn.check.rejected");

            this.rejectedCheckBox.setMappingPropertyName("rejected");
        }
        return this.rejectedCheckBox;
    }

    protected CCheckBox getCanceledCheckBox() {
        if (this.canceledCheckBox == null) {
            this.canceledCheckBox = new CCheckBox();
            // The canceled box uses SISETYOYAKSTATUS_SYONIN_TORKES as its checked value, and it is
            // wider (100 pixels) than the other three boxes.
            this.canceledCheckBox.setCheckedValue(KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue());
            this.canceledCheckBox.setUncheckedValue(null);
            this.canceledCheckBox.setBounds(new java.awt.Rectangle(370, 20, 100, 21));
            this.canceledCheckBox.setMessage("yoyakuSyokai.jkn.check.canceled");

            this.canceledCheckBox.setMappingPropertyName("canceled");
        }
        return this.canceledCheckBox;
    }

    protected CItemLabel getDateLabel() {
        if (this.dateLabel == null) {
            this.dateLabel = new CItemLabel();
            this.dateLabel.setLocation(13, 50);
            this.dateLabel.setMessage("yoyakuSyokai.jkn.label.date");
        }
        return this.dateLabel;
    }

    protected DateTermVariousPanel getDateTermVariousPanel() {
        // The default is computed on every call but used only when the panel is first created; a
        // later change to initDateSingle does not reach an existing panel.
        Date dt;
        if (this.initDateSingle == null) {
            dt = DateUtil.getNowSystemDate();
        } else {
            dt = this.initDateSingle;
        }

        if (this.datePanel == null) {
                this.datePanel = new DateTermVariousPanel();
                // No single-date default; from and to both start on dt, so a new ALLDAYS range
                // covers exactly one day.
                this.datePanel.setInitializeDate(null);
                this.datePanel.setInitializeFromDate(dt);
                this.datePanel.setInitializeToDate(dt);
                this.datePanel.setLocation(99, 50);
                this.datePanel.setSize(627, 21);

                // Offers three modes; when JGYDY is selected, mappingToRequest reads this panel's
                // code combo and period buttons.
                this.datePanel.setSelectableInputMode(
                        new DateTermRepeatPatternMode[]{DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS, DateTermRepeatPatternMode.JGYDY});

                // The names are the display texts of the fields; checkDateFromTo passes the single
                // field's name into its error message.
                this.datePanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("KyKrComn.label.riyouDateFrom", new Object[0]));

                this.datePanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("KyKrComn.label.riyouDateTo", new Object[0]));

                this.datePanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField()
                        .setName(MessageManager.getMessage("KyKrComn.label.riyouDate", new Object[0]));

                this.datePanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);

                this.datePanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);

        }
        return this.datePanel;
    }

    protected CItemLabel getSisetucdLabel() {
        if (this.sisetucdLabel == null) {
            this.sisetucdLabel = new CItemLabel();
            this.sisetucdLabel.setLocation(13, 80);
            this.sisetucdLabel.setMessage("yoyakuTaisyo.jkn.label.sisetucd");
        }
        return this.sisetucdLabel;
    }

    protected SisetucdVariousPanel getSisetucdVariousPanel() {
        if (this.sisetucdVariousPanel == null) {
            this.sisetucdVariousPanel = new SisetucdVariousPanel();
            this.sisetucdVariousPanel.setLocation(new java.awt.Point(99, 80));
            this.sisetucdVariousPanel.setSearchButtonVisible(true);
        }
        return this.sisetucdVariousPanel;
    }

    protected CItemLabel getShimeiCLabel() {
        if (this.shimeiCLabel == null) {
            this.shimeiCLabel = new CItemLabel();
            this.shimeiCLabel.setLocation(13, 110);
            this.shimeiCLabel.setMessage("sisetuYoyakuSearchJkn.label.shimeiC");
        }
        return this.shimeiCLabel;
    }

    protected YoyakuUserInputPanel getShimeiCPanel() {
        if (this.shimeiCPanel == null) {
            this.shimeiCPanel = new YoyakuUserInputPanel();
            this.shimeiCPanel.setLocation(99, 110);

            this.shimeiCPanel.setMappingPropertyNames("ryusyakn", "riyouId", "shimeiC");

            this.shimeiCPanel.getRyusyaknComboBox().setMessage("sinseNaiyo.label.ryusyakn");
            this.shimeiCPanel.getRiyoucdTextField().setMessage("sinseNaiyo.label.riyouId");
            this.shimeiCPanel.getShimeiCTextField().setMessage("sinseNaiyo.label.shimeiC");

            // Both helper search buttons call helpButtonActionFocusGained, so their focus events
            // toggle the same helperHyojiFlg.
            this.shimeiCPanel.getHelpKyofSearchButton().addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    helpButtonActionFocusGained();
                }
                public void focusLost(FocusEvent e) {
                }
            });

            this.shimeiCPanel.getHelpGksfSearchButton().addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    helpButtonActionFocusGained();
                }
                public void focusLost(FocusEvent e) {
                }
            });

            // Focus gain records the id text, and focus loss refreshes the panel only if that text
            // changed.
            this.shimeiCPanel.getRiyoucdTextField().addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    riyoucdTextFieldActionFocusGained();
                }
                public void focusLost(FocusEvent e) {
                    riyoucdTextFieldActionFocusLost();
                }
            });
        }
        return this.shimeiCPanel;
    }

    /**
     * Handles focus on a helper search button: the first focus remembers the user id,
     * the next one applies a changed user id and returns focus to the user id field.
     */
    protected void helpButtonActionFocusGained() {

        // Worked case: the id is A100, so the first button focus saves A100 and sets the flag. If
        // the text reads B200 at the next button focus, the ids differ, so the focus-lost handling
        // runs and saves B200. The flag then clears and focus returns to the id field.
        if (!this.helperHyojiFlg) {

            riyoucdTextFieldActionFocusGained();

            this.helperHyojiFlg = true;

        } else {

            // Without a change, nothing is refreshed, but the flag still resets and focus still
            // moves back to the id field.
            if (!this.saveRiyoucd.equals(this.getShimeiCPanel().getRiyoucdTextField().getText())) {
                riyoucdTextFieldActionFocusLost();
            }

            this.helperHyojiFlg = false;

            this.getShimeiCPanel().getRiyoucdTextField().requestFocus();
        }
    }

    protected void riyoucdTextFieldActionFocusGained() {
        // Keeps the text as it was on entry so the focus-lost handler can tell whether the id was
        // edited.
        this.saveRiyoucd = this.getShimeiCPanel().getRiyoucdTextField().getText();
    }

    protected void riyoucdTextFieldActionFocusLost() {
        String newRiyoucd = this.getShimeiCPanel().getRiyoucdTextField().getText();

        // Only refresh the user panel when the user id was changed
        if (!this.saveRiyoucd.equals(newRiyoucd)) {

            // actionFocusLost on the user panel does the refresh. saveRiyoucd is then read from
            // the field again rather than taken from newRiyoucd, so it matches whatever text the
            // field holds once the refresh is done.
            this.getShimeiCPanel().actionFocusLost();

            this.saveRiyoucd = this.getShimeiCPanel().getRiyoucdTextField().getText();
        }
    }

    protected CItemLabel getRsvsyucdLabel() {
        if (this.rsvsyucdItemLabel == null) {
            this.rsvsyucdItemLabel = new CItemLabel();
            this.rsvsyucdItemLabel.setLocation(13, 140);
            this.rsvsyucdItemLabel.setMessage("sisetuYoyakuSearchJkn.label.rsvsyucd");
        }
        return this.rsvsyucdItemLabel;
    }

    /**
     * Returns whether the code is shown in the usage kind combo box.
     */
    protected boolean isKrsvsyucdComboHyojiCode(Code obj) {

        // Keeps only codes whose cdkan05 equals the TAISYOU_YES value; a code with a null cdkan05
        // fails the equals test and is hidden.
        return KubunCommon.TAISYOU_YES.getValue().equals(obj.getCdkan05());
    }

    protected CodeComboBox getRsvsyucdComboBox() {
        if (this.rsvsyucdComboBox == null) {
            this.rsvsyucdComboBox = new CodeComboBox();

            // Loads the CODE_RIYOUKIND category through this filter, so only flagged codes become
            // entries.
            this.rsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,
              new Filter<Code>() {
                public boolean accept(Code obj) {
                    return isKrsvsyucdComboHyojiCode(obj);
                }
            });

            // Reads the label field directly rather than through its getter, so the combo takes
            // the label's text as its name.
            this.rsvsyucdComboBox.setName(rsvsyucdItemLabel.getText());
            this.rsvsyucdComboBox.setLocation(99, 140);
            this.rsvsyucdComboBox.setSize(201, 21);
            this.rsvsyucdComboBox.setMappingPropertyName("rsvsyucd");
            // A blank first entry lets the usage kind be left unselected.
            this.rsvsyucdComboBox.setDisplayFirstEmptyItem(true);
            this.rsvsyucdComboBox.setName(rsvsyucdItemLabel.getText());
            this.rsvsyucdComboBox.setEnabled(true);
        }
        return this.rsvsyucdComboBox;
    }

    protected MultiSearchFieldPanel getRsdetailFindTextField() {
        if (this.rsdetailFindTextField == null) {
            this.rsdetailFindTextField = new com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel();
            // Spans almost the whole 917-pixel basic panel: the text field is widened to 700
            // pixels and the search combo is moved to x 796, keeping its own y.
            this.rsdetailFindTextField.setBounds(new java.awt.Rectangle(10, 168, 902, 26));
            this.rsdetailFindTextField.setLabelText("sisetuYoyakuSearchJkn.label.rsdetail");

            this.rsdetailFindTextField.setMappingToPropertyName("rsdetail");

            this.rsdetailFindTextField.getSearchTextField().setLimitLength(250);

            rsdetailFindTextField.getSearchTextField().setKanjiInputMode(true);

            rsdetailFindTextField.getSearchTextField().setSize(700, rsdetailFindTextField.getSearchTextField().getSize().height);
            rsdetailFindTextField.getSearchComboBox().setLocation(new Point(796, rsdetailFindTextField.getSearchComboBox().getLocation().y));

            // Index 1 is the starting choice of the search combo; clear restores the same index.
            rsdetailFindTextField.getSearchComboBox().setSelectedIndex(1);
        }
        return this.rsdetailFindTextField;
    }

    protected CItemLabel getProposedDateLabel() {
        if (this.proposedDateLabel == null) {
            this.proposedDateLabel = new CItemLabel();
            this.proposedDateLabel.setLocation(13, 200);
            this.proposedDateLabel.setMessage("sisetuYoyakuSearchJkn.label.createdy");
        }
        return this.proposedDateLabel;
    }

    protected DateTermVariousPanel getProposedDateTermVariousPanel() {
        if (this.proposedDatePanel == null) {
                this.proposedDatePanel = new DateTermVariousPanel();
                // All three defaults are null, so this term starts empty, unlike the usage date
                // term.
                this.proposedDatePanel.setInitializeDate(null);
                this.proposedDatePanel.setInitializeFromDate(null);
                this.proposedDatePanel.setInitializeToDate(null);
                this.proposedDatePanel.setLocation(99, 200);
                this.proposedDatePanel.setSize(627, 21);

                // Only SINGLE and ALLDAYS are offered, so mappingToRequest needs no JGYDY handling
                // for this term.
                this.proposedDatePanel.setSelectableInputMode(
                        new DateTermRepeatPatternMode[]{DateTermRepeatPatternMode.SINGLE, DateTermRepeatPatternMode.ALLDAYS});

                this.proposedDatePanel.setMappingPropertyName("dateOfPropose");

                this.proposedDatePanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("yoyakuSyokai.dialog.label.sinseiDateFrom", new Object[0]));

                this.proposedDatePanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField()
                    .setName(MessageManager.getMessage("yoyakuSyokai.dialog.label.sinseiDateTo", new Object[0]));

                this.proposedDatePanel.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField()
                        .setName(MessageManager.getMessage("yoyakuSyokai.dialog.label.sinseiDate", new Object[0]));

                this.proposedDatePanel.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setInputRequired(true);

                this.proposedDatePanel.getDateTermAllDaysPanel().getToDateTextFieldPanel().setInputRequired(true);

        }
        return this.proposedDatePanel;
    }

    protected CLabel getSearchInfoLabel() {
        if (this.searchInfoLabel == null) {
            this.searchInfoLabel = new CLabel();
            this.searchInfoLabel.setLocation(new Point(13, 243));
            this.searchInfoLabel.setSize(new Dimension(300, 21));
            this.searchInfoLabel.setMessage("yoyakuSyokai.msg.caution");
        }
        return this.searchInfoLabel;
    }


    /**
     * Copies the entered search conditions into the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Copies the basic panel's children by their mapping property names first; the steps below
        // then add or overwrite values that need more than a plain copy.
        SwingUtil.mappingComponentsToRequest(request, this.getBasicInfoPanel().getComponents());

        // The current user from UserManager must be a KikanUser, or the cast throws
        // ClassCastException; its taisyId is stored in the request.
        KikanUser user = (KikanUser) UserManager.get();
        Integer kojinId = user.getTaisyId();

        ((YoyakuSyokaiFindRequest) request).setTaisyId(kojinId);

        // Despite the generic type T, the request must be a YoyakuSyokaiFindRequest; any other
        // type fails at these casts with ClassCastException.
        DateTermRepeatPatternMode mode = getDateTermVariousPanel().getSelectedInputMode();
        ((YoyakuSyokaiFindRequest) request).setDateTermRepeatPatternMode(mode);

        DateTermRepeatPatternMode proposedMode = getProposedDateTermVariousPanel().getSelectedInputMode();
        ((YoyakuSyokaiFindRequest) request).setProposedDateTermRepeatPatternMode(proposedMode);

        // The mode is read back from the request just filled, so the JGYDY branch follows the
        // usage date term's selection.
        DateTermRepeatPatternMode nowMode = ((YoyakuSyokaiFindRequest) request).getDateTermRepeatPatternMode();

        if (DateTermRepeatPatternMode.JGYDY.equals(nowMode)) {

            CodeComboBox cdCombo = getDateTermVariousPanel().getDateTermJgydyPanel().getJgydyscdComboBox();
            // Only the selected code's number is stored as jgydyscd. The period button group is
            // then mapped on its own, since it sits inside the date term panel and is not one of
            // the basic panel's direct children.
            String jgydyscd = cdCombo.getSelectedCode().getComp_id().getCodeNo();
            ((YoyakuSyokaiFindRequest) request).setJgydyscd(jgydyscd);

            SwingUtil.mappingComponentToRequest(request, getDateTermVariousPanel().getDateTermJgydyPanel().getKikanKnButtonGroupPanel());
        }


        // External users are searched by partial name match
        if (this.getShimeiCPanel().getSelectedRiyousyakindKubun() != null
                && KubunJikan.RIYOUSYAKIND_GAKGAI.getValue().equals(this.getShimeiCPanel().getSelectedRiyousyakindKubun().getValue())) {

            ((YoyakuSyokaiFindRequest) request).setShimeiC("%" + this.getShimeiCPanel().getShimeiCTextField().getText() + "%");
        }

        // For an external user whose name text is Tan, shimeiC now holds %Tan%, replacing the
        // plain value mapped earlier; other user kinds keep the plain name.
        return request;
    }

    @Override
    public void clear() {
        super.clear();

        // After super.clear, the search combo is set back to index 1, so a cleared form shows the
        // same choice as a newly built one.
        this.getRsdetailFindTextField().getSearchComboBox().setSelectedIndex(1);
    }

    protected Date getInitDateSingle() {
        return this.initDateSingle;
    }

    /**
     * Takes effect only if set before getDateTermVariousPanel first creates the date panel; in
     * this class, that creation happens during construction through initialize.
     */
    protected void setInitDateSingle(Date initDateSingle) {
        this.initDateSingle = initDateSingle;
    }


}

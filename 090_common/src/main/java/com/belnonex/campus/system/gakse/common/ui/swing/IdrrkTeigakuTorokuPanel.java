/*
 * Builds the Swing entry panel for one Idrrk record and copies what the user types back into that
 * record. Captions sit at fixed pixel positions, with x=0 and x=260 for captions and x=120 and
 * x=377 for inputs, on rows 30 pixels apart. Inputs are created lazily by getters that read
 * caption text, so the captions must exist before any getter runs. init and setType decide whether
 * the idogrdcd row is shown, getMappedIdrrk writes the inputs into the shared idrrk, and verify
 * runs every check so that all messages reach the MessageViewer together.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 異動履歴の登録パネルです。
 */
public class IdrrkTeigakuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    private CItemLabel sinseidyLabel = null;

    private CItemLabel idodyLabel = null;

    private CItemLabel idoenddyLabel = null;

    private CItemLabel idogrdcdLabel = null;

    private CItemLabel riyucdLabel = null;

    private CItemLabel riyuhoskLabel = null;

    private CItemLabel hizaigknLabel;

    /**
     * Unit caption drawn just right of the 40-pixel hizaigkn spinner, which ends at x=417,
     * separate from the hizaigknLabel caption on the left.
     */
    private CLabel hizaigknLabel1;

    /**
     * コンストラクタです。
     */
    public IdrrkTeigakuTorokuPanel() {
        // initialize runs after super(), so the captions and inputs built here are added on top of
        // whatever the parent constructor set up.
        super();
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // All captions except idogrdcdLabel are built before any input getter is called, because
        // getSinseidyDateTextFieldPanel, getRiyucdComboBox and the other getters read a caption's
        // message or text and would throw NullPointerException if it were still null.
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setLocation(new Point(0, 0));
        sinseidyLabel.setSize(new Dimension(111, 21));
        sinseidyLabel.setMessage("gakseteigaku.ilabel.sinseidy");
        hizaigknLabel1 = new CLabel();
        hizaigknLabel1.setLocation(new Point(420, 60));
        hizaigknLabel1.setSize(new Dimension(36, 21));
        hizaigknLabel1.setMessage("gakseteigaku.label.kagetu");
        hizaigknLabel = new CItemLabel();
        hizaigknLabel.setLocation(new Point(260, 60));
        hizaigknLabel.setSize(new Dimension(111, 21));
        hizaigknLabel.setMessage("gakseteigaku.ilabel.hizaiskn");
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setLocation(new Point(260, 30));
        riyuhoskLabel.setSize(new Dimension(111, 21));
        riyuhoskLabel.setMessage("gakseteigaku.ilabel.riyuhosk");
        riyucdLabel = new CItemLabel();
        riyucdLabel.setLocation(new Point(260, 0));
        riyucdLabel.setSize(new Dimension(111, 21));
        riyucdLabel.setMessage("gakseteigaku.ilabel.riyucd");
        idoenddyLabel = new CItemLabel();
        idoenddyLabel.setLocation(new Point(0, 60));
        idoenddyLabel.setSize(new Dimension(111, 21));
        idoenddyLabel.setMessage("gakseteigaku.ilabel.idoenddy");
        idodyLabel = new CItemLabel();
        idodyLabel.setLocation(new Point(0, 30));
        idodyLabel.setSize(new Dimension(111, 21));
        idodyLabel.setMessage("gakseteigaku.ilabel.idody");
        // The 866x119 size fits four rows at y=0, 30, 60 and 90, each 21 pixels high; the fourth
        // row holds only the idogrdcd pair.
        this.setSize(new Dimension(866, 119));
        this.add(sinseidyLabel, null);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(riyuhoskLabel, null);
        this.add(idoenddyLabel, null);
        this.add(hizaigknLabel, null);
        this.add(hizaigknLabel1, null);
        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdoenddyDateTextFieldPanel(), null);
        // getIdogrdcdLabel is called here for the first time, so this caption is created lazily
        // and starts hidden, unlike the captions above.
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);
        this.add(getHizaigknSpinner(), null);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面の入力値を異動履歴にマッピングします。
     * </p>
     */
    @Override
    public Idrrk getMappedIdrrk() {

        // 区分未設定時にデフォルト値設定
        if (this.idrrk.getSingiKn() == null) {
            // A record with no SingiKn is given SINGI_SYUTUGAN's value before mapping, so the
            // returned record never carries a null SingiKn.
            this.idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }

        // 各項目をセット
        this.getIdrrk().setSinseidy(this.getSinseidyDateTextFieldPanel().getDate());
        this.getIdrrk().setIdody(this.getIdodyDateTextFieldPanel().getDate());
        this.getIdrrk().setIdoenddy(this.getIdoenddyDateTextFieldPanel().getDate());

        // A hidden idogrdcd combo leaves the record's idogrdcd untouched, so a hidden row never
        // overwrites the stored value.
        if (this.getIdogrdcdComboBox().isVisible()) {
            this.getIdrrk().setIdogrdcd(this.getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        // The reason code is the code number from the selected entry's composite id.
        this.getIdrrk().setRiyucd(this.getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        this.getIdrrk().setRiyuhosk(this.getRiyuhoskTextField().getText());
        this.getIdrrk().setHizaigkn(this.getHizaigknSpinner().getIntegerValue());
        // The same idrrk instance is filled in place and returned, not a copy, so callers holding
        // the record see these changes.
        return this.getIdrrk();
    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);

        // The idogrdcd caption and combo are shown only when the record's SingiKn equals
        // SINGI_KOUSIN's value; any other value, null included, hides both.
        this.getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        this.getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        // Each getter builds its component on the first call and returns that same instance
        // afterwards, so initialize and later callers share one component.
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new Point(120, 0));
            sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
        }
        return sinseidyDateTextFieldPanel;
    }

    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new Point(120, 30));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // Only the idody date is marked as required; sinseidy and idoenddy are not.
            idodyDateTextFieldPanel.setInputRequired(true);
            // Leaving this field calls setHizaigknByIdodyAndIdoenddy, so each edit of the start
            // date re-runs it and refreshes the spinner value.
            idodyDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    setHizaigknByIdodyAndIdoenddy();
                }
            });
        }
        return idodyDateTextFieldPanel;
    }

    @Override
    public DateTextFieldPanel getIdoenddyDateTextFieldPanel() {
        if (idoenddyDateTextFieldPanel == null) {
            idoenddyDateTextFieldPanel = new DateTextFieldPanel();
            idoenddyDateTextFieldPanel.setLocation(new Point(120, 60));
            idoenddyDateTextFieldPanel.setMessage(idoenddyLabel.getMessage());
            // This is the same focus-lost hook as on idody, so editing either end of the date
            // range triggers the same recalculation.
            idoenddyDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    setHizaigknByIdodyAndIdoenddy();
                }
            });
        }
        return idoenddyDateTextFieldPanel;
    }

    protected CItemLabel getIdogrdcdLabel() {
        if (idogrdcdLabel == null) {
            idogrdcdLabel = new CItemLabel();
            idogrdcdLabel.setLocation(new Point(0, 90));
            idogrdcdLabel.setSize(new Dimension(111, 21));
            idogrdcdLabel.setMessage("gakseteigaku.ilabel.idogrdcd");
            // Hidden by default; init makes it visible again only for SINGI_KOUSIN records.
            idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    @Override
    public CodeComboBox getIdogrdcdComboBox() {
        if (idogrdcdComboBox == null) {
            idogrdcdComboBox = new CodeComboBox();
            idogrdcdComboBox.setLocation(new Point(120, 90));
            idogrdcdComboBox.setSize(new Dimension(111, 21));
            idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            // The combo lists entries of the KubunCommon.CODE_GRADE code category.
            idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setLocation(new Point(377, 0));
            riyucdComboBox.setSize(new Dimension(146, 21));
            // An empty first entry is offered, so the reason combo can be left without a choice.
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            riyucdComboBox.setName(this.riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    @Override
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setLocation(new Point(377, 30));
            riyuhoskTextField.setSize(new Dimension(406, 21));
            // Input is limited to 20 characters, and the field opens in kanji input mode.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }

    @Override
    public NumberIntegerSpinner getHizaigknSpinner() {
        if (hizaigknSpinner == null) {
            // The spinner is built with the arguments null, 0, 99 and 1, and sits at x=377 so that
            // the unit caption at x=420 follows it.
            hizaigknSpinner = new NumberIntegerSpinner(null, Integer.valueOf(0), Integer.valueOf(99), Integer
                    .valueOf(1));
            hizaigknSpinner.setLocation(new Point(377, 60));
            hizaigknSpinner.setSize(new Dimension(40, 21));
            hizaigknSpinner.setName(hizaigknLabel.getText());
        }
        return hizaigknSpinner;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first so that messages from an earlier verify run are not shown
        // again.
        messageViewer.clear();
        // 申請日
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getSinseidyDateTextFieldPanel()});
        // 異動期間(当日以降)
        result &= verifyIdodyAndIdoenddy(messageViewer);
        // 以下コンポーネントチェックのみ
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdogrdcdComboBox(), getRiyucdComboBox(),
                getRiyuhoskTextField(), getHizaigknSpinner()});
        return result;
    }

    /**
     * Checks the idody/idoenddy pair in order: idody's own state, then idody against
     * verifyFutureDate, then idoenddy's state, then the from-to order of the two dates.
     */
    protected boolean verifyIdodyAndIdoenddy(MessageViewer messageViewer) {
        boolean result = true;
        // 異動期間
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdodyDateTextFieldPanel()});
        // The idody caption text is passed in so that messages from verifyFutureDate name the
        // field as it appears on screen.
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), this.idodyLabel.getText());
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdoenddyDateTextFieldPanel()});
        // Both caption texts go to verifyFromToDate so that a range message names both fields.
        result &= verifyFromToDate(messageViewer, getIdodyDateTextFieldPanel(), getIdoenddyDateTextFieldPanel(),
                this.idodyLabel.getText(), this.idoenddyLabel.getText());
        return result;
    }

    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        super.setType(type);
        // In READ_ONLY mode the idogrdcd row is hidden after super.setType; a later init call for
        // a SINGI_KOUSIN record would show it again, so setType must come after init to keep the
        // row hidden.
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            // 参照時は異動後学年を表示しない
            this.getIdogrdcdLabel().setVisible(false);
            this.getIdogrdcdComboBox().setVisible(false);
        }
    }
}

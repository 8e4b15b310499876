/*
 * Builds a Swing panel for entering an Idrrk record: initialize creates fixed-position item
 * labels, and overridden getters create the input fields lazily. Several of those getters read
 * their label's text, so initialize must run before them. init loads a record through the
 * superclass and shows the idogrdcd row only when singiKn equals SINGI_KOUSIN, and setType can
 * hide that row again. verify checks the inputs and reports problems to a MessageViewer, and
 * getMappedIdrrk copies the field values back into the held Idrrk and returns it.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class IdrrkTaigakuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    private CItemLabel idodyLabel;

    private CItemLabel idogrdcdLabel;

    private CItemLabel riyucdLabel;

    private CItemLabel riyuhoskLabel;

    private CItemLabel sinseidyLabel;

    public IdrrkTaigakuTorokuPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The labels are created before any getter below is called, because the sinseidy, idody,
        // riyucd and riyuhosk getters copy their label's message or text. Calling one of those
        // getters earlier would dereference a null label.
        sinseidyLabel = new CItemLabel();
        // Layout is absolute. Labels sit at x 0 or 260 with their inputs at x 120 or 377, and rows
        // are 30 pixels apart (y 0, 30, 60), each 21 pixels high.
        sinseidyLabel.setBounds(new Rectangle(0, 0, 111, 21));
        sinseidyLabel.setMessage("gaksetaigaku.ilabel.sinseidy");
        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new Rectangle(260, 30, 111, 21));
        riyuhoskLabel.setMessage("gaksetaigaku.ilabel.riyuhosk");
        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new Rectangle(260, 0, 111, 21));
        riyucdLabel.setMessage("gaksetaigaku.ilabel.riyucd");
        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new Rectangle(0, 30, 111, 21));
        idodyLabel.setMessage("gaksetaigaku.ilabel.idody");
        this.setSize(866, 119);
        this.add(sinseidyLabel, null);
        this.add(riyucdLabel, null);
        this.add(idodyLabel, null);
        this.add(riyuhoskLabel, null);
        // Each getter creates its component on the first call and returns the same instance
        // afterwards. The components added here are therefore the ones read later by
        // getMappedIdrrk and verify.
        this.add(getSinseidyDateTextFieldPanel(), null);
        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);
        this.add(getRiyucdComboBox(), null);
        this.add(getRiyuhoskTextField(), null);
    }

    @Override
    public Idrrk getMappedIdrrk() {
        // A record without singiKn gets SINGI_SYUTUGAN as a default, and an existing value is kept
        // as it is.
        if (idrrk.getSingiKn() == null) {
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }

        getIdrrk().setSinseidy(this.getSinseidyDateTextFieldPanel().getDate());
        getIdrrk().setIdody(this.getIdodyDateTextFieldPanel().getDate());
        // 異動後学年が表示されている場合のみセットする
        if (getIdogrdcdComboBox().isVisible()) {
            // When the combo is hidden, the record's previous idogrdcd is left unchanged rather
            // than cleared.
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        // The stored value is the code number from the selected entry's comp_id.
        getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());
        return getIdrrk();
    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        // Visibility is recomputed on every init: a SINGI_KOUSIN record shows both the label and
        // the combo, and other values hide them.
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new Point(120, 30));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // Only this date panel is marked input required, and the sinseidy panel is not.
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }

    protected CItemLabel getIdogrdcdLabel() {
        if (idogrdcdLabel == null) {
            idogrdcdLabel = new CItemLabel();
            idogrdcdLabel.setLocation(new Point(0, 60));
            idogrdcdLabel.setSize(new Dimension(111, 21));
            idogrdcdLabel.setMessage("gaksetaigaku.ilabel.idogrdcd");
            // The label starts hidden, and so does the combo, until init finds SINGI_KOUSIN.
            idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    @Override
    public CodeComboBox getIdogrdcdComboBox() {
        if (idogrdcdComboBox == null) {
            idogrdcdComboBox = new CodeComboBox();
            idogrdcdComboBox.setLocation(new Point(120, 60));
            idogrdcdComboBox.setSize(new Dimension(111, 21));
            idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    @Override
    public CodeComboBox getRiyucdComboBox() {
        if (riyucdComboBox == null) {
            riyucdComboBox = new CodeComboBox();
            riyucdComboBox.setBounds(new Rectangle(377, 0, 146, 21));
            riyucdComboBox.setDisplayFirstEmptyItem(true);
            riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
            riyucdComboBox.setName(riyucdLabel.getText());
        }
        return riyucdComboBox;
    }

    @Override
    public CTextField getRiyuhoskTextField() {
        if (riyuhoskTextField == null) {
            riyuhoskTextField = new CTextField();
            riyuhoskTextField.setBounds(new Rectangle(377, 30, 406, 21));
            // The reason text is limited to 20 characters and opens in kanji input mode.
            riyuhoskTextField.setLimitLength(20);
            riyuhoskTextField.setName(riyuhoskLabel.getText());
            riyuhoskTextField.setKanjiInputMode(true);
        }
        return riyuhoskTextField;
    }

    @Override
    public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
        if (sinseidyDateTextFieldPanel == null) {
            sinseidyDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyDateTextFieldPanel.setLocation(new Point(120, 0));
            sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
        }
        return sinseidyDateTextFieldPanel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Messages from an earlier run are cleared first. The checks are combined with &= instead
        // of &&, so every check still runs after one fails and all problems are reported in one
        // pass.
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSinseidyDateTextFieldPanel() });
        result &= verifyIdody(messageViewer);
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdogrdcdComboBox(), getRiyucdComboBox(),
                getRiyuhoskTextField() });
        return result;
    }

    /**
     * 異動日のチェックを行います。
     * 
     * @param messageViewer メッセージ表示オブジェクト
     * @return チェック成功した場合true, 失敗したらfalse
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdodyDateTextFieldPanel() });

        // The future-date check runs even when the required check has failed, because &= does not
        // short-circuit. It is passed the label text along with the date panel.
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        return result;
    }

    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        super.setType(type);

        // This runs after super.setType, so READ_ONLY hides the idogrdcd row even for a
        // SINGI_KOUSIN record. A later init call would show the row again, so the calling order
        // decides what the user sees.
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }
}

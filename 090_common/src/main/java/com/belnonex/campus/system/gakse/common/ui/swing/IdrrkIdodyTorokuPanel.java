/*
 * An input form for an Idrrk record that holds only a change date and an optional grade at change.
 * init shows the grade row only when the record's SingiKn equals SINGI_KOUSIN, setType hides it
 * again in read-only mode, and getMappedIdrrk copies the grade only while its combo is visible.
 * getMappedIdrrk also fills a missing SingiKn with SINGI_SYUTUGAN. verify clears the viewer and
 * combines the date and grade checks with &=. The date check covers required state and the upper
 * limit, with no lower limit.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;

public class IdrrkIdodyTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    private static final long serialVersionUID = 2063237824475633184L;

    /** 異動日ラベル */
    private CItemLabel idodyLabel;
    /** 異動時学年ラベル */
    private CItemLabel idogrdcdLabel;

    /**
     * この学籍異動パネルのインスタンスを作成します。
     */
    public IdrrkIdodyTorokuPanel() {
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The caption is created before getIdodyDateTextFieldPanel runs, because that getter
        // copies the caption's message.
        this.idodyLabel = new CItemLabel();
        this.idodyLabel.setLocation(new java.awt.Point(0, 0));
        this.idodyLabel.setSize(new java.awt.Dimension(111, 21));
        this.idodyLabel.setMessage("gkseidou.label.idonengappi");

        // The panel gets the same 866 by 119 size as the other change forms, though its controls
        // use only the top two rows.
        this.setSize(866, 119);

        this.add(idodyLabel, null);

        this.add(getIdodyDateTextFieldPanel(), null);
        this.add(getIdogrdcdLabel(), null);
        this.add(getIdogrdcdComboBox(), null);

    }

    @Override
    public Idrrk getMappedIdrrk() {
        // 審議区分が未設定の場合は出願を設定する
        if (idrrk.getSingiKn() == null) {
            // SINGI_SYUTUGAN is written into the record only when SingiKn is null, and this
            // happens before the date is copied.
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }
        // 異動日
        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
        // 異動時学年
        if (getIdogrdcdComboBox().isVisible()) {
            // This step is skipped while the combo is hidden, which leaves any grade already in
            // the record unchanged.
            getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        return getIdrrk();
    }

    @Override
    public void init(Idrrk idrrk) {
        super.init(idrrk);
        // Both grade controls follow the SingiKn present when init runs; a value set later does
        // not re-show them.
        getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
        getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
    }

    /**
     * 作成します。
     */
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {

        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            // The field is marked as required; the first check in verifyIdody covers this panel.
            idodyDateTextFieldPanel.setInputRequired(true);

        }
        return idodyDateTextFieldPanel;
    }

    /**
     * 作成します。
     */
    protected CItemLabel getIdogrdcdLabel() {

        if (idogrdcdLabel == null) {
            idogrdcdLabel = new CItemLabel();
            // The grade row sits at y 30, directly under the date row at y 0, with its combo at x
            // 120.
            idogrdcdLabel.setLocation(new java.awt.Point(0, 30));
            idogrdcdLabel.setSize(new java.awt.Dimension(111, 21));
            idogrdcdLabel.setMessage("gkseidou.label.idoGradeCd");
            idogrdcdLabel.setVisible(false);
        }
        return idogrdcdLabel;
    }

    /**
     * 作成します。
     */
    public CodeComboBox getIdogrdcdComboBox() {

        if (idogrdcdComboBox == null) {
            idogrdcdComboBox = new CodeComboBox();
            idogrdcdComboBox.setLocation(new java.awt.Point(120, 30));
            idogrdcdComboBox.setSize(new java.awt.Dimension(111, 21));
            // The combo's name comes from the caption's text, obtained through the getter so the
            // caption exists first.
            idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
            idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            idogrdcdComboBox.setVisible(false);
        }
        return idogrdcdComboBox;
    }

    public boolean verify(final MessageViewer messageViewer) {

        // &= runs both the date and grade checks even if the first fails, so all messages are
        // collected together.
        boolean result = true;

        // エラーを一旦クリアします。
        messageViewer.clear();

        // 異動日
        result &= verifyIdody(messageViewer);

        // 異動時学年
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdogrdcdComboBox() });

        return result;
    }

    /**
     * 異動日についてのチェックを行います。
     * @param messageViewer MessageViewer
     * @return チェック結果 true [OK] / false [NG]
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {

        // Only the required-state and upper-limit checks run; the date has no lower-limit check in
        // this panel.
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getIdodyDateTextFieldPanel() });

        // 異動日上限チェック
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        return result;
    }

    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        // READ_ONLY hides the grade row after the superclass has applied the type, overriding the
        // visibility that init set.
        super.setType(type);
        if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
            getIdogrdcdLabel().setVisible(false);
            getIdogrdcdComboBox().setVisible(false);
        }
    }

}

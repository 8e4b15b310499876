/*
 * Builds the graduation entry form, which holds only a required transfer date field beside its
 * item label. getMappedIdrrk sets a missing deliberation status to SINGI_SYUTUGAN and copies only
 * the date onto the record. verify clears the MessageViewer, then runs the date state check and
 * the inherited verifyFutureDate check. setType disables the date in UPDATE_NOLAST mode.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 卒業情報登録画面クラスです。
 *
 *
 */
public class IdrrkSotsugyoTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -3768946668523850350L;

    /** 異動日付 CItemLabel */
    private CItemLabel idodyLabel = null;

    /**
     * IdrrkSotsugyoTorokuPanelのコンストラクタです。
     */
    public IdrrkSotsugyoTorokuPanel() {

        super();
        initialize();
    }

    /**
     * このメソッドは卒業情報登録画面を初期化します。
     */
    protected void initialize() {

        // The label must exist before getIdodyDateTextFieldPanel runs, because that getter copies
        // the label's message.
        idodyLabel = new CItemLabel();
        idodyLabel.setLocation(new Point(0, 0));
        idodyLabel.setSize(new Dimension(111, 21));
        idodyLabel.setMessage("gaksesotsugyo.ilabel.idody");

        this.setSize(866, 119);

        this.add(idodyLabel, null);
        this.add(getIdodyDateTextFieldPanel(), null);
    }

    /**
     * 異動情報を画面にて入力した値をマッピングして返します。
     *
     * @return Idrrk 異動情報
     */
    @Override
    public Idrrk getMappedIdrrk() {

        // Only a null status is replaced; any other status passes through unchanged. The only
        // other field this method writes is the transfer date.
        if(idrrk.getSingiKn() == null){
            // 審議状況がNullの場合
            idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        }

        getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());

        return getIdrrk();
    }

    /**
     * 《継承メソッド》
     * 異動日付DateTextFieldPanelを返します。
     * <p>この実装では、入力必須の異動日付 DateTextFieldPanel を返します。</p>
     *
     * @return DateTextFieldPanel 異動日付DateTextFieldPanel
     */
    @Override
    public DateTextFieldPanel getIdodyDateTextFieldPanel() {
        if (idodyDateTextFieldPanel == null) {
            idodyDateTextFieldPanel = new DateTextFieldPanel();
            // The date field sits on the first row at x 120; in the re-admission form the transfer
            // date is on the second row.
            idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
            idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
            idodyDateTextFieldPanel.setInputRequired(true);
        }
        return idodyDateTextFieldPanel;
    }

    /**
     * 入力項目を検証します。
     * <p>本クラスでは次の検証を行います。
     * <ul>
     * <li>異動日付について検証を行います。</li>
     * </ul>
     * </p>
     *
     * @param messageViewer エラーを出力する {@link MessageViewer}
     * @return boolean true：エラーなし false：エラーあり
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        messageViewer.clear();
        // With a single check, the result is simply what verifyIdody returns.
        result &= verifyIdody(messageViewer);

        return result;

    }

    /**
     * 異動日付を検証します。
     *
     * @param messageViewer エラーを出力する {@link MessageViewer}
     * @return false：エラーあり true：エラーなし
     */
    protected boolean verifyIdody(MessageViewer messageViewer) {

        boolean result = true;

        // The future-date check runs whatever this state check returns, so the date field can add
        // two messages.
        result &= SwingUtil.verifyStates(messageViewer, new java.awt.Component[]
            {
                getIdodyDateTextFieldPanel()
            });

        // 異動日付が未来日付の場合はエラーとする
        result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

        return result;
    }

    /**
     * 《継承メソッド》
     * 本画面の画面動作タイプを設定します。
     *
     * @param type 画面動作タイプ
     */
    @Override
    public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
        // The superclass applies the mode first. UPDATE_NOLAST then disables the date field, and
        // other modes leave its enabled state to the superclass.
        super.setType(type);

        // 最終以外の更新モードの制御
        if (GakseIdouTorokuDialog.OPERATION_TYPE.UPDATE_NOLAST.equals(type)) {
            // 異動日付を編集不可とします。
            getIdodyDateTextFieldPanel().setEnabled(false);
        }
    }

}

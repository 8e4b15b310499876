/*
 * Builds the student-linking section of the dialog: an ASCII number field, a student-number input
 * with a search button, and two labels that show the found student's name and affiliation. The
 * student number is resolved in two ways. Leaving the input asks SignSgnuAppService for the
 * student's base data, and picking an entry in the help dialog fills the input and labels from the
 * chosen response. Both paths store the result in selectedGakse, which callers read through
 * getSelectedGakse, and set it to null when nothing is found or chosen.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * 学生情報入力用パネル
 * 
 * <p>
 * 　SignSgnuNewSgnjyDialogのパネルを表します。<br>
 * 
 */
public class SignSgnuNewSgnjyDialogCoopGkPanel extends CPanel implements RequestMapper {
    private static final long serialVersionUID = -8313204539925303969L;

    private CTextField gansyonoTextField;
    private CItemLabel gansyonoItemLabel;
    private SignSgnuGakseknoPanel gakseknoSinglePanel;
    private CItemLabel zenzaiGakseknoItemLabel;
    private CItemLabel shimeiItemLabel;
    private CItemLabel syozkItemLabel;
    private CLabel shimeiLabel;
    private CLabel syozkLabel;

    private Gakse selectedGakse;

    /**
     * コンストラクター
     * 
     */
    public SignSgnuNewSgnjyDialogCoopGkPanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化処理
     */
    public void initialize() {
        // The two value labels start at x 87 and are 393 pixels wide, which reaches the panel's
        // width of 480.
        syozkLabel = new CLabel();
        syozkLabel.setBounds(new Rectangle(87, 81, 393, 21));
        shimeiLabel = new CLabel();
        shimeiLabel.setBounds(new Rectangle(87, 54, 393, 21));
        syozkItemLabel = new CItemLabel();
        syozkItemLabel.setLocation(new Point(0, 81));
        syozkItemLabel.setMessage("signsgnu.ilabel.syozk");
        shimeiItemLabel = new CItemLabel();
        shimeiItemLabel.setLocation(new Point(0, 54));
        shimeiItemLabel.setMessage("signsgnu.ilabel.shimei");
        // Must exist before getGakseknoSinglePanel runs: that getter calls getInputTextField,
        // whose override names the field after this label's text.
        zenzaiGakseknoItemLabel = new CItemLabel();
        zenzaiGakseknoItemLabel.setLocation(new Point(0, 27));
        zenzaiGakseknoItemLabel.setMessage("signsgnu.ilabel.zenzai");
        // Created before getGansyonoTextField, which names its field after this label's message.
        gansyonoItemLabel = new CItemLabel();
        gansyonoItemLabel.setBounds(new Rectangle(0, 0, 80, 21));
        gansyonoItemLabel.setMessage("signsgnu.ilabel.gansyono");
        this.setSize(new Dimension(480, 102));
        this.add(gansyonoItemLabel, null);
        this.add(zenzaiGakseknoItemLabel, null);
        this.add(shimeiItemLabel, null);
        this.add(syozkItemLabel, null);
        this.add(shimeiLabel, null);
        this.add(syozkLabel, null);
        this.add(getGansyonoTextField(), null);
        this.add(getGakseknoSinglePanel(), null);
        // Makes the student number mandatory; the application number field above is not marked
        // required.
        getGakseknoSinglePanel().setInputRequired(true);
    }

    /**
     * 願書入学番号テキストボックス
     * 
     * @return textfield
     */
    public CTextField getGansyonoTextField() {
        if (gansyonoTextField == null) {
            gansyonoTextField = new CTextField();
            gansyonoTextField.setBounds(new Rectangle(87, 0, 90, 21));
            gansyonoTextField.setAsciiInputMode(true);
            // At most 8 characters, checked as ASCII, the same limits the basic-data panel uses.
            gansyonoTextField.setLimitLength(8);
            gansyonoTextField.setCheckAsciiChars(true);
            gansyonoTextField.setMappingToPropertyName("gansyono");
            gansyonoTextField.setName(gansyonoItemLabel.getMessage());
        }
        return gansyonoTextField;
    }

    /**
     * 学生番号SingleComplexPanel
     * 
     * @return SignSgnuGakseknoPanel
     */
    public SignSgnuGakseknoPanel getGakseknoSinglePanel() {
        if (gakseknoSinglePanel == null) {
            gakseknoSinglePanel = new SignSgnuGakseknoPanel();
            gakseknoSinglePanel.setLocation(new Point(87, 27));
            // Only focus loss is handled and focusGained is empty, so the lookup runs each time
            // the user leaves the input.
            gakseknoSinglePanel.getInputTextField().addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent e) {

                }

                @Override
                public void focusLost(FocusEvent e) {
                    actionSignSgnuGakseknoFocusLost();

                }
            });

        }
        return gakseknoSinglePanel;
    }

    /**
     * 学生番号のフォーカスイベント
     * 
     */
    protected void actionSignSgnuGakseknoFocusLost() {
        // Colours are reset first so that a red not-found state from an earlier lookup does not
        // carry over to a later successful one.
        shimeiLabel.setForeground(Color.BLACK);
        syozkLabel.setForeground(Color.BLACK);
        // Example: a number the service cannot find turns both labels red, shows the
        // signsgnu.ilabel.nogakseinfo message in each and clears the selection; an empty input
        // just blanks both labels.
        if (StringUtil.notEmpty(getGakseknoSinglePanel().getInputTextField().getText())) {
            // The service is queried on every focus loss, even when the text has not changed since
            // the last lookup.
            Gakse gakse = getSignSgnuAppService().findGakseBaseInfo(
                    this.getGakseknoSinglePanel().getInputTextField().getText());
            if (gakse != null) {
                // 氏名(漢字)にinitialize
                shimeiLabel.setText(gakse.getKojin().getShimeiC());
                // 所属にinitialize
                syozkLabel.setText(gakse.getSyozk().getSzknamC());
                // Keeps the full Gakse returned by the service, unlike the search button, which
                // stores one holding only ids.
                setSelectedGakse(gakse);
            } else {
                shimeiLabel.setForeground(Color.RED);
                syozkLabel.setForeground(Color.RED);

                shimeiLabel.setText(MessageManager.getMessage("signsgnu.ilabel.nogakseinfo", new Object[0]));
                syozkLabel.setText(MessageManager.getMessage("signsgnu.ilabel.nogakseinfo", new Object[0]));

                setSelectedGakse(null);
            }
        } else {
            shimeiLabel.setText("");
            syozkLabel.setText("");
        }
    }


    /**
     * Returns null until a lookup or search succeeds, and again after a lookup finds nothing or a
     * search ends with no selection.
     */
    public Gakse getSelectedGakse() {
        return selectedGakse;
    }

    public void setSelectedGakse(Gakse selectedGakse) {
        this.selectedGakse = selectedGakse;
    }


    /**
     * 学生用ヘルプ画面
     * 
     */
    protected class SignSgnuGakseSearchButton extends HelpGksfSearchButton {
        private static final long serialVersionUID = -7034030068074854897L;

        /**
         * Shows the help dialog, then reads its selection once setVisible returns; only the first
         * entry of the selected list is used, so a multi-selection keeps just one student.
         */
        @Override
        protected void performAction(HelpGksfDialog dialog) {
            dialog.setSelectionMode(this.getSelectionMode());
            dialog.setLocationRelativeTo(this.getRootPane());
            dialog.toFront();
            dialog.setVisible(true);
            // An empty selection clears selectedGakse but leaves the input text and both labels as
            // they were.
            if (dialog.getSelectedGakseResponseList().size() != 0) {
                this.getTextComponent().setText(
                        ((GakseResponse) dialog.getSelectedGakseResponseList().get(0)).getGaksekno());
                shimeiLabel.setForeground(Color.BLACK);
                syozkLabel.setForeground(Color.BLACK);

                GakseResponse gakseResponse = (GakseResponse) dialog.getSelectedGakseResponseList().get(0);
                // 氏名(漢字)にinitialize
                shimeiLabel.setText(gakseResponse.getShimeiC());
                // 所属にinitialize
                syozkLabel.setText(gakseResponse.getSzknamC());

                // GakseId と KojinId だけを設定した学生を選択状態にする
                Gakse newSelectedGakse = new Gakse();
                // Only gakseId and kojinId are set, so every other property of this Gakse and its
                // Kojin keeps what a new object holds.
                Kojin newKojin = new Kojin();
                newSelectedGakse.setGakseId(gakseResponse.getGakseId());
                newSelectedGakse.setKojin(newKojin);
                newKojin.setKojinId(gakseResponse.getKojinId());
                setSelectedGakse(newSelectedGakse);
            } else {
                setSelectedGakse(null);

            }
        }
    }

    /**
     * 学生番号入力パネル
     * 
     */
    protected class SignSgnuGakseknoPanel extends AbstractSinglePanel<SignSgnuGakseSearchButton> {
        private static final long serialVersionUID = -3617309005162557403L;

        /**
         * Re-applies the field name and the gaksekno mapping on every call, then returns the base
         * field, so zenzaiGakseknoItemLabel must already exist.
         */
        @Override
        public CTextField getInputTextField() {
            CTextField textField = super.getInputTextField();
            textField.setName(zenzaiGakseknoItemLabel.getText());
            textField.setMappingToPropertyName("gaksekno");
            return super.getInputTextField();
        }

        /**
         * Supplies 10 as the maximum length for the student number.
         */
        protected Integer getMaxLength() {
            return 10;
        }

        /**
         * Delegates to the input text field; initialize calls it with true.
         */
        public void setInputRequired(boolean inputRequired) {
            this.getInputTextField().setInputRequired(inputRequired);
        }

        @Override
        protected SignSgnuGakseSearchButton createSearchButton() {
            return new SignSgnuGakseSearchButton();
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the given request from this panel's direct child components through SwingUtil.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return null;
    }



    /**
     * サービスインターフェース「AppService」へアクセスするアプリケーションサービスを取得する。
     * 
     * @return SignSgnuAppService
     */
    public SignSgnuAppService getSignSgnuAppService() {
        // Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
        return (SignSgnuAppService) ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }
}

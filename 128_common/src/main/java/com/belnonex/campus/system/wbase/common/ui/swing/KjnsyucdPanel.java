/*
 * A one-line input part for a kjnsyucd code, made of an 8-character ASCII text field, a search
 * button that opens HelpKjsfDialog, and a label showing the Kjnsy name looked up through
 * KjnsyAppService. Whenever the code changes, the label is refreshed through setKjsnamLabel: on
 * focus loss if the text changed, on setKjnsyucd, after response mapping, and after a dialog
 * selection; clear() blanks it. Request and response mapping move only the text field, using
 * property names from the name helper. verify runs the child components' checks, then rejects the
 * KubunCommon.TEISU_KOJINSYU value, and checks that the code exists only if no error was found
 * before.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing.HelpKjsfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class KjnsyucdPanel extends CPartPanel implements
        RequestMapper, ResponseMapper, StateVerifiable, StateClearable {

    private static final long serialVersionUID = -2517152960828484044L;

    private CTextField kjnsyucdTextField = null;

    private CButton kjnsyButton = null;

    private CLabel kjsnamLabel = null;

    /**
     * Text of the field when it last gained focus, so that focusLost queries the service only when
     * the code was actually edited.
     */
    private String focusGaindKjnsyucd = null;

    /** 除外する個人種のリスト */
    private List<String> exceptedKjnsyList = new ArrayList<String>();

    /**
     * デフォルトコンストラクタ。
     */
    public KjnsyucdPanel() {
        this.initialize();
    }

    /**
     * The three children sit side by side at fixed x positions (field 0–86, button 92–113, label
     * 117–260), filling the 260-pixel width set here.
     */
    protected void initialize() {
        this.setSize(new Dimension(260, 21));
        this.add(getKjnsyucdTextField());
        this.add(getKjnsyButton());
        this.add(getKjsnamLabel());
    }

    /**
     * @return kjnsyucdTextField
     */
    public CTextField getKjnsyucdTextField() {
        // Created lazily and reached only through this getter, so the focus listener is attached
        // once.
        if (this.kjnsyucdTextField == null) {
            this.kjnsyucdTextField = new CTextField();
            this.kjnsyucdTextField.setAsciiInputMode(true);
            this.kjnsyucdTextField.setSize(new Dimension(86, 21));
            this.kjnsyucdTextField.setLocation(new Point(0, 0));
            this.kjnsyucdTextField.setLimitLength(8);
            // Default mapping property; mappingToRequest and mappingFromResponse overwrite the
            // to/from names from the name helper on each call.
            this.kjnsyucdTextField.setMappingPropertyName("kjnsyucd");
            // This name is the first argument of both error messages built in verify.
            this.kjnsyucdTextField.setName(MessageManager.getMessage(
                    "kjnsyucdPanel.label.kjnsyucd"));

            this.kjnsyucdTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    setFocusGaindKjnsyucd(getKjnsyucd());
                }

                @Override
                public void focusLost(FocusEvent e) {
                    // The lookup is skipped when the text is unchanged, e.g. focus in on "A1" and
                    // out on "A1" makes no service call, while "A1" to "B2" refreshes the label.
                    if (!StringUtil.equals(false, getFocusGaindKjnsyucd(),
                            getKjnsyucd())) {
                        setKjsnamLabel(getKjnsyucd());
                    }
                }
            });

        }
        return kjnsyucdTextField;
    }

    /**
     * @return kjnsyButton
     */
    protected CButton getKjnsyButton() {
        if (this.kjnsyButton == null) {
            this.kjnsyButton = new CButton();
            // The icon path comes from a message resource and is resolved relative to this class's
            // package.
            this.kjnsyButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager
                            .getMessage("kjnsyucdPanel.img.mark_search"))));
            this.kjnsyButton.setLocation(new Point(92, 0));
            this.kjnsyButton.setSize(new Dimension(21, 21));
            this.kjnsyButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    kjnsyButtonAction();
                }
            });
        }
        return kjnsyButton;
    }

    /**
     * @return kjsnamLabel
     */
    protected CLabel getKjsnamLabel() {
        if (this.kjsnamLabel == null) {
            this.kjsnamLabel = new CLabel();
            this.kjsnamLabel.setSize(new Dimension(143, 21));
            this.kjsnamLabel.setLocation(new Point(117, 0));
        }
        return kjsnamLabel;
    }

    /**
     * The colour is reset to black first so that an earlier red error does not stay on a later
     * valid name. Empty input clears the text, the TEISU_KOJINSYU value shows the red nodata
     * message without a query, and any other code is looked up by primary key: found shows
     * getKjsnamR, not found shows the red nodata message.
     */
    protected void setKjsnamLabel(String kjnsyucd) {
        this.getKjsnamLabel().setForeground(Color.BLACK);

        if (StringUtil.isEmpty(kjnsyucd)) {
            this.getKjsnamLabel().setText(null);

        } else if (KubunCommon.TEISU_KOJINSYU.valueEquals(kjnsyucd)) {
            this.getKjsnamLabel().setForeground(Color.RED);
            this.getKjsnamLabel().setMessage(
                    "kjnsyucdpanel.error.nodata");

        } else {
            // The service is fetched from the registry on each lookup rather than kept in a field.
            KjnsyAppService kjnsyAppService = (KjnsyAppService) ApplicationServiceRegistry
                    .getServiceObject(KjnsyAppService.class);
            Kjnsy kjnsy = kjnsyAppService.findByPrimaryKey(kjnsyucd);
            if (kjnsy != null) {
                this.getKjsnamLabel().setText(kjnsy.getKjsnamR());
            } else {
                this.getKjsnamLabel().setForeground(Color.RED);
                this.getKjsnamLabel().setMessage(
                        "kjnsyucdpanel.error.nodata");
            }
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The name helper's current name is applied before every mapping, so a renamed part maps
        // to its new property.
        getKjnsyucdTextField().setMappingToPropertyName(
                getNameHelper().getAvailableMappingToPropertyName());
        return (T) SwingUtil.mappingComponentToRequest(request,
                getKjnsyucdTextField());
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        getKjnsyucdTextField().setMappingFromPropertyName(
                getNameHelper().getAvailableMappingFromPropertyName());
        T result = (T) SwingUtil.mappingComponentFromResponse(response,
                getKjnsyucdTextField());
        // The label is refreshed to match the loaded code, but focusGaindKjnsyucd is not updated
        // here.
        this.setKjsnamLabel(getKjnsyucd());
        return result;
    }

    public String getKjnsyucd() {
        return getKjnsyucdTextField().getText();
    }

    /**
     * Setting the text from code does not go through focusLost, so the label is refreshed here
     * explicitly.
     */
    public void setKjnsyucd(String kjnsyucd) {
        getKjnsyucdTextField().setText(kjnsyucd);
        this.setKjsnamLabel(kjnsyucd);
    }

    /**
     * フォーカス取得時の個人種コードを取得する。
     *
     * @return focusGaindKjnsyucd.
     */
    protected String getFocusGaindKjnsyucd() {
        return focusGaindKjnsyucd;
    }

    /**
     * フォーカス取得時の個人種コードを保持する。
     *
     * @param focusGaindKjnsyucd
     */
    protected void setFocusGaindKjnsyucd(String focusGaindKjnsyucd) {
        this.focusGaindKjnsyucd = focusGaindKjnsyucd;
    }

    /**
     * 入力可否を設定する。
     */
    @Override
    public void setEnabled(boolean enable) {
        // Only the field's editability and the button change; super.setEnabled is not called, so
        // the panel's own enabled flag and the label are left as they are.
        getKjnsyucdTextField().setEditable(enable);
        getKjnsyButton().setEnabled(enable);
    }

    /**
     * 個人種ヘルプボタンを押下した場合の処理を行う。
     */
    public void kjnsyButtonAction() {
        // When the panel sits in a frame, that frame owns the dialog; otherwise the dialog is
        // built without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpKjsfDialog kjsfDialog = null;
        if (parentFrame != null) {
            kjsfDialog = new HelpKjsfDialog(parentFrame);
        } else {
            kjsfDialog = new HelpKjsfDialog();
        }
        // The list is passed by reference, so codes added to it before the button is pressed are
        // seen by the dialog.
        kjsfDialog.setExceptedKjnsyList(getExceptedKjnsyList());
        kjsfDialog.toFront();
        kjsfDialog.setLocationRelativeTo(this.getRootPane());
        // Modal, so setVisible blocks until the dialog closes and getSelectedResult is read
        // afterwards.
        kjsfDialog.setModal(true);
        kjsfDialog.setVisible(true);
        // An empty result, for example when the dialog is closed without a choice, leaves the
        // field and label unchanged.
        if (StringUtil.notEmpty(kjsfDialog.getSelectedResult())) {
            getKjnsyucdTextField().setText(kjsfDialog.getSelectedResult());
            this.setKjsnamLabel(kjsfDialog.getSelectedResult());
        }
    }

    /**
     * 検証を行う。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The non-short-circuit & makes the component checks always run and report their messages.
        result = result & SwingUtil.verifyStates(messageViewer,
                this.getComponents());
        // 定数コードの区分である場合、エラーメッセージを表示します。
        if (KubunCommon.TEISU_KOJINSYU.valueEquals(this.getKjnsyucd())) {
            MessageUtil.addErrorMessage(
                    messageViewer,
                    this.getKjnsyucdTextField(),
                    MessageManager.getMessage("kjnsyucdpanel.error.teisuKjnsyu",
                            new Object[] {this.getKjnsyucdTextField().getName(),
                                    this.getKjnsyucdTextField().getText()}),
                    new Object[0]);
            result = false;
        }
        // 個人種コードの存在チェック
        if (result && StringUtil.notEmpty(this.getKjnsyucd())
                && !this.getKjnsyAppService().existKjnsy(this.getKjnsyucd())) {

            MessageUtil.addErrorMessage(
                    messageViewer,
                    getKjnsyucdTextField(),
                    MessageManager.getMessage("input.notfound.message",
                            new Object[] {this.getKjnsyucdTextField().getName(),
                                    this.getKjnsyucdTextField().getText()}),
                    new Object[0]);
            result &= false;
        }
        return result;
    }

    @Override
    public void clear() {

        // Components are cleared first; then the focus snapshot is reset and setKjsnamLabel(null)
        // blanks the label in black.
        SwingUtil.clearState(this.getComponents());
        this.setFocusGaindKjnsyucd(null);
        this.setKjsnamLabel(null);

    }

    public KjnsyAppService getKjnsyAppService() {
        return (KjnsyAppService) ApplicationServiceRegistry.getServiceObject(KjnsyAppService.class);
    }

    /**
     * 除外する個人種のリストを取得する。
     *
     * @return exceptedKjnsyList 除外する個人種のリスト
     */
    public List<String> getExceptedKjnsyList() {
        return exceptedKjnsyList;
    }

    /**
     * 除外する個人種のリストを保持する。
     *
     * @param exceptedKjnsyList 除外する個人種のリスト
     */
    public void setExceptedKjnsyList(List<String> exceptedKjnsyList) {
        // Stored by reference, so later changes the caller makes to this list reach the next
        // dialog.
        this.exceptedKjnsyList = exceptedKjnsyList;
    }

}

/*
 * Shows and edits one person's login account for a single system type in a Swing panel: the user
 * ID, the initial-password flag and the stop flag. mappingPaswdFromResponse receives the list of
 * Paswd records and puts the one whose key matches syssyKn into nowPaswd. It then fills the labels
 * and buttons and takes a snapshot of that state for isChanged. The buttons edit nowPaswd in
 * place, through PasswordDialog for the user ID and password and directly for the stop flag.
 * mappingPaswdToRequest copies the result back into a request list, and verify rejects a changed
 * user ID that already exists. Whether an ID is set and whether it is stopped are read back from
 * the label text and the start/stop button caption, so the display is part of the state.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestPaswdMapper;
import com.belnonex.campus.framework.ui.swing.ResponsePaswdMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements both Paswd mapper interfaces so password records move in and out through their own
 * methods, while the generic mapping methods below pass values through untouched.
 */
public class PasswordPanel extends AbstractKojinPanel implements RequestPaswdMapper, ResponsePaswdMapper {
    private static final Logger logger = Logger.getLogger(PasswordPanel.class);
    private static final long serialVersionUID = -4750348211714535247L;

    private CItemLabel syssyknLabel = null;  //  @jve:decl-index=0:visual-constraint="340,10"
    private CLabel syssyKnHyojiLabel = null;  //  @jve:decl-index=0:visual-constraint="451,10"
    private CItemLabel userIdLabel = null;  //  @jve:decl-index=0:visual-constraint="10,37"
    private CLabel userIdHyojiLabel = null;  //  @jve:decl-index=0:visual-constraint="169,37"
    private CItemLabel pshnkFlgLabel = null;  //  @jve:decl-index=0:visual-constraint="10,64"
    private CLabel pshnkFlgHyojiLabel = null;  //  @jve:decl-index=0:visual-constraint="169,64"
    private CCheckBox pshnkflgCheckBox = null;
    private CButton newUserIdButton = null;
    private CButton newPasswordButton = null;
    private CButton userIdDeleteButton = null;
    private String userName;
    /**
     * The record being edited. The check box listener, the start/stop action and PasswordDialog
     * all work on this one object, and getPresentPaswd writes into it too. It stays null until a
     * response has been mapped.
     */
    private Paswd nowPaswd;
    private CItemLabel idStartStopLabel = null;  //  @jve:decl-index=0:visual-constraint="10,92"
    private CLabel idStartStophyojiLabel = null;  //  @jve:decl-index=0:visual-constraint="109,92"
    private CButton idStartStopButton = null;
    /**
     * Starts as the checker from getNull and is replaced on each mappingPaswdFromResponse by one
     * built from the state just loaded; isChanged compares against it.
     */
    private BeanListStateChangedChecker<Paswd> stateChangedChecker = BeanListStateChangedChecker.getNull();
    /**
     * Only stored here and returned by the getItemNo override.
     */
    private String itemNo;
    /**
     * System type that selects which record of the response list this panel shows and writes back;
     * set by the constructor.
     */
    private String syssyKn;
    /**
     * User ID as loaded, kept as the baseline that verify compares against; read through
     * getNowUserId, which turns null into an empty string.
     */
    private String nowUserId;

    /**
     * This is the default constructor
     */
    public PasswordPanel() {
        // Without an argument the panel serves the web system type.
        this(KubunCommon.SYSTEMSYU_WEB.getValue());
    }

    /**
     * システム種別を指定するコンストラクタ
     */
    public PasswordPanel(String syssyKn) {
        // initialize only builds components and does not read syssyKn, so setting the system type
        // afterwards is enough.
        initialize();
        setSyssyKn(syssyKn);
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Each component getter below places its component with an explicit location and size
        // inside this fixed 921 by 200 area.
        this.setSize(new Dimension(921, 200));
        this.add(getSyssyknLabel(), null);
        this.add(getSyssyKnHyojiLabel(), null);
        this.add(getUserIdLabel(), null);
        this.add(getUserIdHyojiLabel(), null);
        this.add(getPshnkFlgLabel(), null);
        this.add(getPshnkFlgHyojiLabel(), null);
        this.add(getPshnkflgCheckBox(), null);
        this.add(getIdStartStopLabel(), null);
        this.add(getIdStartStophyojiLabel(), null);
        this.add(getIdStartStopButton(), null);
        this.add(getNewUserIdButton(), null);
        this.add(getNewPasswordButton(), null);
        this.add(getUserIdDeleteButton(), null);
        this.add(getIdStartStopLabel(), null);
    }

    @Override
    protected void changeDisplayReference() {
        // In reference mode all four action buttons are hidden and the initial-password check box
        // is disabled, so the panel only displays data.
        SwingUtil.setVisibleToComponents(false,new Component[]{getNewPasswordButton(), getNewUserIdButton(), getIdStartStopButton(), getUserIdDeleteButton()});
        SwingUtil.setEnabledToComponents(false,new Component[]{getPshnkflgCheckBox()});
    }

    /**
     * This method initializes syssyknLabel
     */
    protected CItemLabel getSyssyknLabel() {
        if (syssyknLabel == null) {
            syssyknLabel = new CItemLabel();
            syssyknLabel.setSize(new Dimension(96, 21));
            syssyknLabel.setLocation(new Point(6, 6));
            syssyknLabel.setMessage("kikankojin.ilabel.syssyKn");
        }
        return syssyknLabel;
    }

    /**
     * This method initializes syssyKnHyojiLabel
     */
    protected CLabel getSyssyKnHyojiLabel() {
        if (syssyKnHyojiLabel == null) {
            syssyKnHyojiLabel = new CLabel();
            syssyKnHyojiLabel.setLocation(new Point(108, 6));
            syssyKnHyojiLabel.setSize(new Dimension(66, 21));
        }
        return syssyKnHyojiLabel;
    }

    /**
     * This method initializes userIdLabel
     */
    protected CItemLabel getUserIdLabel() {
        if (userIdLabel == null) {
            userIdLabel = new CItemLabel();
            userIdLabel.setSize(new Dimension(96, 21));
            userIdLabel.setLocation(new Point(6, 33));
            userIdLabel.setMessage("kikankojin.ilabel.userId");
        }
        return userIdLabel;
    }

    /**
     * This method initializes userIdHyojiLabel
     */
    protected CLabel getUserIdHyojiLabel() {
        if (userIdHyojiLabel == null) {
            userIdHyojiLabel = new CLabel();
            userIdHyojiLabel.setSize(new Dimension(200, 21));
            userIdHyojiLabel.setLocation(new Point(108, 33));
            userIdHyojiLabel.setMappingFromPropertyName("userId");
        }
        return userIdHyojiLabel;
    }

    /**
     * This method initializes pshnkFlgLabel
     */
    protected CItemLabel getPshnkFlgLabel() {
        if (pshnkFlgLabel == null) {
            pshnkFlgLabel = new CItemLabel();
            pshnkFlgLabel.setSize(new Dimension(96, 21));
            pshnkFlgLabel.setLocation(new Point(6, 60));
            pshnkFlgLabel.setMessage("kikankojin.ilabel.syokipass");
        }
        return pshnkFlgLabel;
    }

    /**
     * This method initializes pshnkFlgHyojiLabel
     */
    protected CLabel getPshnkFlgHyojiLabel() {
        if (pshnkFlgHyojiLabel == null) {
            pshnkFlgHyojiLabel = new CLabel();
            pshnkFlgHyojiLabel.setSize(new Dimension(66, 21));
            pshnkFlgHyojiLabel.setLocation(new Point(108, 60));
            pshnkFlgHyojiLabel.setMessage("kikankojin.msg.misettei");
        }
        return pshnkFlgHyojiLabel;
    }

    /**
     * This method initializes pshnkflgCheckBox
     */
    protected CCheckBox getPshnkflgCheckBox() {
        if (pshnkflgCheckBox == null) {
            pshnkflgCheckBox = new CCheckBox();
            // Placed at the same spot as pshnkFlgHyojiLabel. The two are shown alternately: the
            // label while no user ID is set, the check box once one is.
            pshnkflgCheckBox.setLocation(new Point(108, 60));
            pshnkflgCheckBox.setSize(new Dimension(241, 21));
            pshnkflgCheckBox.setMessage("kikankojin.label.chgsyokimsg");
            // A checked box maps to TAISYOU_YES on the pshnkflg property and an unchecked one to
            // null.
            pshnkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            pshnkflgCheckBox.setUncheckedValue(null);
            pshnkflgCheckBox.setMappingPropertyName("pshnkflg");
            pshnkflgCheckBox.setSelected(true);
            pshnkflgCheckBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Copies every toggle straight into nowPaswd, so the record always carries the
                    // box's state. The null guard skips changes made before any record exists.
                    if (getNowPaswd() != null) {
                        SwingUtil.mappingComponentToRequest(getNowPaswd(), getPshnkflgCheckBox());
                    }
                }
            });
        }
        return pshnkflgCheckBox;
    }

    /**
     * This method initializes newUserIdButton
     */
    protected CButton getNewUserIdButton() {
        if (newUserIdButton == null) {
            newUserIdButton = new CButton();
            newUserIdButton.setLocation(new Point(762, 9));
            newUserIdButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newUserIdButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    editPassword();
                }
            });
        }
        return newUserIdButton;

    }

    /**
     * ユーザID編集、登録ボタンに関する処理
     */
    protected void editPassword() {
        // Both branches open the dialog in ENTRY mode. An existing ID first needs the user's
        // confirmation. A new one first gets a key carrying syssyKn and has the initial-password
        // flag set to TAISYOU_YES. The display is refreshed only when the dialog was not
        // cancelled.
        boolean cancelflg = false;
        if (isSetUserIdLabel()) {

            Frame parentFrame = SwingUtil.getParentFrame(this);
            int result = JOptionPane.showConfirmDialog(parentFrame, MessageManager.getMessage("kikankojin.msg.updateUserId"), MessageManager.getMessage("kikankojin.title.updateUserId"), JOptionPane.YES_NO_OPTION);
            // OK_OPTION has the same value as YES_OPTION, so only Yes continues; No or closing the
            // dialog returns with nothing changed.
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
            //ユーザID変更

            cancelflg = getPasswordDialog(PasswordOperationType.OPERATION_TYPE.ENTRY);
        } else {
            //ユーザID登録
            if (getNowPaswd().getComp_id() == null) {
                getNowPaswd().setComp_id(new PaswdPK());
                getNowPaswd().getComp_id().setSyssyKn(getSyssyKn());
            }
            getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());

            cancelflg = getPasswordDialog(PasswordOperationType.OPERATION_TYPE.ENTRY);
        }

        if (!cancelflg) {
            dispPasswordPanel();
        }
    }

    /**
     * Opens PasswordDialog on nowPaswd and returns its cancel flag. The dialog is attached to the
     * enclosing frame when there is one. Callers refresh the display only when the flag is false.
     */
    protected boolean getPasswordDialog(PasswordOperationType.OPERATION_TYPE type) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        PasswordDialog passwordDialog = null;
        if (parentFrame != null) {
            passwordDialog = new PasswordDialog(type, getNowPaswd(), parentFrame);
        } else {
            passwordDialog = new PasswordDialog(type, getNowPaswd());
        }
        // The loaded user ID is handed to the dialog alongside the record being edited.
        passwordDialog.setNowUserId(getNowUserId());
        passwordDialog.setLocationRelativeTo(this);
        passwordDialog.toFront();
        // The dialog is made modal before it is shown, so setVisible blocks until it closes and
        // isCancelFlg is read only after the user has finished.
        passwordDialog.setModal(true);
        passwordDialog.setVisible(true);

        return passwordDialog.isCancelFlg();
    }

    /**
     * This method initializes newPasswordButton
     */
    protected CButton getNewPasswordButton() {
        if (newPasswordButton == null) {
            newPasswordButton = new CButton();
            newPasswordButton.setLocation(new Point(762, 42));
            newPasswordButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newPasswordButton.setMessage("kikankojin.button.chgpaswd");
            newPasswordButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // UPDATE mode is used to change the password of an existing ID; the panel is
                    // redrawn only if the dialog was not cancelled.
                    if (!getPasswordDialog(PasswordOperationType.OPERATION_TYPE.UPDATE)) {
                        dispPasswordPanel();
                    }
                }
            });
        }
        return newPasswordButton;
    }

    /**
     * 現在のパスワード情報をパネルに表示する処理
     */
    protected void dispPasswordPanel() {
        // Expects nowPaswd to have a key, which editPassword and initPasswordPanel ensure. The
        // system type name comes from the SYSTEMSYU category lookup of the key's code.
        getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
        getSyssyKnHyojiLabel().setText(KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
        getPshnkFlgHyojiLabel().setVisible(false);
        getPshnkflgCheckBox().setVisible(true);
        SwingUtil.mappingComponentFromResponse(getNowPaswd(), getPshnkflgCheckBox());
        // The management controls appear only once the record has a user ID. With a null ID they
        // keep whatever visibility they already had.
        if (getNowPaswd().getComp_id().getUserId() != null) {
            //ユーザID表示
            getNewUserIdButton().setMessage("kikankojin.button.userupdate");
            getNewPasswordButton().setVisible(true);
            getUserIdDeleteButton().setVisible(true);
            getIdStartStopButton().setVisible(true);
            getIdStartStopLabel().setVisible(true);
            getIdStartStophyojiLabel().setVisible(true);
        }
    }

    /**
     * This method initializes userIdDeleteButton
     */
    protected CButton getUserIdDeleteButton() {
        if (userIdDeleteButton == null) {
            userIdDeleteButton = new CButton();
            userIdDeleteButton.setLocation(new Point(762, 75));
            userIdDeleteButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            userIdDeleteButton.setMessage("kikankojin.button.userdelete");
            userIdDeleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteUserId();
                }
            });
        }
        return userIdDeleteButton;
    }

    /**
     * UserId削除ボタンの処理
     */
    protected void deleteUserId() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        int result = JOptionPane.showConfirmDialog(parentFrame, MessageManager.getMessage("kikankojin.msg.deleteUserId"), MessageManager.getMessage("kikankojin.title.deleteUserId"), JOptionPane.YES_NO_OPTION);
        // Nothing is removed from nowPaswd here. The panel goes back to its not-set display, and
        // the user-ID label is reset to the not-set message that isSetUserIdLabel compares
        // against. From then on mappingPaswdToRequest leaves the request alone, and
        // getPresentPaswd clears the user ID and password.
        if (result == JOptionPane.OK_OPTION) {
            initPasswordPanelWithEmptyPaswd();
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        // Reads the label text, which may be the not-set message rather than an actual ID.
        return getUserIdHyojiLabel().getText();
    }

    public void setUserId(String userId) {
        // Uses the field directly, so it relies on initialize having already created the label, as
        // both constructors do.
        this.userIdHyojiLabel.setText(userId);
    }

    public void setPassword(String password) {
        this.pshnkFlgHyojiLabel.setText(password);
    }

    public <T> T mappingPaswdToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // With no user ID shown, the request is returned untouched, so a record already in the
        // list for this system type keeps its old values.
        if (!isSetUserIdLabel()) {
            return request;
        }

        // Only a List request is filled; any other request type comes back unchanged.
        if ((request instanceof List) || (request instanceof ArrayList)) {
            List<Paswd> paswdList = (List<Paswd>) request;
            // Reuses the first record for this system type if the list has one; otherwise a new
            // record with an empty key is appended to the list.
            Paswd paswd = getPaswdByPaswdList(getSyssyKn(), paswdList);
            PaswdPK paswdPK = null;
            if (paswd == null) {
                paswd = new Paswd();
                paswdPK = new PaswdPK();
                paswd.setComp_id(paswdPK);
                paswdList.add(paswd);
            } else {
                paswdPK = paswd.getComp_id();

            }
            paswdPK.setSyssyKn(getSyssyKn());
            paswdPK.setUserId(getUserIdHyojiLabel().getText());

            // The field copy runs only when both the system type and the user ID are non-empty; in
            // the other two branches the record keeps just its key values.
            if (StringUtil.isEmpty(paswdPK.getSyssyKn())) {
            } else if (StringUtil.notEmpty(paswdPK.getSyssyKn()) && StringUtil.isEmpty(paswdPK.getUserId())) {
            } else {
                // The stop flag follows the button caption. A button offering to start means the
                // ID is stopped, so TAISYOU_YES is written; otherwise the flag is null.
                if (getIdStartStopButton().getText().equals(MessageManager.getMessage("kikankojin.button.startId"))) {
                    paswd.setStopFlg(KubunCommon.TAISYOU_YES.getValue());
                } else {
                    paswd.setStopFlg(null);
                }
                paswd.setPshnkflg(getNowPaswd().getPshnkflg());
                paswd.setPassword(getNowPaswd().getPassword());
                paswd.setCreatedy(getNowPaswd().getCreatedy());
                // The update number is one past the loaded value, with null counted as 0: null
                // gives 1, and 3 gives 4.
                paswd.setUpdateno(ValueUtil.convertWhenNull(getNowPaswd().getUpdateno(), 0)+1);

            }
        }
        return request;
    }

    /**
     * This method initializes idStartStopButton
     */
    protected CButton getIdStartStopButton() {
        if (idStartStopButton == null) {
            idStartStopButton = new CButton();
            idStartStopButton.setLocation(new Point(6, 129));
            idStartStopButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            idStartStopButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    idStartStopAction();
                }

            });
        }
        return idStartStopButton;
    }

    /**
     * ユーザID停止/起動ボタンに対する処理
     */
    protected void idStartStopAction() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        int result = JOptionPane.showConfirmDialog(parentFrame, MessageManager.getMessage("kikankojin.msg.userIdShikaku"), MessageManager.getMessage("kikankojin.title.userIdShikaku"), JOptionPane.YES_NO_OPTION);
        // After confirmation the flag in nowPaswd is toggled and the button is redrawn to offer
        // the opposite action. A stopped ID (TAISYOU_YES) is cleared and shows the stop button. A
        // running one is set to TAISYOU_YES and shows the start button.
        if (result == JOptionPane.OK_OPTION) {
            if (KubunCommon.TAISYOU_YES.valueEquals(getNowPaswd().getStopFlg())) {
                getNowPaswd().setStopFlg(null);
                dispStopButton();
            } else {
                getNowPaswd().setStopFlg(KubunCommon.TAISYOU_YES.getValue());
                dispRunButton();
            }
        }
    }

    /**
     * This method initializes idStartStopLabel
     */
    protected CItemLabel getIdStartStopLabel() {
        if (idStartStopLabel == null) {
            idStartStopLabel = new CItemLabel();
            idStartStopLabel.setLocation(new Point(6, 87));
            idStartStopLabel.setSize(new Dimension(96, 21));
            idStartStopLabel.setMessage("kikankojin.ilabel.jyokyo");
        }
        return idStartStopLabel;
    }

    /**
     * This method initializes idStartStophyojiLabel
     */
    protected CLabel getIdStartStophyojiLabel() {
        if (idStartStophyojiLabel == null) {
            idStartStophyojiLabel = new CLabel();
            idStartStophyojiLabel.setLocation(new Point(108, 87));
            idStartStophyojiLabel.setSize(new Dimension(90, 21));
        }
        return idStartStophyojiLabel;
    }

    /**
     * 停止ボタンに変更する処理
     */
    protected void dispStopButton() {
        // Used for a running ID: the button offers to stop it and the status label reads as
        // started. The icon path is taken from the message resource key stop.button.
        getIdStartStopButton().setMessage("kikankojin.button.stopId");
        getIdStartStopButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("stop.button"))));
        getIdStartStophyojiLabel().setMessage("kikankojin.label.startId");
    }

    /**
     * 起動ボタンに変更する処理
     */
    protected void dispRunButton() {
        // Used for a stopped ID. The caption set here is the text that getPresentPaswd and
        // mappingPaswdToRequest compare against to detect the stopped state.
        getIdStartStopButton().setMessage("kikankojin.button.startId");
        getIdStartStopButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("run.button"))));
        getIdStartStophyojiLabel().setMessage("kikankojin.label.stopId");
    }

    public boolean isChanged() {
        // getPresentPaswd is evaluated twice, once for the log line and once for the result, and
        // each call writes into nowPaswd.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentPaswd()));
        return stateChangedChecker.isChanged(getPresentPaswd());
    }

    /**
     * Builds the state to compare from the display. When a record exists it returns nowPaswd
     * itself, so each call overwrites that record's system type, user ID and stop flag, and also
     * clears its password when no ID is shown. Without a record it returns a fresh one with the
     * initial-password flag set, which is not stored.
     */
    protected Paswd getPresentPaswd() {
        Paswd checkedPaswd = getNowPaswd();
        if (checkedPaswd == null) {
            checkedPaswd = new Paswd();
            checkedPaswd.setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
        }
        if (checkedPaswd.getComp_id() == null) {
            PaswdPK paswdPK = new PaswdPK();
            checkedPaswd.setComp_id(paswdPK);
        }
        checkedPaswd.getComp_id().setSyssyKn(getSyssyKn());
        if (isSetUserIdLabel()) {
            checkedPaswd.getComp_id().setUserId(getUserIdHyojiLabel().getText());
        } else {
            checkedPaswd.getComp_id().setUserId(null);
            checkedPaswd.setPassword(null);
        }

        // Same caption rule as in mappingPaswdToRequest: a start caption means the ID is stopped.
        if (getIdStartStopButton().getText().equals(MessageManager.getMessage("kikankojin.button.startId"))) {
            checkedPaswd.setStopFlg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            checkedPaswd.setStopFlg(null);
        }
        return checkedPaswd;
    }

    protected boolean isSetUserIdLabel() {
        // The label text is the only record of whether an ID is set; any text other than the
        // not-set message counts as set.
        return !MessageManager.getMessage("kikankojin.msg.misettei").equals(getUserIdHyojiLabel().getText());
    }

    public <T> T mappingPaswdFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        if ((response instanceof List) || (response instanceof ArrayList)) {
            List<Paswd> paswdList = (List<Paswd>) response;
            // initPasswordPanel sets nowPaswd and the display first, then tab enabling is
            // reapplied, and only then is the snapshot taken. Later isChanged calls therefore
            // compare against the state just loaded.
            initPasswordPanel(paswdList);
            setTabEnabled(isTabEnabled());
            stateChangedChecker = new BeanListStateChangedChecker(getPresentPaswd());
        }
        return response;

    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return request;
    }

    protected void initPasswordPanel(List<Paswd> paswdList) {
        // Falls back to the empty display when the list is null, empty or has no record for
        // syssyKn. A fresh record keyed by syssyKn, with the initial-password flag set, then
        // becomes nowPaswd, so the buttons always have a record and a key to work on.
        if ((paswdList == null) || paswdList.isEmpty() || getPaswdByPaswdList(getSyssyKn(), paswdList) == null) {
            initPasswordPanelWithEmptyPaswd();
            setNowPaswd(new Paswd());
            PaswdPK paswdPK = new PaswdPK();
            paswdPK.setSyssyKn(getSyssyKn());
            getNowPaswd().setComp_id(paswdPK);
            getNowPaswd().setPshnkflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            // The matching record is used as found, so edits made in the panel change that same
            // object inside the response list.
            setNowPaswd(getPaswdByPaswdList(getSyssyKn(), paswdList));
            changeVisible(true);
            getSyssyKnHyojiLabel().setText(KubunCommonCategory.SYSTEMSYU.getKubun(getNowPaswd().getComp_id().getSyssyKn()).getName());
            // A stopped ID gets the start button and a running one the stop button.
            if (KubunCommon.TAISYOU_YES.valueEquals(getNowPaswd().getStopFlg())) {
                dispRunButton();
            } else {
                dispStopButton();
            }
            getNewUserIdButton().setMessage("kikankojin.button.userupdate");
            getUserIdHyojiLabel().setText(getNowPaswd().getComp_id().getUserId());
            getPshnkFlgHyojiLabel().setVisible(false);
            getPshnkflgCheckBox().setVisible(true);
            SwingUtil.mappingComponentFromResponse(getNowPaswd(), getPshnkflgCheckBox());
        }

        // Baseline for verify: null for a fresh record, which getNowUserId then reports as an
        // empty string.
        setNowUserId(getNowPaswd().getComp_id().getUserId());
    }

    protected void initPasswordPanelWithEmptyPaswd() {
        // Hides the management controls and shows the not-set messages, with the not-set label in
        // place of the check box. The start/stop button is reset to its running form, and the
        // first button gets the register caption.
        changeVisible(false);
        getSyssyKnHyojiLabel().setMessage("kikankojin.msg.misettei");
        dispStopButton();
        getUserIdHyojiLabel().setMessage("kikankojin.msg.misettei");
        getPshnkFlgHyojiLabel().setVisible(true);
        getPshnkflgCheckBox().setVisible(false);
        getNewUserIdButton().setMessage("kikankojin.button.usercommit");
    }

    /**
     * Toggles only the controls that make sense once a user ID exists; the register/update button
     * and the check box are handled by the callers.
     */
    protected void changeVisible(boolean visible) {
        getNewPasswordButton().setVisible(visible);
        getUserIdDeleteButton().setVisible(visible);
        getIdStartStopLabel().setVisible(visible);
        getIdStartStophyojiLabel().setVisible(visible);
        getIdStartStopButton().setVisible(visible);
    }

    /**
     * Returns the first record whose key has the given system type. It returns null when the type
     * is empty, the list is empty or nothing matches. Every record is expected to have a key,
     * since getComp_id is dereferenced without a check.
     */
    protected Paswd getPaswdByPaswdList(String syssyKn, List<Paswd> paswdList) {
        if (StringUtil.notEmpty(syssyKn) && !ListUtil.isEmpty(paswdList)) {
            for (Paswd paswd : paswdList) {
                if (syssyKn.equals(paswd.getComp_id().getSyssyKn())) {
                    return paswd;
                }
            }
        }
        return null;
    }

    /**
     * 変更後のユーザIDが既に登録されていないかを検証する
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        // The existence lookup runs only when the component checks pass and the shown user ID
        // differs from the loaded one, so keeping an account's own ID never counts as a duplicate.
        // For example, loaded abc and shown xyz looks up xyz.
        if (result && !getNowUserId().equals(getPresentPaswd().getComp_id().getUserId()) && getPaswdAppService().exists(getPresentPaswd().getComp_id())) {
            addErrorMessage(this, "gksegksu.msg.alreadyInError", new Object[]{MessageManager.getMessage("paswd.userId")});
            // Forces the result to false after the duplicate message has been added.
            result &= false;
        }
        return result;
    }

    public PaswdAppService getPaswdAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (PaswdAppService) ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
    }

    @Override
    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public Paswd getNowPaswd() {
        return nowPaswd;
    }

    public void setNowPaswd(Paswd nowPaswd) {
        this.nowPaswd = nowPaswd;
    }

    public String getSyssyKn() {
        return syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getNowUserId() {
        // Null becomes an empty string, so verify can call equals on the result even when no ID
        // was loaded.
        return StringUtil.nullToEmpty(nowUserId);
    }

    public void setNowUserId(String nowUserId) {
        this.nowUserId = nowUserId;
    }
}

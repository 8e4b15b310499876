/*
 * Edits a history of deduction settings, grouped by start date, in a header with a start and end
 * date, seven deduction tabs and an update button. dispPanel loads rows from KihnNkksAppService,
 * groups them into KoujyoJSytkzResponse entries in rirekiList and picks the entry in force today.
 * rirekiCtrl then pushes the selected entry into every tab. The history button calls createRireki,
 * deleteRireki and the navigation methods, which first write the screen back into the shown entry
 * through reflect. update verifies, saves, then reloads everything with dispPanel. rirekiList,
 * deleteList, rirekiIndex and editFlag are shared state that these methods read and change.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.nkks.app.KihnNkksAppService;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * The panel is its own history controller, request mapper, verifier and change checker. Each of
 * those roles is done by looping over the tabs and handing the work to those that implement the
 * matching interface.
 */
public class KihnNkksPanel extends CPanel implements MessageViewerSettable,
        RirekiControllable, StateVerifiable, RequestMapper,
        StateChangeChecker {

    private static final long serialVersionUID = 7540480233874367919L;

    private static final Logger logger = Logger.getLogger(KihnNkksPanel.class);

    /**
     * Must match the position of the jisin deduction tab in getBodyTabbedPane, which is the sixth
     * tab added (index 5). Reordering the addTab calls would toggle the wrong tab.
     */
    public static final int JISINKOJO_TAB_INDEX = 5;

    /**
     * Must match the position of the sonpo deduction tab, the seventh tab added (index 6).
     * changeEnabledForJisinHokenAndSonpoTab casts the component at this index to
     * KihnNkksSonpoKojoPanel.
     */
    public static final int SONPOKOJO_TAB_INDEX = 6;

    private MessageViewer messageViewer = MessageViewer.NULL;

    private CPanel tekiyouPanel;
    private CItemLabel teksttdyLabel1;
    private CItemLabel tekenddyLabel1;
    private DateTextFieldPanel teksttdyTextField;
    private DateLabel teksttdyLabel;
    private DateLabel tekenddyLabel;
    private CTabbedPane bodyTabbedPane;
    private CButton updateButton;
    private RirekiCtrlButton rirekiCtrlButton;

    private KihnNkksFuyoKojoPanel kihnNkksFuyoKojoPanel;
    private KihnNkksHaiguTokubetuKojoPanel kihnNkksHaiguTokubetuKojoPanel;
    private KihnNkksSeihoKojoPanel kihnNkksSeihoKojoPanel;
    private KihnNkksNewSeihoKojoPanel kihnNkksNewSeihoKojoPanel;
    private KihnNkksTotalSeihoKojoPanel kihnNkksTotalSeihoKojoPanel;
    private KihnNkksSonpoKojoPanel kihnNkksSonpoKojoPanel;
    private KihnNkksJisinKojoPanel kihnNkksJisinKojoPanel;

    private KihnNkksAppService kihnNkksAppService;

    /**
     * History entries in the order the service returned them, one per start date. The last element
     * is treated as the latest entry, and an entry with a null end date counts as new and unsaved.
     */
    private List<KoujyoJSytkzResponse> rirekiList;

    /**
     * Saved entries the user removed, collected by deleteRireki and passed to the service on
     * update. Unsaved entries are dropped without being added here.
     */
    private List<KoujyoJSytkzResponse> deleteList;

    /**
     * Position in rirekiList of the entry being shown. It can become -1 after the only entry is
     * deleted, so readers check it with hasRireki or check the list size first.
     */
    private int rirekiIndex;

    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * Set by createRireki and deleteRireki, so isChanged reports a change even when no tab content
     * differs. initParam resets it.
     */
    private boolean editFlag;

    /**
     * initialize must run first because dispPanel needs the service and the tabs that it creates.
     */
    public KihnNkksPanel() {
        initialize();
        dispPanel();
    }

    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    private KihnNkksAppService getKihnNkksAppService() {
        return kihnNkksAppService;
    }

    protected List<KoujyoJSytkzResponse> getRirekiList() {
        return rirekiList;
    }

    protected List<KoujyoJSytkzResponse> getDeleteList() {
        return deleteList;
    }

    protected void setRirekiIndex(int rirekiIndex) {
        this.rirekiIndex = rirekiIndex;
    }

    protected VerificationDocumentList getDocumentList() {
        return documentList;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * Lays out the header, the tab pane and the update button at fixed positions, then fetches the
     * application service from the registry.
     */
    private void initialize() {
        this.setSize(new Dimension(950, 570));
        this.add(getTekiyouPanel(), null);
        this.add(getBodyTabbedPane(), null);
        this.add(getUpdateButton(), null);

        kihnNkksAppService = (KihnNkksAppService) ApplicationServiceRegistry
                .getServiceObject(KihnNkksAppService.class);
    }

    /**
     * Builds the header lazily. The start-date text field and the start-date label share the same
     * position, and the field starts hidden; dispHeader later shows whichever one fits the
     * selected entry.
     */
    private CPanel getTekiyouPanel() {
        if (tekiyouPanel == null) {
            tekenddyLabel1 = new CItemLabel();
            tekenddyLabel1.setBounds(new Rectangle(279, 19, 111, 21));
            tekenddyLabel1.setText(MessageManager.getMessage(getLocale(),
                    "jSytkz.tekenddy"));
            teksttdyLabel1 = new CItemLabel();
            teksttdyLabel1.setBounds(new Rectangle(9, 19, 111, 21));
            teksttdyLabel1.setText(MessageManager.getMessage(getLocale(),
                    "jSytkz.teksttdy"));
            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new Rectangle(9, 9, 931, 51));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnnkks.tekiyou.title"));
            tekiyouPanel.add(teksttdyLabel1, null);
            tekiyouPanel.add(tekenddyLabel1, null);
            tekiyouPanel.add(getTeksttdyTextField(), null);
            tekiyouPanel.add(getTeksttdyLabel(), null);
            tekiyouPanel.add(getTekenddyLabel(), null);
            tekiyouPanel.add(getRirekiCtrlButton(), null);
            teksttdyTextField.setVisible(false);
        }
        return tekiyouPanel;
    }

    private DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new DateLabel();
            teksttdyLabel.setBounds(new Rectangle(129, 19, 111, 21));
        }
        return teksttdyLabel;
    }

    protected DateLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new DateLabel();
            tekenddyLabel.setBounds(new Rectangle(399, 19, 111, 21));
        }
        return tekenddyLabel;
    }

    /**
     * The start-date input has a required-value check through its verification document. It is
     * added to inputCheckedComps, and its era and format come from JKDateUtil.
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(129, 19, 141, 21));
            teksttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(), "jSytkz.teksttdy"));
            teksttdyTextField.getDateTextField().setDocument(
                    teksttdyTextField.getDateTextField()
                            .getDateTextFieldVerificationDocument());

            teksttdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);
            teksttdyTextField.getDateTextField().addFocusListener(
                    getTeksttdyTextFieldFocusListener());

            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            inputCheckedComps.add(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * On focus loss, enables or disables the jisin and sonpo tabs to match the typed start date.
     * When the field yields a null date, the tab states stay as they were.
     */
    protected FocusListener getTeksttdyTextFieldFocusListener() {
        return new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                Date date = ((DateTextField) e.getSource()).getDate();
                changeEnabledForJisinHokenAndSonpoTab(date);
            }
        };
    }

    /**
     * Adds seven tabs in a fixed order that the tab index constants depend on, then gives each
     * KihnNkksPanelInterface tab a reference back to this tab pane.
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(9, 69, 931, 461));
            bodyTabbedPane
                    .addTab(MessageManager.getMessage(getLocale(),
                            "kihnnkks.tab.fuyokojo.title"), null,
                            getKihnNkksFuyoKojoPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(),
                    "kihnnkks.tab.haigutokubetukojo.title"), null,
                    getKihnNkksHaiguTokubetuKojoPanel(), null);
            bodyTabbedPane
                    .addTab(MessageManager.getMessage(getLocale(),
                            "kihnnkks.tab.newseihokojo.title"), null,
                            getKihnNkksNewSeihoKojoPanel(), null);
            bodyTabbedPane
                    .addTab(MessageManager.getMessage(getLocale(),
                            "kihnnkks.tab.oldseihokojo.title"), null,
                            getKihnNkksSeihoKojoPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(),
                    "kihnnkks.tab.seihokojototal.title"), null,
                    getKihnNkksTotalSeihoKojoPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(),
                    "kihnnkks.tab.jisinkojo.title"), null,
                    getKihnNkksJisinKojoPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(),
                    "kihnnkks.tab.sonpokojo.title"), null,
                    getKihnNkksSonpoKojoPanel(), null);
            for (int index = 0; index < bodyTabbedPane.getTabCount(); index++) {
                Component tab = bodyTabbedPane.getComponentAt(index);
                if (tab instanceof KihnNkksPanelInterface) {
                    ((KihnNkksPanelInterface) tab)
                            .setNkksTabbedPane(bodyTabbedPane);
                }
            }
        }
        return bodyTabbedPane;
    }

    /**
     * A COMMIT-type button whose only action is update().
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(789, 534, 150, 24));
            updateButton.setMessage("button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    update();
                }
            });
        }
        return updateButton;
    }

    private KihnNkksFuyoKojoPanel getKihnNkksFuyoKojoPanel() {
        if (kihnNkksFuyoKojoPanel == null) {
            kihnNkksFuyoKojoPanel = new KihnNkksFuyoKojoPanel();
        }
        return kihnNkksFuyoKojoPanel;
    }

    private KihnNkksHaiguTokubetuKojoPanel getKihnNkksHaiguTokubetuKojoPanel() {
        if (kihnNkksHaiguTokubetuKojoPanel == null) {
            kihnNkksHaiguTokubetuKojoPanel = new KihnNkksHaiguTokubetuKojoPanel();
        }
        return kihnNkksHaiguTokubetuKojoPanel;
    }

    private KihnNkksNewSeihoKojoPanel getKihnNkksNewSeihoKojoPanel() {
        if (kihnNkksNewSeihoKojoPanel == null) {
            kihnNkksNewSeihoKojoPanel = new KihnNkksNewSeihoKojoPanel();
        }
        return kihnNkksNewSeihoKojoPanel;
    }

    private KihnNkksSeihoKojoPanel getKihnNkksSeihoKojoPanel() {
        if (kihnNkksSeihoKojoPanel == null) {
            kihnNkksSeihoKojoPanel = new KihnNkksSeihoKojoPanel();
        }
        return kihnNkksSeihoKojoPanel;
    }

    private KihnNkksTotalSeihoKojoPanel getKihnNkksTotalSeihoKojoPanel() {
        if (kihnNkksTotalSeihoKojoPanel == null) {
            kihnNkksTotalSeihoKojoPanel = new KihnNkksTotalSeihoKojoPanel();
        }
        return kihnNkksTotalSeihoKojoPanel;
    }

    private KihnNkksSonpoKojoPanel getKihnNkksSonpoKojoPanel() {
        if (kihnNkksSonpoKojoPanel == null) {
            kihnNkksSonpoKojoPanel = new KihnNkksSonpoKojoPanel();
        }
        return kihnNkksSonpoKojoPanel;
    }

    private KihnNkksJisinKojoPanel getKihnNkksJisinKojoPanel() {
        if (kihnNkksJisinKojoPanel == null) {
            kihnNkksJisinKojoPanel = new KihnNkksJisinKojoPanel();
        }
        return kihnNkksJisinKojoPanel;
    }

    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setSize(new Dimension(21, 20));
            rirekiCtrlButton.setLocation(new Point(519, 19));
        }
        return rirekiCtrlButton;
    }

    /**
     * nextIndex, prevIndex and displayIndex only do arithmetic on rirekiIndex without checking
     * bounds. Callers check the result with hasRireki.
     */
    protected int nextIndex() {
        return rirekiIndex + 1;
    }

    protected int prevIndex() {
        return rirekiIndex - 1;
    }

    protected int displayIndex() {
        return rirekiIndex;
    }

    /**
     * Returns -1 for an empty list, which is why callers check the size before they use it.
     */
    protected int latestIndex() {
        return getRirekiList().size() - 1;
    }

    /**
     * Finds the first entry whose start and end dates both enclose today, comparing the
     * Christian-era strings lexicographically. Entries missing either date, including new ones,
     * never match. Returns -1 when no entry matches.
     */
    protected int currentIndex() {
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
                DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < getRirekiList().size(); i++) {
            KoujyoJSytkzResponse rireki = (KoujyoJSytkzResponse) getRirekiList()
                    .get(i);
            if (rireki.getTeksttdy() != null && rireki.getTekenddy() != null) {
                String teksttdy = DateUtil.convertDateToString(rireki
                        .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                String tekenddy = DateUtil.convertDateToString(rireki
                        .getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
                if (teksttdy.compareTo(nowDate) <= 0
                        && tekenddy.compareTo(nowDate) >= 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    protected boolean hasRireki(int index) {
        return 0 <= index && index < getRirekiList().size();
    }

    /**
     * True only when the last entry is unsaved (null end date). The create button relies on this
     * to allow at most one new entry at a time.
     */
    protected boolean hasCreateData() {
        if (getRirekiList().size() == 0) {
            return false;
        }
        return isNewSytkz(getRirekiList().get(latestIndex()));
    }

    /**
     * Throws IndexOutOfBoundsException when rirekiIndex is out of range, for example -1 on an
     * empty list.
     */
    protected KoujyoJSytkzResponse getSelectedRireki() {
        return getRirekiList().get(displayIndex());
    }

    /**
     * Resets the panel state before a reload: fresh lists, index 0, edit flag cleared, start-date
     * field cleared, and each tab's own parameters reset.
     */
    protected void initParam() {
        rirekiList = new ArrayList<KoujyoJSytkzResponse>();
        deleteList = new ArrayList<KoujyoJSytkzResponse>();
        rirekiIndex = 0;
        editFlag = false;
        getTeksttdyTextField().clear();
        initTabParam();
    }

    protected void initTabParam() {
        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof KihnNkksPanelInterface) {
                ((KihnNkksPanelInterface) tab).initParam();
            }
        }
    }

    /**
     * Rebuilds the whole screen from the service. Because setRirekiList adds a blank entry when
     * nothing is loaded, the list is never empty afterwards. When no entry is in force today, the
     * first entry (index 0) is shown.
     */
    protected void dispPanel() {
        initParam();

        List<JSytkz> result = findJSytkzList();

        setRirekiList(result);

        int currentidx = currentIndex();
        setRirekiIndex((currentidx < 0) ? 0 : currentidx);
        rirekiCtrl();
    }

    /**
     * The query keys are the control kubun values of every tab, so the rows loaded cover exactly
     * the deduction types the tabs show.
     */
    protected List<JSytkz> findJSytkzList() {
        List<String> list = getSyotksknValues();
        List<JSytkz> result = getKihnNkksAppService().findJSytkzList(list);
        return result;
    }

    /**
     * Groups consecutive rows by start date. A new entry begins each time the start date differs
     * from the previous row, so rows with equal dates must arrive next to each other or they split
     * into two entries. Within an entry, rows are collected into one list per syotkskn key. The
     * first row always starts an entry because breakday is null, so response is set before it is
     * used.
     */
    protected void setRirekiList(List<JSytkz> result) {
        KoujyoJSytkzResponse response = null;
        Date breakday = null;

        for (JSytkz jsytkz : result) {
            if (!jsytkz.getComp_id().getTeksttdy().equals(breakday)) {
                Date teksttdy = jsytkz.getComp_id().getTeksttdy();
                Date tekenddy = jsytkz.getTekenddy();
                response = new KoujyoJSytkzResponse(teksttdy, tekenddy);
                getRirekiList().add(response);
                breakday = jsytkz.getComp_id().getTeksttdy();
            }
            List<JSytkz> list = null;
            if (response.getJsytkzMap().containsKey(
                    jsytkz.getComp_id().getSyotkskn())) {
                list = response.getJsytkzMap().get(
                        jsytkz.getComp_id().getSyotkskn());
            } else {
                list = new ArrayList<JSytkz>();
                response.getJsytkzMap().put(jsytkz.getComp_id().getSyotkskn(),
                        list);
            }
            list.add(jsytkz);
        }
        // With no saved data, a blank default entry is added so that the screen has something to
        // edit.
        if (getRirekiList().size() == 0) {
            getRirekiList().add(createNewRireki());
        }
    }

    /**
     * Collects every control kubun value from all tabs, in tab order. The assertion fails when no
     * tab supplies any value.
     */
    protected List<String> getSyotksknValues() {
        List<String> syotksknList = new ArrayList<String>();
        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof KihnNkksPanelInterface) {
                Kubun[] kubuns = ((KihnNkksPanelInterface) tab)
                        .getControlKubun();
                for (int i = 0; i < kubuns.length; i++) {
                    syotksknList.add(kubuns[i].getValue());
                }
            }
        }
        Assert.isTrue(syotksknList.size() != 0, "管理区分情報がありません");
        return syotksknList;
    }

    /**
     * Verifies first and shows the error dialog on failure. Otherwise it asks for confirmation and
     * only continues on YES. After saving it reloads with dispPanel, which drops the edit flag and
     * the delete list.
     */
    protected void update() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        updateJsytkz();

        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                getLocale(), "update.dialog.result.message"), MessageManager
                .getMessage(getLocale(), "update.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        dispPanel();
    }

    /**
     * Before saving a new entry, it closes the previous one and opens the new one. For example, if
     * the new entry starts on the 10th of a month, the entry before it gets the 9th as its end
     * date. The new entry gets the far-future end date parsed from the constant string. Deletions
     * and the full list are then sent together.
     */
    protected void updateJsytkz() {
        if (hasCreateData()) {
            if (getRirekiList().size() > 1) {
                Date date = getRirekiList().get(latestIndex()).getTeksttdy();
                setTekenddys(DateUtil.getChangedDate(date, -1),
                        getRirekiList().get(latestIndex() - 1));
            }
            Date date = DateUtil.convertStringToDate("9999/12/31");
            setTekenddys(date, getRirekiList().get(latestIndex()));
        }
        getKihnNkksAppService().updateJSytkzList(getDeleteList(),
                getRirekiList());
    }

    /**
     * Writes the current screen values into the shown entry. It is skipped when the index is out
     * of range, for example after the last entry was deleted.
     */
    protected void reflect() {
        if (!hasRireki(displayIndex())) {
            return;
        }
        mappingToRequest(getSelectedRireki());
    }

    /**
     * When entries exist, YES copies the current screen into the new entry and NO starts a blank
     * default; closing the dialog cancels. An empty list skips the dialog and behaves like NO.
     * reflect runs first so that edits to the entry being left are not lost. The new entry goes at
     * the end, becomes the shown entry and marks the panel edited.
     */
    public void createRireki() {
        int result = JOptionPane.NO_OPTION;
        if (getRirekiList().size() != 0) {
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
                    .getRcd(), MessageManager.getMessage(getLocale(),
                    "rireki.add.dialog.message"), MessageManager.getMessage(
                    getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        }
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        reflect();
        KoujyoJSytkzResponse response;
        if (result == JOptionPane.YES_OPTION) {
            response = new KoujyoJSytkzResponse(null, null);
            reflectDisplayToBean(response);
        } else {
            response = createNewRireki();
        }

        getRirekiList().add(response);
        setEditFlag(true);
        setRirekiIndex(latestIndex());
        rirekiCtrl();
        getRirekiCtrlButton().closeRirekiCtrlDialog();

    }

    /**
     * Builds a blank unsaved entry with one row per control kubun. Each row has fuyosu "0",
     * syotokno 1 and a start date taken from the entry, which is still null here.
     */
    protected KoujyoJSytkzResponse createNewRireki() {
        KoujyoJSytkzResponse response = new KoujyoJSytkzResponse(null, null);
        List<String> kubunList = getSyotksknValues();
        for (String kubun : kubunList) {
            JSytkz jsytkz = new JSytkz();
            JSytkzPK jsytkzPK = new JSytkzPK();
            jsytkzPK.setSyotkskn(kubun);
            jsytkzPK.setFuyosu("0");
            jsytkzPK.setSyotokno(1);
            jsytkzPK.setTeksttdy(response.getTeksttdy());
            jsytkz.setComp_id(jsytkzPK);
            List<JSytkz> newList = new ArrayList<JSytkz>();
            newList.add(jsytkz);
            response.getJsytkzMap().put(kubun, newList);
        }
        return response;
    }

    /**
     * Points every AbstractKihnNkksPanel tab at the given response before mapping, so each tab
     * writes what it is showing into the new bean rather than into the old entry.
     */
    protected void reflectDisplayToBean(KoujyoJSytkzResponse response) {
        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof AbstractKihnNkksPanel) {
                ((AbstractKihnNkksPanel) tab)
                        .setKoujyoJSytkzResponse(response);
                ((AbstractKihnNkksPanel) tab).mappingToRequest(response);
            }
        }
    }

    /**
     * The delete button is only enabled on the latest entry, so this removes the last element. For
     * example, with three entries and index 2, the list shrinks to two, entry 1 becomes the latest
     * and gets the far-future end date again, and the index becomes 1. Only saved entries are
     * queued for deletion in the service.
     */
    public void deleteRireki() {
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton()
                .getRcd(), MessageManager.getMessage(getLocale(),
                "delete.dialog.message"), MessageManager.getMessage(getLocale(),
                "delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        KoujyoJSytkzResponse delete = getRirekiList().get(displayIndex());
        getRirekiList().remove(delete);
        if (!isNewSytkz(delete)) {
            getDeleteList().add(delete);
        }
        getTeksttdyTextField().clear();
        if (hasRireki(prevIndex())) {
            Date date = DateUtil.convertStringToDate("9999/12/31");
            setTekenddys(date, getRirekiList().get(prevIndex()));
        }
        setEditFlag(true);
        setRirekiIndex(prevIndex());
        rirekiCtrl();
    }

    /**
     * The current button is only enabled when currentIndex is at least 0, so the index set here is
     * valid.
     */
    public void getCurrentRireki() {
        reflect();
        setRirekiIndex(currentIndex());
        rirekiCtrl();
    }

    /**
     * The next button is enabled only when hasRireki(nextIndex()) holds, so this only moves within
     * the list.
     */
    public void getNextRireki() {
        reflect();
        setRirekiIndex(nextIndex());
        rirekiCtrl();
    }

    public void getPreviousRireki() {
        reflect();
        setRirekiIndex(prevIndex());
        rirekiCtrl();
    }

    /**
     * Refreshes the header and then every tab. An empty list gives each tab a blank response and
     * shows it with the false flag; otherwise each tab gets the selected entry with the true flag.
     * The history button states are updated last.
     */
    protected void rirekiCtrl() {
        dispHeader();

        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof KihnNkksPanelInterface) {
                if (getRirekiList().size() == 0) {
                    ((KihnNkksPanelInterface) tab)
                            .setKoujyoJSytkzResponse(new KoujyoJSytkzResponse(
                                    null, null));
                    ((KihnNkksPanelInterface) tab).dispPanel(false);
                } else {
                    ((KihnNkksPanelInterface) tab)
                            .setKoujyoJSytkzResponse(getSelectedRireki());
                    ((KihnNkksPanelInterface) tab).dispPanel(true);
                }
            }
        }
        changeRirekiButtonDisplay();
    }

    /**
     * An unsaved entry shows the editable start-date field in place of the label. A saved entry
     * shows its start date as a read-only label. The jisin and sonpo tabs are then toggled for the
     * start date.
     */
    protected void dispHeader() {
        if (getRirekiList().size() == 0) {
            getTeksttdyLabel().setVisible(true);
            getTeksttdyLabel().setDate(null);
            getTeksttdyTextField().setVisible(false);
            getTeksttdyTextField().clear();
            getTekenddyLabel().setDate(null);
        } else {

            if (isNewSytkz(getSelectedRireki())) {
                getTeksttdyLabel().setVisible(false);
                getTeksttdyLabel().clear();
                getTeksttdyTextField().setVisible(true);
            } else {
                getTeksttdyLabel().setVisible(true);
                getTeksttdyLabel().setDate(getSelectedRireki().getTeksttdy());
                getTeksttdyTextField().setVisible(false);
            }
            getTekenddyLabel().setDate(getSelectedRireki().getTekenddy());

            changeEnabledForJisinHokenAndSonpoTab(getSelectedRireki()
                    .getTeksttdy());
        }
    }

    /**
     * Disables the whole history button when the only entry is unsaved and nothing is pending
     * deletion, because there is nothing to browse or delete. The other buttons follow the list
     * position: current only when another entry is in force today, delete only on the latest
     * entry, and create only when no unsaved entry exists.
     */
    protected void changeRirekiButtonDisplay() {
        boolean rirekiButton = true;
        if (getRirekiList().size() == 1
                && isNewSytkz(getRirekiList().get(0))
                && getDeleteList().size() == 0) {
            rirekiButton = false;
        }
        getRirekiCtrlButton().setEnabled(rirekiButton);

        boolean nextButton = hasRireki(nextIndex());
        getRirekiCtrlButton().getRcd().setEnableNextButton(nextButton);

        boolean prevButton = hasRireki(prevIndex());
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(prevButton);

        int currentidx = currentIndex();
        boolean currentButton = currentidx >= 0
                && displayIndex() != currentidx;
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(currentButton);

        boolean deleteButton = getRirekiList().size() > 0;
        deleteButton &= displayIndex() == latestIndex();
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(deleteButton);

        boolean createButton = !hasCreateData();
        getRirekiCtrlButton().getRcd().setEnableCreateButton(createButton);
    }

    /**
     * For an unsaved entry, the start date is taken from the text field before the tabs write
     * their own values into the same response. The argument must be a KoujyoJSytkzResponse or the
     * cast fails.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        KoujyoJSytkzResponse response = (KoujyoJSytkzResponse) request;

        if (isNewSytkz(response)) {
            response.setTeksttdy(getTeksttdyTextField().getDate());
        }

        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof RequestMapper) {
                ((RequestMapper) tab).mappingToRequest(response);
            }
        }
        return request;
    }

    /**
     * Reports a change when the edit flag is set or when any tab says it changed, and stops at the
     * first tab that did.
     */
    @Override
    public boolean isChanged() {
        if (isEditFlag()) {
            return true;
        }
        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * reflect and rirekiCtrl run first so the checks see the latest screen values. Every check
     * then runs even after an earlier one fails, so all their messages are collected in one pass.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        reflect();
        rirekiCtrl();

        boolean result = true;
        messageViewer.clear();

        setVerificationDocument();
        if (!getDocumentList().verify(messageViewer)) {
            result = false;
        }

        if (!verifyTeksttdyForJisinhokenKojo(messageViewer)) {
            result = false;
        }
        if (!verifyTeksttdyForSonpoKojo(messageViewer)) {
            result = false;
        }
        if (!verifyNewTeksttdy(messageViewer)) {
            result = false;
        }

        if (!verifyTabs()) {
            result = false;
        }
        return result;
    }

    /**
     * Before each tab verifies, KihnNkksPanelInterface tabs receive the whole history list and a
     * fresh document list, so checks can look across entries and do not reuse earlier documents.
     */
    protected boolean verifyTabs() {
        boolean result = true;
        for (int index = 0; index < getBodyTabbedPane().getTabCount(); index++) {
            Component tab = getBodyTabbedPane().getComponentAt(index);
            if (tab instanceof StateVerifiable) {
                if (tab instanceof KihnNkksPanelInterface) {
                    ((KihnNkksPanelInterface) tab)
                            .setCheckList(getRirekiList());
                    ((KihnNkksPanelInterface) tab)
                            .setDocumentList(new VerificationDocumentList());
                }
                if (!((StateVerifiable) tab).verify(messageViewer)) {
                    logger.debug("%s check false.",
                            getBodyTabbedPane().getTitleAt(index));
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Replaces the document list each time so documents do not pile up over repeated checks. The
     * required start-date check is added only while the latest entry still has no start date.
     */
    protected void setVerificationDocument() {
        documentList = new VerificationDocumentList();

        if (getRirekiList().size() > 0) {
            Date teksttdy = getRirekiList().get(latestIndex()).getTeksttdy();
            if (teksttdy == null) {
                addValidationDocument(getTeksttdyTextField()
                        .getDateTextField()
                        .getDateTextFieldVerificationDocument());
            }
        }
    }

    protected void addValidationDocument(VerificationDocument document) {
        documentList.add(document);
    }

    /**
     * A new entry must start strictly after the previous entry's start date; an equal date is
     * rejected as a range error on the start-date field.
     */
    protected boolean verifyNewTeksttdy(MessageViewer messageViewer) {
        if (hasCreateData() && getRirekiList().size() > 1
                && getRirekiList().get(latestIndex()).getTeksttdy() != null) {
            Date datefr = getRirekiList().get(latestIndex() - 1).getTeksttdy();
            String strfr = DateUtil.convertDateToString(datefr,
                    DateUtil.EraType.CHRISTIAN_ERA);
            Date dateto = getRirekiList().get(latestIndex()).getTeksttdy();
            String strto = DateUtil.convertDateToString(dateto,
                    DateUtil.EraType.CHRISTIAN_ERA);

            if ((strfr.compareTo(strto)) >= 0) {
                messageViewer.addMessage(MessageUtil.createMessage(
                        getTeksttdyTextField().getDateTextField(),
                        MessageManager.getMessage("range.error.message",
                                new Object[] {MessageManager.getMessage("jSytkz.teksttdy")}),
                        MessageLevel.ERROR));
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a new entry whose start date is before the fixed judgment date when the jisin tab
     * already holds data. The check compares the formatted date strings, with the judgment date
     * built by DateUtil.getDate.
     */
    protected boolean verifyTeksttdyForJisinhokenKojo(MessageViewer messageViewer) {
        if (hasCreateData() && getRirekiList().size() > 1
                && getRirekiList().get(latestIndex()).getTeksttdy() != null) {
            Date datefr = DateUtil.getDate(2007, 1, 1);
            String strfr = DateUtil.convertDateToString(datefr,
                    DateUtil.EraType.CHRISTIAN_ERA);
            Date dateto = getRirekiList().get(latestIndex()).getTeksttdy();
            String strto = DateUtil.convertDateToString(dateto,
                    DateUtil.EraType.CHRISTIAN_ERA);

            if ((strfr.compareTo(strto)) > 0) {
                for (int index = 0; index < bodyTabbedPane.getTabCount(); index++) {
                    Component tab = bodyTabbedPane.getComponentAt(index);
                    if (tab instanceof KihnNkksJisinKojoPanel) {
                        if (((KihnNkksJisinKojoPanel) tab).isJisinHokenKojoDataExist()) {
                            messageViewer
                                    .addMessage(MessageUtil.createMessage(
                                            getBodyTabbedPane().getComponent(4),
                                            MessageManager.getMessage("kihnnkks.jisinhokenkojo.error.message",
                                                    new Object[] {MessageManager.getMessage("jSytkz.teksttdy")}),
                                            MessageLevel.ERROR));
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * The reverse of the jisin check: rejects a new entry starting on or after the same judgment
     * date when the sonpo tab already holds data.
     */
    protected boolean verifyTeksttdyForSonpoKojo(MessageViewer messageViewer) {
        if (hasCreateData() && getRirekiList().size() > 1
                && getRirekiList().get(latestIndex()).getTeksttdy() != null) {
            Date datefr = DateUtil.getDate(2007, 1, 1);
            String strfr = DateUtil.convertDateToString(datefr,
                    DateUtil.EraType.CHRISTIAN_ERA);
            Date dateto = getRirekiList().get(latestIndex()).getTeksttdy();
            String strto = DateUtil.convertDateToString(dateto,
                    DateUtil.EraType.CHRISTIAN_ERA);

            if ((strfr.compareTo(strto)) <= 0) {
                for (int index = 0; index < bodyTabbedPane.getTabCount(); index++) {
                    Component tab = bodyTabbedPane.getComponentAt(index);
                    if (tab instanceof KihnNkksSonpoKojoPanel) {
                        if (((KihnNkksSonpoKojoPanel) tab).isSongaiHokenKojoDataExist()) {
                            messageViewer
                                    .addMessage(MessageUtil.createMessage(
                                            getBodyTabbedPane().getComponent(5),
                                            MessageManager.getMessage("kihnnkks.sonpokojo.error.message",
                                                    new Object[] {MessageManager.getMessage("jSytkz.teksttdy")}),
                                            MessageLevel.ERROR));
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A null end date is the only marker of an entry that has not been saved yet; entries built by
     * createRireki and createNewRireki start this way.
     */
    protected boolean isNewSytkz(KoujyoJSytkzResponse response) {
        return response.getTekenddy() == null;
    }

    /**
     * Sets the end date on the entry and copies it onto every row in its map, so the saved rows
     * agree with the header.
     */
    protected void setTekenddys(Date date, KoujyoJSytkzResponse response) {
        Map<String, List<JSytkz>> jsytkzMap = response.getJsytkzMap();
        response.setTekenddy(date);
        for (List<JSytkz> lst : jsytkzMap.values()) {
            for (JSytkz jsytkz : lst) {
                jsytkz.setTekenddy(response.getTekenddy());
            }
        }
    }

    /**
     * On or after the judgment date, the jisin tab is enabled and the sonpo tab is disabled with
     * all of its list tables emptied; before that date the roles are reversed. A null date leaves
     * both tabs as they are. Emptying the disabled tab's rows keeps its data out of the entry when
     * it is next reflected.
     */
    protected void changeEnabledForJisinHokenAndSonpoTab(Date date) {
        Date judgmentDate = DateUtil.getDate(2007, 1, 1);

        if (date != null) {
            if (date.compareTo(judgmentDate) >= 0) {
                getBodyTabbedPane().setEnabledAt(JISINKOJO_TAB_INDEX, true);
                getBodyTabbedPane().setEnabledAt(SONPOKOJO_TAB_INDEX, false);

                KihnNkksSonpoKojoPanel sonpoKojoPanel = (KihnNkksSonpoKojoPanel) getBodyTabbedPane()
                        .getComponentAt(SONPOKOJO_TAB_INDEX);
                for (KihnNkksListInterface panel : sonpoKojoPanel
                        .getClassList()) {
                    ((AbstractKihnNkksListPanel) panel)
                            .getDefaultTableModel().setRowCount(0);
                }
            } else {
                getBodyTabbedPane().setEnabledAt(JISINKOJO_TAB_INDEX, false);
                getBodyTabbedPane().setEnabledAt(SONPOKOJO_TAB_INDEX, true);

                KihnNkksJisinKojoPanel jisinKojoPanel = (KihnNkksJisinKojoPanel) getBodyTabbedPane()
                        .getComponentAt(JISINKOJO_TAB_INDEX);
                for (KihnNkksListInterface panel : jisinKojoPanel
                        .getClassList()) {
                    ((AbstractKihnNkksListPanel) panel)
                            .getDefaultTableModel().setRowCount(0);
                }
            }
        }
    }
}

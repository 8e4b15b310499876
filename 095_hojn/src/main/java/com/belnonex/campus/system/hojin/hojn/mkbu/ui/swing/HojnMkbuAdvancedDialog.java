/*
 * Shows a modal-style dialog for one department, listing its hierarchy of codes and names and
 * letting the user enter a start year and an end year. The widgets are built lazily by getter
 * methods, with the constructor triggering the whole tree through initialize. The expected call
 * order is to construct the dialog, fill it with setNodeBeanToLabel and setMocodList, show it, and
 * then read isCancelFlg and the two entered years once it closes. Pressing the determine button
 * runs verify, which checks the year order and then asks HojnMkbuAppService whether any department
 * is in use for that range.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.app.HojnMkbuAppService;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunCommonRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * Doubles as a StateVerifiable, so its own verify method decides whether the determine button may
 * close the dialog.
 */
public class HojnMkbuAdvancedDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -5614547516293408487L;

    private CPanel baseContentPanel; // 共通パネル

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CPanel mobunInfoBorderPanel;

    private CLabel mobunLabel;

    private CPanel moktkInfoBorderPanel;

    private CItemLabel kaisinenItemLabel;

    private YearSpinnerPanel kaisinenSpinner;

    private CLabel kaisinenLabel;

    private CItemLabel syurynenItemLabel;

    private YearSpinnerPanel syurynenSpinner;

    private CLabel syurynenLabel;

    private CButton cancelButton;

    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Starts true and becomes false only when verify passes in determineButtonAction, so closing
     * by the cancel button or any other way reads as a cancel.
     */
    private boolean cancelFlg = true;

    /**
     * Together with ysntkecd and mocodList, this is copied into the used-department count request
     * in verify and is not otherwise read by this dialog.
     */
    private String kaisyocd;

    private String ysntkecd;

    /**
     * Stays null unless setMocodList is called before the determine button is pressed, and is
     * passed as is into the count request.
     */
    private List<FindMobunIdMocod> mocodList;

    /**
     * The UI is built before the codes are stored, which causes no problem because the codes are
     * read only later, in verify.
     */
    public HojnMkbuAdvancedDialog(String kaisyocd, String ysntkecd) {
        super();
        initialize();
        this.kaisyocd = kaisyocd;
        this.ysntkecd = ysntkecd;
    }

    protected void initialize() {
        setSize(new Dimension(700, 287));
        setTitle(MessageManager.getMessage("hojnmkbu.dtitle.advanced"));
        setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The top pane is given 183 pixels for the main panel, and the message panel takes the
            // rest of the 257-pixel height.
            bodySplitPane.setDividerLocation(183);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(696, 257));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane keeps the divider fixed at the layout above.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMobunInfoBorderPanel());
            mainPanel.add(getMoktkInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    protected CPanel getMobunInfoBorderPanel() {
        if (mobunInfoBorderPanel == null) {
            mobunInfoBorderPanel = new CPanel();
            mobunInfoBorderPanel.setBounds(new Rectangle(9, 9, 677, 63));
            mobunInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.advanced.mobuninfo");
            mobunInfoBorderPanel.add(getMobunLabel());
        }
        return mobunInfoBorderPanel;
    }

    protected CLabel getMobunLabel() {
        if (mobunLabel == null) {
            mobunLabel = new CLabel();
            mobunLabel.setBounds(new Rectangle(6, 15, 665, 42));
        }
        return mobunLabel;
    }

    protected CPanel getMoktkInfoBorderPanel() {
        if (moktkInfoBorderPanel == null) {
            moktkInfoBorderPanel = new CPanel();
            moktkInfoBorderPanel.setBounds(new Rectangle(9, 74, 677, 72));
            moktkInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.advanced.moktkinfo");
            moktkInfoBorderPanel.add(getKaisinenItemLabel());
            moktkInfoBorderPanel.add(getKaisinenSpinner());
            moktkInfoBorderPanel.add(getKaisinenLabel());
            moktkInfoBorderPanel.add(getSyurynenItemLabel());
            moktkInfoBorderPanel.add(getSyurynenSpinner());
            moktkInfoBorderPanel.add(getSyurynenLabel());
        }
        return moktkInfoBorderPanel;
    }

    protected CItemLabel getKaisinenItemLabel() {
        if (kaisinenItemLabel == null) {
            kaisinenItemLabel = new CItemLabel();
            kaisinenItemLabel.setLocation(new Point(6, 15));
            kaisinenItemLabel.setSize(new Dimension(111, 21));
            kaisinenItemLabel.setMessage("hojnmkbu.ilabel.advanced.kaisinen");
        }
        return kaisinenItemLabel;
    }

    protected YearSpinnerPanel getKaisinenSpinner() {
        if (kaisinenSpinner == null) {
            kaisinenSpinner = new YearSpinnerPanel();
            kaisinenSpinner.setLocation(new Point(123, 15));
            kaisinenSpinner.setMappingPropertyName("kaisinen");
            // The spinner is named after its item label's text, which already holds the message
            // set in getKaisinenItemLabel because that getter builds the label fully before
            // returning it.
            kaisinenSpinner.setName(getKaisinenItemLabel().getText());
            // The era type is derived from the operation setting returned by HJUnprpUtil.getUnyou.
            kaisinenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaisinenSpinner;
    }

    protected CLabel getKaisinenLabel() {
        if (kaisinenLabel == null) {
            kaisinenLabel = new CLabel();
            kaisinenLabel.setBounds(new Rectangle(176, 15, 30,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisinenLabel.setMessage("hojnmkbu.label.advanced.nendo");
        }
        return kaisinenLabel;
    }

    protected CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setLocation(new Point(6, 42));
            syurynenItemLabel.setSize(new Dimension(111, 21));
            syurynenItemLabel.setMessage("hojnmkbu.ilabel.advanced.syurynen");
        }
        return syurynenItemLabel;
    }

    protected YearSpinnerPanel getSyurynenSpinner() {
        if (syurynenSpinner == null) {
            syurynenSpinner = new YearSpinnerPanel();
            syurynenSpinner.setLocation(new Point(123, 42));
            syurynenSpinner.setMappingPropertyName("syurynen");
            syurynenSpinner.setName(getSyurynenItemLabel().getText());
            syurynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return syurynenSpinner;
    }

    protected CLabel getSyurynenLabel() {
        if (syurynenLabel == null) {
            syurynenLabel = new CLabel();
            syurynenLabel.setBounds(new Rectangle(176, 42, 30,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syurynenLabel.setMessage("hojnmkbu.label.advanced.nendo");
        }
        return syurynenLabel;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(454, 152));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(535, 152));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so the verify errors and the
            // later getMessageViewer call both refer to this panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected void cancelButtonAction() {
        dispose();
    }

    protected void determineButtonAction() {
        // When verification fails, the dialog stays open with the errors shown and cancelFlg
        // remains true.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            cancelFlg = false;
            dispose();
        }
    }

    /**
     * Fills the department label from the response bean's numbered levels, appending a "below"
     * marker when the node is not a leaf, then copies the bean into the year panel.
     */
    public void setNodeBeanToLabel(HojnMkbuMobunResponse bean, boolean leaf) {
        List<String> mobunInfoList = new ArrayList<String>();
        // 階層1～9のコードと名称を、どちらかが空になるまで連結する
        for (int i = 1; i <= 9; i++) {
            // The properties are read by name, as moktkicd1..9 and moknamC1..9, so the bean must
            // expose those names for each level.
            String moktkicd =
                    (String) PropertyUtil.getProperty(bean, "moktkicd" + String.valueOf(i),
                        String.class);
            String moknamC =
                    (String) PropertyUtil.getProperty(bean, "moknamC" + String.valueOf(i),
                        String.class);
            // Collection stops at the first level missing either its code or its name. For
            // example, if levels 1 and 2 are filled and level 3 has an empty name, only two
            // entries are kept, even if levels 4 to 9 have values.
            if (StringUtil.notEmpty(moktkicd) && StringUtil.notEmpty(moknamC)) {
                mobunInfoList.add(moktkicd + MessageManager.getMessage("hojnmkbu.label.separator")
                        + moknamC);
            } else {
                break;
            }
        }
        // This relies on at least level 1 having been collected, since with an empty list the
        // index would be -1.
        if (!leaf) {
            int index = mobunInfoList.size() - 1;
            String lastStr = mobunInfoList.get(index);
            lastStr +=
                    StringUtil.HALF_SPACE
                            + MessageManager.getMessage("hojnmkbu.label.advanced.ika");
            mobunInfoList.set(index, lastStr);
        }
        // The delimiter is the configured delimiter message with one space on each side.
        String delimiter =
                StringUtil.getSpaceString(1)
                        + MessageManager.getMessage("hojnmkbu.label.advanced.delimiter")
                        + StringUtil.getSpaceString(1);
        // The label's width, which is 665 from its bounds, and its font metrics are passed to the
        // join helper along with the entries and the delimiter to produce the displayed text.
        int width = getMobunLabel().getSize().width;
        FontMetrics fm = getMobunLabel().getFontMetrics(getMobunLabel().getFont());
        String mobunStr = HJStringUtil.stringsToDelimitedList(mobunInfoList, delimiter, width, fm);
        getMobunLabel().setText(mobunStr);

        // Copies the bean's values into the year panel's components. The spinners take part in
        // this through the mapping property names kaisinen and syurynen.
        SwingUtil.mappingComponentFromResponse(bean, getMoktkInfoBorderPanel());
    }

    public void setMocodList(List<FindMobunIdMocod> mocodList) {
        this.mocodList = mocodList;
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * Can be null when no year is entered, which is why verify checks for null before comparing.
     */
    public Integer getInputedKaisinen() {
        return getKaisinenSpinner().getYear();
    }

    public Integer getInputedSyurynen() {
        return getSyurynenSpinner().getYear();
    }

    protected HojnMkbuAppService getHojnMkbuAppService() {
        // Looks up the service in the registry on every call, without caching it.
        return (HojnMkbuAppService) ApplicationServiceRegistry.getServiceObject(HojnMkbuAppService.class);
    }

    /**
     * Clears earlier messages first, so each press of determine reports only the current errors.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // Runs the component state checks across the dialog's components, and any failure turns
        // the result false without stopping the remaining checks.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The order check runs only when both years are present. For example, a start of 2025 with
        // an end of 2024 gives compareTo > 0 and adds the from-to error on the start spinner.
        if (getInputedKaisinen() != null
            && getInputedSyurynen() != null
            && getInputedKaisinen().compareTo(getInputedSyurynen()) > 0) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getKaisinenSpinner(), "hojnmkbu.msg.advanced.fromtoerror");
        }

        // 入力された年度範囲で使用中の部門があればエラー
        if (result && (getInputedKaisinen() != null || getInputedSyurynen() != null)) {
            HojnMkbuMobunCommonRequest request = new HojnMkbuMobunCommonRequest();
            request.setKaisyocd(kaisyocd);
            request.setYsntkecd(ysntkecd);
            request.setMocodList(mocodList);
            request.setKaisinen(getInputedKaisinen());
            request.setSyurynen(getInputedSyurynen());
            // Any count above zero blocks confirmation, with the error attached to the start-year
            // spinner.
            if (getHojnMkbuAppService().countUsedMobun(request) > 0) {
                result = false;
                MessageUtil.addErrorMessage(getMessageViewer(), getKaisinenSpinner(), "hojnmkbu.msg.advanced.mobunused");
            }
        }
        return result;
    }
}

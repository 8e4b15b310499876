/*
 * Builds a Swing screen that collects print conditions for 購入伺い書 (purchase-inquiry) documents and
 * sends them to BupnKnypAppService, showing the resulting report in a preview tab. Child
 * components are created lazily by their getters, and initialize pulls the whole tree in through
 * getBodyTabbedPane and getConditionPanel. On print, the condition panel is verified and the user
 * confirms. The components are then mapped into a BupnKnypRequest, permission fields and, if
 * configured, the login user's staff number are added, and the id the service returns drives the
 * preview panel. User environment settings decide whether the stamp-area section appears and
 * whether applications are limited to the login user, and saved extraction conditions move through
 * setMappingPanelToXml and setMappingPanelFromXml.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.bupn.knyp.app.BupnKnypAppService;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class BupnKnypPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper, PropertyChangeListener {

    private static final Logger logger = Logger.getLogger(BupnKnypPanel.class);

    private static final long serialVersionUID = -2334073629307677802L;

    private static final String PR_DEFAULT_STAMP_AREA = "defaultStampArea";

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private PrintPanel printPanel;

    private PrintPreviewPanel printPreviewPanel;

    private SinseConditionPanel sinseConditionPanel;

    private BupinConditionPanel bupinConditionPanel;

    private CTabbedPane findTabbedPane;

    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    private ExtendFindPanel extendfindPanel;

    private CPanel stampAreaPanel;

    private CItemLabel stampAreaLabel;

    private ButtonGroupPanel stampAreaButtonGroupPanel;

    private CCheckBox stampAreaCheckBox;

    private SortPanel sortPanel;

    private CButton clearButton;

    private CButton printButton;

    /**
     * Cached stamp-area setting; null until getStampArea first reads the user environment, then
     * kept for the life of this panel instance.
     */
    private Integer stampArea;

    /**
     * Constructor
     */
    public BupnKnypPanel() {
        initialize();
    }

    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
        // Building the body tabbed pane creates every child component through the lazy getters, so
        // the screen is complete once the constructor returns.
        this.add(getBodyTabbedPane());
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            bodyTabbedPane.addTab("bupnknyp.tabtitle.printcondition",getConditionPanel());
            bodyTabbedPane.addTab("bupnknyp.tabtitle.printresult", getPrintPreviewPanel());
            // The result tab stays disabled until a print succeeds; printButtonAction enables it
            // and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The sinse panel must exist before getFindTabbedPane runs, because
            // getSinseSyosaiConditionPanel reads the sinseConditionPanel field directly instead of
            // calling its getter.
            conditionPanel.add(getSinseConditionPanel());
            conditionPanel.add(getBupinConditionPanel());
            conditionPanel.add(getFindTabbedPane(), null);
            // The stamp-area section is added only when the setting is 0, which is also the value
            // when the environment key is absent; a configured value such as 1 leaves the section
            // out of the condition panel.
            if (getStampArea() == 0) {
              conditionPanel.add(getStampAreaPanel());
            }
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI
                    .getValue());
            sinseConditionPanel.setYwbsyParameter(
                    KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue(),
                    KubunYsnsk.KINOUCHANGE_REFER.getValue());

            // Reads the sinseitaisyosya setting with SINSEITAISYOSYA_ALL as default, so the flag
            // is true only when the setting equals SINSEITAISYOSYA_LOGINUSER; printBupnKnypList
            // reads the same setting to limit the request to the login user's staff number.
            User user = UserManager.get();
            sinseConditionPanel.setLoginUserSinseiFlg(KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.valueEquals(user.getEnv()
                    .getString(KubunCommon.UNYOU_KINOU,
                            "sinseitaisyosya",
                            KubunYsnsk.SINSEITAISYOSYA_ALL.getValue())));
        }
        return sinseConditionPanel;
    }


    protected BupinConditionPanel getBupinConditionPanel() {
      if (bupinConditionPanel == null) {
        bupinConditionPanel = new BupinConditionPanel();
        bupinConditionPanel.setLocation(new Point(9, 134));
        bupinConditionPanel
            .setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
        // Seeds the year from whatever the sinse panel holds at creation; later edits arrive
        // through propertyChange.
        bupinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());

      }
      return bupinConditionPanel;
    }

    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("bupnknyp.tabtitle.sinsesyosai",
                    getSinseSyosaiConditionPanel());
            // The extension tab is added only when ExtendFindPanel reports at least one extension
            // item for the table, so with an empty list only the detail tab appears.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                 findTabbedPane.addTab("bupnknyp.tabtitle.extendinfo", getExtendFindPanel());
            }

       }
        return findTabbedPane;
    }

    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
            // Registers this panel for property changes of the sinse condition panel so kaikenen
            // edits reach propertyChange; the null check keeps it to a single registration.
            sinseConditionPanel.addPropertyChangeListener(this);
          }
        return sinseSyosaiConditionPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
           extendfindPanel =  new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
           extendfindPanel.setLocation(new Point(0, 0));
           extendfindPanel.setSize(new Dimension(304, 269));
    
           // The five item panels are stacked 27 pixels apart, starting at y = 6 and ending at y =
           // 114.
           extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
           extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
           extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
           extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
           extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
           extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
          }
        return extendfindPanel;
    }
    
    protected CPanel getStampAreaPanel() {
        if (stampAreaPanel == null) {
            stampAreaPanel = new CPanel();
            stampAreaPanel.setLocation(new Point(9, 304));
            stampAreaPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            stampAreaPanel.setTitleLetterMessage("bupnknyp.ptitle.stamparea");
            
            stampAreaPanel.add(getStampAreaLabel());
            stampAreaPanel.add(getStampAreaButtonGroupPanel());
        }
        return stampAreaPanel;
    }

    protected CItemLabel getStampAreaLabel() {
        if (stampAreaLabel == null) {
            stampAreaLabel = new CItemLabel();
            stampAreaLabel.setLocation(6, 15);
            stampAreaLabel.setMessage("bupnknyp.ilabel.stamparea");
            
        }
        return stampAreaLabel;
    }

    protected ButtonGroupPanel getStampAreaButtonGroupPanel() {
        if (stampAreaButtonGroupPanel == null) {
            stampAreaButtonGroupPanel = new ButtonGroupPanel();
            stampAreaButtonGroupPanel.setBounds(new Rectangle(92, 15, 256, 21));
            stampAreaButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            stampAreaButtonGroupPanel.add(getStampAreaCheckBox());
       }
        return stampAreaButtonGroupPanel;
    }
    
    protected CCheckBox getStampAreaCheckBox() {
        if (stampAreaCheckBox == null) {
            stampAreaCheckBox = new CCheckBox();
            // Checked by default; clear restores this state after the user changes it.
            stampAreaCheckBox.setSelected(true);
            stampAreaCheckBox.setText(MessageManager.getMessage("bupnknyp.button.stamparea"));
            stampAreaCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 250, 15));
            // Maps to the stampCond request property, giving FLAG_ON when checked and FLAG_OFF
            // when unchecked.
            stampAreaCheckBox.setMappingPropertyName("stampCond");
            stampAreaCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            stampAreaCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return stampAreaCheckBox;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }
    

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y
                    .getIntValue()));
            sortPanel.setTitleLetterMessage("bupnknyp.ptitle.sort");

            sortPanel.setMappingToPropertyName("sortItemList");

            // Each sort choice is a primary key followed by tie-breakers that always end with
            // sinseino; the fourth choice, for example, orders by sinseisynm, then sinseisy, then
            // sinseino.
            SortItem sortItem1
                = new SortItem("sinseino", MessageManager.getMessage("bupnknyp.sort.sinseino"));
            SortItem sortItem2
                = new SortItem("sinseidy", MessageManager.getMessage("bupnknyp.sort.sinseidy"));
            SortItem sortItem3
                = new SortItem("sinseisy", MessageManager.getMessage("bupnknyp.sort.staff_no"));
            SortItem sortItem4
                = new SortItem("sinseisynm", MessageManager.getMessage("bupnknyp.sort.shimeiK"));
            // Calling getSortPanel inside its own initializer returns the instance already
            // assigned above, so it does not recurse or create a second panel.
            getSortPanel().addSortItems(new SortItem[] {sortItem1});
            getSortPanel().addSortItems(new SortItem[] {sortItem2, sortItem1});
            getSortPanel().addSortItems(new SortItem[] {sortItem3, sortItem1});
            getSortPanel().addSortItems(new SortItem[] {sortItem4, sortItem3, sortItem1});
        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y
                    .getIntValue()));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected void clearButtonAction() {
        clear();
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    protected void printButtonAction() {
        // verify clears old messages before checking, so a failed check shows only the current
        // errors and nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = {MessageManager.getMessage("bupnknyp.print.dialog.message")};
        int result = javax.swing.JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("bupnknyp.print.dialog.title"),
                javax.swing.JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels the print.
        if (result != javax.swing.JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old preview is cleared before the new one starts, and the tab is enabled and
            // selected only after startPreview returns; an exception from mapping, the service or
            // the preview is logged only, leaving the tab state unchanged.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printBupnKnypList());
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            logger.error(e, "購入伺い書出力中にエラーが発生しました。");
        }
    }

    protected Long printBupnKnypList() throws Exception {
        BupnKnypRequest request = new BupnKnypRequest();

        // Component values are mapped first and the permission fields are set afterwards, so the
        // values from setKengenRequest are the ones sent.
        SwingUtil.mappingComponentsToRequest(request,
            new Component[]{getConditionPanel()});

        setKengenRequest(request);

        User user = UserManager.get();
        // Same setting and default as in getSinseConditionPanel; when it equals
        // SINSEITAISYOSYA_LOGINUSER, the login user, cast to KikanUser, supplies the kojinId for
        // the staff-number lookup.
        if (KubunYsnsk.SINSEITAISYOSYA_LOGINUSER.valueEquals(user.getEnv()
            .getString(KubunCommon.UNYOU_KINOU,
                "sinseitaisyosya",
                KubunYsnsk.SINSEITAISYOSYA_ALL.getValue()))) {
          // 申請対象者がログインユーザのみの場合
          request.setSinseisys(getStaffno(((KikanUser) user).getKojinId()));
        }

        // The Long returned by the service is what printButtonAction hands to startPreview.
        return getBupnKnypAppService().print(request);
    }

    /**
     * スタッフNOを取得します。
     * @param kojinId 個人ID
     * @return スタッフNOの配列
     */
    protected String[] getStaffno(Integer kojinId) {
        // A null kojinId is rejected here before any service call is made.
        Assert.notNull(kojinId, "kyosyoIdにnullを指定することはできません");

        String[] staffno = new String[1];

        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setKojinId(kojinId);

        List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(request);

        // Only the first matching record's staff number is used, giving a one-element array; an
        // empty result makes get(0) throw, and printButtonAction catches and logs that.
        staffno[0] = kyosyList.get(0).getStaffNo();

        return staffno;
    }

    protected void setKengenRequest(BupnKnypRequest request) {
      // Fixed refer mode and purchase-inquiry search kind, the same pair passed to the sinse panel
      // through setYwbsyParameter.
      request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
      request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());
  
      KikanUser user = (KikanUser) UserManager.get();
      // The kyosyoid is looked up from the login user's kojinId on every print.
      request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(
              user.getKojinId()));
  
      // An empty role-code list is replaced by a one-element list holding an empty string; a
      // non-empty list is passed through unchanged.
      if (user.getYakuwacdList().isEmpty()) {
          List<String> dummyList = new ArrayList<String>();
          dummyList.add("");

          request.setYakuwacdList(dummyList);
      } else {
          request.setYakuwacdList(user.getYakuwacdList());
      }
    }

    /**
     * {@inheritDoc}
     */
    public void propertyChange(PropertyChangeEvent evt) {
      // Only kaikenen events are handled; the new value is cast to Integer and forwarded to the
      // bupin panel, and other property names are ignored.
      if (evt.getPropertyName().equals("kaikenen")) {
        getBupinConditionPanel().setKaikenen((Integer) evt.getNewValue());
      }            
    }

    /**
     * Services are fetched from the registry on every call rather than cached in fields.
     */
    protected BupnKnypAppService getBupnKnypAppService() {
        return (BupnKnypAppService)
            ApplicationServiceRegistry.getServiceObject(BupnKnypAppService.class);
    }

    protected YsnskComAppService getYsnskComAppService() {
      return (YsnskComAppService)
          ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    protected KyosyAppService getKyosyAppService() {
      return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }
    

    public void clear() {
      // The parent clear runs first, then messages are cleared, the result tab is disabled and the
      // stamp checkbox is reselected.
      super.clear();
      getMessageViewer().clear();
      getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
      // The getter creates the checkbox if it does not exist yet, so this works even when the
      // stamp-area section was never added.
      getStampAreaCheckBox().setSelected(true);
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Verification covers every component under the condition panel, and any failure is
        // reported to the given viewer.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    /**
     * @return 印鑑欄デフオルト値を返します。
     */
    protected Integer getDefaultStampArea() {
        // Starts at 0 and is replaced only when the environment holds the defaultStampArea key;
        // for example, an absent key yields 0 and shows the stamp section.
        Integer value = 0;
        User user = UserManager.get();
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PR_DEFAULT_STAMP_AREA)) {
            value = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PR_DEFAULT_STAMP_AREA);
        }
        return value;
    }

    /**
     * @return 印鑑欄を返します。
     */
    public Integer getStampArea() {
        // Lazily cached, so the environment is read at most once per panel.
        if (stampArea == null) {
            stampArea = getDefaultStampArea();
        }
        return stampArea;
    }

    /**
     * Returns a fresh empty request on each call.
     */
    protected Object getFindRequest() {
      return new BupnKnypRequest();
    }

    /**
     * The body tabbed pane is the pane handed to the parent class.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
      return getBodyTabbedPane();
    }

    protected void setMappingPanelFromXml(Serializable request) {
      // Fills every condition component from the saved request except the sort and print panels,
      // which need the dedicated utilities on the next two lines.
      SwingUtil.mappingComponentsFromResponse(request, getConditionPanel()
          .getPartOfComponents(
              new Component[] {getSortPanel(), getPrintPanel()}));
      HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
      HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
      // Maps all condition components into the request first, then the sort and print panels'
      // values through their dedicated utilities.
      SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getConditionPanel()});
    
      HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
      HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

      return requestObj;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
       
        return null;
    }
}

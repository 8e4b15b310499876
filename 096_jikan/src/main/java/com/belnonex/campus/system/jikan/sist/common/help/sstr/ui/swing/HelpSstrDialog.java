/*
 * Shows the details of one facility in a dialog, looked up by its UCD through HelpSstrAppService
 * and copied into labels and sub-panels. Each constructor first builds the component tree through
 * initialize(), whose lazy getters create every panel once and nest them: the main panel holds the
 * tabbed pane and close button, and the facility tab holds a base-info panel and a detail tabbed
 * pane. The constructors that take a UCD then fetch the bean and hand it to mappingFromResponse,
 * which fills the bound labels, resolves campus and building codes to names and reorders the
 * equipment panel. An extension-items tab is added only when extension definitions exist for the
 * facility table.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.KubunDisplayLabel;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.app.HelpSstrAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.bean.HelpSstrBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 施設検索ダイアログです。
 */
public class HelpSstrDialog extends CDialog
                            implements ResponseMapper {

    private static final long serialVersionUID = -4355832388383472322L;

    private CPanel mainPanel;

    private CTabbedPane mainTabbedPane;

    private CTabPanel sisetTabPanel;

    private CPanel sisetBaseInfoPanel;

    private CTabbedPane detailTabbedPane;

    private SisetDetailTabPanel sisetDetailTabPanel;

    /**
     * Stays null unless isVisibleExtend found extension definitions while the detail tabbed pane
     * was being built.
     */
    private JikanSstrExtendPanel jikanSstrExtendPanel;

    private CButton closeButton;

    private CItemLabel sstbunknItemLabel;

    private KubunDisplayLabel sstbunknLabel;

    private CItemLabel sstnamcItemLabel;

    private CLabel sstnamcLabel;

    private CItemLabel sstnamrItemLabel;

    private CLabel sstnamrLabel;

    /**
     * コンストラクタ(既定)
     */
    public HelpSstrDialog() {
        // Builds the components only; no facility is loaded, so every label keeps its empty
        // initial state.
        initialize();
    }

    /**
     * Frame を親にして、HelpSstrDialogを構築します。
     * @param owner    親フレーム
     */
    public HelpSstrDialog(Frame owner) {
        initialize();
    }

    /**
     * 施設UCDを元に、HelpSstrDialogを構築します。
     * @param sisetucd    施設UCD
     */
    public HelpSstrDialog(String sisetucd) {
        // The no-argument constructor must run first so that every component exists before
        // initialize(String) maps data into it.
        this();
        initialize(sisetucd);
    }

    /**
     * Frame を親にして、施設UCDを元に、HelpSstrDialogを構築します。
     * @param owner    親フレーム
     * @param sisetucd    施設UCD
     */
    public HelpSstrDialog(Frame owner, String sisetucd) {
        this();
        initialize(sisetucd);
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        this.setTitle(MessageManager.getMessage("helpsstr.title"));
        // The close button sits at y 628, just below the tabbed pane, which ends at y 620 (1 +
        // 619), so both fit inside this height.
        this.setSize(new Dimension(663, 693));
        this.add(getMainPanel(), null);
    }

    /**
     * 施設UCDを元に、パラメータの初期化を行います。
     * @param sisetucd 施設UCD
     */
    protected void initialize(String sisetucd) {
        // A null or empty UCD is rejected here, before any service call is made.
        Assert.notEmpty(sisetucd);
        HelpSstrBean sisetBean =
            getHelpSstrAppService().findSiset(sisetucd);

        // A null result from the service is passed on as is, and mappingFromResponse then leaves
        // every component untouched.
        mappingFromResponse(sisetBean);
    }

    /**
     * 施設検索ダイアログAppServiceを取得します。
     * @return    施設検索ダイアログAppService
     */
    protected HelpSstrAppService getHelpSstrAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return (HelpSstrAppService)
               ApplicationServiceRegistry.getServiceObject(HelpSstrAppService.class);
    }

    /**
     * Each getter from here on creates its component on the first call and returns the same
     * instance afterwards, so adding a component twice cannot happen through them.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMainTabbedPane(), null);
            mainPanel.add(getCloseButton(), null);
        }
        return mainPanel;
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 1));
            mainTabbedPane.setSize(new Dimension(654, 619));
            mainTabbedPane.addTab("helpsstr.tabtitle.sisetDetail",
                                  getSisetTabPanel());
        }
        return mainTabbedPane;
    }

    protected CTabPanel getSisetTabPanel() {
        if (sisetTabPanel == null) {
            sisetTabPanel = new CTabPanel();
            sisetTabPanel.add(getSisetBaseInfoPanel(), null);
            sisetTabPanel.add(getDetailTabbedPane(), null);
        }
        return sisetTabPanel;
    }

    /**
     * Its three label rows sit at y 15, 42 and 69, 27 pixels apart, and its 99-pixel height ends
     * above the detail tabbed pane, which starts at y 114.
     */
    protected CPanel getSisetBaseInfoPanel() {
        if (sisetBaseInfoPanel == null) {
            sisetBaseInfoPanel = new CPanel();
            sisetBaseInfoPanel.setLocation(new Point(9, 6));
            sisetBaseInfoPanel.setSize(new Dimension(636, 99));
            sisetBaseInfoPanel.setTitleLetterMessage("baseinfo.title");
            sisetBaseInfoPanel.add(getSstbunknItemLabel(), null);
            sisetBaseInfoPanel.add(getSstbunknLabel(), null);
            sisetBaseInfoPanel.add(getSstnamcItemLabel(), null);
            sisetBaseInfoPanel.add(getSstnamcLabel(), null);
            sisetBaseInfoPanel.add(getSstnamrItemLabel(), null);
            sisetBaseInfoPanel.add(getSstnamrLabel(), null);
        }
        return sisetBaseInfoPanel;
    }

    protected CItemLabel getSstbunknItemLabel() {
        if (sstbunknItemLabel == null) {
            sstbunknItemLabel = new CItemLabel();
            sstbunknItemLabel.setLocation(new Point(6, 15));
            sstbunknItemLabel.setMessage("helpsstr.ilabel.sstbunkn");
        }
        return sstbunknItemLabel;
    }

    protected CLabel getSstbunknLabel() {
        if (sstbunknLabel == null) {
            // Displays the name of the facility-type kubun value rather than the raw code, which
            // the mapping step reads from the property set below.
            sstbunknLabel = new KubunDisplayLabel();
            sstbunknLabel.setKubunCategory(KubunJikanCategory.SISETSYUBETU);
            sstbunknLabel.setKubunDisplayType(KubunDisplayType.NAME);
            sstbunknLabel.setLocation(new Point(93, 15));
            sstbunknLabel.setSize(new Dimension(537, 21));
            // The mapping in mappingFromResponse finds the value for this label by this property
            // name, so it must match a bean property.
            sstbunknLabel.setMappingFromPropertyName("sstbunkn");
        }
        return sstbunknLabel;
    }

    protected CItemLabel getSstnamcItemLabel() {
        if (sstnamcItemLabel == null) {
            sstnamcItemLabel = new CItemLabel();
            sstnamcItemLabel.setLocation(new Point(6, 42));
            sstnamcItemLabel.setMessage("helpsstr.ilabel.sstnamC");
        }
        return sstnamcItemLabel;
    }

    protected CLabel getSstnamcLabel() {
        if (sstnamcLabel == null) {
            sstnamcLabel = new CLabel();
            sstnamcLabel.setLocation(new Point(93, 42));
            sstnamcLabel.setSize(new Dimension(537, 21));
            sstnamcLabel.setMappingFromPropertyName("sstnamC");
        }
        return sstnamcLabel;
    }

    protected CItemLabel getSstnamrItemLabel() {
        if (sstnamrItemLabel == null) {
            sstnamrItemLabel = new CItemLabel();
            sstnamrItemLabel.setLocation(new Point(6, 69));
            sstnamrItemLabel.setMessage("helpsstr.ilabel.sstnamR");
        }
        return sstnamrItemLabel;
    }

    protected CLabel getSstnamrLabel() {
        if (sstnamrLabel == null) {
            sstnamrLabel = new CLabel();
            sstnamrLabel.setLocation(new Point(93, 69));
            sstnamrLabel.setSize(new Dimension(537, 21));
            sstnamrLabel.setMappingFromPropertyName("sstnamR");
        }
        return sstnamrLabel;
    }

    protected CTabbedPane getDetailTabbedPane() {
        if (detailTabbedPane == null) {
            detailTabbedPane = new CTabbedPane();
            detailTabbedPane.setLocation(new Point(9, 114));
            detailTabbedPane.setSize(new Dimension(636, 474));
            // The detail tab is always present; the extension tab is added after it, and only
            // once, because this block runs only on the first call.
            detailTabbedPane.addTab("helpsstr.title.shosai", getSisetDetailTabPanel());
            // Calls the extension service while the components are being built, so the tab set is
            // fixed when the dialog is constructed and is not checked again later.
            if (isVisibleExtend()) {
                detailTabbedPane.addTab("helpsstr.title.ex", getJikanSstrExtendPanel());
            }
        }
        return detailTabbedPane;
    }

    protected SisetDetailTabPanel getSisetDetailTabPanel() {
        if (sisetDetailTabPanel == null) {
            sisetDetailTabPanel = new SisetDetailTabPanel();
        }
        return sisetDetailTabPanel;
    }

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(6, 628));
            closeButton.setSize(new Dimension(76, 25));
            closeButton.setMessage("helpsstr.button.close");
            // The close button only disposes the dialog; it returns no value to the caller.
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * Fills the dialog from a facility bean and returns the same object. The response is cast to
     * HelpSstrBean, so passing any other non-null type fails with a ClassCastException after the
     * generic mapping has already run.
     */
    public <T>T mappingFromResponse(T response)
        throws IllegalArgumentException {
        if (response!= null) {
            // 基本情報の設定
            SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

            // CodeLabelへの設定
            if (((HelpSstrBean)response).getCampuscd() == null) {
                // A missing campus code shows the shared unknown-code message instead of an empty
                // label.
                getSisetDetailTabPanel().getCampusLabel().setText(MessageManager.getMessage("KyKrComn.label.unknownCode"));
            } else {
                // A present code is turned into its short name through the campus code table; the
                // building code below follows the same two cases.
                getSisetDetailTabPanel().getCampusLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS,((HelpSstrBean)response).getCampuscd(),false));
            }
            if (((HelpSstrBean)response).getTateyacd() == null) {
                getSisetDetailTabPanel().getTateyaLabel().setText(MessageManager.getMessage("KyKrComn.label.unknownCode"));
            } else {
                getSisetDetailTabPanel().getTateyaLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA,((HelpSstrBean)response).getTateyacd(),false));
            }
            // 施設備品選択Panelの初期設定
            reviseSetubiPanel();
        }
        return response;
    }

    /**
     * 使用可能リストPanelのコンポーネントの順序を再設定します。<br>
     */
    protected void reviseSetubiPanel() {
        // Uses the field directly; it is already set because getDetailTabbedPane created the
        // detail tab during initialize().
        sisetDetailTabPanel.getSetubiPanel().reviseComponentOrder();
    }

    /**
     * 拡張機能の表示・非表示を制御します。
     *
     * @return 表示 ： true / 非表示 ： false
     */
    protected boolean isVisibleExtend() {
        ExtndAppService extndAppService = (ExtndAppService) ApplicationServiceRegistry
            .getServiceObject(ExtndAppService.class);
        // Queries with the same table kubun that JikanSstrExtendPanel uses, so the tab appears
        // exactly when that panel would have items to show.
        List<Extnd> extendList = extndAppService.findExtndList(KubunCommon.TABLE_KSISET.getValue());

        // An empty list hides the extension tab; one or more definitions shows it.
        return extendList.size() != 0;
    }

    protected JikanSstrExtendPanel getJikanSstrExtendPanel() {
        if (jikanSstrExtendPanel == null) {
            jikanSstrExtendPanel = new JikanSstrExtendPanel(KubunCommon.TABLE_KSISET);
            jikanSstrExtendPanel.setLocation(new Point(0, 0));
            jikanSstrExtendPanel.setSize(new Dimension(636, 324));

            // Disables every input in the extension panel except labels, so the extension values
            // can be viewed but not edited.
            SwingUtil.setEnabledToComponentsExceptedLabel(false,
                jikanSstrExtendPanel.getComponents());
        }
        return jikanSstrExtendPanel;
    }

}

/*
 * Implements a Swing screen whose upper half is a tabbed body (a search-condition tab and a taisy
 * tab holding NijiDnpuDenpyPanel) and whose lower half is a list of HDenpy search results.
 * findButtonAction maps the condition components into a NijiDnpuRequest and fills the list;
 * picking a row runs selectSearchAt, which reloads the record through NijiDnpuAppService and shows
 * it for editing in UPDATE mode, while the create button opens NijiDnpuNewDialog and shows its
 * result in INSERT mode. The commit and update buttons map the edit panel back into a
 * NijiDnpuUpdateRequest, call insert or update, refresh the list and can pass the record to a
 * print function. Components are built lazily by their getters, and state shared between the
 * handlers lives in operationType, beforeSelectedRow, insertedHDenpy and kaikenenBefore. The panel
 * is also the Filter for the SKMNTHKN combo and the RowSwitchable behind the list header's row
 * navigation.
 */
package com.belnonex.campus.system.kaike.niji.dnpu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessUserErrorException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpyoyenFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.niji.dnpu.app.NijiDnpuAppService;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuRequest;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuUpdateRequest;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuUpdateResponse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 二次消費更新処理 メイン画面です。
 */
public class NijiDnpuPanel extends CPanel implements RowSwitchable, StateVerifiable, Filter<Kubun> {

    private static final long serialVersionUID = 554231747990513224L;
    /**
     * Used only in commitButtonAction, to log the denpyono overflow and data-access user errors
     * before a message is shown or the exception is passed to replaceUserErrorMessage.
     */
    private static final Logger logger = Logger.getLogger(NijiDnpuPanel.class);
    /**
     * Six column widths handed to setColumnWidth in initializeSearchListTable, matched by position
     * to the six columns added there (denpyody, denpyono, dnpsbtcd, dnptekyo, dnpjyokn, shtanicd);
     * adding, removing or reordering a column there means changing this array to match.
     */
    private static final int[] COLSIZE_CODE =
        new int[]{115, 115, 115, 356, 115, 115};
    /**
     * Every component field from here down starts as null and is created on the first call of its
     * getter; the handlers reach components through those getters, so a getter may be called
     * before its container is built and still return the single shared instance.
     */
    private JSplitPane mainSplitPane = null;
    private CTabbedPane bodyTabbedPane = null;
    private CPanel conditionPanel = null;
    private CPanel denpyoBaseInfoConPanel = null;
    private CItemLabel kaisyocdConItemLabel = null;
    private HojnKaisyocdComComboBox kaisyocdConComboBox = null;
    private CItemLabel kaikenenConItemLabel = null;
    private YearSpinnerPanel kaikenenSpinner = null;
    private CLabel nendoLabel = null;
    private CItemLabel skmnthknItemLabel = null;
    private KubunComboBox skmnthknComboBox = null;
    private CItemLabel denpyonoConItemLabel = null;
    private DenpyonoVariousPanel denpyonoVariousConPanel = null;
    private CItemLabel dnpsbtcdConItemLabel = null;
    private DnpsbtcdComboBox dnpsbtcdConComboBox = null;
    private CItemLabel dnpbricdConItemLabel = null;
    private HojnYwkgnComComboBox dnpbricdConComboBox = null;
    private CItemLabel denpyodyConItemLabel = null;
    private DateTextFieldFromToPanel denpyodyFromToConPanel = null;
    private CPanel updateInfoBorderConPanel = null;
    private CItemLabel updatedyConItemLabel = null;
    private DateTextFieldFromToPanel updatedyFromToConPanel = null;
    private CItemLabel updatuidConItemLabel = null;
    private CPanel updatuidConPanel = null;
    private CCheckBox updatuidConCheckBox = null;
    private CTabbedPane findTabbedPane = null;
    private CTabPanel dnpmsInfoConTabPanel = null;
    private CItemLabel unkamkcdConItemLabel = null;
    private UnkmkList conUnkmkList = null;
    private CItemLabel bmnabncdConItemLabel = null;
    private CodeComboBox bmnabncdConComboBox = null;
    private CItemLabel syhzeicdConItemLabel = null;
    private CodeComboBox syhzeicdConComboBox = null;
    private CItemLabel hojokncdConItemLabel = null;
    private CodeComboBox hojokncdConComboBox = null;
    private CItemLabel mstkycdConItemLabel = null;
    private MstkycdSinglePanel mstkycdConSinglePanel = null;
    private CItemLabel mstekyoConItemLabel = null;
    private CTextField mstekyoConTextField = null;
    private CItemLabel dnpyoyenItemLabel = null;
    private DnpyoyenFromToPanel dnpyoyenFromToPanel = null;
    private CTabPanel siharInfoConTabPanel = null;
    private CItemLabel shtanicdConItemLabel = null;
    private CodeComboBox shtanicdConComboBox = null;
    private CItemLabel shrjyoknConItemLabel = null;
    private NijiDnpuShrjyoknPanel shrjyoknConGroupPanel = null;
    private CItemLabel siharacdConItemLabel = null;
    private SiharacdVariousPanel siharacdConVariousPanel = null;
    private CItemLabel siharanmItemLabel = null;
    private CTextField siharanmTextField = null;
    private CPanel bumonInfoConPanel = null;
    private HojnBumonTreeComPanel bumonTreeComPanel = null;
    private CButton clearButton = null;
    private CButton findButton = null;
    private CButton createButton = null;
    private CPanel taisyPanel = null;
    // 二次消費更新処理 伝票情報画面
    private NijiDnpuDenpyPanel nijiDnpuDenpyPanel = null;
    private CItemLabel bunsyocdItemLabel = null;
    private BunsyoComboBox bunsyocdComboBox = null;
    private CButton commitButton = null;
    private CButton updateButton = null;
    private SearchListHeaderComPanel searchListHeaderComPanel = null;
    private CPanel searchListPanel = null;
    private CTableScrollPane searchListScrollPane = null;
    // 検索結果一覧
    private CListTable<HDenpy> searchListTable = null;
    /**
     * Created in initialize as a FindResultLimitterForKaike; findButtonAction calls setCount on
     * the request before the search and adjust on the returned list afterwards, and a false result
     * from adjust produces the excess warning.
     */
    private transient FindResultLimitter findResultLimitter;
    // 直前に選択されていた一覧の行
    private int beforeSelectedRow;
    // 操作タイプ（登録／更新）
    private OperationType operationType;

    /**
     * Holds the HDenpy taken from the update request of the last commit when the user chose to
     * continue registering; showNewDialog(CONTINUE) copies it into the new dialog, and
     * clearButtonAction resets it to null so a later continuation cannot reuse an old record.
     */
    private HDenpy insertedHDenpy;

    /**
     * Last kaikenen value seen by isChangeInputedKaikenen; it lets kaikenenChangedAction tell a
     * real year change from the repeated calls made by both the spinner change listener and the
     * text field's focus-lost listener.
     */
    private Integer kaikenenBefore;

    /**
     * メインパネルを構築します。
     */
    public NijiDnpuPanel() {
        initialize();
    }

    /**
     * Sizing the panel and adding the split pane pulls the whole component tree into existence
     * through the lazy getters; the result limitter is created afterwards and is first needed by
     * findButtonAction.
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForKaike();
    }

    protected JSplitPane getMainSplitPane() {
        if(mainSplitPane == null) {
            // mainSplitPane is assigned before its children are built because
            // getSearchListHeaderComPanel, reached through getSearchListPanel, calls
            // getMainSplitPane again; with the field already set that nested call returns this
            // same instance instead of creating a second split pane.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider fixed at DIVIDER_LOCATION, so the
            // condition area and the result list keep their sizes.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if(bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("nijidnpu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("nijidnpu.tabtitle.taisy", getTaisyPanel());
            // The taisy tab starts disabled; it is enabled by setEditHDenpy or by a confirmed
            // new-entry dialog, and disabled again by clear, by a search that does not yield
            // exactly one row, by a cancelled dialog and after a commit that does not continue.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if(conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getDenpyoBaseInfoConPanel());
            conditionPanel.add(getUpdateInfoBorderConPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            // The create button is added only when the UNYOU_KINOU environment settings have no
            // "shrjyokns" key, so screens configured with that key can search and update but offer
            // no way to register from here.
            if (!isShrgDenpy()) {
                conditionPanel.add(getCreateButton());
            }
        }
        return conditionPanel;
    }

    protected CPanel getDenpyoBaseInfoConPanel() {
        if(denpyoBaseInfoConPanel == null) {
            denpyoBaseInfoConPanel = new CPanel();
            denpyoBaseInfoConPanel.setTitleLetterMessage("nijidnpu.ptitle.denpybaseinfo");
            denpyoBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));
            denpyoBaseInfoConPanel.add(getKaisyocdConItemLabel());
            denpyoBaseInfoConPanel.add(getKaisyocdConComboBox());
            denpyoBaseInfoConPanel.add(getKaikenenConItemLabel());
            denpyoBaseInfoConPanel.add(getKaikenenSpinner());
            denpyoBaseInfoConPanel.add(getNendoLabel());
            denpyoBaseInfoConPanel.add(getSkmnthknItemLabel());
            denpyoBaseInfoConPanel.add(getSkmnthknComboBox());
            denpyoBaseInfoConPanel.add(getDenpyonoConItemLabel());
            denpyoBaseInfoConPanel.add(getDenpyonoVariousConPanel());
            denpyoBaseInfoConPanel.add(getDnpsbtcdConItemLabel());
            denpyoBaseInfoConPanel.add(getDnpsbtcdConComboBox());
            denpyoBaseInfoConPanel.add(getDnpbricdConItemLabel());
            denpyoBaseInfoConPanel.add(getDnpbricdConComboBox());
            denpyoBaseInfoConPanel.add(getDenpyodyConItemLabel());
            denpyoBaseInfoConPanel.add(getDenpyodyFromToConPanel());
        }
        return denpyoBaseInfoConPanel;
    }

    protected CItemLabel getKaisyocdConItemLabel() {
        if(kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
            kaisyocdConItemLabel.setMessage("nijidnpu.ilabel.kaisyocd");
        }
        return kaisyocdConItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if(kaisyocdConComboBox == null) {
            // The combo is built for SYSTEM_KK and marked required; verify reports it when nothing
            // is chosen, and getSelectedKaisyocd reads its selected code for the other controls.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            kaisyocdConComboBox.setInputRequired(true);
            // Every item event from this combo runs kaisyocdChangedAction, which rebuilds the
            // SKMNTHKN list and pushes the new kaisyocd into the dependent controls.
            kaisyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }
    protected CItemLabel getKaikenenConItemLabel() {
        if(kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(6, 42));
            kaikenenConItemLabel.setMessage("nijidnpu.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinner() {
        if(kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era type comes from the UNYOU_KAIKEI settings, the same source used for the date
            // range panels and the list's date column, so years and dates are shown in one era
            // style.
            kaikenenSpinner.setEraType(getEraType());
            // Two listeners feed kaikenenChangedAction: spinner steps through the change listener
            // and typed input through focus loss on the text field; isChangeInputedKaikenen keeps
            // the second call from counting as a new change when the value is the same.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter(){

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });

            kaikenenSpinner.setYear(getPrpKaikenen());
            // The baseline is set after setYear so that it equals the displayed initial year; the
            // first kaikenenChangedAction without an edit then reports no change and skips the
            // SKMNTHKN rebuild.
            kaikenenBefore = getPrpKaikenen();
        }
        return kaikenenSpinner;
    }

    protected CLabel getNendoLabel() {
        if(nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
            nendoLabel.setMessage("nijidnpu.label.nendo");
        }
        return nendoLabel;
    }

    protected CItemLabel getSkmnthknItemLabel() {
        if(skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(6, 69));
            skmnthknItemLabel.setMessage("nijidnpu.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    protected KubunComboBox getSkmnthknComboBox() {
        if(skmnthknComboBox == null) {
            skmnthknComboBox = new KubunComboBox();
            skmnthknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skmnthknComboBox.setName(getSkmnthknItemLabel().getText());
            skmnthknComboBox.setMappingPropertyName("skmnthkn");
            skmnthknComboBox.setDisplayFirstEmptyItem(true);
            // Passing this panel as the filter means each SKMNTHKN entry is kept only when accept
            // approves it, which depends on the dnpsimkn found for the current kaisyocd and year;
            // the list is rebuilt by kaisyocdChangedAction and by a real year change.
            skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, this);
        }
        return skmnthknComboBox;
    }

    protected CItemLabel getDenpyonoConItemLabel() {
        if(denpyonoConItemLabel == null) {
            denpyonoConItemLabel = new CItemLabel();
            denpyonoConItemLabel.setLocation(new Point(6, 96));
            denpyonoConItemLabel.setMessage("nijidnpu.ilabel.denpyono");
        }
        return denpyonoConItemLabel;
    }

    protected DenpyonoVariousPanel getDenpyonoVariousConPanel() {
        if(denpyonoVariousConPanel == null) {
            denpyonoVariousConPanel = new DenpyonoVariousPanel();
            denpyonoVariousConPanel.setLocation(new Point(93, 96));
            denpyonoVariousConPanel.setInputTextFieldName(getDenpyonoConItemLabel().getText());
        }
        return denpyonoVariousConPanel;
    }

    protected CItemLabel getDnpsbtcdConItemLabel() {
        if(dnpsbtcdConItemLabel == null) {
            dnpsbtcdConItemLabel = new CItemLabel();
            dnpsbtcdConItemLabel.setLocation(new Point(315, 15));
            dnpsbtcdConItemLabel.setMessage("nijidnpu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdConItemLabel;
    }

    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
        if(dnpsbtcdConComboBox == null) {
            dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            dnpsbtcdConComboBox.setLocation(new Point(402, 15));
            dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getText());
            dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
            // getUknbtflg returns true in this class; the same flag is passed to
            // HDnpsbUtil.getDsbnamR when the list column turns a dnpsbtcd into its name.
            dnpsbtcdConComboBox.setUknbtflg(getUknbtflg());
            // Building the list reads the selected kaisyocd, so constructing this combo also
            // constructs the kaisyocd combo; later changes arrive through setKaisyocd in
            // kaisyocdChangedAction.
            dnpsbtcdConComboBox.buildList(getSelectedKaisyocd());
        }
        return dnpsbtcdConComboBox;
    }
    protected CItemLabel getDnpbricdConItemLabel() {
        if(dnpbricdConItemLabel == null) {
            dnpbricdConItemLabel = new CItemLabel();
            dnpbricdConItemLabel.setLocation(new Point(315, 42));
            dnpbricdConItemLabel.setMessage("nijidnpu.ilabel.dnpbricd");
        }
        return dnpbricdConItemLabel;
    }

    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
        if(dnpbricdConComboBox == null) {
            dnpbricdConComboBox = new HojnYwkgnComComboBox();
            dnpbricdConComboBox.setLocation(new Point(402, 42));
            dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
            dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            // The list entries come from the CODE_DNPBRI code category, and the chosen value is
            // mapped into the request as dnpbricd, with a leading empty item meaning no condition.
            dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdConComboBox;
    }

    protected CItemLabel getDenpyodyConItemLabel() {
        if(denpyodyConItemLabel == null) {
            denpyodyConItemLabel = new CItemLabel();
            denpyodyConItemLabel.setLocation(new Point(315, 69));
            denpyodyConItemLabel.setMessage("nijidnpu.ilabel.denpyody");
        }
        return denpyodyConItemLabel;
    }

    protected DateTextFieldFromToPanel getDenpyodyFromToConPanel() {
        if(denpyodyFromToConPanel == null) {
            denpyodyFromToConPanel = new DateTextFieldFromToPanel();
            denpyodyFromToConPanel.setLocation(new Point(402, 69));
            denpyodyFromToConPanel.setName(getDenpyodyConItemLabel().getText());
            denpyodyFromToConPanel.setNameFromDate("nijidnpu.ilabel.denpyodyfrom");
            denpyodyFromToConPanel.setNameToDate("nijidnpu.ilabel.denpyodyto");
            // The two ends are mapped into the request as denpyodyFrom and denpyodyTo, and the
            // from/to names are message keys used when verification reports a field.
            denpyodyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
            denpyodyFromToConPanel.setEraType(getEraType());
        }
        return denpyodyFromToConPanel;
    }

    protected CPanel getUpdateInfoBorderConPanel() {
        if(updateInfoBorderConPanel == null) {
            updateInfoBorderConPanel = new CPanel();
            updateInfoBorderConPanel.setBounds(new Rectangle(629, 60, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            updateInfoBorderConPanel.setTitleLetterMessage("nijidnpu.ptitle.updateinfo");
            updateInfoBorderConPanel.add(getUpdatedyConItemLabel());
            updateInfoBorderConPanel.add(getUpdatedyFromToConPanel());
            updateInfoBorderConPanel.add(getUpdatuidConItemLabel());
            updateInfoBorderConPanel.add(getUpdatuidConPanel());
        }
        return updateInfoBorderConPanel;
    }

    protected CItemLabel getUpdatedyConItemLabel() {
        if(updatedyConItemLabel == null) {
            updatedyConItemLabel = new CItemLabel();
            updatedyConItemLabel.setLocation(new Point(6, 15));
            updatedyConItemLabel.setMessage("nijidnpu.ilabel.updatedy");
        }
        return updatedyConItemLabel;
    }

    protected DateTextFieldFromToPanel getUpdatedyFromToConPanel() {
        if(updatedyFromToConPanel == null) {
            updatedyFromToConPanel = new DateTextFieldFromToPanel();
            updatedyFromToConPanel.setLocation(new Point(93, 15));
            updatedyFromToConPanel.setName(getUpdatedyConItemLabel().getText());
            updatedyFromToConPanel.setNameFromDate("nijidnpu.ilabel.updatedyfrom");
            updatedyFromToConPanel.setNameToDate("nijidnpu.ilabel.updatedyto");
            // Mapped as updatedyFrom and updatedyTo, separate from the denpyody range, so a search
            // can filter by update date and document date at once.
            updatedyFromToConPanel.setMappingPropertyNameFromDate("updatedyFrom");
            updatedyFromToConPanel.setMappingPropertyNameToDate("updatedyTo");
            updatedyFromToConPanel.setEraType(getEraType());
        }
        return updatedyFromToConPanel;
    }

    protected CItemLabel getUpdatuidConItemLabel() {
        if(updatuidConItemLabel == null) {
            updatuidConItemLabel = new CItemLabel();
            updatuidConItemLabel.setLocation(new Point(6, 42));
            updatuidConItemLabel.setMessage("nijidnpu.ilabel.updatuid");
        }
        return updatuidConItemLabel;
    }

    protected CPanel getUpdatuidConPanel() {
        if(updatuidConPanel == null) {
            updatuidConPanel = new CPanel();
            updatuidConPanel.setBounds(new Rectangle(93, 42, 201, 21));
            updatuidConPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            updatuidConPanel.add(getUpdatuidConCheckBox());
        }
        return updatuidConPanel;
    }

    protected CCheckBox getUpdatuidConCheckBox() {
        if(updatuidConCheckBox == null) {
            // The cast assumes the logged-in user object is a KikanUser; its shimei is shown in
            // the check box caption and its id becomes the checked value.
            KikanUser kikanUser = (KikanUser)UserManager.get();
            updatuidConCheckBox = new CCheckBox();
            updatuidConCheckBox.setBounds(new Rectangle(3, 3, 195, 15));
            updatuidConCheckBox.setMessageWithParams("nijidnpu.checkbox.updatuid", new Object[]{kikanUser.getShimei()});
            updatuidConCheckBox.setMappingPropertyName("updatuid");
            // When checked the request receives the user's id as updatuid, and when unchecked it
            // receives null, which leaves the updater out of the search conditions.
            updatuidConCheckBox.setCheckedValue(kikanUser.getId());
            updatuidConCheckBox.setUncheckedValue(null);
        }
        return updatuidConCheckBox;
    }

    protected CTabbedPane getFindTabbedPane() {
        if(findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(9, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 200));
            // Both tabs sit inside the condition panel, so findButtonAction maps the fields of the
            // hidden tab as well as the visible one into the request.
            findTabbedPane.addTab("nijidnpu.tabtitle.dnpmsinfo", getDnpmsInfoConTabPanel());
            findTabbedPane.addTab("nijidnpu.tabtitle.siharinfo", getSiharInfoConTabPanel());
        }
        return findTabbedPane;
    }

    protected CTabPanel getDnpmsInfoConTabPanel() {
        if(dnpmsInfoConTabPanel == null) {
            dnpmsInfoConTabPanel = new CTabPanel();
            dnpmsInfoConTabPanel.add(getUnkamkcdConItemLabel());
            dnpmsInfoConTabPanel.add(getConUnkmkList());
            dnpmsInfoConTabPanel.add(getBmnabncdConItemLabel());
            dnpmsInfoConTabPanel.add(getBmnabncdConComboBox());
            dnpmsInfoConTabPanel.add(getSyhzeicdConItemLabel());
            dnpmsInfoConTabPanel.add(getSyhzeicdConComboBox());
            dnpmsInfoConTabPanel.add(getHojokncdConItemLabel());
            dnpmsInfoConTabPanel.add(getHojokncdConComboBox());
            dnpmsInfoConTabPanel.add(getMstkycdConItemLabel());
            dnpmsInfoConTabPanel.add(getMstkycdConSinglePanel());
            dnpmsInfoConTabPanel.add(getMstekyoConItemLabel());
            dnpmsInfoConTabPanel.add(getMstekyoConTextField());
            dnpmsInfoConTabPanel.add(getDnpyoyenItemLabel());
            dnpmsInfoConTabPanel.add(getDnpyoyenFromToPanel());
        }
        return dnpmsInfoConTabPanel;
    }

    protected CItemLabel getUnkamkcdConItemLabel() {
        if(unkamkcdConItemLabel == null) {
            unkamkcdConItemLabel = new CItemLabel();
            unkamkcdConItemLabel.setLocation(new Point(4, 6));
            unkamkcdConItemLabel.setMessage("nijidnpu.ilabel.unkamkcd");
        }
        return unkamkcdConItemLabel;
    }

    protected UnkmkList getConUnkmkList() {
        if(conUnkmkList == null) {
            EnvProperties env = UserManager.get().getEnv();
            // The list is built for SYSTEM_KK using the "ukmkgskn" setting from UNYOU_KAIKEI, then
            // filled for the current kaisyocd and year; both values are pushed again by
            // kaisyocdChangedAction and kaikenenChangedAction.
            conUnkmkList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), env.getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
            conUnkmkList.setLocation(new Point(91, 6));
            conUnkmkList.setName(getUnkamkcdConItemLabel().getText());
            conUnkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return conUnkmkList;
    }

    protected CItemLabel getBmnabncdConItemLabel() {
        if(bmnabncdConItemLabel == null) {
            bmnabncdConItemLabel = new CItemLabel();
            bmnabncdConItemLabel.setLocation(new Point(4, 87));
            bmnabncdConItemLabel.setMessage("nijidnpu.ilabel.bmnabncd");
        }
        return bmnabncdConItemLabel;
    }

    protected CodeComboBox getBmnabncdConComboBox() {
        if(bmnabncdConComboBox == null) {
            bmnabncdConComboBox = new CodeComboBox();
            bmnabncdConComboBox.setBounds(new Rectangle(91, 87, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdConComboBox.setName(getBmnabncdConItemLabel().getText());
            bmnabncdConComboBox.setMappingPropertyName("bmnabncd");
            bmnabncdConComboBox.setDisplayFirstEmptyItem(true);
            // The ZAIKJY code list is extended with one extra entry whose code number is the
            // TEISUKN_CODENOSET value and whose short name is that kubun's name, so the user can
            // choose that case as a condition alongside the ordinary codes.
            List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_ZAIKJY, true);
            Code code = new Code();
            code.setComp_id(new CodePK(KubunHojin.CODE_ZAIKJY.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            codeList.add(code);
            bmnabncdConComboBox.setCodeList(codeList);
        }
        return bmnabncdConComboBox;
    }

    protected CItemLabel getSyhzeicdConItemLabel() {
        if(syhzeicdConItemLabel == null) {
            syhzeicdConItemLabel = new CItemLabel();
            syhzeicdConItemLabel.setLocation(new Point(313, 6));
            // The caption is taken from the kubun's name instead of a message key, so it matches
            // the name of the SYHZEI code category shown in the combo.
            syhzeicdConItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
        }
        return syhzeicdConItemLabel;
    }

    protected CodeComboBox getSyhzeicdConComboBox() {
        if(syhzeicdConComboBox == null) {
            syhzeicdConComboBox = new CodeComboBox();
            syhzeicdConComboBox.setBounds(new Rectangle(400, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeicdConComboBox.setName(getSyhzeicdConItemLabel().getText());
            syhzeicdConComboBox.setMappingPropertyName("syhzeicd");
            syhzeicdConComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdConComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
        }
        return syhzeicdConComboBox;
    }

    protected CItemLabel getHojokncdConItemLabel() {
        if(hojokncdConItemLabel == null) {
            hojokncdConItemLabel = new CItemLabel();
            hojokncdConItemLabel.setLocation(new Point(313, 33));
            hojokncdConItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
        }
        return hojokncdConItemLabel;
    }

    protected CodeComboBox getHojokncdConComboBox() {
        if(hojokncdConComboBox == null) {
            hojokncdConComboBox = new CodeComboBox();
            hojokncdConComboBox.setBounds(new Rectangle(400, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojokncdConComboBox.setName(getHojokncdConItemLabel().getText());
            hojokncdConComboBox.setMappingPropertyName("hojokncd");
            hojokncdConComboBox.setDisplayFirstEmptyItem(true);
            hojokncdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
        }
        return hojokncdConComboBox;
    }

    protected CItemLabel getMstkycdConItemLabel() {
        if(mstkycdConItemLabel == null) {
            mstkycdConItemLabel = new CItemLabel();
            mstkycdConItemLabel.setLocation(new Point(313, 60));
            mstkycdConItemLabel.setMessage("nijidnpu.ilabel.mstkycd");
        }
        return mstkycdConItemLabel;
    }

    protected MstkycdSinglePanel getMstkycdConSinglePanel() {
        if(mstkycdConSinglePanel == null) {
            mstkycdConSinglePanel = new MstkycdSinglePanel();
            mstkycdConSinglePanel.setLocation(new Point(400, 60));
            mstkycdConSinglePanel.getInputTextField().setName(getMstkycdConItemLabel().getText());
            // The kaisyocd is set at creation and again in kaisyocdChangedAction, so lookups in
            // this panel follow the condition combo.
            mstkycdConSinglePanel.setKaisyocd(getSelectedKaisyocd());
        }
        return mstkycdConSinglePanel;
    }

    protected CItemLabel getMstekyoConItemLabel() {
        if(mstekyoConItemLabel == null) {
            mstekyoConItemLabel = new CItemLabel();
            mstekyoConItemLabel.setLocation(new Point(313, 87));
            mstekyoConItemLabel.setMessage("nijidnpu.ilabel.mstekyo");
        }
        return mstekyoConItemLabel;
    }

    protected CTextField getMstekyoConTextField() {
        if(mstekyoConTextField == null) {
            mstekyoConTextField = new CTextField();
            mstekyoConTextField.setBounds(new Rectangle(400, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyoConTextField.setName(getMstekyoConItemLabel().getText());
            mstekyoConTextField.setMappingPropertyName("mstekyo");
            // Kanji input mode is switched on for this free-text condition, which is mapped as
            // mstekyo.
            mstekyoConTextField.setKanjiInputMode(true);
        }
        return mstekyoConTextField;
    }

    protected CItemLabel getDnpyoyenItemLabel() {
        if(dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(4, 114));
            dnpyoyenItemLabel.setMessage("nijidnpu.ilabel.dnpyoyen");
        }
        return dnpyoyenItemLabel;
    }

    protected DnpyoyenFromToPanel getDnpyoyenFromToPanel() {
        if(dnpyoyenFromToPanel == null) {
            dnpyoyenFromToPanel = new DnpyoyenFromToPanel();
            dnpyoyenFromToPanel.setLocation(new Point(91, 114));
            dnpyoyenFromToPanel.setName(getDnpyoyenItemLabel().getText());
            // The from and to amounts are mapped into the request as dnpyoyenFrom and dnpyoyenTo.
            dnpyoyenFromToPanel.setMappingPropertyName("dnpyoyenFrom", "dnpyoyenTo");
        }
        return dnpyoyenFromToPanel;
    }

    protected CTabPanel getSiharInfoConTabPanel() {
        if(siharInfoConTabPanel == null) {
            siharInfoConTabPanel = new CTabPanel();
            siharInfoConTabPanel.add(getShtanicdConItemLabel());
            siharInfoConTabPanel.add(getShtanicdConComboBox());
            siharInfoConTabPanel.add(getShrjyoknConItemLabel());
            siharInfoConTabPanel.add(getShrjyoknConGroupPanel());
            siharInfoConTabPanel.add(getSiharacdConItemLabel());
            siharInfoConTabPanel.add(getSiharacdConVariousPanel());
            siharInfoConTabPanel.add(getSiharanmItemLabel());
            siharInfoConTabPanel.add(getSiharanmTextField());
        }
        return siharInfoConTabPanel;
    }

    protected CItemLabel getShtanicdConItemLabel() {
        if(shtanicdConItemLabel == null) {
            shtanicdConItemLabel = new CItemLabel();
            shtanicdConItemLabel.setLocation(new Point(4, 6));
            shtanicdConItemLabel.setMessage("nijidnpu.ilabel.shtanicd");
        }
        return shtanicdConItemLabel;
    }

    protected CodeComboBox getShtanicdConComboBox() {
        if(shtanicdConComboBox == null) {
            shtanicdConComboBox = new CodeComboBox();
            shtanicdConComboBox.setBounds(new Rectangle(91, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
            shtanicdConComboBox.setMappingPropertyName("shtanicd");
            shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
        }
        return shtanicdConComboBox;
    }

    protected CItemLabel getShrjyoknConItemLabel() {
        if(shrjyoknConItemLabel == null) {
            shrjyoknConItemLabel = new CItemLabel();
            shrjyoknConItemLabel.setLocation(new Point(313, 6));
            shrjyoknConItemLabel.setMessage("nijidnpu.ilabel.shrjyokn");
        }
        return shrjyoknConItemLabel;
    }

    protected NijiDnpuShrjyoknPanel getShrjyoknConGroupPanel() {
        if(shrjyoknConGroupPanel == null) {
            shrjyoknConGroupPanel = new NijiDnpuShrjyoknPanel();
            shrjyoknConGroupPanel.setName(getShrjyoknConItemLabel().getText());
            shrjyoknConGroupPanel.setLocation(new Point(400, 6));
            shrjyoknConGroupPanel.setMappingPropertyName("shrjyokns");
            // The group is required only when isShrgDenpy is true, the same setting that hides the
            // create button, and its values are mapped as shrjyokns.
            shrjyoknConGroupPanel.setInputRequired(isShrgDenpy());
        }
        return shrjyoknConGroupPanel;
    }

    protected CItemLabel getSiharacdConItemLabel() {
        if(siharacdConItemLabel == null) {
            siharacdConItemLabel = new CItemLabel();
            siharacdConItemLabel.setLocation(new Point(4, 33));
            siharacdConItemLabel.setMessage("nijidnpu.ilabel.siharacd");
        }
        return siharacdConItemLabel;
    }

    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if(siharacdConVariousPanel == null) {
            siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            siharacdConVariousPanel.setBounds(new Rectangle(91, 33, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
            // The year is set at creation and refreshed by kaikenenChangedAction; unlike the other
            // dependent controls it is not given the kaisyocd by kaisyocdChangedAction.
            siharacdConVariousPanel.setKaikenen(getInputedKaikenen());
        }
        return siharacdConVariousPanel;
    }

    protected CItemLabel getSiharanmItemLabel() {
        if(siharanmItemLabel == null) {
            siharanmItemLabel = new CItemLabel();
            siharanmItemLabel.setLocation(new Point(4, 60));
            siharanmItemLabel.setMessage("nijidnpu.ilabel.siharanm");
        }
        return siharanmItemLabel;
    }

    protected CTextField getSiharanmTextField() {
        if(siharanmTextField == null) {
            siharanmTextField = new CTextField();
            siharanmTextField.setBounds(91, 60, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            siharanmTextField.setName(getSiharanmItemLabel().getText());
            siharanmTextField.setMappingPropertyName("siharanm");
            siharanmTextField.setKanjiInputMode(true);
        }
        return siharanmTextField;
    }

    protected CPanel getBumonInfoConPanel() {
        if(bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("nijidnpu.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 200));
            bumonInfoConPanel.add(getBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }

    protected HojnBumonTreeComPanel getBumonTreeComPanel() {
        if(bumonTreeComPanel == null) {
            bumonTreeComPanel = new HojnBumonTreeComPanel();
            bumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 175));
            // getBumonInfoConPanel and this getter call each other; because each field is assigned
            // before the other getter runs, whichever is called first, the nested call returns the
            // instance already created, and the title is set before the tree asks for it.
            bumonTreeComPanel.setName(getBumonInfoConPanel().getTitleLetter());
            // The tree is built for the current kaisyocd and year under UNYOU_KAIKEI and
            // SYSTEM_KK; the change handlers later pass new values through setKaisyocd and
            // setKaikenen.
            bumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return bumonTreeComPanel;
    }

    protected CButton getClearButton() {
        if(clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if(findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected CButton getCreateButton() {
        if(createButton == null) {
            createButton = new CButton();
            // Unlike the clear and find buttons, the vertical position is a fixed 13 instead of an
            // HJConst value.
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 対象タブのパネルを取得します。
     * @return 対象タブのパネル
     */
    protected CPanel getTaisyPanel() {
        if(taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getNijiDnpuDenpyPanel());
            // The bunsyo label and combo are shown only when isPrintable is true and the combo
            // holds more than one item; the combo is still created in every case, and the commit
            // and update handlers check isPrintable and isInputed before printing.
            if (isPrintable() && getBunsyocdComboBox().getItemCount() > 1) {
                taisyPanel.add(getBunsyocdItemLabel());
                taisyPanel.add(getBunsyocdComboBox());
            }
            // The commit and update buttons share the same location; setOperationType makes one
            // visible and hides the other, so only the button for the current mode shows.
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    protected NijiDnpuDenpyPanel getNijiDnpuDenpyPanel() {
        if(nijiDnpuDenpyPanel == null) {
            nijiDnpuDenpyPanel = new NijiDnpuDenpyPanel();
            nijiDnpuDenpyPanel.setLocation(new Point(9, 6));
        }
        return nijiDnpuDenpyPanel;
    }

    protected CItemLabel getBunsyocdItemLabel() {
        if(bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue() - 297, HJConst.CONBUTTON_SPLIT_Y.getIntValue() + 1));
            bunsyocdItemLabel.setMessage("nijidnpu.ilabel.bunsyocd");
        }
        return bunsyocdItemLabel;
    }

    protected BunsyoComboBox getBunsyocdComboBox() {
        if(bunsyocdComboBox == null) {
            bunsyocdComboBox = new BunsyoComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue() - 210, HJConst.CONBUTTON_SPLIT_Y.getIntValue() + 1, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
            bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_KK, KubunKaike.BUNSYUKN_DENPYO);
            // Choosing or clearing a bunsyo changes the commit and update button captions through
            // bunsyocdChangedAction.
            bunsyocdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    bunsyocdChangedAction();
                }
            });
        }
        return bunsyocdComboBox;
    }

    protected CButton getCommitButton() {
        if(commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    protected CButton getUpdateButton() {
        if(updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    protected CPanel getSearchListPanel() {
        if(searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if(searchListHeaderComPanel == null) {
            // The header panel receives this panel as its RowSwitchable, so its controls use
            // getCurrentNo, getTotalNo, next and previous, plus the split pane and the table it
            // works on.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if(searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    protected CListTable<HDenpy> getSearchListTable() {
        if(searchListTable == null) {
            searchListTable = new CListTable<HDenpy>();
            // Single selection matches the handlers, which always work with one selected row index
            // and one loaded record.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is passed on, so row numbers given to selectSearchAt and the
                    // table calls are in view order, which can differ from the data order.
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
            initializeSearchListTable();
        }
        return searchListTable;
    }

    protected void kaisyocdChangedAction() {
        // The SKMNTHKN list is rebuilt because accept depends on the dnpsimkn looked up for the
        // kaisyocd; the kaisyocd is then read once and pushed into the four controls whose content
        // depends on it.
        getSkmnthknComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, this);

        String kaisyocd = getSelectedKaisyocd();
        getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
        getConUnkmkList().setKaisyocd(kaisyocd);
        getMstkycdConSinglePanel().setKaisyocd(kaisyocd);
        getBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    protected void kaikenenChangedAction() {
        // The SKMNTHKN list is rebuilt only on a real year change, while the year is pushed into
        // the other three controls on every call, including the repeated call that focus loss
        // makes after a spinner change.
        if (isChangeInputedKaikenen()) {
            getSkmnthknComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, this);
        }
        getConUnkmkList().setKaikenen(getInputedKaikenen());
        getBumonTreeComPanel().setKaikenen(getInputedKaikenen());
        getSiharacdConVariousPanel().setKaikenen(getInputedKaikenen());
    }

    protected boolean isChangeInputedKaikenen() {
        // Compares the spinner year with kaikenenBefore and then stores the spinner year, so the
        // answer depends on call order: with a baseline of 2023 and a spinner at 2024 the first
        // call returns true and the second false. A null year counts as changed only when the
        // baseline was not null, and null against null returns false.
        boolean result = false;
        Integer kaikenen = getInputedKaikenen();
        if (kaikenen == null) {
            result = kaikenenBefore != null;
        } else {
            result = !kaikenen.equals(kaikenenBefore);
        }
        kaikenenBefore = kaikenen;
        return result;
    }

    protected void clearButtonAction() {
        // The order resets the inputs and messages, hides the taisy tab and empties the list, then
        // puts the spinner back to the configured year and calls kaikenenChangedAction itself, so
        // the dependent controls follow the restored year without relying on a spinner event.
        clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        initializeSearchListTable();
        getKaikenenSpinner().setYear(getPrpKaikenen());
        kaikenenChangedAction();
        // Dropping the last inserted record means a later CONTINUE dialog cannot prefill from a
        // record entered before the clear.
        insertedHDenpy = null;
    }

    protected void findButtonAction() {
        // verify checks the components of the selected body tab, which here is the condition tab,
        // plus the check that a dnpsimkn exists for the chosen kaisyocd and year.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        NijiDnpuRequest request = new NijiDnpuRequest();
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        // The dnpsimkn string is not a component value, so it is set on the request after the
        // mapping; it is null when either the kaisyocd or the year is missing.
        request.setDnpsimkn(getDnpsimkn());
        findResultLimitter.setCount(request);
        List<HDenpy> hdenpyList = getNijiDnpuAppService().findNijiDnpuList(request);
        // adjust returns false when the service returned more rows than the limit; the list is
        // still shown, and the warning carries getFindMaxCount as its parameter.
        if (!findResultLimitter.adjust(hdenpyList)) {
            addWarnMessage(null, "nijidnpu.excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        getSearchListTable().setDataList(hdenpyList);
        // -1 marks that no row was selected before, so searchListTableAction clears a refused
        // selection instead of restoring an old row after a new search.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
        // The edit panel is cleared so a record from the previous search is not left on the taisy
        // tab.
        getNijiDnpuDenpyPanel().clear();

        if(hdenpyList.size()==0){
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened at once through selectSearchAt; with zero or several hits the
        // taisy tab stays disabled until a row is picked, and zero hits also shows the no-result
        // dialog first.
        if (hdenpyList.size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    protected void createButtonAction() {
        // NEW mode makes showNewDialog clear the conditions and list when the dialog is confirmed,
        // unlike the CONTINUE mode used after a commit.
        showNewDialog(DialogType.NEW);
    }

    /**
     * 二次消費更新処理 文書コードのItemStateChangeドリブンです。
     * 処理概要
     * 「登録」ボタン、「更新」ボタンの名称を変更します。
     */
    private void bunsyocdChangedAction() {
        // With a bunsyo chosen, both captions switch to the print variants, passing the button's
        // current mnemonic character as the message parameter; with none chosen, the mnemonics are
        // set to 0 and the COMMIT and UPDATE attributes are applied again to restore the plain
        // buttons.
        if (getBunsyocdComboBox().isInputed()) {
            getCommitButton().setMessageWithParams("nijidnpu.button.pcommit", new Object[] {Character.toString((char)getCommitButton().getMnemonic())});
            getUpdateButton().setMessageWithParams("nijidnpu.button.pupdate", new Object[] {Character.toString((char)getUpdateButton().getMnemonic())});
        } else {
            getCommitButton().setMnemonic(0);
            getUpdateButton().setMnemonic(0);
            getCommitButton().setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
    }

    /**
     * 登録ボタンクリック時の処理です。
     */
    protected void commitButtonAction() {
        // Verification runs on the selected tab, which while this button is visible is the taisy
        // tab; failures open the error dialog and nothing is sent.
        if(!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("nijidnpu.commit.dialog.message", new Object[]{}),
                MessageManager.getMessage("nijidnpu.commit.dialog.title", new Object[]{}),
                JOptionPane.YES_NO_OPTION);
        // JOptionPane.YES_OPTION and OK_OPTION have the same value, so choosing Yes continues, and
        // No or closing the dialog returns without inserting.
        if(result != JOptionPane.OK_OPTION) {
            return;
        }

        NijiDnpuUpdateRequest updateRequest = new NijiDnpuUpdateRequest();
        getNijiDnpuDenpyPanel().mappingToUpdateRequest(updateRequest);
        NijiDnpuUpdateResponse response = null;
        try {
            response = getNijiDnpuAppService().insert(updateRequest);
            // A response that is not successful is shown as an exclusive-control error, and
            // nothing on the screen changes.
            if (!response.isSuccess()) {
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
        } catch (DenpyonoOverflowException e) {
            logger.error(e, e.getLocalizedMessage(), new Object[]{});
            MessageUtil.addErrorMessage(getMessageViewer(), null, "nijidnpu.errmsg.denpyono.overflow", new Object[]{});
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (DataAccessUserErrorException e) {

            logger.error(e, e.getUserErrorMessage(), new Object[]{});

            // replaceUserErrorMessage shows a message only for the configured SQL error code; any
            // other data-access user error is thrown again from here.
            replaceUserErrorMessage(e);
            return;
        }
        // 伝票情報画面に伝票番号を設定
        getNijiDnpuDenpyPanel().setDenpyono(response.getHDenpy().getDenpyono());
        // The inserted record, with the number assigned by the service, is appended to the result
        // list so it can be reopened later without a new search.
        getSearchListTable().addData(response.getHDenpy());
        // Clearing the operation type makes canMoveNext stop asking about unsaved changes for the
        // registered record; button visibility is left as it was, since setOperationType changes
        // it only for INSERT or UPDATE.
        setOperationType(null);

        String[] option = new String[] {
                MessageManager.getMessage("nijidnpu.button.agree", new Object[]{}),
                MessageManager.getMessage("nijidnpu.commit.dialog.next.message", new Object[]{})};
        // Option 0 closes the process and option 1 continues registering; closing the dialog
        // returns CLOSED_OPTION, which is handled like option 0.
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("nijidnpu.commit.dialog.result.message", new Object[]{}),
                MessageManager.getMessage("nijidnpu.commit.dialog.result.title", new Object[]{}),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        String bunsyocd = null;
        // Printing happens before the continue branch, for either choice, and uses the HDenpy
        // returned by the service, which includes the assigned denpyono.
        if (isPrintable() && getBunsyocdComboBox().isInputed()) {
            bunsyocd = getBunsyocdComboBox().getSelectedBunsy().getComp_id().getBunsyocd();
        }
        if (bunsyocd != null) {
            executePrint(bunsyocd, response.getHDenpy());
        }

        // 2番目の選択肢が選ばれた場合は続けて登録する
        if (result == 1) {
            // The request's HDenpy, not the response's, is kept as the template for the next
            // dialog.
            insertedHDenpy = updateRequest.getHDenpy();

            showNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // Without continuation the taisy tab is disabled and the condition tab is shown again,
            // while the result list keeps the appended row.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 更新ボタンクリック時の処理です。
     */
    protected void updateButtonAction() {
        if(!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The same verify-then-confirm sequence as commitButtonAction; only a Yes/OK answer
        // proceeds to the update.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("nijidnpu.update.dialog.message", new Object[]{}),
                MessageManager.getMessage("nijidnpu.update.dialog.title", new Object[]{}),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The bunsyo is read before the update and before selectSearchAt, because selectSearchAt
        // calls setEditHDenpy, which clears the bunsyo combo.
        String bunsyocd = null;
        if (isPrintable() && getBunsyocdComboBox().isInputed()) {
            bunsyocd = getBunsyocdComboBox().getSelectedBunsy().getComp_id().getBunsyocd();
        }

        // A false result from update is treated as an exclusive-control conflict: the error dialog
        // is shown and the list and print steps are skipped.
        NijiDnpuUpdateRequest updateRequest = new NijiDnpuUpdateRequest();
        // REQ 伝票情報
        getNijiDnpuDenpyPanel().mappingToUpdateRequest(updateRequest);
        // 更新処理を呼び出し
        if (!getNijiDnpuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // テーブルの更新
        int selectedRow = getSearchListTable().getSelectedRow();
        // The edited values are copied into the row object held by the table, so the list shows
        // them before the record is reloaded.
        PropertyUtil.copyProperty(getSearchListTable().getViewData(selectedRow), updateRequest.getHDenpy());

        // Reloading the row from the service refreshes the edit panel in UPDATE mode; if the
        // record can no longer be found, selectSearchAt has already removed the row and moved the
        // selection, so this method stops without the result dialog or printing.
        if(!selectSearchAt(selectedRow)){
            return;
        }
        getSearchListTable().showRow(selectedRow);
        // With three rows and row 2 selected, nextRow is 3, which is not below the row count of 3,
        // so only the plain result message is shown; from row 1 the user is offered the move to
        // row 2.
        int nextRow = selectedRow + 1;
        if(nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("nijidnpu.update.dialog.result.message", new Object[]{}),
                    MessageManager.getMessage("nijidnpu.update.dialog.result.title", new Object[]{}),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            String[] option = new String[] {
                    MessageManager.getMessage("nijidnpu.button.agree", new Object[]{}),
                    MessageManager.getMessage("nijidnpu.update.dialog.next.message", new Object[]{})};
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("nijidnpu.update.dialog.result.message", new Object[]{}),
                    MessageManager.getMessage("nijidnpu.update.dialog.result.title", new Object[]{}),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            // 2番目の選択肢が選ばれた場合は次の行へ移動する
            if (result == 1) {
                // Moving on goes straight to selectSearchAt, without the unsaved-change check in
                // searchListTableAction, since the current record was just saved.
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }

        // Printing uses the HDenpy from the update request and runs after any move to the next
        // row.
        if (bunsyocd != null) {
            executePrint(bunsyocd, updateRequest.getHDenpy());
        }
    }

    protected void executePrint(String bunsyocd, HDenpy hdenpy) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The print parameters identify one record: the date range starts and ends on its own
        // denpyody, and dnpjyokns is a one-element array holding its dnpjyokn; the map is passed
        // to the "NijiDnppCF" function dialog.
        map.put("denpyId", hdenpy.getDenpyId());
        map.put("kaisyocd", hdenpy.getKaisyocd());
        map.put("kaikenen", hdenpy.getKaikenen());
        map.put("denpyodyFrom", hdenpy.getDenpyody());
        map.put("denpyodyTo", hdenpy.getDenpyody());
        map.put("dnpjyokns", new String[]{hdenpy.getDnpjyokn()});
        map.put("bunsyocd", bunsyocd);
        FunctionUtil.showFunctionDialog("NijiDnppCF", map, this);
    }

    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        // The table's selected view row is recorded after a header click so that a later refused
        // move restores the row that is selected now, even if the click changed the row order.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks before leaving unsaved edits; if the user refuses, the previous row is
        // selected again, or, when there was none (-1), the new selection is removed and focus
        // returns to the first component.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else if (getBeforeSelectedRow() >= 0) {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        } else {
            getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
            SwingUtil.focusFirstComponent(this);
        }
        // The header controls are refreshed on every path, so the current-row display matches
        // whatever selection remains.
        getSearchListHeaderComPanel().updateControls();
    }


    protected void initializeSearchListTable(){
        // Removes all columns and data, then defines the six columns whose widths come from
        // COLSIZE_CODE; clearButtonAction calls it to empty the list.
        getSearchListTable().clearAll();
        getSearchListTable().addDateItem("nijidnpu.columnhead.denpyody", "denpyody", getEraType());
        getSearchListTable().addItem("nijidnpu.columnhead.denpyono", "denpyono");
        getSearchListTable().addItem("nijidnpu.columnhead.dnpsbtcd", new DefaultPropertyOperator<HDenpy>("dnpsbtcd") {

            public Object convertValue(Object value, boolean enable) {
                // The dnpsbtcd value is turned into its name using the kaisyocd selected in the
                // condition combo at the time the cell is converted, together with the dsbkgskn
                // setting and getUknbtflg.
                return HDnpsbUtil.getDsbnamR(getSelectedKaisyocd(), (String)value, getUnprpDsbkgskn(), getUknbtflg());
            }
        });
        getSearchListTable().addItem("nijidnpu.columnhead.dnptekyo", "dnptekyo");
        getSearchListTable().addKubunItem("nijidnpu.columnhead.dnpjyokn", "dnpjyokn", KubunKaikeCategory.DNPJYOKN, KubunDisplayType.NAME);
        getSearchListTable().addCodeItem("nijidnpu.columnhead.shtanicd", "shtanicd", KubunHojin.CODE_SHTANI);
        getSearchListTable().setColumnWidth(COLSIZE_CODE);
    }

    protected void showNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NijiDnpuNewDialog dialog = new NijiDnpuNewDialog(parentFrame);
        // 連続登録の場合は直前に登録した伝票の内容をダイアログに設定する
        if (dialogType.equals(DialogType.CONTINUE)) {
            // For a continued registration the dialog's components are filled from insertedHDenpy,
            // so the user starts from the record just registered.
            SwingUtil.mappingComponentFromResponse(insertedHDenpy, dialog);
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is modal, so setVisible blocks until it closes and isDetermineFlg can be read
        // straight afterwards.
        dialog.setModal(true);
        dialog.setVisible(true);
        if(dialog.isDetermineFlg()) {
            // For NEW the conditions, list and edit tab are reset and no prior row is remembered;
            // for CONTINUE the list, including the row appended by commitButtonAction, is kept.
            if(dialogType.equals(DialogType.NEW)){
                clearButtonAction();
                setBeforeSelectedRow(-1);
            }
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            setOperationType(OperationType.INSERT);
            // The new record is shown in INSERT mode with the dialog's HDenpy and dnpms list, an
            // empty skyno list and isRefered set to true.
            setEditHDenpy(dialog.getHDenpy(), dialog.getDnpmsList(), new ArrayList<FindSkynoListResponse>(), true);
        } else {
            // A cancelled dialog leaves the edit tab disabled and returns to the condition tab.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    protected void setEditHDenpy(HDenpy hdenpy, List<FindDnpmsListResponse> dnpmsList, List<FindSkynoListResponse> skynoList, boolean isRefered) {
        // The record is handed to the edit panel, then the taisy tab is enabled and shown and the
        // list header switches to its selected-table display.
        getNijiDnpuDenpyPanel().setEditHDenpy(hdenpy, dnpmsList, skynoList, isRefered);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // 検索結果一覧テーブルのヘッダを制御
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // The bunsyo combo is cleared for each loaded record, so a print choice does not carry
        // over from one record to the next.
        getBunsyocdComboBox().clear();
    }

    protected boolean selectSearchAt(int viewIndex) {
        // The row is remembered before the lookup, so it is the row that searchListTableAction
        // restores if a later move is refused.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        HDenpy hdenpy = getSearchListTable().getViewData(viewIndex);
        // Details are fetched again from the service by kaisyocd and denpyId, not taken from the
        // list row, so the edit panel shows the stored state.
        NijiDnpuDenpyResponse response = getNijiDnpuAppService().findHDenpyInfo(hdenpy.getKaisyocd(), hdenpy.getDenpyId());
        if (response == null) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("nijidnpu.msg.nodata", new Object[]{}), new Object[]{});
            SwingUtil.showErrorInfoDialog(this);
            // 検索結果一覧から当該行を削除する
            getSearchListTable().removeViewData(viewIndex);
            // After the missing row is removed, the selection moves to the row that took its
            // place, or to the new last row when the removed row was last; with rows 0 to 2 and
            // row 2 missing, the list shrinks to two rows and row 1 is loaded. The call repeats
            // until a row loads or the list is empty, which disables the taisy tab.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            // The result is false even if the recursive call loaded another row, so callers know
            // the requested record was not the one loaded.
            return false;
        }
        // UPDATE mode is set before the record is handed to the edit panel, matching the INSERT
        // order in showNewDialog.
        setOperationType(OperationType.UPDATE);
        setEditHDenpy(response.getHDenpy(), response.getDnpmsList(), response.getSkynoList(), false);
        return true;
    }

    protected boolean canMoveNext() {
        // The question is asked only when a record is open in INSERT or UPDATE mode and the edit
        // panel reports a change; a refused answer blocks the move.
        if (getOperationType() != null && getNijiDnpuDenpyPanel().isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("nijidnpu.move.dialog.message", new Object[]{}),
                    MessageManager.getMessage("nijidnpu.move.dialog.title", new Object[]{}),
                    JOptionPane.YES_NO_OPTION);
            if(result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 操作タイプを取得します
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作タイプを設定します。
     * @param operationType operationType
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // The edit panel gets the same mode; a null mode changes neither button's visibility.
        getNijiDnpuDenpyPanel().setOperationType(operationType);
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    protected String getSelectedKaisyocd() {
        // Reads the code number of the selected kaisyocd entry; it is called while other
        // components are built, so the kaisyocd combo is created first.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }



    protected Integer getInputedKaikenen() {
        // The year can be null when the spinner is empty; the callers that depend on it check for
        // null.
        return getKaikenenSpinner().getYear();
    }

    protected Integer getPrpKaikenen() {
        // The default year comes from the user's UNYOU_KAIKEI "kaikenen" setting, used both at
        // start and by clearButtonAction.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    protected DateUtil.EraType getEraType() {
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    protected String getUnprpDsbkgskn() {
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "dsbkgskn");
    }

    protected boolean getUknbtflg() {
        return true;
    }

    protected boolean isPrintable() {
        // Printing is enabled when the UNYOU_KINOU "bunhyjkn" setting equals HYOUJI_YES.
        String printhyouji = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "bunhyjkn");
        return KubunCommon.HYOUJI_YES.valueEquals(printhyouji);
    }

    protected String getDnpsimkn() {
        // Converts the looked-up dnpsimkn to a string for the search request, and returns null
        // when the lookup gives null.
        Integer dnpsimkn = getDnpsimknIntegerValue();
        if (dnpsimkn != null) {
            return dnpsimkn.toString();
        }
        return null;
    }

    protected Integer getDnpsimknIntegerValue() {
        // The lookup runs only when a kaisyocd is chosen and a year is entered, and returns null
        // otherwise, which accept and verify both treat as no dnpsimkn.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            return HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
        }
        return null;
    }

    protected boolean isShrgDenpy() {
        // Only the presence of the "shrjyokns" key matters, not its value.
        return UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, "shrjyokns");
    }


    protected void replaceUserErrorMessage(DataAccessUserErrorException e) throws DataAccessUserErrorException {
        if (e.getCause() instanceof SQLException) {
            // The expected SQL error code is read from the message resource and parsed as an
            // integer, so that entry must hold a plain number or Integer.valueOf throws
            // NumberFormatException.
            final int errorCode = Integer.valueOf(MessageManager.getMessage("nijidnpu.errcod.updatewait", new Object[] {}));
            // A matching code shows the update-wait message and returns normally; any other cause,
            // or a cause that is not an SQLException, reaches the throw of the original exception.
            if (((SQLException)e.getCause()).getErrorCode() == errorCode) {
                MessageUtil.addErrorMessage(getMessageViewer(), null, "nijidnpu.errmsg.updatewait", new Object[] {});
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }
        throw e;
    }

    public boolean accept(Kubun obj) {
        Integer dnpsimkn = getDnpsimknIntegerValue();
        if (dnpsimkn != null) {
            // A SKMNTHKN entry is kept only when dnpsimkn is less than the entry's value read as
            // an integer: with dnpsimkn 3, an entry valued 4 is kept and one valued 3 is dropped;
            // with no dnpsimkn, every entry is rejected.
            return dnpsimkn < Integer.valueOf(obj.getValue());
        }
        return false;
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;
        // Only the components of the selected body tab are checked, so a search checks the
        // conditions and a commit or update checks the edit panel.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getBodyTabbedPane().getSelectedComponent()});

        // On the condition tab, a chosen kaisyocd and entered year with no dnpsimkn found is an
        // error attached to the kaikenen spinner.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())
                && StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null
                && getDnpsimknIntegerValue() == null) {
            MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), MessageManager.getMessage("nijidnpu.errmsg.dnpsimkn.notexist", new Object[]{}), new Object[]{});
            result = false;
        }
        return result;
    }

    public Integer getCurrentNo() {
        // Gives the 1-based position of the selected row, or 0 when nothing is selected, for the
        // header's row display.
        return getSearchListTable().getSelectedRow() + 1;
    }

    public Integer getTotalNo() {
        return getSearchListTable().getRowCount();
    }

    public void next() {
        // Moving through searchListTableAction keeps the unsaved-change question and the selection
        // restore for navigation from the header.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    protected NijiDnpuAppService getNijiDnpuAppService() {
        // The service is looked up in the registry on each call instead of being kept in a field.
        return (NijiDnpuAppService)ApplicationServiceRegistry.getServiceObject(NijiDnpuAppService.class);
    }
}

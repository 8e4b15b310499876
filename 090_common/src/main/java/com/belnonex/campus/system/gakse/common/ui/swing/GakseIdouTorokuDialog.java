/*
 * Lets the user enter, change, delete or view one transfer record of a student, showing a
 * sub-panel chosen by the category of the selected transfer code. Each code is resolved in the
 * CODE_IDO code table, its cdkan01 category keys idrrkPanelMap, and the matching panel (or the
 * blank panel when nothing matches) becomes torokuPanel, which verify and commitAction then
 * delegate to. Callers build the dialog through an entry or an update constructor, then call
 * setType to show the selectors and buttons for that mode, and may call setLatestIdrrk or
 * setIdousyuUpdateComboBoxFilter to narrow the selectable codes. The dialog's own code calls no
 * save service: a confirmed commit leaves the mapped record in idrrk, a confirmed delete sets
 * deleteFlg, and both then dispose the window, after which getIdrrk and isDeleteFlg expose the
 * outcome.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.app.GakseIdouAppService;
import com.belnonex.campus.system.gakse.common.app.GakseTnskAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Dialog for entering, updating, deleting and displaying a student's
 * transfer (idou) record.
 */
public class GakseIdouTorokuDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -1611607552863383638L;

    /** Declare all Swing components */
    private CPanel gkseIdouPane = null;

    /**
     * Caption in front of the code selector; its text also becomes the name of both combo boxes,
     * so it must exist before either combo box is built.
     */
    private CItemLabel idousyucdLabel = null;

    /**
     * Code selector used in ENTRY mode; every selection change swaps in the panel for the chosen
     * code's category.
     */
    private CodeComboBox idousyuComboBox = null;

    /**
     * Code selector shown in the UPDATE and UPDATE_NOLAST modes, narrowed by
     * setIdousyuUpdateComboBoxFilter.
     */
    private CodeComboBox idousyuUpdateComboBox = null;

    /**
     * Plain text of the current code's name, made visible only in READ_ONLY mode.
     */
    private CLabel idousyuLabel = null;

    /**
     * Last index read by getSelectedIdousyuComboBoxIndex; nothing else in this class reads it.
     */
    private int comboBoxIndex;

    /**
     * Empty area below the selectors; it is hidden whenever a per-category panel is shown in its
     * place.
     */
    private CPanel inputPanel = null;

    /**
     * Panel currently shown for the chosen code; verify, commitAction and mappingToIdrrk all
     * delegate to it, so getIdouTorokuPanel must have set it before any of them runs.
     */
    private GakseIdouTorokuPanel torokuPanel;

    /**
     * This and the following per-category panels are created lazily by their getters, each at (5,
     * 45) with size 880 x 180, and are registered in idrrkPanelMap.
     */
    private IdrrkKyugakuTorokuPanel idrrkKyugakuTorokuPanel = null;

    private IdrrkFukugakuTorokuPanel idrrkFukugakuTorokuPanel = null;

    private IdrrkTeigakuTorokuPanel idrrkTeigakuTorokuPanel = null;

    private IdrrkRyugakuTorokuPanel idrrkRyugakuTorokuPanel = null;

    private IdrrkRyugakuEndTorokuPanel idrrkRyugakuEndTorokuPanel = null;

    private IdrrkTaigakuTorokuPanel idrrkTaigakuTorokuPanel = null;

    private IdrrkJosekiTorokuPanel idrrkJosekiTorokuPanel = null;

    private IdrrkSainyuTorokuPanel idrrkSainyuTorokuPanel = null;

    private IdrrkTensekiTorokuPanel idrrkTensekiTorokuPanel = null;

    private IdrrkIdodyTorokuPanel idrrkIdodyTorokuPanel = null;

    private IdrrkSotsugyoTorokuPanel idrrkSotsugyoTorokuPanel = null;

    private IdrrkTennyuTorokuPanel idrrkTennyuTorokuPanel = null;

    /**
     * Fallback panel returned when a code is empty or its category has no entry in idrrkPanelMap.
     */
    private GakseIdouBlankTorokuPanel idrrkBlankTorokuPanel = null;

    /**
     * Its attribute is left unset at creation and assigned by setType.
     */
    private CButton updateButton = null;

    /**
     * Message area in the lower half of the split pane, also registered as this dialog's message
     * viewer.
     */
    private MessagePanel messagePanel = null;

    private CButton closeButton = null;

    private CButton deleteButton = null;

    /**
     * Result of a confirmed commit, copied from torokuPanel; it stays as it was (null unless
     * setIdrrk was called) when the dialog closes any other way.
     */
    private Idrrk idrrk;

    /**
     * Transfer history handed to each panel that gets shown; null for the constructors that take
     * no list.
     */
    private List<Idrrk> idrrkList;

    /**
     * Mode set by setType; null until then, and commitAction calls equals on it, so setType must
     * run before the update button is used.
     */
    private OPERATION_TYPE type;

    /**
     * Set to true only by a confirmed delete.
     */
    private boolean deleteFlg;

    /**
     * Code of the record being changed or shown; only initialize(Idrrk) sets it, so in ENTRY mode
     * it stays null.
     */
    private String idosyucd;

    /**
     * Review division of the record; entry dialogs start with the SINGI_SYUTUGAN value.
     */
    private String singiKn;

    private CItemLabel singiknItemLabel;

    private CLabel singiknLabel;

    /**
     * 异动编号和对应的处理面板的map
     */
    private Map<String, IdrrkTorokuPanel> idrrkPanelMap = new HashMap<String, IdrrkTorokuPanel>();

    /**
     * Vertical split holding the form above and the message panel below.
     */
    private JSplitPane bodySplitPane;

    private CPanel jContentPane;

    /**
     * Student data handed to each panel before it is shown.
     */
    private GakseResponse gakse;

    /**
     * 登录种别：<br>
     * <ul>
     * <li>ENTRY:新规登录。
     * <li>UPDATE:变更登录、删除。
     * <li>UPDATE_NOLAST:变更登录(不可删除)。
     * <li>READ_ONLY:显示
     * </ul>
     */
    public enum OPERATION_TYPE {
        /** 新规登录 */
        ENTRY,
        /** 变更登录、删除 */
        UPDATE,
        /** 变更登录(不可删除) */
        UPDATE_NOLAST,
        /** 显示 */
        READ_ONLY
    }

    /**
     * For ENTRY
     */
    public GakseIdouTorokuDialog() {
        // Builds an entry dialog with no student data, list or owner, so any panel shown gets null
        // student data.
        super();
        initialize();
    }

    /**
     * For ENTRY with owner frame
     * 
     * @param gakse
     *            学籍情報
     * @param owner
     *            親フレーム
     */
    public GakseIdouTorokuDialog(GakseResponse gakse, Frame owner) {
        // The owner frame goes to the dialog base before any component is built.
        super(owner);

        this.gakse = gakse;
        initialize();
    }

    /**
     * For ENTRY
     */
    public GakseIdouTorokuDialog(GakseResponse gakse, List<Idrrk> idrrkList) {
        // No owner here: the implicit no-argument super constructor runs before these assignments.
        this.gakse = gakse;
        this.idrrkList = idrrkList;
        // for ENTRY initialize
        initialize();
    }

    /**
     * For UPDATE AND READ_ONLY OPERATION
     */
    public GakseIdouTorokuDialog(GakseResponse gakse, Idrrk idrrk, Frame owner) {
        super(owner);
        // No history list is given here, so the panel shown for the record receives a null list.
        this.gakse = gakse;
        // for update
        initialize(idrrk);
    }
    
    public GakseIdouTorokuDialog(GakseResponse gakse,Idrrk idrrk, List<Idrrk> idrrkList) {
        this.gakse = gakse;
        // Assigned before initialize(idrrk) because that call hands the list to the shown panel;
        // assigning it afterwards would leave the panel with null.
        this.idrrkList = idrrkList;
        // for update and read_only
        initialize(idrrk);        
    }
    

    /**
     * This method initializes this window.
     */
    protected void initialize() {
        // Filling the map first also creates every per-category panel through the lazy getters.
        initializeIdrrkPanelMap();
        setTitle(MessageManager.getMessage("gkseidou.button.commit"));
        setResizable(false);
        setLocation(new Point(0, 0));
        setSize(new Dimension(894, 359));
        // Builds the whole component tree lazily: the content pane creates the split pane, which
        // creates the form pane, both combo boxes and the message panel.
        setContentPane(getJContentPane());
        addWindowListener(new WindowAdapter() {

            // Closing from the title bar only disposes; idrrk and deleteFlg are untouched, so
            // neither a result nor a delete is reported.
            public void windowClosing(WindowEvent e) {
                GakseIdouTorokuDialog.this.dispose();
            }

        });
        // New entries start with the SINGI_SYUTUGAN review division, shown by its name in the
        // label.
        setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
        getSingiknLabel().setText(KubunGakse.SINGI_SYUTUGAN.getName());

    }

    /**
     * This method initializes this window with the given transfer record.
     * 
     * @param idrrk
     *            異動履歴
     */
    protected void initialize(Idrrk idrrk) {
        // Map and panels are prepared before the content pane so the lookups below find them.
        initializeIdrrkPanelMap() ;
        // Must run before the next line, because idousyuLabel is created inside getGkseIdouPane
        // and would still be null otherwise.
        setContentPane(getJContentPane());
        setResizable(false);
      
        idousyuLabel.setText(getIdosyuLabel(idrrk.getIdocd()));
        // 設定のsingiKn
        setSingiKn(idrrk.getSingiKn());
        // 設定のsingiKn名称
        getSingiknLabel().setText(KubunGakseCategory.SINGI.getKubun(idrrk.getSingiKn()).getName());

        // 保存のidocd
        setIdosyucd(idrrk.getIdocd());

        // Same position and size as the entry path, so both kinds of dialog open at the top-left
        // corner with one layout.
        setLocation(new Point(0, 0));
        setSize(new Dimension(894, 359));

        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                GakseIdouTorokuDialog.this.dispose();
            }

        });
        // Shows and wires the panel for the record's code; the next line looks the same panel up
        // again because this call returns nothing.
        getIdouTorokuPanel(idrrk.getIdocd());
        IdrrkTorokuPanel panel = getIdrrkTorokuPanel(idrrk.getIdocd());
        panel.setGakse(getGakse());
        // The panel is filled from the given record; this dialog does not store that record in its
        // idrrk field.
        panel.init(idrrk);
        /**
         * Set to Idrrk list来支持异动参数种类:留学年度等
         */
        panel.setIdrrkList(getIdrrkList());

    }

    /**
     * 初始化不同的异动编号和对应的处理面板的对应map
     */
    protected void initializeIdrrkPanelMap() {
        // Keys are category values, not individual codes; IDO_SIN and IDO_RYU both map to the same
        // IdrrkIdodyTorokuPanel instance, and calling this again only re-puts the same lazily
        // created panels.
        idrrkPanelMap.put(KubunGakse.IDO_KYU.getValue(), getIdrrkKyugakuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_FUK.getValue(), getIdrrkFukugakuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TEI.getValue(), getIdrrkTeigakuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_RUG.getValue(), getIdrrkRyugakuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TAI.getValue(), getIdrrkTaigakuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_JYO.getValue(), getIdrrkJosekiTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_SAI.getValue(), getIdrrkSainyuTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_KIK.getValue(), getIdrrkRyugakuEndTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TEN.getValue(), getIdrrkTensekiTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_SIN.getValue(), getIdrrkIdodyTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_RYU.getValue(), getIdrrkIdodyTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_SOT.getValue(), getIdrrkSotsugyoTorokuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TNY.getValue(), getIdrrkTennyuTorokuPanel());
    }

    /**
     * 根据传入的异动编号取得对应的处理面板.<br>
     * 取不到时返回空的面板
     * 
     * @param idocd
     *            异动编号
     * @return 对应的异动处理面板
     */
    protected IdrrkTorokuPanel getIdrrkTorokuPanel(String idocd) {
        // The code is resolved to its category through the cdkan01 column, then looked up in the
        // map. For example, a code whose cdkan01 equals IDO_TEI's value yields
        // idrrkTeigakuTorokuPanel, while a null or empty code skips the lookup and falls through
        // to the blank panel.
        IdrrkTorokuPanel panel = null;
        if (StringUtil.notEmpty(idocd)) {
            // 異動の分類を取得
            String idokn = CodeUtil.getCode(KubunGakse.CODE_IDO, idocd, false).getCdkan01();
            panel = idrrkPanelMap.get(idokn);
        }
        // 該当なしの場合は空のパネルを返す
        return (IdrrkTorokuPanel) ValueUtil.convertWhenNull(panel, getIdrrkBlankTorokuPanel());
    }

    /**
     * set to Idosyucd
     * 
     * @param idosyucd
     *            異動種コード
     */
    protected void setIdosyucd(String idosyucd) {
        this.idosyucd = idosyucd;
    }

    /**
     * obtain Idosyucd
     */
    public String getIdosyucd() {
        return idosyucd;

    }

    /**
     * obtain SingiKn
     */
    public String getSingiKn() {
        return singiKn;

    }

    /**
     * set SingiKn
     * 
     * @param singiKn
     *            審議区分 
     */
    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

    protected OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * Sets the operation type and adjusts the visible components and buttons
     * accordingly.
     * 
     * @param type
     *            ENTRY: 新規モードの場合
     * <br>             UPDATE, UPDATE_NOLAST: 修正モードの場合
     * <br>             READ_ONLY: 表示モードの場合
     */
    public void setType(OPERATION_TYPE type) {

        // The mode is passed on to the panel for idosyucd; in ENTRY mode that is the blank panel,
        // since idosyucd is still null.
        this.type = type;
        getIdrrkTorokuPanel(getIdosyucd()).setType(type);

        // The branches only change titles, visibility, enabled states and button attributes; ENTRY
        // keeps the title set by initialize().
        if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            // 新規モード

            // 削除ボタンを使用しない
            getDeleteButton().setVisible(false);

            // idousyucd ラベル不表示
            idousyuLabel.setVisible(false);

            // idousyucd コンボーボックス表示
            getIdousyuComboBox().setVisible(true);

            // 更新用コンボーボックス 不表示
            getIdousyuUpdateComboBox().setVisible(false);

            // 追加ボタン
            getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);

        } else if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
            // 変更モード

            setTitle(MessageManager.getMessage("gkseidou.title.idoupdate"));

            // idousyucd ラベル不表示
            idousyuLabel.setVisible(false);

            // idousyucd コンボーボックス 不表示
            getIdousyuComboBox().setVisible(false);

            // 更新用コンボーボックス表示
            getIdousyuUpdateComboBox().setVisible(true);

            // 削除ボタンを使用する
            getDeleteButton().setVisible(true);

            // 更新ボタン
            getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

            // 転入の場合は異動種別を変更不可にする
            getIdousyuUpdateComboBox().setEnabled(!isTennyu());
            
            // 転入の場合は更新ボタンを無効にする
            getUpdateButton().setEnabled(!isTennyu());

        } else if (getOperationType().equals(OPERATION_TYPE.UPDATE_NOLAST)) {
            // 変更モード(削除不可)
            setTitle(MessageManager.getMessage("gkseidou.title.idoupdate"));

            // idousyucd ラベル不表示
            idousyuLabel.setVisible(false);

            // idousyucd コンボーボックス 不表示
            getIdousyuComboBox().setVisible(false);

            // 更新用コンボーボックス表示
            getIdousyuUpdateComboBox().setVisible(true);

            // 削除ボタンを使用しない
            getDeleteButton().setVisible(false);

            // 更新ボタン
            getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

        } else if (getOperationType().equals(OPERATION_TYPE.READ_ONLY)) {
            // 表示モード

            setTitle(MessageManager.getMessage("gkseidou.title.read_only"));

            // idousyucd ラベル表示
            idousyuLabel.setVisible(true);

            // idousyucd コンボーボックス 不表示
            getIdousyuComboBox().setVisible(false);

            // 更新用コンボーボックス 不表示
            getIdousyuUpdateComboBox().setVisible(false);

            // 削除ボタンを使用しない
            getDeleteButton().setVisible(false);

            // 更新ボタンを使用しない
            getUpdateButton().setVisible(false);

            // 閉じるボタンを右端に移動する
            getCloseButton().setLocation(new Point(804, 225));

            // Disables the form pane's components except labels, making the form read-only in
            // display mode.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
                getGkseIdouPane()
            });

            // The close button sits inside the form pane, so the bulk disable above also turned it
            // off; without this the dialog could only be closed from the title bar.
            getCloseButton().setEnabled(true);

        } else {
            // この辺に入ることはありえない
            assert false : "ここに入ることはありえません";
        }

    }

    /**
     * This method initializes gkseIdouPane
     * 
     * @return CPanel
     */
    protected CPanel getGkseIdouPane() {
        // Labels are created before the combo boxes because both combo getters read
        // idousyucdLabel's text for their names and would dereference a null label otherwise.
        if (gkseIdouPane == null) {
            singiknItemLabel = new CItemLabel();
            singiknItemLabel.setLocation(new Point(265, 8));
            singiknItemLabel.setSize(new Dimension(111, 21));
            singiknItemLabel.setText(MessageManager.getMessage("gkseidou.ilabel.singiKn"));
            // Shares position (126, 9) with both combo boxes; setType keeps only one of the three
            // visible.
            idousyuLabel = new CLabel();
            idousyuLabel.setLocation(new Point(126, 9));
            idousyuLabel.setSize(new Dimension(111, 21));
            idousyuLabel.setVisible(false);
            idousyucdLabel = new CItemLabel();
            idousyucdLabel.setLocation(new Point(6, 9));
            idousyucdLabel.setSize(new Dimension(111, 21));
            idousyucdLabel.setText(MessageManager.getMessage("gkseidou.ilabel.idousyubt"));
            gkseIdouPane = new CPanel();
            gkseIdouPane.setVisible(true);
            gkseIdouPane.add(idousyucdLabel, null);
            gkseIdouPane.add(getIdousyuComboBox(), null);
            gkseIdouPane.add(idousyuLabel, null);
            gkseIdouPane.add(getIdousyuUpdateComboBox(), null);
            gkseIdouPane.add(singiknItemLabel, null);
            gkseIdouPane.add(getSingiknLabel(), null);
            gkseIdouPane.add(getInputPanel(), null);
            gkseIdouPane.add(getDeleteButton(), null);
            gkseIdouPane.add(getCloseButton(), null);
            gkseIdouPane.add(getUpdateButton(), null);
        }
        return gkseIdouPane;
    }

    /**
     * obtain Label of Idosyucd
     * @param idocd
     *            異動コード
     */
    public String getIdosyuLabel(String idocd) {
        // Returns the code's display name from the CODE_IDO code table.
        return CodeUtil.getCodnamR(KubunGakse.CODE_IDO, idocd, false);
    }

    public CodeComboBox getIdousyuComboBox() {
        // Created lazily; the first call must come after idousyucdLabel exists.
        if (idousyuComboBox == null) {
            idousyuComboBox = new CodeComboBox();
            idousyuComboBox.setActionCommand("idousyuComboBox");
            // An empty first item lets the entry start with no code chosen, which verify then
            // reports through the input-required check.
            idousyuComboBox.setDisplayFirstEmptyItem(true);
            idousyuComboBox.setInputRequired(true);
            idousyuComboBox.setLocation(new Point(126, 9));
            idousyuComboBox.setSize(new Dimension(112, 21));
            idousyuComboBox.setName(idousyucdLabel.getText());

            // Rebuilds torokuPanel from the newly selected code, so the shown panel always follows
            // the combo box.
            idousyuComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					getIdouTorokuPanel(getIdousyuComboBox().getSelectedCode().getComp_id().getCodeNo());
				}            	
            });
            
            // Fills the items with the default filter; setLatestIdrrk may replace them later.
            initIdousyuComboBoxByDefaultCodes();
        }
        return idousyuComboBox;
    }

    /**
     * 
     * This method initializes combo box for dialog idou-syubetsu for UPDATE.
     * 
     */
    public CodeComboBox getIdousyuUpdateComboBox() {
        // Has no item listener, so changing the code in an update mode does not swap the shown
        // panel.
        if (idousyuUpdateComboBox == null) {
            idousyuUpdateComboBox = new CodeComboBox();
            idousyuUpdateComboBox.setLocation(new Point(126, 9));
            idousyuUpdateComboBox.setSize(new Dimension(112, 21));
            idousyuUpdateComboBox.setName(idousyucdLabel.getText());

            // Lists all CODE_IDO codes until setIdousyuUpdateComboBoxFilter narrows them.
            idousyuUpdateComboBox.setCodeCategory(KubunGakse.CODE_IDO);
            idousyuUpdateComboBox.setInputRequired(true);
        }
        return idousyuUpdateComboBox;
    }

    /**
     * This method initializes the label showing singiKn
     * 
     */
    protected CLabel getSingiknLabel() {
        if (singiknLabel == null) {
            singiknLabel = new CLabel();
            singiknLabel.setLocation(new Point(385, 8));
            singiknLabel.setSize(new Dimension(111, 21));
        }
        return singiknLabel;
    }

    /**
     * contain every idouTorokuPanel and set the specified kubun panel visible.
     * 
     * @param state
     * @param panel
     */
    public void setIdouTorokuPanelVisible(boolean state, CPanel panel) {
        // 異動種類毎のパネルの表示状態を設定する
        for (String kubun : idrrkPanelMap.keySet()) {
            // With state false every mapped panel, the blank panel and inputPanel are hidden, then
            // only the given panel is shown; with true all of them would stay visible.
            IdrrkTorokuPanel idrrkPanel = (IdrrkTorokuPanel) idrrkPanelMap.get(kubun);
            idrrkPanel.setVisible(state);
        }
        // 空のパネルも同様に設定する
        getIdrrkBlankTorokuPanel().setVisible(state);

        // 入力パネルの表示状態を設定する
        getInputPanel().setVisible(state);

        // 指定パネル表示
        panel.setVisible(true);

    }

    /**
     * This method get selectedIndex of idousyuComboBox.
     * 
     */
    public int getSelectedIdousyuComboBoxIndex() {
        // Reads the field directly rather than through the getter, so the combo box must already
        // have been created.
        comboBoxIndex = idousyuComboBox.getSelectedIndex();
        return comboBoxIndex;
    }

    /**
     * This method initializes inputPanel
     * 
     * @return CPanel
     */
    protected CPanel getInputPanel() {
        if (inputPanel == null) {
            // Its bottom edge at y 215 (35 + 180) lies just above the buttons placed at y 225.
            inputPanel = new CPanel();
            inputPanel.setLocation(new Point(0, 35));
            inputPanel.setSize(new Dimension(880, 180));
        }
        return inputPanel;
    }

    /**
     * This method initializes idrrkKyugakuTorokuPanel
     * 
     */
    protected IdrrkKyugakuTorokuPanel getIdrrkKyugakuTorokuPanel() {
        if (idrrkKyugakuTorokuPanel == null) {
            idrrkKyugakuTorokuPanel = new IdrrkKyugakuTorokuPanel();
            idrrkKyugakuTorokuPanel.setLocation(new Point(5, 45));
            idrrkKyugakuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkKyugakuTorokuPanel;
    }

    /**
     * This method initializes idrrkFukugakuTorokuPanel
     * 
     */
    protected IdrrkFukugakuTorokuPanel getIdrrkFukugakuTorokuPanel() {
        if (idrrkFukugakuTorokuPanel == null) {
            idrrkFukugakuTorokuPanel = new IdrrkFukugakuTorokuPanel();
            idrrkFukugakuTorokuPanel.setLocation(new Point(5, 45));
            idrrkFukugakuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkFukugakuTorokuPanel;
    }

    /**
     * This method initializes idrrkTeigakuTorokuPanel
     * 
     */
    protected IdrrkTeigakuTorokuPanel getIdrrkTeigakuTorokuPanel() {
        if (idrrkTeigakuTorokuPanel == null) {
            idrrkTeigakuTorokuPanel = new IdrrkTeigakuTorokuPanel();
            idrrkTeigakuTorokuPanel.setLocation(new Point(5, 45));
            idrrkTeigakuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkTeigakuTorokuPanel;
    }

    /**
     * This method initializes idrrkRyugakuTorokuPanel
     * 
     */
    protected IdrrkRyugakuTorokuPanel getIdrrkRyugakuTorokuPanel() {
        if (idrrkRyugakuTorokuPanel == null) {
            idrrkRyugakuTorokuPanel = new IdrrkRyugakuTorokuPanel();
            idrrkRyugakuTorokuPanel.setLocation(new Point(5, 45));
            idrrkRyugakuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkRyugakuTorokuPanel;
    }

    /**
     * This method initializes idrrkRyugakuEndTorokuPanel
     * 
     */
    protected IdrrkRyugakuEndTorokuPanel getIdrrkRyugakuEndTorokuPanel() {
        if (idrrkRyugakuEndTorokuPanel == null) {
            idrrkRyugakuEndTorokuPanel = new IdrrkRyugakuEndTorokuPanel();
            idrrkRyugakuEndTorokuPanel.setLocation(new Point(5, 45));
            idrrkRyugakuEndTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkRyugakuEndTorokuPanel;
    }

    /**
     * This method initializes idrrkTaigakuTorokuPanel
     * 
     */
    protected IdrrkTaigakuTorokuPanel getIdrrkTaigakuTorokuPanel() {
        if (idrrkTaigakuTorokuPanel == null) {
            idrrkTaigakuTorokuPanel = new IdrrkTaigakuTorokuPanel();
            idrrkTaigakuTorokuPanel.setLocation(new Point(5, 45));
            idrrkTaigakuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkTaigakuTorokuPanel;
    }

    /**
     * This method initializes idrrkJosekiTorokuPanel
     * 
     */
    protected IdrrkJosekiTorokuPanel getIdrrkJosekiTorokuPanel() {
        if (idrrkJosekiTorokuPanel == null) {
            idrrkJosekiTorokuPanel = new IdrrkJosekiTorokuPanel();
            idrrkJosekiTorokuPanel.setLocation(new Point(5, 45));
            idrrkJosekiTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkJosekiTorokuPanel;
    }

    /**
     * This method initializes idrrkSainyuTorokuPanel
     * 
     */
    protected IdrrkSainyuTorokuPanel getIdrrkSainyuTorokuPanel() {
        if (idrrkSainyuTorokuPanel == null) {
            idrrkSainyuTorokuPanel = new IdrrkSainyuTorokuPanel();
            idrrkSainyuTorokuPanel.setLocation(new Point(5, 45));
            idrrkSainyuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkSainyuTorokuPanel;
    }

    /**
     * This method initializes idrrkTensekiTorokuPanel
     * 
     */
    protected IdrrkTensekiTorokuPanel getIdrrkTensekiTorokuPanel() {
        if (idrrkTensekiTorokuPanel == null) {
            idrrkTensekiTorokuPanel = new IdrrkTensekiTorokuPanel();
            idrrkTensekiTorokuPanel.setLocation(new Point(5, 45));
            idrrkTensekiTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkTensekiTorokuPanel;
    }

    /**
     * This method initializes idrrkIdodyTorokuPanel
     * 
     */
    protected IdrrkIdodyTorokuPanel getIdrrkIdodyTorokuPanel() {
        if (idrrkIdodyTorokuPanel == null) {
            idrrkIdodyTorokuPanel = new IdrrkIdodyTorokuPanel();
            idrrkIdodyTorokuPanel.setLocation(new Point(5, 45));
            idrrkIdodyTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkIdodyTorokuPanel;
    }

    /**
     * This method initializes idrrkSotsugyoTorokuPanel
     * 
     */
    protected IdrrkSotsugyoTorokuPanel getIdrrkSotsugyoTorokuPanel() {
        if (idrrkSotsugyoTorokuPanel == null) {
            idrrkSotsugyoTorokuPanel = new IdrrkSotsugyoTorokuPanel();
            idrrkSotsugyoTorokuPanel.setLocation(new Point(5, 45));
            idrrkSotsugyoTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkSotsugyoTorokuPanel;
    }

    /**
     * This method initializes idrrkTennyuTorokuPanel
     * 
     */
    protected IdrrkTennyuTorokuPanel getIdrrkTennyuTorokuPanel() {
        if (idrrkTennyuTorokuPanel == null) {
            idrrkTennyuTorokuPanel = new IdrrkTennyuTorokuPanel();
            idrrkTennyuTorokuPanel.setLocation(new Point(5, 45));
            idrrkTennyuTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkTennyuTorokuPanel;
    }

    /**
     * This method initializes blank torokuPanel
     * 
     */
    protected GakseIdouBlankTorokuPanel getIdrrkBlankTorokuPanel() {
        if (idrrkBlankTorokuPanel == null) {
            // Same bounds as the per-category panels so any of them can take the same place in the
            // form.
            idrrkBlankTorokuPanel = new GakseIdouBlankTorokuPanel();
            idrrkBlankTorokuPanel.setLocation(new Point(5, 45));
            idrrkBlankTorokuPanel.setSize(new Dimension(880, 180));
        }
        return idrrkBlankTorokuPanel;
    }

    /**
     * This method initializes updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // setType later assigns COMMIT for ENTRY and UPDATE for both update modes.
            updateButton.setLocation(new Point(729, 225));
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Commit runs through verify and a confirmation before anything is stored.
                    commitAction();
                }

            });

        }
        return updateButton;
    }

    /**
     * 登録・更新処理
     */
    protected void commitAction() {
        // 整合性チェックを行う
        if (verify(getMessageViewer())) {
            // Both branches do the same work and differ only in the confirmation texts.
            if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
                // 追加処理の場合
                // 確認のダイアログを表示する
                int result = JOptionPane.showConfirmDialog(getGkseIdouPane(), MessageManager
                        .getMessage("gkseidou.msg.entryD"), MessageManager.getMessage("gkseidou.title.entryD"),
                        JOptionPane.YES_NO_OPTION);
                // OK_OPTION and YES_OPTION share the value 0 in JOptionPane, so this matches the
                // Yes answer; No or closing the prompt keeps the dialog open and stores nothing.
                if (result == JOptionPane.OK_OPTION) {

                    // The panel's mapped record is copied before disposing so getIdrrk returns it
                    // afterwards.
                    idrrk = torokuPanel.getMappedIdrrk();
                    // 画面を閉じる
                    dispose();
                }
            } else {
                // 変更処理の場合
                // 確認のダイアログを表示する
                int result = JOptionPane.showConfirmDialog(getGkseIdouPane(), MessageManager
                        .getMessage("gkseidou.msg.updateD"), MessageManager
                        .getMessage("gkseidou.title.updateD"), JOptionPane.YES_NO_OPTION);

                // Same Yes check as the entry branch; a No leaves idrrk unchanged.
                if (result == JOptionPane.OK_OPTION) {

                    idrrk = torokuPanel.getMappedIdrrk();
                    // 画面を閉じる
                    dispose();
                }
            }
        } else {
            // Shown when verify fails; the individual messages were already written to the message
            // viewer by verify.
            SwingUtil.showErrorInfoDialog(getGkseIdouPane());
        }
    }

    /**
     * 入力パネルからIdrrkオブジェクトを取得し、
     * 現在の内部フィールドに設定する
     */
    protected void mappingToIdrrk() {
        // Same mapping as a confirmed commit, without verification, confirmation or closing.
        idrrk = torokuPanel.getMappedIdrrk();
    }

    /**
     * select the kubun panel according to the kubun chosen in the combo box.
     * 
     */
    public void getIdouTorokuPanel(String codeNo) {
        // The lookup runs even for an empty code, which yields the blank panel; only a non-empty
        // code gives the panel the student data, the code and the history list. The result becomes
        // torokuPanel, every other panel is hidden, and the panel is added to the form pane, where
        // AWT moves it if it is already a child instead of adding it twice.
        IdrrkTorokuPanel panel = getIdrrkTorokuPanel(codeNo);
    	if(StringUtil.notEmpty(codeNo)){
            panel.setGakse(getGakse());
            // Writes the code into the panel's own record so a later mapping carries the selected
            // code.
            panel.getIdrrk().setIdocd(codeNo); 
            /**
             * Set to Idrrk list来支持异动参数种类:留学年度等
             */
            panel.setIdrrkList(getIdrrkList());
    	}
    	torokuPanel = panel;
        setIdouTorokuPanelVisible(false, panel);
        getGkseIdouPane().add(panel, null);
    }

    /**
     * Idrrkへのget
     * 
     * @return Idrrk idrrk (OR_Mapping)
     */
    public Idrrk getIdrrk() {
        return idrrk;
    }

    /**
     * Idrrk を設定する
     * 
     * @param idrrk
     *            Idrrk
     */
    public void setIdrrk(Idrrk idrrk) {
        this.idrrk = idrrk;
    }

    /**
     * False after a commit or a plain close; true only after a confirmed delete.
     */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * @param deleteFlg
     *            The deleteFlg to set.
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the viewer here is what commitAction's getMessageViewer depends on; it
            // happens while the split pane is built during initialization.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * Check the registration of input value of Gakseidou registration dialog
     */
    public boolean verify(MessageViewer messageViewer) {
        // Exactly one check runs: an unselected visible update combo, else an unselected visible
        // entry combo, else the current panel. For example, in ENTRY mode with the empty first
        // item selected, only the combo's required check runs and the panel's fields are not
        // checked; the result starts true and is combined once, so it equals that single check.
        boolean result = true;
        // Clears earlier messages so only this run's problems are shown.
        messageViewer.clear();

        // 異動種別が未選択ならコンボボックスを検証し、
        // 選択済みならtorokuPanelの検証結果を集計する
        if (getIdousyuUpdateComboBox().isVisible() && !getIdousyuUpdateComboBox().isSelected()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getIdousyuUpdateComboBox()});
        } else if (getIdousyuComboBox().isVisible() && !getIdousyuComboBox().isSelected()) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getIdousyuComboBox()});
        } else {
            result &= torokuPanel.verify(messageViewer);
        }
        return result;
    }

    /**
     * This method initializes closeButton
     * 
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // Placed at x 645, left of the update button at 729; READ_ONLY hides the update button
            // and moves this one to 804.
            closeButton.setLocation(new Point(645, 225));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Closing here leaves idrrk and deleteFlg unchanged, the same as closing from
                    // the title bar.
                    GakseIdouTorokuDialog.this.dispose();
                }

            });
        }
        return closeButton;
    }

    /**
     * This method initializes deleteButton
     * 
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(9, 225));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Hidden until setType chooses UPDATE; not focusable, so keyboard traversal never
            // lands on it.
            deleteButton.setFocusable(false);
            deleteButton.setVisible(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }

            });
        }
        return deleteButton;
    }

    /**
     * 削除処理
     */
    protected void deleteAction() {
        // 確認のダイアログを表示する
        int result = 0;
        // Tennyu records get their own warning text; the title is the same either way.
        if(isTennyu()){
            result = JOptionPane.showConfirmDialog(getInputPanel(), MessageManager
            .getMessage("gkseidou.msg.tensekideleteD"), MessageManager
            .getMessage("gkseidou.title.deleteD"), JOptionPane.YES_NO_OPTION);
        }else{
            result = JOptionPane.showConfirmDialog(getInputPanel(), MessageManager
            .getMessage("gkseidou.msg.deleteD"), MessageManager
            .getMessage("gkseidou.title.deleteD"), JOptionPane.YES_NO_OPTION);
        }
        
        if (result == JOptionPane.OK_OPTION) {

            // Only the flag is set; nothing is removed here and idrrk is not touched.
            setDeleteFlg(true);
            // 画面を閉じる
            dispose();

        }

    }
    
    /**
     * 選択された異動種類が転入かどうか
     * 
     */
    protected boolean isTennyu(){
        // Resolves idosyucd to its category the same way getIdrrkTorokuPanel does, so any code
        // whose cdkan01 equals IDO_TNY's value counts as tennyu.
        return KubunGakse.IDO_TNY.valueEquals(CodeUtil.getCode(KubunGakse.CODE_IDO, this.getIdosyucd(), false).getCdkan01());
    }

    /**
     * get GakseTnskAppService
     * 
     * @return GakseTnskAppService
     */
    protected GakseTnskAppService getGakseTnskAppService() {
        // Fetched from the service registry on each call; no method in this class calls it.
        return (GakseTnskAppService) ApplicationServiceRegistry.getServiceObject(GakseTnskAppService.class);
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // A fixed divider at 255 and a disabled pane keep the form's top area at a constant
            // height.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(255);
            bodySplitPane.setSize(new Dimension(890, 329));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getGkseIdouPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes jContentPane
     * 
     * @return CPanel
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            // Creating the split pane here builds every other component; both initialize methods
            // rely on this call.
            jContentPane.add(getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * 異動コードコンボボックスを初期化する<br>
     * CreatableIdoCodeFilterで異動コードをフィルタリングする
     * 
     */
    protected void initIdousyuComboBoxByDefaultCodes() {
        // Replaces the entry combo's items with the CODE_IDO codes passed by
        // CreatableIdoCodeFilter.
        getIdousyuComboBox().setCodeCategory(KubunGakse.CODE_IDO, new CreatableIdoCodeFilter());
    }

    /**
     * 最新の異動の情報から、
     * 異動種別表にて登録できる異動種別をフィルタする
     * 
     */
    public void setLatestIdrrk(Idrrk latestIdrrk) {

        // With no latest record, or no Idolm rows for its code, the entry combo falls back to the
        // default filter; otherwise only codes passing a GakseIdouIdolmFilter built from those
        // rows remain.
        if (latestIdrrk == null) {
            initIdousyuComboBoxByDefaultCodes();
            return;
        }

        // 異動種別表にて選択できる異動種別を取得する。
        GakseIdouAppService service = (GakseIdouAppService) ApplicationServiceRegistry
                .getServiceObject(GakseIdouAppService.class);
        // The returned list must not be null, since isEmpty is called on it directly.
        List<Idolm> idolmList = service.findIdolmListByIdocd(latestIdrrk.getIdocd());
        if (idolmList.isEmpty()) {
            initIdousyuComboBoxByDefaultCodes();
            return;
        }
        // コンボボックスにデータをセットする
        getIdousyuComboBox()
                .setCodeCategory(KubunGakse.CODE_IDO, new GakseIdouIdolmFilter(idolmList));

    }

    /**
     * <p>
     * 異動更新区分コンボボックスのフィルタをセットする<br>
     * 異動種別表を参照し、現在と同じ「異動分類」の中に有る「異動種別」のみを編集可能とする
     * </p>
     */
    public void setIdousyuUpdateComboBoxFilter(Idrrk preIdrrk) {

        // Stays null when there is no previous record, and that null is passed into the filter.
        List<Idolm> idolmList = null;

        // 前回データにより、異動種別表にて選択できる異動種別を取得する。
        if (preIdrrk != null) {
            GakseIdouAppService service = (GakseIdouAppService) ApplicationServiceRegistry
                    .getServiceObject(GakseIdouAppService.class);
            idolmList = service.findIdolmListByIdocd(preIdrrk.getIdocd());
        }

        // Category of the record being edited; relies on idosyucd, which only initialize(Idrrk)
        // sets.
        String idokn = CodeUtil.getCode(KubunGakse.CODE_IDO, getIdosyucd(), false).getCdkan01();

        // コンボボックスにデータをセットする
        getIdousyuUpdateComboBox().setCodeCategory(KubunGakse.CODE_IDO,
                new GakseIdouIdoknAndIdolmFilter(idokn, idolmList));
        // Reselects the record's own code after the item list is replaced, so the combo starts on
        // the current value.
        getIdousyuUpdateComboBox().setSelectedCode(getIdosyucd());

    }

    /**
     * @return GakseResponse
     */
    public GakseResponse getGakse() {
        return gakse;
    }

    /**
     * @return List<Idrrk>
     */
    protected List<Idrrk> getIdrrkList() {
        return idrrkList;
    }

    /**
     * @param idrrkList
     */
    protected void setIdrrkList(List<Idrrk> idrrkList) {
        // A panel already shown is not given the new list until getIdouTorokuPanel runs again.
        this.idrrkList = idrrkList;
    }
}

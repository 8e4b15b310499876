/*
 * Swing panel with two tabs where the user picks which department codes and which role codes may
 * use one menu. mappingFromResponse takes a Menu and stores its ID. It then walks each code list
 * in order and puts every code into the selected or unselected table, by looking up a key of
 * (code, menu ID) in a map built from the menu's records. mappingToRequest writes the selected
 * rows back onto a Menu as fresh sets. Change listeners and a focus listener on each public-flag
 * checkbox add menu IDs to two update key sets, so a caller can see which menus may have changed.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * メニュー情報保守の使用制限用のタブパネルです。
 */
public class CmstMnuuUseLimitTabPanel extends CPanel implements RequestMapper, ResponseMapper{

    /** serialVersionUID */
    private static final long serialVersionUID = 5320022471697403754L;

    /** 各タブが配置されたタブペイン */
    private CTabbedPane mainTabbedPane = null;

    /** 使える部署のタブのパネル */
    private CPanel bsknuPanel = null;

    /** 使える部署のTargetPanel */
    private TargetPanel<Bsknu> bsknuTargetPanel = null;

    /** 使える役割のタブのパネル */
    private CPanel ywknuPanel = null;

    /** 使える役割のTargetPanel */
    private TargetPanel<Ywknu> ywknuTargetPanel = null;

    /** 部署名プルダウン情報 */
    private List<Code> sybsycdList = new ArrayList<Code>();

    /** 役割プルダウン情報 */
    private List<Code> yakuwacdList = new ArrayList<Code>();

    /** 使える部署情報格納リスト */
    private List<Bsknu> bsknuList = new ArrayList<Bsknu>();

    /** 使える役割情報格納リスト */
    private List<Ywknu> ywknuList = new ArrayList<Ywknu>();

    /** 使える部署情報を格納したMap */
    private Map<BsknuPK, Bsknu> bsknuMap = new HashMap<BsknuPK, Bsknu>();

    /** 使える役割情報を格納したMap */
    private Map<YwknuPK, Ywknu> ywknuMap = new HashMap<YwknuPK, Ywknu>();

    /** 更新した可能性のある使える部署情報のIDセット */
    private Set<Integer> updateBsknuKeySet = new HashSet<Integer>();

    /** 更新した可能性のある使える役割情報のIDセット */
    private Set<Integer> updateYwknuKeySet = new HashSet<Integer>();

    /** メニューID情報 */
    private Integer menuId = null;

    /** 変更開始前のメニューID */
    private Integer beforeMenuId = null;

    /**
     * コンストラクタです。
     */
    public CmstMnuuUseLimitTabPanel() {

        // initialize only builds the tabs and registers the code columns, so it can run before the
        // code lists exist; the lists are first read when a response is mapped.
        initialize();

        // プルダウン用のコードを取得する
        setSybsycdList(CodeUtil.getCodeList(KubunCommon.CODE_SYOKUINBUSYO, false));
        // These two lists decide which rows appear in each tab and in what order. They are loaded
        // once here, so later code changes only show if the setters replace them.
        setYakuwacdList(CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, false));
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize()
    {
        setSize(new Dimension(520, 450));
        add(getMainTabbedPane(), null);

    }

    /**
     * タブペインを取得します。
     *
     * @return mainTabbedPane タブペイン
     */
    protected CTabbedPane getMainTabbedPane()
    {
        // The pane is created on first call and reused, so initialize and mappingFromResponse work
        // on the same instance.
        if ( mainTabbedPane == null )
        {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(6, 6));

            String title = null;

            // 使える部署パネル
            mainTabbedPane.setSize(new Dimension(510, 459));
            title = "cmstmnuu.title.bsknu";
            // The department tab is added first and the role tab second, so they sit at tab
            // indexes 0 and 1.
            mainTabbedPane.addTab(title, null, getBsknuPanel(), null);

            // 使える役割パネル
            title = "cmstmnuu.title.ywknu";
            mainTabbedPane.addTab(title, null, getYwknuPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * 使える部署パネルを取得します。
     *
     * @return bsknuPanel 使える部署パネル
     */
    protected CPanel getBsknuPanel()
    {
        if ( bsknuPanel == null )
        {
            bsknuPanel = new CPanel();
            bsknuPanel.add(getBsknuTargetPanel(), null);
        }
        return bsknuPanel;
    }

    /**
     * 使える部署TargetPanelを取得します。
     *
     * @return bsknuTargetPanel 使える部署TargetPanel
     */
    protected TargetPanel<Bsknu> getBsknuTargetPanel()
    {
        if ( bsknuTargetPanel == null )
        {
            bsknuTargetPanel = new TargetPanel<Bsknu>(498, 400, 115, false);
            bsknuTargetPanel.setLocation(new Point(6, 9));

            // 使える部署パネルの部署名追加
            bsknuTargetPanel.getNotTargetListTable().addCodeItem("cmstmnuu.label.sybsycd", "comp_id.sybsycd", KubunCommon.CODE_SYOKUINBUSYO);
            // Both tables show the department code column, bound to the comp_id.sybsycd property
            // of each row, so unselected and selected rows are labelled the same way.
            bsknuTargetPanel.getTargetListTable().addCodeItem("cmstmnuu.label.sybsycd", "comp_id.sybsycd", KubunCommon.CODE_SYOKUINBUSYO);

            // 使える部署パネルTargetPanelのChangeListenerを追加
            bsknuTargetPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Changes made while no menu has been mapped (menuId still null) are not
                    // recorded.
                    if (getMenuId() != null) {
                        // The set holds menu IDs, so repeated edits on one menu leave a single
                        // entry.
                        getUpdateBsknuKeySet().add(getMenuId());
                    }
                }
            });
        }
        return bsknuTargetPanel;
    }

    /**
     * 使える役割パネルを取得します。
     *
     * @return ywknuPanel 使える役割パネル
     */
    protected CPanel getYwknuPanel()
    {
        if ( ywknuPanel == null )
        {
            ywknuPanel = new CPanel();
            ywknuPanel.add(getYwknuTargetPanel(), null);
        }
        return ywknuPanel;
    }

    /**
     * 使える役割TargetPanelを取得します。
     *
     * @return ywknuTargetPanel 使える役割TargetPanel
     */
    protected TargetPanel<Ywknu> getYwknuTargetPanel()
    {
        if ( ywknuTargetPanel == null )
        {
            ywknuTargetPanel = new TargetPanel<Ywknu>(498, 400, 115, false);
            ywknuTargetPanel.setLocation(new Point(6, 9));

            // 使える役割パネルの役割名追加
            ywknuTargetPanel.getNotTargetListTable().addCodeItem("cmstmnuu.label.yakuwacd", "comp_id.yakuwacd", KubunCommon.CODE_YAKUWARI);
            ywknuTargetPanel.getTargetListTable().addCodeItem("cmstmnuu.label.yakuwacd", "comp_id.yakuwacd", KubunCommon.CODE_YAKUWARI);

            // ソート不可にする
            ywknuTargetPanel.getTargetListTable().setSortable(false);

            // 使える役割パネルの公開フラグ追加
            @SuppressWarnings("serial")
            InputComponentCreator<Ywknu> creator = new InputComponentCreator<Ywknu>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<Ywknu> operator, Ywknu data) {
                        // Each call builds a new checkbox, so each row editor gets its own
                        // component and its own focus listener state.
                        return getOpengflgCheckBox();
                }
            };
            // The column edits the opengflg property of the selected role rows, using the checkbox
            // built above.
            ywknuTargetPanel.getTargetListTable().addInputItem("cmstmnuu.label.opengflg", "opengflg", creator);

            // 使える役割パネルTargetPanelのChangeListenerを追加
            ywknuTargetPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (getMenuId() != null) {
                        // This works the same way as the department listener: it records the
                        // current menu ID only when one is set.
                        getUpdateYwknuKeySet().add(getMenuId());
                    }
                }
            });
        }
        return ywknuTargetPanel;
    }

    /**
     * 公開フラグチェックボックスを取得します。
     *
     * @return opengflgCheckBox 公開フラグチェックボックス
     */
    protected CCheckBox getOpengflgCheckBox() {

        // Unlike the other getters, this one does not cache, so every call returns a new checkbox.
        CCheckBox opengflgCheckBox = new CCheckBox();

        opengflgCheckBox.setSize(new Dimension(35, 15));
        // Checked maps to the TAISYOU_YES value and unchecked maps to an empty string, so the
        // bound opengflg property holds one of those two values.
        opengflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        opengflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        opengflgCheckBox.setUncheckedValue("");
        opengflgCheckBox.setMappingPropertyName("opengflg");

        // 公開フラグ用FocusListener
        opengflgCheckBox.addFocusListener(new FocusAdapter() {
            // This holds the flag as seen at focus gain. It lives per checkbox instance and is
            // only set when the box was selected.
            private String beforeOpengflg;
            public void focusGained(FocusEvent e) {
                // When the box is unselected at focus gain, the field keeps its earlier value,
                // which is null on the first focus.
                if (opengflgCheckBox.isSelected()) beforeOpengflg = KubunCommon.TAISYOU_YES.getValue();
                // The menu ID is captured at focus gain so that focusLost marks the menu whose row
                // was being edited.
                setBeforeMenuId(getMenuId());

            }
            public void focusLost(FocusEvent e) {
                String afterOpengflg = null;
                if (opengflgCheckBox.isSelected()) afterOpengflg = KubunCommon.TAISYOU_YES.getValue();
                // nullToEmpty makes null and an empty string compare equal. For example, gained
                // unchecked (null) and lost checked (YES) differ, so the menu is marked; gained
                // and lost both unchecked do not.
                if (!StringUtil.nullToEmpty(beforeOpengflg).equals(StringUtil.nullToEmpty(afterOpengflg))) {
                    if (getMenuId() != null) {
                        // The ID added is the one captured at focus gain, not the current one,
                        // although the null check uses the current ID.
                        getUpdateYwknuKeySet().add(getBeforeMenuId());
                    }
                }
            }
        });
        return opengflgCheckBox;
    }
    /**
     * レスポンスオブジェクトをGUIにマッピングします。
     *
     * @param response レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        // Non-Menu responses are rejected here, before the cast below.
        Assert.isTrue(response instanceof Menu, "レスポンスオブジェクトがメニュー情報ではありません");

        Menu menu = (Menu) response;

        // The menu ID must be set before the two mapping calls, because they build every row key
        // from it.
        setMenuId(menu.getMenuId());

        // 使える部署情報Mapping
        mappingFromResponseBsknu(menu);

        // 使える役割情報Mapping
        mappingFromResponseYwknu(menu);

        // タブを選択
        getMainTabbedPane().setSelectedComponent(getMainTabbedPane().getSelectedComponent());

        // The response comes back as the same object. Its only change is that null department or
        // role collections have been replaced with empty sets.
        return response;
    }

    /**
     * 使える部署部分のレスポンスオブジェクトをGUIにマッピングします。
     *
     * @param menu メニュー情報
     */
    protected void mappingFromResponseBsknu(Menu menu) {

        // A null collection is replaced on the menu itself, so the caller's Menu is changed as a
        // side effect.
        if (menu.getBsknus() == null) menu.setBsknus(new HashSet<Bsknu>());
        // Copying into a list gives createBsknuMap a stable source. Its order follows the set's
        // iteration order.
        setBsknuList(new ArrayList<Bsknu>(menu.getBsknus()));

        // TargetPanelをクリア
        getBsknuTargetPanel().getTargetListTable().clear();
        // Both tables are cleared so that rows from a previously shown menu do not remain.
        getBsknuTargetPanel().getNotTargetListTable().clear();

        // Mapへ変換
        createBsknuMap();

        // 部署名プルダウンのリスト順番に追加
        for (Code code : getSybsycdList()) {
            // For each department code, a key of (code, current menu ID) is built. For example,
            // with codes A, B and C and a menu record for B, the selected table gets [B] and the
            // unselected table gets [A, C]. Menu records whose code is not in the code list appear
            // in neither table.
            BsknuPK bsknuPK = new BsknuPK();
            bsknuPK.setSybsycd(code.getComp_id().getCodeNo());
            bsknuPK.setMenuId(getMenuId());
            // The lookup depends on BsknuPK key equality. A match puts the menu's existing object
            // into the selected table; otherwise a new Bsknu carrying only the key is built.
            if (getBsknuMap().containsKey(bsknuPK)) {
                // 選択済みリストへ追加
                getBsknuTargetPanel().getTargetListTable().addData(getBsknuMap().get(bsknuPK));
            }else {
                // 未選択リストへ追加
                Bsknu bsknu = new Bsknu();
                bsknu.setComp_id(bsknuPK);
                getBsknuTargetPanel().getNotTargetListTable().addData(bsknu);
            }
        }
        getBsknuTargetPanel().changeStateByCount();
    }

    /**
     * 使える役割部分のレスポンスオブジェクトをGUIにマッピングします。
     *
     * @param menu メニュー情報
     */
    protected void mappingFromResponseYwknu(Menu menu) {

        // This uses the same null replacement as the department side and also modifies the
        // caller's Menu.
        if (menu.getYwknus() == null) menu.setYwknus(new HashSet<Ywknu>());
        setYwknuList(new ArrayList<Ywknu>(menu.getYwknus()));

        // TargetPanelをクリア
        getYwknuTargetPanel().getTargetListTable().clear();
        getYwknuTargetPanel().getNotTargetListTable().clear();

        // Mapへ変換
        createYwknuMap();

        // 役割名プルダウンのリスト順番に追加
        for (Code code : getYakuwacdList()) {
            // This follows the same split as departments, driven by the role code list. Existing
            // Ywknu objects keep their opengflg value when they go to the selected table.
            YwknuPK ywknuPK = new YwknuPK();
            ywknuPK.setYakuwacd(code.getComp_id().getCodeNo());
            ywknuPK.setMenuId(getMenuId());
            if (getYwknuMap().containsKey(ywknuPK)) {
                // 選択済みリストへ追加
                getYwknuTargetPanel().getTargetListTable().addData(getYwknuMap().get(ywknuPK));
            }else {
                // 未選択リストへ追加
                Ywknu ywknu = new Ywknu();
                ywknu.setComp_id(ywknuPK);
                // An unselected role row carries only its key, so its opengflg is whatever a new
                // Ywknu defaults to.
                getYwknuTargetPanel().getNotTargetListTable().addData(ywknu);
            }
        }
        getYwknuTargetPanel().changeStateByCount();
    }

    /**
     *
     * 使える部署情報を格納したMapを作成します。
     */
    protected void createBsknuMap() {

        // A new map is built on every mapping, so keys from the previous menu are dropped. If two
        // records share a key, the later one in list order wins.
        setBsknuMap(new HashMap<BsknuPK, Bsknu>());
        for (Bsknu bsknu : getBsknuList()) {
            getBsknuMap().put(bsknu.getComp_id(), bsknu);
        }
    }

    /**
    *
    * 使える役割情報を格納したMapを作成します。
    */
   protected void createYwknuMap() {

       setYwknuMap(new HashMap<YwknuPK, Ywknu>());
       for (Ywknu ywknu : getYwknuList()) {
           // The role map is rebuilt the same way and is keyed by YwknuPK, which must match the
           // keys built in mappingFromResponseYwknu.
           getYwknuMap().put(ywknu.getComp_id(), ywknu);
       }
   }

    /**
     * GUIをリクエストオブジェクトにマッピングします。
     *
     * @param request リクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // Non-Menu requests are rejected here, before the casts below.
        Assert.isTrue(request instanceof Menu, "リクエストオブジェクトがメニュー情報ではありません");

        // 使える部署情報Mapping
        mappingToRequestBsknu((Menu) request);

        // 使える役割情報Mapping
        mappingToRequestYwknu((Menu) request);

        // The request comes back as the same object, with its department and role collections
        // replaced.
        return request;
    }

    /**
     * 使える部署部分のGUIをリクエストオブジェクトにマッピングします。
     *
     * @param menu メニュー情報
     */
    protected void mappingToRequestBsknu(Menu menu) {

        // 選択済みリストの情報をセット
        Set<Bsknu> bsknuSet = new HashSet<Bsknu>();
        // Only rows in the selected table are written. Unselected rows are discarded, and whatever
        // set the menu held before is replaced.
        for (Bsknu bsknu : getBsknuTargetPanel().getTargetData()) {
            bsknuSet.add(bsknu);
        }
        menu.setBsknus(bsknuSet);
    }

    /**
     * 使える役割部分のGUIをリクエストオブジェクトにマッピングします。
     *
     * @param menu メニュー情報
     */
    protected void mappingToRequestYwknu(Menu menu) {

        // 編集中の内容をコミットする。
        getYwknuTargetPanel().getTargetListTable().commit();

        // 選択済みリストの情報をセット
        Set<Ywknu> ywknuSet = new HashSet<Ywknu>();
        // Because the table was committed just above, an opengflg checkbox that is still being
        // edited is already reflected in the row objects read here.
        for (Ywknu ywknu : getYwknuTargetPanel().getTargetData()) {
            ywknuSet.add(ywknu);
        }
        // Duplicate rows collapse in the HashSet according to Ywknu equality.
        menu.setYwknus(ywknuSet);
    }

    /***************************************************************************
     * GETTER / SETTER
     **************************************************************************/

    /**
     * 部署名プルダウン情報を取得します。
     *
     * @return sybsycdList 部署名プルダウン情報
     */
    public List<Code> getSybsycdList() {
        return sybsycdList;
    }

    /**
     * 部署名プルダウン情報をセットします。
     *
     * @param sybsycdList 部署名プルダウン情報
     */
    public void setSybsycdList(List<Code> sybsycdList) {
        // Replacing this list affects only the next mappingFromResponse call; tables already
        // filled are not rebuilt.
        this.sybsycdList = sybsycdList;
    }

    /**
     * 役割プルダウン情報を取得します。
     *
     * @return yakuwacdList 役割プルダウン情報
     */
    public List<Code> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割プルダウン情報をセットします。
     *
     * @param yakuwacdList 役割プルダウン情報
     */
    public void setYakuwacdList(List<Code> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 使える部署情報格納リストを取得します。
     *
     * @return bsknuList 使える部署情報格納リスト
     */
    public List<Bsknu> getBsknuList() {
        return bsknuList;
    }

    /**
     * 使える部署情報格納リストをセットします。
     *
     * @param bsknuList 使える部署情報格納リスト
     */
    public void setBsknuList(List<Bsknu> bsknuList) {
        // mappingFromResponseBsknu overwrites this on every mapping, and createBsknuMap reads it.
        this.bsknuList = bsknuList;
    }

    /**
     * 使える役割情報格納リストを取得します。
     *
     * @return ywknuList 使える役割情報格納リスト
     */
    public List<Ywknu> getYwknuList() {
        return ywknuList;
    }

    /**
     * 使える役割情報格納リストをセットします。
     *
     * @param ywknuList 使える役割情報格納リスト
     */
    public void setYwknuList(List<Ywknu> ywknuList) {
        this.ywknuList = ywknuList;
    }

    /**
     * 使える部署情報を格納したMapを取得します。
     *
     * @return bsknuMap 使える部署情報を格納したMap
     */
    public Map<BsknuPK, Bsknu> getBsknuMap() {
        return bsknuMap;
    }

    /**
     * 使える部署情報を格納したMapをセットします。
     *
     * @param bsknuMap 使える部署情報を格納したMap
     */
    public void setBsknuMap(Map<BsknuPK, Bsknu> bsknuMap) {
        // createBsknuMap replaces the map as a whole on every mapping, so a map set here lasts
        // only until the next response.
        this.bsknuMap = bsknuMap;
    }

    /**
     * 使える役割情報を格納したMapを取得します。
     *
     * @return ywknuMap 使える役割情報を格納したMap
     */
    public Map<YwknuPK, Ywknu> getYwknuMap() {
        return ywknuMap;
    }

    /**
     * 使える役割情報を格納したMapをセットします。
     *
     * @param ywknuMap 使える役割情報を格納したMap
     */
    public void setYwknuMap(Map<YwknuPK, Ywknu> ywknuMap) {
        this.ywknuMap = ywknuMap;
    }

    /**
     * メニューIDを取得します。
     *
     * @return menuId メニューID
     */
    public Integer getMenuId() {
        return menuId;
    }

    /**
     * メニューIDをセットします。
     *
     * @param menuId メニューID
     */
    public void setMenuId(Integer menuId) {
        // This value is used both as the key part for new rows and as the entry that the change
        // listeners add to the update sets.
        this.menuId = menuId;
    }

    /**
     * 変更開始前のメニューIDを取得します。
     *
     * @return beforeMenuId メニューID
     */
    public Integer getBeforeMenuId() {
        return beforeMenuId;
    }

    /**
     * 変更開始前のメニューIDをセットします。
     *
     * @param beforeMenuId メニューID
     */
    public void setBeforeMenuId(Integer beforeMenuId) {
        // The checkbox focus listener writes this on focus gain, and focusLost reads it when
        // marking the role update set.
        this.beforeMenuId = beforeMenuId;
    }

    /**
     * 更新した可能性のある使える部署情報のIDセットを取得します。
     *
     * @return updateBsknuKeySet 使える部署情報が更新されたメニューIDのセット
     */
    public Set<Integer> getUpdateBsknuKeySet() {
        // The live set is returned, and the department change listener adds to it through this
        // getter.
        return updateBsknuKeySet;
    }

    /**
     * 更新した可能性のある使える部署情報のIDセットをセットします。
     *
     * @param updateBsknuKeySet 使える部署情報が更新されたメニューIDのセット
     */
    public void setUpdateBsknuKeySet(Set<Integer> updateBsknuKeySet) {
        // Listeners add through the getter, so a set passed in here receives all later marks.
        this.updateBsknuKeySet = updateBsknuKeySet;
    }

    /**
     * 更新した可能性のある使える役割情報のIDセットを取得します。
     *
     * @return updateYwknuKeySet 使える役割情報が更新されたメニューIDのセット
     */
    public Set<Integer> getUpdateYwknuKeySet() {
        return updateYwknuKeySet;
    }

    /**
     * 更新した可能性のある使える役割情報のIDセットをセットします。
     *
     * @param updateYwknuKeySet 使える役割情報が更新されたメニューIDのセット
     */
    public void setUpdateYwknuKeySet(Set<Integer> updateYwknuKeySet) {
        // As with the department set, the role change listener and the checkbox focus listener add
        // to whichever set is stored here.
        this.updateYwknuKeySet = updateYwknuKeySet;
    }
}

/*
 * Swing tab panel that lists KkmgUkmuUkrenResponse rows, each with a KsikmkcdComPanel selector,
 * plus a shrsknkn combo box that is shown only in some cases. edit loads the rows and the HYokmk
 * list through KkmgUkmuAppService and keeps them along with the HUnkmk. It also stores one HUkren
 * snapshot per rowid, so later changes can be detected. mappingToKkmgRequest compares what is on
 * screen with that kept state and fills the create, update and delete lists, then sets shrsknkn.
 * isChanged and mappingToRequest both go through it. Every method that reads the kept rows or
 * HUnkmk relies on edit having run first.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuErrorCheckResult;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KsikmkcdComPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.KsikmkcdSelectListener;
import com.belnonex.campus.system.kaike.kkmg.ukmu.app.KkmgUkmuAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
  * <p>
  * 売上連携Panel
  * </p>
  * 
  */
public class KkmgUkmuUkrenPanel extends CPanel implements AbstractHojnUkmuAnyPanel, StateChangeChecker {
    
    private static final long serialVersionUID = 3878656410188306646L;
        
    /**
     * Preferred widths for the table's two columns, applied by index in getUkrenListTable: entry 0
     * goes to the ksnnamR column and entry 1 to the selector column.
     */
    private static final int[] COLSIZE_KIGRP = new int[] {201, 201};
    
    /**
     * Passed as the column argument of the table model's getValueAt. Column 1 is the second column
     * added in getUkrenListTable, whose cell value is the row's KsikmkcdComPanel.
     */
    private static final int KSIKMKCD_PANEL_ROW = 1;
    
    /** 売上連携リスト　 */
    private CTableScrollPane ukrenListScrollPane;

    /** 売上連携リストテーブル　 */
    private CListTable<KkmgUkmuUkrenResponse> ukrenListTable;    

    // ----- UI -----
    /** 上期可決請求金額　 */
    private CItemLabel shrsknknItemLabel;
    
    /** 上期可決請求金額コンボボックス　 */
    private KubunComboBox shrsknknComboBox;    
    
    // ----- フィールド -----
    /** 運営事務メンテナンス収集結果　 */
    private HUnkmk keepHUnkmk;
    
    /** 費用科目リスト　 */
    private List<HYokmk> keepHYokmkList;
    
    /** 売上連携リスト　 */
    private List<KkmgUkmuUkrenResponse> ukrenList;
    
    /** 初期売上連携マップ　 */
    private Map<String, BeanStateChangedChecker<HUkren>> initUkrenMap;
    
    /** 初期上期可決請求金額　 */
    private String initShrsknkn;
    
    /**
     * コンストラクタ
     */
    public KkmgUkmuUkrenPanel() {
        
        // The getters below create each component lazily on first call, so building them here
        // means later calls reuse the same instances.
        initialize();
    }
    
    /**
     * パネル初期化処理
     */
    protected void initialize() {

        // Creating the scroll pane also creates the table, because getUkrenListScrollPane installs
        // getUkrenListTable as its viewport view.
        add(getUkrenListScrollPane());
        add(getShrsknknItemLabel());
        add(getShrsknknComboBox());
    }

    /**
     * 売上連携リストスクロールペインを取得します。
     */
    protected CTableScrollPane getUkrenListScrollPane() {

        // Created once; later calls return the same pane.
        if (ukrenListScrollPane == null) {
            ukrenListScrollPane = new CTableScrollPane();
            ukrenListScrollPane.setBounds(new java.awt.Rectangle(9, 6, 420, 192));
            ukrenListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown and the horizontal one only when the two
            // fixed-width columns overflow, since auto-resize is turned off on the table.
            ukrenListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The table is built here through its own lazy getter, so the pane and the table stay
            // paired.
            ukrenListScrollPane.setViewportView(this.getUkrenListTable());
        }
        return ukrenListScrollPane;
    }
    
    /**
     * 売上連携リストテーブルを取得します。
     */
    @SuppressWarnings("unchecked")
    protected CListTable<KkmgUkmuUkrenResponse> getUkrenListTable() {

        if (ukrenListTable == null) {
            ukrenListTable = new CListTable<KkmgUkmuUkrenResponse>();
            // With auto-resize off, the widths set from COLSIZE_KIGRP below are kept instead of
            // being stretched to the viewport.
            ukrenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ukrenListTable.setAutoResizeColumnWidth(false);
            ukrenListTable.setRowSelectionAllowed(true);
            ukrenListTable.setColumnSelectionAllowed(false);
            // Sorting is disabled because other methods map table row i to getUkrenList().get(i);
            // a sorted view would break that index pairing.
            ukrenListTable.setSortable(false);
            // Column reordering is disabled so that column index KSIKMKCD_PANEL_ROW keeps pointing
            // at the selector column.
            ukrenListTable.getTableHeader().setReorderingAllowed(false);
            ukrenListTable.setTableHeaderHeight(21);
            ukrenListTable.setRowHeight(21);
            
            // 列を追加します。
            ukrenListTable.addItem("kkmgukmu.columnhead.ksnsyocd", "ksnnamR");
            // This column is computed per row: the operator calls getKsikmkcdComPanel, so the cell
            // value is a selector component built from the row data rather than a plain property.
            ukrenListTable
                    .addItem("kkmgukmu.columnhead.kikmk", new DefaultPropertyOperator<KkmgUkmuUkrenResponse>() {
                        public Object getProperty(KkmgUkmuUkrenResponse rowData) {
                            return getKsikmkcdComPanel(rowData);
                        }
                    });
     
            
            // 列幅の設定
            for (int i = 0; i < COLSIZE_KIGRP.length; i++) {
                // Column i gets COLSIZE_KIGRP[i]; both entries are 201, so the two columns fill
                // 402 of the pane's 420 width.
                ukrenListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KIGRP[i]);
            }
        }
        return ukrenListTable;
    }
    
    /**
     * 上期可決請求金額ラベルを取得します。
     */
    protected CItemLabel getShrsknknItemLabel() {
        
        if (shrsknknItemLabel == null) {
            shrsknknItemLabel = new CItemLabel();
            shrsknknItemLabel.setMessage("kkmgukmu.ilabel.shrsknkn");
            shrsknknItemLabel.setLocation(new Point(9, 204));
        }
        
        return shrsknknItemLabel;
    }
    
    /**
     * 上期可決請求金額コンボボックスを取得します。
     */
    protected KubunComboBox getShrsknknComboBox() {
        
        if (shrsknknComboBox == null) {
            shrsknknComboBox = new KubunComboBox();
            // The category is set again below with a filter; this first call sets it without one.
            shrsknknComboBox.setKubunCategory(KubunHojinCategory.SHRSKNKN);
            shrsknknComboBox.setBounds(new java.awt.Rectangle(96, 204, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Index 0 is used by setVisibleShrsknknComboBox to clear the selection when the combo
            // is hidden.
            shrsknknComboBox.setDisplayFirstEmptyItem(true);
            shrsknknComboBox.setName(getShrsknknItemLabel().getText());
            String mappingPropertyName = "shrsknkn";
            // The name of the property this combo maps to; mappingToKkmgRequest passes the combo
            // to SwingUtil.mappingComponentsToRequest with the request's HUnkmk as target.
            shrsknknComboBox.setMappingPropertyName(mappingPropertyName);
            
            // SHRSKNKN_SKN の区分は選択肢から除外する
            Filter<Kubun> filter = new Filter<Kubun>() {
                public boolean accept(Kubun element) {
                    // Compares by getValue, so any Kubun whose value equals SHRSKNKN_SKN's value
                    // is dropped, whatever the instance.
                    if(element.getValue().equals(KubunHojin.SHRSKNKN_SKN.getValue())) {
                        return false;
                    }
                    return true;
                }
            };
            // Resets the category with the filter, so the user cannot pick SHRSKNKN_SKN. That
            // value is only set by mappingToKkmgRequest, and only when the combo is hidden.
            shrsknknComboBox.setKubunCategory(KubunHojinCategory.SHRSKNKN, filter);
        }

        return shrsknknComboBox;
    }    
    
    /**
     * 管理科目選択コンポーネントを取得します。
     *
     * @param response 売上連携データ
     * @return KikmkcdComPanel 管理科目選択コンポーネント
     */
    protected KsikmkcdComPanel getKsikmkcdComPanel(KkmgUkmuUkrenResponse response) {
        
        HKikmk hkikmk = new HKikmk();
        // The selector starts with the row's current codes, copied by matching property names from
        // the response into a fresh HKikmk.
        PropertyUtil.copyProperty(hkikmk, response);
        // 管理科目選択コンポーネントを設定します。
        KsikmkcdComPanel ksikmkcdComPanel = new KsikmkcdComPanel();
        // Reads the kept HUnkmk, so this throws if edit has not set it before the table asks for
        // the cell.
        ksikmkcdComPanel.setKaisyocd(getKeepHUnkmk().getKaisyocd());
        ksikmkcdComPanel.setKsnsyocd(response.getKsnsyocd());
        if (hkikmk != null) {
            ksikmkcdComPanel.setHKikmk(hkikmk);
        }
        // 科目が設定された場合に、発動させるアクションを定義
        ksikmkcdComPanel.addSelectChangeListener(new KsikmkcdSelectListener() {
            public void selectChanged(HKikmk hkikmk) {
                ksikmkcdSelectAction(hkikmk);
            }
        });        
         
        return ksikmkcdComPanel;
    }
    
    /**
     * 元の運営事務マスタの保持インスタンスを取得します。
     * 
     * @return KeepHUnkmk 元の運営事務マスタ
     */
    protected HUnkmk getKeepHUnkmk() { 
        return this.keepHUnkmk; 
    } 

    /**
     * 元の運営事務マスタを設定します。
     * 
     * @param keepHunkmk 元の運営事務マスタ
     */
    protected void setKeepHUnkmk(HUnkmk keepHunkmk) { 
        this.keepHUnkmk = keepHunkmk;
    }  
    
    /**
     * 費用科目リストインスタンスを取得します。
     * 
     * @return 費用科目リスト
     */
    protected List<HYokmk> getKeepHYokmkList() { 
        return this.keepHYokmkList; 
    } 

    /**
     * 費用科目リストインスタンスを設定します。
     * 
     * @param hyokmkList 費用科目リスト
     */
    protected void setKeepHYokmkList(List<HYokmk> hyokmkList) { 
        this.keepHYokmkList = hyokmkList;
    }      
    
    /**
     * 売上連携リストインスタンスを取得します。
     * 
     * @return 売上連携リスト
     */
    protected List<KkmgUkmuUkrenResponse> getUkrenList() { 
        return this.ukrenList; 
    } 

    /**
     * 売上連携リストインスタンスを設定します。
     * 
     * @param ukrenList 売上連携リスト
     */
    protected void setUkrenList(List<KkmgUkmuUkrenResponse> ukrenList) { 
        this.ukrenList = ukrenList;
    } 
    
    /**
     * 初期売上連携マップを取得します。
     * 
     * @return initUkrenMap 初期売上連携マップ
     */
    protected Map<String, BeanStateChangedChecker<HUkren>> getInitUkrenMap() {
        return initUkrenMap;
    }

    /**
     * 初期売上連携マップを設定します。
     * 
     * @param initUkrenMap 初期売上連携マップ
     */
    protected void setInitUkrenMap(Map<String, BeanStateChangedChecker<HUkren>> initUkrenMap) {
        this.initUkrenMap = initUkrenMap;
    }
    
    /**
     * アプリケーションサービスを取得します。
     * 
     * @return 会計業務アプリケーションサービス
     */
    protected KkmgUkmuAppService getKkmgUkmuAppService() {
        // Looked up from the registry on every call; nothing is cached in this panel.
        return (KkmgUkmuAppService)ApplicationServiceRegistry.getServiceObject(KkmgUkmuAppService.class);
    }
    
    /**
     * 管理科目が選択されたときのアクション
     * 
     * @param hkikmk 選択された管理科目
     */
    protected void ksikmkcdSelectAction(HKikmk hkikmk) {
        
        // 管理主体
        KkmgUkmuUkrenResponse ukrenRes = getUkrenList().get(getUkrenListTable().getSelectedRow());
        // The response is taken by the table's selected row index. For rows whose ksnsyokn is not
        // KSNSYOKN_SKN, the combo's visibility is left as it is.
        if (!KubunHojin.KSNSYOKN_SKN.valueEquals(ukrenRes.getKsnsyokn())) {
            // 協賛以外の場合は何もしない
            return;
        }
        
        // 費用科目と一致する管理科目がある場合は、「上期可決請求金額」を表示する
        setVisibleShrsknknComboBox(hasSknjks());
    } 
    
    /**
     * 上期可決請求金額コンボボックスの表示可能状態を設定する。
     * 
     * @param visible 表示可否
     */
    protected void setVisibleShrsknknComboBox(boolean visible) {
        
        // Label, combo and the combo's input-required flag move together, so a hidden combo is
        // never required.
        getShrsknknItemLabel().setVisible(visible);
        getShrsknknComboBox().setVisible(visible);
        getShrsknknComboBox().setInputRequired(visible);
        if (!visible) {
            // Clearing the selection on hide stops a stale choice from being mapped later.
            getShrsknknComboBox().setSelectedIndex(0);
        }        
    }
    
    /**
     * 管理科目選択コンポーネントに入力があるかを返します。
     * 
     * @param ksikmkcdComPanel 管理科目選択コンポーネント
     * @return boolean 入力有無
     */
    protected boolean isInputedHKikmk(KsikmkcdComPanel ksikmkcdComPanel) {
        // A selector counts as filled only when it has an HKikmk whose bukeiCd is non-empty. Other
        // codes alone do not count.
        if (ksikmkcdComPanel.getHKikmk() == null) {
            return false;
        }
        return StringUtil.notEmpty(ksikmkcdComPanel.getHKikmk().getBukeiCd());
    }
    
    /**
     * 上期可決請求金額の初期値を取得します。
     * 
     * @return 上期可決請求金額
     */
    protected String getInitShrsknkn() {
        return initShrsknkn;
    }

    /**
     * 上期可決請求金額の初期値を設定します。
     * 
     * @param initShrsknkn 設定する 上期可決請求金額
     */
    protected void setInitShrsknkn(String initShrsknkn) {
        this.initShrsknkn = initShrsknkn;
    }
    
    /**
     * 売上連携エンティティを作成します。
     * 
     * @param response 売上連携レスポンス
     * @return 売上連携エンティティ
     */
    protected HUkren createHUkren(KkmgUkmuUkrenResponse response) {
        // Builds the HUkren from the response itself. edit uses this to take the initial snapshot
        // that later changes are compared against.
        return createHUkrenValue(response, response);
    }
    
    /**
     * 売上連携エンティティを作成します。
     * 
     * @param response 売上連携レスポンス
     * @param ksikmkcdComPanel  管理科目選択コンポーネント
     * @return 売上連携エンティティ
     */
    protected HUkren createHUkren(KkmgUkmuUkrenResponse response, KsikmkcdComPanel ksikmkcdComPanel) {
        // Builds the HUkren from the selector's current HKikmk, giving the on-screen state to
        // compare with the snapshot.
        return createHUkrenValue(response, ksikmkcdComPanel.getHKikmk());
    }
    
    /**
     * 売上連携エンティティを作成します。
     * 
     * @param response 売上連携レスポンス
     * @param ksikmkcdObj 管理科目
     * @return 売上連携エンティティ
     */
    protected HUkren createHUkrenValue(KkmgUkmuUkrenResponse response, Object ksikmkcdObj) {
        // Both overloads end here. The Object parameter lets the nine codes be read by property
        // name from either a response or an HKikmk.
        HUkren hukren = new HUkren();
        hukren.setKaisyocd(getKeepHUnkmk().getKaisyocd());
        hukren.setUnkamkcd(getKeepHUnkmk().getUnkamkcd());
        // With a null source, the code fields stay unset, but updateno and rowid are still copied.
        // A delete entry therefore still carries its rowid.
        if (ksikmkcdObj != null) {
            hukren.setKsnsyocd((String) PropertyUtil.getProperty(ksikmkcdObj, "ksnsyocd", String.class));
            hukren.setBukeiCd((String) PropertyUtil.getProperty(ksikmkcdObj, "bukeiCd", String.class));
            hukren.setSyokeicd((String) PropertyUtil.getProperty(ksikmkcdObj, "syokeicd", String.class));
            hukren.setDaikmkcd((String) PropertyUtil.getProperty(ksikmkcdObj, "daikmkcd", String.class));
            hukren.setCyukmkcd((String) PropertyUtil.getProperty(ksikmkcdObj, "cyukmkcd", String.class));
            hukren.setSyokmkcd((String) PropertyUtil.getProperty(ksikmkcdObj, "syokmkcd", String.class));
            hukren.setUtiwk1cd((String) PropertyUtil.getProperty(ksikmkcdObj, "utiwk1cd", String.class));
            hukren.setUtiwk2cd((String) PropertyUtil.getProperty(ksikmkcdObj, "utiwk2cd", String.class));
            hukren.setUtiwk3cd((String) PropertyUtil.getProperty(ksikmkcdObj, "utiwk3cd", String.class));
        }
        // updateno and rowid always come from the response, never from the selector.
        hukren.setUpdateno(response.getUpdateno());
        hukren.setRowid(response.getRowid());
        return hukren;
    } 
    
    /**
     * 入力された管理科目が費用科目と一致するかを判定します。
     * 
     * @param hkikmk 管理科目
     * @return 判定結果
     */
    protected boolean isEqualKsikmkcd(HKikmk hkikmk) {
        
        // Returns false when no HKikmk is given or no HYokmk list is kept.
        if (hkikmk != null && getKeepHYokmkList() != null) {
            for (HYokmk hyokmk : getKeepHYokmkList()) {
    
                // A fresh EqualsBuilder per HYokmk compares all nine codes null-safely. For
                // example, if every code matches except utiwk3cd, that HYokmk is not a match and
                // the loop moves on.
                EqualsBuilder eb = new EqualsBuilder();
                eb.append(hyokmk.getKsnsyocd(), hkikmk.getKsnsyocd());
                eb.append(hyokmk.getBukeiCd(), hkikmk.getBukeiCd());
                eb.append(hyokmk.getSyokeicd(), hkikmk.getSyokeicd());
                eb.append(hyokmk.getDaikmkcd(), hkikmk.getDaikmkcd());
                eb.append(hyokmk.getCyukmkcd(), hkikmk.getCyukmkcd());
                eb.append(hyokmk.getSyokmkcd(), hkikmk.getSyokmkcd());
                eb.append(hyokmk.getUtiwk1cd(), hkikmk.getUtiwk1cd());
                eb.append(hyokmk.getUtiwk2cd(), hkikmk.getUtiwk2cd());
                eb.append(hyokmk.getUtiwk3cd(), hkikmk.getUtiwk3cd());
                if(eb.isEquals()) {
                    // 1つでも一致する場合は、trueを返す
                    return true;
                }
            }
        }
        return false;        
    } 
   
    /**
     * KkmgUkmuMappingRequestへのマッピングを行います。
     * 
     * @param request リクエストデータ
     * @return 会計業務メンテナンス共通リクエスト
     */
    protected KkmgUkmuMappingRequest mappingToKkmgRequest(KkmgUkmuMappingRequest request) {

        // Set only by rows whose ksnsyokn is KSNSYOKN_SKN. It decides below how shrsknkn is
        // filled.
        boolean isInputKsikmkcd = false;
        
        // --------------------------
        // リクエストに売上連携情報を詰め込む
        // --------------------------
        for (int i = 0; i < getUkrenList().size(); i++) {
            
            // ----- 変数定義 -----
            KkmgUkmuUkrenResponse res = getUkrenList().get(i);
            // Row i of getUkrenList and row i of the model are paired by index; sorting is off, so
            // they stay aligned.
            KsikmkcdComPanel ksikmkcdComPanel = (KsikmkcdComPanel) getUkrenListTable().getModel().getValueAt(i, KSIKMKCD_PANEL_ROW);
            
            // 管理科目選択が1件でも入力されている場合で、且つ管理主体が「協賛」の場合   
            if (KubunHojin.KSNSYOKN_SKN.valueEquals(res.getKsnsyokn())) {
                // OR-accumulated, so one filled KSNSYOKN_SKN row is enough to make this true.
                isInputKsikmkcd |= isInputedHKikmk(ksikmkcdComPanel);
            }
            
            // Built before the branch so that create, update and delete all use the same entity.
            HUkren hukren = createHUkren(res, ksikmkcdComPanel);
            
            // ----- 処理分け -----
            if (isInputedHKikmk(ksikmkcdComPanel)) {
                // 管理科目が入力されている場合は、更新/追加
                if (StringUtil.isEmpty(res.getRowid())) {
                    // An empty rowid means the row has no stored record yet, so a filled selector
                    // creates one.
                    request.getCreateList().add(hukren);
                } else {
                    // 変更された場合のみ更新
                    BeanStateChangedChecker<HUkren> beanChecker = getInitUkrenMap().get(res.getRowid());
                    // Compared with the snapshot taken in edit under the same rowid. An unchanged
                    // row adds nothing to the request.
                    if (beanChecker.isChanged(hukren)) {
                        request.getUpdateList().add(hukren);
                    }
                }
            } else {
                // 管理科目が入力されていない場合
                if (StringUtil.notEmpty(res.getRowid())) {
                    // A stored row whose selector was cleared becomes a delete. A row with neither
                    // a rowid nor input is skipped.
                    request.getDeleteList().add(hukren);
                }
            }
        }
        
        // ----- 上期可決請求金額の割当て -----
        if (isInputKsikmkcd) {
            // The combo is visible only when some KSNSYOKN_SKN row matches an HYokmk, so the
            // user's choice applies only in that case.
            if (getShrsknknComboBox().isVisible()) {
                // 選択項目コンボボックスが表示されている場合は、内容をセットする
                Component[] compList = new Component[]{getShrsknknComboBox()};
                // Writes the combo's selection into the HUnkmk through the combo's mapping
                // property.
                SwingUtil.mappingComponentsToRequest(request.getHUnkmk(), compList);          
            } else {
                // 選択項目コンボボックスが表示されていない、かつ管理科目入力で且つ
                // 管理主体が「協賛」の場合は、「上期可決請求金額」に「可決」を設定する
                request.getHUnkmk().setShrsknkn(KubunHojin.SHRSKNKN_SKN.getValue());
            }         
        } else {
            // 管理科目が入力されていない場合は、「上期可決請求金額」に空を設定する
            request.getHUnkmk().setShrsknkn(null);
        }
        
        return request;
    }
    
    // -------------------------------------------------------
    // Callback methods
    // -------------------------------------------------------   
    /**
     * {@inheritDoc}
     */
    public String getTabName() {
        // The tab title comes from the message key, not from a fixed string.
        return MessageManager.getMessage("kkmgukmu.ptitle.ukreninfo");
    }

    /**
     * {@inheritDoc}
     */
    public void edit(HUnkmk hKikik) {
        // 画面表示用に運営事務マスタの内容を保持する
        setKeepHUnkmk(hKikik);
        // 条件に合ったデータをDBより収集する
        KkmgUkmuUkrenRequest request = new KkmgUkmuUkrenRequest();
        // Rows are fetched by kaisyocd and unkamkcd of the given HUnkmk.
        request.setKaisyocd(hKikik.getKaisyocd());
        request.setUnkamkcd(hKikik.getUnkamkcd());
        List<KkmgUkmuUkrenResponse> responseList = getKkmgUkmuAppService().findKkmgUkmuUkrenList(request);
        // 画面表示用に費用科目リストを保持する
        List<HYokmk> hyokmkList = getKkmgUkmuAppService().findHYokmkList(hKikik);
        // Kept for isEqualKsikmkcd, which decides whether the shrsknkn combo is shown.
        setKeepHYokmkList(hyokmkList);
        // 取得したレスポンスをセットします。
        getUkrenListTable().setDataList(responseList);
        // 取得したレスポンスを保持します。
        setUkrenList(responseList);
        
        // ----- 上期可決請求金額の編集 -----
        if (hasSknjks()) {
            // 費用科目と一致する管理科目がある場合は上期可決請求金額を表示し、DBから取得した該当の値を設定する
            setVisibleShrsknknComboBox(true);
            // Set only after the combo is made visible; on the hidden branch,
            // setVisibleShrsknknComboBox clears it instead.
            getShrsknknComboBox().setSelectedKubun(hKikik.getShrsknkn());
        } else {
            // 一致する管理科目がない場合は、上期可決請求金額を表示しない
            setVisibleShrsknknComboBox(false);
        }
        
        // ----- 初期値の保持 -----
        // 上期可決請求金額コンポーネントの初期値を設定します。
        setInitShrsknkn(hKikik.getShrsknkn());
        // 初期売上連携マップを設定します。
        setInitUkrenMap(new HashMap<String, BeanStateChangedChecker<HUkren>>());
        
        // 初期値マップを組み立てていきます。
        for (KkmgUkmuUkrenResponse res : responseList) {
            // Keyed by rowid. Rows with an empty rowid share one key, but mappingToKkmgRequest
            // only looks up rows that have a rowid.
            getInitUkrenMap().put(res.getRowid(), new BeanStateChangedChecker<HUkren>(createHUkren(res)));
        }        
    }

    /**
     * テーブルを精査して、 指定されている管理科目に対して、費用科目マスタに同一キーが登録されている場合、trueを返します。
     * 
     * @return true：費用科目マスタに登録されている場合 false：登録されていない場合
     */
    protected boolean hasSknjks() {

        // 全管理科目を精査していく
        for (int i = 0; i < getUkrenList().size(); i++) {
            // Rows are scanned in order, and the method returns at the first KSNSYOKN_SKN row
            // whose selector matches an HYokmk.
            KkmgUkmuUkrenResponse res = getUkrenList().get(i);
            // 主体協賛の場合のみ処理対象とする
            if (KubunHojin.KSNSYOKN_SKN.valueEquals(res.getKsnsyokn())) {
                // The selector is read back from the model, so the result reflects what is
                // currently chosen on screen.
                KsikmkcdComPanel ksikmkcdComPanel = (KsikmkcdComPanel) getUkrenListTable().getModel().getValueAt(i,
                        KSIKMKCD_PANEL_ROW);
                if (isEqualKsikmkcd(ksikmkcdComPanel.getHKikmk())) {
                    return true;
                }
            }
        }
        return false;
    }    
    
    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {

        // Computed by running the same mapping used for saving on a throwaway request and checking
        // what it produced.
        boolean result = false;
        // 画面のレイアウト情報をRequestに詰め込む
        KkmgUkmuMappingRequest request = new KkmgUkmuMappingRequest();
        // The request wraps the kept HUnkmk itself, and mappingToKkmgRequest writes shrsknkn into
        // it.
        request.setHUnkmk(getKeepHUnkmk());
        request = mappingToKkmgRequest(request);
        // Any create, update or delete entry means the rows differ from what edit loaded.
        if (request.getCreateList().size() > 0 || request.getUpdateList().size() > 0 || request.getDeleteList().size() > 0) {
            result |= true;
        }
        // The value mapped into the request is compared with the shrsknkn kept in edit, so the
        // combo counts as a change on its own.
        if (!StringUtil.equals(false, getInitShrsknkn(), request.getHUnkmk().getShrsknkn())) {
            result |= true;
        }
        
        return result;
    }   
    
    /**
     * {@inheritDoc}
     */
    public List<HojnUkmuErrorCheckResult> existCheck(HojnUkmuMappingRequest request) {
        // The list is empty when no denpyo count is found and has one entry otherwise.
        List<HojnUkmuErrorCheckResult> resultList = new ArrayList<HojnUkmuErrorCheckResult>();
        
        // 会計業務伝票数の取得
        if (getKkmgUkmuAppService().findKkmgUkmuDenpyoCount(request) > 0) {
            // 伝票が存在する場合はエラー結果を作成する
            HojnUkmuErrorCheckResult errResult = new HojnUkmuErrorCheckResult();
            // Only the message is set on the result; no other field is filled.
            errResult.setErrmsg(MessageManager.getMessage("kkmgukmu.msg.existDenpyo"));
            resultList.add(errResult);
        }        
        
        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public void mappingToRequest(HojnUkmuMappingRequest request) {
        
        // The request for SYSTEM_KK is created once and reused, so repeated calls add to the same
        // create, update and delete lists.
        if (!request.getOriginalMap().containsKey(KubunCommon.SYSTEM_KK.getValue())) {
            KkmgUkmuMappingRequest mappingRequest = new KkmgUkmuMappingRequest();
            mappingRequest.setHUnkmk(getKeepHUnkmk());
            // The new request starts from the kept HUnkmk, the same instance the mapping then
            // writes shrsknkn into.
            request.getOriginalMap().put(KubunCommon.SYSTEM_KK.getValue(), mappingRequest);            
        }
        // DTO変換                
        mappingToKkmgRequest((KkmgUkmuMappingRequest) request.getOriginalMap().get(KubunCommon.SYSTEM_KK.getValue()));
        
    }
}

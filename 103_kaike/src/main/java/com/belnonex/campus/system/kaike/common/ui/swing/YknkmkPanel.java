/*
 * A Swing panel with two combo boxes and a multi-select list, laid out at fixed positions. Any
 * item event on the first combo box runs a findYokinKamokList lookup keyed by the stored kaisyocd,
 * kaikenen and shrsknkns and by the selected HKikmk's ksnsyocd. The results fill the list and
 * every row is then selected. buildList, or one of its two setters, has to run first so the combo
 * box has items and the lookup keys are set. mappingToRequest copies the mapped component values
 * into a request and adds the merged unkamkcd codes of the selected rows.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CList;
import com.belnonex.campus.framework.ui.swing.component.CListScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.YknkmkComAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ScrollPaneConstants;

/**
 * 預金科目パネル<br>
 * 
 */
public class YknkmkPanel extends CPanel implements RequestMapper {
    private static final long serialVersionUID = -6984190109516881157L;

    private CItemLabel ksnsyocdItemLabel = null;

    private KsnsyocdComboBox ksnsyocdComboBox = null;

    private CItemLabel ksigrpcdItemLabel = null;

    private CodeComboBox ksigrpcdComboBox = null;

    private CItemLabel yknkmkItemLabel = null;

    private CListScrollPane yknkmkListScrollPane = null;

    /**
     * Set only through buildList and sent unchanged with every lookup request.
     */
    private String kaisyocd;

    private Integer kaikenen;

    /**
     * Sent with every lookup request; it is null when the no-argument constructor is used.
     */
    private String[] shrsknkns;

    public YknkmkPanel() {
        this(null);
    }

    /**
     * コンストラクタ<br>
     * 
     * @param shrsknkns 預金科目検索の条件として渡す値
     */
    public YknkmkPanel(String[] shrsknkns) {
        this.shrsknkns = shrsknkns;
        initialize();
    }

    protected void initialize() {
        // Labels sit at x=0 and their inputs at x=87, on rows y=0, 27 and 54; the list is 79 high,
        // so it ends at 54+79=133, the panel height.
        this.setSize(new Dimension(288, 133));
        this.add(getKsnsyocdItemLabel());
        this.add(getKsnsyocdComboBox());
        this.add(getKsigrpcdItemLabel());
        this.add(getKsigrpcdComboBox());
        this.add(getYknkmkItemLabel());
        this.add(getYknkmkListScrollPane());
    }

    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setMessage("yknkmkpanel.ilabel.ksnsyocd");
            ksnsyocdItemLabel.setLocation(new Point(0, 0));
        }
        return ksnsyocdItemLabel;
    }

    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();
            ksnsyocdComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            ksnsyocdComboBox.setInputRequired(true);
            // The label's text becomes the component name, so the label getter builds the label
            // first if needed.
            ksnsyocdComboBox.setName(this.getKsnsyocdItemLabel().getText());

            // The listener does not filter on state, so a change of selection fires both a
            // deselect and a select event and can run the lookup twice.
            ksnsyocdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    ksnsyocdChangedAction();
                }
            });
        }
        return ksnsyocdComboBox;
    }

    protected CItemLabel getKsigrpcdItemLabel() {
        if (ksigrpcdItemLabel == null) {
            ksigrpcdItemLabel = new CItemLabel();
            ksigrpcdItemLabel.setMessage("yknkmkpanel.ilabel.ksigrpcd");
            ksigrpcdItemLabel.setLocation(new Point(0, 27));
        }
        return ksigrpcdItemLabel;
    }

    protected CodeComboBox getKsigrpcdComboBox() {
        if (ksigrpcdComboBox == null) {
            ksigrpcdComboBox = new CodeComboBox();
            ksigrpcdComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksigrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            ksigrpcdComboBox.setMappingPropertyName("ksigrpcd");
            ksigrpcdComboBox.setInputRequired(true);
            ksigrpcdComboBox.setName(this.getKsigrpcdItemLabel().getText());
        }
        return ksigrpcdComboBox;
    }

    protected CItemLabel getYknkmkItemLabel() {
        if (yknkmkItemLabel == null) {
            yknkmkItemLabel = new CItemLabel();
            yknkmkItemLabel.setMessage("yknkmkpanel.ilabel.yknkmkcd");
            yknkmkItemLabel.setLocation(new Point(0, 54));
        }
        return yknkmkItemLabel;
    }

    protected CListScrollPane getYknkmkListScrollPane() {
        if (yknkmkListScrollPane == null) {
            yknkmkListScrollPane = new CListScrollPane();
            yknkmkListScrollPane.setBounds(new Rectangle(87, 54, 201, 79));
            yknkmkListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            yknkmkListScrollPane.setName(this.getYknkmkItemLabel().getText());
            yknkmkListScrollPane.setInputRequired(true);
            // Mapping names used for the list: the list maps to ksikmkcdList and each item to its
            // ksikmkcd property.
            yknkmkListScrollPane.setMappingPropertyName("ksikmkcdList");
            yknkmkListScrollPane.setMappingToItemPropertyName("ksikmkcd");
        }
        return yknkmkListScrollPane;
    }

    /**
     * ksnsyocdComboBoxのイベント処理<br>
     * 
     */
    protected void ksnsyocdChangedAction() {
        // Starting from an empty list means that with no input chosen the list is emptied rather
        // than keeping the previous rows.
        List<FindYokinKamokResponse> dataList = new ArrayList<FindYokinKamokResponse>();
        if (this.getKsnsyocdComboBox().isInputed()) {
            FindYokinKamokRequest request = new FindYokinKamokRequest();
            request.setKaisyocd(kaisyocd);
            request.setKaikenen(kaikenen);
            request.setShrsknkns(shrsknkns);
            // The cast requires the selected bean to be an HKikmk.
            request.setKsnsyocd(((HKikmk) this.getKsnsyocdComboBox().getSelectedBean()).getKsnsyocd());
            dataList = getYknkmkComAppService().findYokinKamokList(request);
        }
        getYknkmkListScrollPane().setListData(dataList.toArray());

        // After each reload the whole list is selected, so by default every returned row counts.
        selectAllYknkmk();
    }

    /**
     * 金融機関コンボボックスにbeanListを設定する<br>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     */
    public void buildList(String kaisyocd, Integer kaikenen) {
        // The keys are stored before the combo box is rebuilt, so a lookup fired by a selection
        // change during the rebuild already uses the new keys.
        this.kaisyocd = kaisyocd;
        this.kaikenen = kaikenen;
        this.getKsnsyocdComboBox().buildList(kaisyocd, kaikenen);
    }

    /**
     * Each setter rebuilds with the other stored key; calling setKaisyocd before any kaikenen has
     * been set passes a null kaikenen.
     */
    public void setKaisyocd(String kaisyocd) {
        this.buildList(kaisyocd, kaikenen);
    }

    public void setKaikenen(Integer kaikenen) {
        this.buildList(kaisyocd, kaikenen);
    }

    /**
     * 預金科目リストのアイテムを全選択する<br>
     * 
     */
    protected void selectAllYknkmk() {
        int size = getYknkmkListScrollPane().getCList().getModel().getSize();

        // The guard skips an empty list; for 3 rows it selects the interval 0..2.
        if (size > 0) {
            getYknkmkListScrollPane().getCList().setSelectionInterval(0, size - 1);
        }
    }

    protected YknkmkComAppService getYknkmkComAppService() {
        // The service is fetched from the registry on every call and is not cached.
        return (YknkmkComAppService) ApplicationServiceRegistry.getServiceObject(YknkmkComAppService.class);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        CList clist = getYknkmkListScrollPane().getCList();

        // Because a set is used, codes are de-duplicated across rows: rows holding [A,B] and [B,C]
        // give A, B and C, in no defined order.
        Set<String> unkamkcdSet = new HashSet<String>();
        for (Object data : clist.getSelectedValues()) {
            unkamkcdSet.addAll(((FindYokinKamokResponse) data).getUnkamkcdList());
        }
        // This runs after the component mapping, so unkamkcdList always holds the merged codes of
        // the current selection.
        PropertyUtil.setProperty(request, "unkamkcdList", new ArrayList<String>(unkamkcdSet));

        return request;
    }

    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());
        // Any rows that remain after the clear are reselected, so the list goes back to the
        // all-selected default.
        selectAllYknkmk();
    }
}

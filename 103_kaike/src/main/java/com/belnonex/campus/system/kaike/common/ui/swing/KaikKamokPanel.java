/*
 * Builds a composite Swing panel for picking account items: a ksnsyocd combo, a kmklvlkn level
 * combo with a lvhnstkn combo beside it, and a scrollable list of KamokInfo rows. The panel
 * registers itself as item listener on all three combos, so any change runs buildList. buildList
 * queries KaikKamokComAppService only once kaisyocd and kaikenen have been set from outside and
 * both of the first two combos have a value; otherwise it empties the list. Every rebuild ends by
 * selecting all rows, so the default is every account item.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CListScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.KaikKamokComAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ScrollPaneConstants;

/**
 * 科目コンポーネント（コンポジットコンポーネント）
 */
public class KaikKamokPanel extends CPanel implements ItemListener {

    private static final long serialVersionUID = -3974132880902113030L;

    private CItemLabel ksnsyocdItemLabel;
    private KsnsyocdComboBox ksnsyocdComboBox;
    private CItemLabel kmklvlknItemLabel;
    private KubunComboBox kmklvlknComboBox;
    private KubunComboBox lvhnstknComboBox;
    private CItemLabel kikmkItemLabel;
    private CListScrollPane kikmkListScrollPane;

    /**
     * Context set only through setKaisyocd and setKaikenen; while kaisyocd is empty or kaikenen is
     * null, buildList leaves the list empty.
     */
    private String kaisyocd;
    private Integer kaikenen;

    /**
     * コンストラクタ.
     */
    public KaikKamokPanel() {
        initialize();
    }

    /**
     * 初期設定を行います。
     */
    protected void initialize() {
        // 288 x 133 matches the list pane: x 87 + width 201 = 288, and y 54 + height 79 = 133.
        setSize(new Dimension(288, 133));
        add(getKsnsyocdItemLabel());
        add(getKsnsyocdComboBox());
        add(getKmklvlknItemLabel());
        add(getKmklvlknComboBox());
        add(getLvhnstknComboBox());
        add(getKikmkItemLabel());
        add(getKikmkListScrollPane());
    }

    /**
     * Each getter builds its component once and caches it in the field, so later calls, including
     * the setName calls that read label text, get the same instance.
     */
    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setLocation(new Point(0, 0));
            ksnsyocdItemLabel.setMessage("kaikkamokpanel.ilabel.ksnsyocd");
        }
        return ksnsyocdItemLabel;
    }

    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();
            ksnsyocdComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The combo's name is the label's resolved text, which serves as its display name.
            ksnsyocdComboBox.setName(getKsnsyocdItemLabel().getText());
            ksnsyocdComboBox.setInputRequired(true);
            // With this panel as listener, every ksnsyocd selection change rebuilds the list
            // through itemStateChanged.
            ksnsyocdComboBox.addItemListener(this);
        }
        return ksnsyocdComboBox;
    }

    protected CItemLabel getKmklvlknItemLabel() {
        if (kmklvlknItemLabel == null) {
            kmklvlknItemLabel = new CItemLabel();
            kmklvlknItemLabel.setLocation(new Point(0, 27));
            kmklvlknItemLabel.setMessage("kaikkamokpanel.ilabel.kmklvlkn");
        }
        return kmklvlknItemLabel;
    }

    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            kmklvlknComboBox = new KubunComboBox();
            kmklvlknComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kmklvlknComboBox.setName(getKmklvlknItemLabel().getText());
            kmklvlknComboBox.setInputRequired(true);
            // Keeps only level kubuns whose value is not below KMKLVLKN_SYOKMK; the values are
            // compared as Strings, character by character.
            kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                @Override
                public boolean accept(final Kubun obj) {
                    return KubunHojin.KMKLVLKN_SYOKMK.getValue().compareTo(obj.getValue()) <= 0;
                }
            });
            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknComboBox.addItemListener(this);
        }
        return kmklvlknComboBox;
    }

    protected KubunComboBox getLvhnstknComboBox() {
        if (lvhnstknComboBox == null) {
            lvhnstknComboBox = new KubunComboBox();
            // This combo has no label of its own: it sits on the level row at x 190, and with
            // width 98 its right edge is 288, flush with the panel.
            lvhnstknComboBox.setBounds(new Rectangle(190, 27, 98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lvhnstknComboBox.setDisplayFirstEmptyItem(true);
            lvhnstknComboBox.setKubunCategory(KubunHojinCategory.LVHNSTKN);
            lvhnstknComboBox.setMappingPropertyName("lvhnstkn");
            // The default selection is made before the listener is attached, so it does not
            // trigger buildList.
            lvhnstknComboBox.setSelectedKubun(KubunHojin.LVHNSTKN_IKASAI);
            lvhnstknComboBox.addItemListener(this);
            // The name comes straight from the message key because there is no item label to copy
            // it from.
            lvhnstknComboBox.setName(MessageManager.getMessage("kaikkamokpanel.ilabel.lvhnstkn"));
        }
        return lvhnstknComboBox;
    }

    protected CItemLabel getKikmkItemLabel() {
        if (kikmkItemLabel == null) {
            kikmkItemLabel = new CItemLabel();
            kikmkItemLabel.setLocation(new Point(0, 54));
            kikmkItemLabel.setMessage("kaikkamokpanel.ilabel.kikmk");
        }
        return kikmkItemLabel;
    }

    protected CListScrollPane getKikmkListScrollPane() {
        if (kikmkListScrollPane == null) {
            kikmkListScrollPane = new CListScrollPane();
            kikmkListScrollPane.setBounds(new Rectangle(87, 54, 201, 79));
            kikmkListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kikmkListScrollPane.setName(getKikmkItemLabel().getText());
            // Required, so verification can fail when no row is selected.
            kikmkListScrollPane.setInputRequired(true);
            // The list maps to the property kamokInfoList, and each item maps through its value
            // property.
            kikmkListScrollPane.setMappingPropertyName("kamokInfoList");
            kikmkListScrollPane.setMappingToItemPropertyName("value");
        }
        return kikmkListScrollPane;
    }

    /*
     * --- 外部提供メソッド ---
     */
    public void addItemListenerToKsnsyocdComboBox(final ItemListener listener) {
        getKsnsyocdComboBox().addItemListener(listener);
    }

    /**
     * Stores the value for buildList and passes it to the ksnsyocd combo; the list is not rebuilt
     * by this call.
     */
    public void setKaisyocd(final String kaisyocd) {
        this.kaisyocd = kaisyocd;
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
    }

    public void setKaikenen(final Integer kaikenen) {
        this.kaikenen = kaikenen;
        getKsnsyocdComboBox().setKaikenen(kaikenen);
    }

    /**
     * Returns null when the ksnsyocd combo has no value; otherwise the selected bean is cast to
     * HKikmk, so that combo must hold HKikmk beans.
     */
    public String getSelectedZankrkkn() {
        String zankrkkn = null;
        if (getKsnsyocdComboBox().isInputed()) {
            zankrkkn = ((HKikmk) getKsnsyocdComboBox().getSelectedBean()).getZankrkkn();
        }
        return zankrkkn;
    }

    @Override
    public void clear() {
        // Any item events these resets fire reach itemStateChanged and rebuild the list; selecting
        // all runs last so whatever list remains is fully selected.
        getKsnsyocdComboBox().clear();
        getKmklvlknComboBox().clear();
        getLvhnstknComboBox().setSelectedKubun(KubunHojin.LVHNSTKN_IKASAI);
        selectAllKikmkListItem();
    }

    /*
     * --- 内部処理メソッド ---
     */
    protected void buildList() {
        // The list starts empty, so when the criteria are incomplete the pane gets an empty array
        // and earlier results disappear.
        List<SimpleBeanListItem<KamokInfo>> list = null;
        list = new ArrayList<SimpleBeanListItem<KamokInfo>>();

        // All four conditions must hold. Because &= does not short-circuit, isInputed is still
        // called on both combos even after an earlier check fails, for example when kaisyocd is
        // empty.
        boolean isFind = true;
        isFind &= StringUtil.notEmpty(kaisyocd);
        isFind &= kaikenen != null;
        isFind &= getKsnsyocdComboBox().isInputed();
        isFind &= getKmklvlknComboBox().isInputed();

        if (isFind) {
            // The query takes the ksnsyocd of the selected HKikmk bean plus the values of the
            // selected level and lvhnstkn kubuns.
            final List<KamokInfo> responseList = getKaikKamokComAppService().findKamokInfoList(kaisyocd, kaikenen,
                    ((HKikmk) getKsnsyocdComboBox().getSelectedBean()).getKsnsyocd(),
                    getKmklvlknComboBox().getSelectedKubun().getValue(),
                    getLvhnstknComboBox().getSelectedKubun().getValue());
            for (KamokInfo response : responseList) {
                // Each KamokInfo is wrapped with its getKsinamR text as the display label.
                list.add(new SimpleBeanListItem(response, response.getKsinamR()));
            }
        }
        // setListData replaces the whole contents, so nothing from the previous query remains.
        getKikmkListScrollPane().setListData(list.toArray());
        selectAllKikmkListItem();
    }

    protected void selectAllKikmkListItem() {
        // For example, a model size of 3 selects indices 0 to 2; with size 0 no selection call is
        // made.
        final int size = getKikmkListScrollPane().getCList().getModel().getSize();
        if (size > 0) {
            getKikmkListScrollPane().getCList().setSelectionInterval(0, size - 1);
        }
    }

    /**
     * The service is looked up in the registry on every call, not cached.
     */
    protected KaikKamokComAppService getKaikKamokComAppService() {
        return ApplicationServiceRegistry.getServiceObject(KaikKamokComAppService.class);
    }

    /**
     * The event's state is not checked, so deselection events rebuild the list just as selections
     * do.
     */
    public void itemStateChanged(final ItemEvent e) {
        buildList();
    }
}

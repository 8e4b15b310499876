/*
 * Combines four staff number entry panels (forward or single, multi, from-to and file) behind a
 * mode combo box, showing the panel that matches the selected mode. Each mode is mapped to its
 * panel in selectableModeMap. Item events from the combo box look the mode up in that map and
 * switch the panel's visibility on or off. The panels come from the create methods overridden
 * here, and clear and the search listener method fan out to them.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>職員番号の複数指定をサポートする汎用画面パーツ。</p>
 * 
 * <p>複数指定を行うために、以下のパネルを組み合わせる。
 * <ul>
 * <li>単一入力用パネル{@link com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel}</li>
 * <li>範囲指定用のパネル{@link com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoFromToPanel}</li>
 * <li>複数入力用パネル{@link com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoMultiPanel}</li>
 * <li>ファイル指定用パネル{@link com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoFilePanel}</li>
 * </ul>
 * 
 */
public class KyosyknoVariousPanel extends AbstractVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -4476370987324237478L;
    /** コンボボックスで選択可能な入力モードを列挙型で管理するMap（モードとパネルを関連づける） */
    protected Map<KyosyknoInputMode, CPanel> selectableModeMap = new HashMap<KyosyknoInputMode, CPanel>();
    /** 入力モード選択用コンボボックス */
    private CComboBox modeComboBox;

    public KyosyknoVariousPanel() {
        super();
        initialize();
        this.setInputTextFieldName(MessageManager.getMessage("staffno.search.name"));
    }

    /** 初期化 */
    protected void initialize() {
        // コンボボックスでの4種入力モード選択を有効化
        selectableModeMap.put(KyosyknoInputMode.SINGLE, this.getForwardPanel());
        // Keys not registered here are ignored by the item listener and give null from
        // getSelectedPanel.
        selectableModeMap.put(KyosyknoInputMode.MULTI, this.getMultiPanel());
        selectableModeMap.put(KyosyknoInputMode.FROMTO, this.getFromToPanel());
        selectableModeMap.put(KyosyknoInputMode.FILE, this.getFilePanel());

        // MULTI is passed first, so it is the first item in the combo box. SINGLE is tied to the
        // forward panel registered above, not to the panel built by createSinglePanel.
        this.setSelectableInputMode(KyosyknoInputMode.MULTI, KyosyknoInputMode.SINGLE, KyosyknoInputMode.FROMTO,
                KyosyknoInputMode.FILE);
    }

    /**
     * 入力モード選択用コンボボックスを取得する。
     * @return 入力モード選択用コンボボックス
     */
    public CComboBox getModeComboBox() {
        if (modeComboBox == null) {
            modeComboBox = new CComboBox(false);
            modeComboBox.setLocation(new Point(0, 0));
            modeComboBox.setSize(new Dimension(96, 21));
            // The listener is attached when the combo box is first created, so it is in place
            // before setSelectableInputMode adds any items.
            modeComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    modeCompoBoxItemChanged(e);
                }
            });
        }
        return modeComboBox;
    }

    /**
     * 入力モード変更時の処理
     * 選択された入力モードに応じたパネルを表示する。
     * @param e 入力パネルを選択するItemEvent
     */
    protected void modeCompoBoxItemChanged(ItemEvent e) {
        // modeMapが未定義なら何もしない
        if (selectableModeMap == null) {
            return;
        }
        // 選択可能なモードに含まれていなければ何もしない
        if (!selectableModeMap.containsKey(e.getItem())) {
            // A mode added to the combo box without a panel in the map ends here, so selecting it
            // changes no visibility.
            return;
        }
        // A Swing combo box fires DESELECTED for the old item before SELECTED for the new one. So
        // switching from MULTI to FROMTO first hides the multi panel and then shows the from-to
        // panel.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            selectableModeMap.get(e.getItem()).setVisible(true);
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            selectableModeMap.get(e.getItem()).setVisible(false);
        }
    }

    /**
     * コンボボックスに表示する種別を設定する。
     * @param searchModes 入力モード
     * @throws IllegalArgumentException 入力モードがnull、または2件未満の場合スロー
     */
    public void setSelectableInputMode(KyosyknoInputMode... searchModes) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(searchModes);
        // At least two modes are required, so a combo box with only one choice is rejected;
        // duplicates and modes absent from the map still pass this check.
        Assert.isTrue(searchModes.length > 1);

        // 種別の設定を行う
        this.getModeComboBox().removeAllItems();
        // The items were removed just before, so each call replaces the list instead of appending
        // to it, and the given order becomes the display order.
        for (KyosyknoInputMode mode : searchModes) {
            this.getModeComboBox().addItem(mode);
        }
    }

    /**
     * 選択されたパネルを取得する。
     * @return 入力モードが選択された場合、選択されている入力モード用パネルが返却される。
     */
    public CPanel getSelectedPanel() {
        // Returns null when nothing is selected or the selected mode has no panel in the map.
        return selectableModeMap.get(this.getModeComboBox().getSelectedItem());
    }

    /**
     * {@inheritDoc}<br/>
     * 各入力モード用パネルおよび、入力モード選択用コンボボックスに対して内容をクリアします。
     */
    public void clear() {
        // 各入力モード用パネルをクリア
        for (KyosyknoInputMode mode : selectableModeMap.keySet()) {
            // Every panel in the map is cleared, including those for modes not currently offered
            // in the combo box.
            CPanel panel = selectableModeMap.get(mode);
            panel.clear();
        }
        // 入力モード選択用コンボボックスをクリア
        this.getModeComboBox().clear();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFilePanel()
     */
    @Override
    protected KyosyknoFilePanel createFilePanel() {
        return new KyosyknoFilePanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFromToPanel()
     */
    @Override
    protected KyosyknoFromToPanel createFromToPanel() {
        return new KyosyknoFromToPanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createMultiPanel()
     */
    @Override
    protected KyosyknoMultiPanel createMultiPanel() {
        return new KyosyknoMultiPanel();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createSinglePanel()
     */
    @Override
    protected KyosyknoSinglePanel createSinglePanel() {
        KyosyknoSinglePanel singlePanel = new KyosyknoSinglePanel();
        // Replaces the "kysykNo" name set by the panel's own initialize, so the single panel and
        // the forward panel map to different properties.
        singlePanel.setMappingPropertyName("kysykNoSingle");
        return singlePanel;
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createForwardPanel()
     */
    @Override
    protected KyosyknoSinglePanel createForwardPanel() {
        // Keeps the default "kysykNo" mapping name.
        return new KyosyknoSinglePanel();
    }

    /**
     * <p>ボタンの追加</p>
     * <p>単一や範囲指定の職員番号入力の検索機能も有しているため
     * 4入力モードのそれぞれに検索アクションを実行可能とする。</p>
     * @param listener ActionListener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The same listener goes to the buttons of the forward, single, from-to and multi panels,
        // and the file panel gets none. The two casts below rely on createFromToPanel and
        // createMultiPanel returning these types.
        this.getForwardPanel().addSearchButtonActionLisner(listener);
        this.getSinglePanel().addSearchButtonActionLisner(listener);
        ((KyosyknoFromToPanel) this.getFromToPanel()).addSearchButtonActionLisner(listener);
        ((KyosyknoMultiPanel) this.getMultiPanel()).addSearchButtonActionLisner(listener);
    }

}

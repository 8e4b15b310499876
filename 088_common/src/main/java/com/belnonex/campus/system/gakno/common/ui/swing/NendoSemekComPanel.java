/*
 * Builds a fixed 288×21 Swing row made of an item label, a year spinner, a caption label and a
 * semester combo box, and maps its visible children to and from request and response objects. The
 * spinner's change events and its text field's focus-lost events both lead into
 * cyosynenSpinnerChangedAction. That method keeps a cached year in the cyosynen field and notifies
 * each registered CyosynenListener, in registration order, only when the spinner's year differs
 * from the cache. The children are created lazily by their getters, and initialize adds them in
 * that order.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 年度・学期コンポーネントクラス
 * 
 */
public class NendoSemekComPanel extends CPanel implements RequestMapper,
                                                          ResponseMapper, StateClearable {

    private static final long serialVersionUID = 7094615084234811132L;

    /** 調査年項目ラベル */
    private CItemLabel cyosynenItemLabel; // @jve:decl-index=0:visual-constraint="625,19"
    /** 調査年 */
    private YearSpinnerPanel cyosynenSpinner; // @jve:decl-index=0:visual-constraint="756,22"
    /** 年度ラベル */
    private CLabel nendoLabel; // @jve:decl-index=0:visual-constraint="413,19"
    /** 学期コンボボックス */
    private KubunComboBox semekiknComboBox; // @jve:decl-index=0:visual-constraint="459,22"
    /** 調査年リスナー */
    private List<CyosynenListener> cyosynenListeners = new ArrayList<CyosynenListener>(); // @jve:decl-index=0:
    /** 調査年 */
    private Integer cyosynen;

    /**
     * 年度・学期コンポーネントパネルインスタンスを生成します。
     */
    public NendoSemekComPanel() {
        // The superclass constructor must finish before initialize, because initialize sizes this
        // panel and adds the children to it.
        super();
        initialize();
    }

    /**
     * Each child sets its own position in its getter: the label spans x 0 to 81, the spinner
     * starts at 87, the caption label spans 140 to 170 and the combo box spans 175 to 288, which
     * ends exactly at the panel width of 288.
     */
    protected void initialize() {

        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));
        // Adding the item label first also creates it, and the spinner getter then reads its text
        // for the spinner's name.
        add(getCyosynenItemLabel());
        add(getCyosynenSpinner());
        add(getNendoLabel());
        add(getNgksemComboBox());
    }

    /**
     * 調査年項目ラベルの設定
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setBounds(0, 0, 81, 21);
            cyosynenItemLabel.setMessage(MessageManager.getMessage("nendosemekcom.ilabel.cyosynen"));
        }
        return cyosynenItemLabel;
    }

    /**
     * 調査年の設定
     */
    protected YearSpinnerPanel getCyosynenSpinner() {
        if (cyosynenSpinner == null) {
            cyosynenSpinner = new YearSpinnerPanel();
            cyosynenSpinner.setLocation(new Point(87, 0));
            cyosynenSpinner.setMappingPropertyName("cyosynen");
            // The spinner shows years in the era that ExtendDateUtil derives from the
            // UNYOU_GAKUNOU setting.
            cyosynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // The spinner's name is copied from the label text, so getCyosynenItemLabel must
            // already return a label with its message set.
            cyosynenSpinner.setName(getCyosynenItemLabel().getText());
            // Spinner arrow changes notify listeners right away.
            cyosynenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(final ChangeEvent e) {
                    cyosynenSpinnerChangedAction();
                }
            });
            // Typed edits are picked up when the text field loses focus. If an arrow change has
            // already fired, the repeated call finds the cache equal and notifies no one.
            cyosynenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(final FocusEvent e) {
                    cyosynenSpinnerChangedAction();
                }
            });

        }
        return cyosynenSpinner;
    }

    /**
     * 年度ラベルの設定
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(140, 0, 30, 21));
            nendoLabel.setMessage(MessageManager.getMessage("nendosemekcom.label.nendo"));
        }
        return nendoLabel;
    }

    /**
     * 学期コンボボックスの設定
     */
    protected KubunComboBox getNgksemComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setBounds(new Rectangle(175, 0, 113, 21));
            semekiknComboBox.setMessage(MessageManager.getMessage("nendosemekcom.label.semekikn"));
            semekiknComboBox.setDisplayFirstEmptyItem(true);
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
            semekiknComboBox.setMappingPropertyName("semekikn");
        }
        return semekiknComboBox;
    }

    /**
     * 調査年 変更時アクション
     */
    protected void cyosynenSpinnerChangedAction() {
        // Both values are compared after nullToEmpty. For example, a cache of null and a spinner
        // year of null compare equal and do nothing, while a cache of 2023 and a spinner year of
        // 2024 differ, so the cache is updated and listeners are called.
        if (!StringUtil.nullToEmpty(getCyosynen()).equals(
                                                          StringUtil.nullToEmpty(getCyosynenSpinner().getYear()))) {
            // The cache is updated before the loop, so a listener that calls getCyosynen sees the
            // new year, which is also the value passed to it.
            setCyosynen(getCyosynenSpinner().getYear());
            for (CyosynenListener listener : cyosynenListeners) {
                listener.cyosynenChanged(getCyosynen());
            }
        }
    }

    /**
     * 調査年リスナを追加します。
     * 
     * @param listener
     *            リスナ
     */
    public void addCyosynenListener(final CyosynenListener listener) {
        // There is no duplicate check, so a listener added twice is notified twice for each
        // change.
        cyosynenListeners.add(listener);
    }

    /**
     * @param messageActshr
     *            調査年項目ラベルのメッセージを設定
     */

    public void setMessageCyosynen(final String messageActshr) {
        // After the message changes, the spinner's name is re-copied from the new label text so
        // that the two stay in step.
        getCyosynenItemLabel().setMessage(messageActshr);
        getCyosynenSpinner().setName(getCyosynenItemLabel().getText());
    }

    /**
     * @param cyosynen
     *            調査年をセットします。
     */
    public void setCyosynenSpinner(final Integer cyosynen) {
        // This changes only the spinner; the cached cyosynen field is written here only if the
        // spinner reports a change through its listeners.
        getCyosynenSpinner().setYear(cyosynen);
    }

    /**
     * @return 調査年
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * @param cyosynen
     *            調査年
     */
    public void setCyosynen(final Integer cyosynen) {
        // This sets the cache directly, without moving the spinner or notifying listeners. A later
        // spinner event compares against this value.
        this.cyosynen = cyosynen;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // 表示中のコンポーネントのみマッピングする
        for (Component component : getComponents()) {
            // Hidden children are skipped, so their request properties are left as they were.
            if (component.isVisible()) {
                SwingUtil.mappingComponentToRequest(request, component);
            }
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // 表示中のコンポーネントのみマッピングする
        for (Component component : getComponents()) {
            // Hidden children are skipped, so they keep their current values whatever the response
            // holds.
            if (component.isVisible()) {
                SwingUtil.mappingComponentFromResponse(response, component);
            }
        }

        return response;
    }
}

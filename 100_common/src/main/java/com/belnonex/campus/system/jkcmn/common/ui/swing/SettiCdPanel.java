/*
 * Lets the user choose a 設置 code from Setti records fetched through SyozkAppService, and copies
 * the chosen code number into a request's "settiCd" property. The combo box is built and filled
 * once, on the first getSettiCdComboBox call, which initialize makes during construction; at that
 * point nendo is still null, because setNendo can only be called afterwards, so the list is
 * fetched with a null year. An item listener keeps the settiCd field in step with the current
 * selection, and mappingToRequest reads that field rather than the combo box itself.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkSelectItem;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 設置コード選択のラベル、コンポーネント
 */
public class SettiCdPanel extends CPanel implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = -6926001338174092751L;

    /**
     * One logger shared by all instances, used to trace selection changes.
     */
    private static final Logger logger = Logger.getLogger(SettiCdPanel.class);

    /**
     * Looked up once, when the class is initialized, and shared by every panel instance.
     */
    private static final SyozkAppService SERVICE = (SyozkAppService) ApplicationServiceRegistry
            .getServiceObject(SyozkAppService.class);

    private CItemLabel settiCdLabel;

    private CComboBox settiCdComboBox;

    /**
     * Holds the Setti records loaded for the combo box; it is filled at most once per panel.
     */
    private List<Setti> settiList;

    /** 年度 */
    private Integer nendo;

    /** 設置CD */
    private String settiCd;

    /** コードの表示方法 */
    private CodeDisplayType codeDisplayType = CodeDisplayType.CODNAM_C;

    /**
     * コンストラクタ
     */
    public SettiCdPanel() {

        initialize();
    }

    /**
     * @return the nendo
     */
    public Integer getNendo() {

        return nendo;
    }

    /**
     * @param nendo
     *            the nendo to set
     */
    public void setNendo(Integer nendo) {

        // This only stores the year; the combo box contents are not reloaded.
        this.nendo = nendo;
    }

    /**
     * @return the settiCd
     */
    public String getSettiCd() {

        // Holds the code number from the last selected SyozkSelectItem; it is null before any
        // selection and after a selection of any other kind of item.
        return settiCd;
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        settiCdLabel = new CItemLabel();
        settiCdLabel.setPreferredSize(new Dimension(28, 18));
        settiCdLabel.setHorizontalAlignment(SwingConstants.CENTER);
        settiCdLabel.setText(MessageManager.getMessage(getLocale(), "syozk.settiCd"));
        settiCdLabel.setLocation(new Point(0, 0));
        settiCdLabel.setSize(new Dimension(81, 21));
        // The null layout below positions the label at (0, 0) with size 81 by 21, so the preferred
        // size set above plays no part in placement.
        settiCdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        this.setLayout(null);
        this.add(settiCdLabel, null);
        this.add(getSettiCdComboBox(), null);
        this.setSize(331, 21);
        this.setPreferredSize(new Dimension(0, 0));

    }

    /**
     * 設置コードコンボボックスを取得します。
     */
    public CComboBox getSettiCdComboBox() {

        if (settiCdComboBox == null) {

            settiCdComboBox = new CComboBox();
            settiCdComboBox.setLocation(new Point(87, 0));
            settiCdComboBox.setSize(new Dimension(241, 21));
            settiCdComboBox.setDisplayFirstEmptyItem(true);
            // The combo box is also added as a listener on itself, so its own item handling runs
            // alongside the anonymous listener added below.
            settiCdComboBox.addItemListener(settiCdComboBox);

            // リクエストオブジェクトのプロパティ名設定
            settiCdComboBox.setMappingToPropertyName("settiCd");

            // 設置CD
            settiCdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {

                    // Only SELECTED events update settiCd; DESELECTED events are ignored, so the
                    // field keeps its value until a new item is selected.
                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        String codeNo = null;

                        // Items that are not SyozkSelectItem leave codeNo null, so settiCd becomes
                        // null.
                        if (e.getItem() instanceof SyozkSelectItem) {

                            SyozkSelectItem item = (SyozkSelectItem) e.getItem();
                            codeNo = item.getCodeNo();
                        }

                        // 選択した設置コードの設置コードNoを取得する
                        settiCd = codeNo;
                        // The code number is passed as the %s argument.
                        logger.debug("selectSettiCd(%s) done.", codeNo);
                    }
                }
            });

            if (settiList == null) {
                // 設置コードを取得
                settiList = SERVICE.findAllSettiList(nendo);
                // A null result disables the combo box; an empty list leaves it enabled, with no
                // Setti items added.
                if (settiList == null) {
                    settiCdComboBox.setEnabled(false);
                }
                else {

                    settiCdComboBox.setEnabled(true);

                    for (Setti setti : settiList) {

                        SyozkSelectItem item = new SyozkSelectItem(setti);
                        // Every item uses the panel's display type, CODNAM_C unless the field is
                        // changed before this getter first runs.
                        item.setCodeDisplayType((DisplayType) codeDisplayType);
                        settiCdComboBox.addItem(item);
                    }
                }
            }

        }

        return settiCdComboBox;
    }

    /**
     * Selecting index 0 fires the item listener when the selection actually changes, and the
     * listener then recomputes settiCd from that first item.
     */
    @Override
    public void clear() {

        // 設置コードコンボボックスの選択状態をクリア
        this.getSettiCdComboBox().setSelectedIndex(0);
    }

    /**
     * Writes the stored settiCd field, so the value reflects the last SELECTED event rather than a
     * fresh read of the combo box.
     */
    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {

        try {
            // 設置CD
            PropertyUtils.setProperty(request, "settiCd", this.getSettiCd());

            return request;

        } catch (Exception e) {

            // A request without a writable settiCd property, or any other PropertyUtils failure,
            // surfaces here with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }
}
